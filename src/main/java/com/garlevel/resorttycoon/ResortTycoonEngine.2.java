package com.garlevel.resorttycoon;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.algoritham.YPositionar;
import com.garlevel.fontstyle.FontStyleGenerator;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.powerups.PowerUps;
import com.garlevel.resorttycoon.powerups.PowerUpsManager;
import com.garlevel.resorttycoon.utility.CustomerAngryListener;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.resorttycoon.view.DecorativeObjetcs;
import com.garlevel.resorttycoon.view.HotelDecoratives;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.Lobby;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.hud.TrolleyFrontView;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.resorttycoon.view.stands.WashingMachine;
import com.garlevel.resorttycoon.view.stands.WashingMachineCompletedTask;
import com.garlevel.util.GameActivity;
import com.garlevel.util.SoundManager;

import java.util.Vector;

/**
 * Runs the in-game pause menu and paints each play frame, and receives customer-anger callbacks.
 */
public class ResortTycoonEngine implements CustomerAngryListener {

    /**
     * Holds the YPositionar entries that paintElemets draws, in paint order.
     */
    private Vector paintedElement = new Vector<>();
    private ScrollableContainer pauseContainer;
    private static boolean isRightTouch, isWrongTouch;
    private int pointerPressX;
    private int pointerPressY;
    private static int pause_X = 0;
    /**
     * Indexed together with touchFeedback by touchCounter, so both arrays must keep the same
     * length of six. Over the six steps the circle grows from 10 to 70 and back while its alpha
     * rises from 50 to 150 and falls again.
     */
    public static int[] touchFeedbackRadius = new int[]{10, 30, 70, 70, 30, 10};
    private int[] touchFeedback = new int[]{50, 100, 150, 150, 100, 50};
    private int touchCounter;
    private static int engineState = -1;
    private boolean isVipCustomerEnter = false;

    private int carX;
    private int carY;

    private boolean removeCar;

    private static int SIZE = 10;
    private boolean isShowAwsomeText = false;

    private static Bitmap pauseCardImg = null, pauseBUttonImg = null, pausePressedBUttonImg = null;

    /**
     * Builds the pause menu from pause.menuex and wires resume, sound toggle and quit.
     */
    private void loadPauseContainer() {
        // The font and the image slots 0 to 2 are registered before the container loads, because
        // the menu refers to these resources by slot.
        ResourceManager.getInstance().setFontResource(0, Constants.HUD_NUMBER_FONT);
        ResourceManager.getInstance().setImageResource(0, pauseCardImg);
        ResourceManager.getInstance().setImageResource(1, pauseBUttonImg);
        ResourceManager.getInstance().setImageResource(2, pausePressedBUttonImg);
        try {
            // The layout is authored for 320 by 240 and mapped onto the actual screen size. If
            // loading throws, the trace is printed and pauseContainer keeps its previous value.
            pauseContainer = Util.loadContainer(GTantra.getFileByteData("/pause.menuex", ResortTycoonActivity.getInstance_2()), 320, 240, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
            pauseContainer.setEventManager(new EventManager() {

                @Override
                public void event(Event event) {
                    // Only event id 4 is handled. Control ids 4, 5 and 6 are resume, sound and
                    // quit; any other id is ignored.
                    if (event.getEventId() == 4) {
                        switch (event.getSource().getId()) {
                            case 4:
                                // resume
                                Util.findControl(pauseContainer, 4).setSetBGSElImag(true);
                                GameActivity.disableAdvertise();
                                ResortTycoonCanvas.isHideNotifyCallled = false;
                                SoundManager.getInstance().playSound(3);
                                // Resuming returns the engine to state 0, the only state in which
                                // paintButton draws the pause button.
                                setEngineState(0);
                                // The washing machine notification is re-shown only in restaurant
                                // 1, and only once the machine is unlocked.
                                if (WashingMachine.getInstance().isUnlocked() && ResortTycoonCanvas.getRestaurantID() == 1) {
                                    WashingMachine.getInstance().showNotify();
                                }
                                break;
                            case 5:
                                // sound toggle
                                Util.findControl(pauseContainer, 5).setSetBGSElImag(true);
                                SoundManager.getInstance().playSound(3);
                                // The label is set after toggling to match the new setting.
                                // Turning sound on shows text 46, and turning it off shows text
                                // 47.
                                if (SoundManager.getInstance().isSoundOff()) {
                                    SoundManager.getInstance().soundSwitchToggle();
                                    ((TextControl) Util.findControl(pauseContainer, 5)).setText(LocalizedText.getGameLaguageText(46));
                                } else {
                                    SoundManager.getInstance().soundSwitchToggle();
                                    ((TextControl) Util.findControl(pauseContainer, 5)).setText(LocalizedText.getGameLaguageText(47));
                                }
                                break;
                            case 6:
                                // quit
                                engineState = -1;
                                Util.findControl(pauseContainer, 6).setSetBGSElImag(true);
                                Analytics.logEventWithData("Pause-Quit Pressed", new String[]{"user id", "launch count", "game day", "Session Days",
                                					"Physical day"},
                                        new String[]{FlurryAnalyticsData.getInstance().getUserID(),
                                                	"" + FlurryAnalyticsData.getInstance().getLaunchCounter(),
                                                	"" + ResortTycoonCanvas.getcurrentRestorant().getCuranetDay(),
                                                	"" + FlurryAnalyticsData.getInstance().getSessionDays(),
                                                	"" + FlurryAnalyticsData.getInstance().getPhysicalDay()});

                                GameActivity.disableAdvertise();
                                ResortTycoonCanvas.isHideNotifyCallled = false;
                                // return trolley items to their stands, or restore the saved stock after a bonus level
                                if (!ResortTycoonEngine.isBonusLevelStart()) {
                                        if (!Trolley.getInstance().isTrolleyEmpty()) {
                                                for (int i = 0; i < Trolley.getInstance()
                                                                .getTrollyObject().size(); i++) {
                                                        TrollyItems trollyItems = (TrollyItems) Trolley
                                                                        .getInstance().getTrollyObject()
                                                                        .elementAt(i);
                                                        if (trollyItems.getItemType() == 10) {
                                                                MagzineStand
                                                                                .getInstance()
                                                                                .setCurrentStockCount(
                                                                                                MagzineStand
                                                                                                                .getInstance()
                                                                                                                .getCurrentStockCount() + 1);

                                                        } else if (trollyItems.getItemType() == 4) {
                                                                ColdDrinkORSoftieStand
                                                                                .getInstance()
                                                                                .setCurrentStockCount(
                                                                                                ColdDrinkORSoftieStand
                                                                                                                .getInstance()
                                                                                                                .getCurrentStockCount() + 1);
                                                        } else if (trollyItems.getItemType() == 13) {
                                                                MocktailCounter
                                                                                .getInstance()
                                                                                .setCurrentStockCount(
                                                                                                MocktailCounter
                                                                                                                .getInstance()
                                                                                                                .getCurrentStockCount() + 1);
                                                        } else if (trollyItems.getItemType() == 8) {
                                                                Kitchen.getInstance()
                                                                                .getSandwichStand()
                                                                                .setCurrentStockCount(
                                                                                                Kitchen.getInstance()
                                                                                                                .getSandwichStand()
                                                                                                                .getCurrentStockCount() + 1);
                                                        } else if (trollyItems.getItemType() == 6) {
                                                                Kitchen.getInstance()
                                                                                .getGreenSaladStand()
                                                                                .setCurrentStockCount(
                                                                                                Kitchen.getInstance()
                                                                                                                .getGreenSaladStand()
                                                                                                                .getCurrentStockCount() + 1);
                                                        } else if (trollyItems.getItemType() == 12) {
                                                                SwimmingCostumeStand
                                                                                .getInstance()
                                                                                .setCurrentStockCount(
                                                                                                SwimmingCostumeStand
                                                                                                                .getInstance()
                                                                                                                .getCurrentStockCount() + 1);
                                                        }
                                                }
                                        }
                                } else {
                                        // Saved stock index per stand: 0 sandwich, 1 green salad,
                                        // 2 cold drink, 3 magazine, 4 swimming costume, 5
                                        // mocktail, 6 newspaper.
                                        MagzineStand
                                                        .getInstance()
                                                        .setCurrentStockCount(
                                                                        ResortTycoonCanvas
                                                                                        .getcurrentRestorant()
                                                                                        .getUnitCurrentStock()[3]);
                                        NewsPaperStand
                                                        .getInstance()
                                                        .setCurrentStockCount(
                                                                        ResortTycoonCanvas
                                                                                        .getcurrentRestorant()
                                                                                        .getUnitCurrentStock()[6]);
                                        ColdDrinkORSoftieStand
                                                        .getInstance()
                                                        .setCurrentStockCount(
                                                                        ResortTycoonCanvas
                                                                                        .getcurrentRestorant()
                                                                                        .getUnitCurrentStock()[2]);
                                        SwimmingCostumeStand
                                                        .getInstance()
                                                        .setCurrentStockCount(
                                                                        ResortTycoonCanvas
                                                                                        .getcurrentRestorant()
                                                                                        .getUnitCurrentStock()[4]);
                                        Kitchen.getInstance()
                                                        .getGreenSaladStand()
                                                        .setCurrentStockCount(
                                                                        ResortTycoonCanvas
                                                                                        .getcurrentRestorant()
                                                                                        .getUnitCurrentStock()[1]);
                                        Kitchen.getInstance()
                                                        .getSandwichStand()
                                                        .setCurrentStockCount(
                                                                        ResortTycoonCanvas
                                                                                        .getcurrentRestorant()
                                                                                        .getUnitCurrentStock()[0]);
                                        MocktailCounter
                                                        .getInstance()
                                                        .setCurrentStockCount(
                                                                        ResortTycoonCanvas
                                                                                        .getcurrentRestorant()
                                                                                        .getUnitCurrentStock()[5]);

                                }
                                // The trolley is cleared only after its items have been counted
                                // back into the stands. Clearing it first would lose that stock.
                                Trolley.getInstance().removeAllElements();
                                SoundManager.getInstance().playSound(3);
                                // Quitting on day one of restaurant 0 goes to canvas state 6; any
                                // other quit goes to state 4. Both paths drop a selected fun
                                // avatar and reload the hero's default graphics.
                                if( ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_ONE && ResortTycoonCanvas.getRestaurantID() == 0){
                                	ResortTycoonCanvas.getInstance().setCanvasState(6);
                                	if(ResortTycoonCanvas.getSelectedFunAvtar() != -1){
                                		ResortTycoonCanvas.setSelectedFunAvtar(-1);
                                		Hero.getInstance().loadHeroTantra();
                                	}
                                }else{
                                	ResortTycoonCanvas.getInstance().setCanvasState(4);
                                	
                                	if(ResortTycoonCanvas.getSelectedFunAvtar() != -1){
                                		ResortTycoonCanvas.setSelectedFunAvtar(-1);
                                		Hero.getInstance().loadHeroTantra();
                                	}
                                }
                        default:
                                break;
                        }

                    }
                }
            });
        }catch (Exception e) {
                e.printStackTrace();
        }

    }

    /**
     * The pause button sits at the bottom edge at pause_X and is drawn only while engineState is
     * 0.
     */
    private void paintButton(Canvas canvas, Paint paint) {
        if (engineState == 0) {
            GraphicsUtil.drawBitmap(canvas, Constants.PAUSE_BUTTON.getImage(), pause_X, Constants.SCREEN_HEIGHT - Constants.PAUSE_BUTTON.getHeight(), 0, paint);
        }
    }

    /**
     * Draws one frame of the play area. The order is: HUD and power-up booster, then the listed
     * elements, then overlays, feedback, the trolley front and the VIP car. The draw order
     * determines what covers what.
     */
    private void paintElemets(Canvas canvas, Paint paint) {
        if (ResortTycoonCanvas.getCanvasState() == 14 && engineState != 4 && Hud.getInstance().isRoom_5_Open()) {
            // While intro step 64 is showing, the HUD is not drawn here but after the gradient
            // further down, so it stays above the overlay. Across this method the HUD is painted
            // exactly once per frame in canvas state 14: here, beneath the elements, when room 5
            // is open; otherwise after them.
            if(!(engineState == 5 && HotelIntroductionMenu.getInstance().getIndexID() == 64)){
                Hud.getInstance().paint(canvas, paint);
            }

            if(PowerUpsManager.getPower() != null && PowerUps.isShowPowerInHud()){
                PowerUpsManager.getPower().showPowerBoosterInHud(canvas, paint);
            }
        }

        // Elements are painted in list order, so later entries cover earlier ones. Entries of
        // types not listed below, and stands that are still locked, are skipped for this frame.
        for (int i = 0; i < paintedElement.size(); i++) {
            YPositionar playerYPositionar = (YPositionar) paintedElement.elementAt(i);

          if (playerYPositionar instanceof Customer) {
                ((Customer) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof DecorativeObjetcs) {
                ((DecorativeObjetcs) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof Hero) {
                ((Hero) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof WashingMachine	&& WashingMachine.getInstance().isUnlocked()) {
                ((WashingMachine) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof Kitchen && Kitchen.getInstance().isUnlocked()) {
                ((Kitchen) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof ColdDrinkORSoftieStand
                            && ColdDrinkORSoftieStand.getInstance().isUnlocked()) {
                ((ColdDrinkORSoftieStand) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof Lobby) {
                ((Lobby) playerYPositionar).paintLobby(canvas, paint);
            } else if (playerYPositionar instanceof NewsPaperStand && NewsPaperStand.getInstance().isUnlocked()) {
                ((NewsPaperStand) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof MagzineStand	&& MagzineStand.getInstance().isUnlocked()) {
                ((MagzineStand) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof SwimmingCostumeStand && SwimmingPool.getInstance().isUnlocked()) {
                ((SwimmingCostumeStand) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof MocktailCounter	&& MocktailCounter.getInstance().isUnlocked()) {
                ((MocktailCounter) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof Couch1 && Couch1.getInstance().isUnlocked()) {
                ((Couch1) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof Couch2
                            && Couch1.getInstance().isUnlocked()) {
                ((Couch2) playerYPositionar).paint(canvas, paint);
            }
            else if (playerYPositionar instanceof HotelReception) {
                ((HotelReception) playerYPositionar).paint(canvas, paint);
            } else if (playerYPositionar instanceof WashingMachineCompletedTask) {
                ((WashingMachineCompletedTask) playerYPositionar).paint(canvas, paint);
            } else if(playerYPositionar instanceof SwimmingPool && SwimmingPool.getInstance().isUnlocked()) {
                SwimmingPool.getInstance().paint(canvas, paint);
            }
        }
        // touch feedback and text drawn below the gradient overlay for intro step 64
        if (engineState == 5 && HotelIntroductionMenu.getInstance().getIndexID() == 64) {
            PowerUpsManager.getInstance().paint(canvas, paint, Constants.mapXY.getMapX(), Constants.mapXY.getmapY());
            // The Paint is shared with all later drawing, so its alpha is saved here and restored
            // once the feedback circle is drawn.
            int alpha = paint.getAlpha();

            if (isRightTouch) {
                paint.setColor(0x7F00FF00);
                // setColor also sets alpha to 0x7F, and setAlpha then replaces only the alpha
                // channel. The visible alpha is therefore touchFeedback[touchCounter], not 0x7F.
                // touchCounter must stay within 0..5.
                paint.setAlpha(touchFeedback[touchCounter]);
                GraphicsUtil.fillArcUtil(canvas, pointerPressX, pointerPressY,
                        touchFeedbackRadius[touchCounter], touchFeedbackRadius[touchCounter], 0, 360, paint);
            } else if (isWrongTouch) {
                paint.setColor(0x7FFF0000);
                paint.setAlpha(touchFeedback[touchCounter]);
                GraphicsUtil.fillArcUtil(canvas, pointerPressX, pointerPressY,
                        touchFeedbackRadius[touchCounter], touchFeedbackRadius[touchCounter], 0, 360, paint);
            }
            paint.setAlpha(alpha);
            // Font style 0x21 is shared. Its size is saved before being set to SIZE and restored
            // afterwards, so other text using that style keeps its size.
            int font_Size = FontStyleGenerator.getInst().getFontStyle(0x21).getFontSize();
            if (isShowAwsomeText) {
                FontStyleGenerator.getInst().getFontStyle(0x21).setFontSize(SIZE);
                Constants.HUD_NUMBER_FONT.setColor(0x21);
                Constants.HUD_NUMBER_FONT.drawString(canvas, LocalizedText.getGameLaguageText(203), Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1, 272, paint);
            }
            FontStyleGenerator.getInst().getFontStyle(0x21).setFontSize(font_Size);
            ResortTycoonCanvas.getInstance().paintGraident(canvas, paint, 170);
        }

        if (ResortTycoonCanvas.getCanvasState() == 14 && engineState != 4) {
            if(!(Hud.getInstance().isRoom_5_Open())){
                Hud.getInstance().paint(canvas, paint);
            }else if((engineState == 5 && HotelIntroductionMenu.getInstance().getIndexID() == 64)){
                Hud.getInstance().paint(canvas, paint);
            }
            Hud.getInstance().paintReward(canvas, paint);
        }

        // Power-ups and the awesome text are drawn here in every state except intro step 64, which
        // already drew them before the gradient.
        if(!(engineState == 5 && HotelIntroductionMenu.getInstance().getIndexID() == 64)){
            PowerUpsManager.getInstance().paint(canvas, paint, Constants.mapXY.getMapX(), Constants.mapXY.getmapY());
            int font_Size = FontStyleGenerator.getInst().getFontStyle(0x21).getFontSize();
            if (isShowAwsomeText) {
                FontStyleGenerator.getInst().getFontStyle(0x21).setFontSize(SIZE);
                Constants.HUD_NUMBER_FONT.setColor(0x21);
                Constants.HUD_NUMBER_FONT.drawString(canvas, LocalizedText.getGameLaguageText(203), Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1, 272, paint);
            }
            FontStyleGenerator.getInst().getFontStyle(0x21).setFontSize(font_Size);
        }
        //only for Egypt resturant
        if(ResortTycoonCanvas.getRestaurantID() == 3) {
            HotelDecoratives.getInstance().paintBigTreeForEgyptResrt(canvas, paint);
            if(SwimmingPool.getInstance().isUnlocked()){
                SwimmingPool.getInstance().paintCamelRide(canvas, paint);
            }
        }
        if(!(engineState == 5 && HotelIntroductionMenu.getInstance().getIndexID() == 64)){
       		int alpha = paint.getAlpha();
            if (isRightTouch) {
                paint.setColor(0x7F00FF00);
                paint.setAlpha(touchFeedback[touchCounter]);
                GraphicsUtil.fillArcUtil(canvas, pointerPressX, pointerPressY,
                                touchFeedbackRadius[touchCounter], touchFeedbackRadius[touchCounter], 0, 360, paint);
            } else if (isWrongTouch) {
                paint.setColor(0x7FFF0000);
                paint.setAlpha(touchFeedback[touchCounter]);
                GraphicsUtil.fillArcUtil(canvas, pointerPressX, pointerPressY,
                                touchFeedbackRadius[touchCounter], touchFeedbackRadius[touchCounter], 0, 360, paint);
            }
            paint.setAlpha(alpha);
       	}
            // The trolley front view is hidden while CottageManager reports alpha mode.
            if(!(CottageManager.isSetAlpha())){
                TrolleyFrontView.getInstance().paint(canvas, paint, Constants.mapXY.getMapX(), Constants.mapXY.getmapY());
            }

            // The car stays visible both while the VIP customer arrives and while the car is being
            // removed. The tag is offset from the car by vipTagXy.
            if(isVipCustomerEnter || removeCar){
                GraphicsUtil.drawBitmap(canvas, Constants.VIP_CAR_IMG.getImage(), carX, carY, 0, paint);
                paintVipTag(canvas, paint, carX + GameConstantPosition.vipTagXy[0],  carY + GameConstantPosition.vipTagXy[1]);

            }

        if(ResortTycoonCanvas.getRestaurantID() == 3){
            // In restaurant 3, the collected power popup appears only when the power is not
            // already being shown in the HUD.
            if(PowerUpsManager.getPower() != null && PowerUpsManager.getPower().isCollected() && (!PowerUps.isShowPowerInHud())){
                PowerUpsManager.getPower().showCollectedPowerPopup(canvas, paint);
            }
        }
    }
}
