/*
 * Runs the game's main menu screen and a reset-game confirmation popup, both built from layout
 * files through Util.loadContainer and driven by anonymous EventManager callbacks. menuState
 * decides which container gets paint and pointer calls. In the basic state only the main menu is
 * used; in the popup state the main menu is drawn dimmed under the popup, and only the popup takes
 * input. loadContainer must run first, since it prepares the button bitmaps and sign-in icon that
 * feed the shared ResourceManager slots. reset() then fills in texts, visibility and images from
 * the current language, sound and hero state, and returns to the basic state.
 */
package com.garlevel.resorttycoon.menus;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.miniframework.controls.ToggleIconControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.taskfactory.TaskGeneration;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.HotelGraph;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.util.GameActivity;
import com.garlevel.util.SoundManager;

public class MainMenu {

	/**
	 * Created lazily by getInstance and reused by every later call.
	 */
	private static MainMenu mainMenu;
	/**
	 * Static, so the scaled or plain button bitmaps chosen by setImages are kept between
	 * instances. reset() assigns them to popup controls 5 and 6.
	 */
	private static Bitmap confirmButton;
	private static Bitmap cancelButton;
	public static final int BASIC_STATE = 0;
	public static final int RESET_GAME_POPUP_STATE = 1;
	/**
	 * Starts at 0, which equals BASIC_STATE, so a new instance routes input to the main menu until
	 * setMenuState changes it.
	 */
	private int menuState;

	private ScrollableContainer resetFactoryContainer;
	private ScrollableContainer mainMenuContainer;
	/**
	 * Glow image for the sign-in control, built once and cached. Because it is static and only
	 * built while null, later calls to resetGooglePlaySignInButton reuse it.
	 */
	private static Bitmap selectionBmp = null;
	private Paint paintWithBlueOuterTint = new Paint();
	/**
	 * Current icon for main-menu control 4. It is set before loadMainMenuContainer so it can be
	 * registered as image resource 4.
	 */
	private Bitmap g_plus_icon;
	private Bitmap cancelSelectionButton;

	private MainMenu() {
	}

	/**
	 * Lazy singleton accessor: the first call builds the instance and later calls return the same
	 * object.
	 */
	public static MainMenu getInstance() {
		if (mainMenu == null) {
			mainMenu = new MainMenu();
		}
		return mainMenu;
	}

	public int getMenuState() {
		return menuState;
	}

	/**
	 * Order matters here. setImages must fill the button bitmaps and g_plus_icon must be set
	 * before each container registers them as resources. The reset container loads last, so its
	 * settings for font slot 0 and image slots 0 and 1 overwrite the main menu's values in the
	 * shared ResourceManager.
	 */
	public void loadContainer() {
		setImages();
		g_plus_icon = Constants.G_PLAY_SERVICES_ICON_GREEN_WITH_REWARD
				.getImage();
		loadMainMenuContainer();
		loadresetFactoryContainer();

	}

	/**
	 * Registers the confirm and cancel bitmaps in image slots 0 and 1, then loads the popup
	 * layout. If loading throws, the exception is only printed and the field keeps its previous
	 * value.
	 */
	private void loadresetFactoryContainer() {
		ResourceManager.getInstance().setFontResource(0,
				Constants.HUD_NUMBER_FONT);
		ResourceManager.getInstance().setImageResource(0, confirmButton);
		ResourceManager.getInstance().setImageResource(1, cancelButton);
		try {
			resetFactoryContainer = Util.loadContainer(GTantra
					.getFileByteData("/resetGameMenu.menuex",
							ResortTycoonActivity.getInstance_2()), 320, 240,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);

			resetFactoryContainer.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					// Only event id 4 is handled here. Source 5 runs the full reset and source 6
					// closes the popup.
					if (event.getEventId() == 4) {
						switch (event.getSource().getId()) {
						case 5: {
							// The hero is unloaded only when the canvas flag says the menu was
							// reached from the preview screen.
							if (ResortTycoonCanvas.isFromPreviewScreen) {
								Hero.getInstance().unLoad();
							}
							
							ResortTycoonCanvas
									.getInstance()
									.changeRestorant(
											ResortTycoonCanvas.getRestaurantID());
							// Saved data is deleted before loadRms, so the reload starts from a
							// wiped store rather than the old progress.
							ResortTycoonCanvas.deleteRms();
							CustomerGenerateion.getInstance()
									.setShowTutorailHelp(false);
							TaskGeneration.getInstance().load();
							ResortTycoonCanvas.loadRms();
							ResortTycoonCanvas.isRmsLoded = true;
							HeroSelectionMenu.getInstance().loadContainer();

							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							ResortTycoonCanvas.getInstance().setCanvasState(9);
							// The gem bonus is applied after loadRms, so 50 is added on top of
							// whatever total the reload leaves; for example 120 becomes 170.
							if (GooglePlayServicesMenu.getInstance()
									.isSignInSuccesFull()) {
								ShopSerialize
										.setTOTAL_GEMS(ShopSerialize
												.getTOTAL_GEMS()
												+ 50);
							}

							HotelGraph.createGraph(0, -1);
							break;

						}
						case 6: {
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							// Cancel only switches back, so paint and input return to the main
							// menu container without touching saved data.
							setMenuState(BASIC_STATE);
							break;

						}
						}

					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fills font slot 0 and image slots 0 to 9 before loading the main menu layout, which uses
	 * these slots.
	 */
	private void loadMainMenuContainer() {

		ResourceManager.getInstance().setFontResource(0,
				Constants.HUD_NUMBER_FONT);
		ResourceManager.getInstance().setImageResource(0,
				Constants.GIFTBOX_ICOn.getImage());
		ResourceManager.getInstance().setImageResource(1,
				Constants.MENU_SQUARE_BUTTON.getImage());
		ResourceManager.getInstance().setImageResource(2,
				Constants.MENU_SQUARE_BUTTON_PRESSED.getImage());
		ResourceManager.getInstance().setImageResource(3,
				Constants.FACEBOOK_ICON.getImage());
		ResourceManager.getInstance().setImageResource(4, g_plus_icon);
		ResourceManager.getInstance().setImageResource(5,
				Constants.SOUND_ON_ICON.getImage());
		ResourceManager.getInstance().setImageResource(6,
				Constants.SOUND_OFF_ICON.getImage());
		ResourceManager.getInstance().setImageResource(7,
				Constants.EXIT_ICON.getImage());
		ResourceManager.getInstance().setImageResource(8,
				Constants.MENU_RECTANGLE_BUTTON.getImage());
		ResourceManager.getInstance().setImageResource(9,
				Constants.MENU_RECTANGLE_BUTTON_PRESSED.getImage());

		try {
			mainMenuContainer = Util.loadContainer(GTantra
					.getFileByteData("/main_Menu.menuex",
							ResortTycoonActivity.getInstance_2()), 320, 240,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			mainMenuContainer.setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					// Event ids 4 and 0 both count as activation for the buttons below. The sound
					// toggle is handled separately under event id 2.
					if (event.getEventId() == 4
							|| event.getEventId() == 0) {
						switch (event.getSource().getId()) {
						case 1: {
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							// The container is realigned after each external action so the menu
							// layout is refreshed when control returns.
							ResortTycoonActivity.apponAds.openApponGiftBox();
							Util.reallignContainer(mainMenuContainer);
							break;
						}
						case 3: {
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							// Opens an external web page in whatever app handles ACTION_VIEW for
							// that URI.
							Intent intent = new Intent(Intent.ACTION_VIEW, Uri
									.parse("http://m.facebook.com/examplegames"));
							GameActivity.getInstance().startActivity(intent);
							Util.reallignContainer(mainMenuContainer);
							break;
						}
						case 4: {
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							// Without a signed-in session this only starts sign-in. Otherwise it
							// opens canvas state 20, and the reward popup is shown once, because
							// the success flag is set right after.
							if (!GameActivity.getInstance().isSignedIn()) {
								GameActivity.getInstance()
										.beginUserInitiatedSignIn();
							} else {

								GooglePlayServicesMenu.getInstance().reset();
								ResortTycoonCanvas
										.getInstance()
										.setCanvasState(20);
								if (GameActivity.getInstance().isSignedIn()
										&& !GooglePlayServicesMenu
												.getInstance()
												.isSignInSuccesFull()) {
									GooglePlayServicesMenu.getInstance()
											.showRewardPopup(true);
									GooglePlayServicesMenu.getInstance()
											.setSignInSuccesFull(true);
									// Refreshes control 4 so its icon reflects the new sign-in
									// flag.
									resetGooglePlaySignInButton();
								}
							}
							Util.reallignContainer(mainMenuContainer);
							break;
						}
						case 6: {

							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							// With a hero already selected, this shows the reset confirmation
							// popup instead of switching directly. Otherwise it clears the
							// control's end animation and goes to canvas state 9.
							if (ResortTycoonCanvas.isHeroSelected) {
								CustomerGenerateion.getInstance()
										.resetMechanisum();
								setMenuState(RESET_GAME_POPUP_STATE);
							} else {
								Util.findControl(mainMenuContainer, 6)
										.setEndAnimation(null);
								ResortTycoonCanvas.isHeroSelected = false;
								ResortTycoonCanvas.getInstance().setCanvasState(9);
							}
							break;
						}
						case 7: {
							// The hero's graphics are unloaded before load() so they are rebuilt
							// fresh.
							Hero.getInstance().unloadHeroGT();
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							Hero.getInstance().load();
							TaskGeneration.getInstance().load();
							// The introduction assets and menu load unless both conditions hold: a
							// new shop is introduced and the old user has completed level 7.
							if (!ShopSerialize.isIntroduceNewShopUnlock()
									|| !ResortTycoonCanvas.isOldUserCompleteLevel_7()) {
								Constants.GREG_IMG.loadImage();
								Constants.GREG_IMG_SMALL_ICON.loadImage();
								HotelIntroductionMenu.getInstance().load();
							}
							ResortTycoonCanvas.getInstance().setCanvasState(7);
							break;
						}
						case 10: {
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							Util.reallignContainer(mainMenuContainer);
							if (ResortTycoonActivity.isCanShowFullScrrenAdd()) {
								ResortTycoonActivity.apponAds
										.loadAd(2);
							}
							// exit
							GameActivity.getHandler().post(new Runnable() {

								@Override
								public void run() {
									ResortTycoonCanvas.getInstance()
											.exitPorcess();

								}
							});

							break;
						}

						case 12: {
							// Sets the next state for the localization screen before switching to
							// canvas state 1.
							LocalizedText.getInstance().setNextState(5);
							ResortTycoonCanvas.getInstance().setCanvasState(1);
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							Util.reallignContainer(mainMenuContainer);
							break;
						}
						}
					} else if (event.getEventId() == 2
							&& event.getSource().getId() == 11) {
						// sound on/off toggle
						SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
						// The toggle's selected flag mirrors "sound off". When sound turns back
						// on, the looping splash track restarts unless it is already playing.
						if (SoundManager.getInstance().isSoundOff()) {
							SoundManager.getInstance().soundSwitchToggle();
							((ToggleIconControl) Util.findControl(
									mainMenuContainer, 11))
									.setToggleSelected(false);
							if (!SoundManager.getInstance().isPlaying(SoundManager.SOUND_SPLASH)) {
								SoundManager.getInstance().playSound(SoundManager.SOUND_SPLASH, true);
							}
						} else {
							SoundManager.getInstance().soundSwitchToggle();
							((ToggleIconControl) Util.findControl(
									mainMenuContainer, 11))
									.setToggleSelected(true);
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * In the popup state the main menu is drawn first, then a gradient with value 180, then the
	 * popup on top.
	 */
	public void paint(Canvas canvas, Paint paint) {
		switch (getMenuState()) {
		case BASIC_STATE: {
			mainMenuContainer.paintUI(canvas, paint);
			break;
		}
		case RESET_GAME_POPUP_STATE: {
			mainMenuContainer.paintUI(canvas, paint);
			ResortTycoonCanvas.getInstance().paintGraident(canvas, paint, 180);
			resetFactoryContainer.paintUI(canvas, paint);
			break;
		}

		}
	}

	/**
	 * Drag, press and release all go only to the container for the current state, so main menu
	 * buttons cannot react while the popup is open.
	 */
	public void pointerDragged(int x, int y) {
		switch (getMenuState()) {
		case BASIC_STATE: {
			mainMenuContainer.pointerDragged(x, y);
			break;
		}
		case RESET_GAME_POPUP_STATE: {
			resetFactoryContainer.pointerDragged(x, y);
			break;
		}

		}
	}

	public void pointerPressed(int x, int y) {
		switch (getMenuState()) {
		case BASIC_STATE: {
			mainMenuContainer.pointerPressed(x, y);
			break;
		}
		case RESET_GAME_POPUP_STATE: {
			resetFactoryContainer.pointerPressed(x, y);
			break;
		}

		}
	}

	public void pointerReleased(int x, int y) {
		switch (getMenuState()) {
		case BASIC_STATE: {
			mainMenuContainer.pointerReleased(x, y);
			break;
		}
		case RESET_GAME_POPUP_STATE: {
			resetFactoryContainer.pointerReleased(x, y);
			break;
		}

		}
	}

	/**
	 * Syncs the UI with current state. It sets the sound toggle and strips control 4's background
	 * images so the icon alone sets its look. It also sets text and images for both containers,
	 * then realigns them and shows the main menu. It needs loadContainer to have run, because
	 * every findControl call works on the loaded containers.
	 */
	public void reset() {
		if (SoundManager.getInstance().isSoundOff()) {
			((ToggleIconControl) Util.findControl(mainMenuContainer, 11))
					.setToggleSelected(true);
		} else {
			((ToggleIconControl) Util.findControl(mainMenuContainer, 11))
					.setToggleSelected(false);
		}
		((ImageControl) Util.findControl(mainMenuContainer, 4))
				.setBgImage(null);
		((ImageControl) Util.findControl(mainMenuContainer, 4))
				.setSelectionBgImage(null);
		((ImageControl) Util.findControl(mainMenuContainer, 4))
				.setAdjustDimentionsFromBgImage(false);
		// With a hero selected, control 7 is shown and made clickable; otherwise it is hidden,
		// unselectable and unclickable. Control 6 gets the same text in both branches.
		if (ResortTycoonCanvas.isHeroSelected) {
			ResortTycoonCanvas.getInstance().resetFactory();
			TextControl swtichHeroTextControl = ((TextControl) Util.findControl(
					mainMenuContainer, 6));
			swtichHeroTextControl.setText(LocalizedText.getGameLaguageText(2));
			swtichHeroTextControl.setPallate(0);
			TextControl exitTextControl = (((TextControl) Util.findControl(
					mainMenuContainer, 7)));
			exitTextControl.setVisible(true);
			exitTextControl.setText(LocalizedText.getGameLaguageText(1));
			exitTextControl.setSelectable(true);
			exitTextControl.setClickable(true);
		} else {
			TextControl swtichHeroTextControl = ((TextControl) Util.findControl(
					mainMenuContainer, 6));
			swtichHeroTextControl.setText(LocalizedText.getGameLaguageText(2));
			swtichHeroTextControl.setPallate(0);
			TextControl exitTextControl = (((TextControl) Util.findControl(
					mainMenuContainer, 7)));
			exitTextControl.setVisible(false);
			exitTextControl.setSelectable(false);
			exitTextControl.setClickable(false);
			exitTextControl.setText(LocalizedText.getGameLaguageText(1));
			exitTextControl.setPallate(0);
		}

		// Languages 1 and 3 widen popup control 1 to weight 56, matching the enlarged buttons
		// setImages makes for those languages.
		if (LocalizedText.getInstance().getLanguageSelected() == 1
				|| LocalizedText.getInstance().getLanguageSelected() == 3) {
			Util.findControl(resetFactoryContainer, 1).setWidthWeight(56);
		}

		((TextControl) Util.findControl(resetFactoryContainer, 5))
				.setPallate(0);
		((TextControl) Util.findControl(resetFactoryContainer, 6))
				.setPallate(0);
		((TextControl) Util.findControl(resetFactoryContainer, 5))
				.setSelectionPallate(0);
		((TextControl) Util.findControl(resetFactoryContainer, 6))
				.setSelectionPallate(0);
		((TextControl) Util.findControl(resetFactoryContainer, 5))
				.setText(LocalizedText.getGameLaguageText(4));
		((TextControl) Util.findControl(resetFactoryContainer, 6))
				.setText(LocalizedText.getGameLaguageText(5));
		((TextControl) Util.findControl(resetFactoryContainer, 6))
				.setBgImage(cancelButton);
		((TextControl) Util.findControl(resetFactoryContainer, 6))
				.setSelectionBgImage(cancelButton);
		((TextControl) Util.findControl(resetFactoryContainer, 5))
				.setBgImage(confirmButton);
		((TextControl) Util.findControl(resetFactoryContainer, 5))
				.setSelectionBgImage(confirmButton);
		((MultilineTextControl) Util.findControl(resetFactoryContainer, 2))
				.setFont(Constants.HUD_NUMBER_FONT);

		((MultilineTextControl) Util.findControl(resetFactoryContainer, 2))
				.setPallate(9);
		((MultilineTextControl) Util.findControl(resetFactoryContainer, 2))
				.setText(LocalizedText.getGameLaguageText(3));
		// Called here so control 4 shows the icon that matches the current sign-in flag after each
		// reset.
		resetGooglePlaySignInButton();
		((TextControl) Util.findControl(resetFactoryContainer, 5))
				.setSelectionBorderImage(cancelSelectionButton);
		((TextControl) Util.findControl(resetFactoryContainer, 6))
				.setSelectionBorderImage(cancelSelectionButton);
		((ImageControl) Util.findControl(mainMenuContainer, 12)).setIcon(Constants.LANGUAGE_SEL_ICON.getImage());
		
		Util.reallignContainer(mainMenuContainer);
		Util.reallignContainer(resetFactoryContainer);
		setMenuState(BASIC_STATE);

	}

	/**
	 * The two alternatives together reduce to "sign-in not yet marked successful", whatever
	 * isSignedIn returns. In that case control 4 gets the reward icon and a blue outer glow,
	 * blurred with radius PADDING << 1, as its selection image. Otherwise it gets the plain icon
	 * shrunk to 90 percent, so an 80-pixel side becomes 72. The parent container is realigned
	 * because the icon size can change.
	 */
	public void resetGooglePlaySignInButton() {
		if ((GameActivity.getInstance().isSignedIn() && !GooglePlayServicesMenu
				.getInstance().isSignInSuccesFull())
				|| (!GameActivity.getInstance().isSignedIn() && !GooglePlayServicesMenu
						.getInstance().isSignInSuccesFull())) {

			g_plus_icon = null;
			g_plus_icon = Constants.G_PLAY_SERVICES_ICON_GREEN_WITH_REWARD
					.getImage();
			if (selectionBmp == null) {
				paintWithBlueOuterTint.setColor(Color.BLUE);
				paintWithBlueOuterTint
						.setMaskFilter(new BlurMaskFilter(Constants.PADDING << 1,
								BlurMaskFilter.Blur.OUTER));
				selectionBmp = (Constants.G_PLAY_SERVICES_ICON_GREEN_WITH_REWARD
						.getImage()).extractAlpha(paintWithBlueOuterTint, null);
				((ImageControl) Util.findControl(mainMenuContainer, 4))
						.setSelectionBgImage(selectionBmp);
			}

		} else {
			g_plus_icon = null;
			g_plus_icon = GraphicsUtil.getResizedBitmap(
					Constants.G_PLAY_SERVICES_ICON_GREEN.getImage(),
					Constants.G_PLAY_SERVICES_ICON_GREEN.getHeight() * 90 / 100,
					Constants.G_PLAY_SERVICES_ICON_GREEN.getWidth() * 90 / 100);
		}
		((ImageControl) Util.findControl(mainMenuContainer, 4))
				.setIcon(g_plus_icon);
		Util.reallignContainer((ScrollableContainer) ((ImageControl) Util
				.findControl(mainMenuContainer, 4)).getParent());
	}

	/**
	 * Languages 1 and 3 get buttons scaled to 130 percent with integer division, so a 100-pixel
	 * side becomes 130 and a 45-pixel side becomes 58. Other languages use the original images.
	 */
	public void setImages() {
		confirmButton = null;
		cancelButton = null;
		cancelSelectionButton = null;
		// The previous bitmaps are dropped before new ones are made, so the old and new images
		// need not be held in memory together.
		System.gc();
		if (LocalizedText.getInstance().getLanguageSelected() == 1
				|| LocalizedText.getInstance().getLanguageSelected() == 3) {
			if (confirmButton == null) {
				confirmButton = GraphicsUtil.getResizedBitmap(
						Constants.ORANGE_BUTTON_IMG.getImage(),
						Constants.ORANGE_BUTTON_IMG.getHeight() * 130 / 100,
						Constants.ORANGE_BUTTON_IMG.getWidth() * 130 / 100);

				cancelButton = GraphicsUtil.getResizedBitmap(
						Constants.GREEN_BUTTON_IMG.getImage(),
						Constants.GREEN_BUTTON_IMG.getHeight() * 130 / 100,
						Constants.GREEN_BUTTON_IMG.getWidth() * 130 / 100);

				cancelSelectionButton = GraphicsUtil.getResizedBitmap(
						Constants.GREEN_BUTTON_IMG_SEL.getImage(),
						Constants.GREEN_BUTTON_IMG_SEL.getHeight() * 130 / 100,
						Constants.GREEN_BUTTON_IMG_SEL.getWidth() * 130 / 100);
			}
		} else {
			if (confirmButton == null) {
				confirmButton = Constants.ORANGE_BUTTON_IMG.getImage();
				cancelButton = Constants.GREEN_BUTTON_IMG.getImage();
				cancelSelectionButton = Constants.GREEN_BUTTON_IMG_SEL
						.getImage();
			}
		}
	}

	/**
	 * Entering the popup state realigns the popup container before it is first painted.
	 */
	public void setMenuState(int menuState) {
		this.menuState = menuState;
		switch (this.menuState) {
		case BASIC_STATE: {

		}
			break;
		case RESET_GAME_POPUP_STATE:
			Util.reallignContainer(resetFactoryContainer);
			break;
		}
	}

	public void update() {

	}

	/**
	 * Releases both containers. The paint and pointer methods keep using these same fields, so
	 * loadContainer is what puts fresh containers back in place.
	 */
	public void unLoadContainer() {
		mainMenuContainer.cleanup();
		resetFactoryContainer.cleanup();
	}
}
