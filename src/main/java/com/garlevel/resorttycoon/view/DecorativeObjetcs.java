/*
 * Draws one kind of decorative object, chosen by objetcID, at one or more XYPosition entries in
 * the current restaurant. Each paint asks the current restaurant for that decoration's upgrade
 * number and picks the image or animation for it; -1 usually means nothing is drawn. Fountains (ID
 * 0) use a particle effect in restaurants 0 and 1 and a two-part pond animation in restaurant 3.
 * The pond must be set up by load() before paint() runs. unload() frees or resets these and clears
 * the positions, which must be added again before the next paint.
 */
package com.garlevel.resorttycoon.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.XYPosition;

import java.util.Vector;

public class DecorativeObjetcs implements YPositionar {
    
    /**
     * XYPosition entries kept in the order added; most IDs draw only at index 0, while IDs 7
     * (restaurant 2), 9, 10 and 11 loop over several.
     */
    private Vector xYPostion = new Vector();
    /**
     * Only created for ID 0; painted in restaurants 0 and 1 and reset, not discarded, by unload().
     */
    private Effect fountainEffect = null;
    /**
     * Filled by the fountain GTantra's getCollisionRect; paint uses entries 0 and 1 as the offset
     * of the fountain effect from the object's position.
     */
    private int[]  collisionPoint = new int[4];
    /**
     * Scratch coordinates overwritten for every position drawn in paint; they hold no state
     * between frames.
     */
    private int x;
    private int y;
    /**
     * Pond animation data for restaurant 3, loaded by load() and released by unload(); null means
     * it must be loaded again.
     */
    private ENAnimationGroup group = null;
    private ENAnimation pondAnim1;
    private ENAnimation pondAnim2;
    private int objetcID;
    /**
     * Counts the vases drawn so far in the current ID 11 paint, so each even position gets the
     * next vase image.
     */
    private int imageCounter;
    
    /**
     * For ID 0 the fountain effect and its collision offset are prepared at construction, whatever
     * the restaurant; other IDs only store the ID.
     */
    public DecorativeObjetcs(int objetcIDNew) {
        objetcID = objetcIDNew;
        if (objetcID == 0) {
            if (fountainEffect == null) {
                try {
                    fountainEffect = Constants.FOUNTAINEFFect.createEffect(0);
                    ResortTycoonCanvas.getInstance().getFoutainTantra().getCollisionRect(0, collisionPoint, 0);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    public int getObjetcID() {
        return objetcID;
    }
    
    public void addXYPosition(XYPosition xyPosition) {
        xYPostion.add(xyPosition);
    }
    
    /**
     * With no positions yet this returns 20 instead of throwing; otherwise it returns the X of the
     * first position.
     */
    public int getX() {
        if (xYPostion.isEmpty()) {
            return 20;
        }
        else {
            return ((XYPosition) xYPostion.elementAt(0)).getX();
        }
    }
    
    @Override
    public int getObjectPositionY() {
        int y = 0;
        switch (objetcID) {
        case 0: {
            y = (GameConstantPosition.decorativeXY[(ResortTycoonCanvas.getRestaurantID())][0][0][1])
                    + Constants.mapXY.getmapY();
        }
            break;
        case 2: {
            // In restaurant 2 the flower mat's Y is pushed down by half the mat height, e.g. a
            // table Y of 300 and a 40-pixel mat give 320 plus the map offset.
            if (ResortTycoonCanvas.getRestaurantID() == 2) {
                y = (GameConstantPosition.decorativeXY[(ResortTycoonCanvas.getRestaurantID())][2][0][1])
                        + (Constants.FLOWER_MAT_1.getHeight() >> 1) + Constants.mapXY.getmapY();
            }
            else {
                y = (GameConstantPosition.decorativeXY[(ResortTycoonCanvas.getRestaurantID())][2][0][1])
                        + Constants.mapXY.getmapY();
            }
            
        }
            break;
        case 4: {
            y = (GameConstantPosition.decorativeXY[(ResortTycoonCanvas.getRestaurantID())][4][0][1])
                    + Constants.mapXY.getmapY();
        }
            break;
        
        
        case 7: {
            y = (GameConstantPosition.decorativeXY[(ResortTycoonCanvas.getRestaurantID())][7][0][1])
                    + Constants.mapXY.getmapY();
        }
            break;
        case 8:{
            y = (GameConstantPosition.decorativeXY[(ResortTycoonCanvas.getRestaurantID())][8][0][1])
                    + Constants.mapXY.getmapY();
        }
        break;
        case 9: {
            y = (GameConstantPosition.decorativeXY[(ResortTycoonCanvas.getRestaurantID())][9][0][1])
                    + Constants.mapXY.getmapY();
        }
            break;
        case 10: {
            y = (GameConstantPosition.decorativeXY[(ResortTycoonCanvas.getRestaurantID())][10][0][1])
                    + Constants.mapXY.getmapY();
        }
            break;
        
        }
        // IDs with no case here, such as 11, leave y at 0.
        return y;
    }

    @Override
    public int getObjectTileID() {
        return 0;
    }
    
    public void load() {
        // The group == null check stops the pond being loaded twice; unload() sets group back to
        // null so the next load() reloads it.
        if (ResortTycoonCanvas.getRestaurantID() == 3 && objetcID == 0 && group == null) {
            try {
                group = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/pond.clips", ResortTycoonActivity.getInstance_2()));
                ImagePack imagePack = new ImagePack();
                imagePack.load(GTantra.getFileByteData("/pond.modules", ResortTycoonActivity.getInstance_2()),
                        (int) (ImagePack.perX - 100), (int) (ImagePack.perY - 100));
                group.setImagePack(imagePack);
                group.port((int) (ImagePack.perX - 100), (int) (ImagePack.perY - 100));
                
                // Animations 0 and 1 are cloned and reset, and paint renders both at the same
                // point to build the pond.
                pondAnim1 = group.getAnimation(0).clone();
                pondAnim2 = group.getAnimation(1).clone();
                pondAnim1.reset();
                pondAnim2.reset();
                
            }
            catch (Exception e) {
                // On failure pondAnim1 and pondAnim2 may stay null, and paint would then fail for
                // ID 0 in restaurant 3.
                e.printStackTrace();
            }
            
        }
        else if((ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) && objetcID == 0 && fountainEffect == null){
            try {
                fountainEffect = Constants.FOUNTAINEFFect.createEffect(0);
                ResortTycoonCanvas.getInstance().getFoutainTantra().getCollisionRect(0, collisionPoint, 0);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        
    }
    
    /**
     * Every case reads xYPostion.elementAt(...), so positions must be added after construction or
     * after unload(); on an empty Vector elementAt throws.
     */
    public void paint(Canvas c, Paint p) {
        
        switch (objetcID) {
        case 0: {
            x = ((XYPosition) xYPostion.elementAt(0)).getX();
            y = ((XYPosition) xYPostion.elementAt(0)).getY();
            // Upgrade -1 hides the fountain; any other upgrade number shows it.
            switch (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO(0)) {
            case -1: {
                
            }
                break;
            default: {
                // Restaurant 3 draws the pond animations set up by load() in place of the fountain
                // bitmap.
                if (ResortTycoonCanvas.getRestaurantID() == 3) {
                    pondAnim1.render(c, x, y, group, Constants.newEffectPaint, true, 0, 0);
                    pondAnim2.render(c, x, y, group, Constants.newEffectPaint, true, 0, 0);
                }
                else {
                    GraphicsUtil.drawBitmap(c, Constants.FOUNTAINE.getImage(), x, y, 272, p);
                    if (ResortTycoonCanvas.getRestaurantID() == 0
                            || ResortTycoonCanvas.getRestaurantID() == 1) {
                        // The particle effect is drawn at the collision offset taken from the
                        // fountain sprite, e.g. position (100, 200) with offset (12, -30) paints
                        // it at (112, 170).
                        fountainEffect.paint(c, x + collisionPoint[0], y + collisionPoint[1], true, p);
                    }
                }
                
            }
                break;
            }
        }
            break;
        case 2: {
            
            x = ((XYPosition) xYPostion.elementAt(0)).getX();
            y = ((XYPosition) xYPostion.elementAt(0)).getY();
            // Upgrades -1 and 0 both show the first flower mat, so a mat is visible even before
            // any upgrade; 1 and 2 show mats 2 and 3, and any other value draws nothing.
            switch (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO(2)) {
            case -1: {
                GraphicsUtil.drawBitmap(c, Constants.FLOWER_MAT_1.getImage(), x, y, 272, p);
            }
                break;
            case 0: {
                GraphicsUtil.drawBitmap(c, Constants.FLOWER_MAT_1.getImage(), x, y, 272, p);
            }
                break;
            case 1: {
                GraphicsUtil.drawBitmap(c, Constants.FLOWER_MAT_2.getImage(), x, y, 272, p);
            }
                break;
            case 2: {
                GraphicsUtil.drawBitmap(c, Constants.FLOWER_MAT_3.getImage(), x, y, 272, p);
                
            }
                break;
            }
            
        }
            break;
        case 4: {
            x = ((XYPosition) xYPostion.elementAt(0)).getX();
            y = ((XYPosition) xYPostion.elementAt(0)).getY();
            // Only upgrade 0 draws the fish tank; every other value, -1 included, draws nothing.
            switch (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO(4)) {
            case 0: {
                GraphicsUtil.drawBitmap(c, Constants.FISH_TANK.getImage(), x, y, 0, p);
                
            }
                break;
            
            }
            
        }
            break;
        
        case 7: {
            if (ResortTycoonCanvas.getRestaurantID() == 2) {
                // In restaurant 2 the loop bound is the number of layout entries for ID 7, not the
                // Vector size, so at least that many positions must have been added.
                for (int i = 0; i < GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][7].length; i++) {
                    x = ((XYPosition) xYPostion.elementAt(i)).getX();
                    y = ((XYPosition) xYPostion.elementAt(i)).getY();
                    // In this loop any upgrade other than -1 draws the first painting at every
                    // position.
                    switch (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO(7)) {
                    case -1: {
                        
                    }
                        break;
                    default: {
                        GraphicsUtil.drawBitmap(c, Constants.PAINTING_1.getImage(), x, y, 0, p);
                        
                    }
                        break;
                    }
                }
            }
            else {
                x = ((XYPosition) xYPostion.elementAt(0)).getX();
                y = ((XYPosition) xYPostion.elementAt(0)).getY();
                // Outside restaurant 2 only the first position is used, and only upgrade 0 draws
                // the painting.
                switch (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO(7)) {
                    case -1: {
                        
                    }
                    break;
                    case 0: {
                        GraphicsUtil.drawBitmap(c, Constants.PAINTING_1.getImage(), x, y, 0, p);
                        
                    }
                    break;
                }
            }
        }
            break;
            case 8: {
            x = ((XYPosition) xYPostion.elementAt(0)).getX();
            y = ((XYPosition) xYPostion.elementAt(0)).getY();
            // Restaurant 3 never draws this second painting, whatever its upgrade.
            if (ResortTycoonCanvas.getRestaurantID() != 3) {
                switch (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO(8)) {
                    case -1: {
                        
                    }
                        break;
                    case 0: {
                        GraphicsUtil.drawBitmap(c, Constants.PAINTING_2.getImage(), x, y, 0, p);
                        
                    }
                        break;
                }
            }
            
            
        }
            break;
        case 9: {
            // Unlike IDs 7 and 11, this loop follows the number of positions actually added.
            for (int i = 0; i < xYPostion.size(); i++) {
                x = ((XYPosition) xYPostion.elementAt(i)).getX();
                y = ((XYPosition) xYPostion.elementAt(i)).getY();
                // Upgrades 0, 1 and 2 pick watch images 1, 2 and 3; restaurant 3 passes anchor 24,
                // the others 272.
                switch (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO(9)) {
                case -1: {
                    
                }
                    break;
                case 0: {
                    if (ResortTycoonCanvas.getRestaurantID() == 3) {
                        GraphicsUtil.drawBitmap(c, Constants.WATCH_1.getImage(), x, y, 24, p);
                    }
                    else {
                        GraphicsUtil.drawBitmap(c, Constants.WATCH_1.getImage(), x, y, 272, p);
                    }
                    
                }
                    break;
                case 1: {
                    if (ResortTycoonCanvas.getRestaurantID() == 3) {
                        GraphicsUtil.drawBitmap(
                                c,
                                Constants.WATCH_2.getImage(),
                                x,
                                y,
                                24,
                                p);
                    }
                    else {
                        // Outside restaurant 3 the second and third watch images are drawn only
                        // when they are non-null.
                        if (Constants.WATCH_2.getImage() != null) {
                            GraphicsUtil.drawBitmap(
                                    c,
                                    Constants.WATCH_2.getImage(),
                                    x,
                                    y,
                                    272,
                                    p);
                        }
                    }
                    
                }
                    break;
                case 2: {
                    if (ResortTycoonCanvas.getRestaurantID() == 3) {
                        GraphicsUtil.drawBitmap(
                                c,
                                Constants.WATCH_3.getImage(),
                                x,
                                y,
                                24,
                                p);
                    }
                    else {
                        if (Constants.WATCH_3.getImage() != null) {
                            GraphicsUtil.drawBitmap(
                                    c,
                                    Constants.WATCH_3.getImage(),
                                    x,
                                    y,
                                    272,
                                    p);
                        }
                    }
                    
                }
                    break;
                }
                
            }
            
        }
            break;
        case 10: {
            for (int i = 0; i < xYPostion.size(); i++) {
                x = ((XYPosition) xYPostion.elementAt(i)).getX();
                y = ((XYPosition) xYPostion.elementAt(i)).getY();
                // Only upgrade 0 shows the statue; restaurant 3 draws it with anchor 24, the
                // others with 0.
                switch (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO(10)) {
                case -1: {
                    
                }
                    break;
                case 0: {
                    if (ResortTycoonCanvas.getRestaurantID() == 3) {
                        GraphicsUtil.drawBitmap(c, Constants.STATUE.getImage(), x, y, 24, p);
                    }
                    else {
                        GraphicsUtil.drawBitmap(c, Constants.STATUE.getImage(), x, y, 0, p);
                    }
                    
                }
                    break;
                }
            }
        }
            break;
        case 11: {
            // even positions hold vases, odd positions hold vines
            imageCounter = 0;
            // The loop bound is the layout entry count for ID 11, so the positions Vector must
            // hold at least that many entries.
            for (int i = 0; i < GameConstantPosition.decorativeXY[(ResortTycoonCanvas.getRestaurantID())][11].length; i++) {
                x = ((XYPosition) xYPostion.elementAt(i)).getX();
                y = ((XYPosition) xYPostion.elementAt(i)).getY();
                switch (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO(11)) {
                // Before any upgrade, only restaurant 3 shows anything: the vases at even
                // positions, with no vines.
                case -1: {
                    if (ResortTycoonCanvas.getRestaurantID() == 3) {
                        
                        if (i % 2 == 0) {
                            // Vases are picked by imageCounter, not by position: counters 0-3 draw
                            // vases 1-4 as is, and 4-6 redraw vases 2, 1 and 3 through drawRegion
                            // with argument 8. A counter of 7 or more draws nothing.
                            switch (imageCounter) {
                            case 0: {
                                GraphicsUtil.drawBitmap(c, Constants.FLOWERAL_VASE_1.getImage(), x, y, 0, p);
                            }
                                break;
                            case 1: {
                                GraphicsUtil.drawBitmap(c, Constants.FLOWERAL_VASE_2.getImage(), x, y, 0, p);
                            }
                                break;
                            case 2: {
                                GraphicsUtil.drawBitmap(c, Constants.FLOWERAL_VASE_3.getImage(), x, y, 0, p);
                            }
                                break;
                            case 3: {
                                GraphicsUtil.drawBitmap(c, Constants.FLOWERAL_VASE_4.getImage(), x, y, 0, p);
                            }
                                break;
                            case 4: {
                                GraphicsUtil.drawRegion(c, Constants.FLOWERAL_VASE_2.getImage(), x, y, 8,
                                        0, p);
                            }
                                break;
                            case 5: {
                                GraphicsUtil.drawRegion(c, Constants.FLOWERAL_VASE_1.getImage(), x, y, 8,
                                        0, p);
                            }
                                break;
                            case 6: {
                                GraphicsUtil.drawRegion(c, Constants.FLOWERAL_VASE_3.getImage(), x, y, 8,
                                        0, p);
                            }
                                break;
                            }
                            // Only even positions advance the counter, so positions 0, 2, 4 ... 12
                            // map to counters 0 ... 6.
                            imageCounter++;
                        }
                    }
                }
                    break;
                case 0: {
                    if (ResortTycoonCanvas.getRestaurantID() == 3) {
                        if (i % 2 == 0) {
                            switch (imageCounter) {
                            case 0: {
                                GraphicsUtil.drawBitmap(c, Constants.FLOWERAL_VASE_1.getImage(), x, y, 0, p);
                            }
                                break;
                            case 1: {
                                GraphicsUtil.drawBitmap(c, Constants.FLOWERAL_VASE_2.getImage(), x, y, 0, p);
                            }
                                break;
                            case 2: {
                                GraphicsUtil.drawBitmap(c, Constants.FLOWERAL_VASE_3.getImage(), x, y, 0, p);
                            }
                                break;
                            case 3: {
                                GraphicsUtil.drawBitmap(c, Constants.FLOWERAL_VASE_4.getImage(), x, y, 0, p);
                            }
                                break;
                            case 4: {
                                GraphicsUtil.drawRegion(c, Constants.FLOWERAL_VASE_2.getImage(), x, y, 8,
                                        0, p);
                            }
                                break;
                            case 5: {
                                GraphicsUtil.drawRegion(c, Constants.FLOWERAL_VASE_1.getImage(), x, y, 8,
                                        0, p);
                            }
                                break;
                            case 6: {
                                GraphicsUtil.drawRegion(c, Constants.FLOWERAL_VASE_3.getImage(), x, y, 8,
                                        0, p);
                            }
                                break;
                            }
                            imageCounter++;
                        }
                        else {
                            // Odd position 7 gets no vine; positions below it draw the vine image
                            // as is, and positions above it go through drawRegion with argument 8,
                            // e.g. 1, 3 and 5 plain, 9 and 11 via drawRegion.
                            if (i != 7) {
                                if (i > 7) {
                                    GraphicsUtil.drawRegion(c, Constants.VINES_ON_FENCE.getImage(), x, y,
                                            8, 0, p);
                                }
                                else {
                                    GraphicsUtil.drawBitmap(c, Constants.VINES_ON_FENCE.getImage(), x, y, 0, p);
                                }
                            }
                        }
                    }
                    else {
                        // Outside restaurant 3 with upgrade 0, every position, even or odd, gets
                        // the plain vine image.
                        GraphicsUtil.drawBitmap(c, Constants.VINES_ON_FENCE.getImage(), x, y, 0, p);
                    }
                    
                }
                    break;
                }
            }
        }
            break;
        }
    }
    
    public void unload() {
        // Restaurant 3 frees the pond group so the next load() builds it again.
        if (ResortTycoonCanvas.getRestaurantID() == 3) {
            if (group != null) {
                group.unload();
                group = null;
            }
        }
        else if (ResortTycoonCanvas.getRestaurantID() == 0
                || ResortTycoonCanvas.getRestaurantID() == 1) {
            if (objetcID == 0) {
                // Restaurants 0 and 1 keep the fountain effect and only reset it, since load()
                // recreates it only when it is null.
                fountainEffect.reset();
            }
        }
        
        // Runs for every restaurant and ID, so positions must be added again before the next
        // paint().
        xYPostion.removeAllElements();
    }
    
}
