/*
 * Runs one-shot circular upgrade effects. playEffect queues a CircularEffect, sized by the upgrade
 * menu state, and turns playback on. Each paint call draws and steps the queued effects, plays the
 * unlock sound on the second frame, and turns playback off once the list empties.
 */
package com.garlevel.resorttycoon.menus.customisedMenu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.menus.NewUpgradeParentMenu;
import com.garlevel.resorttycoon.view.effect.CircularEffect;
import com.garlevel.util.SoundManager;

import java.util.Vector;

public class UpgradeEffectPlayerCustomerControl extends CustomControl {

    Vector effects = new Vector();
    private boolean playEfffect;
    private int counter = 0;

    public UpgradeEffectPlayerCustomerControl(int constraints, int id) {
        super(constraints);

    }

    @Override
    public int getClassCode() {

        return 3;
    }

    @Override
    public int getPreferredHeight() {

        return 20;
    }

    @Override
    public int getPreferredWidth() {

        return 20;
    }

    @Override
    public void setGrayScale(boolean isgreyScale) {
        this.isgreyScale = isgreyScale;
    }

    @Override
    public void paint(Canvas canvas, Paint paint) {
        if (playEfffect) {
            // The counter is reset by playEffect, so the unlock sound fires on the second painted
            // frame after each start.
            counter++;
            if (counter == 2) {
                SoundManager.getInstance().playSound(SoundManager.SOUND_UNLOCK);
            }

            for (int i = 0; i < effects.size(); i++) {
                CircularEffect eftContainer = (CircularEffect) effects.elementAt(i);
                // Removing a null or finished entry ends this frame's pass, so any entries after
                // it are drawn on the next frame.
                if (eftContainer == null) {
                    effects.removeElement(eftContainer);
                    break;
                }
                if (eftContainer.isEffectOver()) {

                    effects.removeElement(eftContainer);
                    break;
                }

                // Each effect is drawn before it is updated, so the first frame shows the effect's
                // initial state.
                eftContainer.paint(canvas, paint);
                eftContainer.update();

            }
            if (effects.isEmpty()) {
                playEfffect = false;
            }
        }
    }

    public void playEffect() {
        counter = 0;
    	playEfffect = true;
        CircularEffect containereft = new CircularEffect();
        // Menu state 3 gets a wider spread (half the card width) and a shorter run (half
        // EFFECT_PLAY_TIME). Other states spread to a quarter of the card width and run for twice
        // EFFECT_PLAY_TIME.
        if (NewUpgradeParentMenu.getInstance().getUpgradeMenuState() == 3) {
            containereft.setMaxDistance(Constants.CARD_IMG.getWidth() >> 1);
            containereft.init(getPreferredWidth() >> 1, getPreferredHeight() >> 1, 30, null, 12, false,
                    Constants.EFFECT_PLAY_TIME >> 1,false);
        } else {
            containereft.setMaxDistance(Constants.CARD_IMG.getWidth() >> 2);
            containereft.init(getPreferredWidth() >> 1, getPreferredHeight() >> 1, 40, null, 9, false,
                    Constants.EFFECT_PLAY_TIME << 1,false);
        }

        effects.add(containereft);

    }

    /**
     * Returns the playing flag: true from playEffect until paint finds the effect list empty.
     */
    public boolean isEffectOver() {
        return playEfffect;
    }



}
