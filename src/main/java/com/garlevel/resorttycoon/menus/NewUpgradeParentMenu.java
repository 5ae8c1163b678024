/*
 * Singleton menu that holds three shop tabs in one container loaded from "/parentMenu.menuex":
 * ShopMenu, DecorationShopMenu and CountryAvtarShop. load() must run before anything else, because
 * every other method looks up controls in parentContainer. upgradeMenuState selects the active
 * tab, and paint, update and the pointer handlers all switch on it. Input goes to the tutorial
 * overlay while help is shown; otherwise the active sub-shop gets it first, and the parent
 * container gets it only when the sub-shop returns false. update() moves REINIT_STATE to a real
 * tab and, after a short tick delay, starts tutorial help steps 23, 43 or 35.
 */
package com.garlevel.resorttycoon.menus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ToggleIconControl;
import com.garlevel.miniframework.layout.LinearLayout;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;

public class NewUpgradeParentMenu {

	/**
	 * Starts at -1, which matches no case in paint, update or the pointer handlers, so nothing is
	 * drawn or handled. Leaving the menu sets this back to -1.
	 */
	private int upgradeMenuState = -1;

	public static final int REINIT_STATE = 0;
	public static final int SHOP_STATE = 1;
	public static final int DECORATIVE_UPGRADE = 2;
	public static final int AVTAR_UPGRADE = 3;

	/**
	 * Ids of the three tab toggles; the event handler maps 31 to SHOP_STATE, 12 to
	 * DECORATIVE_UPGRADE and 13 to AVTAR_UPGRADE. Every loop over this array leaves exactly one of
	 * them selected.
	 */
	private int[] controlArr = { 31, 12, 13 };

	private static NewUpgradeParentMenu parent;
	ToggleIconControl chilShopContainer;

	boolean isHandled = false;
	boolean isPressed = false;
	private ScrollableContainer parentContainer = null;
	private int stripCount;

	/**
	 * Resized copies of the gray and yellow button images, built in load() and registered as image
	 * resources 8 and 10.
	 */
	private Bitmap menuSquareButton = null;
	private Bitmap yelloButtonPressed = null;

	/**
	 * While true, pointer input bypasses the sub-shops and the HotelIntroductionMenu overlay is
	 * painted on top.
	 */
	private boolean isShowHelp;

	/**
	 * Shared by all three help prompts in update() and cleared only by reset(). Once it reaches 5,
	 * the next eligible prompt is shown on its first tick.
	 */
	private static int helpShowncounter = 0;

	/**
	 * Set from outside; update() reads it once in REINIT_STATE to open the decorative tab instead
	 * of the shop, then clears it.
	 */
	private static boolean isAnyDecorativeHelp;

	public static NewUpgradeParentMenu getInstance() {
		if (parent == null) {
			parent = new NewUpgradeParentMenu();
		}
		return parent;
	}

	private NewUpgradeParentMenu() {

	}

	public static boolean isAnyDecorativeHelp() {
		return isAnyDecorativeHelp;
	}

	/**
	 * Fills font and image resource slots before building the container, passing a 1280x800
	 * reference size along with the screen size. An exception is only printed, and execution
	 * continues to setEventManager.
	 */
	private void loadParentContainer() {
		try {
			ResourceManager.getInstance().setFontResource(0, Constants.HUD_NUMBER_FONT);
			ResourceManager.getInstance().setFontResource(1, Constants.HUD_NUMBER_FONT);

			ResourceManager.getInstance().setImageResource(8, menuSquareButton);
			ResourceManager.getInstance().setImageResource(9, Constants.MENU_SQUARE_BUTTON.getImage());
			ResourceManager.getInstance().setImageResource(10, yelloButtonPressed);

			ResourceManager.getInstance().setImageResource(14, Constants.MENU_SQUARE_BUTTON_PRESSED.getImage());

			ResourceManager.getInstance().setImageResource(15, Constants.BACK_IMG.getImage());

			ResourceManager.getInstance().setImageResource(16, Constants.PLAY_IMG.getImage());

			parentContainer = Util.loadContainer(
					GTantra.getFileByteData("/parentMenu.menuex", ResortTycoonActivity.getInstance_2()), 1280, 800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		parentContainer.setEventManager(new EventManager() {

			@Override
			public void event(Event event) {
				// Event id 2 comes from the tab toggles. The loop first restyles them so the
				// source tab gets palette 0 and the rest palette 15; sources other than 12, 13 or
				// 31 leave the tabs untouched.
				if (event.getEventId() == 2) {

					for (int i = 0; i < controlArr.length; i++) {
						ToggleIconControl toggleIconControlTemp = (ToggleIconControl) Util.findControl(parentContainer,
								controlArr[i]);

						if (event.getSource().getId() == 13 || event.getSource().getId() == 12
								|| event.getSource().getId() == 31) {
							if (event.getSource().getId() != controlArr[i]) {
								toggleIconControlTemp.setToggleSelected(false);
								toggleIconControlTemp.setPallet(15);
							} else {
								toggleIconControlTemp.setToggleSelected(true);
								toggleIconControlTemp.setPallet(0);
							}
						}
					}

					switch (event.getSource().getId()) {
					case 12:

						// Acts only when switching to a different tab, so tapping the active tab
						// again neither replays the sound nor resets the sub-shop.
						if (getUpgradeMenuState() != DECORATIVE_UPGRADE) {
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							// If tutorial step 32 is waiting on this tab, taking it removes the
							// highlight, closes help and advances the help index to 33.
							if (isShowHelp() && HotelIntroductionMenu.getInstance().getIndexID() == 32) {
								Util.findControl(parentContainer, 12).setIshighlightOnSelection(false);
								setShowHelp(false);
								TutorialHelp.setHELP_INDEX(33);
							}
							setUpgradeMenuState(DECORATIVE_UPGRADE);
						}

						break;

					case 13:

						if (getUpgradeMenuState() != AVTAR_UPGRADE) {
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							setUpgradeMenuState(AVTAR_UPGRADE);
						}

						break;

					case 31:
						if (getUpgradeMenuState() != SHOP_STATE) {
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							// The shop is always opened with cottage 1 preselected.
							ShopMenu.getInstance().setSelectedObject(CottageManager.getInstance().getCottage(1));
							setUpgradeMenuState(SHOP_STATE);
						}

						break;

					default:
						break;
					}

				} else if (event.getEventId() == 4) {
					switch (event.getSource().getId()) {

					case 34:
						SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
						if (isShowHelp() && HotelIntroductionMenu.getInstance().getIndexID() == 23) {
							setShowHelp(false);
							Util.findControl(parentContainer, 32).setSelectable(true);
							Util.findControl(parentContainer, 34).setSelectable(true);
							TutorialHelp.setHELP_INDEX(TutorialHelp.getHELP_INDEX() + 1);

						} else if (isShowHelp() && HotelIntroductionMenu.getInstance().getIndexID() == 43) {
							setShowHelp(false);
							Util.findControl(parentContainer, 32).setSelectable(true);
							Util.findControl(parentContainer, 34).setSelectable(true);
							TutorialHelp.setHELP_INDEX(TutorialHelp.getHELP_INDEX() + 1);
						}

						if (isShowHelp() && HotelIntroductionMenu.getInstance().getIndexID() == 35) {
							setShowHelp(false);
							Util.findControl(parentContainer, 32).setSelectable(true);
							Util.findControl(parentContainer, 34).setSelectable(true);
							TutorialHelp.setHELP_INDEX(TutorialHelp.getHELP_INDEX() + 1);
						}
						// Same exit as the non-help path of isBackButtonPressd: menu state -1 and
						// canvas state 10.
						setUpgradeMenuState(-1);
						ResortTycoonCanvas.getInstance().setCanvasState(10);
						break;

					default:
						break;
					}
				}

			}
		});

	}

	/**
	 * Dims the whole screen with black at alpha 150, but only when the canvas state is 12. The
	 * paint's alpha, color and color filter are saved and restored so that later drawing with the
	 * same Paint is unaffected.
	 */
	private void paintGraident(Canvas canvas, Paint paint) {
		if (ResortTycoonCanvas.getCanvasState() == 12) {
			int curAlpha = paint.getAlpha();
			int color = paint.getColor();
			ColorFilter colorFilter = paint.getColorFilter();
			paint.setColor(Color.BLACK);
			GraphicsUtil.fillRect(0.0F, 0.0F, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint, 150);

			paint.setAlpha(curAlpha);
			paint.setColor(color);
			paint.setColorFilter(colorFilter);
		}
	}

	/**
	 * Tiles the bottom strip from x = 0 and draws the tab container over it. The loop runs
	 * stripCount + 1 times: with a 1280-wide screen and 300-wide strip, stripCount = 1280/300 + 1
	 * = 5, so 6 tiles cover x 0 to 1800.
	 */
	private void paintParent(Canvas canvas, Paint paint) {

		for (int i = 0; i <= stripCount; i++) {
			GraphicsUtil.drawBitmap(canvas, Constants.BOTTOM_STRIP_IMG.getImage(),
					i * Constants.BOTTOM_STRIP_IMG.getWidth(), Constants.SCREEN_HEIGHT, 9, paint);
		}

		parentContainer.paintUI(canvas, paint);

	}

	public static void setAnyDecorativeHelp(boolean isAnyDecorativeHelp) {
		NewUpgradeParentMenu.isAnyDecorativeHelp = isAnyDecorativeHelp;
	}

	/**
	 * Does nothing while HotelIntroductionMenu already shows help. Otherwise it marks the step as
	 * shown, stores and saves it as the help index, turns help on, and anchors the help text at
	 * control 34's x plus half a width, at its y.
	 */
	public void ShowNextHelp(int indexId) {

		if (!HotelIntroductionMenu.isShowHelp()) {

			if (indexId == 23) {
				TutorialHelp.setIsHelpShown(23);
				TutorialHelp.setHELP_INDEX(23);
				TutorialHelp.saveHelpIndex();

				setShowHelp(true);
				ResortTycoonCanvas.setHelpText(
						Util.getActualX(Util.findControl(parentContainer, 34))
								+ ((Constants.MENU_SQUARE_BUTTON.getWidth() >> 1)),
						Util.getActualY(Util.findControl(parentContainer, 34)), indexId);

				// For steps 23 and 43, control 32 is disabled and 34 stays selectable, so only
				// control 34 can move the tutorial on.
				Util.findControl(parentContainer, 32).setSelectable(false);
				Util.findControl(parentContainer, 34).setSelectable(true);
			} else if (indexId == 43) {
				TutorialHelp.setIsHelpShown(43);
				TutorialHelp.setHELP_INDEX(43);
				TutorialHelp.saveHelpIndex();

				setShowHelp(true);
				ResortTycoonCanvas.setHelpText(
						Util.getActualX(Util.findControl(parentContainer, 34))
								+ ((Constants.MENU_SQUARE_BUTTON.getWidth() >> 1)),
						Util.getActualY(Util.findControl(parentContainer, 34)), indexId);

				Util.findControl(parentContainer, 32).setSelectable(false);
				Util.findControl(parentContainer, 34).setSelectable(true);
			} else if (indexId == 35) {

				TutorialHelp.setIsHelpShown(35);
				TutorialHelp.setHELP_INDEX(35);
				TutorialHelp.saveHelpIndex();

				setShowHelp(true);
				// Step 35 disables tabs 12 and 31 instead of control 32. It offsets by control
				// 34's own width rather than the square button image's width.
				Util.findControl(parentContainer, 34).setSelectable(true);

				Util.findControl(parentContainer, 12).setSelectable(false);
				Util.findControl(parentContainer, 31).setSelectable(false);
				ResortTycoonCanvas.setHelpText(
						Util.getActualX(Util.findControl(parentContainer, 34))
								+ ((Util.findControl(parentContainer, 34).getWidth()) >> 1),
						Util.getActualY(Util.findControl(parentContainer, 34)), indexId);

			}

		}

	}

	public int getUpgradeMenuState() {
		return upgradeMenuState;
	}

	/**
	 * While help is shown, back is consumed with no effect. Otherwise ShopMenu is asked first, and
	 * DecorationShopMenu only if the shop declined, by short-circuit. If either handles back, this
	 * returns false and the menu stays; else the menu closes and true is returned.
	 */
	public boolean isBackButtonPressd() {
		if (!isShowHelp()) {
			if (ShopMenu.getInstance().isBackButtonPressed() || DecorationShopMenu.getInstance().isBackButtonPressd()) {
				return false;
			} else {
				setUpgradeMenuState(-1);
				ResortTycoonCanvas.getInstance().setCanvasState(10);
				return true;
			}

		}
		return true;
	}

	public boolean isShowHelp() {
		return isShowHelp;
	}

	/**
	 * The gray button copy is made once. The yellow one is rebuilt whenever it is missing or
	 * recycled. Each passes 115% or 110% of the source width, so a 200-wide image gives 230 or
	 * 220.
	 */
	public void load() {

		if (menuSquareButton == null) {

			menuSquareButton = GraphicsUtil.getResizedBitmap(Constants.GRAY_BUTTON_IMG.getImage(),
					Constants.GRAY_BUTTON_IMG.getHeight(), (Constants.GRAY_BUTTON_IMG.getWidth() * 115) / 100);
		}
		if (yelloButtonPressed == null || yelloButtonPressed.isRecycled()) {

			yelloButtonPressed = GraphicsUtil.getResizedBitmap(Constants.YELLOW_PRESS_BUTTON_IMG.getImage(),
					Constants.YELLOW_PRESS_BUTTON_IMG.getHeight(),
					(Constants.YELLOW_PRESS_BUTTON_IMG.getWidth() * 110) / 100);

		}
		// reset() needs the container that loadParentContainer() has just built, so these two
		// calls must stay in this order and before any control lookup.
		loadParentContainer();
		reset();
		chilShopContainer = (ToggleIconControl) Util.findControl(parentContainer, 31);

		ShopMenu.getInstance().loadContainer();

		DecorationShopMenu.getInstance().loadContainer();

		CountryAvtarShop.getInstance().load();

		int controlButtonSize = controlArr.length;
		for (int i = 0; i < controlButtonSize; i++) {
			ToggleIconControl toggleIconControlTemp = (ToggleIconControl) Util.findControl(parentContainer,
					controlArr[i]);

			// After loading, tab 13 is shown selected even though upgradeMenuState is unchanged.
			// The real selection is applied later by setUpgradeMenuState.
			if (toggleIconControlTemp.getId() == 13) {
				toggleIconControlTemp.setToggleSelected(true);
				toggleIconControlTemp.setPallet(0);
			} else {
				toggleIconControlTemp.setToggleSelected(false);
				toggleIconControlTemp.setPallet(15);

			}
		}

		// With the "lres" resource directory, control 32 gets double padding and an extra x
		// padding; otherwise single padding and none. The container is then realigned so the new
		// padding takes effect.
		if (com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {

			((LinearLayout) Util.findControl(parentContainer, 32).getLayout()).setPadding(Constants.PADDING << 1);

			Util.findControl(parentContainer, 32).getRelativeLocation().setAdditionalPaddingX(Constants.PADDING << 1);

		} else {

			((LinearLayout) Util.findControl(parentContainer, 32).getLayout()).setPadding(Constants.PADDING);
			Util.findControl(parentContainer, 32).getRelativeLocation().setAdditionalPaddingX(0);

		}

		Util.reallignContainer(parentContainer);

		// One more tile than fits whole, so the last partial tile reaches the right edge.
		stripCount = (Constants.SCREEN_WIDTH / Constants.BOTTOM_STRIP_IMG.getWidth()) + 1;
	}

	/**
	 * Drawing order per tab: optional dimming, then strip and tabs, then the sub-shop, and the
	 * help overlay last so it sits above everything. In SHOP_STATE, dimming is drawn only when the
	 * shop's own state is 0.
	 */
	public void paint(Canvas canvas, Paint paint) {
		switch (getUpgradeMenuState()) {

		case REINIT_STATE:

			break;

		case SHOP_STATE:

			if (ShopMenu.getInstance().getShopState() == 0) {
				paintGraident(canvas, paint);
			}

			paintParent(canvas, paint);

			ShopMenu.getInstance().paint(canvas, paint);

			break;

		case DECORATIVE_UPGRADE:

			paintGraident(canvas, paint);
			paintParent(canvas, paint);
			DecorationShopMenu.getInstance().paint(canvas, paint);

			break;

		case AVTAR_UPGRADE:

			paintGraident(canvas, paint);

			paintParent(canvas, paint);
			CountryAvtarShop.getInstance().paint(canvas, paint);

			break;

		default:
			break;
		}
		if (isShowHelp) {
			HotelIntroductionMenu.getInstance().paint(canvas, paint);
		}

	}

	/**
	 * Routing shared by all three pointer handlers. With help shown and no arrow, only the overlay
	 * gets input. With help shown and an arrow, only the parent container gets it, so the
	 * pointed-at control can be tapped. Without help, the parent container sees the event only if
	 * the active sub-shop returns false.
	 */
	public void pointerDragged(int x, int y) {
		isHandled = false;
		if (isShowHelp() && !HotelIntroductionMenu.getInstance().isUseArrow()) {
			HotelIntroductionMenu.getInstance().pointerDragged(x, y);
		} else if (isShowHelp()) {
			parentContainer.pointerDragged(x, y);
		} else if (!isShowHelp()) {
			switch (getUpgradeMenuState()) {
			case REINIT_STATE:
				break;
			case SHOP_STATE:
				if (!ShopMenu.getInstance().pointerDragged(x, y)) {
					parentContainer.pointerDragged(x, y);
				}
				break;
			case DECORATIVE_UPGRADE:

				if (!DecorationShopMenu.getInstance().pointerDragged(x, y)) {
					parentContainer.pointerDragged(x, y);
				}

				break;
			case AVTAR_UPGRADE:
				if (!CountryAvtarShop.getInstance().pointerDragged(x, y)) {
					parentContainer.pointerDragged(x, y);
				}

				break;

			default:
				break;
			}
		}

	}

	public void pointerPressed(int x, int y) {
		isHandled = false;
		isPressed = false;
		if (isShowHelp() && !HotelIntroductionMenu.getInstance().isUseArrow()) {
			HotelIntroductionMenu.getInstance().pointerPressed(x, y);
		} else if (isShowHelp()) {
			parentContainer.pointerPressed(x, y);
		} else {
			switch (getUpgradeMenuState()) {
			case REINIT_STATE:
				break;
			case SHOP_STATE:

				if (!ShopMenu.getInstance().pointerPressed(x, y)) {
					parentContainer.pointerPressed(x, y);
				}

				break;
			case DECORATIVE_UPGRADE:

				if (!DecorationShopMenu.getInstance().pointerPressed(x, y)) {
					parentContainer.pointerPressed(x, y);
				}

				break;

			case AVTAR_UPGRADE:

				if (!CountryAvtarShop.getInstance().pointerPressed(x, y)) {
					parentContainer.pointerPressed(x, y);
				}

				break;

			default:
				break;
			}
		}

	}

	public void pointerRelease(int x, int y) {
		isHandled = false;
		if (isShowHelp() && !HotelIntroductionMenu.getInstance().isUseArrow()) {
			HotelIntroductionMenu.getInstance().pointerReleased(x, y);
		} else if (isShowHelp()) {
			parentContainer.pointerReleased(x, y);
		} else {
			switch (getUpgradeMenuState()) {
			case REINIT_STATE:
				break;
			case SHOP_STATE:

				if (!ShopMenu.getInstance().pointerReleased(x, y)) {
					parentContainer.pointerReleased(x, y);
				}

				break;
			case DECORATIVE_UPGRADE:

				if (!DecorationShopMenu.getInstance().pointerReleased(x, y)) {
					parentContainer.pointerReleased(x, y);
				}

				break;
			case AVTAR_UPGRADE:

				if (!CountryAvtarShop.getInstance().pointerReleased(x, y)) {
					parentContainer.pointerReleased(x, y);
				}
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Asks each sub-shop to rebuild its display; the avatar shop is reset instead.
	 */
	public void realignAllContainer() {
		ShopMenu.getInstance().prepareDisplay();
		DecorationShopMenu.getInstance().prepareDisplay();
		CountryAvtarShop.getInstance().reset();

	}

	/**
	 * Re-enables controls 32, 34, 12 and 31 and turns help off, which also reinitialises the
	 * overlay. It also clears the shared tick counter.
	 */
	public void reset() {

		Util.findControl(parentContainer, 32).setSelectable(true);
		Util.findControl(parentContainer, 34).setSelectable(true);

		Util.findControl(parentContainer, 12).setSelectable(true);
		Util.findControl(parentContainer, 31).setSelectable(true);
		setShowHelp(false);
		helpShowncounter = 0;

		((ToggleIconControl) Util.findControl(parentContainer, 12)).setText(LocalizedText.getGameLaguageText(58));
		((ToggleIconControl) Util.findControl(parentContainer, 31)).setText(LocalizedText.getGameLaguageText(149));

		((ToggleIconControl) Util.findControl(parentContainer, 12))
				.setSelectionText(LocalizedText.getGameLaguageText(58));
		((ToggleIconControl) Util.findControl(parentContainer, 31))
				.setSelectionText(LocalizedText.getGameLaguageText(149));

		((ToggleIconControl) Util.findControl(parentContainer, 13)).setText("_ME");
		((ToggleIconControl) Util.findControl(parentContainer, 13)).setSelectionText("_ME");

		// Controls 14 and 33 are hidden and excluded from the parent's wrap size, so the realign
		// that follows lays out the tabs as if they were absent.
		Util.findControl(parentContainer, 14).setVisible(false);
		Util.findControl(parentContainer, 14).setSkipParentWrapSizeCalc(true);

		Util.findControl(parentContainer, 33).setVisible(false);
		Util.findControl(parentContainer, 33).setSkipParentWrapSizeCalc(true);

		Util.reallignContainer(parentContainer);

	}

	/**
	 * Delegates to the active sub-shop's resetPreviousState; the avatar tab and other states do
	 * nothing.
	 */
	public void resetCurrentState() {
		switch (upgradeMenuState) {
		case SHOP_STATE:

			ShopMenu.getInstance().resetPreviousState();

			break;
		case DECORATIVE_UPGRADE:

			DecorationShopMenu.getInstance().resetPreviousState();

			break;
		case AVTAR_UPGRADE:

			break;

		default:
			break;
		}
	}

	/**
	 * Turning help off always reinitialises the overlay, so every path that ends a tutorial step
	 * goes through here.
	 */
	public void setShowHelp(boolean isShowHelp) {
		this.isShowHelp = isShowHelp;

		if (!this.isShowHelp) {
			HotelIntroductionMenu.getInstance().reinit();
		}
	}

	/**
	 * For the three tab states, asking for the current state returns early, skipping both the
	 * restyle and the sub-shop reset. Any other value, such as -1 or REINIT_STATE, is stored
	 * directly without touching controls.
	 */
	public void setUpgradeMenuState(int upgradeMenuState) {

		if (upgradeMenuState == SHOP_STATE) {

			if (this.upgradeMenuState == upgradeMenuState) {
				return;
			}

			// Undoes any tutorial lock from ShowNextHelp by making every tab and control 32, 34
			// and 14 selectable again.
			Util.findControl(parentContainer, 32).setSelectable(true);
			Util.findControl(parentContainer, 34).setSelectable(true);

			Util.findControl(parentContainer, 12).setSelectable(true);
			Util.findControl(parentContainer, 13).setSelectable(true);
			Util.findControl(parentContainer, 14).setSelectable(true);
			Util.findControl(parentContainer, 31).setSelectable(true);

			int controlButtonSize = controlArr.length;

			for (int i = 0; i < controlButtonSize; i++) {
				ToggleIconControl toggleIconControlTemp = (ToggleIconControl) Util.findControl(parentContainer,
						controlArr[i]);

				if (toggleIconControlTemp.getId() == 31) {
					toggleIconControlTemp.setToggleSelected(true);
					toggleIconControlTemp.setPallet(0);
				} else {
					toggleIconControlTemp.setToggleSelected(false);
					toggleIconControlTemp.setPallet(15);
					// Unselected tabs also get the HUD number font back; the selected tab's font
					// is left as is.
					toggleIconControlTemp.setFont(Constants.HUD_NUMBER_FONT);

				}
			}

			ShopMenu.getInstance().setBasicState();

		} else if (upgradeMenuState == DECORATIVE_UPGRADE) {

			if (this.upgradeMenuState == upgradeMenuState) {
				return;
			}

			Util.findControl(parentContainer, 32).setSelectable(true);
			Util.findControl(parentContainer, 34).setSelectable(true);

			Util.findControl(parentContainer, 12).setSelectable(true);
			Util.findControl(parentContainer, 13).setSelectable(true);
			Util.findControl(parentContainer, 14).setSelectable(true);
			Util.findControl(parentContainer, 31).setSelectable(true);

			int controlButtonSize = controlArr.length;

			for (int i = 0; i < controlButtonSize; i++) {
				ToggleIconControl toggleIconControlTemp = (ToggleIconControl) Util.findControl(parentContainer,
						controlArr[i]);

				if (toggleIconControlTemp.getId() == 12) {
					toggleIconControlTemp.setToggleSelected(true);
					toggleIconControlTemp.setPallet(0);
				} else {
					toggleIconControlTemp.setToggleSelected(false);
					toggleIconControlTemp.setPallet(15);
					toggleIconControlTemp.setFont(Constants.HUD_NUMBER_FONT);
				}
			}

			DecorationShopMenu.getInstance().setBasicState();

		} else if (upgradeMenuState == AVTAR_UPGRADE) {

			if (this.upgradeMenuState == upgradeMenuState) {
				return;
			}

			Util.findControl(parentContainer, 32).setSelectable(true);
			Util.findControl(parentContainer, 34).setSelectable(true);

			Util.findControl(parentContainer, 12).setSelectable(true);
			Util.findControl(parentContainer, 13).setSelectable(true);
			Util.findControl(parentContainer, 14).setSelectable(true);
			Util.findControl(parentContainer, 31).setSelectable(true);

			int controlButtonSize = controlArr.length;

			for (int i = 0; i < controlButtonSize; i++) {
				ToggleIconControl toggleIconControlTemp = (ToggleIconControl) Util.findControl(parentContainer,
						controlArr[i]);

				if (toggleIconControlTemp.getId() == 13) {
					toggleIconControlTemp.setToggleSelected(true);
					toggleIconControlTemp.setPallet(0);
				} else {
					toggleIconControlTemp.setToggleSelected(false);
					toggleIconControlTemp.setPallet(15);
					toggleIconControlTemp.setFont(Constants.HUD_NUMBER_FONT);
				}
			}

			CountryAvtarShop.getInstance().reset();
		}

		this.upgradeMenuState = upgradeMenuState;
	}

	/**
	 * Guarded by the null check, so a second call does nothing. The sub-shops are unloaded only
	 * when the container existed.
	 */
	public void unload() {
		if (parentContainer != null) {
			parentContainer.cleanup();
			parentContainer = null;
			DecorationShopMenu.getInstance().unload();
			ShopMenu.getInstance().unload();
			CountryAvtarShop.getInstance().unload();
		}
	}

	public void update() {
		switch (getUpgradeMenuState()) {
		case SHOP_STATE:

			// the help is shown only after a few update ticks in this state
			if (ResortTycoonCanvas.getRestaurantID() == 0 && !ShopMenu.getInstance().isShowHelp() && !isShowHelp()
					&& !TutorialHelp.isHelpShown(24) && !TutorialHelp.isHelpShown(23)) {
				// With the counter at 0, ticks one to five raise it to 5, and the sixth tick shows
				// the help. Step 23 comes first; step 43 is offered only after 42 has been shown
				// and while 43 has not.
				if (helpShowncounter < 5) {
					helpShowncounter++;
				} else {
					ShowNextHelp(23);
				}
			} else if (ResortTycoonCanvas.getRestaurantID() == 0 && !ShopMenu.getInstance().isShowHelp()
					&& !isShowHelp() && TutorialHelp.isHelpShown(42) && !TutorialHelp.isHelpShown(43)) {
				if (helpShowncounter < 5) {
					helpShowncounter++;
				} else {
					ShowNextHelp(43);
				}
			}

			ShopMenu.getInstance().update();

			break;
		case DECORATIVE_UPGRADE:

			// Step 35 needs an XP level other than 1, a day other than DAY_ONE, step 34 already
			// shown, and steps 35 and 36 not yet shown.
			if (!DecorationShopMenu.getInstance().isShowHelp() && ResortTycoonCanvas.getTotalXpLevel() != 1
					&& ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() != ResortTycoonCanvas.DAY_ONE
					&& !TutorialHelp.isHelpShown(36) && !isShowHelp() && TutorialHelp.isHelpShown(34)
					&& !TutorialHelp.isHelpShown(35)) {
				if (helpShowncounter < 5) {
					helpShowncounter++;
				} else {
					ShowNextHelp(35);
				}
			}

			DecorationShopMenu.getInstance().update();

			break;
		case AVTAR_UPGRADE:
			break;
		// REINIT_STATE is resolved on its first update into the decorative tab, if requested
		// through the static flag, or the shop tab. State -1 has no case here, so update does
		// nothing then.
		case REINIT_STATE:
			if (isAnyDecorativeHelp()) {
				NewUpgradeParentMenu.getInstance().setUpgradeMenuState(DECORATIVE_UPGRADE);
				setAnyDecorativeHelp(false);
			} else {
				NewUpgradeParentMenu.getInstance().setUpgradeMenuState(SHOP_STATE);
			}

			break;

		}

	}
}
