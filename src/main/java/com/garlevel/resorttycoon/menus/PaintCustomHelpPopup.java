/*
 * Draws a tutorial help popup: the screen dimmed around a bordered target rectangle, an animated
 * pointer effect, a speech bubble with an icon and wrapped help text, and an optional blinking tap
 * prompt. load() must run first, because it creates both effects and fills the arrow bounds that
 * the layout reads. set() stores the text and target, pads the target, and calls calulateXY().
 * calulateXY() places the bubble and arrow by the target's screen quadrant, then overrides them
 * for certain HotelIntroductionMenu index values. paint() only reads these fields, so each new
 * target needs another set() call.
 */
package com.garlevel.resorttycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.view.hud.TrolleyFrontView;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

public class PaintCustomHelpPopup {

	private Effect fingureEffect;
	private Effect arrowEffect;
	private String helpString;
	/**
	 * Arrow bounds filled by the finger effect in load(): index 2 is read as width and index 3 as
	 * height. Both stay 0 until load() succeeds.
	 */
	private int[] rect = new int[4];
	private int arrowX;
	private int arrowY;

	private int objectX;
	private int objectY;
	private int objectWidth;
	private int objectHeight;
	private int strX;
	private int strY;
	private int strWidth;
	/**
	 * Starts as the height passed to line counting, then becomes the bubble height: text lines
	 * plus four PADDING.
	 */
	private int tempheight;
	private int angle;
	private boolean isShowObjects = false;
	private boolean isShowArrow = false;
	private boolean isCustomPress = false;
	/**
	 * Frame counter for the tap prompt blink, reset to 0 by set().
	 */
	private int tapCtr;

	private void calulateXY() {
		Constants.HUD_NUMBER_FONT.setColor(14);
		// The line count depends on strWidth and the starting height, so set() assigns both before
		// calling this.
		int strlines = Constants.HUD_NUMBER_FONT.getNumberOfLines(helpString, strWidth, tempheight);
		if( HotelIntroductionMenu.getInstance().getIndexID() == 2 &&  strlines <= 2){
			strlines += 1;
		}
		// Example: font height 20, extra height 4 and 3 lines give 60 + 8 = 68.
		tempheight = (Constants.HUD_NUMBER_FONT.getFontHeight() * strlines)
				+ (Constants.HUD_NUMBER_FONT.getExtraFontHeight() * (strlines - 1));

		int tempObjectX, tempObjectY;
		tempObjectX = objectX;
		tempObjectY = objectY + Constants.PADDING;

		// Place the popup next to the highlighted object, depending on its screen quadrant
		if (tempObjectX < (Constants.SCREEN_WIDTH >> 1)) {
			if (tempObjectY < (Constants.SCREEN_HEIGHT >> 1)) {
				strX = tempObjectX;
				strY = tempObjectY + tempheight + (getArrowHeight() << 1);
				angle = 0;

				strX = tempObjectX + objectWidth;
			} else {
				angle = 225;

				strY = tempObjectY - (tempheight + (getArrowHeight() << 1));

				strX = tempObjectX + objectWidth;
				arrowX = strX;
			}

		} else {
			// Right half: the bubble ends a quarter of its width before the target, so strWidth
			// 200 starts it 250 left of the target.
			strX = tempObjectX - (strWidth + (strWidth >> 2));

			if (tempObjectY < (Constants.SCREEN_HEIGHT >> 1)) {
				strY = tempObjectY + (getArrowHeight() >> 1);
				angle = 90;
			} else {
				strY = tempObjectY - (getArrowHeight() >> 1);
				angle = 120;
			}
			arrowX = tempObjectX - (objectWidth >> 2);
		}

		if (HotelIntroductionMenu.getInstance().getIndexID() == 17) {
			angle = 40;
			arrowY = objectY + objectHeight - (getArrowHeight() >> 2);
			arrowX = objectX;
			strY = arrowY + (getArrowHeight() + (getArrowHeight() >> 2));
			strX = arrowX - (strWidth >> 1);
		}

		// With no highlight, the bubble is centred vertically on the half of the screen opposite
		// the target's x.
		if (!isShowObjects()) {

			strY = (Constants.SCREEN_HEIGHT >> 1) - (tempheight >> 1);
			if (tempObjectX < (Constants.SCREEN_WIDTH >> 1)) {
				strX = (Constants.SCREEN_WIDTH >> 1) + (strWidth >> 2);
			} else {
				strX = (Constants.SCREEN_WIDTH >> 1) - (strWidth);
			}
		}

		// Keeps room at the left for the icon drawn past the bubble's edge, or else keeps the
		// right edge on screen. Only one side is corrected.
		if ((strX - Constants.GREG_IMG_SMALL_ICON.getWidth()) <= 0) {
			strX = Constants.GREG_IMG_SMALL_ICON.getWidth();
		} else if ((strX + strWidth) > Constants.SCREEN_WIDTH) {
			strX = Constants.SCREEN_WIDTH - strWidth;
		}

		// Padding is added after the positions above, so they used the text-only height; the index
		// overrides below see the padded height.
		tempheight += Constants.PADDING << 2;
		if (HotelIntroductionMenu.getInstance().getIndexID() == 2) {

			arrowY = objectY;
			arrowX = objectX;

			objectY = objectY - ((Constants.PADDING + Hero.getInstance().getHeroHeight()) >> 1);
			objectX -= (Constants.PADDING << 1);

			// Keeps the width if it exceeds the hero's, otherwise uses the hero width plus four
			// PADDING. The height becomes one and a half hero heights.
			objectWidth = objectWidth > Hero.getInstance().getHeroWidth() ? objectWidth : Hero.getInstance().getHeroWidth() + (Constants.PADDING << 2);
			objectHeight = Hero.getInstance().getHeroHeight() + (Hero.getInstance().getHeroHeight() >> 1);
		} else if (HotelIntroductionMenu.getInstance().getIndexID() == 12) {

			// Index 12 ties the bubble and arrow to the trolley's initial position, with the arrow
			// lowered by half the cross icon's height.
			strY = TrolleyFrontView.getTroleyinitY();
			arrowY = strY;

			arrowY += Constants.CROSS_ICON.getHeight() >> 1;

			arrowX = TrolleyFrontView.getTroleyinitX() - (getArrowWidth() >> 1);
			strX = arrowX - (strWidth + getArrowHeight());

		} else if (HotelIntroductionMenu.getInstance().getIndexID() == 16) {
			arrowY = objectY + objectHeight;
			arrowX = objectX;
			strY = objectY + objectHeight + getArrowHeight();
		} else if (HotelIntroductionMenu.getInstance().getIndexID() == 6) {
			arrowY = strY + (tempheight >> 1);

		} else if (HotelIntroductionMenu.getInstance().getIndexID() == 5) {
			strY += getArrowHeight() >> 1;

		} else if (HotelIntroductionMenu.getInstance().getIndexID() == 15) {
			// Index 15 turns the arrow to 315 and moves it 2 PADDING right and down, with the
			// bubble one arrow height under it.
			angle = 315;
			arrowY += (Constants.PADDING << 1);
			arrowX += (Constants.PADDING << 1);

			strY = arrowY + getArrowHeight();

		}

	}

	private int getArrowHeight() {
		return rect[3];
	}

	private int getArrowWidth() {
		return rect[2];
	}

	public boolean isCustomPress() {
		return isCustomPress;
	}

	public boolean isShowArrow() {
		return isShowArrow;
	}

	public boolean isShowObjects() {
		return isShowObjects;
	}

	public void load() {
		try {
			fingureEffect = ResortTycoonCanvas.cleaningEffect.createEffect(5);
			fingureEffect.getCollisionRect(1, 0, 0, rect, -40);// ArrowPoints

			arrowEffect = ResortTycoonCanvas.cleaningEffect.createEffect(6);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void paint(Canvas g, Paint paint) {

		if (isShowObjects()) {
			GraphicsUtil.drawReverseRectangles(g, objectX, objectY, objectWidth, objectHeight, 170, 0xff000000,
					0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, paint);
			GraphicsUtil.drawBorder(g, objectX, objectY, objectWidth, objectHeight, 0xff, 0xffBA6B22, 2, paint);
			if (isShowArrow) {
				// Indexes 12 and 6 use the arrow effect, passing 60 for the lres resource
				// directory and 50 otherwise. Other indexes use the finger effect with 80.
				if (HotelIntroductionMenu.getInstance().getIndexID() == 12
						||  HotelIntroductionMenu.getInstance().getIndexID()== 6) {

					if (Util.equalsIgnoreCase(Resources.getResDirectory(),

							"lres")) {
						arrowEffect.paint(g, arrowX, arrowY, true, angle, 60, 0, 0, paint);
					} else {
						arrowEffect.paint(g, arrowX, arrowY, true, angle, 50, 0, 0, paint);
					}
				} else {
					fingureEffect.paint(g, arrowX, arrowY, true, angle, 80, 0, 0, paint);
				}
			}
		} else {
			// With no highlight, the same overlay call gets an all-zero target rectangle.
			GraphicsUtil.drawReverseRectangles(g, 0, 0, 0, 0, 170, 0xff000000, 0, 0, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, paint);
		}

		if (isCustomPress) {
			tapCtr++;
			// Shows the prompt in 7 of every 10 frames, just below the bubble and two font lines
			// tall.
			if (tapCtr % 10 < 7) {
				if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
					Constants.HUD_NUMBER_FONT.setFontStyle(13);
				}else{
					Constants.HUD_NUMBER_FONT.setFontStyle(13);
				}
				
				Constants.HUD_NUMBER_FONT.drawPage(g, LocalizedText.getGameLaguageText(195), strX,
						strY + tempheight, strWidth, Constants.HUD_NUMBER_FONT.getFontHeight() << 1, 272,
						paint);
			}
		}

		paint.setColor(0xffBA6B22);
		// The pointer triangle sits on the bubble's left edge at mid height. It is outlined in
		// orange, then filled white 2 pixels into the box.
		GraphicsUtil.drawTriangle(g, paint, strX - Constants.PADDING, strY + (tempheight >> 1), strX, strY + (tempheight >> 1)
				- Constants.PADDING, strX, strY + (tempheight >> 1) + (Constants.PADDING >> 1));
		GraphicsUtil.drawRoundBorder(g, strX, strY, strWidth, tempheight, 0xff, 0xffBA6B22, 2, paint);
		paint.setColor(0xffffffff);
		GraphicsUtil.fillTriangle(g, paint, strX - Constants.PADDING, strY + (tempheight >> 1), strX + 2, strY + (tempheight >> 1)
				- Constants.PADDING, strX + 2, strY + (tempheight >> 1) + (Constants.PADDING >> 1));

		GraphicsUtil.fillRoundRect(strX, strY, strWidth, tempheight, g, paint);
		GraphicsUtil.drawBitmap(g, Constants.GREG_IMG_SMALL_ICON.getImage(), strX - Constants.PADDING,  strY+(tempheight >> 1), 258,
				paint);

		Constants.HUD_NUMBER_FONT.setFontStyle(14);
		Constants.HUD_NUMBER_FONT.drawPage(g, helpString, strX, strY, strWidth, tempheight, 272, paint);

	}

	public void reset() {
		// isCustomPress is left unchanged.
		isShowArrow = false;
		isShowObjects = false;
	}

	public void set(String helpString, int arrowX, int arrowY, int objectX, int objectY, int objectW, int objectH,
			boolean showArrow) {
		try {

			if (showArrow) {
				this.isShowArrow = true;
			} else {
				this.isShowArrow = false;
			}
			tapCtr = 0;

			// The arrow flag also decides whether the target is highlighted.
			setShowObjects(showArrow);

			this.helpString = helpString;
			this.arrowX = arrowX;
			this.arrowY = arrowY;

			this.objectX = objectX - Constants.PADDING;
			if (HotelIntroductionMenu.getInstance().getIndexID() != 6 || HotelIntroductionMenu.getInstance().getIndexID() != 12) {
				this.objectY = objectY - Constants.PADDING;
				this.objectHeight = objectH + (Constants.PADDING << 1);
			}
			objectWidth = objectW + (Constants.PADDING << 1);

			// A zero-size target becomes a 5 by 5 box at the arrow point, replacing the padded
			// position.
			if (objectW == 0 && objectH == 0) {
				this.objectX = this.arrowX;
				this.objectY = this.arrowY;
				this.objectHeight = 5;
				this.objectWidth = 5;
			}

			// Half the screen less four PADDING: screen width 800 and PADDING 10 give 360.
			strWidth = (Constants.SCREEN_WIDTH >> 1) - (Constants.PADDING << 2);
			tempheight = 100;

			calulateXY();

			// At index 2 the arrow is hidden after layout, but the highlight stays.
			if (HotelIntroductionMenu.getInstance().getIndexID() == 2) {
				this.isShowArrow = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setCustomPress(boolean isCustomPress) {
		this.isCustomPress = isCustomPress;
	}

	public void setShowArrow(boolean isShowArrow) {
		this.isShowArrow = isShowArrow;
	}

	public void setShowObjects(boolean isShowObjects) {
		this.isShowObjects = isShowObjects;
	}

}
