package com.garlevel.resorttycoon;

import android.util.Log;

import com.garlevel.resorttycoon.menus.DayCompleteClass;
import com.garlevel.resorttycoon.menus.FunAvtarSelectionMenu;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.menus.QuestSystemClass;
import com.garlevel.resorttycoon.powerups.PowerUpsManager;
import com.garlevel.resorttycoon.taskfactory.TaskGeneration;
import com.garlevel.resorttycoon.utility.CustomerAngryListener;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.HotelMath;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.utility.WashingMachinePendingTask;
import com.garlevel.resorttycoon.view.BellyDancer;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.resorttycoon.view.Elevator;
import com.garlevel.resorttycoon.view.FeedBackEffect;
import com.garlevel.resorttycoon.view.HotelDecoratives;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.Lobby;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.hud.TrolleyFrontView;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.DustBin;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.resorttycoon.view.stands.WashingMachine;
import com.garlevel.resorttycoon.view.stands.WashingMachineCompletedTask;
import com.garlevel.util.GameThread;

import java.util.Vector;

public class ResortTycoonEngine implements CustomerAngryListener {

	public static String todaysTime;

	public static Lobby lobby = new Lobby();
	
	public static int totalTas=0;
	
	public static int totalfps=0;
	
	private static int totalTaskApPerCustomer;
	private static int totalTaskApPerDey;

	private static int pause_X=0;
	private static boolean saveDay=false;
	private static boolean isDayOver=false;
	private static int tariffPaidCustomer=0;
	private static float earnedProfitFromItem=0;
	private static float totalItemSoldCount=0;
	
	public static int totalSatisfaction =0;
	public static int totalPatinenceTime=0;
	
	private static int gameloadCounter=0;
	private static int ingameCounter=0;
	private static int playSplashCounter=0;
	public static boolean isFromWinScreen=false;


	

	private int customerhappiness;
	

		private boolean removeCar;
		private float todaysProfit=0;
		
	public void removeEffect(FeedBackEffect effect) {
		
		effectVect.remove(effect);
		
		
		
		
	}
	private int todaysEarnedGems=0;
	private int coldDrinkRejectCount=0;
	private int costumeRejectCount=0;
	private Vector paintedElement=new Vector();
	private Vector effectVect=new Vector();
	private boolean isVipCustomerEnter=false;
	private int awasomeTextCounter=0;
	int totalTaskInADay=0;
	public boolean fixBug=false;
	private boolean isBoosterEffectPlayed=false;
	private int levelRating=100;
	private int totalTime=1;
	private boolean isFirstTime=true;
	private int carEnterCount=0;

	/**
	 * Loads the day in stages: each call runs one case and advances ingameCounter, so callers keep
	 * calling until case 20 completes. Cases 17 and 18 must run after the Hud, customer, cottage
	 * and task resets in case 10, because they read those managers.
	 */
	public void reset(){
		switch(ingameCounter){
		case 0:
			
			carEnterCount=0;
			
			isVipCustomerEnter=false;
			removeCar=false;
			
			ShopSerialize shopSerialize = (ShopSerialize) ResortTycoonCanvas.getRestaurantVector().elementAt(0);
			// These flags only ever turn on here: after day five for the speed booster and after
			// day six for the trolley booster.
			if(shopSerialize.getCuranetDay() > ResortTycoonCanvas.DAY_FIVE && !ShopSerialize.isSpeedBoosterShown()){
				ShopSerialize.setSpeedBoosterShown(true);
			}
			if(shopSerialize.getCuranetDay() > ResortTycoonCanvas.DAY_SIX && !ShopSerialize.isTrolleyBoosterShown()){
				ShopSerialize.setTrolleyBoosterShown(true);
			}
			if(ResortTycoonCanvas.getSelectedFunAvtar() != -1){
				FunAvtarSelectionMenu.getInstance().resetContainer();
			}
			
			if(ResortTycoonCanvas.getRestaurantID()==2){
				Constants.VINES_ICON_SHOP.loadImage();
				
			}
			if(ResortTycoonCanvas.getCanvasState()==11||ResortTycoonCanvas.getCanvasState()==14||ResortTycoonCanvas.getCanvasState()==13){
				if (ShopSerialize.IS_MALE) {
					Constants.JOHN_SPLASH_IMG.loadImage();
				}else {
					Constants.JANE_SPLASH_IMG.loadImage();
				}
				Log.v("HERO", "load Male reset: "+ShopSerialize.IS_MALE);
			}
				
				Constants.TRUCK_IMG.clear();
				
				
				
			
			resetStandEfect();
			todaysTime="";
			earnedProfitFromItem=0;
			// Half the padding, taken by shifting right one bit.
			pause_X = Constants.PADDING >> 1;
			ingameCounter++;
			break;
		case 1:
			totalTaskInADay=0;
			
			isBoosterEffectPlayed=false;
			
			// Clearing this lets saveAndUpdateDay save once more for the new day.
			isSaveState=false;
			
			isFirstTime=true;
			
			tariffPaidCustomer=0;

			ingameCounter++;
			break;
		case 2:
			
			
			ingameCounter++;
			break;
		case 3:
			
			
			ingameCounter++;
			break;
		case 4:
			
			ingameCounter++;
			break;
		case 5:
			fixBug=false;
			
			totalTas=0;
			
			setShowAwsomeText(false);
			awasomeTextCounter=0;
			
			saveDay=false;
			isDayOver=false;	
			totalItemSoldCount = 0;
			ingameCounter++;
			break;
		case 6:
			// On day one of restaurant 0, if help step 19 has not been shown, tutorial flags 1
			// through 18 are cleared so the tutorial replays. Index 0 and 19 onward are kept.
			if (!TutorialHelp.isHelpShown(19)
					&& ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_ONE
					&& ResortTycoonCanvas.getRestaurantID() == 0) {
				for (int i = 0; i < TutorialHelp.getTutorial().length; i++) {
					if (i >= 1 && i < 19) {
						TutorialHelp.getTutorial()[i] = false;
					}
				}

			}
			playSplashCounter=0;
				
			setTotalTariff(0);
			setTotalStarPerlevel(0);
			ingameCounter++;
			break;
		case 7:
			
			ingameCounter++;
			break;
		case 8:
			
			SwimmingPool.getInstance().reset();
			if (ResortTycoonCanvas.getRestaurantID() == 3) {
				BellyDancer.getInstance().reset();
			}
			ingameCounter++;
			break;
		case 9:
			
			todaysEarnedGems=0;
			setObjectiveComplete(false);
			setSandwichRejectCount(0);
			setSaladRejectCount(0);
			setColdDrinkRejectCount(0);
			setDrinkRejectCount(0);
			setCostumeRejectCount(0);
			setMagzineRejectCount(0);
			todaysProfit=0;
			
			
			
			setLevelRating(0);
			levelRating=100;
			totalTime=1;
			levelRating = 100;
			customerhappiness = 100;
			ingameCounter++;
			break;
		case 10:
			Hud.getInstance().reset();
			Hud.getInstance().resetmainMenuHud();
			if (ResortTycoonCanvas.getRestaurantID() == 0
					|| ResortTycoonCanvas.getRestaurantID() == 1) {
				Elevator.getInstance().resetElevator();
			}
			TaskGeneration.getInstance().reset();
			
			CustomerGenerateion.getInstance().reset();
			CottageManager.getInstance().reset();
		
			totalSatisfaction = 0;
			totalPatinenceTime=0;
			
			WashingMachineCompletedTask.getInstance().reset();
			WashingMachinePendingTask.reset();
			TrolleyFrontView.getInstance().reset();
			HotelReception.getInstance().reset();
			lobby.reset();
			ingameCounter++;
			break;
		case 11:
			
			ingameCounter++;
			break;
		case 12:
			
			if(MagzineStand.getInstance().isUnlocked())
				MagzineStand.getInstance().reset();
			if(SwimmingPool.getInstance().isUnlocked())
				SwimmingCostumeStand.getInstance().reset();
			if(Couch1.getInstance().isUnlocked()){
				Couch1.getInstance().reset();
				Couch2.getInstance().reset();
			}
			if(ColdDrinkORSoftieStand.getInstance().isUnlocked())
				ColdDrinkORSoftieStand.getInstance().reset();
			if(Kitchen.getInstance().isUnlocked())
				Kitchen.getInstance().reset();
			DustBin.getInstance().reset();
			ingameCounter++;
			break;
		case 13:
			if (ResortTycoonCanvas.getRestaurantID() == 1) {
				if (MocktailCounter.getInstance().isUnlocked()) {
					
					MocktailCounter.getInstance().reset();
				}
				if (WashingMachine.getInstance().isUnlocked()) {
					
					WashingMachine.getInstance().reset();
				}
			} else {
				if (NewsPaperStand.getInstance().isUnlocked())
					NewsPaperStand.getInstance().reset();
			}
			if (ResortTycoonCanvas.getRestaurantID() == 3) {
				if (MocktailCounter.getInstance().isUnlocked()) {
					
					MocktailCounter.getInstance().reset();
				}
			}
			ingameCounter++;
			break;
		case 14:
			
			HotelDecoratives.getInstance().reset();
			paintedElement.removeAllElements();
			ingameCounter++;
			break;
		case 15:
			
			DayCompleteClass.getInstance().reset();
			ingameCounter++;
			break;
		case 16:
			Hud.getInstance().setRoom_5_Open(true);
			effectVect.removeAllElements();
			ingameCounter++;
			break;
		case 17:
			refreshLayering();
			if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_TWO){
				HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(),
						ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),
						ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit(), 0);
			}
			HotelMath.getInstance().calculateDemandSupply(ResortTycoonCanvas.getcurrentRestorant());
			ingameCounter++;
			break;
		case 18:
			// Start from 3 tasks per customer. The cap drops to 2 only when tasks plus capacity
			// cannot cover three per customer and the average is below two.
			CustomerGenerateion.setGetMaxTaskGereratedByCust(3);
			int totalCustomer=CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel();
			int totalCottage=CottageManager.getInstance().getAvalibleCottageCount();
			totalTaskInADay=HotelMath.getInstance().getTotalTasksCount();
			totalTaskApPerDey= totalTaskInADay;
			// Ten percent of the cottage count, rounded down, so fewer than 10 cottages add
			// nothing.
			int totalCapacity=(totalCottage*10)/100;
			if (totalTaskApPerDey+totalCapacity<totalCustomer*3) {
				// Integer division, so the average is rounded down. With 10 customers, 15 tasks
				// and 20 cottages, capacity is 2. Since 17 < 30 and 15/10 = 1, each customer is
				// capped at 2 tasks.
				if(totalTaskApPerDey/totalCustomer<2){
					CustomerGenerateion.setGetMaxTaskGereratedByCust(2);
				}
			}
			// Non-bonus days build their length from tasks and customers. Bonus days take the
			// fixed branch below.
			if(!isBonusLevelStart()){
				if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_ONE && ResortTycoonCanvas.getRestaurantID()==0){
					totalfps=GameThread.FPS * 60*1;
				}else
					totalfps =(int)(Math.round(CustomerGenerateion.getGetMaxTaskGereratedByCust()* totalCustomer * 5.61)) *  GameThread.FPS  + (totalCustomer-1) * LevelCreator.CUSTOMER_GENERATION_GAP;
				// The three extra seconds apply only after the formula branch, so day one of
				// restaurant 0 runs 63 seconds.
				if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_ONE && ResortTycoonCanvas.getRestaurantID()==0){
					totalfps+=(GameThread.FPS * 3);
				}
				// Day one of restaurant 1 overrides both values above with a flat 90 seconds.
				if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_ONE && ResortTycoonCanvas.getRestaurantID()==1){
					totalfps=GameThread.FPS * 60*1+(GameThread.FPS*30);
				}
				
				
				// Only one trim applies. Day three of restaurant 0 loses 5% and fewer than 3
				// cottages loses 8%, both taken from the whole total. The other cases take 25-32%
				// of the task time only, so the customer gaps are never trimmed.
				if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_THREE && ResortTycoonCanvas.getRestaurantID()==0 ){
					totalfps -= (totalfps*5)/100;
				}else  if(CottageManager.getInstance().getAvalibleCottageCount() < 3){
					totalfps -= (totalfps*8)/100;
				}
				else if(CottageManager.getInstance().getAvalibleCottageCount() %3==0 ){
					// When the cottage count is a multiple of 3 and divides the customer count,
					// the cut is 30% or 25%. Otherwise it is 30%.
					if(totalCustomer%CottageManager.getInstance().getAvalibleCottageCount()==0){
						int allowedCustomer=(totalCustomer*75)/100;
						totalTaskApPerCustomer=CustomerGenerateion.getGetMaxTaskGereratedByCust();
						if(totalTaskApPerCustomer*totalCustomer>allowedCustomer){
							int extraCustomer=(totalTaskApPerCustomer*totalCustomer)-(allowedCustomer*totalTaskApPerCustomer);
							int fps=(int)(Math.round(CustomerGenerateion.getGetMaxTaskGereratedByCust()* totalCustomer * 5.61)) *  GameThread.FPS;
							totalfps-= ((fps*30)/100);
						}else {
							int fps=(int)(Math.round(CustomerGenerateion.getGetMaxTaskGereratedByCust()* totalCustomer * 5.61)) *  GameThread.FPS;
							int percentage = (25 * fps)/100;
							totalfps-=percentage;
						}
						
					}else {
						int fps=(int)(Math.round(CustomerGenerateion.getGetMaxTaskGereratedByCust()* totalCustomer * 5.61)) *  GameThread.FPS;
						int percentage = (30 * fps)/100;
						totalfps-=percentage;
						
					}
				}else {
					
					int fps=(int)(Math.round(CustomerGenerateion.getGetMaxTaskGereratedByCust()* totalCustomer * 5.61)) *  GameThread.FPS;
					int percentage = (32*fps)/100;
					totalfps-=percentage;
				}
					
			
				
				
			}else{
				// Bonus levels always start from a flat 90 seconds.
				totalfps=GameThread.FPS * 60*1+(GameThread.FPS*30);
			}
			if(ResortTycoonCanvas.getRestaurantID() == 1){
				// Restaurant 1 gets time for two washing cycles on day 1 and three on other days.
				if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == 1) {
					totalfps += WashingMachine.WASHING_TIME*2;
				}else
					totalfps += WashingMachine.WASHING_TIME*3;
			}
			if(ResortTycoonCanvas.getRestaurantID()==3)
				totalfps+=GameThread.FPS*20;
			// Anything beyond 210 seconds, as measured by getTotalSecond(), is cut back off the
			// frame count.
			if(getTotalSecond()>210){
				int reducedTimer=getTotalSecond()-210;
				totalfps-=GameThread.FPS*reducedTimer;
			}
			ingameCounter++;
			break;
		case 19:
			// getCurrentTime() runs before todaysTime is set from getTotalSecond().
			getCurrentTime();
			todaysTime = getTotalSecond()+"";
			Hero.getInstance().reset();
			PowerUpsManager.getInstance().reset();
			Trolley.getInstance().reset();
			TrolleyFrontView.getInstance().reset();
			ingameCounter++;
			break;
		case 20:
			// Outside canvas states 11, 13 and 14 the counter stays at 20, and this check repeats
			// on the next call.
			if((ResortTycoonCanvas.getCanvasState()!=11 && ResortTycoonCanvas.getCanvasState()!=14)&&
					ResortTycoonCanvas.getCanvasState()!=13){
				break;
			}
			isFromWinScreen=false;
			// Both counters return to zero so the next load starts again from case 0.
			ingameCounter=0;
			gameloadCounter=0;
			
			if(ResortTycoonCanvas.isHideNotifyCallled){
				setEngineState(2);
			}else{
				setEngineState(0);
			}
			// The canvas is switched to state 14 only after every stage has run.
			ResortTycoonCanvas.getInstance().setCanvasState(14);
			
			ResortTycoonCanvas.isIngameResourcesLoaded=true;
			break;

		default:
			break;
		}
		
	}


	public void resetAllElements() {
		ColdDrinkORSoftieStand.getInstance().resetAnim();
		WashingMachineCompletedTask.getInstance().resetAnim();
		
		NewsPaperStand.getInstance().resetAnim();
		MagzineStand.getInstance().resetAnim();
		MocktailCounter.getInstance().resetAnim();
		
		SwimmingCostumeStand.getInstance().resetAnim();
		DustBin.getInstance().resetAnim();
		WashingMachine.getInstance().resetAnim();
		// Walks the cottages from last to first.
		int total = CottageManager.getInstance().getCottages().size()-1;
		for (int cottage = total; cottage >= 0; cottage--) {
							
			((Cottage) CottageManager.getInstance().getCottages().elementAt(cottage)).reset();
			}
		Kitchen.getInstance().getGreenSaladStand().resetAnim();
		Kitchen.getInstance().getSandwichStand().resetAnim();
	}
	
	
	
	public void resetStandEfect(){
		Couch1.getInstance().setUpgradeEffectPlay(false);
		Couch2.getInstance().setUpgradeEffectPlay(false);
		
		NewsPaperStand.getInstance().setUpgradeEffectPlay(false);
		MagzineStand.getInstance().setUpgradeEffectPlay(false);
		ColdDrinkORSoftieStand.getInstance().setUpgradeEffectPlay(false);
		MocktailCounter.getInstance().setUpgradeEffectPlay(false);
		SwimmingCostumeStand.getInstance().setUpgradeEffectPlay(false);
		if(Kitchen.getInstance().getSandwichStand()!=null)
			Kitchen.getInstance().getSandwichStand().setUpgradeEffectPlay(false);
		if(Kitchen.getInstance().getGreenSaladStand()!=null)
			Kitchen.getInstance().getGreenSaladStand().setUpgradeEffectPlay(false);
		
		HotelDecoratives.getInstance().reset();
		// HotelDecoratives is reset before this check, so it is reset even when there are no
		// cottages.
		if (CottageManager.getInstance().getCottages() == null ||CottageManager.getInstance().getCottages().size() == 0) {
						return;
		}
			int total = CottageManager.getInstance().getCottages().size();
			for (int cottage = 0; cottage < total; cottage++) {
							
			((Cottage) CottageManager.getInstance().getCottages().elementAt(cottage)).setUpgradeEffectPlay(false);
			}
		
	}
	
	
	private boolean isSaveState=false;

	public void setColdDrinkRejectCount(int coldDrinkRejectCount) {
		this.coldDrinkRejectCount = coldDrinkRejectCount;
	}

	public void setCostumeRejectCount(int costumeRejectCount) {
		this.costumeRejectCount = costumeRejectCount;
	}


	

	
	
	
	/**
	 * Saves at most once per day. isSaveState blocks repeat calls until reset() clears it in case
	 * 1.
	 */
	public void saveAndUpdateDay(){
		if(!isSaveState){
			TutorialHelp.saveHelpIndex();
			if(!isBonusLevelStart()){
				FlurryAnalyticsData.getInstance().setSessionDays(FlurryAnalyticsData.getInstance().getSessionDays()+1);
				// After day five the scores act as a sliding window: each entry moves down one
				// place, the oldest is dropped and today's profit goes last.
				if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()>5){
					for (int i = 1; i < ResortTycoonCanvas.getcurrentRestorant().getTopScores().length; i++) {
						ResortTycoonCanvas.getcurrentRestorant().getTopScores()[i-1] =ResortTycoonCanvas.getcurrentRestorant().getTopScores()[i];
					}
					ResortTycoonCanvas.getcurrentRestorant().getTopScores()[ResortTycoonCanvas.getcurrentRestorant().getTopScores().length-1] = todaysProfit;
				}else{
					// Up to day five, day N writes slot N-1. Day 0 shares slot 0 with day 1.
					if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()==0)
						ResortTycoonCanvas.getcurrentRestorant().getTopScores()[ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()] = todaysProfit;
					else
						ResortTycoonCanvas.getcurrentRestorant().getTopScores()[ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()-1] = todaysProfit;
				}




				// Last 7 Day's revenue update
				ResortTycoonCanvas.getcurrentRestorant().calculateLast_7_Day_Revenue((int) todaysProfit, false);

				// The day is advanced after the score slot is chosen, because that slot depends on
				// the old day.
				ResortTycoonCanvas.getcurrentRestorant().setCuranetDay(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()+1);

				// Show any recommendation should be false
				HotelPreview.getInstance().setIsShowAnyRecommendation(false);

				// Generate Quest here
				try {
					if (ShopSerialize.isShownQuest()
							&& ResortTycoonCanvas.getcurrentRestorant().getQuestVet().size() <= 5
							&& !ResortTycoonCanvas.getcurrentRestorant().isAllUpgradesDone()) {
						Vector todaysQuest = QuestSystemClass.getInstance().getTodaysQuest(ResortTycoonCanvas.getRestaurantID(),
								ResortTycoonCanvas.getcurrentRestorant().getCuranetDay());

						for (int questIndex = 0; questIndex < todaysQuest.size(); questIndex++) {
							int quest = ((Integer) todaysQuest.elementAt(questIndex)).intValue();
							QuestSystemClass.getInstance().addNewQuest(quest);
						}
						todaysQuest.removeAllElements();
					}
				} catch (Throwable e) {
					e.printStackTrace();
				}

			}else{
				// Bonus levels record revenue with the flag set and never advance the day or add
				// quests.
				ResortTycoonCanvas.getcurrentRestorant().calculateLast_7_Day_Revenue((int) todaysProfit, true);
			}
			ResortTycoonCanvas.saveRms();

			isSaveState=true;
		}
	}


}
