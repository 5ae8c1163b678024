/*
 * Draws and animates one trolley item (TrollyItems) as customer luggage. The first update() starts
 * a CircularEffect and plays a sound. While that effect runs, update() advances it and paint()
 * draws it. Once it finishes, update() cycles an alpha index, and paint() uses that index to draw
 * a pulsing border icon over the item. Every paint() also draws the item and a number next to it,
 * then puts back the caller's paint alpha and color.
 */
package com.garlevel.resorttycoon.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.view.effect.CircularEffect;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

public class CustomerLuggage implements YPositionar {
    
    /**
     * Index into alphaArray; movingLuggage keeps it in 0..11, so paint can index the array without
     * a bounds check.
     */
    private int fpsCycle;
    
    CircularEffect effect;
    
    private TrollyItems object;
    
    private boolean isCompletelyMove = false;
    
    Paint mPaintForGlow = new Paint();
    
    ColorFilter colorFilterTint;
    
    /**
     * Set true by the first update() and never cleared here, so the circular effect and its sound
     * start only once per instance.
     */
    boolean isEfectPlay = false;
    
    public static int ORIGIN_X = 25;
    public static int ORIGIN_Y = 52;
    
    boolean isClicked = false;
    
    protected int updateColorConter = 0;
    
    public CustomerLuggage(TrollyItems obj) {
        object = obj;
        mPaintForGlow.setColor(0xff666666);
        colorFilterTint = new LightingColorFilter(Color.argb(255, 0, 0, 0), 1);
        mPaintForGlow.setColorFilter(colorFilterTint);
    }
    
    /**
     * Twelve alpha steps that fade from 255 down to 50 and back, each held for two frames, giving
     * the border its pulse.
     */
    protected int[] alphaArray    = { 255, 200, 200, 100, 100, 50, 50, 100, 100, 200, 200, 255 };
    
    /**
     * Advances the pulse one step and wraps after the last entry, e.g. 11 -> 12 -> 0.
     */
    private void movingLuggage() {
        fpsCycle++;
        if (fpsCycle >= alphaArray.length) {
            fpsCycle = 0;
        }
    }
    
    public boolean isOver() {
        return isCompletelyMove;
    }
    
    /**
     * Reads the paint's alpha and color first because setAlpha below changes the shared paint;
     * both are written back at the end so later drawing with it is unaffected.
     */
    public void paint(Canvas c, Paint paint) {
        
        int alpha = paint.getAlpha();
        int colorMain = paint.getColor();
        int borderAlpha = 100;
        
        object.paint(c, paint, borderAlpha, 24);
        
        // The pulsing border appears only after the effect has finished and been cleared in
        // update().
        if (effect == null && isEfectPlay) {
            
            paint.setAlpha(alphaArray[fpsCycle]);
            
            GraphicsUtil.drawBitmap(c, Constants.LUGGAGE_BORDER_ICON.getImage(), object.getX(), object.getY(), 24, paint);
            
        }
        
        if (effect != null && isEfectPlay) {
            effect.paint(c, paint);
        }
        Constants.HUD_NUMBER_FONT.setColor(18);
        // Under the "lres" resource directory the number is drawn one pixel further right;
        // otherwise both branches place it the same way.
        if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
            // Shows getAddittionalInfo() + 100, e.g. 5 is drawn as "105", offset from the item by
            // half the border width plus ORIGIN_X/ORIGIN_Y.
            Constants.HUD_NUMBER_FONT.drawString(c, Integer.toString(object.getAddittionalInfo() + 100), object.getX()
                    - (Constants.LUGGAGE_BORDER_ICON.getWidth() >> 1) + ORIGIN_X + 1,
                    object.getY() - Constants.LUGGAGE_ICON.getHeight() + ORIGIN_Y, 272, paint);
        }
        else {
            Constants.HUD_NUMBER_FONT.drawString(c, Integer.toString(object.getAddittionalInfo() + 100), object.getX()
                    - (Constants.LUGGAGE_BORDER_ICON.getWidth() >> 1) + ORIGIN_X, object.getY()
                    - Constants.LUGGAGE_ICON.getHeight() + ORIGIN_Y, 272, paint);
        }
        paint.setAlpha(alpha);
        paint.setColor(colorMain);
    }
    
    public void update() {
        
        if (!isEfectPlay) {
            // Built lazily on the first call; its radius is capped at the luggage icon width and
            // it is centred half an icon height above the item.
            effect = new CircularEffect();
            effect.setMaxDistance(Constants.LUGGAGE_ICON.getWidth());
            int y = object.getY() - (Constants.LUGGAGE_ICON.getHeight() >> 1);
            effect.init(object.getX(), y, 35, null, 9, false, Constants.PADDING, false);
            isEfectPlay = true;
            SoundManager.getInstance().playSound(SoundManager.ROOM_CLAEN_SOUND);
        }
        
        // This also runs in the call that created the effect, so the effect advances once on its
        // first frame.
        if (isEfectPlay && effect != null) {
            effect.update();
            if (effect.isEffectOver()) {
                effect = null;
            }
        }
        else if (isEfectPlay && effect == null) {
            // The pulse moves only once the effect is null, so it starts on the update after the
            // effect reports it is over.
            movingLuggage();
        }
        
        object.setY(object.getY());
        
    }
    
    public void reset() {
        
    }
    
    /**
     * Supplies the item's Y through YPositionar; the tile ID below is fixed at -1.
     */
    public int getObjectPositionY() {
        return object.getY();
    }
    
    public int getObjectTileID() {
        return -1;
    }
    
    public TrollyItems getTrollyObject() {
        return object;
    }
    
}
