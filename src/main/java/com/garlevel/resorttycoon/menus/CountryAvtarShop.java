/*
 * Runs the avatar-selection shop screen, where the player buys locked avatars and picks the active
 * one. loadRms reads the unlocked flags and the selected index from GlobalStorage, and load builds
 * the menu tree from a menu file. reset fills in each card's button from that state. Button events
 * on the container either buy a locked avatar through iscurrencyAvilable and setAvtarBuy, or
 * select an unlocked one through setCurrentSelectedAvtar, which restyles the old and new cards,
 * saves the index and reloads the hero graphics. Nearly all state is static, so every caller
 * shares one selection and one set of unlock flags.
 */
package com.garlevel.resorttycoon.menus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.FlurryAnalyticsData;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.customisedMenu.UpgradeEffectPlayerCustomerControl;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Resources;

public class CountryAvtarShop {
	/**
	 * Created lazily by getInstance. All other state is static, so the instance only gives access
	 * to the load, paint, input and reset methods.
	 */
	private static CountryAvtarShop instance;
	/**
	 * Menu tree built by loadContainer. reset, paint, input handling and any selection change all
	 * read it, so load must run before any of them.
	 */
	private static ScrollableContainer container;

	/**
	 * GlobalStorage key for the unlocked-flags array. The key on the next line holds the selected
	 * avatar index.
	 */
	private static String storageName = "countryAvtarOpen1";
	private static String curentAvtarName = "currentSlectedGameAvtar1";
	/**
	 * Index into avtarName_Country, avtarCardId, avtarPurchaseID and isavtarOpen.
	 */
	private static int currentSelectedAvtar = 0;
	/**
	 * One flag per avatar, indexed by the ID constants. It stays null until loadRms runs, so reset
	 * and the button handlers need loadRms first.
	 */
	private static boolean[] isavtarOpen;

	/**
	 * Set only when setCurrentSelectedAvtar really changes the selection, and it decides whether
	 * the hero graphics are reloaded.
	 */
	static boolean isLoad = false;
	static UpgradeEffectPlayerCustomerControl effect;

	/**
	 * Shortfall details written by iscurrencyAvilable when a check fails and then passed to
	 * NotEnoughCoinClass.reset. A value of -1 means no shortfall is recorded.
	 */
	private static int currencyNotAvilableType = -1;
	private static int amountToBuy = -1;

	/**
	 * Length of a freshly created unlock array. It matches the 11 entries in each parallel table.
	 */
	private static final int totalAvtar = 11;
	
	/**
	 * These IDs are positions shared by the name, card-id and price tables and by the unlock
	 * array.
	 */
	public static final int JANE_ID = 0;
	public static final int JOHN_ID = 1;
	public static final int THAI_BOY_ID = 2;
	public static final int THAI_GIRL_ID = 3;
	public static final int IND_BOY_ID = 4;
	public static final int IND_GIRL_ID = 5;
	public static final int GERMEN_BOY_ID = 6;
	public static final int GERMEN_GIRL_ID = 7;
	public static final int BRAZIL_BOY_ID = 8;
	public static final int EJYPT_GIRL_ID = 9;
	public static final int EJYPT_BOY_ID = 10;
	
	
	/**
	 * Used only as the "Avatar" value in analytics events.
	 */
	private static String[] avtarName_Country = new String[] { "Jane",
		"John", "Thai boy", "Thai girl", "Indian Boy", "Indian girl", "German boy",
		"German girl", "Brazil Boy", "Egypt girl", "Egypt boy" };

	// Card container ids, in avatar index order.
	private static int[] avtarCardId = new int[] { 4, 7, 16, 19, 10, 13, 22, 25, 34, 28, 31 };

	/**
	 * Each row is {price, currency type}. Type 1 is charged in gems. Type 0 is checked against
	 * total income and the engine's start-day money check. Every row currently costs 250 of type
	 * 1.
	 */
	private static int[][] avtarPurchaseID = new int[][] { { 250, 1 }, { 250, 1 },
		{ 250, 1 }, { 250, 1 }, { 250, 1 }, { 250, 1 }, { 250, 1 }, { 250, 1 },
		{ 250, 1 }, { 250, 1 }, { 250, 1 }};

	private CountryAvtarShop() {

	}

	/**
	 * Removes both stored keys only. The static fields keep their values until loadRms runs again.
	 */
	public void deleteRms() {

		GlobalStorage.getInstance().remove(storageName);
		GlobalStorage.getInstance().remove(curentAvtarName);

	}

	/**
	 * Both branches send the same three fields; only the event name differs. An unlock logs "Avtar
	 * Unlock" and a plain selection logs "Avtar Selected".
	 */
	private static void FireNewAvtarEvent(int avtarIndex, boolean isUnlock) {

		if (isUnlock) {

			Analytics.logEventWithData(
					"Avtar Unlock",
					new String[] {
							"user id", "launch count",
							"Avatar" },
					new String[] {
							FlurryAnalyticsData.getInstance()
									.getUserID(),
							"" + FlurryAnalyticsData.getInstance()
									.getLaunchCounter(),
							avtarName_Country[avtarIndex]});

		} else {

			Analytics.logEventWithData(
					"Avtar Selected",
					new String[] {
							"user id", "launch count",
							"Avatar" },
					new String[] {
							FlurryAnalyticsData.getInstance()
									.getUserID(),
							"" + FlurryAnalyticsData.getInstance()
									.getLaunchCounter(),
							avtarName_Country[avtarIndex]});

		}

	}

	public static int getCurrentSelectedAvtar() {
		return currentSelectedAvtar;
	}

	/**
	 * Builds the container only. loadRms must also be called so isavtarOpen is filled before reset
	 * or a button event.
	 */
	public void load() {

		loadContainer();

	}

	public static CountryAvtarShop getInstance() {

		if (instance == null) {

			instance = new CountryAvtarShop();

		}

		return instance;

	}

	/**
	 * Restores the selection and the unlock flags, writing defaults on first use.
	 */
	public void loadRms() {

		// A saved index always wins. Without one, a hero chosen as male starts on index 1 (John);
		// every other case starts on index 0 (Jane).
		if (GlobalStorage.getInstance().getValue(curentAvtarName) != null) {
			currentSelectedAvtar = (Integer) GlobalStorage.getInstance()
					.getValue(curentAvtarName);
		} else {
			if (ResortTycoonCanvas.isHeroSelected){
				if (ShopSerialize.IS_MALE)
					currentSelectedAvtar = 1;
				else
					currentSelectedAvtar = 0;
			}else
				currentSelectedAvtar = 0;

		}

		// On first run a default array is created with indices 0 and 1 open, and it is stored at
		// once. Later runs reuse the stored array, and setAvtarBuy writes it back after changing
		// it.
		if (GlobalStorage.getInstance().getValue(storageName) == null) {

			isavtarOpen = new boolean[totalAvtar];
			
			isavtarOpen[0] = true;
			isavtarOpen[1] = true;
			
			for (int i = 2; i < isavtarOpen.length; i++) {

				isavtarOpen[i] = false;

			}

			GlobalStorage.getInstance().addValue(storageName, isavtarOpen);

		} else {

			isavtarOpen = (boolean[]) GlobalStorage.getInstance().getValue(
					storageName);

		}

	}

	/**
	 * Fills font slot 0 and image slots 0 to 13 before parsing the menu file, because the file
	 * presumably refers to those slots. The file is laid out for 320x240 and scaled to the screen.
	 * Any exception is printed and swallowed, which can leave container null or without its event
	 * manager.
	 */
	private void loadContainer() {
		try {
			ResourceManager.getInstance().setFontResource(
					0,
					Constants.HUD_NUMBER_FONT);
			ResourceManager.getInstance().setImageResource(0, Constants.CARD_IMG.getImage());
			ResourceManager.getInstance().setImageResource(1, Constants.GREEN_BUTTON_IMG.getImage());

			// The two default portraits are scaled to 35% and the other portraits to 90%.
			ResourceManager.getInstance().setImageResource(2, loadImage("s_jane.png", 35));		
			ResourceManager.getInstance().setImageResource(3, loadImage("s_jhon.png", 35));	

			ResourceManager.getInstance().setImageResource(4, loadImage("ind_boy.png", 90));		
			ResourceManager.getInstance().setImageResource(5, loadImage("ind_girl.png", 90));		

			ResourceManager.getInstance().setImageResource(6, loadImage("Thi_Boy.png", 90));		
			ResourceManager.getInstance().setImageResource(7, loadImage("Thi_girl.png", 90));		

			ResourceManager.getInstance().setImageResource(8, loadImage("Ger_boy.png", 90));		
			ResourceManager.getInstance().setImageResource(9, loadImage("Ger_girl.png", 90));		

			ResourceManager.getInstance().setImageResource(10, loadImage("egypt_girl.png", 90));		
			ResourceManager.getInstance().setImageResource(11, loadImage("egypt_boy.png", 90));

			ResourceManager.getInstance().setImageResource(12, loadImage("Brazil_boy.png", 90));

			ResourceManager.getInstance().setImageResource(13, Constants.COUNTRY_VISE_AVTAR_ICON.getImage());

			container = Util.loadContainer(
					GTantra.getFileByteData("/CountryAvtarSelectionMenu.menuex",
					ResortTycoonActivity.getInstance_2()), 320, 240,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);

			container.setEventManager(new EventManager() {
				@Override
				public void event(Event event) {

					// Only events with id 4 are acted on. The source id picks the avatar, and
					// unknown ids fall through the switch without effect.
					if (event.getEventId() == 4) {

						switch (event.getSource().getId()) {
						
						// Every case follows the same pattern. A locked avatar is bought if
						// affordable; otherwise the shortfall is passed on and the canvas moves to
						// state 18. An unlocked avatar is simply selected, logging a selection
						// event.
						case 6: {
							
							if (!isavtarOpen[JANE_ID]) {

								if (iscurrencyAvilable(JANE_ID)) {
									setAvtarBuy(JANE_ID);
								} else {

									// Relies on the shortfall fields that iscurrencyAvilable set
									// just before it returned false.
									NotEnoughCoinClass.getInstance().reset(
											currencyNotAvilableType,
											amountToBuy);
									ResortTycoonCanvas.getInstance().setCanvasState(18);

								}

							} else {

								setCurrentSelectedAvtar(JANE_ID, false);

							}

							break;
						}
						
						
						case 7: {

							if (!isavtarOpen[JOHN_ID]) {

								if (iscurrencyAvilable(JOHN_ID)) {
									setAvtarBuy(JOHN_ID);
								} else {

									NotEnoughCoinClass.getInstance().reset(
											currencyNotAvilableType,
											amountToBuy);
									ResortTycoonCanvas.getInstance().setCanvasState(18);

								}

							} else {

								setCurrentSelectedAvtar(JOHN_ID, false);

							}
							break;
						}
						
						case 17: {

							if (!isavtarOpen[THAI_BOY_ID]) {

								if (iscurrencyAvilable(THAI_BOY_ID)) {
									setAvtarBuy(THAI_BOY_ID);
								} else {

									NotEnoughCoinClass.getInstance().reset(
											currencyNotAvilableType,
											amountToBuy);
									ResortTycoonCanvas.getInstance().setCanvasState(18);

								}

							} else {

								setCurrentSelectedAvtar(THAI_BOY_ID, false);

							}
							break;
						}
						
						case 20: {

							if (!isavtarOpen[THAI_GIRL_ID]) {

								if (iscurrencyAvilable(THAI_GIRL_ID)) {
									setAvtarBuy(THAI_GIRL_ID);
								} else {

									NotEnoughCoinClass.getInstance().reset(
											currencyNotAvilableType,
											amountToBuy);
									ResortTycoonCanvas.getInstance().setCanvasState(18);

								}

							} else {

								setCurrentSelectedAvtar(THAI_GIRL_ID, false);

							}
							break;
						}
						
						
						case 11: {

							if (!isavtarOpen[IND_BOY_ID]) {

								if (iscurrencyAvilable(IND_BOY_ID)) {
									setAvtarBuy(IND_BOY_ID);
								} else {

									NotEnoughCoinClass.getInstance().reset(
											currencyNotAvilableType,
											amountToBuy);
									ResortTycoonCanvas.getInstance().setCanvasState(18);

								}

							} else {

								setCurrentSelectedAvtar(IND_BOY_ID, false);

							}

							break;
						}
						
						case 14: {

							if (!isavtarOpen[IND_GIRL_ID]) {

								if (iscurrencyAvilable(IND_GIRL_ID)) {
									setAvtarBuy(IND_GIRL_ID);
								} else {

									NotEnoughCoinClass.getInstance().reset(
											currencyNotAvilableType,
											amountToBuy);
									ResortTycoonCanvas.getInstance().setCanvasState(18);

								}

							} else {

								setCurrentSelectedAvtar(IND_GIRL_ID, false);

							}
							break;
						}

						case 23: {

							if (!isavtarOpen[GERMEN_BOY_ID]) {

								if (iscurrencyAvilable(GERMEN_BOY_ID)) {
									setAvtarBuy(GERMEN_BOY_ID);
								} else {

									NotEnoughCoinClass.getInstance().reset(
											currencyNotAvilableType,
											amountToBuy);
									ResortTycoonCanvas.getInstance().setCanvasState(18);

								}

							} else {

								setCurrentSelectedAvtar(GERMEN_BOY_ID, false);

							}
							break;
						}
						
						case 26: {

							if (!isavtarOpen[GERMEN_GIRL_ID]) {

								if (iscurrencyAvilable(GERMEN_GIRL_ID)) {
									setAvtarBuy(GERMEN_GIRL_ID);
								} else {

									NotEnoughCoinClass.getInstance().reset(
											currencyNotAvilableType,
											amountToBuy);
									ResortTycoonCanvas.getInstance().setCanvasState(18);

								}

							} else {

								setCurrentSelectedAvtar(GERMEN_GIRL_ID, false);

							}
							break;
						}
						
						// Source ids do not follow ID order: 32 handles EJYPT_BOY_ID and 29
						// handles EJYPT_GIRL_ID.
						case 32: {

							if (!isavtarOpen[EJYPT_BOY_ID]) {

								if (iscurrencyAvilable(EJYPT_BOY_ID)) {
									setAvtarBuy(EJYPT_BOY_ID);
								} else {

									NotEnoughCoinClass.getInstance().reset(
											currencyNotAvilableType,
											amountToBuy);
									ResortTycoonCanvas.getInstance().setCanvasState(18);

								}

							} else {

								setCurrentSelectedAvtar(EJYPT_BOY_ID, false);

							}

							break;
						}
						
						case 29: {

							if (!isavtarOpen[EJYPT_GIRL_ID]) {

								if (iscurrencyAvilable(EJYPT_GIRL_ID)) {
									setAvtarBuy(EJYPT_GIRL_ID);
								} else {

									NotEnoughCoinClass.getInstance().reset(
											currencyNotAvilableType,
											amountToBuy);
									ResortTycoonCanvas.getInstance().setCanvasState(18);

								}

							} else {

								setCurrentSelectedAvtar(EJYPT_GIRL_ID, false);

							}

							break;
						}
						
						
						case 35: {

							if (!isavtarOpen[BRAZIL_BOY_ID]) {

								if (iscurrencyAvilable(BRAZIL_BOY_ID)) {
									setAvtarBuy(BRAZIL_BOY_ID);
								} else {

									NotEnoughCoinClass.getInstance().reset(
											currencyNotAvilableType,
											amountToBuy);
									ResortTycoonCanvas.getInstance().setCanvasState(18);

								}

							} else {

								setCurrentSelectedAvtar(BRAZIL_BOY_ID, false);

							}
							break;
						}
						}

					}

				}
			});

		} catch (Exception e) {

			e.printStackTrace();

		}
	}

	/**
	 * The result depends on the price row's currency type. For example, with 200 gems and a {250,
	 * 1} row it records type 1 and amount 250 and returns false. Any currency type other than 0 or
	 * 1 always passes.
	 */
	private static boolean iscurrencyAvilable(int avtarIndex) {

		// Cleared first so an earlier failure's values never leak into a later call.
		currencyNotAvilableType = -1;
		amountToBuy = -1;

		// An income purchase fails with type 2 when total income is not above the price. It fails
		// with type 0 when the engine reports too little money to start the day.
		if (avtarPurchaseID[avtarIndex][1] == 0) {

			// For Income.
			if (ResortTycoonActivity.getTotalIncome() <= avtarPurchaseID[avtarIndex][0]) {

				currencyNotAvilableType = 2;
				amountToBuy = avtarPurchaseID[avtarIndex][0];
				return false;

			} else if (!ResortTycoonEngine.getInstance().isEnoughMoneyToStartDay(
					avtarPurchaseID[avtarIndex][0])) {

				currencyNotAvilableType = 0;
				amountToBuy = avtarPurchaseID[avtarIndex][0];
				return false;

			}

		} else if (avtarPurchaseID[avtarIndex][1] == 1) {

			// For Gems.
			if (ResortTycoonActivity.getTotalGems() < avtarPurchaseID[avtarIndex][0]) {

				currencyNotAvilableType = 1;
				amountToBuy = avtarPurchaseID[avtarIndex][0];
				return false;

			}

		}

		return true;

	}

	/**
	 * Must only follow a successful iscurrencyAvilable check, because it deducts the price without
	 * checking it again.
	 */
	private static void setAvtarBuy(int avtarIndex) {

		FireNewAvtarEvent(avtarIndex, true);

		// Type 1 prices are taken from gems; any other type is taken from total income.
		if (avtarPurchaseID[avtarIndex][1] == 1) {

			ResortTycoonActivity.setTotalGems(ResortTycoonActivity.getTotalGems()
					- avtarPurchaseID[avtarIndex][0]);

		} else {

			ResortTycoonActivity.setTotalIncome(ResortTycoonActivity.getTotalIncome()
					- avtarPurchaseID[avtarIndex][0]);

		}

		// The flag is set before the array is stored, so the saved copy includes the new unlock.
		isavtarOpen[avtarIndex] = true;
		GlobalStorage.getInstance().addValue(storageName, isavtarOpen);
		// Passing true suppresses the selection event, so a purchase logs only the unlock event.
		setCurrentSelectedAvtar(avtarIndex, true);
		ResortTycoonActivity.getInstance_2().saveIncome();

	}

	/**
	 * Restyles the previous and new cards, saves the index, plays the new card's effect and
	 * reloads the hero. It does all this only when the index differs from the current one. For
	 * example, going from 1 to 3 resets card 7 to a "Select" button and clears the button on card
	 * 19.
	 */
	public static void setCurrentSelectedAvtar(int avtarIndex, boolean isUnlock) {

		isLoad = false;
		if (!isUnlock) {

			FireNewAvtarEvent(avtarIndex, false);

		}

		// Reselecting the current avatar skips all restyling, saving and hero reloading. Only the
		// analytics event is still sent when isUnlock is false.
		if (CountryAvtarShop.currentSelectedAvtar != avtarIndex) {

			isLoad = true;

			((TextControl) (((Container) Util.findControl(container,
					avtarCardId[CountryAvtarShop.currentSelectedAvtar]))
					.getChild(0))).setBgImage(Constants.BLUE_BUTTON_IMG.getImage());

			((TextControl) (((Container) Util.findControl(container,
					avtarCardId[CountryAvtarShop.currentSelectedAvtar]))
					.getChild(0))).setSelectionBgImage(Constants.BLUE_BUTTON_IMG
					.getImage());

			((TextControl) (((Container) Util.findControl(container,
					avtarCardId[CountryAvtarShop.currentSelectedAvtar]))
					.getChild(0))).setSelectionBorderImage(Constants.GREEN_BUTTON_IMG_SEL
					.getImage());

			((TextControl) (((Container) Util.findControl(container,
					avtarCardId[CountryAvtarShop.currentSelectedAvtar]))
					.getChild(0))).setText("Select");

			((TextControl) (((Container) Util.findControl(container,
					avtarCardId[avtarIndex])).getChild(0))).setBgImage(null);

			((TextControl) (((Container) Util.findControl(container,
					avtarCardId[avtarIndex])).getChild(0))).setSelectionBgImage(null);

			((TextControl) (((Container) Util.findControl(container,
					avtarCardId[avtarIndex])).getChild(0)))
					.setSelectionBorderImage(null);

			((TextControl) (((Container) Util.findControl(container,
					avtarCardId[avtarIndex])).getChild(0))).setText(" | ");

			// This local variable hides the static container. It is the newly selected card
			// itself, whose child 2 is its effect control.
			ScrollableContainer container = ((ScrollableContainer) Util.findControl(
					CountryAvtarShop.container, avtarCardId[avtarIndex]));

			Util.prepareDisplay(container);
			GlobalStorage.getInstance().addValue(curentAvtarName, avtarIndex);
			effect = ((UpgradeEffectPlayerCustomerControl) container.getChild(2));
			effect.playEffect();
		}

		// Updated only after the restyling, because the previous card is found through the old
		// index.
		CountryAvtarShop.currentSelectedAvtar = avtarIndex;

		// Runs after currentSelectedAvtar is set, so loadHeroTantra can read the new index if it
		// uses it.
		if (isLoad) {

			Hero.getInstance().loadHeroTantra();

		}

	}

	/**
	 * Drawing and the three pointer methods forward to the container. The pointer methods return
	 * its handled flag.
	 */
	public void paint(Canvas g, Paint p) {

		container.paintUI(g, p);

	}

	public boolean pointerDragged(int x, int y) {

		return container.pointerDragged(x, y);

	}

	public boolean pointerPressed(int x, int y) {

		return container.pointerPressed(x, y);

	}

	public boolean pointerReleased(int x, int y) {

		return container.pointerReleased(x, y);

	}

	/**
	 * Rebuilds the header and every card button from isavtarOpen and currentSelectedAvtar. It
	 * needs both load and loadRms to have run first.
	 */
	public void reset() {

		((ImageControl) Util.findControl(container, 38)).setIcon(Constants.COUNTRY_VISE_AVTAR_ICON.getImage());
		((TextControl) Util.findControl(container, 2)).setText("ME");
		((TextControl) Util.findControl(container, 2)).setPallate(0);

		// Border and palettes are set on every card. The text and background then depend on
		// whether the avatar is open and whether it is selected.
		for (int i = 0; i < CountryAvtarShop.avtarCardId.length; i++) {

			// Selection Border Image.
			((TextControl) ((Container) Util.findControl(container,
					avtarCardId[i])).getChild(0)).setSelectionBorderImage(Constants.GREEN_BUTTON_IMG_SEL
					.getImage());
			((TextControl) ((Container) Util.findControl(container,
					avtarCardId[i])).getChild(0)).setPallate(0);
			((TextControl) ((Container) Util.findControl(container,
					avtarCardId[i])).getChild(0)).setSelectionPallate(0);
			// Check availability.
			if (isavtarOpen[i]) {

				// The selected card loses its background and border images, matching what
				// setCurrentSelectedAvtar does for a new selection.
				if (i == currentSelectedAvtar) {

					((TextControl) ((Container) Util.findControl(container,
							avtarCardId[i])).getChild(0)).setBgImage(null);

					((TextControl) ((Container) Util.findControl(container,
							avtarCardId[i])).getChild(0)).setSelectionBgImage(null);

					((TextControl) ((Container) Util.findControl(container,
							avtarCardId[i])).getChild(0))
							.setSelectionBorderImage(null);

					((TextControl) ((Container) Util.findControl(container,
							avtarCardId[i])).getChild(0)).setText(" | ");

				} else {

					((TextControl) ((Container) Util.findControl(container,
							avtarCardId[i])).getChild(0))
							.setBgImage(Constants.BLUE_BUTTON_IMG.getImage());

					((TextControl) ((Container) Util.findControl(container,
							avtarCardId[i])).getChild(0))
							.setSelectionBgImage(Constants.BLUE_BUTTON_IMG.getImage());

					((TextControl) ((Container) Util.findControl(container,
							avtarCardId[i])).getChild(0))
							.setSelectionBorderImage(Constants.GREEN_BUTTON_IMG_SEL
									.getImage());

					((TextControl) ((Container) Util.findControl(container,
							avtarCardId[i])).getChild(0)).setText("Select");

				}

			} else {

				// Locked cards show their price followed by a marker chosen by currency type. Type
				// 0 gets one marker and every other type gets the other.
				if (avtarPurchaseID[i][1] == 0) {

					((TextControl) ((Container) Util.findControl(container,
							avtarCardId[i])).getChild(0)).setText(avtarPurchaseID[i][0]
							+ " `");

				} else {

					((TextControl) ((Container) Util.findControl(container,
							avtarCardId[i])).getChild(0)).setText(avtarPurchaseID[i][0]
							+ " #");

				}

			}

		}

		// Applied once after all cards are updated, so layout reflects the new texts.
		Util.prepareDisplay(container);

	}

	/**
	 * Releases the menu tree through cleanup. The static reference itself is kept.
	 */
	public void unload() {

		container.cleanup();

	}

	/**
	 * Left empty, so the screen does no per-frame work.
	 */
	public void update() {
		

	}

	/**
	 * Loads the image at screen-relative size and then rescales each side to the given percentage
	 * using integer division. For example, a side of 101 at 90% becomes 9090 / 100 = 90. If
	 * loading fails, the error is printed and null is returned, so the matching resource slot
	 * receives null.
	 */
	public Bitmap loadImage(String imgName, int percentage) {
		Bitmap img = null;
		try {
			Bitmap image = Resources.loadResizeImageNew(imgName,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT);
			img = GraphicsUtil.getResizedBitmap(image,
					(image.getHeight() * percentage) / 100,
					(image.getWidth() * percentage) / 100);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return img;

	}
	
}
