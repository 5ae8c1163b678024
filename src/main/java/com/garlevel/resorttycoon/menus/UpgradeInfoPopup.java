/*
 * Builds, shows and acts on one shared upgrade popup for the hotel object or decoration chosen in
 * a shop or the hotel preview. setCurrentState only records a pending state and sets currentState
 * to 0. The next update() fills the card with setShopUpgradePopup or
 * setShopUpgradePopupForDecoratives, looks up a matching quest, and may start a tutorial step
 * before setState shows the popup. A click on buy control 38 checks currency and calls
 * upgradeHotel. That method applies the purchase through setHotelObjectUpdate or setHotelObject,
 * resets the shops, logs an analytics event, clears the selection and returns to the screen that
 * opened the popup. Every method works on the static upgradeinfoContainer, so loadContainer must
 * have loaded it first, and every control is addressed by its numeric id in that layout.
 */
package com.garlevel.resorttycoon.menus;

import android.graphics.Bitmap;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.customisedMenu.UpgradeInfoClass;
import com.garlevel.resorttycoon.menus.customisedMenu.quest.QuestSystemCustomCtrl;
import com.garlevel.resorttycoon.menus.customisedMenu.unitUpgradePopupCustomControl;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.util.SoundManager;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.GreenSaladStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SandwichStand;
import com.garlevel.resorttycoon.view.stands.StandParent;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.resorttycoon.view.stands.WashingMachine;
import com.garlevel.adssdk.Analytics;
import com.garlevel.miniframework.Control;
import com.garlevel.resorttycoon.FlurryAnalyticsData;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import android.graphics.Canvas;
import android.graphics.Paint;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.resorttycoon.menus.customisedMenu.quest.QuestUpgradeSystemCustomControl;
import com.garlevel.resorttycoon.view.HotelDecoratives;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.utility.GameAchievement;
import com.garlevel.resorttycoon.utility.HotelMath;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.SnaksStand;
import com.garlevel.resorttycoon.utility.RecommandtionUtility;
import com.garlevel.resorttycoon.utility.TutorialHelp;

/**
 * Singleton popup. The layout container, quest and source string are static, so every caller
 * shares one state.
 *
 * Fills the shared upgrade popup with the name, description, price, XP and level data of the
 * object picked in the shop. Every control is looked up in upgradeinfoContainer by its numeric id,
 * so the ids used here must match that container's layout.
 *
 * Fills and lays out the static upgrade info popup for one decoration, using the current
 * restaurant's level, price and XP tables.
 *
 * Popup that shows upgrade details for the currently selected unit or decoration; its content,
 * selection and quest state live in static members shared by every instance.
 *
 * Applies one finished purchase to a hotel object. It moves the object's upgrade level on, sends
 * the price and XP to the shop menu, and copies the new level into the current restaurant's
 * arrays. It also grants any achievement the new level earns.
 *
 * Manages the upgrade information popup: its state update cycle, the hotel upgrade flow
 * and the tutorial help triggers.
 */
public class UpgradeInfoPopup {
	
	/**
	 * Default nine-patch frame for the card container (id 17), used whenever the recommended
	 * highlight is not shown.
	 * Box used in mode 1 and for non-recommended items.
	 */
	NinePatchPNGBox pngBox;
	/**
	 * Frame swapped onto container 17 when isRecommended is set and recommended is not 1.
	 * Box used when isRecommended is true outside mode 1.
	 */
	NinePatchPNGBox pngBoxrecommanded;
	/**
	 * State that paint, the pointer methods, isBackButtonPressed and update switch on. Only
	 * setCurrentState, which writes 0, and setState, which copies actualState, change it. Values 1
	 * and 2 draw the container and forward input; 0 makes update fill the card; any other value
	 * leaves the popup idle.
	 */
	private int currentState;
	/**
	 * Stored by setPreviousState and returned by getPreviousState; nothing in this class reads it
	 * for its own decisions.
	 */
	private int previousState;
	
	public static final int UPGRADE_STATE=2;
	public static final int INFO_STATE=1;
	public static final int INIT_STATE=0;
	
	/**
	 * Boxed Integer, reset to 0 on every call. It holds the 1-based number of the next level only
	 * where a branch assigns it; for example, upgrade number 0 gives 2.
	 * One-based number of the next level, written by the fill method. It is 0 when no level is
	 * known.
	 */
	private Integer currentUpgrade;
	/**
	 * Pending state requested through setCurrentState. update() reads it while currentState is 0
	 * and passes it to the fill methods as their recommended or mode argument. setState then
	 * copies it into currentState and sets it to -1, so the same request is not applied twice.
	 */
	private int actualState;
	/**
	 * True while a tutorial help step points at this popup. ShowNextHelp sets it and
	 * setShowHelp(false) clears it. While it is true the back key is swallowed with no action,
	 * paint draws the introduction menu on top, and a buy click with too little currency upgrades
	 * for free instead of opening the not-enough-currency screen.
	 */
	private boolean isShowHelp = false;
	/**
	 * Static flag. When recommended is not 1, it chooses between the highlighted frame with
	 * control 20 and the plain frame with control 21.
	 * Static: whichever code sets it last decides, for every instance, which box and which buttons
	 * the non-mode-1 popup uses.
	 * Static, so the recommended flag is shared by all instances; loadContainer(), reset() and
	 * setDecorativeObject() all overwrite it.
	 */
	private static boolean isRecommended = false;
	/**
	 * Name and upgrade number of the last upgraded item. upgradeHotel fills them from the engine
	 * after the purchase is applied and passes them straight to fetchEvent.
	 */
	private String unitName;
	private int unitUpgradeNO;
	/**
	 * Coin bitmap scaled to 70 percent of the original height and width in loadContainer. It must
	 * exist before loadUPgradeInfoContainer runs, because that method registers it as image
	 * resource 9 for the layout.
	 */
	Bitmap coinImg;
	int ITEM_ID;

	/**
	 * Static, so every instance of this popup writes into the same container and sees the state
	 * left by the previous call.
	 * Static, so every instance fills the same container. Its controls keep whatever the previous
	 * fill left, which is why this method sets each visibility, padding, anchor and palette it
	 * relies on.
	 * Static, so every instance shares one container; unload() cleans it up for all of them.
	 */
	private static ScrollableContainer upgradeinfoContainer;
	/**
	 * This field is static, so it is shared by every popup instance. A quest stored by one
	 * instance is completed by the next upgrade made through any instance.
	 * Static, so every popup instance shares it. If one is set, every update call marks it
	 * completed, even when nothing is upgraded.
	 * Static like isRecommended, so a quest set through one instance is seen by every instance
	 * until upgradeHotel() clears it.
	 */
	private static QuestSystemCustomCtrl currentQuest = null;
	/**
	 * Label sent as the "source" value of every analytics event that fetchEvent logs. It is static
	 * and stays until setSourceString replaces it. While it is null, the string concatenation in
	 * fetchEvent sends the text "null".
	 */
	private static String sourceString = null;

	/**
	 * The single instance, created on the first getInstance call; nothing in this class sets it
	 * back to null.
	 */
	private static UpgradeInfoPopup infoPopup = null;
	
	/**
	 * Private so that instances come only from getInstance; all fields keep their Java defaults
	 * until the popup is used.
	 */
	private UpgradeInfoPopup() {
	}
	
	/**
	 * Returns the shared popup and creates it on the first call. Per-instance fields such as
	 * isShowHelp, isFreeCoins and relativeY_ctrl_30 therefore persist across every opening of the
	 * popup.
	 */
	public static UpgradeInfoPopup getInstance() {
		if(infoPopup == null)
			infoPopup = new UpgradeInfoPopup();
		return infoPopup;
	}
	/**
	 * This is per instance and starts false, so a fresh popup charges the normal price until the
	 * flag is set.
	 * When true, the price step is skipped for one upgrade. Each branch that applies an upgrade
	 * sets it back to false. If no upgrade is applied (unknown cottage ID or already at the top
	 * level), it stays true for the next call.
	 */
	boolean isFreeCoins = false;
	/**
	 * Current customer count shown in control 34 for cottages. It comes from CustomerGenerateion's
	 * maximum customer count per level and is read again on every cottage fill and in
	 * loadLockedAndFullyUpgraded.
	 */
	int curent_Count;
	/**
	 * Cottage customer count that loadLockedAndFullyUpgraded sends to control 34, read from
	 * LevelCreator.totalCus_Count. When isUpgrade and isMaxUpgrade are both true, neither branch
	 * there assigns it, and the value from the previous call is used.
	 */
	int nextCount;
	/**
	 * Vertical padding of control 30 as it was right after loading, saved at the end of
	 * loadContainer. setShopUpgradePopup puts it back on every fill, because the stand, kitchen
	 * and decoration fills shift control 30 upward by different amounts and the container is
	 * shared.
	 */
	int relativeY_ctrl_30;
	
	public static String getSourceString() {
		return sourceString;
	}
	
	/**
	 * Lays out a cottage card that shows one level instead of a current-to-next pair. isUpgrade
	 * false is the locked room; isUpgrade and isMaxUpgrade both true is a room at its top level.
	 * It reanchors 11 and 34, writes the level label and cost, and hides 6, 26, 13 and 4. Control
	 * 34 is hidden only when isUpgrade is true and isMaxUpgrade false. Every other combination
	 * fills it with curent_Count and nextCount.
	 */
	private void loadLockedAndFullyUpgraded(int level, int cost, Cottage cottage, boolean isUpgrade, boolean isMaxUpgrade) {
		curent_Count = CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel();
		// Anchors 11 to 29 and 34 to 11 with twice PADDING on 34. setShopUpgradePopup anchors 34
		// to itself and 11 to 34 on the next fill, so this layout does not carry over to a later
		// card.
		Util.findControl(upgradeinfoContainer, 11).getRelativeLocation().setRelativeControlX(29);
		Util.findControl(upgradeinfoContainer, 11).getRelativeLocation().setRelativeRelationX(7);
		Util.findControl(upgradeinfoContainer, 34).getRelativeLocation().setRelativeControlX(11);
		Util.findControl(upgradeinfoContainer, 34).getRelativeLocation().setRelativeRelationX(1);
		Util.findControl(upgradeinfoContainer, 34).getRelativeLocation().setAdditionalPaddingX(Constants.PADDING << 1);
		((TextControl) Util.findControl(upgradeinfoContainer, 14)).setText(LocalizedText.getGameLaguageText(54) + " " + (level + 1));
		// Example: stored level 2 puts the number 3 after text 54 in label 14 and sets
		// currentUpgrade to 3. isQuestForCurentUpgrade later compares quests against this value.
		currentUpgrade = level + 1;
		((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(cost));
		// Each hidden control is also excluded from the parent's wrap-size calculation.
		// setShopUpgradePopup sets both the visibility and this flag back for 6, 13, 26 and 4 on
		// every fill.
		Util.findControl(upgradeinfoContainer, 6).setVisible(false);
		Util.findControl(upgradeinfoContainer, 26).setVisible(false);
		Util.findControl(upgradeinfoContainer, 13).setVisible(false);
		Util.findControl(upgradeinfoContainer, 13).setSkipParentWrapSizeCalc(true);
		Util.findControl(upgradeinfoContainer, 6).setSkipParentWrapSizeCalc(true);
		Util.findControl(upgradeinfoContainer, 26).setSkipParentWrapSizeCalc(true);
		// customer count after the upgrade, taken from the level table of this cottage
		if(!isUpgrade) {
			// A locked cottage reads the count at its stored upgrade number. An unlocked cottage
			// below its top reads the next column. For example, upgrade number 1 reads column 1
			// when locked and column 2 when unlocked. The cottage id is 1-based, so it is lowered
			// by one to index the table.
			nextCount = LevelCreator.totalCus_Count[ResortTycoonCanvas.getRestaurantID()][cottage.getCottageID() - 1][cottage.getRoomUpgradeNo()];
		} else if(isUpgrade && !isMaxUpgrade) {
			nextCount = LevelCreator.totalCus_Count[ResortTycoonCanvas.getRestaurantID()][cottage.getCottageID() - 1][cottage.getRoomUpgradeNo() + 1];
		}
		// At the top level, control 11 moves left by a quarter of its own width; a width of 80
		// gives a shift of 20. Controls 23 and 12 are hung off 11, and 23 and 26 get half a
		// PADDING.
		if(isMaxUpgrade) {
			Util.findControl(upgradeinfoContainer, 34).getRelativeLocation().setAdditionalPaddingX(Constants.PADDING << 1);
			Util.findControl(upgradeinfoContainer, 11).getRelativeLocation().setAdditionalPaddingX(-(Util.findControl(upgradeinfoContainer, 11).getWidth() >> 2));
			Util.findControl(upgradeinfoContainer, 23).getRelativeLocation().setRelativeControlX(11);
			Util.findControl(upgradeinfoContainer, 23).getRelativeLocation().setRelativeRelationX(2);
			Util.findControl(upgradeinfoContainer, 12).getRelativeLocation().setRelativeControlX(11);
			Util.findControl(upgradeinfoContainer, 12).getRelativeLocation().setRelativeRelationX(2);
			Util.findControl(upgradeinfoContainer, 23).getRelativeLocation().setAdditionalPaddingX(Constants.PADDING >> 1);
			Util.findControl(upgradeinfoContainer, 26).getRelativeLocation().setAdditionalPaddingX(Constants.PADDING >> 1);
		}
		// The two callers in setShopUpgradePopup both pass isMaxUpgrade true, so they reach the
		// else branch and control 34 stays visible with the counts.
		if(isUpgrade && !isMaxUpgrade) {
			Util.findControl(upgradeinfoContainer, 34).setVisible(false);
			Util.findControl(upgradeinfoContainer, 34).setSkipParentWrapSizeCalc(true);
		} else {
			UpgradeInfoClass uic = (UpgradeInfoClass) Util.findControl(upgradeinfoContainer, 34);
			// A zero next count turns the fifth argument to true; every other argument stays the
			// same, and the last one is 100 in both calls.
			if(nextCount == 0) {
				uic.isUpgrade(isUpgrade, curent_Count, nextCount, isMaxUpgrade, true, 100);
			} else {
				uic.isUpgrade(isUpgrade, curent_Count, nextCount, isMaxUpgrade, false, 100);
			}
		}
		// Control 4 is hidden and dropped from sizing for every locked or top-level cottage.
		Util.findControl(upgradeinfoContainer, 4).setVisible(false);
		Util.findControl(upgradeinfoContainer, 4).setSkipParentWrapSizeCalc(true);
	}
	
	/**
	 * Decoration version of the single-level layout. It uses the same label rule and sets
	 * currentUpgrade to level + 1, with two spaces after text 54 where the cottage version uses
	 * one. It writes the cost to 36, and it hides and resets control 34 with zeros and -1 instead
	 * of filling it. Unlike the cottage version, it does not move 34 or touch 23 and 12.
	 */
	private void loadLockedAndFullyUpgradedForDecorative(int level, int cost) {
		Util.findControl(upgradeinfoContainer, 11).getRelativeLocation().setRelativeControlX(29);
		Util.findControl(upgradeinfoContainer, 11).getRelativeLocation().setRelativeRelationX(7);
		((TextControl) Util.findControl(upgradeinfoContainer, 14)).setText(LocalizedText.getGameLaguageText(54) + "  " + (level + 1));
		currentUpgrade = level + 1;
		((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(cost));
		Util.findControl(upgradeinfoContainer, 6).setVisible(false);
		Util.findControl(upgradeinfoContainer, 26).setVisible(false);
		Util.findControl(upgradeinfoContainer, 34).setVisible(false);
		((UpgradeInfoClass) Util.findControl(upgradeinfoContainer, 34)).isUpgrade(true, 0, 0, false, false, -1);
		Util.findControl(upgradeinfoContainer, 13).setVisible(false);
		Util.findControl(upgradeinfoContainer, 13).setSkipParentWrapSizeCalc(true);
		Util.findControl(upgradeinfoContainer, 6).setSkipParentWrapSizeCalc(true);
		Util.findControl(upgradeinfoContainer, 26).setSkipParentWrapSizeCalc(true);
		Util.findControl(upgradeinfoContainer, 34).setSkipParentWrapSizeCalc(true);
		Util.findControl(upgradeinfoContainer, 4).setVisible(false);
		Util.findControl(upgradeinfoContainer, 4).setSkipParentWrapSizeCalc(true);
	}
	
	/**
	 * Unit version of the single-level layout, identical to the decoration version except that the
	 * last argument given to control 34 is upgradeValue. Callers pass a unit table row (0, 3, 4 or
	 * the stand's row) or -1. The label gets two spaces, and currentUpgrade becomes level + 1,
	 * replacing the + 2 that a stand fill may have set earlier.
	 */
	private void loadLockedAndFullyUpgradedForUnit(int level, int cost, int upgradeValue) {
		Util.findControl(upgradeinfoContainer, 11).getRelativeLocation().setRelativeControlX(29);
		Util.findControl(upgradeinfoContainer, 11).getRelativeLocation().setRelativeRelationX(7);
		((TextControl) Util.findControl(upgradeinfoContainer, 14)).setText(LocalizedText.getGameLaguageText(54) + "  " + (level + 1));
		currentUpgrade = level + 1;
		((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(cost));
		Util.findControl(upgradeinfoContainer, 6).setVisible(false);
		Util.findControl(upgradeinfoContainer, 26).setVisible(false);
		Util.findControl(upgradeinfoContainer, 34).setVisible(false);
		((UpgradeInfoClass) Util.findControl(upgradeinfoContainer, 34)).isUpgrade(true, 0, 0, false, false, upgradeValue);
		Util.findControl(upgradeinfoContainer, 13).setVisible(false);
		Util.findControl(upgradeinfoContainer, 13).setSkipParentWrapSizeCalc(true);
		Util.findControl(upgradeinfoContainer, 6).setSkipParentWrapSizeCalc(true);
		Util.findControl(upgradeinfoContainer, 26).setSkipParentWrapSizeCalc(true);
		Util.findControl(upgradeinfoContainer, 34).setSkipParentWrapSizeCalc(true);
		Util.findControl(upgradeinfoContainer, 4).setVisible(false);
		Util.findControl(upgradeinfoContainer, 4).setSkipParentWrapSizeCalc(true);
	}
	
	/**
	 * Registers the fonts and images the layout refers to by slot index, then parses the popup
	 * layout into upgradeinfoContainer and attaches its click handler. The slots are filled before
	 * Util.loadContainer runs. Slot 9 takes coinImg, so loadContainer scales that bitmap before
	 * calling here.
	 */
	private void loadUPgradeInfoContainer() {
		ResourceManager.getInstance().setFontResource(0, Constants.HUD_NUMBER_FONT);
		ResourceManager.getInstance().setFontResource(1, Constants.HUD_NUMBER_FONT);
		// Slot 0 gets the coin at 85 percent. The height is passed before the width here, in the
		// same order as the 70 percent copy in loadContainer.
		ResourceManager.getInstance().setImageResource(0, GraphicsUtil.getResizedBitmap(Constants.COIN_IMG.getImage(), Constants.COIN_IMG.getHeight() * 85/100, Constants.COIN_IMG.getWidth() * 85/100));
		ResourceManager.getInstance().setImageResource(1, Constants.GREEN_BUTTON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(2, Constants.UPGRADE_ARROW_IMG.getImage());
		ResourceManager.getInstance().setImageResource(3, Constants.NEXT_UPGRADE_IMG.getImage());
		ResourceManager.getInstance().setImageResource(9, coinImg);
		ResourceManager.getInstance().setImageResource(10, Constants.RECOMMEND_IMG.getImage());
		ResourceManager.getInstance().setImageResource(11, Constants.ORANGE_BUTTON_IMG.getImage());
		try {
			// If reading or parsing throws, the catch only prints the trace. upgradeinfoContainer
			// keeps its previous value, which is null on the first load, and no event manager is
			// attached.
			upgradeinfoContainer = Util.loadContainer(GTantra.getFileByteData("/upgrade_info_popup.menuex", ResortTycoonActivity.getInstance_2()), 320, 240, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			// Only event id 4 is handled. The id of the control that raised it selects the action,
			// and ids other than 20, 21 and 38 are ignored.
			upgradeinfoContainer.setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					if(event.getEventId() == 4) {
						switch (event.getSource().getId()) {
						// Button 20 is shown only on a recommended card outside mode 1. It drops
						// the quest and the recommended flag and sets HotelPreview to state 1
						// directly instead of going through setPreviousCanvasState, so no save
						// happens.
						case 20:
							UpgradeInfoPopup.this.setQuestID(null);
							UpgradeInfoPopup.isRecommended = false;
							HotelPreview.getInstance().setState(1);
							break;
						// Close button 21 plays the close sound and returns to the opening screen.
						// It passes true, so the game is not saved, and it clears any stored quest
						// so that a later upgrade does not complete it.
						case 21:
							UpgradeInfoPopup.isRecommended = false;
							SoundManager.getInstance().playSound(SoundManager.SOUND_POPUP_CLOSE);
							UpgradeInfoPopup.this.setPreviousCanvasState(true);
							UpgradeInfoPopup.this.setQuestID(null);
							break;
						// Buy button 38. The currency check goes through the selected object when
						// there is one and through the decoration id otherwise, matching how the
						// card was filled.
						case 38: {
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							int currencyAvilable;
							if(unitUpgradePopupCustomControl.getObject() != null) {
								currencyAvilable = ResortTycoonEngine.getInstance().isCurrencyAvilable(unitUpgradePopupCustomControl.getObject());
							} else {
								currencyAvilable = ResortTycoonEngine.getInstance().isCurrentCyAvilable(unitUpgradePopupCustomControl.getDecorationObjectID());
							}
							// -1 means enough currency is available for the upgrade
							if(currencyAvilable != -1) {
								// With help showing, a failed currency check does not block the
								// step. isFreeCoins makes the next apply skip its price call, and
								// the upgrade goes ahead.
								if(UpgradeInfoPopup.this.isShowHelp) {
									UpgradeInfoPopup.this.isFreeCoins = true;
									UpgradeInfoPopup.this.upgradeHotel(false);
									break;
								}
								// Without help, the not-enough screen gets the check result and
								// the price read back from control 36, and the canvas moves to
								// state 18. Integer.parseInt throws NumberFormatException unless
								// 36 holds plain digits, so every fill must write the price there
								// as an integer string.
								NotEnoughCoinClass.getInstance().reset(currencyAvilable, Integer.parseInt(((TextControl) Util.findControl(UpgradeInfoPopup.upgradeinfoContainer, 36)).getText()));
								ResortTycoonCanvas.getInstance().setCanvasState(18);
								break;
							}
							// Enough currency: clear the recommended flag and upgrade.
							// upgradeHotel(false) relies on the canvas state, 10 or 12, to decide
							// how the purchase is applied.
							UpgradeInfoPopup.isRecommended = false;
							UpgradeInfoPopup.this.upgradeHotel(false);
							break;
						}
						default:
							break;
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void port() {
	}
	
	/**
	 * Puts control 34 into the same neutral call the decoration helper uses: true, two zeros,
	 * false, false and -1. Fills call it first on branches where 34 may be left without task
	 * counts.
	 */
	private void resetUpgrainfoClass() {
		((UpgradeInfoClass) Util.findControl(upgradeinfoContainer, 34)).isUpgrade(true, 0, 0, false, false, -1);
	}
	
	/**
	 * Only isCoin decides the icon of control 39; it switches between the full-size coin and gem
	 * images. Callers derive isCoin from a currency flag that is 0 for coins.
	 */
	private void setImageForCoinOrGem(boolean isCoin, int resourceId) {
		if(isCoin) {
			((ImageControl) Util.findControl(upgradeinfoContainer, 39)).setIcon(Constants.COIN_IMG.getImage());
		} else {
			((ImageControl) Util.findControl(upgradeinfoContainer, 39)).setIcon(Constants.GEM_IMG.getImage());
		}
	}
	
	/**
	 * Returns to whichever screen opened the popup. In canvas state 10 the hotel preview goes back
	 * to its previous state when it came from a quest, and to state 1 otherwise. Otherwise the
	 * upgrade menu state picks the shop (1) or the decoration shop (2) and sets it to 0.
	 */
	private void setPreviousCanvasState(boolean skipSave) {
		if(ResortTycoonCanvas.getCanvasState() == 10) {
			if(HotelPreview.getInstance().isFromQuest_State()) {
				HotelPreview.getInstance().setPreviousState();
			} else {
				HotelPreview.getInstance().setState(1);
			}
		} else if(NewUpgradeParentMenu.getInstance().getUpgradeMenuState() == 1) {
			ShopMenu.getInstance().setShopState(0);
		} else if(NewUpgradeParentMenu.getInstance().getUpgradeMenuState() == 2) {
			DecorationShopMenu.getInstance().setDecorationShopState(0);
		}
		// The close paths and back in state 1 pass true and skip the save. upgradeHotel and back
		// in state 2 pass false, so saveRms runs after the screen has been switched.
		if(!skipSave) {
			ResortTycoonCanvas.saveRms();
		}
	}

     /**
      * Fills the shared card for a hotel object in three steps. First it resets everything an
      * earlier fill or the single-level helpers may have changed: visibility, wrap-size skipping,
      * anchors, padding, colours and palettes. Then one branch per type (Cottage, SwimmingPool,
      * the stand types, Kitchen) writes name, description, currency icon, price, XP and level
      * labels. Locked and top-level items use current-row values; items below their top use
      * next-row values. Last, recommended and isRecommended choose the frame and buttons, and the
      * container is realigned.
      */
     private void setShopUpgradePopup(Object selectedObject, int recommended) {
	// Starts at 0 on every fill. Branches that set no level leave it there, for example an
	// unlocked swimming pool below its top level, and isQuestForCurentUpgrade then matches against
	// 0.
	currentUpgrade = 0;
	// Control 17 is the card frame. Its first child is the name label that each type branch
	// writes, and the frame gets the nine-patch box near the end.
	Container innerContainer = (Container) Util.findControl(
		upgradeinfoContainer, 17);
	((TextControl) Util.findControl(upgradeinfoContainer, 14))
		.setSetFontHeight(false);
	((TextControl) Util.findControl(upgradeinfoContainer, 15))
		.setSetFontHeight(false);

	// Hands the object to ShopMenu as its selection before any control is filled.
	ShopMenu.getInstance().setSelectedObject(selectedObject);

	// These lines undo the single-level helpers, which hide 34, 13, 6, 26 and 4 and move 11 and
	// 34. Without them a card shown after a locked or top-level item would keep that layout.
	Util.findControl(upgradeinfoContainer, 34).setVisible(true);
	Util.findControl(upgradeinfoContainer, 34)
		.setSkipParentWrapSizeCalc(false);
	Util.findControl(upgradeinfoContainer, 29).getRelativeLocation()
		.setAdditionalPaddingX(Constants.PADDING >> 1);

	// Unit and cottage colour for 30 and 32. The decoration fill writes its own colour into the
	// same controls, so each fill sets both on every call.
	Util.findControl(upgradeinfoContainer, 30).setBgColor(-1778768);
	Util.findControl(upgradeinfoContainer, 32).setBgColor(-1778768);
	Util.findControl(upgradeinfoContainer, 30).setBorderColor(-1778768);
	Util.findControl(upgradeinfoContainer, 32).setBorderColor(-1778768);

	Util.findControl(upgradeinfoContainer, 15).setVisible(true);
	Util.findControl(upgradeinfoContainer, 15).setSkipParentWrapSizeCalc(
		false);

	Util.findControl(upgradeinfoContainer, 24).setVisible(true);
	Util.findControl(upgradeinfoContainer, 24).setSkipParentWrapSizeCalc(
		false);

	Util.findControl(upgradeinfoContainer, 26).setVisible(true);
	Util.findControl(upgradeinfoContainer, 26).setSkipParentWrapSizeCalc(
		false);
	Util.findControl(upgradeinfoContainer, 6).setVisible(true);
	Util.findControl(upgradeinfoContainer, 13).setVisible(true);
	Util.findControl(upgradeinfoContainer, 4).setVisible(true);

	Util.findControl(upgradeinfoContainer, 13).setSkipParentWrapSizeCalc(
		false);
	Util.findControl(upgradeinfoContainer, 6).setSkipParentWrapSizeCalc(
		false);
	Util.findControl(upgradeinfoContainer, 4).setSkipParentWrapSizeCalc(
		false);

	// Restores control 30's loaded Y padding. The stand and kitchen branches then subtract one
	// PADDING from it; cottages and the pool keep the loaded value.
	Util.findControl(upgradeinfoContainer, 30)
		.getRelativeLocation()
		.setAdditionalPaddingY(relativeY_ctrl_30);

	// Close button 21 starts enabled and visible. The recommended branch and the tutorial check at
	// the end may change that again.
	Util.findControl(upgradeinfoContainer, 21).setSelectable(true);
	Util.findControl(upgradeinfoContainer, 21).setVisible(true);

	// Default anchors: 34 to itself with relation 7 and 11 to 34 with relation 1, both with zero X
	// padding. loadLockedAndFullyUpgraded anchors them differently for single-level cottages.
	Util.findControl(upgradeinfoContainer, 34).getRelativeLocation()
		.setRelativeControlX(34);
	Util.findControl(upgradeinfoContainer, 34).getRelativeLocation()
		.setRelativeRelationX(7);

	Util.findControl(upgradeinfoContainer, 11).getRelativeLocation()
		.setRelativeControlX(34);
	Util.findControl(upgradeinfoContainer, 11).getRelativeLocation()
		.setRelativeRelationX(1);

	Util.findControl(upgradeinfoContainer, 34).getRelativeLocation()
		.setAdditionalPaddingX(0);
	Util.findControl(upgradeinfoContainer, 11).getRelativeLocation()
		.setAdditionalPaddingX(0);

	Util.findControl(upgradeinfoContainer, 23).getRelativeLocation()
		.setRelativeControlX(11);
	Util.findControl(upgradeinfoContainer, 23).getRelativeLocation()
		.setRelativeRelationX(2);

	Util.findControl(upgradeinfoContainer, 12).getRelativeLocation()
		.setRelativeControlX(11);
	Util.findControl(upgradeinfoContainer, 12).getRelativeLocation()
		.setRelativeRelationX(2);
	Util.findControl(upgradeinfoContainer, 12).getRelativeLocation()
		.setAdditionalPaddingX(0);

	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31))
		.setPallate(9);
	((TextControl) Util.findControl(upgradeinfoContainer, 8))
		.setPallate(9);
	((TextControl) Util.findControl(upgradeinfoContainer, 14))
		.setPallate(9);
	((TextControl) Util.findControl(upgradeinfoContainer, 28))
		.setPallate(9);
	((TextControl) Util.findControl(upgradeinfoContainer, 25))
		.setPallate(9);
	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31))
		.setPallate(9);

	((TextControl) Util.findControl(upgradeinfoContainer, 36))
		.setPallate(0);
	((TextControl) Util.findControl(upgradeinfoContainer, 20))
		.setPallate(0);
	((TextControl) Util.findControl(upgradeinfoContainer, 1))
		.setPallate(0);

	((TextControl) Util.findControl(upgradeinfoContainer, 15))
		.setVisible(true);
	((TextControl) Util.findControl(upgradeinfoContainer, 15))
		.setSkipParentWrapSizeCalc(false);

	((Container) Util.findControl(upgradeinfoContainer, 26))
		.getRelativeLocation().setRelativeControlX(4);
	((Container) Util.findControl(upgradeinfoContainer, 26))
		.getRelativeLocation().setRelativeRelationX(2);

	((Container) Util.findControl(upgradeinfoContainer, 23))
		.getRelativeLocation().setRelativeControlX(11);
	((Container) Util.findControl(upgradeinfoContainer, 23))
		.getRelativeLocation().setRelativeRelationX(2);
	((Container) Util.findControl(upgradeinfoContainer, 23))
		.getRelativeLocation().setAdditionalPaddingX(0);

	// A cottage's name is text 170 followed by room number 101 to 105, chosen by cottage id 1 to
	// 5. Any other id writes no name, and the label keeps the text of the previous card.
	if (selectedObject instanceof Cottage) {
	    ((TextControl) Util.findControl(upgradeinfoContainer, 25))
		    .setPallate(9);
	    switch (((Cottage) selectedObject).getCottageID()) {
	    case 1:
		((TextControl) innerContainer.getChild(0)).setText(new StringBuilder().append(LocalizedText.getGameLaguageText(170)).append(" 101").toString());
		break;
	    case 2:
		((TextControl) innerContainer.getChild(0)).setText(new StringBuilder().append(LocalizedText.getGameLaguageText(170)).append(" 102").toString());
		break;
	    case 3:
		((TextControl) innerContainer.getChild(0)).setText(new StringBuilder().append(LocalizedText.getGameLaguageText(170)).append(" 103").toString());
		break;
	    case 4:
		((TextControl) innerContainer.getChild(0)).setText(new StringBuilder().append(LocalizedText.getGameLaguageText(170)).append(" 104").toString());
		break;
	    case 5:
		((TextControl) innerContainer.getChild(0)).setText(new StringBuilder().append(LocalizedText.getGameLaguageText(170)).append(" 105").toString());
		break;
	    }

	    // Unlocked cottages split on the level. Below the top, the card shows the current-to-next
	    // pair with next-row data. At the top, loadLockedAndFullyUpgraded shows the current row
	    // alone.
	    if (((Cottage) selectedObject).isRoomUnlocked()) {

		curent_Count = CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel();

		// The top is MAX_ROOM_UPGRADE - 1. With a maximum of 5, upgrade numbers 0 to 3 take this
		// branch and 4 is the top.
		if (((Cottage) selectedObject).getRoomUpgradeNo() < Constants.MAX_ROOM_UPGRADE - 1) {
		    ((MultilineTextControl) Util.findControl(
			    upgradeinfoContainer, 31))
			    .setText(LocalizedText.getGameLaguageText(LevelCreator.getRoomCardInfo(ResortTycoonCanvas.getRestaurantID(),((Cottage) selectedObject)
						.getRoomUpgradeNo() + 1)));

		    // The currency flag and the price are read for upgrade number + 1, the level being
		    // bought, so the icon matches the price written to 36.
		    if (LevelCreator
			    .getROOM_PRICE_IS_COIN_OR_GEMS(
				    ResortTycoonCanvas.getRestaurantID(),
				    ((Cottage) selectedObject)
					    .getCottageID() - 1,
				    ((Cottage) selectedObject)
					    .getRoomUpgradeNo() + 1) == 0) {
			setImageForCoinOrGem(
				true,
				LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),
					((Cottage) selectedObject)
						.getCottageID() - 1,
					((Cottage) selectedObject)
						.getRoomUpgradeNo() + 1));

		    } else {
			setImageForCoinOrGem(
				false,
				LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),
					((Cottage) selectedObject)
						.getCottageID() - 1,
					((Cottage) selectedObject)
						.getRoomUpgradeNo() + 1));
		    }

		    ((TextControl) Util.findControl(upgradeinfoContainer,
			    8))
			    .setText(new StringBuilder().append(LocalizedText.getGameLaguageText(54)).append("  ").append(Integer.toString(((Cottage) selectedObject)
					    .getRoomUpgradeNo() + 1)).toString());


		    ((TextControl) Util.findControl(upgradeinfoContainer,
			    14))
			    .setText(new StringBuilder().append(LocalizedText.getGameLaguageText(54)).append("  ").append(Integer.toString(((Cottage) selectedObject)
					    .getRoomUpgradeNo() + 2)).toString());

		    ((TextControl) Util.findControl(upgradeinfoContainer,
			    36)).setText(Integer.toString(LevelCreator.getROOM_UPGRADE_PRICE(
						    ResortTycoonCanvas.getRestaurantID(),
						    ((Cottage) selectedObject)
							    .getCottageID() - 1,
						    ((Cottage) selectedObject)
							    .getRoomUpgradeNo() + 1)));
		    ((TextControl) Util.findControl(upgradeinfoContainer,
			    15))
			    .setText("+"
				    + LevelCreator.XP_ON_ROOM_UPGRADE[ResortTycoonCanvas.getRestaurantID()][((Cottage) selectedObject)
							    .getCottageID() - 1][((Cottage) selectedObject)
							    .getRoomUpgradeNo() + 1] + " XP");

		    ((TextControl) Util.findControl(upgradeinfoContainer,
			    28))
			    .setText(new StringBuilder().append(LocalizedText.getGameLaguageText(44)).append(":").append(LevelCreator
					    .getRoomTeriff(ResortTycoonCanvas.getRestaurantID(), ((Cottage) selectedObject)
							    .getRoomUpgradeNo())).toString());

		    ((TextControl) Util.findControl(upgradeinfoContainer,
			    25))
			    .setText(new StringBuilder().append(LocalizedText.getGameLaguageText(44)).append(":").append(LevelCreator
					    .getRoomTeriff(ResortTycoonCanvas.getRestaurantID(), ((Cottage) selectedObject)
							    .getRoomUpgradeNo() + 1)).toString());

		    // Label 8 shows number + 1 and label 14 shows number + 2. From upgrade number 1 the
		    // card reads 2 to 3 and currentUpgrade becomes 3. Tariff labels 28 and 25 use the
		    // current and the next row.
		    currentUpgrade = ((Cottage) selectedObject)
			    .getRoomUpgradeNo() + 2;

		    UpgradeInfoClass upgradeInfoClass = (UpgradeInfoClass) Util
			    .findControl(upgradeinfoContainer, 34);

		    // The next level's customer total goes through Math.abs, so a table entry of -4 is
		    // shown the same as 4.
		    int priceIncrementMessage = Math
			    .abs(LevelCreator.totalCus_Count[ResortTycoonCanvas
				    .getRestaurantID()][((Cottage) selectedObject)
				    .getCottageID() - 1][((Cottage) selectedObject)
				    .getRoomUpgradeNo() + 1]);
		    // A zero customer total shows the next level's room XP as the second count and sets
		    // the fifth flag to true. A non-zero total shows the total with false. Both calls pass
		    // curent_Count first and 100 last.
		    if (priceIncrementMessage == 0) {
			upgradeInfoClass.isUpgrade(
				true,
				curent_Count,
				LevelCreator.XP_ON_ROOM_UPGRADE[ResortTycoonCanvas
					.getRestaurantID()][((Cottage) selectedObject)
					.getCottageID() - 1][((Cottage) selectedObject)
					.getRoomUpgradeNo() + 1], true,
				true, 100);
		    } else {
			upgradeInfoClass.isUpgrade(
				true,
				curent_Count,
				priceIncrementMessage,
				true,
				false, 100);
		    }

		} else {
		    ((MultilineTextControl) Util.findControl(
			    upgradeinfoContainer, 31))
			    .setText(LocalizedText.getGameLaguageText(LevelCreator.getRoomCardInfo(ResortTycoonCanvas.getRestaurantID(),
						    ((Cottage) selectedObject)
							    .getRoomUpgradeNo())));

		    // At the top level every lookup uses the current upgrade number instead of number + 1,
		    // so no row above the last one is read.
		    if (LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),
				    ((Cottage) selectedObject)
					    .getCottageID() - 1,
				    ((Cottage) selectedObject)
					    .getRoomUpgradeNo()) == 0) {
			setImageForCoinOrGem(
				true,
				LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), ((Cottage) selectedObject)
						.getCottageID() - 1,
					((Cottage) selectedObject)
						.getRoomUpgradeNo()));

		    } else {
			setImageForCoinOrGem(
				false,
				LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),
					((Cottage) selectedObject)
						.getCottageID() - 1,
					((Cottage) selectedObject)
						.getRoomUpgradeNo()));
		    }
		    // Passes isUpgrade and isMaxUpgrade both true. Control 34 stays visible and is given
		    // curent_Count and the nextCount left from an earlier call, because that helper does
		    // not recompute it for this pair.
		    loadLockedAndFullyUpgraded(
			    ((Cottage) selectedObject).getRoomUpgradeNo(),
			    LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),
				    ((Cottage) selectedObject)
					    .getCottageID() - 1,
				    ((Cottage) selectedObject)
					    .getRoomUpgradeNo()),
			    (Cottage) selectedObject, true, true);

		    ((TextControl) Util.findControl(upgradeinfoContainer,
			    15))
			    .setText("+"
				    + LevelCreator.XP_ON_ROOM_UPGRADE[ResortTycoonCanvas
					    .getRestaurantID()][((Cottage) selectedObject)
					    .getCottageID() - 1][((Cottage) selectedObject)
					    .getRoomUpgradeNo()] + " XP");
		    ((TextControl) Util.findControl(upgradeinfoContainer,
			    25))
			    .setText(new StringBuilder().append(LocalizedText.getGameLaguageText(44)).append(":").append(LevelCreator
					    .getRoomTeriff(ResortTycoonCanvas.getRestaurantID(),
						    ((Cottage) selectedObject)
							    .getRoomUpgradeNo())).toString());
		}
	    } else {
		((MultilineTextControl) Util.findControl(upgradeinfoContainer,
			31))
			.setText(LocalizedText
				.getGameLaguageText(LevelCreator
					.getRoomCardInfo(ResortTycoonCanvas.getRestaurantID(),
						((Cottage) selectedObject)
							.getRoomUpgradeNo())));

		// A locked cottage reads the row at its stored upgrade number. The unlock in
		// setHotelObjectUpdate sets that number to 0 and charges row 0, so a room stored at 0
		// shows the price the unlock will charge.
		if (LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),
			((Cottage) selectedObject).getCottageID() - 1,
			((Cottage) selectedObject).getRoomUpgradeNo()) == 0) {
		    setImageForCoinOrGem(
			    true,
			    LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),
				    ((Cottage) selectedObject)
					    .getCottageID() - 1,
				    ((Cottage) selectedObject)
					    .getRoomUpgradeNo()));

		} else {
		    setImageForCoinOrGem(
			    false,
			    LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),
				    ((Cottage) selectedObject)
					    .getCottageID() - 1,
				    ((Cottage) selectedObject)
					    .getRoomUpgradeNo()));
		}

		// isUpgrade false makes the helper read nextCount from the current row and fill control 34
		// with it.
		loadLockedAndFullyUpgraded(
			((Cottage) selectedObject).getRoomUpgradeNo(),
			LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),
				((Cottage) selectedObject).getCottageID() - 1,
				((Cottage) selectedObject).getRoomUpgradeNo()),
			(Cottage) selectedObject, false, true);

		((TextControl) Util.findControl(upgradeinfoContainer, 15))
			.setText("+"
				+ LevelCreator.XP_ON_ROOM_UPGRADE[ResortTycoonCanvas
					.getRestaurantID()][((Cottage) selectedObject)
					.getCottageID() - 1][((Cottage) selectedObject)
					.getRoomUpgradeNo()] + " XP");
		((TextControl) Util.findControl(upgradeinfoContainer, 25))
			.setText(new StringBuilder().append(LocalizedText.getGameLaguageText(44)).append(":").append(LevelCreator
				.getRoomTeriff(ResortTycoonCanvas.getRestaurantID(), ((Cottage) selectedObject)
						.getRoomUpgradeNo())).toString());
	    }

	    ((TextControl) Util.findControl(upgradeinfoContainer, 15))
		    .setPallate(10);
	    ((TextControl) Util.findControl(upgradeinfoContainer, 15))
		    .setVisible(false);
	    ((TextControl) Util.findControl(upgradeinfoContainer, 15))
		    .setSkipParentWrapSizeCalc(true);

	} else if (selectedObject instanceof SwimmingPool) {
	    // The pool hides 15, 24 and 26 and shows its XP in control 25. The description, the
	    // top-level test and the task counts use SwimmingCostumeStand's upgrade number. The XP
	    // text uses SwimmingPool.getInstance(), and the price and level use the selected object.
	    Util.findControl(upgradeinfoContainer, 15).setVisible(false);
	    Util.findControl(upgradeinfoContainer, 15)
		    .setSkipParentWrapSizeCalc(true);
	    Util.findControl(upgradeinfoContainer, 24).setVisible(false);
	    Util.findControl(upgradeinfoContainer, 24)
		    .setSkipParentWrapSizeCalc(true);
	    Util.findControl(upgradeinfoContainer, 26).setVisible(false);
	    Util.findControl(upgradeinfoContainer, 26)
		    .setSkipParentWrapSizeCalc(true);

	    ((TextControl) innerContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getShopCardName(ResortTycoonCanvas.getRestaurantID(), 4, 0)));

	    // Unlocked pool: the description comes from unit row 4 at the costume stand's number, and
	    // the rest splits on the top-level test below.
	    if (((SwimmingPool) selectedObject).isUnlocked()) {
		((MultilineTextControl) Util.findControl(
			upgradeinfoContainer, 31))
			.setText(LocalizedText.getGameLaguageText(LevelCreator.getShopCardInfo(ResortTycoonCanvas.getRestaurantID(), 4,
					SwimmingCostumeStand.getInstance().getUnitUpgradeNo())));

		// The icon is first set from row 0. Below the top level it is set again from the next row,
		// and that later call decides what control 39 shows.
		if (LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),
			4, 0) == 0) {
		    setImageForCoinOrGem(
			    true,
			    LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),
				    4, 0));
		} else {

		    setImageForCoinOrGem(
			    false,
			    LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),
				    4, 0));
		}

		// The top is getUnitMaxUPgrade(row 4) - 1. With a maximum of 4, numbers 3 and up show the
		// current row through loadLockedAndFullyUpgradedForUnit, which passes 4 to control 34.
		if (SwimmingCostumeStand.getInstance().getUnitUpgradeNo() >= LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 4) - 1) {

		    ((TextControl) Util.findControl(upgradeinfoContainer,
			    25))
			    .setText("+"
				    + LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas
					    .getRestaurantID()][4][SwimmingPool
					    .getInstance().getUnitUpgradeNo()]
				    + " XP");

		    loadLockedAndFullyUpgradedForUnit(
			    ((SwimmingPool) selectedObject).getUnitUpgradeNo(),
			    LevelCreator
				    .getUNITS_UPGRADE_PRICE(
					    ResortTycoonCanvas
						    .getRestaurantID(),
					    4,
					    ((SwimmingPool) selectedObject)
						    .getUnitUpgradeNo()),
			    4);
		} else {

		    resetUpgrainfoClass();

		    // Below the top, control 34 gets the current task count and the absolute gap to the
		    // next row. For example, 6 tasks rising to 9 shows 6 and 3, and a falling row still
		    // shows a positive gap.
		    int priceIncrementMessage = Math
			    .abs(LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][4][SwimmingCostumeStand
				    .getInstance().getUnitUpgradeNo() + 1]
				    - LevelCreator.maxTaskPerUnit[ResortTycoonCanvas
					    .getRestaurantID()][4][SwimmingCostumeStand
					    .getInstance().getUnitUpgradeNo()]);
		    ((UpgradeInfoClass) Util.findControl(
			    upgradeinfoContainer, 34)).isUpgrade(
			    true,
			    LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][4][SwimmingCostumeStand
				    .getInstance().getUnitUpgradeNo()],
			    priceIncrementMessage, true, false,
			    4);

		    if (LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),
			    4,
			    ((SwimmingPool) selectedObject)
				    .getUnitUpgradeNo() + 1) == 0) {
			setImageForCoinOrGem(
				true,
				LevelCreator
					.getUNITS_UPGRADE_PRICE(
						ResortTycoonCanvas
							.getRestaurantID(),
						4,
						((SwimmingPool) selectedObject)
							.getUnitUpgradeNo() + 1));
		    } else {
			setImageForCoinOrGem(
				false,
				LevelCreator
					.getUNITS_UPGRADE_PRICE(
						ResortTycoonCanvas
							.getRestaurantID(),
						4,
						((SwimmingPool) selectedObject)
							.getUnitUpgradeNo() + 1));
		    }

		    ((TextControl) Util.findControl(upgradeinfoContainer,
			    25))
			    .setText("+"
				    + LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas
					    .getRestaurantID()][4][SwimmingPool
					    .getInstance().getUnitUpgradeNo() + 1]
				    + " XP");
		}
	    } else {

		// A locked pool takes its currency from row 0 and its XP, description and price from the
		// current number, then uses the unit helper with 4. That helper also sets the level label
		// and currentUpgrade.
		if (LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),
			4, 0) == 0) {
		    setImageForCoinOrGem(
			    true,
			    LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),
				    4, 0));
		} else {
		    setImageForCoinOrGem(
			    false,
			    LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),
				    4, 0));
		}

		((TextControl) Util.findControl(upgradeinfoContainer, 25))
			.setText("+"
				+ LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas
					.getRestaurantID()][4][SwimmingPool
					.getInstance().getUnitUpgradeNo()] + " XP");

		((MultilineTextControl) Util.findControl(
			upgradeinfoContainer, 31))
			.setText(LocalizedText.getGameLaguageText(LevelCreator.getShopCardInfo(ResortTycoonCanvas.getRestaurantID(), 4,
					SwimmingCostumeStand.getInstance().getUnitUpgradeNo())));
		loadLockedAndFullyUpgradedForUnit(
			((SwimmingPool) selectedObject).getUnitUpgradeNo(),
			LevelCreator
				.getUNITS_UPGRADE_PRICE(
					ResortTycoonCanvas
						.getRestaurantID(),
					4,
					((SwimmingPool) selectedObject)
						.getUnitUpgradeNo()),
			4);
	    }

	    ((TextControl) Util.findControl(upgradeinfoContainer, 25))
		    .setPallate(10);

	} else if (selectedObject instanceof StandParent) {

	    // Stands pull control 30 up by one PADDING from the restored value and hide 15, 24 and 26.
	    // The XP text therefore appears only in control 25.
	    Util.findControl(upgradeinfoContainer, 30).getRelativeLocation()
		    .setAdditionalPaddingY(-Constants.PADDING);

	    Util.findControl(upgradeinfoContainer, 15).setVisible(false);
	    Util.findControl(upgradeinfoContainer, 15)
		    .setSkipParentWrapSizeCalc(true);
	    Util.findControl(upgradeinfoContainer, 24).setVisible(false);
	    Util.findControl(upgradeinfoContainer, 24)
		    .setSkipParentWrapSizeCalc(true);
	    Util.findControl(upgradeinfoContainer, 26).setVisible(false);
	    Util.findControl(upgradeinfoContainer, 26)
		    .setSkipParentWrapSizeCalc(true);

	    // Level labels are written here only for unlocked stands. A stand below its top keeps
	    // currentUpgrade at number + 2. The locked and top-level paths reach
	    // loadLockedAndFullyUpgradedForUnit, which replaces it with number + 1.
	    if (((StandParent) selectedObject).isUnlocked()) {
		((TextControl) Util.findControl(upgradeinfoContainer, 8))
			.setText(new StringBuilder().append(LocalizedText.getGameLaguageText(54)).append("  ").append(Integer.toString(((StandParent) selectedObject)
					.getUnitUpgradeNo() + 1)).toString());

		((TextControl) Util.findControl(upgradeinfoContainer, 14))
			.setText(new StringBuilder().append(LocalizedText.getGameLaguageText(54)).append("  ").append(Integer.toString(((StandParent) selectedObject)
					.getUnitUpgradeNo() + 2)).toString());

		currentUpgrade = ((StandParent) selectedObject)
			.getUnitUpgradeNo() + 2;
	    }

	    // The magazine, mocktail, green salad and sandwich stands share setUpgradeInfoPopupValue
	    // with unit rows 3, 5, 1 and 0. The instance passed comes from each class's getInstance or
	    // from Kitchen, not from selectedObject.
	    if (selectedObject instanceof MagzineStand) {
		setUpgradeInfoPopupValue(
			MagzineStand.getInstance(),
			3,
			innerContainer);
	    } else if (selectedObject instanceof MocktailCounter) {
		setUpgradeInfoPopupValue(
			MocktailCounter.getInstance(),
			5,
			innerContainer);
	    } else if (selectedObject instanceof GreenSaladStand) {
		setUpgradeInfoPopupValue(
			Kitchen.getInstance().getGreenSaladStand(),
			1,
			innerContainer);
	    } else if (selectedObject instanceof SandwichStand) {
		setUpgradeInfoPopupValue(
			Kitchen.getInstance().getSandwichStand(),
			0,
			innerContainer);
	    } else if (selectedObject instanceof Couch1) {

		((TextControl) innerContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID(), 1)));

		// Couch1 reads the decoration tables at decoration row 1. In the last index, column 1 is
		// the currency flag (0 for coins) and column 0 is the price that goes into control 36.
		if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
			.getRestaurantID()][1][((Couch1) selectedObject)
			.getUnitUpgradeNo()][1] == 0) {
		    setImageForCoinOrGem(
			    true,
			    LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
				    .getRestaurantID()][1][((Couch1) selectedObject)
				    .getUnitUpgradeNo()][1]);
		} else {
		    setImageForCoinOrGem(
			    false,
			    LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
				    .getRestaurantID()][1][((Couch1) selectedObject)
				    .getUnitUpgradeNo()][1]);
		}
		if (((Couch1) selectedObject).isUnlocked()) {

		    // The top level is getDecorativeUnitMaxUpgrade(row 1) - 1. At the top, the
		    // description, XP and price use the current number, and control 34 is reset with -1.
		    if (((Couch1) selectedObject).getUnitUpgradeNo() >= LevelCreator
			    .getDecorativeUnitMaxUpgrade(ResortTycoonCanvas
				    .getRestaurantID(),
				    1) - 1) {

			((MultilineTextControl) Util.findControl(
				upgradeinfoContainer, 31))
				.setText(LocalizedText
					.getGameLaguageText(LevelCreator
						.getDecorationShopCardInfo(
							ResortTycoonCanvas
								.getRestaurantID(),
							1,
							Couch1
								.getInstance()
								.getUnitUpgradeNo())));
			((TextControl) Util.findControl(upgradeinfoContainer,
				25))
				.setText("+"
					+ LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas
						.getRestaurantID()][1][Couch1
						.getInstance().getUnitUpgradeNo()]
					+ " XP");
			loadLockedAndFullyUpgradedForUnit(
				((StandParent) selectedObject)
					.getUnitUpgradeNo(),
				LevelCreator
					.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
					.getRestaurantID()][1][((StandParent) selectedObject)
					.getUnitUpgradeNo()][0],
				-1);

		    } else {

			// Below the top, the description, XP, icon and price all come from number + 1. The
			// icon is decided twice from the same flag column, and the second call is the one left
			// on control 39.
			if (LevelCreator
				.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
				.getRestaurantID()][1][((Couch1) selectedObject)
				.getUnitUpgradeNo() + 1][1] == 0) {
			    setImageForCoinOrGem(
				    true,
				    LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
					    .getRestaurantID()][1][((Couch1) selectedObject)
					    .getUnitUpgradeNo() + 1][1]);
			} else {
			    setImageForCoinOrGem(
				    false,
				    LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
					    .getRestaurantID()][1][((Couch1) selectedObject)
					    .getUnitUpgradeNo() + 1][1]);
			}

			((MultilineTextControl) Util.findControl(
				upgradeinfoContainer, 31))
				.setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(
							ResortTycoonCanvas.getRestaurantID(),
							1,
							Couch1.getInstance().getUnitUpgradeNo() + 1)));

			resetUpgrainfoClass();

			((TextControl) Util.findControl(upgradeinfoContainer,
				25))
				.setText("+"
					+ LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas
						.getRestaurantID()][1][Couch1
						.getInstance().getUnitUpgradeNo() + 1]
					+ " XP");

			if (LevelCreator
				.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
				.getRestaurantID()][1][((Couch1) selectedObject)
				.getUnitUpgradeNo() + 1][1] == 0) {
			    setImageForCoinOrGem(
				    true,
				    LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
					    .getRestaurantID()][1][((Couch1) selectedObject)
					    .getUnitUpgradeNo() + 1][0]);
			} else {
			    setImageForCoinOrGem(
				    false,
				    LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
					    .getRestaurantID()][1][((Couch1) selectedObject)
					    .getUnitUpgradeNo() + 1][0]);
			}

			((TextControl) Util.findControl(upgradeinfoContainer,
				36))
				.setText(Integer.toString(LevelCreator
					.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
					.getRestaurantID()][1][((Couch1) selectedObject)
					.getUnitUpgradeNo() + 1][0]));
		    }
		} else {
		    ((MultilineTextControl) Util.findControl(
			    upgradeinfoContainer, 31))
			    .setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(
						    ResortTycoonCanvas.getRestaurantID(),
						    1,
						    Couch1.getInstance().getUnitUpgradeNo())));

		    ((TextControl) Util.findControl(upgradeinfoContainer, 25))
			    .setText("+"
				    + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas
					    .getRestaurantID()][1][Couch1
					    .getInstance().getUnitUpgradeNo()]
				    + " XP");

		    loadLockedAndFullyUpgradedForUnit(
			    ((StandParent) selectedObject).getUnitUpgradeNo(),
			    LevelCreator
				    .DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
				    .getRestaurantID()][1][((Couch1) selectedObject)
				    .getUnitUpgradeNo()][0],
			    -1);
		}
	    } else if (selectedObject instanceof ColdDrinkORSoftieStand) {
		// The cold drink and newspaper stands use the shared stand fill with rows 2 and 6. After
		// it, the name label is set again from the same card-name entry, row and column 0.
		setUpgradeInfoPopupValue(
			ColdDrinkORSoftieStand.getInstance(),
			2,
			innerContainer);

		((TextControl) innerContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getShopCardName(ResortTycoonCanvas.getRestaurantID(), 2, 0)));

	    } else if (selectedObject instanceof NewsPaperStand) {
		setUpgradeInfoPopupValue(NewsPaperStand.getInstance(),
			6,
			innerContainer);

		((TextControl) innerContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getShopCardName(ResortTycoonCanvas.getRestaurantID(), 6, 0)));

	    } else if (selectedObject instanceof WashingMachine) {

		// The washing machine uses unit row 6, the same row as the newspaper stand, for currency,
		// description, XP and price. Its name also comes from card-name row 6.
		if (LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),
			6,
			((WashingMachine) selectedObject)
				.getUnitUpgradeNo()) == 0) {
		    setImageForCoinOrGem(
			    true,
			    LevelCreator
				    .getUNITS_UPGRADE_PRICE(
					    ResortTycoonCanvas
						    .getRestaurantID(),
					    6,
					    ((WashingMachine) selectedObject)
						    .getUnitUpgradeNo()));
		} else {
		    setImageForCoinOrGem(
			    false,
			    LevelCreator
				    .getUNITS_UPGRADE_PRICE(
					    ResortTycoonCanvas
						    .getRestaurantID(),
					    6,
					    ((WashingMachine) selectedObject)
						    .getUnitUpgradeNo()));
		}
		// Same three-way split as Couch1. At the top level the unit helper shows the current row
		// with -1. Below the top, row number + 1 supplies the price for 36. Locked shows the
		// current row through the helper.
		if (((WashingMachine) selectedObject).isUnlocked()) {

		    if (((WashingMachine) selectedObject).getUnitUpgradeNo() >= LevelCreator
			    .getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(),
				    6) - 1) {

			((MultilineTextControl) Util.findControl(
				upgradeinfoContainer, 31))
				.setText(LocalizedText
					.getGameLaguageText(LevelCreator
						.getShopCardInfo(
							ResortTycoonCanvas
								.getRestaurantID(),
							6,
							WashingMachine
								.getInstance()
								.getUnitUpgradeNo())));
			((TextControl) Util.findControl(upgradeinfoContainer,
				25))
				.setText("+"
					+ LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas
						.getRestaurantID()][6][WashingMachine
						.getInstance().getUnitUpgradeNo()]
					+ " XP");
			// The price passed here is read from unit row 6, like the text and XP above.
			loadLockedAndFullyUpgradedForUnit(
				((StandParent) selectedObject)
					.getUnitUpgradeNo(),
				LevelCreator
					.getUNITS_UPGRADE_PRICE(
						ResortTycoonCanvas
							.getRestaurantID(),
						6,
						((WashingMachine) selectedObject)
							.getUnitUpgradeNo()),
				-1);

		    } else {
			((MultilineTextControl) Util.findControl(
				upgradeinfoContainer, 31))
				.setText(LocalizedText
					.getGameLaguageText(LevelCreator
						.getShopCardInfo(
							ResortTycoonCanvas
								.getRestaurantID(),
							6,
							WashingMachine
								.getInstance()
								.getUnitUpgradeNo() + 1)));

			// Control 34 stays in its reset state on this branch; unlike the shared stand fill, no
			// task counts are given for the washing machine.
			resetUpgrainfoClass();

			if (LevelCreator
				.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(
					ResortTycoonCanvas
						.getRestaurantID(),
					6,
					((WashingMachine) selectedObject)
						.getUnitUpgradeNo() + 1) == 0) {
			    setImageForCoinOrGem(
				    true,
				    LevelCreator
					    .getUNITS_UPGRADE_PRICE(
						    ResortTycoonCanvas
							    .getRestaurantID(),
						    6,
						    ((WashingMachine) selectedObject)
							    .getUnitUpgradeNo() + 1));
			} else {
			    setImageForCoinOrGem(
				    false,
				    LevelCreator
					    .getUNITS_UPGRADE_PRICE(
						    ResortTycoonCanvas
							    .getRestaurantID(),
						    6,
						    ((WashingMachine) selectedObject)
							    .getUnitUpgradeNo() + 1));
			}

			((TextControl) Util.findControl(upgradeinfoContainer,
				25))
				.setText("+"
					+ LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas
						.getRestaurantID()][6][WashingMachine
						.getInstance().getUnitUpgradeNo() + 1]
					+ " XP");

			((TextControl) Util.findControl(upgradeinfoContainer,
				36))
				.setText(Integer.toString(LevelCreator
					.getUNITS_UPGRADE_PRICE(
						ResortTycoonCanvas
							.getRestaurantID(),
						6,
						((WashingMachine) selectedObject)
							.getUnitUpgradeNo() + 1)));

		    }
		} else {
		    ((TextControl) Util.findControl(upgradeinfoContainer, 25))
			    .setText("+"
				    + LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas
					    .getRestaurantID()][6][WashingMachine
					    .getInstance().getUnitUpgradeNo()]
				    + " XP");

		    ((MultilineTextControl) Util.findControl(
			    upgradeinfoContainer, 31))
			    .setText(LocalizedText.getGameLaguageText(LevelCreator
					    .getShopCardInfo(ResortTycoonCanvas.getRestaurantID(),
						    6,
						    WashingMachine.getInstance().getUnitUpgradeNo())));
		    loadLockedAndFullyUpgradedForUnit(
			    ((StandParent) selectedObject).getUnitUpgradeNo(),
			    LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas
					    .getRestaurantID(),
					    6,
					    ((WashingMachine) selectedObject)
						    .getUnitUpgradeNo()),
			    -1);
		}
		((TextControl) innerContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getShopCardName(ResortTycoonCanvas.getRestaurantID(), 6, 0)));

	    }

	    ((TextControl) Util.findControl(upgradeinfoContainer, 25))
		    .setPallate(10);
	} else if (selectedObject instanceof Kitchen) {

	    // The kitchen hides 15, 24 and 26 and pulls control 30 up like the stands. It writes the
	    // level labels before checking the lock, so a locked kitchen also gets number + 1 and
	    // number + 2 in labels 8 and 14.
	    Util.findControl(upgradeinfoContainer, 15).setVisible(false);
	    Util.findControl(upgradeinfoContainer, 15)
		    .setSkipParentWrapSizeCalc(true);
	    Util.findControl(upgradeinfoContainer, 24).setVisible(false);
	    Util.findControl(upgradeinfoContainer, 24)
		    .setSkipParentWrapSizeCalc(true);
	    Util.findControl(upgradeinfoContainer, 26).setVisible(false);
	    Util.findControl(upgradeinfoContainer, 26)
		    .setSkipParentWrapSizeCalc(true);
	    Util.findControl(upgradeinfoContainer, 30).getRelativeLocation()
		    .setAdditionalPaddingY(-Constants.PADDING);

	    ((TextControl) Util.findControl(upgradeinfoContainer, 8))
		    .setText(new StringBuilder().append(LocalizedText.getGameLaguageText(54)).append("  ").append(Integer.toString(((Kitchen) selectedObject)
				    .getUnitUpgradeNo() + 1)).toString());

	    ((TextControl) Util.findControl(upgradeinfoContainer, 14))
		    .setText(new StringBuilder().append(LocalizedText.getGameLaguageText(54)).append("  ").append(Integer.toString(((Kitchen) selectedObject)
				    .getUnitUpgradeNo() + 2)).toString());

	    // currentUpgrade is set here for every kitchen. The locked and top-level paths below
	    // replace it with number + 1 through the unit helper.
	    currentUpgrade = ((Kitchen) selectedObject).getUnitUpgradeNo() + 2;

	    if (LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),
		    0,
		    ((Kitchen) selectedObject).getUnitUpgradeNo()) == 0) {
		setImageForCoinOrGem(
			true,
			LevelCreator
				.getUNITS_UPGRADE_PRICE(
					ResortTycoonCanvas
						.getRestaurantID(),
					0,
					((Kitchen) selectedObject)
						.getUnitUpgradeNo()));
	    } else {
		setImageForCoinOrGem(
			false,
			LevelCreator
				.getUNITS_UPGRADE_PRICE(
					ResortTycoonCanvas
						.getRestaurantID(),
					0,
					((Kitchen) selectedObject)
						.getUnitUpgradeNo()));
	    }

	    // An unlocked kitchen is named from card-name row 0 column 1, and a locked one from column
	    // 0.
	    if (((Kitchen) selectedObject).isUnlocked()) {

		((TextControl) innerContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getShopCardName(ResortTycoonCanvas.getRestaurantID(), 0, 1)));

		// Below the top, the description, currency, XP and price come from row 0 at number + 1.
		// Labels 8 and 14 and currentUpgrade are written again with the same values as above.
		if (((Kitchen) selectedObject).getUnitUpgradeNo() < LevelCreator
			.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(),
				0) - 1) {

		    ((MultilineTextControl) Util.findControl(
			    upgradeinfoContainer, 31))
			    .setText(LocalizedText
				    .getGameLaguageText(LevelCreator
					    .getShopCardInfo(
						    ResortTycoonCanvas
							    .getRestaurantID(),
						    0,
						    Kitchen.getInstance()
							    .getUnitUpgradeNo() + 1)));

		    resetUpgrainfoClass();

		    if (LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),
			    0,
			    ((Kitchen) selectedObject)
				    .getUnitUpgradeNo() + 1) == 0) {
			setImageForCoinOrGem(
				true,
				LevelCreator
					.getUNITS_UPGRADE_PRICE(
						ResortTycoonCanvas
							.getRestaurantID(),
						0,
						((Kitchen) selectedObject)
							.getUnitUpgradeNo() + 1));
		    } else {
			setImageForCoinOrGem(
				false,
				LevelCreator
					.getUNITS_UPGRADE_PRICE(
						ResortTycoonCanvas
							.getRestaurantID(),
						0,
						((Kitchen) selectedObject)
							.getUnitUpgradeNo() + 1));
		    }

		    ((TextControl) Util.findControl(upgradeinfoContainer, 25))
			    .setText("+"
				    + LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas
					    .getRestaurantID()][0][Kitchen
					    .getInstance().getUnitUpgradeNo() + 1]
				    + " XP");

		    ((TextControl) Util.findControl(upgradeinfoContainer, 8))
			    .setText(new StringBuilder().append(LocalizedText.getGameLaguageText(54)).append("  ").append(Integer
					    .toString(((Kitchen) selectedObject)
							    .getUnitUpgradeNo() + 1)).toString());

		    ((TextControl) Util.findControl(upgradeinfoContainer, 14))
			    .setText(new StringBuilder().append(LocalizedText.getGameLaguageText(54)).append("  ").append(Integer
					    .toString(((Kitchen) selectedObject)
							    .getUnitUpgradeNo() + 2)).toString());

		    currentUpgrade = ((Kitchen) selectedObject)
			    .getUnitUpgradeNo() + 2;

		    ((TextControl) Util.findControl(upgradeinfoContainer, 36))
			    .setText(Integer.toString(LevelCreator
				    .getUNITS_UPGRADE_PRICE(
					    ResortTycoonCanvas.getRestaurantID(),
					    0,
					    ((Kitchen) selectedObject)
						    .getUnitUpgradeNo() + 1)));

		    // Task counts are shown only from kitchen number 1 upward; at 0 control 34 is just
		    // reset. The gap uses the sandwich stand's number, while the first count uses the
		    // kitchen's own number. With the sandwich stand at 1 and rows of 4 and 7 tasks, the
		    // gap shown is 3.
		    if (Kitchen.getInstance().getUnitUpgradeNo() >= 1) {
			int priceIncrementMessage = Math
				.abs(LevelCreator.maxTaskPerUnit[ResortTycoonCanvas
					.getRestaurantID()][0][Kitchen
					.getInstance().getSandwichStand()
					.getUnitUpgradeNo() + 1]
					- LevelCreator.maxTaskPerUnit[ResortTycoonCanvas
						.getRestaurantID()][0][Kitchen
						.getInstance().getSandwichStand()
						.getUnitUpgradeNo()]);
			((UpgradeInfoClass) Util.findControl(
				upgradeinfoContainer, 34)).isUpgrade(
				true,
				LevelCreator.maxTaskPerUnit[ResortTycoonCanvas
					.getRestaurantID()][0][Kitchen
					.getInstance().getUnitUpgradeNo()],
				priceIncrementMessage, true, false,
				0);
		    } else {
			resetUpgrainfoClass();
		    }

		} else {
		    ((MultilineTextControl) Util.findControl(
			    upgradeinfoContainer, 31))
			    .setText(LocalizedText
				    .getGameLaguageText(LevelCreator
					    .getShopCardInfo(
						    ResortTycoonCanvas
							    .getRestaurantID(),
						    0,
						    Kitchen.getInstance()
							    .getUnitUpgradeNo())));

		    ((TextControl) Util.findControl(upgradeinfoContainer, 25))
			    .setText("+"
				    + LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas
					    .getRestaurantID()][0][Kitchen
					    .getInstance().getUnitUpgradeNo()]
				    + " XP");

		    // At the top level the unit helper shows the current row, passing 0 as the value for
		    // control 34.
		    loadLockedAndFullyUpgradedForUnit(
			    ((Kitchen) selectedObject).getUnitUpgradeNo(),
			    LevelCreator
				    .getUNITS_UPGRADE_PRICE(
					    ResortTycoonCanvas
						    .getRestaurantID(),
					    0,
					    ((Kitchen) selectedObject)
						    .getUnitUpgradeNo()),
			    0);
		}
	    } else {

		((MultilineTextControl) Util.findControl(
			upgradeinfoContainer, 31))
			.setText(LocalizedText
				.getGameLaguageText(LevelCreator
					.getShopCardInfo(
						ResortTycoonCanvas
							.getRestaurantID(),
						0,
						Kitchen.getInstance()
							.getUnitUpgradeNo())));

		((TextControl) Util.findControl(upgradeinfoContainer, 25))
			.setText("+"
				+ LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas
					.getRestaurantID()][0][Kitchen
					.getInstance().getUnitUpgradeNo()] + " XP");

		((TextControl) innerContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getShopCardName(ResortTycoonCanvas.getRestaurantID(), 0, 0)));
		// A locked kitchen also passes 0, so control 34 gets the same value as at the top level.
		loadLockedAndFullyUpgradedForUnit(
			((Kitchen) selectedObject).getUnitUpgradeNo(),
			LevelCreator
				.getUNITS_UPGRADE_PRICE(
					ResortTycoonCanvas
						.getRestaurantID(),
					0,
					((Kitchen) selectedObject)
						.getUnitUpgradeNo()),
			0);
	    }

	    ((TextControl) Util.findControl(upgradeinfoContainer, 25))
		    .setPallate(10);
	}

	// recommended is the pending state from update. In state 1 the plain frame is used and 18, 35
	// and 20 are hidden. In state 2, 18 is shown and the static isRecommended flag picks the
	// highlighted frame with button 20 or the plain frame with close button 21.
	if (recommended == 1) {

	    ((Container) Util.findControl(upgradeinfoContainer, 17))
		    .setNinePatchCornerPngBox(pngBox);

	    Util.findControl(upgradeinfoContainer, 18).setVisible(false);
	    Util.findControl(upgradeinfoContainer, 18).setSelectable(false);

	    Util.findControl(upgradeinfoContainer, 35).setVisible(false);
	    Util.findControl(upgradeinfoContainer, 35)
		    .setSkipParentWrapSizeCalc(true);

	    Util.findControl(upgradeinfoContainer, 20).setVisible(false);
	    Util.findControl(upgradeinfoContainer, 20).setSelectable(false);
	    Util.findControl(upgradeinfoContainer, 20)
		    .setSkipParentWrapSizeCalc(true);
	} else {

	    Util.findControl(upgradeinfoContainer, 18).setVisible(true);
	    Util.findControl(upgradeinfoContainer, 18).setSelectable(true);

	    // isRecommended was stored by setUnitObject or setDecorativeObject and cleared by the
	    // button handlers. The frame here therefore reflects how the card was opened, not the
	    // current fill.
	    if (isRecommended) {

		((Container) Util.findControl(upgradeinfoContainer, 17))
			.setNinePatchCornerPngBox(pngBoxrecommanded);

		Util.findControl(upgradeinfoContainer, 21).setSelectable(false);
		Util.findControl(upgradeinfoContainer, 21).setVisible(false);

		Util.findControl(upgradeinfoContainer, 35).setVisible(true);
		Util.findControl(upgradeinfoContainer, 35)
			.setSkipParentWrapSizeCalc(false);

		Util.findControl(upgradeinfoContainer, 20).setVisible(true);
		Util.findControl(upgradeinfoContainer, 20).setSelectable(true);
		Util.findControl(upgradeinfoContainer, 20)
			.setSkipParentWrapSizeCalc(false);

		((TextControl) Util.findControl(upgradeinfoContainer, 20))
			.setText(LocalizedText.getGameLaguageText(87));

	    } else {

		((Container) Util.findControl(upgradeinfoContainer, 17))
			.setNinePatchCornerPngBox(pngBox);

		Util.findControl(upgradeinfoContainer, 21).setSelectable(true);
		Util.findControl(upgradeinfoContainer, 21).setVisible(true);

		Util.findControl(upgradeinfoContainer, 35).setVisible(false);
		Util.findControl(upgradeinfoContainer, 35)
			.setSkipParentWrapSizeCalc(true);

		Util.findControl(upgradeinfoContainer, 20).setVisible(false);
		Util.findControl(upgradeinfoContainer, 20).setSelectable(false);
		Util.findControl(upgradeinfoContainer, 20)
			.setSkipParentWrapSizeCalc(true);
	    }
	}

	// Help steps that must not allow the upgrade button to be pressed
	if (isShowHelp() && (HotelIntroductionMenu.getInstance().getIndexID() == 22
		|| HotelIntroductionMenu.getInstance().getIndexID() == 42
		|| HotelIntroductionMenu.getInstance().getIndexID() == 34
		|| HotelIntroductionMenu.getInstance().getIndexID() == 48)) {

	    // For every other step the else branch makes 21 selectable again, even when the
	    // recommended branch above hid it. It stays invisible in that case.
	    Util.findControl(upgradeinfoContainer, 21).setSelectable(false);
	} else {
	    Util.findControl(upgradeinfoContainer, 21).setSelectable(true);

	}

	// Buttons 38 and 20 get no selection background and use the selected green button image as
	// their border.
	Util.findControl(upgradeinfoContainer, 38).setSelectionBgImage(null);
	Util.findControl(upgradeinfoContainer, 20).setSelectionBgImage(null);
	Util.findControl(upgradeinfoContainer, 38)
		.setSelectionBorderImage(Constants.GREEN_BUTTON_IMG_SEL.getImage());
	Util.findControl(upgradeinfoContainer, 20)
		.setSelectionBorderImage(Constants.GREEN_BUTTON_IMG_SEL.getImage());


	// Realigns once after all visibility, anchor and padding changes. update realigns again after
	// any tutorial change to control 21.
	Util.reallignContainer(upgradeinfoContainer);
    }

    // Fills the upgrade info popup with the controls, texts, prices and XP of the chosen decoration.
    private void setShopUpgradePopupForDecoratives(int unitNo, int mode) {
    	// Starts at 0. A bought decoration below its top gets level + 2 below; single-level cases
    	// get level + 1 from loadLockedAndFullyUpgradedForDecorative.
    	currentUpgrade = 0;
    	// The first child of the card frame 17 takes the decoration's name at the end of each
    	// branch.
    	Container upgradeControlsContainer            = (Container)Util.findControl(upgradeinfoContainer, 17);
    	
    	TextControl oldItemNameTextControl = (TextControl)Util.findControl(upgradeinfoContainer, 14);
    	oldItemNameTextControl.setSetFontHeight(false);
    	TextControl newItemNameTextControl = (TextControl)Util.findControl(upgradeinfoContainer, 15);
    	newItemNameTextControl.setSetFontHeight(false);
    
    	// Decorations get no extra X padding on 29, while the unit fill gives it half a PADDING.
    	// Each fill writes its own value.
    	Util.findControl(upgradeinfoContainer, 29).getRelativeLocation().setAdditionalPaddingX(0);
    	
    	// The recommended badge 35 starts hidden; only mode 2 with isRecommended shows it again at
    	// the end.
    	Util.findControl(upgradeinfoContainer, 35).setVisible(false);
		Util.findControl(upgradeinfoContainer, 35).setSkipParentWrapSizeCalc(true);
		
    	// The decoration id becomes DecorationShopMenu's selection before anything is filled.
    	DecorationShopMenu.getInstance().setSelectedObject(unitNo);
    	// Decoration colour for the backgrounds and borders of 30 and 32. It differs from the unit
    	// colour, so both fills write these on every call.
    	Util.findControl(upgradeinfoContainer, 30).setBgColor(0xFFE4DBB0);
		Util.findControl(upgradeinfoContainer, 32).setBgColor(0xFFE4DBB0);
    	
		
		Util.findControl(upgradeinfoContainer, 30).setBorderColor(0xFFE4DBB0);
		Util.findControl(upgradeinfoContainer, 32).setBorderColor(0xFFE4DBB0);
		
        // 15, 24 and 26 are shown here and hidden again further down, so every decoration card
        // ends with them hidden and their wrap-size skip set.
        Util.findControl(upgradeinfoContainer, 15).setVisible(true);
    	Util.findControl(upgradeinfoContainer, 15).setSkipParentWrapSizeCalc(false);
    	
    	Util.findControl(upgradeinfoContainer, 24).setVisible(true);
    	Util.findControl(upgradeinfoContainer, 24).setSkipParentWrapSizeCalc(false);
    	
    	Util.findControl(upgradeinfoContainer, 26).setVisible(true);
    	Util.findControl(upgradeinfoContainer, 26).setSkipParentWrapSizeCalc(false);
    	
    	Util.findControl(upgradeinfoContainer, 6).setVisible(true);
		Util.findControl(upgradeinfoContainer, 13).setVisible(true);
		Util.findControl(upgradeinfoContainer, 4).setVisible(true);
		Util.findControl(upgradeinfoContainer, 34).setVisible(true);
		
    	Util.findControl(upgradeinfoContainer, 34).setSkipParentWrapSizeCalc(false);
		Util.findControl(upgradeinfoContainer, 13).setSkipParentWrapSizeCalc(false);
		Util.findControl(upgradeinfoContainer, 6).setSkipParentWrapSizeCalc(false);
		Util.findControl(upgradeinfoContainer, 4).setSkipParentWrapSizeCalc(false);
		
		// Default upward shift for control 30 is one PADDING. Decorations 5 and 6 replace it with
		// four PADDING and 7 to 11 with two; with a PADDING of 8 that is 8, 32 or 16.
		Util.findControl(upgradeinfoContainer, 30).getRelativeLocation().setAdditionalPaddingY(-Constants.PADDING);
		
		Util.findControl(upgradeinfoContainer, 34).getRelativeLocation().setRelativeControlX(34);
		Util.findControl(upgradeinfoContainer, 34).getRelativeLocation().setRelativeRelationX(7);
		
		Util.findControl(upgradeinfoContainer, 21).setSelectable(true);
		Util.findControl(upgradeinfoContainer, 21).setVisible(true);
		
		Util.findControl(upgradeinfoContainer, 11).getRelativeLocation().setRelativeControlX(34);
		Util.findControl(upgradeinfoContainer, 11).getRelativeLocation().setRelativeRelationX(1);
		
		Util.findControl(upgradeinfoContainer, 34).getRelativeLocation().setAdditionalPaddingX(0);
		Util.findControl(upgradeinfoContainer, 11).getRelativeLocation().setAdditionalPaddingX(0);
		
		Util.findControl(upgradeinfoContainer, 23).getRelativeLocation().setRelativeControlX(11);
		Util.findControl(upgradeinfoContainer, 23).getRelativeLocation().setRelativeRelationX(2);
		
		Util.findControl(upgradeinfoContainer, 12).getRelativeLocation().setRelativeControlX(11);
		Util.findControl(upgradeinfoContainer, 12).getRelativeLocation().setRelativeRelationX(2);
		Util.findControl(upgradeinfoContainer, 12).getRelativeLocation().setAdditionalPaddingX(0);
    	
    	Util.findControl(upgradeinfoContainer, 15).setVisible(false);
    	Util.findControl(upgradeinfoContainer, 15).setSkipParentWrapSizeCalc(true);
    	Util.findControl(upgradeinfoContainer, 24).setVisible(false);
    	Util.findControl(upgradeinfoContainer, 24).setSkipParentWrapSizeCalc(true);
    	Util.findControl(upgradeinfoContainer, 26).setVisible(false);
    	Util.findControl(upgradeinfoContainer, 26).setSkipParentWrapSizeCalc(true);
    	((TextControl) Util.findControl(upgradeinfoContainer, 36)).setPallate(0);
    	((TextControl) Util.findControl(upgradeinfoContainer, 20)).setPallate(0);
    	
    	((TextControl) Util.findControl(upgradeinfoContainer, 1)).setPallate(0);
    	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setPallate(9);
    	((TextControl) Util.findControl(upgradeinfoContainer, 8)).setPallate(9);
    	((TextControl) Util.findControl(upgradeinfoContainer, 14)).setPallate(9);
    	((TextControl) Util.findControl(upgradeinfoContainer, 28)).setPallate(9);
    	((TextControl) Util.findControl(upgradeinfoContainer, 25)).setPallate(9);
    	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setPallate(9);
    	// Level labels only for a selected decoration with a stored level. -1 is the value
    	// setHotelObject turns into 0 on the first purchase. A stored 0 shows 1 and 2 and sets
    	// currentUpgrade to 2; unitNo -1 skips every branch below.
    	if (unitNo != -1 && ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] != -1) {
    		((TextControl) Util.findControl(upgradeinfoContainer, 8)).setText(LocalizedText.getGameLaguageText(54) + " "
    				+ Integer.toString(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1));
    		((TextControl) Util.findControl(upgradeinfoContainer, 14)).setText(LocalizedText.getGameLaguageText(54) + " "
    				+ Integer.toString(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 2));
    		currentUpgrade = ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 2;
    	}

        // No branch handles unitNo 1. Decoration slot 1 is updated through Couch1 in
        // setHotelObjectUpdate, and an id of 1 here gets only the shared settings. Decoration 0
        // takes its currency icon from row 0 on every call.
        if (unitNo == 0) {
        	
            if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][0][1] == 0) {
            	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][0][0]);
            } else {
            	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][0][0]);
            }
            if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] != -1) {
            	// The top level is max - 1. With a maximum of 3, level 2 shows row 2's XP and
            	// price through the decoration helper. Level 1 shows row 2's XP and price as the
            	// next purchase.
            	if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] >= LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID() , 0) - 1) {
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][0][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]] + " XP");
                    loadLockedAndFullyUpgradedForDecorative(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                } else {
                    resetUpgrainfoClass();
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][0][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1] + " XP");
                    ((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]));
                }
            	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 0 , 0)));
               
            }
            else {
            	((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][0][0] + " XP");
            	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 0 , 0)));
            	// Not yet bought: row 0's XP and price, and the helper with level 0. The label
            	// then reads 1 and currentUpgrade becomes 1.
            	loadLockedAndFullyUpgradedForDecorative(0,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][0][0]);
            }
            
            
            ((TextControl) upgradeControlsContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID() , 0)));

        } else if (unitNo == 2) {

            // Decorations 2 and 3 differ from 0 and 4. Their description and currency icon follow
            // the shown level, the current row at the top and the next row below it, instead of
            // fixed row 0.
            if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] != -1) {
            	if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] >= LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID() , 2) - 1) {
            		((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 2 , ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo])));
                    if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][1] == 0) {
                    	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                    } else {
                    	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                    }
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]] + " XP");
                    loadLockedAndFullyUpgradedForDecorative(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
            	} else {
            		((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 2 , ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1)));
                    resetUpgrainfoClass();
                    if ( LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][1] == 0) {
                    	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]);
                    } else {
                    	setImageForCoinOrGem(false, LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]);
                    }
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1] + " XP");
                    ((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]));
            	}
            }
           
            else {

                if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][0][1] == 0) {
                	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][0][0]);
                } else {
                	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][0][0]);
                }
                ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][0] + " XP");
                ((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 2 , 0)));
                loadLockedAndFullyUpgradedForDecorative(0,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][0][0]);
            }
            ((TextControl) upgradeControlsContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID() , 2)));
            
        } else if (unitNo == 3) {

            // Same shape as decoration 2, reading decoration row 3 for every table.
            if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] != -1) {
            	if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] >= LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID() , 3) - 1) {
            		((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 3 , ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo])));
                    if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][1] == 0) {
                    	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                    } else {
                    	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                    }
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]] + " XP");
                    loadLockedAndFullyUpgradedForDecorative(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
            	} else {
            		((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 3 , ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1)));
                    resetUpgrainfoClass();
                    if ( LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][1] == 0) {
                    	setImageForCoinOrGem(true, LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]);
                    } else {
                    	setImageForCoinOrGem(false, LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]);
                    }
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1] + " XP");
                    ((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]));
            	}
            }
           
            else {

                if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][0][1] == 0) {
                	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][0][0]);
                } else {
                	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][0][0]);
                }
                ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][0] + " XP");
                ((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 3 , 0)));
                loadLockedAndFullyUpgradedForDecorative(0,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][0][0]);
            }
            ((TextControl) upgradeControlsContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID() , 3)));
            
        } else if (unitNo == 4) {

            // Like decoration 0: the currency icon comes from row 0 and the description from card
            // info level 0, whatever the stored level is.
            if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][4][0][1] == 0) {
            	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][4][0][0]);
            } else {
            	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][4][0][0]);
            }
            if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] != -1) {
            	if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] >= LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID() , 4) - 1) {
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]] + " XP");
                    loadLockedAndFullyUpgradedForDecorative(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                } else {
                    resetUpgrainfoClass();
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1] + " XP");
                    ((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]));
                }
            	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 4 , 0)));
            }
            else {
            	((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][0] + " XP");
            	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 4 , 0)));
            	loadLockedAndFullyUpgradedForDecorative(0,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][0][0]);
            }
            
            
            ((TextControl) upgradeControlsContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID() , 4)));

        } else if (unitNo == 5) {

        	// From decoration 5 on, the description is written after the level branches and always
        	// from card info level 0. The name uses each decoration's card name.
        	Util.findControl(upgradeinfoContainer, 30).getRelativeLocation().setAdditionalPaddingY(-(Constants.PADDING << 2));
        	
            if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][5][0][1] == 0) {
            	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][5][0][0]);
            } else {
            	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][5][0][0]);
            }
            if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] != -1) {
            	if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] >= LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID() , 5) - 1) {
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]] + " XP");
                    loadLockedAndFullyUpgradedForDecorative(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                } else {
                    resetUpgrainfoClass();
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1] + " XP");
                    ((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]));
                }
            	
            } else {
            	((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][0] + " XP");
            	loadLockedAndFullyUpgradedForDecorative(0,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][0][0]);
            }
        
       
        	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 5 , 0)));
        	((TextControl) upgradeControlsContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID() , 5)));
            
        } else if (unitNo == 6) {
 
        	Util.findControl(upgradeinfoContainer, 30).getRelativeLocation().setAdditionalPaddingY(-(Constants.PADDING << 2));
        	
            if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][6][0][1] == 0) {
            	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][6][0][0]);
            } else {
            	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][6][0][0]);
            }
            if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] != -1) {
            	if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] >= LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID() , 6) - 1) {
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]] + " XP");
                    loadLockedAndFullyUpgradedForDecorative(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                } else {
                    resetUpgrainfoClass();
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1] + " XP");
                    ((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]));
                }
            	
            } else {
            	((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][0] + " XP");
            	loadLockedAndFullyUpgradedForDecorative(0,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][0][0]);
            }
        
       
        	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 6 , 0)));
        	((TextControl) upgradeControlsContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID() , 6)));
            
        		
        } else if (unitNo == 7) {

        	// Decorations 7 to 11 shift control 30 up by two PADDING instead of four.
        	Util.findControl(upgradeinfoContainer, 30).getRelativeLocation().setAdditionalPaddingY(-(Constants.PADDING << 1));
        	
            if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][7][0][1] == 0) {
            	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][7][0][0]);
            } else {
            	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][7][0][0]);
            }
            if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] != -1) {
            	if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] >= LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID() , 7) - 1) {
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]] + " XP");
                    loadLockedAndFullyUpgradedForDecorative(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                } else {
                    resetUpgrainfoClass();
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1] + " XP");
                    ((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]));
                }
            	
            } else {
            	((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][0] + " XP");
            	loadLockedAndFullyUpgradedForDecorative(0,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][0][0]);
            }
        
       
        	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 7 , 0)));

            // The name for decoration 7 depends on the resort. Resorts 0 and 1 build it from fixed
            // text around text 94, and resorts 2 and 3 use the card-name table. Any other resort
            // id leaves the label from the previous card.
            switch (ResortTycoonCanvas.getRestaurantID()) {
                case 0:
                case 1:
                	((TextControl) upgradeControlsContainer.getChild(0)).setText("\"Shout\" " + LocalizedText.getGameLaguageText(94) + " LeRoy");
                break;
                case 2:
                case 3:
                	((TextControl) upgradeControlsContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID() , 7)));
                    break;
            }
        		
        } else if (unitNo == 8) {

        	Util.findControl(upgradeinfoContainer, 30).getRelativeLocation().setAdditionalPaddingY(-(Constants.PADDING << 1));
        	
            if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][8][0][1] == 0) {
            	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][8][0][0]);
            } else {
            	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][8][0][0]);
            }
            if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] != -1) {
            	if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] >= LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID() , 8) - 1) {
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]] + " XP");
                    loadLockedAndFullyUpgradedForDecorative(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                } else {
                    resetUpgrainfoClass();
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1] + " XP");
                    ((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]));
                }
            	
            } else {
            	((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][0] + " XP");
            	loadLockedAndFullyUpgradedForDecorative(0,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][0][0]);
            }
        
       
        	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 8 , 0)));

            switch (ResortTycoonCanvas.getRestaurantID()) {
                case 0:
                case 1:
                	((TextControl) upgradeControlsContainer.getChild(0)).setText("\"Leaves\" " + LocalizedText.getGameLaguageText(94) + " Stewart");
                break;
                case 2:
                case 3:
                	((TextControl) upgradeControlsContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID() , 8)));

                    break;
            }
        		
        } else if (unitNo == 9) {

        	// Decoration 9 tests -1 first. Once bought, it picks the currency icon from the shown
        	// level, like decorations 2 and 3.
        	Util.findControl(upgradeinfoContainer, 30).getRelativeLocation().setAdditionalPaddingY(-(Constants.PADDING << 1));
        	
            if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] == -1) {
            	if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][0][1] == 0) {
                	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][0][0]);
                } else {
                	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][0][0]);
                }
                ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][0] + " XP");
                loadLockedAndFullyUpgradedForDecorative(0,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][0][0]);

            }
            else {
            	// At the top the current row gives the icon, XP and price. Below it the next row
            	// does, and the price goes into 36.
            	if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] >= LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID() , 9) - 1) {
            		if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][1] == 0) {
                    	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                    } else {
                    	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                    }
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]] + " XP");
                    loadLockedAndFullyUpgradedForDecorative(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
            	} else {
            		resetUpgrainfoClass();
                    if ( LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][1] == 0) {
                    	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]);
                    } else {
                    	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]);
                    }
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1] + " XP");
                    ((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]));
            	}
            	
            }
        
       
            ((TextControl) upgradeControlsContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID() , 9)));
        	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 9 , 0)));

        		
        } else if (unitNo == 10) {

        	Util.findControl(upgradeinfoContainer, 30).getRelativeLocation().setAdditionalPaddingY(-(Constants.PADDING << 1));
        	
            if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][10][0][1] == 0) {
            	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][10][0][0]);
            } else {
            	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][10][0][0]);
            }
            if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] != -1) {
            	if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] >= LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID() , 10) - 1) {
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]] + " XP");
                    loadLockedAndFullyUpgradedForDecorative(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                } else {
                    resetUpgrainfoClass();
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1] + " XP");
                    ((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]));
                }
            	
            } else {
            	((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][0] + " XP");
            	loadLockedAndFullyUpgradedForDecorative(0,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][0][0]);
            }
        
       
        	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 10 , 0)));

            ((TextControl) upgradeControlsContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID() , 10)));

        		
        } else if (unitNo == 11) {

        	Util.findControl(upgradeinfoContainer, 30).getRelativeLocation().setAdditionalPaddingY(-(Constants.PADDING << 1));
        	
            if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][11][0][1] == 0) {
            	setImageForCoinOrGem(true,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][11][0][0]);
            } else {
            	setImageForCoinOrGem(false,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][11][0][0]);
            }
            if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] != -1) {
            	if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] >= LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID() , 11) - 1) {
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]] + " XP");
                    loadLockedAndFullyUpgradedForDecorative(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo]][0]);
                } else {
                    resetUpgrainfoClass();
                    ((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1] + " XP");
                    ((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[unitNo] + 1][0]));
                }
            	
            } else {
            	((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText("+" + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][unitNo][0] + " XP");
            	loadLockedAndFullyUpgradedForDecorative(0,LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][unitNo][0][0]);
            }
        
       
        	((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardInfo(ResortTycoonCanvas.getRestaurantID() , 11 , 0)));

            ((TextControl) upgradeControlsContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID() , 11)));

        }


    	((TextControl) Util.findControl(upgradeinfoContainer, 25)).setPallate(10);

    	// mode is the pending state from update. State 1 hides the recommended controls; state 2
    	// lets isRecommended choose the frame and buttons, as in setShopUpgradePopup.
    	if (mode == 1) {
    		((Container)Util.findControl(upgradeinfoContainer, 17)).setNinePatchCornerPngBox(pngBox);
    		Util.findControl(upgradeinfoContainer, 18).setVisible(false);
    		Util.findControl(upgradeinfoContainer, 18).setSelectable(false);
    	
 
    		Util.findControl(upgradeinfoContainer, 35).setVisible(false);
    		Util.findControl(upgradeinfoContainer, 35).setSkipParentWrapSizeCalc(true);
    		
    		Util.findControl(upgradeinfoContainer, 20).setVisible(false);
    		Util.findControl(upgradeinfoContainer, 20).setSelectable(false);
    		Util.findControl(upgradeinfoContainer, 20).setSkipParentWrapSizeCalc(true);
    	} else {

    		Util.findControl(upgradeinfoContainer, 18).setVisible(true);
    		Util.findControl(upgradeinfoContainer, 18).setSelectable(true);
    		
    		if (isRecommended) {
    			Util.findControl(upgradeinfoContainer, 21).setSelectable(false);
	    		Util.findControl(upgradeinfoContainer, 21).setVisible(false);
	    		
	    		((Container)Util.findControl(upgradeinfoContainer, 17)).setNinePatchCornerPngBox(pngBoxrecommanded);
	    		
	    		Util.findControl(upgradeinfoContainer, 35).setVisible(true);
	    		Util.findControl(upgradeinfoContainer, 35).setSkipParentWrapSizeCalc(false);
	    		
	    		Util.findControl(upgradeinfoContainer, 20).setVisible(true);
	    		Util.findControl(upgradeinfoContainer, 20).setSelectable(true);
	    		Util.findControl(upgradeinfoContainer, 20).setSkipParentWrapSizeCalc(false);
	    		
	    		((TextControl) Util.findControl(upgradeinfoContainer, 20)).setText(LocalizedText.getGameLaguageText(87));
    		
    		} else {
    			
	    		((Container)Util.findControl(upgradeinfoContainer, 17)).setNinePatchCornerPngBox(pngBox);

	    		Util.findControl(upgradeinfoContainer, 21).setSelectable(true);
	    		Util.findControl(upgradeinfoContainer, 21).setVisible(true);
	    		
	    		Util.findControl(upgradeinfoContainer, 35).setVisible(false);
	    		Util.findControl(upgradeinfoContainer, 35).setSkipParentWrapSizeCalc(true);
	    		
	    		Util.findControl(upgradeinfoContainer, 20).setVisible(false);
	    		Util.findControl(upgradeinfoContainer, 20).setSelectable(false);
	    		Util.findControl(upgradeinfoContainer, 20).setSkipParentWrapSizeCalc(true);
    		}
    	}
    	
		// Same tutorial check as the unit fill: during steps 22, 42, 34 and 48 the close button
		// cannot be selected.
		if(isShowHelp() && (HotelIntroductionMenu.getInstance().getIndexID()==22||HotelIntroductionMenu.getInstance().getIndexID()==42||HotelIntroductionMenu.getInstance().getIndexID()==34||HotelIntroductionMenu.getInstance().getIndexID()==48)){
			Util.findControl(upgradeinfoContainer, 21).setSelectable(false);
		}else{
			Util.findControl(upgradeinfoContainer, 21).setSelectable(true);
		}
    	
		
		Util.reallignContainer(upgradeinfoContainer);

    }

	/**
	 * The value stays for every later analytics event until it is replaced, because the field is
	 * static.
	 */
	public static void setSourceString(String sourceString) {
		UpgradeInfoPopup.sourceString = sourceString;
	}

	/**
	 * Applies the pending state after update has filled the card. Entering info state 1 clears the
	 * recommended flag. actualState then becomes -1, so a repeat update does not refill. Example:
	 * setCurrentState(2), then update fills with 2 and currentState becomes 2.
	 */
	private void setState() {
		this.currentState = this.actualState;
		if (this.currentState == 1) {
			isRecommended = false;
		}

		actualState = -1;

	}

	/**
	 * Fills the card for a stand whose tables are in unit row progressId. Locked stands and stands
	 * at their top level show the current row through loadLockedAndFullyUpgradedForUnit. Below the
	 * top, the next row is shown, and control 34 gets the current task count and the absolute gap
	 * to the next one.
	 */
	private void setUpgradeInfoPopupValue(StandParent upgradeUnit, int progressId, Container upgrainfoContainer) {
		((TextControl) upgrainfoContainer.getChild(0)).setText(LocalizedText
				.getGameLaguageText(LevelCreator.getShopCardName(ResortTycoonCanvas.getRestaurantID(), progressId, 0)));
		// 0 means the upgrade is paid with coins, otherwise with gems
		if (LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), progressId,
				upgradeUnit.getUnitUpgradeNo()) == 0) {
			setImageForCoinOrGem(true, LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),
					progressId, upgradeUnit.getUnitUpgradeNo()));
		} else {
			setImageForCoinOrGem(false, LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),
					progressId, upgradeUnit.getUnitUpgradeNo()));
		}

		if (upgradeUnit.isUnlocked()) {
			// The top is getUnitMaxUPgrade - 1. With a maximum of 5, numbers 0 to 3 show next-row
			// data and 4 shows the current row with progressId passed to the helper.
			if (upgradeUnit.getUnitUpgradeNo()>= LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), progressId) - 1) {
				((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(LocalizedText.getGameLaguageText(LevelCreator.getShopCardInfo(ResortTycoonCanvas.getRestaurantID(), progressId, upgradeUnit.getUnitUpgradeNo())));
				((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText(
						"+" + LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][progressId][upgradeUnit.getUnitUpgradeNo()] + " XP");
				loadLockedAndFullyUpgradedForUnit(upgradeUnit.getUnitUpgradeNo(),
						LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), progressId,
								upgradeUnit.getUnitUpgradeNo()),
						progressId);
			} else {
				((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31)).setText(
						LocalizedText.getGameLaguageText(LevelCreator.getShopCardInfo(ResortTycoonCanvas.getRestaurantID(), progressId, upgradeUnit.getUnitUpgradeNo()+1)));
				resetUpgrainfoClass();

				if (LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),
						progressId, upgradeUnit.getUnitUpgradeNo()+1) == 0) {
					setImageForCoinOrGem(true, LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),
							progressId, upgradeUnit.getUnitUpgradeNo()+1));
				} else {
					setImageForCoinOrGem(false,
							LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), progressId,
									upgradeUnit.getUnitUpgradeNo()+1));
				}
				((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText(
						"+" + LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][progressId][upgradeUnit.getUnitUpgradeNo() + 1]
								+ " XP");
				((TextControl) Util.findControl(upgradeinfoContainer, 36))
						.setText("" + LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),
								progressId, upgradeUnit.getUnitUpgradeNo()+ 1));
				// Example: 6 tasks now and 10 at the next level give control 34 the values 6 and
				// 4. Math.abs keeps the gap positive if a row holds fewer tasks than the one
				// before it.
				int upgradeCount = (LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][progressId][upgradeUnit.getUnitUpgradeNo()+ 1]
						- LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][progressId][upgradeUnit.getUnitUpgradeNo()]);
				upgradeCount = Math.abs(upgradeCount);
				((UpgradeInfoClass) Util.findControl(upgradeinfoContainer, 34)).isUpgrade(true,
						LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][progressId][upgradeUnit.getUnitUpgradeNo()], upgradeCount,
						true, false, progressId);
			}
		} else {
			((MultilineTextControl) Util.findControl(upgradeinfoContainer, 31))
					.setText(LocalizedText.getGameLaguageText(
							LevelCreator.getShopCardInfo(ResortTycoonCanvas.getRestaurantID(), progressId, upgradeUnit.getUnitUpgradeNo())));
			((TextControl) Util.findControl(upgradeinfoContainer, 25)).setText(
					"+" + LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][progressId][upgradeUnit.getUnitUpgradeNo()] + " XP");
			// A locked stand passes 3 as the value for control 34, whatever progressId is.
			loadLockedAndFullyUpgradedForUnit(upgradeUnit.getUnitUpgradeNo(),
					LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), progressId,
							upgradeUnit.getUnitUpgradeNo()),
					3);
		}

	}

	/**
	 * Points a help bubble at buy button 38 for tutorial steps 22, 34, 42 and 48 and sets
	 * isShowHelp. Other ids do nothing, and so does any call while HotelIntroductionMenu already
	 * shows help. The point is the button's screen X plus half the green button width, and its Y
	 * plus the button height less two PADDING. A 100 by 40 button with PADDING 4 gives 50 right
	 * and 32 down.
	 */
	public void ShowNextHelp(int helpTextId) {
		Control cntrl;
		cntrl = Util.findControl(upgradeinfoContainer, 38);

		if (!HotelIntroductionMenu.isShowHelp()) {
			if (helpTextId == 22) {
				isShowHelp = true;
				ResortTycoonCanvas.setHelpText(
						Util.getActualX(cntrl) + (Constants.GREEN_BUTTON_IMG.getWidth() >> 1),
						Util.getActualY(cntrl)
								+ (Constants.GREEN_BUTTON_IMG.getHeight() - (Constants.PADDING << 1)),
						helpTextId);
			} 
			else if (helpTextId == 34) {
				isShowHelp = true;
				ResortTycoonCanvas.setHelpText(
						Util.getActualX(cntrl) + (Constants.GREEN_BUTTON_IMG.getWidth() >> 1),
						Util.getActualY(cntrl)
								+ (Constants.GREEN_BUTTON_IMG.getHeight() - (Constants.PADDING << 1)),
						helpTextId);
			}else if (helpTextId == 42) {
				isShowHelp = true;
				ResortTycoonCanvas.setHelpText(
						Util.getActualX(cntrl) + (Constants.GREEN_BUTTON_IMG.getWidth() >> 1),
						Util.getActualY(cntrl)
								+ (Constants.GREEN_BUTTON_IMG.getHeight() - (Constants.PADDING << 1)),
						helpTextId);
			}else if(helpTextId == 48){
				isShowHelp = true;
				ResortTycoonCanvas.setHelpText(
						Util.getActualX(cntrl) + (Constants.GREEN_BUTTON_IMG.getWidth() >> 1),
						Util.getActualY(cntrl)
								+ (Constants.GREEN_BUTTON_IMG.getHeight() - (Constants.PADDING << 1)),
						helpTextId);
			}
		}
	}

	/**
	 * Logs one "Item upgraded" event. Keys and values are matched by position, so a new field must
	 * be added at the same index in both arrays. Every value is turned into a string by
	 * concatenation, including the resort totals, the XP level and the source label.
	 */
	public void fetchEvent(String heroName, int count) {
		Analytics.logEventWithData("Item upgraded",
				new String[] { "user id", "launch count", "item name",
						"upgrade count", "upgrade sequence", "gems",
						"coins", "xp level", "Session Days",
						"source" },
				new String[] { FlurryAnalyticsData.getInstance().getUserID(),
						"" + FlurryAnalyticsData.getInstance().getLaunchCounter(), "" + heroName, "" + count,
						"" + FlurryAnalyticsData.getInstance().getUpgradeSequence(),
						"" + ShopSerialize.getTOTAL_GEMS(), "" + ShopSerialize.getTOTAL_INCOME(),
						"" + ResortTycoonCanvas.getTotalXpLevel(),
						"" + FlurryAnalyticsData.getInstance().getSessionDays(), "" + getSourceString() });
	}

	public int getCurrentState() {
		return currentState;
	}

	/**
	 * Handles the back key. In state 1 or 2 it clears the recommended flag, plays the close sound
	 * and returns to the opening screen, saving only from state 2. It then clears the quest and
	 * returns true. In other states it returns false. While help is shown it returns true and does
	 * nothing.
	 */
	public boolean isBackButtonPressed() {
		// Starts true, so while help is showing the switch is skipped and the key is reported as
		// used.
		boolean isProcessingKeyEvent = true;
		if (!isShowHelp)
			switch(currentState)
			{
			
				case 1:
				case 2:
				{
					isRecommended = false;
					SoundManager.getInstance().playSound(SoundManager.SOUND_POPUP_CLOSE);

					if (currentState == 1)
					{
						setPreviousCanvasState(true);
					} else {
						setPreviousCanvasState(false);
					}
					
					setQuestID(null);
					
					return true;
				}
				default:
					isProcessingKeyEvent = false;
					break;
				
			}

			
		
		return isProcessingKeyEvent;
	}

	public int getPreviousState() {
		return previousState;
	}

	/*
	 * Finds the first quest that matches the currently selected object (or
	 * decoration) and the current upgrade, and marks it as the active quest.
	 */
	public void isQuestForCurentUpgrade() {
		// isQuestAvilabel gets a quest type and currentUpgrade, so the fill must run before this
		// method, as update does. When nothing matches, setQuestID is not called, and any quest
		// stored earlier stays in place.
		boolean isAnQuest = false;
		for (int j = 0; j < ResortTycoonCanvas.getcurrentRestorant().getQuestVet().size(); j++) {
			QuestSystemCustomCtrl questSystemCustomCtrl = (QuestSystemCustomCtrl) ResortTycoonCanvas.getcurrentRestorant().getQuestVet()
					.elementAt(j);
			// Object path. Cottage ids 1 to 5 use types 0 to 4. The kitchen and sandwich stand
			// share 5, the pool and swimming costume stand share 9, and the newspaper stand and
			// washing machine share 8. Other stands have their own types.
			if (unitUpgradePopupCustomControl.getObject() != null) {
				if (unitUpgradePopupCustomControl.getObject() instanceof Cottage) {

					// Cottage id n uses quest type n - 1; ids outside 1 to 5 match nothing.
					switch (((Cottage) unitUpgradePopupCustomControl.getObject()).getCottageID()) {
					case 1:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(0, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);

						}
						break;
					case 2:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(1, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);

						}
						break;
					case 3:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(2, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}
						break;
					case 4:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(3, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);

						}
						break;
					case 5:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(4, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);

						}
						break;
					}

				} else if (unitUpgradePopupCustomControl.getObject() instanceof
				ColdDrinkORSoftieStand) {
					if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
							&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(6, currentUpgrade)) {
						isAnQuest = true;
						setQuestID(questSystemCustomCtrl);

					}
				} else if (unitUpgradePopupCustomControl.getObject() instanceof Couch1) {
					// Couch1 uses type 12, the same type as decoration id 1 on the decoration path
					// below.
					if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
							&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(12, currentUpgrade)) {
						isAnQuest = true;
						setQuestID(questSystemCustomCtrl);

					}
				} else if (unitUpgradePopupCustomControl.getObject() instanceof
				SandwichStand) {
					if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
							&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(5, currentUpgrade)) {
						isAnQuest = true;
						setQuestID(questSystemCustomCtrl);

					}
				} else if (unitUpgradePopupCustomControl.getObject() instanceof GreenSaladStand) {
					if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
							&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(22, currentUpgrade)) {
						isAnQuest = true;
						setQuestID(questSystemCustomCtrl);

					}
				} else if (unitUpgradePopupCustomControl.getObject() instanceof MocktailCounter) {
					if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
							&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(10, currentUpgrade)) {
						isAnQuest = true;
						setQuestID(questSystemCustomCtrl);

					}
				}
				else if (unitUpgradePopupCustomControl.getObject() instanceof
				SwimmingCostumeStand || unitUpgradePopupCustomControl.getObject() instanceof
				SwimmingPool) {
					// The pool and the costume stand are checked together, so either selection
					// matches a type 9 quest.
					if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
							&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(9, currentUpgrade)) {
						isAnQuest = true;
						setQuestID(questSystemCustomCtrl);

					}
				} else if (unitUpgradePopupCustomControl.getObject() instanceof NewsPaperStand ||  unitUpgradePopupCustomControl.getObject() instanceof WashingMachine) {
					if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
							&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(8, currentUpgrade)) {
						isAnQuest = true;
						setQuestID(questSystemCustomCtrl);

					}
				} else if (unitUpgradePopupCustomControl.getObject() instanceof MagzineStand) {
					if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
							&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(7, currentUpgrade)) {
						isAnQuest = true;
						setQuestID(questSystemCustomCtrl);

					}
				} else if (unitUpgradePopupCustomControl.getObject() instanceof Kitchen) {
					if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
							&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(5, currentUpgrade)) {
						isAnQuest = true;
						setQuestID(questSystemCustomCtrl);

					}
				}
			} else {
				// Decoration path: ids 0 to 10 use quest types 11 to 21, and id 11 uses 23; type
				// 22 belongs to the green salad stand. An id of -1 means nothing is selected and
				// matches no quest.
				if (unitUpgradePopupCustomControl.getDecorationObjectID() != -1) {
					switch (unitUpgradePopupCustomControl.getDecorationObjectID()) {
					case 0:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(11, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}
						break;
					case 1:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(12, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}

						break;
					case 2:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(13, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}

						break;
					case 3:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(14, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}
						break;
					case 4:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(15, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}
						break;
					case 5:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(16, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}
						break;
					case 6:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(17, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}
						break;
					case 7:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(18, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}
						break;
					case 8:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(19, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}
						break;
					case 9:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(20, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}
						break;
					case 10:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(21, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}
						break;
					case 11:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(23, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}
						break;
					}

				}
			}
			// The loop stops at the first quest that matches, so quest order in getQuestVet
			// decides which one is stored.
			if (isAnQuest) {
				break;
			}
		}
	}

	public boolean isShowHelp() {
		return isShowHelp;
	}

	/**
	 * Builds everything the popup draws. The recommended flag is cleared first, and coinImg is
	 * scaled before loadUPgradeInfoContainer registers it. The two frames differ only in one
	 * corner: the recommended box passes CORNER_TOP_LEFT_FLIPED_IMG where the plain box passes
	 * CORNER_TOP_RIGHT_IMG.
	 */
	public void loadContainer() {
		isRecommended = false;
		coinImg = GraphicsUtil.getResizedBitmap(
				Constants.COIN_IMG.getImage(),
				Constants.COIN_IMG.getHeight() * 70 / 100,
				Constants.COIN_IMG.getWidth() * 70 / 100);
		loadUPgradeInfoContainer();
		pngBox = new com.garlevel.miniframework.NinePatchPNGBox(
				Constants.CORNER_TOP_LEFT_IMG.getImage(),
				Constants.CORNER_TOP_CENTER_IMG.getImage(),
				Constants.CORNER_CENTER_LEFT_IMG.getImage(), 0xffebe9dd,
				Constants.CORNER_CENTER__MIDDLE_IMG.getImage(),
				Constants.CORNER_BOTTOM_CENTER_IMG.getImage(),
				Constants.CORNER_CENTER_RIGHT_IMG.getImage(),
				Constants.CORNER_TOP_RIGHT_IMG.getImage(),
				Constants.CORNER_BOTTOM_RIGHT_IMG.getImage(),
				Constants.CORNER_BOTTOM_LEFT_IMG.getImage());
		pngBoxrecommanded = new com.garlevel.miniframework.NinePatchPNGBox(
				Constants.CORNER_TOP_LEFT_IMG.getImage(),
				Constants.CORNER_TOP_CENTER_IMG.getImage(),
				Constants.CORNER_CENTER_LEFT_IMG.getImage(), 0xffebe9dd,
				Constants.CORNER_CENTER__MIDDLE_IMG.getImage(),
				Constants.CORNER_BOTTOM_CENTER_IMG.getImage(),
				Constants.CORNER_CENTER_RIGHT_IMG.getImage(),
				Constants.CORNER_TOP_LEFT_FLIPED_IMG.getImage(),
				Constants.CORNER_BOTTOM_RIGHT_IMG.getImage(),
				Constants.CORNER_BOTTOM_LEFT_IMG.getImage());
		Util.reallignContainer(upgradeinfoContainer);
		// Read after the realign, so relativeY_ctrl_30 holds the padding that setShopUpgradePopup
		// restores before each fill.
		relativeY_ctrl_30 = Util.findControl(upgradeinfoContainer, 30).getRelativeLocation().getAdditionalPaddingY();
	}

	/**
	 * Draws the container at full opacity only in states 1 and 2, and only while an object or
	 * decoration is selected; the caller's alpha is then put back. During help, the introduction
	 * menu is drawn on top in any state.
	 */
	public void paint(Canvas canvas, Paint paint) {
		int alpha = paint.getAlpha();
		switch (currentState) {
		case 2:
			if (unitUpgradePopupCustomControl.getObject() != null || unitUpgradePopupCustomControl.getDecorationObjectID() != -1) {
				paint.setAlpha(255);
				upgradeinfoContainer.paintUI(canvas, paint);
				paint.setAlpha(alpha);
			}
			break;
		case 1:
			if (unitUpgradePopupCustomControl.getObject() != null || unitUpgradePopupCustomControl.getDecorationObjectID() != -1) {
				paint.setAlpha(255);
				upgradeinfoContainer.paintUI(canvas, paint);
				paint.setAlpha(alpha);
			}
			break;
		}
		if (isShowHelp()) {
			HotelIntroductionMenu.getInstance().paint(canvas, paint);
		}
	}

	/**
	 * Forwards drags to the container only while the popup is shown, in state 1 or 2.
	 */
	public void pointerDragged(int x, int y) {
		switch (currentState) {
		case 2:
		case 1:

			upgradeinfoContainer.pointerDragged(x, y);

			break;

		}
	}

	/**
	 * Clears the event queue on every press in any state, so each press starts with an empty
	 * queue. The press is then forwarded in states 1 and 2.
	 */
	public void pointerPressed(int x, int y) {
		EventQueue.getInstance().reset();
		switch (currentState) {
		case 2:
		case 1:

			upgradeinfoContainer.pointerPressed(x, y);

			break;

		}
	}

	/**
	 * Once both the start and end animations of the container are over, a queue that is still
	 * processing is reset. The release is then forwarded in states 1 and 2.
	 */
	public void pointerReleased(int x, int y) {
		if (EventQueue.getInstance().allStartAnimOver(upgradeinfoContainer)
				&& EventQueue.getInstance().allEndingAnimOver(
						upgradeinfoContainer)) {
			if (EventQueue.getInstance().isProcsseing()) {
				EventQueue.getInstance().reset();
			}
		}
		switch (currentState) {
		case 2:
		case 1:

			upgradeinfoContainer.pointerReleased(x, y);

			break;

		}

	}

	public void reAlignConteiner() {
		Util.reallignContainer(upgradeinfoContainer);

	}

	/**
	 * Only clears the recommended flag. setUnitObject and setDecorativeObject call it before
	 * storing a new flag.
	 */
	public void reset() {
		isRecommended = false;
	}

	/**
	 * Requests a state without showing it. currentState 0 stops painting and input until the next
	 * update fills the card and applies the state. Example: setCurrentState(1), then update fills
	 * in info mode and currentState becomes 1.
	 */
	public void setCurrentState(int state) {
		this.actualState = state;
		currentState = 0;
	}

	/**
	 * Selects a decoration by id for the next fill. The shared selection control is reset before
	 * the id is stored, and the static recommended flag is set last so it applies to every
	 * instance.
	 */
	public void setDecorativeObject(int decorativeObjectid,
			boolean isRecommande) {
		reset();
		unitUpgradePopupCustomControl.reset();
		unitUpgradePopupCustomControl.setDecorativeObject(decorativeObjectid);
		UpgradeInfoPopup.isRecommended = isRecommande;
	}

	/**
	 * Applies a bought decoration by id. The stored quest is completed first, even when no case
	 * matches or the decoration is already at its top. Each case calls DecorationShopMenu.setPrice
	 * with price column 0 and currency column 1 unless isFreeCoins is set, then awards the level's
	 * XP and moves the stored level up.
	 */
	public void setHotelObject(int hotelObject) {
		if (currentQuest != null) {
			currentQuest.setQuestCompleted();
		}
		HotelDecoratives.getInstance().setEffect(hotelObject);
		
		// Every case has the same shape and differs only in the unit index it reads. When editing
		// one case, compare it with the others: every case reads the price and XP row one
		// above the current level.
		switch (hotelObject) { 
			case 0: {
				// The guard is level < max - 1, and -1 passes it. With a maximum of 3, levels -1,
				// 0 and 1 can buy and 2 is the top, where nothing is charged or changed.
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 0) - 1) {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] == -1) {
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] = 0;
					// isFreeCoins skips only the price. XP is still awarded, and the flag is
					// cleared so that the free upgrade applies once.
					if (!isFreeCoins) {
						DecorationShopMenu.getInstance().setPrice(
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][0][0],
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][0][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu.getInstance().setXP(
							LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][0][0],
							hotelObject);
				} else {
					if (!isFreeCoins) {
						DecorationShopMenu
								.getInstance()
								.setPrice(
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
												.getRestaurantID()][0][ResortTycoonCanvas
												.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1][0],
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
										.getRestaurantID()][0][ResortTycoonCanvas
										.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu
							.getInstance()
							.setXP(LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][0][ResortTycoonCanvas
									.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1],
									hotelObject);
					// Price and XP are read at level + 1 before this increment, so they come from
					// the level being bought. For example, level 1 charges row 2 and then becomes 2. Moving
					// the increment above the reads would shift every lookup up one row and read
					// past the last row at the top level.
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]++;
				}}
				break; 
			}

			case 2: {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 2) - 1) {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] == -1) {
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] = 0;
					
					if (!isFreeCoins) {
						DecorationShopMenu.getInstance().setPrice(
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][0][0],
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][0][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu.getInstance().setXP(
							LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][2][0],
							hotelObject);
				} else {
					if (!isFreeCoins) {
						// Like case 0, this reads row level + 1. For example, at level 1 it
						// charges row 2 and then stores level 2. At the highest accepted level,
						// max - 2, it reads row max - 1, so the tables need max rows for this
						// unit.
						DecorationShopMenu
								.getInstance()
								.setPrice(
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
												.getRestaurantID()][2][ResortTycoonCanvas
												.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1][0],
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
										.getRestaurantID()][2][ResortTycoonCanvas
										.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1][1]);
					}
					isFreeCoins = false;

					DecorationShopMenu
							.getInstance()
							.setXP(LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][2][ResortTycoonCanvas
									.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1],
									hotelObject);
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]++;
				}}
				break;
			}
			
			case 3: {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 3) - 1) {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] == -1) {
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] = 0;

					if (!isFreeCoins) {
						DecorationShopMenu.getInstance().setPrice(
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][0][0],
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][0][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu.getInstance().setXP(
							LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][3][0],
							hotelObject);
				} else {
					if (!isFreeCoins) {
						DecorationShopMenu
								.getInstance()
								.setPrice(
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
												.getRestaurantID()][3][ResortTycoonCanvas
												.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1][0],
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
										.getRestaurantID()][3][ResortTycoonCanvas
										.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu
							.getInstance()
							.setXP(LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][3][ResortTycoonCanvas
									.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1],
									hotelObject);
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]++;
				}}
				// Runs outside the level guard, so the reception counter is refreshed after every
				// decoration 3 purchase attempt, even at the top level.
				HotelReception.getInstance().setCounter();
				break;
			}
			case 4: {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 4) - 1) {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] == -1) {
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] = 0;
					if (!isFreeCoins) {
						DecorationShopMenu.getInstance().setPrice(
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][4][0][0],
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][4][0][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu.getInstance().setXP(
							LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][4][0],
							hotelObject);
				} else {
					if (!isFreeCoins) {
						DecorationShopMenu
								.getInstance()
								.setPrice(
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
												.getRestaurantID()][4][ResortTycoonCanvas
												.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1][0],
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
										.getRestaurantID()][4][ResortTycoonCanvas
										.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu
							.getInstance()
							.setXP(LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][4][ResortTycoonCanvas
									.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1],
									hotelObject);
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]++;
				}}
				break;
			}
			case 5: {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 5) - 1) {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] == -1) {
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] = 0;

					if (!isFreeCoins) {
						DecorationShopMenu.getInstance().setPrice(
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][5][0][0],
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][5][0][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu.getInstance().setXP(
							LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][5][0],
							hotelObject);
				} else {
					if (!isFreeCoins) {
						DecorationShopMenu
								.getInstance()
								.setPrice(
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
												.getRestaurantID()][5][ResortTycoonCanvas
												.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1][0],
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
										.getRestaurantID()][5][ResortTycoonCanvas
										.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu
							.getInstance()
							.setXP(LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][5][ResortTycoonCanvas
									.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1],
									hotelObject);
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]++;
				}}
				break;
			}
			case 6: {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 6) - 1) {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] == -1) {
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] = 0;

					if (!isFreeCoins) {
						DecorationShopMenu.getInstance().setPrice(
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][6][0][0],
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][6][0][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu.getInstance().setXP(
							LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][6][0],
							hotelObject);
				} else {
					if (!isFreeCoins) {
						DecorationShopMenu
								.getInstance()
								.setPrice(
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
												.getRestaurantID()][6][ResortTycoonCanvas
												.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1][0],
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
										.getRestaurantID()][6][ResortTycoonCanvas
										.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu
							.getInstance()
							.setXP(LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][6][ResortTycoonCanvas
									.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1],
									hotelObject);
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]++;
				}}
				break;
			}
			case 7: {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 7) - 1) {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] == -1) {
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] = 0;
					if (!isFreeCoins) {
						DecorationShopMenu.getInstance().setPrice(
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][7][0][0],
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][7][0][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu.getInstance().setXP(
							LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][7][0],
							hotelObject);
				} else {
					if (!isFreeCoins) {
						DecorationShopMenu
								.getInstance()
								.setPrice(
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
												.getRestaurantID()][7][ResortTycoonCanvas
												.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1][0],
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
										.getRestaurantID()][7][ResortTycoonCanvas
										.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu
							.getInstance()
							.setXP(LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][7][ResortTycoonCanvas
									.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1],
									hotelObject);
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]++;
				}}
				break;
			}
			case 8: {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 8) - 1) {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] == -1) {
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] = 0;
					if (!isFreeCoins) {
						DecorationShopMenu.getInstance().setPrice(
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][8][0][0],
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][8][0][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu.getInstance().setXP(
							LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][8][0],
							hotelObject);
				} else {
					if (!isFreeCoins) {
						DecorationShopMenu
								.getInstance()
								.setPrice(
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
												.getRestaurantID()][8][ResortTycoonCanvas
												.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1][0],
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
										.getRestaurantID()][8][ResortTycoonCanvas
										.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu
							.getInstance()
							.setXP(LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][8][ResortTycoonCanvas
									.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1],
									hotelObject);
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]++;
				}}
				break;
			}
			case 9: {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 9) - 1) {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] == -1) {
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] = 0;

					if (!isFreeCoins) {
						DecorationShopMenu.getInstance().setPrice(
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][0][0],
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][0][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu.getInstance().setXP(
							LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][9][0],
							hotelObject);
				} else {
					if (!isFreeCoins) {
						DecorationShopMenu
								.getInstance()
								.setPrice(
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
												.getRestaurantID()][9][ResortTycoonCanvas
												.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1][0],
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
										.getRestaurantID()][9][ResortTycoonCanvas
										.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu
							.getInstance()
							.setXP(LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][9][ResortTycoonCanvas
									.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1],
									hotelObject);
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]++;
				}}
				break;
			}
			case 10: {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 10) - 1) {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] == -1) {
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] = 0;
					if (!isFreeCoins) {
						DecorationShopMenu.getInstance().setPrice(
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][10][0][0],
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][10][0][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu.getInstance().setXP(
							LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][10][0],
							hotelObject);
				} else {
					if (!isFreeCoins) {
						DecorationShopMenu
								.getInstance()
								.setPrice(
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
												.getRestaurantID()][10][ResortTycoonCanvas
												.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1][0],
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
										.getRestaurantID()][10][ResortTycoonCanvas
										.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu
							.getInstance()
							.setXP(LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][10][ResortTycoonCanvas
									.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1],
									hotelObject);
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]++;
				}}
				break;
			}
			case 11: {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 11) - 1) {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] == -1) {
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] = 0;
					if (!isFreeCoins) {
						DecorationShopMenu.getInstance().setPrice(
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][11][0][0],
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][11][0][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu.getInstance().setXP(
							LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][11][0],
							hotelObject);
				} else {
					if (!isFreeCoins) {
						DecorationShopMenu
								.getInstance()
								.setPrice(
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
												.getRestaurantID()][11][ResortTycoonCanvas
												.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1][0],
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
										.getRestaurantID()][11][ResortTycoonCanvas
										.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu
							.getInstance()
							.setXP(LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][11][ResortTycoonCanvas
									.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] + 1],
									hotelObject);
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]++;
				}}
				break;
			}
			// Unknown ids, including 1, change nothing apart from the quest completion and the
			// effect call before the switch.
			default: {
				break;
			}
		}
	}

	/**
	 * Applies a bought upgrade to a hotel object. Each type follows the same shape. A locked item
	 * is set to level 0 and pays row 0. An unlocked item below its top pays row level + 1, gains
	 * that row's XP, and then moves up. The types differ in their table row, the shop that
	 * receives price and XP, and the restaurant array slot the new level is written to.
	 */
	public void setHotelObjectUpdate(Object hotelObject) {
		// Completes the stored quest before the object is checked, so this also happens when
		// hotelObject is null.
		if(currentQuest!= null){
			currentQuest.setQuestCompleted();
		}
		if(hotelObject != null){
			boolean isAllRootUpgrade;
			if(hotelObject instanceof Cottage) {
				
				switch (((Cottage)hotelObject).getCottageID()) {
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					// Only cottage ids 1 to 5 are handled. Under the guard, a cottage already at
					// MAX_ROOM_UPGRADE - 1 is neither charged nor changed, and a locked cottage
					// must also be below that number to be unlocked.
					if(((Cottage) hotelObject).getRoomUpgradeNo() < Constants.MAX_ROOM_UPGRADE -1){
						if (!((Cottage)hotelObject).isRoomUnlocked()) {
							((Cottage)hotelObject).setRoomUpgradeNo(0);
							// The room number was set to 0 just above, so both the price and the
							// XP read row 0.
							if(!isFreeCoins){
								
								ShopMenu.getInstance().setPrice(LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),((Cottage)hotelObject).getCottageID()-1, ((Cottage)hotelObject).getRoomUpgradeNo()), LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),((Cottage)hotelObject).getCottageID()-1, ((Cottage)hotelObject).getRoomUpgradeNo()));
							}
							
							
							// Each achievement is added only when it has not been earned yet; the
							// same check guards every achievement in this method.
							if(!GameAchievement.getInstance().isAchievmentGetAlradey((GameAchievement.Unlock_Room))){
							  GameAchievement.getInstance().addNewAchievement(GameAchievement.Unlock_Room);
							}
							isFreeCoins=false;
							isFreeCoins=false;
							int xp =LevelCreator.XP_ON_ROOM_UPGRADE[ResortTycoonCanvas.getRestaurantID()][((Cottage)hotelObject).getCottageID()-1][((Cottage)hotelObject).getRoomUpgradeNo()];
							// A zero XP row is not sent to ShopMenu.
							if(xp != 0)
								ShopMenu.getInstance().setXP(xp, (Cottage)hotelObject);
							
						} else {
							// The price is read at number + 1 before setRoomUpgradeNo, and the XP
							// is read at the new number afterwards, so both come from the level
							// being bought. From 1, both use row 2 and the cottage ends at 2.
							if(!isFreeCoins){
								ShopMenu.getInstance().setPrice(LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),((Cottage)hotelObject).getCottageID()-1, ((Cottage)hotelObject).getRoomUpgradeNo()+1), LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),((Cottage)hotelObject).getCottageID()-1, ((Cottage)hotelObject).getRoomUpgradeNo()+1));
							}
							isFreeCoins=false;
							((Cottage)hotelObject).setRoomUpgradeNo(((Cottage)hotelObject).getRoomUpgradeNo()+1);
							int xp =LevelCreator.XP_ON_ROOM_UPGRADE[ResortTycoonCanvas.getRestaurantID()][((Cottage)hotelObject).getCottageID()-1][((Cottage)hotelObject).getRoomUpgradeNo()];
							if(xp != 0)
								ShopMenu.getInstance().setXP(xp, (Cottage)hotelObject);
							
						}
						// Copies the room number into the restaurant's room array at cottage id -
						// 1. This also runs when the price step was skipped.
						ResortTycoonCanvas.getcurrentRestorant().getRoomsCurrentUpgradeNO()[((Cottage)hotelObject).getCottageID()-1] = ((Cottage)hotelObject).getRoomUpgradeNo();
						if(((Cottage)hotelObject).getRoomUpgradeNo() == Constants.MAX_ROOM_UPGRADE -1 ){
							if(!GameAchievement.getInstance().isAchievmentGetAlradey((GameAchievement.Fully_Upgrade_any_Room))){
							GameAchievement.getInstance().addNewAchievement(GameAchievement.Fully_Upgrade_any_Room);
							}
						}
						// check whether every cottage has reached its last upgrade
						isAllRootUpgrade= true;
						// Stops at the first cottage below the top. When every cottage is at the
						// top, resort 0 and resort 1 each have their own achievement, and other
						// resorts get none.
						for (int i = 0; i < CottageManager.getInstance().getCottages().size(); i++) {
							if(((Cottage)CottageManager.getInstance().getCottages().elementAt(i)).getRoomUpgradeNo() < Constants.MAX_ROOM_UPGRADE -1){
								isAllRootUpgrade= false;
								break;
							}
						}
						if(isAllRootUpgrade){
							if(ResortTycoonCanvas.getRestaurantID() == 0){
								if(!GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Fully_upgrade_all_Rooms))
								GameAchievement.getInstance().addNewAchievement(GameAchievement.Fully_upgrade_all_Rooms);
							}else if(ResortTycoonCanvas.getRestaurantID() == 1){
								if(!GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Fully_upgrade_all_Rooms_in_new_Resort))
								GameAchievement.getInstance().addNewAchievement(GameAchievement.Fully_upgrade_all_Rooms_in_new_Resort);
							}
							
						}
					}
					break;
				default:
					break;
					
				}
			} else if(hotelObject instanceof StandParent){
				((StandParent) hotelObject).setUpgradeEffectPlay(true);
				// Magazine stand, unit row 3. Unlocking also sets its selling price from HotelMath
				// for the current XP level, stores it in price slot 3 and recalculates the heart
				// meter. The salad, sandwich, cold drink and mocktail unlocks do the same with
				// their own rows.
				if (hotelObject instanceof MagzineStand) {
					if(((StandParent) hotelObject).getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 3)-1){
						if (!((StandParent)hotelObject).isUnlocked()) {
							((StandParent)hotelObject).setUnitUpgradeNo(0);
							if(!isFreeCoins){
								ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),3, ((MagzineStand)hotelObject).getUnitUpgradeNo()), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),3, ((MagzineStand)hotelObject).getUnitUpgradeNo()));
							}
							isFreeCoins= false;
							ShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][3][((MagzineStand)hotelObject).getUnitUpgradeNo()], hotelObject);
							float allowPrice = HotelMath.getInstance().itemAllowPriceAsPerXPLevel(3,ResortTycoonCanvas.getTotalXpLevel());
							MagzineStand.getInstance().setCurrentSellingPrice(allowPrice);
							ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[3]= MagzineStand.getInstance().getCurrentSellingPrice();
							HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(),ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit(), 3);
						} else {
							if(!isFreeCoins){
								ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),3, ((MagzineStand)hotelObject).getUnitUpgradeNo()+1), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),3, ((MagzineStand)hotelObject).getUnitUpgradeNo()+1));
							}
							isFreeCoins= false;
							ShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][3][((MagzineStand)hotelObject).getUnitUpgradeNo()+1], hotelObject);
							((StandParent)hotelObject).setUnitUpgradeNo(((StandParent)hotelObject).getUnitUpgradeNo()+1);
						}
					}
					// Written after the guard, so the stored number is refreshed even when nothing
					// changed.
					ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[3]= ((MagzineStand)hotelObject).getUnitUpgradeNo();
					PriceAdjustMenu.setCanShowHelp(true);
				}else if (hotelObject instanceof Couch1) {
					// Couch1 also plays Couch2's effect and charges through DecorationShopMenu
					// with decoration row 1. It changes level through upgradeCouch, and its number
					// goes into decoration slot 1, not the unit array.
					Couch2.getInstance().setUpgradeEffectPlay(true);
					if(((StandParent)hotelObject).getUnitUpgradeNo() < LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 1)-1){
						if (!((StandParent)hotelObject).isUnlocked()) {
							((Couch1)hotelObject).upgradeCouch(0);
							if(!isFreeCoins){
								DecorationShopMenu.getInstance().setPrice(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][1][((Couch1)hotelObject).getUnitUpgradeNo()][0], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][1][((Couch1)hotelObject).getUnitUpgradeNo()][1]);
							}
							isFreeCoins= false;
							DecorationShopMenu.getInstance().setXP(LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][1][((Couch1)hotelObject).getUnitUpgradeNo()], 1);
						} else {
							if(!isFreeCoins){
								DecorationShopMenu.getInstance().setPrice(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][1][((Couch1)hotelObject).getUnitUpgradeNo()+1][0], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][1][((Couch1)hotelObject).getUnitUpgradeNo()+1][1]);
							}
							isFreeCoins= false;
							DecorationShopMenu.getInstance().setXP(LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][1][((Couch1)hotelObject).getUnitUpgradeNo()+1], 1);
							((Couch1)hotelObject).upgradeCouch(((StandParent)hotelObject).getUnitUpgradeNo()+1);
						}
					}
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[1] = ((Couch1)hotelObject).getUnitUpgradeNo();
				} else if (hotelObject instanceof GreenSaladStand) {
					// Unlocking the salad stand calls Kitchen.upgradeSnaksCounter(0) before its
					// own number is set to 0, as the sandwich unlock does.
					if(((StandParent)hotelObject).getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 1)-1){
						if (!((StandParent)hotelObject).isUnlocked()) {
							Kitchen.getInstance().upgradeSnaksCounter(0);
							((StandParent)hotelObject).setUnitUpgradeNo(0);
							if(!isFreeCoins){
								ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),1, ((GreenSaladStand)hotelObject).getUnitUpgradeNo()), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),1, ((GreenSaladStand)hotelObject).getUnitUpgradeNo()));
							}
							isFreeCoins= false;
							ShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][1][((GreenSaladStand)hotelObject).getUnitUpgradeNo()], hotelObject);
							float allowPrice = HotelMath.getInstance().itemAllowPriceAsPerXPLevel(1,ResortTycoonCanvas.getTotalXpLevel());
							Kitchen.getInstance().getGreenSaladStand().setCurrentSellingPrice(allowPrice);
							ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[1]= Kitchen.getInstance().getGreenSaladStand().getCurrentSellingPrice();
							HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(),ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit(), 1);
						} else {
							if(!isFreeCoins){
								ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),1, ((GreenSaladStand)hotelObject).getUnitUpgradeNo()+1), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),1, ((GreenSaladStand)hotelObject).getUnitUpgradeNo()+1));
							}
							isFreeCoins= false;
							ShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][1][((GreenSaladStand)hotelObject).getUnitUpgradeNo()+1], hotelObject);
							((StandParent)hotelObject).setUnitUpgradeNo(((StandParent)hotelObject).getUnitUpgradeNo()+1);
						}
					}
					ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[1]= ((GreenSaladStand)hotelObject).getUnitUpgradeNo();
					PriceAdjustMenu.setCanShowHelp(true);
				}else if (hotelObject instanceof SandwichStand) {
					if(((StandParent)hotelObject).getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 0)-1){
						if (!((StandParent)hotelObject).isUnlocked()) {
							Kitchen.getInstance().upgradeSnaksCounter(0);
							((StandParent)hotelObject).setUnitUpgradeNo(0);
							if(!isFreeCoins){
								ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),0, ((SandwichStand)hotelObject).getUnitUpgradeNo()), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),0, ((SandwichStand)hotelObject).getUnitUpgradeNo()));
							}
							isFreeCoins= false;
							ShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][0][((SandwichStand)hotelObject).getUnitUpgradeNo()], hotelObject);
							float allowPrice = HotelMath.getInstance().itemAllowPriceAsPerXPLevel(0,ResortTycoonCanvas.getTotalXpLevel());
							Kitchen.getInstance().getSandwichStand().setCurrentSellingPrice(allowPrice);
							ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[0]= Kitchen.getInstance().getSandwichStand().getCurrentSellingPrice();
							HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(),ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit(), 0);
						} else {
							if(!isFreeCoins){
								ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),0, ((SandwichStand)hotelObject).getUnitUpgradeNo()+1), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),0, ((SandwichStand)hotelObject).getUnitUpgradeNo()+1));
							}
							isFreeCoins= false;
							ShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][0][((SandwichStand)hotelObject).getUnitUpgradeNo()+1], hotelObject);
							((StandParent)hotelObject).setUnitUpgradeNo(((StandParent)hotelObject).getUnitUpgradeNo()+1);
						}
					}
					ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[0]= ((SandwichStand)hotelObject).getUnitUpgradeNo();
					PriceAdjustMenu.setCanShowHelp(true);
				}else if (hotelObject instanceof ColdDrinkORSoftieStand) {
					if(((StandParent)hotelObject).getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 2)-1){
						if (!((StandParent)hotelObject).isUnlocked()) {
							((StandParent)hotelObject).setUnitUpgradeNo(0);
							if(!isFreeCoins){
								ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),2, ((ColdDrinkORSoftieStand)hotelObject).getUnitUpgradeNo()), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),2, ((ColdDrinkORSoftieStand)hotelObject).getUnitUpgradeNo()));
							}
							isFreeCoins= false;
							ShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][2][((ColdDrinkORSoftieStand)hotelObject).getUnitUpgradeNo()], hotelObject);
							float allowPrice = HotelMath.getInstance().itemAllowPriceAsPerXPLevel(2,ResortTycoonCanvas.getTotalXpLevel());
							ColdDrinkORSoftieStand.getInstance().setCurrentSellingPrice(allowPrice);
							ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[2]= ColdDrinkORSoftieStand.getInstance().getCurrentSellingPrice();
							HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(),ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit(), 2);
						} else {
							if(!isFreeCoins){
								ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),2, ((ColdDrinkORSoftieStand)hotelObject).getUnitUpgradeNo()+1), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),2, ((ColdDrinkORSoftieStand)hotelObject).getUnitUpgradeNo()+1));
							}
							isFreeCoins= false;
							ShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][2][((ColdDrinkORSoftieStand)hotelObject).getUnitUpgradeNo()+1], hotelObject);
							((StandParent)hotelObject).setUnitUpgradeNo(((StandParent)hotelObject).getUnitUpgradeNo()+1);
						}
					}
					ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[2]= ((ColdDrinkORSoftieStand)hotelObject).getUnitUpgradeNo();
					PriceAdjustMenu.setCanShowHelp(true);
				}else if (hotelObject instanceof NewsPaperStand) {
					// Newspaper stand, row 6. Its price goes through ShopMenu and its XP through
					// DecorationShopMenu, with no selling-price update and no PriceAdjustMenu
					// call.
					if(((StandParent)hotelObject).getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 6)-1){
						if (!((StandParent)hotelObject).isUnlocked()) {
							((StandParent)hotelObject).setUnitUpgradeNo(0);
							if(!isFreeCoins){
								ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),6, ((NewsPaperStand)hotelObject).getUnitUpgradeNo()), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),6, ((NewsPaperStand)hotelObject).getUnitUpgradeNo()));
							}
							isFreeCoins= false;
							DecorationShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][6][((NewsPaperStand)hotelObject).getUnitUpgradeNo()], hotelObject);
						} else {
							if(!isFreeCoins){
								ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),6, ((NewsPaperStand)hotelObject).getUnitUpgradeNo()+1), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),6, ((NewsPaperStand)hotelObject).getUnitUpgradeNo()+1));
							}
							isFreeCoins= false;
							DecorationShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][6][((NewsPaperStand)hotelObject).getUnitUpgradeNo()+1], hotelObject);
							((StandParent)hotelObject).setUnitUpgradeNo(((StandParent)hotelObject).getUnitUpgradeNo()+1);
						}
					}
					ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[6]= ((NewsPaperStand)hotelObject).getUnitUpgradeNo();
				}else if (hotelObject instanceof WashingMachine) {
					// The guard also lets a locked machine through at any level. The unlock sends
					// XP to DecorationShopMenu, the upgrade sends it to ShopMenu, and both read
					// unit row 6 and write unit slot 6, as the newspaper stand does.
					if(!((StandParent)hotelObject).isUnlocked() || ((StandParent)hotelObject).getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 6)-1){
						if (!((StandParent)hotelObject).isUnlocked()) {
							((StandParent)hotelObject).setUnitUpgradeNo(0);
							if(!isFreeCoins){
								ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),6, ((WashingMachine)hotelObject).getUnitUpgradeNo()), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),6, ((WashingMachine)hotelObject).getUnitUpgradeNo()));
								
							}
							isFreeCoins= false;
							DecorationShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][6][((WashingMachine)hotelObject).getUnitUpgradeNo()], hotelObject);
						} else {
							if(!isFreeCoins){
								ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),6, ((WashingMachine)hotelObject).getUnitUpgradeNo()+1), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),6, ((WashingMachine)hotelObject).getUnitUpgradeNo()+1));
								
							}
							isFreeCoins= false;
							ShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][6][((WashingMachine)hotelObject).getUnitUpgradeNo()+1], hotelObject);
							((StandParent)hotelObject).setUnitUpgradeNo(((StandParent)hotelObject).getUnitUpgradeNo()+1);
						}
					}
					ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[6]= ((WashingMachine)hotelObject).getUnitUpgradeNo();
				}else if (hotelObject instanceof MocktailCounter) {
					// After the selected counter moves up, MocktailCounter.getInstance() is given
					// the same number. That instance's number is the one written into unit slot 5.
					if(!((MocktailCounter)hotelObject).isUnlocked() || ((MocktailCounter)hotelObject).getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 5)-1){
						if (!((MocktailCounter)hotelObject).isUnlocked()) {
							((MocktailCounter)hotelObject).setUnitUpgradeNo(0);
							if(!isFreeCoins){
								ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),5, ((MocktailCounter)hotelObject).getUnitUpgradeNo()), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),5, ((MocktailCounter)hotelObject).getUnitUpgradeNo()));
							}
							isFreeCoins= false;
							ShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][5][((MocktailCounter)hotelObject).getUnitUpgradeNo()], hotelObject);
							float allowPrice = HotelMath.getInstance().itemAllowPriceAsPerXPLevel(5,ResortTycoonCanvas.getTotalXpLevel());
							MocktailCounter.getInstance().setCurrentSellingPrice(allowPrice);
							ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[5]= MocktailCounter.getInstance().getCurrentSellingPrice();
							HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(),ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit(), 5);
						} else {
							if(!isFreeCoins){
								ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),5, ((MocktailCounter)hotelObject).getUnitUpgradeNo()+1), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),5, ((MocktailCounter)hotelObject).getUnitUpgradeNo()+1));
							}
							isFreeCoins= false;
							ShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][5][((MocktailCounter)hotelObject).getUnitUpgradeNo()+1], hotelObject);
							((MocktailCounter)hotelObject).setUnitUpgradeNo(((MocktailCounter)hotelObject).getUnitUpgradeNo()+1);
							MocktailCounter.getInstance().setUnitUpgradeNo(((MocktailCounter)hotelObject).getUnitUpgradeNo());
						} 
					}
					ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[5]= MocktailCounter.getInstance().getUnitUpgradeNo();
					PriceAdjustMenu.setCanShowHelp(true);
				}
				
				((StandParent)hotelObject).setMaximumStockCounter(((StandParent)hotelObject).getMaxUnitOnUpgrade());
				
			} else if(hotelObject instanceof Kitchen) {
				// A locked kitchen is unlocked with no level guard: the sandwich stand is set to
				// 0, the counter to 0, and row 0 is charged.
				if (((Kitchen)hotelObject).isUnlocked()) {
					// Below its top the kitchen pays row number + 1, gains that row's XP, and
					// moves up through upgradeSnaksCounter.
					if(((Kitchen)hotelObject).getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 0)-1){
					if(!isFreeCoins){
						ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),0, ((Kitchen)hotelObject).getUnitUpgradeNo()+1), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),0, ((Kitchen)hotelObject).getUnitUpgradeNo()+1));
					}
					isFreeCoins= false;
					ShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][0][((Kitchen)hotelObject).getUnitUpgradeNo()+1], hotelObject);
					((Kitchen)hotelObject).upgradeSnaksCounter(((Kitchen)hotelObject).getUnitUpgradeNo()+1);
					// Reaching kitchen number 1 prices the green salad stand from the XP level,
					// stores it in price slot 1 and recalculates its heart meter.
					if(((Kitchen)hotelObject).getUnitUpgradeNo() == 1){
						float allowPrice = HotelMath.getInstance().itemAllowPriceAsPerXPLevel(1,ResortTycoonCanvas.getTotalXpLevel());
						Kitchen.getInstance().getGreenSaladStand().setCurrentSellingPrice(allowPrice);
						ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[1]= Kitchen.getInstance().getGreenSaladStand().getCurrentSellingPrice();
						HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(),ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit(), 1);
					}
					// The new kitchen number decides which stands change. At 0 the sandwich stand
					// is reset; at 1 the salad stand is opened at 0. At 2 or 3 every open stand's
					// stock limit is raised to the kitchen's count.
					switch (((Kitchen)hotelObject).getUnitUpgradeNo()) {
					case 0:
						Kitchen.getInstance().getSandwichStand().setUnitUpgradeNo(0);
						Kitchen.getInstance().getSandwichStand().setUpgradeEffectPlay(true);
						break;
					case 1:
						Kitchen.getInstance().getGreenSaladStand().setUnitUpgradeNo(0);
						Kitchen.getInstance().getGreenSaladStand().setUpgradeEffectPlay(true);
						break;
					case 2:
					case 3:
						for (int i = 0; i < Kitchen.getOpenSnaksCounter().size(); i++) {
							((SnaksStand)Kitchen.getOpenSnaksCounter().elementAt(i)).setMaximumStockCounter(Kitchen.getInstance().getMaxCount());
						}
						Kitchen.getInstance().getGreenSaladStand().setUpgradeEffectPlay(true);
						Kitchen.getInstance().getSandwichStand().setUpgradeEffectPlay(true);
					default:
						break;
					}
					}
				} else {
					// On unlock the sandwich stand's current selling price is stored as it is,
					// unlike the stand unlocks, which first set it from HotelMath.
					Kitchen.getInstance().getSandwichStand().setUnitUpgradeNo(0);
					((Kitchen)hotelObject).upgradeSnaksCounter(0);
					if(!isFreeCoins){
						ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),0, ((Kitchen)hotelObject).getUnitUpgradeNo()), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),0, ((Kitchen)hotelObject).getUnitUpgradeNo()));
					}
					isFreeCoins= false;
					ShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][0][((Kitchen)hotelObject).getUnitUpgradeNo()], hotelObject);
					Kitchen.getInstance().getSandwichStand().setUpgradeEffectPlay(true);
					ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[0]= Kitchen.getInstance().getSandwichStand().getCurrentSellingPrice();
					HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(),ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit(), 0);
				}
				// The kitchen's number goes into unit slot 0, the same slot the sandwich stand
				// writes.
				ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[0]= ((Kitchen)hotelObject).getUnitUpgradeNo();
				PriceAdjustMenu.setCanShowHelp(true);
			}else if (hotelObject instanceof SwimmingPool) {
				// The pool moves its own number and the swimming costume stand's together. Slot 4
				// stores the costume stand's number, which the popup fill also reads.
				if(!((SwimmingPool)hotelObject).isUnlocked() || ((SwimmingPool)hotelObject).getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 4)-1){
					if (!((SwimmingPool)hotelObject).isUnlocked()) {
						((SwimmingPool)hotelObject).setUnitUpgradeNo(0);
						SwimmingCostumeStand.getInstance().setUnitUpgradeNo(0);
						if(!GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Unlock_swimming_pool)){
							GameAchievement.getInstance().addNewAchievement(GameAchievement.Unlock_swimming_pool);
						}
						if(!isFreeCoins){
							ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),4, ((SwimmingPool)hotelObject).getUnitUpgradeNo()), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),4, ((SwimmingPool)hotelObject).getUnitUpgradeNo()));
						}
						isFreeCoins= false;
						ShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][4][((SwimmingPool)hotelObject).getUnitUpgradeNo()], hotelObject);
						float allowPrice = HotelMath.getInstance().itemAllowPriceAsPerXPLevel(4,ResortTycoonCanvas.getTotalXpLevel());
						SwimmingCostumeStand.getInstance().setCurrentSellingPrice(allowPrice);
						ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[4]= SwimmingCostumeStand.getInstance().getCurrentSellingPrice();
						HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(),ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit(), 4);
					} else {
						((SwimmingCostumeStand)hotelObject).setUpgradeEffectPlay(true);
						if(!isFreeCoins){
							ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),4, ((SwimmingPool)hotelObject).getUnitUpgradeNo()+1), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),4, ((SwimmingPool)hotelObject).getUnitUpgradeNo()+1));
						}
						isFreeCoins= false;
						ShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][4][((SwimmingPool)hotelObject).getUnitUpgradeNo()+1], hotelObject);
						SwimmingCostumeStand.getInstance().setUpgradeEffectPlay(true);
						((SwimmingPool)hotelObject).setUnitUpgradeNo(((SwimmingPool)hotelObject).getUnitUpgradeNo()+1);
						SwimmingCostumeStand.getInstance().setUnitUpgradeNo(SwimmingCostumeStand.getInstance().getUnitUpgradeNo()+1);
					}
				}
				ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[4]= SwimmingCostumeStand.getInstance().getUnitUpgradeNo();
			} 
		}
	}

	public void setPreviousState( int previousState ) {
		this.previousState = previousState;
	}

	/**
	 * Stores the quest in the static field, so every instance sees it until setQuestID(null) or
	 * another match replaces it.
	 */
	public void setQuestID( QuestSystemCustomCtrl currentQuest ) {
		UpgradeInfoPopup.currentQuest = currentQuest;
	}

	/**
	 * Turning help off also reinitialises HotelIntroductionMenu; turning it on only sets the flag.
	 */
	public void setShowHelp( boolean isShowHelp ) {
		this.isShowHelp = isShowHelp;
		
		if ( !this.isShowHelp ) {
			HotelIntroductionMenu.getInstance().reinit();
		}
	}

	/**
	 * Object counterpart of setDecorativeObject. It clears the flag, resets the shared selection
	 * control, stores the object and then stores the recommended flag.
	 */
	public void setUnitObject( Object abratment , boolean isRecommended ) {
		reset();
		
		unitUpgradePopupCustomControl.reset();
		
		unitUpgradePopupCustomControl.setObject(abratment);	
		
		UpgradeInfoPopup.isRecommended = isRecommended;
	}

	/**
	 * Cleans up the shared container and the not-enough-currency popup. upgradeinfoContainer keeps
	 * its reference until loadContainer replaces it.
	 */
	public void unload() {
		upgradeinfoContainer.cleanup();
		
		NotEnoughCoinClass.getInstance().unload();
	}

	/**
	 * Does work only in state 0. When the pending state is 1 or 2, it fills the card and looks up
	 * a quest, and in state 2 it may start one tutorial step. setState always runs at the end, so
	 * a pending value other than 1 or 2 is applied without a fill.
	 */
	public void update() {
		switch(currentState) {
			case 0:
					// 2 = buy popup, 1 = unlock popup
					if( actualState == 2 || actualState == 1 ) {
						// An object selection takes priority. Without one the decoration id is
						// used, and -1 fills only the shared settings.
						if( unitUpgradePopupCustomControl.getObject() != null ) {
							setShopUpgradePopup( unitUpgradePopupCustomControl.getObject() , actualState );
						}else {
							setShopUpgradePopupForDecoratives(unitUpgradePopupCustomControl.getDecorationObjectID(),actualState);
						}
						// Must follow the fill, which sets the currentUpgrade that quests are
						// matched against.
						isQuestForCurentUpgrade();
						if( actualState == 2 ) {
							if(unitUpgradePopupCustomControl.getObject() != null) {
								// Each step applies only in resort 0, on one day and to one type,
								// and only once: TutorialHelp records the id so the step is not
								// shown again. Close button 21 is disabled while the step points
								// at button 38.
								if( (ResortTycoonCanvas.getRestaurantID() == 0) && (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_TWO) &&  (unitUpgradePopupCustomControl.getObject() instanceof Kitchen) && (!isShowHelp  && !TutorialHelp.isHelpShown( (22) )) ) {
									Util.findControl(upgradeinfoContainer, 21).setSelectable(false);
									ShowNextHelp(22);
									TutorialHelp.setIsHelpShown( (22) );
								}else if( (ResortTycoonCanvas.getRestaurantID() == 0) && (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_FOUR) &&  (unitUpgradePopupCustomControl.getObject() instanceof ColdDrinkORSoftieStand) && (!isShowHelp  && !TutorialHelp.isHelpShown( (42) )) ) {
									Util.findControl(upgradeinfoContainer, 21).setSelectable(false);
									ShowNextHelp(42);
									TutorialHelp.setIsHelpShown( (42 ));
								}else if( (ResortTycoonCanvas.getRestaurantID() == 0) && (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_FIVE) &&  (unitUpgradePopupCustomControl.getObject() instanceof Cottage) && (!isShowHelp  && !TutorialHelp.isHelpShown( (48) )) ) {
									Util.findControl(upgradeinfoContainer, 21).setSelectable(false);
									ShowNextHelp(48);
									TutorialHelp.setIsHelpShown( (48) );
								}
								
					
							}else if( (ResortTycoonCanvas.getRestaurantID() == 0) && (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_THREE) &&  (unitUpgradePopupCustomControl.getDecorationObjectID() == 0) && (!isShowHelp  && !TutorialHelp.isHelpShown( (34) )) ) {
								Util.findControl(upgradeinfoContainer, 21).setSelectable(false);
								ShowNextHelp(34);
								TutorialHelp.setIsHelpShown( (34) );
							}
						}
						
						
						// Realigns again after the help changes to control 21.
						reAlignConteiner();
					}
				
					// Runs for every pending state, so the popup leaves state 0 even when no fill
					// happened.
					setState();
				break;
			default:
				
				break;
		}
	}

	/**
	 * Completes a purchase. Matching tutorial steps are closed first. The canvas state and upgrade
	 * menu state then decide which shop plays the effect and whether setHotelObjectUpdate or
	 * setHotelObject applies the upgrade. The shops are reset, an analytics event is logged, the
	 * selection and quest are cleared, and the popup returns with a save. isunLocked true applies
	 * the purchase outside canvas states 10 and 12.
	 */
	public void upgradeHotel( boolean isunLocked ) {
		ResortTycoonActivity.setRecoomendationCurrentDay(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay());
		RecommandtionUtility.getInstance().setNextRandomID(0);
		FlurryAnalyticsData.getInstance().updateUpgradeSequence();
		// A locked kitchen ends its help step. Each check advances and saves the help index and
		// clears isShowHelp, so at most one of the checks below matches in a call.
		if( isShowHelp() && ( unitUpgradePopupCustomControl.getObject() instanceof Kitchen ) && !((Kitchen) unitUpgradePopupCustomControl.getObject()).isUnlocked() ) {
			Util.findControl(upgradeinfoContainer, 21).setSelectable(true);
			
			TutorialHelp.setHELP_INDEX( TutorialHelp.getHELP_INDEX()+1 );
			
			setShowHelp( false );
			
			TutorialHelp.saveHelpIndex();
		}
		
		if( isShowHelp() && ( unitUpgradePopupCustomControl.getObject() instanceof ColdDrinkORSoftieStand ) && !((ColdDrinkORSoftieStand) unitUpgradePopupCustomControl.getObject()).isUnlocked() ) {
			Util.findControl(upgradeinfoContainer, 21).setSelectable(true);
			
			TutorialHelp.setHELP_INDEX( TutorialHelp.getHELP_INDEX()+1 );
			
			setShowHelp( false );
			
			TutorialHelp.saveHelpIndex();
		}else if( isShowHelp() && ( unitUpgradePopupCustomControl.getDecorationObjectID() == 0 )) {
			Util.findControl(upgradeinfoContainer, 21).setSelectable(true);
			
			TutorialHelp.setHELP_INDEX( TutorialHelp.getHELP_INDEX()+1 );
			
			setShowHelp( false );
			
			TutorialHelp.saveHelpIndex();
		}
		
		
		if( isShowHelp() && ( unitUpgradePopupCustomControl.getObject() instanceof Cottage ) && !((Cottage) unitUpgradePopupCustomControl.getObject()).isRoomUnlocked() ) {
			Util.findControl(upgradeinfoContainer, 21).setSelectable(true);
			
			TutorialHelp.setHELP_INDEX( TutorialHelp.getHELP_INDEX()+1 );
			
			setShowHelp( false );
			
			TutorialHelp.saveHelpIndex();
		}	
		
		// In canvas state 12, upgrade menu 1 goes through ShopMenu. In menu 2 an object gets the
		// decoration effect (1 for Couch1, the newspaper effect 6 otherwise), and a decoration id
		// goes through setHotelObject. Any other menu state applies nothing.
		if(ResortTycoonCanvas.getCanvasState() == 12) {
			if(NewUpgradeParentMenu.getInstance().getUpgradeMenuState() == 1){
				ShopMenu.getInstance().setEffect(unitUpgradePopupCustomControl.getObject());
				setHotelObjectUpdate(unitUpgradePopupCustomControl.getObject());
			}else if(NewUpgradeParentMenu.getInstance().getUpgradeMenuState() == 2){
				if(unitUpgradePopupCustomControl.getObject() != null){
					if( unitUpgradePopupCustomControl.getObject() instanceof Couch1 ){
						DecorationShopMenu.getInstance().setEffect(1);
					}
					else {
						DecorationShopMenu.getInstance().setEffectForNewspaper(6);
					}
					setHotelObjectUpdate(unitUpgradePopupCustomControl.getObject());		
				}else{
					DecorationShopMenu.getInstance().setEffect(unitUpgradePopupCustomControl.getDecorationObjectID());
					setHotelObject(unitUpgradePopupCustomControl.getDecorationObjectID());
				}
			}
		}else if(ResortTycoonCanvas.getCanvasState()==10||isunLocked) {
			if(unitUpgradePopupCustomControl.getObject() != null){
				setHotelObjectUpdate(unitUpgradePopupCustomControl.getObject());
			}else{
				setHotelObject(unitUpgradePopupCustomControl.getDecorationObjectID());
			}
		}
		
		// From state 10 an object resets both shops and a decoration id resets the decoration
		// shop. Otherwise the upgrade menu state picks the shop to reset.
		if(ResortTycoonCanvas.getCanvasState()==10){
			
			if(unitUpgradePopupCustomControl.getObject()!=null){
				ShopMenu.getInstance().resetShop( unitUpgradePopupCustomControl.getObject() );
				DecorationShopMenu.getInstance().resetShop( unitUpgradePopupCustomControl.getObject() );
			}
			if(unitUpgradePopupCustomControl.getDecorationObjectID()!=-1){
				DecorationShopMenu.getInstance().resetShop( unitUpgradePopupCustomControl.getDecorationObjectID());
			}
			
		}else if( NewUpgradeParentMenu.getInstance().getUpgradeMenuState() == 1 ){
			
			ShopMenu.getInstance().resetShop( unitUpgradePopupCustomControl.getObject() );
			
		}else if( NewUpgradeParentMenu.getInstance().getUpgradeMenuState() == 2 ){
			
			if(unitUpgradePopupCustomControl.getObject() != null){
				DecorationShopMenu.getInstance().resetShop( unitUpgradePopupCustomControl.getObject() );
			}else{
				DecorationShopMenu.getInstance().resetShop( unitUpgradePopupCustomControl.getDecorationObjectID());
			}
			
		}
		
		
		// Name and number are read after the purchase is applied, so the event reports the new
		// level.
		if(unitUpgradePopupCustomControl.getObject() != null){
			unitName = ResortTycoonEngine.getInstance().getUnitItemName( unitUpgradePopupCustomControl.getObject() );
			unitUpgradeNO = ResortTycoonEngine.getInstance().getUnitUPgradeNO( unitUpgradePopupCustomControl.getObject() );
			fetchEvent( unitName , unitUpgradeNO );
		}else{
			unitName = ResortTycoonEngine.getInstance().getDecorativeItemName(unitUpgradePopupCustomControl.getDecorationObjectID());
			unitUpgradeNO = ResortTycoonEngine.getInstance().getDecorativeItemUpgradeNo(unitUpgradePopupCustomControl.getDecorationObjectID()) ;
			fetchEvent( unitName , unitUpgradeNO );
		}
		
		// Clearing the selection makes paint skip the container until setUnitObject or
		// setDecorativeObject selects something new.
		unitUpgradePopupCustomControl.setObject(null);
		
		unitUpgradePopupCustomControl.setDecorationObjectID(-1);
		
		// Cleared after the apply step has completed it, so a later purchase does not complete the
		// same quest again.
		setQuestID(null);
		
		// Passing false saves the game after switching back to the opening screen.
		setPreviousCanvasState( false );
	}
}
