package com.garlevel.resorttycoon.menus;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.menus.customisedMenu.quest.QuestSystemCustomCtrl;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.view.HotelDecoratives;
import com.garlevel.resorttycoon.view.HotelReception;

public class UpgradeInfoPopup {
	
	
	/**
	 * This field is static, so it is shared by every popup instance. A quest stored by one
	 * instance is completed by the next upgrade made through any instance.
	 */
	private static QuestSystemCustomCtrl currentQuest = null;
	
	/**
	 * This is per instance and starts false, so a fresh popup charges the normal price until the
	 * flag is set.
	 */
	boolean isFreeCoins = false;
	
	
	/**
	 * Applies one upgrade step to the decorative unit numbered hotelObject in the current
	 * restaurant. The level array holds -1 while the unit is unbought and 0..max-1 afterwards.
	 * Price and XP are handed to DecorationShopMenu, and the stored level is advanced by one. Ids
	 * 0 and 2 to 11 are handled; any other id reaches the default branch.
	 */
	public void setHotelObject(int hotelObject) {
		// Any quest held in currentQuest is marked complete before the upgrade is checked, so it
		// completes even when no upgrade takes place. When the field is null, no quest is touched.
		if (currentQuest != null) {
			currentQuest.setQuestCompleted();
		}
		// The effect is set before the level check and before the switch. It therefore plays for
		// units already at their top level and for ids that fall to the default branch.
		HotelDecoratives.getInstance().setEffect(hotelObject);
		
		// Every case has the same shape and differs only in the unit index it reads. When editing
		// one case, compare it with the others: cases 2, 3 and 9 read the price and XP row one
		// above the current level, while the rest read the current level's row.
		switch (hotelObject) { 
			case 0: {
				// The guard accepts only levels below max - 1. For example, with a max of 3,
				// levels -1, 0 and 1 are upgraded (to 0, 1 and 2), and level 2 is left unchanged.
				// In that case no price or XP is set and isFreeCoins keeps its value.
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 0) - 1) {
				// A first purchase moves the unit from -1 to 0 and uses row 0 of the price and XP
				// tables. Row 0 is indexed with a literal, so here the order of the assignment and
				// the lookups does not matter.
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] == -1) {
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject] = 0;
					// When isFreeCoins is set, setPrice is not called for this step and whatever
					// price the shop already holds is left alone. XP is still granted.
					if (!isFreeCoins) {
						// Each price row holds two values, index 0 and index 1, which are passed
						// together to setPrice.
						DecorationShopMenu.getInstance().setPrice(
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][0][0],
								LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][0][1]);
					}
					// The flag is cleared after every applied upgrade, so a free step covers only
					// one upgrade. The flag is not cleared when the guard rejects the upgrade.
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
												.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]][0],
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
										.getRestaurantID()][0][ResortTycoonCanvas
										.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu
							.getInstance()
							.setXP(LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][0][ResortTycoonCanvas
									.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]],
									hotelObject);
					// Price and XP are read before this increment, so they come from the level
					// being left. For example, level 1 charges row 1 and then becomes 2. Moving
					// the increment above the reads would shift every lookup up one row and read
					// past the last row at the top level.
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]++;
				}}
				break; 
			}

			// Case 1 has no branch of its own. Id 1 goes to default and only gets the quest
			// completion and the effect.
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
						// Unlike case 0, this reads row level + 1. For example, at level 1 it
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
				// This runs after the guard, not inside it, so the reception counter is updated
				// even when unit 3 was already at its top level and nothing was upgraded.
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
												.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]][0],
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
										.getRestaurantID()][4][ResortTycoonCanvas
										.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu
							.getInstance()
							.setXP(LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][4][ResortTycoonCanvas
									.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]],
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
												.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]][0],
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
										.getRestaurantID()][5][ResortTycoonCanvas
										.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu
							.getInstance()
							.setXP(LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][5][ResortTycoonCanvas
									.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]],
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
												.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]][0],
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
										.getRestaurantID()][6][ResortTycoonCanvas
										.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu
							.getInstance()
							.setXP(LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][6][ResortTycoonCanvas
									.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]],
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
												.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]][0],
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
										.getRestaurantID()][7][ResortTycoonCanvas
										.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu
							.getInstance()
							.setXP(LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][7][ResortTycoonCanvas
									.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]],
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
												.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]][0],
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
										.getRestaurantID()][8][ResortTycoonCanvas
										.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu
							.getInstance()
							.setXP(LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][8][ResortTycoonCanvas
									.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]],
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
												.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]][0],
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
										.getRestaurantID()][10][ResortTycoonCanvas
										.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu
							.getInstance()
							.setXP(LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][10][ResortTycoonCanvas
									.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]],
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
												.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]][0],
										LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas
										.getRestaurantID()][11][ResortTycoonCanvas
										.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]][1]);
					}
					isFreeCoins = false;
					DecorationShopMenu
							.getInstance()
							.setXP(LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][11][ResortTycoonCanvas
									.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]],
									hotelObject);
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[hotelObject]++;
				}}
				break;
			}
			// Unknown ids change no level, price or XP. The earlier quest completion and effect
			// have already happened.
			default: {
				break;
			}
		}
	}
}
