/*
 * Keeps one shared trolley that carries a limited number of items, places them in slots read from
 * the sprite's collision rectangles, draws itself and its load to match the hero's facing, and
 * hands items over to the stands. load builds five slot positions and parks the trolley at graph
 * node 26 of the current restaurant. addItemSuccessfully claims a free slot and addObjectToTrolley
 * stores the item, raises the static count and re-sorts the draw order. removeItemSuccessfully
 * passes a matching item to its stand, and removeitem frees the slot again. paint and updateTrolly
 * re-read the collision rectangles of the frame in use so slots follow the drawn sprite; reset
 * reads frame sizes from trollyTantra, so it must run after load.
 */
package com.garlevel.resorttycoon.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.algoritham.InsertionSort;
import com.garlevel.algoritham.YPositionar;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GTantra;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.EffectCompleteListener;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.utility.XYPosition;
import com.garlevel.resorttycoon.view.effect.CircularEffect;
import com.garlevel.resorttycoon.view.hud.TrolleyFrontView;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.StandParent;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.resorttycoon.view.stands.WashingMachine;
import com.garlevel.util.Util;

import java.util.Vector;

/**
 * Singleton reached through getInstance; it extends StandParent so code that handles stands can
 * query its position, size and add/remove calls in the same way.
 */
public class Trolley extends StandParent implements EffectCompleteListener {
	private int trollyX;
	private int trollyY;
	private boolean isIntroduceTrolley = false;
	/**
	 * Created lazily on the first getInstance call and kept for the life of the process.
	 */
	private static Trolley trolly;
	private boolean isGetTrollyResizePower = false;

	/**
	 * Static count of carried items, kept in step with trollyitems by the add and remove methods
	 * and recomputed from the list size by isSpaceAvilable.
	 */
	private static int currentTrollyCount = 0;
	public GTantra trollyTantra;
	/**
	 * Starts at 3, but load sets it to its argument, reset to Constants.MIN_TROLLY_CAPACITY and
	 * unload to 0, so the value in use depends on which of these ran last.
	 */
	private int trollyCapacity = 3;
	/**
	 * Items in the order they were added; paintElement holds the same items sorted for drawing.
	 */
	private Vector trollyitems = new Vector();
	public Vector effectVect = new Vector();

	/**
	 * Filled by getCollisionRect with rectangle index 4 of the current frame; entries 0 and 1 are
	 * the offsets returned by getMiddleX and getMiddleY and stay 0 until updateTrolly runs.
	 */
	private int[] trolleyPoint = new int[4];
	/**
	 * Slot positions with ids 0 to 4, built once in load; only the first trollyCapacity entries
	 * are moved by setCollsionRect.
	 */
	private Vector TrollyXYPostion = new Vector();
	private boolean trolleyIsFull = false;
	/**
	 * Counts update calls while trolleyIsFull is set; the flag clears once the count passes 100.
	 */
	private int trolleyIsFullCounter = 0;
	private static int tempCounter = 0;
	/**
	 * Sparkle effect created in reset; paint and update call it whenever effectVect is non-empty
	 * and the engine state is 0, so reset must have run before addEffect.
	 */
	Effect effect;
	int randomX;
	int randomY;
	// frame ids per hero direction; the second row is the upgraded trolley
	private int[][] trolleyFrame = { { 0, 1, 2, 3 }, { 4, 5, 6, 7 } };
	/**
	 * Row index into trolleyFrame, 0 normally and 1 after changeTrolleyCapacity; unload and reset
	 * set it back to 0.
	 */
	private int trolleyUpgrade = 0;
	private int trollyCollisionX;
	private int trollyCollisionY;
	private int width;
	private int height;

	private Vector paintElement = new Vector();

	/**
	 * Rebuilds the draw order by inserting every carried item into a fresh list through
	 * InsertionSort, so each item must be a YPositionar; it runs after every add or remove so
	 * drawing follows the items' y order.
	 */
	private void refreshLayering() {
		paintElement.removeAllElements();
		for (int i = 0; i < trollyitems.size(); i++) {
			YPositionar object = (YPositionar) trollyitems.elementAt(i);
			InsertionSort.getInstance().insertTosortedPosition(object, paintElement);
		}
	}

	/**
	 * Picks the same frame column as paint (direction 0 to column 0, 1 to 2, 2 to 3, 3 to 1, hero
	 * state 2 forces column 2) and takes that frame's width and height for getWidth and getHeight.
	 * The collision x is shifted by the frame's minimum x, so the box starts at the frame's
	 * leftmost drawn pixel. A direction outside 0 to 3 leaves the old box, and the item positions
	 * are refreshed in every case.
	 */
	private void setCollisionDimention() {
		if (Hero.getInstance().getCurrentState() == 2) {
			width = trollyTantra.getFrameWidth(trolleyFrame[trolleyUpgrade][2]);
			height = trollyTantra.getFrameHeight(trolleyFrame[trolleyUpgrade][2]);
			trollyCollisionX = getTrollyX() + trollyTantra.getMinimumFrameX(trolleyFrame[trolleyUpgrade][2]);
			trollyCollisionY = getTrollyY();
		} else {

			switch (Hero.getInstance().getDirection()) {
			case 0:
				width = trollyTantra.getFrameWidth(trolleyFrame[trolleyUpgrade][0]);
				height = trollyTantra.getFrameHeight(trolleyFrame[trolleyUpgrade][0]);
				trollyCollisionX = getTrollyX();
				trollyCollisionY = getTrollyY();
				trollyCollisionX = getTrollyX() + trollyTantra.getMinimumFrameX(trolleyFrame[trolleyUpgrade][0]);
				break;
			case 1:
				width = trollyTantra.getFrameWidth(trolleyFrame[trolleyUpgrade][2]);
				height = trollyTantra.getFrameHeight(trolleyFrame[trolleyUpgrade][2]);
				trollyCollisionX = getTrollyX();
				trollyCollisionY = getTrollyY();
				trollyCollisionX = getTrollyX() + trollyTantra.getMinimumFrameX(trolleyFrame[trolleyUpgrade][2]);
				break;
			case 2:
				width = trollyTantra.getFrameWidth(trolleyFrame[trolleyUpgrade][3]);
				height = trollyTantra.getFrameHeight(trolleyFrame[trolleyUpgrade][3]);
				trollyCollisionX = getTrollyX();
				trollyCollisionY = getTrollyY();
				trollyCollisionX = getTrollyX() + trollyTantra.getMinimumFrameX(trolleyFrame[trolleyUpgrade][3]);
				break;
			case 3:
				width = trollyTantra.getFrameWidth(trolleyFrame[trolleyUpgrade][1]);
				height = trollyTantra.getFrameHeight(trolleyFrame[trolleyUpgrade][1]);
				trollyCollisionX = getTrollyX();
				trollyCollisionY = getTrollyY();
				trollyCollisionX = getTrollyX() + trollyTantra.getMinimumFrameX(trolleyFrame[trolleyUpgrade][1]);
				break;

			}
		}
		setTrollyItemsXY();
	}

	public int getTrollyX() {
		return trollyX;
	}

	public int getTrollyY() {

		return trollyY;
	}

	public void setTrollyX(int trollyX) {
		this.trollyX = trollyX;
	}

	public void setTrollyY(int trollyY) {
		this.trollyY = trollyY;
	}

	/**
	 * Private so that getInstance is the only way to obtain the trolley.
	 */
	private Trolley() {

	}

	public static Trolley getInstance() {
		if (trolly == null) {
			trolly = new Trolley();
		}
		return trolly;
	}

	/**
	 * Order matters: capacity first, then the sprite, then the frame table for the chosen avatar,
	 * then the slots, the parking position, and finally setCollsionRect(2), which moves the slots
	 * relative to the parked position.
	 */
	public void load(int i) {
		setTrollyCapacity(i);
		trollyTantra = new GTantra();
		trollyTantra.Load("/trolly_1.GT", GTantra.getFileByteData("/trolly_1.GT", ResortTycoonActivity.getInstance_2()), true);
		setTrooleyFrame();

		// Five slots are made whatever the capacity; getAvilablePosition can therefore return any
		// of them as long as the item count is below capacity.
		for (int j = 0; j < 5; j++) {
			int[] k = new int[4];
			trollyTantra.getCollisionRect(0, k, j);
			TrollyXYPostion.add(new XYPosition(j, getTrollyX() + k[0], getTrollyY() + k[1], 1));
		}

		setTrollyX(GameConstantPosition.graphNodePosition[ResortTycoonCanvas.getRestaurantID()][0][26][0]);
		setTrollyY(GameConstantPosition.graphNodePosition[ResortTycoonCanvas.getRestaurantID()][0][26][1]);

		setCollsionRect(2);

	}

	/**
	 * Clearing the counter here restarts the 100-tick timeout each time the flag is set.
	 */
	public void setTrolleyIsFull(boolean fullstate) {
		trolleyIsFull = fullstate;
		trolleyIsFullCounter = 0;
	}

	/**
	 * Takes a frame id, not a column. Each slot j becomes the trolley position plus collision
	 * rectangle j of that frame; for example a trolley at (200, 300) with rectangle offset (10,
	 * -20) puts the slot at (210, 280).
	 */
	private void setCollsionRect(int frameno) {
		for (int j = 0; j < getTrollyCapacity(); j++) {
			int[] k = new int[4];
			trollyTantra.getCollisionRect(frameno, k, j);
			XYPosition xy = (XYPosition) TrollyXYPostion.elementAt(j);
			xy.setX(getTrollyX() + k[0]);
			xy.setY(getTrollyY() + k[1]);
		}
	}

	public boolean isTrolleyEmpty() {
		return trollyitems.isEmpty();
	}

	/**
	 * Returns the first unoccupied slot in id order, or null when the count has reached capacity
	 * or every slot is taken. It does not mark the slot, so the caller must call setOccupy(true).
	 */
	public XYPosition getAvilablePosition() {
		if (currentTrollyCount < trollyCapacity) {
			for (int i = 0; i < TrollyXYPostion.size(); i++) {
				XYPosition xyPosition = (XYPosition) TrollyXYPostion.elementAt(i);
				if (xyPosition.isOccupy() == false) {
					return xyPosition;
				}
			}
			return null;
		}
		return null;
	}

	/**
	 * Leaves items and the count untouched; only the sprite, the slots, the capacity and the
	 * upgrade row are reset.
	 */
	public void unload() {
		this.trolleyUpgrade = 0;
		setTrollyCapacity(0);
		if (trollyTantra != null) {
			trollyTantra.unload();
		}
		TrollyXYPostion.removeAllElements();
	}

	/**
	 * Returns the stored flag rather than comparing count and capacity; the flag clears after 100
	 * update ticks or when removeitem finds free space.
	 */
	public boolean isTrollyFull() {
		return trolleyIsFull;
	}

	/**
	 * Matches with equals, so the result depends on how TrollyItems defines equality.
	 */
	public boolean isTrollyContainsObject(TrollyItems newObject) {
		for (int c = 0; c < trollyitems.size(); c++) {
			TrollyItems obj = (TrollyItems) trollyitems.elementAt(c);
			if (obj.equals(newObject)) {
				return true;
			}
		}
		return false;
	}

	public boolean isIntroduceTrolley() {
		return isIntroduceTrolley;
	}

	public void setIntroduceTrolley(boolean isIntroduceTrolley) {
		this.isIntroduceTrolley = isIntroduceTrolley;
	}

	public GTantra getTrollyTantra() {
		return trollyTantra;
	}

	public static int getTempCounter() {
		return tempCounter;
	}

	public static void setTempCounter(int tempCounterValue) {
		tempCounter = tempCounterValue;
	}

	private int messageWaitingTime;

	private boolean effectPlayIng;

	/**
	 * Starts two circular effects centred half a frame width left of the trolley and a quarter
	 * frame height below it, both growing up to the frame width. It also marks the trolley as
	 * introduced, which is what lets paint start drawing it.
	 */
	public void addEffect() {
		CircularEffect cirE = new CircularEffect();
		cirE.setMaxDistance(trollyTantra.getFrameWidth(0));
		cirE.init(getTrollyX() - (trollyTantra.getFrameWidth(0) >> 1), getTrollyY() + (trollyTantra.getFrameHeight(0) >> 2), 40, null, 13, false, Constants.POP_UP_PADDING, false);
		effectVect.add(cirE);

		CircularEffect cirE1 = new CircularEffect();
		cirE1.setMaxDistance(trollyTantra.getFrameWidth(0));
		cirE1.init(getTrollyX() - (trollyTantra.getFrameWidth(0) >> 1), getTrollyY() + (trollyTantra.getFrameHeight(0) >> 2), 45, null, 8, false, Constants.POP_UP_PADDING, false);
		effectVect.add(cirE1);
		effectPlayIng = true;
		if (!Trolley.getInstance().isIntroduceTrolley()) {
			Trolley.getInstance().setIntroduceTrolley(true);
		}
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// The alpha is saved here and restored at the end, so changes made while drawing frames
		// and effects do not leak to later painting.
		int alpha = paint.getAlpha();

		if (isIntroduceTrolley()) {
			// In canvas state 12 the column 2 frame is drawn at graph node 26 instead of at the
			// trolley's own position.
			if (ResortTycoonCanvas.getCanvasState() == 12) {
				trollyTantra.DrawFrame(canvas, trolleyFrame[trolleyUpgrade][2], GameConstantPosition.graphNodePosition[ResortTycoonCanvas.getRestaurantID()][0][26][0], GameConstantPosition.graphNodePosition[ResortTycoonCanvas.getRestaurantID()][0][26][1], 0, paint);
				paint.setColor(-1);

			} else if (ResortTycoonCanvas.getCanvasState() == 14) {

				// The slot positions are taken from the frame about to be drawn, so items sit on
				// the sprite that is actually shown; in hero state 3 no trolley frame is drawn but
				// the items still are.
				if (Hero.getInstance().getCurrentState() != 2 && Hero.getInstance().getCurrentState() != 3) {
					switch (Hero.getInstance().getDirection()) {
					case 0:
						setCollsionRect(trolleyFrame[trolleyUpgrade][0]);
						trollyTantra.DrawFrame(canvas, trolleyFrame[trolleyUpgrade][0], getTrollyX(), getTrollyY(), 0, paint);
						break;
					case 1:
						setCollsionRect(trolleyFrame[trolleyUpgrade][2]);
						trollyTantra.DrawFrame(canvas, trolleyFrame[trolleyUpgrade][2], getTrollyX(), getTrollyY(), 0, paint);
						break;
					case 2:
						setCollsionRect(trolleyFrame[trolleyUpgrade][3]);
						trollyTantra.DrawFrame(canvas, trolleyFrame[trolleyUpgrade][3], getTrollyX(), getTrollyY(), 0, paint);

						break;
					case 3:
						setCollsionRect(trolleyFrame[trolleyUpgrade][1]);
						trollyTantra.DrawFrame(canvas, trolleyFrame[trolleyUpgrade][1], getTrollyX(), getTrollyY(), 0, paint);
						break;
					}
				} else {
					if (Hero.getInstance().getCurrentState() == 2) {
						trollyTantra.DrawFrame(canvas, trolleyFrame[trolleyUpgrade][2], getTrollyX(), getTrollyY(), 0, paint);
					}
				}
				// Recomputes the collision box and copies slot coordinates into the items before
				// they are drawn below.
				setCollisionDimention();

				// items are drawn with per-type offsets
				for (int j = 0; j < paintElement.size(); j++) {
					// Items are drawn in paintElement order, so later entries in the sort are
					// painted over earlier ones.
					TrollyItems object = (TrollyItems) paintElement.elementAt(j);

					if (object.getItemType() == TrollyItems.LUGGAGE_ITEM) {
						object.paint(canvas, paint, 70, 272);
					} else if (object.getItemType() == TrollyItems.ROOM_CLEANING_ITEM) {
						object.paint(canvas, paint, 70, 272);
					} else if (object.getItemType() == TrollyItems.DIRTY_LAUNDRY_ITEM) {
						object.paint(canvas, paint, 100, 258);
					} else if (object.getItemType() == TrollyItems.COLDRINK_OR_SOFTIE_ITEM || object.getItemType() == TrollyItems.COLDRINK_OR_SOFTIE_UNPROCESSED_ITEM) {
						object.paint(canvas, paint, 100, 24);
					} else {
						object.paint(canvas, paint, 100, 272);
					}

				}
				// Feedback effects held by the engine are drawn after the items so they appear
				// above the load.
				for (int j = 0; j < ResortTycoonEngine.getInstance().getEffectVector().size(); j++) {
					((FeedBackEffect) ResortTycoonEngine.getInstance().getEffectVector().elementAt(j)).paint(canvas, paint);
				}

			}
		}

		// Circular effects and the sparkle are drawn only in engine state 0; in other states
		// effectPlayIng is timed out instead, clearing once messageWaitingTime passes 15, and that
		// counter is zeroed only by reset.
		if (ResortTycoonEngine.getEngineState() == 0) {
			for (int i = 0; i < effectVect.size(); i++) {
				CircularEffect circularEffect = (CircularEffect) effectVect.elementAt(i);
				if (!circularEffect.isEffectOver()) {
					circularEffect.paint(canvas, paint);
				}
			}
			if (!effectVect.isEmpty()) {
				// The sparkle is shown at the current random point only while circular effects
				// remain.
				effect.paint(canvas, randomX, randomY, false, paint);
			}
		} else {
			if (effectPlayIng) {
				messageWaitingTime++;
				if (messageWaitingTime > 15) {
					effectPlayIng = false;
				}
			}
		}
		paint.setAlpha(alpha);
	}

	@Override
	public void update() {
		// For example, if the flag is set before update call 1, it is cleared on update call 101.
		if (trolleyIsFull) {
			trolleyIsFullCounter++;
			if (trolleyIsFullCounter > 100) {
				trolleyIsFullCounter = 0;
				trolleyIsFull = false;
			}
		}

		if (!effectVect.isEmpty() && ResortTycoonEngine.getEngineState() == 0) {
			for (int i = 0; i < effectVect.size(); i++) {
				CircularEffect circularEffect = (CircularEffect) effectVect.elementAt(i);
				circularEffect.update();
				if (circularEffect.isEffectOver()) {
					// i is stepped back because removeElementAt shifts the next effect into the
					// current index.
					effectVect.removeElementAt(i);
					i--;
				}
			}
			// Each time the sparkle ends it restarts at a new random point in a frame-0-sized box
			// centred on the trolley; with x 200 and frame width 60 the bounds are 170 and 230.
			if (effect.isEffectOver()) {
				randomX = Util.getRandomNumber(getTrollyX() - (trollyTantra.getFrameWidth(0) >> 1), getTrollyX() + (trollyTantra.getFrameWidth(0) >> 1));
				randomY = Util.getRandomNumber(getTrollyY() - (trollyTantra.getFrameHeight(0) >> 1), getTrollyY() + (trollyTantra.getFrameHeight(0) >> 1));
				effect.reset();
			}

		}

		// Once both help prompts 60 and 62 have been shown, the item scan below is skipped for
		// good.
		if (TutorialHelp.isHelpShown(60) && TutorialHelp.isHelpShown(62)) {
			return;
		} else {

			// helpTimer is shared by all items, so each matching item adds one per update; two
			// such items reach a value above 3 in two updates rather than four.
			for (int i = 0; i < trollyitems.size(); i++) {
				TrollyItems object = (TrollyItems) trollyitems.elementAt(i);
				switch (object.getItemType()) {
				// An item of type 1 triggers help 60, pointing at the top centre of the washing
				// machine, and moves the engine to state 5.
				case 1:
					helpTimer++;
					if (helpTimer > 3) {
						if (!TutorialHelp.isHelpShown(60)) {
							helpTimer = 0;
							TutorialHelp.setIsHelpShown(60);
							ResortTycoonCanvas.setHelpText(WashingMachine.getInstance().getX() + (WashingMachine.getInstance().getWidth() >> 1), WashingMachine.getInstance().getY(), 60);
							ResortTycoonEngine.setEngineState(5);
						}
					}
					break;

				// Help 62 needs a customer with task type 6 in state 9 whose cottage id equals the
				// item's additional info; the inner break ends only the customer loop.
				case 2:
					helpTimer++;
					if (helpTimer > 3) {
						for (int j = 0; j < CustomerGenerateion.getCustomerVector().size(); j++) {
							Customer customer = (Customer) CustomerGenerateion.getCustomerVector().elementAt(j);
							if (customer.getTask() != null && customer.getTask().getTaskType() == 6 && customer.getCurrentState() == 9) {
								if (!TutorialHelp.isHelpShown(62) && customer.getOccupyCottage().getCottageID() == object.getAddittionalInfo()) {
									helpTimer = 0;
									int cottageID = object.getAddittionalInfo();
									Cottage cottage = CottageManager.getInstance().getCottage(cottageID);
									TutorialHelp.setIsHelpShown(62);
									ResortTycoonCanvas.setHelpText(cottage.getCenterX(), cottage.getCenterY(), 62);
									ResortTycoonEngine.setEngineState(5);
									break;
								}
							}
						}

					}
					break;
				default:
					break;
				}
			}

		}

	}

	/**
	 * Not reset when a prompt cannot be shown, so it keeps climbing until one is.
	 */
	private int helpTimer = 0;

	/**
	 * Adds the object to trolley.
	 * 
	 * @param newObject
	 *            the new object
	 */
	public void addObjectToTrolley(Object newObject) {
		// A full trolley ignores the object without reporting it. Any object is stored, but only
		// TrollyItems can trigger tutorial prompts, and refreshLayering later casts every entry to
		// YPositionar.
		if (trollyitems.size() < getTrollyCapacity()) {
			trollyitems.add(newObject);

			if (newObject instanceof TrollyItems) {

				switch (((TrollyItems) newObject).getItemType()) {
				// In restaurant 0, with help 45 not yet shown, only the first customer with task
				// type 2 is checked; the prompt appears if that customer's cottage has no queued
				// clicks, and the loop stops at that customer either way.
				case 4:
					if (ResortTycoonCanvas.getRestaurantID() == 0) {
						if (!TutorialHelp.isHelpShown(45)) {
							for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
								Customer customer = (Customer) CustomerGenerateion.getCustomerVector().elementAt(i);
								if (customer.getTask() != null && customer.getTask().getTaskType() == 2) {
									if (customer.getOccupyCottage().getMyClick().size() <= 0) {
										TutorialHelp.setIsHelpShown(45);
										ResortTycoonCanvas.setHelpText(0, 0, 45);
										ResortTycoonEngine.setEngineState(5);
									}
									break;
								}
							}
						}
					}
					break;
				// Same rule as type 4, but it checks task type 0 and shows help 29.
				case 8:
					if (ResortTycoonCanvas.getRestaurantID() == 0) {
						if (!TutorialHelp.isHelpShown(29)) {
							for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
								Customer customer = (Customer) CustomerGenerateion.getCustomerVector().elementAt(i);
								if (customer.getTask() != null && customer.getTask().getTaskType() == 0) {
									if (customer.getOccupyCottage().getMyClick().size() <= 0) {
										TutorialHelp.setIsHelpShown(29);
										ResortTycoonEngine.setEngineState(5);
										ResortTycoonCanvas.setHelpText(0, 0, 29);
									}
									break;
								}
							}
						}
					}
					break;
				default:
					break;
				}

			}
			// The count and the draw order are updated only when the object was actually stored.
			setCurrentTrollyCount(getCurrentTrollyCount() + 1);
			refreshLayering();
		}
	}

	public int getCurrentTrollyCount() {
		return currentTrollyCount;
	}

	public Vector getTrollyObject() {
		return trollyitems;
	}

	@Override
	public void reset() {
		messageWaitingTime = 0;
		trolleyIsFull = false;
		paintElement.removeAllElements();
		isGetTrollyResizePower = false;
		trollyCapacity = Constants.MIN_TROLLY_CAPACITY;
		try {
			effect = ResortTycoonCanvas.cleaningEffect.createEffect(2);
		} catch (Exception e) {
			e.printStackTrace();
		}
		trolleyUpgrade = 0;
		trollyitems.removeAllElements();
		currentTrollyCount = 0;
		tempCounter = 0;
		for (int i = 0; i < TrollyXYPostion.size(); i++) {
			((XYPosition) TrollyXYPostion.elementAt(i)).setOccupy(false);
		}
		// trollyTantra must already be loaded, because the random box is sized from frame 0.
		randomX = Util.getRandomNumber(getTrollyX() - (trollyTantra.getFrameWidth(0) >> 1), getTrollyX() + (trollyTantra.getFrameWidth(0) >> 1));
		randomY = Util.getRandomNumber(getTrollyY() - (trollyTantra.getFrameHeight(0) >> 1), getTrollyY() + (trollyTantra.getFrameHeight(0) >> 1));
	}

	@Override
	public int getX() {
		return getTrollyX();
	}

	@Override
	public int getY() {
		return getTrollyY();
	}

	/**
	 * These StandParent hooks have no trolley behaviour; the overrides below are empty or return
	 * 0.
	 */
	@Override
	protected void updateAnimation() {

	}

	@Override
	public int getObjectTileID() {

		return 0;
	}

	@Override
	public int getObjectPositionY() {

		return 0;
	}

	@Override
	public void addStock() {

	}

	@Override
	protected void shakeUnit() {

	}

	@Override
	public int getMaxUnitOnUpgrade() {
		return 0;
	}

	public boolean isGetTrollyResizePower() {
		return isGetTrollyResizePower;
	}

	public void setGetTrollyResizePower(boolean isGetTrollyResizePower) {
		this.isGetTrollyResizePower = isGetTrollyResizePower;
	}

	/**
	 * Switches drawing to frame row 1 and sets the resize flag; trollyCapacity itself is not
	 * changed here.
	 */
	public void changeTrolleyCapacity() {
		TrolleyFrontView.showChangetrolleyCapacity();
		trolleyUpgrade = 1;
		setGetTrollyResizePower(true);

	}

	public int getMiddleX() {

		return trolleyPoint[0];
	}

	public int getMiddleY() {
		return trolleyPoint[1];
	}

	/**
	 * Uses the same frame choice as paint, storing rectangle 4 of that frame in trolleyPoint for
	 * getMiddleX and getMiddleY and moving the slots before the collision box is recomputed.
	 */
	public void updateTrolly() {

		if (Hero.getInstance().getCurrentState() == 2) {
			trollyTantra.getCollisionRect(trolleyFrame[trolleyUpgrade][2], trolleyPoint, 4);
			setCollsionRect(trolleyFrame[trolleyUpgrade][2]);

		} else {
			switch (Hero.getInstance().getDirection()) {
			case 0:
				trollyTantra.getCollisionRect(trolleyFrame[trolleyUpgrade][0], trolleyPoint, 4);
				setCollsionRect(trolleyFrame[trolleyUpgrade][0]);
				break;
			case 1:
				trollyTantra.getCollisionRect(trolleyFrame[trolleyUpgrade][2], trolleyPoint, 4);
				setCollsionRect(trolleyFrame[trolleyUpgrade][2]);
				break;
			case 2:
				trollyTantra.getCollisionRect(trolleyFrame[trolleyUpgrade][3], trolleyPoint, 4);
				setCollsionRect(trolleyFrame[trolleyUpgrade][3]);
				break;
			case 3:
				trollyTantra.getCollisionRect(trolleyFrame[trolleyUpgrade][1], trolleyPoint, 4);
				setCollsionRect(trolleyFrame[trolleyUpgrade][1]);
				break;
			}
		}
		setCollisionDimention();

	}

	public int getTrolleyCollisionX() {
		return trollyCollisionX;
	}

	public int getTrolleyCollisionY() {
		return trollyCollisionY;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public boolean addItemSuccessfully(int itemType) {
		// Maps a stand's item code to a trolley item type and marks the slot occupied before
		// storing the item with additional info -1. An unknown code returns false and leaves the
		// slot free, as does a trolley with no slot available.
		XYPosition localXYPosition = getAvilablePosition();
		if (localXYPosition != null) {

			switch (itemType) {
			case 4:
				localXYPosition.setOccupy(true);
				addObjectToTrolley(new TrollyItems(TrollyItems.COLDRINK_OR_SOFTIE_ITEM, -1, localXYPosition));
				return true;
			case 6:
				localXYPosition.setOccupy(true);
				addObjectToTrolley(new TrollyItems(TrollyItems.SALAD_PROCESSED_ITEM, -1, localXYPosition));
				return true;
			case 8:
				localXYPosition.setOccupy(true);
				addObjectToTrolley(new TrollyItems(TrollyItems.SANDWICH_PROCESSED_ITEM, -1, localXYPosition));
				return true;
			case 9:
				localXYPosition.setOccupy(true);
				addObjectToTrolley(new TrollyItems(TrollyItems.NEWSPAPER_ITEM, -1, localXYPosition));
				return true;
			case 10:
				localXYPosition.setOccupy(true);
				addObjectToTrolley(new TrollyItems(TrollyItems.MAGZINE_ITEM, -1, localXYPosition));
				return true;
			case 12:
				localXYPosition.setOccupy(true);
				addObjectToTrolley(new TrollyItems(TrollyItems.SWIMMING_CUSTUME_ITEM, -1, localXYPosition));
				return true;
			case 13:
				localXYPosition.setOccupy(true);
				addObjectToTrolley(new TrollyItems(TrollyItems.MOCKTAIL_ITEM, -1, localXYPosition));
				return true;
			default:
				break;
			}
		}
		return false;
	}

	@Override
	public boolean removeItemSuccessfully(int reqitem) {
		// Handles the first carried item whose type equals reqitem and returns true once one is
		// found. x and y are set from the item's own position when it lies off screen, otherwise
		// from the trolley's middle point.
		for (int i = 0; i < getInstance().getTrollyObject().size(); i++) {
			TrollyItems item = (TrollyItems) getInstance().getTrollyObject().elementAt(i);
			if (item.getX() < 0 || item.getX() > Constants.SCREEN_WIDTH || item.getY() < 0 || item.getY() > Constants.SCREEN_HEIGHT) {
				x = item.getX();
				y = item.getY();
			} else {
				x = getTrollyX() + getMiddleX();
				y = getTrollyY() + getMiddleY();
			}
			if (item.getItemType() == reqitem) {
				// hand the item over to the stand that takes it
				switch (reqitem) {
				// For type 1 the washing machine is notified, but removeitem is not called in this
				// branch.
				case 1:
					Trolley.setTempCounter(Trolley.getTempCounter() - 1);
					WashingMachine.getInstance().addItemSuccessfully(reqitem);
					break;
				case 4:
					Trolley.setTempCounter(Trolley.getTempCounter() - 1);
					ColdDrinkORSoftieStand.getInstance().addItemSuccessfully(4);
					removeitem(item);
					break;
				case 6:
					Trolley.setTempCounter(Trolley.getTempCounter() - 1);
					Kitchen.getInstance().getGreenSaladStand().addItemSuccessfully(6);
					removeitem(item);
					break;
				case 8:
					Trolley.setTempCounter(Trolley.getTempCounter() - 1);
					Kitchen.getInstance().getSandwichStand().addItemSuccessfully(8);
					removeitem(item);
					break;
				case 9:
					// A newspaper is handed over and removed only in restaurants 0, 2 and 3; the
					// method still returns true in the others.
					if (ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
						Trolley.setTempCounter(Trolley.getTempCounter() - 1);
						NewsPaperStand.getInstance().addItemSuccessfully(9);
						removeitem(item);
					}
					break;
				case 10:
					Trolley.setTempCounter(Trolley.getTempCounter() - 1);
					MagzineStand.getInstance().addItemSuccessfully(10);
					removeitem(item);
					break;
				case 12:
					Trolley.setTempCounter(Trolley.getTempCounter() - 1);
					SwimmingCostumeStand.getInstance().addItemSuccessfully(12);
					removeitem(item);
					break;
				case 13:
					Trolley.setTempCounter(Trolley.getTempCounter() - 1);
					MocktailCounter.getInstance().addItemSuccessfully(13);
					removeitem(item);
					break;
				default:
					break;
				}
				return true;
			}
		}
		return false;
	}

	int x;
	int y;

	/**
	 * Returns the column 2 frame id for the selected avatar, matching setTrooleyFrame: 10, 18, 14
	 * or 22, and 2 for any other avatar value such as -1.
	 */
	public int getTrolleyFrame() {
		int playerframeId = 2;

		switch (ResortTycoonCanvas.getSelectedFunAvtar()) {
		case 0:
			playerframeId = 10;
			break;
		case 1:
			playerframeId = 18;
			break;
		case 2:
			playerframeId = 14;
			break;
		case 3:
			playerframeId = 22;
			break;
		}
		return playerframeId;

	}

	@Override
	public void effectComplete(FeedBackEffect effect) {
		ResortTycoonEngine.getInstance().removeEffect(effect);
	}

	public void removeitem(TrollyItems item) {
		// Frees the slot of the first equal item, lowers the count and tempCounter, and removes
		// the item. If nothing matches, only the space check and re-sort below still run.
		for (int i = 0; i < trollyitems.size(); i++) {
			TrollyItems object = (TrollyItems) trollyitems.elementAt(i);
			if (object.equals(item)) {
				if (object.getXyPosition() != null) {
					object.getXyPosition().setOccupy(false);
				}
				setCurrentTrollyCount(getCurrentTrollyCount() - 1);
				trollyitems.removeElementAt(i);
				tempCounter -= 1;
				break;
			}
		}
		if (isSpaceAvilable()) {
			setTrolleyIsFull(false);
		}
		refreshLayering();
	}

	/**
	 * The count drops to 0, but tempCounter and the full flag are left as they are.
	 */
	public void removeAllElements() {
		trollyitems.removeAllElements();
		for (int i = 0; i < TrollyXYPostion.size(); i++) {
			((XYPosition) TrollyXYPostion.elementAt(i)).setOccupy(false);
		}
		setCurrentTrollyCount(0);
		refreshLayering();

	}

	public void setCurrentTrollyCount(int currentTrollyCount) {
		Trolley.currentTrollyCount = currentTrollyCount;
	}

	/**
	 * For each item, copies the coordinates of the occupied slot whose id equals the item's slot
	 * id into the item's own position, so items follow the slots after setCollsionRect moves them.
	 */
	private void setTrollyItemsXY() {
		for (int i = 0; i < trollyitems.size(); i++) {
			TrollyItems object = (TrollyItems) trollyitems.elementAt(i);
			for (int j = 0; j < TrollyXYPostion.size(); j++) {
				XYPosition xy = (XYPosition) TrollyXYPostion.elementAt(j);

				if (object.getXyPosition() != null) {
					if (xy.getID() == object.getXyPosition().getID() && xy.isOccupy() == true) {
						object.getXyPosition().setX(xy.getX());
						object.getXyPosition().setY(xy.getY());
						break;
					}
				}
			}
		}
	}

	public int getTrollyCapacity() {
		return trollyCapacity;
	}

	public void setTrollyCapacity(int trollyCapacity) {
		this.trollyCapacity = trollyCapacity;
	}

	public void setTrooleyFrame() {
		// Avatar -1 gets a separate upgraded row; avatars 0 to 3 use the same frames in both rows,
		// so the upgrade does not change their look. Any other value leaves the table null.
		trolleyFrame = null;
		switch (ResortTycoonCanvas.getSelectedFunAvtar()) {
		case -1:
			trolleyFrame = new int[][] { { 0, 1, 2, 3 }, { 4, 5, 6, 7 } };
			break;
		case 0:
			trolleyFrame = new int[][] { { 8, 9, 10, 11 }, { 8, 9, 10, 11 } };
			break;
		case 1:
			trolleyFrame = new int[][] { { 16, 17, 18, 19 }, { 16, 17, 18, 19 } };
			break;
		case 2:
			trolleyFrame = new int[][] { { 12, 13, 14, 15 }, { 12, 13, 14, 15 } };
			break;
		case 3:
			trolleyFrame = new int[][] { { 20, 21, 22, 23 }, { 20, 21, 22, 23 } };
			break;
		}
	}

	public boolean isSpaceAvilable() {
		// Also resyncs the static count to the list size; for example, capacity 3 and two items
		// gives true, and three items gives false.
		currentTrollyCount = 0;
		currentTrollyCount = trollyitems.size();
		if (currentTrollyCount < getTrollyCapacity()) {
			return true;
		} else {
			return false;
		}
	}
}
