/*
 * Keeps a static record of which tutorial steps have been shown, as one boolean flag per step
 * constant, plus a single saved step index. init allocates the flag array once and clears it,
 * loadHelpIndex rebuilds it from a stored record, and saveHelpIndex writes it back in the same
 * layout. deleteHelpIndexRms removes the record, resets the state and reinitialises the hotel
 * introduction menu. isHelpShown and setIsHelpShown index the array directly, so init or
 * loadHelpIndex must run before either one is called.
 */
package com.garlevel.resorttycoon.utility;

import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.util.Util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class TutorialHelp {

    public static final int OPEN_YOUR_FIRST_HOTEL = 0;
    public static final int WEL_COME_INDEX = 1;
    public static final int CART_INDEX = 2;
    public static final int ROOM_ALLOTMANET_STEP_1_INDEX = 3;
    public static final int ROOM_ALLOTMANET_STEP_2_INDEX = 4;
    public static final int LUGGAGE_PROVIDE_STEP_1_INDEX = 5;
    public static final int LUGGAGE_PROVIDE_STEP_2_INDEX = 7;
    public static final int LUGGAGE_PROVIDE_COMPLMENT_INDEX = 8;
    public static final int OTHER_GUEST_ENTRY_INDEX = 9;
    public static final int NEWSPAPER_STAND_GIFT_INDEX = 10;

    public static final int NEWSPAPER_PROVIDE_STEP_1_INDEX = 11;
    public static final int NEWSPAPER_PROVIDE_STEP_2_INDEX = 13;
    public static final int NEWSPAPER_PROVIDE_COMPLEMENT_INDEX = 14;
    public static final int PAYMENT_COLLECTION_STEP_1_INDEX = 15;
    public static final int GARBAGE_COLLECTION_STEP_1_INDEX = 16;
    public static final int GARBAGE_COLLECTION_STEP_2_INDEX = 17;
    public static final int GARBAGE_COLLECTION_TASK_COMPLETION_COMPLEMENT_INDEX = 18;
    public static final int INTRODUCE_SHOP_INDEX = 19;

    public static final int CLICK_ON_SHOP_ICON_INDEX = 20;
    public static final int SANDWICH_CAFE_UNLOCK_INDEX1 = 21;
    public static final int SANDWICH_CAFE_UNLOCK_INDEX2 = 22;
    public static final int BACK_TO_BUY_SANDWICHES = 23;
    public static final int START_GAME_INDEX = 24;
    public static final int CLICK_ON_STOCK_FILLER = 25;
    public static final int SHOW_FIRST_DAY_OBJECT = 26;
    public static final int SANDWICH_ORDER_OBJECT = 27;
    public static final int SANDWICH_PROVIDE_STEP_1_INDEX = 28;
    public static final int SANDWICH_PROVIDE_STEP_2_INDEX = 29;
    public static final int SANDWICH_SELL_PROFIT_INDEX = 30;

    public static final int HOTEL_DECORATE_HELP = 31;
    public static final int PRES_SHOPICON_HOTEL_DECORATE_HELP = 32;
    public static final int PRESS_FOUTANE_UPGRADE = 33;
    public static final int UPGRADE_FOUTAIN = 34;
    public static final int BACK_TO_PRIVIEW_SCREEN_INTRO_FOR_PRICE_UPG = 35;
    public static final int PRICE_UPGRADE_HELP_POPUP = 36;
    public static final int SHOW_ARROW_ON_DOC_TO_UPGRADE_PRICE = 37;
    public static final int INCREASE_PRICE = 38;

    public static final int VENDING_MACHINE_UNLOCK_HELP = 39;

    public static final int CLICK_SHOP_ICON_VENDING_MACHINE_UNLOCK_HELP = 40;
    public static final int PRESS_VENDING_MACHINE_BUTTON_UPGRADE = 41;
    public static final int UNLOCK_VENDING_MACHINE = 42;
    public static final int BACK_TO_PRIVIEW_SCREEN_AFTER_VENDING_UNLOCK = 43;

    public static final int COLD_DRINKS_PROVIDE_HELP_1 = 44;
    public static final int COLD_DRINKS_PROVIDE_HELP_2 = 45;
    public static final int UNLOCK_NEW_ROOM_HELP = 46;
    public static final int CLICK_ON_ROOM = 47;
    public static final int CLICK_ON_ROOM_UNLOCK_BUTTON = 48;
    public static final int CLICK_ON_BACK_TO_OPEN_MAP = 49;
    public static final int MAP_INTRO = 50;

    public static final int SHOW_NEW_SHOP = 51;
    public static final int CLCIK_AGAIN_TO_PLAY = 52;
    public static final int BONUS_LEVEL_INTRODUCTIOn = 53;
    public static final int CLICK_ON_BONUS_LEVEL = 54;
    public static final int PLAY_BONUS_LEVEL = 55;
    public static final int QUEST_INTRODUCTIOn = 56;
    public static final int CLICK_ON_QUEST = 57;
    public static final int PLAY_QUEST = 58;
    public static final int TOOK_LAUNDRY_FROM_CUSTOMER = 59;
    public static final int PUT_LAUNDRY_IN_WASHINGMACHINE = 60;
    public static final int TOOK_CLEANED_CLOTHES_FROM_WASHINGMACHINE = 61;
    public static final int GAVE_CLEANED_CLOTHES_TO_CUSTOMER = 62;

    public static final int OPEN_SPEEDUP_POWER_BOOSTER = 63;
    public static final int CLICK_ON_SPEEDUP_POWER_BOOSTER = 64;
    public static final int OPEN_TROLLEY_POWER_BOOSTER = 65;

    /**
     * These two values are declared apart from the others but fill the gaps at 6 and 12. With
     * them, the constants cover every index from 0 to 65.
     */
    public static final int CART_CAPACITY_INDEX_HELP = 6;
    public static final int CART_CLEAR_HELP_INDEX = 12;
    /**
     * Length of a freshly built flag array. It must stay one more than the largest step constant
     * (65), or setIsHelpShown on the last step goes out of bounds.
     */
    private static int TOTAL_HELP = 66;
    /**
     * Saved and restored together with the flags. Nothing in this class reads it except the
     * getter.
     */
    private static int HELP_INDEX = 0;
    /**
     * Stays null until init or loadHelpIndex runs, so earlier calls to isHelpShown or
     * setIsHelpShown throw NullPointerException.
     */
    private static boolean[] tutArray = null;
    /**
     * Record key shared by load, save and delete, so all three act on the same stored record.
     */
    private static String HELP_STRING = "helpindex";

    /**
     * The array is nulled before init so that init allocates exactly TOTAL_HELP flags. Otherwise
     * it would reuse and only clear a longer array kept from a loaded record.
     */
    public static void deleteHelpIndexRms() {
        tutArray = null;
        Util.deleteRMS(HELP_STRING);
        init();
        HotelIntroductionMenu.getInstance().reinit();
    }

    public static int getHELP_INDEX() {
        return HELP_INDEX;
    }

    /**
     * Returns the live array, so writes through it change the shown flags directly.
     */
    public static boolean[] getTutorial() {
        return tutArray;
    }

    /**
     * Only allocates when no array exists. An existing array keeps its length and is just cleared.
     * The stored record is not touched, so saveHelpIndex is needed to persist the reset.
     */
    public static void init() {
        if (tutArray == null) {
            tutArray = new boolean[TOTAL_HELP];
        }

        HELP_INDEX = 0;

        for (int i = 0; i < tutArray.length; i++) {
            tutArray[i] = false;
        }
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for an index outside the current array length.
     */
    public static boolean isHelpShown(int index) {
        return tutArray[index];
    }

    /**
     * Record layout is a 4-byte HELP_INDEX followed by the boolean array, the same order
     * saveHelpIndex writes. The loaded array keeps the record's length, padded with false up to
     * TOTAL_HELP when the record is shorter. If reading throws, init is called so no step counts
     * as shown.
     */
    public static void loadHelpIndex() {
        byte[] rmsData = Util.getRmsData(HELP_STRING);
        if (rmsData != null) {
            ByteArrayInputStream is = new ByteArrayInputStream(rmsData);
            try {
                // HELP_INDEX is set before the flags are read. If reading the flags fails, init in
                // the catch resets it back to 0.
                setHELP_INDEX(com.garlevel.miniframework.Util.readInt(is, 4));
                tutArray = com.garlevel.miniframework.Util.readBooleanArray(is);
                // For example, a record holding 60 flags is copied into a new 66-entry array, and
                // indices 60 to 65 start as false.
                if (tutArray.length < TOTAL_HELP) {
                    boolean[] grown = new boolean[TOTAL_HELP];
                    System.arraycopy(tutArray, 0, grown, 0, tutArray.length);
                    tutArray = grown;
                }
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
                init();
            }
        } else {
            init();
        }
    }

    /**
     * Writes the 4-byte index and then the flag array, the order loadHelpIndex reads them back in.
     * Failures are only printed, so callers are not told whether the record was updated.
     */
    public static void saveHelpIndex() {
        ByteArrayOutputStream bos = null;
        try {
            bos = new ByteArrayOutputStream();
            com.garlevel.miniframework.Util.writeInt(bos, HELP_INDEX, 4);
            com.garlevel.miniframework.Util.writeBooleanArray(bos, tutArray);
            byte[] stateData = bos.toByteArray();
            Util.updateRecord(HELP_STRING, stateData);
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setHELP_INDEX(int hELP_INDEX) {
        HELP_INDEX = hELP_INDEX;
    }

    /**
     * Changes memory only. The flag survives a restart only after saveHelpIndex.
     */
    public static void setIsHelpShown(int index) {
        tutArray[index] = true;
    }
}
