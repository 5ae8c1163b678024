package com.garlevel.resorttycoon;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.gtantra.GTantra;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.resorttycoon.powerups.PowerUpsManager;
import com.garlevel.resorttycoon.taskfactory.TaskGeneration;
import com.garlevel.resorttycoon.utility.CustomerAngryListener;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.Lobby;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.hud.TrolleyFrontView;
import com.garlevel.resorttycoon.view.movableentity.Customer;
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
import com.garlevel.util.LineWalker;
import com.garlevel.util.SoundManager;

import java.util.Vector;

public class ResortTycoonEngine     implements CustomerAngryListener{
	
	private int                    customerhappiness=0;
	
	private static int         totalTaskApPerDey=0;
	private static int         totalTaskApPerCustomer=0;


	private int                     totalTariff=0;
	

	private static int			pause_X = 0;
	
	private static boolean		saveDay		= false;

	private static boolean		bonusLevelStart 		= false;

	private static boolean 		isDayOver	= false;

	private static int 			totalStarPerlevel=0;

	public static final int 	TOTAL_DAY_AVARGE=5;
	public static final int     TOTAL_REVENUE_DAY=7;

	private static boolean           isRightTouch=false;
	private static boolean			isWrongTouch=false;
	
	private static ResortTycoonEngine engine;
	
	private static int enginePreviousState;
	
	private int pointerPressX;
	private int pointerPressY;
	
	private int carX;
	private int carY;
	private int currentUPgare;
	boolean isHandled;
	private ScrollableContainer pauseContainer;
	private boolean removeCar;
	private int touchCounter;
	
	private float todaysProfit=0;
	private int todaysEarnedGems=0;
	
	private int sandwichRejectCount=0;
	private int saladRejectCount=0;
	private int coldDrinkRejectCount=0;
	private int drinkRejectCount=0;
	private int costumeRejectCount=0;
	private int magzineRejectCount=0;
	
	public static int[]          touchFeedbackRadius={10,30,70,70,30,10};
	public static Paint          greyPaintForGlow=new Paint();
	public static Paint          yellowPaintForGlow=new Paint();
	private static int          engineState=-1;
	public static Lobby lobby=new Lobby();

	public static int totalTas =0;
	public static int totalfps =0;

	private static  int tariffPaidCustomer=	0;
	private static float  earnedProfitFromItem= 0;
	private static float totalItemSoldCount=0;
	public  static ColorFilter[] colorFilterWithRedAlphaTint=null;
	public  static ColorFilter[]colorFilterWithGreyAlphaTint=null;
	
	private Vector paintedElement=new Vector();
	
	public static int      totalSatisfaction=0;
	public static int      totalPatinenceTime=0;

	private static int SIZE = 10;
	private static int         gameloadCounter =0;
	private static int         ingameCounter =0;
	
	private static  Bitmap  pauseCardImg    =null;

	private static Bitmap pauseBUttonImg    =null;

	private static Bitmap pausePressedBUttonImg            =null;
	
	public static boolean showFPS =false;
	
	private Vector effectVect =new Vector();
	
	private GTantra smily =new GTantra();
	
	private EffectGroup winPowerups =new EffectGroup();
	public static Paint paintObject = new Paint();
	public static String todaysTime ;
	public static int _x ;
	public static int _y ;
	public static int _width;
	public static int _height;
	public static int _x1 ;
	public static int _y1 ;
	public static int _width1;
	public static int _height1;
	public static int _x3 ;
	public static int _y3 ;
	public static int _width3;
	public static int _height3;
	
	private int [] touchFeedback ={50,100,150,150,100,50};
	
	private boolean objectiveComplete =false;
	private boolean isVipCustomerEnter =false;
	
	
	
	
	private LineWalker line =new LineWalker();
	
	
	private boolean isShowAwsomeText =false;
	
	private boolean isZoomIn=false;
	private int awasomeTextCounter =0;
	
	public static final int TIMER_ALERT_TIME =10;
	public static final int REWARDED_GEMS =5;
	
	int totalTaskInADay =0;
	
	
	private    static int 	 			playSplashCounter			=0;
	
	 
	static boolean isHandlePOinterRelease = false;
	
	
	/**
	 * Result codes for currency checks. CURRENCY_AVILABLE means nothing is short.
	 */
	public static final int   CURRENCY_AVILABLE= -1;
	public static final int  COIN_CURRENCY_NOT_AVILABLE_TO_START_DAY= 0;
	public static final int GEMS_NOT_ENOUGH= 1;
	public static final int COINS_NOT_ENOUGH= 2;
	
	String _min ="";
	String _sec ="";
	private int totalTime=1;
	
	public  boolean fixBug=false;
	public static boolean isFromWinScreen =false;
	
	private boolean isBoosterEffectPlayed=false;
	boolean isPointerpressed=false;
	private int levelRating=100;
	private boolean isFirstTime=true;
	boolean isHandle=false;
	private boolean isSaveState=false;
	private int ITEM_ID=0;
	private int carEnterCount=0;
	
	
	
	private ResortTycoonEngine(){
	}
	
	
	 
	private void checkGameWinCondition() {
		boolean isGameWin = true;
	
		// The win check runs only after the day is over, and never while the hero is in state 2 or
		// 3.
		if( !isDayOver || Hero.getInstance().getCurrentState()==3 || Hero.getInstance().getCurrentState()==2 ){
			return ;
			
		}
		for(int i=0;i<CottageManager.getInstance().getCottages().size();i++){
			Cottage cottage=(Cottage)CottageManager.getInstance().getCottages().elementAt(i);
			
			// Any cottage that is occupied but has no task yet keeps the day open.
			if(cottage.isOccupied() && cottage.getTask()==null){
				isGameWin=false;
				break;
				
			} 
		}
		
		if(isGameWin && TaskGeneration.getInstance().getTotalTasksOnScreen()>0){
			isGameWin=false;
		}
		
		for(int i=0;i<CustomerGenerateion.getCustomerVector().size();i++){
			
			Customer   currentCustomer=(Customer)CustomerGenerateion.getCustomerVector().elementAt(i);
			
			// A customer counts as finished when its current or previous state is 10. The first
			// customer that is in neither stops the scan.
			if(currentCustomer.getCurrentState() != 10 && currentCustomer.getPreviousState() != 10){
				isGameWin=false;
				break;
			}
			isGameWin=true;
		}
		if(!lobby.getCustomerInLobbyVect().isEmpty()){
			isGameWin=false;
		}
		
			if(HotelReception.getInstance().isCounterOccupy()){
				isGameWin=false;
			}
		
		// This runs once, when every customer has left. It frees cottages still marked occupied
		// with no task. fixBug keeps it from running again until something clears the flag.
		if(isGameWin && !fixBug&&CustomerGenerateion.getCustomerVector().size() ==0){
		for(int i=0;i<CottageManager.getInstance().getCottages().size();i++){
			Cottage cottage=(Cottage)CottageManager.getInstance().getCottages().elementAt(i);
				if(cottage.isOccupied() && cottage.getTask()==null){
				cottage.setOccupied(false);
				} 
		}
		fixBug=true;
		}
		
		if(isGameWin){
			// The reward is paid only when no HUD rewards are pending, a HUD move counter has
			// completed, and the hero has not already won. setGameWin(true) below makes this run
			// once per day.
			if(Hud.getInstance().getRewardVector().isEmpty()
					&& (Hud.getInstance().isHudMoveCounterCompleteCustomer() || Hud.getInstance().isHudMoveCounterCompleteTimer()) && !Hero.getInstance().isGameWin()){
				// Integer division gives a tenth of the happiness, rounded down. For example, 57
				// happiness gives 5 gems, and anything below 10 gives none.
				int rewardgems = getCustomerhappiness()*10/100;
				ShopSerialize.setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() + rewardgems);
				setTodaysEarnedGems(getTodaysEarnedGems() +  rewardgems);
				// Stock carries over only from normal days. Slots 0 to 6 hold sandwich, salad,
				// cold drink, magazine, costume, mocktail and newspaper stock, in that order.
				if(!bonusLevelStart){
					
					ResortTycoonCanvas.getcurrentRestorant().setUnitsCurrentStock(3, MagzineStand.getInstance().getCurrentStockCount());
					ResortTycoonCanvas.getcurrentRestorant().setUnitsCurrentStock(6, NewsPaperStand.getInstance().getCurrentStockCount());
					
					ResortTycoonCanvas.getcurrentRestorant().setUnitsCurrentStock(2, ColdDrinkORSoftieStand.getInstance().getCurrentStockCount());
					ResortTycoonCanvas.getcurrentRestorant().setUnitsCurrentStock(4, SwimmingCostumeStand.getInstance().getCurrentStockCount());
					
					
					ResortTycoonCanvas.getcurrentRestorant().setUnitsCurrentStock(1, Kitchen.getInstance().getGreenSaladStand().getCurrentStockCount());
					ResortTycoonCanvas.getcurrentRestorant().setUnitsCurrentStock(0, Kitchen.getInstance().getSandwichStand().getCurrentStockCount());
					ResortTycoonCanvas.getcurrentRestorant().setUnitsCurrentStock(5, MocktailCounter.getInstance().getCurrentStockCount());
				}

				Hero.getInstance().setGameWin(true);
			}
		}
	}
	
	/**
	 * Clears the cottage alpha flag, then closes the doors of cottages that are neither occupied
	 * nor locked. Occupied or locked cottages keep their door state.
	 */
	private void closeRoomDoor(){
			CottageManager.setSetAlpha(false);
			for(int i=0;i<CottageManager.getInstance().getCottages().size();i++){
				Cottage cottage=(Cottage)CottageManager.getInstance().getCottages().elementAt(i);

				if(!cottage.isOccupied() && !cottage.isLocked() ){
					cottage.setisDoorOpen(false);
				}
			}
	}
	
	
	public static float getEarnedProfitFromItem() {
		return earnedProfitFromItem;
	}


	public static int getEnginePreviousState() {
		return enginePreviousState;
	}


	public static int getEngineState() {
		return engineState;
	}


	/**
	 * A single shared engine, created on the first call.
	 */
	public static ResortTycoonEngine getInstance(){
		if(engine == null)
			engine = new ResortTycoonEngine();
		return engine;
	}
	
	
	public static int getLoadingCounter(){
		return gameloadCounter;
	}
	
	
	public static int getTariffPaidCustomer() {
		return tariffPaidCustomer;
	}


	public static float getTotalItemSoldCount() {
		return totalItemSoldCount;
	}


	public static int getTotalStarPerlevel() {
		return totalStarPerlevel;
	}
	 
	public static boolean isBonusLevelStart() {
		return bonusLevelStart;
	} 


	public static boolean isDayOver() {
		return isDayOver;
	}

	// priceType 0 checks income, 1 checks gems
	private boolean isEnoughCurrency(int price, int priceType) {
		// Any priceType other than 0 or 1 reports false. A price equal to the balance counts as
		// enough.
		boolean isEboughBalance=false;
		
		if((priceType==0) ){
			if( price<=ShopSerialize.getTOTAL_INCOME()){
				isEboughBalance=true;
			}
		}else if(( priceType==1)){
			if( price<=ShopSerialize.getTOTAL_GEMS()){
				isEboughBalance=true;
			}
		}
		 
		return isEboughBalance;
	}
	
	
	
	
	/**
	 * Sorts a press into a right touch, a wrong touch, or neither. The targets are tried in order,
	 * and the first match skips the rest, so the handlers after it never see the press.
	 */
	private void isHandle(int pointerPressX, int pointerPressY) {
		this.pointerPressX= pointerPressX;this.pointerPressY= pointerPressY;
		
		
			// The trolley front view gets every press while the cottage alpha flag is off,
			// whatever the chain below decides.
			if(!CottageManager.isSetAlpha()){
			TrolleyFrontView.getInstance().pointerPressed(pointerPressX,
					pointerPressY);
			}
			
			// The swimming pool handles presses only in restaurant 3. Elsewhere its pointerPressed
			// is not called at all.
			if (ResortTycoonCanvas.getRestaurantID() == 3
					&& SwimmingPool.getInstance().pointerPressed(
							pointerPressX, pointerPressY)) {
				isRightTouch = true;
			}
			else if(  PowerUpsManager .getPower()!=null && PowerUpsManager.getPower().isPointerPressed(pointerPressX, pointerPressY)){
				isRightTouch = true;
			}else {

				// The HUD consumes the press before any scene object is hit-tested.
				if(Hud.getInstance().pointerPressed(pointerPressX, pointerPressY)){
					isRightTouch=true;
				} else if(Util.isInRect(HotelReception.getInstance().getReceptionX(),
						HotelReception.getInstance().getReceptionY(),
						HotelReception.getInstance().getReceptionWidth(),
						HotelReception.getInstance().getReceptionHeight(),
						pointerPressX, pointerPressY)
						|| Util.isInRect(HotelReception.getInstance().getReceptionistX(),
								HotelReception.getInstance().getReceptionistY()-HotelReception.getInstance().getReceptionistHeight(),
								HotelReception.getInstance().getReceptionistwidth(),
								HotelReception.getInstance().getReceptionistHeight(),
								pointerPressX, pointerPressY)
	
				) {
					isRightTouch=true;
				}else if (ColdDrinkORSoftieStand.getInstance().isUnlocked() && Util.isInRect(
						ColdDrinkORSoftieStand.getInstance().getX(),
						ColdDrinkORSoftieStand.getInstance().getY(),
						ColdDrinkORSoftieStand.getInstance().getWidth(),
						ColdDrinkORSoftieStand.getInstance().getHeight(),
						pointerPressX, pointerPressY)) {
					isRightTouch = true;
				}
				else if (WashingMachine.getInstance().isUnlocked() && Util.isInRect(
						WashingMachineCompletedTask.getInstance().getX(),
						WashingMachineCompletedTask.getInstance().getY(),
						WashingMachineCompletedTask.getInstance().getWidth(),
						WashingMachineCompletedTask.getInstance().getHeight(),
						pointerPressX, pointerPressY)) {
					isRightTouch = true;
				}
				else if (NewsPaperStand.getInstance().isUnlocked() && Util.isInRect(
						NewsPaperStand.getInstance().getX(),
						NewsPaperStand.getInstance().getY(),
						NewsPaperStand.getInstance().getWidth(),
						NewsPaperStand.getInstance().getHeight(),
						pointerPressX, pointerPressY)) {
					isRightTouch = true;
				}
				else if (MagzineStand.getInstance().isUnlocked() && Util.isInRect(
						MagzineStand.getInstance().getX(),
						MagzineStand.getInstance().getY(),
						MagzineStand.getInstance().getWidth(),
						MagzineStand.getInstance().getHeight(),
						pointerPressX, pointerPressY)) {
					isRightTouch = true;
				}
				else if (MocktailCounter.getInstance().isUnlocked() && Util.isInRect(
						MocktailCounter.getInstance().getX(),
						MocktailCounter.getInstance().getY(),
						MocktailCounter.getInstance().getWidth(),
						MocktailCounter.getInstance().getHeight(),
						pointerPressX, pointerPressY)) {
					isRightTouch = true;
				}
				else if (SwimmingCostumeStand.getInstance().isUnlocked() && Util.isInRect(
						SwimmingCostumeStand.getInstance().getX(),
						SwimmingCostumeStand.getInstance().getY(),
						SwimmingCostumeStand.getInstance().getWidth(),
						SwimmingCostumeStand.getInstance().getHeight(),
						pointerPressX, pointerPressY)) {
					isRightTouch = true;
				}
				else if(Util.isInRect(DustBin.getInstance().getX(),
						DustBin.getInstance().getY(),
						DustBin.getInstance().getWidth(),
						DustBin.getInstance().getHeight(),
						pointerPressX, pointerPressY)
				
			)
			{ 
					
					isRightTouch = true;	
				}
				else if (Util.isInRect(Couch1.getInstance().getX(),
						Couch1.getInstance().getY()-Couch1.getInstance().getHeight(),
						Couch1.getInstance().getWidth(),
						Couch1.getInstance().getHeight(), pointerPressX,
						pointerPressY)) {
					isRightTouch = true;
				}else if (Util.isInRect(Couch2.getInstance().getX(),
						Couch2.getInstance().getY()-Couch2.getInstance().getHeight(),
						Couch2.getInstance().getWidth(),
						Couch2.getInstance().getHeight(), pointerPressX,
						pointerPressY)) {
					isRightTouch = true;
				}
				else if (WashingMachine.getInstance().isUnlocked() && Util.isInRect(
						WashingMachine.getInstance().getX(),
						WashingMachine.getInstance().getY(),
						WashingMachine.getInstance().getWidth(),
						WashingMachine.getInstance().getHeight(),
						pointerPressX, pointerPressY)) {
					isRightTouch = true;
				}
				//For luggage meter
				else if (!isRightTouch) {
					for (int i = 0; i < GameConstantPosition.LUGGAGE_COUNTER_HEIGHT.length; i++) {
						// Luggage counter positions are in map space, so the current map scroll is
						// added before the test.
						if (com.garlevel.util.Util.isInRect(GameConstantPosition.LUGGAGE_COUNTER_X[i] +  Constants.mapXY.getMapX(),
								GameConstantPosition.LUGGAGE_COUNTER_Y[i] + Constants.mapXY.getmapY(),
								GameConstantPosition.LUGGAGE_COUNTER_WIDTH[i], GameConstantPosition.LUGGAGE_COUNTER_HEIGHT[i],
										pointerPressX, pointerPressY)) {
							isRightTouch = true;
							break;
						}
					}
					if (!isRightTouch) {
						// Cottages are scanned from the last one back, and the first hit ends the
						// scan. Either of a cottage's two clickable boxes counts.
						for (int i = CottageManager.getInstance().getCottages().size() - 1; i >= 0; i--) {
							Cottage cottage = (Cottage) CottageManager
									.getInstance().getCottages().elementAt(i);

							if (Util.isInRect(cottage.getCottageClickedX_1(),
									cottage.getCottageClickedY_1(),
									cottage.getCottageClickableWidth_1(),
									cottage.getCottageClickableHeight_1(),
									pointerPressX, pointerPressY)
									|| Util.isInRect(cottage
											.getCottageClickedX_2(), cottage
											.getCottageClickedY_2(), cottage
											.getCottageClickableWidth_2(),
											cottage.getCottageClickableHeight_2(),
											pointerPressX, pointerPressY)) {
								isRightTouch = true;
								break;
							}

						}
					}
				}

			}
		
		// A press that matched nothing is wrong. The HUD checks below can still cancel this.
		if (!isRightTouch) {
			isWrongTouch = true;
		}
		

		//For pause level menu
		
		
		if( Util.isInRect(pause_X, Constants.SCREEN_HEIGHT-Constants.PAUSE_BUTTON.getHeight(), Constants.PAUSE_BUTTON.getWidth(), Constants.PAUSE_BUTTON.getHeight(), pointerPressX, pointerPressY)){
			isRightTouch = false;
			isWrongTouch = false;
		}else if( Util.isInRect(0, 0, Constants.SCREEN_WIDTH, Constants.MENU_SQUARE_BUTTON.getHeight(), pointerPressX, pointerPressY)){
		
			isRightTouch = false;
			isWrongTouch = false;
		} else if( Util.isInRect(Constants.SCREEN_WIDTH - (Constants.POWER_ICON.getWidth()+Constants.SPEED_BOOST_PROGRESSBAR.getWidth()+Constants.POP_UP_PADDING), Hud.getInstance().getTrolleyBoostBarY(),
				Constants.POWER_ICON.getWidth()+Constants.SPEED_BOOST_PROGRESSBAR.getWidth()+Constants.POP_UP_PADDING,
				Constants.POWER_CIRCLE.getHeight()+Constants.SPEED_BOOST_BUTTON_VALUE_BAR.getHeight(), pointerPressX, pointerPressY)){
			isRightTouch = false;
			isWrongTouch = false;
		}else if( Util.isInRect(Hud.HUD_START_X, Hud.getInstance().getTrolleyBoostBarY(),
				Constants.POWER_ICON.getWidth()+Constants.SPEED_BOOST_PROGRESSBAR.getWidth()+Constants.POP_UP_PADDING,
				Constants.POWER_CIRCLE.getHeight()+Constants.SPEED_BOOST_BUTTON_VALUE_BAR.getHeight(), pointerPressX, pointerPressY)){
			
			
			isRightTouch = false;
			isWrongTouch = false;
		}
		else if(Kitchen.getInstance().pointerPressed(pointerPressX, pointerPressY)){
			isRightTouch = true;
			isWrongTouch = false;
		}
		
		if (isWrongTouch) {
			// The wrong-touch sound plays only if the press is still wrong after the HUD
			// overrides.
			SoundManager.getInstance().playSound(20);
		}
		
		// touchCounter restarts at zero on every press.
		touchCounter = 0;
	}
}
