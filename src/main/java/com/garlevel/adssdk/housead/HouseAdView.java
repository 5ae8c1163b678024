package com.garlevel.adssdk.housead;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.Rectangle;

/**
 * Shows the house ad's image with its event areas over it. The dialog is sized to the image, so
 * event rectangles are in view pixels. A tap in an area opens its click target when that is a
 * URI; any tap in an area closes the ad.
 */
public class HouseAdView extends View {
	private HouseAd houseAd;
	private HouseAdDialog dialog;
	private Paint paint = new Paint();

	public HouseAdView(Context context, HouseAd houseAd, HouseAdDialog dialog) {
		super(context);
		this.houseAd = houseAd;
		this.dialog = dialog;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(houseAd.getLoadedImage(), 0, 0, null);
		for (HouseAdEvent event : houseAd.getHouseAdEvents()) {
			Rectangle r = event.getRect();
			paint.setColor(event.getColor());
			canvas.drawRect(r.getX(), r.getY(), r.getX() + r.getW(), r.getY() + r.getH(), paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) {
		if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
			for (HouseAdEvent event : houseAd.getHouseAdEvents()) {
				if (event.getRect().contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
					Uri uri = Uri.parse(event.getEvent());
					if (uri.getScheme() != null) {
						Analytics.getInstance().houseAdClicked();
						try {
							getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					dialog.dismiss();
					break;
				}
			}
		}
		return true;
	}
}
