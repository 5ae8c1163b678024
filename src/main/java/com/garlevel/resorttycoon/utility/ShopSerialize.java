/*
 * Holds one resort's saved state and converts it to and from a byte stream in a fixed field order.
 * The saved state covers income, gems, day counter, room, unit and decorative upgrade levels,
 * stock, sell prices, quests, sale counts, top scores and a seven-day revenue graph. Static fields
 * hold values shared by every instance: total coins and gems, the booster and quest flags and the
 * gender flag. Each instance writes these statics into its own stream and overwrites them when
 * read back. The constructor calls resetShop, which fills defaults keyed on the resort id. The
 * bonus-level graph travels through GlobalStorage under "isBonusLevel" rather than the stream, and
 * the request-cap methods look up LevelCreator.maxTaskPerUnit using each stand singleton's upgrade
 * number.
 */
package com.garlevel.resorttycoon.utility;

import com.garlevel.miniframework.Util;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.view.Map;
import com.garlevel.resorttycoon.view.effect.CircularEffect;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.resorttycoon.view.stands.WashingMachine;
import com.garlevel.util.GlobalStorage;
import com.garlevel.animlib.util.Serilizable;
import com.garlevel.util.Serilize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Vector;

public class ShopSerialize implements Serilizable, InformationProvider {

    /**
     * Not part of the byte stream; it changes only through its setter and resetToDefault.
     */
    private static int TOTAL_ASSET_VALUE;

    /**
     * Shared by all resorts, written by serialize, restored by deserialize and set back to true by
     * resetToDefault.
     */
    public static boolean IS_MALE = true;

    int restaurantID;
    /**
     * Five scores zeroed by resetShop; deserialize replaces the array with whatever length the
     * stream holds.
     */
    private float[] top_5_Day_Score = new float[5];
    /**
     * Seven rows of {day, revenue}; a day of 0 or -1 marks a free slot for
     * calculateLast_7_Day_Revenue.
     */
    private int[][] gameGrowthGraph = new int[7][2];

    /**
     * Rows parallel to gameGrowthGraph holding {day, 1 if the bonus level changed that day else
     * 0}; they are kept out of the byte stream.
     */
    private int[][] gameGrowthGraphisBonusLevel = new int[7][2];

    private boolean isAllUpgradesDone = false;
    /**
     * Indexed by task id; resetShop fills it with ten -1 entries.
     */
    private int[] totalSaleCount = null;
    private int totalXp = 0;
    private int resortXpLevel = 0;
    private float currentShopIncome = 0;
    public int currentShopGems = 0;
    public boolean isForSale = true;
    private int curanetDay = 1;
    private int[] UnitCurrentStock = null;
    /**
     * Quest objects, saved through Serilize and rebuilt with DinerSerialize as the reader.
     */
    private Vector questVector = new Vector();
    private int[] DECORATIVES_CURRENT_UPGRADE_NO = null;
    private int[] ROOMS_CURRENT_UPGRADE_NO = null;
    private int[] UNIT_CURRENT_UPGRADE_NO = null;
    private float[] STOCK_CURRENT_SELLS_PRICE = null;
    /**
     * Set true when a revenue entry lands in a free slot; false makes the same call shift the
     * graph instead.
     */
    boolean isHandle = false;
    private static boolean isIntroduceNewShopUnlock = false;
    private static boolean isTrolleyBoosterShown = false;
    private static boolean isSpeedBoosterShown = false;
    private static boolean isShownQuest = false;
    public static float DEFAULT_INCOME=800;
    public static int TOTAL_XP_LEVEL=200 ;
    private static int DEFAULT_GEMS = 5;
    /**
     * These are this class's own totals, separate from the activity totals that getTOTAL_INCOME
     * and getTOTAL_GEMS return.
     */
    private static float TOTAL_INCOME = DEFAULT_INCOME;
    private static int TOTAL_GEMS = DEFAULT_GEMS;
    
    

    public static int getTOTAL_ASSET_VALUE() {
	return TOTAL_ASSET_VALUE;
    }

    public static void setTOTAL_ASSET_VALUE(int tOTAL_ASSET_VALUE) {
	TOTAL_ASSET_VALUE = tOTAL_ASSET_VALUE;
    }
    /**
     * Returns the static copy that deserialize restores, not the activity's running total.
     */
    public static float getShopCoins(){
	return TOTAL_INCOME;
    }
    public static int getShopGems(){
	return TOTAL_GEMS;
    }

    public static int getTOTAL_GEMS() {
	return ResortTycoonActivity.getTotalGems();
    }

    public static float getTOTAL_INCOME() {
	return ResortTycoonActivity.getTotalIncome();
    }

    public static void setTOTAL_GEMS(int total) {
	ResortTycoonActivity.setTotalGems(total);
    }

    public static void setTOTAL_INCOME(float total) {
	ResortTycoonActivity.setTotalIncome(total);
    }

    public static boolean isIntroduceNewShopUnlock() {
        return isIntroduceNewShopUnlock;
    }

    public static boolean isShownQuest() {
        return isShownQuest;
    }

    public static boolean isSpeedBoosterShown() {
        return isSpeedBoosterShown;
    }

    public static boolean isTrolleyBoosterShown() {
        return isTrolleyBoosterShown;
    }
    
    /**
     * Restores the shared statics to their starting values; the booster flags are left alone here
     * and are cleared by resetShop instead.
     */
    public static void resetToDefault(){
	DEFAULT_GEMS = 5;
	TOTAL_GEMS = DEFAULT_GEMS;
	TOTAL_INCOME = DEFAULT_INCOME;
	TOTAL_ASSET_VALUE = 0;
	isShownQuest = false;
	isIntroduceNewShopUnlock = false;
	IS_MALE = true;
    }
    
    public static void setIntroduceNewShopUnlock(boolean isIntroduceNewShopUnlock1) {
        isIntroduceNewShopUnlock = isIntroduceNewShopUnlock1;
    }

    public static void setShownQuest(boolean isShownQuest) {
        ShopSerialize.isShownQuest = isShownQuest;
    }

    public static void setSpeedBoosterShown(boolean isSpeedBoosterShown) {
        ShopSerialize.isSpeedBoosterShown = isSpeedBoosterShown;
    }

    public static void setTrolleyBoosterShown(boolean isTrolleyBoosterShown) {
        ShopSerialize.isTrolleyBoosterShown = isTrolleyBoosterShown;
    }




    /**
     * The id must be stored before resetShop runs, because resetShop reads restaurantID for the
     * starting prices and the per-resort upgrade tables.
     */
    public ShopSerialize(int resortId, boolean isFoeSaleInfo) {
	setRestaurantID(resortId);
	this.isForSale = isFoeSaleInfo;
	resetShop();
    }

    /**
     * While the day is 7 or less, the new {day, revenue} goes into the first free row, so day 3
     * with rows 0 and 1 used fills row 2. Otherwise every row moves up by one, the oldest is
     * dropped and the new day goes into row 6, so at day 8 the rows for days 1 to 7 become days 2
     * to 7 followed by 8. The bonus flag row is updated the same way.
     */
    public void calculateLast_7_Day_Revenue(int revenue, boolean is_bouns_level_changed) {
	// Cleared on each call so that a true left over from the previous call cannot skip the shift.
	isHandle = false;
	if(getCuranetDay()<=7) {
    	 for(int i=0; i<gameGrowthGraph.length;i++) {
    	     if(gameGrowthGraph[i][0]==-1 || gameGrowthGraph[i][0]==0) {
    		 gameGrowthGraph[i][0]=getCuranetDay();
    		 gameGrowthGraph[i][1]=revenue;
    		 
    		 // bonus level details
    		 getGameGrowthGraphisBonusLevel()[i][0]=getCuranetDay();
    		 if(is_bouns_level_changed) {
    		     gameGrowthGraphisBonusLevel[i][1]=1;
    		 }else {
    		     gameGrowthGraphisBonusLevel[i][1]=0;
    		 }
    		 
    		 isHandle = true;
    		 break;
    		 }
    	     }
	}

	if (!isHandle) {
	    // shift the entries one day back and append the current day at the end
	    for (int i = 1; i < 7; i++) {
		gameGrowthGraph[i - 1][0] = gameGrowthGraph[i][0];
		gameGrowthGraph[i - 1][1] = gameGrowthGraph[i][1];
		
		gameGrowthGraphisBonusLevel[i - 1][0] = gameGrowthGraphisBonusLevel[i][0];
		gameGrowthGraphisBonusLevel[i - 1][1] = gameGrowthGraphisBonusLevel[i][1];
	    }

	    gameGrowthGraph[gameGrowthGraph.length - 1][0] = getCuranetDay();
	    gameGrowthGraph[gameGrowthGraph.length - 1][1] = revenue;
	    
	    // Indexes the bonus array with gameGrowthGraph's length, so both arrays must have the same
	    // number of rows.
	    gameGrowthGraphisBonusLevel[gameGrowthGraph.length - 1][0] = getCuranetDay();
	    if(is_bouns_level_changed) {
		gameGrowthGraphisBonusLevel[gameGrowthGraph.length - 1][1] = 1;
	    }else {
		gameGrowthGraphisBonusLevel[gameGrowthGraph.length - 1][1] = 0;
	    }

	}
    }



    public int getTotalXP() {
	return totalXp;
    }

    public void setTotalXP(int totalXp) {
	this.totalXp = totalXp;
    }

    /**
     * Comes from the canvas and is common to all resorts, unlike resortXpLevel.
     */
    public int getCommonXpLevel() {
	return ResortTycoonCanvas.getTotalXpLevel();
    }

    public int getcurrentResortXPLevel() {
	return resortXpLevel;
    }

    public void setresortXPLevel(int resetXPLevel) {
	this.resortXpLevel = resetXPLevel;
    }

    /**
     * No bounds check; taskID must be below the array length, which is ten after resetShop.
     */
    public int getCurrentCount(int taskID) {
	return totalSaleCount[taskID];
    }

    public void setCurrentCount(int taskID, int count) {
	totalSaleCount[taskID] = count;
    }

    public float getCurrentRestorantIncome() {
	return currentShopIncome;
    }

    public void setCurrentRestorantIncome(float currentIncome) {
	currentShopIncome = currentIncome;
	// A negative income is stored as 0.
	if (currentIncome < 0) {
	    currentShopIncome = 0;
	}
    }

    public int getcurrentDaysGems() {
	return currentShopGems;
    }

    public void setCurrentDayGems(int currentStockGems) {
	this.currentShopGems = currentStockGems;
    }

    /**
     * Returns the live array, so any change a caller makes to it also changes what serialize
     * writes.
     */
    public int[] getUnitCurrentStock() {
	return UnitCurrentStock;
    }

    public void setUnitsCurrentStock(int index, int currentStock) {
	UnitCurrentStock[index] = currentStock;
    }

    public int getCuranetDay() {
	return curanetDay;
    }

    public void setCuranetDay(int curanetDay) {
	this.curanetDay = curanetDay;
    }

    public Vector getQuestVet() {
	return questVector;
    }

    /**
     * Returns 0 while the canvas state is 8 or the game came from the demo screen; otherwise it
     * returns the stored level for idx.
     */
    public int getDecorativeCurrentUpgradeNO(int idx) {
	if (ResortTycoonCanvas.getCanvasState() != 8 && !ResortTycoonCanvas.isFromDemoScreen()) {
	    return DECORATIVES_CURRENT_UPGRADE_NO[idx];
	}
	return 0;
    }

    public int[] getDecorativeCurrentUpgradeNO() {
	return DECORATIVES_CURRENT_UPGRADE_NO;
    }

    public void setDecorativeCurrentUpgradeNO(int[] DECORATIVES_CURRENT_UPGRADE_NO) {
	this.DECORATIVES_CURRENT_UPGRADE_NO = DECORATIVES_CURRENT_UPGRADE_NO;
    }

    public int[] getRoomsCurrentUpgradeNO() {
	return ROOMS_CURRENT_UPGRADE_NO;
    }

    public void setRoomsCurrentUpgradeNO(int[] ROOMS_CURRENT_UPGRADE_NO) {
	this.ROOMS_CURRENT_UPGRADE_NO = ROOMS_CURRENT_UPGRADE_NO;
    }

    public int[] getUnitCurrentUpgradeNO() {
	return UNIT_CURRENT_UPGRADE_NO;
    }

    public void setUnitCurrentUpgradeNO(int[] UNIT_CURRENT_UPGRADE_NO) {
	this.UNIT_CURRENT_UPGRADE_NO = UNIT_CURRENT_UPGRADE_NO;
    }

    public float[] getStockCurrentSellsPrice() {
	return STOCK_CURRENT_SELLS_PRICE;
    }
    /**
     * Gives the InformationProvider the same price array the setter stores, not a copy.
     */
    @Override
    public float [] getUserSetPrizes(){
	return getStockCurrentSellsPrice();
    }

    public void setStockCurrentSellsPrice(float[] STOCK_CURRENT_SELLS_PRICE) {
	this.STOCK_CURRENT_SELLS_PRICE = STOCK_CURRENT_SELLS_PRICE;
    }

    public float[] getTopScores() {
	return top_5_Day_Score;
    }

    public int[][] getLast_7_Day_Revenue() {
	return gameGrowthGraph;
    }

    /**
     * Static cache shared by all instances and reused across calls to getMaxUnitCountPerUnit.
     */
    public static int[] maxGenratedCountPerUnit = null;

    /**
     * For units 0 to 5, writes maxTaskPerUnit[resort][unit][upgrade] into the cache only when that
     * stand is unlocked. A locked unit keeps whatever value an earlier call left there. For
     * example, an unlocked sandwich stand at upgrade 2 in resort 1 gives maxTaskPerUnit[1][0][2].
     */
    public  int[] getMaxUnitCountPerUnit() {
	if (maxGenratedCountPerUnit == null) {
	    maxGenratedCountPerUnit = new int[6];
	}
	for (int i = 0; i < maxGenratedCountPerUnit.length; i++) {
	    switch (i) {
	    case 0:
		if (Kitchen.getInstance().getSandwichStand().isUnlocked()) {
		    maxGenratedCountPerUnit[i] = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas
			    .getRestaurantID()][i][Kitchen.getInstance().getSandwichStand().getUnitUpgradeNo()];
		}
		break;
	    case 1:
		if (Kitchen.getInstance().getGreenSaladStand().isUnlocked()) {
		    maxGenratedCountPerUnit[i] = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas
			    .getRestaurantID()][i][Kitchen.getInstance().getGreenSaladStand().getUnitUpgradeNo()];
		}
		break;
	    case 2:
		if (ColdDrinkORSoftieStand.getInstance().isUnlocked()) {
		    maxGenratedCountPerUnit[i] = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas
			    .getRestaurantID()][i][ColdDrinkORSoftieStand.getInstance().getUnitUpgradeNo()];
		}
		break;
	    case 3:
		if (MagzineStand.getInstance().isUnlocked()) {
		    maxGenratedCountPerUnit[i] = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas
			    .getRestaurantID()][i][MagzineStand.getInstance().getUnitUpgradeNo()];
		}
		break;
	    case 4:
		if (SwimmingCostumeStand.getInstance().isUnlocked()) {
		    maxGenratedCountPerUnit[i] = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas
			    .getRestaurantID()][i][SwimmingCostumeStand.getInstance().getUnitUpgradeNo()];
		}
		break;
	    case 5:
		if (MocktailCounter.getInstance().isUnlocked()) {
		    maxGenratedCountPerUnit[i] = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas
			    .getRestaurantID()][i][MocktailCounter.getInstance().getUnitUpgradeNo()];
		}
		break;
	    default:
		maxGenratedCountPerUnit[i] = -1;
		break;

	    }

	}
	return maxGenratedCountPerUnit;
    }

    /**
     * Adds up the caps of the unlocked stands 0 to 5. The loop length comes from
     * UNIT_CURRENT_UPGRADE_NO, so that array must be non-null, and its seventh entry falls to
     * default and adds nothing.
     */
    public  int maxTotalTaskGenratedCount() {
	int totalGenratedCount = 0;
	for (int i = 0; i < getUnitCurrentUpgradeNO().length; i++) {
	    switch (i) {
	    case 0:
		if (Kitchen.getInstance().getSandwichStand().isUnlocked()) {
		    totalGenratedCount += LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][i][Kitchen
			    .getInstance().getSandwichStand().getUnitUpgradeNo()];
		}
		break;
	    case 1:
		if (Kitchen.getInstance().getGreenSaladStand().isUnlocked()) {
		    totalGenratedCount += LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][i][Kitchen
			    .getInstance().getGreenSaladStand().getUnitUpgradeNo()];
		}
		break;
	    case 2:
		if (ColdDrinkORSoftieStand.getInstance().isUnlocked()) {
		    totalGenratedCount += LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][i][ColdDrinkORSoftieStand
			    .getInstance().getUnitUpgradeNo()];
		}
		break;
	    case 3:
		if (MagzineStand.getInstance().isUnlocked()) {
		    totalGenratedCount += LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][i][MagzineStand
			    .getInstance().getUnitUpgradeNo()];
		}
		break;
	    case 4:
		if (SwimmingCostumeStand.getInstance().isUnlocked()) {
		    totalGenratedCount += LevelCreator.maxTaskPerUnit[ResortTycoonCanvas
			    .getRestaurantID()][i][SwimmingCostumeStand.getInstance().getUnitUpgradeNo()];
		}
		break;
	    case 5:
		if (MocktailCounter.getInstance().isUnlocked()) {
		    totalGenratedCount += LevelCreator.maxTaskPerUnit[ResortTycoonCanvas
			    .getRestaurantID()][i][MocktailCounter.getInstance().getUnitUpgradeNo()];
		}
		break;
	    default:
		break;

	    }

	}
	return totalGenratedCount;
    }

    public void setAllUpgradesDone(boolean isAllUpgradesDone) {
	this.isAllUpgradesDone = isAllUpgradesDone;
    }

    public boolean isAllUpgradesDone() {
	return isAllUpgradesDone;
    }

    /**
     * Puts the resort back to its starting state: empty graphs, scores and quests, day 1, zero XP
     * and gems, and ten -1 sale counts. Stock prices are set from LevelCreator at tier 0 for six
     * items. The two booster flags it clears are static, so the reset reaches every instance.
     */
    public void resetShop() {
	isTrolleyBoosterShown = false;
    isSpeedBoosterShown = false;
	for (int i = 0; i < top_5_Day_Score.length; i++) {
		top_5_Day_Score[i] = 0;
	}
	for (int i = 0; i < gameGrowthGraph.length; i++) {
		gameGrowthGraph[i][0] = 0;
		gameGrowthGraph[i][1] = 0;
	}
	
	for (int i = 0; i < getGameGrowthGraphisBonusLevel().length; i++) {
	    gameGrowthGraphisBonusLevel[i][0] = 0;
	    gameGrowthGraphisBonusLevel[i][1] = 0;
	}

	questVector.removeAllElements();

	totalSaleCount = null;
	UnitCurrentStock = null;
	DECORATIVES_CURRENT_UPGRADE_NO = null;
	ROOMS_CURRENT_UPGRADE_NO = null;
	UNIT_CURRENT_UPGRADE_NO = null;
	STOCK_CURRENT_SELLS_PRICE = null;

	isAllUpgradesDone = false;
	setTotalXP(0);
	setCuranetDay(1);
	resortXpLevel = 0;
	currentShopGems = 0;
	// The per-resort starting income is 100, while the shared total starts at DEFAULT_INCOME.
	currentShopIncome = 100;
	totalSaleCount = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
	UnitCurrentStock = new int[7];
	setStockCurrentSellsPrice(new float[] {
		LevelCreator.get_STOCK_PRICE_RANGE(restaurantID, 0, 0),
		LevelCreator.get_STOCK_PRICE_RANGE(restaurantID, 1, 0),
		LevelCreator.get_STOCK_PRICE_RANGE(restaurantID, 2, 0),
		LevelCreator.get_STOCK_PRICE_RANGE(restaurantID, 3, 0),
		LevelCreator.get_STOCK_PRICE_RANGE(restaurantID, 4, 0),
		LevelCreator.get_STOCK_PRICE_RANGE(restaurantID, 5, 0) });

	
	// Starting layout per resort, where -1 means locked and 0 means present at the base level,
	// which is how getItemUnlockedInformation reads it. Ids other than 0 to 3 leave the three
	// upgrade arrays null, and methods that read them then fail.
	switch (restaurantID) {
	case 0:
	    setRoomsCurrentUpgradeNO(new int[] { 0, 0, -1, -1, -1 });
	    setUnitCurrentUpgradeNO(new int[] { -1, -1, -1, -1, -1, -1, -1 });
	    setDecorativeCurrentUpgradeNO(new int[] { -1, 0, 0, 0, -1, -1, -1, -1, -1, -1, -1 });
	    break;
	case 1:
	    setRoomsCurrentUpgradeNO(new int[] { 0, 0, 0, -1, -1 });
	    setUnitCurrentUpgradeNO(new int[] { 0, -1, -1, -1, -1, -1, 0 });
	    setDecorativeCurrentUpgradeNO(new int[] { -1, 0, 0, 0, -1, -1, -1, -1, -1, -1, -1 });
	    break;
	case 2:
	    setRoomsCurrentUpgradeNO(new int[] { 0, 0, 0, -1, -1 });
	    setUnitCurrentUpgradeNO(new int[] { 0, -1, -1, 0, -1, -1, 0 });
	    setDecorativeCurrentUpgradeNO(new int[] { -1, 0, 0, 0, -1, -1, -1, -1, -1, -1, -1, -1 });
	    break;
	case 3:
	    setRoomsCurrentUpgradeNO(new int[] { 0, 0, -1, -1, -1 });
	    setUnitCurrentUpgradeNO(new int[] { 0, -1, -1, 0, -1, -1, 0 });
	    setDecorativeCurrentUpgradeNO(new int[] { -1, 0, 0, 0, -1, -1, 0, -1, 0, -1, -1, -1 });
	    break;

	}

    }
    public void load(){

    }

    /**
     * Must read the fields in exactly the order and with the same width arguments that serialize
     * writes them; one mismatch shifts every later field. It returns the same stream so the caller
     * can continue reading after this object.
     */
    @Override
    public ByteArrayInputStream deserialize(ByteArrayInputStream bis) throws Exception {
	setRestaurantID(Util.readInt(bis, 1));
	setCurrentRestorantIncome(Util.readFlaot(bis, 8));
	currentShopGems = Util.readInt(bis, 4);
	TOTAL_INCOME = Util.readFlaot(bis, 8);
	TOTAL_GEMS = Util.readInt(bis, 4);
	// These reads overwrite statics shared by every instance with the values saved in this
	// object's stream.
	IS_MALE = Util.readBoolean(bis);
	isForSale = Util.readBoolean(bis);
	setUnitCurrentUpgradeNO(Util.readIntArray(bis));
	setCuranetDay(Util.readInt(bis, 2));
	setStockCurrentSellsPrice(Util.readFloatArray(bis));
	UnitCurrentStock = Util.readIntArray(bis);
	setTotalXP(Util.readInt(bis, 4));
	resortXpLevel = Util.readInt(bis, 4);
	setDecorativeCurrentUpgradeNO(Util.readIntArray(bis));
	isIntroduceNewShopUnlock = Util.readBoolean(bis);
	setRoomsCurrentUpgradeNO(Util.readIntArray(bis));
	questVector = (Vector) Serilize.deserialize(bis, DinerSerialize.getInstance());
	totalSaleCount = Util.readIntArray(bis);
	setShownQuest(Util.readBoolean(bis));
	isAllUpgradesDone = Util.readBoolean(bis);
	top_5_Day_Score = Util.readFloatArray(bis);
	isTrolleyBoosterShown = Util.readBoolean(bis);
	isSpeedBoosterShown = Util.readBoolean(bis);
	gameGrowthGraph = Util.read2DIntArray(bis);
	
	// A stored bonus graph is copied row by row so that later edits to this instance do not change
	// the array held in GlobalStorage. Without one, each row takes its day from gameGrowthGraph
	// and a flag of 0, which needs the loaded graph to have at least seven rows.
	if(GlobalStorage.getInstance().getValue("isBonusLevel")!=null) {
	    int[][] src = (int[][]) GlobalStorage.getInstance().getValue("isBonusLevel");
	    int[][] copy = new int[src.length][];
	    for (int i = 0; i < src.length; i++) {
		copy[i] = src[i].clone();
	    }
	    setGameGrowthGraphisBonusLevel(copy);
	}else {
	    for (int i = 0; i < getGameGrowthGraphisBonusLevel().length; i++) {
		gameGrowthGraphisBonusLevel[i][0] = gameGrowthGraph[i][0];
		gameGrowthGraphisBonusLevel[i][1] = 0;
	    }
	}
	
	// When resort 2 is loaded for the first time and the stream gave no unit array, it gets its
	// starting layout and the canvas flag is set so this happens only once.
	if(restaurantID == 2 && (!ResortTycoonCanvas.isIs_3rd_resortLoad()) && UNIT_CURRENT_UPGRADE_NO == null){
	    setRoomsCurrentUpgradeNO(new int[] { 0, 0, 0, -1, -1 });
            setUnitCurrentUpgradeNO(new int[] { 0, -1, -1, 0, -1, -1, 0 });
            setDecorativeCurrentUpgradeNO(new int[] { -1, 0, 0, 0, -1, -1, -1, -1, -1, -1, -1, -1 });
            ResortTycoonCanvas.setIs_3rd_resortLoad(true);
	}
	// Applies the resort 3 starting layout under the same conditions, but this branch does not
	// change the canvas flag.
	if(restaurantID == 3 && (!ResortTycoonCanvas.isIs_4th_resortLoad()) && UNIT_CURRENT_UPGRADE_NO == null){
	    setRoomsCurrentUpgradeNO(new int[] { 0, 0, -1, -1, -1 });
            setUnitCurrentUpgradeNO(new int[] { 0, -1, -1,0, -1, -1, 0 });
            setDecorativeCurrentUpgradeNO(new int[] { -1, 0, 0, 0, -1, -1, 0, -1, 0, -1, -1, -1 });
	}
	return bis;
    }

    @Override
    public int getClassCode() {
	// Returns the same constant for every instance.
	return -20;
    }

    /**
     * The field order here sets the stream layout that deserialize reads back. Static totals and
     * flags are written by every instance.
     */
    @Override
    public byte[] serialize() throws Exception {
	ByteArrayOutputStream bos = new ByteArrayOutputStream();
	Util.writeInt(bos, restaurantID, 1);
	Util.writeFloat(bos, currentShopIncome, 8);
	Util.writeInt(bos, currentShopGems, 4);
	Util.writeFloat(bos, TOTAL_INCOME, 8);
	Util.writeInt(bos, TOTAL_GEMS, 4);
	Util.writeBoolean(bos, IS_MALE);
	Util.writeBoolean(bos, isForSale);
	Util.writeIntArray(bos, UNIT_CURRENT_UPGRADE_NO);
	Util.writeInt(bos, curanetDay, 2);
	Util.writeFloatArray(bos, STOCK_CURRENT_SELLS_PRICE);
	Util.writeIntArray(bos, UnitCurrentStock);
	Util.writeInt(bos, totalXp, 4);
	Util.writeInt(bos, resortXpLevel, 4);
	Util.writeIntArray(bos, DECORATIVES_CURRENT_UPGRADE_NO);
	Util.writeBoolean(bos, isIntroduceNewShopUnlock);
	Util.writeIntArray(bos, ROOMS_CURRENT_UPGRADE_NO);
	Serilize.serialize(questVector, bos);
	Util.writeIntArray(bos, totalSaleCount);
	Util.writeBoolean(bos, isShownQuest());
	Util.writeBoolean(bos, isAllUpgradesDone);
	Util.writeFloatArray(bos, top_5_Day_Score);
	Util.writeBoolean(bos, isTrolleyBoosterShown);
	Util.writeBoolean(bos, isSpeedBoosterShown);
	Util.write2DIntArray(bos, gameGrowthGraph);
	// Stores the live bonus array rather than a copy; only the copy made in deserialize keeps the
	// two apart.
	GlobalStorage.getInstance().addValue("isBonusLevel",getGameGrowthGraphisBonusLevel());
	return bos.toByteArray();
    }

    public int getRestaurantID() {
        return restaurantID;
    }

    public void setRestaurantID(int restaurantID) {
        this.restaurantID = restaurantID;
    }

    public boolean isIsForSale() {
        return isForSale;
    }

    /**
     * Marking the resort as no longer for sale plays a circular effect on the map. It is centred
     * at HOTELS_POSITION entry 0 plus half of entry 2, and entry 1 plus half of entry 3, with
     * entry 3 as its maximum distance. For example, {100, 200, 60, 40} gives a centre at (130,
     * 220) and a maximum distance of 40.
     */
    public void setIsForSale(boolean isForSale) {
	this.isForSale = isForSale;
	if(!this.isForSale){
	    CircularEffect effect = new CircularEffect();
	    effect.setMaxDistance(Constants.HOTELS_POSITION[restaurantID][3]);
	    effect.init(Constants.HOTELS_POSITION[restaurantID][0] + (Constants.HOTELS_POSITION[restaurantID][2] >> 1),
		    Constants.HOTELS_POSITION[restaurantID][1] + (Constants.HOTELS_POSITION[restaurantID][3] >> 1),
		    40, null, 9, false, Constants.EFFECT_PLAY_TIME, false);
	    Map.getInstance().addEffect(effect);
	}
    }
    /**
     * Reused on every call, so entries a call does not write keep their previous values, and index
     * 7 is never written here.
     */
    private boolean[] temopArray = new boolean[8];
    @Override
    public boolean[] getItemUnlockedInformation() {

    	for(int i=0; i<getUnitCurrentUpgradeNO().length; i++) {

    	    switch (i) {
		case 0:
		if (getUnitCurrentUpgradeNO()[i] >= 1) {
		    temopArray[i] = true;
		    if (ResortTycoonCanvas.getRestaurantID() != 2 && ResortTycoonCanvas.getRestaurantID() != 3) {
    			temopArray[1] = true;
    		    }
    		} else if (getUnitCurrentUpgradeNO()[i] == 0) {
    		    temopArray[i] = true;
		} else {
    		    temopArray[i] = false;
		    if (ResortTycoonCanvas.getRestaurantID() != 2 && ResortTycoonCanvas.getRestaurantID() != 3) {
    			temopArray[1] = false;
    		    }
    		}
    		break;

    	    case 6:
		if (getUnitCurrentUpgradeNO()[i] >= 0) {
    		    temopArray[i] = true;
    		}
    		break;

	    case 1:
		// Only resorts 2 and 3 take entry 1 from unit 1's own level; elsewhere unit 0 drives it.
		if (ResortTycoonCanvas.getRestaurantID() == 2
                        || ResortTycoonCanvas.getRestaurantID() == 3) {
		    if (getUnitCurrentUpgradeNO()[i] >= 0) {
    			temopArray[i] = true;
		    } else {
    			temopArray[i] = false;
    		    }
    		}
    		break;
	    case 2:
	    case 3:
	    case 4:
	    case 5:
		if (getUnitCurrentUpgradeNO()[i] >= 0) {
    		    temopArray[i] = true;
		} else {
    		    temopArray[i] = false;
    		}
    		break;
    	    default:
		break;
	    }

    	}
    	return temopArray;
    }
    int  currntStockAvilableInHotel = 0;
    /**
     * Sums every unit's stock; UnitCurrentStock must be non-null, which resetShop ensures and
     * deserialize may not.
     */
    public int getCurrentTotalStock(){
	currntStockAvilableInHotel=0;
	for(int i=0; i<UnitCurrentStock.length;i++){
	    currntStockAvilableInHotel+=UnitCurrentStock[i];
	}
	return currntStockAvilableInHotel;
    }

    public int[][] getGameGrowthGraphisBonusLevel() {
	return gameGrowthGraphisBonusLevel;
    }

    public void setGameGrowthGraphisBonusLevel(int[][] gameGrowthGraphisBonusLevel) {
	this.gameGrowthGraphisBonusLevel = gameGrowthGraphisBonusLevel;
    }

    /**
     * Unlike the other cap methods, this one does not check whether a stand is unlocked. Task 6
     * uses the washing machine's upgrade in resort 1 and the newspaper stand in every other
     * resort. Task 7 always returns 17, and any other id returns 0.
     */
    @Override
    public int getMaxRequestsCanGenerate(int taskID) {
	int maxRequests = 0;

	switch (taskID) {
	case 0:
	    maxRequests = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][taskID][Kitchen
		    .getInstance().getSandwichStand().getUnitUpgradeNo()];
	    break;
	case 1:
	    maxRequests = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][taskID][Kitchen
		    .getInstance().getGreenSaladStand().getUnitUpgradeNo()];
	    break;
	case 2:
	    maxRequests = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][taskID][ColdDrinkORSoftieStand
		    .getInstance().getUnitUpgradeNo()];
	    break;
	case 3:
	    maxRequests = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][taskID][MagzineStand.getInstance()
		    .getUnitUpgradeNo()];
	    break;
	case 4:
	    maxRequests = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][taskID][SwimmingCostumeStand
		    .getInstance().getUnitUpgradeNo()];
	    break;
	case 5:
	    maxRequests = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][taskID][MocktailCounter.getInstance()
		    .getUnitUpgradeNo()];
	    break;
	case 6:
	    if (ResortTycoonCanvas.getRestaurantID() == 0) {
		maxRequests = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][taskID][NewsPaperStand
			.getInstance().getUnitUpgradeNo()];
	    } else if (ResortTycoonCanvas.getRestaurantID() == 1) {
		maxRequests = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][taskID][WashingMachine
			.getInstance().getUnitUpgradeNo()];
	    } else if (ResortTycoonCanvas.getRestaurantID() == 2
		    || ResortTycoonCanvas.getRestaurantID() == 3) {
		maxRequests = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][taskID][NewsPaperStand
			.getInstance().getUnitUpgradeNo()];
	    } else {
		maxRequests = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][taskID][NewsPaperStand
			.getInstance().getUnitUpgradeNo()];
	    }
	    break;
	case 7:
	    maxRequests = 17;
	    break;
	}
	return maxRequests;
    }




}
