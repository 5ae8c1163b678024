/*
 * Lets the player pick one of four fun avatars from a list menu once the avatar becomes available.
 * load parses the menu and fills list control 5 with one avatar control per entry in avtarInfo.
 * loadGT then loads the animation sets and sizes the entries from the joker frame and a measured
 * label. reset reads the persisted availability flag and makes the entries selectable only while
 * it is true. A tap toggles one entry, clears the others, and records the choice in
 * ResortTycoonCanvas. When an entry stays selected, setSelectedAvtar uses up the availability,
 * claims timer reward 1 and reloads the hero. resetContainer deselects every entry and releases
 * the animations.
 */
package com.garlevel.resorttycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.menus.customisedMenu.FunAvtarCustomControl;
import com.garlevel.resorttycoon.utility.ServerTimeService;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;

public class FunAvtarSelectionMenu {

    /**
     * Avatar indices. load passes 0 to TOTAL_AVTAR - 1 to the controls, paired with the names in
     * avtarInfo in the same order.
     */
    public final static int       AVTAR_JOKER                = 0;
    public final static int       AVTAR_BUNNY                = 1;
    public final static int       AVTAR_TEDDY                = 2;
    public final static int       AVTAR_FERRY                = 3;
    public final static int       AVTAR_5                    = 4;
    

    /**
     * Availability flag. The setter writes it to GlobalStorage under funAvtarKey, and reset reads
     * it back.
     */
    private static boolean        FunAvtarAvilableForPlay    = false;
    /**
     * Bounds the loop in load, which indexes avtarInfo, so the value must not exceed that array's
     * four entries.
     */
    public static int             TOTAL_AVTAR                = 4;
    public static int             BUNNY_GIFT_VALUE           = 5;
    public static int             BUNNY_GIFT_VALUE_TYPE_XP   = 2;
    public static int             TEDDY_GIFT_VALUE           = 1;
    public static int             TEDDY_GIFT_VALUE_TYPE_GEM  = 1;
    public static int             JOKER_GIFT_VALUE           = 10;
    public static int             JOKER_GIFT_VALUE_TYPE_COIN = 0;
    private static String         funAvtarKey                = "funAvtarKey";                   
    private static FunAvtarSelectionMenu instance;
    private ScrollableContainer           container;

    /**
     * The GTantra objects live as long as the menu. Their GAnim fields are null until loadGT runs
     * and again after unloadGT.
     */
    GTantra                       joker_Avtar_tantra         = new GTantra();
    private GAnim                        joker_anim;
    GTantra                       bunny_Avtar_tantra         = new GTantra();
    private GAnim                        bunny_anim;
    GTantra                       teddy_Avtar_tantra         = new GTantra();
    private GAnim                        teddy_anim;
    GTantra                       ferry_Avtar_tantra         = new GTantra();
    private GAnim                        ferry_anim;

    private String[]              avtarInfo                  = { "Joker", "Bunny", "Teddy", "Fairy" };

    public static FunAvtarSelectionMenu getInstance() {
        if (instance == null) {
            instance = new FunAvtarSelectionMenu();
        }
        return instance;
    }

  
    private FunAvtarSelectionMenu() {
      
    }

    public static boolean isFunAvtarAvilableForPlay() {
        return FunAvtarAvilableForPlay;
    }

    /**
     * If parsing throws, the exception is printed and container keeps its previous value.
     */
    private void loadContainer() {
        try {
            container = Util.loadContainer(GTantra.getFileByteData("/questMenu.menuex", ResortTycoonActivity.getInstance_2()), 320, 240, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
            container.setEventManager(new EventManager() {

                @Override
                public void event(Event event) {
                    switch (event.getEventId()) {
                    // Only event id 4 is handled. Avatar controls are checked by type first, and
                    // only other sources reach the id switch.
                    case 4:
                        if (event.getSource() instanceof FunAvtarCustomControl) {

                            // toggle the tapped avatar and deselect all others
                            for (int i = 0; i < ((ScrollableContainer) Util.findControl(container, 5)).getSize(); i++) {
                                // Control 5 is looked up again on each pass, and entries are
                                // matched by avatar id rather than by position.
                                FunAvtarCustomControl cust = (((FunAvtarCustomControl) (((ScrollableContainer) Util.findControl(container, 5)).getChild(i))));;
                                if ((((FunAvtarCustomControl) event.getSource()).getAvtarID() == cust.getAvtarID())) {
                                    // Toggling the tapped entry lets a second tap deselect it and
                                    // set the canvas selection back to -1.
                                    cust.setAvtarSelected(!cust.isAvtarSelected());
                                    if (cust.isAvtarSelected()) {
                                        ResortTycoonCanvas.setSelectedFunAvtar(cust.getAvtarID());
                                    } else {
                                        ResortTycoonCanvas.setSelectedFunAvtar(-1);
                                    }
                                } else {
                                    cust.setAvtarSelected(false);
                                }
                            }
                            HotelPreview.getInstance().setAnimForFunAvtar();
                            // Availability is consumed only when an avatar remains selected, so
                            // deselecting does not use it up.
                            if (ResortTycoonCanvas.getSelectedFunAvtar() != -1) {
                                setSelectedAvtar();
                            }
                            HotelPreview.getInstance().setTrolleyXY();
                            HotelPreview.getInstance().setState(1);
                        } else {
                            switch (event.getSource().getId()) {
                            // Control 4 closes the menu with a sound and HotelPreview state 1, the
                            // same state a selection returns to.
                            case 4: {
                                SoundManager.getInstance().playSound(SoundManager.SOUND_POPUP_CLOSE);
                                HotelPreview.getInstance().setState(1);
                            }
                                break;

                            default:
                                break;
                            }
                        }
                        break;
                    }
                }
            });
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Persists the flag on every call. Only a true value also triggers
     * HotelPreview.setAvtarLevelActivate.
     */
    public static void setFunAvtarAvilableForPlay(boolean funAvtarAvilableForPlay) {
        FunAvtarAvilableForPlay = funAvtarAvilableForPlay;
        GlobalStorage.getInstance().addValue(funAvtarKey, FunAvtarAvilableForPlay);
        if (FunAvtarAvilableForPlay) {
            HotelPreview.getInstance().setAvtarLevelActivate();
        }

    }

    /**
     * Clears only the canvas selection. The entries' selected flags are left as they are.
     */
    public void disableAvtarSelection() {
        ResortTycoonCanvas.setSelectedFunAvtar(-1);
    }

    public GTantra getBunny_Tantra() {
        return bunny_Avtar_tantra;
    }

    public GAnim getBunny_anim() {
        return bunny_anim;
    }

    public GTantra getFerry_Tantra() {
        return ferry_Avtar_tantra;
    }

    public GAnim getFerry_anim() {
        return ferry_anim;
    }

    public GTantra getJoker_Tantra() {
        return joker_Avtar_tantra;
    }

    public GAnim getJoker_anim() {
        return joker_anim;
    }

    public GTantra getTeddy_Tantra() {
        return teddy_Avtar_tantra;
    }

    public GAnim getTeddy_anim() {
        return teddy_anim;
    }

    /**
     * Reparses the menu on every call and then empties list 5 before adding the entries. Entry ids
     * and identifiers are -(count + 1), so avatar 0 gets -1 and avatar 3 gets -4.
     */
    public void load() {
        loadContainer();
        ((ScrollableContainer) Util.findControl(container, 5)).removeAll();
        int maxFunAvtarNameWidth = 0;
        Constants.HUD_NUMBER_FONT.setColor(30);
        for (int count = 0; count < TOTAL_AVTAR; count++) {
            FunAvtarCustomControl quest = new FunAvtarCustomControl();
            quest.reset(count, avtarInfo[count]);
            // Both branches end at 20, so setXY receives 20 by 20 here. loadGT later replaces this
            // with a measured size.
            if (maxFunAvtarNameWidth == 0) {
                maxFunAvtarNameWidth = 20;
            } else if (maxFunAvtarNameWidth < 20) {
                maxFunAvtarNameWidth = 20;
            }
            quest.setId(-(count + 1));
            quest.setIdentifier(-(count + 1));
            quest.setSelectable(true);
            ((ScrollableContainer) Util.findControl(container, 5)).addChildren(quest);
        }
        FunAvtarCustomControl.setXY(maxFunAvtarNameWidth, 20);
        Util.reallignContainer(container);
    }

    /**
     * load must run first, because container is dereferenced here before the null check further
     * down. Container 1 starts at width weight 50, and the measured weight replaces it later in
     * this method. All four sets load with the same arguments.
     */
    public void loadGT() {

        ((ScrollableContainer) Util.findControl(container, 1)).setSizeSettingX(2);
        ((ScrollableContainer) Util.findControl(container, 1)).setWidthWeight(50);

        joker_Avtar_tantra.LoadAnimations("/JOKER.GT", GTantra.getFileByteData("/JOKER.GT", ResortTycoonActivity.getInstance_2()), false, new int[] { 4, 1, 5 });
        joker_anim = new GAnim(joker_Avtar_tantra, 4);

        bunny_Avtar_tantra.LoadAnimations("/bunny.GT", GTantra.getFileByteData("/bunny.GT", ResortTycoonActivity.getInstance_2()), false, new int[] { 4, 1, 5 });
        bunny_anim = new GAnim(bunny_Avtar_tantra, 4);

        teddy_Avtar_tantra.LoadAnimations("/teddy_bear.GT", GTantra.getFileByteData("/teddy_bear.GT", ResortTycoonActivity.getInstance_2()), false, new int[] { 4, 1, 5 });
        teddy_anim = new GAnim(teddy_Avtar_tantra, 4);

        ferry_Avtar_tantra.LoadAnimations("/pary.GT", GTantra.getFileByteData("/pary.GT", ResortTycoonActivity.getInstance_2()), false, new int[] { 4, 1, 5 });
        ferry_anim = new GAnim(ferry_Avtar_tantra, 4);

        if (container != null) {
            int maxFunAvtarNameWidth = 0;
            Constants.HUD_NUMBER_FONT.setColor(42);
            for (int count = 0; count < ((ScrollableContainer) Util.findControl(container, 5)).getSize(); count++) {
                // Each row's width is the joker frame width plus the label width, the
                // quest-complete image width and twice PADDING, and the largest is kept. A 40 px
                // frame, a 100 px label, a 20 px image and PADDING 5 give 40 + 100 + 20 + 10 =
                // 170.
                int width = joker_anim.getCurrentFrameWidth() + Constants.HUD_NUMBER_FONT.getStringWidth("For eveery Customer " + (count + 1)) + ((Constants.QUEST_COMPLETE_IMG.getWidth() + (Constants.PADDING << 1)));
                if (maxFunAvtarNameWidth == 0) {
                    maxFunAvtarNameWidth = width;
                } else if (maxFunAvtarNameWidth < width) {
                    maxFunAvtarNameWidth = width;
                }
            }
            // The joker frame also sets the row height for every avatar.
            int height = joker_anim.getCurrentFrameHeight();

            // On "lres" and "mres" the width gains half a frame, so 170 becomes 170 + 20 = 190.
            if (com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "lres") || com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")) {
                maxFunAvtarNameWidth = maxFunAvtarNameWidth + (joker_anim.getCurrentFrameWidth() >> 1);
                FunAvtarCustomControl.setXY(maxFunAvtarNameWidth, height);
            } else {
                FunAvtarCustomControl.setXY(maxFunAvtarNameWidth, height);
            }
            // Converts the width to a percent of the screen with truncation, so 190 * 100 / 480 =
            // 39.
            int widthWeight = (maxFunAvtarNameWidth * 100) / Constants.SCREEN_WIDTH;
            ((ScrollableContainer) Util.findControl(container, 1)).setWidthWeight(widthWeight);
            
            
            ((ScrollableContainer) Util.findControl(container, 5)).setSizeSettingX(1);
            Util.reallignContainer(container);
        }

    }

    /**
     * The heading is rewritten on every paint. It reads "Select Fun Avatar" while the avatar is
     * available, and otherwise the countdown for timer reward 1, with "Check Network." shown
     * without its period.
     */
    public void paint(Canvas canvas, Paint paint) {
        if (isFunAvtarAvilableForPlay()) {
            ((TextControl) Util.findControl(container, 3)).setText("Select Fun Avatar");;
        } else {
            if (com.garlevel.util.Util.equalsIgnoreCase(ServerTimeService.getInstance().timerRewardEngine.getCurrentTimeText(1), "Check Network.")) {
                ((TextControl) Util.findControl(container, 3)).setText("Check Network");;
            } else {
                ((TextControl) Util.findControl(container, 3)).setText(ServerTimeService.getInstance().timerRewardEngine.getCurrentTimeText(1));;
            }
        }

        container.paintUI(canvas, paint);
        
    }

    public void pointerDragged(int x, int y) {
        container.pointerDragged(x, y);
    }

    public void pointerPressed(int x, int y) {
        container.pointerPressed(x, y);
    }

    public void pointerReleased(int x, int y) {
        container.pointerReleased(x, y);
    }

    /**
     * The stored flag replaces the in-memory one only when a value exists, so a first run keeps
     * the current value. Entries are selectable exactly while the flag is true.
     */
    public void reset() {
        Util.findControl(container, 5).setBgColor(0xffffffff);
        ((TextControl) Util.findControl(container, 3)).setPallate(29);

        Util.findControl(container, 2).setBgColor(0xff0084c9);

        if (GlobalStorage.getInstance().getValue(funAvtarKey) != null) {
            FunAvtarAvilableForPlay = (Boolean) GlobalStorage.getInstance().getValue(funAvtarKey);

        }
        for (int count = 0; count < ((ScrollableContainer) Util.findControl(container, 5)).getSize(); count++) {
            FunAvtarCustomControl quest = ((FunAvtarCustomControl) (((ScrollableContainer) Util.findControl(container, 5)).getChild(count)));
            if (FunAvtarAvilableForPlay) {
                quest.setSelectable(true);
            } else {
                quest.setSelectable(false);
            }
        }

        Util.prepareDisplay(container);

    }

    /**
     * Deselection is skipped when nothing has loaded, but the animations are unloaded in every
     * case.
     */
    public void resetContainer() {
        if (container != null) {
            for (int count = 0; count < ((ScrollableContainer) Util.findControl(container, 5)).getSize(); count++) {
                FunAvtarCustomControl quest = ((FunAvtarCustomControl) (((ScrollableContainer) Util.findControl(container, 5)).getChild(count)));
                quest.setAvtarSelected(false);
            }
        }
        unloadGT();
    }

    /**
     * Persists availability as false, claims timer reward 1, and reloads the hero's animation set.
     */
    public void setSelectedAvtar() {
        setFunAvtarAvilableForPlay(false);
        ServerTimeService.getInstance().timerRewardEngine.rewardClaimed(1, GameActivity.getInstance());
        Hero.getInstance().loadHeroTantra();
    }

    /**
     * Once this runs, the anim getters return null until loadGT loads them again.
     */
    public void unloadGT() {
        joker_Avtar_tantra.unload();
        joker_anim = null;
        bunny_Avtar_tantra.unload();
        bunny_anim = null;
        ferry_Avtar_tantra.unload();
        ferry_anim = null;
        teddy_Avtar_tantra.unload();
        teddy_anim = null;
    }

    /**
     * Does nothing. The menu changes only through events, paint and the load and reset methods.
     */
    public void update() {}

}
