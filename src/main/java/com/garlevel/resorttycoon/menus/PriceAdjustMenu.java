/*
 * Runs the price-adjustment screen, where the player raises or lowers the selling price of up to
 * six stock items, each on its own card in a scrolling list. Two layouts are loaded from menu
 * files: the card list, and a warning popup that is drawn over a dimmed list when a price rise
 * pulls an item's heart value below 100. A tap on a card's minus or plus button changes that
 * stand's price by 0.1, and update() repeats the change while a button is held. Each change
 * refreshes the card's profit text, writes the price into the current restaurant's price array and
 * recalculates the heart meter. Call loadContainer first; reAlignContainer then rebuilds the cards
 * and sets the basic state before painting and input.
 */
package com.garlevel.resorttycoon.menus;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.DummyControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.menus.customisedMenu.HeartMeter;
import com.garlevel.resorttycoon.utility.HotelMath;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.GreenSaladStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.SandwichStand;
import com.garlevel.resorttycoon.view.stands.StandParent;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;

import java.util.Vector;

/**
 * Holds the two loaded layouts, the state that decides which one is painted and gets input, the
 * press-and-hold counters that update() advances each tick, and the flags for tutorial step 38 and
 * the delayed hint.
 */
public class PriceAdjustMenu {

	/**
	 * Only the card list is painted and takes input.
	 */
	public static final int BASIC_STATE = 0;

	/**
	 * Layout from priceAdjustMenu.menuex; its control 2 is the scroll container whose direct
	 * children are the price cards.
	 */
	private ScrollableContainer priceUpgradeContinaer;
	/**
	 * Layout from pricehighWarning.menuex, shown on top of the card list in PRICE_HIGH_STATE; its
	 * control 3 sends the menu back to BASIC_STATE.
	 */
	private ScrollableContainer priceHighWarinigContainer;

	/**
	 * The card list is painted under a dark fill with the warning popup above it, and input goes
	 * to the popup.
	 */
	public static final int PRICE_HIGH_STATE = 1;

	/**
	 * Picks what paint() draws and which layout the pointer methods and isBackButtonPresed act on;
	 * change it only through setRoomTariffMenuState so that held buttons are cleared and the popup
	 * is set up.
	 */
	private int roomTariffMenuState;

	/**
	 * The stand whose price was changed last; adjustStockSellingPrice sets it on every call.
	 */
	private Object selectedObject;
	/**
	 * Scratch reference that setRoomTeriffe points first at the salad stand and then at the
	 * sandwich stand while it fills those two cards.
	 */
	StandParent snaksStand;

	Container childContainer;

	/**
	 * When true in restaurant 0, after help 38 has been seen and with no tutorial running,
	 * reAlignContainer scrolls the card list back to its start.
	 */
	private boolean isGlowProfitButton;
	
	/**
	 * Container ids of the cards inside scroll container 2; resetFrames and setRoomTeriffe switch
	 * on these to find the stand behind each card.
	 */
	private static final int SWIMMING_COSTUME_CARD_ID = 181;
	private static final int SALAD_CARD_ID = 192;
	private static final int SANDWICH_CARD_ID = 203;
	private static final int MOCKTAIL_CARD_ID = 214;
	private static final int SOFT_DRINK_CARD_ID = 170;
	private static final int MAGZINE_CARD_ID = 105;
	/**
	 * Latch so that the price-high warning opens at most once between calls to reAlignContainer,
	 * which clears it again.
	 */
	private boolean heartGoesDown = false;

	/**
	 * True while tutorial step 38 runs; setNextHelp sets it and plusStockPrice clears it after the
	 * first press of the sandwich plus button.
	 */
	private boolean isShowHelp = false;
	/**
	 * Static switch that lets update() count toward the delayed hint; update() clears it once the
	 * hint is shown.
	 */
	private static boolean canShowExternalHelp = false;
	/**
	 * Counts the update() ticks on which the hint conditions hold; the hint opens on the fifth.
	 */
	private int hintHelpIndexCounter = 0;
	/**
	 * Once true, presses and releases go to HotelIntroductionMenu and the back button is consumed
	 * without any other effect.
	 */
	private boolean hintHelpIndexHelpShown = false;

	/**
	 * Snapshot of the cards in the order the layout file gives them, taken in loadContainer;
	 * resetFrames puts the cards back into this order before it sorts them.
	 */
	private Vector defaultSettings = new Vector();

	/**
	 * Ids of every minus and plus button, two per card: 221/224 mocktail, 111/114 magazine,
	 * 177/180 cold drink, 188/191 swimming costume, 199/202 salad, 210/213 sandwich. update()
	 * scans them to detect a hold, and hideNotify clears their held flag.
	 */
	private int[] plusMinusCtrl = { 221, 224, 111, 114, 177, 180, 188, 191,  199, 202, 210, 213};
	
	/**
	 * The final card order that resetFrames builds: ids of unlocked cards first, then ids of
	 * locked ones.
	 */
	private Vector dummyVect = new Vector();
	
	/**
	 * Becomes true once a held button has counted past three ticks; from then on each update()
	 * tick repeats the price change.
	 */
	boolean isPressed = false;
	/**
	 * update() clears it at the start of every basic-state tick and sets it when a held button
	 * counts past three ticks or repeats; while it is true, plusStockPrice steps by 0.5 instead of
	 * 0.1. The minus step stays 0.1.
	 */
	boolean isContinuesPresedStop= false;
	/**
	 * Where the last press landed; pointerReleased sets it to -1, and so does pointerDragged once
	 * the finger has moved too far, so update() stops treating the press as a hold.
	 */
	private int pressedX;
	private int pressedY;
	/**
	 * Number of ticks a button has been held before repeating starts.
	 */
	private int pressedTime = 0;
	boolean isReleased = false;
	
	/**
	 * Counts repeat ticks so that the click sound plays only on some of them.
	 */
	private static int sounCounter = 0;
	public static int popupCounter = 0;
	
	/**
	 * Tells the caller whether the delayed hint in update() may still appear.
	 */
	public static boolean isCanShowHelp() {
		return canShowExternalHelp;
	}

	public void setIsGlowProfitButton(boolean isGlowProfitButton) {
		this.isGlowProfitButton = isGlowProfitButton;
	}

	/**
	 * Turns the delayed-hint count in update() on or off; update() turns it off again after
	 * showing the hint.
	 */
	public static void setCanShowHelp(boolean isFirstBill) {
		canShowExternalHelp = isFirstBill;
	}

	/**
	 * Fills ResourceManager font slots 0, 1 and 3 and image slots 0 to 10 and 12, then parses the
	 * card-list layout and attaches its button handler. The slots are filled before
	 * Util.loadContainer runs, so they are already set while the layout loads.
	 */
	private void loadRoomTeriffeUpgradeContainer() {

		ResourceManager.getInstance().setFontResource(0, Constants.HUD_NUMBER_FONT);
		ResourceManager.getInstance().setFontResource(1, Constants.HUD_NUMBER_FONT);
		ResourceManager.getInstance().setFontResource(3, Constants.HUD_NUMBER_FONT);

		ResourceManager.getInstance().setImageResource(0, Constants.PLUS_IMG.getImage());
		ResourceManager.getInstance().setImageResource(1, Constants.MINUS_IMG.getImage());

		ResourceManager.getInstance().setImageResource(2, Constants.SQUARE_BLUE_BUTTON.getImage());
		ResourceManager.getInstance().setImageResource(3, Constants.SQUARE_GREEN_BUTTON.getImage());

		ResourceManager.getInstance().setImageResource(4, Constants.UPGRADE_ARROW_IMG.getImage());

		// Scales the coin image to 85 percent on both sides using integer arithmetic; for example,
		// a 40 by 40 coin becomes 34 by 34.
		ResourceManager.getInstance().setImageResource(5, GraphicsUtil.getResizedBitmap(Constants.COIN_IMG.getImage(), (Constants.COIN_IMG.getHeight() * 85 )/100, (Constants.COIN_IMG.getWidth() * 85) / 100));
		ResourceManager.getInstance().setImageResource(6, Constants.GREEN_BUTTON_IMG.getImage());

		ResourceManager.getInstance().setImageResource(7, Constants.CARD_IMG.getImage());

		ResourceManager.getInstance().setImageResource(8, Constants.UPGRADE_ARROW_IMG.getImage());
		ResourceManager.getInstance().setImageResource(9, Constants.SQUARE_GREEN_BUTTON_SEL.getImage());

		ResourceManager.getInstance().setImageResource(10, Constants.INFO_IMG.getImage());
		ResourceManager.getInstance().setImageResource(12, Constants.CARD_BLACK.getImage());

		try {
			// Passes 1280 by 800 as the layout's reference size together with the real screen
			// size.
			priceUpgradeContinaer = Util.loadContainer(GTantra.getFileByteData("/priceAdjustMenu.menuex", ResortTycoonActivity.getInstance_2()), 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);

			// On a release over a minus or plus button, the handler clears any hold in progress,
			// plays the click sound and changes the matching stand's price. Each case passes that
			// card's (minus, plus, amount) id triple and whether the step goes up.
			priceUpgradeContinaer.setEventManager(new EventManager() {

				@Override
				public void event(final Event event) {
					// 4 is the release event
					if (event.getEventId() == 4) {

						switch (event.getSource().getId()) {

						// 111 is the magazine minus button, so the price goes down; 114 below is
						// its plus button.
						case 111:
							resetPressedEvent();
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							adjustStockSellingPrice(MagzineStand.getInstance(), 111, 114, 113, false);
							break;
						case 114:
							resetPressedEvent();
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							adjustStockSellingPrice(MagzineStand.getInstance(), 111, 114, 113, true);
							break;
						case 177:
							resetPressedEvent();
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							adjustStockSellingPrice(ColdDrinkORSoftieStand.getInstance(), 177, 180, 179, false);
							break;
						case 180:
							resetPressedEvent();
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							adjustStockSellingPrice(ColdDrinkORSoftieStand.getInstance(), 177, 180, 179, true);
							break;

						// Swimming costume buttons, with amount label 190.
						case 188:
							resetPressedEvent();
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							adjustStockSellingPrice(SwimmingCostumeStand.getInstance(), 188, 191, 190, false);

							break;

						case 191:
							resetPressedEvent();
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							adjustStockSellingPrice(SwimmingCostumeStand.getInstance(), 188, 191, 190, true);

							break;

						// Green salad buttons, reached through the Kitchen instance, with amount
						// label 199 to 201.
						case 199:
							resetPressedEvent();
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							adjustStockSellingPrice(Kitchen.getInstance().getGreenSaladStand(), 199, 202, 201, false);

							break;

						case 202:
							resetPressedEvent();
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							adjustStockSellingPrice(Kitchen.getInstance().getGreenSaladStand(), 199, 202, 201, true);

							break;

						// Sandwich buttons, also reached through Kitchen, with amount label 212.
						case 210:
							resetPressedEvent();
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							adjustStockSellingPrice(Kitchen.getInstance().getSandwichStand(), 210, 213, 212, false);

							break;

						case 213:
							resetPressedEvent();
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							((Container) Util.findControl(priceUpgradeContinaer, SANDWICH_CARD_ID)).setSelectable(true);
							adjustStockSellingPrice(Kitchen.getInstance().getSandwichStand(), 210, 213, 212, true);

							break;

						case 221:
							resetPressedEvent();
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							// Passes the event's own source id, which here is 221, as the minus
							// id.
							adjustStockSellingPrice(MocktailCounter.getInstance(), event.getSource().getId(), 224, 223, false);
							break;
						case 224:
							resetPressedEvent();
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							adjustStockSellingPrice(MocktailCounter.getInstance(), 221, event.getSource().getId(), 223, true);
							break;
						}
					} 
				}
			});

		} catch (final Exception e) {
			// Loading errors are printed and not rethrown, so the container field keeps its
			// previous value.
			e.printStackTrace();
		}
	}

	/**
	 * Loads the warning popup from a layout with a reference size of 320 by 240, after putting the
	 * green button image in image slot 0 and the number font in font slots 0 and 1.
	 */
	private void loadpricehighContainer() {
		ResourceManager.getInstance().setFontResource(0, Constants.HUD_NUMBER_FONT);
		ResourceManager.getInstance().setFontResource(1, Constants.HUD_NUMBER_FONT);

		ResourceManager.getInstance().setImageResource(0, Constants.GREEN_BUTTON_IMG.getImage());

		try {
			priceHighWarinigContainer = Util.loadContainer(GTantra.getFileByteData("/pricehighWarning.menuex", ResortTycoonActivity.getInstance_2()), 320, 240, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);

			priceHighWarinigContainer.setEventManager(new EventManager() {

				@Override
				public void event(final Event event) {
					if (event.getEventId() == 4) {

						switch (event.getSource().getId()) {

						// Control 3 is the popup's button; pressing it closes the warning by going
						// back to the basic state.
						case 3:
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							setRoomTariffMenuState(BASIC_STATE);
							break;

						}
					}
				}
			});
			
		} catch (final Exception e) {
			// As with the card list, a failed load is only printed.
			e.printStackTrace();
		}

	}

	/**
	 * Returns BASIC_STATE or PRICE_HIGH_STATE, or any other value a caller passed to
	 * setRoomTariffMenuState.
	 */
	public int getRoomTariffMenuState() {
		return roomTariffMenuState;
	}

	public Object getSelectedObject() {
		return selectedObject;
	}

	/**
	 * Stops any minus or plus button that is still flagged as continuously pressed, so that
	 * update() will not repeat its price change after a state change or a relayout. It then clears
	 * the shared hold counters.
	 */
	public void hideNotify() {
		if (priceUpgradeContinaer != null) {

			for (int i = 0; i < plusMinusCtrl.length; i++) {
				ImageControl ctrl = (ImageControl) Util.findControl(priceUpgradeContinaer, plusMinusCtrl[i]);
				// Only visible, selectable buttons are checked, the same filter update() uses when
				// it looks for a hold.
				if (ctrl.isVisible() && ctrl.isSelectable()){
					if(ctrl.isContinuesPressed()){
						ctrl.setContinuesPressed(false);
						ctrl.setSelected(false);
					}
				}
			}
		}
		resetPressedEvent();
	}

	/**
	 * Returns true when the back key was consumed here. While the hint is showing, the key is
	 * consumed and nothing changes. In the basic state it is consumed only during the tutorial, so
	 * the caller handles it otherwise. In the price-high state the warning closes and the key is
	 * consumed. Any other state leaves it to the caller.
	 */
	public boolean isBackButtonPresed() {
		boolean isHandled = true;
		if (isShowHelp && hintHelpIndexHelpShown) {
			return isHandled;
		}

		switch (roomTariffMenuState) {
		case PriceAdjustMenu.BASIC_STATE:
			if (!isShowHelp) {
				isHandled = false;
			}
			break;
		case PriceAdjustMenu.PRICE_HIGH_STATE:
			setRoomTariffMenuState(PriceAdjustMenu.BASIC_STATE);
			break;

		default:
			isHandled = false;
		}
		return isHandled;
	}

	public boolean isShowHelp() {
		return isShowHelp;
	}
	
	/**
	 * Loads both layouts, takes the default card order, frames the popup and sorts the cards. It
	 * must run before paint, input, update or reAlignContainer, because all of them look up
	 * controls in the two layouts.
	 */
	public void loadContainer() {

		loadRoomTeriffeUpgradeContainer();
		loadpricehighContainer();
		
		// Clears the snapshot first, so that a second call does not append the cards twice.
		defaultSettings.removeAllElements();
		Container scrollCont = (Container) Util.findControl(priceUpgradeContinaer, 2);
		for (int i = 0; i < scrollCont.getSize(); i++) {
			Container cont = (Container) scrollCont.getChild(i);
			defaultSettings.add(cont);
		}
		
		int strokeColor = -1316387;
		// Builds a nine-patch frame from the corner, edge and centre images, with strokeColor as
		// the stroke colour, and applies it to control 5 of the warning popup.
		NinePatchPNGBox ninePatchPNGBox = new NinePatchPNGBox(Constants.CORNER_TOP_LEFT_IMG.getImage(), Constants.CORNER_TOP_CENTER_IMG.getImage(), Constants.CORNER_CENTER_LEFT_IMG.getImage(), strokeColor, Constants.CORNER_CENTER__MIDDLE_IMG.getImage(), Constants.CORNER_BOTTOM_CENTER_IMG.getImage(), Constants.CORNER_CENTER_RIGHT_IMG.getImage(), Constants.CORNER_TOP_LEFT_FLIPED_IMG.getImage(),
				Constants.CORNER_BOTTOM_RIGHT_IMG.getImage(), Constants.CORNER_BOTTOM_LEFT_IMG.getImage());
		
		Container controlHotelName = (Container) Util.findControl(priceHighWarinigContainer, 5);
		controlHotelName.setNinePatchCornerPngBox(ninePatchPNGBox);

				TextControl minRoomHeadingCont = (TextControl) Util.findControl(priceHighWarinigContainer, 3);
				// Sets palette 0 on control 3 of the popup, the same control that closes the
				// warning.
				minRoomHeadingCont.setPallate(0);


		// Relays out the popup so that the new frame and palette take effect before it is first
		// shown.
		Util.reallignContainer(priceHighWarinigContainer);

		// Puts unlocked cards ahead of locked ones right after loading.
		resetFrames();
	}

	/**
	 * In the warning state the card list is drawn first, then the dark fill, then the popup, so
	 * the popup stays readable on top. The help overlay is drawn last, above both states.
	 */
	public void paint(final Canvas canvas, final Paint paint) {

		switch (roomTariffMenuState) {
		case PriceAdjustMenu.BASIC_STATE:
			priceUpgradeContinaer.paintUI(canvas, paint);
			break;

		case PriceAdjustMenu.PRICE_HIGH_STATE:
			priceUpgradeContinaer.paintUI(canvas, paint);
			paintGraident(canvas, paint);
			priceHighWarinigContainer.paintUI(canvas, paint);
			break;
		}

		if (isShowHelp || HotelIntroductionMenu.getInstance().isForceHelp())
			HotelIntroductionMenu.getInstance().paint(canvas, paint);
		
	}

	/**
	 * Hud gets the drag first, and a layout gets it only when Hud does not handle it. While the
	 * tutorial runs, every drag goes to HotelIntroductionMenu.
	 */
	public boolean pointerDragged(final int x, final int y) {

		boolean isHandled = true;
		// A move of more than twice PADDING on either axis cancels the hold; with PADDING 10, a
		// move of 21 pixels cancels it and a move of 20 does not.
		if (Math.abs(pressedX - x) > Constants.PADDING * 2 || Math.abs(pressedY - y) > Constants.PADDING * 2) {
			pressedX = -1;
			pressedY = -1;
		}
		if (isShowHelp) {
			HotelIntroductionMenu.getInstance().pointerDragged(x, y);
			return isHandled;
		}

		switch (roomTariffMenuState) {

		case PriceAdjustMenu.BASIC_STATE:
			if (!Hud.getInstance().pointerDragged(x, y)) {
				isHandled = priceUpgradeContinaer.pointerDragged(x, y);
			}
			break;


		case PriceAdjustMenu.PRICE_HIGH_STATE:
			if (!Hud.getInstance().pointerDragged(x, y)) {
				isHandled = priceHighWarinigContainer.pointerDragged(x, y);
			}

			break;

		default:
			isHandled = false;

		}
		return isHandled;
	}

	/**
	 * Stores the press point that update() checks when it looks for a hold. Any press dismisses a
	 * pending forced help first.
	 */
	public boolean pointerPressed(final int x, final int y) {
		boolean isHandled = true;
		pressedX = x;
		pressedY = y;
		if (HotelIntroductionMenu.getInstance().isForceHelp()) {
			HotelIntroductionMenu.getInstance().reinit();
			HotelIntroductionMenu.getInstance().setForceHelp(false);
		}

		// While the hint is showing, the press goes only to HotelIntroductionMenu and false is
		// returned.
		if (isShowHelp && hintHelpIndexHelpShown) {
			HotelIntroductionMenu.getInstance().pointerPressed(x, y);
			return false;
		}

		switch (roomTariffMenuState) {

		case PriceAdjustMenu.BASIC_STATE:
			// During the tutorial the card list gets the press directly, without going through
			// Hud, and the press always counts as handled.
			if (isShowHelp) {
				priceUpgradeContinaer.pointerPressed(x, y);
				return true;
			}

			// Outside the tutorial, Hud gets the press first and the card list gets it only if Hud
			// does not take it.
			if (!Hud.getInstance().pointerPressed(x, y)) {
				isHandled = priceUpgradeContinaer.pointerPressed(x, y);
			}
			break;


		case PriceAdjustMenu.PRICE_HIGH_STATE:

			if (!Hud.getInstance().pointerPressed(x, y)) {
				isHandled = priceHighWarinigContainer.pointerPressed(x, y);
			}

			break;

		default:
			isHandled = false;
			break;
		}

		return isHandled;
	}

	/**
	 * Clears the press point, so update() can no longer match a hold to any button.
	 */
	public boolean pointerReleased(final int x, final int y) {
		boolean isHandled = true;
		pressedX = -1;
		pressedY = -1;
		if (isShowHelp && hintHelpIndexHelpShown) {
			HotelIntroductionMenu.getInstance().pointerReleased(x, y);
			return false;
		}

		switch (roomTariffMenuState) {

		case PriceAdjustMenu.BASIC_STATE:
			if (isShowHelp) {
				priceUpgradeContinaer.pointerReleased(x, y);
				return true;
			}
			if (!Hud.getInstance().pointerReleased(x, y)) {
				isHandled = priceUpgradeContinaer.pointerReleased(x, y);
				// Records whether the card list handled the release.
				isReleased = isHandled;
			}
			break;


		case PriceAdjustMenu.PRICE_HIGH_STATE:
			if (!Hud.getInstance().pointerReleased(x, y)) {
				isHandled = priceHighWarinigContainer.pointerReleased(x, y);
			}

			break;

		default:
			isHandled = false;
			break;
		}

		return isHandled;
	}

	/**
	 * Changes one stand's price by one step and refreshes everything that depends on it. Each
	 * stand type has a fixed item index: sandwich 0, salad 1, cold drink 2, magazine 3, swimming
	 * costume 4, mocktail 5. That index selects the price range, the buying price, the slot in the
	 * restaurant's price array and the heart meter entry. A decrease is clamped at the range's
	 * minimum (column 0). An increase has no upper check here, but it can open the warning.
	 */
	private void adjustStockSellingPrice(StandParent selectedStand, int minusId, int plusId, int amountId, boolean isPlus) {
		// Finds the card's profit label by going up three parents from the minus button (button
		// row, then price section, then card) and taking the card's child 2.
		TextControl profitTxt = (TextControl)Util.findControl(priceUpgradeContinaer, Util.findControl(priceUpgradeContinaer, minusId).getParent().getParent().getParent().getChild(2).getId());
		setSelectedObject((Object) selectedStand);
		if (selectedStand instanceof MagzineStand) {
			if (!isPlus) {
				// Decreases only while the price is above the minimum. The second check then greys
				// out minus once the price reaches the minimum; for example, with a minimum of 1.0
				// a price of 1.1 drops to 1.0 and minus is disabled.
				if (selectedStand.getCurrentSellingPrice() > LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 3, 0))
					minusStockPrice(selectedStand, minusId, plusId, amountId);
				if (selectedStand.getCurrentSellingPrice() <= LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 3, 0))
					setMinusCoontrol(selectedStand, minusId, plusId, amountId);

				// The profit shown is the current selling price minus the item's buying price from
				// LevelCreator.
				profitTxt.setText(LocalizedText.getGameLaguageText(61) + " : "+ResortTycoonCanvas.getpreciousVal(selectedStand.getCurrentSellingPrice()
				- LevelCreator.getStockBuyingPrice(ResortTycoonCanvas.getRestaurantID(), 3)));
				
				
				// Writes the new price into the restaurant's price array at the item's index, then
				// recalculates that item's heart value.
				ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[3] = selectedStand.getCurrentSellingPrice();
				HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(), ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),
				ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit(), 3);
			} else {
				// Increases are not clamped, so repeated presses keep raising the price.
				plusStockPrice(selectedStand, minusId, plusId, amountId);
				profitTxt.setText(LocalizedText.getGameLaguageText(61) + " : "+ResortTycoonCanvas.getpreciousVal(selectedStand.getCurrentSellingPrice()
				- LevelCreator.getStockBuyingPrice(ResortTycoonCanvas.getRestaurantID(), 3)));

				ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[3] = selectedStand.getCurrentSellingPrice();

				HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(), ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),
						ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit(), 3);
				
				// After recalculating, passes the item's new heart value to
				// setPriceIncreaseWarining, which may open the warning. The range values and the
				// false flag are passed along but do not affect that decision.
				setPriceIncreaseWarining(LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 3, 1),
						LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 3, 0),
						 selectedStand.getCurrentSellingPrice(), false, (int) HotelMath.getInstance().getItemHeartMeter()[3]);
			}

		} else if (selectedStand instanceof ColdDrinkORSoftieStand) {
			// Same steps for the cold drink stand, item index 2.
			if (!isPlus) {
				if (selectedStand.getCurrentSellingPrice() > LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 2, 0))
					minusStockPrice(selectedStand, minusId, plusId, amountId);

				if (selectedStand.getCurrentSellingPrice() <= LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 2, 0))
					setMinusCoontrol(selectedStand, minusId, plusId, amountId);

				profitTxt.setText(LocalizedText.getGameLaguageText(61) + " : "+ResortTycoonCanvas.getpreciousVal(selectedStand.getCurrentSellingPrice()
				- LevelCreator.getStockBuyingPrice(ResortTycoonCanvas.getRestaurantID(), 2)));

				ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[2] = selectedStand.getCurrentSellingPrice();
				HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(), ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),
				ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit(), 2);
			} else {
				plusStockPrice(selectedStand, minusId, plusId, amountId);
				profitTxt.setText(LocalizedText.getGameLaguageText(61) + " : "+ResortTycoonCanvas.getpreciousVal(selectedStand.getCurrentSellingPrice()
				- LevelCreator.getStockBuyingPrice(ResortTycoonCanvas.getRestaurantID(), 2)));

				ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[2] = selectedStand
				.getCurrentSellingPrice();

				HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(), ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),
						ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit(), 2);
				setPriceIncreaseWarining(LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 2, 1),
						LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 2, 0),
						 selectedStand.getCurrentSellingPrice(), false, (int) HotelMath.getInstance().getItemHeartMeter()[2]);
			}
		}else if (selectedStand instanceof MocktailCounter) {
			// Same steps for the mocktail counter, item index 5.
			if (!isPlus) {
				if (selectedStand.getCurrentSellingPrice() > LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 5, 0))
					minusStockPrice(selectedStand, minusId, plusId, amountId);

				if (selectedStand.getCurrentSellingPrice() <= LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 5, 0))
					setMinusCoontrol(selectedStand, minusId, plusId, amountId);

				profitTxt.setText(LocalizedText.getGameLaguageText(61) + " : "+ResortTycoonCanvas.getpreciousVal(selectedStand.getCurrentSellingPrice()
				- LevelCreator.getStockBuyingPrice(ResortTycoonCanvas.getRestaurantID(), 5)));

				ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[5] = selectedStand.getCurrentSellingPrice();
				HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(), ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),
				ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit(), 5);
			} else {
				plusStockPrice(selectedStand, minusId, plusId, amountId);
				profitTxt.setText(LocalizedText.getGameLaguageText(61) + " : "+ResortTycoonCanvas.getpreciousVal(selectedStand.getCurrentSellingPrice()
				- LevelCreator.getStockBuyingPrice(ResortTycoonCanvas.getRestaurantID(), 5)));

				ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[5] = selectedStand.getCurrentSellingPrice();
				HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(), ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),
						ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit(), 5);
				setPriceIncreaseWarining(LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 5, 1),
						LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 5, 0),
						 selectedStand.getCurrentSellingPrice(), false, (int) HotelMath.getInstance().getItemHeartMeter()[5]);
			}
		}else if (selectedStand instanceof SwimmingCostumeStand) {
			// Same steps for the swimming costume stand, item index 4.
			if (!isPlus) {
				if (selectedStand.getCurrentSellingPrice() > LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 4, 0))
					minusStockPrice(selectedStand, minusId, plusId, amountId);

				if (selectedStand.getCurrentSellingPrice() <= LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 4, 0))
					setMinusCoontrol(selectedStand, minusId, plusId, amountId);

				profitTxt.setText(LocalizedText.getGameLaguageText(61) + " : "+ResortTycoonCanvas.getpreciousVal(selectedStand.getCurrentSellingPrice()
				- LevelCreator.getStockBuyingPrice(ResortTycoonCanvas.getRestaurantID(), 4)));

				ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[4] = selectedStand.getCurrentSellingPrice();
				HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(), ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),
				ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit(), 4);
			} else {
				plusStockPrice(selectedStand, minusId, plusId, amountId);
				profitTxt.setText(LocalizedText.getGameLaguageText(61) + " : "+ResortTycoonCanvas.getpreciousVal(selectedStand.getCurrentSellingPrice()
				- LevelCreator.getStockBuyingPrice(ResortTycoonCanvas.getRestaurantID(), 4)));

				ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[4] = selectedStand.getCurrentSellingPrice();
				HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(), ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),
						ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit(), 4);
				setPriceIncreaseWarining(LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 4, 1),
						LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 4, 0),
						 selectedStand.getCurrentSellingPrice(), false, (int) HotelMath.getInstance().getItemHeartMeter()[4]);
			}
		}else if (selectedStand instanceof GreenSaladStand) {
			// Same steps for the green salad stand, item index 1.
			if (!isPlus) {
				if (selectedStand.getCurrentSellingPrice() > LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 1, 0))
					minusStockPrice(selectedStand, minusId, plusId, amountId);

				if (selectedStand.getCurrentSellingPrice() <= LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 1, 0))
					setMinusCoontrol(selectedStand, minusId, plusId, amountId);

				profitTxt.setText(LocalizedText.getGameLaguageText(61) + " : "+ResortTycoonCanvas.getpreciousVal(selectedStand.getCurrentSellingPrice()
				- LevelCreator.getStockBuyingPrice(ResortTycoonCanvas.getRestaurantID(), 1)));

				ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[1] = selectedStand.getCurrentSellingPrice();
				HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(), ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),
				ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit(), 1);
			} else {
				plusStockPrice(selectedStand, minusId, plusId, amountId);
				profitTxt.setText(LocalizedText.getGameLaguageText(61) + " : "+ResortTycoonCanvas.getpreciousVal(selectedStand.getCurrentSellingPrice()
				- LevelCreator.getStockBuyingPrice(ResortTycoonCanvas.getRestaurantID(), 1)));

				ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[1] = selectedStand.getCurrentSellingPrice();
				HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(), ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),
						ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit(), 1);
				setPriceIncreaseWarining(LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 1, 1),
						LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 1, 0),
						 selectedStand.getCurrentSellingPrice(), false, (int) HotelMath.getInstance().getItemHeartMeter()[1]);
			}
		}else if (selectedStand instanceof SandwichStand) {
			// Same steps for the sandwich stand, item index 0.
			if (!isPlus) {
				if (selectedStand.getCurrentSellingPrice() > LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 0, 0))
					minusStockPrice(selectedStand, minusId, plusId, amountId);

				if (selectedStand.getCurrentSellingPrice() <= LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 0, 0))
					setMinusCoontrol(selectedStand, minusId, plusId, amountId);

				profitTxt.setText(LocalizedText.getGameLaguageText(61) + " : "+ResortTycoonCanvas.getpreciousVal(selectedStand.getCurrentSellingPrice()
				- LevelCreator.getStockBuyingPrice(ResortTycoonCanvas.getRestaurantID(), 0)));

				ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[0] = selectedStand.getCurrentSellingPrice();
				HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(), ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),
				ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit(), 0);
			} else {
				plusStockPrice(selectedStand, minusId, plusId, amountId);
				profitTxt.setText(LocalizedText.getGameLaguageText(61) + " : "+ResortTycoonCanvas.getpreciousVal(selectedStand.getCurrentSellingPrice()
				- LevelCreator.getStockBuyingPrice(ResortTycoonCanvas.getRestaurantID(), 0)));

				ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[0] = selectedStand.getCurrentSellingPrice();
				HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(), ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),
						ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit(), 0);
				setPriceIncreaseWarining(LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 0, 1),
						LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 0, 0),
						 selectedStand.getCurrentSellingPrice(), false, (int) HotelMath.getInstance().getItemHeartMeter()[0]);
			}
		}
	}

	/**
	 * Lowers the price by 0.1 whether or not the button is held, shows it in the amount label
	 * between a backtick and a trailing space, and turns the plus button back on in case it was
	 * disabled.
	 */
	private void minusStockPrice(StandParent stand, int minusId, int plusId, int amountId) {
		stand.setCurrentSellingPrice(stand.getCurrentSellingPrice() - 0.1f);
		((TextControl) Util.findControl(priceUpgradeContinaer, amountId)).setText("`" + ResortTycoonCanvas.getpreciousVal(stand.getCurrentSellingPrice()) + " ");
		Util.findControl(priceUpgradeContinaer, plusId).setGrayScale(false);
		Util.findControl(priceUpgradeContinaer, plusId).setSelectable(true);
	}
	
	/**
	 * Darkens the screen behind the warning popup. The paint's alpha, colour and colour filter are
	 * saved and restored so that later drawing with the shared Paint is not tinted.
	 */
	private void paintGraident(final Canvas canvas, final Paint paint) {
		final int alpha = paint.getAlpha();
		final int color = paint.getColor();
		final ColorFilter cf = paint.getColorFilter();

		paint.setColor(0xff000000);

		// Fills the whole screen in black through GraphicsUtil.fillRect, with 150 as its last
		// argument.
		GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint, 150);
		paint.setAlpha(alpha);
		paint.setColor(color);
		paint.setColorFilter(cf);

	}

	/**
	 * Raises a stand's price and turns minus back on. When the tutorial is at help index 38, this
	 * press also ends the tutorial, before the price changes.
	 */
	private void plusStockPrice(final StandParent stand, final int minusId, final int plusId, final int amountId) {
		
		// Ending tutorial step 38 makes every card selectable again, removes the grey from the
		// sandwich card and its children, re-enables both sandwich buttons, moves the saved help
		// index to 39 and leaves help mode.
		if(isShowHelp && HotelIntroductionMenu.getInstance().getIndexID() == 38){
			Container cont =(Container) Util.findControl(priceUpgradeContinaer, 2);
			for(int i = 0; i < cont.getSize(); i++){
				Container contChild = ((Container)cont.getChild(i));
				if(contChild.getId() == SANDWICH_CARD_ID){
					contChild.setGrayScale(false);
					for(int j=0; j < contChild.getSize(); j++){
						contChild.getChild(j).setGrayScale(false);
					}
					Util.findControl(contChild, 210).setSelectable(true);
					Util.findControl(contChild, 213).setSelectable(true);
				}else
				contChild.setSelectable(true);
			}
			Util.findControl(priceUpgradeContinaer, 213).setIshighlightOnSelection(false);
			TutorialHelp.setHELP_INDEX(39);
			setShowHelp(false);
			TutorialHelp.saveHelpIndex();
		}
		
		// A tap adds 0.1 and a held repeat tick adds 0.5; for example, 2.0 becomes 2.1 on a tap,
		// or 2.5 on one repeat tick.
		if(isContinuesPresedStop)
			stand.setCurrentSellingPrice(stand.getCurrentSellingPrice() + 0.5f);
		else
			stand.setCurrentSellingPrice(stand.getCurrentSellingPrice() + 0.1f);
		((TextControl) Util.findControl(priceUpgradeContinaer, amountId)).setText("`" + ResortTycoonCanvas.getpreciousVal(stand.getCurrentSellingPrice()) + " ");
		// Turns minus back on, because after any increase the price is above the level at which
		// minus was disabled.
		Util.findControl(priceUpgradeContinaer, minusId).setGrayScale(false);
		Util.findControl(priceUpgradeContinaer, minusId).setSelectable(true);
	}

	/**
	 * Sorts the cards in two passes. The first pass restores the snapshot order. The second puts
	 * unlocked cards first and locked cards after, each group keeping its relative order; for
	 * example, a locked A followed by unlocked B and C becomes B, C, A.
	 */
	private void resetFrames() {
	
		Vector finalVect = new Vector();
		Vector orgVect = new Vector();
		orgVect.removeAllElements();
		finalVect.removeAllElements();
		
		Container scollCont = (Container) Util.findControl(priceUpgradeContinaer, 2);

		// restore the cards to their default order
		for (int i = 0; i < defaultSettings.size(); i++) {
			// For each slot i, finds the snapshot's card at or after i and swaps it into slot i.
			// setChild returns the child it replaced, which the second setChild puts back at j.
			// The inner search starts at i because slots before i are already in place.
			int cardID = ((Container) defaultSettings.elementAt(i)).getId();
			for (int j = i; j < scollCont.getSize(); j++) {
				Container cont = (Container) scollCont.getChild(j);
				if (cont.getId() == cardID) {
					Control swappedCard = scollCont.setChild(i, (Control) cont);
					// This pass also swaps the two cards' x and y, so each position on screen
					// stays with its slot and not with the card.
					int xPos = cont.getX();
					int yPost = cont.getY();
					cont.setX(swappedCard.getX());
					cont.setY(swappedCard.getY());
					swappedCard.setX(xPos);
					swappedCard.setY(yPost);
					scollCont.setChild(j, swappedCard);
					break;
				}
			}
		}

		dummyVect.removeAllElements();
		for (int i = 0; i < scollCont.getSize(); i++) {
			Container cont = (Container) scollCont.getChild(i);
			switch (cont.getId()) {
			
			case MAGZINE_CARD_ID:
				if(MagzineStand.getInstance().isUnlocked())
					orgVect.add(Integer.valueOf(cont.getId()));
				else
					finalVect.add(Integer.valueOf(cont.getId()));
				break;
			case SOFT_DRINK_CARD_ID:
				if(ColdDrinkORSoftieStand.getInstance().isUnlocked())
					orgVect.add(Integer.valueOf(cont.getId()));
				else
					finalVect.add(Integer.valueOf(cont.getId()));
				break;
			case MOCKTAIL_CARD_ID:
				if(MocktailCounter.getInstance().isUnlocked())
				orgVect.add(Integer.valueOf(cont.getId()));
				else
					finalVect.add(Integer.valueOf(cont.getId()));
				break;
			case SWIMMING_COSTUME_CARD_ID:
				// The swimming costume card counts as unlocked when either the costume stand or
				// the swimming pool is unlocked.
				if(SwimmingCostumeStand.getInstance().isUnlocked() || SwimmingPool.getInstance().isUnlocked())
					orgVect.add(Integer.valueOf(cont.getId()));
				else
					finalVect.add(Integer.valueOf(cont.getId()));
				break;
			case SALAD_CARD_ID:
				if(Kitchen.getInstance().getGreenSaladStand().isUnlocked())
					orgVect.add(Integer.valueOf(cont.getId()));
				else
					finalVect.add(Integer.valueOf(cont.getId()));
				break;
			case SANDWICH_CARD_ID:
				if(Kitchen.getInstance().getSandwichStand().isUnlocked())
					orgVect.add(Integer.valueOf(cont.getId()));
				else
					finalVect.add(Integer.valueOf(cont.getId()));
				break;
			// Children with other ids appear in neither list, so the second pass leaves them after
			// the sorted cards.
			default:
				break;
			}
		}
		
		// unlocked cards first, locked cards after
		for(int i=0; i < orgVect.size(); i++)
			dummyVect.add(orgVect.elementAt(i));
		
		for(int i=0; i < finalVect.size(); i++)
			dummyVect.add(finalVect.elementAt(i));
		
		// Reorders the children by the same swap search, but this time the coordinates are not
		// exchanged.
		for(int i=0; i < dummyVect.size(); i++){
			int id = (Integer)dummyVect.elementAt(i);
			for (int j = i; j < scollCont.getSize(); j++) {
				Container cont = (Container) scollCont.getChild(j);
				if (cont.getId() == id) {
					scollCont.setChild(j, scollCont.setChild(i, (Control) cont));
					break;
				}
			}
		}
	
		
	}

	/**
	 * Ends a hold: stops the click sound and zeroes the hold flags and counters, so the next press
	 * has to count ticks again before it repeats.
	 */
	private void resetPressedEvent() {
		SoundManager.getInstance().stopSound(SoundManager.SOUND_SELECT_BUTTON);
		isContinuesPresedStop= false; 
		isPressed = false;
		pressedTime=0;
		sounCounter = 0;
	}
	
	/**
	 * Rebuilds the screen for display. It clears the warning latch, sorts the cards, drops any
	 * held button, recalculates all heart values, refills every card (which sets the basic state)
	 * and relays out the list.
	 */
	public void reAlignContainer() {
		heartGoesDown = false;
		resetFrames();
		this.hideNotify();
		HotelMath.getInstance().calculateHeartMeter(ResortTycoonCanvas.getTotalXpLevel(), ResortTycoonCanvas.getcurrentRestorant().getUserSetPrizes(),
				ResortTycoonCanvas.getcurrentRestorant().getMaxUnitCountPerUnit());
		setRoomTeriffe();

		// In restaurant 0, with the glow flag set, help 38 already seen and no tutorial running,
		// the scroll position goes back to 0 so the list starts at its first card.
		if (ResortTycoonCanvas.getRestaurantID() == 0 && isGlowProfitButton && TutorialHelp.isHelpShown(38) && !isShowHelp) {
			((ScrollableContainer) (Container) Util.findControl(priceUpgradeContinaer, 2)).setStaticScrolledPos(0);
			Util.reallignContainer(priceUpgradeContinaer);
		}
		// Sets the selected-state border image of the popup's close button.
		Util.findControl(priceHighWarinigContainer, 3).setSelectionBorderImage(Constants.GREEN_BUTTON_IMG_SEL.getImage());
		Util.reallignContainer(priceUpgradeContinaer);
		
	}

	/**
	 * Greys out and disables the minus button when the price is at the minimum, and resets the
	 * shared popupCounter.
	 */
	private void setMinusCoontrol(StandParent stand, int minusId, int plusId, int amountId) {
		popupCounter = 0;
		Util.findControl(priceUpgradeContinaer, minusId).setGrayScale(true);
		Util.findControl(priceUpgradeContinaer, minusId).setSelectable(false);
	}

	/**
	 * Starts tutorial step 38, and only when no other intro help is showing. Every card except the
	 * sandwich card becomes unselectable. The sandwich card is greyed, its minus (210) is
	 * disabled, and its plus (213) stays coloured and selectable, so the only possible action is
	 * raising the sandwich price.
	 */
	public void setNextHelp(int helpIndex) {

		if (!HotelIntroductionMenu.isShowHelp() && helpIndex == 38) {
			setShowHelp(true);
			
			Container cont =(Container) Util.findControl(priceUpgradeContinaer, 2);
			for(int i = 0; i < cont.getSize(); i++){
				Container contChild = ((Container)cont.getChild(i));
				if(contChild.getId() != SANDWICH_CARD_ID){
					contChild.setSelectable(false);
				}
				else{
					contChild.setGrayScale(true);
					Util.findControl(contChild, 213).setGrayScale(false);
					Util.findControl(contChild, 210).setSelectable(false);
					Util.findControl(contChild, 213).setSelectable(true);
				}
			}
			// Places the help text at the plus button's screen position, moved right by a quarter
			// of its width; a button 80 pixels wide moves it 20 pixels.
			ResortTycoonCanvas.setHelpText(Util.getActualX(Util.findControl(priceUpgradeContinaer, 213)) + (Util.findControl(priceUpgradeContinaer, 213).getWidth() >> 2),
					Util.getActualY(Util.findControl(priceUpgradeContinaer, 213)), helpIndex);

		}
	}
	
	
	/**
	 * Fills every card from the current game state. It first resets styling and layout relations
	 * shared by all cards, then per card sets the heart meter's item index, the name, the icon,
	 * the profit text (0 when locked), the price label and the minus state. Cards whose stand is
	 * locked become unselectable and show their child 5. The method ends in the basic state, which
	 * can start tutorial step 38.
	 */
	private void setRoomTeriffe() {
		((TextControl) Util.findControl(priceUpgradeContinaer, 4)).setText(LocalizedText.getGameLaguageText(145));	
        
		Container mainCont = (Container) Util.findControl(priceUpgradeContinaer, 2);
		// Marks both sandwich buttons as selected before the loop.
		Util.findControl(priceUpgradeContinaer, 210).setSelected(true);
		Util.findControl(priceUpgradeContinaer, 213).setSelected(true);
		

		for (int i = 0; i < mainCont.getSize(); i++) {
			Container card = (Container) mainCont.getChild(i);
			card.setSelectionBgImage(card.getBgImage());
			card.setVisible(true);
			card.setSelected(false);
			card.setSelectable(true);

			// Child 1 of a card is its icon; the icon image is chosen below, per card.
			DummyControl bg = (DummyControl) card.getChild(1);
			bg.setBorderColor(-1);
			bg.setBorderThickness(0);
			bg.getRelativeLocation().setAdditionalPaddingY(Constants.ADDITIONAL_Y_PADDING);
			
			
			// Child 3 holds a heading text (child 0) and a button row (child 1). In the row, child
			// 0 is minus, child 2 the amount label, child 3 plus and child 1 is hidden.
			Container profitCont = (Container) card.getChild(3);
			TextControl profitTextCont = (TextControl) profitCont.getChild(0);
			profitTextCont.setText(LocalizedText.getGameLaguageText(145));

			// Child 5 is hidden by default and shown only on locked cards further down.
			card.getChild(5).setVisible(false);
			card.getChild(0).setSelectable(false);
			
			// Child 2 is the profit label that adjustStockSellingPrice also updates.
			card.getChild(2).setBorderColor(0);
			card.getChild(2).setBorderThickness(0);
			card.getChild(2).setWidthWeight(70);
			
			
			// Moves the icon's layout anchor and padding to fixed values, so it no longer depends
			// on another control.
			card.getChild(1).getRelativeLocation().setRelativeControlX(-1);
			card.getChild(1).getRelativeLocation().setRelativeControlY(-1);
			card.getChild(1).getRelativeLocation().setRelativeRelationX(7);
			card.getChild(1).getRelativeLocation().setRelativeRelationY(7);
			card.getChild(1).getRelativeLocation().setAdditionalPaddingX(0);
			card.getChild(1).getRelativeLocation().setAdditionalPaddingY(-(Constants.PADDING << 1));
			
			card.getChild(4).getRelativeLocation().setRelativeRelationY(5);
			card.getChild(4).getRelativeLocation().setAdditionalPaddingY(Constants.PADDING1);
			
			card.setSelectionBorderColor(0xffffffff);
			card.setBorderThickness(-1);
			card.setVisible(true);	
			((TextControl)card.getChild(2)).setPallate(5);
			((MultilineTextControl)card.getChild(0)).setPallate(14);
			((TextControl)((Container) card.getChild(3)).getChild(0)).setPallate(14);
			((TextControl)((Container) ((Container) card.getChild(3)).getChild(1)).getChild(2)).setPallate(0);
			
			((Container) ((Container) card.getChild(3)).getChild(1)).getChild(1).setVisible(false);
			((Container) ((Container) card.getChild(3)).getChild(1)).getChild(1).setSkipParentWrapSizeCalc(true);
			
			((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).setSelectionBgImageResourceId(-1);
			((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).setSelectionBgImageResourceId(-1);
			
			((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).setSelectionBorderImage(Constants.SQUARE_GREEN_BUTTON_SEL.getImage());
			((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).setSelectionBorderImage(Constants.SQUARE_GREEN_BUTTON_SEL.getImage());
			
			((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).getRelativeLocation().setRelativeControlX(((Container) ((Container) card.getChild(3)).getChild(1)).getId());
			((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).getRelativeLocation().setRelativeControlY(((Container) ((Container) card.getChild(3)).getChild(1)).getId());
			((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).getRelativeLocation().setRelativeRelationX(5);
			((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).getRelativeLocation().setRelativeRelationY(7);
			((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).getRelativeLocation().setAdditionalPaddingX(Constants.PADDING / 4);
			
			((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).getRelativeLocation().setRelativeControlX(((Container) ((Container) card.getChild(3)).getChild(1)).getId());
			((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).getRelativeLocation().setRelativeControlY(((Container) ((Container) card.getChild(3)).getChild(1)).getId());
			((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).getRelativeLocation().setRelativeRelationX(6);
			((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).getRelativeLocation().setRelativeRelationY(7);
			((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).getRelativeLocation().setAdditionalPaddingX(-(Constants.PADDING / 4));
			
			((Container) ((Container) card.getChild(3)).getChild(1)).getChild(2).getRelativeLocation().setRelativeControlX(((Container) ((Container) card.getChild(3)).getChild(1)).getId());
			((Container) ((Container) card.getChild(3)).getChild(1)).getChild(2).getRelativeLocation().setRelativeControlY(((Container) ((Container) card.getChild(3)).getChild(1)).getId());
			((Container) ((Container) card.getChild(3)).getChild(1)).getChild(2).getRelativeLocation().setRelativeRelationX(7);
			((Container) ((Container) card.getChild(3)).getChild(1)).getChild(2).getRelativeLocation().setRelativeRelationY(7);
			((TextControl) ((Container) ((Container) card.getChild(3)).getChild(1)).getChild(2)).setXAllign(1);
			((TextControl) ((Container) ((Container) card.getChild(3)).getChild(1)).getChild(2)).setYAllign(1);
			
			// Fills in the card's item: heart meter index, name, icon, profit and price. The same
			// item index is used as in adjustStockSellingPrice.
			switch (card.getId()) {
			case MAGZINE_CARD_ID:

				((HeartMeter) card.getChild(4)).setItemIndex(3);
				((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).setZoomPersentOnSelection(110);
				((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).setZoomPersentOnSelection(110);
				
				((MultilineTextControl) card.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getPriceCardName(ResortTycoonCanvas.getRestaurantID(), 3)));
				bg.setBgImage(Constants.MAGZINE_STOCK_ICON.getImage());
				/* profit */
				TextControl magazineProfitText = (TextControl) card.getChild(2);
				if (!MagzineStand.getInstance().isUnlocked()) {
					magazineProfitText.setText(LocalizedText.getGameLaguageText(61) + " : " + ResortTycoonCanvas.getpreciousVal((float) 0));
				} else
					magazineProfitText.setText(LocalizedText.getGameLaguageText(61) + " : "+ResortTycoonCanvas.getpreciousVal(MagzineStand.getInstance().getCurrentSellingPrice()
					- LevelCreator.getStockBuyingPrice(ResortTycoonCanvas.getRestaurantID(), 3)));

				((TextControl) ((Container) ((Container) card.getChild(3)).getChild(1)).getChild(2))
						.setText("`" + ResortTycoonCanvas.getpreciousVal(MagzineStand.getInstance().getCurrentSellingPrice()) + " ");

				if (MagzineStand.getInstance().isUnlocked()) {

					// When the current price is already at or below the minimum, the card opens
					// with minus disabled and plus enabled.
					if (MagzineStand.getInstance().getCurrentSellingPrice() <= LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 3, 0)) {
						((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).setGrayScale(true);
						((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).setGrayScale(false);
						((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).setSelectable(false);
						((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).setSelectable(true);
					}
				} else {
					// A locked stand makes the card unselectable and shows child 5.
					card.setSelectable(false);
					card.getChild(5).setVisible(true);
				}
				break;
			case SOFT_DRINK_CARD_ID:
				// The cold drink card is hidden in restaurants 2 and 3 and excluded from the
				// list's size calculation.
				if (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
					card.setVisible(false);
					card.setSkipParentWrapSizeCalc(true);
					break;
				}

				((HeartMeter) card.getChild(4)).setItemIndex(2);
				((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).setZoomPersentOnSelection(110);
				((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).setZoomPersentOnSelection(110);
				// Exceptions while filling this card are printed, and the loop goes on to the next
				// card.
				try {

					((MultilineTextControl) card.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getPriceCardName(ResortTycoonCanvas.getRestaurantID(), 2)));
					bg.setBgImage(Constants.COLDDRINKS_STOCK_ICON.getImage());
					/* profit */
					TextControl colddrinkandSoftieProfitText = (TextControl) card.getChild(2);

					if (!ColdDrinkORSoftieStand.getInstance().isUnlocked()) {
						colddrinkandSoftieProfitText.setText(LocalizedText.getGameLaguageText(61) + " : " + ResortTycoonCanvas.getpreciousVal((float) 0));
					} else {
						colddrinkandSoftieProfitText.setText(LocalizedText.getGameLaguageText(61) + " : "+ResortTycoonCanvas.getpreciousVal(ColdDrinkORSoftieStand.getInstance().getCurrentSellingPrice()
						- LevelCreator.getStockBuyingPrice(ResortTycoonCanvas.getRestaurantID(), 2)));
					}

					((TextControl) ((Container) ((Container) card.getChild(3)).getChild(1)).getChild(2)).setText(
							"`" + ResortTycoonCanvas.getpreciousVal(ColdDrinkORSoftieStand.getInstance().getCurrentSellingPrice()) + " ");

					if (ColdDrinkORSoftieStand.getInstance().isUnlocked()) {

						if (ColdDrinkORSoftieStand.getInstance().getCurrentSellingPrice() <= LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 2, 0)) {

							((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).setGrayScale(true);
							((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).setGrayScale(false);
							((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).setSelectable(false);
							((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).setSelectable(true);
						}

					} else {
						card.setSelectable(false);
						card.getChild(5).setVisible(true);
					}
				} catch (final Exception e) {
					e.printStackTrace();

				}
				break;
			case SALAD_CARD_ID:

				((HeartMeter) card.getChild(4)).setItemIndex(1);
				((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).setZoomPersentOnSelection(110);
				((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).setZoomPersentOnSelection(110);
				
				((MultilineTextControl) card.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getPriceCardName(ResortTycoonCanvas.getRestaurantID(), 1)));
				bg.setBgImage(Constants.SALAD_STOCK_ICON.getImage());
				// snaksStand now refers to the salad stand; the sandwich case reassigns it below.
				snaksStand = Kitchen.getInstance().getGreenSaladStand();
				/* profit */
				TextControl salaProfitText = (TextControl) card.getChild(2);

				if (!snaksStand.isUnlocked()) {
					salaProfitText.setText(LocalizedText.getGameLaguageText(61) + " : " + ResortTycoonCanvas.getpreciousVal((float) 0));
				} else
					salaProfitText.setText(LocalizedText.getGameLaguageText(61) + " : "+ResortTycoonCanvas.getpreciousVal(snaksStand.getCurrentSellingPrice()
					- LevelCreator.getStockBuyingPrice(ResortTycoonCanvas.getRestaurantID(), 1)));

				((TextControl) ((Container) ((Container) card.getChild(3)).getChild(1)).getChild(2))
						.setText("`" + ResortTycoonCanvas.getpreciousVal(snaksStand.getCurrentSellingPrice()) + " ");

				if (snaksStand.isUnlocked()) {

					if (snaksStand.getCurrentSellingPrice() <= LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 1, 0)) {
						((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).setGrayScale(true);
						((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).setGrayScale(false);
						((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).setSelectable(false);
						((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).setSelectable(true);
					}

				} else {
					card.setSelectable(false);
					card.getChild(5).setVisible(true);
				}
				break;
			case SANDWICH_CARD_ID:

				((HeartMeter) card.getChild(4)).setItemIndex(0);
				((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).setZoomPersentOnSelection(110);
				((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).setZoomPersentOnSelection(110);
				
				((MultilineTextControl) card.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getPriceCardName(ResortTycoonCanvas.getRestaurantID(), 0)));
				bg.setBgImage(Constants.SANDWICH_STOCK_ICON.getImage());
				snaksStand = Kitchen.getInstance().getSandwichStand();
				/* profit */
				TextControl sandwichProfitText = (TextControl) card.getChild(2);

				if (!snaksStand.isUnlocked()) {
					sandwichProfitText.setText(LocalizedText.getGameLaguageText(61) + " : " + ResortTycoonCanvas.getpreciousVal((float) 0));
				} else
					sandwichProfitText.setText(LocalizedText.getGameLaguageText(61) + " : "+ResortTycoonCanvas.getpreciousVal(snaksStand.getCurrentSellingPrice()
					- LevelCreator.getStockBuyingPrice(ResortTycoonCanvas.getRestaurantID(), 0)));

				((TextControl) ((Container) ((Container) card.getChild(3)).getChild(1)).getChild(2))
						.setText("`" + ResortTycoonCanvas.getpreciousVal(snaksStand.getCurrentSellingPrice()) + " ");

				if (snaksStand.isUnlocked()) {

					if (snaksStand.getCurrentSellingPrice() <= LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 0, 0)) {
						((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).setGrayScale(true);
						((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).setGrayScale(false);
						((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).setSelectable(false);
						((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).setSelectable(true);
					}

				} else {
					card.setSelectable(false);
					card.getChild(5).setVisible(true);
				}
				break;
			case SWIMMING_COSTUME_CARD_ID:

				((HeartMeter) card.getChild(4)).setItemIndex(4);
				((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).setZoomPersentOnSelection(110);
				((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).setZoomPersentOnSelection(110);
				try {
					// Restaurants 2 and 3 name this card with text 271 and all others with text
					// 166; LevelCreator is not used here.
					if (ResortTycoonCanvas.getRestaurantID() == 2)
						((MultilineTextControl) card.getChild(0)).setText(LocalizedText.getGameLaguageText(271));
					else
					if(ResortTycoonCanvas.getRestaurantID() == 3)
						((MultilineTextControl) card.getChild(0)).setText(LocalizedText.getGameLaguageText(271));
					else
						((MultilineTextControl) card.getChild(0)).setText(LocalizedText.getGameLaguageText(166));

					bg.setBgImage(Constants.SWIMMING_COSTUME_STOCK_ICON.getImage());
					/* profit */
					TextControl commonSoftProfitText = (TextControl) card.getChild(2);

					if (!SwimmingCostumeStand.getInstance().isUnlocked()) {
						commonSoftProfitText.setText(LocalizedText.getGameLaguageText(61) + " : " + ResortTycoonCanvas.getpreciousVal((float) 0));
					} else
						commonSoftProfitText.setText(LocalizedText.getGameLaguageText(61) + " : "+ResortTycoonCanvas.getpreciousVal(SwimmingCostumeStand.getInstance().getCurrentSellingPrice()
						- LevelCreator.getStockBuyingPrice(ResortTycoonCanvas.getRestaurantID(), 4)));

					// Unlike the other cards, a locked costume stand shows the price stored in the
					// restaurant's array at index 4, not the stand's own price.
					if (SwimmingCostumeStand.getInstance().isUnlocked()) {

						((TextControl) ((Container) ((Container) card.getChild(3)).getChild(1)).getChild(2)).setText(
								"`" + ResortTycoonCanvas.getpreciousVal(SwimmingCostumeStand.getInstance().getCurrentSellingPrice()) + " ");

						if (SwimmingCostumeStand.getInstance().getCurrentSellingPrice() <= LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 4, 0)) {

							((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).setGrayScale(true);
							((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).setGrayScale(false);
							((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).setSelectable(false);
							((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).setSelectable(true);

						}
					} else {
						((TextControl) ((Container) ((Container) card.getChild(3)).getChild(1)).getChild(2)).setText(
								"`" + ResortTycoonCanvas.getpreciousVal(ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[4]) + " ");

						card.setSelectable(false);
						card.getChild(5).setVisible(true);
					}
				} catch (final Exception e) {
					e.printStackTrace();
				}
				break;
			
			case MOCKTAIL_CARD_ID:
				// The mocktail card is shown only in restaurants 1 and 3.
				if(ResortTycoonCanvas.getRestaurantID() != 1 && ResortTycoonCanvas.getRestaurantID() != 3){
					card.setVisible(false);
					card.setSkipParentWrapSizeCalc(true);
					break;
				}				

				((HeartMeter) card.getChild(4)).setItemIndex(5);
				((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).setZoomPersentOnSelection(110);
				((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).setZoomPersentOnSelection(110);
				
				((MultilineTextControl) card.getChild(0)).setText(LocalizedText.getGameLaguageText(LevelCreator.getPriceCardName(ResortTycoonCanvas.getRestaurantID(), 5)));
				bg.setBgImage(Constants.MOCKTAIL_STOCK_ICON.getImage());
				/* profit */
				TextControl mocktailProfitText = (TextControl) card.getChild(2);
				if (!MocktailCounter.getInstance().isUnlocked()) {
					mocktailProfitText.setText(LocalizedText.getGameLaguageText(61) + " : " + ResortTycoonCanvas.getpreciousVal((float) 0));
				} else
					mocktailProfitText.setText(LocalizedText.getGameLaguageText(61) + " : "+ResortTycoonCanvas.getpreciousVal(MocktailCounter.getInstance().getCurrentSellingPrice()
					- LevelCreator.getStockBuyingPrice(ResortTycoonCanvas.getRestaurantID(), 5)));

				((TextControl) ((Container) ((Container) card.getChild(3)).getChild(1)).getChild(2))
						.setText("`" + ResortTycoonCanvas.getpreciousVal(MocktailCounter.getInstance().getCurrentSellingPrice()) + " ");

				if (MocktailCounter.getInstance().isUnlocked()) {

					if (MocktailCounter.getInstance().getCurrentSellingPrice() <= LevelCreator.get_STOCK_PRICE_RANGE(ResortTycoonCanvas.getRestaurantID(), 5, 0)) {
						((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).setGrayScale(true);
						((Container) ((Container) card.getChild(3)).getChild(1)).getChild(0).setSelectable(false);
						((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).setGrayScale(false);
						((Container) ((Container) card.getChild(3)).getChild(1)).getChild(3).setSelectable(true);
					}
				} else {
					card.setSelectable(false);
					card.getChild(5).setVisible(true);
				}
				break;
			}

			// Sizes the icon from its background image; this runs for every card, including hidden
			// ones.
			bg.setAdjustDimentionsFromBgImage(true);
			bg.setSizeSettingX(5);
			bg.setSizeSettingY(5);
			
		}

		((TextControl) Util.findControl(priceUpgradeContinaer, 4)).setText(LocalizedText.getGameLaguageText(145));
		// Relays out the card list after all cards have changed, then sets the basic state.
		Util.reallignContainer(priceUpgradeContinaer);
		
		setRoomTariffMenuState(BASIC_STATE);
	}

	/**
	 * @param selectedObject
	 *            the selectedObject to set
	 */
	public void setSelectedObject(Object selectedObject) {

		this.selectedObject = selectedObject;
	}

	/**
	 * Leaving help mode also reinitialises HotelIntroductionMenu.
	 */
	public void setShowHelp(boolean isShowHelp) {
		this.isShowHelp = isShowHelp;
		if (!this.isShowHelp)
			HotelIntroductionMenu.getInstance().reinit();
	}

	/**
	 * Only the heart value decides: below 100, and only if the warning has not opened since the
	 * last reAlignContainer, the menu switches to the price-high state. For example, a heart value
	 * of 95 opens the warning, and further rises stay silent until the next realign.
	 */
	private void setPriceIncreaseWarining(final int highRange, final int minPrice, final float currentPrice, final boolean isPriceTariffMenu, final int index) {

		if (index < 100 && !heartGoesDown) {
			heartGoesDown = true;
			this.setRoomTariffMenuState(1);

		}

	}
	
	/**
	 * Clears any held button before switching. On entering the price-high state it sets up and
	 * relays out the popup and plays the popup sound. Every call, in any state, also checks
	 * whether tutorial step 38 should start.
	 */
	public void setRoomTariffMenuState(int roomTariffMenuState) {
		this.hideNotify();
		this.roomTariffMenuState = roomTariffMenuState;

		
		if (this.roomTariffMenuState == 1) {
			
			((MultilineTextControl) Util.findControl(priceHighWarinigContainer, 4)).setPallate(14);
			
			// The popup text is replaced only when text 98 contains '|', with each '|' turned into
			// '*'; without '|', the control keeps the text from the layout.
			String message = LocalizedText.getGameLaguageText(98);
			if (LocalizedText.getGameLaguageText(98).contains("|")) {

				message = LocalizedText.getGameLaguageText(98).replace('|', '*');
				((MultilineTextControl) Util.findControl(priceHighWarinigContainer, 4)).setText(message);
			}

			// With the "lres" resource directory the message gets extra top padding of twice
			// PADDING; otherwise it gets none.
			if (com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "lres"))
				Util.findControl(priceHighWarinigContainer, 4).getRelativeLocation().setAdditionalPaddingY(Constants.PADDING << 1);
			else
				Util.findControl(priceHighWarinigContainer, 4).getRelativeLocation().setAdditionalPaddingY(0);

			Util.reallignContainer(priceHighWarinigContainer);

			SoundManager.getInstance().playSound(SoundManager.SOUND_POPUP_CLOSE);
		}
		// Starts tutorial step 38 in restaurant 0 when no help is running, the XP level is not 1
		// and the step has not been shown. It is marked as shown before setNextHelp, so it starts
		// only once.
		if(ResortTycoonCanvas.getRestaurantID() == 0 && !isShowHelp)
		if(ResortTycoonCanvas.getTotalXpLevel() != 1)
		if(!TutorialHelp.isHelpShown(38)){
			TutorialHelp.setIsHelpShown(38);
			setNextHelp(38);
		}
	
	}
	
	/**
	 * Releases both layouts that loadContainer created.
	 */
	public void unload() {
		priceUpgradeContinaer.cleanup();
		priceHighWarinigContainer.cleanup();
	}

	/**
	 * Called every frame. In the basic state, outside the tutorial, it turns a held minus or plus
	 * button into repeated price changes. It then counts toward the delayed hint and advances a
	 * forced help.
	 */
	public void update() {
		
		switch (roomTariffMenuState) {
		case PriceAdjustMenu.BASIC_STATE:
			
			
			if (!isShowHelp) {
				isContinuesPresedStop=false;
				for (int i = 0; i < plusMinusCtrl.length; i++) {
					ImageControl ctrl = (ImageControl) Util.findControl(priceUpgradeContinaer, plusMinusCtrl[i]);
					// A button counts as held only if it is visible, selectable and flagged as
					// continuously pressed, and the stored press point lies inside its rectangle.
					if (ctrl.isVisible() && ctrl.isSelectable())
						if(ctrl.isContinuesPressed() && Util.isInRect(Util.getActualX(ctrl), Util.getActualY(ctrl), ctrl.getWidth(), ctrl.getHeight(), pressedX, pressedY)){
							// The first ticks only count: pressedTime reaches 1, 2, 3, and on the
							// fourth tick 4 > 3 turns on repeating. The first price change comes
							// on the fifth tick.
							if (!isPressed) {
								pressedTime++;
								if(pressedTime > 3 ){
									isContinuesPresedStop = true;
									isPressed  = true;
								}
							} else {
								sounCounter++;
								
								// The click sound plays on repeat counts above 3 that are
								// multiples of 5, that is on 5, 10, 15 and so on.
								if(sounCounter > 3 && sounCounter % 5 == 0)
									SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
								// Uses the same id triples as the release handler, with
								// isContinuesPresedStop set first so that a held plus steps by
								// 0.5.
								switch (plusMinusCtrl[i]) {
								case 111:
									isContinuesPresedStop=true;
									adjustStockSellingPrice(MagzineStand.getInstance(), 111, 114, 113, false);
									break;
								case 114:
									isContinuesPresedStop=true;
									adjustStockSellingPrice(MagzineStand.getInstance(), 111, 114, 113, true);
									break;
								case 177:
									isContinuesPresedStop=true;
									adjustStockSellingPrice(ColdDrinkORSoftieStand.getInstance(), 177, 180, 179, false);
									break;
								case 180:
									isContinuesPresedStop=true;
									adjustStockSellingPrice(ColdDrinkORSoftieStand.getInstance(), 177, 180, 179, true);
									break;

								case 188:
									isContinuesPresedStop=true;
									adjustStockSellingPrice(SwimmingCostumeStand.getInstance(), 188, 191, 190, false);

									break;

								case 191:
									isContinuesPresedStop=true;
									adjustStockSellingPrice(SwimmingCostumeStand.getInstance(), 188, 191, 190, true);

									break;

								case 199:
									isContinuesPresedStop=true;
									adjustStockSellingPrice(Kitchen.getInstance().getGreenSaladStand(), 199, 202, 201, false);

									break;

								case 202:
									isContinuesPresedStop=true;
									adjustStockSellingPrice(Kitchen.getInstance().getGreenSaladStand(), 199, 202, 201, true);

									break;

								case 210:
									isContinuesPresedStop=true;
									adjustStockSellingPrice(Kitchen.getInstance().getSandwichStand(), 210, 213, 212, false);

									break;

								case 213:
									((Container) Util.findControl(priceUpgradeContinaer, SANDWICH_CARD_ID)).setSelectable(true);
									isContinuesPresedStop=true;
									adjustStockSellingPrice(Kitchen.getInstance().getSandwichStand(), 210, 213, 212, true);

									break;

								case 221:
									isContinuesPresedStop=true;
									adjustStockSellingPrice(MocktailCounter.getInstance(), plusMinusCtrl[i], 224, 223, false);
									break;
								case 224:
									isContinuesPresedStop=true;
									adjustStockSellingPrice(MocktailCounter.getInstance(), 221, plusMinusCtrl[i], 223, true);
									break;
								}
							}
						}
					
					// Stops scanning after the first button that counted or fired, so at most one
					// price changes per tick.
					if(isContinuesPresedStop)
						break;
				}
				
				// When no button fired on a tick after repeating began, the hold is over and the
				// counters reset. A hold released before the fourth tick keeps its count until the
				// release handler or hideNotify resets it.
				if(!isContinuesPresedStop)
					if(pressedTime > 3 )
						resetPressedEvent();
			}
			break;

	
		default:
			break;
		}

		// The delayed hint needs restaurant 0, no forced help, no tutorial, the external flag set,
		// a day after DAY_THREE and help 38 already seen. The counter grows only on ticks where
		// all of these hold.
		if (ResortTycoonCanvas.getRestaurantID() == 0 && !HotelIntroductionMenu.getInstance().isForceHelp() && !isShowHelp && canShowExternalHelp
				&& ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() > ResortTycoonCanvas.DAY_THREE)
			if (TutorialHelp.isHelpShown(38))
				if (!hintHelpIndexHelpShown) {
					hintHelpIndexCounter++;
					// On the fifth such tick, shows text 216 through HotelIntroductionMenu and
					// sets hintHelpIndexHelpShown, which sends later presses to that menu. It also
					// clears the external flag, so the hint appears once.
					if (hintHelpIndexCounter == 5) {
						HotelIntroductionMenu.getInstance().reset();
						HotelIntroductionMenu.getInstance().reinit();
						HotelIntroductionMenu.getInstance().initText(LocalizedText.getGameLaguageText(216), -100, null);
						HotelIntroductionMenu.setShowHelp(true);
						hintHelpIndexHelpShown = true;
						setShowHelp(false);
						canShowExternalHelp = false;
						HotelIntroductionMenu.setShowExternalHelp(true);
					}
				}

		// A pending forced help is updated every tick, whatever the state.
		if (HotelIntroductionMenu.getInstance().isForceHelp())
			HotelIntroductionMenu.getInstance().update();
	}

}
