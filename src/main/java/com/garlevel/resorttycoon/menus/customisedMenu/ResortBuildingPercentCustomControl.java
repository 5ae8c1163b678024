/*
 * Draws one of two status bars for the resort selected in ResortBuildingPercent, chosen by the
 * identifier given at construction. Identifier 61 shows the build percentage as a yellow fill
 * clipped over a grey bar, with the percentage as text; 62 shows the average profit as text over
 * the bar background. Size is computed from the bar images, and 63 only changes the height.
 */
package com.garlevel.resorttycoon.menus.customisedMenu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.menus.ResortBuildingPercent;

public class ResortBuildingPercentCustomControl extends CustomControl {

	/**
	 * Selects the variant used by the size and paint switches; any value other than 61, 62 or 63
	 * gives zero width and height.
	 */
	int identifyer;
	public ResortBuildingPercentCustomControl(int identifyer, int id) {
		super(id);
		this.identifyer = identifyer;
	}


	@Override
	public int getClassCode() {
		return 20;
	}

	@Override
	public int getPreferredHeight() {
		int height = 0;
		switch (identifyer) {
		case 61: 
			height = Constants.HAPPY_BAR2.getHeight();
			break;

		case 62: 
			height = Constants.HAPPY_BAR2.getHeight();
			break;

		case 63: 
			// Three bar heights plus two paddings: with a 40 pixel bar and padding 10 this gives
			// 140.
			height = (Constants.HAPPY_BAR2.getHeight()*3)+(Constants.PADDING*2);
			break;
			
		}
		return height;
	}

	@Override
	public int getPreferredWidth() {
		
		int width = 0;
		switch (identifyer) {
		case 61: 
			width = Constants.HAPPY_BAR2.getWidth()+Constants.HAPPY_BAR1.getWidth();
			break;
		case 62: 
			width = Constants.HAPPY_BAR2.getWidth()+Constants.HAPPY_BAR1.getWidth();
			break;
		case 63: 
			width = Constants.HAPPY_BAR2.getWidth()+Constants.HAPPY_BAR1.getWidth();
			break;
			
		}
		return width;
		}

	@Override
	public void setGrayScale(boolean grayScale) {

	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		switch (identifyer) {
		
		case 61: 
			// HAPPY_BAR2 forms the icon plate on the left and HAPPY_BAR1 the bar area to its
			// right; the icon is centred on the plate.
			GraphicsUtil.drawRegion(canvas, Constants.HAPPY_BAR2.getImage(), 0, 0, 8, 0, paint);
			GraphicsUtil.drawRegion(canvas, Constants.HAPPY_BAR1.getImage(), 0 + Constants.HAPPY_BAR2.getWidth(), 0, 8, 0, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.BUILT_ICON.getImage(), 0 + (Constants.HAPPY_BAR2.getWidth() >> 1), 0 + (Constants.HAPPY_BAR2.getHeight() >> 1), 272, paint);

			GraphicsUtil.drawBitmap(canvas, Constants.POWER_BAR_GREY.getImage(), 0 + Constants.HAPPY_BAR2.getWidth(), 0 + (Constants.HAPPY_BAR2.getHeight() >> 1) + (Constants.PADDING >>2), 257, paint);
			// The fill width is the percentage of the bar width; 45% of a 200 pixel bar gives 90
			// pixels.
			int lineNos = ResortBuildingPercent.totalbuildPercent[ResortBuildingPercent.getInstance().getCurrentSeletedresort()]* Constants.HAPPY_BAR1.getWidth() / 100;
			// Subtraction binds tighter than the shift, so the clip top is (plate height minus
			// grey bar height) halved, centring it like the grey bar, plus the same quarter
			// padding.
			GraphicsUtil.setClip(canvas, 0 + Constants.HAPPY_BAR2.getWidth(), 0 + (Constants.HAPPY_BAR2.getHeight() - Constants.POWER_BAR_GREY.getHeight() >> 1) + (Constants.PADDING >>2 ), lineNos, Constants.POWER_BAR_GREY.getHeight());
			GraphicsUtil.drawBitmap(canvas, Constants.POWER_BAR_YELLOW_IMG.getImage(), 0 + Constants.HAPPY_BAR2.getWidth(), 0 + (Constants.HAPPY_BAR2.getHeight() >> 1) + (Constants.PADDING >>2), 257, paint);		

			// Pops the canvas state paired with the clip above so the percentage text is not cut
			// to the fill width.
			canvas.restore();
			Constants.HUD_NUMBER_FONT.setColor(17);
			Constants.HUD_NUMBER_FONT.drawString(canvas, ResortBuildingPercent.totalbuildPercent[ResortBuildingPercent.getInstance().getCurrentSeletedresort()]+"%", 0 + Constants.HAPPY_BAR2.getWidth() + (Constants.HAPPY_BAR1.getWidth() >> 1), 0 + (Constants.HAPPY_BAR2.getHeight() >> 1), 272, paint);
			break;

		case 62: 
			GraphicsUtil.drawRegion(canvas, Constants.HAPPY_BAR2.getImage(), 0, 0, 8, 0, paint);
			GraphicsUtil.drawRegion(canvas, Constants.HAPPY_BAR1.getImage(), 0 + Constants.HAPPY_BAR2.getWidth(), 0, 8, 0, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.PROFIT_PERCENT_ICON.getImage(), 0 + (Constants.HAPPY_BAR2.getWidth() >> 1), 0 + (Constants.HAPPY_BAR2.getHeight() >> 1), 272, paint);

			Constants.HUD_NUMBER_FONT.setColor(5);
			// Read from the static per-resort table at the selected resort's index, drawn centred
			// over the bar with "@" appended.
			int avarageProfit = ResortBuildingPercent.totalAvargeProfit[ResortBuildingPercent.getInstance().getCurrentSeletedresort()];
			Constants.HUD_NUMBER_FONT.drawString(canvas, avarageProfit+"@", 0 + Constants.HAPPY_BAR2.getWidth() + (Constants.HAPPY_BAR1.getWidth() >> 1), 0 + (Constants.HAPPY_BAR2.getHeight() >> 1), 272, paint);
			break;
			
		}

	}

}
