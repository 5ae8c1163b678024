/*
 * Drives the whole game from one singleton canvas. The static canvasState number decides which
 * screen singleton receives painting, per-frame updates, back-key presses and pointer events, and
 * setCanvasState records where the game came from and picks the background music on every switch.
 * Loading and unloading are spread over many frames: each loader advances its own step counter
 * (menuLoadCounter, demoscreenOrPreviewScreenLoadCounter or unMenuLoadCounter) once per updateGame
 * call, and the matching loading state paints its progress bar from that same counter. Per-resort
 * image descriptors and sprite sheets are chosen by restaurantID, and changeRestorant and
 * loadMenuResources release them again. Saved progress lives in restaurantVector plus
 * GlobalStorage keys; loadRms rebuilds it at start-up and saveRms writes it back, including from
 * hideNotify. Painting, updating and the pointer and back-key handlers all hold the shared lock,
 * so they never interleave.
 */
package com.garlevel.resorttycoon;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.gtantra.GTantra;
import com.garlevel.resorttycoon.menus.CountryAvtarShop;
import com.garlevel.resorttycoon.menus.XpLevelUpgradePopup;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.LeaderBoardUtility;
import com.garlevel.resorttycoon.utility.ServerTimeService;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.util.GameCanvas;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Util;
import java.text.DecimalFormat;
import java.util.Vector;
import android.graphics.LightingColorFilter;
import com.garlevel.adssdk.Analytics;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.gtantra.ImageLoadInfo;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.resorttycoon.menus.CurrencyShop;
import com.garlevel.resorttycoon.menus.DailyRewardScreen;
import com.garlevel.resorttycoon.menus.GooglePlayServicesMenu;
import com.garlevel.resorttycoon.menus.HeroSelectionMenu;
import com.garlevel.resorttycoon.menus.NotEnoughCoinClass;
import com.garlevel.resorttycoon.menus.customisedMenu.Rewards;
import com.garlevel.resorttycoon.utility.GameAchievement;
import com.garlevel.resorttycoon.view.LoadingEffect;
import com.garlevel.resorttycoon.view.Map;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;
import java.util.Locale;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.resorttycoon.menus.FunAvtarSelectionMenu;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.menus.MainMenu;
import com.garlevel.resorttycoon.menus.NewUpgradeParentMenu;
import com.garlevel.resorttycoon.menus.StockPriceAdjustParentMenu;
import com.garlevel.resorttycoon.utility.HotelMath;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.utility.WashingMachinePendingTask;
import com.garlevel.resorttycoon.view.BellyDancer;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.resorttycoon.view.DemoScreen;
import com.garlevel.resorttycoon.view.Elevator;
import com.garlevel.resorttycoon.view.HotelDecoratives;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.SwimmingPool;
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
import com.garlevel.util.GameActivity;
import com.garlevel.resorttycoon.menus.ShopMenu;
import com.garlevel.resorttycoon.utility.DinerSerialize;
import com.garlevel.resorttycoon.utility.RecommandtionUtility;
import com.garlevel.util.Serilize;
import java.io.ByteArrayInputStream;
import android.graphics.Canvas;
import android.graphics.Color;
import com.garlevel.resorttycoon.menus.GameProgressReview;
import java.io.ByteArrayOutputStream;
import com.garlevel.resorttycoon.menus.DecorationShopMenu;
import com.garlevel.resorttycoon.menus.StockFiller;
import com.garlevel.resorttycoon.menus.UpgradeInfoPopup;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.view.CustomerLuggage;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.hud.TrolleyFrontView;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import android.util.Log;
import com.garlevel.timerrewards.GlobalTimer;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import android.content.DialogInterface;
import android.view.KeyEvent;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Layout;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.google.android.gms.games.Games;

/**
 * Game canvas whose hotel load runs as a sequence of numbered steps, one step per call to
 * loadHotelUpgradeResources.
 *
 * Game canvas that also holds the static dispatcher mapping a tutorial step id to an arrow, a
 * text, or both on the HotelIntroductionMenu singleton.
 *
 * Main game canvas: handles state changes, sound selection, stand loading
 * and leaderboard sign-in and submission.
 */
public class ResortTycoonCanvas extends GameCanvas  implements Runnable{
	
	
	/**
	 * Offset used by the splash screens. It shifts the two splash characters horizontally in
	 * states 2, 5 and 20, and in states 5 and 20 it also shifts the logo vertically.
	 * setCanvasState(5) resets it to 0, and moveLogo lowers it by a quarter of the screen width
	 * per call.
	 */
	private int moveUpCounter;
	/**
	 * The one shared instance. Either getInstance overload creates it lazily, and every later call
	 * returns it unchanged.
	 */
	private static ResortTycoonCanvas canvasInstance;

	/**
	 * Resort index constants. restaurantID takes these values, and the loaders switch on them as 0
	 * to 3.
	 */
	public static final int RES_1 = 0, RES_2 = 1 , RIO_RES = 2 , EGYPT_RES = 3;
	/**
	 * restaurantID indexes restaurantVector and selects the per-resort assets. previousState is
	 * overwritten with the old canvasState on every setCanvasState call, or with -1 for loading
	 * states. specificPreviousState is the screen that the overlay and menu states paint
	 * underneath themselves and return to.
	 */
	private static   int 
	restaurantID , previousState , specificPreviousState;

	/**
	 * Persisted under startAddFlag. loadAtLogo step 9 reads it back, and setCanShowStartAdd writes
	 * both the field and the stored value.
	 */
	private static boolean  canShowStartAdd;
 
	
	 
	/**
	 * Resized logo bitmap painted in state 0. It is built on the first paint of that state and
	 * then reused for every later frame.
	 */
	Bitmap Logo;


	/**
	 * The day number that step 20 compares with the current resort's day.
	 * Compared with the current resort's day in case 20.
	 */
	public static int DAY_ONE = 1;
	/**
	 * Of these day numbers, this class reads only DAY_ONE. The rest are public fields, and all of
	 * them except DAY_EIGHT can be reassigned.
	 */
	public static int DAY_ZERO = 0;
	public static int DAY_TWO = 2;
	public static int DAY_THREE = 3;

	public static int DAY_FOUR = 4;
	public static int DAY_FIVE = 5;
	public static int DAY_SIX = 6;
	public static int DAY_SEVEN = 7;
	public static final int DAY_EIGHT = 8;

	/** Arguments . */



	public static final int LEADER_BOARD_ARGU = 100, ACHIEVEMNT_ARGU = 101;

	/**
	 * The only values flip accepts. Any other type makes flip return null instead of a bitmap.
	 */
	public static final int FLIP_VERTICAL = 1, FLIP_HORIZONTAL = 2;

	Bitmap bufferedImage;
	/**
	 * Button bitmaps rebuilt by setQuestImageOnLangSel. They are scaled to 82% or 70% of the
	 * source images depending on the selected language, and they are null until the first rebuild.
	 */
	public static Bitmap blueButton = null , greenButton = null , selectionImg =  null;
	/**
	 * Launch count. loadAtLogo step 1 reads it from GlobalStorage under _launcherCount, increments
	 * it and stores it back. Values below 2 make the start-up sign-in attempt unconditional.
	 */
	private static int launcherCount = 0;
	/** Set when the game goes on to the demo screen */
	private static boolean isFromDemoScreen = false;
	/**
	 * Becomes true when the first canvas instance is constructed and is never cleared in this
	 * class.
	 */
	public static boolean allocateTime = false ;
	/**
	 * Static, so it outlives a single load. While true, steps 2 to 4 keep the existing
	 * descriptors, and step 2 only reloads the map background.
	 * Static, so once set by case 4 it applies to every later load.
	 */
	private static boolean isRoomImgesLoaded = false;
	/**
	 * setCanvasState sets this when leaving state 10 or 8, or when entering state 2, and clears it
	 * on other state changes. loadMenuResources step 20 reads it to go back to the map (state 7)
	 * instead of the main menu.
	 */
	public static boolean isFromPreviewScreen = false ;
	/**
	 * Glow paint. loadAtLogo step 1 gives it a colour and a lighting filter, and it can be
	 * replaced through setPaintForGlow.
	 */
	private static  Paint paintForGlow = new Paint();
	public static boolean isHeroSelected  = false;
	/**
	 * Shared paint that receives the greyscale-and-darken colour filter built by toGrayscale in
	 * loadAtLogo step 5.
	 */
	public static Paint paintGreyTint = new Paint();
	/**
	 * Created in loadAtLogo step 2. paintElements draws most hotel parts with it while
	 * CottageManager.isSetAlpha() is true.
	 */
	public static Paint paintGreyWithAplhaTint;
	/**
	 * Colour matrix filter created by toGrayscale and shared through this static field.
	 */
	public static ColorMatrixColorFilter colorfilter;
	 
	/**
	 * Per-resort collision sheet. Step 10 of both hotel loaders loads it from a file chosen by
	 * restaurantID, and changeRestorant and loadMenuResources step 6 unload it.
	 */
	public static GTantra roomCollisionTantra = new GTantra();
	
	/**
	 * getCanvasState reports -1 until a state is assigned.
	 * It starts at -1. hideNotify treats -1 and 0 as states with nothing to save.
	 * This is static, so all instances share it. -1 matches no case, so input is ignored until a
	 * state is set.
	 */
	private static int canvasState = -1;

	
	/**
	 * Effect loaded from /cleaning.effect in loadAtLogo step 2. It stays null if any earlier load
	 * inside that step's try block throws.
	 */
	public static EffectGroup cleaningEffect;
	
	/**
	 * State 2 holds the splash for splashShowTime update calls, counted by splashShowCounter. The
	 * counter is only ever incremented, so a second visit to state 2 moves on at the next frame.
	 */
	private static int splashShowTime = 20;
	private static int splashShowCounter = 0;
	
	/**
	 * Set by hideNotify and cleared by showNotify. While it is true, updateGame returns straight
	 * after the activity update, so no state logic or loading step runs.
	 */
	public static  boolean isHideNotifyCallled = false;
	 
	public static boolean isTouchScreen = false;
	/**
	 * Holds the resorts (ShopSerialize) of the player
	 * Holds ShopSerialize entries, one per resort, as cast in case 19.
	 * vector containing the data of restorant. Index 0 : first restaurant ShopSerialize data and so on....
	 */
	public static Vector restaurantVector = new Vector();
	
	/**
	 * Couch or seat sprite sheet. Step 10 of the hotel loaders loads it per resort, and
	 * changeRestorant and loadMenuResources step 3 unload it.
	 */
	public static  GTantra couch_1_Tantra = new GTantra();
	

	/**
	 * Record name shared by loadRms, saveRms and deleteRms for the serialized resort list.
	 */
	public static String restaurants_Data = "restorant_Ingame_data";
	
	/**
	 * Set to true in loadAtLogo step 2, one step after loadRms ran in step 1.
	 */
	public static boolean isRmsLoded = false;

	/**
	 * Overall XP inside the current overall level. saveRms stores it under xpString, and loadRms
	 * restores it or rebuilds it.
	 */
	private static int currenXp;
	/**
	 * Cached element of restaurantVector at restaurantID. setRestaurantID keeps it in step with
	 * the id, and every getcurrentRestorant call returns it.
	 */
	private static ShopSerialize currentShop;
	/**
	 * Current days of the first two resorts. loadRms captures them, and they are sent with the
	 * start-up analytics event in loadAtLogo step 10.
	 */
	private static int shopDay1;
	private static int shopDay2;
	public static int totalCollection;
	/**
	 * Overall player level. setTotalXpLevel is the setter that also derives and stores
	 * Constants.XP_LEVEL_SLAB from it; loadRms assigns the field directly once, before calling the
	 * setter.
	 */
	private static int totalXpLevel;
	/**
	 * Step counter shared by loadGameResourcesWithUnloadMenu and unloadMenuResources.
	 * setCanvasState resets it to 0 for states 21, 11, 13 and 6, and step 19 of both hotel loaders
	 * resets it as well. State 13 paints its loading bar from it unless the game is coming from
	 * the win screen.
	 */
	private static int unMenuLoadCounter;
	/**
	 * GlobalStorage key for checkForMinusProfit. That flag records that the one-time sell-price
	 * correction in loadRms has run.
	 */
	private static String minusProfitString = "minusProfitString";
	/**
	 * hideNotify persists this under totalCustString, and loadRms reads it back.
	 * setTotalCustomerServed grants the serve-count achievements as the count grows.
	 */
	private static int totalCustomerServed = 0;
	private static String startAddFlag = "canShowStartFullScreenAdd";
	public static String _launcherCount = "launcherCount";
	/**
	 * Stays -1 until setSelectedFunAvtar is called, which also refreshes the trolley frame.
	 */
	private static int selectedFunAvtar = -1;
	/**
	 * Flags for the third and fourth resorts. loadRms reads them from GlobalStorage, and saveRms
	 * writes each one back only when it is true.
	 */
	private static boolean is_3rd_resortLoad = false;
	private static String _3rdResort = "RioResortLoadedFirstTime";
	private static boolean is_4th_resortLoad = false;
	private static String _4thResort = "EgyptResortLoadedFirstTime1";
	/**
	 * Text ids from which getHintString picks one at random.
	 */
	private static int[] hintArray = {8, 9, 10, 11, 12, 13, 14, 15, 16};
	/**
	 * setIamge sets this to the small card image, enlarged for languages 1, 3 and 4.
	 */
	public static Bitmap small_card_img = null;
	/**
	 * setBlackCardImage sets this the same way from SMALL_CARD_BLACK.
	 */
	public static Bitmap small_Card_Black = null;
	/**
	 * Makes sure the start-up full-screen ad is requested at most once per process, from the
	 * splash step of updateGame.
	 */
	private static boolean isstartAddAlreadyShown = false;
	/**
	 * Becomes true once the canvas enters state 1. From then on, state 0 stops calling loadAtLogo.
	 */
	private static boolean isPortComplete = false;
	/**
	 * Step counter shared by loadAtLogo, loadHotelUpgradeResources, loadNextlevelInfo and
	 * loadMenuResources. Only one of them runs at a time, and loading states 4, 6 and 11 paint
	 * their progress bar from it.
	 */
	private static int menuLoadCounter = 0;
	/**
	 * Storage key for the chosen language index. loadAtLogo step 10 reads the same key by its
	 * literal text.
	 */
	public static String languageSelected = "ResortlanguageSelected";
	public static boolean isCoin = false;
	/**
	 * While this is false, unloadMenuResources calls ResortTycoonEngine.load() on each call. While
	 * it is true, loadMenuResources unloads the engine's resources before each of its steps.
	 */
	public static boolean isIngameResourcesLoaded = false;
	/**
	 * Created on the first paint(Canvas) call and reused for every later frame.
	 */
	public static Paint paintStandard = null;
	/**
	 * -1 means no daily reward is pending. Any other value makes the end of the splash and
	 * loadMenuResources step 20 open the daily reward screen for that day.
	 */
	private static int rewardDay = -1;
	/**
	 * Sends player stats to the leaderboard when submitLeaderBoardData is called while signed in.
	 */
	public static LeaderBoardUtility utility = new LeaderBoardUtility();
	/**
	 * Set by leaderBoardPressed and cleared by showLeaderBoard once the leaderboards are opened.
	 */
	public static boolean showLeaderBoard = false;
	public static boolean allObjectPorted = false;
	/**
	 * GlobalStorage keys for overall XP, overall level and XP slab. saveRms writes all three,
	 * loadRms reads them, and deleteRms removes them.
	 */
	private static String xpString = "TotalXpForOldUser";
	private static String xpLevelString = "TotalXpLevelForOldUser";
	private static String xpSlabString = "xpSlabForOldUser";
	/**
	 * The storage key for the one-time price setting flag.
	 * GlobalStorage key under which the one-time old-user recalculation is recorded.
	 */
	private static String oldUserString = "PriceSettingForOldUser";
	/**
	 * Key for CustomerGenerateion.isTutorialHelpShown. When no value is stored, loadRms sets it
	 * true for players whose first resort is past day 1.
	 */
	public static String isTutHelpShown = "isTutHelpShownUser";
	/**
	 * Becomes true once the heart meters of a returning high-level player have been recalculated.
	 * loadRms also marks brand new users true at once, so they never take that recalculation path.
	 */
	private static boolean isOldUser = false;
	/**
	 * Decided once in loadRms from whether help step 50 had been shown, then persisted. While it
	 * is false, loadMenuResources step 0 reloads the guide images and tutorial menu.
	 */
	private static boolean isOldUserCompleteLevel_7 = false;
	private static String isOldUserCompleteLevel_7_String = "isOldUserComplete_7th";
	private static String totalCustString = "TotalCustomer";
	/**
	 * Pattern with at most two decimals, used by getpreciousVal. Its decimal separator follows the
	 * default locale.
	 */
	static DecimalFormat df = new DecimalFormat("#.##");

	ColorFilter backup;
	/**
	 * Makes checkForAllAchievemnt run at most once per canvas instance: the first time a hotel
	 * finishes loading while the player is signed in.
	 */
	private boolean check;
	/**
	 * Step of loadDemoScreenOrPreviewScreen. State 21 paints progress from it, and step 20 of
	 * loadGameResourcesWithUnloadMenu sets it back to 0.
	 */
	private int demoscreenOrPreviewScreenLoadCounter;
	/**
	 * Set when state 18 is entered from the shop (state 16), so paintPrevoiusState draws the shop
	 * behind the popup. It is cleared at the start of every state change.
	 */
	private boolean fromShopScreen;
	/**
	 * HUD strip bitmap built in loadAtLogo step 4. On lres it is the source image itself; on other
	 * resource sets it is a copy 20% wider.
	 */
	private Bitmap hudStripImages;
	/**
	 * 45% scaled copies of the two splash characters, made by loadResizeImageOfHero and handed out
	 * by the avatar getters.
	 */
	private Bitmap janeImg;
	private Bitmap johnImag;
	/**
	 * Colour matrix built by toGrayscale: saturation removed, then brightness lowered.
	 */
	ColorMatrix matrix;
	/**
	 * Created in loadAtLogo step 2 with a lighting filter and handed out by getPaintYellowTint.
	 */
	private Paint paintYellowTint;
	/**
	 * Loaded from /star.effect in loadAtLogo step 2 inside the same try block as the other sheets.
	 */
	public EffectGroup starEffects;
	/**
	 * The wave animation clone for resort 2. It is null for the other resorts, or when loading
	 * fails before the clone.
	 * Set only for resort 2 in case 1, and null otherwise.
	 * Set to null in loadMenuResources step 0 when the group is unloaded for restaurant 2.
	 */
	ENAnimation wave;
	/**
	 * Persisted under bonusLevelKey by setBonuslevelActivated and read back in loadAtLogo step 9.
	 */
	private boolean isBonuslevelActivated = false;
	/**
	 * Sprite sheets for the stands. Step 10 of the hotel loaders fills them from per-resort files,
	 * and steps 15 and 16 pass them to the stand singletons.
	 */
	private GTantra magzineStandTantra = new GTantra();
	private GTantra swimmingCostumeStandTantra = new GTantra();
	private GTantra kitchenTantra = new GTantra();
	private GTantra saladCounterTantra = new GTantra();
	private GTantra drinkCounterTantra = new GTantra();
	private GTantra coldrinkStandTantra = new GTantra();
	private GTantra foutainTantra = new GTantra();
	/**
	 * Hand pointer sheet loaded in loadAtLogo step 2. Its first module, flipped vertically, is
	 * also registered as image resource 1.
	 */
	private GTantra fingureIndication = new GTantra();
	private GTantra sheffTantra = new GTantra();
	/**
	 * Coin animation sheet, registered as GTantra resource 0 in loadAtLogo step 2.
	 */
	public GTantra coinTantra = new GTantra();
	/**
	 * A lock object for back-key handling, so that two back presses are never dispatched at the
	 * same time.
	 * This is the single lock shared by paint, update and all three pointer handlers.
	 */
	Object lock = new Object();
	Paint tempPaint = new Paint();
	/**
	 * Wave animation group, loaded only for resort 2 in step 1 of the hotel loaders. wave is a
	 * clone of its first animation, and paintWave renders that clone together with this group.
	 */
	private ENAnimationGroup group = null;
	Paint dummyPaint = new Paint();
	/**
	 * Decided when the splash ends. While it is true, the start-up full-screen ad is not
	 * requested.
	 */
	private boolean isShowSignInPopup = false;
	/**
	 * Sound index that hideNotify found playing. showNotify replays it if it is not already
	 * playing, then resets it to -1.
	 */
	private int currentPlayIndex = -1;
	boolean isInGameLoading = false;
	private Vector paintElement = new Vector();
	/**
	 * While true, state 5 calls moveLogo on every update. setCanvasState(5) clears it.
	 */
	private boolean ismoveLogo = false;
	/**
	 * below code for handle quitting
	 */
	AlertDialog myQuittingDialogBox = null;
	private String bonusLevelKey = "bonusLevelKey";
	
	
	/**
	 * Private, so instances come only from the getInstance overloads.
	 */
	private ResortTycoonCanvas( Context context) {
		super(context);
		if( !allocateTime){
			allocateTime = true;
		}
	}
 
	/**
	 * Guards Constants.port() so it runs only once per process, in loadAtLogo step 1.
	 */
	private static boolean isPort = false;
	
	/**
	 * Adds value, clamped to ±100, to the red, green and blue channels by post-concatenating a
	 * translation matrix onto cm. A value of 0 leaves cm unchanged. toGrayscale passes -50, so a
	 * channel at 200 ends at 150 after desaturation.
	 */
	public static void adjustBrightness(ColorMatrix cm, float value) {
		  value = cleanValue(value, 100);
		  if (value == 0) {
		    return;
		  }

		  // The fifth column of each row is the additive offset for that channel. Alpha gets no
		  // offset.
		  float[] mat = new float[] { 
		    1, 0, 0, 0, value, 
		    0, 1, 0, 0, value, 
		    0, 0, 1, 0, value, 
		    0, 0, 0, 1, 0,
		    0, 0, 0, 0, 1
		         };
		  ColorMatrix matrix = new ColorMatrix(mat);
		  cm.postConcat(matrix);
		}

		/**
		 * Clamps p_val into [-p_limit, p_limit]. For example, 150 with a limit of 100 gives 100,
		 * and -150 gives -100.
		 */
		protected static float cleanValue(float p_val, float p_limit) {
		  return Math.min(p_limit, Math.max(-p_limit, p_val));
		}
       
	/**
	 * Wipes all saved progress. That covers the resort record, the activity's stored data
	 * (reloaded right after), the in-memory resort list, income, XP popup data, the tutorial
	 * index, the XP keys, the tutorial-help flag and the avatar shop data.
	 */
	public static void deleteRms() {
		Util.deleteRMS(restaurants_Data);
		ResortTycoonActivity.getInstance_2().
		deleteRms();
		ResortTycoonActivity.getInstance_2().
		loadRMSData();
		// Only empties the list. loadRms treats a missing record as a new user and rebuilds the
		// default resorts.
		restaurantVector.removeAllElements();
		ResortTycoonActivity.getInstance_2().
		resetIncome();
		XpLevelUpgradePopup.getInstance().deleteRms();
		TutorialHelp.deleteHelpIndexRms();
		// Each key is removed only when a value is present.
		if( GlobalStorage.getInstance().getValue( ResortTycoonCanvas.xpString) != null)
			GlobalStorage.getInstance().remove( ResortTycoonCanvas.xpString);
		if( GlobalStorage.getInstance().getValue( ResortTycoonCanvas.isTutHelpShown) != null){
			GlobalStorage.getInstance().remove( ResortTycoonCanvas.isTutHelpShown);
			// Clearing the stored flag also resets the in-memory tutorial-help flag, so the help
			// is shown again.
			CustomerGenerateion.isTutorialHelpShown = false;
			}
		if( GlobalStorage.getInstance().getValue( ResortTycoonCanvas.xpLevelString) != null)
			GlobalStorage.getInstance().remove( ResortTycoonCanvas.xpLevelString);
		if( GlobalStorage.getInstance().getValue( ResortTycoonCanvas.xpSlabString) != null)
			GlobalStorage.getInstance().remove( ResortTycoonCanvas.xpSlabString);
		CountryAvtarShop.getInstance().
		deleteRms();

	}
	
	/**
	 * Returns a mirrored copy of src. FLIP_VERTICAL scales y by -1 and FLIP_HORIZONTAL scales x by
	 * -1, and createBitmap applies the matrix with filtering to the whole source rectangle.
	 */
	public static Bitmap flip(Bitmap src, int type) {
		// create new matrix for transformation
		Matrix matrix = new Matrix();

		// if vertical
		if (type == FLIP_VERTICAL) {
			// y = y * -1
			matrix.preScale(1.0f, -1.0f);
		}
		// if horizonal
		else if (type == FLIP_HORIZONTAL) {
			// x = x * -1
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return null;
		}

		// return transformed image
		return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
				matrix, true);
	}

	
	public static int getCanvasState() {
		return canvasState;
	}
	 
	/**
	 * @return the currenXp
	 */
	public static int getCurrenXp() {
		return currenXp;
	}


	
	/**
	 * Delegates to the timer reward engine for the formatted time text of the given day.
	 */
	public static String getCurrentTime(int day) {
		return ServerTimeService.getInstance().timerRewardEngine
				.getCurrentTimeText(day);
	}
	
	
	// singleton pattern that ensures single instance of this class.
	public static ResortTycoonCanvas getInstance() {
		if (canvasInstance == null) {
			// Uses the activity singleton as the Context, so the activity must exist before the
			// first call.
			canvasInstance = new ResortTycoonCanvas(ResortTycoonActivity.getInstance_2());
		}
		return canvasInstance;
	}
	
	/**
	 * Once an instance exists, the context argument is ignored and the existing instance is
	 * returned.
	 */
	public static ResortTycoonCanvas getInstance( Context context) {
		if (canvasInstance == null) {
			canvasInstance = new ResortTycoonCanvas( context);
		}
		return canvasInstance;
	}

	public static Paint getPaintForGlow() {
		return paintForGlow;
	}

	/**
	 * @return the previousState
	 */
	public static int getPreviousState() {
		return previousState;
	}

	public static int getRestaurantID() {
		return restaurantID;
	}
	
	public static Vector getRestaurantVector() {
		return restaurantVector;
	}
	
	
	/**
	 * @return the rewardDay
	 */
	public static int getRewardDay() {
		return rewardDay;
	}

	/**
	 * @return the selectedFunAvtar
	 */
	public static int getSelectedFunAvtar() {
		return selectedFunAvtar;
	}

	/**
	 * @return the specificPreviousState
	 */
	public static int getSpecificPreviousState() {
		return specificPreviousState;
	}

    
	/**
	 * @return the totalCustomerServed
	 */
	public static int getTotalCustomerServed() {
		return totalCustomerServed;
	}

	/**
	 * @return the totalXpLevel
	 */
	public static int getTotalXpLevel() {
		return totalXpLevel;
	}

	/**
	 * Returns the cache set by setRestaurantID. It is null until setRestaurantID has run, which
	 * loadRms does.
	 */
	public static ShopSerialize getcurrentRestorant() {
		return currentShop;
	}
	
	
	// rounds to two decimals, falling back to truncating the text form
	public static float getpreciousVal( float val)
	{
		try
		{
			// Formats to at most two decimals and parses the text back, so 3.14159 becomes 3.14.
			// In locales whose DecimalFormat writes a comma, parseDouble throws, and the fallback
			// below runs instead.
			val = (float) Double.parseDouble( df.format( val));
		}
		catch( Exception e){
			try
			{
			String valString = val+"";
			// Java's float-to-String conversion writes a dot, so the comma replacement only
			// matters for text that already contains a comma.
			if( valString.indexOf( ',') != -1)
				valString = valString.replaceAll( ",", ".");
			int index = valString.indexOf( '.');
			int size  = valString.length();
			// Truncates rather than rounds. It keeps two digits after the dot when more follow:
			// "2.678" has index 1 and size 5, so the substring "2.67" is parsed. "2.67" (index
			// equals size-3) and "2.5" are returned unchanged.
			if( valString != null && size > 2 && index !=-1 && index !=size-3 && index+3 < size)
				return Float.parseFloat( valString.substring(0,index+3));
			return val;
			}
			catch( Exception e1){
				return val;
			}
		}
		// Reached after a successful format-and-parse, with the rounded value.
		return val;
	}

	 
	public static boolean isCanShowStartAdd() {
		return canShowStartAdd;
	}



	/**
	 * @return the isFromDemoScreen
	 */
	public static boolean isFromDemoScreen() {
		return isFromDemoScreen;
	}
 
	public static boolean isIs_3rd_resortLoad() {
		return is_3rd_resortLoad;
	}
	/**
	 * @return the is_4th_resortLoad
	 */
	public static boolean isIs_4th_resortLoad() {
		return is_4th_resortLoad;
	}

	
	/**
	 * Persisted under minusProfitString by saveRms. Once true, loadRms skips the sell-price
	 * correction.
	 */
	private static boolean checkForMinusProfit = false;
	

	/**
	 * @return the isOldUser
	 */
	public static boolean isOldUser() {
		return isOldUser;
	}


	/**
	 * @return the isOldUserCompleteLevel_7
	 */
	public static boolean isOldUserCompleteLevel_7() {
		return isOldUserCompleteLevel_7;
	}

    // Loads resources step by step, one step per call, while the logo is shown.
    private void loadAtLogo() {

        // Runs from updateGame while canvasState is 0 and isPortComplete is false, one case per
        // frame. The logo keeps painting until step 10 switches to state 1 or 2. Step 0 only
        // advances, so the heavy work starts on the second update.
        switch (menuLoadCounter) {
        
            case 0:
                menuLoadCounter++;
                break;
            case 1:

            {

                // Records the view size into the shared constants that paintGame, moveLogo and the
                // layout code read.
                Constants.SCREEN_WIDTH = getWidth();
                Constants.SCREEN_HEIGHT = getHeight();

                Analytics.getInstance().logScreenSize(Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT);
                // Increments the persisted launch count. A missing value counts as 0, so the first
                // launch stores 1.
                if (GlobalStorage.getInstance().getValue(_launcherCount) != null) {

                    launcherCount = (Integer) GlobalStorage.getInstance().getValue(_launcherCount);
                }
                launcherCount++;
                GlobalStorage.getInstance().addValue(_launcherCount, launcherCount);

                Constants.INFO_IMG.loadImage();
                Constants.SQUARE_BLUE_BUTTON.loadImage();
                Constants.POWER_BAR_GREY.loadImage();
                Constants.POWER_BAR_YELLOW_IMG.loadImage();

                Constants.HAPPY_BAR1.loadImage();
                Constants.HAPPY_BAR2.loadImage();
                Constants.PROFIT_PERCENT_ICON.loadImage();
                Constants.BUILT_ICON.loadImage();
                Constants.DOWNLOAD_ICON.loadImage();
                // The activity's stored data is loaded in this step, before loadRms at the end of
                // the step builds the resort list.
                ResortTycoonActivity.getInstance_2().loadRMSData();
                Constants.LANGUAGE_SEL_ICON.loadImage();

                Constants.SMALL_CARD_IMG.loadImage();
                FlurryAnalyticsData.getInstance().loadRMS();

                GameAchievement.getInstance().loadRms();
                Constants.G_PLAY_SERVICES_ICON_GREEN.loadImage();
                Constants.LEVEL_WIN_STRIP2_IMG.loadImage();
                Constants.LEVEL_WIN_STRIP1_IMG.loadImage();

                // Sound initialisation uses the view's context.
                SoundManager.getInstance().initSounds(context);

                Constants.EFFECT1_IMG.loadImage();
                LoadingEffect.getInstance().load();
                // Glow paint: the lighting filter multiplies each pixel's colour by the given
                // colour and adds nothing.
                paintForGlow.setColor(0xFFFBF9E5);
                paintForGlow.setColorFilter(new LightingColorFilter(0xFFE9CB3A, 0x000000));
                
                Constants.HUD_STRIP_XP_IMG1.loadImage();
    			Constants.HUD_STRIP_XP_IMG2.loadImage();

    			// The map descriptor is created here and loaded at once, so paintMap can draw it
    			// in the splash, menu and popup states.
    			Constants.MAP_IMAGE = new ImageLoadInfo("map.jpg", (byte) 3);
    			Constants.MAP_IMAGE.loadImage();
                // Constants.port() runs only once, even if the canvas comes back through this
                // step.
                if (isPort == false) {
                    Constants.port();

                    isPort = true;

                }
                // Restores the resorts, XP values and flags from storage, so the menus built in
                // later steps can show them.
                loadRms();
                menuLoadCounter++;
            }
                break;
            case 2: {
                // Set one step after loadRms has run.
                isRmsLoded = true;

                // paintGreyWithAplhaTint is the paint paintElements uses for dimmed hotel parts;
                // paintYellowTint is handed out by getPaintYellowTint. Each gets a
                // LightingColorFilter that multiplies pixel colours.
                paintGreyWithAplhaTint = new Paint(0xC8666666);
                LightingColorFilter lightingColorFilter = new LightingColorFilter(0xC8666666, 0x000001);
                paintGreyWithAplhaTint.setColorFilter(lightingColorFilter);

                paintYellowTint = new Paint(0xFFFDF686);
                lightingColorFilter = new LightingColorFilter(0xFFFDF686, 0x000000);
                paintYellowTint.setColorFilter(lightingColorFilter);
              
                // Every sheet and effect in this block loads inside one try. A failure skips the
                // rest of the block but the step still advances.
                try{

					drinkCounterTantra.Load("/bar_Counter.GT",GTantra.getFileByteData("/bar_Counter.GT",ResortTycoonActivity.getInstance_2()), true); 
					foutainTantra.Load("/foutain.GT",GTantra.getFileByteData("/foutain.GT",ResortTycoonActivity.getInstance_2()), true);      
					// coinTantra is reached through getInstance(), which returns this same
					// instance because it already exists while this method runs.
					getInstance().coinTantra.Load("/coin_anim.GT",GTantra.getFileByteData("/coin_anim.GT",ResortTycoonActivity.getInstance_2()), true); 
					ResourceManager.getInstance().setGTantraResource(0, coinTantra);
					starEffects = com.garlevel.effectengine.Util.loadEffect(GTantra.getFileByteData("/star.effect",ResortTycoonActivity.getInstance_2()));
					Hud.getInstance().load();
					
		    		fingureIndication.Load("/hand.GT", GTantra.getFileByteData("/hand.GT",ResortTycoonActivity.getInstance_2()), true);
		    		// On the lres resource set, the hand pointer sheet is set to a resize
		    		// percentage of 30.
		    		if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
		    			fingureIndication.setResizePercentage(30);
					} 
		    		// The first hand module is flipped with type 1, which is FLIP_VERTICAL, before
		    		// it is registered as image resource 1.
		    		Bitmap bitmap = getFingureIndicationGT().getModuleImage(0);
		    		bitmap = ResortTycoonCanvas.flip(bitmap, 1);
		    		ResourceManager.getInstance().setImageResource(1, bitmap);
		    		
		    		cleaningEffect = com.garlevel.effectengine.Util.loadEffect(GTantra.getFileByteData("/cleaning.effect",ResortTycoonActivity.getInstance_2()));
		    		Constants.FOUNTAINEFFect = com.garlevel.effectengine.Util.loadEffect(GTantra.getFileByteData("/fountain.effect",ResortTycoonActivity.getInstance_2()));
           }catch (Exception e) {
				e.printStackTrace();
			}
                menuLoadCounter++;
            }
                break;
            case 3:

                // Steps 3 to 7 each decode one batch of images, which spreads the decoding over
                // several frames.
                Constants.UPGRADE_ARROW_IMG.loadImage();
                Constants.XP_BG_IMG.loadImage();
                Constants.ORANGE_BUTTON_IMG.loadImage();
                Constants.GREEN_BUTTON_IMG.loadImage();
                Constants.GREEN_BUTTON_IMG_SEL.loadImage();
                Constants.BLUE_BUTTON_IMG.loadImage();
                Constants.NEXT_UPGRADE_IMG.loadImage();
                Constants.XP_IMG.loadImage();
                Constants.GRAY_BUTTON_IMG.loadImage();
                Constants.YELLOW_PRESS_BUTTON_IMG.loadImage();
                Constants.GAME_LOGO_IMG.loadImage();
                menuLoadCounter++;
                break;

            case 4:

                Constants.JANE_SPLASH_IMG.loadImage();
                Constants.JOHN_SPLASH_IMG.loadImage();
                 
                // Needs the splash images loaded just above, because it makes 45% copies of them.
                loadResizeImageOfHero();

                Constants.COIN_IMG.loadImage();

                Constants.MENU_RECTANGLE_BUTTON.loadImage();
                
                Constants.POWER_TROLLEY.loadImage();
                Constants.SPEED_BOOST_BUTTON.loadImage();

                Constants.MENU_RECTANGLE_BUTTON_PRESSED.loadImage();
                Constants.MENU_SQUARE_BUTTON.loadImage();
                Constants.MENU_SQUARE_BUTTON_PRESSED.loadImage();
                Constants.GIFTBOX_ICOn.loadImage();
                Constants.COIN_IMG.loadImage();
                Constants.GEM_IMG.loadImage();

                Constants.HUD_STRIP_IMG.loadImage();
                Constants.CORNER_CENTER_RIGHT_IMG.loadImage();

                if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {

                    hudStripImages = Constants.HUD_STRIP_IMG.getImage();
                } else {

                    // getResizedBitmap takes height before width, so only the width grows to 120%.
                    hudStripImages = GraphicsUtil
                            .getResizedBitmap(Constants.HUD_STRIP_IMG.getImage(),
                                    Constants.HUD_STRIP_IMG.getHeight(),
                                    Constants.HUD_STRIP_IMG.getWidth() * 120 / 100);
                }
                menuLoadCounter++;
                break;

            case 5:

                Constants.CORNER_BOTTOM_LEFT_IMG.loadImage();
                Constants.CORNER_BOTTOM_CENTER_IMG.loadImage();
                Constants.CORNER_BOTTOM_RIGHT_IMG.loadImage();
                Constants.CORNER_TOP_LEFT_IMG.loadImage();
                Constants.CORNER_TOP_LEFT_FLIPED_IMG.loadImage();
                Constants.CORNER_TOP_CENTER_IMG.loadImage();
                Constants.CORNER_TOP_RIGHT_IMG.loadImage();
                Constants.CORNER_CENTER_LEFT_IMG.loadImage();
                Constants.CORNER_CENTER__MIDDLE_IMG.loadImage();
                Constants.SQUARE_GREEN_BUTTON.loadImage();
                Constants.SQUARE_GREEN_BUTTON_SEL.loadImage();
                Constants.LOADING_GREEN_IMG.loadImage();
                Constants.LOADING_GREY_IMG.loadImage();
                // Builds the shared greyscale filter and applies it to paintGreyTint.
                toGrayscale();
               
                Constants.CARD_IMG.loadImage();
                Constants.CARD_BLACK.loadImage(); 
                Constants.PLUS_IMG.loadImage();
                Constants.HUD_STRIP_BLUE_IMG.loadImage();
                Constants.FACEBOOK_ICON.loadImage();
                Constants.FACEBOOK_SHARE_ICON.loadImage();
                Constants.NOT_COMPLETE_ICON.loadImage();
                menuLoadCounter++;
                break;

            case 6:
                Constants.LEADERBOARD_ICON.loadImage();
                Constants.ACHIEVEMENT_ICON.loadImage();
                Constants.G_PLAY_SERVICES_ICON.loadImage();

                Constants.SOUND_OFF_ICON.loadImage();
                Constants.SOUND_ON_ICON.loadImage();
                Constants.FUN_AVTAR_ICON.loadImage();
                Constants.COUNTRY_VISE_AVTAR_ICON.loadImage();
                Constants.EXIT_ICON.loadImage();
                Constants.HUD_STRIP_GRAY_IMG.loadImage();
                Constants.SHOP_SMALL_ICON_IMG.loadImage();
                Constants.SHOP_MEDIUM_ICON_IMG.loadImage();
                Constants.SHOP_LARGE_ICON_IMG.loadImage();
                Constants.SHOP_SMALL_GEMS_IMG.loadImage();
                Constants.SHOP_MEDIUM_GEMS_IMG.loadImage();
                menuLoadCounter++;
                break;
            case 7:

                Constants.SHOP_EX_LARGE_GEMS_IMG.loadImage();
                Constants.SHOP_LARGE_GEMS_IMG.loadImage();
                Constants.SHOP_GEMS_CARD_IMG.loadImage();
                Constants.SHOP_FACEBOOK_LIKE_IMG.loadImage();
                Constants.SHOP_TAPJOY_IMG.loadImage();
                Constants.SHOP_REMOVE_ADDS_ICON_IMG.loadImage();
                Constants.POWER_CIRCLE.loadImage();
                Constants.SPEED_BOOST_BUTTON_VALUE_BAR.loadImage();

                Constants.HEART_IMG.loadImage();
                Constants.BACK_IMG.loadImage();
                Constants.VIDEO_IMG.loadImage();
                Constants.NON_REWARDED_VIDEO_IMG.loadImage();
                Constants.NEXT_IMG.loadImage();
                Constants.HOME_IMG.loadImage();
                Constants.PLAY_IMG.loadImage();
                Constants.CROSS_ICON.loadImage();
                Constants.QUEST_COMPLETE_IMG.loadImage();
                menuLoadCounter++;
                break;
            case 8:
                // The HUD number font is Arial on lres and mres and Impact on every other resource
                // set.
                if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")
                        || Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")) {

                    Constants.HUD_NUMBER_FONT = new GFont(0, "arial.ttf",
                            ResortTycoonActivity.getInstance_2());
                } else {
                    Constants.HUD_NUMBER_FONT = new GFont(0, "impact.ttf",
                            ResortTycoonActivity.getInstance_2());
                }
                // Pairs each special character with a bitmap by position, ten of each. For
                // example, '@' pairs with the coin at 60% and '#' with the gem at full size.
                // loadAtLogo has already decoded these images in steps 4 to 7.
                Constants.HUD_NUMBER_FONT.setSpecialCharactorsInfo(new char[] { '@', '#', '|', '~', '^',
                        '{', '}', '`', '_', '*' }, new Bitmap[] {
                        GraphicsUtil.getResizedBitmap(Constants.COIN_IMG.getImage(),
                                Constants.COIN_IMG.getHeight() * 60 / 100,
                                Constants.COIN_IMG.getWidth() * 60 / 100),
                        Constants.GEM_IMG.getImage(),
                        GraphicsUtil.getResizedBitmap(Constants.QUEST_COMPLETE_IMG.getImage(),
                                Constants.QUEST_COMPLETE_IMG.getHeight() * 120 / 100,
                                Constants.QUEST_COMPLETE_IMG.getWidth() * 120 / 100),
                        Constants.CROSS_ICON.getImage(),
                        GraphicsUtil.getResizedBitmap(Constants.GEM_IMG.getImage(),
                                Constants.GEM_IMG.getHeight() * 60 / 100,
                                Constants.GEM_IMG.getWidth() * 60 / 100),
                        GraphicsUtil.getResizedBitmap(Constants.POWER_TROLLEY.getImage(),
                                Constants.POWER_TROLLEY.getHeight() * 120 / 100,
                                Constants.POWER_TROLLEY.getWidth() * 120 / 100),
                        GraphicsUtil.getResizedBitmap(Constants.SPEED_BOOST_BUTTON.getImage(),
                                Constants.SPEED_BOOST_BUTTON.getHeight() * 120 / 100,
                                Constants.SPEED_BOOST_BUTTON.getWidth() * 120 / 100),
                        Constants.COIN_IMG.getImage(), Constants.COUNTRY_VISE_AVTAR_ICON.getImage(),
                        Constants.HEART_IMG.getImage() });
                menuLoadCounter++;
                break;
            case 9: {
                // A missing flag means the start ad is off.
                if (GlobalStorage.getInstance().getValue(startAddFlag) == null) {

                    canShowStartAdd = false;
                } else {

                    canShowStartAdd = (Boolean) GlobalStorage.getInstance().getValue(startAddFlag);
                }

                // Adds half a padding of extra font height, except on lres.
                if (!Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
                    Constants.HUD_NUMBER_FONT.setExtraFontHeight(Constants.PADDING >> 1);
                }

                // Restores the bonus-level flag. A missing key leaves it false.
                if (GlobalStorage.getInstance().getValue(bonusLevelKey) != null) {

                    isBonuslevelActivated = (Boolean) GlobalStorage.getInstance().getValue(bonusLevelKey);
                }

                Constants.COMMUNICATION_FONT = new GFont(17, "arial.ttf",
                        ResortTycoonActivity.getInstance_2());
                // Calling the singleton creates it before the language screen or the menus need
                // it.
                LocalizedText.getInstance();
                Constants.UNLOCKED_UNIT_IMG.loadImage();
                Constants.LOCKED_UNIT_IMG.loadImage();
                Constants.SMALL_LOCKED_UNIT_IMG.loadImage();
                
                Map.getInstance().loadWebResources();
                menuLoadCounter++;
            }

                break;
            case 10: {

			 	System.out.println(" Screen Width:: " + Constants.SCREEN_WIDTH	+ " screen Height ::" + Constants.SCREEN_HEIGHT
				+ " res Dir :: " + Resources.getResDirectory());

				{
					// Country code for the analytics event. It falls back to "default" when the
					// code is empty or when reading the locale throws.
					String country = "default";
					try {
						country = Locale.getDefault().getCountry();
						if (country == null ||country.trim().length()==0) {
							country = "default";
						}

					} catch (Exception e) {

					}
					// Parallel arrays: each name in the first array pairs with the value at the
					// same index in the second.
					Analytics.logEventWithData("Game started", new String[] { "user id", "game started date",
							"Physical day", "day gap", "launch count", "game day shop1", "game day shop2", "res",
							"Country" },
							new String[] { FlurryAnalyticsData.getInstance().getUserID(),
									FlurryAnalyticsData.getInstance().getgameStartingDate(),

									FlurryAnalyticsData.getInstance().getPhysicalDay() + "",
									FlurryAnalyticsData.getInstance().getPhysicalDayGap() + "",

									FlurryAnalyticsData.getInstance().getLaunchCounter() + "", shopDay1 + "",
									shopDay2 + "", Constants.SCREEN_WIDTH + " X " + Constants.SCREEN_HEIGHT,

									country + "" });
				}

                HeroSelectionMenu.getInstance().loadContainer();
                GooglePlayServicesMenu.getInstance().load();
                DailyRewardScreen.getInstance().loadDailyRewardsContainer();

                Constants.G_PLAY_SERVICES_ICON_GREEN_WITH_REWARD.loadImage();
                NotEnoughCoinClass.getInstance().load();
                // With no stored language, or a stored -1, the language screen (state 1) opens. A
                // stored language builds the language-dependent menus and goes straight to the
                // splash (state 2).
                if (GlobalStorage.getInstance().getValue("ResortlanguageSelected") == null) {

                    CurrencyShop.loadImages();
                    CurrencyShop.getInstance().load();
                    LocalizedText.getInstance().setNextState(2);
                    setCanvasState(1);
                    LocalizedText.getInstance().setLanguageSelected(-1);

                } else {
                    int languageSelected = (Integer) GlobalStorage.getInstance().getValue(
                            "ResortlanguageSelected");
                    if (languageSelected == -1) {
                        CurrencyShop.loadImages();
                        CurrencyShop.getInstance().load();
                        LocalizedText.getInstance().setNextState(2);
                        LocalizedText.getInstance().setLanguageSelected(-1);
                        setCanvasState(1);
                    } else {
                        LocalizedText.getInstance().setLanguageSelected(languageSelected);
                        CurrencyShop.loadImages();
                        CurrencyShop.getInstance().load();
                        Rewards.initStaticValue();
                        // Menus that depend on the language are only built once a language is
                        // known.
                        getInstance().loadMenuAfterLanguageSelection();
                        setCanvasState(2);
                    }
                }

                // Resets the shared counter so the next loader that uses it starts at step 0.
                menuLoadCounter = 0;
            }
                break;
            default:
                break;
        }
    }

	// Loads the game resources one step per call; the counter moves on to the next step each time.
	private void loadDemoScreenOrPreviewScreen() {
		// Runs from updateGame in state 21. Steps 0 to 19 follow the same sequence as
		// loadHotelUpgradeResources but use this instance counter. Step 20 then repeats each frame
		// and drives either unloadMenuResources or loadGameResourcesWithUnloadMenu through
		// unMenuLoadCounter, which step 19 set to 0.
		switch (demoscreenOrPreviewScreenLoadCounter) {
		case 0:
			// Frees the exit icon, the map and the logo, which only the menus need, before the
			// hotel images are decoded. It then rebuilds the scaled button bitmaps.
			System.gc();
			Constants.EXIT_ICON.clear();
			Map.getInstance().unload();
			Constants.MAP_IMAGE.clear();
			Constants.GAME_LOGO_IMG.clear();
			setQuestImageOnLangSel();
			demoscreenOrPreviewScreenLoadCounter++;
			break;
		case 1:
			// Cleared first, so a resort other than 2 never keeps a wave from an earlier load.
			group = null;
			wave = null;
			if (getRestaurantID() == 2)
				try {
					// The image pack is loaded with ImagePack.perX and perY minus 100, and the
					// group is ported with the same values. A failure is printed, and wave stays
					// null.
					group = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/wave.clips", (ResortTycoonActivity.getInstance_2())));
					ImagePack imgeack = new ImagePack();
					imgeack.load(GTantra.getFileByteData("/wave.modules", (ResortTycoonActivity.getInstance_2())), (int) (ImagePack.perX - 100),
							(int) (ImagePack.perY - 100));
					group.setImagePack(imgeack);
					group.port((int) (ImagePack.perX - 100), (int) (ImagePack.perY - 100));
					wave = group.getAnimation(0).clone();

				} catch (Exception e) {
					e.printStackTrace();
				}
			// Hero selection resources are released at this point of the hotel load.
			HeroSelectionMenu.getInstance().unloadResources();
			demoscreenOrPreviewScreenLoadCounter++;
			break;
		case 2:
			// The first load after changeRestorant, which clears isRoomImgesLoaded, creates new
			// descriptors. Later loads of the same resort only reload the map background.
			if (!isRoomImgesLoaded) {
				Map.getInstance().initBgImage();
				// Only descriptors are created here. Their images are decoded later, for example
				// FLOWER_MAT_* in step 6 and the reception counters in step 17.
				switch (getRestaurantID()) {
				case 0:
					Constants.SWIMMING_TANK_FOR_SHOP = new ImageLoadInfo("swmming_pool_shop.png", (byte) 0);
					Constants.COSTUME_ORDER_ICON_FOR_TROLY = new ImageLoadInfo("swim_c_icon_.png", (byte) 0);

					Constants.FOUNTAINE = new ImageLoadInfo("fountain_1.png", (byte) 4);

					Constants.COUCH1_SET1_IMG = new ImageLoadInfo("sofa1_set1_1.png", (byte) 4);
					Constants.COUCH2_SET1_IMG = new ImageLoadInfo("sofa2_set1_1.png", (byte) 4);

					Constants.COUCH1_SET2_IMG = new ImageLoadInfo("sofa1_set3_1.png", (byte) 4);
					Constants.COUCH2_SET2_IMG = new ImageLoadInfo("sofa2_set3_1.png", (byte) 4);

					Constants.COUCH1_SET3_IMG = new ImageLoadInfo("sofa1_set2_1.png", (byte) 4);
					Constants.COUCH2_SET3_IMG = new ImageLoadInfo("sofa2_set2_1.png", (byte) 4);
					Constants.FLOWER_MAT_1 = new ImageLoadInfo("carpet_1.png", (byte) 4);

					Constants.FLOWER_MAT_2 = new ImageLoadInfo("carpet_2.png", (byte) 4);

					Constants.FLOWER_MAT_3 = new ImageLoadInfo("carpet_3.png", (byte) 4);

					Constants.FLOWER_VASE_UPPER = new ImageLoadInfo("decoretion_1.png", (byte) 4);

					Constants.FLOWER_VASE_LOWER = new ImageLoadInfo("decoretion_2.png", (byte) 4);

					Constants.WATCH_1 = new ImageLoadInfo("watch_1.png", (byte) 4);
					Constants.WATCH_2 = new ImageLoadInfo("watch_2.png", (byte) 4);
					Constants.WATCH_3 = new ImageLoadInfo("watch_3.png", (byte) 4);

					Constants.FISH_TANK = new ImageLoadInfo("Fish_tank.png", (byte) 4);

					Constants.PAINTING_1 = new ImageLoadInfo("painting_rb.png", (byte) 4);

					Constants.PAINTING_2 = new ImageLoadInfo("painting_2.png", (byte) 4);

					Constants.STATUE = new ImageLoadInfo("sculpture.png", (byte) 4);

					Constants.RECEPTION_COUNTER_1_IMG = new ImageLoadInfo("r1_reception_1.png", (byte) 4);
					Constants.RECEPTION_COUNTER_2_IMG = new ImageLoadInfo("r1_reception_2.png", (byte) 4);
					Constants.RECEPTION_COUNTER_3_IMG = new ImageLoadInfo("r1_reception_3.png", (byte) 4);
					break;
				case 1:
					Constants.COSTUME_ORDER_ICON_FOR_TROLY = new ImageLoadInfo("swim_c_icon_.png", (byte) 0);

					Constants.FLOWER_MAT_1 = new ImageLoadInfo("carpet_1.png", (byte) 4);

					Constants.FLOWER_MAT_2 = new ImageLoadInfo("carpet_2.png", (byte) 4);

					Constants.FLOWER_MAT_3 = new ImageLoadInfo("carpet_3.png", (byte) 4);

					Constants.FLOWER_VASE_UPPER = new ImageLoadInfo("decoretion_1.png", (byte) 4);

					Constants.FLOWER_VASE_LOWER = new ImageLoadInfo("decoretion_2.png", (byte) 4);

					Constants.WATCH_1 = new ImageLoadInfo("watch_1.png", (byte) 4);
					Constants.WATCH_2 = new ImageLoadInfo("watch_2.png", (byte) 4);
					Constants.WATCH_3 = new ImageLoadInfo("watch_3.png", (byte) 4);

					Constants.FISH_TANK = new ImageLoadInfo("Fish_tank.png", (byte) 4);

					Constants.PAINTING_1 = new ImageLoadInfo("painting_rb.png", (byte) 4);

					Constants.PAINTING_2 = new ImageLoadInfo("painting_2.png", (byte) 4);

					Constants.STATUE = new ImageLoadInfo("sculpture.png", (byte) 4);

					Constants.RECEPTION_COUNTER_1_IMG = new ImageLoadInfo("r1_reception_1.png", (byte) 4);
					Constants.RECEPTION_COUNTER_2_IMG = new ImageLoadInfo("r1_reception_2.png", (byte) 4);
					Constants.RECEPTION_COUNTER_3_IMG = new ImageLoadInfo("r1_reception_3.png", (byte) 4);

					Constants.SWIMMING_TANK_FOR_SHOP = new ImageLoadInfo("swmming_pool_2_shop.png", (byte) 0);

					Constants.FOUNTAINE = new ImageLoadInfo("fountain_2.png", (byte) 4);

					Constants.COUCH1_SET1_IMG = new ImageLoadInfo("sofa1_set1_2.png", (byte) 4);
					Constants.COUCH2_SET1_IMG = new ImageLoadInfo("sofa2_set1_2.png", (byte) 4);

					Constants.COUCH1_SET2_IMG = new ImageLoadInfo("sofa1_set3_2.png", (byte) 4);
					Constants.COUCH2_SET2_IMG = new ImageLoadInfo("sofa2_set3_2.png", (byte) 4);

					Constants.COUCH1_SET3_IMG = new ImageLoadInfo("sofa1_set2_2.png", (byte) 4);
					Constants.COUCH2_SET3_IMG = new ImageLoadInfo("sofa2_set2_2.png", (byte) 4);
					break;
				// Resort 2 fills the same decoration slots with beach objects and defines only the
				// COUCH1 sets; step 4 makes COUCH2 point at them.
				case 2:
					Constants.COSTUME_ORDER_ICON_FOR_TROLY = new ImageLoadInfo("swim_c_icon_.png", (byte) 0);

					Constants.FLOWER_MAT_1 = new ImageLoadInfo("gate.png", (byte) 4);

					Constants.FLOWER_MAT_2 = new ImageLoadInfo("gate_2.png", (byte) 4);

					Constants.FLOWER_MAT_3 = new ImageLoadInfo("gate_3.png", (byte) 4);

					Constants.FLOWER_VASE_UPPER = new ImageLoadInfo("tree_big.png", (byte) 4);

					Constants.FLOWER_VASE_LOWER = new ImageLoadInfo("tree_small.png", (byte) 4);

					Constants.PAINTING_1 = new ImageLoadInfo("flowers.png", (byte) 4);

					Constants.PAINTING_2 = new ImageLoadInfo("surfboard.png", (byte) 4);

					Constants.STATUE = new ImageLoadInfo("sandcastle.png", (byte) 4);

					Constants.FISH_TANK = new ImageLoadInfo("cycle_tree.png", (byte) 4);

					Constants.WATCH_1 = new ImageLoadInfo("beach_umbrella.png", (byte) 4);

					Constants.RECEPTION_COUNTER_1_IMG = new ImageLoadInfo("r2_reception_1.png", (byte) 4);
					Constants.RECEPTION_COUNTER_2_IMG = new ImageLoadInfo("r2_reception_2.png", (byte) 4);
					Constants.RECEPTION_COUNTER_3_IMG = new ImageLoadInfo("r2_reception_3.png", (byte) 4);

					Constants.SWIMMING_TANK_FOR_SHOP = new ImageLoadInfo("life_jacket.png", (byte) 0);

					Constants.FOUNTAINE = new ImageLoadInfo("sand_sculpt.png", (byte) 4);

					Constants.COUCH1_SET1_IMG = new ImageLoadInfo("chair.png", (byte) 4);
					Constants.COUCH1_SET2_IMG = new ImageLoadInfo("chair2.png", (byte) 4);
					Constants.COUCH1_SET3_IMG = new ImageLoadInfo("chair3.png", (byte) 4);
					Constants.VINES_ICON_SHOP = new ImageLoadInfo("wel_shop.png", (byte) 4);
					Constants.VINES_ON_FENCE = new ImageLoadInfo("wel.png", (byte) 4);

					break;
				// Resort 3 also reuses the decoration slots with its own objects and defines only
				// the COUCH1 sets, plus the fence vines.
				case 3:
					Constants.COSTUME_ORDER_ICON_FOR_TROLY = new ImageLoadInfo("swim_c_icon_.png", (byte) 0);

					Constants.FLOWER_MAT_1 = new ImageLoadInfo("carpet_1_resort_4.png", (byte) 4);

					Constants.FLOWER_MAT_2 = new ImageLoadInfo("carpet_2_resort_4.png", (byte) 4);

					Constants.FLOWER_MAT_3 = new ImageLoadInfo("carpet_3_resort_4.png", (byte) 4);

					Constants.FLOWER_VASE_UPPER = new ImageLoadInfo("deco_tree.png", (byte) 4);

					Constants.FLOWER_VASE_LOWER = new ImageLoadInfo("bush.png", (byte) 4);

					Constants.PAINTING_1 = new ImageLoadInfo("statue.png", (byte) 4);

					Constants.PAINTING_2 = new ImageLoadInfo("pillers.png", (byte) 4);

					Constants.STATUE = new ImageLoadInfo("oasis.png", (byte) 0);

					Constants.FISH_TANK = new ImageLoadInfo("hukka.png", (byte) 4);

					Constants.WATCH_1 = new ImageLoadInfo("fire_stand.png", (byte) 4);

					Constants.SWIMMING_TANK_FOR_SHOP = new ImageLoadInfo("H_&_B_stand.png", (byte) 0);

					Constants.FOUNTAINE = new ImageLoadInfo("pond.png", (byte) 4);

					Constants.COUCH1_SET1_IMG = new ImageLoadInfo("gaddi_1.png", (byte) 4);
					Constants.COUCH1_SET2_IMG = new ImageLoadInfo("gaddi_2.png", (byte) 4);
					Constants.COUCH1_SET3_IMG = new ImageLoadInfo("gaddi_3.png", (byte) 4);
					Constants.VINES_ON_FENCE = new ImageLoadInfo("green_border_fance.png", (byte) 4);

					Constants.RECEPTION_COUNTER_1_IMG = new ImageLoadInfo("r4_reception_1.png", (byte) 4);
					Constants.RECEPTION_COUNTER_2_IMG = new ImageLoadInfo("r4_reception_2.png", (byte) 4);
					Constants.RECEPTION_COUNTER_3_IMG = new ImageLoadInfo("r4_reception_3.png", (byte) 4);
					break;
				}
			} else
				Map.getInstance().loadBG();
			demoscreenOrPreviewScreenLoadCounter++;
			break;
		case 3:
			// Room, door and stock icon descriptors per resort. Resort 0 gets its magazine, salad
			// and sandwich stock icons in step 4 instead.
			if (!isRoomImgesLoaded) {
				switch (getRestaurantID()) {
				case 0:
					Constants.ROOM_1_IMG_GREY = new ImageLoadInfo("1_1g.png", (byte) 4);
					Constants.ROOM_1_IMG = new ImageLoadInfo("1_1.png", (byte) 4);
					Constants.ROOM_2_IMG = new ImageLoadInfo("1_2.png", (byte) 4);
					Constants.ROOM_3_IMG = new ImageLoadInfo("1_3.png", (byte) 4);
					Constants.ROOM_4_IMG = new ImageLoadInfo("1_4.png", (byte) 4);
					Constants.ROOM_5_IMG = new ImageLoadInfo("1_5.png", (byte) 4);

					Constants.DOOR_1 = new ImageLoadInfo("door_1_1.png", (byte) 4);
					Constants.DOOR_2 = new ImageLoadInfo("door_1_2.png", (byte) 4);
					Constants.DOOR_3 = new ImageLoadInfo("door_1_3.png", (byte) 4);
					Constants.DOOR_4 = new ImageLoadInfo("door_1_4.png", (byte) 4);
					Constants.DOOR_5 = new ImageLoadInfo("door_1_5.png", (byte) 4);

					Constants.SWIMMING_COSTUME_STOCK_ICON = new ImageLoadInfo("swim_c_icon2x.png", (byte) 0);
					Constants.COSTUME_ORDER_ICON = new ImageLoadInfo("swim_c_icon.png", (byte) 0);
					Constants.NEWSPAPER_STAND_IMG_UPGRADE1 = new ImageLoadInfo("paper_stand1.png", (byte) 4);
					Constants.NEWSPAPER_STAND_IMG_UPGRADE2 = new ImageLoadInfo("paper_stand2.png", (byte) 4);
					Constants.NEWSPAPER_STAND_IMG_UPGRADE3 = new ImageLoadInfo("paper_stand3.png", (byte) 4);
					break;
				case 1:
					Constants.MOCTAIL_OR_TICKET_COUNTER = new ImageLoadInfo("bar_counter.png", (byte) 4);
					Constants.ROOM_1_IMG_GREY = new ImageLoadInfo("2_1g.png", (byte) 4);
					Constants.ROOM_1_IMG = new ImageLoadInfo("2_1.png", (byte) 4);
					Constants.ROOM_2_IMG = new ImageLoadInfo("2_2.png", (byte) 4);
					Constants.ROOM_3_IMG = new ImageLoadInfo("2_3.png", (byte) 4);
					Constants.ROOM_4_IMG = new ImageLoadInfo("2_4.png", (byte) 4);
					Constants.ROOM_5_IMG = new ImageLoadInfo("2_5.png", (byte) 4);

					Constants.DOOR_1 = new ImageLoadInfo("door_2_1.png", (byte) 4);
					Constants.DOOR_2 = new ImageLoadInfo("door_2_2.png", (byte) 4);
					Constants.DOOR_3 = new ImageLoadInfo("door_2_3.png", (byte) 4);
					Constants.DOOR_4 = new ImageLoadInfo("door_2_4.png", (byte) 4);
					Constants.DOOR_5 = new ImageLoadInfo("door_2_5.png", (byte) 4);

					Constants.SWIMMING_COSTUME_STOCK_ICON = new ImageLoadInfo("swim_c_icon2x.png", (byte) 0);
					Constants.COSTUME_ORDER_ICON = new ImageLoadInfo("swim_c_icon.png", (byte) 0);
					Constants.MAGZINE_STOCK_ICON = new ImageLoadInfo("order_icon_cd2x.png", (byte) 0);
					Constants.SANDWICH_STOCK_ICON = new ImageLoadInfo("order_icon_chikan2x.png", (byte) 0);
					Constants.SALAD_STOCK_ICON = new ImageLoadInfo("order_icon_pizza2x.png", (byte) 0);
					break;
				case 2:
					Constants.ROOM_1_IMG_GREY = new ImageLoadInfo("3_1g.png", (byte) 4);
					Constants.ROOM_1_IMG = new ImageLoadInfo("3_1.png", (byte) 4);
					Constants.ROOM_2_IMG = new ImageLoadInfo("3_2.png", (byte) 4);
					Constants.ROOM_3_IMG = new ImageLoadInfo("3_3.png", (byte) 4);
					Constants.ROOM_4_IMG = new ImageLoadInfo("3_4.png", (byte) 4);
					Constants.ROOM_5_IMG = new ImageLoadInfo("3_5.png", (byte) 4);

					Constants.DOOR_1 = new ImageLoadInfo("Room_3_1_open.png", (byte) 4);
					Constants.DOOR_2 = new ImageLoadInfo("Room_3_2_open.png", (byte) 4);
					Constants.DOOR_3 = new ImageLoadInfo("Room_3_3_open.png", (byte) 4);
					Constants.DOOR_4 = new ImageLoadInfo("Room_3_4_open.png", (byte) 4);
					Constants.DOOR_5 = new ImageLoadInfo("Room_3_5_open.png", (byte) 4);

					Constants.SWIMMING_COSTUME_STOCK_ICON = new ImageLoadInfo("order_icon_lifejacket2x.png", (byte) 0);
					Constants.COSTUME_ORDER_ICON = new ImageLoadInfo("order_icon_lifejacket.png", (byte) 0);
					Constants.NEWSPAPER_STAND_IMG_UPGRADE1 = new ImageLoadInfo("towel_stand.png", (byte) 4);
					Constants.NEWSPAPER_STAND_IMG_UPGRADE2 = new ImageLoadInfo("towel_stand2.png", (byte) 4);
					Constants.NEWSPAPER_STAND_IMG_UPGRADE3 = new ImageLoadInfo("towel_stand3.png", (byte) 4);
					Constants.MAGZINE_STOCK_ICON = new ImageLoadInfo("order_icon_coconut2x.png", (byte) 0);
					Constants.SALAD_STOCK_ICON = new ImageLoadInfo("order_icon_burger2x.png", (byte) 0);
					Constants.SANDWICH_STOCK_ICON = new ImageLoadInfo("order_icon_bbq2x.png", (byte) 0);
					Constants.TOWAL_STOCK_ICON = new ImageLoadInfo("order_icon_towel2x.png", (byte) 0);
					break;
				case 3:
					Constants.ROOM_1_IMG_GREY = new ImageLoadInfo("4_1g.png", (byte) 4);
					Constants.ROOM_1_IMG = new ImageLoadInfo("4_1.png", (byte) 4);
					Constants.ROOM_2_IMG = new ImageLoadInfo("4_2.png", (byte) 4);
					Constants.ROOM_3_IMG = new ImageLoadInfo("4_3.png", (byte) 4);
					Constants.ROOM_4_IMG = new ImageLoadInfo("4_4.png", (byte) 4);
					Constants.ROOM_5_IMG = new ImageLoadInfo("4_5.png", (byte) 4);

					Constants.DOOR_1 = new ImageLoadInfo("door_4_1.png", (byte) 4);
					Constants.DOOR_2 = new ImageLoadInfo("door_4_2.png", (byte) 4);
					Constants.DOOR_3 = new ImageLoadInfo("door_4_3.png", (byte) 4);
					Constants.DOOR_4 = new ImageLoadInfo("door_4_4.png", (byte) 4);
					Constants.DOOR_5 = new ImageLoadInfo("door_4_5.png", (byte) 4);
					Constants.NEWSPAPER_STAND_IMG_UPGRADE1 = new ImageLoadInfo("tea_1.png", (byte) 4);
					Constants.NEWSPAPER_STAND_IMG_UPGRADE2 = new ImageLoadInfo("tea_2.png", (byte) 4);
					Constants.NEWSPAPER_STAND_IMG_UPGRADE3 = new ImageLoadInfo("tea_3.png", (byte) 4);
					Constants.DANCE_FLOOR_IMG = new ImageLoadInfo("dance_stage.png", (byte) 4);
					Constants.MOCTAIL_OR_TICKET_COUNTER = new ImageLoadInfo("ticketCounterForDanceStage.png", (byte) 4);

					Constants.SWIMMING_COSTUME_STOCK_ICON = new ImageLoadInfo("order_icon_H_&-b_r2x.png", (byte) 0);
					Constants.COSTUME_ORDER_ICON = new ImageLoadInfo("order_icon_h_&_b.png", (byte) 0);
					Constants.MAGZINE_STOCK_ICON = new ImageLoadInfo("order_icon_drinks2x.png", (byte) 0);
					Constants.SALAD_STOCK_ICON = new ImageLoadInfo("order_icon_kababr2x.png", (byte) 0);
					Constants.SANDWICH_STOCK_ICON = new ImageLoadInfo("order_icon_sw_r2x.png", (byte) 0);
					Constants.TOWAL_STOCK_ICON = new ImageLoadInfo("order_icon_tear2x.png", (byte) 0);
					break;
				}
			}
			demoscreenOrPreviewScreenLoadCounter++;
			break;
		case 4:
			if (!isRoomImgesLoaded) {
				switch (getRestaurantID()) {
				case 0:
					Constants.MAGZINE_STOCK_ICON = new ImageLoadInfo("order_icon_magazine2x.png", (byte) 0);
					Constants.SALAD_STOCK_ICON = new ImageLoadInfo("order_icon_salad2x.png", (byte) 0);
					Constants.SANDWICH_STOCK_ICON = new ImageLoadInfo("order_icon_sandwich2x.png", (byte) 0);

					Constants.SALAD_ORDER_ICON = new ImageLoadInfo("order_icon_salad.png", (byte) 0);
					Constants.SANDWICH_ORDER_ICON = new ImageLoadInfo("order_icon_sandwich.png", (byte) 0);
					Constants.COLD_DRINKS_ORDER_ICON = new ImageLoadInfo("order_icon_colddrinks.png", (byte) 0);
					Constants.MAGZINE_ORDER_ICON = new ImageLoadInfo("order_icon_magazine.png", (byte) 0);
					Constants.MAGZINE_IN_STAND_ICON = new ImageLoadInfo("magazine_in_stand_2.png", (byte) 0);

					Constants.NEWSPAPER_ORDER_ICON = new ImageLoadInfo("order_icon_newspaper.png", (byte) 0);

					// Resorts 0 and 1 decode both snack counter images in this step.
					Constants.SNACKS_COUNTER_KITCHEN_2.loadImage();
					Constants.SNACKS_COUNTER_KITCHEN_1.loadImage();
					break;
				case 1:

					Constants.SNACKS_COUNTER_KITCHEN_2.loadImage();
					Constants.SNACKS_COUNTER_KITCHEN_1.loadImage();

					Constants.SANDWICH_ORDER_ICON = new ImageLoadInfo("order_icon_chiken.png", (byte) 0);
					Constants.SALAD_ORDER_ICON = new ImageLoadInfo("order_icon_pizza.png", (byte) 0);
					Constants.COLD_DRINKS_ORDER_ICON = new ImageLoadInfo("order_icon_icecream.png", (byte) 0);
					Constants.MAGZINE_ORDER_ICON = new ImageLoadInfo("order_icon_cd.png", (byte) 0);
					Constants.COLD_DRINK_IN_TROLLEY_ICON = new ImageLoadInfo("icon_icecream_trolley.png", (byte) 0);
					Constants.MOCTAIL_ORDER_ICON = new ImageLoadInfo("drink_icon.png", (byte) 0);
					Constants.LAUNDRY_ORDER_ICON = new ImageLoadInfo("order_icon_laundry.png", (byte) 0);
					Constants.DIRTY_LAUNDRY_ORDER_ICON = new ImageLoadInfo("order_icon_laundry_s.png", (byte) 0);
					Constants.LAUNDRY_COMPLETED_ORDER_ICON = new ImageLoadInfo("order_icon_laundry_press.png", (byte) 0);
					break;
				case 2:
					Constants.SANDWICH_ORDER_ICON = new ImageLoadInfo("order_icon_bbq.png", (byte) 0);
					Constants.SALAD_ORDER_ICON = new ImageLoadInfo("order_icon_burger.png", (byte) 0);
					Constants.MAGZINE_ORDER_ICON = new ImageLoadInfo("order_icon_coconut.png", (byte) 0);
					Constants.NEWSPAPER_ORDER_ICON = new ImageLoadInfo("order_icon_towel.png", (byte) 0);
					break;
				case 3:
					Constants.MOCTAIL_ORDER_ICON = new ImageLoadInfo("order_icon_ticket.png", (byte) 0);
					Constants.SANDWICH_ORDER_ICON = new ImageLoadInfo("order_icon_sw.png", (byte) 0);
					Constants.SALAD_ORDER_ICON = new ImageLoadInfo("order_icon_kabab.png", (byte) 0);
					Constants.MAGZINE_ORDER_ICON = new ImageLoadInfo("order_icon_drinks.png", (byte) 0);
					Constants.NEWSPAPER_ORDER_ICON = new ImageLoadInfo("order_icon_tea.png", (byte) 0);

					break;
				}
				// The couch sets are decoded in the same step that creates the last descriptors.
				Constants.COUCH1_SET1_IMG.loadImage();
				Constants.COUCH1_SET2_IMG.loadImage();
				Constants.COUCH1_SET3_IMG.loadImage();
				// For resorts 2 and 3 the second couch descriptors become the same objects as the
				// first ones, so clearing either clears both.
				if (getRestaurantID() == 0 || getRestaurantID() == 1) {
					Constants.COUCH2_SET1_IMG.loadImage();
					Constants.COUCH2_SET2_IMG.loadImage();
					Constants.COUCH2_SET3_IMG.loadImage();
				} else {
					Constants.COUCH2_SET1_IMG = Constants.COUCH1_SET1_IMG;
					Constants.COUCH2_SET2_IMG = Constants.COUCH1_SET2_IMG;
					Constants.COUCH2_SET3_IMG = Constants.COUCH1_SET3_IMG;
				}
				// Marks the descriptors as current, so later loads of the same resort skip
				// creating them in steps 2 to 4.
				isRoomImgesLoaded = true;
			}
			demoscreenOrPreviewScreenLoadCounter++;
			break;
		case 5:
			// Only resorts 0 and 1 load the lift door and reset the elevator.
			if (getRestaurantID() == 0 || getRestaurantID() == 1) {
				Constants.LIFT_DOOR_IMAGE.loadImage();
				Elevator.getInstance().resetElevator();
			}
			demoscreenOrPreviewScreenLoadCounter++;
			break;
		case 6:
			Constants.FLOWER_MAT_1.loadImage();
			Constants.FLOWER_MAT_3.loadImage();
			Constants.FLOWER_MAT_2.loadImage();
			Constants.SQUARE_GREEN_BUTTON_BIG.loadImage();
			Constants.SQUARE_GREEN_SEL_BUTTON_BIG.loadImage();
			Constants.HAPPY_BAR1_WITH_RED_TINT.loadImage();
			Constants.HAPPY_BAR2_WITH_RED_TINT.loadImage();
			Constants.TIMER_WITH_RED_TINT.loadImage();
			demoscreenOrPreviewScreenLoadCounter++;
			break;
		case 7:
			Constants.TOTAL_CUST_ICON.loadImage();
			Constants.TIMER.loadImage();
			Constants.TIMER_35.loadImage();
			// Chef sheet. loadMenuResources step 3 and changeRestorant unload it again.
			getSheffTantra().Load("/sheff.GT",
					GTantra.getFileByteData("/sheff.GT", (ResortTycoonActivity.getInstance_2())), true);
			demoscreenOrPreviewScreenLoadCounter++;
			break;
		case 8:
			Constants.RECOMMEND_IMG.loadImage();
			demoscreenOrPreviewScreenLoadCounter++;
			break;

		case 9:
			Constants.MINUS_IMG.loadImage();
			Constants.EMPTY_STOCK_ICON.loadImage();
			Constants.COMPLETELY_FILLED_ICON.loadImage();
			Constants.TRUCK_IMG.loadImage();
			demoscreenOrPreviewScreenLoadCounter++;
			break;
		case 10:
			switch (getRestaurantID()) {
			case 0:
				// lres uses a different ImageLoadInfo mode value for the pool image than the other
				// resource sets.
				if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres"))
					Constants.SWMMING_TANK_IMG = new ImageLoadInfo("swmming_pool_1.png", (byte) 3);
				else
					Constants.SWMMING_TANK_IMG = new ImageLoadInfo("swmming_pool_1.png", (byte) 4);

				Constants.SWMMING_TANK_IMG.loadImage();
				// Resort 0 reads modules 0 to 3 and writes them back unchanged. Resort 1 below
				// writes modules 8 to 11 into those slots.
				kitchenTantra.Load("/food_counter.GT",
						GTantra.getFileByteData("/food_counter.GT", (ResortTycoonActivity.getInstance_2())), true);
				Bitmap bm = kitchenTantra.getModuleImage(0);
				Bitmap bm2 = kitchenTantra.getModuleImage(1);

				Bitmap bm3 = kitchenTantra.getModuleImage(2);

				Bitmap bm4 = kitchenTantra.getModuleImage(3);

				kitchenTantra.replaceModuleImage(0, bm);
				kitchenTantra.replaceModuleImage(1, bm2);
				kitchenTantra.replaceModuleImage(2, bm3);
				kitchenTantra.replaceModuleImage(3, bm4);

				roomCollisionTantra.Load("/roomcollision.GT",
						GTantra.getFileByteData("/roomcollision.GT", (ResortTycoonActivity.getInstance_2())), true);

				magzineStandTantra.Load("/magzineStand.GT",
						GTantra.getFileByteData("/magzineStand.GT", (ResortTycoonActivity.getInstance_2())), true);

				coldrinkStandTantra.Load("/coldrinksStand.GT",
						GTantra.getFileByteData("/coldrinksStand.GT", (ResortTycoonActivity.getInstance_2())), true);

				couch_1_Tantra.Load("/couch.GT",
						GTantra.getFileByteData("/couch.GT", (ResortTycoonActivity.getInstance_2())), true);
				break;
			case 1:

				if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres"))
					Constants.SWMMING_TANK_IMG = new ImageLoadInfo("swmming_pool_2.png", (byte) 3);
				else
					Constants.SWMMING_TANK_IMG = new ImageLoadInfo("swmming_pool_2.png", (byte) 4);
				Constants.SWMMING_TANK_IMG.loadImage();

				kitchenTantra.Load("/food_counter.GT",
						GTantra.getFileByteData("/food_counter.GT", (ResortTycoonActivity.getInstance_2())), true);
				// The same sheet file as resort 0, but modules 8 to 11 replace slots 0 to 3 for
				// this resort.
				Bitmap bm5 = kitchenTantra.getModuleImage(8);
				Bitmap bm6 = kitchenTantra.getModuleImage(9);

				Bitmap bm7 = kitchenTantra.getModuleImage(10);

				Bitmap bm8 = kitchenTantra.getModuleImage(11);

				kitchenTantra.replaceModuleImage(0, bm5);
				kitchenTantra.replaceModuleImage(1, bm6);
				kitchenTantra.replaceModuleImage(2, bm7);
				kitchenTantra.replaceModuleImage(3, bm8);

				roomCollisionTantra.Load("/roomcollision2.GT",
						GTantra.getFileByteData("/roomcollision2.GT", (ResortTycoonActivity.getInstance_2())), true);

				magzineStandTantra.Load("/gameDVD.GT",
						GTantra.getFileByteData("/gameDVD.GT", (ResortTycoonActivity.getInstance_2())), true);

				coldrinkStandTantra.Load("/softie.GT",
						GTantra.getFileByteData("/softie.GT", (ResortTycoonActivity.getInstance_2())), true);

				couch_1_Tantra.Load("/couch_2_shop.GT",
						GTantra.getFileByteData("/couch_2_shop.GT", (ResortTycoonActivity.getInstance_2())), true);
				break;
			case 2:
				saladCounterTantra.Load("/burgerStand.GT",
						GTantra.getFileByteData("/burgerStand.GT", (ResortTycoonActivity.getInstance_2())), true);
				kitchenTantra.Load("/bbq.GT",
						GTantra.getFileByteData("/bbq.GT", (ResortTycoonActivity.getInstance_2())), true);
				roomCollisionTantra.Load("/roomcollision3.GT",
						GTantra.getFileByteData("/roomcollision3.GT", (ResortTycoonActivity.getInstance_2())), true);

				magzineStandTantra.Load("/coconutTrolley.GT",
						GTantra.getFileByteData("/coconutTrolley.GT", (ResortTycoonActivity.getInstance_2())), true);
				couch_1_Tantra.Load("/couch_2_shop.GT",
						GTantra.getFileByteData("/couch_2_shop.GT", (ResortTycoonActivity.getInstance_2())), true);
				// Resorts 2 and 3 decode the gate shadow; paintBG draws it only for resort 2.
				Constants.GATE_SHADOW.loadImage();
				break;
			case 3:
				Constants.SWMMING_TANK_IMG = new ImageLoadInfo("camel_ride.png", (byte) 4);
				Constants.SWMMING_TANK_IMG.loadImage();
				saladCounterTantra.Load("/kabab.GT",
						GTantra.getFileByteData("/kabab.GT", (ResortTycoonActivity.getInstance_2())), true);
				kitchenTantra.Load("/shwarma_counter.GT",
						GTantra.getFileByteData("/shwarma_counter.GT", (ResortTycoonActivity.getInstance_2())), true);
				roomCollisionTantra.Load("/roomcollision_4.GT",
						GTantra.getFileByteData("/roomcollision_4.GT", (ResortTycoonActivity.getInstance_2())), true);
				magzineStandTantra.Load("/drink_Counter_res_4.GT",
						GTantra.getFileByteData("/drink_Counter_res_4.GT", (ResortTycoonActivity.getInstance_2())), true);
				couch_1_Tantra.Load("/gaddi_resort_4.GT",
						GTantra.getFileByteData("/gaddi_resort_4.GT", (ResortTycoonActivity.getInstance_2())), true);
				Constants.GATE_SHADOW.loadImage();

				break;
			}
			demoscreenOrPreviewScreenLoadCounter++;
			break;
		case 11:

			switch (getRestaurantID()) {
			case 0:
				// Index 6 of the per-unit arrays feeds the newspaper stand in resorts 0, 2 and 3
				// and the washing machine in resort 1. Index 5 feeds the mocktail counter.
				Constants.NEWSPAPER_ORDER_ICON.loadImage();

				Constants.NEWSPAPER_STAND_IMG_UPGRADE1.loadImage();
				Constants.NEWSPAPER_STAND_IMG_UPGRADE2.loadImage();
				Constants.NEWSPAPER_STAND_IMG_UPGRADE3.loadImage();

				NewsPaperStand.getInstance().load(
						getcurrentRestorant().getUnitCurrentUpgradeNO()[6],
						null, 0.0F, 0.0F,
						getcurrentRestorant().getUnitCurrentStock()[6], false);
				NewsPaperStand.getInstance().reset();

				Constants.MAGZINE_IN_STAND_ICON.loadImage();

				Constants.COLDDRINKS_STOCK_ICON = new ImageLoadInfo("order_icon_colddrinks2x.png",
						(byte) 0);
				Constants.COLDDRINKS_STOCK_ICON.loadImage();
				break;
			case 1:
				Constants.MOCKTAIL_STOCK_ICON = new ImageLoadInfo("order_icon_hdrinks2x.png",
						(byte) 0);
				Constants.COLDDRINKS_STOCK_ICON = new ImageLoadInfo("order_icon_icecream2x.png",
						(byte) 0);
				Constants.MOCTAIL_ORDER_ICON.loadImage();
				Constants.MOCKTAIL_STOCK_ICON.loadImage();

				Constants.WASHED_CLOTHS_UNIT_IMG.loadImage();
				Constants.WASHINGMACHINE_IMG.loadImage();

				Constants.MOCTAIL_OR_TICKET_COUNTER.loadImage();
				Constants.DRINK_COUTER_IMG_FOR_SHOP.loadImage();
				Constants.COLD_DRINK_IN_TROLLEY_ICON.loadImage();

				MocktailCounter.getInstance().load(
						getcurrentRestorant().getUnitCurrentUpgradeNO()[5],
						drinkCounterTantra, LevelCreator.getStockBuyingPrice(restaurantID, 5),
						getcurrentRestorant().getStockCurrentSellsPrice()[5],
						getcurrentRestorant().getUnitCurrentStock()[5], false);
				// The washing machine and its completed-task rack get fixed price and stock
				// arguments instead of stored ones.
				WashingMachine.getInstance().load(
						getcurrentRestorant().getUnitCurrentUpgradeNO()[6],
						null, 1.0F, 1.0F, 1, false);

				WashingMachineCompletedTask.getInstance().load(0, null, 1.0F, 1.0F, 1, false);

				WashingMachine.getInstance().reset();

				Constants.COLDDRINKS_STOCK_ICON.loadImage();
				break;
			case 2:
				Constants.VINES_ICON_SHOP.loadImage();
				Constants.VINES_ON_FENCE.loadImage();

				Constants.NEWSPAPER_ORDER_ICON.loadImage();
				Constants.TOWAL_STOCK_ICON.loadImage();

				Constants.NEWSPAPER_STAND_IMG_UPGRADE1.loadImage();
				Constants.NEWSPAPER_STAND_IMG_UPGRADE2.loadImage();
				Constants.NEWSPAPER_STAND_IMG_UPGRADE3.loadImage();

				NewsPaperStand.getInstance().load(
						getcurrentRestorant().getUnitCurrentUpgradeNO()[6],
						null, 0.0F, 0.0F,
						getcurrentRestorant().getUnitCurrentStock()[6], false);
				NewsPaperStand.getInstance().reset();

				break;
			case 3:
				Constants.MOCKTAIL_STOCK_ICON = new ImageLoadInfo("order_icon_ticket_r2x.png",
						(byte) 0);
				Constants.MOCTAIL_ORDER_ICON.loadImage();
				Constants.MOCKTAIL_STOCK_ICON.loadImage();
				Constants.DANCE_FLOOR_IMG.loadImage();
				Constants.MOCTAIL_OR_TICKET_COUNTER.loadImage();
				Constants.VINES_ON_FENCE.loadImage();
				Constants.FLOWERAL_VASE_1.loadImage();
				Constants.FLOWERAL_VASE_2.loadImage();
				Constants.FLOWERAL_VASE_3.loadImage();
				Constants.FLOWERAL_VASE_4.loadImage();

				Constants.NEWSPAPER_ORDER_ICON.loadImage();
				Constants.TOWAL_STOCK_ICON.loadImage();

				Constants.NEWSPAPER_STAND_IMG_UPGRADE1.loadImage();
				Constants.NEWSPAPER_STAND_IMG_UPGRADE2.loadImage();
				Constants.NEWSPAPER_STAND_IMG_UPGRADE3.loadImage();

				MocktailCounter.getInstance().load(
						getcurrentRestorant().getUnitCurrentUpgradeNO()[5],
						drinkCounterTantra, LevelCreator.getStockBuyingPrice(restaurantID, 5),
						getcurrentRestorant().getStockCurrentSellsPrice()[5],
						getcurrentRestorant().getUnitCurrentStock()[5], false);

				NewsPaperStand.getInstance().load(
						getcurrentRestorant().getUnitCurrentUpgradeNO()[6],
						null, 0.0F, 0.0F,
						getcurrentRestorant().getUnitCurrentStock()[6], false);
				NewsPaperStand.getInstance().reset();
				break;
			}
			demoscreenOrPreviewScreenLoadCounter++;
			break;
		case 12:
			Constants.SQUARE_UPGRADE_BUTTON.loadImage();

			Constants.MAGZINE_STOCK_ICON.loadImage();
			Constants.SALAD_STOCK_ICON.loadImage();
			Constants.SANDWICH_STOCK_ICON.loadImage();

			Constants.SWIMMING_COSTUME_STOCK_ICON.loadImage();
			demoscreenOrPreviewScreenLoadCounter++;
			break;
		case 13:
			Constants.GAME_SHOP_ICON.loadImage();
			Constants.QUEST_ICON.loadImage();
			Constants.GAME_PROFIT_ICON.loadImage();

			Constants.FLOWER_POT.loadImage();
			Constants.ROOM_1_IMG_GREY.loadImage();
			Constants.ROOM_2_IMG.loadImage();
			Constants.ROOM_1_IMG.loadImage();
			Constants.ROOM_5_IMG.loadImage();
			Constants.ROOM_3_IMG.loadImage();
			Constants.ROOM_4_IMG.loadImage();
			Constants.ROOM_NO_101.loadImage();
			Constants.ROOM_NO_102.loadImage();
			Constants.ROOM_NO_103.loadImage();
			Constants.ROOM_NO_104.loadImage();
			Constants.ROOM_NO_105.loadImage();
			demoscreenOrPreviewScreenLoadCounter++;
			break;
		case 14:
			Constants.DOOR_1.loadImage();
			Constants.DOOR_2.loadImage();
			Constants.DOOR_3.loadImage();
			Constants.DOOR_4.loadImage();
			Constants.DOOR_5.loadImage();
			Constants.BOTTOM_STRIP_IMG.loadImage();

			CottageManager.getInstance().load();

			CottageManager.getInstance().reset();

			Constants.SWIMMING_TANK_FOR_SHOP.loadImage();
			demoscreenOrPreviewScreenLoadCounter++;
			break;
		case 15:

			// Resorts 0 and 1 also load the cold drink stand. Every resort loads the kitchen with
			// the kitchen and salad counter sheets.
			if (restaurantID == 0) {
				ColdDrinkORSoftieStand.getInstance().load(
						getcurrentRestorant().getUnitCurrentUpgradeNO()[2],
						coldrinkStandTantra, LevelCreator.getStockBuyingPrice(restaurantID, 2),
						getcurrentRestorant().getStockCurrentSellsPrice()[2],
						getcurrentRestorant().getUnitCurrentStock()[2], false);
				Kitchen.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[0],
						kitchenTantra, saladCounterTantra);
			} else if (restaurantID == 1) {
				ColdDrinkORSoftieStand.getInstance().load(
						getcurrentRestorant().getUnitCurrentUpgradeNO()[2],
						coldrinkStandTantra, LevelCreator.getStockBuyingPrice(restaurantID, 2),
						getcurrentRestorant().getStockCurrentSellsPrice()[2],
						getcurrentRestorant().getUnitCurrentStock()[2], false);
				Kitchen.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[0],
						kitchenTantra, saladCounterTantra);
			} else if (restaurantID == 2) {
				Kitchen.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[0],
						kitchenTantra, saladCounterTantra);
			} else if (restaurantID == 3) {
				Kitchen.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[0],
						kitchenTantra, saladCounterTantra);
			}
			demoscreenOrPreviewScreenLoadCounter++;
			break;
		case 16:
			// Index 3 of the per-unit arrays feeds the magazine stand, and index 4 feeds the pool
			// and the costume stand.
			MagzineStand.getInstance().load(
					getcurrentRestorant().getUnitCurrentUpgradeNO()[3], magzineStandTantra,
					LevelCreator.getStockBuyingPrice(restaurantID, 3),
					getcurrentRestorant().getStockCurrentSellsPrice()[3],
					getcurrentRestorant().getUnitCurrentStock()[3], false);
			// Only resort 3 loads the belly dancer.
			if (getRestaurantID() == 3)
				BellyDancer.getInstance().load(0);

			SwimmingPool.getInstance().load(
					getcurrentRestorant().getUnitCurrentUpgradeNO()[4]);
			// The swimming stand sheet file is loaded only for resorts 0 and 1.
			if (getRestaurantID() == 0 || getRestaurantID() == 1)
				getSwimmingCostumeStandTantra().Load("/swimming_stand.GT",
						GTantra.getFileByteData("/swimming_stand.GT", GameActivity.getInstance()), true);
			// The costume stand is loaded only when slot 4 holds a value other than -1.
			if (getcurrentRestorant().getUnitCurrentUpgradeNO()[4] != -1) {
				SwimmingCostumeStand.getInstance().load(
						getcurrentRestorant().getUnitCurrentUpgradeNO()[4],
						swimmingCostumeStandTantra,
						LevelCreator.getStockBuyingPrice(restaurantID, 4),
						getcurrentRestorant().getStockCurrentSellsPrice()[4],
						getcurrentRestorant().getUnitCurrentStock()[4], false);
			}

			demoscreenOrPreviewScreenLoadCounter++;
			break;
		case 17:
			// Only iterations 3, 9 and 10 do any work: the reception images, then the watches
			// (three for resorts 0 and 1, one for 2 and 3), then the statue image is cleared.
			for (int i = 0; i < 11; i++) {
				switch (i) {
				case 3:
					Constants.RECEPTION_COUNTER_1_IMG.loadImage();
					Constants.RECEPTION_COUNTER_3_IMG.loadImage();
					Constants.RECEPTION_COUNTER_2_IMG.loadImage();
					break;
				case 9:
					if (getRestaurantID() != 2 && getRestaurantID() != 3) {
						Constants.WATCH_2.loadImage();
						Constants.WATCH_3.loadImage();
					}
					Constants.WATCH_1.loadImage();
					break;
				case 10:
					Constants.STATUE.clear();
					break;
				default:
					break;
				}
			}
			HotelDecoratives.getInstance().load();

			demoscreenOrPreviewScreenLoadCounter++;
			break;
		case 18:
			// Step 18 only advances the counter.
			demoscreenOrPreviewScreenLoadCounter++;
			break;
		case 19:

			// Both couches take decorative slot 1.
			Couch1.getInstance().load(
					getcurrentRestorant().getDecorativeCurrentUpgradeNO()[1], null, 1, 1,
					false);

			Couch2.getInstance().load(
					getcurrentRestorant().getDecorativeCurrentUpgradeNO()[1], null, 1, 1.0F,
					false);

			// The black card image is loaded before setBlackCardImage scales it.
			Constants.SMALL_CARD_BLACK.loadImage();
			setBlackCardImage();

			CottageManager.getInstance().reset();

			WashingMachineCompletedTask.getInstance().reset();
			WashingMachinePendingTask.reset();

			HotelReception.getInstance().reset();

			DustBin.getInstance().reset();

			MagzineStand.getInstance().reset();

			ColdDrinkORSoftieStand.getInstance().reset();

			HotelDecoratives.getInstance().reset();

			Couch1.getInstance().reset();

			Couch2.getInstance().reset();
			Constants.GREG_IMG.loadImage();
			Constants.GREG_IMG_SMALL_ICON.loadImage();
			HotelIntroductionMenu.getInstance().load();

			CustomerGenerateion.getInstance().reset();

			// Achievements are checked once per instance, and only while signed in.
			if (!check && (ResortTycoonActivity.getInstance_2()).isSignedIn()) {
				checkForAllAchievemnt();
				check = true;
			}

			// One-time price setting for players past level 50
			if (getTotalXpLevel() > 50 && !isOldUser) {

				for (int i = 0; i < restaurantVector.size(); i++) {
					ShopSerialize currentRestorantCurrent = (ShopSerialize) restaurantVector.elementAt(i);
					if (!isOldUser && !currentRestorantCurrent.isForSale) {
						HotelMath.getInstance().calculateHeartMeterForOldCustomer(
								currentRestorantCurrent.getcurrentResortXPLevel(),
								currentRestorantCurrent.getUserSetPrizes(),
								currentRestorantCurrent.getMaxUnitCountPerUnit(), currentRestorantCurrent);
					}

				}
				isOldUser = true;
				GlobalStorage.getInstance().addValue(oldUserString, isOldUser);
				saveRms();
			}
			// Computes the heart meter for the current resort from the overall level, the user-set
			// prices and the maximum unit counts.
			HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(),
					getcurrentRestorant().getUserSetPrizes(), getcurrentRestorant().getMaxUnitCountPerUnit());
			// Gives step 20 a fresh unMenuLoadCounter starting from 0.
			unMenuLoadCounter = 0;

			demoscreenOrPreviewScreenLoadCounter++;
			break;

		// Day one of the first resort only unloads the menu resources
		case 20:
			if (getcurrentRestorant().getCuranetDay() == DAY_ONE && getRestaurantID() == 0) {
				unloadMenuResources();
				break;
			}
			// Any other resort or day drives loadGameResourcesWithUnloadMenu one step per frame.
			// Its step 20 ends this load by switching to the demo screen or the preview.
			loadGameResourcesWithUnloadMenu();
			break;

		default:
			break;
		}

	}

	/**
	 * Finishes a hotel load that came from the menus. Step 1 releases the main-menu images and
	 * container. Steps 0 and 2 to 19 only advance the counter. Step 20 loads the in-hotel menus
	 * and leaves the loading state.
	 */
	private void loadGameResourcesWithUnloadMenu() {

		switch (unMenuLoadCounter) {
		case 0:
			unMenuLoadCounter++;
			break;
		case 1:
			Constants.G_PLAY_SERVICES_ICON_GREEN_WITH_REWARD.clear();
			Constants.EXIT_ICON.clear();
			Map.getInstance().unload();
			Constants.MAP_IMAGE.clear();
			Constants.GAME_LOGO_IMG.clear();
			// Main menu unloading
			MainMenu.getInstance().unLoadContainer();
			unMenuLoadCounter++;
			break;
		case 2:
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

		// Day one of the first resort loads no menus here
		case 20: {
			// On day one of resort 0 this step does nothing, so the counter stays at 20.
			if (getcurrentRestorant().getCuranetDay() == DAY_ONE
					&& getRestaurantID() == 0)
				break;

			// In-hotel menus are loaded only here, at the end, after the hotel assets are in
			// memory.
			NewUpgradeParentMenu.getInstance().load();
			StockPriceAdjustParentMenu.getInstance().load();
			HotelPreview.getInstance().load();
			FunAvtarSelectionMenu.getInstance().loadGT();

			// Resetting the demo loader counter lets a later state 21 start again at step 0.
			demoscreenOrPreviewScreenLoadCounter = 0;
			// A resort still for sale sets isFromDemoScreen, loads the demo screen and opens it
			// (state 8). An owned resort opens the preview (state 10).
			if (getcurrentRestorant().isForSale) {
				isFromDemoScreen = true;
				if (getcurrentRestorant().isForSale)
					DemoScreen.getInstance().load();
				setCanvasState(8);
			} else
				setCanvasState(10);
			break;
		}

		default:
			break;
		}
	}

    // Loads the hotel resources one step per call; menuLoadCounter holds the current step.
    private void loadHotelUpgradeResources() {

        // Runs in state 11, where menuLoadCounter is also the painted progress. The steps follow
        // loadDemoScreenOrPreviewScreen. Step 20 does not advance menuLoadCounter; it is repeated
        // each frame while it drives unMenuLoadCounter.
        switch (menuLoadCounter) {
            case 0:
                // Requests garbage collection, then frees the menu-only images before the hotel
                // images are decoded.
                System.gc();
                Constants.EXIT_ICON.clear();

                Map.getInstance().unload();
                Constants.MAP_IMAGE.clear();

                Constants.GAME_LOGO_IMG.clear();

                setQuestImageOnLangSel();

                menuLoadCounter++;
                break;
            case 1:

                // Cleared for every resort; only resort 2 rebuilds them below.
                group = null;
                wave = null;
                if (getRestaurantID() == 2) {
                    try {
                        // The wave clips and modules are ported with the same perX and perY values
                        // minus 100. A failure is printed and leaves wave null.
                        group = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/wave.clips", ResortTycoonActivity.getInstance_2()));
                        ImagePack imagePack = new ImagePack();
                        imagePack.load(GTantra.getFileByteData("/wave.modules", ResortTycoonActivity.getInstance_2()), (int) (ImagePack.perX - 100.0F), (int) (ImagePack.perY - 100.0F));
                        group.setImagePack(imagePack);
                        group.port((int) (ImagePack.perX - 100.0F), (int) (ImagePack.perY - 100.0F));
                        wave = group.getAnimation(0).clone();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                HeroSelectionMenu.getInstance().unloadResources();
                menuLoadCounter++;
                break;

            case 2:
                // When the descriptors are already current, only the map background is reloaded.
                if (!isRoomImgesLoaded) {

                    Map.getInstance().initBgImage();
                    // Descriptors chosen by resort. Their images are decoded in later steps.
                    switch (getRestaurantID()) {
                        case 0:
                            Constants.SWIMMING_TANK_FOR_SHOP = new ImageLoadInfo("swmming_pool_shop.png", (byte) 0);
                            Constants.COSTUME_ORDER_ICON_FOR_TROLY = new ImageLoadInfo("swim_c_icon_.png", (byte) 0);
                            Constants.FOUNTAINE = new ImageLoadInfo("fountain_1.png", (byte) 4);
                            Constants.COUCH1_SET1_IMG = new ImageLoadInfo("sofa1_set1_1.png", (byte) 4);
                            Constants.COUCH2_SET1_IMG = new ImageLoadInfo("sofa2_set1_1.png", (byte) 4);
                            Constants.COUCH1_SET2_IMG = new ImageLoadInfo("sofa1_set3_1.png", (byte) 4);
                            Constants.COUCH2_SET2_IMG = new ImageLoadInfo("sofa2_set3_1.png", (byte) 4);
                            Constants.COUCH1_SET3_IMG = new ImageLoadInfo("sofa1_set2_1.png", (byte) 4);
                            Constants.COUCH2_SET3_IMG = new ImageLoadInfo("sofa2_set2_1.png", (byte) 4);

                            Constants.FLOWER_MAT_1 = new ImageLoadInfo("carpet_1.png", (byte) 4);
                            Constants.FLOWER_MAT_2 = new ImageLoadInfo("carpet_2.png", (byte) 4);
                            Constants.FLOWER_MAT_3 = new ImageLoadInfo("carpet_3.png", (byte) 4);

                            Constants.FLOWER_VASE_UPPER = new ImageLoadInfo("decoretion_1.png", (byte) 4);
                            Constants.FLOWER_VASE_LOWER = new ImageLoadInfo("decoretion_2.png", (byte) 4);
                            Constants.WATCH_1 = new ImageLoadInfo("watch_1.png", (byte) 4);
                            Constants.WATCH_2 = new ImageLoadInfo("watch_2.png", (byte) 4);
                            Constants.WATCH_3 = new ImageLoadInfo("watch_3.png", (byte) 4);

                            Constants.FISH_TANK = new ImageLoadInfo("Fish_tank.png", (byte) 4);
                            Constants.PAINTING_1 = new ImageLoadInfo("painting_rb.png", (byte) 4);
                            Constants.PAINTING_2 = new ImageLoadInfo("painting_2.png", (byte) 4);
                            Constants.STATUE = new ImageLoadInfo("sculpture.png", (byte) 4);

                            Constants.RECEPTION_COUNTER_1_IMG = new ImageLoadInfo("r1_reception_1.png", (byte) 4);
                            Constants.RECEPTION_COUNTER_2_IMG = new ImageLoadInfo("r1_reception_2.png", (byte) 4);
                            Constants.RECEPTION_COUNTER_3_IMG = new ImageLoadInfo("r1_reception_3.png", (byte) 4);
                            break;
                        // Resort 1 shares most decoration files with resort 0 but has its own shop
                        // pool icon, fountain and couch sets.
                        case 1:

                            Constants.COSTUME_ORDER_ICON_FOR_TROLY = new ImageLoadInfo("swim_c_icon_.png", (byte) 0);

                            Constants.FLOWER_MAT_1 = new ImageLoadInfo("carpet_1.png", (byte) 4);
                            Constants.FLOWER_MAT_2 = new ImageLoadInfo("carpet_2.png", (byte) 4);
                            Constants.FLOWER_MAT_3 = new ImageLoadInfo("carpet_3.png", (byte) 4);

                            Constants.FLOWER_VASE_UPPER = new ImageLoadInfo("decoretion_1.png", (byte) 4);
                            Constants.FLOWER_VASE_LOWER = new ImageLoadInfo("decoretion_2.png", (byte) 4);
                            Constants.WATCH_1 = new ImageLoadInfo("watch_1.png", (byte) 4);
                            Constants.WATCH_2 = new ImageLoadInfo("watch_2.png", (byte) 4);
                            Constants.WATCH_3 = new ImageLoadInfo("watch_3.png", (byte) 4);
                            Constants.FISH_TANK = new ImageLoadInfo("Fish_tank.png", (byte) 4);
                            Constants.PAINTING_1 = new ImageLoadInfo("painting_rb.png", (byte) 4);
                            Constants.PAINTING_2 = new ImageLoadInfo("painting_2.png", (byte) 4);
                            Constants.STATUE = new ImageLoadInfo("sculpture.png", (byte) 4);
                            Constants.RECEPTION_COUNTER_1_IMG = new ImageLoadInfo("r1_reception_1.png", (byte) 4);
                            Constants.RECEPTION_COUNTER_2_IMG = new ImageLoadInfo("r1_reception_2.png", (byte) 4);
                            Constants.RECEPTION_COUNTER_3_IMG = new ImageLoadInfo("r1_reception_3.png", (byte) 4);

                            Constants.SWIMMING_TANK_FOR_SHOP = new ImageLoadInfo("swmming_pool_2_shop.png", (byte) 0);
                            Constants.FOUNTAINE = new ImageLoadInfo("fountain_2.png", (byte) 4);
                            Constants.COUCH1_SET1_IMG = new ImageLoadInfo("sofa1_set1_2.png", (byte) 4);
                            Constants.COUCH2_SET1_IMG = new ImageLoadInfo("sofa2_set1_2.png", (byte) 4);
                            Constants.COUCH1_SET2_IMG = new ImageLoadInfo("sofa1_set3_2.png", (byte) 4);
                            Constants.COUCH2_SET2_IMG = new ImageLoadInfo("sofa2_set3_2.png", (byte) 4);
                            Constants.COUCH1_SET3_IMG = new ImageLoadInfo("sofa1_set2_2.png", (byte) 4);
                            Constants.COUCH2_SET3_IMG = new ImageLoadInfo("sofa2_set2_2.png", (byte) 4);
                            break;
                        // Resort 2 fills the decoration slots with beach objects and defines only
                        // the COUCH1 sets plus the vines images.
                        case 2:
                            Constants.COSTUME_ORDER_ICON_FOR_TROLY = new ImageLoadInfo("swim_c_icon_.png", (byte) 0);
                            Constants.FLOWER_MAT_1 = new ImageLoadInfo("gate.png", (byte) 4);
                            Constants.FLOWER_MAT_2 = new ImageLoadInfo("gate_2.png", (byte) 4);
                            Constants.FLOWER_MAT_3 = new ImageLoadInfo("gate_3.png", (byte) 4);

                            Constants.FLOWER_VASE_UPPER = new ImageLoadInfo("tree_big.png", (byte) 4);
                            Constants.FLOWER_VASE_LOWER = new ImageLoadInfo("tree_small.png", (byte) 4);
                            Constants.PAINTING_1 = new ImageLoadInfo("flowers.png", (byte) 4);
                            Constants.PAINTING_2 = new ImageLoadInfo("surfboard.png", (byte) 4);
                            Constants.STATUE = new ImageLoadInfo("sandcastle.png", (byte) 4);
                            Constants.FISH_TANK = new ImageLoadInfo("cycle_tree.png", (byte) 4);
                            Constants.WATCH_1 = new ImageLoadInfo("beach_umbrella.png", (byte) 4);
                            Constants.RECEPTION_COUNTER_1_IMG = new ImageLoadInfo("r2_reception_1.png", (byte) 4);
                            Constants.RECEPTION_COUNTER_2_IMG = new ImageLoadInfo("r2_reception_2.png", (byte) 4);
                            Constants.RECEPTION_COUNTER_3_IMG = new ImageLoadInfo("r2_reception_3.png", (byte) 4);

                            Constants.SWIMMING_TANK_FOR_SHOP = new ImageLoadInfo("life_jacket.png", (byte) 0);
                            Constants.FOUNTAINE = new ImageLoadInfo("sand_sculpt.png", (byte) 4);
                            Constants.COUCH1_SET1_IMG = new ImageLoadInfo("chair.png", (byte) 4);
                            Constants.COUCH1_SET2_IMG = new ImageLoadInfo("chair2.png", (byte) 4);
                            Constants.COUCH1_SET3_IMG = new ImageLoadInfo("chair3.png", (byte) 4);
                            Constants.VINES_ICON_SHOP = new ImageLoadInfo("wel_shop.png", (byte) 4);
                            Constants.VINES_ON_FENCE = new ImageLoadInfo("wel.png", (byte) 4);

                            break;
                        // Resort 3 fills the decoration slots with its own objects, its fence
                        // vines and its reception images.
                        case 3:
                            Constants.COSTUME_ORDER_ICON_FOR_TROLY = new ImageLoadInfo("swim_c_icon_.png", (byte) 0);

                            Constants.FLOWER_MAT_1 = new ImageLoadInfo("carpet_1_resort_4.png", (byte) 4);
                            Constants.FLOWER_MAT_2 = new ImageLoadInfo("carpet_2_resort_4.png", (byte) 4);
                            Constants.FLOWER_MAT_3 = new ImageLoadInfo("carpet_3_resort_4.png", (byte) 4);

                            Constants.FLOWER_VASE_UPPER = new ImageLoadInfo("deco_tree.png", (byte) 4);
                            Constants.FLOWER_VASE_LOWER = new ImageLoadInfo("bush.png", (byte) 4);
                            Constants.PAINTING_1 = new ImageLoadInfo("statue.png", (byte) 4);
                            Constants.PAINTING_2 = new ImageLoadInfo("pillers.png", (byte) 4);
                            Constants.STATUE = new ImageLoadInfo("oasis.png", (byte) 4);
                            Constants.FISH_TANK = new ImageLoadInfo("hukka.png", (byte) 4);
                            Constants.WATCH_1 = new ImageLoadInfo("fire_stand.png", (byte) 4);

                            Constants.SWIMMING_TANK_FOR_SHOP = new ImageLoadInfo("H_&_B_stand.png", (byte) 0);
                            Constants.FOUNTAINE = new ImageLoadInfo("pond.png", (byte) 4);
                            Constants.COUCH1_SET1_IMG = new ImageLoadInfo("gaddi_1.png", (byte) 4);
                            Constants.COUCH1_SET2_IMG = new ImageLoadInfo("gaddi_2.png", (byte) 4);
                            Constants.COUCH1_SET3_IMG = new ImageLoadInfo("gaddi_3.png", (byte) 4);
                            Constants.VINES_ON_FENCE = new ImageLoadInfo("green_border_fance.png", (byte) 4);

                            Constants.RECEPTION_COUNTER_1_IMG = new ImageLoadInfo("r4_reception_1.png", (byte) 4);
                            Constants.RECEPTION_COUNTER_2_IMG = new ImageLoadInfo("r4_reception_2.png", (byte) 4);
                            Constants.RECEPTION_COUNTER_3_IMG = new ImageLoadInfo("r4_reception_3.png", (byte) 4);
                            break;

                        default:
                            break;
                    }
                } else {
                    Map.getInstance().loadBG();
                }

                menuLoadCounter++;
                break;

            case 3:

                // Room and door descriptors for every resort. Resort 0 gets its magazine, salad
                // and sandwich stock icons in step 4; the other resorts get theirs here.
                if (!isRoomImgesLoaded) {
                    switch (getRestaurantID()) {
                        case 0:
                            Constants.ROOM_1_IMG_GREY = new ImageLoadInfo("1_1g.png", (byte) 4);
                            Constants.ROOM_1_IMG = new ImageLoadInfo("1_1.png", (byte) 4);
                            Constants.ROOM_2_IMG = new ImageLoadInfo("1_2.png", (byte) 4);
                            Constants.ROOM_3_IMG = new ImageLoadInfo("1_3.png", (byte) 4);
                            Constants.ROOM_4_IMG = new ImageLoadInfo("1_4.png", (byte) 4);
                            Constants.ROOM_5_IMG = new ImageLoadInfo("1_5.png", (byte) 4);

                            Constants.DOOR_1 = new ImageLoadInfo("door_1_1.png", (byte) 4);
                            Constants.DOOR_2 = new ImageLoadInfo("door_1_2.png", (byte) 4);
                            Constants.DOOR_3 = new ImageLoadInfo("door_1_3.png", (byte) 4);
                            Constants.DOOR_4 = new ImageLoadInfo("door_1_4.png", (byte) 4);
                            Constants.DOOR_5 = new ImageLoadInfo("door_1_5.png", (byte) 4);

                            Constants.SWIMMING_COSTUME_STOCK_ICON = new ImageLoadInfo("swim_c_icon2x.png", (byte) 0);
                            Constants.COSTUME_ORDER_ICON = new ImageLoadInfo("swim_c_icon.png", (byte) 0);
                            Constants.NEWSPAPER_STAND_IMG_UPGRADE1 = new ImageLoadInfo("paper_stand1.png", (byte) 4);
                            Constants.NEWSPAPER_STAND_IMG_UPGRADE2 = new ImageLoadInfo("paper_stand2.png", (byte) 4);
                            Constants.NEWSPAPER_STAND_IMG_UPGRADE3 = new ImageLoadInfo("paper_stand3.png", (byte) 4);
                            break;
                        case 1:
                            // Resort 1 defines its counter image here; resort 3 defines its dance
                            // stage and ticket counter below.
                            Constants.MOCTAIL_OR_TICKET_COUNTER = new ImageLoadInfo("bar_counter.png", (byte) 4);
                            Constants.ROOM_1_IMG_GREY = new ImageLoadInfo("2_1g.png", (byte) 4);
                            Constants.ROOM_1_IMG = new ImageLoadInfo("2_1.png", (byte) 4);
                            Constants.ROOM_2_IMG = new ImageLoadInfo("2_2.png", (byte) 4);
                            Constants.ROOM_3_IMG = new ImageLoadInfo("2_3.png", (byte) 4);
                            Constants.ROOM_4_IMG = new ImageLoadInfo("2_4.png", (byte) 4);
                            Constants.ROOM_5_IMG = new ImageLoadInfo("2_5.png", (byte) 4);

                            Constants.DOOR_1 = new ImageLoadInfo("door_2_1.png", (byte) 4);
                            Constants.DOOR_2 = new ImageLoadInfo("door_2_2.png", (byte) 4);
                            Constants.DOOR_3 = new ImageLoadInfo("door_2_3.png", (byte) 4);
                            Constants.DOOR_4 = new ImageLoadInfo("door_2_4.png", (byte) 4);
                            Constants.DOOR_5 = new ImageLoadInfo("door_2_5.png", (byte) 4);

                            Constants.SWIMMING_COSTUME_STOCK_ICON = new ImageLoadInfo("swim_c_icon2x.png", (byte) 0);
                            Constants.COSTUME_ORDER_ICON = new ImageLoadInfo("swim_c_icon.png", (byte) 0);
                            Constants.MAGZINE_STOCK_ICON = new ImageLoadInfo("order_icon_cd2x.png", (byte) 0);
                            Constants.SANDWICH_STOCK_ICON = new ImageLoadInfo("order_icon_chikan2x.png", (byte) 0);
                            Constants.SALAD_STOCK_ICON = new ImageLoadInfo("order_icon_pizza2x.png", (byte) 0);
                            break;
                        case 2:
                            Constants.ROOM_1_IMG_GREY = new ImageLoadInfo("3_1g.png", (byte) 4);
                            Constants.ROOM_1_IMG = new ImageLoadInfo("3_1.png", (byte) 4);
                            Constants.ROOM_2_IMG = new ImageLoadInfo("3_2.png", (byte) 4);
                            Constants.ROOM_3_IMG = new ImageLoadInfo("3_3.png", (byte) 4);
                            Constants.ROOM_4_IMG = new ImageLoadInfo("3_4.png", (byte) 4);
                            Constants.ROOM_5_IMG = new ImageLoadInfo("3_5.png", (byte) 4);
                            Constants.DOOR_1 = new ImageLoadInfo("Room_3_1_open.png", (byte) 4);
                            Constants.DOOR_2 = new ImageLoadInfo("Room_3_2_open.png", (byte) 4);
                            Constants.DOOR_3 = new ImageLoadInfo("Room_3_3_open.png", (byte) 4);
                            Constants.DOOR_4 = new ImageLoadInfo("Room_3_4_open.png", (byte) 4);
                            Constants.DOOR_5 = new ImageLoadInfo("Room_3_5_open.png", (byte) 4);

                            Constants.SWIMMING_COSTUME_STOCK_ICON = new ImageLoadInfo("order_icon_lifejacket2x.png", (byte) 0);
                            Constants.COSTUME_ORDER_ICON = new ImageLoadInfo("order_icon_lifejacket.png", (byte) 0);
                            Constants.NEWSPAPER_STAND_IMG_UPGRADE1 = new ImageLoadInfo("towel_stand.png", (byte) 4);
                            Constants.NEWSPAPER_STAND_IMG_UPGRADE2 = new ImageLoadInfo("towel_stand2.png", (byte) 4);
                            Constants.NEWSPAPER_STAND_IMG_UPGRADE3 = new ImageLoadInfo("towel_stand3.png", (byte) 4);
                            Constants.MAGZINE_STOCK_ICON = new ImageLoadInfo("order_icon_coconut2x.png", (byte) 0);
                            Constants.SALAD_STOCK_ICON = new ImageLoadInfo("order_icon_burger2x.png", (byte) 0);
                            Constants.SANDWICH_STOCK_ICON = new ImageLoadInfo("order_icon_bbq2x.png", (byte) 0);
                            Constants.TOWAL_STOCK_ICON = new ImageLoadInfo("order_icon_towel2x.png", (byte) 0);
                            break;
                        case 3:
                            Constants.ROOM_1_IMG_GREY = new ImageLoadInfo("4_1g.png", (byte) 4);
                            Constants.ROOM_1_IMG = new ImageLoadInfo("4_1.png", (byte) 4);
                            Constants.ROOM_2_IMG = new ImageLoadInfo("4_2.png", (byte) 4);
                            Constants.ROOM_3_IMG = new ImageLoadInfo("4_3.png", (byte) 4);
                            Constants.ROOM_4_IMG = new ImageLoadInfo("4_4.png", (byte) 4);
                            Constants.ROOM_5_IMG = new ImageLoadInfo("4_5.png", (byte) 4);

                            Constants.DOOR_1 = new ImageLoadInfo("door_4_1.png", (byte) 4);
                            Constants.DOOR_2 = new ImageLoadInfo("door_4_2.png", (byte) 4);
                            Constants.DOOR_3 = new ImageLoadInfo("door_4_3.png", (byte) 4);
                            Constants.DOOR_4 = new ImageLoadInfo("door_4_4.png", (byte) 4);
                            Constants.DOOR_5 = new ImageLoadInfo("door_4_5.png", (byte) 4);
                            Constants.NEWSPAPER_STAND_IMG_UPGRADE1 = new ImageLoadInfo("tea_1.png", (byte) 4);
                            Constants.NEWSPAPER_STAND_IMG_UPGRADE2 = new ImageLoadInfo("tea_2.png", (byte) 4);
                            Constants.NEWSPAPER_STAND_IMG_UPGRADE3 = new ImageLoadInfo("tea_3.png", (byte) 4);

                            Constants.DANCE_FLOOR_IMG = new ImageLoadInfo("dance_stage.png", (byte) 4);
                            Constants.MOCTAIL_OR_TICKET_COUNTER = new ImageLoadInfo("ticketCounterForDanceStage.png", (byte) 4);
                            Constants.SWIMMING_COSTUME_STOCK_ICON = new ImageLoadInfo("order_icon_H_&-b_r2x.png", (byte) 0);
                            Constants.COSTUME_ORDER_ICON = new ImageLoadInfo("order_icon_h_&_b.png", (byte) 0);
                            Constants.MAGZINE_STOCK_ICON = new ImageLoadInfo("order_icon_drinks2x.png", (byte) 0);
                            Constants.SALAD_STOCK_ICON = new ImageLoadInfo("order_icon_kababr2x.png", (byte) 0);
                            Constants.SANDWICH_STOCK_ICON = new ImageLoadInfo("order_icon_sw_r2x.png", (byte) 0);
                            Constants.TOWAL_STOCK_ICON = new ImageLoadInfo("order_icon_tear2x.png", (byte) 0);


                            break;

                        default:

                            break;
                    }

                }


                menuLoadCounter++;
                break;

            case 4:

                if (!isRoomImgesLoaded) {

                    // Order icons per resort. Resort 0 also gets its stock icons here, and resorts
                    // 0 and 1 decode the snack counters at once.
                    switch (getRestaurantID()) {
                        case 0:
                            Constants.MAGZINE_STOCK_ICON = new ImageLoadInfo("order_icon_magazine2x.png", (byte) 0);
                            Constants.SALAD_STOCK_ICON = new ImageLoadInfo("order_icon_salad2x.png", (byte) 0);
                            Constants.SANDWICH_STOCK_ICON = new ImageLoadInfo("order_icon_sandwich2x.png", (byte) 0);
                            Constants.SALAD_ORDER_ICON = new ImageLoadInfo("order_icon_salad.png", (byte) 0);
                            Constants.SANDWICH_ORDER_ICON = new ImageLoadInfo("order_icon_sandwich.png", (byte) 0);
                            Constants.COLD_DRINKS_ORDER_ICON = new ImageLoadInfo("order_icon_colddrinks.png", (byte) 0);

                            Constants.MAGZINE_ORDER_ICON = new ImageLoadInfo("order_icon_magazine.png", (byte) 0);
                            Constants.MAGZINE_IN_STAND_ICON = new ImageLoadInfo("magazine_in_stand_2.png", (byte) 0);
                            Constants.NEWSPAPER_ORDER_ICON = new ImageLoadInfo("order_icon_newspaper.png", (byte) 0);
                            Constants.SNACKS_COUNTER_KITCHEN_2.loadImage();
                            Constants.SNACKS_COUNTER_KITCHEN_1.loadImage();
                            break;
                        case 1:
                            Constants.SNACKS_COUNTER_KITCHEN_2.loadImage();
                            Constants.SNACKS_COUNTER_KITCHEN_1.loadImage();
                            Constants.SANDWICH_ORDER_ICON = new ImageLoadInfo("order_icon_chiken.png", (byte) 0);
                            Constants.SALAD_ORDER_ICON = new ImageLoadInfo("order_icon_pizza.png", (byte) 0);
                            Constants.COLD_DRINKS_ORDER_ICON = new ImageLoadInfo("order_icon_icecream.png", (byte) 0);

                            Constants.MAGZINE_ORDER_ICON = new ImageLoadInfo("order_icon_cd.png", (byte) 0);

                            Constants.COLD_DRINK_IN_TROLLEY_ICON = new ImageLoadInfo("icon_icecream_trolley.png", (byte) 0);
                            Constants.MOCTAIL_ORDER_ICON = new ImageLoadInfo("drink_icon.png", (byte) 0);
                            Constants.LAUNDRY_ORDER_ICON = new ImageLoadInfo("order_icon_laundry.png", (byte) 0);
                            Constants.DIRTY_LAUNDRY_ORDER_ICON = new ImageLoadInfo("order_icon_laundry_s.png", (byte) 0);

                            Constants.LAUNDRY_COMPLETED_ORDER_ICON = new ImageLoadInfo("order_icon_laundry_press.png", (byte) 0);
                            break;
                        case 2:
                            Constants.SANDWICH_ORDER_ICON = new ImageLoadInfo("order_icon_bbq.png", (byte) 0);
                            Constants.SALAD_ORDER_ICON = new ImageLoadInfo("order_icon_burger.png", (byte) 0);

                            Constants.MAGZINE_ORDER_ICON = new ImageLoadInfo("order_icon_coconut.png", (byte) 0);
                            Constants.NEWSPAPER_ORDER_ICON = new ImageLoadInfo("order_icon_towel.png", (byte) 0);

                            break;
                        case 3:

                            Constants.MOCTAIL_ORDER_ICON = new ImageLoadInfo("order_icon_ticket.png", (byte) 0);
                            Constants.SANDWICH_ORDER_ICON = new ImageLoadInfo("order_icon_sw.png", (byte) 0);
                            Constants.SALAD_ORDER_ICON = new ImageLoadInfo("order_icon_kabab.png", (byte) 0);
                            Constants.MAGZINE_ORDER_ICON = new ImageLoadInfo("order_icon_drinks.png", (byte) 0);
                            Constants.NEWSPAPER_ORDER_ICON = new ImageLoadInfo("order_icon_tea.png", (byte) 0);
                            break;

                        default:

                            break;
                    }

                    // All three COUCH1 sets are decoded here, for every resort.
                    Constants.COUCH1_SET1_IMG.loadImage();
                    Constants.COUCH1_SET2_IMG.loadImage();
                    Constants.COUCH1_SET3_IMG.loadImage();
                    // Only the first two resorts have a separate second couch image set
                    if (getRestaurantID() == 0 || getRestaurantID() == 1) {
                        Constants.COUCH2_SET1_IMG.loadImage();
                        Constants.COUCH2_SET2_IMG.loadImage();
                        Constants.COUCH2_SET3_IMG.loadImage();
                    } else {
                        Constants.COUCH2_SET1_IMG = Constants.COUCH1_SET1_IMG;
                        Constants.COUCH2_SET2_IMG = Constants.COUCH1_SET2_IMG;
                        Constants.COUCH2_SET3_IMG = Constants.COUCH1_SET3_IMG;
                    }


                    // Marks the descriptors as current until changeRestorant clears the flag.
                    isRoomImgesLoaded = true;
                }


                menuLoadCounter++;
                break;

            case 5:
                // The lift door and elevator exist only in resorts 0 and 1.
                if (getRestaurantID() == 0 || getRestaurantID() == 1) {
                    Constants.LIFT_DOOR_IMAGE.loadImage();
                    Elevator.getInstance().resetElevator();
                }
                menuLoadCounter++;
                break;


            case 6:
                // Images shared by every resort, decoded from the descriptors created in step 2 or
                // from fixed descriptors.
                Constants.FLOWER_MAT_1.loadImage();
                Constants.FLOWER_MAT_3.loadImage();
                Constants.FLOWER_MAT_2.loadImage();
                Constants.SQUARE_GREEN_BUTTON_BIG.loadImage();
                Constants.SQUARE_GREEN_SEL_BUTTON_BIG.loadImage();
                Constants.HAPPY_BAR1_WITH_RED_TINT.loadImage();
                Constants.HAPPY_BAR2_WITH_RED_TINT.loadImage();
                Constants.TIMER_WITH_RED_TINT.loadImage();
                menuLoadCounter++;
                break;

            case 7:

                Constants.TOTAL_CUST_ICON.loadImage();
                Constants.TIMER.loadImage();
                Constants.TIMER_35.loadImage();

                // Chef sheet, released again by loadMenuResources step 3 and by changeRestorant.
                getSheffTantra().Load("/sheff.GT", GTantra.getFileByteData("/sheff.GT", ResortTycoonActivity.getInstance_2()), true);
                menuLoadCounter++;

                break;

            case 8:

                Constants.RECOMMEND_IMG.loadImage();
                menuLoadCounter++;

                break;

            case 9:
                Constants.MINUS_IMG.loadImage();
                Constants.EMPTY_STOCK_ICON.loadImage();
                Constants.COMPLETELY_FILLED_ICON.loadImage();
                Constants.TRUCK_IMG.loadImage();
                menuLoadCounter++;

                break;

            case 10:

                // Per-resort sprite sheets, plus the pool or camel ride image where the resort has
                // one.
                switch (getRestaurantID()) {
                    case 0:
                        // lres uses a different ImageLoadInfo mode value for the pool image.
                        if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres"))
                            Constants.SWMMING_TANK_IMG = new ImageLoadInfo("swmming_pool_1.png", (byte) 3);
                        else
                            Constants.SWMMING_TANK_IMG = new ImageLoadInfo("swmming_pool_1.png", (byte) 4);
                        Constants.SWMMING_TANK_IMG.loadImage();


                        kitchenTantra.Load("/food_counter.GT", GTantra.getFileByteData("/food_counter.GT", ResortTycoonActivity.getInstance_2()), true);

                        // Resort 0 keeps modules 0 to 3; the get-and-replace writes the same
                        // bitmaps back.
                        Bitmap bitmap = kitchenTantra.getModuleImage(0);
                        Bitmap bitmap2 = kitchenTantra.getModuleImage(1);
                        Bitmap bitmap3 = kitchenTantra.getModuleImage(2);
                        Bitmap bitmap4 = kitchenTantra.getModuleImage(3);

                        kitchenTantra.replaceModuleImage(0, bitmap);
                        kitchenTantra.replaceModuleImage(1, bitmap2);
                        kitchenTantra.replaceModuleImage(2, bitmap3);
                        kitchenTantra.replaceModuleImage(3, bitmap4);
                        roomCollisionTantra.Load("/roomcollision.GT", GTantra.getFileByteData("/roomcollision.GT", ResortTycoonActivity.getInstance_2()), true);
                        magzineStandTantra.Load("/magzineStand.GT", GTantra.getFileByteData("/magzineStand.GT", ResortTycoonActivity.getInstance_2()), true);

                        coldrinkStandTantra.Load("/coldrinksStand.GT", GTantra.getFileByteData("/coldrinksStand.GT", ResortTycoonActivity.getInstance_2()), true);

                        couch_1_Tantra.Load("/couch.GT", GTantra.getFileByteData("/couch.GT", ResortTycoonActivity.getInstance_2()), true);


                        break;
                    case 1:

                        if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
                            Constants.SWMMING_TANK_IMG = new ImageLoadInfo("swmming_pool_2.png", (byte) 3);
                        } else {
                            Constants.SWMMING_TANK_IMG = new ImageLoadInfo("swmming_pool_2.png", (byte) 4);
                        }
                        Constants.SWMMING_TANK_IMG.loadImage();

                        kitchenTantra.Load("/food_counter.GT", GTantra.getFileByteData("/food_counter.GT", ResortTycoonActivity.getInstance_2()), true);

                        // This resort uses modules 8-11 of the kitchen sheet in place of 0-3
                        Bitmap bitmap5 = kitchenTantra.getModuleImage(8);
                        Bitmap bitmap6 = kitchenTantra.getModuleImage(9);
                        Bitmap bitmap7 = kitchenTantra.getModuleImage(10);
                        Bitmap bitmap8 = kitchenTantra.getModuleImage(11);

                        kitchenTantra.replaceModuleImage(0, bitmap5);
                        kitchenTantra.replaceModuleImage(1, bitmap6);
                        kitchenTantra.replaceModuleImage(2, bitmap7);
                        kitchenTantra.replaceModuleImage(3, bitmap8);

                        roomCollisionTantra.Load("/roomcollision2.GT", GTantra.getFileByteData("/roomcollision2.GT", ResortTycoonActivity.getInstance_2()), true);



                        magzineStandTantra.Load("/gameDVD.GT", GTantra.getFileByteData("/gameDVD.GT", ResortTycoonActivity.getInstance_2()), true);

                        coldrinkStandTantra.Load("/softie.GT", GTantra.getFileByteData("/softie.GT", ResortTycoonActivity.getInstance_2()), true);

                        couch_1_Tantra.Load("/couch_2_shop.GT", GTantra.getFileByteData("/couch_2_shop.GT", ResortTycoonActivity.getInstance_2()), true);


                        break;

                    case 2:

                        saladCounterTantra.Load("/burgerStand.GT", GTantra.getFileByteData("/burgerStand.GT", ResortTycoonActivity.getInstance_2()), true);
                        kitchenTantra.Load("/bbq.GT", GTantra.getFileByteData("/bbq.GT", ResortTycoonActivity.getInstance_2()), true);
                        roomCollisionTantra.Load("/roomcollision3.GT", GTantra.getFileByteData("/roomcollision3.GT", ResortTycoonActivity.getInstance_2()), true);
                        magzineStandTantra.Load("/coconutTrolley.GT", GTantra.getFileByteData("/coconutTrolley.GT", ResortTycoonActivity.getInstance_2()), true);


                        couch_1_Tantra.Load("/couch_2_shop.GT", GTantra.getFileByteData("/couch_2_shop.GT", ResortTycoonActivity.getInstance_2()), true);


                        // The gate shadow is decoded for resorts 2 and 3; paintBG draws it only
                        // for resort 2.
                        Constants.GATE_SHADOW.loadImage();
                        break;
                    case 3:
                        Constants.SWMMING_TANK_IMG = new ImageLoadInfo("camel_ride.png", (byte) 4);
                        Constants.SWMMING_TANK_IMG.loadImage();
                        saladCounterTantra.Load("/kabab.GT", GTantra.getFileByteData("/kabab.GT", ResortTycoonActivity.getInstance_2()), true);
                        kitchenTantra.Load("/shwarma_counter.GT", GTantra.getFileByteData("/shwarma_counter.GT", ResortTycoonActivity.getInstance_2()), true);
                        roomCollisionTantra.Load("/roomcollision_4.GT", GTantra.getFileByteData("/roomcollision_4.GT", ResortTycoonActivity.getInstance_2()), true);
                        magzineStandTantra.Load("/drink_Counter_res_4.GT", GTantra.getFileByteData("/drink_Counter_res_4.GT", ResortTycoonActivity.getInstance_2()), true);


                        couch_1_Tantra.Load("/gaddi_resort_4.GT", GTantra.getFileByteData("/gaddi_resort_4.GT", ResortTycoonActivity.getInstance_2()), true);

                        Constants.GATE_SHADOW.loadImage();
                        break;

                    default:
                        break;
                }

                menuLoadCounter++;
                break;
            case 11:
                // Per-resort stands whose images and objects load together. Each stand takes its
                // upgrade number, its sheet, the buying price from LevelCreator, the stored sell
                // price, the stored stock and false.
                switch (getRestaurantID()) {
                    case 0:
                        Constants.NEWSPAPER_ORDER_ICON.loadImage();
                        Constants.NEWSPAPER_STAND_IMG_UPGRADE1.loadImage();
                        Constants.NEWSPAPER_STAND_IMG_UPGRADE2.loadImage();
                        Constants.NEWSPAPER_STAND_IMG_UPGRADE3.loadImage();
                        NewsPaperStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[6], null, 0.0f, 0.0f, getcurrentRestorant().getUnitCurrentStock()[6], false);
                        NewsPaperStand.getInstance().reset();

                        Constants.MAGZINE_IN_STAND_ICON.loadImage();
                        Constants.COLDDRINKS_STOCK_ICON = new ImageLoadInfo("order_icon_colddrinks2x.png", (byte) 0);
                        Constants.COLDDRINKS_STOCK_ICON.loadImage();
                        break;
                    case 1:
                        Constants.MOCKTAIL_STOCK_ICON = new ImageLoadInfo("order_icon_hdrinks2x.png", (byte) 0);
                        Constants.COLDDRINKS_STOCK_ICON = new ImageLoadInfo("order_icon_icecream2x.png", (byte) 0);
                        Constants.MOCTAIL_ORDER_ICON.loadImage();
                        Constants.MOCKTAIL_STOCK_ICON.loadImage();
                        Constants.WASHED_CLOTHS_UNIT_IMG.loadImage();
                        Constants.WASHINGMACHINE_IMG.loadImage();
                        Constants.MOCTAIL_OR_TICKET_COUNTER.loadImage();
                        Constants.DRINK_COUTER_IMG_FOR_SHOP.loadImage();
                        Constants.COLD_DRINK_IN_TROLLEY_ICON.loadImage();
                        MocktailCounter.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[5], drinkCounterTantra, LevelCreator.getStockBuyingPrice(restaurantID, 5), getcurrentRestorant().getStockCurrentSellsPrice()[5], getcurrentRestorant().getUnitCurrentStock()[5], false);
                        // The washing machine uses upgrade slot 6 but fixed price and stock
                        // arguments.
                        WashingMachine.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[6], null, 1.0f, 1.0f, 1, false);
                        WashingMachineCompletedTask.getInstance().load(0, null, 1.0f, 1.0f, 1, false);
                        WashingMachine.getInstance().reset();
                        Constants.COLDDRINKS_STOCK_ICON.loadImage();
                        break;
                    case 2:
                        Constants.VINES_ICON_SHOP.loadImage();
                        Constants.VINES_ON_FENCE.loadImage();
                        Constants.NEWSPAPER_ORDER_ICON.loadImage();
                        Constants.TOWAL_STOCK_ICON.loadImage();
                        Constants.NEWSPAPER_STAND_IMG_UPGRADE1.loadImage();
                        Constants.NEWSPAPER_STAND_IMG_UPGRADE2.loadImage();
                        Constants.NEWSPAPER_STAND_IMG_UPGRADE3.loadImage();
                        NewsPaperStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[6], null, 0.0f, 0.0f, getcurrentRestorant().getUnitCurrentStock()[6], false);
                        NewsPaperStand.getInstance().reset();
                        break;
                    case 3:

                        Constants.MOCKTAIL_STOCK_ICON = new ImageLoadInfo("order_icon_ticket_r2x.png", (byte) 0);
                        Constants.MOCTAIL_ORDER_ICON.loadImage();
                        Constants.MOCKTAIL_STOCK_ICON.loadImage();
                        Constants.DANCE_FLOOR_IMG.loadImage();
                        Constants.MOCTAIL_OR_TICKET_COUNTER.loadImage();
                        Constants.VINES_ON_FENCE.loadImage();
                        Constants.FLOWERAL_VASE_1.loadImage();
                        Constants.FLOWERAL_VASE_2.loadImage();
                        Constants.FLOWERAL_VASE_3.loadImage();
                        Constants.FLOWERAL_VASE_4.loadImage();
                        Constants.NEWSPAPER_ORDER_ICON.loadImage();
                        Constants.TOWAL_STOCK_ICON.loadImage();
                        Constants.NEWSPAPER_STAND_IMG_UPGRADE1.loadImage();
                        Constants.NEWSPAPER_STAND_IMG_UPGRADE2.loadImage();
                        Constants.NEWSPAPER_STAND_IMG_UPGRADE3.loadImage();
                        MocktailCounter.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[5], drinkCounterTantra, LevelCreator.getStockBuyingPrice(restaurantID, 5), getcurrentRestorant().getStockCurrentSellsPrice()[5], getcurrentRestorant().getUnitCurrentStock()[5], false);
                        NewsPaperStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[6], null, 0.0f, 0.0f, getcurrentRestorant().getUnitCurrentStock()[6], false);
                        NewsPaperStand.getInstance().reset();

                        break;

                    default:
                        break;
                }

                menuLoadCounter++;
                break;
            case 12:
                // Stock icons whose descriptors steps 3 and 4 created for the current resort.
                Constants.SQUARE_UPGRADE_BUTTON.loadImage();
                Constants.MAGZINE_STOCK_ICON.loadImage();
                Constants.SALAD_STOCK_ICON.loadImage();
                Constants.SANDWICH_STOCK_ICON.loadImage();
                Constants.SWIMMING_COSTUME_STOCK_ICON.loadImage();
                menuLoadCounter++;
                break;

            case 13:
                // Room images for all five rooms plus the room number plates.
                Constants.GAME_SHOP_ICON.loadImage();
                Constants.QUEST_ICON.loadImage();
                Constants.GAME_PROFIT_ICON.loadImage();
                Constants.FLOWER_POT.loadImage();
                Constants.ROOM_1_IMG_GREY.loadImage();
                Constants.ROOM_2_IMG.loadImage();
                Constants.ROOM_1_IMG.loadImage();
                Constants.ROOM_5_IMG.loadImage();
                Constants.ROOM_3_IMG.loadImage();
                Constants.ROOM_4_IMG.loadImage();
                Constants.ROOM_NO_101.loadImage();
                Constants.ROOM_NO_102.loadImage();
                Constants.ROOM_NO_103.loadImage();
                Constants.ROOM_NO_104.loadImage();
                Constants.ROOM_NO_105.loadImage();
                menuLoadCounter++;
                break;
            case 14:
                Constants.DOOR_1.loadImage();
                Constants.DOOR_2.loadImage();
                Constants.DOOR_3.loadImage();
                Constants.DOOR_4.loadImage();
                Constants.DOOR_5.loadImage();


                Constants.BOTTOM_STRIP_IMG.loadImage();
                // Cottages are loaded and then reset to their start state.
                CottageManager.getInstance().load();
                CottageManager.getInstance().reset();
                Constants.SWIMMING_TANK_FOR_SHOP.loadImage();
                menuLoadCounter++;
                break;
            case 15:

                // Resorts 0 and 1 also have the cold drink stand; every resort gets the kitchen.
                if (restaurantID == 0) {
                    ColdDrinkORSoftieStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[2], coldrinkStandTantra, LevelCreator.getStockBuyingPrice(restaurantID, 2), getcurrentRestorant().getStockCurrentSellsPrice()[2], getcurrentRestorant().getUnitCurrentStock()[2], false);
                    Kitchen.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[0], kitchenTantra, saladCounterTantra);
                } else if (restaurantID == 1) {
                    ColdDrinkORSoftieStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[2], coldrinkStandTantra, LevelCreator.getStockBuyingPrice(restaurantID, 2), getcurrentRestorant().getStockCurrentSellsPrice()[2], getcurrentRestorant().getUnitCurrentStock()[2], false);
                    Kitchen.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[0], kitchenTantra, saladCounterTantra);
                } else if (restaurantID == 2) {
                    Kitchen.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[0], kitchenTantra, saladCounterTantra);
                } else if (restaurantID == 3) {
                    Kitchen.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[0], kitchenTantra, saladCounterTantra);
                }


                menuLoadCounter++;
                break;

            case 16:

                // The magazine stand uses unit slot 3 and its own sheet.
                MagzineStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[3], magzineStandTantra, LevelCreator.getStockBuyingPrice(restaurantID, 3), getcurrentRestorant().getStockCurrentSellsPrice()[3], getcurrentRestorant().getUnitCurrentStock()[3], false);
                if (getRestaurantID() == 3) {
                    BellyDancer.getInstance().load(0);
                }
                SwimmingPool.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[4]);


                // Resorts 0 and 1 load the swimming stand sheet before the costume stand is built
                // from it.
                if (getRestaurantID() == 0 || getRestaurantID() == 1) {
                    getSwimmingCostumeStandTantra().Load("/swimming_stand.GT", GTantra.getFileByteData("/swimming_stand.GT", GameActivity.getInstance()), true);
                }
                // Slot 4 equal to -1 skips the costume stand.
                if (getcurrentRestorant().getUnitCurrentUpgradeNO()[4] != -1) {
                    SwimmingCostumeStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[4], swimmingCostumeStandTantra, LevelCreator.getStockBuyingPrice(restaurantID, 4), getcurrentRestorant().getStockCurrentSellsPrice()[4], getcurrentRestorant().getUnitCurrentStock()[4], false);
                }
                menuLoadCounter++;
                break;

            case 17:

                // Only iterations 3, 9 and 10 act: reception images, watch images, then clearing
                // the statue image.
                for (int i = 0; i < 11; i++) {
                    switch (i) {
                        case 3:
                            Constants.RECEPTION_COUNTER_1_IMG.loadImage();
                            Constants.RECEPTION_COUNTER_3_IMG.loadImage();
                            Constants.RECEPTION_COUNTER_2_IMG.loadImage();
                            break;

                        case 9:
                            if (getRestaurantID() != 2 && getRestaurantID() != 3) {
                                Constants.WATCH_2.loadImage();
                                Constants.WATCH_3.loadImage();
                            }
                            Constants.WATCH_1.loadImage();
                            break;
                        case 10:
                            Constants.STATUE.clear();
                            break;

                    }

                }

                HotelDecoratives.getInstance().load();

                menuLoadCounter++;
                break;
            case 18:
                // Step 18 only advances the counter.
                menuLoadCounter++;
                break;
            case 19:
                // Both couches take decorative slot 1 of the current resort.
                Couch1.getInstance().load(getcurrentRestorant().getDecorativeCurrentUpgradeNO()[1], null, 1, 1, false);
                Couch2.getInstance().load(getcurrentRestorant().getDecorativeCurrentUpgradeNO()[1], null, 1, 1.0f, false);

                Constants.SMALL_CARD_BLACK.loadImage();
                // Scales the black card image that was just loaded.
                setBlackCardImage();
                // Each stand is reset, so a new session in this resort starts from a cleared
                // state.
                CottageManager.getInstance().reset();
                WashingMachineCompletedTask.getInstance().reset();
                WashingMachinePendingTask.reset();
                HotelReception.getInstance().reset();
                DustBin.getInstance().reset();
                MagzineStand.getInstance().reset();
                ColdDrinkORSoftieStand.getInstance().reset();
                HotelDecoratives.getInstance().reset();
                Couch1.getInstance().reset();
                Couch2.getInstance().reset();

                Constants.GREG_IMG.loadImage();
                Constants.GREG_IMG_SMALL_ICON.loadImage();

                HotelIntroductionMenu.getInstance().load();
                CustomerGenerateion.getInstance().reset();
                // Runs the achievement check at most once per instance, and only while signed in.
                if (!check && ResortTycoonActivity.getInstance_2().isSignedIn()) {
                    checkForAllAchievemnt();
                    check = true;
                }
                // One-time heart meter recalculation for players past XP level 50; skips resorts still for sale
                if (getTotalXpLevel() > 50 && !isOldUser) {
                    for (int i = 0; i < restaurantVector.size(); i++) {
                        ShopSerialize shopSerialize = (ShopSerialize) ResortTycoonCanvas.restaurantVector.elementAt(i);
                        if (!isOldUser && !shopSerialize.isForSale) {
                            HotelMath.getInstance().calculateHeartMeterForOldCustomer(shopSerialize.getcurrentResortXPLevel(), shopSerialize.getUserSetPrizes(), shopSerialize.getMaxUnitCountPerUnit(), shopSerialize);
                        }
                    }
                    isOldUser = true;
                    GlobalStorage.getInstance().addValue(oldUserString, isOldUser);
                    saveRms();
                }
                // Computes the heart meter for the current resort with the overall level.
                HotelMath.getInstance().calculateHeartMeter(getTotalXpLevel(), getcurrentRestorant().getUserSetPrizes(), getcurrentRestorant().getMaxUnitCountPerUnit());
                // Step 20 drives unMenuLoadCounter from 0 while menuLoadCounter stays at 20.
                unMenuLoadCounter = 0;
                menuLoadCounter++;

                break;
            case 20:
                // Day one of resort 0 drives unloadMenuResources; every other case drives
                // loadGameResourcesWithUnloadMenu.
                if (getcurrentRestorant().getCuranetDay() == DAY_ONE && getRestaurantID() == 0) {
                    unloadMenuResources();
                } else {
                    loadGameResourcesWithUnloadMenu();
                }
                break;
        }
    }

    /**
     * Runs in state 4, with menuLoadCounter as the painted progress. ResortTycoonEngine is reset
     * on every call, before the step switch. Only steps 14, 19 and 20 do work. Step 20 loads the
     * in-hotel menus, selects the magazine stand in the shop menu and enters state 10 without
     * advancing the counter.
     */
    private void loadNextlevelInfo() {
        // Reset engine
        ResortTycoonEngine.getInstance().reset();

        switch (menuLoadCounter) {
            case 0:
                menuLoadCounter++;
                break;
            case 1:
                menuLoadCounter++;
                break;
            case 2:
                menuLoadCounter++;
                break;
            case 3:
                menuLoadCounter++;
                break;
            case 4:
                menuLoadCounter++;
                break;
            case 5:
                menuLoadCounter++;
                break;
            case 6:
                menuLoadCounter++;
                break;
            case 7:
                menuLoadCounter++;
                break;
            case 8:
                menuLoadCounter++;
                break;
            case 9:
                menuLoadCounter++;
                break;

            case 10:
                menuLoadCounter++;
                break;
            case 11:
                menuLoadCounter++;
                break;
            case 12:
                menuLoadCounter++;
                break;
            case 13:
                menuLoadCounter++;
                break;
            case 14:

                // Only resort 2 uses the shop vines icon.
                if (getRestaurantID() == 2) {
                    Constants.VINES_ICON_SHOP.loadImage();
                }

                Constants.SWIMMING_TANK_FOR_SHOP.loadImage();
                Constants.TRUCK_IMG.loadImage();

                menuLoadCounter++;
                break;
            case 15:

                menuLoadCounter++;
                break;
            case 16:

                menuLoadCounter++;
                break;
            case 17:

                menuLoadCounter++;
                break;
            case 18:

                menuLoadCounter++;
                break;
            case 19:
                System.gc();

                menuLoadCounter++;
                break;
            case 20:
                NewUpgradeParentMenu.getInstance().load();
                StockPriceAdjustParentMenu.getInstance().load();
                HotelPreview.getInstance().load();

                ShopMenu.getInstance().setSelectedObject(MagzineStand.getInstance());
                FunAvtarSelectionMenu.getInstance().loadGT();
                // Entering state 10 also resets the preview to state 0 and records state 4 as the
                // screen to return to.
                getInstance().setCanvasState(10);

                break;
        }
    }

    /**
     * Restores all saved progress at start-up in this order: resort flags, the resort record, a
     * one-time price correction, the tutorial and level-7 flags, the customer count, XP and level,
     * then the avatar shop data. New users and unreadable records both end up with fresh default
     * resorts. It must run before anything reads getcurrentRestorant.
     */
    public static void loadRms() {

        if (GlobalStorage.getInstance().getValue(_4thResort) != null) {
            is_4th_resortLoad = ((Boolean) GlobalStorage.getInstance().getValue(_4thResort)).booleanValue();
        } else {
            is_4th_resortLoad = false;
        }

        if (GlobalStorage.getInstance().getValue(_3rdResort) != null) {
            is_3rd_resortLoad = ((Boolean) GlobalStorage.getInstance().getValue(_3rdResort)).booleanValue();
        } else {
            is_3rd_resortLoad = false;
        }

        if (GlobalStorage.getInstance().getValue(oldUserString) != null) {
            isOldUser = ((Boolean) GlobalStorage.getInstance().getValue(oldUserString)).booleanValue();
        } else {
            isOldUser = false;
        }


        // A null record means a new user.
        byte[] barr = Util.getRmsData(restaurants_Data);

        if (barr == null) {

            // New User
            ShopSerialize.resetToDefault();
            if (!restaurantVector.isEmpty()) {
                restaurantVector.removeAllElements();
            }

            addNewUserRestaurants();
            isOldUser = true;
            GlobalStorage.getInstance().addValue(oldUserString, isOldUser);
            ResortTycoonActivity.getInstance_2().loadGemsAndCoins();

        } else {

            ByteArrayInputStream bais = new ByteArrayInputStream(barr);
            try {
                // The record holds the serialized list, then a 4-byte unlocked shop index, then
                // the recommendation data, in the order saveRms writes them.
                restaurantVector = (Vector) Serilize.deserialize(bais, DinerSerialize.getInstance());

                Map.setCurrentUnlockedShopIndex(com.garlevel.miniframework.Util.readInt(bais, 4));

                RecommandtionUtility.getInstance().loadRms(bais);
                bais.close();
                // The current resort becomes the stored unlocked index, which also caches
                // currentShop.
                setRestaurantID(Map.getCurrentUnlockedShopIndex());

                ResortTycoonActivity.getInstance_2().loadGemsAndCoins();

            } catch (Exception e) {
                e.printStackTrace();
                // Unreadable saved data falls back to the new-user restaurant defaults.
                ShopSerialize.resetToDefault();
                restaurantVector = new Vector();
                addNewUserRestaurants();
                ResortTycoonActivity.getInstance_2().loadGemsAndCoins();
            }

            if (GlobalStorage.getInstance().getValue(minusProfitString) != null) {
                checkForMinusProfit = ((Boolean) GlobalStorage.getInstance().getValue(minusProfitString)).booleanValue();

            } else {
                checkForMinusProfit = false;
            }
            try {
                // Raise any sell price below its purchase cost
                if (!checkForMinusProfit) {
                    // Resort i is compared against row i of the purchase cost table. For example,
                    // a sell price of 3 for an item costing 5 becomes 5. The flag is then set so
                    // this runs once; saveRms persists it.
                    for (int i = 0; i < restaurantVector.size(); i++) {
                        ShopSerialize shopSerialize = (ShopSerialize) restaurantVector.elementAt(i);
                        for (int j = 0; j < shopSerialize.getStockCurrentSellsPrice().length; j++) {
                            if (shopSerialize.getStockCurrentSellsPrice()[j] < HotelMath.getInstance().getITEMS_PURCAHSE_COST()[i][j]) {
                                shopSerialize.getStockCurrentSellsPrice()[j] = HotelMath.getInstance().getITEMS_PURCAHSE_COST()[i][j];

                            }

                        }

                    }
                    checkForMinusProfit = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (GlobalStorage.getInstance().getValue(isTutHelpShown) != null) {
            CustomerGenerateion.isTutorialHelpShown = ((Boolean) GlobalStorage.getInstance().getValue(isTutHelpShown)).booleanValue();
        } else {
            // With no stored value, a first resort past day 1 marks the tutorial help as shown and
            // stores that.
            if (((ShopSerialize) restaurantVector.elementAt(0)).getCuranetDay() > 1) {
                CustomerGenerateion.isTutorialHelpShown = true;
                GlobalStorage.getInstance().addValue(isTutHelpShown, CustomerGenerateion.isTutorialHelpShown);
            }

        }

        // shopDay1 and shopDay2 are set only when at least two resorts exist.
        if (restaurantVector.size() >= 2) {

            shopDay1 = ((ShopSerialize) restaurantVector.elementAt(0)).getCuranetDay();
            shopDay2 = ((ShopSerialize) restaurantVector.elementAt(1)).getCuranetDay();
        }

        TutorialHelp.loadHelpIndex();

        if (GlobalStorage.getInstance().getValue(isOldUserCompleteLevel_7_String)
                != null) {
            isOldUserCompleteLevel_7 = ((Boolean) GlobalStorage.getInstance().getValue(isOldUserCompleteLevel_7_String)).booleanValue();
        } else {
            // First run only: the flag is stored as false when help step 50 was already shown and
            // true otherwise, so later loads read the stored value.
            if (TutorialHelp.isHelpShown(50)) {
                isOldUserCompleteLevel_7 = false;
                GlobalStorage.getInstance().addValue(isOldUserCompleteLevel_7_String, isOldUserCompleteLevel_7);
            } else {
                isOldUserCompleteLevel_7 = true;
                GlobalStorage.getInstance().addValue(isOldUserCompleteLevel_7_String, isOldUserCompleteLevel_7);
            }

        }
        // load total customer served
        if (GlobalStorage.getInstance().getValue(totalCustString) != null) {
            totalCustomerServed = ((Integer) GlobalStorage.getInstance().getValue(totalCustString)).intValue();
        } else {
            totalCustomerServed = 0;
        }

        // load current xp
        if (GlobalStorage.getInstance().getValue(xpString) != null) {
            currenXp = ((Integer) GlobalStorage.getInstance().getValue(xpString)).intValue();
        } else {
            currenXp = 0;
        }

        // loading current xp slab
        if (GlobalStorage.getInstance().getValue(xpSlabString) != null) {
            Constants.XP_LEVEL_SLAB = ((Integer) GlobalStorage.getInstance().getValue(xpSlabString)).intValue();
        } else {
            // A missing slab defaults to 500, the slab setTotalXpLevel uses up to level 25.
            Constants.XP_LEVEL_SLAB = 500;
        }

        if (GlobalStorage.getInstance().getValue(xpLevelString) != null) {
            // A stored level goes through setTotalXpLevel, which recomputes and stores the slab
            // for it.
            setTotalXpLevel(((Integer) GlobalStorage.getInstance().getValue(xpLevelString)).intValue());
        } else {
            /**
             * No stored overall XP level: rebuild it from the per-resort
             * levels and XP using the slab tables below.
             */

            totalXpLevel = 0;
            int totalXp = 0;
            int totalLevel = 0;
            int slabIndex = 0;
            // levelXp[i] is the XP consumed by slab i, xpSlab[i] the XP per level inside it, and
            // xpLevel[i] the level where it starts, as the level formula below combines them.
            int[] levelXp = new int[]{12500, 5500, 6000, 6500, 7500, 8500, 9500};
            int[] xpSlab = new int[]{500, 550, 600, 650, 750, 850, 950};
            int[] xpLevel = new int[]{25, 35, 45, 55, 65, 75, 85};

            for (int i = 0; i < restaurantVector.size(); i++) {

                ShopSerialize shopSerialize = (ShopSerialize) restaurantVector.elementAt(i);
                // Resorts still for sale add nothing.
                if (!shopSerialize.isForSale) {
                    totalLevel += shopSerialize.getcurrentResortXPLevel();
                    totalXp += shopSerialize.getTotalXP();
                }

            }

            // Each resort level counts as 500 XP, plus the resort's own XP. For example, levels 10
            // and 20 with 300 and 400 XP give 700 + 15000 = 15700.
            int userTotXp = totalXp + totalLevel * 500;
            // Nothing earned yet: level 1 with 0 XP.
            if (userTotXp == 0) {
                setCurrenXp(0);
                setTotalXpLevel(1);
            } else if (totalLevel < 25) {
                // Fewer than 25 levels in total: the overall level is the highest single resort
                // level, with that resort's XP. A strict comparison keeps the earlier resort on
                // ties.
                int maxResortLevel = ((ShopSerialize) restaurantVector.elementAt(0)).getcurrentResortXPLevel();
                int xpMax = ((ShopSerialize) restaurantVector.elementAt(0)).getTotalXP();
                for (int i = 1; i < restaurantVector.size(); i++) {
                    if (((ShopSerialize) restaurantVector.elementAt(i)).getcurrentResortXPLevel() > maxResortLevel) {
                        maxResortLevel = ((ShopSerialize) restaurantVector.elementAt(i)).getcurrentResortXPLevel();
                        xpMax = ((ShopSerialize) restaurantVector.elementAt(i)).getTotalXP();
                    }
                }

                setCurrenXp(xpMax);
                setTotalXpLevel(maxResortLevel);
            } else {
                // slabIndex ends at the last slab whose XP was subtracted
                for (int i = 0; i < levelXp.length && userTotXp > levelXp[i]; i++) {
                    // Continuing the example: 15700 is above 12500, which leaves 3200 with
                    // slabIndex 0. 3200 is not above 5500, so the loop stops there.
                    userTotXp -= levelXp[i];
                    slabIndex = i;
                }
                // For the example, 3200 / 500 + 25 gives level 31, and 3200 % 500 gives 200 XP
                // into that level.
                int level = userTotXp / xpSlab[slabIndex] + xpLevel[slabIndex];
                int startXp = userTotXp % xpSlab[slabIndex];

                int maxResortLevel = ((ShopSerialize) restaurantVector.elementAt(0)).getcurrentResortXPLevel();
                int xpMax = ((ShopSerialize) restaurantVector.elementAt(0)).getTotalXP();
                for (int i = 1; i < restaurantVector.size(); i++) {
                    if (((ShopSerialize) restaurantVector.elementAt(i)).getcurrentResortXPLevel() > maxResortLevel) {
                        maxResortLevel = ((ShopSerialize) restaurantVector.elementAt(i)).getcurrentResortXPLevel();
                        xpMax = ((ShopSerialize) restaurantVector.elementAt(i)).getTotalXP();
                    }
                }

                // The rebuilt level never drops below the highest single resort level; when it
                // would, that resort's level and XP are used instead.
                if (level < maxResortLevel) {
                    setCurrenXp(xpMax);
                    setTotalXpLevel(maxResortLevel);
                } else {
                    setCurrenXp(startXp);
                    setTotalXpLevel(level);
                }

            }

        }
        // Avatar shop data is restored last.
        CountryAvtarShop.getInstance().loadRms();

    }

    /**
     * A new user's restaurants, in the emptied restaurantVector: restaurant 0 starts owned and
     * restaurants 1–3 are created with the for-sale flag set; restaurant 0 is the current one.
     */
    private static void addNewUserRestaurants() {
        restaurantVector.addElement(new ShopSerialize(0, false));
        for (int i = 0; i < 3; i++) {
            restaurantVector.addElement(new ShopSerialize(i + 1, true));
        }
        Map.setCurrentUnlockedShopIndex(0);

        // Recommendations are reset, then each resort is reset. setRestaurantID(0) then caches
        // resort 0 as currentShop.
        RecommandtionUtility.getInstance().reset();
        for (int i = 0; i < restaurantVector.size(); i++) {
            ((ShopSerialize) restaurantVector.elementAt(i)).resetShop();

        }
        setRestaurantID(0);
    }

    /**
     * Moves the offset by a quarter of the screen width per call while it is not below minus half
     * the screen height. On an 800 by 480 screen it goes 0, -200, -400 and then stops, since -400
     * is below -240.
     */
    private void moveLogo() {

        if (moveUpCounter >= -(Constants.SCREEN_HEIGHT >> 1)) {
            moveUpCounter -= Constants.SCREEN_WIDTH >> 2;
        }

    }

	public static void setFromDemoScreen(boolean isFromDemoScreen) {
		ResortTycoonCanvas.isFromDemoScreen = isFromDemoScreen;
	}

	/**
	 * Clears the screen, then draws whatever belongs to canvasState. Overlay states first draw the
	 * screen underneath through paintPrevoiusState or a fixed screen, then a dark layer, then
	 * their own menu. Loading states 4, 6, 11, 13 and 21 draw the progress effect from the counter
	 * their loader advances.
	 */
	private void paintGame(Canvas canvas, Paint paint) {
		// the logo screen (state 0) is painted on white, every other state on black
		if (canvasState != 0) {
			paint.setColor(Color.BLACK);
			GraphicsUtil.fillRect(0, 0, getWidth(), getHeight(), canvas, paint);
		} else {
			paint.setColor(Color.WHITE);
			GraphicsUtil.fillRect(0, 0, getWidth(), getHeight(), canvas, paint);
		}
		switch (canvasState) {
		case 0:
			try {
				// The logo is scaled to 100/800 of the screen height in percent, so a
				// 480-pixel-high screen gives 60% of the source size. lres always uses 30%. If the
				// value comes out as 0, Logo stays null and nothing is drawn.
				if (Logo == null) {
					Bitmap bitmap = Resources.createImage("appon_logo.png");
					int val = (100 * getHeight()) / 800;
					if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
						val = 30;
					}

					if (val != 0) {
						Logo = GraphicsUtil.getResizedBitmap(bitmap, (bitmap.getHeight() * val) / 100,
								(bitmap.getWidth() * val) / 100);
					}
				}
				if (Logo != null) {

					GraphicsUtil.drawBitmap(canvas, Logo, (getWidth() - Logo.getWidth()) >> 1,
							(getHeight() - Logo.getHeight()) >> 1, 0, paint);
				}
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			break;
		case 1:
			LocalizedText.getInstance().paint(canvas, paint);
			break;
		case 2:
			// Splash: the map, a light layer, the logo, and the two characters at the bottom edge.
			// moveUpCounter shifts the characters in opposite directions.
			paintMap(canvas, paint);
			paintShededGradient(canvas, paint);

			GraphicsUtil.drawBitmap(canvas, Constants.GAME_LOGO_IMG.getImage(), (Constants.SCREEN_WIDTH >> 1),
					Constants.SPLASH_LOGO_Y_POSITION + ((Constants.SCREEN_HEIGHT - Constants.MAP_IMAGE.getHeight()) >> 1),
					20, paint);

			GraphicsUtil.drawBitmap(canvas, Constants.JOHN_SPLASH_IMG.getImage(),
					(Constants.MENU_CHARACTOR_PADDING + moveUpCounter), Constants.SCREEN_HEIGHT,
					9, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.JANE_SPLASH_IMG.getImage(),
					(Constants.SCREEN_WIDTH - Constants.MENU_CHARACTOR_PADDING - moveUpCounter), Constants.SCREEN_HEIGHT,
					10, paint);
			break;
		case 3:
			paintMap(canvas, paint);
			paintGraident(canvas, paint, 180);
			DailyRewardScreen.getInstance().paint(canvas, paint);
			break;
		case 4:
			// State 4 progress comes from menuLoadCounter, which loadNextlevelInfo advances.
			paintLoadingWindow(canvas, menuLoadCounter, paint);
			break;
		case 5:
			paintMap(canvas, paint);
			paintShededGradient(canvas, paint);

			// In the main menu, moveUpCounter also lifts the logo.
			GraphicsUtil.drawBitmap(canvas, Constants.GAME_LOGO_IMG.getImage(), (Constants.SCREEN_WIDTH >> 1),
					moveUpCounter + Constants.SPLASH_LOGO_Y_POSITION
							+ ((Constants.SCREEN_HEIGHT - Constants.MAP_IMAGE.getHeight()) >> 1),
					20, paint);

			GraphicsUtil.drawBitmap(canvas, Constants.JOHN_SPLASH_IMG.getImage(),
					(Constants.MENU_CHARACTOR_PADDING + moveUpCounter), Constants.SCREEN_HEIGHT,
					9, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.JANE_SPLASH_IMG.getImage(),
					(Constants.SCREEN_WIDTH - Constants.MENU_CHARACTOR_PADDING - moveUpCounter), Constants.SCREEN_HEIGHT,
					10, paint);
			MainMenu.getInstance().paint(canvas, paint);
			break;
		case 6:
			paintLoadingWindow(canvas, menuLoadCounter, paint);
			break;
		case 7:
			Map.getInstance().paint(canvas, paint);
			break;
		case 8:
			DemoScreen.getInstance().paint(canvas, paint);
			break;
		case 9:
			paintMap(canvas, paint);
			paintGraident(canvas, paint, 180);
			HeroSelectionMenu.getInstance().paint(canvas, paint);
			break;
		case 10:
			// Preview: the hotel, the HUD, then the preview menu on top.
			paintElements(canvas, paint);
			Hud.getInstance().paint(canvas, paint);
			HotelPreview.getInstance().paint(canvas, paint);
			paint.setColor(Color.RED);
			break;
		case 11:
			paintLoadingWindow(canvas, menuLoadCounter, paint);
			break;
		case 12:
			paintElements(canvas, paint);
			NewUpgradeParentMenu.getInstance().paint(canvas, paint);
			Hud.getInstance().paint(canvas, paint);
			break;
		case 13:
			// Coming from the win screen, the engine's own loading counter drives the bar;
			// otherwise unMenuLoadCounter does.
			if(ResortTycoonEngine.isFromWinScreen){
				paintLoadingWindow(canvas, ResortTycoonEngine.getLoadingCounter(), paint);
			}else{
				paintLoadingWindow(canvas, unMenuLoadCounter, paint);
			}
			break;
		case 14:
			ResortTycoonEngine.getInstance().paint(canvas, paint);
			break;
		case 15:
			paintPrevoiusState(canvas, paint);
			paintGraident(canvas, paint, 180);
			XpLevelUpgradePopup.getInstance().paint(canvas, paint);
			Hud.getInstance().paint(canvas, paint);
			break;
		case 16:

			paintPrevoiusState(canvas, paint);
			// The shop overlay uses opacity 200 over the demo screen and 220 over any other
			// screen.
			if(previousState == 8){
				paintGraident(canvas, paint, 200);
			}else{
				paintGraident(canvas, paint, 220);
			}
			CurrencyShop.getInstance().paint(canvas, paint);
			Hud.getInstance().paint(canvas, paint);
			Hud.getInstance().paintReward(canvas, paint);
			break;
		case 17:
			paintElements(canvas, paint);
			StockPriceAdjustParentMenu.getInstance().paint(canvas, paint);
			Hud.getInstance().paint(canvas, paint);
			break;
		case 18:
			paintPrevoiusState(canvas, paint);
			Hud.getInstance().paint(canvas, paint);
			if(previousState == 8){
				paintGraident(canvas, paint, 200);
			}else{
				paintGraident(canvas, paint, 180);
			}
			NotEnoughCoinClass.getInstance().paint(canvas, paint);
			break;
		case 19:
			ResortTycoonEngine.getInstance().paint(canvas, paint);
			paintGraident(canvas, paint, 180);
			GameProgressReview.getInstance().paint(canvas, paint);
			break;
		case 20:
			// The services menu draws over the main menu when opened from state 5, over the
			// gameplay screen when opened from 14, and over the black fill otherwise.
			if(previousState==5){
			paintMap(canvas, paint);

			GraphicsUtil.drawBitmap(canvas, Constants.GAME_LOGO_IMG.getImage(), (Constants.SCREEN_WIDTH >> 1),
					moveUpCounter + Constants.SPLASH_LOGO_Y_POSITION
							+ ((Constants.SCREEN_HEIGHT - Constants.MAP_IMAGE.getHeight()) >> 1),
					20, paint);

			GraphicsUtil.drawBitmap(canvas, Constants.JOHN_SPLASH_IMG.getImage(),
					(Constants.MENU_CHARACTOR_PADDING + moveUpCounter), Constants.SCREEN_HEIGHT,
					9, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.JANE_SPLASH_IMG.getImage(),
					(Constants.SCREEN_WIDTH - Constants.MENU_CHARACTOR_PADDING - moveUpCounter), Constants.SCREEN_HEIGHT,
					10, paint);
			MainMenu.getInstance().paint(canvas, paint);
			}else if(previousState==14){
				paintPrevoiusState(canvas, paint);	
			}
			paintGraident(canvas, paint, 200);
			GooglePlayServicesMenu.getInstance().paint(canvas, paint);
			break;
		case 21:
			// State 21 uses the demo loader's counter.
			paintLoadingWindow(canvas, demoscreenOrPreviewScreenLoadCounter, paint);
			break;
		}
	}

	/**
	 * Draws the screen an overlay will return to. That is the shop when the not-enough-coins popup
	 * was opened from it; otherwise the screen stored in specificPreviousState. Values with no
	 * case draw nothing.
	 */
	private void paintPrevoiusState(Canvas canvas, Paint paint){
		if(fromShopScreen ){
			CurrencyShop.getInstance().paint(canvas, paint);
		}else{
		switch (getSpecificPreviousState()) {
		case 12:
			paintElements(canvas, paint);
			NewUpgradeParentMenu.getInstance().paint(canvas, paint);
			break;
		case 8:
			DemoScreen.getInstance().paint(canvas, paint);
			break;
		case 7:
			Map.getInstance().paint(canvas, paint);
			break;
		case 10:
			paintElements(canvas, paint);
			HotelPreview.getInstance().paint(canvas, paint);
			break;
		case 14:
			ResortTycoonEngine.getInstance().paint(canvas, paint);
			break;
		case 17:
			paintElements(canvas, paint);
			StockPriceAdjustParentMenu.getInstance().paint(canvas, paint);
			break;

		}
		}
	}

	/**
	 * Renders the wave clone at the screen centre with its animation group.
	 */
	private void paintWave(Canvas canvas, Paint paint) {
		wave.render(canvas, Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1, group, paint, true, 0, 0);
	}

	/**
	 * Writes the resort list, the unlocked shop index and the recommendation data as one record,
	 * then stores flags, income and XP values in GlobalStorage. Nothing at all is written while
	 * the list is empty. A serialization error is printed, and the GlobalStorage values are still
	 * saved.
	 */
	public static void saveRms() {
		if(!restaurantVector.isEmpty()){
			try {
				ByteArrayOutputStream bOut = new ByteArrayOutputStream();
				Serilize.serialize(restaurantVector, bOut);
				// The 4-byte index is read back by loadRms from the same position.
				com.garlevel.miniframework.Util.writeInt(bOut, Map.getCurrentUnlockedShopIndex(), 4);
				
				RecommandtionUtility.getInstance().saveRms(bOut);
				
				byte data[] = bOut.toByteArray();
				Util.updateRecord(restaurants_Data, data);
				System.out.println("rms loaded saved................" + restaurantVector.size());
				bOut.close();
	
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Resort flags are written only when true, so this method never stores a false for
			// them.
			if (is_3rd_resortLoad) {
				GlobalStorage.getInstance().addValue(_3rdResort, is_3rd_resortLoad);
			}
			if (is_4th_resortLoad) {
				GlobalStorage.getInstance().addValue(_4thResort, is_4th_resortLoad);
			}
			GlobalStorage.getInstance().addValue(minusProfitString, checkForMinusProfit);
			ResortTycoonActivity.getInstance_2().saveIncome();
			GlobalStorage.getInstance().addValue(xpLevelString, totalXpLevel);
			GlobalStorage.getInstance().addValue(xpString, currenXp);
			GlobalStorage.getInstance().addValue(xpSlabString, Constants.XP_LEVEL_SLAB);
		
	}
	}

	/**
	 * Keeps the in-memory flag and the stored value equal.
	 */
	public static void setCanShowStartAdd(boolean canShowStartAdd) {
		ResortTycoonCanvas.canShowStartAdd = canShowStartAdd;
		GlobalStorage.getInstance().addValue(startAddFlag, ResortTycoonCanvas.canShowStartAdd);
	}

	public static void setCurrenXp(int currenXp) {
		ResortTycoonCanvas.currenXp = currenXp;
	}

	// Sets up the tutorial arrow and/or text for the given help step.
	public static void setHelpText(int x, int y, int helptextId) {
		// reinit runs first, so each step starts from a cleared guide. Most cases then set an
		// arrow, a text or both and turn help on. x and y matter only in the cases that pass them
		// on.
		HotelIntroductionMenu.getInstance().reinit();
		switch (helptextId) {
		case 0: {
			// Arrow one padding right of and below the caller's point, tied to the map.
			HotelIntroductionMenu
					.getInstance()
					.initArrow(x+Constants.PADDING,
							y+Constants.PADDING,
							Map.getInstance(),
							false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 1: {
			// Two localized lines joined with a newline.
			HotelIntroductionMenu
					.getInstance()
					.initText(
							LocalizedText.getGameLaguageText(17)+" \n"+LocalizedText.getGameLaguageText(18),
							helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 2: {
			// Arrow and text at the caller's point, tied to the trolley.
			HotelIntroductionMenu
					.getInstance()
					.initArrowAndText(
							LocalizedText.getGameLaguageText(19),
							x,
							y,
							Trolley.getInstance(),
							false, helptextId, null,false,true);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 3: {
			// Arrow and text at the reception's horizontal centre and its y coordinate.
			HotelIntroductionMenu
					.getInstance()
					.initArrowAndText(
							LocalizedText.getGameLaguageText(20),
							HotelReception.getInstance().getReceptionX()
									+ (HotelReception.getInstance()
											.getReceptionWidth() >> 1),
							HotelReception.getInstance().getReceptionY(),
							HotelReception.getInstance(), false, helptextId, null,false,true);

			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 4: {
			// Arrow near the centre of cottage 1: two paddings left and eight paddings up.
			HotelIntroductionMenu.getInstance().initArrow(
					(CottageManager.getInstance().getCottage(1).getCenterX() - (Constants.PADDING<<1)),
					(CottageManager.getInstance().getCottage(1).getCenterY() - (Constants.PADDING<<3)),
					CottageManager.getInstance().getCottage(1), false,
					helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 5: {
			// Points at the trolley object of the first luggage item in the lobby, raised by half
			// a luggage icon height. It expects at least one luggage item.
			HotelIntroductionMenu
					.getInstance()
					.initArrowAndText(
							LocalizedText.getGameLaguageText(21),
							((CustomerLuggage) (ResortTycoonEngine.lobby
									.getLuggageVector().elementAt(0)))
									.getTrollyObject().getX(),
							((CustomerLuggage) (ResortTycoonEngine.lobby
									.getLuggageVector().elementAt(0)))
									.getTrollyObject().getY()
									- (Constants.LUGGAGE_ICON.getHeight() >> 1),
							(CustomerLuggage) (ResortTycoonEngine.lobby
									.getLuggageVector().elementAt(0)),
									false, helptextId, null,false,true);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 6: {
			HotelIntroductionMenu
					.getInstance()
					.initArrowAndText(
							LocalizedText.getGameLaguageText(153),
							TrolleyFrontView.getTroleyinitX(),
							TrolleyFrontView.getTroleyinitY(),
							TrolleyFrontView.getInstance(), false,
							helptextId, null,false,true);
			HotelIntroductionMenu.setShowHelp(true);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 7: {
			// Finds the first luggage item on the trolley and points at the cottage its additional
			// info names. The inner break leaves only the loop, and nothing is shown if no luggage
			// is aboard.
			for (int i = 0; i < Trolley.getInstance().getTrollyObject().size(); i++) {
				TrollyItems item = (TrollyItems) (Trolley.getInstance()
						.getTrollyObject().elementAt(i));
				if (item.getItemType() == TrollyItems.LUGGAGE_ITEM) {
					HotelIntroductionMenu.getInstance().initArrow(
							(CottageManager
									.getInstance()
									.getCottage(item.getAddittionalInfo())
									.getCenterX() - Constants.PADDING),
							(CottageManager
									.getInstance()
									.getCottage(item.getAddittionalInfo())
									
									.getCenterY() - (Constants.PADDING << 2)),
							CottageManager.getInstance().getCottage(
									item.getAddittionalInfo()), false,
							helptextId, null);
					HotelIntroductionMenu.setShowHelp(true);

					break;
				}
			}

			break;
		}
		case 8: {
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(22), helptextId,
					null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 9: {
			HotelIntroductionMenu
					.getInstance()
					.initArrowAndText(
							LocalizedText.getGameLaguageText(23),
							HotelReception.getInstance().getReceptionX()
									+ (HotelReception.getInstance()
											.getReceptionWidth() >> 1),
							HotelReception.getInstance().getReceptionY(),
							HotelReception.getInstance(), false, helptextId, null,false,true);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 10: {
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(24), helptextId,
					null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 11: {
			// Arrow at the newspaper stand's horizontal middle, four paddings below its y.
			HotelIntroductionMenu
					.getInstance()
					.initArrow(
							(NewsPaperStand.getInstance().getX() + (NewsPaperStand
									.getInstance().getWidth() >> 1)),
							(NewsPaperStand.getInstance().getY() + (Constants.PADDING << 2)),
							NewsPaperStand.getInstance(), false,
							helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 12: {
			HotelIntroductionMenu
					.getInstance()
					.initArrowAndText(
							LocalizedText.getGameLaguageText(156),
							TrolleyFrontView.getTroleyinitX(),
							TrolleyFrontView.getTroleyinitY(),
							TrolleyFrontView.getInstance(), false,
							helptextId, null,false,true);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 13: {
			// Looks at customers with task type 6. If the customer's previous state is 6, the
			// arrow goes to its cottage. Otherwise it goes to the customer itself, tied to Couch1
			// when the customer is at node 23 and to Couch2 elsewhere. Each break ends the loop at
			// the first match.
			for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
				Customer customer = (Customer) (CustomerGenerateion
						.getCustomerVector().elementAt(i));
				if (customer.getTask() != null
						&& customer.getTask().getTaskType() == 6) {
					if (customer.getPreviousState() == 6) {

						HotelIntroductionMenu
								.getInstance()
								.initArrow(
										(customer.getOccupyCottage().getCenterX() - Constants.PADDING),
										(customer.getOccupyCottage()
												.getCenterY() - (Constants.PADDING << 2)),
										customer.getOccupyCottage(), false, helptextId,
										null);
						HotelIntroductionMenu.setShowHelp(true);
						break;
					} else {
						if (customer.getCurrentNode().getNodeId() == 23) {
							HotelIntroductionMenu
									.getInstance()
									.initArrow(
											(customer.getCustomerX() + (customer
													.getWidth() >> 1)),
											customer.getCustomerY(),
											Couch1.getInstance(), false, helptextId,
											null);
							HotelIntroductionMenu.setShowHelp(true);
							break;

						} else {
							HotelIntroductionMenu
									.getInstance()
									.initArrow(
											(customer.getCustomerX() + (customer.getWidth() >> 1)),
											customer.getCustomerY(),
											Couch2.getInstance(), false, helptextId,
											null);
							HotelIntroductionMenu.setShowHelp(true);
							break;
						}
					}
				}
			}
			break;
		}
		case 14: {
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(25), helptextId,
					null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 15: {
			// First customer with task type 9: arrow at the middle of its cottage's first
			// clickable area, three quarters of the way down. With a height of 40, y is the area's
			// top plus 30.
			con2: {
				for (int i = 0; i < CustomerGenerateion.getCustomerVector()
						.size(); i++) {
					Customer customer = (Customer) (CustomerGenerateion
							.getCustomerVector().elementAt(i));
					if (customer.getTask() != null
							&& customer.getTask().getTaskType() == 9) {
						HotelIntroductionMenu
								.getInstance()
								.initArrowAndText(
										LocalizedText.getGameLaguageText(26),
										customer.getOccupyCottage()
												.getCottageClickedX_1()
												+ (customer.getOccupyCottage()
														.getCottageClickableWidth_1() >> 1),
										customer.getOccupyCottage()
												.getCottageClickedY_1()
												+ (customer.getOccupyCottage()
														.getCottageClickableHeight_1() - (customer
														.getOccupyCottage()
														.getCottageClickableHeight_1() >> 2)),
										customer.getOccupyCottage(), false, helptextId,
										null,false,true);
						HotelIntroductionMenu.setShowHelp(true);
						break con2;
					}
				}
			}

			break;

		}
		case 16: {

			// The first cottage with any task gets the arrow and text at its centre.
			con3: {
				for (int i = 0; i < CottageManager.getInstance().getCottages()
						.size(); i++) {
					Cottage cottage = (Cottage) (CottageManager.getInstance()
							.getCottages().elementAt(i));
					if (cottage.getTask() != null) {

						HotelIntroductionMenu
								.getInstance()
								.initArrowAndText(
										LocalizedText.getGameLaguageText(27),
										cottage.getCenterX(),
										cottage.getCenterY(),
										cottage, false, helptextId, null,false,true);
						HotelIntroductionMenu.setShowHelp(true);
						break con3;
					}
				}
			}

			break;
		}
		case 17: {
			// Arrow and text at the dustbin's centre.
			HotelIntroductionMenu
					.getInstance()
					.initArrowAndText(
							LocalizedText.getGameLaguageText(28),
							(((DustBin.getInstance().getX()) + (DustBin.getInstance().getWidth() >> 1))),
							(((DustBin.getInstance().getY()) + (DustBin.getInstance().getHeight() >> 1))),
							DustBin.getInstance(), false, helptextId, null,false,true);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}
		case 18:
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(29), helptextId,
					null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 19:
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(30),
					helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 20:
			// Arrow at the caller's point, tied to the preview menu.
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					HotelPreview.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 21:
			HotelIntroductionMenu
					.getInstance()
					.initArrow(x, y, ShopMenu.getInstance(), true, helptextId,
							null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 22:
		case 42:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					UpgradeInfoPopup.getInstance(), true, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 23:
			HotelIntroductionMenu
					.getInstance()
					.initArrow(x, y, NewUpgradeParentMenu.getInstance(), false,
							helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);

			break;
		case 24:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					HotelPreview.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 25:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					StockFiller.getInstance(), true, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 26: {
			// Arrow below the middle of the happiness bar in the HUD, with no target object,
			// followed by text. Every character '2' in text 32 is replaced by the level's maximum
			// customer count, for example 8.
			HotelIntroductionMenu.getInstance().initArrow(
					Hud.getInstance().getCustX()
							+ (Constants.HAPPY_BAR1.getWidth() >> 1),
					Hud.getInstance().getCustY()
							+ (Constants.HAPPY_BAR1.getHeight() - Constants.PADDING),
					null, true, helptextId, null);
			String str = Integer
					.toString(CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel());
			str = LocalizedText.getGameLaguageText(32).replace("2", str);
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(31)+"\n"+str
					, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);

			break;
		}
		case 27:
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(33), helptextId,
					null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 28:
			// Arrow at the sandwich stand's left x, a quarter of its height plus two paddings
			// below its y.
			HotelIntroductionMenu
					.getInstance()
					.initArrow(
							Kitchen.getInstance().getSandwichStand().getX(),
							Kitchen.getInstance().getSandwichStand().getY()
									+ (Kitchen.getInstance().getSandwichStand()
											.getHeight() >> 2) + (Constants.PADDING << 1),
							Kitchen.getInstance().getSandwichStand(), false,
							helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 29: {
			// First customer with task type 0: arrow at its cottage's centre.
			con4: {

				for (int i = 0; i < CustomerGenerateion.getCustomerVector()
						.size(); i++) {
					Customer customer = (Customer) (CustomerGenerateion
							.getCustomerVector().elementAt(i));
					if (customer.getTask() != null
							&& customer.getTask().getTaskType() == 0) {
						HotelIntroductionMenu
								.getInstance()
								.initArrow(
										customer.getOccupyCottage().getCenterX(),
										customer.getOccupyCottage().getCenterY(),
										customer.getOccupyCottage(), false, helptextId,
										null);
						HotelIntroductionMenu.setShowHelp(true);

						break con4;
					}
				}

			}
			break;
		}
		case 30:
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(34), helptextId,
					null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 31:
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(35), helptextId,
					null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 32:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					HotelPreview.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 33:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					DecorationShopMenu.getInstance(), true, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
				case 34:
			
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					UpgradeInfoPopup.getInstance(), true, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 35:
			HotelIntroductionMenu
					.getInstance()
					.initArrow(x, y, NewUpgradeParentMenu.getInstance(), false,
							helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 36:
			HotelIntroductionMenu
					.getInstance()
					.initText(
							LocalizedText.getGameLaguageText(36)+"\n"+LocalizedText.getGameLaguageText(37),
							helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 37:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					HotelPreview.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 38:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					DecorationShopMenu.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 39:
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(158),
					helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 40:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					HotelPreview.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 41:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					ShopMenu.getInstance(), true, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 43:
			HotelIntroductionMenu
					.getInstance()
					.initArrow(x, y, NewUpgradeParentMenu.getInstance(), false,
							helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);

			break;
		case 44:
			// Arrow a quarter of the way into the cold drink stand's width and an eighth into its
			// height.
			HotelIntroductionMenu
					.getInstance()
					.initArrow(
							(ColdDrinkORSoftieStand.getInstance().getX()
									+ (ColdDrinkORSoftieStand.getInstance()
											.getWidth() >> 2) ),
							(ColdDrinkORSoftieStand.getInstance().getY()
									+ (ColdDrinkORSoftieStand.getInstance()
											.getHeight() >> 3) ),
							ColdDrinkORSoftieStand.getInstance(), false,
							helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 45: {
			// Same search as step 13 but for task type 2, with the arrow at the cottage centre.
			// The labelled break ends the whole block at the first match.
			con5: {
				for (int i = 0; i < CustomerGenerateion.getCustomerVector()
						.size(); i++) {
					Customer customer = (Customer) (CustomerGenerateion
							.getCustomerVector().elementAt(i));
					if (customer.getTask() != null
							&& customer.getTask().getTaskType() == 2) {
						if (customer.getPreviousState() == 6) {

							HotelIntroductionMenu
									.getInstance()
									.initArrow(
											(customer.getOccupyCottage().getCenterX()),
											(customer.getOccupyCottage()
													.getCenterY()
							 ),
											customer.getOccupyCottage(), false, helptextId,
											null);
							HotelIntroductionMenu.setShowHelp(true);
							break con5;
						} else {
							if (customer.getCurrentNode().getNodeId() == 23) {
								HotelIntroductionMenu
										.getInstance()
										.initArrow(
												(customer.getCustomerX() + (customer
														.getWidth() >> 1)),
												customer.getCustomerY(),
												Couch1.getInstance(), false, helptextId,
												null);
								HotelIntroductionMenu.setShowHelp(true);

								break con5;
							} else {

								HotelIntroductionMenu
										.getInstance()
										.initArrow(
												(customer.getCustomerX()
														+ (customer.getWidth() >> 1)),
												customer.getCustomerY(),
												Couch2.getInstance(), false, helptextId,
												null);
								HotelIntroductionMenu.setShowHelp(true);

								break con5;
							}
						}
					}

				}
			}
			break;

		}
		case 46:
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(157),
					helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 47:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					HotelPreview.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 48:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					UpgradeInfoPopup.getInstance(), true, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 49:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					HotelPreview.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 50:
			// When only the Rio resort is shown, a fixed English sentence replaces localized text
			// 40.
			if(Map.getInstance().isShowingOnlyRio()){
				HotelIntroductionMenu.getInstance().initText(
						"A brand new resort in RIO is now available! Check it out!",
						helptextId, null);
			}else{
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(40),
					helptextId, null);
			}
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 51:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					Map.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 52:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					Map.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 53:
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(154),
					helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 54:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					HotelPreview.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			
			break;
		case 55:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					HotelPreview.getInstance(), true, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 56:
			HotelIntroductionMenu.getInstance().initText(
					LocalizedText.getGameLaguageText(155),
					helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 57:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					HotelPreview.getInstance(), true, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 59: {
			// First customer with task type 6 whose current state is 7 gets the arrow on its
			// cottage.
			for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
				Customer customer = (Customer) (CustomerGenerateion
						.getCustomerVector().elementAt(i));
				if (customer.getTask() != null
						&& customer.getTask().getTaskType() == 6
						&& customer.getCurrentState() == 7) {
					HotelIntroductionMenu
							.getInstance()
							.initArrow(
									(customer.getOccupyCottage().getCenterX()),
									(customer.getOccupyCottage().getCenterY()),
									customer.getOccupyCottage(), false, helptextId,
									null);
					HotelIntroductionMenu.setShowHelp(true);

					break;
				}
			}
			break;
		}
		case 60:
			HotelIntroductionMenu.getInstance().initArrow(
					(WashingMachine.getInstance().getX() + (WashingMachine
							.getInstance().getWidth() >> 1)),
					(WashingMachine.getInstance().getY() + (Constants.PADDING << 2)),
					WashingMachine.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;

		case 61:
			// Arrow positioned at the completed-task rack but tied to the washing machine object.
			HotelIntroductionMenu.getInstance().initArrow(
					(WashingMachineCompletedTask.getInstance().getX() + (WashingMachineCompletedTask
							.getInstance().getWidth() >> 1)),
					(WashingMachineCompletedTask.getInstance().getY() + (Constants.PADDING << 2)),
					WashingMachine.getInstance(), false, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;

		case 62: {
			// First customer with task type 6 whose current state is 9 gets the arrow on its
			// cottage.
			for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
				Customer customer = (Customer) (CustomerGenerateion
						.getCustomerVector().elementAt(i));
				if (customer.getTask() != null
						&& customer.getTask().getTaskType() == 6
						&& customer.getCurrentState() == 9) {
					HotelIntroductionMenu
							.getInstance()
							.initArrow(
									(customer.getOccupyCottage().getCenterX()),
									(customer.getOccupyCottage().getCenterY()),
									customer.getOccupyCottage(), false, helptextId,
									null);
					HotelIntroductionMenu.setShowHelp(true);

					break;
				}
			}
			break;
		}
		case 63:
			// The '}' between the two texts sits on its own line. '}' and '{' are among the
			// characters loadAtLogo maps to icons in the HUD number font.
			HotelIntroductionMenu.getInstance().initText(LocalizedText.getGameLaguageText(232)+"\n\n\n}\n\n\n"+LocalizedText.getGameLaguageText(233),helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
			
		case 64:
			HotelIntroductionMenu.getInstance().initArrow(x, y,
					Hud.getInstance(), true, helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		case 65:
			HotelIntroductionMenu.getInstance().initText(LocalizedText.getGameLaguageText(232)+"\n\n\n{\n\n\n"+LocalizedText.getGameLaguageText(234),helptextId, null);
			HotelIntroductionMenu.setShowHelp(true);
			break;
		}

	}

	public static void setIs_3rd_resortLoad(boolean is_3rd_resortLoad) {
		ResortTycoonCanvas.is_3rd_resortLoad = is_3rd_resortLoad;
	}

	public static void setIs_4th_resortLoad(boolean is_4th_resortLoad) {
		ResortTycoonCanvas.is_4th_resortLoad = is_4th_resortLoad;
	}

	public static void setOldUser(boolean isOldUser) {
		ResortTycoonCanvas.isOldUser = isOldUser;
	}

	public static void setOldUserCompleteLevel_7(
			boolean isOldUserCompleteLevel_7) {
		ResortTycoonCanvas.isOldUserCompleteLevel_7 = isOldUserCompleteLevel_7;
		// Persists the value as well as setting it.
		GlobalStorage.getInstance().addValue(isOldUserCompleteLevel_7_String, isOldUserCompleteLevel_7);

	}

	public static void setPaintForGlow(Paint paintForGlow) {
		ResortTycoonCanvas.paintForGlow = paintForGlow;
	}

	public static void setPreviousState(int previousState) {
		ResortTycoonCanvas.previousState = previousState;
	}

	/**
	 * Rebuilds the three scaled button bitmaps at 82% of the source size for languages 1, 3, 4 and
	 * 6, and at 70% for the others. The blue button is sized from the green button's dimensions.
	 * Nothing is built when the green image is not loaded.
	 */
	private void setQuestImageOnLangSel() {
		// Old bitmaps are dropped first, so the null part of the check below always holds.
		greenButton=null;
		blueButton=null;
		selectionImg=null;
		System.gc();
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

	/**
	 * Keeps restaurantID and currentShop in step. id must be an index that exists in
	 * restaurantVector.
	 */
	public static void setRestaurantID(int id) {
		restaurantID = id;
		currentShop = (ShopSerialize) restaurantVector.elementAt(restaurantID);
	}

	public static void setRewardDay(int day) {
		rewardDay = day; 
	}

	public static void setSelectedFunAvtar(int id) {
		// Also refreshes the trolley frame for the new avatar.
		selectedFunAvtar = id;
		Trolley.getInstance().setTrooleyFrame();
	}

	public static void setSpecificPreviousState(int state) {
		specificPreviousState = state;
		
	}

	/**
	 * Stores the count and grants each serve milestone (50, 150, 500, 1000, 5000, 10000) not yet
	 * earned. Several can be granted in one call; for example, 600 grants the first three.
	 * hideNotify persists the count.
	 */
	public static void setTotalCustomerServed(int count) {
		ResortTycoonCanvas.totalCustomerServed = count; 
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

	/**
	 * Stores the level and picks the XP needed per level: 500 up to 25, then 550, 600, 650, 700,
	 * 800 and 900 for each further band of ten, and 1000 above 85. For example, level 40 gets 600.
	 * The slab is stored immediately.
	 */
	public static void setTotalXpLevel(int xpLevel) {
		ResortTycoonCanvas.totalXpLevel = xpLevel; 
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
		GlobalStorage.getInstance().addValue(xpSlabString, Constants.XP_LEVEL_SLAB);
	}

	/**
	 * Saturation 0 removes colour, then adjustBrightness subtracts 50 from each channel, so a
	 * pixel of grey 180 becomes 130.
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

		// Called from state 13 when not coming from the win screen, and from step 20 of both hotel
		// loaders on day one of resort 0. ResortTycoonEngine.load() is called on every call while
		// isIngameResourcesLoaded is false.
		if(!ResortTycoonCanvas.isIngameResourcesLoaded)
		 ResortTycoonEngine.getInstance().load();

			switch (unMenuLoadCounter) {
			case 0:
				// Only the references are dropped; the splash image descriptors are cleared right
				// after.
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
				// Resorts 2 and 3 keep the shop pool image.
				if (getRestaurantID() !=2 && getRestaurantID() !=3) {
				Constants.SWIMMING_TANK_FOR_SHOP.clear();
				}
				unMenuLoadCounter++;
				break;
				
			case 2: 
				
				// The preview and upgrade menus stay loaded only on day one of resort 0; in every
				// other case they are unloaded.
				if (getRestaurantID() !=0 || getcurrentRestorant().getCuranetDay() != 1)
				{
					HotelPreview.getInstance().unload();
					NewUpgradeParentMenu.getInstance().unload();
				}
				Log.v("HOtel", "loadGameResources 1");

				
				unMenuLoadCounter++;
				break;

			// Steps 3 to 19 only advance the counter, and values of 20 or more do nothing.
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

	/**
	 * Per-frame logic, run after painting and under the lock. The activity is updated first, and
	 * while the game is hidden nothing else runs. Otherwise the server time service is driven,
	 * then the current state's loader or update runs.
	 */
	private void updateGame() {
		GameActivity.getInstance().update();
		if (isHideNotifyCallled) {
			return;
		}else{
			
			// The web time call is retried every frame until it succeeds. After that, the reward
			// engine is started while the global timer is not ready, and initRewardTimer runs each
			// frame once it is.
			if(!ServerTimeService.getInstance().isWebServiceExecuteSuccessfully()){
				ServerTimeService.getInstance().execute(true);
			}else{
				if(GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() != GlobalTimer.STATUS_READY){
					ServerTimeService.getInstance().timerRewardEngine.startTimerRewardEngine(GameActivity.getInstance());
				}else{
					ServerTimeService.getInstance().timerRewardEngine.initRewardTimer(GameActivity.getInstance(), 0);
				}
			}
		}
		switch (canvasState) {
		
		case 0:
			// Loads one logo step per frame until the canvas has entered state 1.
			if(!isPortComplete){
				loadAtLogo();
				}
			
			break;
			
		case 2:
			// After splashShowTime frames, a pending daily reward opens. Otherwise the main menu
			// (state 5) opens, the start ad may be requested once, and sign-in is tried when Play
			// Services are available.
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
					// The ad is requested only once, only when full-screen ads are allowed, and
					// never together with the sign-in popup.
					if(!isstartAddAlreadyShown && ResortTycoonActivity.isCanShowFullScrrenAdd() && !isShowSignInPopup)
					{
						isstartAddAlreadyShown = true;
						GameActivity.apponAds.loadAd(0);
					}
					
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
			// Preview: every stand, the cottages, the HUD and the preview menu update each frame.
			// State 12 runs the same list with the upgrade menu instead.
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
			// After a win, the engine loads itself. Otherwise menu resources are released one step
			// per frame.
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
			loadDemoScreenOrPreviewScreen();

		default:
			break;
		}
	
	}

	/**
	 * Releases what the current resort loaded so that another resort can be loaded. Gameplay
	 * assets are released first if the game is in play. Then, if per-resort descriptors exist,
	 * their images and most descriptors are released and marked unloaded. The resort-dependent
	 * switches key on newRestId.
	 */
	public void changeRestorant(int newRestId) {
		
		// The preview quest marker is cleared on every resort change.
		HotelPreview.getInstance().setQuestPresent(false);
		// gameplay state (14) while the engine is running (4)
		if(canvasState == 14 && ResortTycoonEngine.getEngineState() == 4){
			sheffTantra.unload();
			kitchenTantra.unload();
			Constants.TOTAL_CUST_ICON.clear();
			Constants.TIMER.clear();
			Constants.TIMER_35.clear();
			Constants.SQUARE_GREEN_BUTTON_BIG.clear();
			Constants.SQUARE_GREEN_SEL_BUTTON_BIG.clear();
			Constants.HAPPY_BAR1_WITH_RED_TINT.clear();
			Constants.HAPPY_BAR2_WITH_RED_TINT.clear();
			Constants.TIMER_WITH_RED_TINT.clear();
			if(ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
				Constants.LIFT_DOOR_IMAGE.clear();
			}
			couch_1_Tantra.unload();
			// Sheets for the resort given by newRestId are unloaded, and the stand objects by the
			// switch that follows.
			switch (newRestId) {
			case 0:
				roomCollisionTantra.unload();
				magzineStandTantra.unload();
				coldrinkStandTantra.unload();
				kitchenTantra.unload();
				break;
			case 1:
				roomCollisionTantra.unload();
				magzineStandTantra.unload();
				coldrinkStandTantra.unload();
				kitchenTantra.unload();
				break;
			case 2:
				Constants.VINES_ICON_SHOP.clear();
				Constants.VINES_ON_FENCE.clear();
				Constants.GATE_SHADOW.clear();
				roomCollisionTantra.unload();
				magzineStandTantra.unload();
				saladCounterTantra.unload();
				kitchenTantra.unload();
				break;
			case 3:
				Constants.VINES_ON_FENCE.clear();
				Constants.FLOWERAL_VASE_1.clear();
				Constants.FLOWERAL_VASE_2.clear();
				Constants.FLOWERAL_VASE_3.clear();
				Constants.FLOWERAL_VASE_4.clear();
				Constants.GATE_SHADOW.clear();
				roomCollisionTantra.unload();
				magzineStandTantra.unload();
				saladCounterTantra.unload();
				kitchenTantra.unload();
				break;
			default:
				break;
			}
			switch (newRestId) {
			case 0:
				NewsPaperStand.getInstance().unLoad();
				MagzineStand.getInstance().unLoad();
				ColdDrinkORSoftieStand.getInstance().unLoad();
				WashingMachine.getInstance().unLoad();
				MocktailCounter.getInstance().unLoad();
				SwimmingCostumeStand.getInstance().unLoad();
				Kitchen.getInstance().unLoad();
				break;
			case 1:
				NewsPaperStand.getInstance().unLoad();
				MagzineStand.getInstance().unLoad();
				ColdDrinkORSoftieStand.getInstance().unLoad();
				WashingMachine.getInstance().unLoad();
				MocktailCounter.getInstance().unLoad();
				SwimmingCostumeStand.getInstance().unLoad();
				Kitchen.getInstance().unLoad();
				break;
			case 2:
				NewsPaperStand.getInstance().unLoad();
				MagzineStand.getInstance().unLoad();
				ColdDrinkORSoftieStand.getInstance().unLoad();
				WashingMachine.getInstance().unLoad();
				MocktailCounter.getInstance().unLoad();
				SwimmingCostumeStand.getInstance().unLoad();
				Kitchen.getInstance().unLoad();
				SwimmingPool.getInstance().unload();
				break;
			case 3:
				NewsPaperStand.getInstance().unLoad();
				MagzineStand.getInstance().unLoad();
				ColdDrinkORSoftieStand.getInstance().unLoad();
				WashingMachine.getInstance().unLoad();
				MocktailCounter.getInstance().unLoad();
				SwimmingCostumeStand.getInstance().unLoad();
				Kitchen.getInstance().unLoad();
				SwimmingPool.getInstance().unload();
				BellyDancer.getInstance().unload();
				break;
			default:
				break;
			}
			// Customer generation is unloaded last among the gameplay assets.
			CustomerGenerateion.getInstance().unload();
		}
		// build mode (hotel) state
		if((ResortTycoonCanvas.getCanvasState() == 7)){
			// Rebuilds the 45% hero images while the map is showing.
			loadResizeImageOfHero();
		}
		// Descriptors are cleared only when they were created. isRoomImgesLoaded is cleared in
		// every case, so the next hotel load creates fresh ones.
		if(isRoomImgesLoaded){
			if((newRestId == 1 || newRestId == 3) ){
				// For resorts 1 and 3, the mocktail images are cleared when isNull() reports
				// false.
				if(!Constants.MOCTAIL_ORDER_ICON.isNull()){
					Constants.MOCTAIL_ORDER_ICON.clear();
					Constants.MOCKTAIL_STOCK_ICON.clear();
					Constants.MOCTAIL_OR_TICKET_COUNTER.clear();
				}
			}
			Constants.FOUNTAINE.clear();
			Constants.FLOWER_MAT_1.clear();
			Constants.FLOWER_MAT_2.clear();
			Constants.FLOWER_MAT_3.clear();
			Constants.FLOWER_VASE_UPPER.clear();
			Constants.FLOWER_VASE_LOWER.clear();
			System.out.println(" MIRA :: unload flower vase image  11===============");
			if(newRestId != 2 && newRestId != 3){
				Constants.WATCH_2.clear();
				Constants.WATCH_3.clear();
			}
			Constants.WATCH_1.clear();
			
			Constants.FISH_TANK.clear();
			Constants.PAINTING_1.clear();
			Constants.PAINTING_2.clear();
			Constants.STATUE.clear();
			Constants.RECEPTION_COUNTER_1_IMG.clear();
			Constants.RECEPTION_COUNTER_2_IMG.clear();
			Constants.RECEPTION_COUNTER_3_IMG.clear();
			// The pool image is cleared and its descriptor dropped unless switching to resort 2.
			if(newRestId != 2){
				if(Constants.SWMMING_TANK_IMG != null && !Constants.SWMMING_TANK_IMG.isNull()){
					Constants.SWMMING_TANK_IMG.clear();
					Constants.SWMMING_TANK_IMG = null;
				}
			}
			// COUCH2 descriptors are cleared separately only for resorts 0 and 1; for 2 and 3 they
			// are the same objects as COUCH1, which are cleared below.
			if((newRestId!= 2) && (newRestId != 3)){
				Constants.COUCH2_SET1_IMG.clear();
				Constants.COUCH2_SET2_IMG.clear();
				Constants.COUCH2_SET3_IMG.clear();
			}else{
				if(newRestId == 2){
					Constants.GATE_SHADOW.clear();
					Constants.VINES_ICON_SHOP.clear();
					Constants.VINES_ON_FENCE.clear();
				}
			} 
			
			if(newRestId == 3){
				Constants.VINES_ON_FENCE.clear();
				Constants.FLOWERAL_VASE_1.clear();
				Constants.FLOWERAL_VASE_2.clear();
				Constants.FLOWERAL_VASE_3.clear();
				Constants.FLOWERAL_VASE_4.clear();
			}
			
			Constants.COUCH1_SET1_IMG.clear();
			Constants.COUCH1_SET2_IMG.clear();
			Constants.COUCH1_SET3_IMG.clear();
			
			// All couch descriptors are set to null, so step 2 of the next load must create them
			// again.
			Constants.COUCH1_SET1_IMG = null;
			Constants.COUCH2_SET1_IMG = null;
			
			Constants.COUCH1_SET2_IMG = null;
			Constants.COUCH2_SET2_IMG = null;
			
			Constants.COUCH1_SET3_IMG = null;
			Constants.COUCH2_SET3_IMG = null;
			
			magzineStandTantra.unload();
			kitchenTantra.unload();
			coldrinkStandTantra.unload();
			roomCollisionTantra.unload();
			Log.v("NEWBUG" , "coldDrink unload");
			swimmingCostumeStandTantra.unload();
			Constants.SWIMMING_TANK_FOR_SHOP.clear();
			Constants.SWIMMING_TANK_FOR_SHOP = null;
			
			Constants.ROOM_1_IMG.clear();
			Constants.ROOM_2_IMG.clear();
			Constants.ROOM_3_IMG.clear();
			Constants.ROOM_4_IMG.clear();
			Constants.ROOM_5_IMG.clear();
			
			Constants.ROOM_1_IMG_GREY.clear();
			// Unloads the map background for newRestId.
			Map.getInstance().unloadBG(newRestId);
			Constants.DOOR_1.clear();
			Constants.DOOR_2.clear();
			Constants.DOOR_3.clear();
			Constants.DOOR_4.clear();
			Constants.DOOR_5.clear();
			
			Constants.ROOM_1_IMG = null;
			Constants.ROOM_2_IMG = null;
			Constants.ROOM_3_IMG = null;
			Constants.ROOM_4_IMG = null;
			Constants.ROOM_5_IMG = null;
			Constants.ROOM_1_IMG_GREY = null;
			
			Constants.DOOR_1 = null;
			Constants.DOOR_2 = null;
			Constants.DOOR_3 = null;
			Constants.DOOR_4 = null;
			Constants.DOOR_5 = null;
			
			Constants.MAGZINE_STOCK_ICON.clear();
			Constants.SALAD_STOCK_ICON.clear();
			Constants.SANDWICH_STOCK_ICON.clear();
			Constants.SALAD_ORDER_ICON.clear();
			Constants.SANDWICH_ORDER_ICON.clear();
			Constants.MAGZINE_ORDER_ICON.clear();
			
			Constants.MAGZINE_STOCK_ICON = null;
			Constants.SALAD_STOCK_ICON = null;
			Constants.SANDWICH_STOCK_ICON = null;
			Constants.SALAD_ORDER_ICON = null;
			Constants.SANDWICH_ORDER_ICON = null;
			Constants.MAGZINE_ORDER_ICON = null;
			
			
			// Resort-specific order and stock icons are released for resorts 0 and 1 only.
			switch (newRestId) {
			case 0:
				Constants.COLDDRINKS_STOCK_ICON.clear();
				Constants.COLD_DRINKS_ORDER_ICON.clear();
				
				Constants.COLDDRINKS_STOCK_ICON = null;
				Constants.COLD_DRINKS_ORDER_ICON = null;
				
				Constants.NEWSPAPER_ORDER_ICON.clear();
				Constants.NEWSPAPER_STAND_IMG_UPGRADE1.clear();
				Constants.NEWSPAPER_STAND_IMG_UPGRADE2.clear();
				Constants.NEWSPAPER_STAND_IMG_UPGRADE3.clear();
				
				Constants.NEWSPAPER_STAND_IMG_UPGRADE1=null;
				Constants.NEWSPAPER_STAND_IMG_UPGRADE2=null;
				Constants.NEWSPAPER_STAND_IMG_UPGRADE3=null;
				Constants.NEWSPAPER_ORDER_ICON = null;
			
				Constants.MAGZINE_IN_STAND_ICON.clear();
				Constants.MAGZINE_IN_STAND_ICON = null;
				
				break;
			case 1:	
				Constants.COLDDRINKS_STOCK_ICON.clear();
				Constants.COLD_DRINKS_ORDER_ICON.clear();
				
				Constants.COLDDRINKS_STOCK_ICON = null;
				Constants.COLD_DRINKS_ORDER_ICON = null;
				
				Constants.COLD_DRINK_IN_TROLLEY_ICON.clear();
				Constants.COLD_DRINK_IN_TROLLEY_ICON = null;
				
				Constants.MOCTAIL_ORDER_ICON.clear();
				Constants.LAUNDRY_ORDER_ICON.clear();
				Constants.DIRTY_LAUNDRY_ORDER_ICON.clear();
				Constants.LAUNDRY_COMPLETED_ORDER_ICON.clear();
				Constants.MOCTAIL_ORDER_ICON = null;
				Constants.LAUNDRY_ORDER_ICON = null;
				Constants.DIRTY_LAUNDRY_ORDER_ICON = null;
				Constants.LAUNDRY_COMPLETED_ORDER_ICON = null;
				
				
				break;	
			default:
				break;
			}
			
		}
		isRoomImgesLoaded = false;
	}

	/**
	 * Re-evaluates achievements from the saved state of the first two resorts: serve counts,
	 * unlocking a room, fully upgrading any room or all rooms, unlocking the second resort, and
	 * the pool. Each is granted only if not already earned. It reads elements 0 and 1 of
	 * restaurantVector, so both must exist.
	 */
	public void checkForAllAchievemnt() {
		setTotalCustomerServed(totalCustomerServed);
		///code for check full upgrade any room achievement
		boolean isfullUpgreadAllRooms = false;
		boolean isfullUpgreadAnyRooms = false;
		boolean unLockRoom = false;
		
		ShopSerialize ssObj = (ShopSerialize)ResortTycoonCanvas.restaurantVector.elementAt(0);
		ShopSerialize ssObj_1 =(ShopSerialize) ResortTycoonCanvas.restaurantVector.elementAt(1);
			if (!GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Fully_Upgrade_any_Room)) {
				// In resort 0, an unlocked room beyond index 1 grants the room-unlock achievement.
				// A room at MAX_ROOM_UPGRADE - 1 grants the full-upgrade achievement and ends the
				// scan.
				for (int i = 0; i < ssObj.getRoomsCurrentUpgradeNO().length; i++) {
					if (ssObj.getRoomsCurrentUpgradeNO()[i] != -1) {
						if (i != 0 && i != 1 && !GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Unlock_Room)) {
							GameAchievement.getInstance().addNewAchievement(GameAchievement.Unlock_Room);
							unLockRoom = true;
						}
						if (ssObj.getRoomsCurrentUpgradeNO()[i] == (Constants.MAX_ROOM_UPGRADE - 1) && !GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Fully_Upgrade_any_Room)) {
							isfullUpgreadAnyRooms = true;
							GameAchievement.getInstance().addNewAchievement(GameAchievement.Fully_Upgrade_any_Room);
							break;
						}
					}
				}
			
				// Resort 1 is scanned unless both achievements were set in resort 0. There, only
				// rooms from index 3 count as unlocks.
				if (!isfullUpgreadAnyRooms || !unLockRoom) {
					for (int i = 0; i < ssObj_1.getRoomsCurrentUpgradeNO().length; i++) {
						if (ssObj_1.getRoomsCurrentUpgradeNO()[i] != -1) {
							if (i != 0 && i != 1 && i !=2 && !GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Unlock_Room)) {
								GameAchievement.getInstance().addNewAchievement(GameAchievement.Unlock_Room);
							}
							if (ssObj_1.getRoomsCurrentUpgradeNO()[i] == (Constants.MAX_ROOM_UPGRADE - 1) && !GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Fully_Upgrade_any_Room)) {
								GameAchievement.getInstance().addNewAchievement(GameAchievement.Fully_Upgrade_any_Room);
								break;
							}
						}
					}
				}
				
			}

		///code for check full upgrade All room achievement
		if (!GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Fully_upgrade_all_Rooms)) {
			// Every room of resort 0 must be at the maximum. The flag ends false at the first room
			// below it; with rooms at 2, 2, 1 and a maximum of 2, it ends false.
			for (int i = 0; i < ssObj.getRoomsCurrentUpgradeNO().length; i++) {
				if (ssObj.getRoomsCurrentUpgradeNO()[i] != (Constants.MAX_ROOM_UPGRADE - 1)) {
					isfullUpgreadAllRooms = false;
					break;
				} else {
					isfullUpgreadAllRooms = true;
				}
			}
			
			if (isfullUpgreadAllRooms) {
				if (!GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Fully_upgrade_all_Rooms)) {
					GameAchievement.getInstance().addNewAchievement(GameAchievement.Fully_upgrade_all_Rooms);
				}
			}
		}
		///code for check full upgrade All room achievement in new resort
		if (!GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Fully_upgrade_all_Rooms_in_new_Resort)) {
			// The same all-rooms check, applied to resort 1 for the new-resort achievement.
			isfullUpgreadAllRooms = false;
			for (int i = 0; i < ssObj_1.getRoomsCurrentUpgradeNO().length; i++) {
				if (ssObj_1.getRoomsCurrentUpgradeNO()[i] != (Constants.MAX_ROOM_UPGRADE - 1)) {
					isfullUpgreadAllRooms = false;
					break;
				} else {
					isfullUpgreadAllRooms = true;
				}
			}
			
			if (isfullUpgreadAllRooms) {
				if (!GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Fully_upgrade_all_Rooms_in_new_Resort)) {
					GameAchievement.getInstance().addNewAchievement(GameAchievement.Fully_upgrade_all_Rooms_in_new_Resort);
				}
			}
		}
		//code for unlock new Restorant
		if (ssObj_1.getRestaurantID() == 1 && !ssObj_1.isForSale) {
			if (!GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Unlock_new_Resort)) {
				GameAchievement.getInstance().addNewAchievement(GameAchievement.Unlock_new_Resort);
			}
		}
		
		// Slot 4 holding anything other than -1 in either resort grants the pool achievement.
		if (!GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Unlock_swimming_pool) && (ssObj.getUnitCurrentUpgradeNO()[4] != -1 || ssObj_1.getUnitCurrentUpgradeNO()[4] != -1)) {
			GameAchievement.getInstance().addNewAchievement(GameAchievement.Unlock_swimming_pool);
		}
		
		
		
	}

	/**
	 * Returns the image's alpha channel as a new bitmap through extractAlpha, using a paint with a
	 * grey shadow layer. The result's offset is written into the two-element array.
	 */
	public Bitmap createShadowBitmap(Bitmap image) {
		int matrix[] = new int[2];

		Paint blurPainter = new Paint();
		blurPainter.setShadowLayer(image.getWidth() >> 1, image.getWidth(), 0, Color.GRAY);

		return image.extractAlpha(blurPainter, matrix);
	}

	/**
	 * Cancels any exit dialog that is showing, then builds and shows a new one. Errors are
	 * printed.
	 */
	public void exitPorcess() {
		try {
			if (myQuittingDialogBox != null) {
				if (myQuittingDialogBox.isShowing()) {
					myQuittingDialogBox.cancel();
				}
			}

			// The field is nulled first, so exitShowDialogBox builds a new dialog instead of
			// returning the old one.
			myQuittingDialogBox = null;

			myQuittingDialogBox = exitShowDialogBox();

			myQuittingDialogBox.show();

		} catch (Exception e) {
			e.printStackTrace();
		}
		
	
	}

	/**
	 * Returns the existing dialog or builds a non-cancelable one. Its positive button ends the
	 * activity, and its negative button returns to the main menu (state 5). Every listener clears
	 * myQuittingDialogBox, so the next request builds a new dialog.
	 */
	public AlertDialog exitShowDialogBox() {
		if (myQuittingDialogBox != null) {
			return myQuittingDialogBox;
		} else {
			myQuittingDialogBox = new AlertDialog.Builder(ResortTycoonActivity.getInstance_2()).setTitle(LocalizedText.getGameLaguageText(260)).setMessage(LocalizedText.getGameLaguageText(259)).setCancelable(false).setIcon(R.drawable.icon)
					.setPositiveButton(LocalizedText.getGameLaguageText(261), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					if (myQuittingDialogBox != null) {
						dialog.dismiss();
						myQuittingDialogBox = null;
					}
					ResortTycoonActivity.getInstance_2().notifyDestroyed();

				}

			}).setNegativeButton(LocalizedText.getGameLaguageText(262), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					if (myQuittingDialogBox != null) {
						dialog.dismiss();
						myQuittingDialogBox = null;
					}
					setCanvasState(5);

				}
			}).setOnKeyListener(new DialogInterface.OnKeyListener() {
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					// Back dismisses the dialog, and returning false leaves the key event
					// unconsumed.
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						if (myQuittingDialogBox != null) {
							dialog.dismiss();
							myQuittingDialogBox = null;
						}

					}
					return false;

				}

			}).create();

			myQuittingDialogBox.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					if (myQuittingDialogBox != null) {

						
						if (dialog != null) {
							dialog.dismiss();
							myQuittingDialogBox = null;
						}

					}
				}
			});

			myQuittingDialogBox.setOnDismissListener(new DialogInterface.OnDismissListener() {

				public void onDismiss(DialogInterface dialog) {
					if (myQuittingDialogBox != null) {
						myQuittingDialogBox = null;
					}
				}
			});
			return myQuittingDialogBox;
		}

	
	}

	public Bitmap getAvtarJaneImg() {
		return janeImg;
	}

	public Bitmap getAvtarJohnImg() {
		return johnImag;
	}

    /**
     * Key codes are ignored by this canvas.
     */
    protected void keyPressed(int keyCode) 
    {

    }

    protected void keyReleased(int keyCode) {
    
    }

    @Override
    public int getSplashScreenId() 
    {
        return 0;
    }

    /**
     * Called when the game goes to the background. It remembers the playing track, disables ads,
     * freezes updateGame, stops the music and stores the customer count. Progress is saved unless
     * the canvas is on the map, the demo or gameplay, or still on day one of resort 0.
     */
    @Override
    public void hideNotify()
    {
         currentPlayIndex = -1;
        // Stores a literal sound index for the first track found playing; showNotify replays that
        // index.
        if(!SoundManager.getInstance().isSoundOff())
        {
            if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_SPLASH))
                currentPlayIndex = 0;
            else if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_BG_MUSIC))
                currentPlayIndex = 1;
            else if(SoundManager.getInstance().isPlaying(SoundManager.RIO_BG_FOR_PREVIEW))
                currentPlayIndex = 31;
            else if(SoundManager.getInstance().isPlaying(SoundManager.EGYPT_FOR_PREVIEW))
                currentPlayIndex = 32;
            else if(SoundManager.getInstance().isPlaying(SoundManager.BG_SOUND_2ND_RESORT))
                currentPlayIndex = 30;
            
        }
        
        GameActivity.disableAdvertise();

        isHideNotifyCallled = true;
        SoundManager.getInstance().stopBgSound();
        stopTitleTracke();
        GlobalStorage.getInstance().addValue(totalCustString, totalCustomerServed);
        Log.v("Event", "--------hide notify caledd");
        if (canvasState != 7
                && canvasState != 8 && canvasState != 14
                && restaurantVector != null && restaurantVector.size() != 0
                && ((getRestaurantID() == 0 && getcurrentRestorant().getCuranetDay() > 1) || getRestaurantID() > 0)) 
        {
            // The HUD is emptied unless the previous state was gameplay.
            if(previousState != 14)
                Hud.getInstance().removeAllElements();
            if (getCanvasState() != 0 && getCanvasState() != -1) 
            {
                saveRms();
            }
            // The stock tariff menu gets its own hideNotify in state 17.
            if(canvasState == 17)
                StockPriceAdjustParentMenu.getInstance().getRoomStockTeriffeMenu().hideNotify();
        }
        // Gameplay hands the pause to the engine.
        if(canvasState == 14)
            ResortTycoonEngine.getInstance().hideNotify();
    }

    /**
     * Opens the leaderboard when signed in. Otherwise it starts sign-in and leaves showLeaderBoard
     * set to true.
     */
    public void leaderBoardPressed()
    {
        showLeaderBoard = true;
         if (GameActivity.getInstance().isSignedIn()) {
            showLeaderBoard();
        } else {
            GameActivity.getInstance().beginUserInitiatedSignIn();
            
        }

    }

    /**
     * Builds the language-dependent menus: the XP popup, the shop, the main menu, the map, a HUD
     * reset and the tutorial menu. It is used once a language is known.
     */
    public void loadMenuAfterLanguageSelection()
    {
                        XpLevelUpgradePopup.getInstance().loadContainer();
                        CurrencyShop.getInstance().loadShopMenu();
                        MainMenu.getInstance().loadContainer();
                        Map.getInstance().load();
                        Hud.getInstance().reset();
                        HotelIntroductionMenu.getInstance().load();
    }

    // Releases in-game resources and loads menu resources one step per call.
    public void loadMenuResources()    
    {
        // While the engine's resources are loaded, they are unloaded before every step.
        if(isIngameResourcesLoaded)
        {
            ResortTycoonEngine.getInstance().unLoadResoureces();
        }
        // Runs in state 6. Steps 0 to 18 release hotel assets, step 19 reloads the main menu and
        // map, and step 20 moves on to the next screen and sets the counter to -1, so the shared
        // increment at the end brings it back to 0. Values above 20 return without incrementing.
        switch(menuLoadCounter)
        {
            case 0:
                {
                    // New shop packs are checked before the resources are swapped.
                    CurrencyShop.getInstance().checkForNewPacks();
                    System.gc();
                    // The wave group exists only for resort 2.
                    if(getRestaurantID() == 2 && group!=null)
                    {
                        group.unload();
                        wave = null;
                    }
                    Constants.G_PLAY_SERVICES_ICON_GREEN_WITH_REWARD.loadImage();
                    Constants.TRUCK_IMG.clear();
                     HotelIntroductionMenu.getInstance().unload();
                     Constants.GREG_IMG.clear();
                     Constants.GREG_IMG_SMALL_ICON.clear();
                    // The guide images and tutorial menu are reloaded when help step 50 was not
                    // shown, when ShopSerialize.isIntroduceNewShopUnlock() is false, or when the
                    // level-7 flag is false.
                    if(!TutorialHelp.isHelpShown(50) || !ShopSerialize.isIntroduceNewShopUnlock() || !isOldUserCompleteLevel_7)
                    {
                    Constants.GREG_IMG.loadImage();
                    Constants.GREG_IMG_SMALL_ICON.loadImage();
                    HotelIntroductionMenu.getInstance().load();
                    }
                    HotelPreview.getInstance().unload();
                    
                    NewUpgradeParentMenu.getInstance().unload();
                    // Every resort unloads its stand objects; resorts 2 and 3 also unload the
                    // pool, and resort 3 the belly dancer.
                    switch(getRestaurantID())
                    {
                        case 0:
                        {
                            NewsPaperStand.getInstance().unLoad();
                            MagzineStand.getInstance().unLoad();
                          
                            ColdDrinkORSoftieStand.getInstance().unLoad();
                    
                            WashingMachine.getInstance().unLoad();
                            MocktailCounter.getInstance().unLoad();
                            SwimmingCostumeStand.getInstance().unLoad();
                            Kitchen.getInstance().unLoad();
                            break;
                        }
                        case 1:
                        {
                            NewsPaperStand.getInstance().unLoad();
                            MagzineStand.getInstance().unLoad();
                            ColdDrinkORSoftieStand.getInstance().unLoad();
                           
                            WashingMachine.getInstance().unLoad();
                            MocktailCounter.getInstance().unLoad();
                            SwimmingCostumeStand.getInstance().unLoad();
                            Kitchen.getInstance().unLoad();
                            break;
                        }
                        case 2:
                        {
                            NewsPaperStand.getInstance().unLoad();
                            MagzineStand.getInstance().unLoad();
                            ColdDrinkORSoftieStand.getInstance().unLoad();
                   
                            WashingMachine.getInstance().unLoad();
                            MocktailCounter.getInstance().unLoad();
                            SwimmingCostumeStand.getInstance().unLoad();
                            Kitchen.getInstance().unLoad();
                                    SwimmingPool.getInstance().unload();
                            break;
                        }
                        case 3:
                        {
                            NewsPaperStand.getInstance().unLoad();
                            MagzineStand.getInstance().unLoad();
                            ColdDrinkORSoftieStand.getInstance().unLoad();
                           
                            WashingMachine.getInstance().unLoad();
                            MocktailCounter.getInstance().unLoad();
                            SwimmingCostumeStand.getInstance().unLoad();
                            Kitchen.getInstance().unLoad();
                            SwimmingPool.getInstance().unload();
                            BellyDancer.getInstance().unload();
                            break;
                        }
                    }
                    break;
                }
            case 1:
                {
                    Constants.TOTAL_CUST_ICON.clear();
                    Constants.TIMER.clear();
                    Constants.TIMER_35.clear();
                    Constants.SQUARE_GREEN_BUTTON_BIG.clear();
                    Constants.SQUARE_GREEN_SEL_BUTTON_BIG.clear();
                    Constants.HAPPY_BAR1_WITH_RED_TINT.clear();
                    Constants.HAPPY_BAR2_WITH_RED_TINT.clear();
                    Constants.TIMER_WITH_RED_TINT.clear();
                    break;
                }
            case 2:
                {
                    Constants.FLOWER_MAT_1.clear();
                    Constants.FLOWER_MAT_3.clear();
                    Constants.FLOWER_MAT_2.clear();
                    // The splash characters come back for the main menu, together with their 45%
                    // copies.
                    Constants.JANE_SPLASH_IMG.loadImage();
                    Constants.JOHN_SPLASH_IMG.loadImage();
                    loadResizeImageOfHero();
                    break;
                }
            case 3:
                {
                    sheffTantra.unload();
                    kitchenTantra.unload();
                    
                    if(getRestaurantID()==0 || getRestaurantID()==1){
                        Constants.LIFT_DOOR_IMAGE.clear() ;
                    }
                     
                    couch_1_Tantra.unload();
                    
                    break;
                }
            case 4:
                {
                    break;
                }
            case 5:
                {
                    break;
                }
            case 6:
                {
                    // Per-resort sheets are unloaded; resorts 2 and 3 also clear their vines and
                    // gate shadow images.
                    switch(getRestaurantID())
                        {
                        case 0:
                            {
                                roomCollisionTantra.unload();
                                magzineStandTantra.unload();
                                coldrinkStandTantra.unload();
                                kitchenTantra.unload();
                                break;
                            }
                        case 1:
                            {
                                roomCollisionTantra.unload();
                                magzineStandTantra.unload();
                                coldrinkStandTantra.unload();
                                kitchenTantra.unload();
                                break;
                            }
                        case 2:
                            Constants.VINES_ICON_SHOP.clear();
                            Constants.VINES_ON_FENCE.clear();
                            Constants.GATE_SHADOW.clear();
                            roomCollisionTantra.unload();
                            magzineStandTantra.unload();
                            saladCounterTantra.unload();
                            kitchenTantra.unload();
                            break;
                        case 3:
                            Constants.VINES_ON_FENCE.clear();
                            Constants.FLOWERAL_VASE_1.clear();
                            Constants.FLOWERAL_VASE_2.clear();
                            Constants.FLOWERAL_VASE_3.clear();
                            Constants.FLOWERAL_VASE_4.clear();
                            Constants.GATE_SHADOW.clear();
                            roomCollisionTantra.unload();
                            magzineStandTantra.unload();
                            saladCounterTantra.unload();
                            kitchenTantra.unload();
                            break;
                    }
                    break;
                }
                case 7:{
                    break;
                }
            case 8:
                {
                    // Resort-specific stand and icon images are cleared; the pool image is cleared
                    // for resorts 0, 1 and 3.
                    switch(getRestaurantID())
                        {
                        case 0:
                            {
                                Constants.COLDDRINKS_STOCK_ICON.clear();
                                Constants.NEWSPAPER_ORDER_ICON.clear();
                                Constants.NEWSPAPER_STAND_IMG_UPGRADE1.clear();
                                Constants.NEWSPAPER_STAND_IMG_UPGRADE2.clear();
                                Constants.NEWSPAPER_STAND_IMG_UPGRADE3.clear();
                                Constants.MAGZINE_IN_STAND_ICON.clear();
                                Constants.SWMMING_TANK_IMG.clear();
                                

                                break;
                            }
                        case 1:
                            {
                                Constants.COLDDRINKS_STOCK_ICON.clear();
                                Constants.MOCTAIL_ORDER_ICON.clear();
                                Constants.MOCKTAIL_STOCK_ICON.clear();
                                Constants.WASHED_CLOTHS_UNIT_IMG.clear();
                                Constants.WASHINGMACHINE_IMG.clear();
                                Constants.MOCTAIL_OR_TICKET_COUNTER.clear();
                                Constants.DRINK_COUTER_IMG_FOR_SHOP.clear();
                                Constants.COLD_DRINK_IN_TROLLEY_ICON.clear();
                                Constants.SWMMING_TANK_IMG.clear();
                                break;
                            }
                        case 2:
                            {
                                Constants.NEWSPAPER_ORDER_ICON.clear();
                                Constants.NEWSPAPER_STAND_IMG_UPGRADE1.clear();
                                Constants.NEWSPAPER_STAND_IMG_UPGRADE2.clear();
                                Constants.NEWSPAPER_STAND_IMG_UPGRADE3.clear();
                                break;
                            }
                        case 3:
                            {
                                Constants.MOCTAIL_ORDER_ICON.clear();
                                Constants.MOCKTAIL_STOCK_ICON.clear();
                                Constants.MOCTAIL_OR_TICKET_COUNTER.clear();
                                Constants.DANCE_FLOOR_IMG.clear();
                                Constants.NEWSPAPER_ORDER_ICON.clear();
                                Constants.NEWSPAPER_STAND_IMG_UPGRADE1.clear();
                                Constants.NEWSPAPER_STAND_IMG_UPGRADE2.clear();
                                Constants.NEWSPAPER_STAND_IMG_UPGRADE3.clear();
                                Constants.SWMMING_TANK_IMG.clear();
                                break;
                            }

                        }
                    break;
                }
            case 9:
                {
                    Constants.SQUARE_UPGRADE_BUTTON.clear();
                    
                    Constants.MAGZINE_STOCK_ICON.clear();
                    Constants.SALAD_STOCK_ICON.clear();
                    Constants.SANDWICH_STOCK_ICON.clear();
                    Constants.SWIMMING_COSTUME_STOCK_ICON.clear();
                    
            
                    break;
                }
            case 10:
                {
                    Constants.RECOMMEND_IMG.clear();
                    Constants.MINUS_IMG.clear();
                    Constants.EMPTY_STOCK_ICON.clear();
                    Constants.COMPLETELY_FILLED_ICON.clear();
                    break;
                }
            case 11:
            {
                Constants.GAME_SHOP_ICON.clear();
                Constants.QUEST_ICON.clear();
                Constants.GAME_PROFIT_ICON.clear();
                break;
            }
            case 12:
            {
                CottageManager.getInstance().unload();
                break;
            }
            case 13: 
                {
                    // Only iterations 3 and 9 act: reception images, then watch images.
                    for (int i=0;i<11;i++)
                    {
                        switch(i)
                        {
                            case 3: {
                                Constants.RECEPTION_COUNTER_1_IMG.clear();
                                Constants.RECEPTION_COUNTER_3_IMG.clear();
                                Constants.RECEPTION_COUNTER_2_IMG.clear();
                               break;
                            }
                            case 9: {
                                Constants.WATCH_1.clear();
                                if(getRestaurantID()!=2 && getRestaurantID()!=3)
                                {
                                    Constants.WATCH_2.clear();
                                    Constants.WATCH_3.clear();
                                }
                                break;
                            }
                        }
                    }
                    HotelDecoratives.getInstance().unload();
                    break;
                }
                
            case 14:
                {
                    Constants.SNACKS_COUNTER_KITCHEN_2.clear();
                    Constants.SNACKS_COUNTER_KITCHEN_1.clear();
                    Constants.FLOWER_POT.clear();
                    break;
                }

            case 15: 
            {
                break;
            }
            
            case 16:
            {
                // Couch1 is unloaded with the room images.
                Couch1.getInstance().unLoad();
                Constants.ROOM_2_IMG.clear();
                Constants.ROOM_1_IMG.clear();
                Constants.ROOM_5_IMG.clear();
                Constants.ROOM_3_IMG.clear();
                Constants.ROOM_4_IMG.clear();
                Constants.ROOM_NO_101.clear();
                break;
            }
             case 17:
            {
                Constants.ROOM_NO_102.clear();
                Constants.ROOM_NO_103.clear();
                Constants.ROOM_NO_104.clear();
                Constants.ROOM_NO_105.clear();
                Constants.ROOM_1_IMG_GREY.clear();
                Constants.SWIMMING_TANK_FOR_SHOP.clear();
                Constants.DOOR_1.clear();
                
                
                break;
            }
            case 18:
            {
                // Unloads the background of the current resort.
                Map.getInstance().unloadBG(getRestaurantID());
                
                Constants.DOOR_2.clear();
                Constants.DOOR_3.clear();
                Constants.DOOR_4.clear();
                Constants.DOOR_5.clear();
                Constants.BOTTOM_STRIP_IMG.clear();
                break;
            }
                case 19: {
                    // Images and containers for the main menu and map are loaded again, and the
                    // event queue is reset.
                    Constants.EXIT_ICON.loadImage();
                      Constants.MAP_IMAGE.loadImage();
                      Constants.GAME_LOGO_IMG.loadImage();

                   
                    MainMenu.getInstance().loadContainer();
                    Map.getInstance().load();
                    EventQueue.getInstance().reset();
                    break;
                }
                 case 20: {
                     // incremented back to 0 below
                     menuLoadCounter = -1;
                        // If the player came from neither the preview nor the map's win screen, a
                        // pending reward opens the daily reward screen, otherwise the main menu
                        // opens, and the hero is unloaded. If they did, the map is shown (state 7)
                        // after a version check.
                        if(!isFromPreviewScreen && !Map.getInstance().isIsFromWinScreen())
                        {
                            if(getRewardDay() != -1){
                                DailyRewardScreen.getInstance().dailyRewards(getRewardDay());
                            }else
                            setCanvasState(5);
                            Hero.getInstance().unLoad();
                        }else
                        {
                            Constants.SMALL_CARD_BLACK.clear();
                             Map.getInstance().checkVesrion(Map.getInstance().getVersion());
                             setCanvasState(7);
                             
                         }
                        
                        break;
                 }
                 // Counter values above 20 end here without the increment.
                 default:
                     return;
        }
        
        menuLoadCounter++;
    }

    public GTantra getMagzineStandTantra() {
        return magzineStandTantra;
    }

    public GTantra getSwimmingCostumeStandTantra() {
        return swimmingCostumeStandTantra;
    }

    public GTantra getFoutainTantra() {
        return foutainTantra;
    }

    public GTantra getDrinkCounterTantra() {
        return drinkCounterTantra;
    }

    public GTantra getSaladCounterTantra() {
        return saladCounterTantra;
    }

    public GTantra getColdrinkStandTantra() {
        return coldrinkStandTantra;
    }

    public GTantra getFingureIndicationGT() {
        return fingureIndication;
    }

    public GTantra getSheffTantra() {
        return sheffTantra;
    }

    public GTantra getKitchencounter() {
        return kitchenTantra;
    }

    /**
     * Picks a text id from hintArray using Util.getRandomNumber(0, length - 1).
     */
    public String getHintString(){
        return LocalizedText.getGameLaguageText(hintArray[Util.getRandomNumber(0, hintArray.length-1)]);
    }

    public boolean isBonuslevelActivated() {
        return isBonuslevelActivated;
    }

    public boolean isIsmoveLogo() {
        return ismoveLogo;
    }

    public Bitmap getHudStripImages() {
        return hudStripImages;
    }

    public Paint getPaintYellowTint() {
        return paintYellowTint;
    }

    /**
     * Routes the back key to the singleton of the current state, under the lock. States without a
     * case ignore it.
     */
    public void isBackButtonPressd() {
        
        synchronized (lock) 
        {
            switch (canvasState) {
                case 1: {
                    LocalizedText.getInstance().isBackKeyPressed();
                    break;
                }
                case 3: {
                     DailyRewardScreen.getInstance().isBackButtonPressd();
                    break;
                }
                case 7: {
                    Map.getInstance().isBackButtonPressed();
                    break;
                }
                case 8:
                    {
                        DemoScreen .getInstance().isBackButtonPressd();
                        break;
                    }
                case 9:
                    {
                        HeroSelectionMenu.getInstance().isBackButtonPressd();
                        break;
                    }
                case 10:
                    {
                        HotelPreview.getInstance().isBackButtonPressd();
                        break;
                    }
                case 12:
                    {
                        NewUpgradeParentMenu.getInstance().isBackButtonPressd();
                        break;
                    }
                case 14:
                    {
                        ResortTycoonEngine.getInstance().isBackButtonPressd();
                        break;
                    }
                case 15:
                    {
                        XpLevelUpgradePopup.getInstance().isBackButtonPressed();
                        break;
                    }
                case 16:
                    {
                        CurrencyShop.getInstance().isBackButtonPressd();
                        break;
                    }
                case 17:
                    {
                        StockPriceAdjustParentMenu.getInstance().isBackButtonPressed();
                        break;
                    }
                case 18:
                    {
                        NotEnoughCoinClass.getInstance().isBackButtonPressd();
                        break;
                    }
                case 19:
                    {
                        GameProgressReview.getInstance().isBackButtonPressd();
                        break;
                    }
                case 20:
                    {
                        GooglePlayServicesMenu.getInstance().pressBackButton();
                        break;
                    }
            }
        }
    }

	@Override
	public void paint(Canvas canvases) {
		// One shared Paint, created on the first call, is reused for every frame.
		if(paintStandard == null){
			paintStandard = new Paint();
		}
		paint(canvases, paintStandard);
	}

	/**
	 * Painting and updating both hold the lock, so a pointer handler can never run in the
	 * middle of a frame. An exception is printed and swallowed, and if paintGame throws,
	 * updateGame is skipped for that frame.
	 */
	protected void paint(Canvas canvases,  Paint paint) {
		try {
			synchronized (lock) {
				paintGame(canvases, paint);
				
			}
			synchronized (lock) {
				updateGame();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Draws the current resort's background centred, then, for resort 2, the wave and the gate
	 * shadow on top. The paint's colour and alpha are restored afterwards.
	 */
	public void paintBG(Canvas canvases, Paint paint) {
		int alpha = paint.getAlpha();
		int color = paint.getColor();
		// 272 centres the bitmap both horizontally and vertically
		GraphicsUtil.drawBitmap(canvases, Map.getBGImage(), Constants.SCREEN_WIDTH >> 1,
				Constants.SCREEN_HEIGHT >> 1, 272, paint);
		
		
		if(getRestaurantID() == 2){
			paintWave(canvases, paint);
			GraphicsUtil.drawBitmap(canvases, Constants.GATE_SHADOW.getImage(), Constants.mapXY.getMapX() + GameConstantPosition.gateShadow[0],
					Constants.mapXY.getmapY() + GameConstantPosition.gateShadow[1], 272, paint);
		}
		
		paint.setColor(color);
		paint.setAlpha(alpha);
	}

	/**
	 * Draws the hotel back to front: background, elevator, decorations, cottages and decoratives,
	 * then each unlocked stand, the couches, the reception, the pool, the costume stand and, for
	 * resort 3, the big tree. While CottageManager.isSetAlpha() holds, most parts use the grey
	 * alpha paint, but stands whose isStockNotFulled() is true keep the normal paint.
	 */
	public void paintElements(Canvas canvases, Paint paint) {
		if (CottageManager.isSetAlpha()) {
			paintBG(canvases, paintGreyWithAplhaTint);
			if (getRestaurantID() == 0 || getRestaurantID() == 1) {
				
				Elevator.getInstance().paint(canvases, paintGreyWithAplhaTint, Constants.mapXY.getMapX(),
						Constants.mapXY.getmapY());

			}
			if (getRestaurantID() == 2 || getRestaurantID() == 3) {
				HotelDecoratives.getInstance().paintFlowerVase(canvases, paintGreyWithAplhaTint);
			}
			CottageManager.getInstance().paint(canvases, paintGreyWithAplhaTint);
			
			
			
			if(getRestaurantID() == 3 &&
					MocktailCounter.getInstance().isUnlocked())
				BellyDancer.getInstance().paint(canvases, paintGreyWithAplhaTint);
			HotelDecoratives.getInstance().paintAllObjects(canvases, paintGreyWithAplhaTint);
			HotelDecoratives.getInstance().paintEffect(canvases, paintGreyWithAplhaTint);
			
		} else {
			paintBG(canvases, paint);
			if (getRestaurantID() == 0 || getRestaurantID() == 1) {
				Elevator.getInstance().paint(canvases, paint, Constants.mapXY.getMapX(), Constants.mapXY.getmapY());
			}
			
			// The preview state dims the background with a 120-opacity layer before the cottages
			// are drawn.
			if(canvasState == 10){
				paintGraident(canvases, paint, 120);
			}
			if (getRestaurantID() == 2 || getRestaurantID() == 3) {
				HotelDecoratives.getInstance().paintFlowerVase(canvases, paint);
			}
			CottageManager.getInstance().paint(canvases, paint);
			
			if(getRestaurantID() == 3 &&
					MocktailCounter.getInstance().isUnlocked())
				BellyDancer.getInstance().paint(canvases, paint);
			HotelDecoratives.getInstance().paintAllObjects(canvases, paint);
			HotelDecoratives.getInstance().paintEffect(canvases, paint);
			
		}

		
		
		// The cold drink stand is drawn only for resorts 0 and 1.
		if (ColdDrinkORSoftieStand.getInstance().isUnlocked()  && getRestaurantID() != 2 && getRestaurantID() != 3) {
			if (CottageManager.isSetAlpha() && !ColdDrinkORSoftieStand.getInstance().isStockNotFulled()) {
				ColdDrinkORSoftieStand.getInstance().paint(canvases, paintGreyWithAplhaTint);
				
			} else {
				ColdDrinkORSoftieStand.getInstance().paint(canvases, paint);
				
			}
		}
		
		
		
		
		
		
		// The kitchen is always drawn with the normal paint.
		if (Kitchen.getInstance().isUnlocked()) {
			
			Kitchen.getInstance().paint(canvases, paint);
			
			
		}
		if (MagzineStand.getInstance().isUnlocked()) {
			if (CottageManager.isSetAlpha() && !MagzineStand.getInstance().isStockNotFulled()) {
				MagzineStand.getInstance().paint(canvases, paintGreyWithAplhaTint);
				
				
			}  else{
				MagzineStand.getInstance().paint(canvases, paint);
				
				
			}
		}
		if (NewsPaperStand.getInstance().isUnlocked()) {
			if (CottageManager.isSetAlpha()) {
				NewsPaperStand.getInstance().paint(canvases, paintGreyWithAplhaTint);
					
			}  else{
				
				NewsPaperStand.getInstance().paint(canvases, paint);
			}
		}
		if (MocktailCounter.getInstance().isUnlocked()) {
			if (CottageManager.isSetAlpha() && !MocktailCounter.getInstance().isStockNotFulled()) {
				MocktailCounter.getInstance().paint(canvases, paintGreyWithAplhaTint);
				
				
			}  else{
				MocktailCounter.getInstance().paint(canvases, paint);
				
				
			}
		}
		if (WashingMachine.getInstance().isUnlocked()) {
			
			if(CottageManager.isSetAlpha()) {
				WashingMachine.getInstance().paint(canvases, paintGreyWithAplhaTint);
				WashingMachineCompletedTask.getInstance().paint(canvases, paintGreyWithAplhaTint);
				
			}else {
				WashingMachine.getInstance().paint(canvases, paint);
				WashingMachineCompletedTask.getInstance().paint(canvases, paint);
				
			}
		}
		
		
		
		
		if (Couch1.getInstance().isUnlocked()) {
			
			if(CottageManager.isSetAlpha()) {
				Couch1.getInstance().paint(canvases, paintGreyWithAplhaTint);
				Couch2.getInstance().paint(canvases, paintGreyWithAplhaTint);
				
			}else {
				Couch1.getInstance().paint(canvases, paint);
				Couch2.getInstance().paint(canvases, paint);
				
			}
		}
		
		if(CottageManager.isSetAlpha())
			HotelReception.getInstance().paint(canvases, paintGreyWithAplhaTint);
		else
			HotelReception.getInstance().paint(canvases, paint);
		
		if(SwimmingPool.getInstance().isUnlocked()) {
			
			if(CottageManager.isSetAlpha()) {
				
				SwimmingPool.getInstance().paint(canvases, paintGreyWithAplhaTint);
				if(getRestaurantID() == 3)
				SwimmingPool.getInstance().paintCamelRide(canvases, paintGreyWithAplhaTint);
				
				
			}else {
				
				SwimmingPool.getInstance().paint(canvases, paint);
				if(getRestaurantID() == 3)
				SwimmingPool.getInstance().paintCamelRide(canvases, paint);
			}
			
		}
		
		// The costume stand follows the pool's unlock state.
		if(SwimmingPool.getInstance().isUnlocked()) {
			if (CottageManager.isSetAlpha() && !SwimmingCostumeStand.getInstance().isStockNotFulled()) {
				SwimmingCostumeStand.getInstance().paint(canvases, paintGreyWithAplhaTint);
				
				
			} else {
				SwimmingCostumeStand.getInstance().paint(canvases, paint);
			}
			
		}
		
		if (getRestaurantID() == 3) {
			if (CottageManager.isSetAlpha()) {
				
				HotelDecoratives.getInstance().paintBigTreeForEgyptResrt(canvases, paintGreyWithAplhaTint);
				
				
			} else {
				
				HotelDecoratives.getInstance().paintBigTreeForEgyptResrt(canvases, paint);
				
			}
		}

	}

	/**
	 * Fills the screen with black at the given opacity, then restores the paint's alpha, colour
	 * and filter. Opacity 180 is used behind most popups.
	 */
	public void paintGraident(Canvas canvases, Paint paint, int defaultOpasity) {


		int alpha = paint.getAlpha();
		int color = paint.getColor();
		ColorFilter filter = paint.getColorFilter();
		paint.setColor(0x00000000); 
		GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvases, paint, defaultOpasity);
		paint.setAlpha(alpha);
		paint.setColor(color);
		paint.setColorFilter(filter);
	}

	@Override
	public void run() {
	}

	public void resetFactory() {
	}

	/**
	 * Realigns a scrollable container, then puts back its previous position and layout.
	 */
	public void resetContainer(Container container) {
		Layout prevLayout = container.getLayout();
		int x = container.getX();
		int y = container.getY();
		com.garlevel.miniframework.Util.reallignContainer((ScrollableContainer) container);
		container.setX(x);
		container.setY(y);
		container.setLayout(prevLayout);
	}

	/**
	 * Callers pass a loader step counter as the value.
	 */
	public void paintLoadingWindow(Canvas canvases, int percentage,Paint paint) {

		LoadingEffect.getInstance().update(percentage);
		LoadingEffect.getInstance().paint(canvases, paint);

	}

	/**
	 * Draws the map image centred on the screen.
	 */
	public void paintMap(Canvas canvases,
			Paint paint){
		
		GraphicsUtil.drawBitmap(canvases, Constants.MAP_IMAGE.getImage(), Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1,
				272, paint);
	}

	/**
	 * A white layer at opacity 50 lightens the map behind the splash and the main menu; the paint
	 * settings are restored afterwards.
	 */
	public void paintShededGradient(Canvas canvases, Paint paint) {

		int alpha = paint.getAlpha();
		int color = paint.getColor();
		ColorFilter filter = paint.getColorFilter();
		paint.setColor(0x00FFFFFF);
		GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvases,
				paint, 50);
		paint.setAlpha(alpha);
		paint.setColor(color);
		paint.setColorFilter(filter);
	}

	/**
	 * Drag events go to the current state's screen, under the lock. Loading and splash states
	 * ignore them.
	 */
	@Override
	public void pointerDragged(int x, int y) {
		synchronized (lock) {
			
			switch (canvasState) {
			
			case 20 : 
				GooglePlayServicesMenu.getInstance().pointerDragged(x, y);
				break;
			case 1 :
				LocalizedText.getInstance().pointerDragged(x, y);
				break;
			case 8: 
				
				DemoScreen.getInstance().pointerDragged(x, y);
				
				break;
			case 15: 
				XpLevelUpgradePopup.getInstance().pointerDragged(x, y);
				break;
			case 19 : 
				GameProgressReview.getInstance().pointerDragged(x, y);
				break;
			case 18 :
				NotEnoughCoinClass.getInstance().pointerDragged(x, y);
				break;
			case 17 :
				StockPriceAdjustParentMenu.getInstance().pointerDragged(x, y);
				break;
			case 16:
				CurrencyShop.getInstance().pointerDragged(x, y);
				break;
		
			case 12:
				NewUpgradeParentMenu.getInstance().pointerDragged(x, y);
				break;
			case 14: {
				ResortTycoonEngine.getInstance().pointerDragged(x, y);
				break;
			}
			case 10:
				HotelPreview.getInstance().pointerDragged(x, y);
				break;
			case 9:
				HeroSelectionMenu.getInstance().pointerDragged(x, y);
				break;
			case 7:
				Map.getInstance().pointerDragged(x, y);
				break;
			case 5: {
				MainMenu.getInstance().pointerDragged(x, y);
				break;
				
			}
			case 3:
				DailyRewardScreen.getInstance().pointerDragged(x, y);
     			break;
			default:
				break;
			}
		}

	}

	/**
	 * Press events go to the current state's screen, under the lock. Gameplay calls the engine's
	 * pointerPress.
	 */
	@Override
	public void pointerPressed(int x, int y) {
		synchronized (lock) {
			
			switch (canvasState) {
			case 20 :
				GooglePlayServicesMenu.getInstance().pointerPressed(x, y);
				break;
			case 1 :
				LocalizedText.getInstance().pointerPressed(x, y);
				break;
			case 8:
				DemoScreen.getInstance().pointerPressed(x, y);

				break;
			
			case 15: 
				XpLevelUpgradePopup.getInstance().pointerPressed(x, y);
				break;
			
			case 19 : 
				GameProgressReview.getInstance().pointerPressed(x, y);
				break;
				
			case 18 :
				NotEnoughCoinClass.getInstance().pointerPressed(x, y);
				break;
				
			case 17 :
				StockPriceAdjustParentMenu.getInstance().pointerPressed(x, y);
				break;
			case 16:
				CurrencyShop.getInstance().pointerPressed(x, y);
				break;
			
			case 12:
				NewUpgradeParentMenu.getInstance().pointerPressed(x, y);
				break;
				
			case 14: {
				
				ResortTycoonEngine.getInstance().pointerPress(x, y);
				break;
			}
			case 10: {
				
				HotelPreview.getInstance().pointerPressed(x, y);
				break;
			}
			case 9: {
				
				HeroSelectionMenu.getInstance().pointerPressed(x, y);
				break;
			}
			case 7: {
				
				Map.getInstance().pointerPressed(x, y);
				break;
			}
			
			case 5:

				MainMenu.getInstance().pointerPressed(x, y);
				break;
				
			case 3:

				DailyRewardScreen.getInstance().pointerPressed(x, y);				
				
				break;

			}
		}
	}

	/**
	 * Release events go to the current state's screen, under the lock. Some screens name the
	 * handler pointerRelease and others pointerReleased.
	 */
	@Override
	public void pointerReleased(int x, int y) {
		synchronized (lock) {
			
			switch (canvasState) {
			case 20 :
				GooglePlayServicesMenu.getInstance().pointerReleased(x, y);
				break;
			case 1 :
				LocalizedText.getInstance().pointerReleased(x, y);
				break;
			case 8:
				DemoScreen.getInstance().pointerRelease(x, y);

				break;
		
			case 15: 
				XpLevelUpgradePopup.getInstance().pointerReleased(x, y);
				break;
			
			case 19 : 
				GameProgressReview.getInstance().pointerReleased(x, y);
				break;
				
			case 18 :
				NotEnoughCoinClass.getInstance().pointerReleased(x, y);
				break;
			
			case 17 :
				StockPriceAdjustParentMenu.getInstance().pointerRelease(x, y);
				break;
				
			case 16:
				CurrencyShop.getInstance().pointerReleased(x,y);
				break;
			
			case 12:
				NewUpgradeParentMenu.getInstance().pointerRelease(x, y);
				break;
			case 14: {
				
				ResortTycoonEngine.getInstance().pointerRelease(x, y);
				break;
			}
			case 10: {
				HotelPreview.getInstance().pointerRelease(x, y);
				break;
			}
			case 9: {

				HeroSelectionMenu.getInstance().pointerReleased(x, y);
				break;
			}
			case 7: {
				Map.getInstance().pointerReleased(x, y);
				break;
			}
			case 5:

				MainMenu.getInstance().pointerReleased(x, y);
				break;
				
			case 3:

				DailyRewardScreen.getInstance().pointerReleased(x, y);
				
				break;
			}

		}
	}

	/**
	 * Rebuilds small_Card_Black: 110% of the width and 105% of the height for languages 1, 3 and
	 * 4, and the image itself otherwise. It stays null when the image is missing.
	 */
	public void setBlackCardImage() {
		
		small_Card_Black = null;
		if (small_Card_Black == null || small_Card_Black.isRecycled()) {
			if (Constants.SMALL_CARD_BLACK == null || Constants.SMALL_CARD_BLACK.getImage() == null) {
				return;
			}
			// some languages need a larger card
			if (LocalizedText.getInstance().getLanguageSelected() == 3
					|| LocalizedText.getInstance().getLanguageSelected() == 1
					|| LocalizedText.getInstance().getLanguageSelected() == 4) {
				small_Card_Black = GraphicsUtil.getResizedBitmap(Constants.SMALL_CARD_BLACK.getImage(), (Constants.SMALL_CARD_BLACK.getHeight() * 105) / 100, (Constants.SMALL_CARD_BLACK.getWidth() * 110) / 100);
			} else {
				small_Card_Black = Constants.SMALL_CARD_BLACK.getImage();
			}
		}
	}

	/**
	 * Makes 45% copies of both splash characters. The splash images must already be loaded.
	 */
	public void loadResizeImageOfHero(){
		janeImg = GraphicsUtil.getResizedBitmap(Constants.JANE_SPLASH_IMG.getImage(), (Constants.JANE_SPLASH_IMG.getHeight() * 45) / 100, (Constants.JANE_SPLASH_IMG.getWidth() * 45) / 100);
		johnImag = GraphicsUtil.getResizedBitmap(Constants.JOHN_SPLASH_IMG.getImage(), (Constants.JOHN_SPLASH_IMG.getHeight() * 45) / 100, (Constants.JOHN_SPLASH_IMG.getWidth() * 45) / 100);
	}

	/**
	 * Persists the flag. Turning it off resets the preview timer position and claims reward 0;
	 * turning it on activates the bonus level in the preview.
	 */
	public void setBonuslevelActivated(boolean isBonuslevelActivated) {
		this.isBonuslevelActivated = isBonuslevelActivated;
		GlobalStorage.getInstance().addValue(bonusLevelKey, isBonuslevelActivated);
			if(!isBonuslevelActivated){
				HotelPreview.getInstance().setTimerX();
				ServerTimeService.getInstance().timerRewardEngine.rewardClaimed(0, GameActivity.getInstance());
				
			}else{
				HotelPreview.getInstance().setBonusLevelActivate();
			}
		}

	/**
	 * Switches screens. It records previousState, prepares the target screen, chooses the music,
	 * and starts the loading effect or the demo screen when needed. Menus 10, 12 and 17 and
	 * overlays 15, 16 and 18 record specificPreviousState so they can paint and return to the
	 * screen below; other states clear it.
	 */
	public void setCanvasState(final int canvasState) {
		
		fromShopScreen = false;
		previousState = ResortTycoonCanvas.canvasState;
		// Loading states reset unMenuLoadCounter, disable ads and record no previous state.
		if(canvasState == 21 || canvasState == 11 || canvasState == 13 || canvasState == 6){
			unMenuLoadCounter = 0;
			GameActivity.disableAdvertise();
			previousState = -1;
		}
		
		// Leaving the preview or demo screen sets isFromPreviewScreen and resets the event queue;
		// leaving any other state clears the flag.
		if(ResortTycoonCanvas.canvasState==10 ||
		   ResortTycoonCanvas.canvasState==8 ){
			EventQueue.getInstance().reset();
			if(ResortTycoonCanvas.canvasState != canvasState){
				isFromPreviewScreen = true;
			}
		}else{
			if(ResortTycoonCanvas.canvasState != canvasState){
				isFromPreviewScreen = false;
			}
		}

		if(canvasState == 15){
			// The XP popup is filled in before it is shown.
			XpLevelUpgradePopup.getInstance().setInfo();
			setSpecificPreviousState(ResortTycoonCanvas.canvasState);
			ResortTycoonCanvas.canvasState = canvasState;
		}else if(canvasState == 16){
			EventQueue.getInstance().reset();
			// Re-entering the shop keeps the screen it was first opened over.
			if(ResortTycoonCanvas.canvasState != canvasState && ResortTycoonCanvas.canvasState != 16){
				setSpecificPreviousState(ResortTycoonCanvas.canvasState);
			}
			ResortTycoonCanvas.canvasState = canvasState;
		}else if(canvasState == 18){
			EventQueue.getInstance().reset();
			// Opened from the shop, the popup paints the shop behind it instead of recording a
			// screen.
			if(ResortTycoonCanvas.canvasState != 16){
				setSpecificPreviousState(ResortTycoonCanvas.canvasState);
			}else{
				fromShopScreen = true;
			}
			ResortTycoonCanvas.canvasState = canvasState;
		}else if(canvasState == 10){
			EventQueue.getInstance().reset();
			setSpecificPreviousState(ResortTycoonCanvas.canvasState);
			HotelPreview.getInstance().setState(0);
			ResortTycoonCanvas.canvasState = canvasState;
		}else if(canvasState == 12){
			EventQueue.getInstance().reset();
			setSpecificPreviousState(ResortTycoonCanvas.canvasState);
			NewUpgradeParentMenu.getInstance().setUpgradeMenuState(0);
			ResortTycoonCanvas.canvasState = canvasState;
		}else if(canvasState == 17){
			EventQueue.getInstance().reset();
			setSpecificPreviousState(ResortTycoonCanvas.canvasState);
			StockPriceAdjustParentMenu.getInstance().getRoomStockTeriffeMenu().hideNotify();
			StockPriceAdjustParentMenu.getInstance().setUpgradeMenuState(0);
			ResortTycoonCanvas.canvasState = canvasState;
		}else{
			// The HUD is kept when entering or leaving gameplay.
			if(canvasState != 14 && previousState != 14){
				Hud.getInstance().removeAllElements();
			}
			if(canvasState == 9){
				HeroSelectionMenu.getInstance().prepareDisplay();
			}else if(canvasState == 7){
				EventQueue.getInstance().reset();
				Map.getInstance().reset();
			}
			if(canvasState == 5){
				setIsmoveLogo(false);
				moveUpCounter = 0;
				MainMenu.getInstance().reset();
			}
			setSpecificPreviousState(-1);
			// Entering the splash from another state also sets isFromPreviewScreen, and the card
			// image is rebuilt.
			if(canvasState == 2){
				if(ResortTycoonCanvas.canvasState != canvasState){
					isFromPreviewScreen = true;
				}
				getInstance().setIamge();
			}
			ResortTycoonCanvas.canvasState = canvasState;
		}

		// Reaching the language screen ends the logo loading for good.
		if(ResortTycoonCanvas.canvasState == 1){
			isPortComplete = true;
		}

		// Pick the background track depending on the new state and the one it came from
		if(ResortTycoonCanvas.canvasState != 2 && ResortTycoonCanvas.canvasState != 9
				&& ResortTycoonCanvas.canvasState != 7 && ResortTycoonCanvas.canvasState != 5
				&& ResortTycoonCanvas.canvasState != 20
				&& (ResortTycoonCanvas.canvasState != 18 || CurrencyShop.getInstance().getSoundIndex() != 0)){
			if(previousState == 7 && (ResortTycoonCanvas.canvasState == 16 || ResortTycoonCanvas.canvasState == 18
					|| ResortTycoonCanvas.canvasState == 15 || ResortTycoonCanvas.canvasState == 19)){
				if(!SoundManager.getInstance().isPlaying(SoundManager.SOUND_SPLASH) && !SoundManager.getInstance().isSoundOff()){
					SoundManager.getInstance().playSound(SoundManager.SOUND_SPLASH, true);
				}
			}else if(ResortTycoonCanvas.canvasState != 8 && ResortTycoonCanvas.canvasState != 10
					&& ResortTycoonCanvas.canvasState != 12 && ResortTycoonCanvas.canvasState != 17
					&& (ResortTycoonCanvas.canvasState != 18 || CurrencyShop.getInstance().getSoundIndex() != 0
					&& CurrencyShop.getInstance().getSoundIndex() != 30
					&& CurrencyShop.getInstance().getSoundIndex() != 31
					&& CurrencyShop.getInstance().getSoundIndex() != 32)){
				if(previousState != 8 && previousState != 10 && previousState != 12 && previousState != 17
						|| ResortTycoonCanvas.canvasState != 16 && ResortTycoonCanvas.canvasState != 18
						&& ResortTycoonCanvas.canvasState != 15 && ResortTycoonCanvas.canvasState != 19){
					if(ResortTycoonCanvas.canvasState != 19
							&& (ResortTycoonCanvas.canvasState != 16 || previousState != 14)
							&& (ResortTycoonCanvas.canvasState != 18 || CurrencyShop.getInstance().getSoundIndex() != 1)){
						if(ResortTycoonCanvas.canvasState != 14){
							SoundManager.getInstance().stopBgSound();
						}
						stopTitleTracke();
						menuLoadCounter = 0;
					}else{
						if((ResortTycoonCanvas.canvasState != 16 || previousState != 14)
								&& (ResortTycoonCanvas.canvasState != 18
								|| CurrencyShop.getInstance().getSoundIndex() != 1)){
							ResortTycoonEngine.getInstance().stopSound();
						}
						ResortTycoonEngine.getInstance().playSound();
					}
				}else{
					if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_SPLASH) && getRestaurantID() != 0){
						SoundManager.getInstance().stopSound(SoundManager.SOUND_SPLASH);
					}
					SoundManager.getInstance().playSpecificSound();
				}
			}else{
				if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_SPLASH) && getRestaurantID() != 0){
					SoundManager.getInstance().stopSound(SoundManager.SOUND_SPLASH);
				}
				SoundManager.getInstance().playSpecificSound();
			}
		}else{
			if(!SoundManager.getInstance().isPlaying(SoundManager.SOUND_SPLASH) && !SoundManager.getInstance().isSoundOff()){
				SoundManager.getInstance().playSound(SoundManager.SOUND_SPLASH, true);
			}
			SoundManager.getInstance().stopBgSound();
		}

		// Every loading state restarts the progress effect.
		if(ResortTycoonCanvas.canvasState == 21 || ResortTycoonCanvas.canvasState == 11
				|| ResortTycoonCanvas.canvasState == 6 || ResortTycoonCanvas.canvasState == 4
				|| ResortTycoonCanvas.canvasState == 13){
			LoadingEffect.getInstance().init();
		}
		// The demo screen always starts from its reset, state 1.
		if(ResortTycoonCanvas.canvasState == 8){
			DemoScreen.getInstance().reset();
			DemoScreen.getInstance().setState(1);
		}
	}

	/**
	 * Rebuilds small_card_img: 110% of the width and 105% of the height for languages 1, 3 and 4,
	 * and the image itself otherwise. It stays null when the image is missing.
	 */
	public void setIamge(){
		small_card_img  = null;
		System.gc();
		if(Constants.SMALL_CARD_IMG.getImage() != null){
			if(LocalizedText.getInstance().getLanguageSelected() == 3  || 
					LocalizedText.getInstance().getLanguageSelected() == 1 || 
					LocalizedText.getInstance().getLanguageSelected()  == 4){
				small_card_img = GraphicsUtil.getResizedBitmap(Constants.SMALL_CARD_IMG.getImage(),Constants.SMALL_CARD_IMG.getHeight()*105/100,Constants.SMALL_CARD_IMG.getWidth()*110/100);
			} else {
				small_card_img = Constants.SMALL_CARD_IMG.getImage();
			}
		}
	}

	public void setIsmoveLogo(boolean ismoveLogo){
		this.ismoveLogo = ismoveLogo;
	}

	/**
	 * Reloads each stand of the current resort from its saved upgrade numbers, prices and stock,
	 * then resets them. It uses the sheets that are already loaded.
	 */
	public void setOriginalInfoForUnit(){
		Couch1.getInstance().load(getcurrentRestorant().getDecorativeCurrentUpgradeNO()[1],null,1,1,false);
		Couch2.getInstance().load(getcurrentRestorant().getDecorativeCurrentUpgradeNO()[1],null,1,1.0f,false);

		SwimmingPool.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[4]);
		if(getRestaurantID()==3){
			BellyDancer.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[5]);
		}

		SwimmingCostumeStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[4], swimmingCostumeStandTantra, LevelCreator.getStockBuyingPrice(restaurantID, 4), 
				getcurrentRestorant().getStockCurrentSellsPrice()[4], getcurrentRestorant().getUnitCurrentStock()[4], false);

		MagzineStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[3], magzineStandTantra, LevelCreator.getStockBuyingPrice(restaurantID, 3), 
				getcurrentRestorant().getStockCurrentSellsPrice()[3], getcurrentRestorant().getUnitCurrentStock()[3], false);

		if(restaurantID ==0){
			ColdDrinkORSoftieStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[2],coldrinkStandTantra, LevelCreator.getStockBuyingPrice(restaurantID, 2), 
					getcurrentRestorant().getStockCurrentSellsPrice()[2], getcurrentRestorant().getUnitCurrentStock()[2], false);
			Kitchen.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[0], kitchenTantra, saladCounterTantra);
			NewsPaperStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[6], null, 0f, 0f, getcurrentRestorant().getUnitCurrentStock()[6], false);
			NewsPaperStand.getInstance().reset();
			ColdDrinkORSoftieStand.getInstance().reset();
		}else if(restaurantID ==1){
			ColdDrinkORSoftieStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[2],coldrinkStandTantra, LevelCreator.getStockBuyingPrice(restaurantID, 2),
					getcurrentRestorant().getStockCurrentSellsPrice()[2], getcurrentRestorant().getUnitCurrentStock()[2], false);
			Kitchen.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[0], kitchenTantra, saladCounterTantra);
			MocktailCounter.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[5], drinkCounterTantra, LevelCreator.getStockBuyingPrice(restaurantID, 5), 
					getcurrentRestorant().getStockCurrentSellsPrice()[5], getcurrentRestorant().getUnitCurrentStock()[5], false);
			WashingMachine.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[6], null, 1.0f, 1.0f, 1, false);
			WashingMachineCompletedTask.getInstance().load(0, null, 1.0f, 1.0f, 1, false);
			WashingMachine.getInstance().reset();
			ColdDrinkORSoftieStand.getInstance().reset();
		}else if(restaurantID ==2) {
			Kitchen.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[0], kitchenTantra, saladCounterTantra);
			NewsPaperStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[6], null, 0f, 0f, getcurrentRestorant().getUnitCurrentStock()[6], false);
			NewsPaperStand.getInstance().reset();
		}else if(restaurantID ==3){
			MocktailCounter.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[5],drinkCounterTantra, LevelCreator.getStockBuyingPrice(restaurantID, 5),
					getcurrentRestorant().getStockCurrentSellsPrice()[5], getcurrentRestorant().getUnitCurrentStock()[5], false);
			Kitchen.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[0], kitchenTantra, saladCounterTantra);
			NewsPaperStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[6], null, 0f, 0f, getcurrentRestorant().getUnitCurrentStock()[6], false);
			NewsPaperStand.getInstance().reset();
		}

		CottageManager.getInstance().reset();
		WashingMachineCompletedTask.getInstance().reset();
		WashingMachinePendingTask.reset();
		HotelReception.getInstance().reset();
		Kitchen.getInstance().reset();
		MagzineStand.getInstance().reset();
		HotelDecoratives.getInstance().reset();
		Couch1.getInstance().reset();
		Couch2.getInstance().reset();
	}

	public void setPreviousStateOfXpUpgrade(){
		// Returns to the recorded screen by writing the state directly, without any of
		// setCanvasState's side effects.
		ResortTycoonCanvas.canvasState = getSpecificPreviousState();
	}

	public void setSheffTantra(GTantra sheffTantra) {
		this.sheffTantra = sheffTantra;
	}

	public void setFoutainTantra(GTantra foutainTantra) {
		this.foutainTantra = foutainTantra;
	}

	/**
	 * When signed in, submits stats, clears the pending flag and opens all leaderboards with
	 * request code 100, the value of LEADER_BOARD_ARGU. Errors are ignored.
	 */
	public void showLeaderBoard() {
		try {
			if (GameActivity.getInstance().isSignedIn()) {
				submitLeaderBoardData();
				showLeaderBoard = false;
				GameActivity.getInstance().startActivityForResult(
						Games.Leaderboards.getAllLeaderboardsIntent(GameActivity.getInstance().getApiClient()), 100);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * On the first launch, or later once sign-in has succeeded, posts a sign-in request to the
	 * activity handler 5 ms later. It always returns true.
	 */
	public boolean signInForFirstTime() {
		if (launcherCount >= 2 && GooglePlayServicesMenu.getInstance().isSignInSuccesFull() || launcherCount < 2) {
			try {
				GameActivity.getHandler().postDelayed(new Runnable() {
					@Override
					public void run() {
						GameActivity.getInstance().beginUserInitiatedSignIn();
					}
				}, 5L);
			} catch (Exception e) {
			}
		}
		return true;
	}

	public void stopTitleTracke(){
		// Stops the splash track only if it is playing.
		if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_SPLASH)){
			SoundManager.getInstance().stopSound(SoundManager.SOUND_SPLASH);
		}
	}

	public void submitLeaderBoardData() {
		if (GameActivity.getInstance().isSignedIn()) {
			ResortTycoonCanvas.utility.submitUserStatsToLeaderboard();
		}
	}

	@Override
	public void update() {
	}

	/**
	 * On resume, when the activity was not paused and is present, it rechecks the map version if
	 * the game was hidden on the map, unfreezes updateGame and restarts the music. Gameplay leaves
	 * the music to the engine; other states replay the splash or resort track, then the track
	 * hideNotify recorded.
	 */
	@Override
	public void showNotify() {

		if (GameActivity.wasPaused == false && GameActivity.ISpresent) {
			if(isHideNotifyCallled && canvasState == 7) {
				Map.getInstance().checkVesrion(Map.getInstance().getVersion());
			}
			
			isHideNotifyCallled = false;

			if(canvasState == 14) {
				ResortTycoonEngine.getInstance().showNotify();
			} else {
				if(canvasState != 2 && canvasState != 9 && canvasState != 7 && canvasState != 5 && canvasState != 20) {
					if(previousState == 7
							&& (canvasState == 16 || canvasState == 18 || canvasState == 15 || canvasState == 19)) {
						if(!SoundManager.getInstance().isPlaying(SoundManager.SOUND_SPLASH) && !SoundManager.getInstance().isSoundOff()){
							SoundManager.getInstance().playSound(SoundManager.SOUND_SPLASH, true);
						}
					} else if(canvasState != 8 && canvasState != 10 && canvasState != 12 && canvasState != 17
							&& canvasState != 19) {
						if((previousState == 8 || previousState == 10 || previousState == 12 || previousState == 17)
								&& (canvasState == 16 || canvasState == 18 || canvasState == 15 || canvasState == 19)) {
							SoundManager.getInstance().playSpecificSound();
						}
					} else {
						SoundManager.getInstance().playSpecificSound();
					}
				} else if(!SoundManager.getInstance().isPlaying(SoundManager.SOUND_SPLASH) && !SoundManager.getInstance().isSoundOff()) {
					SoundManager.getInstance().playSound(SoundManager.SOUND_SPLASH, true);
				}
				// The recorded track is replayed only if it is not already playing, and the record
				// is then cleared.
				if (this.currentPlayIndex != -1 && !SoundManager.getInstance().isPlaying(this.currentPlayIndex)) {
					SoundManager.getInstance().playSound(this.currentPlayIndex, true);
				}
				this.currentPlayIndex = -1;
			}
		}
	}
}
