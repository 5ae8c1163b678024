/*
 * Shows the popup that appears when the player lacks coins or gems and sends them either to the
 * currency shop or back to where they came from. load builds the layout from the
 * notEnoughCoin.menuex bytes and frames it. reset then sets sizes, texts and the currency mode,
 * and can work out a recommended upgrade from the first open quest. The OK handler passes the item
 * info and the recommendation to CurrencyShop and switches the canvas to state 16. Cancel and the
 * back key both run moveBack. load must run before reset, paint or the pointer methods, because
 * each of them uses notEnoughCoinsContainer.
 */
package com.garlevel.resorttycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.customisedMenu.quest.QuestSystemCustomCtrl;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;

/**
 * Singleton popup: reset, setotherInfo and the event handler all share the fields of the one
 * instance, so values set while opening the popup are still there when a button is pressed.
 */
public class NotEnoughCoinClass {

    /**
     * Ids of controls inside the loaded layout, looked up with Util.findControl; ids 2 and 5 are
     * not used here.
     */
    private static final int NOT_ENOUGH_COIN_CONTAINER_ID = 1;
    private static final int NOT_ENOUGH_COIN_CANCEL_ID = 3;
    private static final int NOT_ENOUGH_COIN_EXPLANATION_ID = 4;
    private static final int NOT_ENOUGH_COIN_OK_ID = 6;
    private static final int NOT_ENOUGH_COIN_EXPLANATION_HDR_ID = 7;

    private static NotEnoughCoinClass notEnoughCoinCls = null;
    /**
     * Quest id of the first open quest; if the quest list is empty it keeps its last value, which
     * starts at 0.
     */
    int RecomndationID;
    private ScrollableContainer notEnoughCoinsContainer;
    private boolean fromShopState;
    /**
     * reset also treats -1 as the popup being opened from the shop.
     */
    private int classState = -1; // 0 for Coins, 1 for Gems
    private Object unitObject;
    /**
     * Item the player could not afford, set through setotherInfo and forwarded to CurrencyShop
     * when OK is pressed.
     */
    private String itemName = "";
    /**
     * Recommended item name and upgrade number; getRecoomendedUpgrade sets them to null and -1
     * when no quest maps to an item, while reset clears them to "" and -1.
     */
    private String recommItemName = "";
    private int itemUpgradeCount = 0;
    private int recommItemUpgradeCount = 0;
    /**
     * Index of the recommended decorative item, or -1 when the recommendation is a unit or there
     * is none.
     */
    private int decorObject;

    /**
     * Decides which shop tab OK opens: 0 opens tab 0 with isCoin true, any other value opens tab
     * 1; it is set only in reset.
     */
    private int isCoinOrGems;
    
    private NotEnoughCoinClass() {
    }

    /**
     * Creates the instance lazily on the first call; later calls return that same object.
     */
    public static NotEnoughCoinClass getInstance() {
        if (notEnoughCoinCls == null) {
            notEnoughCoinCls = new NotEnoughCoinClass();
        }
        return notEnoughCoinCls;
    }

    /**
     * Fills font slots 0 and 1 and image slots 0 and 1 of ResourceManager before the layout bytes
     * are loaded, then attaches the button handler.
     */
    private void loadNotEnoughCoinsContainer() {
        ResourceManager.getInstance().setFontResource(0, Constants.HUD_NUMBER_FONT);
        ResourceManager.getInstance().setFontResource(1, Constants.HUD_NUMBER_FONT);

        ResourceManager.getInstance().setImageResource(0, Constants.GREEN_BUTTON_IMG.getImage());
        ResourceManager.getInstance().setImageResource(1, Constants.ORANGE_BUTTON_IMG.getImage());

        try {
            notEnoughCoinsContainer = Util.loadContainer(GTantra.getFileByteData("/notEnoughCoin.menuex", ResortTycoonActivity.getInstance_2()), 320, 240, Constants.SCREEN_WIDTH,
                    Constants.SCREEN_HEIGHT, true);
            notEnoughCoinsContainer.setEventManager(new EventManager() {
                @Override
                public void event(Event event) {
                    // Only events with id 4 are handled; any other event id is ignored.
                    if (event.getEventId() == 4) {
                        int sourceID = event.getSource().getId();
                        if (sourceID == NOT_ENOUGH_COIN_OK_ID) {
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            // Restores the previous canvas state before opening the shop, so that
                            // closing the shop can return there.
                            ResortTycoonCanvas.getInstance().setPreviousStateOfXpUpgrade();
                            // Both branches send the same item and recommendation info; they
                            // differ only in the isCoin flag, the shop tab and the source label.
                            if (isCoinOrGems == 0) {
                                ResortTycoonCanvas.isCoin = true;
                                CurrencyShop.getInstance().setPurchase(false);
                                CurrencyShop.getInstance().setShopState(0);
                                CurrencyShop.getInstance().setotherInfo("Not Enough popup from coins", itemName, itemUpgradeCount, recommItemName, recommItemUpgradeCount);
                            } else {
                                CurrencyShop.getInstance().setPurchase(false);
                                ResortTycoonCanvas.isCoin = false;
                                CurrencyShop.getInstance().setShopState(1);
                                CurrencyShop.getInstance().setotherInfo("Not Enough popup from gems", itemName, itemUpgradeCount, recommItemName, recommItemUpgradeCount);
                            }
                            // fetchEvent runs after the tab and info are set, and the canvas moves
                            // to the shop state last.
                            CurrencyShop.getInstance().fetchEvent();
                            ResortTycoonCanvas.getInstance().setCanvasState(16);
                        } else if (sourceID == NOT_ENOUGH_COIN_CANCEL_ID) {
                            moveBack();
                        }

                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * When the previous canvas state was 10, HotelPreview gets its upgrade menu state back, but
     * state 4 is replaced with 1. The canvas then returns to the shop (state 16) if the popup was
     * opened from there, or to the state from before the popup otherwise.
     */
    private void moveBack() {
        SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
        if (ResortTycoonCanvas.getSpecificPreviousState() == 10) {
            
            
            if(!(HotelPreview.getInstance().getUpgradeMenuState()==4) ){
                int state = HotelPreview.getInstance().getUpgradeMenuState();
                HotelPreview.getInstance().setState(state);
            } else {
                HotelPreview.getInstance().setState(1);
            }
        }
        if(isFromShopState()) {
            ResortTycoonCanvas.getInstance().setCanvasState(16);
        } else {
            ResortTycoonCanvas.getInstance().setPreviousStateOfXpUpgrade();
        }
    }
    
    /**
     * Reads the id of the first quest and turns it into a unit object or a decorative index, then
     * asks the engine for that item's name and upgrade number. For example, quest 7 gives cottage
     * 3 and quest 46 gives decorative item 2. Quest 25 gives the sandwich stand in restaurants 2
     * and 3 and the kitchen itself elsewhere. Ids that no case covers, such as 64, leave both
     * unset, so the name ends up null and the count -1.
     */
    public void getRecoomendedUpgrade() {
        unitObject = null;
        decorObject = -1;
        // Only element 0 is used, so any later quests never affect the recommendation.
        if(!(ResortTycoonCanvas.getcurrentRestorant().getQuestVet().isEmpty())){
            RecomndationID = ((QuestSystemCustomCtrl) ResortTycoonCanvas.getcurrentRestorant().getQuestVet().elementAt(0)).getQustID();
        }
        
        // Maps the first open quest to the unit or decorative item it asks to upgrade
        switch (RecomndationID) {
            // Ids 0 to 24 go to the five cottages in turn, based on id modulo 5: 0, 5, 10 and so
            // on give cottage 1, 1, 6, 11 and so on give cottage 2, up to 4, 9, 14 and so on for
            // cottage 5.
            case 0:                
            case 5:
            case 10:
            case 15:
            case 20:
             unitObject = CottageManager.getInstance().getCottage(1);
                    break;
            case 1:                
            case 6:
            case 11:
            case 16:
            case 21:
             unitObject = CottageManager.getInstance().getCottage(2);
                    break;
            case 2:                
            case 7:
            case 12:
            case 17:
            case 22:
             unitObject = CottageManager.getInstance().getCottage(3);
                     break;
            case 3:                
            case 8:
            case 13:
            case 18:
            case 23:
                unitObject = CottageManager.getInstance().getCottage(4);           
                    break;           
            case 4:                
            case 9:
            case 14:
            case 19:
            case 24:
                unitObject = CottageManager.getInstance().getCottage(5);
                    break;                    
            case 25:
            case 26:
            case 27:
            case 28:
                if(ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3){                    
                unitObject = Kitchen.getInstance().getSandwichStand();
                }else{
                unitObject = Kitchen.getInstance();               
                }
                    break;
            case 29:
            case 30:
            case 31:
                    unitObject = ColdDrinkORSoftieStand.getInstance();                    
                    break;
            case 32:
            case 33:
            case 34:
            case 35:
                    unitObject = MagzineStand.getInstance();
                    break;
            case 36:
            case 37:
            case 38:
                    unitObject = NewsPaperStand.getInstance();
                    break;                    
            case 39:
                    unitObject = SwimmingCostumeStand.getInstance();
                    break;
            case 40:
                    unitObject = MocktailCounter.getInstance();
                    break;
            // This case sets only a decorative index, so unitObject stays null and the decorative
            // lookup below is used.
            case 41:
                    decorObject = 0;
                    break;
            case 42:
            case 43:
            case 44:
                    unitObject = Couch1.getInstance();
                    break;
            case 45:
            case 46:
            case 47:
                    decorObject = 2;
                    break;
            case 48:
            case 49:
            case 50:
                    decorObject = 3;
                    break;
            case 51:
                    decorObject = 4;
                    break;
            case 52:
                    decorObject = 5;
                    break;
            case 53:
                    decorObject = 6;
                    break;
            case 54:
                    decorObject = 7;
                    break;
            case 55:
                    decorObject = 8;
                    break;
            case 56:
            case 57:
            case 58:
                    decorObject = 9;
                    break;
            case 59:
                    decorObject = 10;
                    break;
            case 60:
                    decorObject = 11;
                    break;    
            case 61:
            case 62:
            case 63:
                    unitObject = Kitchen.getInstance().getGreenSaladStand();
                    break;
        }
        recommItemName = null;
        recommItemUpgradeCount = -1;
        // A unit takes priority; the decorative lookup runs only when unitObject is null and
        // decorObject was set.
        if(unitObject != null) {
            recommItemName = ResortTycoonEngine.getInstance().getUnitItemName(unitObject);
            recommItemUpgradeCount = ResortTycoonEngine.getInstance().getUnitUPgradeNO(unitObject);
        } else {
            if(decorObject != -1) {
                recommItemName = ResortTycoonEngine.getInstance().getDecorativeItemName(decorObject);
                recommItemUpgradeCount = ResortTycoonEngine.getInstance().getDecorativeItemUpgradeNo(decorObject);
            }
        }
    }
    
    /**
     * Always consumes the back key by running the same path as Cancel.
     */
    public boolean isBackButtonPressd(){
        moveBack(); 
        return true;
    }
    
    public boolean isFromShopState() {
        return fromShopState;
    }

    /**
     * Wraps the layout's background container (id 1) in a nine-patch frame made from the corner
     * images, then realigns the layout so the frame is included in its sizing.
     */
    public void load() {
        loadNotEnoughCoinsContainer();

        NinePatchPNGBox box = new NinePatchPNGBox(Constants.CORNER_TOP_LEFT_IMG.getImage(), Constants.CORNER_TOP_CENTER_IMG.getImage(), Constants.CORNER_CENTER_LEFT_IMG.getImage(), 0xffebe9dd,
                Constants.CORNER_CENTER__MIDDLE_IMG.getImage(), Constants.CORNER_BOTTOM_CENTER_IMG.getImage(), Constants.CORNER_CENTER_RIGHT_IMG.getImage(), Constants.CORNER_TOP_LEFT_FLIPED_IMG.getImage(),
                Constants.CORNER_BOTTOM_RIGHT_IMG.getImage(), Constants.CORNER_BOTTOM_LEFT_IMG.getImage());

        Container bgContainer = (Container) Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_CONTAINER_ID);
        bgContainer.setNinePatchCornerPngBox(box);
        Util.reallignContainer(notEnoughCoinsContainer);

    }

    /**
     * Painting and the three pointer methods forward straight to the container and return its
     * result unchanged.
     */
    public void paint(Canvas canvas, Paint paint) {
        notEnoughCoinsContainer.paintUI(canvas, paint);
    }

    public boolean pointerDragged(int x, int y) {
        return notEnoughCoinsContainer.pointerDragged(x, y);
    }

    public boolean pointerPressed(int x, int y) {
        return notEnoughCoinsContainer.pointerPressed(x, y);
    }

    public boolean pointerReleased(int x, int y) {
        return notEnoughCoinsContainer.pointerReleased(x, y);
    }

    /**
     * Configures the popup each time it opens: classState -1 means opened from the shop, 0 means a
     * coin shortfall for an upgrade, and 1 means gems. When upgradeId is not -1 it also computes
     * the quest recommendation; its actual value is otherwise not used.
     */
    public void reset(int classState, int upgradeId) {
        this.classState = classState;
        // Box size depends on the resource set and the language: "lres" gets width and height
        // weights of 65 and 50, languages 0 and 2 get 50 and 45, and the rest get 60 and 50.
        if (com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
            Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_CONTAINER_ID).setWidthWeight(65);
            Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_CONTAINER_ID).setHeightWeight(50);
        } else {
            if (LocalizedText.getInstance().getLanguageSelected() == 0 ||LocalizedText.getInstance().getLanguageSelected() == 2 ) {
                Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_CONTAINER_ID).setWidthWeight(50);
                Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_CONTAINER_ID).setHeightWeight(45);
            } else {
                Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_CONTAINER_ID).setWidthWeight(60);
                Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_CONTAINER_ID).setHeightWeight(50);
            }
        }
        // Button backgrounds and texts are set again on every reset, so they do not depend on what
        // a previous call left behind.
        Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_OK_ID).setBgImage(Constants.GREEN_BUTTON_IMG.getImage());
        Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_CANCEL_ID).setBgImage(Constants.ORANGE_BUTTON_IMG.getImage());

        Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_OK_ID).setSelectionBgImage(Constants.GREEN_BUTTON_IMG.getImage());
        Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_CANCEL_ID).setSelectionBgImage(Constants.ORANGE_BUTTON_IMG.getImage());

        ((TextControl) Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_OK_ID)).setVisible(true);
        ((TextControl) Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_OK_ID)).setSkipParentWrapSizeCalc(false);
        ((TextControl) Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_CANCEL_ID)).setText(LocalizedText.getGameLaguageText(5));
        ((TextControl) Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_OK_ID)).setText(LocalizedText.getGameLaguageText(149));
        ((MultilineTextControl) Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_EXPLANATION_HDR_ID)).setPallate(15);
        ((MultilineTextControl) Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_EXPLANATION_HDR_ID)).setText(LocalizedText.getGameLaguageText(265));
        // From the shop the mode is always gems, so text 165 is shown and OK opens tab 1.
        if (this.classState == -1) {
            ((MultilineTextControl) Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_EXPLANATION_ID)).setPallate(14);
            setFromShopState(true);
            isCoinOrGems = 1;
            if (isCoinOrGems == 0) {
                ((MultilineTextControl) Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_EXPLANATION_ID)).setText(LocalizedText.getGameLaguageText(164));
            } else {
                ((MultilineTextControl) Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_EXPLANATION_ID)).setText(LocalizedText.getGameLaguageText(165));
            }

        } else {
            setFromShopState(false);
            // Any classState other than 1 is treated as coins, so for example 2 gives isCoinOrGems
            // 0.
            if (this.classState == 1) {
                isCoinOrGems = 1;
            } else {
                isCoinOrGems = 0;
            }

            ((MultilineTextControl) Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_EXPLANATION_ID)).setPallate(14);

            // For a coin shortfall the explanation is widened to weight 80 and resized before its
            // text is set.
            if (this.classState == 0) {
                ((MultilineTextControl) Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_EXPLANATION_ID)).setWidthWeight(80);
                Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_EXPLANATION_ID).resize();
                ((TextControl) Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_CANCEL_ID)).setText(LocalizedText.getGameLaguageText(5));
                String stockCoins = LocalizedText.getGameLaguageText(163);
                // Every '2' character in text 163 is replaced with the stock amount in
                // Float.toString form, so a stock of 150 shows as "150.0".
                stockCoins = stockCoins.replace("2", Float.toString(HotelPreview.getTotalStockAmount()));
                // When the stock amount is -1 the explanation text is not set here, so it keeps
                // whatever text it had before.
                if (isCoinOrGems == 0 && HotelPreview.getTotalStockAmount() != -1) {
                    ((MultilineTextControl) Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_EXPLANATION_ID)).setText(LocalizedText.getGameLaguageText(162)
                            + " \n " + stockCoins);
                }
            } else {
                
                // Reached for classState 1 and any value other than -1 or 0: 1 shows gems text
                // 165, and other values show coins text 164.
                if (isCoinOrGems == 0) {
                    ((MultilineTextControl) Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_EXPLANATION_ID)).setText(LocalizedText.getGameLaguageText(164));
                } else {
                    ((MultilineTextControl) Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_EXPLANATION_ID)).setText(LocalizedText.getGameLaguageText(165));
                }
            }

        }

        ((TextControl) Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_CANCEL_ID)).setPallate(0);
        ((TextControl) Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_OK_ID)).setPallate(0);

        // The recommendation is cleared after layout, so a call with upgradeId -1 never shows a
        // recommendation left over from an earlier popup.
        Util.reallignContainer(notEnoughCoinsContainer);
        unitObject = null;
        decorObject = -1;
        recommItemName="";
        recommItemUpgradeCount = -1;
        if (upgradeId !=-1){
            getRecoomendedUpgrade();            
        }
        // Both buttons get the green selection border, including the orange Cancel button, and the
        // layout is realigned again afterwards.
        Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_OK_ID).setSelectionBorderImage(Constants.GREEN_BUTTON_IMG_SEL.getImage());
        Util.findControl(notEnoughCoinsContainer, NOT_ENOUGH_COIN_CANCEL_ID).setSelectionBorderImage(Constants.GREEN_BUTTON_IMG_SEL.getImage());
         Util.reallignContainer(notEnoughCoinsContainer);
    }

    /**
     * Read by moveBack to choose between returning to the shop and returning to the previous
     * state.
     */
    public void setFromShopState(boolean fromShopState) {
        this.fromShopState = fromShopState;
    }
    /**
     * Must be called before OK is pressed, because the OK handler forwards these values to
     * CurrencyShop.
     */
    public void setotherInfo(String itemName, int itemUpgradeCount){
        this.itemName = itemName;
        this.itemUpgradeCount = itemUpgradeCount;
    }

    /**
     * Releases the container; load has to run again before the popup can be painted or reset.
     */
    public void unload() {
        notEnoughCoinsContainer.cleanup();
    }

    /**
     * The popup has no work to do each frame; all of its changes come from reset and the button
     * events.
     */
    public void update() {

    }

}
