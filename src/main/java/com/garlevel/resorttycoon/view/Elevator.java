/*
 * Runs one shared lift that carries movable entities between two floors, modelled as a two-node
 * graph. resetElevator must run before update or paint, because it builds the graph, sets the
 * current node, speed and door positions, and leaves the lift idle. Entities queue through
 * waitingForElevatorObjects. While the lift is locked, update boards those on the lift's floor or
 * sends the empty lift to fetch the first one. It then moves the lift along a shortest path with a
 * LineWalker and animates the doors opening and closing at each stop. State, lock, assignment flag
 * and graph are static and shared through getInstance.
 */
package com.garlevel.resorttycoon.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.utility.ElevatorListener;
import com.garlevel.resorttycoon.utility.ElevatorService;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.resorttycoon.view.movableentity.MovableEntity;
import com.garlevel.shortestpathalgo.Graphs;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.shortestpathalgo.Path;
import com.garlevel.util.LineWalker;

import java.util.Vector;

public class Elevator implements ElevatorService{

	
	/**
	 * Created on the first getInstance call; every later call returns the same object.
	 */
	private static Elevator instance;
	/**
	 * Set by getNextNodeOnPath when a leg starts, so during travel it already holds the floor the
	 * lift is heading to.
	 */
	private int elevatorCurrentFloorID;
	
	public final static int STATE_MOVING_UP =0;
	public final static int STATE_MOVING_DOWN =1;
	public final static int STATE_OPEN_DOOR =2;
	/**
	 * Has the value 2, the same as STATE_OPEN_DOOR and STATE_STOP, so all three are one state;
	 * update tells opening from closing by isElevatorOpen.
	 */
	public final static int STATE_CLOSE_DOOR =2;
	public final static int STATE_STOP=STATE_OPEN_DOOR;
	private static int elevatorState;
	/**
	 * Only while this is true does update board or drop entities, and update clears it once nobody
	 * rides or waits.
	 */
	private static boolean isElevatorLocked=false;
	/**
	 * Pixels the doors have slid in the current opening or closing phase; a phase ends when this
	 * reaches the door image width.
	 */
	private static int elevatorOpenCounter=0;
	
	/**
	 * Start node of every shortest-path query; updated as each leg begins.
	 */
	private Node currentNode;

	/**
	 * Filled with node 1 and node 2 by resetElevator.
	 */
	private static Graphs graph= new Graphs();
	/**
	 * True while the lift has a job; update runs movement and door animation only while it is set.
	 */
	private static boolean isAssign=false;
	/**
	 * X of the left and right door images for floor 1 (door1) and floor 2 (door2); opening moves
	 * left ones left and right ones right from the closed layout.
	 */
	int door1_left_x,door1_y,door1_right_x;
	int door2_left_x,door2_y,door2_right_x;

	private ElevatorListener listner=null;
	/**
	 * elevatorSpeed is the LineWalker step per update; elevatorDestID is the floor the doors
	 * reopen toward after closing.
	 */
	private int elevatorX, elevatorY, elevatorSpeed, elevatorDestID;
	
	
	/**
	 * True during the opening phase, false during closing; isElevatorClosed is set when opening
	 * finishes and is checked before unlocking.
	 */
	private boolean isElevatorOpen=false;
	private boolean isElevatorClosed=false;
	private boolean isElevatorMovingToGetCustomer=false;

	private LineWalker elvatorMove= new LineWalker();

	/**
	 * Entities riding, entities waiting, and the path nodes still to visit, in that order.
	 */
	Vector elvatorCustomer= new Vector();
	Vector elvatorWaitingCustomer= new Vector();
	Vector elevatorPathVect = new Vector();
	
	
	boolean customerAvilable = false;
	
	private Elevator() {
	
	}
	
	public static int getElevatorState() {
		return elevatorState;
	}

	public static void setElevatorState(int elevatorState) {
		Elevator.elevatorState = elevatorState;
	}
	public static boolean isIsElevatorLocked() {
		return isElevatorLocked;
	}

	public static void setIsElevatorLocked(boolean isElevatorLocked) {
		Elevator.isElevatorLocked = isElevatorLocked;
	}
	
	public ElevatorListener getListner() {
		return listner;
	}

	public int getElevatorCurrentFloorID() {
		return elevatorCurrentFloorID;
	}

	public void setElevatorCurrentFloorID(int elevatorCurrentFloorID) {
		this.elevatorCurrentFloorID = elevatorCurrentFloorID;
	}

	/**
	 * The door state 2 is also the value of STATE_CLOSE_DOOR, so an idle reset lift counts as
	 * available when unlocked and unassigned.
	 */
	public boolean isElevatorAvailble() {
		return (!isIsElevatorLocked()
				&& getElevatorState() == STATE_OPEN_DOOR && !isAssign);
	}

	/**
	 * Two door images side by side, so twice one door's width.
	 */
	public int getWidth() {
		return Constants.LIFT_DOOR_IMAGE.getWidth() * 2;
	}

	public int getHeight() {
		return Constants.LIFT_DOOR_IMAGE.getHeight() * 2;
	}

	
	/**
	 * this method sends the elevator to the floor of a waiting customer
	 */

	private void MoveToCustomerFloor(int FloorId) {
		isElevatorMovingToGetCustomer = true;
		
		// On the same floor no path is built and the state is left as is; marking the job still
		// lets update's door cycle run.
		if (FloorId != getElevatorCurrentFloorID()) {
			getNewShortestPath(FloorId);
			initializeElevator(FloorId);
		}

		isAssign = true;

	}

	
	
	public static Elevator getInstance() {

		if (instance== null) {
			instance= new Elevator();
			
		}
		return instance;
		
	}
	
	/**
	 * Puts the doors back to closed and starts an opening phase (counter 0) in state 2. update
	 * therefore opens and closes the doors before initializeElevator starts the trip to destnation
	 * along the path computed here.
	 */
	private void init(int destnation, int scource , Object cust) {
		
		 door1_left_x=GameConstantPosition.ELEVATOR_X1;
			door1_y=GameConstantPosition.ELEVATOR_Y1;
			door1_right_x=GameConstantPosition.ELEVATOR_X1+Constants.LIFT_DOOR_IMAGE.getWidth();
			
		 door2_left_x=GameConstantPosition.ELEVATOR_X2;
			door2_y=GameConstantPosition.ELEVATOR_Y2;
			door2_right_x=GameConstantPosition.ELEVATOR_X2+Constants.LIFT_DOOR_IMAGE.getWidth();

		this.elevatorDestID = destnation;
		isElevatorOpen = true;
		elevatorOpenCounter =0;
		getNewShortestPath(destnation);
		isAssign = true;
		setElevatorState(STATE_CLOSE_DOOR);
	}

	/**
	 * this method is to initialize the elevator
	 * 
	 * @param destID
	 *            elevator destination node ID
	 * */
	private void initializeElevator(int destID) {
		// Compares floor IDs. For example, at floor 2 with destID 1 the state becomes
		// STATE_MOVING_DOWN and the first path node is taken. With equal IDs nothing changes.
		if (destID < getElevatorCurrentFloorID()) {
			setElevatorState(STATE_MOVING_DOWN);
		} else if (destID > getElevatorCurrentFloorID()) {
			setElevatorState(STATE_MOVING_UP);
		}

		if (destID != getElevatorCurrentFloorID()) {

			getNextNodeOnPath();

		}
	}

	/**
	 * Pops the head of the path and starts a LineWalker leg from the lift's current coordinates to
	 * that node. It also updates floor ID and currentNode at once; an empty path does nothing.
	 */
	private void getNextNodeOnPath() {
		
		if (!elevatorPathVect.isEmpty()) {
			Node node = (Node) elevatorPathVect.elementAt(0);
			elvatorMove.init(elevatorX, elevatorY, node.getX(), node.getY());
			setElevatorCurrentFloorID(node.getFloorID());
			currentNode=graph.getNodeWithID(node.getFloorID());
			elevatorPathVect.removeElementAt(0);
		}
	}
	

	

/**
 * this method is use to get the new shortest path and add that into  elevatorPathVect 
 * @param nodeId
 */
	private void getNewShortestPath(int nodeId) {
		Path shortestPath = graph.getShortestPath(
				currentNode,
				graph.getNodeWithID(nodeId));
		// When no path is found, the previous contents of elevatorPathVect are kept.
		if (shortestPath != null)
			elevatorPathVect = shortestPath
					.getNodes();
		
	}
	

	public void waitingForElevatorObjects(MovableEntity movableEntity) {
		
		// Appended at the end; its first element is the one an empty lift goes to fetch.
		elvatorWaitingCustomer.addElement(movableEntity);
		
	}

	public void update() {

		if (isAssign) {
			switch (getElevatorState()) {
			case STATE_MOVING_UP:
			case STATE_MOVING_DOWN:

				// Path used up and last leg finished: the lift has arrived, so the door-opening
				// phase begins.
				if (elevatorPathVect.isEmpty() && elvatorMove.isOver()) {
					
					if (isElevatorMovingToGetCustomer) {
						isElevatorMovingToGetCustomer = false;
					}
					isElevatorOpen = true;
					elevatorOpenCounter = 0;
					setElevatorState(STATE_OPEN_DOOR);
				} else if (elvatorMove.isOver() && !elevatorPathVect.isEmpty()) {
					getNextNodeOnPath();
				} else {
					// Mid-leg: step the walker by elevatorSpeed and copy its position for drawing.
					elvatorMove.update(elevatorSpeed);
					elevatorX = elvatorMove.getX();
					elevatorY = elvatorMove.getY();
				}
				break;

			case STATE_OPEN_DOOR:

				// Each tick moves both doors of the current floor outward by PADDING. For example,
				// with a door 40 wide and a step of 4, opening takes 10 ticks; floor ID 1 uses the
				// door1 pair and any other ID uses door2.
				if (isElevatorOpen) {
					elevatorOpenCounter +=Constants.PADDING;
					if (elevatorCurrentFloorID==1) {	
						
						door1_left_x= door1_left_x-Constants.PADDING;
						door1_right_x= door1_right_x+Constants.PADDING;
					
					}else {
						
						door2_left_x= door2_left_x-Constants.PADDING;
						door2_right_x= door2_right_x+Constants.PADDING;
						
					}
					
					if (elevatorOpenCounter >= Constants.LIFT_DOOR_IMAGE.getWidth()) {
						// At the destination while locked, the first rider is told it arrived and
						// removed; elvatorCustomer must then be non-empty, as elementAt(0) throws
						// on an empty Vector. The others are handled by
						// moveLiftToCustomerDestination, which may also set a new trip.
						if(isElevatorLocked												
								&& elevatorDestID == getElevatorCurrentFloorID())
						{
							setElevatorCurrentFloorID(elevatorDestID);
							((MovableEntity) elvatorCustomer.elementAt(0))
									.reachedTodestion();
							elvatorCustomer.removeElementAt(0);
							moveLiftToCustomerDestination();
						}
						// Switching to closing here lets the closing branch below take its first
						// step in this same tick.
						isElevatorClosed = true;
						isElevatorOpen = false;
						elevatorOpenCounter = 0;
					}
				}
				if (!isElevatorOpen) {
					elevatorOpenCounter +=Constants.PADDING;
					if (elevatorCurrentFloorID==1) {	
						
						door1_left_x= door1_left_x+Constants.PADDING;
						door1_right_x= door1_right_x-Constants.PADDING;
					
					}else {
						door2_left_x= door2_left_x+Constants.PADDING;
						door2_right_x= door2_right_x-Constants.PADDING;
						
					}
					// Fully closed: initializeElevator starts the next trip when elevatorDestID
					// differs from the current floor, otherwise the state stays 2.
					if (elevatorOpenCounter >= Constants.LIFT_DOOR_IMAGE.getWidth()){
						isElevatorClosed = false;
						elevatorOpenCounter = 0;
						initializeElevator(elevatorDestID);
					}
				}

				break; 

			default:
				break;
			}
		}
		
		// Unlocks and drops the job only when the doors are not between opening and closing,
		// nobody rides or waits, and the state is 2. Otherwise, waiting entities with an empty
		// cabin trigger boarding.
		if (isIsElevatorLocked()) {
			if (!isElevatorClosed && elvatorCustomer.isEmpty()
					&& elvatorWaitingCustomer.isEmpty()
					&& getElevatorState() == STATE_OPEN_DOOR) {
				setIsElevatorLocked(false);
				isAssign = false;
			} else if (!elvatorWaitingCustomer.isEmpty()
					&& getElevatorState() == STATE_OPEN_DOOR
					&& elvatorCustomer.isEmpty()) {
				addCustomerToLift();
			}
				
			}
		}
	

/**
 * this methos is to add Customer into the Elevator if it has a customer object in its customer vector
 */
	private void addCustomerToLift() {
		// Called only with a non-empty waiting list. The scan runs backward so removeElementAt(i)
		// does not shift unvisited entries. firstEntity is taken first, so if nobody on this floor
		// boards, the lift heads to the floor of the earliest waiting entity.
		customerAvilable = false;
		MovableEntity firstEntity= (MovableEntity) elvatorWaitingCustomer.elementAt(0);

		for (int i = elvatorWaitingCustomer.size()-1; i >= 0; i--) {
			MovableEntity movableEntity = (MovableEntity) elvatorWaitingCustomer.elementAt(i);
			if (movableEntity.getCurrentNode().getFloorID() == elevatorCurrentFloorID) {
				elvatorCustomer.addElement(movableEntity);
				
				if(movableEntity instanceof Customer){
					movableEntity.setCurrentState(3);
				}else if (movableEntity instanceof Hero) {
					movableEntity.setCurrentState(3);
				}
				customerAvilable = true;
				elvatorWaitingCustomer.removeElementAt(i);
			}
			
		}
		
		

		
		// Riders present: drop or route them; none boarded: go fetch firstEntity.
		if (!elvatorCustomer.isEmpty()) {
			moveLiftToCustomerDestination();
		} else {
			MoveToCustomerFloor(firstEntity.getCurrentNode().getFloorID());
		}

	}
	
/**
 * this method is to remove joined customer from lift.
 */
	private void moveLiftToCustomerDestination() {
		
		
		// Backward scan drops each rider whose walk path is empty or ends on a node of the lift's
		// current floor, calling reachedTodestion first.
		for (int i = elvatorCustomer.size()-1; i >= 0; i--) {
			
			MovableEntity  customerObj= (MovableEntity) elvatorCustomer.elementAt(i);

		 
			if (!customerObj.getWalkPathVect().isEmpty()) {
				if(((Node)customerObj.getWalkPathVect().elementAt(customerObj.getWalkPathVect().size() - 1)).getFloorID()== elevatorCurrentFloorID){
				customerObj.reachedTodestion();
				elvatorCustomer.removeElementAt(i);
				}	
			}else{		
						customerObj.reachedTodestion();
						elvatorCustomer.removeElementAt(i);
					}
			}
			
			
			
		// The first remaining rider's last path node picks the next trip. For example, with the
		// lift on floor 2 and that node on floor 1, init(1, …) runs a door cycle and then the lift
		// moves down.
		if (!elvatorCustomer.isEmpty()) {
			
			
			MovableEntity  customerObj= (MovableEntity) elvatorCustomer.elementAt(0);
			
			if(customerObj.getWalkPathVect().isEmpty()){
				customerObj.reachedTodestion();
				elvatorCustomer.removeElementAt(0);
			}else {
			
				if (((Node)customerObj.getWalkPathVect().elementAt(customerObj.getWalkPathVect().size() - 1)).getFloorID() != elevatorCurrentFloorID ) {
					
						init(((Node)customerObj.getWalkPathVect().elementAt(customerObj.getWalkPathVect().size() - 1)).getFloorID(), customerObj.getCurrentNode().getFloorID(), customerObj);
					
					}
				}

			}

	
	}
	
	

	/**
	 * Each floor's door pair is drawn inside a clip two doors wide at that floor's spot, offset by
	 * x and y, so doors sliding outward are cut off. The canvas is restored before the next floor.
	 */
	public void paint(Canvas g, Paint paint,int x,int y) {
		
		GraphicsUtil.setClip(g, x+GameConstantPosition.ELEVATOR_X1, y+GameConstantPosition.ELEVATOR_Y1, Constants.LIFT_DOOR_IMAGE.getWidth()*2, Constants.LIFT_DOOR_IMAGE.getHeight());
		paintDoor(g,x+ door1_left_x, y+door1_y, paint);
		paintDoor(g, x+door1_right_x, y+door1_y, paint);
		g.restore();
		
		GraphicsUtil.setClip(g, x+GameConstantPosition.ELEVATOR_X2, y+GameConstantPosition.ELEVATOR_Y2, Constants.LIFT_DOOR_IMAGE.getWidth()*2, Constants.LIFT_DOOR_IMAGE.getHeight());
		paintDoor(g, x+door2_left_x, y+door2_y, paint);
		paintDoor(g, x+door2_right_x, y+door2_y, paint);
		g.restore();
	
	}
	
	private void paintDoor(Canvas g, int x, int y,Paint paint) {
		
			GraphicsUtil.drawBitmap(g, Constants.LIFT_DOOR_IMAGE.getImage(), x, y, 0, paint);
		
	}
	
	@Override
	public void onElvatorCall(MovableEntity npcEntity) {
		
		
		
	}
	
	/**
	 * Rebuilds the graph with nodes 1 and 2 linked both ways and places the lift at node 2 (floor
	 * 2) with closed doors. It also empties all three vectors and leaves the lift unassigned in
	 * state 2.
	 */
	public void resetElevator() {
		door1_left_x=GameConstantPosition.ELEVATOR_X1;
		door1_y=GameConstantPosition.ELEVATOR_Y1;
		door1_right_x=GameConstantPosition.ELEVATOR_X1+Constants.LIFT_DOOR_IMAGE.getWidth();
		
	 door2_left_x=GameConstantPosition.ELEVATOR_X2;
		door2_y=GameConstantPosition.ELEVATOR_Y2;
		door2_right_x=GameConstantPosition.ELEVATOR_X2+Constants.LIFT_DOOR_IMAGE.getWidth();
		isElevatorMovingToGetCustomer=false;
		elvatorCustomer.removeAllElements();
		elvatorWaitingCustomer.removeAllElements();
		elevatorSpeed= Constants.ELEVATOR_SPEED;
		elvatorWaitingCustomer.removeAllElements();
		
		elevatorPathVect.removeAllElements();
		
		Node node1 = new Node(1, GameConstantPosition.ELEVATOR_X1 ,GameConstantPosition.ELEVATOR_Y1,1);
		Node node2 = new Node(2, GameConstantPosition.ELEVATOR_X2, GameConstantPosition.ELEVATOR_Y2,2);
		node1.addTwoWayConnectedNode(node2);
		graph.addNode(node1);
		graph.addNode(node2);
		
		elevatorOpenCounter =0;
		elvatorCustomer.removeAllElements();
		isElevatorOpen = false;
		
		currentNode=graph.getNodeWithID(2);
		elevatorX=currentNode.getX();
		elevatorY=currentNode.getY();
		isElevatorClosed = false;
		isAssign = false;
		elevatorCurrentFloorID=currentNode.getFloorID();
		elevatorDestID=currentNode.getFloorID();
		setElevatorState(STATE_CLOSE_DOOR);
		
		
		
	}

	public void setListner(ElevatorListener listner) {
		this.listner = listner;
	}

	/**
	 * Has an effect only when nobody rides or waits; then it closes the doors instantly and clears
	 * the job.
	 */
	public void closeLift() {
		
		if(elvatorCustomer.isEmpty() && elvatorWaitingCustomer.isEmpty()){
			isElevatorClosed = false;
			isAssign = false;
			elevatorOpenCounter =0;
			
			 door1_left_x=GameConstantPosition.ELEVATOR_X1;
				door1_y=GameConstantPosition.ELEVATOR_Y1;
				door1_right_x=GameConstantPosition.ELEVATOR_X1+Constants.LIFT_DOOR_IMAGE.getWidth();
				isElevatorOpen=false;
			 door2_left_x=GameConstantPosition.ELEVATOR_X2;
				door2_y=GameConstantPosition.ELEVATOR_Y2;
				door2_right_x=GameConstantPosition.ELEVATOR_X2+Constants.LIFT_DOOR_IMAGE.getWidth();
					

			isElevatorMovingToGetCustomer=false;
			setElevatorState(STATE_CLOSE_DOOR);
		}
	}

	

	
}
