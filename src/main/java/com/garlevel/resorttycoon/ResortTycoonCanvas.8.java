package com.garlevel.resorttycoon;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.Log;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.resorttycoon.menus.CurrencyShop;
import com.garlevel.resorttycoon.menus.DailyRewardScreen;
import com.garlevel.resorttycoon.menus.GameProgressReview;
import com.garlevel.resorttycoon.menus.GooglePlayServicesMenu;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.menus.MainMenu;
import com.garlevel.resorttycoon.menus.NewUpgradeParentMenu;
import com.garlevel.resorttycoon.menus.StockPriceAdjustParentMenu;
import com.garlevel.resorttycoon.menus.XpLevelUpgradePopup;
import com.garlevel.resorttycoon.utility.GameAchievement;
import com.garlevel.resorttycoon.utility.ServerTimeService;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.view.DemoScreen;
import com.garlevel.resorttycoon.view.Map;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.resorttycoon.view.stands.WashingMachine;
import com.garlevel.resorttycoon.view.stands.WashingMachineCompletedTask;
import com.garlevel.timerrewards.GlobalTimer;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GameCanvas;
import com.garlevel.util.GlobalStorage;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import java.util.Vector;

public class ResortTycoonCanvas extends GameCanvas implements Runnable{

	public static ColorMatrixColorFilter colorfilter;
	ColorMatrix matrix;
	
	private static int previousState;
	private static int specificPreviousState;
	
	private static int unMenuLoadCounter = 0;
	
	
	public static Bitmap blueButton = null;
	public static Bitmap greenButton = null ;
	public static Bitmap selectionImg = null ;

	private static ShopSerialize currentShop;
	
	private Bitmap janeImg;

	private Bitmap johnImag;
	
	private static int restaurantID = 0;
	
	private static int launcherCount = 0;

	private static Paint paintForGlow = new Paint();

	public static Paint paintGreyTint = new Paint();
	
	private static int canvasState = -1;
	
	private static int splashShowTime = 20, splashShowCounter = 0;
	
	public static boolean isHideNotifyCallled = false;
	
	public static Vector restaurantVector = new Vector();
	
	private static int totalCustomerServed = 0;

	private static int totalXpLevel = 0;

	private static int selectedFunAvtar = -1;

	private static boolean is_3rd_resortLoad = false;
	
	private static boolean is_4th_resortLoad = false;

	private static boolean isstartAddAlreadyShown = false;
	
	private static boolean isPortComplete = false;
	
	public static boolean isIngameResourcesLoaded = false;
	
	private static int rewardDay = -1;

	public static void setIs_3rd_resortLoad(boolean is_3rd_resortLoad) {
		ResortTycoonCanvas.is_3rd_resortLoad = is_3rd_resortLoad;
	}

	private static String xpSlabString = "xpSlabForOldUser";
	private boolean isShowSignInPopup = false;
	public static void setIs_4th_resortLoad(boolean is_4th_resortLoad) {
		ResortTycoonCanvas.is_4th_resortLoad = is_4th_resortLoad;
	}
	private static boolean isOldUser = false;
	
	public static void setOldUser(boolean isOldUser) {
		ResortTycoonCanvas.isOldUser = isOldUser;
	}

	private static boolean isOldUserCompleteLevel_7 = false;
	private static String isOldUserCompleteLevel_7_String = "isOldUserComplete_7th";
	public static void setOldUserCompleteLevel_7(
			boolean isOldUserCompleteLevel_7) {
		ResortTycoonCanvas.isOldUserCompleteLevel_7 = isOldUserCompleteLevel_7;
		// Persisted at once, so the flag survives a restart without a separate save.
		GlobalStorage.getInstance().addValue(isOldUserCompleteLevel_7_String, isOldUserCompleteLevel_7);

	}
	
	public static void setPaintForGlow(Paint paintForGlow) {
		ResortTycoonCanvas.paintForGlow = paintForGlow;
	}

	public static void setPreviousState(int previousState) {
		ResortTycoonCanvas.previousState = previousState;
	}
	
	/**
	 * Drops the three button bitmaps and requests a collection before building new ones, so old
	 * and new copies are less likely to be held together. Languages 1, 3, 4 and 6 get buttons at
	 * 82% of the source size, all others at 70%; integer division truncates, so a 55-pixel side
	 * becomes 45 or 38.
	 */
	private void setQuestImageOnLangSel() {
		greenButton=null;
		blueButton=null;
		selectionImg=null;
		System.gc();
		// The three fields were just set to null, so only the loaded check on the green source
		// image matters; if it is not loaded, all three buttons stay null.
		if (Constants.GREEN_BUTTON_IMG.getImage() != null&&
				(greenButton == null || greenButton.isRecycled())) {
		if (LocalizedText.getInstance().getLanguageSelected() == 3
				|| LocalizedText.getInstance().getLanguageSelected() == 1
				|| LocalizedText.getInstance().getLanguageSelected() == 4
				|| LocalizedText.getInstance().getLanguageSelected() == 6) {
			greenButton = GraphicsUtil
					.getResizedBitmap(
							Constants.GREEN_BUTTON_IMG.getImage(),
							Constants.GREEN_BUTTON_IMG.getHeight() * 82 / 100,
							Constants.GREEN_BUTTON_IMG.getWidth() * 82 / 100);
			selectionImg = GraphicsUtil
					.getResizedBitmap(
							Constants.GREEN_BUTTON_IMG_SEL.getImage(),
							Constants.GREEN_BUTTON_IMG_SEL.getHeight() * 82 / 100,
							Constants.GREEN_BUTTON_IMG_SEL.getWidth() * 82 / 100);
			blueButton = GraphicsUtil
					.getResizedBitmap(
							Constants.BLUE_BUTTON_IMG.getImage(),
							Constants.GREEN_BUTTON_IMG.getHeight() * 82/ 100,
							Constants.GREEN_BUTTON_IMG.getWidth() * 82 / 100);
			
		} else {
			greenButton = GraphicsUtil
					.getResizedBitmap(
							Constants.GREEN_BUTTON_IMG.getImage(),
							Constants.GREEN_BUTTON_IMG.getHeight() * 70 / 100,
							Constants.GREEN_BUTTON_IMG.getWidth() * 70 / 100);
			selectionImg = GraphicsUtil
					.getResizedBitmap(
							Constants.GREEN_BUTTON_IMG_SEL.getImage(),
							Constants.GREEN_BUTTON_IMG_SEL.getHeight() * 70 / 100,
							Constants.GREEN_BUTTON_IMG_SEL.getWidth() * 70 / 100);
			blueButton = GraphicsUtil
					.getResizedBitmap(
							Constants.BLUE_BUTTON_IMG.getImage(),
							Constants.GREEN_BUTTON_IMG.getHeight() * 70 / 100,
							Constants.GREEN_BUTTON_IMG.getWidth() * 70 / 100);
			}
		}
	}
	public static void setRestaurantID(int id) {
		restaurantID = id;
		// The id must be a valid index into restaurantVector, or elementAt throws, and currentShop
		// always follows the stored id.
		currentShop = (ShopSerialize) restaurantVector.elementAt(restaurantID);
	}
	
	public static void setRewardDay(int day) {
		rewardDay = day; 
	}

	public static void setSelectedFunAvtar(int id) {
		selectedFunAvtar = id;
		Trolley.getInstance().setTrooleyFrame();
	}
	public static void setSpecificPreviousState(int state) {
		specificPreviousState = state;
		
	}
	
	public static void setTotalCustomerServed(int count) {
		ResortTycoonCanvas.totalCustomerServed = count; 
		// Each threshold is checked on its own, so one call that jumps from 0 to 600 grants the
		// 50, 150 and 500 awards together. The already-got guard keeps repeated calls from adding
		// an award twice.
		if( totalCustomerServed >= 50   && !GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Serve_50_Customers) ) {
			GameAchievement.getInstance().addNewAchievement(GameAchievement.Serve_50_Customers);
		}
		if( totalCustomerServed >= 150   && !GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Serve_150_Customers) ) {
			GameAchievement.getInstance().addNewAchievement(GameAchievement.Serve_150_Customers);
		}
		if( totalCustomerServed >= 500  && !GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Serve_500_Customers) ) {
			GameAchievement.getInstance().addNewAchievement(GameAchievement.Serve_500_Customers);
		}
		if( totalCustomerServed >= 1000  && !GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Serve_1000_Customers) ) {
			GameAchievement.getInstance().addNewAchievement(GameAchievement.Serve_1000_Customers);
		}
		if( totalCustomerServed >= 5000  && !GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Serve_5000_Customers) ) {
			GameAchievement.getInstance().addNewAchievement(GameAchievement.Serve_5000_Customers);
		}
		if( totalCustomerServed >= 10000 && !GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Serve_10000_Customers) ) {
			GameAchievement.getInstance().addNewAchievement(GameAchievement.Serve_10000_Customers);
		}
		
	}
	public static void setTotalXpLevel(int xpLevel) {
		ResortTycoonCanvas.totalXpLevel = xpLevel; 
		// Maps the level to an XP slab: 25 or below (including negative values) gives 500, 26 to
		// 35 gives 550, and so on up to 76 to 85 at 900, with 1000 above that. For example, level
		// 40 gives 600.
		if(totalXpLevel <= 25)
		{
			
			Constants.XP_LEVEL_SLAB = 500;
		}
		else if (totalXpLevel> 25 && totalXpLevel <= 35)
		{
			Constants.XP_LEVEL_SLAB = 550;
		}
		else if (totalXpLevel> 35 && totalXpLevel <= 45)
		{
			Constants.XP_LEVEL_SLAB = 600;
		}
		else if (totalXpLevel> 45 && totalXpLevel <= 55)
		{
			Constants.XP_LEVEL_SLAB = 650;
		}
		else if (totalXpLevel> 55 && totalXpLevel <= 65)
		{
			Constants.XP_LEVEL_SLAB = 700;
		}
		else if (totalXpLevel> 65 && totalXpLevel <= 75)
		{
			Constants.XP_LEVEL_SLAB = 800;
		}
		else if (totalXpLevel> 75 && totalXpLevel <= 85)
		{
			Constants.XP_LEVEL_SLAB = 900;
		}
		else 
		{
			Constants.XP_LEVEL_SLAB = 1000;
		}
		// The chosen slab is persisted under xpSlabString on every call.
		GlobalStorage.getInstance().addValue(xpSlabString, Constants.XP_LEVEL_SLAB);
	}
	/**
	 * Saturation 0 removes colour, then the same matrix is darkened by 50. The result goes into
	 * the shared static paintGreyTint used for greyed-out drawing.
	 */
	private void toGrayscale() {
		matrix = new ColorMatrix();
		matrix.setSaturation(0);
		adjustBrightness(matrix, -50);

		 colorfilter = new ColorMatrixColorFilter(matrix);
		 paintGreyTint.setColorFilter(colorfilter);
	}
	
	// Releases menu resources one step per call, advancing unMenuLoadCounter.
	private void unloadMenuResources() {

		// Each call also runs the game engine's load step until isIngameResourcesLoaded is set, so
		// loading the game and releasing menu resources share the same frames.
		if(!ResortTycoonCanvas.isIngameResourcesLoaded)
		 ResortTycoonEngine.getInstance().load();

			// Releases at most one step per call. Only steps 0 to 2 free anything; steps 3 to 19
			// just advance the counter, and past 19 the default branch leaves it unchanged, so
			// further calls release nothing.
			switch (unMenuLoadCounter) {
			case 0:
				if(janeImg != null && !janeImg.isRecycled()){
					janeImg = null;
				}
				if(johnImag != null && !johnImag.isRecycled()){
					johnImag = null;
				}
				Constants.JANE_SPLASH_IMG.clear();
				Constants.JOHN_SPLASH_IMG.clear();
				unMenuLoadCounter++;
				break;
				
			case 1:
				Constants.G_PLAY_SERVICES_ICON_GREEN_WITH_REWARD.clear();
				Constants.EXIT_ICON.clear();
				Map.getInstance().unload();
				Constants.MAP_IMAGE.clear();
				Constants.GAME_LOGO_IMG.clear();
				MainMenu.getInstance().unLoadContainer();
				// Restaurants 2 and 3 keep the swimming tank image, so it is only released for the
				// others.
				if (getRestaurantID() !=2 && getRestaurantID() !=3) {
				Constants.SWIMMING_TANK_FOR_SHOP.clear();
				}
				unMenuLoadCounter++;
				break;
				
			case 2: 
				
				// The hotel preview and upgrade menu stay loaded only for restaurant 0 on day 1;
				// every other restaurant or day releases them.
				if (getRestaurantID() !=0 || getcurrentRestorant().getCuranetDay() != 1)
				{
					HotelPreview.getInstance().unload();
					NewUpgradeParentMenu.getInstance().unload();
				}
				Log.v("HOtel", "loadGameResources 1");

				
				unMenuLoadCounter++;
				break;

			case 3:
				unMenuLoadCounter++;
				break;

			case 4:
				unMenuLoadCounter++;
				break;

			case 5:
				unMenuLoadCounter++;
				break;

			case 6: 
				
				unMenuLoadCounter++;
				break;

			case 7:
				unMenuLoadCounter++;
				break;

			case 8:
				
				unMenuLoadCounter++;
				break;

			case 9:
				unMenuLoadCounter++;
				break;

			case 10:
				unMenuLoadCounter++;
				break;

			case 11:
				unMenuLoadCounter++;
				break;

			case 12:
				unMenuLoadCounter++;
				break;

			case 13:
				unMenuLoadCounter++;
				break;
				
			case 14:
				unMenuLoadCounter++;
				break;
			case 15:
				unMenuLoadCounter++;
				break;
			case 16:
				unMenuLoadCounter++;
				break;
			case 17:
				unMenuLoadCounter++;
				break;
			case 18:
				unMenuLoadCounter++;
				break;
			case 19:
				unMenuLoadCounter++;
				break;
	
			default:
				break;
			}
		}

	private void updateGame() {
		GameActivity.getInstance().update();
		// While hidden, no canvas state is updated; only the activity update above still runs.
		if (isHideNotifyCallled) {
			return;
		}else{
			
			// The server time request is retried every frame until it succeeds. After that, a
			// timer status of 2 re-initialises the reward timer with 0, and any other status
			// starts the reward engine.
			if(!ServerTimeService.getInstance().isWebServiceExecuteSuccessfully()){
				ServerTimeService.getInstance().execute(true);
			}else{
				if(GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() != 2){
					ServerTimeService.getInstance().timerRewardEngine.startTimerRewardEngine(GameActivity.getInstance());
				}else{
					ServerTimeService.getInstance().timerRewardEngine.initRewardTimer(GameActivity.getInstance(), 0);
				}
			}
		}
		switch (canvasState) {
		
		case 0:
			// The logo-time load runs once per frame until isPortComplete is set.
			if(!isPortComplete){
				loadAtLogo();
				}
			
			break;
			
		case 2:
			// Counts update frames, so the splash lasts splashShowTime (20) updates. With a
			// pending reward day, the daily reward screen opens and the state is not changed to 5
			// here.
			splashShowCounter++;
			if(splashShowCounter >= splashShowTime){
				if(rewardDay != -1){
					DailyRewardScreen.getInstance().dailyRewards(rewardDay);
				}
				else
				{
					if((launcherCount >=2 && GooglePlayServicesMenu.getInstance().isSignInSuccesFull()) ||launcherCount <2){//sign-in popup on the first launches, later only once signed in
						isShowSignInPopup = true;
					}
					else
					{
						isShowSignInPopup =false;
					}
						
					setCanvasState(5);
					// The static flag limits the start ad to once while the class is loaded, and
					// it is skipped whenever the sign-in popup is due.
					if(!isstartAddAlreadyShown && ResortTycoonActivity.isCanShowFullScrrenAdd() && !isShowSignInPopup)
					{
						isstartAddAlreadyShown = true;
						GameActivity.apponAds.loadAd(0);
					}
					
					// Sign-in is only attempted when Google Play Services reports SUCCESS on this
					// device.
					if(GooglePlayServicesUtil.isGooglePlayServicesAvailable(ResortTycoonActivity.getInstance_2()) == ConnectionResult.SUCCESS){
						signInForFirstTime();		
				} 
				}
			}
			break;
			
		case 4:
			loadNextlevelInfo();
			break;
			
		case 5:
			if(isIsmoveLogo()){
				moveLogo();
			}
			
			break;
			
		case 6:
			loadMenuResources();
		
			break;
			
		case 7:
			Map.getInstance().update();
			break;
			
		case 8:
			DemoScreen.getInstance().update();
			break;
			
		case 10:
			WashingMachine.getInstance().update();
			Kitchen.getInstance().update();
			WashingMachineCompletedTask.getInstance().update();
			CottageManager.getInstance().update();
			ColdDrinkORSoftieStand.getInstance().update();
			Hud.getInstance().update();
			MagzineStand.getInstance().update();
			MocktailCounter.getInstance().update();
			SwimmingCostumeStand.getInstance().update();
			NewsPaperStand.getInstance().update();
			HotelPreview.getInstance().update();
			
			break;
		case 11:
			loadHotelUpgradeResources();
			break;
		case 12:
			WashingMachine.getInstance().update();
			Kitchen.getInstance().update();
			WashingMachineCompletedTask.getInstance().update();
			CottageManager.getInstance().update();
			ColdDrinkORSoftieStand.getInstance().update();
			Hud.getInstance().update();
			MocktailCounter.getInstance().update();
			MagzineStand.getInstance().update();
			SwimmingCostumeStand.getInstance().update();
			NewsPaperStand.getInstance().update();
			NewUpgradeParentMenu.getInstance().update();
			break;
		case 13:
			// Coming from the win screen, only the engine load runs and menu resources are not
			// released.
			if(ResortTycoonEngine.isFromWinScreen) {
				ResortTycoonEngine.getInstance().load();
			}
			else{
				unloadMenuResources();
			}
		
			
			break;
			
		case 14:
			ResortTycoonEngine.getInstance().update();
			break;
		case 15:
			XpLevelUpgradePopup.getInstance().upadate();
			break;
		case 16:
			CurrencyShop.getInstance().update();
			Hud.getInstance().update();
			break;
		case 17:
			StockPriceAdjustParentMenu.getInstance().update();
			break;
			
		case 19:
			GameProgressReview.getInstance().update();
			break;
			
		case 21:
			// No break here; control falls into default, which does nothing more.
			loadDemoScreenOrPreviewScreen();

		default:
			break;
		}
	
	}

}
