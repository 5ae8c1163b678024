package com.garlevel.resorttycoon.view.movableentity;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.powerups.PowerUpsManager;
import com.garlevel.resorttycoon.taskfactory.Task;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.utility.PairedCustomerLeaving;
import com.garlevel.resorttycoon.utility.XYPosition;
import com.garlevel.resorttycoon.view.hud.CoinCollection;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;

/**
 * A customer walking the resort. addPayment reads its task, cottage, couch slot and character type
 * to decide the reward and where it appears.
 */
public class Customer extends MovableEntity implements YPositionar , PairedCustomerLeaving {
	
	/**
	 * Read only when paying on couch node 23. ID 0 picks the first couch-1 XP position and any
	 * other ID picks the second, so it must be non-null on that path.
	 */
	private XYPosition couchXYPostion;
	/**
	 * Must be set before addPayment, which switches on its task type without a null check.
	 */
	private Task currentTask;
	/**
	 * Margin bonus of the latest payment. It is package-visible and kept between calls, so
	 * addPayment clears it first.
	 */
	float profit;

	/**
	 * Stays null until a cottage is assigned. Every cottage-placed reward dereferences it and
	 * indexes positions by its cottage ID minus one.
	 */
	private Cottage occupyCottage = null;
	
	/**
	 * Type 0 always gets its reward at the cottage, never at a couch. It is also the only type
	 * rewarded for luggage, and for laundry outside restaurants 0, 2 and 3.
	 */
	private int charactorType;
	
	/**
	 * Works out and pays out the coin reward for a finished task, depending on
	 * the task type and where the customer is seated.
	 */
	private void addPayment() {
		// Without this reset, a bonus left from an earlier payment would be added again after the
		// power-up has ended.
		profit=0.0f;
		
		// Task types 0 to 5 pay money and add to today's profit. Types 6 and 7 give only an XP
		// reward, and any other type gives nothing.
		switch (currentTask.getTaskType()) {
		// Each case is braced so the next case can declare its own coinCollection under the same
		// name.
		case 0:
		{
			// the double money power-up adds the item's margin on top of the price
			if(PowerUpsManager.getPower() != null && PowerUpsManager.getPower().getId() == 2 && PowerUpsManager.getPower().isCollected()){
				// Example: a price of 10 and a buying price of 6 give a bonus of 4, so the coin
				// shows 14 and today's profit grows by 14 instead of 10.
				profit = Kitchen.getInstance().getSandwichStand().getCurrentSellingPrice() - Kitchen.getInstance().getSandwichStand().getBuyingPrice();
			}
			
			// Type 0 skips the couch check and is paid at the cottage. The break leaves the switch
			// before the second coinCollection is declared below.
			if(charactorType == 0)
			{
				CoinCollection coinCollection = new CoinCollection(3, Kitchen.getInstance().getSandwichStand().getCurrentSellingPrice()+profit);
				// Only the running total goes through getpreciousVal; the coin itself gets the raw
				// price plus bonus.
				ResortTycoonEngine.getInstance().setTodaysProfit(ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getInstance().getTodaysProfit() + Kitchen.getInstance().getSandwichStand().getCurrentSellingPrice() + profit));
				// Cottage IDs are treated as 1-based here, so an ID of 0 would index -1 and throw.
				coinCollection.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);
				Hud.getInstance().addRewards(coinCollection); 
				break;
			}
			CoinCollection coinCollection = new CoinCollection(3, Kitchen.getInstance().getSandwichStand().getCurrentSellingPrice()+profit);
			ResortTycoonEngine.getInstance().setTodaysProfit(ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getInstance().getTodaysProfit() + Kitchen.getInstance().getSandwichStand().getCurrentSellingPrice() + profit));
			
			// Couch positions apply only when the previous state is 13. Node 23 means couch 1,
			// with the slot picked by the couch ID, and any other node means couch 2. Otherwise
			// the reward rises from the cottage, so occupyCottage must be set.
			if(getPreviousState() == 13)
			{
				if(currentNode.getNodeId() == 23)
				{
					if(couchXYPostion.getID() == 0)
						coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][1]);
					else
						coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][1]);
				}
				else
					coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][1]);
			}
			else
				coinCollection.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);
			
			Hud.getInstance().addRewards(coinCollection); 
			break;
		}
		// Same rules and placement as task 0, priced from the green salad stand.
		case 1:
		{
			if(PowerUpsManager.getPower() != null && PowerUpsManager.getPower().getId() == 2 && PowerUpsManager.getPower().isCollected()){
				profit = Kitchen.getInstance().getGreenSaladStand().getCurrentSellingPrice() - Kitchen.getInstance().getGreenSaladStand().getBuyingPrice();
			}
			
			if(charactorType == 0)
			{
				CoinCollection coinCollection = new CoinCollection(3, Kitchen.getInstance().getGreenSaladStand().getCurrentSellingPrice()+profit);
				ResortTycoonEngine.getInstance().setTodaysProfit(ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getInstance().getTodaysProfit() + Kitchen.getInstance().getGreenSaladStand().getCurrentSellingPrice() + profit));
				coinCollection.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);
				Hud.getInstance().addRewards(coinCollection); 
				break;
			}
			CoinCollection coinCollection = new CoinCollection(3, Kitchen.getInstance().getGreenSaladStand().getCurrentSellingPrice()+profit);
			ResortTycoonEngine.getInstance().setTodaysProfit(ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getInstance().getTodaysProfit() + Kitchen.getInstance().getGreenSaladStand().getCurrentSellingPrice() + profit));
			
			if(getPreviousState() == 13)
			{
				if(currentNode.getNodeId() == 23)
				{
					if(couchXYPostion.getID() == 0)
						coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][1]);
					else
						coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][1]);
				}
				else
					coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][1]);
			}
			else
				coinCollection.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);
			
			Hud.getInstance().addRewards(coinCollection);
			break;	
		}
		// Same rules and placement as task 0, priced from the cold drink or softie stand.
		case 2:  
		{
			if(PowerUpsManager.getPower() != null && PowerUpsManager.getPower().getId() == 2 && PowerUpsManager.getPower().isCollected()){
				profit = ColdDrinkORSoftieStand.getInstance().getCurrentSellingPrice() - ColdDrinkORSoftieStand.getInstance().getBuyingPrice();
			}
			
			if(charactorType == 0)
			{
				CoinCollection coinCollection = new CoinCollection(3, ColdDrinkORSoftieStand.getInstance().getCurrentSellingPrice()+profit);
				ResortTycoonEngine.getInstance().setTodaysProfit(ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getInstance().getTodaysProfit() + ColdDrinkORSoftieStand.getInstance().getCurrentSellingPrice() + profit));
				coinCollection.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);
				Hud.getInstance().addRewards(coinCollection); 
				break;
			}
			CoinCollection coinCollection = new CoinCollection(3, ColdDrinkORSoftieStand.getInstance().getCurrentSellingPrice()+profit);
			ResortTycoonEngine.getInstance().setTodaysProfit(ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getInstance().getTodaysProfit() + ColdDrinkORSoftieStand.getInstance().getCurrentSellingPrice() + profit));
			
			if(getPreviousState() == 13)
			{
				if(currentNode.getNodeId() == 23)
				{
					if(couchXYPostion.getID() == 0)
						coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][1]);
					else
						coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][1]);
				}
				else
					coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][1]);
			}
			else
				coinCollection.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);
			
			Hud.getInstance().addRewards(coinCollection); 				
			break;
		}
		// Same rules and placement as task 0, priced from the magazine stand.
		case 3:
		{
			if(PowerUpsManager.getPower() != null && PowerUpsManager.getPower().getId() == 2 && PowerUpsManager.getPower().isCollected()){
				profit = MagzineStand.getInstance().getCurrentSellingPrice() - MagzineStand.getInstance().getBuyingPrice();
			}
			
			if(charactorType == 0)
			{
				CoinCollection coinCollection = new CoinCollection(3, MagzineStand.getInstance().getCurrentSellingPrice()+profit);
				ResortTycoonEngine.getInstance().setTodaysProfit(ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getInstance().getTodaysProfit() + MagzineStand.getInstance().getCurrentSellingPrice() + profit));
				coinCollection.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);
				Hud.getInstance().addRewards(coinCollection); 
				break;
			}
			CoinCollection coinCollection = new CoinCollection(3, MagzineStand.getInstance().getCurrentSellingPrice()+profit);
			ResortTycoonEngine.getInstance().setTodaysProfit(ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getInstance().getTodaysProfit() + MagzineStand.getInstance().getCurrentSellingPrice() + profit));
			
			if(getPreviousState() == 13)
			{
				if(currentNode.getNodeId() == 23)
				{
					if(couchXYPostion.getID() == 0)
						coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][1]);
					else
						coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][1]);
				}
				else
					coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][1]);
			}
			else
				coinCollection.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);
			
			Hud.getInstance().addRewards(coinCollection); 
			break;
		}
		// This money task has no couch path and no character type check. Every customer is paid at
		// the cottage, so occupyCottage must be non-null for task 4.
		case 4: 
		{
			if(PowerUpsManager.getPower() != null && PowerUpsManager.getPower().getId() == 2 && PowerUpsManager.getPower().isCollected()){
				profit = SwimmingCostumeStand.getInstance().getCurrentSellingPrice() - SwimmingCostumeStand.getInstance().getBuyingPrice();
			}
			
			CoinCollection coinCollection = new CoinCollection(3, SwimmingCostumeStand.getInstance().getCurrentSellingPrice()+profit);
			ResortTycoonEngine.getInstance().setTodaysProfit(ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getInstance().getTodaysProfit() + SwimmingCostumeStand.getInstance().getCurrentSellingPrice() + profit));

			coinCollection.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
					GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
					GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);
			
			Hud.getInstance().addRewards(coinCollection); 
			break;
		}
		// Same rules and placement as task 0, priced from the mocktail counter.
		case 5:
		{
			if(PowerUpsManager.getPower() != null && PowerUpsManager.getPower().getId() == 2 && PowerUpsManager.getPower().isCollected()){
				profit = MocktailCounter.getInstance().getCurrentSellingPrice() - MocktailCounter.getInstance().getBuyingPrice();
			}
			
			if(charactorType == 0)
			{
				CoinCollection coinCollection = new CoinCollection(3, MocktailCounter.getInstance().getCurrentSellingPrice()+profit);
				ResortTycoonEngine.getInstance().setTodaysProfit(ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getInstance().getTodaysProfit() + MocktailCounter.getInstance().getCurrentSellingPrice() + profit));
				coinCollection.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);
				Hud.getInstance().addRewards(coinCollection); 
				break;
			}
			CoinCollection coinCollection = new CoinCollection(3, MocktailCounter.getInstance().getCurrentSellingPrice()+profit);
			ResortTycoonEngine.getInstance().setTodaysProfit(ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getInstance().getTodaysProfit() + MocktailCounter.getInstance().getCurrentSellingPrice() + profit));
			
			if(getPreviousState() == 13)
			{
				if(currentNode.getNodeId() == 23)
				{
					if(couchXYPostion.getID() == 0)
						coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][1]);
					else
						coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][1]);
				}
				else
					coinCollection.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][1]);
			}
			else
				coinCollection.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);
			
			Hud.getInstance().addRewards(coinCollection); 
			break;
		}
		// XP tasks use reward kind 2 instead of 3. They carry no price and no power-up bonus, and
		// they leave today's profit unchanged.
		case 6: 
		{
			// restaurants 0, 2 and 3 reward the newspaper, the others the laundry
			if(ResortTycoonCanvas.getRestaurantID()==0 || ResortTycoonCanvas.getRestaurantID()==2 || ResortTycoonCanvas.getRestaurantID()==3)
			{
				if(charactorType == 0)
				{
					CoinCollection coinCollection1 = new CoinCollection(2, LevelCreator.NEWSPAPER_XP);

					coinCollection1.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
					GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
					GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);

					Hud.getInstance().addRewards(coinCollection1); 
					break;
				}
				// Other character types may be rewarded at a couch, using the same placement rules
				// as the money tasks.
				CoinCollection coinCollection1 = new CoinCollection(2, LevelCreator.NEWSPAPER_XP);
				if(getPreviousState() == 13)
				{	
					if(currentNode.getNodeId() == 23)
					{
						if(couchXYPostion.getID() == 0)
							coinCollection1.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion1[ResortTycoonCanvas.getRestaurantID()][1]);
						else
							coinCollection1.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_1_XP_Posistion2[ResortTycoonCanvas.getRestaurantID()][1]);
					}
					else
						coinCollection1.init(this.getCustomerX(), this.getCustomerY(),GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][0],GameConstantPosition.couch_2_XP_Pos[ResortTycoonCanvas.getRestaurantID()][1]);
				}
				else
					coinCollection1.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
						GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);

				Hud.getInstance().addRewards(coinCollection1); 
				break;
			}
			// Outside restaurants 0, 2 and 3, only type 0 gets the laundry XP; other types get
			// nothing.
			if(charactorType == 0)
			{
				CoinCollection coinCollection2 = new CoinCollection(2, LevelCreator.LAUNDRY_XP);
				coinCollection2.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
				GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
				GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);

				Hud.getInstance().addRewards(coinCollection2); 
			}
			break;
		}
		// Only type 0 receives luggage XP, always at its cottage.
		case 7: 
			if(charactorType == 0)
			{
				CoinCollection coinCollection3 = new CoinCollection(2, LevelCreator.LUGGAGE_XP);
				coinCollection3.init(occupyCottage.getCenterX(),occupyCottage.getCenterY(),
				GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][0],
				GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][occupyCottage.getCottageID()-1][1]);

				Hud.getInstance().addRewards(coinCollection3);
			}
			break;
		// Unknown task types pay nothing and leave profit at 0.
		default:
			break;
		}
		
	}

}
