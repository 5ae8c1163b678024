package com.garlevel.resorttycoon;

import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.menus.NotEnoughCoinClass;
import com.garlevel.resorttycoon.utility.CustomerAngryListener;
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
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.resorttycoon.view.stands.WashingMachine;

public class ResortTycoonEngine implements CustomerAngryListener {

	/*
	 * Works out the currency state of the next unlock or upgrade price of a
	 * unit, room or decoration; returns -1 when no price applies.
	 */
	public int isCurrencyAvilable(Object obj){
		
		// Runs before any type check, so the coin dialog gets the name and upgrade number even for
		// an object no branch below matches.
		NotEnoughCoinClass.getInstance().setotherInfo(getUnitItemName(obj), getUnitUPgradeNo(obj));
		int id = -1;

		// the swimming pool shares the swimming costume stand's prices
		if (obj instanceof SwimmingCostumeStand || obj instanceof SwimmingPool) {
			// Unit row 4 in the level tables. Each unit branch uses its own row, and the same row
			// must be passed to every lookup in that branch.
			int forWhichUpgrade = 4;
			// The value returned here is not used.
			HotelPreview.getInstance().getTotalPrice(forWhichUpgrade, false);
			int currentCurrencyType = -1;
			// The state is read from the costume stand's singleton, not from obj, so a pool and
			// the stand always give the same answer.
			if (SwimmingCostumeStand.getInstance().isUnlocked()) {
				// Upgrade numbers run from 0 to max - 1. Below the top level the price shown is
				// for the next level. With a max of 5, level 3 reads entry 4.
				if (SwimmingCostumeStand.getInstance().getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade) - 1) {
					currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , SwimmingCostumeStand.getInstance().getUnitUpgradeNo() + 1);
					id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , SwimmingCostumeStand.getInstance().getUnitUpgradeNo() + 1);
				} else {
					currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , SwimmingCostumeStand.getInstance().getUnitUpgradeNo());
					id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade, SwimmingCostumeStand.getInstance().getUnitUpgradeNo());
				}
				// The table price is passed through setCurrencyState together with its
				// coin-or-gems flag, and the method returns what comes back rather than the raw
				// price.
				id = setCurrencyState(currentCurrencyType, id);
			} else {
				currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , SwimmingCostumeStand.getInstance().getUnitUpgradeNo());
				id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade, SwimmingCostumeStand.getInstance().getUnitUpgradeNo());
				id = setCurrencyState(currentCurrencyType, id);
			}
		} else if (obj instanceof MocktailCounter) {
			// Row 5.
			int forWhichUpgrade = 5;
			HotelPreview.getInstance().getTotalPrice(forWhichUpgrade, false);
			int currentCurrencyType = -1;
			if (MocktailCounter.getInstance().isUnlocked()) {
				if (MocktailCounter.getInstance().getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade) - 1) {
					currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , MocktailCounter.getInstance().getUnitUpgradeNo() + 1);
					id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , MocktailCounter.getInstance().getUnitUpgradeNo() + 1);
				} else {
					currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , MocktailCounter.getInstance().getUnitUpgradeNo());
					id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade, MocktailCounter.getInstance().getUnitUpgradeNo());
				}
				id = setCurrencyState(currentCurrencyType, id);
			} else {
				currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , MocktailCounter.getInstance().getUnitUpgradeNo());
				id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade, MocktailCounter.getInstance().getUnitUpgradeNo());
				id = setCurrencyState(currentCurrencyType, id);
			}
		} else if (obj instanceof MagzineStand) {
			// Row 3.
			int forWhichUpgrade = 3;
			HotelPreview.getInstance().getTotalPrice(forWhichUpgrade, false);
			int currentCurrencyType = -1;
			if (MagzineStand.getInstance().isUnlocked()) {
				if (MagzineStand.getInstance().getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade) - 1) {
					currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , MagzineStand.getInstance().getUnitUpgradeNo() + 1);
					id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade, MagzineStand.getInstance().getUnitUpgradeNo() + 1);
				} else {
					currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , MagzineStand.getInstance().getUnitUpgradeNo());
					id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade, MagzineStand.getInstance().getUnitUpgradeNo());
				}
				id = setCurrencyState(currentCurrencyType, id);
			} else {
				currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , MagzineStand.getInstance().getUnitUpgradeNo());
				id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade, MagzineStand.getInstance().getUnitUpgradeNo());
				id = setCurrencyState(currentCurrencyType, id);
			}
		} else if (obj instanceof SandwichStand) {
			// Row 0, which is also the row the kitchen branch reads.
			int forWhichUpgrade = 0;
			HotelPreview.getInstance().getTotalPrice(forWhichUpgrade, false);
			int currentCurrencyType = -1;
			// The sandwich and salad stands are reached through the kitchen singleton, not through
			// obj.
			if (Kitchen.getInstance().getSandwichStand().isUnlocked()) {
				if (Kitchen.getInstance().getSandwichStand().getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade) - 1) {
					currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , Kitchen.getInstance().getSandwichStand().getUnitUpgradeNo() + 1);
					id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade, Kitchen.getInstance().getSandwichStand().getUnitUpgradeNo() + 1);
				} else {
					currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , Kitchen.getInstance().getSandwichStand().getUnitUpgradeNo());
					id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade, Kitchen.getInstance().getSandwichStand().getUnitUpgradeNo());
				}
				id = setCurrencyState(currentCurrencyType, id);
			} else {
				currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , Kitchen.getInstance().getSandwichStand().getUnitUpgradeNo());
				id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade, Kitchen.getInstance().getSandwichStand().getUnitUpgradeNo());
				id = setCurrencyState(currentCurrencyType, id);
			}
		} else if (obj instanceof GreenSaladStand) {
			// Row 1.
			int forWhichUpgrade = 1;
			HotelPreview.getInstance().getTotalPrice(forWhichUpgrade, false);
			int currentCurrencyType = -1;
			if (Kitchen.getInstance().getGreenSaladStand().isUnlocked()) {
				if (Kitchen.getInstance().getGreenSaladStand().getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade) - 1) {
					currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , Kitchen.getInstance().getGreenSaladStand().getUnitUpgradeNo() + 1);
					id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade, Kitchen.getInstance().getGreenSaladStand().getUnitUpgradeNo() + 1);
				} else {
					currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , Kitchen.getInstance().getGreenSaladStand().getUnitUpgradeNo());
					id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade, Kitchen.getInstance().getGreenSaladStand().getUnitUpgradeNo());
				}

				id = setCurrencyState(currentCurrencyType, id);
			} else {
				currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , Kitchen.getInstance().getGreenSaladStand().getUnitUpgradeNo());
				id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade, Kitchen.getInstance().getGreenSaladStand().getUnitUpgradeNo());
				id = setCurrencyState(currentCurrencyType, id);
			}
		} else if (obj instanceof ColdDrinkORSoftieStand) {
			// Row 2.
			int forWhichUpgrade = 2;
			HotelPreview.getInstance().getTotalPrice(forWhichUpgrade, false);
			int currentCurrencyType = -1;
			if (ColdDrinkORSoftieStand.getInstance().isUnlocked()) {
				if (ColdDrinkORSoftieStand.getInstance().getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade) - 1) {
					currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , ColdDrinkORSoftieStand.getInstance().getUnitUpgradeNo() + 1);
					id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade, ColdDrinkORSoftieStand.getInstance().getUnitUpgradeNo() + 1);
				} else {
					currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , ColdDrinkORSoftieStand.getInstance().getUnitUpgradeNo());
					id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade, ColdDrinkORSoftieStand.getInstance().getUnitUpgradeNo());
				}
				id = setCurrencyState(currentCurrencyType, id);
			} else {
				currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , ColdDrinkORSoftieStand.getInstance().getUnitUpgradeNo());
				id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade, ColdDrinkORSoftieStand.getInstance().getUnitUpgradeNo());
				id = setCurrencyState(currentCurrencyType, id);
			}
		} else if (obj instanceof NewsPaperStand) {

			// Row 6, with no preview total call in this branch.
			int currentCurrencyType = -1;

			if (NewsPaperStand.getInstance().isUnlocked()) {
				if (NewsPaperStand.getInstance().getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 6) - 1) {
					currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), 6 , NewsPaperStand.getInstance().getUnitUpgradeNo() + 1);
					id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), 6, NewsPaperStand.getInstance().getUnitUpgradeNo() + 1);
				} else {
					currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), 6 , NewsPaperStand.getInstance().getUnitUpgradeNo());
					id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), 6, NewsPaperStand.getInstance().getUnitUpgradeNo());
				}
				id = setCurrencyState(currentCurrencyType, id);
			} else {
				currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), 6 , NewsPaperStand.getInstance().getUnitUpgradeNo());
				id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), 6, NewsPaperStand.getInstance().getUnitUpgradeNo());
				id = setCurrencyState(currentCurrencyType, id);
			}

		} else if (obj instanceof WashingMachine) {
			// This branch reads the same row 6 as the newspaper stand, so both give the same price
			// for the same upgrade number.
			int currentCurrencyType = -1;

			if (WashingMachine.getInstance().isUnlocked()) {
				if (WashingMachine.getInstance().getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 6) - 1) {
					currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), 6 , WashingMachine.getInstance().getUnitUpgradeNo() + 1);
					id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), 6, WashingMachine.getInstance().getUnitUpgradeNo() + 1);
				} else {
					currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), 6 , WashingMachine.getInstance().getUnitUpgradeNo());
					id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), 6, WashingMachine.getInstance().getUnitUpgradeNo());
				}
				id = setCurrencyState(currentCurrencyType, id);
			} else {
				currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), 6 , WashingMachine.getInstance().getUnitUpgradeNo());
				id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), 6, WashingMachine.getInstance().getUnitUpgradeNo());
				id = setCurrencyState(currentCurrencyType, id);
			}
		} else if (obj instanceof Kitchen) {
			int currentCurrencyType = -1;
			if (Kitchen.getInstance().isUnlocked()) {

				// The preview total is asked for index 1, while the price lookups below read unit
				// row 0.
				int forWhichUpgrade = 1;
				HotelPreview.getInstance().getTotalPrice(forWhichUpgrade, false);
				if (Kitchen.getInstance().getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 0) - 1) {
					currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), 0 , Kitchen.getInstance().getUnitUpgradeNo() + 1);
					id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), 0, Kitchen.getInstance().getUnitUpgradeNo() + 1);
					// This returns straight away instead of falling through to the shared return
					// at the end.
					return setCurrencyState(currentCurrencyType, id);
				} else {
					// fully upgraded kitchen: the price is looked up but the result stays -1
					LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), 0 , Kitchen.getInstance().getUnitUpgradeNo());
					LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), 0, Kitchen.getInstance().getUnitUpgradeNo());
				}
			} else {
				// When locked, both the preview total and the price use index 0.
				int forWhichUpgrade = 0;
				HotelPreview.getInstance().getTotalPrice(forWhichUpgrade, false);
				currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), 0 , Kitchen.getInstance().getUnitUpgradeNo());
				id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), 0, Kitchen.getInstance().getUnitUpgradeNo());
				return setCurrencyState(currentCurrencyType, id);
			}
		} else if (obj instanceof Cottage) {

			// obj is only cast in this branch. Every other branch ignores obj and reads a
			// singleton.
			Cottage cottage = (Cottage) obj;
			if (cottage.isRoomUnlocked()) {

				int currentCurrencyType = -1;
				// The room cap is a fixed 4 here, not a value from the level tables, so room
				// levels run from 0 to 4.
				if (cottage.getRoomUpgradeNo() < 4) {
					// Cottage IDs start at 1 and the table rows start at 0, so cottage 1 reads row
					// 0. At level 2 the price for level 3 is read.
					currentCurrencyType = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), cottage.getCottageID() - 1, cottage.getRoomUpgradeNo() + 1);
					id = LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), cottage.getCottageID() - 1, cottage.getRoomUpgradeNo() + 1);
				} else {
					// At level 4 the level 4 entry is read again.
					currentCurrencyType = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), cottage.getCottageID() - 1, cottage.getRoomUpgradeNo());
					id = LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), cottage.getCottageID() - 1, cottage.getRoomUpgradeNo());

				}
				return setCurrencyState(currentCurrencyType, id);
			} else {
				// A locked room is priced at its current upgrade entry.
				int currentCurrencyType = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), cottage.getCottageID() - 1, cottage.getRoomUpgradeNo());
				id = LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), cottage.getCottageID() - 1, cottage.getRoomUpgradeNo());
				return setCurrencyState(currentCurrencyType, id);
			}

		} else if (obj instanceof Couch1) {
			int currentCurrencyType = -1;
			if (Couch1.getInstance().isUnlocked()) {

				int forWhichUpgrade = 1;
				// Decorations use a separate max-upgrade table, and row 1 of that table belongs to
				// this couch.
				if (Couch1.getInstance().getUnitUpgradeNo() < LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade) - 1) {
					// Each entry is a pair: [1] holds the coin-or-gems flag and [0] holds the
					// price.
					currentCurrencyType = LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][forWhichUpgrade][Couch1.getInstance().getUnitUpgradeNo() + 1][1];
					id = LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][forWhichUpgrade][Couch1.getInstance().getUnitUpgradeNo() + 1][0];
					// A fully upgraded couch has no else branch, so it falls through and the
					// method returns -1.
					return setCurrencyState(currentCurrencyType, id);
				}
			} else {
				int forWhichUpgrade = 1;
				currentCurrencyType = LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][forWhichUpgrade][Couch1.getInstance().getUnitUpgradeNo()][1];
				id = LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][forWhichUpgrade][Couch1.getInstance().getUnitUpgradeNo()][0];
				return setCurrencyState(currentCurrencyType, id);
			}
		}

		// This is reached with id still at -1 for a fully upgraded kitchen or couch, or for an
		// object no branch matches. Otherwise it holds the setCurrencyState result.
		return id;
	}

}
