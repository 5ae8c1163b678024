package com.garlevel.resorttycoon;

import android.graphics.Bitmap;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.resorttycoon.menus.CurrencyShop;
import com.garlevel.resorttycoon.menus.GooglePlayServicesMenu;
import com.garlevel.resorttycoon.menus.HeroSelectionMenu;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.menus.MainMenu;
import com.garlevel.resorttycoon.menus.NewUpgradeParentMenu;
import com.garlevel.resorttycoon.menus.StockPriceAdjustParentMenu;
import com.garlevel.resorttycoon.menus.XpLevelUpgradePopup;
import com.garlevel.resorttycoon.utility.LeaderBoardUtility;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.utility.WashingMachinePendingTask;
import com.garlevel.resorttycoon.view.BellyDancer;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.resorttycoon.view.DemoScreen;
import com.garlevel.resorttycoon.view.HotelDecoratives;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.LoadingEffect;
import com.garlevel.resorttycoon.view.Map;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.hud.Hud;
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
import com.garlevel.util.SoundManager;
import com.google.android.gms.games.Games;

/**
 * Main game canvas: handles state changes, sound selection, stand loading
 * and leaderboard sign-in and submission.
 */
public class ResortTycoonCanvas extends GameCanvas implements Runnable {

	private static int previousState;
	private static int restaurantID;
	private static int unMenuLoadCounter;

	private static int launcherCount = 0;

	public static boolean isFromPreviewScreen = false;

	private static int canvasState = -1;

	public static boolean isHideNotifyCallled = false;
	public static Bitmap small_card_img = null;

	private static boolean isPortComplete = false;

	private static int menuLoadCounter = 0;

	public static LeaderBoardUtility utility = new LeaderBoardUtility();

	public static boolean showLeaderBoard  = false;
	private boolean fromShopScreen;
	private int moveUpCounter;

	private GTantra magzineStandTantra = new GTantra();
	private GTantra swimmingCostumeStandTantra = new GTantra();
	private GTantra kitchenTantra = new GTantra();
	private GTantra saladCounterTantra = new GTantra();
	private GTantra drinkCounterTantra = new GTantra();
	private GTantra coldrinkStandTantra = new GTantra();
	private GTantra foutainTantra = new GTantra();
	private GTantra sheffTantra = new GTantra();

	private int currentPlayIndex = -1;

	private boolean ismoveLogo = false;

	public void setCanvasState(final int canvasState) {
		
		fromShopScreen = false;
		// Captured before any branch so the sound logic below can compare the old state with the
		// new one. States 21, 11, 13 and 6 then clear it to -1.
		previousState = ResortTycoonCanvas.canvasState;
		// Entering 21, 11, 13 or 6 also turns ads off and resets unMenuLoadCounter. With
		// previousState at -1, none of the "came from" sound checks below can match.
		if(canvasState == 21 || canvasState == 11 || canvasState == 13 || canvasState == 6){
			unMenuLoadCounter = 0;
			GameActivity.disableAdvertise();
			previousState = -1;
		}
		
		// Leaving state 10 or 8 always resets the event queue. The preview flag is set only on a
		// real state change; re-entering the same state leaves it as it was.
		if(ResortTycoonCanvas.canvasState==10 ||
		   ResortTycoonCanvas.canvasState==8 ){
			EventQueue.getInstance().reset();
			if(ResortTycoonCanvas.canvasState != canvasState){
				isFromPreviewScreen = true;
			}
		}else{
			if(ResortTycoonCanvas.canvasState != canvasState){
				isFromPreviewScreen = false;
			}
		}

		if(canvasState == 15){
			XpLevelUpgradePopup.getInstance().setInfo();
			setSpecificPreviousState(ResortTycoonCanvas.canvasState);
			ResortTycoonCanvas.canvasState = canvasState;
		}else if(canvasState == 16){
			EventQueue.getInstance().reset();
			// Re-entering 16 keeps the state saved on the first entry, so the return target is not
			// overwritten with 16.
			if(ResortTycoonCanvas.canvasState != canvasState && ResortTycoonCanvas.canvasState != 16){
				setSpecificPreviousState(ResortTycoonCanvas.canvasState);
			}
			ResortTycoonCanvas.canvasState = canvasState;
		}else if(canvasState == 18){
			EventQueue.getInstance().reset();
			// Coming from 16 keeps the state saved before 16 and marks the shop route instead.
			// This way the shop can still return past the currency screen.
			if(ResortTycoonCanvas.canvasState != 16){
				setSpecificPreviousState(ResortTycoonCanvas.canvasState);
			}else{
				fromShopScreen = true;
			}
			ResortTycoonCanvas.canvasState = canvasState;
		}else if(canvasState == 10){
			EventQueue.getInstance().reset();
			setSpecificPreviousState(ResortTycoonCanvas.canvasState);
			HotelPreview.getInstance().setState(0);
			ResortTycoonCanvas.canvasState = canvasState;
		}else if(canvasState == 12){
			EventQueue.getInstance().reset();
			setSpecificPreviousState(ResortTycoonCanvas.canvasState);
			NewUpgradeParentMenu.getInstance().setUpgradeMenuState(0);
			ResortTycoonCanvas.canvasState = canvasState;
		}else if(canvasState == 17){
			EventQueue.getInstance().reset();
			setSpecificPreviousState(ResortTycoonCanvas.canvasState);
			StockPriceAdjustParentMenu.getInstance().getRoomStockTeriffeMenu().hideNotify();
			StockPriceAdjustParentMenu.getInstance().setUpgradeMenuState(0);
			ResortTycoonCanvas.canvasState = canvasState;
		}else{
			// The HUD elements survive any change into or out of state 14.
			if(canvasState != 14 && previousState != 14){
				Hud.getInstance().removeAllElements();
			}
			if(canvasState == 9){
				HeroSelectionMenu.getInstance().prepareDisplay();
			}else if(canvasState == 7){
				EventQueue.getInstance().reset();
				Map.getInstance().reset();
			}
			if(canvasState == 5){
				setIsmoveLogo(false);
				moveUpCounter = 0;
				MainMenu.getInstance().reset();
			}
			// Every state without its own branch drops the saved return target.
			setSpecificPreviousState(-1);
			if(canvasState == 2){
				if(ResortTycoonCanvas.canvasState != canvasState){
					isFromPreviewScreen = true;
				}
				// Goes through getInstance(), not this, so the singleton's card image is rebuilt.
				getInstance().setIamge();
			}
			ResortTycoonCanvas.canvasState = canvasState;
		}

		// Set once state 1 is reached; this method never clears it.
		if(ResortTycoonCanvas.canvasState == 1){
			isPortComplete = true;
		}

		// Pick the background track depending on the new state and the one it came from
		if(ResortTycoonCanvas.canvasState != 2 && ResortTycoonCanvas.canvasState != 9
				&& ResortTycoonCanvas.canvasState != 7 && ResortTycoonCanvas.canvasState != 5
				&& ResortTycoonCanvas.canvasState != 20
				&& (ResortTycoonCanvas.canvasState != 18 || CurrencyShop.getInstance().getSoundIndex() != 0)){
			// From state 7 into an overlay (16, 18, 15 or 19), only the title track 0 is kept
			// running.
			if(previousState == 7 && (ResortTycoonCanvas.canvasState == 16 || ResortTycoonCanvas.canvasState == 18
					|| ResortTycoonCanvas.canvasState == 15 || ResortTycoonCanvas.canvasState == 19)){
				if(!SoundManager.getInstance().isPlaying(0) && !SoundManager.getInstance().isSoundOff()){
					SoundManager.getInstance().playSound(0, true);
				}
			}else if(ResortTycoonCanvas.canvasState != 8 && ResortTycoonCanvas.canvasState != 10
					&& ResortTycoonCanvas.canvasState != 12 && ResortTycoonCanvas.canvasState != 17
					&& (ResortTycoonCanvas.canvasState != 18 || CurrencyShop.getInstance().getSoundIndex() != 0
					&& CurrencyShop.getInstance().getSoundIndex() != 30
					&& CurrencyShop.getInstance().getSoundIndex() != 31
					&& CurrencyShop.getInstance().getSoundIndex() != 32)){
				// && binds tighter than ||. This test fails only when the previous state is 8, 10,
				// 12 or 17 and the new state is 16, 18, 15 or 19.
				if(previousState != 8 && previousState != 10 && previousState != 12 && previousState != 17
						|| ResortTycoonCanvas.canvasState != 16 && ResortTycoonCanvas.canvasState != 18
						&& ResortTycoonCanvas.canvasState != 15 && ResortTycoonCanvas.canvasState != 19){
					// States 19, 16 entered from 14, and 18 with sound index 1 keep the engine's
					// sound. Every other state stops the background and title tracks.
					if(ResortTycoonCanvas.canvasState != 19
							&& (ResortTycoonCanvas.canvasState != 16 || previousState != 14)
							&& (ResortTycoonCanvas.canvasState != 18 || CurrencyShop.getInstance().getSoundIndex() != 1)){
						// State 14 keeps its background sound running.
						if(ResortTycoonCanvas.canvasState != 14){
							SoundManager.getInstance().stopBgSound();
						}
						stopTitleTracke();
						menuLoadCounter = 0;
					}else{
						// The engine sound is restarted from a stop, except for 16 from 14 or 18
						// with index 1. Those only call playSound again.
						if((ResortTycoonCanvas.canvasState != 16 || previousState != 14)
								&& (ResortTycoonCanvas.canvasState != 18
								|| CurrencyShop.getInstance().getSoundIndex() != 1)){
							ResortTycoonEngine.getInstance().stopSound();
						}
						ResortTycoonEngine.getInstance().playSound();
					}
				}else{
					// Track 0 is stopped only for a non-zero restaurant ID.
					if(SoundManager.getInstance().isPlaying(0) && getRestaurantID() != 0){
						SoundManager.getInstance().stopSound(0);
					}
					SoundManager.getInstance().playSpecificSound();
				}
			}else{
				if(SoundManager.getInstance().isPlaying(0) && getRestaurantID() != 0){
					SoundManager.getInstance().stopSound(0);
				}
				SoundManager.getInstance().playSpecificSound();
			}
		}else{
			// States 2, 9, 7, 5, 20 and 18 with sound index 0 loop track 0, unless sound is off or
			// it is already playing. The background sound is stopped either way.
			if(!SoundManager.getInstance().isPlaying(0) && !SoundManager.getInstance().isSoundOff()){
				SoundManager.getInstance().playSound(0, true);
			}
			SoundManager.getInstance().stopBgSound();
		}

		// These states begin with the loading effect reset.
		if(ResortTycoonCanvas.canvasState == 21 || ResortTycoonCanvas.canvasState == 11
				|| ResortTycoonCanvas.canvasState == 6 || ResortTycoonCanvas.canvasState == 4
				|| ResortTycoonCanvas.canvasState == 13){
			LoadingEffect.getInstance().init();
		}
		// The demo screen restarts from state 1 each time state 8 is entered.
		if(ResortTycoonCanvas.canvasState == 8){
			DemoScreen.getInstance().reset();
			DemoScreen.getInstance().setState(1);
		}
	}

	public void setIamge(){
		// The old bitmap is released before a resized copy may be allocated.
		small_card_img  = null;
		System.gc();
		if(Constants.SMALL_CARD_IMG.getImage() != null){
			// Only languages 3, 1 and 4 get a scaled card. The first size argument is the height
			// times 105/100 and the second is the width times 110/100. For height 100 and width
			// 200 that gives 105 and 220; integer division truncates, so height 99 gives 103. With
			// no source image, small_card_img stays null.
			if(LocalizedText.getInstance().getLanguageSelected() == 3  || 
					LocalizedText.getInstance().getLanguageSelected() == 1 || 
					LocalizedText.getInstance().getLanguageSelected()  == 4){
				small_card_img = GraphicsUtil.getResizedBitmap(Constants.SMALL_CARD_IMG.getImage(),Constants.SMALL_CARD_IMG.getHeight()*105/100,Constants.SMALL_CARD_IMG.getWidth()*110/100);
			} else {
				small_card_img = Constants.SMALL_CARD_IMG.getImage();
			}
		}
	}

	public void setIsmoveLogo(boolean ismoveLogo){
		this.ismoveLogo = ismoveLogo;
	}

	/**
	 * Reloads every unit from the current restaurant's upgrade data. Slot indices are shared: 0 is
	 * the kitchen, 2 cold drinks, 3 magazines, 4 the pool and costumes, 5 the mocktail counter or
	 * belly dancer, and 6 the newspaper stand or washing machine.
	 */
	public void setOriginalInfoForUnit(){
		// Both couches take decorative slot 1.
		Couch1.getInstance().load(getcurrentRestorant().getDecorativeCurrentUpgradeNO()[1],null,1,1,false);
		Couch2.getInstance().load(getcurrentRestorant().getDecorativeCurrentUpgradeNO()[1],null,1,1.0f,false);

		SwimmingPool.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[4]);
		if(getRestaurantID()==3){
			BellyDancer.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[5]);
		}

		SwimmingCostumeStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[4], swimmingCostumeStandTantra, LevelCreator.getStockBuyingPrice(restaurantID, 4), 
				getcurrentRestorant().getStockCurrentSellsPrice()[4], getcurrentRestorant().getUnitCurrentStock()[4], false);

		MagzineStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[3], magzineStandTantra, LevelCreator.getStockBuyingPrice(restaurantID, 3), 
				getcurrentRestorant().getStockCurrentSellsPrice()[3], getcurrentRestorant().getUnitCurrentStock()[3], false);

		// IDs other than 0 to 3 load only the common units above.
		if(restaurantID ==0){
			ColdDrinkORSoftieStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[2],coldrinkStandTantra, LevelCreator.getStockBuyingPrice(restaurantID, 2), 
					getcurrentRestorant().getStockCurrentSellsPrice()[2], getcurrentRestorant().getUnitCurrentStock()[2], false);
			Kitchen.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[0], kitchenTantra, saladCounterTantra);
			NewsPaperStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[6], null, 0f, 0f, getcurrentRestorant().getUnitCurrentStock()[6], false);
			NewsPaperStand.getInstance().reset();
			ColdDrinkORSoftieStand.getInstance().reset();
		}else if(restaurantID ==1){
			ColdDrinkORSoftieStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[2],coldrinkStandTantra, LevelCreator.getStockBuyingPrice(restaurantID, 2),
					getcurrentRestorant().getStockCurrentSellsPrice()[2], getcurrentRestorant().getUnitCurrentStock()[2], false);
			Kitchen.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[0], kitchenTantra, saladCounterTantra);
			MocktailCounter.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[5], drinkCounterTantra, LevelCreator.getStockBuyingPrice(restaurantID, 5), 
					getcurrentRestorant().getStockCurrentSellsPrice()[5], getcurrentRestorant().getUnitCurrentStock()[5], false);
			WashingMachine.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[6], null, 1.0f, 1.0f, 1, false);
			WashingMachineCompletedTask.getInstance().load(0, null, 1.0f, 1.0f, 1, false);
			WashingMachine.getInstance().reset();
			ColdDrinkORSoftieStand.getInstance().reset();
		}else if(restaurantID ==2) {
			Kitchen.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[0], kitchenTantra, saladCounterTantra);
			NewsPaperStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[6], null, 0f, 0f, getcurrentRestorant().getUnitCurrentStock()[6], false);
			NewsPaperStand.getInstance().reset();
		}else if(restaurantID ==3){
			MocktailCounter.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[5],drinkCounterTantra, LevelCreator.getStockBuyingPrice(restaurantID, 5),
					getcurrentRestorant().getStockCurrentSellsPrice()[5], getcurrentRestorant().getUnitCurrentStock()[5], false);
			Kitchen.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[0], kitchenTantra, saladCounterTantra);
			NewsPaperStand.getInstance().load(getcurrentRestorant().getUnitCurrentUpgradeNO()[6], null, 0f, 0f, getcurrentRestorant().getUnitCurrentStock()[6], false);
			NewsPaperStand.getInstance().reset();
		}

		// The resets run after every load, and whatever the restaurant. This includes the
		// washing-machine task lists, which are loaded only for restaurant 1.
		CottageManager.getInstance().reset();
		WashingMachineCompletedTask.getInstance().reset();
		WashingMachinePendingTask.reset();
		HotelReception.getInstance().reset();
		Kitchen.getInstance().reset();
		MagzineStand.getInstance().reset();
		HotelDecoratives.getInstance().reset();
		Couch1.getInstance().reset();
		Couch2.getInstance().reset();
	}


	/**
	 * Sets the field directly, so none of setCanvasState's side effects (sound, HUD, event queue)
	 * run on the way back.
	 */
	public void setPreviousStateOfXpUpgrade(){
		ResortTycoonCanvas.canvasState = getSpecificPreviousState();
	}
	

	public void setSheffTantra(GTantra sheffTantra) {
		this.sheffTantra = sheffTantra;
	}
	
	
	public void setFoutainTantra(GTantra foutainTantra) {
		this.foutainTantra = foutainTantra;
	}

	public void showLeaderBoard() {
		// Scores are submitted before the leaderboard list opens, with request code 100. When not
		// signed in, nothing happens and showLeaderBoard keeps its value. Any exception is
		// swallowed.
		try {
			if (GameActivity.getInstance().isSignedIn()) {
				submitLeaderBoardData();
				showLeaderBoard = false;
				GameActivity.getInstance().startActivityForResult(
						Games.Leaderboards.getAllLeaderboardsIntent(GameActivity.getInstance().getApiClient()), 100);
			}
		} catch (Exception e) {
		}
	}

	public boolean signInForFirstTime() {
		// Sign-in is attempted while launcherCount is under 2. After that, it is attempted only if
		// an earlier sign-in succeeded.
		if (launcherCount >= 2 && GooglePlayServicesMenu.getInstance().isSignInSuccesFull() || launcherCount < 2) {
			try {
				// Posted to the activity handler with a 5 ms delay rather than called directly.
				GameActivity.getHandler().postDelayed(new Runnable() {
					@Override
					public void run() {
						GameActivity.getInstance().beginUserInitiatedSignIn();
					}
				}, 5L);
			} catch (Exception e) {
			}
		}
		// Always true, whether or not sign-in was attempted.
		return true;
	}

	public void stopTitleTracke(){
		if(SoundManager.getInstance().isPlaying(0)){
			SoundManager.getInstance().stopSound(0);
		}
	}

	public void submitLeaderBoardData() {
		if (GameActivity.getInstance().isSignedIn()) {
			ResortTycoonCanvas.utility.submitUserStatsToLeaderboard();
		}
	}

	@Override
	public void update() {
	}


	@Override
	public void showNotify() {

		// Runs only when the activity was not paused and is present.
		if (GameActivity.wasPaused == false && GameActivity.ISpresent) {
			// Only a return to state 7 after hideNotify triggers the version check.
			if(isHideNotifyCallled && canvasState == 7) {
				Map.getInstance().checkVesrion(Map.getInstance().getVersion());
			}
			
			isHideNotifyCallled = false;

			// State 14 leaves sound resumption entirely to the engine.
			if(canvasState == 14) {
				ResortTycoonEngine.getInstance().showNotify();
			} else {
				// Mirrors the track choice in setCanvasState but never stops a track, except
				// through playSpecificSound.
				if(canvasState != 2 && canvasState != 9 && canvasState != 7 && canvasState != 5 && canvasState != 20) {
					if(previousState == 7
							&& (canvasState == 16 || canvasState == 18 || canvasState == 15 || canvasState == 19)) {
						if(!SoundManager.getInstance().isPlaying(0) && !SoundManager.getInstance().isSoundOff()){
							SoundManager.getInstance().playSound(0, true);
						}
					} else if(canvasState != 8 && canvasState != 10 && canvasState != 12 && canvasState != 17
							&& canvasState != 19) {
						if((previousState == 8 || previousState == 10 || previousState == 12 || previousState == 17)
								&& (canvasState == 16 || canvasState == 18 || canvasState == 15 || canvasState == 19)) {
							SoundManager.getInstance().playSpecificSound();
						}
					} else {
						SoundManager.getInstance().playSpecificSound();
					}
				} else if(!SoundManager.getInstance().isPlaying(0) && !SoundManager.getInstance().isSoundOff()) {
					SoundManager.getInstance().playSound(0, true);
				}
				// Resumes a remembered track once, then forgets it.
				if (this.currentPlayIndex != -1 && !SoundManager.getInstance().isPlaying(this.currentPlayIndex)) {
					SoundManager.getInstance().playSound(this.currentPlayIndex, true);
				}
				this.currentPlayIndex = -1;
			}
		}
	}

}
