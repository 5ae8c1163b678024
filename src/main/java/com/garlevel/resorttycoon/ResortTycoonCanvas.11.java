package com.garlevel.resorttycoon;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Layout;
import com.garlevel.miniframework.ScrollableContainer;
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
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.ServerTimeService;
import com.garlevel.resorttycoon.view.BellyDancer;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.resorttycoon.view.DemoScreen;
import com.garlevel.resorttycoon.view.Elevator;
import com.garlevel.resorttycoon.view.HotelDecoratives;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.LoadingEffect;
import com.garlevel.resorttycoon.view.Map;
import com.garlevel.resorttycoon.view.SwimmingPool;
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
import com.garlevel.util.GameCanvas;
import com.garlevel.util.GlobalStorage;

public class ResortTycoonCanvas extends GameCanvas implements  Runnable{

	private boolean isBonuslevelActivated = false;

	
	/**
	 * This is static, so all instances share it. -1 matches no case, so input is ignored until a
	 * state is set.
	 */
	private static int canvasState = -1;
	
	/**
	 * This must be non-null whenever paintElements runs with CottageManager.isSetAlpha() true.
	 */
	public   static Paint paintGreyWithAplhaTint;
	public static Paint paintStandard = null;
	public static Bitmap small_Card_Black = null;

	
	private Bitmap janeImg;
	private Bitmap johnImag;
	

	@Override
	public void paint(Canvas canvases) {
		if(paintStandard == null){
			paintStandard = new Paint();
		}
		paint(canvases, paintStandard);
	}


	/**
	 * Painting and updating both hold the object lock, so a pointer handler can never run in the
	 * middle of a frame. An exception is printed and swallowed, and if paintGame throws,
	 * updateGame is skipped for that frame.
	 */
	protected void paint(Canvas canvases,  Paint paint) {
		try {
			synchronized (object) {
				paintGame(canvases, paint);
				
			}
			synchronized (object) {
				updateGame();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	

	/**
	 * The paint's colour and alpha are saved and written back, so callers get the paint back as
	 * they passed it even if the draw calls altered it.
	 */
	public void paintBG(Canvas canvases, Paint paint) {
		int alpha = paint.getAlpha();
		int color = paint.getColor();
		// 272 centres the bitmap both horizontally and vertically
		GraphicsUtil.drawBitmap(canvases, Map.getBGImage(), Constants.SCREEN_WIDTH >> 1,
				Constants.SCREEN_HEIGHT >> 1, 272, paint);
		
		
		// For restaurant 2 only, the waves and gate shadow go over the background, offset from the
		// map origin so they scroll with it.
		if(getRestaurantID() == 2){
			paintWave(canvases, paint);
			GraphicsUtil.drawBitmap(canvases, Constants.GATE_SHADOW.getImage(), Constants.mapXY.getMapX() + GameConstantPosition.gateShadow[0],
					Constants.mapXY.getmapY() + GameConstantPosition.gateShadow[1], 272, paint);
		}
		
		paint.setColor(color);
		paint.setAlpha(alpha);
	}
	/**
	 * Items are drawn back to front, and the order is the stacking order: background, elevator or
	 * vases, cottages, decoratives, stands, reception, pool, then the big tree on top. While
	 * CottageManager.isSetAlpha() is true, most items use the grey tint paint.
	 */
	public void paintElements(Canvas canvases, Paint paint) {
		if (CottageManager.isSetAlpha()) {
			paintBG(canvases, paintGreyWithAplhaTint);
			if (getRestaurantID() == 0 || getRestaurantID() == 1) {
				
				Elevator.getInstance().paint(canvases, paintGreyWithAplhaTint, Constants.mapXY.getMapX(),
						Constants.mapXY.getmapY());

			}
			if (getRestaurantID() == 2 || getRestaurantID() == 3) {
				HotelDecoratives.getInstance().paintFlowerVase(canvases, paintGreyWithAplhaTint);
			}
			CottageManager.getInstance().paint(canvases, paintGreyWithAplhaTint);
			
			
			
			if(getRestaurantID() == 3 &&
					MocktailCounter.getInstance().isUnlocked())
				BellyDancer.getInstance().paint(canvases, paintGreyWithAplhaTint);
			HotelDecoratives.getInstance().paintAllObjects(canvases, paintGreyWithAplhaTint);
			HotelDecoratives.getInstance().paintEffect(canvases, paintGreyWithAplhaTint);
			
		} else {
			paintBG(canvases, paint);
			if (getRestaurantID() == 0 || getRestaurantID() == 1) {
				Elevator.getInstance().paint(canvases, paint, Constants.mapXY.getMapX(), Constants.mapXY.getmapY());
			}
			
			// The overlay at opacity 120 is applied only in state 10 without tinting. It follows
			// the background and elevator, so it darkens those but none of the items painted after
			// it.
			if(canvasState == 10){
				paintGraident(canvases, paint, 120);
			}
			if (getRestaurantID() == 2 || getRestaurantID() == 3) {
				HotelDecoratives.getInstance().paintFlowerVase(canvases, paint);
			}
			CottageManager.getInstance().paint(canvases, paint);
			
			if(getRestaurantID() == 3 &&
					MocktailCounter.getInstance().isUnlocked())
				BellyDancer.getInstance().paint(canvases, paint);
			HotelDecoratives.getInstance().paintAllObjects(canvases, paint);
			HotelDecoratives.getInstance().paintEffect(canvases, paint);
			
		}

		
		
		// The cold drink stand is never drawn for restaurants 2 and 3.
		if (ColdDrinkORSoftieStand.getInstance().isUnlocked()  && getRestaurantID() != 2 && getRestaurantID() != 3) {
			// A stand keeps the normal paint in tinted mode when isStockNotFulled() is true, so it
			// stays highlighted among the greyed items.
			if (CottageManager.isSetAlpha() && !ColdDrinkORSoftieStand.getInstance().isStockNotFulled()) {
				ColdDrinkORSoftieStand.getInstance().paint(canvases, paintGreyWithAplhaTint);
				
			} else {
				ColdDrinkORSoftieStand.getInstance().paint(canvases, paint);
				
			}
		}
		
		
		
		
		
		
		// The kitchen always uses the normal paint, even in tinted mode.
		if (Kitchen.getInstance().isUnlocked()) {
			
			Kitchen.getInstance().paint(canvases, paint);
			
			
		}
		if (MagzineStand.getInstance().isUnlocked()) {
			if (CottageManager.isSetAlpha() && !MagzineStand.getInstance().isStockNotFulled()) {
				MagzineStand.getInstance().paint(canvases, paintGreyWithAplhaTint);
				
				
			}  else{
				MagzineStand.getInstance().paint(canvases, paint);
				
				
			}
		}
		if (NewsPaperStand.getInstance().isUnlocked()) {
			// The newspaper stand is greyed whenever tinting is on, with no stock check.
			if (CottageManager.isSetAlpha()) {
				NewsPaperStand.getInstance().paint(canvases, paintGreyWithAplhaTint);
					
			}  else{
				
				NewsPaperStand.getInstance().paint(canvases, paint);
			}
		}
		if (MocktailCounter.getInstance().isUnlocked()) {
			if (CottageManager.isSetAlpha() && !MocktailCounter.getInstance().isStockNotFulled()) {
				MocktailCounter.getInstance().paint(canvases, paintGreyWithAplhaTint);
				
				
			}  else{
				MocktailCounter.getInstance().paint(canvases, paint);
				
				
			}
		}
		if (WashingMachine.getInstance().isUnlocked()) {
			
			if(CottageManager.isSetAlpha()) {
				WashingMachine.getInstance().paint(canvases, paintGreyWithAplhaTint);
				WashingMachineCompletedTask.getInstance().paint(canvases, paintGreyWithAplhaTint);
				
			}else {
				WashingMachine.getInstance().paint(canvases, paint);
				WashingMachineCompletedTask.getInstance().paint(canvases, paint);
				
			}
		}
		
		
		
		
		if (Couch1.getInstance().isUnlocked()) {
			
			if(CottageManager.isSetAlpha()) {
				Couch1.getInstance().paint(canvases, paintGreyWithAplhaTint);
				Couch2.getInstance().paint(canvases, paintGreyWithAplhaTint);
				
			}else {
				Couch1.getInstance().paint(canvases, paint);
				Couch2.getInstance().paint(canvases, paint);
				
			}
		}
		
		if(CottageManager.isSetAlpha())
			HotelReception.getInstance().paint(canvases, paintGreyWithAplhaTint);
		else
			HotelReception.getInstance().paint(canvases, paint);
		
		if(SwimmingPool.getInstance().isUnlocked()) {
			
			if(CottageManager.isSetAlpha()) {
				
				SwimmingPool.getInstance().paint(canvases, paintGreyWithAplhaTint);
				if(getRestaurantID() == 3)
				SwimmingPool.getInstance().paintCamelRide(canvases, paintGreyWithAplhaTint);
				
				
			}else {
				
				SwimmingPool.getInstance().paint(canvases, paint);
				if(getRestaurantID() == 3)
				SwimmingPool.getInstance().paintCamelRide(canvases, paint);
			}
			
		}
		
		// The costume stand is shown when the pool is unlocked, not by an unlock flag of its own.
		if(SwimmingPool.getInstance().isUnlocked()) {
			if (CottageManager.isSetAlpha() && !SwimmingCostumeStand.getInstance().isStockNotFulled()) {
				SwimmingCostumeStand.getInstance().paint(canvases, paintGreyWithAplhaTint);
				
				
			} else {
				SwimmingCostumeStand.getInstance().paint(canvases, paint);
			}
			
		}
		
		// This is painted last so the tree covers everything drawn before it.
		if (getRestaurantID() == 3) {
			if (CottageManager.isSetAlpha()) {
				
				HotelDecoratives.getInstance().paintBigTreeForEgyptResrt(canvases, paintGreyWithAplhaTint);
				
				
			} else {
				
				HotelDecoratives.getInstance().paintBigTreeForEgyptResrt(canvases, paint);
				
			}
		}

	}

	/**
	 * The colour is black with zero alpha, so the darkness of the fill comes from defaultOpasity
	 * passed to fillRect. Alpha, colour and colour filter are restored so later draws with the
	 * shared paint are unaffected.
	 */
	public void paintGraident(Canvas canvases, Paint paint, int defaultOpasity) {


		int alpha = paint.getAlpha();
		int color = paint.getColor();
		ColorFilter filter = paint.getColorFilter();
		paint.setColor(0x00000000); 
		GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvases, paint, defaultOpasity);
		paint.setAlpha(alpha);
		paint.setColor(color);
		paint.setColorFilter(filter);
	}

	@Override
	public void run() {
	}


	public void resetFactory() {
	}
	/**
	 * The container must be a ScrollableContainer or the cast throws. Its position and layout are
	 * saved and written back, so reallignContainer cannot leave them changed.
	 */
	public void resetContainer(Container container) {
		Layout prevLayout = container.getLayout();
		int x = container.getX();
		int y = container.getY();
		com.garlevel.miniframework.Util.reallignContainer((ScrollableContainer) container);
		container.setX(x);
		container.setY(y);
		container.setLayout(prevLayout);
	}
	
	public void paintLoadingWindow(Canvas canvases, int percentage,Paint paint) {

		// The update comes before the paint so this frame already shows the given percentage.
		LoadingEffect.getInstance().update(percentage);
		LoadingEffect.getInstance().paint(canvases, paint);

	}
	
	public void paintMap(Canvas canvases,
			Paint paint){
		
		GraphicsUtil.drawBitmap(canvases, Constants.MAP_IMAGE.getImage(), Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1,
				272, paint);
	}
	
	
	/**
	 * This is the same pattern as paintGraident but with white at a fixed 50, giving a light wash
	 * instead of a dark one.
	 */
	public void paintShededGradient(Canvas canvases, Paint paint) {

		int alpha = paint.getAlpha();
		int color = paint.getColor();
		ColorFilter filter = paint.getColorFilter();
		paint.setColor(0x00FFFFFF);
		GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvases,
				paint, 50);
		paint.setAlpha(alpha);
		paint.setColor(color);
		paint.setColorFilter(filter);
	}

	/**
	 * Dispatch is by canvasState under the frame lock. States without a case drop the event.
	 */
	@Override
	public void pointerDragged(int x, int y) {
		synchronized (object) {
			
			switch (canvasState) {
			
			case 20 : 
				GooglePlayServicesMenu.getInstance().pointerDragged(x, y);
				break;
			case 1 :
				LocalizedText.getInstance().pointerDragged(x, y);
				break;
			case 8: 
				
				DemoScreen.getInstance().pointerDragged(x, y);
				
				break;
			case 15: 
				XpLevelUpgradePopup.getInstance().pointerDragged(x, y);
				break;
			case 19 : 
				GameProgressReview.getInstance().pointerDragged(x, y);
				break;
			case 18 :
				NotEnoughCoinClass.getInstance().pointerDragged(x, y);
				break;
			case 17 :
				StockPriceAdjustParentMenu.getInstance().pointerDragged(x, y);
				break;
			case 16:
				CurrencyShop.getInstance().pointerDragged(x, y);
				break;
		
			case 12:
				NewUpgradeParentMenu.getInstance().pointerDragged(x, y);
				break;
			case 14: {
				ResortTycoonEngine.getInstance().pointerDragged(x, y);
				break;
			}
			case 10:
				HotelPreview.getInstance().pointerDragged(x, y);
				break;
			case 9:
				HeroSelectionMenu.getInstance().pointerDragged(x, y);
				break;
			case 7:
				Map.getInstance().pointerDragged(x, y);
				break;
			case 5: {
				MainMenu.getInstance().pointerDragged(x, y);
				break;
				
			}
			case 3:
				DailyRewardScreen.getInstance().pointerDragged(x, y);
     			break;
			default:
				break;
			}
		}

	}

	@Override
	public void pointerPressed(int x, int y) {
		synchronized (object) {
			
			switch (canvasState) {
			case 20 :
				GooglePlayServicesMenu.getInstance().pointerPressed(x, y);
				break;
			case 1 :
				LocalizedText.getInstance().pointerPressed(x, y);
				break;
			case 8:
				DemoScreen.getInstance().pointerPressed(x, y);

				break;
			
			case 15: 
				XpLevelUpgradePopup.getInstance().pointerPressed(x, y);
				break;
			
			case 19 : 
				GameProgressReview.getInstance().pointerPressed(x, y);
				break;
				
			case 18 :
				NotEnoughCoinClass.getInstance().pointerPressed(x, y);
				break;
				
			case 17 :
				StockPriceAdjustParentMenu.getInstance().pointerPressed(x, y);
				break;
			case 16:
				CurrencyShop.getInstance().pointerPressed(x, y);
				break;
			
			case 12:
				NewUpgradeParentMenu.getInstance().pointerPressed(x, y);
				break;
				
			case 14: {
				
				ResortTycoonEngine.getInstance().pointerPress(x, y);
				break;
			}
			case 10: {
				
				HotelPreview.getInstance().pointerPressed(x, y);
				break;
			}
			case 9: {
				
				HeroSelectionMenu.getInstance().pointerPressed(x, y);
				break;
			}
			case 7: {
				
				Map.getInstance().pointerPressed(x, y);
				break;
			}
			
			case 5:

				MainMenu.getInstance().pointerPressed(x, y);
				break;
				
			case 3:

				DailyRewardScreen.getInstance().pointerPressed(x, y);				
				
				break;

			}
		}
	}

	@Override
	public void pointerReleased(int x, int y) {
		synchronized (object) {
			
			switch (canvasState) {
			case 20 :
				GooglePlayServicesMenu.getInstance().pointerReleased(x, y);
				break;
			case 1 :
				LocalizedText.getInstance().pointerReleased(x, y);
				break;
			case 8:
				DemoScreen.getInstance().pointerRelease(x, y);

				break;
		
			case 15: 
				XpLevelUpgradePopup.getInstance().pointerReleased(x, y);
				break;
			
			case 19 : 
				GameProgressReview.getInstance().pointerReleased(x, y);
				break;
				
			case 18 :
				NotEnoughCoinClass.getInstance().pointerReleased(x, y);
				break;
			
			case 17 :
				StockPriceAdjustParentMenu.getInstance().pointerRelease(x, y);
				break;
				
			case 16:
				CurrencyShop.getInstance().pointerReleased(x,y);
				break;
			
			case 12:
				NewUpgradeParentMenu.getInstance().pointerRelease(x, y);
				break;
			case 14: {
				
				ResortTycoonEngine.getInstance().pointerRelease(x, y);
				break;
			}
			case 10: {
				HotelPreview.getInstance().pointerRelease(x, y);
				break;
			}
			case 9: {

				HeroSelectionMenu.getInstance().pointerReleased(x, y);
				break;
			}
			case 7: {
				Map.getInstance().pointerReleased(x, y);
				break;
			}
			case 5:

				MainMenu.getInstance().pointerReleased(x, y);
				break;
				
			case 3:

				DailyRewardScreen.getInstance().pointerReleased(x, y);
				
				break;
			}

		}
	}
	
	/**
	 * The card is rebuilt from Constants on every call. If the source image is missing, it stays
	 * null. For languages 1, 3 and 4 it is scaled, e.g. a 40 by 100 source gives 42 (105%) then
	 * 110 (110%), passed in that order.
	 */
	public void setBlackCardImage() {
		
		small_Card_Black = null;
		if (small_Card_Black == null || small_Card_Black.isRecycled()) {
			if (Constants.SMALL_CARD_BLACK == null || Constants.SMALL_CARD_BLACK.getImage() == null) {
				return;
			}
			// some languages need a larger card
			if (LocalizedText.getInstance().getLanguageSelected() == 3
					|| LocalizedText.getInstance().getLanguageSelected() == 1
					|| LocalizedText.getInstance().getLanguageSelected() == 4) {
				small_Card_Black = GraphicsUtil.getResizedBitmap(Constants.SMALL_CARD_BLACK.getImage(), (Constants.SMALL_CARD_BLACK.getHeight() * 105) / 100, (Constants.SMALL_CARD_BLACK.getWidth() * 110) / 100);
			} else {
				small_Card_Black = Constants.SMALL_CARD_BLACK.getImage();
			}
		}
	}

	
	public void loadResizeImageOfHero(){
		// Each dimension is scaled to 45% with integer truncation, e.g. 201 becomes 90.
		janeImg = GraphicsUtil.getResizedBitmap(Constants.JANE_SPLASH_IMG.getImage(), (Constants.JANE_SPLASH_IMG.getHeight() * 45) / 100, (Constants.JANE_SPLASH_IMG.getWidth() * 45) / 100);
		johnImag = GraphicsUtil.getResizedBitmap(Constants.JOHN_SPLASH_IMG.getImage(), (Constants.JOHN_SPLASH_IMG.getHeight() * 45) / 100, (Constants.JOHN_SPLASH_IMG.getWidth() * 45) / 100);
	}
	
	/**
	 * The flag is stored before the side effects run. Turning it off resets the preview timer and
	 * calls rewardClaimed(0, ...), and turning it on calls setBonusLevelActivate. Nothing checks
	 * for an unchanged value, so a repeated call repeats these effects.
	 */
	public void setBonuslevelActivated(boolean isBonuslevelActivated) {
		this.isBonuslevelActivated = isBonuslevelActivated;
		GlobalStorage.getInstance().addValue(bonusLevelKey, isBonuslevelActivated);
			if(!isBonuslevelActivated){
				HotelPreview.getInstance().setTimerX();
				ServerTimeService.getInstance().timerRewardEngine.rewardClaimed(0, GameActivity.getInstance());
				
			}else{
				HotelPreview.getInstance().setBonusLevelActivate();
			}
		}
	/**
	 * This is the single lock shared by paint, update and all three pointer handlers.
	 */
	Object object = new Object();
	
	/**
	 * Changing this string makes later lookups use a different key than values stored earlier.
	 */
	private String bonusLevelKey = "bonusLevelKey";
	
}
