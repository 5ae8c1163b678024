/*
 * Decides when and where a single power-up appears in the current restaurant, then updates and
 * draws it. Callers reset() the singleton for each level and call load() to pick a random frame
 * threshold. setUpgradeCount() counts progress events and raises canGenerate, while update()
 * counts frames. Once both gates are met, update() draws a candidate from a pool of ids 0 to 4 and
 * filters it by game state. generatePower() moves the chosen id into the appeared list and places
 * the power-up on a random node, at most two times per reset.
 */
package com.garlevel.resorttycoon.powerups;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.utility.AllPowerUPs;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.HotelGraph;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.util.Util;

import java.util.Vector;

public class PowerUpsManager {

	private static final int MAX_GERATE_COUNER = 100;
	private static final int MIN_GERATE_COUNER = 50; 
	/**
	 * Frames update() must count before a power-up may be generated; load() draws it between
	 * MIN_GERATE_COUNER and MAX_GERATE_COUNER.
	 */
	private static int MAX_COUNTER_FOR_POWERUP ;
	
	private int powerGenerateionCounter = 0;
	
	private static PowerUpsManager powerupManager ;
	/**
	 * Candidate pool. An entry leaves it when it appears or is rejected; reset() refills it with
	 * ids 0 to 4, and update() refills it when it is empty.
	 */
	private Vector totalpowerups = new Vector();
	/**
	 * Ids that have already appeared, which generatePower checks to avoid repeats; it is cleared
	 * whenever id 1 or id 3 is rejected.
	 */
	private Vector appearpowerups = new Vector();
	private static PowerUps currentPower ;
	/**
	 * Number of upgrade events between power-ups after the first one, set by reset().
	 */
	private int generateCOunt ;
	/**
	 * Number of upgrade events before the first power-up of a reset.
	 */
	private int firstCount ;
	private boolean canGenerate = false;
	private int upgradeCount = 0;
	
	private boolean isCustomerBased ;

	/**
	 * Stand that is out of stock for power-up id 4, or -1 when no stand is targeted.
	 */
	private static int unitID = -1;
	private static int totalGenrataedCount = 0;
	
	private PowerUpsManager() {

	}
	
	
	public static PowerUpsManager getInstance() {
		
		if ( powerupManager == null ) {
			
			powerupManager = new PowerUpsManager();
		}
		
		return powerupManager;
	}
	
	private  void generatePower( int randIndex) {
		
		// The host node index is drawn up front from this restaurant's powerupNode row.
		int rand = Util.getRandomNumber(0, GameConstantPosition.powerupNode[ResortTycoonCanvas.getRestaurantID()].length - 1);
		
		// The repeat check runs only while the pool holds more entries than have been generated.
		// On a match the entry is dropped without resetting the frame counter, so the next update
		// retries at once.
		if(totalpowerups.size() > totalGenrataedCount){
			// skip a power-up that has already appeared
			for ( int i = 0 ; i < appearpowerups.size() ; i++ ) {
				
				
				AllPowerUPs allPowerUPs = ((AllPowerUPs) appearpowerups.elementAt(i));
				AllPowerUPs totalPowerups= ((AllPowerUPs) totalpowerups.elementAt(randIndex));
				
				if ( allPowerUPs.getId() == totalPowerups.getId()) {
					
					totalpowerups.removeElementAt(randIndex);
					return;
				}
				
			}
		}
		
		// Only a node found on the primary path can host the power-up; otherwise the counter
		// restarts and the candidate stays in the pool.
		if ( HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.powerupNode[ResortTycoonCanvas.getRestaurantID()][rand]) != null ) {
			
			
			AllPowerUPs allPowerUPs = ((AllPowerUPs) totalpowerups.elementAt(randIndex));
		
			int id = allPowerUPs.getId();
			appearpowerups.add(((AllPowerUPs) totalpowerups.elementAt(randIndex)));
			totalpowerups.removeElementAt(randIndex);
			
			// Clearing these makes the next power-up wait for a fresh run of generateCOunt upgrade
			// events.
			canGenerate = false;
			upgradeCount = 0;
			
			currentPower = new PowerUps(id, HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.powerupNode[ResortTycoonCanvas.getRestaurantID()][rand]));
			PowerUps.load();
			currentPower.init();
			powerGenerateionCounter = 0;
			
			totalGenrataedCount++;
		} else {
			
			powerGenerateionCounter = 0;
		}
		
	}
	
	/**
	 * Called per level so that each level gets its own random frame threshold.
	 */
	public static void load() {
		
		MAX_COUNTER_FOR_POWERUP = Util.getRandomNumber(MIN_GERATE_COUNER, MAX_GERATE_COUNER);
		
		unitID = -1;
	}
	
	public void update() {
		
		// Generation is considered only while no power-up is active and fewer than two have
		// appeared since reset().
		if ( currentPower == null &&  totalGenrataedCount < 2) {
			
			// restaurant 0 starts power-ups after day two, the others from day one
			if ( ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() > ResortTycoonCanvas.DAY_TWO 
					&& ResortTycoonCanvas.getRestaurantID() == 0 ||
					ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() >= ResortTycoonCanvas.DAY_ONE 
					&& ResortTycoonCanvas.getRestaurantID() != 0 ) {
			
				if(ResortTycoonEngine.getEngineState() == 0){
					if ( powerGenerateionCounter >= MAX_COUNTER_FOR_POWERUP && canGenerate  ) {
						
						int randIndex = Util.getRandomNumber(0,  totalpowerups.size() - 1);
						
						// An exhausted pool is refilled with ids 0 to 4.
						if(totalpowerups.size() == 0){
							reinitTotalPowers();
						}
						
						AllPowerUPs allPowerUPs = ((AllPowerUPs) totalpowerups.elementAt(randIndex));
						
						// Id 3 is rejected when the trolley already has its resize power, in
						// restaurant 0 on day 8, or anywhere in restaurant 1.
						if(allPowerUPs.getId()==3&&(Trolley.getInstance().isGetTrollyResizePower() ||(ResortTycoonCanvas.getRestaurantID() == 0 && 
								ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()==8||ResortTycoonCanvas.getRestaurantID() == 1))){
							appearpowerups.removeAllElements();
							totalpowerups.removeElementAt(randIndex);
							
						}			
						else if(allPowerUPs.getId() == 1){
							if(isVipCustoemrCanGenerate()){
								generatePower(randIndex);
							}
							else{
								appearpowerups.removeAllElements();
								totalpowerups.removeElementAt(randIndex);
						    }
							
						}else if(allPowerUPs.getId()== 4){
							
							 // Id 4 targets the first unlocked stand with zero stock, checked in
							 // this order, and records its unitID. If no stand is empty, nothing
							 // is generated and the check repeats next frame.
							 if(ColdDrinkORSoftieStand.getInstance().isUnlocked() && ColdDrinkORSoftieStand.getInstance().getCurrentStockCount() == 0){
								 	unitID = 2;  
								 	generatePower(randIndex);
							 } else if (MagzineStand.getInstance().isUnlocked() && MagzineStand.getInstance().getCurrentStockCount() == 0){
								 	unitID = 3;  
								 	generatePower(randIndex);
							 } else if (MocktailCounter.getInstance().isUnlocked() && MocktailCounter.getInstance().getCurrentStockCount() == 0){
								 	unitID = 5;  
								 	generatePower(randIndex);
							 } else if (SwimmingCostumeStand.getInstance().isUnlocked() && SwimmingCostumeStand.getInstance().getCurrentStockCount() == 0){
								 	unitID = 4;  
								 	generatePower(randIndex);
							 } else if (Kitchen.getInstance().getSandwichStand().isUnlocked() && Kitchen.getInstance().getSandwichStand().getCurrentStockCount() == 0){
								 	unitID = 0;  
								 	generatePower(randIndex);
							 } else if(Kitchen.getInstance().getGreenSaladStand().isUnlocked() && Kitchen.getInstance().getGreenSaladStand().getCurrentStockCount() == 0){
								 	unitID = 1; 
								 	generatePower(randIndex);
							 }
						}else{
							generatePower(randIndex);
							}
					} else {
						
						powerGenerateionCounter++;
					}
					
				}
			}
			
		}
		
		if ( currentPower != null ) {
			
			// The active power-up advances every frame, regardless of the generation gates above.
			currentPower.updatePowerUP();
		} 
	}
	
	
	
	private void reinitTotalPowers() {
		for ( int i = 0 ; i < 5 ; i++ ) {
			totalpowerups.add(new AllPowerUPs(i, true));
		}
	}
	
	
	public void paint( Canvas canvas, Paint paint , int cameraX, int cameraY ) {
		
		if ( currentPower != null ) {
			
			currentPower.paintPowerUp(canvas, paint);
		}
	}
	public int getTotalGeneratedPowerUP() {
		return totalGenrataedCount;
	}
	
	public static PowerUps getPower() {
		
		return currentPower;
	}
	
	/**
	 * Passing null ends the active power-up, which lets update() consider a new one, and drops the
	 * stand target.
	 */
	public void setPowerUp(PowerUps ps) {
		
		currentPower = ps;
		
		if ( ps == null ) {
			
			unitID = -1;
		}
	}
	
	public int getUnitID() {
		return unitID;
	}
	
	public void reset() {
		
		setCustomerBased(false);
		upgradeCount = 0;
		canGenerate = false;
		// Example with 10 customers per level: 20 tasks give generateCOunt 10 and firstCount 3. 6
		// tasks give 3, which is raised to 5 with customer-based mode on, so firstCount is 1. 0
		// tasks give 3, so 90/100 is 0 and firstCount becomes 2.
		generateCOunt = CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel();
		if(ResortTycoonEngine.getInstance().getTotalTaskInADay() !=0){
		 generateCOunt = ResortTycoonEngine.getInstance().getTotalTaskInADay()/2 ;
		 if(generateCOunt < CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel()/2){
			 generateCOunt = CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel()/2;
			 setCustomerBased(true);
		 }
		}else{
			generateCOunt = 3;
		}
		firstCount = generateCOunt * 30/100;
		if(firstCount ==0){
			firstCount = 2;
		}
		totalpowerups.removeAllElements();
		
		
		// The appeared history survives a reset unless it holds more than 3 ids.
		if(appearpowerups.size()> 3){
			appearpowerups.removeAllElements();
			
		}
		
		
		for ( int i = 0 ; i < 5 ; i++  ) {
			totalpowerups.add(new AllPowerUPs(i, true));
		}
		powerGenerateionCounter = 0;
		currentPower = null;
		
		totalGenrataedCount = 0;
		unitID = -1;
		
	}
	
	public int getUpgradeCount() {
		return upgradeCount;
	}
	
	/**
	 * Called per upgrade event; events are counted only while no power-up is active.
	 */
	public void setUpgradeCount() {
		
		if ( currentPower == null ) {
			
			upgradeCount++;
		
			if ( totalGenrataedCount == 0 ) { 
				// Equality means the first power-up is unlocked exactly once, on the firstCount-th
				// event.
				if ( upgradeCount == firstCount ) {
					
					canGenerate = true;
				}
				
			}
			
			// Keeps the modulo below from dividing by zero.
			if(generateCOunt==0){
				generateCOunt = 1;
			}
			// After the first power-up, canGenerate rises on every generateCOunt-th event, for
			// example 5 and 10 when it is 5; generatePower resets upgradeCount to 0.
			if ( totalGenrataedCount != 0 && upgradeCount % (generateCOunt ) == 0 ) {
				
				canGenerate = true;
			}
				
		}
		
	}

	/**
	 * Restarts the frame counter at zero, so update() waits the full threshold again.
	 */
	public void setPowerGenerationCounter(int counter) {
		powerGenerateionCounter = 0;
	}


	public boolean isCustomerBased() {
		return isCustomerBased;
	}


	public void setCustomerBased(boolean isCustomerBased) {
		this.isCustomerBased = isCustomerBased;
	}
	
	/**
	 * Returns false when every customer for the level is generated or time is over. It also
	 * returns false when the reception counter is occupied and at most one customer remains, or
	 * when the counter is free and none remain. Example with a maximum of 10: 9 generated and the
	 * counter occupied gives false, while the counter free gives true.
	 */
	private boolean isVipCustoemrCanGenerate(){		
		boolean vipAlreadyPresent = CustomerGenerateion.getGeneratedCustomerCount() == CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel() || ResortTycoonEngine.getInstance().isTimeOver() ? false :
																	ResortTycoonEngine.getInstance().isTimeOver() == false && 
																	HotelReception.getInstance().isCounterOccupy() == true && 
																	CustomerGenerateion.getGeneratedCustomerCount() >= CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel() -1 ||
																	HotelReception.getInstance().isCounterOccupy() == false && 
																	CustomerGenerateion.getGeneratedCustomerCount() >= CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel()?false:true;
		return vipAlreadyPresent;
		
	}
}
