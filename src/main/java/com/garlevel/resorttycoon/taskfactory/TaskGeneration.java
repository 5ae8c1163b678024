/*
 * Runs the per-frame task scheduler that hands resort customers their service tasks.
 * taskGenerationMechanisum is the repeated entry point and is paced by internal and external delay
 * counters. When it decides to act it calls generateTask, which builds an eligible customer list
 * and marks which coin types (0–5) and XP type (6) can still be given. HotelMath picks one type
 * from those flags, then allocateTaskForCustomer picks a customer and addTask builds and attaches
 * the Task. When HotelMath returns -1, idle customers may instead be checked out through
 * removeCustomerForcefully. All state lives in one lazily created instance plus static fields, and
 * reset must run before generateTask because it allocates the coinTask and xpTask arrays.
 */
package com.garlevel.resorttycoon.taskfactory;

import android.graphics.Bitmap;

import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.powerups.PowerUpsManager;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.HotelMath;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.utility.XYPosition;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.resorttycoon.view.CustomerLuggage;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.util.Util;

import java.util.Vector;

public class TaskGeneration {

	/**
	 * Cap on tasks on screen (states 7 or 9) once the internal delay has passed;
	 * resetTaskGenerationMechanisum draws it again at every phase start.
	 */
	private int maxTaskOnScreen;
	
	int totalWightage = 0;
	
	/**
	 * Counter behind getTaskID; resetTaskGenerationMechanisum sets it back to 0, so task IDs
	 * restart with each new phase.
	 */
	private static int taskID;
	
	/**
	 * Counts calls spent in the external phase; reaching
	 * LevelCreator.TASK_GENERATOR_EXTERNAL_DELAY starts a new internal phase.
	 */
	private static int externalDelayCounter;
	
	/**
	 * Counts calls in the internal phase; it is zeroed after each capped attempt, by reinit when
	 * allocation runs out of candidates, and by every phase reset.
	 */
	private static int internalDelayCounter = 0;
	
	/**
	 * Per-type cap on tasks of one type held by customers, used for coin types 0, 1, 2, 3 and 5
	 * and for XP type 6; type 4 has its own cap of 1.
	 */
	private int maxtaskCount = 1;
	
	/**
	 * Scratch list used by generateTask to collect customers that enable at least one still-open
	 * task type; it is emptied at the start and end of each use.
	 */
	private Vector ActualAvilableCustomer = new Vector();
	
	/**
	 * True while in the external phase; set when the concurrency budget reaches 0 and cleared when
	 * the external delay runs out.
	 */
	private boolean isInternalComplete = false;
	
	boolean isTaskgenerate = false;
	
	/**
	 * Task budget for one internal phase: it starts at 3, addTask lowers it for types 0–6 but not
	 * for luggage type 7, and 0 ends the phase.
	 */
	private static int currentConcurrentTask;
	/**
	 * Rebuilt by getAvilableCustomerList, narrowed by generateTask to customers that enable an
	 * open type, and shrunk by allocateTaskForCustomer as candidates fail.
	 */
	private Vector elegibleCustomerList = new Vector();
	
	/**
	 * Customers recently given a task by addTask; getAvilableCustomerList skips them, so other
	 * customers get a turn before any of these is picked again.
	 */
	private Vector LastPriorityCustomerList = new Vector();
	
	Task task;
	
	int taskType;
	
	Customer randomCustomer;
	
	int randomNo;
	
	private static TaskGeneration taskgenrationObj = null;
	
	Bitmap img;
	
	/**
	 * Zeroed on every addTask; it is public static so other code can read or advance it.
	 */
	public static int heroIdleTime = 0;
	
	/**
	 * Number of calls between attempts to move a movable customer; the counter is only zeroed when
	 * one actually moves, so with nobody movable the check repeats every call.
	 */
	private static int customerMovingTimer = 0;
	private static int customerMovingCounter = 0;
	
	private boolean isNewCustomer = false;
	
	private boolean canAvila = false;
	
	/**
	 * One flag per coin task type, index equal to the type; a flag set in generateTask means some
	 * eligible customer can take that type.
	 */
	static boolean[] coinTask = null;
	
	/**
	 * XP flags, where index i stands for task type i + 6, so the single slot is type 6.
	 */
	static boolean[] xpTask = null;
	
	int totalTasks = 0;
	
	/**
	 * On restaurant 1 during day one, type 6 tasks are only flagged while washingMachineCurentTask
	 * is below this cap.
	 */
	private int washingMachineTotaltask;
	
	private int washingMachineCurentTask;
	
	boolean canRemove = false;
	
	private TaskGeneration() {
	}

	/**
	 * Picks a customer for the chosen type and gives them the task. It prefers a lobby customer
	 * for some restaurant and type pairs, otherwise picks at random. A candidate that fails the
	 * checks is dropped from the list and the method recurses, so it ends when one customer gets
	 * the task or the list is empty. An empty list resets the internal delay through reinit.
	 */
	private void allocateTaskForCustomer(int taskIndex) {
		if (!elegibleCustomerList.isEmpty()) {
			randomNo = -1;
			randomCustomer = null;
			isTaskgenerate = false;

			// Lobby preference applies to type 3 in restaurants 2 and 3, type 2 in restaurant 1,
			// and types 2, 3 and 6 in restaurant 0.
			if (((ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) && taskIndex == 3)
					|| (ResortTycoonCanvas.getRestaurantID() == 1 && taskIndex == 2)
					|| (ResortTycoonCanvas.getRestaurantID() == 0 && (taskIndex == 2 || taskIndex == 3 || taskIndex == 6))) {
				randomCustomer = checkForCustomerINLobby(taskIndex);
			}

			// No lobby customer was found, so pick uniformly from index 0 to size - 1 of the
			// current list.
			if (randomCustomer == null) {
				randomNo = Util.getRandomNumber(0, elegibleCustomerList.size() - 1);
				randomCustomer = (Customer) elegibleCustomerList
						.elementAt(randomNo);
			}

			/*
			 * Condition to restrict more then one task allocation to same
			 * customer
			 */

			switch (taskIndex) {

			case 0:
				if (canTaskAssignable(randomCustomer, 0)
						&& !(isTaskAlreadyPerformed(randomCustomer, 0))) {
					addTask(0, randomCustomer);
					isTaskgenerate = true;

				}
				break;

			case 1:
				if (canTaskAssignable(randomCustomer, 1)
						&& !(isTaskAlreadyPerformed(randomCustomer, 1))) {
					addTask(1, randomCustomer);
					isTaskgenerate = true;
				}
				break;

			case 2:
				if (canTaskAssignable(randomCustomer, 2)
						&& !(isTaskAlreadyPerformed(randomCustomer, 2))) {
					addTask(2, randomCustomer);
					isTaskgenerate = true;

				}
				break;

			case 3:
				if (canTaskAssignable(randomCustomer, 3)
						&& !(isTaskAlreadyPerformed(randomCustomer, 3))) {
					addTask(3, randomCustomer);
					isTaskgenerate = true;
				}
				break;

			case 4:
				if (canTaskAssignable(randomCustomer, 4)
						&& !(isTaskAlreadyPerformed(randomCustomer, 4))) {
					addTask(4, randomCustomer);
					isTaskgenerate = true;

				}
				break;
			case 5:
				if (canTaskAssignable(randomCustomer, 5)
						&& !(isTaskAlreadyPerformed(randomCustomer, 5))) {
					addTask(5, randomCustomer);
					isTaskgenerate = true;
				}
				break;

			case 6:
				if (canTaskAssignable(randomCustomer, 6)
						&& !(isTaskAlreadyPerformed(randomCustomer, 6))) {
					addTask(6, randomCustomer);
					isTaskgenerate = true;

				}
				break;
			default:
				break;
			}

			// Removing the failed candidate before recursing guarantees progress; each call
			// shrinks the list by one until a task is given or the list runs dry.
			if (!isTaskgenerate) {
				elegibleCustomerList.removeElement(randomCustomer);
				allocateTaskForCustomer(taskIndex);
			}
		}

		else {
			reinit();
		}

	}

	/**
	 * Counts type-1 customers whose previous state is 13 and who already hold a task. It returns a
	 * fresh lobby customer only while that count is below 3 (restaurants 0 and 1) or below 2
	 * (restaurants 2 and 3). For example, restaurant 2 with two such busy customers returns null,
	 * and the caller falls back to a random pick.
	 */
	private Customer checkForCustomerINLobby(int taskIndex) {
		int countuser = 0;
		for (int i = 0; i < elegibleCustomerList.size(); i++) {
			Customer cust = (Customer) elegibleCustomerList.elementAt(i);
			if (cust.getCharactorType() == 1
					&& cust.getPreviousState() == 13
					&& cust.getTask() != null)
				countuser++;
		}

		boolean canAssignTask = true;

		// Precedence groups this as (restaurant 0 or 1 and count < 3) or (restaurant 2 or 3 and
		// count < 2).
		if (((ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) && countuser < 3 || (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3)
				&& countuser < 2)
				&& canAssignTask) {
			for (int i = 0; i < elegibleCustomerList.size(); i++) {

				Customer cust = (Customer) elegibleCustomerList.elementAt(i);
				// The first type-1 customer in state 13 with no task who has not already done this
				// type wins; list order decides ties.
				if (cust.getCharactorType() == 1
						&& cust.getCurrentState() == 13
						&& cust.getTask() == null
						&& !isTaskAlreadyPerformed(cust, taskIndex))
					return cust;
			}
		}
		return null;
	}

	private void generateTask() {
		// The flags are rebuilt from scratch every call, so a type is only offered if some
		// currently eligible customer can take it now.
		ActualAvilableCustomer.removeAllElements();
		getAvilableCustomerList();

		for (int i = 0; i < coinTask.length; i++) {
			coinTask[i] = false;
		}
		for (int i = 0; i < xpTask.length; i++) {
			xpTask[i] = false;
		}

		// Coin pass. A type already flagged by an earlier customer is skipped for later ones, so a
		// later customer is only kept if they open a still-unflagged type. For example, if A opens
		// types 0 and 1 and B opens only type 0, B is left out; B is kept if B also opens type 3.
		for (int m = 0; m < elegibleCustomerList.size(); m++) {
			boolean isAdd = false;
			Customer cust = (Customer) elegibleCustomerList.elementAt(m);
			for (int i = 0; i < coinTask.length; i++) {
				if (coinTask[i] == true)
					continue;
				switch (i) {

				case 0:
					if (getSpecificTasksCountOnScreen(i) < maxtaskCount
							&& canTaskAssignable(cust, 0)
							&& !(isTaskAlreadyPerformed(cust, 0))) {
						coinTask[i] = true;
					}
					break;

				case 1:
					if (getSpecificTasksCountOnScreen(i) < maxtaskCount
							&& canTaskAssignable(cust, 1)
							&& !(isTaskAlreadyPerformed(cust, 1))) {
						coinTask[i] = true;
					}
					break;
				case 2:
					// Type 2 is never offered as a coin task in restaurants 2 and 3.
					if (ResortTycoonCanvas.getRestaurantID() == 2
							|| ResortTycoonCanvas.getRestaurantID() == 3) {
						coinTask[i] = false;
						break;
					}
					if (getSpecificTasksCountOnScreen(i) < maxtaskCount
							&& canTaskAssignable(cust, 2)
							&& !(isTaskAlreadyPerformed(cust, 2))) {
						coinTask[i] = true;
					}
					break;
				case 3:
					if (getSpecificTasksCountOnScreen(i) < maxtaskCount
							&& canTaskAssignable(cust, 3)
							&& !(isTaskAlreadyPerformed(cust, 3))) {
						coinTask[i] = true;
					}
					break;
				case 4:
					// Type 4 allows at most one task on screen, whatever maxtaskCount is.
					if (getSpecificTasksCountOnScreen(i) < 1
							&& canTaskAssignable(cust, 4)
							&& !(isTaskAlreadyPerformed(cust, 4))) {
						coinTask[i] = true;
					}
					break;
				case 5:
					// Type 5 is never offered in restaurants 0 and 2.
					if (ResortTycoonCanvas.getRestaurantID() == 0
							|| ResortTycoonCanvas.getRestaurantID() == 2) {
						coinTask[i] = false;
						break;
					}

					if (getSpecificTasksCountOnScreen(i) < maxtaskCount
							&& canTaskAssignable(cust, 5)
							&& !(isTaskAlreadyPerformed(cust, 5))) {
						coinTask[i] = true;
					}
					break;
				default:
					break;
				}
				if (coinTask[i]) {
					isAdd = true;
				}
			}
			if (isAdd) {
				ActualAvilableCustomer.add(cust);
			}
		}

		
		for (int m = 0; m < elegibleCustomerList.size(); m++) {
			boolean isAdd = false;
			Customer cust = (Customer) elegibleCustomerList.elementAt(m);
			for (int i = 0; i < xpTask.length; i++) {
				if (xpTask[i] == true)
					continue;
				// XP task types follow the coin task types
				switch (i + 6) {

				case 6:
					if (getSpecificTasksCountOnScreen(i + 6) < maxtaskCount
							&& canTaskAssignable(cust, 6)
							&& !(isTaskAlreadyPerformed(cust, 6))) {
						// On restaurant 1 day one, type 6 is further limited by the washing
						// machine cap. For example, with the cap at 3 and three such tasks already
						// given, the flag stays false.
						if (ResortTycoonCanvas.getRestaurantID() == 1
								&& ResortTycoonCanvas.getcurrentRestorant()
										.getCuranetDay() == ResortTycoonCanvas.DAY_ONE) {
							if (washingMachineCurentTask < washingMachineTotaltask) {
								xpTask[i] = true;
							} else {
								xpTask[i] = false;
							}
						} else {
							xpTask[i] = true;
						}
					}
					break;
				default:
					break;
				}
				if (xpTask[i]) {
					isAdd = true;
				}
			}
			if (isAdd) {
				ActualAvilableCustomer.add(cust);
			}
		}
		// If any customer opened a type, the eligible list becomes just those customers,
		// deduplicated by customer ID because a customer can be added by both passes; if none did,
		// the list is left as built.
		if (ActualAvilableCustomer.size() > 0) {
			elegibleCustomerList.removeAllElements();
			for (int i = 0; i < ActualAvilableCustomer.size(); i++) {
				Customer ca = (Customer) ActualAvilableCustomer.elementAt(i);
				if (elegibleCustomerList.isEmpty()) {
					elegibleCustomerList.add(ca);
				} else {
					boolean isPresent = false;
					for (int m = 0; m < elegibleCustomerList.size(); m++) {
						Customer caa = (Customer) elegibleCustomerList
								.elementAt(m);
						if (ca.getCustomerID() == caa.getCustomerID()) {
							isPresent = true;
							break;
						}
					}
					if (!isPresent) {
						elegibleCustomerList.add(ca);
					}
				}
			}
			ActualAvilableCustomer.removeAllElements();
		}
		// HotelMath chooses one type from both flag arrays for the current restaurant; -1 means no
		// type was chosen.
		int taskIndex = HotelMath.getInstance().generateTask(xpTask,
				coinTask, ResortTycoonCanvas.getcurrentRestorant());
		// No task could be generated: free up a customer who has nothing left to do
		if (taskIndex == -1 && (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() > ResortTycoonCanvas.DAY_ONE && ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() != 0)) {
			// Only the first eligible customer with no coin or XP task available is considered; it
			// is checked out only under the extra day, introduction-menu or power-up condition,
			// and the loop stops either way.
			for (int m = 0; m < elegibleCustomerList.size(); m++) {
				Customer cust = (Customer) elegibleCustomerList.elementAt(m);
				if (cust.isEligibleForTask() && cust.isCustomerReadyForNewTask()
						&& !HotelMath.getInstance().isCoinTaskAvilable(cust)
						&& !HotelMath.getInstance().isXpTaskAvilable(cust)) {
					if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() <= ResortTycoonCanvas.DAY_TWO && ResortTycoonCanvas.getRestaurantID() == 0 || HotelIntroductionMenu.getInstance().getIndexID() != -1 || (PowerUpsManager.getInstance().getTotalGeneratedPowerUP() <= 0 && (PowerUpsManager.getPower() == null || PowerUpsManager.getPower().getId() != 4))) {
						removeCustomerForcefully(cust);
					}
					break;
				}
			}
			for (int m = 0; m < CustomerGenerateion.getCustomerVector().size(); m++) {
				Customer cust = (Customer) CustomerGenerateion.getCustomerVector().elementAt(m);
				// Second scan over all customers; when HotelMath reports zero total tasks,
				// eligibility is not required, and the first match is checked out before
				// returning.
				if ((cust.isEligibleForTask() || HotelMath.getInstance().getTotalTasksCount() == 0)
						&& cust.isCustomerReadyForNewTask()
						&& !HotelMath.getInstance().isCoinTaskAvilable(cust)
						&& !HotelMath.getInstance().isXpTaskAvilable(cust)) {
					removeCustomerForcefully(cust);
					return;
				}
			}
		} else {
			allocateTaskForCustomer(taskIndex);
		}
	}

	/**
	 * Collects customers that are eligible and ready for a new task, skipping those in
	 * LastPriorityCustomerList. If every ready customer was skipped (canAvila true but the list
	 * empty), the priority list is cleared and the method runs once more. That second pass has
	 * nothing to skip, so the recursion stops there.
	 */
	private void getAvilableCustomerList() {

		elegibleCustomerList.removeAllElements();
		canAvila = false;
		// Trimming the priority list once it holds more than 3 entries keeps recently served
		// customers from being locked out for long.
		if (LastPriorityCustomerList.size() > 3) {
			LastPriorityCustomerList.removeAllElements();
		}

		for (int i = 0; i < CustomerGenerateion.getCustomerVector()
				.size(); i++) {
			Customer customer = (Customer) CustomerGenerateion
					.getCustomerVector().elementAt(i);
			isNewCustomer = true;
			if (customer.isEligibleForTask()
					&& customer.isCustomerReadyForNewTask()) {
				canAvila = true;

				if (!LastPriorityCustomerList.isEmpty()) {
					for (int j = 0; j < LastPriorityCustomerList.size(); j++) {
						Customer customer1 = (Customer) LastPriorityCustomerList
								.elementAt(j);
						if (customer1.getCustomerID() == customer
								.getCustomerID()) {
							isNewCustomer = false;
							break;
						}
					}

					if (isNewCustomer) {
						elegibleCustomerList.add(customer);
					}
				} else {
					elegibleCustomerList.add(customer);
				}
			}
		}

		if (elegibleCustomerList.isEmpty()) {
			LastPriorityCustomerList.removeAllElements();
			if (canAvila) {
				getAvilableCustomerList();
			}
		}
	}

	/**
	 * Created on the first call and shared by every later caller.
	 */
	public static TaskGeneration getInstance() {
		if (taskgenrationObj == null) {
			taskgenrationObj = new TaskGeneration();
		}
		return taskgenrationObj;
	}

	public static int getInternalDelayCounter() {
		return internalDelayCounter;
	}

	/**
	 * Moves the first movable customer found: state 12 if either couch is free, otherwise state
	 * 11. Only that customer moves per attempt, and the counter is zeroed so the next move waits
	 * another full timer period.
	 */
	private void getMovableCustomer() {
		for (int m = 0; m < CustomerGenerateion.getCustomerVector().size(); m++) {
			Customer cust = (Customer) CustomerGenerateion.getCustomerVector()
					.elementAt(m);
			if (cust.isMovable()) {
				if (Couch1.getInstance().isCouchAvilable()
						|| Couch2.getInstance().isCouchAvilable()) {
					cust.setCurrentState(12);
				} else {
					cust.setCurrentState(11);
				}
				customerMovingCounter = 0;
				break;
			}
		}
	}

	/**
	 * Counts customers holding a task of this type in any state; unlike getTotalTasksOnScreen, it
	 * does not look at states 7 and 9.
	 */
	private int getSpecificTasksCountOnScreen(int taskType) {
		totalTasks = 0;
		for (int m = 0; m < CustomerGenerateion.getCustomerVector().size(); m++) {
			Customer cust = (Customer) CustomerGenerateion.getCustomerVector()
					.elementAt(m);
			if (cust.getTask() != null
					&& cust.getTask().getTaskType() == taskType) {
				totalTasks = totalTasks + 1;
			}
		}

		return totalTasks;
	}

	/**
	 * Returns the current value and then increments it, so the first ID after a reset is 0.
	 */
	public static int getTaskID() {
		return taskID++;
	}

	private void reinit() {
		setInternalDelayCounter(0);
	}

	/**
	 * Checks out type-0 customers who can leave their room, or who hold a cottage with no task
	 * when forcefullyGenerate is true, and who are not already checked out. A group partner of the
	 * same group must qualify too and be in state 13 or 6, and a customer without a partner is
	 * free to go. The customer must be in state 6 or 13, and the partner in state 6 follows only
	 * when the first checkout call returns true.
	 */
	private void removeCustomer(boolean forcefullyGenerate) {
		canRemove = false;
		for (int m = 0; m < CustomerGenerateion.getCustomerVector().size(); m++) {
			Customer cust = (Customer) CustomerGenerateion.getCustomerVector()
					.elementAt(m);

			int groupId = cust.getGroupID();

			if ((cust.canCusotmerLeaveRoom() || cust.getOccupyCottage() != null && forcefullyGenerate && cust.getTask() == null) && cust.getCharactorType() == 0 && !cust.isCheckoutRoom()) {

				Customer custInGroup = cust.getMyGroupCustomer();
				if (custInGroup != null
						&& custInGroup.getGroupID() == cust.getGroupID()
						&& !custInGroup.isCheckoutRoom()) {
					if (custInGroup.canCusotmerLeaveRoom() || (custInGroup.getOccupyCottage() != null && forcefullyGenerate && custInGroup.getTask() == null)) {
						if (custInGroup.getCurrentState() == 13 || custInGroup.getCurrentState() == 6) {
							canRemove = true;
						} else {
							canRemove = false;
						}
					} else {
						canRemove = false;
					}
				} else if (custInGroup == null) {
					canRemove = true;
				}

				if (canRemove && (cust.getCurrentState() == 6 || cust.getCurrentState() == 13)) {
					if (cust.setCheckoutRoom(true, true)) {
						Customer givenRoomCust = cust.getMyGroupCustomer();
						if (givenRoomCust != null
								&& ((givenRoomCust.getOccupyCottage() != null && givenRoomCust.canCusotmerLeaveRoom()) || (forcefullyGenerate && givenRoomCust.getTask() == null))
								&& givenRoomCust.getGroupID() == groupId
								&& givenRoomCust.getCurrentState() == 6) {
							givenRoomCust.setCheckoutRoom(true, true);
						}

					}
					canRemove = false;
				}

			}

		}

	}

	/**
	 * Checks out one idle customer: state 6, holding a cottage, no task and not already checked
	 * out. For type 1 the group's primary customer must also have no task; the primary is checked
	 * out first and this customer follows if still in state 6. For type 0 a same-group partner
	 * must hold a cottage with no task, or there must be no partner; the partner follows when the
	 * first checkout call returns true.
	 */
	private void removeCustomerForcefully(Customer cust) {
		canRemove = false;

		int groupId = cust.getGroupID();

		if (cust.getCurrentState() == 6
				&& cust.getOccupyCottage() != null
				&& cust.getTask() == null
				&& (cust.getCharactorType() == 0 || (cust
						.getCharactorType() == 1 && cust
						.getMyGroupPrimaryCustomer().getTask() == null))
				&& !cust.isCheckoutRoom()) {
			if (cust.getCharactorType() == 1) {
				Customer customer = cust.getMyGroupPrimaryCustomer();
				if (cust != null
						&& cust.getGroupID() == customer.getGroupID()
						&& !cust.isCheckoutRoom()) {
					if (cust.getOccupyCottage() != null && cust.getTask() == null) {
						canRemove = true;
					} else {
						canRemove = false;
					}
				}
				if (!canRemove || cust == null)
					return;
				if (cust.getCurrentState() == 6
						|| cust.getCurrentState() == 13) {
					if (customer
							.setCheckoutRoom(true, true)) {
						if (cust != null && cust.getOccupyCottage() != null
								&& cust.getTask() == null
								&& cust.getGroupID() == groupId
								&& cust.getCurrentState() == 6) {
							cust.setCheckoutRoom(true, true);
						}

					}
					canRemove = false;
				}
			} else {
				Customer customer = cust.getMyGroupCustomer();
				if (customer != null
						&& customer.getGroupID() == cust.getGroupID()
						&& !customer.isCheckoutRoom()) {
					if (customer.getOccupyCottage() != null && customer.getTask() == null) {
						canRemove = true;
					} else {
						canRemove = false;
					}

				} else if (customer == null) {
					canRemove = true;
				}
				if (canRemove) {

					if (cust.setCheckoutRoom(true, true)) {
						Customer givenRoomCust = cust.getMyGroupCustomer();
						if (givenRoomCust != null
								&& givenRoomCust.getOccupyCottage() != null && (givenRoomCust.getTask() == null)
								&& givenRoomCust.getGroupID() == groupId
								&& givenRoomCust.getCurrentState() == 6) {
							givenRoomCust.setCheckoutRoom(true, true);
						}
					}
					canRemove = false;
				}
			}
		}

	}

	private static void setInternalDelayCounter(int internalDelayCounter) {
		TaskGeneration.internalDelayCounter = internalDelayCounter;
	}

	/**
	 * Adds a luggage task only while tasks in states 7 or 9 are fewer than a random draw between 2
	 * and 4. For example, with 2 tasks on screen and a draw of 2, no task is added.
	 */
	public void GiveLuggageToCustomer(Customer cust) {

		if (getTotalTasksOnScreen() < Util.getRandomNumber(2, 4)) {
			addTask(7, cust);
		}
	}

	/**
	 * Builds the Task for the type with the values 20 and 40 and the customer's cottage ID, so the
	 * customer must hold a cottage. It attaches the task via initTask and puts the customer in the
	 * priority list. Types 0–6 each use up one unit of the phase budget.
	 */
	public void addTask(int taskType, Customer cust) {
		heroIdleTime = 0;
		if (cust != null) {
			switch (taskType) {

			case 0:
				--currentConcurrentTask;
				task = new Task(getTaskID(), 0, 20, 40, cust
						.getOccupyCottage().getCottageID(), Task.TASK_ORDERED_BY_CUSTOMER, cust, true);
				break;

			case 1:
				--currentConcurrentTask;
				task = new Task(getTaskID(), 1, 20, 40, cust
						.getOccupyCottage().getCottageID(), Task.TASK_ORDERED_BY_CUSTOMER, cust, true);
				break;

			case 2:
				--currentConcurrentTask;
				task = new Task(getTaskID(), 2, 20, 40, cust
						.getOccupyCottage().getCottageID(), Task.TASK_ORDERED_BY_CUSTOMER, cust, true);
				break;

			case 3:
				--currentConcurrentTask;
				task = new Task(getTaskID(), 3, 20, 40, cust
						.getOccupyCottage().getCottageID(), Task.TASK_ORDERED_BY_CUSTOMER, cust, true);
				break;

			case 4:
				--currentConcurrentTask;
				task = new Task(getTaskID(), 4, 20, 40, cust
						.getOccupyCottage().getCottageID(), Task.TASK_ORDERED_BY_CUSTOMER, cust, true);
				break;
			case 5:
				--currentConcurrentTask;
				task = new Task(getTaskID(), 5, 20, 40, cust
						.getOccupyCottage().getCottageID(), Task.TASK_ORDERED_BY_CUSTOMER, cust, true);
				break;

			case 6:
				--currentConcurrentTask;
				if (ResortTycoonCanvas.getRestaurantID() == 0)
					task = new Task(getTaskID(), 6, 20, 40,
							cust.getOccupyCottage().getCottageID(),
							Task.TASK_ORDERED_BY_CUSTOMER, cust, true);
				else if (ResortTycoonCanvas.getRestaurantID() == 1) {
					// On restaurant 1 day one, each type 6 task calls setXPStockCount(6, false)
					// twice and counts toward the washing machine cap.
					if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_ONE) {
						HotelMath.getInstance().setXPStockCount(6, false);
						HotelMath.getInstance().setXPStockCount(6, false);
					}

					++washingMachineCurentTask;
					task = new Task(getTaskID(), 6, 20, 40,
							cust.getOccupyCottage().getCottageID(),
							Task.TASK_ORDERED_BY_CUSTOMER, cust, false);

				} else if (ResortTycoonCanvas.getRestaurantID() == 2
						|| ResortTycoonCanvas.getRestaurantID() == 3) {
					task = new Task(getTaskID(), 6, 20, 40,
							cust.getOccupyCottage().getCottageID(),
							Task.TASK_ORDERED_BY_CUSTOMER, cust, true);
				} else {
					task = new Task(getTaskID(), 6, 20, 40,
							cust.getOccupyCottage().getCottageID(),
							Task.TASK_ORDERED_BY_CUSTOMER, cust, true);
				}
				break;

			case 7:
				// The luggage task takes the lobby luggage slot at the index from
				// getAvilbleSpaceForLuggage, marks it occupied and places a CustomerLuggage there;
				// it does not use the phase budget.
				XYPosition xyP = (XYPosition) ResortTycoonEngine.lobby
						.getLuggagePositionVector().elementAt(ResortTycoonEngine.lobby.getAvilbleSpaceForLuggage());
				if (xyP != null) {
					task = new Task(getTaskID(), 7, 20, 40,
							cust.getOccupyCottage().getCottageID(),
							Task.TASK_ORDERED_BY_CUSTOMER, cust, false);
					xyP.setOccupy(true);

					TrollyItems items = new TrollyItems(TrollyItems.LUGGAGE_ITEM,
							cust.getOccupyCottage().getCottageID(), xyP);
					ResortTycoonEngine.lobby
							.addLuggageToLobby(new CustomerLuggage(items));
				}
				break;
			default:
				break;
			}
			cust.initTask(task);
			LastPriorityCustomerList.add(cust);
		}
	}

	/**
	 * Decides whether the customer may receive this type, independent of on-screen caps. Types 0,
	 * 1 and 7 go only to type-0 customers, and are refused when a group partner holds a task and
	 * was previously in state 6. Type 4 needs a type-0 swimmer with no task. Type 5 needs a type-0
	 * customer with no task whose partner, if any, also has none. Unknown types return false.
	 */
	public boolean canTaskAssignable(Customer cust, int taskType) {
		boolean isTrue = false;
		// A swimmer with pending swim wear demand gets only the swim wear task
		if (cust.isSwimmer()
				&& taskType != 4
				&& !isTaskAlreadyPerformed(cust, 4)
				&& HotelMath.getInstance().getActualStockDemand(4) > 0) {
			return false;
		}

		switch (taskType) {

		case 0:
		case 1:
			if (cust.getCharactorType() == 0) {
				if (cust.getMyGroupCustomer() == null) {
					isTrue = true;
				} else if (cust.getMyGroupCustomer().getTask() != null
						&& cust.getMyGroupCustomer().getPreviousState() == 6) {
					isTrue = false;
				} else {
					isTrue = true;
				}
			}
			break;
		case 2:
		case 3:
		case 6:
			// In restaurant 0, types 2, 3 and 6 go to type-1 customers in state 13, or to type-0
			// customers with no partner or whose partner has exactly one performed task.
			if (ResortTycoonCanvas.getRestaurantID() == 0) {
				if ((cust.getCharactorType() == 1
						&& cust.getCurrentState() == 13)
						|| (cust.getCharactorType() == 0
								&& (cust.getMyGroupCustomer() == null
										|| (cust.getMyGroupCustomer() != null
												&& cust.getMyGroupCustomer().getPerformedTasks().size() == 1)))) {
					isTrue = true;
				}
			} else if (ResortTycoonCanvas.getRestaurantID() == 1) {
				// In restaurant 1, type 2 needs, for a type-0 customer, no partner, or a partner
				// not blocked and with exactly one performed task; any other count leaves it
				// false. Types 3 and 6 use the same rule as types 0 and 1.
				if (taskType == 2) {
					if (cust.getCharactorType() == 0) {
						if (cust.getMyGroupCustomer() == null) {
							isTrue = true;
						} else if (cust.getMyGroupCustomer().getTask() != null
								&& cust.getMyGroupCustomer().getPreviousState() == 6) {
							isTrue = false;
						} else if (cust.getMyGroupCustomer()
								.getPerformedTasks().size() == 1) {
							isTrue = true;
						} else if (cust.getMyGroupCustomer()
								.getPerformedTasks().size() == 0) {

						}
					} else if (cust.getCharactorType() == 1
							&& cust.getCurrentState() == 13) {
						isTrue = true;
					}
				} else {
					if (cust.getCharactorType() == 0) {
						if (cust.getMyGroupCustomer() == null) {
							isTrue = true;
						} else if (cust.getMyGroupCustomer().getTask() != null
								&& cust.getMyGroupCustomer().getPreviousState() == 6) {
							isTrue = false;
						} else {
							isTrue = true;
						}
					}
				}
			} else if (ResortTycoonCanvas.getRestaurantID() == 2
					|| ResortTycoonCanvas.getRestaurantID() == 3) {
				// Restaurants 2 and 3 apply the same split as restaurant 1, but with type 3 as the
				// special type.
				if (taskType == 3) {
					if (cust.getCharactorType() == 0) {
						if (cust.getMyGroupCustomer() == null) {
							isTrue = true;
						} else if (cust.getMyGroupCustomer().getTask() != null
								&& cust.getMyGroupCustomer().getPreviousState() == 6) {
							isTrue = false;
						} else if (cust.getMyGroupCustomer()
								.getPerformedTasks().size() == 1) {
							isTrue = true;
						} else if (cust.getMyGroupCustomer()
								.getPerformedTasks().size() == 0) {

						}
					} else if (cust.getCharactorType() == 1
							&& cust.getCurrentState() == 13) {
						isTrue = true;
					}
				} else {
					if (cust.getCharactorType() == 0) {
						if (cust.getMyGroupCustomer() == null) {
							isTrue = true;
						} else if (cust.getMyGroupCustomer().getTask() != null
								&& cust.getMyGroupCustomer().getPreviousState() == 6) {
							isTrue = false;
						} else {
							isTrue = true;
						}
					}
				}
			}
			break;
		case 4:
			if (cust.getCharactorType() == 0
					&& cust.getTask() == null
					&& cust.isSwimmer()) {
				isTrue = true;
			}
			break;
		case 5:
			if (cust.getCharactorType() == 0
					&& cust.getTask() == null
					&& (cust.getMyGroupCustomer() == null || (cust
							.getMyGroupCustomer() != null && cust
							.getMyGroupCustomer().getTask() == null))) {
				isTrue = true;
			}
			break;
		case 7:
			if (cust.getCharactorType() == 0) {
				if (cust.getMyGroupCustomer() == null) {
					isTrue = true;
				} else if (cust.getMyGroupCustomer().getTask() != null
						&& cust.getMyGroupCustomer().getPreviousState() == 6) {
					isTrue = false;
				} else {
					isTrue = true;
				}
			}
			break;
		default:
			break;
		}

		return isTrue;
	}

	/**
	 * Counts customers that hold a task and are in state 7 or 9; these are the tasks the pacing
	 * logic treats as on screen.
	 */
	public int getTotalTasksOnScreen() {
		totalTasks = 0;
		for (int m = 0; m < CustomerGenerateion.getCustomerVector().size(); m++) {
			Customer cust = (Customer) CustomerGenerateion.getCustomerVector()
					.elementAt(m);
			if (cust.getTask() != null
					&& (cust.getCurrentState() == 7
							|| cust.getCurrentState() == 9)) {
				totalTasks = totalTasks + 1;
			}
		}
		return totalTasks;
	}

	/**
	 * For a type-1 customer in any restaurant except 2 and 3, the group primary's history is
	 * checked, so a type the primary already had counts for the whole group. Type-1 customers in
	 * restaurants 2 and 3, and all type-0 customers, check their own history.
	 */
	public boolean isTaskAlreadyPerformed(Customer cust, int taskType) {
		boolean isPreForm = false;
		if (cust.getCharactorType() == 1) {
			if (ResortTycoonCanvas.getRestaurantID() == 2
					|| ResortTycoonCanvas.getRestaurantID() == 3) {
				for (int i = 0; i < cust.getPerformedTasks().size(); i++) {
					Task t = (Task) cust.getPerformedTasks().elementAt(i);
					if (t.getTaskType() == taskType) {
						isPreForm = true;
						break;
					}
				}
			} else {
				for (int i = 0; i < cust.getMyGroupPrimaryCustomer()
						.getPerformedTasks().size(); i++) {
					Task t = (Task) cust.getMyGroupPrimaryCustomer()
							.getPerformedTasks().elementAt(i);
					if (t.getTaskType() == taskType) {
						isPreForm = true;
						break;
					}
				}
			}
		} else {
			for (int i = 0; i < cust.getPerformedTasks().size(); i++) {
				Task t = (Task) cust.getPerformedTasks().elementAt(i);
				if (t.getTaskType() == taskType) {
					isPreForm = true;
					break;
				}
			}
		}
		return isPreForm;
	}

	/**
	 * Unlike isTaskAlreadyPerformed, both branches read the customer's own history, so a group
	 * primary's tasks never count here.
	 */
	public boolean isTaskAlreadyPerformedByOwn(Customer cust, int taskType) {
		boolean isPreForm = false;
		if (cust.getCharactorType() == 1) {
			for (int i = 0; i < cust.getPerformedTasks().size(); i++) {
				Task t = (Task) cust.getPerformedTasks().elementAt(i);
				if (t.getTaskType() == taskType) {
					isPreForm = true;
					break;
				}
			}
		} else {
			for (int i = 0; i < cust.getPerformedTasks().size(); i++) {
				Task t = (Task) cust.getPerformedTasks().elementAt(i);
				if (t.getTaskType() == taskType) {
					isPreForm = true;
					break;
				}
			}
		}
		return isPreForm;
	}

	/**
	 * Restores the washing machine cap and count and starts a fresh phase; the flag arrays are
	 * left to reset.
	 */
	public void load() {
		washingMachineTotaltask = 3;
		washingMachineCurentTask = 0;
		resetTaskGenerationMechanisum();
	}

	/**
	 * The arrays are allocated only when null, so they keep their size until unload; each of the
	 * restaurant IDs 0–3 gets six coin flags and one XP flag.
	 */
	public void reset() {
		washingMachineCurentTask = 0;
		if (coinTask == null) {
			switch (ResortTycoonCanvas.getRestaurantID()) {
			case 0:
				coinTask = new boolean[6];
				xpTask = new boolean[1];
				break;
			case 1:
				coinTask = new boolean[6];
				xpTask = new boolean[1];
				break;
			case 2:
				coinTask = new boolean[6];
				xpTask = new boolean[1];
				break;
			case 3:
				coinTask = new boolean[6];
				xpTask = new boolean[1];
				break;
			default:
				break;
			}
		}

		// Draws the per-type cap again, so each reset may allow one or two tasks of the same type.
		maxtaskCount = Util.getRandomNumber(1, 2);
		isInternalComplete = false;
		resetTaskGenerationMechanisum();
	}

	/**
	 * Starts a new internal phase: it zeroes the counters and task IDs, sets the move timer to 50,
	 * restores a budget of 3 and draws maxTaskOnScreen.
	 */
	public void resetTaskGenerationMechanisum() {

		externalDelayCounter = 0;

		customerMovingTimer = 50;

		setInternalDelayCounter(0);

		totalWightage = 0;
		task = null;
		canRemove = false;
		customerMovingCounter = 0;
		img = null;
		totalTasks = 0;
		taskID = 0;

		// Defines the no. of maximum tasks can be assigned to heros.
		int randomNumber = Util.getRandomNumber(1, 3);
		// Restaurants 2 and 3 get at least 2; for example, a draw of 1 in restaurant 3 becomes 2.
		if (randomNumber == 1
				&& (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas
						.getRestaurantID() == 3)) {
			randomNumber = 2;
		}
		maxTaskOnScreen = randomNumber >= 0 ? randomNumber : 0;
		if (maxTaskOnScreen == 0) {
			maxTaskOnScreen = Util.getRandomNumber(2, 3);
		}
		currentConcurrentTask = 3;
	}
	
	/**
	 * Puts the washing machine cap back to 3.
	 */
	public void setTotalTaskCanBeGenerated(int total) {
		washingMachineTotaltask = 3;
	}

	/**
	 * Runs once per call in two phases. In the external phase it counts toward the external delay,
	 * generating while at most 2 tasks are on screen (3 in restaurant 2), then resets into a new
	 * internal phase. In the internal phase it first lets the delay pass, generating only when at
	 * most 1 task is on screen. After that it generates while below maxTaskOnScreen and the budget
	 * lasts. Customer moves and tutorial checkouts run in both phases.
	 */
	public void taskGenerationMechanisum() {
		if (isInternalComplete) {
			if (externalDelayCounter >= LevelCreator.TASK_GENERATOR_EXTERNAL_DELAY) {
				isInternalComplete = false;
				resetTaskGenerationMechanisum();
			} else {
				externalDelayCounter++;
				if (getTotalTasksOnScreen() <= 2 || (ResortTycoonCanvas.getRestaurantID() == 2 && getTotalTasksOnScreen() <= 3)) {
					generateTask();
				}
			}
		} else {
			// With a single customer left after day one and everyone able to check out, the first
			// type-0 customer is forced out.
			if (CustomerGenerateion.getInstance().getTotalCustomer() == 1
					&& CustomerGenerateion.getInstance()
							.isCanAllCustomerCheckout()
					&& ResortTycoonCanvas.getcurrentRestorant()
							.getCuranetDay() > ResortTycoonCanvas.DAY_ONE) {
				for (int m = 0; m < CustomerGenerateion.getCustomerVector()
						.size(); m++) {
					Customer cust = (Customer) CustomerGenerateion
							.getCustomerVector().elementAt(m);
					if (cust.getCharactorType() == 0) {
						removeCustomerForcefully(cust);
						break;
					}
				}

			}

			// A collected power-up with ID 0 and at most 3 free cottages bypass the delay,
			// generating whenever at most 3 tasks are on screen.
			if (getTotalTasksOnScreen() <= 3 && PowerUpsManager.getPower() != null && PowerUpsManager.getPower().getId() == 0 && PowerUpsManager.getPower().isCollected() && CottageManager.getInstance().getAvalibleCottageCount() <= 3) {

				generateTask();
			} else {
				if (internalDelayCounter <= LevelCreator.TASK_GENERATOR_INTERNAL_DELAY) {
					if (getTotalTasksOnScreen() <= 1) {
						generateTask();
					}
					setInternalDelayCounter(internalDelayCounter + 1);
				} else if (getTotalTasksOnScreen() < maxTaskOnScreen
						&& currentConcurrentTask > 0) {
					generateTask();
					internalDelayCounter = 0;
				} else {
					internalDelayCounter = 0;
				}
			}
			// An exhausted budget starts a new phase at once while power-up 0 is collected;
			// otherwise it switches to the external phase.
			if (currentConcurrentTask == 0) {
				if (PowerUpsManager.getPower() != null
						&& PowerUpsManager.getPower().getId() == 0
						&& PowerUpsManager.getPower().isCollected()) {

					resetTaskGenerationMechanisum();
				} else {
					isInternalComplete = true;
				}
			}

		}

		if (customerMovingCounter <= customerMovingTimer) {
			customerMovingCounter++;
		} else {
			getMovableCustomer();
		}

		// After tutorial help 13 has been shown, customers ready to leave are checked out every
		// call.
		if (TutorialHelp.isHelpShown(13)) {
			removeCustomer(false);
		}
			
	}

	/**
	 * Clearing the arrays makes the next reset allocate them again for the restaurant in use at
	 * that time.
	 */
	public void unload() {
		coinTask = null;
		xpTask = null;
	}
}
