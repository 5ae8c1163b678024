/*
 * Draws a power-up badge: a centred effect image, then a coloured circle whose content depends on
 * the power ID given to init. For IDs 3 and 4 it also draws a bar under the circle with a count
 * label. init takes the circle size from PowerUps and centres a new fan on the preferred size,
 * which is 20 until the control has a parent, so it belongs after attaching. paint puts back the
 * paint colour, alpha and font extra height it changes, so the shared Paint and font are left as
 * they were found.
 */
package com.garlevel.resorttycoon.menus.customisedMenu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.powerups.PowerUps;
import com.garlevel.resorttycoon.powerups.PowerUpsManager;
import com.garlevel.resorttycoon.view.CircleEffectFan;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

public class PowerupPopup extends CustomControl {

    /**
     * Circle size, copied from PowerUps.CIRCLE_WIDTH in init. It is 0 until init runs, so an
     * earlier paint draws a zero-sized circle.
     */
    private int redius;
    CircleEffectFan fan;
    /**
     * Selects the paint branch. It is 0 before init, so an uninitialised popup takes the first
     * branch.
     */
    private int powerID;

    public PowerupPopup(int controlId, int identifier) {
        super(controlId);
        super.setIdentifier(identifier);
    }

    @Override
    public void setGrayScale(boolean grayScale) {
    }

    @Override
    public void paint(Canvas g, Paint paint) {

        // Colour and alpha are saved because the branches below change the shared Paint; both are
        // restored at the end.
        int color = paint.getColor();
        int alpha = paint.getAlpha();
        // The effect image is drawn first, so every branch paints on top of it.
        GraphicsUtil.paintRescaleImageAtCenterForPowerUP(g, Constants.POWER_EFFECT.getImage(), 0 + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1), 0, 100, paint);

        // The bar is built lazily, shared by all popups, and rebuilt if its bitmap has been
        // recycled. Language 6 gets a 160% width-derived factor against 115% for the others, with
        // 105% of the height-derived one in both cases.
        if (power_bar == null || power_bar.isRecycled()) {
            if (LocalizedText.getInstance().getLanguageSelected() == 6) {
                power_bar = GraphicsUtil.getResizedBitmap(Constants.POWER_BAR.getImage(), Constants.POWER_BAR.getHeight() * 105 / 100, Constants.POWER_BAR.getWidth() * 160 / 100);
            } else {
                power_bar = GraphicsUtil.getResizedBitmap(Constants.POWER_BAR.getImage(), Constants.POWER_BAR.getHeight() * 105 / 100, Constants.POWER_BAR.getWidth() * 115 / 100);
            }

        }

        // The font's extra line height is zeroed for the labels here and restored after the
        // switch, so other users of the shared font keep their setting.
        int  extraFontHeight = Constants.HUD_NUMBER_FONT.getExtraFontHeight();

       Constants.HUD_NUMBER_FONT.setExtraFontHeight(0);

        switch (powerID) {
            case 0:
                paint.setColor(0xFF00A2FF);
                GraphicsUtil.fillArcUtil(g, 0 + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1), redius, redius, 0, 360, paint);
                GraphicsUtil.drawBitmap(g, Constants.CUST_SPEEDUP_POWER_COLLATIBLE.getImage(), 0 + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1),
                        272, paint);

                break;
            case 1:
                paint.setColor(0xFF9F72E1);
                GraphicsUtil.fillArcUtil(g, 0 + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1), redius, redius, 0, 360, paint);
                Constants.HUD_NUMBER_FONT.setColor(14);
                // A fixed string, unlike the localized labels of the other branches.
                Constants.HUD_NUMBER_FONT.drawString(g, "VIP", 0 + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1), 272,
                        paint);
                break;
            case 2:
                paint.setColor(0xFFFFA902);
                GraphicsUtil.fillArcUtil(g, 0 + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1), redius, redius, 0, 360, paint);
                Constants.HUD_NUMBER_FONT.setColor(14);
                // The localized text is wrapped inside a square as big as redius, shifted up and
                // left by half of it so the square sits on the circle's centre.
                Constants.HUD_NUMBER_FONT.drawPage(g, LocalizedText.getGameLaguageText(176), 0 + (getPreferredWidth() >> 1) - (redius >> 1),
                        0 + (getPreferredHeight() >> 1) - (redius >> 1), redius, redius, 272, paint);
                break;
            case 3:
                // The bar is drawn before the circle so that the circle covers its top. Its y is
                // the centre plus half of redius minus half the padding: a centre of 100, redius
                // of 60 and padding of 10 give 125. The count label goes half the bar's height
                // lower.
                GraphicsUtil.drawBitmap(g, power_bar, 0 + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1) + (redius >> 1) - (Constants.PADDING >> 1), 20, paint);
                paint.setColor(0xFFFFA902);
                GraphicsUtil.fillArcUtil(g, 0 + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1), redius, redius, 0, 360, paint);

                GraphicsUtil.drawBitmap(g, Constants.POWER_TROLLEY.getImage(), 0 + (getPreferredWidth() >> 1), 0+ (getPreferredHeight() >> 1),
                        272, paint);
                Constants.HUD_NUMBER_FONT.setColor(17);
                // In either resource set, the count label is centred at the bar's vertical middle.
                if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
                    Constants.HUD_NUMBER_FONT.drawString(g, "5 " +LocalizedText.getGameLaguageText(175),  0
                            + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1) + (redius >> 1) - (Constants.PADDING >> 1) + (power_bar.getHeight() >> 1),
                            272,
                            paint);
                }else{
                    Constants.HUD_NUMBER_FONT.drawString(g, "5 " +LocalizedText.getGameLaguageText(175),  0
                            + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1) + (redius >> 1) - (Constants.PADDING >> 1) +(power_bar.getHeight() >> 1),
                            272,
                            paint);
                }
 
                break;
            case 4:
                GraphicsUtil.drawBitmap(g, power_bar, 0 + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1) + (redius >> 1) - (Constants.PADDING >> 1), 20, paint);
                paint.setColor(0xFFFFA902);
                GraphicsUtil.fillArcUtil(g, 0 + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1), redius, redius, 0, 360, paint);
                // The icon follows the power-up manager's current unit ID. IDs 0 to 5 each draw
                // their own order icon with a "+2 " label, and any other ID leaves only the bar
                // and the circle.
                switch (PowerUpsManager.getInstance().getUnitID()) {

                    case 0:
                        GraphicsUtil.drawBitmap(g, Constants.SANDWICH_ORDER_ICON.getImage(), 0 + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1),
                                272, paint);
                        Constants.HUD_NUMBER_FONT.setColor(17);
                        Constants.HUD_NUMBER_FONT.drawString(g, "+2 ",  0
                                + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1) + (redius >> 1) - (Constants.PADDING >> 1) +(power_bar.getHeight() >> 1),
                                272,

                                paint);
                        break;
                    case 2:
                        GraphicsUtil.drawBitmap(g, Constants.COLD_DRINKS_ORDER_ICON.getImage(), 0 + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1),
                                272, paint);
                        Constants.HUD_NUMBER_FONT.setColor(17);
                        Constants.HUD_NUMBER_FONT.drawString(g, "+2 ",  0
                                + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1) + (redius >> 1) - (Constants.PADDING >> 1) +(power_bar.getHeight() >> 1),
                                272,
                                paint);
                        break;
                    case 5:

                        GraphicsUtil.drawBitmap(g, Constants.MOCTAIL_ORDER_ICON.getImage(), 0 + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1),
                                272, paint);
                        Constants.HUD_NUMBER_FONT.setColor(17);
                        Constants.HUD_NUMBER_FONT.drawString(g, "+2 ", 0
                                + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1) + (redius >> 1) - (Constants.PADDING >> 1) +(power_bar.getHeight() >> 1),
                                                         272, paint);
                        break;
                    case 4:
                        GraphicsUtil.drawBitmap(g, Constants.COSTUME_ORDER_ICON.getImage(), 0 + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1),
                                272, paint);
                        Constants.HUD_NUMBER_FONT.setColor(17);
                        Constants.HUD_NUMBER_FONT.drawString(g, "+2 ", 0
                                + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1) + (redius >> 1) - (Constants.PADDING >> 1) +(power_bar.getHeight() >> 1),
                                272, paint);
                        break;
                    case 3:
                        GraphicsUtil.drawBitmap(g, Constants.MAGZINE_ORDER_ICON.getImage(), 0 + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1),
                                272, paint);
                        Constants.HUD_NUMBER_FONT.setColor(17);
                        Constants.HUD_NUMBER_FONT.drawString(g, "+2 ", 0
                                + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1) + (redius >> 1) - (Constants.PADDING >> 1) +(power_bar.getHeight() >> 1),
                                272, paint);
                        break;
                    case 1:
                        GraphicsUtil.drawBitmap(g, Constants.SALAD_ORDER_ICON.getImage(), 0 + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1),
                                272, paint);
                        Constants.HUD_NUMBER_FONT.setColor(17);
                        Constants.HUD_NUMBER_FONT.drawString(g, "+2 ", 0
                                + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1) + (redius >> 1) - (Constants.PADDING >> 1) +(power_bar.getHeight() >> 1),
                                272,
                                paint);

                        break;

                }
                break;
            // Unknown IDs draw only the effect image.
            default:
                break;
        }

        Constants.HUD_NUMBER_FONT.setExtraFontHeight(extraFontHeight);

        paint.setAlpha(alpha);
        paint.setColor(color);
    }

    private static Bitmap power_bar = null;
    
    public void init(int powerID) {
        // Every call builds a new fan centred on the control, with a radius of half the preferred
        // height. Calling init before the control has a parent centres it on the 20-pixel fallback
        // size instead of the effect image.
        fan = null;
        if (fan == null) {
            fan = new CircleEffectFan(getPreferredWidth() >> 1, getPreferredHeight() >> 1, getPreferredHeight() >> 1, 6);
        }
        this.powerID = powerID;
        redius = PowerUps.CIRCLE_WIDTH;

    }

    @Override
    public int getClassCode() {
        return 13;
    }

    @Override
    public int getPreferredHeight() {
        // Until the control has a parent the size is 20; after that it matches the effect image,
        // so the image drawn at the centre exactly fills the popup.
        return getParent() == null ? 20 : Constants.POWER_EFFECT.getHeight();
    }

    @Override
    public int getPreferredWidth() {
        return getParent() == null ? 20 : Constants.POWER_EFFECT.getWidth();
    }

    public void update(int dt) {
    }

}
