/*
 * Models one rentable cottage on the resort map. It holds a map-relative position, rent, upgrade
 * level, occupancy and lock flags, and an optional room-cleaning Task, and it draws the room with
 * its icons, effects and upgrade controls. Every anchor point comes from a roomCollisionTantra
 * rectangle picked by upgrade level, with 5 added to the set index when the image is transformed:
 * the character spot, number plate, centre, star area, arrow and click boxes. Screen positions add
 * the current map scroll. update() advances per-frame counters for the arrow bob, the upgrade
 * stars, the three-phase cleaning sequence and the click colour pulse. paint() renders from those
 * counters and restores the caller's Paint afterwards.
 */
package com.garlevel.resorttycoon.view.rooms;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.taskfactory.Task;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.HeroOverAllWalk;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.resorttycoon.view.stands.DustBin;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

import java.util.Vector;

public class Cottage implements YPositionar {

    /**
     * The ID is used as cottageID - 1 to index the position and price tables, so any cottage that
     * reaches those lookups needs an ID of at least 1.
     */
    private int cottageID;
    private boolean isOccupied;
    /**
     * Path node of this room, compared with the Hero's current node to decide whether the hero is
     * at the room.
     */
    private int roomPosNodeID;
    /**
     * Replaced by the level tariff each time setRoomUpgradeNo runs.
     */
    private int cottageRent;
    /**
     * cottageX and cottageY are map-relative; getCottageX and getCottageY add the map scroll
     * offset to them.
     */
    private int cottageX;
    private int cottageY;
    /**
     * Vertical lift of the progress-bar anchor above the centre anchor.
     */
    private static int PADDIN_X = 10;
    /**
     * Cleared by setOccupied(false). While set it makes isAvilable false, and the occupied icon
     * shows whenever the door is closed.
     */
    private boolean isLocked;
    /**
     * A non-null task opens the door and drives the cleaning effect sequence in update and
     * paintCottage.
     */
    private Task roomCleaningTask = null;
    /**
     * Side of each numbered click square: the width of "5" or "10" plus two strokes, measured in
     * init.
     */
    private int heightClickPoint;
    /**
     * Queue of HeroOverAllWalk entries. Each one is drawn as a numbered square, shifted right by
     * its index.
     */
    private Vector myClick = new Vector();
    /**
     * The two click boxes are collision rects 5 and 6 of the current set, stored as x, y, width,
     * height relative to the cottage.
     */
    private int[] CottageClickId = new int[4];
    private int[] CottageClickId2 = new int[4];
    boolean roomCleaningComplete = false;
    Effect dustPufEffect1;
    Effect dustPufEffect2;
    /**
     * Five star effects. Each has its own random point inside the star area, kept in
     * xyArrForStarEffect.
     */
    Effect starEffect[] = new Effect[5];
    private int[][] xyArrForStarEffect = new int[5][2];
    /**
     * effect1Palyed and starEffectPlayed split cleaning into three phases: looping dust puff,
     * second puff, then stars.
     */
    boolean effect1Palyed = false;
    boolean starEffectPlayed = false;
    /**
     * Frame counter for the current effect phase. It is compared against effectPlayerTimer, which
     * init sets to 20, setTask to 5, setRoomUpgradeNo to 30 and the start of the star phase to 20.
     */
    private int effectPlayCounter;
    private int effectPlayerTimer = 0;
    /**
     * Rows 0, 1 and 2 hold the character spot, the number plate and the centre anchor as x, y,
     * width, height. They are reloaded every update.
     */
    private int[][] collsion = new int[3][4];
    /**
     * -1 means the room is still locked (isRoomUnlocked is false). getRoomUpgradeNo maps -1 to 0
     * for lookups.
     */
    private int roomUpgradeNo;
    /**
     * Collision rect 4: where the upgrade or unlock button sits relative to the cottage.
     */
    private int[] upgradeArrowPosition = new int[4];
    /**
     * Price strip shown under the unlock button. Its width and X are computed in init and
     * setRoomUpgradeNo; its Y and height are computed only in init.
     */
    private int levelupStripX;
    private int levelupStripY;
    private int levelupStripWidth;
    private int levelStripHeight;
    /**
     * Bob offset of the upgrade button. moveArrow swings it between 0 and 5.
     */
    private int counter;
    /**
     * updateFrame, updateColorConter and fpsCycle drive the click pulse; they are reset by
     * getClicked, init and reset.
     */
    private int updateFrame;
    private int updateColorConter;
    private int fpsCycle;
    private boolean getClicked;
    private int[] starPlayAreaXY = new int[4];
    private int helpCounter;
    Bitmap romNoImage;
    int transformImg;
    boolean isdoorOPen;
    /**
     * Bob offset of the available-room icon. paint swings it between 0 and 5 while alpha mode is
     * on.
     */
    private int vibCounter;
    /**
     * Lighting filter placed in slots 1 to 9 of colorFilter.
     */
    ColorFilter filter = new LightingColorFilter(Color.rgb(120, 176, 209), 0);
    private ColorFilter[] colorFilter;
    private boolean isUpgradeEffectPlay;
    private boolean isSleepingEffectPlay;
    Bitmap gemImage;
    Bitmap coinImg;
    /**
     * Pulse step, clamped between 0 and colorFilterWithGreyAlphaTint.length - 1.
     */
    private int colorCounter;
    Paint mPaintForGlow = new Paint();
    private boolean getColorUp = true;
    public int generatepayemtCollectionIntro;
    private boolean isPlaySound;
    private boolean ismovingUp;
    private boolean counterMoveUp;
    private GAnim sleepingAnim;
    Bitmap bmpGrayscale;

    /**
     * Order matters here. roomUpgradeNo is assigned before setFifthRoomPos, which tests it. The X
     * and Y setters run before setFifthRoomPos so the fifth-upgrade table can override them.
     * Collision rects are loaded before the stars, because star points are drawn from
     * starPlayAreaXY.
     */
    public Cottage(int cottageID2, int cottageX2, int cottageY2, Bitmap roomImage, Bitmap romNoImage, Bitmap roomUpGradeBg, int transformImg, int romPosNode, int rent, int upgradeNo) {
        this.roomUpgradeNo = -1;
        this.roomUpgradeNo = upgradeNo;
        setCottageRent(rent);
        setRoomPosNode(romPosNode);

        setCottageID(cottageID2);
        setCottageX(cottageX2);
        setCottageY(cottageY2);
        setFifthRoomPos();
        this.romNoImage = romNoImage;
        this.transformImg = transformImg;

        // Only the array length of 11 is used by the pulse: it bounds updateFrame and fpsCycle in
        // updateAnimation.
        colorFilter = new ColorFilter[11];
        colorFilter[1] = filter;
        colorFilter[2] = filter;
        colorFilter[3] = filter;
        colorFilter[4] = filter;
        colorFilter[5] = filter;
        colorFilter[6] = filter;
        colorFilter[7] = filter;
        colorFilter[8] = filter;
        colorFilter[9] = filter;

        // Set index is the upgrade level for plain rooms and level + 5 for transformed ones, so
        // upgrade 2 transformed reads set 7. Within a set, index 0-2 fills collsion, 3 the star
        // area, 4 the arrow, and 5 and 6 the click boxes.
        if (this.transformImg == 0) {
            for (int i = 0; i < 3; i++) {
                ResortTycoonCanvas.roomCollisionTantra.getCollisionRect(getRoomUpgradeNo(), collsion[i], i);
            }
            ResortTycoonCanvas.roomCollisionTantra.getCollisionRect(getRoomUpgradeNo(), CottageClickId, 5);
            ResortTycoonCanvas.roomCollisionTantra.getCollisionRect(getRoomUpgradeNo(), CottageClickId2, 6);
            ResortTycoonCanvas.roomCollisionTantra.getCollisionRect(getRoomUpgradeNo(), upgradeArrowPosition, 4);
            ResortTycoonCanvas.roomCollisionTantra.getCollisionRect(getRoomUpgradeNo(), starPlayAreaXY, 3);
        } else {
            for (int i = 0; i < 3; i++) {
                ResortTycoonCanvas.roomCollisionTantra.getCollisionRect(getRoomUpgradeNo() + 5, collsion[i], i);
            }
            ResortTycoonCanvas.roomCollisionTantra.getCollisionRect(getRoomUpgradeNo() + 5, starPlayAreaXY, 3);
            ResortTycoonCanvas.roomCollisionTantra.getCollisionRect(getRoomUpgradeNo() + 5, upgradeArrowPosition, 4);
            ResortTycoonCanvas.roomCollisionTantra.getCollisionRect(getRoomUpgradeNo() + 5, CottageClickId, 5);
            ResortTycoonCanvas.roomCollisionTantra.getCollisionRect(getRoomUpgradeNo() + 5, CottageClickId2, 6);
        }

        try {
            dustPufEffect1 = ResortTycoonCanvas.cleaningEffect.createEffect(0);
            dustPufEffect2 = ResortTycoonCanvas.cleaningEffect.createEffect(1);

            for (int i = 0; i < xyArrForStarEffect.length; i++) {
                // Each star gets a random point inside the star area. For example, cottage screen
                // x 100 with area x 20 and width 40 gives an x between 120 and 160.
                xyArrForStarEffect[i][0] = Util.getRandomNumberCustom(getCottageX() + starPlayAreaXY[0], getCottageX() + starPlayAreaXY[0] + starPlayAreaXY[2]);
                xyArrForStarEffect[i][1] = Util.getRandomNumberCustom(getCottageY() + starPlayAreaXY[1], getCottageY() + starPlayAreaXY[1] + starPlayAreaXY[3]);
                starEffect[i] = (ResortTycoonCanvas.cleaningEffect.createEffect(2));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both icons are scaled to 60% of their width on both sides, so a 50-pixel-wide gem
        // becomes 30 by 30.
        gemImage = GraphicsUtil.getResizedBitmap(Constants.GEM_IMG.getImage(), (Constants.GEM_IMG.getWidth() * 60) / 100, Constants.GEM_IMG.getWidth() * 60 / 100);
        coinImg = GraphicsUtil.getResizedBitmap(Constants.COIN_IMG.getImage(), (Constants.COIN_IMG.getWidth() * 60) / 100, Constants.COIN_IMG.getWidth() * 60 / 100);

        // Rendered at the centre anchor while isSleepingEffectPlay is set.
        sleepingAnim = new GAnim(ResortTycoonCanvas.getInstance().getSheffTantra(), 3);
    }

    /**
     * Ping-pong counter: it climbs 1, 2, …, 5, flips, falls back to 0, then climbs again. The
     * result is a per-frame offset added to the button's Y.
     */
    private void moveArrow() {
        if (counterMoveUp == false) {
            counter++;
            if (counter >= 5) {
                counterMoveUp = true;
            }
        } else {
            counter--;
            if (counter <= 0) {
                counterMoveUp = false;
            }
        }
    }

    /**
     * Draws the layers in a fixed order: room image, open door, available icon, occupied icon,
     * number plate, cleaning demand or effect, then the sleeping animation.
     */
    private void paintCottage(Canvas g, Paint paint) {

        // A locked room (roomUpgradeNo -1) gets its image here only on canvas state 8 or the demo
        // screen.
        if (roomUpgradeNo != -1 || ResortTycoonCanvas.getCanvasState() == 8 || ResortTycoonCanvas.isFromDemoScreen()) {
            // Plain rooms use drawBitmap; transformed rooms use drawRegion with transformImg as
            // the transform.
            if (transformImg == 0) {
                GraphicsUtil.drawBitmap(g, CottageManager.getInstance().getRoomImage(roomUpgradeNo, cottageID), getCottageX(), getCottageY(), 0, paint);
            } else {
                GraphicsUtil.drawRegion(g, CottageManager.getInstance().getRoomImage(roomUpgradeNo, cottageID), getCottageX(), getCottageY(), transformImg, 0, paint);
            }

        }
        if (isdoorOPen) {
            GraphicsUtil.drawRegion(g, CottageManager.getInstance().getRoomDoorImage(roomUpgradeNo), getCottageX(), getCottageY(), transformImg, 0, paint);
        }

        // The available icon needs all of these: door open, not occupied, no task or a finished
        // one, alpha mode on, and the reception counter occupied. It bobs by getCounter(), which
        // is 0 when alpha mode is off.
        if (isdoorOPen == true && isOccupied == false && (getTask() == null || (getTask() != null && roomCleaningTask.getCurrentTaskState() == Task.TASK_EXECUTED_BY_CUSTOMER)) && CottageManager.isSetAlpha() && HotelReception.getInstance().isCounterOccupy() == true) {

            // Under the "lres" directory the icon is raised by half its own height.
            if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
                GraphicsUtil.drawRegion(g, Constants.ROOM_AVAILBLE_ICON.getImage(), getCottageX() + collsion[2][0], getCottageY() + collsion[2][1] + getCounter() -(Constants.ROOM_AVAILBLE_ICON.getHeight() >> 1), 0, 24, paint);
            } else {
                GraphicsUtil.drawRegion(g, Constants.ROOM_AVAILBLE_ICON.getImage(), getCottageX() + collsion[2][0], getCottageY() + collsion[2][1] + getCounter(), 0, 24, paint);
            }
        }
        // Shown only while the door is closed, so an open door hides the occupied icon.
        if (isLocked == true && isdoorOPen == false) {
            GraphicsUtil.drawBitmap(g, Constants.ROOM_OCCUPY_ICON.getImage(), getCottageX() + collsion[2][0], getCottageY() + collsion[2][1], 16 | 256, paint);
        }

        // Under "lres" the plate moves left by a quarter of its width and up by its full height
        // from the plate anchor.
        if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
            GraphicsUtil.drawBitmap(g, romNoImage, getCottageX() + collsion[1][0] - (romNoImage.getWidth() >> 2), getCottageY() + collsion[1][1] - (romNoImage.getHeight()), 0, paint);
        } else {
            GraphicsUtil.drawBitmap(g, romNoImage, getCottageX() + collsion[1][0], getCottageY() + collsion[1][1], 0, paint);
        }

        if (roomCleaningTask != null) {
            // A pending order draws a filled disc inset by PADDING inside the order frame, then
            // the frame, then the centred demand icon, plus a garbage bag at the character spot.
            if (roomCleaningTask.getCurrentTaskState() == Task.TASK_ORDERED_BY_CUSTOMER) {
                paint.setColor(0xfffdf2e0);
                paint.setAlpha(255);

                GraphicsUtil.fillArc(g, getProgressBarX() + Constants.PADDING, getProgressBarY() - Constants.ORDER_ICON_0.getHeight() + Constants.PADDING, Constants.ORDER_ICON_0.getWidth() - Constants.PADDING * 2, Constants.ORDER_ICON_0.getHeight() - Constants.PADDING * 2, 0, 360, paint);
                GraphicsUtil.drawBitmap(g,
                        Constants.ORDER_ICON_0.getImage(),
                        getProgressBarX(),
                        getProgressBarY() - Constants.ORDER_ICON_0.getHeight(), 0,
                        paint);

                // Subtraction binds before the shift, so the offset is half the size difference.
                // For example, a 60-wide frame and a 40-wide icon give an offset of 10.
                GraphicsUtil.drawBitmap(g,
                        Constants.ROOM_CLEAN_DEMAND_ICON.getImage(),
                        getProgressBarX()
                        + Math.abs(Constants.ORDER_ICON_0.getWidth() - Constants.ROOM_CLEAN_DEMAND_ICON.getWidth() >> 1),
                        getProgressBarY() - Constants.ORDER_ICON_0.getHeight()
                        + Math.abs(Constants.ORDER_ICON_0.getHeight() - Constants.ROOM_CLEAN_DEMAND_ICON.getHeight() >> 1), 0, paint);

                // The bag uses a different anchor flag for transformed rooms.
                if (transformImg == 0) {
                    GraphicsUtil.drawBitmap(g, Constants.GARBAGE_BAG.getImage(), getCottageX() + getCharacterX(), getCottageY() + getCharacterY(), 9, paint);
                } else {
                    GraphicsUtil.drawBitmap(g, Constants.GARBAGE_BAG.getImage(), getCottageX() + getCharacterX(), getCottageY() + getCharacterY(), 10, paint);
                }
            } else if (roomCleaningTask.getCurrentTaskState() == Task.TASK_EXECUTED_BY_CUSTOMER) {
                // The cleaning effect is hidden only while the hero is at this room's node and in
                // state 4.
                if ((roomPosNodeID != Hero.getInstance().getCurrentNode().getNodeId() || Hero.getInstance().getCurrentState() != 4)) {
                    playEffect(g, paint);
                }
            }
        }
        if (isSleepingEffectPlay) {
            //paint sleeping effect
            sleepingAnim.render(g, getCenterX(), getCenterY(), 0, true, paint);
        }
    }

    /**
     * Picks the phase from the same flags that update advances, so drawing and timing stay in
     * step.
     */
    private void playEffect(Canvas g, Paint paint) {
        if (effect1Palyed == false) {
            // The first puff is restarted whenever it ends, so it loops until update sets
            // effect1Palyed.
            if (dustPufEffect1.isEffectOver()) {
                dustPufEffect1.reset();
            }
            dustPufEffect1.paint(g, getCenterX(), getCenterY(), true, paint);
        } else {
            if (effect1Palyed == true && starEffectPlayed == false) {

                // The second puff is not reset, which lets update see isEffectOver and move on to
                // the stars.
                dustPufEffect2.paint(g, getCenterX(), getCenterY(), false, paint);
            } else {

                for (int i = 0; i < starEffect.length; i++) {
                    // Star i is drawn if alpha mode is on, or it is the first star, or the
                    // previous star's frame has reached a threshold re-rolled each frame from
                    // getRandomNumber(2, 5). This staggers the start of each star.
                    if (CottageManager.isSetAlpha() == true || (i <= 0 || starEffect[i - 1].getTimeFrameId() >= Util.getRandomNumber(2, 5))) {
                        starEffect[i].paint(g, xyArrForStarEffect[i][0], xyArrForStarEffect[i][1], false, paint);
                    }
                }
            }
        }

    }

    /**
     * For restaurant 2, and for restaurant 3 only at upgrade 4, the position is replaced from the
     * fifth-upgrade table. Otherwise it is left as is, so callers must set the base position
     * first, as init does.
     */
    private void setFifthRoomPos() {

        if (ResortTycoonCanvas.getRestaurantID() == 2
                || (ResortTycoonCanvas.getRestaurantID() == 3 && roomUpgradeNo == 4)) {
            setCottageX(GameConstantPosition.cottageXY_for_5TH_Upgrade[ResortTycoonCanvas.getRestaurantID()][(cottageID - 1)][0]);

            setCottageY(GameConstantPosition.cottageXY_for_5TH_Upgrade[ResortTycoonCanvas.getRestaurantID()][(cottageID - 1)][1]);
        }

    }

    public void addMyClickElement(HeroOverAllWalk xYPosition) {

        getMyClick().addElement(xYPosition);
    }

    /**
     * Equality rests on cottageID alone. obj is cast without a type check, so it has to be a
     * non-null Cottage.
     */
    @Override
    public boolean equals(Object obj) {

        return cottageID == ((Cottage) obj).getCottageID();
    }

    /**
     * Screen space, since getCottageX already includes the map offset.
     */
    public int getArrowX() {
        return (getCottageX() + upgradeArrowPosition[0]);
    }

    public int getArrowXPos() {

        return getArrowX();
    }

    /**
     * One and a half times the button height; for example, a 40-pixel button gives 60.
     */
    public int getArrowXPosHeight() {

        return (Constants.SQUARE_GREEN_BUTTON.getHeight() + (Constants.SQUARE_GREEN_BUTTON.getHeight() >> 1));
    }

    public int getArrowXPosWidth() {

        return levelupStripWidth;
    }

    public int getArrowY() {
        return (getCottageY() + upgradeArrowPosition[1]);
    }

    public int getArrowYPos() {

        return getArrowY();
    }

    /**
     * Same point as the progress-bar X. Icons, effects and the sleeping animation anchor here.
     */
    public int getCenterX() {

        return getCottageX() + collsion[2][0];
    }

    public int getCenterY() {

        return getCottageY() + collsion[2][1];
    }

    /**
     * Relative to the cottage only. Callers add getCottageX themselves, unlike getCenterX.
     */
    public int getCharacterX() {

        return collsion[0][0];
    }

    public int getCharacterY() {
        return collsion[0][1];
    }

    /**
     * Starts the colour pulse only if one is not already running, so repeated clicks during a
     * pulse do not restart it.
     */
    public void getClicked() {
        if (!getClicked) {
            getClicked = true;
            updateColorConter = 0;
            colorCounter = 0;
            getColorUp = true;
            fpsCycle = 1;
            updateFrame = 0;
        }
    }

    public int getCottageClickableHeight_1() {

        return CottageClickId[3];
    }

    public int getCottageClickableHeight_2() {

        return CottageClickId2[3];
    }

    public int getCottageClickableWidth_1() {

        return CottageClickId[2];
    }

    public int getCottageClickableWidth_2() {

        return CottageClickId2[2];
    }

    /**
     * Screen X of click box 1: map-relative cottage X plus the box offset plus the map scroll.
     */
    public int getCottageClickedX_1() {

        return cottageX + CottageClickId[0] + Constants.mapXY.getMapX();
    }

    public int getCottageClickedX_2() {

        return cottageX + CottageClickId2[0] + Constants.mapXY.getMapX();
    }

    public int getCottageClickedY_1() {

        return cottageY + CottageClickId[1] + Constants.mapXY.getmapY();
    }

    public int getCottageClickedY_2() {

        return cottageY + CottageClickId2[1] + Constants.mapXY.getmapY();
    }

    /**
     * Size of the current upgrade image, looked up with the raw roomUpgradeNo, which may be -1.
     */
    public int getCottageHeight() {

        return CottageManager.getInstance().getRoomImage(roomUpgradeNo, cottageID).getHeight();
    }

    public int getCottageID() {
        return cottageID;
    }

    public int getCottageRent() {
        return cottageRent;
    }

    public int getCottageWidth() {
        return CottageManager.getInstance().getRoomImage(roomUpgradeNo, cottageID).getWidth();
    }

    /**
     * Changes as the map scrolls. setCottageX takes the map-relative value without the offset.
     */
    public int getCottageX() {

        return cottageX + Constants.mapXY.getMapX();
    }

    public int getCottageY() {

        return cottageY + Constants.mapXY.getmapY();
    }

    /**
     * When alpha mode is off, the bob is forced to 0 and stored, so the icon sits at rest.
     */
    public int getCounter() {
        if (CottageManager.isSetAlpha() == false) {
            vibCounter = 0;
        }
        return vibCounter;
    }

    public Vector getMyClick() {
        return myClick;
    }

    public int getNumberPlateX() {
        return getCottageX() + collsion[1][0];
    }

    public int getNumberPlateY() {
        return getCottageY() + collsion[1][1];
    }

    @Override
    public int getObjectPositionY() {

        // Screen Y including the map offset, reported through YPositionar.
        return getCottageY();
    }

    @Override
    public int getObjectTileID() {
        // Every cottage reports the same tile ID.
        return 12;
    }

    public int getProgressBarX() {
        return getCottageX() + collsion[2][0];
    }

    /**
     * The centre anchor raised by PADDIN_X; a centre Y of 200 gives 190.
     */
    public int getProgressBarY() {
        return getCottageY() + collsion[2][1] - (PADDIN_X);
    }

    public int getRoomPosNode() {
        return (roomPosNodeID);
    }

    public int getRoomUpgradeNo() {

        // A locked room reads upgrade-0 tables, so collision and price lookups get a valid index.
        return roomUpgradeNo == -1 ? 0 : roomUpgradeNo;
    }

    public Task getTask() {
        return roomCleaningTask;
    }

    public int getTrasformID() {

        return transformImg;
    }

    public boolean getisDoorOpen() {

        return isdoorOPen;
    }

    /**
     * Resets per-level state and recomputes layout. It changes the shared HUD_NUMBER_FONT colour
     * to 19 and then 2 while measuring, and puts the saved colour back at the end.
     */
    public void init() {
        int color = Constants.HUD_NUMBER_FONT.getcolor();
        Constants.HUD_NUMBER_FONT.setColor(19);
        if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
            heightClickPoint = Constants.HUD_NUMBER_FONT.getStringWidth("5") + (Constants.STROKE * 2);
        } else {
            heightClickPoint = Constants.HUD_NUMBER_FONT.getStringWidth("10") + (Constants.STROKE * 2);
        }

        myClick.removeAllElements();

        // Both arrays have five entries, so this resets every star.
        for (int i = 0; i < xyArrForStarEffect.length; i++) {
            starEffect[i].reset();
        }

        isOccupied = false;
        effectPlayerTimer = 20;
        roomCleaningTask = null;
        isOccupied = false;
        isLocked = false;
        roomCleaningComplete = false;
        dustPufEffect1.reset();

        effect1Palyed = false;
        starEffectPlayed = false;
        dustPufEffect2.reset();
        updateFrame = 0;
        updateColorConter = 0;
        fpsCycle = 0;
        isdoorOPen = false;
        vibCounter = 0;
        getClicked = false;
        getColorUp = true;
        // Clears the sleeping effect and the click pulse as well.
        reset();
        Constants.HUD_NUMBER_FONT.setColor(2);
        // The strip sits below the button, overlapping it by POP_UP_PADDING.
        levelupStripY = getArrowY() + Constants.SQUARE_GREEN_BUTTON.getHeight() - Constants.POP_UP_PADDING;

        // Width is price text + gem image + padding, even for coin prices. For example, 30 + 18 +
        // 8 = 56.
        levelupStripWidth = Constants.HUD_NUMBER_FONT.getStringWidth(""+LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), cottageID-1, getRoomUpgradeNo()))
                + gemImage.getWidth() + Constants.POP_UP_PADDING;

        // Centres the strip under the button. With arrow X 300, text 30, gem 18, button 40 and
        // padding 8: 300 - 4 - 4 = 292, spanning 292 to 348 around the button centre of 320.
        levelupStripX = getArrowX() - (Math.abs(Constants.HUD_NUMBER_FONT.getStringWidth(""+LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), cottageID-1, getRoomUpgradeNo()))+gemImage.getWidth() - Constants.SQUARE_GREEN_BUTTON.getWidth()) >> 1) - (Constants.POP_UP_PADDING >> 1);
        // Height is 1.5 times the font height.
        levelStripHeight = Constants.HUD_NUMBER_FONT.getFontHeight() + (Constants.HUD_NUMBER_FONT.getFontHeight() >> 1);
        Constants.HUD_NUMBER_FONT.setColor(color);
        // Reloads the base position, discarding any earlier override, then reapplies the
        // fifth-upgrade override.
        setCottageX(GameConstantPosition.cottageXY[ResortTycoonCanvas.getRestaurantID()][(cottageID - 1)][0]);

        setCottageY(GameConstantPosition.cottageXY[ResortTycoonCanvas.getRestaurantID()][(cottageID - 1)][1]);

        setFifthRoomPos();
    }

    /**
     * Free means no task or a finished one, not occupied, not locked, and the room unlocked.
     */
    public boolean isAvilable() {
        return ((getTask() == null || (getTask() != null && roomCleaningTask.getCurrentTaskState() == Task.TASK_EXECUTED_BY_CUSTOMER)) && isOccupied == false && isLocked == false && isRoomUnlocked());
    }

    public boolean isLocked() {
        return isLocked;
    }

    public boolean isOccupied() {
        return isOccupied;
    }

    public boolean isRoomUnlocked() {
        return roomUpgradeNo != -1;
    }

    public boolean isSleepingEffectPlay() {

        return isSleepingEffectPlay;
    }

    public boolean isUpgradeEffectPlay() {
        return isUpgradeEffectPlay;
    }

    /**
     * its become true when all effect played and task completed
     */
    public boolean isroomCleningCompleted() {
        boolean isCompleted = false;
        if (effect1Palyed == true && starEffectPlayed == true
                && effectPlayCounter > effectPlayerTimer) {

            if (TutorialHelp.isHelpShown(17) == false && ResortTycoonEngine.getEngineState() == 0) {

                // A probe item of type ROOM_CLEANING_ITEM used to look up the trolley.
                TrollyItems trollyItems = new TrollyItems(TrollyItems.ROOM_CLEANING_ITEM, -1, null);
                if (Trolley.getInstance().isTrollyContainsObject(trollyItems)) {
                    TutorialHelp.setIsHelpShown(17);
                    ResortTycoonEngine.setEngineState(5);
                    ResortTycoonCanvas.setHelpText(0, 0, 17);
                }
            }

            isCompleted = true;
        }
        return isCompleted;
    }

    public void paint(Canvas g, Paint paint) {

        // Flags, alpha, colour filter and colour are saved here and restored at the end, so the
        // caller's Paint is unchanged.
        int pastFlags = paint.getFlags();
        int pastApha = paint.getAlpha();
        ColorFilter mFilter1 = paint.getColorFilter();
        int pastColor = paint.getColor();
        // Cottage 4 also draws the dust bin, with the grey tint paint while alpha mode is on.
        if (cottageID == 4 && ResortTycoonCanvas.getCanvasState() == 14 && ResortTycoonEngine.getEngineState() != -1 && ResortTycoonEngine.getEngineState() != 1) {
            if (CottageManager.isSetAlpha() == true) {
                DustBin.getInstance().paint(g, ResortTycoonCanvas.paintGreyWithAplhaTint);
            } else {

                DustBin.getInstance().paint(g, ResortTycoonEngine.paintObject);

            }
        }

        // Advanced here rather than in update, so the bob follows draw calls: it climbs to 5, then
        // falls back to 0.
        if (CottageManager.isSetAlpha() == true
                && ResortTycoonCanvas.getCanvasState() == 14) {
            if (vibCounter <= 0 && ismovingUp == false) {
                ismovingUp = true;
            } else if (vibCounter >= 5 && ismovingUp == true) {
                ismovingUp = false;
            }
            if (ismovingUp) {
                vibCounter++;
            } else {
                vibCounter--;
            }
        }

        // A locked room shows the grey image instead of paintCottage, except on canvas state 8 or
        // the demo screen.
        if (isRoomUnlocked() == false && ResortTycoonCanvas.getCanvasState() != 8 && ResortTycoonCanvas.isFromDemoScreen() == false) {
            if (transformImg == 0) {
                GraphicsUtil.drawBitmap(g, Constants.ROOM_1_IMG_GREY.getImage(), getCottageX(), getCottageY(), 0, paint);
            } else {
                GraphicsUtil.drawRegion(g, Constants.ROOM_1_IMG_GREY.getImage(), getCottageX(), getCottageY(), transformImg, 0, paint);
            }

        } else if (CottageManager.isSetAlpha() == true && isOccupied == false && (getTask() == null || (getTask() != null && roomCleaningTask.getCurrentTaskState() == Task.TASK_EXECUTED_BY_CUSTOMER)) && ResortTycoonCanvas.getCanvasState() == 14) {
            paintCottage(g, new Paint());
        } else if (getClicked) {
            paintCottage(g, paint);
        } else {
            paintCottage(g, paint);
        }

        if (ResortTycoonCanvas.getCanvasState() == 10) {
            if (isUpgradeEffectPlay() && HotelPreview.getInstance().getUpgradeMenuState() == 1 && HotelPreview.getInstance().canPlayEffect()) {

                // Same staggered star rule as playEffect, here for the upgrade effect.
                for (int i = 0; i < starEffect.length; i++) {
                    if (CottageManager.isSetAlpha() == true || (i <= 0 || starEffect[i - 1].getTimeFrameId() >= Util.getRandomNumber(2, 5))) {
                        starEffect[i].paint(g, xyArrForStarEffect[i][0], xyArrForStarEffect[i][1], false, paint);
                    }
                }
            }

            if (isRoomUnlocked()) {
                // The arrow shows only below the last level, MAX_ROOM_UPGRADE - 1.
                if (getRoomUpgradeNo() < Constants.MAX_ROOM_UPGRADE - 1) {
                    GraphicsUtil.drawBitmap(g, Constants.SQUARE_GREEN_BUTTON.getImage(), getArrowX(), getArrowY() + counter, 0, paint);

                    GraphicsUtil.drawBitmap(g, Constants.UPGRADE_ARROW_IMG.getImage(), getArrowX() + (Constants.SQUARE_GREEN_BUTTON.getWidth() - Constants.UPGRADE_ARROW_IMG.getWidth() >> 1), getArrowY() + (Constants.SQUARE_GREEN_BUTTON.getHeight() - Constants.UPGRADE_ARROW_IMG.getHeight() >> 1) + counter, 0, paint);

                }

            } else {
                // A locked cottage shows the unlock button and price strip only when
                // getCottage(cottageID - 1) is unlocked.
                if (CottageManager.getInstance().getCottage(cottageID - 1).isRoomUnlocked()) {
                    Constants.HUD_NUMBER_FONT.setColor(2);
                    GraphicsUtil.drawBitmap(g, Constants.SQUARE_GREEN_BUTTON.getImage(), getArrowX(), getArrowY() + counter, 0, paint);

                    GraphicsUtil.drawBitmap(g, Constants.UNLOCKED_UNIT_IMG.getImage(), getArrowX() + (Constants.SQUARE_GREEN_BUTTON.getWidth() - Constants.UPGRADE_ARROW_IMG.getWidth() >> 1), getArrowY() + (Constants.SQUARE_GREEN_BUTTON.getHeight() - Constants.UPGRADE_ARROW_IMG.getHeight() >> 1) + counter, 0, paint);
                    GraphicsUtil.fillGradientRoundRect(levelupStripX, levelupStripY, levelupStripWidth, levelStripHeight, g, paint, 0xfff0ffec, 0xffbcffac);

                    paint.setColor(0x00000000);
                     paint.setAlpha(255);
                    GraphicsUtil.drawRoundRect(levelupStripX, levelupStripY, levelupStripWidth, levelStripHeight, 10, 10, g, paint, 1);
                             
                    // The price gets an "@" prefix when the coin-or-gems value is 0, and a "#"
                    // otherwise.
                    if (LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(ResortTycoonCanvas.getRestaurantID(), cottageID-1, getRoomUpgradeNo()) == 0) {
                         Constants.HUD_NUMBER_FONT.drawString(g, "@" + LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), cottageID-1, getRoomUpgradeNo()), levelupStripX + (Constants.POP_UP_PADDING >> 1) , levelupStripY + (levelStripHeight >> 1), 257, paint);
                       
                    } else {
                        Constants.HUD_NUMBER_FONT.drawString(g, "#" + LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), cottageID-1, getRoomUpgradeNo()), levelupStripX + (Constants.POP_UP_PADDING >> 1), levelupStripY + (levelStripHeight >> 1), 257, paint);
                       
                    }
                }

            }

        }

        // Each queued click becomes a square shifted right by index × heightClickPoint. With a
        // side of 24, entry 2 moves 48 pixels. Its label is the position's ID, centred in the
        // square.
        for (int i = 0; i < myClick.size(); i++) {
            Constants.HUD_NUMBER_FONT.setColor(19);
            if (myClick.size() != 0) {
                HeroOverAllWalk myClick2 = (HeroOverAllWalk) myClick.elementAt(i);
                paint.setColor(0xffb8f8a8);
                GraphicsUtil.fillRoundRect(myClick2.getXyPosition().getX() + (heightClickPoint * i), myClick2.getXyPosition().getY(), heightClickPoint, heightClickPoint, g, paint);
                paint.setColor(0xff000000);

                GraphicsUtil.drawRoundRect(myClick2.getXyPosition().getX() + (heightClickPoint * i), myClick2.getXyPosition().getY(), heightClickPoint, heightClickPoint, g, paint);
                Constants.HUD_NUMBER_FONT.drawString(g, myClick2.getXyPosition().getID() + "", myClick2.getXyPosition().getX() + (heightClickPoint * i) + (heightClickPoint >> 1), myClick2.getXyPosition().getY() + (heightClickPoint >> 1), 272, paint);

            }
        }
        // The font is left at colour 19, and the Paint is returned to its saved state.
        Constants.HUD_NUMBER_FONT.setColor(19);
        paint.setFlags(pastFlags);
        paint.setColor(pastColor);
        paint.setAlpha(pastApha);
        paint.setColorFilter(mFilter1);

    }

    /**
     * The argument is an element index. Removal is skipped on an empty queue, and a non-empty
     * queue with an out-of-range index makes Vector throw.
     */
    public void removeMyClickElement(int xYPosition) {
        if (!getMyClick().isEmpty()) {
            getMyClick().removeElementAt(xYPosition);

        }
    }

    /**
     * Clears only the sleeping effect and the pulse; the task and effect flags are kept.
     */
    public void reset() {
        isSleepingEffectPlay = false;
        updateColorConter = 0;
        colorCounter = 0;
        getColorUp = true;

        updateFrame = 0;
        getClicked = false;

        updateColorConter = 0;
    }

    public void resetVibrate() {
        vibCounter = 0;
        ismovingUp = false;
    }

    public void setCottageID(int cottageID) {
        this.cottageID = cottageID;
    }

    public void setCottageRent(int cottageRent) {
        this.cottageRent = cottageRent;
    }

    public void setCottageX(int cottageX) {
        this.cottageX = cottageX;
    }

    public void setCottageY(int cottageY) {
        this.cottageY = cottageY;
    }

    public void setLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public void setMyClick(Vector myClick) {
        this.myClick = myClick;

    }

    /**
     * Releasing the room also clears the lock; occupying it leaves the lock as it was.
     */
    public void setOccupied(boolean isOccupied) {
        this.isOccupied = isOccupied;
        if (this.isOccupied == false) {
            isLocked = false;
        }
    }

    public void setRoomPosNode(int nodeId) {
        roomPosNodeID = nodeId;
    }

    /**
     * Order matters here. It sets the level, reapplies the fifth-upgrade position, recomputes the
     * strip width and X, takes the level's rent, reloads the click boxes, and then starts the
     * upgrade effect: the sound plays at frame 15 and the effect stops at 30.
     */
    public void setRoomUpgradeNo(int upgradeNo) {

        roomUpgradeNo = upgradeNo;
        setFifthRoomPos();
        levelupStripWidth = Constants.HUD_NUMBER_FONT.getStringWidth(""+LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), cottageID-1, getRoomUpgradeNo()))
                + gemImage.getWidth() + Constants.POP_UP_PADDING;

        levelupStripX = getArrowX() - (Math.abs(Constants.HUD_NUMBER_FONT.getStringWidth(""+LevelCreator.getROOM_UPGRADE_PRICE(ResortTycoonCanvas.getRestaurantID(), cottageID-1, getRoomUpgradeNo()))+gemImage.getWidth() - Constants.SQUARE_GREEN_BUTTON.getWidth()) >> 1) - (Constants.POP_UP_PADDING >> 1);

        setCottageRent(LevelCreator.getRoomTeriff(ResortTycoonCanvas.getRestaurantID(), getRoomUpgradeNo()));

        if (transformImg == 0) {
            ResortTycoonCanvas.roomCollisionTantra.getCollisionRect(getRoomUpgradeNo(), CottageClickId, 5);
            ResortTycoonCanvas.roomCollisionTantra.getCollisionRect(getRoomUpgradeNo(), CottageClickId2, 6);
        } else {
            ResortTycoonCanvas.roomCollisionTantra.getCollisionRect(getRoomUpgradeNo() + 5, CottageClickId, 5);
            ResortTycoonCanvas.roomCollisionTantra.getCollisionRect(getRoomUpgradeNo() + 5, CottageClickId2, 6);
        }

        setUpgradeEffectPlay(true);
        isPlaySound = false;
        effectPlayerTimer = 30;
        effectPlayCounter = 0;
    }

    public void setSleepingEffectPlay(boolean isSleepingEffectPlay) {

        this.isSleepingEffectPlay = isSleepingEffectPlay;
    }

    /**
     * null clears the cleaning phases and closes the door. A task opens the door and gives the
     * first puff a 5-frame timer.
     */
    public void setTask(Task clenTask) {

        roomCleaningTask = clenTask;

        if (roomCleaningTask == null) {
            effectPlayCounter = 0;
            effect1Palyed = false;
            starEffectPlayed = false;
            isdoorOPen = false;
        } else {
            effectPlayerTimer = 5;
            isdoorOPen = true;
        }
    }

    public void setUpgradeEffectPlay(boolean isUpgradeEffectPlay) {
        this.isUpgradeEffectPlay = isUpgradeEffectPlay;
    }

    /**
     * Opening is always allowed. Closing is allowed only without a task, so a false value is
     * ignored while cleaning is pending.
     */
    public void setisDoorOpen(boolean value) {
        if (roomCleaningTask == null || value == true) {
            isdoorOPen = value;
        }
    }

    public void update() {
        if (ResortTycoonCanvas.getCanvasState() == 10) {
            if (isRoomUnlocked()) {
                moveArrow();

            }
            // The upgrade effect counts only while the menu is in state 1 and canPlayEffect holds.
            if (isUpgradeEffectPlay() && HotelPreview.getInstance().getUpgradeMenuState() == 1 && HotelPreview.getInstance().canPlayEffect()) {

                effectPlayCounter++;

                for (int i = 0; i < starEffect.length; i++) {
                    // A finished star restarts at a new random point, so the stars keep twinkling
                    // across the area.
                    if (starEffect[i].isEffectOver()) {

                        xyArrForStarEffect[i][0] = Util.getRandomNumberCustom(getCottageX() + starPlayAreaXY[0], getCottageX() + starPlayAreaXY[0] + starPlayAreaXY[2]);
                        xyArrForStarEffect[i][1] = Util.getRandomNumberCustom(getCottageY() + starPlayAreaXY[1], getCottageY() + starPlayAreaXY[1] + starPlayAreaXY[3]);
                        starEffect[i].reset();
                    }
                }

                // The sound plays once, at half the timer: 30 >> 1 = 15.
                if (isPlaySound == false && effectPlayCounter >= (effectPlayerTimer >> 1)) {
                    SoundManager.getInstance().playSound(SoundManager.NEW_UNLOCK_SOUND);
                    isPlaySound = true;
                }

                if (effectPlayCounter >= effectPlayerTimer) {

                    setUpgradeEffectPlay(false);
                }

            }
        }

        // colorCounter moves only on even values of updateColorConter, which updateAnimation
        // increments. It climbs to the top index, holds until updateColorConter reaches
        // RGB_UPGRADECOUNTER, then that counter resets and the direction flips.
        if (getClicked) {

            if (updateColorConter % 2 == 0) {

                if (getColorUp) {
                    colorCounter++;
                    if (colorCounter >= ResortTycoonEngine.colorFilterWithGreyAlphaTint.length) {
                        colorCounter = ResortTycoonEngine.colorFilterWithGreyAlphaTint.length - 1;
                        if (updateColorConter >= Constants.RGB_UPGRADECOUNTER) {
                            getColorUp = false;
                            updateColorConter = 0;
                        }
                    }

                } else {
                    colorCounter--;
                    if (colorCounter <= 0) {
                        colorCounter = 0;
                        if (updateColorConter >= Constants.RGB_UPGRADECOUNTER) {

                            getColorUp = true;
                            updateColorConter = 0;
                        }

                    }
                }
            }
            updateAnimation();

        }

        // Rows 0-2 and the star area are reloaded every frame from the current level. The click
        // boxes are reloaded only by the constructor and setRoomUpgradeNo, and the arrow only by
        // the constructor.
        if (transformImg == 0) {
            for (int i = 0; i < 3; i++) {
                ResortTycoonCanvas.roomCollisionTantra.getCollisionRect(getRoomUpgradeNo(), collsion[i], i);
            }
            ResortTycoonCanvas.roomCollisionTantra.getCollisionRect(getRoomUpgradeNo(), starPlayAreaXY, 3);
        } else {

            for (int i = 0; i < 3; i++) {
                ResortTycoonCanvas.roomCollisionTantra.getCollisionRect(getRoomUpgradeNo() + 5, collsion[i], i);
            }
            ResortTycoonCanvas.roomCollisionTantra.getCollisionRect(getRoomUpgradeNo() + 5, starPlayAreaXY, 3);
        }

        if (roomCleaningTask != null) {
            // The whole cleaning sequence pauses while the hero is in state 4.
            if (Hero.getInstance().getCurrentState() != 4) {
                if (roomCleaningTask.getCurrentTaskState() == Task.TASK_EXECUTED_BY_CUSTOMER) {
                    // Phase 1 counts up to effectPlayerTimer (5 after setTask, unless init or an
                    // upgrade set it later), then resets the counter and moves to phase 2.
                    if (effect1Palyed == false) {
                        effectPlayCounter++;
                        if (effectPlayCounter >= effectPlayerTimer) {
                            effectPlayCounter = 0;
                            effect1Palyed = true;
                        }
                    } else if (effect1Palyed == true && starEffectPlayed == false) {
                        // Phase 2 ends when the second puff finishes. The star phase then gets 20
                        // frames, the door closes unless alpha mode is on, and a hero in state 5
                        // returns to state 0.
                        if (dustPufEffect2.isEffectOver()) {
                            starEffectPlayed = true;
                            effectPlayerTimer = 20;
                            if (CottageManager.isSetAlpha() == false) {
                                setisDoorOpen(false);
                            }

                            if (Hero.getInstance().getCurrentState() == 5) {
                                Hero.getInstance().setCurrentState(0);

                            }
                        }
                    } else if (effect1Palyed == true && starEffectPlayed == true) {

                        for (int i = 0; i < starEffect.length; i++) {
                            if (starEffect[i].isEffectOver()) {

                                xyArrForStarEffect[i][0] = Util.getRandomNumberCustom(getCottageX() + starPlayAreaXY[0], getCottageX() + starPlayAreaXY[0] + starPlayAreaXY[2]);
                                xyArrForStarEffect[i][1] = Util.getRandomNumberCustom(getCottageY() + starPlayAreaXY[1], getCottageY() + starPlayAreaXY[1] + starPlayAreaXY[3]);
                                starEffect[i].reset();
                            }
                        }
                        effectPlayCounter++;
                        // The counter started at 0, so with timer 20 the hero handles the order
                        // from the 21st star frame on, and again every frame while this state
                        // holds.
                        if (effectPlayCounter > effectPlayerTimer) {
                            Hero.getInstance().handleRoomCleaningOrder(this);
                        }
                    }

                }
            }
        }

        if (roomCleaningTask != null) {

            // Help 16 shows once, on the 26th counted frame with a task, if the engine is in state
            // 0 and the help has not been shown.
            helpCounter++;
            if (helpCounter > 25 && ResortTycoonEngine.getEngineState() == 0
                    && TutorialHelp.isHelpShown(16) == false) {
                TutorialHelp.setIsHelpShown(16);
                ResortTycoonCanvas.setHelpText(0, 0, 16);
                ResortTycoonEngine.setEngineState(5);
            }

        }

    }

    /**
     * Called once per frame while the pulse runs. updateFrame rises to 10 and stays there, and
     * fpsCycle climbs from 1 to 11. After that, the pulse stops only once the hero is at this
     * room's node and in state 0.
     */
    protected void updateAnimation() {
        updateColorConter++;

        if (updateFrame < colorFilter.length) {
            updateFrame++;
            if (updateFrame >= colorFilter.length) {
                updateFrame--;
            }
            if (fpsCycle >= colorFilter.length) {

                if (roomPosNodeID == Hero.getInstance().getCurrentNode().getNodeId() && Hero.getInstance().getCurrentState() == 0)
                {
                    getClicked = false;
                }
            } else {
                fpsCycle++;
            }
        }
    }
}
