/*
 * Runs a screen that shows a graph-style progress map, built from the layout in
 * "/revenueGraph.menuex" and held in one shared container. load() must run first because reset(),
 * setDay(), paint() and the pointer handlers all use progressMapContainer, which stays null if the
 * first load throws. reset() then styles the controls by id and realigns the layout. An event with
 * id 4 from control 3 clears the event queue, plays the close sound and switches the canvas to
 * state 14. The back button goes to the same state with neither step.
 */
package com.garlevel.resorttycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.menus.customisedMenu.ProgressMapCustomCtrl;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;

public class GameProgressReview {

    /**
     * Created by the first getInstance call and never cleared here, so every caller gets the same
     * object and container.
     */
    private static GameProgressReview progressMap;
    /**
     * Null until load(); each load() replaces it with a newly parsed container and a new event
     * manager.
     */
    private ScrollableContainer progressMapContainer;

    public static GameProgressReview getInstance() {
        if (progressMap == null) {
            progressMap = new GameProgressReview();
        }
        return progressMap;
    }

    private GameProgressReview() {
    }

    private void loadContainer() {
        try {

            // Font slot 2 is filled before the layout is parsed below.
            ResourceManager.getInstance().setFontResource(2, Constants.HUD_NUMBER_FONT);
            progressMapContainer = Util.loadContainer(
                    GTantra.getFileByteData("/revenueGraph.menuex", ResortTycoonActivity.getInstance_2()),
                    320,
                    240,
                    Constants.SCREEN_WIDTH,
                    Constants.SCREEN_HEIGHT, true);
            progressMapContainer.setEventManager(new EventManager() {
                @Override
                public void event(Event event) {
                    if (event.getEventId() == 4) {
                        if (event.getSource().getId() == 3) {
                            // Pending events are dropped before the state change, so nothing
                            // queued on this screen is handled after it closes.
                            EventQueue.getInstance().reset();
                            SoundManager.getInstance().playSound(SoundManager.SOUND_POPUP_CLOSE);
                            ResortTycoonCanvas.getInstance().setCanvasState(14);
                        }

                    }

                }
            });
        } catch (Exception e) {
            // On failure the field keeps its old value, which is null on a first load, so later
            // paint or reset calls would throw NullPointerException.
            e.printStackTrace();
        }
    }

    /**
     * Always returns true and goes to state 14 directly, without clearing the event queue or
     * playing the close sound.
     */
    public boolean isBackButtonPressd() {
        ResortTycoonCanvas.getInstance().setCanvasState(14);
        return true;
    }

    public void load() {
        loadContainer();
        Util.reallignContainer(progressMapContainer);
    }

    public void update() {
    }

    public void paint(Canvas c, Paint p) {
        progressMapContainer.paintUI(c, p);
    }

    public void pointerDragged(int x, int y) {
        progressMapContainer.pointerDragged(x, y);
    }

    public void pointerPressed(int x, int y) {
        progressMapContainer.pointerPressed(x, y);
    }

    public void pointerReleased(int x, int y) {
        progressMapContainer.pointerReleased(x, y);
    }

    /**
     * Control 2 must be a ProgressMapCustomCtrl, or the cast throws ClassCastException; the day
     * comes from the current restaurant at call time.
     */
    public void setDay() {
        ((ProgressMapCustomCtrl) Util.findControl(progressMapContainer, 2)).setDay(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay());

    }

    /**
     * Must follow load(), since every control is looked up by id in the loaded container.
     */
    public void reset() {
    	int pallet = -1316387;
        NinePatchPNGBox ninePatchPNGBox = new NinePatchPNGBox(Constants.CORNER_TOP_LEFT_IMG.getImage(), Constants.CORNER_TOP_CENTER_IMG.getImage(),
                Constants.CORNER_CENTER_LEFT_IMG.getImage(), pallet, Constants.CORNER_CENTER__MIDDLE_IMG.getImage(), Constants.CORNER_BOTTOM_CENTER_IMG.getImage(),
                Constants.CORNER_CENTER_RIGHT_IMG.getImage(), Constants.CORNER_TOP_RIGHT_IMG.getImage(),
                Constants.CORNER_BOTTOM_RIGHT_IMG.getImage(), Constants.CORNER_BOTTOM_LEFT_IMG.getImage());
        Util.findControl(progressMapContainer, 1).setNinePatchCornerPngBox(ninePatchPNGBox);
        Util.findControl(progressMapContainer, 1).setHeightWeight(78);
        ((MultilineTextControl) Util.findControl(progressMapContainer, 4)).setPallate(15);
        ((MultilineTextControl) Util.findControl(progressMapContainer, 4)).setFont(Constants.HUD_NUMBER_FONT);
        ((MultilineTextControl) Util.findControl(progressMapContainer, 4)).setText(LocalizedText.getGameLaguageText(264));

        // Only the "lres" and "mres" resource directories widen control 1 to weight 90; other
        // directories keep the layout's width.
        if (com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "lres") || com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")) {
            Util.findControl(progressMapContainer, 1).setWidthWeight(90);
        }
        ((ProgressMapCustomCtrl) Util.findControl(progressMapContainer, 2)).reset();

        Util.findControl(progressMapContainer, 3).setBorderColor(-1);
        ((MultilineTextControl) Util.findControl(progressMapContainer, 4)).setWidthWeight(90);

        // Realigns again because the height and width weights set above change the layout computed
        // in load().
        Util.reallignContainer(progressMapContainer);
    }

}
