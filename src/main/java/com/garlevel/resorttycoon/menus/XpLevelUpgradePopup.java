/*
 * A singleton popup for an XP level-up that shows the old and new level, plays three confetti
 * bursts and, the first time ever, a pointing effect at the HUD XP bar. loadContainer builds the
 * layout and effects, then setInfo fills the texts and starts the confetti. setupgradeXpLevel
 * stores the levels and reads a control from the container, so it needs an earlier loadContainer,
 * and the stored levels reach the screen only on the next setInfo. paint and upadate run each
 * frame, and the continue button or back press leads to loadPreviousState.
 */
package com.garlevel.resorttycoon.menus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.menus.customisedMenu.HotelIntroductionPopupText;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.SoundManager;

import java.util.Vector;

public class XpLevelUpgradePopup {
	private ScrollableContainer xpUpgradeContainer;
	
	private static XpLevelUpgradePopup xpUPgrade;
	
	private int previousXpLvl;
	private int currentXpLvl;
	private static Effect fingureEffect;
	
	public static int XY_LIMIT = 100;
	
	/**
	 * Base points of the three bursts; each burst lands at a random offset of up to twice
	 * XY_LIMIT, so with XY_LIMIT 100 burst 0 falls between x 235 and about 435.
	 */
	public static int[][] XYPOS = {{235, 182}, {574, 146},{835, 191} };
	
	private Vector confityEffect = new Vector();
	/**
	 * One position per base point; confityEffect gets one effect per row when creation succeeds.
	 */
	private int[][] xy = new int[XYPOS.length][2];
	/**
	 * Frames counted since setInfo; past CONFITY_TIME, finished bursts are no longer respawned.
	 */
	private static int counter;
	public static int CONFITY_TIME = 40;
	boolean playConfity = false;
	
	/**
	 * Persisted under arrowShownKey so the pointing effect appears in only one popup across
	 * sessions.
	 */
	private static boolean isArrowShown = false;
	private static boolean shownFirstTimne = false;
	private String arrowShownKey = "isArrowShown";

	public static XpLevelUpgradePopup getInstance() {
		if (xpUPgrade == null) {
			xpUPgrade = new XpLevelUpgradePopup();
		}
		return xpUPgrade;
	}

	/**
	 * Reads the stored flag, or stores false when the key is absent so later reads find a value.
	 */
	private XpLevelUpgradePopup() {
		if( GlobalStorage.getInstance().getValue(arrowShownKey) != null)
		{
			isArrowShown = (Boolean) GlobalStorage.getInstance().getValue(arrowShownKey);
		}
		else{
			isArrowShown = false;
			GlobalStorage.getInstance().addValue(arrowShownKey, isArrowShown);
		}
	}
	
	/**
	 * Closes the popup: restores the canvas state and stops the confetti. If restaurant 0 is
	 * active and tutorial step 35 is pending, it resumes that help step.
	 */
	private void loadPreviousState(){
		SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
		ResortTycoonCanvas.getInstance().setPreviousStateOfXpUpgrade();
		playConfity = false;
		
		if(ResortTycoonCanvas.getRestaurantID() == 0 &&
				!NewUpgradeParentMenu.getInstance().isShowHelp()&&
				HotelIntroductionMenu.getInstance().getIndexID() == 35 &&
				TutorialHelp.isHelpShown(35) ){
			TutorialHelp.setHELP_INDEX(35);
			NewUpgradeParentMenu.getInstance().ShowNextHelp(35);
		}
		
	}
	
	private void loadXpUPgradePopupContainer() {
		
		ResourceManager.getInstance().setFontResource( 0, Constants.HUD_NUMBER_FONT);
		ResourceManager.getInstance().setFontResource( 1, Constants.HUD_NUMBER_FONT);
		ResourceManager.getInstance().setFontResource( 2, Constants.HUD_NUMBER_FONT);
		
				
		// Slot 1 uses bmp, so bmp must already be resized; loadContainer does that first.
		ResourceManager.getInstance().setImageResource(0 , Constants.NEXT_UPGRADE_IMG.getImage());		
		ResourceManager.getInstance().setImageResource(1 , bmp);
		ResourceManager.getInstance().setImageResource(2 , Constants.GREEN_BUTTON_IMG.getImage());
		
		try {
			
			// The layout is authored at 320x240 and scaled to the screen; on failure the trace is
			// printed and the container keeps its earlier value.
			xpUpgradeContainer = Util.loadContainer((GTantra.getFileByteData("/xpLevelUpgradePopup.menuex", ResortTycoonActivity.getInstance_2())), 320, 240, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			xpUpgradeContainer.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					// event 4: pointer released on the continue button (id 8)
					if (event.getEventId() == 4 && event.getSource().getId() == 8) {
											
						loadPreviousState();						
						
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Overwrites the statics in place and uses yScale for both axes, so a second call would scale
	 * them again.
	 */
	public static void port(){
		XY_LIMIT = com.garlevel.util.Util.getScaleValue(XY_LIMIT, Constants.yScale);
		for (int i = 0; i < XYPOS.length; i++) {
			XYPOS[i][0] = com.garlevel.util.Util.getScaleValue(XYPOS[i][0], Constants.yScale);
			XYPOS[i][1] = com.garlevel.util.Util.getScaleValue(XYPOS[i][1], Constants.yScale);
			}
		 	
	}
	
	/**
	 * Drops the stored flag, then runs the constructor's read-or-default logic, which stores false
	 * again when the key is gone.
	 */
	public void deleteRms() {
		if( GlobalStorage.getInstance().getValue(arrowShownKey) != null){
		 GlobalStorage.getInstance().remove(arrowShownKey);
		}
		if( GlobalStorage.getInstance().getValue(arrowShownKey) != null)
		{
			isArrowShown = (Boolean) GlobalStorage.getInstance().getValue(arrowShownKey);
		}
		else{
			isArrowShown = false;
			GlobalStorage.getInstance().addValue(arrowShownKey, isArrowShown);
		}
	}
	
	
	
	/**
	 * Treats back like the continue button and returns true to mark the press as handled.
	 */
	public boolean isBackButtonPressed() {
		loadPreviousState();
		return true;
	}

	 static Bitmap bmp;
	public void loadContainer() {
		// Scales the XP background to 150%, so a 40-pixel side becomes 60; both level fields use
		// it as their background.
		bmp = GraphicsUtil.getResizedBitmap(Constants.XP_BG_IMG.getImage(), Constants.XP_BG_IMG.getHeight() * 150 / 100, Constants.XP_BG_IMG.getWidth() * 150 / 100);
		loadXpUPgradePopupContainer();
		// Clears the old effects so repeated loads don't add more bursts.
		confityEffect.removeAllElements();
		for (int i = 0; i < xy.length; i++) {
			try {
				// If creation throws, no effect is added for that slot, but its position is still
				// drawn.
				Effect effect = ResortTycoonCanvas.getInstance().starEffects
						.createEffect(4);
				effect.reset();
				confityEffect.add(effect);

			} catch (Exception e) {
				e.printStackTrace();
			}
			xy[i][0] = com.garlevel.util.Util.getRandomNumber(XYPOS[i][0],XYPOS[i][0] + (XY_LIMIT << 1));
			xy[i][1] = com.garlevel.util.Util.getRandomNumber(XYPOS[i][1], XYPOS[i][1] + (XY_LIMIT << 1));
		}
		// Realigns after loading, before setInfo changes the controls.
		Util.reallignContainer(xpUpgradeContainer);
		setInfo();
	}
	
	public void paint(Canvas canvas, Paint paint) {
	
		xpUpgradeContainer.paintUI(canvas, paint);
		// The first two bursts always draw. The third waits until one of them reaches time frame 5
		// or ends, which staggers the bursts.
		if (playConfity) {
			
			for (int i = 0; i < confityEffect.size(); i++) {
				Effect effect = (Effect) confityEffect.elementAt(i);
				
				if (i == 0 || i == 1	) {
					effect.paint(canvas, xy[i][0], xy[i][1], false, paint);
				}
				else if (i== 2) {
					// third burst starts once one of the first two is under way
					if( ((Effect)confityEffect.elementAt(i-1)).getTimeFrameId() >= 5 ||
							 ((Effect)confityEffect.elementAt(i-2)).getTimeFrameId() >= 5||
							 ((Effect)confityEffect.elementAt(i-1)).isEffectOver() ||
							 ((Effect)confityEffect.elementAt(i-2)).isEffectOver()){
						effect.paint(canvas, xy[i][0], xy[i][1], false, paint);		
					}
				}
				
				
			}
		}
		
		// Only true in the popup where the arrow flag was first set, so the pointer shows once.
		if(shownFirstTimne){
			fingureEffect.paint(canvas, Hud.getInstance().getXpbarX()+ (Constants.HUD_STRIP_XP_IMG1.getWidth() >> 1)    , Hud.getInstance().getXPBarY()+ Constants.HUD_STRIP_XP_IMG1.getHeight() - Constants.PADDING, true, 180, 50, 0, 0, paint);
		}
	}

	

	public void pointerDragged(int x, int y) {
		xpUpgradeContainer.pointerDragged(x, y);
		
	}

	
	public void pointerPressed(int x, int y) {
		xpUpgradeContainer.pointerPressed(x, y);
		
	}

	
	public void pointerReleased(int x, int y) {
		
		// When the container's start and end animations are over and the queue is still
		// processing, the queue is reset if the quest system asks for it; then the release goes to
		// the container.
		if (EventQueue.getInstance().allStartAnimOver(xpUpgradeContainer)
				&& EventQueue.getInstance().allEndingAnimOver(xpUpgradeContainer)) {
			if (EventQueue.getInstance().isProcsseing()) {	
				if(QuestSystemClass.getInstance().isEventQRest()){
					EventQueue.getInstance().reset();
				}
			}
		}
		 xpUpgradeContainer.pointerReleased(x, y);
		 
	}

	public void setInfo() {		
		
		// Builds the popup frame from corner and edge images and gives it to control 0.
		NinePatchPNGBox ninePatchPNGBox = new NinePatchPNGBox(
				Constants.CORNER_TOP_LEFT_IMG.getImage(),
				Constants.CORNER_TOP_CENTER_IMG.getImage(),
				Constants.CORNER_CENTER_LEFT_IMG.getImage(),
				-1316387,
				Constants.CORNER_CENTER__MIDDLE_IMG.getImage(),
				Constants.CORNER_BOTTOM_CENTER_IMG.getImage(),
				Constants.CORNER_CENTER_RIGHT_IMG.getImage(),
				Constants.CORNER_TOP_LEFT_FLIPED_IMG.getImage(),
				Constants.CORNER_BOTTOM_RIGHT_IMG.getImage(),
				Constants.CORNER_BOTTOM_LEFT_IMG.getImage());
		
		((Container) Util.findControl(xpUpgradeContainer, 0)).setNinePatchCornerPngBox(ninePatchPNGBox);
		
		((TextControl) Util.findControl(xpUpgradeContainer, 8)).setPallate(0);
		((TextControl) Util.findControl(xpUpgradeContainer, 8)).setText(LocalizedText.getGameLaguageText(60));
		((TextControl) Util.findControl(xpUpgradeContainer, 8)).setSelectable(true);

		((MultilineTextControl) Util.findControl(xpUpgradeContainer, 7)).setPallate(5);
		((MultilineTextControl) Util.findControl(xpUpgradeContainer, 7)).setText(LocalizedText.getGameLaguageText(140)+"\n"+LocalizedText.getGameLaguageText(141));
		
		
		// The continue button shows the green selected image as a border instead of a background.
		Util.findControl(xpUpgradeContainer, 8).setSelectionBgImage(null);
		Util.findControl(xpUpgradeContainer, 8).setSelectionBorderImage(Constants.GREEN_BUTTON_IMG_SEL.getImage());
		
		((TextControl) Util.findControl(xpUpgradeContainer, 5)).setPallate(41);
		((TextControl) Util.findControl(xpUpgradeContainer, 6)).setPallate(41);
	   
		((TextControl) Util.findControl(xpUpgradeContainer, 5)).setText(Integer.toString(previousXpLvl));
		((TextControl) Util.findControl(xpUpgradeContainer, 6)).setText(Integer.toString(currentXpLvl));

		
		((TextControl) Util.findControl(xpUpgradeContainer, 1)).setPallate(15);
		((TextControl) Util.findControl(xpUpgradeContainer, 1)).setText(LocalizedText.getGameLaguageText(97));
		
		((TextControl) Util.findControl(xpUpgradeContainer, 6)).setBgImage(bmp);
		((TextControl) Util.findControl(xpUpgradeContainer, 5)).setBgImage(bmp);
		
		((TextControl) Util.findControl(xpUpgradeContainer, 6)).setSelectable(false);
		((TextControl) Util.findControl(xpUpgradeContainer, 5)).setSelectable(false);
		
		// Resets the frame count and every effect, so each setInfo restarts the confetti.
		counter = 0;
		for (int i = 0; i < confityEffect.size(); i++) {
			((Effect) confityEffect.elementAt(i)).reset();
		}
		
		playConfity = true;
	}

	public void setupgradeXpLevel(int previousXpLvl, int currentXpLvl) {
		shownFirstTimne = false;
		// On first use, creates the pointing effect, sets the flag and saves it, so later popups
		// skip it.
		if (!isArrowShown) {
			try {
				
				fingureEffect = ResortTycoonCanvas.cleaningEffect
						.createEffect(4);
				
			} catch (Exception e) {
				e.printStackTrace();
			}	
			isArrowShown = true;
			shownFirstTimne = true;
			GlobalStorage.getInstance().addValue(arrowShownKey, isArrowShown);
		}
		// Stored for setInfo, which writes them into controls 5 and 6.
		this.previousXpLvl = previousXpLvl;
		this.currentXpLvl = currentXpLvl;
		((HotelIntroductionPopupText) Util.findControl(xpUpgradeContainer, 2)).resetText();
	}
	
	boolean allOver = false;
	/**
	 * counter grows every frame, even when confetti is off. For the first 40 frames, a finished
	 * burst is moved to a new random spot and restarted. After that the method only checks for the
	 * end: if any effect is still running, playConfity stays true, and once all report over it
	 * becomes false. With no effects the check loop never runs, so playConfity stays true.
	 */
	public void upadate() {
		counter++;
		if (playConfity) {
			allOver = false;
			if (counter > CONFITY_TIME) {
				for (int i = 0; i < confityEffect.size(); i++) {
					if(!((Effect) confityEffect.elementAt(i)).isEffectOver() ){
						allOver = false;
						break;
					}
					else{
						allOver = true;
					}
				}
				if(allOver){
					playConfity = false;
				}
				return;
			}
			for (int i = 0; i < confityEffect.size(); i++) {
				Effect effect = (Effect) confityEffect.elementAt(i);
				if (effect.isEffectOver()) {
					xy[i][0] = com.garlevel.util.Util.getRandomNumber(XYPOS[i][0], XYPOS[i][0] + (XY_LIMIT << 1));
					xy[i][1] = com.garlevel.util.Util.getRandomNumber(XYPOS[i][1], XYPOS[i][1] + (XY_LIMIT << 1));
					effect.reset();
				}
			}

		}
	}

}
