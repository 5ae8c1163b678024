/*
 * Main Android activity of the resort game: it passes platform callbacks (push messages, billing
 * results, games sign-in, permission and activity results, the back key) on to the game's static
 * canvas and menu singletons. Currency totals, daily-reward prices and a few progress flags live
 * in static fields, so every caller shares one copy. loadRMSData and loadGemsAndCoins fill these
 * fields from storage, and saveRMS and saveIncome write them back. Push messages reach the
 * activity through the listener list it joins in onCreate and leaves in onDestroy, and each one
 * becomes a system notification. A purchase maps its SKU index to a gem pack, credits the gems
 * through currencyReceived and then persists the totals.
 */
package com.garlevel.resorttycoon;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.abc.abc.ClickReceiver;
import com.abc.abc.ListenerManager;
import com.abc.abc.PushDemoReceiver;
import com.abc.abc.PushModel;
import com.abc.abc.WindowView;
import com.abc.abc.util.Util;
import com.garlevel.adssdk.Analytics;
import com.garlevel.billing.AppOnBillingActivity;
import com.garlevel.facebook.FacebookManager;
import com.garlevel.resorttycoon.menus.CurrencyShop;
import com.garlevel.resorttycoon.menus.DayCompleteClass;
import com.garlevel.resorttycoon.menus.FunAvtarSelectionMenu;
import com.garlevel.resorttycoon.menus.GooglePlayServicesMenu;
import com.garlevel.resorttycoon.menus.MainMenu;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.view.Map;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.facebook.FacebookSdk;
import com.igexin.sdk.PushManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Implements the push receiver's listener so that incoming push messages are routed to
 * showNotification.
 */
public class ResortTycoonActivity extends GameActivity implements PushDemoReceiver.NotificationListener {

    /**
     * These indexes match the positions of the entries in the array built by initCatalog: 0 is the
     * ad-free item and 1 to 4 are the gem packs, in that order, so itemPurchaseSuccess can compare
     * getSKUIndex results against them.
     */
    public static final int PACK1_BUY_ITEM = 1;
    public static final int PACK2_BUY_ITEM = 2;
    public static final int PACK3_BUY_ITEM = 3;
    public static final int PACK4_BUY_ITEM = 4;
    public static final int ADD_FREE_ITEM = 0;
    public static final int FULL_SCREN_ADD_DAY = 3;
    public static final int VIDEO_ADD_COINS = 10;


    /**
     * Event names handed to Analytics; EXIT_PRESS is logged by notifyDestroyed together with the
     * session duration.
     */
    public final static String WIN_SCREEN_NEXT_BUTTON = "V-Screen Next Button";
    public final static String WIN_SCREEN_HOME_BUTTON = "V-Screen Home Button";
    public final static String WIN_SCREEN_LEADERBOARD = "V-Screen Leaderboard";
    public final static String WIN_SCREEN_VIDEO_BUTTON = "V-Screen Video Button";
    public final static String HOME_BACK_PRESS = "Home-Back Pressed";
    public final static String HOME_PLAY_BUTTON = "Home Play button Pressed";
    public final static String EXIT_PRESS = "Exit Pressed";
    public final static String QUEST_OPENDED = "Quest Opened";
    public final static String POPUP_PLAY_BUTTON = "Popup Play button Pressed";
    public final static String MAP_BACK_PRESS= "Map-Back Pressed";
    public final static String PAUSE_QUIT = "Pause-Quit Pressed";
    public final static String PROFIT_BACK_PRESS = "Profit Back Pressed new";
    public final static String DAY_COMPLETE = "Day Completed";
    public final static String PROFIT_TAB_OPENDED = "Profit Tab opened";
    public final static String SHOP_OPENED = "Shop opened";
    public final static String LANGUAGE_SELECTED = "Language selected";
    public final static String AVATER_SELECTION = "Avatar selection";
    public final static String DAY_COMPLETE_PART_2 = "Day Completed Part 2";
    public final static String TROLLLEY_BOOSTER_UNLOCK = "Trollies Booster Used";
    public final static String PERFECTION_REWARD = "Perfection rewarded";
    public final static String SPEED_BOOSTER_USED = "Speed Booster Used";
    public final static String ITEM_UPGRADED = "Item upgraded";
    public final static String BOMUS_LEVEL_START = "Bonus Level Started";
    public final static String SHOP_UNLOCKED = "Shop unlocked";
    public final static String GAME_STARTED = "Game started";





    /**
     * Stays -1 until loadRMSData runs, which sets it to 0 when no record exists or to the stored
     * 4-byte value.
     */
    private static int recoomendationId =-1;
    /**
     * Record name for three booleans followed by one 4-byte int: hero selected, bonus level
     * introduced, full-screen ad flag, recommendation id. saveRMS and loadRMSData must keep
     * exactly this order.
     */
    private static String RMS_NAME = "restorant_main_game_info";
    /**
     * Set by the constructor, so it holds the most recently constructed activity.
     */
    private static ResortTycoonActivity midlet;
    boolean quit = false;
    /**
     * Record name for the daily-reward prices: coins first, then gems, each stored as a 4-byte
     * int.
     */
    private static String dailRewards_RMS ="dailyRewrdsRMS";

    private static int dailyRewrdPrice_InGems =0;
    private static int dailyRewrdPrice_InCoins =0;
    /**
     * Persisted in the main record; onBackPressed reads it to decide whether to load an ad before
     * exiting.
     */
    private static boolean canShowFullScrrenAdd;
    /**
     * loadGemsAndCoins adds to this total rather than assigning it, so it only reflects storage
     * when it starts from 0 or has just been cleared by resetIncome.
     */
    private static float totalIncome = 0;
    private static int totalGems =0;
    private static boolean isbonusLevelIntroduced= false;
    /**
     * GlobalStorage keys. saveIncome stores a Float under the coins key and an Integer under the
     * gems key, and loadGemsAndCoins casts the values back to those same types.
     */
    private static String totalCoinsString = "totalCoinsString1";
    private static String totalGemsString = "totalGemsString1";
    /**
     * Start time in milliseconds, set in onCreate and used by notifyDestroyed to compute the
     * session length.
     */
    public static double gameDuration;
    /**
     * Shared with PushDemoReceiver through its static MainWindowView field.
     */
    public static WindowView windowView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The start time is taken before the view and push setup, so their cost counts toward the
        // session duration.
        gameDuration = System.currentTimeMillis();
        setView();
        registNotification();
    }

    public void setView() {
        // The push SDK is initialized with the application context rather than the activity.
        PushManager.getInstance().initialize(getApplicationContext());

        windowView = new WindowView(this);
        // The receiver reaches the view through this static field, so the assignment must happen
        // before any push message is handled.
        PushDemoReceiver.MainWindowView = windowView;
    }

    /**
     * Builds a notification that, when tapped, opens ClickReceiver with the url, task id and
     * message id as extras. It also reports feedback for the message to the push service.
     */
    public void showNotification(String title, String content, String url,
                                 String messagetype, PushModel model) {
        // we use the notification manager to notify the user
        NotificationManager notificationManager =  (NotificationManager)getSystemService(NOTIFICATION_SERVICE);

        // define the notification builder
        Notification.Builder builder = new Notification.Builder(this);

        Intent intent = new Intent(this, ClickReceiver.class);
        intent.putExtra("url", url);
        intent.putExtra("getTaskid", model.getTaskid());
        intent.putExtra("getMessageid", model.getMessageid());

        PendingIntent pi = PendingIntent.getActivity(this, 0, intent, 0);

        builder.setContentIntent(pi)
                .setSmallIcon(R.drawable.notifi_logo)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(content);

        // DEFAULT_SOUND is assigned rather than OR-ed, so only the default sound is applied.
        Notification notification = builder.getNotification();
        notification.defaults = Notification.DEFAULT_SOUND;
        // When the named package is installed and the message type is "box", the method returns
        // without showing anything or sending feedback. messagetype is only dereferenced when that
        // package is present, so a null type fails only in that case.
        if (Util.checkApkExist(this, "com.m4399.gamecenter")
                && messagetype.equals("box")) {
            return;
        } else {
            // Feedback carries the message's task and message ids plus a fixed action code. Every
            // notification uses id 110, so a new one replaces any that is still shown.
            PushManager.getInstance().sendFeedbackMessage(this,
                    model.getTaskid(), model.getMessageid(), 0x15f92);
            notificationManager.notify(110, notification);
        }
    }

    /**
     * The contains check keeps at most one entry for this activity in the shared static list, even
     * if registration runs more than once.
     */
    private void registNotification() {
        if (!ListenerManager.notificationListener.contains(this)) {
            ListenerManager.notificationListener.add(this);
        }
    }

    @Override
    public void onNotificationReceive(String title, String content,
                                      String url, String messagetype, PushModel model) {
        // Callback from the push receiver; it forwards unchanged.
        showNotification(title, content, url, messagetype, model);
    }


    /**
     * Besides the base shutdown, logs an exit event whose duration is in minutes. For example,
     * 150000 ms elapsed / 60000 = 2.5, which is then passed through getpreciousVal.
     */
    @Override
    public void notifyDestroyed() {
        super.notifyDestroyed();
        double gameplayDuratiom = System.currentTimeMillis() - gameDuration;
        gameplayDuratiom = gameplayDuratiom / (1000 * 60);
        // The key and value arrays are read in parallel, so each value must stay at the same
        // position as its key.
        Analytics.logEventWithData(EXIT_PRESS, new String[]{"user id", "launch count",
                        "game day", "Session Days", "Duration"},
                new String[]{FlurryAnalyticsData.getInstance().getUserID(),
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "",
                        ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() + "",
                        FlurryAnalyticsData.getInstance().getSessionDays() + "",
                        ResortTycoonCanvas.getpreciousVal((float) gameplayDuratiom) + ""});
    }

    /**
     * Android constructs the activity, so the static reference tracks the instance the system
     * created.
     */
    public ResortTycoonActivity() {
        midlet = this;
    }


    /**
     * Same instance as getInstance_2, exposed as the base GameActivity type.
     */
    public static GameActivity getInstance() {

        return getInstance_2();
    }


    public static int getDailyRewrdPrice_INCoins() {
        return dailyRewrdPrice_InCoins;
    }

    public static int getDailyRewrdPrice_INGems() {
        return dailyRewrdPrice_InGems;
    }

    /**
     * Returns the last constructed activity, and constructs one with new when none exists yet.
     */
    public static ResortTycoonActivity getInstance_2() {
        if(midlet==null)
            midlet = new ResortTycoonActivity();
        return midlet;
    }

    public static int getRecoomendationCurrentDay() {
        return recoomendationId;
    }


    public static int getTotalGems() {
        return totalGems;
    }

    public static float getTotalIncome() {
        return totalIncome;
    }

    public static boolean isCanShowFullScrrenAdd() {
        return canShowFullScrrenAdd;
    }

   public static boolean isIsbonusLevelIntroduced( ) {
        return isbonusLevelIntroduced;
    }

    public static void setCanShowFullScrrenAdd(boolean s) {
        canShowFullScrrenAdd = s;
    }

    public static void setDailyRewrdPrice_INCoins(
            int dailyRewrdPrice_InCoins) {
        ResortTycoonActivity.dailyRewrdPrice_InCoins = dailyRewrdPrice_InCoins;
    }

   public static void setIsbonusLevelIntroduced(boolean isbonusLevelIntroduced) {
        ResortTycoonActivity.isbonusLevelIntroduced = isbonusLevelIntroduced;
    }

    public static void setDailyRewrdPrice_INGems(
            int dailyRewrdPrice_InGems) {
        ResortTycoonActivity.dailyRewrdPrice_InGems = dailyRewrdPrice_InGems;
    }

    public static void setRecoomendationCurrentDay(int rate) {
        recoomendationId = rate;
    }

    public static void setTotalGems(int totalGems) {
        ResortTycoonActivity.totalGems = totalGems;
    }

    public static void setTotalIncome(float totalIncome) {
        ResortTycoonActivity.totalIncome = totalIncome;
    }

    /**
     * Adds the amount to the gem total held by ShopSerialize, then saveIncome writes this class's
     * own static totals to GlobalStorage.
     */
    @Override
    public void currencyReceived(int amount) {
        ShopSerialize.setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() + amount);
        saveIncome();
    }

    /**
     * Deletes only the main record and resets its flags in memory; the daily-reward record, the
     * stored income keys and recoomendationId are not changed.
     */
    public void deleteRms() {
        com.garlevel.util.Util.deleteRMS(RMS_NAME);
        ResortTycoonCanvas.isHeroSelected = false;
        setIsbonusLevelIntroduced(false);
        setCanShowFullScrrenAdd(false);
    }

    /**
     * Calls the base notifyDestroyed directly, so the override's exit event is not logged. The
     * save must come before killProcess, because nothing runs after the process ends. arg0 is
     * ignored.
     */
    public void destroyApp(boolean arg0) {
        super.notifyDestroyed();
        saveRMS();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Five entries whose array positions match the index constants. The ad-free item is MANAGED
     * and the gem packs are UNMANAGED. Each description is built from CurrencyShop values; with
     * gemsPack1 = 100 and gemsPack1_Cost = 0.99 it reads "Get 100 Gems for 0.99$ only."
     */
    @Override
    public AppOnBillingActivity.CatalogEntry[] initCatalog() {
        AppOnBillingActivity.CatalogEntry[] catalog = { new AppOnBillingActivity.CatalogEntry("com.garlevel.resorttycoon.adfree", "Go Ad Free", AppOnBillingActivity.Managed.MANAGED),
                new AppOnBillingActivity.CatalogEntry("com.garlevel.resorttycoon.pack1", "Get " + CurrencyShop.gemsPack1 + " Gems for " + CurrencyShop.gemsPack1_Cost + "$ only.",
                        AppOnBillingActivity.Managed.UNMANAGED),
                new AppOnBillingActivity.CatalogEntry("com.garlevel.resorttycoon.pack2",  "Get " + CurrencyShop.gemsPack2 + " Gems for " + CurrencyShop.gemsPack2_Cost + "$ only.",
                        AppOnBillingActivity.Managed.UNMANAGED),
                new AppOnBillingActivity.CatalogEntry("com.garlevel.resorttycoon.pack3", "Get " + CurrencyShop.gemsPack3 + " Gems for " + CurrencyShop.gemsPack3_Cost + "$ only.",
                        AppOnBillingActivity.Managed.UNMANAGED),
                new AppOnBillingActivity.CatalogEntry("com.garlevel.resorttycoon.pack4", "Get " + CurrencyShop.gemsPack4 + " Gems for " +CurrencyShop.gemsPack4_Cost+"$ only.",
                        AppOnBillingActivity.Managed.UNMANAGED) };
        return catalog;

    }

    @Override
    public void itemPurchaseFailed() {

    }

    /**
     * The ad-free check is a separate if, and the pack checks form an else-if chain, so
     * getSKUIndex is evaluated again for each comparison. An index that matches nothing does
     * nothing. Packs 1 to 4 add 10, 20, 40 and 99 to the purchase total, credit their gems and
     * report the pack number.
     */
    @Override
    public void itemPurchaseSuccess(String skuId) {
        if (getSKUIndex(skuId) == ADD_FREE_ITEM) {

            FlurryAnalyticsData.getInstance().setTotalPurchase(FlurryAnalyticsData.getInstance().getTotalPurchase() + 10);
            // Premium status is set in memory and also stored under "premium", so it survives a
            // restart for code that reads that key.
            GameActivity.premiumVesion = true;
            GlobalStorage.getInstance().addValue("premium", "true");
            CurrencyShop.getInstance().fetchGemsPurchaseEvent(0);
            CurrencyShop.getInstance().removeAdsButton();
        }
        if (getSKUIndex(skuId) == PACK1_BUY_ITEM){
            FlurryAnalyticsData.getInstance().setTotalPurchase(FlurryAnalyticsData.getInstance().getTotalPurchase() + 10);
            CurrencyShop.getInstance().setPurchase(true);
            currencyReceived(CurrencyShop.gemsPack1);
            CurrencyShop.getInstance().fetchGemsPurchaseEvent(1);
        }
        else if (getSKUIndex(skuId) == PACK2_BUY_ITEM){
            FlurryAnalyticsData.getInstance().setTotalPurchase(FlurryAnalyticsData.getInstance().getTotalPurchase() + 20);
            CurrencyShop.getInstance().setPurchase(true);
            currencyReceived(CurrencyShop.gemsPack2);
            CurrencyShop.getInstance().fetchGemsPurchaseEvent(2);
        }
        else if (getSKUIndex(skuId) == PACK3_BUY_ITEM){
            FlurryAnalyticsData.getInstance().setTotalPurchase(FlurryAnalyticsData.getInstance().getTotalPurchase() + 40);
            CurrencyShop.getInstance().setPurchase(true);
            currencyReceived(CurrencyShop.gemsPack3);
            CurrencyShop.getInstance().fetchGemsPurchaseEvent(3);
        }
        else if (getSKUIndex(skuId) == PACK4_BUY_ITEM){
            FlurryAnalyticsData.getInstance().setTotalPurchase(FlurryAnalyticsData.getInstance().getTotalPurchase() + 99);
            CurrencyShop.getInstance().setPurchase(true);
            currencyReceived(CurrencyShop.gemsPack4);
            CurrencyShop.getInstance().fetchGemsPurchaseEvent(4);
        }
    }

    /**
     * When a key is missing, falls back to the ShopSerialize amounts. Either way the value is
     * added to the current total, so calling this twice without resetIncome counts the stored
     * amounts twice.
     */
    public void loadGemsAndCoins() {
        if (GlobalStorage.getInstance().getValue(totalCoinsString) == null) {
            totalIncome += ShopSerialize.getShopCoins();
        } else {
            totalIncome += ((Float) GlobalStorage.getInstance().getValue(totalCoinsString)).floatValue();
        }
        if (GlobalStorage.getInstance().getValue(totalGemsString) == null) {
            totalGems += ShopSerialize.getShopGems();
        } else {
            totalGems += ((Integer) GlobalStorage.getInstance().getValue(totalGemsString)).intValue();
        }
    }

    /**
     * Reads both records in the same field order that saveRMS writes them. A missing record resets
     * its fields to defaults, with the recommendation id set to 0, not -1. A single try covers
     * both reads, so an exception in the first record skips the second and leaves the daily prices
     * as they were.
     */
    public void loadRMSData() {


        try {
            byte[] rmsData = com.garlevel.util.Util.getRmsData(RMS_NAME);
            if (rmsData == null) {
                ResortTycoonCanvas.isHeroSelected = false;
                isbonusLevelIntroduced=false;
                canShowFullScrrenAdd =false;
                recoomendationId = 0;
            } else {
                ByteArrayInputStream stream = new ByteArrayInputStream(rmsData);
                // Fields are read in write order: three booleans, then a 4-byte int.
                ResortTycoonCanvas.isHeroSelected = com.garlevel.miniframework.Util.readBoolean(stream);
                setIsbonusLevelIntroduced(com.garlevel.miniframework.Util.readBoolean(stream));
                canShowFullScrrenAdd=com.garlevel.miniframework.Util.readBoolean(stream);
                recoomendationId = com.garlevel.miniframework.Util.readInt(stream, 4);

                stream.close();
            }

            rmsData = com.garlevel.util.Util.getRmsData(dailRewards_RMS);
            if (rmsData == null) {
                dailyRewrdPrice_InGems = 0;
                dailyRewrdPrice_InCoins = 0;
            } else {
                ByteArrayInputStream stream = new ByteArrayInputStream(rmsData);
                // Coins are read before gems, matching saveRMS.
                dailyRewrdPrice_InCoins = com.garlevel.miniframework.Util.readInt(stream, 4);
                dailyRewrdPrice_InGems = com.garlevel.miniframework.Util.readInt(stream, 4);
                stream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.v("Loading", "data  loading end 1----");
        // Outside the try, so Facebook data is loaded even when reading the records fails.
        FacebookManager.getInstance().loadRms();
    }

    @Override
    public void nothingRetured() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is handled as a reconnect-required result: the games helper disconnects and the
        // menu re-checks sign-in state.
        if (resultCode == 10001) {

            System.out.println("gamehelper manually added RESULT_RECONNECT_REQUIRED 333");

            getGameHelper().disconnect();
            GooglePlayServicesMenu.getInstance().checkIsSignIn();
        }
        // The result is forwarded to the Facebook callback manager only after the SDK is
        // initialized and the manager exists.
        if (FacebookSdk.isInitialized() && callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {

        // canvas state 5 is the main menu; menu state 0 is home, 1 is the map
        if (ResortTycoonCanvas.getCanvasState() == 5) {
            // On home, back exits; on the map, back returns to home. Other menu states ignore the
            // key.
            if (MainMenu.getInstance().getMenuState() == 0) {
                if (isCanShowFullScrrenAdd()) {
                    // The ad is only requested when the persisted flag allows it.
                    apponAds.loadAd(2);
                }

                // The exit is posted to the shared handler, so it runs after the current key event
                // finishes instead of inside it.
                GameActivity.getHandler().post(new Runnable() {

                    @Override
                    public void run() {
                        ResortTycoonCanvas.getInstance().exitPorcess();
                    }
                });

            } else if (MainMenu.getInstance().getMenuState() == 1) {
                MainMenu.getInstance().setMenuState(0);
            }
        } else {
            // Every screen other than the main menu handles back itself through the canvas.
            ResortTycoonCanvas.getInstance().isBackButtonPressd();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        // Pairs with registNotification; without this removal, the static list would keep this
        // destroyed activity and keep delivering push callbacks to it.
        ListenerManager.notificationListener.remove(this);
        super.onDestroy();
    }

    @Override
    @SuppressLint("Override")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case 90: {//for map

                // Only the first result is checked. An empty array, as when the request is
                // interrupted, shows the alert instead of unzipping.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Map.callForUnzipData();
                } else {
                    showInfoAlert("Please allow the required permissions [Phone Storage] to access this resort.\nTo try again click on the resort you want to open. ", "");
                }

                break;
            }

        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    public void onSignInFailed() {

    }

    /**
     * Clears the leaderboard flag, allows the start ad, refreshes the sign-in button on whichever
     * screen shows it (main menu, or the day-complete screen in canvas state 14) and re-checks
     * achievements. Exceptions are printed and swallowed, so this callback never throws.
     */
    @Override
    public void onSignInSucceeded() {
        try {
            if (ResortTycoonCanvas.showLeaderBoard) {
                ResortTycoonCanvas.showLeaderBoard = false;
            }

            ResortTycoonCanvas.setCanShowStartAdd(true);

            // The reward popup appears only on the first success, because the flag is set right
            // after it is shown.
            if (!GooglePlayServicesMenu.getInstance().isSignInSuccesFull()) {
                GooglePlayServicesMenu.getInstance().showRewardPopup(false);
                GooglePlayServicesMenu.getInstance().setSignInSuccesFull(true);
            }

            if (ResortTycoonCanvas.getCanvasState() == 5) {
                MainMenu.getInstance().resetGooglePlaySignInButton();
                GooglePlayServicesMenu.getInstance().reset();
            } else if (ResortTycoonCanvas.getCanvasState() == 14) {

                // engine state 4 is the day complete screen
                if (ResortTycoonEngine.getEngineState() == 4) {

                    DayCompleteClass.getInstance().resetGooglePlaySignInButton();

                    GooglePlayServicesMenu.getInstance().reset();
                }
            }

            ResortTycoonCanvas.getInstance().checkForAllAchievemnt();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void pauseApp() {

    }

    /**
     * Clears the stored keys, then seeds the totals with the daily-reward prices. For example,
     * prices of 200 coins and 5 gems leave totals of 200 and 5. Nothing is written back until
     * saveIncome runs.
     */
    public void resetIncome() {
        GlobalStorage.getInstance().remove(totalCoinsString);
        GlobalStorage.getInstance().remove(totalGemsString);
        totalGems = 0;
        totalIncome = 0;
        totalGems += dailyRewrdPrice_InGems;
        totalIncome += dailyRewrdPrice_InCoins;
    }

    /**
     * Values are boxed as Float and Integer to match the casts in loadGemsAndCoins.
     */
    public void saveIncome() {
        GlobalStorage.getInstance().addValue(totalCoinsString, Float.valueOf(totalIncome));
        GlobalStorage.getInstance().addValue(totalGemsString, Integer.valueOf(totalGems));
    }

    /**
     * Writes the two records in the field order that loadRMSData reads. A single try covers both,
     * so an exception while writing the first record skips the second.
     */
    public void saveRMS() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            com.garlevel.miniframework.Util.writeBoolean(out, ResortTycoonCanvas.isHeroSelected);
            com.garlevel.miniframework.Util.writeBoolean(out, isIsbonusLevelIntroduced());
            com.garlevel.miniframework.Util.writeBoolean(out, canShowFullScrrenAdd);
            com.garlevel.miniframework.Util.writeInt(out, recoomendationId, 4);

            com.garlevel.util.Util.updateRecord(RMS_NAME, out.toByteArray());
            out.close();

            // A fresh stream holds only the daily-reward pair, coins before gems.
            out = new ByteArrayOutputStream();
            com.garlevel.miniframework.Util.writeInt(out, dailyRewrdPrice_InCoins, 4);
            com.garlevel.miniframework.Util.writeInt(out, dailyRewrdPrice_InGems, 4);

            com.garlevel.util.Util.updateRecord(dailRewards_RMS, out.toByteArray());
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showReward(int day) {
        // Only stores the day on the canvas; the canvas decides how the reward is shown.
        ResortTycoonCanvas.setRewardDay(day);
    }


    @Override
    public void timerCompleted(int id) {
        // Id 0 activates the bonus level and id 1 makes the fun avatar playable; other ids are
        // ignored. Each setter is called only while its flag is still false.
        if (id==0){
            if (!ResortTycoonCanvas.getInstance().isBonuslevelActivated()){
                ResortTycoonCanvas.getInstance().setBonuslevelActivated(true);
            }
        }else if(id==1){
            if (!FunAvtarSelectionMenu.isFunAvtarAvilableForPlay()){
                FunAvtarSelectionMenu.setFunAvtarAvilableForPlay(true);
            }

        }

    }



}
