package com.garlevel.resorttycoon.view.movableentity;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.taskfactory.Task;
import com.garlevel.resorttycoon.utility.CustomerAngryListener;
import com.garlevel.resorttycoon.utility.PairedCustomerLeaving;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.view.CommunicationMessage;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.rooms.Cottage;

public class Customer extends MovableEntity implements YPositionar, PairedCustomerLeaving {

	private boolean ismovingUp;
	private int Customerdirection;
	private GAnim walkFrontAnim;
	private GAnim walkBackAnim;

	// animations
	private GAnim walkFrontAnimInCostume;

	private GAnim walkBackAnimInCostume;

	private GAnim sitOnCouch;
	private Cottage occupyCottage = null;
	private int totalpatienceTime = 0;
	private int totalSatisfactionTime = 0;
	private int messageDisplayCounter = 0;
	private int vibCounter;
	private int vibrateupdateCounter;
	/**
	 * Static, so it is shared by every customer and outlives a level. resetStaticVariable clears
	 * it.
	 */
	private static boolean lobbyAlreadyOccupy = false;
	private CommunicationMessage message;
	PairedCustomerLeaving custoermlistner;
	CustomerAngryListener listener;
	private int previousState;
	private Task currentTask;
	private int collisionX;
	private int collisionY;
	private int patienceTime;
	private int charactorType;
	private GTantra customerTantra;

	/**
	 * Draws the idle pose for a waiting customer. State 6 draws at the occupied cottage, so
	 * occupyCottage must be set. State 13 draws on the couch. Any other previous state draws
	 * nothing.
	 */
	private void paintWaitingAnimation(Canvas canvas, Paint paint) {
		if (previousState == 6) {
			// The laundry pose is used only in restaurant 1, for task type 6 while in state 7.
			if (currentTask != null && ResortTycoonCanvas.getRestaurantID() == 1 &&currentTask.getTaskType()==6 &&currentState==7) {
				paintWaitingForLaundryAnim(canvas, paint);
			} else
			if (currentTask == null && currentState == 6) {

				// Only cottage transform IDs 0 and 8 draw anything. They pass 0 and 1 respectively
				// as the frame's fifth argument.
				switch (occupyCottage.getTrasformID()) {
				case 0:

					// Satisfaction ID 0, 1 and 2 select the happy, normal and angry frame tables.
					// Any other ID draws nothing.
					switch (getSatisfactionID()) {
					case 0:
						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomHappy[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								0, paint);

						break;
					case 1:

						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomNormal[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								0, paint);
						break;
					case 2:
						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomAngry[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								0, paint);
						break;

					}
					break;
				case 8:

					switch (getSatisfactionID()) {
					case 0:
						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomHappy[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								1, paint);

						break;
					case 1:

						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomNormal[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								1, paint);
						break;
					case 2:
						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomAngry[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								1, paint);
						break;

					}
					break;

				}

			} else {
				// The mood is chosen from the patience percentage against the three thresholds in
				// patienceTimePercantegeArray. Anything above the last threshold, or below the
				// first, falls to the angry frame.
				switch (occupyCottage.getTrasformID()) {
				case 0:

					if (getPatiencePrecantage() >= Constants.patienceTimePercantegeArray[0]
							&& getPatiencePrecantage() <= Constants.patienceTimePercantegeArray[1]) {

						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomHappy[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								0, paint);
					} else if (getPatiencePrecantage() > Constants.patienceTimePercantegeArray[1]
							&& getPatiencePrecantage() <= Constants.patienceTimePercantegeArray[2]) {

						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomNormal[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								0, paint);
					} else {

						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomAngry[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								0, paint);
					}

					break;
				case 8:

					if (getPatiencePrecantage() >= Constants.patienceTimePercantegeArray[0]
							&& getPatiencePrecantage() < Constants.patienceTimePercantegeArray[1]) {

						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomHappy[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								1, paint);

					} else if (getPatiencePrecantage() > Constants.patienceTimePercantegeArray[1]
							&& getPatiencePrecantage() <= Constants.patienceTimePercantegeArray[2]) {

						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomNormal[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								1, paint);

					} else {

						customerTantra.DrawFrame(
								canvas,
								Constants.customerOrderFromRoomAngry[ResortTycoonCanvas
										.getRestaurantID()][getCusotmerAnimGGID()],
								occupyCottage.getCottageX()
										+ occupyCottage.getCharacterX(),
								occupyCottage.getCottageY()
										+ occupyCottage.getCharacterY(),
								1, paint);
					}

					break;

				}

			}

		} else if (previousState == 13) {

			// Restaurant 2 always uses variant 0. Restaurants 0, 1 and 3 use 0 only at node 23 and
			// 1 elsewhere.
			if (ResortTycoonCanvas.getRestaurantID() == 2) {
				sitOnCouch.render(canvas, getCustomerX(), getCustomerY(),
						0, true, paint);
			} else if (ResortTycoonCanvas.getRestaurantID() == 0
					|| ResortTycoonCanvas.getRestaurantID() == 1
					|| ResortTycoonCanvas.getRestaurantID() == 3) {

				if (currentNode.getNodeId() == 23) {
					sitOnCouch.render(canvas, getCustomerX(), getCustomerY(),
							0, true, paint);
				} else {
					sitOnCouch.render(canvas, getCustomerX(), getCustomerY(),
							1, true, paint);
				}

			}

		}

	}

	/**
	 * Same layout as the cottage idle pose, but with the laundry frame tables. It draws nothing
	 * for transforms other than 0 and 8.
	 */
	private void paintWaitingForLaundryAnim(Canvas canvas, Paint paint) {
		switch (occupyCottage.getTrasformID()) {
	

case 0:

	if (getPatiencePrecantage() >= Constants.patienceTimePercantegeArray[0]
			&& getPatiencePrecantage() < Constants.patienceTimePercantegeArray[1]) {

		customerTantra.DrawFrame(
				canvas,
				Constants.customerOrderFromRoomForLoundryHappy[ResortTycoonCanvas
						.getRestaurantID()][getCusotmerAnimGGID()],
				occupyCottage.getCottageX()
						+ occupyCottage.getCharacterX(),
				occupyCottage.getCottageY()
						+ occupyCottage.getCharacterY(),
						0, paint);
	} else if (getPatiencePrecantage() > Constants.patienceTimePercantegeArray[1]
			&& getPatiencePrecantage() <= Constants.patienceTimePercantegeArray[2]) {

		customerTantra.DrawFrame(
				canvas,
				Constants.customerOrderFromRoomForLoundryNormal[ResortTycoonCanvas
						.getRestaurantID()][getCusotmerAnimGGID()],
				occupyCottage.getCottageX()
						+ occupyCottage.getCharacterX(),
				occupyCottage.getCottageY()
						+ occupyCottage.getCharacterY(),
						0, paint);
	} else {

		customerTantra.DrawFrame(
				canvas,
				Constants.customerOrderFromRoomForLoundryAngry[ResortTycoonCanvas
						.getRestaurantID()][getCusotmerAnimGGID()],
				occupyCottage.getCottageX()
						+ occupyCottage.getCharacterX(),
				occupyCottage.getCottageY()
						+ occupyCottage.getCharacterY(),
						0, paint);
	}

	break;
case 8:

	if (getPatiencePrecantage() >= Constants.patienceTimePercantegeArray[0]
			&& getPatiencePrecantage() <= Constants.patienceTimePercantegeArray[1]) {

		customerTantra.DrawFrame(
				canvas,
				Constants.customerOrderFromRoomForLoundryHappy[ResortTycoonCanvas
						.getRestaurantID()][getCusotmerAnimGGID()],
				occupyCottage.getCottageX()
						+ occupyCottage.getCharacterX(),
				occupyCottage.getCottageY()
						+ occupyCottage.getCharacterY(),
						1 , paint);

	} else if (getPatiencePrecantage() > Constants.patienceTimePercantegeArray[1]
			&& getPatiencePrecantage() <= Constants.patienceTimePercantegeArray[2]) {

		customerTantra.DrawFrame(
				canvas,
				Constants.customerOrderFromRoomForLoundryNormal[ResortTycoonCanvas
						.getRestaurantID()][getCusotmerAnimGGID()],
				occupyCottage.getCottageX()
						+ occupyCottage.getCharacterX(),
				occupyCottage.getCottageY()
						+ occupyCottage.getCharacterY(),
						1 , paint);

	} else {

		customerTantra.DrawFrame(
				canvas,
				Constants.customerOrderFromRoomForLoundryAngry[ResortTycoonCanvas
						.getRestaurantID()][getCusotmerAnimGGID()],
				occupyCottage.getCottageX()
						+ occupyCottage.getCharacterX(),
				occupyCottage.getCottageY()
						+ occupyCottage.getCharacterY(),
						1 , paint);
	}

	break;
		}
	}
	/**
	 * Directions 0 and 1 use the back animation and 2 and 3 the front one. Odd directions pass 1
	 * as the variant. Any other value draws nothing.
	 */
	private void paintWalkAnim(Canvas canvas, Paint paint) {
		switch (Customerdirection) {
		case 0:
			walkBackAnim.render(canvas, getCustomerX(), getCustomerY(),
					0, true, paint);
			break;
		case 1:
			walkBackAnim.render(canvas, getCustomerX(), getCustomerY(),
					1, true, paint);
			break;
		case 2:
			walkFrontAnim.render(canvas, getCustomerX(), getCustomerY(),
					0, true, paint);
			break;
		case 3:
			walkFrontAnim.render(canvas, getCustomerX(), getCustomerY(),
					1, true, paint);
			break;
		}

	}

	/**
	 * Same direction mapping as paintWalkAnim, using the costume animations.
	 */
	private void paintWalkAnimINCostume(Canvas canvas, Paint paint) {
		switch (Customerdirection) {
		case 0:
			walkBackAnimInCostume.render(canvas, getCustomerX(), getCustomerY(),
					0, true, paint);
			break;
		case 1:
			walkBackAnimInCostume.render(canvas, getCustomerX(), getCustomerY(),
					1, true, paint);
			break;
		case 2:
			walkFrontAnimInCostume.render(canvas, getCustomerX(),
					getCustomerY(), 0, true,
					paint);
			break;
		case 3:
			walkFrontAnimInCostume.render(canvas, getCustomerX(),
					getCustomerY(), 1, true,
					paint);
			break;

		}
	}

	/**
	 * Ends the customer's current wait. Its patience is banked and the level rating is updated
	 * first, while currentTask is still set. Then the task is released according to its type. The
	 * rating step runs even in state 5, which skips everything else.
	 */
	private void removeTask() {

		// Task type 9 is excluded here and from the message below. That task is also the only one
		// whose switch case keeps currentTask set.
		if (currentTask != null
				&& currentTask.getTaskType() != 9) {
			totalpatienceTime += patienceTime;
		}
		// Set after the addition, so it always equals the running total including this wait.
		totalSatisfactionTime = totalpatienceTime;
		resetVibrate();
		ResortTycoonEngine.getInstance().calculateLevelRating(
				calculateTemperRating(10),
				patienceTime);

		if (currentState != 5) {

			if (currentTask != null) {

				if (currentTask.getTaskType() != 9) {
					if (charactorType == 0) {

						// The message object is created once and reused on later calls. It sits
						// one HUD font height above the collision point.
						if (message == null) {
							message = new CommunicationMessage();
						}
						message.setX(getCustomerX() + collisionX);
						message.setY((getCustomerY() + collisionY)
								- Constants.HUD_NUMBER_FONT.getFontHeight());
						message.setIconAndMessage(null, "@##???");
						setShowMessage(true);
						messageDisplayCounter = 0;
					}

				}
				TrollyItems items;
				switch (currentTask.getTaskType()) {
				case 0:
					items = new TrollyItems(
							8,
							-1, null);
					// The task's back-reference is cleared before this side drops it, so neither
					// side points at the other afterwards.
					currentTask.setCustomer(null);
					currentTask = null;
					setCurrentState(getPreviousState());
					break;

				case 1:
					items = new TrollyItems(
							6,
							-1, null);
					currentTask.setCustomer(null);
					currentTask = null;
					setCurrentState(getPreviousState());
					break;
				case 2:
					items = new TrollyItems(
							4,
							-1, null);
					currentTask.setCustomer(null);
					currentTask = null;
					setCurrentState(getPreviousState());
					break;

				case 3:
					items = new TrollyItems(
							10,
							-1, null);
					currentTask.setCustomer(null);
					currentTask = null;
					setCurrentState(getPreviousState());
					break;

				case 4:
					items = new TrollyItems(
							12,
							-1, null);
					currentTask.setCustomer(null);
					currentTask = null;
					setCurrentState(getPreviousState());
					break;
				case 5:
					items = new TrollyItems(
							13,
							-1, null);
					currentTask.setCustomer(null);
					currentTask = null;
					setCurrentState(getPreviousState());
					break;
				// The task is not cleared and the state is not restored here. Payment and the
				// room-cleaning task are created before check-out is flagged.
				case 9:
					doPayment();
					generateRoomCleaningTask(true);
					setCustomerCheckOut(false);
					break;

				// Restaurants 0, 2 and 3 just release the task. Any other restaurant notifies the
				// angry listener with code 2 for a completed task or 1 otherwise, tagged with the
				// occupied cottage ID. This needs occupyCottage to be non-null.
				case 6:
					if (ResortTycoonCanvas.getRestaurantID() == 0
							|| ResortTycoonCanvas.getRestaurantID() == 3
							|| ResortTycoonCanvas.getRestaurantID() == 2) {

						items = new TrollyItems(
								9,
								-1, null);
						currentTask.setCustomer(null);
						currentTask = null;
						setCurrentState(getPreviousState());
					} else {
						if (currentTask.isTaskCompleted()) {
							items = new TrollyItems(
									2,
									getOccupyCottage().getCottageID(), null);
						} else {
							items = new TrollyItems(
									1,
									getOccupyCottage().getCottageID(), null);
						}
						listener.customergetAngry(items);
						currentTask.setCustomer(null);
						currentTask = null;
						setCurrentState(getPreviousState());
					}

					break;

				// Always notifies the listener with code 0 and the cottage ID, then checks the
				// room out without restoring the previous state.
				case 7:

					items = new TrollyItems(
							0,
							getOccupyCottage().getCottageID(), null);
					listener.customergetAngry(items);
					currentTask.setCustomer(null);
					currentTask = null;
					setCheckoutRoom(true, false);
					setCustomerCheckOut(false);
					break;
				// The task reference is kept. Only the state is restored and the room is checked
				// out.
				case 8:
					setCurrentState(getPreviousState());
					setCheckoutRoom(true, false);
					break;

				}
			} else {
				if (currentState == 2) {
					HotelReception.getInstance().setCounterOccupy(false);
					// Frees the counter and moves every queued customer to state 10 before the
					// head is removed from the reception list.
					for (int i = 0; i < HotelReception.getInstance()
							.getCustomers().size(); i++) {
						((Customer) HotelReception.getInstance().getCustomers()
								.elementAt(i))
								.setCurrentState(10);
					}
					HotelReception.getInstance().removeCustomer();
				}
			}
		}
		// This check follows the reception branch, which sets every queued reception customer to
		// state 10. So if this customer is in that queue, it reaches the pairing step in this same
		// call.
		if (currentState == 10) {
			Customer customer = getMyGroupCustomer();
			if (customer != null) {
				// Both customers are linked to each other before leavingRoom is called, so the
				// partner can reach back to this one.
				setPairedCustomerListener(customer);
				customer.setPairedCustomerListener(this);
				if (custoermlistner != null) {
					custoermlistner.leavingRoom();
				}
			}
		}
	}

	/**
	 * The update counter restarts at 1, not 0.
	 */
	private void resetVibrate() {
		vibCounter = 0;
		ismovingUp = false;
		vibrateupdateCounter = 1;
	}

	/**
	 * Must be called when a level restarts. Otherwise the lobby flag from the previous session
	 * carries over.
	 */
	public static void resetStaticVariable() {
		lobbyAlreadyOccupy = false;

	}
}
