package com.garlevel.resorttycoon.view.movableentity;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.localization.LocalizedText;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.taskfactory.Task;
import com.garlevel.resorttycoon.taskfactory.TaskGeneration;
import com.garlevel.resorttycoon.utility.CustomerAngryListener;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.PairedCustomerLeaving;
import com.garlevel.resorttycoon.utility.XYPosition;
import com.garlevel.resorttycoon.view.CommunicationMessage;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

import java.util.Vector;

public class Customer extends MovableEntity implements YPositionar,PairedCustomerLeaving{
	
	private boolean isComeInLobby;
	private int cusotmerAnimGGID;
	private int previousState;
	
	private boolean isPricehigh=false;
	private int width;
	private int height;
	private boolean isLeavingRoom=false;
	private boolean isPathOver=false;
	
	private int collisionX;
	private int collisionY;
	private boolean customerReadyForNewTask=false;
	
	private Cottage occupyCottage=null;
	private XYPosition couchXYPostion;
	private int WaitingNodeID;
	
	//satisfaction value
	private int satisfactionID;
	private boolean isTipPaid=false;
	private boolean isVIPCustomer=false;
	private int totalpatienceTime=0;
	private int totalSatisfactionTime=0;
	
	private int pairedOrSingle; 
	
	private boolean showMessage=false;
	private int messageDisplayCounter=0;
	private boolean isShowKey=false;
	private boolean isSwimmer;
	private CommunicationMessage message;
	private boolean isCheckOut;
	
	private int Customerdirection;
	private int customerX;
	private int customerY;
	private int remainingPatienceTime;
	private int patienceTime;
	
	private int customerID;
	private int groupID;
	private int charactorType;
	private Task currentTask;
	private Vector messageNode;
	private Vector performedTasks;
	CustomerAngryListener listener;
	PairedCustomerLeaving custoermlistner;
	private int idleTimeCounter;
	
	
	public boolean setCheckoutRoom(final boolean status,boolean onlyLessTaskOnScreenCond){
		boolean isSet=false;
		// Precedence makes this (at most 3 tasks on screen AND flag) OR NOT flag. With the flag
		// false the checkout always goes ahead; with it true it goes ahead only when 3 or fewer
		// tasks are on screen.
		if((TaskGeneration.getInstance().getTotalTasksOnScreen() <= 3) && onlyLessTaskOnScreenCond || !onlyLessTaskOnScreenCond){
		setLeavingRoom(status);
		// The partner is updated only while it is not already leaving. With status true, the
		// mutual call stops after one hop, because the partner finds this customer already
		// leaving.
		if(getMyGroupCustomer()!=null && !getMyGroupCustomer().isLeavingRoom()){
			getMyGroupCustomer().setCheckoutRoom(isLeavingRoom(),onlyLessTaskOnScreenCond);
			// A type 1 partner that is not in state 6 drops its cottage reference.
			if(getMyGroupCustomer().getCharactorType() == 1 && getMyGroupCustomer().getCurrentState() != 6 && getMyGroupCustomer().getOccupyCottage() != null){
				getMyGroupCustomer().setOccupyCottage(null);
			}
		}
		
		// The checkout task of type 9 is queued only for type 0 customers who did not find the
		// price high and still hold a cottage.
		if(charactorType == 0 && !isPricehigh && isLeavingRoom() && occupyCottage != null) {
			initTask(new Task(TaskGeneration.getTaskID(), 9, 20, 20,   occupyCottage.getCottageID(), 0, this,false));
		}
		isSet=true;
		}
		return isSet;
	}
	/**
	 * Changes the customer's state and runs the actions tied to the new state.
	 */
	@Override
	public void setCurrentState(int sate) {
		
		if(charactorType == 0 && occupyCottage != null) {
			occupyCottage.setSleepingEffectPlay(false);
		}

		// This runs before the state change, while currentState still holds the old value. When
		// leaving state 6, the walk restarts from the cottage's room node.
		if(occupyCottage!=null && currentState==6){
			setCurrentNode(graph.getNodeWithID(occupyCottage.getRoomPosNode()));
		}
		
		// remember the state being left, for these states only
		if(currentState == 6 || currentState == 2 || currentState == 13 || currentState == 12 || currentState == 5
				|| currentState == 10 || currentState == 11 || currentState == 16 || currentState == 15
				|| currentState == 17) {
			previousState = currentState;
		}
		
		// Every check below reads currentState after the change.
		super.setCurrentState(sate);
		
		if(currentState == 5) {
			// Set once, and only when the level's customer quota is generated and the lobby is
			// empty.
			if(!HotelReception.getInstance().isAllCustomerEnterd() && CustomerGenerateion.getGeneratedCustomerCount() >= CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel() && ResortTycoonEngine.lobby.getCustomerInLobbyVect().isEmpty()) {
				HotelReception.getInstance().setAllCustomerEnterd(true);
			}
			
			// Rating is counted here only on the move from state 2 into state 5.
			if(previousState == 2 && charactorType == 0) {
				int rating = calculateTemperRating(currentState);
				ResortTycoonEngine.getInstance().calculateLevelRating(rating, patienceTime);
			}
			
		}else if(currentState == 7 || currentState == 9) {
			// States 7 and 9 need a non-null currentTask. Task types without a case show no
			// message.
			switch (currentTask.getTaskType()) 
			{
				case 0:
					message.setIconAndMessage(null, "French Fries plz ...");
					message.setX(getCustomerX() + collisionX);
					message.setY(getCustomerY() + collisionY - Constants.HUD_NUMBER_FONT.getFontHeight());
					messageDisplayCounter = 0;
					showMessage = true;
					break;
				case 1:
					message.setIconAndMessage(null, "Burger plz ...");
					message.setX(getCustomerX() + collisionX);
					message.setY(getCustomerY() + collisionY - Constants.HUD_NUMBER_FONT.getFontHeight());
					messageDisplayCounter = 0;
					showMessage = true;
					break;
				case 2:
					message.setX(getCustomerX() + collisionX);
					message.setY(getCustomerY() + collisionY - Constants.HUD_NUMBER_FONT.getFontHeight());
					message.setIconAndMessage( null, "coldDrink plz...");
					messageDisplayCounter = 0;
					showMessage = true;
					break;
				case 3:
					message.setX(getCustomerX() + collisionX);
					message.setY(getCustomerY() + collisionY - Constants.HUD_NUMBER_FONT.getFontHeight());
					message.setIconAndMessage( null, "magzine plz...");
					messageDisplayCounter = 0;
					showMessage = true;
					break;
				case 5:
					message.setIconAndMessage(null, "drink plz...");
					message.setX(getCustomerX() + collisionX);
					message.setY(getCustomerY() + collisionY - Constants.HUD_NUMBER_FONT.getFontHeight());
					messageDisplayCounter = 0;
					showMessage = true;
					break;
				case 6:
					// For type 6 the request text depends on the restaurant ID and, for the
					// others, on whether the task is completed.
					if(ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
						message.setIconAndMessage(null, "newspaper plz...");
						message.setX(getCustomerX() + collisionX);
						message.setY(getCustomerY() + collisionY - Constants.HUD_NUMBER_FONT.getFontHeight());
						messageDisplayCounter = 0;
						showMessage = true;
						break;
					}
					else {
						if(currentTask.isTaskCompleted()) {
							message.setIconAndMessage(null, "Take Laundry plz ...");
						}
						else {
							
							message.setIconAndMessage(null, "Cloths plz...");
						}
						message.setX(getCustomerX() + collisionX);
						message.setY(getCustomerY() + collisionY - Constants.HUD_NUMBER_FONT.getFontHeight());
						messageDisplayCounter = 0;
						showMessage = true;
					}
					
					break;
				case 7:
					message.setIconAndMessage(null, "My Luggage plz...");
					message.setX(getCustomerX() + collisionX);
					message.setY(getCustomerY() + collisionY - Constants.HUD_NUMBER_FONT.getFontHeight());
					messageDisplayCounter = 0;
					showMessage = true;
					break;
				default:
					break;
			}
		}
		
		else if(currentState == 10) {
			
			// Frees the lobby slot whose node matches the current node, in the row for this
			// character type.
			for(int i =0; i<GameConstantPosition.NODEFOR_CUST_IN_LOBBY.length; i++) {
				if(GameConstantPosition.NODEFOR_CUST_IN_LOBBY[i] == getCurrentNode().getNodeId()) {
					CustomerGenerateion.isMappingNodeAvailForCustomer[getCharactorType()][i] = true;
					break;
				}
			}
			isShowKey = false;
			isCheckOut = false;
			if(charactorType == 0 || charactorType == 1) {
				if(getOccupyCottage() != null) {
					getOccupyCottage().setisDoorOpen(false);
					getOccupyCottage().setLocked(false);
					getOccupyCottage().setOccupied(false);
					setOccupyCottage(null);
				}
			}
			if(couchXYPostion!=null){
				couchXYPostion.setOccupy(false);
				couchXYPostion=null;
			}
			// The path to node 26 must be built before messageNode is refilled from walkPathVect.
			getShortesetPath(graph.getNodeWithID(26));
			messageNode.removeAllElements();
			
 			// Coming from state 2 skips the exit sound and the message nodes.
 			if(previousState != 2) {
				
				if(charactorType == 0) {
					SoundManager.getInstance().playSound(17);	
				}
				// keep the path nodes for messages, skipping nodes 9 and 10
				for(int i = 0; i < walkPathVect.size(); i++) {
					Node myNode = (Node)walkPathVect.elementAt(i);
					if(myNode.getNodeId() != 9 && myNode.getNodeId() != 10) {
						messageNode.add(myNode);
					}
				}
			}
			
			if(charactorType == 0) {
				setCustomerReaction();
				getFeedbackXY();
			}
			
			isCheckOut = true;
			// Overrides the value captured above, so previousState becomes 10.
			previousState = sate;
		}
		
		else if(currentState == 14 || currentState == 19) {
			// Payment and rating happen on every entry into state 14 or 19, so both need a
			// non-null currentTask.
			addPayment();
			message.setIconAndMessage(null, LocalizedText.getGameLaguageText(144)+"!");
			if(getPreviousState() == 13) {
				// After state 13 the message is shifted right by two popup paddings.
				message.setX(getCustomerX() + collisionX + 2 * Constants.POP_UP_PADDING);
				message.setY(getCustomerY() + collisionY - Constants.HUD_NUMBER_FONT.getFontHeight());
			}
			else {
				message.setX(getCustomerX() + collisionX);
				message.setY(getCustomerY() + collisionY - Constants.HUD_NUMBER_FONT.getFontHeight());
			}
			messageDisplayCounter = 0;
			setShowMessage(true);
			// Type 9 tasks add nothing to the total patience time.
			if(currentTask.getTaskType() != 9){
				totalpatienceTime += patienceTime;
			}
			totalSatisfactionTime += remainingPatienceTime;
			int rating = calculateTemperRating(currentState);
			ResortTycoonEngine.getInstance().calculateLevelRating(rating, patienceTime);

		}
				
		if(currentState == 6) {
			isShowKey = false;
			idleTimeCounter = 0;
			setCustomerReadyForNewTask(false);
			
			if(occupyCottage != null) {
				
				// Cottage IDs start at 1, so cottage 1 maps to index 0 of the node table.
				customerX = graph.getNodeWithID(GameConstantPosition.COTTAGE_NODE_IDS_FOR_CUST[occupyCottage.getCottageID() - 1]).getX();
				customerY = graph.getNodeWithID(GameConstantPosition.COTTAGE_NODE_IDS_FOR_CUST[occupyCottage.getCottageID() - 1]).getY();
			}
		}else if(currentState == 0) {
			isPathOver = false;
		}
		if((currentState == 10 || currentState == 15) && couchXYPostion!=null){
			couchXYPostion.setOccupy(false);
			couchXYPostion=null;
		}
		// States 7, 9, 8 and 2 only reset the remaining patience to 0. Other states may send the
		// customer to a couch or a waiting node.
		if(sate!=7 && sate!=9 && sate!=8 && sate!=2){
			if(sate == 12){
				isComeInLobby=true;
				// Couch1 is tried first. If neither couch is free, no path is built and
				// couchXYPostion is left as it was.
				if(Couch1.getInstance().isCouchAvilable()){
					couchXYPostion=Couch1.getInstance().getAvilablePosition();
					couchXYPostion.setOccupy(true);
					getShortesetPath(graph.getNodeWithID(23));
					
				}else if(Couch2.getInstance().isCouchAvilable()){
					couchXYPostion=Couch2.getInstance().getAvilablePosition();
					couchXYPostion.setOccupy(true);
					getShortesetPath(graph.getNodeWithID(24));
				}
			}else if(sate==11){
				isComeInLobby=true;
				// Restaurant ID 2 gets no waiting node here.
				if(ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1 || ResortTycoonCanvas.getRestaurantID() == 3) {
					// Picks a random index from 0 to length-1 in this restaurant's row of waiting
					// nodes.
					WaitingNodeID=GameConstantPosition.waitingNodeAreyForCustomer[ResortTycoonCanvas.getRestaurantID()][Util.getRandomNumber(0, GameConstantPosition.waitingNodeAreyForCustomer[ResortTycoonCanvas.getRestaurantID()].length-1)];
					getShortesetPath(graph.getNodeWithID(WaitingNodeID));
				}
			}
		}else{
			remainingPatienceTime=0;
		}
		
		if(sate == 6 || sate == 13) {
			setCustomerReadyForNewTask(false);
		}
		
		// For a locked, occupied cottage of a type 0 customer, the door is open only in states 7
		// and 9.
		if(occupyCottage != null && occupyCottage.isOccupied() && occupyCottage.isLocked() && charactorType == 0) {
			if(currentState == 7 || currentState == 9) {
				occupyCottage.setisDoorOpen(true);
			}
			else {
				occupyCottage.setisDoorOpen(false);
			}
		}
		
		// Facing is set only at node 9. Lift positions 2 and 3 keep the current direction.
		if(currentState == 4 && liftwatingPostion != null && currentNode == graph.getNodeWithID(9)) {
			
			if(liftwatingPostion.getID() < 2) {
				setCustomerdirection(0);
			}
			else if(liftwatingPostion.getID() > 3) {
				setCustomerdirection(1);
			}
		}
		
		// Runs on every state change.
		resetVibrate();
		
	}


	public void setCusotmerAnimGGID(int cusotmerAnimGGID) {
		this.cusotmerAnimGGID = cusotmerAnimGGID;
	}
	/**
	 * Checks the customer out of the cottage.
	 * @param isSucces
	 */
	public void setCustomerCheckOut(boolean isSucces) {
		// A rating is counted only when the customer has no pending task. A failed checkout is
		// rated as state 10.
		if(charactorType == 0) {
			if(getTask() == null) {
				if(isSucces) {
					int rating = calculateTemperRating(currentState);
					ResortTycoonEngine.getInstance().calculateLevelRating(rating,  patienceTime);

				}
				else {
					int rating = calculateTemperRating( 10);
					ResortTycoonEngine.getInstance().calculateLevelRating(rating,  patienceTime);

				}
			}
			
		}
		if(getOccupyCottage()!=null && isCheckoutRoom()){
			Customer cust=getMyGroupCustomer();
			if(cust!=null){
				// Both customers get each other as listeners before the partner is told it is
				// leaving.
				setPairedCustomerListener(cust);
				cust.setPairedCustomerListener(this);
				
				if(custoermlistner!=null){
					custoermlistner.leavingRoom();
				}
				
			}
			// For types 0 and 1, entering state 10 clears the cottage and releases its door, lock
			// and occupancy.
			setCurrentState(10);
			if(getMyGroupCustomer() != null && isCheckoutRoom()) {
				// The partner follows out only if it can leave or this customer found the price
				// high.
				if(getMyGroupCustomer().canCusotmerLeaveRoom() || isPricehigh) {
					getMyGroupCustomer().setCurrentState(10);
				}
			}
			 
		}
		
	}
	public void setCustomerID(int customerID) {
		this.customerID = customerID;
	}
	public void setCustomerReadyForNewTask(boolean customerReadyForNewTask) {
		this.customerReadyForNewTask = customerReadyForNewTask;
	}
	public void setCustomerX(final int customerX) {
		this.customerX = customerX;
	}
	public void setCustomerY(int customerY)
	{
		this.customerY = customerY;
	}
	public void setCustomerdirection(int customerdirection) {
		Customerdirection = customerdirection;
	}
	public void setGroupID(int groupID) {
		this.groupID = groupID;
	}
	public void setHeight(int height)
	{
		this.height = height;
	}
	public void setLeavingRoom(boolean isLeavingRoom)
	{
		this.isLeavingRoom = isLeavingRoom;
	}
	public void setListener(CustomerAngryListener listener) {
		this.listener = listener;
	}
	
	public void setOccupyCottage(Cottage occupyCottage)
	{
		this.occupyCottage = occupyCottage;
	}
	
	public void setPairedCustomerListener(PairedCustomerLeaving listen){
		custoermlistner=listen;
	}
	
	public void setPerformedTasks(Vector performedTasks)
	{
		this.performedTasks = performedTasks;
	}
	public void setPreviousState(int previousState)
	{
		this.previousState = previousState;
	}
	
	public void setRemainingPatienceTime(int remainingPatienceTime) {
		this.remainingPatienceTime = remainingPatienceTime;
	}
	public void setSatisfactionID(int satisfactionID) {
		this.satisfactionID = satisfactionID;
	}
	public void setSwimmer(boolean isSwimmer) {
		this.isSwimmer=isSwimmer;
	}
	
	public void setTask(Task task)
	{
		this.currentTask = task;
	}
	public void setTipPaid(boolean isTipPaid) {
		this.isTipPaid = isTipPaid;
	}
	public void setVIPCustomer(boolean isVIPCustomer){
		this.isVIPCustomer = isVIPCustomer;
	}
	
	public void setWidth(int width)
	{
		this.width = width;
	}
	
	public void setpairdOrSingle(int pairedOrSingle) {
		this.pairedOrSingle = pairedOrSingle;
	}

	public void showKey() {
		isShowKey = true;
	}
}
