/*
 * Runs the play screen of the resort game as one lazily created shared instance. It loads and
 * releases in-game resources a step at a time, advances the world each tick, paints it in depth
 * order and routes taps to reception, rooms, stands, luggage and the HUD. The static engineState
 * chooses how update, paint and the pointer methods behave: 0 is live play, 1 runs reset() behind
 * a loading window, 2 shows the pause container over a dimmed view, 4 and 6 show the day-complete
 * panel, and 5 gives input to the introduction menu first. load(), reset() and unLoadResoureces()
 * each do one numbered step per call, driven by gameloadCounter and ingameCounter, and reset's
 * last step zeroes both and switches to state 0, or to 2 when the app had been hidden. During play
 * totalfps is the day timer, counted down once per tick; the day ends on time-out or once enough
 * customers are housed, and checkGameWinCondition then grants gems and stores stand stock.
 */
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
import android.graphics.Canvas;
import com.garlevel.adssdk.Analytics;
import com.garlevel.algoritham.YPositionar;
import com.garlevel.fontstyle.FontStyleGenerator;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.powerups.PowerUps;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.view.DecorativeObjetcs;
import com.garlevel.resorttycoon.view.HotelDecoratives;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.util.GameActivity;
import com.garlevel.algoritham.InsertionSort;
import com.garlevel.miniframework.Container;
import com.garlevel.resorttycoon.menus.DayCompleteClass;
import com.garlevel.resorttycoon.utility.WashingMachinePendingTask;
import com.garlevel.resorttycoon.view.FeedBackEffect;
import com.garlevel.resorttycoon.view.LoadingEffect;
import com.garlevel.util.GameThread;
import android.util.Log;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.utility.XYPosition;
import com.garlevel.resorttycoon.view.CustomerLuggage;
import com.garlevel.resorttycoon.view.stands.GreenSaladStand;
import com.garlevel.resorttycoon.view.stands.SandwichStand;
import com.garlevel.resorttycoon.menus.RateUs;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.menus.NotEnoughCoinClass;
import com.garlevel.resorttycoon.utility.LevelCreator;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import com.garlevel.resorttycoon.menus.NewUpgradeParentMenu;
import com.garlevel.resorttycoon.menus.customisedMenu.GemsRewardCustomCtrlClass;
import com.garlevel.resorttycoon.utility.ElevatorWatingCustomer;
import com.garlevel.resorttycoon.view.effect.BlastEffectsType;
import com.garlevel.resorttycoon.view.effect.CollideEffectCircle;
import com.garlevel.resorttycoon.view.effect.CollideEffectSimpleDots;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.resorttycoon.view.BellyDancer;
import com.garlevel.resorttycoon.view.Elevator;
import com.garlevel.util.Resources;
import com.garlevel.resorttycoon.menus.FunAvtarSelectionMenu;
import com.garlevel.resorttycoon.menus.QuestSystemClass;
import com.garlevel.resorttycoon.utility.HotelMath;
import com.garlevel.resorttycoon.taskfactory.Task;

/**
 * Runs the in-game pause menu and paints each play frame, and receives customer-anger callbacks.
 *
 * Routes taps to the reception, cottages, washing machine and couches, and handles back presses
 * and the app being hidden, based on the static engineState.
 *
 * Runs one game screen chosen by engineState, and routes painting, sound and touch input for it.
 * States handled here are 0, 1, 2, 4, 5 and 6. Any other value, including the initial -1, paints
 * only the world and buttons and ignores touches. States 1 and 6 also ignore touches.
 *
 * Engine that places tutorial arrows for staff, customers and machines, and listens for angry
 * customers.
 */
public class ResortTycoonEngine     implements CustomerAngryListener{
	
	/**
	 * Happiness score that doubles as the level rating. Reset step 9 sets it to 100, and
	 * setLevelRating writes it and clamps negatives to 0. checkGameWinCondition turns it into gems
	 * at 10 percent, so 85 gives 85*10/100 = 8 gems by integer division. hideNotify and
	 * setObjectiveComplete treat 100 or more as the top score.
	 */
	private int                    customerhappiness=0;
	
	/**
	 * Tasks planned for the day. Reset step 18 copies this from HotelMath's total task count and
	 * compares it with the customer count to choose how many tasks each customer may generate.
	 */
	private static int         totalTaskApPerDey=0;
	/**
	 * Tasks per customer. Reset step 18 reads it only when the available room count is a multiple
	 * of 3 and divides the customer count evenly; it then picks between a 30 and a 25 percent
	 * timer cut.
	 */
	private static int         totalTaskApPerCustomer=0;


	/**
	 * Tariff total for the day. Reset step 6 sets it to 0 through setTotalTariff, and other code
	 * reads it through getTotalTariff.
	 */
	private int                     totalTariff=0;
	

	/**
	 * Left x of the pause button, set by reset step 0 to half of Constants.PADDING. The same value
	 * places the button in paintButton and drives the hit tests in isHandle and pointerRelease, so
	 * the drawn button and its touch area stay in line.
	 */
	private static int			pause_X = 0;
	
	/**
	 * Set by hideNotify once it has saved the finished day. A second hide while the day-complete
	 * panel is up then neither grants the bonus gems nor saves again. Reset step 5 clears it for
	 * the next day.
	 */
	private static boolean		saveDay		= false;

	/**
	 * True while a bonus level runs. In that case stand stock is not written back at the win, the
	 * quit button restores stock from the stored slots, and the timer is fixed at 60 plus 30
	 * seconds of frames. getTodaysEarnedGems doubles the count, and saveAndUpdateDay neither
	 * advances the day nor records a top score. Both unload paths clear it.
	 */
	private static boolean		bonusLevelStart 		= false;

	/**
	 * Set in update when the timer runs out or, outside bonus levels, when the housed-customer
	 * count reaches the per-level maximum. checkGameWinCondition does nothing until this is true,
	 * and reset step 5 clears it.
	 */
	private static boolean 		isDayOver	= false;

	/**
	 * Star count for the level. Reset step 6 sets it to 0; otherwise it is changed and read only
	 * through the static setter and getter.
	 */
	private static int 			totalStarPerlevel=0;

	public static final int 	TOTAL_DAY_AVARGE=5;
	public static final int     TOTAL_REVENUE_DAY=7;

	/**
	 * Press feedback flags set in isHandle: right paints a green circle and wrong a red one.
	 * setEngineState clears both, and update clears them when the feedback animation ends after
	 * the finger lifts.
	 */
	private static boolean           isRightTouch=false;
	private static boolean			isWrongTouch=false;
	
	/**
	 * The single instance, created on the first call to getInstance. The constructor is private,
	 * so every caller shares this object.
	 */
	private static ResortTycoonEngine engine;
	
	/**
	 * State that was active before the latest setEngineState call. setEngineState uses it to undo
	 * a switch to state 5 on day 1 of restaurants other than 0 and 1.
	 */
	private static int enginePreviousState;
	
	/**
	 * Position of the last press. pointerRelease compares the release with it in
	 * isfromPointerDragged, so a release more than Constants.DRAG_DIFF away on either axis counts
	 * as a drag. paintElemets centres the feedback circle on it.
	 */
	private int pointerPressX;
	private int pointerPressY;
	
	/**
	 * Top-left of the VIP car bitmap, copied from the line walker each tick while the car drives
	 * in or back out.
	 */
	private int carX;
	private int carY;
	/**
	 * Scratch value for the upgrade-number methods. getDecorativeItemUpgradeNo and
	 * getUnitUPgradeNO overwrite it at the start of each call, so its value only matters inside
	 * them.
	 */
	private int currentUPgare;
	/**
	 * Records whether the current release has found its target. pointerRelease,
	 * handlePointerRelease and isCouch2Handled share it, and the first two reset it before
	 * routing.
	 */
	boolean isHandled;
	/**
	 * Pause menu container, built in load step 12 by loadPauseContainer and released in unload
	 * step 7. setEngineState(2), paint and the pointer methods read it in state 2, so state 2
	 * needs load step 12 to have run first.
	 */
	private ScrollableContainer pauseContainer;
	/**
	 * True while the VIP car drives back to its start point after setVipCustomerEnter(false).
	 * paintElemets keeps drawing the car until update clears this flag at the end of that drive.
	 */
	private boolean removeCar;
	/**
	 * Step of the touch-feedback animation, used as the index into touchFeedback and
	 * touchFeedbackRadius. isHandle sets it to 0, and update raises it to 3 while the finger is
	 * down, then to 4 and 5 after release. At 5, update clears both flags and sets it back to 0 in
	 * the same tick, so the painted steps are 0 to 4 of the six entries.
	 */
	private int touchCounter;
	
	/**
	 * Profit of the current day. Reset step 9 sets it to 0, and saveAndUpdateDay stores it in the
	 * top scores and in the seven-day revenue.
	 */
	private float todaysProfit=0;
	/**
	 * Gems earned today, kept without the bonus doubling that getTodaysEarnedGems applies. Reset
	 * step 9 clears it.
	 */
	private int todaysEarnedGems=0;
	
	/**
	 * Per-item reject counts for the day. Reset step 9 sets all of them to 0; other code changes
	 * them through their setters.
	 */
	private int sandwichRejectCount=0;
	private int saladRejectCount=0;
	private int coldDrinkRejectCount=0;
	private int drinkRejectCount=0;
	private int costumeRejectCount=0;
	private int magzineRejectCount=0;
	
	/**
	 * Circle radius for each touchCounter step. Together with touchFeedback it makes the circle
	 * grow from 10 to 70 and shrink again while it fades.
	 */
	public static int[]          touchFeedbackRadius={10,30,70,70,30,10};
	/**
	 * Shared glow paints. Load step 1 gives yellowPaintForGlow a red colour and a
	 * LightingColorFilter that multiplies by red and adds nothing.
	 */
	public static Paint          greyPaintForGlow=new Paint();
	public static Paint          yellowPaintForGlow=new Paint();
	/**
	 * Current screen state, -1 until reset step 20 first selects 0 or 2. Change it through
	 * setEngineState so that the previous state, the feedback flags, the sound and the counters
	 * follow. Outside that method only the pause-menu quit handler assigns it directly.
	 */
	private static int          engineState=-1;
	/**
	 * The lobby is static, so all engine instances share one lobby.
	 * Static, so every engine instance shares one lobby and its luggage list.
	 */
	public static Lobby lobby=new Lobby();

	/**
	 * Counter cleared in reset step 5.
	 */
	public static int totalTas =0;
	/**
	 * Day timer in frames. Reset step 18 computes it, and update decrements it once per tick while
	 * it is 0 or more. getTotalSecond divides it by GameThread.FPS and getCurrentTime formats it.
	 * A value of 0 or less ends the day.
	 */
	public static int totalfps =0;

	/**
	 * Count of customers who paid the tariff; reset step 1 sets it to 0.
	 */
	private static  int tariffPaidCustomer=	0;
	/**
	 * Profit from sold items, cleared in reset step 0.
	 */
	private static float  earnedProfitFromItem= 0;
	/**
	 * Sold-item count kept as a float; reset step 5 clears it.
	 */
	private static float totalItemSoldCount=0;
	/**
	 * Two sets of six tint filters built in load step 1. Filter i multiplies by 150 plus i times
	 * Constants.RGB_UPGRADECOUNTER, and the red set keeps the red channel at 255. Both unload
	 * paths empty the entries and set the red array to null.
	 */
	public  static ColorFilter[] colorFilterWithRedAlphaTint=null;
	public  static ColorFilter[]colorFilterWithGreyAlphaTint=null;
	
	/**
	 * Draw list of YPositionar objects. refreshLayering clears it and refills it in sorted order,
	 * and paintElemets walks it in that order.
	 */
	private Vector paintedElement=new Vector();
	
	/**
	 * Satisfaction and patience totals, both set to 0 in reset step 10.
	 */
	public static int      totalSatisfaction=0;
	public static int      totalPatinenceTime=0;

	/**
	 * Font size of the pulsing text shown while isShowAwsomeText is set. setShowAwsomeText starts
	 * it at Constants.PADDING, and paint grows it to the size of font style 33, holds it, then
	 * shrinks it to 0 or below. paintElemets applies it to font style 0x21, which is the same
	 * style, and restores the original size afterwards.
	 */
	private static int SIZE = 10;
	/**
	 * Step index for load and unLoadResoureces. Both methods advance this same counter, so a load
	 * must finish before an unload starts. Reset step 20, unload step 20 and setEngineState(-1)
	 * set it back to 0.
	 */
	private static int         gameloadCounter =0;
	/**
	 * Step index for reset, advanced by one per call. Reset step 20 and setEngineState(-1) set it
	 * back to 0, and switching to state 1 restarts it.
	 */
	private static int         ingameCounter =0;
	
	/**
	 * Pause card and button bitmaps, built in load step 11. That step only fills them while the
	 * card is null, so later loads reuse the first result.
	 */
	private static  Bitmap  pauseCardImg    =null;

	private static Bitmap pauseBUttonImg    =null;

	private static Bitmap pausePressedBUttonImg            =null;
	
	public static boolean showFPS =false;
	
	/**
	 * Feedback effects added through addEffect. update ticks every entry in states 0 and 5, and
	 * reset step 16 empties the list.
	 */
	private Vector effectVect =new Vector();
	
	/**
	 * Smiley animation, loaded from /smiley.GT in load step 3 and unloaded in unload step 0;
	 * getSmily hands it to other code.
	 */
	private GTantra smily =new GTantra();
	
	/**
	 * Win effect group, loaded from /win.effect in load step 3. Both unload paths set it to null,
	 * and a failed load leaves the previous value in place.
	 */
	private EffectGroup winPowerups =new EffectGroup();
	public static Paint paintObject = new Paint();
	/**
	 * Day length in whole seconds as a string. Reset step 0 empties it and step 19 sets it once
	 * the timer is final.
	 */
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
	
	/**
	 * Alpha per touchCounter step, so the circle fades in from 50 to 150 and out again.
	 */
	private int [] touchFeedback ={50,100,150,150,100,50};
	
	/**
	 * Objective flag, cleared in reset step 9. Setting it true shows the pulsing text when
	 * happiness is 100 or more or the housed count has reached the per-level maximum.
	 */
	private boolean objectiveComplete =false;
	/**
	 * True from setVipCustomerEnter(true) until setVipCustomerEnter(false). While it is true,
	 * update drives the car along the entry line and counts carEnterCount after the car arrives.
	 */
	private boolean isVipCustomerEnter =false;
	
	
	
	
	/**
	 * Path walker for the VIP car. setVipCustomerEnter starts it on the entry or exit line, and
	 * update advances it by twice Constants.PADDING per tick.
	 */
	private LineWalker line =new LineWalker();
	
	
	/**
	 * Flags for the pulsing text. isZoomIn switches the animation from growing and holding to
	 * shrinking, and awasomeTextCounter counts the frames held, up to Constants.IDLE_TIME.
	 */
	private boolean isShowAwsomeText =false;
	
	private boolean isZoomIn=false;
	private int awasomeTextCounter =0;
	
	public static final int TIMER_ALERT_TIME =10;
	public static final int REWARDED_GEMS =5;
	
	/**
	 * Task count planned for the day, cleared in reset step 1 and computed in step 18.
	 */
	int totalTaskInADay =0;
	
	
	/**
	 * Ticks spent in state 4 with no background sound playing; at 30, update starts the specific
	 * sound once. setEngineState(4) and reset step 6 set it to 0.
	 */
	private    static int 	 			playSplashCounter			=0;
	
	 
	/**
	 * This flag is static, so all engine instances share one value.
	 * When set, lets a day-one release reach handlePointerRelease even while no help is showing.
	 */
	static boolean isHandlePOinterRelease = false;
	
	
	/**
	 * Return codes of setCurrencyState: -1 means affordable, 0 means the coins cover the price but
	 * not the stock needed to start the day, 1 means too few gems and 2 too few coins.
	 */
	public static final int   CURRENCY_AVILABLE= -1;
	public static final int  COIN_CURRENCY_NOT_AVILABLE_TO_START_DAY= 0;
	public static final int GEMS_NOT_ENOUGH= 1;
	public static final int COINS_NOT_ENOUGH= 2;
	
	/**
	 * Two-digit minutes and seconds of the timer, written by getCurrentTime.
	 */
	String _min ="";
	String _sec ="";
	/**
	 * Number of ratings averaged so far by calculateLevelRating; reset step 9 sets it to 1.
	 */
	private int totalTime=1;
	
	/**
	 * Once set, the end-of-day room release in checkGameWinCondition does not run again; reset
	 * step 5 clears it.
	 */
	public  boolean fixBug=false;
	/**
	 * Set by other code when returning from the win screen. Load step 0 then unloads the preview
	 * and upgrade menus, and reset step 20 clears it.
	 */
	public static boolean isFromWinScreen =false;
	
	/**
	 * Set through setIsBoosterEffectPlayed. On day five, update waits for it before showing help
	 * 64 at the speed boost bar.
	 */
	private boolean isBoosterEffectPlayed=false;
	/**
	 * True between press and release. While it is set, update holds the feedback animation at step
	 * 3.
	 */
	boolean isPointerpressed=false;
	/**
	 * Running sum of ratings in calculateLevelRating, set to 100 in reset step 9.
	 */
	private int levelRating=100;
	/**
	 * Makes the next calculateLevelRating call start a new average instead of adding to the old
	 * one; reset step 1 sets it.
	 */
	private boolean isFirstTime=true;
	/**
	 * Set by setForceHelp when a task branch either placed an arrow or found a click already
	 * pending on the unit. When it stays false, the method falls back to reception, room or couch
	 * arrows.
	 */
	boolean isHandle=false;
	/**
	 * Guard so that saveAndUpdateDay saves at most once per day; reset step 1 clears it.
	 */
	private boolean isSaveState=false;
	/**
	 * Unit table slot chosen in getUnitUPgradeNO, or -1 when no unit type matched.
	 */
	private int ITEM_ID=0;
	/**
	 * Ticks the VIP car has stood at the end of its entry line. isCarEnter reports arrival only
	 * once this exceeds 10.
	 */
	private int carEnterCount=0;
	
	
	
	/**
	 * Private, so the single instance can only come from getInstance.
	 */
	private ResortTycoonEngine(){
	}
	
	
	 
	/**
	 * Decides each tick whether the finished day can be closed, and returns at once while the day
	 * is still running or the hero is in state 3 or 2. The day counts as won only when no occupied
	 * room lacks a task, no task is on screen, every customer is in state 10 now or was just
	 * before, the lobby is empty and the reception counter is free. The first time all of this
	 * holds and the HUD has finished, it grants gems, saves stand stock and marks the hero as
	 * winner.
	 */
	private void checkGameWinCondition() {
		boolean isGameWin = true;
	
		if( !isDayOver || Hero.getInstance().getCurrentState()==3 || Hero.getInstance().getCurrentState()==2 ){
			return ;
			
		}
		for(int i=0;i<CottageManager.getInstance().getCottages().size();i++){
			Cottage cottage=(Cottage)CottageManager.getInstance().getCottages().elementAt(i);
			
			if(cottage.isOccupied() && cottage.getTask()==null){
				isGameWin=false;
				break;
				
			} 
		}
		
		if(isGameWin && TaskGeneration.getInstance().getTotalTasksOnScreen()>0){
			isGameWin=false;
		}
		
		// A customer blocks the win unless its current or previous state is 10; an empty customer
		// list passes this check.
		for(int i=0;i<CustomerGenerateion.getCustomerVector().size();i++){
			
			Customer   currentCustomer=(Customer)CustomerGenerateion.getCustomerVector().elementAt(i);
			
			if(currentCustomer.getCurrentState() != 10 && currentCustomer.getPreviousState() != 10){
				isGameWin=false;
				break;
			}
		}
		if(!lobby.getCustomerInLobbyVect().isEmpty()){
			isGameWin=false;
		}
		
			if(HotelReception.getInstance().isCounterOccupy()){
				isGameWin=false;
			}
		
		// With nothing blocking and no customers left, occupied rooms without a task are released.
		// The flag set below keeps this block from repeating until reset step 5.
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
			// Rewards are booked only when no HUD reward is pending, one of the two HUD counters
			// has finished, and the hero is not yet marked as winner. setGameWin(true) below makes
			// this block run a single time per day.
			if(Hud.getInstance().getRewardVector().isEmpty()
					&& (Hud.getInstance().isHudMoveCounterCompleteCustomer() || Hud.getInstance().isHudMoveCounterCompleteTimer()) && !Hero.getInstance().isGameWin()){
				// Ten percent of happiness, rounded down: happiness 100 gives 10 gems and 47 gives
				// 4.
				int rewardgems = getCustomerhappiness()*10/100;
				ShopSerialize.setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() + rewardgems);
				setTodaysEarnedGems(getTodaysEarnedGems() +  rewardgems);
				// Outside bonus levels, the remaining stand stock is saved in restaurant slots 0
				// sandwich, 1 salad, 2 cold drink, 3 magazine, 4 costume, 5 mocktail and 6
				// newspaper. The quit handler in loadPauseContainer reads these same slots back
				// during a bonus level.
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
	 * Leaves room-picking mode and closes the door of every room that is neither occupied nor
	 * locked. Most tap handlers call it after routing the hero, so a tap elsewhere cancels a
	 * pending room choice.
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
		// A price equal to the balance counts as enough; any priceType other than 0 or 1 returns
		// false.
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
	 * Runs at press time and classifies the touch for feedback only; the actual action happens on
	 * release. It stores the press point, then tests the tappable objects in a fixed order and
	 * stops at the first hit, setting isRightTouch. A miss sets isWrongTouch and plays the
	 * wrong-click sound. HUD areas cancel both flags so no circle is drawn over them.
	 */
	private void isHandle(int pointerPressX, int pointerPressY) {
		this.pointerPressX= pointerPressX;this.pointerPressY= pointerPressY;
		isRightTouch = false;
		isWrongTouch = false;
		
		
			// The trolley front view gets the press unless the player is choosing a room.
			if(!CottageManager.isSetAlpha()){
			TrolleyFrontView.getInstance().pointerPressed(pointerPressX,
					pointerPressY);
			}
			
			// In restaurant 3 the swimming pool is tested first, then any active power-up. The
			// checks below run only when neither of them took the press.
			if (ResortTycoonCanvas.getRestaurantID() == 3
					&& SwimmingPool.getInstance().pointerPressed(
							pointerPressX, pointerPressY)) {
				isRightTouch = true;
			}
			else if(  PowerUpsManager .getPower()!=null && PowerUpsManager.getPower().isPointerPressed(pointerPressX, pointerPressY)){
				isRightTouch = true;
			}else {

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
						if (com.garlevel.util.Util.isInRect(GameConstantPosition.LUGGAGE_COUNTER_X[i] +  Constants.mapXY.getMapX(),
								GameConstantPosition.LUGGAGE_COUNTER_Y[i] + Constants.mapXY.getmapY(),
								GameConstantPosition.LUGGAGE_COUNTER_WIDTH[i], GameConstantPosition.LUGGAGE_COUNTER_HEIGHT[i],
										pointerPressX, pointerPressY)) {
							isRightTouch = true;
							break;
						}
					}
					if (!isRightTouch) {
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
		
		// Anything not recognised above counts as a wrong touch for now; the HUD checks below can
		// still cancel it.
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
			SoundManager.getInstance().playSound(SoundManager.WRONG_CLCIK_SOUND);
		}
		
		// Restarts the feedback animation at its first step for the new press.
		touchCounter = 0;
	}

    /**
     * Builds the pause menu from /pause.menuex and wires its buttons. Font slot 0 and image slots
     * 0 to 2 are set just before the container is loaded with the sizes 320 and 240 and the screen
     * size. Load step 12 calls this method, and setEngineState(2) later rewrites the texts of
     * controls 2, 4, 5 and 6.
     */
    private void loadPauseContainer() {
        ResourceManager.getInstance().setFontResource(0, Constants.HUD_NUMBER_FONT);
        ResourceManager.getInstance().setImageResource(0, pauseCardImg);
        ResourceManager.getInstance().setImageResource(1, pauseBUttonImg);
        ResourceManager.getInstance().setImageResource(2, pausePressedBUttonImg);
        try {
            pauseContainer = Util.loadContainer(GTantra.getFileByteData("/pause.menuex", ResortTycoonActivity.getInstance_2()), 320, 240, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
            pauseContainer.setEventManager(new EventManager() {

                @Override
                public void event(Event event) {
                    // Only event id 4 is acted on, routed by the id of the control that raised it.
                    // Any other control id reaches the default branch and does nothing.
                    if (event.getEventId() == 4) {
                        switch (event.getSource().getId()) {
                            case 4:
                                // resume
                                Util.findControl(pauseContainer, 4).setSetBGSElImag(true);
                                // Resuming turns ads off, clears the hidden flag set while the app
                                // was out of view, and returns to play. In restaurant 1, the
                                // washing machine notice hidden by setEngineState(2) is shown
                                // again.
                                GameActivity.disableAdvertise();
                                ResortTycoonCanvas.isHideNotifyCallled = false;
                                SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                                setEngineState(0);
                                if (WashingMachine.getInstance().isUnlocked() && ResortTycoonCanvas.getRestaurantID() == 1) {
                                    WashingMachine.getInstance().showNotify();
                                }
                                break;
                            case 5:
                                // sound toggle
                                Util.findControl(pauseContainer, 5).setSetBGSElImag(true);
                                SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                                // The label is swapped along with the toggle: coming from off it
                                // shows text 46, otherwise text 47.
                                if (SoundManager.getInstance().isSoundOff()) {
                                    SoundManager.getInstance().soundSwitchToggle();
                                    ((TextControl) Util.findControl(pauseContainer, 5)).setText(LocalizedText.getGameLaguageText(46));
                                } else {
                                    SoundManager.getInstance().soundSwitchToggle();
                                    ((TextControl) Util.findControl(pauseContainer, 5)).setText(LocalizedText.getGameLaguageText(47));
                                }
                                break;
                            case 6:
                                // quit
                                engineState = -1;
                                Util.findControl(pauseContainer, 6).setSetBGSElImag(true);
                                // Logs the quit with five keys whose values follow in the same
                                // order: user id, launch count, current game day, session days and
                                // physical day.
                                Analytics.logEventWithData("Pause-Quit Pressed", new String[]{"user id", "launch count", "game day", "Session Days",
                                					"Physical day"},
                                        new String[]{FlurryAnalyticsData.getInstance().getUserID(),
                                                	"" + FlurryAnalyticsData.getInstance().getLaunchCounter(),
                                                	"" + ResortTycoonCanvas.getcurrentRestorant().getCuranetDay(),
                                                	"" + FlurryAnalyticsData.getInstance().getSessionDays(),
                                                	"" + FlurryAnalyticsData.getInstance().getPhysicalDay()});

                                GameActivity.disableAdvertise();
                                ResortTycoonCanvas.isHideNotifyCallled = false;
                                // return trolley items to their stands, or restore the saved stock after a bonus level
                                if (!ResortTycoonEngine.isBonusLevelStart()) {
                                        // Outside bonus levels, every item on the trolley goes
                                        // back to its stand by adding one to that stand's stock.
                                        // Item types with no branch here, such as luggage, are
                                        // dropped when the trolley is cleared below.
                                        if (!Trolley.getInstance().isTrolleyEmpty()) {
                                                for (int i = 0; i < Trolley.getInstance()
                                                                .getTrollyObject().size(); i++) {
                                                        TrollyItems trollyItems = (TrollyItems) Trolley
                                                                        .getInstance().getTrollyObject()
                                                                        .elementAt(i);
                                                        if (trollyItems.getItemType() == TrollyItems.MAGZINE_ITEM) {
                                                                MagzineStand
                                                                                .getInstance()
                                                                                .setCurrentStockCount(
                                                                                                MagzineStand
                                                                                                                .getInstance()
                                                                                                                .getCurrentStockCount() + 1);

                                                        } else if (trollyItems.getItemType() == TrollyItems.COLDRINK_OR_SOFTIE_ITEM) {
                                                                ColdDrinkORSoftieStand
                                                                                .getInstance()
                                                                                .setCurrentStockCount(
                                                                                                ColdDrinkORSoftieStand
                                                                                                                .getInstance()
                                                                                                                .getCurrentStockCount() + 1);
                                                        } else if (trollyItems.getItemType() == TrollyItems.MOCKTAIL_ITEM) {
                                                                MocktailCounter
                                                                                .getInstance()
                                                                                .setCurrentStockCount(
                                                                                                MocktailCounter
                                                                                                                .getInstance()
                                                                                                                .getCurrentStockCount() + 1);
                                                        } else if (trollyItems.getItemType() == TrollyItems.SANDWICH_PROCESSED_ITEM) {
                                                                Kitchen.getInstance()
                                                                                .getSandwichStand()
                                                                                .setCurrentStockCount(
                                                                                                Kitchen.getInstance()
                                                                                                                .getSandwichStand()
                                                                                                                .getCurrentStockCount() + 1);
                                                        } else if (trollyItems.getItemType() == TrollyItems.SALAD_PROCESSED_ITEM) {
                                                                Kitchen.getInstance()
                                                                                .getGreenSaladStand()
                                                                                .setCurrentStockCount(
                                                                                                Kitchen.getInstance()
                                                                                                                .getGreenSaladStand()
                                                                                                                .getCurrentStockCount() + 1);
                                                        } else if (trollyItems.getItemType() == TrollyItems.NEWSPAPER_ITEM) {
                                                                NewsPaperStand
                                                                                .getInstance()
                                                                                .setCurrentStockCount(
                                                                                                NewsPaperStand
                                                                                                                .getInstance()
                                                                                                                .getCurrentStockCount() + 1);
                                                        } else if (trollyItems.getItemType() == TrollyItems.SWIMMING_CUSTUME_ITEM) {
                                                                SwimmingCostumeStand
                                                                                .getInstance()
                                                                                .setCurrentStockCount(
                                                                                                SwimmingCostumeStand
                                                                                                                .getInstance()
                                                                                                                .getCurrentStockCount() + 1);
                                                        }
                                                }
                                        }
                                } else {
                                        // During a bonus level, each stand is set back to the
                                        // stock saved in the restaurant slots, using the slot
                                        // numbers that checkGameWinCondition writes.
                                        MagzineStand
                                                        .getInstance()
                                                        .setCurrentStockCount(
                                                                        ResortTycoonCanvas
                                                                                        .getcurrentRestorant()
                                                                                        .getUnitCurrentStock()[3]);
                                        NewsPaperStand
                                                        .getInstance()
                                                        .setCurrentStockCount(
                                                                        ResortTycoonCanvas
                                                                                        .getcurrentRestorant()
                                                                                        .getUnitCurrentStock()[6]);
                                        ColdDrinkORSoftieStand
                                                        .getInstance()
                                                        .setCurrentStockCount(
                                                                        ResortTycoonCanvas
                                                                                        .getcurrentRestorant()
                                                                                        .getUnitCurrentStock()[2]);
                                        SwimmingCostumeStand
                                                        .getInstance()
                                                        .setCurrentStockCount(
                                                                        ResortTycoonCanvas
                                                                                        .getcurrentRestorant()
                                                                                        .getUnitCurrentStock()[4]);
                                        Kitchen.getInstance()
                                                        .getGreenSaladStand()
                                                        .setCurrentStockCount(
                                                                        ResortTycoonCanvas
                                                                                        .getcurrentRestorant()
                                                                                        .getUnitCurrentStock()[1]);
                                        Kitchen.getInstance()
                                                        .getSandwichStand()
                                                        .setCurrentStockCount(
                                                                        ResortTycoonCanvas
                                                                                        .getcurrentRestorant()
                                                                                        .getUnitCurrentStock()[0]);
                                        MocktailCounter
                                                        .getInstance()
                                                        .setCurrentStockCount(
                                                                        ResortTycoonCanvas
                                                                                        .getcurrentRestorant()
                                                                                        .getUnitCurrentStock()[5]);

                                }
                                // The trolley is emptied only after its items have been counted
                                // back.
                                Trolley.getInstance().removeAllElements();
                                SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                                // On day one of restaurant 0 the canvas goes to state 6, otherwise
                                // to state 4. In both cases a chosen fun avatar is dropped and the
                                // hero graphics are reloaded.
                                if( ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_ONE && ResortTycoonCanvas.getRestaurantID() == 0){
                                	ResortTycoonCanvas.getInstance().setCanvasState(6);
                                	if(ResortTycoonCanvas.getSelectedFunAvtar() != -1){
                                		ResortTycoonCanvas.setSelectedFunAvtar(-1);
                                		Hero.getInstance().loadHeroTantra();
                                	}
                                }else{
                                	ResortTycoonCanvas.getInstance().setCanvasState(4);
                                	
                                	if(ResortTycoonCanvas.getSelectedFunAvtar() != -1){
                                		ResortTycoonCanvas.setSelectedFunAvtar(-1);
                                		Hero.getInstance().loadHeroTantra();
                                	}
                                }
                        // The quit case has no break and falls into this branch, which does
                        // nothing more.
                        default:
                                break;
                        }

                    }
                }
            });
        }catch (Exception e) {
                // A load failure is only printed, so pauseContainer keeps whatever value it had
                // before this call.
                e.printStackTrace();
        }

    }

    /**
     * Draws the pause button only during live play, aligned to the bottom edge of the screen at
     * pause_X.
     */
    private void paintButton(Canvas canvas, Paint paint) {
        if (engineState == 0) {
            GraphicsUtil.drawBitmap(canvas, Constants.PAUSE_BUTTON.getImage(), pause_X, Constants.SCREEN_HEIGHT - Constants.PAUSE_BUTTON.getHeight(), 0, paint);
        }
    }

    /**
     * Paints the depth-sorted scene list, the HUD, power-ups, touch circles, pulsing text, the VIP
     * car and resort-specific extras. Where the HUD sits in the stack depends on state: with room
     * 5 open it goes under the scene, otherwise over it. At introduction step 64 in state 5,
     * everything except the HUD is painted under a gradient at alpha 170, and the HUD is painted
     * above it.
     */
    private void paintElemets(Canvas canvas, Paint paint) {
        // In canvas state 14, outside state 4 and with room 5 open, the HUD is painted first so
        // the scene can cover it. At introduction step 64 it is painted after the gradient
        // instead.
        if (ResortTycoonCanvas.getCanvasState() == 14 && engineState != 4 && Hud.getInstance().isRoom_5_Open()) {
            if(!(engineState == 5 && HotelIntroductionMenu.getInstance().getIndexID() == 64)){
                Hud.getInstance().paint(canvas, paint);
            }

            if(PowerUpsManager.getPower() != null && PowerUps.isShowPowerInHud()){
                PowerUpsManager.getPower().showPowerBoosterInHud(canvas, paint);
            }
        }

        // Draws in the order left by refreshLayering. Each branch checks the unlock state again so
        // a locked unit stays invisible, and Couch2 follows Couch1's lock just as refreshLayering
        // inserts the two together.
        for (int i = 0; i < paintedElement.size(); i++) {
            YPositionar playerYPositionar = (YPositionar) paintedElement.elementAt(i);

          if (playerYPositionar instanceof Customer) {
                ((Customer) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof DecorativeObjetcs) {
                ((DecorativeObjetcs) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof Hero) {
                ((Hero) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof WashingMachine	&& WashingMachine.getInstance().isUnlocked()) {
                ((WashingMachine) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof Kitchen && Kitchen.getInstance().isUnlocked()) {
                ((Kitchen) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof ColdDrinkORSoftieStand
                            && ColdDrinkORSoftieStand.getInstance().isUnlocked()) {
                ((ColdDrinkORSoftieStand) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof Lobby) {
                ((Lobby) playerYPositionar).paintLobby(canvas, paint);
            } else if (playerYPositionar instanceof NewsPaperStand && NewsPaperStand.getInstance().isUnlocked()) {
                ((NewsPaperStand) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof MagzineStand	&& MagzineStand.getInstance().isUnlocked()) {
                ((MagzineStand) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof SwimmingCostumeStand && SwimmingPool.getInstance().isUnlocked()) {
                ((SwimmingCostumeStand) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof MocktailCounter	&& MocktailCounter.getInstance().isUnlocked()) {
                ((MocktailCounter) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof Couch1 && Couch1.getInstance().isUnlocked()) {
                ((Couch1) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof Couch2
                            && Couch1.getInstance().isUnlocked()) {
                ((Couch2) playerYPositionar).paint(canvas, paint);
            }
            else if (playerYPositionar instanceof HotelReception) {
                ((HotelReception) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof WashingMachineCompletedTask) {
                ((WashingMachineCompletedTask) playerYPositionar).paint(canvas, paint);
            } else if(playerYPositionar instanceof SwimmingPool && SwimmingPool.getInstance().isUnlocked()) {
                SwimmingPool.getInstance().paint(canvas, paint);
            }
        }
        // touch feedback and text drawn below the gradient overlay for intro step 64
        if (engineState == 5 && HotelIntroductionMenu.getInstance().getIndexID() == 64) {
            PowerUpsManager.getInstance().paint(canvas, paint, Constants.mapXY.getMapX(), Constants.mapXY.getmapY());
            // The shared paint's alpha is saved and restored, because setAlpha below would
            // otherwise carry over into every later draw on this paint.
            int alpha = paint.getAlpha();

            if (isRightTouch) {
                paint.setColor(0x7F00FF00);
                // Alpha and radius come from the same step: at touchCounter 2 the circle has alpha
                // 150 and radius 70. The colour's own alpha is replaced by that value.
                paint.setAlpha(touchFeedback[touchCounter]);
                GraphicsUtil.fillArcUtil(canvas, pointerPressX, pointerPressY,
                        touchFeedbackRadius[touchCounter], touchFeedbackRadius[touchCounter], 0, 360, paint);
            } else if (isWrongTouch) {
                paint.setColor(0x7FFF0000);
                paint.setAlpha(touchFeedback[touchCounter]);
                GraphicsUtil.fillArcUtil(canvas, pointerPressX, pointerPressY,
                        touchFeedbackRadius[touchCounter], touchFeedbackRadius[touchCounter], 0, 360, paint);
            }
            paint.setAlpha(alpha);
            // Font style 0x21 is shared, so its size is saved, set to SIZE only for the pulsing
            // text, and restored afterwards.
            int font_Size = FontStyleGenerator.getInst().getFontStyle(0x21).getFontSize();
            if (isShowAwsomeText) {
                FontStyleGenerator.getInst().getFontStyle(0x21).setFontSize(SIZE);
                Constants.HUD_NUMBER_FONT.setColor(0x21);
                Constants.HUD_NUMBER_FONT.drawString(canvas, LocalizedText.getGameLaguageText(203), Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1, 272, paint);
            }
            FontStyleGenerator.getInst().getFontStyle(0x21).setFontSize(font_Size);
            // The gradient comes after everything else in this step-64 block, so it darkens the
            // scene, power-ups and feedback, while the HUD painted below stays bright.
            ResortTycoonCanvas.getInstance().paintGraident(canvas, paint, 170);
        }

        // Second HUD pass: the HUD is painted here when room 5 is closed, or at introduction step
        // 64. Rewards are painted on top whenever this block runs.
        if (ResortTycoonCanvas.getCanvasState() == 14 && engineState != 4) {
            if(!(Hud.getInstance().isRoom_5_Open())){
                Hud.getInstance().paint(canvas, paint);
            }else if((engineState == 5 && HotelIntroductionMenu.getInstance().getIndexID() == 64)){
                Hud.getInstance().paint(canvas, paint);
            }
            Hud.getInstance().paintReward(canvas, paint);
        }

        // Outside step 64, the power-ups and the pulsing text are painted here, above the HUD.
        if(!(engineState == 5 && HotelIntroductionMenu.getInstance().getIndexID() == 64)){
            PowerUpsManager.getInstance().paint(canvas, paint, Constants.mapXY.getMapX(), Constants.mapXY.getmapY());
            int font_Size = FontStyleGenerator.getInst().getFontStyle(0x21).getFontSize();
            if (isShowAwsomeText) {
                FontStyleGenerator.getInst().getFontStyle(0x21).setFontSize(SIZE);
                Constants.HUD_NUMBER_FONT.setColor(0x21);
                Constants.HUD_NUMBER_FONT.drawString(canvas, LocalizedText.getGameLaguageText(203), Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1, 272, paint);
            }
            FontStyleGenerator.getInst().getFontStyle(0x21).setFontSize(font_Size);
        }
        //only for Egypt resturant
        if(ResortTycoonCanvas.getRestaurantID() == 3) {
            HotelDecoratives.getInstance().paintBigTreeForEgyptResrt(canvas, paint);
            if(SwimmingPool.getInstance().isUnlocked()){
                SwimmingPool.getInstance().paintCamelRide(canvas, paint);
            }
        }
        // Outside step 64, the touch circle is drawn late so it lies above both scene and HUD.
        if(!(engineState == 5 && HotelIntroductionMenu.getInstance().getIndexID() == 64)){
       		int alpha = paint.getAlpha();
            if (isRightTouch) {
                paint.setColor(0x7F00FF00);
                paint.setAlpha(touchFeedback[touchCounter]);
                GraphicsUtil.fillArcUtil(canvas, pointerPressX, pointerPressY,
                                touchFeedbackRadius[touchCounter], touchFeedbackRadius[touchCounter], 0, 360, paint);
            } else if (isWrongTouch) {
                paint.setColor(0x7FFF0000);
                paint.setAlpha(touchFeedback[touchCounter]);
                GraphicsUtil.fillArcUtil(canvas, pointerPressX, pointerPressY,
                                touchFeedbackRadius[touchCounter], touchFeedbackRadius[touchCounter], 0, 360, paint);
            }
            paint.setAlpha(alpha);
       	}
            // The trolley front view is hidden while a room is being chosen.
            if(!(CottageManager.isSetAlpha())){
                TrolleyFrontView.getInstance().paint(canvas, paint, Constants.mapXY.getMapX(), Constants.mapXY.getmapY());
            }

            // The car is drawn while it drives in and while it drives back out, with the VIP tag
            // at a fixed offset from the car.
            if(isVipCustomerEnter || removeCar){
                GraphicsUtil.drawBitmap(canvas, Constants.VIP_CAR_IMG.getImage(), carX, carY, 0, paint);
                paintVipTag(canvas, paint, carX + GameConstantPosition.vipTagXy[0],  carY + GameConstantPosition.vipTagXy[1]);

            }

        // Restaurant 3 shows the collected-power popup here when the power is not displayed in the
        // HUD.
        if(ResortTycoonCanvas.getRestaurantID() == 3){
            if(PowerUpsManager.getPower() != null && PowerUpsManager.getPower().isCollected() && (!PowerUps.isShowPowerInHud())){
                PowerUpsManager.getPower().showCollectedPowerPopup(canvas, paint);
            }
        }
    }

    // Rebuilds the draw list, keeping every visible element sorted by its Y position.
    private       void refreshLayering(){
        // Rebuilt from scratch on every call. update calls it each tick in states 0 and 5, so
        // objects that appear, move or unlock are sorted afresh.
        paintedElement.removeAllElements();
        
         for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
                YPositionar positionar = (YPositionar) CustomerGenerateion.getCustomerVector().elementAt(i);
                // Each insert places the object by its Y in the already sorted list, so the list
                // stays ordered without a separate sort pass.
                InsertionSort.getInstance().insertTosortedPosition(positionar, paintedElement);
          }
        
         for (int i = 0; i < lobby.getCustomerInLobbyVect().size(); i++) {
              YPositionar positionar = (YPositionar) lobby.getCustomerInLobbyVect().elementAt(i);
              InsertionSort.getInstance().insertTosortedPosition(positionar, paintedElement);
        }
        
         // The hero, reception and lobby are always in the list; units join only while unlocked.
         InsertionSort.getInstance().insertTosortedPosition(Hero.getInstance(), paintedElement);
        
        if(WashingMachine.getInstance().isUnlocked()){
          InsertionSort.getInstance().insertTosortedPosition(WashingMachine.getInstance(), paintedElement);
        }
        
        // Couch2 is added under Couch1's unlock state, matching the check in paintElemets.
        if(Couch1.getInstance().isUnlocked()){
             InsertionSort.getInstance().insertTosortedPosition(Couch1.getInstance(), paintedElement);
             InsertionSort.getInstance().insertTosortedPosition(Couch2.getInstance(), paintedElement);
        }
         
          if(Kitchen.getInstance().isUnlocked()){
              InsertionSort.getInstance().insertTosortedPosition(Kitchen.getInstance(), paintedElement);
        }
         
        if(ColdDrinkORSoftieStand.getInstance().isUnlocked()){
          InsertionSort.getInstance().insertTosortedPosition(ColdDrinkORSoftieStand.getInstance(), paintedElement);
        }
        
        if(NewsPaperStand.getInstance().isUnlocked()){
          InsertionSort.getInstance().insertTosortedPosition(NewsPaperStand.getInstance(), paintedElement);
        }
        
          if(MagzineStand.getInstance().isUnlocked()){
          InsertionSort.getInstance().insertTosortedPosition(MagzineStand.getInstance(), paintedElement);
        }
        
        if(SwimmingCostumeStand.getInstance().isUnlocked()){
          InsertionSort.getInstance().insertTosortedPosition(SwimmingCostumeStand.getInstance(), paintedElement);
        }
        
         InsertionSort.getInstance().insertTosortedPosition(HotelReception.getInstance(), paintedElement);
         
         if(WashingMachine.getInstance().isUnlocked()){
             InsertionSort.getInstance().insertTosortedPosition(WashingMachineCompletedTask.getInstance(), paintedElement);
         }
     
        InsertionSort.getInstance().insertTosortedPosition(lobby, paintedElement);  
        
        // The pool joins when either the pool or the costume stand is unlocked, but paintElemets
        // draws it only when the pool itself is unlocked.
        if(SwimmingPool.getInstance().isUnlocked() || SwimmingCostumeStand.getInstance().isUnlocked()){
          InsertionSort.getInstance().insertTosortedPosition(SwimmingPool.getInstance(), paintedElement);
        }
        
        if(MocktailCounter.getInstance().isUnlocked()){
          InsertionSort.getInstance().insertTosortedPosition(MocktailCounter.getInstance(), paintedElement);
        }
       
        // Decorative objects are depth-sorted only in restaurant 2. For the other restaurants,
        // paint draws them through paintAllObjects, which it skips for restaurant 2.
        if(ResortTycoonCanvas.getRestaurantID()==2){
            for(int i=0;i<HotelDecoratives.getInstance().getDecoratives().size();i++){
              DecorativeObjetcs dec=(DecorativeObjetcs) HotelDecoratives.getInstance().getDecoratives().elementAt(i);
               InsertionSort.getInstance().insertTosortedPosition(dec, paintedElement);  
            }
        }
       
    }

    public static void setBonusLevelStart(boolean value){
        bonusLevelStart = value;
    
    }

    // Returns 2 or 1 when the currency of the given type is short, 0 when the money to start the day is short, -1 otherwise.
    private int setCurrencyState(int type,int value){
        // Coins are checked in two stages. A price of 500 with income 400 returns 2. With income
        // 1000 and a stock amount of 600 needed to start the day, 1000 - 500 = 500 is below 600
        // and the result is 0. With income 1200 the result is -1.
        if(type==0){
            if(isEnoughCurrency(value,type)==false){
                return 2;
            }
            if(isEnoughMoneyToStartDay(value)==false){
                return 0;
            }
        }else if(type==1){
            if(isEnoughCurrency(value,type)==false){
                return 1;
            }
        }
        // Affordable prices, and any currency type other than 0 or 1, give -1.
        return -1;
        
    }

    public static void setDayOver(boolean value){
        isDayOver = value;
    }

    public static void setEarnedProfitFromItem(float amount){
        earnedProfitFromItem = amount;
    }

    public static void setEnginePreviousState(int state) {
		enginePreviousState = state;
	}

    /**
     * Switches the screen state and applies its side effects. The feedback flags are cleared and
     * the old state recorded before anything else. Entering 4 handles the day-end sound and the
     * day-complete container, 2 rewrites the pause menu, 1 restarts the loading effect and the
     * reset steps, and -1 zeroes both step counters. Background music is refreshed for every state
     * except 4.
     */
    public static void setEngineState(int state) {
        isRightTouch = false;
        isWrongTouch = false;
         setEnginePreviousState(engineState);
        if(state==4){
           
            // From day 3 on, the full-screen ad flag is turned on and saved; later calls find it
            // already set and skip the save.
            if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()>=3){
                if(ResortTycoonActivity.isCanShowFullScrrenAdd()==false){
                    ResortTycoonActivity.setCanShowFullScrrenAdd(true);
                    ResortTycoonActivity.getInstance_2().saveRMS();
                    
                }
            }
            // Background music stops before the win sound so the two do not overlap.
            if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_BG_MUSIC)){
               SoundManager.getInstance().stopSound(SoundManager.SOUND_BG_MUSIC);
            }
			SoundManager.getInstance().playSound(SoundManager.SOUND_GAME_WIN);
            
            DayCompleteClass.getInstance().reinitContainer();
           
        } 
        engineState = state;
        
        // On day 1 of restaurants other than 0 and 1, a switch to state 5 is undone and the
        // previous state kept, so those days show no introduction screen.
        if(engineState==5&&ResortTycoonCanvas.getRestaurantID()!=0&&ResortTycoonCanvas.getRestaurantID()!=1){
            if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()==1){
                engineState = enginePreviousState;
            }
        }
        if(engineState == 4){
            playSplashCounter = 0;
        }else   if(engineState == 2){
            // In restaurant 1 the washing machine notice is hidden while paused; the resume button
            // shows it again.
            if(WashingMachine.getInstance().isUnlocked()&&ResortTycoonCanvas.getRestaurantID()==1){
                WashingMachine.getInstance().hideNotify();
            }
            // The pause labels, palettes and padding are rewritten on every pause from the current
            // sound state and localized text. This needs pauseContainer from load step 12.
            if(SoundManager.getInstance().isSoundOff()){
		((TextControl)Util.findControl(ResortTycoonEngine.getInstance().pauseContainer, 5)).setText(LocalizedText.getGameLaguageText(47));
            }else{
                ((TextControl)Util.findControl(ResortTycoonEngine.getInstance().pauseContainer, 5)).setText(LocalizedText.getGameLaguageText(46));
            }
		((TextControl)Util.findControl(ResortTycoonEngine.getInstance().pauseContainer, 4)).setText(LocalizedText.getGameLaguageText(48));
		((TextControl)Util.findControl(ResortTycoonEngine.getInstance().pauseContainer, 6)).setText(LocalizedText.getGameLaguageText(49));
		((TextControl)Util.findControl(ResortTycoonEngine.getInstance().pauseContainer, 2)).setText(LocalizedText.getGameLaguageText(50));
		((TextControl)Util.findControl(ResortTycoonEngine.getInstance().pauseContainer, 2)).setPallate(15);
		((TextControl)Util.findControl(ResortTycoonEngine.getInstance().pauseContainer, 2)).getRelativeLocation().setAdditionalPaddingY(Constants.PADDING<<1);
		((TextControl)Util.findControl(ResortTycoonEngine.getInstance().pauseContainer, 5)).setPallate(0);
		((TextControl)Util.findControl(ResortTycoonEngine.getInstance().pauseContainer, 4)).setPallate(0);
		((TextControl)Util.findControl(ResortTycoonEngine.getInstance().pauseContainer, 6)).setPallate(0);
		// Every sibling of the sound control is deselected so no button looks pressed when the
		// menu opens.
		Container container = ((TextControl) Util.findControl(ResortTycoonEngine.getInstance().pauseContainer, 5)).getParent();
		for (int i = 0; i < container.getSize(); i++) {
			container.getChild(i).setSelected(false);
		}
		// The container is realigned after the label changes so the controls fit the new texts.
		Util.reallignContainer(ResortTycoonEngine.getInstance().pauseContainer);
        }else if(engineState==1){
            // State 1 restarts the loading effect and the reset steps from 0; update then runs one
            // reset step per tick.
            LoadingEffect.getInstance().init();
            ingameCounter = 0;
        }
        if((engineState == 0 || engineState==5)){
           if(engineState == 0){
                // Entering play reinitialises the introduction menu; entering state 5 leaves it as
                // the caller set it up.
                HotelIntroductionMenu.getInstance().reinit();
            } 
            
        }
        
        // State 4 has already handled its sound above, so playSound runs for every other state.
        if(engineState != 4){
           getInstance().playSound();
        }
        // Leaving the game resets both step counters, so the next load and reset start from step
        // 0.
        if (engineState == -1) {
            gameloadCounter = 0;
            ingameCounter = 0;
        }
    
    }

    public static void setHandlePointerRelease(boolean value) {
        isHandlePOinterRelease = value;
    }

    public static void setTariffPaidCustomer(int count) {
        tariffPaidCustomer = count;
    }

    public static void setTotalItemSoldCount(float count) {
        totalItemSoldCount = count;
    }

    public static void setTotalStarPerlevel(int stars) {
        totalStarPerlevel = stars;
    }

    /**
     * Effects added here are updated each tick in states 0 and 5 and dropped at reset step 16.
     */
    public   void  addEffect(FeedBackEffect effect){
        effectVect.add(effect);
    }

    // Averages every reported rating of the level and passes the average on as the level rating.
    public void calculateLevelRating(int rating,int uptoLayerIndex){
        // Keeps a running mean. After a reset, ratings 80, 60 and 100 give 80/1 = 80, then 140/2 =
        // 70, then 240/3 = 80. Each result replaces customer happiness through setLevelRating, and
        // the HUD happiness bar is told to zoom.
        if(isFirstTime){
            levelRating = rating;
            totalTime = 1;
            isFirstTime = false;
        }else{
                levelRating+= rating;
                totalTime++;
        }
           setLevelRating(levelRating/totalTime);
         Hud.setZoomhappinesbar(true);
         
    }

    /**
     * Handles a release on a room or on the order icon of a customer in a room, trying rooms from
     * last to first. During room picking, a free, open and available room takes every customer
     * waiting at reception. Otherwise the hero walks to the room, or serves it at once when
     * already there and idle. Returns true when something was done; a tap on a room where the hero
     * stands but is busy falls through to the next checks.
     */
    public boolean clickRoom(int x, int y){

                for (int i = CottageManager.getInstance().getCottages().size() - 1; i >= 0; i--) {
                        Cottage cottage = (Cottage) CottageManager.getInstance().getCottages().elementAt(i);
                        // Only unlocked rooms react, and each room has two clickable rectangles.
                        if (cottage.isRoomUnlocked() && (Util.isInRect(cottage.getCottageClickedX_1(), cottage.getCottageClickedY_1(),
                                cottage.getCottageClickableWidth_1(), cottage.getCottageClickableHeight_1(), x, y)||
                                Util.isInRect(cottage.getCottageClickedX_2(), cottage.getCottageClickedY_2(),
                                cottage.getCottageClickableWidth_2(), cottage.getCottageClickableHeight_2(), x, y))) {
                                SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);

                            // Assignment needs room picking on, the door open, either no task or a
                            // task already carried out by its customer, the room available and
                            // someone waiting at reception.
                            if (CottageManager.isSetAlpha() && cottage.getisDoorOpen() && (cottage.getTask()==null ||(cottage.getTask()!=null&&cottage.getTask().getCurrentTaskState()==Task.TASK_EXECUTED_BY_CUSTOMER)) && cottage.isAvilable() && HotelReception.getInstance().isCounterOccupy()){
                                    for(int k=0;k<HotelReception.getInstance().getCustomers().size();k++){
                                            Customer customer = (Customer) HotelReception.getInstance().getCustomers().elementAt(k);
                                            customer.setOccupyCottage(cottage);
                                            // Only customers of character type 0 add to the housed
                                            // count that update compares with the per-level
                                            // maximum.
                                            if(customer.getCharactorType() == 0){
                                                    CustomerGenerateion.setActualCustomerInHotel(CustomerGenerateion.getActualCustomerInHotel()+1);
                                            }
                                            // Each assigned customer gets a shortest path to the
                                            // room node and switches to state 5.
                                            customer.getShortesetPath(customer.getGraph().getNodeWithID(cottage.getRoomPosNode()));
                                            customer.setCurrentState(5);
                                    }				

                                    // After assignment the room is marked occupied, the reception
                                    // queue cleared and picking ended. The loop then closes the
                                    // door of each other room that is free and unlocked; for the
                                    // chosen, occupied or locked ones it sets the chosen room's
                                    // door open.
                                    cottage.setOccupied(true);
                                    HotelReception.getInstance().removeCustomer();
                                    CottageManager.setSetAlpha(false);
                                    for(int k=0;k<CottageManager.getInstance().getCottages().size();k++){
                                            Cottage c = (Cottage) CottageManager.getInstance().getCottages().elementAt(k);
                                            if (c.getCottageID() == cottage.getCottageID() || c.isOccupied()||c.isLocked()) {
                                                   cottage.setisDoorOpen(true);			
                                            }else
                                                   c.setisDoorOpen(false);	
                                    }

                                    return true;
                            }

                            // Not an assignment: picking is cancelled, then the hero is routed to
                            // the room node and the room marked clicked. If the hero already
                            // stands there in state 0, the order is handled at once instead.
                            closeRoomDoor();
                            if (cottage.getRoomPosNode() != Hero.getInstance().getCurrentNode().getNodeId()) {
                                    Hero.getInstance().addNextDestination(Hero.getInstance().getGraph().getNodeWithID(cottage.getRoomPosNode()));
                                    cottage.getClicked();
                                    
                                    return true;
                            }else{
                                if(Hero.getInstance().getCurrentState()==0){
                                     cottage.getClicked();
                                     Hero.getInstance().handleOrder();
                                    
                                      return true;
                                }
                            }
                        }
                }
                
                for(int i=0;i<CustomerGenerateion.getCustomerVector().size();i++){
                    Customer customer= (Customer) CustomerGenerateion.getCustomerVector().elementAt(i);
                    
                   // A customer waiting in state 9 or 7 whose previous state was 6 shows an order
                   // icon the size of ORDER_ICON_2. Tapping that icon acts like tapping the
                   // customer's room.
                   if ((customer.getCurrentState() == 9 ||customer.getCurrentState() == 7) && customer.getPreviousState() == 6 && com.garlevel.util.Util.isInRect( customer.getWatingProgressbarX(), customer.getWatingProgressbarY(),Constants.ORDER_ICON_2.getWidth(),Constants.ORDER_ICON_2.getHeight(), x, y)) {
                         
                         closeRoomDoor();
                         if(customer.getOccupyCottage().getRoomPosNode() != Hero.getInstance().getCurrentNode().getNodeId()){
                               Hero.getInstance().addNextDestination(Hero.getInstance().getGraph().getNodeWithID(customer.getOccupyCottage().getRoomPosNode()));
                               customer.getOccupyCottage().getClicked();
                               return true;
                         }else{
                                if(Hero.getInstance().getCurrentState()==0){
                                    customer.getOccupyCottage().getClicked();
                                    Hero.getInstance().handleOrder();
                                    
                                    return true;
                                }
                         }
                   }
                } 
		

		return false;
    }

      @Override
      public void customergetAngry(TrollyItems item) {
		lobby.removeItemFromLobby(item);
                Trolley.getInstance().removeitem(item);
                WashingMachineCompletedTask.getInstance().removeCompletedTask(item);
                WashingMachinePendingTask.removePendingTask(item);
                WashingMachine.getInstance().removeItemFromTrolley(item);
      }

      public int getColdDrinkRejectCount() {
          return coldDrinkRejectCount;
      }

      public int getCostumeRejectCount() {
          return costumeRejectCount;
      }

    public int getCurrentFps(){
        return totalfps;
    }

   /**
    * Splits the frame timer into minutes and seconds and pads each to two digits. A totalfps of
    * 125 * GameThread.FPS gives 2 minutes and 5 seconds, written as "02" and "05", while 12
    * minutes stays "12". A value of 0 or less becomes "00", so a timer at -1 shows 00:00 because
    * integer division truncates toward zero.
    */
   public  void getCurrentTime(){
        _min = "";
        _sec = "";       
        int min_10 = totalfps / (GameThread.FPS * 60);
        int sec_10 = (totalfps % (GameThread.FPS * 60)) / (GameThread.FPS);
        if(min_10<10){
            if(min_10<=0){
                 _min = _min + "00";
            }
            else {
                _min = _min + "0"+min_10;
            }
        }else _min = _min+""+min_10;
        
        if(sec_10<10){
            if(sec_10<=0){
                 _sec = _sec + "00";
            }
            else {
                _sec = _sec + "0"+sec_10;
            }
        }else _sec = _sec+""+sec_10;
    }

    public String getMin(){
        return _min;
    }

    public String getSec(){
        return _sec;
    }

    public int getSaladRejectCount() {
        return saladRejectCount;
    }

    public int getDrinkRejectCount() {
        return drinkRejectCount;
    }

    public int getSandwichRejectCount() {
        return sandwichRejectCount;
    }

    public int getMagzineRejectCount() {
        return magzineRejectCount;
    }

    public  GTantra getSmily() {
        return smily;
    }

    public Vector getEffectVector() {
        return effectVect;
    }

    public int getTotalTariff() {
        return totalTariff;
    }

    public int getTotalTaskInADay() {
        return totalTaskInADay;
    }

    // Stored upgrade numbers are zero based with -1 for none; the returned number counts from 1, 0 meaning none.
    public      int  getDecorativeItemUpgradeNo(int index) {
        currentUPgare=0;
        // An index past the restaurant's decorative table leaves 0, which the step below turns
        // into 1. A stored 2 returns 3, and a stored -1 returns 0.
        if(index < ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO().length){
           currentUPgare = ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[index];
        }
        if(currentUPgare==-1){
            currentUPgare = 0;
        }else{
             currentUPgare =   currentUPgare + 1;
        }           
        return currentUPgare;
    }

     /**
      * Whole seconds left, rounded toward zero, so the last partial second reads 0.
      */
     public  int  getTotalSecond(){
        return  totalfps/GameThread.FPS;
    }

    public  int getTodaysEarnedGems() {
         // The stored count stays undoubled; bonus levels only double what this getter reports.
         if(isBonusLevelStart()){
             return  todaysEarnedGems * 2;
         }
        return todaysEarnedGems;
    }

    public  float getTodaysProfit() {
        return todaysProfit;
    }

      /**
       * English labels for decorative ids 0 to 11. Any other id gives an empty string, and a null
       * argument fails when it is unboxed for the switch.
       */
      public String getDecorativeItemName(Integer decorativeID) {
    	String decorativeName="";
        switch (decorativeID) {
            case 0:
                decorativeName = "Fountain";
                break;
            case 1:
                decorativeName = "Sofa";
                break;
            case 2:
                decorativeName = "Carpet";
                break;
            case 3:
                decorativeName = "Reception Desk";
                break;
            case 4:
                decorativeName = "Fishtank";
                break;
            case 5:
                decorativeName = "Flower vase upper";
                break;
            case 6:
                decorativeName = "Flower vase lower";
                break;
            case 7:
                decorativeName = "Painting 1";
                break;
            case 8:
                decorativeName = "Painting 2";
                break;
            case 9:
                decorativeName = "Clock";
                break;
            case 10:
                decorativeName = "Statue";
                break;
            case 11:
                decorativeName = "Vines";
                break;    
        }
        return decorativeName;
    }

    public int getCustomerhappiness() {
        return customerhappiness;
    }

	/**
	 * English display name of a unit, chosen by the unit type and the current restaurant id. A
	 * combination without a case, such as a magazine stand in a restaurant other than 0 to 3,
	 * gives an empty string.
	 */
	public String getUnitItemName(Object unitObject) {
		String name = "";
		if (unitObject instanceof Cottage) {
			Cottage cu = (Cottage) unitObject;
			switch (cu.getCottageID()) {
				case 1 :
					name = "Room 101";
					break;
				case 2 :
					name = "Room 102";
					break;
				case 3 :
					name = "Room 103";
					break;
				case 4 :
					name = "Room 104";
					break;
				case 5 :
					name = "Room 105";
					break;
			}

		} else if (unitObject instanceof ColdDrinkORSoftieStand) {
			if (ResortTycoonCanvas.getRestaurantID() == 0) {
				name = "Vending Machine";
			} else if (ResortTycoonCanvas.getRestaurantID() == 1) {
				name = "Softie Machine";
			}
		} else if (unitObject instanceof SwimmingCostumeStand
				|| unitObject instanceof SwimmingPool) {
			name = "Swimming Pool";
		} else if (unitObject instanceof MagzineStand) {
			if (ResortTycoonCanvas.getRestaurantID() == 0) {
				name = "Magazine stand";
			} else if (ResortTycoonCanvas.getRestaurantID() == 1) {
				name = "DVD stand";
			}else if (ResortTycoonCanvas.getRestaurantID() == 2) {
				name="Coconut Trolley";
			}else if(ResortTycoonCanvas.getRestaurantID() == 3){
				name="Juice Stall";
			}
		} else if (unitObject instanceof Kitchen) {

			if (ResortTycoonCanvas.getRestaurantID() == 0) {
				// The kitchen name follows its upgrade number: 0 names the first dish, 1 the
				// second, and anything higher both.
				name = Kitchen.getInstance().getUnitUpgradeNo() == 0 ? "Sandwich cafe"
						: Kitchen.getInstance().getUnitUpgradeNo() == 1 ? "Salad cafe"
								: "SandWich & salad cafe";
			} else if (ResortTycoonCanvas.getRestaurantID() == 1) {
				name = Kitchen.getInstance().getUnitUpgradeNo() == 0 ? "Chicken wings cafe"
						: Kitchen.getInstance().getUnitUpgradeNo() == 1 ? "Pizza cafe"
								: "Chicken wings & Pizza cafe";
			}
		} else if (unitObject instanceof GreenSaladStand) {
			if (ResortTycoonCanvas.getRestaurantID() == 2) {
				name = "barbique";
			}else if(ResortTycoonCanvas.getRestaurantID() == 3){
				name = "Shawarma Counter";
			}
		} else if (unitObject instanceof SandwichStand) {
			if (ResortTycoonCanvas.getRestaurantID() == 2) {
				name = "Burger Counter";
			}else if(ResortTycoonCanvas.getRestaurantID() == 3){
				name = "Kebab Counter";
			}
			
		}else if (unitObject instanceof MocktailCounter) {
			name = "Mocktail Counter";
		}  else if (unitObject instanceof Couch1) {
			if (ResortTycoonCanvas.getRestaurantID() == 2) {
				name = "Chair";
			}else{
				name = "Couch";
			}
		}else if (unitObject instanceof NewsPaperStand) {
			if (ResortTycoonCanvas.getRestaurantID() == 0) {
				name = "Newspaper Stand";
			}else if(ResortTycoonCanvas.getRestaurantID() == 2){
				name = "Towal Stand";
			}else if(ResortTycoonCanvas.getRestaurantID() == 3){
				name = "Tea Stall";
			}
		}
		return name;
	}

	/**
	 * Returns the level number shown for a unit, counting from 1. A locked room gives 0, and an
	 * unlocked room gives its upgrade number plus one, held at 4, so upgrade 2 shows 3 and upgrade
	 * 4 shows 4. Other units are mapped to a table slot in ITEM_ID and read from the restaurant's
	 * unit table, or from the decorative table for Couch1, where -1 means none.
	 */
	public int getUnitUPgradeNO(Object unitObject) {

		int index = 1;
		currentUPgare = 0;
		ITEM_ID = -1;
		if (unitObject instanceof Cottage) {
			if (((Cottage) unitObject).isRoomUnlocked()) {
				if (((Cottage) unitObject).getRoomUpgradeNo() < 4) {
					index = ((Cottage) unitObject).getRoomUpgradeNo() + 1;
				} else {
					index = ((Cottage) unitObject).getRoomUpgradeNo();
				}
				return index;
			} else {
				index = 0;
			}
		} else {
			if (unitObject instanceof ColdDrinkORSoftieStand) {
				ITEM_ID = 2;
			} else if (unitObject instanceof SwimmingCostumeStand
					|| unitObject instanceof SwimmingPool) {
				ITEM_ID = 4;
			} else if (unitObject instanceof MagzineStand) {
				ITEM_ID = 3;
			} else if (unitObject instanceof Kitchen) {
				ITEM_ID = 0;
			} else if (unitObject instanceof MocktailCounter) {
				ITEM_ID = 5;
			} else if (unitObject instanceof Couch1) {
				ITEM_ID = 1;
			} else if (unitObject instanceof SandwichStand) {
				ITEM_ID = 0;
			} else if (unitObject instanceof GreenSaladStand) {
				ITEM_ID = 1;
			}
			else if (unitObject instanceof NewsPaperStand) {
				ITEM_ID = 6;
			} 
			else if (unitObject instanceof Cottage) {
				ITEM_ID = 100;
			} 
			
			// The kitchen is answered from its own upgrade number: upgrade 0 while unlocked gives
			// 1, and every other case returns the raw number.
			if (!(unitObject instanceof Couch1)) {
				if (unitObject instanceof Kitchen) {
					if (Kitchen.getInstance().getUnitUpgradeNo() == 0
							&& Kitchen.getInstance().isUnlocked()) {
						return Kitchen.getInstance().getUnitUpgradeNo() + 1;
					} else if (Kitchen.getInstance().getUnitUpgradeNo() == 1) {
						return Kitchen.getInstance().getUnitUpgradeNo();
					}else{
						return Kitchen.getInstance().getUnitUpgradeNo();
					}
				}else{
					

					if (ITEM_ID == 100) {
						int cottageIndex = ((Cottage) unitObject).getCottageID()-1;
						
						// keep the index inside the upgrade table
						if( cottageIndex > ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO().length-1){
							cottageIndex--;
						}
						
						currentUPgare = ResortTycoonCanvas.getcurrentRestorant().getRoomsCurrentUpgradeNO()[cottageIndex];
					} else {
						// A failed read is printed and leaves 0, which the step below turns into
						// 1.
						try {
							if( ITEM_ID > ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO().length-1){
								
								// Logs the slot and the object when the slot lies past the table,
								// before the read below.
								Log.v("OUTOFMEMORYERROR", ITEM_ID + "::"+unitObject);
								
							}
							currentUPgare = ResortTycoonCanvas.getcurrentRestorant()
									.getUnitCurrentUpgradeNO()[ITEM_ID];
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				}
			} else {
				// Couch1 uses slot 1 of the decorative upgrade table.
				currentUPgare = ResortTycoonCanvas.getcurrentRestorant()
						.getDecorativeCurrentUpgradeNO()[ITEM_ID];
			}
			// Stored values are zero based with -1 for none, so a stored 0 shows as 1.
			if (currentUPgare == -1) {
				currentUPgare = 0;
			} else {
				currentUPgare++;
			}
			index = currentUPgare;
		}
		return index;
	}

	public EffectGroup getwinEffect() {
		return winPowerups;
	}

	/**
	 * Uses the stand's actual x and collision width rather than its drawing box. If the hero is
	 * elsewhere, this restaurant's stand node is queued and the stand marked clicked; if the hero
	 * is already there, the order is handled at once. Room picking is cancelled either way.
	 */
	public boolean handleColdDrinkStandClicked(int pointerXPos, int pointerYPos) {
		boolean pointerClicked = false;
		if (ColdDrinkORSoftieStand.getInstance().isUnlocked()) {
			
			if (Util.isInRect(ColdDrinkORSoftieStand.getInstance().getActualX(),
					ColdDrinkORSoftieStand.getInstance().getY(),
					ColdDrinkORSoftieStand.getInstance().getCollisionWidth(),
					ColdDrinkORSoftieStand.getInstance().getHeight(),
					pointerXPos, pointerYPos)) {
				SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
				if (Hero.getInstance().getCurrentNode().getNodeId() != GameConstantPosition.COLDDRINKS_STAND_NODE[ResortTycoonCanvas
						.getRestaurantID()]) {
					Hero.getInstance()
							.addNextDestination(
									Hero.getInstance()
											.getGraph()
											.getNodeWithID(
													GameConstantPosition.COLDDRINKS_STAND_NODE[ResortTycoonCanvas
															.getRestaurantID()]));
					ColdDrinkORSoftieStand.getInstance().getClicked();
				} else {
					Hero.getInstance().handleOrder();
				}
				closeRoomDoor();
				pointerClicked = true;
			}
			
		}
		return pointerClicked;
	}

	/**
	 * Handles taps on lobby luggage. The hit box is twice the icon size around the item: for a 20
	 * by 20 icon at (100, 200) it covers x 90 to 130 and y 180 to 220. Only the first luggage hit
	 * is handled.
	 */
	public boolean handleLuggageClicked(int pointerXPos, int pointerYPos) {
		boolean pointerClicked = false;
		Vector luggageVector = lobby.getLuggageVector();

		for (int i = 0; i < luggageVector.size(); i++) {
			TrollyItems trolly = ((CustomerLuggage) luggageVector.elementAt(i)).getTrollyObject();
			if (Util.isInRect(trolly.getX()-(Constants.LUGGAGE_ICON.getWidth()>>1), trolly.getY()-Constants.LUGGAGE_ICON.getHeight(),
					Constants.LUGGAGE_ICON.getWidth() << 1, Constants.LUGGAGE_ICON.getHeight() << 1,
					pointerXPos, pointerYPos)) {
				SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
				// The item is picked up only when the trolley has room and the hero stands on this
				// restaurant's luggage node. Any other case, including a full trolley at that
				// node, queues the node as destination.
				if (Trolley.getInstance().isSpaceAvilable()
						&& Hero.getInstance().getCurrentNode().getNodeId() == GameConstantPosition.LUGGAGE_NODE[ResortTycoonCanvas
								.getRestaurantID()]) {
					// The item takes a free trolley slot: the new slot is marked occupied, its old
					// lobby slot freed, and the item leaves the lobby list.
					XYPosition position = Trolley.getInstance()
							.getAvilablePosition();
					// With no free slot the item stays in the lobby, though the tap still counts
					// as handled.
					if (position != null) {
						position.setOccupy(true);
						trolly.getXyPosition().setOccupy(false);
						trolly.setXyPosition(position);
						Trolley.getInstance().addObjectToTrolley(trolly);
						// Guards the removal at index i in case the list is already empty.
						if (!luggageVector.isEmpty()) {

							luggageVector.removeElementAt(i);
						}
					}

					// During forced help, the arrow on the luggage node is cleared once the
					// luggage is taken.
					if (HotelIntroductionMenu.getInstance().isForceHelp()
							&& HotelIntroductionMenu.getCurrentObjcet() != null)
						Hero.getInstance()
								.resetForceHelp(
										GameConstantPosition.LUGGAGE_NODE[ResortTycoonCanvas
												.getRestaurantID()]);

				} else {
					Hero.getInstance()
							.addNextDestination(
									Hero.getInstance()
											.getGraph()
											.getNodeWithID(
													GameConstantPosition.LUGGAGE_NODE[ResortTycoonCanvas
															.getRestaurantID()]));
				}
				pointerClicked = true;
				break;
			}

		}

		return pointerClicked;

	}

	/**
	 * Same pattern as the cold drink stand, but using the stand's drawing box and this
	 * restaurant's newspaper node.
	 */
	public boolean handleNewspaperStandClicked(int pointerXPos, int pointerYPos) {
		boolean pointerClicked = false;
		if (NewsPaperStand.getInstance().isUnlocked()) {
			if (Util.isInRect(NewsPaperStand.getInstance().getX(),
					NewsPaperStand.getInstance().getY(),
					NewsPaperStand.getInstance().getWidth(),
					NewsPaperStand.getInstance().getHeight(),
					pointerXPos, pointerYPos)) {
				SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
				if (Hero.getInstance().getCurrentNode().getNodeId() != GameConstantPosition.NEWSPAPAER_STAND_NODE[ResortTycoonCanvas
						.getRestaurantID()]) {
					Hero.getInstance()
							.addNextDestination(
									Hero.getInstance()
											.getGraph()
											.getNodeWithID(
													GameConstantPosition.NEWSPAPAER_STAND_NODE[ResortTycoonCanvas
															.getRestaurantID()]));
					NewsPaperStand.getInstance().getClicked();
				} else {
					Hero.getInstance().handleOrder();
				}
				closeRoomDoor();
				pointerClicked = true;
			}

		}
		return pointerClicked;
	}

	/**
	 * Routes a release during play to its target. Checks run in a fixed order and the first match
	 * wins: reception, stands, washing machine, dustbin, couches, kitchen, rooms, lobby luggage
	 * and finally the luggage counters. Some checks run only in certain restaurants, for example
	 * the washing machine in restaurant 1 only. A release that reaches none of them cancels room
	 * picking.
	 */
	public void handlePointerRelease(int x, int y) {
		isHandled = false;

		// the reception counter only reacts once its tutorial is done in the first resort
		if (TutorialHelp.isHelpShown(3)
				|| ResortTycoonCanvas.getRestaurantID() != 0) {
			if (!isHandled && handleReceptionCounter(x, y)) {
				isHandled = true;
			}
		}
		// From here the checks form one else-if chain, so only the first unit that accepts the tap
		// acts.
		if (!isHandled && handleColdDrinkStandClicked(x, y)) {
			isHandled = true;
		} else if (!isHandled
				&& ResortTycoonCanvas.getRestaurantID() == 1
				&& handleWashingMachineClick(x, y)) {
			isHandled = true;
		} else if (!isHandled
				&& (ResortTycoonCanvas.getRestaurantID() == 3 ||
						ResortTycoonCanvas.getRestaurantID() == 0 ||
						ResortTycoonCanvas.getRestaurantID() == 2)
				&& handleNewspaperStandClicked(x, y)) {
			isHandled = true;
		}
		else if(!isHandled
				&& MagzineStand.getInstance().isUnlocked()
				&& Util.isInRect(MagzineStand.getInstance().getX(), MagzineStand.getInstance().getY(),
								MagzineStand.getInstance().getWidth(), MagzineStand.getInstance().getHeight(),
								x, y)){
			// The magazine, mocktail and costume stands are handled inline like the cold drink
			// stand: the hero walks to the stand node and the stand is marked clicked, or the
			// order is handled when the hero is already there.
			SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
			isHandled=true;
			
			if (Hero.getInstance().getCurrentNode().getNodeId() != GameConstantPosition.MAGZINE_STAND_NODE[ResortTycoonCanvas
					.getRestaurantID()]) {
				Hero.getInstance()
						.addNextDestination(
								Hero.getInstance()
										.getGraph()
										.getNodeWithID(
												GameConstantPosition.MAGZINE_STAND_NODE[ResortTycoonCanvas
														.getRestaurantID()]));
				MagzineStand.getInstance().getClicked();
			} else {
				Hero.getInstance().handleOrder();
			}
			closeRoomDoor();
			
		}else if(!isHandled
				&& MocktailCounter.getInstance().isUnlocked()
				&& Util.isInRect(MocktailCounter.getInstance().getX(), MocktailCounter.getInstance().getY(),
								MocktailCounter.getInstance().getWidth(), MocktailCounter.getInstance().getHeight(),
								x, y)){
			SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
			isHandled=true;
			
			if (Hero.getInstance().getCurrentNode().getNodeId() != GameConstantPosition.MOCKTAIL_COUNTER_NODE[ResortTycoonCanvas
					.getRestaurantID()]) {
				Hero.getInstance()
						.addNextDestination(
								Hero.getInstance()
										.getGraph()
										.getNodeWithID(
												GameConstantPosition.MOCKTAIL_COUNTER_NODE[ResortTycoonCanvas
														.getRestaurantID()]));
				MocktailCounter.getInstance().getClicked();
			} else {
				Hero.getInstance().handleOrder();
			}
			closeRoomDoor();
			
		}else if(!isHandled
				&& SwimmingCostumeStand.getInstance().isUnlocked()
				&& Util.isInRect(SwimmingCostumeStand.getInstance().getX(), SwimmingCostumeStand.getInstance().getY(),
								SwimmingCostumeStand.getInstance().getWidth(), SwimmingCostumeStand.getInstance().getHeight(),
								x, y)){
			SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
			isHandled=true;
			
			if (Hero.getInstance().getCurrentNode().getNodeId() != GameConstantPosition.COSTUME_STAND_NODE[ResortTycoonCanvas
					.getRestaurantID()]) {
				Hero.getInstance()
						.addNextDestination(
								Hero.getInstance()
										.getGraph()
										.getNodeWithID(
												GameConstantPosition.COSTUME_STAND_NODE[ResortTycoonCanvas
														.getRestaurantID()]));
				SwimmingCostumeStand.getInstance().getClicked();
			} else {
				Hero.getInstance().handleOrder();
			}
			closeRoomDoor();
			
		}else if (!isHandled && isDustbinHandle(x, y)) {
			isHandled = true;
		} else if (!isHandled && isCouch1Handled(x, y)) {
			isHandled = true;
		} else if (!isHandled && isCouch2Handled(x, y)) {
			isHandled = true;
		} else 

		if (!isHandled && Kitchen.getInstance().pointerReleased(x, y)) {
			isHandled = true;
			closeRoomDoor();
		}

		// In restaurant 0, rooms react only after help 4 has been shown. The room check runs after
		// the stands, so a tap inside both a stand and a room goes to the stand.
		if (!isHandled && (TutorialHelp.isHelpShown(4) || ResortTycoonCanvas
				.getRestaurantID() != 0) && clickRoom(x, y)) {
			isHandled = true;
		} else if (!isHandled && handleLuggageClicked(x, y)) {
			isHandled = true;
			closeRoomDoor();
		}

		// Luggage counters work from day two in restaurant 0 and on every day elsewhere. A tap
		// walks the hero to the luggage node; when the hero is there, idle, and the trolley has
		// room, the first luggage in the lobby list is loaded instead.
		if (!isHandled) {
			if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() > ResortTycoonCanvas.DAY_ONE
					&& ResortTycoonCanvas.getRestaurantID() == 0
					|| ResortTycoonCanvas.getRestaurantID() != 0) {
				for (int i = 0; i < GameConstantPosition.LUGGAGE_COUNTER_HEIGHT.length; i++) {
					if (com.garlevel.util.Util.isInRect(
							GameConstantPosition.LUGGAGE_COUNTER_X[i]
									+ Constants.mapXY.getMapX(),
							GameConstantPosition.LUGGAGE_COUNTER_Y[i]
									+ Constants.mapXY.getmapY(),
							GameConstantPosition.LUGGAGE_COUNTER_WIDTH[i],
							GameConstantPosition.LUGGAGE_COUNTER_HEIGHT[i], x,
							y)) {
						SoundManager.getInstance()
								.playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
						if (Hero.getInstance().getCurrentNode().getNodeId() != GameConstantPosition.LUGGAGE_NODE[ResortTycoonCanvas
								.getRestaurantID()]) {
							Hero.getInstance()
									.addNextDestination(
											Hero.getInstance()
													.getGraph()
													.getNodeWithID(
															GameConstantPosition.LUGGAGE_NODE[ResortTycoonCanvas
																	.getRestaurantID()]));
						} else if (Trolley.getInstance().isSpaceAvilable()
								&& Hero.getInstance().getCurrentNode()
										.getNodeId() == GameConstantPosition.LUGGAGE_NODE[ResortTycoonCanvas
										.getRestaurantID()]
								&& Hero.getInstance().getCurrentState() == 0
								&& lobby.getLuggageVector().size() != 0) {
							TrollyItems trolly = ((CustomerLuggage) lobby
									.getLuggageVector().elementAt(0))
									.getTrollyObject();
							XYPosition position = Trolley.getInstance()
									.getAvilablePosition();
							if (position != null) {
								position.setOccupy(true);
								trolly.getXyPosition().setOccupy(false);
								trolly.setXyPosition(position);
								Trolley.getInstance().addObjectToTrolley(trolly);
								lobby.getLuggageVector().removeElementAt(0);
							}
						}
						closeRoomDoor();
					}
				}
			}
		}
		

		// Nothing took the tap, so room picking ends and free doors close.
		if (!isHandled) {
			CottageManager.setSetAlpha(false);
			closeRoomDoor();
			isHandled=true;
		}

	}

    /**
     * Toggles room picking from the reception. With a customer at the counter and picking off, it
     * opens the doors of the available rooms and turns picking on; with picking already on, it
     * turns it off and closes those doors. Any tap inside the reception or receptionist box
     * returns true, even when nothing changes.
     */
    public boolean handleReceptionCounter(int x, int y) {

        if (Util.isInRect(HotelReception.getInstance().getReceptionX(), HotelReception.getInstance().getReceptionY(),
                HotelReception.getInstance().getReceptionWidth(), HotelReception.getInstance().getReceptionHeight(), x, y) || Util.isInRect(HotelReception.getInstance().getReceptionistX(),
                HotelReception.getInstance().getReceptionistY() - HotelReception.getInstance().getReceptionistHeight(),
                HotelReception.getInstance().getReceptionistwidth(),
                HotelReception.getInstance().getReceptionistHeight(), x, y)) {
        	SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
            if (HotelIntroductionMenu.getInstance().isForceHelp() && HotelIntroductionMenu.getCurrentObjcet() != null) {
                Hero.getInstance().resetForceHelp(6);
            }
            if (HotelReception.getInstance().isCounterOccupy() && CottageManager.isSetAlpha() == false) {

                // With no available room, picking stays off.
                if (CottageManager.getInstance().getAvalibleCottageCount() > 0) {
                    // On day 1 of restaurant 0, the first use marks help 3 and moves the help
                    // index to 4. A later use, once at least two customers have been generated,
                    // marks help 9 and moves the index to 10.
                    if (ResortTycoonCanvas.getRestaurantID() == 0
                            && ResortTycoonCanvas.getcurrentRestorant()
                                .getCuranetDay() == 1) {
                        if (TutorialHelp.isHelpShown(3) == false) {
                            TutorialHelp
                                    .setHELP_INDEX(4);
                                TutorialHelp.setIsHelpShown(3);
                        } else if (TutorialHelp.isHelpShown(9) == false && CustomerGenerateion.getGeneratedCustomerCount() >= 2) {
                            TutorialHelp
                                    .setHELP_INDEX(10);
                                TutorialHelp.setIsHelpShown(9);
                        }
                    }
                    Cottage cottage;
                    for (int i = 0; i < CottageManager.getInstance().getCottages().size(); i++) {
                        cottage = (Cottage) CottageManager.getInstance().getCottages().elementAt(i);
                        if (cottage.isAvilable() == true) {
                            CottageManager.setSetAlpha(true);
                            cottage.setisDoorOpen(true);
                        }
                    }

                }
            } else if (HotelReception.getInstance().isCounterOccupy() && CottageManager.isSetAlpha() == true) {
                CottageManager.setSetAlpha(false);
                Cottage cottage;
                for (int i = 0; i < CottageManager.getInstance().getCottages()
                        .size(); i++) {
                    cottage = (Cottage) CottageManager.getInstance()
                            .getCottages().elementAt(i);
                    if (cottage.isAvilable() == true) {
                        cottage.setisDoorOpen(false);
                    }
                }

            }
            return true;
        }
        return false;
    }

	/**
	 * Works like clickRoom but only for the room with the given id. The order-icon check
	 * afterwards still looks at every customer, not only those of this room.
	 */
	public boolean handleSpecificRoomClick(int x, int y, int cottageId) {
		Cottage cottage = CottageManager.getInstance().getCottage(cottageId);
		if (cottage.isRoomUnlocked() && (Util.isInRect(
				cottage.getCottageClickedX_1(),
				cottage.getCottageClickedY_1(),
				cottage.getCottageClickableWidth_1(),
				cottage.getCottageClickableHeight_1(), x, y) || Util
				.isInRect(cottage.getCottageClickedX_2(),
						cottage.getCottageClickedY_2(),
						cottage.getCottageClickableWidth_2(),
						cottage.getCottageClickableHeight_2(), x, y))) {
			SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
			if (CottageManager.isSetAlpha() && cottage.getisDoorOpen()
					&& ((cottage.getTask() == null ) || 
							( (cottage.getTask() != null) && cottage.getTask().getCurrentTaskState()==Task.TASK_EXECUTED_BY_CUSTOMER ) ) 
					&& cottage.isAvilable()
					&& HotelReception.getInstance().isCounterOccupy()) {
				for (int i = 0; i < HotelReception.getInstance().getCustomers()
						.size(); i++) {
					Customer customer = (Customer) HotelReception
							.getInstance().getCustomers().elementAt(i);
					customer.setOccupyCottage(cottage);
					if (customer.getCharactorType() == 0) {
						CustomerGenerateion
								.setActualCustomerInHotel(CustomerGenerateion
										.getActualCustomerInHotel() + 1);

					}
					customer.getShortesetPath(customer.getGraph().getNodeWithID(cottage.getRoomPosNode()));
					customer.setCurrentState(5);
				}
				cottage.setOccupied(true);
				HotelReception.getInstance().removeCustomer();

				CottageManager.setSetAlpha(false);

				for (int i = 0; i < CottageManager.getInstance().getCottages()
						.size(); i++) {
					Cottage cottage1 = (Cottage) CottageManager.getInstance()
							.getCottages().elementAt(i);
					// Here the door of every other free, unlocked room is closed; for the
					// remaining rooms the chosen room's door is opened.
					if ((cottage1.getCottageID() != cottage.getCottageID())
							&& !cottage1.isOccupied() && !cottage1.isLocked()) {
						cottage1.setisDoorOpen(false);
					} else {
						cottage.setisDoorOpen(true);
					}
				}
				return true;
			}

			closeRoomDoor();
			if (cottage.getRoomPosNode() != Hero.getInstance().getCurrentNode()
					.getNodeId()) {
				Hero.getInstance().addNextDestination(
						Hero.getInstance().getGraph()
								.getNodeWithID(cottage.getRoomPosNode()));
				cottage.getClicked();
				return true;
			} else {
				if (Hero.getInstance().getCurrentState() == 0) {
					cottage.getClicked();
					Hero.getInstance().handleOrder();
					return true;
				}
			}
		}

		for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
			Customer customer = (Customer) CustomerGenerateion
					.getCustomerVector().elementAt(i);
			if ((customer.getCurrentState() == 9
					|| customer.getCurrentState() == 7)
					&& customer.getPreviousState() == 6
					&& com.garlevel.util.Util.isInRect(
							customer.getWatingProgressbarX(),
							customer.getWatingProgressbarY(),
							Constants.ORDER_ICON_2.getWidth(),
							Constants.ORDER_ICON_2.getHeight(), x, y)) {

				closeRoomDoor();
				if (customer.getOccupyCottage().getRoomPosNode() != Hero
						.getInstance().getCurrentNode().getNodeId()) {
					Hero.getInstance().addNextDestination(
							Hero.getInstance()
									.getGraph()
									.getNodeWithID(
											customer.getOccupyCottage()
													.getRoomPosNode()));
					customer.getOccupyCottage().getClicked();
					return true;
				} else {
					if (Hero.getInstance().getCurrentState() == 0) {
						customer.getOccupyCottage().getClicked();
						
						Hero.getInstance().handleOrder();
						return true;
					}
				}
			}
		}
		return false;
	}

    /**
     * Restaurant 1 only. The finished-laundry box is tested before the machine itself, and both
     * send the hero to node 33 or handle the order there. In the machine branch both parts are
     * marked clicked whichever way the hero goes.
     */
    public boolean handleWashingMachineClick(int x, int y) {
		if (ResortTycoonCanvas.getRestaurantID() == 1
				&& WashingMachine.getInstance().isUnlocked()
				&& Util.isInRect(WashingMachineCompletedTask.getInstance()
						.getX(), WashingMachineCompletedTask.getInstance()
						.getY(), WashingMachineCompletedTask.getInstance()
						.getWidth(), WashingMachineCompletedTask.getInstance()
						.getHeight(), x, y)) {
			SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
			if (Hero.getInstance().getCurrentNode().getNodeId() != 33) {
				Hero.getInstance().addNextDestination(
						Hero.getInstance().getGraph().getNodeWithID(33));
				
				WashingMachineCompletedTask.getInstance().getClicked();
				WashingMachine.getInstance().getClicked();
			} else {
				Hero.getInstance().handleOrder();
			}
			closeRoomDoor();
			return true;
		} else if (ResortTycoonCanvas.getRestaurantID() == 1
				&& WashingMachine.getInstance().isUnlocked()
				&& Util.isInRect(WashingMachine.getInstance().getX(),
						WashingMachine.getInstance().getY(), WashingMachine
								.getInstance().getWidth(), WashingMachine
								.getInstance().getHeight(), x, y)) {
			SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
			// This compares node objects, where the branch above compares node ids.
			if (Hero.getInstance().getCurrentNode() == Hero.getInstance()
					.getGraph().getNodeWithID(33)) {
				
				WashingMachine.getInstance().getClicked();
				WashingMachineCompletedTask.getInstance().getClicked();
				
				Hero.getInstance().handleOrder();
			} else {
				
				WashingMachine.getInstance().getClicked();
				WashingMachineCompletedTask.getInstance().getClicked();
				
				Hero.getInstance().addNextDestination(
						Hero.getInstance().getGraph().getNodeWithID(33));
			}
			closeRoomDoor();
			return true;
		}
		return false;
	}

    /**
     * Called when the app goes out of view. Live play switches to the pause state. In the
     * day-complete state, if the day is not yet saved and the reward is not claimed, it adds 5
     * gems for happiness of 100 or more and 5 more for reaching the customer maximum, then saves
     * the day once.
     */
    public void hideNotify() {
        if (engineState == 0) {
            setEngineState(2);
        }
        if (engineState == 4 && !saveDay) {
        	if(!DayCompleteClass.getInstance().isClaimed())
        	{
	            if (getCustomerhappiness() >= 100
	                    || CustomerGenerateion.getActualCustomerInHotel() >= CustomerGenerateion.getInstance()
	                    .getMaxCustomerCountePerLevel()) {
	                if (getCustomerhappiness() >= 100) {
	                    ShopSerialize
	                            .setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() + 5);
	
	                }
	                if (CustomerGenerateion.getActualCustomerInHotel() >= CustomerGenerateion.getInstance()
	                        .getMaxCustomerCountePerLevel()) {
	                    ShopSerialize
	                            .setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() + 5);
	                }
	            }
        	}
            saveAndUpdateDay();
            saveDay = true;
        }
    }

    /**
     * Handles the back key for the current state. During play, with the day not won and help 0
     * shown, the press goes first to an active power-up and otherwise pauses the game, and the
     * method returns false; in other play situations it returns true. Pause resumes and returns
     * true. States 5 and 6 return true, 6 after passing the press to the rate dialog, and any
     * other state returns false.
     */
    public boolean isBackButtonPressd() {
        boolean isHandled = false;
        switch (engineState) {
            case 0: {
                if (Hero.getInstance().isGameWin() == false && TutorialHelp.isHelpShown(0)) {

                    // The back press is offered to the active power-up as a release at point (1,
                    // 1), and only while no room is being chosen.
                    if (PowerUpsManager.getPower() != null && CottageManager.isSetAlpha() == false) {
                    	SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
                        isHandled = PowerUpsManager.getPower().isPointerReleased(1, 1);
                    }
                    // pause only when the active power-up did not consume the back press
                    if (!isHandled) {
                        setEngineState(2);
                    }
                    return false;
                }
                return true;
            }
            case 2: {
                setEngineState(0);
                return true;
            }
            case 5: {
                return true;
            }
            case 6: {
                RateUs.getInsance().isBackButtonPresed();
                return true;
            }
        }
        return false;
    }

    public boolean  isCarEnter()
    {
    	// True once the VIP car has finished its entry line and then stood there for more than 10
    	// ticks.
    	if(isVipCustomerEnter==true &&  line.isOver() && carEnterCount>10){
    		return true;
    	}
    	return false;
    }

    /**
     * Handles taps on Couch1 or on the order icon of a customer seated there. The couch box starts
     * one height above getY(). A customer counts when it is waiting in state 9 or 7, was
     * previously in state 13 and stands on node 23. Both cases send the hero to node 23 or, when
     * already there, handle the order.
     */
    public boolean isCouch1Handled(int x, int y) 
    {
		if(Util.isInRect(Couch1.getInstance().getX(), Couch1.getInstance().getY()-Couch1.getInstance().getHeight(), Couch1.getInstance().getWidth(), Couch1.getInstance().getHeight(), x, y))
		{   
			Couch1.getInstance().getClicked();
			SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
			if(Hero.getInstance().getCurrentNode().getNodeId()!=23){
					Hero.getInstance().addNextDestination(Hero.getInstance().getGraph().getNodeWithID(23));
			}else
				Hero.getInstance().handleOrder();
			closeRoomDoor();
			return true;
		}
		
	
		 
		 for(int i=0;i<CustomerGenerateion.getCustomerVector().size();i++){
		   	 Customer customer=(Customer)CustomerGenerateion.getCustomerVector().elementAt(i);    
		   	if((customer.getCurrentState()==9 || 
		   			customer.getCurrentState()==7)
		   			&& customer.getPreviousState()==13
		   			&& customer.getCurrentNode().getNodeId()==23 
					&& com.garlevel.util.Util.isInRect(customer.getWatingProgressbarX(),
							customer.getWatingProgressbarY(),
							Constants.ORDER_ICON_2.getWidth(),
							Constants.ORDER_ICON_2.getHeight(), x, y)){
		   		Couch1.getInstance().getClicked();
		   		SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
		   		if(Hero.getInstance().getCurrentNode().getNodeId()!=23){
		   				Hero.getInstance().addNextDestination(Hero.getInstance().getGraph().getNodeWithID(23));
		   		}else
		   			Hero.getInstance().handleOrder(); 
		   		closeRoomDoor();
		   		return true;   
				} 
   }
		 
		
		return false;
	}

	/**
	 * Same as isCouch1Handled but for Couch2 and node 24; this version also sets isHandled itself.
	 */
	public boolean isCouch2Handled(int x, int y) {
		if(Util.isInRect(Couch2.getInstance().getX(), Couch2.getInstance().getY()-Couch2.getInstance().getHeight(), Couch2.getInstance().getWidth(), Couch2.getInstance().getHeight(), x, y))
		{
			SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
			isHandled=true;
			Couch2.getInstance().getClicked();
			if(Hero.getInstance().getCurrentNode().getNodeId()!=24){
					Hero.getInstance().addNextDestination(Hero.getInstance().getGraph().getNodeWithID(24));
			}else
				Hero.getInstance().handleOrder();
			closeRoomDoor();
			return true;
		}
		 for(int i=0;i<CustomerGenerateion.getCustomerVector().size();i++){
		   	 Customer customer=(Customer)CustomerGenerateion.getCustomerVector().elementAt(i);  
		   	if((customer.getCurrentState()==9 
		   			|| customer.getCurrentState()==7)
		   			&& customer.getPreviousState()==13
		   			&& customer.getCurrentNode().getNodeId()==24 
					&& com.garlevel.util.Util.isInRect(customer.getWatingProgressbarX(),
							customer.getWatingProgressbarY(),
							Constants.ORDER_ICON_2.getWidth(),
							Constants.ORDER_ICON_2.getHeight(), x, y)){
		   		SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
	   			isHandled=true;
		   		Couch2.getInstance().getClicked();
		   		if(Hero.getInstance().getCurrentNode().getNodeId()!=24){
		   				Hero.getInstance().addNextDestination(Hero.getInstance().getGraph().getNodeWithID(24));
		   		}else
		   			Hero.getInstance().handleOrder(); 
		   		closeRoomDoor();
		   		return true;   
					}   			
   }
		    
	return false;
  }

	/*
	 * Works out the currency state of the next unlock or upgrade price of a
	 * unit, room or decoration; returns -1 when no price applies.
	 */
	public int isCurrencyAvilable(Object obj){
		
		NotEnoughCoinClass.getInstance().setotherInfo(getUnitItemName(obj), getUnitUPgradeNO(obj));
		int id = -1;

		// the swimming pool shares the swimming costume stand's prices
		if (obj instanceof SwimmingCostumeStand || obj instanceof SwimmingPool) {
			// The pool and the costume stand share slot 4 of the unit tables, and in both cases
			// their upgrade number comes from the costume stand.
			int forWhichUpgrade = 4;
			// Called for its work inside HotelPreview; its return value is not used here.
			HotelPreview.getInstance().getTotalPrice(forWhichUpgrade, false);
			int currentCurrencyType = -1;
			if (SwimmingCostumeStand.getInstance().isUnlocked()) {
				if (SwimmingCostumeStand.getInstance().getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade) - 1) {
					currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , SwimmingCostumeStand.getInstance().getUnitUpgradeNo() + 1);
					id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , SwimmingCostumeStand.getInstance().getUnitUpgradeNo() + 1);
				} else {
					currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , SwimmingCostumeStand.getInstance().getUnitUpgradeNo());
					id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade, SwimmingCostumeStand.getInstance().getUnitUpgradeNo());
				}
				id = setCurrencyState(currentCurrencyType, id);
			} else {
				currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade , SwimmingCostumeStand.getInstance().getUnitUpgradeNo());
				id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade, SwimmingCostumeStand.getInstance().getUnitUpgradeNo());
				id = setCurrencyState(currentCurrencyType, id);
			}
		} else if (obj instanceof MocktailCounter) {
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
			int forWhichUpgrade = 0;
			HotelPreview.getInstance().getTotalPrice(forWhichUpgrade, false);
			int currentCurrencyType = -1;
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

			int currentCurrencyType = -1;

			if (NewsPaperStand.getInstance().isUnlocked()) {
				// The newspaper stand and the washing machine both read slot 6 of the unit tables.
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

				// For an unlocked kitchen, the preview is asked for slot 1 while the prices come
				// from slot 0.
				int forWhichUpgrade = 1;
				HotelPreview.getInstance().getTotalPrice(forWhichUpgrade, false);
				if (Kitchen.getInstance().getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 0) - 1) {
					currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), 0 , Kitchen.getInstance().getUnitUpgradeNo() + 1);
					id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), 0, Kitchen.getInstance().getUnitUpgradeNo() + 1);
					return setCurrencyState(currentCurrencyType, id);
				} else {
					// fully upgraded kitchen: the price is looked up but the result stays -1
					LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), 0 , Kitchen.getInstance().getUnitUpgradeNo());
					LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), 0, Kitchen.getInstance().getUnitUpgradeNo());
				}
			} else {
				int forWhichUpgrade = 0;
				HotelPreview.getInstance().getTotalPrice(forWhichUpgrade, false);
				currentCurrencyType = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), 0 , Kitchen.getInstance().getUnitUpgradeNo());
				id = LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), 0, Kitchen.getInstance().getUnitUpgradeNo());
				return setCurrencyState(currentCurrencyType, id);
			}
		} else if (obj instanceof Cottage) {

			Cottage cottage = (Cottage) obj;
			if (cottage.isRoomUnlocked()) {

				int currentCurrencyType = -1;
				// Rooms go up to upgrade 4 and are indexed by room id minus 1, so room 3 at
				// upgrade 1 reads row 2, tier 2.
				if (cottage.getRoomUpgradeNo() < 4) {
					currentCurrencyType = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), cottage.getCottageID() - 1, cottage.getRoomUpgradeNo() + 1);
					id = LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), cottage.getCottageID() - 1, cottage.getRoomUpgradeNo() + 1);
				} else {
					currentCurrencyType = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), cottage.getCottageID() - 1, cottage.getRoomUpgradeNo());
					id = LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), cottage.getCottageID() - 1, cottage.getRoomUpgradeNo());

				}
				return setCurrencyState(currentCurrencyType, id);
			} else {
				int currentCurrencyType = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), cottage.getCottageID() - 1, cottage.getRoomUpgradeNo());
				id = LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), cottage.getCottageID() - 1, cottage.getRoomUpgradeNo());
				return setCurrencyState(currentCurrencyType, id);
			}

		} else if (obj instanceof Couch1) {
			int currentCurrencyType = -1;
			if (Couch1.getInstance().isUnlocked()) {

				int forWhichUpgrade = 1;
				// Couch1 uses slot 1 of the decoration table, where column 1 holds the currency
				// type and column 0 the price. At its last upgrade no branch returns, so the
				// result is -1.
				if (Couch1.getInstance().getUnitUpgradeNo() < LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), forWhichUpgrade) - 1) {
					currentCurrencyType = LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][forWhichUpgrade][Couch1.getInstance().getUnitUpgradeNo() + 1][1];
					id = LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][forWhichUpgrade][Couch1.getInstance().getUnitUpgradeNo() + 1][0];
					return setCurrencyState(currentCurrencyType, id);
				}
			} else {
				int forWhichUpgrade = 1;
				currentCurrencyType = LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][forWhichUpgrade][Couch1.getInstance().getUnitUpgradeNo()][1];
				id = LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][forWhichUpgrade][Couch1.getInstance().getUnitUpgradeNo()][0];
				return setCurrencyState(currentCurrencyType, id);
			}
		}

		// Holds the setCurrencyState code from the branch above, or -1 when no branch matched.
		return id;
	}

	public boolean isDaySaved() {
		return saveDay;
	}

	/**
	 * Returns the currency state for the next upgrade (or the current one when
	 * fully upgraded) of the given decorative item, or -1 for an unknown item.
	 */
	public int isCurrentCyAvilable(int assetType){
		int type;
		// The dialog text is filled before the price check, so it is ready whatever the result.
		NotEnoughCoinClass.getInstance().setotherInfo(getDecorativeItemName(assetType),getDecorativeItemUpgradeNo(assetType));
		switch(assetType){
		// Every case uses the same pattern on slot assetType of the decoration table. A stored -1
		// means not bought yet, so tier 0 is checked; below the last upgrade the next tier is
		// checked, and at the last upgrade the current one. A stored 1 with a maximum of 3 checks
		// tier 2. Id 1 has no case and returns -1, like unknown ids.
		case 0:
			if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[0] != -1) {
				if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[0] < LevelCreator
						.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(),
								0) - 1) {
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[0] + 1][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[0] + 1][0]);
				} else {
					type = setCurrencyState(
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[0]][1],
							LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][ResortTycoonCanvas.getcurrentRestorant()
									.getDecorativeCurrentUpgradeNO()[0]][0]);
				}
			}else{
				type = setCurrencyState(
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][0][1],
						LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][0][0]);
			}
			break;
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
		default:
			type = -1;
			break;
		}
		
		return type;
	}

    /**
     * Loads one step of the game resources per call; the step counter advances up to step 20.
     */
    public void load() {
        // One step per call spreads the loading over several frames. Steps 15 to 20 also run one
        // reset step each. Step 20 does not advance, so later calls keep stepping reset until its
        // step 20 sets both counters back to 0 and marks the resources as loaded.
        switch (gameloadCounter) {
            case 0:
                Constants.VIP_CAR_IMG.loadImage();
                Constants.CIRCULER_BUILD_ICON.loadImage();
                // After the win screen, the preview and upgrade menus are released, except on day
                // 1 of restaurant 0.
                if (isFromWinScreen) {
                    if (!(ResortTycoonCanvas.getRestaurantID() == 0 && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == 1))
                    {
                        HotelPreview.getInstance().unload();
                        NewUpgradeParentMenu.getInstance().unload();
                    }
                    Log.v("HOtel", "loadGameResources 2");
                }
                Constants.G_PLAY_SERVICES_ICON_BLUE_WITH_REWARD_WIN_SCR.loadImage();
                Constants.G_PLAY_SERVICES_ICON_BLUE_D_WIN_SCR.loadImage();


                // The shop's swimming tank image is released for restaurants other than 2 and 3.
                if (!(ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3))
                    Constants.SWIMMING_TANK_FOR_SHOP.clear();


                // Tutorial progress is saved at the start of each load.
                TutorialHelp.saveHelpIndex();


                Constants.GAME_GRAPH_ICON.loadImage();
                Constants.HOME_ICON.loadImage();
                gameloadCounter++;
                break;
            case 1:
                // Old HUD elements are dropped before the glow paint and the tint filters are
                // rebuilt.
                Hud.getInstance().removeAllElements();
                yellowPaintForGlow.setColor(Color.RED);
                yellowPaintForGlow.setColorFilter(new LightingColorFilter(Color.RED, 0x000000));

                colorFilterWithGreyAlphaTint = new ColorFilter[6];
                colorFilterWithRedAlphaTint = new ColorFilter[6];
                for (int i = 0; i < colorFilterWithGreyAlphaTint.length; i++) {
                    // Filter i multiplies each colour channel by (150 + i * RGB_UPGRADECOUNTER) /
                    // 255 and adds 1 to blue. The red variant keeps the red multiplier at 255, so
                    // i = 0 gives one grey-dimmed and one red-tinted version of an image.
                    colorFilterWithGreyAlphaTint[i] = new LightingColorFilter(android.graphics.Color.argb(255, 150 + i * Constants.RGB_UPGRADECOUNTER, 150 + i * Constants.RGB_UPGRADECOUNTER, 150 + i * Constants.RGB_UPGRADECOUNTER), 1);
                    colorFilterWithRedAlphaTint[i] = new LightingColorFilter(Color.argb(255, 255, 150 + i * Constants.RGB_UPGRADECOUNTER, 150 + i * Constants.RGB_UPGRADECOUNTER), 1);
                }

                gameloadCounter++;
                break;
            case 2:
                lobby.load();
                gameloadCounter++;
                break;
            case 3:
                // The win effect is loaded inside its own try, so a failure there is printed and
                // loading moves on.
                smily.Load("/smiley.GT", GTantra.getFileByteData("/smiley.GT", ResortTycoonActivity.getInstance_2()), true);
                try {
                    winPowerups = com.garlevel.effectengine.Util.loadEffect(GTantra.getFileByteData("/win.effect", ResortTycoonActivity.getInstance_2()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                gameloadCounter++;
                break;
            case 4:
                Constants.STAR_BLACK_IMG.loadImage();
                Constants.STAR_IMG.loadImage();
                CustomerGenerateion.getInstance().load();
                PowerUpsManager.load();
                Constants.SPEED_BOOST_PROGRESSBAR.loadImage();
                Constants.POWERUP_PROGRESSBAR_GREY.loadImage();
                Constants.POWERUP_PROGRESSBAR_BLUE.loadImage();
                Constants.POWERUP_PROGRESSBAR_ORANGE.loadImage();
                Constants.CUST_SPEEDUP_POWER_COLLATIBLE.loadImage();
                Constants.POWER_ICON.loadImage();
                gameloadCounter++;
                break;
            case 5:
                ElevatorWatingCustomer.getInstance().load();

                HotelReception.getInstance().load();
                Constants.LUGGAGE_ICON.loadImage();
                TrolleyFrontView.load();
                gameloadCounter++;
                break;
            case 6:
                Constants.PAUSE_RECTANGLE_BUTTON.loadImage();
                Constants.PAUSE_RECTANGLE_BUTTON_PRESSED.loadImage();
                Constants.SMILY_HAPPY.loadImage();
                Constants.SMILY_NORMAL.loadImage();
                Constants.SMILY_SAD.loadImage();

                Constants.DUSTBIN_IMG.loadImage();
                Constants.GARBAGE_BAG.loadImage();
                gameloadCounter++;
                break;
            case 7:
                GemsRewardCustomCtrlClass.loadImg();
                Hud.getInstance().loadInGameHud();
                Constants.LUGGAGE_BORDER_ICON.loadImage();
                Constants.ROOM_AVAILBLE_ICON.loadImage();
                Constants.ROOM_OCCUPY_ICON.loadImage();
                Constants.ROOM_KEY_DEMAND_ICON.loadImage();
                Constants.ROOM_CLEAN_DEMAND_ICON.loadImage();
                Constants.COIN_COLLECTION_DEMAND_ICON.loadImage();
                DustBin.getInstance().load(0, null, 0, 0, false);
                Constants.PAUSE_BUTTON.loadImage();

                gameloadCounter++;
                break;
            case 8:
                Constants.POWER_EFFECT.loadImage();
                Constants.COSTUME_ORDER_ICON_FOR_TROLY.loadImage();
                Constants.COSTUME_ORDER_ICON.loadImage();
                Constants.SALAD_ORDER_ICON.loadImage();
                Constants.SANDWICH_ORDER_ICON.loadImage();
                Constants.MAGZINE_ORDER_ICON.loadImage();
                gameloadCounter++;
                break;
            case 9:

                // Order icons depend on the restaurant: restaurant 0 loads the cold drink icon,
                // and restaurant 1 loads the laundry icons as well.
                if (ResortTycoonCanvas.getRestaurantID() == 0) {
                    Constants.COLD_DRINKS_ORDER_ICON.loadImage();
                } else if (ResortTycoonCanvas.getRestaurantID() == 1) {
                    Constants.DIRTY_LAUNDRY_ORDER_ICON.loadImage();
                    Constants.LAUNDRY_ORDER_ICON.loadImage();
                    Constants.COLD_DRINKS_ORDER_ICON.loadImage();
                    Constants.LAUNDRY_COMPLETED_ORDER_ICON.loadImage();
                }
                Constants.ORDER_ICON_0.loadImage();
                Constants.ORDER_ICON_1.loadImage();
                Constants.ORDER_ICON_2.loadImage();
                Constants.TROLLY_VIEW_1_ICON.loadImage();
                Constants.TROLLY_VIEW_2_ICON.loadImage();
                gameloadCounter++;
                break;
            case 10:
                RateUs.getInsance().load();

                gameloadCounter++;
                break;
            case 11:
                // Some languages need enlarged pause card and buttons
                if (LocalizedText.getInstance().getLanguageSelected() == 1
                        || LocalizedText.getInstance().getLanguageSelected() == 3
                        || LocalizedText.getInstance().getLanguageSelected() == 4) {


                    // Languages 1, 3 and 4 get the card and buttons scaled by 110 and 125 percent;
                    // other languages use the images as they are. Both branches fill the bitmaps
                    // only while the card is still null, so the choice made on the first load is
                    // kept.
                    if (pauseCardImg == null) {
                        pauseCardImg = GraphicsUtil.getResizedBitmap(Constants.CARD_IMG.getImage(), Constants.CARD_IMG.getHeight() * 110 / 100, Constants.CARD_IMG.getWidth() * 125 / 100);
                        pauseBUttonImg = GraphicsUtil.getResizedBitmap(Constants.PAUSE_RECTANGLE_BUTTON.getImage(), Constants.PAUSE_RECTANGLE_BUTTON.getHeight() * 125 / 100, Constants.PAUSE_RECTANGLE_BUTTON.getWidth() * 125 / 100);
                        pausePressedBUttonImg = GraphicsUtil.getResizedBitmap(Constants.PAUSE_RECTANGLE_BUTTON_PRESSED.getImage(), Constants.PAUSE_RECTANGLE_BUTTON_PRESSED.getHeight() * 125 / 100, Constants.PAUSE_RECTANGLE_BUTTON_PRESSED.getWidth() * 125 / 100);
                    }
                } else {
                    if (pauseCardImg == null) {
                        pauseCardImg = Constants.CARD_IMG.getImage();
                        pauseBUttonImg = Constants.PAUSE_RECTANGLE_BUTTON.getImage();
                        pausePressedBUttonImg = Constants.PAUSE_RECTANGLE_BUTTON_PRESSED.getImage();

                    }
                }

                gameloadCounter++;
                break;
            case 12:
                // The pause container is built here. Control 2 gets palette 15, and control 5 a
                // label that depends on the current sound state.
                loadPauseContainer();
                ((TextControl) Util.findControl(pauseContainer, 2)).setPallate(15);
                if (SoundManager.getInstance().isSoundOff()) {
                    ((TextControl) Util.findControl(pauseContainer, 5)).setText(LocalizedText.getGameLaguageText(46));
                } else {
                    ((TextControl) Util.findControl(pauseContainer, 5)).setText(LocalizedText.getGameLaguageText(47));
                }
                gameloadCounter++;
                break;

            case 13:
                DayCompleteClass.getInstance().loadContainer();
                Constants.SHOP_CLOSED_ICON.loadImage();
                gameloadCounter++;
                break;
            case 14:
                Constants.POWER_BAR.loadImage();
                Constants.POWER_BAR_GREYD.loadImage();
                Constants.POWER_BAR_GREEN.loadImage();
                Constants.POWER_SPEED_UP_CUSTOMER.loadImage();
                Constants.POWER_2X_PROFIT_CUSTOMER.loadImage();

                gameloadCounter++;
                break;

            case 15: {
                // The trolley introduction flag follows whether help 1 has been shown, before the
                // reset steps begin.
                if (TutorialHelp.isHelpShown(1)) {
                    Trolley.getInstance().setIntroduceTrolley(true);
                } else {
                    Trolley.getInstance().setIntroduceTrolley(false);
                }
                reset();
                gameloadCounter++;
                break;
            }

            case 16:
                reset();
                gameloadCounter++;
                break;
            case 17:
                reset();
                gameloadCounter++;
                break;
            case 18:
                reset();
                gameloadCounter++;
                break;
            case 19:
                reset();
                gameloadCounter++;
                break;
            case 20:
                reset();
                break;
            default:
                break;

        }
    }

    /**
     * Creates a coin blast effect: type 0 gives scattered dots and type 1 a circle; any other type
     * returns null.
     */
    public BlastEffectsType makeBlastOfType(int x, int y, int type, int animationench, int reject) {
        BlastEffectsType blastEffecttype = null;

        switch (type) {
            case 0: {
                blastEffecttype = new CollideEffectSimpleDots();
                ((CollideEffectSimpleDots) blastEffecttype).initCollideEffectSimpleDots(ResortTycoonCanvas.getInstance().coinTantra, x, y, Constants.DIFF_COLLIDE_EFFECT_FRAME_ID_MIN_ARR, 30, animationench, reject);
                break;
            }
            case 1: {
                blastEffecttype = new CollideEffectCircle();
                ((CollideEffectCircle) blastEffecttype).initCollideEffectCircle(ResortTycoonCanvas.getInstance().coinTantra, x, y, Constants.COLLIDE_EFFECT_INNER_CIRCLE_FRAME_ID_MIN_ARR, Constants.COLLIDE_EFFECT_INNER_CIRCLE_FRAME_ID_MIN_ARR, Constants.CIRCLE_EFFECT_RADIUS_PADDING_FOR_PARTICLES, animationench, Constants.PARTICLE_CIRCLE_EFFECT_RANDOM_INNER_PARTICLES_COUNT, reject);
                break;
            }
            default:
                break;
        }

        return blastEffecttype;
    }

    public void keyPress(int keyCode, int game_keyCode) {

    }

    public void keyRelease(int keyCode, int game_keyCode) {

    }

    public boolean isIsHandlePOinterRelease() {
        return isHandlePOinterRelease;
    }

    /**
     * Any tap inside the dustbin box is handled and cancels room picking.
     */
    public boolean isDustbinHandle(int x, int y) {
        if (Util.isInRect(DustBin.getInstance().getX(), DustBin.getInstance().getY(), DustBin.getInstance().getWidth(), DustBin.getInstance().getHeight(), x, y)) {
            SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
            // Walk the hero to the dustbin node unless already there
            if (Hero.getInstance().getCurrentNode().getNodeId() != 15) {
                Hero.getInstance().addNextDestination(Hero.getInstance().getGraph().getNodeWithID(15));
                DustBin.getInstance().getClicked();
            } else {
                Hero.getInstance().handleOrder();
            }
            closeRoomDoor();
            return true;
        }
        return false;
    }

    /**
     * True once the frame timer has reached 0 or gone below it.
     */
    public boolean isTimeOver() {
        if (totalfps <= 0) {
            return true;
        }
        return false;
    }

    public boolean isObjectiveComplete() {
        return objectiveComplete;
    }

    public boolean isVipCustomerEnter() {
        return isVipCustomerEnter;
    }

    public boolean isShowAwsomeText() {
        return isShowAwsomeText;
    }

    /**
     * True when the coins left after paying the price still cover the stock amount from
     * HotelPreview; setCurrencyState shows a worked case.
     */
    public boolean isEnoughMoneyToStartDay(int totalFromMenu) {

        float totalAmountDue = ShopSerialize.getTOTAL_INCOME();
        float requredAmount = HotelPreview.getTotalStockAmount();

        if ((totalAmountDue - totalFromMenu) < requredAmount)
            return false;
        else
            return true;
    }

    /**
     * A release counts as a drag when it moved more than Constants.DRAG_DIFF on either axis from
     * the press; a move of exactly DRAG_DIFF still counts as a tap.
     */
    public boolean isfromPointerDragged(int x, int y, int lastX, int lastY) {
        if (Math.abs(lastY - y) > (Constants.DRAG_DIFF)) {
            return true;
        }
        if (Math.abs(lastX - x) > (Constants.DRAG_DIFF)) {
            return true;
        }

        return false;
    }

	/**
	 * Paints one frame: first the background, elevator or vases, rooms, dancer and decorations,
	 * then the state-specific layer, then the pause button. While a room is being chosen, these
	 * background pieces use the grey tint paint, and play and introduction also draw the scene
	 * with it.
	 */
	public void paint(Canvas canvas, Paint paint) {
		if(CottageManager.isSetAlpha()) {
			ResortTycoonCanvas.getInstance().paintBG(canvas, ResortTycoonCanvas.paintGreyWithAplhaTint);

			if(ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
				Elevator.getInstance().paint(canvas,ResortTycoonCanvas.paintGreyWithAplhaTint,Constants.mapXY.getMapX(),Constants.mapXY.getmapY());
			} 

			if(ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
				HotelDecoratives.getInstance().paintFlowerVase(canvas,ResortTycoonCanvas.paintGreyWithAplhaTint);
			}

			CottageManager.getInstance().paint(canvas, ResortTycoonCanvas.paintGreyWithAplhaTint);

			if(ResortTycoonCanvas.getRestaurantID() == 3 && MocktailCounter.getInstance().isUnlocked()) {
				BellyDancer.getInstance().paint(canvas,ResortTycoonCanvas.paintGreyWithAplhaTint);
			}

			// Restaurant 2 skips this call because its decorations are depth-sorted with the scene
			// in refreshLayering.
			if(ResortTycoonCanvas.getRestaurantID()  != 2) {
				HotelDecoratives.getInstance().paintAllObjects(canvas, ResortTycoonCanvas.paintGreyWithAplhaTint);
			}
			

			HotelDecoratives.getInstance().paintEffect(canvas, ResortTycoonCanvas.paintGreyWithAplhaTint);
		}
		else {
			ResortTycoonCanvas.getInstance().paintBG(canvas,paint);

			if(ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
				Elevator.getInstance().paint(canvas,paint,Constants.mapXY.getMapX(),Constants.mapXY.getmapY());
			} 

			if(ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
				HotelDecoratives.getInstance().paintFlowerVase(canvas, paint);
			}

			CottageManager.getInstance().paint(canvas, paint);

			if(ResortTycoonCanvas.getRestaurantID() == 3 && MocktailCounter.getInstance().isUnlocked()) {
				BellyDancer.getInstance().paint(canvas, paint);
			}

			if(ResortTycoonCanvas.getRestaurantID()  != 2) {
				HotelDecoratives.getInstance().paintAllObjects(canvas, paint);
			}

			HotelDecoratives.getInstance().paintEffect(canvas, paint);
		}
	
		switch (engineState) {
		case 0:
			paint.setAlpha(255);
			if(CottageManager.isSetAlpha()) {
				paintElemets(canvas,ResortTycoonCanvas.paintGreyWithAplhaTint);
			} else {
				paintElemets(canvas, paint);
			}

			if (HotelIntroductionMenu.getInstance().isForceHelp()) {
				HotelIntroductionMenu.getInstance().paint(canvas, paint);
			}
			// The pulsing text advances here, once per painted frame. SIZE grows by
			// Constants.PADDING until it reaches font style 33's size, holds for
			// Constants.IDLE_TIME frames, then shrinks by PADDING until it is 0 or less and the
			// text is hidden.
			if(isShowAwsomeText) {
				if (isZoomIn) {
					SIZE -= Constants.PADDING;
					if(SIZE<=0) {
						isShowAwsomeText =false;
					}
				} else {
					if(SIZE >= FontStyleGenerator.getInst().getFontStyle(33).getFontSize()) {
						awasomeTextCounter ++;
						
						if(awasomeTextCounter > Constants.IDLE_TIME) {
							isZoomIn =true;
						}
					} else  {
						SIZE += Constants.PADDING;
					}

				}
			}

		
			break;
		case 1:
			// While loading, only the loading window with the current reset step is shown.
			ResortTycoonCanvas.getInstance(ResortTycoonActivity.getInstance_2()).paintLoadingWindow(canvas, ingameCounter, paint);
			break;
		case 2:
			// pause screen over a dimmed game view
			paintElemets(canvas, paint);
			// Pause: the scene is drawn, covered with black at alpha 200, and the pause container
			// is drawn on top.
			paint.setColor(Color.BLACK);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint,200);
			pauseContainer.paintUI(canvas, paint);
			break;
		case 4:
			// Day complete: the same dimming over the scene, then the panel, the HUD and the
			// rewards above it.
			paintElemets(canvas, paint);
			paint.setColor(Color.BLACK);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint,200);
			DayCompleteClass.getInstance().paint(canvas, paint);
			Hud.getInstance().paint(canvas, paint);
			Hud.getInstance().paintReward(canvas, paint);
			paint.setAlpha(255);
			// The colour is stored and put back, leaving the paint colour unchanged.
			int tmpColor = paint.getColor();
			paint.setColor(Color.WHITE);
			paint.setColor(tmpColor);
			break;

		case 5:

			if(CottageManager.isSetAlpha()) {
				paintElemets(canvas,ResortTycoonCanvas.paintGreyWithAplhaTint);
			} else {
				paintElemets(canvas, paint);
			}
			// At introduction step 26, everything except the happiness bar is darkened at alpha
			// 190, and the bar gets a 2-pixel border.
			if(HotelIntroductionMenu.getInstance().getIndexID() == 26) {
				{
					int startx = Hud.getInstance().getCustX();
					int	startY = Hud.getInstance().getCustY();
					int	width  = Constants.HAPPY_BAR1.getWidth()+ Constants.HAPPY_BAR2.getWidth();
					int height = Constants.HAPPY_BAR1.getHeight();
					GraphicsUtil.drawReverseRectangles(canvas, startx,startY, width, height, 190, Color.BLACK, 0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, paint);
				}

				{
					int startx = Hud.getInstance().getCustX();
					int	startY = Hud.getInstance().getCustY();
					int	width  = Constants.HAPPY_BAR1.getWidth()+ Constants.HAPPY_BAR2.getWidth();
					int height = Constants.HAPPY_BAR1.getHeight();

					GraphicsUtil.drawBorder(canvas, startx, startY, width, height, 255, 0xffba6b22, 2, paint);
				}
			}
			HotelIntroductionMenu.getInstance().paint(canvas, paint);
			break;
		case 6:

			// State 6 shows the day-complete panel and the HUD over the scene without the black
			// overlay.
			paintElemets(canvas, paint);
			DayCompleteClass.getInstance().paint(canvas, paint);
			Hud.getInstance().paint(canvas, paint);
			Hud.getInstance().paintReward(canvas, paint);
			paint.setAlpha(255);
			break;
		default:
			break;
		}
		
		paintButton(canvas, paint);
	}

	public void paintHud(Canvas canvas, Paint paint) {
	
	}

	/**
	 * Draws a filled rounded label reading "Vip" with a downward pointer. Width is the text width
	 * plus 4 * PADDING, and height uses the same text width plus PADDING. For the lres resource
	 * directory, compared ignoring case, those paddings are removed and 2 pixels added to each.
	 */
	public void paintVipTag(Canvas canvas, Paint paint,int startX, int startY) {
		int VIP_WIDTH= Constants.PADDING<<2;
		int VIP_HEIGHT = Constants.PADDING ;
		int width = Constants.HUD_NUMBER_FONT.getStringWidth("Vip");
		int height = Constants.HUD_NUMBER_FONT.getStringWidth("Vip");
		
		width = width + VIP_WIDTH;
		height = height + VIP_HEIGHT;
		
		if(com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory() , "lres")) {
			width -= (Constants.PADDING <<2);
			height-= Constants.PADDING ;
			width +=2;
			height +=2;
		}
		
		paint.setColor(0xff7629c7);
		GraphicsUtil.fillRoundRect(startX,startY, width, height, canvas, paint);
		paint.setColor(Color.BLACK);
		GraphicsUtil.drawRoundRect(startX,startY, width, height, canvas, paint,Constants.STROKE);
		paint.setColor(0xff7629c7);
		GraphicsUtil.fillTriangle(canvas, paint, startX + ((width>>1)-Constants.PADDING),startY+height,(width>>1) +startX+Constants.PADDING,startY+height +(Constants.PADDING<<1), (width>>1) +startX+Constants.PADDING,startY+height);
		
		paint.setColor(Color.BLACK);
		GraphicsUtil.drawTriangle(canvas, paint, startX + ((width>>1)-Constants.PADDING),startY+height,(width>>1) +startX+Constants.PADDING,startY+height +(Constants.PADDING<<1), (width>>1) +startX+Constants.PADDING,startY+height);
		
		Constants.HUD_NUMBER_FONT.drawString(canvas, "Vip", startX + (width>>1),startY+(height>>1) , 272, paint);
		
	}

	/**
	 * Brings the sound in line with the state. Play and introduction start looping background
	 * music when it is not already on and sound is enabled. The day-complete state starts its
	 * specific sound when no background sound plays, and pause stops the background music.
	 */
	public void playSound() {
		
		if(engineState == 5  || engineState == 0) {
			if(!SoundManager.getInstance().isPlaying(SoundManager.SOUND_BG_MUSIC) && !SoundManager.getInstance().isSoundOff())
					{			
						SoundManager.getInstance().playSound(SoundManager.SOUND_BG_MUSIC,true);
					}
	}

		if(engineState == 4 ) {
			if(!SoundManager.getInstance().isBGSoundPlaying())
				if(!SoundManager.getInstance().isSoundOff()) {	
					SoundManager.getInstance().playSpecificSound();
				}
		} else  if(engineState == 2 ) {
			if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_BG_MUSIC)) {
				SoundManager.getInstance().stopSound(SoundManager.SOUND_BG_MUSIC);
			}
		
		}
	}

	/**
	 * Drags during play go to the introduction menu when forced help is active; otherwise the HUD
	 * gets them first and the hero gets them when the HUD ignores them. This happens only before a
	 * win and after help 0.
	 */
	public void pointerDragged(int x, int y) {
		switch (engineState) {
			case 0:
				if(!Hero.getInstance().isGameWin()) {
					if(TutorialHelp.isHelpShown(0)) {
						if (HotelIntroductionMenu.getInstance().isForceHelp()) {
							HotelIntroductionMenu.getInstance().pointerDragged(x, y);
						} else {
							if (!Hud.getInstance().pointerDragged(x, y)) {
								Hero.getInstance().pointerDragged(x,y);
							}
						}
					}
		
				}
				break;
	
			case 2:
				pauseContainer.pointerDragged(x, y);
				break;
			case 4:
				if(!Hud.getInstance().pointerDragged(x, y)) {	
					DayCompleteClass.getInstance().pointerDragged(x, y);
				}
				break;
			case 5:
	
				HotelIntroductionMenu.getInstance().pointerDragged(x, y);
				break;
			default:
				break;
			}
		
	}

	/**
	 * Marks the finger as down so the feedback animation holds, and forwards the press by state.
	 * In play, the press point is stored for drag detection and classified for feedback only while
	 * no room is being chosen.
	 */
	public void pointerPress(int x, int y) {

		isPointerpressed = true;
		switch (engineState) {
		
		case 0:
			if(!Hero.getInstance().isGameWin()) {
				if(TutorialHelp.isHelpShown(0)) {
					pointerPressY = y;
					pointerPressX = x;
					if (!CottageManager.isSetAlpha()) {
						isHandle(x, y);
						TrolleyFrontView.getInstance().pointerPressed(x, y);
					}

				}
				
			}
			break;

		case 2:
			// The event queue is cleared before the pause container sees a new press.
			EventQueue.getInstance().reset();
			pauseContainer.pointerPressed(x, y);

			break;
			
		case 4:
			if(!Hud.getInstance().pointerPressed(x, y)) 
				DayCompleteClass.getInstance().pointerPressed(x, y);
			break;
		case 5:

			HotelIntroductionMenu.getInstance().pointerPressed(x, y);
			break;
		default:
			break;
		}
	}

	/**
	 * Routes a release by state. In play, power-ups get the first chance unless a room is being
	 * chosen. Day one of restaurant 0 follows a tutorial flow that opens targets step by step;
	 * other days try the pause button, the HUD, the pool, the trolley view and then
	 * handlePointerRelease. A release beyond the drag distance skips the pause button, the HUD and
	 * handlePointerRelease.
	 */
	public void pointerRelease(int x, int y) {
		isPointerpressed = false;
		switch (engineState) {
		
		case 0:
				isHandled = false;
			
			if(!Hero.getInstance().isGameWin()) {
				if(TutorialHelp.isHelpShown(0)) {
				
				if(PowerUpsManager.getPower() != null && !CottageManager.isSetAlpha()) {
					if (PowerUpsManager.getPower().isPointerReleased(x, y)) {
						SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
						isHandled = true;
					}
				}
				

				if(!isHandled) {
					// The tutorial day ends at the break below, so the normal routing after it
					// does not run on that day.
					if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()== ResortTycoonCanvas.DAY_ONE && ResortTycoonCanvas.getRestaurantID() == 0) {
						// Stand animations are reset before each release on this day.
						resetAllElements();
						isHandled = false;
						
						//This is for reception counter
						if(HotelReception.getInstance().isCounterOccupy() && !CottageManager.isSetAlpha() ) {
		
							if(handleReceptionCounter(x, y)) {
								isHandled = true;
								
							}
						
						
						
						} else 
							if(TutorialHelp.isHelpShown(9)&& !TutorialHelp.isHelpShown(18)&& HotelIntroductionMenu.getInstance().getIndexID() != 18) {
							
							Cottage cottage= CottageManager.getInstance().getCottage(2);
							if(cottage.isOccupied()) {
								
								for (int j = 0; j < CustomerGenerateion.getCustomerVector().size(); j++) {
									Customer mainCustomer = (Customer) CustomerGenerateion.getCustomerVector().elementAt(j);
									if(mainCustomer.getTask()!=null) {
										if(mainCustomer.getTask().getTaskType() == 7) {
											if(mainCustomer.getCurrentState() == 9) {
												if(mainCustomer.getOccupyCottage().getCottageID() == cottage.getCottageID()) {
													// Probe item, used only to ask whether the trolley
													// already holds this room's luggage.
													TrollyItems trollyItems = new TrollyItems(TrollyItems.LUGGAGE_ITEM ,mainCustomer.getOccupyCottage().getCottageID(), null);
														
													if(Util.isInRect(cottage.getCottageClickedX_1(), cottage.getCottageClickedY_1(), cottage.getCottageClickableWidth_1(), cottage.getCottageClickableHeight_1(), x, y)
															|| Util.isInRect(cottage.getCottageClickedX_2(), cottage.getCottageClickedY_2(), cottage.getCottageClickableWidth_2(), cottage.getCottageClickableHeight_2(), x, y)
															) {
		
														SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
														if(cottage.getRoomPosNode() != Hero.getInstance().getCurrentNode().getNodeId()) {
															Hero.getInstance().addNextDestination(Hero.getInstance().getGraph().getNodeWithID(cottage.getRoomPosNode()));
															cottage.getClicked();
															isHandled = true;
															break;
		
														} else if(Hero.getInstance().getCurrentState() == 0) {
															cottage.getClicked();
															Hero.getInstance().handleOrder();
															isHandled = true;
															break;
														}
		
													} else if (!Trolley.getInstance().isTrollyContainsObject(trollyItems)) {
		
														if( handleLuggageClicked(x,y)) {
															isHandled = true;
														}
														break;
													}
												}
											} 
										}
									}
								}
							} else if(cottage.isRoomUnlocked()){
								if(Util.isInRect(cottage.getCottageClickedX_1(), cottage.getCottageClickedY_1(), cottage.getCottageClickableWidth_1(), cottage.getCottageClickableHeight_1(), x, y)
										|| Util.isInRect(cottage.getCottageClickedX_2(), cottage.getCottageClickedY_2(), cottage.getCottageClickableWidth_2(), cottage.getCottageClickableHeight_2(), x, y) )
		
		
								{
									if(cottage.getisDoorOpen() && cottage.getTask() == null) {
										if(cottage.isAvilable()) {
											if(HotelReception.getInstance().isCounterOccupy()) {
												for (int j = 0; j < HotelReception.getInstance().getCustomers().size(); j++) {
													Customer customer = (Customer) HotelReception.getInstance().getCustomers().elementAt(j);
													customer.setOccupyCottage(cottage);
													if(customer.getCharactorType() == 0){
														CustomerGenerateion.setActualCustomerInHotel(CustomerGenerateion.getActualCustomerInHotel()+1);
													}
													customer.getShortesetPath(customer.getGraph().getNodeWithID(cottage.getRoomPosNode()));
													customer.setCurrentState(5);
		
												}
													SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
													cottage.setOccupied(true);
													HotelReception.getInstance().removeCustomer();
													CottageManager.setSetAlpha(false);
													isHandled =true;
		
													for (int j = 0; j < CottageManager.getInstance().getCottages().size(); j++) {
														Cottage cottage2 = (Cottage) CottageManager.getInstance().getCottages().elementAt(j);
														//If customer need to go in cottage than all other cottage door should be close..
														if(cottage2.getCottageID() != cottage.getCottageID() && !cottage2.isOccupied() && !cottage2.isLocked()) {
															cottage2.setisDoorOpen(false);
														} else {
															cottage.setisDoorOpen(true);
														}
													}
		
		
											}
										}
									}
								}
							}
						}	else if(TutorialHelp.isHelpShown(18)) {
							if(clickRoom(x , y)) {
								SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
								isHandled = true ;
							} else if(isDustbinHandle(x , y)) {
								SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
								isHandled = true ;
								}
						}
		
						// The pause button works only for a short tap outside room picking; it
						// pauses and returns straight away.
						if(!isHandled) {
							if(!isfromPointerDragged(x, y, pointerPressX, pointerPressY)) {
								if(!CottageManager.isSetAlpha() )
									if(Util.isInRect(pause_X, Constants.SCREEN_HEIGHT - Constants.PAUSE_BUTTON.getHeight(), Constants.PAUSE_BUTTON.getWidth(), Constants.PAUSE_BUTTON.getHeight(), x, y)) {
										setEngineState(2);
										isHandled = true;
										return;
									}
							}
						}
		
						if(!isHandled) {
							if(!isfromPointerDragged(x, y, pointerPressX, pointerPressY)) {
								if(!CottageManager.isSetAlpha()) {
									if(Hud.getInstance().pointerReleased(x, y)) {
										SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
										isHandled = true;
									}
								}
							}
						}
						

		
							// On this day, other targets are reached only while help is shown,
							// forced help is active, or setHandlePointerRelease(true) has been
							// called.
							if (!isHandled)
							if (HotelIntroductionMenu.isShowHelp()
									|| HotelIntroductionMenu.getInstance().isForceHelp()
									|| isHandlePOinterRelease) {
								isHandled = false;
								if(!isfromPointerDragged(x, y, pointerPressX, pointerPressY)) {
									handlePointerRelease(x, y);
								}
							}
		
		
							break;
						}
					
					// Normal routing: animations are reset, then the pause button, the HUD, the
					// pool in restaurant 3, the trolley front view and finally
					// handlePointerRelease are tried. Each is tried only while nothing earlier has
					// handled the release.
					isHandled = false;
					resetAllElements();
					if(!isfromPointerDragged(x, y, pointerPressX, pointerPressY)) {
						if(!CottageManager.isSetAlpha() )
							if(Util.isInRect(pause_X, Constants.SCREEN_HEIGHT - Constants.PAUSE_BUTTON.getHeight(), Constants.PAUSE_BUTTON.getWidth(), Constants.PAUSE_BUTTON.getHeight(), x, y)) {
								SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
								setEngineState(2);
								break;
							}
					}
					
					
					if(!isfromPointerDragged(x, y, pointerPressX, pointerPressY)) {
						if(!CottageManager.isSetAlpha()) {
							if(Hud.getInstance().pointerReleased(x, y)) {
								SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
								isHandled = true;
							} 
						}
					}
					
					
					if(!isHandled) {
						if(ResortTycoonCanvas.getRestaurantID() == 3) {
							if(SwimmingPool.getInstance().pointerReleased(x, y)) {
								isHandled = true; 
							}
						}
					}
					
					if(!isHandled) {
	
						if (!CottageManager.isSetAlpha() ) {
							if(TrolleyFrontView.getInstance().pointerReleased(x, y)) {
								SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
								isHandled = true;
							}
						} 
						if (!isHandled) {
							isHandled = false;
							if(!isfromPointerDragged(x, y, pointerPressX, pointerPressY)) {
								handlePointerRelease(x, y);
							}
						}
					}
				}
					
				}
			}
			break;

		case 2:
			
			pauseContainer.pointerReleased(x, y);

			break;
		case 4:
			if(!Hud.getInstance().pointerReleased(x, y))
				DayCompleteClass.getInstance().pointerReleased(x, y);
			break;
		case 5:

			// The introduction menu gets the release first. If it ignores it, the world handles it
			// from day 2 on, except at introduction index 64.
			if(!HotelIntroductionMenu.getInstance()
					.pointerReleased(x, y)) {
				if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()  > 1 && HotelIntroductionMenu.getInstance().getIndexID() != 64) {
					handlePointerRelease(x, y);
				}
			}


			break;
		default:
			break;
		}
		
	}

	public void removeEffect(FeedBackEffect effect) {
		
		effectVect.remove(effect);
		
		
		
		
	}

	/**
	 * Resets the day one step per call, driven by ingameCounter; load steps 15 to 20 and update in
	 * state 1 call it. Several steps only advance the counter. The last step finishes only in
	 * canvas state 11, 13 or 14; in any other canvas state it repeats on each call.
	 */
	public void reset(){
		switch(ingameCounter){
		case 0:
			
			carEnterCount=0;
			
			isVipCustomerEnter=false;
			removeCar=false;
			
			// The booster flags depend on the first restaurant's day: after DAY_FIVE the speed
			// booster, and after DAY_SIX the trolley booster, count as shown.
			ShopSerialize shopSerialize = (ShopSerialize) ResortTycoonCanvas.getRestaurantVector().elementAt(0);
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
			// The splash image is chosen from ShopSerialize.IS_MALE, and only when the canvas is
			// in state 11, 13 or 14.
			if(ResortTycoonCanvas.getCanvasState()==11||ResortTycoonCanvas.getCanvasState()==14||ResortTycoonCanvas.getCanvasState()==13){
				if (ShopSerialize.IS_MALE) {
					Constants.JOHN_SPLASH_IMG.loadImage();
				}else {
					Constants.JANE_SPLASH_IMG.loadImage();
				}
				Log.v("HERO", "load Male reset: "+ShopSerialize.IS_MALE);
			}
				
				Constants.TRUCK_IMG.clear();
				
				
				
			
			// The upgrade effect flags of units, rooms and decorations are cleared for the new
			// day.
			resetStandEfect();
			todaysTime="";
			earnedProfitFromItem=0;
			// pause_X is set here, before the first paint of the day.
			pause_X = Constants.PADDING >> 1;
			ingameCounter++;
			break;
		case 1:
			// The daily task count, the booster effect flag, the save guard, the rating average
			// and the tariff count start over.
			totalTaskInADay=0;
			
			isBoosterEffectPlayed=false;
			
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
			// Day-end flags are cleared here, so checkGameWinCondition and the time-out check
			// start fresh.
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
			// Until help 19 has been shown, day one of restaurant 0 clears help flags 1 to 18, so
			// that day's tutorial replays from its start when the day is played again.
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
			
			
			
			// Happiness ends at 100, and the rating average starts from 100 over one sample.
			setLevelRating(0);
			levelRating=100;
			totalTime=1;
			levelRating = 100;
			customerhappiness = 100;
			ingameCounter++;
			break;
		case 10:
			// Resets, for the new day, the HUD, the elevator in restaurants 0 and 1, task and
			// customer generation, rooms, laundry lists, trolley view, reception and lobby.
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
			
			// Stands are reset only while unlocked. The costume stand follows the pool's unlock
			// state, and both couches follow Couch1.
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
			// Restaurant 1 resets its mocktail counter and washing machine; the other restaurants
			// reset the newspaper stand, and restaurant 3 also its mocktail counter.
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
			// The draw list is emptied here and rebuilt at step 17.
			paintedElement.removeAllElements();
			ingameCounter++;
			break;
		case 15:
			
			DayCompleteClass.getInstance().reset();
			ingameCounter++;
			break;
		case 16:
			// Room 5 is marked open, which makes paintElemets paint the HUD under the scene.
			Hud.getInstance().setRoom_5_Open(true);
			effectVect.removeAllElements();
			ingameCounter++;
			break;
		case 17:
			// With the world reset, the draw list is built, the heart meter is computed (on day
			// two only), and demand and supply are worked out for the restaurant.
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
			// Sets the day timer. Each customer may generate 3 tasks; this drops to 2 when the
			// planned tasks plus 10 percent of the available rooms fall short of three per
			// customer and fewer than 2 whole tasks per customer are planned. With 5 customers, 4
			// rooms and 8 tasks, 8 + 0 < 15 and 8 / 5 = 1, so the limit becomes 2.
			CustomerGenerateion.setGetMaxTaskGereratedByCust(3);
			int totalCustomer=CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel();
			int totalCottage=CottageManager.getInstance().getAvalibleCottageCount();
			totalTaskInADay=HotelMath.getInstance().getTotalTasksCount();
			totalTaskApPerDey= totalTaskInADay;
			int totalCapacity=(totalCottage*10)/100;
			if (totalTaskApPerDey+totalCapacity<totalCustomer*3) {
				if(totalTaskApPerDey/totalCustomer<2){
					CustomerGenerateion.setGetMaxTaskGereratedByCust(2);
				}
			}
			if(!isBonusLevelStart()){
				if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_ONE && ResortTycoonCanvas.getRestaurantID()==0){
					// Base timer: one minute on day one of restaurant 0; otherwise round(limit *
					// customers * 5.61) seconds plus CUSTOMER_GENERATION_GAP frames per customer
					// after the first. A limit of 3 with 5 customers gives 84.15, rounded to 84
					// seconds, plus 4 gaps.
					totalfps=GameThread.FPS * 60*1;
				}else
					totalfps =(int)(Math.round(CustomerGenerateion.getGetMaxTaskGereratedByCust()* totalCustomer * 5.61)) *  GameThread.FPS  + (totalCustomer-1) * LevelCreator.CUSTOMER_GENERATION_GAP;
				if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_ONE && ResortTycoonCanvas.getRestaurantID()==0){
					// Day one of restaurant 0 gets 3 extra seconds, and day one of restaurant 1 is
					// set to 90 seconds instead.
					totalfps+=(GameThread.FPS * 3);
				}
				if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_ONE && ResortTycoonCanvas.getRestaurantID()==1){
					totalfps=GameThread.FPS * 60*1+(GameThread.FPS*30);
				}
				
				
				// One cut then applies, including to the day-one values: 5 percent on day three of
				// restaurant 0, and 8 percent with fewer than 3 available rooms. Otherwise a share
				// of the base seconds is taken: 30 or 25 percent when the room count is a multiple
				// of 3 that divides the customer count, 30 percent when it is a multiple of 3 that
				// does not divide it, and 32 percent in all other cases.
				if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_THREE && ResortTycoonCanvas.getRestaurantID()==0 ){
					totalfps -= (totalfps*5)/100;
				}else  if(CottageManager.getInstance().getAvalibleCottageCount() < 3){
					totalfps -= (totalfps*8)/100;
				}
				else if(CottageManager.getInstance().getAvalibleCottageCount() %3==0 ){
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
				// Bonus levels get a fixed 90 seconds and skip the cuts.
				totalfps=GameThread.FPS * 60*1+(GameThread.FPS*30);
			}
			// Extra time is then added: restaurant 1 gets two washing times on day 1 and three on
			// later days, and restaurant 3 gets 20 seconds.
			if(ResortTycoonCanvas.getRestaurantID() == 1){
				if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == 1) {
					totalfps += WashingMachine.WASHING_TIME*2;
				}else
					totalfps += WashingMachine.WASHING_TIME*3;
			}
			if(ResortTycoonCanvas.getRestaurantID()==3)
				totalfps+=GameThread.FPS*20;
			// The day is capped at 210 seconds; 250 seconds, for example, are cut back by 40.
			if(getTotalSecond()>210){
				int reducedTimer=getTotalSecond()-210;
				totalfps-=GameThread.FPS*reducedTimer;
			}
			ingameCounter++;
			break;
		case 19:
			// The timer strings are made once the timer is final; the hero, power-ups and trolley
			// are reset last.
			getCurrentTime();
			todaysTime = getTotalSecond()+"";
			Hero.getInstance().reset();
			PowerUpsManager.getInstance().reset();
			Trolley.getInstance().reset();
			TrolleyFrontView.getInstance().reset();
			ingameCounter++;
			break;
		case 20:
			// Only a canvas in state 11, 13 or 14 lets the reset finish; otherwise this step
			// repeats on each call.
			if((ResortTycoonCanvas.getCanvasState()!=11 && ResortTycoonCanvas.getCanvasState()!=14)&&
					ResortTycoonCanvas.getCanvasState()!=13){
				break;
			}
			isFromWinScreen=false;
			ingameCounter=0;
			gameloadCounter=0;
			
			// If the app was hidden while loading, the day starts paused.
			if(ResortTycoonCanvas.isHideNotifyCallled){
				setEngineState(2);
			}else{
				setEngineState(0);
			}
			ResortTycoonCanvas.getInstance().setCanvasState(14);
			
			ResortTycoonCanvas.isIngameResourcesLoaded=true;
			break;

		default:
			break;
		}
		
	}

	/**
	 * Stops the click animations of stands and machines and resets every room, from last to first.
	 * It runs before release routing, both on the first tutorial day and in normal play.
	 */
	public void resetAllElements() {
		ColdDrinkORSoftieStand.getInstance().resetAnim();
		WashingMachineCompletedTask.getInstance().resetAnim();
		
		NewsPaperStand.getInstance().resetAnim();
		MagzineStand.getInstance().resetAnim();
		MocktailCounter.getInstance().resetAnim();
		
		SwimmingCostumeStand.getInstance().resetAnim();
		DustBin.getInstance().resetAnim();
		WashingMachine.getInstance().resetAnim();
		int total = CottageManager.getInstance().getCottages().size()-1;
		for (int cottage = total; cottage >= 0; cottage--) {
							
			((Cottage) CottageManager.getInstance().getCottages().elementAt(cottage)).reset();
			}
		Kitchen.getInstance().getGreenSaladStand().resetAnim();
		Kitchen.getInstance().getSandwichStand().resetAnim();
	}

	/**
	 * Clears the upgrade effect flag on the couches, stands, kitchen parts and rooms and resets
	 * the decorations. Kitchen parts are skipped when missing, and with no rooms the method
	 * returns right after the decorations.
	 */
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
		if (CottageManager.getInstance().getCottages() == null ||CottageManager.getInstance().getCottages().size() == 0) {
						return;
		}
			int total = CottageManager.getInstance().getCottages().size();
			for (int cottage = 0; cottage < total; cottage++) {
							
			((Cottage) CottageManager.getInstance().getCottages().elementAt(cottage)).setUpgradeEffectPlay(false);
			}
		
	}

	public void setColdDrinkRejectCount(int coldDrinkRejectCount) {
		this.coldDrinkRejectCount = coldDrinkRejectCount;
	}

	public void setCostumeRejectCount(int costumeRejectCount) {
		this.costumeRejectCount = costumeRejectCount;
	}

	/**
	 * Stores the finished day once, guarded by isSaveState. Outside bonus levels it counts a
	 * session day, records today's profit among the top scores, updates the seven-day revenue,
	 * advances the day and may add quests. A bonus level only updates the revenue in bonus mode.
	 * saveRms writes everything out at the end.
	 */
	public void saveAndUpdateDay(){
		if(!isSaveState){
			TutorialHelp.saveHelpIndex();
			if(!isBonusLevelStart()){
				FlurryAnalyticsData.getInstance().setSessionDays(FlurryAnalyticsData.getInstance().getSessionDays()+1);
				// Past day 5, the scores shift left by one and today's profit goes last. Up to day
				// 5 it is written at index day minus 1, so day 3 fills index 2, and day 0 fills
				// index 0.
				if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()>5){
					for (int i = 1; i < ResortTycoonCanvas.getcurrentRestorant().getTopScores().length; i++) {
						ResortTycoonCanvas.getcurrentRestorant().getTopScores()[i-1] =ResortTycoonCanvas.getcurrentRestorant().getTopScores()[i];
					}
					ResortTycoonCanvas.getcurrentRestorant().getTopScores()[ResortTycoonCanvas.getcurrentRestorant().getTopScores().length-1] = todaysProfit;
				}else{
					if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()==0)
						ResortTycoonCanvas.getcurrentRestorant().getTopScores()[ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()] = todaysProfit;
					else
						ResortTycoonCanvas.getcurrentRestorant().getTopScores()[ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()-1] = todaysProfit;
				}




				// Last 7 Day's revenue update
				ResortTycoonCanvas.getcurrentRestorant().calculateLast_7_Day_Revenue((int) todaysProfit, false);

				// The day advances after the score is stored, so the slot above uses the finished
				// day.
				ResortTycoonCanvas.getcurrentRestorant().setCuranetDay(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()+1);

				// Show any recommendation should be false
				HotelPreview.getInstance().setIsShowAnyRecommendation(false);

				// Generate Quest here
				try {
					// New quests are added only while quests are shown, the quest list holds 5 or
					// fewer, and not all upgrades are done. Any error is printed and saving goes
					// on.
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
				ResortTycoonCanvas.getcurrentRestorant().calculateLast_7_Day_Revenue((int) todaysProfit, true);
			}
			ResortTycoonCanvas.saveRms();

			isSaveState=true;
		}
	}

	/*
	 * Track how many drinks rejects.
	 */
	public void setDrinkRejectCount(int count) {
		drinkRejectCount = count;
	}

	/*
	 * To show arrow for menus for staffs customers machines.
	 */
	public void setForceHelp(int engineState, Task task, Customer customer,
			boolean waiting) {

		// Unless the caller is waiting, help arrows appear only in restaurant 0 on days other than
		// 1 and above 6, and in restaurant 1 up to day 2. Every other day and restaurant returns
		// here, while a waiting caller always goes on.
		if (!waiting) {
			if ((ResortTycoonCanvas.getRestaurantID() == 0
					&& (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == 1
					|| ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() > 6))
					|| (ResortTycoonCanvas.getRestaurantID() == 1
					&& (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() > 2))
					|| ResortTycoonCanvas.getRestaurantID() == 2
					|| ResortTycoonCanvas.getRestaurantID() == 3) {
				return;
			}
		}

		// isHandle records whether the task branch below placed an arrow or found a click already
		// pending. When it stays false, the fallback after the switch points at the reception, the
		// room or a couch.
		isHandle = false;
		// Each item task follows one pattern. If the trolley lacks that item and the game is in
		// play with no click pending on its stand, an arrow is placed on the stand. With a click
		// already pending, the task counts as handled without a new arrow.
		if (task != null) {
			switch (task.getTaskType()) {
			case 0:
				// Probe item, used only for the trolley lookup.
				TrollyItems trollyItems = new TrollyItems(TrollyItems.SANDWICH_PROCESSED_ITEM, -1, null);
				if (!Trolley.getInstance().isTrollyContainsObject(trollyItems)) {
					/*
					 * Sandwich tasks get no help until help 21 has been shown.
					 */
					if (!TutorialHelp.isHelpShown(21)) {
						break;
					}
					if (getEngineState() == 0
							&& Kitchen.getInstance().getSandwichStand()
									.getMyClick().isEmpty()) {
						isHandle = true;
						HotelIntroductionMenu.getInstance().reinit();
						HotelIntroductionMenu.getInstance()
								.setForceHelp(true);
						HotelIntroductionMenu
								.getInstance()
								.initArrow(
										Kitchen.getInstance().getSandwichStand()
												.getX()
												+ (Kitchen.getInstance()
														.getSandwichStand()
														.getWidth() >> 2),
										Kitchen.getInstance()
												.getSandwichStand().getY()
												+ (Kitchen.getInstance()
														.getSandwichStand()
														.getHeight() >> 1),
										Kitchen.getInstance()
												.getSandwichStand(), false, -1,
										customer);
						break;
					}
					if (HotelIntroductionMenu.getInstance().getIndexID() == -1
							&& getEngineState() == 5
							&& HotelIntroductionMenu.getInstance().getIndexID() == 11) {
						HotelIntroductionMenu.getInstance().reinit();
						isHandle = true;
						HotelIntroductionMenu.getInstance()
								.setForceHelp(true);
						break;
					}
					if (!Kitchen.getInstance().getSandwichStand().getMyClick()
							.isEmpty()) {
						isHandle = true;
					}

				}
				break;

			case 1:
				trollyItems = new TrollyItems(TrollyItems.SALAD_PROCESSED_ITEM, -1,
						null);
				if (!Trolley.getInstance().isTrollyContainsObject(trollyItems)) {
					if (getEngineState() == 0
							&& Kitchen.getInstance().getGreenSaladStand()
									.getMyClick().isEmpty()) {
						isHandle = true;
						HotelIntroductionMenu.getInstance().reinit();
						HotelIntroductionMenu.getInstance()
								.setForceHelp(true);
						HotelIntroductionMenu
								.getInstance()
								.initArrow(
										Kitchen.getInstance()
												.getGreenSaladStand().getX()
												+ (Kitchen.getInstance()
														.getGreenSaladStand()
														.getWidth() >> 2),
										Kitchen.getInstance()
												.getGreenSaladStand().getY()
												+ (Kitchen.getInstance()
														.getGreenSaladStand()
														.getHeight() >> 1),
										Kitchen.getInstance()
												.getGreenSaladStand(), false,
										-1, customer);
						break;
					}
					if (!Kitchen.getInstance().getGreenSaladStand()
							.getMyClick().isEmpty()) {
						isHandle = true;
					}
				}
				break;
			case 2:
				trollyItems = new TrollyItems(TrollyItems.COLDRINK_OR_SOFTIE_ITEM, -1,
						null);
				if (!Trolley.getInstance().isTrollyContainsObject(trollyItems)) {

					if (getEngineState() == 0
							&& ColdDrinkORSoftieStand.getInstance()
									.getMyClick().isEmpty()) {
						isHandle = true;
						HotelIntroductionMenu.getInstance().reinit();
						HotelIntroductionMenu.getInstance()
								.setForceHelp(true);
						HotelIntroductionMenu.getInstance()
								.initArrow(
										ColdDrinkORSoftieStand.getInstance()
												.getX()
												+ (Constants.PADDING << 1),
										ColdDrinkORSoftieStand.getInstance()
												.getY()
												+ (Constants.PADDING << 1),
										ColdDrinkORSoftieStand.getInstance(),
										false, -1, customer);
						break;
					}
					if (!ColdDrinkORSoftieStand.getInstance().getMyClick()
							.isEmpty()) {
						isHandle = true;
					}
				}
				break;
			case 3:
				trollyItems = new TrollyItems(TrollyItems.MAGZINE_ITEM, -1, null);
				if (!Trolley.getInstance().isTrollyContainsObject(trollyItems)) {

					if (getEngineState() == 0
							&& MagzineStand.getInstance().getMyClick()
									.isEmpty()) {
						isHandle = true;
						HotelIntroductionMenu.getInstance().reinit();
						HotelIntroductionMenu.getInstance()
								.setForceHelp(true);
						HotelIntroductionMenu
								.getInstance()
								.initArrow(
										MagzineStand.getInstance().getX()
												+ (MagzineStand.getInstance()
														.getWidth() >> 2),
										MagzineStand.getInstance().getY()
												+ (MagzineStand.getInstance()
														.getHeight() >> 2),
										MagzineStand.getInstance(), false, -1,
										customer);
						break;
					}
					if (!MagzineStand.getInstance().getMyClick().isEmpty()) {
						isHandle = true;
					}
				}
				break;
			case 4:
				trollyItems = new TrollyItems(TrollyItems.SWIMMING_CUSTUME_ITEM, -1,
						null);
				if (!Trolley.getInstance().isTrollyContainsObject(trollyItems)) {
					if (getEngineState() == 0
							&& SwimmingCostumeStand.getInstance().getMyClick()
									.isEmpty()) {
						isHandle = true;
						HotelIntroductionMenu.getInstance().reinit();
						HotelIntroductionMenu.getInstance()
								.setForceHelp(true);
						HotelIntroductionMenu
								.getInstance()
								.initArrow(
										SwimmingCostumeStand.getInstance()
												.getX()
												+ (SwimmingCostumeStand
														.getInstance()
														.getWidth() >> 2),
										SwimmingCostumeStand.getInstance()
												.getY()
												+ (SwimmingCostumeStand
														.getInstance()
														.getHeight() >> 2),
										SwimmingCostumeStand.getInstance(),
										false, -1, customer);
						break;
					}
					if (!SwimmingCostumeStand.getInstance().getMyClick()
							.isEmpty()) {
						isHandle = true;
					}
				}
				break;
			case 5:
				trollyItems = new TrollyItems(TrollyItems.MOCKTAIL_ITEM, -1, null);
				if (!Trolley.getInstance().isTrollyContainsObject(trollyItems)) {
					if (getEngineState() == 0
							&& MocktailCounter.getInstance().getMyClick()
									.isEmpty()) {
						isHandle = true;
						HotelIntroductionMenu.getInstance().reinit();
						HotelIntroductionMenu.getInstance()
								.setForceHelp(true);
						HotelIntroductionMenu
								.getInstance()
								.initArrow(
										MocktailCounter.getInstance().getX()
												+ (MocktailCounter
														.getInstance()
														.getWidth() >> 2),
										MocktailCounter.getInstance().getY(),
										MocktailCounter.getInstance(), false,
										-1, customer);
						break;
					}
					if (!MocktailCounter.getInstance().getMyClick().isEmpty()) {
						isHandle = true;
					}
				}
				break;
			case 6:
				// Type 6 means newspapers in restaurants 0, 2 and 3, where the help waits for help
				// 11. Elsewhere it follows the laundry: while the task is ordered, the arrow goes
				// to the machine once the trolley holds item type 1; afterwards it goes to the
				// finished-laundry box while the trolley lacks item type 2.
				if ((ResortTycoonCanvas.getRestaurantID() == 0
						|| ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas
						.getRestaurantID() == 3)) {
					trollyItems = new TrollyItems(TrollyItems.NEWSPAPER_ITEM, -1,
							null);
					/*
					 * No help here until help 11 has been shown.
					 */

					if (!Trolley.getInstance()
							.isTrollyContainsObject(trollyItems)
							&& TutorialHelp
									.isHelpShown(11)) {
						if (getEngineState() == 0
								&& NewsPaperStand.getInstance().getMyClick()
										.isEmpty()) {
							isHandle = true;
							HotelIntroductionMenu.getInstance().reinit();
							HotelIntroductionMenu.getInstance()
									.setForceHelp(true);
							HotelIntroductionMenu
									.getInstance()
									.initArrow(
											NewsPaperStand.getInstance().getX()
													+ (NewsPaperStand
															.getInstance()
															.getWidth() >> 2),
											NewsPaperStand.getInstance().getY()
													+ (Constants.PADDING << 1),
											NewsPaperStand.getInstance(),
											false, -1, customer);
							break;
						}
						if (getEngineState() == 5
								&& HotelIntroductionMenu.getInstance()
										.getIndexID() == 11) {
							isHandle = true;
							HotelIntroductionMenu.getInstance().reinit();
							HotelIntroductionMenu.getInstance()
									.setForceHelp(true);
							break;
						}
						if (!NewsPaperStand.getInstance().getMyClick()
								.isEmpty()) {
							isHandle = true;
						}
					}

				} else {
					if (task.getCurrentTaskState() == Task.TASK_ORDERED_BY_CUSTOMER) {
						trollyItems = new TrollyItems(
								1, -1, null);
						if (Trolley.getInstance().isTrollyContainsObject(
								trollyItems)) {
							if (getEngineState() == 0
									&& WashingMachine.getInstance()
											.getMyClick().isEmpty()) {
								isHandle = true;
								HotelIntroductionMenu.getInstance().reinit();
								HotelIntroductionMenu.getInstance()
										.setForceHelp(true);
								HotelIntroductionMenu.getInstance().initArrow(
										WashingMachine.getInstance().getX(),
										WashingMachine.getInstance().getY(),
										WashingMachine.getInstance(), false,
										-1, customer);
								break;
							}
							if (!WashingMachine.getInstance().getMyClick()
									.isEmpty()) {
								isHandle = true;
							}
						}
					} else {
						trollyItems = new TrollyItems(
								2, -1, null);
						if (!Trolley.getInstance().isTrollyContainsObject(
								trollyItems)) {
							if (getEngineState() == 0
									&& WashingMachine.getInstance()
											.getMyClick().isEmpty()) {
								isHandle = true;
								HotelIntroductionMenu.getInstance().reinit();
								HotelIntroductionMenu.getInstance()
										.setForceHelp(true);
								HotelIntroductionMenu
										.getInstance()
										.initArrow(
												WashingMachineCompletedTask
														.getInstance().getX(),
												WashingMachineCompletedTask
														.getInstance().getY(),
												WashingMachine.getInstance(),
												false, -1, customer);
								break;
							}
							if (!WashingMachine.getInstance().getMyClick()
									.isEmpty()) {
								isHandle = true;
							}
						}

					}
				}
				break;
			// Luggage task: the arrow goes to the lobby luggage whose extra info equals the
			// customer's room id, and the case ends even when none matches. In state 5 at
			// introduction index 5, only forced help is switched on.
			case 7:
				trollyItems = new TrollyItems(TrollyItems.LUGGAGE_ITEM, customer.getOccupyCottage()
						.getCottageID(), null);
				if (!Trolley.getInstance().isTrollyContainsObject(trollyItems)) {
					if (getEngineState() == 0) {
						// point at the luggage that belongs to the customer's cottage
						for (int index = 0; index < lobby.getLuggageVector()
								.size(); index++) {
							CustomerLuggage luggage = (CustomerLuggage) lobby
									.getLuggageVector().elementAt(index);
							if (luggage.getTrollyObject().getAddittionalInfo() == customer
									.getOccupyCottage().getCottageID()) {
								isHandle = true;
								HotelIntroductionMenu.getInstance().reinit();
								HotelIntroductionMenu.getInstance()
										.setForceHelp(true);
								HotelIntroductionMenu
										.getInstance()
										.initArrow(
												luggage.getTrollyObject().getX(),
												luggage.getTrollyObject().getY()
														- (Constants.LUGGAGE_ICON
																.getHeight() >> 1),
												luggage, false, -1, customer);
								break;
							}
						}
						break;
					}
					if (getEngineState() == 5
							&& HotelIntroductionMenu.getInstance().getIndexID() == 5) {
						isHandle = true;
						HotelIntroductionMenu.getInstance().setForceHelp(true);
					}
				}
				break;
			}
		}
		if (!isHandle) {
			// Fallback: a customer in state 2 gets an arrow at the reception, placed half its
			// width and a quarter of its height in.
			if (customer.getCurrentState() == 2) {
				if (getEngineState() == 0) {
					HotelIntroductionMenu.getInstance().reinit();
					HotelIntroductionMenu.getInstance()
							.setForceHelp(true);
					HotelIntroductionMenu
							.getInstance()
							.initArrow(
									HotelReception.getInstance()
											.getReceptionX()
											+ (HotelReception
													.getInstance()
													.getReceptionWidth() >> 1),
									HotelReception.getInstance()
											.getReceptionY()
											+ (HotelReception
													.getInstance()
													.getReceptionHeight() >> 2),
									HotelReception.getInstance(), false,
									-1, customer);
				}

			} else {
				// For these task types in play, the arrow goes to the customer's room when the
				// customer was previously in state 6 and the room has no pending click. Otherwise
				// it goes to the customer on Couch1 at node 23, or on Couch2.
				if ((task.getTaskType() == 7
						|| task.getTaskType() == 2
						|| task.getTaskType() == 0
						|| task.getTaskType() == 5
						|| task.getTaskType() == 1
						|| task.getTaskType() == 9
						|| task.getTaskType() == 3
						|| task.getTaskType() == 4)
						&& getEngineState() == 0) {
					if (customer.getPreviousState() == 6) {
						if (customer.getOccupyCottage().getMyClick().size() == 0) {
							HotelIntroductionMenu.getInstance().reinit();
							HotelIntroductionMenu.getInstance().setForceHelp(
									true);
							HotelIntroductionMenu
									.getInstance()
									.initArrow(
											customer.getOccupyCottage()
													.getCenterX(),
											customer.getOccupyCottage()
													.getCenterY(),
											customer.getOccupyCottage(),
											false, -1, customer);
						}
					} else if (customer.getCurrentNode().getNodeId() == 23) {
						HotelIntroductionMenu.getInstance().reinit();
						HotelIntroductionMenu.getInstance().setForceHelp(true);
						HotelIntroductionMenu
								.getInstance()
								.initArrow(
										customer.getCustomerX()
												+ (customer.getWidth() >> 1),
										customer.getCustomerY(),
										Couch1.getInstance(), false, -1,
										customer);
					} else {
						HotelIntroductionMenu.getInstance().reinit();
						HotelIntroductionMenu.getInstance().setForceHelp(true);
						HotelIntroductionMenu
								.getInstance()
								.initArrow(
										customer.getCustomerX()
												+ (customer.getWidth() >> 1),
										customer.getCustomerY(),
										Couch2.getInstance(), false, -1,
										customer);
					}
				}
				// Type 6 adds a second rule. In restaurants other than 0, 2 and 3 it points at the
				// room while an ordered task has no item type 1 on the trolley, or while a later
				// one has item type 2 on it. In those three restaurants it repeats the room and
				// couch rule above.
				if (task.getTaskType() == 6) {
					if (ResortTycoonCanvas.getRestaurantID() != 0
							&& ResortTycoonCanvas.getRestaurantID() != 2
							&& ResortTycoonCanvas.getRestaurantID() != 3) {
						if (task.getCurrentTaskState() == Task.TASK_ORDERED_BY_CUSTOMER) {
							TrollyItems trollyItems = new TrollyItems(
									1, -1, null);
							if (!Trolley.getInstance().isTrollyContainsObject(
									trollyItems)) {
								if (getEngineState() == 0
										&& customer.getOccupyCottage()
												.getMyClick().size() == 0) {
									isHandle = true;
									HotelIntroductionMenu.getInstance().reinit();
									HotelIntroductionMenu.getInstance()
											.setForceHelp(true);
									HotelIntroductionMenu
											.getInstance()
											.initArrow(
													customer.getOccupyCottage()
															.getCenterX(),
													customer.getOccupyCottage()
															.getCenterY(),
													customer.getOccupyCottage(),
													false, -1, customer);
								}
							}
						} else {
							TrollyItems trollyItems = new TrollyItems(
									2, -1, null);
							if (Trolley.getInstance().isTrollyContainsObject(
									trollyItems)) {
								if (getEngineState() == 0
										&& customer.getOccupyCottage()
												.getMyClick().size() == 0) {
									isHandle = true;
									HotelIntroductionMenu.getInstance().reinit();
									HotelIntroductionMenu.getInstance()
											.setForceHelp(true);
									HotelIntroductionMenu
											.getInstance()
											.initArrow(
													customer.getOccupyCottage()
															.getCenterX(),
													customer.getOccupyCottage()
															.getCenterY(),
													customer.getOccupyCottage(),
													false, -1, customer);
								}
							}
						}

					} else {
						HotelIntroductionMenu.getInstance().setForceHelp(true);
						if (getEngineState() == 0) {
							if (customer.getPreviousState() == 6) {

								if (customer.getOccupyCottage().getMyClick()
										.size() == 0) {
									HotelIntroductionMenu.getInstance().reinit();
									HotelIntroductionMenu.getInstance()
											.setForceHelp(true);
									HotelIntroductionMenu
											.getInstance()
											.initArrow(
													customer.getOccupyCottage()
															.getCenterX(),
													customer.getOccupyCottage()
															.getCenterY(),
													customer.getOccupyCottage(),
													false, -1, customer);
								}
							} else if (customer.getCurrentNode().getNodeId() == 23) {
								HotelIntroductionMenu.getInstance().reinit();
								HotelIntroductionMenu.getInstance()
										.setForceHelp(true);
								HotelIntroductionMenu.getInstance()
										.initArrow(
												customer.getCustomerX()
														+ (customer.getWidth() >> 1),
												customer.getCustomerY(),
												Couch1.getInstance(), false, -1,
												customer);
							} else {
								HotelIntroductionMenu.getInstance().reinit();
								HotelIntroductionMenu.getInstance()
										.initArrow(
												customer.getCustomerX()
														+ (customer.getWidth() >> 1),
												customer.getCustomerY(),
												Couch2.getInstance(), false, -1,
												customer);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Triggers the tutorial screens in order. On day one of restaurant 0, the first matching rule
	 * marks its help as shown, sets the help text, switches to state 5 and returns. While help 6
	 * is shown but not 7, or 12 but not 13, the method returns even without a trigger, so the
	 * later rules wait. On day two, help 26 is shown once.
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
				// Help 7 fires once any luggage is on the trolley.
				for (int iIndex = 0; iIndex < Trolley.getInstance().getTrollyObject().size(); iIndex++) {
					if(((TrollyItems)Trolley.getInstance().getTrollyObject().elementAt(iIndex)).getItemType() == TrollyItems.LUGGAGE_ITEM)
					{
						TutorialHelp.setIsHelpShown(7);
						ResortTycoonCanvas.setHelpText(0, 0, 7);
						setEngineState(5);
						return;
					}
				}
				
				return;
			}
			if(TutorialHelp.isHelpShown(12) && !TutorialHelp.isHelpShown(13)){
				// Help 13 fires once any customer has a task of type 6.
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
				return;
			}

			if(TutorialHelp.getHELP_INDEX()==2 && !TutorialHelp.isHelpShown(2)){

				// Help 2 points at the trolley after the hero has placed it and it has been given
				// its effect.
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
	 * Stores happiness and clamps negatives to 0; there is no upper limit here.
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

		// The pulsing text starts when the objective is met with full happiness or a full house.
		if(this.objectiveComplete){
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
		ResortTycoonEngine.saveDay = saveDay;
	}

	/**
	 * Turning the text on restarts its animation: counter 0, size at Constants.PADDING, and
	 * growing.
	 */
	public void setShowAwsomeText(boolean isShowAwsomeText) {
		this.isShowAwsomeText = isShowAwsomeText;
		if(this.isShowAwsomeText){
			awasomeTextCounter = 0;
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

	/**
	 * Starts the VIP car's trip. Entering drives along this restaurant's entry line, from points
	 * 0,1 to points 2,3 of vipCarXY, shifted by the map offset. Leaving drives from the current
	 * car position back to the entry start, with removeCar set. Either way the car snaps to the
	 * new line's start at once.
	 */
	public void setVipCustomerEnter(boolean isVipCustomerEnter) {
		this.isVipCustomerEnter = isVipCustomerEnter;
		if(this.isVipCustomerEnter)
		{
			carEnterCount = 0;
			line.init(GameConstantPosition.vipCarXY[ResortTycoonCanvas.getRestaurantID()][0]+Constants.mapXY.getMapX(), GameConstantPosition.vipCarXY[ResortTycoonCanvas.getRestaurantID()][1]+Constants.mapXY.getmapY(), GameConstantPosition.vipCarXY[ResortTycoonCanvas.getRestaurantID()][2]+Constants.mapXY.getMapX(), GameConstantPosition.vipCarXY[ResortTycoonCanvas.getRestaurantID()][3]+Constants.mapXY.getmapY());
		}
		else if(!isVipCustomerEnter)
		{
			removeCar = true;
			line.init(carX, carY, GameConstantPosition.vipCarXY[ResortTycoonCanvas.getRestaurantID()][0]+Constants.mapXY.getMapX(), GameConstantPosition.vipCarXY[ResortTycoonCanvas.getRestaurantID()][1]+Constants.mapXY.getmapY());
		}

		carX = 	line.getX();
		carY = 	line.getY();
	}

	/**
	 * Restores the current state's sound when the app is shown again.
	 */
	public void showNotify() {
		Log.v("TIme :", "showNOtify : "); 
		playSound();
		
		if(engineState != 4){
		}
	}

	/**
	 * Stops sounds for the current state. In play, introduction, loading, pause and the initial
	 * state, the splash and background sounds stop. In day complete, loading, pause and the
	 * initial state, the splash (outside restaurant 0) and the background music stop as well.
	 */
	public void stopSound(){
		if(engineState == 5 || engineState == 0 || engineState == 1 || engineState == 2 || engineState == -1)
		{
			if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_SPLASH))
			{
				SoundManager.getInstance().stopSound(SoundManager.SOUND_SPLASH);
			}
	
			if(SoundManager.getInstance().isBGSoundPlaying()){
				SoundManager.getInstance().stopBgSound();
			}
		}
		if(engineState == 4 || engineState == 1 || engineState == 2 || engineState == -1)
		{
			if(ResortTycoonCanvas.getRestaurantID() != 0)
			if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_SPLASH))
			{
				SoundManager.getInstance().stopSound(SoundManager.SOUND_SPLASH);
			}
			
			if (SoundManager.getInstance().isPlaying(SoundManager.SOUND_BG_MUSIC)) {
				SoundManager.getInstance().stopSound(SoundManager.SOUND_BG_MUSIC);
			}
		}
	}

	// Releases in-game resources one step per call; the last step resets the counter and the engine state.
	public void unLoadResoureces() {
		
		// Steps 0 to 7 release resources, steps 8 to 19 only advance, and step 20 zeroes the
		// counter, clears the loaded flag and switches to state -1. It shares gameloadCounter with
		// load, so the two must not run interleaved.
		switch (gameloadCounter) {
		case 0:
			Constants.VIP_CAR_IMG.clear();
			Constants.CIRCULER_BUILD_ICON.clear();
			
			Constants.G_PLAY_SERVICES_ICON_BLUE_WITH_REWARD_WIN_SCR.clear();
			Constants.G_PLAY_SERVICES_ICON_BLUE_D_WIN_SCR.clear();
			Constants.GAME_GRAPH_ICON.clear();
			
			// The tint entries are nulled before the red array itself is dropped; the grey array
			// keeps its length with empty entries.
			for (int i = 0; i < colorFilterWithGreyAlphaTint.length; i++) {
				colorFilterWithGreyAlphaTint[i] = null;
				colorFilterWithRedAlphaTint[i] = null;
			}
			bonusLevelStart = false;
			// The elevator is reset and its waiting customers unloaded outside restaurants 2 and
			// 3.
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
			// Order icons are released per restaurant.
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
			// The pause container is released here, so pausing again needs a new load.
			pauseContainer.cleanup();
			
			gameloadCounter++;
			break;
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
			gameloadCounter = 0;
			ResortTycoonCanvas.isIngameResourcesLoaded = false;
			// setEngineState(-1) also zeroes the reset counter.
			setEngineState(-1);

			break;
		default:
			break;
		}
	}

	/**
	 * Releases, in one call, most of what unload steps 0 to 6 release. It leaves the step counter,
	 * the engine state, the lobby and the pause container as they are, and only clears the loaded
	 * flag.
	 */
	public void unloadResourcesWitoutCounter()
	{
		
		Constants.VIP_CAR_IMG.clear();
		Constants.CIRCULER_BUILD_ICON.clear();
		
		Constants.G_PLAY_SERVICES_ICON_BLUE_WITH_REWARD_WIN_SCR.clear();
		Constants.G_PLAY_SERVICES_ICON_BLUE_D_WIN_SCR.clear();
		Constants.GAME_GRAPH_ICON.clear();
		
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

	/**
	 * Advances one tick for the current state; nothing runs while the app is marked hidden.
	 */
	public void update() {
		if (!ResortTycoonCanvas.isHideNotifyCallled) {
			switch (engineState) {
			case 0:
				// Play: the draw list is re-sorted and the power-ups updated first; everything
				// else waits while a collected power-up is active.
				refreshLayering();
				PowerUpsManager.getInstance().update();

				if (PowerUpsManager.getPower() != null
						&& PowerUpsManager.getPower().isPowerCollectd()) {
					// the game waits while a collected power-up is active
				} else {

					// The car moves 2 * PADDING per tick until its line ends. After that,
					// carEnterCount counts the waiting ticks while entering, or removeCar is
					// cleared after leaving.
					if (isVipCustomerEnter || removeCar) {
						if (!line.isOver()) {

							line.update(Constants.PADDING << 1);
							carX = line.getX();
							carY = line.getY();

						} else if (isVipCustomerEnter && line.isOver()) {
							carEnterCount++;

						} else if (removeCar) {
							removeCar = false;
						}
					}
					// Day five shows help 63 once tasks appear, then help 64 at the speed boost
					// bar after the booster effect has played; day six shows help 65 once more
					// than one task is on screen.
					if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()==ResortTycoonCanvas.DAY_FIVE) {
						if (!HotelIntroductionMenu.getInstance().isForceHelp()&&TaskGeneration.getInstance().getTotalTasksOnScreen()>0&&!TutorialHelp.isHelpShown(63)) {
							TutorialHelp.setIsHelpShown(63);
							setEngineState(5);
							ResortTycoonCanvas.setHelpText(0, 0,63);
						}else 
					if(isBoosterEffectPlayed&&!HotelIntroductionMenu.getInstance().isForceHelp()&&TutorialHelp.isHelpShown(63)&&!TutorialHelp.isHelpShown(64)){
						TutorialHelp.setIsHelpShown(64);
						setEngineState(5);
						ResortTycoonCanvas.setHelpText(0+Hud.getInstance().getHerospeedBoostBarX()+(Constants.SPEED_BOOST_BUTTON.getWidth()>>1), Hud.getInstance().getHerospeedBoostBarY()+(Constants.SPEED_BOOST_BUTTON.getHeight()+(Constants.PADDING<<1)),64);
					}
					}
					if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()==ResortTycoonCanvas.DAY_SIX&&!HotelIntroductionMenu.getInstance().isForceHelp()&&TaskGeneration.getInstance().getTotalTasksOnScreen()>1&&!TutorialHelp.isHelpShown(65)) {
						TutorialHelp.setIsHelpShown(65);
						setEngineState(5);
						ResortTycoonCanvas.setHelpText(0, 0,65);
					}
					
					// The timer counts down while it is 0 or more, so it settles at -1. The
					// time-over sound plays when 15 frames are left, that is when getTotalSecond
					// is 0 and the frame remainder is 15.
					if (totalfps >= 0) {

						if (getTotalSecond() == 0
								&& totalfps % GameThread.FPS == 15) {

							SoundManager
									.getInstance()
									.playSound(SoundManager.TIME_OVER_SOUND);

						}
						// the timer stands still during the forced help on the first day of the first resort
						if(HotelIntroductionMenu.getInstance().isForceHelp() && ResortTycoonCanvas.getRestaurantID() ==0&&
								ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()==1){

						}else{

							totalfps--;
						}

					}
					// The day ends on time-out or, outside bonus levels, when the housed-customer
					// count reaches the per-level maximum; the HUD is told which of the two
					// happened.
					if (!isDayOver) {

						if (bonusLevelStart) {
							
							if (totalfps <= 0) {

								Hud.getInstance().setTimeComplete(true);
								isDayOver = true;
							}
							
						}else {
							if (totalfps <= 0) {

								Hud.getInstance().setTimeComplete(true);
								isDayOver = true;
							} else if (CustomerGenerateion.getActualCustomerInHotel() >= CustomerGenerateion
									.getInstance().getMaxCustomerCountePerLevel()) {

								Hud.getInstance().setCustomerComplete(true);
								isDayOver = true;
							}
						}

					}
					// Tutorial triggers, the hero and the introduction menu run every tick, even
					// during room picking; the trolley moves only after help 2.
					setHelp();
					Hero.getInstance().update();
					HotelIntroductionMenu.getInstance().update();
					if (TutorialHelp.isHelpShown(2)) {
						Trolley.getInstance().update();
					} 

					// The win check runs after the hero update, so it sees the hero's current
					// state.
					checkGameWinCondition();
					// Feedback animation: it advances to step 3 and holds while the finger is
					// down, then steps on and ends at 5.
					if (isRightTouch || isWrongTouch) {
						if (touchCounter < 3) {
							touchCounter++;
						} else if (touchCounter >= 3 && !isPointerpressed) {
							touchCounter++;
						}
						if (touchCounter >= 5 && !isPointerpressed) {
							isRightTouch = false;
							isWrongTouch = false;
							touchCounter = 0;
						}
					}
					// The rest of the world, including customer and task generation, pauses while
					// a room is being chosen.
					if (!CottageManager.isSetAlpha()) {
						CustomerGenerateion.getInstance().customerGenerationMechanisum();
						TaskGeneration.getInstance().taskGenerationMechanisum();
						MocktailCounter.getInstance().update();
						Hud.getInstance().update();
						SwimmingPool.getInstance().update();
						Couch1.getInstance().update();
						Couch2.getInstance().update();
						HotelReception.getInstance().update();
						CottageManager.getInstance().update();
						ColdDrinkORSoftieStand.getInstance().update();
						Kitchen.getInstance().update();
						MagzineStand.getInstance().update();
						SwimmingCostumeStand.getInstance().update();
						DustBin.getInstance().update();
						NewsPaperStand.getInstance().update();
						TrolleyFrontView.getInstance().update();
						WashingMachine.getInstance().update();
						WashingMachineCompletedTask.getInstance().update();
						Trolley.getInstance().updateTrolly();

						lobby.updateLobby();
						if(ResortTycoonCanvas.getRestaurantID() ==0||ResortTycoonCanvas.getRestaurantID() ==1)
						Elevator.getInstance().update();
						if (HotelIntroductionMenu.getInstance().isForceHelp() 
								&& ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()==ResortTycoonCanvas.DAY_ONE
								&& (HotelIntroductionMenu.getInstance().isShowString()
										|| HotelIntroductionMenu.getInstance().isUseArrow() )) {
							// customers and effects wait while the first-day introduction is shown
						} else {
							for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
								((Customer) CustomerGenerateion.getCustomerVector()
										.elementAt(i)).update();
							}

							for (int i = 0; i < effectVect.size(); i++) {
								
								((FeedBackEffect) effectVect.elementAt(i)).update();
							}
						}
					}
				}

				break;
			// Loading: one reset step per tick, until reset switches the state.
			case 1:
				reset();
				break;
			case 4:// Day completed
				DayCompleteClass.getInstance().update();
				Hud.getInstance().update();
				if (!SoundManager.getInstance().isSoundOff()) {
					if (!SoundManager.getInstance().isBGSoundPlaying()) {
						if (!ResortTycoonCanvas.isHideNotifyCallled) {
							// About 30 ticks after the panel opens without background sound, the
							// specific sound starts once.
							playSplashCounter++;
							if (playSplashCounter == 30)
								SoundManager.getInstance().playSpecificSound();
						}
					}
				}

				break;
			// Introduction: the world updates as in play, but without power-ups, the VIP car, the
			// timer, the win check or new customers and tasks, and again not during room picking.
			// The trolley moves once help 1 has been shown.
			case 5:
				if (!ResortTycoonCanvas.isHideNotifyCallled) {
					
					if (TutorialHelp.isHelpShown(1)) {
						Trolley.getInstance().update();
					} 
					
					if (isRightTouch || isWrongTouch) {
						if (touchCounter < 3) {
							touchCounter++;
						} else if (touchCounter >= 3 && !isPointerpressed) {
							touchCounter++;
						}
						if (touchCounter >= 5 && !isPointerpressed) {
							isRightTouch = false;
							isWrongTouch = false;
							touchCounter = 0;
						}
					}
					if (!CottageManager.isSetAlpha()) {
						refreshLayering();
						Hud.getInstance().update();
						Couch1.getInstance().update();
						Couch2.getInstance().update();
						HotelReception.getInstance().update();
						CottageManager.getInstance().update();
						ColdDrinkORSoftieStand.getInstance().update();
						Kitchen.getInstance().update();
						MagzineStand.getInstance().update();
						SwimmingCostumeStand.getInstance().update();
						DustBin.getInstance().update();
						NewsPaperStand.getInstance().update();
						SwimmingPool.getInstance().update();
						MocktailCounter.getInstance().update();
						TrolleyFrontView.getInstance().update();
						WashingMachine.getInstance().update();
						WashingMachineCompletedTask.getInstance().update();
						Hero.getInstance().update();
						Trolley.getInstance().updateTrolly();

						lobby.updateLobby();
						if(ResortTycoonCanvas.getRestaurantID() ==0||ResortTycoonCanvas.getRestaurantID() ==1)
						Elevator.getInstance().update();
						for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
							((Customer) CustomerGenerateion.getCustomerVector()
									.elementAt(i)).update();
						}

						
						for (int i = 0; i < effectVect.size(); i++) {
							
							((FeedBackEffect) effectVect.elementAt(i)).update();
						}					
						
						HotelIntroductionMenu.getInstance().update();
					}
				}
				break;
			default:
				break;
			}
		}
	}
}
