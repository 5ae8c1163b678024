/*
 * Draws the in-game heads-up display and reacts to touches on it: coin and gem strips with their
 * plus buttons, the XP bar, the level timer, the customer counter, the happiness meter and the two
 * paid booster buttons. Callers prepare it with load and loadInGameHud and position it with reset
 * or resetmainMenuHud, using statics that port rescales. Each frame they call update and paint,
 * and paintReward for the reward flights queued through addRewards; update credits each flight to
 * income, gems or XP when it finishes. The positions that paint and the reset methods compute are
 * the same ones the pointer handlers hit-test. One effect instance is shared by the boosters and
 * the day-complete sparkle.
 */
package com.garlevel.resorttycoon.view.hud;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.effectengine.Effect;
import com.garlevel.fontstyle.FontStyleGenerator;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.FlurryAnalyticsData;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.CurrencyShop;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.menus.NotEnoughCoinClass;
import com.garlevel.resorttycoon.menus.StockPriceAdjustParentMenu;
import com.garlevel.resorttycoon.menus.XpLevelUpgradePopup;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.HotelMath;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

import java.util.Vector;

/**
 * All HUD state lives in the one instance returned by getInstance. A few fields (isRedTint,
 * isZoomHappinesBar, xpBarX and the layout statics) are static, so other classes can set them
 * without going through the instance.
 */
public class Hud {
	/**
	 * Single shared instance, created by the first getInstance call; nothing in this class clears
	 * it.
	 */
	private static Hud hud;
	/**
	 * Left and top HUD margins, in unscaled pixels until port rescales them. Every strip, button
	 * and bar position below is derived from these two values.
	 */
	public static int HUD_START_X = 20;
	public static int HUD_START_Y = 5;
	/**
	 * Height of the plain strip filled behind the pulsing red timer; port rescales it with the
	 * vertical factor.
	 */
	private static int RED_STRIP_HEIGHT=38;

	/**
	 * Top edge of the happiness meter. resetmainMenuHud sets it to -HUD_START_Y, so the meter
	 * starts slightly above the canvas top.
	 */
	private int smilyBarY;
	/**
	 * Left x of the happiness meter, not a happiness value. resetmainMenuHud places it to the
	 * right of the coin strip and its plus button.
	 */
	private int happyBar;
	private int timerX;
	private int timerY;

	private int custX;
	private int custY;

	private int coinBarY;
	private int gemsBarX;

	private int gemsBarY;
	private int XpPostionX;

	private int herospeedBoostBarY;
	private int herospeedBoostBarX;

	/**
	 * Index into scaleArray for the coin pulse. update advances it one step per frame, and the
	 * pulse ends once the index reaches the array length.
	 */
	private int scaleCounter;
	private int scaleCounterForXP = 0;
	private int scaleCounterGems = 0;
	private int zoomCounter = 0;
	/**
	 * Static left x of the XP strip. reset and resetmainMenuHud recompute it, and setpbarX lets
	 * callers override it.
	 */
	public static int xpBarX = 0;
	/**
	 * Percent size of the happiness meter on zoom frames: 110 draws it a tenth larger than normal.
	 */
	private static int ScalePercentage = 110;
	/**
	 * Point where the current touch began. pointerDragged passes it to the engine's drag test.
	 */
	private int pressedX;
	private int pressedY;
	/**
	 * Queue of CoinCollection reward flights. Each one is credited and removed once its line is
	 * over, or all are credited at once by removeAllElements.
	 */
	private Vector rewardVector = new Vector();	
	/**
	 * Percent sizes for the coin, gem and XP icon pulse, one entry per update frame. The coin and
	 * gem pulses each run all five entries.
	 */
	private int[] scaleArray = { 100, 120, 100, 120, 100 };
	/**
	 * Canvas scale factors for the pulsing red timer: twelve steps rising from 1.0 to 1.1 and
	 * falling back to 1.0.
	 */
	private float[] percentscaleArray = { 1.0f, 1.04f, 1.06f, 1.08f, 1.09f, 1.1f, 1.1f, 1.09f, 1.08f, 1.06f, 1.04f, 1.0f };
	/**
	 * Current step in percentscaleArray. It starts at 1, so the first update in the final seconds
	 * counts it down to 0 before the climb begins.
	 */
	private int percentCounter = 1;
	/**
	 * Sparkle effects played over the coin and gem strips. load creates them, and they stay null
	 * if creation throws.
	 */
	private Effect effectOnCoinHud;
	private Effect effectOnGemsHud;
	private boolean playEffectOnCoinHud;
	private boolean playEffectOnGemsHud;
	
	/**
	 * Unscaled x that the XP strip is centred on, used for every resource set except lres. port
	 * rescales it.
	 */
	public static int XP_BAR_X = 690;
	private int xpBarY;
	private boolean isRescaleCoin;
	private boolean isRescaleGems;
	private boolean isRescaleXPTag;
	/**
	 * Static, so any class can switch the happiness meter to its red-tinted art. update clears it
	 * when the 15-frame zoom ends.
	 */
	static boolean isRedTint = false;
	/**
	 * Set from outside when the customer goal is met. It adds the tick icon and, once the
	 * objective is also done, the yellow glow and the move flag.
	 */
	private boolean isCustomerComplete;
	private boolean isTimeComplete;
	
	private int trolleyBoosterY;
	
	/**
	 * Half-size copy of the gem icon, used beside booster prices. loadInGameHud builds it.
	 */
	private Bitmap gemsImage;
	/**
	 * True while a touch is held. update counts down the plus-button highlight only after this
	 * turns false.
	 */
	boolean pointerPresed;
	int result;
	/**
	 * Left x of the booster price text, computed in resetmainMenuHud so the price and gem icon are
	 * centred on the value bar.
	 */
	private int speedGemsXPosition;
	int blinkCounter;

	public static boolean isZoomhappinesbar() {
		return isZoomHappinesBar;
	}

	public static void setZoomhappinesbar(boolean isZoomhappinesbar) {
		isZoomHappinesBar = isZoomhappinesbar;
		getInstance().zoomCounter = 0;
	}

	/**
	 * Static zoom flag for the happiness meter. setZoomhappinesbar also restarts the frame counter
	 * that update uses to end the zoom.
	 */
	private static boolean isZoomHappinesBar = false;
	private boolean isRoom_5_Open = false;
	/**
	 * A single effect shared by both booster intros and the day-complete sparkle near the timer
	 * and customer counter. Resetting it for one of them restarts it for all.
	 */
	private Effect dayCompleteEffect = null;
	/**
	 * Set in update once the day-complete effect has finished; read through the
	 * isHudMoveCounterComplete getters.
	 */
	private boolean isMoveHUdCompleteTimer = false;
	private boolean isMoveHUdCompleteCustomer = false;
	/**
	 * Alpha-only copies of the two meter bar images. They are drawn with the yellow blurred paint
	 * to make a glow behind the bars.
	 */
	Bitmap custBar1;
	Bitmap custbar2;
	Paint redTint = new Paint();
	/**
	 * Yellow paint with an outer blur. update supplies its alpha from HotelPreview.colorAlpha each
	 * frame, which makes the glow blink.
	 */
	private Paint paintWithYelloTint = new Paint();
	/**
	 * Index into HotelPreview.colorAlpha. It advances every update while the objective is complete
	 * and wraps to 0 at the array length.
	 */
	private int truckBlinkCounter = 0;
	boolean isBlink = false;
	boolean isBlinkHeroSpeed = false;
	/**
	 * Caps the red alert sound at four plays between resets.
	 */
	private int soundPlayCounter = 0;
	boolean coinButtonPress;
	boolean gemsButtonPress;

	/**
	 * Frames counted since release while a plus button shows its pressed image. Past 2, update
	 * clears the highlight.
	 */
	int pressCounter = 0;
	/**
	 * True while the speed booster's intro effect is playing; setSpeedBoostEffectPlay sets it, and
	 * intoduceHeroSpeedBooster clears it when the effect ends.
	 */
	private boolean speedBoostEffectPlay;
	private boolean trolleyBoostEffectPlay;

	/**
	 * Queues a reward flight. Nothing is credited until update sees its line finish or
	 * removeAllElements flushes the queue.
	 */
	public void addRewards(CoinCollection coinCollection) {
		getRewardVector().addElement(coinCollection);

	}

	/**
	 * Builds the redTint paint with colour 0x64FF0000 and a lighting filter that multiplies by
	 * that value and adds 1.
	 */
	private Hud() {
		redTint = new Paint(0x64FF0000);
		LightingColorFilter filter = new LightingColorFilter(0x64FF0000, 1);
		redTint.setColorFilter(filter);
	}

	/**
	 * Moves each queued reward one step. A finished flight is credited by its reward type and
	 * removed; a flight still on its line is only updated. Types 0, 1 and 3 go to income, 2 to XP,
	 * 4 and 5 to gems, and 6 chooses by a sub-type.
	 */
	private void UpdateRewardVector() {

		for (int i = 0; i < getRewardVector().size(); i++) {
			CoinCollection tempobj = (CoinCollection) getRewardVector().elementAt(i);
			// Still flying: advance its animation and leave it queued.
			if (tempobj.isLineOver() == false) {
				tempobj.update();
			} else {
				switch (tempobj.getRewardType()) {
				case 0:
					setCurrentRestIncome(tempobj.getRewardAmount());
					getRewardVector().removeElementAt(i);
					break;

				case 1:
					setCurrentRestIncome(tempobj.getRewardAmount());
					getRewardVector().removeElementAt(i);
					break;

				case 2:
					ResortTycoonEngine.showFPS = false;

					// Resort XP is kept below 500. For example, 480 plus a reward of 70 gives 550,
					// which adds 550 / 500 = 1 resort level and keeps 550 % 500 = 50.
					ResortTycoonCanvas.getcurrentRestorant().setTotalXP(
							ResortTycoonCanvas.getcurrentRestorant().getTotalXP() + (int) tempobj.getRewardAmount());

					if (ResortTycoonCanvas.getcurrentRestorant().getTotalXP() >= 500) {
						ResortTycoonCanvas.getcurrentRestorant().setresortXPLevel(
								ResortTycoonCanvas.getcurrentRestorant().getcurrentResortXPLevel() + ResortTycoonCanvas.getcurrentRestorant().getTotalXP()
										/ 500);
						ResortTycoonCanvas.getcurrentRestorant().setTotalXP(
								ResortTycoonCanvas.getcurrentRestorant().getTotalXP() % 500);
					}

					// Player XP is tracked separately from resort XP and levels up by
					// Constants.XP_LEVEL_SLAB instead of 500.
					ResortTycoonCanvas.setCurrenXp(ResortTycoonCanvas.getCurrenXp() + (int) tempobj.getRewardAmount());

					// Converts whole slabs into levels. With a slab of 1000, for example, XP of
					// 2300 adds 2 levels, and the modulo below leaves 300 on the bar.
					if (ResortTycoonCanvas.getCurrenXp() >= Constants.XP_LEVEL_SLAB) {
						int curentLevel = ResortTycoonCanvas.getTotalXpLevel();
						// A level rise makes the profit buttons in the hotel preview and in the
						// room stock tariff menu glow.
						HotelPreview.getInstance().setGlowProfitButton(true);
						StockPriceAdjustParentMenu.getInstance().getRoomStockTeriffeMenu().setIsGlowProfitButton(true);
						ResortTycoonCanvas.setTotalXpLevel(ResortTycoonCanvas.getTotalXpLevel()
								+ ResortTycoonCanvas.getCurrenXp() / Constants.XP_LEVEL_SLAB);
						// The heart meter is recalculated from the new level, the restaurant's set
						// prices and its unit counts.
						HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(),
								ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(), ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit());
						// The level-up popup is given the old and new levels only when the level
						// actually rose.
						if (curentLevel < ResortTycoonCanvas.getTotalXpLevel()) {
							XpLevelUpgradePopup.getInstance().setupgradeXpLevel(curentLevel, ResortTycoonCanvas.getTotalXpLevel());
							// Outside canvas state 14 the level sound plays, and the canvas moves
							// to state 15 unless it is already in state 16 or 18.
							if (ResortTycoonCanvas.getCanvasState() != 14) {
								if (ResortTycoonCanvas.getCanvasState() != 16
										&& ResortTycoonCanvas.getCanvasState() != 18) {
									ResortTycoonCanvas.getInstance().setCanvasState(15);
								}
								SoundManager.getInstance().playSound(SoundManager.SOUND_XP_LELVEL_UPGRADE);

							}

						}
						// Keep only the remainder, so the XP bar shows progress inside the new
						// level.
						ResortTycoonCanvas.setCurrenXp(ResortTycoonCanvas.getCurrenXp() % Constants.XP_LEVEL_SLAB);
					} else {
						if (ResortTycoonCanvas.getCurrenXp() >= Constants.XP_LEVEL_SLAB) {

							ResortTycoonCanvas.setCurrenXp(ResortTycoonCanvas.getCurrenXp() % Constants.XP_LEVEL_SLAB);
						}
					}
					getRewardVector().removeElementAt(i);
					break;

				case 3:
					setCurrentRestIncome(tempobj.getRewardAmount());
					getRewardVector().removeElementAt(i);
					break;
				case 4:
					ShopSerialize.setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() + (int) tempobj.getRewardAmount());
					getRewardVector().removeElementAt(i);
					break;

				case 5:
					ShopSerialize.setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() + (int) tempobj.getRewardAmount());
					getRewardVector().removeElementAt(i);
					break;
				case 6:
					// Type 6 credits by sub-type: 0 to income, 1 to gems, 2 to player XP. No level
					// check is made in this branch.
					switch (tempobj.getIsRewardTypeForFunAvtar()) {
					case 0:

						setCurrentRestIncome(tempobj.getRewardAmount());
						break;
					case 1:
						ShopSerialize.setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() + (int) tempobj.getRewardAmount());
						break;
					case 2:
						ResortTycoonCanvas.setCurrenXp(ResortTycoonCanvas.getCurrenXp() + (int) tempobj.getRewardAmount());
						break;

					default:
						break;
					}
					getRewardVector().removeElementAt(i);
					break;
				// Rewards of any other type stay in the queue here; only removeAllElements clears
				// them.
				default:
					break;
				}
			}
		}
	}

	/**
	 * Creates the instance on the first call; every later call returns the same object.
	 */
	public static Hud getInstance() {
		if (hud == null) {
			hud = new Hud();
		}
		return hud;
	}

	public boolean isRoom_5_Open() {
		return isRoom_5_Open;
	}

	public void setRoom_5_Open(boolean isRoom_5_Open) {
		this.isRoom_5_Open = isRoom_5_Open;
	}

	/**
	 * Draws the speed booster once the shop flag shows it. During its intro, the button appears
	 * from the shared effect's second time frame, and the effect is centred on the power bar. When
	 * the effect ends, it is reset and the engine is told the intro has played.
	 */
	private void intoduceHeroSpeedBooster(Canvas canvas, Paint paint) {
		if (ShopSerialize.isSpeedBoosterShown()) {
			if (speedBoostEffectPlay) {
				// Holding the button back until the effect passes its first frame lets the effect
				// reveal it.
				if (dayCompleteEffect.getTimeFrameId() > 0) {
					paintHeroSpeedBooster(canvas, paint);
				}

				if (!dayCompleteEffect.isEffectOver()) {
					dayCompleteEffect.paint(canvas, herospeedBoostBarX + (Constants.POWER_BAR.getWidth() >> 1), herospeedBoostBarY + (Constants.POWER_BAR.getHeight()
							>> 1), false, paint);

				} else {
					dayCompleteEffect.reset();
					speedBoostEffectPlay = false;
					ResortTycoonEngine.getInstance().setIsBoosterEffectPlayed(true);
				}

			} else {
				paintHeroSpeedBooster(canvas, paint);
			}

		}
	}

	/**
	 * Trolley counterpart of intoduceHeroSpeedBooster, drawn at HUD_START_X and the trolley bar y.
	 * It uses the same shared effect and the same engine flag.
	 */
	private void introduceTrooleyBooster(Canvas canvas, Paint paint) {
		if (ShopSerialize.isTrolleyBoosterShown()) {
			if (trolleyBoostEffectPlay) {
				if (dayCompleteEffect.getTimeFrameId() > 0) {
					paintTrolleyBooster(canvas, paint);
				}

				if (!dayCompleteEffect.isEffectOver()) {
					dayCompleteEffect.paint(canvas, HUD_START_X + (Constants.POWER_BAR.getWidth() >> 1), getTrolleyBoostBarY() + (Constants.POWER_BAR.getHeight()
							>> 1), false, paint);

				} else {
					dayCompleteEffect.reset();
					trolleyBoostEffectPlay = false;
					ResortTycoonEngine.getInstance().setIsBoosterEffectPlayed(true);
				}

			} else {
				paintTrolleyBooster(canvas, paint);
			}

		}
	}

	/**
	 * Draws the happiness meter from the two given bar images, a smiley picked by happiness, a
	 * grey track, a yellow fill clipped to the happiness share, and a "value/100" label. On zoom
	 * frames every piece is drawn at ScalePercentage and the clip width is scaled with it.
	 */
	private void paintHappinessBar(Canvas g, Paint paint, Bitmap img1, Bitmap img2) {
		int clip = 0;
		// While zooming, zoomCounter runs 0 to 14. Frames that are multiples of 3 or 4 (0, 3, 4,
		// 6, 8, 9, 12) draw at 110 percent, which makes the meter throb.
		if (isZoomHappinesBar && (zoomCounter % 4 == 0 || zoomCounter % 3 == 0)) {
			// Zoomed clip width, for example a 200 px grey bar: 200 * 110 / 100 = 220, then at
			// happiness 45, 220 * 45 / 100 = 99 px of yellow.
			clip = Constants.POWER_BAR_GREY.getWidth() * ScalePercentage / 100;
			clip = clip * ResortTycoonEngine.getInstance().getCustomerhappiness() / 100;
			GraphicsUtil.paintRescaleImageAtCenter(g, img1, happyBar, smilyBarY, ScalePercentage, paint);
			GraphicsUtil.paintRescaleImageAtCenter(g, img2, happyBar + img1.getWidth(), smilyBarY, ScalePercentage, paint);
			// The smiley is chosen by thresholds from patienceTimePercantegeArray: above entry 2
			// happy, above entry 1 normal, otherwise sad.
			if (ResortTycoonEngine.getInstance().getCustomerhappiness() <= 100
					&& ResortTycoonEngine.getInstance().getCustomerhappiness() > Constants.patienceTimePercantegeArray[2]) {
				// In Java, >> binds looser than + and -, so (A - B >> 1) halves the whole
				// difference; this centres the smaller image inside the larger one.
				GraphicsUtil.paintRescaleImageAtCenter(g, Constants.SMILY_HAPPY.getImage(), happyBar + img1.getWidth()
						+ (Constants.HAPPY_BAR2.getWidth() - Constants.SMILY_HAPPY.getWidth() >> 1), smilyBarY
						+ (Constants.HAPPY_BAR2.getHeight() - Constants.SMILY_HAPPY.getHeight() >> 1), ScalePercentage, paint);
			} else if (ResortTycoonEngine.getInstance().getCustomerhappiness() <= Constants.patienceTimePercantegeArray[2]
					&& ResortTycoonEngine.getInstance().getCustomerhappiness() > Constants.patienceTimePercantegeArray[1]) {
				GraphicsUtil.paintRescaleImageAtCenter(g, Constants.SMILY_NORMAL.getImage(), happyBar + img1.getWidth()
						+ (Constants.HAPPY_BAR2.getWidth() - Constants.SMILY_HAPPY.getWidth() >> 1), smilyBarY
						+ (Constants.HAPPY_BAR2.getHeight() - Constants.SMILY_HAPPY.getHeight() >> 1), ScalePercentage, paint);
			} else {
				GraphicsUtil.paintRescaleImageAtCenter(g, Constants.SMILY_SAD.getImage(), happyBar + img1.getWidth()
						+ (Constants.HAPPY_BAR2.getWidth() - Constants.SMILY_HAPPY.getWidth() >> 1), smilyBarY
						+ (Constants.HAPPY_BAR2.getHeight() - Constants.SMILY_HAPPY.getHeight() >> 1), ScalePercentage, paint);
			}
			paint.setColor(0xFFFF0000);
			GraphicsUtil.paintRescaleImageAtCenter(g, Constants.POWER_BAR_GREY.getImage(), happyBar + (img1.getWidth() + Constants.POP_UP_PADDING -
					Constants.POWER_BAR_GREY.getWidth() >> 1), (smilyBarY + Math.abs(Constants.HAPPY_BAR1.getHeight()
					- Constants.POWER_BAR_GREY.getHeight() >> 1)), ScalePercentage, paint);

			paint.setColor(0xFFFEEE63);
			// The scaled images are drawn centred, so the clip's left edge is moved by the
			// unscaled offset minus the scaled offset to stay over the enlarged track.
			int xCorrection = (Constants.HAPPY_BAR1.getWidth() - Constants.POWER_BAR_GREY.getWidth() >> 1)
					- ((img1.getWidth() * ScalePercentage / 100) - (Constants.POWER_BAR_GREY.getWidth() * ScalePercentage / 100) >> 1);
			// The clip limits the yellow image to clip pixels from the track's left edge;
			// g.restore below ends it before the label is drawn.
			GraphicsUtil.setClip(g, happyBar + xCorrection, smilyBarY + (img1.getHeight() - Constants.POWER_BAR_GREY.getHeight() >> 1), clip,
					Constants.POWER_BAR_GREY.getHeight());

			GraphicsUtil.paintRescaleImageAtCenter(g, Constants.POWER_BAR_YELLOW_IMG.getImage(), happyBar + (img1.getWidth() + Constants.POP_UP_PADDING -
					Constants.POWER_BAR_GREY.getWidth() >> 1), (smilyBarY + Math.abs(Constants.HAPPY_BAR1.getHeight()
							- Constants.POWER_BAR_GREY.getHeight() >> 1)), ScalePercentage, paint);

			g.restore();
			Constants.HUD_NUMBER_FONT.setColor(2);
			Constants.HUD_NUMBER_FONT.drawString(g, ResortTycoonEngine.getInstance().getCustomerhappiness() + "/100",
					happyBar + (Constants.POWER_BAR_GREY.getWidth() - Constants.HUD_NUMBER_FONT.getStringWidth(ResortTycoonEngine.getInstance().getCustomerhappiness() + "/"
							+ 100) >> 1),
					Math.abs(Constants.POWER_BAR_GREY.getHeight() - Constants.HUD_NUMBER_FONT.getStringHeight(ResortTycoonEngine.getInstance().getCustomerhappiness() + "/" + 100) >> 1)
							+ (smilyBarY + Math.abs(img1.getHeight() - Constants.POWER_BAR_GREY.getHeight() >> 1)),
					0, paint);

		} else {

			// Unscaled fill width: a 200 px grey bar at happiness 45 gives 200 * 45 / 100 = 90 px.
			clip = Constants.POWER_BAR_GREY.getWidth();
			clip = clip * ResortTycoonEngine.getInstance().getCustomerhappiness() / 100;
			GraphicsUtil.drawBitmap(g, img1, happyBar, smilyBarY, 0, paint);
			GraphicsUtil.drawBitmap(g, img2, happyBar + img1.getWidth(), smilyBarY, 0, paint);
			
			if (ResortTycoonEngine.getInstance().getCustomerhappiness() <= 100
					&& ResortTycoonEngine.getInstance().getCustomerhappiness() > Constants.patienceTimePercantegeArray[2]) {
				GraphicsUtil.drawBitmap(g, Constants.SMILY_HAPPY.getImage(), happyBar + img1.getWidth()
						+ (Constants.HAPPY_BAR2.getWidth() - Constants.SMILY_HAPPY.getWidth() >> 1), smilyBarY
						+ (Constants.HAPPY_BAR2.getHeight() - Constants.SMILY_HAPPY.getHeight() >> 1), 0, paint);
			} else if (ResortTycoonEngine.getInstance().getCustomerhappiness() <= Constants.patienceTimePercantegeArray[2]
					&& ResortTycoonEngine.getInstance().getCustomerhappiness() > Constants.patienceTimePercantegeArray[1]) {
				GraphicsUtil.drawBitmap(g, Constants.SMILY_NORMAL.getImage(), happyBar + img1.getWidth()
						+ (Constants.HAPPY_BAR2.getWidth() - Constants.SMILY_HAPPY.getWidth() >> 1), smilyBarY
						+ (Constants.HAPPY_BAR2.getHeight() - Constants.SMILY_HAPPY.getHeight() >> 1), 0, paint);
			} else {
				GraphicsUtil.drawBitmap(g, Constants.SMILY_SAD.getImage(), happyBar + img1.getWidth()
						+ (Constants.HAPPY_BAR2.getWidth() - Constants.SMILY_HAPPY.getWidth() >> 1), smilyBarY
						+ (Constants.HAPPY_BAR2.getHeight() - Constants.SMILY_HAPPY.getHeight() >> 1), 0, paint);
			}
			paint.setColor(0xFFFF0000);
			GraphicsUtil.drawBitmap(g, Constants.POWER_BAR_GREY.getImage(), happyBar + (img1.getWidth() + Constants.POP_UP_PADDING -
					Constants.POWER_BAR_GREY.getWidth() >> 1), (smilyBarY + Math.abs(Constants.HAPPY_BAR1.getHeight()
					- Constants.POWER_BAR_GREY.getHeight() >> 1)), 0, paint);
			paint.setColor(0xFFFEEE63);

			GraphicsUtil.setClip(g, happyBar + (img1.getWidth() - Constants.POWER_BAR_GREY.getWidth() >> 1), smilyBarY + (img1.getHeight() - Constants.POWER_BAR_GREY.getHeight() >> 1), clip,
					Constants.POWER_BAR_GREY.getHeight());
			GraphicsUtil.drawBitmap(g, Constants.POWER_BAR_YELLOW_IMG.getImage(), happyBar + (img1.getWidth() + Constants.POP_UP_PADDING -
					Constants.POWER_BAR_GREY.getWidth() >> 1), (smilyBarY + Math.abs(Constants.HAPPY_BAR1.getHeight()
							- Constants.POWER_BAR_GREY.getHeight() >> 1)), 0, paint);
			g.restore();
			Constants.HUD_NUMBER_FONT.setColor(2);
			// The label's position is the grey track's centre point.
			Constants.HUD_NUMBER_FONT.drawString(g, ResortTycoonEngine.getInstance().getCustomerhappiness() + "/100",
					(happyBar + (img1.getWidth() + Constants.POP_UP_PADDING - Constants.POWER_BAR_GREY.getWidth() >> 1)) + (Constants.POWER_BAR_GREY.getWidth() >> 1),
					(smilyBarY + Math.abs(img1.getHeight() - Constants.POWER_BAR_GREY.getHeight() >> 1) + (Constants.POWER_BAR_GREY.getHeight() >> 1)), 272, paint);
		}
	}

	/**
	 * Draws the speed booster button: the circle at 120 percent while isBlinkHeroSpeed is set, the
	 * icon, and the power bar. While a boost runs, a grey track sits under the clipped green bar.
	 * Otherwise the full green bar carries the gem price and a small gem.
	 */
	private void paintHeroSpeedBooster(Canvas g, Paint paint) {
		if (isBlinkHeroSpeed) {
			GraphicsUtil.paintRescaleIamge(g, Constants.POWER_CIRCLE.getImage(), herospeedBoostBarX, herospeedBoostBarY, 0,120, paint);
		} else {
			GraphicsUtil.drawBitmap(g, Constants.POWER_CIRCLE.getImage(), herospeedBoostBarX, herospeedBoostBarY, 0, paint);
		}
		GraphicsUtil.drawBitmap(g, Constants.SPEED_BOOST_BUTTON.getImage(), herospeedBoostBarX + (Constants.POWER_CIRCLE.getWidth() - Constants.SPEED_BOOST_BUTTON.getWidth() >> 1),
				herospeedBoostBarY + (Constants.POWER_CIRCLE.getHeight() - Constants.SPEED_BOOST_BUTTON.getHeight() >> 1) + (Constants.PADDING >> 1), 0, paint);

		GraphicsUtil.drawBitmap(g, Constants.POWER_BAR.getImage(), herospeedBoostBarX + (Constants.POWER_CIRCLE.getWidth() - Constants.SPEED_BOOST_BUTTON_VALUE_BAR.getWidth() >> 1),
				herospeedBoostBarY + Constants.POWER_CIRCLE.getHeight(), 0, paint);
		int xwise = herospeedBoostBarX + (Constants.POWER_CIRCLE.getWidth() - Constants.SPEED_BOOST_BUTTON_VALUE_BAR.getWidth() >> 1);

		if (Hero.isSpeedBosstPower()) {
			// The grey track stays at full width so the shrinking green bar shows how much boost
			// time is left.
			GraphicsUtil.drawBitmap(g, Constants.POWER_BAR_GREYD.getImage(), xwise + (Constants.POWER_BAR.getWidth() - Constants.POWER_BAR_GREEN.getWidth() >> 1), herospeedBoostBarY + Constants.POWER_CIRCLE.getHeight(), 0, paint);
			
			// the green bar shrinks with the remaining boost time
			GraphicsUtil.setClip(g, xwise + (Constants.POWER_BAR.getWidth() - Constants.POWER_BAR_GREEN.getWidth() >> 1), herospeedBoostBarY + Constants.POWER_CIRCLE.getHeight(), (Constants.POWER_BAR_GREYD.getWidth() * Hero.getInstance().getSpeedPowerTime() / Hero.SPEEDUP_BOOSTPOWER_TIME),
					Constants.POWER_BAR_GREYD.getHeight());
			GraphicsUtil.drawBitmap(g, Constants.POWER_BAR_GREEN.getImage(), xwise + (Constants.POWER_BAR.getWidth() - Constants.POWER_BAR_GREEN.getWidth() >> 1), herospeedBoostBarY + Constants.POWER_CIRCLE.getHeight(), 0, paint);
			g.restore();

		} else {

			// No boost is running, so the bar shows the buy price instead of time left.
			GraphicsUtil.drawBitmap(g, Constants.POWER_BAR_GREEN.getImage(), xwise + (Constants.POWER_BAR.getWidth() - Constants.POWER_BAR_GREEN.getWidth() >> 1), herospeedBoostBarY + Constants.POWER_CIRCLE.getHeight(), 0, paint);

			Constants.HUD_NUMBER_FONT.drawString(g, Integer.toString(Constants.SPEEDBOOST_POWER_PRICE), speedGemsXPosition, herospeedBoostBarY + Constants.POWER_CIRCLE.getHeight()
					+ (Constants.SPEED_BOOST_BUTTON_VALUE_BAR.getHeight() - Constants.HUD_NUMBER_FONT.getFontHeight() >> 1), 0, paint);
			GraphicsUtil.drawBitmap(g, gemsImage, speedGemsXPosition + Constants.HUD_NUMBER_FONT.getStringWidth(Integer.toString(Constants.SPEEDBOOST_POWER_PRICE)) + (Constants.PADDING >> 1),
					herospeedBoostBarY + Constants.POWER_CIRCLE.getHeight() + (Constants.POWER_BAR_GREEN.getHeight() - gemsImage.getHeight() >> 1), 0, paint);
		}

	}

	/**
	 * Draws the timer bar, clock icon and minutes:seconds at scalePer percent; every caller in
	 * this class passes 100. Font style 7 is a shared object, so its size is scaled only for these
	 * strings and restored at the end.
	 */
	private void paintNOrmalTimeer(Canvas canvas, Paint paint, int scalePer) {
		GraphicsUtil.paintRescaleIamge(canvas, Constants.HAPPY_BAR1.getImage(), getTimerX(), getTimerY(), 0, scalePer, paint);
		GraphicsUtil.paintRescaleIamge(canvas, Constants.HAPPY_BAR2.getImage(), getTimerX() + Constants.HAPPY_BAR1.getWidth() * scalePer / 100, getTimerY(), 0, scalePer,
				paint);

		GraphicsUtil.paintRescaleIamge(canvas, Constants.TIMER.getImage(), getTimerX() + Constants.HAPPY_BAR1.getWidth() * scalePer / 100
				+ (Constants.HAPPY_BAR2.getWidth() * scalePer / 100 - Constants.TIMER.getWidth() * scalePer / 100 >> 1), getTimerY()
				+ (Constants.HAPPY_BAR2.getHeight() * scalePer / 100 - Constants.TIMER.getHeight() * scalePer / 100 >> 1), 0, scalePer, paint);

		Constants.HUD_NUMBER_FONT.setColor(7);
		ResortTycoonEngine.getInstance().getCurrentTime();
		final int value = FontStyleGenerator.getInst().getFontStyle(7).getFontSize();
		FontStyleGenerator.getInst().getFontStyle(7).setFontSize(value * scalePer / 100);
		// The colon sits at the centre of the first bar. Minutes are placed left of it and seconds
		// right of it, each offset by the width of "::".
		Constants.HUD_NUMBER_FONT.drawString(canvas, ":", getTimerX() + (Constants.HAPPY_BAR1.getWidth() * scalePer / 100 >> 1), getTimerY() + (Constants.HAPPY_BAR1.getHeight() >> 1)
				+ Constants.PADDING, 24, paint);

		Constants.HUD_NUMBER_FONT.drawString(canvas, "" + ResortTycoonEngine.getInstance().getMin(), getTimerX() + (Constants.HAPPY_BAR1.getWidth() * scalePer / 100 >> 1)
				- Constants.HUD_NUMBER_FONT.getStringWidth("::"), getTimerY() + (Constants.HAPPY_BAR1.getHeight() * scalePer / 100 >> 1), 258, paint);
		Constants.HUD_NUMBER_FONT.drawString(canvas, "" + ResortTycoonEngine.getInstance().getSec(), getTimerX() + (Constants.HAPPY_BAR1.getWidth() * scalePer / 100 >> 1)
				+ Constants.HUD_NUMBER_FONT.getStringWidth("::"), getTimerY() + (Constants.HAPPY_BAR1.getHeight() * scalePer / 100 >> 1), 257, paint);
		FontStyleGenerator.getInst().getFontStyle(7).setFontSize(value);

	}

	/**
	 * Draws the timer with its red-tinted art, scaled about the bar's centre by the current pulse
	 * step. The canvas is saved first and restored last, so the scale affects only this timer.
	 */
	private void paintTinted(Canvas canvas, Paint paint) {
		int x = getTimerX() + (Constants.HAPPY_BAR1_WITH_RED_TINT.getWidth() + Constants.HAPPY_BAR2_WITH_RED_TINT.getWidth() >> 1);
		canvas.save();

		// At step 5, for example, the factor is 1.1 and the timer is drawn 10 percent larger
		// around its centre.
		float scale = percentscaleArray[percentCounter];
		canvas.scale(scale, scale, x, getTimerY() + (Constants.HAPPY_BAR1_WITH_RED_TINT.getHeight() >> 1));
		// The fill below changes the shared paint's colour, so its colour and alpha are saved here
		// and restored before the bitmaps are drawn.
		int tempcolor = paint.getColor();
		int tempalpha = paint.getAlpha();

		paint.setColor(0xFFFEDFD3);
		// Light strip filled behind the first bar, RED_STRIP_HEIGHT tall and centred on it
		// vertically.
		GraphicsUtil.fillRect(getTimerX() + Constants.PADDING, getTimerY() + (Constants.HAPPY_BAR1_WITH_RED_TINT.getHeight() - RED_STRIP_HEIGHT >> 1), Constants.HAPPY_BAR1_WITH_RED_TINT.getWidth() + Constants.PADDING, RED_STRIP_HEIGHT, canvas, paint);
		paint.setColor(tempcolor);
		paint.setAlpha(tempalpha);
		GraphicsUtil.drawBitmap(canvas, Constants.HAPPY_BAR1_WITH_RED_TINT.getImage(), getTimerX(), getTimerY(), 0, paint);
		GraphicsUtil.drawBitmap(canvas, Constants.HAPPY_BAR2_WITH_RED_TINT.getImage(), getTimerX() + Constants.HAPPY_BAR1_WITH_RED_TINT.getWidth(), getTimerY(), 0, paint);
		GraphicsUtil.drawBitmap(canvas, Constants.TIMER_WITH_RED_TINT.getImage(), getTimerX() + Constants.HAPPY_BAR1_WITH_RED_TINT.getWidth()
				+ (Constants.HAPPY_BAR2_WITH_RED_TINT.getWidth() - Constants.TIMER_WITH_RED_TINT.getWidth() >> 1), getTimerY()
				+ (Constants.HAPPY_BAR2_WITH_RED_TINT.getHeight() - Constants.TIMER_WITH_RED_TINT.getHeight() >> 1), 0, paint);

		Constants.HUD_NUMBER_FONT.setColor(7);
		ResortTycoonEngine.getInstance().getCurrentTime();

		Constants.HUD_NUMBER_FONT.drawString(canvas, ":", getTimerX() + (Constants.HAPPY_BAR1_WITH_RED_TINT.getWidth() >> 1), getTimerY() + (Constants.HAPPY_BAR1_WITH_RED_TINT.getHeight()
				>> 1) + Constants.PADDING, 24, paint);

		Constants.HUD_NUMBER_FONT.drawString(canvas, "" + ResortTycoonEngine.getInstance().getMin(), getTimerX() + (Constants.HAPPY_BAR1_WITH_RED_TINT.getWidth() >> 1)
				- Constants.HUD_NUMBER_FONT.getStringWidth("::"), getTimerY() + (Constants.HAPPY_BAR1_WITH_RED_TINT.getHeight() >> 1), 258, paint);
		Constants.HUD_NUMBER_FONT.drawString(canvas, "" + ResortTycoonEngine.getInstance().getSec(), getTimerX() + (Constants.HAPPY_BAR1_WITH_RED_TINT.getWidth() >> 1)
				+ Constants.HUD_NUMBER_FONT.getStringWidth("::"), getTimerY() + (Constants.HAPPY_BAR1_WITH_RED_TINT.getHeight() >> 1), 257, paint);
		canvas.restore();
	}

	/**
	 * Trolley booster button: the circle at 120 percent while isBlink is set, the trolley icon
	 * centred in it, then the price bar.
	 */
	private void paintTrolleyBooster(Canvas g, Paint paint) {
		if (isBlink) {
			GraphicsUtil.paintRescaleIamge(g, Constants.POWER_CIRCLE.getImage(), HUD_START_X, getTrolleyBoostBarY(), 0,120, paint);
		} else {

			GraphicsUtil.drawBitmap(g, Constants.POWER_CIRCLE.getImage(), HUD_START_X, getTrolleyBoostBarY(), 0,
					paint);
		}
		GraphicsUtil.drawBitmap(g, Constants.POWER_TROLLEY.getImage(), HUD_START_X + (Constants.POWER_CIRCLE.getWidth() - Constants.POWER_TROLLEY.getWidth() >> 1), getTrolleyBoostBarY()
				+ (Constants.POWER_CIRCLE.getHeight() - Constants.POWER_TROLLEY.getHeight() >> 1) + (Constants.PADDING >> 1), 0, paint);

		paintTrolleyPower(g, paint);
	}

	/**
	 * Price bar under the trolley button. The gem icon follows the price text after the width of a
	 * leading space.
	 */
	private void paintTrolleyPower(Canvas g, Paint paint) {
		GraphicsUtil.drawBitmap(g, Constants.SPEED_BOOST_BUTTON_VALUE_BAR.getImage(), HUD_START_X + (Constants.POWER_CIRCLE.getWidth() - Constants.SPEED_BOOST_BUTTON_VALUE_BAR.getWidth() >> 1),
				getTrolleyBoostBarY() + Constants.POWER_CIRCLE.getHeight(), 0, paint);
		Constants.HUD_NUMBER_FONT.setColor(2);

		Constants.HUD_NUMBER_FONT.drawString(g, Integer.toString(Constants.SPEEDBOOST_POWER_PRICE), speedGemsXPosition, getTrolleyBoostBarY() + Constants.POWER_CIRCLE.getHeight()
				+ (Constants.SPEED_BOOST_BUTTON_VALUE_BAR.getHeight() - Constants.HUD_NUMBER_FONT.getFontHeight() >> 1), 0, paint);

		GraphicsUtil.drawBitmap(g, gemsImage, speedGemsXPosition + Constants.HUD_NUMBER_FONT.getStringWidth(" " + Integer.toString(Constants.SPEEDBOOST_POWER_PRICE)), getTrolleyBoostBarY()
				+ Constants.POWER_CIRCLE.getHeight() + (Constants.SPEED_BOOST_BUTTON_VALUE_BAR.getHeight() - gemsImage.getHeight() >> 1), 0, paint);
	}

	/**
	 * Rescales the layout statics by the screen factors. Each call overwrites the current values,
	 * so the reset methods should run after it to derive positions from the scaled margins.
	 */
	public static void port() {
		HUD_START_X = Util.getScaleValue(HUD_START_X, Constants.xScale);
		HUD_START_Y = Util.getScaleValue(HUD_START_Y, Constants.yScale);

		XP_BAR_X = Util.getScaleValue(XP_BAR_X, Constants.xScale);
		RED_STRIP_HEIGHT = Util.getScaleValue(RED_STRIP_HEIGHT, Constants.yScale);

	}

	/**
	 * Income is added both to the saved total and to the current restaurant's own income.
	 */
	private void setCurrentRestIncome(float rewardAmount) {
		ShopSerialize.setTOTAL_INCOME(ShopSerialize.getTOTAL_INCOME() + rewardAmount);
		ResortTycoonCanvas.getcurrentRestorant().setCurrentRestorantIncome(ResortTycoonCanvas.getcurrentRestorant().getCurrentRestorantIncome() + rewardAmount);
	}

	public static void setRedTint(boolean val) {
		isRedTint = val;
	}

	/**
	 * One step of the red timer pulse. It climbs percentCounter and wraps at the array end, which
	 * flips the direction so update counts down for a frame, and plays the alert sound at each
	 * wrap, at most four times.
	 */
	private void timerUpdate(int second, int tempCounter) {
		// With tempCounter 6, as update passes it, every remainder from 0 to 5 matches, so this
		// branch runs on each call.
		if (second % tempCounter == 0 || second % tempCounter == 1 || second % tempCounter == 2 || second % tempCounter == 3 || second % tempCounter == 4 || second % tempCounter == 5) {
			if (second != 0) {
				percentCounter++;
				// After step 11 the counter wraps to 0. The next update counts it to -1, resets it
				// to 0 and turns the climb back on, so each cycle holds at 0 for one frame.
				if (percentCounter >= percentscaleArray.length) {
					isIncreasepercet = false;
					percentCounter = 0;
					if (soundPlayCounter < 4) {
						SoundManager.getInstance().playSound(SoundManager.RED_ALERT_SOUND);
						soundPlayCounter++;
					}

				}
			} else {
				percentCounter = 0;
			}
		}

	}

	/**
	 * Pulse direction: true means update climbs through timerUpdate, false means update counts
	 * percentCounter down.
	 */
	private boolean isIncreasepercet = false;

	public int getCustX() {
		return custX;
	}

	public int getCustY() {
		return custY;
	}

	/**
	 * Returns the gem strip's y shifted by two paddings, not the raw strip top that paint uses.
	 */
	public int getGemsBarY() {
		return gemsBarY + (Constants.PADDING << 1);
	}

	public Bitmap getGemsImage() {
		return gemsImage;
	}

	/**
	 * Returns the gem strip's x shifted by two paddings, not the raw strip left.
	 */
	public int getGemsbarX() {
		return gemsBarX + (Constants.PADDING << 1);
	}

	public int getHerospeedBoostBarX() {
		return herospeedBoostBarX;
	}

	public int getHerospeedBoostBarY() {
		return herospeedBoostBarY;
	}

	/**
	 * Returns the live queue itself; changes made through it affect the HUD directly.
	 */
	public Vector getRewardVector() {
		return rewardVector;
	}

	public int getTimerX() {
		return timerX;
	}

	public int getTimerY() {
		return timerY;
	}
	
	public int getTrolleyBoostBarY() {
		return trolleyBoosterY;
	}

	public int getXPBarY() {
		return xpBarY;
	}

	public int getXpbarX() {
		return xpBarX;
	}

	public boolean isCustomerComplete() {
		return isCustomerComplete;
	}

	public boolean isHudMoveCounterCompleteCustomer() {
		return isMoveHUdCompleteCustomer;
	}

	public boolean isHudMoveCounterCompleteTimer() {
		return isMoveHUdCompleteTimer;
	}

	public boolean isPlayEffectOnCoinHud() {
		return playEffectOnCoinHud;
	}

	public boolean isPlayEffectOnGemsHud() {
		return playEffectOnGemsHud;
	}

	public boolean isRescaleCoin() {
		return isRescaleCoin;
	}

	public boolean isRescaleGems() {
		return isRescaleGems;
	}

	public boolean isRescaleXPTag() {
		return isRescaleXPTag;
	}

	public boolean isTimeComplete() {
		return isTimeComplete;
	}

	/**
	 * Creates the coin and gem sparkle effects. setPlayEffectOnCoinHud and setPlayEffectOnGemsHud
	 * reset these, so this must run before them.
	 */
	public void load() {
		
		try {
			effectOnCoinHud = ResortTycoonCanvas.getInstance().starEffects.createEffect(3);
			effectOnGemsHud = ResortTycoonCanvas.getInstance().starEffects.createEffect(3);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Prepares in-game assets: the price bar image, the half-size gem, the shared effect and the
	 * glow masks. resetmainMenuHud reads the gem image and the effect, so this must run first.
	 */
	public void loadInGameHud() {
		Constants.SPEED_BOOST_BUTTON_VALUE_BAR.loadImage();
		// The gem copy is rebuilt when missing or recycled: 50 percent of the source's width and
		// height.
		if(gemsImage == null || (gemsImage!=null && gemsImage.isRecycled()))
			gemsImage = GraphicsUtil.getResizedBitmap(Constants.GEM_IMG.getImage(), Constants.GEM_IMG.getWidth()*50/100, Constants.GEM_IMG.getHeight()*50/100);
		try {
			dayCompleteEffect = ResortTycoonCanvas.getInstance().starEffects.createEffect(0);
		} catch (Exception e){
			e.printStackTrace();
		}
		// The old masks are recycled before new ones are extracted, so repeated loads do not keep
		// extra bitmaps.
		if (custBar1 != null) {
			custBar1.recycle();
			custBar1 = null;
		}
		if (custbar2 != null) {
			custbar2.recycle();
			custbar2 = null;
		}

		paintWithYelloTint.setColor(0xFFFFFF00);
		// extractAlpha keeps only each bar's shape. With the outer blur of radius 25, the yellow
		// paint draws a glow just outside the bars.
		custBar1 = Constants.HAPPY_BAR1.getImage().extractAlpha();
		custbar2 = Constants.HAPPY_BAR2.getImage().extractAlpha();
		BlurMaskFilter blur1 = new BlurMaskFilter(25, BlurMaskFilter.Blur.OUTER);
		paintWithYelloTint.setMaskFilter(blur1);
		isRoom_5_Open = false;
	}

	/**
	 * Draws the whole HUD in a fixed order: coin strip, gem strip, then, during play, timer,
	 * customer counter, happiness meter and boosters, then the XP bar and finally the pulsing
	 * icons on top. The paint's alpha, colour and colour filter are saved first and restored at
	 * the end.
	 */
	public void paint(Canvas g, Paint paint) {
		int alpha = paint.getAlpha();
		int color = paint.getColor();
		ColorFilter colFilter=paint.getColorFilter();
		
		GraphicsUtil.drawBitmap(g, ResortTycoonCanvas.getInstance().getHudStripImages(), HUD_START_X, coinBarY, 0, paint);
		GraphicsUtil.drawBitmap(g, Constants.COIN_IMG.getImage(), HUD_START_X + Constants.PADDING, coinBarY + ((Constants.HUD_STRIP_IMG.getHeight() - Constants.COIN_IMG.getHeight()) >> 1),
				20, true, ScalePercentage, paint);
		// Plus buttons are not drawn in canvas state 16, the state pointerReleased switches to
		// when a plus button is tapped.
		if(ResortTycoonCanvas.getCanvasState() != 16){
			
			GraphicsUtil.drawBitmap(g, Constants.SQUARE_GREEN_BUTTON.getImage(), HUD_START_X + ResortTycoonCanvas.getInstance().getHudStripImages().getWidth() - (HUD_START_X >> 1), coinBarY + ((Constants.HUD_STRIP_IMG.getHeight() - Constants.SQUARE_GREEN_BUTTON.getHeight()) >> 1),
					0, paint);
			if (coinButtonPress) {
				GraphicsUtil.drawBitmap(g, Constants.SQUARE_GREEN_BUTTON_SEL.getImage(), HUD_START_X + ResortTycoonCanvas.getInstance().getHudStripImages().getWidth() - (HUD_START_X >> 1), coinBarY
						+ ((Constants.HUD_STRIP_IMG.getHeight() - Constants.SQUARE_GREEN_BUTTON.getHeight()) >> 1), 0, paint);

			}
			GraphicsUtil.drawBitmap(g, Constants.PLUS_IMG.getImage(), HUD_START_X + ResortTycoonCanvas.getInstance().getHudStripImages().getWidth() - (HUD_START_X >> 1)
					+ ((Constants.SQUARE_GREEN_BUTTON.getWidth() - Constants.PLUS_IMG.getWidth()) >> 1), coinBarY
					+ ((Constants.HUD_STRIP_IMG.getHeight() - Constants.SQUARE_GREEN_BUTTON.getHeight()) >> 1) + ((Constants.SQUARE_GREEN_BUTTON.getHeight() - Constants.PLUS_IMG.getHeight()) >> 1),
					0, paint);
		}
		
		
		Constants.HUD_NUMBER_FONT.setColor(7);
		// The income figure is centred horizontally and vertically in the coin strip.
		Constants.HUD_NUMBER_FONT.drawString(g, "" + ResortTycoonCanvas.getpreciousVal(ShopSerialize.getTOTAL_INCOME()), HUD_START_X
				+ ((ResortTycoonCanvas.getInstance().getHudStripImages().getWidth() - Constants.HUD_NUMBER_FONT.getStringWidth("" + ResortTycoonCanvas.getpreciousVal(ShopSerialize.getTOTAL_INCOME()))) >> 1), coinBarY
				+ ((Constants.HUD_STRIP_IMG.getHeight() - Constants.HUD_NUMBER_FONT.getFontHeight()) >> 1), 0, paint);
		// The coin sparkle plays until its effect reports over; then the flag is cleared, and
		// setPlayEffectOnCoinHud must be called again to replay it.
		if (playEffectOnCoinHud) {
			if (!effectOnCoinHud.isEffectOver()) {
				effectOnCoinHud.paint(g, HUD_START_X + (ResortTycoonCanvas.getInstance().getHudStripImages().getWidth() >> 1), coinBarY + (Constants.HUD_STRIP_IMG.getHeight() >> 1), false,
						paint);
			} else {
				playEffectOnCoinHud = false;
			}
		}
		// In canvas state 14 or 16 with engine state 4, the gem strip sits beside the coin strip;
		// otherwise it sits below it. gemsBarX and gemsBarY are stored here, so the pointer
		// handlers hit-test whichever layout was painted last.
		if ((ResortTycoonCanvas.getCanvasState() == 14 || ResortTycoonCanvas.getCanvasState() == 16)
				&& ResortTycoonEngine.getEngineState() == 4) {
			gemsBarX = HUD_START_X + ((ResortTycoonCanvas.getInstance().getHudStripImages().getWidth() + (Constants.SQUARE_GREEN_BUTTON.getWidth() << 1)));
			gemsBarY = HUD_START_Y << 1;			
			Constants.HUD_NUMBER_FONT.setColor(7);			
			GraphicsUtil.drawBitmap(g, ResortTycoonCanvas.getInstance().getHudStripImages(), gemsBarX, gemsBarY, 0, paint);
			GraphicsUtil.drawBitmap(g, Constants.GEM_IMG.getImage(), gemsBarX + Constants.PADDING, gemsBarY + ((Constants.HUD_STRIP_IMG.getHeight() - Constants.GEM_IMG.getHeight()) >> 1),
					20, paint);
			if(ResortTycoonCanvas.getCanvasState() != 16){
				GraphicsUtil.drawBitmap(g, Constants.SQUARE_GREEN_BUTTON.getImage(), gemsBarX + ResortTycoonCanvas.getInstance().getHudStripImages().getWidth() - (HUD_START_X >> 1), gemsBarY
						+ ((Constants.HUD_STRIP_IMG.getHeight() - Constants.SQUARE_GREEN_BUTTON.getHeight()) >> 1), 0, paint);
				if (gemsButtonPress) {
					GraphicsUtil.drawBitmap(g, Constants.SQUARE_GREEN_BUTTON_SEL.getImage(), gemsBarX + ResortTycoonCanvas.getInstance().getHudStripImages().getWidth() - (HUD_START_X >> 1), gemsBarY
							+ ((Constants.HUD_STRIP_IMG.getHeight() - Constants.SQUARE_GREEN_BUTTON.getHeight()) >> 1), 0, paint);
				}
				GraphicsUtil.drawBitmap(g, Constants.PLUS_IMG.getImage(), gemsBarX + ResortTycoonCanvas.getInstance().getHudStripImages().getWidth() - (HUD_START_X >> 1)
						+ ((Constants.SQUARE_GREEN_BUTTON.getWidth() - Constants.PLUS_IMG.getWidth()) >> 1), gemsBarY
						+ ((Constants.HUD_STRIP_IMG.getHeight() - Constants.SQUARE_GREEN_BUTTON.getHeight()) >> 1) + ((Constants.SQUARE_GREEN_BUTTON.getHeight() - Constants.PLUS_IMG.getHeight()) >> 1),
						0, paint);
			}
			Constants.HUD_NUMBER_FONT.drawString(g, "" + ShopSerialize.getTOTAL_GEMS(), gemsBarX
					+ ((ResortTycoonCanvas.getInstance().getHudStripImages().getWidth() - Constants.HUD_NUMBER_FONT.getStringWidth("" + ShopSerialize.getTOTAL_GEMS())) >> 1), gemsBarY + ((Constants.HUD_STRIP_IMG.getHeight() - Constants.HUD_NUMBER_FONT.getFontHeight()) >> 1), 0, paint);
		} else {
			
			gemsBarX = HUD_START_X ;
			gemsBarY = HUD_START_Y + Constants.SQUARE_GREEN_BUTTON.getHeight() + Constants.POP_UP_PADDING;
			GraphicsUtil.drawBitmap(g, ResortTycoonCanvas.getInstance().getHudStripImages(), gemsBarX, gemsBarY, 0, paint);
			GraphicsUtil.drawBitmap(g, Constants.GEM_IMG.getImage(), gemsBarX + Constants.PADDING, gemsBarY + ((Constants.HUD_STRIP_IMG.getHeight() - Constants.GEM_IMG.getHeight()) >> 1),
					20, paint);
			if(ResortTycoonCanvas.getCanvasState() != 16){
				GraphicsUtil.drawBitmap(g, Constants.SQUARE_GREEN_BUTTON.getImage(), gemsBarX + ResortTycoonCanvas.getInstance().getHudStripImages().getWidth() - (HUD_START_X >> 1), gemsBarY
						+ ((Constants.HUD_STRIP_IMG.getHeight() - Constants.SQUARE_GREEN_BUTTON.getHeight()) >> 1), 0, paint);
				if (gemsButtonPress) {
					GraphicsUtil.drawBitmap(g, Constants.SQUARE_GREEN_BUTTON_SEL.getImage(), gemsBarX + ResortTycoonCanvas.getInstance().getHudStripImages().getWidth() - (HUD_START_X >> 1), gemsBarY
							+ ((Constants.HUD_STRIP_IMG.getHeight() - Constants.SQUARE_GREEN_BUTTON.getHeight()) >> 1), 0, paint);

				}
				GraphicsUtil.drawBitmap(g, Constants.PLUS_IMG.getImage(), gemsBarX + ResortTycoonCanvas.getInstance().getHudStripImages().getWidth() - (HUD_START_X >> 1)
						+ ((Constants.SQUARE_GREEN_BUTTON.getWidth() - Constants.PLUS_IMG.getWidth()) >> 1), gemsBarY
						+ ((Constants.HUD_STRIP_IMG.getHeight() - Constants.SQUARE_GREEN_BUTTON.getHeight()) >> 1) + ((Constants.SQUARE_GREEN_BUTTON.getHeight() - Constants.PLUS_IMG.getHeight()) >> 1),
						0, paint);
			}
			Constants.HUD_NUMBER_FONT.setColor(7);
			Constants.HUD_NUMBER_FONT.drawString(g, "" + ShopSerialize.getTOTAL_GEMS(), gemsBarX
					+ ((ResortTycoonCanvas.getInstance().getHudStripImages().getWidth() - Constants.HUD_NUMBER_FONT.getStringWidth("" + ShopSerialize.getTOTAL_GEMS())) >> 1), gemsBarY
					+ ((Constants.HUD_STRIP_IMG.getHeight() - Constants.HUD_NUMBER_FONT.getFontHeight()) >> 1), 0, paint);
			
		}
		if (playEffectOnGemsHud) {
			if (!effectOnGemsHud.isEffectOver()) {
				effectOnGemsHud.paint(g, gemsBarX + (ResortTycoonCanvas.getInstance().getHudStripImages().getWidth() >> 1), gemsBarY + (Constants.HUD_STRIP_IMG.getHeight() >> 1), false,
						paint);
			} else {
				playEffectOnGemsHud = false;
			}
		}
		// The play-time block is drawn when the canvas or the previous canvas is in state 14, the
		// engine is not in state 4 and the canvas is not in state 16.
		if ((ResortTycoonCanvas.getCanvasState() == 14 || ResortTycoonCanvas.getPreviousState() == 14)
				&& (ResortTycoonEngine.getEngineState() != 4 && ResortTycoonCanvas.getCanvasState() != 16)) {
			// Bonus levels show only the timer; normal levels also show the customer counter.
			if (ResortTycoonEngine.isBonusLevelStart()) {
				paintTimer(g, paint);
			} else {
				paintTimer(g, paint);
				paint.setColor(color);
				// The customer bars glow yellow only when the customer goal and the level
				// objective are both complete.
				if (isCustomerComplete && ResortTycoonEngine.getInstance().isObjectiveComplete()) {

					paintWithYelloTint.setAlpha(HotelPreview.colorAlpha[truckBlinkCounter]);
					GraphicsUtil.drawBitmap(g, custBar1, custX, getCustY(), 0, paintWithYelloTint);
					GraphicsUtil.drawBitmap(g, custbar2, custX + Constants.HAPPY_BAR1.getWidth(), getCustY(), 0, paintWithYelloTint);

				}
				GraphicsUtil.drawBitmap(g, Constants.HAPPY_BAR1.getImage(), custX, getCustY(), 0, paint);
				GraphicsUtil.drawBitmap(g, Constants.HAPPY_BAR2.getImage(), custX + Constants.HAPPY_BAR1.getWidth(), getCustY(), 0, paint);
				GraphicsUtil.drawBitmap(g, Constants.TOTAL_CUST_ICON.getImage(), custX + Constants.HAPPY_BAR1.getWidth() + (Constants.HAPPY_BAR2.getWidth() - Constants.TOTAL_CUST_ICON.getWidth()
						>> 1), getCustY() + (Math.abs(Constants.HAPPY_BAR2.getHeight() - Constants.TOTAL_CUST_ICON.getHeight()) >> 1), 5, paint);
				Constants.HUD_NUMBER_FONT.setColor(7);
				ResortTycoonEngine.getInstance().getCurrentTime();

				// Shows generated customers over the maximum for the level.
				Constants.HUD_NUMBER_FONT.drawString(g, CustomerGenerateion.getGeneratedCustomerCount() + "/" + CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel(),
						custX + (Constants.HAPPY_BAR1.getWidth() >> 1), getCustY() + (Constants.HAPPY_BAR1.getHeight() >> 1), 272, paint);
				paint.setColor(color);
				if (isCustomerComplete) {
					GraphicsUtil.drawBitmap(g, Constants.COMPLETELY_FILLED_ICON.getImage(),
							custX + (Constants.HAPPY_BAR1.getWidth() >> 1) + Constants.HUD_NUMBER_FONT.getStringWidth("/" + CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel()),
							getCustY() + (Constants.HAPPY_BAR1.getHeight() >> 1), 257, paint);

					// The day-complete sparkle over the counter plays only once the generated
					// count reaches the maximum.
					if (ResortTycoonEngine.getInstance().isObjectiveComplete() && CustomerGenerateion.getGeneratedCustomerCount() >= CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel()) {
						if (!dayCompleteEffect.isEffectOver()) {

							dayCompleteEffect.paint(g, custX + (Constants.HAPPY_BAR1.getWidth() >> 1), getCustY() + (Constants.HAPPY_BAR1.getHeight() >> 1), false, paint);
						}
					}
				}

			}

			// happiness meter
			if (ResortTycoonEngine.getInstance().getCustomerhappiness() >= 100
					&& ResortTycoonEngine.getInstance().isObjectiveComplete()) {
				// A full meter with the objective done stops any zoom, draws the blinking yellow
				// glow behind the bars, then the plain meter over it.
				isZoomHappinesBar = false;
				paintWithYelloTint.setAlpha(HotelPreview.colorAlpha[truckBlinkCounter]);
				GraphicsUtil.paintRescaleIamge(g, custBar1, happyBar, smilyBarY, 0, 100, paintWithYelloTint);
				GraphicsUtil.paintRescaleIamge(g, custbar2, happyBar + (Constants.HAPPY_BAR1.getWidth() * 100 / 100), smilyBarY, 0, 100, paintWithYelloTint);
				paintHappinessBar(g, paint, Constants.HAPPY_BAR1.getImage(), Constants.HAPPY_BAR2.getImage());
			} else if (isRedTint) {
				// Red-tinted bars are used while isRedTint is set, until the zoom ends in update.
				paintHappinessBar(g, paint, Constants.HAPPY_BAR1_WITH_RED_TINT.getImage(), Constants.HAPPY_BAR2_WITH_RED_TINT.getImage());
			} else {
				paintHappinessBar(g, paint, Constants.HAPPY_BAR1.getImage(), Constants.HAPPY_BAR2.getImage());
			}
			// The trolley button is hidden while the trolley's resize power is active, unless it
			// is blinking from a held touch.
			if (!Trolley.getInstance().isGetTrollyResizePower() || isBlink) {
				introduceTrooleyBooster(g, paint);
			}
			intoduceHeroSpeedBooster(g, paint);
		}

		// The XP bar is skipped in canvas state 16, like the plus buttons.
		if(ResortTycoonCanvas.getCanvasState() != 16){
			paintXpBar(g, paint);
		}

		// The coin pulse is drawn over the strip at full alpha. The x is pulled left by half the
		// coin width so the rescaled coin stays over the original one.
		if (isRescaleCoin) {
			int tempAlpha = paint.getAlpha();
			paint.setAlpha(255);
			GraphicsUtil.paintRescaleIamge(g, Constants.COIN_IMG.getImage(), HUD_START_X + Constants.PADDING - (Constants.COIN_IMG.getWidth() >> 1), coinBarY
					+ ((Constants.HUD_STRIP_IMG.getHeight() - Constants.COIN_IMG.getHeight()) >> 1), 0, scaleArray[scaleCounter], paint);
			paint.setAlpha(tempAlpha);
		}
		
		// The gem pulse recomputes the strip position with the same two-layout rule used above.
		if (isRescaleGems) {

			if ((ResortTycoonCanvas.getCanvasState() == 14 || ResortTycoonCanvas.getCanvasState() == 16)
					&& ResortTycoonEngine.getEngineState() == 4) {
				gemsBarX = HUD_START_X + ((Constants.HUD_STRIP_IMG.getWidth() + (Constants.SQUARE_GREEN_BUTTON.getWidth() << 1)));
				gemsBarY = HUD_START_Y << 1;
				
			} else {
				
				gemsBarX = HUD_START_X;
				gemsBarY = HUD_START_Y + Constants.SQUARE_GREEN_BUTTON.getHeight() + Constants.POP_UP_PADDING;
			}
			int tempAlpha = paint.getAlpha();
			paint.setAlpha(255);
			GraphicsUtil.paintRescaleIamge(g, Constants.GEM_IMG.getImage(), gemsBarX + (Constants.POP_UP_PADDING >> 1) + Constants.PADDING, gemsBarY + Constants.POP_UP_PADDING
					+ ((Constants.HUD_STRIP_IMG.getHeight() - Constants.GEM_IMG.getHeight()) >> 1), 0, scaleArray[scaleCounterGems], paint);
			paint.setAlpha(tempAlpha);
		}
		// The XP tag pulses at alpha 200. update ends it after one step, so only entries 0 and 1
		// of scaleArray (100 and 120) are ever used.
		if (isRescaleXPTag()) {
			int tempAlpha = paint.getAlpha();
			paint.setAlpha(200);
			GraphicsUtil.paintRescaleIamge(g, Constants.XP_IMG.getImage(), xpBarX + Constants.PADDING, xpBarY + (Constants.POP_UP_PADDING >> 1)
					+ ((Constants.HUD_STRIP_XP_IMG1.getHeight() - Constants.XP_IMG.getHeight()) >> 1), 0, scaleArray[scaleCounterForXP], paint);
			paint.setAlpha(tempAlpha);

		}
		
		paint.setAlpha(alpha);
		paint.setColor(color);
		paint.setColorFilter(colFilter);
	}

	/**
	 * Draws every reward flight still on its line; finished flights wait in the queue until update
	 * credits them. The paint's alpha is restored afterwards.
	 */
	public void paintReward(Canvas g, Paint paint) {
		int tempAlpha = paint.getAlpha();

		for (int i = 0; i < getRewardVector().size(); i++) {
			CoinCollection t = ((CoinCollection) getRewardVector().elementAt(i));
			if (!t.isLineOver()) {
				t.paint(g, paint);
			}
		}
		paint.setAlpha(tempAlpha);
	}

	/**
	 * Draws the timer: red-tinted and pulsing in the final ten seconds, otherwise normal, with a
	 * tick icon and the day-complete sparkle once its goal is met.
	 */
	public void paintTimer(Canvas g, Paint paint) {
		int alpha = paint.getAlpha();

		if (ResortTycoonEngine.isBonusLevelStart()) {

			// In bonus levels the red timer shows only while the time is not yet over; the tick
			// appears when the day is over.
			if (ResortTycoonEngine.getInstance().getTotalSecond() <= 10 && !ResortTycoonEngine.getInstance().isTimeOver()) {
				paintTinted(g, paint);
			} else {
				paintNOrmalTimeer(g, paint, 100);
			}

			if (ResortTycoonEngine.isDayOver()) {
				Constants.HUD_NUMBER_FONT.setColor(7);
				GraphicsUtil.drawBitmap(g, Constants.COMPLETELY_FILLED_ICON.getImage(), getTimerX() + (Constants.HAPPY_BAR1.getWidth() >> 1)
						+ Constants.HUD_NUMBER_FONT.getStringWidth(ResortTycoonEngine.getInstance().getSec()) + Constants.HUD_NUMBER_FONT.getStringWidth(":") + Constants.PADDING, getTimerY()
						+ (Constants.HAPPY_BAR1.getHeight() >> 1), 257, paint);
				if (ResortTycoonEngine.getInstance().isObjectiveComplete() && ResortTycoonEngine.getInstance().isTimeOver()) {
					if (!dayCompleteEffect.isEffectOver()) {
						dayCompleteEffect.paint(g, getTimerX() + (Constants.HAPPY_BAR1.getWidth() >> 1), getTimerY() + (Constants.HAPPY_BAR1.getHeight() >> 1), false, paint);
					}
				}
			}

			paint.setAlpha(alpha);

		} else {
			
			// In normal levels the timer bars glow yellow when the timer goal and the objective
			// are both complete.
			if (isTimeComplete && ResortTycoonEngine.getInstance().isObjectiveComplete()) {
				GraphicsUtil.paintRescaleIamge(g, custBar1, getTimerX(), getTimerY(), 0, 100, paintWithYelloTint);
				GraphicsUtil.paintRescaleIamge(g, custbar2, getTimerX() + (Constants.HAPPY_BAR1.getWidth() * 100 / 100), getTimerY(), 0, 100, paintWithYelloTint);
			}
			
			if (!ResortTycoonEngine.getInstance().isTimeOver()) {
				if (ResortTycoonEngine.getInstance().getTotalSecond() <= 10) {
					paintTinted(g, paint);
				} else {
					paintNOrmalTimeer(g, paint, 100);
				}
			} else {
				paintNOrmalTimeer(g, paint, 100);
			}

			// The tick is placed to the right of the seconds and colon, one padding further on.
			if (isTimeComplete) {
				GraphicsUtil.drawBitmap(g, Constants.COMPLETELY_FILLED_ICON.getImage(), getTimerX() + (Constants.HAPPY_BAR1.getWidth() >> 1)
						+ Constants.HUD_NUMBER_FONT.getStringWidth(ResortTycoonEngine.getInstance().getSec()) + Constants.HUD_NUMBER_FONT.getStringWidth(":") + Constants.PADDING, getTimerY()
						+ (Constants.HAPPY_BAR1.getHeight() >> 1), 257, paint);

				if (ResortTycoonEngine.getInstance().isObjectiveComplete() && ResortTycoonEngine.getInstance().isTimeOver()) {
					if (!dayCompleteEffect.isEffectOver()) {
						dayCompleteEffect.paint(g, getTimerX() + (Constants.HAPPY_BAR1.getWidth() >> 1), getTimerY() + (Constants.HAPPY_BAR1.getHeight() >> 1), false, paint);
					}
				}
			}
		}
		paint.setAlpha(alpha);
	}

	/**
	 * Draws the XP strip: the grey track, a blue fill clipped to the current XP share, the XP
	 * icon, a "current/slab" label and the level number. Nothing is drawn when the previous state
	 * is 16 and the current state is 18.
	 */
	public void paintXpBar(Canvas g, Paint paint) {
		if (ResortTycoonCanvas.getPreviousState() != 16 || ResortTycoonCanvas.getCanvasState() != 18) {

			XpPostionX = xpBarX;
			GraphicsUtil.drawBitmap(g, Constants.HUD_STRIP_XP_IMG1.getImage(), XpPostionX, xpBarY, 0, paint);
			GraphicsUtil.drawBitmap(g, Constants.HUD_STRIP_XP_IMG2.getImage(), XpPostionX + Constants.HUD_STRIP_XP_IMG1.getWidth(), xpBarY + ((Constants.HUD_STRIP_XP_IMG1.getHeight() - Constants.HUD_STRIP_XP_IMG2
					.getHeight()) >> 1), 0, paint);

			GraphicsUtil.drawBitmap(g, Constants.HUD_STRIP_GRAY_IMG.getImage(), XpPostionX + ((Constants.HUD_STRIP_XP_IMG1.getWidth() - Constants.HUD_STRIP_GRAY_IMG.getWidth()) >> 1) + (Constants.XP_IMG.getWidth() >> 1), xpBarY
							+ ((Constants.HUD_STRIP_XP_IMG1.getHeight() - Constants.HUD_STRIP_GRAY_IMG.getHeight()) >> 1), 0, paint);

			// the blue bar is clipped to the current share of the XP slab
			GraphicsUtil.setClip(g, XpPostionX + ((Constants.HUD_STRIP_XP_IMG1.getWidth() - Constants.HUD_STRIP_GRAY_IMG.getWidth()) >> 1) + (Constants.XP_IMG.getWidth() >> 1), xpBarY
					+ ((Constants.HUD_STRIP_XP_IMG1.getHeight() - Constants.HUD_STRIP_GRAY_IMG.getHeight()) >> 1),
					(Constants.HUD_STRIP_BLUE_IMG.getWidth() * ResortTycoonCanvas.getCurrenXp() / Constants.XP_LEVEL_SLAB), Constants.HUD_STRIP_BLUE_IMG.getHeight());

			GraphicsUtil.drawBitmap(g, Constants.HUD_STRIP_BLUE_IMG.getImage(), XpPostionX + (Constants.XP_IMG.getWidth() >> 1) + ((Constants.HUD_STRIP_XP_IMG1.getWidth() - Constants.HUD_STRIP_GRAY_IMG
					.getWidth()) >> 1), xpBarY + ((Constants.HUD_STRIP_XP_IMG1.getHeight() - Constants.HUD_STRIP_GRAY_IMG.getHeight()) >> 1), 0, paint);
			g.restore();

			GraphicsUtil.drawBitmap(g, Constants.XP_IMG.getImage(), XpPostionX + Constants.PADDING, xpBarY + (Constants.POP_UP_PADDING >> 1)
					+ ((Constants.HUD_STRIP_XP_IMG1.getHeight() - Constants.XP_IMG.getHeight()) >> 1), 0, paint);
			Constants.HUD_NUMBER_FONT.setColor(2);
			Constants.HUD_NUMBER_FONT.drawString(g, Integer.toString(ResortTycoonCanvas.getCurrenXp()) + "/" + Constants.XP_LEVEL_SLAB, XpPostionX + (Constants.XP_IMG.getWidth() >> 1)
					+ ((Constants.HUD_STRIP_XP_IMG1.getWidth() - Constants.HUD_STRIP_GRAY_IMG.getWidth()) >> 1) + (Constants.HUD_STRIP_GRAY_IMG.getWidth() >> 1), xpBarY + ((Constants.HUD_STRIP_XP_IMG1.getHeight() - Constants.HUD_NUMBER_FONT.getStringHeight(Integer.toString(ResortTycoonCanvas.getCurrenXp())
					+ "/" + Constants.XP_LEVEL_SLAB)) >> 1), 20, paint);

			// The level number uses font colour 43 from level 100 upward and colour 22 below.
			if (ResortTycoonCanvas.getTotalXpLevel() >= 100) {
				Constants.HUD_NUMBER_FONT.setColor(43);
			} else {
				Constants.HUD_NUMBER_FONT.setColor(22);
			}
			Constants.HUD_NUMBER_FONT.drawString(g, Integer.toString(ResortTycoonCanvas.getTotalXpLevel()), XpPostionX + Constants.HUD_STRIP_XP_IMG1.getWidth()
					+ ((Constants.HUD_STRIP_XP_IMG2.getWidth() - Constants.HUD_NUMBER_FONT
							.getStringWidth(Integer.toString(ResortTycoonCanvas.getTotalXpLevel()))) >> 1), xpBarY + ((Constants.HUD_STRIP_XP_IMG2.getHeight() - Constants.HUD_NUMBER_FONT.getFontHeight()) >> 1), 0, paint);

		}
	}

	/**
	 * Handles a moving touch. A move large enough for the engine's drag test cancels the held
	 * press, so update can clear the button highlight. Touches on the plus buttons or the trolley
	 * button are consumed; in play, other touches go to XP and type 3 reward flights.
	 */
	public boolean pointerDragged(int x, int y) {

		if (ResortTycoonEngine.getInstance().isfromPointerDragged(pressedX, pressedY, x, y)) {
			pointerPresed = false;
		}
		// Touches on the coin or gem plus button are consumed without any action.
		if (com.garlevel.miniframework.Util.isInRect(HUD_START_X + Constants.HUD_STRIP_IMG.getWidth() - (HUD_START_X >> 1), HUD_START_Y + ((Constants.HUD_STRIP_IMG.getHeight() - Constants.SQUARE_GREEN_BUTTON.getHeight()) >> 1),
				Constants.SQUARE_GREEN_BUTTON.getWidth(), Constants.SQUARE_GREEN_BUTTON.getHeight(), x, y)) {
			return true;
		} else if (com.garlevel.miniframework.Util.isInRect(gemsBarX + ResortTycoonCanvas.getInstance().getHudStripImages().getWidth(), gemsBarY, Constants.SQUARE_GREEN_BUTTON.getHeight(),
				Constants.SQUARE_GREEN_BUTTON.getHeight(), x, y)) {
			return true;
		} else {
			// The trolley and reward checks apply only in canvas state 14 with engine state 0.
			if (ResortTycoonCanvas.getCanvasState() == 14 && ResortTycoonEngine.getEngineState() == 0) {
				if (com.garlevel.miniframework.Util.isInRect(HUD_START_X, getTrolleyBoostBarY(), Constants.POWER_CIRCLE.getWidth(), Constants.POWER_CIRCLE.getHeight()
						+ Constants.SPEED_BOOST_BUTTON_VALUE_BAR.getHeight(), x, y)) {
									// Dragging over the trolley button stops its blink but keeps
									// the touch.
									isBlink = false;
									return true;
					
				}
				else {
					isBlink = false;					
					for (int i = 0; i < getRewardVector().size(); i++) {
						CoinCollection t = ((CoinCollection) getRewardVector().elementAt(i));
						// Only reward types 2 and 3 react to touches.
						if (t.getRewardType() == 2
								|| t.getRewardType() == 3) {
						if(t.pointerDragged(x, y)){
							return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Records the press and marks which plus button or booster was hit. Returning true tells the
	 * caller the HUD consumed the touch.
	 */
	public boolean pointerPressed(int x, int y) {
		// Every new press clears the previous highlight and its countdown.
		pressCounter = 0;
		coinButtonPress = false;
		gemsButtonPress = false;
		pointerPresed = true;
		pressedX = x;
		pressedY = y;

		// The coin button hit box starts one button width before the strip's right end and is two
		// buttons wide.
		if (com.garlevel.miniframework.Util.isInRect(HUD_START_X + Constants.HUD_STRIP_IMG.getWidth() - Constants.SQUARE_GREEN_BUTTON.getWidth(), HUD_START_Y
				+ ((Constants.HUD_STRIP_IMG.getHeight() - Constants.SQUARE_GREEN_BUTTON.getHeight()) >> 1), Constants.SQUARE_GREEN_BUTTON.getWidth() << 1,
				Constants.SQUARE_GREEN_BUTTON.getHeight(), x, y)) {

			coinButtonPress = true;

			return true;
		} else if (com.garlevel.miniframework.Util.isInRect(gemsBarX + ResortTycoonCanvas.getInstance().getHudStripImages().getWidth(), gemsBarY, Constants.SQUARE_GREEN_BUTTON.getHeight(),
				Constants.SQUARE_GREEN_BUTTON.getHeight(), x, y)) {
			gemsButtonPress = true;

			return true;
		} else {
			if (ResortTycoonCanvas.getCanvasState() == 14 && ResortTycoonEngine.getEngineState() == 0) {
				if (ShopSerialize.isSpeedBoosterShown()) {
					if (com.garlevel.miniframework.Util.isInRect(herospeedBoostBarX, herospeedBoostBarY, Constants.SPEED_BOOST_BUTTON.getWidth(), Constants.SPEED_BOOST_BUTTON.getHeight()
							+ Constants.SPEED_BOOST_BUTTON_VALUE_BAR.getHeight(), x, y)) {
						// The booster blinks only when the player has more gems than the price and
						// no boost is running.
						if (ShopSerialize.getTOTAL_GEMS() > Constants.SPEEDBOOST_POWER_PRICE && !Hero.isSpeedBosstPower()) {
							isBlinkHeroSpeed = true;
						}										
						return true;
					}
				}
				if (ShopSerialize.isTrolleyBoosterShown()) {
				if (com.garlevel.miniframework.Util.isInRect(HUD_START_X, getTrolleyBoostBarY(), Constants.POWER_CIRCLE.getWidth(), Constants.POWER_CIRCLE.getHeight()
						+ Constants.SPEED_BOOST_BUTTON_VALUE_BAR.getHeight(), x, y)) {
					return true;
				 }
				}
				// Remaining touches go to reward flights of types 2 and 3; the first one that
				// accepts the touch ends the search.
				for (int i = 0; i < getRewardVector().size(); i++) {
					CoinCollection t = ((CoinCollection) getRewardVector().elementAt(i));
					if (t.getRewardType() == 2
							|| t.getRewardType() == 3) {
					 if(t.pointerPressed(x, y)){
					   return true;
					   }
				}
			}
		}
		}
		return false;
	}

	/**
	 * Acts on a released touch. A plus button opens the currency shop, a booster button buys its
	 * boost or shows the not-enough screen, and touches elsewhere go to reward flights. Blink
	 * flags are cleared first, so a press-and-release always ends the booster's enlarged circle.
	 */
	public boolean pointerReleased(int x, int y) {
		isBlink = false;
		isBlinkHeroSpeed = false;
		pointerPresed = false;
		if (com.garlevel.miniframework.Util.isInRect(HUD_START_X + Constants.HUD_STRIP_IMG.getWidth() - Constants.SQUARE_GREEN_BUTTON.getWidth(), HUD_START_Y
				+ ((Constants.HUD_STRIP_IMG.getHeight() - Constants.SQUARE_GREEN_BUTTON.getHeight()) >> 1), Constants.SQUARE_GREEN_BUTTON.getWidth() << 1,
				Constants.SQUARE_GREEN_BUTTON.getHeight(), x, y)) {

			// A highlight already past its countdown is cleared now; otherwise update clears it
			// after release.
			if (pressCounter > 2) {
				pressCounter = 0;
				coinButtonPress = false;
			}
			// The coin button opens the shop in state 0 with isCoin true; the gem button below
			// uses state 1 with isCoin false. Both switch the canvas to state 16.
			CurrencyShop.getInstance().setPurchase(false);
			ResortTycoonCanvas.isCoin = true;
			CurrencyShop.getInstance().setotherInfo("+icon from coins", "", -1, "", -1);
			CurrencyShop.getInstance().setShopState(0);
			SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
			CurrencyShop.getInstance().fetchEvent();
			ResortTycoonCanvas.getInstance().setCanvasState(16);

			return true;
		} else if (com.garlevel.miniframework.Util.isInRect(gemsBarX + ResortTycoonCanvas.getInstance().getHudStripImages().getWidth(), gemsBarY, Constants.SQUARE_GREEN_BUTTON.getHeight(),
				Constants.SQUARE_GREEN_BUTTON.getHeight(), x, y)) {
			if (pressCounter > 2) {
				pressCounter = 0;
				gemsButtonPress = false;
			}
			CurrencyShop.getInstance().setPurchase(false);
			ResortTycoonCanvas.isCoin = false;
			SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
			CurrencyShop.getInstance().setotherInfo("+icon from gems", "", -1, "", -1);
			CurrencyShop.getInstance().setShopState(1);
			CurrencyShop.getInstance().fetchEvent();
			ResortTycoonCanvas.getInstance().setCanvasState(16);
			return true;
		} else {
			if (ResortTycoonCanvas.getCanvasState() == 14 && ResortTycoonEngine.getEngineState() == 0) {
				if (com.garlevel.miniframework.Util.isInRect(herospeedBoostBarX, herospeedBoostBarY, Constants.SPEED_BOOST_BUTTON.getWidth(), Constants.SPEED_BOOST_BUTTON.getHeight()
						+ Constants.SPEED_BOOST_BUTTON_VALUE_BAR.getHeight(), x, y) && ShopSerialize.isSpeedBoosterShown()) {
					// A purchase needs no running boost and at least the price in gems; the price
					// is taken from the saved gem total before the boost starts.
					if (Hero.isSpeedBosstPower() == false && ShopSerialize.getTOTAL_GEMS() >= Constants.SPEEDBOOST_POWER_PRICE) {
						SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
						ShopSerialize.setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() - Constants.SPEEDBOOST_POWER_PRICE);
						SoundManager.getInstance().playSound(SoundManager.ROOM_CLAEN_SOUND);
						Hero.setSpeedBosstPower(true);
					} else if (ShopSerialize.getTOTAL_GEMS() < Constants.SPEEDBOOST_POWER_PRICE) {
						NotEnoughCoinClass.getInstance().reset(1, -1);
						ResortTycoonCanvas.getInstance().setCanvasState(18);

					}

					// The touch is consumed even when nothing was bought, for example while a
					// boost is already running.
					return true;
				}
				if (com.garlevel.miniframework.Util.isInRect(HUD_START_X, getTrolleyBoostBarY(), Constants.POWER_CIRCLE.getWidth(), Constants.POWER_CIRCLE.getHeight()
						+ Constants.SPEED_BOOST_BUTTON_VALUE_BAR.getHeight(), x, y) && ShopSerialize.isTrolleyBoosterShown()) {
					// Trolley purchase mirrors the speed booster, but it changes the trolley's
					// capacity instead of starting a hero boost.
					if (Trolley.getInstance().isGetTrollyResizePower() == false && ShopSerialize.getTOTAL_GEMS() >= Constants.SPEEDBOOST_POWER_PRICE) {
						SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
						ShopSerialize.setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() - Constants.SPEEDBOOST_POWER_PRICE);
						SoundManager.getInstance().playSound(SoundManager.ROOM_CLAEN_SOUND);
						Trolley.getInstance().changeTrolleyCapacity();
						// Logs an analytics event with the user id, launch count, current day and
						// session days.
						Analytics.logEventWithData("Trollies Booster Used",
								new String[] { "user id", "launch count", "game day", "Session Days" },
								new String[] { FlurryAnalyticsData.getInstance().getUserID(), FlurryAnalyticsData.getInstance().getLaunchCounter() + "",
										ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() + "", FlurryAnalyticsData.getInstance().getSessionDays() + "" });
					} else if (ShopSerialize.getTOTAL_GEMS() < Constants.SPEEDBOOST_POWER_PRICE) {
						NotEnoughCoinClass.getInstance().reset(1, -1);
						ResortTycoonCanvas.getInstance().setCanvasState(18);

					}

					return true;
				 }
				
				
				// The type 2 and type 3 branches behave the same: the first flight that accepts
				// the release consumes it.
				for (int i = 0; i < getRewardVector().size(); i++) {
					CoinCollection t = ((CoinCollection) getRewardVector().elementAt(i));
					if (t.getRewardType() == 2) {
					if(t.pointerReleased(x, y)){
						return true;
					}
				}else if (t.getRewardType() == 3){
				 if(t.pointerReleased(x, y)){
					 return true;
				 }
				  }
				}
			}
		}

		return false;
	}

	/**
	 * Credits every queued reward at once, finished or not, and empties the queue. The type 2 path
	 * raises levels and sets up the popup like update does, but it does not switch canvas state,
	 * play the level sound or light the stock menu's profit button.
	 */
	public void removeAllElements() {
		// walked backwards so removing an element does not skip the next one
		for (int i = getRewardVector().size() - 1; i >= 0; i--) {
			CoinCollection tempobj = (CoinCollection) getRewardVector().elementAt(i);
			switch (tempobj.getRewardType()) {
			case 0:
				setCurrentRestIncome(tempobj.getRewardAmount());
				getRewardVector().removeElementAt(i);
				break;

			case 1:
				setCurrentRestIncome(tempobj.getRewardAmount());
				getRewardVector().removeElementAt(i);
				break;

			case 2:
				// In restaurant 0 with engine state 0, collecting XP marks tutorial step 8 done
				// after step 7, and step 14 done after step 13.
				if (ResortTycoonCanvas.getRestaurantID() == 0) {
					if (TutorialHelp.isHelpShown(7) && !TutorialHelp.isHelpShown(8)
							&& ResortTycoonEngine.getEngineState() == 0) {
						TutorialHelp.setIsHelpShown(8);
					}
				}

				if (ResortTycoonCanvas.getRestaurantID() == 0) {
					if (TutorialHelp.isHelpShown(13) && !TutorialHelp.isHelpShown(14)
							&& ResortTycoonEngine.getEngineState() == 0) {
						TutorialHelp.setIsHelpShown(14);
					}
				}
				ResortTycoonCanvas.getcurrentRestorant().setTotalXP(
						ResortTycoonCanvas.getcurrentRestorant().getTotalXP() + (int) tempobj.getRewardAmount());

				if (ResortTycoonCanvas.getcurrentRestorant().getTotalXP() >= 500) {
					ResortTycoonCanvas.getcurrentRestorant().setresortXPLevel(
							ResortTycoonCanvas.getcurrentRestorant().getcurrentResortXPLevel() + ResortTycoonCanvas.getcurrentRestorant().getTotalXP() / 500);
					ResortTycoonCanvas.getcurrentRestorant().setTotalXP(
							ResortTycoonCanvas.getcurrentRestorant().getTotalXP() % 500);
				}

				ResortTycoonCanvas.setCurrenXp(ResortTycoonCanvas.getCurrenXp() + (int) tempobj.getRewardAmount());

				if (ResortTycoonCanvas.getCurrenXp() >= Constants.XP_LEVEL_SLAB) {
					int curentLevel = ResortTycoonCanvas.getTotalXpLevel();
					HotelPreview.getInstance().setGlowProfitButton(true);
					ResortTycoonCanvas.setTotalXpLevel(ResortTycoonCanvas.getTotalXpLevel() + ResortTycoonCanvas.getCurrenXp() / Constants.XP_LEVEL_SLAB);
					HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(), ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),
							ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit());
					if (curentLevel < ResortTycoonCanvas.getTotalXpLevel()) {
						XpLevelUpgradePopup.getInstance().setupgradeXpLevel(curentLevel, ResortTycoonCanvas.getTotalXpLevel());
					}
					ResortTycoonCanvas.setCurrenXp(ResortTycoonCanvas.getCurrenXp() % Constants.XP_LEVEL_SLAB);
				} else {
					if (ResortTycoonCanvas.getCurrenXp() >= Constants.XP_LEVEL_SLAB) {

						ResortTycoonCanvas.setCurrenXp(ResortTycoonCanvas.getCurrenXp() % Constants.XP_LEVEL_SLAB);
					}
				}

				getRewardVector().removeElementAt(i);

				break;

			case 3:
				setCurrentRestIncome(tempobj.getRewardAmount());
				getRewardVector().removeElementAt(i);
				break;
			case 4:
				ShopSerialize.setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() + (int) tempobj.getRewardAmount());
				getRewardVector().removeElementAt(i);
				break;

			case 5:
				ShopSerialize.setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() + (int) tempobj.getRewardAmount());
				getRewardVector().removeElementAt(i);
				break;
			case 6:
				switch (tempobj.getIsRewardTypeForFunAvtar()) {
				case 0:

					setCurrentRestIncome(tempobj.getRewardAmount());
					break;
				case 1:
					ShopSerialize.setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() + (int) tempobj.getRewardAmount());
					break;
				case 2:
					ResortTycoonCanvas.setCurrenXp(ResortTycoonCanvas.getCurrenXp() + (int) tempobj.getRewardAmount());
					break;

				default:
					break;
				}
				getRewardVector().removeElementAt(i);
				break;
			default:
				break;
			}
		}
		// Clears any entry a case left behind, such as rewards of unknown type.
		getRewardVector().removeAllElements();

	}

	/**
	 * Resets input, sound and goal state and empties the reward queue without crediting it. It
	 * also sets coin, gem and XP strip positions; coinBarY is assigned only here, so the coin
	 * strip sits at y 0 until this runs.
	 */
	public void reset() {
		isRoom_5_Open = false;
		isRedTint = false;
		pressCounter = 0;
		pointerPresed = false;
		coinButtonPress = false;
		gemsButtonPress = false;
		soundPlayCounter = 0;
		// Places the XP strip one and a half margins above the top. For example, HUD_START_Y 5
		// gives -(5 + 2) = -7.
		xpBarY = -(HUD_START_Y + (HUD_START_Y >> 1));
		coinBarY = HUD_START_Y << 1;
		zoomCounter = 0;
		isCustomerComplete = false;
		isTimeComplete = false;
		isZoomHappinesBar = false;
		getRewardVector().removeAllElements();
		gemsBarY = HUD_START_Y + Constants.SQUARE_GREEN_BUTTON.getHeight() + Constants.POP_UP_PADDING;
		// With the lres resource set, the XP strip is laid out after two strip widths and two and
		// a quarter button widths; otherwise it is centred on XP_BAR_X.
		if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
			xpBarX = HUD_START_X + (Constants.HUD_STRIP_IMG.getWidth() << 1) + (Constants.SQUARE_GREEN_BUTTON.getWidth() << 1) + (Constants.SQUARE_GREEN_BUTTON.getWidth() >> 2);
		} else {
			// For example, with XP_BAR_X 690 and parts 120 + 60 + 20 wide, the strip starts at 690
			// - (200 >> 1) = 590.
			xpBarX = XP_BAR_X - (Constants.HUD_STRIP_XP_IMG1.getWidth() + Constants.HUD_STRIP_XP_IMG2.getWidth() + Constants.POP_UP_PADDING >> 1);
		}

	}

	/**
	 * Lays out the play-time HUD and clears its per-level state, including the pulse, move flags
	 * and the shared effect. It reads dayCompleteEffect and gemsImage, so loadInGameHud must have
	 * run before it.
	 */
	public void resetmainMenuHud() {
		isRoom_5_Open = false;
		isRedTint = false;
		pointerPresed = false;
		pressCounter = 0;
		coinButtonPress = false;
		gemsButtonPress = false;
		soundPlayCounter = 0;
		percentCounter = 0;
		isIncreasepercet = false;
		// Despite its name, tempAlpha holds the font's colour index, which is restored after the
		// price width is measured with colour 2.
		int tempAlpha = Constants.HUD_NUMBER_FONT.getcolor();
		isMoveHUdCompleteCustomer = false;
		isMoveHUdCompleteTimer = false;
		dayCompleteEffect.reset();
		zoomCounter = 0;
		isCustomerComplete = false;
		isTimeComplete = false;
		isZoomHappinesBar = false;
		// The timer and the customer counter share one x, flush with the screen's right edge.
		setTimerX(Constants.SCREEN_WIDTH - (Constants.HAPPY_BAR1.getWidth() + Constants.HAPPY_BAR2.getWidth()));
		custX = timerX;
		smilyBarY = -HUD_START_Y;
		// Bonus levels put the timer at the top, where the customer counter would otherwise be;
		// custY then keeps its earlier value.
		if (ResortTycoonEngine.isBonusLevelStart()) {
			setTimerY(-HUD_START_Y);
		} else {
			setTimerY(Constants.SQUARE_GREEN_BUTTON.getHeight() + Constants.PADDING);
			setCustY(-HUD_START_Y);
		}
		Constants.HUD_NUMBER_FONT.setColor(2);
		gemsBarY = HUD_START_Y + Constants.SQUARE_GREEN_BUTTON.getHeight() + Constants.POP_UP_PADDING;

		happyBar = HUD_START_X + (HUD_START_X >> 1) + ResortTycoonCanvas.getInstance().getHudStripImages().getWidth() + Constants.SQUARE_GREEN_BUTTON.getWidth();

		// The speed booster sits below two button heights and a padding. The trolley booster
		// follows under the circle, the value bar and two paddings.
		herospeedBoostBarY = HUD_START_Y + (Constants.SQUARE_GREEN_BUTTON.getHeight() << 1) + Constants.POP_UP_PADDING;

		trolleyBoosterY = herospeedBoostBarY + Constants.POWER_CIRCLE.getHeight() + (Constants.PADDING << 1) + Constants.SPEED_BOOST_BUTTON_VALUE_BAR.getHeight();
		herospeedBoostBarX = HUD_START_X;
		// Centres the price text plus the gem icon inside the value bar, which itself is centred
		// under the power circle.
		speedGemsXPosition = HUD_START_X + (Constants.POWER_CIRCLE.getWidth() - Constants.SPEED_BOOST_BUTTON_VALUE_BAR.getWidth() >> 1)
				+ (Constants.SPEED_BOOST_BUTTON_VALUE_BAR.getWidth() - (Constants.HUD_NUMBER_FONT.getStringWidth(" " + Integer.toString(Constants.SPEEDBOOST_POWER_PRICE)) + gemsImage.getWidth()) >> 1);
		Constants.HUD_NUMBER_FONT.setColor(tempAlpha);
		xpBarY = -HUD_START_Y;

		if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
			xpBarX = HUD_START_X + (Constants.HUD_STRIP_IMG.getWidth() << 1) + (Constants.SQUARE_GREEN_BUTTON.getWidth() << 1) + (Constants.SQUARE_GREEN_BUTTON.getWidth() >> 2);
		} else {
			xpBarX = XP_BAR_X - (Constants.HUD_STRIP_XP_IMG1.getWidth() + Constants.HUD_STRIP_XP_IMG2.getWidth() + Constants.POP_UP_PADDING >> 1);
		}
	}

	public void setCustY(int custY) {
		this.custY = custY;
	}

	public void setCustomerComplete(boolean isCustomerComplete) {
		this.isCustomerComplete = isCustomerComplete;
	}

	/**
	 * Turning the coin sparkle on restarts it from the beginning; turning it off leaves the effect
	 * as it is.
	 */
	public void setPlayEffectOnCoinHud(boolean playEffectOnCoinHud) {
		this.playEffectOnCoinHud = playEffectOnCoinHud;
		if (this.playEffectOnCoinHud) {
			effectOnCoinHud.reset();
		}
	}

	public void setPlayEffectOnGemsHud(boolean playEffectOnGemsHud) {
		this.playEffectOnGemsHud = playEffectOnGemsHud;
		if (this.playEffectOnGemsHud) {
			effectOnGemsHud.reset();
		}
	}

	/**
	 * Turning a pulse off also rewinds its scale index, so the next pulse starts at 100 percent.
	 */
	public void setRescaleCoin(boolean isRescaleCoin) {
		this.isRescaleCoin = isRescaleCoin;
		if (!this.isRescaleCoin) {
			scaleCounter = 0;
		}
	}

	public void setRescaleGems(boolean isRescaleGems) {
		this.isRescaleGems = isRescaleGems;
		if (!this.isRescaleGems) {
			scaleCounterGems = 0;
		}
	}

	public void setRescaleXPTag(boolean isRescaleXPTag) {
		this.isRescaleXPTag = isRescaleXPTag;
		if (!this.isRescaleXPTag) {
			scaleCounterForXP = 0;
		}
	}

	/**
	 * Replaces the queue object; any flights in the old vector are dropped without being credited.
	 */
	public void setRewardVector(Vector reward) {
		this.rewardVector = reward;
	}

	/**
	 * Starts the speed booster intro: the shared effect is restarted and the booster is marked as
	 * shown in the saved shop data.
	 */
	public void setSpeedBoostEffectPlay() {
		speedBoostEffectPlay = true;
		dayCompleteEffect.reset();
		ShopSerialize.setSpeedBoosterShown(true);
	}

	public void setTimeComplete(boolean isTimeComplete) {
		this.isTimeComplete = isTimeComplete;
	}

	public void setTimerX(int timerX) {
		this.timerX = timerX;
	}

	public void setTimerY(int timerY) {
		this.timerY = timerY;
	}
	
	public void setTrolleyBoostBarY(int trolleyBoosterY) {
		this.trolleyBoosterY=trolleyBoosterY;
	}
	/**
	 * Unlike the speed booster, this does not reset the shared effect, so the intro plays from
	 * wherever that effect currently is.
	 */
	public void setTrolleyBoostEffectPlay() {
		trolleyBoostEffectPlay = true;		
	}

	/**
	 * Writes the static xpBarX, so the change affects every use of the HUD until the next reset.
	 */
	public void setpbarX(int svalue) {
		xpBarX = svalue;
	}

	public void unload() {
		Constants.SPEED_BOOST_BUTTON_VALUE_BAR.clear();
	}

	/**
	 * Advances the HUD by one frame: the button highlight countdown, the red timer pulse, the goal
	 * glow and move flags, the happiness zoom, the reward flights and the icon pulses.
	 */
	public void update() {

		// The pressed image stays for three frames after release: the counter reaches 3, passes 2,
		// and the flags clear.
		if (coinButtonPress || gemsButtonPress) {
			if (!pointerPresed) {
				pressCounter++;
				if (pressCounter > 2) {
					pressCounter = 0;
					coinButtonPress = false;
					gemsButtonPress = false;
					pointerPresed = false;
				}
			}

		}
		// The red timer pulse runs only in canvas state 14 with engine state 0, while between 1
		// and 9 seconds remain.
		if (ResortTycoonCanvas.getCanvasState() == 14 && ResortTycoonEngine.getEngineState() == 0) {
			if (ResortTycoonEngine.getInstance().getTotalSecond() < 10 && ResortTycoonEngine.getInstance().getTotalSecond() > 0) {
				if (isIncreasepercet) {
					timerUpdate(ResortTycoonEngine.getInstance().getTotalSecond(), 6);
				} else {
					percentCounter--;
					if (percentCounter <= 0) {
						isIncreasepercet = true;
						percentCounter = 0;

					}
				}
			}
		}
		// Once the objective is done, the glow alpha index keeps cycling. After the shared effect
		// finishes in state 14, the move flags are set for the timer (or for any bonus level) and
		// for a completed customer goal.
		if (ResortTycoonEngine.getInstance().isObjectiveComplete()) {
			truckBlinkCounter++;
			if (truckBlinkCounter >= HotelPreview.colorAlpha.length) {
				truckBlinkCounter = 0;
			}
			
			if(ResortTycoonCanvas.getCanvasState() == 14){
				if (dayCompleteEffect.isEffectOver()) {
					if (isTimeComplete || ResortTycoonEngine.isBonusLevelStart()) {
						isMoveHUdCompleteTimer = true;
					} 
					if (isCustomerComplete) {
						isMoveHUdCompleteCustomer = true;
					}
				}
			}
		}

		// The zoom ends after 15 updates and also drops the red tint.
		if (isZoomHappinesBar) {
			zoomCounter++;
			if (zoomCounter >= 15) {
				isRedTint = false;
				isZoomHappinesBar = false;
				zoomCounter = 0;
			}
		}

		// In canvas state 10 with upgrade menu state 1, reward flights pause unless the hotel
		// preview allows its effect to play.
		if(ResortTycoonCanvas.getCanvasState() == 10 && HotelPreview.getInstance().getUpgradeMenuState() == 1){
			if(HotelPreview.getInstance().canPlayEffect()){
				UpdateRewardVector();	
			}			
		} else {
			UpdateRewardVector();
		}
		

		// Each pulse steps once per frame and ends itself through its setter when the index
		// reaches the array length, which rewinds the index.
		if (isRescaleCoin()) {
			scaleCounter++;
			if (scaleCounter >= scaleArray.length) {
				getInstance().setRescaleCoin(false);
				scaleCounter = 0;
			}
		}

		if (isRescaleGems) {
			scaleCounterGems++;
			if (scaleCounterGems >= scaleArray.length) {
				getInstance().setRescaleGems(false);
				scaleCounterGems = 0;
			}
		}
		// The XP tag pulse ends once its counter passes 1.
		if (isRescaleXPTag) {
			scaleCounterForXP++;
			if (scaleCounterForXP > 1) {
				getInstance().setRescaleXPTag(false);
				scaleCounterForXP = 0;
			}
		}
	}
}
