/*
 * Base class for a game figure that walks over a node graph, holding its state number, current and
 * previous node, queued walk path and the lift spot it waits on. Each `update()` runs
 * `checkForElevator()`, which, when the shared `Elevator` is free, scans the customer list and
 * hands at most one state-4 customer, and their group partner where allowed, to the elevator. It
 * then also queues the `Hero` if it is in state 2, and locks the elevator if anyone was queued.
 * Subclasses supply drawing, loading and the arrival callback from `ElevatorListener`.
 */
package com.garlevel.resorttycoon.view.movableentity;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.ElevatorListener;
import com.garlevel.resorttycoon.utility.XYPosition;
import com.garlevel.resorttycoon.view.Elevator;
import com.garlevel.shortestpathalgo.Graphs;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.util.LineWalkerWithtFloat;

import java.util.Vector;

public abstract class MovableEntity implements ElevatorListener {
	
	/**
	 * -1 is the value `reset()` restores, before any state is set.
	 */
	protected int currentState= -1; 
	protected Node previousNode, currentNode;
    int x, y;
	protected boolean useLift = false;
	protected Vector walkPathVect = new Vector();
	protected LineWalkerWithtFloat walkLine = new LineWalkerWithtFloat();
	/**
	 * Spot held while waiting for the lift; it is released through `setOccupy(false)` when the
	 * entity is handed to the elevator.
	 */
	protected XYPosition liftwatingPostion;
	protected Graphs graph = null;
	public abstract void paint(Canvas canvas, Paint paint);
	public abstract void load();

	/**
	 * Returns the entity to state -1, leaves lift mode and empties the pending walk path.
	 */
	public void reset() {
		currentState= -1;
		liftwatingPostion= null;
		useLift = false;
		walkPathVect.removeAllElements();
	}

	/**
	 * Result of the latest scan; it is set by `checkForElevator()` and also decides whether the
	 * elevator gets locked.
	 */
	boolean isElevatorAcquied = false;
	/**
	 * Nothing happens unless the elevator reports itself available.
	 */
	public void checkForElevator(){
		isElevatorAcquied = false;
		if(Elevator.getInstance().isElevatorAvailble()){
			// The loop stops at the first customer that is cleared and queued.
			for(int j=0;j<CustomerGenerateion.getCustomerVector().size();j++ ) {
				Customer cust = (Customer) CustomerGenerateion.getCustomerVector().elementAt(j);
				if(cust.getCurrentState()== 4){
					// A customer with no partner, or whose previous state is 18, 11, 12 or 15, is
					// cleared without a partner check.
					if(cust.getMyGroupCustomer()!=null &&  cust.getPreviousState()!=18  && cust.getPreviousState()!=11 && cust.getPreviousState()!=12 && cust.getPreviousState()!=15){
						Customer groupCust = cust.getMyGroupCustomer();
						if(cust.getCurrentNode().getFloorID() == groupCust.getCurrentNode().getFloorID()){ // if both customer and its partner are on same floor
							if(groupCust.getTask()!=null) {// partner already has a task: allow acquiring the elevator
								isElevatorAcquied = true;
							}else {
								if(groupCust.getTask()==null && (groupCust.getCurrentState()==4 || groupCust.getCurrentState()== 18)) {// partner without task is in a waiting state: allow, otherwise don't
							isElevatorAcquied = true;
							}else {
								isElevatorAcquied = false;
							}
							}
						}else {
							isElevatorAcquied = true;
						}
					}else {
						isElevatorAcquied = true;
					}
				}
				if(isElevatorAcquied){
					Customer groupCust = cust.getMyGroupCustomer();
					// The waiting spot is freed before queueing so another entity can claim it.
					if(cust.liftwatingPostion!=null){
						cust.liftwatingPostion.setOccupy(false);
						cust.liftwatingPostion=null;
					}
					Elevator.getInstance().waitingForElevatorObjects(cust);
					
					// The partner is queued together only if it has the same group ID and is in
					// state 4 or 18.
					if(groupCust!=null && cust.getGroupID()==groupCust.getGroupID() && (groupCust.getCurrentState()==4 || groupCust.getCurrentState()==18)){
						if(groupCust.liftwatingPostion!=null){
							groupCust.liftwatingPostion.setOccupy(false);
							groupCust.liftwatingPostion = null;
						}
						Elevator.getInstance().waitingForElevatorObjects(groupCust);
						isElevatorAcquied = true;
					}else if(groupCust==null)
						isElevatorAcquied = true;
					if(isElevatorAcquied)
						break;
				}
			}
			// The hero is queued whenever it is in state 2, whatever the customer loop did.
			if(Hero.getInstance().getCurrentState()==2){
				if(Hero.getInstance().liftwatingPostion!=null){
					Hero.getInstance().liftwatingPostion.setOccupy(false);
					Hero.getInstance().liftwatingPostion=null;
				}
				Elevator.getInstance().waitingForElevatorObjects(Hero.getInstance());
				isElevatorAcquied = true;
			}
			// Locking keeps later scans from queueing more riders until the elevator is unlocked
			// elsewhere.
			if(isElevatorAcquied)
				Elevator.setIsElevatorLocked(true);
		}
	}
	public void update(){
		checkForElevator();
	}
	public int getCurrentState() {
		return currentState;
	}
	public void setCurrentState(int currentState) {
		this.currentState = currentState;
	}
	public Node getCurrentNode() {
		return currentNode;
	}
	public void setCurrentNode(Node currentNode) {
		this.currentNode = currentNode;
	}
	
	public Graphs getGraph() {
		return graph;
	}
	public Vector getWalkPathVect() {
		return walkPathVect;
	}
	@Override
	public abstract void reachedTodestion();
}
