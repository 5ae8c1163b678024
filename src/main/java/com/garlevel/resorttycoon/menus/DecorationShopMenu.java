/*
 * Runs the decoration shop screen. It loads a scrollable list of cards from a menu layout and
 * fills each card from the current restaurant's decoration upgrade levels, price and XP tables,
 * and from the couch and stand unit objects. Taps on a card's info button open the shared
 * UpgradeInfoPopup in info state. Taps on its buy button first ask ResortTycoonEngine about
 * currency: a result of -1 opens the popup in upgrade state, and any other result is passed to
 * NotEnoughCoinClass along with the price read back from the button text. The menu state (basic,
 * info or upgrade) decides how paint, update and pointer events are split between the card list,
 * the HUD, the popup and the tutorial overlay. loadContainer must run before any other method,
 * since it builds the scaled button bitmaps that the layout's resource slots use and then fills
 * every card.
 */
package com.garlevel.resorttycoon.menus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.customisedMenu.UpgradeEffectPlayerCustomerControl;
import com.garlevel.resorttycoon.menus.customisedMenu.shopUpgradableUnitCustomControl;
import com.garlevel.resorttycoon.menus.customisedMenu.unitUpgradePopupCustomControl;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.hud.CoinCollection;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.StandParent;
import com.garlevel.resorttycoon.view.stands.WashingMachine;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;

import java.util.Vector;

/**
 * Singleton screen controller. The card container is static, while the menu state, the help flag
 * and the card list reference belong to the single instance returned by getInstance.
 */
public class DecorationShopMenu {
    public static final int BASIC_STATE = 0;
    /**
     * Container ids of the cards in the loaded layout. resetShop, setEffect and setXP map
     * decoration indices to them as follows: fountain 173 is index 0, sofa 131 is 1, carpet 118 is
     * 2, reception 105 is 3, fish tank 3 is 4, upper vase 25 is 5, lower vase 45 is 6, painting 65
     * is 7, second painting 85 is 8, watch 196 is 9, statue 210 is 10 and vines 266 is 11. The
     * stand card 228 is driven by a unit object rather than an index.
     */
    private static final int CARPET_CARD_ID = 118;
    private static final int PAINITNIG2_CARD_ID = 85;
    private static final int PAINITNIG1_CARD_ID = 65;
    private static final int FLOWER_VASE_LOWEER_CARD_ID = 45;
    private static final int FLOWER_VASE_UPPER_CARD_ID = 25;
    private static final int FISH_TANK_CARD_ID = 3;
    private static final int STATUE_CARD_ID = 210;
    private static final int VINES_CARD_ID = 266;
    private static final int WATHCHE_CARD_ID = 196;
    private static final int SOFA_CARD_ID = 131;
    private static final int RECEPTION_CARD_ID = 105;
    private static final int NEWSPAPER_STAND_ID = 228;
    /**
     * The info and upgrade state values are passed unchanged to UpgradeInfoPopup.setCurrentState,
     * so the popup has to use the same numbering for its states.
     */
    public static final int INFO_STATE = 1;
    public static final int UPGRADE_STATE = 2;
    private static final int FOUNTAIN_CARD_ID = 173;

    /**
     * Created lazily by getInstance; the private constructor prevents any second instance from
     * being made.
     */
    private static DecorationShopMenu decorationShop = null;
    /**
     * Root of the loaded shop layout. It is assigned in loadDecorationShopContainer and released
     * by unload through cleanup, and almost every other method dereferences it, so they all depend
     * on loadContainer having run first.
     */
    private static ScrollableContainer decorationShopContainer;
    /**
     * Holds BASIC_STATE, INFO_STATE or UPGRADE_STATE. paint, update and the three pointer handlers
     * switch on it, and the buy handlers only check currency while it is BASIC_STATE.
     */
    private int decorationShopMenuState;
    /**
     * Set on every setDecorationShopState call, so resetPreviousState can step back exactly one
     * transition and no further.
     */
    private int previousState;
    /**
     * Stored as an int but returned boxed as an Object by getSelectedObject.
     */
    private int selectedObject;
    Bitmap bmp;
    /**
     * True while tutorial step 33 is on screen. Pointer input in the basic state is then routed
     * through HotelIntroductionMenu, paint draws that menu on top, and the fountain buy button
     * advances the tutorial.
     */
    private boolean isShowHelp = false;
    Container childContainer;
    /**
     * The container with id 2 that holds every card. It is assigned in initDecorationShop and
     * fetched again partway through resetCareds. ShowNextHelp, the tutorial branch of the event
     * handler and resetCareds all walk its children and cast each one to Container.
     */
    Container parentContainer;
    
    /**
     * Green button image scaled to 82 percent height and 78 percent width in loadContainer, then
     * registered as image resource slot 6. It stays null until loadContainer runs.
     */
    private Bitmap greeenButtonImg = null;
    /**
     * Selected-state variant of the green button, scaled the same way as greeenButtonImg. It fills
     * image slot 9 and becomes the selection border of every buy button.
     */
    private Bitmap SclaegreeenButtonImg = null;
    UpgradeEffectPlayerCustomerControl effect;
    /**
     * Scratch list of Integer card ids in their target display order. resetCareds rebuilds it on
     * each call: first the fountain id when that special case applies, then every upgradable card,
     * then every maxed card.
     */
    private Vector dummyVect = new Vector();
    /**
     * Reference list of card containers for the first reordering loop in resetCareds.
     * loadContainer empties it, and while it is empty that loop does nothing.
     */
    private Vector defaultSettings = new Vector();
    /**
     * Private so that getInstance is the only way to obtain the menu.
     */
    private DecorationShopMenu() {

    }

    /**
     * Creates the instance on the first call and returns the same object afterwards. There is no
     * locking, so two threads making the first call at the same time could each construct one.
     */
    public static DecorationShopMenu getInstance() {
        if (decorationShop == null) {
            decorationShop = new DecorationShopMenu();
        }

        return decorationShop;
    }

    /**
     * Prepares the shared popup for one decoration. The argument is a decoration index from the
     * event handler: 0 for the fountain, 2 for the carpet, 3 for reception, 4 to 8 for the tank,
     * vases and paintings, 9 for the watch and 10 for the statue.
     */
    private void loadDecorationObject(int dayNumner) {
        // The source tag is set before setDecorativeObject, so it is already in place when the
        // popup loads the object. The unit-object paths in the handler call setUnitObject directly
        // and leave this tag unchanged.
        UpgradeInfoPopup.setSourceString("Shop");
        UpgradeInfoPopup.getInstance().setDecorativeObject(dayNumner, false);
    }

    /**
     * Fills the ResourceManager font and image slots, then parses the layout and attaches the tap
     * handler. The button bitmaps built by loadContainer must already exist, otherwise slots 6 and
     * 9 receive null.
     */
    private void loadDecorationShopContainer() {

        // Font slots 0, 1 and 3 all receive the HUD number font; slot 2 is not set here.
        ResourceManager.getInstance().setFontResource(0, Constants.HUD_NUMBER_FONT);
        ResourceManager.getInstance().setFontResource(1, Constants.HUD_NUMBER_FONT);
        ResourceManager.getInstance().setFontResource(3, Constants.HUD_NUMBER_FONT);

        // Image slots 0 to 10 are filled in ascending order. Slots 4 and 8 receive the same
        // upgrade arrow image.
        ResourceManager.getInstance().setImageResource(0, Constants.PLUS_IMG.getImage());

        ResourceManager.getInstance().setImageResource(1, Constants.MINUS_IMG.getImage());

        ResourceManager.getInstance().setImageResource(2, Constants.SQUARE_BLUE_BUTTON.getImage());

        ResourceManager.getInstance().setImageResource(3, Constants.SQUARE_GREEN_BUTTON.getImage());

        ResourceManager.getInstance().setImageResource(4, Constants.UPGRADE_ARROW_IMG.getImage());

        // The coin icon is shrunk to 85 percent in both dimensions using integer division. A
        // 45-pixel side becomes 45 * 85 / 100 = 38, so fractional pixels are dropped.
        ResourceManager
                .getInstance()
                .setImageResource(
                        5,
                        GraphicsUtil.getResizedBitmap(Constants.COIN_IMG.getImage(),
                                Constants.COIN_IMG.getHeight() * 85 / 100, Constants.COIN_IMG.getWidth() * 85 / 100));

        // Uses the bitmap built in loadContainer; calling this method without loadContainer puts
        // null in the slot.
        ResourceManager.getInstance().setImageResource(6, greeenButtonImg);

        ResourceManager.getInstance().setImageResource(7, Constants.CARD_IMG.getImage());

        ResourceManager.getInstance().setImageResource(8, Constants.UPGRADE_ARROW_IMG.getImage());
        ResourceManager.getInstance().setImageResource(9, SclaegreeenButtonImg);
        ResourceManager.getInstance().setImageResource(10, Constants.INFO_IMG.getImage());

        // Parsing the layout and attaching the handler share one try block, so a failure in either
        // leaves the container in whatever state it had reached.
        try {

            // The layout is designed for 1280 by 800 and is scaled to Constants.SCREEN_WIDTH and
            // SCREEN_HEIGHT while it loads. The result replaces any container from an earlier load
            // without calling cleanup on it.
            decorationShopContainer = Util.loadContainer(
                    GTantra.getFileByteData("/decorationMenu.menuex", ResortTycoonActivity.getInstance_2()), 1280, 800,
                    Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
            // Tap routing for all cards. Info buttons 176, 198, 212, 7, 28, 48, 68, 88, 108 and
            // 121 map to decoration indices 0, 9, 10, 4, 5, 6, 7, 8, 3 and 2, while 134 and 230
            // use unit objects. Buy buttons 180, 203, 217, 21, 42, 62, 82, 102, 112 and 125 use
            // those same indices, and 138 and 235 are the couch and stand buy buttons.
            decorationShopContainer.setEventManager(new EventManager() {
                @Override
                public void event(Event event) {
                    // Only event id 4 triggers an action; every other event id and every unlisted
                    // source id is ignored.
                    if (event.getEventId() == 4) {
                        switch (event.getSource().getId()) {
                        // Fountain info button. It loads decoration 0 into the popup and switches
                        // to info state, which also plays the popup sound.
                        case 176:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            loadDecorationObject(0);
                            setDecorationShopState(INFO_STATE);
                            break;
                        // Fountain buy button. During the first tutorial it is the one button
                        // ShowNextHelp leaves enabled.
                        case 180:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            // The tutorial step is closed before the purchase logic runs. When
                            // HotelIntroductionMenu is on index 33, every card is made selectable
                            // again, the help index moves to 34 and the overlay is hidden. The
                            // purchase itself then proceeds exactly as it would without the
                            // tutorial.
                            if (DecorationShopMenu.this.isShowHelp) {
                                if (HotelIntroductionMenu.getInstance().getIndexID() == 33) {
                                    // Undoes ShowNextHelp(33), which left only the fountain card
                                    // selectable. Every child is cast to Container, matching how
                                    // that method walks the list.
                                    for( int i =0; i<parentContainer.getSize();i++){
                                        ((Container)parentContainer.getChild(i)).setSelectable(true);
                                    }
                                    // Moves the tutorial to step 34. setShowHelp(false) on the
                                    // next line also reinitialises HotelIntroductionMenu.
                                    TutorialHelp.setHELP_INDEX(34);
                                    setShowHelp(false);

                                }
                            }
                            // Asks the engine about decoration 0. -1 is the only result that goes
                            // on to the upgrade popup; every other value, including 0, is
                            // forwarded to NotEnoughCoinClass.
                            int result =ResortTycoonEngine.getInstance().isCurrentCyAvilable(0);
                            // The currency check applies only from the card list. If the popup is
                            // already open in info or upgrade state, the tap goes straight to the
                            // upgrade popup without checking.
                            if(decorationShopMenuState == BASIC_STATE) {
                                if(result == -1){
                                    loadDecorationObject(0);
                                    setDecorationShopState(UPGRADE_STATE);
                                }else{
                                    if(result == 0 ){
                                        loadDecorationObject(0);
                                    }
                                    // The price comes from the text of the button's second child,
                                    // which resetChile wrote from the price table. If that text
                                    // shows 300, NotEnoughCoinClass.reset receives the engine
                                    // result and 300. Integer.parseInt throws
                                    // NumberFormatException on non-numeric text, and nothing here
                                    // catches it.
                                    String temp = ((TextControl)((Container)Util.findControl(decorationShopContainer, 180)).getChild(1)).getText();
                                    // The result code is passed through unchanged, so
                                    // NotEnoughCoinClass sees exactly what isCurrentCyAvilable
                                    // returned.
                                    NotEnoughCoinClass.getInstance().reset(result ,Integer.parseInt(temp));
                                    // Switches the canvas to state 18 only after
                                    // NotEnoughCoinClass has been reset, so that screen starts
                                    // with the current code and price. When the result was 0, the
                                    // popup was also loaded beforehand.
                                    ResortTycoonCanvas.getInstance().setCanvasState(18);
                                }
                                
                            }else{
                                // From info or upgrade state the fountain buy tap reloads
                                // decoration 0 and reopens the popup in upgrade state.
                                loadDecorationObject(0);
                                setDecorationShopState(UPGRADE_STATE);
                            }
                            break;
                        // Watch info button, decoration index 9.
                        case 198:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            loadDecorationObject(9);
                            setDecorationShopState(INFO_STATE);
                            break;
                        // Watch buy button. It applies the same currency check as the fountain to
                        // index 9 and reads the price back from control 203.
                        case 203:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            int result2 =ResortTycoonEngine.getInstance().isCurrentCyAvilable(9);
                            if(decorationShopMenuState == BASIC_STATE) {
                                if(result2 == -1){
                                    loadDecorationObject(9);
                                    setDecorationShopState(UPGRADE_STATE);
                                }else{
                                    if(result2 == 0 ){
                                        loadDecorationObject(9);
                                    }
                                    String temp = ((TextControl)((Container)Util.findControl(decorationShopContainer, 203)).getChild(1)).getText();
                                    NotEnoughCoinClass.getInstance().reset(result2 ,Integer.parseInt(temp));
                                    ResortTycoonCanvas.getInstance().setCanvasState(18);
                                }
                            }else {
                                loadDecorationObject(9);
                                setDecorationShopState(UPGRADE_STATE);

                            }
                            break;
                        // Statue info button, decoration index 10.
                        case 212:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            loadDecorationObject(10);
                            setDecorationShopState(INFO_STATE);
                            break;
                        // Statue buy button for index 10, with its price text taken from control
                        // 217. A result of 0 loads the popup before the not-enough screen is
                        // shown, just as on the other cards.
                        case 217:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            int result3 =ResortTycoonEngine.getInstance().isCurrentCyAvilable(10);
                            if(decorationShopMenuState == BASIC_STATE) {
                                if(result3 == -1){
                                    loadDecorationObject(10);
                                    setDecorationShopState(UPGRADE_STATE);
                                }else{
                                    if(result3 == 0 ){
                                        loadDecorationObject(10);
                                    }
                                    String temp = ((TextControl)((Container)Util.findControl(decorationShopContainer, 217)).getChild(1)).getText();
                                    NotEnoughCoinClass.getInstance().reset(result3 ,Integer.parseInt(temp));
                                    ResortTycoonCanvas.getInstance().setCanvasState(18);
                                }
                            }else {
                                loadDecorationObject(10);
                                setDecorationShopState(UPGRADE_STATE);
                            }
                            break;
                        // Stand info button. Restaurant 1 shows the washing machine and every
                        // other restaurant the newspaper stand. The unit popup control is reset
                        // before the new object is set, so no data from the previous object is
                        // left.
                        case 230:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            unitUpgradePopupCustomControl.reset();
                            if(ResortTycoonCanvas.getRestaurantID()==1){
                                unitUpgradePopupCustomControl.setObject(WashingMachine.getInstance());
                            }else{
                                unitUpgradePopupCustomControl.setObject(NewsPaperStand.getInstance());
                            }
                            setDecorationShopState(INFO_STATE);
                            break;
                        // Stand buy button. The unit object itself is passed to
                        // isCurrencyAvilable, because this card is driven by a unit rather than a
                        // decoration index.
                        case 235:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            // Placeholder value; both branches below overwrite it before it is
                            // read.
                            int result4 =0;
                            
                            // Restaurants 0, 2 and 3 check the newspaper stand and any other id
                            // checks the washing machine. The three later branches repeat the same
                            // test so the popup gets the same object that was checked.
                            if(ResortTycoonCanvas.getRestaurantID() == 0 ||ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3){
                                result4 =ResortTycoonEngine.getInstance().isCurrencyAvilable(NewsPaperStand.getInstance());
                            }else{
                                result4 =ResortTycoonEngine.getInstance().isCurrencyAvilable(WashingMachine.getInstance());
                            }
                            if(decorationShopMenuState == BASIC_STATE) {
                                if(result4 == -1){
                                    if(ResortTycoonCanvas.getRestaurantID() == 0 ||ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3){
                                        // The popup receives the unit object through
                                        // setUnitObject, and the source tag from
                                        // loadDecorationObject is not touched on this path.
                                        UpgradeInfoPopup.getInstance().setUnitObject(NewsPaperStand.getInstance(), false);
                                    }else{
                                        UpgradeInfoPopup.getInstance().setUnitObject(WashingMachine.getInstance(), false);
                                    }
                                    setDecorationShopState(UPGRADE_STATE);
                                }else{
                                    
                                    if(result4 == 0 ){
                                        if(ResortTycoonCanvas.getRestaurantID() == 0 ||ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3){
                                            UpgradeInfoPopup.getInstance().setUnitObject(NewsPaperStand.getInstance(), false);
                                            
                                        }else{
                                            UpgradeInfoPopup.getInstance().setUnitObject(WashingMachine.getInstance(), false);
                                        }
                                    }
                                    // The price text is read from control 235, the stand's buy
                                    // button, which resetChile fills from the unit price table for
                                    // slot 6.
                                    String temp = ((TextControl)((Container)Util.findControl(decorationShopContainer, 235)).getChild(1)).getText();
                                    NotEnoughCoinClass.getInstance().reset(result4 ,Integer.parseInt(temp));
                                    ResortTycoonCanvas.getInstance().setCanvasState(18);
                                }
                            }else {
                                if(ResortTycoonCanvas.getRestaurantID() == 0 ||ResortTycoonCanvas.getRestaurantID() == 2|| ResortTycoonCanvas.getRestaurantID() == 3){
                                    UpgradeInfoPopup.getInstance().setUnitObject(NewsPaperStand.getInstance(), false);
                                }else{
                                    UpgradeInfoPopup.getInstance().setUnitObject(WashingMachine.getInstance(), false);
                                }
                                setDecorationShopState(UPGRADE_STATE);
                            }
                            break;
                        // Fish tank info button, decoration index 4.
                        case 7:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            loadDecorationObject(4);
                            setDecorationShopState(INFO_STATE);
                            break;
                        // Fish tank buy button. For example, if control 21 shows 250 and the
                        // engine returns 1, NotEnoughCoinClass.reset receives (1, 250) and the
                        // canvas switches to state 18.
                        case 21:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            int result12 = ResortTycoonEngine.getInstance().isCurrentCyAvilable(4);
                            if(decorationShopMenuState == BASIC_STATE) {
                                if(result12 == -1){
                                    loadDecorationObject(4);
                                    setDecorationShopState(UPGRADE_STATE);
                                }else{
                                    if(result12 == 0 ){
                                        loadDecorationObject(4);
                                    }
                                    String temp = ((TextControl)((Container)Util.findControl(decorationShopContainer, 21)).getChild(1)).getText();
                                    NotEnoughCoinClass.getInstance().reset(result12 ,Integer.parseInt(temp));
                                    ResortTycoonCanvas.getInstance().setCanvasState(18);
                                }
                            }else {
                                loadDecorationObject(4);
                                setDecorationShopState(UPGRADE_STATE);
                            }
                            break;
                        // Upper flower vase info button, decoration index 5.
                        case 28:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            loadDecorationObject(5);
                            setDecorationShopState(INFO_STATE);
                            break;
                        // Upper flower vase buy button. It checks index 5 and reads the price from
                        // control 42 when the purchase cannot go ahead.
                        case 42:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            int resutl5 = ResortTycoonEngine.getInstance().isCurrentCyAvilable(5);
                            
                            if(decorationShopMenuState == BASIC_STATE) {
                                if(resutl5 == -1){
                                    loadDecorationObject(5);
                                    setDecorationShopState(UPGRADE_STATE);
                                }else{
                                    if(resutl5 == 0 ){
                                        loadDecorationObject(5);
                                    }
                                    String temp = ((TextControl)((Container)Util.findControl(decorationShopContainer, 42)).getChild(1)).getText();
                                    NotEnoughCoinClass.getInstance().reset(resutl5 ,Integer.parseInt(temp));
                                    ResortTycoonCanvas.getInstance().setCanvasState(18);
                                }
                            }else {
                                loadDecorationObject(5);
                                setDecorationShopState(UPGRADE_STATE);
                            }
                            break;
                        // Lower flower vase info button, decoration index 6.
                        case 48:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            loadDecorationObject(6);
                            setDecorationShopState(INFO_STATE);
                            break;
                        // Lower flower vase buy button, index 6, with the price taken from control
                        // 62.
                        case 62:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            int resutl6 = ResortTycoonEngine.getInstance().isCurrentCyAvilable(6);
                            
                            if(decorationShopMenuState == BASIC_STATE) {
                                if(resutl6 == -1){
                                    loadDecorationObject(6);
                                    setDecorationShopState(UPGRADE_STATE);
                                }else{
                                    if(resutl6 == 0 ){
                                        loadDecorationObject(6);
                                    }
                                    String temp = ((TextControl)((Container)Util.findControl(decorationShopContainer, 62)).getChild(1)).getText();
                                    NotEnoughCoinClass.getInstance().reset(resutl6 ,Integer.parseInt(temp));
                                    ResortTycoonCanvas.getInstance().setCanvasState(18);
                                }
                            }else {
                                loadDecorationObject(6);
                                setDecorationShopState(UPGRADE_STATE);
                            }
                            break;
                        // First painting info button, decoration index 7.
                        case 68:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            loadDecorationObject(7);
                            setDecorationShopState(INFO_STATE);
                            break;
                        // First painting buy button, index 7, with the price taken from control
                        // 82.
                        case 82:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            int result7 = ResortTycoonEngine.getInstance().isCurrentCyAvilable(7);
                            if(decorationShopMenuState == BASIC_STATE) {
                                if(result7 == -1){
                                    loadDecorationObject(7);
                                    setDecorationShopState(UPGRADE_STATE);
                                }else{
                                    if(result7 == 0 ){
                                        loadDecorationObject(7);
                                    }
                                    String temp = ((TextControl)((Container)Util.findControl(decorationShopContainer, 82)).getChild(1)).getText();
                                    NotEnoughCoinClass.getInstance().reset(result7 ,Integer.parseInt(temp));
                                    ResortTycoonCanvas.getInstance().setCanvasState(18);
                                }
                            }else {
                                loadDecorationObject(7);
                                setDecorationShopState(UPGRADE_STATE);
                            }
                            break;
                        // Second painting info button, decoration index 8.
                        case 88:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            loadDecorationObject(8);
                            setDecorationShopState(INFO_STATE);
                            break;
                        // Second painting buy button, index 8, with the price taken from control
                        // 102.
                        case 102:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            int result8 = ResortTycoonEngine.getInstance().isCurrentCyAvilable(8);
                            if(decorationShopMenuState == BASIC_STATE) {
                                if(result8 == -1){
                                    loadDecorationObject(8);
                                    setDecorationShopState(UPGRADE_STATE);
                                }else{
                                    if(result8 == 0 ){
                                        loadDecorationObject(8);
                                    }
                                    String temp = ((TextControl)((Container)Util.findControl(decorationShopContainer, 102)).getChild(1)).getText();
                                    NotEnoughCoinClass.getInstance().reset(result8 ,Integer.parseInt(temp));
                                    ResortTycoonCanvas.getInstance().setCanvasState(18);
                                }
                            }else {
                                loadDecorationObject(8);
                                setDecorationShopState(UPGRADE_STATE);
                            }
                            break;
                        // Reception info button, decoration index 3.
                        case 108:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            loadDecorationObject(3);
                            setDecorationShopState(INFO_STATE);
                            break;
                        // Reception buy button, index 3, with the price taken from control 112.
                        case 112:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            int result10 = ResortTycoonEngine.getInstance().isCurrentCyAvilable(3);
                            if(decorationShopMenuState == BASIC_STATE) {
                                if(result10 == -1){
                                    loadDecorationObject(3);
                                    setDecorationShopState(UPGRADE_STATE);
                                }else{
                                    if(result10 == 0 ){
                                        loadDecorationObject(3);
                                    }
                                    String temp = ((TextControl)((Container)Util.findControl(decorationShopContainer, 112)).getChild(1)).getText();
                                    NotEnoughCoinClass.getInstance().reset(result10 ,Integer.parseInt(temp));
                                    ResortTycoonCanvas.getInstance().setCanvasState(18);
                                }
                            }else {
                                loadDecorationObject(3);
                                setDecorationShopState(UPGRADE_STATE);
                            }
                            break;
                        // Carpet info button, decoration index 2.
                        case 121:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            loadDecorationObject(2);
                            setDecorationShopState(INFO_STATE);
                            break;
                        // Carpet buy button, index 2, with the price taken from control 125.
                        case 125:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            int result1 = ResortTycoonEngine.getInstance().isCurrentCyAvilable(2);
                            if(decorationShopMenuState == BASIC_STATE) {
                                if(result1 == -1){
                                    loadDecorationObject(2);
                                    setDecorationShopState(UPGRADE_STATE);
                                }else{
                                    if(result1 == 0 ){
                                        loadDecorationObject(2);
                                    }
                                    String temp = ((TextControl)((Container)Util.findControl(decorationShopContainer, 125)).getChild(1)).getText();
                                    NotEnoughCoinClass.getInstance().reset(result1 ,Integer.parseInt(temp));
                                    ResortTycoonCanvas.getInstance().setCanvasState(18);
                                }
                            }else {
                                loadDecorationObject(2);
                                setDecorationShopState(UPGRADE_STATE);
                            }
                            break;
                        // Sofa info button. It shows the Couch1 unit object in the unit popup
                        // control instead of a decoration index.
                        case 134:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            unitUpgradePopupCustomControl.reset();
                            unitUpgradePopupCustomControl.setObject(Couch1.getInstance());
                            setDecorationShopState(INFO_STATE);
                            break;
                        // Sofa buy button. Currency is checked on the Couch1 object, and the popup
                        // receives the same object, so its upgrade number stays consistent with
                        // resetChile's sofa case.
                        case 138:
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            
                            int result11 = ResortTycoonEngine.getInstance().isCurrencyAvilable(Couch1.getInstance());
                            if(decorationShopMenuState == BASIC_STATE) {
                                if(result11 == -1){
                                    UpgradeInfoPopup.getInstance().setUnitObject(Couch1.getInstance(), false);
                                    setDecorationShopState(UPGRADE_STATE);
                                }else{
                                    if(result11 == 0 ){
                                        UpgradeInfoPopup.getInstance().setUnitObject(Couch1.getInstance(), false);
                                    }
                                    String temp = ((TextControl)((Container)Util.findControl(decorationShopContainer, 138)).getChild(1)).getText();
                                    NotEnoughCoinClass.getInstance().reset(result11 ,Integer.parseInt(temp));
                                    ResortTycoonCanvas.getInstance().setCanvasState(18);
                                }
                            }else {
                                UpgradeInfoPopup.getInstance().setUnitObject(Couch1.getInstance(), false);
                                setDecorationShopState(UPGRADE_STATE);
                            }
                            
                            break;
                        default:
                            break;
                        }
                    }
                }
            });

        } catch (Exception e) {
            // Exceptions from loading or wiring are printed and swallowed. Callers then keep going
            // with whatever decorationShopContainer holds at that point.
            e.printStackTrace();

        }

    }

    /**
     * Dims the screen behind the popup. It paints the full screen black through
     * GraphicsUtil.fillRect with the value 180, then restores the alpha captured first. The
     * restore is needed because setColor(Color.BLACK) also sets the alpha to 255, which would
     * otherwise carry over to later drawing with the same Paint.
     */
    public static void paintGradiant(Canvas canvas, Paint paint) {

        int alpha = paint.getAlpha();
        paint.setColor(Color.BLACK);
        GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint, 180);
        paint.setAlpha(alpha);
    }
   
    /**
     * Re-lays out a single card through ResortTycoonCanvas.resetContainer. Every case makes the
     * same call. The 13 listed ids cover every card constant, and any other id is ignored.
     */
    private void reAlignChildContainer(Container container) {
        switch (container.getId()) {
        case 3:
            ResortTycoonCanvas.getInstance().resetContainer(container);
            break;
        case 25:
            ResortTycoonCanvas.getInstance().resetContainer(container);
            break;
        case 45:
            ResortTycoonCanvas.getInstance().resetContainer(container);
            break;
        case 65:
            ResortTycoonCanvas.getInstance().resetContainer(container);
            break;
        case 85:
            ResortTycoonCanvas.getInstance().resetContainer(container);
            break;
        case 105:
            ResortTycoonCanvas.getInstance().resetContainer(container);
            break;
        case 118:
            ResortTycoonCanvas.getInstance().resetContainer(container);
            break;
        case 131:
            ResortTycoonCanvas.getInstance().resetContainer(container);
            break;
        case 173:
            ResortTycoonCanvas.getInstance().resetContainer(container);
            break;
        case 196:
            ResortTycoonCanvas.getInstance().resetContainer(container);
            break;
        case 210:
            ResortTycoonCanvas.getInstance().resetContainer(container);
            break;
        case 228:
            ResortTycoonCanvas.getInstance().resetContainer(container);
            break;
        case 266:
            ResortTycoonCanvas.getInstance().resetContainer(container);
            break;

        default:
            break;
        }
    }
    /**
     * The order here matters. Cards are reordered first, then the popup and the whole shop
     * container are re-laid out, so positions are computed from the new card order.
     */
    private void reAlignContainer() {
        resetCareds();
        UpgradeInfoPopup.getInstance().reAlignConteiner();
        Util.reallignContainer(decorationShopContainer);
    }
    
    /**
     * Reorders the children of the card list. An optional pass first restores the order from
     * defaultSettings. The list is then rebuilt as: the fountain on day three while it is
     * unbought, then every card still below its last level, then every maxed card. Each group
     * keeps the cards' current relative order. Children are swapped in place, so the list keeps
     * the same number of children.
     */
    private void resetCareds(){
        Vector aboveCardIds = new Vector();
        Vector underCardIds = new Vector();
        // The vectors were just created, so these calls find them already empty.
        aboveCardIds.removeAllElements();
        underCardIds.removeAllElements();
        //Sorting
        for(int i=0;i<defaultSettings.size();i++){
            // Each reference container is moved to position i. The search starts at i because
            // earlier positions are already settled.
            int dCardId = ((Container)defaultSettings.elementAt(i)).getId();
            for(int j=i;j<parentContainer.getSize();j++){
                Container tc = (Container)parentContainer.getChild(j);
                
                if(tc.getId()==dCardId){
                    // setChild returns the control it replaced, and that control is put back at j,
                    // so the two are swapped. Their x and y are swapped as well, so each slot
                    // keeps its screen position.
                    Control cc =  parentContainer.setChild(i, tc);
                    int tempx = tc.getX();
                    int tempy = tc.getY();
                    tc.setX(cc.getX());
                    tc.setY(cc.getY());

                    cc.setX(tempx);
                    cc.setY(tempy);
                    
                    parentContainer.setChild(j, cc);
                    break;
                }
                
            }
        }
        // The list is fetched again from the container with id 2 before the ordering pass, so the
        // rest of the method works on the live card list.
        parentContainer = (Container)Util.findControl(decorationShopContainer, 2);
        dummyVect.removeAllElements();
        // On day three the fountain's switch case below adds nothing. The fountain is placed at
        // the head here only while its level is still -1, which is the value resetChile treats as
        // not yet bought.
        if( ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_THREE){
            if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[0] == -1){
                dummyVect.add(0,new Integer(FOUNTAIN_CARD_ID));
            }
        }
        // cards that can still be upgraded go first, maxed-out cards after them
           for (int j = 0; j < parentContainer.getSize(); j++) {
            Container tempChildContainer =(Container)parentContainer.getChild(j);
            switch (tempChildContainer.getId()) {
            case FISH_TANK_CARD_ID:
                // A card is upgradable while its current level is below the maximum minus one.
                // With a maximum of 5, levels -1 to 3 go in the first group and level 4 goes in
                // the second. The level slot used in each case matches the slot that resetChile
                // shows on that card.
                if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[4] < LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 4)-1){
                    aboveCardIds.add(tempChildContainer.getId());
                }else{
                    underCardIds.add(tempChildContainer.getId());
                }
                break;

            case FLOWER_VASE_UPPER_CARD_ID:
                if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[5] < LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 5)-1){
                    aboveCardIds.add(tempChildContainer.getId());
                }else{
                    underCardIds.add(tempChildContainer.getId());
                }
                break;

            case FLOWER_VASE_LOWEER_CARD_ID:
                if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[6] < LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 6)-1){
                    aboveCardIds.add(tempChildContainer.getId());
                }else{
                    underCardIds.add(tempChildContainer.getId());
                }
                break;

            case PAINITNIG1_CARD_ID:
                if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[7] < LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 7)-1){
                    aboveCardIds.add(tempChildContainer.getId());
                }else{
                    underCardIds.add(tempChildContainer.getId());
                }
                break;

            case PAINITNIG2_CARD_ID:
                if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[8] < LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 8)-1){
                    aboveCardIds.add(tempChildContainer.getId());
                }else{
                    underCardIds.add(tempChildContainer.getId());
                }
                break;

            case RECEPTION_CARD_ID:
                if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3] < LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 3)-1){
                    aboveCardIds.add(tempChildContainer.getId());
                }else{
                    underCardIds.add(tempChildContainer.getId());
                }
                break;

            case CARPET_CARD_ID:
                if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[2] < LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 2)-1){
                    aboveCardIds.add(tempChildContainer.getId());
                }else{
                    underCardIds.add(tempChildContainer.getId());
                }
                break;

            case SOFA_CARD_ID:
                if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[1] < LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 1)-1){
                    aboveCardIds.add(tempChildContainer.getId());
                }else{
                    underCardIds.add(tempChildContainer.getId());
                }
                break;

            // The fountain is grouped by level on every day except day three, which the block
            // above the loop handles.
            case FOUNTAIN_CARD_ID:
                if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() != ResortTycoonCanvas.DAY_THREE){
                    if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[0] < LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 0)-1){
                        aboveCardIds.add(tempChildContainer.getId());
                    }else{
                        underCardIds.add(tempChildContainer.getId());
                    }
                }
                break;

            case WATHCHE_CARD_ID:
                if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[9] < LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 9)-1){
                    aboveCardIds.add(tempChildContainer.getId());
                }else{
                    underCardIds.add(tempChildContainer.getId());
                }
                break;
            case STATUE_CARD_ID:
                if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[10] < LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 10)-1){
                    aboveCardIds.add(tempChildContainer.getId());
                }else{
                    underCardIds.add(tempChildContainer.getId());
                }

                break;
            // The vines card takes part in the ordering only for restaurants 2 and 3. Elsewhere it
            // is added to neither group.
            case VINES_CARD_ID:
                if((ResortTycoonCanvas.getRestaurantID()==2) || (ResortTycoonCanvas.getRestaurantID()==3)){
                    if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[11] < LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 11)-1){
                        aboveCardIds.add(tempChildContainer.getId());
                    }else{
                        underCardIds.add(tempChildContainer.getId());
                    }
                }
                break;
            case NEWSPAPER_STAND_ID:
                // The stand card is judged by the upgrade number of a unit object against the unit
                // maximum for slot 6. Restaurant 1 uses the washing machine, and every other
                // restaurant uses the newspaper stand.
                if (ResortTycoonCanvas.getRestaurantID() == 0) {
                    if (NewsPaperStand.getInstance().getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(
                            ResortTycoonCanvas.getRestaurantID(), 6) - 1) {
                        aboveCardIds.add(tempChildContainer.getId());
                    } else {
                        underCardIds.add(tempChildContainer.getId());
                    }
                }
                else if(ResortTycoonCanvas.getRestaurantID()==1){
                    if(WashingMachine.getInstance().getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 6)-1){
                        aboveCardIds.add(tempChildContainer.getId());
                    }else{
                        underCardIds.add(tempChildContainer.getId());
                    }
                }
                else if(ResortTycoonCanvas.getRestaurantID()==2 || ResortTycoonCanvas.getRestaurantID()==3 ){
                    if(NewsPaperStand.getInstance().getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 6)-1){
                        aboveCardIds.add(tempChildContainer.getId());
                    }else{
                        underCardIds.add(tempChildContainer.getId());
                    }
                   
                }
                else{
                    if(NewsPaperStand.getInstance().getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 6)-1){
                        aboveCardIds.add(tempChildContainer.getId());
                    }else{
                        underCardIds.add(tempChildContainer.getId());
                    }
                }
                
               
                break;
            default:
                break;
            }
        }
           
           
           
        // The final order is: the optional fountain head, then the upgradable ids, then the maxed
        // ids.
        for(int i =0;i<aboveCardIds.size();i++){
             dummyVect.add(aboveCardIds.elementAt(i));
        }
        for(int i =0;i<underCardIds.size();i++){
             dummyVect.add(underCardIds.elementAt(i));
        }
        
           // move the cards into the order collected in dummyVect
           for(int i =0;i<dummyVect.size();i++){
               
               // The vines id is skipped for restaurants other than 2 and 3, using the same
               // restaurant test as the switch above.
               int selectedCard = ((Integer)dummyVect.elementAt(i)).intValue();
               if(selectedCard==VINES_CARD_ID && !((ResortTycoonCanvas.getRestaurantID()==2) || (ResortTycoonCanvas.getRestaurantID()==3))){
                continue ;
               }
               // Finds the wanted card from position i onward and swaps it into slot i; unlike the
               // first loop, x and y are not swapped here. For example, starting from [A,B,C] with
               // target [C,A,B]: i=0 swaps C and A to give [C,B,A], i=1 finds A at 2 to give
               // [C,A,B], and i=2 already holds B.
               for(int j =i;j<parentContainer.getSize();j++){
                   
                   Container tc = (Container)parentContainer.getChild(j);
                   if(tc.getId()==selectedCard){
                       Control cc = parentContainer.setChild(i, tc);
                       parentContainer.setChild(j, cc);
                       break;
                   }
                  
              }
           }
        }

    /**
     * Refreshes one card from game state. The expected children are: 0, the icon and name row; 1,
     * the shopUpgradableUnitCustomControl preview; 2, the button area with a label at 0 and a
     * price button at 1 (icon at 0, text at 1); 3, the level box; 4, the upgrade effect used by
     * setEffect; 5, the XP label. A cast that does not match this structure throws, and the catch
     * below prints it.
     */
    private void resetChile(Container container, boolean isReset) {

        // The whole rebuild runs inside one try, so an out-of-range table index or a wrong cast
        // stops the update midway and leaves that card partly refreshed.
        try {
            // The selection background is set to the normal background, so a selected card is
            // marked by the white selection border instead of a changed fill.
            container.setSelectionBgImage(container.getBgImage());
            ((TextControl) ((Container) container.getChild(2)).getChild(0)).setSetFontHeight(false);
            container.setSelectionBorderColor(Color.WHITE);
            container.setBorderThickness(-1);
            ((Container) container.getChild(2)).getChild(1).setClickable(false);
            ((Container) container.getChild(0)).getChild(1).setClickable(false);
            // The card is made selectable on every refresh, which undoes the restriction
            // ShowNextHelp applies during the tutorial.
            container.setSelectable(true);
            ((MultilineTextControl) ((Container) container.getChild(0)).getChild(1)).setPallate(14);
            ((TextControl) ((Container) container.getChild(3)).getChild(1)).setPallate(5);
            ((TextControl) ((Container) container.getChild(2)).getChild(0)).setPallate(5);
            ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setPallate(0);
            ((Container) container.getChild(0)).getChild(1).getRelativeLocation().setRelativeRelationX(5);
            ((Container) container.getChild(0)).getChild(1).getRelativeLocation().setAdditionalPaddingX(Constants.PADDING << 1);
            // The name text takes whatever the header row leaves after the icon. The used width is
            // the icon width plus three paddings, as a percentage of the header width, and the
            // name gets 100 minus that minus 4. Example: header 300, icon 60, padding 10 gives 90,
            // which is 30 percent, so the weight is 66. A header width of 0 throws
            // ArithmeticException, which the catch below absorbs.
            int availableWidth = ((Container) container.getChild(0)).getWidth();
            int usedUpWidth = ((Container) container.getChild(0)).getChild(0).getWidth() + (Constants.PADDING << 1)
                    + Constants.PADDING;
            usedUpWidth = (usedUpWidth * 100) / availableWidth;

            // The 4 reserved points keep the name from filling the row completely. The icon's
            // weight is set to -1 on the next statements, so its own width is not rescaled.
            int width_weight = 100 - usedUpWidth - 4;
            ((Container) container.getChild(0)).getChild(1).setWidthWeight(width_weight);

            ((Container) container.getChild(0)).getChild(0).setWidthWeight(-1);

            ((ImageControl) ((Container) container.getChild(0)).getChild(0)).getRelativeLocation().setAdditionalPaddingX(
                    -Constants.PADDING);

            ((TextControl) container.getChild(5)).setPallate(26);
            ((TextControl) container.getChild(5)).setVisible(false);
            ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(true);
            ((TextControl) container.getChild(5)).setSelectable(false);
            ((TextControl) container.getChild(5)).getRelativeLocation().setAdditionalPaddingX(-(Constants.PADDING << 1));
            ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeControlX(container.getId());
            ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeRelationX(6);
            ((ImageControl) ((Container) container.getChild(0)).getChild(0)).setSelectionBorderImage(Constants.SQUARE_GREEN_BUTTON_SEL
                    .getImage());

            // Before this switch the XP label, child 5, is hidden and left out of wrap sizing.
            // Each case shows it again when there is a next level to buy or the item is not owned
            // yet. The price icon is a coin when column 1 of a price entry is 0 and a gem
            // otherwise, and column 0 is the amount shown.
            switch (container.getId()) {
            // Fountain card, decoration slot 0. The coin or gem icon is picked once from the first
            // price entry and is not updated as the level rises. The level box shows the current
            // level plus one, so level -1 shows 0 and level 2 shows 3.
            case FOUNTAIN_CARD_ID:

                if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][0][1] == 0) {
                    ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.COIN_IMG
                            .getImage());
                } else {
                    ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.GEM_IMG
                            .getImage());
                }
                ((shopUpgradableUnitCustomControl) container.getChild(1)).reset();
                ((shopUpgradableUnitCustomControl) container.getChild(1)).setDecorativesInfo(0);
                ((TextControl) ((Container) container.getChild(3)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(54)
                        + "-"
                        + Integer.toString(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[0] + 1));
                ((MultilineTextControl) ((Container) container.getChild(0)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID(), 0)));

                // A level of -1 means the fountain is not bought yet. That branch shows label 57,
                // the first price and the first XP value, hides the level box, and anchors the XP
                // label with relation 7 instead of relation 6.
                if (!(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[0] == -1)) {

                    ((Container) container.getChild(3)).setVisible(true);
                    ((Container) container.getChild(2)).getChild(1).setSelectable(true);
                    // While another level remains, the card offers the next one. At level 2 of a
                    // 5-level table it shows price entry 3 and XP entry 3. At the last level the
                    // price button is disabled and greyed, its icon is hidden, and its text
                    // becomes label 56.
                    if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[0] < LevelCreator
                            .getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 0) - 1) {
                        ((TextControl) container.getChild(5)).setVisible(true);
                        ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                        ((TextControl) container.getChild(5)).setText("+"
                                + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][0][ResortTycoonCanvas
                                        .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[0] + 1] + "XP");

                        ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                                .getGameLaguageText(55));

                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(Integer
                                .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][ResortTycoonCanvas
                                        .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[0] + 1][0]));

                    } else {
                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setSkipParentWrapSizeCalc(true);
                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(LocalizedText
                                .getGameLaguageText(56));
                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(1).setGrayScale(true);
                        ((Container) container.getChild(3)).getChild(0).setVisible(false);
                        ((Container) container.getChild(3)).getChild(0).setSkipParentWrapSizeCalc(true);

                    }
                } else {
                    ((TextControl) container.getChild(5)).setVisible(true);
                    ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                    ((TextControl) container.getChild(5)).setText("+"
                            + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][0][0] + "XP");
                    ((TextControl) container.getChild(5)).getRelativeLocation().setAdditionalPaddingX(0);
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeControlX(container.getId());
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeRelationX(7);
                    ((Container) container.getChild(3)).setVisible(false);
                    ((Container) container.getChild(0)).getChild(0).setGrayScale(false);
                    ((Container) container.getChild(2)).getChild(1).setGrayScale(false);
                    ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                            .getGameLaguageText(57));
                    ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(Integer
                            .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][0][0][0]));

                }
                break;
            // Sofa card. It is driven by the Couch1 unit: its upgrade number replaces the
            // decoration level, and isUnlocked replaces the check for -1. The icon is first chosen
            // from the current level's price entry and, while an upgrade remains, replaced by the
            // next level's entry.
            case SOFA_CARD_ID:

                // Reading the price table at the couch's current upgrade number needs that number
                // to be a valid index. Unlike the decoration slots, it is not tested against -1
                // here.
                if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][1][Couch1.getInstance()
                        .getUnitUpgradeNo()][1] == 0) {
                    ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.COIN_IMG
                            .getImage());
                } else {
                    ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.GEM_IMG
                            .getImage());
                }
                ((shopUpgradableUnitCustomControl) container.getChild(1)).reset();
                ((shopUpgradableUnitCustomControl) container.getChild(1)).setUnitInfo(Couch1.getInstance(),
                        ResortTycoonCanvas.couch_1_Tantra);
                ((TextControl) ((Container) container.getChild(3)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(54)
                        + "-"
                        + Integer.toString(Couch1.getInstance().getUnitUpgradeNo() + 1));
                ((MultilineTextControl) ((Container) container.getChild(0)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID(), 1)));

                // A locked couch shows the price and XP at its current upgrade number, not at
                // entry 0 as the decoration cards do.
                if ((Couch1.getInstance().isUnlocked())) {

                    ((Container) container.getChild(3)).setVisible(true);
                    ((Container) container.getChild(2)).getChild(1).setSelectable(true);
                    // The unlocked couch below its last level shows the next level's XP, icon and
                    // price; at its last level the same greyed-out treatment as the other cards
                    // applies.
                    if (Couch1.getInstance().getUnitUpgradeNo() < LevelCreator.getDecorativeUnitMaxUpgrade(
                            ResortTycoonCanvas.getRestaurantID(), 1) - 1) {
                        ((TextControl) container.getChild(5)).setVisible(true);
                        ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                        ((TextControl) container.getChild(5)).setText("+"
                                + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][1][Couch1
                                        .getInstance().getUnitUpgradeNo() + 1] + "XP");

                        // The currency type can change from one level to the next, so the icon is
                        // chosen again from the price entry that is actually shown.
                        if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][1][Couch1
                                .getInstance().getUnitUpgradeNo() + 1][1] == 0) {
                            ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0))
                                    .setIcon(Constants.COIN_IMG.getImage());
                        } else {
                            ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0))
                                    .setIcon(Constants.GEM_IMG.getImage());
                        }

                        ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                                .getGameLaguageText(55));
                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1))
                                .setText(Integer
                                        .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][1][Couch1
                                                .getInstance().getUnitUpgradeNo() + 1][0]));

                    } else {
                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(0).setVisible(false);

                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setSkipParentWrapSizeCalc(true);

                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(LocalizedText
                                .getGameLaguageText(56));

                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(1).setGrayScale(true);
                        ((Container) container.getChild(3)).getChild(0).setVisible(false);
                        ((Container) container.getChild(3)).getChild(0).setSkipParentWrapSizeCalc(true);

                    }
                } else {
                    ((TextControl) container.getChild(5)).setVisible(true);
                    ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                    ((TextControl) container.getChild(5)).setText("+"
                            + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][1][Couch1.getInstance()
                                    .getUnitUpgradeNo()] + "XP");
                    ((TextControl) container.getChild(5)).getRelativeLocation().setAdditionalPaddingX(0);
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeControlX(container.getId());
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeRelationX(7);
                    ((Container) container.getChild(3)).setVisible(false);
                    ((Container) container.getChild(0)).getChild(0).setGrayScale(false);
                    ((Container) container.getChild(2)).getChild(1).setGrayScale(false);
                    ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                            .getGameLaguageText(57));

                    ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(Integer
                            .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][1][Couch1
                                    .getInstance().getUnitUpgradeNo()][0]));
                }

                break;
            // Carpet card, decoration slot 2. Its icon is chosen inside each branch from the entry
            // that branch shows: the next level while upgradable, the current level when maxed,
            // and entry 0 when not bought.
            case CARPET_CARD_ID:

                ((shopUpgradableUnitCustomControl) container.getChild(1)).reset();
                ((shopUpgradableUnitCustomControl) container.getChild(1)).setDecorativesInfo(2);

                ((TextControl) ((Container) container.getChild(3)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(54)
                        + "-"
                        + Integer.toString(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[2] + 1));
                ((MultilineTextControl) ((Container) container.getChild(0)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID(), 2)));

                // -1 marks the carpet as not bought; any other value shows the level box and an
                // enabled price button before the maximum check.
                if (!(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[2] == -1)) {

                    ((Container) container.getChild(3)).setVisible(true);
                    ((Container) container.getChild(2)).getChild(1).setSelectable(true);
                    // For example, level 1 with a maximum of 4 passes the check (1 < 3) and shows
                    // price entry 2; level 3 fails it and takes the maxed branch.
                    if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[2] < LevelCreator
                            .getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 2) - 1) {
                        ((TextControl) container.getChild(5)).setVisible(true);
                        ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                        ((TextControl) container.getChild(5)).setText("+"
                                + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][2][ResortTycoonCanvas
                                        .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[2] + 1] + "XP");

                        // The icon follows the price that is about to be displayed, entry level+1,
                        // so a switch from coins to gems at that level shows correctly.
                        if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][ResortTycoonCanvas
                                .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[2] + 1][1] == 0) {
                            ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0))
                                    .setIcon(Constants.COIN_IMG.getImage());
                        } else {
                            ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0))
                                    .setIcon(Constants.GEM_IMG.getImage());
                        }

                        ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                                .getGameLaguageText(55));

                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1))
                                .setText(Integer
                                        .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][ResortTycoonCanvas
                                                .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[2] + 1][0]));

                    } else {
                        // In the maxed branch the icon comes from the current level's entry,
                        // although the icon is hidden a few statements later.
                        if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][ResortTycoonCanvas
                                .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[2]][1] == 0) {
                            ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0))
                                    .setIcon(Constants.COIN_IMG.getImage());
                        } else {
                            ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0))
                                    .setIcon(Constants.GEM_IMG.getImage());
                        }

                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setSkipParentWrapSizeCalc(true);
                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(LocalizedText
                                .getGameLaguageText(56));
                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(1).setGrayScale(true);
                        ((Container) container.getChild(3)).getChild(0).setVisible(false);
                        ((Container) container.getChild(3)).getChild(0).setSkipParentWrapSizeCalc(true);

                    }
                } else {
                    ((TextControl) container.getChild(5)).setVisible(true);
                    ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                    ((TextControl) container.getChild(5)).setText("+"
                            + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][2][0] + "XP");
                    ((TextControl) container.getChild(5)).getRelativeLocation().setAdditionalPaddingX(0);
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeControlX(container.getId());
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeRelationX(7);

                    // In the not-bought branch the icon and the displayed amount both come from
                    // price entry 0.
                    if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][0][1] == 0) {
                        ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.COIN_IMG
                                .getImage());
                    } else {
                        ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.GEM_IMG
                                .getImage());
                    }

                    ((Container) container.getChild(3)).setVisible(false);
                    ((Container) container.getChild(0)).getChild(0).setGrayScale(false);
                    ((Container) container.getChild(2)).getChild(1).setGrayScale(false);
                    ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                            .getGameLaguageText(57));
                    ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(Integer
                            .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][2][0][0]));

                }
                break;
            // Reception card, decoration slot 3. It follows the carpet's pattern, choosing the
            // icon in each branch from the entry that branch displays.
            case RECEPTION_CARD_ID:
                ((shopUpgradableUnitCustomControl) container.getChild(1)).reset();
                ((shopUpgradableUnitCustomControl) container.getChild(1)).setDecorativesInfo(3);
                ((TextControl) ((Container) container.getChild(3)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(54)
                        + "-"
                        + Integer.toString(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3] + 1));
                ((MultilineTextControl) ((Container) container.getChild(0)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID(), 3)));

                // -1 marks reception as not bought; otherwise the level box is shown and the price
                // button enabled.
                if (!(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3] == -1)) {

                    ((Container) container.getChild(3)).setVisible(true);
                    ((Container) container.getChild(2)).getChild(1).setSelectable(true);
                    // The next level is offered while the current one is below the maximum minus
                    // one; otherwise the price button is greyed out and shows label 56.
                    if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3] < LevelCreator
                            .getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 3) - 1) {
                        ((TextControl) container.getChild(5)).setVisible(true);
                        ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                        ((TextControl) container.getChild(5)).setText("+"
                                + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][3][ResortTycoonCanvas
                                        .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3] + 1] + "XP");

                        // The icon is taken from the next level's price entry, the same one whose
                        // amount is displayed below.
                        if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][ResortTycoonCanvas
                                .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3] + 1][1] == 0) {
                            ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0))
                                    .setIcon(Constants.COIN_IMG.getImage());
                        } else {
                            ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0))
                                    .setIcon(Constants.GEM_IMG.getImage());
                        }

                        ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                                .getGameLaguageText(55));

                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1))
                                .setText(Integer
                                        .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][ResortTycoonCanvas
                                                .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3] + 1][0]));

                    } else {
                        // When maxed, the icon is looked up at the current level, which stays
                        // inside the table because the level is at most the maximum minus one.
                        if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][ResortTycoonCanvas
                                .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3]][1] == 0) {
                            ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0))
                                    .setIcon(Constants.COIN_IMG.getImage());
                        } else {
                            ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0))
                                    .setIcon(Constants.GEM_IMG.getImage());
                        }

                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setSkipParentWrapSizeCalc(true);
                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(LocalizedText
                                .getGameLaguageText(56));
                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(1).setGrayScale(true);
                        ((Container) container.getChild(3)).getChild(0).setVisible(false);
                        ((Container) container.getChild(3)).getChild(0).setSkipParentWrapSizeCalc(true);

                    }
                } else {
                    ((TextControl) container.getChild(5)).setVisible(true);
                    ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                    ((TextControl) container.getChild(5)).setText("+"
                            + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][3][0] + "XP");
                    ((TextControl) container.getChild(5)).getRelativeLocation().setAdditionalPaddingX(0);
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeControlX(container.getId());
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeRelationX(7);

                    // The not-bought icon comes from entry 0, matching the first price shown next
                    // to it.
                    if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][0][1] == 0) {
                        ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.COIN_IMG
                                .getImage());
                    } else {
                        ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.GEM_IMG
                                .getImage());
                    }

                    ((Container) container.getChild(3)).setVisible(false);
                    ((Container) container.getChild(0)).getChild(0).setGrayScale(false);
                    ((Container) container.getChild(2)).getChild(1).setGrayScale(false);
                    ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                            .getGameLaguageText(57));

                    ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(Integer
                            .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][3][0][0]));

                }
                break;
            // Watch card, decoration slot 9, built with the same branch structure as the carpet
            // and reception cards.
            case WATHCHE_CARD_ID:
                ((shopUpgradableUnitCustomControl) container.getChild(1)).reset();
                ((shopUpgradableUnitCustomControl) container.getChild(1)).setDecorativesInfo(9);

                ((TextControl) ((Container) container.getChild(3)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(54)
                        + "-"
                        + Integer.toString(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[9] + 1));
                ((MultilineTextControl) ((Container) container.getChild(0)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID(), 9)));

                // The watch counts as bought once its level is anything other than -1.
                if (!(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[9] == -1)) {

                    ((Container) container.getChild(3)).setVisible(true);
                    ((Container) container.getChild(2)).getChild(1).setSelectable(true);
                    // Same test as the other cards: level below the maximum minus one means
                    // another upgrade can be bought.
                    if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[9] < LevelCreator
                            .getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 9) - 1) {
                        ((TextControl) container.getChild(5)).setVisible(true);
                        ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                        ((TextControl) container.getChild(5)).setText("+"
                                + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][9][ResortTycoonCanvas
                                        .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[9] + 1] + "XP");

                        // Coin or gem for the next watch level, read from column 1 of that price
                        // entry.
                        if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][ResortTycoonCanvas
                                .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[9] + 1][1] == 0) {
                            ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0))
                                    .setIcon(Constants.COIN_IMG.getImage());
                        } else {
                            ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0))
                                    .setIcon(Constants.GEM_IMG.getImage());
                        }

                        ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                                .getGameLaguageText(55));

                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1))
                                .setText(Integer
                                        .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][ResortTycoonCanvas
                                                .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[9] + 1][0]));

                    } else {
                        // At the top level the icon is taken from the current entry, then hidden
                        // together with the label.
                        if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][ResortTycoonCanvas
                                .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[9]][1] == 0) {
                            ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0))
                                    .setIcon(Constants.COIN_IMG.getImage());
                        } else {
                            ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0))
                                    .setIcon(Constants.GEM_IMG.getImage());
                        }

                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setSkipParentWrapSizeCalc(true);
                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(LocalizedText
                                .getGameLaguageText(56));
                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(1).setGrayScale(true);
                        ((Container) container.getChild(3)).getChild(0).setVisible(false);
                        ((Container) container.getChild(3)).getChild(0).setSkipParentWrapSizeCalc(true);

                    }
                } else {
                    ((TextControl) container.getChild(5)).setVisible(true);
                    ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                    ((TextControl) container.getChild(5)).setText("+"
                            + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][9][0] + "XP");
                    ((TextControl) container.getChild(5)).getRelativeLocation().setAdditionalPaddingX(0);
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeControlX(container.getId());
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeRelationX(7);

                    // First-purchase icon, read from price entry 0 of slot 9.
                    if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][0][1] == 0) {
                        ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.COIN_IMG
                                .getImage());
                    } else {
                        ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.GEM_IMG
                                .getImage());
                    }

                    ((Container) container.getChild(3)).setVisible(false);
                    ((Container) container.getChild(0)).getChild(0).setGrayScale(false);
                    ((Container) container.getChild(2)).getChild(1).setGrayScale(false);
                    ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                            .getGameLaguageText(57));

                    ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(Integer
                            .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][9][0][0]));

                }
                break;
          

            // Statue card, decoration slot 10. Like the fountain, it takes its icon once from
            // entry 0 regardless of level.
            case STATUE_CARD_ID:

                // Only the first price entry decides coin or gem for this card.
                if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][10][0][1] == 0) {
                    ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.COIN_IMG
                            .getImage());
                } else {
                    ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.GEM_IMG
                            .getImage());
                }
                ((shopUpgradableUnitCustomControl) container.getChild(1)).reset();
                ((shopUpgradableUnitCustomControl) container.getChild(1)).setDecorativesInfo(10);

                ((TextControl) ((Container) container.getChild(3)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(54)
                        + "-"
                        + Integer.toString(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[10] + 1));
                ((MultilineTextControl) ((Container) container.getChild(0)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID(), 10)));

                // -1 marks the statue as not bought.
                if (!(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[10] == -1)) {

                    ((Container) container.getChild(3)).setVisible(true);
                    ((Container) container.getChild(2)).getChild(1).setSelectable(true);
                    // The next statue level is offered while one remains; otherwise the button
                    // becomes the greyed label 56.
                    if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[10] < LevelCreator
                            .getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 10) - 1) {
                        ((TextControl) container.getChild(5)).setVisible(true);
                        ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                        ((TextControl) container.getChild(5)).setText("+"
                                + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][10][ResortTycoonCanvas
                                        .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[10] + 1] + "XP");

                        ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                                .getGameLaguageText(55));

                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(Integer
                                .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][10][ResortTycoonCanvas
                                        .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[10] + 1][0]));

                    } else {
                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setSkipParentWrapSizeCalc(true);
                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(LocalizedText
                                .getGameLaguageText(56));
                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(1).setGrayScale(true);
                        ((Container) container.getChild(3)).getChild(0).setVisible(false);
                        ((Container) container.getChild(3)).getChild(0).setSkipParentWrapSizeCalc(true);

                    }
                } else {
                    ((TextControl) container.getChild(5)).setVisible(true);
                    ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                    ((TextControl) container.getChild(5)).setText("+"
                            + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][10][ResortTycoonCanvas
                                    .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[10] + 1] + "XP");
                    ((TextControl) container.getChild(5)).getRelativeLocation().setAdditionalPaddingX(0);
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeControlX(container.getId());
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeRelationX(7);
                    ((Container) container.getChild(3)).setVisible(false);
                    ((Container) container.getChild(0)).getChild(0).setGrayScale(false);
                    ((Container) container.getChild(2)).getChild(1).setGrayScale(false);
                    ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                            .getGameLaguageText(57));

                    ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(Integer
                            .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][10][0][0]));

                }
                break;

            // Fish tank card, decoration slot 4. Its icon is chosen per branch, as on the carpet
            // card.
            case FISH_TANK_CARD_ID:

                ((shopUpgradableUnitCustomControl) container.getChild(1)).reset();
                ((shopUpgradableUnitCustomControl) container.getChild(1)).setDecorativesInfo(4);

                ((TextControl) ((Container) container.getChild(3)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(54)
                        + "-"
                        + Integer.toString(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[4] + 1));
                ((MultilineTextControl) ((Container) container.getChild(0)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID(), 4)));

                // -1 marks the fish tank as not bought.
                if (!(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[4] == -1)) {

                    ((Container) container.getChild(3)).setVisible(true);
                    ((Container) container.getChild(2)).getChild(1).setSelectable(true);
                    // The next level is shown while it exists; at the last level the card switches
                    // to its maxed appearance.
                    if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[4] < LevelCreator
                            .getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 4) - 1) {
                        ((TextControl) container.getChild(5)).setVisible(true);
                        ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                        ((TextControl) container.getChild(5)).setText("+"
                                + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][4][ResortTycoonCanvas
                                        .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[4] + 1] + "XP");

                        // The icon for the next fish tank level, matching the amount written
                        // below.
                        if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][4][ResortTycoonCanvas
                                .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[4] + 1][1] == 0) {
                            ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0))
                                    .setIcon(Constants.COIN_IMG.getImage());
                        } else {
                            ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0))
                                    .setIcon(Constants.GEM_IMG.getImage());
                        }

                        ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                                .getGameLaguageText(55));

                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(Integer
                                .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][4][ResortTycoonCanvas
                                        .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[4] + 1][0]));

                    } else {
                        // The icon at the current top level, looked up before the icon control is
                        // hidden.
                        if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][4][ResortTycoonCanvas
                                .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[4]][1] == 0) {
                            ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0))
                                    .setIcon(Constants.COIN_IMG.getImage());
                        } else {
                            ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0))
                                    .setIcon(Constants.GEM_IMG.getImage());
                        }

                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setSkipParentWrapSizeCalc(true);
                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(LocalizedText
                                .getGameLaguageText(56));
                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(1).setGrayScale(true);
                        ((Container) container.getChild(3)).getChild(0).setVisible(false);
                        ((Container) container.getChild(3)).getChild(0).setSkipParentWrapSizeCalc(true);

                    }
                } else {
                    ((TextControl) container.getChild(5)).setVisible(true);
                    ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                    ((TextControl) container.getChild(5)).setText("+"
                            + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][4][0] + "XP");
                    ((TextControl) container.getChild(5)).getRelativeLocation().setAdditionalPaddingX(0);
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeControlX(container.getId());
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeRelationX(7);

                    // First-purchase icon for the fish tank, from price entry 0.
                    if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][4][0][1] == 0) {
                        ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.COIN_IMG
                                .getImage());
                    } else {
                        ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.GEM_IMG
                                .getImage());
                    }

                    ((Container) container.getChild(3)).setVisible(false);
                    ((Container) container.getChild(0)).getChild(0).setGrayScale(false);
                    ((Container) container.getChild(2)).getChild(1).setGrayScale(false);
                    ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                            .getGameLaguageText(57));
                    ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(Integer
                            .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][4][0][0]));

                }
                break;

            // Upper flower vase card, decoration slot 5. Like the fountain and statue, its icon
            // comes from entry 0 only.
            case FLOWER_VASE_UPPER_CARD_ID:

                // Coin or gem for this card is decided once from the first price entry.
                if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][5][0][1] == 0) {
                    ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.COIN_IMG
                            .getImage());
                } else {
                    ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.GEM_IMG
                            .getImage());
                }
                ((shopUpgradableUnitCustomControl) container.getChild(1)).reset();
                ((shopUpgradableUnitCustomControl) container.getChild(1)).setDecorativesInfo(5);

                ((TextControl) ((Container) container.getChild(3)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(54)
                        + "-"
                        + Integer.toString(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[5] + 1));
                ((MultilineTextControl) ((Container) container.getChild(0)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID(), 5)));

                // -1 marks the upper vase as not bought.
                if (!(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[5] == -1)) {

                    ((Container) container.getChild(3)).setVisible(true);
                    ((Container) container.getChild(2)).getChild(1).setSelectable(true);
                    // While an upgrade remains, the next level's XP and price are shown; otherwise
                    // the price button is greyed out.
                    if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[5] < LevelCreator
                            .getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 5) - 1) {
                        ((TextControl) container.getChild(5)).setVisible(true);
                        ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                        ((TextControl) container.getChild(5)).setText("+"
                                + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][5][ResortTycoonCanvas
                                        .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[5] + 1] + "XP");

                        ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                                .getGameLaguageText(55));

                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(Integer
                                .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][5][ResortTycoonCanvas
                                        .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[5] + 1][0]));

                    } else {
                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setSkipParentWrapSizeCalc(true);
                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(LocalizedText
                                .getGameLaguageText(56));
                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(1).setGrayScale(true);
                        ((Container) container.getChild(3)).getChild(0).setVisible(false);
                        ((Container) container.getChild(3)).getChild(0).setSkipParentWrapSizeCalc(true);

                    }
                } else {
                    ((TextControl) container.getChild(5)).setVisible(true);
                    ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                    ((TextControl) container.getChild(5)).setText("+"
                            + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][5][0] + "XP");
                    ((TextControl) container.getChild(5)).getRelativeLocation().setAdditionalPaddingX(0);
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeControlX(container.getId());
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeRelationX(7);
                    ((Container) container.getChild(3)).setVisible(false);
                    ((Container) container.getChild(0)).getChild(0).setGrayScale(false);
                    ((Container) container.getChild(2)).getChild(1).setGrayScale(false);
                    ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                            .getGameLaguageText(57));

                    ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(Integer
                            .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][5][0][0]));

                }
                break;
            // Lower flower vase card, decoration slot 6. Restaurant 3 hides it, and the break
            // inside the if leaves the switch before any content is filled in.
            case FLOWER_VASE_LOWEER_CARD_ID:
            	if(ResortTycoonCanvas.getRestaurantID() == 3) {
            		// A hidden card is also excluded from the parent's wrap size calculation, so
            		// it does not reserve space in the list.
            		container.setVisible(false);
            		container.setSkipParentWrapSizeCalc(true);
            		break;
            	}else {
            		// Every other restaurant turns the card back on, undoing an earlier hide when
            		// the restaurant changes.
            		container.setVisible(true);
            		container.setSkipParentWrapSizeCalc(false);
            	}

                // Coin or gem for the lower vase, decided from its first price entry.
                if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][6][0][1] == 0) {
                    ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.COIN_IMG
                            .getImage());
                } else {
                    ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.GEM_IMG
                            .getImage());
                }
                ((shopUpgradableUnitCustomControl) container.getChild(1)).reset();
                ((shopUpgradableUnitCustomControl) container.getChild(1)).setDecorativesInfo(6);

                ((TextControl) ((Container) container.getChild(3)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(54)
                        + "-"
                        + Integer.toString(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[6] + 1));
                ((MultilineTextControl) ((Container) container.getChild(0)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID(), 6)));

                // -1 marks the lower vase as not bought.
                if (!(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[6] == -1)) {

                    ((Container) container.getChild(3)).setVisible(true);
                    ((Container) container.getChild(2)).getChild(1).setSelectable(true);
                    // The next level is offered below the maximum minus one; at the last level the
                    // card shows label 56 on a greyed button.
                    if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[6] < LevelCreator
                            .getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 6) - 1) {
                        ((TextControl) container.getChild(5)).setVisible(true);
                        ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                        ((TextControl) container.getChild(5)).setText("+"
                                + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][6][ResortTycoonCanvas
                                        .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[6] + 1] + "XP");

                        ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                                .getGameLaguageText(55));

                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(Integer
                                .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][6][ResortTycoonCanvas
                                        .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[6] + 1][0]));

                    } else {
                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setSkipParentWrapSizeCalc(true);
                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(LocalizedText
                                .getGameLaguageText(56));
                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(1).setGrayScale(true);
                        ((Container) container.getChild(3)).getChild(0).setVisible(false);
                        ((Container) container.getChild(3)).getChild(0).setSkipParentWrapSizeCalc(true);

                    }
                } else {
                    ((TextControl) container.getChild(5)).setVisible(true);
                    ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                    ((TextControl) container.getChild(5)).setText("+"
                            + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][6][0] + "XP");
                    ((TextControl) container.getChild(5)).getRelativeLocation().setAdditionalPaddingX(0);
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeControlX(container.getId());
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeRelationX(7);

                    ((Container) container.getChild(3)).setVisible(false);
                    ((Container) container.getChild(0)).getChild(0).setGrayScale(false);
                    ((Container) container.getChild(2)).getChild(1).setGrayScale(false);
                    ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                            .getGameLaguageText(57));

                    ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(Integer
                            .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][6][0][0]));

                }
                break;
            // First painting card, decoration slot 7. Its icon comes from the first price entry
            // only.
            case PAINITNIG1_CARD_ID:

                // Coin or gem for this painting, decided once from entry 0.
                if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][7][0][1] == 0) {
                    ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.COIN_IMG
                            .getImage());
                } else {
                    ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.GEM_IMG
                            .getImage());
                }
                ((shopUpgradableUnitCustomControl) container.getChild(1)).reset();
                ((shopUpgradableUnitCustomControl) container.getChild(1)).setDecorativesInfo(7);

                ((TextControl) ((Container) container.getChild(3)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(54)
                        + "-"
                        + Integer.toString(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[7] + 1));

                // Restaurants 0 and 1 build the name from a fixed quoted title, localized text 94
                // and a fixed suffix. Restaurants 2 and 3 use the table name, and any other id
                // leaves the previous text in place.
                if (ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
                    ((MultilineTextControl) ((Container) container.getChild(0)).getChild(1)).setText("\"Shout\" "
                            + LocalizedText.getGameLaguageText(94)+" LeRoy");
                } else if (ResortTycoonCanvas.getRestaurantID() == 2) {
                    ((MultilineTextControl) ((Container) container.getChild(0)).getChild(1)).setText(LocalizedText
                            .getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID(), 7)));
                } else if (ResortTycoonCanvas.getRestaurantID() == 3) {
                    ((MultilineTextControl) ((Container) container.getChild(0)).getChild(1)).setText(LocalizedText
                            .getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID(), 7)));
                }

                // -1 marks the first painting as not bought.
                if (!(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[7] == -1)) {

                    ((Container) container.getChild(3)).setVisible(true);
                    ((Container) container.getChild(2)).getChild(1).setSelectable(true);
                    // The next level's XP and price are shown while one remains; otherwise the
                    // price button is greyed out.
                    if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[7] < LevelCreator
                            .getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 7) - 1) {
                        ((TextControl) container.getChild(5)).setVisible(true);
                        ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                        ((TextControl) container.getChild(5)).setText("+"
                                + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][7][ResortTycoonCanvas
                                        .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[7] + 1] + "XP");

                        ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                                .getGameLaguageText(55));

                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(Integer
                                .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][7][ResortTycoonCanvas
                                        .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[7] + 1][0]));

                    } else {
                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setSkipParentWrapSizeCalc(true);
                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(LocalizedText
                                .getGameLaguageText(56));
                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(1).setGrayScale(true);
                        ((Container) container.getChild(3)).getChild(0).setVisible(false);
                        ((Container) container.getChild(3)).getChild(0).setSkipParentWrapSizeCalc(true);

                    }
                } else {
                    ((TextControl) container.getChild(5)).setVisible(true);
                    ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                    ((TextControl) container.getChild(5)).setText("+"
                            + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][7][0] + "XP");
                    ((TextControl) container.getChild(5)).getRelativeLocation().setAdditionalPaddingX(0);
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeControlX(container.getId());
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeRelationX(7);

                    ((Container) container.getChild(3)).setVisible(false);
                    ((Container) container.getChild(0)).getChild(0).setGrayScale(false);
                    ((Container) container.getChild(2)).getChild(1).setGrayScale(false);
                    ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                            .getGameLaguageText(57));

                    ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(Integer
                            .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][7][0][0]));

                }
                break;
            // Second painting card, decoration slot 8. Like the lower vase, restaurant 3 hides it
            // and leaves the switch immediately.
            case PAINITNIG2_CARD_ID:

                // Hiding also excludes the card from wrap sizing, and the break skips the rest of
                // the case.
                if(ResortTycoonCanvas.getRestaurantID() == 3) {
            		container.setVisible(false);
            		container.setSkipParentWrapSizeCalc(true);
            		break;
            	}else {
            		// Restaurants other than 3 make the card visible again and return it to the
            		// list's sizing.
            		container.setVisible(true);
            		container.setSkipParentWrapSizeCalc(false);
            	}
                
                // Coin or gem for the second painting, decided from its first price entry.
                if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][8][0][1] == 0) {
                    ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.COIN_IMG
                            .getImage());
                } else {
                    ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.GEM_IMG
                            .getImage());
                }
                ((shopUpgradableUnitCustomControl) container.getChild(1)).reset();
                ((shopUpgradableUnitCustomControl) container.getChild(1)).setDecorativesInfo(8);

                ((TextControl) ((Container) container.getChild(3)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(54)
                        + "-"
                        + Integer.toString(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[8] + 1));

                // Restaurants 0 and 1 again build the name from a fixed quoted title, text 94 and
                // a fixed suffix; restaurants 2 and 3 read the table name.
                if (ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
                    ((MultilineTextControl) ((Container) container.getChild(0)).getChild(1)).setText("\"Leaves\" "
                            + LocalizedText.getGameLaguageText(94)+" Stewart");
                } else if (ResortTycoonCanvas.getRestaurantID() == 2) {
                    ((MultilineTextControl) ((Container) container.getChild(0)).getChild(1)).setText(LocalizedText
                            .getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID(), 8)));
                }else if (ResortTycoonCanvas.getRestaurantID() == 3) {
                    ((MultilineTextControl) ((Container) container.getChild(0)).getChild(1)).setText(LocalizedText
                            .getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID(), 8)));
                }

                // When language 6 is selected, the header row gets 5 extra pixels of vertical
                // padding.
                if (LocalizedText.getInstance().getLanguageSelected() == 6) {
                    ((Container) container.getChild(0)).getRelativeLocation().setAdditionalPaddingY(5);
                }

                // -1 marks the second painting as not bought.
                if (!(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[8] == -1)) {

                    ((Container) container.getChild(3)).setVisible(true);
                    ((Container) container.getChild(2)).getChild(1).setSelectable(true);
                    // While an upgrade remains, the next level is shown; at the last level the
                    // card takes its maxed appearance.
                    if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[8] < LevelCreator
                            .getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 8) - 1) {
                        ((TextControl) container.getChild(5)).setVisible(true);
                        ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                        ((TextControl) container.getChild(5)).setText("+"
                                + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][8][ResortTycoonCanvas
                                        .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[8] + 1] + "XP");

                        ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                                .getGameLaguageText(55));

                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(Integer
                                .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][8][ResortTycoonCanvas
                                        .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[8] + 1][0]));

                    } else {
                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setSkipParentWrapSizeCalc(true);
                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(LocalizedText
                                .getGameLaguageText(56));
                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(1).setGrayScale(true);
                        ((Container) container.getChild(3)).getChild(0).setVisible(false);
                        ((Container) container.getChild(3)).getChild(0).setSkipParentWrapSizeCalc(true);

                    }
                } else {
                    ((TextControl) container.getChild(5)).setVisible(true);
                    ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                    ((TextControl) container.getChild(5)).setText("+"
                            + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][8][0] + "XP");
                    ((TextControl) container.getChild(5)).getRelativeLocation().setAdditionalPaddingX(0);
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeControlX(container.getId());
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeRelationX(7);

                    ((Container) container.getChild(3)).setVisible(false);
                    ((Container) container.getChild(0)).getChild(0).setGrayScale(false);
                    ((Container) container.getChild(2)).getChild(1).setGrayScale(false);
                    ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                            .getGameLaguageText(57));

                    ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(Integer
                            .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][8][0][0]));

                }
                break;

            // Stand card. It is driven by a unit object instead of a decoration slot and uses the
            // unit price, XP and maximum tables for slot 6.
            case NEWSPAPER_STAND_ID:
                // Restaurant 1 uses the washing machine; every other id, including ones outside
                // the listed branches, uses the newspaper stand.
                StandParent parantStand;
                if (ResortTycoonCanvas.getRestaurantID() == 0) {
                    parantStand = NewsPaperStand.getInstance();
                } else if (ResortTycoonCanvas.getRestaurantID() == 1) {
                    parantStand = WashingMachine.getInstance();
                } else if (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
                    parantStand = NewsPaperStand.getInstance();
                } else {
                    parantStand = NewsPaperStand.getInstance();
                }
                // The unit table helper returns the currency type directly: 0 gives a coin icon
                // and anything else a gem.
                if (LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), 6,
                        parantStand.getUnitUpgradeNo()) == 0) {
                    ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.COIN_IMG
                            .getImage());
                } else {
                    ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.GEM_IMG
                            .getImage());
                }
                ((shopUpgradableUnitCustomControl) container.getChild(1)).reset();

                ((TextControl) ((Container) container.getChild(3)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(54)
                        + "-"
                        + Integer.toString(parantStand.getUnitUpgradeNo() + 1));
                ((MultilineTextControl) ((Container) container.getChild(0)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(LevelCreator.getShopCardName(ResortTycoonCanvas.getRestaurantID(), 6, 0)));
                ((shopUpgradableUnitCustomControl) container.getChild(1)).setUnitInfo(parantStand, null);

                // Ownership comes from isUnlocked on the stand rather than from a -1 level.
                if ((parantStand.isUnlocked())) {

                    ((Container) container.getChild(3)).setVisible(true);
                    ((Container) container.getChild(2)).getChild(1).setSelectable(true);
                    // While the stand is below its last unit level, the next level's XP, icon and
                    // price are shown. At the last level the price button is greyed out and its
                    // text becomes label 56.
                    if (parantStand.getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 6) - 1) {
                        ((TextControl) container.getChild(5)).setVisible(true);
                        ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                        ((TextControl) container.getChild(5)).setText("+"
                                + LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][6][parantStand
                                        .getUnitUpgradeNo() + 1] + "XP");
                        // The icon is chosen again for the next level, because the currency can
                        // differ from the current level's.
                        if (LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), 6, parantStand
                                .getUnitUpgradeNo() + 1) == 0) {
                            ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0))
                                    .setIcon(Constants.COIN_IMG.getImage());
                        } else {
                            ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0))
                                    .setIcon(Constants.GEM_IMG.getImage());
                        }
                        ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                                .getGameLaguageText(55));
                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1))
                                .setText(Integer.toString(LevelCreator.getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(),
                                        6, parantStand.getUnitUpgradeNo() + 1)));

                    } else {
                        ((Container) container.getChild(2)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setSkipParentWrapSizeCalc(true);
                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(LocalizedText
                                .getGameLaguageText(56));
                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(1).setGrayScale(true);
                        ((Container) container.getChild(3)).getChild(0).setVisible(false);
                        ((Container) container.getChild(3)).getChild(0).setSkipParentWrapSizeCalc(true);

                    }
                } else {
                    ((TextControl) container.getChild(5)).setVisible(true);
                    ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                    ((TextControl) container.getChild(5)).setText("+"
                            + LevelCreator.XP_ON_UNIT_UPGRADE[ResortTycoonCanvas.getRestaurantID()][6][parantStand.getUnitUpgradeNo()]
                            + "XP");
                    ((TextControl) container.getChild(5)).getRelativeLocation().setAdditionalPaddingX(0);
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeControlX(container.getId());
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeRelationX(7);
                    ((Container) container.getChild(0)).getChild(0).setGrayScale(false);
                    ((Container) container.getChild(2)).getChild(1).setGrayScale(false);
                    ((Container) container.getChild(3)).setVisible(false);
                    ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                            .getGameLaguageText(57));

                    ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(Integer
                            .toString(LevelCreator
                                    .getUNITS_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), 6, parantStand.getUnitUpgradeNo())));
                }

                break;
            // Vines card, decoration slot 11. Restaurants 0 and 1 hide it and exclude it from
            // sizing, matching how resetCareds leaves it out of the ordering for those
            // restaurants.
            case VINES_CARD_ID:
                if ((ResortTycoonCanvas.getRestaurantID() == 0) || (ResortTycoonCanvas.getRestaurantID() == 1)) {
                    container.setVisible(false);
                    container.setSkipParentWrapSizeCalc(true);
                    break;
                }

                // Restaurants 2, 3 and any other id show the card again before its content is
                // filled in.
                container.setVisible(true);
                container.setSkipParentWrapSizeCalc(false);
                // Coin or gem for the vines, decided from the first price entry.
                if (LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][11][0][1] == 0) {
                    ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.COIN_IMG
                            .getImage());
                } else {
                    ((ImageControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0)).setIcon(Constants.GEM_IMG
                            .getImage());
                }
                ((shopUpgradableUnitCustomControl) container.getChild(1)).reset();

                ((shopUpgradableUnitCustomControl) container.getChild(1)).setDecorativesInfo(11);
                ((TextControl) ((Container) container.getChild(3)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(54)
                        + "-"
                        + Integer.toString(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[11] + 1));
                ((MultilineTextControl) ((Container) container.getChild(0)).getChild(1)).setText(LocalizedText
                        .getGameLaguageText(LevelCreator.getDecorationShopCardName(ResortTycoonCanvas.getRestaurantID(), 11)));

                // -1 marks the vines as not bought. In that case level+1 is 0, so the XP label
                // reads the same first entry that the other cards read directly.
                if (!(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[11] == -1)) {

                    ((Container) container.getChild(3)).setVisible(true);
                    ((Container) container.getChild(2)).getChild(1).setSelectable(true);
                    // The next vines level is offered while one remains; otherwise the price
                    // button is greyed out.
                    if (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[11] < LevelCreator
                            .getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 11) - 1) {
                        ((TextControl) container.getChild(5)).setVisible(true);
                        ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                        ((TextControl) container.getChild(5)).setText("+"
                                + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][11][ResortTycoonCanvas
                                        .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[11] + 1] + "XP");

                        ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                                .getGameLaguageText(55));

                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(Integer
                                .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][11][ResortTycoonCanvas
                                        .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[11] + 1][0]));

                    } else {
                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setVisible(false);
                        ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(0).setSkipParentWrapSizeCalc(true);
                        ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(LocalizedText
                                .getGameLaguageText(56));
                        ((Container) container.getChild(2)).getChild(1).setSelectable(false);
                        ((Container) container.getChild(2)).getChild(1).setGrayScale(true);
                        ((Container) container.getChild(3)).getChild(0).setVisible(false);
                        ((Container) container.getChild(3)).getChild(0).setSkipParentWrapSizeCalc(true);

                    }
                } else {
                    ((TextControl) container.getChild(5)).setVisible(true);
                    ((TextControl) container.getChild(5)).setSkipParentWrapSizeCalc(false);
                    ((TextControl) container.getChild(5)).setText("+"
                            + LevelCreator.XP_ON_DECORATION_UPGRADE[ResortTycoonCanvas.getRestaurantID()][11][ResortTycoonCanvas
                                    .getcurrentRestorant().getDecorativeCurrentUpgradeNO()[11] + 1] + "XP");
                    ((TextControl) container.getChild(5)).getRelativeLocation().setAdditionalPaddingX(0);
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeControlX(container.getId());
                    ((TextControl) container.getChild(5)).getRelativeLocation().setRelativeRelationX(7);
                    ((Container) container.getChild(3)).setVisible(false);
                    ((Container) container.getChild(0)).getChild(0).setGrayScale(false);
                    ((Container) container.getChild(2)).getChild(1).setGrayScale(false);
                    ((TextControl) ((Container) container.getChild(2)).getChild(0)).setText(LocalizedText
                            .getGameLaguageText(57));

                    ((TextControl) ((Container) ((Container) container.getChild(2)).getChild(1)).getChild(1)).setText(Integer
                            .toString(LevelCreator.DECORATION_UPGRADE_PRICE[ResortTycoonCanvas.getRestaurantID()][11][0][0]));

                }
                break;
           

            }
            // The level box is positioned relative to the XP label. When the label is visible, the
            // "lres" resource directory uses relation 5 with padding 5, and other directories use
            // relation 7 with negative padding. When it is hidden, relation 7 with no padding is
            // used.
            if (container.getChild(5).isVisible()) {
                if (com.garlevel.util.Util.equalsIgnoreCase("lres", Resources.getResDirectory())) {
                    ((Container) container.getChild(3)).getRelativeLocation().setRelativeRelationX(5);
                    ((Container) container.getChild(3)).getRelativeLocation().setAdditionalPaddingX(5);
                } else {
                    ((Container) container.getChild(3)).getRelativeLocation().setRelativeRelationX(7);
                    ((Container) container.getChild(3)).getRelativeLocation().setAdditionalPaddingX(-Constants.PADDING);
                }
            } else {
                ((Container) container.getChild(3)).getRelativeLocation().setRelativeRelationX(7);
                ((Container) container.getChild(3)).getRelativeLocation().setAdditionalPaddingX(0);
            }
        } catch (Exception e) {
            // A failure while refreshing is printed, and the card keeps whatever was applied
            // before the exception.
            e.printStackTrace();
        }

        // initDecorationShop passes true and relies on one full re-layout afterwards. resetShop
        // passes false, so a single updated card is re-laid out immediately.
        if (!isReset) {
            reAlignChildContainer(container);
        }

    }

    /**
     * Shows a tutorial step unless HotelIntroductionMenu is already showing help. Index 33 is the
     * only step handled.
     */
    public void ShowNextHelp(int index) {
        if (!HotelIntroductionMenu.isShowHelp()) {
            switch (index) {
            case 33:

                // During step 33, every card except the fountain is made unselectable, so the
                // player can only act on the fountain card.
                for (int i = 0; i < parentContainer.getSize(); i++) {
                    Container c = (Container) parentContainer.getChild(i);
                    if (c.getId() == FOUNTAIN_CARD_ID) {
                        c.setSelectable(true);
                    } else {
                        c.setSelectable(false);
                    }
                }

                // The flag is set before the help text is placed, so input in the basic state is
                // routed to the overlay from then on.
                setShowHelp(true);
                // The help text is anchored at the horizontal centre of buy button 180 and near
                // its bottom edge. A button at x 100 that is 200 wide gives x 200. With y 300,
                // height 80 and padding 10, y is 300 + 80 - 20 = 360.
                int x = (Util.getActualX(Util.findControl(decorationShopContainer, 180)) + (Util.findControl(decorationShopContainer,
                        180).getWidth() >> 1));
                int y = Util.getActualY(Util.findControl(decorationShopContainer, 180)) + (Util.findControl(decorationShopContainer,
                        180).getHeight() - (Constants.PADDING << 1));
                ResortTycoonCanvas.setHelpText(x, y, index);
                break;
            }

        }
    }

    /**
     * The int field is autoboxed, so callers receive an Integer.
     */
    public Object getSelectedObject() {
        return selectedObject;
    }

    /**
     * Returns the current menu state, one of BASIC_STATE, INFO_STATE or UPGRADE_STATE.
     */
    public int getShopState() {
        return decorationShopMenuState;
    }

    /**
     * Sets the shop title to localized text 58 and refreshes every card without re-laying them out
     * individually. It also assigns parentContainer, which later methods rely on.
     */
    public void initDecorationShop() {
        ((TextControl) Util.findControl(decorationShopContainer, 4)).setPallate(0);
        ((TextControl) Util.findControl(decorationShopContainer, 4)).setText(LocalizedText.getGameLaguageText(58));
        // The card list is the control with id 2, and each of its children is treated as a card
        // container.
        parentContainer = (Container) Util.findControl(decorationShopContainer, 2);
        for (int i = 0; i < parentContainer.getSize(); i++) {
            Container container = (Container) parentContainer.getChild(i);
            resetChile(container, true);
        }
    }

    /**
     * Every state yields false, so this menu never reports the back press as handled, whether or
     * not help is showing.
     */
    public boolean isBackButtonPressd() {
        switch (decorationShopMenuState) {
        case UPGRADE_STATE:
        case INFO_STATE:
            // Both arms of the conditional are false, so the help flag does not change the answer.
            return isShowHelp() ? false : false;

        case BASIC_STATE:
            return isShowHelp() ? false : false;

        default:
            break;
        }
        return false;
    }

    /**
     * Read by the pointer handlers to decide whether input goes to the tutorial overlay.
     */
    public boolean isShowHelp() {
        return isShowHelp;
    }

    /**
     * Full set-up sequence: build the scaled button bitmaps, load the layout that refers to them,
     * style the buy buttons, clear defaultSettings, fill every card, load the popup, and finally
     * re-lay out the container. The bitmaps must exist before loadDecorationShopContainer fills
     * slots 6 and 9.
     */
    public void loadContainer() {
        // The height is scaled to 82 percent and the width to 78 percent with integer division. A
        // 100 by 200 button becomes 82 by 156.
        greeenButtonImg = GraphicsUtil.getResizedBitmap(Constants.GREEN_BUTTON_IMG.getImage(),
                Constants.GREEN_BUTTON_IMG.getHeight() *82/100 , Constants.GREEN_BUTTON_IMG.getWidth() *78/100);

        SclaegreeenButtonImg = GraphicsUtil.getResizedBitmap(Constants.GREEN_BUTTON_IMG_SEL.getImage(),
                Constants.GREEN_BUTTON_IMG_SEL.getHeight() *82/100 , Constants.GREEN_BUTTON_IMG_SEL.getWidth()  *78/100);
        // Requires the two bitmaps above; it replaces decorationShopContainer with a freshly
        // parsed layout.
        loadDecorationShopContainer();
        // Each of the 12 buy buttons loses its selection background and gets the scaled selected
        // green image as its selection border. The ids match the buy cases in the tap handler.
        Util.findControl(decorationShopContainer, 21).setSelectionBgImage(null);
        Util.findControl(decorationShopContainer, 21).setSelectionBorderImage(SclaegreeenButtonImg);
        
        Util.findControl(decorationShopContainer, 42).setSelectionBgImage(null);
        Util.findControl(decorationShopContainer, 42).setSelectionBorderImage(SclaegreeenButtonImg);
        
        Util.findControl(decorationShopContainer, 112).setSelectionBgImage(null);
        Util.findControl(decorationShopContainer, 112).setSelectionBorderImage(SclaegreeenButtonImg);
        
        Util.findControl(decorationShopContainer, 125).setSelectionBgImage(null);
        Util.findControl(decorationShopContainer, 125).setSelectionBorderImage(SclaegreeenButtonImg);
        
        Util.findControl(decorationShopContainer, 180).setSelectionBgImage(null);
        Util.findControl(decorationShopContainer, 180).setSelectionBorderImage(SclaegreeenButtonImg);
        
        Util.findControl(decorationShopContainer, 138).setSelectionBgImage(null);
        Util.findControl(decorationShopContainer, 138).setSelectionBorderImage(SclaegreeenButtonImg);
        
        
        Util.findControl(decorationShopContainer, 235).setSelectionBgImage(null);
        Util.findControl(decorationShopContainer, 235).setSelectionBorderImage(SclaegreeenButtonImg);
        
        Util.findControl(decorationShopContainer, 62).setSelectionBgImage(null);
        Util.findControl(decorationShopContainer, 62).setSelectionBorderImage(SclaegreeenButtonImg);
        
        Util.findControl(decorationShopContainer, 82).setSelectionBgImage(null);
        Util.findControl(decorationShopContainer, 82).setSelectionBorderImage(SclaegreeenButtonImg);
        
        Util.findControl(decorationShopContainer, 102).setSelectionBgImage(null);
        Util.findControl(decorationShopContainer, 102).setSelectionBorderImage(SclaegreeenButtonImg);
        
        Util.findControl(decorationShopContainer, 203).setSelectionBgImage(null);
        Util.findControl(decorationShopContainer, 203).setSelectionBorderImage(SclaegreeenButtonImg);
        
        Util.findControl(decorationShopContainer, 217).setSelectionBgImage(null);
        Util.findControl(decorationShopContainer, 217).setSelectionBorderImage(SclaegreeenButtonImg);
        
          // Cleared before the cards are filled, so the first loop in resetCareds starts from an
          // empty reference list.
          defaultSettings.removeAllElements();
           // Fills every card and sets parentContainer, which resetCareds and ShowNextHelp need.
           initDecorationShop();
           UpgradeInfoPopup.getInstance().loadContainer();
           // One re-layout of the whole container after all the cards have been filled.
           Util.reallignContainer(decorationShopContainer);
    }

    /**
     * In the info and upgrade states the card list is drawn, dimmed by paintGradiant, and the
     * popup is drawn on top. In the basic state the list is followed by the HUD reward animations.
     * The tutorial overlay is drawn last in any state.
     */
    public void paint(Canvas canvas, Paint paint) {
        switch (decorationShopMenuState) {
        case UPGRADE_STATE:
        case INFO_STATE:
            decorationShopContainer.paintUI(canvas, paint);
            paintGradiant(canvas, paint);
            UpgradeInfoPopup.getInstance().paint(canvas, paint);
            break;
        case BASIC_STATE:
            decorationShopContainer.paintUI(canvas, paint);
            Hud.getInstance().paintReward(canvas, paint);
            break;

        default:
            break;
        }
        if (isShowHelp) {
            HotelIntroductionMenu.getInstance().paint(canvas, paint);
        }

    }

    /**
     * In the popup states the HUD sees the drag first and the popup gets it only if the HUD
     * declines; true is returned either way. In the basic state with help showing, only
     * HotelIntroductionMenu receives it.
     */
    public boolean pointerDragged(int x, int y) {
        switch (decorationShopMenuState) {
        case UPGRADE_STATE:
        case INFO_STATE:
            if (!Hud.getInstance().pointerDragged(x, y)) {
                UpgradeInfoPopup.getInstance().pointerDragged(x, y);
            }
            return true;
        case BASIC_STATE:
            if (isShowHelp()) {
                HotelIntroductionMenu.getInstance().pointerDragged(x, y);
                return true;
            }
            if (!Hud.getInstance().pointerDragged( x, y)) {
                return decorationShopContainer.pointerDragged(x, y);
            }
            return true;

        default:
            break;
        }
        // Reached only for an unknown state, where the help flag becomes the return value.
        return isShowHelp;
    }

    /**
     * In the popup states the press goes to the HUD or else to the popup. In the basic state
     * without help, the card list's result is returned. With help showing, the press goes to
     * HotelIntroductionMenu, the HUD is asked a second time, and then the popup.
     */
    public boolean pointerPressed(int x, int y) {
        switch (decorationShopMenuState) {
        case UPGRADE_STATE:
        case INFO_STATE:
            if (!Hud.getInstance().pointerPressed(x, y)) {
                UpgradeInfoPopup.getInstance().pointerPressed(x, y);
            }
            return true;
        case BASIC_STATE:
            if (!Hud.getInstance().pointerPressed(x, y)) {
                if (!isShowHelp()) {
                    return decorationShopContainer.pointerPressed(x, y);
                } else {
                    HotelIntroductionMenu.getInstance().pointerPressed(x, y);
                    if (!Hud.getInstance().pointerPressed(x, y)) {
                        UpgradeInfoPopup.getInstance().pointerPressed(x, y);
                    }
                }
            }
            return true;

        default:
            break;
        }
        return isShowHelp;
    }

    /**
     * Starts from true. In the basic state without help, the card list's result is returned. With
     * help showing, that result is ignored and true is kept. An unknown state returns false unless
     * help is showing.
     */
    public boolean pointerReleased(int x, int y) {
        boolean retValue = true;
        switch (decorationShopMenuState) {
        case UPGRADE_STATE:
        case INFO_STATE:
            if (!Hud.getInstance().pointerReleased(x, y)) {
                UpgradeInfoPopup.getInstance().pointerReleased(x, y);
            }
            break;
        case BASIC_STATE:
            if (!Hud.getInstance().pointerReleased(x, y)) {
                if (isShowHelp) {
                    decorationShopContainer.pointerReleased(x, y);
                } else {
                    retValue = decorationShopContainer.pointerReleased(x, y);
                }
            }
            break;

        default:
            if (isShowHelp) {
                break;
            } else {
                retValue = false;
                break;
            }
        }
        return retValue;
    }

    /**
     * Refreshes every card from current game state before the screen is shown; it does not reorder
     * them.
     */
    public void prepareDisplay() {
        initDecorationShop();
    }

    /**
     * Restores the state saved by the last setDecorationShopState. Unlike that method, it does not
     * update the popup's state or play a sound.
     */
    public void resetPreviousState() {
        decorationShopMenuState = previousState;
    }

    /**
     * Refreshes one card after an upgrade and re-lays it out. An Integer is a decoration index
     * mapped to its card id, a NewsPaperStand selects the stand card and Couch1 selects the sofa
     * card. Other objects, and indices without a case, are ignored.
     */
    public void resetShop(Object object) {

        if (object instanceof Integer) {
            switch (((Integer) object).intValue()) {
            case 4:
                resetChile((Container) Util.findControl(decorationShopContainer, 3), false);
                break;
            case 5:
                resetChile((Container) Util.findControl(decorationShopContainer, 25), false);
                break;
            case 6:
                resetChile((Container) Util.findControl(decorationShopContainer, 45), false);
                break;
            case 7:
                resetChile((Container) Util.findControl(decorationShopContainer, 65), false);
                break;
            case 8:
                resetChile((Container) Util.findControl(decorationShopContainer, 85), false);
                break;
            case 3:
                resetChile((Container) Util.findControl(decorationShopContainer, 105), false);
                break;
            case 2:
                resetChile((Container) Util.findControl(decorationShopContainer, 118), false);
                break;
            case 10:
                resetChile((Container) Util.findControl(decorationShopContainer, 210), false);
                break;
            case 9:
                resetChile((Container) Util.findControl(decorationShopContainer, 196), false);
                break;
            case 11:
                resetChile((Container) Util.findControl(decorationShopContainer, 266), false);
                break;
            case 0:
                resetChile((Container) Util.findControl(decorationShopContainer, 173), false);
                break;

            default:
                break;
            }
        } else if (object instanceof NewsPaperStand) {
            resetChile((Container) Util.findControl(decorationShopContainer, 228), false);
        } else if (object instanceof Couch1) {
             resetChile((Container)Util.findControl(decorationShopContainer, 131),false);
        }
    }

    /**
     * Returns to the card list. Cards are reordered and re-laid out first, so the list appears in
     * its new order when the state changes.
     */
    public void setBasicState() {
    	reAlignContainer();
        setDecorationShopState(BASIC_STATE);
        // Tutorial step 33 starts only in restaurant 0, on day three, while the fountain is
        // unbought, help is not already showing and the step has not been shown before. It is
        // marked as shown first, so it appears once.
        if(ResortTycoonCanvas.getRestaurantID()==0 && ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[0]==-1 && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()==ResortTycoonCanvas.DAY_THREE){
            if(!isShowHelp &&! TutorialHelp.isHelpShown(33)){
                TutorialHelp.setIsHelpShown(33);
                ShowNextHelp(33);
            }
        }
       
    }

    /**
     * The old state is saved for resetPreviousState before being overwritten. Entering the info or
     * upgrade state tells the popup which mode to use and plays the popup sound. Entering the
     * basic state does neither.
     */
    public void setDecorationShopState(int decorationShopMenuState) {
        previousState = this.decorationShopMenuState;
        this.decorationShopMenuState = decorationShopMenuState;
        if (decorationShopMenuState == INFO_STATE) {
            UpgradeInfoPopup.getInstance().setCurrentState(INFO_STATE);
            SoundManager.getInstance().playSound(SoundManager.SOUND_POPUP_CLOSE);
        } else if (decorationShopMenuState == UPGRADE_STATE) {
            UpgradeInfoPopup.getInstance().setCurrentState(UPGRADE_STATE);
            SoundManager.getInstance().playSound(SoundManager.SOUND_POPUP_CLOSE);
        }

    }

    /**
     * Plays the upgrade effect, child 4, on the card for a decoration index, using the same
     * index-to-id mapping as resetShop. Indices without a case do nothing.
     */
    public void setEffect(int objectIndex) {
        switch (objectIndex) {
        case 4:
            ((UpgradeEffectPlayerCustomerControl) ((Container) Util.findControl(decorationShopContainer, 3)).getChild(4)).playEffect();
            break;
        case 1:
            ((UpgradeEffectPlayerCustomerControl) ((Container) Util.findControl(decorationShopContainer, 131)).getChild(4)).playEffect();

            break;
        case 2:
            ((UpgradeEffectPlayerCustomerControl) ((Container) Util.findControl(decorationShopContainer, 118)).getChild(4)).playEffect();

            break;
        case 3:
            ((UpgradeEffectPlayerCustomerControl) ((Container) Util.findControl(decorationShopContainer, 105)).getChild(4)).playEffect();
            break;
        case 5:
            ((UpgradeEffectPlayerCustomerControl) ((Container) Util.findControl(decorationShopContainer, 25)).getChild(4)).playEffect();

            break;
        case 6:
            ((UpgradeEffectPlayerCustomerControl) ((Container) Util.findControl(decorationShopContainer, 45)).getChild(4)).playEffect();
            break;
        case 7:
            ((UpgradeEffectPlayerCustomerControl) ((Container) Util.findControl(decorationShopContainer, 65)).getChild(4)).playEffect();
            break;
        case 8:
            ((UpgradeEffectPlayerCustomerControl) ((Container) Util.findControl(decorationShopContainer, 85)).getChild(4)).playEffect();
            break;
        case 0:
            ((UpgradeEffectPlayerCustomerControl) ((Container) Util.findControl(decorationShopContainer, 173)).getChild(4)).playEffect();
            break;
        case 9:
            ((UpgradeEffectPlayerCustomerControl) ((Container) Util.findControl(decorationShopContainer, 196)).getChild(4)).playEffect();
            break;
        case 10:
            ((UpgradeEffectPlayerCustomerControl) ((Container) Util.findControl(decorationShopContainer, 210)).getChild(4)).playEffect();
            break;
       

        case 11:
            ((UpgradeEffectPlayerCustomerControl) ((Container) Util.findControl(decorationShopContainer, 266)).getChild(4)).playEffect();
            break;

        default:
            break;
        }
    }

    /**
     * The argument is not read; the effect always plays on stand card 228.
     */
    public void setEffectForNewspaper(int objectIndex) {
        ((UpgradeEffectPlayerCustomerControl) ((Container) Util.findControl(decorationShopContainer, 228)).getChild(4)).playEffect();
    }

    /**
     * Charges an upgrade. Currency type 0 takes the cost from coin income and adds the same amount
     * to asset value; any other type takes it from gems. For example, a 500-coin upgrade lowers
     * income by 500 and raises assets by 500, while a 3-gem upgrade raises assets by 30.
     */
    public void setPrice(int cost, int currencyType) {
        if (currencyType == 0) {
            ShopSerialize.setTOTAL_INCOME(ShopSerialize.getTOTAL_INCOME() - cost);
            ShopSerialize.setTOTAL_ASSET_VALUE(ShopSerialize.getTOTAL_ASSET_VALUE() + cost);
        } else {
            ShopSerialize.setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() - cost);
            // each gem adds 10 to the total asset value
            ShopSerialize.setTOTAL_ASSET_VALUE(ShopSerialize.getTOTAL_ASSET_VALUE() + 10 * cost);
        }
    }

    /**
     * Stores the index as it is; nothing here checks its range.
     */
    public void setSelectedObject(int index) {
        this.selectedObject = index;
    }

    /**
     * Clearing the flag also reinitialises HotelIntroductionMenu, so the next tutorial step starts
     * from a fresh overlay.
     */
    public void setShowHelp(boolean isShowHelp) {
        this.isShowHelp = isShowHelp;
        if (!this.isShowHelp) {
            HotelIntroductionMenu.getInstance().reinit();
        }
    }

    /**
     * Launches the XP reward animation for decoration index value. In canvas state 10 it starts at
     * that decoration's map position plus the map scroll offset; otherwise it starts at the centre
     * of the matching card. An index with no branch starts at 0,0.
     */
    public void setXP(int xp, int value) {
        int startX = 0;
        int startY = 0;
        // Canvas state 10 reads positions from GameConstantPosition.decorativeXY for the current
        // restaurant, using the first entry for that decoration.
        if (ResortTycoonCanvas.getCanvasState() == 10) {
            startX = GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][value][0][0] + Constants.mapXY.getMapX();
            startY = GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][value][0][1] + Constants.mapXY.getmapY();

        } else {
            if (value == 0) {
                // The card centre is its actual screen position plus half its width and height,
                // e.g. x 400 and width 120 give 460.
                startX = Util.getActualX(Util.findControl(decorationShopContainer, 173)) + (Util.findControl(decorationShopContainer,
                        173).getWidth() >> 1);
                startY = Util.getActualY(Util.findControl(decorationShopContainer, 173)) + (Util.findControl(decorationShopContainer,
                        173).getHeight() >> 1);
            } else if (value == 1) {
                startX = Util.getActualX(Util.findControl(decorationShopContainer, 131)) + (Util.findControl(decorationShopContainer,
                        131).getWidth() >> 1);
                startY = Util.getActualY(Util.findControl(decorationShopContainer, 131)) + (Util.findControl(decorationShopContainer,
                        131).getHeight() >> 1);

            } else if (value == 6) {
                startX = Util.getActualX(Util.findControl(decorationShopContainer, 45)) + (Util.findControl(decorationShopContainer,
                        45).getWidth() >> 1);
                startY = Util.getActualY(Util.findControl(decorationShopContainer, 45)) + (Util.findControl(decorationShopContainer,
                        45).getHeight() >> 1);

            } else if (value == 2) {
                startX = Util.getActualX(Util.findControl(decorationShopContainer, 118)) + (Util.findControl(decorationShopContainer,
                        118).getWidth() >> 1);
                startY = Util.getActualY(Util.findControl(decorationShopContainer, 118)) + (Util.findControl(decorationShopContainer,
                        118).getHeight() >> 1);

            } else if (value == 3) {
                startX = Util.getActualX(Util.findControl(decorationShopContainer, 105)) + (Util.findControl(decorationShopContainer,
                        105).getWidth() >> 1);
                startY = Util.getActualY(Util.findControl(decorationShopContainer, 105)) + (Util.findControl(decorationShopContainer,
                        105).getHeight() >> 1);

            } else if (value == 4) {
                startX = Util.getActualX(Util.findControl(decorationShopContainer, 3)) + (Util.findControl(decorationShopContainer,
                        3).getWidth() >> 1);
                startY = Util.getActualY(Util.findControl(decorationShopContainer, 3)) + (Util.findControl(decorationShopContainer,
                        3).getHeight() >> 1);

            } else if (value == 6) {
                startX = Util.getActualX(Util.findControl(decorationShopContainer, 45)) + (Util.findControl(decorationShopContainer,
                        45).getWidth() >> 1);
                startY = Util.getActualY(Util.findControl(decorationShopContainer, 45)) + (Util.findControl(decorationShopContainer,
                        45).getHeight() >> 1);

            } else if (value == 5) {
                startX = Util.getActualX(Util.findControl(decorationShopContainer, 25)) + (Util.findControl(decorationShopContainer,
                        25).getWidth() >> 1);
                startY = Util.getActualY(Util.findControl(decorationShopContainer, 25)) + (Util.findControl(decorationShopContainer,
                        25).getHeight() >> 1);

            } else if (value == 7) {
                startX = Util.getActualX(Util.findControl(decorationShopContainer, 65)) + (Util.findControl(decorationShopContainer,
                        65).getWidth() >> 1);
                startY = Util.getActualY(Util.findControl(decorationShopContainer, 65)) + (Util.findControl(decorationShopContainer,
                        65).getHeight() >> 1);

            } else if (value == 8) {
                startX = Util.getActualX(Util.findControl(decorationShopContainer, 85)) + (Util.findControl(decorationShopContainer,
                        85).getWidth() >> 1);
                startY = Util.getActualY(Util.findControl(decorationShopContainer, 85)) + (Util.findControl(decorationShopContainer,
                        85).getHeight() >> 1);

            } else if (value == 9) {
                startX = Util.getActualX(Util.findControl(decorationShopContainer, 196)) + (Util.findControl(decorationShopContainer,
                        196).getWidth() >> 1);
                startY = Util.getActualY(Util.findControl(decorationShopContainer, 196)) + (Util.findControl(decorationShopContainer,
                        196).getHeight() >> 1);

            } else if (value == 10) {
                startX = Util.getActualX(Util.findControl(decorationShopContainer, 210)) + (Util.findControl(decorationShopContainer,
                        210).getWidth() >> 1);
                startY = Util.getActualY(Util.findControl(decorationShopContainer, 210)) + (Util.findControl(decorationShopContainer,
                        210).getHeight() >> 1);

            } else if (value == 11) {
                startX = Util.getActualX(Util.findControl(decorationShopContainer, 266)) + (Util.findControl(decorationShopContainer,
                        266).getWidth() >> 1);
                startY = Util.getActualY(Util.findControl(decorationShopContainer, 266)) + (Util.findControl(decorationShopContainer,
                        266).getHeight() >> 1);

            }
        }

        // The reward is created with type 2 and the XP amount, initialised with startX and 0 as
        // its second point, and then handed to the HUD.
        CoinCollection coinCollection = new CoinCollection(2, xp);
        coinCollection.init(startX, startY, startX, 0);
        Hud.getInstance().addRewards(coinCollection);
    }

    /**
     * Launches the XP reward for a unit upgrade and raises the unit's maximum stock counter to its
     * post-upgrade value. The object is cast to StandParent, so passing any other type throws
     * ClassCastException.
     */
    public void setXP(int xp, Object object) {
        int startX = 0;
        int startY = 0;
        // Only the newspaper stand and the washing machine get a start position; any other
        // StandParent starts the reward at 0,0.
        if (object instanceof NewsPaperStand || object instanceof WashingMachine) {
            // In canvas state 10 the reward starts at the horizontal centre of the stand's top
            // edge; otherwise it starts at the centre of stand card 228.
            if (ResortTycoonCanvas.getCanvasState() == 10) {
                if (object instanceof NewsPaperStand) {
                    startX = NewsPaperStand.getInstance().getX() + (NewsPaperStand.getInstance().getWidth() >> 1);

                    startY = NewsPaperStand.getInstance().getY();

                } else {
                    startX = WashingMachine.getInstance().getX() + (WashingMachine.getInstance().getWidth() >> 1);

                    startY = WashingMachine.getInstance().getY();

                }
            } else {

                startX = Util.getActualX(Util.findControl(decorationShopContainer, 228)) + (Util.findControl(decorationShopContainer,
                        228).getWidth() >> 1);
                startY = Util.getActualY(Util.findControl(decorationShopContainer, 228)) + (Util.findControl(decorationShopContainer,
                        228).getHeight() >> 1);

            }
        }

        ((StandParent) object).setMaximumStockCounter(((StandParent) object).getMaxUnitOnUpgrade());
        // Same reward set-up as the decoration overload: type 2, the XP amount, and a second point
        // of startX and 0.
        CoinCollection coinCollection = new CoinCollection(2, xp);
        coinCollection.init(startX, startY, startX, 0);
        Hud.getInstance().addRewards(coinCollection);
    }

    /**
     * Releases the layout; the singleton itself stays alive, so loadContainer must run again
     * before the shop is used.
     */
    public void unload() {
        decorationShopContainer.cleanup();
    }

    /**
     * Only the info and upgrade states advance the popup; the basic state has nothing to update
     * here.
     */
    public void update() {

        switch (decorationShopMenuState) {
        case UPGRADE_STATE:

        case INFO_STATE:
            UpgradeInfoPopup.getInstance().update();
            break;
        }
    }
}
