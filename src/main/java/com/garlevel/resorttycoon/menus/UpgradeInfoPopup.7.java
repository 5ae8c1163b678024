package com.garlevel.resorttycoon.menus;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.menus.customisedMenu.quest.QuestSystemCustomCtrl;
import com.garlevel.resorttycoon.utility.GameAchievement;
import com.garlevel.resorttycoon.utility.HotelMath;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.GreenSaladStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SandwichStand;
import com.garlevel.resorttycoon.view.stands.SnaksStand;
import com.garlevel.resorttycoon.view.stands.StandParent;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.resorttycoon.view.stands.WashingMachine;

/**
 * Applies one finished purchase to a hotel object. It moves the object's upgrade level on, sends
 * the price and XP to the shop menu, and copies the new level into the current restaurant's
 * arrays. It also grants any achievement the new level earns.
 */
public class UpgradeInfoPopup {

	/**
	 * Static, so every popup instance shares it. If one is set, every update call marks it
	 * completed, even when nothing is upgraded.
	 */
	private static QuestSystemCustomCtrl currentQuest = null;    
	
	/**
	 * When true, the price step is skipped for one upgrade. Each branch that applies an upgrade
	 * sets it back to false. If no upgrade is applied (unknown cottage ID or already at the top
	 * level), it stays true for the next call.
	 */
	boolean isFreeCoins= false;
	/**
	 * Each object type follows one of two paths. A locked object is unlocked at level 0 and
	 * charged the level 0 price. An unlocked object is charged for level+1 and then moves up one
	 * level. Price and XP indices always point at the level being bought. For example, a stand at
	 * level 2 is charged entry 3 and ends at level 3.
	 */
	public void setHotelObjectUpdate(Object hotelObject) {
		// Runs before the null check, so a null object still completes the quest.
		if(currentQuest!= null){
			currentQuest.setQuestCompleted();
		}
		if(hotelObject != null){
			boolean isAllRootUpgrade;
			if(hotelObject instanceof Cottage) {
				
				// Only cottage IDs 1 to 5 are handled. Each maps to table index ID-1, so 0 to 4.
				// Any other ID changes nothing.
				switch (((Cottage)hotelObject).getCottageID()) {
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					// The last level is MAX_ROOM_UPGRADE-1. If that value were 5, levels would run
					// 0 to 4, and a room at 4 would be left as it is.
					if(((Cottage) hotelObject).getRoomUpgradeNo() < Constants.MAX_ROOM_UPGRADE -1){
						// A locked room is opened at level 0. Its price and XP come from the level
						// 0 entries.
						if (!((Cottage)hotelObject).isRoomUnlocked()) {
							((Cottage)hotelObject).setRoomUpgradeNo(0);
							if(!isFreeCoins){
								
								// Read after the level is set to 0, so this is the level 0 price.
								ShopMenu.getInstance().setPrice(LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),((Cottage)hotelObject).getCottageID()-1, ((Cottage)hotelObject).getRoomUpgradeNo()), LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),((Cottage)hotelObject).getCottageID()-1, ((Cottage)hotelObject).getRoomUpgradeNo()));
							}
							
							
							// Checked before adding so the achievement is recorded once.
							if(!GameAchievement.getInstance().isAchievmentGetAlradey((GameAchievement.Unlock_Room))){
							  GameAchievement.getInstance().addNewAchievement(GameAchievement.Unlock_Room);
							}
							isFreeCoins=false;
							isFreeCoins=false;
							// A zero XP entry means no XP is sent to the shop menu.
							int xp =LevelCreator.XP_ON_ROOM_UPGRADE[ResortTycoonCanvas.getRestaurantID()][((Cottage)hotelObject).getCottageID()-1][((Cottage)hotelObject).getRoomUpgradeNo()];
							if(xp != 0)
								ShopMenu.getInstance().setXP(xp, (Cottage)hotelObject);
							
						} else {
							if(!isFreeCoins){
								// The price uses level+1 because the room has not moved up yet.
								ShopMenu.getInstance().setPrice(LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),((Cottage)hotelObject).getCottageID()-1, ((Cottage)hotelObject).getRoomUpgradeNo()+1), LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),((Cottage)hotelObject).getCottageID()-1, ((Cottage)hotelObject).getRoomUpgradeNo()+1));
							}
							isFreeCoins=false;
							((Cottage)hotelObject).setRoomUpgradeNo(((Cottage)hotelObject).getRoomUpgradeNo()+1);
							// The level was raised on the line above, so the plain level here
							// indexes the same entry as the +1 used for the price.
							int xp =LevelCreator.XP_ON_ROOM_UPGRADE[ResortTycoonCanvas.getRestaurantID()][((Cottage)hotelObject).getCottageID()-1][((Cottage)hotelObject).getRoomUpgradeNo()];
							if(xp != 0)
								ShopMenu.getInstance().setXP(xp, (Cottage)hotelObject);
							
						}
						// Keeps the restaurant's per-cottage level in step with the cottage
						// itself.
						ResortTycoonCanvas.getcurrentRestorant().getRoomsCurrentUpgradeNO()[((Cottage)hotelObject).getCottageID()-1] = ((Cottage)hotelObject).getRoomUpgradeNo();
						// Reaching the last level grants this achievement only the first time.
						if(((Cottage)hotelObject).getRoomUpgradeNo() == Constants.MAX_ROOM_UPGRADE -1 ){
							if(!GameAchievement.getInstance().isAchievmentGetAlradey((GameAchievement.Fully_Upgrade_any_Room))){
							GameAchievement.getInstance().addNewAchievement(GameAchievement.Fully_Upgrade_any_Room);
							}
						}
						// check whether every cottage has reached its last upgrade
						isAllRootUpgrade= true;
						// Scans every managed cottage, not only IDs 1 to 5. It stops at the first
						// one below the last level. If the list is empty, the flag stays true.
						for (int i = 0; i < CottageManager.getInstance().getCottages().size(); i++) {
							if(((Cottage)CottageManager.getInstance().getCottages().elementAt(i)).getRoomUpgradeNo() < Constants.MAX_ROOM_UPGRADE -1){
								isAllRootUpgrade= false;
								break;
							}
						}
						if(isAllRootUpgrade){
							// Only restaurant IDs 0 and 1 have an all-rooms achievement. Other IDs
							// get none.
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
				if (hotelObject instanceof MagzineStand) {
					// Index 3 is this stand's slot in the unit tables. The same index is used for
					// price, XP, allowed selling price, the heart meter and the restaurant arrays.
					if(((StandParent) hotelObject).getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 3)-1){
						if (!((StandParent)hotelObject).isUnlocked()) {
							((StandParent)hotelObject).setUnitUpgradeNo(0);
							if(!isFreeCoins){
								ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),3, ((MagzineStand)hotelObject).getUnitUpgradeNo()), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),3, ((MagzineStand)hotelObject).getUnitUpgradeNo()));
							}
							isFreeCoins= false;
							ShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][3][((MagzineStand)hotelObject).getUnitUpgradeNo()], hotelObject);
							// Only on unlock, the selling price is set to the price allowed at the
							// current XP level. It is stored in the restaurant and the heart meter
							// is recalculated. Later upgrades leave the price as it is.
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
					// Written outside the level guard, so the restaurant array is refreshed even
					// when no upgrade happens.
					ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[3]= ((MagzineStand)hotelObject).getUnitUpgradeNo();
					PriceAdjustMenu.setCanShowHelp(true);
				}else if (hotelObject instanceof Couch1) {
					// An upgrade of this couch also plays the effect on Couch2.
					Couch2.getInstance().setUpgradeEffectPlay(true);
					// Decorative item index 1. Prices come from DECORATION_UPGRADE_PRICE: column 0
					// goes in the price argument and column 1 in the coin-or-gems argument. XP
					// goes to the decoration shop, not the unit shop.
					if(((StandParent)hotelObject).getUnitUpgradeNo() < LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 1)){
						if (!((StandParent)hotelObject).isUnlocked()) {
							((Couch1)hotelObject).upgradeCouch(0);
							if(!isFreeCoins){
								// upgradeCouch(0) has already run, so this reads the level 0 row.
								DecorationShopMenu.getInstance().setPrice(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][1][((Couch1)hotelObject).getUnitUpgradeNo()][0], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][1][((Couch1)hotelObject).getUnitUpgradeNo()][1]);
							}
							isFreeCoins= false;
							DecorationShopMenu.getInstance().setXP(LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][1][((Couch1)hotelObject).getUnitUpgradeNo()], 1);
						} else {
							if(!isFreeCoins){
								// Read with level+1 before upgradeCouch moves the couch up.
								DecorationShopMenu.getInstance().setPrice(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][1][((Couch1)hotelObject).getUnitUpgradeNo()+1][0], LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][1][((Couch1)hotelObject).getUnitUpgradeNo()+1][1]);
							}
							isFreeCoins= false;
							DecorationShopMenu.getInstance().setXP(LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][1][((Couch1)hotelObject).getUnitUpgradeNo()+1], 1);
							((Couch1)hotelObject).upgradeCouch(((StandParent)hotelObject).getUnitUpgradeNo()+1);
						}
					}
					ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[1] = ((Couch1)hotelObject).getUnitUpgradeNo();
				} else if (hotelObject instanceof GreenSaladStand) {
					if(((StandParent)hotelObject).getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 1)-1){
						if (!((StandParent)hotelObject).isUnlocked()) {
							// Opening this stand also calls the kitchen's snack counter upgrade
							// with 0 before the stand's own level is set.
							Kitchen.getInstance().upgradeSnaksCounter(0);
							((StandParent)hotelObject).setUnitUpgradeNo(0);
							if(!isFreeCoins){
								ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),1, ((GreenSaladStand)hotelObject).getUnitUpgradeNo()), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),1, ((GreenSaladStand)hotelObject).getUnitUpgradeNo()));
							}
							isFreeCoins= false;
							ShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][1][((GreenSaladStand)hotelObject).getUnitUpgradeNo()], hotelObject);
							// As with the other stands, selling price and heart meter are set only
							// on unlock, for item 1.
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
					// Index 0 is shared with the kitchen, so kitchen and sandwich stand read the
					// same price, XP and level entries.
					if(((StandParent)hotelObject).getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 0)-1){
						if (!((StandParent)hotelObject).isUnlocked()) {
							// Opening the sandwich stand calls the kitchen's snack counter upgrade
							// with 0, the same as the salad stand.
							Kitchen.getInstance().upgradeSnaksCounter(0);
							((StandParent)hotelObject).setUnitUpgradeNo(0);
							if(!isFreeCoins){
								ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),0, ((SandwichStand)hotelObject).getUnitUpgradeNo()), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),0, ((SandwichStand)hotelObject).getUnitUpgradeNo()));
							}
							isFreeCoins= false;
							ShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][0][((SandwichStand)hotelObject).getUnitUpgradeNo()], hotelObject);
							// Selling price and heart meter for item 0, set only on unlock.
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
							// Selling price and heart meter for item 2, set only on unlock.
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
					// Index 6. XP for this stand goes through the decoration shop, but the price
					// still goes through the unit shop.
					if(((StandParent)hotelObject).getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 6)-1){
						if (!((StandParent)hotelObject).isUnlocked()) {
							((StandParent)hotelObject).setUnitUpgradeNo(0);
							if(!isFreeCoins){
								// The level is 0 here, so the unlock price is entry 0.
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
					if(((StandParent)hotelObject).getUnitUpgradeNo() <= LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 6)-1){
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
					if(((MocktailCounter)hotelObject).getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 5)){
						if (!((MocktailCounter)hotelObject).isUnlocked()) {
							((MocktailCounter)hotelObject).setUnitUpgradeNo(0);
							if(!isFreeCoins){
								ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),5, ((MocktailCounter)hotelObject).getUnitUpgradeNo()), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),5, ((MocktailCounter)hotelObject).getUnitUpgradeNo()));
							}
							isFreeCoins= false;
							ShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][5][((MocktailCounter)hotelObject).getUnitUpgradeNo()], hotelObject);
							// Selling price and heart meter for item 5, set only on unlock.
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
							MocktailCounter.getInstance().setUnitUpgradeNo(MocktailCounter.getInstance().getUnitUpgradeNo()+1);
						} 
					}
					// The stored level is read from the MocktailCounter singleton, not from the
					// object passed in.
					ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[5]= MocktailCounter.getInstance().getUnitUpgradeNo();
					PriceAdjustMenu.setCanShowHelp(true);
				}
				
				((StandParent)hotelObject).setMaximumStockCounter(((StandParent)hotelObject).getMaxUnitOnUpgrade());
				
			} else if(hotelObject instanceof Kitchen) {
				// The kitchen uses unit index 0. A locked kitchen is opened at level 0. An
				// unlocked one is charged for level+1 and then moves up.
				if (((Kitchen)hotelObject).isUnlocked()) {
					if(!isFreeCoins){
						ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),0, ((Kitchen)hotelObject).getUnitUpgradeNo()+1), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),0, ((Kitchen)hotelObject).getUnitUpgradeNo()+1));
					}
					isFreeCoins= false;
					ShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][0][((Kitchen)hotelObject).getUnitUpgradeNo()+1], hotelObject);
					((Kitchen)hotelObject).upgradeSnaksCounter(((Kitchen)hotelObject).getUnitUpgradeNo()+1);
					// Level 1 opens the salad stand. Its selling price and heart meter are set
					// here, the same as in that stand's own unlock path.
					if(((Kitchen)hotelObject).getUnitUpgradeNo() == 1){
						float allowPrice = HotelMath.getInstance().itemAllowPriceAsPerXPLevel(1,ResortTycoonCanvas.getTotalXpLevel());
						Kitchen.getInstance().getGreenSaladStand().setCurrentSellingPrice(allowPrice);
						ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[1]= Kitchen.getInstance().getGreenSaladStand().getCurrentSellingPrice();
						HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(),ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit(), 1);
					}
					// The switch runs on the new level. Level 0 opens the sandwich stand and level
					// 1 opens the salad stand. Levels 2 and 3 raise stock capacity.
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
						// Every open snack counter gets the kitchen's current max count, so
						// capacity follows the kitchen level.
						for (int i = 0; i < Kitchen.getOpenSnaksCounter().size(); i++) {
							((SnaksStand)Kitchen.getOpenSnaksCounter().elementAt(i)).setMaximumStockCounter(Kitchen.getInstance().getMaxCount());
						}
						Kitchen.getInstance().getGreenSaladStand().setUpgradeEffectPlay(true);
						Kitchen.getInstance().getSandwichStand().setUpgradeEffectPlay(true);
					default:
						break;
					}
				} else {
					// Unlock path: the sandwich stand starts at level 0 along with the kitchen.
					Kitchen.getInstance().getSandwichStand().setUnitUpgradeNo(0);
					((Kitchen)hotelObject).upgradeSnaksCounter(0);
					if(!isFreeCoins){
						ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),0, ((Kitchen)hotelObject).getUnitUpgradeNo()), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),0, ((Kitchen)hotelObject).getUnitUpgradeNo()));
					}
					isFreeCoins= false;
					ShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][0][((Kitchen)hotelObject).getUnitUpgradeNo()], hotelObject);
					Kitchen.getInstance().getSandwichStand().setUpgradeEffectPlay(true);
					// The sandwich stand's current price is copied as it is, not reset to the
					// XP-allowed price, before the heart meter is recalculated for item 0.
					ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[0]= Kitchen.getInstance().getSandwichStand().getCurrentSellingPrice();
					HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(),ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit(), 0);
				}
				// The kitchen's level goes into slot 0, the same slot the sandwich stand writes.
				ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[0]= ((Kitchen)hotelObject).getUnitUpgradeNo();
				PriceAdjustMenu.setCanShowHelp(true);
			}else if (hotelObject instanceof SwimmingPool) {
				// The pool uses unit index 4. Its price, XP and selling price are also the costume
				// stand's.
				if(((SwimmingPool)hotelObject).getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 4)){
					if (!((SwimmingPool)hotelObject).isUnlocked()) {
						((SwimmingPool)hotelObject).setUnitUpgradeNo(0);
						// The costume stand starts at level 0 along with the pool.
						SwimmingCostumeStand.getInstance().setUnitUpgradeNo(0);
						// Granted once, on the first pool unlock.
						if(!GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Unlock_swimming_pool)){
							GameAchievement.getInstance().addNewAchievement(GameAchievement.Unlock_swimming_pool);
						}
						if(!isFreeCoins){
							ShopMenu.getInstance().setPrice(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),4, ((SwimmingPool)hotelObject).getUnitUpgradeNo()), LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(),4, ((SwimmingPool)hotelObject).getUnitUpgradeNo()));
						}
						isFreeCoins= false;
						ShopMenu.getInstance().setXP(LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][4][((SwimmingPool)hotelObject).getUnitUpgradeNo()], hotelObject);
						// The costume stand's selling price and the heart meter for item 4 are set
						// only on unlock.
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
						// Pool and costume stand move up together. Slot 4 below stores the costume
						// stand's level, so the two must stay in step.
						SwimmingCostumeStand.getInstance().setUnitUpgradeNo(SwimmingCostumeStand.getInstance().getUnitUpgradeNo()+1);
					}
				}
				ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[4]= SwimmingCostumeStand.getInstance().getUnitUpgradeNo();
			} 
		}
	}
}
