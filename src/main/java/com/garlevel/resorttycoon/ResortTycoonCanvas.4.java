package com.garlevel.resorttycoon;

import android.graphics.Bitmap;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.ImageLoadInfo;
import com.garlevel.resorttycoon.menus.HeroSelectionMenu;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.HotelMath;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.WashingMachinePendingTask;
import com.garlevel.resorttycoon.view.BellyDancer;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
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

/**
 * Game canvas whose hotel load runs as a sequence of numbered steps, one step per call to
 * loadHotelUpgradeResources.
 */
public class ResortTycoonCanvas extends GameCanvas implements Runnable {

    private boolean check;
    /**
     * Selects the resort. The branches here handle 0 to 3, and any other value falls through every
     * switch default.
     */
    private static int restaurantID;

    private static int menuLoadCounter = 0;
    private static int unMenuLoadCounter = 0;

    /**
     * GlobalStorage key under which the one-time old-user recalculation is recorded.
     */
    private static String oldUserString = "PriceSettingForOldUser";
    private static boolean isOldUser = false;
    /**
     * Compared with the current resort's day in case 20.
     */
    public static int DAY_ONE = 1;

    /**
     * Static, so once set by case 4 it applies to every later load.
     */
    private static boolean isRoomImgesLoaded = false;
    public static GTantra roomCollisionTantra = new GTantra();
    /**
     * Holds ShopSerialize entries, one per resort, as cast in case 19.
     */
    public static Vector restaurantVector = new Vector<>();
    public static GTantra couch_1_Tantra = new GTantra();

    /**
     * Set only for resort 2 in case 1, and null otherwise.
     */
    ENAnimation wave;
    private GTantra magzineStandTantra = new GTantra();
    private GTantra swimmingCostumeStandTantra = new GTantra();
    private GTantra kitchenTantra = new GTantra();
    private GTantra saladCounterTantra = new GTantra();
    private GTantra drinkCounterTantra = new GTantra();
    private GTantra coldrinkStandTantra = new GTantra();
    private ENAnimationGroup group = null;


    // Loads the hotel resources one step per call; menuLoadCounter holds the current step.
    private void loadHotelUpgradeResources() {

        // Cases run 0 to 20 across successive calls, and each one but the last increments
        // menuLoadCounter. The method never resets the counter itself. Because the counter is
        // static, a new load sequence needs it set back to 0 elsewhere.
        switch (menuLoadCounter) {
            case 0:
                System.gc();
                Constants.EXIT_ICON.clear();

                Map.getInstance().unload();
                Constants.MAP_IMAGE.clear();

                Constants.GAME_LOGO_IMG.clear();

                setQuestImageOnLangSel();

                menuLoadCounter++;
                break;
            case 1:

                group = null;
                wave = null;
                // The group and wave are nulled first so that every resort except 2, and any
                // failed load for resort 2, ends this step with wave null.
                if (getRestaurantID() == 2) {
                    try {
                        group = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/wave.clips", ResortTycoonActivity.getInstance_2()));
                        ImagePack imagePack = new ImagePack();
                        // The same offsets from ImagePack.perX and perY are passed to both the
                        // module load and group.port.
                        imagePack.load(GTantra.getFileByteData("/wave.modules", ResortTycoonActivity.getInstance_2()), (int) (ImagePack.perX - 100.0F), (int) (ImagePack.perY - 100.0F));
                        group.setImagePack(imagePack);
                        group.port((int) (ImagePack.perX - 100.0F), (int) (ImagePack.perY - 100.0F));
                        // The wave is cloned from the group's first animation.
                        wave = group.getAnimation(0).clone();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                HeroSelectionMenu.getInstance().unloadResources();
                menuLoadCounter++;
                break;

            case 2:
                // While room images are not yet marked loaded, this step only assigns per-resort
                // descriptors. The images themselves are loaded in later steps.
                if (!isRoomImgesLoaded) {

                    Map.getInstance().initBgImage();
                    // Every resort assigns the same fields with its own file names. For example,
                    // FLOWER_MAT_1 gets "carpet_1.png" for resort 0 and "gate.png" for resort 2.
                    // Resorts 2 and 3 assign no COUCH2 or WATCH_2/WATCH_3 fields, and later steps
                    // account for that.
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

                            // From here to the break, resort 1 differs from resort 0. Everything
                            // above matches resort 0's files.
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
                            // VINES_ICON_SHOP is assigned only for resort 2 and is loaded only in
                            // resort 2's branch of case 11.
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
                            Constants.STATUE = new ImageLoadInfo("oasis.png", (byte) 4);
                            Constants.FISH_TANK = new ImageLoadInfo("hukka.png", (byte) 4);
                            Constants.WATCH_1 = new ImageLoadInfo("fire_stand.png", (byte) 4);

                            Constants.SWIMMING_TANK_FOR_SHOP = new ImageLoadInfo("H_&_B_stand.png", (byte) 0);
                            Constants.FOUNTAINE = new ImageLoadInfo("pond.png", (byte) 4);
                            Constants.COUCH1_SET1_IMG = new ImageLoadInfo("gaddi_1.png", (byte) 4);
                            Constants.COUCH1_SET2_IMG = new ImageLoadInfo("gaddi_2.png", (byte) 4);
                            Constants.COUCH1_SET3_IMG = new ImageLoadInfo("gaddi_3.png", (byte) 4);
                            // VINES_ON_FENCE is assigned for resorts 2 and 3. Case 11 loads it for
                            // both.
                            Constants.VINES_ON_FENCE = new ImageLoadInfo("green_border_fance.png", (byte) 4);

                            Constants.RECEPTION_COUNTER_1_IMG = new ImageLoadInfo("r4_reception_1.png", (byte) 4);
                            Constants.RECEPTION_COUNTER_2_IMG = new ImageLoadInfo("r4_reception_2.png", (byte) 4);
                            Constants.RECEPTION_COUNTER_3_IMG = new ImageLoadInfo("r4_reception_3.png", (byte) 4);
                            break;

                        default:
                            break;
                    }
                } else {
                    // Once descriptors exist, only the background is reloaded.
                    Map.getInstance().loadBG();
                }

                menuLoadCounter++;
                break;

            case 3:

                if (!isRoomImgesLoaded) {
                    switch (getRestaurantID()) {
                        case 0:
                            // Room files follow "<resort+1>_<room>.png", plus a grey "_1g" variant
                            // of room 1. For example, resort 0 uses "1_1.png" to "1_5.png" and
                            // "1_1g.png".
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
                            // MOCTAIL_OR_TICKET_COUNTER is assigned only for resorts 1 and 3, and
                            // only they load it in case 11.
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
                            // Resort 1 assigns its stock icons in this step. Resort 0 assigns its
                            // equivalents in case 4.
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
                            // TOWAL_STOCK_ICON is assigned for resorts 2 and 3, and case 11 loads
                            // it for those two only.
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

                    switch (getRestaurantID()) {
                        case 0:
                            // Resort 0 assigns its stock and order icons here instead of in case
                            // 3. They must exist before cases 11 and 12 load them.
                            Constants.MAGZINE_STOCK_ICON = new ImageLoadInfo("order_icon_magazine2x.png", (byte) 0);
                            Constants.SALAD_STOCK_ICON = new ImageLoadInfo("order_icon_salad2x.png", (byte) 0);
                            Constants.SANDWICH_STOCK_ICON = new ImageLoadInfo("order_icon_sandwich2x.png", (byte) 0);
                            Constants.SALAD_ORDER_ICON = new ImageLoadInfo("order_icon_salad.png", (byte) 0);
                            Constants.SANDWICH_ORDER_ICON = new ImageLoadInfo("order_icon_sandwich.png", (byte) 0);
                            Constants.COLD_DRINKS_ORDER_ICON = new ImageLoadInfo("order_icon_colddrinks.png", (byte) 0);

                            Constants.MAGZINE_ORDER_ICON = new ImageLoadInfo("order_icon_magazine.png", (byte) 0);
                            Constants.MAGZINE_IN_STAND_ICON = new ImageLoadInfo("magazine_in_stand_2.png", (byte) 0);
                            Constants.NEWSPAPER_ORDER_ICON = new ImageLoadInfo("order_icon_newspaper.png", (byte) 0);
                            // The snack counter images are loaded only for resorts 0 and 1.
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

                    // All three COUCH1 sets are loaded for every resort.
                    Constants.COUCH1_SET1_IMG.loadImage();
                    Constants.COUCH1_SET2_IMG.loadImage();
                    Constants.COUCH1_SET3_IMG.loadImage();
                    // Only the first two resorts have a separate second couch image set
                    if (getRestaurantID() == 0 || getRestaurantID() == 1) {
                        Constants.COUCH2_SET1_IMG.loadImage();
                        Constants.COUCH2_SET2_IMG.loadImage();
                        Constants.COUCH2_SET3_IMG.loadImage();
                    } else {
                        // Case 2 assigns no COUCH2 images for resorts 2 and 3, so their COUCH2
                        // fields are pointed at the same objects as COUCH1. Without this, Couch2
                        // could draw whatever those fields held before. Because these are the same
                        // objects, the COUCH1 loads above already cover them.
                        Constants.COUCH2_SET1_IMG = Constants.COUCH1_SET1_IMG;
                        Constants.COUCH2_SET2_IMG = Constants.COUCH1_SET2_IMG;
                        Constants.COUCH2_SET3_IMG = Constants.COUCH1_SET3_IMG;
                    }


                    // Setting this at the end of case 4 makes later passes skip the descriptor
                    // assignments in cases 2 to 4. Case 2 then calls loadBG instead of
                    // initBgImage. The flag is static, so it stays set across canvas instances.
                    isRoomImgesLoaded = true;
                }


                menuLoadCounter++;
                break;

            case 5:
                // The lift door and elevator reset apply only to resorts 0 and 1.
                if (getRestaurantID() == 0 || getRestaurantID() == 1) {
                    Constants.LIFT_DOOR_IMAGE.loadImage();
                    Elevator.getInstance().resetElevator();
                }
                menuLoadCounter++;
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
                menuLoadCounter++;
                break;

            case 7:

                Constants.TOTAL_CUST_ICON.loadImage();
                Constants.TIMER.loadImage();
                Constants.TIMER_35.loadImage();

                // The chef sheet is loaded the same way for every resort.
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

                switch (getRestaurantID()) {
                    case 0:
                        // Only the byte argument depends on the resource directory. The file name
                        // is the same in both branches.
                        if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres"))
                            Constants.SWMMING_TANK_IMG = new ImageLoadInfo("swmming_pool_1.png", (byte) 3);
                        else
                            Constants.SWMMING_TANK_IMG = new ImageLoadInfo("swmming_pool_1.png", (byte) 4);
                        Constants.SWMMING_TANK_IMG.loadImage();


                        kitchenTantra.Load("/food_counter.GT", GTantra.getFileByteData("/food_counter.GT", ResortTycoonActivity.getInstance_2()), true);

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

                        // Resorts 2 and 3 load saladCounterTantra and do not load
                        // coldrinkStandTantra. This matches case 15, which creates the cold drink
                        // stand only for resorts 0 and 1.
                        saladCounterTantra.Load("/burgerStand.GT", GTantra.getFileByteData("/burgerStand.GT", ResortTycoonActivity.getInstance_2()), true);
                        kitchenTantra.Load("/bbq.GT", GTantra.getFileByteData("/bbq.GT", ResortTycoonActivity.getInstance_2()), true);
                        roomCollisionTantra.Load("/roomcollision3.GT", GTantra.getFileByteData("/roomcollision3.GT", ResortTycoonActivity.getInstance_2()), true);
                        magzineStandTantra.Load("/coconutTrolley.GT", GTantra.getFileByteData("/coconutTrolley.GT", ResortTycoonActivity.getInstance_2()), true);


                        couch_1_Tantra.Load("/couch_2_shop.GT", GTantra.getFileByteData("/couch_2_shop.GT", ResortTycoonActivity.getInstance_2()), true);


                        // The gate shadow image is loaded only for resorts 2 and 3.
                        Constants.GATE_SHADOW.loadImage();
                        break;
                    case 3:
                        // Resort 3 uses a single file with no lres variant. Resort 2 assigns no
                        // SWMMING_TANK_IMG in this step.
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
                switch (getRestaurantID()) {
                    case 0:
                        Constants.NEWSPAPER_ORDER_ICON.loadImage();
                        Constants.NEWSPAPER_STAND_IMG_UPGRADE1.loadImage();
                        Constants.NEWSPAPER_STAND_IMG_UPGRADE2.loadImage();
                        Constants.NEWSPAPER_STAND_IMG_UPGRADE3.loadImage();
                        // Unit slot 6 is the newspaper stand for resorts 0, 2 and 3, and the
                        // washing machine for resort 1. Changing which resort uses which unit
                        // means changing both this step and the images assigned in cases 3 and 4.
                        NewsPaperStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[6], null, 0.0f, 0.0f, getcurrentRestorant().getUnitCurrentStock()[6], false);
                        NewsPaperStand.getInstance().reset();

                        Constants.MAGZINE_IN_STAND_ICON.loadImage();
                        // COLDDRINKS_STOCK_ICON is created in this step for resorts 0 and 1. No
                        // earlier step assigns it.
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
                        // Unit slot 5 is a mocktail counter, loaded only for resorts 1 and 3.
                        // Those are the only resorts that assign MOCTAIL_OR_TICKET_COUNTER in case
                        // 3 and MOCTAIL_ORDER_ICON in case 4.
                        MocktailCounter.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[5], drinkCounterTantra, LevelCreator.getStockBuyingPrice(restaurantID, 5), getcurrentRestorant().getStockCurrentSellsPrice()[5], getcurrentRestorant().getUnitCurrentStock()[5], false);
                        WashingMachine.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[6], null, 1.0f, 1.0f, 1, false);
                        WashingMachineCompletedTask.getInstance().load(0, null, 1.0f, 1.0f, 1, false);
                        // The washing machine and its completed-task list are loaded and then
                        // reset. The completed-task list is reset again in case 19.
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
                        // As with resort 0, the stand is loaded from slot 6 and then reset.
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
                Constants.SQUARE_UPGRADE_BUTTON.loadImage();
                // These four stock icons are loaded for every resort without a resort check. Each
                // resort must therefore assign all four in case 3 or case 4. Resort 0 does this in
                // case 4, and resorts 1 to 3 do it in case 3.
                Constants.MAGZINE_STOCK_ICON.loadImage();
                Constants.SALAD_STOCK_ICON.loadImage();
                Constants.SANDWICH_STOCK_ICON.loadImage();
                Constants.SWIMMING_COSTUME_STOCK_ICON.loadImage();
                menuLoadCounter++;
                break;

            case 13:
                Constants.GAME_SHOP_ICON.loadImage();
                Constants.QUEST_ICON.loadImage();
                Constants.GAME_PROFIT_ICON.loadImage();
                Constants.FLOWER_POT.loadImage();
                // The room and door descriptors used here and in case 14 are assigned per resort
                // in case 3.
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
                // Cottages are reset right after loading, and again in case 19 with the other
                // units.
                CottageManager.getInstance().load();
                CottageManager.getInstance().reset();
                Constants.SWIMMING_TANK_FOR_SHOP.loadImage();
                menuLoadCounter++;
                break;
            case 15:

                // The cold drink or softie stand (slot 2) is loaded only for resorts 0 and 1, the
                // same resorts for which case 10 loads coldrinkStandTantra. The kitchen (slot 0)
                // is loaded for all four resorts.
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

                // The magazine stand (slot 3) and the pool (slot 4) are loaded for every resort.
                MagzineStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[3], magzineStandTantra, LevelCreator.getStockBuyingPrice(restaurantID, 3), getcurrentRestorant().getStockCurrentSellsPrice()[3], getcurrentRestorant().getUnitCurrentStock()[3], false);
                if (getRestaurantID() == 3) {
                    // The belly dancer exists only for resort 3.
                    BellyDancer.getInstance().load(0);
                }
                SwimmingPool.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[4]);


                if (getRestaurantID() == 0 || getRestaurantID() == 1) {
                    // The swimming stand sheet is loaded only for resorts 0 and 1. For the other
                    // resorts, the stand below is given swimmingCostumeStandTantra as it already
                    // stands.
                    getSwimmingCostumeStandTantra().Load("/swimming_stand.GT", GTantra.getFileByteData("/swimming_stand.GT", GameActivity.getInstance()), true);
                }
                // An upgrade number of -1 in slot 4 skips the costume stand load. The pool above
                // is loaded from the same slot regardless.
                if (getcurrentRestorant().getUnitCurrentUpgradeNO()[4] != -1) {
                    SwimmingCostumeStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[4], swimmingCostumeStandTantra, LevelCreator.getStockBuyingPrice(restaurantID, 4), getcurrentRestorant().getStockCurrentSellsPrice()[4], getcurrentRestorant().getUnitCurrentStock()[4], false);
                }
                menuLoadCounter++;
                break;

            case 17:

                // Only i equal to 3, 9 and 10 does any work. The loop therefore runs the
                // reception, watch and statue blocks once each, in that order.
                for (int i = 0; i < 11; i++) {
                    switch (i) {
                        case 3:
                            Constants.RECEPTION_COUNTER_1_IMG.loadImage();
                            Constants.RECEPTION_COUNTER_3_IMG.loadImage();
                            Constants.RECEPTION_COUNTER_2_IMG.loadImage();
                            break;

                        case 9:
                            // Case 2 assigns WATCH_2 and WATCH_3 only for resorts 0 and 1, so
                            // loading them is skipped for resorts 2 and 3. WATCH_1 is assigned for
                            // every resort.
                            if (getRestaurantID() != 2 && getRestaurantID() != 3) {
                                Constants.WATCH_2.loadImage();
                                Constants.WATCH_3.loadImage();
                            }
                            Constants.WATCH_1.loadImage();
                            break;
                        case 10:
                            // The statue image is cleared after the reception and watch images are
                            // loaded, and before HotelDecoratives.load.
                            Constants.STATUE.clear();
                            break;

                    }

                }

                HotelDecoratives.getInstance().load();

                menuLoadCounter++;
                break;
            case 18:
                // This step does nothing but advance the counter.
                menuLoadCounter++;
                break;
            case 19:
                // Both couches take their upgrade number from decorative slot 1.
                Couch1.getInstance().load(getcurrentRestorant().getDecorativeCurrentUpgradeNO()[1], null, 1, 1, false);
                Couch2.getInstance().load(getcurrentRestorant().getDecorativeCurrentUpgradeNO()[1], null, 1, 1.0f, false);

                Constants.SMALL_CARD_BLACK.loadImage();
                setBlackCardImage();
                // These resets run after all units have been loaded in earlier steps.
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
                // Achievements are checked at most once per canvas instance, and only while signed
                // in.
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
                    // The flag is stored under oldUserString and saved straight away. The
                    // recalculation above is not repeated while isOldUser stays true.
                    isOldUser = true;
                    GlobalStorage.getInstance().addValue(oldUserString, isOldUser);
                    saveRms();
                }
                // The heart meter for the current resort is always recalculated. This happens
                // after the one-time pass, so this value is computed last.
                HotelMath.getInstance().calculateHeartMeter(getTotalXpLevel(), getcurrentRestorant().getUserSetPrizes(), getcurrentRestorant().getMaxUnitCountPerUnit());
                // unMenuLoadCounter is reset one step before case 20 so the unload or game-load
                // sequence that follows starts at its first step.
                unMenuLoadCounter = 0;
                menuLoadCounter++;

                break;
            case 20:
                // On day one of resort 0, only menu resources are unloaded. Every other case also
                // loads the game resources.
                if (getcurrentRestorant().getCuranetDay() == DAY_ONE && getRestaurantID() == 0) {
                    unloadMenuResources();
                } else {
                    loadGameResourcesWithUnloadMenu();
                }
                // There is no increment here, so every later call lands on this step again and
                // calls one of the two methods. Only that method's own counter, unMenuLoadCounter,
                // moves from here on.
                break;
        }
    }

}
