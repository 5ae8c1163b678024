/*
 * Declares named int keys numbered upward from 0 to 380, with no constant holding 191, and no two
 * constants sharing a value. The keys are grouped loosely by topic: menu and popup captions first,
 * then help lines, shop and decoration names with their upgrade entries, store and rating prompts,
 * and later the beach items and the EGYPT-suffixed items with their quests. The interface holds no
 * behaviour or state. A class reads the values either as AllLangText.NAME or, by implementing the
 * interface, by the bare name.
 */
package com.garlevel.localization;

/**
 * Java makes every interface field public, static and final, so the modifiers written on each line
 * add nothing. Each value is a compile-time constant, so it can serve as a switch case label.
 * Classes that read it keep their own copy of the number, so a changed value reaches a class only
 * after that class is recompiled.
 */
public interface AllLangText {

	/**
	 * The first block runs from 0 to 10, and later blank lines split the entries roughly every ten
	 * values. The spacing is only for reading: the numbering carries on across it without
	 * restarting.
	 */
	public static final int TEXT_ID_RESORT_TYCOON = 0;
	public static final int TEXT_ID_CONTINUE = 1;
	public static final int TEXT_ID_NEW_CAREER = 2;
	public static final int TEXT_ID_NEW_CAREER_CONFIRMATION_POPUP = 3;
	public static final int TEXT_ID_COPNFIRM = 4;
	public static final int TEXT_ID_CANCEL = 5;
	public static final int TEXT_ID_SELECT_AVTAR = 6;
	public static final int TEXT_ID_TIPS = 7;
	/**
	 * TIPS_1 through TIPS_9 run consecutively from 8 to 16, so the key for tip n is TEXT_ID_TIPS_1
	 * + n - 1. For n = 9 that gives 8 + 8 = 16, which is TEXT_ID_TIPS_9. TEXT_ID_TIPS sits at 7,
	 * just below this run, and is not part of it.
	 */
	public static final int TEXT_ID_TIPS_1 = 8;
	public static final int TEXT_ID_TIPS_2 = 9;
	public static final int TEXT_ID_TIPS_3 = 10;
	
	public static final int TEXT_ID_TIPS_4 = 11;
	public static final int TEXT_ID_TIPS_5 = 12;
	public static final int TEXT_ID_TIPS_6 = 13;
	public static final int TEXT_ID_TIPS_7 = 14;
	public static final int TEXT_ID_TIPS_8 = 15;
	public static final int TEXT_ID_TIPS_9 = 16;
	/**
	 * The two HELP_HOTEL_INTRO keys sit at 17 and 18, and CUSTOMER_COUNT_HELP1 and HELP2 sit
	 * further down at 31 and 32. Either pair can therefore be stepped through by adding 1 to its
	 * first key.
	 */
	public static final int TEXT_ID_HELP_HOTEL_INTRO1 = 17;
	public static final int TEXT_ID_HELP_HOTEL_INTRO2 = 18;

	public static final int TEXT_ID_HELP_CART_INTRO = 19;
	public static final int TEXT_ID_FIRST_GUEST_ENTRY = 20;
	public static final int TEXT_ID_FIRST_COMPLEMENT_ENTRY = 21;
	public static final int TEXT_ID_LUGGAGE_PROVIDE_COMPLEMENT = 22;
	public static final int TEXT_ID_NEXT_GUEST_ENTRY = 23;
	public static final int TEXT_ID_NEWSPAPER_FREE = 24;
	public static final int TEXT_ID_NEWSPAPER_PROVIDE_COMPLEMENT = 25;
	public static final int TEXT_ID_GUEST_CHECKOUT_DEMAND = 26;
	public static final int TEXT_ID_GARBAGE_COLLECT_HELP = 27;
	public static final int TEXT_ID_ROOM_CLEANING_COMPLEMENT = 28;
	public static final int TEXT_ID_DAY_OVER_COMPLEMENT = 29;
	
	
	public static final int TEXT_ID_NEED_NEW_ITEM_HELP = 30;
	public static final int TEXT_ID_CUSTOMER_COUNT_HELP1 = 31;
	public static final int TEXT_ID_CUSTOMER_COUNT_HELP2 = 32;
	public static final int TEXT_ID_SANDWICH_ORDER_HELP = 33;
	public static final int TEXT_ID_SANDWICH_PROVIDE_HELP = 34;
	public static final int TEXT_ID_HOTEL_DECORATION_HELP = 35;
	/**
	 * The name without a number suffix holds the lower value, 36. The one ending in 1 holds 37, so
	 * here the suffix marks the second entry, not the first.
	 */
	public static final int TEXT_ID_UPGRADE_PRICE_ON_XP_UPGRADE_HELP = 36;
	public static final int TEXT_ID_UPGRADE_PRICE_ON_XP_UPGRADE_HELP1 = 37;
	public static final int TEXT_ID_SODA_MACHINE_UNLOCK = 38;
	public static final int TEXT_ID_TIME_TO_EXPAND_BUSINESS_HELP = 39;
	
	public static final int TEXT_ID_NEW_HOTEL_UNLOCK_HELP = 40;
	public static final int TEXT_ID_DAY = 41;
	public static final int TEXT_ID_DAY_COMPLETED = 42;
	public static final int TEXT_ID_GEMS_REWARDED = 43;
	public static final int TEXT_ID_TARIEE = 44;
	public static final int TEXT_ID_PROFIT_EARNED_TODAY = 45;
	/**
	 * SOUND_ON and SOUND_OFF are adjacent, so a flag can pick between them as TEXT_ID_SOUND_ON +
	 * (off ? 1 : 0). With off true this gives 47.
	 */
	public static final int TEXT_ID_SOUND_ON = 46;
	public static final int TEXT_ID_SOUND_OFF = 47;
	public static final int TEXT_ID_RESUME = 48;
	public static final int TEXT_ID_QUIT = 49;
	
	public static final int TEXT_ID_PAUSE = 50;
	public static final int TEXT_ID_PROFIT_EARNED_FROM_OTHER_HOTEL = 51;
	public static final int TEXT_ID_TOTAL_BALANCE = 52;
	public static final int TEXT_ID_GEMSA_EARNED = 53;
	public static final int TEXT_ID_LEVEL = 54;
	public static final int TEXT_ID_UPGRADE = 55;
	public static final int TEXT_ID_MAX = 56;
	public static final int TEXT_ID_UNLOCK = 57;
	public static final int TEXT_ID_DECORATION = 58;
	public static final int TEXT_ID_NEXT = 59;
	
	public static final int TEXT_ID_OK = 60;
	public static final int TEXT_ID_PROFIT = 61;
	/**
	 * The singular item names form a block of ten consecutive values, from MAGAZINE at 62 to
	 * FRENCHFRIES at 71. The plural names at 182 to 190 follow a different order, so no fixed
	 * offset maps one to the other. SANDWICH 66 to SANDWICHES 182 is a step of 116, while MAGAZINE
	 * 62 to MAGAZINES 184 is a step of 122.
	 */
	public static final int TEXT_ID_MAGAZINE = 62;
	public static final int TEXT_ID_SOFT_DRINK = 63;
	public static final int TEXT_ID_COSTUME = 64;
	public static final int TEXT_ID_SALAD = 65;
	public static final int TEXT_ID_SANDWICH = 66;
	public static final int TEXT_ID_GAME_DVD_STAND = 67;
	public static final int TEXT_ID_SOFTIE = 68;
	public static final int TEXT_ID_MOCKTAIL = 69;
	
	public static final int TEXT_ID_PIZZA = 70;
	public static final int TEXT_ID_FRENCHFRIES = 71;
	public static final int TEXT_ID_UNLOCK_SALAD_COUNTER = 72;
	public static final int TEXT_ID_UPGRADE_CAFE = 73;
	public static final int TEXT_ID_UNLOCK_FRENCHFRIES = 74;
	public static final int TEXT_ID_SHOP_TITLE = 75;
	public static final int TEXT_ID_STOCK_FILLER_TITLE = 76;
	public static final int TEXT_ID_PLAY = 77;
	public static final int TEXT_ID_SWIMMING_POOL = 78;
	public static final int TEXT_ID_COUCH = 79;
	
	public static final int TEXT_ID_SOFITE_MACHINE = 80;
	public static final int TEXT_ID_NEWSPAPER_STAND = 81;
	/**
	 * This name holds 82, while TEXT_ID_WASHING_MACHINE further down holds 249. The two names
	 * differ by one letter and are separate keys with different values.
	 */
	public static final int TEXT_ID_WACHING_MACHINE = 82;
	public static final int TEXT_ID_SANDWICH_SALAD_CAFE = 83;
	public static final int TEXT_ID_PIZZZA_SALAD_CAFE = 84;
	public static final int TEXT_ID_SANDWICH_CAFE = 85;
	public static final int TEXT_ID_PIZZA_CAFE = 86;
	public static final int TEXT_ID_LATER = 87;
	public static final int TEXT_ID_FOUNTAIN = 88;
	public static final int TEXT_ID_CARPET = 89;
	
	public static final int TEXT_ID_RECPTION_DESK = 90;
	public static final int TEXT_ID_FISHTANK = 91;
	public static final int TEXT_ID_LILYVASE = 92;
	public static final int TEXT_ID_PLANT_POT = 93;
	public static final int TEXT_ID_By = 94;
	public static final int TEXT_ID_CLOCK = 95;
	public static final int TEXT_ID_STATUE = 96;
	public static final int TEXT_ID_CONGRATULATION = 97;
	public static final int TEXT_ID_PRICE_INCREASE_WARNING = 98;
	public static final int TEXT_ID_MAGZINE_SATND = 99;
	
	public static final int TEXT_ID_VENDING_MACHINE = 100;
	public static final int TEXT_ID_SALAD_CAFE = 101;
	/**
	 * ROOM_UPGRADE_1 to _5 run from 102 to 106, so upgrade level k maps to TEXT_ID_ROOM_UPGRADE_1
	 * + k - 1, and level 5 gives 102 + 4 = 106. The next value, 107, belongs to POOL_UPGRADE, so k
	 * = 6 yields that key instead of failing.
	 */
	public static final int TEXT_ID_ROOM_UPGRADE_1 = 102;
	public static final int TEXT_ID_ROOM_UPGRADE_2 = 103;
	public static final int TEXT_ID_ROOM_UPGRADE_3 = 104;
	public static final int TEXT_ID_ROOM_UPGRADE_4 = 105;
	public static final int TEXT_ID_ROOM_UPGRADE_5 = 106;
	public static final int TEXT_ID_POOL_UPGRADE = 107;
	public static final int TEXT_ID_MAGZINE_UPGRADE_1 = 108;
	public static final int TEXT_ID_MAGZINE_UPGRADE_2 = 109;
	
	
	public static final int TEXT_ID_MAGZINE_UPGRADE_3 = 110;
	public static final int TEXT_ID_MAGZINE_UPGRADE_4 = 111;
	public static final int TEXT_ID_MOCKTAIL_UPGRADE = 112;
	/**
	 * COUCH_1 to _3 (113 to 115), COLDDRINK_UPGRADE_1 to _3 (116 to 118) and NEWSPAPER_UPGRADE_1
	 * to _3 (119 to 121) sit back to back. MAGZINE_UPGRADE_1 to _4 (108 to 111) also runs unbroken
	 * across the blank lines in the source.
	 */
	public static final int TEXT_ID_COUCH_1 = 113;
	public static final int TEXT_ID_COUCH_2 = 114;
	public static final int TEXT_ID_COUCH_3 = 115;
	public static final int TEXT_ID_COLDDRINK_UPGRADE_1 = 116;
	public static final int TEXT_ID_COLDDRINK_UPGRADE_2 = 117;
	public static final int TEXT_ID_COLDDRINK_UPGRADE_3 = 118;
	public static final int TEXT_ID_NEWSPAPER_UPGRADE_1 = 119;
	
	public static final int TEXT_ID_NEWSPAPER_UPGRADE_2 = 120;
	public static final int TEXT_ID_NEWSPAPER_UPGRADE_3 = 121;
	public static final int TEXT_ID_SANDWICH_UPGRADE_1 = 122;
	public static final int TEXT_ID_SALAD_UPGRADE_1 = 123;
	public static final int TEXT_ID_SANDWICH_SALD_UPGRADE_1 = 124;
	public static final int TEXT_ID_SANDWICH__SALADUPGRADE_2 = 125;
	public static final int TEXT_ID_FOUNTAIN_UPGRADE = 126;
	/**
	 * CARPET_UPGRADE_1 to _3 at 127 to 129 are followed at once by DESK_UPGRADE_1 to _3 at 130 to
	 * 132. Both are unbroken three-step series.
	 */
	public static final int TEXT_ID_CARPET_UPGRADE_1 = 127;
	public static final int TEXT_ID_CARPET_UPGRADE_2 = 128;
	public static final int TEXT_ID_CARPET_UPGRADE_3 = 129;
	
	
	public static final int TEXT_ID_DESK_UPGRADE_1 = 130;
	public static final int TEXT_ID_DESK_UPGRADE_2 = 131;
	public static final int TEXT_ID_DESK_UPGRADE_3 = 132;
	public static final int TEXT_ID_FISHTANK_UPGRADE = 133;
	public static final int TEXT_ID_FLOWER_VASE_1_UPGRADE = 134;
	public static final int TEXT_ID_FLOWER_VASE_2_UPGRADE = 135;
	public static final int TEXT_ID_PAINTING_1_UPGRADE = 136;
	public static final int TEXT_ID_PAINTING_2_UPGRADE = 137;
	public static final int TEXT_ID_CLOCK_UPGRADE = 138;
	public static final int TEXT_ID_STATUE_UPGRADE = 139;
	
	public static final int TEXT_ID_XP_LEVE_UPGRADE_POPUP_1 = 140;
	public static final int TEXT_ID_XP_LEVE_UPGRADE_POPUP_2 = 141;
	public static final int TEXT_ID_NEW_SHOP_POPUP = 142;
	public static final int TEXT_ID_VIP = 143;
	public static final int TEXT_ID_THANKS = 144;
	public static final int TEXT_ID_ADJUST_PRICE = 145;
	public static final int TEXT_ID_CHIKEN_CAFE = 146;
	public static final int TEXT_ID_GAME_DVD = 147;
	public static final int TEXT_ID_PRICE_UPGRADE_EFECT = 148;
	public static final int TEXT_ID_SHOP_TAP = 149;
	
	public static final int TEXT_ID_DECORATION_TAP = 150;
	public static final int TEXT_ID_BONUS_LEVEL = 151;
	public static final int TEXT_ID_FREE_SUPPLIES = 152;
	public static final int TEXT_ID_CART_INVETORY_HELP = 153;
	public static final int TEXT_ID_BONUS_LEVEL_INTRODUCTION = 154;
	public static final int TEXT_ID_QUEST_INTRODUCTION = 155;
	public static final int TEXT_ID_CART_CLEAR_HELP = 156;
	public static final int TEXT_ID_BUSINESS_EXPAND_HELP = 157;
	public static final int TEXT_ID_VENDNG_MACHINE_UNLOCK_HELP = 158;
	public static final int TEXT_ID_PERFECTION_REWARD = 159;
	
	public static final int TEXT_ID_CLAIM = 160;
	public static final int TEXT_ID_BONUS_LEVEL_COMPLETED = 161;
	/**
	 * The two NOT_ENOUGH_COIN_TO_PLAY_GAME keys at 162 and 163 are adjacent, as are the
	 * XP_LEVE_UPGRADE_POPUP pair at 140 and 141.
	 */
	public static final int TEXT_ID_NOT_ENOUGH_COIN_TO_PLAY_GAME = 162;
	public static final int TEXT_ID_NOT_ENOUGH_COIN_TO_PLAY_GAME1 = 163;
	public static final int TEXT_ID_NOT_ENOUGH_COIN = 164;
	public static final int TEXT_ID_NOT_ENOUGH_GEMS = 165;
	public static final int TEXT_ID_SWIMMING_COSTUME = 166;
	public static final int TEXT_ID_KITCHEN = 167;
	public static final int TEXT_ID_FLOWER_VASE = 168;
	public static final int TEXT_ID_MAGAZINE_STAND_TEXT = 169;
	public static final int TEXT_ID_ROOM = 170;
	public static final int TEXT_ID_TO_LELVEL = 171;
	public static final int TEXT_ID_QUEST_LOG = 172;
	public static final int TEXT_ID_MOCKTAIL_COUNTER = 173;
	public static final int TEXT_ID_FREE = 174;
	public static final int TEXT_ID_ITEMS = 175;
	public static final int TEXT_ID_2X_PROFIT = 176;
	public static final int TEXT_ID_ALL_GEMS_REWARDS = 177;
	public static final int TEXT_ID_SUPPLIES = 178;
	public static final int TEXT_ID_REWARD = 179;
	public static final int TEXT_ID_YOR_RECEVIED = 180;
	public static final int TEXT_ID_AS_A_BONUS = 181;
	public static final int TEXT_ID_SANDWICHES = 182;
	public static final int TEXT_ID_COLDDRINKS = 183;
	public static final int TEXT_ID_MAGAZINES = 184;
	public static final int TEXT_ID_MOCKTAILS = 185;
	public static final int TEXT_ID_SALADS = 186;
	public static final int TEXT_ID_CHICKEN_WINGS = 187;
	public static final int TEXT_ID_SOFTIES = 188;
	public static final int TEXT_ID_DVDS = 189;
	/**
	 * This closes the first run at 190. No constant takes 191, and numbering resumes at 192, so a
	 * loop over 0 to 380 meets one number with no name here.
	 */
	public static final int TEXT_ID_PIZZAs = 190;
	

	/**
	 * This key (192) and TEXT_ID_2X_PROFIT (176) differ in letter case and suffix, and Java names
	 * are case-sensitive, so they are separate keys. SPEED_UP_POWER at 193 and SPEED_POWER at 233
	 * are likewise distinct.
	 */
	public static final int TEXT_ID_2x_PROFIT_POWER = 192;
	public static final int TEXT_ID_SPEED_UP_POWER = 193;
	public static final int TEXT_ID_VIP_POWER = 194;
	public static final int TEXT_ID_TAP_TO_CONTINE = 195;
	public static final int TEXT_ID_BOOSTER_ACTIVATED = 196;
	/**
	 * WAIT_MSG_2 holds 197 and WAIT_MESG_1 holds 198, so the suffix numbers run opposite to the
	 * values. Adding 1 to the key ending in 1 gives 199, ROOM_NOT_AVILABLE, not the other wait
	 * message.
	 */
	public static final int TEXT_ID_WAIT_MSG_2 = 197;
	public static final int TEXT_ID_WAIT_MESG_1 = 198;
	public static final int TEXT_ID_ROOM_NOT_AVILABLE = 199;
	public static final int TEXT_ID_WELCOME = 200;
	public static final int TEXT_ID_POOR_SERVICE = 201;
	public static final int TEXT_ID_NICE = 202;
	
	public static final int TEXT_ID_AWESOME = 203;
	public static final int TEXT_ID_TROLLEY_FULL = 204;
	/**
	 * DVD_STAND_UPGRADE_1 to _4 (205 to 208) and SOFTIE_UPGRADE_1 to _3 (209 to 211) are unbroken
	 * runs. For example, DVD level 4 is 205 + 3 = 208.
	 */
	public static final int TEXT_ID_DVD_STAND_UPGRADE_1 = 205;
	public static final int TEXT_ID_DVD_STAND_UPGRADE_2 = 206;
	public static final int TEXT_ID_DVD_STAND_UPGRADE_3 = 207;
	public static final int TEXT_ID_DVD_STAND_UPGRADE_4 = 208;
	public static final int TEXT_ID_SOFTIE_UPGRADE_1 = 209;
	public static final int TEXT_ID_SOFTIE_UPGRADE_2 = 210;
	public static final int TEXT_ID_SOFTIE_UPGRADE_3 = 211;
	public static final int TEXT_ID_CHICKEN_UPGRADE_1 = 212;
	public static final int TEXT_ID_PIZZA_UPGRADE_1 = 213;
	public static final int TEXT_ID_CHICKEN_PIZZA_UPGRADE_1 = 214;
	public static final int TEXT_ID_CHICKEN_PIZZA_UPGRADE_2 = 215;
	public static final int TEXT_ID_PRICE_HIGH_1 = 216;
	
	public static final int TEXT_ID_NEW = 217;
	public static final int TEXT_ID_PAINTING = 218;
	public static final int TEXT_ID_NOW = 219;
	public static final int TEXT_ID_BONUS_LEVEL_COMPLMENT = 220;
	public static final int TEXT_ID_UNLOCK_ROOM = 221;
	public static final int TEXT_ID_XP_LEVEL_ICREAED = 222;
	public static final int TEXT_ID_LIKE = 223;
	/**
	 * SMALL, MEDIUM and LARGE are consecutive at 224 to 226, but EXTRA_LARGE sits apart at 237.
	 * Stepping from SMALL by a size index works up to 224 + 2 = 226. Adding 3 gives 227, which is
	 * TEXT_ID_FREE_COINS.
	 */
	public static final int TEXT_ID_SMALL = 224;
	public static final int TEXT_ID_MEDIUM = 225;
	public static final int TEXT_ID_LARGE = 226;
	public static final int TEXT_ID_FREE_COINS = 227;
	public static final int TEXT_ID_EARN = 228;
	public static final int TEXT_ID_REMOVE_ADS = 229;
	public static final int TEXT_ID_GET_COINS = 230;
	public static final int TEXT_ID_PURCHASE_GEMS = 231;
	public static final int TEXT_ID_BOOSTER_UNLOCK = 232;
	public static final int TEXT_ID_SPEED_POWER = 233;
	public static final int TEXT_ID_TROLLEY_POWER = 234;
	/**
	 * Several coin keys sit directly before their gem counterparts: GET_COINS 230 and
	 * PURCHASE_GEMS 231, BUY_COINS 235 and BUY_GEMS 236, COINS_PACKAGE 238 and GEMS_PACKAGE 239,
	 * and COINS 252 and GEMS 253. COIN_EXTRA at 263 and GEMS_EXTRA at 247 do not follow that
	 * pattern.
	 */
	public static final int TEXT_ID_BUY_COINS = 235;
	public static final int TEXT_ID_BUY_GEMS = 236;
	public static final int TEXT_ID_EXTRA_LARGE = 237;
	public static final int TEXT_ID_COINS_PACKAGE = 238;
	public static final int TEXT_ID_GEMS_PACKAGE = 239;
	public static final int TEXT_ID_DAILY_BONUS = 240;
	public static final int TEXT_ID_DAILY_REWARD_STR = 241;
	public static final int TEXT_ID_TODAY = 242;
	public static final int TEXT_ID_UNLOCK_NEW_RESORT = 243;
	
	public static final int TEXT_ID_BUY = 244;
	public static final int TEXT_ID_KEY_FEATURES = 245;
	public static final int TEXT_ID_COMING_SOON = 246;
	public static final int TEXT_ID_GEMS_EXTRA = 247;
	public static final int TEXT_ID_WATCH_VIDEO = 248;
	public static final int TEXT_ID_WASHING_MACHINE = 249;
	public static final int TEXT_ID_DONE = 250;
	public static final int TEXT_ID_GET = 251;
	public static final int TEXT_ID_COINS = 252;
	public static final int TEXT_ID_GEMS = 253;
	
	public static final int TEXT_ID_RATE_US = 254;
	public static final int TEXT_ID_LIKE_GAME_1 = 255;
	public static final int TEXT_ID_LIKE_GAME_2 = 256;
	public static final int TEXT_ID_SURE = 257;
	public static final int TEXT_ID_NOT_NOW = 258;
	public static final int TEXT_ID_EXIT_POPUP = 259;
	public static final int TEXT_ID_EXIT_TITLE = 260;
	public static final int TEXT_ID_YES = 261;
	public static final int TEXT_ID_NO = 262;
	public static final int TEXT_ID_COIN_EXTRA = 263;

	public static final int TEXT_ID_REVENUE_GRAPH = 264;
	public static final int TEXT_ID_INSUFICIENT_COINS = 265;
	public static final int TEXT_ID_BARBEQUE_STAND = 266;
	public static final int TEXT_ID_BARBEQUE = 267;
	public static final int TEXT_ID_BURGER_STAND = 268;
	public static final int TEXT_ID_BURGER = 269;
	
	
	public static final int TEXT_ID_LIFE_JACKET_STAND = 270;
	public static final int TEXT_ID_LIFE_JACKET = 271;
	public static final int TEXT_ID_TOWEL_STAND = 272;
	public static final int TEXT_ID_COCONUT_STAND = 273;
	public static final int TEXT_ID_COCONUT = 274;
	public static final int TEXT_ID_FISH_STAUE = 275;
	public static final int TEXT_ID_GATE = 276;
	public static final int TEXT_ID_BEACH_CHAIR = 277;
	public static final int TEXT_ID_TREE_CYCLE = 278;
	public static final int TEXT_ID_BIG_TREE = 279;
	
	public static final int TEXT_ID_SMALL_TREE = 280;
	public static final int TEXT_ID_FLOWERS = 281;
	public static final int TEXT_ID_BEACH_BOARD = 282;
	public static final int TEXT_ID_BEACH_UMBRELLA = 283;
	public static final int TEXT_ID_SAND_CASTLE = 284;
	public static final int TEXT_ID_VINES = 285;
	/**
	 * BARBEQUE_UPGRADE has only _2 and _3 (286, 287), as do TOWEL_STAND_UPGRADE (292, 293),
	 * GATE_UPGRADE (298, 299) and BEACH_CHAIR_UPGRADE (300, 301). A formula that starts from a _1
	 * key does not fit these items.
	 */
	public static final int TEXT_ID_BARBEQUE_UPGRADE_2 = 286;
	public static final int TEXT_ID_BARBEQUE_UPGRADE_3 = 287;
	public static final int TEXT_ID_BURGER_STAND_UPGRADE_1 = 288;
	public static final int TEXT_ID_BURGER_STAND_UPGRADE_2 = 289;
	public static final int TEXT_ID_BURGER_STAND_UPGRADE_3 = 290;
	
	public static final int TEXT_ID_LIFE_JACKET_UPGRADE = 291;
	public static final int TEXT_ID_TOWEL_STAND_UPGRADE_2 = 292;
	public static final int TEXT_ID_TOWEL_STAND_UPGRADE_3 = 293;
	public static final int TEXT_ID_COCONUT_STAND_UPGRADE_1 = 294;
	public static final int TEXT_ID_COCONUT_STAND_UPGRADE_2 = 295;
	public static final int TEXT_ID_COCONUT_STAND_UPGRADE_3 = 296;
	public static final int TEXT_ID_FISH_STAUE_UPGRADE_1 = 297;
	public static final int TEXT_ID_GATE_UPGRADE_2 = 298;
	public static final int TEXT_ID_GATE_UPGRADE_3 = 299;
	public static final int TEXT_ID_BEACH_CHAIR_UPGRADE_2 = 300;
	
	public static final int TEXT_ID_BEACH_CHAIR_UPGRADE_3 = 301;
	/**
	 * The eight keys from 303 to 310 keep the order of their base items, TREE_CYCLE at 278 through
	 * VINES at 285. Each one is therefore its base key plus 25: 278 + 25 = 303 and 285 + 25 = 310.
	 * The key at 302 sits outside that pattern.
	 */
	public static final int TEXT_ID_RECPTION_DESK_2_UPGERADE_3 = 302;
	public static final int TEXT_ID_TREE_CYCLE_UPGERADE = 303;
	public static final int TEXT_ID_BIG_TREE_UPGERADE = 304;
	public static final int TEXT_ID_SMALL_TREE_UPGERADE = 305;
	public static final int TEXT_ID_FLOWERS_UPGERADE = 306;
	public static final int TEXT_ID_BEACH_BOARD_UPGERADE = 307;
	public static final int TEXT_ID_BEACH_UMBRELLA_UPGERADE = 308;
	public static final int TEXT_ID_SAND_CASTLE_UPGERADE = 309;
	public static final int TEXT_ID_VINES_UPGERADE = 310;
	
	public static final int TEXT_ID_BUILT_POPUP_TEXT_1 = 311;
	public static final int TEXT_ID_BUILT_POPUP_TEXT_2 = 312;
	
	public static final int TEXT_ID_PROFIT_BAR_POPUP_TITLE = 313;
	public static final int TEXT_ID_PROFIT_BAR_POPUP_TEXT = 314;
	
	public static final int TEXT_ID_SW_COUNTER = 315;
	public static final int TEXT_ID_SW = 316;
	
	public static final int TEXT_ID_SW_COUNTER_UPGRDE_2 = 317;
	public static final int TEXT_ID_SW_COUNTER_UPGRDE_3 = 318;
	
	public static final int TEXT_ID_SHERBET_COUTER = 319;
	public static final int TEXT_ID_SHERBET = 320;
	
	/**
	 * SHERBET_COUNTER_UPGRDE_1 to _4 run from 321 to 324, beginning at _1. The SW counter's two
	 * upgrade keys begin at _2 (317, 318). TEA and KABAB each have _1 to _3, at 327 to 329 and 332
	 * to 334.
	 */
	public static final int TEXT_ID_SHERBET_COUNTER_UPGRDE_1 = 321;
	public static final int TEXT_ID_SHERBET_COUNTER_UPGRDE_2 = 322;
	public static final int TEXT_ID_SHERBET_COUNTER_UPGRDE_3 = 323;
	public static final int TEXT_ID_SHERBET_COUNTER_UPGRDE_4 = 324;
	
	public static final int TEXT_ID_TEA_COUTER = 325;
	public static final int TEXT_ID_TEA = 326;
	
	public static final int TEXT_ID_TEA_COUNTER_UPGRDE_1 = 327;
	public static final int TEXT_ID_TEA_COUNTER_UPGRDE_2 = 328;
	public static final int TEXT_ID_TEA_COUNTER_UPGRDE_3 = 329;
	
	
	public static final int TEXT_ID_KABAB_COUTER = 330;
	public static final int TEXT_ID_KABAB = 331;
	
	public static final int TEXT_ID_KABAB_COUNTER_UPGRDE_1 = 332;
	public static final int TEXT_ID_KABAB_COUNTER_UPGRDE_2 = 333;
	public static final int TEXT_ID_KABAB_COUNTER_UPGRDE_3 = 334;
	
	/**
	 * From here to 362, each item is followed directly by its one or two upgrade keys. The step
	 * between successive item keys is therefore 2 or 3: CAMEL_RIDE 335 to BELLY_DANCE 337 is 2,
	 * and SEATING_AREA 341 to PALM_TREE 344 is 3.
	 */
	public static final int TEXT_ID_CAMEL_RIDE  = 335;
	public static final int TEXT_ID_CAMEL_RIDE_UPGRADE  = 336;
	public static final int TEXT_ID_BELLY_DANCE  = 337;
	public static final int TEXT_ID_BELLY_DANCE_UPGRADE  = 338;
	public static final int TEXT_ID_FOUNTAIN_EGYPT  = 339;
	public static final int TEXT_ID_FOUNTAIN_EGYPT_UPGRADE  = 340;
	public static final int TEXT_ID_SEATING_AREA  = 341;
	public static final int TEXT_ID_SEATING_AREA_UPGRADE_1  = 342;
	public static final int TEXT_ID_SEATING_AREA_UPGRADE_2  = 343;
	public static final int TEXT_ID_PALM_TREE = 344;
	public static final int TEXT_ID_PALM_TREE_UPGRADE_1 = 345;
	public static final int TEXT_ID_RECEPTION_DESK_EGYPT = 346;
	public static final int TEXT_ID_RECEPTION_DESK_EGYPT_UPGRADE_1 = 347;
	public static final int TEXT_ID_RECEPTION_DESK_EGYPT_UPGRADE_2 = 348;
	public static final int TEXT_ID_FIRE_LAMP = 349;
	public static final int TEXT_ID_FIRE_LAMP_UPGRADE_1 = 350;
	public static final int TEXT_ID_FLOWER_PATCH = 351;
	public static final int TEXT_ID_FLOWER_PATCH_UPGRADE_1 = 352;
	public static final int TEXT_ID_FLOWER_PATCH_UPGRADE_2 = 353;
	public static final int TEXT_ID_HUKKA_POT = 354;
	public static final int TEXT_ID_HUKKA_POT_UPGRADE_1 = 355;
	public static final int TEXT_ID_STATUE_EGYPT = 356;
	public static final int TEXT_ID_STATUE_EGYPT_UPGRADE_1 = 357;
	public static final int TEXT_ID_OASIS = 358;
	public static final int TEXT_ID_OASIS_UPGRADE_1 = 359;
	public static final int TEXT_ID_CARPET_EGYPT = 360;
	public static final int TEXT_ID_CARPET_EGYPT_UPGRADE_1 = 361;
	public static final int TEXT_ID_CARPET_EGYPT_UPGRADE_2 = 362;
	
	/**
	 * The quest keys from 363 to 378 are not in item order and do not sit at a fixed offset from
	 * their items. RECEPTION_QUEST (368) precedes BELLEY_DANCE_QUEST (369), while
	 * RECEPTION_DESK_EGYPT (346) comes after BELLY_DANCE (337). SW_COUNTER 315 to SW_QUEST 363 is
	 * a step of 48, but SHERBET_COUTER 319 to SHERBET_QUEST 364 is a step of 45.
	 */
	public static final int TEXT_ID_SW_QUEST  = 363;
	public static final int TEXT_ID_SHERBET_QUEST  = 364;
	public static final int TEXT_ID_TEA_QUEST  = 365;
	
	public static final int TEXT_ID_KABAB_QUEST  = 366;
	public static final int TEXT_ID_CAMEL_RIDE_QUEST  = 367;
	public static final int TEXT_ID_RECEPTION_QUEST  = 368;
	public static final int TEXT_ID_BELLEY_DANCE_QUEST  = 369;
	public static final int TEXT_ID_FOUNTAIN_EGYPT_QUEST  = 370;
	
	public static final int TEXT_ID_SETTING_AREA_QUEST  = 371;
	public static final int TEXT_ID_PALM_TREE_QUEST  = 372;
	public static final int TEXT_ID_FIRE_LAMP_QUEST  = 373;
	public static final int TEXT_ID_FLOWER_PATCH_QUEST  = 374;
	public static final int TEXT_ID_HUKKA_POT_QUEST  = 375;
	public static final int TEXT_ID_STATUE_EGYPT_QUEST  = 376;
	public static final int TEXT_ID_OASIS_QUEST  = 377;
	public static final int TEXT_ID_CARPET_EGYPT_QUEST  = 378;
	
	/**
	 * 380 is the highest declared value, so a key added after it would take 381, and 191 would
	 * stay the one unused number below that.
	 */
	public static final int TEXT_ID_DEMO  = 379;
	public static final int TEXT_ID_UNLOCK_RESORT  = 380;

	
	
}
