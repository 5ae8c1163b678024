/*
 * Runs the hotel home screen shown between played days. It paints the front keys, the arriving
 * supply truck and the chosen fun avatar, routes touches and the back key, and hands control to
 * sub-screens (upgrade popup, stock filler, quest list, avatar picker, not-enough-coins box, unit
 * introduction) according to currentState. One shared instance is driven each frame by update()
 * and paint(); load() builds resources and ends in reset(), which lays out the keys and picks the
 * start state. getTotalPrice() sums the cost of topping every unlocked stand up to capacity into
 * totalAmount, and checkGamePlayState() turns that into canPlayLevel, which enables the play key.
 * Pressing play or bonus marks unfilled stands and starts the truck walk; after setGameStock()
 * fills the stock, update() polls checkIsEffectComplete() until the fill effects end and the
 * canvas moves on.
 */
package com.garlevel.resorttycoon.menus;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.ToggleIconControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.FlurryAnalyticsData;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.customisedMenu.quest.QuestSystemCustomCtrl;
import com.garlevel.resorttycoon.menus.customisedMenu.unitUpgradePopupCustomControl;
import com.garlevel.resorttycoon.utility.HotelGraph;
import com.garlevel.resorttycoon.utility.HotelMath;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.utility.RecommandtionUtility;
import com.garlevel.resorttycoon.utility.ServerTimeService;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.HotelDecoratives;
import com.garlevel.resorttycoon.view.ShowOpenedUnitInformation;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.StandParent;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.LineWalker;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

import java.util.Vector;

/**
 * Kept as one instance: the constructor is private and getInstance() stores the object in the
 * static parent field. The layout fields are static while the rest of the state is per instance,
 * but because only one instance exists they all describe the same screen. Tutorial steps, quest
 * generation and upgrade recommendations are started from the home-page branch of update().
 */
public class HotelPreview {

    /**
     * States chosen through setState(). update(), paint(), the three pointer handlers and
     * isBackButtonPressd() all switch on currentState. REINIT_STATE makes the next update() call
     * reset(), which moves on to HOME_PAGE_STATE or INTRODUCE_UNIT_STATE.
     */
    public static final int REINIT_STATE             = 0;
    public static final int HOME_PAGE_STATE          = 1;
    public static final int UPGRADE_STATE            = 2;
    public static final int BUY_STOCK_STATE          = 3;
    public static final int NOT_ENOUGH_COIN_STATE    = 4;
    public static final int QUEST_STATE              = 5;
    public static final int FUN_AVTAR_STATE          = 6;
    /**
     * Holds p's colour as read at the start of paintProfitKey(); it is written there and nowhere
     * else in this class.
     */
    int                     color;

    /**
     * Entered from checkIsAllUnitIntroduce() when the current restaurant's units have not yet been
     * introduced. Updates and touches in this state go to ShowOpenedUnitInformation, and it paints
     * like the home page with that panel on top.
     */
    public static final int INTRODUCE_UNIT_STATE     = 7;
    /**
     * Truck stop x per restaurant, indexed by getRestaurantID(), so the valid IDs are 0 to 3.
     * setStartEffect() walks the truck from x 0 to this point. The numbers are base layout units
     * until port() rescales them in place.
     */
    private static int[]    TRUCK_X                  = {
            293, 293, 278, 293
                                                     };
    /**
     * Truck stop y per restaurant. port() first passes each entry through Constants.getChangeY and
     * then scales it by the master Y scale, so these raw values only hold before port() runs.
     */
    private static int[]    TRUCK_Y                  = {
            555, 555, 540, 555
                                                     };
    /**
     * Coins needed to fill every counted stand, rebuilt by getTotalPrice(). It is a float, so when
     * the greyed play key prints it as text a cost of 120 appears as 120.0. It is static and
     * accumulates, so callers zero it before pricing.
     */
    private static float    totalAmount              = 0;
    /**
     * Fourteen alpha steps that truckBlinkCounter cycles through in update(); the counter wraps to
     * 0 when it reaches the array length, giving indices 0 to 13.
     */
    public static int       colorAlpha[]             = {
            100,
            100,
            100,
            150,
            150,
            200,
            200,
            200,
            200,
            150,
            150,
            100,
            100,
            100                                     };
    /**
     * Sixteen alpha steps for the profit key glow. paintProfitKey() increments profitGlowCounter
     * before indexing and wraps it at the length, so one pulse reads entries 1 to 15 and then 0,
     * rising from 130 to 250 and falling back to 100.
     */
    public static int       tintAlpha[]              = {
            100,
            130,
            150,
            170,
            190,
            200,
            230,
            250,
            250,
            230,
            200,
            190,
            170,
            150,
            130,
            100                                     };

    /**
     * Starting y of the truck per restaurant. The walk begins at x 0 on this line and ends at
     * TRUCK_X/TRUCK_Y; port() converts it the same way as TRUCK_Y.
     */
    private static int[]    TRUCK__INTIT_Y           = {
            700, 700, 685, 700
                                                     };
    /**
     * Driver position per restaurant, drawn relative to the map offset by paintTruck(). It is
     * fixed and does not follow the truck as it moves.
     */
    private static int[]    TRUCK_MAN_X              = {
            618, 618, 632, 618
                                                     };
    private static int[]    TRUCK_MAN_Y              = {
            674, 674, 574, 674
                                                     };

    /**
     * The initial values of the key positions below are overwritten by reset() and setTimerX(), so
     * key layout and hit tests are only valid after load() has run, since load() ends by calling
     * reset().
     */
    private static int      AVTAR_SEL_ICON_Y         = 0;

    private static int      AVTAR_SEL_ICON_X         = 0;

    private static int      BONUS_LEVEL_ICON_X       = 652;
    private static int      BONUS_LEVEL_ICON_Y       = 652;

    private static int      SHOP_ICON_X              = 900;
    private static int      SHOP_ICON_Y              = 652;

    private static int      QUEST_ICON_X             = 0;
    private static int      QUEST_ICON_Y             = 0;

    /**
     * Written only by checkGamePlayState(). It decides whether the play key is green or greyed,
     * whether releasing the play key starts stock buying, and whether the idle finger hint may
     * appear in update().
     */
    private static boolean  canPlayLevel             = false;

    /**
     * Capacity of the stand currently being priced. Each stand block of getTotalPrice() sets it
     * from LevelCreator.maxTaskPerUnit and passes it to setTotalAmount() for that stand.
     */
    int                     totalmaxCount;
    /**
     * Counts checkIsEffectComplete() calls made after every fill effect has ended; on reaching 10
     * the screen leaves the home page. setGameStock() zeroes it so each delivery gets the full
     * pause.
     */
    private static int      sleepCounter             = 0;
    /**
     * Game day from which update() runs the new-shop and bonus help chain; backToMainMenu() also
     * checks it. QUEST_INTRO_DAY below is the matching day for the quest help chain,
     * recommendations and quest generation.
     */
    public static int       NEW_SHOP_INTRO_DAY       = 7;
    public static int       QUEST_INTRO_DAY          = 6;
    /**
     * Recommendation chosen in update() by RecommandtionUtility; -1 means none.
     * showRecoomandtion() maps it to the unit or decoration whose upgrade popup opens.
     */
    private int             RecomndationID;

    private static int      PROFIT_ICON_X            = 1042;
    private static int      PROFIT_ICON_Y            = 652;

    /**
     * Finger animation for the idle hint over the play key, built in load() from the canvas's
     * indication graphics and drawn by paintFrontUi().
     */
    private static GAnim    fingureAnim;

    public static boolean   isAssign                 = false;
    /**
     * When true, paintQuestKey() draws a pulsing badge on the quest key. Opening the quest list
     * from the key clears it.
     */
    private boolean         isQuestPresent           = false;
    private boolean         isFromQuest_State        = false;
    /**
     * Set by setBonusLevelActivate(). While true, paintBonusGameKey() slides the bonus timer strip
     * right by PADDING per frame from timerUPdateCount 0 until it has moved one HAPPY_BAR1 width.
     */
    private boolean         _isBonusTimeUPdate;
    /**
     * Set by setAvtarLevelActivate(). While true, paintFunAvtarKey() slides the avatar timer box
     * left by PADDING per frame until it has moved one HAPPY_BAR1 width out.
     */
    private boolean         _isFunAvatarTimeUPdate;
    /**
     * Turns on the profit key glow, flicker and badge in paintProfitKey(); releasing on the profit
     * key turns it off.
     */
    private boolean         isGlowProfitButton       = false;
    private int             profitGlowCounter        = 0;

    /**
     * Badge scale for the profit key. It swings between 140 and 170 in steps of 2, turning at 140
     * on the way down and exactly at 170 on the way up; setGlowProfitButton() restarts it at 150
     * heading down.
     */
    private int             SscaleCounter;
    private boolean         isIncrewaseCounter;
    /**
     * Driver sprite sheet, loaded in load() and released in unload(). driverStandAnim plays it,
     * and update() switches it between animations 0, 1 and 2.
     */
    private GTantra         driverTantra             = new GTantra();
    private GAnim           driverStandAnim;
    /**
     * Shows or hides the play key. setState() recomputes it on every transition: hidden while in
     * BUY_STOCK_STATE or while isSetGameEfect is set.
     */
    private boolean         isShowPlayButton         = true;
    /**
     * Truck offset from the map origin, copied from truckWalker on each update() while the walk
     * runs and added to the map offset in paintTruck().
     */
    private int             currentTruckX;
    private int             currentTruckY;
    /**
     * Cottage chosen for help 47 by ShowNextHelp(). While that help shows, pointerRelease()
     * hit-tests only this cottage.
     */
    private Cottage         first_unlockableCottage  = null;

    /**
     * The single instance returned by getInstance().
     */
    private static HotelPreview parent;

    ToggleIconControl       chilShopContainer;

    // ButtonsGlow
    Bitmap                  truckouterGlow;
    /**
     * Alpha mask of the menu button, rebuilt in load(). Drawn through paintWithBlueOuterTint's
     * outer blur, it makes a glow around the profit key whose strength follows tintAlpha.
     */
    Bitmap                  blueButtonOuterGlow;
    /**
     * Pressed-look flags set by pointerPressed(). Release handlers clear the one they act on, and
     * update() clears the rest a few frames after the finger lifts or drags away.
     */
    private boolean         isBackPressed            = false, isNextPressed = false;
    private boolean         isSoundButtonPressed     = false;
    private boolean         isShopPress              = false, isStockIconPres = false;
    private boolean         isbonusLevelPressed      = false;
    private boolean         isQuestKeyPressed        = false;
    private boolean         isAvtarSelectionPressed  = false;
    /**
     * True from pointerPressed() until release, or until pointerDragged() sees a drag past the
     * engine's threshold. While true, update() keeps the pressed-look flags lit.
     */
    private boolean         isPOinterPressed         = false;
    /**
     * True while the truck delivery sequence runs. During it, home-page touches are ignored and
     * isBackButtonPressd() swallows back without acting.
     */
    private boolean         startEffect              = false;
    /**
     * Set by setGameStock(). Once the truck has arrived, update() polls checkIsEffectComplete()
     * only while this is true, and setState() keeps the play key hidden even on the home page.
     */
    private boolean         isSetGameEfect           = false;
    /**
     * Chooses which driver-animation branch update() runs: false waits 80 frames after arrival to
     * switch to a random idle animation, true waits 40 frames and switches back to animation 0.
     */
    private boolean         isChangeBehaviour        = false;
    private int             counter                  = 0;
    private int             _counter;
    /**
     * Badge scale shared by the quest key and the avatar key, pulsing between 140 and 170 in steps
     * of 2. When both badges are shown, each frame moves it twice, once per key.
     */
    private int             alramCounter             = 150;
    private int             truckBlinkCounter        = 0;
    /**
     * One of the *_STATE constants. setState() writes it, and resetPrivousState() and
     * setPreviousState() write it directly without the setState() side effects.
     */
    private int             currentState;
    /**
     * Frames counted by update() after the finger is up while a pressed look is lit;
     * pointerPressed() resets it to 0.
     */
    int                     pressedCount             = 0;
    private Paint           paintWithWhiteOuterTint  = new Paint();
    private Paint           paintWithBlueOuterTint   = new Paint();

    /**
     * Home-page update() frames since the last press. Above 100, with no help showing and the
     * level playable, the finger hint appears over the play key.
     */
    private int             lastPointerTouch         = 0;
    private boolean         isShowSilentHelp         = false;
    /**
     * Frames the finger hint has been drawn; paintFrontUi() hides the hint once it passes 20 and
     * restarts the idle count.
     */
    private int             silentHelpCtr            = 0;

    /**
     * Timer positions set in reset() and setTimerX(). timerHeight is rewritten on each paintTime()
     * call to match the strip or box just drawn.
     */
    private int             bonusKey_timerX, bonusKey_timerY, avtarKey_timerX, avtarKey_timerY, timerHeight;
    /**
     * GlobalStorage key for the persisted flag saying every restaurant's units have been
     * introduced.
     */
    private String          allIntroduce             = "allIntroducationDone";
    /**
     * Becomes true when the bonus key's intro effect ends, or at load() when help 54 has already
     * been shown. From then on the bonus key is drawn outside the help 53 to 54 window.
     */
    private boolean         isOPenBonusButton        = false;
    /**
     * Same as isOPenBonusButton for the quest key, set when its intro effect ends or at load()
     * when help 57 has already been shown.
     */
    private boolean         isOPenQuestButton        = false;

    /**
     * Scaled copies of HAPPY_BAR1 built in load(). setTimerX() reads bonusTimerStrip's width, so
     * load() creates it before it calls reset().
     */
    private Bitmap          bonusTimerStrip, avtarTimerStrip;
    private int             timerUPdateCount         = 0;
    private int             avtarUPdateCount;
    /**
     * Frames painted since the home or unit-intro state began. Hud rewards are painted once it
     * passes 2, which is also the test canPlayEffect() reports.
     */
    private int             effectPlayCounter        = 0;
    /**
     * Persisted under allIntroduce. While false, reset() goes through checkIsAllUnitIntroduce(),
     * load() loads the unlock icons and unload() clears them.
     */
    private boolean         allIntroducationDone;
    /**
     * Makes playQuestEffect() play its sound once per run of the shared star effect; reset
     * together with that effect.
     */
    private boolean         isSoundPlay              = false;
    /**
     * Star effect played at the avatar spot after setAnimForFunAvtar(). It is created in load()
     * and reset by reset(), so reset() needs load() to have built it.
     */
    Effect                  funAvtarSelectionEffect;
    /**
     * One star effect shared by the bonus key intro, the quest key intro and the quest badge
     * effect. Resetting it for one restarts it for all, and its isEffectOver() decides both
     * isOPenBonusButton and isOPenQuestButton.
     */
    private Effect          introduceBonusButton;

    /**
     * Animation of the selected fun avatar, built in setAnimForFunAvtar(). paint() and update()
     * use it whenever getSelectedFunAvtar() is not -1.
     */
    private GAnim           animHappy;
    /**
     * Makes paint() resolve avtarPostionNode on its first call only.
     */
    private boolean         isGetBasicNode;
    private int             happyAnimCounter;
    private boolean         playHappyAnim;

    /**
     * Collision rectangle of the avatar's current frame, filled by getCollisionRect in
     * setAnimForFunAvtar(); setTrolleyXY() adds rect[1] to the trolley's y.
     */
    private int[]           rect                     = new int[4];

    /**
     * Per-restaurant flags, indexed by restaurant ID, saying whether that restaurant's units were
     * introduced; entry 0 starts true. load() replaces the array from GlobalStorage and
     * setAllOpendedUnitIntroduced() stores it back whole.
     */
    private boolean[]       isIsAllUnitIntroduce     = {
                                                             true,
                                                             false,
                                                             false,
                                                             false,   };

    /**
     * GlobalStorage key for isIsAllUnitIntroduce.
     */
    private String          keyName                  = "isAllUnitIntroduce";
    int                     alphaPaint               = 255;
    /**
     * Direction of the shared badge pulse in alramCounter: true grows, false shrinks.
     */
    private boolean         isIncreaseAlramCounter   = false;

    /**
     * While true, update() stops looking for new recommendations. It is set when one is found and
     * can be cleared through setIsShowAnyRecommendation().
     */
    private boolean         isShowAnyRecommendation  = false;
    private int             recommendationCounter    = 0;
    /**
     * Shows the badge on the avatar key. setAvtarLevelActivate() sets it; reset() and pressing the
     * avatar key clear it.
     */
    private boolean         isShownAlert;
    /**
     * Frames counted by update() before late tutorial steps fire. Both the quest chain and the
     * new-shop chain increment and reset the same counter.
     */
    private int             helpCounter              = 0;
    /**
     * Marks the current press or release as consumed by a cottage or the sound key, so later
     * checks in the same handler skip it. Each pointer handler clears it first.
     */
    boolean                 isHandled                = false;
    boolean                 isPressed                = false;
    /**
     * Reward text of the first quest, rebuilt by fetchQuestEvet() for its analytics event.
     */
    private String          rewardTypStr;

    private static final int MAX_EFFECT_PLAYER_IDLE_TIME    = 2;

    /**
     * pressX/pressY feed pointerDragged()'s drag test, pressedX/pressedY the release handlers'
     * drag tests. Both take the press point, but pressedX/pressedY are not updated for presses
     * ignored during the truck effect.
     */
    private int             pressX, pressY, pressedX, pressedY;

    private HotelPreview() {
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards. No resources are
     * loaded here; load() must run before paint() or update().
     */
    public static HotelPreview getInstance() {
        if (parent == null) {
            parent = new HotelPreview();
        }
        return parent;
    }

    /**
     * Returns the coin cost last computed by getTotalPrice() for filling the stands.
     */
    public static float getTotalStockAmount() {
        return totalAmount;
    }

    public boolean isIsShowAnyRecommendation() {
        return isShowAnyRecommendation;
    }

    public void setIsShowAnyRecommendation(boolean isShowAnyRecommendation) {
        this.isShowAnyRecommendation = isShowAnyRecommendation;
    }

    public boolean isGlowProfitButton() {
        return isGlowProfitButton;
    }

    /**
     * Besides the flag, it restarts the badge pulse at scale 150 heading down, whether the glow is
     * being turned on or off.
     */
    public void setGlowProfitButton(boolean isGlowProfitButton) {
        this.isGlowProfitButton = isGlowProfitButton;
        isIncrewaseCounter = false;
        SscaleCounter = 150;
    }

    public boolean isFromQuest_State() {
        return isFromQuest_State;
    }

    public void setFromQuest_State(boolean isFromQuest_State) {
        this.isFromQuest_State = isFromQuest_State;
    }

    private boolean isPlayQuestEffect = false;

    public boolean isQuestPresent() {
        return isQuestPresent;
    }

    /**
     * The shared effect is restarted only while isPlayQuestEffect is false, so repeated calls
     * during one run of the effect only update isQuestPresent. playQuestEffect() clears that flag
     * when the effect ends, and opening the quest list clears it too.
     */
    public void setQuestPresent(boolean isQuestPresent) {
        this.isQuestPresent = isQuestPresent;
        if (!isPlayQuestEffect) {
            isPlayQuestEffect = true;
            if (introduceBonusButton != null) {

                introduceBonusButton.reset();
            }
            isSoundPlay = false;
        }
    }

    public boolean isStartEffect() {
        return startEffect;
    }

    private boolean isShowHelp = false;

    public boolean isShowHelp() {
        return isShowHelp;
    }

    /**
     * Turning help off also reinitialises HotelIntroductionMenu, so the next step starts from a
     * clean menu. Turning it on leaves the menu untouched; ShowNextHelp() follows it with
     * setHelpText.
     */
    public void setShowHelp(boolean isShowHelp) {
        this.isShowHelp = isShowHelp;

        if (!this.isShowHelp) {
            HotelIntroductionMenu.getInstance().reinit();
        }

    }

    /**
     * Starting places the truck at x 0 on the restaurant's start line and aims truckWalker at its
     * stop point; the car sound starts unless it is already playing. Stopping only clears the flag
     * and leaves the truck position as it is.
     */
    public void setStartEffect(boolean startEffect) {

        this.startEffect = startEffect;

        if (this.startEffect) {
            if (!SoundManager.getInstance().isPlaying(SoundManager.CAR_ENTER_SOUND)) {

                SoundManager.getInstance().playSound(SoundManager.CAR_ENTER_SOUND, false);
            }
            currentTruckX = 0;
            currentTruckY = TRUCK__INTIT_Y[ResortTycoonCanvas.getRestaurantID()];
            truckWalker.init(currentTruckX, currentTruckY, TRUCK_X[ResortTycoonCanvas.getRestaurantID()], TRUCK_Y[ResortTycoonCanvas.getRestaurantID()]);
        }
    }

    private boolean canShowNextHelp             = false;
    private int     canShowNextHelpCounter      = 0;

    /**
     * True once more than two frames have been painted in the home or unit-intro state; after
     * setState(HOME_PAGE_STATE) that is the third paint, when the counter reaches 3.
     */
    public boolean canPlayEffect() {
        if (effectPlayCounter > 2) {
            return true;
        }
        return false;
    }

    /**
     * Decides canPlayLevel by comparing totalAmount with the coins in ShopSerialize. setState()
     * passes flag true when entering BUY_STOCK_STATE and false when entering the home page.
     */
    public void checkGamePlayState(boolean flag) {

        // With flag true and the new shop not yet introduced, a shortfall is covered by raising
        // coins to exactly the cost: a cost of 300 against 200 coins adds 100, leaving 300.
        if (flag && totalAmount > ShopSerialize.getTOTAL_INCOME()) {
            if (!ShopSerialize.isIntroduceNewShopUnlock()) {
                ShopSerialize.setTOTAL_INCOME(ShopSerialize.getTOTAL_INCOME() + (totalAmount - ShopSerialize.getTOTAL_INCOME()));
            }
        }

        // The comparison is inclusive. A cost of 120 against coins of 120 sets canPlayLevel true,
        // and so does a top-up made just above.
        if (totalAmount <= ShopSerialize.getTOTAL_INCOME()) {
            canPlayLevel = true;
        } else {
            canPlayLevel = false;
        }

    }

    /**
     * Does nothing while HotelIntroductionMenu already shows help. Each listed index marks itself
     * shown in TutorialHelp, turns help on and passes the point the arrow should aim at; some
     * steps pass 0,0 instead of a key position. An index not listed here does nothing.
     */
    public void ShowNextHelp(int index) {
        if (!HotelIntroductionMenu.isShowHelp()) {
            if (index == 19) {
                TutorialHelp.setIsHelpShown(19);
                setShowHelp(true);
                ResortTycoonCanvas.setHelpText(0, 0, index);
            } else if (index == 53) {
                TutorialHelp.setIsHelpShown(53);
                setShowHelp(true);
                ResortTycoonCanvas.setHelpText(0, 0, index);
            } else if (index == 56) {
                TutorialHelp.setIsHelpShown(56);
                setShowHelp(true);
                ResortTycoonCanvas.setHelpText(0, 0, index);
            } else if (index == 54) {
                TutorialHelp.setIsHelpShown(54);
                setShowHelp(true);
                // Bonus and quest arrows aim a quarter of the green button's width into the key.
                // The quest arrow also sits lower by the button height less two paddings.
                ResortTycoonCanvas.setHelpText(BONUS_LEVEL_ICON_X + (Constants.GREEN_BUTTON_IMG.getWidth() >> 2), BONUS_LEVEL_ICON_Y, index);
            } else if (index == 57) {
                TutorialHelp.setIsHelpShown(57);
                setShowHelp(true);
                ResortTycoonCanvas.setHelpText(QUEST_ICON_X + (Constants.GREEN_BUTTON_IMG.getWidth() >> 2),
                        QUEST_ICON_Y + (Constants.GREEN_BUTTON_IMG.getHeight() - (Constants.PADDING << 1)), index);
            } else if (index == 24) {
                TutorialHelp.setIsHelpShown(24);
                setShowHelp(true);
                // Arrow at the play key's horizontal centre: screen width minus the button width
                // plus half of it, at the key's top edge.
                ResortTycoonCanvas.setHelpText(Constants.SCREEN_WIDTH - Constants.GREEN_BUTTON_IMG.getWidth() + (Constants.GREEN_BUTTON_IMG.getWidth() >> 1),
                        Constants.SCREEN_HEIGHT - Constants.GREEN_BUTTON_IMG.getHeight(), index);
            } else if (index == 20) {
                TutorialHelp.setIsHelpShown(20);
                setShowHelp(true);
                // Help 20, 40 and 32 share this target: the centre of the shop key's top edge.
                ResortTycoonCanvas.setHelpText(SHOP_ICON_X + (Constants.MENU_SQUARE_BUTTON.getWidth() >> 1), SHOP_ICON_Y, index);
            } else if (index == 31) {
                TutorialHelp.setIsHelpShown(31);
                setShowHelp(true);
                ResortTycoonCanvas.setHelpText(0, 0, index);
            } else if (index == 39) {
                TutorialHelp.setIsHelpShown(39);
                setShowHelp(true);
                ResortTycoonCanvas.setHelpText(0, 0, index);
            } else if (index == 40) {
                TutorialHelp.setIsHelpShown(40);
                setShowHelp(true);
                ResortTycoonCanvas.setHelpText(SHOP_ICON_X + (Constants.MENU_SQUARE_BUTTON.getWidth() >> 1), SHOP_ICON_Y, index);
            } else if (index == 32) {
                TutorialHelp.setIsHelpShown(32);
                setShowHelp(true);
                ResortTycoonCanvas.setHelpText(SHOP_ICON_X + (Constants.MENU_SQUARE_BUTTON.getWidth() >> 1), SHOP_ICON_Y, index);
            } else if (index == 36) {
                TutorialHelp.setIsHelpShown(36);
                setShowHelp(true);
                ResortTycoonCanvas.setHelpText(0, 0, index);
            } else if (index == 37) {
                TutorialHelp.setIsHelpShown(37);
                setShowHelp(true);
                // Help 37 aims at the centre of the profit key's top edge.
                ResortTycoonCanvas.setHelpText(PROFIT_ICON_X + (Constants.MENU_SQUARE_BUTTON.getWidth() >> 1), PROFIT_ICON_Y, index);
            } else if (index == 46) {
                TutorialHelp.setIsHelpShown(46);
                setShowHelp(true);
                ResortTycoonCanvas.setHelpText(0, 0, index);
            } else if (index == 49) {
                TutorialHelp.setIsHelpShown(49);
                setShowHelp(true);
                // Help 49 aims at the back key: half the button width from the left edge, at the
                // top of the bottom row.
                ResortTycoonCanvas.setHelpText(Constants.MENU_SQUARE_BUTTON.getWidth() >> 1, Constants.SCREEN_HEIGHT - Constants.MENU_SQUARE_BUTTON.getHeight(), index);
            } else if (index == 47) {
                // point at the first cottage that is still locked
                if (!CottageManager.getInstance().getCottage(3).isRoomUnlocked()) {
                    TutorialHelp.setIsHelpShown(47);
                    Cottage cottage = CottageManager.getInstance().getCottage(3);
                    // Stored so that pointerRelease() tests only this cottage for help 47;
                    // cottages 3, 4 and 5 are tried in that order.
                    first_unlockableCottage = cottage;
                    setShowHelp(true);
                    ResortTycoonCanvas.setHelpText(cottage.getCenterX(), cottage.getCenterY(), index);
                } else if (!CottageManager.getInstance().getCottage(4).isRoomUnlocked()) {
                    TutorialHelp.setIsHelpShown(47);
                    Cottage cottage = CottageManager.getInstance().getCottage(4);
                    first_unlockableCottage = cottage;
                    setShowHelp(true);
                    ResortTycoonCanvas.setHelpText(cottage.getCenterX(), cottage.getCenterY(), index);
                } else if (!CottageManager.getInstance().getCottage(5).isRoomUnlocked()) {
                    // If cottage 5 is unlocked as well, help 47 is neither marked nor shown.
                    TutorialHelp.setIsHelpShown(47);
                    Cottage cottage = CottageManager.getInstance().getCottage(5);
                    first_unlockableCottage = cottage;
                    setShowHelp(true);
                    ResortTycoonCanvas.setHelpText(cottage.getCenterX(), cottage.getCenterY(), index);
                }
            }
        }
    }

    /**
     * Rebuilds totalAmount and then canPlayLevel. standID -1 prices every unlocked stand at its
     * current capacity. A stand ID from 0 to 5 also counts that stand when locked, at its current
     * upgrade's capacity; when unlocked and below its last upgrade it is counted at the next
     * upgrade's capacity. The second index of maxTaskPerUnit is the stand: 0 sandwich, 1 green
     * salad, 2 cold drink, 3 magazine, 4 costume, 5 mocktail.
     */
    public void getTotalPrice(int standID, boolean intoBonuslevel) {
        // When the previous canvas state is 7 the method returns at once, leaving totalAmount and
        // canPlayLevel as they were.
        if (ResortTycoonCanvas.getPreviousState() == 7) {
            return;
        }
        // Both totals restart here because setTotalAmount() only adds.
        totalAmount = 0;
        totalmaxCount = 0;

        if (MagzineStand.getInstance().isUnlocked() || standID == 3) {
            if (standID == -1) {
                totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][3][MagzineStand.getInstance().getUnitUpgradeNo()];
            } else {
                if (standID == 3) {

                    if (!MagzineStand.getInstance().isUnlocked()) {
                        totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][3][MagzineStand.getInstance().getUnitUpgradeNo()];
                    } else if (MagzineStand.getInstance().getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 3) - 1) {

                        // Example: a stand at upgrade 1 whose max upgrade count is 3 passes 1 < 2,
                        // so the capacity listed for upgrade 2 is used.
                        totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][3][MagzineStand.getInstance().getUnitUpgradeNo() + 1];

                    }
                } else {
                    totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][3][MagzineStand.getInstance().getUnitUpgradeNo()];
                }
            }

            // Adds the buying price once for each missing unit of this stand; a stand already at
            // or above capacity adds nothing.
            setTotalAmount(MagzineStand.getInstance(), MagzineStand.getInstance().getCurrentStockCount(), totalmaxCount);
        }

        if (Kitchen.getInstance().getSandwichStand().isUnlocked() || standID == 0) {
            if (standID == -1) {
                totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][0][Kitchen.getInstance().getSandwichStand().getUnitUpgradeNo()];
            } else {
                if (standID == 0) {

                    if (!Kitchen.getInstance().getSandwichStand().isUnlocked()) {
                        totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][0][Kitchen.getInstance().getSandwichStand()
                                .getUnitUpgradeNo()];
                    } else if (Kitchen.getInstance().getSandwichStand().getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 0) - 1) {

                        totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][0][Kitchen.getInstance().getSandwichStand()
                                .getUnitUpgradeNo() + 1];

                    }
                } else {
                    totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][0][Kitchen.getInstance().getSandwichStand().getUnitUpgradeNo()];
                }
            }
            // Sandwich and green salad stands come from Kitchen; they are priced like the other
            // stands under indices 0 and 1.
            setTotalAmount(Kitchen.getInstance().getSandwichStand(), Kitchen.getInstance().getSandwichStand().getCurrentStockCount(), totalmaxCount);
        }

        if (Kitchen.getInstance().getGreenSaladStand().isUnlocked() || standID == 1) {

            if (standID == -1) {
                totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][1][Kitchen.getInstance().getGreenSaladStand()
                        .getUnitUpgradeNo()];
            } else {
                if (standID == 1) {

                    if (!Kitchen.getInstance().getGreenSaladStand().isUnlocked()) {
                        totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][1][Kitchen.getInstance().getGreenSaladStand()
                                .getUnitUpgradeNo()];
                    } else if (Kitchen.getInstance().getGreenSaladStand().getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(),
                            1) - 1) {

                        totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][1][Kitchen.getInstance().getGreenSaladStand()
                                .getUnitUpgradeNo() + 1];

                    }
                } else {
                    totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][1][Kitchen.getInstance().getGreenSaladStand()
                            .getUnitUpgradeNo()];
                }
            }
            setTotalAmount(Kitchen.getInstance().getGreenSaladStand(), Kitchen.getInstance().getGreenSaladStand().getCurrentStockCount(), totalmaxCount);
        }
        if (ColdDrinkORSoftieStand.getInstance().isUnlocked() || standID == 2) {

            if (standID == -1) {
                totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][2][ColdDrinkORSoftieStand.getInstance().getUnitUpgradeNo()];
            } else {
                if (standID == 2) {

                    if (!ColdDrinkORSoftieStand.getInstance().isUnlocked()) {
                        totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][2][ColdDrinkORSoftieStand.getInstance()
                                .getUnitUpgradeNo()];
                    } else if (ColdDrinkORSoftieStand.getInstance().getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 2) - 1) {

                        totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][2][ColdDrinkORSoftieStand.getInstance()
                                .getUnitUpgradeNo() + 1];

                    }
                } else {
                    totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][2][ColdDrinkORSoftieStand.getInstance().getUnitUpgradeNo()];
                }
            }
            setTotalAmount(ColdDrinkORSoftieStand.getInstance(), ColdDrinkORSoftieStand.getInstance().getCurrentStockCount(), totalmaxCount);
        }

        if (SwimmingCostumeStand.getInstance().isUnlocked() || standID == 4) {

            if (standID == -1) {
                totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][4][SwimmingCostumeStand.getInstance()
                        .getUnitUpgradeNo()];
            } else {
                if (standID == 4) {

                    if (!SwimmingCostumeStand.getInstance().isUnlocked()) {
                        totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][4][SwimmingCostumeStand.getInstance()
                                .getUnitUpgradeNo()];
                    } else if (SwimmingCostumeStand.getInstance().getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(),
                            4) - 1) {

                        totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][4][SwimmingCostumeStand.getInstance()
                                .getUnitUpgradeNo() + 1];

                    }
                } else {
                    totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][4][SwimmingCostumeStand.getInstance()
                            .getUnitUpgradeNo()];
                }
            }
            setTotalAmount(SwimmingCostumeStand.getInstance(), SwimmingCostumeStand.getInstance().getCurrentStockCount(), totalmaxCount);
        }

        if (MocktailCounter.getInstance().isUnlocked() || standID == 5) {

            if (standID == -1) {
                totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][5][MocktailCounter.getInstance().getUnitUpgradeNo()];
            } else {
                if (standID == 5) {

                    if (!MocktailCounter.getInstance().isUnlocked()) {
                        totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][5][MocktailCounter.getInstance()
                                .getUnitUpgradeNo()];
                    } else if (MocktailCounter.getInstance().getUnitUpgradeNo() < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), 5) - 1) {

                        totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][5][MocktailCounter.getInstance()
                                .getUnitUpgradeNo() + 1];

                    }
                } else {
                    totalmaxCount = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][5][MocktailCounter.getInstance().getUnitUpgradeNo()];
                }
            }

            setTotalAmount(MocktailCounter.getInstance(), MocktailCounter.getInstance().getCurrentStockCount(), totalmaxCount);
        }

        // The flag is passed through; only the true path can raise coins to cover the cost.
        if (intoBonuslevel) {
            checkGamePlayState(true);
        } else {
            checkGamePlayState(false);
        }
    }

    /**
     * Example: stock 3, capacity 8 and buying price 5 add 5 five times, 25 in all. When count is
     * not below maxCount the loop does not run.
     */
    private void setTotalAmount(StandParent standParent, int count, int maxCount) {
        for (int i = count; i < maxCount; i++) {
            totalAmount = totalAmount + standParent.getBuyingPrice();
        }
    }

    /**
     * Returns currentState, one of the *_STATE constants.
     */
    public int getUpgradeMenuState() {
        return currentState;
    }

    /**
     * Returns whether back was consumed. While help shows or the truck effect runs the press is
     * swallowed with no action. The home page leaves to the main menu and the sub-screen states
     * forward back to their screen; the reinit, avatar and unit-intro states return false so the
     * caller handles it.
     */
    public boolean isBackButtonPressd() {
        boolean isAlreadyhandled = true;
        if (isShowHelp() || isStartEffect()) {
            return true;
        }
        switch (currentState) {
        case HOME_PAGE_STATE:
            backToMainMenu();
            break;
        case QUEST_STATE:
            QuestSystemClass.getInstance().isBackButtonPresed();
            break;
        case UPGRADE_STATE:
            UpgradeInfoPopup.getInstance().isBackButtonPressed();
            break;

        case BUY_STOCK_STATE:
            StockFiller.getInstance().isBackButtonPressed();
            break;
        case NOT_ENOUGH_COIN_STATE:
            NotEnoughCoinClass.getInstance().isBackButtonPressd();
            break;
        default:
            isAlreadyhandled = false;
            break;
        }
        return isAlreadyhandled;
    }

    /**
     * Polled by update() after the truck has arrived and setGameStock() has run. Once no unlocked
     * stand is still playing its fill effect and the home page is current, it waits 10 calls, then
     * clears the home page and switches the canvas: to state 14 with engine state 1 when in-game
     * resources are loaded, otherwise to state 13.
     */
    private void checkIsEffectComplete() {
        // the first unlocked stand still filling decides the result, later stands are skipped
        boolean isEffectComplete = true;
        if (MagzineStand.getInstance().isUnlocked()) {
            if (MagzineStand.getInstance().isPlayStockFilledEffect()) {
                isEffectComplete = false;
            } else {
                isEffectComplete = true;
            }
        }
        if (isEffectComplete && ColdDrinkORSoftieStand.getInstance().isUnlocked()) {
            if (ColdDrinkORSoftieStand.getInstance().isPlayStockFilledEffect()) {
                isEffectComplete = false;
            } else {
                isEffectComplete = true;
            }
        }
        if (isEffectComplete && SwimmingCostumeStand.getInstance().isUnlocked()) {
            if (SwimmingCostumeStand.getInstance().isPlayStockFilledEffect()) {
                isEffectComplete = false;
            } else {
                isEffectComplete = true;
            }
        }
        if (isEffectComplete && MocktailCounter.getInstance().isUnlocked()) {
            if (MocktailCounter.getInstance().isPlayStockFilledEffect()) {
                isEffectComplete = false;
            } else {
                isEffectComplete = true;
            }
        }
        if (isEffectComplete && Kitchen.getInstance().getSandwichStand().isUnlocked()) {
            if (Kitchen.getInstance().getSandwichStand().isPlayStockFilledEffect()) {
                isEffectComplete = false;
            } else {
                isEffectComplete = true;
            }
        }
        if (isEffectComplete && Kitchen.getInstance().getGreenSaladStand().isUnlocked()) {
            if (Kitchen.getInstance().getGreenSaladStand().isPlayStockFilledEffect()) {
                isEffectComplete = false;
            } else {
                isEffectComplete = true;
            }
        }

        if (isEffectComplete && getUpgradeMenuState() == HOME_PAGE_STATE) {
            sleepCounter++;
            if (sleepCounter >= 10) {
                sleepCounter = 0;
                resetHOmePage();
                if (ResortTycoonCanvas.isIngameResourcesLoaded) {

                    // Both menus are unloaded except for restaurant 0 on day 1, where they stay
                    // loaded.
                    if (ResortTycoonCanvas.getRestaurantID() != 0 || ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() != 1) {
                        HotelPreview.getInstance().unload();
                        NewUpgradeParentMenu.getInstance().unload();

                    }
                    // Background music stops in both branches before the canvas state changes.
                    SoundManager.getInstance().stopBgSound();
                    ResortTycoonCanvas.getInstance().setCanvasState(14);
                    ResortTycoonEngine.setEngineState(1);
                } else {
                    SoundManager.getInstance().stopBgSound();
                    ResortTycoonCanvas.getInstance().setCanvasState(13);

                }

            }
        }
    }

    /**
     * Lets update() raise canShowNextHelp only after every unlocked stand has finished its upgrade
     * effect, no decorative effect is queued and the home page is current. It only ever sets the
     * flag; setState() and reset() clear it.
     */
    private void checkIsUnlockEffectComplete() {
        boolean isUnlockEffectComplete = true;
        if (MagzineStand.getInstance().isUnlocked()) {
            if (!MagzineStand.getInstance().isUpgradeEffectPlay()) {
                isUnlockEffectComplete = true;
            } else {
                isUnlockEffectComplete = false;
            }
        }
        if (isUnlockEffectComplete) {
            if (ColdDrinkORSoftieStand.getInstance().isUnlocked()) {
                if (!ColdDrinkORSoftieStand.getInstance().isUpgradeEffectPlay()) {
                    isUnlockEffectComplete = true;
                } else {
                    isUnlockEffectComplete = false;
                }
            }
        }
        if (isUnlockEffectComplete) {
            if (SwimmingCostumeStand.getInstance().isUnlocked()) {
                if (!SwimmingCostumeStand.getInstance().isUpgradeEffectPlay()) {
                    isUnlockEffectComplete = true;
                } else {
                    isUnlockEffectComplete = false;
                }
            }
        }
        if (isUnlockEffectComplete) {
            if (MocktailCounter.getInstance().isUnlocked()) {
                if (!MocktailCounter.getInstance().isUpgradeEffectPlay()) {
                    isUnlockEffectComplete = true;
                } else {
                    isUnlockEffectComplete = false;
                }
            }
        }
        if (isUnlockEffectComplete) {

            if (Kitchen.getInstance().getSandwichStand().isUnlocked()) {
                if (!Kitchen.getInstance().getSandwichStand().isUpgradeEffectPlay()) {
                    isUnlockEffectComplete = true;
                } else {
                    isUnlockEffectComplete = false;
                }
            }
        }
        if (isUnlockEffectComplete) {
            if (Kitchen.getInstance().getGreenSaladStand().isUnlocked()) {
                if (!Kitchen.getInstance().getGreenSaladStand().isUpgradeEffectPlay()) {
                    isUnlockEffectComplete = true;
                } else {
                    isUnlockEffectComplete = false;
                }
            }
        }
        if (isUnlockEffectComplete) {
            // Decorative effects count as finished only when HotelDecoratives' effect vector is
            // empty.
            if (HotelDecoratives.getInstance().geteffectVector().isEmpty()) {
                isUnlockEffectComplete = true;
            } else {
                isUnlockEffectComplete = false;
            }
        }

        if (isUnlockEffectComplete && getUpgradeMenuState() == HOME_PAGE_STATE) {
            canShowNextHelp = true;
        }
    }

    /**
     * Prepares the home screen after load() or a REINIT_STATE update: clears idle, help and
     * recommendation state, lays out every key from current screen and image sizes, reports
     * finished timer rewards 0 and 1 to GameActivity, and picks the start state.
     * funAvtarSelectionEffect and bonusTimerStrip must already exist, which load() ensures by
     * building them first.
     */
    public void reset() {

        // The trolley is placed only once paint() has resolved the avatar node; before the first
        // paint the node is null.
        if (avtarPostionNode != null) {
            HotelPreview.getInstance().setTrolleyXY();
        }
        isPOinterPressed = false;
        isShownAlert = false;
        lastPointerTouch = 0;
        isShowSilentHelp = false;
        canShowNextHelp = false;

        canShowNextHelpCounter = 0;
        profitGlowCounter = 0;
        playHappyAnim = false;
        funAvtarSelectionEffect.reset();
        RecomndationID = -1;
        setFromQuest_State(false);
        // Example: a 1280 by 720 screen with a 120-square big button and padding 10 puts the bonus
        // key at x 1160 and y 720 - (240 + 10) = 470.
        BONUS_LEVEL_ICON_X = (Constants.SCREEN_WIDTH - Constants.SQUARE_GREEN_BUTTON_BIG.getWidth());
        BONUS_LEVEL_ICON_Y = (Constants.SCREEN_HEIGHT - ((Constants.SQUARE_GREEN_BUTTON_BIG.getHeight() << 1) + Constants.PADDING));
        // setTimerX() reads the BONUS_LEVEL_ICON_X just computed, so it must follow it.
        setTimerX();
        // Bonus timer is centred vertically on the bonus key: half of the big button height less
        // the bar height.
        bonusKey_timerY = BONUS_LEVEL_ICON_Y + ((Constants.SQUARE_GREEN_BUTTON_BIG.getHeight() - Constants.HAPPY_BAR1.getHeight()) >> 1);

        QUEST_ICON_X = 0;
        // Quest key at the left edge, at twice the gem bar's y plus padding: gem bar y 20 and
        // padding 10 give (20 + 10) << 1 = 60.
        QUEST_ICON_Y = (Hud.getInstance().getGemsBarY() + Constants.PADDING) << 1;
        // Avatar key one and a half big-button heights below the quest key's top.
        AVTAR_SEL_ICON_Y = QUEST_ICON_Y
                + Constants.SQUARE_GREEN_BUTTON_BIG.getHeight() + (Constants.SQUARE_GREEN_BUTTON_BIG.getHeight() >> 1);
        // Shop and profit keys sit left of the play key, profit nearer to it. Shop x plus one menu
        // button width plus two paddings equals profit x, so the gap between them is two paddings.
        SHOP_ICON_X = (Constants.SCREEN_WIDTH - (Constants.GREEN_BUTTON_IMG.getWidth() + (Constants.MENU_SQUARE_BUTTON.getWidth() << 1) + (Constants.PADDING << 2)));
        PROFIT_ICON_X = (Constants.SCREEN_WIDTH - (Constants.GREEN_BUTTON_IMG.getWidth() + Constants.MENU_SQUARE_BUTTON.getWidth() + (Constants.PADDING << 1)));
        // Shop and profit share the bottom row with the back and play keys.
        SHOP_ICON_Y = PROFIT_ICON_Y = (Constants.SCREEN_HEIGHT - Constants.MENU_SQUARE_BUTTON.getHeight());

        isChangeBehaviour = false;

        setShowHelp(false);
        lastPointerTouch = 0;
        isShowPlayButton = true;
        isSetGameEfect = false;
        // Avatar timer top is one big-button height less a padding below the avatar key's top.
        avtarKey_timerY = AVTAR_SEL_ICON_Y + (Constants.SQUARE_GREEN_BUTTON_BIG.getHeight() - Constants.PADDING);
        effectPlayCounter = 0;

        // timerCompleted
        if (ServerTimeService.getInstance().timerRewardEngine.isRewardAvaiable(0)) {
            GameActivity.getInstance().timerCompleted(0);
        }
        if (ServerTimeService.getInstance().timerRewardEngine.isRewardAvaiable(1)) {
            GameActivity.getInstance().timerCompleted(1);
        }
        // With introductions still pending, checkIsAllUnitIntroduce() may open
        // INTRODUCE_UNIT_STATE instead of the home page.
        if (allIntroducationDone) {
            setState(HOME_PAGE_STATE);
        } else {
            checkIsAllUnitIntroduce();

        }

    }

    /**
     * Clears each stand's not-full marker set by setBuyStockState(), stops the truck effect and
     * lifts the cottage grey-out, returning the map to its idle look.
     */
    public void resetHOmePage() {
        MagzineStand.getInstance().setStockNotFulled(false);
        ColdDrinkORSoftieStand.getInstance().setStockNotFulled(false);
        SwimmingCostumeStand.getInstance().setStockNotFulled(false);
        MocktailCounter.getInstance().setStockNotFulled(false);
        Kitchen.getInstance().getSandwichStand().setStockNotFulled(false);
        Kitchen.getInstance().getGreenSaladStand().setStockNotFulled(false);
        setStartEffect(false);
        CottageManager.setSetAlpha(false);
    }

    /**
     * Goes straight to the home page without setState(), so totals, help state and the play key
     * are not recomputed. paint() calls it when a popup opened from the quest list closes with
     * nothing selected.
     */
    public void resetPrivousState() {
        effectPlayCounter = 0;
        currentState = HOME_PAGE_STATE;
    }

    /**
     * Updates one restaurant's introduced flag and stores the whole array under keyName.
     */
    public void setAllOpendedUnitIntroduced(int previousUnitType, boolean b) {
        isIsAllUnitIntroduce[previousUnitType] = b;
        GlobalStorage.getInstance().addValue(keyName, isIsAllUnitIntroduce);
    }

    /**
     * With an avatar from 0 to 3 selected, builds its animation, records the current frame's
     * collision rectangle into rect for setTrolleyXY(), restarts the selection star effect and
     * sets animation 4. With no avatar selected (-1) nothing changes.
     */
    public void setAnimForFunAvtar() {
        if (ResortTycoonCanvas.getSelectedFunAvtar() != -1) {
            animHappy = null;
            playHappyAnim = true;
            happyAnimCounter = 0;
            funAvtarSelectionEffect.reset();
            switch (ResortTycoonCanvas.getSelectedFunAvtar()) {
            case 0:
                animHappy = new GAnim(FunAvtarSelectionMenu.getInstance().getJoker_Tantra(), 1);
                FunAvtarSelectionMenu.getInstance().getJoker_Tantra().getCollisionRect(animHappy.getCurrentFrame(), rect, 0);
                break;
            case 1:
                animHappy = new GAnim(FunAvtarSelectionMenu.getInstance().getBunny_Tantra(), 1);
                FunAvtarSelectionMenu.getInstance().getBunny_Tantra().getCollisionRect(animHappy.getCurrentFrame(), rect, 0);

                break;
            case 2:
                animHappy = new GAnim(FunAvtarSelectionMenu.getInstance().getTeddy_Tantra(), 1);
                FunAvtarSelectionMenu.getInstance().getTeddy_Tantra().getCollisionRect(animHappy.getCurrentFrame(), rect, 0);

                break;
            case 3:
                animHappy = new GAnim(FunAvtarSelectionMenu.getInstance().getFerry_Tantra(), 1);
                FunAvtarSelectionMenu.getInstance().getFerry_Tantra().getCollisionRect(animHappy.getCurrentFrame(), rect, 0);

                break;

            default:
                break;
            }
            animHappy.setAnimId(4);
        }

    }

    /**
     * Starts the avatar timer slide from 0 and shows the badge on the avatar key.
     */
    public void setAvtarLevelActivate() {
        _isFunAvatarTimeUPdate = true;
        avtarUPdateCount = 0;
        isShownAlert = true;
    }

    /**
     * Starts the bonus timer slide from 0.
     */
    public void setBonusLevelActivate() {
        _isBonusTimeUPdate = true;
        timerUPdateCount = 0;
    }

    /**
     * Fills every unlocked stand to its current capacity, charging coins unless StockFiller is in
     * bonus mode, then plays the refill sound once. Setting isSetGameEfect lets update() start
     * polling checkIsEffectComplete(), and sleepCounter restarts its 10-call pause.
     */
    public void setGameStock() {
        isSetGameEfect = true;
        sleepCounter = 0;
        if (MagzineStand.getInstance().isUnlocked()) {
            fillStock(MagzineStand.getInstance(), MagzineStand.getInstance().getCurrentStockCount(),
                    LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][3][MagzineStand.getInstance().getUnitUpgradeNo()]);
        }

        if (ColdDrinkORSoftieStand.getInstance().isUnlocked()) {
            fillStock(ColdDrinkORSoftieStand.getInstance(), ColdDrinkORSoftieStand.getInstance().getCurrentStockCount(),
                    LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][2][ColdDrinkORSoftieStand.getInstance().getUnitUpgradeNo()]);
        }
        if (SwimmingCostumeStand.getInstance().isUnlocked()) {
            fillStock(SwimmingCostumeStand.getInstance(), SwimmingCostumeStand.getInstance().getCurrentStockCount(),
                    LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][4][SwimmingCostumeStand.getInstance().getUnitUpgradeNo()]);
        }
        if (MocktailCounter.getInstance().isUnlocked()) {
            fillStock(MocktailCounter.getInstance(), MocktailCounter.getInstance().getCurrentStockCount(),
                    LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][5][MocktailCounter.getInstance().getUnitUpgradeNo()]);
        }

        if (Kitchen.getInstance().getSandwichStand().isUnlocked()) {
            fillStock(Kitchen.getInstance().getSandwichStand(), Kitchen.getInstance().getSandwichStand().getCurrentStockCount(),
                    LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][0][Kitchen.getInstance().getSandwichStand().getUnitUpgradeNo()]);
        }
        if (Kitchen.getInstance().getGreenSaladStand().isUnlocked()) {
            fillStock(Kitchen.getInstance().getGreenSaladStand(), Kitchen.getInstance().getGreenSaladStand().getCurrentStockCount(),
                    LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][1][Kitchen.getInstance().getGreenSaladStand().getUnitUpgradeNo()]);
        }
        SoundManager.getInstance().playSound(SoundManager.STOCK_REFIIL_SOUND);
    }

    /**
     * Starts the stand's fill effect only when units are missing. Example: stock 2, capacity 5 and
     * price 10 add three units; outside bonus mode each step sets the previous stock count to -1
     * and takes 10 coins, 30 in all.
     */
    private void fillStock(StandParent standParent, int currentStockCount, int maxCount) {

        if (currentStockCount < maxCount) {
            standParent.setStockFilledEffect();
        }

        for (int i = currentStockCount; i < maxCount; i++) {

            if (!StockFiller.getInstance().isBonusLevel()) {
                standParent.setPreviousCurrentStockCount(-1);
            }
            standParent.setCurrentStockCount(standParent.getCurrentStockCount() + 1);

            if (!StockFiller.getInstance().isBonusLevel()) {
                ShopSerialize.setTOTAL_INCOME(ShopSerialize.getTOTAL_INCOME() - standParent.getBuyingPrice());
            }
            standParent.getCurrentStockCount();
        }
    }

    /**
     * Returns to the quest list when the current flow began there; otherwise the state is left
     * unchanged.
     */
    public void setPreviousState() {
        if (isFromQuest_State) {
            effectPlayCounter = 0;
            currentState = QUEST_STATE;
        }
    }

    /**
     * Central state transition. Each branch below prepares the incoming state before currentState
     * is written, and the play key's visibility is recomputed at the end.
     */
    public void setState(int currentState) {
        // counter and isChangeBehaviour restart the driver animation timing on every transition.
        counter = 0;
        isChangeBehaviour = false;
        if (currentState == UPGRADE_STATE) {
            // Opening the upgrade popup from the quest list remembers that origin, so the list is
            // drawn under the popup and can be returned to.
            if (this.currentState == QUEST_STATE) {

                setFromQuest_State(true);
            }

            UpgradeInfoPopup.getInstance().setCurrentState(2);

        } else if (currentState == BUY_STOCK_STATE) {

            // Calling again while already in BUY_STOCK_STATE skips this block, so StockFiller is
            // not reset during a purchase.
            if (this.currentState != BUY_STOCK_STATE) {
                CottageManager.setSetAlpha(false);
                if (!StockFiller.getInstance().isBonusLevel()) {
                    Analytics.logEventWithData("Home Play button Pressed",
                            new String[]{"user id", "launch count", "game day", "Session Days"},
                            new String[]{FlurryAnalyticsData.getInstance().getUserID(), FlurryAnalyticsData.getInstance().getLaunchCounter() + "",
                                    ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() + "", FlurryAnalyticsData.getInstance().getSessionDays() + ""});
                }
                isShowPlayButton = false;
                isSetGameEfect = false;
                totalAmount = 0;
                // Prices all unlocked stands with flag true before StockFiller resets, so
                // canPlayLevel and the cost are current for the purchase screen.
                getTotalPrice(-1, true);
                StockFiller.getInstance().reset();
            }
        }
        // Any state other than UPGRADE_STATE forgets the quest origin; QUEST_STATE sets it again
        // just below.
        if (currentState != UPGRADE_STATE) {
            setFromQuest_State(false);
        }
        this.currentState = currentState;

        // Entering the avatar picker clears pending events and resets the picker.
        if (this.currentState == FUN_AVTAR_STATE) {
            EventQueue.getInstance().reset();
            FunAvtarSelectionMenu.getInstance().reset();
        }

        if (this.currentState == QUEST_STATE) {
            setFromQuest_State(true);
        }

        if (this.currentState == HOME_PAGE_STATE) {
            effectPlayCounter = 0;
            // Clearing falseUpdate reopens the help and recommendation checks that tutorial
            // releases paused.
            falseUpdate = false;
            canShowNextHelpCounter = 0;
            canShowNextHelp = false;
            totalAmount = 0;
            // Home-page pricing uses flag false, so coins are never topped up here.
            getTotalPrice(-1, false);
            // After a visit to the quest list, the upgrade menu's containers are realigned before
            // the origin flag is cleared.
            if (isFromQuest_State()) {
                NewUpgradeParentMenu.getInstance().realignAllContainer();
                setFromQuest_State(false);
            }
            isShowSilentHelp = false;
            lastPointerTouch = 0;
        } else {
            isShowSilentHelp = false;
            lastPointerTouch = 0;
        }

        // isSetGameEfect keeps the play key hidden on the home page while stock is being filled.
        if (this.currentState == BUY_STOCK_STATE || isSetGameEfect) {
            isShowPlayButton = false;
        } else {
            isShowPlayButton = true;
            isSetGameEfect = false;
        }
    }

    /**
     * Graph node where the fun avatar and trolley stand; null until the first paint().
     */
    Node                 avtarPostionNode;
    /**
     * Moves the truck in a straight line from its start point to its stop point; update() steps it
     * by TRUCK_MOVING_SPEED.
     */
    private LineWalker truckWalker = new LineWalker();

    long                 t;

    /**
     * Draws the avatar layer first, then the screens of the current state, then a white
     * screen-sized rectangle. p's alpha is saved on entry and restored at the end because the
     * state painters may change it.
     */
    public void paint(Canvas g, Paint p) {
        if (!isGetBasicNode) {
            isGetBasicNode = true;

            // Restaurants 2 and 3 use node 28 of the primary path; the others use node 42.
            if (ResortTycoonCanvas.getRestaurantID() != 2 && ResortTycoonCanvas.getRestaurantID() != 3) {
                avtarPostionNode = HotelGraph.getPrimaryPath().getNodeWithID(42);
            } else {
                avtarPostionNode = HotelGraph.getPrimaryPath().getNodeWithID(28);
            }
        }

        // When an avatar is selected, animHappy and avtarPostionNode must already be set; the
        // trolley is drawn over the avatar, offset by four paddings.
        if (ResortTycoonCanvas.getSelectedFunAvtar() != -1) {

            animHappy.render(g, (avtarPostionNode.getX() + (Constants.PADDING << 2)), (avtarPostionNode.getY() + (Constants.PADDING << 2)), 1, false, p);
            Trolley.getInstance().getTrollyTantra().DrawFrame(g, Trolley.getInstance().getTrolleyFrame(), Trolley.getInstance().getTrollyX(), Trolley.getInstance().getTrollyY(), 0, p);
            if (playHappyAnim) {
                funAvtarSelectionEffect.paint(g, avtarPostionNode.getX() + (Constants.PADDING << 2), avtarPostionNode.getY(), false, p);
                // The selection star effect plays once and resets itself when over.
                if (funAvtarSelectionEffect.isEffectOver()) {
                    playHappyAnim = false;
                    funAvtarSelectionEffect.reset();
                }
            }

        }

        int paintAlpha = p.getAlpha();
        switch (currentState) {
        case REINIT_STATE:
            paintFrontUi(g, p);
            // While the truck is driving in, the scene darkens at 180 until it arrives and the
            // cottages switch to their greyed look.
            if (startEffect) {
                if (!CottageManager.isSetAlpha()) {
                    ResortTycoonCanvas.getInstance().paintGraident(g, p, 180);
                }
            }
            paintTruck(g, p);

            // REINIT_STATE does not advance effectPlayCounter; only the home and unit-intro states
            // count frames.
            if (effectPlayCounter > 2) {
                Hud.getInstance().paintReward(g, p);
            }
            break;
        case HOME_PAGE_STATE:
            // The front keys are not drawn while the canvas is in state 16.
            if (ResortTycoonCanvas.getCanvasState() != 16) {
                paintFrontUi(g, p);
            }

            if (startEffect) {
                if (!CottageManager.isSetAlpha()) {
                    ResortTycoonCanvas.getInstance().paintGraident(g, p, 180);
                }
            }

            paintTruck(g, p);
            effectPlayCounter++;
            if (effectPlayCounter > 2) {
                Hud.getInstance().paintReward(g, p);
            }

            // In the window after help 53 and before help 54, the shared star effect plays over
            // the bonus key; when it ends, isOPenBonusButton keeps the key open for good.
            if (!isShowHelp && TutorialHelp.isHelpShown(53) && !TutorialHelp.isHelpShown(54)) {
                if (!introduceBonusButton.isEffectOver()) {
                    introduceBonusButton.paint(g, BONUS_LEVEL_ICON_X + (Constants.SQUARE_GREEN_BUTTON_BIG.getWidth() >> 1), BONUS_LEVEL_ICON_Y + (Constants.SQUARE_GREEN_BUTTON_BIG.getHeight() >> 1),
                            false, p);
                } else {
                    isOPenBonusButton = true;
                }
            }

            break;
        case UPGRADE_STATE:

            paintFrontUi(g, p);
            paintTruck(g, p);
            // For a popup opened from the quest list, the list is drawn underneath. When the popup
            // returns to state 0 with no unit and no decoration selected, resetPrivousState() goes
            // back to the home page.
            if (isFromQuest_State) {
                QuestSystemClass.getInstance().paint(g, p);
                if (UpgradeInfoPopup.getInstance().getCurrentState() == 0) {
                    if (unitUpgradePopupCustomControl.getObject() == null && unitUpgradePopupCustomControl.getDecorationObjectID() == -1) {
                        resetPrivousState();
                    }
                }
            }

            // The upgrade popup always darkens the scene at 180 before drawing itself.
            ResortTycoonCanvas.getInstance().paintGraident(g, p, 180);
            UpgradeInfoPopup.getInstance().paint(g, p);
            break;
        case BUY_STOCK_STATE:
            paintFrontUi(g, p);
            paintTruck(g, p);
            // StockFiller draws over the keys and truck without a gradient of its own here.
            StockFiller.getInstance().paint(g, p);
            break;
        case NOT_ENOUGH_COIN_STATE:
            paintFrontUi(g, p);
            if (startEffect) {
                if (!CottageManager.isSetAlpha()) {

                    ResortTycoonCanvas.getInstance().paintGraident(g, p, 180);
                }
            }

            // The coin box darkens the scene only while the truck runs and the cottages are not
            // yet greyed.
            NotEnoughCoinClass.getInstance().paint(g, p);
            break;
        case QUEST_STATE:
            paintFrontUi(g, p);
            // Quest and avatar screens darken the scene at 180 and paint rewards above their
            // panels.
            ResortTycoonCanvas.getInstance().paintGraident(g, p, 180);
            QuestSystemClass.getInstance().paint(g, p);
            Hud.getInstance().paintReward(g, p);
            break;
        case FUN_AVTAR_STATE:
            paintFrontUi(g, p);
            ResortTycoonCanvas.getInstance().paintGraident(g, p, 180);
            FunAvtarSelectionMenu.getInstance().paint(g, p);
            Hud.getInstance().paintReward(g, p);
            break;
        case INTRODUCE_UNIT_STATE:
            if (ResortTycoonCanvas.getCanvasState() != 16) {
                paintFrontUi(g, p);
            }

            if (startEffect) {
                if (!CottageManager.isSetAlpha()) {
                    ResortTycoonCanvas.getInstance().paintGraident(g, p, 180);
                }
            }

            paintTruck(g, p);
            effectPlayCounter++;
            if (effectPlayCounter > 2) {
                Hud.getInstance().paintReward(g, p);
            }

            // The bonus key intro effect runs here too, so it advances while units are being
            // introduced.
            if ((!isShowHelp && TutorialHelp.isHelpShown(53) && !TutorialHelp.isHelpShown(54))) {

                if (!introduceBonusButton.isEffectOver()) {
                    introduceBonusButton.paint(g, BONUS_LEVEL_ICON_X + (Constants.SQUARE_GREEN_BUTTON_BIG.getWidth() >> 1), BONUS_LEVEL_ICON_Y + (Constants.SQUARE_GREEN_BUTTON_BIG.getHeight() >> 1),
                            false, p);
                } else {
                    isOPenBonusButton = true;
                }
            }

            ShowOpenedUnitInformation.getInstance().paint(g, p);
            break;
        default:
            break;
        }

        p.setColor(Color.WHITE);
        // Full alpha for the frame; the saved alpha is restored right after.
        p.setAlpha(255);
        GraphicsUtil.drawRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, g, p, Constants.PADDING);

        p.setAlpha(paintAlpha);
    }

    /**
     * Once the truck has arrived the keys are drawn with a grey alpha tint. Help that shows text
     * without an arrow dims the scene at 150, and the help overlay paints above the keys. The idle
     * finger hint is drawn over the play key for 21 frames, then the idle count restarts.
     */
    private void paintFrontUi(Canvas g, Paint p) {
        if (CottageManager.isSetAlpha()) {
            paintButton(g, ResortTycoonCanvas.paintGreyWithAplhaTint);
        } else {

            paintButton(g, p);
        }
        if (HotelIntroductionMenu.getInstance().isShowString()) {

            if (!HotelIntroductionMenu.getInstance().isUseArrow() && isShowHelp()) {

                ResortTycoonCanvas.getInstance().paintGraident(g, p, 150);

            }
        }
        if (isShowHelp) {
            HotelIntroductionMenu.getInstance().paint(g, p);

        }
        if (isShowSilentHelp) {
            fingureAnim.renderOnPause(g, Constants.SCREEN_WIDTH - (Constants.GREEN_BUTTON_IMG.getWidth() >> 1), Constants.SCREEN_HEIGHT - Constants.GREEN_BUTTON_IMG.getHeight() + Constants.PADDING, 0,
                    true, p);
            silentHelpCtr++;
            if (silentHelpCtr > 20) {
                lastPointerTouch = 0;
                silentHelpCtr = 0;
                isShowSilentHelp = false;

            }
        }
    }

    /**
     * keyType 0 draws the bonus strip shifted right by updateCount with the time centred in it.
     * Type 1 draws a white box with a black border sized to a fixed sample string, skipped when
     * the time text equals Available, Check Network. or Fetching in any case. Other types draw the
     * strip with the text at its left edge.
     */
    private void paintTime(Canvas g, Paint p, int x, int y, int keyType, int updateCount) {
        switch (keyType) {
        case 0:
            timerHeight = Constants.HAPPY_BAR1.getHeight();

            Constants.HUD_NUMBER_FONT.setColor(19);
            GraphicsUtil.drawRegion(g, bonusTimerStrip, x + updateCount, y, 0, 0, p);

            Constants.HUD_NUMBER_FONT.drawString(g, ResortTycoonCanvas.getCurrentTime(keyType), x + updateCount + ((bonusTimerStrip.getWidth() - Constants.PADDING) >> 1),
                    y + (timerHeight >> 1), 272, p);
            break;
        case 1:

            if (!ResortTycoonCanvas.getCurrentTime(keyType).equalsIgnoreCase("Available") && !ResortTycoonCanvas.getCurrentTime(keyType).equalsIgnoreCase("Check Network.")
                    && !ResortTycoonCanvas.getCurrentTime(keyType).equalsIgnoreCase("Fetching")) {
                Constants.HUD_NUMBER_FONT.setColor(19);

                // The box width comes from a fixed sample string plus one padding, so the box
                // keeps its size while the digits change.
                int stringWidth = Constants.HUD_NUMBER_FONT.getStringWidth("55:55::55") + Constants.PADDING;
                timerHeight = Constants.HUD_NUMBER_FONT.getFontHeight() + (Constants.PADDING << 1);

                p.setColor(Color.WHITE);
                GraphicsUtil.fillRoundRect(x + updateCount, y, stringWidth, timerHeight, g, p);
                p.setColor(Color.BLACK);
                GraphicsUtil.drawRoundRect(x + updateCount, y, stringWidth, timerHeight, g, p);

                Constants.HUD_NUMBER_FONT.drawString(g, ResortTycoonCanvas.getCurrentTime(keyType), x + updateCount + (stringWidth >> 1), y + (timerHeight >> 1), 272, p);
            }
            break;

        default:
            timerHeight = Constants.HAPPY_BAR1.getHeight();
            GraphicsUtil.drawRegion(g, bonusTimerStrip, x + updateCount, y, 0, 0, p);
            Constants.HUD_NUMBER_FONT.drawString(g, ResortTycoonCanvas.getCurrentTime(keyType), x + updateCount, y + (timerHeight >> 1), 272, p);
            break;
        }

    }

    /**
     * Playable: green key with localized text 77, forced black on lres and mres resources and
     * restored afterwards, plus the pressed image for a single frame after a press. Not playable:
     * greyed key showing the cost, e.g. 120.0 for a float of 120.
     */
    private void paintPlayGameKey(Canvas g, Paint p) {
        if (isShowPlayButton) {
            if (canPlayLevel) {
                Constants.HUD_NUMBER_FONT.setColor(0);
                int hudFontColor = Constants.HUD_NUMBER_FONT.getFontStyle().getFontColor();
                if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres") || Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")) {
                    Constants.HUD_NUMBER_FONT.getFontStyle().setFontColor(Color.BLACK);
                }
                GraphicsUtil.drawBitmap(g, Constants.GREEN_BUTTON_IMG.getImage(), Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT - Constants.GREEN_BUTTON_IMG.getHeight(),
                        6, p);
                if (isNextPressed) {
                    GraphicsUtil.drawBitmap(g, Constants.GREEN_BUTTON_IMG_SEL.getImage(), Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT - Constants.GREEN_BUTTON_IMG.getHeight(),
                            6, p);
                    // Cleared right after drawing, so the pressed image shows on one frame only.
                    isNextPressed = false;
                }
                Constants.HUD_NUMBER_FONT.drawString(g, LocalizedText.getGameLaguageText(77), Constants.SCREEN_WIDTH - Constants.GREEN_BUTTON_IMG.getWidth() + (Constants.GREEN_BUTTON_IMG.getWidth() >> 1), Constants.SCREEN_HEIGHT
                        - Constants.GREEN_BUTTON_IMG.getHeight() + (Constants.GREEN_BUTTON_IMG.getHeight() >> 1), 272, p);

                // Restores the shared font colour so later text keeps its style.
                Constants.HUD_NUMBER_FONT.getFontStyle().setFontColor(hudFontColor);
            } else {
                Constants.HUD_NUMBER_FONT.setColor(0);
                GraphicsUtil.drawBitmap(g, Constants.GREEN_BUTTON_IMG.getImage(), Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT - Constants.GREEN_BUTTON_IMG.getHeight(),
                        6, ResortTycoonCanvas.paintGreyTint);
                Constants.HUD_NUMBER_FONT.drawString(g, totalAmount + "", Constants.SCREEN_WIDTH - Constants.GREEN_BUTTON_IMG.getWidth() + (Constants.GREEN_BUTTON_IMG.getWidth() >> 1), Constants.SCREEN_HEIGHT
                        - Constants.GREEN_BUTTON_IMG.getHeight() + (Constants.GREEN_BUTTON_IMG.getHeight() >> 1), 272, ResortTycoonCanvas.paintGreyTint);

            }

        }
    }

    /**
     * The quest key shows while upgrades remain or quests exist, and only inside the help 56 to 57
     * window or once isOPenQuestButton is set.
     */
    private void paintQuestKey(Canvas g, Paint p) {
        if (!ResortTycoonCanvas.getcurrentRestorant().isAllUpgradesDone() || !ResortTycoonCanvas.getcurrentRestorant().getQuestVet().isEmpty()) {
            if ((!isShowHelp && ShopSerialize.isShownQuest() && TutorialHelp.isHelpShown(56) && !TutorialHelp.isHelpShown(57)) || isOPenQuestButton) {

                if (isQuestKeyPressed) {

                    GraphicsUtil.drawBitmap(g, Constants.MENU_SQUARE_BUTTON_PRESSED.getImage(), QUEST_ICON_X, QUEST_ICON_Y, 0, p);
                } else {
                    GraphicsUtil.drawBitmap(g, Constants.MENU_SQUARE_BUTTON.getImage(), QUEST_ICON_X, QUEST_ICON_Y, 0, p);
                }

                GraphicsUtil.drawBitmap(g, Constants.QUEST_ICON.getImage(), QUEST_ICON_X + ((Constants.MENU_SQUARE_BUTTON.getWidth() - Constants.QUEST_ICON.getWidth()) >> 1), QUEST_ICON_Y
                        + ((Constants.MENU_SQUARE_BUTTON.getHeight() - Constants.QUEST_ICON.getHeight()) >> 1), 0, p);

                // Badge centred on the key's top-right corner, a padding above it, scaled by the
                // shared pulse.
                if (isQuestPresent) {
                    GraphicsUtil.paintRescaleImageAtCenter(g, Constants.EMPTY_STOCK_ICON.getImage(),
                            (QUEST_ICON_X + Constants.MENU_SQUARE_BUTTON.getWidth() - (Constants.EMPTY_STOCK_ICON.getWidth() >> 1)), (QUEST_ICON_Y - Constants.PADDING), alramCounter, p);

                    if (isIncreaseAlramCounter) {
                        alramCounter += 2;
                        // Example: from 150 shrinking, the pulse runs 148, 146 … 140, turns, grows
                        // back to 170 and turns again.
                        if (alramCounter == 170) {
                            isIncreaseAlramCounter = false;
                        }
                    } else {
                        alramCounter -= 2;
                        if (alramCounter <= 140) {
                            isIncreaseAlramCounter = true;
                        }
                    }

                }

                // Inside the quest intro window the shared effect plays until it ends and then
                // opens the key. After that the effect only replays while setQuestPresent() has
                // armed isPlayQuestEffect.
                if (!isShowHelp && ShopSerialize.isShownQuest() && TutorialHelp.isHelpShown(56) && !TutorialHelp.isHelpShown(57)) {

                    if (!introduceBonusButton.isEffectOver()) {
                        playQuestEffect(g, p);
                    } else {
                        isOPenQuestButton = true;
                    }
                } else {
                    if (isPlayQuestEffect) {
                        playQuestEffect(g, p);
                    }
                }
            }
        }
    }

    private void paintShopKey(Canvas g, Paint p) {
        if (isShopPress) {
            GraphicsUtil.drawBitmap(g, Constants.MENU_SQUARE_BUTTON_PRESSED.getImage(), SHOP_ICON_X, SHOP_ICON_Y, 0, p);
        } else {
            GraphicsUtil.drawBitmap(g, Constants.MENU_SQUARE_BUTTON.getImage(), SHOP_ICON_X, SHOP_ICON_Y, 0, p);
        }
        GraphicsUtil.drawBitmap(g, Constants.GAME_SHOP_ICON.getImage(), SHOP_ICON_X + ((Constants.MENU_SQUARE_BUTTON.getWidth() - Constants.BACK_IMG.getWidth()) >> 1), SHOP_ICON_Y
                + ((Constants.MENU_SQUARE_BUTTON.getHeight() - Constants.BACK_IMG.getHeight()) >> 1), 0, p);
    }

    /**
     * Pressed: only the pressed image. Glowing: plain key, a flicker that overlays the pressed
     * image, the blurred outer glow whose alpha follows tintAlpha, and a pulsing badge. Otherwise
     * the plain key. The profit icon is drawn on top in every case.
     */
    private void paintProfitKey(Canvas g, Paint p) {

        alphaPaint = p.getAlpha();
        color = p.getColor();

        if (isStockIconPres) {
            GraphicsUtil.drawBitmap(g, Constants.MENU_SQUARE_BUTTON_PRESSED.getImage(), PROFIT_ICON_X, PROFIT_ICON_Y, 0, p);
        } else {
            if (isGlowProfitButton) {
                // Advances the glow index before use, wrapping at the table length.
                ++profitGlowCounter;
                if (profitGlowCounter >= tintAlpha.length) {
                    profitGlowCounter = 0;
                }
                ++_counter;
                GraphicsUtil.drawBitmap(g, Constants.MENU_SQUARE_BUTTON.getImage(), PROFIT_ICON_X, PROFIT_ICON_Y, 0, p);

                // Of every ten frames, _counter remainders 6 to 9 overlay the pressed image,
                // giving a flicker.
                if (_counter % 10 > 5 && _counter % 10 <= 10) {

                    GraphicsUtil.drawBitmap(g, Constants.MENU_SQUARE_BUTTON_PRESSED.getImage(), PROFIT_ICON_X, PROFIT_ICON_Y, 0, p);
                }

                if (isIncrewaseCounter) {
                    SscaleCounter += 2;
                    if (SscaleCounter == 170) {
                        isIncrewaseCounter = false;
                    }
                } else {

                    SscaleCounter -= 2;
                    if (SscaleCounter <= 140) {
                        isIncrewaseCounter = true;
                    }
                }
                paintWithBlueOuterTint.setAlpha(tintAlpha[profitGlowCounter]);
                GraphicsUtil.drawBitmap(g, blueButtonOuterGlow, PROFIT_ICON_X, PROFIT_ICON_Y, 0, paintWithBlueOuterTint);
                p.setAlpha(alphaPaint);

                // Badge centred on the key's left edge, a padding above it.
                GraphicsUtil.paintRescaleImageAtCenter(g, Constants.EMPTY_STOCK_ICON.getImage(), (PROFIT_ICON_X - (Constants.EMPTY_STOCK_ICON.getWidth() >> 1)), (PROFIT_ICON_Y - Constants.PADDING),
                        SscaleCounter, p);

            } else {
                GraphicsUtil.drawBitmap(g, Constants.MENU_SQUARE_BUTTON.getImage(), PROFIT_ICON_X, PROFIT_ICON_Y, 0, p);

            }
        }
        GraphicsUtil.drawBitmap(g, Constants.GAME_PROFIT_ICON.getImage(), PROFIT_ICON_X + ((Constants.MENU_SQUARE_BUTTON.getWidth() - Constants.BACK_IMG.getWidth()) >> 1), PROFIT_ICON_Y
                + ((Constants.MENU_SQUARE_BUTTON.getHeight() - Constants.BACK_IMG.getHeight()) >> 1), 0, p);
    }

    /**
     * Bottom-left key with the back icon centred inside it.
     */
    private void paintBackKey(Canvas g, Paint p) {
        if (isBackPressed) {

            GraphicsUtil.drawBitmap(g, Constants.MENU_SQUARE_BUTTON_PRESSED.getImage(), 0, Constants.SCREEN_HEIGHT - Constants.MENU_SQUARE_BUTTON.getHeight(), 0, p);

        } else {
            GraphicsUtil.drawBitmap(g, Constants.MENU_SQUARE_BUTTON.getImage(), 0, Constants.SCREEN_HEIGHT - Constants.MENU_SQUARE_BUTTON.getHeight(), 0, p);
        }
        GraphicsUtil.drawBitmap(g, Constants.BACK_IMG.getImage(), (Constants.MENU_SQUARE_BUTTON.getWidth() - Constants.BACK_IMG.getWidth()) >> 1, (Constants.SCREEN_HEIGHT - Constants.MENU_SQUARE_BUTTON
                .getHeight() + ((Constants.MENU_SQUARE_BUTTON.getHeight() - Constants.BACK_IMG.getHeight()) >> 1)), 0, p);

    }

    /**
     * Draws the sound key at the top right with its on or off icon, then the seven other keys in
     * an order chosen by the current help step.
     */
    private void paintButton(Canvas g, Paint p) {
        if (isSoundButtonPressed) {
            GraphicsUtil.drawBitmap(g, Constants.MENU_SQUARE_BUTTON_PRESSED.getImage(), (Constants.SCREEN_WIDTH - Constants.MENU_SQUARE_BUTTON.getWidth()), 0, 0, p);
        } else {
            GraphicsUtil.drawBitmap(g, Constants.MENU_SQUARE_BUTTON.getImage(), (Constants.SCREEN_WIDTH - Constants.MENU_SQUARE_BUTTON.getWidth()), 0, 0, p);
        }

        if (SoundManager.getInstance().isSoundOff()) {
            GraphicsUtil.drawBitmap(g, Constants.SOUND_OFF_ICON.getImage(), (Constants.SCREEN_WIDTH - Constants.MENU_SQUARE_BUTTON.getWidth())
                    + ((Constants.MENU_SQUARE_BUTTON.getWidth() - Constants.SOUND_OFF_ICON.getWidth()) >> 1), (Constants.MENU_SQUARE_BUTTON.getHeight() - Constants.SOUND_OFF_ICON.getHeight()) >> 1, 0, p);
        } else {
            GraphicsUtil.drawBitmap(g, Constants.SOUND_ON_ICON.getImage(), (Constants.SCREEN_WIDTH - Constants.MENU_SQUARE_BUTTON.getWidth())
                    + ((Constants.MENU_SQUARE_BUTTON.getWidth() - Constants.SOUND_OFF_ICON.getWidth()) >> 1), (Constants.MENU_SQUARE_BUTTON.getHeight() - Constants.SOUND_OFF_ICON.getHeight()) >> 1, 0,
                    p);
        }

        // the key pointed at by the current help is painted last, above the gradient
        if (isShowHelp && HotelIntroductionMenu.getInstance().isUseArrow() && !CottageManager.isSetAlpha()) {

            // Help 20, 40 and 32 all target the shop key.
            if (HotelIntroductionMenu.getInstance().getIndexID() == 20 || HotelIntroductionMenu.getInstance().getIndexID() == 40 || HotelIntroductionMenu.getInstance().getIndexID() == 32) {
                paintBackKey(g, p);
                paintPlayGameKey(g, p);
                paintProfitKey(g, p);
                paintBonusGameKey(g, p);
                paintQuestKey(g, p);
                paintFunAvtarKey(g, p);
                ResortTycoonCanvas.getInstance().paintGraident(g, p, 180);
                paintShopKey(g, p);

            } else if (HotelIntroductionMenu.getInstance().getIndexID() == 37) { // profit

                paintBackKey(g, p);
                paintShopKey(g, p);
                paintBonusGameKey(g, p);
                paintPlayGameKey(g, p);
                paintFunAvtarKey(g, p);

                paintQuestKey(g, p);
                ResortTycoonCanvas.getInstance().paintGraident(g, p, 180);
                paintProfitKey(g, p);
            } else if (HotelIntroductionMenu.getInstance().getIndexID() == 24) { // play

                paintBackKey(g, p);
                paintProfitKey(g, p);
                paintShopKey(g, p);
                paintBonusGameKey(g, p);
                paintFunAvtarKey(g, p);

                paintQuestKey(g, p);
                ResortTycoonCanvas.getInstance().paintGraident(g, p, 180);
                paintPlayGameKey(g, p);
            } else if (HotelIntroductionMenu.getInstance().getIndexID() == 24) { // play

                paintBackKey(g, p);
                paintProfitKey(g, p);
                paintShopKey(g, p);
                paintBonusGameKey(g, p);
                paintFunAvtarKey(g, p);

                paintQuestKey(g, p);
                ResortTycoonCanvas.getInstance().paintGraident(g, p, 180);
                paintPlayGameKey(g, p);
            } else if (HotelIntroductionMenu.getInstance().getIndexID() == 49) { // back

                paintProfitKey(g, p);

                paintShopKey(g, p);

                paintPlayGameKey(g, p);
                paintBonusGameKey(g, p);
                paintQuestKey(g, p);
                paintFunAvtarKey(g, p);
                ResortTycoonCanvas.getInstance().paintGraident(g, p, 180);
                paintBackKey(g, p);
            } else if (HotelIntroductionMenu.getInstance().getIndexID() == 54) { // bonus

                paintProfitKey(g, p);

                paintShopKey(g, p);

                paintPlayGameKey(g, p);
                paintBackKey(g, p);
                paintQuestKey(g, p);
                paintFunAvtarKey(g, p);
                ResortTycoonCanvas.getInstance().paintGraident(g, p, 180);

                paintBonusGameKey(g, p);
            } else if (HotelIntroductionMenu.getInstance().getIndexID() == 57) { // quest
                paintProfitKey(g, p);

                paintShopKey(g, p);
                paintPlayGameKey(g, p);
                paintBonusGameKey(g, p);

                paintBackKey(g, p);
                paintFunAvtarKey(g, p);
                ResortTycoonCanvas.getInstance().paintGraident(g, p, 180);
                paintQuestKey(g, p);

            } else {
                // Arrow help with any other index draws every key without darkening.
                paintBackKey(g, p);
                paintProfitKey(g, p);
                paintShopKey(g, p);

                paintQuestKey(g, p);

                paintPlayGameKey(g, p);
                paintBonusGameKey(g, p);
                paintFunAvtarKey(g, p);
            }
        } else {

            // Normal order when no arrow help is showing.
            paintBackKey(g, p);
            paintPlayGameKey(g, p);
            paintShopKey(g, p);
            paintProfitKey(g, p);
            paintBonusGameKey(g, p);
            paintQuestKey(g, p);
            paintFunAvtarKey(g, p);
        }

    }

    /**
     * When an avatar can be played, the timer slides left by PADDING per frame after
     * setAvtarLevelActivate() until it has moved one HAPPY_BAR1 width out, e.g. 10 frames for
     * padding 10 and width 100. Otherwise the timer box stays in place. The badge shows only while
     * an avatar is available and isShownAlert is set.
     */
    private void paintFunAvtarKey(Canvas g, Paint p) {
        if (FunAvtarSelectionMenu.isFunAvtarAvilableForPlay()) {
            if (_isFunAvatarTimeUPdate) {
                avtarUPdateCount = avtarUPdateCount - Constants.PADDING;
                if (avtarUPdateCount <= -(Constants.HAPPY_BAR1.getWidth())) {
                    _isFunAvatarTimeUPdate = false;
                }
                paintTime(g, p, avtarKey_timerX, avtarKey_timerY, 1, avtarUPdateCount);

            }
        } else {
            paintTime(g, p, avtarKey_timerX, avtarKey_timerY, 1, 0);
        }

        if (isAvtarSelectionPressed) {

            GraphicsUtil.drawBitmap(g, Constants.MENU_SQUARE_BUTTON_PRESSED.getImage(), AVTAR_SEL_ICON_X, AVTAR_SEL_ICON_Y, 0, p);
        } else {
            GraphicsUtil.drawBitmap(g, Constants.MENU_SQUARE_BUTTON.getImage(), AVTAR_SEL_ICON_X, AVTAR_SEL_ICON_Y, 0, p);
        }

        GraphicsUtil.drawBitmap(g, Constants.FUN_AVTAR_ICON.getImage(), AVTAR_SEL_ICON_X + ((Constants.MENU_SQUARE_BUTTON.getWidth() - Constants.FUN_AVTAR_ICON.getWidth()) >> 1), AVTAR_SEL_ICON_Y
                + ((Constants.MENU_SQUARE_BUTTON.getHeight() - Constants.FUN_AVTAR_ICON.getHeight()) >> 1), 0, p);

        if (FunAvtarSelectionMenu.isFunAvtarAvilableForPlay() && isShownAlert) {
            GraphicsUtil.paintRescaleImageAtCenter(g, Constants.EMPTY_STOCK_ICON.getImage(), (AVTAR_SEL_ICON_X + Constants.MENU_SQUARE_BUTTON.getWidth() - (Constants.EMPTY_STOCK_ICON.getWidth() >> 1)),
                    (AVTAR_SEL_ICON_Y - Constants.PADDING), alramCounter, p);

            if (isIncreaseAlramCounter) {
                alramCounter += 2;
                if (alramCounter == 170) {
                    isIncreaseAlramCounter = false;
                }
            } else {
                alramCounter -= 2;
                if (alramCounter <= 140) {
                    isIncreaseAlramCounter = true;
                }
            }

        }

    }

    /**
     * Shown in the help 53 to 54 window or once opened, and only after the new shop is introduced.
     * Active: the timer slides right after setBonusLevelActivate() and the key draws normally with
     * localized text 151. Inactive: timer in place and key greyed. The font colour and p's colour
     * are restored in both cases.
     */
    private void paintBonusGameKey(Canvas g, Paint p) {
        if ((!isShowHelp && TutorialHelp.isHelpShown(53) && !TutorialHelp.isHelpShown(54)) || isOPenBonusButton) {
            if (ShopSerialize.isIntroduceNewShopUnlock()) {
                int tColor = p.getColor();
                if (((ResortTycoonCanvas.getInstance().isBonuslevelActivated()))) {
                    if (_isBonusTimeUPdate) {
                        timerUPdateCount = timerUPdateCount + Constants.PADDING;
                        // Example: padding 10 and bar width 100 stop the slide after 10 frames at
                        // 100.
                        if (timerUPdateCount >= Constants.HAPPY_BAR1.getWidth()) {
                            _isBonusTimeUPdate = false;
                        }
                        paintTime(g, p, bonusKey_timerX, bonusKey_timerY, 0, timerUPdateCount);
                    }
                    Constants.HUD_NUMBER_FONT.setColor(25);
                    int hudFontColor = Constants.HUD_NUMBER_FONT.getFontStyle().getFontColor();
                    if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres") || Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")) {
                        Constants.HUD_NUMBER_FONT.getFontStyle().setFontColor(Color.BLACK);
                    }
                    GraphicsUtil.drawBitmap(g, Constants.MENU_SQUARE_BUTTON.getImage(), BONUS_LEVEL_ICON_X, BONUS_LEVEL_ICON_Y, 0, p);

                    if (isbonusLevelPressed) {

                        GraphicsUtil.drawBitmap(g, Constants.MENU_SQUARE_BUTTON_PRESSED.getImage(), BONUS_LEVEL_ICON_X, BONUS_LEVEL_ICON_Y, 0, p);
                    }
                    Constants.HUD_NUMBER_FONT.drawPage(g, LocalizedText.getGameLaguageText(151), BONUS_LEVEL_ICON_X, BONUS_LEVEL_ICON_Y,
                            Constants.MENU_SQUARE_BUTTON.getWidth() - (Constants.PADDING >> 1), Constants.MENU_SQUARE_BUTTON.getHeight(), 272, p);
                    Constants.HUD_NUMBER_FONT.getFontStyle().setFontColor(hudFontColor);

                } else {

                    paintTime(g, p, bonusKey_timerX, bonusKey_timerY, 0, 0);
                    Constants.HUD_NUMBER_FONT.setColor(25);
                    int hudFontColor = Constants.HUD_NUMBER_FONT.getFontStyle().getFontColor();
                    if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres") || Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")) {
                        Constants.HUD_NUMBER_FONT.getFontStyle().setFontColor(Color.BLACK);
                    }
                    GraphicsUtil.drawBitmap(g, Constants.MENU_SQUARE_BUTTON.getImage(), BONUS_LEVEL_ICON_X, BONUS_LEVEL_ICON_Y, 0,
                            ResortTycoonCanvas.paintGreyTint);
                    Constants.HUD_NUMBER_FONT.drawPage(g, LocalizedText.getGameLaguageText(151), BONUS_LEVEL_ICON_X, BONUS_LEVEL_ICON_Y,
                            Constants.MENU_SQUARE_BUTTON.getWidth() - (Constants.PADDING >> 1), Constants.MENU_SQUARE_BUTTON.getHeight(), 272,
                            ResortTycoonCanvas.paintGreyTint);
                    Constants.HUD_NUMBER_FONT.getFontStyle().setFontColor(hudFontColor);

                }
                p.setColor(tColor);
            }
        }

    }

    /**
     * Maps RecomndationID to a unit or decoration and opens its upgrade popup. IDs 0 to 24 cycle
     * over cottages 1 to 5 as ID mod 5 plus 1, so ID 12 opens cottage 3. Higher ranges pick
     * stands, the pool, the couch or decoration slots; an ID not listed does nothing.
     */
    private void showRecoomandtion() {

        ResortTycoonCanvas.getcurrentRestorant().getCuranetDay();
        switch (RecomndationID) {
        case 0:
        case 5:
        case 10:
        case 15:
        case 20:
            UpgradeInfoPopup.getInstance().setUnitObject(CottageManager.getInstance().getCottage(1), true);
            setState(UPGRADE_STATE);

            break;

        case 1:
        case 6:
        case 11:
        case 16:
        case 21:
            UpgradeInfoPopup.getInstance().setUnitObject(CottageManager.getInstance().getCottage(2), true);
            setState(UPGRADE_STATE);

            break;
        case 2:
        case 7:
        case 12:
        case 17:
        case 22:
            UpgradeInfoPopup.getInstance().setUnitObject(CottageManager.getInstance().getCottage(3), true);
            setState(UPGRADE_STATE);

            break;
        case 3:
        case 8:
        case 13:
        case 18:
        case 23:
            UpgradeInfoPopup.getInstance().setUnitObject(CottageManager.getInstance().getCottage(4), true);
            setState(UPGRADE_STATE);

            break;
        case 4:
        case 9:
        case 14:
        case 19:
        case 24:
            UpgradeInfoPopup.getInstance().setUnitObject(CottageManager.getInstance().getCottage(5), true);
            setState(UPGRADE_STATE);

            break;

        case 25:
        case 26:
        case 27:
        case 28:
            // Restaurants 2 and 3 open the sandwich stand instead of the kitchen.
            if (ResortTycoonCanvas.getRestaurantID() != 2 && ResortTycoonCanvas.getRestaurantID() != 3) {

                UpgradeInfoPopup.getInstance().setUnitObject(Kitchen.getInstance(), true);
                setState(UPGRADE_STATE);
            } else {

                UpgradeInfoPopup.getInstance().setUnitObject(Kitchen.getInstance().getSandwichStand(), true);
                setState(UPGRADE_STATE);

            }

            break;
        case 29:
        case 30:
        case 31:
            UpgradeInfoPopup.getInstance().setUnitObject(ColdDrinkORSoftieStand.getInstance(), true);
            setState(UPGRADE_STATE);
            break;
        case 32:
        case 33:
        case 34:
        case 35:
            UpgradeInfoPopup.getInstance().setUnitObject(MagzineStand.getInstance(), true);
            setState(UPGRADE_STATE);
            break;
        case 36:
        case 37:
        case 38:
            UpgradeInfoPopup.getInstance().setUnitObject(NewsPaperStand.getInstance(), true);
            setState(UPGRADE_STATE);
            break;
        case 39:
            UpgradeInfoPopup.getInstance().setUnitObject(SwimmingPool.getInstance(), true);
            setState(UPGRADE_STATE);
            break;
        case 40:
            UpgradeInfoPopup.getInstance().setUnitObject(MocktailCounter.getInstance(), true);
            setState(UPGRADE_STATE);
            break;

        case 41:

            // IDs 41 and 45 to 60 open decoration slots by number rather than a unit object.
            UpgradeInfoPopup.getInstance().setDecorativeObject(0, true);
            setState(UPGRADE_STATE);
            break;

        case 42:
        case 43:
        case 44:
            UpgradeInfoPopup.getInstance().setUnitObject(Couch1.getInstance(), true);
            setState(UPGRADE_STATE);

            break;

        case 45:
        case 46:
        case 47:

            UpgradeInfoPopup.getInstance().setDecorativeObject(2, true);
            setState(UPGRADE_STATE);

            break;

        case 48:
        case 49:
        case 50:

            UpgradeInfoPopup.getInstance().setDecorativeObject(3, true);
            setState(UPGRADE_STATE);

            break;

        case 51:

            UpgradeInfoPopup.getInstance().setDecorativeObject(4, true);
            setState(UPGRADE_STATE);

            break;

        case 52:
            UpgradeInfoPopup.getInstance().setDecorativeObject(5, true);
            setState(UPGRADE_STATE);
            break;

        case 53:
            UpgradeInfoPopup.getInstance().setDecorativeObject(6, true);
            setState(UPGRADE_STATE);
            break;

        case 54:

            UpgradeInfoPopup.getInstance().setDecorativeObject(7, true);
            setState(UPGRADE_STATE);

            break;

        case 55:

            UpgradeInfoPopup.getInstance().setDecorativeObject(8, true);
            setState(UPGRADE_STATE);

            break;

        case 56:
        case 57:
        case 58:

            UpgradeInfoPopup.getInstance().setDecorativeObject(9, true);
            setState(UPGRADE_STATE);
            break;
        case 59:
            UpgradeInfoPopup.getInstance().setDecorativeObject(10, true);
            setState(UPGRADE_STATE);

            break;

        case 60:
            UpgradeInfoPopup.getInstance().setDecorativeObject(11, true);
            setState(UPGRADE_STATE);

            break;

        case 61:
        case 62:
        case 63:
            UpgradeInfoPopup.getInstance().setUnitObject(Kitchen.getInstance().getGreenSaladStand(), true);
            setState(UPGRADE_STATE);
            break;

        default:
            break;
        }
    }

    /**
     * Example: node at (300, 400), padding 10 and rect[1] of 25 put the trolley at (340, 465).
     * avtarPostionNode must be set, which reset() checks before calling.
     */
    public void setTrolleyXY() {
        Trolley.getInstance().setTrollyY(avtarPostionNode.getY() + (Constants.PADDING << 2) + rect[1]);
        Trolley.getInstance().setTrollyX(avtarPostionNode.getX() + (Constants.PADDING << 2));

    }

    /**
     * Paints the shared star effect over the quest key, plays its sound once per run, and disarms
     * isPlayQuestEffect when the effect is over.
     */
    private void playQuestEffect(Canvas g, Paint p) {
        introduceBonusButton.paint(g, QUEST_ICON_X + (Constants.SQUARE_GREEN_BUTTON_BIG.getWidth() >> 1), QUEST_ICON_Y + (Constants.SQUARE_GREEN_BUTTON_BIG.getHeight() >> 1), false, p);
        if (!isSoundPlay) {
            SoundManager.getInstance().playSound(SoundManager.ROOM_CLAEN_SOUND);
            isSoundPlay = true;
        }

        if (introduceBonusButton.isEffectOver()) {
            isPlayQuestEffect = false;

        }

    }

    /**
     * Scales the truck and driver tables from base layout to screen, passing y values through
     * getChangeY first. It rewrites the arrays in place, so each call scales the values again.
     */
    public static void port() {
        for (int i = 0; i < TRUCK_X.length; i++) {
            TRUCK_X[i] = Util.getScaleValue(TRUCK_X[i], Constants.master_X_Scale);
            TRUCK_Y[i] = Util.getScaleValue(Constants.getChangeY(TRUCK_Y[i]), Constants.master_Y_Scale);
            TRUCK__INTIT_Y[i] = Util.getScaleValue(Constants.getChangeY(TRUCK__INTIT_Y[i]), Constants.master_Y_Scale);

            TRUCK_MAN_X[i] = Util.getScaleValue(TRUCK_MAN_X[i], Constants.master_X_Scale);
            TRUCK_MAN_Y[i] = Util.getScaleValue(Constants.getChangeY(TRUCK_MAN_Y[i]), Constants.master_Y_Scale);
        }

    }

    private boolean falseUpdate;

    /**
     * Per-frame logic: avatar idle animation, state work, truck walk, driver idle animation,
     * pressed-look timeout and daily quest generation.
     */
    public void update() {

        // Each time the avatar animation ends, the counter picks the next one: multiples of 6, 7
        // or 13 play animation 4, others play 1. Example: 6, 7 and 13 give 4; 8 gives 1.
        if (ResortTycoonCanvas.getSelectedFunAvtar() != -1 && animHappy.isAnimationOver()) {
            happyAnimCounter++;
            if (happyAnimCounter % 7 == 0 || happyAnimCounter % 6 == 0) {
                animHappy.setAnimId(4);
            } else {
                if (happyAnimCounter % 13 == 0) {
                    animHappy.setAnimId(4);
                } else {

                    animHappy.setAnimId(1);
                }
            }
            animHappy.reset();

        }

        // REINIT_STATE is handled by reset(), which switches to another state, so the remaining
        // steps run from the next frame.
        if (currentState == REINIT_STATE) {
            reset();
        } else {
            switch (currentState) {
            case HOME_PAGE_STATE:

                // Help steps wait until the truck effect is off and falseUpdate is clear, then
                // more than three frames, then until every unlock effect has ended.
                if (!(isStartEffect()) && !falseUpdate) {
                    canShowNextHelpCounter++;
                    if (canShowNextHelpCounter > 3) {
                        checkIsUnlockEffectComplete();
                    }
                    if (canShowNextHelp) {

                        // Restaurant 0 runs a fixed tutorial per day: day two helps 19, 20 and 24;
                        // day three 31 and 32 while decoration 0 is not upgraded; day four 39 and
                        // 40 while the cold drink stand is locked; day five 46 and 47 while
                        // cottage 3 is locked.
                        if (ResortTycoonCanvas.getRestaurantID() == 0 && !isShowHelp() && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_TWO) {
                            if (!TutorialHelp.isHelpShown(19)) {
                                ShowNextHelp(19);
                            } else if (TutorialHelp.getHELP_INDEX() == 20 && !TutorialHelp.isHelpShown(20)) {
                                ShowNextHelp(20);

                            } else if (TutorialHelp.getHELP_INDEX() == 24 && !TutorialHelp.isHelpShown(24)) {
                                ShowNextHelp(24);

                            }

                        } else if (ResortTycoonCanvas.getRestaurantID() == 0 && !isShowHelp() && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_THREE) {
                            if (!TutorialHelp.isHelpShown(31) && ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[0] == -1) {
                                ShowNextHelp(31);
                            } else if (TutorialHelp.getHELP_INDEX() == 32 && !TutorialHelp.isHelpShown(32)
                                    && ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[0] == -1) {
                                ShowNextHelp(32);

                            }
                        } else if (ResortTycoonCanvas.getRestaurantID() == 0 && !isShowHelp() && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_FOUR) {
                            if (!TutorialHelp.isHelpShown(39) && !ColdDrinkORSoftieStand.getInstance().isUnlocked()) {
                                ShowNextHelp(39);
                            } else if (!TutorialHelp.isHelpShown(40) && !ColdDrinkORSoftieStand.getInstance().isUnlocked()) {
                                ShowNextHelp(40);

                            }
                        } else if (ResortTycoonCanvas.getRestaurantID() == 0 && !isShowHelp() && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_FIVE
                                && !CottageManager.getInstance().getCottage(3).isRoomUnlocked()) {
                            if (!TutorialHelp.isHelpShown(46)) {
                                ShowNextHelp(46);
                            } else if (!TutorialHelp.isHelpShown(47)) {
                                ShowNextHelp(47);

                            }
                        } else if (!isShowHelp() && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() >= QUEST_INTRO_DAY) {
                            if (ResortTycoonCanvas.getcurrentRestorant().getQuestVet().size() >= 1) {
                                if (!ShopSerialize.isShownQuest()) {
                                    ShopSerialize.setShownQuest(true);
                                }
                            }
                            helpCounter++;
                            if (ShopSerialize.isShownQuest()) {
                                if (helpCounter > 2 && !TutorialHelp.isHelpShown(56)) {
                                    helpCounter = 0;

                                    ShowNextHelp(56);
                                } else if (TutorialHelp.isHelpShown(56) && !TutorialHelp.isHelpShown(57) && isOPenQuestButton) {
                                    if (introduceBonusButton.isEffectOver()) {
                                        helpCounter = 0;

                                        ShowNextHelp(57);

                                    }
                                }
                            }

                        }

                        // From NEW_SHOP_INTRO_DAY: help 49 first unless 49 or 51 was shown or the
                        // shop is introduced, then help 53 when the bonus level is active, then 54
                        // once the bonus key's effect has opened it. helpCounter is shared with
                        // the quest chain above, so both can advance it in one frame.
                        if (!isShowHelp() && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() >= NEW_SHOP_INTRO_DAY) {
                            helpCounter++;
                            if (helpCounter > 1 && !TutorialHelp.isHelpShown(49) && !TutorialHelp.isHelpShown(51) && !ShopSerialize.isIntroduceNewShopUnlock()) {
                                helpCounter = 0;

                                ShowNextHelp(49);

                            } else if (helpCounter > 2 && !TutorialHelp.isHelpShown(53) && ResortTycoonCanvas.getInstance().isBonuslevelActivated()) {
                                helpCounter = 0;
                                ShowNextHelp(53);
                            } else if (TutorialHelp.isHelpShown(53) && !TutorialHelp.isHelpShown(54) && isOPenBonusButton) {
                                if (introduceBonusButton.isEffectOver()) {
                                    helpCounter = 0;
                                    ShowNextHelp(54);

                                }
                            }

                        } else if (ResortTycoonCanvas.getRestaurantID() == 0 && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() > ResortTycoonCanvas.DAY_ONE && !isShowHelp()) {
                            if (ResortTycoonCanvas.getTotalXpLevel() != 1 && !TutorialHelp.isHelpShown(36)) {
                                ShowNextHelp(36);
                            } else if (ResortTycoonCanvas.getTotalXpLevel() != 1 && !TutorialHelp.isHelpShown(37)) {

                                ShowNextHelp(37);

                            }

                        }

                    }
                }
                // Recommendations need no help showing, upgrades left, none already showing,
                // falseUpdate clear, quests shown, and for restaurant 0 a day past
                // QUEST_INTRO_DAY.
                if (!isShowHelp && !ResortTycoonCanvas.getcurrentRestorant().isAllUpgradesDone() && !isShowAnyRecommendation && !falseUpdate && ShopSerialize.isShownQuest()
                        && ((ResortTycoonCanvas.getRestaurantID() == 0 && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() > QUEST_INTRO_DAY) || ResortTycoonCanvas.getRestaurantID() != 0)) {

                    recommendationCounter++;
                    // Five frames must pass and more than one game day since the last
                    // recommendation day: day 9 after day 7 qualifies, day 8 does not.
                    if (recommendationCounter >= 5 && (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() - ResortTycoonActivity.getRecoomendationCurrentDay() > 1)) {

                        RecomndationID = -1;
                        isShowAnyRecommendation = false;
                        RecomndationID = RecommandtionUtility.getInstance().getAnyRecommandationByQuest(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay());

                        if (RecomndationID != -1) {
                            isShowAnyRecommendation = true;
                        }
                        if (isShowAnyRecommendation) {
                            if (RecomndationID != -1) {

                                UpgradeInfoPopup.setSourceString("Recommended Popup");
                                recommendationCounter = 0;
                                showRecoomandtion();
                                RecomndationID = -1;
                            }

                        }
                    }
                }
                // Idle finger hint: counts frames without a touch and shows the hint after 100
                // when the level can be played.
                if (!isShowHelp && !isShowSilentHelp) {
                    lastPointerTouch++;

                    if (lastPointerTouch > 100 && !isShowHelp && canPlayLevel) {
                        silentHelpCtr = 0;
                        isShowSilentHelp = true;

                    }
                }
                break;
            case UPGRADE_STATE:
                UpgradeInfoPopup.getInstance().update();
                break;
            case QUEST_STATE:
                QuestSystemClass.getInstance().update();
                break;
            case FUN_AVTAR_STATE:
                FunAvtarSelectionMenu.getInstance().update();
                break;
            case INTRODUCE_UNIT_STATE:
                ShowOpenedUnitInformation.getInstance().update();
                break;
            default:
                break;
            }
            // Each frame steps the truck by TRUCK_MOVING_SPEED. On arrival the car sound stops and
            // the cottages grey out. After arrival, checkIsEffectComplete() runs only once
            // setGameStock() has set isSetGameEfect.
            if (isStartEffect()) {
                t = System.currentTimeMillis();
                if (!truckWalker.isOver()) {
                    truckWalker.update(Constants.TRUCK_MOVING_SPEED);

                    currentTruckX = truckWalker.getX();
                    currentTruckY = truckWalker.getY();
                    if (truckWalker.isOver()) {
                        SoundManager.getInstance().stopSound(SoundManager.CAR_ENTER_SOUND);

                        if (!CottageManager.isSetAlpha()) {
                            CottageManager.setSetAlpha(true);
                        }

                    }

                } else {
                    if (isSetGameEfect) {
                        checkIsEffectComplete();
                    }
                }
            }
            // Driver idle: 80 frames after arrival it switches to animation 1 or 2 by the parity
            // of a random number from 70 to 100, and 40 frames later returns to 0. Until the truck
            // arrives the second branch runs, setting animation 0 every 40 frames.
            if (!isChangeBehaviour && truckWalker.isOver()) {
                ++counter;
                if (counter == 80) {
                    if (Util.getRandomNumber(70, 100) % 2 == 0) {

                        driverStandAnim.setAnimId(1);
                        driverStandAnim.reset();
                    } else {
                        driverStandAnim.setAnimId(2);
                        driverStandAnim.reset();

                    }
                    counter = 0;
                    isChangeBehaviour = true;
                }

            } else {
                ++counter;
                if (counter == 40) {
                    driverStandAnim.setAnimId(0);
                    driverStandAnim.reset();
                    isChangeBehaviour = false;
                    counter = 0;

                }

            }
            // Six flags time out together: once the finger is up, five frames of pressedCount pass
            // and the next frame clears them. isQuestKeyPressed and isAvtarSelectionPressed are
            // cleared by their release actions instead.
            if ((isBackPressed || isNextPressed || isSoundButtonPressed || isStockIconPres || isShopPress || isbonusLevelPressed) && !isPOinterPressed) {
                if (pressedCount < 5) {
                    pressedCount++;
                } else {
                    isPOinterPressed = false;
                    pressedCount = 0;
                    isBackPressed = false;
                    isNextPressed = false;
                    isShopPress = false;
                    isStockIconPres = false;
                    isSoundButtonPressed = false;
                    isbonusLevelPressed = false;

                }
            }
            truckBlinkCounter++;
            // Wraps the index into colorAlpha, giving 0 to 13.
            if (truckBlinkCounter >= colorAlpha.length) {
                truckBlinkCounter = 0;
            }
        }
        // Tops up the quest list when it is empty, quests are due and upgrades remain, outside
        // REINIT_STATE. Today's quest IDs for the restaurant are added one by one, and addQuest()
        // runs only if any were added.
        if (((ShopSerialize.isShownQuest() || ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() >= QUEST_INTRO_DAY)) && !ResortTycoonCanvas.getcurrentRestorant().isAllUpgradesDone()
                && currentState != 0) {
            if (ResortTycoonCanvas.getcurrentRestorant().getQuestVet().isEmpty()) {

                Vector brendIdVector = QuestSystemClass.getInstance().getTodaysQuest(ResortTycoonCanvas.getRestaurantID(), 1);
                for (int i = 0; i < brendIdVector.size(); i++) {
                    int questID = (Integer) brendIdVector.elementAt(i);
                    QuestSystemClass.getInstance().addNewQuest(questID);
                }
                if (!ResortTycoonCanvas.getcurrentRestorant().getQuestVet().isEmpty()) {
                    QuestSystemClass.getInstance().addQuest();
                }
                // The returned vector is cleared after its IDs are copied into quests.
                brendIdVector.removeAllElements();
            }
        }
    }

    /**
     * Opens the unit introduction for the current restaurant when its flag is false, pricing stock
     * first so canPlayLevel is ready; otherwise goes to the home page.
     */
    private void checkIsAllUnitIntroduce() {

        if (!isIsAllUnitIntroduce[ResortTycoonCanvas.getRestaurantID()]) {
            ShowOpenedUnitInformation.getInstance().reset(ResortTycoonCanvas.getRestaurantID());
            getTotalPrice(-1, false);
            setState(INTRODUCE_UNIT_STATE);
        } else {
            setState(HOME_PAGE_STATE);
        }

    }

    /**
     * The bonus timer sits left of the bonus key and overlaps it by one padding. The avatar key is
     * centred under a timer box placed one padding plus one pixel from the left edge. Style 19 is
     * selected before measuring, the same one paintTime() uses for that box. The bonus slide
     * restarts at 0.
     */
    public void setTimerX() {
        Constants.HUD_NUMBER_FONT.setColor(14);
        bonusKey_timerX = BONUS_LEVEL_ICON_X - (bonusTimerStrip.getWidth() - Constants.PADDING);
        avtarKey_timerX = Constants.PADDING + 1;
        Constants.HUD_NUMBER_FONT.setColor(19);
        int stringWidth = Constants.HUD_NUMBER_FONT.getStringWidth("55:55::55") + Constants.PADDING;
        // Example: timer x 11, box width 150 and button width 120 give an avatar key x of 11 + 15
        // = 26.
        AVTAR_SEL_ICON_X = avtarKey_timerX + ((stringWidth - Constants.MENU_SQUARE_BUTTON_PRESSED.getWidth()) >> 1);
        timerUPdateCount = 0;
    }

    /**
     * Releases the driver sheet if it is loaded. The unlock icons are cleared only while
     * introductions remain, matching when load() loads them.
     */
    public void unload() {

        if (driverTantra.isLoaded()) {
            driverTantra.unload();

        }
        if (!allIntroducationDone) {
            Constants.UNLOCKED_EFECT_ICON.clear();
            Constants.UNLOCKED_TEXT_ICON.clear();
        }

    }

    /**
     * containerObj must be a ScrollableContainer or the cast throws ClassCastException; the child
     * at ctrl's index is selected with false as the second argument.
     */
    public void showConatiner(Container containerObj, Control ctrl) {
        ScrollableContainer cont1 = ((ScrollableContainer) containerObj);
        cont1.selectChild(containerObj.getChildrenIndex(ctrl), false);
    }

    /**
     * Builds resources and then calls reset(). The order matters: reset() uses the timer strips
     * and the star effects created here.
     */
    public void load() {
        // Both strips are identical scaled copies of HAPPY_BAR1, built from 105 and 160 percent of
        // its dimensions.
        avtarTimerStrip = GraphicsUtil.getResizedBitmap(Constants.HAPPY_BAR1.getImage(), (Constants.HAPPY_BAR1.getHeight() * 105) / 100, (Constants.HAPPY_BAR1.getWidth() * 160) / 100);
        bonusTimerStrip = GraphicsUtil.getResizedBitmap(Constants.HAPPY_BAR1.getImage(), (Constants.HAPPY_BAR1.getHeight() * 105) / 100, (Constants.HAPPY_BAR1.getWidth() * 160) / 100);
        QuestSystemClass.getInstance().load();
        FunAvtarSelectionMenu.getInstance().load();
        StockFiller.getInstance().load();
        isSoundPlay = false;

        driverTantra.Load("/truk_driver.GT", GTantra.getFileByteData("/truk_driver.GT", ResortTycoonActivity.getInstance_2()), true);
        driverStandAnim = new GAnim(driverTantra, 0);
        // If either effect cannot be created, the stack trace is printed and loading continues.
        try {
            funAvtarSelectionEffect = ResortTycoonCanvas.getInstance().starEffects.createEffect(2);
            introduceBonusButton = ResortTycoonCanvas.getInstance().starEffects.createEffect(3);

            introduceBonusButton.reset();

            funAvtarSelectionEffect.reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bonus key stays open for good once help 54 has been shown. Otherwise the bonus level
        // is marked active, which help 53 requires in update().
        if (TutorialHelp.isHelpShown(54)) {
            isOPenBonusButton = true;
        } else {
            ResortTycoonCanvas.getInstance().setBonuslevelActivated(true);
            isOPenBonusButton = false;

        }

        // The quest key likewise depends on help 57; otherwise ShopSerialize's quest-shown flag is
        // reset, so the quest intro chain can run again.
        if (TutorialHelp.isHelpShown(57)) {
            isOPenQuestButton = true;
        } else {
            ShopSerialize.setShownQuest(false);
            isOPenQuestButton = false;

        }
        driverStandAnim.reset();
        // The previous glow bitmap is recycled before a new alpha mask is extracted from the menu
        // button.
        if (blueButtonOuterGlow != null) {
            blueButtonOuterGlow.recycle();
            blueButtonOuterGlow = null;
        }
        paintWithWhiteOuterTint.setColor(Color.WHITE);
        paintWithWhiteOuterTint.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.OUTER));
        paintWithBlueOuterTint.setColor(Color.WHITE);
        blueButtonOuterGlow = Constants.MENU_SQUARE_BUTTON.getImage().extractAlpha();
        // The blur radius is two paddings, drawn outside the button only.
        paintWithBlueOuterTint.setMaskFilter(new BlurMaskFilter(Constants.PADDING << 1, BlurMaskFilter.Blur.OUTER));

        // The heart meter is recomputed from XP level, user-set prices and the per-unit maximum
        // counts each time the screen loads.
        HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(), ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),
                ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit());
        fingureAnim = new GAnim(ResortTycoonCanvas.getInstance().getFingureIndicationGT(), 1);
        // If help 49 was shown but help 53 was not, the new shop is marked introduced.
        if (!TutorialHelp.isHelpShown(53) && TutorialHelp.isHelpShown(49) && !ShopSerialize.isIntroduceNewShopUnlock()) {
            ShopSerialize.setIntroduceNewShopUnlock(true);
        }
        // With nothing stored, restaurant 0 counts as introduced and the other three as pending.
        if (GlobalStorage.getInstance().getValue(keyName) == null) {
            isIsAllUnitIntroduce = new boolean[]{true, false, false, false};
        } else {
            isIsAllUnitIntroduce = (boolean[]) GlobalStorage.getInstance().getValue(keyName);
        }

        if (GlobalStorage.getInstance().getValue(allIntroduce) != null) {
            allIntroducationDone = (Boolean) GlobalStorage.getInstance().getValue(allIntroduce);
        }

        // A stored true skips the scan. Otherwise every flag must be true to set and store it;
        // until then the unlock icons are loaded for the introduction screen.
        if (!allIntroducationDone) {
            allIntroducationDone = true;
            for (int i = 0; i < isIsAllUnitIntroduce.length; i++) {
                if (isIsAllUnitIntroduce[i] == false) {
                    allIntroducationDone = false;
                    break;
                }
            }
            if (allIntroducationDone) {

                GlobalStorage.getInstance().addValue(allIntroduce, allIntroducationDone);
            } else {
                Constants.UNLOCKED_EFECT_ICON.loadImage();
                Constants.UNLOCKED_TEXT_ICON.loadImage();
            }
        }
        reset();
    }

    /**
     * Records the press, then on the home page marks which key looks pressed; actions happen on
     * release. Touches on the home page are ignored while the truck effect runs, though
     * lastPointerTouch and pressX/pressY still update.
     */
    public void pointerPressed(int x, int y) {
        lastPointerTouch = 0;
        pressX = x;
        pressY = y;
        isPOinterPressed = true;
        if ((isStartEffect()) && currentState == HOME_PAGE_STATE) {
            return;
        }
        isBackPressed = false;
        isSoundButtonPressed = false;
        isNextPressed = false;
        isHandled = false;
        isShopPress = false;
        isStockIconPres = false;
        pressedX = x;
        pressedY = y;
        pressedCount = 0;
        switch (currentState) {
        case HOME_PAGE_STATE:
            if (!Hud.getInstance().pointerPressed(x, y)) {
                // Text-only help steps take the touch for their own menu.
                if (isShowHelp && (HotelIntroductionMenu.getInstance().getIndexID() == 19 || HotelIntroductionMenu.getInstance().getIndexID() == 46
                        || HotelIntroductionMenu.getInstance().getIndexID() == 31 || HotelIntroductionMenu.getInstance().getIndexID() == 36 || HotelIntroductionMenu.getInstance().getIndexID() == 39
                        || HotelIntroductionMenu.getInstance().getIndexID() == 53 || HotelIntroductionMenu.getInstance().getIndexID() == 56)) {
                    HotelIntroductionMenu.getInstance().pointerPressed(x, y);

                    break;
                }

                // Checks run in priority order: sound, keys waiting on help, back, play, shop,
                // profit, bonus, quest, avatar, cottages; the first hit wins. The sound key's
                // press area starts below the XP strip's height.
                if (!isHandled && com.garlevel.miniframework.Util.isInRect(Constants.SCREEN_WIDTH - Constants.MENU_SQUARE_BUTTON.getWidth(), Constants.HUD_STRIP_XP_IMG2.getHeight(),
                        Constants.MENU_SQUARE_BUTTON.getWidth(), Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)) {

                    isSoundButtonPressed = true;
                    isHandled = true;

                } else if (isShowHelp && TutorialHelp.getHELP_INDEX() == 47 || isShowHelp && TutorialHelp.getHELP_INDEX() == 54 || isShowHelp && TutorialHelp.getHELP_INDEX() == 57
                        || (isShowHelp && (HotelIntroductionMenu.getInstance().getIndexID() == 20 || HotelIntroductionMenu.getInstance().getIndexID() == 40))
                        || (isShowHelp && HotelIntroductionMenu.getInstance().getIndexID() == 37)) {
                    // these helps wait for their own key on release

                } else if (!isHandled && com.garlevel.miniframework.Util.isInRect(0, Constants.SCREEN_HEIGHT - Constants.MENU_SQUARE_BUTTON.getHeight(), Constants.MENU_SQUARE_BUTTON.getWidth(),
                        Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)) {
                    isBackPressed = true;

                } else if (!isHandled && com.garlevel.miniframework.Util.isInRect(Constants.SCREEN_WIDTH - Constants.GREEN_BUTTON_IMG.getWidth(), Constants.SCREEN_HEIGHT - Constants.GREEN_BUTTON_IMG.getHeight(),
                        Constants.GREEN_BUTTON_IMG.getWidth(), Constants.GREEN_BUTTON_IMG.getHeight(), x, y)) {
                    isNextPressed = true;

                } else if (!isHandled && com.garlevel.miniframework.Util.isInRect(SHOP_ICON_X, SHOP_ICON_Y, Constants.MENU_SQUARE_BUTTON.getWidth(), Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)) {

                    isShopPress = true;

                } else if (!isHandled && com.garlevel.miniframework.Util.isInRect(PROFIT_ICON_X, PROFIT_ICON_Y, Constants.MENU_SQUARE_BUTTON.getWidth(), Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)) {

                    isStockIconPres = true;

                } else if (ResortTycoonCanvas.getInstance().isBonuslevelActivated() && ShopSerialize.isIntroduceNewShopUnlock() && !isHandled
                        && com.garlevel.miniframework.Util.isInRect(BONUS_LEVEL_ICON_X, BONUS_LEVEL_ICON_Y, Constants.SQUARE_GREEN_BUTTON_BIG.getWidth(), Constants.SQUARE_GREEN_BUTTON_BIG.getHeight(), x, y)) {

                    isbonusLevelPressed = true;

                } else if ((!ResortTycoonCanvas.getcurrentRestorant().isAllUpgradesDone() || !ResortTycoonCanvas.getcurrentRestorant().getQuestVet().isEmpty())
                        && !isHandled && com.garlevel.miniframework.Util.isInRect(QUEST_ICON_X, QUEST_ICON_Y, Constants.GREEN_BUTTON_IMG.getWidth(), Constants.GREEN_BUTTON_IMG.getHeight(), x, y)
                        && ((ShopSerialize.isShownQuest() && TutorialHelp.isHelpShown(56) && !TutorialHelp.isHelpShown(57)) || isOPenQuestButton)) {

                    isQuestKeyPressed = true;

                } else if (!isHandled && com.garlevel.miniframework.Util.isInRect(AVTAR_SEL_ICON_X, AVTAR_SEL_ICON_Y, Constants.GREEN_BUTTON_IMG.getWidth(), Constants.GREEN_BUTTON_IMG.getHeight(), x, y)) {

                    // Pressing the avatar key also clears its badge.
                    isShownAlert = false;
                    isAvtarSelectionPressed = true;

                } else {
                    // Cottages are searched from last to first, so a later cottage wins where hit
                    // areas overlap; a hit only marks the touch handled here.
                    for (int i = CottageManager.getInstance().getCottages().size() - 1; i >= 0; i--) {

                        Cottage cottage = (Cottage) CottageManager.getInstance().getCottages().elementAt(i);
                        if (com.garlevel.miniframework.Util.isInRect(cottage.getCottageClickedX_1(), cottage.getCottageClickedY_1(), cottage.getCottageClickableWidth_1(), cottage.getCottageClickableHeight_1(), x, y)
                                || com.garlevel.miniframework.Util.isInRect(cottage.getCottageClickedX_2(), cottage.getCottageClickedY_2(), cottage.getCottageClickableWidth_2(), cottage.getCottageClickableHeight_2(), x, y)
                                || com.garlevel.miniframework.Util.isInRect(cottage.getArrowXPos(), cottage.getArrowY(), cottage.getArrowXPosWidth(), cottage.getArrowXPosHeight(), x, y)) {
                            isHandled = true;
                            break;
                        }
                    }
                }
            }
            break;
        case UPGRADE_STATE:
            // In sub-screens Hud gets the first claim on touches; the unit intro and coin box take
            // touches directly.
            if (!Hud.getInstance().pointerPressed(x, y)) {

                UpgradeInfoPopup.getInstance().pointerPressed(x, y);
            }
            break;

        case BUY_STOCK_STATE:

            if (!Hud.getInstance().pointerPressed(x, y)) {

                StockFiller.getInstance().pointerPressed(x, y);
            }
            break;

        case QUEST_STATE:
            if (!Hud.getInstance().pointerPressed(x, y)) {
                QuestSystemClass.getInstance().pointerPressed(x, y);
            }
            break;
        case FUN_AVTAR_STATE:
            if (!Hud.getInstance().pointerPressed(x, y)) {
                FunAvtarSelectionMenu.getInstance().pointerPressed(x, y);
            }
            break;
        case INTRODUCE_UNIT_STATE:
            ShowOpenedUnitInformation.getInstance().pointerPressed(x, y);
            break;
        case NOT_ENOUGH_COIN_STATE:
            NotEnoughCoinClass.getInstance().pointerPressed(x, y);
            break;
        default:
            break;
        }
    }

    /**
     * Carries out key actions. While arrow help shows, only the targeted key responds, and its
     * handler moves the tutorial index on. Otherwise keys act in the same priority as
     * pointerPressed(). Every action ignores releases judged a drag from pressedX/pressedY.
     */
    public void pointerRelease(int x, int y) {
        isPOinterPressed = false;
        if ((isStartEffect()) && currentState == HOME_PAGE_STATE) {
            return;
        }
        isHandled = false;
        switch (currentState) {
        case HOME_PAGE_STATE:
            if (!Hud.getInstance().pointerReleased(x, y)) {
                if (isShowHelp && (HotelIntroductionMenu.getInstance().getIndexID() == 19 || HotelIntroductionMenu.getInstance().getIndexID() == 46
                        || HotelIntroductionMenu.getInstance().getIndexID() == 31 || HotelIntroductionMenu.getInstance().getIndexID() == 36 || HotelIntroductionMenu.getInstance().getIndexID() == 39
                        || HotelIntroductionMenu.getInstance().getIndexID() == 53 || HotelIntroductionMenu.getInstance().getIndexID() == 56)) {

                    // Text-only help steps play the select sound and pass the release to their
                    // menu.
                    SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                    HotelIntroductionMenu.getInstance().pointerReleased(x, y);
                    break;

                }
                if (isShowHelp && HotelIntroductionMenu.getInstance().getIndexID() == 49) {
                    if (!ResortTycoonEngine.getInstance().isfromPointerDragged(x, y, pressedX, pressedY)) {
                        if (com.garlevel.miniframework.Util.isInRect(0, Constants.SCREEN_HEIGHT - Constants.MENU_SQUARE_BUTTON.getHeight(), Constants.MENU_SQUARE_BUTTON.getWidth(),
                                Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)) {

                            // falseUpdate pauses home-page help and recommendations until
                            // setState(HOME_PAGE_STATE) clears it; the help index is saved before
                            // the canvas changes to state 6.
                            falseUpdate = true;
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            isBackPressed = false;
                            setShowHelp(false);
                            TutorialHelp.setHELP_INDEX(50);
                            ResortTycoonCanvas.saveRms();
                            TutorialHelp.saveHelpIndex();

                            ResortTycoonCanvas.getInstance().setCanvasState(6);
                        }
                    }

                } else if (isShowHelp && HotelIntroductionMenu.getInstance().getIndexID() == 20) {
                    if (!ResortTycoonEngine.getInstance().isfromPointerDragged(x, y, pressedX, pressedY)) {
                        if (com.garlevel.miniframework.Util.isInRect(SHOP_ICON_X, SHOP_ICON_Y, Constants.MENU_SQUARE_BUTTON.getWidth(), Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)) {

                            falseUpdate = true;
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            // Help 20 advances to 21 and opens canvas state 12; help 40 and 32
                            // below do the same with 41 and 33.
                            TutorialHelp.setHELP_INDEX(21);
                            isShopPress = false;
                            setShowHelp(false);
                            ResortTycoonCanvas.getInstance().setCanvasState(12);

                        }
                    }
                } else if (isShowHelp && HotelIntroductionMenu.getInstance().getIndexID() == 47) {

                    if (!ResortTycoonEngine.getInstance().isfromPointerDragged(x, y, pressedX, pressedY)) {
                        if (com.garlevel.miniframework.Util.isInRect(first_unlockableCottage.getCottageClickedX_1(), first_unlockableCottage.getCottageClickedY_1(), first_unlockableCottage.getCottageClickableWidth_1(),
                                first_unlockableCottage.getCottageClickableHeight_1(), x, y)
                                || com.garlevel.miniframework.Util.isInRect(first_unlockableCottage.getCottageClickedX_2(), first_unlockableCottage.getCottageClickedY_2(),
                                first_unlockableCottage.getCottageClickableWidth_2(), first_unlockableCottage.getCottageClickableHeight_2(), x, y)
                                || com.garlevel.miniframework.Util.isInRect(first_unlockableCottage.getArrowXPos(), first_unlockableCottage.getArrowY(), first_unlockableCottage.getArrowXPosWidth(),
                                first_unlockableCottage.getArrowXPosHeight(), x, y)) {
                            // Only the remembered cottage responds, and only if getCottage(ID - 1)
                            // is unlocked and the cottage's upgrade is below
                            // Constants.MAX_ROOM_UPGRADE - 1.
                            if (CottageManager.getInstance().getCottage(first_unlockableCottage.getCottageID() - 1).isRoomUnlocked()) {
                                if (first_unlockableCottage.getRoomUpgradeNo() < Constants.MAX_ROOM_UPGRADE - 1) {
                                    SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                                    isShopPress = false;
                                    setShowHelp(false);

                                    TutorialHelp.setHELP_INDEX(48);
                                    UpgradeInfoPopup.setSourceString("Home");

                                    if (!first_unlockableCottage.isRoomUnlocked()) {
                                        UpgradeInfoPopup.getInstance().setUnitObject(first_unlockableCottage, false);
                                        setState(UPGRADE_STATE);

                                    } else {
                                        UpgradeInfoPopup.getInstance().setUnitObject(first_unlockableCottage, false);
                                        setState(UPGRADE_STATE);

                                    }
                                    isHandled = true;
                                }
                            }
                        }
                    }
                } else if (isShowHelp && HotelIntroductionMenu.getInstance().getIndexID() == 40) {
                    if (!ResortTycoonEngine.getInstance().isfromPointerDragged(x, y, pressedX, pressedY)) {
                        if (com.garlevel.miniframework.Util.isInRect(SHOP_ICON_X, SHOP_ICON_Y, Constants.MENU_SQUARE_BUTTON.getWidth(), Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)) {

                            falseUpdate = true;
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            isShopPress = false;
                            setShowHelp(false);
                            TutorialHelp.setHELP_INDEX(41);

                            ResortTycoonCanvas.getInstance().setCanvasState(12);
                        }

                    }
                } else if (isShowHelp && HotelIntroductionMenu.getInstance().getIndexID() == 32) {
                    if (!ResortTycoonEngine.getInstance().isfromPointerDragged(x, y, pressedX, pressedY)) {
                        if (com.garlevel.miniframework.Util.isInRect(SHOP_ICON_X, SHOP_ICON_Y, Constants.MENU_SQUARE_BUTTON.getWidth(), Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)) {

                            falseUpdate = true;
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            isShopPress = false;
                            setShowHelp(false);
                            TutorialHelp.setHELP_INDEX(33);

                            ResortTycoonCanvas.getInstance().setCanvasState(12);
                            NewUpgradeParentMenu.setAnyDecorativeHelp(true);
                        }

                    }
                } else if (isShowHelp && HotelIntroductionMenu.getInstance().getIndexID() == 24) {
                    if (!ResortTycoonEngine.getInstance().isfromPointerDragged(x, y, pressedX, pressedY)) {
                        if (com.garlevel.miniframework.Util.isInRect(Constants.SCREEN_WIDTH - Constants.GREEN_BUTTON_IMG.getWidth(), Constants.SCREEN_HEIGHT - Constants.GREEN_BUTTON_IMG.getHeight(),
                                Constants.GREEN_BUTTON_IMG.getWidth(), Constants.GREEN_BUTTON_IMG.getHeight(), x, y)) {
                            isShopPress = false;
                            setShowHelp(false);
                            TutorialHelp.setHELP_INDEX(25);
                            // Help 24 advances to 25 and starts stock buying as a normal,
                            // non-bonus purchase.
                            setBuyStockState();
                            setState(BUY_STOCK_STATE);
                            isBackPressed = false;

                        }

                    }
                } else if (isShowHelp && (HotelIntroductionMenu.getInstance().getIndexID() == 54)) {
                    if (ResortTycoonCanvas.getInstance().isBonuslevelActivated() && ShopSerialize.isIntroduceNewShopUnlock() && !isHandled) {
                        if (!ResortTycoonEngine.getInstance().isfromPointerDragged(x, y, pressedX, pressedY)) {
                            if (com.garlevel.miniframework.Util.isInRect(BONUS_LEVEL_ICON_X, BONUS_LEVEL_ICON_Y, Constants.SQUARE_GREEN_BUTTON_BIG.getWidth(), Constants.SQUARE_GREEN_BUTTON_BIG.getHeight(), x, y)) {

                                setShowHelp(false);
                                TutorialHelp.setHELP_INDEX(55);
                                isbonusLevelPressed = false;
                                setBuyStockState();
                                // Help 54 advances to 55, enters stock buying in bonus mode and
                                // saves that the bonus level has been introduced.
                                StockFiller.getInstance().setBonusLevel(true);
                                ResortTycoonActivity.setIsbonusLevelIntroduced(true);
                                ResortTycoonActivity.getInstance_2().saveRMS();
                                HotelIntroductionMenu.getInstance().reinit();

                                setBuyStockState();
                                setState(BUY_STOCK_STATE);
                            }
                        }
                    }
                } else if (isShowHelp && (HotelIntroductionMenu.getInstance().getIndexID() == 57)) {
                    if (ShopSerialize.isShownQuest() && !isHandled) {
                        if (!ResortTycoonEngine.getInstance().isfromPointerDragged(x, y, pressedX, pressedY)) {
                            if (com.garlevel.miniframework.Util.isInRect(QUEST_ICON_X, QUEST_ICON_Y, Constants.SQUARE_GREEN_BUTTON_BIG.getWidth(), Constants.SQUARE_GREEN_BUTTON_BIG.getHeight(), x, y)) {

                                setShowHelp(false);
                                // Help 57 advances to 58, logs the quest event and opens the quest
                                // list, resetting the badge and the shared effect.
                                TutorialHelp.setHELP_INDEX(58);
                                SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                                QuestSystemClass.getInstance().reset();

                                fetchQuestEvet();
                                setState(QUEST_STATE);

                                isQuestPresent = false;
                                isPlayQuestEffect = false;
                                introduceBonusButton.reset();
                                isSoundPlay = false;
                                isQuestKeyPressed = false;
                                isAvtarSelectionPressed = false;
                                TutorialHelp.saveHelpIndex();
                            }
                        }
                    }
                } else if (isShowHelp && (HotelIntroductionMenu.getInstance().getIndexID() == 37)) {
                    if (!ResortTycoonEngine.getInstance().isfromPointerDragged(x, y, pressedX, pressedY)) {
                        if (com.garlevel.miniframework.Util.isInRect(PROFIT_ICON_X, PROFIT_ICON_Y, Constants.MENU_SQUARE_BUTTON.getWidth(), Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)) {

                            // Help 37 advances to 38, stops the profit glow and opens canvas state
                            // 17 with an analytics event.
                            profitGlowCounter = 0;
                            isGlowProfitButton = false;
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            isNextPressed = false;
                            setShowHelp(false);
                            TutorialHelp.setHELP_INDEX(38);
                            ResortTycoonCanvas.getInstance().setCanvasState(17);
                            Analytics.logEventWithData("Profit Tab opened",
                                    new String[]{"user id", "launch count", "Session Days", "Physical day"},
                                    new String[]{FlurryAnalyticsData.getInstance().getUserID(), FlurryAnalyticsData.getInstance().getLaunchCounter() + "",
                                            FlurryAnalyticsData.getInstance().getSessionDays() + "", FlurryAnalyticsData.getInstance().getPhysicalDay() + ""});

                        }
                    }
                } else {
                    // Normal mode acts only with no help showing and the home page current.
                    if (!isShowHelp && this.getUpgradeMenuState() == HOME_PAGE_STATE) {
                        if (!isHandled && !ResortTycoonEngine.getInstance().isfromPointerDragged(x, y, pressedX, pressedY)
                                && com.garlevel.miniframework.Util.isInRect(0, Constants.SCREEN_HEIGHT - Constants.MENU_SQUARE_BUTTON.getHeight(), Constants.MENU_SQUARE_BUTTON.getWidth(),
                                Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)) {
                            backToMainMenu();
                        } else if (canPlayLevel && !isHandled && !ResortTycoonEngine.getInstance().isfromPointerDragged(x, y, pressedX, pressedY)
                                && com.garlevel.miniframework.Util.isInRect(Constants.SCREEN_WIDTH - Constants.GREEN_BUTTON_IMG.getWidth(), Constants.SCREEN_HEIGHT - Constants.GREEN_BUTTON_IMG.getHeight(),
                                Constants.GREEN_BUTTON_IMG.getWidth(), Constants.GREEN_BUTTON_IMG.getHeight(), x, y)) {

                            // Play needs canPlayLevel; it clears bonus mode in StockFiller and the
                            // engine, marks unfilled stands and starts the truck.
                            isNextPressed = false;
                            StockFiller.getInstance().setBonusLevel(false);
                            ResortTycoonEngine.setBonusLevelStart(false);
                            setBuyStockState();

                            setState(BUY_STOCK_STATE);
                        } else if (ResortTycoonCanvas.getInstance().isBonuslevelActivated() && ShopSerialize.isIntroduceNewShopUnlock() && !isHandled
                                && !ResortTycoonEngine.getInstance().isfromPointerDragged(x, y, pressedX, pressedY)
                                && com.garlevel.miniframework.Util.isInRect(BONUS_LEVEL_ICON_X, BONUS_LEVEL_ICON_Y, Constants.SQUARE_GREEN_BUTTON_BIG.getWidth(), Constants.SQUARE_GREEN_BUTTON_BIG.getHeight(), x, y)) {
                            // Bonus first stores each stand's current stock in the restaurant
                            // under unit IDs 0 to 6, newspaper included, then enters stock buying
                            // in bonus mode.
                            ResortTycoonCanvas.getcurrentRestorant().setUnitsCurrentStock(3, MagzineStand.getInstance().getCurrentStockCount());
                            ResortTycoonCanvas.getcurrentRestorant().setUnitsCurrentStock(6, NewsPaperStand.getInstance().getCurrentStockCount());
                            ResortTycoonCanvas.getcurrentRestorant().setUnitsCurrentStock(2,
                                    ColdDrinkORSoftieStand.getInstance().getCurrentStockCount());
                            ResortTycoonCanvas.getcurrentRestorant().setUnitsCurrentStock(4,
                                    SwimmingCostumeStand.getInstance().getCurrentStockCount());
                            ResortTycoonCanvas.getcurrentRestorant().setUnitsCurrentStock(1,
                                    Kitchen.getInstance().getGreenSaladStand().getCurrentStockCount());
                            ResortTycoonCanvas.getcurrentRestorant().setUnitsCurrentStock(0,
                                    Kitchen.getInstance().getSandwichStand().getCurrentStockCount());
                            ResortTycoonCanvas.getcurrentRestorant().setUnitsCurrentStock(5, MocktailCounter.getInstance().getCurrentStockCount());
                            isbonusLevelPressed = false;
                            setBuyStockState();
                            StockFiller.getInstance().setBonusLevel(true);

                            setBuyStockState();
                            setState(BUY_STOCK_STATE);
                        } else if (!isHandled && !ResortTycoonEngine.getInstance().isfromPointerDragged(x, y, pressedX, pressedY)
                                && com.garlevel.miniframework.Util.isInRect(SHOP_ICON_X, SHOP_ICON_Y, Constants.MENU_SQUARE_BUTTON.getWidth(), Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)) {

                            // The shop key opens canvas state 12.
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            ResortTycoonCanvas.getInstance().setCanvasState(12);
                            isShopPress = false;
                        } else if ((!ResortTycoonCanvas.getcurrentRestorant().isAllUpgradesDone() || !ResortTycoonCanvas.getcurrentRestorant().getQuestVet().isEmpty())
                                && !isHandled && !ResortTycoonEngine.getInstance().isfromPointerDragged(x, y, pressedX, pressedY)
                                && com.garlevel.miniframework.Util.isInRect(QUEST_ICON_X, QUEST_ICON_Y, Constants.MENU_SQUARE_BUTTON.getWidth(), Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)
                                && ((ShopSerialize.isShownQuest() && TutorialHelp.isHelpShown(56) && !TutorialHelp.isHelpShown(57)) || isOPenQuestButton)) {
                            // Opening quests logs the event, clears the badge and the armed
                            // effect, and resets the quest list before switching state.
                            fetchQuestEvet();
                            isQuestPresent = false;

                            isPlayQuestEffect = false;
                            introduceBonusButton.reset();
                            isSoundPlay = false;
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            QuestSystemClass.getInstance().reset();
                            setState(QUEST_STATE);
                            isQuestKeyPressed = false;
                        } else if (!isHandled && !ResortTycoonEngine.getInstance().isfromPointerDragged(x, y, pressedX, pressedY)
                                && com.garlevel.miniframework.Util.isInRect(AVTAR_SEL_ICON_X, AVTAR_SEL_ICON_Y, Constants.MENU_SQUARE_BUTTON.getWidth(), Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)) {

                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            setState(FUN_AVTAR_STATE);
                            isAvtarSelectionPressed = false;

                        } else if (!isHandled && !ResortTycoonEngine.getInstance().isfromPointerDragged(x, y, pressedX, pressedY)
                                && com.garlevel.miniframework.Util.isInRect(PROFIT_ICON_X, PROFIT_ICON_Y, Constants.MENU_SQUARE_BUTTON.getWidth(), Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)) {

                            // The profit key opens canvas state 17 and stops its glow.
                            profitGlowCounter = 0;
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            ResortTycoonCanvas.getInstance().setCanvasState(17);
                            isStockIconPres = false;
                            isGlowProfitButton = false;

                        } else if (!isHandled && !ResortTycoonEngine.getInstance().isfromPointerDragged(x, y, pressedX, pressedY)
                                && com.garlevel.miniframework.Util.isInRect(Constants.SCREEN_WIDTH - Constants.MENU_SQUARE_BUTTON.getWidth(), 0, Constants.MENU_SQUARE_BUTTON.getWidth(),
                                Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)) {
                            isHandled = true;
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);

                            isSoundButtonPressed = false;
                            // Switching sound from off to on also plays a sound right away.
                            if (SoundManager.getInstance().isSoundOff()) {
                                SoundManager.getInstance().soundSwitchToggle();
                                SoundManager.getInstance().playSpecificSound();
                            } else {
                                SoundManager.getInstance().soundSwitchToggle();
                            }
                        } else {
                            // Cottage 1 can always be opened; others need the cottage before them
                            // unlocked, and a fully upgraded cottage gets no popup. Any hit ends
                            // the search.
                            for (int i = CottageManager.getInstance().getCottages().size() - 1; i >= 0; i--) {

                                Cottage cottage = (Cottage) CottageManager.getInstance().getCottages().elementAt(i);
                                if (!ResortTycoonEngine.getInstance().isfromPointerDragged(x, y, pressedX, pressedY)
                                        && (com.garlevel.miniframework.Util.isInRect(cottage.getCottageClickedX_1(), cottage.getCottageClickedY_1(), cottage.getCottageClickableWidth_1(),
                                        cottage.getCottageClickableHeight_1(), x, y)
                                        || com.garlevel.miniframework.Util.isInRect(cottage.getCottageClickedX_2(), cottage.getCottageClickedY_2(), cottage.getCottageClickableWidth_2(),
                                        cottage.getCottageClickableHeight_2(), x, y) || com.garlevel.miniframework.Util.isInRect(cottage.getArrowXPos(),
                                        cottage.getArrowY(), cottage.getArrowXPosWidth(), cottage.getArrowXPosHeight(), x, y))) {
                                    if ((cottage.getCottageID() == 1 || CottageManager.getInstance().getCottage(cottage.getCottageID() - 1).isRoomUnlocked())) {
                                        if (cottage.getRoomUpgradeNo() < Constants.MAX_ROOM_UPGRADE - 1) {
                                            UpgradeInfoPopup.setSourceString("Home");

                                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                                            UpgradeInfoPopup.getInstance().setUnitObject(cottage, false);
                                            setState(UPGRADE_STATE);
                                        }
                                    }
                                    isHandled = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            break;
        case UPGRADE_STATE:
            if (!Hud.getInstance().pointerReleased(x, y)) {
                UpgradeInfoPopup.getInstance().pointerReleased(x, y);
            }

            break;
        case BUY_STOCK_STATE:
            if (!Hud.getInstance().pointerReleased(x, y)) {
                StockFiller.getInstance().pointerReleased(x, y);
            }
            break;
        case QUEST_STATE:
            if (!Hud.getInstance().pointerReleased(x, y)) {
                QuestSystemClass.getInstance().pointerReleased(x, y);
            }
            break;
        case FUN_AVTAR_STATE:
            if (!Hud.getInstance().pointerReleased(x, y)) {
                FunAvtarSelectionMenu.getInstance().pointerReleased(x, y);
            }
            break;
        case INTRODUCE_UNIT_STATE:
            ShowOpenedUnitInformation.getInstance().pointerReleased(x, y);
            break;
        case NOT_ENOUGH_COIN_STATE:
            NotEnoughCoinClass.getInstance().pointerReleased(x, y);
            break;
        default:
            break;
        }
    }

    /**
     * Once the finger moves past the engine's drag threshold from the press point,
     * isPOinterPressed drops so update() can time out the pressed looks. Home-page drags go to
     * text-only help; sub-screens get them after Hud.
     */
    public void pointerDragged(int currentX, int currentY) {
        if (ResortTycoonEngine.getInstance().isfromPointerDragged(pressX, pressY, currentX, currentY)) {
            isPOinterPressed = false;

        }
        if ((isStartEffect()) && currentState == HOME_PAGE_STATE) {
            return;
        }
        switch (currentState) {
        case HOME_PAGE_STATE:
            if (isShowHelp && (HotelIntroductionMenu.getInstance().getIndexID() == 19 || HotelIntroductionMenu.getInstance().getIndexID() == 46
                    || HotelIntroductionMenu.getInstance().getIndexID() == 31 || HotelIntroductionMenu.getInstance().getIndexID() == 36 || HotelIntroductionMenu.getInstance().getIndexID() == 39
                    || HotelIntroductionMenu.getInstance().getIndexID() == 53 || HotelIntroductionMenu.getInstance().getIndexID() == 56)) {

                HotelIntroductionMenu.getInstance().pointerDragged(currentX, currentY);
                break;

            }
            if (!com.garlevel.miniframework.Util.isInRect(0, Constants.SCREEN_HEIGHT - Constants.MENU_SQUARE_BUTTON.getHeight(), Constants.MENU_SQUARE_BUTTON.getWidth(), Constants.MENU_SQUARE_BUTTON.getHeight(),
                    currentX, currentY)) {
                com.garlevel.miniframework.Util.isInRect(Constants.SCREEN_WIDTH - Constants.MENU_SQUARE_BUTTON.getWidth(), Constants.SCREEN_HEIGHT - Constants.MENU_SQUARE_BUTTON.getHeight(),
                        Constants.MENU_SQUARE_BUTTON.getWidth(), Constants.MENU_SQUARE_BUTTON.getHeight(), currentX, currentY);
            }
            break;
        case UPGRADE_STATE:
            if (!Hud.getInstance().pointerDragged(currentX, currentY)) {
                UpgradeInfoPopup.getInstance().pointerDragged(currentX, currentY);
            }
            break;
        case BUY_STOCK_STATE:
            if (!Hud.getInstance().pointerDragged(currentX, currentY)) {
                StockFiller.getInstance().pointerDragged(currentX, currentY);
            }
            break;
        case QUEST_STATE:
            if (!Hud.getInstance().pointerDragged(currentX, currentY)) {
                QuestSystemClass.getInstance().pointerDragged(currentX, currentY);
            }
            break;
        case FUN_AVTAR_STATE:
            if (!Hud.getInstance().pointerDragged(currentX, currentY)) {
                FunAvtarSelectionMenu.getInstance().pointerDragged(currentX, currentY);
            }
            break;
        case INTRODUCE_UNIT_STATE:
            ShowOpenedUnitInformation.getInstance().pointerDragged(currentX, currentY);
            break;
        case NOT_ENOUGH_COIN_STATE:
            NotEnoughCoinClass.getInstance().pointerDragged(currentX, currentY);
            break;
        default:
            break;
        }
    }

    /**
     * From NEW_SHOP_INTRO_DAY with the shop not yet introduced, leaving marks help 49 done and
     * moves the index to 50, the same end as the help 49 release. It then logs, plays the select
     * sound, switches to canvas state 6 and resets stand effects.
     */
    private void backToMainMenu() {
        if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() >= NEW_SHOP_INTRO_DAY && !ShopSerialize.isIntroduceNewShopUnlock()) {
            TutorialHelp.setIsHelpShown(49);
            TutorialHelp.setHELP_INDEX(50);
        }

        Analytics.logEventWithData("Home-Back Pressed", new String[]{"user id", "launch count",
                        "game day", "Session Days"},
                new String[]{FlurryAnalyticsData.getInstance().getUserID(), FlurryAnalyticsData.getInstance().getLaunchCounter() + "",
                        ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() + "", FlurryAnalyticsData.getInstance().getSessionDays() + ""});

        SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
        ResortTycoonCanvas.getInstance().setCanvasState(6);
        ResortTycoonEngine.getInstance().resetStandEfect();
        isBackPressed = false;
    }

    /**
     * Truck drawn at the map offset plus the walker position, driver at its fixed per-restaurant
     * point. Nothing is drawn outside the effect.
     */
    private void paintTruck(Canvas g, Paint p) {
        if (isStartEffect()) {
            GraphicsUtil.drawBitmap(g, Constants.TRUCK_IMG.getImage(), Constants.mapXY.getMapX() + currentTruckX, Constants.mapXY.getmapY()
                    + currentTruckY, 0, p);

            driverStandAnim.render(g, TRUCK_MAN_X[ResortTycoonCanvas.getRestaurantID()] + Constants.mapXY.getMapX(), TRUCK_MAN_Y[ResortTycoonCanvas.getRestaurantID()]
                    + Constants.mapXY.getmapY(), 0, true, p);
        }
    }

    /**
     * Logs the quest-opened event with the first quest's info. Only one marker kind is replaced:
     * every @ becomes coins, or when there is no @, every ^ becomes gems. With no quests the
     * reward field is empty.
     */
    private void fetchQuestEvet() {

        rewardTypStr = "";
        if (!ResortTycoonCanvas.getcurrentRestorant().getQuestVet().isEmpty()) {
            rewardTypStr = ((QuestSystemCustomCtrl) ResortTycoonCanvas.getcurrentRestorant().getQuestVet().elementAt(0)).getInfo();
            if (rewardTypStr.contains("@")) {
                rewardTypStr = rewardTypStr.replace("@", "coins");
            } else if (rewardTypStr.contains("^")) {
                rewardTypStr = rewardTypStr.replace("^", "gems");
            }
        }

        Analytics.logEventWithData("Quest Opened",
                new String[]{"user id", "launch count", "game day", "Session Days",
                        "Physical day", "gems", "coins", "top quest prize"},
                new String[]{FlurryAnalyticsData.getInstance().getUserID(), FlurryAnalyticsData.getInstance().getLaunchCounter() + "",
                        ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() + "", FlurryAnalyticsData.getInstance().getSessionDays() + "", FlurryAnalyticsData.getInstance().getPhysicalDay() + "",
                        ShopSerialize.getTOTAL_GEMS() + "", ShopSerialize.getTOTAL_INCOME() + "", rewardTypStr + ""});
    }

    /**
     * Marks each unlocked stand below capacity as not full, then starts the truck and plays the
     * select sound. Example: a magazine stand with 4 of 6 units is marked, one with 6 of 6 is not.
     * resetHOmePage() clears the markers later.
     */
    private void setBuyStockState() {
        if (MagzineStand.getInstance().isUnlocked()) {
            if (MagzineStand.getInstance().getCurrentStockCount() < LevelCreator
                    .maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][3][MagzineStand.getInstance().getUnitUpgradeNo()]) {
                MagzineStand.getInstance().setStockNotFulled(true);
            }
        }

        if (ColdDrinkORSoftieStand.getInstance().isUnlocked()) {
            if (ColdDrinkORSoftieStand.getInstance().getCurrentStockCount() < LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][2][ColdDrinkORSoftieStand
                    .getInstance().getUnitUpgradeNo()]) {
                ColdDrinkORSoftieStand.getInstance().setStockNotFulled(true);
            }
        }

        if (SwimmingCostumeStand.getInstance().isUnlocked()) {
            if (SwimmingCostumeStand.getInstance().getCurrentStockCount() < LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][4][SwimmingCostumeStand
                    .getInstance().getUnitUpgradeNo()]) {
                SwimmingCostumeStand.getInstance().setStockNotFulled(true);
            }
        }

        if (MocktailCounter.getInstance().isUnlocked()) {
            if (MocktailCounter.getInstance().getCurrentStockCount() < LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][5][MocktailCounter.getInstance()
                    .getUnitUpgradeNo()]) {
                MocktailCounter.getInstance().setStockNotFulled(true);
            }
        }

        if (Kitchen.getInstance().getSandwichStand().isUnlocked()) {
            if (Kitchen.getInstance().getSandwichStand().getCurrentStockCount() < LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][0][Kitchen.getInstance()
                    .getSandwichStand().getUnitUpgradeNo()]) {
                Kitchen.getInstance().getSandwichStand().setStockNotFulled(true);
            }
        }

        if (Kitchen.getInstance().getGreenSaladStand().isUnlocked()) {
            if (Kitchen.getInstance().getGreenSaladStand().getCurrentStockCount() < LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][1][Kitchen
                    .getInstance().getGreenSaladStand().getUnitUpgradeNo()]) {
                Kitchen.getInstance().getGreenSaladStand().setStockNotFulled(true);
            }
        }
        setStartEffect(true);

        SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
    }

}
