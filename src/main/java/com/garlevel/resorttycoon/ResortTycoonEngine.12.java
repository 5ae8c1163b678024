package com.garlevel.resorttycoon;

import android.graphics.ColorFilter;
import android.util.Log;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.gtantra.GTantra;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.resorttycoon.powerups.PowerUpsManager;
import com.garlevel.resorttycoon.taskfactory.TaskGeneration;
import com.garlevel.resorttycoon.utility.CustomerAngryListener;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.ElevatorWatingCustomer;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.Elevator;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.Lobby;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.util.LineWalker;
import com.garlevel.util.SoundManager;

public class ResortTycoonEngine implements CustomerAngryListener {

	private static boolean saveDay = false;
	private static boolean bonusLevelStart = false;

	private static int		engineState						= -1;
	private static int		gameloadCounter					= 0;

	public static Lobby 				lobby = new Lobby();
	private ScrollableContainer 		pauseContainer;
	public static ColorFilter[] 		colorFilterWithRedAlphaTint;  
	public static ColorFilter[]			colorFilterWithGreyAlphaTint;
	private int 						totalTariff = 0;
	private float 						todaysProfit = 0;
	private int 						todaysEarnedGems = 0;

	private int 						sandwichRejectCount = 0;
	private int 						saladRejectCount = 0;
	private int 						magzineRejectCount = 0;
	private GTantra 					smily = new GTantra();
	private EffectGroup 				winPowerups = new EffectGroup();
	private boolean 					objectiveComplete = false;
	private boolean 					isVipCustomerEnter = false;
	private LineWalker 					line = new LineWalker();
	private int 						customerhappiness;
	private int 						carX,carY;
	private boolean						removeCar;
	private boolean 					isShowAwsomeText = false;
	private boolean 					isZoomIn = false;
	private static int 					SIZE = 10;
	private int 						awasomeTextCounter = 0;
	private boolean 					isBoosterEffectPlayed = false;
	private int 						carEnterCount = 0;
	

	/**
	 * Shows at most one tutorial help per call. Each help is marked shown before it is displayed,
	 * so it appears once, and showing it switches the engine to state 5.
	 */
	public void setHelp() {

		if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()==ResortTycoonCanvas.DAY_ONE && ResortTycoonCanvas.getRestaurantID()==0){

			if(!TutorialHelp.isHelpShown(1)){
				TutorialHelp.setIsHelpShown(1);
				ResortTycoonCanvas.setHelpText(0, 0, 1);
				setEngineState(5);
				return;
			}

			if(TutorialHelp.isHelpShown(6) && !TutorialHelp.isHelpShown(7)){
				for (int iIndex = 0; iIndex < Trolley.getInstance().getTrollyObject().size(); iIndex++) {
					if(((TrollyItems)Trolley.getInstance().getTrollyObject().elementAt(iIndex)).getItemType() == 0)
					{
						TutorialHelp.setIsHelpShown(7);
						ResortTycoonCanvas.setHelpText(0, 0, 7);
						setEngineState(5);
						return;
					}
				}
				
				// While help 6 is shown and help 7 is not, no later help is checked until the
				// trolley holds an item of type 0.
				return;
			}
			if(TutorialHelp.isHelpShown(12) && !TutorialHelp.isHelpShown(13)){
				for (int iIndex = 0; iIndex < CustomerGenerateion.getCustomerVector().size(); iIndex++) {
					Customer customer = (Customer) CustomerGenerateion.getCustomerVector().elementAt(iIndex);
					if(customer.getTask()!= null && customer.getTask().getTaskType() == 6)
					{
						TutorialHelp.setIsHelpShown(13);
						ResortTycoonCanvas.setHelpText(0, 0, 13);
						setEngineState(5);
						return;
					}
				}
				// Likewise, after help 12 nothing further is checked until some customer has a
				// task of type 6.
				return;
			}

			if(TutorialHelp.getHELP_INDEX()==2 && !TutorialHelp.isHelpShown(2)){

				Hero.getInstance().setTRollyXY();
				Trolley.getInstance().addEffect();
				TutorialHelp.setIsHelpShown(2);
				ResortTycoonCanvas.setHelpText(Trolley.getInstance().getX(), Trolley.getInstance().getY()-Trolley.getInstance().getHeight(), 2);
				setEngineState(5);

			}else if(HotelReception.getInstance().isCounterOccupy()  && !TutorialHelp.isHelpShown(3) && getEngineState() == 0){

				TutorialHelp.setIsHelpShown(3);
				ResortTycoonCanvas.setHelpText(0, 0, 3);
				setEngineState(5);

			}else if(TutorialHelp.getHELP_INDEX()==4 && !TutorialHelp.isHelpShown(4)  && getEngineState() == 0){

				TutorialHelp.setIsHelpShown(4);
				ResortTycoonCanvas.setHelpText(0, 0, 4);
				setEngineState(5);

			}
		}else if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()==ResortTycoonCanvas.DAY_TWO && !TutorialHelp.isHelpShown(26)){
			TutorialHelp.setIsHelpShown(26);
			ResortTycoonCanvas.setHelpText(0, 0, 26);
			setEngineState(5);
		}
	}

	public void setIsBoosterEffectPlayed(boolean isBoosterEffectPlayed) {
		this.isBoosterEffectPlayed = isBoosterEffectPlayed;
	}

	/**
	 * Negative ratings are clamped to 0; there is no upper limit.
	 */
	public void setLevelRating(int customerhappiness){

		this.customerhappiness=customerhappiness;

		if(this.customerhappiness<0)
			this.customerhappiness=0;
	}

	public void setMagzineRejectCount(int magzineRejectCount) {
		this.magzineRejectCount = magzineRejectCount;
	}

	public void setObjectiveComplete(boolean objectiveComplete) {
		this.objectiveComplete = objectiveComplete;

		if(this.objectiveComplete){
			// The awesome text shows only if happiness has reached 100 or the hotel has had its
			// maximum customer count for the level.
			if(getInstance().getCustomerhappiness()>=100 || CustomerGenerateion.getActualCustomerInHotel() >= CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel()){
				setShowAwsomeText(true);
			}
		}

	}

	public void setSaladRejectCount(int saladRejectCount) {
		this.saladRejectCount = saladRejectCount;
	}

	public void setSandwichRejectCount(int sandwichRejectCount) {
		this.sandwichRejectCount = sandwichRejectCount;
	}

	public void setSaveDay(boolean saveDay) {
		// saveDay is static, so this instance setter changes the value for all instances.
		ResortTycoonEngine.saveDay = saveDay;
	}

	public void setShowAwsomeText(boolean isShowAwsomeText) {
		this.isShowAwsomeText = isShowAwsomeText;
		if(this.isShowAwsomeText){
			awasomeTextCounter = 0;
			// SIZE is static, so this reset is shared by every engine instance.
			SIZE = Constants.PADDING;
			isZoomIn = false;
		}
	}

	public void setTodaysEarnedGems(int todaysEarnedGems) {
		this.todaysEarnedGems = todaysEarnedGems;
	}

	public void setTodaysProfit(float todaysProfit) {
		this.todaysProfit = todaysProfit;
	}

	public void setTotalTariff(int totalTariff) {
		this.totalTariff = totalTariff;
	}

	public void setVipCustomerEnter(boolean isVipCustomerEnter) {
		this.isVipCustomerEnter = isVipCustomerEnter;
		if(this.isVipCustomerEnter)
		{
			carEnterCount = 0;
			// The car drives from the start point (columns 0 and 1 of vipCarXY) to the end point
			// (columns 2 and 3), both offset by the current map origin.
			line.init(GameConstantPosition.vipCarXY[ResortTycoonCanvas.getRestaurantID()][0]+Constants.mapXY.getMapX(), GameConstantPosition.vipCarXY[ResortTycoonCanvas.getRestaurantID()][1]+Constants.mapXY.getmapY(), GameConstantPosition.vipCarXY[ResortTycoonCanvas.getRestaurantID()][2]+Constants.mapXY.getMapX(), GameConstantPosition.vipCarXY[ResortTycoonCanvas.getRestaurantID()][3]+Constants.mapXY.getmapY());
		}
		else if(!isVipCustomerEnter)
		{
			removeCar = true;
			// On leaving, the car drives from where it is now back to the start point, and
			// removeCar is set.
			line.init(carX, carY, GameConstantPosition.vipCarXY[ResortTycoonCanvas.getRestaurantID()][0]+Constants.mapXY.getMapX(), GameConstantPosition.vipCarXY[ResortTycoonCanvas.getRestaurantID()][1]+Constants.mapXY.getmapY());
		}

		// The car is placed at the start of the new path right away.
		carX = 	line.getX();
		carY = 	line.getY();
	}
	public void showNotify() {
		Log.v("TIme :", "showNOtify : "); 
		playSound();
		
		if(engineState != 4){
		}
	}

	public void stopSound(){
		// States 1, 2 and -1 fall in both groups, so they stop sound 0, sound 1 and the background
		// sound.
		if(engineState == 5 || engineState == 0 || engineState == 1 || engineState == 2 || engineState == -1)
		{
			if(SoundManager.getInstance().isPlaying(0))
			{
				SoundManager.getInstance().stopSound(0);
			}
	
			if(SoundManager.getInstance().isBGSoundPlaying()){
				SoundManager.getInstance().stopBgSound();
			}
		}
		if(engineState == 4 || engineState == 1 || engineState == 2 || engineState == -1)
		{
			// This restaurant check guards only the stop of sound 0; sound 1 is stopped in these
			// states for every restaurant.
			if(ResortTycoonCanvas.getRestaurantID() != 0)
			if(SoundManager.getInstance().isPlaying(0))
			{
				SoundManager.getInstance().stopSound(0);
			}
			
			if (SoundManager.getInstance().isPlaying(1)) {
				SoundManager.getInstance().stopSound(1);
			}
		}
	}

	// Releases in-game resources one step per call; the last step resets the counter and the engine state.
	public void unLoadResoureces() {
		
		// One step runs per call. A full unload takes 21 calls: counter values 0 to 19 each do
		// their step and advance, and the call at 20 finishes. A counter outside 0 to 20 matches
		// no case and never moves again.
		switch (gameloadCounter) {
		case 0:
			Constants.VIP_CAR_IMG.clear();
			Constants.CIRCULER_BUILD_ICON.clear();
			
			Constants.G_PLAY_SERVICES_ICON_BLUE_WITH_REWARD_WIN_SCR.clear();
			Constants.G_PLAY_SERVICES_ICON_BLUE_D_WIN_SCR.clear();
			Constants.GAME_GRAPH_ICON.clear();
			
			// Both tint arrays must be non-null here, and the red one at least as long as the grey
			// one, because the loop indexes the red array by the grey array's length.
			for (int i = 0; i < colorFilterWithGreyAlphaTint.length; i++) {
				colorFilterWithGreyAlphaTint[i] = null;
				colorFilterWithRedAlphaTint[i] = null;
			}
			bonusLevelStart = false;
			// The elevator and its waiting customers are reset only for restaurants other than 2
			// and 3.
			if (ResortTycoonCanvas.getRestaurantID() != 2
					&& ResortTycoonCanvas.getRestaurantID() != 3) {
				Elevator.getInstance().resetElevator();
				ElevatorWatingCustomer.getInstance().unload();
			}
			
			CottageManager.getInstance().reset();
			// Only the red array reference is dropped; the grey array object stays, with every
			// slot already nulled.
			colorFilterWithRedAlphaTint = null;
			// winPowerups stays null from here until something assigns it again.
			winPowerups = null;

			smily.unload();
			Constants.HOME_ICON.clear();
			CustomerGenerateion.getInstance().unload();
			PowerUpsManager.getInstance().reset();

			gameloadCounter++;
			break;
		case 1:
			Constants.POWER_SPEED_UP_CUSTOMER.clear();
			Constants.POWER_2X_PROFIT_CUSTOMER.clear();
			Constants.POWER_BAR.clear();
			Constants.POWER_BAR_GREYD.clear();
			Constants.POWER_BAR_GREEN.clear();
			Constants.POWER_EFFECT.clear();
			Constants.SPEED_BOOST_PROGRESSBAR.clear();
			Constants.POWERUP_PROGRESSBAR_GREY.clear();
			Constants.POWERUP_PROGRESSBAR_BLUE.clear();
			Constants.CUST_SPEEDUP_POWER_COLLATIBLE.clear();
			Constants.POWERUP_PROGRESSBAR_ORANGE.clear();
			Constants.POWER_ICON.clear();
			
			HotelReception.getInstance().unload();

			gameloadCounter++;
			break;
		case 2:
			Constants.STAR_BLACK_IMG.clear();
			Constants.STAR_IMG.clear();

			Constants.SHOP_CLOSED_ICON.clear();
			Constants.SMILY_HAPPY.clear();
			Constants.SMILY_NORMAL.clear();
			Constants.SMILY_SAD.clear();
			Constants.DUSTBIN_IMG.clear();
			Constants.GARBAGE_BAG.clear();
			
			Constants.LUGGAGE_ICON.clear();
			
			Hud.getInstance().unload();
			gameloadCounter++;
			break;
		case 3:
			Constants.LUGGAGE_BORDER_ICON.clear();
			Constants.ROOM_AVAILBLE_ICON.clear();
			Constants.ROOM_OCCUPY_ICON.clear();
			Constants.ROOM_KEY_DEMAND_ICON.clear();
			Constants.ROOM_CLEAN_DEMAND_ICON.clear();
			Constants.COIN_COLLECTION_DEMAND_ICON.clear();

			gameloadCounter++;
			break;
		case 4:
			
			lobby.unload();
			TaskGeneration.getInstance().unload();
			Constants.PAUSE_BUTTON.clear();
			Constants.COSTUME_ORDER_ICON.clear();
			Constants.SALAD_ORDER_ICON.clear();

			Constants.COSTUME_ORDER_ICON_FOR_TROLY.clear();
			gameloadCounter++;
			break;
		case 5:
			Constants.SANDWICH_ORDER_ICON.clear();
			Constants.MAGZINE_ORDER_ICON.clear();
			// Which extra order icons are cleared depends on the restaurant ID; an ID outside 0 to
			// 3 clears none of them.
			if (ResortTycoonCanvas.getRestaurantID() == 0) {
				Constants.NEWSPAPER_ORDER_ICON.clear();
				Constants.COLD_DRINKS_ORDER_ICON.clear();
			} else if (ResortTycoonCanvas.getRestaurantID() == 1) {
				Constants.COLD_DRINKS_ORDER_ICON.clear();
				Constants.DIRTY_LAUNDRY_ORDER_ICON.clear();
				Constants.LAUNDRY_ORDER_ICON.clear();
				Constants.LAUNDRY_COMPLETED_ORDER_ICON.clear();
			} else if (ResortTycoonCanvas.getRestaurantID() == 2
					|| ResortTycoonCanvas.getRestaurantID() == 3) {
				Constants.NEWSPAPER_ORDER_ICON.clear();
			}
			gameloadCounter++;
			break;
		case 6:
			Constants.ORDER_ICON_0.clear();
			Constants.ORDER_ICON_1.clear();
			Constants.ORDER_ICON_2.clear();
			
			Constants.TROLLY_VIEW_1_ICON.clear();
			Constants.TROLLY_VIEW_2_ICON.clear();
			gameloadCounter++;
			break;
		case 7:
			pauseContainer.cleanup();
			
			gameloadCounter++;
			break;
		// Cases 8 to 19 release nothing and only advance the counter, so the unload spans more
		// calls.
		case 8:
			gameloadCounter++;
			break;
		case 9:
			gameloadCounter++;
			break;
		case 10:
			gameloadCounter++;
			break;
		case 11:
			gameloadCounter++;
			break;
		case 12:
			gameloadCounter++;
			break;
		case 13:
			gameloadCounter++;
			break;
		case 14:
			gameloadCounter++;
			break;
		case 15:
			gameloadCounter++;
			break;
		case 16:
			gameloadCounter++;
			break;
		case 17:
			gameloadCounter++;
			break;
		case 18:
			gameloadCounter++;
			break;
		case 19:
			gameloadCounter++;
			break;
		case 20:
			// The final step puts the counter back to 0 so the next unload starts at case 0, marks
			// in-game resources as not loaded, and returns the engine to state -1.
			gameloadCounter = 0;
			ResortTycoonCanvas.isIngameResourcesLoaded = false;
			setEngineState(-1);

			break;
		default:
			break;
		}
	}
	
	/**
	 * Clears the same image groups as the stepped unload in a single call. Unlike it, this does
	 * not unload the lobby, clean up the pause container or clear the sandwich icon, and it leaves
	 * gameloadCounter and the engine state unchanged.
	 */
	public void unloadResourcesWitoutCounter()
	{
		
		Constants.VIP_CAR_IMG.clear();
		Constants.CIRCULER_BUILD_ICON.clear();
		
		Constants.G_PLAY_SERVICES_ICON_BLUE_WITH_REWARD_WIN_SCR.clear();
		Constants.G_PLAY_SERVICES_ICON_BLUE_D_WIN_SCR.clear();
		Constants.GAME_GRAPH_ICON.clear();
		
		// Same precondition as the stepped unload: both tint arrays non-null, red at least as long
		// as grey.
		for (int i = 0; i < colorFilterWithGreyAlphaTint.length; i++) {
			colorFilterWithGreyAlphaTint[i] = null;
			colorFilterWithRedAlphaTint[i] = null;
		}
		bonusLevelStart = false;
		if (ResortTycoonCanvas.getRestaurantID() != 2
				&& ResortTycoonCanvas.getRestaurantID() != 3) {
			Elevator.getInstance().resetElevator();
			ElevatorWatingCustomer.getInstance().unload();
		}
		
		CottageManager.getInstance().reset();
		colorFilterWithRedAlphaTint = null;
		winPowerups = null;

		smily.unload();
		Constants.HOME_ICON.clear();
		CustomerGenerateion.getInstance().unload();
		PowerUpsManager.getInstance().reset();
		
		
		Constants.POWER_SPEED_UP_CUSTOMER.clear();
		Constants.POWER_2X_PROFIT_CUSTOMER.clear();
		Constants.POWER_BAR.clear();
		Constants.POWER_BAR_GREYD.clear();
		Constants.POWER_BAR_GREEN.clear();
		Constants.POWER_EFFECT.clear();
		Constants.SPEED_BOOST_PROGRESSBAR.clear();
		Constants.POWERUP_PROGRESSBAR_GREY.clear();
		Constants.POWERUP_PROGRESSBAR_BLUE.clear();
		Constants.CUST_SPEEDUP_POWER_COLLATIBLE.clear();
		Constants.POWERUP_PROGRESSBAR_ORANGE.clear();
		Constants.POWER_ICON.clear();
		
		HotelReception.getInstance().unload();

		Constants.STAR_BLACK_IMG.clear();
		Constants.STAR_IMG.clear();

		Constants.SHOP_CLOSED_ICON.clear();
		Constants.SMILY_HAPPY.clear();
		Constants.SMILY_NORMAL.clear();
		Constants.SMILY_SAD.clear();
		Constants.DUSTBIN_IMG.clear();
		Constants.GARBAGE_BAG.clear();
		
		Constants.LUGGAGE_ICON.clear();
		
		Hud.getInstance().unload();

		Constants.LUGGAGE_BORDER_ICON.clear();
		Constants.ROOM_AVAILBLE_ICON.clear();
		Constants.ROOM_OCCUPY_ICON.clear();
		Constants.ROOM_KEY_DEMAND_ICON.clear();
		Constants.ROOM_CLEAN_DEMAND_ICON.clear();
		Constants.COIN_COLLECTION_DEMAND_ICON.clear();

		
	
		TaskGeneration.getInstance().unload();
		Constants.PAUSE_BUTTON.clear();
		Constants.COSTUME_ORDER_ICON.clear();
		Constants.SALAD_ORDER_ICON.clear();

		Constants.COSTUME_ORDER_ICON_FOR_TROLY.clear();
			Constants.MAGZINE_ORDER_ICON.clear();
		if (ResortTycoonCanvas.getRestaurantID() == 0) {
			Constants.NEWSPAPER_ORDER_ICON.clear();
			Constants.COLD_DRINKS_ORDER_ICON.clear();
		} else if (ResortTycoonCanvas.getRestaurantID() == 1) {
			Constants.COLD_DRINKS_ORDER_ICON.clear();
			Constants.DIRTY_LAUNDRY_ORDER_ICON.clear();
			Constants.LAUNDRY_ORDER_ICON.clear();
			Constants.LAUNDRY_COMPLETED_ORDER_ICON.clear();
		} else if (ResortTycoonCanvas.getRestaurantID() == 2
				|| ResortTycoonCanvas.getRestaurantID() == 3) {
			Constants.NEWSPAPER_ORDER_ICON.clear();
		}
	
		Constants.ORDER_ICON_0.clear();
		Constants.ORDER_ICON_1.clear();
		Constants.ORDER_ICON_2.clear();
		
		Constants.TROLLY_VIEW_1_ICON.clear();
		Constants.TROLLY_VIEW_2_ICON.clear();
		
		ResortTycoonCanvas.isIngameResourcesLoaded = false;	
	}

}
