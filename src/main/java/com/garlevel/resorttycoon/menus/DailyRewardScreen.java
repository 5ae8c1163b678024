/*
 * Shows a one-per-day reward list and lets the player claim the reward for the current reward day.
 * loadDailyRewardsContainer puts the scaled bitmaps into resource slots, parses the menu, and
 * installs the tap handler. dailyRewards rebuilds the list with resetContainer, caches the bounds
 * of control 36 for the painted backdrop, and switches the canvas state. resetContainer works out
 * one pending reward (currencyType, currency, indexValue) from ResortTycoonCanvas.getRewardDay(),
 * and any reward-button tap credits that reward. The container must have loaded before
 * dailyRewards, paint or the pointer methods run, because those methods dereference it without a
 * null check.
 */
package com.garlevel.resorttycoon.menus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.menus.customisedMenu.Rewards;
import com.garlevel.util.GameActivity;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;
import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * Lazily created singleton whose constructor scales the shared images once, so every later load
 * reuses the same bitmaps.
 */
public class DailyRewardScreen {
    private static DailyRewardScreen dailyReward;
    private Bitmap                   cardIm;
    private Bitmap                   gemsImg;
    private Bitmap                   coinImg;
    private Bitmap                   greenButtonImg;
    private Bitmap                   win_strip;

    private DailyRewardScreen() {

        // Each dimension is scaled by integer percent and truncated, so a 33 px side at 60%
        // becomes 1980/100 = 19 px.
        cardIm = GraphicsUtil.getResizedBitmap(Constants.CARD_IMG.getImage(), (Constants.CARD_IMG.getHeight() * 60 / 100), (Constants.CARD_IMG.getWidth() * 60 / 100));
        coinImg = GraphicsUtil.getResizedBitmap(Constants.COIN_IMG.getImage(), (Constants.COIN_IMG.getHeight() * 125 / 100), (Constants.COIN_IMG.getWidth() * 125 / 100));
        gemsImg = GraphicsUtil.getResizedBitmap(Constants.GEM_IMG.getImage(), (Constants.GEM_IMG.getHeight() * 125 / 100), (Constants.GEM_IMG.getWidth() * 125 / 100));
        greenButtonImg = GraphicsUtil.getResizedBitmap(Constants.GREEN_BUTTON_IMG.getImage(), (Constants.GREEN_BUTTON_IMG.getHeight() * 60 / 100), (Constants.GREEN_BUTTON_IMG.getWidth() * 60 / 100));
        // Only the "lres" resource directory enlarges the win strip to 120%. Every other directory
        // uses the image at its stored size.
        if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
            win_strip = GraphicsUtil.getResizedBitmap(Constants.LEVEL_WIN_STRIP2_IMG.getImage(), (Constants.LEVEL_WIN_STRIP2_IMG.getHeight() * 120 / 100), (Constants.LEVEL_WIN_STRIP2_IMG.getWidth() * 120 / 100));
        } else {
            win_strip = Constants.LEVEL_WIN_STRIP2_IMG.getImage();
        }
    }

    public static DailyRewardScreen getInstance() {
        if (dailyReward == null) {
            dailyReward = new DailyRewardScreen();
        }
        return dailyReward;
    }

    /**
     * Screen-space bounds of control 36. dailyRewards fills them and paint reads them to draw the
     * frame and gradient behind the menu.
     */
    private ScrollableContainer    dailyRewardsContainer;
    private boolean                isScrollReset;
    private int                    _x, _y, _w, _h;
    // { currency type (1 = gems, otherwise coins), amount } per reward day
    private int[][]                rewardPrize    = new int[][] { { 1, 50 }, { 0, 100 }, { 0, 200 }, { 1, 100 }, { 1, 250 }, { 1, 50 } };
    /**
     * The reward that a claim will credit, as chosen by resetContainer. It stays -1 when no child
     * matched the reward day.
     */
    private int                    currencyType;
    private int                    currency;

    /**
     * Any dayNo other than -1 leads to canvas state 3, because branches 1 to 4 and the else branch
     * are identical. Only -1 selects state 5 and may start sign-in.
     */
    public void dailyRewards(int dayNo) {
        isScrollReset = false;

        // Runs before the bounds are read because resetContainer realigns the layout, so control
        // 36 reports its final position and size.
        resetContainer();

        _x = com.garlevel.miniframework.Util.getActualX(com.garlevel.miniframework.Util.findControl(dailyRewardsContainer, 36));
        _y = com.garlevel.miniframework.Util.getActualY(com.garlevel.miniframework.Util.findControl(dailyRewardsContainer, 36));
        _w = com.garlevel.miniframework.Util.findControl(dailyRewardsContainer, 36).getWidth();
        _h = com.garlevel.miniframework.Util.findControl(dailyRewardsContainer, 36).getHeight();

        if (dayNo == -1) {
            ResortTycoonCanvas.getInstance().setCanvasState(5);

            // A result of 0 is ConnectionResult.SUCCESS, so first-time sign-in is only attempted
            // when Play services are usable.
            if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(ResortTycoonActivity.getInstance_2()) == 0) {
                ResortTycoonCanvas.getInstance().signInForFirstTime();
            }
        } else if (dayNo == 1) {
            ResortTycoonCanvas.getInstance().setCanvasState(3);
        } else if (dayNo == 2) {
            ResortTycoonCanvas.getInstance().setCanvasState(3);
        } else if (dayNo == 3) {
            ResortTycoonCanvas.getInstance().setCanvasState(3);
        } else if (dayNo == 4) {
            ResortTycoonCanvas.getInstance().setCanvasState(3);
        }

        else {
            ResortTycoonCanvas.getInstance().setCanvasState(3);
        }
        ResortTycoonActivity.getInstance_2().saveRMS();
        // Clearing the reward day after resetContainer has already consumed it means a second
        // rebuild matches no day unless the reward day is set again.
        ResortTycoonCanvas.setRewardDay(-1);
    }

    public boolean isBackButtonPressd() {

        return false;
    }

    /**
     * Slots 0, 1, 2, 4, 7 and 8 and font slot 0 are filled before the layout is parsed. If parsing
     * throws, the exception is only printed and dailyRewardsContainer keeps its previous value.
     */
    public void loadDailyRewardsContainer() {

        ResourceManager.getInstance().setFontResource(0, Constants.HUD_NUMBER_FONT);
        ResourceManager.getInstance().setImageResource(0, cardIm);
        ResourceManager.getInstance().setImageResource(1, gemsImg);
        ResourceManager.getInstance().setImageResource(2, coinImg);
        ResourceManager.getInstance().setImageResource(4, greenButtonImg);
        ResourceManager.getInstance().setImageResource(7, win_strip);

        ResourceManager.getInstance().setImageResource(8, Constants.LEVEL_WIN_STRIP1_IMG.getImage());
        try {
            dailyRewardsContainer = com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/dailyRewards.menuex", GameActivity.getInstance()), 320, 240, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
            dailyRewardsContainer.setEventManager(new EventManager() {

                @Override
                public void event(Event event) {
                    switch (event.getEventId()) {
                    // Event ids 4 and 0 are handled the same way. Any of buttons 100 to 105
                    // credits the single reward picked by resetContainer, not a reward tied to the
                    // button. For reward day 3, rewardPrize[2] = {0, 200} adds 200 to total income
                    // and to the daily coin tally.
                    case 4:
                    case 0:
                        switch (event.getSource().getId()) {
                        case 100:
                        case 101:
                        case 102:
                        case 103:
                        case 104:
                        case 105: {
                            // Type 1 credits gems, and any other type, including -1, goes to the
                            // coin branch. Both branches persist the totals with saveIncome.
                            if (currencyType == 1) {
                                ResortTycoonActivity.setTotalGems(ResortTycoonActivity.getTotalGems() + currency);
                                ResortTycoonActivity.setDailyRewrdPrice_INGems(ResortTycoonActivity.getDailyRewrdPrice_INGems() + currency);
                                ResortTycoonActivity.getInstance_2().saveIncome();
                            } else {
                                ResortTycoonActivity.setTotalIncome(ResortTycoonActivity.getTotalIncome() + currency);
                                ResortTycoonActivity.setDailyRewrdPrice_INCoins(ResortTycoonActivity.getDailyRewrdPrice_INCoins() + currency);
                                ResortTycoonActivity.getInstance_2().saveIncome();
                            }
                            // After a claim the reward day is cleared and the canvas moves to
                            // state 5, the same path dailyRewards takes for dayNo -1.
                            ResortTycoonCanvas.setRewardDay(-1);
                            SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                            ResortTycoonCanvas.getInstance().setCanvasState(5);
                            if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(ResortTycoonActivity.getInstance_2()) == 0) {
                                ResortTycoonCanvas.getInstance().signInForFirstTime();
                            }
                        }
                            break;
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
     * Index of the child holding the pending reward, or -1. resetContainer sets it and
     * resetContainerScroll reads it.
     */
    int indexValue = -1;

    /**
     * The outline and gradient are drawn in the cached bounds before the container. The scroll
     * reset runs once on the first paint after each dailyRewards call, because dailyRewards clears
     * isScrollReset.
     */
    public void paint(Canvas canvas, Paint paint) {
        paint.setColor(-1);
        GraphicsUtil.drawRect(_x, _y, _w, _h, canvas, paint, Constants.PADDING >> 1);
        GraphicsUtil.fillGradientRect(_x, _y, _w, _h, canvas, paint, new int[] { 0xffe7710d, 0xff94133c, 0xff7f0447, 0xff612759 });
        paint.setAlpha(255);
        if (!isScrollReset) {
            resetContainerScroll();
            isScrollReset = true;
        }
        dailyRewardsContainer.paintUI(canvas, paint);
    }

    public void pointerDragged(int x, int y) {
        dailyRewardsContainer.pointerDragged(x, y);
    }

    public void pointerPressed(int x, int y) {
        dailyRewardsContainer.pointerPressed(x, y);
    }

    public void pointerReleased(int x, int y) {
        dailyRewardsContainer.pointerReleased(x, y);
    }

    /**
     * Rebuilds the title, the info text and every reward child. It also clears the pending reward
     * and then recomputes it from the current reward day.
     */
    public void resetContainer() {
        currencyType = -1;
        currency = -1;
        TextControl lableControl = (TextControl) com.garlevel.miniframework.Util.findControl(dailyRewardsContainer, 2);
        lableControl.setText(LocalizedText.getGameLaguageText(240));
        lableControl.setPallate(0);
        lableControl.setSelectionPallate(0);
        lableControl.setSelectable(false);

        indexValue = -1;
        MultilineTextControl infoControl = ((MultilineTextControl) com.garlevel.miniframework.Util.findControl(dailyRewardsContainer, 106));
        infoControl.setText(LocalizedText.getGameLaguageText(241));
        infoControl.setPallate(38);
        infoControl.setSelectionPallate(38);
        infoControl.setSelectable(false);
        infoControl.setBottomInBound(Constants.PADDING << 1);
        infoControl.setPoistion(1, 0);

        // Child i shows day i + 1 with prize row i, so container 3 may hold at most the six rows
        // in rewardPrize.
        Container dailyReward = ((Container) com.garlevel.miniframework.Util.findControl(dailyRewardsContainer, 3));
        for (int i = 0; i < dailyReward.getSize(); i++) {
            ((Rewards) dailyReward.getChild(i)).initData(i + 1, rewardPrize[i][0], rewardPrize[i][1]);

            // days beyond the fifth always get the last reward
            if (i + 1 == ResortTycoonCanvas.getRewardDay() || ( ResortTycoonCanvas.getRewardDay() > 5 && i == dailyReward.getSize()-1)) {
                // A reward day of 3 matches i = 2 and picks {0, 200}. A reward day of 8 with six
                // children matches only the last child and picks {1, 50}. A reward day of -1 or 0
                // matches nothing, so all three values stay -1.
                currencyType = rewardPrize[i][0];
                currency = rewardPrize[i][1];
                indexValue = i;
            }
        }
        // Realigns after initData so the layout reflects the refreshed children.
        com.garlevel.miniframework.Util.reallignContainer(dailyRewardsContainer);

    }

    /**
     * Selects the child at indexValue, or the first child when no reward matched. Control 3 must
     * be a ScrollableContainer for the cast to succeed.
     */
    public void resetContainerScroll() {
        if (dailyRewardsContainer != null) {
            Container dailyReward = ((Container) com.garlevel.miniframework.Util.findControl(dailyRewardsContainer, 3));

            if (indexValue != -1) {
                ((ScrollableContainer) dailyReward).selectChild(indexValue, false);
            } else {
                ((ScrollableContainer) dailyReward).selectChild(0, false);
            }

        }
    }

}
