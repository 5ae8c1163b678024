package com.garlevel.resorttycoon;
import com.garlevel.resorttycoon.menus.NotEnoughCoinClass;
import com.garlevel.resorttycoon.utility.CustomerAngryListener;
import com.garlevel.resorttycoon.utility.LevelCreator;

public class ResortTycoonEngine implements CustomerAngryListener{

	/**
	 * Static, so every engine instance reads and shares the same flag, and it starts false on each
	 * run of the program.
	 */
	private static  boolean saveDay = false;

	/**
	 * Reports the shared static flag, not a per-instance value.
	 */
	public boolean isDaySaved() {
		return saveDay;
	}

	/**
	 * Returns the currency state for the next upgrade (or the current one when
	 * fully upgraded) of the given decorative item, or -1 for an unknown item.
	 */
	public int isCurrentCyAvilable(int assetType){
		int type;
		// This runs before the switch, so the coin notice gets the item's name and upgrade number
		// even when the type is unknown and -1 is returned.
		NotEnoughCoinClass.getInstance().setotherInfo(getDecorativeItemName(assetType),getDecorativeItemUpgradeNo(assetType));
		// Only types 0 and 2 through 11 have a case; any other value, including 1, reaches the
		// default branch. Every handled case uses the same three-way rule, with the type number as
		// both the upgrade slot and the second table index.
		switch(assetType){
		case 0:
			// An upgrade number of -1 skips the next-level check and prices row 0 of the item's
			// table.
			if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[0] != -1) {
				// The item is below its last level when its number is less than the maximum minus
				// one. Take a maximum of 3: current 0 or 1 passes, and current 2 is the last
				// level.
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[0] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(),
								0) - 1) {
					// Prices the next level, row current + 1. Since current is at most maximum
					// minus 2 here, the row is at most maximum minus 1. Column 1 goes to
					// setCurrencyState as the first argument and column 0 as the second, so keep
					// that order when editing any case.
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[0] + 1][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[0] + 1][0]);
				} else {
					// At the last level there is no next row, so the current row is priced again.
					// With a maximum of 3 and current 2, rows 2 and 2 give the same result every
					// call.
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[0]][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[0]][0]);
				}
			}else{
				// With no upgrade yet, row 0 is the first price. This differs from the current-0
				// case, which prices row 1.
				type = setCurrencyState(
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][0][1],
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][0][0]);
			}
			break;
		// Same rule as case 0, using slot 2 of the upgrade numbers and item 2 of the price table.
		case 2:
			if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[2] != -1) {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[2] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(),
								2) - 1) {
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[2] + 1][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[2] + 1][0]);
				} else {
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[2]][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[2]][0]);
				}
			}else{
				type = setCurrencyState(
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][0][1],
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][0][0]);
			}
			break;
		// Same rule as case 0, using slot 3 and item 3.
		case 3:
			if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3] != -1) {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(),
								3) - 1) {
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[3] + 1][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[3] + 1][0]);
				} else {
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[3]][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[3]][0]);
				}
			}else{
				type = setCurrencyState(
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][0][1],
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][0][0]);
			}
			break;
		// Same rule as case 0, using slot 4 and item 4.
		case 4:
			if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[4] != -1) {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[4] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(),
								4) - 1) {
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][4][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[4] + 1][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][4][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[4] + 1][0]);
				} else {
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][4][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[4]][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][4][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[4]][0]);
				}
			}else{
				type = setCurrencyState(
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][4][0][1],
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][4][0][0]);
			}
			break;
		// Same rule as case 0, using slot 5 and item 5.
		case 5:
			if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[5] != -1) {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[5] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(),
								5) - 1) {
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][5][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[5] + 1][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][5][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[5] + 1][0]);
				} else {
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][5][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[5]][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][5][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[5]][0]);
				}
			}else{
				type = setCurrencyState(
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][5][0][1],
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][5][0][0]);
			}
			break;
		// Same rule as case 0, using slot 6 and item 6.
		case 6:
			if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[6] != -1) {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[6] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(),
								6) - 1) {
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][6][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[6] + 1][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][6][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[6] + 1][0]);
				} else {
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][6][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[6]][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][6][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[6]][0]);
				}
			}else{
				type = setCurrencyState(
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][6][0][1],
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][6][0][0]);
			}
			break;
		// Same rule as case 0, using slot 7 and item 7.
		case 7:
			if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[7] != -1) {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[7] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(),
								7) - 1) {
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][7][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[7] + 1][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][7][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[7] + 1][0]);
				} else {
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][7][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[7]][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][7][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[7]][0]);
				}
			}else{
				type = setCurrencyState(
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][7][0][1],
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][7][0][0]);
			}
			break;
		// Same rule as case 0, using slot 8 and item 8.
		case 8:
			if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[8] != -1) {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[8] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(),
								8) - 1) {
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][8][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[8] + 1][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][8][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[8] + 1][0]);
				} else {
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][8][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[8]][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][8][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[8]][0]);
				}
			}else{
				type = setCurrencyState(
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][8][0][1],
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][8][0][0]);
			}
			break;
		// Same rule as case 0, using slot 9 and item 9.
		case 9:
			if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[9] != -1) {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[9] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(),
								9) - 1) {
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[9] + 1][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[9] + 1][0]);
				} else {
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[9]][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[9]][0]);
				}
			}else{
				type = setCurrencyState(
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][0][1],
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][0][0]);
			}
			break;
		// Same rule as case 0, using slot 10 and item 10.
		case 10:
			if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[10] != -1) {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[10] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(),
								10) - 1) {
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][10][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[10] + 1][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][10][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[10] + 1][0]);
				} else {
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][10][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[10]][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][10][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[10]][0]);
				}
			}else{
				type = setCurrencyState(
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][10][0][1],
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][10][0][0]);
			}
			break;
		// Same rule as case 0, using slot 11 and item 11.
		case 11:
			if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[11] != -1) {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[11] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(),
								11) - 1) {
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][11][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[11] + 1][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][11][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[11] + 1][0]);
				} else {
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][11][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[11]][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][11][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[11]][0]);
				}
			}else{
				type = setCurrencyState(
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][11][0][1],
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][11][0][0]);
			}
			break;
		// No price is looked up here, so -1 is the only result that does not come from
		// setCurrencyState.
		default:
			type = -1;
			break;
		}
		
		// This is whatever setCurrencyState gave for the chosen row, or -1 from the default
		// branch.
		return type;
	}
}
