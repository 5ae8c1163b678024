/*
 * Holds the game's shared static state: screen and map scale percentages, integer codes for menu,
 * engine, hero and customer states, image descriptors, font sizes, layout metrics and
 * per-customer-type animation frame tables. Many metrics are written in 1280x800 screen units or
 * 1422x960 background-image units and are converted in place by two methods. port derives xScale
 * and yScale from SCREEN_WIDTH and SCREEN_HEIGHT, rewrites metric fields here, and calls the
 * matching port hooks of other view classes. portObjects does the same for map objects using the
 * loaded background image's size. portObjects also sets DIFF_IN_Y, which getChangeY adds to y
 * values.
 */
package com.garlevel.resorttycoon;

import android.graphics.Paint;

import com.garlevel.camera.MAPXY;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.ImageLoadInfo;
import com.garlevel.resorttycoon.menus.customisedMenu.HeartMeter;
import com.garlevel.resorttycoon.menus.customisedMenu.HotelIntroductionPopupText;
import com.garlevel.resorttycoon.menus.customisedMenu.Rewards;
import com.garlevel.resorttycoon.menus.customisedMenu.shopUpgradableUnitCustomControl;
import com.garlevel.resorttycoon.powerups.PowerUps;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.view.BellyDancer;
import com.garlevel.resorttycoon.view.CustomerLuggage;
import com.garlevel.resorttycoon.view.Map;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.hud.TrolleyFrontView;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

/**
 * Every member is static, so all readers share one copy of each value. The non-final metric fields
 * hold their declared values until port or portObjects overwrites them, so code that reads them
 * before those calls sees unscaled numbers.
 */
public class Constants {
	/**
	 * Nothing in this class assigns these, yet port reads them, so they must hold the real screen
	 * size before port runs. If SCREEN_WIDTH is left at its default 0, xScale becomes (0 - 1280) *
	 * 100 / 1280 = -100.
	 */
	public static int SCREEN_WIDTH;
	public static int SCREEN_HEIGHT;
	
	/**
	 * Stays 0 until portObjects sets it to 80. getChangeY adds it, so any call made before
	 * portObjects returns y unchanged.
	 */
	public static int DIFF_IN_Y;
	
	/**
	 * These are percentage differences, not multiplication factors. port sets them to how far the
	 * screen differs from 1280 wide and 800 high. A 1920x1200 screen gives 50.0 for both, and an
	 * 800x480 screen gives -37.5 and -40.0. For the lres resource directory, port later overwrites
	 * yScale with xScale.
	 */
	public static float xScale;
	public static float yScale;
	
	/**
	 * Same percentage form as xScale and yScale, but measured against a 1422x960 background image.
	 * portObjects sets them, and for lres it replaces the Y value with the X value after
	 * SwimmingPool.port has already run.
	 */
	public static float master_X_Scale;
	public static float master_Y_Scale;
	
	/**
	 * Starts in background-image units, and portObjects scales it by master_X_Scale. Unlike
	 * CLOSED_BOARD_Y further down, it is not shifted by DIFF_IN_Y first.
	 */
	public static int CLOSED_BOARD_X = 263;

	/**
	 * All three flags start false, and nothing in this class sets them.
	 */
	public static boolean ISENGLISH_SELECTED = false;
	public static boolean ISSPANISH_SELECTED = false;
	public static boolean ISTHAI_SELECTED = false;

	/**
	 * The four language codes are spaced apart (2, 5, 8, 11), so they work as distinct keys but
	 * not as a dense range starting at zero.
	 */
	public static final int LANGUAGE_ENGLISH = 2;
	public static final int LANGUAGE_DEUTSCH = 8;
	public static final int LANGUAGE_FRANCAIS = 5;
	public static final int LANGUAGE_RUSSIAN = 11;

	// menu state
	public static final int STATE_LOGO = 0;
	/**
	 * Values are distinct within this group but do not follow declaration order. STATE_MAIN_MENU
	 * is 5 while STATE_MENU_LOADING is 6, STATE_GOOGLE_SERVICES is 20, and 3 and 4 are unassigned
	 * here. Compare states by equality, not by numeric range.
	 */
	public static final int STATE_MULTI_LANGUAGE_SELECTION = 1;
	public static final int STATE_SPLASH = 2;
	public static final int STATE_GOOGLE_SERVICES = 20;
	public static final int STATE_MENU_LOADING = 6;
	public static final int STATE_MAIN_MENU = 5;
	public static final int STATE_MAP = 7;
	public static final int STATE_DEMO_SCREEN = 8;
	public static final int STATE_HERO_SELECTION = 9;	
	public static final int STATE_HOTEL_PREVIEW = 10;
	public static final int STATE_GAME_UPGRADE_LOADING =11;
	public static final int STATE_NEW_UPGRADE = 12;
	public static final int STATE_INGAME_LOADNG =13;
	public static final int STATE_GAME_START = 14;
	public static final int STATE_XP_LEVEL_UPGRADE = 15;
	public static final int STATE_GET_MORE_COINS_UPGRADE = 16;
	public static final int STATE_GAME_UPGRADE = 17;
	public static final int STATE_NOT_ENOUGH_COIN_STATE = 18;
	public static final int STATE_GAME_PROGRESS = 19;
	public static final int STATE_LOAD_PREVIEW_SCREEN_OR_DEMO = 21;

	// ingame state
	public static final int STATE_HERO_STAND = 0;
	/**
	 * Hero states are consecutive from 0 to 5, with each value used once.
	 */
	public static final int STATE_HERO_WALK = 1;
	public static final int STATE_HERO_WAITING_FOR_LIFT = 2;
	public static final int STATE_HERO_IN_LIFT = 3;
	public static final int STATE_HERO_COLLECT_PAYMENT = 4;
	public static final int STATE_HERO_CLEAN_ROOM = 5;

	/**
	 * Starts as a zero-length array, so any indexed read throws ArrayIndexOutOfBoundsException
	 * until the field is replaced with a longer array.
	 */
	public static boolean[] INTRO_HELP_ARRAY = new boolean[] {};

	// ENGINE STATES
	public static final int ENGINE_STATE_GAME_PLAY = 0;
	/**
	 * Engine states run 0 to 6 with each value used once. ENGINE_GAME_INTRO belongs to the same
	 * sequence despite its shorter name.
	 */
	public static final int ENGINE_STATE_INGAME_LOADING = 1;
	public static final int ENGINE_STATE_GAME_PAUSE = 2;
	public static final int ENGINE_STATE_GAME_LOSE = 3;
	public static final int ENGINE_STATE_GAME_WIN = 4;
	public static final int ENGINE_GAME_INTRO = 5;
	public static final int ENGINE_STATE_RATEUS = 6;

	public static final String FB_SHARE_ID = "YOUR_FACEBOOK_APP_ID";

	/**
	 * CURRENT_LEVEL_ID and REWARD_STATE share the value 3, so a stored 3 cannot tell them apart.
	 * CUSTOMER_AT_ROOM belongs with the customer state codes below.
	 */
	public static final int NEXT_LEVEL = 4;
	public static final int CURRENT_LEVEL_ID = 3;
	public static final int CURRENT_BUILT_PERCENT = 20;
	public static final int REWARD_STATE = 3;
	public static final int CUSTOMER_AT_ROOM = 6;

	/**
	 * Customer states continue here from 13 to 19. The rest of the sequence is split between
	 * CUSTOMER_AT_ROOM above and the block further down.
	 */
	public static final int CUSTOMER_ON_COUCH = 13;
	public static final int CUSTOMER_USE_ORDERS = 14;
	public static final int CUSTOMER_RETURNS_TO_ROOM = 15;
	public static final int CUSTOMER_WALK_TOWARDS_POOL = 16;
	public static final int CUSTOMER_AT_POOL = 17;
	public static final int CUSTOMER_OUTING_STATE = 18;
	public static final int CUSTOMER_TOWARDS_DANCE_STAGE = 19;
	public static int STROKE = 2;
	
	/**
	 * Declared in master units, and port scales it by yScale.
	 */
	public static int PROGRESSBAR_RADIUS = 8;
	/**
	 * Locked units and locked decorations use different markers, -1 and 0. A locked check has to
	 * compare against the constant for the matching kind.
	 */
	public static  int UNIT_LOCKED_STATE = -1;
	public static  int DECORATION_LOCKED_STATE = 0;

	/**
	 * The long duration is four times the short one (40 against 10). port does not scale either
	 * value.
	 */
	public static int USING_ORDER_TIME_SHORT = 10;
	public static int USING_ORDER_TIME_LONG = 40;
	
	// OBJECT
	public static final int HERO_OBJECT = 0;
	/**
	 * Object type codes run 0 to 11 and then 13 to 15. The value 12 is not assigned in this group.
	 */
	public static final int CUSTOMER_OBJECT = 1;
	public static final int WASHING_MACHINE_OBJECT = 2;
	public static final int DUSTBIN_OBJECT = 3;
	public static final int NEWSPAPRE_STAND_OBJECT = 4;
	public static final int MAGZINE_OBJECT = 5;
	public static final int SNAKS_OBJECT = 6;
	public static final int COLD_DRINKS_OBJECT = 7;
	public static final int COUCH1_OBJECT = 8;
	public static final int HOTLE_RECEPTION_OBJECT = 9;
	public static final int COUCH2_OBJECT = 10;
	public static final int LOBBY_OBJECT = 11;
	public static final int SWIMMING_COSTUME_STAND_OBJECT = 13;
	public static final int TROLEY_ITEM_OBJ = 14;
	public static final int DECORATIVE_OBJ = 15;

	public static int MAX_CLICK_FOR_ROOM = 2;
	public static int MAX_CLICK = 3;

	/**
	 * Together with the customer codes above, these cover every value from 0 to 19 exactly once.
	 * The declaration order is not numeric; for example, CUSTOMER_CHECK_IN is 0 but appears after
	 * the elevator codes 3 and 4.
	 */
	public static final int CUSTOMER_WALK_TOWORDS_ROOM = 5;
	public static final int CUSTOMER_AT_ELEVATOR = 3;
	public static final int CUSTOMER_WAITING_FOR_ELEVATOR = 4;
	public static final int CUSTOMER_CHECK_IN = 0;
	public static final int CUSTOMER_AT_RECEPTION = 2;
	public static final int CUSTOMER_WALK_TOWARDS_RECEPTION = 1;
	public static final int CUSTOMER_WAITING_FOR_ATTENDER = 7;
	
	public static final int CUSTOMER_WALK_TOWARDS_COUCH = 12;
	public static final int CUSTOMER_WAITING_FOR_ORDER = 9;

	public static final int CUSTOMER_CHECK_OUT = 10;
	public static final int CUSTOMER_WALK_IN_LOBBY = 11;
	public static final int CUSTOMER_WAITING_STATE_AT_ROOM = 8;

	/**
	 * Declared for an 800-high screen, and port scales it by yScale.
	 */
	public static int SPLASH_LOGO_Y_POSITION = 70;

	/**
	 * These are item counts, so port leaves them unscaled.
	 */
	public static int MIN_TROLLY_CAPACITY = 3;
	public static int MAX_TROLLY_CAPACITY = 5;

	public static final int COIN_COLLECTION_EFFECT = 0;
	public static final int OTHER_HOTEL_PROFIT = 21;
	public static final int Font_Size_big = 18;

	public static int RESTAURANT_RATING_TOTAL;

	/**
	 * Null until other code assigns an effect group; nothing in this class creates one.
	 */
	public static EffectGroup FOUNTAINEFFect;

	// imgs
	public static ImageLoadInfo MAP_IMAGE = null;
	/**
	 * Each descriptor is created once during class initialisation and shared by every reader.
	 * Across this class the byte argument only ever takes the values 0, 3 or 4.
	 */
	public static ImageLoadInfo PAUSE_BUTTON = new ImageLoadInfo("i_pause.png", (byte) 0);
	public static ImageLoadInfo LIFT_DOOR_IMAGE = new ImageLoadInfo("lift_door.jpg", (byte) 4);
	public static ImageLoadInfo GAME_LOGO_IMG = new ImageLoadInfo("logo.png", (byte) 0);
	
	/**
	 * No initializer, so this stays null until code outside this class assigns it. The same holds
	 * for the other descriptor fields declared without a value.
	 */
	public static  ImageLoadInfo SWIMMING_COSTUME_STOCK_ICON ;
	public static ImageLoadInfo SWIMMING_TANK_FOR_SHOP;

	public static ImageLoadInfo COIN_COLLECTION_DEMAND_ICON = new ImageLoadInfo("order_icon_bill.png", (byte) 0);
	// ---------------------------------------------------------Splash images

	public static ImageLoadInfo JANE_SPLASH_IMG = new ImageLoadInfo("s_jane.png", (byte) 4);
	public static ImageLoadInfo JOHN_SPLASH_IMG = new ImageLoadInfo("s_jhon.png", (byte) 4);

	// ---------------------------------------------------------Button images

	public static ImageLoadInfo MENU_RECTANGLE_BUTTON = new ImageLoadInfo("menu_button.png", (byte) 0);
	public static ImageLoadInfo MENU_RECTANGLE_BUTTON_PRESSED = new ImageLoadInfo("menu_button_p.png", (byte) 0);
	public static ImageLoadInfo PAUSE_RECTANGLE_BUTTON = new ImageLoadInfo("pause_button.png", (byte) 0);
	public static ImageLoadInfo PAUSE_RECTANGLE_BUTTON_PRESSED = new ImageLoadInfo("pause_button_p.png", (byte) 0);
	public static ImageLoadInfo MENU_SQUARE_BUTTON = new ImageLoadInfo("buttons.png", (byte) 0);
	public static ImageLoadInfo MENU_SQUARE_BUTTON_PRESSED = new ImageLoadInfo("buttons_selected.png", (byte) 0);
	public static ImageLoadInfo GIFTBOX_ICOn = new ImageLoadInfo("i_moregames.png", (byte) 0);
	public static ImageLoadInfo FACEBOOK_ICON = new ImageLoadInfo("i_facebook.png", (byte) 0);
	public static ImageLoadInfo FACEBOOK_SHARE_ICON = new ImageLoadInfo("fb_share.png", (byte) 0);
	public static ImageLoadInfo G_PLAY_SERVICES_ICON_GREEN = new ImageLoadInfo("gplay.png", (byte) 0);
	public static ImageLoadInfo G_PLAY_SERVICES_ICON = new ImageLoadInfo("gplay_play.png", (byte) 0);
	public static ImageLoadInfo LEADERBOARD_ICON = new ImageLoadInfo("gplay_l_board.png", (byte) 0);
	public static ImageLoadInfo ACHIEVEMENT_ICON = new ImageLoadInfo("gplay_achievements.png", (byte) 0);
	public static ImageLoadInfo GEM_IMG = new ImageLoadInfo("gem.png", (byte) 0);
	public static ImageLoadInfo SOUND_ON_ICON = new ImageLoadInfo("i_sound.png", (byte) 0);
	public static ImageLoadInfo SOUND_OFF_ICON = new ImageLoadInfo("i_sound_off.png", (byte) 0);
	public static ImageLoadInfo EXIT_ICON = new ImageLoadInfo("i_exit.png", (byte) 0);
	public static ImageLoadInfo SQUARE_BLUE_BUTTON = new ImageLoadInfo("b_blue.png", (byte) 0);
	public static ImageLoadInfo SQUARE_GREEN_BUTTON = new ImageLoadInfo("b_green.png", (byte) 0);
	public static ImageLoadInfo SQUARE_GREEN_BUTTON_SEL = new ImageLoadInfo("b_green_s.png", (byte) 0);
	public static ImageLoadInfo SQUARE_UPGRADE_BUTTON = new ImageLoadInfo("b_upgrade.png", (byte) 0);
	public static ImageLoadInfo G_PLAY_SERVICES_ICON_GREEN_WITH_REWARD = new ImageLoadInfo("g_login.png", (byte) 0);
	public static ImageLoadInfo G_PLAY_SERVICES_ICON_BLUE_WITH_REWARD_WIN_SCR = new ImageLoadInfo("gplay_100g.png", (byte) 0);
	public static ImageLoadInfo G_PLAY_SERVICES_ICON_BLUE_D_WIN_SCR = new ImageLoadInfo("gplay_win.png", (byte) 0);
	public static ImageLoadInfo UPGRADE_ARROW_IMG = new ImageLoadInfo("upgrade.png", (byte) 0);
	public static ImageLoadInfo QUEST_COMPLETE_IMG = new ImageLoadInfo("tick.png", (byte) 0);
	public static ImageLoadInfo LOADING_GREY_IMG = new ImageLoadInfo("loading_0.png", (byte) 0);
	public static ImageLoadInfo LOADING_GREEN_IMG = new ImageLoadInfo("loading_1.png", (byte) 0);
	public static ImageLoadInfo GAME_GRAPH_ICON = new ImageLoadInfo("i_graph.png", (byte) 0);
	public static ImageLoadInfo GAME_SHOP_ICON = new ImageLoadInfo("i_shop.png", (byte) 0);
	public static ImageLoadInfo GAME_PROFIT_ICON = new ImageLoadInfo("i_profit.png", (byte) 0);
	public static ImageLoadInfo FUN_AVTAR_ICON = new ImageLoadInfo("i_avtar.png", (byte) 0);
	public static ImageLoadInfo COUNTRY_VISE_AVTAR_ICON = new ImageLoadInfo("i_me.png", (byte) 0);
	public static ImageLoadInfo UNLOCKED_EFECT_ICON = new ImageLoadInfo("unlock_effect1.png", (byte) 0);
	public static ImageLoadInfo UNLOCKED_TEXT_ICON = new ImageLoadInfo("unlocked_img.png", (byte) 0);
	/**
	 * These order icons start null; any reader must run after they are assigned elsewhere.
	 */
	public static  ImageLoadInfo SALAD_ORDER_ICON ;
	public static  ImageLoadInfo SANDWICH_ORDER_ICON ;
	public static  ImageLoadInfo COSTUME_ORDER_ICON ;
	public static  ImageLoadInfo COSTUME_ORDER_ICON_FOR_TROLY ;
	
	public static  ImageLoadInfo MAGZINE_ORDER_ICON ;
	public static  ImageLoadInfo MOCTAIL_ORDER_ICON ;
	public static  ImageLoadInfo COLD_DRINKS_ORDER_ICON ;
	public static  ImageLoadInfo NEWSPAPER_ORDER_ICON ;
	public static  ImageLoadInfo DIRTY_LAUNDRY_ORDER_ICON ;
	public static  ImageLoadInfo LAUNDRY_ORDER_ICON ;
	public static  ImageLoadInfo LAUNDRY_COMPLETED_ORDER_ICON ;
	public static  ImageLoadInfo MAGZINE_IN_STAND_ICON ;
	public static ImageLoadInfo  COLD_DRINK_IN_TROLLEY_ICON;
	/**
	 * Three numbered order icons, ORDER_ICON_0 to ORDER_ICON_2, are built eagerly, unlike the
	 * per-item order icons above.
	 */
	public static ImageLoadInfo ORDER_ICON_0 = new ImageLoadInfo("order_icon_0.png", (byte) 0);
	public static ImageLoadInfo ORDER_ICON_1 = new ImageLoadInfo("order_icon_1.png", (byte) 0);
	public static ImageLoadInfo ORDER_ICON_2 = new ImageLoadInfo("order_icon_2.png", (byte) 0);
	public static ImageLoadInfo CROSS_ICON = new ImageLoadInfo("x.png", (byte) 0);
	public static ImageLoadInfo TROLLY_VIEW_1_ICON = new ImageLoadInfo("troly_box1.png", (byte) 0);
	public static ImageLoadInfo TROLLY_VIEW_2_ICON = new ImageLoadInfo("troly_box2.png", (byte) 0);
	public static ImageLoadInfo GARBAGE_BAG = new ImageLoadInfo("garbage.png", (byte) 0);
	public static ImageLoadInfo ROOM_AVAILBLE_ICON = new ImageLoadInfo("room_available_icon.png", (byte) 0);
	public static ImageLoadInfo ROOM_OCCUPY_ICON = new ImageLoadInfo("room_occupancy.png", (byte) 0);
	public static ImageLoadInfo ROOM_KEY_DEMAND_ICON = new ImageLoadInfo("key.png", (byte) 0);
	public static ImageLoadInfo ROOM_CLEAN_DEMAND_ICON = new ImageLoadInfo("order_icon_clean.png", (byte) 0);
	public static ImageLoadInfo HUD_STRIP_XP_IMG1 = new ImageLoadInfo("h_strip_xp_1.png", (byte) 0);
	public static ImageLoadInfo HUD_STRIP_XP_IMG2 = new ImageLoadInfo("h_strip_xp_2.png", (byte) 0);
	public static ImageLoadInfo LUGGAGE_ICON = new ImageLoadInfo("luggage.png", (byte) 0);
	public static ImageLoadInfo LUGGAGE_BORDER_ICON = new ImageLoadInfo("lug_light.png", (byte) 0);
	public static ImageLoadInfo CIRCULER_BUILD_ICON = new ImageLoadInfo("a_blue.png", (byte) 0);

	public static ImageLoadInfo TIMER_35 = new ImageLoadInfo("timer_35.png", (byte) 0);

	// -------------------------------------------------------------- Other Images
	public static ImageLoadInfo ROOM_1_IMG_GREY;
	public static ImageLoadInfo ROOM_1_IMG;
	public static ImageLoadInfo ROOM_2_IMG;
	public static ImageLoadInfo ROOM_3_IMG;
	public static ImageLoadInfo ROOM_4_IMG;
	public static ImageLoadInfo ROOM_5_IMG;

	/**
	 * Room number images cover 101 to 105, one per declared room image slot.
	 */
	public static ImageLoadInfo ROOM_NO_101 = new ImageLoadInfo("r_no_101.png", (byte) 0);
	public static ImageLoadInfo ROOM_NO_102 = new ImageLoadInfo("r_no_102.png", (byte) 0);
	public static ImageLoadInfo ROOM_NO_103 = new ImageLoadInfo("r_no_103.png", (byte) 0);
	public static ImageLoadInfo ROOM_NO_104 = new ImageLoadInfo("r_no_104.png", (byte) 0);
	public static ImageLoadInfo ROOM_NO_105 = new ImageLoadInfo("r_no_105.png", (byte) 0);

	public static ImageLoadInfo DOOR_1;
	public static ImageLoadInfo DOOR_2;
	public static ImageLoadInfo DOOR_3;
	public static ImageLoadInfo DOOR_4;
	public static ImageLoadInfo DOOR_5;

	public static ImageLoadInfo FLOWER_POT = new ImageLoadInfo("flower.png", (byte) 0);
	public static ImageLoadInfo SNACKS_COUNTER_KITCHEN_1 = new ImageLoadInfo("kitchen_1.png", (byte) 0);
	public static ImageLoadInfo SNACKS_COUNTER_KITCHEN_2 = new ImageLoadInfo("kitchen_3.png", (byte) 0);

	public static ImageLoadInfo WASHED_CLOTHS_UNIT_IMG = new ImageLoadInfo("washedClothsUnit.png", (byte) 0);
	public static ImageLoadInfo COUCH1_SET1_IMG;
	public static ImageLoadInfo COUCH1_SET2_IMG;
	public static ImageLoadInfo COUCH1_SET3_IMG;

	public static ImageLoadInfo COUCH2_SET1_IMG;
	public static ImageLoadInfo COUCH2_SET2_IMG;
	public static ImageLoadInfo COUCH2_SET3_IMG;

	public static ImageLoadInfo WASHINGMACHINE_IMG = new ImageLoadInfo("washing_machine.png", (byte) 0);
	/**
	 * One statement declares two descriptors, DUSTBIN_IMG and TRUCK_IMG.
	 */
	public static ImageLoadInfo DUSTBIN_IMG = new ImageLoadInfo("dustbin.png", (byte) 0), TRUCK_IMG = new ImageLoadInfo("car.png", (byte) 0);
	public static ImageLoadInfo SALAD_STOCK_ICON;
	public static ImageLoadInfo SANDWICH_STOCK_ICON;
	public static ImageLoadInfo TOWAL_STOCK_ICON;
	public static ImageLoadInfo COLDDRINKS_STOCK_ICON;
	public static ImageLoadInfo MAGZINE_STOCK_ICON;
	public static ImageLoadInfo MOCKTAIL_STOCK_ICON;
	/**
	 * Like DUSTBIN_IMG above, this statement declares two descriptors at once.
	 */
	public static ImageLoadInfo VIP_CAR_IMG = new ImageLoadInfo("vip_car.png", (byte) 0), EFFECT1_IMG = new ImageLoadInfo("effect_1.png", (byte) 0);

	// --------------------------------------------------------Custom Button images
	public static ImageLoadInfo GRAY_BUTTON_IMG = new ImageLoadInfo("button_gray.png", (byte) 0);
	public static ImageLoadInfo YELLOW_PRESS_BUTTON_IMG = new ImageLoadInfo("button_p.png", (byte) 0);
	public static ImageLoadInfo GREEN_BUTTON_IMG = new ImageLoadInfo("button_green.png", (byte) 0);
	public static ImageLoadInfo GREEN_BUTTON_IMG_SEL = new ImageLoadInfo("button_green_s.png", (byte) 0);
	public static ImageLoadInfo BLUE_BUTTON_IMG = new ImageLoadInfo("button_blue_log.png", (byte) 0);
	public static ImageLoadInfo ORANGE_BUTTON_IMG = new ImageLoadInfo("button_orange.png", (byte) 0);
	public static ImageLoadInfo RECOMMEND_IMG = new ImageLoadInfo("recommended.png", (byte) 0);
	public static ImageLoadInfo PLUS_IMG = new ImageLoadInfo("b_+.png", (byte) 0);
	public static ImageLoadInfo MINUS_IMG = new ImageLoadInfo("b_-.png", (byte) 0);
	public static ImageLoadInfo CARD_IMG = new ImageLoadInfo("card.png", (byte) 0);
	public static ImageLoadInfo CARD_BLACK = new ImageLoadInfo("card_black.png", (byte) 0);
	public static ImageLoadInfo SMALL_CARD_IMG = new ImageLoadInfo("card_small.png", (byte) 0);
	public static ImageLoadInfo SMALL_CARD_BLACK = new ImageLoadInfo("card_small_black.png", (byte) 0);
	public static ImageLoadInfo STAR_IMG = new ImageLoadInfo("star.png", (byte) 0);
	public static ImageLoadInfo STAR_BLACK_IMG = new ImageLoadInfo("star_0.png", (byte) 0);
	public static ImageLoadInfo LEVEL_WIN_STRIP2_IMG = new ImageLoadInfo("win_strip2.png", (byte) 0);
	public static ImageLoadInfo LEVEL_WIN_STRIP1_IMG = new ImageLoadInfo("win_strip1.png", (byte) 0);
	public static ImageLoadInfo HOME_ICON = new ImageLoadInfo("home_icon.png", (byte) 0);
	public static ImageLoadInfo LANGUAGE_SEL_ICON = new ImageLoadInfo("i_language.png", (byte) 0);
	public static ImageLoadInfo QUEST_ICON = new ImageLoadInfo("i_quest.png", (byte) 0);

	// -----------------------------------------------Coin images------------
	public static ImageLoadInfo COIN_IMG = new ImageLoadInfo("coin.png", (byte) 0);
	public static ImageLoadInfo HUD_STRIP_IMG = new ImageLoadInfo("hud_strip.png", (byte) 0);
	public static ImageLoadInfo HUD_STRIP_BLUE_IMG = new ImageLoadInfo("hud_strip_blue.png", (byte) 0);
	public static ImageLoadInfo HUD_STRIP_GRAY_IMG = new ImageLoadInfo("hud_strip_gray.png", (byte) 0);
	public static ImageLoadInfo XP_IMG = new ImageLoadInfo("hud_strip_xp.png", (byte) 0);

	// ---------------------------------------------------popup images
	public static ImageLoadInfo CORNER_TOP_LEFT_FLIPED_IMG = new ImageLoadInfo("popup_1_flpied.png", (byte) 0);
	public static ImageLoadInfo CORNER_TOP_LEFT_IMG = new ImageLoadInfo("popup_1.png", (byte) 0);
	public static ImageLoadInfo CORNER_TOP_CENTER_IMG = new ImageLoadInfo("popup_2.png", (byte) 0);
	public static ImageLoadInfo CORNER_TOP_RIGHT_IMG = new ImageLoadInfo("popup_3.png", (byte) 0);
	public static ImageLoadInfo CORNER_CENTER_LEFT_IMG = new ImageLoadInfo("popup_8.png", (byte) 0);
	public static ImageLoadInfo CORNER_CENTER__MIDDLE_IMG = new ImageLoadInfo("popup_9.png", (byte) 0);
	public static ImageLoadInfo CORNER_CENTER_RIGHT_IMG = new ImageLoadInfo("popup_4.png", (byte) 0);
	public static ImageLoadInfo CORNER_BOTTOM_LEFT_IMG = new ImageLoadInfo("popup_7.png", (byte) 0);
	public static ImageLoadInfo CORNER_BOTTOM_CENTER_IMG = new ImageLoadInfo("popup_6.png", (byte) 0);
	public static ImageLoadInfo CORNER_BOTTOM_RIGHT_IMG = new ImageLoadInfo("popup_5.png", (byte) 0);
	public static ImageLoadInfo NEXT_UPGRADE_IMG = new ImageLoadInfo("nextUpgrade.png", (byte) 0);
	public static ImageLoadInfo UNLOCKED_UNIT_IMG = new ImageLoadInfo("unlock.png", (byte) 0);
	public static ImageLoadInfo SMALL_LOCKED_UNIT_IMG = new ImageLoadInfo("lock_s.png", (byte) 0);
	public static ImageLoadInfo LOCKED_UNIT_IMG = new ImageLoadInfo("lock.png", (byte) 0);
	public static ImageLoadInfo ARROW_IMG = new ImageLoadInfo("arrowt.png", (byte) 0);
	public static ImageLoadInfo BACK_IMG = new ImageLoadInfo("i_back.png", (byte) 0);
	public static ImageLoadInfo VIDEO_IMG = new ImageLoadInfo("i_video.png", (byte) 0);
	public static ImageLoadInfo NON_REWARDED_VIDEO_IMG = new ImageLoadInfo("i_video_free.png", (byte) 0);
	public static ImageLoadInfo PLAY_IMG = new ImageLoadInfo("i_play.png", (byte) 0);
	public static ImageLoadInfo XP_BG_IMG = new ImageLoadInfo("xp_box.png", (byte) 0);
	public static ImageLoadInfo NEXT_IMG = new ImageLoadInfo("i_next.png", (byte) 0);
	public static ImageLoadInfo HOME_IMG = new ImageLoadInfo("i_home.png", (byte) 0);
	public static ImageLoadInfo INFO_IMG = new ImageLoadInfo("b_blue_i.png", (byte) 0);
	public static ImageLoadInfo COMPLETELY_FILLED_ICON = new ImageLoadInfo("stock_full.png", (byte) 0);
	public static ImageLoadInfo NOT_COMPLETE_ICON = new ImageLoadInfo("cross_img.png", (byte) 0);
	public static ImageLoadInfo EMPTY_STOCK_ICON = new ImageLoadInfo("stock_empty.png", (byte) 0);
	public static ImageLoadInfo SMILY_HAPPY = new ImageLoadInfo("smile_1.png", (byte) 0);
	public static ImageLoadInfo SMILY_NORMAL = new ImageLoadInfo("smile_2.png", (byte) 0);
	public static ImageLoadInfo SMILY_SAD = new ImageLoadInfo("smile_3.png", (byte) 0);

	public static ImageLoadInfo HAPPY_BAR1 = new ImageLoadInfo("h_strip_smile.png", (byte) 0);
	public static ImageLoadInfo HAPPY_BAR2 = new ImageLoadInfo("h_strip_smile_2.png", (byte) 0);
	
	public static ImageLoadInfo BUILT_ICON = new ImageLoadInfo("i_builld_bar.png", (byte) 0);
	public static ImageLoadInfo DOWNLOAD_ICON = new ImageLoadInfo("i_downloadBar.png", (byte) 0);
	public static ImageLoadInfo PROFIT_PERCENT_ICON = new ImageLoadInfo("i_profit_bar.png", (byte) 0);

	public static ImageLoadInfo HAPPY_BAR1_WITH_RED_TINT = new ImageLoadInfo("h_strip_smile_red.png", (byte) 0);
	public static ImageLoadInfo HAPPY_BAR2_WITH_RED_TINT = new ImageLoadInfo("h_strip_smile_2_red.png", (byte) 0);
	public static ImageLoadInfo TIMER_WITH_RED_TINT = new ImageLoadInfo("hud_timer_red.png", (byte) 0);	
	
	public static ImageLoadInfo POWER_BAR_GREY = new ImageLoadInfo("power_bar_gray.png", (byte) 0);
	public static ImageLoadInfo POWER_BAR_YELLOW_IMG = new ImageLoadInfo("power_bar_yellow.png", (byte) 0);
	public static ImageLoadInfo SPEED_BOOST_BUTTON = new ImageLoadInfo("power_speed.png", (byte) 0);
	public static ImageLoadInfo SPEED_BOOST_BUTTON_VALUE_BAR = new ImageLoadInfo("power_speed_b.png", (byte) 0);
	public static ImageLoadInfo POWERUP_PROGRESSBAR_GREY = new ImageLoadInfo("power_bar_g.png", (byte) 0);
	public static ImageLoadInfo POWERUP_PROGRESSBAR_BLUE = new ImageLoadInfo("power_bar_b.png", (byte) 0);
	public static ImageLoadInfo POWERUP_PROGRESSBAR_ORANGE = new ImageLoadInfo("power_bar_o.png", (byte) 0);
	public static ImageLoadInfo CUST_SPEEDUP_POWER_COLLATIBLE = new ImageLoadInfo("power_customer.png", (byte) 0);
	public static ImageLoadInfo HEART_IMG = new ImageLoadInfo("heart.png", (byte) 0);
	public static ImageLoadInfo TOTAL_CUST_ICON = new ImageLoadInfo("hud_customer_icon.png", (byte) 0);
	public static ImageLoadInfo TIMER = new ImageLoadInfo("hud_timer.png", (byte) 0);
	public static ImageLoadInfo BOTTOM_STRIP_IMG = new ImageLoadInfo("strip_bottom.png", (byte) 4);
	public static ImageLoadInfo GREG_IMG = new ImageLoadInfo("oldman.png", (byte) 0);
	public static ImageLoadInfo GREG_IMG_SMALL_ICON = new ImageLoadInfo("uncle_grege.png", (byte) 0);

	public static ImageLoadInfo NEWSPAPER_STAND_IMG_UPGRADE1;
	public static ImageLoadInfo NEWSPAPER_STAND_IMG_UPGRADE2;
	public static ImageLoadInfo NEWSPAPER_STAND_IMG_UPGRADE3;
	
	public static ImageLoadInfo FLOWER_MAT_1 ;
	public static ImageLoadInfo FLOWER_MAT_2 ;
	public static ImageLoadInfo FLOWER_MAT_3 ;
	public static ImageLoadInfo FOUNTAINE;
	public static ImageLoadInfo FLOWER_VASE_UPPER ;
	public static ImageLoadInfo FLOWER_VASE_LOWER ;
	public static ImageLoadInfo GATE_SHADOW = new ImageLoadInfo("gate_shadow.png", (byte) 4);
	// lobby
	public static ImageLoadInfo WATCH_1;
	public static ImageLoadInfo WATCH_2;
	public static ImageLoadInfo WATCH_3;
	public static ImageLoadInfo FISH_TANK;
	public static ImageLoadInfo PAINTING_1;
	public static ImageLoadInfo PAINTING_2;
	public static ImageLoadInfo STATUE;
	public static ImageLoadInfo RECEPTION_COUNTER_1_IMG;
	public static ImageLoadInfo RECEPTION_COUNTER_2_IMG;
	public static ImageLoadInfo RECEPTION_COUNTER_3_IMG;
	public static ImageLoadInfo MOCTAIL_OR_TICKET_COUNTER;

	public static ImageLoadInfo SWMMING_TANK_IMG;
	public static ImageLoadInfo DANCE_FLOOR_IMG;
	
	public static ImageLoadInfo DRINK_COUTER_IMG_FOR_SHOP = new ImageLoadInfo("bar_counter_for_shop.png", (byte) 0);

	public static ImageLoadInfo POWER_CIRCLE = new ImageLoadInfo("power_box1.png", (byte) 0);
	public static ImageLoadInfo POWER_BAR = new ImageLoadInfo("power_box2.png", (byte) 0);
	public static ImageLoadInfo POWER_BAR_GREEN = new ImageLoadInfo("power_speed_b1.png", (byte) 0);
	public static ImageLoadInfo POWER_BAR_GREYD = new ImageLoadInfo("power_speed_b2.png", (byte) 0);
	public static ImageLoadInfo POWER_EFFECT = new ImageLoadInfo("power_effect.png", (byte) 0);
	public static ImageLoadInfo POWER_TROLLEY = new ImageLoadInfo("power_trolly1.png", (byte) 0);
	public static ImageLoadInfo POWER_SPEED_UP_CUSTOMER = new ImageLoadInfo("power_speed_c.png", (byte) 0);
	public static ImageLoadInfo POWER_2X_PROFIT_CUSTOMER = new ImageLoadInfo("power_2xprofit.png", (byte) 0);
	public static ImageLoadInfo POWER_ICON = new ImageLoadInfo("power_ring.png", (byte) 0);
	public static ImageLoadInfo SPEED_BOOST_PROGRESSBAR = new ImageLoadInfo("power_speed_2.png", (byte) 0);
	public static ImageLoadInfo SHOP_UNLOCK_LOCK = new ImageLoadInfo("shop_unlock.png", (byte) 0);

	public static ImageLoadInfo IMG_Hand = new ImageLoadInfo("handeffect.png", (byte) 0);
	public static ImageLoadInfo SQUARE_GREEN_BUTTON_BIG = new ImageLoadInfo("button_g.png", (byte) 0);
	public static ImageLoadInfo SQUARE_GREEN_SEL_BUTTON_BIG = new ImageLoadInfo("button_g_selected.png", (byte) 0);

	public static ImageLoadInfo SHOP_SMALL_ICON_IMG = new ImageLoadInfo("s_coin.png", (byte) 0);
	public static ImageLoadInfo SHOP_MEDIUM_ICON_IMG = new ImageLoadInfo("m_coin.png", (byte) 0);
	public static ImageLoadInfo SHOP_LARGE_ICON_IMG = new ImageLoadInfo("l_coin.png", (byte) 0);
	
	public static ImageLoadInfo SHOP_SMALL_GEMS_IMG = new ImageLoadInfo("gem1s.png", (byte) 0);
	public static ImageLoadInfo SHOP_MEDIUM_GEMS_IMG = new ImageLoadInfo("gems2.png", (byte) 0);
	public static ImageLoadInfo SHOP_LARGE_GEMS_IMG = new ImageLoadInfo("gems3.png", (byte) 0);
	public static ImageLoadInfo SHOP_EX_LARGE_GEMS_IMG = new ImageLoadInfo("gems_4.png", (byte) 0);
	
	public static ImageLoadInfo SHOP_GEMS_CARD_IMG = new ImageLoadInfo("gems_card.png", (byte) 0);
	public static ImageLoadInfo SHOP_FACEBOOK_LIKE_IMG = new ImageLoadInfo("facebook_like.png", (byte) 0);
	public static ImageLoadInfo SHOP_TAPJOY_IMG = new ImageLoadInfo("tapjoy.png", (byte) 0);

	public static ImageLoadInfo SHOP_REMOVE_ADDS_ICON_IMG = new ImageLoadInfo("no_ads.png", (byte) 0);

	public static  ImageLoadInfo SHOP_CLOSED_ICON = new ImageLoadInfo("shopclosed.png", (byte) 0);
	public static  ImageLoadInfo VINES_ICON_SHOP ;
	public static ImageLoadInfo VINES_ON_FENCE;
	
	/**
	 * The vase descriptors are the only ones in this class built with byte argument 3.
	 */
	public static ImageLoadInfo FLOWERAL_VASE_1 = new ImageLoadInfo("floweral_vase_4_1.png", (byte) 3);
	public static ImageLoadInfo FLOWERAL_VASE_2 = new ImageLoadInfo("floweral_vase_4_2.png", (byte) 3);
	public static ImageLoadInfo FLOWERAL_VASE_3 = new ImageLoadInfo("floweral_vase_4_3.png", (byte) 3);
	public static ImageLoadInfo FLOWERAL_VASE_4 = new ImageLoadInfo("floweral_vase_4_4.png", (byte) 3);
	// -----------------------------------------------------------------------
	
	// fonts
	public static GFont HUD_NUMBER_FONT;
	public static GFont COMMUNICATION_FONT;

	/**
	 * For the lres directory, port replaces five of these sizes with larger fixed values; for
	 * example, HUD_NUMBER_FONT_SIZE goes from 25 to 30. All other sizes keep their declared values
	 * on every resolution.
	 */
	public static int HUD_NUMBER_FONT_SIZE = 25;
	public static int MENU_CUSTOM_FONT_SIZE = 34;
	public static int XP_FONT_SIZE = 32;
	public static int HEADLINE_FONT_SIZE = 32;
	public static int MENU_FONT_ARIAL_SIZE = 42;
	public static int MENU_FONT_IMPACT_SIZE = 42;
	public static int SMALL_FONT_SIZE = 22;
	public static int EVENT_CLICK_FONT_SIZE = 25;
	public static int BONUS_FONT_SIZE = 28;
	public static int SMALL_FONT_SIZE_FOR_XP = 20;
	public static int AWASOME_FONT_SIZE = 100;
	public static int SMILY_METER_FONT_SIZE = 32;

	public static final int PARTICLE_CIRCLE_START_RADIUS = 20;
	/**
	 * Three start radii, matching PARTICLE_CIRCLE_EFFECT_CIRCLES_COUNT of 3 declared below.
	 */
	public static  int PARTICLE_CIRCLE_EFFECT_START_RADIUS[] = {20, 60, 85  };
	
	public static  int CIRCLE_EFFECT_RADIUS_PADDING = 30;
	public static  int CIRCLE_ANGLE_DIFF = 45;
	public static  int CIRCLE_EFFECT_RADIUS_PADDING_FOR_PARTICLES = 30;
	public static final int SPARK_RADIUS_PADDING_FOR_PARTICLES = 30;
	/**
	 * Both arrays hold five entries, each of value 9. Only the first can be reassigned, since the
	 * second is final.
	 */
	public static  int[] COLLIDE_EFFECT_INNER_CIRCLE_FRAME_ID_MIN_ARR = new int[]{9, 9, 9, 9, 9  };
	public static final int[] DIFF_COLLIDE_EFFECT_FRAME_ID_MIN_ARR = new int[]{9, 9, 9, 9, 9  };
	
	/**
	 * port scales SMALL_PADDING and INFO_WIDTH by yScale. CLOSED_BOARD_Y is converted in
	 * portObjects instead: first shifted by DIFF_IN_Y, then scaled by master_Y_Scale.
	 */
	public static  int SMALL_PADDING = 3;
	public static int CLOSED_BOARD_Y = 690; 
	public static int INFO_WIDTH = 180;
	public static int PARTICLE_SPARK_CIRCLES_COUNT = 3;
	public static int PARTICLE_CIRCLE_EFFECT_CIRCLES_COUNT = 3;

	/**
	 * Both ranges are scaled by yScale in port.
	 */
	public static int DOTS_MAX_RANGE = 100;
	public static int CIRCLE_MAX_RANGE = 200;
	
	public static final int ANGLE_DIFF_SIMPLE_DOT_BLAST_EFFECT = 45;

	private static final int FPS = 12;

	/**
	 * Integer division gives 83 rather than 83.33, so twelve waits add up to 996, not 1000.
	 */
	public static final int WAIT_TIME = 1000 / FPS;
	public static final int ENEMY_BLAST_SIMPLE_DOTS_TYPE = 0;
	public static final int ENEMY_BLAST_CIRCLE_TYPE = 1;

	// Scales layout values from the 1280x800 master resolution to the current screen.
	public static void port() {
		// Call only after SCREEN_WIDTH and SCREEN_HEIGHT hold the real size. Each field below is
		// overwritten with a value computed from itself, so a second call would start from already
		// ported values rather than the declared ones.
		System.out.println(" Scre nWeidth : " + SCREEN_WIDTH + " screen height : " + SCREEN_HEIGHT);
		// The 100.0F literal keeps the arithmetic in float; for example, a width of 1366 gives
		// 6.71875 instead of a truncated integer.
		xScale = (SCREEN_WIDTH - 1280) * 100.0F / 1280.0F;
		yScale = (SCREEN_HEIGHT - 800) * 100.0F / 800.0F;
		
		// In each hotel row, columns 0 and 2 use the width percentage and columns 1 and 3 use the
		// height percentage. HOTELS_POSITION is declared further down, but all static initializers
		// run when the class loads, before port can be called.
		for (int i = 0; i < HOTELS_POSITION.length; i++) {
			HOTELS_POSITION[i][0] = Util.getScaleValue(HOTELS_POSITION[i][0], xScale);
			HOTELS_POSITION[i][1] = Util.getScaleValue(HOTELS_POSITION[i][1], yScale);
			HOTELS_POSITION[i][2] = Util.getScaleValue(HOTELS_POSITION[i][2], xScale);
			HOTELS_POSITION[i][3] = Util.getScaleValue(HOTELS_POSITION[i][3], yScale);
			
		}
		
		// Index 0 is treated as horizontal and index 1 as vertical.
		GameConstantPosition.couchPostion[0] = Util.getScaleValue(GameConstantPosition.couchPostion[0], xScale);
		GameConstantPosition.couchPostion[1] = Util.getScaleValue(GameConstantPosition.couchPostion[1], yScale);


		// These hooks and EFFECT_PLAY_TIME run before the lres switch below. Any of them that
		// reads yScale therefore sees the height-based percentage even on lres.
		Rewards.Getport();
		TrolleyFrontView.port();
		
		EFFECT_PLAY_TIME = Util.getScaleValue(EFFECT_PLAY_TIME, yScale);
		
		// low resolution assets scale uniformly by width
		if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres"))
			yScale = xScale;
		
		// From here on, for lres, yScale equals xScale. Hud.port and every later yScale conversion
		// use the width percentage instead; for example, on 800x480 they get -37.5 rather than
		// -40.0.
		Hud.port();
		
		// A width, but converted with yScale like most metrics after the switch above.
		INFO_WIDTH = Util.getScaleValue(INFO_WIDTH, yScale);
		
		HeartMeter.portPercent();
		
		// Each entry of the engine's touchFeedbackRadius array is replaced in place, so the
		// array's length decides how many radii are scaled.
		for (int i = 0; i < ResortTycoonEngine.touchFeedbackRadius.length; i++) {
			ResortTycoonEngine.touchFeedbackRadius[i] = Util.getScaleValue(ResortTycoonEngine.touchFeedbackRadius[i], yScale);
		}


		
		// Second check of the same directory. On lres, these five font sizes get fixed larger
		// values instead of being scaled.
		if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
			HUD_NUMBER_FONT_SIZE = 30;
			HEADLINE_FONT_SIZE = 36;
			MENU_FONT_ARIAL_SIZE = 45;
			SMALL_FONT_SIZE = 26;
			EVENT_CLICK_FONT_SIZE = 30;
		}
		SMALL_PADDING = Util.getScaleValue(SMALL_PADDING, yScale);
		
		WASHING_MACHINE_PADDING = Util.getScaleValue(WASHING_MACHINE_PADDING, yScale);
		
		

		// The pair is scaled per axis: _X by width and _Y by height.
		_X = Util.getScaleValue(_X, xScale);
		_Y = Util.getScaleValue(_Y, yScale);

		
		QUEST_PADDING = Util.getScaleValue(QUEST_PADDING, yScale);
		
		ADDITIONAL_Y_PADDING = Util.getScaleValue(ADDITIONAL_Y_PADDING, yScale);

		// DRAG_DIFF and PROGRESSBAR_RADIUS are converted with yScale.
		DRAG_DIFF = Util.getScaleValue(DRAG_DIFF, yScale);

		PROGRESSBAR_RADIUS = Util.getScaleValue(PROGRESSBAR_RADIUS, yScale);
		// A field of PowerUps is rewritten here, so its scaling depends on port running.
		PowerUps.LINEWALKER_SPEED = Util.getScaleValue(PowerUps.LINEWALKER_SPEED, yScale);
		// PADDING uses the width percentage, while PADDING1 further down uses yScale.
		PADDING = Util.getScaleValue(PADDING, xScale);
		TOUCH_FEEDBACK_CIRCLE_RADIUS = Util.getScaleValue(TOUCH_FEEDBACK_CIRCLE_RADIUS, yScale);

		SPLASH_LOGO_Y_POSITION = Util.getScaleValue(SPLASH_LOGO_Y_POSITION, yScale);
		
		MENU_CHARACTOR_PADDING = Util.getScaleValue(MENU_CHARACTOR_PADDING, yScale);

		EFFECT_MAX_DISTANCE = Util.getScaleValue(EFFECT_MAX_DISTANCE, yScale);

		COIN_MOVE_SPPED = Util.getScaleValue(COIN_MOVE_SPPED, yScale);

		// The truck speed uses xScale, while the hero and customer walking speeds below use
		// yScale.
		TRUCK_MOVING_SPEED = Util.getScaleValue(TRUCK_MOVING_SPEED, xScale);

		HERO_WALK_SPEED = Util.getScaleValue(HERO_WALK_SPEED, yScale);
		CUSTOMER_WALK_SPEED = Util.getScaleValue(CUSTOMER_WALK_SPEED, yScale);
		CUSTOMER_WALK_SPEED_1 = Util.getScaleValue(CUSTOMER_WALK_SPEED_1, yScale);

		CHARACTOR_DIFF = Util.getScaleValue(CHARACTOR_DIFF, yScale);
		
		DOTS_MAX_RANGE = Util.getScaleValue(DOTS_MAX_RANGE, yScale);
		CIRCLE_MAX_RANGE = Util.getScaleValue(CIRCLE_MAX_RANGE, yScale);
		
		PARTICLE_PADDING = Util.getScaleValue(PARTICLE_PADDING, yScale);
		
		POP_UP_PADDING = Util.getScaleValue(POP_UP_PADDING, yScale);
		POP_UP_WIDTH = Util.getScaleValue(POP_UP_WIDTH, yScale);
		ELEVATOR_SPEED = Util.getScaleValue(ELEVATOR_SPEED, yScale);
		
		PADDING1 = Util.getScaleValue(PADDING1, yScale);
		
		// Called late, after the lres switch, so on lres these hooks see yScale equal to xScale if
		// they read it.
		HotelIntroductionPopupText.portPercent();
		
		// A width scaled with yScale, like the other metrics after the switch.
		Hero.SHADOW_WIDTH = Util.getScaleValue(Hero.SHADOW_WIDTH, yScale);
		
		shopUpgradableUnitCustomControl.portPercent();
		
		
		// ORIGIN_X uses the width percentage and ORIGIN_Y the height percentage. On lres the two
		// are the same value.
		CustomerLuggage.ORIGIN_X = Util.getScaleValue(CustomerLuggage.ORIGIN_X, xScale);
		Util.equalsIgnoreCase(Resources.getResDirectory(), "lres");
		CustomerLuggage.ORIGIN_Y = Util.getScaleValue(CustomerLuggage.ORIGIN_Y, yScale);

		
	}

	/**
	 * Before portObjects this returns y unchanged; afterwards it returns y + 80, so 690 becomes
	 * 770.
	 */
	public static int getChangeY(int y) {
		return y + DIFF_IN_Y;
	}

	/**
	 * Declared after port, but already holds 50 when port runs, because static initializers
	 * complete at class load. port scales it by yScale.
	 */
	public static int ELEVATOR_SPEED = 50;

	public static int MENU_CHARACTOR_PADDING = 100;
	public static int QUEST_PADDING = 100;
	public static int ADDITIONAL_Y_PADDING = 70;

	public static int EFFECT_MAX_DISTANCE = 150;

	public static int COIN_MOVE_SPPED = 12;

	/**
	 * Created at class load. portObjects calls its load method last, after all positions have been
	 * converted.
	 */
	public static MAPXY mapXY = new MAPXY();

	public static int TRUCK_MOVING_SPEED = 15;

	public static int MAX_ROOM_UPGRADE = 5;

	public static int SPEEDBOOST_POWER_PRICE = 50;

	/**
	 * Symmetric around its middle entry of 255, rising from 190 and falling back to 190.
	 */
	public static int GLOW_COLOR_ARRAY[] = { 190, 240, 255, 240, 190 };

	/**
	 * One Paint instance shared by every user. A setting one caller changes on it persists for the
	 * next caller.
	 */
	public static Paint newEffectPaint = new Paint();

	/**
	 * The bounds span 150 to 255.
	 */
	public static int MIN_RGB_COUNT = 150;
	public static int MAX_RGB_COUNT = 255;

	public static int RGB_UPGRADECOUNTER = 20 ;
	public static int ALPHA_COUNTER = 50 ;

	public static int REVIVE_COST = 350;

	public static final int TOTAL_LEVELS = 30;
	/**
	 * Unlike TOTAL_LEVELS and TOTAL_XP, XP_LEVEL_SLAB is not final, so other code can change it at
	 * run time.
	 */
	public static  int XP_LEVEL_SLAB = 500;
	public static final int TOTAL_XP = 25000;

	/**
	 * The rewards do not rise steadily: day 4 gives 100 after day 3's 200, and every day after the
	 * fifth gives 50.
	 */
	public static final int DAY_1_REWARDS = 50;
	public static final int DAY_2_REWARDS = 100;
	public static final int DAY_3_REWARDS = 200;
	public static final int DAY_4_REWARDS = 100;
	public static final int DAY_5_REWARDS = 250;
	public static final int DAY_5_PLUS_REWARDS = 50;

	/**
	 * DAY_COUNTER_MAX is three times DAY_DIVIDER: 2100 / 700 = 3.
	 */
	public static int DAY_DIVIDER = 700;
	public static int DAY_COUNTER_MAX = 2100;

	public static int DRAG_DIFF = 30;
	/**
	 * These class codes take 10 to 19, above the 0 to 9 used by the custom-control codes further
	 * down.
	 */
	public static final int UPGRADE_INFO_CLASS_CODE = 10;
	public static final int WARNING_ANNOTAION_CLASS = 11;
	
	
	public static final int NEW_SHOP_INFO_CLASS = 12;
	public static final int POWER_POPUP_CLASS = 13;
	public static final int QUEST_CUSTOME_CTROL_UPGRDE_CLASS = 14;
	public static final int QUEST_CUSTOME_CTROL_TARGET_CLASS = 15;
	public static final int REWARD_CLASS = 16;
	public static final int DAILY_REWARD_CLASS = 17;
	public static final int RATEUS_CLASS = 18;
	public static final int PROGRESS_MAP_CLASS = 19;





	// codes
	public static final int NICE = 1;
	/**
	 * AWESOME is 0 and sits below NICE, so ordering by value puts the best rating first.
	 */
	public static final int AWESOME = 0;
	public static final int POOR_SERVICE = 2;

	// payment rewrds
	public static final int REWARD_TIP = 0;
	public static final int REWARD_RENT = 1;
	public static final int REWARD_XP = 2;
	public static final int REWARD_ORDER_PAYMENT = 3;
	public static final int REWARD_ORDER_PAYMENT_GEMS = 4;
	public static final int REWARD_PERFECTION_GEMS = 5;
	public static final int REWARD_ON_FUN_AVTAR = 6;

	public static final int TOTAL_BOSS = 6;

	/**
	 * Hero ids 0 and 1 are the only two values in this group.
	 */
	public static final int JOHN_ID = 0;
	public static final int JANE_ID = 1;

	/**
	 * port scales this by yScale before the lres switch, so it always follows screen height.
	 */
	public static int EFFECT_PLAY_TIME = 20;
	
	public static final int COTTAGE_ID = 12;
	public static final int LOBBY_ID = 6;

	/**
	 * None of the three speeds is final. port converts each one with yScale.
	 */
	public static int HERO_WALK_SPEED = 2969;
	public static int CUSTOMER_WALK_SPEED = 1920;
	public static int CUSTOMER_WALK_SPEED_1 = 1000;

	public static int CHARACTOR_DIFF = 20;
	
	public static int PADDING = 10;
	public static int WASHING_MACHINE_PADDING = 60;
	
	/**
	 * Neither timer is passed through port.
	 */
	public static int IDLE_TIME = 30;

	public static int CLOTHS_WASHING_TIMER = 120;

	
	/**
	 * Codes are unique only within a group. NODE, EDGE and TABLE reuse 0 to 2 from the
	 * custom-control group below, and HEART_METER_CLASS_CODE shares 5 with CLASS_CODE_TASK_INFO.
	 */
	public static final int CLASS_CODE_NODE = 0;
	public static final int CLASS_CODE_EDGE = 1;
	public static final int CLASS_CODE_TABLE = 2;
	public static final int CLASS_CODE_RESTAURANT = -20;

	public static final int CLASS_CODE_TASK_INFO = 5;
	public static final int STOCK_AVILABILITY_CLASS_CODE = 0;
	public static final int SHOP_UPGRADE_CLASS_CODE = 1;
	public static final int STOCKABLE_UNIT_UPGRADE_CLASS_CODE = 2;
	public static final int UPGRADE_EFFECT_CLASS_CODE = 3;
	public static final int HEART_METER_CLASS_CODE = 5;
	public static final int INTRODUCTION_CLASS_CODE = 4;
	public static final int TOTAL_STOCK_SPACE_CLASS_CODE = 6;
	public static final int FILL_STOCK_CUST_CTRL_CLASS_CODE = 7;
	public static final int GAME_WIN_CUST_CTRL_CLASS_CODE = 8;
	public static final int GAME_WIN_STAR_CUST_CTRL_CLASS_CODE = 9;
	
	// Customer type mapping
	public static final int CUST_BOY_1 = 0;
	public static final int CUST_BOY_2 = 1;
	public static final int CUST_BOY_3 = 2;
	public static final int CUST_BOY_4 = 3;
	public static final int CUST_BOY_5 = 4;
	public static final int CUST_GIRL_1 = 5;
	public static final int CUST_GIRL_2 = 6;
	public static final int CUST_GIRL_3 = 7;
	public static final int CUST_GIRL_4 = 8;
	public static final int CUST_GIRL_5 = 9;
	public static final int CUST_GIRL_6 = 10;
	public static final int CUST_GIRL_7_RIO = 11;
	public static final int CUST_GIRL_8_EGYPT = 12;
	public static final int CUST_BOYL_6_EGYPT = 13;
	public static final int CUST_VIP_FOR_EGYPT = 14;

	
	
	

	/**
	 * port uses the literals 1280 and 800 rather than these fields, so changing these alone does
	 * not change the scaling.
	 */
	public static int MASTER_VERSION_WIDTH = 1280;
	public static int MASTER_VERSION_HEIGHT = 800;

	public static int _X = 711, _Y = 480;
	public static int PADDING1 = 96;
	/**
	 * Not converted by port.
	 */
	public static final int MAX_CASE = 20;
	
	/**
	 * Not converted by port either, unlike the paddings around it.
	 */
	public static int EXTRA_WIDTH = 37; 
	
	/**
	 * Four rows of four values, declared in 1280x800 units and converted in place by port.
	 */
	public static int HOTELS_POSITION[][] = new int[][] 
	{
			{481, 203, 210, 180}, {170, 154, 176, 179},
		    {370, 551, 241, 165},{960, 404, 222, 178}  
	};
	/**
	 * Four rows each of these frame tables and of HOTELS_POSITION. Row lengths differ between
	 * tables: three or four entries.
	 */
	public static int[][] MAGZINE_STAND_UPGRADE_FRAME = {{1,2,3,4},{1,2,3,4},{0,1,2,2},{0,1,2,2}};
	public static int[][] COLDDRINKS_STAND_UPGRADE_FRAME = {{0,13,26},{0,1,2},{0,1,2},{0,1,2},};
	public static int[][] SNAKES_UPGRADE_FRAME = {{0,2,2},{0,2,2},{0,3,8},{0,4,8}};
	/**
	 * Rows 0 and 1 have four entries but rows 2 and 3 only three, so column 3 exists only in the
	 * first two rows. Reading it on the others throws ArrayIndexOutOfBoundsException.
	 */
	public static int[][] KITCHEN_STAND_UPGRADE_FRAME = {{0,10,10,10},{0,10,10,10},{0,3,8},{0,1,2},
		};
	public static int[] NEWSPAPER_STAND_UPGRADE_FRAME = {0,1,2};
	public static int COSTUME_STAND_FRAME = 1;
	public static int MOCKTAIL_STAND_FRAME = 1;
	/**
	 * Scaled by yScale in port.
	 */
	public static  int TOUCH_FEEDBACK_CIRCLE_RADIUS = 50;


	public static final int SAFE_WATING_TIME = 200;
	
	//customerLocationMapping........................................................................................................................................................................................//
	
	public static byte[][] customerOrderFromRoomNormal = {{43,44,44,45,61,41,45,45,45,44,45,43,45,44,64},{43,44,44,45,61,41,45,45,45,44,45,43,45,44,64},
														{43,44,44,45,61,41,45,45,45,44,61,14,45,44,64},{43,44,44,45,61,41,45,45,45,44,43,43,45,44,64}}; //indexs of frames
	
	/**
	 * Same four-by-fifteen shape as the Normal table above, and the Angry table below repeats it.
	 * Any index pair valid in one is valid in all three.
	 */
	public static byte[][] customerOrderFromRoomHappy = {{65,65,64,64,64,64,63,65,63,65,63,65,65,65,66},{65,65,64,64,64,64,63,65,63,65,63,65,65,65,66},
					{65,65,64,64,64,64,63,65,63,65,64,14,65,65,66},{65,65,64,64,64,64,63,65,63,65,65,65,65,65,66}};
	
	public static byte[][] customerOrderFromRoomAngry = {{66,66,65,65,65,65,64,66,64,66,64,66,66,66,67},{66,66,65,65,65,65,64,66,64,66,64,66,66,66,67},
								{66,66,65,65,65,65,64,66,64,66,65,15,66,66,67},{66,66,65,65,65,65,64,66,64,66,66,66,66,66,67}};
	
	/**
	 * The three laundry tables share the four-by-fifteen shape of the room-order tables.
	 */
	public static byte[][] customerOrderFromRoomForLoundryNormal =  {{67,67,66,66,66,66,65,67,65,67,65,65,67,67,65},
			{67,67,66,66,66,66,65,67,65,67,65,65,67,67,65},{67,67,66,66,66,66,65,67,65,67,66,65,67,67,65},{67,67,66,66,66,66,65,67,65,67,65,65,67,67,65}}; //indexs of frames
	
	public static byte[][] customerOrderFromRoomForLoundryHappy = {{68,68,67,67,67,67,66,68,66,68,66,66,67,67,65},
						{68,68,67,67,67,67,66,68,66,68,66,66,67,67,65},{68,68,67,67,67,67,66,68,66,68,67,66,67,67,65},{68,68,67,67,67,67,66,68,66,68,66,66,67,67,65}};
	
	public static byte[][] customerOrderFromRoomForLoundryAngry = {{69,69,68,68,68,68,67,69,67,69,67,67,67,67,65},
				{69,69,68,68,68,68,67,69,67,69,67,67,67,67,65},{69,69,68,68,68,68,67,69,67,69,68,67,67,67,65},{69,69,68,68,68,68,67,69,67,69,67,67,67,67,65}};
	
	//couch............................................................................................................................................
	
	public static byte[][] customerSittingOnCouch =  {{9,7,7,7,7,7,7,7,7,7,7,7,7,7,7},
											{9,7,7,7,7,7,7,7,7,7,7,7,7,7,7},
													{10,10,10,10,10,11,10,10,10,10,10,7,7,7,7},
												{9,7,7,7,7,7,7,7,7,7,9,9,7,7,7}}; //indexs of frames
	
	/**
	 * Fifteen entries, all the same frame index.
	 */
	public static byte customer_ColdDrinksOrderFromCouch[] = {4,4,4,4,4,4,4,4,4,4,4,4,4,4,4}; //indexs of frames
	
	/**
	 * Four rows of fifteen, like the room-order tables.
	 */
	public static byte[][] customer_MagzineOrderFromCouch = {
			{5,8,8,8,8,9,8,8,8,8,8,8,8,8,8}, {5,8,8,8,8,9,8,8,8,8,8,4,4,4,8},
			{11,11,11,11,11,12,11,11,11,11,11,4,4,4,4},{12,12,12,12,12,13,12,12,12,12,4,4,4,4,4}}; //indexs of frames
	
	/**
	 * A single row of fifteen, without the four-row split.
	 */
	public static byte[] customer_NewspaperOrderFromCouch = {8,9,9,9,9,10,9,9,9,9,9,9,9,9,9}; //indexs of imgs
	
	// walk back

	public static byte[][] customerLeaveHappy = {{6,5,5,5,5,5,5,5,5,5,5,0,5,5,1}, {6,5,5,5,5,5,5,5,5,5,5,0,5,5,1}, {6,5,5,5,5,5,5,5,5,5,5,0,5,5,1},{6,5,5,5,5,5,5,5,5,5,6,6,5,5,1}};

	/**
	 * Same shape as customerLeaveHappy above.
	 */
	public static byte[][] customerLeaveAngry = {{7,6,6,6,6,6,6,6,6,6,6,0,6,6,2}, {7,6,6,6,6,6,6,6,6,6,6,0,6,6,2}, {7,6,6,6,6,6,6,6,6,6,6,0,6,6,2},{7,6,6,6,6,6,6,6,6,6,7,7,6,6,2}};
	
	/**
	 * Fifteen entries each. In the walk-back and stand tables only the last entry, index 14,
	 * differs from the rest.
	 */
	public static byte[] customerWalkfrontAnim = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0}; //indexs of imgs
	public static byte[] customerWalkBackAnim = {1,1,1,1,1,1,1,1,1,1,1,1,1,1,3}; //indexs of imgs
	public static byte[] customerStandfrontAnim = {2,2,2,2,2,2,2,2,2,2,2,2,2,2,4}; //indexs of imgs
	public static byte[] customerStandBackAnim = {3,3,3,3,3,3,3,3,3,3,3,3,3,3,5}; //indexs of imgs
	
	public static int PARTICLE_CIRCLE_EFFECT_RANDOM_INNER_PARTICLES_COUNT = 20;


	/**
	 * Scaled by yScale in port.
	 */
	public static int PARTICLE_PADDING = 100;
	
	/**
	 * Both the popup padding and width are converted with yScale.
	 */
	public static int POP_UP_PADDING = 6;
	public static int POP_UP_WIDTH = 165;

	/**
	 * The trailing comma adds no element, so the array holds three rising thresholds: 0, 50 and
	 * 75.
	 */
	public static int patienceTimePercantegeArray[] = new int[]{ 0, 50, 75, };


	
	public static final int SUPPLY_MAX_TIME_TO_GENERATE = 60 ;

	// Scales map objects relative to the 1422x960 background image.
	public static void portObjects() {
		// Set first so that getChangeY, used for CLOSED_BOARD_Y below, already adds 80.
		DIFF_IN_Y = 80;
		// Map.getBGImage() must return the loaded background before this runs, or the getHeight
		// call throws NullPointerException. For example, an image of 2133x1440 gives 50.0 for both
		// percentages.
		master_Y_Scale = (Map.getBGImage().getHeight() - 960) * 100.0F / 960;
		master_X_Scale = (Map.getBGImage().getWidth() - 1422) * 100.0F / 1422;

		System.out.println("getHeight() " + Map.getBGImage().getHeight() + " getWeidth() :: "+ Map.getBGImage().getWidth());
		
		// SwimmingPool.port runs before the lres switch and BellyDancer.port after it, so only the
		// latter is guaranteed to see master_Y_Scale equal to master_X_Scale on lres.
		SwimmingPool.port();
		if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
			master_Y_Scale = master_X_Scale;
		}
		
		BellyDancer.port();


		
		
		// GameConstantPosition.portObjects runs before GameConstantPosition.port, and both run
		// after the master scales are final.
		GameConstantPosition.portObjects();
		GameConstantPosition.port();
		
		
		// Shift first, then scale: 690 becomes 770 and is then converted with master_Y_Scale.
		// Running this again would shift and scale the stored value a second time.
		CLOSED_BOARD_Y = Util.getScaleValue(getChangeY(CLOSED_BOARD_Y), master_Y_Scale);
		CLOSED_BOARD_X = Util.getScaleValue(CLOSED_BOARD_X, master_X_Scale);
		
		// Loaded last, so it runs after every position this method converts.
		mapXY.load();

	}
	

}
