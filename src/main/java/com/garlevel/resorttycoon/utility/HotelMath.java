/*
 * Turns per-item price tables, the player's XP and chosen sell prices into a demand model, then
 * draws customer tasks from it at random. calculateHeartMeter derives an allowed price per item, a
 * 0–100 heart meter and a demand count from stock times meter. calculateDemandSupply then copies
 * those into the remaining-demand and weight arrays, so it must run after the meter. generateTask
 * spends that demand: each call picks an XP or coin item by weighted random choice, decrements its
 * count and returns the item id, with XP ids offset by INDEX_MAXITEMS. One lazily created instance
 * from getInstance holds this state, while the task counters and the random generator are static.
 */
package com.garlevel.resorttycoon.utility;

import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.taskfactory.TaskGeneration;
import com.garlevel.resorttycoon.view.movableentity.Customer;

import java.util.Random;

public class HotelMath {

	public static int MAX_CAPACITY = 15;

	/**
	 * Eight names, two more than the six coin items the price tables cover.
	 */
	public static final String[] DEBUG_ITEM_NAME = { "Sandwitch", "salad", "Colddrink", "Mazine", "Costume", "Drink",
			"newspaper", "loundry" };
	/**
	 * Default unlock flags for the six coin items; calculateHeartMeter updates the meter only for
	 * items flagged here.
	 */
	private boolean[] ITEMS_UNLOCKED = { true, true, true, true, true, true };
	/**
	 * Price tables are indexed [restaurant][item], four restaurant rows by six items; the variable
	 * slab is the percentage of the XP factor added to the price, so row 0 item 0 adds 7 per 100
	 * factor points.
	 */
	private int[][] ITEMS_VARIABLE_SLABS = { { 7, 15, 30, 40, 45, 50 }, { 10, 20, 40, 45, 50, 55 },
			{ 12, 25, 0, 30, 60, 0 }, { 6, 25, 8, 8, 100, 50 } };

	/**
	 * Fixed profit added on top of the purchase cost when building the allowed price.
	 */
	private int[][] ITEMS_MIN_PROFIT_SLABS = { { 1, 2, 4, 6, 8, 10 }, { 2, 4, 6, 8, 10, 15 }, { 2, 4, 0, 10, 25, 0 },
			{ 2, 8, 4, 4, 10, 8 } };
	/**
	 * Base purchase cost; itemAllowPriceAsPerXPLevel and calculateHeartMeterForOldCustomer use it
	 * as a floor for the allowed price.
	 */
	private int[][] ITEMS_PURCAHSE_COST = { { 2, 6, 10, 12, 15, 15 }, { 3, 8, 15, 20, 25, 30 }, { 4, 10, 0, 10, 50, 0 },
			{ 3, 15, 5, 5, 30, 20 } };

	/**
	 * The 1.3 factor in the headroom formula; with ITEMS_PROFITABLE_PERCENTAGE it sets how far
	 * above the allowed price the meter still stays high.
	 */
	private static int MAX_PRICE_UPGRADE_PERCENTAGE = 130;

	/**
	 * Allowed sell price per item, rewritten by every calculateHeartMeter variant.
	 */
	private float[] ITEMS_ALLOWED_PROFIT_SLABS = new float[6];
	private float[] ITEMS_HEART_METER = new float[6];
	/**
	 * Demand from stock and meter, held as whole numbers in float slots; calculateDemandSupply
	 * copies it into actualStockDemand.
	 */
	private float[] ACTUAL_DEMAND_OF_ITEMS = new float[6];
	private float[] ACTUAL_DEMAND_OF_XP_ITEMS = new float[2];
	/**
	 * Remaining coin tasks per item; -1 marks a locked item, and the generators count only values
	 * above zero as available.
	 */
	public int[] actualStockDemand = new int[6];
	private int actualXpStockDemand[] = new int[1];
	/**
	 * Selection weights for coin items, copied from the truncated heart meter.
	 */
	private int[] stockHeartDemand = new int[6];
	/**
	 * Weight of the single XP item, 100 when unlocked and -1 when locked.
	 */
	private int XpstockHeartDemand[] = new int[1];
	private int lastTaskGenerated = -1;
	private int lastXpTaskGenerated = -1;
	/**
	 * One streak counter shared by the coin and XP paths, so an XP pick can reset or advance the
	 * streak seen by the next coin draw.
	 */
	private int repeatCounter = 0;

	/**
	 * With a limit of 1 an item can be chosen at most twice in a row while another stays eligible:
	 * the first pick sets the counter to 0, the second raises it to 1, and the third call excludes
	 * it.
	 */
	private static final int MAX_REPEAT_COUNTER = 1;
	public static final int WAITAGE_FOR_LAUNDRY = 50;

	/**
	 * A price exceeding the allowed price by one full headroom gives a meter equal to this value,
	 * e.g. 75 for item 0.
	 */
	private int[] ITEMS_PROFITABLE_PERCENTAGE = { 75, 75, 80, 85, 95, 90 };
	private float[] tempProfitHeratMeter;

	private static HotelMath instance;

	/**
	 * XP item 0 has task id 6; the provider also stores XP unlock flags and limits from this index
	 * on.
	 */
	public static final int INDEX_MAXITEMS = 6;
	public static final int XP_TASK_GENERATIONS_PERCENTAGE = 50;
	/**
	 * Tasks drawn since the last reset by calculateDemandSupply or addMoreItems; the item-4
	 * shortcut in generateCoinsTask is not counted.
	 */
	public static int totalCointTask = 0;
	public static int totalXPTask = 0;
	int totalTasks;
	/**
	 * Shared by all callers of getRandomNumber and seeded from the clock, so draws differ between
	 * runs.
	 */
	static Random random = new Random(System.currentTimeMillis());

	private HotelMath() {

	}

	private boolean anyTrue(boolean[] ITEMS_UNLOCKED) {
		for (int i = 0; i < ITEMS_UNLOCKED.length; i++) {
			if (ITEMS_UNLOCKED[i] == true) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the number of unlocked items which still have stock demand left.
	 * 
	 * @param ITEMS_UNLOCKED
	 *            unlocked state of each item
	 * 
	 * @return count of items that can generate a task
	 */
	public int totalItemsCanBeGenerated(boolean[] ITEMS_UNLOCKED) {
		int totalUnlockedItems = 0;
		for (int i = 0; i < actualStockDemand.length; i++) {
			if (actualStockDemand[i] > 0 && ITEMS_UNLOCKED[i]) {
				totalUnlockedItems += 1;
			}
		}
		return totalUnlockedItems;
	}

	/**
	 * Indexes the XP unlock flags from 0, not from INDEX_MAXITEMS.
	 */
	public int totalXPTaskCanBeGenerated(boolean[] ITEMS_UNLOCKED) {
		int totalUnlockedItems = 0;
		for (int i = 0; i < actualXpStockDemand.length; i++) {
			if (actualXpStockDemand[i] > 0 && ITEMS_UNLOCKED[i]) {
				totalUnlockedItems += 1;
			}
		}
		return totalUnlockedItems;
	}

	/**
	 * Sums the eligible weights, draws r in [0, total - 1] and returns the first item whose
	 * running sum reaches r, as id i + INDEX_MAXITEMS; with the single XP item at weight 100, any
	 * r from 0 to 99 selects it, and -1 comes back when nothing is eligible.
	 */
	private int generateXpTask(boolean[] ITEMS_UNLOCKED) {
		int totalHeartMetter = 0;

		int exclueItemNumber = -1;
		int totalUnlockedItems = totalXPTaskCanBeGenerated(ITEMS_UNLOCKED);

		// The last item is skipped only when another remains, so a lone item can always repeat.
		if (totalUnlockedItems > 1 && repeatCounter >= MAX_REPEAT_COUNTER) {
			exclueItemNumber = lastXpTaskGenerated;
		}

		for (int i = 0; i < actualXpStockDemand.length; i++) {
			if (i != exclueItemNumber) {
				if (actualXpStockDemand[i] > 0 && ITEMS_UNLOCKED[i]) {
					totalHeartMetter += XpstockHeartDemand[i];
				}
			}
		}

		// With a total of 0 getRandomNumber returns 0, so an eligible item of weight 0 can still
		// be picked.
		int random = getRandomNumber(0, totalHeartMetter);
		int totalDemandIndex = 0;
		for (int i = 0; i < actualXpStockDemand.length; i++) {
			if (i != exclueItemNumber) {
				if (actualXpStockDemand[i] > 0 && ITEMS_UNLOCKED[i]) {
					totalDemandIndex += XpstockHeartDemand[i];
					if (random <= totalDemandIndex) {
						++totalXPTask;
						// During a bonus level the count is not decremented, so the same demand
						// can be drawn again.
						if(!ResortTycoonEngine.isBonusLevelStart()){
							actualXpStockDemand[i]--;
						}
						if (lastXpTaskGenerated != i) {
							lastXpTaskGenerated = i;
							repeatCounter = 0;
						} else {
							++repeatCounter;
						}
						return i + INDEX_MAXITEMS;
					}
				}
			}
		}
		return -1;
	}

	/**
	 * Coin counterpart of generateXpTask; weights 100, 75, 40 give a total of 215 and r in 0..214,
	 * where r = 120 passes item 0 (sum 100) and stops at item 1 (sum 175).
	 */
	private int generateCoinsTask(boolean[] ITEMS_UNLOCKED) {
		swimmingCostumeID = -1;
		int totalHeartMetter = 0;
		int exclueItemNumber = -1;
		int totalUnlockedItems = totalItemsCanBeGenerated(ITEMS_UNLOCKED);

		if (totalUnlockedItems > 1 && repeatCounter >= MAX_REPEAT_COUNTER) {
			exclueItemNumber = lastTaskGenerated;
		}

		for (int i = 0; i < actualStockDemand.length; i++) {
			if (i != exclueItemNumber) {
				if (actualStockDemand[i] > 0 && ITEMS_UNLOCKED[i]) {
					totalHeartMetter += stockHeartDemand[i];
				}
			}
		}

		int random = getRandomNumber(0, totalHeartMetter);
		int totalDemandIndex = 0;
		// While item 4 is unlocked with more than one request left it is returned first,
		// decremented even in a bonus level, without touching the counters or the repeat streak.
		if (actualStockDemand[4] > 1 && ITEMS_UNLOCKED[4]) {
			swimmingCostumeID = 4;
			actualStockDemand[swimmingCostumeID]--;
			return swimmingCostumeID;
		} else {
			// index of the last item passed over in the scan
			int restartIndex = 0;
			for (int i = 0; i < actualStockDemand.length; i++) {
				if (swimmingCostumeID != -1) {
					i = swimmingCostumeID;
					restartIndex = i;
				}
				if (i != exclueItemNumber) {
					if (actualStockDemand[i] > 0 && ITEMS_UNLOCKED[i]) {
						totalDemandIndex += stockHeartDemand[i];
						if (random <= totalDemandIndex) {
							++totalCointTask;
							if(!ResortTycoonEngine.isBonusLevelStart()){
								actualStockDemand[i]--;
							}
							if (lastTaskGenerated != i) {
								lastTaskGenerated = i;
								repeatCounter = 0;
							} else {
								++repeatCounter;
							}

							return i;
						}
						swimmingCostumeID = -1;
						restartIndex = i;
					}
				}
			}
		}
		return -1;
	}

	/**
	 * The coin pool needs an unlocked item with demand left; the XP pool is tried whenever any XP
	 * flag is set. When both have demand, isInPrecentage(50, 100) picks XP about 51% of the time,
	 * and if only XP items without demand remain, generateXpTask runs and returns -1.
	 */
	public int generateTask(boolean[] unlockedXpItems, boolean[] ITEMS_UNLOCKED, InformationProvider informationProvider) {
		boolean anyXpTask = anyTrue(unlockedXpItems);
		boolean anyCoinTask = anyTrue(ITEMS_UNLOCKED);
		if (!anyCoinsTaskCanGenerate(ITEMS_UNLOCKED)) {
			anyCoinTask = false;
		}
		if (anyCoinTask && totalXPTaskCanBeGenerated(unlockedXpItems) > 0) {
			boolean generatePercentage = isInPrecentage(XP_TASK_GENERATIONS_PERCENTAGE, 100);
			if (generatePercentage)
				return generateXpTask(unlockedXpItems);
			else {
				return generateCoinsTask(ITEMS_UNLOCKED);
			}
		} else if (anyCoinTask) {
			return generateCoinsTask(ITEMS_UNLOCKED);
		} else if (anyXpTask) {
			return generateXpTask(unlockedXpItems);
		}

		return -1;
	}

	public int getActualStockDemand(int index) {
		return actualStockDemand[index];
	}

	/**
	 * These getters return the live arrays, so a caller writing into them changes the values this
	 * instance computes with.
	 */
	public float[] getAllowableProfitSlab() {
		return ITEMS_ALLOWED_PROFIT_SLABS;
	}

	public int[][] getITEMS_PURCAHSE_COST() {
		return ITEMS_PURCAHSE_COST;
	}

	public float[] getItemHeartMeter() {
		return ITEMS_HEART_METER;
	}

	public boolean[] getITEMS_UNLOCKED() {
		return ITEMS_UNLOCKED;
	}

	public int[][] getMIN_PROFIT_SLAB() {
		return ITEMS_MIN_PROFIT_SLABS;
	}

	public int[][] getVARIABLE_PROFIT_SLAB() {
		return ITEMS_VARIABLE_SLABS;
	}

	/**
	 * Skips the -1 marker of locked items; coin demands 3, -1, 0, 2 plus XP 4 give 9.
	 */
	public int getTotalTasksCount() {
		totalTasks = 0;
		for (int i = 0; i < actualStockDemand.length; i++) {
			if (actualStockDemand[i] != -1) {
				totalTasks += actualStockDemand[i];
			}
		}

		for (int i = 0; i < actualXpStockDemand.length; i++) {
			if (actualXpStockDemand[i] != -1) {
				totalTasks += actualXpStockDemand[i];
			}
		}
		return totalTasks;
	}

	/**
	 * Returns a value in [minRange, maxRange - 1], or 0 when the bounds are equal.
	 * Math.abs(Integer.MIN_VALUE) stays negative, so the outer abs keeps the remainder
	 * non-negative; getRandomNumber(0, 100) yields 0 to 99.
	 */
	public static int getRandomNumber(int minRange, int maxRange) {
		if (maxRange == minRange) {
			return 0;
		}
		return (Math.abs(Math.abs(random.nextInt()) % (maxRange - minRange)) + minRange);
	}

	public void printHeartMeters(InformationProvider informationProvider) {
  
	}

	public void setStockCount(int index, boolean taskCompleted) {
		if (!taskCompleted) {
			actualStockDemand[index]--;
		}
	}

	/**
	 * Takes the XP task id, so id 6 decrements XP slot 0.
	 */
	public void setXPStockCount(int index, boolean taskCompleted) {
		if (!taskCompleted) {
			actualXpStockDemand[index - INDEX_MAXITEMS]--;
		}
	}

	public static String[] getDebugItemNames() {
		return DEBUG_ITEM_NAME;
	}

	/**
	 * Allowed price = purchase cost + min profit + variable slab × XP factor / 100. Up to 50 XP
	 * the factor is the XP itself; above that XP is capped at 2000, each full 50 adds a step that
	 * starts at 50 and shrinks by 30% down to about 8.4, and the remainder adds a pro-rata share
	 * of the current step.
	 */
	private float checkForAllowCost(int itemID, int xpUserID, int restaurentID) {

		float calculatedXPCost = 0f;

		if (xpUserID > 50) {
			if (xpUserID > 2000) {
				xpUserID = 2000;
			}
			float subtractedNumber = 50;
			// Trace for XP 120: add 50 (70 left, step 35), add 35 (20 left, step 24.5), then the
			// remainder adds 24.5 / 50 × 20 = 9.8, giving 94.8, so restaurant 0 item 0 costs 2 + 1
			// + 7 × 94.8 / 100 ≈ 9.64.
			while (xpUserID >= 50) {
				calculatedXPCost += subtractedNumber;
				xpUserID -= 50;
				// Steps run 50, 35, 24.5, 17.15, 12.005, 8.4035; half of 8.4035 is below 6, so
				// shrinking stops there.
				if (subtractedNumber / 2 > 6) {
					subtractedNumber = (subtractedNumber * 70) / 100;
				}

				// XP 51 gives 50 + 35 / 50 × 1 = 50.7, just above the linear factor of 50 at XP
				// 50.
				if (xpUserID < 50 && xpUserID > 0) {
					calculatedXPCost += (subtractedNumber / 50) * xpUserID;

				}
			}
			// This branch indexes the tables by restaurentID.
			return ITEMS_PURCAHSE_COST[restaurentID][itemID]
					+ ITEMS_MIN_PROFIT_SLABS[restaurentID][itemID]+(ITEMS_VARIABLE_SLABS[restaurentID][itemID]*calculatedXPCost)/100f;

		}

		// At or below 50 XP the factor is linear: XP 50 on restaurant 0 item 0 gives 2 + 1 + 3.5 =
		// 6.5.
		return ITEMS_PURCAHSE_COST[restaurentID][itemID] + ITEMS_MIN_PROFIT_SLABS[restaurentID][itemID]
				+ (ITEMS_VARIABLE_SLABS[restaurentID][itemID] * xpUserID) / 100f;
	}

	/**
	 * Headroom = allowed × (1.3 / p - 1), with p the profitable percentage as a fraction; stock
	 * cancels out of the ratio. The meter falls from 100 at the allowed price by (100 - p%) points
	 * per headroom of markup and is clamped to 0..100.
	 */
	public void calculateHeartMeter(int xpUserID, float[] userSetSellPrices, int[] userStockCouunt) {
		for (int i = 0; i < ITEMS_ALLOWED_PROFIT_SLABS.length; i++) {

			ITEMS_ALLOWED_PROFIT_SLABS[i] = checkForAllowCost(i, xpUserID, ResortTycoonCanvas.getRestaurantID());

			float totalCost = (ITEMS_ALLOWED_PROFIT_SLABS[i] * userStockCouunt[i]);
			totalCost = (totalCost * MAX_PRICE_UPGRADE_PERCENTAGE) / 100f;
			// With allowed 10, stock 7 and p 0.75: 10 × 7 × 1.3 / (7 × 0.75) - 10 ≈ 7.33.
			totalCost = totalCost / (userStockCouunt[i] * (ITEMS_PROFITABLE_PERCENTAGE[i] / 100f));
			totalCost -= ITEMS_ALLOWED_PROFIT_SLABS[i];

			float extraProfitSetByUser = userSetSellPrices[i] - ITEMS_ALLOWED_PROFIT_SLABS[i];
			if (ITEMS_UNLOCKED[i]) {

				// Here (100 - 75) is the integer 25 over a headroom of 7.33: selling at 10 gives
				// 100, at 17.33 gives 75, and above about 39.3 the clamp gives 0.
				ITEMS_HEART_METER[i] = (100) - ((100 - (ITEMS_PROFITABLE_PERCENTAGE[i] * 100) / 100) / totalCost)
						* extraProfitSetByUser;

				if (ITEMS_HEART_METER[i] > 100) {
					ITEMS_HEART_METER[i] = 100;
				}
				if (ITEMS_HEART_METER[i] < 0) {
					ITEMS_HEART_METER[i] = 0f;
				}

				// The cast comes before the division, so the result truncates: stock 7 at meter 75
				// gives 525 / 100 = 5.
				ACTUAL_DEMAND_OF_ITEMS[i] = (int) ((userStockCouunt[i] * (ITEMS_HEART_METER[i]))) / 100;
			}
		}
	}

	/**
	 * Draws 0..99 for a base of 100 and accepts values up to the threshold inclusive, so 50
	 * succeeds for 51 of 100 outcomes.
	 */
	private boolean isInPrecentage(int XP_TASK_GENERATIONS_PERCENTAGE, int defaultPercnetage) {
		int value = getRandomNumber(0, defaultPercnetage);
		if (value <= XP_TASK_GENERATIONS_PERCENTAGE) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Keeps the caller's array itself, so later writes to it change which meters
	 * calculateHeartMeter updates.
	 */
	public void setITEMS_UNLOCKED(boolean[] items_unlocked) {
		this.ITEMS_UNLOCKED = items_unlocked;
	}

	/**
	 * Must follow calculateHeartMeter: the second loop sets coin demand and weights from
	 * ACTUAL_DEMAND_OF_ITEMS and the meter in place of the provider's limit, and locked items get
	 * -1 in both.
	 */
	public void calculateDemandSupply(InformationProvider informationProvider) {
		totalXPTask = 0;
		totalCointTask = 0;
		for (int i = 0; i < ACTUAL_DEMAND_OF_ITEMS.length; i++) {
			if (informationProvider.getItemUnlockedInformation()[i]) {
				actualStockDemand[i] = informationProvider.getMaxRequestsCanGenerate(i);
			} else {
				actualStockDemand[i] = -1;
			}
		}

		for (int i = 0; i < ITEMS_HEART_METER.length; i++) {
			if (informationProvider.getItemUnlockedInformation()[i]) {
				actualStockDemand[i] = (int) ACTUAL_DEMAND_OF_ITEMS[i];
				stockHeartDemand[i] = (int) ITEMS_HEART_METER[i];
			} else {
				actualStockDemand[i] = -1;
				stockHeartDemand[i] = -1;
			}
		}

		// A locked XP item keeps its previous demand count; only its weight becomes -1.
		for (int i = 0; i < actualXpStockDemand.length; i++) {
			if (informationProvider.getItemUnlockedInformation()[i + ACTUAL_DEMAND_OF_ITEMS.length]) {
				ACTUAL_DEMAND_OF_XP_ITEMS[i] = informationProvider.getMaxRequestsCanGenerate(i + ACTUAL_DEMAND_OF_ITEMS.length);
				actualXpStockDemand[i] = informationProvider.getMaxRequestsCanGenerate(i + ACTUAL_DEMAND_OF_ITEMS.length);
				XpstockHeartDemand[i] = 100;
			} else {
				XpstockHeartDemand[i] = -1;
			}
		}
	}

	/**
	 * Tops an unlocked item up to exactly two requests and resets the static task counters.
	 */
	public void addMoreItems(InformationProvider informationProvider, int inde) {
		totalXPTask = 0;
		totalCointTask = 0;
		if (informationProvider.getItemUnlockedInformation()[inde]) {
			actualStockDemand[inde] = 2;
		} else {
			actualStockDemand[inde] = -1;
		}
	}

	/**
	 * Single-item form of calculateDemandSupply; demand again ends as ACTUAL_DEMAND_OF_ITEMS, so
	 * that item's meter must be computed first.
	 */
	public void calculateDemandSupply(InformationProvider informationProvider, int index) {
		totalXPTask = 0;
		totalCointTask = 0;
		if (informationProvider.getItemUnlockedInformation()[index]) {
			actualStockDemand[index] = informationProvider.getMaxRequestsCanGenerate(index);
		} else {
			actualStockDemand[index] = -1;
		}

		if (informationProvider.getItemUnlockedInformation()[index]) {
			actualStockDemand[index] = (int) ACTUAL_DEMAND_OF_ITEMS[index];
			stockHeartDemand[index] = (int) ITEMS_HEART_METER[index];
		} else {
			actualStockDemand[index] = -1;
			stockHeartDemand[index] = -1;
		}

	}

	/**
	 * Like totalItemsCanBeGenerated but stops at the first match.
	 */
	private boolean anyCoinsTaskCanGenerate(boolean[] iTEMS_UNLOCKED) {
		for (int i = 0; i < actualStockDemand.length; i++) {
			if (actualStockDemand[i] > 0 && iTEMS_UNLOCKED[i]) {
				return true;
			}
		}
		return false;
	}

	public static int getActualCoinTask() {

		return totalCointTask;
	}

	public static int getActualXPTask() {
		return totalXPTask;
	}

	/**
	 * Created on first call; every caller shares this one instance and its demand state.
	 */
	public static HotelMath getInstance() {
		if (instance == null) {
			instance = new HotelMath();
		}
		return instance;
	}

	private boolean isAvilable = false;
	private int swimmingCostumeID = -1;

	/**
	 * True when some item with demand left is neither done by this customer nor refused by
	 * TaskGeneration; item 4 counts only for a customer whose getCusotmerAnimGGID() is 10.
	 */
	public boolean isCoinTaskAvilable(Customer customer) {
		isAvilable = false;
		for (int i = 0; i < actualStockDemand.length; i++) {
			if (actualStockDemand[i] > 0) {
				if (!TaskGeneration.getInstance().isTaskAlreadyPerformedByOwn(customer, i)) {
					if (TaskGeneration.getInstance().canTaskAssignable(customer, i)) {
						if (i == 4 && customer.getCusotmerAnimGGID() != 10) {
							isAvilable = false;
						} else {
							isAvilable = true;
							break;
						}

					}
				}
			} else if (actualStockDemand[i] <= 0) {
				isAvilable = false;
			}
		}
		return isAvilable;
	}

	public boolean isXpTaskAvilable(Customer customer) {
		isAvilable = false;
		for (int i = 0; i < actualXpStockDemand.length; i++) {
			if (actualXpStockDemand[i] > 0) {
				// TaskGeneration works with task ids, so the XP slot is shifted by INDEX_MAXITEMS.
				if (!TaskGeneration.getInstance().isTaskAlreadyPerformedByOwn(customer, i + INDEX_MAXITEMS)) {
					if (TaskGeneration.getInstance().canTaskAssignable(customer, i + INDEX_MAXITEMS)) {
						isAvilable = true;
						break;
					}
				}
			} else if (actualXpStockDemand[i] <= 0) {
				isAvilable = false;
			}
		}
		return isAvilable;
	}

	/**
	 * Linear in xp, without the step-down of checkForAllowCost: buying price from LevelCreator
	 * plus min profit plus variable slab × xp / 100, floored at the purchase-cost table and then
	 * passed through ResortTycoonCanvas.getpreciousVal.
	 */
	public float itemAllowPriceAsPerXPLevel(int index, int xp) {
		float allowProfitCost = LevelCreator.getStockBuyingPrice(ResortTycoonCanvas.getRestaurantID(), index)
				+ ITEMS_MIN_PROFIT_SLABS[ResortTycoonCanvas.getRestaurantID()][index]
				+ (ITEMS_VARIABLE_SLABS[ResortTycoonCanvas.getRestaurantID()][index] * xp) / 100f;
		if (allowProfitCost < ITEMS_PURCAHSE_COST[ResortTycoonCanvas.getRestaurantID()][index]) {
			allowProfitCost = ITEMS_PURCAHSE_COST[ResortTycoonCanvas.getRestaurantID()][index];
		}

		allowProfitCost = ResortTycoonCanvas.getpreciousVal(allowProfitCost);

		return allowProfitCost;
	}

	/**
	 * Single-item version of calculateHeartMeter; the allowed price is written for every item, the
	 * meter only for unlocked ones.
	 */
	public void calculateHeartMeter(int xpUserID, float[] userSetSellPrices, int[] userStockCouunt, int index) {

		ITEMS_ALLOWED_PROFIT_SLABS[index] = checkForAllowCost(index, xpUserID, ResortTycoonCanvas.getRestaurantID());
		float totalCost = (ITEMS_ALLOWED_PROFIT_SLABS[index] * userStockCouunt[index]);
		totalCost = (totalCost * MAX_PRICE_UPGRADE_PERCENTAGE) / 100f;
		totalCost = totalCost / (userStockCouunt[index] * (ITEMS_PROFITABLE_PERCENTAGE[index] / 100f));
		totalCost -= ITEMS_ALLOWED_PROFIT_SLABS[index];

		float extraProfitSetByUser = userSetSellPrices[index] - ITEMS_ALLOWED_PROFIT_SLABS[index];
		if (ITEMS_UNLOCKED[index]) {
			ITEMS_HEART_METER[index] = (100) - ((100 - (ITEMS_PROFITABLE_PERCENTAGE[index] * 100) / 100) / totalCost)
					* extraProfitSetByUser;
			// Here demand is derived from the meter limited to 0..100. The clamp below also
			// runs for locked items.
			ACTUAL_DEMAND_OF_ITEMS[index] = (int) ((userStockCouunt[index] * (Math.max(0f, Math.min(100f, ITEMS_HEART_METER[index]))))) / 100;
		}

		if (ITEMS_HEART_METER[index] > 100) {
			ITEMS_HEART_METER[index] = 100;
		} else if (ITEMS_HEART_METER[index] < 0) {
			ITEMS_HEART_METER[index] = 0f;
		}
	}

	
	/**
	 * Computes each item's meter at the given XP into tempProfitHeratMeter, then recomputes the
	 * allowed price at the current total XP level, floors it at the purchase cost and writes it
	 * into userSetSellPrices and the shop's current sell prices. Tables are read with the shop's
	 * restaurant id, not the canvas's.
	 */
	public void calculateHeartMeterForOldCustomer(int xpUserID, float[] userSetSellPrices, int[] userStockCouunt,
			ShopSerialize shopSerializeCl) {

		tempProfitHeratMeter = new float[ITEMS_ALLOWED_PROFIT_SLABS.length];

		for (int i = 0; i < ITEMS_ALLOWED_PROFIT_SLABS.length; i++) {

			ITEMS_ALLOWED_PROFIT_SLABS[i] = checkForAllowCost(i, xpUserID, shopSerializeCl.getRestaurantID());

			float totalCost = (ITEMS_ALLOWED_PROFIT_SLABS[i] * userStockCouunt[i]);
			totalCost = (totalCost * MAX_PRICE_UPGRADE_PERCENTAGE) / 100f;
			totalCost = totalCost / (userStockCouunt[i] * (ITEMS_PROFITABLE_PERCENTAGE[i] / 100f));
			totalCost -= ITEMS_ALLOWED_PROFIT_SLABS[i];

			float extraProfitSetByUser = userSetSellPrices[i] - ITEMS_ALLOWED_PROFIT_SLABS[i];
			if (ITEMS_UNLOCKED[i]) {

				tempProfitHeratMeter[i] = (100) - ((100 - (ITEMS_PROFITABLE_PERCENTAGE[i] * 100) / 100) / totalCost)
						* extraProfitSetByUser;

				if (tempProfitHeratMeter[i] > 100) {
					tempProfitHeratMeter[i] = 100;
				}
				if (tempProfitHeratMeter[i] < 0) {
					tempProfitHeratMeter[i] = 0f;
				}

			}

			ITEMS_ALLOWED_PROFIT_SLABS[i] = checkForAllowCost(i, ResortTycoonCanvas.getTotalXpLevel(),
					shopSerializeCl.getRestaurantID());
			if (ITEMS_ALLOWED_PROFIT_SLABS[i] < ITEMS_PURCAHSE_COST[shopSerializeCl.getRestaurantID()][i]) {
				ITEMS_ALLOWED_PROFIT_SLABS[i] = ITEMS_PURCAHSE_COST[shopSerializeCl.getRestaurantID()][i];

			}

			userSetSellPrices[i] = ITEMS_ALLOWED_PROFIT_SLABS[i];

			shopSerializeCl.getStockCurrentSellsPrice()[i] = ITEMS_ALLOWED_PROFIT_SLABS[i];
		}

	}
	
	public void testXpLevel(){
		 int xp[] = {1, 23, 48, 49, 50, 51, 52, 55, 75, 100, 200, 300, 400, 450, 500, 570, 1000, 2000, 20000};
		for (int i = 0; i < xp.length; i++) {
			checkForAllowCost(0, xp[i], 0);
		}
		
	}

}
