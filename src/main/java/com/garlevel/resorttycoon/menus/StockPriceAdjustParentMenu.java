/*
 * Runs the stock price adjustment screen as one shared object that wraps a PriceAdjustMenu child.
 * It draws the bottom strip, the back button, a hint line and a frame, and forwards update, paint
 * and touch to the child only while in the price adjust state. While help is shown, input goes to
 * HotelIntroductionMenu instead. update moves the reinit state to the price adjust state, and
 * entering that state realigns and resets the child. Leaving by the back key or by releasing a tap
 * on the bottom-left button logs analytics for the current restaurant, sets the state to -1 and
 * switches the canvas to state 10.
 */
package com.garlevel.resorttycoon.menus;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ToggleIconControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.FlurryAnalyticsData;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.utility.HotelMath;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.util.SoundManager;

/**
 * Only one instance exists, created lazily by getInstance and reused, so fields like the child
 * menu and the help flag keep their values between visits.
 */
public class StockPriceAdjustParentMenu {

	private static StockPriceAdjustParentMenu parent;
	/**
	 * Starts at -1, which matches neither state constant, so paint, update and touch do nothing
	 * for the menu body until a caller sets REINIT_STATE or PRICE_ADJUST_PAGE_STATE; leaving the
	 * screen sets it back to -1.
	 */
	private int upgradeMenuState = -1;
	/**
	 * Built once in the constructor and kept for the life of the singleton; load, unload and
	 * setUpgradeMenuState prepare it again for each visit.
	 */
	private PriceAdjustMenu roomTeriffeMenu;

	/**
	 * When true, touch input is routed to HotelIntroductionMenu and the child menu gets none;
	 * reset clears it.
	 */
	private boolean isShowHelp;
	/**
	 * Set in load; paintParent loops with i <= stripCount, so it draws stripCount + 1 tiles. For
	 * example, a width of 800 and a tile width of 300 give 800/300 + 1 = 3, so 4 tiles land at x
	 * 0, 300, 600 and 900, covering the whole width.
	 */
	int stripCount;

	ToggleIconControl chilShopContainer;

	/**
	 * Top-left position of the hint text, set by reset from the measured hint width and height.
	 */
	private int helphintX;
	private int helpHintY;

	public static final int REINIT_STATE = 0;
	public static final int PRICE_ADJUST_PAGE_STATE = 1;

	String hint = null;

	/**
	 * Shared by the touch handlers and cleared at the start of each one; isBackButtonPressed
	 * declares its own local with this name and never touches this field.
	 */
	boolean isHandled = false;
	boolean isPressed = false;
	/**
	 * Only written by gettotalStock, which zeroes and rebuilds it on every call.
	 */
	private int totalStock;
	/**
	 * The press point is saved so pointerRelease can ask the engine whether the gesture was a drag
	 * rather than a tap.
	 */
	private int pressedX;
	private int pressedY;

	private StockPriceAdjustParentMenu() {
		roomTeriffeMenu = new PriceAdjustMenu();
		totalStock=0;
	}

	/**
	 * The check and creation are not synchronized, so the first call is expected on the thread
	 * that uses the menus.
	 */
	public static StockPriceAdjustParentMenu getInstance() {
		if (parent == null) {
			parent = new StockPriceAdjustParentMenu();
		}

		return parent;
	}

	/**
	 * Draws the square button in the bottom-left corner, then centers the back icon inside it by
	 * halving the size difference. For example, an 80 px button and a 40 px icon give an offset of
	 * (80 - 40) >> 1 = 20 on each axis. The touch handlers hit-test this same rectangle.
	 */
	private void paintBackKey(Canvas g, Paint paint) {
		GraphicsUtil.drawBitmap(g, Constants.MENU_SQUARE_BUTTON.getImage(), 0, Constants.SCREEN_HEIGHT - Constants.MENU_SQUARE_BUTTON.getHeight(), 0,
				paint);
		GraphicsUtil.drawBitmap(g, Constants.BACK_IMG.getImage(), (Constants.MENU_SQUARE_BUTTON.getWidth() - Constants.BACK_IMG.getWidth()) >> 1, Constants.SCREEN_HEIGHT
				- Constants.MENU_SQUARE_BUTTON.getHeight() + ((Constants.MENU_SQUARE_BUTTON.getHeight() - Constants.BACK_IMG.getHeight()) >> 1), 0, paint);
	}

	/**
	 * Dims the whole screen with black at alpha 150, but only when the canvas is in state 17. The
	 * paint's alpha, color and color filter are saved first and restored afterwards, so the
	 * caller's later drawing is unaffected.
	 */
	private void paintGraident(Canvas g, Paint paint) {

		if (ResortTycoonCanvas.getCanvasState() == 17) {
			int alpha = paint.getAlpha();
			int color = paint.getColor();
			ColorFilter clFilter = paint.getColorFilter();
			paint.setColor(Color.BLACK);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, g, paint, 150);
			paint.setAlpha(alpha);
			paint.setColor(color);
			paint.setColorFilter(clFilter);
		}
	}

	/**
	 * Draws the strip tiles, the back key, the hint and then a white frame. The caller's alpha is
	 * saved on entry because the frame forces alpha to 255.
	 */
	private void paintParent(Canvas g, Paint paint) {
		int alpha = paint.getAlpha();
		for (int i = 0; i <= stripCount; i++) {
			GraphicsUtil.drawBitmap(g, Constants.BOTTOM_STRIP_IMG.getImage(), i * Constants.BOTTOM_STRIP_IMG.getWidth(), Constants.SCREEN_HEIGHT, 9, paint);
		}
		paintBackKey(g, paint);

		paint.setColor(Color.WHITE);
		// The shared number font is recolored here and not restored, so other users of
		// HUD_NUMBER_FONT see this color afterwards.
		Constants.HUD_NUMBER_FONT.setColor(6);
		Constants.HUD_NUMBER_FONT.drawString(g, hint, helphintX, helpHintY, 257, paint);
		paint.setColor(Color.WHITE);
		paint.setAlpha(255);
		// Frame height is the screen minus the strip height, plus four paddings of overlap. For
		// example, a 480 px screen, a 100 px strip and a padding of 5 give 480 - (100 - 20) = 400.
		// The last argument passes PADDING as the frame thickness.
		GraphicsUtil.drawRect(
				0,
				0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT - (Constants.BOTTOM_STRIP_IMG.getHeight() - (Constants.PADDING << 2)), g, paint, Constants.PADDING);
		paint.setAlpha(alpha);
	}

	
	    /**
	     * Recomputes demand and supply for the current restaurant first, so the heart meter values
	     * read afterwards reflect the current stock and prices. It then logs one event whose key
	     * array and value array pair up by position. Restaurant IDs 0 to 3 each have their own key
	     * set, and any other ID logs nothing.
	     */
	    private void fetchAnlyticsData() {
	    	HotelMath.getInstance().calculateDemandSupply(      ResortTycoonCanvas
	    	.getcurrentRestorant());
	        if (ResortTycoonCanvas.getRestaurantID() == 0) {
	            Analytics
	            .logEventWithData(
	                            "Profit Back Pressed new",
	                            new String[] {
	                                    "user id",
	                                    "launch count",
	                                    "game day",
	                                    "Physical day",
	                                    "Sandwich",
	                                    "Salad",
	                                    "ColdDrinks",
	                                    "magazine",
	                                    "Swimming Pool",
	                            },
	                            new String[] { FlurryAnalyticsData.getInstance()
	                                    .getUserID(),
	                                    FlurryAnalyticsData.getInstance()
	                                            .getLaunchCounter()
	                                            + "",
	                                    ResortTycoonCanvas
	                                            .getcurrentRestorant()
	                                            .getCuranetDay() + "",
	                                    FlurryAnalyticsData.getInstance()
	                                            .getPhysicalDay() + "",
	                                    Math.round(HotelMath.getInstance()
	                                            .getItemHeartMeter()[0])
	                                            + " % love bar",
	                                    Math.round(HotelMath.getInstance()
	                                            .getItemHeartMeter()[1])
	                                            + " % love bar",
	                                    Math.round(HotelMath.getInstance()
	                                            .getItemHeartMeter()[2])
	                                            + " % love bar",
	                                    Math.round(HotelMath.getInstance()
	                                            .getItemHeartMeter()[3])
	                                            + " % love bar",
	                                    Math.round(HotelMath.getInstance()
	                                            .getItemHeartMeter()[4])
	                                            + " % love bar"
	                            });
	        }
	        
	         else if (ResortTycoonCanvas.getRestaurantID() == 1) {
	            // Same as the first restaurant, plus a sixth key paired with heart meter index 5.
	            Analytics
	            .logEventWithData(
	                            "Profit Back Pressed new",
	                            new String[] {
	                                    "user id",
	                                    "launch count",
	                                    "game day",
	                                    "Physical day",
	                                    "Sandwich",
	                                    "Salad",
	                                    "ColdDrinks",
	                                    "magazine",
	                                    "Swimming Pool",
	                                    "Mocktail"
	                            },
	                            new String[] { FlurryAnalyticsData.getInstance()
	                                    .getUserID(),
	                                    FlurryAnalyticsData.getInstance()
	                                            .getLaunchCounter()
	                                            + "",
	                                    ResortTycoonCanvas
	                                            .getcurrentRestorant()
	                                            .getCuranetDay() + "",
	                                    FlurryAnalyticsData.getInstance()
	                                            .getPhysicalDay() + "",
	                                    Math.round(HotelMath.getInstance()
	                                            .getItemHeartMeter()[0])
	                                            + " % love bar",
	                                    Math.round(HotelMath.getInstance()
	                                            .getItemHeartMeter()[1])
	                                            + " % love bar",
	                                    Math.round(HotelMath.getInstance()
	                                            .getItemHeartMeter()[2])
	                                            + " % love bar",
	                                    Math.round(HotelMath.getInstance()
	                                            .getItemHeartMeter()[3])
	                                            + " % love bar",
	                                    Math.round(HotelMath.getInstance()
	                                            .getItemHeartMeter()[4])
	                                            + " % love bar",
	                                    Math.round(HotelMath.getInstance()
	                                            .getItemHeartMeter()[5])
	                                            + " % love bar", });
	        }
	         else if (ResortTycoonCanvas.getRestaurantID() == 2) {
		            // Four item keys are paired with meter indices 0, 1, 3 and 4, skipping index
		            // 2, so keys and indices do not line up one to one.
		            Analytics
		            .logEventWithData(
		                            "Profit Back Pressed new",
		                            new String[] {
		                                    "user id",
		                                    "launch count",
		                                    "game day",
		                                    "Physical day",
		                                    "barbeq",
		                                    "barur",
		                                    "cocnut",
		                                    "Life Jacket"
		                            },
		                            new String[] { FlurryAnalyticsData.getInstance()
		                                    .getUserID(),
		                                    FlurryAnalyticsData.getInstance()
		                                            .getLaunchCounter()
		                                            + "",
		                                    ResortTycoonCanvas
		                                            .getcurrentRestorant()
		                                            .getCuranetDay() + "",
		                                    FlurryAnalyticsData.getInstance()
		                                            .getPhysicalDay() + "",
		                                    Math.round(HotelMath.getInstance()
		                                            .getItemHeartMeter()[0])
		                                            + " % love bar",
		                                    Math.round(HotelMath.getInstance()
		                                            .getItemHeartMeter()[1])
		                                            + " % love bar",
		                                    Math.round(HotelMath.getInstance()
		                                            .getItemHeartMeter()[3])
		                                            + " % love bar",
		                                    Math.round(HotelMath.getInstance()
		                                            .getItemHeartMeter()[4])
		                                            + " % love bar",
		                                     });
		        }
	         
	             else if (ResortTycoonCanvas.getRestaurantID() == 3) {
	 	            // Five item keys are paired with meter indices 0, 1, 3, 4 and 5, again
	 	            // skipping index 2.
	 	            Analytics
	 	            .logEventWithData(
	 	                            "Profit Back Pressed new",
	 	                            new String[] {
	 	                                    "user id",
	 	                                    "launch count",
	 	                                    "game day",
	 	                                    "Physical day",
	 	                                    "Shawarma",
	 	                                    "Kebab",
	 	                                    "Juice",
	 	                                    "Camel Ride",
	 	                                    "Ticket Counter"
	 	                            },
	 	                            new String[] { FlurryAnalyticsData.getInstance()
	 	                                    .getUserID(),
	 	                                    FlurryAnalyticsData.getInstance()
	 	                                            .getLaunchCounter()
	 	                                            + "",
	 	                                    ResortTycoonCanvas
	 	                                            .getcurrentRestorant()
	 	                                            .getCuranetDay() + "",
	 	                                    FlurryAnalyticsData.getInstance()
	 	                                            .getPhysicalDay() + "",
	 	                                    Math.round(HotelMath.getInstance()
	 	                                            .getItemHeartMeter()[0])
	 	                                            + " % love bar",
	 	                                    Math.round(HotelMath.getInstance()
	 	                                            .getItemHeartMeter()[1])
	 	                                            + " % love bar",
	 	                                    Math.round(HotelMath.getInstance()
	 	                                            .getItemHeartMeter()[3])
	 	                                            + " % love bar",
	 	                                    Math.round(HotelMath.getInstance()
	 	                                            .getItemHeartMeter()[4])
	 	                                            + " % love bar",
	 	                                    Math.round(HotelMath.getInstance()
	 	                                            .getItemHeartMeter()[5])
	 	                                            + " % love bar",
	 	                                     });
	         
	         

	        }
	    }

	public PriceAdjustMenu getRoomStockTeriffeMenu() {
		return roomTeriffeMenu;
	}
	public int getUpgradeMenuState() {
		return upgradeMenuState;
	}



	/**
	 * Sums the current stock of six stands, counting a stand only if it is unlocked. For example,
	 * an unlocked magazine stand holding 10 and an unlocked sandwich stand holding 5, with the
	 * rest locked, return 15.
	 */
	public int gettotalStock() {
		totalStock = 0;

		if (MagzineStand.getInstance().isUnlocked()) {
			totalStock += MagzineStand.getInstance().getCurrentStockCount();
		}

		if (Kitchen.getInstance().getGreenSaladStand().isUnlocked()) {
			totalStock += Kitchen.getInstance().getGreenSaladStand().getCurrentStockCount();
		}

		if (Kitchen.getInstance().getSandwichStand().isUnlocked()) {
			totalStock += Kitchen.getInstance().getSandwichStand().getCurrentStockCount();

		}

		if (ColdDrinkORSoftieStand.getInstance().isUnlocked()) {
			totalStock += ColdDrinkORSoftieStand.getInstance().getCurrentStockCount();
		}

		if (MocktailCounter.getInstance().isUnlocked()) {
			totalStock += MocktailCounter.getInstance().getCurrentStockCount();
		}

		if (SwimmingCostumeStand.getInstance().isUnlocked()) {
			totalStock += SwimmingCostumeStand.getInstance().getCurrentStockCount();
		}

		return totalStock;
	}

	/**
	 * Handles the hardware back key. The return value is true when this screen consumed the key.
	 * With help shown it returns true and does nothing. Otherwise the child is asked first: if it
	 * returns true the method returns false, and if it returns false the screen logs, resets its
	 * state and leaves to canvas state 10.
	 */
	public boolean isBackButtonPressed() {
		boolean isHandled = true;
		if (!isShowHelp) {
			if (!roomTeriffeMenu.isBackButtonPresed()) {
				 fetchAnlyticsData();
				setUpgradeMenuState(-1);
				SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
				ResortTycoonCanvas.getInstance().setCanvasState(10);
			} else {
				isHandled = false;
			}
		}
		return isHandled;
	}

	public boolean isShowHelp() {
		return isShowHelp;
	}

	/**
	 * Order matters here: the hint must be set before reset, because reset measures the hint's
	 * width and height to place it. The strip count uses integer division plus one so the last
	 * partial tile is still covered.
	 */
	public void load() {
		hint = "* " + LocalizedText.getGameLaguageText(148);
		reset();
		roomTeriffeMenu.loadContainer();
		stripCount = (Constants.SCREEN_WIDTH / Constants.BOTTOM_STRIP_IMG.getWidth()) + 1;
	}

	/**
	 * State -1 draws nothing of this screen. The help overlay is painted last so it sits on top of
	 * whatever state was drawn.
	 */
	public void paint(Canvas g, Paint paint) {

		switch (getUpgradeMenuState()) {
		case REINIT_STATE:
			paintGraident(g, paint);
			paintParent(g, paint);
			break;
		case PRICE_ADJUST_PAGE_STATE:
			paintGraident(g, paint);
			paintParent(g, paint);
			roomTeriffeMenu.paint(g, paint);
			break;
		}
		if (isShowHelp) {
			HotelIntroductionMenu.getInstance().paint(g, paint);
		}
	}

	public void pointerDragged(int pressX, int pressY) {

		isHandled = false;
		// In help mode, drags reach the introduction menu only when it is not in arrow mode; in
		// arrow mode they are ignored.
		if (isShowHelp && !HotelIntroductionMenu.getInstance().isUseArrow()) {
			HotelIntroductionMenu.getInstance().pointerDragged(pressX, pressY);
		} else if (!isShowHelp) {

			switch (getUpgradeMenuState()) {

			case PRICE_ADJUST_PAGE_STATE:
				roomTeriffeMenu.pointerDragged(pressX, pressY);
				break;
			}
		}
	}

	/**
	 * Records the press point for the later release check. The back button only marks the press as
	 * handled here; leaving the screen happens on release.
	 */
	public void pointerPressed(int pressX, int pressY) {
		pressedX = pressX;
		pressedY = pressY;
		isHandled = false;
		isPressed = false;
		if (isShowHelp && !HotelIntroductionMenu.getInstance().isUseArrow()) {
			HotelIntroductionMenu.getInstance().pointerPressed(pressX, pressY);
		} else if (isShowHelp) {

			// isHandled was cleared just above, so only the back button rectangle decides this
			// branch.
			if (!isHandled
					&& Util.isInRect(0, (Constants.SCREEN_HEIGHT) - Constants.MENU_SQUARE_BUTTON.getHeight(), Constants.MENU_SQUARE_BUTTON.getWidth(),
							Constants.MENU_SQUARE_BUTTON.getHeight(), pressX, pressY)) {
				isHandled = true;
			}
		} else {
			switch (getUpgradeMenuState()) {

			case PRICE_ADJUST_PAGE_STATE:
				// The child gets the press first, and the back button rectangle is tested only
				// when the child reports it did not consume the press.
				if (!roomTeriffeMenu.pointerPressed(pressX, pressY)) {
					if (!isHandled
							&& Util.isInRect(0, (Constants.SCREEN_HEIGHT) - Constants.MENU_SQUARE_BUTTON.getHeight(), Constants.MENU_SQUARE_BUTTON.getWidth(),
									Constants.MENU_SQUARE_BUTTON.getHeight(), pressX, pressY)) {
						isHandled = true;
					}
				}

				break;
			}
		}
	}

	/**
	 * Mirrors pointerPressed routing. Leaving the screen needs a release inside the back button
	 * that the engine does not classify as a drag from the saved press point, so a swipe that ends
	 * on the button does nothing.
	 */
	public void pointerRelease(int pressX, int pressY) {
		isHandled = false;
		 if(isShowHelp && !HotelIntroductionMenu.getInstance().isUseArrow()){
		 HotelIntroductionMenu.getInstance().pointerReleased(pressX, pressY);
		 }else

		if (isShowHelp) {

			// Arrow-mode help lands here and lets the back button close the whole screen, going
			// through the same exit steps as the back key.
			if (!ResortTycoonEngine.getInstance().isfromPointerDragged(pressX, pressY, pressedX, pressedY) && !isHandled
					&& Util.isInRect(0, (Constants.SCREEN_HEIGHT) - Constants.MENU_SQUARE_BUTTON.getHeight(), Constants.MENU_SQUARE_BUTTON.getWidth(),
							Constants.MENU_SQUARE_BUTTON.getHeight(), pressX, pressY)) {
				fetchAnlyticsData();
				setUpgradeMenuState(-1);
				SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
				ResortTycoonCanvas.getInstance().setCanvasState(10);
			}
		} else {
			switch (getUpgradeMenuState()) {

			case PRICE_ADJUST_PAGE_STATE:
				// The child gets the release first, and the back button is considered only when
				// the child returns false.
				if (!roomTeriffeMenu.pointerReleased(pressX, pressY)) {
					if (Util.isInRect(0, (Constants.SCREEN_HEIGHT) - Constants.MENU_SQUARE_BUTTON.getHeight(), Constants.MENU_SQUARE_BUTTON.getWidth(),
							Constants.MENU_SQUARE_BUTTON.getHeight(), pressX, pressY)) {
						if (!ResortTycoonEngine.getInstance().isfromPointerDragged(pressX, pressY, pressedX, pressedY) && !isHandled
								&& Util.isInRect(0, (Constants.SCREEN_HEIGHT) - Constants.MENU_SQUARE_BUTTON.getHeight(), Constants.MENU_SQUARE_BUTTON.getWidth(),
										Constants.MENU_SQUARE_BUTTON.getHeight(), pressX, pressY)) {
							fetchAnlyticsData();
							setUpgradeMenuState(-1);
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							ResortTycoonCanvas.getInstance().setCanvasState(10);
						}
					}
				}
				break;
			}
		}

	}

	/**
	 * Places the hint right-aligned just above the bottom edge. The font's color is saved, set to
	 * the one used for drawing while measuring, then restored. For example, a screen width of 800,
	 * a text width of 200 and a padding of 5 give x = 800 - (200 + 10) = 590. Y reduces to height
	 * - textHeight - padding, so a 480 px screen and 20 px text give 455. reset also clears help
	 * mode.
	 */
	public void reset() {
		int getcolor = Constants.HUD_NUMBER_FONT.getcolor();
		Constants.HUD_NUMBER_FONT.setColor(6);
		helphintX = Constants.SCREEN_WIDTH - (Constants.HUD_NUMBER_FONT.getStringWidth(hint) + (Constants.PADDING << 1));
		helpHintY = Constants.SCREEN_HEIGHT - Constants.BOTTOM_STRIP_IMG.getHeight() + (Constants.BOTTOM_STRIP_IMG.getHeight() - Constants.HUD_NUMBER_FONT.getStringHeight(hint))
				- Constants.PADDING;

		Constants.HUD_NUMBER_FONT.setColor(getcolor);
		setShowHelp(false);
	}

	public void setShowHelp(boolean isShowHelp) {
		this.isShowHelp = isShowHelp;
	}

	/**
	 * Entering PRICE_ADJUST_PAGE_STATE realigns the child container and resets its inner state to
	 * 0 before the new value is stored. Any other value, including -1, is stored without touching
	 * the child.
	 */
	public void setUpgradeMenuState(int upgradeMenuState) {

		if (upgradeMenuState == PRICE_ADJUST_PAGE_STATE) {
			roomTeriffeMenu.reAlignContainer();
			roomTeriffeMenu.setRoomTariffMenuState(0);
		}
		this.upgradeMenuState = upgradeMenuState;
	}

	/**
	 * Only the child has resources to release; the hint and positions are rebuilt by the next
	 * load.
	 */
	public void unload() {
		roomTeriffeMenu.unload();
	}

	/**
	 * A caller opens the screen by setting REINIT_STATE. The next update promotes it to
	 * PRICE_ADJUST_PAGE_STATE, which prepares the child, so for that one frame paint draws only
	 * the frame. State -1 does nothing here.
	 */
	public void update() {
		switch (getUpgradeMenuState()) {
		case REINIT_STATE:
			
			setUpgradeMenuState(PRICE_ADJUST_PAGE_STATE);

			break;
		case PRICE_ADJUST_PAGE_STATE:
			roomTeriffeMenu.update();
			break;
		}
	}

	public void ShowNextHelp(int introductionType) {
	}
}
