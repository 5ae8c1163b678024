/*
 * Runs a preview of a resort that is still for sale. It loads that resort's stands and customers
 * by restaurant ID, animates and paints them, and lets the player either return to the main menu
 * or buy the resort through a confirmation popup. A single shared instance is used. load() builds
 * the objects and the popup container. reset() must then run before painting or touch handling,
 * because it creates the unlock button bitmaps and fills the container's controls. After that,
 * update() re-sorts the paint list each tick. Touches set button highlight flags on press, act on
 * release, and update() clears the flags a few ticks later.
 */
package com.garlevel.resorttycoon.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.algoritham.InsertionSort;
import com.garlevel.algoritham.YPositionar;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.FlurryAnalyticsData;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.menus.NotEnoughCoinClass;
import com.garlevel.resorttycoon.menus.ResortBuildingPercent;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.ElevatorWatingCustomer;
import com.garlevel.resorttycoon.utility.GameAchievement;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.resorttycoon.view.stands.WashingMachine;
import com.garlevel.resorttycoon.view.stands.WashingMachineCompletedTask;
import com.garlevel.util.SoundManager;

import java.util.Vector;

/**
 * Holds screen state, button highlight flags and the depth-sorted draw list. Every method works on
 * the one instance returned by getInstance.
 */
public class DemoScreen {


	/**
	 * currentState starts at REINIT_STATE (0). In that state update() only re-sorts the paint
	 * list, and paint() draws just the background, the help overlay and the border.
	 */
	public static final int REINIT_STATE = 0;
	public static final int HOME_PAGE_STATE = 1;
	public static final int UNLOCK_RESORT_POPUP = 2;

	/**
	 * Created on the first getInstance call and reused for the rest of the process.
	 */
	private static DemoScreen parent;

	private ScrollableContainer container;
	private int currentState;

	/**
	 * Each flag selects the pressed bitmap for its button. pointerPressed sets it, and update
	 * clears it once the pointer is up.
	 */
	private boolean isBackPressed = false;
	private boolean isNextPressed = false;
	/**
	 * True while a touch is down and has not turned into a drag. update waits for this to be false
	 * before counting down the highlight.
	 */
	private boolean isPOinterPressed = false;

	/**
	 * Counts update ticks since release while a highlight flag is still on. Reset to 0 on each new
	 * press.
	 */
	int pressedCount = 0;
	boolean isHandled = false;
	boolean isPressed = false;

	/**
	 * Stays -1 until setActualSelectedShopId is called. Nothing in this screen reads it except the
	 * getter.
	 */
	private int actualSelectedShopId = -1;
	/**
	 * Draw list of YPositionar objects. refreshLayering rebuilds it through InsertionSort, and
	 * paintElements draws it front to back in that order.
	 */
	private Vector paintElement = new Vector();
	/**
	 * Null until reset() runs. paintPlayGameKey and the hit tests in pointerPressed and
	 * pointerRelease read its size, so they need reset first.
	 */
	private Bitmap unlockButton = null;
	private Bitmap unlockButtonPressed = null;
	
	/**
	 * Counts HOME_PAGE_STATE updates while tutorial 52 is unshown. At 5 the help arrow appears,
	 * and past 60 ShowNextHelp(52) runs.
	 */
	private int tutorailIndex;
	/**
	 * Recomputed by openNewresort after each purchase. It is false as soon as any shop is still
	 * for sale.
	 */
	boolean isAllResortUnlocked = true;
	

	private DemoScreen() {

	}

	/**
	 * Acts only for mask 52. It first marks that help as shown, so the counter in update stops
	 * advancing, and then forces the help overlay with its arrow over the back button: x is half
	 * the square button width, y is the top of the bottom row.
	 */
	private void ShowNextHelp(int mask) {
		if (mask == 52) {

			TutorialHelp.setIsHelpShown(mask);

			{
				HotelIntroductionMenu.getInstance().reinit();
				setShowHelp(true);
				HotelIntroductionMenu.getInstance().setForceHelp(true);
				HotelIntroductionMenu.getInstance().initArrow(
						Constants.MENU_SQUARE_BUTTON.getWidth() >> 1,
						Constants.SCREEN_HEIGHT
								- Constants.MENU_SQUARE_BUTTON.getHeight(),
						DemoScreen.getInstance(), false, -1, null);
			}
		}
	}

	/**
	 * Canvas state 6 leaves this screen. Before leaving, stand effects are reset and generated
	 * customers are unloaded so they don't carry over. The back highlight is cleared here because
	 * painting stops.
	 */
	private void backToMainMenu() {
		ResortTycoonCanvas.setFromDemoScreen(false);
		SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
		ResortTycoonCanvas.getInstance().setCanvasState(6);
		ResortTycoonEngine.getInstance().resetStandEfect();
		CustomerGenerateion.getInstance().unload();
		isBackPressed = false;

	}

	public static DemoScreen getInstance() {
		if (parent == null) {
			parent = new DemoScreen();
		}
		return parent;
	}

	/**
	 * Font slot 0 and image slots 0 and 1 are registered first, because the loaded layout refers
	 * to those resource slots. The layout is authored at 320x240 and mapped to the screen size. On
	 * any exception the trace is printed and container keeps its previous value.
	 */
	private void loadConfrimationContainer() {
		try {
			ResourceManager.getInstance().setFontResource(0,
					Constants.HUD_NUMBER_FONT);
			ResourceManager.getInstance().setImageResource(0,
					Constants.GREEN_BUTTON_IMG.getImage());
			ResourceManager.getInstance().setImageResource(1,
					Constants.ORANGE_BUTTON_IMG.getImage());

			container = Util.loadContainer(
					GTantra.getFileByteData("/rateus.menuex",
							ResortTycoonActivity.getInstance_2()), 320, 240,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);

			container.setEventManager(new EventManager() {

				// Only event id 4 is handled. Control 5 completes the purchase and control 6
				// closes the popup back to the home view. Other ids and sources are ignored.
				public void event(Event event) {

					if (event.getEventId() == 4) {
						switch (event.getSource().getId()) {

						case 5:
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							openNewresort();
							break;

						case 6:

							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							setState(DemoScreen.HOME_PAGE_STATE);
							break;

						}
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads the objects that exist for each restaurant ID. For example, ID 1 gets a mocktail
	 * counter and both washing machine parts but no newspaper stand load. ID 2 and ID 3 get a
	 * kitchen with the salad counter tantra and no cold drink stand. Only ID 3 loads the belly
	 * dancer. The reception, customers, couches, pool, costume stand and magazine stand are loaded
	 * for every ID.
	 */
	private void loadGameInfo() {
		HotelReception.getInstance().load();
		CustomerGenerateion.getInstance().load();
		Couch1.getInstance().load(1, null, 1, 1, false);
		Couch2.getInstance().load(1, null, 1, 1.0F, false);
		 SwimmingPool.getInstance().load(0);
		
		 if(ResortTycoonCanvas.getRestaurantID()==3){
			 BellyDancer.getInstance().load(0);
		}			
		SwimmingCostumeStand
				.getInstance()
				.load(0,
						ResortTycoonCanvas.getInstance()
								.getSwimmingCostumeStandTantra(),
						2.0F,
						2.0F, 2, false);
		
		MagzineStand
				.getInstance()
				.load(2,
						ResortTycoonCanvas.getInstance().getMagzineStandTantra(),
						2.0F,
						2.0F, 2, false);			
		
		if (ResortTycoonCanvas.getRestaurantID() == 0) {
			ColdDrinkORSoftieStand
					.getInstance()
					.load(3,
							ResortTycoonCanvas.getInstance()
									.getColdrinkStandTantra(),
							2.0F,
							2.0F, 2, false);
			Kitchen.getInstance().load(
					2,
					ResortTycoonCanvas.getInstance().getKitchencounter(),
					ResortTycoonCanvas.getInstance().getKitchencounter());
			NewsPaperStand.getInstance().load(0, null, 0, 0, 1, false);
			NewsPaperStand.getInstance().reset();
		} else if (ResortTycoonCanvas.getRestaurantID() == 1) {
			ColdDrinkORSoftieStand
					.getInstance()
					.load(2,
							ResortTycoonCanvas.getInstance()
									.getColdrinkStandTantra(),
							2.0F,
							2.0F, 2, false);
			Kitchen.getInstance().load(
					2,
					ResortTycoonCanvas.getInstance().getKitchencounter(),
					ResortTycoonCanvas.getInstance().getKitchencounter());
			MocktailCounter.getInstance().load(0,
					ResortTycoonCanvas.getInstance().getDrinkCounterTantra(),
					1.0F, 1.0F,
					1, false);
			// washingMachine
			WashingMachine
					.getInstance()
					.load(0,
							null,
							1.0F,
							1.0F, 1, false);
			WashingMachineCompletedTask
					.getInstance()
					.load(0,
							null,
							1.0F,
							1.0F, 1, false);
			WashingMachine.getInstance().reset();
		} else if (ResortTycoonCanvas.getRestaurantID() == 2
				|| ResortTycoonCanvas.getRestaurantID() == 3) {

			Kitchen.getInstance().load(
					2,
					ResortTycoonCanvas.getInstance().getKitchencounter(),
					ResortTycoonCanvas.getInstance().getSaladCounterTantra());
			NewsPaperStand.getInstance().load(0, null, 0, 0, 1, false);
			NewsPaperStand.getInstance().reset();

		}
		// These resets run whatever branch was taken above, so the same stands are reset for every
		// restaurant ID.
		Kitchen.getInstance().reset();
		MagzineStand.getInstance().reset();
		ColdDrinkORSoftieStand.getInstance().reset();
		HotelDecoratives.getInstance().reset();
		Couch1.getInstance().reset();
		Couch2.getInstance().reset();
		// Loaded last, after the stands it may depend on have been loaded and reset.
		ElevatorWatingCustomer.getInstance().load();
	}

	/**
	 * Buys the current resort. The achievement is granted only the first time. The price then
	 * moves from income to asset value: with 5000 coins and a price of 2000, income becomes 3000
	 * and assets grow by 2000. No coin check happens here; pointerRelease does that check before
	 * the popup can open.
	 */
	private void openNewresort() {

		if (!GameAchievement.getInstance().isAchievmentGetAlradey(
				GameAchievement.Unlock_new_Resort)) {
			GameAchievement.getInstance().addNewAchievement(
					GameAchievement.Unlock_new_Resort);

		}

		ShopSerialize
				.setTOTAL_INCOME(ShopSerialize.getTOTAL_INCOME()
						- LevelCreator.RESTAURANT_PRICE_IN_COINS[ResortTycoonCanvas
								.getRestaurantID()]);
		ShopSerialize
				.setTOTAL_ASSET_VALUE(ShopSerialize.getTOTAL_ASSET_VALUE()
						+ LevelCreator.RESTAURANT_PRICE_IN_COINS[ResortTycoonCanvas
								.getRestaurantID()]);
		((ShopSerialize) ResortTycoonCanvas.getRestaurantVector().elementAt(
				ResortTycoonCanvas.getRestaurantID())).setIsForSale(false);

		// Canvas state 11 is set and customers are unloaded before saving, so the saved data
		// already holds the new income and the cleared for-sale flag.
		ResortTycoonCanvas.getInstance().setCanvasState(11);
		unload();
		ResortTycoonCanvas.saveRms();

		
		
		isAllResortUnlocked = true;
		// Stops at the first shop still for sale. The analytics event below fires only when none
		// is left.
		for (int index = 0; index < ResortTycoonCanvas.getRestaurantVector()
				.size(); index++) {

			if (((ShopSerialize) ResortTycoonCanvas.getRestaurantVector()
					.elementAt(index)).isForSale) {
				isAllResortUnlocked = false;
				break;
			}
		}
		
		if(isAllResortUnlocked){
			Analytics.logEventWithData("All Resort Open", new String[] {
					"user id",
					"launch count",
					"Physical day",
					"total Coins",
					"total Gems" }, new String[] {
					FlurryAnalyticsData.getInstance().getUserID(),
					"" + FlurryAnalyticsData.getInstance().getLaunchCounter(),
					"" + FlurryAnalyticsData.getInstance().getPhysicalDay(),
					"" + ResortTycoonActivity.getTotalIncome(),
					"" + ResortTycoonActivity.getTotalGems() });
		}
		
	}

	

	/**
	 * The square button sits in the bottom-left corner, and the back icon is centred inside it.
	 * For an 80-pixel button and a 40-pixel icon, the icon x is (80 - 40) >> 1 = 20. The same
	 * halving centres it vertically.
	 */
	private void paintBackKey(Canvas canvas, Paint paint) {

		if (isBackPressed) {
			GraphicsUtil.drawBitmap(
					canvas,
					Constants.MENU_SQUARE_BUTTON_PRESSED.getImage(),
					0,
					Constants.SCREEN_HEIGHT
							- Constants.MENU_SQUARE_BUTTON.getHeight(), 0,
					paint);
		} else {
			GraphicsUtil.drawBitmap(canvas, Constants.MENU_SQUARE_BUTTON
					.getImage(), 0, Constants.SCREEN_HEIGHT
					- Constants.MENU_SQUARE_BUTTON.getHeight(), 0, paint);
		}
			// Drawn over either the normal or the pressed square, so the icon shows in both
			// states.
			GraphicsUtil.drawBitmap(
					canvas,
					Constants.BACK_IMG.getImage(),
					((Constants.MENU_SQUARE_BUTTON.getWidth() - Constants.BACK_IMG
							.getWidth()) >> 1),
					Constants.SCREEN_HEIGHT
							- Constants.MENU_SQUARE_BUTTON.getHeight()
							+ ((Constants.MENU_SQUARE_BUTTON.getHeight() - Constants.BACK_IMG
									.getHeight()) >> 1), 0, paint);
	}

	

	/**
	 * The back key is drawn before the unlock key, so where they overlap the unlock key is on top.
	 */
	private void paintButton(Canvas canvas, Paint paint) {
		paintBackKey(canvas, paint);
		paintPlayGameKey(canvas, paint);

	}

	/**
	 * Fixed layers are drawn before the sorted list and the Egypt tree after it. The elevator
	 * exists only for IDs 0 and 1 and the flower vase only for IDs 2 and 3. For ID 2, decoratives
	 * are skipped here because refreshLayering puts them into the sorted list instead.
	 */
	private void paintElements(Canvas canvas, Paint paint) {
			
			if (ResortTycoonCanvas.getRestaurantID() == 0
					|| ResortTycoonCanvas.getRestaurantID() == 1) {
				
			Elevator.getInstance().paint(canvas, paint,
					Constants.mapXY.getMapX(), Constants.mapXY.getmapY());
		}
			if (ResortTycoonCanvas.getRestaurantID() == 2
					|| ResortTycoonCanvas.getRestaurantID() == 3) {
				HotelDecoratives.getInstance().paintFlowerVase(
						canvas, paint);
			}

			CottageManager.getInstance().paint(canvas, paint);
			
			if (ResortTycoonCanvas.getRestaurantID() == 3) {
				BellyDancer.getInstance().paint(canvas, paint);
			}
			
			if(ResortTycoonCanvas.getRestaurantID() != 2){
				HotelDecoratives.getInstance().paintAllObjects(
						canvas, paint);
			}
			

			// Dispatches on the concrete type, because each object has its own paint method (the
			// lobby uses paintLobby). An element that matches no branch is skipped silently.
			for (int index = 0; index < paintElement.size(); index++) {
				YPositionar yAl = (YPositionar) paintElement.elementAt(index);
				if (yAl instanceof Customer) {
					Customer _curemt = ((Customer) yAl);
					_curemt.paint(canvas, paint);
				} else if (yAl instanceof DecorativeObjetcs) {
					DecorativeObjetcs _deco = ((DecorativeObjetcs) yAl);
					_deco.paint(canvas, paint);
				} else if ((yAl instanceof WashingMachine)) {
					((WashingMachine) yAl).paint(canvas, paint);
				}else if ((yAl instanceof Kitchen)) {
					((Kitchen) yAl).paint(canvas, paint);
				} else if ((yAl instanceof ColdDrinkORSoftieStand)) {
					((ColdDrinkORSoftieStand) yAl).paint(canvas, paint);
				} else if ((yAl instanceof Lobby)) {
					((Lobby) yAl).paintLobby(canvas, paint);
				} else if ((yAl instanceof NewsPaperStand)) {
					((NewsPaperStand) yAl).paint(canvas, paint);
				} else if ((yAl instanceof MagzineStand)) {
					((MagzineStand) yAl).paint(canvas, paint);
				} else if ((yAl instanceof SwimmingCostumeStand)) {
					((SwimmingCostumeStand) yAl).paint(canvas, paint);
				} else if ((yAl instanceof MocktailCounter)) {
					((MocktailCounter) yAl).paint(canvas, paint);
				} else if ((yAl instanceof Couch1)) {
					((Couch1) yAl).paint(canvas, paint);
				} else if ((yAl instanceof Couch2)) {
					((Couch2) yAl).paint(canvas, paint);
				} else if ((yAl instanceof HotelReception)) {
					((HotelReception) yAl).paint(canvas, paint);
				} else if ((yAl instanceof WashingMachineCompletedTask)) {
					((WashingMachineCompletedTask) yAl).paint(canvas, paint);
				} else if ((yAl instanceof SwimmingPool)) {
					// The pool is painted through its singleton instead of yAl. For ID 3 the camel
					// ride is drawn right after it, so it shares the pool's depth slot.
					SwimmingPool.getInstance().paint(canvas, paint);
					if(ResortTycoonCanvas.getRestaurantID()==3){
						SwimmingPool.getInstance().paintCamelRide(canvas, paint);
					}
				}

			}

			if(ResortTycoonCanvas.getRestaurantID() == 3){
				HotelDecoratives.getInstance().paintBigTreeForEgyptResrt(
						canvas, paint);
			}

		
	}

	/**
	 * While CottageManager reports alpha mode, both buttons are drawn with the grey tinted paint
	 * instead of the caller's paint.
	 */
	private void paintFrontUi(Canvas canvas, Paint paint) {
		if(CottageManager.isSetAlpha()){
			paintButton(canvas, ResortTycoonCanvas.paintGreyWithAplhaTint);
		} else{
			paintButton(canvas, paint);
		}
		
	}

	/**
	 * The unlock button is anchored with code 6 at the right screen edge. The hit tests assume it
	 * covers the last unlockButton.getWidth() pixels of the bottom row. The pressed bitmap is
	 * drawn over the normal one, not instead of it. The label is drawn half a padding below the
	 * button centre and the price half a padding above it.
	 */
	private void paintPlayGameKey(Canvas canvas, Paint paint) {

		int preCol = Constants.HUD_NUMBER_FONT.getFontStyle().getFontColor();
		GraphicsUtil.drawBitmap(canvas, unlockButton, Constants.SCREEN_WIDTH,
				Constants.SCREEN_HEIGHT - unlockButton.getHeight(), 6, paint);

		if (isNextPressed) {
			GraphicsUtil.drawBitmap(canvas, unlockButtonPressed,
					Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT - unlockButtonPressed.getHeight(),
					6, paint);
		}
		// Language 3 gets font colour 6 for the label and every other language gets colour 0. The
		// price always uses colour 7.
		if (LocalizedText.getInstance().getLanguageSelected() == 3) {
			Constants.HUD_NUMBER_FONT.setColor(6);
		} else {
			Constants.HUD_NUMBER_FONT.setColor(0);
		}

		Constants.HUD_NUMBER_FONT.drawString(
				canvas,
				LocalizedText.getGameLaguageText(57),
				Constants.SCREEN_WIDTH - (unlockButton.getWidth() >> 1),
				Constants.SCREEN_HEIGHT - (unlockButton.getHeight() >> 1)
						+ (Constants.PADDING >> 1), 20, paint);

		Constants.HUD_NUMBER_FONT.setColor(7);
		Constants.HUD_NUMBER_FONT
				.drawString(
						canvas,
						Integer.toString(LevelCreator.RESTAURANT_PRICE_IN_COINS[ResortTycoonCanvas
								.getRestaurantID()]) + "@",
						Constants.SCREEN_WIDTH - (unlockButton.getWidth() >> 1),
						Constants.SCREEN_HEIGHT - (unlockButton.getHeight() >> 1)
								- (Constants.PADDING >> 1), 24, paint);

		// Restores the colour read at entry, so other users of this shared font keep their colour.
		Constants.HUD_NUMBER_FONT.getFontStyle().setFontColor(preCol);

	}

	public static void port() {

	}

	/**
	 * Fills the popup built by loadConfrimationContainer, so container must be loaded first.
	 * Control 2 is the title (text 57 plus the hotel name), 5 is the green confirm button, 6 is
	 * the orange cancel button, 3 is the message body, and 1 is the frame that gets the nine-patch
	 * box.
	 */
	private void prepaperContainer() {
		TextControl _text = (TextControl) Util.findControl(container, 2);
		_text.setText(LocalizedText.getGameLaguageText(57)+" "+ResortBuildingPercent.hotelName[ResortTycoonCanvas.getRestaurantID()]);
		_text.setPallate(15);
		_text.setSelectionPallate(15);
		
		_text = (TextControl) Util.findControl(container, 5);
		_text.setText(LocalizedText.getGameLaguageText(261));
		_text.setBgImage(Constants.GREEN_BUTTON_IMG.getImage());
		_text.setSelectionBorderImage(Constants.GREEN_BUTTON_IMG_SEL.getImage());		
		_text.setPallate(0);
		_text.setSelectionPallate(0);
		_text = (TextControl) Util.findControl(container, 6);
		_text.setText(LocalizedText.getGameLaguageText(262));
		_text.setBgImage(Constants.ORANGE_BUTTON_IMG.getImage());
		_text.setSelectionBorderImage(Constants.GREEN_BUTTON_IMG_SEL.getImage());		
		_text.setPallate(0);
		_text.setSelectionPallate(0);
		
		MultilineTextControl _mtext = (MultilineTextControl) Util.findControl(
				container, 3);
		_mtext.setText(LocalizedText
				.getGameLaguageText(380));
		_mtext.setPallate(7);
		_mtext.setSelectionPallate(7);
		
		// The frame fill colour is opaque (alpha FF), with corner and edge images around it.
		NinePatchPNGBox	box = new NinePatchPNGBox(
				Constants.CORNER_TOP_LEFT_IMG.getImage(),
				Constants.CORNER_TOP_CENTER_IMG.getImage(),
				Constants.CORNER_CENTER_LEFT_IMG.getImage(), 
				0xFFEBE9DD,
				Constants.CORNER_CENTER__MIDDLE_IMG.getImage(),
				Constants.CORNER_BOTTOM_CENTER_IMG.getImage(),
				Constants.CORNER_CENTER_RIGHT_IMG.getImage(),
				Constants.CORNER_TOP_LEFT_FLIPED_IMG.getImage(),
				Constants.CORNER_BOTTOM_RIGHT_IMG.getImage(),
				Constants.CORNER_BOTTOM_LEFT_IMG.getImage());
        
		Util.findControl(container, 1).setNinePatchCornerPngBox(box);
		

		
	}

	/**
	 * Rebuilt from scratch on each call, so customers that moved since the last call are
	 * re-inserted at their current depth. Each insert keeps paintElement sorted, so the order of
	 * the calls here does not set the final draw order.
	 */
	private void refreshLayering() {

		paintElement.removeAllElements();

		for (int index = 0; index < CustomerGenerateion.getCustomerVector()
				.size(); index++) {
			YPositionar customer = (YPositionar) CustomerGenerateion
					.getCustomerVector().elementAt(index);
			InsertionSort.getInstance().insertTosortedPosition(customer,
					paintElement);

		}
		// The washing machines exist only for ID 1, matching what loadGameInfo loads.
		if (ResortTycoonCanvas.getRestaurantID() == 1) {
			// washing machine
			InsertionSort.getInstance().insertTosortedPosition(
					WashingMachineCompletedTask.getInstance(), paintElement);
			InsertionSort.getInstance().insertTosortedPosition(
					WashingMachine.getInstance(), paintElement);
		}
		InsertionSort.getInstance().insertTosortedPosition(
				Couch1.getInstance(), paintElement);
		InsertionSort.getInstance().insertTosortedPosition(
				Couch2.getInstance(), paintElement);
		// kitchencounter
		InsertionSort.getInstance().insertTosortedPosition(
				Kitchen.getInstance(), paintElement);
		// magzine stand
		InsertionSort.getInstance().insertTosortedPosition(
				MagzineStand.getInstance(), paintElement);
		// coldDrink
		
		
		if(ResortTycoonCanvas.getRestaurantID() != 2 && ResortTycoonCanvas.getRestaurantID() != 3){
			InsertionSort.getInstance().insertTosortedPosition(
					ColdDrinkORSoftieStand.getInstance(), paintElement);
		}
		// newsPaperStand
		InsertionSort.getInstance().insertTosortedPosition(
				NewsPaperStand.getInstance(), paintElement);
		// inserting hotelreception
		InsertionSort.getInstance().insertTosortedPosition(
				HotelReception.getInstance(), paintElement);
		// swimming pool
		InsertionSort.getInstance().insertTosortedPosition(
				SwimmingPool.getInstance(), paintElement);
		// swimming costume stand
		InsertionSort.getInstance().insertTosortedPosition(
				SwimmingCostumeStand.getInstance(), paintElement);

		// The mocktail counter is added for IDs 1 and 3, although loadGameInfo loads it only for
		// ID 1.
		if (ResortTycoonCanvas.getRestaurantID() == 1
				|| ResortTycoonCanvas.getRestaurantID() == 3) {
			InsertionSort.getInstance().insertTosortedPosition(
					MocktailCounter.getInstance(), paintElement);

		}
		// Only ID 2 sorts the decoratives with the other objects; for the other IDs, paintElements
		// draws them as a fixed layer.
		if (ResortTycoonCanvas.getRestaurantID() == 2) {
			for (int index = 0; index < HotelDecoratives.getInstance()
					.getDecoratives().size(); index++) {
				DecorativeObjetcs deco = (DecorativeObjetcs) HotelDecoratives
						.getInstance().getDecoratives().elementAt(index);
				InsertionSort.getInstance().insertTosortedPosition(deco,
						paintElement);
			}
		}
	}

	public int getActualSelectedShopId() {
		return actualSelectedShopId;
	}

	public int getUpgradeMenuState() {
		return currentState;
	}

	/**
	 * Returns whether the back key was consumed. While help is shown it returns true and does
	 * nothing. In REINIT_STATE it returns false, so the caller can handle the key itself.
	 */
	public boolean isBackButtonPressd() {

		boolean isHandle = true;

		if (!isShowHelp) {
			switch (currentState) {
			case HOME_PAGE_STATE:
				backToMainMenu();
				break;
			case UNLOCK_RESORT_POPUP:
				setState(DemoScreen.HOME_PAGE_STATE);
				break;
			default:
				isHandle = false;
				break;
			}
		}

		return isHandle;
	}

	public boolean isShowHelp() {
		return isShowHelp;
	}

	/**
	 * The game objects load before the container, and the container is realigned to the screen
	 * right after it is built. reset() is still needed before painting.
	 */
	public void load() {
		loadGameInfo();
		loadConfrimationContainer();
		Util.reallignContainer(container);

	}

	/**
	 * The background is drawn first in every state. In HOME_PAGE_STATE the gradient sits between
	 * the scene and the buttons. In the popup state it is drawn over the buttons and HUD, so only
	 * the container stays undimmed. Canvas states 16 and 18 skip the gradient.
	 */
	public void paint(Canvas canvas, Paint paint) {
		ResortTycoonCanvas.getInstance().paintBG(canvas, paint);

		int alpha = paint.getAlpha();

		switch (currentState) {
		case HOME_PAGE_STATE:
			paintElements(canvas, paint);
			if (ResortTycoonCanvas.getCanvasState() != 18
					&& ResortTycoonCanvas.getCanvasState() != 16) {
				ResortTycoonCanvas.getInstance().paintGraident(canvas, paint,
						50);
			}

			paintFrontUi(canvas, paint);
			Hud.getInstance().paint(canvas, paint);
			break;

		case UNLOCK_RESORT_POPUP:

			// While isHideNotifyCallled is set, the scene is not drawn behind the popup.
			if (!ResortTycoonCanvas.isHideNotifyCallled) {

				

				paintElements(canvas, paint);
			}

			paintFrontUi(canvas, paint);
			Hud.getInstance().paint(canvas, paint);

			if (ResortTycoonCanvas.getCanvasState() != 18
					&& ResortTycoonCanvas.getCanvasState() != 16) {
				ResortTycoonCanvas.getInstance().paintGraident(canvas, paint,
						50);
			}

			container.paintUI(canvas, paint);

			break;

		}

		if (isShowHelp) {
			HotelIntroductionMenu.getInstance().paint(canvas, paint);
		}

		// The border is drawn with opaque white, PADDING thick, around the whole screen. The
		// caller's alpha is then restored.
		paint.setColor(0xFFFFFFFF);
		paint.setAlpha(255);

		GraphicsUtil.drawRect(0, 0, Constants.SCREEN_WIDTH,
				Constants.SCREEN_HEIGHT, canvas, paint, Constants.PADDING);

		paint.setAlpha(alpha);

	}

	/**
	 * pressedX and pressedY feed the drag test in pointerRelease, and pressX and pressY feed the
	 * one in pointerDragged. Both pairs hold the same press point.
	 */
	private int pressedX;
	private int pressedY;
	private int pressX;
	private int pressY;

	public void pointerDragged(int x, int y) {

		// Once the movement counts as a drag, the pointer no longer counts as pressed. That lets
		// update start clearing any button highlight even before release.
		if (ResortTycoonEngine.getInstance().isfromPointerDragged(pressX,
				pressY, x, y)) {
			isPOinterPressed = false;
		}

		switch (currentState) {
		case HOME_PAGE_STATE:

			if (!Util.isInRect(0, Constants.SCREEN_HEIGHT
					- Constants.MENU_SQUARE_BUTTON.getHeight(),
					Constants.MENU_SQUARE_BUTTON.getWidth(),
					Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)) {
			}

			if (!Util.isInRect(Constants.SCREEN_WIDTH
					- Constants.MENU_SQUARE_BUTTON.getWidth(), Constants.SCREEN_HEIGHT
					- Constants.MENU_SQUARE_BUTTON.getHeight(),
					Constants.MENU_SQUARE_BUTTON.getWidth(),
					Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)) {
			}

			break;
		// In the popup state, drags go only to the container.
		case UNLOCK_RESORT_POPUP:
			container.pointerDragged(x, y);
			break;

		}

	}

	/**
	 * A press only sets highlight flags; the actual action waits for pointerRelease. All flags and
	 * the tick counter are cleared first, so a highlight from an earlier tap cannot linger. The
	 * HUD gets first chance at the touch, and the screen buttons are tested only if the HUD
	 * returns false.
	 */
	public void pointerPressed(int x, int y) {
		isBackPressed = false;
		isNextPressed = false;
		isPOinterPressed = true;
		isHandled = false;
		pressedX = x;
		pressedY = y;
		pressX = x;
		pressY = y;
		pressedCount = 0;
		switch (currentState) {
		case HOME_PAGE_STATE:
			// For ID 3 the pool also receives the press, whether or not the HUD then consumes it.
			if(ResortTycoonCanvas.getRestaurantID()==3){
			SwimmingPool.getInstance().pointerPressed(x, y);	
			}
			
			if (!Hud.getInstance().pointerPressed(x, y)){
				if (!isHandled
						&& Util.isInRect(
								0,
								Constants.SCREEN_HEIGHT
										- Constants.MENU_SQUARE_BUTTON
												.getHeight(),
								Constants.MENU_SQUARE_BUTTON.getWidth(),
								Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)) {
					isBackPressed = true;

				}

				else if (!isHandled
						&& Util.isInRect(
								Constants.SCREEN_WIDTH
										- unlockButton.getWidth(),
								Constants.SCREEN_HEIGHT
										- unlockButton.getHeight(),
								unlockButton.getWidth(),
								unlockButton.getHeight(), x, y)) {
					isNextPressed = true;

				}
			
			}
			break;
		case UNLOCK_RESORT_POPUP:
			container.pointerPressed(x, y);
			break;

		}
	}

	/**
	 * In HOME_PAGE_STATE, a release first dismisses forced help or help 52. Then, if the HUD does
	 * not consume the release, it acts on the button under the finger. A release that counts as a
	 * drag from the press point triggers neither button.
	 */
	public void pointerRelease(int x, int y) {
		isPOinterPressed = false;

		isHandled = false;
		switch (currentState) {
		case HOME_PAGE_STATE:
			if(ResortTycoonCanvas.getRestaurantID()==3){
			SwimmingPool.getInstance().pointerReleased(x, y);
			}
			if(isShowHelp && ( HotelIntroductionMenu.getInstance().isForceHelp() ||  HotelIntroductionMenu.getInstance().getIndexID()==52)){
				setShowHelp(false);
				HotelIntroductionMenu.getInstance().reinit();
			}
			if (!Hud.getInstance().pointerReleased(x, y))
			if (getUpgradeMenuState() == HOME_PAGE_STATE) {
				if (!isHandled
						&& !ResortTycoonEngine.getInstance()
								.isfromPointerDragged(x, y, pressedX, pressedY)
						&& Util.isInRect(
								0,
								Constants.SCREEN_HEIGHT
										- Constants.MENU_SQUARE_BUTTON
												.getHeight(),
								Constants.MENU_SQUARE_BUTTON.getWidth(),
								Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)) {
					// Leaving through the back key marks tutorial 52 as done, so the hint is not
					// offered again.
					if(!TutorialHelp.isHelpShown(52)){
						TutorialHelp.setIsHelpShown(52);
						setShowHelp(false);
						HotelIntroductionMenu.getInstance().reinit();
					}
					backToMainMenu();
				} else if (!isHandled
						&& !ResortTycoonEngine.getInstance()
								.isfromPointerDragged(x, y, pressedX, pressedY)
						&& Util.isInRect(
								Constants.SCREEN_WIDTH
										- unlockButton.getWidth(),
								Constants.SCREEN_HEIGHT
										- unlockButton.getHeight(),
								unlockButton.getWidth(),
								unlockButton.getHeight(), x, y)) {


					setShowHelp(false);
					HotelIntroductionMenu.getInstance().reinit();


					// Compares saved income with the price before opening the popup. With 1500
					// coins and a price of 2000, the not-enough-coins menu opens in canvas state
					// 18 and the popup does not.
					if (ShopSerialize.getTOTAL_INCOME() < LevelCreator.RESTAURANT_PRICE_IN_COINS[ResortTycoonCanvas
							.getRestaurantID()]) {

						NotEnoughCoinClass.getInstance().reset(
								2, -1);
						NotEnoughCoinClass.getInstance().setotherInfo("", -1);
						ResortTycoonCanvas.getInstance().setCanvasState(
								18);

					} else {
						ResortTycoonCanvas.setFromDemoScreen(false);
						if(!TutorialHelp.isHelpShown(52)){
							TutorialHelp.setIsHelpShown(52);
							setShowHelp(false);
							HotelIntroductionMenu.getInstance().reinit();
						}
						
						Analytics.logEventWithData("Shop unlocked",
								new String[] { 
								"user id",
								"launch count",
								"game day", 
								"shop id",
								"Physical day"},
								new String[] { 
								FlurryAnalyticsData.getInstance().getUserID(), 
								""+FlurryAnalyticsData.getInstance().getLaunchCounter(),
								""+ResortTycoonCanvas.getcurrentRestorant().getCuranetDay(),
								""+ResortTycoonCanvas.getRestaurantID(), 
								""+FlurryAnalyticsData.getInstance().getPhysicalDay()});
						
						// Only the popup state is entered here. The purchase itself happens when
						// popup control 5 fires.
						setState(UNLOCK_RESORT_POPUP);

					}
					
					// The unlock highlight is dropped as soon as it is acted on. The back
					// highlight is left for update to clear.
					isNextPressed = false;
				}
			}

			break;
		case UNLOCK_RESORT_POPUP:
			container.pointerReleased(x, y);
			break;

		}
	}

	/**
	 * Languages 0 and 2 use the green button images unchanged. Every other language gets copies
	 * scaled by 120 percent, so a 100x40 image becomes 120x48 to fit longer text. The pressed
	 * image is scaled the same way so the two stay aligned.
	 */
	public void reset() {
		if(ResortTycoonCanvas.getRestaurantID()==3){
			SwimmingPool.getInstance().reset();
			 BellyDancer.getInstance().reset();
		}
			
		
		unlockButton = null;
		if (LocalizedText.getInstance().getLanguageSelected() == 0
				|| LocalizedText.getInstance().getLanguageSelected() == 2) {
			unlockButton = Constants.GREEN_BUTTON_IMG.getImage();

			unlockButtonPressed = Constants.GREEN_BUTTON_IMG_SEL.getImage();

		} else {

			unlockButton = GraphicsUtil.getResizedBitmap(
					Constants.GREEN_BUTTON_IMG.getImage(),
					(Constants.GREEN_BUTTON_IMG.getHeight() * 120) / 100,
					(Constants.GREEN_BUTTON_IMG.getWidth() * 120) / 100);
			unlockButtonPressed = GraphicsUtil.getResizedBitmap(
					Constants.GREEN_BUTTON_IMG_SEL.getImage(),
					(Constants.GREEN_BUTTON_IMG_SEL.getHeight() * 120) / 100,
					(Constants.GREEN_BUTTON_IMG_SEL.getWidth() * 120) / 100);

		}
		// Restarts the tutorial countdown each time the preview is reset.
		tutorailIndex=0;
		isPOinterPressed = false;
		CustomerGenerateion.getInstance().reset();
		// Fills and realigns the popup, then builds the first draw list so paint has content
		// before the first update.
		prepaperContainer();
		Util.reallignContainer(container);

		refreshLayering();

	}

	public void setActualSelectedShopId(int actualSelectedShopId) {
		this.actualSelectedShopId = actualSelectedShopId;
	}

	/**
	 * Read by paint, update, the pointer handlers and isBackButtonPressd. Hiding help through
	 * setShowHelp also resets the introduction menu.
	 */
	private boolean isShowHelp = false;

	public void setShowHelp(boolean isShow) {
		isShowHelp = isShow;
		if(!isShowHelp){
			HotelIntroductionMenu.getInstance().reinit();
		}
	}

	/**
	 * The value is not checked. A state other than the three constants falls through both
	 * switches, so only the background, help overlay and border are painted.
	 */
	public void setState(int state) {
		currentState = state;
	}

	/**
	 * Casts topContainer to ScrollableContainer and selects control's child index without
	 * animation. The cast throws for any other container type.
	 */
	public void showConatiner(Container topContainer, Control control) {
		ScrollableContainer scrollableContainer = (ScrollableContainer) topContainer;
		scrollableContainer.selectChild(
				topContainer.getChildrenIndex(control), false);
	}

	/**
	 * Unloads customers and then restores the canvas's original unit info.
	 */
	public void unload() {

		CustomerGenerateion.getInstance().unload();

		ResortTycoonCanvas.getInstance().setOriginalInfoForUnit();

	}

	/**
	 * The draw list is rebuilt even in REINIT_STATE. Every other part of the update runs only in
	 * HOME_PAGE_STATE.
	 */
	public void update() {
		refreshLayering();

		if (currentState != REINIT_STATE) {

			switch (currentState) {
			case HOME_PAGE_STATE:
				
				// The counter advances only while help is hidden and tutorial 52 is unshown. On
				// tick 5, the arrow points at the unlock button, half the green button width from
				// the right edge. If that help is later dismissed without marking 52, counting
				// resumes, and past 60 ShowNextHelp(52) points at the back key instead.
				if (!isShowHelp && ! TutorialHelp.isHelpShown(52)) {
					tutorailIndex++;
					if (tutorailIndex == 5) {

						HotelIntroductionMenu.getInstance().reinit();
						setShowHelp(true);
						HotelIntroductionMenu.getInstance().setForceHelp(true);
						HotelIntroductionMenu
								.getInstance()
								.initArrow(
										Constants.SCREEN_WIDTH
												- (Constants.GREEN_BUTTON_IMG
														.getWidth() >> 1),
										Constants.SCREEN_HEIGHT
												- Constants.GREEN_BUTTON_IMG
														.getHeight(),
										DemoScreen.getInstance(), false, -1,
										null);

					} else if (tutorailIndex > 60) {
						ShowNextHelp(52);
					}
				}
				// New customers are generated before existing ones update, so this tick also
				// updates the new arrivals.
				CustomerGenerateion.getInstance().generateCustomer();

				for (int index = 0; index < CustomerGenerateion
						.getCustomerVector().size(); index++) {
					Customer customer = (Customer) CustomerGenerateion
							.getCustomerVector().elementAt(index);
					customer.update();
				}

				Kitchen.getInstance().update();
				NewsPaperStand.getInstance().update();
				MagzineStand.getInstance().update();
				HotelReception.getInstance().update();
				SwimmingCostumeStand.getInstance().update();
				// The elevator updates only for IDs 0 and 1, the same IDs for which it is painted.
				// The pool animation updates only for ID 3.
				if (ResortTycoonCanvas.getRestaurantID() != 2
						&& ResortTycoonCanvas.getRestaurantID() != 3) {
					Elevator.getInstance().update();
				}
				if (ResortTycoonCanvas.getRestaurantID() == 3) {
					SwimmingPool.getInstance().update();
				}

				break;
			}
			// Holds the pressed look for 5 updates after the finger lifts, then clears it. Both
			// isBackPressed and isNextPressed are cleared here.
			if ((isBackPressed || isNextPressed) && !isPOinterPressed) {
				if (pressedCount < 5) {
					pressedCount++;
				} else {
					isPOinterPressed = false;
					pressedCount = 0;
					isBackPressed = false;
					isNextPressed = false;
				}
			}
		}

	}

}
