/*
 * Builds and runs the screen where the player picks a female or male hero. `loadContainer`
 * prepares the card image, fills numbered font and image slots in `ResourceManager`, parses the
 * layout file and attaches a click handler. `prepareDisplay` then adjusts controls in that layout,
 * so it must run after loading. Touch calls either hit the back square at the bottom-left or are
 * passed to the container. A hero pick sets the gender flag, reloads the hero, logs an analytics
 * event, saves and switches the canvas state.
 */
package com.garlevel.resorttycoon.menus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.FlurryAnalyticsData;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;

/**
 * Singleton whose fields carry the loaded container and the touch state shared between the pointer
 * methods and `paint`.
 */
public class HeroSelectionMenu {

	/**
	 * Null until `loadHeroSelectionContainer` runs, and still null if the first load throws.
	 */
	private ScrollableContainer heroSlelectionConatiner = null;
	private static HeroSelectionMenu heroMenu;

	private GTantra girlTantra = new GTantra();
	private GTantra boyTantra = new GTantra();

	/**
	 * Set by `pointerPressed` inside the back square. `paintBackKey` clears it only once
	 * `isPressed` is false, so the pressed image shows until the first frame drawn after release.
	 */
	private boolean isBackPressed;
	boolean isPressed = false;
	private Bitmap cardImg;

	/**
	 * Stored on press so `pointerReleased` can tell a tap from a drag.
	 */
	private int pressX, pressY;

	private HeroSelectionMenu() {

	}

	/**
	 * Created on the first call; every later call returns that same object.
	 */
	public static HeroSelectionMenu getInstance() {
		if (heroMenu == null) {
			heroMenu = new HeroSelectionMenu();
		}
		return heroMenu;
	}

	/**
	 * Slots are filled before the layout is parsed, and the click handler is attached only if
	 * parsing succeeds.
	 */
	private void loadHeroSelectionContainer() {

		ResourceManager.getInstance().setFontResource(0,
				Constants.HUD_NUMBER_FONT);
		ResourceManager.getInstance().setFontResource(3,
				Constants.HUD_NUMBER_FONT);
		ResourceManager.getInstance().setImageResource(0, cardImg);
		
		ResourceManager.getInstance().setImageResource(
				13,
				ResortTycoonCanvas.getInstance().getAvtarJaneImg());
		ResourceManager.getInstance().setImageResource(
				14,
				ResortTycoonCanvas.getInstance().getAvtarJohnImg());
		
		

		// loading India Avtar------------------------------
		ResourceManager.getInstance().setImageResource(15,				loadImage("/ind_boy.png"));
		ResourceManager.getInstance().setImageResource(16,				loadImage("/ind_girl.png"));
		
		
		ResourceManager.getInstance().setImageResource(17,				loadImage("/Ger_boy.png"));
		ResourceManager.getInstance().setImageResource(18,				loadImage("/Ger_girl.png"));
		
		ResourceManager.getInstance().setImageResource(19,				loadImage("/Thi_girl.png"));
		ResourceManager.getInstance().setImageResource(20,				loadImage("/Thi_Boy.png"));
		
		

		try {

			// Any exception in this block is printed and swallowed, leaving the container
			// unchanged and without an event manager.
			byte data[] = GTantra.getFileByteData(
					"/heroSelectionMenu.menuex", ResortTycoonActivity
							.getInstance_2());

			// The layout is authored at 1280x800 and scaled to the device screen size.
			heroSlelectionConatiner = Util
					.loadContainer(data, 1280,
							800, Constants.SCREEN_WIDTH,
							Constants.SCREEN_HEIGHT, true);

			EventManager eventManager = new EventManager() {

				@Override
				public void event(Event iEvent) {

					// Only events with id 4 are acted on; any other event id is ignored.
					if (iEvent.getEventId() == 4) {
						switch (iEvent.getSource().getId()) {
						
						// Source 75 picks the female hero (avatar 0, `IS_MALE` false). The old
						// hero graphics are unloaded before the flag changes, so `load` builds the
						// hero for the new gender.
						case 75:
								CountryAvtarShop.setCurrentSelectedAvtar(0,true);
								Hero.getInstance().unloadHeroGT();
								ShopSerialize.IS_MALE = false;
								ResortTycoonCanvas.isHeroSelected = true;
								Hero.getInstance().load();
								
								Analytics.logEventWithData("Avatar selection", new String[]{"user id","launch count","Avatar"},
										new String[]{FlurryAnalyticsData.getInstance().getUserID(),FlurryAnalyticsData.getInstance().getLaunchCounter()+"","Female"});
								
								
								SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
								// Progress is saved before the canvas state changes, on both
								// outcomes below.
								ResortTycoonActivity.getInstance_2().saveRMS();
								
								// When all three checks hold, the introduction assets are skipped
								// and state 11 is shown; otherwise the images and hotel
								// introduction are loaded and state 7 is shown.
								if(!ShopSerialize.isIntroduceNewShopUnlock() && ResortTycoonCanvas.isOldUserCompleteLevel_7() && TutorialHelp.isHelpShown(0)){
									ResortTycoonCanvas.getInstance().setCanvasState(11);
									break;
								}

								Constants.GREG_IMG.loadImage();
								Constants.GREG_IMG_SMALL_ICON.loadImage();
								HotelIntroductionMenu.getInstance().load();							
								ResortTycoonCanvas.getInstance().setCanvasState(7);
								break;
							// Source 2 mirrors the branch above for the male hero: avatar 1,
							// `IS_MALE` true and "Male" in the analytics event.
							case 2:
								CountryAvtarShop.setCurrentSelectedAvtar(1,true);
								Hero.getInstance().unloadHeroGT();
								ShopSerialize.IS_MALE = true;
								ResortTycoonCanvas.isHeroSelected = true;
								Hero.getInstance().load();
								
								
								Analytics.logEventWithData("Avatar selection", new String[]{"user id","launch count","Avatar"},
										new String[]{FlurryAnalyticsData.getInstance().getUserID(),FlurryAnalyticsData.getInstance().getLaunchCounter()+"","Male"});
								SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
								ResortTycoonActivity.getInstance_2().saveRMS();
								
								if(!ShopSerialize.isIntroduceNewShopUnlock() && ResortTycoonCanvas.isOldUserCompleteLevel_7()&& TutorialHelp.isHelpShown(0) ){
									ResortTycoonCanvas.getInstance().setCanvasState(11);
									break;
								}

								Constants.GREG_IMG.loadImage();
								Constants.GREG_IMG_SMALL_ICON.loadImage();
								HotelIntroductionMenu.getInstance().load();							
								ResortTycoonCanvas.getInstance().setCanvasState(7);
								break;
							default:
								break;
						}
					}
				}
			};
			heroSlelectionConatiner.setEventManager(eventManager);

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	/**
	 * Returns a copy scaled to 70% using integer math. For example, a 300 height gives 210, and
	 * 101 gives 70 because the fraction is truncated. Returns null if loading or resizing throws.
	 */
	private Bitmap loadImage(String imageName){
		
		Bitmap bitmap = null;
		try
		{
			Bitmap image = Resources.createImage(imageName);
			bitmap = GraphicsUtil.getResizedBitmap(image, (image.getHeight()*70/100),(image.getWidth()*70/100));
			
		}
		catch(Exception e){
			e.printStackTrace();					
		}
		
		return bitmap;
	}
	
	/**
	 * The square is anchored to the bottom-left corner, and the back icon is centred in it by
	 * halving the size difference. For example, a 100-pixel square and a 60-pixel icon give a
	 * 20-pixel offset.
	 */
	private void paintBackKey(Canvas canvas, Paint paint) {
		if (isBackPressed) {
			GraphicsUtil.drawBitmap(canvas, Constants.MENU_SQUARE_BUTTON_PRESSED
					.getImage(), 0, Constants.SCREEN_HEIGHT
					- Constants.MENU_SQUARE_BUTTON.getHeight(), 0, paint);
			if (!isPressed)
				isBackPressed = false;
		} else {
			GraphicsUtil.drawBitmap(canvas, Constants.MENU_SQUARE_BUTTON
					.getImage(), 0, Constants.SCREEN_HEIGHT
					- Constants.MENU_SQUARE_BUTTON.getHeight(), 0, paint);
		}
		GraphicsUtil.drawBitmap(canvas, Constants.BACK_IMG.getImage(),
				(Constants.MENU_SQUARE_BUTTON.getWidth() - Constants.BACK_IMG
						.getWidth()) >> 1, Constants.SCREEN_HEIGHT
						- Constants.MENU_SQUARE_BUTTON.getHeight()
						+ ((Constants.MENU_SQUARE_BUTTON.getHeight() - Constants.BACK_IMG
								.getHeight()) >> 1), 0, paint);

	}

	public void update() {

	}

	/**
	 * The back key is drawn after the container so it stays on top of it.
	 */
	public void paint(Canvas canvas, Paint paint) {
		heroSlelectionConatiner.paintUI(canvas, paint);
		paintBackKey(canvas, paint);

	}

	/**
	 * A release goes to the back action only if it is not a drag from the stored press point and
	 * falls inside the back square; otherwise the container handles it. Always returns false.
	 */
	public boolean pointerReleased(int x, int y) {
		isPressed = false;
		if (!ResortTycoonEngine.getInstance().isfromPointerDragged(x, y, pressX, pressY)
				&&com.garlevel.util.Util.isInRect(0, Constants.SCREEN_HEIGHT
						- Constants.MENU_SQUARE_BUTTON.getHeight(),
						Constants.MENU_SQUARE_BUTTON.getHeight(),
						Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)) {
			isPressed = false;			
			ResortTycoonCanvas.getInstance().setCanvasState(5);

		} else {
			if (heroSlelectionConatiner != null) {
				heroSlelectionConatiner.pointerReleased(x, y);

			}
		}

		return false;
	}
	
	public boolean pointerDragged(int x, int y) {
		if (heroSlelectionConatiner != null) {
			heroSlelectionConatiner.pointerDragged(x, y);

		}
		return false;
	}

	/**
	 * Records the press point and clears the back highlight before deciding which target gets the
	 * press. Always returns false.
	 */
	public boolean pointerPressed(int x, int y) {
		
		isPressed = true;
		pressX = x;
		pressY = y;
		
		isBackPressed = false;
		if (com.garlevel.util.Util.isInRect(0, Constants.SCREEN_HEIGHT
				- Constants.MENU_SQUARE_BUTTON.getHeight(),
				Constants.MENU_SQUARE_BUTTON.getHeight(),
				Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)) {

			isBackPressed = true;

		} else {
			if (heroSlelectionConatiner != null) {
				heroSlelectionConatiner.pointerPressed(x, y);

			}
		}
		return false;

	}

	/**
	 * Always switches to canvas state 5 and reports the key as handled.
	 */
	public boolean isBackButtonPressd() {

		ResortTycoonCanvas.getInstance().setCanvasState(
				5);

		return true;
	}
	
	public GTantra getHero_BoyTantra(){
		return boyTantra;
	}
	
	public GTantra getHero_GirlTantra(){
		return girlTantra;
	}

	/**
	 * Under the "lres" resource directory the card is scaled to 80%; any other directory uses the
	 * card image as is. `cardImg` must be set first because it is stored in image slot 0 while the
	 * container loads.
	 */
	public void loadContainer() {
		if (!com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
			cardImg = Constants.CARD_IMG.getImage();
		} else {

			cardImg = GraphicsUtil.getResizedBitmap(Constants.CARD_IMG
					.getImage(), Constants.CARD_IMG.getHeight() * 80 / 100,
					Constants.CARD_IMG.getWidth() * 80 / 100);
		}

		loadHeroSelectionContainer();
		CountryAvtarShop.getInstance().load();
		
	}

	/**
	 * Dereferences the container, so it assumes `loadContainer` succeeded.
	 */
	public void unloadResources() {
		heroSlelectionConatiner.cleanup();		
		
	}

	/**
	 * Controls are found by their numeric ids and cast to the expected types, so the layout must
	 * contain them with those types.
	 */
	public void prepareDisplay() {

		
		// Control 100 receives localized text 6 and is shown unselected with palette 0.
		TextControl downText = (TextControl) com.garlevel.miniframework.Util.findControl(heroSlelectionConatiner, 100);
		downText.setText(LocalizedText.getGameLaguageText(6));
		downText.setSelected(false);
		downText.setPallate(0);
		
		// Controls 101 and 103 are hidden and excluded from their parent's wrap-size calculation.
		TextControl rupeeText = (TextControl) com.garlevel.miniframework.Util.findControl(heroSlelectionConatiner, 101);
		rupeeText.setVisible(false);
		rupeeText.setSkipParentWrapSizeCalc(true);
		
		TextControl starText = (TextControl) com.garlevel.miniframework.Util.findControl(heroSlelectionConatiner, 103);
		starText.setVisible(false);
		starText.setSkipParentWrapSizeCalc(true);
		
		Container lodgeContainer = (Container) com.garlevel.miniframework.Util.findControl(heroSlelectionConatiner, 1);
		// Inside container 1, the first child of each child container is hidden and made
		// unselectable.
		for(int i=0;i<lodgeContainer.getSize();i++){
			((Container)lodgeContainer.getChild(i)).getChild(0).setVisible(false);
			((Container)lodgeContainer.getChild(i)).getChild(0).setSelectable(false);
		}
		
		// Controls 105 and 106 show the same John and Jane avatar images that fill slots 14 and
		// 13.
		ImageControl imageControl = (ImageControl) com.garlevel.miniframework.Util.findControl(heroSlelectionConatiner, 105);
		imageControl.setIcon(ResortTycoonCanvas.getInstance().getAvtarJohnImg());
		
		ImageControl imageControl1 = (ImageControl) com.garlevel.miniframework.Util.findControl(heroSlelectionConatiner, 106);
		imageControl1.setIcon(ResortTycoonCanvas.getInstance().getAvtarJaneImg());
		
		// Re-lays out the container after the visibility and size changes above.
		com.garlevel.miniframework.Util.reallignContainer(heroSlelectionConatiner);

	}


}
