package com.garlevel.resorttycoon.menus;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.menus.customisedMenu.UpgradeInfoClass;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.rooms.Cottage;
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

/**
 * Fills the shared upgrade popup with the name, description, price, XP and level data of the
 * object picked in the shop. Every control is looked up in upgradeinfoContainer by its numeric id,
 * so the ids used here must match that container's layout.
 */
public class UpgradeInfoPopup {
    /**
     * Default nine-patch frame for the card container (id 17), used whenever the recommended
     * highlight is not shown.
     */
    NinePatchPNGBox pngBox;

    /**
     * Static, so every instance of this popup writes into the same container and sees the state
     * left by the previous call.
     */
    private static ScrollableContainer upgradeinfoContainer;

    private boolean isShowHelp = false;

    /**
     * Baseline Y padding for control 30. Each call restores it before the stand and kitchen
     * branches override it with -Constants.PADDING.
     */
    int relativeY_ctrl_30;

    /**
     * Static flag. When recommended is not 1, it chooses between the highlighted frame with
     * control 20 and the plain frame with control 21.
     */
    private static boolean isRecommended = false;

    /**
     * Boxed Integer, reset to 0 on every call. It holds the 1-based number of the next level only
     * where a branch assigns it; for example, upgrade number 0 gives 2.
     */
    private Integer currentUpgrade;

    /**
     * Assigned only for unlocked cottages. Any other object leaves the value from an earlier call
     * in place.
     */
    int curent_Count;

     /**
      * Frame swapped onto container 17 when isRecommended is set and recommended is not 1.
      */
     NinePatchPNGBox pngBoxrecommanded;

     /**
      * Rebuilds the whole popup for selectedObject, which is matched as Cottage, SwimmingPool,
      * StandParent or Kitchen. Any other type keeps only the common reset below. recommended == 1
      * forces the plain frame and hides controls 18, 35 and 20; any other value defers to
      * isRecommended.
      */
     private void setShopUpgradePopup(Object selectedObject, int recommended) {
	currentUpgrade = 0;
	// Container 17 holds the title text as child 0. Every title assignment below writes there.
	Container innerContainer = (Container) Util.findControl(
		upgradeinfoContainer, 17);
	((TextControl) Util.findControl(upgradeinfoContainer, 14))
		.setSetFontHeight(false);
	((TextControl) Util.findControl(upgradeinfoContainer, 15))
		.setSetFontHeight(false);

	// The shop menu is told about the selection before the popup fills itself, so both refer to
	// the same object.
	ShopMenu.getInstance().setSelectedObject(selectedObject);

	// Controls hidden by a previous call for a different object type are made visible and counted
	// in layout again. Each type branch below then hides the ones it does not use.
	Util.findControl(upgradeinfoContainer, 34).setVisible(true);
	Util.findControl(upgradeinfoContainer, 34)
		.setSkipParentWrapSizeCalc(false);
	Util.findControl(upgradeinfoContainer, 29).getRelativeLocation()
		.setAdditionalPaddingX(Constants.PADDING >> 1);

	// The same colour value is used for background and border on 30 and 32, so no separate outline
	// shows.
	Util.findControl(upgradeinfoContainer, 30).setBgColor(-1778768);
	Util.findControl(upgradeinfoContainer, 32).setBgColor(-1778768);
	Util.findControl(upgradeinfoContainer, 30).setBorderColor(-1778768);
	Util.findControl(upgradeinfoContainer, 32).setBorderColor(-1778768);

	// Visibility and wrap-size inclusion are always changed together. A control that is hidden but
	// still counted would leave an empty gap after realignment.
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

	// Restores the default offset that the stand and kitchen branches replace with
	// -Constants.PADDING on their own calls.
	Util.findControl(upgradeinfoContainer, 30)
		.getRelativeLocation()
		.setAdditionalPaddingY(relativeY_ctrl_30);

	// Re-enables control 21 by default. The recommended and help checks further down may disable
	// it again.
	Util.findControl(upgradeinfoContainer, 21).setSelectable(true);
	Util.findControl(upgradeinfoContainer, 21).setVisible(true);

	Util.findControl(upgradeinfoContainer, 34).getRelativeLocation()
		.setRelativeControlX(34);
	Util.findControl(upgradeinfoContainer, 34).getRelativeLocation()
		.setRelativeRelationX(7);

	// Horizontal chain: 11 is placed against 34, and 23 and 12 are placed against 11. Changing the
	// anchor of one moves the ones after it.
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

	// Cottage tables are indexed with getCottageID() - 1 because cottage ids start at 1. For
	// example, id 3 reads row 2 and is titled with room number 103.
	if (selectedObject instanceof Cottage) {
	    ((TextControl) Util.findControl(upgradeinfoContainer, 25))
		    .setPallate(9);
	    // Only ids 1 to 5 set a title. Any other id keeps the title left from the previous call.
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

	    // For a locked cottage, only the current level's data is shown, through
	    // loadLockedAndFullyUpgraded with false.
	    if (((Cottage) selectedObject).isRoomUnlocked()) {

		// Customer cap for the level, passed to the upgrade info control as the current value.
		curent_Count = CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel();

		// Stored upgrade numbers are 0-based, so the last level is MAX_ROOM_UPGRADE - 1. Below
		// that, the card describes level getRoomUpgradeNo() + 1. For example, with a maximum of 5
		// and upgrade number 3, it shows level 4, labelled "4" to "5".
		if (((Cottage) selectedObject).getRoomUpgradeNo() < Constants.MAX_ROOM_UPGRADE - 1) {
		    ((MultilineTextControl) Util.findControl(
			    upgradeinfoContainer, 31))
			    .setText(LocalizedText.getGameLaguageText(LevelCreator.getRoomCardInfo(ResortTycoonCanvas.getRestaurantID(),((Cottage) selectedObject)
						.getRoomUpgradeNo() + 1)));

		    // A currency flag of 0 passes true to setImageForCoinOrGem; any other value passes
		    // false. The same rule is used for every price below.
		    if (LevelCreator
			    .getROOM_PRICE_IS_COIN_OR_GEMS(
				    ResortTycoonCanvas.getRestaurantID(),
				    ((Cottage) selectedObject)
					    .getCottageID() - 1,
				    ((Cottage) selectedObject)
					    .getRoomUpgradeNo() + 1) == 0) {
			// Price and currency are taken for the next level, matching the text placed in control
			// 36.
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

		    // The label in control 14 shows upgrade number + 2, and currentUpgrade keeps the same
		    // value.
		    currentUpgrade = ((Cottage) selectedObject)
			    .getRoomUpgradeNo() + 2;

		    // Control 34 is a custom UpgradeInfoClass, not a plain control, so it gets the current
		    // and added amounts through isUpgrade.
		    UpgradeInfoClass upgradeInfoClass = (UpgradeInfoClass) Util
			    .findControl(upgradeinfoContainer, 34);

		    // A zero entry means the next level adds no customers, so the XP reward is shown in
		    // place of an increase. The trailing 100 marks a room, not a unit index.
		    int priceIncrementMessage = Math
			    .abs(LevelCreator.totalCus_Count[ResortTycoonCanvas
				    .getRestaurantID()][((Cottage) selectedObject)
				    .getCottageID() - 1][((Cottage) selectedObject)
				    .getRoomUpgradeNo() + 1]);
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

		    // At the last level, the description, price and XP come from the current level itself,
		    // because no next level exists.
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
		    // The true flag marks the cottage as unlocked, so this shows the fully upgraded state,
		    // not the locked one.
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

		// Locked cottages show the current level's price as the unlock cost.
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

		// Same call as the fully upgraded case, but the false flag selects the locked
		// presentation.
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
	    // Pools and units do not use 15, 24 or 26. Hiding them and excluding them from wrap size
	    // lets the card shrink.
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

	    // The pool uses shop card index 4. Its description is indexed by SwimmingCostumeStand's
	    // upgrade number, not by the pool's own.
	    if (((SwimmingPool) selectedObject).isUnlocked()) {
		((MultilineTextControl) Util.findControl(
			upgradeinfoContainer, 31))
			.setText(LocalizedText.getGameLaguageText(LevelCreator.getShopCardInfo(ResortTycoonCanvas.getRestaurantID(), 4,
					SwimmingCostumeStand.getInstance().getUnitUpgradeNo())));

		// First sets the level-0 price. The upgradeable branch below overwrites it with the next
		// level's price, so the later call decides what is shown.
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

		// An upgrade number at or above getUnitMaxUPgrade - 1 is the last level, so the maxed card
		// is shown.
		if (SwimmingCostumeStand.getInstance().getUnitUpgradeNo() >= LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 4) - 1) {

		    ((TextControl) Util.findControl(upgradeinfoContainer,
			    25))
			    .setText("+"
				    + LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas
					    .getRestaurantID()][4][SwimmingPool
					    .getInstance().getUnitUpgradeNo()]
				    + " XP");

		    // Unit index 4 tells the helper which unit table the pool belongs to.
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

		    // Clears control 34 before it is given new values, so nothing from a previous object
		    // remains.
		    resetUpgrainfoClass();

		    // Shows the gain in task capacity between levels. For example, 3 tasks now and 5 next
		    // gives an increment of 2.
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

		    // Re-sets the price for the next level, replacing the level-0 price set above.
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

		// A locked pool shows the level-0 price as its unlock cost.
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

	    // Level labels and currentUpgrade are set only for unlocked stands. Locked stands keep
	    // currentUpgrade at 0.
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

	    // Each subclass maps to a fixed unit index: magazine 3, mocktail 5, green salad 1,
	    // sandwich 0, cold drink 2, newspaper 6. The checks run in order and the first match wins.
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
		// Salad and sandwich data come from the kitchen's own stand instances, not from
		// selectedObject.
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

		// Couch1 uses decoration table row 1. For each level, entry [1] decides the currency flag
		// and entry [0] holds the price shown in control 36.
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
		// The currency choice above, made for the current level, stays in effect only for locked
		// or maxed couches. The upgradeable path replaces it.
		if (((Couch1) selectedObject).isUnlocked()) {

		    // An upgrade number at or above getDecorativeUnitMaxUpgrade - 1 is the final
		    // decoration level.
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
			// -1 is passed in place of a unit index for decorations and the washing machine.
			loadLockedAndFullyUpgradedForUnit(
				((StandParent) selectedObject)
					.getUnitUpgradeNo(),
				LevelCreator
					.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
					.getRestaurantID()][1][((StandParent) selectedObject)
					.getUnitUpgradeNo()][0],
				-1);

		    } else {

			// Next-level currency and price for the couch. The pair of calls at 671 runs after
			// this pair and decides the final image.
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

			// Clears control 34, which shows no task increase for a decoration.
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
		// After the shared setup, the title is overwritten with shop card 2, variant 0, so this
		// text is what the player sees.
		setUpgradeInfoPopupValue(
			ColdDrinkORSoftieStand.getInstance(),
			2,
			innerContainer);

		((TextControl) innerContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getShopCardName(ResortTycoonCanvas.getRestaurantID(), 2, 0)));

	    } else if (selectedObject instanceof NewsPaperStand) {
		// After the shared setup, the title is overwritten with shop card 6, variant 0.
		setUpgradeInfoPopupValue(NewsPaperStand.getInstance(),
			6,
			innerContainer);

		((TextControl) innerContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getShopCardName(ResortTycoonCanvas.getRestaurantID(), 6, 0)));

	    } else if (selectedObject instanceof WashingMachine) {

		// Starts with the current level's price. The upgradeable branch below replaces it with the
		// next level's price.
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
		if (((WashingMachine) selectedObject).isUnlocked()) {

		    // An upgrade number at or above getUnitMaxUPgrade - 1 means no further washing machine
		    // level exists.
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
			// The price passed here is read from unit row 3, while the text and XP above read row
			// 6.
			loadLockedAndFullyUpgradedForUnit(
				((StandParent) selectedObject)
					.getUnitUpgradeNo(),
				LevelCreator
					.getUNITS_UPGRADE_PRICE(
						ResortTycoonCanvas
							.getRestaurantID(),
						3,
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

			// Clears control 34; no task increase is shown for the washing machine.
			resetUpgrainfoClass();

			// Next-level currency and price replace the current-level ones set at 735.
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
		    // A locked washing machine shows its current level data with unit index -1.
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

	    // The kitchen hides the same optional controls as the other units.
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

	    // Set before the unlock check, so the kitchen always reports the next level, even when
	    // locked.
	    currentUpgrade = ((Kitchen) selectedObject).getUnitUpgradeNo() + 2;

	    // Starts with the current level's price. The upgradeable branch below replaces it with the
	    // next level's price.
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

	    // An unlocked kitchen is titled with card 0, variant 1; a locked one uses variant 0.
	    if (((Kitchen) selectedObject).isUnlocked()) {

		((TextControl) innerContainer.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getShopCardName(ResortTycoonCanvas.getRestaurantID(), 0, 1)));

		// Below getUnitMaxUPgrade - 1 a next level exists, so the card shows that level's data.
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

		    // Next-level currency and price replace the current-level ones set at 910.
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

		    // Same value as at 908.
		    currentUpgrade = ((Kitchen) selectedObject)
			    .getUnitUpgradeNo() + 2;

		    ((TextControl) Util.findControl(upgradeinfoContainer, 36))
			    .setText(Integer.toString(LevelCreator
				    .getUNITS_UPGRADE_PRICE(
					    ResortTycoonCanvas.getRestaurantID(),
					    0,
					    ((Kitchen) selectedObject)
						    .getUnitUpgradeNo() + 1)));

		    // From upgrade number 1 upward, the task increase is shown. The increase is computed
		    // from the sandwich stand's upgrade number in row 0.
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
			// At kitchen level 0, control 34 stays empty.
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
					    .getInstance().getUnitUpgradeNo() + 1]
				    + " XP");

		    // Maxed kitchen. Unit index 0 selects the kitchen's row.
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
		// Locked kitchen. Unit index 0 selects the kitchen's row.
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

	// With recommended == 1, the plain frame is used and controls 18, 35 and 20 are all hidden and
	// disabled, whatever isRecommended holds.
	if (recommended == 1) {

	    ((Container) Util.findControl(upgradeinfoContainer, 17))
		    .setNinePatchCornerPngBox(pngBox);

	    // Hiding a control does not stop it from being selected, so selectability is switched off
	    // as well.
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

	    // The recommended layout hides control 21 and shows control 20 with text 87 in its place.
	    // The plain layout does the reverse.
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

	    // This check runs after every other selectability change to 21, so the help lock takes
	    // precedence over the recommended and default settings.
	    Util.findControl(upgradeinfoContainer, 21).setSelectable(false);
	} else {
	    // Outside those help steps, 21 is made selectable here, even where the recommended branch
	    // above has left it hidden.
	    Util.findControl(upgradeinfoContainer, 21).setSelectable(true);

	}

	// Selection for controls 38 and 20 is shown only by the green border image, not by a
	// background image.
	Util.findControl(upgradeinfoContainer, 38).setSelectionBgImage(null);
	Util.findControl(upgradeinfoContainer, 20).setSelectionBgImage(null);
	Util.findControl(upgradeinfoContainer, 38)
		.setSelectionBorderImage(Constants.GREEN_BUTTON_IMG_SEL.getImage());
	Util.findControl(upgradeinfoContainer, 20)
		.setSelectionBorderImage(Constants.GREEN_BUTTON_IMG_SEL.getImage());


	// Must run last. Layout is recalculated from the visibility, wrap-size and padding values set
	// above, and changes made after this call take effect only at the next realignment.
	Util.reallignContainer(upgradeinfoContainer);
    }

}
