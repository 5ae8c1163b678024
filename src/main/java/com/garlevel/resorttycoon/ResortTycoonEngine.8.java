package com.garlevel.resorttycoon;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.util.Log;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.menus.DayCompleteClass;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.menus.NewUpgradeParentMenu;
import com.garlevel.resorttycoon.menus.RateUs;
import com.garlevel.resorttycoon.menus.customisedMenu.GemsRewardCustomCtrlClass;
import com.garlevel.resorttycoon.powerups.PowerUpsManager;
import com.garlevel.resorttycoon.utility.CustomerAngryListener;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.ElevatorWatingCustomer;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.Lobby;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.effect.BlastEffectsType;
import com.garlevel.resorttycoon.view.effect.CollideEffectCircle;
import com.garlevel.resorttycoon.view.effect.CollideEffectSimpleDots;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.hud.TrolleyFrontView;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.resorttycoon.view.stands.DustBin;
import com.garlevel.util.SoundManager;

public class ResortTycoonEngine implements CustomerAngryListener {
    public static ColorFilter[] colorFilterWithGreyAlphaTint;
    public static ColorFilter[] colorFilterWithRedAlphaTint;
    public static Paint yellowPaintForGlow = new Paint();
    public static Lobby lobby = new Lobby();

    public static int totalfps = 0;
    public static boolean isFromWinScreen = false;

    private static Bitmap pauseCardImg = null;
    private static Bitmap pauseBUttonImg = null;
    private static Bitmap pausePressedBUttonImg = null;
    private ScrollableContainer pauseContainer;
    private GTantra smily = new GTantra();
    private EffectGroup winPowerups = new EffectGroup();
    private boolean objectiveComplete = false;
    private boolean isVipCustomerEnter = false;
    private boolean isShowAwsomeText = false;

    private static int gameloadCounter = 0;

    /**
     * Loads one step of the game resources per call; the step counter advances up to step 20.
     */
    public void load() {
        // Each call runs exactly one stage and moves the static counter on, so the caller must
        // keep calling until loading is done. Because the counter is static, a new engine instance
        // resumes at the stage the last one reached.
        switch (gameloadCounter) {
            case 0:
                Constants.VIP_CAR_IMG.loadImage();
                Constants.CIRCULER_BUILD_ICON.loadImage();
                // When coming back from the win screen, the preview and upgrade menus are
                // unloaded. The only exception is restaurant 0 on day 1.
                if (isFromWinScreen) {
                    if (!(ResortTycoonCanvas.getRestaurantID() == 0 && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == 1))
                    {
                        HotelPreview.getInstance().unload();
                        NewUpgradeParentMenu.getInstance().unload();
                    }
                    Log.v("HOtel", "loadGameResources 2");
                }
                Constants.G_PLAY_SERVICES_ICON_BLUE_WITH_REWARD_WIN_SCR.loadImage();
                Constants.G_PLAY_SERVICES_ICON_BLUE_D_WIN_SCR.loadImage();


                // The swimming tank shop list is kept only for restaurants 2 and 3 and cleared for
                // all others.
                if (!(ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3))
                    Constants.SWIMMING_TANK_FOR_SHOP.clear();


                TutorialHelp.saveHelpIndex();


                Constants.GAME_GRAPH_ICON.loadImage();
                Constants.HOME_ICON.loadImage();
                gameloadCounter++;
                break;
            case 1:
                Hud.getInstance().removeAllElements();
                yellowPaintForGlow.setColor(Color.RED);
                // Multiplying by pure red with no add keeps only the red channel and zeroes green
                // and blue.
                yellowPaintForGlow.setColorFilter(new LightingColorFilter(Color.RED, 0x000000));

                // These arrays stay null until this stage has run, so any draw code that indexes
                // them must run after it.
                colorFilterWithGreyAlphaTint = new ColorFilter[6];
                colorFilterWithRedAlphaTint = new ColorFilter[6];
                for (int i = 0; i < colorFilterWithGreyAlphaTint.length; i++) {
                    // Each channel is 150 + i * RGB_UPGRADECOUNTER for i in 0..5. Color.argb does
                    // not clamp, so the step must stay at 21 or below; a step of 21 gives 150 + 5
                    // * 21 = 255 for the last entry. The add of 1 raises only the blue channel by
                    // one.
                    colorFilterWithGreyAlphaTint[i] = new LightingColorFilter(android.graphics.Color.argb(255, 150 + i * Constants.RGB_UPGRADECOUNTER, 150 + i * Constants.RGB_UPGRADECOUNTER, 150 + i * Constants.RGB_UPGRADECOUNTER), 1);
                    colorFilterWithRedAlphaTint[i] = new LightingColorFilter(Color.argb(255, 255, 150 + i * Constants.RGB_UPGRADECOUNTER, 150 + i * Constants.RGB_UPGRADECOUNTER), 1);
                }

                gameloadCounter++;
                break;
            case 2:
                lobby.load();
                gameloadCounter++;
                break;
            case 3:
                smily.Load("/smiley.GT", GTantra.getFileByteData("/smiley.GT", ResortTycoonActivity.getInstance_2()), true);
                try {
                    // If loading the effect throws, the assignment is skipped and winPowerups
                    // keeps the EffectGroup it already held.
                    winPowerups = com.garlevel.effectengine.Util.loadEffect(GTantra.getFileByteData("/win.effect", ResortTycoonActivity.getInstance_2()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                gameloadCounter++;
                break;
            case 4:
                Constants.STAR_BLACK_IMG.loadImage();
                Constants.STAR_IMG.loadImage();
                CustomerGenerateion.getInstance().load();
                PowerUpsManager.load();
                Constants.SPEED_BOOST_PROGRESSBAR.loadImage();
                Constants.POWERUP_PROGRESSBAR_GREY.loadImage();
                Constants.POWERUP_PROGRESSBAR_BLUE.loadImage();
                Constants.POWERUP_PROGRESSBAR_ORANGE.loadImage();
                Constants.CUST_SPEEDUP_POWER_COLLATIBLE.loadImage();
                Constants.POWER_ICON.loadImage();
                gameloadCounter++;
                break;
            case 5:
                ElevatorWatingCustomer.getInstance().load();

                HotelReception.getInstance().load();
                Constants.LUGGAGE_ICON.loadImage();
                TrolleyFrontView.load();
                gameloadCounter++;
                break;
            case 6:
                Constants.PAUSE_RECTANGLE_BUTTON.loadImage();
                Constants.PAUSE_RECTANGLE_BUTTON_PRESSED.loadImage();
                Constants.SMILY_HAPPY.loadImage();
                Constants.SMILY_NORMAL.loadImage();
                Constants.SMILY_SAD.loadImage();

                Constants.DUSTBIN_IMG.loadImage();
                Constants.GARBAGE_BAG.loadImage();
                gameloadCounter++;
                break;
            case 7:
                GemsRewardCustomCtrlClass.loadImg();
                Hud.getInstance().loadInGameHud();
                Constants.LUGGAGE_BORDER_ICON.loadImage();
                Constants.ROOM_AVAILBLE_ICON.loadImage();
                Constants.ROOM_OCCUPY_ICON.loadImage();
                Constants.ROOM_KEY_DEMAND_ICON.loadImage();
                Constants.ROOM_CLEAN_DEMAND_ICON.loadImage();
                Constants.COIN_COLLECTION_DEMAND_ICON.loadImage();
                DustBin.getInstance().load(0, null, 0, 0, false);
                Constants.PAUSE_BUTTON.loadImage();

                gameloadCounter++;
                break;
            case 8:
                Constants.POWER_EFFECT.loadImage();
                Constants.COSTUME_ORDER_ICON_FOR_TROLY.loadImage();
                Constants.COSTUME_ORDER_ICON.loadImage();
                Constants.SALAD_ORDER_ICON.loadImage();
                Constants.SANDWICH_ORDER_ICON.loadImage();
                Constants.MAGZINE_ORDER_ICON.loadImage();
                gameloadCounter++;
                break;
            case 9:

                // Restaurant 0 adds cold drinks and restaurant 1 adds the laundry icons plus cold
                // drinks. Any other restaurant ID loads only the shared icons below.
                if (ResortTycoonCanvas.getRestaurantID() == 0) {
                    Constants.COLD_DRINKS_ORDER_ICON.loadImage();
                } else if (ResortTycoonCanvas.getRestaurantID() == 1) {
                    Constants.DIRTY_LAUNDRY_ORDER_ICON.loadImage();
                    Constants.LAUNDRY_ORDER_ICON.loadImage();
                    Constants.COLD_DRINKS_ORDER_ICON.loadImage();
                    Constants.LAUNDRY_COMPLETED_ORDER_ICON.loadImage();
                }
                Constants.ORDER_ICON_0.loadImage();
                Constants.ORDER_ICON_1.loadImage();
                Constants.ORDER_ICON_2.loadImage();
                Constants.TROLLY_VIEW_1_ICON.loadImage();
                Constants.TROLLY_VIEW_2_ICON.loadImage();
                gameloadCounter++;
                break;
            case 10:
                RateUs.getInsance().load();

                gameloadCounter++;
                break;
            case 11:
                // Some languages need enlarged pause card and buttons
                if (LocalizedText.getInstance().getLanguageSelected() == 1
                        || LocalizedText.getInstance().getLanguageSelected() == 3
                        || LocalizedText.getInstance().getLanguageSelected() == 4) {


                    // The pause images are static and built only while still null. After the first
                    // load they keep the size chosen for the language active then, even if the
                    // language changes later.
                    if (pauseCardImg == null) {
                        // The language branch scales the card by 110% and 125% and both buttons by
                        // 125%. The button images read here were loaded in stage 6, so that stage
                        // must come first.
                        pauseCardImg = GraphicsUtil.getResizedBitmap(Constants.CARD_IMG.getImage(), Constants.CARD_IMG.getHeight() * 110 / 100, Constants.CARD_IMG.getWidth() * 125 / 100);
                        pauseBUttonImg = GraphicsUtil.getResizedBitmap(Constants.PAUSE_RECTANGLE_BUTTON.getImage(), Constants.PAUSE_RECTANGLE_BUTTON.getHeight() * 125 / 100, Constants.PAUSE_RECTANGLE_BUTTON.getWidth() * 125 / 100);
                        pausePressedBUttonImg = GraphicsUtil.getResizedBitmap(Constants.PAUSE_RECTANGLE_BUTTON_PRESSED.getImage(), Constants.PAUSE_RECTANGLE_BUTTON_PRESSED.getHeight() * 125 / 100, Constants.PAUSE_RECTANGLE_BUTTON_PRESSED.getWidth() * 125 / 100);
                    }
                } else {
                    if (pauseCardImg == null) {
                        pauseCardImg = Constants.CARD_IMG.getImage();
                        pauseBUttonImg = Constants.PAUSE_RECTANGLE_BUTTON.getImage();
                        pausePressedBUttonImg = Constants.PAUSE_RECTANGLE_BUTTON_PRESSED.getImage();

                    }
                }

                gameloadCounter++;
                break;
            case 12:
                // This builds pauseContainer, and the controls looked up below are only found
                // after it has run.
                loadPauseContainer();
                ((TextControl) Util.findControl(pauseContainer, 2)).setPallate(15);
                // The pause label is picked from the current sound state when loading, not when
                // the menu opens.
                if (SoundManager.getInstance().isSoundOff()) {
                    ((TextControl) Util.findControl(pauseContainer, 5)).setText(LocalizedText.getGameLaguageText(46));
                } else {
                    ((TextControl) Util.findControl(pauseContainer, 5)).setText(LocalizedText.getGameLaguageText(47));
                }
                gameloadCounter++;
                break;

            case 13:
                DayCompleteClass.getInstance().loadContainer();
                Constants.SHOP_CLOSED_ICON.loadImage();
                gameloadCounter++;
                break;
            case 14:
                Constants.POWER_BAR.loadImage();
                Constants.POWER_BAR_GREYD.loadImage();
                Constants.POWER_BAR_GREEN.loadImage();
                Constants.POWER_SPEED_UP_CUSTOMER.loadImage();
                Constants.POWER_2X_PROFIT_CUSTOMER.loadImage();

                gameloadCounter++;
                break;

            case 15: {
                // The trolley introduction is enabled only once help step 1 has been shown.
                if (TutorialHelp.isHelpShown(1)) {
                    Trolley.getInstance().setIntroduceTrolley(true);
                } else {
                    Trolley.getInstance().setIntroduceTrolley(false);
                }
                reset();
                gameloadCounter++;
                break;
            }

            case 16:
                reset();
                gameloadCounter++;
                break;
            case 17:
                reset();
                gameloadCounter++;
                break;
            case 18:
                reset();
                gameloadCounter++;
                break;
            case 19:
                reset();
                gameloadCounter++;
                break;
            // The last stage never advances the counter. Once it is reached, every further call
            // runs reset() again, and the default branch is never reached from here.
            case 20:
                reset();
                break;
            default:
                break;

        }
    }



    /**
     * Only types 0 and 1 build an effect. Any other type returns null, which the caller must
     * handle.
     */
    public BlastEffectsType makeBlastOfType(int x, int y, int type, int animationench, int reject) {
        BlastEffectsType blastEffecttype = null;

        switch (type) {
            case 0: {
                blastEffecttype = new CollideEffectSimpleDots();
                ((CollideEffectSimpleDots) blastEffecttype).initCollideEffectSimpleDots(ResortTycoonCanvas.getInstance().coinTantra, x, y, Constants.DIFF_COLLIDE_EFFECT_FRAME_ID_MIN_ARR, 30, animationench, reject);
                break;
            }
            case 1: {
                blastEffecttype = new CollideEffectCircle();
                ((CollideEffectCircle) blastEffecttype).initCollideEffectCircle(ResortTycoonCanvas.getInstance().coinTantra, x, y, Constants.COLLIDE_EFFECT_INNER_CIRCLE_FRAME_ID_MIN_ARR, Constants.COLLIDE_EFFECT_INNER_CIRCLE_FRAME_ID_MIN_ARR, Constants.CIRCLE_EFFECT_RADIUS_PADDING_FOR_PARTICLES, animationench, Constants.PARTICLE_CIRCLE_EFFECT_RANDOM_INNER_PARTICLES_COUNT, reject);
                break;
            }
            default:
                break;
        }

        return blastEffecttype;
    }

    public void keyPress(int keyCode, int game_keyCode) {

    }

    public void keyRelease(int keyCode, int game_keyCode) {

    }

    /**
     * This flag is static, so all engine instances share one value.
     */
    static boolean isHandlePOinterRelease = false;

    public boolean isIsHandlePOinterRelease() {
        return isHandlePOinterRelease;
    }

    /**
     * A tap inside the dustbin bounds is consumed and returns true. If the hero is not at node 15
     * it is sent there; if it is already there it handles the order at once. The room door is
     * closed in both cases.
     */
    public boolean isDustbinHandle(int x, int y) {
        if (Util.isInRect(DustBin.getInstance().getX(), DustBin.getInstance().getY(), DustBin.getInstance().getWidth(), DustBin.getInstance().getHeight(), x, y)) {
            SoundManager.getInstance().playSound(12);
            // Walk the hero to the dustbin node unless already there
            if (Hero.getInstance().getCurrentNode().getNodeId() != 15) {
                Hero.getInstance().addNextDestination(Hero.getInstance().getGraph().getNodeWithID(15));
                DustBin.getInstance().getClicked();
            } else {
                Hero.getInstance().handleOrder();
            }
            closeRoomDoor();
            return true;
        }
        return false;
    }

    public boolean isTimeOver() {
        // Zero or a negative frame count both mean the time is over.
        if (totalfps <= 0) {
            return true;
        }
        return false;
    }

    public boolean isObjectiveComplete() {
        return objectiveComplete;
    }

    public boolean isVipCustomerEnter() {
        return isVipCustomerEnter;
    }

    public boolean isShowAwsomeText() {
        return isShowAwsomeText;
    }

    public boolean isEnoughMoneyToStartDay(int totalFromMenu) {

        int totalAmountDue = ShopSerialize.getTOTAL_INCOME();
        int requredAmount = HotelPreview.getTotalStockAmount();

        // The day may start only if income left after the menu spend still covers the stock cost.
        // For example, 500 income minus 200 spent leaves 300, which is enough for stock of 300 but
        // not for 301.
        if ((totalAmountDue - totalFromMenu) < requredAmount)
            return false;
        else
            return true;
    }

    public boolean isfromPointerDragged(int x, int y, int lastX, int lastY) {
        // Movement must be strictly greater than DRAG_DIFF on either axis to count as a drag. A
        // move of exactly DRAG_DIFF is still treated as a tap.
        if (Math.abs(lastY - y) > (Constants.DRAG_DIFF)) {
            return true;
        }
        if (Math.abs(lastX - x) > (Constants.DRAG_DIFF)) {
            return true;
        }

        return false;
    }

}
