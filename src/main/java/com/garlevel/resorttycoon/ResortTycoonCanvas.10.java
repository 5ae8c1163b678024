package com.garlevel.resorttycoon;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.gtantra.GTantra;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.resorttycoon.menus.CurrencyShop;
import com.garlevel.resorttycoon.menus.DailyRewardScreen;
import com.garlevel.resorttycoon.menus.GameProgressReview;
import com.garlevel.resorttycoon.menus.GooglePlayServicesMenu;
import com.garlevel.resorttycoon.menus.HeroSelectionMenu;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.menus.MainMenu;
import com.garlevel.resorttycoon.menus.NewUpgradeParentMenu;
import com.garlevel.resorttycoon.menus.NotEnoughCoinClass;
import com.garlevel.resorttycoon.menus.StockPriceAdjustParentMenu;
import com.garlevel.resorttycoon.menus.XpLevelUpgradePopup;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.BellyDancer;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.DemoScreen;
import com.garlevel.resorttycoon.view.HotelDecoratives;
import com.garlevel.resorttycoon.view.Map;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.resorttycoon.view.stands.WashingMachine;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GameCanvas;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;
import java.util.Vector;

public class ResortTycoonCanvas extends GameCanvas implements Runnable
{

    private static int previousState;
    public static boolean isFromPreviewScreen = false;
    public static GTantra roomCollisionTantra = new GTantra();
    /**
     * It starts at -1. hideNotify treats -1 and 0 as states with nothing to save.
     */
    private static int canvasState = -1;
    public static boolean isHideNotifyCallled=false;
    public static Vector restaurantVector = new Vector();
    public static GTantra couch_1_Tantra =new GTantra();
    private static int totalCustomerServed = 0;
    /**
     * These are localized text IDs. getHintString picks one of them at random.
     */
    private static int hintArray[] = {8, 9, 10, 11, 12, 13, 14, 15, 16};
    
    /**
     * This is the current step of loadMenuResources, from 0 to 20. Step 20 sets it to -1 so that
     * the increment wraps it back to 0.
     */
    private static int menuLoadCounter = 0;
    public static boolean isIngameResourcesLoaded = false;
    public static boolean showLeaderBoard = false;
    private static boolean isOldUserCompleteLevel_7 = false;
    private Bitmap hudStripImages;
    private Paint paintYellowTint;

    /**
     * The storage key under which hideNotify writes totalCustomerServed.
     */
    private static String totalCustString = "TotalCustomer";

    protected void keyPressed(int keyCode) 
    {

    }

    protected void keyReleased(int keyCode) {
    
    }

    @Override
    public int getSplashScreenId() 
    {
        return 0;
    }

    @Override
    public void hideNotify()
    {
         // The index stays -1 when sound is off or when none of the checked tracks is playing.
         currentPlayIndex = -1;
        if(!SoundManager.getInstance().isSoundOff())
        {
            // The checks run in a fixed order (0, 1, 31, 32, 30) and only the first playing track
            // is recorded.
            if(SoundManager.getInstance().isPlaying(0))
                currentPlayIndex = 0;
            else if(SoundManager.getInstance().isPlaying(1))
                currentPlayIndex = 1;
            else if(SoundManager.getInstance().isPlaying(31))
                currentPlayIndex = 31;
            else if(SoundManager.getInstance().isPlaying(32))
                currentPlayIndex = 32;
            else if(SoundManager.getInstance().isPlaying(30))
                currentPlayIndex = 30;
            
        }
        
        GameActivity.disableAdvertise();

        isHideNotifyCallled = true;
        SoundManager.getInstance().stopBgSound();
        stopTitleTracke();
        // The served-customer count is stored under totalCustString every time, whatever the
        // canvas state.
        GlobalStorage.getInstance().addValue(totalCustString, totalCustomerServed);
        Log.v("Event", "--------hide notify caledd");
        // Progress is saved only outside states 7, 8 and 14 and only once a restaurant exists. For
        // restaurant 0 the current day must also be past day 1, while any other restaurant always
        // qualifies.
        if (canvasState != 7
                && canvasState != 8 && canvasState != 14
                && restaurantVector != null && restaurantVector.size() != 0
                && ((getRestaurantID() == 0 && getcurrentRestorant().getCuranetDay() > 1) || getRestaurantID() > 0)) 
        {
            // The HUD is left intact when the previous state was 14.
            if(previousState != 14)
                Hud.getInstance().removeAllElements();
            // States 0 and -1 are never saved, even when the outer conditions hold.
            if (getCanvasState() != 0 && getCanvasState() != -1) 
            {
                saveRms();
            }
            if(canvasState == 17)
                StockPriceAdjustParentMenu.getInstance().getRoomStockTeriffeMenu().hideNotify();
        }
        // State 14 hands the pause over to the engine. It also skips the save branch above,
        // because that branch excludes state 14.
        if(canvasState == 14)
            ResortTycoonEngine.getInstance().hideNotify();
    }

    public void leaderBoardPressed()
    {
        // The flag is set before the sign-in check, so it is true on both paths, including when
        // sign-in has to begin first.
        showLeaderBoard = true;
         if (GameActivity.getInstance().isSignedIn()) {
            showLeaderBoard();
        } else {
            GameActivity.getInstance().beginUserInitiatedSignIn();
            
        }

    }

    public void loadMenuAfterLanguageSelection()
    {
                        XpLevelUpgradePopup.getInstance().loadContainer();
                        CurrencyShop.getInstance().loadShopMenu();
                        MainMenu.getInstance().loadContainer();
                        Map.getInstance().load();
                        Hud.getInstance().reset();
                        HotelIntroductionMenu.getInstance().load();
    }
    
    // Releases in-game resources and loads menu resources one step per call.
    public void loadMenuResources()    
    {
        // This check runs on every step, not only the first, for as long as the flag stays true.
        if(isIngameResourcesLoaded)
        {
            ResortTycoonEngine.getInstance().unLoadResoureces();
        }
        switch(menuLoadCounter)
        {
            case 0:
                {
                    CurrencyShop.getInstance().checkForNewPacks();
                    System.gc();
                    // The wave animation group is unloaded only for restaurant 2, and only if it
                    // exists. Afterwards wave is set to null, so no later code keeps using the
                    // unloaded animation.
                    if(getRestaurantID() == 2 && group!=null)
                    {
                        group.unload();
                        wave = null;
                    }
                    Constants.G_PLAY_SERVICES_ICON_GREEN_WITH_REWARD.loadImage();
                    // These images are cleared first. They are reloaded just below if any of the
                    // three conditions still holds, so they stay in memory only while one of them
                    // needs them.
                    Constants.TRUCK_IMG.clear();
                     HotelIntroductionMenu.getInstance().unload();
                     Constants.GREG_IMG.clear();
                     Constants.GREG_IMG_SMALL_ICON.clear();
                    // Reload happens when help 50 has not been shown, when the new-shop
                    // introduction is not unlocked, or when isOldUserCompleteLevel_7 is false.
                    // Only when all three hold do these images stay unloaded.
                    if(!TutorialHelp.isHelpShown(50) || !ShopSerialize.isIntroduceNewShopUnlock() || !isOldUserCompleteLevel_7)
                    {
                    Constants.GREG_IMG.loadImage();
                    Constants.GREG_IMG_SMALL_ICON.loadImage();
                    HotelIntroductionMenu.getInstance().load();
                    }
                    HotelPreview.getInstance().unload();
                    
                    NewUpgradeParentMenu.getInstance().unload();
                    // All four restaurants unload the same seven stands. Restaurant 2 also unloads
                    // the swimming pool, and restaurant 3 unloads the pool and the belly dancer.
                    // An ID outside 0 to 3 unloads no stand at all.
                    switch(getRestaurantID())
                    {
                        case 0:
                        {
                            NewsPaperStand.getInstance().unLoad();
                            MagzineStand.getInstance().unLoad();
                          
                            ColdDrinkORSoftieStand.getInstance().unLoad();
                    
                            WashingMachine.getInstance().unLoad();
                            MocktailCounter.getInstance().unLoad();
                            SwimmingCostumeStand.getInstance().unLoad();
                            Kitchen.getInstance().unLoad();
                            break;
                        }
                        case 1:
                        {
                            NewsPaperStand.getInstance().unLoad();
                            MagzineStand.getInstance().unLoad();
                            ColdDrinkORSoftieStand.getInstance().unLoad();
                           
                            WashingMachine.getInstance().unLoad();
                            MocktailCounter.getInstance().unLoad();
                            SwimmingCostumeStand.getInstance().unLoad();
                            Kitchen.getInstance().unLoad();
                            break;
                        }
                        case 2:
                        {
                            NewsPaperStand.getInstance().unLoad();
                            MagzineStand.getInstance().unLoad();
                            ColdDrinkORSoftieStand.getInstance().unLoad();
                   
                            WashingMachine.getInstance().unLoad();
                            MocktailCounter.getInstance().unLoad();
                            SwimmingCostumeStand.getInstance().unLoad();
                            Kitchen.getInstance().unLoad();
                                    SwimmingPool.getInstance().unload();
                            break;
                        }
                        case 3:
                        {
                            NewsPaperStand.getInstance().unLoad();
                            MagzineStand.getInstance().unLoad();
                            ColdDrinkORSoftieStand.getInstance().unLoad();
                           
                            WashingMachine.getInstance().unLoad();
                            MocktailCounter.getInstance().unLoad();
                            SwimmingCostumeStand.getInstance().unLoad();
                            Kitchen.getInstance().unLoad();
                            SwimmingPool.getInstance().unload();
                            BellyDancer.getInstance().unload();
                            break;
                        }
                    }
                    break;
                }
            case 1:
                {
                    Constants.TOTAL_CUST_ICON.clear();
                    Constants.TIMER.clear();
                    Constants.TIMER_35.clear();
                    Constants.SQUARE_GREEN_BUTTON_BIG.clear();
                    Constants.SQUARE_GREEN_SEL_BUTTON_BIG.clear();
                    Constants.HAPPY_BAR1_WITH_RED_TINT.clear();
                    Constants.HAPPY_BAR2_WITH_RED_TINT.clear();
                    Constants.TIMER_WITH_RED_TINT.clear();
                    break;
                }
            case 2:
                {
                    Constants.FLOWER_MAT_1.clear();
                    Constants.FLOWER_MAT_3.clear();
                    Constants.FLOWER_MAT_2.clear();
                    Constants.JANE_SPLASH_IMG.loadImage();
                    Constants.JOHN_SPLASH_IMG.loadImage();
                    loadResizeImageOfHero();
                    break;
                }
            case 3:
                {
                    sheffTantra.unload();
                    kitchenTantra.unload();
                    
                    // The lift door image is cleared only for restaurants 0 and 1. For the others
                    // it is left as it is.
                    if(getRestaurantID()==0 || getRestaurantID()==1){
                        Constants.LIFT_DOOR_IMAGE.clear() ;
                    }
                     
                    couch_1_Tantra.unload();
                    
                    break;
                }
            case 4:
                {
                    break;
                }
            case 5:
                {
                    break;
                }
            case 6:
                {
                    // Which tantras and decorations are unloaded depends on the restaurant.
                    // Restaurants 0 and 1 unload the cold drink stand tantra, while 2 and 3 unload
                    // the salad counter tantra instead.
                    switch(getRestaurantID())
                        {
                        case 0:
                            {
                                roomCollisionTantra.unload();
                                magzineStandTantra.unload();
                                coldrinkStandTantra.unload();
                                kitchenTantra.unload();
                                break;
                            }
                        case 1:
                            {
                                roomCollisionTantra.unload();
                                magzineStandTantra.unload();
                                coldrinkStandTantra.unload();
                                kitchenTantra.unload();
                                break;
                            }
                        case 2:
                            Constants.VINES_ICON_SHOP.clear();
                            Constants.VINES_ON_FENCE.clear();
                            Constants.GATE_SHADOW.clear();
                            roomCollisionTantra.unload();
                            magzineStandTantra.unload();
                            saladCounterTantra.unload();
                            kitchenTantra.unload();
                            break;
                        case 3:
                            Constants.VINES_ON_FENCE.clear();
                            Constants.FLOWERAL_VASE_1.clear();
                            Constants.FLOWERAL_VASE_2.clear();
                            Constants.FLOWERAL_VASE_3.clear();
                            Constants.FLOWERAL_VASE_4.clear();
                            Constants.GATE_SHADOW.clear();
                            roomCollisionTantra.unload();
                            magzineStandTantra.unload();
                            saladCounterTantra.unload();
                            kitchenTantra.unload();
                            break;
                    }
                    break;
                }
                case 7:{
                    break;
                }
            case 8:
                {
                    // Each restaurant clears its own set of stand icons. Restaurant IDs outside 0
                    // to 3 clear none here.
                    switch(getRestaurantID())
                        {
                        case 0:
                            {
                                Constants.COLDDRINKS_STOCK_ICON.clear();
                                Constants.NEWSPAPER_ORDER_ICON.clear();
                                Constants.NEWSPAPER_STAND_IMG_UPGRADE1.clear();
                                Constants.NEWSPAPER_STAND_IMG_UPGRADE2.clear();
                                Constants.NEWSPAPER_STAND_IMG_UPGRADE3.clear();
                                Constants.MAGZINE_IN_STAND_ICON.clear();
                                Constants.SWMMING_TANK_IMG.clear();
                                

                                break;
                            }
                        case 1:
                            {
                                Constants.COLDDRINKS_STOCK_ICON.clear();
                                Constants.MOCTAIL_ORDER_ICON.clear();
                                Constants.MOCKTAIL_STOCK_ICON.clear();
                                Constants.WASHED_CLOTHS_UNIT_IMG.clear();
                                Constants.WASHINGMACHINE_IMG.clear();
                                Constants.MOCTAIL_OR_TICKET_COUNTER.clear();
                                Constants.DRINK_COUTER_IMG_FOR_SHOP.clear();
                                Constants.COLD_DRINK_IN_TROLLEY_ICON.clear();
                                Constants.SWMMING_TANK_IMG.clear();
                                break;
                            }
                        case 2:
                            {
                                Constants.NEWSPAPER_ORDER_ICON.clear();
                                Constants.NEWSPAPER_STAND_IMG_UPGRADE1.clear();
                                Constants.NEWSPAPER_STAND_IMG_UPGRADE2.clear();
                                Constants.NEWSPAPER_STAND_IMG_UPGRADE3.clear();
                                break;
                            }
                        case 3:
                            {
                                Constants.MOCTAIL_ORDER_ICON.clear();
                                Constants.MOCKTAIL_STOCK_ICON.clear();
                                Constants.MOCTAIL_OR_TICKET_COUNTER.clear();
                                Constants.DANCE_FLOOR_IMG.clear();
                                Constants.NEWSPAPER_ORDER_ICON.clear();
                                Constants.NEWSPAPER_STAND_IMG_UPGRADE1.clear();
                                Constants.NEWSPAPER_STAND_IMG_UPGRADE2.clear();
                                Constants.NEWSPAPER_STAND_IMG_UPGRADE3.clear();
                                Constants.SWMMING_TANK_IMG.clear();
                                break;
                            }

                        }
                    break;
                }
            case 9:
                {
                    Constants.SQUARE_UPGRADE_BUTTON.clear();
                    
                    Constants.MAGZINE_STOCK_ICON.clear();
                    Constants.SALAD_STOCK_ICON.clear();
                    Constants.SANDWICH_STOCK_ICON.clear();
                    Constants.SWIMMING_COSTUME_STOCK_ICON.clear();
                    
            
                    break;
                }
            case 10:
                {
                    Constants.RECOMMEND_IMG.clear();
                    Constants.MINUS_IMG.clear();
                    Constants.EMPTY_STOCK_ICON.clear();
                    Constants.COMPLETELY_FILLED_ICON.clear();
                    break;
                }
            case 11:
            {
                Constants.GAME_SHOP_ICON.clear();
                Constants.QUEST_ICON.clear();
                Constants.GAME_PROFIT_ICON.clear();
                break;
            }
            case 12:
            {
                CottageManager.getInstance().unload();
                break;
            }
            case 13: 
                {
                    // Only iterations 3 and 9 match a case, so each of those two image groups is
                    // cleared once per call.
                    for (int i=0;i<11;i++)
                    {
                        switch(i)
                        {
                            case 3: {
                                Constants.RECEPTION_COUNTER_1_IMG.clear();
                                Constants.RECEPTION_COUNTER_3_IMG.clear();
                                Constants.RECEPTION_COUNTER_2_IMG.clear();
                               break;
                            }
                            case 9: {
                                Constants.WATCH_1.clear();
                                // WATCH_2 and WATCH_3 are kept for restaurants 2 and 3. Only
                                // WATCH_1 is cleared for every restaurant.
                                if(getRestaurantID()!=2 && getRestaurantID()!=3)
                                {
                                    Constants.WATCH_2.clear();
                                    Constants.WATCH_3.clear();
                                }
                                break;
                            }
                        }
                    }
                    HotelDecoratives.getInstance().unload();
                    break;
                }
                
            case 14:
                {
                    Constants.SNACKS_COUNTER_KITCHEN_2.clear();
                    Constants.SNACKS_COUNTER_KITCHEN_1.clear();
                    Constants.FLOWER_POT.clear();
                    break;
                }

            case 15: 
            {
                break;
            }
            
            case 16:
            {
                Couch1.getInstance().unLoad();
                Constants.ROOM_2_IMG.clear();
                Constants.ROOM_1_IMG.clear();
                Constants.ROOM_5_IMG.clear();
                Constants.ROOM_3_IMG.clear();
                Constants.ROOM_4_IMG.clear();
                Constants.ROOM_NO_101.clear();
                break;
            }
             case 17:
            {
                Constants.ROOM_NO_102.clear();
                Constants.ROOM_NO_103.clear();
                Constants.ROOM_NO_104.clear();
                Constants.ROOM_NO_105.clear();
                Constants.ROOM_1_IMG_GREY.clear();
                Constants.SWIMMING_TANK_FOR_SHOP.clear();
                Constants.DOOR_1.clear();
                
                
                break;
            }
            case 18:
            {
                Map.getInstance().unloadBG(getRestaurantID());
                
                Constants.DOOR_2.clear();
                Constants.DOOR_3.clear();
                Constants.DOOR_4.clear();
                Constants.DOOR_5.clear();
                Constants.BOTTOM_STRIP_IMG.clear();
                break;
            }
                // This is the first step that loads menu content rather than releasing game
                // content. The event queue is reset here so that no in-game events carry over into
                // the menus.
                case 19: {
                    Constants.EXIT_ICON.loadImage();
                      Constants.MAP_IMAGE.loadImage();
                      Constants.GAME_LOGO_IMG.loadImage();

                   
                    MainMenu.getInstance().loadContainer();
                    Map.getInstance().load();
                    EventQueue.getInstance().reset();
                    break;
                }
                 case 20: {
                     // incremented back to 0 below
                     menuLoadCounter = -1;
                        if(!isFromPreviewScreen && !Map.getInstance().isIsFromWinScreen())
                        {
                            // A reward day of -1 means there is no pending reward, so the game
                            // goes straight to state 5. Hero is unloaded on both of these paths.
                            if(getRewardDay() != -1){
                                DailyRewardScreen.getInstance().dailyRewards(getRewardDay());
                            }else
                            setCanvasState(5);
                            Hero.getInstance().unLoad();
                        }else
                        {
                            // The preview and win-screen path keeps Hero loaded and checks the map
                            // version before entering state 7.
                            Constants.SMALL_CARD_BLACK.clear();
                             Map.getInstance().checkVesrion(Map.getInstance().getVersion());
                             setCanvasState(7);
                             
                         }
                        
                        break;
                 }
                 default:
                     return;
        }
        
        // Every step that breaks out of the switch advances the counter by one. A value above 20
        // hits the default branch and returns before this line, so the counter would then never
        // move again.
        menuLoadCounter++;
    }
    private int currentPlayIndex=-1;

    public GTantra getMagzineStandTantra() {
        return magzineStandTantra;
    }

    public GTantra getSwimmingCostumeStandTantra() {
        return swimmingCostumeStandTantra;
    }

    public GTantra getFoutainTantra() {
        return foutainTantra;
    }

    public GTantra getDrinkCounterTantra() {
        return drinkCounterTantra;
    }

    public GTantra getSaladCounterTantra() {
        return saladCounterTantra;
    }

    public GTantra getColdrinkStandTantra() {
        return coldrinkStandTantra;
    }

    public GTantra getFingureIndicationGT() {
        return fingureIndication;
    }

    public GTantra getSheffTantra() {
        return sheffTantra;
    }

    public GTantra getKitchencounter() {
        return kitchenTantra;
    }

    public String getHintString(){
        // The bounds are 0 and length-1, so hintArray must not be empty.
        return LocalizedText.getGameLaguageText(hintArray[Util.getRandomNumber(0, hintArray.length-1)]);
    }

    /**
     * Set to null in loadMenuResources step 0 when the group is unloaded for restaurant 2.
     */
    ENAnimation wave;
    private ENAnimationGroup group = null;
    private boolean isBonuslevelActivated = false;

    
    public boolean isBonuslevelActivated() {
        return isBonuslevelActivated;
    }
        
    private boolean ismoveLogo = false;

    public boolean isIsmoveLogo() {
        return ismoveLogo;
    }

    private GTantra magzineStandTantra = new GTantra();
    private GTantra swimmingCostumeStandTantra = new GTantra();
    private GTantra kitchenTantra = new GTantra() ;
    private GTantra saladCounterTantra = new GTantra();
    private GTantra drinkCounterTantra = new GTantra();
    private GTantra coldrinkStandTantra = new GTantra();
    private GTantra foutainTantra = new GTantra();
    private GTantra fingureIndication = new GTantra();
    private GTantra sheffTantra = new GTantra();

    public Bitmap getHudStripImages() {
        return hudStripImages;
    }

    public Paint getPaintYellowTint() {
        return paintYellowTint;
    }
    
    
    /**
     * A lock object for back-key handling, so that two back presses are never dispatched at the
     * same time.
     */
    Object object = new Object();
    
    /**
     * The press goes to the screen that owns the current canvas state. States that are not listed
     * here, such as 0, 2, 4, 5, 6, 11 and 13, ignore it.
     */
    public void isBackButtonPressd() {
        
        synchronized (object) 
        {
            switch (canvasState) {
                case 1: {
                    LocalizedText.getInstance().isBackKeyPressed();
                    break;
                }
                case 3: {
                     DailyRewardScreen.getInstance().isBackButtonPressd();
                    break;
                }
                case 7: {
                    Map.getInstance().isBackButtonPressed();
                    break;
                }
                case 8:
                    {
                        DemoScreen .getInstance().isBackButtonPressd();
                        break;
                    }
                case 9:
                    {
                        HeroSelectionMenu.getInstance().isBackButtonPressd();
                        break;
                    }
                case 10:
                    {
                        HotelPreview.getInstance().isBackButtonPressd();
                        break;
                    }
                case 12:
                    {
                        NewUpgradeParentMenu.getInstance().isBackButtonPressd();
                        break;
                    }
                case 14:
                    {
                        ResortTycoonEngine.getInstance().isBackButtonPressd();
                        break;
                    }
                case 15:
                    {
                        XpLevelUpgradePopup.getInstance().isBackButtonPressed();
                        break;
                    }
                case 16:
                    {
                        CurrencyShop.getInstance().isBackButtonPressd();
                        break;
                    }
                case 17:
                    {
                        StockPriceAdjustParentMenu.getInstance().isBackButtonPressed();
                        break;
                    }
                case 18:
                    {
                        NotEnoughCoinClass.getInstance().isBackButtonPressd();
                        break;
                    }
                case 19:
                    {
                        GameProgressReview.getInstance().isBackButtonPressd();
                        break;
                    }
                case 20:
                    {
                        GooglePlayServicesMenu.getInstance().pressBackButton();
                        break;
                    }
            }
        }
    }
    
}
