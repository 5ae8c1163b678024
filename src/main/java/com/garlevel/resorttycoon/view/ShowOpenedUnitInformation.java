/*
 * Shows a full-screen "unit unlocked" popup for each entry of the current resort's list, one at a
 * time. reset(resortID) starts at the first entry, and setInfo loads its title, text and scaled
 * image, then turns the popup on. paint draws it while it is on, and update spins the glow. A tap
 * in pointerReleased turns the popup off and either moves the counter on or, on the last entry,
 * tells HotelPreview that every unit was introduced. While the popup is off, update waits past ten
 * frames and then calls setInfo for the current entry.
 */
package com.garlevel.resorttycoon.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.fontstyle.FontStyleGenerator;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

public class ShowOpenedUnitInformation {
    
    // per resort: the units to introduce, index 1 of each entry is the unit type shown
    private int[][][] recommadationArra = { { { 0, 0 } }, { { 1, 0 }, { 1, 6 } }, { { 2, 0 }, { 2, 3 }, { 3, 6 } },  { { 2, 0 }, { 2, 3 }, { 3, 6 } } };
    /**
     * Single shared instance, created on first getInstance call.
     */
    private static ShowOpenedUnitInformation instance;
    private int angle;
    private String info = null;
    private String title = null;
    private Bitmap bmp = null;

    /**
     * Index into recommadationArra[resortID]; reset sets it to 0 and a tap moves it on one step
     * until the last entry.
     */
    private static int counter = 0;

    
    private int resortID;
    
    private int effectX;
    private int effectY;
    int titleY;
    int unlockedImgY;
    
    private int showNext;
    private int posX;
    private int width;
    boolean isPlaySound;

    private ShowOpenedUnitInformation() {
    }

    int pressX, pressY;
    
    public static ShowOpenedUnitInformation getInstance() {
        if(instance == null) {
            instance = new ShowOpenedUnitInformation();
        }
        return instance;
    }
    public boolean showNextUpgrade = false;
    Bitmap img;
    /**
     * Draws only while showNextUpgrade is set; isPlaySound lets the unlock sound start on the
     * first frame only.
     */
    public void paint(Canvas g, Paint paint) {
        if(showNextUpgrade) {
            
            if(isPlaySound) {
                SoundManager.getInstance().playSound(SoundManager.NEW_UNLOCK_SOUND);
                isPlaySound = false;
            }
            ResortTycoonCanvas.getInstance().paintGraident(g, paint, 180);
            GraphicsUtil.paintRoatateImage(g, Constants.UNLOCKED_EFECT_ICON.getImage(), effectX, effectY, angle, paint);
            if(bmp != null) {
                GraphicsUtil.drawBitmap(g, bmp, Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1, 0x10 | 0x100, paint);
            }
            if(title != null) {
                Constants.HUD_NUMBER_FONT.setFontStyle(6);
                Constants.HUD_NUMBER_FONT.drawString(g, title , Constants.SCREEN_WIDTH >> 1, titleY , 24, paint);
            }
            if (info != null) {
                // On "lres" font style 20 is switched to white for this text and back to black
                // after drawPage, so other users of that shared style stay black.
                if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
                    FontStyleGenerator.getInst().getFontStyle(20).setFontColor(0xffffffff);
                }
                Constants.HUD_NUMBER_FONT.setFontStyle(20);
                // The text block is width wide at posX, with a height of twice the font height.
                Constants.HUD_NUMBER_FONT.drawPage(g, info, posX, titleY + Constants.PADDING, width, Constants.HUD_NUMBER_FONT.getFontHeight() << 1, 20,paint);
                if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
                    FontStyleGenerator.getInst().getFontStyle(20).setFontColor(0xff000000);
                }
            }
            // The y value is the vertical middle of the rotating effect icon.
            GraphicsUtil.drawBitmap(g, Constants.UNLOCKED_TEXT_ICON.getImage(), Constants.SCREEN_WIDTH >> 1, effectY + (Constants.UNLOCKED_EFECT_ICON.getHeight() >> 1), 0x10 | 0x4, paint);
        }
    }

    public void pointerDragged(int pointerX, int pointerY) {
    }

    /**
     * The press point is kept so pointerReleased can tell a tap from a drag.
     */
    public void pointerPressed(int pointerX, int pointerY) {
        pressX = pointerX;
        pressY = pointerY;
    }

    public void pointerReleased(int pointerX, int pointerY) {
        if (showNextUpgrade) {
            // The rectangle is the whole screen, so a release anywhere counts.
            if (Util.isInRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, pointerX, pointerY)) {
                if(!ResortTycoonEngine.getInstance().isfromPointerDragged(pressX, pressY, pointerX, pointerY)) {
                    // Hiding the popup lets update call setInfo for the next entry about ten
                    // frames later.
                    if (counter < recommadationArra[resortID].length - 1) {
                        counter++;
                        showNextUpgrade = false;
                    } else {
                        // On the last entry, the resort is marked as fully introduced and
                        // HotelPreview is given state 1.
                        HotelPreview.getInstance().setAllOpendedUnitIntroduced(resortID, true);
                        HotelPreview.getInstance().setState(1);
                        showNextUpgrade = false;
                    }
                }
            }
            
        }
    }

    /**
     * Must run before the popup is shown, since setInfo reads resortID and counter.
     */
    public void reset(int resortID) {
        this.resortID = resortID;
        counter = 0;
        setInfo();
    }

    public void setInfo() {
        img = null;
        info = null;
        title = null;
        bmp = null;
        angle = 0;
        // The text box is 1.5 effect-icon widths, and posX centres it. With a 200 px icon on a 480
        // px screen: width 300, posX 240 - 150 = 90.
        width = Constants.UNLOCKED_EFECT_ICON.getWidth() + (Constants.UNLOCKED_EFECT_ICON.getWidth() >> 1);
        posX = (Constants.SCREEN_WIDTH >> 1) - ( (Constants.UNLOCKED_EFECT_ICON.getWidth() >> 1) + (Constants.UNLOCKED_EFECT_ICON.getWidth() >> 2));
        // Only index 1 of an entry is read. Any type other than 0, 3 or 6 leaves title, info and
        // bmp null, so paint shows only the effect and the unlocked label.
        int type = recommadationArra[resortID][counter][1] ;
        switch (type) {
        case 0:
            title = LocalizedText.getGameLaguageText(LevelCreator.getShopCardName(resortID, type, 0));
            info = LocalizedText.getGameLaguageText(LevelCreator.getShopCardInfo(resortID, type, 0));
            
            // Restaurant ids 0 and 1 take kitchen module 5; all others take module 0.
            if(ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
                img = ResortTycoonCanvas.getInstance().getKitchencounter().getModuleImage(5);
            } else {
            img = ResortTycoonCanvas.getInstance().getKitchencounter().getModuleImage(0);
            }
            // Scaled to 70% with integer division, so a 200x100 image gives 140x70.
            bmp = GraphicsUtil.getResizedBitmap(img, img.getHeight() * 70 / 100, img.getWidth() * 70 / 100);
            break;
        case 3:
            
            title = LocalizedText.getGameLaguageText(LevelCreator.getShopCardName(resortID, type, 0));
            info = LocalizedText.getGameLaguageText(LevelCreator.getShopCardInfo(resortID, type, 0));
            img = ResortTycoonCanvas.getInstance().getMagzineStandTantra().getModuleImage(0);
            bmp = GraphicsUtil.getResizedBitmap(img, img.getHeight() * 70 / 100, img.getWidth() * 70 / 100);
            break;
        case 6:
            title = LocalizedText.getGameLaguageText(LevelCreator.getShopCardName(resortID, type, 0));
            info = LocalizedText.getGameLaguageText(LevelCreator.getShopCardInfo(resortID, type, 0));
            // Resort 1 shows the washing machine, and every other resort shows the newspaper
            // stand.
            if (resortID != 1) {
                bmp = GraphicsUtil.getResizedBitmap(Constants.NEWSPAPER_STAND_IMG_UPGRADE1.getImage(),
                        Constants.NEWSPAPER_STAND_IMG_UPGRADE1.getHeight() * 70 / 100, Constants.NEWSPAPER_STAND_IMG_UPGRADE1.getWidth() * 70 / 100);
            } else {
                bmp = GraphicsUtil.getResizedBitmap(Constants.WASHINGMACHINE_IMG.getImage(), Constants.WASHINGMACHINE_IMG.getHeight() * 70 / 100,
                        Constants.WASHINGMACHINE_IMG.getWidth() * 70 / 100);
            }
            break;
        default:
            break;
        }
        showNext = 0;
        // Subtraction binds before >>, so this is (screen - icon) / 2, which centres the icon. For
        // example, (480 - 200) >> 1 = 140.
        effectX = Constants.SCREEN_WIDTH - Constants.UNLOCKED_EFECT_ICON.getWidth() >> 1;
        effectY = Constants.SCREEN_HEIGHT - Constants.UNLOCKED_EFECT_ICON.getHeight() >> 1;
        // The title sits 4 paddings below the icon's top. On lres and mres it moves up 5 paddings,
        // to one padding above it; with padding 10 that is effectY + 40 or effectY - 10.
        titleY = effectY + (Constants.PADDING << 2);
        if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres") || Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")) {
            titleY -=  (Constants.PADDING<<2) + Constants.PADDING;
        }
        showNextUpgrade = true;
        isPlaySound = true;
        // An unlock sound that is still playing is stopped, so the next paint can start it again.
        if(SoundManager.getInstance().isPlaying(SoundManager.NEW_UNLOCK_SOUND)) {
            SoundManager.getInstance().stopSound(SoundManager.NEW_UNLOCK_SOUND);
        }
    }

    public void update() {
        if(showNextUpgrade) {
            // The angle steps by 40 per frame through 0 to 360; the frame after 360 would give
            // 400, so it drops back to 0.
            angle += 40;
            if(angle > 360) {
                angle = 0;
            }
        } else {
            showNext ++;
            if(showNext > 10) {
                setInfo();
            }
        }
    }
}
