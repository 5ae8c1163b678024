/*
 * Plays star effects that celebrate a stock upgrade, drawn at a fixed offset beside the stock icon
 * area. setUpgradeStock queues one effect and plays a purchase sound. paint draws and removes
 * finished effects, optionally through the grayscale filter, and reset clears any that remain. The
 * width and height used for layout are static, so they are shared by every instance.
 */
package com.garlevel.resorttycoon.menus.customisedMenu;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

import java.util.Vector;

public class StockAvilablityDisplayMenu extends CustomControl {

	
	int totalStock;
	int currentStock;
	static int height;
	int identifier;
	
	public StockAvilablityDisplayMenu(int constraints,int identifier) {
		super(constraints);
		this.identifier=identifier;
		// Overwrites the shared static height with the HUD font height each time an instance is
		// created.
		height=Constants.HUD_NUMBER_FONT.getFontHeight();
	}
	static int width=80;
	
	/**
	 * Scales the shared width by Constants.xScale. A second call scales the already-scaled value
	 * again.
	 */
	public static void portPercent(){
		width=Util.getScaleValue(width, Constants.xScale);
	}
	
	
	@Override
	public int getClassCode() {
		
		return 0;
	}

	@Override
	public int getPreferredHeight() {
		
		// Identifier 0 sizes the control from the filled-stock icon; any other identifier gives a
		// fixed 20x20.
		return identifier==0?Constants.COMPLETELY_FILLED_ICON.getHeight():20;
	}

	@Override
	public int getPreferredWidth() {
		
		return identifier==0?Constants.COMPLETELY_FILLED_ICON.getWidth()+width:20;
	}

	@Override
	public void setGrayScale(boolean isgreyScale) {
		this.isgreyScale=isgreyScale;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// Keeps the Paint's existing filter so it can be put back after the effects are drawn.
		ColorFilter newColorFilter = paint.getColorFilter();
		if(isgreyScale){
			paint.setColorFilter(ResortTycoonCanvas.colorfilter);
		}
		for (int i = 0; i < effect.size(); i++) {
			Effect ef=(Effect) effect.elementAt(i);
			// The x offset is half the empty icon width plus the filled icon width plus half the
			// gap between width and that icon. For example, an empty icon 30 wide, a filled icon
			// 40 wide and width 80 give 15 + 40 + 20 = 75. Shift binds looser than minus, so the
			// difference is halved before abs.
			ef.paint(canvas,0
					+Constants.EMPTY_STOCK_ICON.getWidth()/2+Constants.COMPLETELY_FILLED_ICON.getWidth()+Math.abs(width-Constants.COMPLETELY_FILLED_ICON.getWidth()>>1) 
					, 0+getHeight()/2+Math.abs(Constants.COMPLETELY_FILLED_ICON.getHeight()-height>>1)+(height>>1), false,paint );
			// After removing index i, the next effect shifts into i and is painted on the next
			// pass of the loop.
			if(ef.isEffectOver()){
				effect.remove(i);
				i--;
			}
		}
		paint.setColorFilter(newColorFilter);
	}

	private Vector effect=new Vector();
	
		public void setUpgradeStock() {
		try {
			
			// Any failure while creating the effect or playing the sound is printed and swallowed,
			// and nothing is queued.
			Effect effect=ResortTycoonCanvas.getInstance().starEffects.createEffect(3);
			this.effect.add(effect);
				SoundManager.getInstance().playSound(SoundManager.SOUND_SUCCESSFULLY_BUY);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setCurrentStock(int currentStock) {
		this.currentStock = currentStock;
	}

	public void setTotalStock(int totalStock) {
		this.totalStock = totalStock;
	}

	public void reset() {
		effect.removeAllElements();
	}

}
