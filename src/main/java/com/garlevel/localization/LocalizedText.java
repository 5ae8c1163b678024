/*
 * Runs the language-selection screen and holds the shared localized game text. The first
 * getInstance builds the single instance, which loads the flag labels from "lang_all_flag" in
 * English, loads seven flag images and registers them and a font with ResourceManager. It then
 * loads a menu container and relabels its flag controls. Input is forwarded to that container; its
 * event with id 4 passes the source control id to languageSelected, which reloads
 * gameTextLocalize, adjusts font border and power-up circle width, logs analytics and moves the
 * canvas to the state given by setNextState.
 */
package com.garlevel.localization;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.fontstyle.FontStyleGenerator;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.gtantra.ImageLoadInfo;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.FlurryAnalyticsData;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.CurrencyShop;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.menus.MainMenu;
import com.garlevel.resorttycoon.menus.QuestSystemClass;
import com.garlevel.resorttycoon.menus.customisedMenu.Rewards;
import com.garlevel.resorttycoon.menus.customisedMenu.quest.QuestSystemCustomCtrl;
import com.garlevel.resorttycoon.powerups.PowerUps;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;

import java.util.Vector;

/**
 * Used as a lazily created single instance, with the text tables kept in static fields so any
 * class can read them.
 */
public class LocalizedText {

    /**
     * Created only in the constructor, so getInstance must have run before setLanguageSelected or
     * getGameLaguageText can work.
     */
    public static LoadTextLocalized loadTextLocalized;
    private static LocalizedText text;
    /**
     * Colors passed to fillGradientRect in paint as the screen background.
     */
    public static int[] LOADING_BG_COLORS = {0xFF3B3D53, 0xFF13141C, 0xFF21222E};

    /**
     * Game strings for the chosen language, indexed by text id. Both languageSelected and
     * setLanguageSelected clear it before it is refilled, so it is empty for that span and stays
     * empty when the language is -1.
     */
    public static Vector gameTextLocalize = new Vector();

    public static byte FONT_SIZE_MAIN = 36;
    public static byte FONT_SIZE_SHOP = 24;
    /**
     * Static, and set only after all loading in the constructor has finished.
     */
    public static boolean isLoaded=false;

    /**
     * Language codes 0 to 6, passed to loadText as the language and stored in GlobalStorage;
     * setLanguageSelected treats -1 as no language.
     */
    public static final int ENGLISH = 0;

    public static final int SPANISH = 1;
    public static final int THAI = 2;
    public static final int RUSSIAN = 3;
    public static final int FRANCH = 4;
    public static final int INDONESIAN = 5;
    public static final int GERMEN = 6;

    /**
     * Starts at 0, which is ENGLISH, until a language is set.
     */
    int languageSelected = 0;
    ScrollableContainer container;
    /**
     * Flag labels, always loaded in English; loadScreen reads entries 4 to 10 from it.
     */
    Vector initalText = new Vector();
    /**
     * The press position is kept so pointerReleased can tell a tap on the back button from a drag.
     */
    private int startX;
    private int startY;
    /**
     * Only 2 and 5 have behavior here: 2 hides the back button, while 5 both shows it and
     * hit-tests it.
     */
    private int canvasNextState;
    /**
     * When true, the back button is painted in its pressed form.
     */
    private boolean lskPressed;

    String language = "";

    private ImageLoadInfo SPANISH_IMAGE = new ImageLoadInfo("spain.png", (byte) 4);

    private ImageLoadInfo ENGLISH_IMAGE = new ImageLoadInfo("en.png",(byte)4);
    private ImageLoadInfo THAI_IMAGE = new ImageLoadInfo("thai.png",(byte)4);
    private ImageLoadInfo RUSSIAN_IMAGE = new ImageLoadInfo("ru.png",(byte)4);
    /**
     * This field loads "french.png" and is registered as image slot 1.
     */
    private ImageLoadInfo LATIN_AMERICA_IMAGE = new ImageLoadInfo("french.png",(byte)4);
    private ImageLoadInfo GERMEN_IMAGE = new ImageLoadInfo("dh.png",(byte)4);
    private ImageLoadInfo INDONESIAN_IMAGE = new ImageLoadInfo("indo.png",(byte)4);
    /**
     * Counts painted frames while the back button is shown pressed.
     */
    private int presCounter;
    boolean isPressremove = false;

    Vector vector;

    /**
     * Registered as font resource 3 in loadScreen.
     */
    GFont gFontFlag;

    /**
     * The English labels must be loaded and the font created before loadScreen, since loadScreen
     * reads initalText and registers gFontFlag.
     */
    private LocalizedText() {
        if(!isLoaded) {
            vector = new Vector();
            loadTextLocalized = new LoadTextLocalized();
            loadTextLocalized.loadText(initalText, "lang_all_flag", LocalizedText.ENGLISH);

            FontStyleGenerator.getInst();
            System.out.println(" called loaclization screen==========");
            gFontFlag = new GFont(31, "arial.ttf", ResortTycoonActivity.getInstance_2());
            loadScreen();
            isLoaded=true;
        }
    }

    /**
     * Throws ArrayIndexOutOfBoundsException if the id is past the loaded text, including while the
     * table is empty.
     */
    public static String getGameLaguageText(int gameTextId) {
        return (String) gameTextLocalize.elementAt(gameTextId);
    }

    public static LocalizedText getInstance() {
        if (text == null) {
            text = new LocalizedText();
        }
        return text;
    }


    // Maps the id of the pressed flag control to a language
    private void languageSelected(int switchLaguage) {

        // The menu ids are 2 for English, 5 Spanish, 8 Thai, 11 Indonesian, 17 French, 28 Russian
        // and 32 German; any other id does nothing. Each case sets the language and then leaves
        // the screen through setCanvasState.
        switch (switchLaguage) {

            case 11:

                gameTextLocalize.removeAllElements();
                setLanguageSelected(INDONESIAN);
                setCanvasState();
                break;


            case 5:
                
                gameTextLocalize.removeAllElements();
                setLanguageSelected(SPANISH);
                setCanvasState();
                break;

            case 17:

                gameTextLocalize.removeAllElements();
                setLanguageSelected(FRANCH);
                setCanvasState();
                break;

            case 28:

                gameTextLocalize.removeAllElements();
                setLanguageSelected(RUSSIAN);
                setCanvasState();
                break;

            case 2:

                gameTextLocalize.removeAllElements();
                setLanguageSelected(LocalizedText.ENGLISH);
                setCanvasState();
                break;

            case 8:

                gameTextLocalize.removeAllElements();
                setLanguageSelected(THAI);
                setCanvasState();
                break;

            case 32:

                gameTextLocalize.removeAllElements();
                setLanguageSelected(GERMEN);
                setCanvasState();
                break;


        }

    }

    /**
     * Each image is loaded before its getImage call registers it. The slots are 0 English, 1
     * "french.png", 2 Thai, 4 Russian, 5 Spanish, 6 German and 7 Indonesian, and font slot 3 holds
     * gFontFlag.
     */
    private void loadScreen() {

        SPANISH_IMAGE.loadImage();
        ENGLISH_IMAGE.loadImage();
        THAI_IMAGE.loadImage();
        RUSSIAN_IMAGE.loadImage();
        LATIN_AMERICA_IMAGE.loadImage();
        GERMEN_IMAGE.loadImage();
        INDONESIAN_IMAGE.loadImage();

        ResourceManager.getInstance().setFontResource(3, gFontFlag);
        ResourceManager.getInstance().setImageResource(0, ENGLISH_IMAGE.getImage());
        ResourceManager.getInstance().setImageResource(1, LATIN_AMERICA_IMAGE.getImage());
        ResourceManager.getInstance().setImageResource(2, THAI_IMAGE.getImage());
        ResourceManager.getInstance().setImageResource(4, RUSSIAN_IMAGE.getImage());
        ResourceManager.getInstance().setImageResource(5, SPANISH_IMAGE.getImage());
        ResourceManager.getInstance().setImageResource(6, GERMEN_IMAGE.getImage());
        ResourceManager.getInstance().setImageResource(7, INDONESIAN_IMAGE.getImage());
        try {

            // The try covers loading the container and relabeling its controls; the event manager
            // is attached after the catch.
            container = Util.loadContainer(GTantra.getFileByteData("/lang_selection.menuex", ResortTycoonActivity.getInstance_2()), 240, 320, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
            TextControl tc = (TextControl) Util.findControl(container, 16);
            // Control 16 gets palette 16 and keeps its own text.
            tc.setPallate(16);
            // Font style 31's color is saved, held at white while the seven flag labels are set
            // up, and then restored.
            int temp = FontStyleGenerator.getInst().getFontStyle(31).getFontColor();
            FontStyleGenerator.getInst().getFontStyle(31).setFontColor(0xffffffff);
            // Control ids map to label indexes as 4→4, 7→5, 10→6, 30→7, 19→9, 13→8 and 34→10.
            tc = (TextControl) Util.findControl(container, 4);
            tc.setText(getInitialText(4));
            tc.setPallate(31);
            tc.setSelectionPallate(31);

            tc = (TextControl) Util.findControl(container, 7);
            tc.setText(getInitialText(5));
            tc.setPallate(31);
            tc.setSelectionPallate(31);

            tc = (TextControl) Util.findControl(container, 10);
            tc.setText(getInitialText(6));
            tc.setPallate(31);
            tc.setSelectionPallate(31);

            tc = (TextControl) Util.findControl(container, 30);
            tc.setText(getInitialText(7));
            tc.setPallate(31);
            tc.setSelectionPallate(31);

            tc = (TextControl) Util.findControl(container, 19);
            tc.setText(getInitialText(9));
            tc.setPallate(31);
            tc.setSelectionPallate(31);

            tc = (TextControl) Util.findControl(container, 13);
            tc.setText(getInitialText(8));
            tc.setPallate(31);
            tc.setSelectionPallate(31);

            tc = (TextControl) Util.findControl(container, 34);
            tc.setText(getInitialText(10));
            tc.setPallate(31);
            tc.setSelectionPallate(31);

            FontStyleGenerator.getInst().getFontStyle(31).setFontColor(temp);



            // Runs only after every label has been set.
            Util.reallignContainer(container);

        } catch (Exception e) {
            e.printStackTrace();
        }

        container.setEventManager(new EventManager() {
            public void event(Event event) {
                // Only event id 4 selects a language; the control that raised it supplies the id.
                if (event.getEventId() == 4) {
                    languageSelected(event.getSource().getId());
                }
            }
        });


    }


    /**
     * Draws the back button at the bottom-left, offset by PADDING, and centers the back icon on
     * it. For example, an 80-wide button and a 40-wide icon give an x of PADDING + (40 >> 1) =
     * PADDING + 20. When pressed, the button is drawn through paintRescaleIamge instead.
     */
    private void paintBackButton(Canvas canvas, Paint paint) {

        if (lskPressed) {
            GraphicsUtil.paintRescaleIamge(canvas, Constants.MENU_SQUARE_BUTTON.getImage(), Constants.PADDING,
                    Constants.SCREEN_HEIGHT - Constants.MENU_SQUARE_BUTTON.getHeight(), 0, 110, paint);
        } else {
            GraphicsUtil.drawBitmap(canvas, Constants.MENU_SQUARE_BUTTON.getImage(), Constants.PADDING,
                    Constants.SCREEN_HEIGHT - Constants.MENU_SQUARE_BUTTON.getHeight(),
                    0, paint);
        }


        GraphicsUtil.drawBitmap(canvas,
                Constants.BACK_IMG.getImage(),
                Constants.PADDING
                        + ((Constants.MENU_SQUARE_BUTTON.getWidth()
                        - Constants.BACK_IMG.getWidth()) >> 1),
                Constants.SCREEN_HEIGHT
                        - Constants.MENU_SQUARE_BUTTON.getHeight()
                        + ((Constants.MENU_SQUARE_BUTTON.getHeight()
                        - Constants.BACK_IMG.getHeight()) >> 1), 0, paint);
    }

    /**
     * State 2 reinitializes rewards and loads the menu before switching. State 5 reloads the shop,
     * main menu, hotel introduction and quest data before switching. Any other value only
     * refreshes the two canvas images, and in every case the back button's pressed look is
     * cleared.
     */
    private void setCanvasState() {

        if (canvasNextState == 2) {

            Rewards.initStaticValue();

            ResortTycoonCanvas.getInstance().loadMenuAfterLanguageSelection();
            ResortTycoonCanvas.getInstance().setCanvasState(2);

        } else if (canvasNextState == 5) {
            CurrencyShop.loadImages();
            CurrencyShop.getInstance().setData();
            MainMenu.getInstance().setImages();
            HotelIntroductionMenu.getInstance().setImage();
            QuestSystemClass.setQuestTitleInfoArray();
            QuestSystemCustomCtrl.resetWidthHeight();
            ResortTycoonCanvas.getInstance().setCanvasState(5);

        }
        ResortTycoonCanvas.getInstance().setBlackCardImage();
        ResortTycoonCanvas.getInstance().setIamge();
        lskPressed = false;

    }

    private void setlaguageSpecificFeatures() {


        // Font style 0 loses its border for Thai or when the resource directory is "lres" or
        // "mres", and keeps it otherwise.
        if (languageSelected == THAI || com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")
               || com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")) {

            FontStyleGenerator.getInst().getFontStyle(0).setEnableBorder(false);
        } else {

            FontStyleGenerator.getInst().getFontStyle(0).setEnableBorder(true);
        }


        // The base width is 150 for Spanish, Russian and Indonesian and 98 for the rest.
        PowerUps.CIRCLE_WIDTH = (LocalizedText.getInstance().getLanguageSelected() == LocalizedText.SPANISH
                || LocalizedText.getInstance().getLanguageSelected() == LocalizedText.RUSSIAN
                || LocalizedText.getInstance().getLanguageSelected() == LocalizedText.INDONESIAN) ? (150) : (98);

        // On "lres" the width is cut to 35%: 150*35/100 gives 52 and 98*35/100 gives 34. Otherwise
        // it is scaled by yScale.
        if (com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
            PowerUps.CIRCLE_WIDTH = PowerUps.CIRCLE_WIDTH * 35 / 100;
        } else {
            PowerUps.CIRCLE_WIDTH = com.garlevel.util.Util.getScaleValue(PowerUps.CIRCLE_WIDTH, Constants.yScale);
        }

    }

    public String getInitialText(int keyText) {
        return (String) initalText.elementAt(keyText);
    }

    public int getLanguageSelected() {
        return languageSelected;
    }

    public Vector getVector() {
        return vector;
    }

    /**
     * Ignored in state 2; in any other state it behaves like tapping the back button.
     */
    public void isBackKeyPressed() {

        if (canvasNextState != 2) {
            setCanvasState();
        }
    }

    public void keyReleased(int keyCode, int type) {
        container.keyReleased(keyCode, type);
    }

    /**
     * Prefixes "/" to the name, and returns null if reading or building the font throws.
     */
    public GFont loadGFont(String fontName, String imageName) {
        GFont gFont = null;

        try {
            gFont = new GFont(GTantra.getFileByteData("/" + fontName, ResortTycoonActivity.getInstance_2()), imageName, true);
        } catch (Exception e) {
            e.printStackTrace();
            gFont = null;
        }
        return gFont;
    }

    /**
     * Returns null instead of throwing when the image cannot be created.
     */
    public Bitmap loadImage(String bitmapImage) {
        Bitmap bitmapObj = null;

        try {
            bitmapObj = Resources.createImage("/" + bitmapImage);
        } catch (Exception e) {
            e.printStackTrace();
            bitmapObj = null;
        }
        return bitmapObj;
    }

    public void paint(Canvas canvas, Paint paint) {
        GraphicsUtil.fillGradientRect(0, 0, Constants.SCREEN_WIDTH,
                Constants.SCREEN_HEIGHT, canvas, paint, LOADING_BG_COLORS);
        container.paintUI(canvas, paint);
        // The pressed look is held for a few frames. After a press, the counter goes 0 to 1 and
        // then to 2, and the third frame clears lskPressed and resets the counter.
        if (canvasNextState != 2) {
            paintBackButton(canvas, paint);
            if (lskPressed) {
                if (presCounter < 2) {
                    presCounter++;
                } else {
                    if (!isPressremove) {
                        lskPressed = false;
                    }
                    presCounter = 0;
                }
            }
        }

    }

    public void pointerDragged(int x, int y) {
        container.pointerDragged(x, y);
        lskPressed = false;
    }

    /**
     * The back-button area is hit-tested only in state 5, as the rectangle from x 0 to the button
     * width along the bottom edge. Every other press goes to the container.
     */
    public void pointerPressed(int x, int y) {
        isPressremove = true;
        lskPressed = false;
        isPressremove = false;
        presCounter = 0;
        startX = x;
        startY = y;
        if (canvasNextState == 5) {
            if (com.garlevel.util.Util.isInRect(0,
                    Constants.SCREEN_HEIGHT
                            - Constants.MENU_SQUARE_BUTTON.getHeight(),
                    Constants.MENU_SQUARE_BUTTON.getWidth(),
                    Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)) {
                lskPressed = true;

            } else {
                container.pointerPressed(x, y);
            }
        } else {
            container.pointerPressed(x, y);
        }

    }

    /**
     * The back action runs only when the release lands inside the button area and
     * isfromPointerDragged does not report a drag from the press point. setCanvasState also clears
     * the pressed look.
     */
    public void pointerReleased(int x, int y) {
        isPressremove = false;
        if (canvasNextState == 5) {
            if (com.garlevel.util.Util.isInRect(
                    0,
                    Constants.SCREEN_HEIGHT
                            - Constants.MENU_SQUARE_BUTTON.getHeight(),
                    Constants.MENU_SQUARE_BUTTON.getWidth(),
                    Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)
                    && !ResortTycoonEngine.getInstance().isfromPointerDragged(
                    x, y, startX, startY)) {
                SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
                setCanvasState();
                if (presCounter > 2) {
                    lskPressed = false;
                    isPressremove = false;
                }
            } else {
                container.pointerReleased(x, y);
            }
        } else {
            container.pointerReleased(x, y);
        }
    }

    public void setLanguageSelected(int languageSelected) {
        this.languageSelected = languageSelected;

        // The code is stored in GlobalStorage under the canvas key before any text is loaded, so
        // even -1 is saved.
        GlobalStorage.getInstance().addValue(ResortTycoonCanvas.languageSelected, this.languageSelected);
        gameTextLocalize.removeAllElements();
        // For -1 the table stays empty, since no text is loaded.
        if (this.languageSelected != -1) {
            loadTextLocalized.loadText(gameTextLocalize, "game_text",
                    getLanguageSelected());
        }


        setlaguageSpecificFeatures();

        // A code outside 0 to 6, or -1, leaves language holding its previous name, and that name
        // is what gets logged.
        switch (this.languageSelected) {
            case ENGLISH:

                language = "English";
                break;

            case SPANISH:

                language = "Spanish";
                break;

            case THAI:

                language = "Thai";
                break;

            case RUSSIAN:

                language = "Russian";
                break;

            case FRANCH:

                language = "French";
                break;

            case INDONESIAN:

                language = ("Indonesian");
                break;
            case GERMEN:

                language = ("German");
                break;

        }

        // Logs on every call, even when no text was loaded.
        Analytics.logEventWithData("Language selected", new String[]{"user id", "launch count", "language"}, new String[]{FlurryAnalyticsData.getInstance().getUserID(), FlurryAnalyticsData.getInstance().getLaunchCounter() + "", language + ""});

    }

    /**
     * Must be called before a language is picked, because setCanvasState, paint and the input
     * handlers all branch on this value.
     */
    public void setNextState(int state) {
        this.canvasNextState = state;
    }

    /**
     * Releases the flag images and the container but leaves isLoaded and the cached instance set.
     * A later getInstance therefore returns this same object without reloading.
     */
    public void unload() {
        SPANISH_IMAGE.clear();
        ENGLISH_IMAGE.clear();
        THAI_IMAGE.clear();
        RUSSIAN_IMAGE.clear();
        LATIN_AMERICA_IMAGE.clear();
        GERMEN_IMAGE.clear();
        INDONESIAN_IMAGE.clear();
        container.cleanup();
    }
}
