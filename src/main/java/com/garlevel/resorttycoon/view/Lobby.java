/*
 * Manages the hotel lobby: customers waiting in a queue of lobby nodes, luggage dropped on fixed
 * slots, and numbered click badges for queued player taps. addElement admits arriving customers
 * and updates hotel counters. Each frame updateLobby first rebuilds the luggage draw order. It
 * then sends the head customer (or its whole pair group) to a free reception counter, routes
 * waiting VIP customers to a cottage or a lobby node, moves queued groups forward one node, and
 * updates the luggage. paintLobby draws whatever that update left in paintedElement, so it relies
 * on updateLobby having run first. Queue nodes are shared with
 * CustomerGenerateion.isMappingNodeAvailForCustomer, a per-character-type table of free slots.
 */
package com.garlevel.resorttycoon.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.algoritham.InsertionSort;
import com.garlevel.algoritham.YPositionar;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.powerups.PowerUpsManager;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.HeroOverAllWalk;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.utility.XYPosition;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.util.LineWalker;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

import java.util.Vector;

public class Lobby implements YPositionar {

	/**
	 * Luggage drop slots for the current restaurant, shifted by the map origin; a slot's index
	 * here equals the ID it was built with.
	 */
	private Vector luggagePositionVector = new Vector();
	/**
	 * Static, so it is shared by all Lobby instances; load creates the three walkers and unload
	 * nulls them.
	 */
	private static LineWalker[] line = new LineWalker[3];

	private void addLuggagePosition(XYPosition xyPostion) {

		getLuggagePositionVector().addElement(xyPostion);

	}

	public Vector getLuggagePositionVector() {
		return luggagePositionVector;
	}

	/**
	 * Luggage currently lying in the lobby, in insertion order; paintedElement holds the same
	 * items in draw order.
	 */
	private Vector luggageVector = new Vector();

	/**
	 * Queue of HeroOverAllWalk taps, each drawn as a numbered badge by paintLobby.
	 */
	private Vector myClick = new Vector();

	public void addMyClickElement(HeroOverAllWalk heroOverAllWalk) {

		getMyClick().addElement(heroOverAllWalk);

	}

	/**
	 * Does nothing when the queue is empty; a non-empty queue still needs a valid index.
	 */
	public void removeMyClickElement(int index) {
		if (!getMyClick().isEmpty()) {
			getMyClick().removeElementAt(index);

		}

	}

	public Vector getMyClick() {
		return myClick;
	}

	public void setMyClick(Vector myClick) {
		this.myClick = myClick;
	}

	/**
	 * Side length of a click badge in pixels, set by reset from the width of a sample number
	 * string.
	 */
	private int heightClickPoint;

	/**
	 * Builds slots from the current restaurant ID and map offset, so both must be set before
	 * calling; it appends without clearing.
	 */
	public void load() {
		for (int i = 0; i < line.length; i++) {
			line[i] = new LineWalker();
		}
		for (int i = 0; i < GameConstantPosition.luggagesPos[ResortTycoonCanvas
				.getRestaurantID()].length; i++) {

			addLuggagePosition(new XYPosition(
					i,
					GameConstantPosition.luggagesPos[ResortTycoonCanvas
							.getRestaurantID()][i][0]
							+ Constants.mapXY.getMapX(),
					GameConstantPosition.luggagesPos[ResortTycoonCanvas
							.getRestaurantID()][i][1]
							+ Constants.mapXY.getmapY(), 1));

		}
	}

	/**
	 * Whatever the loop appends, the slot vector ends up empty.
	 */
	public void unload() {
		for (int i = 0; i < line.length; i++) {
			line[i] = null;
		}
		for (int i = 0; i < GameConstantPosition.luggagesPos.length; i++) {

			addLuggagePosition(null);
		}
		luggagePositionVector.removeAllElements();

	}

	/**
	 * Clears all per-level lobby state and rebuilds the luggage slots, so it also serves as a
	 * reload after a restaurant or map offset change.
	 */
	public void reset() {
		// The font colour is switched to 19 only while measuring and is then restored, so other
		// HUD text keeps its colour.
		int getcolor = Constants.HUD_NUMBER_FONT.getcolor();
		Constants.HUD_NUMBER_FONT.setColor(19);

		// The "lres" resource set sizes the badge from a one-digit string, other sets from a
		// two-digit string; the stroke is added twice, once for each edge.
		if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
			heightClickPoint = Constants.HUD_NUMBER_FONT.getStringWidth("5")
					+ (Constants.STROKE << 1);

		} else {
			heightClickPoint = Constants.HUD_NUMBER_FONT.getStringWidth("10")
					+ (Constants.STROKE << 1);
		}
		Constants.HUD_NUMBER_FONT.setColor(getcolor);
		myClick.removeAllElements();
		if (!customerInLobbyVector.isEmpty()) {
			customerInLobbyVector.removeAllElements();
		}
		paintedElement.removeAllElements();
		luggageVector.removeAllElements();
		for (int i = 0; i < getLuggagePositionVector().size(); i++) {

			((XYPosition) getLuggagePositionVector().elementAt(i))
					.setOccupy(false);
		}
		// Frees every queue node for every character type; the inner bound uses row 0, so all rows
		// are taken to have the same length.
		for (int i = 0; i < CustomerGenerateion.isMappingNodeAvailForCustomer.length; i++) {
			for (int j = 0; j < CustomerGenerateion.isMappingNodeAvailForCustomer[0].length; j++) {
				CustomerGenerateion.isMappingNodeAvailForCustomer[i][j] = true;
			}
		}

		// Slots freed above are dropped here and rebuilt, exactly as in load.
		getLuggagePositionVector().removeAllElements();

		for (int i = 0; i < GameConstantPosition.luggagesPos[ResortTycoonCanvas
				.getRestaurantID()].length; i++) {

			addLuggagePosition(new XYPosition(
					i,
					GameConstantPosition.luggagesPos[ResortTycoonCanvas
							.getRestaurantID()][i][0]
							+ Constants.mapXY.getMapX(),
					GameConstantPosition.luggagesPos[ResortTycoonCanvas
							.getRestaurantID()][i][1]
							+ Constants.mapXY.getmapY(), 1));

		}

	}

	/**
	 * Luggage in draw order, rebuilt each frame by resetElemnet.
	 */
	private Vector paintedElement = new Vector();

	/**
	 * Draws luggage first and then the click badges over it, restoring the paint alpha at the end.
	 */
	public void paintLobby(Canvas g, Paint p) {
		int alphaPaint = p.getAlpha();

		for (int i = 0; i < paintedElement.size(); i++) {
			CustomerLuggage customerLuggage = (CustomerLuggage) paintedElement
					.elementAt(i);

			customerLuggage.paint(g, p);
		}

		// Badges sit side by side: with heightClickPoint 20, the third tap (i = 2) is drawn at x +
		// 40 and its number is centred at x + 50, y + 10.
		for (int i = 0; i < myClick.size(); i++) {
			Constants.HUD_NUMBER_FONT.setColor(19);

			HeroOverAllWalk heroOverAllWalk = (HeroOverAllWalk) myClick
					.elementAt(i);
			p.setColor(0xffB8F8A8);
			GraphicsUtil.fillRoundRect(
					heroOverAllWalk.getXyPosition().getX() + i
							* heightClickPoint,
					heroOverAllWalk.getXyPosition().getY(), heightClickPoint,
					heightClickPoint, g, p);
			p.setColor(0xff000000);

			GraphicsUtil.drawRoundRect(
					heroOverAllWalk.getXyPosition().getX() + i
							* heightClickPoint,
					heroOverAllWalk.getXyPosition().getY(), heightClickPoint,
					heightClickPoint, g, p);

			Constants.HUD_NUMBER_FONT.drawString(g, ""
					+ heroOverAllWalk.getXyPosition().getID(),
					heroOverAllWalk.getXyPosition().getX() + i
							* heightClickPoint + (heightClickPoint >> 1),
					heroOverAllWalk.getXyPosition().getY()
							+ (heightClickPoint >> 1),
					272, p);
		}
		p.setAlpha(alphaPaint);
	}

	/**
	 * Customers waiting in the lobby; the element at index 0 is the one offered to the reception
	 * counter first.
	 */
	Vector customerInLobbyVector;
	boolean isAvailble = false;
	/**
	 * Set by removeItemFromLobby to record whether the given item was found.
	 */
	boolean ishandle = false;

	/**
	 * Returns the index of the first free slot, which is also that slot's ID, or -1 when every
	 * slot is taken.
	 */
	public int getAvilbleSpaceForLuggage() {
		for (int i = 0; i < getLuggagePositionVector().size(); i++) {
			if (((XYPosition) getLuggagePositionVector().elementAt(i))
					.isOccupy() == false) {
				return i;
			}
		}
		return -1;
	}

	public Lobby() {
		customerInLobbyVector = new Vector();
	}

	/**
	 * When the canvas state is 8, the customer goes straight to CustomerGenerateion without
	 * touching any counters or the lobby.
	 */
	public void addElement(Customer customer) {

		if (ResortTycoonCanvas.getCanvasState() == 8) {
			CustomerGenerateion.getInstance().addCustomer(customer);
		} else {
			if (customer.isVIPCustomer()) {
				ResortTycoonEngine.getInstance().setVipCustomerEnter(true);
			}
			// Only character type 0 customers raise the hotel and generated counts, and the
			// power-up count when it is customer based.
			if (customer.getCharactorType() == 0) {
				if (PowerUpsManager.getInstance().isCustomerBased()) {

					PowerUpsManager.getInstance().setUpgradeCount();

				}
				CustomerGenerateion
						.getInstance()
						.setCurrentCustomerCountInHotel(
								CustomerGenerateion.getInstance()
										.getCurrentCustomerCountInHotel() + 1);
			
				CustomerGenerateion
				.setGeneratedCustomerCount(CustomerGenerateion
						.getGeneratedCustomerCount() + 1);
				
			}

			customerInLobbyVector.addElement(customer);
		}

	}

	public void removeElement(Customer customer) {
		customerInLobbyVector.removeElement(customer);
	}

	/**
	 * Stops at the first ID match; the removal uses Vector.remove(Object), which removes the first
	 * element equal to the argument.
	 */
	public void removeCustoemrFromLobby(Customer customer) {
		for (int i = 0; i < customerInLobbyVector.size(); i++) {
			if (((Customer) customerInLobbyVector.elementAt(i)).getCustomerID() == customer
					.getCustomerID()) {

				customerInLobbyVector.remove(customer);

				break;
			}
		}

	}

	public Vector getCustomerInLobbyVect() {
		return customerInLobbyVector;
	}

	/**
	 * Order matters: the draw order is rebuilt before luggage moves, then reception hand-off, VIP
	 * routing, queue advance and luggage update follow.
	 */
	public void updateLobby() {

		resetElemnet();

		// The counter must be both not occupied and free before a customer is sent to it.
		if (!customerInLobbyVector.isEmpty()
				&& !HotelReception.getInstance().isCounterOccupy()
				&& HotelReception.getInstance().isCounterFree()) {

			Customer customer = (Customer) customerInLobbyVector.elementAt(0);

			if (customer.isPathOver()) {

				if (customer.getCurrentState() != 10) {

					// A paired head (value 1) sends every lobby customer with the same group ID,
					// the head included.
					if (customer.getpairdOrSingle() == 1) {

						for (int i = 0; i < customerInLobbyVector.size(); i++) {

							Customer customer2 = (Customer) customerInLobbyVector
									.elementAt(i);

							if (customer2 != null) {
								if (customer2.getGroupID() == customer
										.getGroupID()) {

									addCustomerToHotel(customer2);

								}
							}

						}

					} else {
						addCustomerToHotel(customer);
					}

				}

			}

			// Once the counter fills, customers that addCustomerToHotel set to state 1 leave the
			// lobby; the loop runs backwards so removals do not shift unvisited indexes.
			if (!HotelReception.getInstance().isCounterFree()) {

				for (int i = customerInLobbyVector.size() - 1; i >= 0; i--) {
					if (!customerInLobbyVector.isEmpty()
							&& ((Customer) customerInLobbyVector.elementAt(i))
									.getCurrentState() == 1) {
						customerInLobbyVector.removeElementAt(i);

					}
				}

			}

		}

		// Runs for every customer, handling VIP routing first and then the per-frame update and
		// queue advance.
		for (int i = 0; i < customerInLobbyVector.size(); i++) {
			Customer customer = ((Customer) customerInLobbyVector.elementAt(i));
			if (customer.isVIPCustomer()
					&& ResortTycoonEngine.getInstance().isVipCustomerEnter()) {
				
				/*  Not Avaliable Cottage     */

				if (CottageManager.getInstance().getAvalibleCottageCount() == 0) {

					continue;

				}
				
				/*  Avaliable Cottage but reception busy, or car not entered     */

				if ((CottageManager.getInstance().getAvalibleCottageCount() > 0)
						&& (HotelReception.getInstance().isCounterOccupy()
								|| !HotelReception.getInstance().getCustomers()
										.isEmpty())
						|| !ResortTycoonEngine.getInstance().isCarEnter()) {
					// By operator precedence this skips when cottages exist and the reception is
					// busy, or whenever the car has not entered, cottages or not.
					continue;

				}


				/*  Avaliable Cottage and Car entered     */
				if ((CottageManager.getInstance().getAvalibleCottageCount() > 0)
						&& ResortTycoonEngine.getInstance().isCarEnter()) {
					
					// Keeps the last free index in row 0 of the slot table, since the loop never
					// breaks; it stays -1 if none is free.
					int posIndex = -1;

					for (int j = 0; j < GameConstantPosition.NODEFOR_CUST_IN_LOBBY.length; j++) {

						if (CustomerGenerateion.isMappingNodeAvailForCustomer[0][j]) {

							posIndex = j;

						}

					}
					
					/*    Reception free and car entered  */
					
					if (!HotelReception.getInstance().isCounterOccupy()
							&& HotelReception.getInstance().isCounterFree()) {

						// Reaching here means the counter is not occupied and the reception list
						// is empty, so the VIP goes straight to reception: its lobby node is freed
						// and it walks from node 25 to node 6.
						CustomerGenerateion.getInstance().addCustomer(customer);
						HotelReception.getInstance().addCustomer(customer);
						for (int j = 0; j < GameConstantPosition.NODEFOR_CUST_IN_LOBBY.length; j++) {
							if (GameConstantPosition.NODEFOR_CUST_IN_LOBBY[j] == customer
									.getCurrentNode().getNodeId()) {
								CustomerGenerateion.isMappingNodeAvailForCustomer[customer
										.getCharactorType()][j] = true;
							}
						}
						Node node1 = customer.getGraph().getNodeWithID(25);
						Node node2 = customer.getGraph().getNodeWithID(6);

						customer.setCurrentNode(node1);
						node1.addConnectedNode(node2);
						customer.getShortesetPath(node2);
						customer.setCurrentState(1);

						// Removing the customer and breaking ends this pass, so this VIP skips
						// update and customers after it wait until the next frame.
						customerInLobbyVector.removeElementAt(i);
						ResortTycoonEngine.getInstance().setVipCustomerEnter(
								false);

						break;
					

					} else if (posIndex != -1
							&& CustomerGenerateion.isMappingNodeAvailForCustomer[customer
									.getCharactorType()][posIndex]) {

						// The index comes from row 0 but is reserved in the customer's own type
						// row before the VIP walks from node 25 to that lobby node.
						CustomerGenerateion.isMappingNodeAvailForCustomer[customer
								.getCharactorType()][posIndex] = false;
						Node node1 = customer.getGraph().getNodeWithID(25);
						Node node2 = customer
								.getGraph()
								.getNodeWithID(
										GameConstantPosition.NODEFOR_CUST_IN_LOBBY[posIndex]);
						customer.setCurrentNode(node1);
						node1.addConnectedNode(node2);
						customer.getShortesetPath(node2);
						customer.setCurrentState(0);
						ResortTycoonEngine.getInstance().setVipCustomerEnter(
								false);

					}

				}

			}

			// The queue advances only after update has finished a path and checkForUpdatePath
			// reports that the next node is free.
			customer.update();

			if (customer.isPathOver() && checkForUpdatePath(customer)) {

				// For type 0, every group member, this customer included, on queue node k steps to
				// k + 1 when that node is free, so a group moves forward together.
				if (customer.getCharactorType() == 0) {

					for (int j = 0; j < customerInLobbyVector.size(); j++) {

						Customer customer2 = (Customer) customerInLobbyVector
								.elementAt(j);

						if (customer2 != null) {
							if (customer.getGroupID() == customer2.getGroupID()) {

								for (int k = 0; k < GameConstantPosition.NODEFOR_CUST_IN_LOBBY.length; k++) {
									if (GameConstantPosition.NODEFOR_CUST_IN_LOBBY[k] == customer2
											.getCurrentNode().getNodeId()) {
										if (k < GameConstantPosition.NODEFOR_CUST_IN_LOBBY.length - 1
												&& CustomerGenerateion.isMappingNodeAvailForCustomer[customer2
														.getCharactorType()][k + 1]) {
											CustomerGenerateion.isMappingNodeAvailForCustomer[customer2
													.getCharactorType()][k] = true;
											CustomerGenerateion.isMappingNodeAvailForCustomer[customer2
													.getCharactorType()][k + 1] = false;
											customer2
													.getShortesetPath(customer2
															.getGraph()
															.getNodeWithID(
																	GameConstantPosition.NODEFOR_CUST_IN_LOBBY[k + 1]));
											customer2
													.setCurrentState(0);
										}
									}

								}
							}
						}

					}

				}

			}
		}

		// Luggage is updated after the draw order is built, so positions changed here are drawn in
		// next frame's order.
		for (int i = 0; i < luggageVector.size(); i++) {
			CustomerLuggage customerLuggage = (CustomerLuggage) luggageVector
					.elementAt(i);
			customerLuggage.update();

		}

	}

	/**
	 * Inserts each item through InsertionSort into its sorted place among the YPositionar items
	 * already added.
	 */
	private void resetElemnet() {

		paintedElement.removeAllElements();

		for (int i = 0; i < luggageVector.size(); i++) {
			YPositionar customerLuggage = (YPositionar) luggageVector
					.elementAt(i);
			InsertionSort.getInstance().insertTosortedPosition(customerLuggage,
					paintedElement);
		}
	}

	/**
	 * True only when the customer stands on a queue node that is not the last one and the next
	 * node is free for its character type.
	 */
	private boolean checkForUpdatePath(Customer customer) {
		isAvailble = false;
		for (int i = 0; i < GameConstantPosition.NODEFOR_CUST_IN_LOBBY.length; i++) {
			if (GameConstantPosition.NODEFOR_CUST_IN_LOBBY[i] == customer
					.getCurrentNode().getNodeId()) {
				if (i < GameConstantPosition.NODEFOR_CUST_IN_LOBBY.length - 1
						&& CustomerGenerateion.isMappingNodeAvailForCustomer[customer
								.getCharactorType()][i + 1]) {
					isAvailble = true;
					break;
				}
			}
		}
		return isAvailble;
	}

	/**
	 * A VIP with no free cottage is left unchanged in the lobby.
	 */
	private void addCustomerToHotel(Customer customer) {
		if (customer.isVIPCustomer()
				&& CottageManager.getInstance().getAvalibleCottageCount() <= 0) {

			return;

		}

		CustomerGenerateion.getInstance().addCustomer(customer);
		HotelReception.getInstance().addCustomer(customer);
		// Only a customer found on a queue node frees that node, heads for node 6 and gets state
		// 1, which updateLobby uses to remove it from the lobby.
		for (int j = 0; j < GameConstantPosition.NODEFOR_CUST_IN_LOBBY.length; j++) {
			if (GameConstantPosition.NODEFOR_CUST_IN_LOBBY[j] == customer
					.getCurrentNode().getNodeId()) {
				CustomerGenerateion.isMappingNodeAvailForCustomer[customer
						.getCharactorType()][j] = true;
				customer.getShortesetPath(customer.getGraph().getNodeWithID(6));
				customer.setCurrentState(1);
			}
		}
	}

	/**
	 * Removes lobby luggage whose trolley item equals the argument and frees that item's slot, if
	 * it has one.
	 */
	public void removeItemFromLobby(TrollyItems trollyItems) {
		ishandle = false;

		for (int i = 0; i < luggageVector.size(); i++) {

			TrollyItems trollyObject = ((CustomerLuggage) luggageVector
					.elementAt(i)).getTrollyObject();

			if (trollyObject.equals(trollyItems)) {

				ishandle = true;
				if (trollyObject.getXyPosition() != null) {
					trollyObject.getXyPosition().setOccupy(false);
				}
				luggageVector.removeElementAt(i);

			}

		}
	}

	/**
	 * Counts lobby customers of character type 0; the result is also kept in totalCOunt.
	 */
	public int gettotalCustomerAtReception() {
		totalCOunt = 0;
		for (int j = 0; j < customerInLobbyVector.size(); j++) {
			if (((Customer) customerInLobbyVector.elementAt(j)).getCharactorType() == 0) {
				totalCOunt++;
			}
		}
		return totalCOunt;
	}

	public void addLuggageToLobby(CustomerLuggage customerLuggage) {

		luggageVector.add(customerLuggage);

	}

	public int size() {
		return customerInLobbyVector.size();
	}

	public Vector getLuggageVector() {
		return luggageVector;
	}

	/**
	 * Uses the y of the third luggage slot of the current restaurant, without the map offset that
	 * load adds to slot positions.
	 */
	public int getObjectPositionY() {
		return GameConstantPosition.luggagesPos[ResortTycoonCanvas
				.getRestaurantID()][2][1];

	}

	public int getObjectTileID() {

		return 11;

	}

	/**
	 * Holds the last result of gettotalCustomerAtReception.
	 */
	int totalCOunt = 0;

}
