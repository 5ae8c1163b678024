package com.garlevel.resorttycoon.view.movableentity;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.powerups.PowerUpsManager;
import com.garlevel.resorttycoon.taskfactory.Task;
import com.garlevel.resorttycoon.taskfactory.TaskGeneration;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.HotelGraph;
import com.garlevel.resorttycoon.utility.HotelMath;
import com.garlevel.resorttycoon.utility.PairedCustomerLeaving;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.CommunicationMessage;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.WashingMachine;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.util.Util;

import java.util.Vector;

public class Customer extends MovableEntity implements YPositionar, PairedCustomerLeaving {

	private int watingTimeInLobby = 30;
	private int watingTimeInLobbyCounter;
	
	/**
	 * Static, so it is shared by all customers: only one customer at a time may start roaming the
	 * lobby nodes from its room. It is set when roaming starts in state 6 and cleared in state 11
	 * once movingNode is used up.
	 */
	private static boolean lobbyAlreadyOccupy = false;
	
	private  int danceShowTime = 0;
	
	private int previousState;

	private int idleStatusCounter = 0, idleStatusMaxTime = 200;

	private int WaitingNodeID;

	private boolean isGotFreeNode = false;

	private Cottage occupyCottage = null;

	private boolean isPathOver = false;

	private int safeTimeWaitingCounter = 0;
	private int watingTimeCounter = 0;
	private int watingCounter = 0;

	private boolean isPairedCustomerLeaved = false;
	private boolean isLeavingRoom = false;
	
	private boolean isVIPCustomer = false;
	
	private int totalpatienceTime = 0;
	private int totalSatisfactionTime = 0;

	private int patienceTime;
	private int remainingPatienceTime;
	private int safeTimeForWaiting;
	private int waitingTime;
	
	private boolean showMessage = false;
	private boolean isMessageShown = false;
	private int messageDisplayCounter = 0 ;
	private int messageDisplayTimer = 0 ;
	
	private boolean isShowKey = false;
	
	boolean inCostume;
	
	private CommunicationMessage message;
	private int collisionY;
	
	private Task currentTask;
	private int cusotmerAnimGGID;
	private int idleTimeCounter;
	private int totalTaskGeneratedInLobby;
	
	// calculate counter for taskExecuteTime
	private int taskExecutedCounter;
	
	private Vector movingNode;
	
	// calculate counter for movementNode
	private int idleTimeCountForStayAtOneNode;
	private int idleTimeForStayAtOneNode;
	private int idleCounterInroom;
	
	private int totalWalkPathCount;
	private int currentwalkPathCount;
	
	private Vector outingTotalNode;
	
	private boolean returnToRoom;
	
	private boolean isCheckOut;
	
	private Vector performedTasks;
	
	private Node tempNode;
	
	private boolean isStop;
	
	private int charactorType;
	
	private boolean isWalkLong;

	@Override
	public void update() {
		super.update();
			// A customer whose paired customer has already left is sent out (state 10) once it is
			// idle at the counter, in the room or in state 13 with no task. The previousState
			// check keeps a customer coming back from state 10 from being switched again.
			if((currentState == 2 || currentState == 6 || currentState == 13)&&
					( previousState != 10 ) && 
					(currentState != 10) && 
					currentTask == null && isPairedCustomerLeaved){
				setCurrentState(10);
			}
			switch (currentState) {
				case 0:
					// Once the counter is taken and the day's time is over, a lobby customer
					// leaves together with its group partner. It is also registered with the
					// generator and removed from the lobby.
					if(HotelReception.getInstance().isCounterOccupy() && Hud.getInstance().isTimeComplete()){
						remainingPatienceTime = patienceTime;
						totalSatisfactionTime = patienceTime;
						totalpatienceTime = patienceTime;
						CustomerGenerateion.getInstance().addCustomer(this);
						ResortTycoonEngine.lobby.removeCustoemrFromLobby(this);
						Customer myGroup = getMyGroupCustomer();
						if(myGroup != null && myGroup.getCurrentState() != 10)
							myGroup.setCurrentState(10);
						setCurrentState(10);
					}else if(!walkLine.isOver()){
						updateWalk();
					}else{
						if(walkPathVect.isEmpty()){
							isPathOver = true;
						}else{
							getNextNodeONPath(false);
						}
					}
				break;
				case 1:
					
					// Lift nodes 9 and 10 switch the customer to state 4, keeping the current
					// state as previous state.
					if(useLift && (currentNode == graph.getNodeWithID(9) || currentNode ==  graph.getNodeWithID(10))){
						setPreviousState(getCurrentState());
						setCurrentState(4);
					}
					if(!walkLine.isOver()){
						updateWalk();
					}else{
						if(walkPathVect.isEmpty()){
							  // On reaching the counter it is marked occupied, so other customers
							  // see it taken. Tutorial help 9 shows only once, and only in engine
							  // state 0.
							  HotelReception.getInstance().setCounterOccupy(true);
							  setCurrentState(2);
							  if(TutorialHelp.getHELP_INDEX() == 9 && ResortTycoonEngine.getEngineState() == 0&& !TutorialHelp.isHelpShown(9)){
								  TutorialHelp.setIsHelpShown(9);
								  ResortTycoonEngine.setEngineState(5);
								  ResortTycoonCanvas.setHelpText(0, 0, 9);
							  }
						}else{
							getNextNodeONPath(true);
						}
					}
				break;
	
				case 2:
					updateCounter();
					if(CottageManager.getInstance().getAvalibleCottageCount() > 0){
						if(ResortTycoonEngine.getEngineState() == 0){
						if(safeTimeWaitingCounter < safeTimeForWaiting){ 
							safeTimeWaitingCounter++;
						
						}else{
	
						if (remainingPatienceTime < patienceTime) {
							remainingPatienceTime++;
							// remainingPatienceTime counts up toward patienceTime. Below half it
							// gains 1 per frame. From half on the nested quarter check is always
							// true too, so it gains 3 per frame. With patienceTime 400 that is 200
							// frames to reach 200, then about 67 more. It can overshoot by up to
							// 2, and the else branch calls removeTask on the next frame.
							if (remainingPatienceTime >= patienceTime >> 1) {
								remainingPatienceTime++;
								if (remainingPatienceTime >= patienceTime >> 1 >> 1) {
									remainingPatienceTime++;
								}
							}
							
							if(!(HotelIntroductionMenu.getInstance()).isForceHelp()){
								idleStatusCounter++;
								if(ResortTycoonCanvas.getRestaurantID() == 0 &&
										ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == 1){
									// After a pointer release on day 1 of restaurant 0, forced
									// help fires every 5 frames. Nothing in this method sets
									// idleStatusMaxTime back.
									if(ResortTycoonEngine.getInstance().isIsHandlePOinterRelease())
										idleStatusMaxTime = 5;
								}
									// Forced help is offered only on days 1 and 2. The last
									// argument is true only in engine state 0 on day 1 of
									// restaurant 0.
									if(idleStatusCounter >= idleStatusMaxTime && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() <= 2){
										idleStatusCounter = 0;
										if (ResortTycoonEngine.getEngineState() == 0 &&   ResortTycoonCanvas.getRestaurantID() ==  0 && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == 1) {
											ResortTycoonEngine.getInstance( ).setForceHelp(currentState, currentTask, this, true);
										} else {
											ResortTycoonEngine.getInstance( ).setForceHelp(currentState, currentTask, this, false);
										}
								}
							}
						} else {
							removeTask();
						}
						}
					}
					}else{
						// When rooms are full, all non-VIP lobby customers leave. A non-VIP
						// customer at the counter also leaves and frees the counter. A VIP with
						// charactorType 0 instead shows the key once.
						if(HotelReception.getInstance().isRoomFull()){
							for (int i = 0; i < ResortTycoonEngine.lobby.getCustomerInLobbyVect().size(); i++) {
								Customer customerInLobby = ((Customer)ResortTycoonEngine.lobby.getCustomerInLobbyVect().elementAt(i));
								if(!customerInLobby.isVIPCustomer())
									customerInLobby.setCurrentState(10);
							}
							
							if(!isVIPCustomer){
								Customer myGroup = getMyGroupCustomer();
								if(myGroup != null && myGroup.getCurrentState() !=  10)
									myGroup.setCurrentState(10);
								setCurrentState(10);
								HotelReception.getInstance().setCounterOccupy(false);
								HotelReception.getInstance().removeCustomer();
	
							}else{
								if(!isShowKey && charactorType == 0){
									showKey();
								}
							}
							
							
						}
					}
				break;
	
				case 5:
					if(!walkLine.isOver()){
						updateWalk();
					}else{
						if(walkPathVect.isEmpty()){
							// For a pair the cottage is locked only by the customer with
							// charactorType 1, so it is not locked before both are inside. A
							// single customer locks it on arrival.
							if(occupyCottage != null && getpairdOrSingle() == 1 && charactorType == 1){
								occupyCottage.setLocked(true);
								occupyCottage.setisDoorOpen(false);
							}else if( occupyCottage != null && getpairdOrSingle() == 0){
								occupyCottage.setLocked(true);
								occupyCottage.setisDoorOpen(false);
							}
	
							setCurrentState(6);
						}else{
							// The state is checked after the lift test so the path is not advanced
							// on the frame the customer enters the lift state.
							if(useLift && (currentNode == graph.getNodeWithID(9) || currentNode ==  graph.getNodeWithID(10))){
								setPreviousState(getCurrentState());
								setCurrentState(4);
							}
							if(currentState != 4){
								getNextNodeONPath(true);
							}
						}
					}
				break;
				case 6:
					if(isShowMessage() && ResortTycoonEngine.getEngineState() == 0 && 
					(charactorType == 0 && isLeavingRoom())
					){
						
						
						if(messageDisplayCounter < messageDisplayTimer >>1)
							messageDisplayCounter++;
						else{
							// Once half the message time has passed, a leaving customer's cottage
							// gets a task of type 8.
							if(isLeavingRoom() && getOccupyCottage() != null){
								getOccupyCottage().setTask(new Task(TaskGeneration.getTaskID(), 8, 200 , 240 , getOccupyCottage().getCottageID() , 0 , null , true ));
								
							}
							setShowMessage(false);
							messageDisplayCounter = 0;
						}
					}else if(!isLeavingRoom()){
						
						if(isShowMessage() && charactorType == 0&& ResortTycoonEngine.getEngineState() == 0){
							if(messageDisplayCounter < messageDisplayTimer >>1)
								messageDisplayCounter++;
							else{
								setShowMessage(false);
								messageDisplayCounter = 0;
							}
						}
						// idle only while the cottage has no task, no message shows and the engine is in state 0 or 5
						if( !(occupyCottage != null && occupyCottage.getTask() != null) && !isShowMessage() && 
									!( (ResortTycoonEngine.getEngineState() != 0
											|| ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() != 1
												|| ResortTycoonCanvas.getRestaurantID() != 0) 
												&& ResortTycoonEngine.getEngineState() != 0 &&
													ResortTycoonEngine.getEngineState() != 5)
								
								){
								
								idleTimeCounter++;
								idleCounterInroom ++;
								if(idleTimeCounter <= getIdleTime()){
									// Frame 4 of idling may hand out a tutorial task. Which task
									// depends on the day, on which stand is unlocked and on which
									// help has been shown.
									if(idleTimeCounter == 4){
	
										if(currentTask == null && (Kitchen.getInstance()).getSandwichStand().isUnlocked() && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_TWO && !TutorialHelp.isHelpShown(27)) {
											HotelMath.getInstance().setStockCount(0,false);
											TaskGeneration.getInstance().addTask(0, this);
										} else if ( currentTask == null && ColdDrinkORSoftieStand.getInstance().isUnlocked() && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == 4 && !TutorialHelp.isHelpShown(44)){
											HotelMath.getInstance().setStockCount(2,false);
											TaskGeneration.getInstance().addTask(2,  this);
	
										} else if( ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_ONE && ResortTycoonCanvas.getRestaurantID() == 0 && currentTask == null && getCustomerID() == 1 && !TaskGeneration.getInstance().isTaskAlreadyPerformed(this, 6) && TaskGeneration.getInstance().isTaskAlreadyPerformed(this, 7))
										{
											HotelMath.getInstance().setXPStockCount(6,false);
											TaskGeneration.getInstance().addTask(6, this);
										}
									}
	
									// On frame 5 a charactorType 0 customer who has performed no
									// tasks yet is given luggage.
									if(idleTimeCounter == 5 && getCharactorType() == 0){
										if(performedTasks.isEmpty() && currentTask == null)
										TaskGeneration.getInstance().GiveLuggageToCustomer(this);
									}
									if(	idleTimeCounter > 6 && getCharactorType() == 0 && ResortTycoonCanvas.getRestaurantID() == 1 && currentTask == null && TaskGeneration.getInstance().isTaskAlreadyPerformed(this, 7) && !TutorialHelp.isHelpShown(59) ){
										HotelMath.getInstance().setXPStockCount(6,false);
										TaskGeneration.getInstance().addTask(6, this);
		
									}
	
									if(charactorType == 0 && currentTask == null ){
										// The sleeping effect is switched on every 10 idle frames
										// if it is not already playing. It is switched off when
										// idling reaches the idle time.
										if( idleTimeCounter % 10 == 0 && !occupyCottage.isSleepingEffectPlay()){
											occupyCottage.setSleepingEffectPlay(true);
										
										}if(idleTimeCounter == getIdleTime()){
											occupyCottage.setSleepingEffectPlay(false);
										}
	
									}
								}
								// With power-up 0 collected, luggage is given during the first 5
								// idle frames instead of waiting for frame 5.
								if( idleTimeCounter <= 5 && currentTask == null &&  (getCharactorType() == 0) && PowerUpsManager.getPower() != null  && PowerUpsManager.getPower().getId() == 0 && PowerUpsManager.getPower().isCollected() && performedTasks.isEmpty() && getCusotmerAnimGGID() != 11) {
									TaskGeneration.getInstance().GiveLuggageToCustomer(this);
								}
								if( ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() >= ResortTycoonCanvas.DAY_FOUR) {
									if(	TaskGeneration.getInstance().getTotalTasksOnScreen() == 0 && idleTimeCounter >= 10) {
										setCustomerReadyForNewTask(true);
									}
								}
								
								if (charactorType == 0 	&& currentTask == null) {
										
									// Roaming starts only for animation 11, after more than 15
									// frames in the room, while nodes remain in movingNode. The
									// first free primary-path node is occupied and removed from
									// the list before walking there.
									if(!lobbyAlreadyOccupy && idleCounterInroom > 15 && currentTask== null && cusotmerAnimGGID == 11 && movingNode.size() != 0) {
										for (int i = 0; i < movingNode.size(); i++) {
											
											Node tempTOOccupy = HotelGraph.getPrimaryPath().getNodeWithID(((Integer)movingNode.elementAt(i)));
											if(!tempTOOccupy.isOccupy()) {
												lobbyAlreadyOccupy = true;
												getShortesetPath(tempTOOccupy);
												tempTOOccupy.setOccupy(true);
												setCurrentState(11);
												movingNode.removeElementAt(i);
												idleTimeCountForStayAtOneNode = 0;
												break;
											}
										}
									}
									
								// The readiness threshold depends on the animation: half the idle
								// time for animation 11, a quarter otherwise. Customers whose
								// charactorType is not 0 wait the full idle time.
								if (cusotmerAnimGGID == 11) {
									if(idleTimeCounter > getIdleTime() >> 1) {
										setCustomerReadyForNewTask(true);
									}
										
								} else {
									if(idleTimeCounter > getIdleTime() >> 2) {
										setCustomerReadyForNewTask(true);
									}
								
								}
								
							} else {
								 if(idleTimeCounter > getIdleTime()){
									setCustomerReadyForNewTask(true);
								}
							
							}
							if( currentTask != null ){
								// A type 7 task moves the customer to state 9 after 5 idle frames,
								// or at once with power-up 0 collected. This does not happen while
								// the task is in state 2 or 3.
								if( (idleTimeCounter >= 5 || (PowerUpsManager.getPower() != null  && PowerUpsManager.getPower().getId() == 0 && PowerUpsManager.getPower().isCollected()) )&& currentTask.getTaskType() == 7&&
										(currentTask.getCurrentTaskState() != 3 && currentTask.getCurrentTaskState() != 2))
								{
									setCurrentState(9);
									idleTimeCounter = 0;
	
								}
							}
						}
					}
					
					
				break;
	
				case 7:
					
					updateCounter();
					if(isShowMessage()&& ResortTycoonEngine.getEngineState() == 0 ){
						messageDisplayCounter++;
						if(messageDisplayCounter >= messageDisplayTimer){
							setShowMessage(false);
							messageDisplayCounter = 0;
						}
						if( messageDisplayCounter > 1 && ResortTycoonCanvas.getRestaurantID() == 1 && 
								currentTask != null && currentTask.getTaskType() == 6  
								&& ResortTycoonEngine.getEngineState() == 0  && !TutorialHelp.isHelpShown(59)){
							TutorialHelp.setIsHelpShown(59);
							ResortTycoonCanvas.setHelpText(occupyCottage.getArrowX(), occupyCottage.getArrowY(), 59);
							ResortTycoonEngine.setEngineState(5);
						}
					}else {
						
						if(ResortTycoonEngine.getEngineState() == 0 ){
							if(safeTimeWaitingCounter < safeTimeForWaiting){
								safeTimeWaitingCounter++;
							}else{
								// In this state patience runs only while a task exists.
								if(currentTask != null){
									if (remainingPatienceTime < patienceTime) {
										remainingPatienceTime++;
	
										if (remainingPatienceTime >= patienceTime >> 1) {
											remainingPatienceTime++;
											if (remainingPatienceTime >= patienceTime >> 1 >> 1) {
												remainingPatienceTime++;
											}
										}
									} else {
										removeTask();
									}
								}
							}
						}
					}
					break;
					
				case 8:
					if(ResortTycoonEngine.getEngineState() == 0){
						watingTimeCounter++;
						// Waits waitingTime frames, counted in engine state 0 only, before asking
						// for service in state 9.
						if(watingTimeCounter >= waitingTime){
							watingTimeCounter = 0;
							setCurrentState(9);
						}
					}
					break;

				case 9:
					updateCounter();
					if(isShowMessage() && ResortTycoonEngine.getEngineState() == 0){
						messageDisplayCounter++;
						if(ResortTycoonCanvas.getRestaurantID() == 0 && messageDisplayCounter == 3
								&& getTask().getTaskType() == 6 && !TutorialHelp.isHelpShown(11)){
							TutorialHelp.setIsHelpShown(11);
							ResortTycoonCanvas.setHelpText(0, 0, 11);
							ResortTycoonEngine.setEngineState(5);
						}
						if(messageDisplayCounter > 1 && ResortTycoonCanvas.getRestaurantID() == 1 && currentTask != null
								&& currentTask.getTaskType() == 6 && ResortTycoonEngine.getEngineState() == 0
								&& !TutorialHelp.isHelpShown(61)){
							TutorialHelp.setIsHelpShown(61);
							ResortTycoonCanvas.setHelpText(WashingMachine.getInstance().getX()
									+ (WashingMachine.getInstance().getWidth() >> 1), WashingMachine.getInstance().getY(), 61);
							ResortTycoonEngine.setEngineState(5);
						}
						if(messageDisplayCounter >= messageDisplayTimer){
							setShowMessage(false);
							messageDisplayCounter = 0;
						}else if(messageDisplayCounter > 2 && !TutorialHelp.isHelpShown(62)
								&& ResortTycoonCanvas.getRestaurantID() == 1){
							if(!TutorialHelp.isHelpShown(61)){
								TutorialHelp.setIsHelpShown(61);
							}
							for (int i = 0; i < Trolley.getInstance().getTrollyObject().size(); i++) {
								TrollyItems items = (TrollyItems) Trolley.getInstance().getTrollyObject().elementAt(i);
								if(items.getItemType() == 2 && items.getAddittionalInfo() == occupyCottage.getCottageID()){
									TutorialHelp.setIsHelpShown(62);
									if(occupyCottage.getMyClick().size() == 0){
										ResortTycoonCanvas.setHelpText(occupyCottage.getCenterX(), occupyCottage.getCenterY(), 62);
										ResortTycoonEngine.setEngineState(5);
									}
								}
							}
							// This break leaves the whole switch, so the sandwich-stand help check
							// below is skipped on this frame. The collision update after the
							// switch still runs.
							break;
						}
					}else{
						if(getTask() != null && getTask().getTaskType() == 9 && !TutorialHelp.isHelpShown(15)
								&& ResortTycoonEngine.getEngineState() == 0){
							TutorialHelp.setIsHelpShown(15);
							ResortTycoonCanvas.setHelpText(0, 0, 15);
							ResortTycoonEngine.setEngineState(5);
						}
						// The safe-time count advances only in engine state 0. The patience branch
						// can still be reached in other states, where it does not count but may
						// call removeTask once patience is used up.
						if(safeTimeWaitingCounter < safeTimeForWaiting && ResortTycoonEngine.getEngineState() == 0){
							safeTimeWaitingCounter++;
						}else if(currentTask != null){
							if (remainingPatienceTime < patienceTime) {
								if(ResortTycoonEngine.getEngineState() == 0){
									remainingPatienceTime++;
									if (remainingPatienceTime >= patienceTime >> 1) {
										remainingPatienceTime++;
										if (remainingPatienceTime >= patienceTime >> 1 >> 1) {
											remainingPatienceTime++;
										}
									}
								}
							} else {
								removeTask();
							}
						}
						if(!(HotelIntroductionMenu.getInstance()).isForceHelp()){
							idleStatusCounter++;
							if(ResortTycoonCanvas.getRestaurantID() == 0 &&
									ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == 1){
								if(ResortTycoonEngine.getInstance().isIsHandlePOinterRelease())
									idleStatusMaxTime = 5;
							}
							if(idleStatusCounter >= idleStatusMaxTime && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() <= 2){
								idleStatusCounter = 0;
								if (ResortTycoonEngine.getEngineState() == 0 && ResortTycoonCanvas.getRestaurantID() == 0 && ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == 1) {
									ResortTycoonEngine.getInstance( ).setForceHelp(currentState, currentTask, this, true);
								} else {
									ResortTycoonEngine.getInstance( ).setForceHelp(currentState, currentTask, this, false);
								}
							}
						}
					}
					if(currentTask != null && currentTask.getTaskType() == 0
							&& Kitchen.getInstance().getSandwichStand().getCurrentStockCount() > 0
							&& Kitchen.getInstance().getSandwichStand().getMyClick().size() == 0
							&& ResortTycoonEngine.getEngineState() == 0 && !TutorialHelp.isHelpShown(28)){
						TutorialHelp.setIsHelpShown(28);
						ResortTycoonCanvas.setHelpText(0, 0, 28);
						ResortTycoonEngine.setEngineState(5);
					}
					break;
	
			case 10:
				// At nodes 28 and 14 a leaving customer also sends out its group partner, if the
				// partner is idle in the room or in state 13 without a task.
				if(currentNode.getNodeId() == 28 || currentNode.getNodeId() == 14) {
					Customer customer = getMyGroupCustomer();
					if(customer != null && (customer.getCurrentState() == 6 || customer.getCurrentState() == 13) && customer.getTask() == null) {
						customer.setCurrentState(10);
					}
				
				}
				
				if(useLift && (currentNode == graph.getNodeWithID(9) || currentNode ==  graph.getNodeWithID(10))){
					setPreviousState(getCurrentState());
					setCurrentState(4);
	
				}
				if(isCheckOut){
				if(!walkLine.isOver()){
					updateWalk();
					if(isShowMessage()){
						// The counter advances twice per frame here, once in this test and once in
						// the else branch. With messageDisplayTimer 40 the half is 20, so the
						// message hides on the 12th frame.
						if(messageDisplayCounter++ > messageDisplayTimer >>1){
							showMessage = false;
							messageDisplayCounter = 0;
						} else {
							setColiisionDimention();
							message.setX(getCustomerX()); 
							message.setY( getCustomerY() + collisionY);
							messageDisplayCounter++;
						}
					} else {
						// The leaving message appears once, when the customer reaches tempNode. It
						// then follows the customer using the collision offset.
						if(!isMessageShown && tempNode != null && tempNode.getNodeId() == currentNode.getNodeId()){
							isMessageShown = true;
							messageDisplayCounter = 0;
							showMessage = true;
	
					}
					}
					
				}else{
					// Arrival at the end of the exit path removes the customer from the generator.
					if(walkPathVect.isEmpty()){
						setShowMessage(false);
						
						tempNode = null;
						messageDisplayCounter = 0;
						CustomerGenerateion.getInstance().removeCustomer(this);
	
					}else{
						getNextNodeONPath(true);
	
					}
				}
					
				}
				break;
				
			case 11:
				if(ResortTycoonCanvas.getRestaurantID() == 2) {
					if(!walkLine.isOver()){
						updateWalk();
						
					}else{
						if(walkPathVect.isEmpty()){
							if(idleTimeCountForStayAtOneNode < idleTimeForStayAtOneNode) {
								idleTimeCountForStayAtOneNode++;
							} else {
								
								// With no nodes left to visit, the node is released and the
								// customer returns to its room. The shared lobby flag is freed so
								// another customer can roam.
								if (movingNode.size() == 0) {
									currentNode.setOccupy(false);
									getShortesetPath(graph.getNodeWithID((occupyCottage.getRoomPosNode())));
									lobbyAlreadyOccupy = false;
									setCurrentState(15);

								}else {
									// A long walk alternates between nodes 36 and 39, occupying
									// the target node and freeing the current one. It ends once
									// currentwalkPathCount passes totalWalkPathCount.
									if(isWalkLong) {
										currentNode.setOccupy(false);
										Node tempNode = null;
										if(currentNode.getNodeId() == 36) {
											tempNode = graph.getNodeWithID(39);
										} else {
											tempNode = graph.getNodeWithID(36);
										}
										tempNode.setOccupy(true);
										getShortesetPath(tempNode);
										
										
										++currentwalkPathCount;
										if(currentwalkPathCount > totalWalkPathCount) {
											isWalkLong = false;
											idleTimeCountForStayAtOneNode = 0;
										}
								} else {
									for (int i = 0; i < movingNode.size(); i++) {
										Node tempNode = HotelGraph.getPrimaryPath().getNodeWithID(((Integer)movingNode.elementAt(i)));
										if(!tempNode.isOccupy()) {
											currentNode.setOccupy(false);
											tempNode.setOccupy(true);
											getShortesetPath(tempNode);
											movingNode.removeElementAt(i);
											idleTimeCountForStayAtOneNode = 0;
											break;
										} else if (tempNode.isOccupy()&& tempNode.getNodeId() == currentNode.getNodeId()){
											movingNode.removeElementAt(i);
											break; 
										}
									}
								} }
							
							}
	
						}else{
								getNextNodeONPath(true);
	
						}
					}
				} else {
					if(useLift && (currentNode == graph.getNodeWithID(9) || currentNode ==  graph.getNodeWithID(10))){
						setPreviousState(getCurrentState());
						setCurrentState(4);
					}
					if(!walkLine.isOver()){
						updateWalk();
					}else{
						if(walkPathVect.isEmpty()){
							if(getCurrentNode().getNodeId() == WaitingNodeID && ResortTycoonEngine.getEngineState() == 0){
								// Waits watingTimeInLobby + 1 frames at the waiting node, counted
								// only in engine state 0, before walking to the room node.
								// Arriving anywhere other than the waiting node ends in state 6.
								if(watingTimeInLobbyCounter <= watingTimeInLobby)
									watingTimeInLobbyCounter++;
								else{
									getShortesetPath(graph.getNodeWithID(occupyCottage.getRoomPosNode()));
								}
							}else{
								setCurrentState(6);
							}
	
						}else{
								getNextNodeONPath(true);
	
						}
					}
				}
				break;
				
			case 12 :
				if(useLift && (currentNode == graph.getNodeWithID(9) || currentNode ==  graph.getNodeWithID(10))){
					setPreviousState(getCurrentState());
					setCurrentState(4);
				}
				if (!walkLine.isOver()) {
					updateWalk();
				} else {
					if (walkPathVect.isEmpty()) {
						setCurrentState(13);
					} else {
						getNextNodeONPath(true);
					}
				}
			break;

			case 13 :
				if(isShowMessage() && ResortTycoonEngine.getEngineState() == 0){
					if(messageDisplayCounter < messageDisplayTimer >>1)
						messageDisplayCounter++;
					else{
						setShowMessage(false);
						messageDisplayCounter = 0;
					}
				}
				// A customer in state 13 returns to its room once at least one task was generated
				// in the lobby, it has no task, and the primary group customer is not checking
				// out.
				if(totalTaskGeneratedInLobby >= 1 && !isShowMessage() && ResortTycoonEngine.getEngineState() == 0){
					Customer myGroupPrimaryCustomer = getMyGroupPrimaryCustomer();
					if(myGroupPrimaryCustomer != null && currentTask == null && totalTaskGeneratedInLobby >= 1
							&& !myGroupPrimaryCustomer.isCheckoutRoom()){
						getShortesetPath(graph.getNodeWithID(occupyCottage.getRoomPosNode()));
						setCurrentState(15);
					}
				}
				if (!walkLine.isOver()) {
					updateWalk();
				} else {
					if (walkPathVect.isEmpty() && ResortTycoonEngine.getEngineState() == 0) {
						idleTimeCounter++;
						if(currentTask != null){
							setCurrentState(9);
							idleTimeCounter = 0;
						}
						if(idleTimeCounter > getIdleTime() >> 2) {
							setCustomerReadyForNewTask(true);
						}
					} else {
						getNextNodeONPath(true);
					}
				}
			break;

			case 14 :
				if(ResortTycoonEngine.getEngineState() == 0){
					if(isShowMessage()){
						messageDisplayCounter++;
						if(messageDisplayCounter >= messageDisplayTimer >> 1){
							setShowMessage(false);
							messageDisplayCounter = 0;
						}
					}else if(getPreviousState() == 13){
						// When the previous state is 13, the task finishes after
						// getTaskExecutedTime frames without the pool branch, then returns to
						// state 13.
						if(taskExecutedCounter < getTaskExecutedTime()){
							taskExecutedCounter++;
						}else{
							taskExecutedCounter = 0;
							currentTask.setCurrentTaskState(2);
							if(getPreviousState() == 6){
								setCurrentState(6);
								setTask(null);
							}else if(getPreviousState() == 13){
								setCurrentState(13);
								setTask(null);
							}
						}
					}else if(taskExecutedCounter < getTaskExecutedTime()){
						taskExecutedCounter++;
					}else{
						taskExecutedCounter = 0;
						currentTask.setCurrentTaskState(2);
						// A type 4 task locks the pool and walks to this restaurant's pool node.
						// The customer is then in costume until it is back in the room.
						if(currentTask.getTaskType() == 4){
							SwimmingPool.getInstance().setLocked(true);
							getShortesetPath(graph.getNodeWithID(GameConstantPosition.POOL_NODE[ResortTycoonCanvas.getRestaurantID()]));
							setCurrentState(16);
							inCostume = true;
						}else if(getPreviousState() == 6){
							setCurrentState(6);
							setTask(null);
						}else if(getPreviousState() == 13){
							setCurrentState(13);
							setTask(null);
						}
					}
				}
			break;
	
			case 15 :
				if(useLift && (currentNode == graph.getNodeWithID(9) || currentNode ==  graph.getNodeWithID(10))){
					setPreviousState(getCurrentState());
					setCurrentState(4);
				}
				if (!walkLine.isOver()) {
					updateWalk();
				} else {
					if (walkPathVect.isEmpty()) {
						// Set only by the dance in state 19: the task is completed on getting back
						// to the room.
						if(returnToRoom){
							currentTask.setCurrentTaskState(2);
							if(getPreviousState() == 6){
								setCurrentState(6);
								setTask(null);
							}else if(getPreviousState() == 13){
								setCurrentState(13);
								setTask(null);
							}
							returnToRoom = false;
						}
						if(occupyCottage != null && charactorType == 1){
							occupyCottage.setLocked(true);
						}
						// Coming back from the pool clears the task that sent the customer there.
						if(inCostume){
							inCostume = false;
							setTask(null);
						}
						setCurrentState(6);
					} else {
						getNextNodeONPath(true);
					}
				}
			break;
	
			case 16 :
				if (!walkLine.isOver()) {
					updateWalk();
				} else {
					if (walkPathVect.isEmpty()) {
						// The counter is reset so state 17 times the swim from zero.
						taskExecutedCounter = 0;
						SwimmingPool.getInstance().setOccupy(true);
						setCurrentState(17);
					} else {
						if (useLift && (currentNode == graph.getNodeWithID(9)|| currentNode == graph.getNodeWithID(10))) {
							setPreviousState(getCurrentState());
							setCurrentState(4);
						}
						if(currentState != 4){
							getNextNodeONPath(true);
						}
	
					}
				}
			break;
	
			case 17 :
				if(ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
					if(CustomerGenerateion.getInstance().getCurrentCustomerCountInHotel() > 1) {
						// The swim lasts USING_ORDER_TIME_LONG * 9 frames (<<3 adds 8 times, plus
						// once more). For a value of 20 that is 180 frames, counted only in engine
						// state 0.
						if (taskExecutedCounter < (Constants.USING_ORDER_TIME_LONG << 3)+Constants.USING_ORDER_TIME_LONG &&  ResortTycoonEngine.getEngineState() == 0) {
							taskExecutedCounter++;
							
						} else {
							SwimmingPool.getInstance().setLocked(false);
							SwimmingPool.getInstance().setOccupy(false);
							getShortesetPath(graph.getNodeWithID(occupyCottage.getRoomPosNode()));
							setCurrentState(15);
							
						}
					
					} else {
						SwimmingPool.getInstance().setLocked(false);
						SwimmingPool.getInstance().setOccupy(false);
						getShortesetPath(graph.getNodeWithID(occupyCottage.getRoomPosNode()));
						setCurrentState(15);
						
					}
				} else {
					// In restaurant 2 the pool is left only after its occupied flag has been
					// cleared by other code. This customer's timer is not used.
					if(!SwimmingPool.getInstance().isOccupy()) {
						SwimmingPool.getInstance().setLocked(false);
						getShortesetPath(graph.getNodeWithID(occupyCottage.getRoomPosNode()));
						setCurrentState(15);
				
					}
				}
			break;
			case 18 :
				// isPathOver is set on the frame the customer reaches node 26. Removal and freeing
				// the node happen on the following frame.
				if(isPathOver){
					CustomerGenerateion.getInstance().removeCustomer(this);
					currentNode.setOccupy(false);
				} else {
					if(!walkLine.isOver()){
						updateWalk();
					}else{
						if(idleTimeCountForStayAtOneNode < idleTimeForStayAtOneNode){
							idleTimeCountForStayAtOneNode++;
						}else{
							isStop = false;
							if(walkPathVect.isEmpty()){
								if(currentNode.getNodeId() == 26) {
									isPathOver = true;
								} else {
									// watingCounter reaches 1 after one failed search for a free
									// outing node. On the next arrival the remaining outing nodes
									// are dropped and the customer heads straight for exit node
									// 26.
									if(watingCounter == 1) {
										outingTotalNode.removeAllElements();
										getShortesetPath(graph.getNodeWithID(26));
									} else {
								
										if(outingTotalNode.size() == 0) {
											idleTimeCountForStayAtOneNode = 0;
											
											getShortesetPath(graph.getNodeWithID(26));
										} else if(outingTotalNode.size() != 0){
											
											isGotFreeNode = false;
			
											if(ResortTycoonCanvas.getRestaurantID() != 2 || cusotmerAnimGGID != 10) {
											for (int i = 0; i < outingTotalNode.size(); i++) {
												Node tempNode = graph.getNodeWithID(((Integer)outingTotalNode.elementAt(i)));
												if(!tempNode.isOccupy()) {
													getShortesetPath(tempNode);
													outingTotalNode.removeElementAt(i);
													isGotFreeNode = true;
													break;
												}
											}
											}
										}
										if(!isGotFreeNode) {
											watingCounter++;
											if(charactorType == 0) {
												int temp = Util.getRandomNumber(0, GameConstantPosition.OUTING_NODE_ID_OPTIONAL[ResortTycoonCanvas.getRestaurantID()][0].length - 1);
												temp  = GameConstantPosition.OUTING_NODE_ID_OPTIONAL[ResortTycoonCanvas.getRestaurantID()][0][temp];
												getShortesetPath(graph.getNodeWithID(temp));	
												} else {
													int temp = Util.getRandomNumber(1,  GameConstantPosition.OUTING_NODE_ID_OPTIONAL[ResortTycoonCanvas.getRestaurantID()][1].length - 1);
													temp  = GameConstantPosition.OUTING_NODE_ID_OPTIONAL[ResortTycoonCanvas.getRestaurantID()][0][temp];
													getShortesetPath(graph.getNodeWithID(temp));	
			
												}
											 
										}
							
										// Pausing happens at any node except 1 to 5. The idle
										// counter is reset so the customer stands for
										// idleTimeForStayAtOneNode frames before moving on.
										if(walkLine.isOver() && 
												currentNode.getNodeId() != 1  
												&& currentNode.getNodeId() != 5   
												&& currentNode.getNodeId() != 4 
												&& currentNode.getNodeId() != 3 
												&& currentNode.getNodeId() != 2
												) {
											isStop = true;
											idleTimeCountForStayAtOneNode = 0;
										}
									}
			
			
								}
			
			
							}else{
								
								if (useLift && (currentNode == graph.getNodeWithID(9)
											|| currentNode == graph
													.getNodeWithID(10))) {
									setPreviousState(getCurrentState());
									setCurrentState(4);
								} else {
									getNextNodeONPath(true);
								}
							}
						}	
					}
				}
	
			break;	
					
			case 19:
			if(!walkLine.isOver()){
				updateWalk();
			}else{
				
				if(walkPathVect.isEmpty()){
					isPathOver = true;
					// The dance lasts 101 frames at the end of the path, after which the customer
					// returns to the room and completes its task there.
					if(danceShowTime > 100) {
						getShortesetPath(graph.getNodeWithID((occupyCottage.getRoomPosNode())));
						setCurrentState(15);
						returnToRoom = true;
						isPathOver = false;
					} else {
						danceShowTime++;
					}
	
				}else{
					getNextNodeONPath(false);
					
	
				}
			}
	
			break;
			default:
			break;
			}
			
			// Collision bounds are refreshed every frame except in state -1.
			if(currentState != -1){
				setColiisionDimention();
			}
	}

}
