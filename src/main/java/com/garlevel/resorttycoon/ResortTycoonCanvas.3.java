package com.garlevel.resorttycoon;
import android.graphics.Bitmap;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.ImageLoadInfo;
import com.garlevel.resorttycoon.menus.FunAvtarSelectionMenu;
import com.garlevel.resorttycoon.menus.HeroSelectionMenu;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.menus.MainMenu;
import com.garlevel.resorttycoon.menus.NewUpgradeParentMenu;
import com.garlevel.resorttycoon.menus.StockPriceAdjustParentMenu;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.HotelMath;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.WashingMachinePendingTask;
import com.garlevel.resorttycoon.view.BellyDancer;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.resorttycoon.view.DemoScreen;
import com.garlevel.resorttycoon.view.Elevator;
import com.garlevel.resorttycoon.view.HotelDecoratives;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.Map;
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
import com.garlevel.util.GameCanvas;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;
import java.util.Vector;

public class ResortTycoonCanvas extends GameCanvas implements Runnable {

	/**
	 * The current step of loadDemoScreenOrPreviewScreen, from 0 to 20. The last step of
	 * loadGameResourcesWithUnloadMenu sets it back to 0.
	 */
	private int demoscreenOrPreviewScreenLoadCounter;

	private static int restaurantID = 0;

	/**
	 * The current step of loadGameResourcesWithUnloadMenu, from 0 to 20. Step 19 of the outer
	 * loader sets it back to 0.
	 */
	private static int unMenuLoadCounter;

	/**
	 * The day number that step 20 compares with the current resort's day.
	 */
	public static int DAY_ONE = 1;
	/** Set when the game goes on to the demo screen */
	private static boolean isFromDemoScreen = false;

	/**
	 * Static, so it outlives a single load. While true, steps 2 to 4 keep the existing
	 * descriptors, and step 2 only reloads the map background.
	 */
	private static boolean isRoomImgesLoaded = false;

	/**
	 * Loaded in step 10 from a collision file chosen per resort.
	 */
	public static GTantra roomCollisionTantra = new GTantra();
	/** Holds the resorts (ShopSerialize) of the player */
	public static Vector restaurantVector = new Vector();

	/**
	 * Loaded in step 10. Resorts 1 and 2 share couch_2_shop.GT.
	 */
	public static GTantra couch_1_Tantra = new GTantra();

	/**
	 * The storage key for the one-time price setting flag.
	 */
	private static String oldUserString = "PriceSettingForOldUser";
	private static boolean isOldUser = false;

	/**
	 * A per-instance guard, so checkForAllAchievemnt runs at most once per canvas.
	 */
	private boolean check;

	/**
	 * The wave animation clone for resort 2. It is null for the other resorts, or when loading
	 * fails before the clone.
	 */
	ENAnimation wave;

	/**
	 * These Tantra objects are filled in step 10 depending on the resort. saladCounterTantra is
	 * loaded only for resorts 2 and 3, and coldrinkStandTantra only for resorts 0 and 1.
	 */
	private GTantra magzineStandTantra = new GTantra();
	private GTantra swimmingCostumeStandTantra = new GTantra();
	private GTantra kitchenTantra = new GTantra();
	private GTantra saladCounterTantra = new GTantra();
	private GTantra drinkCounterTantra = new GTantra();
	private GTantra coldrinkStandTantra = new GTantra();

	private ENAnimationGroup group = null;

	// Loads the game resources one step per call; the counter moves on to the next step each time.
	private void loadDemoScreenOrPreviewScreen() {
		// Steps 0 to 19 each advance the counter by one. Step 20 never advances it, so that step
		// repeats on every later call until the menu loader sets the counter back to 0.
		switch (demoscreenOrPreviewScreenLoadCounter) {
		case 0:
			// Step 0 frees the map, logo and exit icon images before any resort images are loaded.
			System.gc();
			Constants.EXIT_ICON.clear();
			Map.getInstance().unload();
			Constants.MAP_IMAGE.clear();
			Constants.GAME_LOGO_IMG.clear();
			setQuestImageOnLangSel();
			demoscreenOrPreviewScreenLoadCounter++;
			break;
		case 1:
			// Cleared first so a wave from an earlier load of resort 2 is not kept when another
			// resort loads.
			group = null;
			wave = null;
			// Only resort 2 has the wave animation. For every other resort, group and wave stay
			// null from the two lines above.
			if (getRestaurantID() == 2)
				try {
					group = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/wave.clips", (ResortTycoonActivity.getInstance_2())));
					ImagePack imgeack = new ImagePack();
					// The same sizes, derived from ImagePack.perX and perY, are passed to load
					// here and to port below.
					imgeack.load(GTantra.getFileByteData("/wave.modules", (ResortTycoonActivity.getInstance_2())), (int) (ImagePack.perX - 100),
							(int) (ImagePack.perY - 100));
					group.setImagePack(imgeack);
					group.port((int) (ImagePack.perX - 100), (int) (ImagePack.perY - 100));
					wave = group.getAnimation(0).clone();

				} catch (Exception e) {
					e.printStackTrace();
				}
			HeroSelectionMenu.getInstance().unloadResources();
			demoscreenOrPreviewScreenLoadCounter++;
			break;
		case 2:
			// The ImageLoadInfo objects chosen here are loaded in later steps: couches in step 4,
			// mats in step 6, the shop pool icon in step 14, receptions and watches in step 17.
			// This step must therefore run before those.
			if (!isRoomImgesLoaded) {
				Map.getInstance().initBgImage();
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
			// Room and door descriptors set here are loaded in steps 13 and 14. Stock icons set
			// here, or in step 4 for resort 0, are loaded in step 12. Stand and counter images are
			// loaded in step 11.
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
			// The order icons set here are loaded in step 11 only where that step lists them, for
			// example the newspaper order icon for resorts 0, 2 and 3.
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
				Constants.COUCH1_SET1_IMG.loadImage();
				Constants.COUCH1_SET2_IMG.loadImage();
				Constants.COUCH1_SET3_IMG.loadImage();
				if (getRestaurantID() == 0 || getRestaurantID() == 1) {
					Constants.COUCH2_SET1_IMG.loadImage();
					Constants.COUCH2_SET2_IMG.loadImage();
					Constants.COUCH2_SET3_IMG.loadImage();
				} else {
					// Resorts 2 and 3 assign only the COUCH1 descriptors in step 2. The COUCH2
					// fields are pointed at those same objects instead of being loaded on their
					// own.
					Constants.COUCH2_SET1_IMG = Constants.COUCH1_SET1_IMG;
					Constants.COUCH2_SET2_IMG = Constants.COUCH1_SET2_IMG;
					Constants.COUCH2_SET3_IMG = Constants.COUCH1_SET3_IMG;
				}
				// Set only once the descriptors of steps 2 to 4 are in place. While this static
				// flag stays true, those steps assign nothing, so the descriptors chosen for the
				// resort loaded at that time stay in use.
				isRoomImgesLoaded = true;
			}
			demoscreenOrPreviewScreenLoadCounter++;
			break;
		case 5:
			// The lift door image and the elevator reset apply to resorts 0 and 1 only.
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
				// On the "lres" resource directory, the pool descriptor is built with 3 as its
				// second argument instead of 4.
				if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres"))
					Constants.SWMMING_TANK_IMG = new ImageLoadInfo("swmming_pool_1.png", (byte) 3);
				else
					Constants.SWMMING_TANK_IMG = new ImageLoadInfo("swmming_pool_1.png", (byte) 4);

				Constants.SWMMING_TANK_IMG.loadImage();
				kitchenTantra.Load("/food_counter.GT",
						GTantra.getFileByteData("/food_counter.GT", (ResortTycoonActivity.getInstance_2())), true);
				// For resort 0, modules 0 to 3 are put back into their own slots, which leaves the
				// kitchen art as loaded.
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
				// For resort 1, modules 8 to 11 of food_counter.GT are copied into slots 0 to 3,
				// so anything drawing modules 0 to 3 shows this resort's kitchen art.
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
				// saladCounterTantra is loaded only for resorts 2 and 3. For resorts 0 and 1,
				// Kitchen still receives it in step 15.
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
				Constants.GATE_SHADOW.loadImage();
				break;
			case 3:
				// Resort 3 puts camel_ride.png into the pool descriptor. Resort 2 does not touch
				// SWMMING_TANK_IMG in this step.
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
				Constants.NEWSPAPER_ORDER_ICON.loadImage();

				Constants.NEWSPAPER_STAND_IMG_UPGRADE1.loadImage();
				Constants.NEWSPAPER_STAND_IMG_UPGRADE2.loadImage();
				Constants.NEWSPAPER_STAND_IMG_UPGRADE3.loadImage();

				// Unit index 6 is the newspaper stand for resorts 0, 2 and 3, and the washing
				// machine for resort 1.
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
				// Assigned here and loaded at the end of this case, unlike resort 0, which assigns
				// and loads it in one place.
				Constants.COLDDRINKS_STOCK_ICON = new ImageLoadInfo("order_icon_icecream2x.png",
						(byte) 0);
				Constants.MOCTAIL_ORDER_ICON.loadImage();
				Constants.MOCKTAIL_STOCK_ICON.loadImage();

				Constants.WASHED_CLOTHS_UNIT_IMG.loadImage();
				Constants.WASHINGMACHINE_IMG.loadImage();

				Constants.MOCTAIL_OR_TICKET_COUNTER.loadImage();
				Constants.DRINK_COUTER_IMG_FOR_SHOP.loadImage();
				Constants.COLD_DRINK_IN_TROLLEY_ICON.loadImage();

				// Unit index 5 is the mocktail counter, loaded for resorts 1 and 3 only.
				// drinkCounterTantra is passed without being loaded anywhere in this method.
				MocktailCounter.getInstance().load(
						getcurrentRestorant().getUnitCurrentUpgradeNO()[5],
						drinkCounterTantra, LevelCreator.getStockBuyingPrice(restaurantID, 5),
						getcurrentRestorant().getStockCurrentSellsPrice()[5],
						getcurrentRestorant().getUnitCurrentStock()[5], false);
				WashingMachine.getInstance().load(
						getcurrentRestorant().getUnitCurrentUpgradeNO()[6],
						null, 1.0F, 1.0F, 1, false);

				// The completed-task view always starts with upgrade 0 and a stock of 1, whatever
				// the saved state is.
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

			// Only resorts 0 and 1 load the cold drink stand, which is unit index 2. All four
			// resorts load the kitchen from index 0.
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
			// Unit index 3 is the magazine stand, and its Tantra file was chosen per resort in
			// step 10.
			MagzineStand.getInstance().load(
					getcurrentRestorant().getUnitCurrentUpgradeNO()[3], magzineStandTantra,
					LevelCreator.getStockBuyingPrice(restaurantID, 3),
					getcurrentRestorant().getStockCurrentSellsPrice()[3],
					getcurrentRestorant().getUnitCurrentStock()[3], false);
			if (getRestaurantID() == 3)
				BellyDancer.getInstance().load(0);

			SwimmingPool.getInstance().load(
					getcurrentRestorant().getUnitCurrentUpgradeNO()[4]);
			// Only resorts 0 and 1 load swimming_stand.GT. For the other resorts, the stand below
			// still receives swimmingCostumeStandTantra without it being loaded here.
			if (getRestaurantID() == 0 || getRestaurantID() == 1)
				getSwimmingCostumeStandTantra().Load("/swimming_stand.GT",
						GTantra.getFileByteData("/swimming_stand.GT", GameActivity.getInstance()), true);
			// An upgrade number of -1 at index 4 skips the costume stand. The pool above is loaded
			// with that same value either way.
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
			// All eleven passes run within this one call. Only passes 3, 9 and 10 do any work, so
			// the receptions load first, then the watches, and the statue image is cleared last.
			for (int i = 0; i < 11; i++) {
				switch (i) {
				case 3:
					Constants.RECEPTION_COUNTER_1_IMG.loadImage();
					Constants.RECEPTION_COUNTER_3_IMG.loadImage();
					Constants.RECEPTION_COUNTER_2_IMG.loadImage();
					break;
				case 9:
					// Resorts 2 and 3 assign only WATCH_1 in step 2, so WATCH_2 and WATCH_3 are
					// loaded for resorts 0 and 1 only.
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
			demoscreenOrPreviewScreenLoadCounter++;
			break;
		case 19:

			Couch1.getInstance().load(
					getcurrentRestorant().getDecorativeCurrentUpgradeNO()[1], null, 1, 1,
					false);

			Couch2.getInstance().load(
					getcurrentRestorant().getDecorativeCurrentUpgradeNO()[1], null, 1, 1.0F,
					false);

			Constants.SMALL_CARD_BLACK.loadImage();
			setBlackCardImage();

			// Reset again after everything above has loaded. It was first reset right after
			// loading in step 14.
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

			// check is per canvas instance, so achievements are checked at most once per canvas,
			// and only while the player is signed in.
			if (!check && (ResortTycoonActivity.getInstance_2()).isSignedIn()) {
				checkForAllAchievemnt();
				check = true;
			}

			// One-time price setting for players past level 50
			if (getTotalXpLevel() > 50 && !isOldUser) {

				// Each resort not for sale gets its heart meter worked out from its own XP level,
				// prices and unit counts. Resorts with isForSale set are skipped.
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
			// Runs on every load for the current resort, using the total XP level. It comes after
			// any one-time pass above.
			HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(),
					getcurrentRestorant().getUserSetPrizes(), getcurrentRestorant().getMaxUnitCountPerUnit());
			// Restarts the menu loader at its step 0, because step 20 calls it from there. Without
			// this, a second load would jump straight to the menu loader's last step on its first
			// call.
			unMenuLoadCounter = 0;

			demoscreenOrPreviewScreenLoadCounter++;
			break;

		// Day one of the first resort only unloads the menu resources
		case 20:
			// On day one of resort 0, each call only runs unloadMenuResources and never reaches
			// the menu loader. Otherwise each call drives one step of
			// loadGameResourcesWithUnloadMenu.
			if (getcurrentRestorant().getCuranetDay() == DAY_ONE && getRestaurantID() == 0) {
				unloadMenuResources();
				break;
			}
			loadGameResourcesWithUnloadMenu();
			break;

		default:
			break;
		}

	}

	/**
	 * The second loader is driven one step per call from step 20 of loadDemoScreenOrPreviewScreen.
	 * Step 1 frees the main menu and map images, steps 2 to 19 only advance the counter, and step
	 * 20 loads the in-game menus and picks the next canvas state.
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
			// Day one of resort 0 is already routed to unloadMenuResources by the outer loader. If
			// it ever arrives here, the counter stays at 20 and no menu is loaded.
			if (getcurrentRestorant().getCuranetDay() == DAY_ONE
					&& getRestaurantID() == 0)
				break;

			NewUpgradeParentMenu.getInstance().load();
			StockPriceAdjustParentMenu.getInstance().load();
			HotelPreview.getInstance().load();
			FunAvtarSelectionMenu.getInstance().loadGT();

			// Sets the outer step counter back to 0 so the next load starts at step 0. Until this
			// runs, every call of loadDemoScreenOrPreviewScreen lands in its step 20 again.
			demoscreenOrPreviewScreenLoadCounter = 0;
			// A resort still for sale goes to the demo screen as canvas state 8, with
			// isFromDemoScreen set. Any other resort goes to state 10.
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

}
