package com.garlevel.resorttycoon.view.movableentity;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.localization.LocalizedText;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.powerups.PowerUpsManager;
import com.garlevel.resorttycoon.taskfactory.Task;
import com.garlevel.resorttycoon.taskfactory.TaskGeneration;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.ElevatorWatingCustomer;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.PairedCustomerLeaving;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.utility.XYPosition;
import com.garlevel.resorttycoon.view.CommunicationMessage;
import com.garlevel.resorttycoon.view.Elevator;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.hud.CoinCollection;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.stands.StandParent;
import com.garlevel.shortestpathalgo.Edge;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.shortestpathalgo.Path;
import com.garlevel.util.Util;

import java.util.Vector;

public class Customer extends MovableEntity implements YPositionar,
		PairedCustomerLeaving {

	private int idleTime;

	private int totalTaskToBePerfromed = 0;

	private Vector performedTasks;

	private int customerID;

	private int patienceTime;

	float profit;

	private int totalpatienceTime = 0;

	private int totalSatisfactionTime = 0;

	private boolean showMessage = false;

	private int[] shakeAngle;
	private int angleCounter;

	private CommunicationMessage message;

	private boolean ismovingUp;
	private int vibCounter;
	private int updateCtr;
	private int vibrateupdateCounter;
	private GAnim walkFrontAnim;
	private GAnim standFrontAnim;
	private GAnim walkBackAnim;
	private GAnim standBackAnim;
	private int idleTimeCounter;
	private int remainingPatienceTime;
	private int previousState;

	private GAnim sitOnCouch;

	private GAnim reading_magzineAnim;

	private GAnim reading_newspaperAnim;

	/**
	 * The collision box follows the current frame of the animation picked by state and direction.
	 * Directions 0 and 1 use back animations, 2 and 3 use front ones, and other values keep the
	 * old box.
	 */
	private void setColiisionDimention() {
		switch (currentState) {
		case 0:
		case 1:
		case 5:
		case 10:
		case 11:
		case 12:
		case 15:{
			switch (Customerdirection) {
			case 0:
			case 1:
					if (walkBackAnim != null) {
						collisionX = walkBackAnim.getCurrentFrameMinimumX();
						collisionY = walkBackAnim.getCurrentFrameMinimumY();
						setWidth(walkBackAnim.getCurrentFrameWidth());
						setHeight(walkBackAnim.getCurrentFrameHeight());
					}
					break;
				case 2:
					case 3:
					if (walkFrontAnim != null) {
					collisionX = walkFrontAnim.getCurrentFrameMinimumX();
					collisionY = walkFrontAnim.getCurrentFrameMinimumY();
					setWidth(walkFrontAnim.getCurrentFrameWidth());
					setHeight(walkFrontAnim.getCurrentFrameHeight());
					}

					break;

				default:
					break;
				}
		}
			break;
		case 2:
			collisionX = standBackAnim.getCurrentFrameMinimumX();
			collisionY = standBackAnim.getCurrentFrameMinimumY();
			setWidth(standBackAnim.getCurrentFrameWidth());
			setHeight(standBackAnim.getCurrentFrameHeight());
			break;
		case 4:{
			switch (Customerdirection) {
			case 0:
			case 1:
				if (standBackAnim != null && customerTantra != null) {
						collisionX = standBackAnim.getCurrentFrameMinimumX();
						collisionY = standBackAnim.getCurrentFrameMinimumY();
						setWidth(standBackAnim.getCurrentFrameWidth());
						setHeight(standBackAnim.getCurrentFrameHeight());
				}
					break;

				case 2:
				case 3:
					collisionX = standFrontAnim.getCurrentFrameMinimumX();
					collisionY = standFrontAnim.getCurrentFrameMinimumY();
					setWidth(standFrontAnim.getCurrentFrameWidth());
					setHeight(standFrontAnim.getCurrentFrameHeight());
					break;

				default:
					break;
				}
		}
			break;
		case 6:
			collisionX = customerTantra
					.getFrameMinimumX(Constants.customerOrderFromRoomNormal[ResortTycoonCanvas.getRestaurantID()][cusotmerAnimGGID]);
			collisionY = customerTantra
					.getFrameMinimumY(Constants.customerOrderFromRoomNormal[ResortTycoonCanvas.getRestaurantID()][cusotmerAnimGGID]);
			setWidth(customerTantra
					.getFrameWidth(Constants.customerOrderFromRoomNormal[ResortTycoonCanvas.getRestaurantID()][cusotmerAnimGGID]));
			setHeight(customerTantra
					.getFrameHeight(Constants.customerOrderFromRoomNormal[ResortTycoonCanvas.getRestaurantID()][cusotmerAnimGGID]));
			break;
		case 7:
		case 8:
		case 9:{
			// After state 6 the order-from-room frame is kept. Otherwise task types 2, 3, 5 and 6
			// use the magazine animation in restaurant 2 and the newspaper animation elsewhere.
			if (previousState == 6) {
				collisionX = customerTantra
						.getFrameMinimumX(Constants.customerOrderFromRoomNormal[ResortTycoonCanvas.getRestaurantID()][cusotmerAnimGGID]);
				collisionY = customerTantra
						.getFrameMinimumY(Constants.customerOrderFromRoomNormal[ResortTycoonCanvas.getRestaurantID()][cusotmerAnimGGID]);
				setWidth(customerTantra
						.getFrameWidth(Constants.customerOrderFromRoomNormal[ResortTycoonCanvas.getRestaurantID()][cusotmerAnimGGID]));
				setHeight(customerTantra
						.getFrameHeight(Constants.customerOrderFromRoomNormal[ResortTycoonCanvas.getRestaurantID()][cusotmerAnimGGID]));
			} else {
				switch (currentTask.getTaskType()) {
				case 2:
				case 3:
				case 5:
				case 6: {
					if (ResortTycoonCanvas.getRestaurantID() == 2) {
						collisionX = reading_magzineAnim.getCurrentFrameMinimumX();
						collisionY = reading_magzineAnim.getCurrentFrameMinimumY();
						setWidth(reading_magzineAnim.getCurrentFrameWidth());
						setHeight(reading_magzineAnim.getCurrentFrameHeight());
					} else {
						collisionX = reading_newspaperAnim.getCurrentFrameMinimumX();
						collisionY = reading_newspaperAnim.getCurrentFrameMinimumY();
						setWidth(reading_newspaperAnim.getCurrentFrameWidth());
						setHeight(reading_newspaperAnim.getCurrentFrameHeight());
					}
				 }
					break;

				default:
					break;
				}
			}
		 }
			break;
		case 13:
			collisionX = sitOnCouch.getCurrentFrameMinimumX();
			collisionY = sitOnCouch.getCurrentFrameMinimumY();
			setWidth(sitOnCouch.getCurrentFrameWidth());
			setHeight(sitOnCouch.getCurrentFrameHeight());
			break;

		default:
			break;
		}
	}

	private int height;

	private int collisionX;
	private int collisionY;

	private void setCurotmerStateAccrodingTask(StandParent task) {
		// Time-based stands put the customer in state 7, others in state 9.
		if (task.isTimeBased()) {
			setCurrentState(7);
		} else {
			setCurrentState(9);
		}
	}

	private int customerX;
	private int customerY;
	private int Customerdirection;
	private int cusotmerAnimGGID;

	private int charactorType;
	private String satisfactionString;
	private XYPosition couchXYPostion;
	private int satisfactionID;
	private Task currentTask;
	private GTantra customerTantra;

	private int groupID;

	private static int VIP_GEMS = 10;
	private int totalHappinesspercent = 100;
	private Cottage occupyCottage = null;
	private boolean isPathOver = false;
	private boolean isVIPCustomer = false;

	private void setCustomerReaction() {

		Customer primaryCustomer = getMyGroupCustomer();
		if (primaryCustomer != null) {
			// The partner's totals are added onto this customer's running totals rather than
			// replacing them, so the percent covers the pair.
			totalpatienceTime += primaryCustomer.getTotalPatienceTime();
			totalSatisfactionTime += primaryCustomer.getTotalSatisfaction();
		}
		if (totalpatienceTime > 0) {
			if (totalpatienceTime != 0) {
				totalHappinesspercent = ((totalpatienceTime - totalSatisfactionTime) * 100)
						/ totalpatienceTime;
			}

			// Only type 0 feeds the engine-wide totals. Its totals already include its partner's.
			if (getCharactorType() == 0) {
				ResortTycoonEngine.totalSatisfaction += totalSatisfactionTime;
				ResortTycoonEngine.totalPatinenceTime += totalpatienceTime;
			}

			// The bands come from patienceTimePercantegeArray. [0]..[1] inclusive gives
			// satisfaction 2 and the angry leave animation. Above [1] up to [2] gives satisfaction
			// 1. Anything else gives 0.
			if (totalHappinesspercent >= Constants.patienceTimePercantegeArray[0]
					&& totalHappinesspercent <= Constants.patienceTimePercantegeArray[1]) {
				setSatisfactionID(2);
				satisfactionString = LocalizedText.getGameLaguageText(201);
				walkFrontAnim.setAnimId(Constants.customerLeaveAngry[ResortTycoonCanvas.getRestaurantID()][getCusotmerAnimGGID()]);
				walkFrontAnim.reset();
				message.setX(getCustomerX());
				message.setY(getCustomerY() + collisionY);
				message.setIconAndMessage(null, satisfactionString);

			} else if (totalHappinesspercent > Constants.patienceTimePercantegeArray[1]
					&& totalHappinesspercent <= Constants.patienceTimePercantegeArray[2]) {
				setSatisfactionID(1);
				message.setX(getCustomerX());
				message.setY(getCustomerY() + collisionY);
				satisfactionString = LocalizedText.getGameLaguageText(202);
				walkFrontAnim.setAnimId(Constants.customerLeaveHappy[ResortTycoonCanvas.getRestaurantID()][getCusotmerAnimGGID()]);
				walkFrontAnim.reset();
				message.setIconAndMessage(null, satisfactionString);

			} else {
				message.setX(getCustomerX());
				message.setY(getCustomerY() + collisionY);
				setSatisfactionID(0);
				satisfactionString = LocalizedText.getGameLaguageText(203);
				message.setIconAndMessage(null, satisfactionString);

			}

		} else {
			// No patience time was recorded. The percent keeps its prior value, and only at 100 is
			// the leave animation left unchanged.
			message.setX(getCustomerX());
			message.setY(getCustomerY() + collisionY);
			setSatisfactionID(2);

			if (totalHappinesspercent == 100) {
				satisfactionString = LocalizedText.getGameLaguageText(203);
			} else {
				satisfactionString = LocalizedText.getGameLaguageText(201);
				walkFrontAnim.setAnimId(Constants.customerLeaveAngry[ResortTycoonCanvas.getRestaurantID()][getCusotmerAnimGGID()]);
			}

			walkFrontAnim.reset();

		}
		// Recomputed after the banding so it holds the final percent, truncated by integer
		// division. For example, patience 200 and satisfaction 50 give (150 * 100) / 200 = 75.
		// With zero patience the earlier value is kept.
		if (totalpatienceTime != 0) {
			totalHappinesspercent = ((totalpatienceTime - totalSatisfactionTime) * 100)
					/ totalpatienceTime;

		}
		// Having come from state 2 forces the percent to 0, overriding whatever was computed
		// above.
		if (previousState == 2) {
			totalHappinesspercent = 0;
		}
	}

	private void setIdleTime(int time) {
		idleTime = time;
	}

	private void setShowMessage(boolean show) {
		showMessage = show;
	}

	private void setVipTagXY(Canvas canvas, Paint pain) {

		Constants.HUD_NUMBER_FONT.setColor(18);
		// The tag sits left of the customer by twice the padding plus the text width. It sits
		// above by the height, twice the padding and the font height.
		int offSetX = getCustomerX()
				- ((Constants.PADDING << 1) + Constants.HUD_NUMBER_FONT.getStringWidth("Vip"));
		int offSetY = getCustomerY() - ((Constants.PADDING << 1) + getHeight() + Constants.HUD_NUMBER_FONT
				.getFontHeight());

		ResortTycoonEngine.getInstance().paintVipTag(canvas, pain, offSetX,	offSetY);
	}

	/**
	 * Updating counters for message showing icon and vibrating icon on customer
	 */
	private void updateCounter() {
		if (!isShowMessage()) {
			updateCtr++;
			// With no message, vibCounter bounces between 0 and 5, stepping by
			// vibrateupdateCounter every second update. A step of 2 goes 0, 2, 4, 6 and then
			// turns, so it can overshoot 5.
			if (vibCounter <= 0 && !ismovingUp) {
				ismovingUp = true;
			}

			else if (vibCounter >= 5 && ismovingUp) {
				ismovingUp = false;
			}
			if (updateCtr % 2 == 0) {
				if (ismovingUp) {
					vibCounter += vibrateupdateCounter;
				} else {
					vibCounter -= vibrateupdateCounter;
				}
			}

		} else {
			// With a message, angleCounter sweeps 0..shakeAngle.length-1 and back, clamped so it
			// stays a valid index.
			if (ismovingUp) {
				angleCounter++;
				if (angleCounter >= shakeAngle.length - 1 && ismovingUp) {
					ismovingUp = false;
					angleCounter = shakeAngle.length-1;
				}
			} else {
				angleCounter--;
				if (angleCounter <= 0 && !ismovingUp) {
					ismovingUp = true;
					angleCounter = 0;
				}
			}
		}
	}

	/**
	 * Updating customer walk
	 */
	private void updateWalk() {
		// Restaurant 3 with animation 11 walks at half speed. VIPs, and everyone in canvas state
		// 8, use CUSTOMER_WALK_SPEED_1.
		if (ResortTycoonCanvas.getRestaurantID() == 3 && getCusotmerAnimGGID() == 11) {
			walkLine.update(Constants.CUSTOMER_WALK_SPEED >> 1);
		}else {
			if (isVIPCustomer) {
				walkLine.update(Constants.CUSTOMER_WALK_SPEED_1);
			} else if(ResortTycoonCanvas.getCanvasState() == 8){
				walkLine.update(Constants.CUSTOMER_WALK_SPEED_1);
			}else{
				walkLine.update(Constants.CUSTOMER_WALK_SPEED);
			}
		}
		customerX = (int) walkLine.getX();
		customerY = (int) walkLine.getY();

		// The path counts as finished only in state 0 and outside canvas state 8.
		if (walkLine.isOver() && currentState == 0 && ResortTycoonCanvas.getCanvasState() != 8) {
			isPathOver = true;
		}

	}

	public boolean canCusotmerLeaveRoom() {
		boolean isCustometLeave = false;

		// Type 0 may leave only with no task, all tasks done, idle time exceeded and state 6. Its
		// partner must be absent or in state 13 or 6.
		if (charactorType == 0 && currentTask == null  && getPerformedTasks().size() >= totalTaskToBePerfromed && idleTimeCounter > getIdleTime() && currentState == 6 && 
				(getMyGroupCustomer()!=null && (getMyGroupCustomer().getCurrentState() == 13 || getMyGroupCustomer().getCurrentState() == 6) || getMyGroupCustomer() == null)) {
			// On day one in restaurant 0, leaving is held back until the tutorial help index
			// reaches 15.
			if((ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_ONE && TutorialHelp.getHELP_INDEX()<15) && ResortTycoonCanvas.getRestaurantID() == 0){
				isCustometLeave = false;
			}else{
				isCustometLeave = true;
			}
		}else if(charactorType == 1 && currentTask == null && (currentState == 13 || currentState == 6)){
			isCustometLeave = true;
		}
		return isCustometLeave;
	}

	public void doPayment() {

		// Without a cottage nothing is paid or counted.
		if (occupyCottage  != null) {
			ResortTycoonEngine.setTariffPaidCustomer(ResortTycoonEngine
					.getTariffPaidCustomer()+ 1);

			if (isVIPCustomer) {

				ShopSerialize.setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS()+ VIP_GEMS);

				ResortTycoonEngine.getInstance().setTodaysEarnedGems(ResortTycoonEngine.getInstance().getTodaysEarnedGems() + VIP_GEMS);
			}

			profit = 0;

			// With power-up 2 collected, profit equals the rent, so the payout doubles: rent 50
			// pays 100. profit is reset first so no earlier bonus carries over.
			if (PowerUpsManager.getPower() != null
					&& PowerUpsManager.getPower().getId() == 2
					&& PowerUpsManager.getPower().isCollected()) {
				profit = occupyCottage.getCottageRent();
			}

			CoinCollection coinCollection = new CoinCollection(1,occupyCottage.getCottageRent() + profit);
			coinCollection.init(occupyCottage.getCottageX()+ (occupyCottage.getCottageWidth() >> 1),
					occupyCottage.getCottageY()+ (occupyCottage.getCottageHeight() >> 1), Hud.HUD_START_X, Hud.HUD_START_Y);
			coinCollection.initBlast(Customer.makeBlastOfType(occupyCottage.getCottageX() 
					+ occupyCottage.getCharacterX(),occupyCottage.getCottageY()+ occupyCottage.getCharacterY(), 0, 0));
			coinCollection.initStar(occupyCottage.getCenterX(),occupyCottage.getCenterY());

			if (ResortTycoonCanvas.getSelectedFunAvtar() != -1) {
				giveExtraForFunAvtar();
			}
			Hud.getInstance().addRewards(coinCollection);

		}
	}

	public void generateRoomCleaningTask(boolean isAdvanceCleaning) {

		if(getOccupyCottage() != null){
		getOccupyCottage().setTask(
				new Task(TaskGeneration.getTaskID(),
						8,
						200,
						240,
						getOccupyCottage().getCottageID(), 0, null, true));
		}
		// The task is cleared even when there is no cottage to clean.
		currentTask = null;
	}

	/**
	 * @return the charactorType
	 */
	public int getCharactorType() {
		return charactorType;
	}

	public int getCusotmerAnimGGID() {
		return cusotmerAnimGGID;
	}

	public int getCustomerID() {
		return customerID;
	}

	public int getCustomerX() {
		// On the couch (13), and after it until state 10 or 15, the position comes from the couch.
		// In state 17 it comes from the pool float. getCustomerY must apply the same rules.
		if (currentState == 13 || (previousState == 13 && currentState != 10 && currentState != 15)) {
			return couchXYPostion.getX();
		} else if (currentState == 17) {
			return SwimmingPool.getInstance().getFloatX();
		}
		return customerX;
	}

	public int getCustomerY() {
		if (currentState == 13 || (previousState == 13 && currentState != 10 && currentState != 15)) {
			return couchXYPostion.getY();
		} else if (currentState == 17) {
			return SwimmingPool.getInstance().getFloatY();
		}

		return customerY;
	}

	public int getCustomerdirection() {

		return Customerdirection;
	}

	/**
	 * @return the groupID
	 */
	public int getGroupID() {
		return groupID;
	}

	/**
	 * @return the height
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * @return the idleTimeCounter
	 */
	public int getIdleTimeCounter() {
		return idleTimeCounter;
	}

	public int getMaxIdelTime() {
		return getIdleTime();
	}

	public Customer getMyGroupCustomer() {
		Customer oynGroupCustomerCustomer = null;
		// Returns the first other customer with the same group ID, or null when alone.
		for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
			Customer tempCutomer = (Customer) CustomerGenerateion
					.getCustomerVector().elementAt(i);
			if (tempCutomer.getGroupID() == getGroupID()
					&& tempCutomer.getCustomerID() != this.getCustomerID()) {
				oynGroupCustomerCustomer = tempCutomer;
				break;
			}
		}
	return oynGroupCustomerCustomer;
	}

	public Customer getMyGroupPrimaryCustomer() {
		Customer oynGroupCustomerCustomer = null;
		for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
			Customer tempCutomer = (Customer) CustomerGenerateion
					.getCustomerVector().elementAt(i);
			// Unlike getMyGroupCustomer, this only matches a type 0 partner.
			if (tempCutomer.getGroupID() == getGroupID()
					&& tempCutomer.getCustomerID() != customerID
					&& tempCutomer.charactorType == 0) {
				oynGroupCustomerCustomer = tempCutomer;
				break;
			}
		}
		return oynGroupCustomerCustomer;
	}

	public void getNextNodeONPath(boolean isCurrentPoint) {
		if (!walkPathVect.isEmpty()) {
			isPathOver = false;
			Node nextNode = (Node) walkPathVect.elementAt(0);
			int swimainAngle = Util.getAngle(getCurrentNode().getX(),currentNode.getY(), nextNode.getX(),nextNode.getY());
			if (getCurrentNode().getNodeId() != nextNode.getNodeId()) {
				// Bands are tested in order, so an angle of exactly 90, 180 or 270 takes the lower
				// band's direction.
				if (swimainAngle >= 0 && swimainAngle <= 90) {
					setCustomerdirection(3);
				} else if (swimainAngle >= 90 && swimainAngle <= 180) {
					setCustomerdirection(2);
				} else if (swimainAngle >= 180 && swimainAngle <= 270) {
					setCustomerdirection(1);
				} else if (swimainAngle >= 270 && swimainAngle <= 360) {
					setCustomerdirection(0);
				}
			}

			// nodes 9 and 10 are the lift nodes
			if (useLift		&& (nextNode == graph.getNodeWithID(9)	|| nextNode == graph.getNodeWithID(10))) {
				// The waiting spot is marked occupied at once. If none is free, the customer walks
				// straight to the lift node.
				liftwatingPostion = ElevatorWatingCustomer.getInstance().getAvilablePosition(nextNode.getFloorID());
				if (liftwatingPostion != null) {
					liftwatingPostion.setOccupy(true);
					walkLine.init(getCurrentNode().getX(), currentNode.getY(), liftwatingPostion.getX(), liftwatingPostion.getY());
				}else {
					walkLine.init(getCurrentNode().getX(), currentNode.getY(), nextNode.getX(),nextNode.getY());
				}
			}else {
				if (isCurrentPoint) {
					// Starting from the actual position avoids a jump when re-routing mid-walk.
					walkLine.init(customerX, customerY, nextNode.getX(),	nextNode.getY());
				}else{
					walkLine.init(currentNode.getX(), currentNode.getY(), nextNode.getX(),nextNode.getY());
					// In states 0 and 18 one walk step is taken immediately.
					if ((currentState == 0 || currentState == 18)) {
						updateWalk();
					}
				}

			}
			// The current node advances only after walkLine is set up from the old node. The head
			// of the path is then consumed.
			setCurrentNode(nextNode);
			walkPathVect.removeElementAt(0);

		}
	}

	@Override
	public int getObjectPositionY() {

		return getCustomerY();
	}

	/**
	 * @see com.garlevel.algoritham.YPositionar#getObjectTileID()
	 */
	@Override
	public int getObjectTileID() {

		return 1;
	}

	/**
	 * @return the occupyCottage
	 */
	public Cottage getOccupyCottage() {
		return occupyCottage;
	}

	/**
	 * @return the patienceTime
	 */
	public int getPatienceTime() {
		return patienceTime;
	}

	/**
	 * @return the performedTasks
	 */
	public Vector getPerformedTasks() {
		return performedTasks;
	}

	public int getPreviousState() {
		return previousState;
	}

	public int getRemainingPatienceTime() {

		return remainingPatienceTime;
	}

	public int getSatisfactionID() {
		return satisfactionID;
	}

	public void getShortesetPath(Node destNode) {

			// In restaurant 3 the room node is swapped for the customer's node. The table is
			// indexed by cottageID - 1, so cottage IDs start at 1.
			if (occupyCottage != null
					&& destNode.getNodeId() == occupyCottage
							.getRoomPosNode()
					&& ResortTycoonCanvas.getRestaurantID() == 3) {

				destNode = graph
						.getNodeWithID(GameConstantPosition.COTTAGE_NODE_IDS_FOR_CUST[occupyCottage
								.getCottageID() - 1]);
			}

		isPathOver = false;
		walkPathVect.removeAllElements();
		// In canvas state 8 the occupancy flag moves from the current node to the destination.
		if(ResortTycoonCanvas.getCanvasState() == 8){
			currentNode.setOccupy(false);
			destNode.setOccupy(true);
		}

		// The path is found before the edge removal below, so the removal only affects later
		// searches. It changes the shared node's edge list for good.
		Path sp = graph.getShortestPath(getCurrentNode(), destNode);

		// a VIP customer in the lobby drops the direct edge to a lobby spot or to node 6
		if (isVIPCustomer && currentState == 0 && currentNode.getNodeId() == 25) {
			for (int j = 0; j < GameConstantPosition.NODEFOR_CUST_IN_LOBBY.length; j++) {
				if (GameConstantPosition.NODEFOR_CUST_IN_LOBBY[j] == destNode.getNodeId() || destNode.getNodeId() == 6) {
					Vector edgeVector = currentNode.getEdges();
					for(int i = 0; i < edgeVector.size(); i++){
						Edge connectedEdge = (Edge)edgeVector.elementAt(i);
						if (connectedEdge.getNode2().equals(destNode)) {
							currentNode.getEdges().removeElementAt(i);
							break;
						}
					}
					break;
				}
			}
		}

		// useLift is set for a cross-floor trip and is not cleared here.
		if (getCurrentNode().getFloorID() != destNode.getFloorID()) {
			Elevator.getInstance().getElevatorCurrentFloorID();
			useLift = true;
		}
			// On a null path, walkPathVect stays empty because it was cleared above, so the
			// customer does not move.
			if (sp != null) {
			walkPathVect = sp.getNodes();

			// Setting the direction according to the next node position

			if (!walkPathVect.isEmpty()) {
				getNextNodeONPath(false);
			}
		} else {

			System.out.println("Total Length ::  path is null ");
		}
	}

	}
