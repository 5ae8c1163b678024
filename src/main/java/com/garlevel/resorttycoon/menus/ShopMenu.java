/*
 * Runs the resort's shop screen through one shared instance. It loads a scaled layout from
 * /shop.menuex and fills one card per upgradable unit with its name, level, price, currency icon
 * and stock gain. It sorts the cards and turns button events into an info popup, an upgrade popup,
 * or the canvas state 18 screen prepared through NotEnoughCoinClass. shopMenuState decides where
 * update, paint and pointer input go: to the card list in BASIC_STATE, and to UpgradeInfoPopup in
 * INFO_STATE and UPGRADE_STATE. loadContainer must run first, since every other method reads
 * shopContainer or parentContainer; setBasicState then sorts the cards and enables the tutorial
 * checks. After a purchase, resetShop, setPrice, setXP and setEffect refresh the card, book the
 * cost, queue a coin reward on the HUD and play the card's effect.
 */
package com.garlevel.resorttycoon.menus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.customisedMenu.UpgradeEffectPlayerCustomerControl;
import com.garlevel.resorttycoon.menus.customisedMenu.shopUpgradableUnitCustomControl;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.hud.CoinCollection;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.GreenSaladStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.SandwichStand;
import com.garlevel.resorttycoon.view.stands.StandParent;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;

import java.util.Vector;

/**
 * Single instance reached through getInstance; the layout root and the instance are static, all
 * other screen state is held in instance fields.
 */
public class ShopMenu {

	/**
	 * Values of shopMenuState; setShopState also moves UpgradeInfoPopup to its state 1 for
	 * INFO_STATE and 2 for UPGRADE_STATE, while BASIC_STATE leaves the popup alone.
	 */
	public static final int BASIC_STATE = 0;
	public static final int INFO_STATE = 1;
	public static final int UPGRADE_STATE = 2;
	/**
	 * Ids of card containers inside list control 2 of the layout, matched against con.getId() in
	 * resetChild, resetFrames, reAlignChildContainer and setXP; the card with id 3 shows the
	 * swimming pool.
	 */
	private final static int SWIMMING_COSTUME_STAND = 3;
	private final static int MOCKTAIL_COUNTER_ID = 25;
	private final static int NEWSPAPER_STAND_ID = 131;
	private final static int ROOM_3_ID = 45;
	private final static int ROOM_4_ID = 65;
	private final static int ROOM_5_ID = 85;
	private final static int MAGZINE_STAND_ID = 105;
	private final static int COLD_DRINKS_STAND_OR_SALAD_STAND_ID = 118;
	private final static int SNAKS_CAFE_ID = 173;
	/**
	 * True while a shop tutorial hint is up; it reroutes input and painting to
	 * HotelIntroductionMenu and makes back presses report as consumed.
	 */
	private boolean isShowHelp = false;
	private int shopMenuState;

	/**
	 * Root of the loaded layout; unload calls cleanup on it but does not clear the static field.
	 */
	private static ScrollableContainer shopContainer;
	private static ShopMenu shop;

	/**
	 * Green button bitmaps resized in loadContainer; they must exist before loadShopContainer
	 * stores them as image resources 6 and 9, or those slots get null.
	 */
	private Bitmap greeenButtonImg = null;
	private Bitmap SclaegreeenButtonImg = null;
	/**
	 * Set only through setSelectedObject; reAlignChildContainer compares it with the unit of each
	 * card.
	 */
	private Object selectedObject;
	/**
	 * State held before the last setShopState call, so resetPreviousState can go back one step
	 * only.
	 */
	private int previousState;
	/**
	 * Gate for the tutorial checks in update: setBasicState sets it, prepareDisplay clears it.
	 */
	private boolean isPrepareDisplayCalled = false;

	/**
	 * Card ids in the order resetFrames wants, rebuilt on every call.
	 */
	private Vector dummyVect = new Vector();
	/**
	 * The card containers in their loaded order, captured once by loadContainer and used by
	 * resetFrames to undo earlier sorts.
	 */
	private Vector defaultSettings = new Vector();
	Bitmap bmp;
	UpgradeEffectPlayerCustomerControl effect;
	/**
	 * List control 2 that holds the cards; loadContainer, initShop, resetFrames and ShowNextHelp
	 * all fetch it again by id.
	 */
	Container parentContainer;
	Container childContainer;
	/**
	 * Percent of an icon's width used for both sides of every stock icon resized in this class.
	 */
	private int MAX_SCALE = 60;
	boolean canShowNextHelp = false;

	private ShopMenu() {

	}

	/**
	 * Lazily creates the instance; the private constructor keeps every caller on this one object.
	 */
	public static ShopMenu getInstance() {
		if (shop == null) {
			shop = new ShopMenu();
		}
		return shop;
	}

	private void loadShopContainer() {

		// Font slots 0, 1 and 3 and image slots 0 to 10 are filled before the layout is parsed
		// below, so the loaded controls can pick them up by index.
		ResourceManager.getInstance().setFontResource(0, Constants.HUD_NUMBER_FONT);
		ResourceManager.getInstance().setFontResource(1, Constants.HUD_NUMBER_FONT);
		ResourceManager.getInstance().setFontResource(3, Constants.HUD_NUMBER_FONT);

		ResourceManager.getInstance().setImageResource(0, Constants.PLUS_IMG.getImage());
		ResourceManager.getInstance().setImageResource(1, Constants.MINUS_IMG.getImage());
		ResourceManager.getInstance().setImageResource(2,
				Constants.SQUARE_BLUE_BUTTON.getImage());
		ResourceManager.getInstance().setImageResource(3,
				Constants.SQUARE_GREEN_BUTTON.getImage());

		ResourceManager.getInstance().setImageResource(4,
				Constants.UPGRADE_ARROW_IMG.getImage());
		// The coin is shrunk to 85 percent, height first and width second, so a 40 by 40 coin
		// becomes 34 by 34.
		ResourceManager.getInstance().setImageResource(5,
				GraphicsUtil.getResizedBitmap(Constants.COIN_IMG.getImage(),
						Constants.COIN_IMG.getHeight() * 85 / 100,
						Constants.COIN_IMG.getWidth() * 85 / 100));
		ResourceManager.getInstance().setImageResource(6, greeenButtonImg);

		ResourceManager.getInstance().setImageResource(7, Constants.CARD_IMG.getImage());
		ResourceManager.getInstance().setImageResource(8,
				Constants.UPGRADE_ARROW_IMG.getImage());
		ResourceManager.getInstance().setImageResource(9, SclaegreeenButtonImg);
		ResourceManager.getInstance().setImageResource(10, Constants.INFO_IMG.getImage());

		try {

			// The layout is authored for 1280 by 800 and scaled to the device screen size while
			// loading.
			shopContainer = Util.loadContainer(GTantra.getFileByteData("/shop.menuex",
							ResortTycoonActivity.getInstance_2()), 1280, 800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			// Every button on the shop reports through this single handler.
			shopContainer.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {

					// Only events whose id is 4 are acted on; the source control's id selects the
					// card and whether its info or buy button was hit.
					if (event.getEventId() == 4) {

						switch (event.getSource().getId()) {

						// swimming pool info button
						case 7:
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							setUnitUpgradeObject(SwimmingPool.getInstance());
							setShopState(INFO_STATE);
							break;

						// swimming pool buy button
						case 21:

							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							// On -1 the upgrade popup opens for the unit. Any other value goes,
							// with the price shown on the button, to NotEnoughCoinClass, and the
							// canvas moves to state 18; a value of 0 also preselects the unit in
							// the popup first. The check here is made on SwimmingCostumeStand
							// while the popup is given SwimmingPool. The other buy cases below
							// follow the same pattern.
							int unlockValue = ResortTycoonEngine.getInstance().isCurrencyAvilable(
									SwimmingCostumeStand.getInstance());
							if (ShopMenu.getInstance().getShopState() == BASIC_STATE) {
								if (unlockValue != -1) {
									if (unlockValue == 0) {
										setUnitUpgradeObject(SwimmingPool.getInstance());
									}
									// The price is read back from child 1 of the button, which
									// resetChild or setUnitInfoForCard wrote as a number;
									// Integer.parseInt throws NumberFormatException if that text
									// is not numeric.
									String coinAmount = ((TextControl) ((Container) Util.findControl(shopContainer, 21)).getChild(1)).getText();
									NotEnoughCoinClass.getInstance().reset(unlockValue, Integer.parseInt(coinAmount));
									ResortTycoonCanvas.getInstance().setCanvasState(18);
									break;
								} else {
									ShopMenu.getInstance().setUnitUpgradeObject(SwimmingPool.getInstance());
									ShopMenu.getInstance().setShopState(UPGRADE_STATE);
									break;
								}
							} else {
								// Outside BASIC_STATE the currency check is ignored and the
								// upgrade popup opens at once.
								ShopMenu.getInstance().setUnitUpgradeObject(SwimmingPool.getInstance());
								ShopMenu.getInstance().setShopState(UPGRADE_STATE);
								break;
							}

						// mocktail counter info button
						case 28:
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							setUnitUpgradeObject(MocktailCounter.getInstance());
							setShopState(INFO_STATE);
							break;

						// mocktail counter buy button
						case 42:
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							int mockTail = ResortTycoonEngine.getInstance().isCurrencyAvilable(MocktailCounter.getInstance());
							if (ShopMenu.getInstance().getShopState() == BASIC_STATE) {
								if (mockTail != -1) {
									if (mockTail == 0) {
										setUnitUpgradeObject(MocktailCounter.getInstance());
									}
									String coinAmount = ((TextControl) ((Container) Util.findControl(shopContainer, 42)).getChild(1)).getText();
									NotEnoughCoinClass.getInstance().reset(mockTail, Integer.parseInt(coinAmount));
									ResortTycoonCanvas.getInstance().setCanvasState(18);
									break;
								} else {
									ShopMenu.getInstance().setUnitUpgradeObject(MocktailCounter.getInstance());
									ShopMenu.getInstance().setShopState(UPGRADE_STATE);
									break;
								}
							} else {
								ShopMenu.getInstance().setUnitUpgradeObject(MocktailCounter.getInstance());
								ShopMenu.getInstance().setShopState(UPGRADE_STATE);
								break;
							}

						// cottage info buttons
						case 48:
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							setUnitUpgradeObject(CottageManager.getInstance().getCottage(3));
							setShopState(INFO_STATE);
							break;
						case 68:
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							setUnitUpgradeObject(CottageManager.getInstance().getCottage(4));
							setShopState(INFO_STATE);
							break;
						case 88:
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							setUnitUpgradeObject(CottageManager.getInstance().getCottage(5));
							setShopState(INFO_STATE);
							break;

						// cottage buy buttons
						case 62:
							// The three cottage buy buttons only play the select sound; no
							// purchase or popup follows.
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							break;
						case 82:
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							break;
						case 102:
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							break;

						// magazine stand info button
						case 108:
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							setUnitUpgradeObject(MagzineStand.getInstance());
							setShopState(INFO_STATE);
							break;

						// magazine stand buy button
						case 112:

							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							int magazineCurrency = ResortTycoonEngine.getInstance().isCurrencyAvilable(MagzineStand.getInstance());

							if (ShopMenu.getInstance().getShopState() == BASIC_STATE) {
								if (magazineCurrency != -1) {
									if (magazineCurrency == 0) {
										setUnitUpgradeObject(MagzineStand.getInstance());
									}
									String coinAmount = ((TextControl) ((Container) Util.findControl(shopContainer, 112)).getChild(1)).getText();
									NotEnoughCoinClass.getInstance().reset(magazineCurrency, Integer.parseInt(coinAmount));
									ResortTycoonCanvas.getInstance().setCanvasState(18);
									break;
								} else {
									ShopMenu.getInstance().setUnitUpgradeObject(MagzineStand.getInstance());
									ShopMenu.getInstance().setShopState(UPGRADE_STATE);
									break;
								}
							} else {
								ShopMenu.getInstance().setUnitUpgradeObject(MagzineStand.getInstance());
								ShopMenu.getInstance().setShopState(UPGRADE_STATE);
								break;
							}

						// cold drink or salad stand info button
						case 121:
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							// Restaurants 2 and 3 show the salad stand on this card and 0 and 1
							// the cold drink stand; any other restaurant id leaves the popup's
							// unit unchanged but still enters INFO_STATE.
							if (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
								setUnitUpgradeObject(Kitchen.getInstance().getGreenSaladStand());
							} else if (ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
								setUnitUpgradeObject(ColdDrinkORSoftieStand.getInstance());
							}

							setShopState(INFO_STATE);
							break;

						// cold drink or salad stand buy button
						case 125:

							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);

							// The unit behind button 125 depends on the restaurant; for an id
							// outside 0 to 3 neither branch runs and the press only plays the
							// sound.
							if (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {

								int saladCurrency = ResortTycoonEngine.getInstance().isCurrencyAvilable(Kitchen.getInstance().getGreenSaladStand());
								if (ShopMenu.getInstance().getShopState() == BASIC_STATE) {
									if (saladCurrency != -1) {
										if (saladCurrency == 0) {
											setUnitUpgradeObject(Kitchen.getInstance().getGreenSaladStand());
										}
										String coinAmount = ((TextControl) ((Container) Util.findControl(shopContainer, 125)).getChild(1)).getText();
										NotEnoughCoinClass.getInstance().reset(saladCurrency, Integer.parseInt(coinAmount));
										ResortTycoonCanvas.getInstance().setCanvasState(18);
										break;
									} else {
										ShopMenu.getInstance().setUnitUpgradeObject(Kitchen.getInstance().getGreenSaladStand());
										ShopMenu.getInstance().setShopState(UPGRADE_STATE);
										break;
									}
								} else {
									ShopMenu.getInstance().setUnitUpgradeObject(Kitchen.getInstance().getGreenSaladStand());
									ShopMenu.getInstance().setShopState(UPGRADE_STATE);
									break;
								}

							} else if (ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {

								int coldOrSControl = ResortTycoonEngine.getInstance().isCurrencyAvilable(ColdDrinkORSoftieStand.getInstance());

								// While hint 41 is up, pressing this button ends it: the buy
								// control of card 118 stops highlighting on selection, the help
								// index moves to 42 and setShowHelp(false) reinitialises
								// HotelIntroductionMenu. This runs before the currency result is
								// used, so the hint closes whether or not the player can pay.
								if (isShowHelp && HotelIntroductionMenu.getInstance().getIndexID() == 41) {
									int control = ((Container) ((Container) Util.findControl(shopContainer, 118))
											.getChild(2)).getChild(1).getId();
									Util.findControl(shopContainer, control).setIshighlightOnSelection(false);
									TutorialHelp.setHELP_INDEX(42);
									setShowHelp(false);
								}

								if (ShopMenu.getInstance().getShopState() == BASIC_STATE) {
									if (coldOrSControl != -1) {
										if (coldOrSControl == 0) {
											setUnitUpgradeObject(ColdDrinkORSoftieStand.getInstance());
										}
										String coinAmount = ((TextControl) ((Container) Util.findControl(shopContainer, 125)).getChild(1)).getText();
										NotEnoughCoinClass.getInstance().reset(coldOrSControl, Integer.parseInt(coinAmount));
										ResortTycoonCanvas.getInstance().setCanvasState(18);
										break;
									} else {
										ShopMenu.getInstance().setUnitUpgradeObject(ColdDrinkORSoftieStand.getInstance());
										ShopMenu.getInstance().setShopState(UPGRADE_STATE);
										break;
									}
								} else {
									ShopMenu.getInstance().setUnitUpgradeObject(ColdDrinkORSoftieStand.getInstance());
									ShopMenu.getInstance().setShopState(UPGRADE_STATE);
									break;
								}
							}
							break;

						// chefs kitchen info button
						case 176:

							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);

							// Every restaurant other than 2 or 3 gets the Kitchen itself, unlike
							// card 121, which tests 0 and 1 explicitly.
							if (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
								setUnitUpgradeObject(Kitchen.getInstance().getSandwichStand());
							} else {
								setUnitUpgradeObject(Kitchen.getInstance());
							}

							setShopState(INFO_STATE);
							break;

						// chefs kitchen buy button
						case 180:

							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);

							if (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {

								int unlockValues = ResortTycoonEngine.getInstance().isCurrencyAvilable(Kitchen.getInstance().getSandwichStand());
								if (ShopMenu.getInstance().getShopState() == BASIC_STATE) {
									if (unlockValues != -1) {

										if (unlockValues == 0) {
											setUnitUpgradeObject(Kitchen.getInstance().getSandwichStand());
										}
										String coinAmount = ((TextControl) ((Container) Util.findControl(shopContainer, 180)).getChild(1)).getText();

										// The outer branch already limits the restaurant to 2 or
										// 3, so this test always holds. The price then comes from
										// the button text, as for the other cards.
										if (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
											NotEnoughCoinClass.getInstance().reset(unlockValues, Integer.parseInt(coinAmount));
										} else {
											NotEnoughCoinClass.getInstance().reset(unlockValues, Integer.parseInt(coinAmount));
										}
										ResortTycoonCanvas.getInstance().setCanvasState(18);

										break;

									} else {

										ShopMenu.getInstance().setUnitUpgradeObject(Kitchen.getInstance().getSandwichStand());
										ShopMenu.getInstance().setShopState(UPGRADE_STATE);
										break;
									}
								} else {
									ShopMenu.getInstance().setUnitUpgradeObject(Kitchen.getInstance().getSandwichStand());
									ShopMenu.getInstance().setShopState(UPGRADE_STATE);
									break;
								}
							} else {

								int unlockValues = ResortTycoonEngine.getInstance().isCurrencyAvilable(Kitchen.getInstance());

								// Same hint handling as for card 118, here for hint 21 on card
								// 173, moving the help index to 22.
								if (isShowHelp && HotelIntroductionMenu.getInstance().getIndexID() == 21) {
									int control = ((Container) ((Container) Util.findControl(shopContainer, 173))
											.getChild(2)).getChild(1).getId();
									Util.findControl(shopContainer, control).setIshighlightOnSelection(false);
									TutorialHelp.setHELP_INDEX(22);
									setShowHelp(false);
								}

								if (ShopMenu.getInstance().getShopState() == BASIC_STATE) {
									if (unlockValues != -1) {
										if (unlockValues == 0) {
											setUnitUpgradeObject(Kitchen.getInstance());
										}
										String coinAmount = ((TextControl) ((Container) Util.findControl(shopContainer, 180)).getChild(1)).getText();

										NotEnoughCoinClass.getInstance().reset(unlockValues, Integer.parseInt(coinAmount));

										ResortTycoonCanvas.getInstance().setCanvasState(18);

										break;

									} else {

										ShopMenu.getInstance().setUnitUpgradeObject(Kitchen.getInstance());
										ShopMenu.getInstance().setShopState(UPGRADE_STATE);
										break;
									}
								} else {
									ShopMenu.getInstance().setUnitUpgradeObject(Kitchen.getInstance());
									ShopMenu.getInstance().setShopState(UPGRADE_STATE);
									break;
								}

							}

						default:
							break;

						}

					}

				}

			});

		} catch (Exception e) {
			// A failed load is only printed; shopContainer keeps its earlier value, which is null
			// on the first load.
			e.printStackTrace();
		}

	}

	/**
	 * Asks the canvas to reset a card only when that card shows the unit held in selectedObject; a
	 * cottage must also match the card's cottage number 3, 4 or 5. Cards with any other id are
	 * left alone.
	 */
	private void reAlignChildContainer(Container con) {

		switch (con.getId()) {

		case SWIMMING_COSTUME_STAND:
			if (selectedObject instanceof SwimmingPool) {
				ResortTycoonCanvas.getInstance().resetContainer(con);
			}
			break;

		case MOCKTAIL_COUNTER_ID:
			if (selectedObject instanceof MocktailCounter) {
				ResortTycoonCanvas.getInstance().resetContainer(con);
			}
			break;
		case MAGZINE_STAND_ID:
			if (selectedObject instanceof MagzineStand) {
				ResortTycoonCanvas.getInstance().resetContainer(con);
			}
			break;
		case COLD_DRINKS_STAND_OR_SALAD_STAND_ID:
			if (selectedObject instanceof ColdDrinkORSoftieStand
					|| selectedObject instanceof GreenSaladStand) {
				ResortTycoonCanvas.getInstance().resetContainer(con);
			}

			break;
		case SNAKS_CAFE_ID:
			if (selectedObject instanceof Kitchen
					|| selectedObject instanceof SandwichStand) {
				ResortTycoonCanvas.getInstance().resetContainer(con);
			}
			break;
		case ROOM_3_ID:

			if (selectedObject instanceof Cottage
					&& ((Cottage) selectedObject).getCottageID() == 3) {
				ResortTycoonCanvas.getInstance().resetContainer(con);
			}
			break;
		case ROOM_4_ID:
			if (selectedObject instanceof Cottage
					&& ((Cottage) selectedObject).getCottageID() == 4) {
				ResortTycoonCanvas.getInstance().resetContainer(con);
			}
			break;
		case ROOM_5_ID:

			if (selectedObject instanceof Cottage
					&& ((Cottage) selectedObject).getCottageID() == 5) {
				ResortTycoonCanvas.getInstance().resetContainer(con);
			}
			break;

		default:
			;

		}

	}

	/**
	 * Sorts the cards before the popup and the layout are realigned, so both work on the final
	 * order and positions.
	 */
	private void reAlignContainer() {
		resetFrames();
		UpgradeInfoPopup.getInstance().reAlignConteiner();
		Util.reallignContainer(shopContainer);
	}


	/**
	 * Rewrites one card from the current unit state. The code expects child 0 to be a header
	 * holding an image and a MultilineTextControl name, and child 1 a
	 * shopUpgradableUnitCustomControl. Child 2 is a buy row with a label and a button container
	 * holding an icon and a price text. Child 3 is an info row whose child 0 holds the level text
	 * and whose child 1 is the stock line. Each call first hides the stock line and drops it from
	 * wrap sizing; the branches below show it again when a next level exists.
	 */
	private void resetChild(Container con, boolean skipRealign) {

		((Container) ((Container) con.getChild(3)).getChild(1)).setVisible(false);
		((Container) ((Container) con.getChild(3)).getChild(1)).setSkipParentWrapSizeCalc(true);

		// The swimming card's stock line holds its text at index 0 and its icon at index 1, the
		// reverse of the other cards, so the font and palette 36 go to a different child.
		if (con.getId() == SWIMMING_COSTUME_STAND) {
			((TextControl) ((Container) ((Container) con.getChild(3)).getChild(1)).getChild(0)).setFont(Constants.HUD_NUMBER_FONT);
			((TextControl) ((Container) ((Container) con.getChild(3)).getChild(1)).getChild(0)).setPallate(36);

		} else {
			((TextControl) ((Container) ((Container) con.getChild(3)).getChild(1)).getChild(1)).setFont(Constants.HUD_NUMBER_FONT);
			((TextControl) ((Container) ((Container) con.getChild(3)).getChild(1)).getChild(1)).setPallate(36);
		}


		// The info row is anchored to the card's own id with relation 7 and no extra padding,
		// reapplied on every call.
		con.getChild(3).getRelativeLocation().setRelativeControlX(con.getId());
		con.getChild(3).getRelativeLocation().setAdditionalPaddingX(0);
		con.getChild(3).getRelativeLocation().setRelativeRelationX(7);

		switch (con.getId()) {

		case SWIMMING_COSTUME_STAND:


			((MultilineTextControl) ((Container) con.getChild(0)).getChild(1))
					.setText(LocalizedText.getGameLaguageText(LevelCreator.getShopCardName(
											ResortTycoonCanvas.getRestaurantID(),
											4, 0)));
			((shopUpgradableUnitCustomControl) con.getChild(1)).reset();
			((shopUpgradableUnitCustomControl) con.getChild(1)).setUnitInfo(SwimmingPool.getInstance(), null);
			// Preselects the coin or gem icon from the price type of level 0 for unit index 4; the
			// branches below overwrite it with the type of the price actually shown.
			if (LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(
					ResortTycoonCanvas.getRestaurantID(), 4,
					0) == 0) {
				((ImageControl) ((Container) ((Container) con.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.COIN_IMG.getImage());
			}

			else {
				((ImageControl) ((Container) ((Container) con.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.GEM_IMG.getImage());
			}


			// An unlocked pool shows the info row and makes the buy button selectable; the next
			// test decides whether a further level exists.
			if (SwimmingPool.getInstance().isUnlocked()) {

				((Container) con.getChild(3)).setVisible(true);
				((Container) con.getChild(2)).getChild(1).setSelectable(true);

				// Levels run from 0 to getUnitMaxUPgrade minus 1. With a maximum of 5, a pool at
				// level 3 shows the price and currency of level 4 under label 55. At level 4 the
				// button becomes grey and unselectable, its label and icon are hidden, it reads
				// text 56, and the first element of the info row's level line is hidden.
				if (SwimmingPool.getInstance().getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade( ResortTycoonCanvas.getRestaurantID(),4) - 1) {



					if (LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(
							ResortTycoonCanvas.getRestaurantID(),
							4,
							SwimmingPool.getInstance().getUnitUpgradeNo() + 1) == 0) {
						((ImageControl) ((Container) ((Container) con.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.COIN_IMG.getImage());
					} else {
						((ImageControl) ((Container) ((Container) con.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.GEM_IMG.getImage());
					}
					((TextControl) ((Container) con.getChild(2)).getChild(0))
							.setText(LocalizedText.getGameLaguageText(55));

					((TextControl) ((Container) ((Container) con.getChild(2))
							.getChild(1)).getChild(1))
							.setText(Integer.toString(LevelCreator
									.getUNITS_UPGRADE_PRICE(
											ResortTycoonCanvas
													.getRestaurantID(),
											4,
											SwimmingPool.getInstance()
													.getUnitUpgradeNo() + 1)));


				} else {

					((Container) con.getChild(2)).getChild(1).setSelectable(false);
					((Container) con.getChild(2)).getChild(0).setVisible(false);
					((Container) ((Container) con.getChild(2))
							.getChild(1)).getChild(0).setVisible(false);
					((Container) ((Container) con.getChild(2))
							.getChild(1)).getChild(0)
							.setSkipParentWrapSizeCalc(true);
					((TextControl) ((Container) ((Container) con.getChild(2)).getChild(1)).getChild(1)).setText(LocalizedText.getGameLaguageText(56));
					((Container) con.getChild(2)).getChild(1).setGrayScale(true);
					((Container) ((Container) con.getChild(3)).getChild(0)).getChild(0).setVisible(false);
					((Container) ((Container) con.getChild(3))
							.getChild(0)).getChild(0)
							.setSkipParentWrapSizeCalc(true);

				}

			} else {

				// A locked pool offers its unlock price, taken at the current level rather than
				// the next one, under label 57, hides the info row and clears any grey from the
				// header image and the button.
				if (LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(
						ResortTycoonCanvas.getRestaurantID(),
						4,
						SwimmingPool.getInstance().getUnitUpgradeNo()) == 0) {
					((ImageControl) ((Container) ((Container) con.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.COIN_IMG.getImage());
				} else {
					((ImageControl) ((Container) ((Container) con.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.GEM_IMG.getImage());
				}
				((Container) con.getChild(0)).getChild(0).setGrayScale(false);
				((Container) con.getChild(2)).getChild(1).setGrayScale(false);
				((Container) con.getChild(3)).setVisible(false);
				((TextControl) ((Container) con.getChild(2)).getChild(0)).setText(LocalizedText.getGameLaguageText(57));
				((TextControl) ((Container) ((Container) con.getChild(2)).getChild(1)).getChild(1)).setText(Integer.toString(LevelCreator
								.getUNITS_UPGRADE_PRICE(
								ResortTycoonCanvas
										.getRestaurantID(),
								4,
								SwimmingPool.getInstance()
										.getUnitUpgradeNo())));

			}

			// HUD STRING SETUP

			((Container) con.getChild(3)).setVisible(true);
			((Container) ((Container) con.getChild(3))
					.getChild(1)).setVisible(true);
			((Container) ((Container) con.getChild(3))
					.getChild(1)).setSkipParentWrapSizeCalc(false);
			((TextControl) ((Container) ((Container) con.getChild(3))
					.getChild(1)).getChild(0)).setText("+");

			// Whatever the branch above did, the info row and the stock line are then forced
			// visible with a plus sign. The costume icon is resized using its width for both
			// sides, so a 50-pixel-wide icon becomes 30 by 30.
			Bitmap tempImg = GraphicsUtil.getResizedBitmap(Constants.SWIMMING_COSTUME_STOCK_ICON.getImage(),
							Constants.SWIMMING_COSTUME_STOCK_ICON.getWidth() * MAX_SCALE / 100,
							Constants.SWIMMING_COSTUME_STOCK_ICON.getWidth() * MAX_SCALE / 100);

			((ImageControl) ((Container) ((Container) con
					.getChild(3)).getChild(1)).getChild(1))
					.setIcon(tempImg);



			break;
		// Cottage cards 45, 65 and 85, and card 131 further down, are always hidden and left out
		// of the list's wrap size.
		case ROOM_3_ID:
			con.setVisible(false);
			con.setSkipParentWrapSizeCalc(true);
			break;
		case ROOM_4_ID:
			con.setVisible(false);
			con.setSkipParentWrapSizeCalc(true);
			break;
		case ROOM_5_ID:
			con.setVisible(false);
			con.setSkipParentWrapSizeCalc(true);
			break;
		case MOCKTAIL_COUNTER_ID:

			// The mocktail card appears only in restaurants 1 and 3; elsewhere it is hidden like
			// the cottage cards.
			if (ResortTycoonCanvas.getRestaurantID() == 1 || ResortTycoonCanvas.getRestaurantID() == 3) {

				((shopUpgradableUnitCustomControl) con.getChild(1)).reset();
				((shopUpgradableUnitCustomControl) con.getChild(1)).setUnitInfo(MocktailCounter.getInstance(),null);

				setUnitInfoForCard(MocktailCounter.getInstance(),
						MOCKTAIL_COUNTER_ID, 5, con);

			} else {
				con.setVisible(false);
				con.setSkipParentWrapSizeCalc(true);
			}
			break;
		case MAGZINE_STAND_ID:

			((shopUpgradableUnitCustomControl) con.getChild(1)).reset();
			((shopUpgradableUnitCustomControl) con.getChild(1)).setUnitInfo(MagzineStand.getInstance(),ResortTycoonCanvas.getInstance().getMagzineStandTantra());


			setUnitInfoForCard(MagzineStand.getInstance(), MAGZINE_STAND_ID, 3, con);
			break;
		case NEWSPAPER_STAND_ID:
			con.setVisible(false);
			con.setSkipParentWrapSizeCalc(true);
			break;
		case COLD_DRINKS_STAND_OR_SALAD_STAND_ID:

			((shopUpgradableUnitCustomControl) con.getChild(1)).reset();

			// Card 118 shows the cold drink stand, unit index 2, in restaurants 0 and 1, and the
			// salad stand, unit index 1, in restaurants 2 and 3; any other id only resets the
			// custom control.
			if (ResortTycoonCanvas.getRestaurantID() == 0|| ResortTycoonCanvas.getRestaurantID() == 1) {

				((shopUpgradableUnitCustomControl) con.getChild(1)).setUnitInfo(ColdDrinkORSoftieStand.getInstance(),ResortTycoonCanvas.getInstance().getColdrinkStandTantra());
				setUnitInfoForCard(ColdDrinkORSoftieStand.getInstance(),COLD_DRINKS_STAND_OR_SALAD_STAND_ID,2, con);

			}else if(ResortTycoonCanvas.getRestaurantID() == 2|| ResortTycoonCanvas.getRestaurantID() == 3){


				((shopUpgradableUnitCustomControl) con.getChild(1)).setUnitInfo(Kitchen.getInstance().getGreenSaladStand(),ResortTycoonCanvas.getInstance().getSaladCounterTantra());
				setUnitInfoForCard(Kitchen.getInstance().getGreenSaladStand(),COLD_DRINKS_STAND_OR_SALAD_STAND_ID,1, con);
			}

			break;

		// Card 173 first gets a level text made of label 54, a dash and the Kitchen's level plus
		// one, so level 2 shows "-3" after that label; in restaurants 2 and 3 setUnitInfoForCard
		// then rewrites it from the sandwich stand.
		case SNAKS_CAFE_ID:

			((shopUpgradableUnitCustomControl) con.getChild(1)).reset();
			((TextControl) ((Container) ( (Container)(con.getChild(3))).getChild(0)).getChild(1)).setText(LocalizedText.getGameLaguageText(54) + "-" + Integer.toString(Kitchen.getInstance().getUnitUpgradeNo()+1));

			// Currency icon for the Kitchen's current level at unit index 0; the branches below
			// may replace it.
			if (LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), 0, Kitchen.getInstance().getUnitUpgradeNo())
					== 0) {
				((ImageControl) ((Container) ((Container) con.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.COIN_IMG.getImage());
			} else {
				((ImageControl) ((Container) ((Container) con.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.GEM_IMG.getImage());
			}

			// Restaurants 2 and 3 fill the card from the sandwich stand at unit index 0; every
			// other id takes the Kitchen path below.
			if (ResortTycoonCanvas.getRestaurantID() == 2|| ResortTycoonCanvas.getRestaurantID()==3) {

				((shopUpgradableUnitCustomControl) con.getChild(1)).setUnitInfo(Kitchen.getInstance().getSandwichStand(),ResortTycoonCanvas.getInstance().getKitchencounter());
				setUnitInfoForCard(Kitchen.getInstance().getSandwichStand(),SNAKS_CAFE_ID,0, con);


			} else {

					((shopUpgradableUnitCustomControl) con.getChild(1)).setUnitInfo(Kitchen.getInstance(),ResortTycoonCanvas.getInstance().getKitchencounter());

				// An unlocked Kitchen shows shop card name (0, 1) with a label that depends on its
				// level and the resource folder. A locked one, handled by the last else, shows
				// name (0, 0) and label 57, plus the unlock price at its current level with the
				// matching icon, and hides the info row.
				if(Kitchen.getInstance().isUnlocked()) {

				((Container)con.getChild(3)).setVisible(true);
				((Container)con.getChild(2)).getChild(1).setSelectable(true);

				if(Kitchen.getInstance().getUnitUpgradeNo() == 0) {
				((MultilineTextControl) ((Container) con.getChild(0)).getChild(1)).setText(LocalizedText.getGameLaguageText(
						LevelCreator.getShopCardName(
								ResortTycoonCanvas.getRestaurantID(),
								0, 1)));

				// At level 0 the lres folder always shows label 57; other folders show 72 for
				// restaurant 0 and 74 for restaurant 1, and leave the label unchanged for other
				// restaurants.
				if(com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "lres"))
				{
				((TextControl) ((Container) con.getChild(2)).getChild(0)).setText(LocalizedText.getGameLaguageText(57));
				}else
				{
					if(ResortTycoonCanvas.getRestaurantID()==0)
					{
						((TextControl) ((Container) con.getChild(2)).getChild(0)).setText(LocalizedText.getGameLaguageText(72));
					}else if(ResortTycoonCanvas.getRestaurantID()==1)
					{
						((TextControl) ((Container) con.getChild(2)).getChild(0)).setText(LocalizedText.getGameLaguageText(74));
					}

				}
				}
				else if(Kitchen.getInstance().getUnitUpgradeNo()>0){
					((MultilineTextControl) ((Container) con.getChild(0)).getChild(1)).setText(LocalizedText.getGameLaguageText(
							LevelCreator.getShopCardName(
									ResortTycoonCanvas.getRestaurantID(),
									0, 1)));

					((TextControl) ((Container) con.getChild(2)).getChild(0)).setText(LocalizedText.getGameLaguageText(73));
				}


					// A Kitchen below its last level shows the next level's price and currency. At
					// the last level the else branch greys and disables the button, shows text 56,
					// and hides the label, the icon and the first element of the level line, as
					// for the pool card.
					if (Kitchen.getInstance().getUnitUpgradeNo() < LevelCreator
							.getUnitMaxUPgrade( ResortTycoonCanvas.getRestaurantID(),0) - 1) {



					if (LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(
							ResortTycoonCanvas.getRestaurantID(),
							0,
							Kitchen.getInstance().getUnitUpgradeNo() + 1) == 0) {
						((ImageControl) ((Container) ((Container) con.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.COIN_IMG.getImage());
					} else {
						((ImageControl) ((Container) ((Container) con.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.GEM_IMG.getImage());
					}

					((TextControl)((Container) ((Container) con.getChild(2)).getChild(1)).getChild(1))
					.setText(Integer.toString(LevelCreator
							.getUNITS_UPGRADE_PRICE(
									ResortTycoonCanvas
											.getRestaurantID(),
									0,
									Kitchen.getInstance()
											.getUnitUpgradeNo() + 1)));


					// The stock gain appears only from Kitchen level 1 up, and it is indexed by
					// the sandwich stand's level, not the Kitchen's. With maxTaskPerUnit entries
					// {4, 6, 9} for unit 0 and a sandwich stand at level 1, the text is "+3". At
					// level 0 the stock line stays hidden from the start of resetChild.
					if(Kitchen.getInstance().getUnitUpgradeNo()>=1){
					int	maxUnit = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][0][Kitchen.getInstance().getSandwichStand().getUnitUpgradeNo() + 1] - LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][0][Kitchen.getInstance().getSandwichStand().getUnitUpgradeNo() + 0];
					((TextControl) ((Container) ((Container) con.getChild(3)).getChild(1)).getChild(1)).setText("+"+Math.abs(maxUnit));

					Bitmap tempImg2 = GraphicsUtil
					.getResizedBitmap(Constants.SANDWICH_STOCK_ICON.getImage(), Constants.SANDWICH_STOCK_ICON.getWidth() * MAX_SCALE / 100,Constants.SANDWICH_STOCK_ICON.getWidth() * MAX_SCALE / 100);
					((ImageControl) ((Container) ((Container) con.getChild(3)).getChild(1)).getChild(0)).setIcon(tempImg2);

					((Container) ((Container) con.getChild(3)).getChild(1)).setVisible(true);
					((Container) ((Container) con.getChild(3)).getChild(1)).setSkipParentWrapSizeCalc(false);

					// These breaks leave only the switch, so reAlignChildContainer below still
					// runs when skipRealign is false.
					break;

					}
					else{
					break;
					}

					}
				else{

					((Container) con.getChild(2)).getChild(0).setVisible(false);
					((Container) ((Container) con.getChild(2)).getChild(1)).getChild(0).setVisible(false);
					((Container) ((Container) con.getChild(2)).getChild(1)).getChild(0).setSkipParentWrapSizeCalc(true);
					((TextControl) ((Container) ((Container) con.getChild(2)).getChild(1)).getChild(1)).setText(LocalizedText.getGameLaguageText(56));
					((Container) con.getChild(2)).getChild(1).setSelectable(false);
					((Container) con.getChild(2)).getChild(1).setGrayScale(true);
					((Container) ((Container) con.getChild(3)).getChild(0)).getChild(0).setVisible(false);
					((Container) ((Container) con.getChild(3)).getChild(0)).getChild(0).setSkipParentWrapSizeCalc(true);

					break;

				}

				}
				else {


					((MultilineTextControl) ((Container) con.getChild(0)).getChild(1)).setText(LocalizedText.getGameLaguageText(
							LevelCreator.getShopCardName(
									ResortTycoonCanvas.getRestaurantID(),
									0, 0)));

					((Container) con.getChild(0)).getChild(0).setGrayScale(false);
					((Container)con.getChild(2)).getChild(1).setGrayScale(false);

					((Container)con.getChild(3)).setVisible(false);

					((TextControl)((Container) con.getChild(2)).getChild(0)).setText(LocalizedText.getGameLaguageText(57));
					((TextControl) ((Container) ((Container) con.getChild(2))
							.getChild(1)).getChild(1))
							.setText(Integer.toString(LevelCreator
									.getUNITS_UPGRADE_PRICE(
											ResortTycoonCanvas
													.getRestaurantID(),
											0,
											Kitchen.getInstance()
													.getUnitUpgradeNo())));


					if (LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(
							ResortTycoonCanvas.getRestaurantID(),
							0,
							Kitchen.getInstance().getUnitUpgradeNo()) == 0) {
						((ImageControl) ((Container) ((Container) con.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.COIN_IMG.getImage());
					} else {
						((ImageControl) ((Container) ((Container) con.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.GEM_IMG.getImage());
					}
				}


			}

			break;

		default:
			;

		}
		// initShop passes true because it refreshes every card in one pass before layout;
		// resetShop passes false so the single refreshed card is realigned at once.
		if (!skipRealign) {
			reAlignChildContainer(con);
		}
	}

	/**
	 * Sorts the cards in two passes. It first restores the order recorded in defaultSettings. It
	 * then builds dummyVect from any tutorial card, then every card that can still be upgraded,
	 * then the rest, keeping list order inside each group, and moves the cards into that order.
	 * Cards listed in neither group, such as the hidden cottages, end up after the sorted ones.
	 */
	private void resetFrames() {

		Vector lockVect = new Vector();
		Vector unlockVect = new Vector();

		lockVect.removeAllElements();
		unlockVect.removeAllElements();

		// restore the default order of the cards
		for (int i = 0; i < defaultSettings.size(); i++) {

			// Each pass assumes every child of the list is a Container; the search for slot i
			// starts at i, because the slots before it are already settled.
			int id = ((Container) defaultSettings.elementAt(i)).getId();

			for (int j = i; j < parentContainer.getSize(); j++) {

				Container childCon = (Container) parentContainer.getChild(j);

				if (childCon.getId() != id) {
					continue;
				}
				// The found card moves into slot i and the card it displaces, which setChild
				// returns, moves to slot j; their x and y are exchanged so each takes the screen
				// position of its new slot. With order {173, 3} and list [3, 173], i = 0 finds 173
				// at j = 1: card 173 takes card 3's position and card 3 goes to slot 1 with card
				// 173's old position.
				Control tempControl = parentContainer.setChild(i,childCon);

				int x = childCon.getX();
				int y = childCon.getY();

				childCon.setX(tempControl.getX());
				childCon.setY(tempControl.getY());

				tempControl.setX(x);
				tempControl.setY(y);

				parentContainer.setChild(j, tempControl);

				break;

			}

		}

		dummyVect.removeAllElements();

		// Fetched again by id before the second pass, which scans the list as the restore left it.
		parentContainer = ((Container) Util.findControl(shopContainer, 2));

		// the card of the tutorial unit goes first
		if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_TWO
				&& !Kitchen.getInstance().isUnlocked() && ResortTycoonCanvas.getRestaurantID()==0) {
			// On day two of restaurant 0 with the Kitchen locked, card 173 goes first; on day four
			// with the cold drink stand locked, card 118 does. These are the cards that hints 21
			// and 41 point at.
			dummyVect.add(0, SNAKS_CAFE_ID);
		}
		else if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_FOUR
				&& !ColdDrinkORSoftieStand.getInstance().isUnlocked() && ResortTycoonCanvas.getRestaurantID()==0)
		{
			dummyVect.add(0, COLD_DRINKS_STAND_OR_SALAD_STAND_ID);
		}


		// upgradable cards before fully upgraded ones
		for (int i = 0; i < parentContainer.getSize(); i++) {

			Container con = (Container) parentContainer.getChild(i);
			// A card counts as upgradable while its unit's level in the restaurant's
			// getUnitCurrentUpgradeNO array is below the maximum minus one; the array index is 4
			// for the pool, 5 mocktail, 3 magazine, 2 cold drinks, 1 salad and 0 kitchen.
			switch (con.getId()) {

			case SWIMMING_COSTUME_STAND:

				if (ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[4] < LevelCreator
						.getUnitMaxUPgrade(ResortTycoonCanvas
								.getRestaurantID(),
								4) - 1) {

					unlockVect.add(con.getId());

				} else {

					lockVect.add(con.getId());

				}
				break;
			case MOCKTAIL_COUNTER_ID:

				if (ResortTycoonCanvas.getcurrentRestorant()
						.getUnitCurrentUpgradeNO()[5] < LevelCreator
						.getUnitMaxUPgrade(ResortTycoonCanvas
								.getRestaurantID(),
								5) - 1) {
					unlockVect.add(con.getId());
				} else {

					lockVect.add(con.getId());

				}
				break;
			case MAGZINE_STAND_ID:

				if (ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[3] < LevelCreator
						.getUnitMaxUPgrade(ResortTycoonCanvas
								.getRestaurantID(),
								3) - 1) {
					unlockVect.add(con.getId());
				} else {

					lockVect.add(con.getId());

				}
				break;
			case COLD_DRINKS_STAND_OR_SALAD_STAND_ID:
				// In restaurants 2 and 3 a locked salad stand counts as not upgradable. On day
				// four with the cold drink stand locked, the card goes into neither group; in
				// restaurant 0 the tutorial branch above has already placed it first.
				if(ResortTycoonCanvas.getRestaurantID() == 2|| ResortTycoonCanvas.getRestaurantID() == 3){
					if(Kitchen.getInstance().getGreenSaladStand().isUnlocked()){
						 if (ResortTycoonCanvas.getcurrentRestorant()
									.getUnitCurrentUpgradeNO()[1] < LevelCreator
									.getUnitMaxUPgrade(ResortTycoonCanvas
											.getRestaurantID(),
											1) -1) {
								unlockVect.add(con.getId());
						 }
						 else {

								lockVect.add(con.getId());

							}
						}
					else
					{
						lockVect.add(con.getId());
					}

				}
				else if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_FOUR &&
				 !ColdDrinkORSoftieStand.getInstance().isUnlocked())
				{

				}
				else{

					if (ResortTycoonCanvas.getcurrentRestorant()
							.getUnitCurrentUpgradeNO()[2] < LevelCreator
							.getUnitMaxUPgrade(ResortTycoonCanvas
									.getRestaurantID(),
									2) - 1) {
						unlockVect.add(con.getId());
					} else {

						lockVect.add(con.getId());

					}
				}
				break;

			case SNAKS_CAFE_ID:
				// Card 173 is classed here only outside day two of restaurant 0; on that day it is
				// left to the tutorial branch above, which lists it while the Kitchen is locked.
				if (ResortTycoonCanvas
						.getcurrentRestorant().getCuranetDay() != ResortTycoonCanvas.DAY_TWO || ResortTycoonCanvas.getRestaurantID()!=0) {
					if (ResortTycoonCanvas
							.getcurrentRestorant()
							.getUnitCurrentUpgradeNO()[0] < LevelCreator
							.getUnitMaxUPgrade(ResortTycoonCanvas
									.getRestaurantID(),
									0) - 1) {
						unlockVect.add(con.getId());
					} else {

						lockVect.add(con.getId());

					}

				}


				break;
			default:
				;

			}

		}

		// Upgradable ids come first, then the locked or fully upgraded ones, all after any
		// tutorial id already at index 0.
		for (int i = 0; i < unlockVect.size(); i++) {

			dummyVect.add(unlockVect.elementAt(i));

		}

		for (int i = 0; i < lockVect.size(); i++) {

			dummyVect.add(lockVect.elementAt(i));

		}

		for (int i = 0; i < dummyVect.size(); i++) {

			int id = (Integer) dummyVect.elementAt(i);

			for (int j = i; j < parentContainer.getSize(); j++) {

				Container childCon = (Container) parentContainer.getChild(j);

				if (childCon.getId() != id) {
					continue;
				}
				// The same swap as in the first pass, now following dummyVect.
				Control tempControl = parentContainer.setChild(i, childCon);

				int x = childCon.getX();
				int y = childCon.getY();

				childCon.setX(tempControl.getX());
				childCon.setY(tempControl.getY());

				tempControl.setX(x);
				tempControl.setY(y);

				parentContainer.setChild(j, tempControl);

				break;

			}

		}

	}

	/**
	 * Fills a stand card from the stand at unit index unitId, the index into the LevelCreator
	 * tables. It sets the currency icon, the level text (label 54, a dash, the level plus one) and
	 * the card name. A locked stand then gets its unlock offer; an unlocked one gets the
	 * next-level offer with its stock gain and icon, or, at its last level, a greyed and
	 * unselectable button with text 56.
	 */
	private void setUnitInfoForCard(StandParent stand,int containerId, int unitId,Container con) {

		Bitmap tempImg = null;

		// Icon for the price at the current level; the upgradable branch replaces it with the next
		// level's type.
		if (LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(
				ResortTycoonCanvas.getRestaurantID(), unitId,
				stand.getUnitUpgradeNo()) == 0) {
			((ImageControl) ((Container) ((Container) con.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.COIN_IMG.getImage());
		} else {
			((ImageControl) ((Container) ((Container) con.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.GEM_IMG.getImage());
		}

		((TextControl) ((Container) ((Container) con.getChild(3)).getChild(0)).getChild(1)).setText(LocalizedText.getGameLaguageText(54) + "-" + Integer.toString(stand.getUnitUpgradeNo()+1));
		((MultilineTextControl) ((Container) con.getChild(0)).getChild(1))
				.setText(LocalizedText.getGameLaguageText(
						LevelCreator.getShopCardName(
								ResortTycoonCanvas.getRestaurantID(),
								unitId, 0)));

		// An unlocked stand shows the info row and a selectable buy button before the last-level
		// test.
		if (stand.isUnlocked()) {

			((Container) con.getChild(3)).setVisible(true);
			((Container) con.getChild(2)).getChild(1).setSelectable(true);

			// The same bound as for the pool: a next level exists only while the level is below
			// getUnitMaxUPgrade minus 1.
			if (stand.getUnitUpgradeNo() < LevelCreator
					.getUnitMaxUPgrade(ResortTycoonCanvas
							.getRestaurantID(), unitId) - 1) {

				((TextControl) ((Container) con.getChild(2)).getChild(0))
						.setText(LocalizedText.getGameLaguageText(55));

				((TextControl) ((Container) ((Container) con.getChild(2))
						.getChild(1)).getChild(1))
						.setText(Integer.toString(LevelCreator
								.getUNITS_UPGRADE_PRICE(
										ResortTycoonCanvas
												.getRestaurantID(),
										unitId,
										stand
												.getUnitUpgradeNo() + 1)));


				if (LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(
						ResortTycoonCanvas.getRestaurantID(), unitId,
						stand.getUnitUpgradeNo() + 1) == 0) {
					((ImageControl) ((Container) ((Container) con.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.COIN_IMG.getImage());
				} else {
					((ImageControl) ((Container) ((Container) con.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.GEM_IMG.getImage());
				}


				// Stock gain of the next level: with maxTaskPerUnit entries {4, 6, 9} for this
				// unit and a stand at level 1, the text is "+3". Math.abs drops the sign, so a
				// smaller next entry still shows a plus.
				int	maxUnit = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][unitId][stand.getUnitUpgradeNo() + 1] - LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][unitId][stand.getUnitUpgradeNo() + 0];
				((TextControl) ((Container) ((Container) con.getChild(3)).getChild(1)).getChild(1)).setText("+"+Math.abs(maxUnit));




				// Picks the stock icon by unit index. An index with no case, such as 4, leaves
				// tempImg null, and that null is what gets set as the icon.
				switch (unitId) {
				case 0:

					tempImg = GraphicsUtil.getResizedBitmap(Constants.SANDWICH_STOCK_ICON.getImage(), Constants.SANDWICH_STOCK_ICON.getWidth() * MAX_SCALE / 100,Constants.SANDWICH_STOCK_ICON.getWidth() * MAX_SCALE / 100);
					break;
				case 1:

					tempImg = GraphicsUtil.getResizedBitmap(Constants.SALAD_STOCK_ICON.getImage(), Constants.SALAD_STOCK_ICON.getWidth() * MAX_SCALE / 100,Constants.SALAD_STOCK_ICON.getWidth() * MAX_SCALE / 100);
					break;
				case 2:

					// For index 2 the source image depends on the restaurant, and resizing is
					// skipped when that image is null.
					if(ResortTycoonCanvas.getRestaurantID() == 0|| ResortTycoonCanvas.getRestaurantID() == 1){
					if(Constants.COLDDRINKS_STOCK_ICON.getImage()!= null){

					 tempImg = GraphicsUtil.getResizedBitmap(Constants.COLDDRINKS_STOCK_ICON.getImage(), Constants.COLDDRINKS_STOCK_ICON.getWidth() * MAX_SCALE / 100,Constants.COLDDRINKS_STOCK_ICON.getWidth() * MAX_SCALE / 100);

					}
					}
					else if(ResortTycoonCanvas.getRestaurantID() == 2|| ResortTycoonCanvas.getRestaurantID()==3){
						if(Constants.SALAD_STOCK_ICON.getImage() != null){
					tempImg = GraphicsUtil.getResizedBitmap(Constants.SALAD_STOCK_ICON.getImage(), Constants.SALAD_STOCK_ICON.getWidth() * MAX_SCALE / 100,Constants.SALAD_STOCK_ICON.getWidth() * MAX_SCALE / 100);
						}

					}
					break;
				case 3:

					tempImg = GraphicsUtil.getResizedBitmap(Constants.MAGZINE_STOCK_ICON.getImage(), Constants.MAGZINE_STOCK_ICON.getWidth() * MAX_SCALE / 100,Constants.MAGZINE_STOCK_ICON.getWidth() * MAX_SCALE / 100);

					break;
				case 5:

					tempImg = GraphicsUtil.getResizedBitmap(Constants.MOCKTAIL_STOCK_ICON.getImage(), Constants.MOCKTAIL_STOCK_ICON.getWidth() * MAX_SCALE / 100,Constants.MOCKTAIL_STOCK_ICON.getWidth() * MAX_SCALE / 100);

					break;

				case 6:

					tempImg = GraphicsUtil.getResizedBitmap(Constants.NEWSPAPER_ORDER_ICON.getImage(), Constants.NEWSPAPER_ORDER_ICON.getWidth() * MAX_SCALE / 100,Constants.NEWSPAPER_ORDER_ICON.getWidth() * MAX_SCALE / 100);

					break;

				default:
					;
				}

				((ImageControl) ((Container) ((Container) con.getChild(3)).getChild(1)).getChild(0)).setIcon(tempImg);


				// HUD STRING SETUP
				((Container) ((Container) con
						.getChild(3)).getChild(1)).setVisible(true);
				((Container) ((Container) con
						.getChild(3)).getChild(1)).setSkipParentWrapSizeCalc(false);

			} else {

				((Container) con.getChild(2)).getChild(1).setSelectable(false);
				((Container) con.getChild(2)).getChild(0).setVisible(false);
				((Container) ((Container) con.getChild(2))
						.getChild(1)).getChild(0).setVisible(false);
				((Container) ((Container) con.getChild(2))
						.getChild(1)).getChild(0)
						.setSkipParentWrapSizeCalc(true);
				((TextControl) ((Container) ((Container) con.getChild(2))
						.getChild(1)).getChild(1))
						.setText(LocalizedText.getGameLaguageText(56));
				((Container) con.getChild(2)).getChild(1).setGrayScale(true);
				((Container) ((Container) con.getChild(3)).getChild(0)).getChild(0).setVisible(false);
				((Container) ((Container) con.getChild(3))
						.getChild(0)).getChild(0)
						.setSkipParentWrapSizeCalc(true);

			}

		} else {

			// A locked stand offers its unlock price, taken at the current level, under label 57
			// with that price's currency, and hides the info row.
			if (LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(
					ResortTycoonCanvas.getRestaurantID(),
					unitId,
					stand.getUnitUpgradeNo()) == 0) {
				((ImageControl) ((Container) ((Container) con.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.COIN_IMG.getImage());
			} else {
				((ImageControl) ((Container) ((Container) con.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.GEM_IMG.getImage());
			}



			((TextControl) ((Container) ((Container) con.getChild(2)).getChild(1)).getChild(1)).setText(Integer.toString(LevelCreator.getUNITS_UPGRADE_PRICE(
							ResortTycoonCanvas.getRestaurantID(),
							unitId,
							stand.getUnitUpgradeNo())));
			((Container) con.getChild(0)).getChild(0).setGrayScale(false);
			((Container) con.getChild(2)).getChild(1).setGrayScale(false);
			((Container) con.getChild(3)).setVisible(false);
			((TextControl) ((Container) con.getChild(2)).getChild(0)).setText(LocalizedText.getGameLaguageText(57));
			((TextControl) ((Container) ((Container) con.getChild(2)).getChild(1)).getChild(1)).setText(Integer.toString(LevelCreator.getUNITS_UPGRADE_PRICE(
							ResortTycoonCanvas.getRestaurantID(),
							unitId,
							stand.getUnitUpgradeNo())));
		}

	}


	/**
	 * Hands the unit to UpgradeInfoPopup, tagged with the source string "Shop"; most callers
	 * follow with setShopState to choose info or upgrade mode.
	 */
	private void setUnitUpgradeObject(Object object) {

		UpgradeInfoPopup.setSourceString("Shop");
		UpgradeInfoPopup.getInstance().setUnitObject(object, false);

	}


	/**
	 * Shows hint 21 or 41 unless HotelIntroductionMenu is already showing help. Each hint is
	 * placed under its target buy button. Every other card in list 2 becomes unselectable, and so
	 * does the target card's header, so the player can only work the rest of that card. The two
	 * ifs are independent, but one index can match only one of them.
	 */
	public void ShowNextHelp(int index_table_id) {
		if (!HotelIntroductionMenu.isShowHelp()){

			// Hint 21 points at button 180 of card 173 and is shown only while the sandwich stand
			// is locked.
			if (index_table_id == 21
					&& !Kitchen.getInstance().getSandwichStand().isUnlocked()) {

				setShowHelp(true);

				// The hint point is the button's screen position shifted across by half the green
				// button width less twice PADDING, and down by the green button height less twice
				// PADDING. With the button at (500, 300), a 120 by 60 green image and PADDING 5,
				// it lands at (550, 350).
				ResortTycoonCanvas.setHelpText(
						Util.getActualX(Util.findControl(
								shopContainer,
								180))
								+ (Constants.GREEN_BUTTON_IMG.getWidth() >> 1)
								- (Constants.PADDING << 1), Util.getActualY(Util.findControl(
								shopContainer,
								180))
								+ (Constants.GREEN_BUTTON_IMG.getHeight() - (Constants.PADDING << 1)),
						index_table_id);

				// Card 173 stays selectable with its header disabled; every other card is locked
				// until setEffect or the hint's end re-enables them.
				parentContainer = ((Container) Util.findControl(shopContainer, 2));
				for (int i = 0; i < parentContainer.getSize(); i++){
					Container con = (Container) parentContainer.getChild(i);
					if(con.getId() == SNAKS_CAFE_ID){
						con.setSelectable(true);
						con.getChild(0).setSelectable(false);
					}else{
						con.setSelectable(false);
					}
				}
			}if (index_table_id == 41) {

				setShowHelp(true);

				// The target is the button container inside card 118's buy row, found by walking
				// the card's children rather than by a fixed id.
				int controlId = ((Container)((Container)Util.findControl(
						shopContainer,COLD_DRINKS_STAND_OR_SALAD_STAND_ID))
						.getChild(2)).getChild(1).getId();

				ResortTycoonCanvas.setHelpText(
						Util.getActualX(Util.findControl(
								shopContainer,
										controlId))
								+ (Constants.GREEN_BUTTON_IMG.getWidth() >> 1)
								- (Constants.PADDING << 1), Util.getActualY(Util.findControl(
								shopContainer,
										controlId))
								+ (Constants.GREEN_BUTTON_IMG.getHeight() - (Constants.PADDING << 1)),
								index_table_id);

				// Same lock as for hint 21, now leaving only card 118 selectable.
				parentContainer = ((Container) Util.findControl(shopContainer, 2));
				for (int i = 0; i < parentContainer.getSize(); i++){
					Container con = (Container) parentContainer.getChild(i);
					if(con.getId() == COLD_DRINKS_STAND_OR_SALAD_STAND_ID){
						con.setSelectable(true);
						con.getChild(0).setSelectable(false);
					}else{
						con.setSelectable(false);
					}
				}

			}
			}
	}

	public Object getSelectedObject() {
		return selectedObject;
	}

	public int getShopState() {
		return this.shopMenuState;
	}

	/**
	 * Sets the title, control 4, from text 75, styles every card in list 2, and resets each one
	 * from unit state without realignment. loadContainer and prepareDisplay both call this, so the
	 * styling is reapplied each time the shop is prepared.
	 */
	public void initShop() {


		String str = "";



		((TextControl) Util.findControl(shopContainer, 4)).setPallate(0);

		// For the lres and mres folders the title is split on spaces and rejoined with a space
		// before each word, so "A B" becomes " A B"; other folders use the text as is.
		if(com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")||com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")){
			String resorText = LocalizedText.getGameLaguageText(75);

				 for(String s: resorText.split(" ")){
					 str = str + " " + s;
				 }
				 ((TextControl) Util.findControl(shopContainer, 4)).setText(str);

		}else{



		((TextControl) Util.findControl(shopContainer, 4))
				.setText(LocalizedText
						.getGameLaguageText(75));
		}

		parentContainer = ((Container) Util.findControl(shopContainer, 2));
		for (int i = 0; i < parentContainer.getSize(); i++) {

			Container con = (Container) parentContainer.getChild(i);

			// The card's own background doubles as its selection background, and the selection
			// border colour and border thickness are set to -1; child 1 of the buy row and of the
			// header are made non-clickable.
			con.setSelectionBgImage(con.getBgImage());
			((TextControl) ((Container) con.getChild(2)).getChild(0))
					.setSetFontHeight(false);
			con.setSelectionBorderColor(-1);
			con.setBorderThickness(-1);
			((Container) con.getChild(2)).getChild(1).setClickable(false);
			((Container) con.getChild(0)).getChild(1).setClickable(false);
			((Container) con.getChild(0)).getChild(1).getRelativeLocation()
					.setRelativeRelationX(5);
			((Container) con.getChild(0)).getChild(1).getRelativeLocation()
					.setAdditionalPaddingX(Constants.PADDING << 1);

			int conWidth = ((Container) con.getChild(0)).getWidth();


			// The name gets the width percent left after the header image plus three PADDINGs,
			// minus 4. With a 400-pixel header, a 60-pixel image and PADDING 5, (60 + 15) * 100 /
			// 400 is 18 after integer division, so the weight is 100 - 18 - 4 = 78. Math.round
			// receives an already truncated int, and a header width of 0 throws
			// ArithmeticException.
			int widthWeight = 100 - Math.round((((Container) con.getChild(0)).getChild(0).getWidth() + ((Constants.PADDING << 1) +Constants.PADDING)) * 100 / conWidth) - 4;
			((Container) con.getChild(0)).getChild(1).setWidthWeight(widthWeight);
			((Container) con.getChild(0)).getChild(0).setWidthWeight(-1);




			con.setSelectable(true);
			((MultilineTextControl) ((Container) con.getChild(0)).getChild(1)).setPallate(14);
			((TextControl) ((Container) ((Container) con.getChild(3))
					.getChild(0)).getChild(1)).setPallate(5);
			((TextControl) ((Container) con.getChild(2)).getChild(0))
					.setPallate(5);
			((ImageControl) ((Container) con.getChild(0)).getChild(0)).getRelativeLocation()
					.setAdditionalPaddingX(-Constants.PADDING);
			((TextControl) ((Container) ((Container) con.getChild(2))
					.getChild(1)).getChild(1)).setPallate(0);


				((ImageControl) ((Container) con.getChild(0)).getChild(0)).setSelectionBorderImage(Constants.SQUARE_GREEN_BUTTON_SEL.getImage());


			// Passes true to skip realignment, since setBasicState or loadContainer lays out the
			// whole container afterwards.
			resetChild(con, true);

		}

	}

	/**
	 * Returns true when the back press is consumed. That happens whenever a hint is up, and in the
	 * popup states after passing the press to UpgradeInfoPopup, whose own answer is ignored. In
	 * BASIC_STATE and unknown states it returns false, leaving the press to the caller.
	 */
	public boolean isBackButtonPressed() {
		boolean isbackpress = true;
		if (!isShowHelp()) {
			switch (shopMenuState) {
			case BASIC_STATE: {
				isbackpress = false;
			}
				break;
			case UPGRADE_STATE:
			case INFO_STATE: {
				UpgradeInfoPopup.getInstance().isBackButtonPressed();
			}
				break;
			default:
				isbackpress = false;
			}
		}

		return isbackpress;

	}

	public boolean isShowHelp() {
		return isShowHelp;
	}

	/**
	 * One-time setup, and the order matters. The green bitmaps must exist before loadShopContainer
	 * stores them as resources 6 and 9, and the buy buttons can only be styled once the layout is
	 * loaded. defaultSettings must capture the list in its loaded order before resetFrames ever
	 * reorders it.
	 */
	public void loadContainer() {
		// Both bitmaps receive 82 percent of the height first and 78 percent of the width second,
		// so a 100 by 200 image gives 82 and 156.
		greeenButtonImg = GraphicsUtil.getResizedBitmap(Constants.GREEN_BUTTON_IMG.getImage(), Constants.GREEN_BUTTON_IMG.getHeight()* 82 / 100, Constants.GREEN_BUTTON_IMG.getWidth() * 78 / 100);
		SclaegreeenButtonImg = GraphicsUtil.getResizedBitmap(Constants.GREEN_BUTTON_IMG_SEL.getImage(), Constants.GREEN_BUTTON_IMG_SEL.getHeight()* 82 / 100, Constants.GREEN_BUTTON_IMG_SEL.getWidth() * 78 / 100);

		loadShopContainer();

		// buy buttons
		Util.findControl(shopContainer,21).setSelectionBgImage(null);
		// Buy buttons 21, 42, 112, 125 and 180 and the pool info button 7 get no selection
		// background, and the selected green image as their selection border.
		Util.findControl(shopContainer,21).setSelectionBorderImage(SclaegreeenButtonImg);
		Util.findControl(shopContainer,42).setSelectionBgImage(null);
		Util.findControl(shopContainer,42).setSelectionBorderImage(SclaegreeenButtonImg);
		Util.findControl(shopContainer,112).setSelectionBgImage(null);
		Util.findControl(shopContainer,112).setSelectionBorderImage(SclaegreeenButtonImg);
		Util.findControl(shopContainer,125).setSelectionBgImage(null);
		Util.findControl(shopContainer,125).setSelectionBorderImage(SclaegreeenButtonImg);
		Util.findControl(shopContainer,180).setSelectionBgImage(null);
		Util.findControl(shopContainer,180).setSelectionBorderImage(SclaegreeenButtonImg);
		Util.findControl(shopContainer,7).setSelectionBgImage(null);
		Util.findControl(shopContainer,7).setSelectionBorderImage(SclaegreeenButtonImg);



		parentContainer = ((Container) Util.findControl(shopContainer, 2));
		// Cleared first so a second load does not append the cards twice.
		defaultSettings.removeAllElements();
		for (int i = 0; i < parentContainer.getSize(); i++) {

			Container con = (Container) parentContainer.getChild(i);
			defaultSettings.add(con);

		}


		// initShop and the popup load run before the first realignment, so the layout is measured
		// with texts and visibility already set.
		initShop();
		UpgradeInfoPopup.getInstance().loadContainer();
		Util.reallignContainer(shopContainer);

	}



	/**
	 * In BASIC_STATE the list is drawn first, then the HUD rewards, then the hint on top. In the
	 * popup states the list stays visible beneath a gradient drawn with 180, with the popup drawn
	 * last.
	 */
	public void paint(Canvas canvas, Paint paint) {

		switch (shopMenuState) {
		case BASIC_STATE:

			shopContainer.paintUI(canvas, paint);

			Hud.getInstance().paintReward(canvas, paint);
			if (isShowHelp()) {
				HotelIntroductionMenu.getInstance().paint(canvas, paint);
			}
			break;

		case UPGRADE_STATE:
		case INFO_STATE:
			shopContainer.paintUI(canvas, paint);
			ResortTycoonCanvas.getInstance().paintGraident(canvas, paint, 180);
			UpgradeInfoPopup.getInstance().paint(canvas, paint);
			break;

		default:
			;

		}

	}


	/**
	 * In BASIC_STATE a visible hint takes drags instead of the list. The popup states give the HUD
	 * the first chance and always report handled. The result is also true whenever a hint is up.
	 */
	public boolean pointerDragged(int x , int y ) {
		boolean isHandled = false;
		switch (shopMenuState) {
		case BASIC_STATE:
			if (isShowHelp()) {
				HotelIntroductionMenu.getInstance().pointerDragged(x, y);
			}else {
				if(!isShowHelp){
					isHandled = shopContainer.pointerDragged(x, y);
				}

			}
			break;

		case UPGRADE_STATE:
		case INFO_STATE:
			if (!Hud.getInstance().pointerDragged(x, y)) {
				UpgradeInfoPopup.getInstance().pointerDragged(x, y);
			}
			return true;
		default:
			;

		}
		return (isHandled || isShowHelp);
	}


	public boolean pointerPressed(int x, int y) {
		boolean isHandled = true;
		// Every press starts by resetting EventQueue, whatever the state.
		EventQueue.getInstance().reset();

		switch (shopMenuState) {
		case BASIC_STATE:
			if (!Hud.getInstance().pointerPressed(x, y)) {
				// With a hint up, a text hint without an arrow takes the press. An arrow hint lets
				// the press reach the list, where only the target card is still selectable.
				// Otherwise the HUD and then UpgradeInfoPopup get it. All of these report handled.
				if (isShowHelp) {
					if (HotelIntroductionMenu.getInstance().isShowString()
							&& !HotelIntroductionMenu.getInstance()
									.isUseArrow()) {
						HotelIntroductionMenu.getInstance().pointerPressed(x,y);
					} else if(HotelIntroductionMenu.getInstance().isUseArrow()){

						 shopContainer.pointerPressed(x, y);

					} else if (!Hud.getInstance().pointerPressed(x, y)) {
						UpgradeInfoPopup.getInstance().pointerPressed(x, y);
					}

				} else {

					// Without a hint the list's own answer is returned; a press the HUD takes
					// stays reported as handled.
					isHandled = shopContainer.pointerPressed(x, y);

				}

			}
			break;

		case UPGRADE_STATE:
		case INFO_STATE:
			if (!Hud.getInstance().pointerPressed(x, y)) {
				UpgradeInfoPopup.getInstance().pointerPressed(x, y);

			}
			break;

		// Unknown states report handled only while a hint is up.
		default:if (isShowHelp) {
				return isHandled;
			}
			isHandled = false;
			;

		}
		return isHandled;
	}


	public boolean pointerReleased(int x, int y) {
		boolean isHandled = true;

		switch (shopMenuState) {
		case BASIC_STATE:

			if (!Hud.getInstance().pointerReleased(x, y)) {

				// During a hint the list still receives releases, but its answer is dropped and
				// the release counts as handled.
				if (isShowHelp) {

					shopContainer.pointerReleased(x, y);

				} else {
					isHandled = shopContainer.pointerReleased(x, y);
				}

			}

			break;

		case UPGRADE_STATE:
		case INFO_STATE:

			if (!Hud.getInstance().pointerReleased(x, y)) {
				UpgradeInfoPopup.getInstance().pointerReleased(x, y);
			}
			break;

		default:
			if (!isShowHelp) {
				isHandled = false;
			}

			;

		}
		return isHandled;
	}


	/**
	 * Clears isPrepareDisplayCalled so update shows no hint until setBasicState has sorted and
	 * laid out the cards again, then restyles every card.
	 */
	public void prepareDisplay() {
		isPrepareDisplayCalled = false;
		initShop();

	}


	/**
	 * Restores the state saved by the last setShopState call without touching UpgradeInfoPopup.
	 */
	public void resetPreviousState() {
		shopMenuState = previousState;

	}

	/**
	 * Refreshes and realigns only the card that shows the unit of object; other types, cottages
	 * included, change nothing.
	 */
	public void resetShop(Object object) {

		if ((object instanceof ColdDrinkORSoftieStand)
				|| (object instanceof GreenSaladStand)) {

			resetChild((Container) Util.findControl(shopContainer,
					COLD_DRINKS_STAND_OR_SALAD_STAND_ID),false);

		} else if ((object instanceof SwimmingCostumeStand)
				|| (object instanceof SwimmingPool)) {
			resetChild((Container) Util.findControl(shopContainer,
					SWIMMING_COSTUME_STAND), false);
		} else if (object instanceof MagzineStand) {
			resetChild((Container) Util.findControl(shopContainer,
					MAGZINE_STAND_ID), false);
		} else if ((object instanceof Kitchen)
				|| (object instanceof SandwichStand)) {
			resetChild((Container) Util.findControl(shopContainer,
					SNAKS_CAFE_ID), false);
		} else if (object instanceof MocktailCounter) {
			resetChild((Container) Util.findControl(shopContainer,
					MOCKTAIL_COUNTER_ID), false);
		}

	}

	/**
	 * Sorts and lays out the cards and enables the tutorial checks in update, then enters
	 * BASIC_STATE, recording the state left in previousState.
	 */
	public void setBasicState() {
		reAlignContainer();

		isPrepareDisplayCalled = true;
		setShopState(BASIC_STATE);

	}

	/**
	 * Plays the upgrade effect control for the card of object. Cottages 1 to 5 use controls 186 to
	 * 190, the magazine stand 191, the cold drink and salad stands 192, the sandwich stand and the
	 * Kitchen 194, the pool 186 and the mocktail counter 187. Other objects play nothing.
	 */
	public void setEffect(Object object) {


		if (object instanceof Cottage) {


			switch (((Cottage) object).getCottageID()) {

			case 1:
				effect = (UpgradeEffectPlayerCustomerControl) Util.findControl(shopContainer, 186);
				effect.playEffect();
				break;
			case 2:
				effect = (UpgradeEffectPlayerCustomerControl) Util.findControl(shopContainer, 187);
				effect.playEffect();
				break;

			case 3:
				effect = (UpgradeEffectPlayerCustomerControl) Util.findControl(shopContainer, 188);
				effect.playEffect();
				break;

			case 4:
				effect = (UpgradeEffectPlayerCustomerControl) Util.findControl(shopContainer, 189);
				effect.playEffect();
				break;
			case 5:
				effect = (UpgradeEffectPlayerCustomerControl) Util.findControl(shopContainer, 190);
				effect.playEffect();
				break;

			default:
				;
			}

		}

		if (object instanceof StandParent) {

			if( (StandParent) object instanceof MagzineStand){

				effect = (UpgradeEffectPlayerCustomerControl) Util.findControl(shopContainer, 191);
				effect.playEffect();
			}
			else if( (StandParent) object instanceof ColdDrinkORSoftieStand){

				// Buying the cold drink stand at level 0 ends the lock set for hint 41: every card
				// in the list becomes selectable again, along with card 118's header.
				if(((StandParent)object).getUnitUpgradeNo()==0){
					for (int i = 0; i < parentContainer.getSize(); i++) {

						Container con = (Container) parentContainer.getChild(i);
						con.setSelectable(true);
						if(con.getId()==COLD_DRINKS_STAND_OR_SALAD_STAND_ID)
						{
						con.getChild(0).setSelectable(true);
						}
					}

				}
				effect = (UpgradeEffectPlayerCustomerControl) Util.findControl(shopContainer, 192);
				effect.playEffect();
			}
			else if( (StandParent) object instanceof GreenSaladStand){

				effect = (UpgradeEffectPlayerCustomerControl) Util.findControl(shopContainer, 192);
				effect.playEffect();
			}
			else if( (StandParent) object instanceof SandwichStand){

				effect = (UpgradeEffectPlayerCustomerControl) Util.findControl(shopContainer, 194);
				effect.playEffect();

			}else if (object instanceof MocktailCounter){

				effect = (UpgradeEffectPlayerCustomerControl) Util.findControl(shopContainer, 187);
				effect.playEffect();

			}
			}
		else if (object instanceof Kitchen) {

			// The Kitchen branch is reached only for objects that are not a StandParent.
			canShowNextHelp=true;
			effect = (UpgradeEffectPlayerCustomerControl) Util.findControl(shopContainer, 194);
			effect.playEffect();

			}
		else if (object instanceof SwimmingPool) {
			effect = (UpgradeEffectPlayerCustomerControl) Util.findControl(shopContainer, 186);
			effect.playEffect();
			}

	}


	/**
	 * Books a purchase. Type 0 takes val from total income and adds val to the total asset value.
	 * Any other type takes val gems and adds ten times val, so 3 gems raise the asset value by 30.
	 */
	public void setPrice(int val, int type) {

		if (type == 0) {

			ShopSerialize.setTOTAL_INCOME(ShopSerialize.getTOTAL_INCOME() - val);
			ShopSerialize.setTOTAL_ASSET_VALUE(ShopSerialize.getTOTAL_ASSET_VALUE() + (val));

		} else {
			ShopSerialize.setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() - val);
			ShopSerialize.setTOTAL_ASSET_VALUE(ShopSerialize.getTOTAL_ASSET_VALUE() + (val * 10));

		}

	}


	public void setSelectedObject(Object object) {

		this.selectedObject = object;
	}

	/**
	 * Saves the old state for resetPreviousState; entering either popup state also switches the
	 * popup's mode and plays the popup sound.
	 */
	public void setShopState(int state) {

		previousState = shopMenuState;
		shopMenuState = state;
		if (shopMenuState == INFO_STATE) {
			UpgradeInfoPopup.getInstance().setCurrentState(1);
			SoundManager.getInstance().playSound(SoundManager.SOUND_POPUP_CLOSE);
		} else if (shopMenuState == UPGRADE_STATE) {
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			SoundManager.getInstance().playSound(SoundManager.SOUND_POPUP_CLOSE);
		}

	}

	/**
	 * Turning help off also reinitialises HotelIntroductionMenu, so the next hint starts from a
	 * fresh state.
	 */
	public void setShowHelp(boolean showHelp) {
		this.isShowHelp = showHelp;
		if (!isShowHelp) {
			HotelIntroductionMenu.getInstance().reinit();
		}
	}
	/**
	 * Queues a CoinCollection reward of val on the HUD, starting from a point tied to object. A
	 * cottage numbered 1 to 5 uses its center. Stands, the Kitchen and the pool use their position
	 * in the world when the canvas is in state 10, and the center of their shop card otherwise.
	 * Anything else starts from (0, 0).
	 */
	public void setXP(int val, Object object) {

		int x = 0, y = 0;
		if (object instanceof Cottage) {
			switch (((Cottage) object).getCottageID()) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:

				x = ((Cottage) object).getCenterX();
				y = ((Cottage) object).getCenterY();
				break;
			default:
				;
			}

		} else if (object instanceof StandParent) {

			// A stand in state 10 uses its horizontal center and top edge; in the shop, a stand
			// type with no card case keeps (0, 0). Every stand also has its maximum stock counter
			// set to getMaxUnitOnUpgrade.
			if(ResortTycoonCanvas.getCanvasState() == 10){
				x = ((StandParent) object).getX()+(((StandParent) object).getWidth()>>1);
				y = ((StandParent) object).getY();
			}else{
				if( (StandParent) object instanceof MagzineStand){

					x = Util.getActualX(Util.findControl(shopContainer, MAGZINE_STAND_ID)) + (Util.findControl(shopContainer, MAGZINE_STAND_ID).getWidth()>>1);
					y = Util.getActualY(Util.findControl(shopContainer, MAGZINE_STAND_ID)) + (Util.findControl(shopContainer, MAGZINE_STAND_ID).getHeight()>>1);
				}
				else if( (StandParent) object instanceof ColdDrinkORSoftieStand){

					x = Util.getActualX(Util.findControl(shopContainer, COLD_DRINKS_STAND_OR_SALAD_STAND_ID)) + (Util.findControl(shopContainer, COLD_DRINKS_STAND_OR_SALAD_STAND_ID).getWidth()>>1);
					y = Util.getActualY(Util.findControl(shopContainer, COLD_DRINKS_STAND_OR_SALAD_STAND_ID)) + (Util.findControl(shopContainer, COLD_DRINKS_STAND_OR_SALAD_STAND_ID).getHeight()>>1);
				}
				else if( (StandParent) object instanceof MocktailCounter){

					x = Util.getActualX(Util.findControl(shopContainer, MOCKTAIL_COUNTER_ID)) + (Util.findControl(shopContainer, MOCKTAIL_COUNTER_ID).getWidth()>>1);
					y = Util.getActualY(Util.findControl(shopContainer, MOCKTAIL_COUNTER_ID)) + (Util.findControl(shopContainer, MOCKTAIL_COUNTER_ID).getHeight()>>1);
				}
				else if( (StandParent) object instanceof SandwichStand){

					x = Util.getActualX(Util.findControl(shopContainer, SNAKS_CAFE_ID)) + (Util.findControl(shopContainer, SNAKS_CAFE_ID).getWidth()>>1);
					y = Util.getActualY(Util.findControl(shopContainer, SNAKS_CAFE_ID)) + (Util.findControl(shopContainer, SNAKS_CAFE_ID).getHeight()>>1);
				}
				else if( (StandParent) object instanceof GreenSaladStand){

					x = Util.getActualX(Util.findControl(shopContainer, COLD_DRINKS_STAND_OR_SALAD_STAND_ID)) + (Util.findControl(shopContainer, COLD_DRINKS_STAND_OR_SALAD_STAND_ID).getWidth()>>1);
					y = Util.getActualY(Util.findControl(shopContainer, COLD_DRINKS_STAND_OR_SALAD_STAND_ID)) + (Util.findControl(shopContainer, COLD_DRINKS_STAND_OR_SALAD_STAND_ID).getHeight()>>1);
				}

			}
			((StandParent) object).setMaximumStockCounter(((StandParent) object).getMaxUnitOnUpgrade());
		}else if (object instanceof Kitchen){
			if(ResortTycoonCanvas.getCanvasState() == 10){
				x = ((Kitchen) object).getX() + (((Kitchen) object).getWidth()>>1);
				y = ((Kitchen) object).getY() + (((Kitchen) object).getHeight()>>1);
			}else{
				x = Util.getActualX(Util.findControl(shopContainer, SNAKS_CAFE_ID)) + (Util.findControl(shopContainer, SNAKS_CAFE_ID).getWidth()>>1);
				y = Util.getActualY(Util.findControl(shopContainer, SNAKS_CAFE_ID)) + (Util.findControl(shopContainer, SNAKS_CAFE_ID).getHeight()>>1);
			}
		}

		else if (object instanceof SwimmingPool){
			// The pool reward starts from SwimmingCostumeStand in the world, or from card 3 in the
			// shop.
			if(ResortTycoonCanvas.getCanvasState() == 10){
				x = SwimmingCostumeStand.getInstance().getX() + (SwimmingCostumeStand.getInstance().getWidth()>>1);
				y = SwimmingCostumeStand.getInstance().getY() + (SwimmingCostumeStand.getInstance().getHeight()>>1);
			}else{
				x = Util.getActualX(Util.findControl(shopContainer, SWIMMING_COSTUME_STAND)) + (Util.findControl(shopContainer, SWIMMING_COSTUME_STAND).getWidth()>>1);
				y = Util.getActualY(Util.findControl(shopContainer, SWIMMING_COSTUME_STAND)) + (Util.findControl(shopContainer, SWIMMING_COSTUME_STAND).getHeight()>>1);

			}
		}
		// A new reward object is created on each call; paint draws it through Hud.paintReward
		// while the shop is in BASIC_STATE.
		CoinCollection cc = new CoinCollection(2, val);
		cc.init(x, y, x, 0);
		Hud.getInstance().addRewards(cc);
	}

	/**
	 * Releases the layout's resources; the static reference is left set.
	 */
	public void unload() {


		shopContainer.cleanup();



	}

	/**
	 * The popup states only update UpgradeInfoPopup; BASIC_STATE runs the tutorial checks below.
	 */
	public void update() {

		switch (shopMenuState) {

		case BASIC_STATE:

		// Hints are checked only for restaurant 0, once setBasicState has run, with no hint up and
		// EventQueue not processing.
		if(ResortTycoonCanvas.getRestaurantID()==0){
			if (!isShowHelp() && !EventQueue.getInstance().isProcsseing() && isPrepareDisplayCalled) {

				// The flag is recorded before ShowNextHelp runs, so hint 21 is marked shown even
				// when ShowNextHelp declines it because the sandwich stand is already unlocked.
				if (!TutorialHelp.isHelpShown(21)) {
					TutorialHelp.setIsHelpShown(21);
					ShowNextHelp(21);
				}

				// Hint 41 needs day four and a locked cold drink stand, and is recorded in
				// TutorialHelp the same way so it is offered once.
				if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_FOUR

						&& !TutorialHelp.isHelpShown(41)
						&& !ColdDrinkORSoftieStand.getInstance().isUnlocked() ) {
					TutorialHelp.setIsHelpShown(41);
					ShowNextHelp(41);
				}


			}
		}
			break;
		case UPGRADE_STATE:

		case INFO_STATE:

			UpgradeInfoPopup.getInstance().update();

			break;

		default:
			;

		}

	}

}
