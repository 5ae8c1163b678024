package com.garlevel.resorttycoon;

import android.graphics.Bitmap;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.gtantra.ImageLoadInfo;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.resorttycoon.menus.CurrencyShop;
import com.garlevel.resorttycoon.menus.DailyRewardScreen;
import com.garlevel.resorttycoon.menus.GooglePlayServicesMenu;
import com.garlevel.resorttycoon.menus.HeroSelectionMenu;
import com.garlevel.resorttycoon.menus.NotEnoughCoinClass;
import com.garlevel.resorttycoon.menus.customisedMenu.Rewards;
import com.garlevel.resorttycoon.utility.GameAchievement;
import com.garlevel.resorttycoon.view.LoadingEffect;
import com.garlevel.resorttycoon.view.Map;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.util.GameCanvas;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;
import java.util.Locale;

public class ResortTycoonCanvas extends GameCanvas implements Runnable {

    public static Paint paintGreyWithAplhaTint;
    /**
     * This becomes true in step 2 of loadAtLogo and is never reset there.
     */
    public static boolean isRmsLoded = false;
    private static boolean isPort = false;

    private static String startAddFlag = "canShowStartFullScreenAdd";
    private static boolean canShowStartAdd;
    public static String _launcherCount = "launcherCount";
    private static int launcherCount = 0;
    private static int menuLoadCounter = 0;

    private Bitmap hudStripImages;
    private Paint paintYellowTint;
    private boolean isBonuslevelActivated = false;
    private String bonusLevelKey = "bonusLevelKey";
    private GTantra drinkCounterTantra = new GTantra(), foutainTantra = new GTantra();
    public static EffectGroup cleaningEffect;
    public EffectGroup starEffects;
    private static Paint paintForGlow = new Paint();
	public GTantra coinTantra = new GTantra();

    private static int shopDay1, shopDay2;
    private GTantra fingureIndication = new GTantra();

    // Loads resources step by step, one step per call, while the logo is shown.
    private void loadAtLogo() {

        // Each call runs one step and advances the counter, so loading is spread over many calls.
        // Step 0 only advances, and step 10 resets to 0. The counter is static, so progress is
        // shared by every instance.
        switch (menuLoadCounter) {
        
            case 0:
                menuLoadCounter++;
                break;
            case 1:

            {

                // Screen size is stored here, before it is logged below and used in the step 10
                // analytics event.
                Constants.SCREEN_WIDTH = getWidth();
                Constants.SCREEN_HEIGHT = getHeight();

                Analytics.getInstance().logScreenSize(Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT);
                // With no stored value the count starts at 0, so the first stored value is 1. Each
                // pass through this step adds one and saves it again.
                if (GlobalStorage.getInstance().getValue(_launcherCount) != null) {

                    launcherCount = (Integer) GlobalStorage.getInstance().getValue(_launcherCount);
                }
                launcherCount++;
                GlobalStorage.getInstance().addValue(_launcherCount, launcherCount);

                Constants.INFO_IMG.loadImage();
                Constants.SQUARE_BLUE_BUTTON.loadImage();
                Constants.POWER_BAR_GREY.loadImage();
                Constants.POWER_BAR_YELLOW_IMG.loadImage();

                Constants.HAPPY_BAR1.loadImage();
                Constants.HAPPY_BAR2.loadImage();
                Constants.PROFIT_PERCENT_ICON.loadImage();
                Constants.BUILT_ICON.loadImage();
                Constants.DOWNLOAD_ICON.loadImage();
                ResortTycoonActivity.getInstance_2().loadRMSData();
                Constants.LANGUAGE_SEL_ICON.loadImage();

                Constants.SMALL_CARD_IMG.loadImage();
                FlurryAnalyticsData.getInstance().loadRMS();

                GameAchievement.getInstance().loadRms();
                Constants.G_PLAY_SERVICES_ICON_GREEN.loadImage();
                Constants.LEVEL_WIN_STRIP2_IMG.loadImage();
                Constants.LEVEL_WIN_STRIP1_IMG.loadImage();

                SoundManager.getInstance().initSounds(context);

                Constants.EFFECT1_IMG.loadImage();
                LoadingEffect.getInstance().load();
                // With add 0, the filter multiplies each channel of the set color. Here 251, 249,
                // 229 becomes about 229, 198, 52.
                paintForGlow.setColor(0xFFFBF9E5);
                paintForGlow.setColorFilter(new LightingColorFilter(0xFFE9CB3A, 0x000000));
                
                Constants.HUD_STRIP_XP_IMG1.loadImage();
    			Constants.HUD_STRIP_XP_IMG2.loadImage();

    			// A new map image info object is created on every pass through this step.
    			Constants.MAP_IMAGE = new ImageLoadInfo("map.jpg", (byte) 3);
    			Constants.MAP_IMAGE.loadImage();
                // isPort is static, so Constants.port() runs at most once per process even when
                // the step sequence repeats.
                if (isPort == false) {
                    Constants.port();

                    isPort = true;

                }
                loadRms();
                menuLoadCounter++;
            }
                break;
            case 2: {
                // This is set at the start of step 2, after loadRms() ran in step 1.
                isRmsLoded = true;

                // The alpha is 0xC8, which is 200 of 255. The filter multiplies each color channel
                // by 0x66 and adds 1 to blue. A white pixel's channels 255 become 102, and blue
                // becomes 103.
                paintGreyWithAplhaTint = new Paint(0xC8666666);
                LightingColorFilter lightingColorFilter = new LightingColorFilter(0xC8666666, 0x000001);
                paintGreyWithAplhaTint.setColorFilter(lightingColorFilter);

                // The filter multiplies each channel by the tint. White becomes red 253, green 246
                // and blue 134, which gives a yellow cast.
                paintYellowTint = new Paint(0xFFFDF686);
                lightingColorFilter = new LightingColorFilter(0xFFFDF686, 0x000000);
                paintYellowTint.setColorFilter(lightingColorFilter);
              
                // An exception here skips every remaining load in the block and is only printed.
                // The counter still advances, so loading goes on without the skipped resources.
                try{

					drinkCounterTantra.Load("/bar_Counter.GT",GTantra.getFileByteData("/bar_Counter.GT",ResortTycoonActivity.getInstance_2()), true); 
					foutainTantra.Load("/foutain.GT",GTantra.getFileByteData("/foutain.GT",ResortTycoonActivity.getInstance_2()), true);      
					getInstance().coinTantra.Load("/coin_anim.GT",GTantra.getFileByteData("/coin_anim.GT",ResortTycoonActivity.getInstance_2()), true); 
					// The coin animation is registered as GTantra resource 0.
					ResourceManager.getInstance().setGTantraResource(0, coinTantra);
					starEffects = com.garlevel.effectengine.Util.loadEffect(GTantra.getFileByteData("/star.effect",ResortTycoonActivity.getInstance_2()));
					Hud.getInstance().load();
					
		    		fingureIndication.Load("/hand.GT", GTantra.getFileByteData("/hand.GT",ResortTycoonActivity.getInstance_2()), true);
		    		if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
		    			// The hand graphic is resized to 30% only for lres.
		    			fingureIndication.setResizePercentage(30);
					} 
		    		Bitmap bitmap = getFingureIndicationGT().getModuleImage(0);
		    		bitmap = ResortTycoonCanvas.flip(bitmap, 1);
		    		// The hand's first module image is flipped with mode 1 and registered as image
		    		// resource 1.
		    		ResourceManager.getInstance().setImageResource(1, bitmap);
		    		
		    		cleaningEffect = com.garlevel.effectengine.Util.loadEffect(GTantra.getFileByteData("/cleaning.effect",ResortTycoonActivity.getInstance_2()));
		    		Constants.FOUNTAINEFFect = com.garlevel.effectengine.Util.loadEffect(GTantra.getFileByteData("/fountain.effect",ResortTycoonActivity.getInstance_2()));
           }catch (Exception e) {
				e.printStackTrace();
			}
                menuLoadCounter++;
            }
                break;
            case 3:

                Constants.UPGRADE_ARROW_IMG.loadImage();
                Constants.XP_BG_IMG.loadImage();
                Constants.ORANGE_BUTTON_IMG.loadImage();
                Constants.GREEN_BUTTON_IMG.loadImage();
                Constants.GREEN_BUTTON_IMG_SEL.loadImage();
                Constants.BLUE_BUTTON_IMG.loadImage();
                Constants.NEXT_UPGRADE_IMG.loadImage();
                Constants.XP_IMG.loadImage();
                Constants.GRAY_BUTTON_IMG.loadImage();
                Constants.YELLOW_PRESS_BUTTON_IMG.loadImage();
                Constants.GAME_LOGO_IMG.loadImage();
                menuLoadCounter++;
                break;

            case 4:

                Constants.JANE_SPLASH_IMG.loadImage();
                Constants.JOHN_SPLASH_IMG.loadImage();
                 
                loadResizeImageOfHero();

                Constants.COIN_IMG.loadImage();

                Constants.MENU_RECTANGLE_BUTTON.loadImage();
                
                Constants.POWER_TROLLEY.loadImage();
                Constants.SPEED_BOOST_BUTTON.loadImage();

                Constants.MENU_RECTANGLE_BUTTON_PRESSED.loadImage();
                Constants.MENU_SQUARE_BUTTON.loadImage();
                Constants.MENU_SQUARE_BUTTON_PRESSED.loadImage();
                Constants.GIFTBOX_ICOn.loadImage();
                Constants.COIN_IMG.loadImage();
                Constants.GEM_IMG.loadImage();

                Constants.HUD_STRIP_IMG.loadImage();
                Constants.CORNER_CENTER_RIGHT_IMG.loadImage();

                // lres uses the strip as loaded. Other directories pass the height unchanged and
                // widen the width to 120%, so a width of 203 becomes 243 after truncation.
                if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {

                    hudStripImages = Constants.HUD_STRIP_IMG.getImage();
                } else {

                    hudStripImages = (Bitmap) GraphicsUtil
                            .getResizedBitmap(Constants.HUD_STRIP_IMG.getImage(),
                                    Constants.HUD_STRIP_IMG.getHeight(),
                                    Constants.HUD_STRIP_IMG.getWidth() * 120 / 100);
                }
                menuLoadCounter++;
                break;

            case 5:

                Constants.CORNER_BOTTOM_LEFT_IMG.loadImage();
                Constants.CORNER_BOTTOM_CENTER_IMG.loadImage();
                Constants.CORNER_BOTTOM_RIGHT_IMG.loadImage();
                Constants.CORNER_TOP_LEFT_IMG.loadImage();
                Constants.CORNER_TOP_LEFT_FLIPED_IMG.loadImage();
                Constants.CORNER_TOP_CENTER_IMG.loadImage();
                Constants.CORNER_TOP_RIGHT_IMG.loadImage();
                Constants.CORNER_CENTER_LEFT_IMG.loadImage();
                Constants.CORNER_CENTER__MIDDLE_IMG.loadImage();
                Constants.SQUARE_GREEN_BUTTON.loadImage();
                Constants.SQUARE_GREEN_BUTTON_SEL.loadImage();
                Constants.LOADING_GREEN_IMG.loadImage();
                Constants.LOADING_GREY_IMG.loadImage();
                toGrayscale();
               
                Constants.CARD_IMG.loadImage();
                Constants.CARD_BLACK.loadImage(); 
                Constants.PLUS_IMG.loadImage();
                Constants.HUD_STRIP_BLUE_IMG.loadImage();
                Constants.FACEBOOK_ICON.loadImage();
                Constants.FACEBOOK_SHARE_ICON.loadImage();
                Constants.NOT_COMPLETE_ICON.loadImage();
                menuLoadCounter++;
                break;

            case 6:
                Constants.LEADERBOARD_ICON.loadImage();
                Constants.ACHIEVEMENT_ICON.loadImage();
                Constants.G_PLAY_SERVICES_ICON.loadImage();

                Constants.SOUND_OFF_ICON.loadImage();
                Constants.SOUND_ON_ICON.loadImage();
                Constants.FUN_AVTAR_ICON.loadImage();
                Constants.COUNTRY_VISE_AVTAR_ICON.loadImage();
                Constants.EXIT_ICON.loadImage();
                Constants.HUD_STRIP_GRAY_IMG.loadImage();
                Constants.SHOP_SMALL_ICON_IMG.loadImage();
                Constants.SHOP_MEDIUM_ICON_IMG.loadImage();
                Constants.SHOP_LARGE_ICON_IMG.loadImage();
                Constants.SHOP_SMALL_GEMS_IMG.loadImage();
                Constants.SHOP_MEDIUM_GEMS_IMG.loadImage();
                menuLoadCounter++;
                break;
            case 7:

                Constants.SHOP_EX_LARGE_GEMS_IMG.loadImage();
                Constants.SHOP_LARGE_GEMS_IMG.loadImage();
                Constants.SHOP_GEMS_CARD_IMG.loadImage();
                Constants.SHOP_FACEBOOK_LIKE_IMG.loadImage();
                Constants.SHOP_TAPJOY_IMG.loadImage();
                Constants.SHOP_REMOVE_ADDS_ICON_IMG.loadImage();
                Constants.POWER_CIRCLE.loadImage();
                Constants.SPEED_BOOST_BUTTON_VALUE_BAR.loadImage();

                Constants.HEART_IMG.loadImage();
                Constants.BACK_IMG.loadImage();
                Constants.VIDEO_IMG.loadImage();
                Constants.NON_REWARDED_VIDEO_IMG.loadImage();
                Constants.NEXT_IMG.loadImage();
                Constants.HOME_IMG.loadImage();
                Constants.PLAY_IMG.loadImage();
                Constants.CROSS_ICON.loadImage();
                Constants.QUEST_COMPLETE_IMG.loadImage();
                menuLoadCounter++;
                break;
            case 8:
                // lres and mres use arial. Every other directory uses impact.
                if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")
                        || Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")) {

                    Constants.HUD_NUMBER_FONT = new GFont(0, "arial.ttf",
                            ResortTycoonActivity.getInstance_2());
                } else {
                    Constants.HUD_NUMBER_FONT = new GFont(0, "impact.ttf",
                            ResortTycoonActivity.getInstance_2());
                }
                // Characters and bitmaps pair up by position, so both arrays must keep the same
                // length and order. For example '@' maps to the coin at 60%, '`' to the full-size
                // coin, and '*' to the heart. A 40x40 coin becomes 24x24, since integer math
                // truncates. The step must stay after steps 4 and 7, which load these images.
                Constants.HUD_NUMBER_FONT.setSpecialCharactorsInfo(new char[] { '@', '#', '|', '~', '^',
                        '{', '}', '`', '_', '*' }, new Bitmap[] {
                        GraphicsUtil.getResizedBitmap(Constants.COIN_IMG.getImage(),
                                Constants.COIN_IMG.getHeight() * 60 / 100,
                                Constants.COIN_IMG.getWidth() * 60 / 100),
                        Constants.GEM_IMG.getImage(),
                        GraphicsUtil.getResizedBitmap(Constants.QUEST_COMPLETE_IMG.getImage(),
                                Constants.QUEST_COMPLETE_IMG.getHeight() * 120 / 100,
                                Constants.QUEST_COMPLETE_IMG.getWidth() * 120 / 100),
                        Constants.CROSS_ICON.getImage(),
                        GraphicsUtil.getResizedBitmap(Constants.GEM_IMG.getImage(),
                                Constants.GEM_IMG.getHeight() * 60 / 100,
                                Constants.GEM_IMG.getWidth() * 60 / 100),
                        GraphicsUtil.getResizedBitmap(Constants.POWER_TROLLEY.getImage(),
                                Constants.POWER_TROLLEY.getHeight() * 120 / 100,
                                Constants.POWER_TROLLEY.getWidth() * 120 / 100),
                        GraphicsUtil.getResizedBitmap(Constants.SPEED_BOOST_BUTTON.getImage(),
                                Constants.SPEED_BOOST_BUTTON.getHeight() * 120 / 100,
                                Constants.SPEED_BOOST_BUTTON.getWidth() * 120 / 100),
                        Constants.COIN_IMG.getImage(), Constants.COUNTRY_VISE_AVTAR_ICON.getImage(),
                        Constants.HEART_IMG.getImage() });
                menuLoadCounter++;
                break;
            case 9: {
                // A missing flag means the start ad is off.
                if (GlobalStorage.getInstance().getValue(startAddFlag) == null) {

                    canShowStartAdd = false;
                } else {

                    canShowStartAdd = (Boolean) GlobalStorage.getInstance().getValue(startAddFlag);
                }

                // This needs HUD_NUMBER_FONT from step 8, so it must stay after that step. Half
                // the padding is added, for example a padding of 10 adds 5. It is not applied for
                // lres.
                if (!Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
                    Constants.HUD_NUMBER_FONT.setExtraFontHeight(Constants.PADDING >> 1);
                }

                // With no stored value the bonus level stays off.
                if (GlobalStorage.getInstance().getValue(bonusLevelKey) != null) {

                    isBonuslevelActivated = (Boolean) GlobalStorage.getInstance().getValue(bonusLevelKey);
                }

                Constants.COMMUNICATION_FONT = new GFont(17, "arial.ttf",
                        ResortTycoonActivity.getInstance_2());
                LocalizedText.getInstance();
                Constants.UNLOCKED_UNIT_IMG.loadImage();
                Constants.LOCKED_UNIT_IMG.loadImage();
                Constants.SMALL_LOCKED_UNIT_IMG.loadImage();
                
                Map.getInstance().loadWebResources();
                menuLoadCounter++;
            }

                break;
            case 10: {

			 	System.out.println(" Screen Width:: " + Constants.SCREEN_WIDTH	+ " screen Height ::" + Constants.SCREEN_HEIGHT
				+ " res Dir :: " + Resources.getResDirectory());

				{
					// The country is "default" when the locale returns an empty or blank country
					// or the lookup throws.
					String country = "default";
					try {
						country = Locale.getDefault().getCountry();
						if (country == null ||country.trim().length()==0) {
							country = "default";
						}

					} catch (Exception e) {

					}
					// Keys and values pair by index, with nine of each. Add or remove entries in
					// both arrays together.
					Analytics.logEventWithData("Game started", new String[] { "user id", "game started date",
							"Physical day", "day gap", "launch count", "game day shop1", "game day shop2", "res",
							"Country" },
							new String[] { FlurryAnalyticsData.getInstance().getUserID(),
									FlurryAnalyticsData.getInstance().getgameStartingDate(),

									FlurryAnalyticsData.getInstance().getPhysicalDay() + "",
									FlurryAnalyticsData.getInstance().getPhysicalDayGap() + "",

									FlurryAnalyticsData.getInstance().getLaunchCounter() + "", shopDay1 + "",
									shopDay2 + "", Constants.SCREEN_WIDTH + " X " + Constants.SCREEN_HEIGHT,

									country + "" });
				}

                HeroSelectionMenu.getInstance().loadContainer();
                GooglePlayServicesMenu.getInstance().load();
                DailyRewardScreen.getInstance().loadDailyRewardsContainer();

                Constants.G_PLAY_SERVICES_ICON_GREEN_WITH_REWARD.loadImage();
                NotEnoughCoinClass.getInstance().load();
                // Language counts as unchosen when no value is stored or the stored value is -1.
                // Both cases go to state 1 with next state 2. A chosen language is applied first,
                // then rewards and menus load before state 2. The currency shop loads on every
                // path.
                if (GlobalStorage.getInstance().getValue("ResortlanguageSelected") == null) {

                    CurrencyShop.loadImages();
                    CurrencyShop.getInstance().load();
                    LocalizedText.getInstance().setNextState(2);
                    setCanvasState(1);
                    LocalizedText.getInstance().setLanguageSelected(-1);

                } else {
                    int languageSelected = (Integer) GlobalStorage.getInstance().getValue(
                            "ResortlanguageSelected");
                    if (languageSelected == -1) {
                        CurrencyShop.loadImages();
                        CurrencyShop.getInstance().load();
                        LocalizedText.getInstance().setNextState(2);
                        LocalizedText.getInstance().setLanguageSelected(-1);
                        setCanvasState(1);
                    } else {
                        LocalizedText.getInstance().setLanguageSelected(languageSelected);
                        CurrencyShop.loadImages();
                        CurrencyShop.getInstance().load();
                        Rewards.initStaticValue();
                        getInstance().loadMenuAfterLanguageSelection();
                        setCanvasState(2);
                    }
                }

                // Resetting to 0 makes a later call start the whole sequence again from step 0.
                menuLoadCounter = 0;
            }
                break;
            // Values outside 0 to 10 do nothing.
            default:
                break;
        }
    }

}
