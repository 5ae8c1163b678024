package com.garlevel.resorttycoon;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.taskfactory.Task;
import com.garlevel.resorttycoon.utility.CustomerAngryListener;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.resorttycoon.view.CustomerLuggage;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.Lobby;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.resorttycoon.view.stands.WashingMachine;
import com.garlevel.resorttycoon.view.stands.WashingMachineCompletedTask;

/**
 * Engine that places tutorial arrows for staff, customers and machines, and listens for angry
 * customers.
 */
public class ResortTycoonEngine implements CustomerAngryListener {

	/**
	 * Static, so every engine instance shares one lobby and its luggage list.
	 */
	public static Lobby lobby = new Lobby();

	private int drinkRejectCount = 0;

	/*
	 * Track how many drinks rejects.
	 */
	public void setDrinkRejectCount(int count) {
		drinkRejectCount = count;
	}

	/**
	 * Package-visible flag written by setForceHelp.
	 */
	boolean isHandle = false;

	/*
	 * To show arrow for menus for staffs customers machines.
	 */
	public void setForceHelp(int engineState, Task task, Customer customer,
			boolean waiting) {

		// When not waiting, help runs only for restaurant 0 on days 2 to 6 and for restaurant 1 on
		// days 1 and 2. Restaurants 2 and 3 always return here. Passing waiting as true skips this
		// gate for every restaurant and day.
		if (!waiting) {
			if ((ResortTycoonCanvas.getRestaurantID() == 0
					&& (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == 1
					|| ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() > 6))
					|| (ResortTycoonCanvas.getRestaurantID() == 1
					&& (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() > 2))
					|| ResortTycoonCanvas.getRestaurantID() == 2
					|| ResortTycoonCanvas.getRestaurantID() == 3) {
				return;
			}
		}

		// isHandle is a field, so it is cleared on every call that gets past the gate; after an
		// early return it keeps the last call's value. True means a stand arrow was set or the
		// stand already has a queued click, and that suppresses the customer and cottage fallback
		// below.
		isHandle = false;
		if (task != null) {
			switch (task.getTaskType()) {
			case 0:
				TrollyItems trollyItems = new TrollyItems(8, -1, null);
				// Each case looks for its item type with -1 as extra info. When the trolley
				// already holds it, no stand arrow is set and isHandle stays false.
				if (!Trolley.getInstance().isTrollyContainsObject(trollyItems)) {
					/*
					 * Sandwich tasks get no help until help 21 has been shown.
					 */
					if (!TutorialHelp.isHelpShown(21)) {
						// Leaving here keeps isHandle false, so the customer fallback below still
						// shows an arrow.
						break;
					}
					// The stand arrow appears only in engine state 0 and only while the stand has
					// no queued click. A non-empty click queue sets isHandle below, which keeps
					// the fallback quiet.
					if (getEngineState() == 0
							&& Kitchen.getInstance().getSandwichStand()
									.getMyClick().isEmpty()) {
						isHandle = true;
						HotelIntroductionMenu.getInstance().reinit();
						HotelIntroductionMenu.getInstance()
								.setForceHelp(true);
						// The arrow sits a quarter of the width in and half the height down. A
						// stand at x 100, y 40, 80 wide and 60 high gives the point 120, 70.
						HotelIntroductionMenu
								.getInstance()
								.initArrow(
										Kitchen.getInstance().getSandwichStand()
												.getX()
												+ (Kitchen.getInstance()
														.getSandwichStand()
														.getWidth() >> 2),
										Kitchen.getInstance()
												.getSandwichStand().getY()
												+ (Kitchen.getInstance()
														.getSandwichStand()
														.getHeight() >> 1),
										Kitchen.getInstance()
												.getSandwichStand(), false, -1,
										customer);
						break;
					}
					if (HotelIntroductionMenu.getInstance().getIndexID() == -1
							&& getEngineState() == 5
							&& HotelIntroductionMenu.getInstance().getIndexID() == 11) {
						HotelIntroductionMenu.getInstance().reinit();
						isHandle = true;
						HotelIntroductionMenu.getInstance()
								.setForceHelp(true);
						break;
					}
					if (!Kitchen.getInstance().getSandwichStand().getMyClick()
							.isEmpty()) {
						isHandle = true;
					}

				}
				break;

			case 1:
				trollyItems = new TrollyItems(6, -1,
						null);
				if (!Trolley.getInstance().isTrollyContainsObject(trollyItems)) {
					if (getEngineState() == 0
							&& Kitchen.getInstance().getGreenSaladStand()
									.getMyClick().isEmpty()) {
						isHandle = true;
						HotelIntroductionMenu.getInstance().reinit();
						HotelIntroductionMenu.getInstance()
								.setForceHelp(true);
						HotelIntroductionMenu
								.getInstance()
								.initArrow(
										Kitchen.getInstance()
												.getGreenSaladStand().getX()
												+ (Kitchen.getInstance()
														.getGreenSaladStand()
														.getWidth() >> 2),
										Kitchen.getInstance()
												.getGreenSaladStand().getY()
												+ (Kitchen.getInstance()
														.getGreenSaladStand()
														.getHeight() >> 1),
										Kitchen.getInstance()
												.getGreenSaladStand(), false,
										-1, customer);
						break;
					}
					if (!Kitchen.getInstance().getGreenSaladStand()
							.getMyClick().isEmpty()) {
						isHandle = true;
					}
				}
				break;
			case 2:
				trollyItems = new TrollyItems(4, -1,
						null);
				if (!Trolley.getInstance().isTrollyContainsObject(trollyItems)) {

					if (getEngineState() == 0
							&& ColdDrinkORSoftieStand.getInstance()
									.getMyClick().isEmpty()) {
						isHandle = true;
						HotelIntroductionMenu.getInstance().reinit();
						HotelIntroductionMenu.getInstance()
								.setForceHelp(true);
						// PADDING << 1 is twice the padding, offsetting the arrow from the stand's
						// top-left corner on both axes.
						HotelIntroductionMenu.getInstance()
								.initArrow(
										ColdDrinkORSoftieStand.getInstance()
												.getX()
												+ (Constants.PADDING << 1),
										ColdDrinkORSoftieStand.getInstance()
												.getY()
												+ (Constants.PADDING << 1),
										ColdDrinkORSoftieStand.getInstance(),
										false, -1, customer);
						break;
					}
					if (!ColdDrinkORSoftieStand.getInstance().getMyClick()
							.isEmpty()) {
						isHandle = true;
					}
				}
				break;
			case 3:
				trollyItems = new TrollyItems(10, -1, null);
				if (!Trolley.getInstance().isTrollyContainsObject(trollyItems)) {

					if (getEngineState() == 0
							&& MagzineStand.getInstance().getMyClick()
									.isEmpty()) {
						isHandle = true;
						HotelIntroductionMenu.getInstance().reinit();
						HotelIntroductionMenu.getInstance()
								.setForceHelp(true);
						HotelIntroductionMenu
								.getInstance()
								.initArrow(
										MagzineStand.getInstance().getX()
												+ (MagzineStand.getInstance()
														.getWidth() >> 2),
										MagzineStand.getInstance().getY()
												+ (MagzineStand.getInstance()
														.getHeight() >> 2),
										MagzineStand.getInstance(), false, -1,
										customer);
						break;
					}
					if (!MagzineStand.getInstance().getMyClick().isEmpty()) {
						isHandle = true;
					}
				}
				break;
			case 4:
				trollyItems = new TrollyItems(12, -1,
						null);
				if (!Trolley.getInstance().isTrollyContainsObject(trollyItems)) {
					if (getEngineState() == 0
							&& SwimmingCostumeStand.getInstance().getMyClick()
									.isEmpty()) {
						isHandle = true;
						HotelIntroductionMenu.getInstance().reinit();
						HotelIntroductionMenu.getInstance()
								.setForceHelp(true);
						HotelIntroductionMenu
								.getInstance()
								.initArrow(
										SwimmingCostumeStand.getInstance()
												.getX()
												+ (SwimmingCostumeStand
														.getInstance()
														.getWidth() >> 2),
										SwimmingCostumeStand.getInstance()
												.getY()
												+ (SwimmingCostumeStand
														.getInstance()
														.getHeight() >> 2),
										SwimmingCostumeStand.getInstance(),
										false, -1, customer);
						break;
					}
					if (!SwimmingCostumeStand.getInstance().getMyClick()
							.isEmpty()) {
						isHandle = true;
					}
				}
				break;
			case 5:
				trollyItems = new TrollyItems(13, -1, null);
				if (!Trolley.getInstance().isTrollyContainsObject(trollyItems)) {
					if (getEngineState() == 0
							&& MocktailCounter.getInstance().getMyClick()
									.isEmpty()) {
						isHandle = true;
						HotelIntroductionMenu.getInstance().reinit();
						HotelIntroductionMenu.getInstance()
								.setForceHelp(true);
						HotelIntroductionMenu
								.getInstance()
								.initArrow(
										MocktailCounter.getInstance().getX()
												+ (MocktailCounter
														.getInstance()
														.getWidth() >> 2),
										MocktailCounter.getInstance().getY(),
										MocktailCounter.getInstance(), false,
										-1, customer);
						break;
					}
					if (!MocktailCounter.getInstance().getMyClick().isEmpty()) {
						isHandle = true;
					}
				}
				break;
			case 6:
				if ((ResortTycoonCanvas.getRestaurantID() == 0
						|| ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas
						.getRestaurantID() == 3)) {
					trollyItems = new TrollyItems(9, -1,
							null);
					/*
					 * No help here until help 11 has been shown.
					 */

					if (!Trolley.getInstance()
							.isTrollyContainsObject(trollyItems)
							&& TutorialHelp
									.isHelpShown(11)) {
						if (getEngineState() == 0
								&& NewsPaperStand.getInstance().getMyClick()
										.isEmpty()) {
							isHandle = true;
							HotelIntroductionMenu.getInstance().reinit();
							HotelIntroductionMenu.getInstance()
									.setForceHelp(true);
							HotelIntroductionMenu
									.getInstance()
									.initArrow(
											NewsPaperStand.getInstance().getX()
													+ (NewsPaperStand
															.getInstance()
															.getWidth() >> 2),
											NewsPaperStand.getInstance().getY()
													+ (Constants.PADDING << 1),
											NewsPaperStand.getInstance(),
											false, -1, customer);
							break;
						}
						// In engine state 5 with help index 11, force help is turned on without
						// drawing a new arrow.
						if (getEngineState() == 5
								&& HotelIntroductionMenu.getInstance()
										.getIndexID() == 11) {
							isHandle = true;
							HotelIntroductionMenu.getInstance().reinit();
							HotelIntroductionMenu.getInstance()
									.setForceHelp(true);
							break;
						}
						if (!NewsPaperStand.getInstance().getMyClick()
								.isEmpty()) {
							isHandle = true;
						}
					}

				} else {
					// On restaurants other than 0, 2 and 3 this task uses the washing machine.
					// State 0 points at the machine only when item 1 is already on the trolley.
					// Later states point at the finished-task spot only while item 2 is not yet on
					// it.
					if (task.getCurrentTaskState() == 0) {
						trollyItems = new TrollyItems(
								1, -1, null);
						if (Trolley.getInstance().isTrollyContainsObject(
								trollyItems)) {
							if (getEngineState() == 0
									&& WashingMachine.getInstance()
											.getMyClick().isEmpty()) {
								isHandle = true;
								HotelIntroductionMenu.getInstance().reinit();
								HotelIntroductionMenu.getInstance()
										.setForceHelp(true);
								HotelIntroductionMenu.getInstance().initArrow(
										WashingMachine.getInstance().getX(),
										WashingMachine.getInstance().getY(),
										WashingMachine.getInstance(), false,
										-1, customer);
								break;
							}
							if (!WashingMachine.getInstance().getMyClick()
									.isEmpty()) {
								isHandle = true;
							}
						}
					} else {
						trollyItems = new TrollyItems(
								2, -1, null);
						if (!Trolley.getInstance().isTrollyContainsObject(
								trollyItems)) {
							if (getEngineState() == 0
									&& WashingMachine.getInstance()
											.getMyClick().isEmpty()) {
								isHandle = true;
								HotelIntroductionMenu.getInstance().reinit();
								HotelIntroductionMenu.getInstance()
										.setForceHelp(true);
								// The arrow is drawn at WashingMachineCompletedTask's position but
								// is still bound to the WashingMachine instance.
								HotelIntroductionMenu
										.getInstance()
										.initArrow(
												WashingMachineCompletedTask
														.getInstance().getX(),
												WashingMachineCompletedTask
														.getInstance().getY(),
												WashingMachine.getInstance(),
												false, -1, customer);
								break;
							}
							if (!WashingMachine.getInstance().getMyClick()
									.isEmpty()) {
								isHandle = true;
							}
						}

					}
				}
				break;
			case 7:
				// Luggage is matched by the cottage ID, so for this task type the customer must
				// already occupy a cottage.
				trollyItems = new TrollyItems(0, customer.getOccupyCottage()
						.getCottageID(), null);
				if (!Trolley.getInstance().isTrollyContainsObject(trollyItems)) {
					if (getEngineState() == 0) {
						// point at the luggage that belongs to the customer's cottage
						for (int index = 0; index < lobby.getLuggageVector()
								.size(); index++) {
							CustomerLuggage luggage = (CustomerLuggage) lobby
									.getLuggageVector().elementAt(index);
							if (luggage.getTrollyObject().getAddittionalInfo() == customer
									.getOccupyCottage().getCottageID()) {
								isHandle = true;
								HotelIntroductionMenu.getInstance().reinit();
								HotelIntroductionMenu.getInstance()
										.setForceHelp(true);
								// The arrow is raised above the luggage by half the luggage icon
								// height.
								HotelIntroductionMenu
										.getInstance()
										.initArrow(
												luggage.getTrollyObject().getX(),
												luggage.getTrollyObject().getY()
														- (Constants.LUGGAGE_ICON
																.getHeight() >> 1),
												luggage, false, -1, customer);
								// This break only leaves the for loop; the break after the loop
								// leaves the switch. If no luggage carries this cottage ID,
								// isHandle stays false and the fallback arrow is used.
								break;
							}
						}
						break;
					}
					// Reached only outside engine state 0. It forces help without reinit or a new
					// arrow, so any arrow already set stays in place.
					if (getEngineState() == 5
							&& HotelIntroductionMenu.getInstance().getIndexID() == 5) {
						isHandle = true;
						HotelIntroductionMenu.getInstance().setForceHelp(true);
					}
				}
				break;
			}
		}
		// Fallback for tasks no stand case handled: the trolley already holds the item, a tutorial
		// help has not been shown, no luggage matched, or the type has no case. customer is
		// dereferenced here without a null check.
		if (!isHandle) {
			if (customer.getCurrentState() == 2) {
				if (getEngineState() == 0) {
					HotelIntroductionMenu.getInstance().reinit();
					HotelIntroductionMenu.getInstance()
							.setForceHelp(true);
					// The reception arrow sits at the horizontal centre and a quarter of the
					// height down. A reception at x 200, y 50, 120 wide and 80 high gives 260, 70.
					HotelIntroductionMenu
							.getInstance()
							.initArrow(
									HotelReception.getInstance()
											.getReceptionX()
											+ (HotelReception
													.getInstance()
													.getReceptionWidth() >> 1),
									HotelReception.getInstance()
											.getReceptionY()
											+ (HotelReception
													.getInstance()
													.getReceptionHeight() >> 2),
									HotelReception.getInstance(), false,
									-1, customer);
				}

			} else {
				// Type 6 is left out here and handled below. Type 9 has no case in the switch
				// above, so it never sets isHandle.
				if ((task.getTaskType() == 7
						|| task.getTaskType() == 2
						|| task.getTaskType() == 0
						|| task.getTaskType() == 5
						|| task.getTaskType() == 1
						|| task.getTaskType() == 9
						|| task.getTaskType() == 3
						|| task.getTaskType() == 4)
						&& getEngineState() == 0) {
					// A customer whose previous state is 6 gets the arrow on its cottage, but only
					// while the cottage has no queued clicks. Otherwise node 23 ties the arrow to
					// Couch1 and any other node ties it to Couch2, drawn at the customer's
					// horizontal centre.
					if (customer.getPreviousState() == 6) {
						if (customer.getOccupyCottage().getMyClick().size() == 0) {
							HotelIntroductionMenu.getInstance().reinit();
							HotelIntroductionMenu.getInstance().setForceHelp(
									true);
							HotelIntroductionMenu
									.getInstance()
									.initArrow(
											customer.getOccupyCottage()
													.getCenterX(),
											customer.getOccupyCottage()
													.getCenterY(),
											customer.getOccupyCottage(),
											false, -1, customer);
						}
					} else if (customer.getCurrentNode().getNodeId() == 23) {
						HotelIntroductionMenu.getInstance().reinit();
						HotelIntroductionMenu.getInstance().setForceHelp(true);
						HotelIntroductionMenu
								.getInstance()
								.initArrow(
										customer.getCustomerX()
												+ (customer.getWidth() >> 1),
										customer.getCustomerY(),
										Couch1.getInstance(), false, -1,
										customer);
					} else {
						HotelIntroductionMenu.getInstance().reinit();
						HotelIntroductionMenu.getInstance().setForceHelp(true);
						HotelIntroductionMenu
								.getInstance()
								.initArrow(
										customer.getCustomerX()
												+ (customer.getWidth() >> 1),
										customer.getCustomerY(),
										Couch2.getInstance(), false, -1,
										customer);
					}
				}
				if (task.getTaskType() == 6) {
					// These checks mirror the washing-machine case. State 0 without item 1 on the
					// trolley, or a later state with item 2 already on it, points at the
					// customer's cottage. This happens only while the cottage has no queued
					// clicks.
					if (ResortTycoonCanvas.getRestaurantID() != 0
							&& ResortTycoonCanvas.getRestaurantID() != 2
							&& ResortTycoonCanvas.getRestaurantID() != 3) {
						if (task.getCurrentTaskState() == 0) {
							TrollyItems trollyItems = new TrollyItems(
									1, -1, null);
							if (!Trolley.getInstance().isTrollyContainsObject(
									trollyItems)) {
								if (getEngineState() == 0
										&& customer.getOccupyCottage()
												.getMyClick().size() == 0) {
									isHandle = true;
									HotelIntroductionMenu.getInstance().reinit();
									HotelIntroductionMenu.getInstance()
											.setForceHelp(true);
									HotelIntroductionMenu
											.getInstance()
											.initArrow(
													customer.getOccupyCottage()
															.getCenterX(),
													customer.getOccupyCottage()
															.getCenterY(),
													customer.getOccupyCottage(),
													false, -1, customer);
								}
							}
						} else {
							TrollyItems trollyItems = new TrollyItems(
									2, -1, null);
							if (Trolley.getInstance().isTrollyContainsObject(
									trollyItems)) {
								if (getEngineState() == 0
										&& customer.getOccupyCottage()
												.getMyClick().size() == 0) {
									isHandle = true;
									HotelIntroductionMenu.getInstance().reinit();
									HotelIntroductionMenu.getInstance()
											.setForceHelp(true);
									HotelIntroductionMenu
											.getInstance()
											.initArrow(
													customer.getOccupyCottage()
															.getCenterX(),
													customer.getOccupyCottage()
															.getCenterY(),
													customer.getOccupyCottage(),
													false, -1, customer);
								}
							}
						}

					} else {
						// Force help is set here even when the engine state is not 0, so the
						// Couch2 branch below needs no call of its own.
						HotelIntroductionMenu.getInstance().setForceHelp(true);
						if (getEngineState() == 0) {
							if (customer.getPreviousState() == 6) {

								if (customer.getOccupyCottage().getMyClick()
										.size() == 0) {
									HotelIntroductionMenu.getInstance().reinit();
									HotelIntroductionMenu.getInstance()
											.setForceHelp(true);
									HotelIntroductionMenu
											.getInstance()
											.initArrow(
													customer.getOccupyCottage()
															.getCenterX(),
													customer.getOccupyCottage()
															.getCenterY(),
													customer.getOccupyCottage(),
													false, -1, customer);
								}
							} else if (customer.getCurrentNode().getNodeId() == 23) {
								HotelIntroductionMenu.getInstance().reinit();
								HotelIntroductionMenu.getInstance()
										.setForceHelp(true);
								HotelIntroductionMenu.getInstance()
										.initArrow(
												customer.getCustomerX()
														+ (customer.getWidth() >> 1),
												customer.getCustomerY(),
												Couch1.getInstance(), false, -1,
												customer);
							} else {
								HotelIntroductionMenu.getInstance().reinit();
								HotelIntroductionMenu.getInstance()
										.initArrow(
												customer.getCustomerX()
														+ (customer.getWidth() >> 1),
												customer.getCustomerY(),
												Couch2.getInstance(), false, -1,
												customer);
							}
						}
					}
				}
			}
		}
	}

}
