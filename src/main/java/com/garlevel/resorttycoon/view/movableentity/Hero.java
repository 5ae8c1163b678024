/*
 * Drives the player character as a lazily created singleton that walks a node graph, keeps a
 * shared queue of tapped destinations, and moves items between stands, the trolley, customers and
 * cottages when it arrives. A tap reaches addNextDestination, where setDestClick appends a
 * HeroOverAllWalk to the static overAllWalkVect and registers a numbered marker on the tapped
 * object; getNextPath then asks the graph for the shortest path to the queue head and switches to
 * state 1. In state 1, each update advances walkLine segment by segment through getNextNodeONPath.
 * Back in state 0, setCurrentStatus runs handleOrder for every queue entry that matches the
 * current node, pops it and paths to the next. Drawing uses either GTantra GAnims or clones from
 * an ENAnimationGroup, chosen per avatar by loadHeroTantra and flagged by isUseNewEffectCreator;
 * loadGraph and load must run before reset, because reset reads graph nodes and resets the clips.
 */
package com.garlevel.resorttycoon.view.movableentity;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.algoritham.YPositionar;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENLayer;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.animlib.basicelements.APShapeElement;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.FlurryAnalyticsData;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.CountryAvtarShop;
import com.garlevel.resorttycoon.menus.DayCompleteClass;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.powerups.PowerUpsManager;
import com.garlevel.resorttycoon.taskfactory.Task;
import com.garlevel.resorttycoon.taskfactory.TaskGeneration;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.HeroOverAllWalk;
import com.garlevel.resorttycoon.utility.HotelGraph;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.utility.XYPosition;
import com.garlevel.resorttycoon.view.CommunicationMessage;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.resorttycoon.view.CustomerLuggage;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.hud.CoinCollection;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.DustBin;
import com.garlevel.resorttycoon.view.stands.GreenSaladStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SandwichStand;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.resorttycoon.view.stands.WashingMachine;
import com.garlevel.resorttycoon.view.stands.WashingMachineCompletedTask;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.shortestpathalgo.Path;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

import java.util.Vector;

/**
 * Movement state such as currentState, currentNode, previousNode, walkPathVect, walkLine, graph
 * and useLift is not declared here and comes from MovableEntity. YPositionar is served by
 * getObjectPositionY and getObjectTileID.
 */
public class Hero extends MovableEntity implements YPositionar {

	/**
	 * Facing codes stored in direction. getNextNodeONPath maps a segment angle of 0–180 degrees to
	 * FRONT and 180–360 to BACK. LEFT/RIGHT picks between a clip and its flipped or mirrored
	 * counterpart when drawing.
	 */
	public final static int DIRECTION_FRONT_LEFT = 0;
	public final static int DIRECTION_FRONT_RIGHT = 1;
	public final static int DIRECTION_BACK_LEFT = 2;
	public final static int DIRECTION_BACK_RIGHT = 3;

	/**
	 * ENAnimation clones taken by index from heroTantraGroup in loadHeroTantra; they are only
	 * created when isUseNewEffectCreator is true. The Flip variants serve the right-facing
	 * directions, and the Fast variants replace the walk clips while the speed boost is on.
	 */
	ENAnimation walkFrontENAnim, walkFrontENAnimFast, walkFrontFlipENAnim, walkFrontFlipENAnimFast;
	ENAnimation walkBackENAnim, walkBackENAnimFast, walkBackFlipENAnim, walkBackFlipENAnimFast;
	ENAnimation standFrontENAnim, standFrontFlipENAnim;
	ENAnimation standBackENAnim, standBackFlipENAnim;
	ENAnimation happyENAnim, happyFlipENAnim;
	ENAnimation wrongClickENAnim;
	/**
	 * GTantra clips used when isUseNewEffectCreator is false. One GAnim covers both facings; the
	 * mirror is picked by the 0/1 argument passed to render.
	 */
	GAnim walkFrontAnim, walkFrontAnimFast;
	GAnim walkBackAnim, walkBackAnimFast;
	GAnim standBackAnim;
	GAnim standFrontAnim;
	GAnim happyAnim;
	GAnim wrongClickAnim;
	/**
	 * Layer indices, set per country avatar. The first-frame rectangle shape on these layers fills
	 * standFrontArr, WidthHeightArr and standBackArr.
	 */
	int frontlayer, backLayer, layerForWidthHeight;
	private boolean isGameWin = false;
	/**
	 * Set by setGameWin when customer happiness is at least 25. While it is set, paint shows the
	 * win celebration and updateWalk moves at half speed.
	 */
	private boolean isHappyAnimPlay = false;
	/**
	 * Counts celebration loops after a win; once it passes 2, update hands over to
	 * DayCompleteClass.
	 */
	private int winHappyCount = 0;
	private int heroWidth;
	private int heroHeight;
	/**
	 * Holds one of the DIRECTION_ constants. It drives both the clip choice in paint and the
	 * trolley anchor in setTRollyXY.
	 */
	private int direction;
	/**
	 * End node of the segment walkLine is currently travelling. update copies it into currentNode
	 * when the segment is over, and getNextPath compares its floor when deciding on useLift.
	 */
	private Node destinationNode;
	private int heroX;
	private int heroY;
	/**
	 * The single shared instance returned by getInstance.
	 */
	private static Hero hero;
	/**
	 * Popup drawn above the hero's head while the trolley reports full; load sets its text.
	 */
	CommunicationMessage message = new CommunicationMessage();
	/**
	 * True from the first segment of a path until the last segment ends. In state 1, paint and
	 * setDimension only use walk clips while it is set.
	 */
	private boolean isHeroWalk;

	/**
	 * Static speed-boost flag. While it is set, updateWalk adds 50% to the walk speed and paint
	 * picks the Fast walk clips; update counts it down through remainingPowerTime.
	 */
	private static boolean isSpeedBosstPower = false;

	/**
	 * Threshold that TaskGeneration.heroIdleTime must pass before checkForHigherPriorityCustomer
	 * runs. update lowers it to 50 once the day is over with no customers, or to 5 on day 1 of
	 * restaurant 0, and reset restores 500. Because it is static, a lowered value stays until the
	 * next reset.
	 */
	private static int HERO_IDLE_TIME = 500;
	/**
	 * Ticks spent standing without the idle happy clip; update compares it with a random 80–180
	 * threshold.
	 */
	private int heroIdleStandingTime;
	/**
	 * Horizontal diameter of the floor shadow ellipse. The vertical diameter is a quarter of it,
	 * so 70 gives 17 after the shift.
	 */
	public static int SHADOW_WIDTH = 70;

	/**
	 * Static FIFO of pending destinations; the head is the target the hero is walking to or
	 * handling. Each entry's XYPosition ID is kept equal to its 1-based queue position, so the
	 * numbered markers stay in order.
	 */
	private static Vector overAllWalkVect = new Vector();
	boolean isHandled;

	private GTantra heroTantra = new GTantra();
	/**
	 * Selects the ENAnimation back-end (true) or the GTantra back-end (false). loadHeroTantra sets
	 * it true only for country avatars 2 to 10 when no fun avatar is chosen.
	 */
	private boolean isUseNewEffectCreator = false;
	private ENAnimationGroup heroTantraGroup = null;
	/**
	 * Rectangle x, y, width and height. In ENAnimation mode it is read from the back stand clip;
	 * in GTantra mode it comes from the walk-back frame's collision rect. Index 1 offsets the
	 * trolley y when facing back, and index 0 shifts the trolley x for fun avatar 3.
	 */
	private int[] standBackArr = new int[4];
	/**
	 * The same four values for the front walk clip; index 1 is the trolley y offset when facing
	 * front.
	 */
	private int[] standFrontArr = new int[4];
	/**
	 * Rectangle taken from layerForWidthHeight of the front walk clip. In ENAnimation mode,
	 * indices 2 and 3 serve as the hero width and height instead of the per-frame values stored by
	 * setDimension.
	 */
	private int[] WidthHeightArr = new int[4];

	/**
	 * Boost ticks left. update decrements it only while the engine is in state 0 and cottages are
	 * not in alpha mode.
	 */
	private int remainingPowerTime;
	/**
	 * Boost length in update ticks: 100 * 8 + 20 = 820.
	 */
	public static int SPEEDUP_BOOSTPOWER_TIME = 100 * 8 + 20;
	/**
	 * True while the idle happy clip plays in state 0; only fun avatars start it.
	 */
	private boolean isPlayIdleHappyAnim;
	/**
	 * Instance counter of finished idle happy loops; the idle clip stops after the second. It is
	 * separate from the static happyAnimPlayCounter used by state 4.
	 */
	private int happyAnimPlaycounter;
	/**
	 * Static counter for the state 4 payment celebration. update returns to state 0 on the seventh
	 * tick that finds the happy clip over: the counter goes 0 to 6, and 6 > 5.
	 */
	private static int happyAnimPlayCounter = 0;
	
	/**
	 * Set when a visit to a queued node fails. While it is set, state 0 draws the wrong-click clip
	 * and holds the queue until that clip ends; any change to a state other than 0 clears it.
	 */
	private boolean shouldPlayWrongClickAnim;

	/**
	 * Private so that getInstance is the only way to obtain the hero.
	 */
	private Hero() {

	}

	/**
	 * Creates the instance on the first call and returns the same object afterwards. Nothing is
	 * loaded here, so load, loadGraph and reset must follow.
	 */
	public static Hero getInstance() {
		if (hero == null) {
			hero = new Hero();
		}
		return hero;
	}

	/**
	 * Picks a customer to point the player at after the hero has idled past HERO_IDLE_TIME.
	 * Customer 0 only seeds the running patience value. From index 1 on, a customer wins if it has
	 * a task in state 9 or 7, or is in state 2, and its remaining patience is above the running
	 * value while that value is above 100. Example: patience 300 for customer 0 and 500 for
	 * customer 1 in state 2 gives index 1 and a running value of 500.
	 */
	private void checkForHigherPriorityCustomer() {
		int index = -1;
		if (!CustomerGenerateion.getCustomerVector().isEmpty()) {
			int temp = ((Customer) CustomerGenerateion.getCustomerVector().elementAt(0)).getRemainingPatienceTime();
			for (int i = 1; i < CustomerGenerateion.getCustomerVector().size(); i++) {
				Customer currentTempCustomer = (Customer) CustomerGenerateion.getCustomerVector().elementAt(i);
				// Both checks can match the same customer. After the first raises temp to that
				// customer's patience, the second comparison is no longer strictly greater, so
				// index is set once.
				if (currentTempCustomer.getTask() != null
						&& (currentTempCustomer.getCurrentState() == 9 || currentTempCustomer.getCurrentState() == 7)) {
					if (temp < currentTempCustomer.getRemainingPatienceTime() && temp > 100) {
						temp = currentTempCustomer.getRemainingPatienceTime();
						index = i;
					}
				}
				if (currentTempCustomer.getCurrentState() == 2) {
					if (temp < currentTempCustomer.getRemainingPatienceTime() && temp > 100) {
						temp = currentTempCustomer.getRemainingPatienceTime();
						index = i;
					}
				}
			}
		}
		// Fallback when no customer won. The first cottage with a task and no queued marker may
		// get an arrow, but restaurant 0 returns on day 1 and after day 6, restaurant 1 after day
		// 2, and restaurants 2 and 3 always return. So for those IDs an arrow appears only on days
		// 2–6 of restaurant 0 and up to day 2 of restaurant 1.
		if (index == -1) {
			for (int i = 0; i < CottageManager.getInstance().getCottages().size(); i++) {
				Cottage cottage = (Cottage) CottageManager.getInstance().getCottages().elementAt(i);
				if (cottage.getTask() != null) {
					if (cottage.getMyClick().size() == 0) {
						if (ResortTycoonCanvas.getRestaurantID() == 0
								&& (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == 1 || ResortTycoonCanvas
										.getcurrentRestorant().getCuranetDay() > 6)) {
							return;
						} else if(ResortTycoonCanvas.getRestaurantID() == 1 && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() > 2){
							return;
						} else if(ResortTycoonCanvas.getRestaurantID() == 2){
							return;
						} else if(ResortTycoonCanvas.getRestaurantID() == 3){
							return;
						}
						HotelIntroductionMenu.getInstance().reinit();
						HotelIntroductionMenu.getInstance().setForceHelp(true);
						HotelIntroductionMenu.getInstance().initArrow(cottage.getCenterX(), cottage.getCenterY(),
								cottage, false, -1, null);
						// index stays -1 so the customer hint below is skipped, and break limits
						// the arrow to one cottage.
						index = -1;
						break;
					}
				}
			}
		}

		// Zeroing heroIdleTime restarts the idle wait, so the hint is not issued again on the next
		// tick.
		if (index != -1) {
			TaskGeneration.heroIdleTime = 0;
			initForceHelp((Customer) CustomerGenerateion.getCustomerVector().elementAt(index));
		}
	}

	/**
	 * Starts the next segment. It takes the head of walkPathVect, turns the hero toward it, and
	 * aims walkLine from the hero's current pixel position to that node. It then moves one step at
	 * once and records the node as destinationNode before popping it. An empty path instead asks
	 * the engine to resetAllElements.
	 */
	private void getNextNodeONPath() {

		if (!walkPathVect.isEmpty()) {
			isHeroWalk = true;
			Node nextNode = (Node) walkPathVect.elementAt(0);
			// The angle from the current node to the next one picks the facing. The ranges share
			// their end values and the first match wins, so 90 gives FRONT_RIGHT, 180 gives
			// FRONT_LEFT and 270 gives BACK_LEFT.
			int angle = Util.getAngle(currentNode.getX(), currentNode.getY(), nextNode.getX(), nextNode.getY());
			// When the next node has the same ID as the current one, the facing is left as it was.
			if (nextNode.getNodeId() != currentNode.getNodeId()) {
				if (angle >= 0 && angle <= 90) {// bottom right quad
					direction = DIRECTION_FRONT_RIGHT;
				} else if (angle >= 90 && angle <= 180) {// bottom left quad
					direction = DIRECTION_FRONT_LEFT;
				} else if (angle >= 180 && angle <= 270) {// top left quad
					direction = DIRECTION_BACK_LEFT;
				} else if (angle >= 270 && angle <= 360) {// Top right quad
					direction = DIRECTION_BACK_RIGHT;
				}
			}
			if (useLift) {
				if (nextNode == graph.getNodeWithID(9) || nextNode == graph.getNodeWithID(10)) {
					walkLine.init(heroX, heroY, nextNode.getX(), nextNode.getY());
				} else {
					walkLine.init(heroX, heroY, nextNode.getX(), nextNode.getY());
				}
			} else {
				walkLine.init(heroX, heroY, nextNode.getX(), nextNode.getY());
			}

			// Stepping right away means the first frame of a segment already shows movement, and
			// the trolley is repositioned in the same call.
			updateWalk();
			Trolley.getInstance().updateTrolly();
			// update compares walkLine's end against this node, so it must be stored before the
			// node leaves walkPathVect.
			destinationNode = nextNode;
			walkPathVect.removeElementAt(0);
		} else {
			ResortTycoonEngine.getInstance().resetAllElements();
		}
	}

	/**
	 * Paths to the head of overAllWalkVect, but only from state 0, so a walk in progress is not
	 * replaced; entries queued while walking wait until setCurrentStatus calls here again. It
	 * needs a non-empty queue, because elementAt(0) throws otherwise. A null path or a graph
	 * exception leaves the hero idle with the queue unchanged.
	 */
	private void getNextPath() {

		if (currentState == 0) {
			Node destNOde = ((HeroOverAllWalk) overAllWalkVect.elementAt(0)).getDestinationNode();

			// A tap on the object the tutorial arrow points at dismisses the arrow.
			if (HotelIntroductionMenu.getInstance().isForceHelp()
					&& HotelIntroductionMenu.getCurrentObjcet() != null) {
				resetForceHelp(destNOde.getNodeId());
			}

			Path path = null;
			try {
				path = graph.getShortestPath(currentNode, destNOde);
				if (path == null) {
					return;
				}
				walkPathVect = path.getNodes();
			} catch (Exception e) {
				// The failing node pair is printed and the walk is dropped for now; the entry
				// stays queued.
				System.out.println("currentNode :: " + currentNode.getNodeId() + "  destNOde ::  "
						+ destNOde.getNodeId());
				return;
			}

			// A floor change between the start, the last segment end or the target turns on
			// useLift. update then stops in state 2 on reaching node 9 or 10.
			if (currentNode.getFloorID() != destNOde.getFloorID()
					|| this.destinationNode.getFloorID() != destNOde.getFloorID()) {
				useLift = true;
			}
			// The old currentNode goes into previousNode, which setCurrentStatus uses for its
			// wrong-click test. currentNode is re-based on the end node of the last segment, the
			// point walkLine last aimed at.
			previousNode = currentNode;
			currentNode = this.destinationNode;
			if (!walkPathVect.isEmpty()) {
				getNextNodeONPath();
			}
			// Entering state 1 through setCurrentState also resets the happy and wrong-click clips
			// and hides the trolley-full popup.
			setCurrentState(1);
		}

	}

	/**
	 * Serves the customer who has a task and stands at the hero's current node. In state 7, task
	 * type 2 takes a cold drink from the trolley and type 6 collects dirty laundry. In states 8
	 * and 9, the task type decides which trolley item is delivered, and type 9 collects payment. A
	 * missing item calls initForceHelp and the loop moves on; the method returns true on the first
	 * successful exchange and false otherwise.
	 */
	private boolean handleCustomerOrder(Object obj) {
		for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
			Customer currentCustomer = (Customer) CustomerGenerateion.getCustomerVector().elementAt(i);
			// Customers are matched by node ID, so only one waiting at the node the hero just
			// reached is considered.
			if (currentCustomer.getTask() != null && currentCustomer.getCurrentNode().getNodeId() == currentNode.getNodeId()) {

				// Customers with a task in a state other than 7, 8 or 9 fall through without any
				// action.
				if (currentCustomer.getCurrentState() != 9 && currentCustomer.getCurrentState() != 8) {

					if (currentCustomer.getCurrentState() == 7) {

						switch (currentCustomer.getTask().getTaskType()) {
						// A state 7 customer with a cold-drink task is served on the spot, in the
						// same way as in the delivery switch below.
						case 2:
							TrollyItems item = new TrollyItems(TrollyItems.COLDRINK_OR_SOFTIE_ITEM, -1, null);
							if (Trolley.getInstance().isTrollyContainsObject(item)) {
								ColdDrinkORSoftieStand.getInstance().setTotalSoldStock(
										ColdDrinkORSoftieStand.getInstance().getTotalSoldStock() + 1);
								Trolley.setTempCounter(Trolley.getTempCounter() - 1);

								Trolley.getInstance().removeitem(item);
								currentCustomer.getTask().setCurrentTaskState(Task.TASK_EXECUTED_BY_CUSTOMER);
								return true;
							} else {
								initForceHelp(currentCustomer);
							}
							break;
						// Laundry pickup needs a free trolley slot. The dirty load is tagged with
						// the customer's cottage ID and the temp counter goes up. The task moves
						// to processing and the customer to state 8, so the washed load can be
						// delivered on a later visit.
						case 6:
							XYPosition xyPosition = Trolley.getInstance().getAvilablePosition();
							if (xyPosition != null) {
								// Only a freshly ordered task is picked up; a visit while it is
								// already processing falls to initForceHelp.
								if (currentCustomer.getTask().getCurrentTaskState() == Task.TASK_ORDERED_BY_CUSTOMER) {
									Trolley.setTempCounter(Trolley.getTempCounter() + 1);
									xyPosition.setOccupy(true);
									item = new TrollyItems(TrollyItems.DIRTY_LAUNDRY_ITEM, currentCustomer.getOccupyCottage().getCottageID(),
											xyPosition);
									Trolley.getInstance().addObjectToTrolley(item);
									currentCustomer.getTask().setCurrentTaskState(Task.TASK_PROCESSING);
									currentCustomer.setCurrentState(8);
									return true;
								} else {
									initForceHelp(currentCustomer);
								}
							} else {
								// With no free slot, the trolley-full popup is shown and the
								// customer is left as is.
								Trolley.getInstance().setTrolleyIsFull(true);
							}
							break;
						}
					}
				} else {
					// Customers in state 8 or 9 receive their order. Each item case probes the
					// trolley for a TrollyItems of the wanted type, raises the matching stand's
					// sold stock by one, lowers Trolley's temp counter by one, removes the item
					// and marks the task executed.
					switch (currentCustomer.getTask().getTaskType()) {
					case 0:
						TrollyItems item = new TrollyItems(TrollyItems.SANDWICH_PROCESSED_ITEM, -1, null);
						if (Trolley.getInstance().isTrollyContainsObject(item)) {
							Kitchen.getInstance()
									.getSandwichStand()
									.setTotalSoldStock(Kitchen.getInstance().getSandwichStand().getTotalSoldStock() + 1);
							Trolley.setTempCounter(Trolley.getTempCounter() - 1);

							Trolley.getInstance().removeitem(item);
							// In tutorial engine state 0, this delivery lets CoinCollection show
							// its help while help 30 has not been shown yet.
							if (ResortTycoonEngine.getEngineState() == 0 && !TutorialHelp.isHelpShown(30)) {
								CoinCollection.setCanShowHelp(true);
							}
							currentCustomer.getTask().setCurrentTaskState(Task.TASK_EXECUTED_BY_CUSTOMER);
							return true;
						} else {
							initForceHelp(currentCustomer);
						}
						break;

					case 1:
						item = new TrollyItems(TrollyItems.SALAD_PROCESSED_ITEM, -1, null);
						if (Trolley.getInstance().isTrollyContainsObject(item)) {
							Kitchen.getInstance()
									.getGreenSaladStand()
									.setTotalSoldStock(Kitchen.getInstance().getGreenSaladStand().getTotalSoldStock() + 1);
							Trolley.setTempCounter(Trolley.getTempCounter() - 1);

							Trolley.getInstance().removeitem(item);
							currentCustomer.getTask().setCurrentTaskState(Task.TASK_EXECUTED_BY_CUSTOMER);
							return true;
						} else {
							initForceHelp(currentCustomer);
						}
						break;

					case 2:
						item = new TrollyItems(TrollyItems.COLDRINK_OR_SOFTIE_ITEM, -1, null);
						if (Trolley.getInstance().isTrollyContainsObject(item)) {
							ColdDrinkORSoftieStand.getInstance().setTotalSoldStock(
									ColdDrinkORSoftieStand.getInstance().getTotalSoldStock() + 1);
							Trolley.setTempCounter(Trolley.getTempCounter() - 1);

							Trolley.getInstance().removeitem(item);
							currentCustomer.getTask().setCurrentTaskState(Task.TASK_EXECUTED_BY_CUSTOMER);
							return true;
						} else {
							initForceHelp(currentCustomer);
						}
						break;
					case 3:
						item = new TrollyItems(TrollyItems.MAGZINE_ITEM, -1, null);
						if (Trolley.getInstance().isTrollyContainsObject(item)) {
							MagzineStand.getInstance().setTotalSoldStock(
									MagzineStand.getInstance().getTotalSoldStock() + 1);
							Trolley.setTempCounter(Trolley.getTempCounter() - 1);

							Trolley.getInstance().removeitem(item);
							currentCustomer.getTask().setCurrentTaskState(Task.TASK_EXECUTED_BY_CUSTOMER);
							return true;
						} else {
							initForceHelp(currentCustomer);
						}
						break;
					case 4:
						item = new TrollyItems(TrollyItems.SWIMMING_CUSTUME_ITEM, -1, null);
						if (Trolley.getInstance().isTrollyContainsObject(item)) {
							SwimmingCostumeStand.getInstance().setTotalSoldStock(
									SwimmingCostumeStand.getInstance().getTotalSoldStock() + 1);
							Trolley.setTempCounter(Trolley.getTempCounter() - 1);

							Trolley.getInstance().removeitem(item);
							currentCustomer.getTask().setCurrentTaskState(Task.TASK_EXECUTED_BY_CUSTOMER);
							return true;
						} else {
							initForceHelp(currentCustomer);
						}
						break;
					case 5:
						item = new TrollyItems(TrollyItems.MOCKTAIL_ITEM, -1, null);
						if (Trolley.getInstance().isTrollyContainsObject(item)) {
							MocktailCounter.getInstance().setTotalSoldStock(
									MocktailCounter.getInstance().getTotalSoldStock() + 1);
							Trolley.setTempCounter(Trolley.getTempCounter() - 1);

							Trolley.getInstance().removeitem(item);
							currentCustomer.getTask().setCurrentTaskState(Task.TASK_EXECUTED_BY_CUSTOMER);
							return true;
						} else {
							initForceHelp(currentCustomer);
						}
						break;
					// Task type 6 means laundry in restaurant 1 and a newspaper elsewhere. The
					// washed load must carry the customer's own cottage ID to match.
					case 6:
						if (ResortTycoonCanvas.getRestaurantID() != 0
								&& ResortTycoonCanvas.getRestaurantID() != 2
								&& ResortTycoonCanvas.getRestaurantID() != 3) {
							item = new TrollyItems(TrollyItems.WASHED_LAUNDRY_ITEM, currentCustomer.getOccupyCottage().getCottageID(), null);
							if (Trolley.getInstance().isTrollyContainsObject(item)) {
								Trolley.setTempCounter(Trolley.getTempCounter() - 1);

								item.setXyPosition(null);
								Trolley.getInstance().removeitem(item);
								currentCustomer.getTask().setCurrentTaskState(Task.TASK_EXECUTED_BY_CUSTOMER);
								return true;
							} else {
								initForceHelp(currentCustomer);
							}
						} else {
							item = new TrollyItems(TrollyItems.NEWSPAPER_ITEM, -1, null);
							if (Trolley.getInstance().isTrollyContainsObject(item)) {
								NewsPaperStand.getInstance().setTotalSoldStock(
										NewsPaperStand.getInstance().getTotalSoldStock() + 1);
								Trolley.setTempCounter(Trolley.getTempCounter() - 1);

								Trolley.getInstance().removeitem(item);
								currentCustomer.getTask().setCurrentTaskState(Task.TASK_EXECUTED_BY_CUSTOMER);
								if (ResortTycoonEngine.getEngineState() == 0 && !TutorialHelp.isHelpShown(14)) {
									CoinCollection.setCanShowHelp(true);
								}
								return true;
							} else {
								initForceHelp(currentCustomer);
							}
						}
						break;
					// Luggage is matched by cottage ID too, so only the bag tagged for this
					// customer's cottage counts.
					case 7:
						item = new TrollyItems(TrollyItems.LUGGAGE_ITEM, currentCustomer.getOccupyCottage().getCottageID(), null);
						if (Trolley.getInstance().isTrollyContainsObject(item)) {
							Trolley.setTempCounter(Trolley.getTempCounter() - 1);

							Trolley.getInstance().removeitem(item);
							currentCustomer.getTask().setCurrentTaskState(Task.TASK_EXECUTED_BY_CUSTOMER);
							if (ResortTycoonEngine.getEngineState() == 0 && !TutorialHelp.isHelpShown(8)) {
								CoinCollection.setCanShowHelp(true);
							}
							return true;
						} else {
							initForceHelp(currentCustomer);
						}
						break;
					// Checkout: payment goes through coinColleaction, a room-cleaning task is
					// generated, and the customer is flagged as checked out. The result is whether
					// a payment was taken.
					case 9:
						boolean isServiceProvided = coinColleaction(currentCustomer.getOccupyCottage());
						currentCustomer.generateRoomCleaningTask(true);
						currentCustomer.setCustomerCheckOut(true);

						return isServiceProvided;
					}
				}

			}
		}
		return false;
	}

	/**
	 * Acts only in engine state 0. It drops any current intro arrow and asks the engine to point
	 * at this customer's need, using the customer's state and task.
	 */
	private void initForceHelp(Customer currentCustomer) {
		if (ResortTycoonEngine.getEngineState() == 0) {
			HotelIntroductionMenu.getInstance().setForceHelp(false);
			HotelIntroductionMenu.getInstance().reinit();
			ResortTycoonEngine.getInstance().setForceHelp(currentCustomer.getCurrentState(), currentCustomer.getTask(),
					currentCustomer, false);
		}
	}

	public static boolean isSpeedBosstPower() {
		return isSpeedBosstPower;
	}

	/**
	 * Handles a tap on an object whose marker list is already full. If the hero is in state 1, 2
	 * or 3 and the tapped node is still ahead on the current path, nothing changes and false is
	 * returned. Otherwise every queued entry for that node is dropped, and true tells the caller
	 * to clear the object's markers, so such a tap cancels that object's pending visits.
	 */
	private boolean resetEventQueue(int clickedNOde) {
		boolean isSpaceAvilable = true;
		if (!walkPathVect.isEmpty()
				&& (currentState == 1 || currentState == 3 || currentState == 2)) {
			for (int i = 0; i < walkPathVect.size(); i++) {
				Node node = (Node) walkPathVect.elementAt(i);
				if (node.getNodeId() == clickedNOde) {
					return false;
				}
			}
		}

		try {
			for (int i = 0; i < overAllWalkVect.size(); i++) {
				HeroOverAllWalk heroWalk = (HeroOverAllWalk) overAllWalkVect.elementAt(i);
				if (heroWalk.getDestinationNode().getNodeId() == clickedNOde) {
					overAllWalkVect.removeElementAt(i);
					// Stepping i back keeps the loop on the element that shifted into the removed
					// slot, so adjacent entries for the same node are all removed.
					i--;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSpaceAvilable;
	}

	/**
	 * Runs on idle ticks. If the queue head is the node the hero stands on, it handles the order,
	 * clears the object's first marker, pops the entry, renumbers the rest and recurses. Otherwise
	 * it starts the path to the head. Example: a queue of sandwich, sandwich, cottage at the
	 * sandwich stand serves two sandwiches in one call and then paths to the cottage.
	 */
	private void setCurrentStatus() {
		if (!overAllWalkVect.isEmpty()) {
			HeroOverAllWalk heroWalk = (HeroOverAllWalk) overAllWalkVect.elementAt(0);
			if (heroWalk.getDestinationNode().getNodeId() == currentNode.getNodeId()) {
				int nodeId = heroWalk.getDestinationNode().getNodeId();
				boolean isHandle = handleOrder();
				// A success records the node in previousNode. A failure shows the wrong-click clip
				// only when previousNode differs from the current node, so a failure right after a
				// success at the same node shows nothing.
				if (isHandle) {
					previousNode = currentNode;
				} else {
					if (previousNode.getNodeId() != currentNode.getNodeId())
						shouldPlayWrongClickAnim = true;
					// Power-up nodes do not show the wrong-click clip while PowerUpsManager holds
					// a power.
					for (int i = 0; i < GameConstantPosition.powerupNode[ResortTycoonCanvas.getRestaurantID()].length; i++) {
						if (PowerUpsManager.getPower() != null
								&& nodeId == GameConstantPosition.powerupNode[ResortTycoonCanvas.getRestaurantID()][i]) {
							shouldPlayWrongClickAnim = false;
						}
					}

				}

				// Each node maps to the object whose first marker is removed. Fixed IDs cover the
				// couches (23, 24), cottages 1–5 (14, 13, 12, 16, 17) and the dust bin (15); the
				// rest come from per-restaurant tables, and the chain stops at the first match.
				if (nodeId == 23) {
					Couch1.getInstance().removeMyClickElement(0);
				} else if (nodeId == 24) {
					Couch2.getInstance().removeMyClickElement(0);
				} else if (nodeId == GameConstantPosition.MAGZINE_STAND_NODE[ResortTycoonCanvas.getRestaurantID()]) {
					MagzineStand.getInstance().removeMyClickElement(0);
				} else if (nodeId == GameConstantPosition.COLDDRINKS_STAND_NODE[ResortTycoonCanvas.getRestaurantID()]) {
					ColdDrinkORSoftieStand.getInstance().removeMyClickElement(0);
				} else if (nodeId == GameConstantPosition.NEWSPAPAER_STAND_NODE[ResortTycoonCanvas.getRestaurantID()]) {
					if (ResortTycoonCanvas.getRestaurantID() == 0
							|| ResortTycoonCanvas.getRestaurantID() == 2
							|| ResortTycoonCanvas.getRestaurantID() == 3) {
						NewsPaperStand.getInstance().removeMyClickElement(0);
					} else if (ResortTycoonCanvas.getRestaurantID() == 1) {
						WashingMachine.getInstance().removeMyClickElement(0);
					}
				} else if (nodeId == GameConstantPosition.SALAD_STAND_NODE[ResortTycoonCanvas.getRestaurantID()]) {

					Kitchen.getInstance().getGreenSaladStand().removeMyClickElement(0);
				} else if (nodeId == GameConstantPosition.SANDWICH_STAND_NODE[ResortTycoonCanvas.getRestaurantID()]) {

					Kitchen.getInstance().getSandwichStand().removeMyClickElement(0);

				} else if (nodeId == GameConstantPosition.COSTUME_STAND_NODE[ResortTycoonCanvas.getRestaurantID()]) {

					SwimmingCostumeStand.getInstance().removeMyClickElement(0);

				} else if (nodeId == GameConstantPosition.MOCKTAIL_COUNTER_NODE[ResortTycoonCanvas.getRestaurantID()]) {

					MocktailCounter.getInstance().removeMyClickElement(0);

				} else if (nodeId == 14) {
					CottageManager.getInstance().getCottage(1).removeMyClickElement(0);
				} else if (nodeId == 13) {
					CottageManager.getInstance().getCottage(2).removeMyClickElement(0);
				} else if (nodeId == 12) {
					CottageManager.getInstance().getCottage(3).removeMyClickElement(0);
				}

				else if (nodeId == 16) {
					CottageManager.getInstance().getCottage(4).removeMyClickElement(0);
				} else if (nodeId == 17) {
					CottageManager.getInstance().getCottage(5).removeMyClickElement(0);
				} else if (nodeId == GameConstantPosition.LUGGAGE_NODE[ResortTycoonCanvas.getRestaurantID()]) {
					ResortTycoonEngine.lobby.removeMyClickElement(0);
				} else if (nodeId == 15) {
					DustBin.getInstance().removeMyClickElement(0);
				}
				// The entry is popped even when handleOrder failed, so a failed visit is not
				// retried.
				overAllWalkVect.removeElementAt(0);

				// IDs are renumbered 1, 2, 3 and so on, so markers still match the queue order
				// after the head is removed.
				for (int i = 0; i < overAllWalkVect.size(); i++) {
					HeroOverAllWalk heroWalkTemp = (HeroOverAllWalk) overAllWalkVect.elementAt(i);
					heroWalkTemp.getXyPosition().setID(i + 1);

				}
				// An empty queue restarts the idle wait that leads to hints.
				if (overAllWalkVect.isEmpty()) {
					TaskGeneration.heroIdleTime = 0;
				}
				// The recursion ends once the head is on another node, which then gets a path, or
				// the queue is empty.
				setCurrentStatus();
				return;
			}
			getNextPath();
		}

	}

	/**
	 * Queues a visit to the tapped node when its object has room. Each branch builds an XYPosition
	 * whose ID is the entry's future 1-based queue position and whose x/y is where the marker is
	 * drawn, then appends the entry and registers it on the object. Stands use MAX_CLICK and
	 * cottages MAX_CLICK_FOR_ROOM. A full object goes through resetEventQueue and then falls
	 * through to the power-up check; with no match the result is false, and addNextDestination
	 * does not walk.
	 */
	private boolean setDestClick(Node currentNode) {
		boolean isSpaceAvilable = true;
		if (currentNode.getNodeId() == GameConstantPosition.MAGZINE_STAND_NODE[ResortTycoonCanvas.getRestaurantID()]) {
			if (MagzineStand.getInstance().getMyClick().size() < Constants.MAX_CLICK) {

				// Restaurant 3 places the magazine marker lower by Constants.PADDING.
				if (ResortTycoonCanvas.getRestaurantID() == 3) {
					XYPosition xyPosition = new XYPosition(overAllWalkVect.size() + 1, MagzineStand.getInstance().getX(),
							MagzineStand.getInstance().getY() + Constants.PADDING, 0);
					HeroOverAllWalk heroOverAllRWalk = new HeroOverAllWalk();
					heroOverAllRWalk.addObject(currentNode, xyPosition);
					overAllWalkVect.add(heroOverAllRWalk);
					MagzineStand.getInstance().addMyClickElement(heroOverAllRWalk);

				} else {
					XYPosition xyPosition = new XYPosition(overAllWalkVect.size() + 1, MagzineStand.getInstance().getX(),
							MagzineStand.getInstance().getY(), 0);
					HeroOverAllWalk heroOverAllRWalk = new HeroOverAllWalk();
					heroOverAllRWalk.addObject(currentNode, xyPosition);
					overAllWalkVect.add(heroOverAllRWalk);
					MagzineStand.getInstance().addMyClickElement(heroOverAllRWalk);

				}
				return isSpaceAvilable;

			} else {
				if (resetEventQueue(currentNode.getNodeId())) {
					MagzineStand.getInstance().getMyClick().removeAllElements();
				}
			}
		} else if (currentNode.getNodeId() == 23) {
			if (Couch1.getInstance().getMyClick().size() < Constants.MAX_CLICK) {
				// In restaurant 2 the couch marker sits at the couch's right edge and PADDING
				// lower.
				if (ResortTycoonCanvas.getRestaurantID() == 2) {
					XYPosition xyPosition = new XYPosition(overAllWalkVect.size() + 1, Couch1.getInstance().getX()
							+ Couch1.getInstance().getWidth(), Couch1.getInstance().getY() + Constants.PADDING, 0);
					HeroOverAllWalk heroOverAllRWalk = new HeroOverAllWalk();
					heroOverAllRWalk.addObject(currentNode, xyPosition);
					overAllWalkVect.add(heroOverAllRWalk);
					Couch1.getInstance().addMyClickElement(heroOverAllRWalk);
				} else {
					XYPosition xyPosition = new XYPosition(overAllWalkVect.size() + 1, Couch1.getInstance().getX(), Couch1
							.getInstance().getY(), 0);
					HeroOverAllWalk heroOverAllRWalk = new HeroOverAllWalk();
					heroOverAllRWalk.addObject(currentNode, xyPosition);
					overAllWalkVect.add(heroOverAllRWalk);
					Couch1.getInstance().addMyClickElement(heroOverAllRWalk);
				}
				return isSpaceAvilable;
			} else {
				if (resetEventQueue(currentNode.getNodeId())) {
					Couch1.getInstance().getMyClick().removeAllElements();
				}
			}
		} else if (currentNode.getNodeId() == 24) {
			if (Couch2.getInstance().getMyClick().size() < Constants.MAX_CLICK) {
				if (ResortTycoonCanvas.getRestaurantID() == 2) {
					XYPosition xyPosition = new XYPosition(overAllWalkVect.size() + 1, Couch2.getInstance().getX()
							+ Couch2.getInstance().getWidth(), Couch2.getInstance().getY() + Constants.PADDING, 0);
					HeroOverAllWalk heroOverAllRWalk = new HeroOverAllWalk();
					heroOverAllRWalk.addObject(currentNode, xyPosition);
					overAllWalkVect.add(heroOverAllRWalk);
					Couch2.getInstance().addMyClickElement(heroOverAllRWalk);
				} else {
					XYPosition xyPosition = new XYPosition(overAllWalkVect.size() + 1, Couch2.getInstance().getX(), Couch2
							.getInstance().getY(), 0);
					HeroOverAllWalk heroOverAllRWalk = new HeroOverAllWalk();
					heroOverAllRWalk.addObject(currentNode, xyPosition);
					overAllWalkVect.add(heroOverAllRWalk);
					Couch2.getInstance().addMyClickElement(heroOverAllRWalk);
				}
				return isSpaceAvilable;

			} else {
				if (resetEventQueue(currentNode.getNodeId())) {
					Couch2.getInstance().getMyClick().removeAllElements();
				}
			}

		} else if (currentNode.getNodeId() == GameConstantPosition.COLDDRINKS_STAND_NODE[ResortTycoonCanvas
				.getRestaurantID()]) {
			// Cold-drink marker at the stand's own x/y.
			if (ColdDrinkORSoftieStand.getInstance().getMyClick().size() < Constants.MAX_CLICK) {

				XYPosition xyPosition = new XYPosition(overAllWalkVect.size() + 1, ColdDrinkORSoftieStand.getInstance()
						.getX(), ColdDrinkORSoftieStand.getInstance().getY(), 0);
				HeroOverAllWalk heroOverAllRWalk = new HeroOverAllWalk();
				heroOverAllRWalk.addObject(currentNode, xyPosition);
				overAllWalkVect.add(heroOverAllRWalk);
				ColdDrinkORSoftieStand.getInstance().addMyClickElement(heroOverAllRWalk);
				return isSpaceAvilable;

			} else {
				if (resetEventQueue(currentNode.getNodeId())) {
					ColdDrinkORSoftieStand.getInstance().getMyClick().removeAllElements();
				}
			}
		} else if (currentNode.getNodeId() == GameConstantPosition.NEWSPAPAER_STAND_NODE[ResortTycoonCanvas
				.getRestaurantID()]) {
			// In restaurant 1 this node belongs to the washing machine instead of the newspaper
			// stand.
			if (ResortTycoonCanvas.getRestaurantID() == 0
					|| ResortTycoonCanvas.getRestaurantID() == 2
					|| ResortTycoonCanvas.getRestaurantID() == 3) {
				if (NewsPaperStand.getInstance().getMyClick().size() < Constants.MAX_CLICK) {

					XYPosition xyPosition = new XYPosition(overAllWalkVect.size() + 1, NewsPaperStand.getInstance().getX(),
							NewsPaperStand.getInstance().getY(), 0);
					HeroOverAllWalk heroOverAllRWalk = new HeroOverAllWalk();
					heroOverAllRWalk.addObject(currentNode, xyPosition);
					overAllWalkVect.add(heroOverAllRWalk);
					NewsPaperStand.getInstance().addMyClickElement(heroOverAllRWalk);
					return isSpaceAvilable;

				} else {
					if (resetEventQueue(currentNode.getNodeId())) {
						NewsPaperStand.getInstance().getMyClick().removeAllElements();
					}
				}
			} else if (ResortTycoonCanvas.getRestaurantID() == 1) {
				if (WashingMachine.getInstance().getMyClick().size() < Constants.MAX_CLICK) {

					XYPosition xyPosition = new XYPosition(overAllWalkVect.size() + 1, WashingMachine.getInstance().getX(),
							WashingMachine.getInstance().getY(), 0);
					HeroOverAllWalk heroOverAllRWalk = new HeroOverAllWalk();
					heroOverAllRWalk.addObject(currentNode, xyPosition);
					overAllWalkVect.add(heroOverAllRWalk);
					WashingMachine.getInstance().addMyClickElement(heroOverAllRWalk);
					return isSpaceAvilable;

				} else {
					if (resetEventQueue(currentNode.getNodeId())) {
						WashingMachine.getInstance().getMyClick().removeAllElements();
					}
				}
			}
		} else if (currentNode.getNodeId() == GameConstantPosition.SALAD_STAND_NODE[ResortTycoonCanvas.getRestaurantID()]) {
			if (Kitchen.getInstance().getGreenSaladStand().getMyClick().size() < Constants.MAX_CLICK) {
				// Salad marker: restaurant 3 places it a quarter of the stand height below the top
				// and PADDING to the right; other restaurants use half the height. Example: y 200
				// and height 80 give 220 or 240.
				if (ResortTycoonCanvas.getRestaurantID() == 3) {
					XYPosition xyPosition = new XYPosition(overAllWalkVect.size() + 1, Kitchen.getInstance()
							.getGreenSaladStand().getX()
							+ Constants.PADDING, Kitchen.getInstance().getGreenSaladStand().getY()
							+ (Kitchen.getInstance().getGreenSaladStand().getHeight() >> 2), 0);
					HeroOverAllWalk heroOverAllRWalk = new HeroOverAllWalk();
					heroOverAllRWalk.addObject(currentNode, xyPosition);
					overAllWalkVect.add(heroOverAllRWalk);
					Kitchen.getInstance().getGreenSaladStand().addMyClickElement(heroOverAllRWalk);

				} else {
					XYPosition xyPosition = new XYPosition(overAllWalkVect.size() + 1, Kitchen.getInstance()
							.getGreenSaladStand().getX(), Kitchen.getInstance().getGreenSaladStand().getY()
							+ (Kitchen.getInstance().getGreenSaladStand().getHeight() >> 1), 0);
					HeroOverAllWalk heroOverAllRWalk = new HeroOverAllWalk();
					heroOverAllRWalk.addObject(currentNode, xyPosition);
					overAllWalkVect.add(heroOverAllRWalk);
					Kitchen.getInstance().getGreenSaladStand().addMyClickElement(heroOverAllRWalk);

				}
				return isSpaceAvilable;

			} else {
				if (resetEventQueue(currentNode.getNodeId())) {
					Kitchen.getInstance().getGreenSaladStand().getMyClick().removeAllElements();
				}
			}
		} else if (currentNode.getNodeId() == GameConstantPosition.SANDWICH_STAND_NODE[ResortTycoonCanvas.getRestaurantID()]) {
			if (Kitchen.getInstance().getSandwichStand().getMyClick().size() < Constants.MAX_CLICK) {

				// The sandwich marker sits a quarter of the width right and half the height down:
				// x 100, width 120, y 50 and height 60 give (130, 80).
				XYPosition xyPosition = new XYPosition(overAllWalkVect.size() + 1, Kitchen.getInstance().getSandwichStand()
						.getX()
						+ (Kitchen.getInstance().getSandwichStand().getWidth() >> 2), Kitchen.getInstance()
						.getSandwichStand().getY()
						+ (Kitchen.getInstance().getSandwichStand().getHeight() >> 1), 0);
				HeroOverAllWalk heroOverAllRWalk = new HeroOverAllWalk();
				heroOverAllRWalk.addObject(currentNode, xyPosition);
				overAllWalkVect.add(heroOverAllRWalk);
				Kitchen.getInstance().getSandwichStand().addMyClickElement(heroOverAllRWalk);
				return isSpaceAvilable;

			} else {
				if (resetEventQueue(currentNode.getNodeId())) {
					Kitchen.getInstance().getSandwichStand().getMyClick().removeAllElements();
				}
			}
		}
		else if (currentNode.getNodeId() == 15) {
			// Node 15 is the dust bin regardless of restaurant.
			if (DustBin.getInstance().getMyClick().size() < Constants.MAX_CLICK) {

				XYPosition xyPosition = new XYPosition(overAllWalkVect.size() + 1, DustBin.getInstance().getX(),
						DustBin.getInstance().getY(), 0);
				HeroOverAllWalk heroOverAllRWalk = new HeroOverAllWalk();
				heroOverAllRWalk.addObject(currentNode, xyPosition);
				overAllWalkVect.add(heroOverAllRWalk);
				DustBin.getInstance().addMyClickElement(heroOverAllRWalk);
				return isSpaceAvilable;

			} else {
				if (resetEventQueue(currentNode.getNodeId())) {
					DustBin.getInstance().getMyClick().removeAllElements();
				}
			}
		} else if (currentNode.getNodeId() == GameConstantPosition.COSTUME_STAND_NODE[ResortTycoonCanvas.getRestaurantID()]) {
			if (SwimmingCostumeStand.getInstance().getMyClick().size() < Constants.MAX_CLICK) {

				XYPosition xyPosition = new XYPosition(overAllWalkVect.size() + 1, SwimmingCostumeStand.getInstance().getX(),
						SwimmingCostumeStand.getInstance().getY(), 0);
				HeroOverAllWalk heroOverAllRWalk = new HeroOverAllWalk();
				heroOverAllRWalk.addObject(currentNode, xyPosition);
				overAllWalkVect.add(heroOverAllRWalk);
				SwimmingCostumeStand.getInstance().addMyClickElement(heroOverAllRWalk);
				return isSpaceAvilable;

			} else {
				if (resetEventQueue(currentNode.getNodeId())) {
					SwimmingCostumeStand.getInstance().getMyClick().removeAllElements();
				}
			}
		} else if (currentNode.getNodeId() == GameConstantPosition.MOCKTAIL_COUNTER_NODE[ResortTycoonCanvas
				.getRestaurantID()]) {
			if (MocktailCounter.getInstance().getMyClick().size() < Constants.MAX_CLICK) {

				// The mocktail marker is half the counter height below its top.
				XYPosition xyPosition = new XYPosition(overAllWalkVect.size() + 1, MocktailCounter.getInstance().getX(),
						MocktailCounter.getInstance().getY() + (MocktailCounter.getInstance().getHeight() >> 1), 0);
				HeroOverAllWalk heroOverAllRWalk = new HeroOverAllWalk();
				heroOverAllRWalk.addObject(currentNode, xyPosition);
				overAllWalkVect.add(heroOverAllRWalk);
				MocktailCounter.getInstance().addMyClickElement(heroOverAllRWalk);
				return isSpaceAvilable;

			} else {
				if (resetEventQueue(currentNode.getNodeId())) {
					MocktailCounter.getInstance().getMyClick().removeAllElements();
				}
			}
		} else if (currentNode.getNodeId() == 14) {
			// The cottage branches map nodes 14, 13, 12, 16 and 17 to cottages 1 to 5.
			Cottage cottage = CottageManager.getInstance().getCottage(1);
			if (cottage.getMyClick().size() < Constants.MAX_CLICK_FOR_ROOM) {
				// The HUD font is switched to color 19 before its height is measured for the
				// marker. This branch puts the previous color back afterwards.
				int color = Constants.HUD_NUMBER_FONT.getcolor();
				Constants.HUD_NUMBER_FONT.setColor(19);
				// The marker y is the cottage's vertical middle minus one font height: top 400,
				// height 200 and font 30 give 470.
				XYPosition xyPosition = new XYPosition(overAllWalkVect.size() + 1, cottage.getNumberPlateX(),
						cottage.getCottageY() + (cottage.getCottageHeight() >> 1) - Constants.HUD_NUMBER_FONT.getFontHeight(),0);
				Constants.HUD_NUMBER_FONT.setColor(color);
				HeroOverAllWalk heroOverAllRWalk = new HeroOverAllWalk();
				heroOverAllRWalk.addObject(currentNode, xyPosition);
				overAllWalkVect.add(heroOverAllRWalk);
				cottage.addMyClickElement(heroOverAllRWalk);
				return isSpaceAvilable;

			} else {
				if (resetEventQueue(currentNode.getNodeId())) {
					cottage.getMyClick().removeAllElements();
				}
			}
		} else if (currentNode.getNodeId() == 13) {
			Cottage cottage = CottageManager.getInstance().getCottage(2);
			if (cottage.getMyClick().size() < Constants.MAX_CLICK_FOR_ROOM) {
				Constants.HUD_NUMBER_FONT.setColor(19);
				XYPosition xyPosition = new XYPosition(overAllWalkVect.size() + 1, cottage.getNumberPlateX(),
						cottage.getCottageY() + (cottage.getCottageHeight() >> 1) - Constants.HUD_NUMBER_FONT.getFontHeight(),0);
				HeroOverAllWalk heroOverAllRWalk = new HeroOverAllWalk();
				heroOverAllRWalk.addObject(currentNode, xyPosition);
				overAllWalkVect.add(heroOverAllRWalk);
				cottage.addMyClickElement(heroOverAllRWalk);
				return isSpaceAvilable;

			} else {
				if (resetEventQueue(currentNode.getNodeId())) {
					cottage.getMyClick().removeAllElements();
				}
			}
		} else if (currentNode.getNodeId() == 12) {
			Cottage cottage = CottageManager.getInstance().getCottage(3);
			if (cottage.getMyClick().size() < Constants.MAX_CLICK_FOR_ROOM) {
				Constants.HUD_NUMBER_FONT.setColor(19);
				XYPosition xyPosition = new XYPosition(overAllWalkVect.size() + 1, cottage.getNumberPlateX(),
						cottage.getCottageY() + (cottage.getCottageHeight() >> 1) - Constants.HUD_NUMBER_FONT.getFontHeight(),0);
				HeroOverAllWalk heroOverAllRWalk = new HeroOverAllWalk();
				heroOverAllRWalk.addObject(currentNode, xyPosition);
				overAllWalkVect.add(heroOverAllRWalk);
				cottage.addMyClickElement(heroOverAllRWalk);
				return isSpaceAvilable;

			} else {
				if (resetEventQueue(currentNode.getNodeId())) {
					cottage.getMyClick().removeAllElements();
				}
			}
		} else if (currentNode.getNodeId() == 16) {
			Cottage cottage = CottageManager.getInstance().getCottage(4);
			if (cottage.getMyClick().size() < Constants.MAX_CLICK_FOR_ROOM) {
				Constants.HUD_NUMBER_FONT.setColor(19);
				// Cottage 4's marker moves left by the order icon width minus the width of one "Z"
				// in the HUD font.
				XYPosition xyPosition = new XYPosition(overAllWalkVect.size() + 1, cottage.getNumberPlateX()
						- (Constants.ORDER_ICON_2.getWidth() - Constants.HUD_NUMBER_FONT.getStringWidth("Z")),
						cottage.getCottageY() + (cottage.getCottageHeight() >> 1) - Constants.HUD_NUMBER_FONT.getFontHeight(),0);
				HeroOverAllWalk heroOverAllRWalk = new HeroOverAllWalk();
				heroOverAllRWalk.addObject(currentNode, xyPosition);
				overAllWalkVect.add(heroOverAllRWalk);
				cottage.addMyClickElement(heroOverAllRWalk);
				return isSpaceAvilable;

			} else {
				if (resetEventQueue(currentNode.getNodeId())) {
					cottage.getMyClick().removeAllElements();
				}
			}
		} else if (currentNode.getNodeId() == 17) {
			Cottage cottage = CottageManager.getInstance().getCottage(5);
			if (cottage.getMyClick().size() < Constants.MAX_CLICK_FOR_ROOM) {
				Constants.HUD_NUMBER_FONT.setColor(19);
				XYPosition xyPosition = new XYPosition(overAllWalkVect.size() + 1, cottage.getNumberPlateX(),
						cottage.getCottageY() + (cottage.getCottageHeight() >> 1) - Constants.HUD_NUMBER_FONT.getFontHeight(),0);
				HeroOverAllWalk heroOverAllRWalk = new HeroOverAllWalk();
				heroOverAllRWalk.addObject(currentNode, xyPosition);
				overAllWalkVect.add(heroOverAllRWalk);
				cottage.addMyClickElement(heroOverAllRWalk);
				return isSpaceAvilable;

			} else {
				if (resetEventQueue(currentNode.getNodeId())) {
					cottage.getMyClick().removeAllElements();
				}
			}
		} else if (currentNode.getNodeId() == GameConstantPosition.LUGGAGE_NODE[ResortTycoonCanvas.getRestaurantID()]) {
			if (ResortTycoonEngine.lobby.getMyClick().size() < Constants.MAX_CLICK) {
				// The luggage marker uses entry 0 of the luggage-counter tables, shifted by the
				// current map offset.
				XYPosition xyPosition = new XYPosition(overAllWalkVect.size() + 1,
						GameConstantPosition.LUGGAGE_COUNTER_X[0] + Constants.mapXY.getMapX(),
						GameConstantPosition.LUGGAGE_COUNTER_Y[0] + Constants.mapXY.getmapY(), 0);
				HeroOverAllWalk heroOverAllRWalk = new HeroOverAllWalk();
				heroOverAllRWalk.addObject(currentNode, xyPosition);
				overAllWalkVect.add(heroOverAllRWalk);
				ResortTycoonEngine.lobby.addMyClickElement(heroOverAllRWalk);
				return isSpaceAvilable;
			} else {
				if (resetEventQueue(currentNode.getNodeId())) {
					ResortTycoonEngine.lobby.getMyClick().removeAllElements();
				}
			}
		}
		// Power-up nodes are accepted only while PowerUpsManager has a power with free marker
		// room; the marker sits on the power's node.
		if (PowerUpsManager.getPower() != null) {
			for (int i = 0; i < GameConstantPosition.powerupNode[ResortTycoonCanvas.getRestaurantID()].length; i++) {
				if (currentNode.getNodeId() == GameConstantPosition.powerupNode[ResortTycoonCanvas.getRestaurantID()][i]
						&& PowerUpsManager.getPower().getMyClick().size() < Constants.MAX_CLICK) {
					XYPosition xyPosition = new XYPosition(overAllWalkVect.size() + 1, PowerUpsManager.getPower()
							.getNode().getX(), PowerUpsManager.getPower().getNode().getY(), 0);
					HeroOverAllWalk heroOverAllRWalk = new HeroOverAllWalk();
					heroOverAllRWalk.addObject(currentNode, xyPosition);
					overAllWalkVect.add(heroOverAllRWalk);
					PowerUpsManager.getPower().addMyClickEvent(heroOverAllRWalk);
					return isSpaceAvilable;
				}
			}
		}

		// No object accepted the tap.
		return false;

	}

	/**
	 * Keeps heroWidth and heroHeight in step with the current frame of the GTantra clip in use;
	 * ENAnimation mode reads WidthHeightArr instead. FRONT_LEFT falls through to FRONT_RIGHT and
	 * BACK_RIGHT falls through to BACK_LEFT, since one GAnim serves both facings. Only states 0
	 * and 1 are covered, and state 1 only while isHeroWalk is set.
	 */
	private void setDimension() {
		switch (currentState) {
		case 1:
			if (isHeroWalk) {
				// At the end of a segment the stand frame size is used, matching the stand pose
				// paint switches to.
				if (walkLine.isOver()) {
					switch (direction) {
					case DIRECTION_FRONT_LEFT:

					case DIRECTION_FRONT_RIGHT:
						if (isUseNewEffectCreator == false) {
							setHeroWidth(standFrontAnim.getCurrentFrameWidth());
							setHeroHeight(standFrontAnim.getCurrentFrameHeight());
						}
						break;

					case DIRECTION_BACK_RIGHT:
					case DIRECTION_BACK_LEFT:
						if (isUseNewEffectCreator == false) {
							setHeroWidth(standBackAnim.getCurrentFrameWidth());
							setHeroHeight(standBackAnim.getCurrentFrameHeight());
						}
						break;
					}
				} else {
					switch (direction) {
					case DIRECTION_FRONT_LEFT:

					case DIRECTION_FRONT_RIGHT:
						if (isUseNewEffectCreator == false) {
							setHeroWidth(walkFrontAnim.getCurrentFrameWidth());
							setHeroHeight(walkFrontAnim.getCurrentFrameHeight());
						}
						break;

					case DIRECTION_BACK_RIGHT:
					case DIRECTION_BACK_LEFT:
						if (isUseNewEffectCreator == false) {
							setHeroWidth(walkBackAnim.getCurrentFrameWidth());
							setHeroHeight(walkBackAnim.getCurrentFrameHeight());
						}
						break;
					}

				}
			}

			break;

		case 0:
			switch (direction) {
			case DIRECTION_FRONT_LEFT:

			case DIRECTION_FRONT_RIGHT:
				if (isUseNewEffectCreator == false) {
					if (standFrontAnim != null) {
						setHeroWidth(standFrontAnim.getCurrentFrameWidth());
						setHeroHeight(standFrontAnim.getCurrentFrameHeight());
					}
				}
				break;

			case DIRECTION_BACK_RIGHT:
			case DIRECTION_BACK_LEFT:
				if (isUseNewEffectCreator == false) {
					setHeroWidth(standBackAnim.getCurrentFrameWidth());
					setHeroHeight(standBackAnim.getCurrentFrameHeight());
				}
				break;

			}
		}

	}

	/**
	 * Enabling or disabling the boost refills remainingPowerTime to the full 820 ticks. Enabling
	 * it also logs an analytics event with the user ID, launch count, game day and session days.
	 * It calls getInstance, so it can create the hero.
	 */
	public static void setSpeedBosstPower(boolean isSpeedBosstPower) {
		getInstance().remainingPowerTime = SPEEDUP_BOOSTPOWER_TIME;
		Hero.isSpeedBosstPower = isSpeedBosstPower;
		if (isSpeedBosstPower) {
			Analytics.logEventWithData("Speed Booster Used", new String[] { "user id", "launch count", "game day",
					"Session Days" }, new String[] { FlurryAnalyticsData.getInstance().getUserID(),
					"" + FlurryAnalyticsData.getInstance().getLaunchCounter(),
					"" + ResortTycoonCanvas.getcurrentRestorant().getCuranetDay(),
					"" + FlurryAnalyticsData.getInstance().getSessionDays() });

		}
	}

	/**
	 * Advances walkLine and copies its position into heroX/heroY, truncated to int. The speed is
	 * half during the win celebration and 150% under the boost; with a base of 8, that is 4, or 8
	 * + 8 * 50 / 100 = 12. The celebration check comes first, so it overrides the boost.
	 */
	private void updateWalk() {

		if (isHappyAnimPlay) {
			walkLine.update(Constants.HERO_WALK_SPEED >> 1);
		} else {
			if (isSpeedBosstPower) {
				walkLine.update(Constants.HERO_WALK_SPEED + ((Constants.HERO_WALK_SPEED * 50) / 100));
			} else {
				walkLine.update(Constants.HERO_WALK_SPEED);
			}
		}

		// Position is taken from walkLine after the step, so paint and the trolley anchor use the
		// new spot.
		setHeroX((int) walkLine.getX());
		setHeroY((int) walkLine.getY());

	}

	/**
	 * Entry point for a tap on a graph node. The visit is queued, a matching tutorial arrow is
	 * cleared and, if the hero is idle, walking starts. While the hero walks, getNextPath does
	 * nothing and the entry waits for setCurrentStatus.
	 */
	public void addNextDestination(Node node) {
		boolean isAdded = setDestClick(node);
		if (isAdded) {
			if (HotelIntroductionMenu.getInstance().isForceHelp()
					&& HotelIntroductionMenu.getCurrentObjcet() != null) {
				resetForceHelp(node.getNodeId());
			}
			getNextPath();
		}

	}

	/**
	 * Opens the cottage door and makes the first customer found there with charactor type 0 pay,
	 * clearing that customer's task first. A tip adds the payment sound and the state 4
	 * celebration. The result is true once such a customer has paid, tip or not, and false when
	 * the cottage has no such customer.
	 */
	public boolean coinColleaction(Cottage cottage) {
		cottage.setisDoorOpen(true);
		for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
			Customer customer = (Customer) CustomerGenerateion.getCustomerVector().elementAt(i);
			if (customer.getOccupyCottage() != null && customer.getOccupyCottage().getCottageID() == cottage.getCottageID()) {
				if (customer.getCharactorType() == 0) {
					customer.setTask(null);
					customer.doPayment();
					if (customer.isTipPaid()) {
						SoundManager.getInstance().playSound(SoundManager.GUEST_PAYMENT_SOUND);
						setCurrentState(4);
					}
					return true;
				}
			}
		}
		return false;
	}

	public int getDirection() {
		return direction;
	}

	public ENAnimationGroup getHeroENAnimationGroup() {
		return heroTantraGroup;
	}

	/**
	 * ENAnimation mode returns the fixed rectangle height read at load time; GTantra mode returns
	 * the frame height last stored by setDimension.
	 */
	public int getHeroHeight() {
		return (isUseNewEffectCreator) ? WidthHeightArr[3] : heroHeight;
	}

	public GTantra getHeroTantra() {
		return heroTantra;
	}

	public GAnim getHeroWalkAnim() {
		return walkFrontAnim;
	}

	public ENAnimation getHeroWalkENAnim() {
		return walkFrontENAnim;
	}

	/**
	 * Same choice as getHeroHeight, using the rectangle width or the stored frame width.
	 */
	public int getHeroWidth() {
		return isUseNewEffectCreator ? WidthHeightArr[2] : heroWidth;
	}

	public int getHeroX() {
		return heroX;
	}

	public int getHeroY() {
		return heroY;
	}

	/**
	 * Reports the hero's y plus POP_UP_PADDING to YPositionar.
	 */
	@Override
	public int getObjectPositionY() {
		return getHeroY() + Constants.POP_UP_PADDING;
	}

	@Override
	public int getObjectTileID() {
		return 0;
	}

	public int getSpeedPowerTime() {
		return remainingPowerTime;
	}

	public int[] getstandFrontArr() {
		return standFrontArr;
	}

	/**
	 * Result of the current handleOrder call. It is a field so every branch of that method can set
	 * it, and it is cleared at the start of each call.
	 */
	boolean isClickCorrect = false;

	/**
	 * Acts on the node the hero stands on, only in state 0 and not at node 10. Stand nodes add an
	 * item to a free trolley slot when the stand has stock and its generateCustomerDemand accepts
	 * the code. Luggage moves from the lobby to the trolley, the dust bin takes cleaning items,
	 * the laundry node swaps loads, and cottages and couches serve customers. A false result makes
	 * setCurrentStatus consider the wrong-click clip.
	 */
	public boolean handleOrder() {
		isClickCorrect = false;
		if (getInstance().getCurrentState() == 0) {
			if (currentNode.getNodeId() != 10) {
				// Luggage: the lobby's first bag moves into a free slot, and a tutorial arrow
				// pointing at luggage is dismissed.
				if (currentNode.getNodeId() == GameConstantPosition.LUGGAGE_NODE[ResortTycoonCanvas.getRestaurantID()]) {
					if (ResortTycoonEngine.lobby.getLuggageVector().size() != 0) {
						CustomerLuggage customerLuggage = (CustomerLuggage) ResortTycoonEngine.lobby.getLuggageVector()
								.elementAt(0);
						TrollyItems item = customerLuggage.getTrollyObject();
						if (Trolley.getInstance().isSpaceAvilable()) {
							XYPosition xyPosition2 = Trolley.getInstance().getAvilablePosition();
							if (xyPosition2 != null) {

								xyPosition2.setOccupy(true);
								// The bag's old slot is released before it takes the trolley slot,
								// so both occupancy flags stay correct.
								item.getXyPosition().setOccupy(false);
								item.setXyPosition(xyPosition2);
								Trolley.getInstance().addObjectToTrolley(item);
								ResortTycoonEngine.lobby.getLuggageVector().removeElementAt(0);
								Trolley.setTempCounter(Trolley.getTempCounter() + 1);
								isClickCorrect = true;
								
								if (HotelIntroductionMenu.getInstance().isForceHelp() && isClickCorrect && HotelIntroductionMenu.getCurrentObjcet() != null) {
									if (HotelIntroductionMenu.getCurrentObjcet() instanceof CustomerLuggage) {
										HotelIntroductionMenu.getInstance().reinit();
										HotelIntroductionMenu.getInstance().setForceHelp(false);
									}

								}
							}
						} else {
							Trolley.getInstance().setTrolleyIsFull(true);
						}
					}
				} else if (currentNode.getNodeId() == GameConstantPosition.COLDDRINKS_STAND_NODE[ResortTycoonCanvas
						.getRestaurantID()]) {
					// Cold drinks: a time-based stand hands out a processed drink while processed
					// items exist and an unprocessed one otherwise. A stand that is not time-based
					// gives the processed kind.
					if (Trolley.getInstance().isSpaceAvilable()) {
						XYPosition xyPosition2 = Trolley.getInstance().getAvilablePosition();
						if (xyPosition2 != null) {

							TrollyItems item = null;
							if (ColdDrinkORSoftieStand.getInstance().isTimeBased()) {
								if (ColdDrinkORSoftieStand.getInstance().processedItemCountSize() > 0) {
									item = new TrollyItems(TrollyItems.COLDRINK_OR_SOFTIE_ITEM, -1, xyPosition2);
								} else {
									item = new TrollyItems(TrollyItems.COLDRINK_OR_SOFTIE_UNPROCESSED_ITEM, -1, xyPosition2);
								}
							} else {
								item = new TrollyItems(TrollyItems.COLDRINK_OR_SOFTIE_ITEM, -1, xyPosition2);
							}
							// The item goes on the trolley only when the stand accepts the demand
							// for that item type.
							boolean isProvided = ColdDrinkORSoftieStand.getInstance().generateCustomerDemand(
									item.getItemType());
							if (isProvided) {
								xyPosition2.setOccupy(true);
								item.setXyPosition(xyPosition2);
								Trolley.getInstance().addObjectToTrolley(item);
								Trolley.setTempCounter(Trolley.getTempCounter() + 1);
								isClickCorrect = true;
							}
							// Stock on the stand makes the click correct even when no item was
							// added.
							if (ColdDrinkORSoftieStand.getInstance().isStockAvilable()) {
								isClickCorrect = true;
							}

						}
					} else {
						Trolley.getInstance().setTrolleyIsFull(true);
					}
					// For stands, the tutorial arrow check runs whether or not an item was taken.
					if (HotelIntroductionMenu.getInstance().isForceHelp() && HotelIntroductionMenu.getCurrentObjcet() != null) {

						resetForceHelp(currentNode.getNodeId());
					}
				} else if (currentNode.getNodeId() == GameConstantPosition.SANDWICH_STAND_NODE[ResortTycoonCanvas
						.getRestaurantID()]) {
					if (Kitchen.getInstance().getSandwichStand().isStockAvilable()) {
						if (Trolley.getInstance().isSpaceAvilable()) {
							XYPosition xyPosition2 = Trolley.getInstance().getAvilablePosition();
							if (xyPosition2 != null) {
								TrollyItems item = null;
								item = new TrollyItems(TrollyItems.SANDWICH_PROCESSED_ITEM, -1, xyPosition2);
								// The sandwich is added only if the stand accepts demand code 8.
								// The other stands pass their own fixed codes in the same way.
								boolean isProvided = Kitchen.getInstance().getSandwichStand()
										.generateCustomerDemand(8);
								if (isProvided) {
									xyPosition2.setOccupy(true);
									item.setXyPosition(xyPosition2);
									Trolley.getInstance().addObjectToTrolley(item);
									Trolley.setTempCounter(Trolley.getTempCounter() + 1);
									isClickCorrect = true;
								}

							}
						} else {
							Trolley.getInstance().setTrolleyIsFull(true);
						}

					}
					if (HotelIntroductionMenu.getInstance().isForceHelp() && HotelIntroductionMenu.getCurrentObjcet() != null) {

						resetForceHelp(currentNode.getNodeId());
					}
				} else if (currentNode.getNodeId() == GameConstantPosition.SALAD_STAND_NODE[ResortTycoonCanvas
						.getRestaurantID()]) {

					if (Kitchen.getInstance().getGreenSaladStand().isStockAvilable()) {
						if (Trolley.getInstance().isSpaceAvilable()) {
							XYPosition xyPosition2 = Trolley.getInstance().getAvilablePosition();
							if (xyPosition2 != null) {
								TrollyItems item = null;
								item = new TrollyItems(TrollyItems.SALAD_PROCESSED_ITEM, -1, xyPosition2);
								boolean isProvided = Kitchen.getInstance().getGreenSaladStand()
										.generateCustomerDemand(6);
								if (isProvided) {

									if (HotelIntroductionMenu.getInstance().isForceHelp()
											&& HotelIntroductionMenu.getCurrentObjcet() != null) {

										resetForceHelp(currentNode.getNodeId());
									}
									xyPosition2.setOccupy(true);
									item.setXyPosition(xyPosition2);
									Trolley.getInstance().addObjectToTrolley(item);
									Trolley.setTempCounter(Trolley.getTempCounter() + 1);
									isClickCorrect = true;
								}

							}
						} else {
							Trolley.getInstance().setTrolleyIsFull(true);
						}

					}
					if (HotelIntroductionMenu.getInstance().isForceHelp() && HotelIntroductionMenu.getCurrentObjcet() != null) {

						resetForceHelp(currentNode.getNodeId());
					}
				} else if (currentNode.getNodeId() == GameConstantPosition.COSTUME_STAND_NODE[ResortTycoonCanvas
						.getRestaurantID()]) {
					if (SwimmingCostumeStand.getInstance().isStockAvilable()) {
						if (Trolley.getInstance().isSpaceAvilable()) {
							XYPosition xyPosition2 = Trolley.getInstance().getAvilablePosition();
							if (xyPosition2 != null) {
								TrollyItems item = null;
								item = new TrollyItems(TrollyItems.SWIMMING_CUSTUME_ITEM, -1, xyPosition2);
								boolean isProvided = SwimmingCostumeStand.getInstance().generateCustomerDemand(12);
								if (isProvided) {
									xyPosition2.setOccupy(true);
									item.setXyPosition(xyPosition2);
									Trolley.getInstance().addObjectToTrolley(item);
									Trolley.setTempCounter(Trolley.getTempCounter() + 1);
									isClickCorrect = true;
								}

							}
						} else {
							Trolley.getInstance().setTrolleyIsFull(true);
						}

					}
					if (HotelIntroductionMenu.getInstance().isForceHelp() && HotelIntroductionMenu.getCurrentObjcet() != null) {

						resetForceHelp(currentNode.getNodeId());
					}
				} else if (currentNode.getNodeId() == 15) {
					// Dust bin: throwing is disabled, then every room-cleaning item is removed.
					// The trolley list is walked from the end so removals do not skip items.
					DustBin.getInstance().setGrabageThrowable(false);
					for (int i = Trolley.getInstance().getTrollyObject().size() - 1; i >= 0; i--) {
						TrollyItems item = (TrollyItems) Trolley.getInstance().getTrollyObject().elementAt(i);
						if (item.getItemType() == TrollyItems.ROOM_CLEANING_ITEM) {
							
							isClickCorrect = true;
							Trolley.getInstance().removeitem(item);
							
							// In tutorial engine state 0, the first disposal shows help 18 and
							// moves the engine to state 5.
							if (ResortTycoonEngine.getEngineState() == 0) {
								if (!TutorialHelp.isHelpShown(18)) {
									TutorialHelp.setIsHelpShown(18);
									ResortTycoonCanvas.setHelpText(0, 0, 18);
									ResortTycoonEngine.setEngineState(5);
								}
								//check task for newly login customer
								if((ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_ONE) &&  (ResortTycoonCanvas.getRestaurantID() == 0)){
									// On day one of restaurant 0, every customer without a task is
									// told to check out.
									for (int customerCounter = 0; customerCounter < CustomerGenerateion.getCustomerVector().size(); customerCounter++) {
										Customer currentCustomer = (Customer) CustomerGenerateion.getCustomerVector().elementAt(customerCounter);
										if(currentCustomer.getTask() == null){
											currentCustomer.setCheckoutRoom(true,false);
										}
									}
								}
							}
						}
					}

					// The disposal sound plays once per visit, however many items were dropped.
					if (isClickCorrect) {
						SoundManager.getInstance().playSound(SoundManager.GARBAGE_DISPOSAL_SOUND);
					}
					if (HotelIntroductionMenu.getInstance().isForceHelp() && HotelIntroductionMenu.getCurrentObjcet() != null) {

						resetForceHelp(currentNode.getNodeId());
					}
				} else if (currentNode.getNodeId() == GameConstantPosition.MAGZINE_STAND_NODE[ResortTycoonCanvas
						.getRestaurantID()]) {
					if (MagzineStand.getInstance().isStockAvilable()) {
						if (Trolley.getInstance().isSpaceAvilable()) {
							XYPosition xyPosition2 = Trolley.getInstance().getAvilablePosition();
							if (xyPosition2 != null) {
								TrollyItems item = null;
								item = new TrollyItems(TrollyItems.MAGZINE_ITEM, -1, xyPosition2);
								boolean isProvided = MagzineStand.getInstance().generateCustomerDemand(10);
								if (isProvided) {
									xyPosition2.setOccupy(true);
									item.setXyPosition(xyPosition2);
									Trolley.getInstance().addObjectToTrolley(item);
									Trolley.setTempCounter(Trolley.getTempCounter() + 1);
									isClickCorrect = true;
								}

							}
						} else {
							Trolley.getInstance().setTrolleyIsFull(true);
						}

					}
					if (HotelIntroductionMenu.getInstance().isForceHelp() && HotelIntroductionMenu.getCurrentObjcet() != null) {

						resetForceHelp(currentNode.getNodeId());
					}
				} else if (currentNode.getNodeId() == GameConstantPosition.MOCKTAIL_COUNTER_NODE[ResortTycoonCanvas
						.getRestaurantID()]) {
					if (MocktailCounter.getInstance().isStockAvilable()) {
						if (Trolley.getInstance().isSpaceAvilable()) {
							XYPosition xyPosition2 = Trolley.getInstance().getAvilablePosition();
							if (xyPosition2 != null) {
								TrollyItems item = null;
								item = new TrollyItems(TrollyItems.MOCKTAIL_ITEM, -1, xyPosition2);
								boolean isProvided = MocktailCounter.getInstance().generateCustomerDemand(13);
								if (isProvided) {
									xyPosition2.setOccupy(true);
									item.setXyPosition(xyPosition2);
									Trolley.getInstance().addObjectToTrolley(item);
									Trolley.setTempCounter(Trolley.getTempCounter() + 1);
									isClickCorrect = true;
								}

							}
						} else {
							Trolley.getInstance().setTrolleyIsFull(true);
						}

					}
					if (HotelIntroductionMenu.getInstance().isForceHelp() && HotelIntroductionMenu.getCurrentObjcet() != null) {

						resetForceHelp(currentNode.getNodeId());
					}
				} else if (currentNode.getNodeId() == GameConstantPosition.NEWSPAPAER_STAND_NODE[ResortTycoonCanvas
						.getRestaurantID()]) {
					// In restaurant 1 the newspaper node is the laundry node.
					if (ResortTycoonCanvas.getRestaurantID() == 0
							|| ResortTycoonCanvas.getRestaurantID() == 2
							|| ResortTycoonCanvas.getRestaurantID() == 3) {
						if (Trolley.getInstance().isSpaceAvilable()) {
							XYPosition xyPosition2 = Trolley.getInstance().getAvilablePosition();
							if (xyPosition2 != null) {
								TrollyItems item = null;
								item = new TrollyItems(TrollyItems.NEWSPAPER_ITEM, -1, xyPosition2);
								boolean isProvided = NewsPaperStand.getInstance().generateCustomerDemand(9);
								if (isProvided) {
									xyPosition2.setOccupy(true);
									item.setXyPosition(xyPosition2);
									Trolley.getInstance().addObjectToTrolley(item);
									Trolley.setTempCounter(Trolley.getTempCounter() + 1);
									isClickCorrect = true;
								}

							}
						} else {
							Trolley.getInstance().setTrolleyIsFull(true);
						}

						if (HotelIntroductionMenu.getInstance().isForceHelp()
								&& HotelIntroductionMenu.getCurrentObjcet() != null) {

							resetForceHelp(currentNode.getNodeId());
						}

					} else if (ResortTycoonCanvas.getRestaurantID() == 1) {
						isHandled = false;
						// Laundry swap at node 33: every dirty load moves from the trolley into
						// the washing machine. Then at most one washed load is taken from the
						// completed list, because the break ends the search after the first one
						// that fits.
						if (getInstance().getCurrentState() == 0
								&& getInstance().getCurrentNode() == getInstance().getGraph().getNodeWithID(33)) {
							for (int i = Trolley.getInstance().getTrollyObject().size() - 1; i >= 0; i--) {
								TrollyItems item = (TrollyItems) Trolley.getInstance().getTrollyObject().elementAt(i);
								if (item.getItemType() == TrollyItems.DIRTY_LAUNDRY_ITEM) {

									WashingMachine.getInstance().addLaundry(item);

									item.getXyPosition().setOccupy(false);
									item.setXyPosition(null);
									Trolley.getInstance().removeitem(item);

									isClickCorrect = true;
									if (HotelIntroductionMenu.getInstance().isForceHelp() && isClickCorrect && HotelIntroductionMenu.getCurrentObjcet() != null) {
										resetForceHelp(currentNode.getNodeId());
									}
								}
							}
						}

						if (getInstance().getCurrentState() == 0
								&& getInstance().getCurrentNode() == getInstance().getGraph().getNodeWithID(33)) {
							for (int i = 0; i < WashingMachineCompletedTask.getInstance().getcompletedTaskVect().size(); i++) {
								TrollyItems item = (TrollyItems) WashingMachineCompletedTask.getInstance()
										.getcompletedTaskVect().elementAt(i);
								if (item.getItemType() == TrollyItems.WASHED_LAUNDRY_ITEM) {
									XYPosition xyPosition2 = Trolley.getInstance().getAvilablePosition();
									if (xyPosition2 != null) {
										xyPosition2.setOccupy(true);
										item.setXyPosition(xyPosition2);
										Trolley.getInstance().addObjectToTrolley(item);
										WashingMachineCompletedTask.getInstance().removeCompletedTask(item);
										isClickCorrect = true;

										if (HotelIntroductionMenu.getInstance().isForceHelp() && isClickCorrect && HotelIntroductionMenu.getCurrentObjcet() != null) {

											resetForceHelp(currentNode.getNodeId());
										}
										break;
									} else {
										// A washed load that finds no free slot shows the
										// trolley-full popup and stays in the completed list.
										Trolley.getInstance().setTrolleyIsFull(true);
									}
								}
							}
						}

					}
				} else if (currentNode.getNodeId() == 12) {
					// Cottages are reset first. A pending cottage task means room cleaning; no
					// task means a customer order at this node.
					Cottage cottage = CottageManager.getInstance().getCottage(3);
					cottage.reset();
					if (cottage.getTask() != null) {
						isClickCorrect = handleRoomCleaningOrder(cottage);
					} else {
						isClickCorrect = handleCustomerOrder(cottage);
					}
					
					// For cottages and couches the arrow is dismissed only after a successful
					// visit.
					if (HotelIntroductionMenu.getInstance().isForceHelp() && isClickCorrect && HotelIntroductionMenu.getCurrentObjcet() != null) {

						resetForceHelp(currentNode.getNodeId());
					}
				} else if (currentNode.getNodeId() == 13) {
					Cottage cottage = CottageManager.getInstance().getCottage(2);
					cottage.reset();
					if (cottage.getTask() != null) {
						isClickCorrect = handleRoomCleaningOrder(cottage);
					} else {
						isClickCorrect = handleCustomerOrder(cottage);
					}
					
					if (HotelIntroductionMenu.getInstance().isForceHelp() && isClickCorrect && HotelIntroductionMenu.getCurrentObjcet() != null) {

						resetForceHelp(currentNode.getNodeId());
					}
				} else if (currentNode.getNodeId() == 14) {
					Cottage cottage = CottageManager.getInstance().getCottage(1);
					cottage.reset();
					if (cottage.getTask() != null) {
						isClickCorrect = handleRoomCleaningOrder(cottage);
					} else {
						isClickCorrect = handleCustomerOrder(cottage);
					}

					if (HotelIntroductionMenu.getInstance().isForceHelp() && isClickCorrect && HotelIntroductionMenu.getCurrentObjcet() != null) {

						resetForceHelp(currentNode.getNodeId());
					}
				}

				else if (currentNode.getNodeId() == 16) {
					Cottage cottage = CottageManager.getInstance().getCottage(4);
					cottage.reset();
					if (cottage.getTask() != null) {
						isClickCorrect = handleRoomCleaningOrder(cottage);
					} else {
						isClickCorrect = handleCustomerOrder(cottage);
					}

					if (HotelIntroductionMenu.getInstance().isForceHelp() && isClickCorrect && HotelIntroductionMenu.getCurrentObjcet() != null) {

						resetForceHelp(currentNode.getNodeId());
					}
				} else if (currentNode.getNodeId() == 17) {
					Cottage cottage = CottageManager.getInstance().getCottage(5);
					cottage.reset();
					if (cottage.getTask() != null) {
						isClickCorrect = handleRoomCleaningOrder(cottage);
					} else {
						isClickCorrect = handleCustomerOrder(cottage);
					}

					if (HotelIntroductionMenu.getInstance().isForceHelp() && isClickCorrect
							&& HotelIntroductionMenu.getCurrentObjcet() != null) {

						resetForceHelp(currentNode.getNodeId());
					}

				} else if (currentNode.getNodeId() == 23) {
					// Couches only hold customers, so they go straight to handleCustomerOrder.
					isClickCorrect = handleCustomerOrder(Couch1.getInstance());

					if (HotelIntroductionMenu.getInstance().isForceHelp()&& isClickCorrect && HotelIntroductionMenu.getCurrentObjcet() != null) {

						resetForceHelp(currentNode.getNodeId());
					}
				} else if (currentNode.getNodeId() == 24) {
					isClickCorrect = handleCustomerOrder(Couch2.getInstance());


					if (HotelIntroductionMenu.getInstance().isForceHelp() && isClickCorrect
							&& HotelIntroductionMenu.getCurrentObjcet() != null) {

						resetForceHelp(currentNode.getNodeId());
					}

				}
			}

		}
		return isClickCorrect;
	}

	/**
	 * Needs a cottage whose task is set. Before cleaning is complete, an ordered task with trolley
	 * space rewards room-cleaning XP with a coin flying to the cottage's XP position, puts a
	 * cleaning item in a free slot, marks the task executed and enables the dust bin. After
	 * completion, a type 8 task is delivered, marked complete and detached. It returns true in
	 * those two cases; a full trolley shows the popup and returns false.
	 */
	public boolean handleRoomCleaningOrder(Cottage cottage) {
		if (!cottage.isroomCleningCompleted()) {
			boolean isSpaceAaviable = Trolley.getInstance().isSpaceAvilable();
			if (isSpaceAaviable) {
				Task task = cottage.getTask();
				if (task.getCurrentTaskState() == Task.TASK_ORDERED_BY_CUSTOMER) {
					// The XP table is indexed by restaurant and by cottage ID minus 1, so cottage
					// 1 reads row 0.
					CoinCollection coinCollection = new CoinCollection(2, LevelCreator.ROOM_CLEANING_XP);
					coinCollection.init(cottage.getCenterX(), cottage.getCenterY(),
							GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][cottage
									.getCottageID() - 1][0],
							GameConstantPosition.cottageXPPosition[ResortTycoonCanvas.getRestaurantID()][cottage
									.getCottageID() - 1][1]);
					Hud.getInstance().addRewards(coinCollection);
					XYPosition xyPosition = Trolley.getInstance().getAvilablePosition();
					if (xyPosition != null) {
						TrollyItems item = new TrollyItems(TrollyItems.ROOM_CLEANING_ITEM, -1, xyPosition);
						Trolley.getInstance().addObjectToTrolley(item);
						xyPosition.setOccupy(true);
					}
					// The task is marked executed even if no slot was found for the cleaning item.
					task.setCurrentTaskState(Task.TASK_EXECUTED_BY_CUSTOMER);
					SoundManager.getInstance().playSound(SoundManager.ROOM_CLAEN_SOUND);
					DustBin.getInstance().setGrabageThrowable(true);

					if (HotelIntroductionMenu.getInstance().isForceHelp()) {
						HotelIntroductionMenu.getInstance().reinit();

						HotelIntroductionMenu.getInstance().setForceHelp(false);
					}
					return true;
				}
			} else {
				Trolley.getInstance().setTrolleyIsFull(true);
			}
		} else if (cottage.isroomCleningCompleted()) {
			Task task = cottage.getTask();
			if (task.getTaskType() == 8) {
				if (HotelIntroductionMenu.getInstance().isForceHelp()) {
					HotelIntroductionMenu.getInstance().reinit();
					HotelIntroductionMenu.getInstance().setForceHelp(false);
				}
				task.setCurrentTaskState(Task.TASK_DELEVERD);
				task.setTaskCompleted(true);
				cottage.setTask(null);
				return true;
			}
		}
		return false;

	}

	public boolean isGameWin() {
		return isGameWin;
	}

	public boolean isIsUseNewEffectCreator() {
		return isUseNewEffectCreator;
	}

	/**
	 * Sets the popup text and loads the sprites. The wrong-click flag is cleared because loading
	 * replaces the clips.
	 */
	@Override
	public void load() {

		message.setIconAndMessage(null, LocalizedText.getGameLaguageText(204));
		loadHeroTantra();
		shouldPlayWrongClickAnim = false;
	}

	/**
	 * Must run before reset, which reads node 28 from this graph.
	 */
	public void loadGraph() {
		graph = HotelGraph.getPrimaryPath();

	}

	/**
	 * Loads the sprite data for the chosen avatar. A fun avatar (anything but -1) loads a GTantra
	 * file. Otherwise the country avatar selects GTantra for 0, 1 and unknown values, or an
	 * ENAnimationGroup with its image pack for 2 to 10, which also sets the layer indices.
	 * Afterwards the trolley is loaded and the clip objects are built for whichever back-end was
	 * chosen.
	 */
	public void loadHeroTantra() {
		isUseNewEffectCreator = false;

		unloadHeroGT();
		if (ResortTycoonCanvas.getSelectedFunAvtar() != -1) {

			switch (ResortTycoonCanvas.getSelectedFunAvtar()) {
			case 0:
				heroTantra.Load("/JOKER.GT",
						GTantra.getFileByteData("/JOKER.GT", ResortTycoonActivity.getInstance_2()), true);
				break;

			case 1:
				heroTantra.Load("/bunny.GT",
						GTantra.getFileByteData("/bunny.GT", ResortTycoonActivity.getInstance_2()), true);
				break;

			case 2:
				heroTantra.Load("/teddy_bear.GT",
						GTantra.getFileByteData("/teddy_bear.GT", ResortTycoonActivity.getInstance_2()), true);
				break;
			case 3:
				heroTantra.Load("/pary.GT",
						GTantra.getFileByteData("/pary.GT", ResortTycoonActivity.getInstance_2()), true);
				break;

			}
		} else {
			// scale is the screen height as a percentage of 720, and scale - 100 is passed to the
			// pack loader and to port. A 1080-pixel screen gives 150 and 50; a 720-pixel screen
			// gives 100 and 0.
			float scale = Constants.SCREEN_HEIGHT * 100 / 720.f;
			System.out.println("CountryAvtarShop ::  : " + CountryAvtarShop.getCurrentSelectedAvtar());
			switch (CountryAvtarShop.getCurrentSelectedAvtar()) {
			case 0:
				heroTantra.Load("/girl.GT", GTantra.getFileByteData("/girl.GT", ResortTycoonActivity.getInstance_2()), true);
				break;
			case 1:
				heroTantra.Load("/boy.GT", GTantra.getFileByteData("/boy.GT", ResortTycoonActivity.getInstance_2()), true);
				break;
			case 2:

				try {
					heroTantraGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/thai_boy.clips",
							ResortTycoonActivity.getInstance_2()));
					ImagePack thaiBoy = new ImagePack();
					thaiBoy.load(GTantra.getFileByteData("/thai_boy.modules", ResortTycoonActivity.getInstance_2()),
							(int) (scale - 100), (int) (scale - 100));
					heroTantraGroup.setImagePack(thaiBoy);
					heroTantraGroup.port((int) (scale - 100), (int) (scale - 100));
				} catch (Exception e) {
					e.printStackTrace();
				}
				frontlayer = 7;
				backLayer = 6;
				layerForWidthHeight = 8;
				isUseNewEffectCreator = true;

				break;
			case 3:

				try {
					heroTantraGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/thi_girl.clips",
							ResortTycoonActivity.getInstance_2()));
					ImagePack thigirl = new ImagePack();
					thigirl.load(GTantra.getFileByteData("/thi_girl.modules", ResortTycoonActivity.getInstance_2()),
							(int) (scale - 100), (int) (scale - 100));
					heroTantraGroup.setImagePack(thigirl);
					heroTantraGroup.port((int) (scale - 100), (int) (scale - 100));
				} catch (Exception e) {
					e.printStackTrace();
				}
				frontlayer = 8;
				backLayer = 6;
				layerForWidthHeight = 9;
				isUseNewEffectCreator = true;
				break;
			case 4:

				try {
					heroTantraGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/Indian_boy.clips",
							ResortTycoonActivity.getInstance_2()));
					ImagePack indianBoy = new ImagePack();
					indianBoy.load(GTantra.getFileByteData("/Indian_boy.modules", ResortTycoonActivity.getInstance_2()),
							(int) (scale - 100), (int) (scale - 100));
					heroTantraGroup.setImagePack(indianBoy);
					heroTantraGroup.port((int) (scale - 100), (int) (scale - 100));
				} catch (Exception e) {
					e.printStackTrace();
				}
				isUseNewEffectCreator = true;
				frontlayer = 7;
				backLayer = 6;
				layerForWidthHeight = 8;
				break;
			case 5:

				try {
					heroTantraGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/Indian_girl.clips",
							ResortTycoonActivity.getInstance_2()));
					ImagePack indianGirl = new ImagePack();
					indianGirl.load(GTantra.getFileByteData("/Indian_girl.modules", ResortTycoonActivity.getInstance_2()),
							(int) (scale - 100), (int) (scale - 100));
					heroTantraGroup.setImagePack(indianGirl);
					heroTantraGroup.port((int) (scale - 100), (int) (scale - 100));
				} catch (Exception e) {
					e.printStackTrace();
				}
				isUseNewEffectCreator = true;
				frontlayer = 10;
				backLayer = 7;
				layerForWidthHeight = 11;
				break;
			case 6:
				isUseNewEffectCreator = true;
				try {
					heroTantraGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/germen_boy.clips",
							ResortTycoonActivity.getInstance_2()));
					ImagePack germanBoy = new ImagePack();
					germanBoy.load(GTantra.getFileByteData("/germen_boy.modules", ResortTycoonActivity.getInstance_2()),
							(int) (scale - 100), (int) (scale - 100));
					heroTantraGroup.setImagePack(germanBoy);
					heroTantraGroup.port((int) (scale - 100), (int) (scale - 100));
				} catch (Exception e) {
					e.printStackTrace();
				}
				frontlayer = 7;
				backLayer = 6;
				layerForWidthHeight = 8;
				break;
			case 7:

				try {
					heroTantraGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/germen_girl.clips",
							ResortTycoonActivity.getInstance_2()));
					ImagePack germanGirl = new ImagePack();
					germanGirl.load(GTantra.getFileByteData("/germen_girl.modules", ResortTycoonActivity.getInstance_2()),
							(int) (scale - 100), (int) (scale - 100));
					heroTantraGroup.setImagePack(germanGirl);
					heroTantraGroup.port((int) (scale - 100), (int) (scale - 100));
				} catch (Exception e) {
					e.printStackTrace();
				}
				isUseNewEffectCreator = true;
				frontlayer = 9;
				backLayer = 9;
				layerForWidthHeight = 10;
				break;
			case 8:
				try {
					heroTantraGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/brazil_boy.clips",
							ResortTycoonActivity.getInstance_2()));
					ImagePack brazilBoy = new ImagePack();
					brazilBoy.load(GTantra.getFileByteData("/brazil_boy.modules", ResortTycoonActivity.getInstance_2()),
							(int) (scale - 100), (int) (scale - 100));
					heroTantraGroup.setImagePack(brazilBoy);
					heroTantraGroup.port((int) (scale - 100), (int) (scale - 100));
				} catch (Exception e) {
					e.printStackTrace();
				}
				frontlayer = 8;
				backLayer = 6;
				layerForWidthHeight = 7;
				isUseNewEffectCreator = true;
				break;
			case 9:

				try {
					heroTantraGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/EJIPTION_GIRL.clips",
							ResortTycoonActivity.getInstance_2()));
					ImagePack egyptianGirl = new ImagePack();
					egyptianGirl.load(
							GTantra.getFileByteData("/EJIPTION_GIRL.modules", ResortTycoonActivity.getInstance_2()),
							(int) (scale - 100), (int) (scale - 100));
					heroTantraGroup.setImagePack(egyptianGirl);
					heroTantraGroup.port((int) (scale - 100), (int) (scale - 100));
				} catch (Exception e) {
					e.printStackTrace();
				}
				frontlayer = 8;
				backLayer = 6;
				layerForWidthHeight = 9;
				isUseNewEffectCreator = true;
				break;
			case 10:
				try {
					heroTantraGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/EJIPTION_Boy.clips",
							ResortTycoonActivity.getInstance_2()));
					ImagePack egyptianBoy = new ImagePack();
					egyptianBoy.load(GTantra.getFileByteData("/EJIPTION_Boy.modules", ResortTycoonActivity.getInstance_2()),
							(int) (scale - 100), (int) (scale - 100));
					heroTantraGroup.setImagePack(egyptianBoy);
					heroTantraGroup.port((int) (scale - 100), (int) (scale - 100));
				} catch (Exception e) {
					e.printStackTrace();
				}
				frontlayer = 7;
				backLayer = 6;
				layerForWidthHeight = 8;
				isUseNewEffectCreator = true;
				break;

			// Unknown country avatar values fall back to the boy or girl GTantra file according to
			// ShopSerialize.IS_MALE.
			default:
				if (ShopSerialize.IS_MALE) {
					heroTantra.Load("/boy.GT", GTantra.getFileByteData("/boy.GT", ResortTycoonActivity.getInstance_2()),
							true);
				} else {
					heroTantra.Load("/girl.GT", GTantra.getFileByteData("/girl.GT", ResortTycoonActivity.getInstance_2()),
							true);
				}
			}
		}

		// The trolley is reloaded at minimum capacity on every avatar load.
		Trolley.getInstance().load(Constants.MIN_TROLLY_CAPACITY);

		// Each clip is cloned from the group by index. Avatar 5's group holds the stand and happy
		// clips at different indices, hence the swapped numbers.
		if (isUseNewEffectCreator) {
			walkFrontENAnim = heroTantraGroup.getAnimation(0).clone();
			walkBackENAnim = heroTantraGroup.getAnimation(1).clone();
			walkFrontFlipENAnim = heroTantraGroup.getAnimation(8).clone();
			walkBackFlipENAnim = heroTantraGroup.getAnimation(9).clone();
			if (CountryAvtarShop.getCurrentSelectedAvtar() == 5) {
				standFrontENAnim = heroTantraGroup.getAnimation(4).clone();
				standBackENAnim = heroTantraGroup.getAnimation(5).clone();
				happyENAnim = heroTantraGroup.getAnimation(3).clone();

				standFrontFlipENAnim = heroTantraGroup.getAnimation(12).clone();
				standBackFlipENAnim = heroTantraGroup.getAnimation(13).clone();
				happyFlipENAnim = heroTantraGroup.getAnimation(11).clone();
			} else {
				standFrontENAnim = heroTantraGroup.getAnimation(3).clone();
				standBackENAnim = heroTantraGroup.getAnimation(4).clone();
				happyENAnim = heroTantraGroup.getAnimation(5).clone();

				standFrontFlipENAnim = heroTantraGroup.getAnimation(11).clone();
				standBackFlipENAnim = heroTantraGroup.getAnimation(12).clone();
				happyFlipENAnim = heroTantraGroup.getAnimation(13).clone();
			}
			// Index 2 is the wrong-click clip and 6, 7, 14 and 15 are the fast walks, the same for
			// every ENAnimation avatar.
			wrongClickENAnim = heroTantraGroup.getAnimation(2).clone();

			walkFrontENAnimFast = heroTantraGroup.getAnimation(6).clone();

			walkBackENAnimFast = heroTantraGroup.getAnimation(7).clone();

			walkFrontFlipENAnimFast = heroTantraGroup.getAnimation(14).clone();

			walkBackFlipENAnimFast = heroTantraGroup.getAnimation(15).clone();

			// The first shape of the first frame on the given layer is read as a rectangle. Its y
			// becomes the trolley offset used by setTRollyXY.
			APShapeElement shape = (APShapeElement) ((ENLayer) walkFrontENAnim.getLayers().elementAt(frontlayer))
					.getCurrentTimeFrame(0).getShapes().elementAt(0);
			standFrontArr[0] = ((APRectShape) shape).getX();
			standFrontArr[1] = ((APRectShape) shape).getY();
			standFrontArr[2] = (int) ((APRectShape) shape).getWidth();
			standFrontArr[3] = (int) ((APRectShape) shape).getHeight();

			APShapeElement shapeWH = (APShapeElement) ((ENLayer) walkFrontENAnim.getLayers()
					.elementAt(layerForWidthHeight)).getCurrentTimeFrame(0).getShapes().elementAt(0);
			WidthHeightArr[0] = ((APRectShape) shapeWH).getX();
			WidthHeightArr[1] = ((APRectShape) shapeWH).getY();
			WidthHeightArr[2] = (int) ((APRectShape) shapeWH).getWidth();
			WidthHeightArr[3] = (int) ((APRectShape) shapeWH).getHeight();

			// The back rectangle is read from the flipped back stand clip, using backLayer.
			shape = (APShapeElement) ((ENLayer) standBackFlipENAnim.getLayers().elementAt(backLayer))
					.getCurrentTimeFrame(0).getShapes().elementAt(0);
			standBackArr[0] = ((APRectShape) shape).getX();
			standBackArr[1] = ((APRectShape) shape).getY();
			standBackArr[2] = (int) ((APRectShape) shape).getWidth();
			standBackArr[3] = (int) ((APRectShape) shape).getHeight();

		} else {

			walkFrontAnim = new GAnim(heroTantra, 0);
			standFrontAnim = new GAnim(heroTantra, 1);

			walkBackAnim = new GAnim(heroTantra, 2);
			standBackAnim = new GAnim(heroTantra, 3);

			happyAnim = new GAnim(heroTantra, 4);

			walkFrontAnimFast = new GAnim(heroTantra, 6);

			walkBackAnimFast = new GAnim(heroTantra, 7);

			// The collision rectangles of the first walk frames fill standFrontArr and
			// standBackArr for the trolley anchor.
			heroTantra.getCollisionRect(walkFrontAnim.getCurrentFrame(), standFrontArr, 0);
			heroTantra.getCollisionRect(walkBackAnim.getCurrentFrame(), standBackArr, 0);

			wrongClickAnim = new GAnim(heroTantra, 5);
			
		}

	}

	/**
	 * Scratch flags: paint recomputes isAnimOver and update recomputes checkForAnimOver on each
	 * call.
	 */
	boolean isAnimOver = false;
	private boolean checkForAnimOver = false;

	/**
	 * Draws the hero each frame. During a win celebration it plays the happy clip and then a stand
	 * pose. Otherwise it places the trolley, draws the shadow and the clip for the current state
	 * and direction, and shows the trolley-full popup. The trolley is painted before the hero when
	 * facing back and after when facing front, so it ends up behind or in front of the character.
	 */
	@Override
	public void paint(Canvas canvas, Paint paint) {
		isAnimOver = false;
		if (isHappyAnimPlay) {
			if (isUseNewEffectCreator) {

				// Country avatar 8 keeps showing walk clips during its win path and plays the
				// happy clip once it is on the win spot.
				if (CountryAvtarShop.getCurrentSelectedAvtar() == 8) {
					if (happyFlipENAnim.isAnimOver() && walkLine.isOver()) {
						isAnimOver = true;
					}

					Trolley.getInstance().paint(canvas, paint);
					if (!isOnWinAnimPos) {
						switch (direction) {
						case DIRECTION_FRONT_LEFT:
							walkFrontENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
							break;
						case DIRECTION_BACK_LEFT:
							walkBackENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
							break;
						case DIRECTION_FRONT_RIGHT:
							walkFrontFlipENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
							break;
						case DIRECTION_BACK_RIGHT:
							walkBackFlipENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
							break;
						}
					} else {
						Trolley.getInstance().paint(canvas, paint);
						happyFlipENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, false, 0, 0);
					}

				} else {
					// Other ENAnimation avatars play the left or right happy clip until it is over
					// and then hold a stand pose.
					if ((direction == DIRECTION_FRONT_LEFT || direction == DIRECTION_BACK_LEFT)
							&& happyENAnim.isAnimOver()) {
						isAnimOver = true;
					} else if ((direction == DIRECTION_FRONT_RIGHT || direction == DIRECTION_BACK_RIGHT)
							&& happyFlipENAnim.isAnimOver()) {
						isAnimOver = true;
					}
					if (isAnimOver) {
						Trolley.getInstance().paint(canvas, paint);
						switch (direction) {
						case DIRECTION_FRONT_LEFT:
							standFrontENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
							break;
						case DIRECTION_BACK_LEFT:
							standBackFlipENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
							break;
						case DIRECTION_FRONT_RIGHT:
							standFrontFlipENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
							break;
						case DIRECTION_BACK_RIGHT:
							standBackENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
							break;
						}
					} else {
						// While the happy clip plays, the trolley goes behind the hero for back
						// facings and in front for front facings.
						if (direction == DIRECTION_BACK_RIGHT || direction == DIRECTION_BACK_LEFT) {
							Trolley.getInstance().paint(canvas, paint);
						}
						if ((direction == DIRECTION_FRONT_LEFT || direction == DIRECTION_BACK_LEFT)
								&& !happyENAnim.isAnimOver()) {
							happyENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, false, 0, 0);
						} else if ((direction == DIRECTION_FRONT_RIGHT || direction == DIRECTION_BACK_RIGHT)
								&& !happyFlipENAnim.isAnimOver()) {
							happyFlipENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, false, 0, 0);
						}
						if (direction == DIRECTION_FRONT_LEFT || direction == DIRECTION_FRONT_RIGHT) {
							Trolley.getInstance().paint(canvas, paint);
						}
					}
				}

			} else {
				// GTantra celebration: the happy clip until it ends, then the stand frame mirrored
				// by direction.
				if (happyAnim.isAnimationOver()) {

					switch (direction) {
					case DIRECTION_FRONT_LEFT:

						Trolley.getInstance().paint(canvas, paint);
						standFrontAnim.render(canvas, getHeroX(), getHeroY(), 0, true, paint);
						break;
					case DIRECTION_FRONT_RIGHT:

						Trolley.getInstance().paint(canvas, paint);
						standFrontAnim.render(canvas, getHeroX(), getHeroY(), 1, true, paint);
						break;
					case DIRECTION_BACK_RIGHT:
						Trolley.getInstance().paint(canvas, paint);
						standBackAnim.render(canvas, getHeroX(), getHeroY(), 0, true, paint);
						break;
					case DIRECTION_BACK_LEFT:
						Trolley.getInstance().paint(canvas, paint);
						standBackAnim.render(canvas, getHeroX(), getHeroY(), 1, true, paint);
						break;
					}
				} else {
					if (direction == DIRECTION_BACK_RIGHT || direction == DIRECTION_BACK_LEFT) {
						Trolley.getInstance().paint(canvas, paint);
					}
					happyAnim.render(canvas, getHeroX(), getHeroY(), 0, false, paint);
					if (direction == DIRECTION_FRONT_LEFT || direction == DIRECTION_FRONT_RIGHT) {
						Trolley.getInstance().paint(canvas, paint);
					}
				}
			}
		} else {
			// The trolley is re-anchored before drawing so it matches this frame's position and
			// facing.
			setTRollyXY();
				
			// Facing back, the trolley is drawn first; this happens only once tutorial help 0 has
			// been shown and outside state 3.
			if(TutorialHelp.isHelpShown(0)&&
					getInstance().getCurrentState() != 3
					&& (getInstance().getDirection()==Hero.DIRECTION_BACK_LEFT
					|| getInstance().getDirection()==Hero.DIRECTION_BACK_RIGHT)){
				Trolley.getInstance().paint(canvas, paint);
			}
			// The shadow is a grey ellipse at alpha 150 under the hero's feet; paint's alpha and
			// color are restored so later draws are unaffected. States 3 and 5 get no shadow.
			if (getCurrentState() != 3 && getCurrentState() != 5) {
				int color = paint.getAlpha();
				int colorT = paint.getColor();
				paint.setColor(0xff666666);
				paint.setAlpha(150);
				GraphicsUtil.fillArcUtil(canvas, getHeroX(), getHeroY(), SHADOW_WIDTH, SHADOW_WIDTH >> 2, 0, 360, paint);
				paint.setAlpha(color);
				paint.setColor(colorT);
			}
			switch (getCurrentState()) {
			case 0:
				// The wrong-click clip replaces the idle pose until update sees it end.
				if(shouldPlayWrongClickAnim){
					if (isUseNewEffectCreator) {
						wrongClickENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, false, 0, 0);
					} else {
						wrongClickAnim.render(canvas, getHeroX(), getHeroY(), 0, false, paint);
					}
				} else{
				// The idle happy clip for the current facing is drawn only while it is not over.
				if (isPlayIdleHappyAnim) {
					if (isUseNewEffectCreator) {
						if ((direction == 0 || direction == 2)
								&& !happyENAnim.isAnimOver()) {
							happyENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, false, 0, 0);
						} else if ((direction == 1 || direction == 3)
								&& !happyFlipENAnim.isAnimOver()) {
							happyFlipENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, false, 0, 0);
						}
					} else {
						happyAnim.render(canvas, getHeroX(), getHeroY(), 0, false, paint);
					}
				} else {
					if (isUseNewEffectCreator) {
						switch (direction) {
						case DIRECTION_FRONT_LEFT:
							standFrontENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
							break;
						case DIRECTION_BACK_LEFT:
							standBackENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
							break;
						case DIRECTION_FRONT_RIGHT:
							standFrontFlipENAnim
									.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
							break;
						case DIRECTION_BACK_RIGHT:
							standBackFlipENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
							break;
						}
					} else {
						switch (direction) {
						case DIRECTION_FRONT_LEFT:
							standFrontAnim.render(canvas, getHeroX(), getHeroY(), 0, true, paint);
							break;
						case DIRECTION_FRONT_RIGHT:
							standFrontAnim.render(canvas, getHeroX(), getHeroY(), 1, true, paint);
							break;
						case DIRECTION_BACK_RIGHT:
							standBackAnim.render(canvas, getHeroX(), getHeroY(), 0, true, paint);
							break;
						case DIRECTION_BACK_LEFT:
							standBackAnim.render(canvas, getHeroX(), getHeroY(), 1, true, paint);
							break;
						}

					}

				}}
				break;
			case 1:
				// Walking uses the Fast clips under the speed boost. In state 1 without
				// isHeroWalk, the stand pose is shown.
				if (isHeroWalk) {
					if (isSpeedBosstPower) {
						if (isUseNewEffectCreator) {
							switch (direction) {
							case DIRECTION_FRONT_LEFT:
								walkFrontENAnimFast.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0,
										0);
								break;

							case DIRECTION_BACK_LEFT:
								walkBackENAnimFast.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
								break;
							case DIRECTION_FRONT_RIGHT:
								walkFrontFlipENAnimFast.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true,
										0, 0);
								break;

							case DIRECTION_BACK_RIGHT:
								walkBackFlipENAnimFast.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0,
										0);
								break;

							}
						} else {
							switch (direction) {
							case DIRECTION_FRONT_LEFT:
								walkFrontAnimFast.render(canvas, getHeroX(), getHeroY(), 0, true, paint);
								break;

							case DIRECTION_BACK_LEFT:
								walkBackAnimFast.render(canvas, getHeroX(), getHeroY(), 1, true, paint);
								break;

							case DIRECTION_FRONT_RIGHT:
								walkFrontAnimFast.render(canvas, getHeroX(), getHeroY(), 1, true, paint);
								break;

							case DIRECTION_BACK_RIGHT:
								walkBackAnimFast.render(canvas, getHeroX(), getHeroY(), 0, true, paint);
								break;

							}
						}
					} else {
						if (isUseNewEffectCreator) {
							switch (direction) {
							case DIRECTION_FRONT_LEFT:
								walkFrontENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
								break;

							case DIRECTION_BACK_LEFT:
								walkBackENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
								break;
							case DIRECTION_FRONT_RIGHT:
								walkFrontFlipENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
								break;

							case DIRECTION_BACK_RIGHT:
								walkBackFlipENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
								break;

							}
						} else {
							switch (direction) {
							case DIRECTION_FRONT_LEFT:
								walkFrontAnim.render(canvas, getHeroX(), getHeroY(), 0, true, paint);
								break;

							case DIRECTION_BACK_LEFT:
								walkBackAnim.render(canvas, getHeroX(), getHeroY(), 1, true, paint);
								break;

							case DIRECTION_FRONT_RIGHT:
								walkFrontAnim.render(canvas, getHeroX(), getHeroY(), 1, true, paint);
								break;

							case DIRECTION_BACK_RIGHT:
								walkBackAnim.render(canvas, getHeroX(), getHeroY(), 0, true, paint);
								break;

							}

						}
					}
				} else {
					if (isUseNewEffectCreator) {
						switch (direction) {
						case DIRECTION_FRONT_LEFT:
							standFrontENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
							break;
						case DIRECTION_BACK_LEFT:
							standBackENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
							break;
						case DIRECTION_FRONT_RIGHT:
							standFrontFlipENAnim
									.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
							break;
						case DIRECTION_BACK_RIGHT:
							standBackFlipENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
							break;
						}
					} else {
						switch (direction) {
						case DIRECTION_FRONT_LEFT:
							standFrontAnim.render(canvas, getHeroX(), getHeroY(), 0, true, paint);
							break;
						case DIRECTION_FRONT_RIGHT:
							standFrontAnim.render(canvas, getHeroX(), getHeroY(), 1, true, paint);
							break;
						case DIRECTION_BACK_RIGHT:
							standBackAnim.render(canvas, getHeroX(), getHeroY(), 0, true, paint);
							break;
						case DIRECTION_BACK_LEFT:
							standBackAnim.render(canvas, getHeroX(), getHeroY(), 1, true, paint);
							break;
						}

					}

				}
				break;
			// State 2, entered at lift node 9 or 10, shows the back stand pose.
			case 2:
				if (isUseNewEffectCreator) {
					standBackFlipENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 1, 0);
				} else {
					standBackAnim.render(canvas, getHeroX(), getHeroY(), 0, true, paint);
				}
				break;
			// State 4 plays the happy clip for the current facing, then holds the stand pose until
			// update returns to state 0.
			case 4:
				if (isUseNewEffectCreator) {
					isAnimOver = false;

					if ((direction == DIRECTION_FRONT_LEFT || direction == DIRECTION_BACK_LEFT)
							&& happyENAnim.isAnimOver()) {
						isAnimOver = true;
					} else if ((direction == DIRECTION_FRONT_RIGHT || direction == DIRECTION_BACK_RIGHT)
							&& happyFlipENAnim.isAnimOver()) {
						isAnimOver = true;
					}
					if (isAnimOver) {
						switch (direction) {
						case DIRECTION_FRONT_LEFT:
							standFrontENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
							break;
						case DIRECTION_BACK_LEFT:
							standBackENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
							break;
						case DIRECTION_FRONT_RIGHT:
							standFrontFlipENAnim
									.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
							break;
						case DIRECTION_BACK_RIGHT:
							standBackFlipENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, true, 0, 0);
							break;
						}
					} else {
						switch (direction) {
						case DIRECTION_FRONT_LEFT:
							happyENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, false, 0, 0);

							break;
						case DIRECTION_BACK_LEFT:
							happyENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, false, 0, 0);
							break;
						case DIRECTION_FRONT_RIGHT:
							happyFlipENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, false, 0, 0);

							break;
						case DIRECTION_BACK_RIGHT:
							happyFlipENAnim.render(canvas, getHeroX(), getHeroY(), heroTantraGroup, paint, false, 0, 0);
							break;
						}
					}
				} else {
					if (!happyAnim.isAnimationOver()) {
						switch (direction) {
						case DIRECTION_FRONT_LEFT:
							happyAnim.render(canvas, getHeroX(), getHeroY(), 0, false, paint);

							break;
						case DIRECTION_FRONT_RIGHT:
							happyAnim.render(canvas, getHeroX(), getHeroY(), 1, false, paint);
							break;
						case DIRECTION_BACK_RIGHT:
							happyAnim.render(canvas, getHeroX(), getHeroY(), 0, false, paint);
							break;
						case DIRECTION_BACK_LEFT:
							happyAnim.render(canvas, getHeroX(), getHeroY(), 1, false, paint);
							break;
						}
					} else {
						switch (direction) {
						case DIRECTION_FRONT_LEFT:
							standFrontAnim.render(canvas, getHeroX(), getHeroY(), 0, true, paint);
							break;
						case DIRECTION_FRONT_RIGHT:
							standFrontAnim.render(canvas, getHeroX(), getHeroY(), 1, true, paint);
							break;
						case DIRECTION_BACK_RIGHT:
							standBackAnim.render(canvas, getHeroX(), getHeroY(), 0, true, paint);
							break;
						case DIRECTION_BACK_LEFT:
							standBackAnim.render(canvas, getHeroX(), getHeroY(), 1, true, paint);
							break;
						}
					}
				}
				break;
			}
			// Facing front, the trolley is drawn after the hero so it appears in front.
			if(TutorialHelp.isHelpShown(0)&&
					getInstance().getCurrentState() != 3
					&& (getInstance().getDirection()==Hero.DIRECTION_FRONT_LEFT
					|| getInstance().getDirection()==Hero.DIRECTION_FRONT_RIGHT)){
				Trolley.getInstance().paint(canvas, paint);
			}

			// The popup sits one hero height above the hero's y.
			if (Trolley.getInstance().isTrollyFull()) {
				message.setX(getHeroX());
				message.setY(getHeroY() - getHeroHeight());
				message.paintPopup(canvas, paint);
			}
		}

	}

	/**
	 * These touch callbacks are empty; destinations are queued through addNextDestination.
	 */
	public void pointerDragged(int x, int y) {

	}

	public void pointerPressed(int x, int y) {

	}

	public void pointerReleased(int x, int y) {

	}

	/**
	 * Called when the inherited movement reports the end of a path. It snaps the hero to the next
	 * path node, removes that node and starts the following segment, or goes idle when nothing is
	 * left. useLift is cleared either way.
	 */
	@Override
	public void reachedTodestion() {
		useLift = false;
		if (!walkPathVect.isEmpty()) {
			previousNode = currentNode;
			currentNode = (Node) walkPathVect.elementAt(0);
			walkPathVect.removeElementAt(0);
			setCurrentState(1);
			setHeroX(currentNode.getX());
			setHeroY(currentNode.getY());
			getNextNodeONPath();
		} else {
			isHeroWalk = false;
			setCurrentState(0);
		}

	}

	/**
	 * Returns the hero to its start: node 28, facing front-left, idle, empty queue, no boost and
	 * the idle threshold back at 500. graph and the clips must already be loaded, since both are
	 * used here.
	 */
	@Override
	public void reset() {
		super.reset();
		heroIdleStandingTime = 0;
		happyAnimPlaycounter = 0;
		isPlayIdleHappyAnim = false;
		if (isUseNewEffectCreator) {
			happyENAnim.reset();
			walkFrontENAnim.reset();
			standBackENAnim.reset();
			standFrontENAnim.reset();
			happyENAnim.reset();
		} else {
			happyAnim.reset();
			walkFrontAnim.reset();
			standBackAnim.reset();
			standFrontAnim.reset();
			happyAnim.reset();
		}
		HERO_IDLE_TIME = 500;
		isSpeedBosstPower = false;
		isGameWin = false;
		winHappyCount = 0;
		isHappyAnimPlay = false;
		remainingPowerTime = SPEEDUP_BOOSTPOWER_TIME;
		useLift = false;
		// destinationNode and previousNode start equal to the start node, so the first
		// setCurrentStatus sees no node change.
		currentNode = graph.getNodeWithID(28);
		destinationNode = currentNode;
		previousNode = currentNode;
		setHeroX(currentNode.getX());
		setHeroY(currentNode.getY());
		setDirection(DIRECTION_FRONT_LEFT);
		setTRollyXY();
		isHeroWalk = false;
		isHandled = false;
		happyAnimPlayCounter = 0;
		// Clearing the static queue also drops entries added before the reset.
		overAllWalkVect.removeAllElements();
		// setCurrentState(0) runs last, so the idle counters it resets start from zero.
		setCurrentState(0);
	}

	private boolean clickOnForceHelpedUnit = false;

	/**
	 * Dismisses the tutorial arrow if the object it points at stands on nodeId. Stands, couches
	 * and the reception are matched through their current node, cottages through their room
	 * position node, and luggage through the restaurant's luggage node. Any other object leaves
	 * the arrow in place.
	 */
	public void resetForceHelp(int nodeId) {

		clickOnForceHelpedUnit = false;
		if (HotelIntroductionMenu.getCurrentObjcet() instanceof ColdDrinkORSoftieStand) {
			if (((ColdDrinkORSoftieStand) HotelIntroductionMenu.getCurrentObjcet()).getCurrentNode().getNodeId() == nodeId) {
				clickOnForceHelpedUnit = true;
			}
		} else if (HotelIntroductionMenu.getCurrentObjcet() instanceof MagzineStand) {
			if (((MagzineStand) HotelIntroductionMenu.getCurrentObjcet()).getCurrentNode().getNodeId() == nodeId) {
				clickOnForceHelpedUnit = true;
			}

		} else if (HotelIntroductionMenu.getCurrentObjcet() instanceof NewsPaperStand) {
			if (((NewsPaperStand) HotelIntroductionMenu.getCurrentObjcet()).getCurrentNode().getNodeId() == nodeId) {
				clickOnForceHelpedUnit = true;
			}

		} else if (HotelIntroductionMenu.getCurrentObjcet() instanceof SwimmingCostumeStand) {
			if (((SwimmingCostumeStand) HotelIntroductionMenu.getCurrentObjcet()).getCurrentNode().getNodeId() == nodeId) {
				clickOnForceHelpedUnit = true;
			}

		} else if (HotelIntroductionMenu.getCurrentObjcet() instanceof MocktailCounter) {
			if (((MocktailCounter) HotelIntroductionMenu.getCurrentObjcet()).getCurrentNode().getNodeId() == nodeId) {
				clickOnForceHelpedUnit = true;
			}

		} else if (HotelIntroductionMenu.getCurrentObjcet() instanceof SandwichStand) {
			if (((SandwichStand) HotelIntroductionMenu.getCurrentObjcet()).getCurrentNode().getNodeId() == nodeId) {
				clickOnForceHelpedUnit = true;
			}

		} else if (HotelIntroductionMenu.getCurrentObjcet() instanceof GreenSaladStand) {
			if (((GreenSaladStand) HotelIntroductionMenu.getCurrentObjcet()).getCurrentNode().getNodeId() == nodeId) {
				clickOnForceHelpedUnit = true;
			}

		} else if (HotelIntroductionMenu.getCurrentObjcet() instanceof DustBin) {
			if (((DustBin) HotelIntroductionMenu.getCurrentObjcet()).getCurrentNode().getNodeId() == nodeId) {
				clickOnForceHelpedUnit = true;
			}
		}

		else if (HotelIntroductionMenu.getCurrentObjcet() instanceof WashingMachine) {

			if (((WashingMachine) HotelIntroductionMenu.getCurrentObjcet()).getCurrentNode().getNodeId() == nodeId) {
				clickOnForceHelpedUnit = true;
			}
		} else if (HotelIntroductionMenu.getCurrentObjcet() instanceof Cottage) {
			if (((Cottage) HotelIntroductionMenu.getCurrentObjcet()).getRoomPosNode() == nodeId) {
				clickOnForceHelpedUnit = true;
			}
		}

		else if (HotelIntroductionMenu.getCurrentObjcet() instanceof HotelReception) {
			if (((HotelReception) HotelIntroductionMenu.getCurrentObjcet()).getCurrentNode().getNodeId() == nodeId) {
				clickOnForceHelpedUnit = true;
			}
		} else if (HotelIntroductionMenu.getCurrentObjcet() instanceof Couch1) {
			if (((Couch1) HotelIntroductionMenu.getCurrentObjcet()).getCurrentNode().getNodeId() == nodeId) {
				clickOnForceHelpedUnit = true;
			}
		} else if (HotelIntroductionMenu.getCurrentObjcet() instanceof Couch2) {
			if (((Couch2) HotelIntroductionMenu.getCurrentObjcet()).getCurrentNode().getNodeId() == nodeId) {
				clickOnForceHelpedUnit = true;
			}
		} else if (HotelIntroductionMenu.getCurrentObjcet() instanceof CustomerLuggage) {
			if (GameConstantPosition.LUGGAGE_NODE[ResortTycoonCanvas.getRestaurantID()] == nodeId) {
				clickOnForceHelpedUnit = true;
			}
		} 
		
		if (clickOnForceHelpedUnit) {
			HotelIntroductionMenu.getInstance().reinit();
			HotelIntroductionMenu.getInstance().setForceHelp(false);
		}
	}

	/**
	 * Every state change resets the happy clips and the idle counters. A change to any state other
	 * than 0 also resets the wrong-click clip, hides the trolley-full popup and clears
	 * shouldPlayWrongClickAnim, so starting to walk cancels a wrong-click reaction.
	 */
	@Override
	public void setCurrentState(int currentState) {
		super.setCurrentState(currentState);
		if (this.currentState == 0) {
			heroIdleStandingTime = 0;
			isPlayIdleHappyAnim = false;
			if (isUseNewEffectCreator) {
				happyENAnim.reset();
				happyFlipENAnim.reset();
			} else {
				happyAnim.reset();
			}
			happyAnimPlaycounter = 0;
		} else {
			if (isUseNewEffectCreator) {
				happyFlipENAnim.reset();
				happyENAnim.reset();
				wrongClickENAnim.reset();
			} else {
				happyAnim.reset();
				wrongClickAnim.reset();
			}
			heroIdleStandingTime = 0;
			happyAnimPlaycounter = 0;
			isPlayIdleHappyAnim = false;
			Trolley.getInstance().setTrolleyIsFull(false);
			shouldPlayWrongClickAnim = false;
		}
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	private boolean isOnWinAnimPos;

	/**
	 * Starts the end-of-day reaction. With happiness of at least 25 the happy celebration runs;
	 * avatar 8 first walks to node 16, directly if it is at node 15, or by queueing node 15
	 * otherwise. Below 25, update counts ticks before handing over. The cheer sound plays in both
	 * cases.
	 */
	public void setGameWin(boolean isGameWin) {
		this.isGameWin = isGameWin;
		if (this.isGameWin) {
			if (ResortTycoonEngine.getInstance().getCustomerhappiness() >= 25) {
				if (isUseNewEffectCreator) {
					happyFlipENAnim.reset();
				} else {
					happyAnim.reset();
				}
				if (CountryAvtarShop.getCurrentSelectedAvtar() == 8) {
					if (currentNode.getNodeId() == 15) {
						walkLine.init(getHeroX(), getHeroY(), graph.getNodeWithID(16).getX(), graph.getNodeWithID(16)
								.getY());
						isOnWinAnimPos = true;
					} else {
						addNextDestination(getGraph().getNodeWithID(15));
					}
				}
				isHappyAnimPlay = true;
			} else {
				isHappyAnimPlay = false;
			}
			SoundManager.getInstance().playSound(SoundManager.CHEER_SOUND);
		}
	}

	public void setHeroHeight(int heroHeight) {
		this.heroHeight = heroHeight;
	}

	public void setHeroWidth(int heroWidth) {
		this.heroWidth = heroWidth;
	}

	public void setHeroX(int heroX) {
		this.heroX = heroX;
	}

	public void setHeroY(int heroY) {
		this.heroY = heroY;
	}

	/**
	 * Anchors the trolley at the hero's x and at heroY plus the y offset of the front or back
	 * rectangle. In GTantra mode both facings use the front rectangle's y, and fun avatar 3 also
	 * shifts x by standBackArr[0].
	 */
	public void setTRollyXY() {

		if (isUseNewEffectCreator) {
			switch (direction) {
			case DIRECTION_FRONT_LEFT:
				Trolley.getInstance().setTrollyY(heroY + standFrontArr[1]);
				Trolley.getInstance().setTrollyX(heroX);
				break;
			case DIRECTION_FRONT_RIGHT:
				Trolley.getInstance().setTrollyY(heroY + standFrontArr[1]);
				Trolley.getInstance().setTrollyX(heroX);
				break;
			case DIRECTION_BACK_LEFT:
				Trolley.getInstance().setTrollyY(heroY + standBackArr[1]);
				Trolley.getInstance().setTrollyX(heroX);
				break;
			case DIRECTION_BACK_RIGHT:
				Trolley.getInstance().setTrollyY(heroY + standBackArr[1]);
				Trolley.getInstance().setTrollyX(heroX);
				break;

			}
		} else {
			switch (direction) {
			case DIRECTION_FRONT_LEFT:
			case DIRECTION_FRONT_RIGHT:

				if (ResortTycoonCanvas.getSelectedFunAvtar() == 3) {
					Trolley.getInstance().setTrollyY(heroY + standFrontArr[1]);
					Trolley.getInstance().setTrollyX(heroX + standBackArr[0]);
				} else {
					Trolley.getInstance().setTrollyY(heroY + standFrontArr[1]);
					Trolley.getInstance().setTrollyX(heroX);
				}
				break;
			case DIRECTION_BACK_LEFT:
			case DIRECTION_BACK_RIGHT:
				Trolley.getInstance().setTrollyY(heroY + standFrontArr[1]);
				if (ResortTycoonCanvas.getSelectedFunAvtar() == 3) {
					Trolley.getInstance().setTrollyX(heroX + standBackArr[0]);
				} else {
					Trolley.getInstance().setTrollyX(heroX);
				}

				break;
			}
		}
	}

	/**
	 * Releases the trolley and drops the GTantra clip references; heroTantra itself is not
	 * unloaded here.
	 */
	public void unLoad() {
		Trolley.getInstance().unload();
		walkFrontAnim = null;
		standFrontAnim = null;
		happyAnim = null;
		walkBackAnim = null;
		standBackAnim = null;
	}

	/**
	 * Frees the sprite data of the back-end that isUseNewEffectCreator currently names, nulls that
	 * back-end's clip fields and unloads the trolley.
	 */
	public void unloadHeroGT() {
		if (heroTantra != null && !isUseNewEffectCreator) {
			heroTantra.unload();
			walkFrontAnim = null;
			standFrontAnim = null;
			happyAnim = null;
			walkBackAnim = null;
			standBackAnim = null;
		} else if (isUseNewEffectCreator) {
			if (heroTantraGroup != null) {
				heroTantraGroup.unload();
				heroTantraGroup = null;
				walkFrontENAnim = null;
				standFrontENAnim = null;
				happyENAnim = null;
				walkBackENAnim = null;
				standBackENAnim = null;
				walkFrontFlipENAnim = null;
				standFrontFlipENAnim = null;
				happyFlipENAnim = null;
				walkBackFlipENAnim = null;
				standBackFlipENAnim = null;
			}
		}
		Trolley.getInstance().unload();
	}

	/**
	 * Per-tick logic. After a win it only runs the celebration countdown. Otherwise it updates the
	 * inherited movement and counts down the boost, then acts on the state: state 0 serves the
	 * queue and drives idle clips and hints, state 1 moves along the path, and state 4 waits out
	 * the payment celebration. Finally it refreshes the size and trolley anchor and checks whether
	 * the day's objective is complete.
	 */
	@Override
	public void update() {
		checkForAnimOver = false;
		if (isGameWin) {
			if (isHappyAnimPlay) {
				checkForAnimOver = false;
				if (isUseNewEffectCreator) {

					// Avatar 8 walks first. Until it reaches the win spot it keeps stepping; when
					// the line ends or the path is empty, it aims walkLine at node 16. The
					// celebration counts only after that last line is over.
					if (CountryAvtarShop.getCurrentSelectedAvtar() == 8) {
						if (isOnWinAnimPos) {
							if (walkLine.isOver()) {
								checkForAnimOver = true;
							} else {
								updateWalk();
							}
						} else {
							updateWalk();
							if (walkLine.isOver() || walkPathVect.isEmpty()) {
								isOnWinAnimPos = true;
								walkLine.init(getHeroX(), getHeroY(), graph.getNodeWithID(16).getX(), graph
										.getNodeWithID(16).getY());
							}

						}
					} else if ((direction == DIRECTION_FRONT_LEFT || direction == DIRECTION_BACK_LEFT)) {
						checkForAnimOver = happyENAnim.isAnimOver();
					} else if ((direction == DIRECTION_FRONT_RIGHT || direction == DIRECTION_BACK_RIGHT)) {
						checkForAnimOver = happyFlipENAnim.isAnimOver();
					}
				} else {
					checkForAnimOver = happyAnim.isAnimationOver();
				}
				// Each finished celebration loop counts once the engine's awesome text is gone.
				// The third one triggers the day-complete screen, with gems also rewarded when
				// happiness reaches 100 or the hotel holds its maximum customer count. Before
				// that, the clips restart with a jump sound.
				if (checkForAnimOver && !ResortTycoonEngine.getInstance().isShowAwsomeText()) {
					winHappyCount += 1;
					if (winHappyCount > 2) {
						if (ResortTycoonEngine.getInstance().getCustomerhappiness() < 100
								&& CustomerGenerateion.getActualCustomerInHotel() < CustomerGenerateion.getInstance()
										.getMaxCustomerCountePerLevel()) {
							DayCompleteClass.getInstance().setGameWinState();
						} else {
							DayCompleteClass.getInstance().setGemsRewardedState();
							DayCompleteClass.getInstance().setGameWinState();
						}
					} else {
						if (isUseNewEffectCreator) {
							happyENAnim.reset();
							happyFlipENAnim.reset();
						} else {
							happyAnim.reset();
						}
						SoundManager.getInstance().playSound(SoundManager.CHARCATER_JUMP_SOUND);
					}
				}
			} else {
				// Without a celebration, the count advances on every tick the awesome text is
				// hidden, so the hand-over comes on the third such tick.
				if (!ResortTycoonEngine.getInstance().isShowAwsomeText()) {
					winHappyCount += 1;
					if (winHappyCount > 2) {
						if (ResortTycoonEngine.getInstance().getCustomerhappiness() < 100
								&& CustomerGenerateion.getActualCustomerInHotel() < CustomerGenerateion.getInstance()
										.getMaxCustomerCountePerLevel()) {
							DayCompleteClass.getInstance().setGameWinState();
						} else {
							DayCompleteClass.getInstance().setGemsRewardedState();
							DayCompleteClass.getInstance().setGameWinState();
						}
					} else {
						if (isUseNewEffectCreator) {
							happyENAnim.reset();
							happyFlipENAnim.reset();
						} else {
							happyAnim.reset();
						}
						SoundManager.getInstance().playSound(SoundManager.CHARCATER_JUMP_SOUND);
					}
				}
			}
		} else {
			super.update();
			// The boost drains only in engine state 0 with cottages not in alpha mode. At zero it
			// switches off and the timer refills to 820.
			if (isSpeedBosstPower && ResortTycoonEngine.getEngineState() == 0
					&& !CottageManager.isSetAlpha()) {
				if (remainingPowerTime > 0) {
					remainingPowerTime--;
				} else {
					isSpeedBosstPower = false;
					remainingPowerTime = SPEEDUP_BOOSTPOWER_TIME;
				}

			}
			switch (currentState) {
			case 0:

				// A running wrong-click clip blocks the queue; once it ends it is reset, and
				// setCurrentStatus resumes on the next tick.
				if (shouldPlayWrongClickAnim) {
					checkForAnimOver = false;

					if (isUseNewEffectCreator) {
						checkForAnimOver = wrongClickENAnim.isAnimOver();
					} else {
						checkForAnimOver = wrongClickAnim.isAnimationOver();
					}
					if (checkForAnimOver) {
						shouldPlayWrongClickAnim = false;
						if (isUseNewEffectCreator) {
							wrongClickENAnim.reset();
						} else {
							wrongClickAnim.reset();
						}
					}
				} else {
					setCurrentStatus();
				}
				// heroIdleTime rises on every idle tick. It is zeroed when a hint is issued and
				// when the queue empties.
				TaskGeneration.heroIdleTime++;
				if (isPlayIdleHappyAnim) {
					checkForAnimOver = false;
					if (isUseNewEffectCreator) {
						if ((direction == DIRECTION_FRONT_LEFT || direction == DIRECTION_BACK_LEFT)) {
							checkForAnimOver = happyENAnim.isAnimOver();
						} else if ((direction == DIRECTION_FRONT_RIGHT || direction == DIRECTION_BACK_RIGHT)) {
							checkForAnimOver = happyFlipENAnim.isAnimOver();
						}
					} else {
						checkForAnimOver = happyAnim.isAnimationOver();
					}
					if (checkForAnimOver) {
						happyAnimPlaycounter += 1;
						// The idle happy clip stops after two finished loops, and the standing
						// count starts again.
						if (happyAnimPlaycounter >= 2) {

							if (isUseNewEffectCreator) {
								happyENAnim.reset();
								happyFlipENAnim.reset();
							} else {
								happyAnim.reset();
							}
							heroIdleStandingTime = 0;
							happyAnimPlaycounter = 0;
							isPlayIdleHappyAnim = false;
						}
					}
				} else {
					heroIdleStandingTime += 1;
					// A new random threshold is drawn on each tick, so the wait is not fixed
					// between 80 and 180. Only fun avatars get this idle clip.
					if (heroIdleStandingTime > Util.getRandomNumber(80, 180) && !isPlayIdleHappyAnim
							&& ResortTycoonCanvas.getSelectedFunAvtar() != -1) {
						heroIdleStandingTime = 0;
						isPlayIdleHappyAnim = true;
					}
				}

				// The hint threshold drops to 50 ticks once the day is over with no customers
				// left, and to 5 on day 1 of restaurant 0 once the engine reports a pointer
				// release.
				if (CustomerGenerateion.getCustomerVector().isEmpty() && ResortTycoonEngine.isDayOver()) {
					HERO_IDLE_TIME = 50;
				}
				if (ResortTycoonCanvas.getRestaurantID() == 0
						&& ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == 1
						&& ResortTycoonEngine.getInstance().isIsHandlePOinterRelease()) {
					HERO_IDLE_TIME = 5;
				}

				if (TaskGeneration.heroIdleTime > HERO_IDLE_TIME) {
					checkForHigherPriorityCustomer();
				}
				break;

			case 1:
				if (isHeroWalk) {
					// At a segment end the hero adopts destinationNode. With useLift on, reaching
					// node 9 or 10 switches to state 2 and returns before the size and trolley
					// refresh.
					if (walkLine.isOver()) {

						currentNode = destinationNode;
						if (useLift) {

							if (currentNode == graph.getNodeWithID(9)
									|| currentNode == graph.getNodeWithID(10)) {
								setCurrentState(2);
								return;
							}
						}
						// More nodes start the next segment. With none left, the walk ends in
						// state 0, where setCurrentStatus handles the order.
						if (!walkPathVect.isEmpty()) {
							getNextNodeONPath();
						} else {
							isHeroWalk = false;
							setCurrentState(0);
						}
					} else {
						updateWalk();
						// stop the walk early once the trolley side has reached the last node
						if (walkLine.isOver() || (walkPathVect.isEmpty() && getHeroX() < destinationNode.getX())) {
							// On the last segment, going right, the line is reset when the hero's
							// x plus the absolute trolley middle offset reaches the node. Example:
							// node x 500, offset -40 and hero x 462 give 502 >= 500. The
							// left-going branch mirrors this with a subtraction.
							if (getHeroX() + Math.abs(Trolley.getInstance().getMiddleX()) >= destinationNode.getX()) {
								walkLine.reset();
							}
						} else if ((walkLine.isOver() || (walkPathVect.isEmpty() && getHeroX() > destinationNode.getX()))
								&& getHeroX() - Math.abs(Trolley.getInstance().getMiddleX()) <= destinationNode.getX()) {
							walkLine.reset();
						}

					}
				}
				break;

			case 4:
				checkForAnimOver = false;
				if (isUseNewEffectCreator) {
					if ((direction == DIRECTION_FRONT_LEFT || direction == DIRECTION_BACK_LEFT)) {
						checkForAnimOver = happyENAnim.isAnimOver();
					} else if ((direction == DIRECTION_FRONT_RIGHT || direction == DIRECTION_BACK_RIGHT)) {
						checkForAnimOver = happyFlipENAnim.isAnimOver();
					}
				} else {
					checkForAnimOver = happyAnim.isAnimationOver();
				}
				if (checkForAnimOver) {
					// Returns to idle on the seventh over-tick and resets the clips for the next
					// payment.
					if (happyAnimPlayCounter > 5) {
						setCurrentState(0);
						happyAnimPlayCounter = 0;
						if (isUseNewEffectCreator) {
							happyENAnim.reset();
							happyFlipENAnim.reset();
						} else {
							happyAnim.reset();
						}
					} else {
						happyAnimPlayCounter += 1;
					}
				}
				break;
			}
			// Size and trolley anchor are refreshed every tick, so paint and the size getters see
			// current values.
			setDimension();
			setTRollyXY();
			// The two day-over checks together reduce to isDayOver(). The objective check runs
			// once the day is over, the objective is still open and the reception counter is free.
			if (((ResortTycoonEngine.isDayOver() && !ResortTycoonEngine.isBonusLevelStart()) || (ResortTycoonEngine
					.isDayOver() && ResortTycoonEngine.isBonusLevelStart()))
					&& !ResortTycoonEngine.getInstance().isObjectiveComplete()
					&& !HotelReception.getInstance().isCounterOccupy()) {
				// The objective is complete only when at least one cottage is unlocked, no
				// unlocked cottage is occupied or has a task, and no task is on screen. Example:
				// with unlocked cottages A (free) and B (occupied), the loop stops at B with
				// false; with no unlocked cottage the flag also stays false.
				boolean isFullCleaned = false;

				for (int i = 0; i < CottageManager.getInstance().getCottages().size(); i++) {
					Cottage tempCottage = (Cottage) CottageManager.getInstance().getCottages().elementAt(i);
					if (tempCottage.isRoomUnlocked()) {
						if (tempCottage.isOccupied() || tempCottage.getTask() != null) {
							isFullCleaned = false;
							break;
						}
						isFullCleaned = true;
					}
				}
				// Tasks still shown on screen keep the objective open even when every room is
				// clean.
				if (TaskGeneration.getInstance().getTotalTasksOnScreen() > 0) {
					isFullCleaned = false;
				}

				if (isFullCleaned) {
					ResortTycoonEngine.getInstance().setObjectiveComplete(true);
				}
			}
		}
	}
}
