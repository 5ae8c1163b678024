/*
 * Shows a HouseAd in a translucent, untitled dialog with the background dimmed, hosting a
 * HouseAdView whose window is sized to the loaded bitmap.
 */
package com.garlevel.adssdk.housead;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class HouseAdDialog extends Dialog {
	HouseAdView adView;
	/**
	 * Each dialog owns its own HouseAd, which callers reach through getHouseAd to load before
	 * showing.
	 */
	private HouseAd vservAd = new HouseAd();

	public HouseAdDialog(Context context) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
	}

	public HouseAd getHouseAd() {
		return vservAd;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout adLayout = new LinearLayout(getContext());
		adLayout.setOrientation(LinearLayout.VERTICAL);
		adView = new HouseAdView(getContext(), vservAd, this);

		adLayout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		setContentView(adLayout);
		// The window takes the bitmap's size, so the image must already be loaded when the dialog
		// is created.
		getWindow().setLayout(vservAd.getLoadedImage().getWidth(), vservAd.getLoadedImage().getHeight());
		getWindow().getAttributes().dimAmount = 0.75f;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	}

}
