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

public class ResortTycoonCanvas extends GameCanvas  implements Runnable{
	
	
	private int moveUpCounter;
	private static ResortTycoonCanvas canvasInstance;

	/**
	 * Restaurant ids run 0 to 3.
	 */
	public static final int RES_1 = 0, RES_2 = 1 , RIO_RES = 2 , EGYPT_RES = 3;
	private static   int 
	restaurantID , previousState , specificPreviousState;

	private static boolean  canShowStartAdd;
 
	
	 
	Bitmap Logo;


	public static int DAY_ONE = 1;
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
	 * Only these two values are accepted by flip.
	 */
	public static final int FLIP_VERTICAL = 1, FLIP_HORIZONTAL = 2;

	Bitmap bufferedImage;
	public static Bitmap blueButton = null , greenButton = null , selectionImg =  null;
	private static int launcherCount = 0;
	private static boolean isFromDemoScreen = false;
	public static boolean allocateTime = false ;
	private static boolean isRoomImgesLoaded = false;
	public static boolean isFromPreviewScreen = false ;
	private static  Paint paintForGlow = new Paint();
	public static boolean isHeroSelected  = false;
	public static Paint paintGreyTint = new Paint();
	public static Paint paintGreyWithAplhaTint;
	public static ColorMatrixColorFilter colorfilter;
	 
	public static GTantra roomCollisionTantra = new GTantra();
	
	/**
	 * getCanvasState reports -1 until a state is assigned.
	 */
	private static int canvasState = -1;

	
	public static EffectGroup cleaningEffect;
	
	private static int splashShowTime = 20;
	private static int splashShowCounter = 0;
	
	public static  boolean isHideNotifyCallled = false;
	 
	public static boolean isTouchScreen = false;
	public static Vector restaurantVector = new Vector();
	
	public static  GTantra couch_1_Tantra = new GTantra();
	

	/**
	 * Storage name passed to Util.deleteRMS; renaming it leaves previously saved restaurant data
	 * unreachable.
	 */
	public static String restaurants_Data = "restorant_Ingame_data";
	
	public static boolean isRmsLoded = false;

	private static int currenXp;
	private static ShopSerialize currentShop;
	private static int shopDay1;
	private static int shopDay2;
	public static int totalCollection;
	private static int totalXpLevel;
	private static int unMenuLoadCounter;
	private static String minusProfitString = "minusProfitString";
	private static int totalCustomerServed = 0;
	private static String startAddFlag = "canShowStartFullScreenAdd";
	public static String _launcherCount = "launcherCount";
	private static int selectedFunAvtar = -1;
	private static boolean is_3rd_resortLoad = false;
	private static String _3rdResort = "RioResortLoadedFirstTime";
	private static boolean is_4th_resortLoad = false;
	private static String _4thResort = "EgyptResortLoadedFirstTime1";
	private static int[] hintArray = {8, 9, 10, 11, 12, 13, 14, 15, 16};
	public static Bitmap small_card_img = null;
	public static Bitmap small_Card_Black = null;
	private static boolean isstartAddAlreadyShown = false;
	private static boolean isPortComplete = false;
	private static int menuLoadCounter = 0;
	public static String languageSelected = "ResortlanguageSelected";
	public static boolean isCoin = false;
	public static boolean isIngameResourcesLoaded = false;
	public static Paint paintStandard = null;
	private static int rewardDay = -1;
	public static LeaderBoardUtility utility = new LeaderBoardUtility();
	public static boolean showLeaderBoard = false;
	public static boolean allObjectPorted = false;
	/**
	 * These strings are GlobalStorage keys. Changing a key's text orphans values already saved
	 * under the old text.
	 */
	private static String xpString = "TotalXpForOldUser";
	private static String xpLevelString = "TotalXpLevelForOldUser";
	private static String xpSlabString = "xpSlabForOldUser";
	private static String oldUserString = "PriceSettingForOldUser";
	public static String isTutHelpShown = "isTutHelpShownUser";
	private static boolean isOldUser = false;
	private static boolean isOldUserCompleteLevel_7 = false;
	private static String isOldUserCompleteLevel_7_String = "isOldUserComplete_7th";
	private static String totalCustString = "TotalCustomer";
	static DecimalFormat df = new DecimalFormat("#.##");

	ColorFilter backup;
	private boolean check;
	private int demoscreenOrPreviewScreenLoadCounter;
	private boolean fromShopScreen;
	private Bitmap hudStripImages;
	private Bitmap janeImg;
	private Bitmap johnImag;
	ColorMatrix matrix;
	private Paint paintYellowTint;
	public EffectGroup starEffects;
	ENAnimation wave;
	private boolean isBonuslevelActivated = false;
	private GTantra magzineStandTantra = new GTantra();
	private GTantra swimmingCostumeStandTantra = new GTantra();
	private GTantra kitchenTantra = new GTantra();
	private GTantra saladCounterTantra = new GTantra();
	private GTantra drinkCounterTantra = new GTantra();
	private GTantra coldrinkStandTantra = new GTantra();
	private GTantra foutainTantra = new GTantra();
	private GTantra fingureIndication = new GTantra();
	private GTantra sheffTantra = new GTantra();
	public GTantra coinTantra = new GTantra();
	Object object = new Object();
	Paint tempPaint = new Paint();
	private ENAnimationGroup group = null;
	Paint dummyPaint = new Paint();
	private boolean isShowSignInPopup = false;
	private int currentPlayIndex = -1;
	boolean isInGameLoading = false;
	private Vector paintElement = new Vector();
	private boolean ismoveLogo = false;
	AlertDialog myQuittingDialogBox = null;
	private String bonusLevelKey = "bonusLevelKey";
	
	
	private ResortTycoonCanvas( Context context) {
		super(context);
		// Once set, allocateTime is never cleared here, so it records that a canvas has been
		// constructed at least once.
		if( !allocateTime){
			allocateTime = true;
		}
	}
 
	private static boolean isPort = false;
	
	/**
	 * Adds the same offset to the red, green and blue channels and leaves alpha alone. The value
	 * is clamped to [-100, 100] first, so 150 acts as 100. Channel results are clamped to 0..255,
	 * so a red of 200 brightened by 100 ends at 255.
	 */
	public static void adjustBrightness(ColorMatrix cm, float value) {
		  value = cleanValue(value, 100);
		  // A zero offset leaves cm untouched rather than concatenating an identity matrix.
		  if (value == 0) {
		    return;
		  }

		  float[] mat = new float[] { 
		    1, 0, 0, 0, value, 
		    0, 1, 0, 0, value, 
		    0, 0, 1, 0, value, 
		    0, 0, 0, 1, 0,
		    0, 0, 0, 0, 1
		         };
		  ColorMatrix matrix = new ColorMatrix(mat);
		  // postConcat applies this offset after whatever cm already holds, so calling order
		  // matters when building a combined filter.
		  cm.postConcat(matrix);
		}

		/**
		 * Clamps p_val into [-p_limit, p_limit]; for example cleanValue(-130, 100) gives -100.
		 */
		protected static float cleanValue(float p_val, float p_limit) {
		  return Math.min(p_limit, Math.max(-p_limit, p_val));
		}
       
	/**
	 * Stored keys are removed only when a value is present.
	 * CustomerGenerateion.isTutorialHelpShown is reset only when the tutorial-help key existed,
	 * and is otherwise left as it was.
	 */
	public static void deleteRms() {
		Util.deleteRMS(restaurants_Data);
		ResortTycoonActivity.getInstance_2().
		deleteRms();
		ResortTycoonActivity.getInstance_2().
		loadRMSData();
		// The shared vector is emptied in place, so any code holding the reference from
		// getRestaurantVector sees it empty as well.
		restaurantVector.removeAllElements();
		ResortTycoonActivity.getInstance_2().
		resetIncome();
		XpLevelUpgradePopup.getInstance().deleteRms();
		TutorialHelp.deleteHelpIndexRms();
		if( GlobalStorage.getInstance().getValue( ResortTycoonCanvas.xpString) != null)
			GlobalStorage.getInstance().remove( ResortTycoonCanvas.xpString);
		if( GlobalStorage.getInstance().getValue( ResortTycoonCanvas.isTutHelpShown) != null){
			GlobalStorage.getInstance().remove( ResortTycoonCanvas.isTutHelpShown);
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
	 * Any type other than FLIP_VERTICAL or FLIP_HORIZONTAL yields null, so callers must check the
	 * result. src itself is not modified and a new filtered bitmap is returned.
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


	
	public static String getCurrentTime(int day) {
		return ServerTimeService.getInstance().timerRewardEngine
				.getCurrentTimeText(day);
	}
	
	
	// singleton pattern that ensures single instance of this class.
	public static ResortTycoonCanvas getInstance() {
		// Lazily created with no locking. The first caller fixes the context for the life of the
		// instance.
		if (canvasInstance == null) {
			canvasInstance = new ResortTycoonCanvas(ResortTycoonActivity.getInstance_2());
		}
		return canvasInstance;
	}
	
	/**
	 * The context is used only when no instance exists yet; later calls return the existing canvas
	 * and ignore it.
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
	
	/**
	 * Returns the live shared vector rather than a copy; changes made through it affect every user
	 * of restaurantVector.
	 */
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

	public static ShopSerialize getcurrentRestorant() {
		return currentShop;
	}
	
	
	// rounds to two decimals, falling back to truncating the text form
	public static float getpreciousVal( float val)
	{
		try
		{
			// "#.##" rounds half-even, so 0.125 becomes "0.12". In a locale whose decimal
			// separator is a comma, the formatted text does not parse here and control drops to
			// the fallback below.
			val = (float) Double.parseDouble( df.format( val));
		}
		catch( Exception e){
			try
			{
			String valString = val+"";
			if( valString.indexOf( ',') != -1)
				valString = valString.replaceAll( ",", ".");
			int index = valString.indexOf( '.');
			int size  = valString.length();
			// The fallback truncates instead of rounding: "3.14159" has its dot at index 1, so it
			// is cut to "3.14". Strings with at most two decimals are returned unchanged. A result
			// that fails to parse, such as the cut-off exponent form "1.0E", is caught and the
			// unrounded value comes back.
			if( valString != null && size > 2 && index !=-1 && index !=size-3 && index+3 < size)
				return Float.parseFloat( valString.substring(0,index+3));
			return val;
			}
			catch( Exception e1){
				return val;
			}
		}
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
 
	
}
