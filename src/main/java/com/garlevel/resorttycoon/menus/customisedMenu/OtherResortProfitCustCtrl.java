/*
 * Draws one row of a resort list: a profit icon and hotel name, a green button, a build-progress
 * bar and the resort's average profit, and turns a tap on the button into a resort change. The
 * static load() builds rescaled bitmaps that every row shares. reset() stores one row's data and
 * computes the button and bar positions from those bitmaps and the parent's width, and paint() and
 * the pointer handlers read those positions. Calling reset or paint before load fails on the null
 * bitmaps, and calling reset before the control has a parent lays out against a 20-pixel width.
 */
package com.garlevel.resorttycoon.menus.customisedMenu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.DayCompleteClass;
import com.garlevel.resorttycoon.menus.ResortBuildingPercent;
import com.garlevel.resorttycoon.view.Map;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

public class OtherResortProfitCustCtrl extends CustomControl {

    private String hotelName;
    int identifier;
    private int ID;
    private int builtX, builtY;
    private int playButtonX, playButtonY, profitIconX, profit;
    /**
     * Percentage that load applies to icon sizes; it is static and not final, so a change only
     * affects bitmaps built by later load calls.
     */
    private static int SCALEPERCENT = 85;
    /**
     * These are shared by every row and filled only by load. greenButton is assigned last there,
     * so a non-null greenButton means the others are set too, which getPreferredHeight relies on.
     */
    private static Bitmap builticonstrip, yellowstrip, builtIcon, greenButton, geryIcon, builtIconround;
    private int resortID;
    private boolean isUnlocked = false;

    public OtherResortProfitCustCtrl(int controlId, int identifier1) {
        super(controlId);
        identifier = identifier1;
    }

    /**
     * Read from the shared per-resort table by resortID, so the shown value follows that table
     * without another reset.
     */
    private String getAvarageProfit() {
        return ResortBuildingPercent.totalAvargeProfit[resortID] + "";
    }

    public static void load() {

        // The round cap and the built icon scale both size arguments by SCALEPERCENT. The strips
        // and grey bar below scale only the height-derived argument and keep the width-derived one
        // at 100%, so the progress bar keeps its full length.
        builtIconround = GraphicsUtil.getResizedBitmap(Constants.HAPPY_BAR2.getImage(), Constants.HAPPY_BAR2.getHeight() * SCALEPERCENT / 100,
                Constants.HAPPY_BAR2.getWidth() * SCALEPERCENT / 100);
        builticonstrip = GraphicsUtil.getResizedBitmap(Constants.HAPPY_BAR1.getImage(), Constants.HAPPY_BAR1.getHeight() * SCALEPERCENT / 100,
                Constants.HAPPY_BAR1.getWidth() * 100 / 100);
        geryIcon = GraphicsUtil.getResizedBitmap(Constants.POWER_BAR_GREY.getImage(), Constants.POWER_BAR_GREY.getHeight() * SCALEPERCENT / 100,
                Constants.POWER_BAR_GREY.getWidth() * 100 / 100);
        yellowstrip = GraphicsUtil.getResizedBitmap(Constants.POWER_BAR_YELLOW_IMG.getImage(), Constants.POWER_BAR_YELLOW_IMG.getHeight() * SCALEPERCENT / 100,
                Constants.POWER_BAR_YELLOW_IMG.getWidth() * 100 / 100);
        builtIcon = GraphicsUtil.getResizedBitmap(Constants.BUILT_ICON.getImage(), Constants.BUILT_ICON.getHeight() * SCALEPERCENT / 100,
                Constants.BUILT_ICON.getWidth() * SCALEPERCENT / 100);

        // On the "lres" resource set the button's width-derived factor is 65 instead of 50, so the
        // button is relatively wider there.
        if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
            greenButton = GraphicsUtil.getResizedBitmap(Constants.GREEN_BUTTON_IMG.getImage(), Constants.GREEN_BUTTON_IMG.getHeight() * 50 / 100,
                    Constants.GREEN_BUTTON_IMG.getWidth() * 65 / 100);
        } else {
            greenButton = GraphicsUtil.getResizedBitmap(Constants.GREEN_BUTTON_IMG.getImage(), Constants.GREEN_BUTTON_IMG.getHeight() * 50 / 100,
                    Constants.GREEN_BUTTON_IMG.getWidth() * 50 / 100);
        }
    }

    @Override
    public int getPreferredHeight() {
        int h;
        // Before load has run there is nothing to measure, so a fixed 20 is returned. Otherwise
        // the row is one number-font line plus one and a half round-icon heights: a font height of
        // 30 and an icon of 40 give 30 + 40 + 20 = 90. The font style is set first because the
        // height depends on it.
        if (greenButton == null) {
            h = 20;
        } else {
            Constants.HUD_NUMBER_FONT.setFontStyle(37);
            h = Constants.HUD_NUMBER_FONT.getFontHeight() + builtIconround.getHeight() + (builtIconround.getHeight() >> 1);
        }
        return h;
    }

    @Override
    public int getClassCode() {

        return 21;
    }

    public int getButtonActualY() {
        return playButtonY + getY();

    }

    public int getButtonActualX() {
        return playButtonX + getX();

    }

    @Override
    public void setGrayScale(boolean grayScale) {
    }

    public void reset(String hotelName, int profit, int id, int resortID, boolean isUnlocked) {
        Constants.HUD_NUMBER_FONT.setFontStyle(37);
        this.resortID = resortID;
        this.ID = id;
        this.hotelName = hotelName;
        this.profit = profit;
        this.isUnlocked = isUnlocked;

        // Horizontal layout, left to right: the profit icon after double padding, one more
        // padding, then a name column. The column is sized to a fixed sample string, so every
        // row's button lines up whatever its hotel name. Then come the button and the bar, two
        // paddings further on. With an icon width of 40, padding of 10 and a string width of 200:
        // block1Y is 60, block2Y 70 and playButtonX 280, and a 100-wide button puts builtX at 400.
        int block1Y = Constants.PROFIT_PERCENT_ICON.getWidth() + (Constants.PADDING << 1);

        // The bar and the button are both centred vertically by halving the leftover height.
        builtY = ((getPreferredHeight() - builtIconround.getHeight()) >> 1);

        int block2Y = block1Y + (Constants.PADDING);
        playButtonX = block2Y + Constants.HUD_NUMBER_FONT.getStringWidth("Pyiramid Paradise") + Constants.PADDING;

        // The profit text is anchored one padding inside the right edge. This depends on the
        // parent width, so reset must run after the control is attached.
        profitIconX = getPreferredWidth() - Constants.PADDING;
        playButtonY = ((getPreferredHeight() - greenButton.getHeight()) >> 1);
        builtX = playButtonX + (Constants.PADDING << 1) + greenButton.getWidth();
    }

    @Override
    public int getPreferredWidth() {
        // 98% of the parent's width, or 20 when there is no parent.
        return getParent() != null ? (getParent().getWidth() * 98) / 100 : 20;
    }

    public int getResortID() {
        return resortID;
    }

    @Override
    public boolean onpointerDragged(int x, int y) {
        // Drags over the button are reported as handled but trigger nothing.
        if (com.garlevel.miniframework.Util.isInRect(getButtonActualX(), getButtonActualY(), greenButton.getWidth(), greenButton.getHeight(), x, y)) {

            return true;
        }
        return false;
    }

    int pressX,pressY;
    @Override
    public boolean onpointerPressed(int x, int y) {
        if (com.garlevel.miniframework.Util.isInRect(getButtonActualX(), getButtonActualY(), greenButton.getWidth(), greenButton.getHeight(), x, y)) {
            // The press point is kept so that release can tell a tap from a drag.
            pressX=x;pressY=y;return true;
        }
        return false;
    }

    @Override
    public boolean onpointerRealease(int x, int y) {
        // The resort changes only on a release inside the button whose movement from the press the
        // engine does not count as a drag. False is returned in every case.
        if (com.garlevel.miniframework.Util.isInRect(getButtonActualX(), getButtonActualY(), greenButton.getWidth(), greenButton.getHeight(), x, y)&&!ResortTycoonEngine.getInstance().isfromPointerDragged(pressX,pressY,x,y)) {

            // For resort 3, a download is started first when unzipping has begun or its data is
            // reported unavailable. The resort change is requested in both branches.
            if (resortID == 3) {
                if (!Map.getInstance().isUnzipStart()&&Map.getInstance().isEgyptDataAvilable()) {
                    DayCompleteClass.getInstance().cheangeResort(resortID);
                }else{
                    Map.getInstance().startTodownloadNewResource();
                    DayCompleteClass.getInstance().cheangeResort(resortID);
                }
            } else {
                DayCompleteClass.getInstance().cheangeResort(resortID);
            }

        }
        return false;
    }

    @Override
    public void paint(Canvas g, Paint paint) {

        // Rows alternate their background colour by the parity of ID.
        if (ID % 2 == 0) {
            paint.setColor(0xFFF6EBB5);
        } else {
            paint.setColor(0xFFFFFFFF);
        }

        GraphicsUtil.fillRect(0, 0, getPreferredWidth(), getPreferredHeight(), g, paint);

        GraphicsUtil.drawBitmap(g, Constants.PROFIT_PERCENT_ICON.getImage(), 0 + (Constants.PADDING << 1),
                getPreferredHeight() >> 1, 257, paint);
        Constants.HUD_NUMBER_FONT.setFontStyle(37);

        Constants.HUD_NUMBER_FONT.drawString(g, hotelName, 0 + (Constants.PADDING << 1) + Constants.PROFIT_PERCENT_ICON.getWidth() + Constants.PADDING,
                getPreferredHeight() >> 1, 257, paint);

        GraphicsUtil.drawRegion(g, builtIconround, builtX, builtY, 8, 0, paint);
        GraphicsUtil.drawRegion(g, builticonstrip, builtX + builtIconround.getWidth(), builtY, 8, 0, paint);
        GraphicsUtil.drawBitmap(g, builtIcon, builtX + (builtIconround.getWidth() >> 1), builtY + (builtIconround.getHeight() >> 1), 272, paint);
        GraphicsUtil.drawBitmap(g, geryIcon, builtX + builtIconround.getWidth(), builtY + (builtIconround.getHeight() >> 1) + (Constants.PADDING >> 2), 257, paint);
        // The fill length is the strip width scaled by the build percent, so a 200-pixel strip at
        // 45% gives 90. The clip cuts the full-length yellow strip drawn over the grey track down
        // to that width.
        int width = (builticonstrip.getWidth() * ResortBuildingPercent.totalbuildPercent[resortID]) / 100;

        GraphicsUtil.setClip(g, builtX + builtIconround.getWidth(), builtY + ((builtIconround.getHeight() - yellowstrip.getHeight()) >> 1)
                + (Constants.PADDING >> 2), width, geryIcon.getHeight());
        GraphicsUtil.drawBitmap(g, yellowstrip, builtX + builtIconround.getWidth(), builtY + (builtIconround.getHeight() >> 1) + (Constants.PADDING >> 2),
                257, paint);
        // This is paired with the clip above, so the percent label, profit and button drawn after
        // it are not confined to the bar's fill area.
        g.restore();
        Constants.HUD_NUMBER_FONT.setColor(19);
        Constants.HUD_NUMBER_FONT.drawString(g, ResortBuildingPercent.totalbuildPercent[resortID] + "%", builtX + builtIconround.getWidth()
                + (yellowstrip.getWidth() >> 1), builtY + (builtIconround.getHeight() >> 1) + (Constants.PADDING >> 2), 272, paint);

        Constants.HUD_NUMBER_FONT.setColor(7);
        // Anchored at profitIconX, the right edge minus padding, with the '@' character appended
        // to the number.
        Constants.HUD_NUMBER_FONT.drawString(g, getAvarageProfit() + '@', profitIconX, getPreferredHeight() >> 1, 258, paint);
        GraphicsUtil.drawBitmap(g, greenButton, playButtonX, playButtonY, 0, paint);
        Constants.HUD_NUMBER_FONT.setColor(14);
        // The button label switches between two localized texts on isUnlocked. The tap handler
        // does not check this flag.
        if (isUnlocked) {
            Constants.HUD_NUMBER_FONT.drawString(g, LocalizedText.getGameLaguageText(77), playButtonX + (greenButton.getWidth() >> 1), playButtonY
                    + (greenButton.getHeight() >> 1), 272, paint);
        } else {
            Constants.HUD_NUMBER_FONT.drawString(g, LocalizedText.getGameLaguageText(379), playButtonX + (greenButton.getWidth() >> 1),
                    playButtonY + (greenButton.getHeight() >> 1), 272, paint);

        }
    }

}
