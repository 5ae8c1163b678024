/*
 * Renders a daily-reward card that is either highlighted, with a spinning ray burst, a value line
 * and a green button, or plain, with a day label, a coin or gem icon and a value line.
 * initStaticValue builds the shared, resized button, card, coin and gem bitmaps, and it must run
 * before initData, which reads them. initData picks the card size for one day and derives every
 * layout coordinate from the chosen bitmaps. paint then reads those coordinates, and the pointer
 * handlers reuse the button rectangle that initData computed.
 */
package com.garlevel.resorttycoon.menus.customisedMenu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.util.ProjectileMotion;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

public class Rewards extends CustomControl {

	Bitmap cardImage;
	/**
	 * Shared by all instances and set by initStaticValue: the larger card is used for the
	 * highlighted day and the smaller one for the other days.
	 */
	private static Bitmap cardImageSize1;
	private static Bitmap cardImageSize2;
	private static Bitmap coinImg;
	private static Bitmap gemsImg;
	private int initY;
	private int dayY;
	private int gemsCoinY;
	private int valueY;

	private static Bitmap greenButton;

	private boolean showEffect = false;
	private int buttonX;
	private int buttonY;
	private int maxWidth = 20, maxHeight = 20;

	int cardDay;
	int gemsOrCoin;
	int currency;

	private int centerX;
	int rotatingAngle = 10;
	int RADIUS1, RADIUS2;
	/**
	 * Angular span of each ray in the burst, in the same angle units that are passed to
	 * ProjectileMotion; Getport may enlarge and scale it.
	 */
	private static int tringleWidth = 20;
	int tringlesCount = 6;

	public Rewards(int constraints, int identifier) {
		super(constraints);
		setIdentifier(identifier);
	}

	/**
	 * Uses 35 instead of 20 when the resource directory is "lres", then scales the result by
	 * Constants.yScale. For example, with a yScale that doubles values, 20 becomes 40. Each call
	 * scales the current value again.
	 */
	public static void Getport() {
		if (Util.equalsIgnoreCase(
				Resources.getResDirectory(), "lres")) {
			tringleWidth = 35;
		}
		tringleWidth = Util.getScaleValue(tringleWidth, Constants.yScale);
	}

	/**
	 * Chooses the button width (80, 100 or 105 percent) and the card proportions from the selected
	 * language index. Coin and gem icons are always enlarged to 125 percent.
	 */
	public static void initStaticValue() {
		// button and card sizes depend on the selected language
		if (LocalizedText.getInstance().getLanguageSelected() == 0
				|| LocalizedText.getInstance().getLanguageSelected() == 1
				|| LocalizedText.getInstance().getLanguageSelected() == 5) {
			greenButton = GraphicsUtil.getResizedBitmap(
					Constants.GREEN_BUTTON_IMG.getImage(),
					Constants.GREEN_BUTTON_IMG.getHeight() * 80 / 100,
					Constants.GREEN_BUTTON_IMG.getWidth() * 80 / 100);
		} else if (LocalizedText.getInstance().getLanguageSelected() == 6) {
			greenButton = GraphicsUtil.getResizedBitmap(
					Constants.GREEN_BUTTON_IMG.getImage(),
					Constants.GREEN_BUTTON_IMG.getHeight() * 80 / 100,
					Constants.GREEN_BUTTON_IMG.getWidth() * 100 / 100);
		} else {
			greenButton = GraphicsUtil.getResizedBitmap(
					Constants.GREEN_BUTTON_IMG.getImage(),
					Constants.GREEN_BUTTON_IMG.getHeight() * 80 / 100,
					Constants.GREEN_BUTTON_IMG.getWidth() * 105 / 100);
		}
		if (LocalizedText.getInstance().getLanguageSelected() == 3
				|| LocalizedText.getInstance().getLanguageSelected() == 6) {

			cardImageSize1 = GraphicsUtil.getResizedBitmap(
					Constants.CARD_IMG.getImage(),
					Constants.CARD_IMG.getHeight() * 78 / 100,
					Constants.CARD_IMG.getWidth() * 100 / 100);
			cardImageSize2 = GraphicsUtil.getResizedBitmap(
					Constants.CARD_IMG.getImage(),
					Constants.CARD_IMG.getHeight() * 64 / 100,
					Constants.CARD_IMG.getWidth() * 80 / 100);
		} else {

			cardImageSize1 = GraphicsUtil.getResizedBitmap(
					Constants.CARD_IMG.getImage(),
					Constants.CARD_IMG.getHeight() * 75 / 100,
					Constants.CARD_IMG.getWidth() * 80 / 100);
			cardImageSize2 = GraphicsUtil.getResizedBitmap(
					Constants.CARD_IMG.getImage(),
					Constants.CARD_IMG.getHeight() * 60 / 100,
					Constants.CARD_IMG.getWidth() * 65 / 100);
		}

		coinImg = GraphicsUtil.getResizedBitmap(Constants.COIN_IMG.getImage(),
				Constants.COIN_IMG.getHeight() * 125 / 100,
				Constants.COIN_IMG.getWidth() * 125 / 100);
		gemsImg = GraphicsUtil.getResizedBitmap(Constants.GEM_IMG.getImage(),
				Constants.GEM_IMG.getHeight() * 125 / 100,
				Constants.GEM_IMG.getWidth() * 125 / 100);
	}

	@Override
	public int getClassCode() {
		return 17;
	}

	@Override
	public int getPreferredHeight() {
		return maxHeight;
	}

	@Override
	public int getPreferredWidth() {
		return maxWidth;
	}

	/**
	 * Chooses the large card and turns the effect on when the day matches the reward day, or when
	 * both are past day 5; for example, reward day 7 still highlights card day 6. The control is
	 * as tall as the card plus half the button, so the button overhangs the card's bottom edge.
	 * Example with a 100x150 card and a 40-pixel-high button: maxHeight is 170, centerX is 150
	 * (the card height, later halved to give the vertical middle), initY is 0, valueY and buttonY
	 * are 130.
	 */
	public void initData(int day, int gemsOrCoin, int currency) {
		this.cardDay = day;
		this.gemsOrCoin = gemsOrCoin;
		this.currency = currency;
		if (this.cardDay == ResortTycoonCanvas.getRewardDay()
				|| (ResortTycoonCanvas.getRewardDay() > 5 && this.cardDay > 5)) {
			cardImage = cardImageSize1;
			showEffect = true;
		} else {
			cardImage = cardImageSize2;
			showEffect = false;
		}
		// getPreferredWidth and getPreferredHeight return these fields, so they must be assigned
		// before buttonX and buttonY are computed below.
		maxWidth = cardImage.getWidth();
		maxHeight = cardImage.getHeight() + (greenButton.getHeight() >> 1);
		centerX = maxHeight - (greenButton.getHeight() >> 1);
		RADIUS1 = RADIUS2 = maxWidth >> 1;
		initY = (maxHeight - (greenButton.getHeight() >> 1) - (cardImage
				.getHeight()));
		dayY = initY + (Constants.POP_UP_PADDING << 1);
		gemsCoinY = dayY + (Constants.PADDING << 2) + (coinImg.getHeight());

		valueY = maxHeight - greenButton.getHeight();
		buttonX = (getPreferredWidth() - greenButton.getWidth()) >> 1;
		buttonY = getPreferredHeight() - greenButton.getHeight();

	}

	private boolean isPressed = false;

	/**
	 * Arms the press only when the touch lands inside the button and the card is the highlighted
	 * one. It returns true whether or not the touch hit.
	 */
	@Override
	public boolean onpointerPressed(int x, int y) {
		if (Util.isInRect(buttonX, buttonY, greenButton.getWidth(),
				greenButton.getHeight(), x, y)) {
			if (showEffect) {
				isPressed = true;
			}

		}
		return true;
	}

	@Override
	public boolean onpointerRealease(int x, int y) {

		if (Util.isInRect(buttonX, buttonY, greenButton.getWidth(),
				greenButton.getHeight(), x, y)) {
			if (isPressed) {
			}
		}
		return true;
	}

	@Override
	public void setGrayScale(boolean isgreyScale) {

	}




	@Override
	public void paint(Canvas canvas, Paint paint) {
		// The card is drawn first at the origin, so the rays, text and button drawn afterward
		// appear on top of it.
		GraphicsUtil.drawBitmap(canvas, cardImage, 0, 0, 0, paint);

		if (showEffect) {
			// The burst is centred horizontally and at half the card height, the same point where
			// the value text is drawn.
			paintTringLeEffect(canvas, paint, getPreferredWidth() >> 1,
					centerX >> 1);
			Constants.HUD_NUMBER_FONT.setFontStyle(7);
			Constants.HUD_NUMBER_FONT.drawString(canvas,
					LocalizedText.getGameLaguageText(242),
					getPreferredWidth() >> 1, dayY, 20, paint);

			Constants.HUD_NUMBER_FONT.setFontStyle(23);
			if (gemsOrCoin == 0) {
				// coin
				Constants.HUD_NUMBER_FONT.drawString(canvas, currency + " @ "
						+ LocalizedText.getGameLaguageText(252),
						getPreferredWidth() >> 1, centerX >> 1, 272, paint);

			} else {
				// gems
				Constants.HUD_NUMBER_FONT.drawString(canvas, currency + " # "
						+ LocalizedText.getGameLaguageText(253),
						getPreferredWidth() >> 1, centerX >> 1, 272, paint);

			}

			GraphicsUtil.drawBitmap(canvas, greenButton, buttonX, buttonY, 0,
					paint);

			Constants.HUD_NUMBER_FONT.setFontStyle(0);
			Constants.HUD_NUMBER_FONT.drawPage(canvas,
					LocalizedText.getGameLaguageText(160),
					buttonX + 2, buttonY, greenButton.getWidth() - 4,
					greenButton.getHeight(), 272, paint);

		} else {

			Constants.HUD_NUMBER_FONT.setFontStyle(7);

			// Day 6 is labelled as "5+" instead of its own number.
			if (cardDay != 6) {
				Constants.HUD_NUMBER_FONT.drawString(canvas,
						LocalizedText.getGameLaguageText(41)
								+ " " + cardDay, getPreferredWidth() >> 1,
						dayY, 20, paint);
			} else {
				Constants.HUD_NUMBER_FONT.drawString(canvas,
						LocalizedText.getGameLaguageText(41)
								+ " " + 5 + "+", getPreferredWidth() >> 1,
						dayY, 20, paint);
			}

			if (gemsOrCoin == 0) {
				// coin

				GraphicsUtil.drawBitmap(canvas, coinImg,
						getPreferredWidth() >> 1, gemsCoinY, 272, paint);

				Constants.HUD_NUMBER_FONT.setFontStyle(23);
				Constants.HUD_NUMBER_FONT.drawString(canvas, currency + " "
						+ LocalizedText.getGameLaguageText(252),
						getPreferredWidth() >> 1, valueY, 272, paint);

			} else {
				// gems
				GraphicsUtil.drawBitmap(canvas, gemsImg,
						getPreferredWidth() >> 1, gemsCoinY, 272, paint);
				Constants.HUD_NUMBER_FONT.setFontStyle(23);
				Constants.HUD_NUMBER_FONT.drawString(canvas, currency + " "
						+ LocalizedText.getGameLaguageText(253),
						getPreferredWidth() >> 1, valueY, 272, paint);

			}
		}

	}

	/**
	 * Advances the rotation by 10 per call and wraps to 0 at 360, so the burst turns one step each
	 * frame. The six rays are spaced 360/6 = 60 apart. Starting from rotatingAngle 20, the rays
	 * begin at 80, 140, and so on up to 380. Each ray is a triangle from the centre to two points
	 * on an ellipse with radii RADIUS1 and RADIUS2, tringleWidth apart.
	 */
	public void paintTringLeEffect(Canvas canvas, Paint paint, int centreX,
			int centreY) {
		rotatingAngle += 10;
		if (rotatingAngle >= 360) {
			rotatingAngle = 0;
		}
		int tempAngle;
		tempAngle = rotatingAngle;

		for (int i = 0; i < tringlesCount; i++) {
			tempAngle = tempAngle + (360 / tringlesCount);
			// The two right shifts of 7 divide the radius-times-trig product by 16384 in total.
			int pointAX = (centreX + ((RADIUS1
					* ProjectileMotion.cos(tempAngle) >> 7) >> 7));
			int pointAY = (centreY + ((RADIUS2
					* ProjectileMotion.sin(tempAngle) >> 7) >> 7));
			int pointBX = (centreX + ((RADIUS1 * ProjectileMotion
					.cos(tempAngle + tringleWidth) >> 7) >> 7));
			int pointBY = (centreY + ((RADIUS2 * ProjectileMotion
					.sin(tempAngle + tringleWidth) >> 7) >> 7));

			// The fill colour's high byte AA gives the rays partial transparency.
			paint.setColor(0xAAEEDA77);
			GraphicsUtil.fillTriangle(canvas, paint, centreX, centreY, pointAX,
					pointAY, pointBX, pointBY);

		}
		// The Paint is shared with later drawing, so its alpha is reset to fully opaque. The
		// colour is left as set.
		paint.setAlpha(255);
	}

}
