package com.garlevel.resorttycoon.menus;

import com.garlevel.adssdk.Analytics;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.FlurryAnalyticsData;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.menus.customisedMenu.UpgradeInfoClass;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.view.stands.StandParent;
import com.garlevel.util.SoundManager;

public class UpgradeInfoPopup {

	/**
	 * actualState holds a pending state that setState copies into currentState; -1 marks that
	 * nothing is pending.
	 */
	private int previousState, currentState, actualState;

	private boolean isShowHelp = false;
	private static boolean isRecommended = false;

	private static ScrollableContainer upgradeinfoContainer;

	private static String sourceString = null;

	public static void setSourceString(String sourceString) {
		UpgradeInfoPopup.sourceString = sourceString;
	}

	/**
	 * Applies the pending state once and then clears it to -1, so a second call without a new
	 * pending value sets currentState to -1. Entering state 1 also drops the recommended flag.
	 */
	private void setState() {
		this.currentState = this.actualState;
		if (this.currentState == 1) {
			isRecommended = false;
		}

		actualState = -1;

	}


	
	
	/**
	 * Fills the popup for one unit. The price icon is first set for the current level and is
	 * overwritten with the next level's price when a further upgrade exists.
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
			// Levels run from 0 to max - 1, so with a max of 5, level 4 counts as fully upgraded.
			// Reading the tables at level + 1 is only done below this limit.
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
				// Cleared before the upgrade details are filled in, so nothing from a previous
				// unit stays in the view.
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
				// This is the gain in max tasks from the next upgrade. For example, going from 3
				// to 5 tasks gives 2. Math.abs keeps it non-negative even if the table decreases.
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
			// Locked units show their current level's info and price instead of the next upgrade.
			loadLockedAndFullyUpgradedForUnit(upgradeUnit.getUnitUpgradeNo(),
					LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), progressId,
							upgradeUnit.getUnitUpgradeNo()),
					3);
		}

	}

	/**
	 * Only help ids 22, 34, 42 and 48 are shown, each pointing at control 38. The arrow sits at
	 * the button's horizontal centre and near its bottom edge. Other ids, or an active hotel
	 * introduction help, leave isShowHelp unchanged.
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

	public void fetchEvent(String heroName, int count) {
		// Keys and values are matched by position, so both arrays must keep the same order and
		// length (10). The "coins" value is taken from total income.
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
	 * Returns true while help is showing, which consumes the key without closing. States 1 and 2
	 * close the popup, and only state 1 passes true to setPreviousCanvasState. Any other state
	 * returns false, so the caller can handle the key itself.
	 */
	public boolean isBackButtonPressed() {
		boolean isProcessingKeyEvent = true;
		if (!isShowHelp)
			switch(currentState)
			{
			
				case 1:
				case 2:
				{
					isRecommended = false;
					SoundManager.getInstance().playSound(5);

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

}
