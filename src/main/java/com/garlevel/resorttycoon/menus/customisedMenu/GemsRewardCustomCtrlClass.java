/*
 * Draws a reward-goal strip with two panels. The happiness panel is built from two resized bitmaps
 * and a smiley, with a grey bar whose yellow fill is clipped to happiness out of 100, a number and
 * a done or not-done icon. Outside bonus levels a second panel shows generated customers against
 * the level maximum. All state is static and shared by every instance: loadImg builds the bitmaps,
 * and setisGetBothReward stores the goal flags and panel positions. loadImg has to run first,
 * since setisGetBothReward, the size methods and paint all read the bitmaps' sizes.
 */
package com.garlevel.resorttycoon.menus.customisedMenu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;

public class 	GemsRewardCustomCtrlClass extends CustomControl {
	public static final int HAPPYNESS_BAR_IDENTIFIER_REWARD_STATE = 0xa7;
	/**
	 * Left edges of the two panels, set by setisGetBothReward: the happiness panel at 0, the
	 * customer panel one panel width plus PADDING to its right.
	 */
	private static int happyBarX, custX;
	private static boolean isServeAllCust = false;
	private static boolean is100Per_Happiness = false;
	public GemsRewardCustomCtrlClass(int myClassCode, int identifier) {
		super(myClassCode);
		super.setIdentifier(identifier);
	}

	/**
	 * Gives the flag from the last setisGetBothReward call as "yes" or "no", and "no" before any
	 * call.
	 */
	public static String isIs100Per_HappinessString() {
		return is100Per_Happiness ? "yes" : "no";
	}

	public static String isIsServeAllCustString() {
		return isServeAllCust ? "yes" : "no";
	}

	private static Bitmap happyBar1 = null;
	private static Bitmap happyBar2 = null;

	public static void loadImg() {
		// Only happyBar1 is checked, and both bitmaps are rebuilt together, so a null or recycled
		// first bitmap reloads the pair.
		if (happyBar1 == null || happyBar1.isRecycled()) {
			// Each side is scaled to 115% with integer truncation, so an 80 px side becomes 92 px.
			happyBar1 = GraphicsUtil.getResizedBitmap(
					Constants.HAPPY_BAR1.getImage(), Constants.HAPPY_BAR1.getHeight() * 115 /100,
					Constants.HAPPY_BAR1.getWidth() * 115/100);
			happyBar2 = GraphicsUtil.getResizedBitmap(
					Constants.HAPPY_BAR2.getImage(), Constants.HAPPY_BAR2.getHeight() * 115 / 100,
					Constants.HAPPY_BAR2.getWidth() * 115/ 100);
		}
	}

	public static void setisGetBothReward(boolean isServeAllCusts, boolean is100) {

		is100Per_Happiness = is100;
		isServeAllCust = isServeAllCusts;
		happyBarX = 0;
		// Example: panel bitmaps 60 and 40 px wide with PADDING 10 put the customer panel at x
		// 110.
		custX = happyBar1.getWidth() + happyBar2.getWidth() + Constants.PADDING;
		if (ResortTycoonEngine.isBonusLevelStart()) {
			happyBarX = 0;
		}
		
	}

	@Override
	public int getPreferredHeight() {
		return happyBar1.getHeight() + 1;
	}

	@Override
	public int getPreferredWidth() {
		// Outside bonus levels both panels plus their padding are counted, doubled by the shift:
		// (60 + 40 + 10) << 1 gives 220. During a bonus level only the 100 px happiness panel
		// counts.
		return ResortTycoonEngine.isBonusLevelStart() ? happyBar1.getWidth()
				+ happyBar2.getWidth() : (happyBar1.getWidth()
						+ happyBar2.getWidth() + Constants.PADDING) << 1;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// Happiness runs 0..100 and scales the yellow bar width with integer truncation. A 230 px
		// bar at 45 gives 103 px.
		int progressWidth = Constants.POWER_BAR_YELLOW_IMG.getWidth()
				* ResortTycoonEngine.getInstance().getCustomerhappiness() / 100;
		GraphicsUtil.drawBitmap(canvas, happyBar1, happyBarX + 0, 0, 0, paint);
		GraphicsUtil.drawBitmap(canvas, happyBar2, happyBarX + 0 + happyBar1.getWidth() , 0, 0, paint);
		
		// Shift binds looser than minus, so the offset is half the leftover width: a 24 px smiley
		// in a 40 px panel starts 8 px in.
		GraphicsUtil.drawBitmap(canvas, Constants.SMILY_HAPPY.getImage(), happyBarX + 0 + happyBar1.getWidth()+(happyBar2.getWidth()-Constants.SMILY_HAPPY.getWidth()>>1),
				0+(happyBar2.getHeight()-Constants.SMILY_HAPPY.getHeight()>>1), 0, paint);
		paint.setColor(Color.RED);
		
		// The grey bar is centred over the first panel widened by POP_UP_PADDING, e.g. (200 + 10 -
		// 150) >> 1 gives 30. The yellow image is drawn at the same point so the two line up.
		GraphicsUtil.drawBitmap(canvas, Constants.POWER_BAR_GREY.getImage(), happyBarX + 0 +(happyBar1.getWidth()+Constants.POP_UP_PADDING-Constants.POWER_BAR_GREY.getWidth()>>1),
				0+Math.abs((happyBar1.getHeight()-Constants.POWER_BAR_GREY.getHeight())>>1), 0, paint);
		paint.setColor(0xffFEEE63);
		// clip the yellow bar to the current happiness
		GraphicsUtil.setClip(canvas, happyBarX +0+ (happyBar1.getWidth()-Constants.POWER_BAR_YELLOW_IMG.getWidth()>>1), (happyBar1.getHeight()-Constants.POWER_BAR_GREY.getHeight()>>1), progressWidth, Constants.POWER_BAR_GREY.getHeight());
		
		GraphicsUtil.drawBitmap(canvas, Constants.POWER_BAR_YELLOW_IMG.getImage(), happyBarX + 0 +(happyBar1.getWidth()+Constants.POP_UP_PADDING-Constants.POWER_BAR_GREY.getWidth()>>1),
				0+Math.abs((happyBar1.getHeight()-Constants.POWER_BAR_GREY.getHeight())>>1), 0, paint);
	
		// Returns the canvas to its last saved state before the label and icons are drawn.
		canvas.restore();
		
		Constants.HUD_NUMBER_FONT.setColor(7);
		// The label is anchored at the grey bar's centre: its left edge plus half its width, its
		// top plus half its height.
		Constants.HUD_NUMBER_FONT.drawString(
				canvas,
				ResortTycoonEngine.getInstance().getCustomerhappiness() + "/100",
				happyBarX + 0 +(happyBar1.getWidth()+Constants.POP_UP_PADDING-Constants.POWER_BAR_GREY.getWidth()>>1)+(Constants.POWER_BAR_GREY.getWidth()>>1),0+Math.abs((happyBar1.getHeight()-Constants.POWER_BAR_GREY.getHeight())>>1)+(Constants.POWER_BAR_GREY.getHeight()>>1),  272, paint);

		// The status icon sits by the smiley, pulled left by half PADDING, at mid-panel height.
		// The flag picks the not-done or done image.
		if (!is100Per_Happiness) {
			GraphicsUtil.drawBitmap(canvas,Constants.NOT_COMPLETE_ICON.getImage(), happyBarX + 0 + (happyBar1.getWidth() + (happyBar2.getWidth()-Constants.SMILY_HAPPY.getWidth()>>1)-(Constants.PADDING>>1)), 
					0 +(happyBar1.getHeight()>>1), 258, paint);
		} else {
			GraphicsUtil.drawBitmap(canvas,Constants.COMPLETELY_FILLED_ICON.getImage(), happyBarX + 0 + (happyBar1.getWidth() + (happyBar2.getWidth()-Constants.SMILY_HAPPY.getWidth()>>1)-(Constants.PADDING>>1)), 
					0 +(happyBar1.getHeight()>>1), 258, paint);
							
		}
		/******Render custRelated stuff*******/
		/******CUST ICON*******/
		if (!ResortTycoonEngine.isBonusLevelStart()) {
			GraphicsUtil.drawBitmap(canvas, happyBar1, custX, 0, 0, paint);
			GraphicsUtil.drawBitmap(canvas, happyBar2, custX + happyBar1.getWidth() , 0, 0, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.TOTAL_CUST_ICON.getImage(),  custX + happyBar1.getWidth()+(happyBar2.getWidth()-Constants.TOTAL_CUST_ICON.getWidth()>>1)
						,(Math.abs(happyBar2.getHeight()-Constants.TOTAL_CUST_ICON.getHeight())>>1), 0x05, paint);
			
			Constants.HUD_NUMBER_FONT.setColor(7);
			ResortTycoonEngine.getInstance().getCurrentTime();
			Constants.HUD_NUMBER_FONT.drawString(
					canvas,
					CustomerGenerateion.getGeneratedCustomerCount()
							+ "/"
							+ CustomerGenerateion.getInstance()
									.getMaxCustomerCountePerLevel(), custX + (happyBar1.getWidth()>>1),  +(happyBar1.getHeight()>>1), 272, paint);

			if (!isServeAllCust) {
				// The icon goes right of the panel centre by the drawn width of "/" plus the
				// maximum, so a 30 px "/25" puts it 30 px past the centre.
				GraphicsUtil.drawBitmap(canvas,Constants.NOT_COMPLETE_ICON.getImage(), custX + (happyBar1.getWidth()>>1) + 
						(Constants.HUD_NUMBER_FONT.getStringWidth("/"+CustomerGenerateion
								.getInstance()
								.getMaxCustomerCountePerLevel())) , 
								0 +(happyBar1.getHeight()>>1), 257, paint);
			} else {
				GraphicsUtil.drawBitmap(canvas,Constants.COMPLETELY_FILLED_ICON.getImage(), custX + (happyBar1.getWidth()>>1) + 
						(Constants.HUD_NUMBER_FONT.getStringWidth("/"+CustomerGenerateion
								.getInstance()
								.getMaxCustomerCountePerLevel())) , 
								0 +(happyBar1.getHeight()>>1), 257, paint);
			}
		}
	}

	@Override
	public void setGrayScale(boolean isgreyScale) {
	}

	@Override
	public int getClassCode() {
		return 16;
	}

}
