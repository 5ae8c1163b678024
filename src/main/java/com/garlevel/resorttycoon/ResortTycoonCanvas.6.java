package com.garlevel.resorttycoon;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.resorttycoon.menus.CurrencyShop;
import com.garlevel.resorttycoon.menus.DailyRewardScreen;
import com.garlevel.resorttycoon.menus.GameProgressReview;
import com.garlevel.resorttycoon.menus.GooglePlayServicesMenu;
import com.garlevel.resorttycoon.menus.HeroSelectionMenu;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.menus.MainMenu;
import com.garlevel.resorttycoon.menus.NewUpgradeParentMenu;
import com.garlevel.resorttycoon.menus.NotEnoughCoinClass;
import com.garlevel.resorttycoon.menus.StockPriceAdjustParentMenu;
import com.garlevel.resorttycoon.menus.XpLevelUpgradePopup;
import com.garlevel.resorttycoon.utility.RecommandtionUtility;
import com.garlevel.resorttycoon.view.DemoScreen;
import com.garlevel.resorttycoon.view.Map;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.util.GameCanvas;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Resources;
import com.garlevel.util.Serilize;
import com.garlevel.util.Util;
import java.io.ByteArrayOutputStream;
import java.util.Vector;

public class ResortTycoonCanvas extends GameCanvas implements Runnable {

	private static boolean canShowStartAdd;

	private static boolean isFromDemoScreen = false;

	private static int canvasState = -1;

	private static int totalXpLevel;
	private static int currenXp;

	public static Vector restaurantVector = new Vector();
	public static String restaurants_Data = "restorant_Ingame_data";

	private static String startAddFlag = "canShowStartFullScreenAdd";

	private static boolean is_3rd_resortLoad = false;
	private static String _3rdResort = "RioResortLoadedFirstTime";
	private static boolean is_4th_resortLoad = false;
	private static String _4thResort = "EgyptResortLoadedFirstTime1";

	private static int unMenuLoadCounter;
	private static String xpString = "TotalXpForOldUser";
	private static String xpLevelString = "TotalXpLevelForOldUser";
	private static String xpSlabString = "xpSlabForOldUser";
	
	public static void setFromDemoScreen(boolean isFromDemoScreen) {
		ResortTycoonCanvas.isFromDemoScreen = isFromDemoScreen;
	}

	Bitmap Logo;
	private static int previousState;

	private ENAnimationGroup group = null;
	private int moveUpCounter;
	private int demoscreenOrPreviewScreenLoadCounter;
	private boolean fromShopScreen;
	private static int menuLoadCounter = 0;
	ENAnimation wave;
	
	/**
	 * Draws the screen for the current canvasState. The loading states 4, 6, 11, 13 and 21 only
	 * draw a progress window.
	 */
	private void paintGame(Canvas canvas, Paint paint) {
		// the logo screen (state 0) is painted on white, every other state on black
		if (canvasState != 0) {
			paint.setColor(Color.BLACK);
			GraphicsUtil.fillRect(0, 0, getWidth(), getHeight(), canvas, paint);
		} else {
			paint.setColor(Color.WHITE);
			GraphicsUtil.fillRect(0, 0, getWidth(), getHeight(), canvas, paint);
		}
		switch (canvasState) {
		case 0:
			try {
				if (Logo == null) {
					Bitmap bitmap = Resources.createImage("appon_logo.png");
					// The logo is scaled to a percentage of its size that grows with screen
					// height. For example, an 800 px tall screen gives 100% and 480 px gives 60%.
					// On the "lres" resource directory it is fixed at 30%.
					int val = (100 * getHeight()) / 800;
					if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
						val = 30;
					}

					// On a screen under 8 px tall, val is 0 and Logo stays null. The image is then
					// reloaded on every frame and nothing is drawn.
					if (val != 0) {
						Logo = GraphicsUtil.getResizedBitmap(bitmap, (bitmap.getHeight() * val) / 100,
								(bitmap.getWidth() * val) / 100);
					}
				}
				if (Logo != null) {

					GraphicsUtil.drawBitmap(canvas, Logo, (getWidth() - Logo.getWidth()) >> 1,
							(getHeight() - Logo.getHeight()) >> 1, 0, paint);
				}
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			break;
		case 1:
			LocalizedText.getInstance().paint(canvas, paint);
			break;
		case 2:
			paintMap(canvas, paint);
			paintShededGradient(canvas, paint);

			// The logo's y is offset by half the gap between screen height and map height, so it
			// follows the map's vertical position. In state 2 it stays still while the characters
			// move with moveUpCounter.
			GraphicsUtil.drawBitmap(canvas, Constants.GAME_LOGO_IMG.getImage(), (Constants.SCREEN_WIDTH >> 1),
					Constants.SPLASH_LOGO_Y_POSITION + ((Constants.SCREEN_HEIGHT - Constants.MAP_IMAGE.getHeight()) >> 1),
					20, paint);

			GraphicsUtil.drawBitmap(canvas, Constants.JOHN_SPLASH_IMG.getImage(),
					(Constants.MENU_CHARACTOR_PADDING + moveUpCounter), Constants.SCREEN_HEIGHT,
					9, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.JANE_SPLASH_IMG.getImage(),
					(Constants.SCREEN_WIDTH - Constants.MENU_CHARACTOR_PADDING - moveUpCounter), Constants.SCREEN_HEIGHT,
					10, paint);
			break;
		case 3:
			paintMap(canvas, paint);
			paintGraident(canvas, paint, 180);
			DailyRewardScreen.getInstance().paint(canvas, paint);
			break;
		case 4:
			paintLoadingWindow(canvas, menuLoadCounter, paint);
			break;
		case 5:
			paintMap(canvas, paint);
			paintShededGradient(canvas, paint);

			// Unlike state 2, this logo also moves by moveUpCounter.
			GraphicsUtil.drawBitmap(canvas, Constants.GAME_LOGO_IMG.getImage(), (Constants.SCREEN_WIDTH >> 1),
					moveUpCounter + Constants.SPLASH_LOGO_Y_POSITION
							+ ((Constants.SCREEN_HEIGHT - Constants.MAP_IMAGE.getHeight()) >> 1),
					20, paint);

			GraphicsUtil.drawBitmap(canvas, Constants.JOHN_SPLASH_IMG.getImage(),
					(Constants.MENU_CHARACTOR_PADDING + moveUpCounter), Constants.SCREEN_HEIGHT,
					9, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.JANE_SPLASH_IMG.getImage(),
					(Constants.SCREEN_WIDTH - Constants.MENU_CHARACTOR_PADDING - moveUpCounter), Constants.SCREEN_HEIGHT,
					10, paint);
			MainMenu.getInstance().paint(canvas, paint);
			break;
		case 6:
			paintLoadingWindow(canvas, menuLoadCounter, paint);
			break;
		case 7:
			Map.getInstance().paint(canvas, paint);
			break;
		case 8:
			DemoScreen.getInstance().paint(canvas, paint);
			break;
		case 9:
			paintMap(canvas, paint);
			paintGraident(canvas, paint, 180);
			HeroSelectionMenu.getInstance().paint(canvas, paint);
			break;
		case 10:
			paintElements(canvas, paint);
			Hud.getInstance().paint(canvas, paint);
			HotelPreview.getInstance().paint(canvas, paint);
			paint.setColor(Color.RED);
			break;
		case 11:
			paintLoadingWindow(canvas, menuLoadCounter, paint);
			break;
		case 12:
			paintElements(canvas, paint);
			NewUpgradeParentMenu.getInstance().paint(canvas, paint);
			Hud.getInstance().paint(canvas, paint);
			break;
		case 13:
			// After a win screen, progress comes from the engine's counter instead of this
			// canvas's own counter.
			if(ResortTycoonEngine.isFromWinScreen){
				paintLoadingWindow(canvas, ResortTycoonEngine.getLoadingCounter(), paint);
			}else{
				paintLoadingWindow(canvas, unMenuLoadCounter, paint);
			}
			break;
		case 14:
			ResortTycoonEngine.getInstance().paint(canvas, paint);
			break;
		case 15:
			paintPrevoiusState(canvas, paint);
			paintGraident(canvas, paint, 180);
			XpLevelUpgradePopup.getInstance().paint(canvas, paint);
			Hud.getInstance().paint(canvas, paint);
			break;
		case 16:

			paintPrevoiusState(canvas, paint);
			// Over the demo screen (state 8) the gradient is drawn with 200. Over other screens it
			// uses 220.
			if(previousState == 8){
				paintGraident(canvas, paint, 200);
			}else{
				paintGraident(canvas, paint, 220);
			}
			CurrencyShop.getInstance().paint(canvas, paint);
			Hud.getInstance().paint(canvas, paint);
			Hud.getInstance().paintReward(canvas, paint);
			break;
		case 17:
			paintElements(canvas, paint);
			StockPriceAdjustParentMenu.getInstance().paint(canvas, paint);
			Hud.getInstance().paint(canvas, paint);
			break;
		case 18:
			// Here the Hud is drawn before the gradient, so the overlay covers it. In state 16 the
			// Hud is drawn on top.
			paintPrevoiusState(canvas, paint);
			Hud.getInstance().paint(canvas, paint);
			if(previousState == 8){
				paintGraident(canvas, paint, 200);
			}else{
				paintGraident(canvas, paint, 180);
			}
			NotEnoughCoinClass.getInstance().paint(canvas, paint);
			break;
		case 19:
			ResortTycoonEngine.getInstance().paint(canvas, paint);
			paintGraident(canvas, paint, 180);
			GameProgressReview.getInstance().paint(canvas, paint);
			break;
		case 20:
			// The background is rebuilt only for previous states 5 and 14. From any other state,
			// the menu sits on the plain black fill.
			if(previousState==5){
			paintMap(canvas, paint);

			GraphicsUtil.drawBitmap(canvas, Constants.GAME_LOGO_IMG.getImage(), (Constants.SCREEN_WIDTH >> 1),
					moveUpCounter + Constants.SPLASH_LOGO_Y_POSITION
							+ ((Constants.SCREEN_HEIGHT - Constants.MAP_IMAGE.getHeight()) >> 1),
					20, paint);

			GraphicsUtil.drawBitmap(canvas, Constants.JOHN_SPLASH_IMG.getImage(),
					(Constants.MENU_CHARACTOR_PADDING + moveUpCounter), Constants.SCREEN_HEIGHT,
					9, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.JANE_SPLASH_IMG.getImage(),
					(Constants.SCREEN_WIDTH - Constants.MENU_CHARACTOR_PADDING - moveUpCounter), Constants.SCREEN_HEIGHT,
					10, paint);
			MainMenu.getInstance().paint(canvas, paint);
			}else if(previousState==14){
				paintPrevoiusState(canvas, paint);	
			}
			paintGraident(canvas, paint, 200);
			GooglePlayServicesMenu.getInstance().paint(canvas, paint);
			break;
		case 21:
			paintLoadingWindow(canvas, demoscreenOrPreviewScreenLoadCounter, paint);
			break;
		}
	}
	/**
	 * Draws the screen underneath a popup. fromShopScreen takes priority over the previous state.
	 * Previous states not listed here leave only the black fill.
	 */
	private void paintPrevoiusState(Canvas canvas, Paint paint){
		if(fromShopScreen ){
			CurrencyShop.getInstance().paint(canvas, paint);
		}else{
		switch (getSpecificPreviousState()) {
		case 12:
			paintElements(canvas, paint);
			NewUpgradeParentMenu.getInstance().paint(canvas, paint);
			break;
		case 8:
			DemoScreen.getInstance().paint(canvas, paint);
			break;
		case 7:
			Map.getInstance().paint(canvas, paint);
			break;
		case 10:
			paintElements(canvas, paint);
			HotelPreview.getInstance().paint(canvas, paint);
			break;
		case 14:
			ResortTycoonEngine.getInstance().paint(canvas, paint);
			break;
		case 17:
			paintElements(canvas, paint);
			StockPriceAdjustParentMenu.getInstance().paint(canvas, paint);
			break;

		}
		}
	}
	
	private void paintWave(Canvas canvas, Paint paint) {
		wave.render(canvas, Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1, group, paint, true, 0, 0);
	}

	/**
	 * Nothing is saved when restaurantVector is empty, and that includes the flags and XP values
	 * below.
	 */
	public static void saveRms() {
		if(!restaurantVector.isEmpty()){
			try {
				ByteArrayOutputStream bOut = new ByteArrayOutputStream();
				// Record layout: the serialized vector, then the unlocked shop index as a 4-byte
				// int, then recommendation data. A loader must read them back in this same order.
				Serilize.serialize(restaurantVector, bOut);
				com.garlevel.miniframework.Util.writeInt(bOut, Map.getCurrentUnlockedShopIndex(), 4);
				
				RecommandtionUtility.getInstance().saveRms(bOut);
				
				byte data[] = bOut.toByteArray();
				Util.updateRecord(restaurants_Data, data);
				System.out.println("rms loaded saved................" + restaurantVector.size());
				bOut.close();
	
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The resort flags are only written when true, so this method never resets a stored
			// flag to false.
			if (is_3rd_resortLoad) {
				GlobalStorage.getInstance().addValue(_3rdResort, is_3rd_resortLoad);
			}
			if (is_4th_resortLoad) {
				GlobalStorage.getInstance().addValue(_4thResort, is_4th_resortLoad);
			}
			GlobalStorage.getInstance().addValue(minusProfitString, checkForMinusProfit);
			ResortTycoonActivity.getInstance_2().saveIncome();
			GlobalStorage.getInstance().addValue(xpLevelString, totalXpLevel);
			GlobalStorage.getInstance().addValue(xpString, currenXp);
			GlobalStorage.getInstance().addValue(xpSlabString, Constants.XP_LEVEL_SLAB);
		
	}
	}

	/**
	 * The new value is stored in GlobalStorage at once, not deferred to saveRms.
	 */
	public static void setCanShowStartAdd(boolean canShowStartAdd) {
		ResortTycoonCanvas.canShowStartAdd = canShowStartAdd;
		GlobalStorage.getInstance().addValue(startAddFlag, ResortTycoonCanvas.canShowStartAdd);
	}

	private static boolean checkForMinusProfit = false;
	private static String minusProfitString = "minusProfitString";

	public static void setCurrenXp(int currenXp) {
		ResortTycoonCanvas.currenXp = currenXp;
	}

}
