/*
 * Runs the Google Play Services menu. load() scales the rectangle button bitmaps once, fills image
 * slots 0–8 and font slot 0, parses "/googlePlaySerivesMenu.menuex", and restores the sign-in flag
 * from GlobalStorage. Events with id 4 are routed by control id: 5 opens achievements, 8
 * leaderboards, 14 goes back, and 11 signs out. paint() also re-checks sign-in on every frame and
 * leaves the menu when the player is no longer signed in. setSignInSuccesFull writes the flag
 * under the same GlobalStorage key that load() reads. showRewardPopup credits 50 gems at once and
 * posts a dialog to the UI handler.
 */
package com.garlevel.resorttycoon.menus;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;
import com.google.android.gms.games.Games;

public class GooglePlayServicesMenu {

	private static GooglePlayServicesMenu instance;
	private ScrollableContainer googlePlayServicesContainer;
	/**
	 * Mirrors the "SignInSuccesFullINGoogle" value in GlobalStorage; load() restores it and
	 * setSignInSuccesFull writes it back.
	 */
	private boolean isSignInSuccesFull = false;
	/**
	 * Kept in a field so the OK listener can dismiss it; each showRewardPopup call overwrites it.
	 */
	private AlertDialog dialogue;
	/**
	 * Built only while null, so the scaled copies are made on the first load() and reused by later
	 * loads.
	 */
	private Bitmap menuBmp = null;
	private Bitmap menuBmpSelection = null;
	public static GooglePlayServicesMenu getInstance() {
		if (instance == null) {
			instance = new GooglePlayServicesMenu();
		}
		return instance;
	}

	private GooglePlayServicesMenu() {
	}

	private void loadGooglePlayServicesContainer() {
		try {
			ResourceManager.getInstance().setFontResource(0, Constants.HUD_NUMBER_FONT);
			// Slots 0 and 1 both get the scaled normal button and slot 2 the pressed one, so these
			// bitmaps must already exist, which load() ensures by scaling before this call.
			ResourceManager.getInstance().setImageResource(0, menuBmp);
			ResourceManager.getInstance().setImageResource(1, menuBmp);
			ResourceManager.getInstance().setImageResource(2, menuBmpSelection);
			ResourceManager.getInstance().setImageResource(3, Constants.ACHIEVEMENT_ICON.getImage());
			ResourceManager.getInstance().setImageResource(4, Constants.LEADERBOARD_ICON.getImage());
			ResourceManager.getInstance().setImageResource(5, Constants.G_PLAY_SERVICES_ICON.getImage());
			ResourceManager.getInstance().setImageResource(6, Constants.MENU_SQUARE_BUTTON.getImage());
			ResourceManager.getInstance().setImageResource(7, Constants.MENU_SQUARE_BUTTON_PRESSED.getImage());
			ResourceManager.getInstance().setImageResource(8, Constants.BACK_IMG.getImage());

			googlePlayServicesContainer = Util.loadContainer(GTantra.getFileByteData("/googlePlaySerivesMenu.menuex"
					, ResortTycoonActivity.getInstance_2()), 320, 240, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			googlePlayServicesContainer.setEventManager(new EventManager() {

				public void event(Event event) {
					if (event.getEventId() == 4) {

						switch (event.getSource().getId()) {
						case 5:
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							// The result comes back to the activity's onActivityResult with
							// request code 101.
							GameActivity.getInstance().startActivityForResult(
									Games.Achievements.getAchievementsIntent(GameActivity.getInstance().getApiClient()), 101);
							break;

						case 8:
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							ResortTycoonCanvas.getInstance().leaderBoardPressed();

							break;

						case 14:
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							ResortTycoonCanvas.getInstance().setCanvasState(ResortTycoonCanvas.getPreviousState());
							break;
						case 11:
							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							// Signs out only when the API client exists and is connected;
							// otherwise the tap plays a sound and the menu stays open.
							if(GameActivity.getInstance().getApiClient() != null && GameActivity.getInstance().getApiClient().isConnected()) {
								GameActivity.getInstance().signOut();
								ResortTycoonCanvas.getInstance().setCanvasState(ResortTycoonCanvas.getPreviousState());
							}
							break;
						default:
							break;
						}
					}
				}
			});
		} catch (Exception e) {
			// Any exception is printed and swallowed, leaving the container as it was, which is
			// null on a first load.
			e.printStackTrace();
		}
	}
	
	public void checkIsSignIn() {
		// Acts only in canvas state 20; because paint() calls it, a sign-out made elsewhere closes
		// the menu on the next frame.
		if (ResortTycoonCanvas.getCanvasState() == 20) {
			if(!GameActivity.getInstance().isSignedIn()) {
				ResortTycoonCanvas.getInstance().setCanvasState(ResortTycoonCanvas.getPreviousState());
			}
		}
	}

	public boolean isSignInSuccesFull() {
		return isSignInSuccesFull;
	}

	public void load() {
		if(menuBmp == null){
			// Height is scaled by 120% and width by 110% with integer division, passed in that
			// order; for example, height 45 gives 45*120/100 = 54 and width 100 gives 110.
			menuBmp = GraphicsUtil.getResizedBitmap(Constants.MENU_RECTANGLE_BUTTON.getImage(),
					Constants.MENU_RECTANGLE_BUTTON.getHeight() * 120 / 100,
					Constants.MENU_RECTANGLE_BUTTON.getWidth() * 110 / 100);

			menuBmpSelection = GraphicsUtil.getResizedBitmap(Constants.MENU_RECTANGLE_BUTTON_PRESSED.getImage(),
					Constants.MENU_RECTANGLE_BUTTON_PRESSED.getHeight() * 120 / 100,
					Constants.MENU_RECTANGLE_BUTTON_PRESSED.getWidth() * 110 / 100);
		}
		loadGooglePlayServicesContainer();

		// A missing key yields false; a stored value that is not a Boolean throws
		// ClassCastException, which is not caught here.
		if (GlobalStorage.getInstance().getValue("SignInSuccesFullINGoogle") != null) {
			isSignInSuccesFull = (Boolean) GlobalStorage.getInstance().getValue("SignInSuccesFullINGoogle");
		} else {
			isSignInSuccesFull = false;
		}

		Util.reallignContainer(googlePlayServicesContainer);

	}

	public void paint(Canvas canvas, Paint paint) {
		googlePlayServicesContainer.paintUI(canvas, paint);
		checkIsSignIn();
	}

	public void pointerDragged(int x, int y) {
		googlePlayServicesContainer.pointerDragged(x, y);
	}

	public void pointerPressed(int x, int y) {
		googlePlayServicesContainer.pointerPressed(x, y);
	}

	public void pointerReleased(int x, int y) {
		googlePlayServicesContainer.pointerReleased(x, y);
	}

	/**
	 * Matches the control 14 path: sound, then a return to the previous canvas state.
	 */
	public void pressBackButton() {
		SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
		ResortTycoonCanvas.getInstance().setCanvasState(ResortTycoonCanvas.getPreviousState());
	}

	/**
	 * Sets the title with palette 15 and the three button labels with palette 0, using fixed
	 * English strings rather than LocalizedText; it requires load() first.
	 */
	public void reset() {
		((TextControl) Util.findControl(googlePlayServicesContainer, 2)).setPallate(15);
		((TextControl) Util.findControl(googlePlayServicesContainer, 2)).setText("Google Play Services");
		((TextControl) Util.findControl(googlePlayServicesContainer, 7)).setPallate(0);
		((TextControl) Util.findControl(googlePlayServicesContainer, 7)).setText("Achievements");
		((TextControl) Util.findControl(googlePlayServicesContainer, 10)).setPallate(0);
		((TextControl) Util.findControl(googlePlayServicesContainer, 10)).setText("Leaderboards");
		((TextControl) Util.findControl(googlePlayServicesContainer, 13)).setPallate(0);
		((TextControl) Util.findControl(googlePlayServicesContainer, 13)).setText("Sign Out");

		// The eighth image argument is the flipped top-left corner, not a top-right corner image.
		NinePatchPNGBox ninePatchPNGBox = new NinePatchPNGBox(Constants.CORNER_TOP_LEFT_IMG.getImage(), 
				Constants.CORNER_TOP_CENTER_IMG.getImage(),
				Constants.CORNER_CENTER_LEFT_IMG.getImage(),
				-1316387,
				Constants.CORNER_CENTER__MIDDLE_IMG.getImage(), 
				Constants.CORNER_BOTTOM_CENTER_IMG.getImage(), 
				Constants.CORNER_CENTER_RIGHT_IMG.getImage(),
				Constants.CORNER_TOP_LEFT_FLIPED_IMG.getImage(),
				Constants.CORNER_BOTTOM_RIGHT_IMG.getImage(),
				Constants.CORNER_BOTTOM_LEFT_IMG.getImage());
		((ScrollableContainer) Util.findControl(googlePlayServicesContainer,
				1)).setNinePatchCornerPngBox(ninePatchPNGBox);

		// Only the "lres" directory changes control 1's height weight, to 94; other directories
		// keep the layout's value.
		if (com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
			Util.findControl(googlePlayServicesContainer, 1).setHeightWeight(94);
		}

		Util.reallignContainer(googlePlayServicesContainer);
	}

	/**
	 * Written through to GlobalStorage immediately, so the next load() restores the same value.
	 */
	public void setSignInSuccesFull(boolean isSignInSuccesFull) {
		this.isSignInSuccesFull = isSignInSuccesFull;
		GlobalStorage.getInstance().addValue("SignInSuccesFullINGoogle", this.isSignInSuccesFull);
	}

	public void showRewardPopup(boolean isAchievementReward) {
		// The dialog is posted to the handler because Android dialogs must be built on a thread
		// with a Looper; if there is no handler, no popup appears.
		if (GameActivity.getHandler() != null) {
			GameActivity.getHandler().post(new Runnable() {

				@Override
				public void run() {
					dialogue = new AlertDialog.Builder(GameActivity.getInstance()).setTitle("Sign-in Reward")
							.setMessage("You have been rewarded 50 gems for signing into google play services.")
							.setPositiveButton("OK", new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface paramDialogInterface, int paramInt) {
									dialogue.dismiss();
								}
							}).show();
				}
			});

		}
		// The 50 gems are added on every call, whatever the argument or the handler, and before
		// the posted dialog is shown.
		ShopSerialize.setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS()+50);
	}

}
