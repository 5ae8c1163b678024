/*
 * Runs the game's currency shop as a lazily created singleton. loadShopMenu builds a scrollable
 * menu from a layout file, registers images in the shared ResourceManager and installs one event
 * handler. That handler trades gems for coins, starts real-money gem purchases, and opens the
 * video, offer-wall and like actions. Page changes take two steps: setShopState records the wanted
 * page and marks INIT_STATE, and the next update call rebuilds that page through
 * reallignAndPrepareDisplay. Static fields track the reward fly-to-HUD effect, the details
 * reported when the shop opens and whether anything was bought before leaving. loadImages must run
 * before loadShopMenu, because the container and its pages read the static bitmaps it prepares.
 */
package com.garlevel.resorttycoon.menus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.AsyncTask;

import com.garlevel.adssdk.Analytics;
import com.garlevel.facebook.FacebookManager;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.miniframework.controls.ToggleIconControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.FlurryAnalyticsData;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.utility.DownloadServerData;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.view.hud.CoinCollection;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Mixes per-instance page state with static state, because static methods such as BackToGame and
 * loadImages need the purchase flag and the bitmaps without going through the instance.
 */
public class CurrencyShop {

	/**
	 * Created on the first getInstance call and kept for the rest of the process, so page state
	 * and loaded containers persist between shop visits.
	 */
	private static CurrencyShop shop;

	/**
	 * Values held in currentState once a page is shown; update maps any requested page other than
	 * coin or gems, including the -1 passed by the free tab, to FREE_BUY_STATE.
	 */
	public static final int COIN_BUY_STATE = 0;
	public static final int GEMS_BUY_STATE = 1;
	public static final int FREE_BUY_STATE = 2;
	/**
	 * Marker set by setShopState so that the next update call rebuilds the page named in
	 * actualState and then replaces this marker with that page's state.
	 */
	public static final int INIT_STATE = 3;

	/**
	 * Control ids of the three tab toggles; when one of them raises event id 2, the handler
	 * switches to the matching page.
	 */
	protected static final int BUY_COIN_ID = 160;
	protected static final int BUY_GEMS_ID = 161;
	protected static final int FREE_SHOP_ID = 162;

	/**
	 * Same value as the control id handled by case 30 in the event handler, which leaves the shop
	 * through BackToGame.
	 */
	protected static final int BACK_KEY = 30;

	/**
	 * Coins granted by the four gems-to-coins packs, bought through controls 10, 15, 18 and 172 in
	 * that order; public static so other code can read the amounts.
	 */
	public static int coinPack1 = 200;
	public static int coinPack2 = 600;
	public static int coinPack3 = 1500;
	public static int coinPack4 = 1700;

	/**
	 * Gem prices of the coin packs; a pack is sold only when ShopSerialize's gem total is at least
	 * this value, e.g. pack 2 turns 250 gems into 600 coins.
	 */
	private int coinPack1_Cost = 100;
	private int coinPack2_Cost = 250;
	private int coinPack3_Cost = 500;
	private int coinPack4_Cost = 1000;

	/**
	 * Container built by loadShopContainer and set back to null by unloadShopContainer; paint and
	 * the pointer handlers skip their work while it is null.
	 */
	private ScrollableContainer shopContainer;

	/**
	 * Gems granted by the four real-money packs; load replaces them with stored values, and
	 * setGemsPackPrice replaces them with server values.
	 */
	public static int gemsPack1 = 650;
	public static int gemsPack2 = 1400;
	public static int gemsPack3 = 3000;
	public static int gemsPack4 = 8500;

	/**
	 * Dollar prices shown only when the activity has no store price for the matching SKU, e.g. a
	 * missing SKU 1 price makes the card read "$0.99".
	 */
	public static double gemsPack1_Cost = 0.99;
	public static double gemsPack2_Cost = 1.99;
	public static double gemsPack3_Cost = 3.99;
	public static double gemsPack4_Cost = 9.99;
	public static double removeAds_Cost = 0.99;
	
	/**
	 * Either the page now shown or INIT_STATE while a page change waits for update.
	 */
	private int currentState;
	/**
	 * Page requested by the last setShopState call; read only by update while currentState is
	 * INIT_STATE.
	 */
	private int actualState;

	/**
	 * GlobalStorage keys of the four gems pack sizes, shared by load (read, or store the default)
	 * and setGemsPackPrice (store server values).
	 */
	private String _gemsPack1_Str = "resortGemsPack1";
	private String _gemsPack2_Str = "resortGemsPack2";
	private String _gemsPack3_Str = "resortGemsPack3";
	private String _gemsPack4_Str = "resortGemsPack4";

	/**
	 * Coin icon scaled to 70% in loadShopMenu and registered as image resource 0 before the layout
	 * loads.
	 */
	private Bitmap coinImg;
	/**
	 * Height and screen Y of control 59, recomputed on each paint to place the two lines drawn
	 * around it.
	 */
	private int parentHeight;
	private int parentY;

	/**
	 * Static bitmaps prepared by loadImages and registered in numbered ResourceManager slots by
	 * loadShopContainer, so loadImages has to run first.
	 */
	private static Bitmap facebookImg;
	private static Bitmap cardIm;

	private static Bitmap greenButton;
	private static Bitmap greenButtonSelecytion;
	private static Bitmap blueStrip;

	private static Bitmap removeAdsIcon;

	private static Bitmap yellowButtonImg;
	private static Bitmap yellowButtonPressedImg;

	/**
	 * Start as null so that the check at the end of loadImages can tell whether the resized gem
	 * and coin icons were built for the current language and resolution.
	 */
	private static Bitmap gemsPack_1_icon = null;
	private static Bitmap gemsPack_2_icon = null;
	private static Bitmap gemsPack_3_icon = null;
	private static Bitmap gemsPack_4_icon = null;

	/**
	 * Background of image controls 74, 80, 86 and 92 on the gems page; loadImages makes it either
	 * an 85% copy or the original image.
	 */
	private static Bitmap gems_card_bg = null;
	private static Bitmap coinPack_1_icon = null;
	private static Bitmap coinPack_2_icon = null;
	private static Bitmap coinPack_3_icon = null;
	
	/**
	 * -1 when no sound is chosen; setSoundIndex stores 0, 1, 30, 31 or 32. Each shop handler puts
	 * it back to -1 right after the setCanvasState(18) call that follows, so the value lasts only
	 * across that call.
	 */
	private int soundIndex = -1;

	/**
	 * Web service that provides the gems pack values
	 */
	public static String urlForDataSegWebService = "http://dataapi.example//index.php/webservice/dataWebService/getDataSystem";

	/**
	 * Private so that getInstance is the only way to obtain the shop.
	 */
	private CurrencyShop() {
	}

	/**
	 * Current state of container
	 * 
	 * @param state
	 */
	private void setCurrentState(int state) {
		this.currentState = state;
	}
	
	/**
	 * Returns INIT_STATE between a setShopState call and the next update, and otherwise the page
	 * on screen.
	 */
	public int getCurrentState() {
		return currentState;
	}
	
	/**
	 * Read by other code while the not-enough-gems screen is being opened; it is -1 at all other
	 * times because each handler resets it.
	 */
	public int getSoundIndex() {
		return soundIndex;
	}

	/**
	 * Loads layout for shop currency
	 */
	private void loadShopContainer() {
		
		// Fills ResourceManager's font slot 0 and image slots 0 and 3 to 23 (slots 1, 2 and 21 are
		// left alone) before loadContainer runs, so that the images are in place when the layout
		// is built.
		ResourceManager.getInstance().setFontResource(0, Constants.HUD_NUMBER_FONT);
		// Loading resources of shop!
		ResourceManager.getInstance().setImageResource(0, coinImg);
		ResourceManager.getInstance().setImageResource(3, cardIm);
		ResourceManager.getInstance().setImageResource(4, coinPack_1_icon);
		ResourceManager.getInstance().setImageResource(5, greenButton);
		ResourceManager.getInstance().setImageResource(6, coinPack_2_icon);
		ResourceManager.getInstance().setImageResource(7, coinPack_3_icon);
		ResourceManager.getInstance().setImageResource(8, Constants.MENU_SQUARE_BUTTON.getImage());
		ResourceManager.getInstance().setImageResource(9, Constants.MENU_SQUARE_BUTTON_PRESSED.getImage());
		ResourceManager.getInstance().setImageResource(10, Constants.BACK_IMG.getImage());
		ResourceManager.getInstance().setImageResource(11, facebookImg);
		ResourceManager.getInstance().setImageResource(12, Constants.SHOP_TAPJOY_IMG.getImage());
		ResourceManager.getInstance().setImageResource(13, removeAdsIcon);
		ResourceManager.getInstance().setImageResource(14, greenButtonSelecytion);
		ResourceManager.getInstance().setImageResource(15, yellowButtonImg);
		ResourceManager.getInstance().setImageResource(16, yellowButtonPressedImg);

		ResourceManager.getInstance().setImageResource(17, gemsPack_1_icon);
		ResourceManager.getInstance().setImageResource(18, gemsPack_2_icon);
		ResourceManager.getInstance().setImageResource(19, gemsPack_3_icon);
		ResourceManager.getInstance().setImageResource(20, gemsPack_4_icon);

		ResourceManager.getInstance().setImageResource(22, blueStrip);

		ResourceManager.getInstance().setImageResource(23, Constants.VIDEO_IMG.getImage());
		
		// Clears any sound choice left from an earlier visit before the new container starts
		// raising events.
		soundIndex = -1;
		
		try {
			// Reads the layout file's bytes and builds the container from 320 by 240 values
			// together with the real screen size; the final true is passed through to
			// loadContainer unchanged.
			shopContainer = com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/currency_Shop.menuex", ResortTycoonActivity.getInstance_2()), 320, 240, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			// A single handler serves every control in the layout. Event id 4 is dispatched by the
			// id of the source control, event id 2 by the tab ids, and any other event or unknown
			// id does nothing.
			shopContainer.setEventManager(new EventManager() {

				/** Execute whenever an event happens and buy Coins or Gems!* */
				@Override
				public void event(Event pEvent) {
					if (pEvent.getEventId() == 4) {
						// Cleared at the start of each event so that a value from an earlier event
						// never reaches the not-enough-gems screen.
						soundIndex = -1;
						switch (pEvent.getSource().getId()) {

						// Back control: leaves the shop through the static BackToGame, which logs
						// an exit without purchase when nothing was bought.
						case 30:
							soundIndex = -1;
							CurrencyShop.BackToGame();
							break;

						// Control 155 is the remove-ads button that removeAdsButton hides in the
						// premium version; purchase index 0 is the one fetchGemsPurchaseEvent
						// names "remove Ads". The display is prepared again right after starting
						// the purchase.
						case 155: {
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							GameActivity.getInstance().doPurchase(0);
							prepareDisplay();
							break;
						}

						// Controls 77, 83, 89 and 95 start store purchases 1 to 4. The handler
						// only starts the purchase; nothing here credits gems, and
						// fetchGemsPurchaseEvent maps the same indexes to the pack cards 72, 78,
						// 84 and 90.
						case 77: {
							GameActivity.getInstance().doPurchase(1);
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							break;
						}
						case 83: {
							GameActivity.getInstance().doPurchase(2);
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							break;
						}
						case 89: {
							GameActivity.getInstance().doPurchase(3);
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							break;
						}
						case 95: {
							GameActivity.getInstance().doPurchase(4);
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							break;
						}
						// Coin pack 1 is paid for in gems. With 150 gems the check passes (150 >=
						// 100), income rises by 200 and gems drop to 50. The analytics event runs
						// before the balances change, so it logs the totals from before the
						// purchase.
						case 10: {
							
							if (ShopSerialize.getTOTAL_GEMS() >= coinPack1_Cost) {
								
								fetchCoinsPurchaseEvent("pack1");
								// Marks the visit as having a purchase, so BackToGame skips its
								// "exited without purchase" event until setPurchase clears the
								// flag again.
								doSomePurchase = true;
								ShopSerialize.setTOTAL_INCOME(ShopSerialize.getTOTAL_INCOME() + coinPack1);
								HotelPreview.getInstance().getTotalPrice(-1, false);
								ShopSerialize.setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() - coinPack1_Cost);
								// Income is persisted after both balances have been updated, so a
								// saved state never holds the coins without the matching gem
								// deduction.
								ResortTycoonActivity.getInstance_2().saveIncome();
								
								// The effect starts at the centre of the card holding the button:
								// a card at actual x 40 with width 100 gives 40 + (100 >> 1) = 90,
								// and y is worked out the same way.
								Control control = pEvent.getSource().getParent();
								
								// Sets the HUD coin-effect flag before starting the effect, so a
								// second quick tap adds no second effect while the flag is set.
								if (control != null && !Hud.getInstance().isPlayEffectOnCoinHud()) {
									Hud.getInstance().setPlayEffectOnCoinHud(true);
									showCurrencyRecevedEffect(
											(com.garlevel.miniframework.Util.getActualX(control) + (control.getWidth() >> 1)),
											(com.garlevel.miniframework.Util.getActualY(control) + (control.getHeight() >> 1)),
											true);
								}

							} else {
								// Not enough gems: the resume sound is chosen, the not-enough
								// screen is reset with (1, -1), and the canvas moves to state 18.
								// soundIndex is cleared only after that switch, so the switch can
								// still read the chosen value.
								setSoundIndex();
								NotEnoughCoinClass.getInstance().reset(1, -1);
								ResortTycoonCanvas.getInstance().setCanvasState(18);
								soundIndex = -1;
							}
							// The click sound plays whether or not the purchase went through.
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							break;
						}
						// Same flow as coin pack 1, with 250 gems for 600 coins.
						case 15: {
							
							if (ShopSerialize.getTOTAL_GEMS() >= coinPack2_Cost) {
	
								fetchCoinsPurchaseEvent("pack2");
								doSomePurchase = true;
								ShopSerialize.setTOTAL_INCOME(ShopSerialize.getTOTAL_INCOME() + coinPack2);
								HotelPreview.getInstance().getTotalPrice(-1, false);
								ShopSerialize.setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() - coinPack2_Cost);
								ResortTycoonActivity.getInstance_2().saveIncome();
								
								Control control = pEvent.getSource().getParent();
								
								if (control != null && !Hud.getInstance().isPlayEffectOnCoinHud()) {
									Hud.getInstance().setPlayEffectOnCoinHud(true);
									showCurrencyRecevedEffect(
											(com.garlevel.miniframework.Util.getActualX(control) + (control.getWidth() >> 1)),
											(com.garlevel.miniframework.Util.getActualY(control) + (control.getHeight() >> 1)),
											true);
								}

							} else {
								setSoundIndex();
								NotEnoughCoinClass.getInstance().reset(1, -1);
								ResortTycoonCanvas.getInstance().setCanvasState(18);
								soundIndex = -1;
							}
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							break;
						}
						// Same flow as coin pack 1, with 500 gems for 1500 coins.
						case 18: {
							
							if (ShopSerialize.getTOTAL_GEMS() >= coinPack3_Cost) {
								fetchCoinsPurchaseEvent("pack3");
								doSomePurchase = true;
								ShopSerialize.setTOTAL_INCOME(ShopSerialize.getTOTAL_INCOME() + coinPack3);
								HotelPreview.getInstance().getTotalPrice(-1, false);
								ShopSerialize.setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() - coinPack3_Cost);
								ResortTycoonActivity.getInstance_2().saveIncome();
								
								Control control = pEvent.getSource().getParent();
								
								if (control != null && !Hud.getInstance().isPlayEffectOnCoinHud()) {
									Hud.getInstance().setPlayEffectOnCoinHud(true);
									showCurrencyRecevedEffect(
											(com.garlevel.miniframework.Util.getActualX(control) + (control.getWidth() >> 1)),
											(com.garlevel.miniframework.Util.getActualY(control) + (control.getHeight() >> 1)),
											true);
								}

							} else {
								setSoundIndex();
								NotEnoughCoinClass.getInstance().reset(1, -1);
								ResortTycoonCanvas.getInstance().setCanvasState(18);
								soundIndex = -1;
							}
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							break;
						}
						// Offer-wall button: the offer wall opens only when GameActivity reports a
						// connection; otherwise a network message is shown.
						case 140: {
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);

							if (GameActivity.checkInternetConnection()) {
								GameActivity.getInstance().showofferwall();
							} else {
								GameActivity.DisplayMsg("Check your network settings.");
							}
							break;
						}
						// Coin pack 4 (1000 gems for 1700 coins) neither checks nor sets the HUD
						// coin-effect flag, and when gems are short only the click sound plays.
						// Its card is hidden on the coin page by reallignAndPrepareDisplay.
						case 172: {
							
							if (ShopSerialize.getTOTAL_GEMS() >= coinPack4_Cost) {
								fetchCoinsPurchaseEvent("pack4");
								doSomePurchase = true;
								ShopSerialize.setTOTAL_INCOME(ShopSerialize.getTOTAL_INCOME() + coinPack4);
								HotelPreview.getInstance().getTotalPrice(-1, false);
								ShopSerialize.setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() - coinPack4_Cost);
								ResortTycoonActivity.getInstance_2().saveIncome();
								
								Control control = pEvent.getSource().getParent();
								if (control != null) {
									showCurrencyRecevedEffect(
											(com.garlevel.miniframework.Util.getActualX(control) + (control.getWidth() >> 1)),
											(com.garlevel.miniframework.Util.getActualY(control) + (control.getHeight() >> 1)),
											true);
								}
							}
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							break;
						}
						
						// Video button: the analytics event is logged on every tap, even when no
						// video is available. The display is prepared again after the video or
						// popup call.
						case 177: {
							Analytics.logEventWithData("Shop: Video watched",
									new String[] { "user id",
											"launch count",
											"game day",
											"Total Gems",
											"Total Coins", },
									new String[] {
											FlurryAnalyticsData.getInstance().getUserID(),
											"" + FlurryAnalyticsData.getInstance().getLaunchCounter(),
											"" + ResortTycoonCanvas.getcurrentRestorant().getCuranetDay(),
											"" + ShopSerialize.getTOTAL_GEMS(),
											"" + ShopSerialize.getTOTAL_INCOME(), });
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							if(GameActivity.getInstance().getIsVideoAvailable()){
								GameActivity.showRewardedAddVideo();
							}else{
								GameActivity.getInstance().showPopUp();
							}
							prepareDisplay();

							break;
						}
						// Like button: logs the current totals, asks FacebookManager to like, then
						// prepares the display again.
						case 111: {
							//fb
							Analytics.logEventWithData("Shop: Facebook like",
									new String[] { "user id",
											"launch count",
											"game day",
											"Total Gems",
											"Total Coins",  },
									new String[] {
											FlurryAnalyticsData.getInstance().getUserID(),
											"" + FlurryAnalyticsData.getInstance().getLaunchCounter(),
											"" + ResortTycoonCanvas.getcurrentRestorant().getCuranetDay(),
											"" + ShopSerialize.getTOTAL_GEMS(),
											"" + ShopSerialize.getTOTAL_INCOME(),
											 });
							FacebookManager.getInstance().doLike();
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							prepareDisplay();

							break;
						}
						}

					} else if (pEvent.getEventId() == 2) {

						// Tab toggles only record the page; the rebuild happens on the next
						// update. The free tab passes -1, which update routes to FREE_BUY_STATE.
						switch (pEvent.getSource().getId()) {
						case BUY_COIN_ID:
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							setShopState(COIN_BUY_STATE);
							break;
						case BUY_GEMS_ID:
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							setShopState(GEMS_BUY_STATE);
							break;
						case FREE_SHOP_ID:
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							setShopState(-1);
							break;
						}
					}

				}
			});

		} catch (Exception e) {
			// If loading fails, the stack trace is printed and shopContainer keeps its previous
			// value, which is null on a first load.
			e.printStackTrace();
		}
	}

	/**
	 *  
	 *  Checking for packege are exists or not 
	 *   
	 *  @param packege_name 
	 * */
	private boolean packageExists(String packege_name) {
		// getApplicationInfo throws for a package that is not installed; the empty catch turns
		// that, like any other failure, into false.
		boolean exists = false;
		try {
			if (GameActivity.getInstance().getPackageManager().getApplicationInfo(packege_name, 0) != null) {
				exists = true;
			}
		} catch (Exception e) {

		}
		return exists;
	}

	/**
	 *  
	 * Display data 
	 *   
	 * */
	private void prepareDisplay() {
		// Recomputes the container's display after a handler has changed something, without
		// changing the current page.
		com.garlevel.miniframework.Util.prepareDisplay(shopContainer);
	}

	public void setPurchase(boolean isPurchaseUpdate) {
		// Clears the purchase flag so that the next exit counts as one without purchase; the
		// argument is not read.
		doSomePurchase = false;
	}

	/**
	 * Requests a switch to the given shop page on the next update
	 * 
	 * @param State
	 */
	public void setShopState(int State) {
		// Only records the request, so calls made from inside the event handler never rebuild the
		// page while an event is being processed; update does the rebuild.
		setCurrentState(INIT_STATE);
		actualState = State;
	}

	/**
	 * Logs the exit when nothing was bought and returns to the previous state
	 */
	public static void BackToGame() {

		// Static so it can run from the event handler and from isBackButtonPressd. After the
		// optional exit event it clears every HUD element and returns the canvas to its previous
		// state.
		SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
		// doSomePurchase stays true after any coin purchase until setPurchase clears it, so one
		// purchase suppresses this event for later exits as well.
		if (!doSomePurchase) {
			Analytics.logEventWithData("Shop exited without purchase",
					new String[] { "user id",
							"launch count",
							"game day",
							"Total Gems",
							"Total Coins",  },
					new String[] {
							FlurryAnalyticsData.getInstance().getUserID(),
							"" + FlurryAnalyticsData.getInstance().getLaunchCounter(),
							"" + ResortTycoonCanvas.getcurrentRestorant().getCuranetDay(),
							"" + ShopSerialize.getTOTAL_GEMS(),
							"" + ShopSerialize.getTOTAL_INCOME(),
							 });
		}
		Hud.getInstance().removeAllElements();

		ResortTycoonCanvas.getInstance().setPreviousStateOfXpUpgrade();

	}

	/**
	 * Called before the balances change, so the gems and coins reported are the totals from before
	 * the purchase; the pack name is one of "pack1" to "pack4".
	 */
	private void fetchCoinsPurchaseEvent(String packName) {
		Analytics.logEventWithData("Coins bought",
				new String[] { "user id",
						"launch count",
						"game day",
						"Total Gems",
						"Total Coins",
						"Coins Pack Id",
						"shop id", },
				new String[] {
						FlurryAnalyticsData.getInstance().getUserID(),
						"" + FlurryAnalyticsData.getInstance().getLaunchCounter(),
						"" + ResortTycoonCanvas.getcurrentRestorant().getCuranetDay(),
						"" + ShopSerialize.getTOTAL_GEMS(),
						"" + ShopSerialize.getTOTAL_INCOME(),
						"" + packName,
						"" + ResortTycoonCanvas.getRestaurantID(), });
	}

	/**
	 * Key events go straight to the container, so they may only arrive after loadShopMenu and
	 * before unloadShopContainer.
	 */
	public void keyPressed(int keyCode, int pressType) {
		shopContainer.keyPressed(keyCode, pressType);
	}

	public void keyReleased(int keyCode, int pressType) {

		shopContainer.keyReleased(keyCode, pressType);
	}

	/**
	 * Details reported with the shop-opened analytics event
	 */
	private static String sourceString;
	/**
	 * Set together by setotherInfo and reported by fetchEvent. A field never set is concatenated
	 * as the string "null", and an unset count as 0.
	 */
	private static String itemName;
	private static int itemUpgradeCount;
	private static String recommItemName;
	private static int recommItemUpgradeCount;

	/**
	 * Sends the "Shop opened" event with the details last stored by setotherInfo, so setotherInfo
	 * should run first for the current visit.
	 */
	public void fetchEvent() {
		Analytics.logEventWithData("Shop opened",
				new String[] { "user id",
						"launch count",
						"game day",
						"Session Days",
						"source",
						"Item",
						"upgrade count",
						"Recom item name",
						"Recom item upgrade count",
						 },
				new String[] {
						FlurryAnalyticsData.getInstance().getUserID(),
						"" + FlurryAnalyticsData.getInstance().getLaunchCounter(),
						"" + ResortTycoonCanvas.getcurrentRestorant().getCuranetDay(),
						"" + FlurryAnalyticsData.getInstance().getSessionDays(),
						"" + sourceString,
						"" + (itemName),
						"" + itemUpgradeCount,
						"" + recommItemName,
						"" + recommItemUpgradeCount,
						 });
	}

	/**
	 * @param sourceString
	 * @param itemName
	 * @param itemUpgradeCount
	 * @param recommItemName
	 * @param recommItemUpgradeCount
	 * */
	public void setotherInfo(String sourceString, String itemName, int itemUpgradeCount, String recommItemName, int recommItemUpgradeCount) {
		// Besides storing the analytics details, this clears the effect gate so that the first
		// purchase of a new visit can start its reward effect at once.
		effectPlayCounter = 0;
		addAlreadyAnEffect = false;
		CurrencyShop.itemName = itemName;
		CurrencyShop.itemUpgradeCount = itemUpgradeCount;
		CurrencyShop.recommItemName = recommItemName;
		CurrencyShop.recommItemUpgradeCount = recommItemUpgradeCount;
		CurrencyShop.sourceString = sourceString;
	}
	
	/**
	 * True when any one of the three listed package names is installed, checked through
	 * packageExists.
	 */
	public boolean checkLuckyPatcher(){
		return packageExists("com.dimonvideo.luckypatcher") || packageExists("com.chelpus.lackypatch") || packageExists("com.android.vending.billing.InAppBillingService.LUCK");
	}
	
	/**
	 * Runs after a gem purchase: it starts the reward effect on the bought card and marks the gems
	 * HUD for its effect. Pack 0 (remove ads) has no card and no effect. An id outside 0 to 4
	 * leaves packName null, which is logged as "null".
	 */
	public void fetchGemsPurchaseEvent(int packId) {
		String packName = null;
		Control control = null;
		switch (packId) {
		case 0: {
			packName = "remove Ads";
			break;
		}
		case 1: {
			packName = "Pack 1";
			control = com.garlevel.miniframework.Util.findControl(shopContainer, 72);
			break;
		}
		case 2: {
			packName = "Pack 2";
			control = com.garlevel.miniframework.Util.findControl(shopContainer, 78);
			break;
		}
		case 3: {
			packName = "Pack 3";
			control = com.garlevel.miniframework.Util.findControl(shopContainer, 84);
			break;
		}
		case 4: {
			packName = "Pack 4";
			control = com.garlevel.miniframework.Util.findControl(shopContainer, 90);
			break;
		}
		}
		
		// The effect runs only when the card control was found, so a container without that id
		// just skips the effect.
		if (packId != 0 && control != null) {
			showCurrencyRecevedEffect(
					(com.garlevel.miniframework.Util.getActualX(control) + (control.getWidth() >> 1)),
					(com.garlevel.miniframework.Util.getActualY(control) + (control.getHeight() >> 1)),
					false);
		}
		// Set for every pack id, remove-ads included, and even when no effect was started.
		Hud.getInstance().setPlayEffectOnGemsHud(true);
		Analytics.logEventWithData("Gems purchased",
				new String[] { "user id",
						"launch count",
						"game day",
						"Total Gems",
						"Total Coins",
						"Gems Pack Id",
						"Total Purchases",
						"shop id",
						 },
				new String[] {
						FlurryAnalyticsData.getInstance().getUserID(),
						"" + FlurryAnalyticsData.getInstance().getLaunchCounter(),
						"" + ResortTycoonCanvas.getcurrentRestorant().getCuranetDay(),
						"" + ShopSerialize.getTOTAL_GEMS(),
						"" + ShopSerialize.getTOTAL_INCOME(),
						"" + packName,
						""+FlurryAnalyticsData.getInstance().getTotalPurchase()+"$",
						""+ResortTycoonCanvas.getRestaurantID(),
						 });
	}
	
	/**
	 * A static gate shared by all effects: once an effect starts, no other starts until update has
	 * counted 20 calls or setotherInfo clears the gate.
	 */
	private static int effectPlayCounter;
	private static boolean addAlreadyAnEffect = false;
	
	/**
	 * Both branches build a CoinCollection(5, 0) that flies from (x, y) to the gems bar position
	 * read from the HUD, with a star at the start point. They differ only in the blast type
	 * argument: 1 for gem packs, 0 for coin packs.
	 */
	private void showCurrencyRecevedEffect(int x, int y, boolean isCoinsPack) {
		if (!addAlreadyAnEffect) {
			
			if (!isCoinsPack) {
				
				addAlreadyAnEffect = true;
				effectPlayCounter = 0;
				
				CoinCollection coinCollection = new CoinCollection(5, 0);
				coinCollection.init(x, y, Hud.getInstance().getGemsbarX(), Hud.getInstance().getGemsBarY());
				coinCollection.initBlast(Customer.makeBlastOfType(x, y, 0, 1));
				coinCollection.initStar(x, y);
				Hud.getInstance().addRewards(coinCollection);
			} else {
				addAlreadyAnEffect = true;
				effectPlayCounter = 0;
				CoinCollection coinCollection = new CoinCollection(5, 0);
				coinCollection.init(x, y, Hud.getInstance().getGemsbarX(), Hud.getInstance().getGemsBarY());
				coinCollection.initBlast(Customer.makeBlastOfType(x, y, 0, 0));
				coinCollection.initStar(x, y);
				Hud.getInstance().addRewards(coinCollection);
			}

		}
	}

	/**
	 * Loads the stored gems pack values, storing the defaults when missing
	 */
	public void load() {
		// The stored value is cast to Integer, so it must have been stored as one, as
		// setGemsPackPrice does. A missing key stores the current value, so later reads find it.
		if (GlobalStorage.getInstance().getValue(_gemsPack1_Str) != null) {
			gemsPack1 = (Integer) GlobalStorage.getInstance().getValue(_gemsPack1_Str);
		} else {
			GlobalStorage.getInstance().addValue(_gemsPack1_Str, gemsPack1);
		}

		if (GlobalStorage.getInstance().getValue(_gemsPack2_Str) != null) {
			gemsPack2 = (Integer) GlobalStorage.getInstance().getValue(_gemsPack2_Str);
		} else {
			GlobalStorage.getInstance().addValue(_gemsPack2_Str, gemsPack2);
		}

		if (GlobalStorage.getInstance().getValue(_gemsPack3_Str) != null) {
			gemsPack3 = (Integer) GlobalStorage.getInstance().getValue(_gemsPack3_Str);
		} else {
			GlobalStorage.getInstance().addValue(_gemsPack3_Str, gemsPack3);
		}

		if (GlobalStorage.getInstance().getValue(_gemsPack4_Str) != null) {
			gemsPack4 = (Integer) GlobalStorage.getInstance().getValue(_gemsPack4_Str);
		} else {
			GlobalStorage.getInstance().addValue(_gemsPack4_Str, gemsPack4);
		}
	}

	/**
	 * Counts down the reward effect and applies a pending page change
	 */
	public void update() {

		// Counts update calls while an effect is running; the gate reopens on the 20th call, e.g.
		// an effect started just before 20 updates allows a new one on the next purchase.
		if (addAlreadyAnEffect) {

			effectPlayCounter++;

			if (effectPlayCounter >= 20) {
				addAlreadyAnEffect = false;
			}

		}

		// Acts only in INIT_STATE, so a requested page is rebuilt exactly once and the states of
		// pages on screen cost nothing per frame.
		switch (currentState) {
		case INIT_STATE:
			// The page is rebuilt before currentState changes, so getCurrentState reports
			// INIT_STATE until the new page is fully set up.
			if (actualState == COIN_BUY_STATE) {
				reallignAndPrepareDisplay(0);
				setCurrentState(COIN_BUY_STATE);
			} else if (actualState == GEMS_BUY_STATE) {
				reallignAndPrepareDisplay(1);
				setCurrentState(GEMS_BUY_STATE);
			} else {
				reallignAndPrepareDisplay(2);
				setCurrentState(FREE_BUY_STATE);
			}

			break;
		}

	}

	public void updateCoins() {
	}

	/**
	 * Draws the shop
	 */
	public void paint(Canvas c, Paint p) {

		int currentState = this.currentState;

		if (shopContainer != null) {
			
			// HUD_NUMBER_FONT is a shared constant, so its extra height is set to -1 only while
			// the shop paints and is then restored, leaving other screens unchanged.
			int previousSpacing = Constants.HUD_NUMBER_FONT.getExtraFontHeight();
			Constants.HUD_NUMBER_FONT.setExtraFontHeight(-1);
			// Two lines of width 2 are drawn two pixels outside control 59: for parentY 100 and
			// height 40 they fall at y 98 and y 142, across the full screen width.
			Control topBar = com.garlevel.miniframework.Util.findControl(shopContainer, 59);
			parentHeight = topBar.getHeight();
			parentY = com.garlevel.miniframework.Util.getActualY(topBar);
			p.setColor(-1);
			GraphicsUtil.drawLine(0, parentY - 2, Constants.SCREEN_WIDTH, parentY - 2, c, p, 2);
			GraphicsUtil.drawLine(0, parentY + parentHeight + 2, Constants.SCREEN_WIDTH, parentY + parentHeight + 2, c, p, 2);
			// The container is painted after the lines, so the lines lie underneath it.
			shopContainer.paintUI(c, p);

			Constants.HUD_NUMBER_FONT.setExtraFontHeight(previousSpacing);
		}
		
	}

	public void pointerPressed(int x, int y) {
		EventQueue eventQueue = EventQueue.getInstance();
		// The event queue is reset on every press, so events left over from a previous touch are
		// dropped before the new one is forwarded.
		eventQueue.reset();
		if (shopContainer != null) {
			shopContainer.pointerPressed(x, y);
		}
	}

	public void pointerReleased(int x, int y) {
		EventQueue eventQueue = EventQueue.getInstance();
		// The queue is reset on release only when all start and ending animations of the container
		// have finished and the queue reports that it is processing.
		if (eventQueue.allStartAnimOver(shopContainer) && eventQueue.allEndingAnimOver(shopContainer) && eventQueue.isProcsseing()) {
			eventQueue.reset();
		}
		if (shopContainer != null) {
			shopContainer.pointerReleased(x, y);
		}
	}

	public void pointerDragged(int x, int y) {
		if (shopContainer != null) {
			shopContainer.pointerDragged(x, y);
		}
	}

	/**
	 * Returns the single shop instance
	 * 
	 * @return
	 */
	public static CurrencyShop getInstance() {
		// Created on first use; every later call returns the same shop.
		if (shop == null) {
			shop = new CurrencyShop();
		}
		return shop;
	}
	
	public boolean isBackButtonPressd() {
		// The shop always handles the back key itself by leaving through BackToGame, so it always
		// returns true.
		BackToGame();
		return true;
	}

	/**
	 * Load images for shop currency
	 */
	public static void loadImages() {

		// Every bitmap is dropped and a collection is requested before the new copies are built,
		// so old and new sets need not fit in memory together.
		coinPack_1_icon = null;
		coinPack_2_icon = null;
		coinPack_3_icon = null;

		yellowButtonImg = null;
		yellowButtonPressedImg = null;

		greenButton = null;
		greenButtonSelecytion = null;
		blueStrip = null;

		facebookImg = null;
		cardIm = null;

		removeAdsIcon = null;

		gemsPack_1_icon = null;
		gemsPack_2_icon = null;
		gemsPack_3_icon = null;
		gemsPack_4_icon = null;

		gems_card_bg = null;

		System.gc();
		
		// Each resize scales the source's height and width by a percentage with integer division,
		// e.g. a height of 203 at 80% gives 203 * 80 / 100 = 162.
		facebookImg = GraphicsUtil.getResizedBitmap(Constants.SHOP_FACEBOOK_LIKE_IMG.getImage(), (Constants.SHOP_FACEBOOK_LIKE_IMG.getHeight() * 80) / 100, (Constants.SHOP_FACEBOOK_LIKE_IMG.getWidth() * 80) / 100);

		cardIm = GraphicsUtil.getResizedBitmap(Constants.CARD_IMG.getImage(), (Constants.CARD_IMG.getHeight() * 95) / 100, (Constants.CARD_IMG.getWidth() * 95) / 100);

		removeAdsIcon = GraphicsUtil.getResizedBitmap(Constants.SHOP_REMOVE_ADDS_ICON_IMG.getImage(), (Constants.SHOP_REMOVE_ADDS_ICON_IMG.getHeight() * 85) / 100, (Constants.SHOP_REMOVE_ADDS_ICON_IMG.getWidth() * 85) / 100);

		// For languages other than 3, 1, 4, 6 and 5, the button images are used at their original
		// size and no resized icons are built here; the fallback at the end of the method then
		// supplies the icons.
		if (LocalizedText.getInstance().getLanguageSelected() != 3 && LocalizedText.getInstance().getLanguageSelected() != 1
				&& LocalizedText.getInstance().getLanguageSelected() != 4 && LocalizedText.getInstance().getLanguageSelected() != 6
				&& LocalizedText.getInstance().getLanguageSelected() != 5) {
			yellowButtonImg = Constants.GRAY_BUTTON_IMG.getImage();
			yellowButtonPressedImg = Constants.YELLOW_PRESS_BUTTON_IMG.getImage();
		} else {

			if (!Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
				// Icons are resized (gems to 85%, coins to 82%) only when the resource directory
				// is not "lres"; with "lres" they stay null until the fallback below.
				if (gemsPack_1_icon == null || gemsPack_1_icon.isRecycled()) {
					gemsPack_1_icon = GraphicsUtil.getResizedBitmap(Constants.SHOP_SMALL_GEMS_IMG.getImage(), (Constants.SHOP_SMALL_GEMS_IMG.getHeight() * 85) / 100, (Constants.SHOP_SMALL_GEMS_IMG.getWidth() * 85) / 100);

					gemsPack_2_icon = GraphicsUtil.getResizedBitmap(Constants.SHOP_MEDIUM_GEMS_IMG.getImage(), (Constants.SHOP_MEDIUM_GEMS_IMG.getHeight() * 85) / 100, (Constants.SHOP_MEDIUM_GEMS_IMG.getWidth() * 85) / 100);

					gemsPack_3_icon = GraphicsUtil.getResizedBitmap(Constants.SHOP_LARGE_GEMS_IMG.getImage(), (Constants.SHOP_LARGE_GEMS_IMG.getHeight() * 85) / 100, (Constants.SHOP_LARGE_GEMS_IMG.getWidth() * 85) / 100);

					gemsPack_4_icon = GraphicsUtil.getResizedBitmap(Constants.SHOP_EX_LARGE_GEMS_IMG.getImage(), (Constants.SHOP_EX_LARGE_GEMS_IMG.getHeight() * 85) / 100, (Constants.SHOP_EX_LARGE_GEMS_IMG.getWidth() * 85) / 100);

					gems_card_bg = GraphicsUtil.getResizedBitmap(Constants.SHOP_GEMS_CARD_IMG.getImage(), (Constants.SHOP_GEMS_CARD_IMG.getHeight() * 85) / 100, (Constants.SHOP_GEMS_CARD_IMG.getWidth() * 85) / 100);

					coinPack_1_icon = GraphicsUtil.getResizedBitmap(Constants.SHOP_SMALL_ICON_IMG.getImage(), (Constants.SHOP_SMALL_ICON_IMG.getHeight() * 82) / 100, (Constants.SHOP_SMALL_ICON_IMG.getWidth() * 82) / 100);
					coinPack_2_icon = GraphicsUtil.getResizedBitmap(Constants.SHOP_MEDIUM_ICON_IMG.getImage(), (Constants.SHOP_MEDIUM_ICON_IMG.getHeight() * 82) / 100, (Constants.SHOP_MEDIUM_ICON_IMG.getWidth() * 82) / 100);
					coinPack_3_icon = GraphicsUtil.getResizedBitmap(Constants.SHOP_LARGE_ICON_IMG.getImage(), (Constants.SHOP_LARGE_ICON_IMG.getHeight() * 82) / 100, (Constants.SHOP_LARGE_ICON_IMG.getWidth() * 82) / 100);
				}
			}

			// Resolutions other than "lres" and "mres" enlarge both buttons to 120% each way; on
			// those two, only the height grows to 130% and the width stays at 100%.
			if (!Util.equalsIgnoreCase(Resources.getResDirectory(), "lres") && !Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")) {

				yellowButtonImg = GraphicsUtil.getResizedBitmap(Constants.GRAY_BUTTON_IMG.getImage(), (Constants.GRAY_BUTTON_IMG.getHeight() * 120) / 100, (Constants.GRAY_BUTTON_IMG.getWidth() * 120) / 100);

				yellowButtonPressedImg = GraphicsUtil.getResizedBitmap(Constants.YELLOW_PRESS_BUTTON_IMG.getImage(), (Constants.YELLOW_PRESS_BUTTON_IMG.getHeight() * 120) / 100, (Constants.YELLOW_PRESS_BUTTON_IMG.getWidth() * 120) / 100);
			} else {

				yellowButtonImg = GraphicsUtil.getResizedBitmap(Constants.GRAY_BUTTON_IMG.getImage(), (Constants.GRAY_BUTTON_IMG.getHeight() * 130) / 100, (Constants.GRAY_BUTTON_IMG.getWidth() * 100) / 100);

				yellowButtonPressedImg = GraphicsUtil.getResizedBitmap(Constants.YELLOW_PRESS_BUTTON_IMG.getImage(), (Constants.YELLOW_PRESS_BUTTON_IMG.getHeight() * 130) / 100, (Constants.YELLOW_PRESS_BUTTON_IMG.getWidth() * 100) / 100);
			}
		}

		// Language 3 gets wider green buttons (80% height, 105% width); all others get 70% both
		// ways.
		if (LocalizedText.getInstance().getLanguageSelected() == 3) {
			greenButton = GraphicsUtil.getResizedBitmap(Constants.GREEN_BUTTON_IMG.getImage(), (Constants.GREEN_BUTTON_IMG.getHeight() * 80) / 100, (Constants.GREEN_BUTTON_IMG.getWidth() * 105) / 100);

			greenButtonSelecytion = GraphicsUtil.getResizedBitmap(Constants.GREEN_BUTTON_IMG_SEL.getImage(), (Constants.GREEN_BUTTON_IMG_SEL.getHeight() * 80) / 100, (Constants.GREEN_BUTTON_IMG_SEL.getWidth() * 105) / 100);
		} else {
			greenButton = GraphicsUtil.getResizedBitmap(Constants.GREEN_BUTTON_IMG.getImage(), (Constants.GREEN_BUTTON_IMG.getHeight() * 70) / 100, (Constants.GREEN_BUTTON_IMG.getWidth() * 70) / 100);

			greenButtonSelecytion = GraphicsUtil.getResizedBitmap(Constants.GREEN_BUTTON_IMG_SEL.getImage(), (Constants.GREEN_BUTTON_IMG_SEL.getHeight() * 70) / 100, (Constants.GREEN_BUTTON_IMG_SEL.getWidth() * 70) / 100);
		}
		// Unlike the check above, language 5 takes the first branch here, so it gets the 85% by
		// 120% strip instead of the 115% by 135% one.
		if (LocalizedText.getInstance().getLanguageSelected() != 3 && LocalizedText.getInstance().getLanguageSelected() != 1
				&& LocalizedText.getInstance().getLanguageSelected() != 4 && LocalizedText.getInstance().getLanguageSelected() != 6) {
			blueStrip = GraphicsUtil.getResizedBitmap(Constants.BLUE_BUTTON_IMG.getImage(), (Constants.BLUE_BUTTON_IMG.getHeight() * 85) / 100, (Constants.BLUE_BUTTON_IMG.getWidth() * 120) / 100);
		} else {
			blueStrip = GraphicsUtil.getResizedBitmap(Constants.BLUE_BUTTON_IMG.getImage(), (Constants.BLUE_BUTTON_IMG.getHeight() * 115) / 100, (Constants.BLUE_BUTTON_IMG.getWidth() * 135) / 100);
		}

		// Fallback for every case where the resized icons were not built: gem icons and the gems
		// card use the original images, and coin icons are resized to 90%.
		if (gemsPack_1_icon == null || gemsPack_1_icon.isRecycled()) {
			gemsPack_1_icon = Constants.SHOP_SMALL_GEMS_IMG.getImage();
			gemsPack_2_icon = Constants.SHOP_MEDIUM_GEMS_IMG.getImage();
			gemsPack_3_icon = Constants.SHOP_LARGE_GEMS_IMG.getImage();
			gemsPack_4_icon = Constants.SHOP_EX_LARGE_GEMS_IMG.getImage();

			gems_card_bg = Constants.SHOP_GEMS_CARD_IMG.getImage();

			coinPack_1_icon = GraphicsUtil.getResizedBitmap(Constants.SHOP_SMALL_ICON_IMG.getImage(), (Constants.SHOP_SMALL_ICON_IMG.getHeight() * 90) / 100, (Constants.SHOP_SMALL_ICON_IMG.getWidth() * 90) / 100);
			coinPack_2_icon = GraphicsUtil.getResizedBitmap(Constants.SHOP_MEDIUM_ICON_IMG.getImage(), (Constants.SHOP_MEDIUM_ICON_IMG.getHeight() * 90) / 100, (Constants.SHOP_MEDIUM_ICON_IMG.getWidth() * 90) / 100);
			coinPack_3_icon = GraphicsUtil.getResizedBitmap(Constants.SHOP_LARGE_ICON_IMG.getImage(), (Constants.SHOP_LARGE_ICON_IMG.getHeight() * 90) / 100, (Constants.SHOP_LARGE_ICON_IMG.getWidth() * 90) / 100);
		}

	}

	public void unloadShopContainer() {
		// ResourceManager is cleared entirely, not only the shop's slots, and the container is set
		// to null, so loadShopMenu must run again before any key, paint or pointer call uses the
		// shop.
		shopContainer.cleanup();
		ResourceManager.getInstance().clear();
		shopContainer = null;
	}

	/**
	 * Loading images and load container after preparing menus for shop
	 */
	public void loadShopMenu() {
		// The coin icon must exist before loadShopContainer registers it. setData and the
		// realignment need the container that loadShopContainer builds, so these calls must stay
		// in this order.
		coinImg = GraphicsUtil.getResizedBitmap(Constants.COIN_IMG.getImage(), (Constants.COIN_IMG.getHeight() * 70) / 100, (Constants.COIN_IMG.getWidth() * 70) / 100);
		loadShopContainer();
		setData();
		soundIndex = -1;
		com.garlevel.miniframework.Util.reallignContainer(shopContainer);
	}

	public void setData() {

		// Gives each buy, like, offer-wall and video button no selection background and the green
		// selection border, so a selected button keeps its own background.
		com.garlevel.miniframework.Util.findControl(shopContainer, 111).setSelectionBgImage(null);
		com.garlevel.miniframework.Util.findControl(shopContainer, 111).setSelectionBorderImage(greenButtonSelecytion);

		com.garlevel.miniframework.Util.findControl(shopContainer, 10).setSelectionBgImage(null);
		com.garlevel.miniframework.Util.findControl(shopContainer, 10).setSelectionBorderImage(greenButtonSelecytion);

		com.garlevel.miniframework.Util.findControl(shopContainer, 15).setSelectionBgImage(null);
		com.garlevel.miniframework.Util.findControl(shopContainer, 15).setSelectionBorderImage(greenButtonSelecytion);

		com.garlevel.miniframework.Util.findControl(shopContainer, 18).setSelectionBgImage(null);
		com.garlevel.miniframework.Util.findControl(shopContainer, 18).setSelectionBorderImage(greenButtonSelecytion);

		com.garlevel.miniframework.Util.findControl(shopContainer, 77).setSelectionBgImage(null);
		com.garlevel.miniframework.Util.findControl(shopContainer, 77).setSelectionBorderImage(greenButtonSelecytion);

		com.garlevel.miniframework.Util.findControl(shopContainer, 83).setSelectionBgImage(null);
		com.garlevel.miniframework.Util.findControl(shopContainer, 83).setSelectionBorderImage(greenButtonSelecytion);

		com.garlevel.miniframework.Util.findControl(shopContainer, 89).setSelectionBgImage(null);
		com.garlevel.miniframework.Util.findControl(shopContainer, 89).setSelectionBorderImage(greenButtonSelecytion);

		com.garlevel.miniframework.Util.findControl(shopContainer, 95).setSelectionBgImage(null);
		com.garlevel.miniframework.Util.findControl(shopContainer, 95).setSelectionBorderImage(greenButtonSelecytion);

		com.garlevel.miniframework.Util.findControl(shopContainer, 140).setSelectionBgImage(null);
		com.garlevel.miniframework.Util.findControl(shopContainer, 140).setSelectionBorderImage(greenButtonSelecytion);

		com.garlevel.miniframework.Util.findControl(shopContainer, 177).setSelectionBgImage(null);
		com.garlevel.miniframework.Util.findControl(shopContainer, 177).setSelectionBorderImage(greenButtonSelecytion);
		
		com.garlevel.miniframework.Util.findControl(shopContainer, 111).setSelectionBgImage(null);
		com.garlevel.miniframework.Util.findControl(shopContainer, 111).setSelectionBorderImage(greenButtonSelecytion);
		
		com.garlevel.miniframework.Util.findControl(shopContainer, 111).setSelectionBgImage(null);
		com.garlevel.miniframework.Util.findControl(shopContainer, 111).setSelectionBorderImage(greenButtonSelecytion);
		
		com.garlevel.miniframework.Util.findControl(shopContainer, 111).setSelectionBgImage(null);
		com.garlevel.miniframework.Util.findControl(shopContainer, 111).setSelectionBorderImage(greenButtonSelecytion);
	}

	/**
	 * Price labels filled by reallignAndPrepareDisplay from store prices or the dollar fallbacks;
	 * strRemoveAds goes to control 158 and the pack strings to the gems cards.
	 */
	String strRemoveAds;
	String strPack1;
	String strpack2;
	String strPack3;
	String strPack4;

	/**
	 * @param state
	 * */
	public void reallignAndPrepareDisplay(int state) {
		// 0 coin, 1 gems, 2 free

		if (ResortTycoonActivity.getInstance_2().getSkuPrices().get(
				ResortTycoonActivity.getInstance_2().getSKUName(0)) != null) {
			// SKU index 0 is the remove-ads price and indexes 1 to 4 are gems packs 1 to 4. A
			// price missing from the activity's map falls back to "$" plus the matching cost, e.g.
			// "$1.99" for pack 2.
			strRemoveAds = ResortTycoonActivity.getInstance_2().getSkuPrices()
					.get(ResortTycoonActivity.getInstance_2().getSKUName(0));
		} else
			strRemoveAds = "$" + removeAds_Cost;

		if (ResortTycoonActivity.getInstance_2().getSkuPrices()
				.get(ResortTycoonActivity.getInstance_2().getSKUName(1)) != null) {
			strPack1 = ResortTycoonActivity
					.getInstance_2()
					.getSkuPrices()
					.get(ResortTycoonActivity.getInstance_2().getSKUName(1));
		} else
			strPack1 = "$" + gemsPack1_Cost;
		if (ResortTycoonActivity.getInstance_2().getSkuPrices()
				.get(ResortTycoonActivity.getInstance_2().getSKUName(2)) != null) {
			strpack2 = ResortTycoonActivity
					.getInstance_2()
					.getSkuPrices()
					.get(ResortTycoonActivity.getInstance_2().getSKUName(2));
		} else
			strpack2 = "$" + gemsPack2_Cost;
		if (ResortTycoonActivity.getInstance_2().getSkuPrices()
				.get(ResortTycoonActivity.getInstance_2().getSKUName(3)) != null) {
			strPack3 = ResortTycoonActivity
					.getInstance_2()
					.getSkuPrices()
					.get(ResortTycoonActivity.getInstance_2().getSKUName(3));
		} else
			strPack3 = "$" + gemsPack3_Cost;

		if (ResortTycoonActivity.getInstance_2().getSkuPrices()
				.get(ResortTycoonActivity.getInstance_2().getSKUName(4)) != null) {
			strPack4 = ResortTycoonActivity
					.getInstance_2()
					.getSkuPrices()
					.get(ResortTycoonActivity.getInstance_2().getSKUName(4));
		} else
			strPack4 = "$" + gemsPack4_Cost;

		// Control 59 gets one colour for background, selection and borders, so it looks the same
		// selected or not; paint draws its surrounding lines.
		com.garlevel.miniframework.Util.findControl(shopContainer, 59).setBgColor(-6518701);
		com.garlevel.miniframework.Util.findControl(shopContainer, 59).setSelectionBgColor(-6518701);
		com.garlevel.miniframework.Util.findControl(shopContainer, 59).setBorderColor(-6518701);
		com.garlevel.miniframework.Util.findControl(shopContainer, 59).setSelectionBorderColor(-6518701);
		((TextControl) com.garlevel.miniframework.Util.findControl(shopContainer, 52)).setPallate(15);
		((TextControl) com.garlevel.miniframework.Util.findControl(shopContainer, 52)).setBorderThickness(1);
		((TextControl) com.garlevel.miniframework.Util.findControl(shopContainer, 52)).setBorderColor(-1);
		
		((ToggleIconControl) com.garlevel.miniframework.Util.findControl(shopContainer, BUY_COIN_ID)).setText(LocalizedText.getGameLaguageText(235) + " @");
		((ToggleIconControl) com.garlevel.miniframework.Util.findControl(shopContainer, BUY_GEMS_ID)).setText(LocalizedText.getGameLaguageText(236) + " ^");
		((ToggleIconControl) com.garlevel.miniframework.Util.findControl(shopContainer, FREE_SHOP_ID)).setText(LocalizedText.getGameLaguageText(174) + " ^");

		// For languages 3, 1 and 4, and on "lres" or "mres" resources, the tab toggles are
		// switched to page use; other cases keep the layout's setting.
		if (LocalizedText.getInstance().getLanguageSelected() == 3 || LocalizedText.getInstance().getLanguageSelected() == 1
				|| LocalizedText.getInstance().getLanguageSelected() == 4
				|| Util.equalsIgnoreCase(Resources.getResDirectory(), "lres") || Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")) {
			((ToggleIconControl) com.garlevel.miniframework.Util.findControl(shopContainer, BUY_COIN_ID)).setUseAsPage(true);
			((ToggleIconControl) com.garlevel.miniframework.Util.findControl(shopContainer, BUY_GEMS_ID)).setUseAsPage(true);
			((ToggleIconControl) com.garlevel.miniframework.Util.findControl(shopContainer, FREE_SHOP_ID)).setUseAsPage(true);
		}

		((ToggleIconControl) com.garlevel.miniframework.Util.findControl(shopContainer, BUY_COIN_ID)).setSelectionText(LocalizedText.getGameLaguageText(235) + " @");
		((ToggleIconControl) com.garlevel.miniframework.Util.findControl(shopContainer, BUY_GEMS_ID)).setSelectionText(LocalizedText.getGameLaguageText(236) + " ^");
		((ToggleIconControl) com.garlevel.miniframework.Util.findControl(shopContainer, FREE_SHOP_ID)).setSelectionText(LocalizedText.getGameLaguageText(174) + " ^");

		((ToggleIconControl) com.garlevel.miniframework.Util.findControl(shopContainer, FREE_SHOP_ID)).setPallet(0);
		((ToggleIconControl) com.garlevel.miniframework.Util.findControl(shopContainer, BUY_COIN_ID)).setPallet(0);
		((ToggleIconControl) com.garlevel.miniframework.Util.findControl(shopContainer, BUY_GEMS_ID)).setPallet(0);

		((ToggleIconControl) com.garlevel.miniframework.Util.findControl(shopContainer, BUY_COIN_ID)).setSelectedPallet(0);
		((ToggleIconControl) com.garlevel.miniframework.Util.findControl(shopContainer, BUY_GEMS_ID)).setSelectedPallet(0);

		// Control 156 shows localized text 229 in palette 37, both normal and selected.
		TextControl noThanks = (TextControl)com.garlevel.miniframework.Util.findControl(shopContainer, 156);
		noThanks.setText(LocalizedText.getGameLaguageText(229));
		noThanks.setPallate(37);
		noThanks.setSelectionPallate(37);

		// Control 158 shows the remove-ads price worked out above.
		TextControl removeAd = (TextControl)com.garlevel.miniframework.Util.findControl(shopContainer, 158);
		removeAd.setText(strRemoveAds);
		removeAd.setPallate(0);
		removeAd.setSelectionPallate(0);

		// Hides or shows the remove-ads button before the page is realigned, so the layout is
		// measured with the right set of buttons.
		removeAdsButton();

		// The blue strip bitmap from loadImages is the background of control 157.
		com.garlevel.miniframework.Util.findControl(shopContainer, 157).setBgImage(blueStrip);
		com.garlevel.miniframework.Util.findControl(shopContainer, 157).setSelectionBgImage(blueStrip);

		com.garlevel.miniframework.Util.findControl(shopContainer, FREE_SHOP_ID).setTintColor(-16711936);
		// Every buy button gets the green button as background and selection background, with the
		// green selection image as its border.
		com.garlevel.miniframework.Util.findControl(shopContainer, 10).setBgImage(greenButton);
		com.garlevel.miniframework.Util.findControl(shopContainer, 10).setSelectionBgImage(greenButton);
		com.garlevel.miniframework.Util.findControl(shopContainer, 10).setSelectionBorderImage(greenButtonSelecytion);

		com.garlevel.miniframework.Util.findControl(shopContainer, 15).setBgImage(greenButton);
		com.garlevel.miniframework.Util.findControl(shopContainer, 15).setSelectionBgImage(greenButton);
		com.garlevel.miniframework.Util.findControl(shopContainer, 15).setSelectionBorderImage(greenButtonSelecytion);

		com.garlevel.miniframework.Util.findControl(shopContainer, 18).setBgImage(greenButton);
		com.garlevel.miniframework.Util.findControl(shopContainer, 18).setSelectionBgImage(greenButton);
		com.garlevel.miniframework.Util.findControl(shopContainer, 18).setSelectionBorderImage(greenButtonSelecytion);

		com.garlevel.miniframework.Util.findControl(shopContainer, 77).setBgImage(greenButton);
		com.garlevel.miniframework.Util.findControl(shopContainer, 77).setSelectionBgImage(greenButton);
		com.garlevel.miniframework.Util.findControl(shopContainer, 77).setSelectionBorderImage(greenButtonSelecytion);

		com.garlevel.miniframework.Util.findControl(shopContainer, 83).setBgImage(greenButton);
		com.garlevel.miniframework.Util.findControl(shopContainer, 83).setSelectionBgImage(greenButton);
		com.garlevel.miniframework.Util.findControl(shopContainer, 83).setSelectionBorderImage(greenButtonSelecytion);

		com.garlevel.miniframework.Util.findControl(shopContainer, 89).setBgImage(greenButton);
		com.garlevel.miniframework.Util.findControl(shopContainer, 89).setSelectionBgImage(greenButton);
		com.garlevel.miniframework.Util.findControl(shopContainer, 89).setSelectionBorderImage(greenButtonSelecytion);

		com.garlevel.miniframework.Util.findControl(shopContainer, 95).setBgImage(greenButton);
		com.garlevel.miniframework.Util.findControl(shopContainer, 95).setSelectionBgImage(greenButton);
		com.garlevel.miniframework.Util.findControl(shopContainer, 95).setSelectionBorderImage(greenButtonSelecytion);

		// Each page fills its cards, shows its own parent container (4 coins, 65 gems, 105 free)
		// while hiding the other two, realigns the container, and then selects the matching tab.
		// Any other state value changes only the shared settings above.
		switch (state) {
		case 0: {

			// The free tab changes its background on selection on the coin and gems pages, but not
			// on the free page.
			com.garlevel.miniframework.Util.findControl(shopContainer, FREE_SHOP_ID).setChangesBGSelection(true);
			
			((TextControl) ((Container) com.garlevel.miniframework.Util.findControl(shopContainer, 5)).getChild(0)).setText(LocalizedText.getGameLaguageText(224));
			((TextControl) ((Container) com.garlevel.miniframework.Util.findControl(shopContainer, 6)).getChild(0)).setText(LocalizedText.getGameLaguageText(225));
			((TextControl) ((Container) com.garlevel.miniframework.Util.findControl(shopContainer, 7)).getChild(0)).setText(LocalizedText.getGameLaguageText(226));
			((TextControl) ((Container) com.garlevel.miniframework.Util.findControl(shopContainer, 166)).getChild(0)).setText(LocalizedText.getGameLaguageText(237));
			
			// Container 4 holds the coin cards. In each card, child 0 is a title, child 2 a
			// container with the amount (child 0) and a note (child 1), and child 3 the price.
			// Coin amounts carry the '@ ' prefix and gem prices '^ ', like the tab labels.
			Container cointParent = (Container) com.garlevel.miniframework.Util.findControl(shopContainer, 4);
			cointParent.setBgType(0);
			cointParent.setBorderThickness(2);
			cointParent.setBgColor(-1);
			cointParent.setSelectionBgColor(-1);
			cointParent.setBorderColor(-1);
			cointParent.setSelectionBorderColor(-1);
			Container child;

			// Indexes 0 to 3 are filled from coin packs 1 to 4; a card past index 3 would only get
			// the card background.
			for (int i = 0; i < cointParent.getSize(); i++) {
				child = (Container) cointParent.getChild(i);
				child.setBgImage(cardIm);
				child.setSelectionBgImage(cardIm);
				switch (i) {
				case 0: {

					// "lres" resources get a fixed 5 of extra vertical padding, other resolutions
					// Constants.PADDING.
					if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres"))
						((Container) child.getChild(2)).getRelativeLocation().setAdditionalPaddingY(5);
					else
						((Container) child.getChild(2)).getRelativeLocation().setAdditionalPaddingY(Constants.PADDING);

					((TextControl) child.getChild(0)).setPallate(7);
					((TextControl) child.getChild(0)).setSelectionPallate(7);
					((TextControl) child.getChild(3)).setPallate(7);
					((TextControl) child.getChild(3)).setSelectionPallate(7);
					((TextControl) child.getChild(3)).setText("^ " + Integer.valueOf(coinPack1_Cost).toString());
					((TextControl) ((Container) child.getChild(2)).getChild(0)).setPallate(7);
					((TextControl) ((Container) child.getChild(2)).getChild(0)).setText("@ " + Integer.valueOf(coinPack1).toString());
					((MultilineTextControl) ((Container) child.getChild(2)).getChild(1)).setVisible(false);
					((MultilineTextControl) ((Container) child.getChild(2)).getChild(1)).setSkipParentWrapSizeCalc(true);

					((TextControl) ((Container) child.getChild(2)).getChild(0)).setSelectionPallate(7);
					((TextControl) child.getChild(3)).setYAllign(1);

				}
					break;
				case 1: {
					
					// Every "50" in localized text 263 becomes "100", since replace changes all
					// matches; a "150" in the text would turn into "1100".
					String str = LocalizedText.getGameLaguageText(263);

					str = str.replace("50", "100");

					if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres"))
						((Container)child.getChild(2)).getRelativeLocation().setAdditionalPaddingY(2);
					else
						((Container)child.getChild(2)).getRelativeLocation().setAdditionalPaddingY(-2);

					MultilineTextControl multiLine =
							(MultilineTextControl) ((Container)child.getChild(2)).getChild(1); 
					multiLine.setFont(Constants.HUD_NUMBER_FONT);
					multiLine.setPallate(37);
					multiLine.setVisible(true);
					multiLine.setSkipParentWrapSizeCalc(false);
					multiLine.setText(str);
					multiLine.setSelectable(false);

					((TextControl) child.getChild(0)).setPallate(7);
					((TextControl) child.getChild(0)).setSelectionPallate(7);
					((TextControl) child.getChild(3)).setPallate(7);
					((TextControl) child.getChild(3)).setSelectionPallate(7);
					((TextControl) child.getChild(3)).setText("^ "+Integer.valueOf(coinPack2_Cost).toString());
					((TextControl) ((Container) child.getChild(2)).getChild(0)).setPallate(7);
					((TextControl) ((Container) child.getChild(2)).getChild(0)).setSelectionPallate(7);
					((TextControl) ((Container) child.getChild(2)).getChild(0)).setText("@ "+Integer.valueOf(coinPack2).toString());
					((TextControl) child.getChild(3)).setYAllign(1);


				}break;
				// Same note as card 1, with "50" replaced by "500".
				case 2: {
					String str = LocalizedText.getGameLaguageText(263);

					str = str.replace("50", "500");
					MultilineTextControl multiLine = (MultilineTextControl) ((Container)child.getChild(2)).getChild(1); 
					multiLine.setSelectable(false);
					multiLine.setFont(Constants.HUD_NUMBER_FONT);
					multiLine.setPallate(37);
					multiLine.setVisible(true);
					multiLine.setSkipParentWrapSizeCalc(false);
					multiLine.setText(str);
					if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres"))
						((Container)child.getChild(2)).getRelativeLocation().setAdditionalPaddingY(2);
					else
						((Container)child.getChild(2)).getRelativeLocation().setAdditionalPaddingY(-2);

					((TextControl) child.getChild(0)).setPallate(7);
					((TextControl) child.getChild(0)).setSelectionPallate(7);
					((TextControl) child.getChild(3)).setPallate(7);
					((TextControl) child.getChild(3)).setSelectionPallate(7);
					((TextControl) child.getChild(3)).setText("^ "+Integer.valueOf(coinPack3_Cost).toString());
					((TextControl) ((Container) child.getChild(2)).getChild(0)).setPallate(7);
					((TextControl) ((Container) child.getChild(2)).getChild(0)).setSelectionPallate(7);
					((TextControl) ((Container) child.getChild(2)).getChild(0)).setText("@ "+Integer.valueOf(coinPack3).toString());
					((TextControl) child.getChild(3)).setYAllign(1);

				}
					break;
				case 3: {
					
					// The fourth coin card is hidden and left out of its parent's size
					// calculation, so the page lays out three cards, although its texts are still
					// filled.
					child.setVisible(false);
					child.setSkipParentWrapSizeCalc(true);
					((MultilineTextControl) ((Container) child.getChild(2)).getChild(1)).setVisible(false);
					((MultilineTextControl) ((Container) child.getChild(2)).getChild(1)).setSkipParentWrapSizeCalc(true);

					((Container) child.getChild(2)).getRelativeLocation().setAdditionalPaddingY(Constants.PADDING);

					((TextControl) child.getChild(0)).setPallate(7);
					((TextControl) child.getChild(0)).setSelectionPallate(7);
					((TextControl) child.getChild(3)).setPallate(7);
					((TextControl) child.getChild(3)).setSelectionPallate(7);
					((TextControl) child.getChild(3)).setText("^ "+Integer.valueOf(coinPack4_Cost).toString());
					((TextControl) ((Container) child.getChild(2)).getChild(0)).setPallate(7);
					((TextControl) ((Container) child.getChild(2)).getChild(0)).setSelectionPallate(7);
					((TextControl) ((Container) child.getChild(2)).getChild(0)).setText("@ "+Integer.valueOf(coinPack4).toString());
					((TextControl) child.getChild(3)).setYAllign(1);
				}
					break;
				}

			}

			// On "lres" and "mres" the page header 52 is hidden; elsewhere it shows text 238.
			if (!Util.equalsIgnoreCase(Resources.getResDirectory(), "lres") && !Util.equalsIgnoreCase(Resources.getResDirectory(), "mres"))
				((TextControl) com.garlevel.miniframework.Util.findControl(shopContainer, 52)).setText(LocalizedText.getGameLaguageText(238));
			else
				((TextControl) com.garlevel.miniframework.Util.findControl(shopContainer, 52)).setVisible(false);

			// Only the coin container stays visible. The realignment that follows measures the
			// page after these changes and before the tabs change state.
			com.garlevel.miniframework.Util.findControl(shopContainer, 4).setVisible(true);
			com.garlevel.miniframework.Util.findControl(shopContainer, 65).setVisible(false);
			com.garlevel.miniframework.Util.findControl(shopContainer, 105).setVisible(false);

			com.garlevel.miniframework.Util.reallignContainer(shopContainer);
			((ToggleIconControl) com.garlevel.miniframework.Util.findControl(shopContainer, BUY_COIN_ID)).setToggleSelected(true);
			((ToggleIconControl) com.garlevel.miniframework.Util.findControl(shopContainer, BUY_GEMS_ID)).setToggleSelected(false);
			((ToggleIconControl) com.garlevel.miniframework.Util.findControl(shopContainer, FREE_SHOP_ID)).setToggleSelected(false);

			break;
		}
		// The gems page reads its four cards from container 65; its card titles reuse texts 224 to
		// 226 and 237, like the coin page.
		case 1: {
			com.garlevel.miniframework.Util.findControl(shopContainer, FREE_SHOP_ID).setChangesBGSelection(true);
			Container gemsParent = (Container) com.garlevel.miniframework.Util.findControl(shopContainer, 65);
			gemsParent.setBgType(0);
			gemsParent.setBorderThickness(2);
			gemsParent.setBgColor(-1);
			gemsParent.setSelectionBgColor(-1);
			gemsParent.setBorderColor(-1);
			gemsParent.setSelectionBorderColor(-1);

			((TextControl) ((Container) com.garlevel.miniframework.Util.findControl(shopContainer, 72)).getChild(0))
					.setText(LocalizedText.getGameLaguageText(224));
			((TextControl) ((Container) com.garlevel.miniframework.Util.findControl(shopContainer, 78)).getChild(0))
					.setText(LocalizedText.getGameLaguageText(225));
			((TextControl) ((Container) com.garlevel.miniframework.Util.findControl(shopContainer, 84)).getChild(0))
					.setText(LocalizedText.getGameLaguageText(226));
			((TextControl) ((Container) com.garlevel.miniframework.Util.findControl(shopContainer, 90)).getChild(0))
					.setText(LocalizedText.getGameLaguageText(237));

			Container gemsParent2 = (Container) com.garlevel.miniframework.Util.findControl(shopContainer,
					65);
			for (int i = 0; i < gemsParent2.getSize(); i++) {
				Container childH = (Container) gemsParent2.getChild(i);
				// Gems cards use the original card image, not the 95% copy registered for the coin
				// cards.
				childH.setBgImage(Constants.CARD_IMG.getImage());
				childH.setSelectionBgImage(Constants.CARD_IMG.getImage());
				switch (i) {

				// The first gems card has no note: it is hidden, left out of sizing, and padded
				// with Constants.PADDING.
				case 0: {
					((MultilineTextControl) ((Container) childH.getChild(2)).getChild(1))
							.setVisible(false);
					((MultilineTextControl) ((Container) childH.getChild(2)).getChild(1))
							.setSkipParentWrapSizeCalc(true);
					((Container) childH.getChild(2)).getRelativeLocation().setAdditionalPaddingY(Constants.PADDING);

					((TextControl) childH.getChild(0)).setPallate(7);
					((TextControl) childH.getChild(0)).setSelectionPallate(7);
					((TextControl) childH.getChild(3)).setPallate(7);
					((TextControl) childH.getChild(3)).setSelectionPallate(7);
					((TextControl) childH.getChild(3)).setText(strPack1);
					((TextControl) ((Container) childH.getChild(2)).getChild(0))
							.setPallate(7);
					((TextControl) ((Container) childH.getChild(2)).getChild(0))
							.setText("^ " + Integer.valueOf(gemsPack1).toString());

					((TextControl) ((Container) childH.getChild(2)).getChild(0)).setSelectionPallate(7);
					((TextControl) childH.getChild(3)).setYAllign(1);
				}
					break;
				case 1: {

					((Container) childH.getChild(2)).getRelativeLocation()
							.setAdditionalPaddingY(Constants.SMALL_PADDING);
					((TextControl) childH.getChild(0)).setPallate(7);
					((TextControl) childH.getChild(0)).setSelectionPallate(7);
					((TextControl) childH.getChild(3)).setPallate(7);
					((TextControl) childH.getChild(3)).setSelectionPallate(7);
					((TextControl) childH.getChild(3)).setText(strpack2);
					((MultilineTextControl) ((Container) childH.getChild(2)).getChild(1))
							.setVisible(true);
					((MultilineTextControl) ((Container) childH.getChild(2)).getChild(1))
							.setSkipParentWrapSizeCalc(false);
					((MultilineTextControl) ((Container) childH.getChild(2)).getChild(1))
							.setPallate(37);
					// Every "50" in localized text 247 becomes "100" for the pack 2 note.
					String str = LocalizedText.getGameLaguageText(247);

					str = str.replace("50", "100");

					((MultilineTextControl) ((Container) childH.getChild(2)).getChild(1))
							.setText(str);
					((MultilineTextControl) ((Container) childH.getChild(2)).getChild(1))
							.setClickable(false);

					((TextControl) ((Container) childH.getChild(2)).getChild(0)).setPallate(7);

					((TextControl) ((Container) childH.getChild(2)).getChild(0))
							.setSelectionPallate(7);
					((TextControl) ((Container) childH.getChild(2)).getChild(0))
							.setText("^ " + Integer.valueOf(gemsPack2).toString());
					((TextControl) childH.getChild(3)).setYAllign(1);

				}
					break;
				case 2: {

					((Container) childH.getChild(2)).getRelativeLocation()
							.setAdditionalPaddingY(Constants.SMALL_PADDING);
					((TextControl) childH.getChild(0)).setPallate(7);
					((TextControl) childH.getChild(0)).setSelectionPallate(7);
					((TextControl) childH.getChild(3)).setPallate(7);
					((TextControl) childH.getChild(3)).setSelectionPallate(7);
					((TextControl) childH.getChild(3)).setText(strPack3);
					((MultilineTextControl) ((Container) childH.getChild(2)).getChild(1))
							.setVisible(true);
					((MultilineTextControl) ((Container) childH.getChild(2)).getChild(1))
							.setSkipParentWrapSizeCalc(false);
					((MultilineTextControl) ((Container) childH.getChild(2)).getChild(1))
							.setPallate(37);
					// Same note text, with "50" replaced by "400" for pack 3.
					String str = LocalizedText.getGameLaguageText(247);

					str = str.replace("50", "400");

					((MultilineTextControl) ((Container) childH.getChild(2)).getChild(1))
							.setText(str);
					((MultilineTextControl) ((Container) childH.getChild(2)).getChild(1))
							.setClickable(false);
					((TextControl) ((Container) childH.getChild(2)).getChild(0)).setPallate(7);
					((TextControl) ((Container) childH.getChild(2)).getChild(0))
							.setSelectionPallate(7);
					((TextControl) ((Container) childH.getChild(2)).getChild(0))
							.setText("^ " + Integer.valueOf(gemsPack3).toString());
					((TextControl) childH.getChild(3)).setYAllign(1);
				}
					break;
				case 3: {
					((Container) childH.getChild(2)).getRelativeLocation()
							.setAdditionalPaddingY(Constants.SMALL_PADDING);
					((TextControl) childH.getChild(0)).setPallate(7);
					((TextControl) childH.getChild(0)).setSelectionPallate(7);
					((TextControl) childH.getChild(3)).setPallate(7);
					((TextControl) childH.getChild(3)).setSelectionPallate(7);
					((TextControl) childH.getChild(3)).setText(strPack4);
					((MultilineTextControl) ((Container) childH.getChild(2)).getChild(1))
							.setVisible(true);
					((MultilineTextControl) ((Container) childH.getChild(2)).getChild(1))
							.setSkipParentWrapSizeCalc(false);
					((MultilineTextControl) ((Container) childH.getChild(2)).getChild(1))
							.setPallate(37);
					// Same note text, with "50" replaced by "2000" for pack 4.
					String str = LocalizedText.getGameLaguageText(247);

					str = str.replace("50", "2000");

					((MultilineTextControl) ((Container) childH.getChild(2)).getChild(1))
							.setText(str);
					((MultilineTextControl) ((Container) childH.getChild(2)).getChild(1))
							.setClickable(false);
					((TextControl) ((Container) childH.getChild(2)).getChild(0)).setPallate(7);
					((TextControl) ((Container) childH.getChild(2)).getChild(0))
							.setSelectionPallate(7);
					((TextControl) ((Container) childH.getChild(2)).getChild(0))
							.setText("^ " + Integer.valueOf(gemsPack4).toString());
					((TextControl) childH.getChild(3)).setYAllign(1);
				}
					break;
				}
			}

			// The header shows text 239 except on "lres" and "mres", where it is hidden.
			if (!Util.equalsIgnoreCase(Resources.getResDirectory(), "lres") && !Util.equalsIgnoreCase(Resources.getResDirectory(), "mres"))
				((TextControl) com.garlevel.miniframework.Util.findControl(shopContainer, 52)).setText(LocalizedText
						.getGameLaguageText(239));
			else
				((TextControl) com.garlevel.miniframework.Util.findControl(shopContainer, 52)).setVisible(false);

			((ImageControl) com.garlevel.miniframework.Util.findControl(shopContainer, 74)).setBgImage(gems_card_bg);
			((ImageControl) com.garlevel.miniframework.Util.findControl(shopContainer, 80)).setBgImage(gems_card_bg);
			((ImageControl) com.garlevel.miniframework.Util.findControl(shopContainer, 86)).setBgImage(gems_card_bg);
			((ImageControl) com.garlevel.miniframework.Util.findControl(shopContainer, 92)).setBgImage(gems_card_bg);

			// Container 4 gets size setting 1 before it is hidden, and only the gems container
			// stays visible for the realignment.
			com.garlevel.miniframework.Util.findControl(shopContainer, 4).setSizeSettingX(1);
			com.garlevel.miniframework.Util.findControl(shopContainer, 4).setVisible(false);
			com.garlevel.miniframework.Util.findControl(shopContainer, 65).setVisible(true);
			com.garlevel.miniframework.Util.findControl(shopContainer, 105).setVisible(false);
			com.garlevel.miniframework.Util.reallignContainer(shopContainer);
			((ToggleIconControl) com.garlevel.miniframework.Util.findControl(shopContainer, BUY_COIN_ID)).setToggleSelected(false);
			((ToggleIconControl) com.garlevel.miniframework.Util.findControl(shopContainer, BUY_GEMS_ID)).setToggleSelected(true);
			((ToggleIconControl) com.garlevel.miniframework.Util.findControl(shopContainer, FREE_SHOP_ID)).setToggleSelected(false);
			break;
		}
		case 2: {
			// The free page sets up its three cards inside one try block; a failed lookup or cast
			// prints its trace and leaves the page partly set up, with the tabs unchanged.
			com.garlevel.miniframework.Util.findControl(shopContainer, FREE_SHOP_ID).setChangesBGSelection(false);
			Container freeParent = (Container) com.garlevel.miniframework.Util.findControl(shopContainer, 105);
			freeParent.setBgType(0);
			freeParent.setBorderThickness(2);
			freeParent.setBgColor(-1);
			freeParent.setSelectionBgColor(-1);
			freeParent.setBorderColor(-1);
			freeParent.setSelectionBorderColor(-1);
			try {
				// The like card is updated first, so the card settings below are applied after it.
				realignFacebookCard();
				// Card 136 gets a fixed title with texts 227 and 228, and its button (child 3)
				// gets the green button images.
				Container fbParent = (Container) com.garlevel.miniframework.Util.findControl(shopContainer, 136);
				fbParent.setSelectable(true);
				fbParent.getChild(3).setSelectable(true);
				((TextControl)fbParent.getChild(0)).setText("TapJoy");
			
				((TextControl) fbParent.getChild(0)).setPallate(7);
				((MultilineTextControl) fbParent.getChild(2)).setPallate(7);
				((MultilineTextControl) fbParent.getChild(2)).setSelectionPallate(7);
				((MultilineTextControl) fbParent.getChild(2)).setText(LocalizedText.getGameLaguageText(227));
				((TextControl) fbParent.getChild(3)).setText(LocalizedText.getGameLaguageText(228));
				((TextControl) fbParent.getChild(3)).setPallate(7);
				((TextControl) fbParent.getChild(3)).setSelectionPallate(7);
				((TextControl) fbParent.getChild(3)).setBgImage(greenButton);
				((TextControl) fbParent.getChild(3)).setSelectionBgImage(greenButton);
				((TextControl) fbParent.getChild(3)).setSelectionBorderImage(greenButtonSelecytion);
				((TextControl) fbParent.getChild(3)).setYAllign(1);

				// Card 106 shows the like offer: a fixed title, text 223 followed by " & ", and
				// text 251 followed by " ^ 50".
				Container tapParent = (Container) com.garlevel.miniframework.Util.findControl(shopContainer, 106);
				((TextControl) tapParent.getChild(0)).setText("facebook");
				((TextControl) tapParent.getChild(0)).setPallate(7);
				((TextControl) tapParent.getChild(2)).setPallate(7);
				((TextControl) tapParent.getChild(2)).setSelectionPallate(7);
				((TextControl) tapParent.getChild(2)).setText(LocalizedText.getGameLaguageText(223)+" & ");
				((TextControl) tapParent.getChild(3)).setPallate(7);
				((TextControl) tapParent.getChild(3)).setSelectionPallate(7);
				((TextControl) tapParent.getChild(3)).setText(LocalizedText.getGameLaguageText(251)+" ^ "+Integer.valueOf(50).toString() );
				((TextControl) tapParent.getChild(4)).setPallate(7);
				((TextControl) tapParent.getChild(4)).setSelectionPallate(7);
				((TextControl) tapParent.getChild(4)).setYAllign(1);
				
				// The header shows text 174, the same text as the free tab, except on "lres" and
				// "mres", where it is hidden.
				if (!Util.equalsIgnoreCase(Resources.getResDirectory(), "lres") && !Util.equalsIgnoreCase(Resources.getResDirectory(), "mres"))
					((TextControl) com.garlevel.miniframework.Util.findControl(shopContainer, 52)).setText(LocalizedText.getGameLaguageText(174));
				else
					((TextControl) com.garlevel.miniframework.Util.findControl(shopContainer, 52)).setVisible(false);
				
				com.garlevel.miniframework.Util.findControl(shopContainer, 4).setVisible(false);
				com.garlevel.miniframework.Util.findControl(shopContainer, 65).setVisible(false);
				com.garlevel.miniframework.Util.findControl(shopContainer, 105).setVisible(true);
				
				// Container 173 holds the video texts 248 and 227; its button 177 gets text 228
				// and the green images.
				Container tapCont = (Container) com.garlevel.miniframework.Util.findControl(shopContainer, 173);
				((MultilineTextControl)tapCont.getChild(0)).setText(LocalizedText.getGameLaguageText(248));
				((MultilineTextControl)tapCont.getChild(0)).setPallate(7);
				((MultilineTextControl)tapCont.getChild(0)).setSelectionPallate(7);
				((MultilineTextControl)tapCont.getChild(2)).setPallate(7);
				((MultilineTextControl)tapCont.getChild(2)).setSelectionPallate(7);
				((MultilineTextControl)tapCont.getChild(2)).setText(LocalizedText.getGameLaguageText(227));
				((TextControl)com.garlevel.miniframework.Util.findControl(shopContainer, 177)).setBgImage(greenButton);
				((TextControl)com.garlevel.miniframework.Util.findControl(shopContainer, 177)).setSelectionBgImage(greenButton);
				((TextControl)com.garlevel.miniframework.Util.findControl(shopContainer, 177)).setSelectionBorderImage(greenButtonSelecytion);
				// Language 3 removes the extra vertical padding of the second video text.
				if(LocalizedText.getInstance().getLanguageSelected() == 3){
					((MultilineTextControl)tapCont.getChild(2)).getRelativeLocation().setAdditionalPaddingY(0);
				}
				((TextControl)com.garlevel.miniframework.Util.findControl(shopContainer, 177)).setText(LocalizedText.getGameLaguageText(228));
				((TextControl)com.garlevel.miniframework.Util.findControl(shopContainer, 177)).setPallate(7);
				((TextControl)com.garlevel.miniframework.Util.findControl(shopContainer, 177)).setSelectionPallate(7);
				// The container is realigned after all texts and visibility are set, so sizes
				// reflect the final content before the free tab is selected.
				com.garlevel.miniframework.Util.reallignContainer(shopContainer);
				
				((ToggleIconControl) com.garlevel.miniframework.Util.findControl(shopContainer, BUY_COIN_ID)).setToggleSelected(false);
				((ToggleIconControl) com.garlevel.miniframework.Util.findControl(shopContainer, BUY_GEMS_ID)).setToggleSelected(false);
				((ToggleIconControl) com.garlevel.miniframework.Util.findControl(shopContainer, FREE_SHOP_ID)).setToggleSelected(true);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}

		default:
			break;
		}

	}

	public void removeAdsButton() {

		// In the premium version the remove-ads button 155 is hidden and left out of its parent's
		// size calculation, so the layout closes the gap; otherwise both settings are restored.
		if (GameActivity.premiumVesion) {
			com.garlevel.miniframework.Util.findControl(shopContainer, 155).setVisible(false);
			com.garlevel.miniframework.Util.findControl(shopContainer, 155).setSkipParentWrapSizeCalc(true);
		} else {
			com.garlevel.miniframework.Util.findControl(shopContainer, 155).setVisible(true);
			com.garlevel.miniframework.Util.findControl(shopContainer, 155).setSkipParentWrapSizeCalc(false);
		}

	}

	public void realignFacebookCard() {

		// The first card of container 105 stays selectable with text 223 until FacebookManager
		// reports a like. After that it is not selectable, its button is grayed and it shows text
		// 250.
		if (!FacebookManager.getInstance().isAlreadyLiked()) {
			Container fbParent = (Container) com.garlevel.miniframework.Util.findControl(shopContainer, 105);
			fbParent.getChild(0).setSelectable(true);
			((Container)fbParent.getChild(0)).getChild(4).setBgImage(greenButton);
			((Container)fbParent.getChild(0)).getChild(4).setSelectionBgImage(greenButton);
			((Container)fbParent.getChild(0)).getChild(4).setSelectionBorderImage(greenButtonSelecytion);
			((TextControl)((Container)fbParent.getChild(0)).getChild(4)).setText(LocalizedText.getGameLaguageText(223));
		} else {
			Container fbParent = (Container) com.garlevel.miniframework.Util.findControl(shopContainer, 105);
			fbParent.getChild(0).setSelectable(false);
			((Container)fbParent.getChild(0)).getChild(4).setBgImage(greenButton);
			((Container)fbParent.getChild(0)).getChild(4).setSelectionBgImage(greenButton);
			((Container)fbParent.getChild(0)).getChild(4).setSelectionBorderImage(greenButtonSelecytion);
			((Container)fbParent.getChild(0)).getChild(4).setGrayScale(true);
			((TextControl)((Container)fbParent.getChild(0)).getChild(4)).setText(LocalizedText.getGameLaguageText(250));
		}

	}

	/**
	 * Static so that the static BackToGame can read it; set by each successful coin purchase and
	 * cleared only by setPurchase.
	 */
	private static boolean doSomePurchase = false;

	/**
	 * Fetches the gems pack values from the web service
	 */
	private class GetCurrencyFromWeb extends AsyncTask<String, String, String> {

		/**
		 * Holds the raw response from doInBackground; the empty string is its value before the
		 * request returns.
		 */
		String serverResult = "";

		
		@Override
		protected String doInBackground(String... params) {

			// Builds the form fields for the "CurrencyPack" data set request, which is posted to
			// urlForDataSegWebService.
			HashMap<String, String> params2 = new HashMap<String, String>();
			params2.put("secretKey", "YOUR_SECRET_KEY");
			params2.put("projName", "YOUR_PROJECT_NAME");
			params2.put("dsName", "CurrencyPack");
			params2.put("version", "0");

			// doInBackground runs off the UI thread, so the blocking post does not stall the game
			// loop.
			serverResult = DownloadServerData.post(urlForDataSegWebService, params2);

			return serverResult;
		}

		@Override
		protected void onPostExecute(String result) {
			// Runs on the UI thread after the request. It reads each "data_value" integer of the
			// "dsDetails" array in order, and prints parse errors instead of throwing them.
			super.onPostExecute(result);

			JSONArray dsDetailsArray;
			int[] packPrice = null;
			try {
				// An empty response skips parsing, so packPrice stays null and nothing changes.
				if (!Util.equalsIgnoreCase(result, "")) {
					JSONObject jsObject = new JSONObject(result);

					dsDetailsArray = jsObject.getJSONArray("dsDetails");

					packPrice = new int[dsDetailsArray.length()];

					for (int index = 0; index < dsDetailsArray.length(); index++) {
						packPrice[index] = dsDetailsArray.getJSONObject(index).getInt("data_value");
					}
				}
			} catch (Exception e) {

				e.printStackTrace();
			}

			// Only a non-empty price array is passed on; setGemsPackPrice then accepts it only
			// when it has exactly four entries.
			if (packPrice != null && packPrice.length > 0) {

				setGemsPackPrice(packPrice);
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected void onProgressUpdate(String... values) {

			super.onProgressUpdate(values);
		}
	}

	public void checkForNewPacks() {

		// Starts a request only with a connection, and only until one update has succeeded in this
		// instance; isChangeSucessfully is not stored, so a new process asks again.
		if (GameActivity.checkInternetConnection()) {
			if (!isChangeSucessfully) {
				new GetCurrencyFromWeb().execute(urlForDataSegWebService);
			}

		}
	}

	private boolean isChangeSucessfully = false;

	public void setGemsPackPrice(int[] packPrice) {

		// Exactly four values are required, e.g. [700, 1500, 3200, 9000] sets packs 1 to 4 in that
		// order. They are written to GlobalStorage so the next load reads them; any other length
		// changes nothing.
		if (packPrice.length == 4) {
			isChangeSucessfully = true;
			CurrencyShop.gemsPack1 = packPrice[0];
			CurrencyShop.gemsPack2 = packPrice[1];
			CurrencyShop.gemsPack3 = packPrice[2];
			CurrencyShop.gemsPack4 = packPrice[3];

			GlobalStorage.getInstance().addValue(_gemsPack1_Str, gemsPack1);
			GlobalStorage.getInstance().addValue(_gemsPack2_Str, gemsPack2);
			GlobalStorage.getInstance().addValue(_gemsPack3_Str, gemsPack3);
			GlobalStorage.getInstance().addValue(_gemsPack4_Str, gemsPack4);
		}
	}
	
	int index = 0;
	
	/**
	 * Picks the background sound to resume when leaving for the not-enough-gems screen
	 */
	private void setSoundIndex() {
		
		// With sound off, or with a state pair not listed below, soundIndex keeps its value (-1
		// after the handler's reset). Every branch requires canvas state 16 and is then chosen by
		// the previous canvas state.
		if (!SoundManager.getInstance().isSoundOff()) {

			// Previous state 7 always selects 0.
			if (ResortTycoonCanvas.getPreviousState() == 7 && ResortTycoonCanvas.
					getCanvasState() == 16) {

				soundIndex = 0;

			} else if ((ResortTycoonCanvas.getPreviousState() == 8 || ResortTycoonCanvas.getPreviousState() == 10
					|| ResortTycoonCanvas.getPreviousState() == 12 
					|| ResortTycoonCanvas.getPreviousState() == 17)
					&& ResortTycoonCanvas.
					getCanvasState() == 16) {

				// Previous states 8, 10, 12 and 17 select by restaurant id: 0 gives 0, 1 gives 30,
				// 2 gives 31 and 3 gives 32, e.g. previous state 10 in restaurant 2 gives 31.
				// Other ids leave the value unchanged.
				switch (ResortTycoonCanvas.getRestaurantID()) {
				case 0: {
					soundIndex = 0;
					break;
				}
				case 1: {
					soundIndex = 30;
					break;
				}
				case 2: {
					soundIndex = 31;
					break;
				}
				case 3: {
					soundIndex = 32;
					break;
				}
				}

			} else if (ResortTycoonCanvas.getPreviousState() == 14 && ResortTycoonCanvas.
					getCanvasState() == 16) {

				// Previous state 14 gives 1 unless the engine is in state 4, in which case the
				// same restaurant table as above is used.
				if (ResortTycoonEngine.getEngineState() != 4) {
					soundIndex = 1;
				} else {
					switch (ResortTycoonCanvas.getRestaurantID()) {
					case 0: {
						soundIndex = 0;
						break;
					}
					case 1: {
						soundIndex = 30;
						break;
					}
					case 2: {
						soundIndex = 31;
						break;
					}
					case 3: {
						soundIndex = 32;
						break;
					}
					}
				}

			}
		}
	}

	
}
