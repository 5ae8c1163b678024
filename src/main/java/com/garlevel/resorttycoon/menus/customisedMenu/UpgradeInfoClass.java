/*
 * Draws one upgrade-info control: an optional next-upgrade arrow above a bar. The bar shows either
 * stock icons with a "+N" gain, an XP gain, or the current count beside a "+N" increase. isUpgrade
 * must run before paint, since it stores the state, resizes the unit icons and works out the
 * vertical positions (upgradeArrowY, happyBarY) and the content start _x that paint only reads.
 * paint picks its layout by objectID: 0 to 6 use the icons, 100 uses the XP or count bar, and any
 * other value uses the count bar. The preferred width depends on the stored isNOtFullyUpgraded
 * flag, so every isUpgrade call works out the layout values again.
 */
package com.garlevel.resorttycoon.menus.customisedMenu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;

public class UpgradeInfoClass extends CustomControl {

	private boolean isUnlock;
	private int upgradeArrowY;
	private int happyBarY;
	/**
	 * Percentage of an icon's width used for both sides of the resized stock icons; integer math
	 * multiplies before dividing, so a 45 px icon becomes 45*60/100 = 27 px square.
	 */
	private static int MAX_SCALE = 60;
	private int objectID;
	private int currentCount;
	private int upgradableCountOrXp;
	private boolean isNOtFullyUpgraded;
	private Bitmap unitIcon;
	private Bitmap unitIcon2;
	/**
	 * Left x of the first icon or count text inside the bar, set in isUpgrade so the content sits
	 * centred; objectID -1 leaves it unchanged.
	 */
	private int _x;
	private boolean isShowXp;

	public UpgradeInfoClass(int indetifier, int codeId) {
		super(indetifier);
		setIdentifier(codeId);
	}

	@Override
	public int getClassCode() {
		return  10;
	}

	@Override
	public int getPreferredHeight() {

		// Room for the bar, the arrow image above it and padding; it reads no instance state, so
		// isUpgrade gets the same value at any point.
		return  Constants.HAPPY_BAR1.getHeight() +   Constants.NEXT_UPGRADE_IMG.getHeight() + Constants.PADDING;
	}

	@Override
	public int getPreferredWidth() {
		// Wide enough for both bar images while the bar is shown; otherwise only the arrow needs
		// room. isUpgrade reads this for _x, so it must store the flag first.
		if (isNOtFullyUpgraded) {

			return   Constants.HAPPY_BAR1.getWidth() +  Constants.HAPPY_BAR2.getWidth() ;
		}

		return   Constants.NEXT_UPGRADE_IMG.getWidth() ;
	}


	/**
	 * Stores the display state and works out everything paint needs. Icons are loaded only for
	 * objectID 0 to 6; case 0 also loads a second icon, which paint shows beside the first.
	 */
	public void isUpgrade(boolean isUnlock, int currentCount, int upgradableCountOrXp, boolean isNOtFullyUpgraded, boolean isShowXp, int objectID) {
		this.isUnlock = isUnlock;
		this.objectID = objectID;
		this.isShowXp = isShowXp;
		switch (this.objectID) {
			case 0:
			// Both target dimensions come from the source width, so the resized icon is square at
			// MAX_SCALE percent of that width.
			unitIcon = GraphicsUtil.getResizedBitmap( Constants.SANDWICH_STOCK_ICON.getImage(), Constants.SANDWICH_STOCK_ICON.getWidth() * MAX_SCALE/100, Constants.SANDWICH_STOCK_ICON.getWidth() * MAX_SCALE/100);
				unitIcon2 = GraphicsUtil.getResizedBitmap( Constants.SALAD_STOCK_ICON.getImage(), Constants.SALAD_STOCK_ICON.getWidth() * MAX_SCALE/100, Constants.SALAD_STOCK_ICON.getWidth() * MAX_SCALE/100);

				break;
			case 1:
			unitIcon = GraphicsUtil.getResizedBitmap( Constants.SALAD_STOCK_ICON.getImage(), Constants.SALAD_STOCK_ICON.getWidth() * MAX_SCALE/100, Constants.SALAD_STOCK_ICON.getWidth() * MAX_SCALE/100);

				break;
			case 2:
			unitIcon = GraphicsUtil.getResizedBitmap( Constants.COLDDRINKS_STOCK_ICON.getImage(), Constants.COLDDRINKS_STOCK_ICON.getWidth() * MAX_SCALE/100, Constants.COLDDRINKS_STOCK_ICON.getWidth() * MAX_SCALE/100);

				break;
			case 3:
			unitIcon = GraphicsUtil.getResizedBitmap( Constants.MAGZINE_STOCK_ICON.getImage(), Constants.MAGZINE_STOCK_ICON.getWidth() * MAX_SCALE/100, Constants.MAGZINE_STOCK_ICON.getWidth() * MAX_SCALE/100);

				break;
			case 4:
			unitIcon = GraphicsUtil.getResizedBitmap( Constants.SWIMMING_COSTUME_STOCK_ICON.getImage(), Constants.SWIMMING_COSTUME_STOCK_ICON.getWidth() * MAX_SCALE/100, Constants.SWIMMING_COSTUME_STOCK_ICON.getWidth() * MAX_SCALE/100);

				break;
			case 5:
			unitIcon = GraphicsUtil.getResizedBitmap( Constants.MOCKTAIL_STOCK_ICON.getImage(), Constants.MOCKTAIL_STOCK_ICON.getWidth() * MAX_SCALE/100, Constants.MOCKTAIL_STOCK_ICON.getWidth() * MAX_SCALE/100);

				break;
		case 6:
			// The order icon keeps its full width (100/100) rather than the MAX_SCALE reduction
			// used by the other cases.
			unitIcon = GraphicsUtil.getResizedBitmap( Constants.NEWSPAPER_ORDER_ICON.getImage(), Constants.NEWSPAPER_ORDER_ICON.getWidth() * 100/100, Constants.NEWSPAPER_ORDER_ICON.getWidth() * 100/100);

			break;

			default:
				break;
		}

		// These fields, especially isNOtFullyUpgraded, must be set before the layout below,
		// because getPreferredWidth reads the stored flag, not the parameter.
		this.currentCount = currentCount;
		this.upgradableCountOrXp = upgradableCountOrXp;
		this.isNOtFullyUpgraded = isNOtFullyUpgraded;
		if(isUnlock){

			// Without a bar the arrow is centred in the whole height; with a bar it is placed half
			// its own height from the top, leaving the lower part for the bar.
			if(!this.isNOtFullyUpgraded){
				upgradeArrowY =  (getPreferredHeight() >> 1);
			}else{
				upgradeArrowY =   (Constants.NEXT_UPGRADE_IMG.getHeight() >> 1);
			}

			// Subtraction binds tighter than the shift, so this is (height - barHeight)/2 plus
			// half the arrow height. With bar 20, arrow 30, padding 10: height 60, (60-20)>>1 =
			// 20, plus 15 gives 35, so the bar runs from 35 to 55 within the 60 px height.
			happyBarY =  ((getPreferredHeight() - Constants.HAPPY_BAR1.getHeight() >> 1)) + (Constants.NEXT_UPGRADE_IMG.getHeight() >> 1);

		}else {
			// Locked controls show no arrow, so the bar is centred vertically: (60-20)>>1 = 20
			// with the numbers above.
			happyBarY =  (getPreferredHeight() -  Constants.HAPPY_BAR1.getHeight()) >> 1;
		}


		if (objectID == 100) {

			// Centres the combined count text within the first bar image only, not the full
			// preferred width.
			_x = 	(Constants.HAPPY_BAR1.getWidth() -  Constants.HUD_NUMBER_FONT.getStringWidth(currentCount + "  + "+upgradableCountOrXp)) >> 1;
		} else if(objectID != -1){
			// For item 0 outside restaurants 2 and 3, two icons are drawn, so twice the icon width
			// is reserved. Example: width 140, "+5" 20 px wide, icons 24 px: (140-(20+48))>>1 =
			// 36; with one icon (140-(20+24))>>1 = 48.
			if(this.objectID == 0 && (ResortTycoonCanvas.getRestaurantID() != 2 && ResortTycoonCanvas.getRestaurantID() != 3)){
				_x = 	(getPreferredWidth() - ( Constants.HUD_NUMBER_FONT.getStringWidth("+" + this.upgradableCountOrXp) + (unitIcon.getWidth()<<1))) >> 1;
			}else {
				_x = 	(getPreferredWidth() - ( Constants.HUD_NUMBER_FONT.getStringWidth("+" + this.upgradableCountOrXp) + (unitIcon.getWidth()))) >> 1;
			}
		}
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// Kept so the branches that force alpha to 255 can restore the caller's alpha and colour
		// filter afterwards.
		int alpha = paint.getAlpha();
		ColorFilter filter = paint.getColorFilter();

		switch (objectID) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
				// The arrow is centred horizontally at upgradeArrowY; once the item is fully
				// upgraded nothing else in this case is drawn.
				if(isUnlock) {
					GraphicsUtil.drawBitmap(canvas,  Constants.NEXT_UPGRADE_IMG.getImage(), 0 + (getPreferredWidth() >> 1),  upgradeArrowY,  272, paint);
				}

				if(isNOtFullyUpgraded){
					paint.setColor(Color.WHITE);
					// A white rounded panel outlined in black forms the bar background instead of
					// the bar images used by the other layouts.
					GraphicsUtil.fillRoundRect(0,  happyBarY,  getPreferredWidth(),  Constants.HAPPY_BAR1.getHeight(), canvas, paint);
					paint.setColor(Color.BLACK);
					GraphicsUtil.drawRoundRect(0,  happyBarY,  getPreferredWidth(),  Constants.HAPPY_BAR1.getHeight(), canvas, paint);



					Constants.HUD_NUMBER_FONT.setColor(36);
					// Same condition as in isUpgrade, so the drawn layout matches the width
					// reserved when _x was centred.
					if(this.objectID==0 && (ResortTycoonCanvas.getRestaurantID() != 2 && ResortTycoonCanvas.getRestaurantID() != 3)){
						GraphicsUtil.drawBitmap(canvas,
								unitIcon2,
								_x,
								happyBarY + (Constants.HAPPY_BAR1.getHeight() >> 1),
								257,
								paint);

						GraphicsUtil.drawBitmap(canvas,
								unitIcon,
								(_x) + (unitIcon2.getWidth()),
								happyBarY + (Constants.HAPPY_BAR1.getHeight() >> 1),
								257,
								paint);


						// The text starts after two icon widths, the same 2 × unitIcon width
						// isUpgrade reserved when centring.
						Constants.HUD_NUMBER_FONT.drawString(canvas,
								"+" + upgradableCountOrXp,
								(_x) + (unitIcon.getWidth() << 1) ,
								happyBarY + (Constants.HAPPY_BAR1.getHeight() >> 1),
								257,
								paint);

					}else {
						GraphicsUtil.drawBitmap(canvas,
								unitIcon,
								_x,
								happyBarY + (Constants.HAPPY_BAR1.getHeight() >> 1),
								257,
								paint);

						Constants.HUD_NUMBER_FONT.drawString(canvas,
								"+" + upgradableCountOrXp,
								(_x) + (unitIcon.getWidth()) ,
								happyBarY + (Constants.HAPPY_BAR1.getHeight() >> 1),
								257,
								paint);
					}


				}

				break;
			// With isShowXp the bar shows only the XP gain, centred; otherwise it shows the count
			// layout, the same as the default case except where the gain text is placed.
			case 100:

				if(isUnlock) {
					GraphicsUtil.drawBitmap(canvas,  Constants.NEXT_UPGRADE_IMG.getImage(), 0 + (getPreferredWidth() >> 1),  upgradeArrowY,  272, paint);
				}

				if(isNOtFullyUpgraded) {
					if(isShowXp) {
						paint.setColor(Color.WHITE);
						GraphicsUtil.fillRoundRect(0, happyBarY, getPreferredWidth(), Constants.HAPPY_BAR1.getHeight(), canvas, paint);
						paint.setColor(Color.BLACK);
						GraphicsUtil.drawRoundRect(0, happyBarY, getPreferredWidth(), Constants.HAPPY_BAR1.getHeight(), canvas, paint);
						Constants.HUD_NUMBER_FONT.setColor(9);
						Constants.HUD_NUMBER_FONT.drawString(canvas, "+" + upgradableCountOrXp +" XP",
								0 + (getPreferredWidth() >> 1),
								happyBarY + (Constants.HAPPY_BAR1.getHeight() >> 1),
								272,
								paint);
					}else {

						GraphicsUtil.drawBitmap(canvas,
								Constants.HAPPY_BAR1.getImage(),
								0,
								happyBarY,
								0,
								paint);


						GraphicsUtil.drawBitmap(canvas,
								Constants.HAPPY_BAR2.getImage(),
								0 + Constants.HAPPY_BAR1.getWidth(),
								happyBarY,
								0,
								paint);

						GraphicsUtil.drawBitmap(canvas,
								Constants.TOTAL_CUST_ICON.getImage(),
								0 + Constants.HAPPY_BAR1.getWidth() + ((Constants.HAPPY_BAR2.getWidth() - Constants.TOTAL_CUST_ICON.getWidth()) >> 1),
								happyBarY + ((Constants.HAPPY_BAR2.getHeight() - Constants.TOTAL_CUST_ICON.getHeight()) >> 1),
								5,
								paint);

						// Text is drawn fully opaque whatever the incoming paint alpha; the saved
						// alpha and filter are put back after.
						paint.setAlpha(255);

						Constants.HUD_NUMBER_FONT.setColor(9);
						Constants.HUD_NUMBER_FONT.drawString(canvas,
								currentCount + "",
								_x ,
								happyBarY + (Constants.HAPPY_BAR1.getHeight() >> 1),
								257,
								paint);


						Constants.HUD_NUMBER_FONT.setColor(36);
						// The gain is placed from the right end of the first bar image, inset by
						// PADDING, rather than from _x.
						Constants.HUD_NUMBER_FONT.drawString(canvas,
								"+ " + upgradableCountOrXp, ((0 + Constants.HAPPY_BAR1.getWidth()) - Constants.PADDING),
								happyBarY + (Constants.HAPPY_BAR1.getHeight() >> 1),
								258,
								paint);
						paint.setAlpha(alpha);
						paint.setColorFilter(filter);
					}
				}
				break;
			// Any other objectID, including -1, uses the two bar images with the total-customer
			// icon centred in the second one.
			default:
				if(isUnlock) {

					GraphicsUtil.drawBitmap(canvas,  Constants.NEXT_UPGRADE_IMG.getImage(), 0 + (getPreferredWidth() >> 1),  upgradeArrowY,  272, paint);
				}

				if(isNOtFullyUpgraded){

					GraphicsUtil.drawBitmap(canvas,
							Constants.HAPPY_BAR1.getImage(),
							0,
							happyBarY,
							0,
							paint);


					GraphicsUtil.drawBitmap(canvas,
							Constants.HAPPY_BAR2.getImage(),
							0 + Constants.HAPPY_BAR1.getWidth(),
							happyBarY,
							0,
							paint);

					GraphicsUtil.drawBitmap(canvas,
							Constants.TOTAL_CUST_ICON.getImage(),
							0 + Constants.HAPPY_BAR1.getWidth() + ((Constants.HAPPY_BAR2.getWidth() - Constants.TOTAL_CUST_ICON.getWidth()) >> 1),
							happyBarY + ((Constants.HAPPY_BAR2.getHeight() - Constants.TOTAL_CUST_ICON.getHeight()) >> 1),
							5,
							paint);

					paint.setAlpha(255);

					Constants.HUD_NUMBER_FONT.setColor(9);
					Constants.HUD_NUMBER_FONT.drawString(canvas,
							currentCount + "",
							_x ,
							happyBarY + (Constants.HAPPY_BAR1.getHeight() >> 1),
							257,
							paint);



					Constants.HUD_NUMBER_FONT.setColor(36);
					// The gain follows the count, offset by the width of four spaces plus the
					// count digits, so a longer count pushes it further right.
					Constants.HUD_NUMBER_FONT.drawString(canvas,
							"+" + upgradableCountOrXp,
							(_x) + (Constants.HUD_NUMBER_FONT.getStringWidth("    " + currentCount)) ,
							happyBarY + (Constants.HAPPY_BAR1.getHeight() >> 1),
							257,
							paint);
					paint.setAlpha(alpha);
					paint.setColorFilter(filter);
				}

				break;
		}

	}

	

	@Override
	public void setGrayScale(boolean flag) {
		
	}


}
