/*
 * Runs the stock-refill popup that appears before a resort day or a bonus level starts. load()
 * builds the menu container from a layout file and must run before reset(), paint() or any pointer
 * method, since they all use that container. reset() recomputes the static current and maximum
 * stock totals across unlocked stands, fills in the titles, moves unlocked stands' rows to the
 * front and gives each row its stock, capacity and refill cost. The container's event handler
 * closes the popup or, through loadGame(), copies each stand's stock into the current restaurant,
 * saves and switches HotelPreview to state 1. setBonusLevel() and a pending tutorial bubble change
 * how reset(), loadGame() and the back button behave.
 */
package com.garlevel.resorttycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.gtantra.GTantra;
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
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.FlurryAnalyticsData;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.customisedMenu.FillStockCustomControl;
import com.garlevel.resorttycoon.menus.customisedMenu.TotalStockSpaceAvilable;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;

import java.util.Vector;

/**
 * Lazily created singleton; getInstance() is the only way to obtain it.
 */
public class StockFiller {

    private static StockFiller filler;
    /**
     * Built by loadContainer() during load(); null until then, and every paint, pointer and reset
     * call dereferences it.
     */
    private ScrollableContainer stockFillContainer;
    /**
     * Aggregates shared through the static getters; both are rewritten by each reset() and hold 0
     * before the first one.
     */
    private static int totalStock = 0;
    private static int currentStockStock = 0;
    long t;
    /**
     * Sprite data for the supplies bar, loaded once in load() and handed to other code through
     * getTantra().
     */
    private GTantra suppliesTantr = new GTantra();
    /**
     * Chooses the bonus-level texts and layout in reset() and the bonus branch in loadGame();
     * loadGame() clears it after starting the bonus level.
     */
    private boolean isBonusLevel = false;
    /**
     * True while a tutorial bubble is up: paint() draws the introduction overlay, the back button
     * does nothing and reset() won't raise another bubble.
     */
    private boolean isShowHelp = false;
    /**
     * Scratch list of row identifiers in the order the rows should appear; rebuilt on every
     * reset().
     */
    private Vector dummyVect = new Vector<>();

    private StockFiller() {
    }

    /**
     * Returns the sum computed at the last reset(), not a live count.
     */
    public static int getCurrentStock() {
        return currentStockStock;
    }

    public static StockFiller getInstance() {

        if (filler == null) {
            filler = new StockFiller();
        }
        return filler;
    }

    public static int getTotalStock() {
        return totalStock;
    }

    /**
     * Sums current stock over the six stands it checks, counting only unlocked ones, and writes
     * the running sum into the static field as it goes. Example: magazine stand unlocked with 3,
     * sandwich stand unlocked with 5, everything else locked gives 8.
     */
    private int getcurrentStock() {
        currentStockStock = 0;
        if (MagzineStand.getInstance().isUnlocked()) {
            currentStockStock = currentStockStock + MagzineStand.getInstance().getCurrentStockCount();
        }
        if (Kitchen.getInstance().getGreenSaladStand().isUnlocked()) {
            currentStockStock += Kitchen.getInstance().getGreenSaladStand().getCurrentStockCount();
        }
        if (Kitchen.getInstance().getSandwichStand().isUnlocked()) {
            currentStockStock += Kitchen.getInstance().getSandwichStand().getCurrentStockCount();
        }
        if (ColdDrinkORSoftieStand.getInstance().isUnlocked()) {
            currentStockStock += ColdDrinkORSoftieStand.getInstance().getCurrentStockCount();
        }
        if (MocktailCounter.getInstance().isUnlocked()) {
            currentStockStock += MocktailCounter.getInstance().getCurrentStockCount();
        }
        if (SwimmingCostumeStand.getInstance().isUnlocked()) {
            currentStockStock += SwimmingCostumeStand.getInstance().getCurrentStockCount();
        }
        return currentStockStock;
    }

    /**
     * Sums the capacity of each unlocked stand from maxTaskPerUnit[restaurant][unit][upgrade
     * level]. Unit index 0 is sandwich, 1 green salad, 2 cold drink, 3 magazine, 4 swimming
     * costume and 5 mocktail, the same indices loadGame() uses for setUnitsCurrentStock.
     */
    private int gettotalStock() {
        // Must start at zero because every step below adds to the value read back through
        // getTotalStock(); without this, sums would pile up across resets.
        totalStock = 0;
        if (MagzineStand.getInstance().isUnlocked()) {
            totalStock = getTotalStock()
                    + LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][3][MagzineStand
                            .getInstance().getUnitUpgradeNo()];
        }
        if (Kitchen.getInstance().getGreenSaladStand().isUnlocked()) {
            totalStock = getTotalStock()
                    + LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][1][Kitchen
                            .getInstance().getGreenSaladStand().getUnitUpgradeNo()];
        }
        if (Kitchen.getInstance().getSandwichStand().isUnlocked()) {
            totalStock = getTotalStock()
                    + LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][0][Kitchen
                            .getInstance().getSandwichStand().getUnitUpgradeNo()];
        }
        if (ColdDrinkORSoftieStand.getInstance().isUnlocked()) {
            totalStock = getTotalStock()
                    + LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][2][ColdDrinkORSoftieStand
                            .getInstance().getUnitUpgradeNo()];
        }
        if (MocktailCounter.getInstance().isUnlocked()) {
            totalStock = getTotalStock()
                    + LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][5][MocktailCounter
                            .getInstance().getUnitUpgradeNo()];
        }
        if (SwimmingCostumeStand.getInstance().isUnlocked()) {
            totalStock = getTotalStock()
                    + LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][4][SwimmingCostumeStand
                            .getInstance().getUnitUpgradeNo()];
        }

        return getTotalStock();
    }

    /**
     * Font slots 0 to 2 and image slot 1 are set before the layout is parsed, so they are in place
     * while its controls are built.
     */
    private void loadContainer() {
        ResourceManager.getInstance().setFontResource(0, Constants.HUD_NUMBER_FONT);
        ResourceManager.getInstance().setFontResource(1, Constants.HUD_NUMBER_FONT);
        ResourceManager.getInstance().setFontResource(2, Constants.HUD_NUMBER_FONT);
        ResourceManager.getInstance().setImageResource(1, Constants.GREEN_BUTTON_IMG.getImage());
        // On failure the stack trace is printed and stockFillContainer keeps its previous value,
        // which is null on the first load.
        try {
            stockFillContainer = Util
                    .loadContainer(GTantra.getFileByteData("/fillStockContainer.menuex", ResortTycoonActivity.getInstance_2()),
                            320, 240, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
            stockFillContainer.setEventManager(new EventManager() {

                @Override
                public void event(Event event) {
                    // Only event id 4 is handled. Control 7 starts the day through loadGame() and
                    // control 10 closes the popup back to the home page.
                    if (event.getEventId() == 4) {
                        if (event.getSource().getId() == 7) {

                            // If a tutorial bubble (help 25 or 55) is up, it is dismissed and the
                            // help progress is saved before the game starts.
                            if (TutorialHelp.isHelpShown(25) && isShowHelp) {
                                isShowHelp = false;
                                TutorialHelp.saveHelpIndex();

                            } else if (TutorialHelp.isHelpShown(55) && isShowHelp) {
                                isShowHelp = false;
                                TutorialHelp.saveHelpIndex();

                            }
                            loadGame();
                            SoundManager.getInstance().playSound(SoundManager.SOUND_POPUP_CLOSE);
                        } else if (event.getSource().getId() == 10) {
                            SoundManager.getInstance().playSound(SoundManager.SOUND_POPUP_CLOSE);
                            HotelPreview.getInstance().resetHOmePage();
                            HotelPreview.getInstance().setState(1);
                        }

                    }
                }

            })

            ;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Commits the chosen stock through HotelPreview.setGameStock() first. On a normal day it logs
     * the play event and copies each stand's current count into the restaurant's per-unit slots,
     * newspaper stand included under slot 6. On a bonus day it logs only the bonus-start event.
     */
    private void loadGame() {
        HotelPreview.getInstance().setGameStock();
        if (!isBonusLevel) {
            Analytics.logEventWithData("Popup Play button Pressed", new String[] { "user id", "launch count",
                    "game day", "Session Days" }, new String[] { FlurryAnalyticsData.getInstance().getUserID(),
                    FlurryAnalyticsData.getInstance().getLaunchCounter() + "",
                    ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() + "",
                    FlurryAnalyticsData.getInstance().getSessionDays() + "" });
            ResortTycoonCanvas.getcurrentRestorant().setUnitsCurrentStock(3,
                    MagzineStand.getInstance().getCurrentStockCount());
            ResortTycoonCanvas.getcurrentRestorant().setUnitsCurrentStock(6,
                    NewsPaperStand.getInstance().getCurrentStockCount());
            ResortTycoonCanvas.getcurrentRestorant().setUnitsCurrentStock(2,
                    ColdDrinkORSoftieStand.getInstance().getCurrentStockCount());
            ResortTycoonCanvas.getcurrentRestorant().setUnitsCurrentStock(4,
                    SwimmingCostumeStand.getInstance().getCurrentStockCount());
            ResortTycoonCanvas.getcurrentRestorant().setUnitsCurrentStock(1,
                    Kitchen.getInstance().getGreenSaladStand().getCurrentStockCount());
            ResortTycoonCanvas.getcurrentRestorant().setUnitsCurrentStock(0,
                    Kitchen.getInstance().getSandwichStand().getCurrentStockCount());
            ResortTycoonCanvas.getcurrentRestorant().setUnitsCurrentStock(5,
                    MocktailCounter.getInstance().getCurrentStockCount());
        } else {
            Analytics.logEventWithData("Bonus Level Started", new String[] { "user id", "launch count", "game day",
                    "Session Days", "Physical day", "XP Level" }, new String[] { FlurryAnalyticsData.getInstance().getUserID(), FlurryAnalyticsData.getInstance().getLaunchCounter() + "",
                            ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()
                                    + "", FlurryAnalyticsData.getInstance().getSessionDays()
                                            + "", FlurryAnalyticsData.getInstance().getPhysicalDay() + "",
                            ResortTycoonCanvas.getTotalXpLevel() + "" });
        }
        // Saving happens before the bonus flags below are changed and before HotelPreview leaves
        // the popup.
        ResortTycoonCanvas.saveRms();
        // Clears the canvas's pending bonus flag, tells the engine a bonus level is starting and
        // clears the local flag, so the next reset() shows the normal layout.
        if (isBonusLevel) {
            ResortTycoonCanvas.getInstance().setBonuslevelActivated(false);
            ResortTycoonEngine.setBonusLevelStart(true);
            isBonusLevel = false;
        }
        HotelPreview.getInstance().setState(1);
    }

    /**
     * Handles only ids 25 and 55; any other id does nothing. The close button (10) is hidden and
     * disabled, so the play button is the only way out while the bubble shows. The bubble is
     * anchored at the horizontal centre and bottom edge of control 7: a button at x=100 that is 80
     * wide gives x=140.
     */
    private void setHelpText(int id) {

        if (id == 25) {
            Util.findControl(stockFillContainer, 10).setSelectable(false);
            Util.findControl(stockFillContainer, 10).setVisible(false);
            TutorialHelp.setIsHelpShown(25);
            isShowHelp = true;
            ResortTycoonCanvas.setHelpText(Util.getActualX(Util.findControl(stockFillContainer, 7))
                    + (Constants.GREEN_BUTTON_IMG.getWidth() >> 1),
                    Util.getActualY(Util.findControl(stockFillContainer, 7)) + Constants.GREEN_BUTTON_IMG.getHeight(),
                    id);
        } else if (id == 55) {
            Util.findControl(stockFillContainer, 10).setSelectable(false);
            Util.findControl(stockFillContainer, 10).setVisible(false);
            TutorialHelp.setIsHelpShown(55);
            isShowHelp = true;
            ResortTycoonCanvas.setHelpText(Util.getActualX(Util.findControl(stockFillContainer, 7))
                    + (Constants.GREEN_BUTTON_IMG.getWidth() >> 1),
                    Util.getActualY(Util.findControl(stockFillContainer, 7)) + Constants.GREEN_BUTTON_IMG.getHeight(),
                    id);
        }

    }

    public GTantra getTantra() {
        return suppliesTantr;
    }

    /**
     * Always reports the key as consumed. The popup closes only when no tutorial bubble is
     * showing, so during the tutorial the player must press play.
     */
    public boolean isBackButtonPressed() {

        if (!isShowHelp) {
            SoundManager.getInstance().playSound(SoundManager.SOUND_POPUP_CLOSE);
            HotelPreview.getInstance().resetHOmePage();
            HotelPreview.getInstance().setState(1);
        }
        return true;
    }

    public boolean isBonusLevel() {
        return isBonusLevel;
    }

    /**
     * Builds the container, loads the supplies-bar sprites, calls load() on every row of list
     * container 12 and gives panel 6 a nine-patch frame with an inline solid fill colour. Every
     * child of control 12 is cast to FillStockCustomControl, so any other control type there
     * throws a ClassCastException.
     */
    public void load() {

        loadContainer();
        // In the "lres" resource set, the bar is scaled to 142% for languages 1, 3, 4, 5 and 6 and
        // to 140% otherwise. The percentage is set before Load() is called.
        if (com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
            if (LocalizedText.getInstance().getLanguageSelected() == 1
                    || LocalizedText.getInstance().getLanguageSelected() == 4
                    || LocalizedText.getInstance().getLanguageSelected() == 3
                    || LocalizedText.getInstance().getLanguageSelected() == 5
                    || LocalizedText.getInstance().getLanguageSelected() == 6) {
                suppliesTantr.setResizePercentage(142);
            } else {
                suppliesTantr.setResizePercentage(140);
            }
        }

        suppliesTantr.Load("/suppliesBar.GT",
                GTantra.getFileByteData("/suppliesBar.GT", ResortTycoonActivity.getInstance_2()), true);
        Container listContainer = (Container) Util.findControl(stockFillContainer, 12);

        for (int i = 0; i < listContainer.getSize(); i++) {
            FillStockCustomControl fillStockCustomControl = (FillStockCustomControl) listContainer.getChild(i);
            fillStockCustomControl.load();

        }
        NinePatchPNGBox box = new NinePatchPNGBox(Constants.CORNER_TOP_LEFT_IMG.getImage(),
                Constants.CORNER_TOP_CENTER_IMG.getImage(), Constants.CORNER_CENTER_LEFT_IMG.getImage(), 0xffebe9dd,
                Constants.CORNER_CENTER__MIDDLE_IMG.getImage(), Constants.CORNER_BOTTOM_CENTER_IMG.getImage(),
                Constants.CORNER_CENTER_RIGHT_IMG.getImage(), Constants.CORNER_TOP_RIGHT_IMG.getImage(),
                Constants.CORNER_BOTTOM_RIGHT_IMG.getImage(), Constants.CORNER_BOTTOM_LEFT_IMG.getImage());
        ((Container) Util.findControl(stockFillContainer, 6)).setNinePatchCornerPngBox(box);

    }

    /**
     * The overlay is drawn after the container so the tutorial bubble appears on top of it.
     */
    public void paint(Canvas can, Paint pnt) {
        stockFillContainer.paintUI(can, pnt);
        if (isShowHelp) {
            HotelIntroductionMenu.getInstance().paint(can, pnt);
        }

    }

    public boolean pointerDragged(int pX, int pY) {

        return stockFillContainer.pointerDragged(pX, pY);
    }

    /**
     * Clears the shared event queue before the container handles the new press.
     */
    public boolean pointerPressed(int pX, int pY) {
        EventQueue.getInstance().reset();
        return stockFillContainer.pointerPressed(pX, pY);
    }

    public boolean pointerReleased(int pX, int pY) {
        return stockFillContainer.pointerReleased(pX, pY);
    }

    /**
     * Refreshes the whole popup each time it is shown, so call it after load() and after
     * setBonusLevel(). Panel 6 gets height weight 75 for languages 1, 3 and 4 on a bonus level and
     * 65 otherwise. Its extra width is one small-card width in restaurants 2 and 3, plus PADDING*4
     * for language 1 or PADDING*8 for language 3. With PADDING 5 in restaurant 0, language 3 gives
     * 40.
     */
    public void reset() {
        if ((LocalizedText.getInstance().getLanguageSelected() == 3
                || LocalizedText.getInstance().getLanguageSelected() == 1
                || LocalizedText.getInstance().getLanguageSelected() == 4) && isBonusLevel) {
            Util.findControl(stockFillContainer, 6).setHeightWeight(75);

        } else {
            Util.findControl(stockFillContainer, 6).setHeightWeight(65);
        }
        if (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
            Util.findControl(stockFillContainer, 6).setAdditionalWidth(Constants.SMALL_CARD_IMG.getWidth());
        } else {
            Util.findControl(stockFillContainer, 6).setAdditionalWidth(0);
        }
        int additionalWidth = Util.findControl(stockFillContainer, 6).getAdditionalWidth();
        if (LocalizedText.getInstance().getLanguageSelected() == 1) {
            additionalWidth += Constants.PADDING << 2;
            Util.findControl(stockFillContainer, 6).setAdditionalWidth(additionalWidth);

        } else if (LocalizedText.getInstance().getLanguageSelected() == 3) {
            additionalWidth += Constants.PADDING << 3;
            Util.findControl(stockFillContainer, 6).setAdditionalWidth(additionalWidth);

        } else {
            additionalWidth += 0;
            Util.findControl(stockFillContainer, 6).setAdditionalWidth(additionalWidth);

        }
        // The total is computed before the current stock. Both static fields are replaced, and the
        // bar and getters below read the new values.
        currentStockStock = 0;
        totalStock = gettotalStock();
        currentStockStock = getcurrentStock();
        ((TextControl) Util.findControl(stockFillContainer, 1)).setPallate(15);
        ((TextControl) Util.findControl(stockFillContainer, 11)).setPallate(14);
        ((TextControl) Util.findControl(stockFillContainer, 8)).setPallate(14);
        ((TextControl) Util.findControl(stockFillContainer, 9)).setPallate(0);
        // Bonus mode shows multiline text 19, uses bonus titles, hides amount label 8 and leaves
        // it out of wrap sizing, and empties the stock bar with 0/0. Normal mode hides text 19,
        // shows the day number in the title, fills label 8 with the formatted total stock amount
        // and a " @" suffix, and sets the bar to current/total.
        if (isBonusLevel) {
            ((MultilineTextControl) Util.findControl(stockFillContainer, 19)).setPallate(19);
            ((MultilineTextControl) Util.findControl(stockFillContainer, 19)).setVisible(true);
            ((MultilineTextControl) Util.findControl(stockFillContainer, 19)).setSkipParentWrapSizeCalc(false);

            ((MultilineTextControl) Util.findControl(stockFillContainer, 19))
                    .setText(LocalizedText.getGameLaguageText(220));

            ((TextControl) Util.findControl(stockFillContainer, 1))
                    .setText(LocalizedText.getGameLaguageText(151));
            ((TextControl) Util.findControl(stockFillContainer, 11))
                    .setText(LocalizedText.getGameLaguageText(152));
            ((TextControl) Util.findControl(stockFillContainer, 8)).setVisible(false);
            ((TextControl) Util.findControl(stockFillContainer, 8)).setSkipParentWrapSizeCalc(true);
            ((TextControl) Util.findControl(stockFillContainer, 9))
                    .setText(LocalizedText.getGameLaguageText(77));

            ((TotalStockSpaceAvilable) Util.findControl(stockFillContainer, 3)).reset(0, 0);

        } else {
            ((MultilineTextControl) Util.findControl(stockFillContainer, 19)).setVisible(false);
            ((MultilineTextControl) Util.findControl(stockFillContainer, 19)).setSkipParentWrapSizeCalc(true);
            ((TextControl) Util.findControl(stockFillContainer, 1))
            .setText(LocalizedText.getGameLaguageText(41) + " "
                    + ResortTycoonCanvas.getcurrentRestorant().getCuranetDay());
            ((TextControl) Util.findControl(stockFillContainer, 11))
                    .setText(LocalizedText.getGameLaguageText(76));
            ((TextControl) Util.findControl(stockFillContainer, 8)).setVisible(true);
            ((TextControl) Util.findControl(stockFillContainer, 8)).setSkipParentWrapSizeCalc(false);

            ((TextControl) Util.findControl(stockFillContainer, 8))
                    .setText(" " + ResortTycoonCanvas.getpreciousVal(HotelPreview.getTotalStockAmount()) + " @");
            ((TextControl) Util.findControl(stockFillContainer, 9))
                    .setText(LocalizedText.getGameLaguageText(77));

            ((TotalStockSpaceAvilable) Util.findControl(stockFillContainer, 3)).reset(currentStockStock, totalStock);

        }

        Container listContainer = (Container) Util.findControl(stockFillContainer, 12);
        // unlocked items go to the front of the list, locked ones to the back
        dummyVect.removeAllElements();
        // Unlocked identifiers are inserted at index 0, so among unlocked rows the one met last
        // ends up first; locked ones are appended in their current order. Example: children 150
        // (unlocked), 151 (locked), 152 (unlocked) give the order 152, 150, 151. Identifiers
        // outside 150 to 155 are not added.
        for (int i = 0; i < listContainer.getSize(); i++) {
            FillStockCustomControl fillStockCustomControl = (FillStockCustomControl) listContainer.getChild(i);
            switch (fillStockCustomControl.getIdentifier()) {
            case 150:
                if (Kitchen.getInstance().getSandwichStand().isUnlocked()) {
                    dummyVect.add(0, fillStockCustomControl.getIdentifier());
                } else {
                    dummyVect.add(fillStockCustomControl.getIdentifier());
                }
                break;
            case 151:
                if (Kitchen.getInstance().getGreenSaladStand().isUnlocked()) {
                    dummyVect.add(0, fillStockCustomControl.getIdentifier());
                } else {
                    dummyVect.add(fillStockCustomControl.getIdentifier());
                }
                break;
            case 152:
                if (MagzineStand.getInstance().isUnlocked()) {
                    dummyVect.add(0, fillStockCustomControl.getIdentifier());
                } else {
                    dummyVect.add(fillStockCustomControl.getIdentifier());
                }
                break;
            case 153:
                // Row 153 is hidden in restaurants 2 and 3 and kept out of wrap sizing so it takes
                // no space. It is still placed in the ordering.
                if (ResortTycoonCanvas.getRestaurantID() == 2
                        || ResortTycoonCanvas.getRestaurantID() == 3) {
                	fillStockCustomControl.setVisible(false);
                    fillStockCustomControl.setSkipParentWrapSizeCalc(true);
                } else {
                	fillStockCustomControl.setVisible(true);
                    fillStockCustomControl.setSkipParentWrapSizeCalc(false);

                }
                if (ColdDrinkORSoftieStand.getInstance().isUnlocked()) {
                    dummyVect.add(0, fillStockCustomControl.getIdentifier());
                } else {
                    dummyVect.add(fillStockCustomControl.getIdentifier());
                }
                break;
            case 154:
                // Row 154 is hidden in restaurants 0 and 2, in the same way.
                if (ResortTycoonCanvas.getRestaurantID() == 0
                        || ResortTycoonCanvas.getRestaurantID() == 2) {
                	fillStockCustomControl.setVisible(false);
                	fillStockCustomControl.setSkipParentWrapSizeCalc(true);

                } else {
                	fillStockCustomControl.setVisible(true);
                	fillStockCustomControl.setSkipParentWrapSizeCalc(false);

                }
                if (MocktailCounter.getInstance().isUnlocked()) {
                    dummyVect.add(0, fillStockCustomControl.getIdentifier());
                } else {
                    dummyVect.add(fillStockCustomControl.getIdentifier());
                }
                break;
            case 155:
                // Row 155 is placed by the swimming pool's unlock state, while its figures below
                // come from the swimming costume stand.
                if (SwimmingPool.getInstance().isUnlocked()) {
                    dummyVect.add(0, fillStockCustomControl.getIdentifier());
                }

                else {
                    dummyVect.add(fillStockCustomControl.getIdentifier());
                }
                break;
            }

        }
        // Moves each wanted row into slot i by searching slots i and later and swapping. The
        // control that setChild(i, ...) displaces goes into slot j, and the two exchange x/y so
        // each row takes its new slot's screen position. When j equals i, the row is swapped with
        // itself and nothing changes.
        for (int i = 0; i < dummyVect.size(); i++) {
            int id = (Integer) dummyVect.elementAt(i);
            for (int j = i; j < listContainer.getSize(); j++) {
                FillStockCustomControl control = (FillStockCustomControl) listContainer.getChild(j);
                if (control.getIdentifier() == id) {
                    Control temp = listContainer.setChild(i, control);
                    int xTemp = control.getX();
                    int yTemp = control.getY();
                    control.setX(temp.getX());
                    control.setY(temp.getY());
                    temp.setX(xTemp);
                    temp.setY(yTemp);
                    listContainer.setChild(j, temp);
                    break;
                }
            }
        }
        // For each row, room is capacity minus current stock, clamped at 0, and the refill cost is
        // buying price times room. Example: capacity 20, stock 12 and price 3.5 give room 8 and
        // cost 28.0. Stock 25 gives room 0 and cost 0. The row receives current stock, capacity,
        // cost and unlocked state.
        for (int i = 0; i < listContainer.getSize(); i++) {
            FillStockCustomControl fillStockCustomControl = (FillStockCustomControl) listContainer.getChild(i);
            switch (fillStockCustomControl.getIdentifier()) {
            case 150:
                int maximumHold = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][0][Kitchen
                        .getInstance().getSandwichStand().getUnitUpgradeNo()]
                        - Kitchen.getInstance().getSandwichStand().getCurrentStockCount();
                if (maximumHold < 0) {
                    maximumHold = 0;
                }
                float price = Kitchen.getInstance().getSandwichStand().getBuyingPrice() * maximumHold;
                fillStockCustomControl.reset(Kitchen.getInstance().getSandwichStand().getCurrentStockCount(),
                        LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][0][Kitchen
                                .getInstance().getSandwichStand().getUnitUpgradeNo()],
                        price, Kitchen.getInstance().getSandwichStand().isUnlocked());
                break;
            case 151:
                maximumHold = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][1][Kitchen
                        .getInstance().getGreenSaladStand().getUnitUpgradeNo()]
                        - Kitchen.getInstance().getGreenSaladStand().getCurrentStockCount();
                if (maximumHold < 0) {
                    maximumHold = 0;
                }
                price = Kitchen.getInstance().getGreenSaladStand().getBuyingPrice() * maximumHold;
                fillStockCustomControl.reset(Kitchen.getInstance().getGreenSaladStand().getCurrentStockCount(),
                        LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][1][Kitchen
                                .getInstance().getGreenSaladStand().getUnitUpgradeNo()],
                        price, Kitchen.getInstance().getGreenSaladStand().isUnlocked());
                break;
            case 152:
                maximumHold = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][3][MagzineStand
                        .getInstance().getUnitUpgradeNo()] - MagzineStand.getInstance().getCurrentStockCount();
                if (maximumHold < 0) {
                    maximumHold = 0;
                }
                price = MagzineStand.getInstance().getBuyingPrice() * maximumHold;
                fillStockCustomControl.reset(MagzineStand.getInstance().getCurrentStockCount(),
                        LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][3][MagzineStand
                                .getInstance().getUnitUpgradeNo()],
                        price, MagzineStand.getInstance().isUnlocked());
                break;
            case 153:
                maximumHold = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][2][ColdDrinkORSoftieStand
                        .getInstance().getUnitUpgradeNo()] - ColdDrinkORSoftieStand.getInstance().getCurrentStockCount();
                if (maximumHold < 0) {
                    maximumHold = 0;
                }
                price = ColdDrinkORSoftieStand.getInstance().getBuyingPrice() * maximumHold;
                fillStockCustomControl.reset(ColdDrinkORSoftieStand.getInstance().getCurrentStockCount(),
                        LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][2][ColdDrinkORSoftieStand
                                .getInstance().getUnitUpgradeNo()],
                        price, ColdDrinkORSoftieStand.getInstance().isUnlocked());
                break;
            case 154:
                maximumHold = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][5][MocktailCounter
                        .getInstance().getUnitUpgradeNo()] - MocktailCounter.getInstance().getCurrentStockCount();
                if (maximumHold < 0) {
                    maximumHold = 0;
                }
                price = MocktailCounter.getInstance().getBuyingPrice() * maximumHold;
                fillStockCustomControl.reset(MocktailCounter.getInstance().getCurrentStockCount(),
                        LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][5][MocktailCounter
                                .getInstance().getUnitUpgradeNo()],
                        price, MocktailCounter.getInstance().isUnlocked());
                break;
            case 155:
                maximumHold = LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][4][SwimmingCostumeStand
                        .getInstance().getUnitUpgradeNo()] - SwimmingCostumeStand.getInstance().getCurrentStockCount();
                if (maximumHold < 0) {
                    maximumHold = 0;
                }
                price = SwimmingCostumeStand.getInstance().getBuyingPrice() * maximumHold;
                fillStockCustomControl.reset(SwimmingCostumeStand.getInstance().getCurrentStockCount(),
                        LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][4][SwimmingCostumeStand
                                .getInstance().getUnitUpgradeNo()],
                        price, SwimmingCostumeStand.getInstance().isUnlocked());
                break;
            }
        }
        // Relayout runs after all text, visibility and width changes, so the sizes the layout
        // computes reflect them.
        Util.findControl(stockFillContainer, 7).setSelectionBorderImage(Constants.GREEN_BUTTON_IMG_SEL.getImage());
        Util.reallignContainer(stockFillContainer);
        // Help 25 appears the first time the popup opens. Help 55 appears only on a bonus level
        // after 25 has been seen. Otherwise the close button that setHelpText() may have hidden
        // earlier is restored.
        if (!TutorialHelp.isHelpShown(25) && !isShowHelp) {
            setHelpText(25);
        } else if (!TutorialHelp.isHelpShown(55) && !isShowHelp && isBonusLevel) {
            setHelpText(55);
        } else {
            Util.findControl(stockFillContainer, 10).setSelectable(true);
            Util.findControl(stockFillContainer, 10).setVisible(true);
        }

    }

    /**
     * Takes effect only at the next reset() and loadGame().
     */
    public void setBonusLevel(boolean isBonusLevel) {
        this.isBonusLevel = isBonusLevel;
    }

    /**
     * Per-frame hook; no work is done here.
     */
    public void update() {
    }

}
