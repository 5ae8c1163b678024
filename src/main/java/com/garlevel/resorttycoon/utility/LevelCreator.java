/*
 * Holds the game's fixed balancing tables and exposes static getters that read them with no bounds
 * checks, so an out-of-range index throws ArrayIndexOutOfBoundsException. Most tables are nested
 * int arrays indexed first by a group 0–3 (the tables' own comments call these regular, premium,
 * Deluxe and Ultimate, and the card-name tables call them restaurants), then by unit, category or
 * decoration, then by upgrade level. Price entries are {amount, currency} pairs, where COIN is 0
 * and GEM is 1, and MIN_PRICE and MAX_PRICE select the slot. Stock prices combine HotelMath's live
 * purchase costs with profit slabs that are copied from HotelMath when this class is first
 * initialized. Several arrays and counters are public and non-final, so any code can change them
 * at runtime.
 */
package com.garlevel.resorttycoon.utility;

public class LevelCreator {

	/**
	 * The getters below use these as slot indices into {amount, currency} pairs, not as price
	 * limits: index 0 (MIN_PRICE) is the amount and index 1 (MAX_PRICE) is the COIN/GEM flag.
	 */
	public static final int MAX_PRICE = 1;
	public static final int MIN_PRICE = 0;

	public static final int XP = 2;

	/**
	 * STOCK_PRICE_RANGE holds six items per group (indices 0–5), and TOTL_SELLABLE_UNIT is also 6.
	 * INDEX_NEWSPAPER (6) therefore lies outside that table's rows.
	 */
	public static final int INDEX_SANDWICH = 0;
	public static final int INDEX_SALAD = 1;
	public static final int INDEX_COLD_DRINKS = 2;
	public static final int INDEX_MAGZINE = 3;
	public static final int INDEX_SWIMMING_COSTUME = 4;
	public static final int INDEX_MOCTAIL = 5;
	public static final int INDEX_NEWSPAPER = 6;

	/**
	 * These are the values stored in the second slot of every price pair, which
	 * getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS and getROOM_PRICE_IS_COIN_OR_GEMS return.
	 */
	public static final int COIN = 0;
	public static final int GEM = 1;

	/**
	 * Several of these ids share values (LUGGAGE and PAINTING_1 are both 7, ROOM_CLEANING and
	 * PAINTING_2 are both 8, WATCHES and PAYMENT_COLLECTION are both 9), so no single switch can
	 * use both constants of a pair as case labels.
	 */
	public static final int FISHTANK = 4;
	public static final int CARPET = 2;
	public static final int COUCH = 1;

	public static final int RECEPTION_TABLE = 3;
	public static final int LUGGAGE = 7;
	public static final int FLOWER_VASE_UPPER = 5;
	public static final int FLOWER_VASE_LOWER = 6;
	public static final int PAINTING_1 = 7;
	public static final int PAINTING_2 = 8;
	public static final int PAYMENT_COLLECTION = 9;
	public static final int VINES_ON_FENCE = 11;
	public static final int STATUE = 10;
	public static final int WATCHES = 9;
	public static final int ROOM_CLEANING = 8;
	public static final int ROOMS = 100;

	public static final int FOUNTAIN_ID = 0;
	public static final int TOTL_SELLABLE_UNIT = 6;

	/**
	 * Three parallel four-entry arrays read at the same index; index 2, for example, gives 3500
	 * coins, 150 gems and 80 in the XP array. None of the arrays is final, so writes from other
	 * code change them for every reader.
	 */
	public static int[] RESTAURANT_PRICE_IN_COINS = { 100, 5000, 3500, 10000 };
	public static int[] RESTAURANT_PRICE_IN_GEMS = { 10, 20, 150, 200 };
	public static int[] RESTAURANT_UPGRADE_XP_LEVEL = { 0, 0, 80, 100 };
	public static int NEWSPAPER_XP = 10;
	public static int ROOM_CLEANING_XP = 10;
	public static int LUGGAGE_XP = 10;
	public static int LAUNDRY_XP = 10;

	/**
	 * These two constants hold different values and types (5.61 as a double, 4 as an int), so one
	 * cannot stand in for the other.
	 */
	public static final double MAX_TIMER_COUNT = 5.61;
	public static final int MaxTimerCount = 4;

	public static final int PRICE_ADJUSTMENT_HINT = -100;
	/**
	 * Equals the length of each ROOM_TERIFF row and of each innermost row in ROOM_UPGRADE_PRICE
	 * and XP_ON_ROOM_UPGRADE, so levels 0–4 are the valid range there.
	 */
	public static final int MAX_ROOM_UPGRADE = 5;

	/**
	 * Indexed [group][level] through getRoomTeriff. All four rows are identical, so the tariff
	 * depends only on the level; for example, getRoomTeriff(3, 4) returns 35.
	 */
	private static int[][] ROOM_TERIFF = {
			{ 10, 15, 20, 25, 35 },
			{ 10, 15, 20, 25, 35 },
			{ 10, 15, 20, 25, 35 },
			{ 10, 15, 20, 25, 35 }
	};

	// per item: { minimum profit, variable profit }
	private static int[][][] STOCK_PRICE_RANGE = {
			{ 
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[0][0], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[0][0]},
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[0][1], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[0][1]},
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[0][2], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[0][2]},
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[0][3], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[0][3]},
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[0][4], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[0][4]},
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[0][5], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[0][5]}
			},
			{
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[1][0], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[1][0]},
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[1][1], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[1][1]},
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[1][2], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[1][2]},
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[1][3], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[1][3]},
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[1][4], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[1][4]},
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[1][5], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[1][5]}
			},
			{
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[2][0], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[2][0]},
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[2][1], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[2][1]},
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[2][2], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[2][2]},
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[2][3], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[2][3]},
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[2][4], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[2][4]},
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[2][5], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[2][5]}
			},
			{
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[3][0], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[3][0]},
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[3][1], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[3][1]},
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[3][2], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[3][2]},
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[3][3], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[3][3]},
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[3][4], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[3][4]},
				{HotelMath.getInstance().getMIN_PROFIT_SLAB()[3][5], HotelMath.getInstance().getVARIABLE_PROFIT_SLAB()[3][5]}
			}
		};

	/**
	 * Indexed [group][unit] through getUnitMaxUPgrade, with seven units per group. Zero entries
	 * appear in several units, such as unit 1 of groups 0 and 1.
	 */
	private static int[][] UNIT_MAX_UPGRADE = {
			{ 4, 0, 3, 4, 1, 0, 3 },
			{ 4, 0, 3, 4, 1, 1, 1 },
			{ 3, 3, 0, 3, 1, 0, 3 },
			{ 3, 3, 0, 3, 1, 1, 3 }
	};

	/**
	 * Shaped [group][category][level][slot] as 4×5×5×2. Entry [0][4][1] is {100, GEM}, so
	 * getROOM_UPGRADE_PRICE(0, 4, 1) returns 100 and getROOM_PRICE_IS_COIN_OR_GEMS(0, 4, 1)
	 * returns 1.
	 */
	private static int[][][][] ROOM_UPGRADE_PRICE = {
			// value, is money coins or gems : 0 means coin and 1 means gems
			{
					{
							{ 0, COIN }, { 250, COIN }, { 150, GEM }, { 200, GEM }, { 300, GEM }
					},
					{
							{ 0, COIN }, { 350, COIN }, { 150, GEM }, { 200, GEM }, { 300, GEM }
					},
					{
							{ 300, COIN }, { 450, COIN }, { 150, GEM }, { 200, GEM }, { 300, GEM }
					},
					{
							{ 500, COIN }, { 650, COIN }, { 150, GEM }, { 200, GEM }, { 300, GEM }
					},
					{
							{ 1000, COIN }, { 100, GEM }, { 150, GEM }, { 200, GEM }, { 300, GEM }
					}
			},
			{
					{
							{ 0, COIN }, { 500, COIN }, { 250, GEM }, { 300, GEM }, { 350, GEM }
					},
					{
							{ 0, COIN }, { 750, COIN }, { 250, GEM }, { 300, GEM }, { 350, GEM }
					},
					{
							{ 0, COIN }, { 1000, COIN }, { 250, GEM }, { 300, GEM }, { 350, GEM }
					},
					{
							{ 600, COIN }, { 1250, COIN }, { 250, GEM }, { 300, GEM }, { 350, GEM }
					},
					{
							{ 1200, COIN }, { 200, GEM }, { 250, GEM }, { 300, GEM }, { 350, GEM }
					}
			},
			{
					{
							{ 0, COIN }, { 1000, COIN }, { 350, GEM }, { 450, GEM }, { 500, GEM }
					},
					{
							{ 0, COIN }, { 1200, COIN }, { 350, GEM }, { 450, GEM }, { 500, GEM }
					},
					{
							{ 400, COIN }, { 1500, COIN }, { 350, GEM }, { 450, GEM }, { 500, GEM }
					},
					{
							{ 600, COIN }, { 2000, COIN }, { 350, GEM }, { 450, GEM }, { 500, GEM }
					},
					{
							{ 1000, COIN }, { 150, GEM }, { 310, GEM }, { 350, GEM }, { 450, GEM }
					}
			},
			{
					{
							{ 0, COIN }, { 1500, COIN }, { 400, GEM }, { 450, GEM }, { 550, GEM }
					},
					{
							{ 0, COIN }, { 2000, COIN }, { 400, GEM }, { 450, GEM }, { 550, GEM }
					},
					{
							{ 1000, COIN }, { 3000, COIN }, { 400, GEM }, { 450, GEM }, { 550, GEM }
					},
					{
							{ 1500, COIN }, { 2000, COIN }, { 400, GEM }, { 450, GEM }, { 550, GEM }
					},
					{
							{ 1000, COIN }, { 150, GEM }, { 400, GEM }, { 450, GEM }, { 550, GEM }
					}
			}

	};

	/**
	 * The innermost level rows have different lengths per unit, from one entry up to five, so the
	 * valid levelId depends on the unit. For example, [0][4] holds only {500, GEM}, so only level
	 * 0 can be read.
	 */
	private static int[][][][] UNITS_UPGRADE_PRICE = {
			// value, is money coins or gems : 0 means coin and 1 means gems
			{
					{
							{ 50, COIN }, { 200, COIN }, { 500, COIN }, { 250, GEM }, { 300, GEM }
					},
					{
							{ 1000, COIN }, { 2000, COIN }, { 3000, COIN }
					},
					{
							{ 300, COIN }, { 1000, COIN }, { 300, GEM }
					},
					{
							{ 300, COIN }, { 1500, COIN }, { 400, GEM }, { 450, GEM }
					},
					{
							{ 500, GEM }
					},
					{
							{ 100, GEM }
					},
					{
							{ 0, COIN }, { 200, COIN }, { 1000, COIN }
					}
			},
			{
					{
							{ 100, COIN }, { 500, COIN }, { 750, COIN }, { 350, GEM }, { 400, GEM }
					},
					{
							{ 1000, COIN }, { 2000, COIN }, { 3000, COIN }
					},
					{
							{ 500, COIN }, { 2000, COIN }, { 400, GEM }
					},
					{
							{ 500, COIN }, { 1500, COIN }, { 300, GEM }, { 450, GEM }
					},
					{
							{ 600, GEM }
					},
					{
							{ 400, GEM }
					},
					{
							{ 200, COIN }, { 200, COIN }, { 1000, COIN }
					}
			},
			{
					{
							{ 0, COIN }, { 1000, COIN }, { 350, GEM }, { 450, GEM }
					},
					{
							{ 500, COIN }, { 1500, COIN }, { 450, GEM }
					},
					{
							{ 0, COIN }, { 0, COIN }, { 0, GEM }
					},
					{
							{ 700, COIN }, { 1500, COIN }, { 500, GEM }
					},
					{
							{ 600, GEM }
					},
					{
							{ 0, GEM }
					},
					{
							{ 0, COIN }, { 700, COIN }, { 1000, COIN }
					}
			},
			{
					{
							{ 0, COIN }, { 1500, COIN }, { 350, GEM }, { 450, GEM }, { 300, GEM }
					},
					{
							{ 350, GEM }, { 400, GEM }, { 450, GEM }
					},
					{
							{ 0, COIN }, { 0, COIN }, { 0, GEM }
					},
					{
							{ 0, COIN }, { 2500, COIN }, { 500, GEM }, { 450, GEM }
					},
					{
							{ 650, GEM }
					},
					{
							{ 250, GEM }
					},
					{
							{ 0, COIN }, { 1500, COIN }, { 2000, COIN }
					}
			}
	};

	/**
	 * Public, with no getter in this class. Groups 0 and 1 hold 11 decorations and groups 2 and 3
	 * hold 12. For example, [2][11][0] is {500, COIN}.
	 */
	public static int[][][][] DECORATION_UPGRADE_PRICE = {
			// value, is money coins or gems : 0 means coin and 1 means gems
			{
					{
							{ 150, COIN }
					},
					{
							{ 500, COIN }, { 1500, COIN }, { 300, GEM }
					},
					{
							{ 50, GEM }, { 2000, COIN }, { 2500, COIN }
					},
					{
							{ 500, COIN }, { 1500, COIN }, { 2000, COIN }
					},
					{
							{ 200, GEM }
					},
					{
							{ 100, COIN }
					},
					{
							{ 500, COIN }
					},
					{
							{ 500, COIN }
					},
					{
							{ 100, GEM }
					},
					{
							{ 100, COIN }, { 500, COIN }, { 800, COIN }
					},
					{
							{ 150, GEM }
					}
			},
			{
					{
							{ 500, COIN }
					},
					{
							{ 600, COIN }, { 2000, COIN }, { 300, GEM }
					},
					{
							{ 200, GEM }, { 2500, COIN }, { 3000, COIN }
					},
					{
							{ 1000, COIN }, { 2000, COIN }, { 3000, COIN }
					},
					{
							{ 250, GEM }
					},
					{
							{ 200, COIN }
					},
					{
							{ 800, COIN }
					},
					{
							{ 700, COIN }
					},
					{
							{ 200, GEM }
					},
					{
							{ 200, COIN }, { 650, COIN }, { 800, COIN }
					},
					{
							{ 200, GEM }
					}
			},
			{
					{
							{ 1000, COIN }
					},
					{
							{ 0, COIN }, { 2000, COIN }, { 500, GEM }
					},
					{
							{ 0, COIN }, { 2000, COIN }, { 350, GEM }
					},
					{
							{ 0, COIN }, { 1000, COIN }, { 2000, COIN }
					},
					{
							{ 350, COIN }
					},
					{
							{ 250, GEM }
					},
					{
							{ 400, GEM }
					},
					{
							{ 500, COIN }
					},
					{
							{ 200, GEM }
					},
					{
							{ 700, COIN }
					},
					{
							{ 200, GEM }
					},
					{
							{ 500, COIN }
					}
			},
			{
					{
							{ 1500, COIN }
					},
					{
							{ 0, COIN }, { 2000, COIN }, { 300, GEM }
					},
					{
							{ 0, COIN }, { 2000, COIN }, { 3000, COIN }
					},
					{
							{ 0, COIN }, { 2000, COIN }, { 3000, COIN }
					},
					{
							{ 800, COIN }
					},
					{
							{ 350, GEM }
					},
					{
							{ 0, COIN }
					},
					{
							{ 500, COIN }
					},
					{
							{ 0, COIN }
					},
					{
							{ 1000, COIN }
					},
					{
							{ 150, GEM }
					},
					{
							{ 1000, COIN }
					}
			}
	};

	/**
	 * Row lengths are 11, 11, 12 and 12, matching the decoration counts in
	 * DECORATION_UPGRADE_PRICE for each group.
	 */
	private static int[][] Decoration_MAX_UPGRADE = {
			//for regular
			{ 1, 3, 3, 3, 1, 1, 1, 1, 1, 3, 1 },
			//for premium
			{ 1, 3, 3, 3, 1, 1, 1, 1, 1, 3, 1 },
			//for Deluxe
			{ 1, 3, 3, 3, 1, 1, 1, 1, 1, 1, 1, 1 },
			//for Ultimate
			{ 1, 3, 3, 3, 1, 1, 1, 1, 1, 1, 1, 1 }
	};

	/**
	 * Laid out like DECORATION_UPGRADE_PRICE, as [group][decoration][level], with one XP value per
	 * upgrade step. For example, [0][1][2] gives 1500.
	 */
	public static int[][][] XP_ON_DECORATION_UPGRADE = {
			//for regular
			{
					{ 500 }, { 500, 750, 1500 }, { 250, 1000, 1250 }, { 250, 750, 1000 }, { 1000 }, { 500 }, { 250 },
					{ 250 }, { 500 }, { 50, 250, 400 }, { 750 }
			},
			//for premium
			{
					{ 500 }, { 500, 750, 1500 }, { 250, 1000, 1250 }, { 250, 750, 1000 }, { 1000 }, { 500 }, { 250 },
					{ 250 }, { 500 }, { 50, 250, 400 }, { 750 }
			},
			//for Deluxe
			{
					{ 50 }, { 0, 500, 1500 }, { 0, 400, 1500 }, { 0, 250, 750 }, { 50 }, { 750 }, { 1500 }, { 100 },
					{ 750 }, { 150 }, { 750 }, { 100 }
			},
			//for Ultimate
			{
					{ 150 }, { 0, 400, 1000 }, { 0, 250, 300 }, { 0, 100, 200 }, { 100 }, { 1000 }, { 0 }, { 100 },
					{ 0 }, { 150 }, { 950 }, { 100 }
			}
	};

	/**
	 * A 4×5×5 table in which every entry is 0 or 1. Group 2 has fewer ones in its later rows, and
	 * its last row is all zeros.
	 */
	public static int[][][] totalCus_Count = {
			{
					{ 0, 1, 1, 0, 0, },
					{ 0, 1, 1, 0, 0, },
					{ 1, 1, 1, 0, 0, },
					{ 1, 1, 1, 0, 0, },
					{ 1, 1, 1, 0, 0, } },
			{
					{ 0, 1, 1, 0, 0, },
					{ 0, 1, 1, 0, 0, },
					{ 0, 1, 1, 1, 0, },
					{ 1, 1, 1, 0, 0, },
					{ 1, 1, 1, 0, 0, } },
			{
					{ 0, 1, 1, 0, 0, },
					{ 0, 1, 1, 0, 0, },
					{ 1, 1, 0, 0, 0, },
					{ 1, 0, 0, 0, 0, },
					{ 0, 0, 0, 0, 0, } },
			{
					{ 0, 1, 1, 0, 0, },
					{ 0, 1, 1, 0, 0, },
					{ 1, 1, 1, 0, 0, },
					{ 1, 1, 1, 0, 0, },
					{ 1, 1, 1, 0, 0, } } };

	/**
	 * Indexed [group][category][level] with the same 4×5×5 shape as the first three dimensions of
	 * ROOM_UPGRADE_PRICE. Most rows grant XP only at levels 3 and 4.
	 */
	public static int[][][] XP_ON_ROOM_UPGRADE = {
			//for regular
			{{ 0,0,0,1750,2250, },
				{ 0,0,0,1750,2250, },
				{ 0,0,0,1750,2250, },
				{ 0,0,0,1750,2250, },
			 	{ 0,0,0,1750,2250, }},
			//for premium
			{{ 0,0,0,1750,2250, },
				{ 0,0,0,1750,2250, },
				{ 0,0,0,0,2250, },
				{ 0,0,0,1750,2250, },
			 	{ 0,0,0,1750,2250, }},
			 //for Deluxe
			{{ 0,0,0,1000,1500, },
				{ 0,0,0,1000,1500, },
				{ 0,0,1750,1750,1500, },
				{ 0,1750,1750,1000,1500, },
				{ 0,0,0,1000,1500, }},
			 //for Ultimate
			{{ 0,0,0,1000,1500, },
				{ 0,0,0,1000,1500, },
				{ 0,0,0,1000,1500, },
				{ 0,0,0,1000,1500, },
				{ 0,0,0,1000,1500, }}};

	/**
	 * Indexed [group][unit][level] with seven units per group, like UNITS_UPGRADE_PRICE. The level
	 * rows hold one to five entries, so the valid level range differs per unit.
	 */
	public static int[][][] XP_ON_UNIT_UPGRADE = {
			//for regular
			{
				{30,400,750,1250,1500},
				{600,1200,1800},
				{150,500,1500},
				{500,750,2000,2250},
				{2500},
				{600},
				{0,100,500}
			},
			//for Premium
			{{30,400,750,1250,1500},
				{600,1200,1800},
				{150,500,1500},
				{500,750,2000,2250},
				{2500},
				{600},
				{0,100,500}
			},
			//for Deluxe
			{{0,750,1250,},
				{400,1000,1500},
				{0},
				{150,500,1500},
				{2000},
				{0},
				{0,100,500}
			},
			//for Ultimate
			{{0,750,1250,},
				{500,1000,1500},
				{0},
				{0,500,1000},
				{2000},
				{1500},
				{0,100,300}
			}
	};
	/**
	 * These delay and idle values are public and non-final, so assignments elsewhere change them
	 * for all readers.
	 */
	public static int CUSTOMER_GENERATION_GAP = 30;
	public static int NAP_TIME_FOR_CUSTOMER = 30;
	public static int TASK_GENERATOR_EXTERNAL_DELAY = 200;
	public static int TASK_GENERATOR_INTERNAL_DELAY = 10;
	public static int USER_MAX_IDLE_TIME = 10;

	/**
	 * Each group has eight unit rows here, one more than the seven in the unit price, XP and
	 * max-upgrade tables.
	 */
	public static int[][][] maxTaskPerUnit = { {
			{ 4, 6, 8 },
			{ 4, 6, 8 },
			{ 4, 5, 6 },
			{ 2, 3, 4, 5 },
			{ 2 },
			{ 1 },
			{ 3, 4, 5 },
			{ 2 }
	},
			{
					{ 4, 6, 8 },
					{ 4, 6, 8 },
					{ 4, 5, 6 },
					{ 2, 3, 4, 5 },
					{ 2 },
					{ 1 },
					{ 3, 4, 5 },
					{ 2 }
			},
			{
					{ 2, 4, 7 },
					{ 2, 4, 7 },
					{ 0, 0, 0 },
					{ 2, 4, 7 },
					{ 2 },
					{ 0 },
					{ 2, 4, 6 },
					{ 2 }
			},
			{
					{ 4, 6, 8 },
					{ 4, 6, 8 },
					{ 4, 5, 6 },
					{ 2, 3, 4, 5 },
					{ 2 },
					{ 1 },
					{ 3, 4, 5 },
					{ 2 } } };

	/**
	 * Reads HotelMath's purchase-cost table on every call, so later changes in HotelMath show up
	 * here. The stock profit slabs, by contrast, were copied once.
	 */
	public static int getStockBuyingPrice(int restarntId, int categoryIndex) {
		return HotelMath.getInstance().getITEMS_PURCAHSE_COST()[restarntId][categoryIndex];
	}

	/**
	 * roomId selects the group (0–3) and unitId the unit (0–6). For example, getUnitMaxUPgrade(2,
	 * 1) returns 3.
	 */
	public static int getUnitMaxUPgrade(int roomId, int unitId) {
		return UNIT_MAX_UPGRADE[roomId][unitId];
	}

	/**
	 * Returns only the amount slot; callers also need getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS to
	 * know the currency. For example, (0, 0, 3) returns 250, and the paired call returns GEM.
	 */
	public static int getUNITS_UPGRADE_PRICE(int roomId, int unitId, int levelId) {
		return UNITS_UPGRADE_PRICE[roomId][unitId][levelId][MIN_PRICE];
	}

	/**
	 * Returns COIN (0) or GEM (1) for the same entry whose amount getUNITS_UPGRADE_PRICE returns.
	 */
	public static int getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(int roomId, int unitId, int levelId) {
		return UNITS_UPGRADE_PRICE[roomId][unitId][levelId][MAX_PRICE];
	}

	/**
	 * Pair this with getROOM_PRICE_IS_COIN_OR_GEMS. For example, (1, 3, 1) gives 1250 here and
	 * COIN from the paired call.
	 */
	public static int getROOM_UPGRADE_PRICE(int roomId, int roomCategoryId, int levelId) {
		return ROOM_UPGRADE_PRICE[roomId][roomCategoryId][levelId][MIN_PRICE];
	}

	public static int getROOM_PRICE_IS_COIN_OR_GEMS(int roomId, int roomCategoryId, int levelId) {
		return ROOM_UPGRADE_PRICE[roomId][roomCategoryId][levelId][MAX_PRICE];
	}

	/**
	 * Adds the live purchase cost to a slot of the profit pair copied from HotelMath at class
	 * initialization. levelId picks the slot: 0 for minimum profit, 1 for variable profit, and any
	 * other value throws. For example, (0, 2, 1) returns purchase cost [0][2] plus
	 * VARIABLE_PROFIT_SLAB[0][2]. StockId must be 0–5.
	 */
	public static int get_STOCK_PRICE_RANGE(int roomId, int StockId, int levelId) {
		return (HotelMath.getInstance().getITEMS_PURCAHSE_COST()[roomId][StockId] + STOCK_PRICE_RANGE[roomId][StockId][levelId]);
	}

	/**
	 * Indexed [group][unit][index]. Most inner rows hold one code, and only unit 0 of groups 0 and
	 * 1 has a second entry at index 1.
	 */
	private static int[][][] shopCardName = {
			{
					{ 85, 101 }, { 0 }, { 100 }, { 99 }, { 78 }, { 0 }, { 81 } },
			{
					{ 71, 86 }, { 0 }, { 80 }, { 67 }, { 78 }, { 69 }, { 82 } },
			{
					{ 266 }, { 268 }, { 0 }, { 273 }, { 270 }, { 0 }, { 272 } },
			{
					{ 315 }, { 330 }, { 330 }, { 319 }, { 335 }, { 337 }, { 325 } }
	};

	/**
	 * Six codes per group, one for each of the six sellable items that STOCK_PRICE_RANGE also
	 * covers.
	 */
	private static int[][] priceCardName = {
			{ 66, 65, 63, 62, 78, 69 }, // restaurent 1
			{ 71, 70, 68, 67, 78, 69 }, // restaurent 2
			{ 267, 269, 0, 274, 271, 0 },// restaurent 3
			{ 316, 331, 0, 320, 335, 337 } // restaurent 4
	};


	/**
	 * Rows have 11, 11, 12 and 12 entries, matching the decoration tables. Groups 0 and 1 hold -1
	 * at positions 7 and 8, and getDecorationShopCardName returns that -1 unchanged.
	 */
	private static int[][] DecorationshopCardName = {
			{ 88, 79, 89, 90, 91, 92, 93, -1, -1, 95, 96, }, // restaurent 1
			{ 88, 79, 89, 90, 91, 92, 93, -1, -1, 95, 96, }, // restaurent 2
			{ 275, 277, 276, 90, 278, 279, 280, 281, 282, 283, 284, 285, }, // restaurent 3
			{ 339, 341, 360, 346, 354, 344, 280, 356, 282, 349, 358, 351, } // restaurent 4
	};

	/**
	 * All four rows are identical, so getRoomCardInfo depends only on the level index 0–4.
	 */
	private static int[][] roomUpgradeName = {
			{ 102, 103, 104, 105, 106 },
			{ 102, 103, 104, 105, 106 },
			{ 102, 103, 104, 105, 106 },
			{ 102, 103, 104, 105, 106 }
	};

	/**
	 * Indexed [group][unit][index]. Inner lengths vary from one to four entries, and group 2 holds
	 * -1 entries for units 2 and 5.
	 */
	private static int[][][] ShopCardInfo = {
			{
					{ 122, 123, 124, 125 }, { 0 }, { 116, 117, 118 }, { 108, 109, 110, 111 }, { 107 },
					{ 112 }, { 119, 120, 121 }
			},
			{
					{ 212, 213, 214, 215 }, { 0 }, { 209, 210, 211 }, { 205, 206, 207, 208 }, { 107 },
					{ 112 }, { 119, 120, 121 }
			},
			{
					{ 286, 286, 287 }, { 288, 289, 289 }, { -1, -1, -1 }, { 294, 295, 295 }, { 291 },
					{ -1 }, { 292, 292, 292 }
			},
			{
					{ 317, 317, 318 }, { 332, 333, 334 }, { 209, 210, 211 }, { 321, 322, 323, 324 }, { 336 },
					{ 338 }, { 327, 328, 329 }
			}
	};

	/**
	 * Indexed [group][decoration][index], with 11 decorations in groups 0 and 1 and 12 in groups 2
	 * and 3. Group 3's last decoration has two entries.
	 */
	private static int[][][] DecorationShopCardInfo = {
			//for regular
			{
				{ 126 },{ 113, 114, 115 }, { 127, 128,129 }, { 130, 131, 132 }, { 133 }, { 134 },
				{ 135 }, { 136 }, { 137 }, { 138, 138, 138 }, { 139 }
			},
			//for Premium
			{
				{ 126 },{ 113, 114, 115 }, { 127, 128,129 }, { 130, 131, 132 }, { 133 }, { 134 },
				{ 135 }, { 136 }, { 137 }, { 138, 138, 138 }, { 139 }
			},
			//for Deluxe
			{
				{ 297 },{ 300,300,301 }, { 298, 298, 298 }, { 130, 131, 132, }, { 303 }, { 304 },
				{ 305 }, { 306 }, { 307 }, { 308 }, { 309 }, { 310 }
			},
			//for Ultimate
			{
				{ 340 },{ 342, 342, 343 }, { 361, 361,362 }, { 347, 347, 348, }, { 355 }, { 345 },
				{ 305 }, { 357 }, { 307 }, { 350 }, { 359 }, { 352, 353 }
			}
	};

	/**
	 * For example, getShopCardName(0, 0, 1) returns 101, while index 1 throws for any unit whose
	 * row holds a single code.
	 */
	public static int getShopCardName(int restfID, int typeid, int index) {
		return shopCardName[restfID][typeid][index];
	}

	public static int getPriceCardName(int restfID, int typeid) {
		return priceCardName[restfID][typeid];

	}

	public static int getDecorationShopCardName(int restfID, int typeid) {
		return DecorationshopCardName[restfID][typeid];

	}

	/**
	 * Reads roomUpgradeName, so the result is the same as a room-upgrade name lookup. For example,
	 * (2, 4) returns 106.
	 */
	public static int getRoomCardInfo(int restfID, int typeid) {
		return roomUpgradeName[restfID][typeid];

	}

	/**
	 * The first parameter selects the group row (0–3), not a unit type; index then selects the
	 * unit and valIndex the entry.
	 */
	public static int getShopCardInfo(int typeid, int index, int valIndex) {
		return ShopCardInfo[typeid][index][valIndex];
	}

	/**
	 * For example, getDecorationShopCardInfo(3, 11, 1) returns 353, while decotionId 11 throws for
	 * groups 0 and 1.
	 */
	public static int getDecorationShopCardInfo(int restfID, int decotionId, int index) {
		return DecorationShopCardInfo[restfID][decotionId][index];
	}

	public static int getRoomTeriff(int restfID, int typeid) {
		return ROOM_TERIFF[restfID][typeid];
	}

	/**
	 * decoIndex actually selects the group row (0–3) and levelIndex the decoration column. For
	 * example, (2, 11) returns 1, while (0, 11) throws because row 0 has only 11 entries.
	 */
	public static int getDecorativeUnitMaxUpgrade(int decoIndex, int levelIndex) {
		return Decoration_MAX_UPGRADE[decoIndex][levelIndex];
	}

}
