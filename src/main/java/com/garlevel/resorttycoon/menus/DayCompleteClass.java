/*
 * Runs the end-of-day result screen as a lazily created singleton that holds three menu containers
 * loaded from .menuex layouts: the day result panel, a gems reward popup and a list of the other
 * resorts' profits. A three-value state, kept in the static currentState, picks which overlay is
 * painted over the result panel and which container gets pointer input. The intended call order
 * starts with loadContainer, which builds the containers and effects, and reset, which clears
 * per-day flags and rolls confetti positions. After that, setGameWinState fills the panel, tallies
 * other resorts' profit, saves the day and logs analytics, and setGemsRewardedState computes the
 * gem reward. The canvas then drives update, paint and the pointer methods each frame, while
 * container event handlers change state and set the flags update reads. The screen is left through
 * setNextLevel, setGameWinStateInfoAssignAndMove or cheangeResort, each of which first returns
 * trolley items to their stands.
 */
package com.garlevel.resorttycoon.menus;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;

import com.garlevel.adssdk.Analytics;
import com.garlevel.effectengine.Effect;
import com.garlevel.facebook.FacebookManager;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.animation.EndAnimationLinearMoveOut;
import com.garlevel.miniframework.animation.StartAnimZoomOut;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.FlurryAnalyticsData;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.customisedMenu.GameWinCustomControl;
import com.garlevel.resorttycoon.menus.customisedMenu.GemsRewardCustomCtrlClass;
import com.garlevel.resorttycoon.menus.customisedMenu.OtherResortProfitCustCtrl;
import com.garlevel.resorttycoon.menus.customisedMenu.WinStarPlayer;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.view.Map;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.hud.CoinCollection;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;

import java.util.Vector;

/**
 * Held as one shared instance reached through getInstance; the constructor is private, so nothing
 * else creates it.
 */
public class DayCompleteClass {

    /**
     * Scratch list of card identifiers in the display order wanted for the unit cards;
     * setGameWinState empties and rebuilds it on every call and then reorders the container to
     * match it.
     */
    private Vector dummyVect = new Vector();
    /**
     * Becomes true in update once the reward popup's continue panel (control 34) has its move-out
     * animation. While true, pointerPressed no longer routes presses to the popup and confetti is
     * no longer painted.
     */
    public boolean isEndAnimSet;
    /**
     * Confetti effects, one per row of xy, filled by loadContainer; update and paint address
     * element i together with xy[i], so the two must stay the same length.
     */
    private Vector confityEffect = new Vector();
    /**
     * Counts update frames while the reward popup shows. Until it passes
     * XpLevelUpgradePopup.CONFITY_TIME, finished confetti is respawned; after that, update only
     * waits for the last effects to end.
     */
    private int confitiyCtr;
    /**
     * Set once every confetti effect has finished after the time limit; from then on paint skips
     * confetti and update stops counting or respawning it, until reset clears it.
     */
    private boolean resetConfitiy;
    /**
     * Icon for the leaderboard button. loadContainer makes a 90 percent copy when it is null and
     * puts it into image slot 7 before the win layout loads. resetGooglePlaySignInButton later
     * replaces it with one of two sign-in icons.
     */
    private Bitmap leaderBoard;

    /**
     * The three screen states used by paint, update and the pointer methods; any other value makes
     * all three do nothing beyond the hero splash in paint.
     */
    private static final int STATE_WIN = 0;
    private static final int STATE_GEMS_REWRD = 1;
    private static final int STATE_OTHER_HOTEL_DETAILS = 2;

    /**
     * Static, so the state outlives a single day's use of the screen; reinitContainer puts it back
     * to STATE_WIN.
     */
    private static int currentState = STATE_WIN;

    /**
     * Starts with no containers and zeroed panel geometry; the Paint is created here because
     * loadContainer configures its colour and blur mask.
     */
    private DayCompleteClass() {

        effect1 = null;
        effect2 = null;

        gameWinContainer = null;
        gemsRewadedContainer = null;
        whiteRayEffectX = 0;
        whiteRayEffectY = 0;
        winWidth = 0;
        winHeight = 0;
        winX = 0;
        winY = 0;
        paintWithBlueOuterTint = new Paint();

        isShowReward = false;
        isShowPopupForSomtTime = false;
        isShownGemsRewaedPopupctr = 0;
        myRateUsDialogBox = null;
    }


    /**
     * Writes the static field through the instance reference, so every reader sees the change; the
     * value is not checked against the three known states.
     */
    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    public int getCurrentState() {
        return currentState;
    }

    private static DayCompleteClass dayWin = null;

    /**
     * Creates the instance on the first call and hands the same object back afterwards.
     */
    public static DayCompleteClass getInstance() {
        if (dayWin == null) {
            dayWin = new DayCompleteClass();
        }
        return dayWin;
    }

    /**
     * Result panel; its controls are found by numeric id with Util.findControl throughout the
     * class.
     */
    private ScrollableContainer gameWinContainer;
    /**
     * Reward popup; it is painted only in STATE_GEMS_REWRD while isShowReward or
     * isShowPopupForSomtTime is set.
     */
    private ScrollableContainer gemsRewadedContainer;
    /**
     * Overlay listing the other resorts with their average profit; setGameWinState fills one row
     * per resort other than the current one.
     */
    private ScrollableContainer otherResortDetailContainer;

    /**
     * Fills the ResourceManager font slots 0 and 1 and image slots 0 to 11 (not 9) just before
     * loading dayComplete.menuex. loadGemsRewardedContainer later puts other images into slots 3
     * and 6, so the order in loadContainer decides which images each layout receives.
     */
    private void loadGameWinContainer() {
        ResourceManager.getInstance().setFontResource(0, Constants.HUD_NUMBER_FONT);
        ResourceManager.getInstance().setFontResource(1, Constants.HUD_NUMBER_FONT);
        ResourceManager.getInstance().setImageResource(0, Constants.MENU_SQUARE_BUTTON.getImage());
        ResourceManager.getInstance().setImageResource(1, Constants.HOME_IMG.getImage());
        ResourceManager.getInstance().setImageResource(2, Constants.NEXT_IMG.getImage());
        ResourceManager.getInstance().setImageResource(3, Constants.LEVEL_WIN_STRIP2_IMG.getImage());
        ResourceManager.getInstance().setImageResource(4, Constants.STAR_BLACK_IMG.getImage());
        ResourceManager.getInstance().setImageResource(5, Constants.FACEBOOK_SHARE_ICON.getImage());
        ResourceManager.getInstance().setImageResource(6, Constants.NON_REWARDED_VIDEO_IMG.getImage());
        // leaderBoard is non-null here on the first load, because loadContainer creates the scaled
        // icon before calling this method.
        ResourceManager.getInstance().setImageResource(7, leaderBoard);
        ResourceManager.getInstance().setImageResource(8, Constants.BLUE_BUTTON_IMG.getImage());
        ResourceManager.getInstance().setImageResource(10, Constants.GAME_GRAPH_ICON.getImage());
        ResourceManager.getInstance().setImageResource(11, Constants.MENU_SQUARE_BUTTON_PRESSED.getImage());
        try {
            // Any failure while reading or parsing the layout is only printed, and
            // gameWinContainer keeps its previous value.
            gameWinContainer = Util.loadContainer(GTantra.getFileByteData("/dayComplete.menuex", ResortTycoonActivity.getInstance_2()), 320, 240, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
            gameWinContainer.setEventManager(new EventManager() {
                @Override
                public void event(Event event) {
                    // Event id 4 dispatches on the id of the control that raised it; ids not
                    // listed fall through to default and do nothing.
                    if (event.getEventId() == 4) {
                        switch (event.getSource().getId()) {
                            // Home path: logs the press, returns trolley stock and clears the
                            // bonus flag through setGameWinStateInfoAssignAndMove, frees the
                            // splash image of the chosen hero, then moves the canvas to state 6.
                            case 23: {
                                Analytics.logEventWithData("V-Screen Home Button",
                                        new String[]{"user id", "launch count", "game day", "Session Days"},
                                        new String[]{FlurryAnalyticsData.getInstance().getUserID(), "" + FlurryAnalyticsData.getInstance().getLaunchCounter(), "" + ResortTycoonCanvas.getcurrentRestorant().getCuranetDay(), "" + FlurryAnalyticsData.getInstance().getSessionDays()});
                                setGameWinStateInfoAssignAndMove();
                                // Only the splash image matching ShopSerialize.IS_MALE is cleared,
                                // because paint draws only that one.
                                if (ShopSerialize.IS_MALE) {
                                    Constants.JOHN_SPLASH_IMG.clear();
                                } else {
                                    Constants.JANE_SPLASH_IMG.clear();
                                }
                                ResortTycoonCanvas.getInstance().setCanvasState(6);
                                break;
                            }
                            // Next path: when RateUs reports the prompt is available, the dialog
                            // opens and its dismiss listener later calls setNextLevel; otherwise
                            // setNextLevel runs at once. Either way the next day follows.
                            case 25: {
                                if (RateUs.getInsance().isRateUsAvailable()) {
                                    creatAndShowRateUS();
                                } else {
                                    setNextLevel();
                                }
                                SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                                break;
                            }
                            // Leaderboard path: logs the press and plays the button sound. Any
                            // exception in the sign-in calls below is caught and printed, so the
                            // screen stays where it is.
                            case 35: {
                                Analytics.logEventWithData("V-Screen Leaderboard",
                                        new String[]{"user id", "launch count", "game day", "Session Days"},
                                        new String[]{FlurryAnalyticsData.getInstance().getUserID(), "" + FlurryAnalyticsData.getInstance().getLaunchCounter(), "" + ResortTycoonCanvas.getcurrentRestorant().getCuranetDay(), "" + FlurryAnalyticsData.getInstance().getSessionDays()});
                                SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                                try {
                                    // Without a signed-in player this only starts the sign-in flow
                                    // and the screen stays as it is; a further press is needed to
                                    // open the leaderboard menu.
                                    if (!GameActivity.getInstance().isSignedIn()) {
                                        GameActivity.getInstance().beginUserInitiatedSignIn();
                                    } else {
                                        // Resets GooglePlayServicesMenu before switching the
                                        // canvas to state 20, so that menu opens in its starting
                                        // state.
                                        GooglePlayServicesMenu.getInstance().reset();
                                        ResortTycoonCanvas.getInstance().setCanvasState(20);
                                        // On the first press after a successful sign-in the reward
                                        // popup is requested and setSignInSuccesFull(true) keeps
                                        // it from being shown again. resetGooglePlaySignInButton
                                        // then swaps in the icon without the reward badge.
                                        if (GameActivity.getInstance().isSignedIn() && !GooglePlayServicesMenu.getInstance().isSignInSuccesFull()) {
                                            GooglePlayServicesMenu.getInstance().showRewardPopup(true);
                                            GooglePlayServicesMenu.getInstance().setSignInSuccesFull(true);
                                            resetGooglePlaySignInButton();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            }
                            // Share button (control 36); setGameWinState hides it once
                            // FacebookManager reports the share completed, and
                            // updateGameWinContainer grays it and makes it unselectable.
                            case 36: {
                                SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                                FacebookManager.getInstance().newFBShare();
                                break;
                            }
                            // Logs the press and asks GameActivity to play a rewarded video; no
                            // state of this screen changes here.
                            case 40: {
                                Analytics.logEventWithData("V-Screen Video Button",
                                        new String[]{"user id", "launch count", "game day", "Session Days"},
                                        new String[]{FlurryAnalyticsData.getInstance().getUserID(), "" + FlurryAnalyticsData.getInstance().getLaunchCounter(), "" + ResortTycoonCanvas.getcurrentRestorant().getCuranetDay(), "" + FlurryAnalyticsData.getInstance().getSessionDays()});
                                GameActivity.showRewardedAddVideo();
                                break;
                            }
                            // Both branches log the same event, so the bonus-level test has no
                            // effect on what is recorded. The graph button then resets
                            // GameProgressReview and moves the canvas to state 19.
                            case 43: {
                                if (ResortTycoonEngine.isBonusLevelStart()) {
                                    Analytics.logEventWithData("Graph Clicked",
                                            new String[]{"user id", "launch count", "game day"},
                                            new String[]{FlurryAnalyticsData.getInstance().getUserID(), "" + FlurryAnalyticsData.getInstance().getLaunchCounter(), "" + ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()});
                                } else {
                                    Analytics.logEventWithData("Graph Clicked",
                                            new String[]{"user id", "launch count", "game day"},
                                            new String[]{FlurryAnalyticsData.getInstance().getUserID(), "" + FlurryAnalyticsData.getInstance().getLaunchCounter(), "" + ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()});
                                }
                                SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                                GameProgressReview.getInstance().reset();
                                ResortTycoonCanvas.getInstance().setCanvasState(19);
                                break;
                            }
                            // Opens the other-resorts overlay; paint still draws the result panel
                            // beneath it, and pointer input goes only to the overlay while it is
                            // open.
                            case 44: {
                                SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                                setCurrentState(STATE_OTHER_HOTEL_DETAILS);
                                break;
                            }
                            default:
                                break;
                        }
                    } else if (event.getEventId() == 5) {
                        // Event id 5 from control 32 starts the star row and reveals the gems text
                        // (21) and icon (22). Their own id 5 events below assign the day's reward.
                        if (event.getSource().getId() == 32) {
                            // The first getTotalStarPerlevel stars are switched on, each after the
                            // first linked to the star before it; the rest are switched off. With
                            // 2 of 3 stars: star 0 gets (true, null), star 1 gets (true, star 0),
                            // star 2 gets (false, null, false).
                            Container starContainer = (Container) Util.findControl(gameWinContainer, 28);
                            for (int i = 0; i < starContainer.getSize(); i++) {
                                WinStarPlayer star = (WinStarPlayer) starContainer.getChild(i);
                                if (i < ResortTycoonEngine.getTotalStarPerlevel()) {
                                    if (i == 0) {
                                        star.reset(true, null, true);
                                    } else {
                                        star.reset(true, (WinStarPlayer) starContainer.getChild(i - 1), true);
                                    }
                                } else {
                                    star.reset(false, null, false);
                                }
                            }
                            // From now on paintWin draws the light strip behind the panel and the
                            // sparkle effects over controls 21 and 22.
                            isgameWinStarAnimOver = true;
                            Util.findControl(gameWinContainer, 21).setVisible(true);
                            // Controls 21 and 22 were hidden by setGameWinState; each now becomes
                            // visible and gets its own ten-step zoom start animation, created
                            // fresh so the previous day's animation state is not reused.
                            StartAnimZoomOut zoomGems = new StartAnimZoomOut();
                            zoomGems.setSteps(10);
                            zoomGems.registerControl(Util.findControl(gameWinContainer, 21));
                            zoomGems.reset();
                            Util.findControl(gameWinContainer, 21).setStartAnimation(zoomGems);
                            Util.findControl(gameWinContainer, 22).setVisible(true);
                            StartAnimZoomOut zoomGemsIcon = new StartAnimZoomOut();
                            zoomGemsIcon.setSteps(10);
                            zoomGemsIcon.registerControl(Util.findControl(gameWinContainer, 22));
                            zoomGemsIcon.reset();
                            Util.findControl(gameWinContainer, 22).setStartAnimation(zoomGemsIcon);
                        }
                        // Controls 21 and 22 can each raise this event, and
                        // isAssignRewardContainer makes only the first one count; setGameWinState
                        // clears the guard for the next day.
                        if ((event.getSource().getId() == 21 || event.getSource().getId() == 22) && !isAssignRewardContainer) {
                            isAssignRewardContainer = true;
                            // No reward when happiness is under 100 and fewer customers were
                            // served than the level's maximum. In that case only a full-screen ad
                            // may be loaded, and isShowReward stays false, so update never opens
                            // the reward popup.
                            if (ResortTycoonEngine.getInstance().getCustomerhappiness() < 100
                                    && CustomerGenerateion.getActualCustomerInHotel() < CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel()) {
                                if (ResortTycoonActivity.isCanShowFullScrrenAdd()) {
                                    GameActivity.apponAds.loadAd(1);
                                }
                            } else {
                                // A reward case: the engine's sound stops so the unlock sound
                                // plays alone.
                                ResortTycoonEngine.getInstance().stopSound();
                                SoundManager.getInstance().playSound(SoundManager.SOUND_UNLOCK);
                                // On a bonus level only happiness counts. If this branch was
                                // reached through the customer count alone, both reward flags are
                                // cleared and isShowReward stays false.
                                if (ResortTycoonEngine.isBonusLevelStart()) {
                                    if (ResortTycoonEngine.getInstance().getCustomerhappiness() >= 100) {
                                        GemsRewardCustomCtrlClass.setisGetBothReward(false, true);
                                        isShowReward = true;
                                    } else {
                                        GemsRewardCustomCtrlClass.setisGetBothReward(false, false);
                                    }
                                } else {
                                    // Outside bonus levels the two arguments are set from the two
                                    // tests: the first is true when customers reached the maximum,
                                    // the second when happiness reached 100. For example,
                                    // happiness 100 with 8 of 10 customers gives (false, true).
                                    if (ResortTycoonEngine.getInstance().getCustomerhappiness() >= 100
                                            && CustomerGenerateion.getActualCustomerInHotel() >= CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel()) {
                                        GemsRewardCustomCtrlClass.setisGetBothReward(true, true);
                                    } else if (ResortTycoonEngine.getInstance().getCustomerhappiness() >= 100) {
                                        GemsRewardCustomCtrlClass.setisGetBothReward(false, true);
                                    } else if (CustomerGenerateion.getActualCustomerInHotel() >= CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel()) {
                                        GemsRewardCustomCtrlClass.setisGetBothReward(true, false);
                                    } else {
                                        GemsRewardCustomCtrlClass.setisGetBothReward(false, false);
                                    }
                                    // In a normal day isShowReward is set in every branch here, so
                                    // update switches to STATE_GEMS_REWRD once the stars have
                                    // finished.
                                    isShowReward = true;
                                    // Records which of the two conditions earned the reward, using
                                    // the string forms GemsRewardCustomCtrlClass returns for its
                                    // flags.
                                    Analytics.logEventWithData("Perfection rewarded",
                                            new String[]{"user id", "launch count", "game day", "shop id", "customer rewarded", "popularity rewarded"},
                                            new String[]{FlurryAnalyticsData.getInstance().getUserID(), "" + FlurryAnalyticsData.getInstance().getLaunchCounter(), "" + ResortTycoonCanvas.getcurrentRestorant().getCuranetDay(), "" + ResortTycoonCanvas.getRestaurantID(),
                                                    "" + GemsRewardCustomCtrlClass.isIsServeAllCustString(), "" + GemsRewardCustomCtrlClass.isIs100Per_HappinessString()});
                                }
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads perfectionReward.menuex after overwriting image slots 3 and 6, which
     * loadGameWinContainer had filled with other images; fonts 0 and 1 are set again to the same
     * font.
     */
    private void loadGemsRewardedContainer() {
        ResourceManager.getInstance().setFontResource(0, Constants.HUD_NUMBER_FONT);
        ResourceManager.getInstance().setFontResource(1, Constants.HUD_NUMBER_FONT);
        // Image slots 3 and 6 now hold the two states of the green button.
        ResourceManager.getInstance().setImageResource(3, Constants.GREEN_BUTTON_IMG.getImage());
        ResourceManager.getInstance().setImageResource(6, Constants.GREEN_BUTTON_IMG_SEL.getImage());
        try {
            gemsRewadedContainer = Util.loadContainer(GTantra.getFileByteData("/perfectionReward.menuex", ResortTycoonActivity.getInstance_2()), 320, 240, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
            gemsRewadedContainer.setEventManager(new EventManager() {
                @Override
                public void event(Event event) {
                    // Event id 4 or 0 from control 36, the claim text, claims the gems; other
                    // sources raising these ids are ignored.
                    if (event.getEventId() == 4 || event.getEventId() == 0) {
                        if (event.getSource().getId() == 36) {
                            // The claim control is hidden and made unselectable at once, so a
                            // second press cannot start another gem flight for the same reward.
                            event.getSource().setVisible(false);
                            event.getSource().setSelectable(false);
                            // gems fly from the reward text to the gems bar on the hud
                            Control gemsText = Util.findControl(gemsRewadedContainer, 32);
                            // The flight starts at the horizontal centre and top edge of reward
                            // text 32, and its end point is the HUD gems bar position.
                            int startX = Util.getActualX(gemsText) + (gemsText.getWidth() >> 1);
                            int startY = Util.getActualY(gemsText);
                            // Carries _totalGems, the amount setGemsRewardedState computed, and
                            // the HUD owns the collection after addRewards.
                            CoinCollection collection = new CoinCollection(5, _totalGems);
                            collection.init(startX, startY, Hud.getInstance().getGemsbarX(), Hud.getInstance().getGemsBarY());
                            collection.initBlast(Customer.makeBlastOfType(startX, startY, 0, 1));
                            collection.initStar(startX, startY);
                            Hud.getInstance().addRewards(collection);
                            // isShowReward goes false, but isShowPopupForSomtTime keeps the popup
                            // painted. Starting its counter at 0 lets update attach the continue
                            // panel's move-out a few frames later.
                            isShowReward = false;
                            isShowPopupForSomtTime = true;
                            isEndAnimSet = false;
                            isShownGemsRewaedPopupctr = 0;
                            // Marks the reward claimed; reset clears the flag for the next day.
                            setClaimed(true);
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                        }
                    } else if (event.getEventId() == 6 && event.getSource().getId() == 34) {
                        // Control 34 raising event id 6 closes the popup: the after-claim flags
                        // and counter are cleared and the reward flags in
                        // GemsRewardCustomCtrlClass are reset for the next day.
                        isEndAnimSet = false;
                        isShownGemsRewaedPopupctr = 0;
                        isShowPopupForSomtTime = false;
                        GemsRewardCustomCtrlClass.setisGetBothReward(false, false);
                        // Back to STATE_WIN; isShowReward is already false from the claim, so
                        // update does not reopen the popup.
                        setCurrentState(STATE_WIN);
                        // A full-screen ad is loaded only when ResortTycoonActivity allows one.
                        if (ResortTycoonActivity.isCanShowFullScrrenAdd()) {
                            GameActivity.apponAds.loadAd(1);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads otherResortProfit.menuex with no resource slots set beforehand; its handler reacts
     * only to event id 4 from control 7.
     */
    private void loadOtherDetailContainer() {
        try {
            otherResortDetailContainer = Util.loadContainer(GTantra.getFileByteData("/otherResortProfit.menuex", ResortTycoonActivity.getInstance_2()), 320, 240, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
            otherResortDetailContainer.setEventManager(new EventManager() {
                @Override
                public void event(Event event) {
                    if (event.getEventId() == 4) {
                        switch (event.getSource().getId()) {
                            // Control 7 closes the overlay with the popup-close sound and returns
                            // to the result panel.
                            case 7:
                                SoundManager.getInstance().playSound(SoundManager.SOUND_POPUP_CLOSE);
                                setCurrentState(STATE_WIN);
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before reset and setGameWinState: it creates the containers, effect1, effect2 and
     * the confetti effects that those methods use. It then loads the star players and the unit
     * cards.
     */
    public void loadContainer() {

        // Created once; the two size arguments are the icon's height and width each cut to 90
        // percent with integer division, so a side of 100 becomes 90 and one of 75 becomes 67.
        if (leaderBoard == null) {
            leaderBoard = GraphicsUtil.getResizedBitmap(Constants.LEADERBOARD_ICON.getImage(), Constants.LEADERBOARD_ICON.getHeight() * 90 / 100, Constants.LEADERBOARD_ICON.getWidth() * 90 / 100);
        }
        // Order matters: the win layout is loaded before the reward layout, which overwrites image
        // slots 3 and 6.
        loadGameWinContainer();
        loadGemsRewardedContainer();
        loadOtherDetailContainer();
        // Loads the row controls of the other-resorts list before setGameWinState resets them.
        OtherResortProfitCustCtrl.load();
        // selectionBmp is static and built only once: the share icon's alpha is extracted through
        // a blue paint with an outer blur of twice PADDING, producing a halo used as the share
        // button's selection border.
        if (selectionBmp == null) {
            paintWithBlueOuterTint.setColor(android.graphics.Color.BLUE);
            paintWithBlueOuterTint.setMaskFilter(new BlurMaskFilter(Constants.PADDING << 1, BlurMaskFilter.Blur.OUTER));
            selectionBmp = Constants.FACEBOOK_SHARE_ICON.getImage().extractAlpha(paintWithBlueOuterTint, null);

        }

        GameProgressReview.getInstance().load();
        try {
            // Two effects of type 3, painted over the centres of controls 21 and 22 by paintWin; a
            // failure only prints, leaving them null.
            effect1 = ResortTycoonCanvas.getInstance().starEffects.createEffect(3);
            effect2 = ResortTycoonCanvas.getInstance().starEffects.createEffect(3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared first so a repeated load does not add more effects than xy has rows.
        confityEffect.removeAllElements();
        // One confetti effect per xy row (three); an effect that fails to create is skipped,
        // leaving the list shorter than xy.
        for (int i = 0; i < xy.length; i++) {
            Effect effect = null;
            try {
                effect = ResortTycoonCanvas.getInstance().starEffects.createEffect(4);
                effect.reset();
                confityEffect.add(effect);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Every WinStarPlayer in star container 28 loads its resources before setGameWinState and
        // the event handler reset them.
        Container starContainer = (Container) Util.findControl(gameWinContainer, 28);
        for (int i = 0; i < starContainer.getSize(); i++) {
            ((WinStarPlayer) starContainer.getChild(i)).load();
        }
        Container starContainer2 = (Container) Util.findControl(gameWinContainer, 28);
        for (int i = 0; i < starContainer2.getSize(); i++) {
            ((WinStarPlayer) starContainer2.getChild(i)).load();
        }

        // Unit cards by identifier: 159 shows only when the restaurant id is not 2 or 3, and 160
        // only when it is 1 or 3. A hidden card is also skipped in the parent's wrap-size
        // calculation, so the row closes the gap.
        Container cardContainer = (Container) Util.findControl(gameWinContainer, 4);

        for (int i = 0; i < cardContainer.getSize(); i++) {
            GameWinCustomControl child = (GameWinCustomControl) cardContainer.getChild(i);
            switch (child.getIdentifier()) {
                case 156: {
                    child.load();
                    break;
                }
                case 157: {
                    child.load();
                    break;
                }
                case 158: {
                    child.load();
                    break;
                }
                case 159: {
                    // For restaurants 2 and 3 card 159 is not loaded at all; setGameWinState
                    // widens container 4 by half a small card for the same restaurants.
                    if (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
                        child.setVisible(false);
                        child.setSkipParentWrapSizeCalc(true);
                    } else {
                        child.load();
                    }
                    break;
                }
                case 160: {
                    if (ResortTycoonCanvas.getRestaurantID() == 1 || ResortTycoonCanvas.getRestaurantID() == 3) {
                        child.load();
                    } else {
                        child.setVisible(false);
                        child.setSkipParentWrapSizeCalc(true);
                    }
                    break;
                }
                case 161: {
                    child.load();
                    break;
                }
                case 162: {
                    child.load();
                    break;
                }
                default:
                    break;
            }
        }

    }

    /**
     * XP level captured by reset; setGemsRewardedState compares it with the current level to
     * decide whether the XP level-up screen follows.
     */
    private static int currentXp = 0;

    /**
     * Panel geometry copied from control 2 on every paintWin call; paint also positions the hero
     * splash from winX.
     */
    private int winX;
    private int winY;
    private int winWidth;
    private int winHeight;
    /**
     * Anchor of the light strip; setGameWinState sets it from control 32, but paintWin overwrites
     * it each frame with the position of control 2.
     */
    private int whiteRayEffectX;
    private int whiteRayEffectY;
    /**
     * Shared across uses of the screen because it is static; loadContainer creates it only while
     * it is null.
     */
    private static Bitmap selectionBmp = null;
    /**
     * Carries the blue colour and outer blur mask used to build selectionBmp.
     */
    private Paint paintWithBlueOuterTint;

    /**
     * The result panel is painted in every known state, and the overlay for the current state goes
     * on top. The hero splash is drawn last, so it covers every layer except on the lres resource
     * set.
     */
    public void paint(Canvas canvas, Paint paint) {

        switch (currentState) {
            case STATE_WIN: {
                paintWin(canvas, paint);
                break;
            }
            case STATE_GEMS_REWRD: {
                paintWin(canvas, paint);
                // The popup shows while a reward is waiting to be claimed and during the short
                // period after the claim. A gradient is painted between it and the result panel.
                if (isShowReward || isShowPopupForSomtTime) {
                    ResortTycoonCanvas.getInstance().paintGraident(canvas, paint, 150);

                    gemsRewadedContainer.paintUI(canvas, paint);
                    // Confetti is painted only before the claim, and stops once resetConfitiy or
                    // isEndAnimSet is set.
                    if (!isShowPopupForSomtTime) {
                        if (!resetConfitiy && !isEndAnimSet) {
                            for (int i = 0; i < confityEffect.size(); i++) {
                                Effect effect = (Effect) confityEffect.elementAt(i);
                                // The first two effects always paint. The third waits until either
                                // earlier one has reached time frame 5 or finished, so the bursts
                                // come one after another.
                                if (i == 0 || i == 1) {
                                    effect.paint(canvas, xy[i][0], xy[i][1], false, paint);
                                } else if (i == 2
                                        && (((Effect) confityEffect.elementAt(i - 1)).getTimeFrameId() >= 5
                                        || ((Effect) confityEffect.elementAt(i - 2)).getTimeFrameId() >= 5
                                        || ((Effect) confityEffect.elementAt(i - 1)).isEffectOver()
                                        || ((Effect) confityEffect.elementAt(i - 2)).isEffectOver())) {
                                    effect.paint(canvas, xy[i][0], xy[i][1], false, paint);
                                }
                            }
                        }
                    }

                }

                break;
            }
            // The other-resorts overlay gets its own gradient and is painted on top of the result
            // panel.
            case STATE_OTHER_HOTEL_DETAILS: {
                paintWin(canvas, paint);
                ResortTycoonCanvas.getInstance().paintGraident(canvas, paint, 100);
                otherResortDetailContainer.paintUI(canvas, paint);

            }
            default:
                break;

        }


        // Skipped for the lres resource directory. Otherwise the splash matching
        // ShopSerialize.IS_MALE is drawn from winX, so it follows the panel.
        if (!com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
            if (ShopSerialize.IS_MALE) {
                // Because >> binds looser than * and /, the y offset is (height*80/100) >> 2. A
                // 400-pixel image gives 320 >> 2 = 80, so y is SCREEN_HEIGHT + 80.
                GraphicsUtil.paintRescaleIamge(canvas, Constants.JOHN_SPLASH_IMG.getImage(), winX + Constants.PADDING, Constants.SCREEN_HEIGHT + (Constants.JOHN_SPLASH_IMG.getHeight() * 80 / 100 >> 2), 10, 80, paint);
            } else {
                // x is winX minus three quarters of the image width plus twice PADDING; a
                // 200-pixel width with PADDING 10 gives winX - 100 - 50 + 20 = winX - 130.
                GraphicsUtil.drawScaledRegion(canvas, Constants.JANE_SPLASH_IMG.getImage(), winX - (Constants.JANE_SPLASH_IMG.getWidth() >> 1) - (Constants.JANE_SPLASH_IMG.getWidth() >> 2) + (Constants.PADDING << 1), Constants.SCREEN_HEIGHT + (Constants.JANE_SPLASH_IMG.getHeight() * 80 / 100 >> 2), 8, 9, paint, 80);
            }
        }

    }


    /**
     * Reads control 2's position and size every frame, so the panel rectangle, strip and splash
     * follow layout changes and start animations.
     */
    private void paintWin(Canvas canvas, Paint paint) {
        whiteRayEffectX = winX = Util.getActualX(Util.findControl(gameWinContainer, 2));
        whiteRayEffectY = winY = Util.getActualY(Util.findControl(gameWinContainer, 2));
        winWidth = Util.findControl(gameWinContainer, 2).getWidth();
        winHeight = Util.findControl(gameWinContainer, 2).getHeight();

        // The strip appears only after control 32's event has started the stars, and is drawn
        // before the panel fill so the panel covers its lower part.
        if (isgameWinStarAnimOver) {
            // + binds tighter than >>, so the strip is centred: a 600-pixel panel with a 400-pixel
            // strip gives x = winX + 100.
            GraphicsUtil.drawBitmap(canvas, Constants.LEVEL_WIN_STRIP1_IMG.getImage(), whiteRayEffectX + (winWidth - Constants.LEVEL_WIN_STRIP1_IMG.getWidth() >> 1), whiteRayEffectY, 9, paint);
        }
        // The panel fill is a three-colour gradient, then a white border PADDING/2 thick, then the
        // container's controls on top.
        GraphicsUtil.fillGradientRect(winX, winY, winWidth, winHeight, canvas, paint, new int[]{-11698, -4751061, -9293310});
        paint.setColor(0xffffffff);
        GraphicsUtil.drawRect(winX, winY, winWidth, winHeight, canvas, paint, Constants.PADDING >> 1);
        gameWinContainer.paintUI(canvas, paint);
        // Resets the alpha after the container's paint, before the effects use the same Paint.
        paint.setAlpha(255);
        // The sparkles wait until the gems text's zoom scale passes one half, or reads exactly 0.
        // Each effect stops painting once it is over and only restarts after reset.
        if (isgameWinStarAnimOver && (Util.findControl(gameWinContainer, 21).getControlScale() * 100 > 50 || Util.findControl(gameWinContainer, 21).getControlScale() == 0)) {
            if (!effect2.isEffectOver()) {
                effect2.paint(canvas, Util.getActualX(Util.findControl(gameWinContainer, 21)) + (Util.findControl(gameWinContainer, 21).getWidth() >> 1), Util.getActualY(Util.findControl(gameWinContainer, 21)) + (Util.findControl(gameWinContainer, 21).getHeight() >> 1), false, paint);
            }
            if (!effect1.isEffectOver()) {
                effect1.paint(canvas, Util.getActualX(Util.findControl(gameWinContainer, 22)) + (Util.findControl(gameWinContainer, 22).getWidth() >> 1), Util.getActualY(Util.findControl(gameWinContainer, 22)) + (Util.findControl(gameWinContainer, 22).getHeight() >> 1), false, paint);
            }
        }
    }

    /**
     * Always returns false; this screen reports no back-button handling.
     */
    public boolean isBackButtonPressd() {
        return false;
    }

    /**
     * STATE_WIN waits for the star row; STATE_GEMS_REWRD runs the after-claim timer and the
     * confetti life cycle. The other-resorts state needs no per-frame work.
     */
    public void update() {
        switch (currentState) {
            case STATE_WIN: {
                // The popup opens only after every star reports its effect complete and the event
                // handler has set isShowReward; an empty star container counts as done.
                Container starContainer = (Container) Util.findControl(gameWinContainer, 28);
                boolean allDone = true;
                for (int i = 0; i < starContainer.getSize(); i++) {
                    if (!((WinStarPlayer) starContainer.getChild(i)).isEffectComplete()) {
                        allDone = false;
                        break;
                    }
                }
                if (allDone == true) {
                    if (isShowReward)
                        setCurrentState(STATE_GEMS_REWRD);
                }
                break;
            }
            case STATE_GEMS_REWRD: {
                int isCompleted = 0;
                // After the claim the counter rises by one per frame. On the sixth frame (counter
                // 6, the first value above 5) the continue panel gets a move-out animation, is
                // made clickable, and an event id 0 for it is queued, once per claim because
                // isEndAnimSet is then set.
                if (isShowPopupForSomtTime) {
                    isShownGemsRewaedPopupctr++;
                    if (isShownGemsRewaedPopupctr > 5 && !isEndAnimSet) {
                        isEndAnimSet = true;
                        // Move-out settings: direction 3, speed 3, movement type 0, measured from
                        // reference 0; reset starts it from the beginning.
                        Control continueContainer = Util.findControl(gemsRewadedContainer, 34);
                        EndAnimationLinearMoveOut moveOut = new EndAnimationLinearMoveOut();
                        moveOut.setDirection(3);
                        moveOut.setSpeed(3);
                        moveOut.setMovementType(0);
                        moveOut.setRefrenceFrom(0);
                        moveOut.registerControl(continueContainer);
                        continueContainer.setEndAnimation(moveOut);
                        moveOut.reset();
                        continueContainer.setClickable(true);
                        EventQueue.getInstance().addEvent(new Event(0, continueContainer, null));
                    }
                }
                // Confetti runs only while the reward is still unclaimed and until resetConfitiy
                // ends the cycle.
                if (isShowReward && !resetConfitiy) {
                    int totalEffect = confityEffect.size();
                    // Past the time limit no effect is respawned. Once every effect reports over,
                    // resetConfitiy stops confetti for the day, and the early return skips the
                    // respawn step below.
                    if (confitiyCtr > XpLevelUpgradePopup.CONFITY_TIME) {
                        for (int i = 0; i < confityEffect.size(); i++) {
                            Effect effect = (Effect) confityEffect.elementAt(i);
                            if (effect.isEffectOver()) {
                                isCompleted++;
                            }
                        }
                        if (isCompleted >= totalEffect) {
                            resetConfitiy = true;
                        }
                        return;
                    }
                    // Within the limit the frame counter advances and finished effects are counted
                    // again from zero.
                    confitiyCtr++;
                    for (int i = 0; i < confityEffect.size(); i++) {
                        Effect effect = (Effect) confityEffect.elementAt(i);
                        if (effect.isEffectOver()) {
                            isCompleted++;
                        }
                    }
                    // Respawning waits until at least two effects have finished. With three
                    // effects, a single finished one stays idle until a second ends, and then both
                    // restart at new positions.
                    if (isCompleted > 1) {
                        for (int i = 0; i < confityEffect.size(); i++) {
                            Effect effect = (Effect) confityEffect.elementAt(i);
                            if (effect.isEffectOver()) {
                                // Each coordinate is drawn at random between XYPOS[i] and XYPOS[i]
                                // plus twice XY_LIMIT, using the bases and limits of
                                // XpLevelUpgradePopup.
                                xy[i][0] = com.garlevel.util.Util.getRandomNumber(XpLevelUpgradePopup.XYPOS[i][0], XpLevelUpgradePopup.XYPOS[i][0] + (XpLevelUpgradePopup.XY_LIMIT << 1));
                                xy[i][1] = com.garlevel.util.Util.getRandomNumber(XpLevelUpgradePopup.XYPOS[i][1], XpLevelUpgradePopup.XYPOS[i][1] + (XpLevelUpgradePopup.XY_LIMIT << 1));
                                effect.reset();
                            }
                        }
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Presses are dropped while the current container still has start or end animations running.
     * The other-resorts overlay gets its press inside the switch.
     */
    public void pointerPressed(int x, int y) {
        switch (currentState) {
            case STATE_WIN: {
                // This return discards the press; it is not queued for later.
                if (!(EventQueue.getInstance().allStartAnimOver(gameWinContainer) && EventQueue.getInstance().allEndingAnimOver(gameWinContainer))) {
                    return;
                }
                break;
            }
            case STATE_GEMS_REWRD: {
                if (!(EventQueue.getInstance().allStartAnimOver(gemsRewadedContainer) && EventQueue.getInstance().allEndingAnimOver(gemsRewadedContainer))) {
                    return;
                }
                break;
            }
            case STATE_OTHER_HOTEL_DETAILS: {
                otherResortDetailContainer.pointerPressed(x, y);
                break;
            }
            default:
                break;
        }
        // The popup takes presses only while it is shown and before its continue panel has started
        // moving out.
        if (currentState == STATE_GEMS_REWRD && (isShowReward || isShowPopupForSomtTime) && !isEndAnimSet) {
            gemsRewadedContainer.pointerPressed(x, y);
        } else if (currentState == STATE_WIN && !isShowReward && !isShowPopupForSomtTime) {
            // The result panel takes presses only when no reward popup is pending or showing, so
            // its buttons cannot be used under the popup.
            gameWinContainer.pointerPressed(x, y);
        }

    }


    /**
     * Drags follow the same animation gate as presses, but without the reward flags; the overlay
     * gets drags unconditionally.
     */
    public void pointerDragged(int x, int y) {
        switch (currentState) {
            case STATE_WIN: {
                if (EventQueue.getInstance().allStartAnimOver(gameWinContainer) && EventQueue.getInstance().allEndingAnimOver(gameWinContainer)) {
                    gameWinContainer.pointerDragged(x, y);
                }
                break;
            }
            case STATE_GEMS_REWRD: {
                if (EventQueue.getInstance().allStartAnimOver(gemsRewadedContainer) && EventQueue.getInstance().allEndingAnimOver(gemsRewadedContainer)) {
                    gemsRewadedContainer.pointerDragged(x, y);
                }
                break;
            }
            case STATE_OTHER_HOTEL_DETAILS: {
                otherResortDetailContainer.pointerDragged(x, y);
                break;
            }
            default:
                break;
        }
    }


    /**
     * Releases are gated by animation state like presses. The other-resorts overlay takes them
     * without a check.
     */
    public void pointerReleased(int x, int y) {


        switch (currentState) {
            case STATE_WIN: {

                // If EventQueue still reports processing, it is reset before the release reaches
                // the container.
                if (EventQueue.getInstance().allStartAnimOver(gameWinContainer) && EventQueue.getInstance().allEndingAnimOver(gameWinContainer)) {

                    if (EventQueue.getInstance().allStartAnimOver(gameWinContainer) && EventQueue.getInstance().allEndingAnimOver(gameWinContainer)) {
                        if (EventQueue.getInstance().isProcsseing()) {
                            EventQueue.getInstance().reset();
                        }
                    }
                    gameWinContainer.pointerReleased(x, y);
                }

                break;
            }
            case STATE_GEMS_REWRD: {

                // Same gate and EventQueue reset as STATE_WIN, applied to the reward popup.
                if (EventQueue.getInstance().allStartAnimOver(gemsRewadedContainer) && EventQueue.getInstance().allEndingAnimOver(gemsRewadedContainer)) {

                    if (EventQueue.getInstance().allStartAnimOver(gemsRewadedContainer) && EventQueue.getInstance().allEndingAnimOver(gemsRewadedContainer)) {
                        if (EventQueue.getInstance().isProcsseing()) {
                            EventQueue.getInstance().reset();
                        }
                    }
                    gemsRewadedContainer.pointerReleased(x, y);
                }
                break;
            }
            case STATE_OTHER_HOTEL_DETAILS: {
                otherResortDetailContainer.pointerReleased(x, y);
                break;
            }
            default:
                break;
        }

    }

    /**
     * Prepares the result panel for the day that just ended. It fills the other-resorts rows, sets
     * stars from happiness, sets texts, colours and the order of the unit cards, adds other
     * resorts' profit to total income, logs analytics and saves the day once. It also keeps the
     * best daily profit and submits leaderboard data.
     */
    public void setGameWinState() {
        // Runs before the rows and profit totals below read ResortBuildingPercent.hotelName and
        // totalAvargeProfit.
        ResortBuildingPercent.getInstance().checkAllCurrentUpgrade();
        // Row index into container 3 of the overlay, restarted so the rows fill from the top each
        // day.
        otherHotelCtrlindex = 0;
        // On the lres resource set the overlay's container 1 gets width weight 80 before
        // realignment.
        if (com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
            Container container = (Container) Util.findControl(otherResortDetailContainer, 1);
            container.setWidthWeight(80);
        }
        Util.reallignContainer(otherResortDetailContainer);

        // Each resort except the current one takes the next row. With four resorts and current id
        // 1, rows 0, 1 and 2 show resorts 0, 2 and 3.
        for (int i = 0; i < ResortTycoonCanvas.getRestaurantVector().size(); i++) {
            if (i != ResortTycoonCanvas.getRestaurantID()) {
                ShopSerialize shopSerialize = (ShopSerialize) ResortTycoonCanvas.getRestaurantVector().elementAt(i);
                Container otherControl = (Container) Util.findControl(otherResortDetailContainer, 3);
                OtherResortProfitCustCtrl control = (OtherResortProfitCustCtrl) otherControl.getChild(otherHotelCtrlindex);
                // The last argument is true when the resort is not for sale.
                control.reset(ResortBuildingPercent.hotelName[i], ResortBuildingPercent.totalAvargeProfit[i], otherHotelCtrlindex, i, !shopSerialize.isForSale);
                otherHotelCtrlindex++;
            }
        }
        ((TextControl) Util.findControl(otherResortDetailContainer, 2)).setFont(Constants.HUD_NUMBER_FONT);
        ((TextControl) Util.findControl(otherResortDetailContainer, 2)).setPallate(15);
        ((TextControl) Util.findControl(otherResortDetailContainer, 2)).setText(LocalizedText.getGameLaguageText(313));
        ((MultilineTextControl) Util.findControl(otherResortDetailContainer, 8)).setFont(Constants.HUD_NUMBER_FONT);
        ((MultilineTextControl) Util.findControl(otherResortDetailContainer, 8)).setPallate(37);
        ((MultilineTextControl) Util.findControl(otherResortDetailContainer, 8)).setText(LocalizedText.getGameLaguageText(314));

        ((ImageControl) Util.findControl(gameWinContainer, 44)).setIcon(Constants.INFO_IMG.getImage());
        ((ImageControl) Util.findControl(gameWinContainer, 44)).setBgImage(Constants.CIRCULER_BUILD_ICON.getImage());
        ((ImageControl) Util.findControl(gameWinContainer, 44)).setSelectionBgImage(Constants.CIRCULER_BUILD_ICON.getImage());
        ((ImageControl) Util.findControl(gameWinContainer, 44)).setBorderColor(-1);
        ((ImageControl) Util.findControl(gameWinContainer, 44)).setSelectionBorderColor(-1);
        // Nine-patch frame for the overlay's container 1. The container is realigned again
        // afterwards so the new frame is part of its layout.
        NinePatchPNGBox box = new NinePatchPNGBox(Constants.CORNER_TOP_LEFT_IMG.getImage(), Constants.CORNER_TOP_CENTER_IMG.getImage(), Constants.CORNER_CENTER_LEFT_IMG.getImage(), -1316387, Constants.CORNER_CENTER__MIDDLE_IMG.getImage(), Constants.CORNER_BOTTOM_CENTER_IMG.getImage(),
                Constants.CORNER_CENTER_RIGHT_IMG.getImage(), Constants.CORNER_TOP_RIGHT_IMG.getImage(), Constants.CORNER_BOTTOM_RIGHT_IMG.getImage(), Constants.CORNER_BOTTOM_LEFT_IMG.getImage());
        Util.findControl(otherResortDetailContainer, 1).setNinePatchCornerPngBox(box);
        Util.reallignContainer(otherResortDetailContainer);

        // Re-arms the one-time reward assignment done by the id 5 events from controls 21 and 22.
        isAssignRewardContainer = false;

        // From day 1 on, the tutorial help flag is raised while the tutorial has not been shown.
        if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() >= 1 && !CustomerGenerateion.isTutorialHelpShown) {
            CustomerGenerateion.getInstance().setShowTutorailHelp(true);
        }

        // every day is logged up to day 30, then every fifth day up to day 200
        if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() <= 30) {
            Analytics.logEventWithData(("Day Completed " + ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()),
                    "shop id", "" + ResortTycoonCanvas.getRestaurantID());
        } else if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() > 30
                && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() <= 200
                && (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() % 5) == 0) {
            // Day 35 passes all three tests and is logged; day 36 fails the modulo test and day
            // 205 the upper bound.
            Analytics.logEventWithData(("Day Completed " + ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()),
                    "shop id", "" + ResortTycoonCanvas.getRestaurantID());
        }


        {
            // Star bands: 97 to 100 gives 3, 60 to 96 gives 2, 25 to 59 gives 1, and anything
            // else, including values above 100, gives 0. Happiness 80 gives 2 stars.
            // setGemsRewardedState later recomputes this count with its own thresholds.
            if (ResortTycoonEngine.getInstance().getCustomerhappiness() <= 100 && ResortTycoonEngine.getInstance().getCustomerhappiness() >= 97) {
                ResortTycoonEngine.setTotalStarPerlevel(3);
            } else if (ResortTycoonEngine.getInstance().getCustomerhappiness() < 97 && ResortTycoonEngine.getInstance().getCustomerhappiness() >= 60) {
                ResortTycoonEngine.setTotalStarPerlevel(2);
            } else if (ResortTycoonEngine.getInstance().getCustomerhappiness() < 60 && ResortTycoonEngine.getInstance().getCustomerhappiness() >= 25) {
                ResortTycoonEngine.setTotalStarPerlevel(1);
            } else {
                ResortTycoonEngine.setTotalStarPerlevel(0);
            }
        }

        // Everything from here to the leaderboard submit, including analytics and the day save,
        // runs only when the win layout loaded.
        if (gameWinContainer != null) {

            ((Container) Util.findControl(gameWinContainer, 36)).setGrayScale(false);

            // Once a share has completed, the share button is hidden and left out of the layout
            // size. Otherwise it is made selectable and visible again, which undoes
            // updateGameWinContainer.
            if (FacebookManager.getInstance().isShearCompleted()) {
                Util.findControl(gameWinContainer, 36).setVisible(false);
                Util.findControl(gameWinContainer, 36).setSkipParentWrapSizeCalc(true);
            } else {
                // Besides visibility, the share button's gray scale was cleared above; its other
                // styling below is applied in both cases.
                Util.findControl(gameWinContainer, 36).setSelectable(true);
                Util.findControl(gameWinContainer, 36).setVisible(true);
                Util.findControl(gameWinContainer, 36).setSkipParentWrapSizeCalc(false);
            }
            ((MultilineTextControl) Util.findControl(gameWinContainer, 39)).setVisible(false);
            ((MultilineTextControl) Util.findControl(gameWinContainer, 39)).setPallate(19);
            ((ImageControl) Util.findControl(gameWinContainer, 38)).setVisible(false);
            ((ImageControl) Util.findControl(gameWinContainer, 38)).setSkipParentWrapSizeCalc(true);
            ((MultilineTextControl) Util.findControl(gameWinContainer, 39)).setSkipParentWrapSizeCalc(true);
            ((Container) Util.findControl(gameWinContainer, 36)).setBgImage(Constants.FACEBOOK_SHARE_ICON.getImage());
            ((Container) Util.findControl(gameWinContainer, 36)).setSelectionBorderImage(selectionBmp);
            ((Container) Util.findControl(gameWinContainer, 36)).setSizeSettingX(5);
            ((Container) Util.findControl(gameWinContainer, 36)).setSizeSettingY(5);
            ((Container) Util.findControl(gameWinContainer, 36)).setSizeRelationX(5);
            ((Container) Util.findControl(gameWinContainer, 36)).setSizeRelationY(5);
            ((Container) Util.findControl(gameWinContainer, 36)).setSelectionBorderColor(-1);
            ((MultilineTextControl) Util.findControl(gameWinContainer, 42)).setVisible(false);
            ((MultilineTextControl) Util.findControl(gameWinContainer, 42)).setPallate(19);
            ((ImageControl) Util.findControl(gameWinContainer, 41)).setIcon(Constants.NON_REWARDED_VIDEO_IMG.getImage());
            // Both button states are squares 120 percent of the normal button's height. A 50-pixel
            // button gives 60 by 60, and the pressed image uses the same size.
            Bitmap normal = GraphicsUtil.getResizedBitmap(Constants.MENU_SQUARE_BUTTON.getImage(), Constants.MENU_SQUARE_BUTTON.getHeight() * 120 / 100, Constants.MENU_SQUARE_BUTTON.getHeight() * 120 / 100);
            Bitmap secondState = GraphicsUtil.getResizedBitmap(Constants.MENU_SQUARE_BUTTON_PRESSED.getImage(), Constants.MENU_SQUARE_BUTTON.getHeight() * 120 / 100, Constants.MENU_SQUARE_BUTTON.getHeight() * 120 / 100);
            ((Container) Util.findControl(gameWinContainer, 40)).setBgImage(normal);
            ((Container) Util.findControl(gameWinContainer, 40)).setSelectionBgImage(secondState);
            ((Container) Util.findControl(gameWinContainer, 40)).setSelectionBorderImage(null);
            ((Container) Util.findControl(gameWinContainer, 40)).setSelectionBorderColor(-1);

            // Refreshes the leaderboard icon to match the current sign-in reward status.
            resetGooglePlaySignInButton();
            ((TextControl) Util.findControl(gameWinContainer, 3)).setPallate(15);
            // Bonus levels use text 161 as the title; other days use text 42 with each '2'
            // character replaced by the day number.
            if (ResortTycoonEngine.isBonusLevelStart()) {
                String text = LocalizedText.getGameLaguageText(161);
                ((TextControl) Util.findControl(gameWinContainer, 3)).setText(text);
            } else {
                // String.replace changes every occurrence of the character, not just the first.
                String text = LocalizedText.getGameLaguageText(42).replace("2", Integer.toString(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()));
                ((TextControl) Util.findControl(gameWinContainer, 3)).setText(text);
            }

            // Fixed background colours for controls 11, 14 and 20; control 14 also gets the same
            // colour when selected.
            Util.findControl(gameWinContainer, 11).setBgColor(-595019);
            Util.findControl(gameWinContainer, 14).setSelectionBgColor(-5445249);
            Util.findControl(gameWinContainer, 14).setBgColor(-5445249);
            Util.findControl(gameWinContainer, 20).setBgColor(-2506687);
            ((TextControl) Util.findControl(gameWinContainer, 12)).setPallate(8);
            ((TextControl) Util.findControl(gameWinContainer, 12)).setText(LocalizedText.getGameLaguageText(45));

            ((TextControl) Util.findControl(gameWinContainer, 13)).setPallate(36);
            ((TextControl) Util.findControl(gameWinContainer, 13)).setText(new StringBuilder().append(ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getInstance().getTodaysProfit())).append(" @").toString());
            // paintWin overwrites both values with control 2's position on the next frame.
            whiteRayEffectX = Util.getActualX(Util.findControl(gameWinContainer, 32));
            whiteRayEffectY = Util.getActualY(Util.findControl(gameWinContainer, 32));
            ((TextControl) Util.findControl(gameWinContainer, 15)).setPallate(8);
            // Language index 0 uses the literal English sentence; every other index uses localized
            // text 51.
            if (LocalizedText.getInstance().getLanguageSelected() == 0) {
                ((TextControl) Util.findControl(gameWinContainer, 15)).setText("Profits earned from other resorts");
            } else {
                ((TextControl) Util.findControl(gameWinContainer, 15)).setText(LocalizedText.getGameLaguageText(51));
            }
            // Sums the average profit of every other resort that is not for sale. With current
            // resort 0, profits 100, 200 and 300 for resorts 1 to 3, and resort 2 for sale, the
            // total is 400.
            int totalProfit = 0;

            // Every star is reset in its off state; control 32's id 5 event later switches on the
            // earned ones.
            Container starContainer = (Container) Util.findControl(gameWinContainer, 28);
            for (int i = 0; i < starContainer.getSize(); i++) {
                ((WinStarPlayer) starContainer.getChild(i)).reset(false, null, true);
            }
            for (int i = 0; i < ResortTycoonCanvas.restaurantVector.size(); i++) {
                if (i != ResortTycoonCanvas.getRestaurantID()) {
                    final ShopSerialize shopSerialize = (ShopSerialize) ResortTycoonCanvas.restaurantVector.elementAt(i);
                    if (!shopSerialize.isForSale) {
                        int profitWithBoost = ResortBuildingPercent.totalAvargeProfit[i];
                        totalProfit += profitWithBoost;
                    }
                }
            }

            // Each call adds the sum to the stored total income, and the same sum is shown in
            // control 16 and passed to setAnalyticsData.
            ShopSerialize.setTOTAL_INCOME(ShopSerialize.getTOTAL_INCOME() + totalProfit);
            ((TextControl) Util.findControl(gameWinContainer, 16)).setPallate(36);
            ((TextControl) Util.findControl(gameWinContainer, 16)).setText(new StringBuilder().append(ResortTycoonCanvas.getpreciousVal(totalProfit)).append(" @").toString());

            // Restaurants 2 and 3, where card 159 is hidden, get extra width of half a small card
            // on container 4.
            if (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
                Util.findControl(gameWinContainer, 4).setAdditionalWidth(Constants.SMALL_CARD_BLACK.getWidth() >> 1);
            } else {
                Util.findControl(gameWinContainer, 4).setAdditionalWidth(0);
            }
            // Control 32 gets width weight 88 for language 3 and 74 otherwise. The lres resource
            // set then overrides either with 76.
            if (LocalizedText.getInstance().getLanguageSelected() == 3) {
                ((Container) Util.findControl(gameWinContainer, 32)).setWidthWeight(88);
            } else {
                ((Container) Util.findControl(gameWinContainer, 32)).setWidthWeight(74);
            }
            if (com.garlevel.util.Util.equalsIgnoreCase("lres", Resources.getResDirectory())) {
                ((Container) Util.findControl(gameWinContainer, 32)).setWidthWeight(76);
            }
            ((TextControl) Util.findControl(gameWinContainer, 21)).setPallate(8);
            ((TextControl) Util.findControl(gameWinContainer, 21)).setText(LocalizedText.getGameLaguageText(53) + " #" + " " + ResortTycoonEngine.getInstance().getTodaysEarnedGems());
            {
                // dummyVect is emptied so the order is rebuilt from scratch.
                Container unitContainer = (Container) Util.findControl(gameWinContainer, 4);
                dummyVect.removeAllElements();
                // the tariff card goes first, unlocked units next, locked units last
                for (int i = 0; i < unitContainer.getSize(); i++) {
                    // Card 162 goes to index 0, unlocked cards are inserted at index 1, and locked
                    // cards are appended. Children 162, 156 unlocked, 157 locked, 158 unlocked
                    // give [162], [162,156], [162,156,157], then [162,158,156,157], so later
                    // unlocked cards come first.
                    GameWinCustomControl child = (GameWinCustomControl) unitContainer.getChild(i);
                    switch (child.getIdentifier()) {
                        case 156: {
                            // add(1, ...) needs at least one element already in dummyVect.
                            if (Kitchen.getInstance().getSandwichStand().isUnlocked()) {
                                dummyVect.add(1, child.getIdentifier());
                            } else {
                                dummyVect.add(child.getIdentifier());
                            }
                            break;
                        }
                        case 157: {
                            if (Kitchen.getInstance().getGreenSaladStand().isUnlocked()) {
                                dummyVect.add(1, child.getIdentifier());
                            } else {
                                dummyVect.add(child.getIdentifier());
                            }
                            break;
                        }
                        case 158: {
                            if (MagzineStand.getInstance().isUnlocked()) {
                                dummyVect.add(1, child.getIdentifier());
                            } else {
                                dummyVect.add(child.getIdentifier());
                            }
                            break;

                        }
                        case 159: {
                            if (ColdDrinkORSoftieStand.getInstance().isUnlocked()) {
                                dummyVect.add(1, child.getIdentifier());
                            } else {
                                dummyVect.add(child.getIdentifier());
                            }
                            break;
                        }
                        case 160: {
                            if (MocktailCounter.getInstance().isUnlocked()) {
                                dummyVect.add(1, child.getIdentifier());
                            } else {
                                dummyVect.add(child.getIdentifier());
                            }
                            break;
                        }
                        case 161: {
                            if (SwimmingPool.getInstance().isUnlocked()) {
                                dummyVect.add(1, child.getIdentifier());
                            } else {
                                dummyVect.add(child.getIdentifier());
                            }
                            break;
                        }
                        case 162: {
                            // Card 162 always goes to the front, whatever has been added before
                            // it.
                            dummyVect.add(0, child.getIdentifier());
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
                // For each target position i, the matching card is searched from i onward and
                // swapped with the card at i. The two cards also exchange x and y, so the slot
                // coordinates stay in place while the cards move between them.
                for (int i = 0; i < dummyVect.size(); i++) {
                    int identifire = (Integer) dummyVect.elementAt(i);
                    for (int j = i; j < unitContainer.getSize(); j++) {
                        GameWinCustomControl child = (GameWinCustomControl) unitContainer.getChild(j);
                        if (child.getIdentifier() == identifire) {
                            // setChild returns the control previously at i, which is then put at j
                            // to finish the swap.
                            Control control = unitContainer.setChild(i, child);
                            int tmpX = child.getX();
                            int tmpY = child.getY();
                            child.setX(control.getX());
                            child.setY(control.getY());
                            control.setX(tmpX);
                            control.setY(tmpY);
                            unitContainer.setChild(j, control);
                            break;
                        }
                    }
                }

                // Each card gets units sold, revenue as units sold times the current selling
                // price, and unlock state. For example, 12 sold at 15 shows 180.
                for (int i = 0; i < unitContainer.getSize(); i++) {
                    GameWinCustomControl child = (GameWinCustomControl) unitContainer.getChild(i);
                    switch (child.getIdentifier()) {
                        case 156: {
                            child.setUnitInfo(Kitchen.getInstance().getSandwichStand().getTotalSoldStock(), Kitchen.getInstance().getSandwichStand().getTotalSoldStock() * Kitchen.getInstance().getSandwichStand().getCurrentSellingPrice(), Kitchen.getInstance().getSandwichStand().isUnlocked());
                            break;
                        }
                        case 157: {
                            child.setUnitInfo(Kitchen.getInstance().getGreenSaladStand().getTotalSoldStock(), Kitchen.getInstance().getGreenSaladStand().getTotalSoldStock() * Kitchen.getInstance().getGreenSaladStand().getCurrentSellingPrice(), Kitchen.getInstance().getGreenSaladStand().isUnlocked());
                            break;
                        }
                        case 158: {
                            child.setUnitInfo(MagzineStand.getInstance().getTotalSoldStock(), MagzineStand.getInstance().getTotalSoldStock() * MagzineStand.getInstance().getCurrentSellingPrice(), MagzineStand.getInstance().isUnlocked());

                            break;
                        }
                        case 159: {
                            child.setUnitInfo(ColdDrinkORSoftieStand.getInstance().getTotalSoldStock(), ColdDrinkORSoftieStand.getInstance().getTotalSoldStock() * ColdDrinkORSoftieStand.getInstance().getCurrentSellingPrice(), ColdDrinkORSoftieStand.getInstance().isUnlocked());
                            break;
                        }
                        case 160: {
                            child.setUnitInfo(MocktailCounter.getInstance().getTotalSoldStock(), MocktailCounter.getInstance().getTotalSoldStock() * MocktailCounter.getInstance().getCurrentSellingPrice(), MocktailCounter.getInstance().isUnlocked());
                            break;
                        }
                        case 161: {
                            // Card 161 shows the costume stand's sales but takes its unlock state
                            // from the swimming pool.
                            child.setUnitInfo(SwimmingCostumeStand.getInstance().getTotalSoldStock(), SwimmingCostumeStand.getInstance().getTotalSoldStock() * SwimmingCostumeStand.getInstance().getCurrentSellingPrice(), SwimmingPool.getInstance().isUnlocked());
                            break;
                        }
                        case 162: {
                            // The tariff card has no unit count, shows the day's total tariff and
                            // is always unlocked.
                            child.setUnitInfo(0, ResortTycoonEngine.getInstance().getTotalTariff(), true);
                            break;
                        }
                        default: {
                            break;
                        }

                    }
                }
            }
            // A selected avatar is cleared and the hero's animation data reloaded, so the avatar
            // lasts only for the finished day.
            if (ResortTycoonCanvas.getSelectedFunAvtar() != -1) {
                ResortTycoonCanvas.setSelectedFunAvtar(-1);
                Hero.getInstance().loadHeroTantra();
            }
            // Extra x padding of control 22 is -2 for language 3 and minus half of PADDING
            // otherwise.
            if (LocalizedText.getInstance().getLanguageSelected() == 3) {
                Util.findControl(gameWinContainer, 22).getRelativeLocation().setAdditionalPaddingX(-2);
            } else {
                Util.findControl(gameWinContainer, 22).getRelativeLocation().setAdditionalPaddingX(-(Constants.PADDING >> 1));
            }
            // GameProgressReview takes the current day here, so the graph button opens on it.
            GameProgressReview.getInstance().setDay();
            Util.findControl(gameWinContainer, 43).setVisible(true);
            Util.findControl(gameWinContainer, 43).setSkipParentWrapSizeCalc(false);
            // The gems text and icon stay hidden until control 32's event shows them with their
            // zoom animations.
            Util.findControl(gameWinContainer, 21).setVisible(false);
            Util.findControl(gameWinContainer, 22).setVisible(false);

            // Realigned after all visibility, width and padding changes above, so the layout
            // reflects them.
            Util.reallignContainer(gameWinContainer);

            // Moves the HUD XP bar so it ends at the right screen edge; setNextLevel and
            // setGameWinStateInfoAssignAndMove move it back.
            Hud.getInstance().setpbarX((Constants.SCREEN_WIDTH - (Constants.HUD_STRIP_XP_IMG1.getWidth() + Constants.HUD_STRIP_XP_IMG2.getWidth())));
            // Sets engine state 4; setNextLevel later sets -1.
            ResortTycoonEngine.setEngineState(4);


            // Bonus levels and normal days use different event names, but the same fields.
            if (ResortTycoonEngine.isBonusLevelStart()) {
                setAnalyticsData("Bonus level Completed", "Bonus level Completed Part 2", totalProfit);
            } else {
                setAnalyticsData("Day Completed", "Day Completed Part 2", totalProfit);

            }

            // The isDaySaved flag makes saveAndUpdateDay run once per day even if this method is
            // called again.
            if (!ResortTycoonEngine.getInstance().isDaySaved()) {
                ResortTycoonEngine.getInstance().saveAndUpdateDay();
                ResortTycoonEngine.getInstance().setSaveDay(true);
            }
            // Keeps the best daily profit in GlobalStorage. The first day stores today's profit as
            // an int; with a stored 500 and today's 420 the value stays 500.
            if (GlobalStorage.getInstance().getValue("MAX_PROFIT_TILL_DAY") == null) {
                GlobalStorage.getInstance().addValue("MAX_PROFIT_TILL_DAY", (int) ResortTycoonEngine.getInstance().getTodaysProfit());
            } else {
                int prevMaxProfit = (Integer) GlobalStorage.getInstance().getValue("MAX_PROFIT_TILL_DAY");
                int Maxprofit = Math.max(prevMaxProfit, (int) ResortTycoonEngine.getInstance().getTodaysProfit());
                GlobalStorage.getInstance().addValue("MAX_PROFIT_TILL_DAY", Maxprofit);
            }
            // Submitted after the best-profit value above has been updated.
            ResortTycoonCanvas.getInstance().submitLeaderBoardData();

        }
    }

    /**
     * Sends the day's figures as two analytics events. The same random six-character connection
     * string is placed in both, so their records can be joined.
     */
    private void setAnalyticsData(String KEY_event, String Key_Event2, int otherProfit) {
        String connString = FlurryAnalyticsData.randomString(6);
        Analytics.logEventWithData(KEY_event, new String[]{
                        "user id", "launch count", "game day", "shop id", "total coins earned", "popularity", "gems", "coins", "Xp level", "Connection string"}
                , new String[]{
                        FlurryAnalyticsData.getInstance().getUserID(), "" + FlurryAnalyticsData.getInstance().getLaunchCounter(), "" + ResortTycoonCanvas.getcurrentRestorant().getCuranetDay(), "" + ResortTycoonCanvas.getRestaurantID(),
                        "" + ResortTycoonEngine.getInstance().getTodaysProfit(),
                        "" + ResortTycoonEngine.getInstance().getCustomerhappiness(),
                        "" + ShopSerialize.getTOTAL_GEMS(),
                        "" + ShopSerialize.getTOTAL_INCOME(),
                        "" + ResortTycoonCanvas.getTotalXpLevel(),
                        "" + connString
                });
        // The second event carries tariff and item profit, customers served, the engine's day
        // time, other resorts' profit and the marketing source.
        Analytics.logEventWithData(Key_Event2, new String[]{
                        "Connection string", "Session Days", "tariff profit", "item profit", "customer served count", "game calculated time", "Profit from other hotels", "total coins earned", "Marketting Source"
                }
                , new String[]{
                        connString,
                        "" + FlurryAnalyticsData.getInstance().getSessionDays(),
                        "" + ResortTycoonEngine.getInstance().getTotalTariff(),
                        "" + ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine.getEarnedProfitFromItem()),
                        "" + CustomerGenerateion.getActualCustomerInHotel(), "" + ResortTycoonEngine.todaysTime,
                        "" + otherProfit, "" + ResortTycoonEngine.getInstance().getTodaysProfit(), "" + Analytics.getSource()
                });

    }

    /**
     * Guard for the one-time reward assignment; set by the first id 5 event from control 21 or 22
     * and cleared in setGameWinState.
     */
    private boolean isAssignRewardContainer;

    /**
     * Used by the Home button and by cheangeResort before leaving the screen. It moves the HUD XP
     * bar back, returns stock, clears the bonus flag and empties the trolley.
     */
    private void setGameWinStateInfoAssignAndMove() {
        // + binds tighter than >>, so the bar moves to XP_BAR_X minus half the two strip widths;
        // widths 100 and 60 give XP_BAR_X - 80.
        Hud.getInstance().setpbarX((Hud.XP_BAR_X - (Constants.HUD_STRIP_XP_IMG1.getWidth() + Constants.HUD_STRIP_XP_IMG2.getWidth() >> 1)));
        // items still in the trolley go back to their stands
        if (!Trolley.getInstance().isTrolleyEmpty() && !ResortTycoonEngine.isBonusLevelStart()) {
            // Each trolley item adds one to the stock of its stand; item types not listed are
            // dropped when the trolley is emptied.
            for (int i = 0; i < Trolley.getInstance().getTrollyObject().size(); i++) {
                TrollyItems items = (TrollyItems) Trolley.getInstance().getTrollyObject().elementAt(i);
                if (items.getItemType() == TrollyItems.MAGZINE_ITEM) {
                    MagzineStand.getInstance().setCurrentStockCount(MagzineStand.getInstance().getCurrentStockCount() + 1);
                } else if (items.getItemType() == TrollyItems.COLDRINK_OR_SOFTIE_ITEM) {
                    ColdDrinkORSoftieStand.getInstance().setCurrentStockCount(ColdDrinkORSoftieStand.getInstance().getCurrentStockCount() + 1);
                } else if (items.getItemType() == TrollyItems.MOCKTAIL_ITEM) {
                    MocktailCounter.getInstance().setCurrentStockCount(MocktailCounter.getInstance().getCurrentStockCount() + 1);
                } else if (items.getItemType() == TrollyItems.SANDWICH_PROCESSED_ITEM) {
                    Kitchen.getInstance().getSandwichStand().setCurrentStockCount(Kitchen.getInstance().getSandwichStand().getCurrentStockCount() + 1);
                } else if (items.getItemType() == TrollyItems.SALAD_PROCESSED_ITEM) {
                    Kitchen.getInstance().getGreenSaladStand().setCurrentStockCount(Kitchen.getInstance().getGreenSaladStand().getCurrentStockCount() + 1);
                } else if (items.getItemType() == TrollyItems.NEWSPAPER_ITEM) {
                    NewsPaperStand.getInstance().setCurrentStockCount(NewsPaperStand.getInstance().getCurrentStockCount() + 1);
                } else if (items.getItemType() == TrollyItems.SWIMMING_CUSTUME_ITEM) {
                    SwimmingCostumeStand.getInstance().setCurrentStockCount(SwimmingCostumeStand.getInstance().getCurrentStockCount() + 1);
                }
            }
        }
        // after a bonus level the stock saved before it is restored
        if (ResortTycoonEngine.isBonusLevelStart()) {
            MagzineStand.getInstance().setCurrentStockCount(ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentStock()[3]);
            NewsPaperStand.getInstance().setCurrentStockCount(ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentStock()[6]);
            ColdDrinkORSoftieStand.getInstance().setCurrentStockCount(ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentStock()[2]);
            SwimmingCostumeStand.getInstance().setCurrentStockCount(ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentStock()[4]);
            Kitchen.getInstance().getGreenSaladStand().setCurrentStockCount(ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentStock()[1]);
            Kitchen.getInstance().getSandwichStand().setCurrentStockCount(ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentStock()[0]);
            MocktailCounter.getInstance().setCurrentStockCount(ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentStock()[5]);
        }
        // Cleared only after both bonus checks above have read it.
        ResortTycoonEngine.setBonusLevelStart(false);
        // Emptied after the loop, so every item has already been credited back.
        Trolley.getInstance().removeAllElements();
        SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);

    }

    /**
     * Recomputes the stars with thresholds from Constants.patienceTimePercantegeArray, overwriting
     * setGameWinState's count. It then prepares the reward popup and, if the XP level changed,
     * opens the XP level-up screen.
     */
    public void setGemsRewardedState() {

        {
            // Bands: above element 2 and at most 100 gives 3. Above element 1 up to element 2
            // gives 2, and above element 0 up to element 1 gives 1. Anything else, including
            // values above 100, gives 0.
            if (ResortTycoonEngine.getInstance().getCustomerhappiness() <= 100 && ResortTycoonEngine.getInstance().getCustomerhappiness() > Constants.patienceTimePercantegeArray[2]) {
                ResortTycoonEngine.setTotalStarPerlevel(3);
            } else if (ResortTycoonEngine.getInstance().getCustomerhappiness() <= Constants.patienceTimePercantegeArray[2] && ResortTycoonEngine.getInstance().getCustomerhappiness() > Constants.patienceTimePercantegeArray[1]) {
                ResortTycoonEngine.setTotalStarPerlevel(2);
            } else if (ResortTycoonEngine.getInstance().getCustomerhappiness() <= Constants.patienceTimePercantegeArray[1] && ResortTycoonEngine.getInstance().getCustomerhappiness() > Constants.patienceTimePercantegeArray[0]) {
                ResortTycoonEngine.setTotalStarPerlevel(1);
            } else {
                ResortTycoonEngine.setTotalStarPerlevel(0);
            }
        }

        // Nothing in the popup is prepared when its layout failed to load.
        if (gemsRewadedContainer != null) {
            // The continue panel starts unclickable and without an end animation; update attaches
            // both a few frames after the claim.
            Control continueContainer = Util.findControl(gemsRewadedContainer, 34);
            continueContainer.setClickable(false);
            continueContainer.setEndAnimation(null);
            ((TextControl) Util.findControl(gemsRewadedContainer, 36)).setVisible(true);
            ((TextControl) Util.findControl(gemsRewadedContainer, 36)).setSelectable(true);
            ((MultilineTextControl) Util.findControl(gemsRewadedContainer, 37)).setFont(Constants.HUD_NUMBER_FONT);
            ((MultilineTextControl) Util.findControl(gemsRewadedContainer, 37)).setPallate(15);
            ((MultilineTextControl) Util.findControl(gemsRewadedContainer, 37)).setText(LocalizedText.getGameLaguageText(159));
            ((MultilineTextControl) Util.findControl(gemsRewadedContainer, 32)).setFont(Constants.HUD_NUMBER_FONT);
            ((MultilineTextControl) Util.findControl(gemsRewadedContainer, 32)).setPallate(24);
            // 5 gems for happiness of at least 100, plus 5 for serving the maximum customers
            // outside a bonus level, so the result is 0, 5 or 10.
            _totalGems = 0;

            if (ResortTycoonEngine.getInstance().getCustomerhappiness() >= 100) {
                _totalGems += 5;
            }
            if ((CustomerGenerateion.getActualCustomerInHotel() >= CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel()) && !ResortTycoonEngine.isBonusLevelStart()) {
                _totalGems += 5;
            }
            ((MultilineTextControl) Util.findControl(gemsRewadedContainer, 32)).setText(_totalGems + " # " + LocalizedText.getGameLaguageText(43));
            // Same frame as the overlay's, except that the top-right corner uses the flipped
            // top-left image.
            NinePatchPNGBox box = new NinePatchPNGBox(Constants.CORNER_TOP_LEFT_IMG.getImage(), Constants.CORNER_TOP_CENTER_IMG.getImage(), Constants.CORNER_CENTER_LEFT_IMG.getImage(), -1316387, Constants.CORNER_CENTER__MIDDLE_IMG.getImage(), Constants.CORNER_BOTTOM_CENTER_IMG.getImage(),
                    Constants.CORNER_CENTER_RIGHT_IMG.getImage(), Constants.CORNER_TOP_LEFT_FLIPED_IMG.getImage(), Constants.CORNER_BOTTOM_RIGHT_IMG.getImage(), Constants.CORNER_BOTTOM_LEFT_IMG.getImage());
            ((ScrollableContainer) Util.findControl(gemsRewadedContainer, 34)).setNinePatchCornerPngBox(box);
            // Languages 1 and 3 get width weight 60 on the popup panel.
            if (LocalizedText.getInstance().getLanguageSelected() == 1 || LocalizedText.getInstance().getLanguageSelected() == 3) {
                ((ScrollableContainer) Util.findControl(gemsRewadedContainer, 34)).setWidthWeight(60);
            }
            ((TextControl) Util.findControl(gemsRewadedContainer, 36)).setFont(Constants.HUD_NUMBER_FONT);
            ((TextControl) Util.findControl(gemsRewadedContainer, 36)).setPallate(0);
            ((TextControl) Util.findControl(gemsRewadedContainer, 36)).setText(LocalizedText.getGameLaguageText(160));
            // Realigned after the texts and frame are set, so the popup size reflects them.
            Util.reallignContainer(gemsRewadedContainer);
            // currentXp was captured in reset; a level gained since then moves the canvas to state
            // 15 after the XP level-up popup is set up.
            if (currentXp != ResortTycoonCanvas.getTotalXpLevel()) {
                XpLevelUpgradePopup.getInstance().setupgradeXpLevel(currentXp, ResortTycoonCanvas.getTotalXpLevel());
                ResortTycoonCanvas.getInstance().setCanvasState(15);

            }


        }

    }


    /**
     * Gems claimed from the popup; static, set in setGemsRewardedState and read when the gem
     * flight starts.
     */
    private static int _totalGems;
    /**
     * A reward is waiting to be claimed; set by the event handler and cleared by the claim or by
     * reset.
     */
    private boolean isShowReward;
    private Effect effect1;
    private Effect effect2;
    /**
     * Keeps the popup painted after the claim until control 34 raises event id 6.
     */
    private boolean isShowPopupForSomtTime;
    /**
     * Frames since the claim, counted only while isShowPopupForSomtTime is set.
     */
    private int isShownGemsRewaedPopupctr;
    /**
     * Set once the star row starts; gates the light strip and sparkles in paintWin.
     */
    private boolean isgameWinStarAnimOver;

    /**
     * Clears per-day flags, records the XP level, and resets effect1, effect2 and each confetti
     * effect with new random positions. It relies on loadContainer having created those effects.
     */
    public void reset() {
        isEndAnimSet = false;
        isShowPopupForSomtTime = false;
        // The counter is only read while isShowPopupForSomtTime is set, and the claim sets it back
        // to 0 first.
        isShownGemsRewaedPopupctr = 10;
        setClaimed(false);
        isShowReward = false;
        isgameWinStarAnimOver = false;
        // Taken before the day's XP is known, so setGemsRewardedState can detect a level gained
        // since.
        currentXp = ResortTycoonCanvas.getTotalXpLevel();
        whiteRayEffectX = 0;
        whiteRayEffectY = 0;
        winWidth = 0;
        winHeight = 0;
        winY = 0;
        winX = 0;
        confitiyCtr = 0;
        resetConfitiy = false;
        effect1.reset();
        effect2.reset();
        {
            // Indexes confityEffect by xy's row count.
            for (int i = 0; i < xy.length; i++) {
                ((Effect) confityEffect.elementAt(i)).reset();
                xy[i][0] = com.garlevel.util.Util.getRandomNumber(XpLevelUpgradePopup.XYPOS[i][0], XpLevelUpgradePopup.XYPOS[i][0] + (XpLevelUpgradePopup.XY_LIMIT << 1));
                xy[i][1] = com.garlevel.util.Util.getRandomNumber(XpLevelUpgradePopup.XYPOS[i][1], XpLevelUpgradePopup.XYPOS[i][1] + (XpLevelUpgradePopup.XY_LIMIT << 1));
            }
        }
    }

    /**
     * Returns the cached dialog or builds a non-cancelable one. Each button and the back key
     * dismiss it, clear the field and report the choice to RateUs, and the dismiss listener then
     * moves on to the next day.
     */
    public AlertDialog showrateUsDialog() {
        if (myRateUsDialogBox != null) {
            return myRateUsDialogBox;
        } else {
            myRateUsDialogBox = new AlertDialog.Builder(ResortTycoonActivity.getInstance_2())
                    .setTitle("Rate Resort Tycoon")
                    .setMessage(("Please Rate or reivew Resort Tycoon on Google play to give us valuable feedback!"))
                    .setCancelable(false)
                    .setPositiveButton("REVIEW", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (myRateUsDialogBox != null) {
                                // The null check keeps a second callback from dismissing again
                                // after the field was cleared.
                                dialog.dismiss();
                                myRateUsDialogBox = null;
                            }
                            // The RateUs call runs even when the field was already cleared.
                            RateUs.getInsance().onButtonYesPointerPressed();
                            return;
                        }
                    })
                    .setNeutralButton("LATER", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (myRateUsDialogBox != null) {
                                dialog.dismiss();
                                myRateUsDialogBox = null;
                            }
                            RateUs.getInsance().onButtonNoPointerPressed();
                            return;
                        }
                    }).setNegativeButton("NEVER", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (myRateUsDialogBox != null) {
                                dialog.dismiss();
                                myRateUsDialogBox = null;
                            }
                            RateUs.getInsance().onButtonNeverPressed();
                            return;
                        }
                    })
                    .setOnKeyListener(new DialogInterface.OnKeyListener() {

                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            // The back key is reported to RateUs as LATER. Returning false leaves
                            // the key unconsumed, and setCancelable(false) keeps the dialog from
                            // cancelling itself.
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                if (myRateUsDialogBox != null) {
                                    dialog.dismiss();
                                    myRateUsDialogBox = null;
                                }
                                RateUs.getInsance().onButtonNoPointerPressed();
                            }
                            return false;
                        }
                    })
                    .create();
            // Dismisses on cancel, so creatAndShowRateUS's cancel of a showing dialog also clears
            // the field.
            myRateUsDialogBox.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    if (myRateUsDialogBox != null && dialog != null) {
                        dialog.dismiss();
                        myRateUsDialogBox = null;
                    }
                }
            });
            // Every dismissal, whether from a button, the back key or a cancel, reaches this
            // listener.
            myRateUsDialogBox.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (myRateUsDialogBox != null) {
                        myRateUsDialogBox = null;
                    }
                    // Whatever the answer, the dialog goes on to the next day, which Next left to it.
                    setNextLevel();
                }
            });
            return myRateUsDialogBox;
        }
    }

    /**
     * True after the gems are claimed; reset sets it back to false.
     */
    private boolean isClaimed = false;

    public void creatAndShowRateUS() {
        // Built on the UI thread: menu events come on the game thread.
        GameActivity.getHandler().post(new Runnable() {
            public void run() {
        try {
            // A dialog still showing is cancelled, and the cached reference dropped, so
            // showrateUsDialog builds a fresh one.
            if (myRateUsDialogBox != null && myRateUsDialogBox.isShowing()) {
                myRateUsDialogBox.cancel();
            }
            myRateUsDialogBox = null;
            myRateUsDialogBox = showrateUsDialog();
            myRateUsDialogBox.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
            }
        });
    }


    /**
     * Three confetti positions, one row of (x, y) per confetti effect; reset and update fill them
     * with random values.
     */
    private int[][] xy = new int[3][2];
    AlertDialog myRateUsDialogBox = null;


    /**
     * Leaves the screen for the next day. It logs the press, disables ads, moves the HUD XP bar
     * back and returns trolley stock. It also restores saved stock after a bonus level, frees the
     * hero splash and sets engine state -1 and canvas state 4.
     */
    public void setNextLevel() {
        Analytics.logEventWithData("V-Screen Next Button",
                new String[]{
                        "user id", "launch count", "game day", "Session Days"
                },
                new String[]{
                        FlurryAnalyticsData.getInstance().getUserID(), "" + FlurryAnalyticsData.getInstance().getLaunchCounter(), "" + ResortTycoonCanvas.getcurrentRestorant().getCuranetDay(), "" + FlurryAnalyticsData.getInstance().getSessionDays()
                });
        GameActivity.disableAdvertise();
        Hud.getInstance().setpbarX((Hud.XP_BAR_X - (Constants.HUD_STRIP_XP_IMG1.getWidth() + Constants.HUD_STRIP_XP_IMG2.getWidth() >> 1)));
        // Unlike setGameWinStateInfoAssignAndMove, items are returned even on a bonus level. The
        // restore that follows then overwrites those stands with the saved stock.
        if (!Trolley.getInstance().isTrolleyEmpty()) {
            for (int i = 0; i < Trolley.getInstance().getTrollyObject().size(); i++) {
                TrollyItems items = (TrollyItems) Trolley.getInstance().getTrollyObject().elementAt(i);
                if (items.getItemType() == TrollyItems.MAGZINE_ITEM) {
                    MagzineStand.getInstance().setCurrentStockCount(MagzineStand.getInstance().getCurrentStockCount() + 1);
                } else if (items.getItemType() == TrollyItems.COLDRINK_OR_SOFTIE_ITEM) {
                    ColdDrinkORSoftieStand.getInstance().setCurrentStockCount(ColdDrinkORSoftieStand.getInstance().getCurrentStockCount() + 1);
                } else if (items.getItemType() == TrollyItems.MOCKTAIL_ITEM) {
                    MocktailCounter.getInstance().setCurrentStockCount(MocktailCounter.getInstance().getCurrentStockCount() + 1);
                } else if (items.getItemType() == TrollyItems.SANDWICH_PROCESSED_ITEM) {
                    Kitchen.getInstance().getSandwichStand().setCurrentStockCount(Kitchen.getInstance().getSandwichStand().getCurrentStockCount() + 1);
                } else if (items.getItemType() == TrollyItems.SALAD_PROCESSED_ITEM) {
                    Kitchen.getInstance().getGreenSaladStand().setCurrentStockCount(Kitchen.getInstance().getGreenSaladStand().getCurrentStockCount() + 1);
                } else if (items.getItemType() == TrollyItems.NEWSPAPER_ITEM) {
                    NewsPaperStand.getInstance().setCurrentStockCount(NewsPaperStand.getInstance().getCurrentStockCount() + 1);
                } else if (items.getItemType() == TrollyItems.SWIMMING_CUSTUME_ITEM) {
                    SwimmingCostumeStand.getInstance().setCurrentStockCount(SwimmingCostumeStand.getInstance().getCurrentStockCount() + 1);
                }
            }
        }
        // The bonus flag is read here before it is cleared below.
        if (ResortTycoonEngine.isBonusLevelStart()) {
            MagzineStand.getInstance().setCurrentStockCount(ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentStock()[3]);
            NewsPaperStand.getInstance().setCurrentStockCount(ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentStock()[6]);
            ColdDrinkORSoftieStand.getInstance().setCurrentStockCount(ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentStock()[2]);
            SwimmingCostumeStand.getInstance().setCurrentStockCount(ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentStock()[4]);
            Kitchen.getInstance().getGreenSaladStand().setCurrentStockCount(ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentStock()[1]);
            Kitchen.getInstance().getSandwichStand().setCurrentStockCount(ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentStock()[0]);
            MocktailCounter.getInstance().setCurrentStockCount(ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentStock()[5]);
        }
        ResortTycoonEngine.setBonusLevelStart(false);
        Trolley.getInstance().removeAllElements();
        // Only the splash image of the chosen hero is freed, matching the one paint draws.
        if (ShopSerialize.IS_MALE) {
            Constants.JOHN_SPLASH_IMG.clear();
        } else {
            Constants.JANE_SPLASH_IMG.clear();
        }
        ResortTycoonEngine.setEngineState(-1);
        ResortTycoonCanvas.getInstance().setCanvasState(4);
    }


    public boolean isClaimed() {
        return isClaimed;
    }

    public void setClaimed(boolean isClaimed) {
        this.isClaimed = isClaimed;
    }

    /**
     * Returns stock, clears the bonus flag and empties the trolley first, then flags the engine as
     * coming from the win screen. If Map reports the same flag, the canvas goes to state 6.
     * Otherwise resources are unloaded, the splash freed, the resort id changed and the canvas set
     * to state 21.
     */
    public void cheangeResort(int resortId) {
        setGameWinStateInfoAssignAndMove();
        ResortTycoonEngine.isFromWinScreen = true;
        if (Map.getInstance().isIsFromWinScreen()) {
            ResortTycoonCanvas.getInstance().setCanvasState(6);
        } else {
            ResortTycoonEngine.getInstance().unloadResourcesWitoutCounter();
            if (ShopSerialize.IS_MALE) {
                Constants.JOHN_SPLASH_IMG.clear();
            } else {
                Constants.JANE_SPLASH_IMG.clear();
            }
            Map.changeRestorantID(resortId);
            ResortTycoonCanvas.getInstance().setCanvasState(21);
        }
    }


    /**
     * Only puts the state back to STATE_WIN; flags and containers keep their current values.
     */
    public void reinitContainer() {
        currentState = STATE_WIN;
    }

    /**
     * The condition holds exactly when isSignInSuccesFull is false, whatever isSignedIn returns.
     * In that case the icon with the reward badge is used, otherwise the plain one.
     */
    public void resetGooglePlaySignInButton() {

        if ((GameActivity.getInstance().isSignedIn() && !GooglePlayServicesMenu.getInstance().isSignInSuccesFull()) || (!GameActivity.getInstance().isSignedIn() && !GooglePlayServicesMenu.getInstance().isSignInSuccesFull())) {

            leaderBoard = null;
            leaderBoard = Constants.G_PLAY_SERVICES_ICON_BLUE_WITH_REWARD_WIN_SCR.getImage();

        } else {
            leaderBoard = null;
            leaderBoard = Constants.G_PLAY_SERVICES_ICON_BLUE_D_WIN_SCR.getImage();

        }
        ((ImageControl) Util.findControl(gameWinContainer, 35)).setIcon(leaderBoard);

        // The button's parent is realigned so a change in icon size is laid out.
        ScrollableContainer contariner = (ScrollableContainer) ((ImageControl) Util.findControl(gameWinContainer, 35)).getParent();
        Util.reallignContainer(contariner);

    }

    /**
     * Static row counter shared with setGameWinState, which resets it before filling rows.
     */
    static int otherHotelCtrlindex = 0;

    /**
     * Grays the share button and makes it unselectable; setGameWinState clears the gray scale and
     * makes it selectable again.
     */
    public void updateGameWinContainer() {
        ((Container) Util.findControl(gameWinContainer, 36)).setSelectable(false);
        ((Container) Util.findControl(gameWinContainer, 36)).setGrayScale(true);

    }


}
