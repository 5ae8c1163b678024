/*
 * Draws a rounded box holding a heart image and one item's heart-meter value as a whole
 * percentage, read from HotelMath at the index given by setItemIndex. The size is static and
 * shared by all instances: each constructor measures "100.00%" in the HUD font, and portPercent
 * scales it by the screen factors.
 */
package com.garlevel.resorttycoon.menus.customisedMenu;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.HotelMath;
import com.garlevel.util.Util;

public class HeartMeter extends CustomControl {

 int identifier;
 
 /**
  * These 100 by 60 defaults stay only if the HUD font is null when an instance is built.
  */
 private static int width= 100, height =60;
 


	public HeartMeter(int myClassCode, int identifier) {
		super(myClassCode);
		this.identifier = identifier;
		
		if(Constants.HUD_NUMBER_FONT!=null){
			int getcolor = Constants.HUD_NUMBER_FONT.getcolor();
			
		Constants.HUD_NUMBER_FONT.setColor(0x05);
		// The text is measured in the colour paint uses, then the old colour is put back. Four
		// POP_UP_PADDINGs are added, so 80 px of text with padding 5 gives 100.
		width =	Constants.HUD_NUMBER_FONT.getStringWidth("100.00%")+(Constants.POP_UP_PADDING << 2);
		height = Constants.HUD_NUMBER_FONT.getStringHeight("100.00%") + Constants.POP_UP_PADDING;
		Constants.HUD_NUMBER_FONT.setColor(getcolor);
		}
	}
	/**
	 * Scales the stored size in place, so repeat calls compound and a later constructor replaces
	 * the scaled value.
	 */
	public static void portPercent(){
		width = Util.getScaleValue(width, Constants.xScale);
		height = Util.getScaleValue(height, Constants.yScale);
	}
	/**
	 * Starts at -1, which the array lookup in paint cannot take, so setItemIndex must run before
	 * paint.
	 */
	int itemIndex = -1;
	public void setItemIndex(int index){
		itemIndex =index;
	}
	
 
 	@Override
	public int getPreferredHeight() {
		return height;
	}

	@Override
	public int getPreferredWidth() {
		return width;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
        
        // Saved here and restored at the end so the grey filter does not stay on the shared Paint.
        ColorFilter colorFilter = paint.getColorFilter();

		if (isgreyScale) {
			paint.setColorFilter(ResortTycoonCanvas.colorfilter);
		}
		paint.setColor(0xFF544210);
		Constants.HUD_NUMBER_FONT.setColor(0x05);
		GraphicsUtil.drawRoundRect(0, 0, getPreferredWidth(),  getPreferredHeight(), Constants.PADDING>>1, Constants.PADDING>>1, canvas, paint,1);
	// The cast drops any fraction, so 87.9 shows as 87%.
	Constants.HUD_NUMBER_FONT.drawString(
			canvas,
			(int) HotelMath.getInstance().getItemHeartMeter()[itemIndex] + "%",
			getPreferredWidth() >> 1,getPreferredHeight() >> 1, 272, paint);
	GraphicsUtil.drawBitmap(canvas, Constants.HEART_IMG.getImage(), 0, getPreferredHeight() >> 1,  272, paint);
	
	paint.setColorFilter(colorFilter);
	}

	
	@Override
	public void setGrayScale(boolean isgreyScale) {

		this.isgreyScale = isgreyScale;
	}

	@Override
	public int getClassCode() {
		return 5;
	}
}
