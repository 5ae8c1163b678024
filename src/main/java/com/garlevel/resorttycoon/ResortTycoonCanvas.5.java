package com.garlevel.resorttycoon;
import com.garlevel.resorttycoon.menus.CountryAvtarShop;
import com.garlevel.resorttycoon.menus.FunAvtarSelectionMenu;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.menus.NewUpgradeParentMenu;
import com.garlevel.resorttycoon.menus.ShopMenu;
import com.garlevel.resorttycoon.menus.StockPriceAdjustParentMenu;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.DinerSerialize;
import com.garlevel.resorttycoon.utility.HotelMath;
import com.garlevel.resorttycoon.utility.RecommandtionUtility;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.Map;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.util.GameCanvas;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Serilize;
import com.garlevel.util.Util;

import java.io.ByteArrayInputStream;
import java.util.Vector;

public class ResortTycoonCanvas extends GameCanvas implements Runnable {

    private static int currenXp;
    private static int shopDay1;
    private static int shopDay2;

    private static boolean checkForMinusProfit = false;
    private static String minusProfitString = "minusProfitString";

    public static Vector restaurantVector = new Vector();
    public static String restaurants_Data = "restorant_Ingame_data";

    private static int totalCustomerServed = 0;
    private static boolean is_3rd_resortLoad = false;
    private static String _3rdResort = "RioResortLoadedFirstTime";

    private static boolean is_4th_resortLoad = false;
    private static String _4thResort = "EgyptResortLoadedFirstTime1";
    private static int menuLoadCounter = 0;

    private static int totalXpLevel;

    private static String xpString = "TotalXpForOldUser";
    private static String xpLevelString = "TotalXpLevelForOldUser";
    private static String xpSlabString = "xpSlabForOldUser";
    private static String oldUserString = "PriceSettingForOldUser";

    /**
     * Runs one loading step per call, keyed on menuLoadCounter. Steps 0–13 and 15–18 only advance
     * the counter. Step 20 never increments it, so the counter stays at 20 once the menus are
     * loaded and the canvas moves to state 10.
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

                // The vines shop icon is loaded only for restaurant 2. The pool and truck images
                // are loaded for every restaurant.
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
                // Requests garbage collection after the images and before the menus are built in
                // step 20.
                System.gc();

                menuLoadCounter++;
                break;
            case 20:
                NewUpgradeParentMenu.getInstance().load();
                StockPriceAdjustParentMenu.getInstance().load();
                HotelPreview.getInstance().load();

                ShopMenu.getInstance().setSelectedObject(MagzineStand.getInstance());
                FunAvtarSelectionMenu.getInstance().loadGT();
                getInstance().setCanvasState(10);

                break;
        }
    }

    /**
     * Restores the persisted state. Any GlobalStorage key that is absent falls back to false or 0,
     * except the XP slab (500) and the overall XP level, which is rebuilt from the resort data.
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


        byte[] barr = Util.getRmsData(restaurants_Data);

        // No saved restaurant data means a first run, so defaults are built.
        if (barr == null) {

            // New User
            ShopSerialize.resetToDefault();
            if (!restaurantVector.isEmpty()) {
                restaurantVector.removeAllElements();
            }

            // Restaurant 0 starts owned. Restaurants 1–3 are created with the for-sale flag set.
            restaurantVector.addElement(new ShopSerialize(0, false));
            for (int i = 0; i < 3; i++) {
                restaurantVector.addElement(new ShopSerialize(i + 1, true));
            }
            Map.setCurrentUnlockedShopIndex(0);

            RecommandtionUtility.getInstance().reset();
            for (int i = 0; i < restaurantVector.size(); i++) {
                ((ShopSerialize) restaurantVector.elementAt(i)).resetShop();

            }
            setRestaurantID(0);
            isOldUser = true;
            // A fresh install is flagged as an old user right away. This flag then gates the
            // old-user price and XP handling.
            GlobalStorage.getInstance().addValue(oldUserString, isOldUser);
            ResortTycoonActivity.getInstance_2().loadGemsAndCoins();

        } else {

            ByteArrayInputStream bais = new ByteArrayInputStream(barr);
            try {
                // The read order must match the save format exactly: the restaurant vector, then a
                // 4-byte unlocked shop index, then the recommendation data.
                restaurantVector = (Vector) Serilize.deserialize(bais, DinerSerialize.getInstance());

                Map.setCurrentUnlockedShopIndex(com.garlevel.miniframework.Util.readInt(bais, 4));

                RecommandtionUtility.getInstance().loadRms(bais);
                bais.close();
                // The active restaurant is always the highest unlocked shop index.
                setRestaurantID(Map.getCurrentUnlockedShopIndex());

                ResortTycoonActivity.getInstance_2().loadGemsAndCoins();

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (GlobalStorage.getInstance().getValue(minusProfitString) != null) {
                checkForMinusProfit = ((Boolean) GlobalStorage.getInstance().getValue(minusProfitString)).booleanValue();

            } else {
                checkForMinusProfit = false;
            }
            try {
                // Raise any sell price below its purchase cost
                if (!checkForMinusProfit) {
                    for (int i = 0; i < restaurantVector.size(); i++) {
                        ShopSerialize shopSerialize = (ShopSerialize) restaurantVector.elementAt(i);
                        for (int j = 0; j < shopSerialize.getStockCurrentSellsPrice().length; j++) {
                            // Row i of the purchase cost table is the restaurant at vector
                            // position i. Vector order must therefore match the cost table rows.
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
            // The flag was never stored, so a save past day 1 of the first restaurant is treated
            // as having seen the help. It is then persisted.
            if (((ShopSerialize) restaurantVector.elementAt(0)).getCuranetDay() > 1) {
                CustomerGenerateion.isTutorialHelpShown = true;
                GlobalStorage.getInstance().addValue(isTutHelpShown, CustomerGenerateion.isTutorialHelpShown);
            }

        }

        // The shop days are read only when at least two restaurants exist. Otherwise they keep
        // their previous values.
        if (restaurantVector.size() >= 2) {

            shopDay1 = ((ShopSerialize) restaurantVector.elementAt(0)).getCuranetDay();
            shopDay2 = ((ShopSerialize) restaurantVector.elementAt(1)).getCuranetDay();
        }

        TutorialHelp.loadHelpIndex();

        if (GlobalStorage.getInstance().getValue(isOldUserCompleteLevel_7_String)
                != null) {
            isOldUserCompleteLevel_7 = ((Boolean) GlobalStorage.getInstance().getValue(isOldUserCompleteLevel_7_String)).booleanValue();
        } else {
            // If help 50 was already shown, the flag is stored as false. Otherwise it is stored as
            // true.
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
            // 500 matches the first entry of the xpSlab table below.
            Constants.XP_LEVEL_SLAB = 500;
        }

        if (GlobalStorage.getInstance().getValue(xpLevelString) != null) {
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
            int[] levelXp = new int[]{12500, 5500, 6000, 6500, 7500, 8500, 9500};
            int[] xpSlab = new int[]{500, 550, 600, 650, 750, 850, 950};
            int[] xpLevel = new int[]{25, 35, 45, 55, 65, 75, 85};

            for (int i = 0; i < restaurantVector.size(); i++) {

                ShopSerialize shopSerialize = (ShopSerialize) restaurantVector.elementAt(i);
                if (!shopSerialize.isForSale) {
                    totalLevel += shopSerialize.getcurrentResortXPLevel();
                    totalXp += shopSerialize.getTotalXP();
                }

            }

            // Each resort level counts as 500 XP. Example: levels 10 and 20 with 300 XP in total
            // give 300 + 30 * 500 = 15300.
            int userTotXp = totalXp + totalLevel * 500;
            if (userTotXp == 0) {
                setCurrenXp(0);
                setTotalXpLevel(1);
            } else if (totalLevel < 25) {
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
                    userTotXp -= levelXp[i];
                    slabIndex = i;
                }
                // Example: 20000 XP minus 12500 leaves 7500 (slab 0). Minus 5500 leaves 2000 (slab
                // 1). That gives level 2000 / 550 + 35 = 38 with 350 XP carried over.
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

                // The rebuilt overall level never drops below the best single resort's level.
                if (level < maxResortLevel) {
                    setCurrenXp(xpMax);
                    setTotalXpLevel(maxResortLevel);
                } else {
                    setCurrenXp(startXp);
                    setTotalXpLevel(level);
                }

            }

        }
        CountryAvtarShop.getInstance().loadRms();

    }


    private static boolean isOldUser = false;
    private static boolean isOldUserCompleteLevel_7 = false;
    private static String isOldUserCompleteLevel_7_String = "isOldUserComplete_7th";

    private static String totalCustString = "TotalCustomer";
    public static String isTutHelpShown = "isTutHelpShownUser";

    private int moveUpCounter;
    private void moveLogo() {

        // Each call moves the logo up by a quarter of the screen width until it passes half the
        // screen height. Example: width 480 and height 800 give 0, -120, -240, -360, -480, then it
        // stops.
        if (moveUpCounter >= -(Constants.SCREEN_HEIGHT >> 1)) {
            moveUpCounter -= Constants.SCREEN_WIDTH >> 2;
        }

    }
}
