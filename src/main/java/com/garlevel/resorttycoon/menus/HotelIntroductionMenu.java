/*
 * Runs the in-game tutorial overlay through one shared instance that holds the current step number
 * (indexID), the game object the step points at, a finger position and optional help text. A step
 * starts with initArrow, initArrowAndText or initText and ends with reinit, which sets the step
 * back to -1. Touch releases are checked against the target object's hit area: when the tap lands
 * on it and the engine's own handler accepts it, TutorialHelp moves to the next step and the
 * engine state is set to 0. Text-only steps move on through the popup container's button event
 * instead. Painting draws either a custom popup (day one) or the text container plus a finger
 * indicator, so load or setImage is expected to have built the container, effect and animation
 * first.
 */
package com.garlevel.resorttycoon.menus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GAnim;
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
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.customisedMenu.HotelIntroductionPopupText;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.resorttycoon.view.CustomerLuggage;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.Map;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.hud.TrolleyFrontView;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.DustBin;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SandwichStand;
import com.garlevel.resorttycoon.view.stands.WashingMachine;
import com.garlevel.resorttycoon.view.stands.WashingMachineCompletedTask;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;

/**
 * Built only through getInstance; several fields are static, so the target object, frame counter,
 * customer and bitmaps are shared by every caller.
 */
public class HotelIntroductionMenu {

	/**
	 * Counts painted frames while the text popup is shown; paint plays the popup sound when it
	 * reaches 2, so the sound fires once per popup, and every init method and reinit sets it back
	 * to 0.
	 */
	private static int x = 0;

	/**
	 * When true, paint draws the finger indicator and callSelfPointerRelease checks taps against
	 * unitObject.
	 */
	private boolean isUseArrow = false;

	/**
	 * Finger position on screen; initArrowAndText also hands it to the custom popup.
	 */
	private int arrowX;
	private int arrowY;
	/**
	 * When true, the text container is painted and receives press, drag and release events.
	 */
	private boolean showString = false;
	private static HotelIntroductionMenu introductionMenu;
	private String helpString;
	/**
	 * Current tutorial step; -1 means no step is active. Writes go through setIndexID so that
	 * control 6 of the container is shown or hidden to match.
	 */
	private int indexID;

	/**
	 * Target of the current step; its runtime type picks the hit rectangle in isRightObjectPressed
	 * and the highlight rectangle in getObjectInfo. Null after reinit, which disables the arrow
	 * tap checks.
	 */
	private static Object unitObject;
	ScrollableContainer hotelIntroductionContainer;

	/**
	 * Drawn for steps other than 6, 12 and 26; isFlip chooses its frame.
	 */
	private static GAnim fingureAnim;
	boolean isFlip = false;

	/**
	 * Customer whose state update watches to decide when a forced help can be dropped.
	 */
	private static Customer taskAllocatedCusotmer = null;
	private boolean isForceHelp = false;
	/**
	 * Button images for the popup; setImage makes them 20 percent wider when language 3 is
	 * selected.
	 */
	private static Bitmap greenButton = null;
	private static Bitmap greenSelectionButton = null;
	private static boolean isShowHelp = false;

	private static boolean isShowExternalHelp = false;
	/**
	 * True only after initArrowAndText; on day 1 it makes paint draw helpPopup alone, and it
	 * routes releases to the tap-anywhere path when the popup allows custom press.
	 */
	private boolean callCustomPaint = false;
	PaintCustomHelpPopup helpPopup = new PaintCustomHelpPopup();
	/**
	 * Frames counted by update during steps 12, 6 and 2; pointerReleased ignores the tap-anywhere
	 * dismissal until it passes 10, so a tap in the first ten updates after the step starts does
	 * nothing.
	 */
	private int helpCounter = 0;
	/**
	 * Drawn instead of fingureAnim for steps 6, 12 (rotated 270) and 26 (rotated 180).
	 */
	private static Effect fingureEffect;

	private HotelIntroductionMenu() {

	}
	public static boolean isShowHelp() {
		return isShowHelp;
	}

	/**
	 * Turning help on during day 1 of resort 0 stops the engine from handling pointer releases
	 * itself; callSelfPointerRelease turns that back on when step -1 is tapped. Turning it off
	 * here does not re-enable it.
	 */
	public static void setShowHelp(boolean agnitShowHelp) {
		isShowHelp = agnitShowHelp;
		if (isShowHelp() && ResortTycoonCanvas.getRestaurantID() == 0 && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == 1) {
			ResortTycoonEngine.setHandlePointerRelease(false);
		}
	}
	public static boolean isShowExternalHelp() {
		return isShowExternalHelp;
	}
	public static void setShowExternalHelp(boolean agnitShowExternalHelp) {
		isShowExternalHelp = agnitShowExternalHelp;
	}

	/**
	 * Creates the instance on the first call and returns the same one afterwards.
	 */
	public static HotelIntroductionMenu getInstance() {
		if (introductionMenu == null) {
			introductionMenu = new HotelIntroductionMenu();

		}
		return introductionMenu;
	}
	
	/**
	 * Exposes the shared target object of the current step.
	 */
	public static Object getCurrentObjcet(){
		return unitObject;
	}

	/**
	 * Tests a tap against the hit rectangle of unitObject's runtime type; the first matching
	 * instanceof branch decides. A null target or any type without a branch (Trolley,
	 * TrolleyFrontView, Hud) gives false.
	 */
	public boolean isRightObjectPressed(int x, int y) {
		if (unitObject instanceof Cottage) {
			Cottage cottage = (Cottage) unitObject;

			if (Util.isInRect(cottage.getCottageClickedX_1(), cottage.getCottageClickedY_1(), cottage.getCottageClickableWidth_1(), cottage.getCottageClickableHeight_1(), x, y)
					|| Util.isInRect(cottage.getCottageClickedX_2(), cottage.getCottageClickedY_2(), cottage.getCottageClickableWidth_2(), cottage.getCottageClickableHeight_2(), x, y)) {
				return true;
			}
		} else if (unitObject instanceof NewsPaperStand) {
			if (Util.isInRect((((NewsPaperStand) unitObject).getX()), (((NewsPaperStand) unitObject).getY()), ((NewsPaperStand) unitObject).getWidth(), (((NewsPaperStand) unitObject).getHeight()), x, y)) {
				return true;
			}

		} else if(unitObject instanceof WashingMachine){
			// A washing machine also counts as hit when the tap lands on the completed-task
			// indicator's rectangle.
			if (Util.isInRect((((WashingMachine) unitObject).getX()), (((WashingMachine) unitObject).getY()), ((WashingMachine) unitObject).getWidth(), (((WashingMachine) unitObject).getHeight()), x, y) 
					|| Util.isInRect((WashingMachineCompletedTask.getInstance().getX()), (WashingMachineCompletedTask.getInstance().getY()), WashingMachineCompletedTask.getInstance().getWidth(), (WashingMachineCompletedTask.getInstance().getHeight()), x, y)){
				return true;
			}
		}else if (unitObject instanceof HotelReception) {
			if (Util.isInRect((((HotelReception) unitObject).getReceptionX()), (((HotelReception) unitObject).getReceptionY()), ((HotelReception) unitObject).getReceptionWidth(),
					(((HotelReception) unitObject).getReceptionHeight()), x, y)) {
				return true;
			}
		} else if (unitObject instanceof CustomerLuggage) {
			// The luggage hit area is twice the icon's size, centred horizontally on the trolley x
			// and starting one icon height above its y; with a 20x20 icon and trolley at (100,200)
			// it spans (90,180) to (130,220).
			if (Util.isInRect((((CustomerLuggage) unitObject).getTrollyObject().getX() - (Constants.LUGGAGE_ICON.getWidth() >> 1)), (((CustomerLuggage) unitObject).getTrollyObject().getY() - Constants.LUGGAGE_ICON.getHeight()), Constants.LUGGAGE_ICON.getWidth() << 1, Constants.LUGGAGE_ICON.getHeight() << 1, x,
					y)) {
				return true;
			}
		} else if (unitObject instanceof DustBin) {
			if (Util.isInRect((((DustBin) unitObject).getX()), (((DustBin) unitObject).getY()), ((DustBin) unitObject).getWidth(), (((DustBin) unitObject).getHeight()), x, y)) {
				return true;
			}
		} else if (unitObject instanceof SandwichStand) {
			if (Util.isInRect((((SandwichStand) unitObject).getX()), (((SandwichStand) unitObject).getY()), ((SandwichStand) unitObject).getWidth(), (((SandwichStand) unitObject).getHeight()), x, y)) {
				return true;
			}
		} else if (unitObject instanceof Couch1) {
			// Couch rectangles extend upward from the stored y, so the top edge is y minus height.
			if (Util.isInRect((((Couch1) unitObject).getX()), (((Couch1) unitObject).getY()-((Couch1) unitObject).getHeight()), ((Couch1) unitObject).getWidth(), (((Couch1) unitObject).getHeight()), x, y)) {
				return true;
			}
		} else if (unitObject instanceof Couch2) {
			if (Util.isInRect((((Couch2) unitObject).getX()), (((Couch2) unitObject).getY()-((Couch2) unitObject).getHeight()), ((Couch2) unitObject).getWidth(), (((Couch2) unitObject).getHeight()), x, y)) {
				return true;
			}
		}else if (unitObject instanceof ColdDrinkORSoftieStand) {
			// Uses the stand singleton's actual x and collision size, not fields read from
			// unitObject.
			if (Util.isInRect((ColdDrinkORSoftieStand.getInstance().getActualX()), (ColdDrinkORSoftieStand.getInstance().getY()), ColdDrinkORSoftieStand.getInstance().getCollisionWidth() , ColdDrinkORSoftieStand.getInstance().getCollisionHeight(), x, y)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Counts updates while a forced help with no step is active; compared against MAX_TIME below.
	 */
	private int forceHelp = 0;

	private int MAX_TIME = 40;

	/**
	 * Meant to be called once per frame. It expires forced help and advances helpCounter for the
	 * three tap-anywhere steps.
	 */
	public void update() {
		// Drop a forced help once it has timed out or its customer no longer needs it
		if(isForceHelp && indexID == -1){
			forceHelp++;
			// The timeout only applies after day one: on day 2, the 41st update with indexID -1
			// clears the forced help, while on day one it stays until the customer check below
			// passes.
			if(forceHelp > MAX_TIME && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() > ResortTycoonCanvas.DAY_ONE){
				isForceHelp = false;
				reinit();
			}else if(taskAllocatedCusotmer != null && ((taskAllocatedCusotmer.getTask() == null && taskAllocatedCusotmer.getCurrentState() != 2) || taskAllocatedCusotmer.getCurrentState() == 10)){
				isForceHelp = false;
				reinit();
			}
		}
		// Only steps 12, 6 and 2 use tap-anywhere dismissal, so only they need the delay counter.
		if(getIndexID() == 12 || getIndexID() == 6 | getIndexID() == 2){
			helpCounter++;
		}
	}

	/**
	 * Starts a pointer-only step: text and showString are left untouched, isForceHelp is not
	 * changed, and callCustomPaint is cleared so the custom popup is not drawn. The parameter x
	 * hides the static frame counter, hence the qualified name below.
	 */
	public void initArrow(int x, int y, Object obj, boolean flip, int indexID,
			Customer customerObj) {
		callCustomPaint = false;
		helpCounter  =0;
		setIndexID(indexID);
		unitObject = obj;
		arrowX = x;
		arrowY = y;
		setUseArrow(true);
		isFlip = flip;
		HotelIntroductionMenu.x = 0;
		taskAllocatedCusotmer = customerObj;
	}
	/**
	 * Lets callers mark the current hint as forced, which makes update start its timeout count
	 * once indexID is -1.
	 */
	public void setForceHelp(boolean flag) {
		
		isForceHelp = flag;
	}
	/**
	 * Starts a step with both the finger and the custom popup. The popup receives the finger
	 * position plus the highlight rectangle from getObjectInfo, and isSelfPress is passed through
	 * unchanged. Custom press is cleared first, so only steps 12, 6 and 2 end up with tap-anywhere
	 * dismissal.
	 */
	public void initArrowAndText(String helpString, int x, int y, Object obj,
			boolean flip, int indexID, Customer customerObj, boolean isForceHelp, boolean isSelfPress) {
		helpPopup.setCustomPress(false);
		helpCounter  =0;
		callCustomPaint = false;
		setIndexID(indexID);
		unitObject = obj;
		arrowX = x;
		arrowY = y;
		this.helpString = helpString;
		setUseArrow(true);
		isFlip = flip;
		HotelIntroductionMenu.x = 0;
		taskAllocatedCusotmer = customerObj;
		this.isForceHelp = isForceHelp;

		// Types without a branch in getObjectInfo give an all-zero rectangle.
		int[] xywh = getObjectInfo(unitObject);
		callCustomPaint =true;
		helpPopup.set(helpString, arrowX, arrowY, xywh[0] , xywh[1], xywh[2], xywh[3], isSelfPress);
		// These steps are dismissed by tapping anywhere on the screen
		if(indexID == 12 || indexID == 6 || indexID == 2){
			helpPopup.setCustomPress(true);
		}
	}

	/**
	 * Starts a text-only step; reset must run after the step and text are stored because it copies
	 * both into the container's controls. The arrow flag is not changed, so an arrow left from an
	 * earlier step stays visible until reinit.
	 */
	public void initText(String helpString, int indexID, Customer customerObj) {
		callCustomPaint = false;
		helpCounter  =0;
		setIndexID(indexID);
		this.helpString = helpString;
		setShowString(true);
		reset();
		x = 0;
		taskAllocatedCusotmer = customerObj;
	}

	public boolean isForceHelp() {
		return isForceHelp;
	}

	/**
	 * Builds the x, y, width, height the custom popup highlights. Cottages use their first
	 * clickable area, except step 16, which uses a garbage-bag-sized box whose bottom sits at the
	 * cottage's character position.
	 */
	private int[] getObjectInfo(Object object) {
		int[] xywh = new int[4];
		if (object instanceof Cottage) {
			if (indexID == 15) {
				Cottage cottage = (Cottage) object;
				xywh[0] = cottage.getCottageClickedX_1();
				xywh[1] = cottage.getCottageClickedY_1();
				xywh[2] = cottage.getCottageClickableWidth_1();
				xywh[3] = cottage.getCottageClickableHeight_1();
				
			} else if (indexID == 16) {
				Cottage cottage = (Cottage) object;
				xywh[0] = cottage.getCottageX() + cottage.getCharacterX();
				xywh[1] = cottage.getCottageY() + cottage.getCharacterY() - Constants.GARBAGE_BAG.getHeight();
				xywh[2] = Constants.GARBAGE_BAG.getWidth();
				xywh[3] = Constants.GARBAGE_BAG.getHeight();
			} else {
				Cottage cottage = (Cottage) object;
				xywh[0] = cottage.getCottageClickedX_1();
				xywh[1] = cottage.getCottageClickedY_1();
				xywh[2] = cottage.getCottageClickableWidth_1();
				xywh[3] = cottage.getCottageClickableHeight_1();

			}
		} else if (object instanceof Trolley) {
			Trolley trolley = (Trolley) object;
			xywh[0] = trolley.getTrolleyCollisionX();
			// The trolley box is raised by one PADDING above its collision y.
			xywh[1] = trolley.getTrolleyCollisionY() - Constants.PADDING;
			xywh[2] = trolley.getWidth();
			xywh[3] = trolley.getHeight();
			
		} else if (object instanceof HotelReception) {
			HotelReception hotelReception  = ((HotelReception) object);
			// The reception box moves right and up by 2 PADDING, narrows by 2 PADDING and uses the
			// receptionist's height plus 4 PADDING; with PADDING 5 that is x+10, y-10, width-10,
			// height+20.
			xywh[0] = hotelReception.getReceptionX()  + (Constants.PADDING<<1);
			xywh[1] = hotelReception.getReceptionY() - (Constants.PADDING<<1);
			xywh[2] =  hotelReception.getReceptionWidth() -  (Constants.PADDING<<1) ;
			xywh[3] =hotelReception.getReceptionistHeight()   + (Constants.PADDING<<2) ;
			
		} else if (object instanceof CustomerLuggage) {
			CustomerLuggage customerLuggage  = ((CustomerLuggage) object);
			// Unlike the hit area in isRightObjectPressed, this box is only one icon in size.
			xywh[0] = customerLuggage.getTrollyObject().getX() - (Constants.LUGGAGE_ICON.getWidth() >> 1);
			xywh[1] = customerLuggage.getTrollyObject().getY() - Constants.LUGGAGE_ICON.getHeight();
			xywh[2] =  Constants.LUGGAGE_ICON.getWidth() ;
			xywh[3] = Constants.LUGGAGE_ICON.getHeight() ;
		}else if (object instanceof TrolleyFrontView) {
			TrolleyFrontView trolley3 = (TrolleyFrontView) object;
			// TrolleyFrontView position comes from static getters; y is raised by half the view's
			// height.
			xywh[0] =   TrolleyFrontView.getTroleyViewX() - Constants.PADDING;
			xywh[1] =   TrolleyFrontView.getTroleyViewY()- (trolley3.getHeight()>>1);
			xywh[2] =    trolley3.getWidth() ;
			xywh[3] =  trolley3.getHeight() ;
			
		}else if (object instanceof DustBin) {
			DustBin dustBin= (DustBin) object;
			xywh[0] =     dustBin.getX() ;
			xywh[1] =   dustBin.getY();
			xywh[2] =   dustBin.getWidth() ;
			xywh[3] =  dustBin.getHeight() ;
			
		}


		return xywh;
	}

	/**
	 * Only the text container reacts to drags.
	 */
	public void pointerDragged(int x, int y) {
		if (isUseArrow()) {

		}
		if (isShowString()) {
			hotelIntroductionContainer.pointerDragged(x, y);
		}

	}

	/**
	 * Picks the button bitmaps, then loads the container and creates the finger effect, animation
	 * and popup. A failure while creating those is printed and leaves the earlier objects in
	 * place.
	 */
	public void setImage() {
		greenButton = null;
		if(greenButton == null){
			if (LocalizedText.getInstance().getLanguageSelected() == 3) {
				// For language 3 only the width grows: a 100 px wide button becomes 100 * 120 /
				// 100 = 120 px, and the height stays the same.
				greenButton = GraphicsUtil.getResizedBitmap(Constants.GREEN_BUTTON_IMG.getImage(), Constants.GREEN_BUTTON_IMG.getHeight(), (Constants.GREEN_BUTTON_IMG.getWidth() * 120 / 100));
				greenSelectionButton = GraphicsUtil.getResizedBitmap(Constants.GREEN_BUTTON_IMG_SEL.getImage(), Constants.GREEN_BUTTON_IMG_SEL.getHeight(), (Constants.GREEN_BUTTON_IMG_SEL.getWidth() * 120 / 100));
			} else {
				greenButton = Constants.GREEN_BUTTON_IMG.getImage();
				greenSelectionButton = Constants.GREEN_BUTTON_IMG_SEL.getImage();
			}
		}
		// Runs after the bitmaps are chosen because loadContainer registers greenButton as image
		// resource 1.
		loadContainer();
		
		try {
			fingureEffect = ResortTycoonCanvas.cleaningEffect.createEffect(4);
			fingureAnim = new GAnim(ResortTycoonCanvas.getInstance().getFingureIndicationGT(), 1);
			helpPopup.load();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Presses are ignored entirely while the tap-anywhere popup is active; otherwise the text
	 * container gets them when shown.
	 */
	public void pointerPressed(int x, int y) {
		if (!callCustomPaint || (callCustomPaint && !helpPopup.isCustomPress())) {
			if(isUseArrow()){
			}
			if (isShowString()) {
				hotelIntroductionContainer.pointerPressed(x, y);
			}
		}
	}
	/**
	 * Returns false in tap-anywhere mode. Otherwise it returns whatever callSelfPointerRelease
	 * reports, which is true when a step advanced or the text container took the release.
	 */
	public boolean pointerReleased(int x, int y) {
		boolean isPointerRelease = false;

		if(callCustomPaint&& helpPopup.isCustomPress()){
			// Any tap inside the screen counts. After the delay, steps 12 and 6 move to 13 and 7
			// and enter engine state 5 through setHelp, while step 2 moves to 3 and returns to
			// state 0.
			if(Util.isInRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, x, y)){
				if(helpCounter>10){
					if(getIndexID() == 12){
						getInstance().reinit();
						helpCounter = 0;
						TutorialHelp.setHELP_INDEX(13);
						ResortTycoonEngine.getInstance().setHelp();
						ResortTycoonEngine.setEngineState(5);
					}else if(getIndexID() == 6){
						getInstance().reinit();
						helpCounter = 0;
						TutorialHelp.setHELP_INDEX(7);
						ResortTycoonEngine.getInstance().setHelp();
						ResortTycoonEngine.setEngineState(5);
					}else if(getIndexID() == 2){
						getInstance().reinit();
						TutorialHelp.setHELP_INDEX(3);
						ResortTycoonEngine.setEngineState(0);
						getInstance().reinit();
					}
					// Runs whenever the delay has passed, even when the step is none of the three.
					helpPopup.reset();
				}
			}
		}else{
			isPointerRelease = callSelfPointerRelease(x,y);
		}
		return isPointerRelease;
		}

	/**
	 * In engine state 5 each step accepts only a tap that hits its target and that the engine's
	 * handler accepts. Then the forced help is cleared, TutorialHelp gets the next step, the state
	 * goes back to 0 and the method returns true. Because of the && order, the handler, and so the
	 * game action, runs only for taps on the target.
	 */
	private boolean callSelfPointerRelease(int x, int y) {
		if (isUseArrow() && unitObject != null && ResortTycoonEngine.getEngineState() == 5) {
			// On day 1 of resort 0 with no step active, the tap re-enables engine pointer handling
			// that setShowHelp turned off. The switch then sees -1 and does nothing.
			if (getIndexID() == -1 && ResortTycoonCanvas.getRestaurantID() == 0 && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == 1) {
				ResortTycoonEngine.setHandlePointerRelease(true);
				reinit();
				ResortTycoonEngine.setEngineState(0);
			}
			switch (getIndexID()) {
				case 3:
				case 9:
					// Steps 3 and 9 share a handler; the next step is the current one plus one, so
					// 4 or 10.
					if (isRightObjectPressed(x, y) && ResortTycoonEngine.getInstance().handleReceptionCounter(x, y)) {
						isForceHelp = false;
						TutorialHelp.setHELP_INDEX(getIndexID() + 1);
						ResortTycoonEngine.setEngineState(0);
						return true;
					}
					break;
				case 4: {
					// Assumes this step's target is a Cottage; the cottage ID limits the engine's
					// click check to that room.
					Cottage cottage = (Cottage) unitObject;

					if (isRightObjectPressed(x, y) && ResortTycoonEngine.getInstance().handleSpecificRoomClick(x, y, cottage.getCottageID())) {
						isForceHelp = false;
						TutorialHelp.setHELP_INDEX(5);
						ResortTycoonEngine.setEngineState(0);
						return true;
					}
					break;
				}
				case 5:
					if (isRightObjectPressed(x, y) && ResortTycoonEngine.getInstance().handleLuggageClicked(x, y)) {
						isForceHelp = false;
						TutorialHelp.setHELP_INDEX(6);
						ResortTycoonEngine.setEngineState(0);
						return true;
					}
					break;
				case 7: {
					Cottage theCottage = (Cottage) unitObject;

					if (isRightObjectPressed(x, y) && ResortTycoonEngine.getInstance().handleSpecificRoomClick(x, y, theCottage.getCottageID())) {
						isForceHelp = false;
						TutorialHelp.setHELP_INDEX(8);
						ResortTycoonEngine.setEngineState(0);
						return true;
					}
					break;
				}
				case 11:
					if (isRightObjectPressed(x, y) && ResortTycoonEngine.getInstance().handleNewspaperStandClicked(x, y)) {
						isForceHelp = false;
						TutorialHelp.setHELP_INDEX(12);
						ResortTycoonEngine.setEngineState(0);
						return true;
					}
					break;
				case 13:
					// Step 13 may point at a room or a couch; the break inside the Cottage branch
					// keeps a room target from falling through to the couch check.
					if (unitObject instanceof Cottage) {
						Cottage room = (Cottage) unitObject;
						if (isRightObjectPressed(x, y) && ResortTycoonEngine.getInstance().handleSpecificRoomClick(x, y, room.getCottageID())) {
							isForceHelp = false;
							TutorialHelp.setHELP_INDEX(14);
							ResortTycoonEngine.setEngineState(0);
							return true;
						}
						break;
					}
					if (isRightObjectPressed(x, y) && (ResortTycoonEngine.getInstance().isCouch1Handled(x, y) || ResortTycoonEngine.getInstance().isCouch2Handled(x, y))) {
						isForceHelp = false;
						TutorialHelp.setHELP_INDEX(14);
						ResortTycoonEngine.setEngineState(0);
						return true;
					}
					break;
				case 15: {
					Cottage room1 = (Cottage) unitObject;

					if (isRightObjectPressed(x, y) && ResortTycoonEngine.getInstance().handleSpecificRoomClick(x, y, room1.getCottageID())) {
						isForceHelp = false;
						TutorialHelp.setHELP_INDEX(16);
						ResortTycoonEngine.setEngineState(0);
						return true;
					}
					break;
				}
				case 16:
					// Any tap on the target clears forced help here, even if the step does not
					// advance.
					if (isRightObjectPressed(x, y)) {
						isForceHelp = false;
						if (unitObject != null && unitObject instanceof Cottage) {

							// For a cottage the step advances only if the room click is accepted
							// and the hero already stands on the room's node; otherwise break
							// leaves the step unchanged.
							if (ResortTycoonEngine.getInstance().handleSpecificRoomClick(x, y, ((Cottage) unitObject).getCottageID()) && (((Cottage) unitObject).getRoomPosNode() == Hero.getInstance().getCurrentNode().getNodeId())) {
								TutorialHelp.setHELP_INDEX(17);
								ResortTycoonEngine.setEngineState(0);

								return true;
							}
							break;
						}
						// A target that is not a cottage advances by exactly one step without any
						// engine check.
						TutorialHelp.setHELP_INDEX(TutorialHelp.getHELP_INDEX() + 1);
						ResortTycoonEngine.setEngineState(0);
						return true;
					}
					break;
				case 17:
					if (isRightObjectPressed(x, y) && ResortTycoonEngine.getInstance().isDustbinHandle(x, y)) {
						isForceHelp = false;
						TutorialHelp.setHELP_INDEX(18);

						// On the first day of the first resort, guests without a task check out
						if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_ONE && ResortTycoonCanvas.getRestaurantID() == 0) {
							for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
								Customer customer = (Customer) CustomerGenerateion.getCustomerVector().elementAt(i);
								if (customer.getTask() == null) {
									customer.setCheckoutRoom(true, false);
								}
							}
						}
						ResortTycoonEngine.setEngineState(0);
						return true;
					}
					break;
				case 28:
					// Kitchen's own release handler decides whether the tap counts.
					if (isRightObjectPressed(x, y) && Kitchen.getInstance().pointerReleased(x, y)) {
						isForceHelp = false;
						TutorialHelp.setHELP_INDEX(29);
						ResortTycoonEngine.setEngineState(0);

						return true;
					}
					break;
				case 29: {
					Cottage room2 = (Cottage) unitObject;

					if (isRightObjectPressed(x, y) && ResortTycoonEngine.getInstance().handleSpecificRoomClick(x, y, room2.getCottageID())) {
						isForceHelp = false;
						TutorialHelp.setHELP_INDEX(30);
						ResortTycoonEngine.setEngineState(0);
						return true;
					}
					break;
				}
				case 44:
					if (isRightObjectPressed(x, y) && ResortTycoonEngine.getInstance().handleColdDrinkStandClicked(x, y)) {
						isForceHelp = false;
						// Step 44 leads to step 12, not 45.
						TutorialHelp.setHELP_INDEX(12);
						ResortTycoonEngine.setEngineState(0);
						return true;
					}
					break;
				case 45:
					if (unitObject instanceof Cottage) {
						Cottage room3 = (Cottage) unitObject;
						if (isRightObjectPressed(x, y) && ResortTycoonEngine.getInstance().handleSpecificRoomClick(x, y, room3.getCottageID())) {
							isForceHelp = false;
							TutorialHelp.setHELP_INDEX(46);
							ResortTycoonEngine.setEngineState(0);
							return true;
						}
						break;
					}
					if (isRightObjectPressed(x, y) && (ResortTycoonEngine.getInstance().isCouch1Handled(x, y) || ResortTycoonEngine.getInstance().isCouch2Handled(x, y))) {
						isForceHelp = false;
						TutorialHelp.setHELP_INDEX(46);
						ResortTycoonEngine.setEngineState(0);
						return true;
					}
					break;
				case 59: {
					Cottage room4 = (Cottage) unitObject;

					if (isRightObjectPressed(x, y) && ResortTycoonEngine.getInstance().handleSpecificRoomClick(x, y, room4.getCottageID())) {
						isForceHelp = false;
						TutorialHelp.setHELP_INDEX(60);
						ResortTycoonEngine.setEngineState(0);
						return true;
					}
					break;
				}
				case 60:
					// Steps 60 and 61 both use the washing machine click, moving 60 to 61 and then
					// 61 to 62.
					if (isRightObjectPressed(x, y) && ResortTycoonEngine.getInstance().handleWashingMachineClick(x, y)) {
						isForceHelp = false;
						TutorialHelp.setHELP_INDEX(61);
						ResortTycoonEngine.setEngineState(0);
						return true;
					}
					break;
				case 61:
					if (isRightObjectPressed(x, y) && ResortTycoonEngine.getInstance().handleWashingMachineClick(x, y)) {
						isForceHelp = false;
						TutorialHelp.setHELP_INDEX(62);
						ResortTycoonEngine.setEngineState(0);
						return true;
					}
					break;
				case 62: {
					Cottage room5 = (Cottage) unitObject;

					if (isRightObjectPressed(x, y) && ResortTycoonEngine.getInstance().handleSpecificRoomClick(x, y, room5.getCottageID())) {
						isForceHelp = false;
						TutorialHelp.setHELP_INDEX(63);
						ResortTycoonEngine.setEngineState(0);
						return true;
					}
					break;
				}
				case 64:
					// The Hud has no branch in isRightObjectPressed, so this step tests the
					// speed-boost button plus its value bar below it directly. It saves the help
					// index instead of setting a new one.
					if (unitObject instanceof Hud && Util.isInRect(Hud.getInstance().getHerospeedBoostBarX(), Hud.getInstance().getHerospeedBoostBarY(), Constants.SPEED_BOOST_BUTTON.getWidth(), (Constants.SPEED_BOOST_BUTTON.getHeight() + Constants.SPEED_BOOST_BUTTON_VALUE_BAR.getHeight()), x, y)) {
						SoundManager.getInstance().playSound(SoundManager.ROOM_CLAEN_SOUND);
						isForceHelp = false;
						Hero.setSpeedBosstPower(true);
						ResortTycoonEngine.setEngineState(0);
						TutorialHelp.saveHelpIndex();
						return true;
					}
					break;
				default:
					break;
			}
		} else if (isUseArrow() && unitObject != null && ResortTycoonEngine.getEngineState() == 0) {
			if (unitObject instanceof HotelReception) {
				if (isRightObjectPressed(x, y) && ResortTycoonEngine.getInstance().handleReceptionCounter(x, y)) {
					isForceHelp = false;
				}
			} else if (unitObject instanceof Cottage) {
				Cottage cottage = (Cottage) unitObject;

				if (isRightObjectPressed(x, y) && ResortTycoonEngine.getInstance().handleSpecificRoomClick(x, y, cottage.getCottageID())) {
					isForceHelp = false;
				}
			} else if (unitObject instanceof CustomerLuggage) {
				if (isRightObjectPressed(x, y) && ResortTycoonEngine.getInstance().handleLuggageClicked(x, y)) {
					isForceHelp = false;
				}
			} else if (unitObject instanceof NewsPaperStand) {
				if (isRightObjectPressed(x, y) && ResortTycoonEngine.getInstance().handleNewspaperStandClicked(x, y)) {
					isForceHelp = false;
				}
			} else if (unitObject instanceof DustBin) {
				if (isRightObjectPressed(x, y) && ResortTycoonEngine.getInstance().isDustbinHandle(x, y)) {
					isForceHelp = false;
				}
			} else if (unitObject instanceof SandwichStand) {
				isForceHelp = false;
			}

		}
		// The text container gets the release after the arrow checks, and the method reports true
		// whenever the text is shown.
		if (isShowString()) {
			hotelIntroductionContainer.pointerReleased(x, y);
			return true;
		}
		return false;
	}

	/**
	 * Re-lays out the container's controls after their text or size changed.
	 */
	public void prepareDisplay() {
		Util.reallignContainer(hotelIntroductionContainer);
	}

	/**
	 * Runs setImage, which already loads the container and creates the effect, animation and
	 * popup, then does those steps again, so the objects kept are the ones from the second pass.
	 */
	public void load() {
		setImage();
		loadContainer();
		try {
			fingureEffect = ResortTycoonCanvas.cleaningEffect.createEffect(4);
			fingureAnim = new GAnim(ResortTycoonCanvas.getInstance().getFingureIndicationGT(), 1);
			helpPopup.load();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Assumes the container was loaded.
	 */
	public void unload() {
		hotelIntroductionContainer.cleanup();
	}

	/**
	 * Saves the caller's alpha and restores it at the end, so the finger is always drawn at full
	 * opacity without changing the paint for later drawing.
	 */
	public void paint(Canvas canvas, Paint paint) {
		
		// On day 1 with a custom popup active, only the popup is drawn; the container and finger
		// are skipped.
		if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == 1 && callCustomPaint) {
			helpPopup.paint(canvas, paint);
		} else {
			int alpha = paint.getAlpha();
			
			if (isShowString()) {
				x++;
				if (x == 2) {
					SoundManager.getInstance().playSound(SoundManager.SOUND_POPUP_CLOSE);
				}
				if (helpString != null) {
					hotelIntroductionContainer.paintUI(canvas, paint);
				}

			}
			
			paint.setAlpha(255);
			if (isUseArrow()) {

				// isFlip only changes the animation frame (2 instead of 0); the effect rotations
				// for steps 6, 12 and 26 are the same in both branches.
				if (isFlip) {
					if (getIndexID() == 6 || getIndexID() == 12) {
						fingureEffect.paint(canvas, arrowX, arrowY, true, 270, 50, 0, 0, paint);
					} else if(getIndexID() == 26) {
						fingureEffect.paint(canvas, arrowX, arrowY, true, 180, 50, 0, 0, paint);
					}else{
						fingureAnim.renderOnPause(canvas, arrowX, arrowY, 2, true, paint);
					}
				} else {
					if (getIndexID() == 6 || getIndexID() == 12) {
						fingureEffect.paint(canvas, arrowX, arrowY, true, 270, 50, 0, 0, paint);
					} else if(getIndexID() == 26) {
						fingureEffect.paint(canvas, arrowX, arrowY, true, 180, 50, 0, 0, paint);
					}else{
						fingureAnim.renderOnPause(canvas, arrowX, arrowY, 0, true, paint);
					}
				}
			}
			paint.setAlpha(alpha);
		}
	}

	/**
	 * Registers font slot 0 and image slots 0 and 1 before building the layout from the menu file.
	 * The event handler holds all button-driven step changes.
	 */
	private void loadContainer() {
		ResourceManager.getInstance().setFontResource(0, Constants.HUD_NUMBER_FONT);
		ResourceManager.getInstance().setImageResource(0, Constants.GREG_IMG.getImage());
		ResourceManager.getInstance().setImageResource(1, greenButton);
		try {
			hotelIntroductionContainer = Util.loadContainer(GTantra.getFileByteData("/hotelIntroductionPopUp.menuex", ResortTycoonActivity.getInstance_2()), 320,
					240, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);

			hotelIntroductionContainer.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {

					// Event 4 from control 5, the button whose label reset sets, ends a text-only
					// step. The step is read before reinit clears it, and then TutorialHelp gets
					// the next step.
					if (event.getEventId() == 4 && event.getSource().getId() == 5) {
						SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
						
						switch (getIndexID()) {
						case 1:
							getInstance().reinit();
							TutorialHelp.setHELP_INDEX(2);
							ResortTycoonEngine.getInstance().setHelp();
							// Step 1 leads into engine state 5, where step 2 is waited for through
							// tap-anywhere; most other cases return to state 0 or hide the preview
							// screen's help.
							ResortTycoonEngine.setEngineState(5);
							break;
						case 8:
							getInstance().reinit();
							TutorialHelp.setHELP_INDEX(9);
							ResortTycoonEngine.setEngineState(0);
							break;
						case 10:
							getInstance().reinit();
							TutorialHelp.setHELP_INDEX(11);
							// Step 10 gives the newspaper stand upgrade 0 with its effect and
							// copies that into slot 6 of the resort's upgrade array so the two
							// agree.
							NewsPaperStand.getInstance().setUnitUpgradeNo(0);
							NewsPaperStand.getInstance().setUpgradeEffectPlay(true);
							ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[6] = NewsPaperStand.getInstance().getUnitUpgradeNo();
							ResortTycoonEngine.setEngineState(0);
							break;
						case 14:
							getInstance().reinit();
							TutorialHelp.setHELP_INDEX(15);
							ResortTycoonEngine.setEngineState(0);
							break;
						case 18:
							getInstance().reinit();
							TutorialHelp.setHELP_INDEX(19);
							ResortTycoonEngine.setEngineState(0);
							break;
						case 19:
							getInstance().reinit();
							TutorialHelp.setHELP_INDEX(20);
							HotelPreview.getInstance().setShowHelp(false);
							break;
						case 26:
							getInstance().reinit();
							TutorialHelp.setHELP_INDEX(27);
							ResortTycoonEngine.setEngineState(0);
							break;
						case 27:
							getInstance().reinit();
							TutorialHelp.setHELP_INDEX(28);
							ResortTycoonEngine.setEngineState(0);
							break;
						case 30:
							getInstance().reinit();
							TutorialHelp.setHELP_INDEX(31);
							ResortTycoonEngine.setEngineState(0);
							break;
						case 31:
							getInstance().reinit();
							TutorialHelp.setHELP_INDEX(32);
							HotelPreview.getInstance().setShowHelp(false);
							break;
						case 36:
							getInstance().reinit();
							TutorialHelp.setHELP_INDEX(37);
							HotelPreview.getInstance().setShowHelp(false);
							break;
						case 39:
							getInstance().reinit();
							TutorialHelp.setHELP_INDEX(40);
							HotelPreview.getInstance().setShowHelp(false);
							break;
						case 46:
							getInstance().reinit();
							TutorialHelp.setHELP_INDEX(47);
							HotelPreview.getInstance().setShowHelp(false);
							break;
						case 50:
							ShopSerialize.setIntroduceNewShopUnlock(true);
							getInstance().reinit();
							TutorialHelp.setHELP_INDEX(51);
							Map.getInstance().setIsShowHelp(false);
							// When the map shows only one resort, it also moves that map's help on
							// to its next entry.
							if (Map.getInstance().isShowingOnlyRio()) {
								Map.getInstance().setHelpIndexForNewResort(2);
								Map.getInstance().ShowNextHelp(51);
							}
							break;
						case 53:
							// These two steps set the next index before reinit; the order does not
							// matter because reinit does not touch TutorialHelp.
							TutorialHelp.setHELP_INDEX(54);
							HotelPreview.getInstance().setShowHelp(false);
							getInstance().reinit();
							break;
						case 56:
							TutorialHelp.setHELP_INDEX(57);
							HotelPreview.getInstance().setShowHelp(false);
							getInstance().reinit();
							break;
						case 63:
							// Steps 63 and 65 set no new step; they close the popup, return to
							// state 0 and trigger the boost-related follow-up.
							getInstance().reinit();
							ResortTycoonEngine.setEngineState(0);
							Hud.getInstance().setSpeedBoostEffectPlay();
							break;
						case 65:
							getInstance().reinit();
							ResortTycoonEngine.setEngineState(0);
							ShopSerialize.setTrolleyBoosterShown(true);
							break;
						default:
							break;
						}
					
						// Any button press, whatever the step, also closes the room tariff menu's
						// help if it was flagged as external.
						if (isShowExternalHelp()) {
							StockPriceAdjustParentMenu.getInstance().getRoomStockTeriffeMenu().setShowHelp(false);
							setShowExternalHelp(false);
						}

					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Control 6 is visible only for steps 63 and 65. Before the container is loaded only the
	 * number is stored, and reset applies the visibility later.
	 */
	public void setIndexID(int index) {
		this.indexID = index;
		if (hotelIntroductionContainer != null) {
			Control control = Util.findControl(hotelIntroductionContainer, 6);
			if (control != null) {
				if (indexID == 63 || indexID == 65 ) {
					control.setVisible(true);
				} else {
					control.setVisible(false);
				}
			}

		}
	}

	public int getIndexID() {
		return indexID;
	}

	public void setShowString(boolean showString) {
		this.showString = showString;
	}

	public boolean isShowString() {
		return showString;
	}

	public void setUseArrow(boolean arrowState) {
		isUseArrow = arrowState;
	}

	public boolean isUseArrow() {
		return isUseArrow;
	}

	public void setFlip(boolean isFlip) {
		this.isFlip = isFlip;
	}
	
	
	/**
	 * Prepares the text popup for the current step and expects the container from loadContainer to
	 * exist. The panel's width weight is 85 for the lres and mres resource folders and 75
	 * otherwise. Control 6 and button 5 get localized labels, the button gets the green bitmaps,
	 * control 3 gets the text with the step number, and the panel gets a nine-patch frame with a
	 * fixed fill colour before the layout is redone.
	 */
	public void reset(){
		if(com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "lres") || com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")){
			Util.findControl(hotelIntroductionContainer, 1).setWidthWeight(85);
		} else {
			Util.findControl(hotelIntroductionContainer, 1).setWidthWeight(75);
		}
		
		if (hotelIntroductionContainer != null) {
			if(indexID == 63||indexID == 65){
				Util.findControl(hotelIntroductionContainer, 6).setVisible(true);
			}else{
				Util.findControl(hotelIntroductionContainer, 6).setVisible(false);
			}

		}
		
		Util.findControl(hotelIntroductionContainer, 6).setBorderColor(-1);
		
			((TextControl) Util.findControl(hotelIntroductionContainer, 6)).setPallate(0);
			((TextControl) Util.findControl(hotelIntroductionContainer, 6)).setText(LocalizedText.getGameLaguageText(97));
		
		
		((TextControl) Util.findControl(hotelIntroductionContainer, 5)).setPallate(0);
		((TextControl) Util.findControl(hotelIntroductionContainer, 5)).setText(LocalizedText.getGameLaguageText(59));

		Util.findControl(hotelIntroductionContainer, 5).setSelectionBgImage(greenButton);
		Util.findControl(hotelIntroductionContainer, 5).setSelectionBorderImage(greenSelectionButton);
		
		((HotelIntroductionPopupText) Util.findControl(hotelIntroductionContainer, 3)).setHelpText(helpString ,indexID);
		
		NinePatchPNGBox ninePatchPNGBox = new NinePatchPNGBox(Constants.CORNER_TOP_LEFT_IMG.getImage(), Constants.CORNER_TOP_CENTER_IMG.getImage(), Constants.CORNER_CENTER_LEFT_IMG.getImage(),
				-1316387, Constants.CORNER_CENTER__MIDDLE_IMG.getImage(), Constants.CORNER_BOTTOM_CENTER_IMG.getImage(), Constants.CORNER_CENTER_RIGHT_IMG.getImage(),
				Constants.CORNER_TOP_LEFT_FLIPED_IMG.getImage(),
				Constants.CORNER_BOTTOM_RIGHT_IMG.getImage(),
				Constants.CORNER_BOTTOM_LEFT_IMG.getImage()
				);
		
		((Container) Util.findControl(hotelIntroductionContainer, 1)).setNinePatchCornerPngBox(ninePatchPNGBox);
		
		prepareDisplay();
	}

	/**
	 * Returns to the no-step state, clearing flags, text, customer and target. helpCounter,
	 * isFlip, the finger position and the popup's own state are left as they were.
	 */
	public void reinit() {
		try {
			setShowHelp(false);
			isForceHelp =  false;
			forceHelp = 0;
			setIndexID(-1);
			x = 0;
			showString = false;
			isUseArrow = false;
			    helpString = "";
			    callCustomPaint = false;
			    taskAllocatedCusotmer = null;
			    unitObject = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

}
