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

/**
 * Singleton popup. The layout container, quest and source string are static, so every caller
 * shares one state.
 */
public class UpgradeInfoPopup {
	
	NinePatchPNGBox pngBox;
	NinePatchPNGBox pngBoxrecommanded;
	private int currentState;
	private int previousState;
	
	public static final int UPGRADE_STATE=2;
	public static final int INFO_STATE=1;
	public static final int INIT_STATE=0;
	
	private Integer currentUpgrade;
	private int actualState;
	private boolean isShowHelp = false;
	private static boolean isRecommended = false;
	private String unitName;
	private int unitUpgradeNO;
	Bitmap coinImg;
	int ITEM_ID;

	private static ScrollableContainer upgradeinfoContainer;
	private static QuestSystemCustomCtrl currentQuest = null;
	private static String sourceString = null;

	private static UpgradeInfoPopup infoPopup = null;
	
	private UpgradeInfoPopup() {
	}
	
	/**
	 * The instance is created on the first call; all later calls return that same object.
	 */
	public static UpgradeInfoPopup getInstance() {
		if(infoPopup == null)
			infoPopup = new UpgradeInfoPopup();
		return infoPopup;
	}
	boolean isFreeCoins = false;
	int curent_Count;
	int nextCount;
	int relativeY_ctrl_30;
	
	public static String getSourceString() {
		return sourceString;
	}
	
	private void loadLockedAndFullyUpgraded(int level, int cost, Cottage cottage, boolean isUpgrade, boolean isMaxUpgrade) {
		curent_Count = CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel();
		Util.findControl(upgradeinfoContainer, 11).getRelativeLocation().setRelativeControlX(29);
		Util.findControl(upgradeinfoContainer, 11).getRelativeLocation().setRelativeRelationX(7);
		Util.findControl(upgradeinfoContainer, 34).getRelativeLocation().setRelativeControlX(11);
		Util.findControl(upgradeinfoContainer, 34).getRelativeLocation().setRelativeRelationX(1);
		// PADDING << 1 doubles the padding, e.g. 10 becomes 20; the >> 1 below halves it, giving
		// 5.
		Util.findControl(upgradeinfoContainer, 34).getRelativeLocation().setAdditionalPaddingX(Constants.PADDING << 1);
		((TextControl) Util.findControl(upgradeinfoContainer, 14)).setText(LocalizedText.getGameLaguageText(54) + " " + (level + 1));
		// Levels are zero-based. The title and currentUpgrade both show level + 1, so level 0
		// displays as 1.
		currentUpgrade = level + 1;
		((TextControl) Util.findControl(upgradeinfoContainer, 36)).setText(Integer.toString(cost));
		Util.findControl(upgradeinfoContainer, 6).setVisible(false);
		Util.findControl(upgradeinfoContainer, 26).setVisible(false);
		Util.findControl(upgradeinfoContainer, 13).setVisible(false);
		// Hidden controls are also left out of the parent's wrap size, so they leave no gap in the
		// layout.
		Util.findControl(upgradeinfoContainer, 13).setSkipParentWrapSizeCalc(true);
		Util.findControl(upgradeinfoContainer, 6).setSkipParentWrapSizeCalc(true);
		Util.findControl(upgradeinfoContainer, 26).setSkipParentWrapSizeCalc(true);
		// customer count after the upgrade, taken from the level table of this cottage
		if(!isUpgrade) {
			// Cottage IDs start at 1, so the table index is the ID minus one. A locked cottage
			// reads the count at its current upgrade number; an upgradable one reads the next
			// number.
			nextCount = LevelCreator.totalCus_Count[ResortTycoonCanvas.getRestaurantID()][cottage.getCottageID() - 1][cottage.getRoomUpgradeNo()];
		} else if(isUpgrade && !isMaxUpgrade) {
			nextCount = LevelCreator.totalCus_Count[ResortTycoonCanvas.getRestaurantID()][cottage.getCottageID() - 1][cottage.getRoomUpgradeNo() + 1];
		}
		if(isMaxUpgrade) {
			Util.findControl(upgradeinfoContainer, 34).getRelativeLocation().setAdditionalPaddingX(Constants.PADDING << 1);
			// The negative padding pulls control 11 left by a quarter of its width, e.g. a width
			// of 80 gives -20.
			Util.findControl(upgradeinfoContainer, 11).getRelativeLocation().setAdditionalPaddingX(-(Util.findControl(upgradeinfoContainer, 11).getWidth() >> 2));
			Util.findControl(upgradeinfoContainer, 23).getRelativeLocation().setRelativeControlX(11);
			Util.findControl(upgradeinfoContainer, 23).getRelativeLocation().setRelativeRelationX(2);
			Util.findControl(upgradeinfoContainer, 12).getRelativeLocation().setRelativeControlX(11);
			Util.findControl(upgradeinfoContainer, 12).getRelativeLocation().setRelativeRelationX(2);
			Util.findControl(upgradeinfoContainer, 23).getRelativeLocation().setAdditionalPaddingX(Constants.PADDING >> 1);
			Util.findControl(upgradeinfoContainer, 26).getRelativeLocation().setAdditionalPaddingX(Constants.PADDING >> 1);
		}
		// For an upgrade that is not the last one, control 34 is hidden. Locked and fully upgraded
		// cottages get the current and next customer counts instead.
		if(isUpgrade && !isMaxUpgrade) {
			Util.findControl(upgradeinfoContainer, 34).setVisible(false);
			Util.findControl(upgradeinfoContainer, 34).setSkipParentWrapSizeCalc(true);
		} else {
			UpgradeInfoClass uic = (UpgradeInfoClass) Util.findControl(upgradeinfoContainer, 34);
			// A zero next count is passed through as the fifth flag, so control 34 can treat the
			// no-change case apart from a real count.
			if(nextCount == 0) {
				uic.isUpgrade(isUpgrade, curent_Count, nextCount, isMaxUpgrade, true, 100);
			} else {
				uic.isUpgrade(isUpgrade, curent_Count, nextCount, isMaxUpgrade, false, 100);
			}
		}
		Util.findControl(upgradeinfoContainer, 4).setVisible(false);
		Util.findControl(upgradeinfoContainer, 4).setSkipParentWrapSizeCalc(true);
	}
	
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
	
	private void loadUPgradeInfoContainer() {
		ResourceManager.getInstance().setFontResource(0, Constants.HUD_NUMBER_FONT);
		ResourceManager.getInstance().setFontResource(1, Constants.HUD_NUMBER_FONT);
		// The coin icon is scaled to 85% using integer math, so sizes truncate, e.g. 41 * 85 / 100
		// = 34.
		ResourceManager.getInstance().setImageResource(0, GraphicsUtil.getResizedBitmap(Constants.COIN_IMG.getImage(), Constants.COIN_IMG.getHeight() * 85/100, Constants.COIN_IMG.getWidth() * 85/100));
		ResourceManager.getInstance().setImageResource(1, Constants.GREEN_BUTTON_IMG.getImage());
		ResourceManager.getInstance().setImageResource(2, Constants.UPGRADE_ARROW_IMG.getImage());
		ResourceManager.getInstance().setImageResource(3, Constants.NEXT_UPGRADE_IMG.getImage());
		ResourceManager.getInstance().setImageResource(9, coinImg);
		ResourceManager.getInstance().setImageResource(10, Constants.RECOMMEND_IMG.getImage());
		ResourceManager.getInstance().setImageResource(11, Constants.ORANGE_BUTTON_IMG.getImage());
		try {
			upgradeinfoContainer = Util.loadContainer(GTantra.getFileByteData("/upgrade_info_popup.menuex", ResortTycoonActivity.getInstance_2()), 320, 240, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			upgradeinfoContainer.setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					// Only event ID 4 is handled; all other events from the popup are ignored.
					if(event.getEventId() == 4) {
						switch (event.getSource().getId()) {
						case 20:
							UpgradeInfoPopup.this.setQuestID(null);
							UpgradeInfoPopup.isRecommended = false;
							HotelPreview.getInstance().setState(1);
							break;
						case 21:
							UpgradeInfoPopup.isRecommended = false;
							SoundManager.getInstance().playSound(5);
							// Closing here returns to the previous screen without saving.
							UpgradeInfoPopup.this.setPreviousCanvasState(true);
							UpgradeInfoPopup.this.setQuestID(null);
							break;
						case 38: {
							SoundManager.getInstance().playSound(3);
							int currencyAvilable;
							if(unitUpgradePopupCustomControl.getObject() != null) {
								currencyAvilable = ResortTycoonEngine.getInstance().isCurrencyAvilable(unitUpgradePopupCustomControl.getObject());
							} else {
								currencyAvilable = ResortTycoonEngine.getInstance().isCurrentCyAvilable(unitUpgradePopupCustomControl.getDecorationObjectID());
							}
							// -1 means enough currency is available for the upgrade
							if(currencyAvilable != -1) {
								// With help showing, a shortfall does not open the not-enough-coin
								// screen; the upgrade runs with isFreeCoins set. isRecommended is
								// not cleared on this path.
								if(UpgradeInfoPopup.this.isShowHelp) {
									UpgradeInfoPopup.this.isFreeCoins = true;
									UpgradeInfoPopup.this.upgradeHotel(false);
									break;
								}
								// The cost is read back from control 36, which the load methods
								// fill with Integer.toString(cost). Any non-numeric text there
								// makes parseInt throw.
								NotEnoughCoinClass.getInstance().reset(currencyAvilable, Integer.parseInt(((TextControl) Util.findControl(UpgradeInfoPopup.upgradeinfoContainer, 36)).getText()));
								ResortTycoonCanvas.getInstance().setCanvasState(18);
								break;
							}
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
	
	private void resetUpgrainfoClass() {
		((UpgradeInfoClass) Util.findControl(upgradeinfoContainer, 34)).isUpgrade(true, 0, 0, false, false, -1);
	}
	
	private void setImageForCoinOrGem(boolean isCoin, int resourceId) {
		if(isCoin) {
			((ImageControl) Util.findControl(upgradeinfoContainer, 39)).setIcon(Constants.COIN_IMG.getImage());
		} else {
			((ImageControl) Util.findControl(upgradeinfoContainer, 39)).setIcon(Constants.GEM_IMG.getImage());
		}
	}
	
	/**
	 * The return target depends on the current screen. Canvas state 10 is checked first, so in
	 * that state the upgrade menu state is never looked at. Saving happens only when skipSave is
	 * false.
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
		if(!skipSave) {
			ResortTycoonCanvas.saveRms();
		}
	}

}
