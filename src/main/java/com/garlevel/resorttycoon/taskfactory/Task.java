/*
 * Holds one customer order: its type, cottage, owning customer, timing and progress state. Callers
 * move a task through the four state constants with setCurrentTaskState(). Reaching the executed
 * state also sends the customer into its next behaviour. Subclasses override update() and use
 * initTask() to place the task.
 */
package com.garlevel.resorttycoon.taskfactory;

import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.view.movableentity.Customer;

public class Task {
	
	/**
	 * Progress states in order: ordered, processing, delivered, executed by the customer.
	 */
	public static final int TASK_ORDERED_BY_CUSTOMER = 0;
	public static final int TASK_PROCESSING = 1;
	public static final int TASK_DELEVERD = 2;
	public static final int TASK_EXECUTED_BY_CUSTOMER = 3;
	int cottageID;
	int currentTaskState;
	private Customer customer;
	private int taskID;
	int taskTimeToComplete;
	int idleTimeToTask;
	int idleTimeCounter;
	int taskTimer = 0 ;
	protected boolean isTaskCompleted = false;
	int taskType;
	
	int taskX;
	int taskY;
	/**
	 * The idle time is always 30 here; position is assigned later through initTask().
	 */
	public Task(int taskID, int taskType, int taskTimeToComplete,  int taskX,  int cottageID, int currentTaskState, Customer customer, boolean isTaskCompleted) {
		super();
		this.taskID = taskID;
		setTaskType(taskType);
		this.taskTimeToComplete = taskTimeToComplete;
		this.idleTimeToTask = 30;
		setCottageID(cottageID);
		this.currentTaskState = currentTaskState;
		setCustomer(customer);
		this.isTaskCompleted = isTaskCompleted;
	}

	/**
	 * Empty by default so that subclasses can supply per-frame behaviour.
	 */
	public void update() {
		
	}
	
	protected void initTask( int x , int y) {
		
		setTaskX(x);
		setTaskY(y);
		
		
	}
	
	public int getCottageID() {
		return cottageID;
	}
	
	public int getCurrentTaskState() {
		return currentTaskState;
	}
	
	public Customer getCustomer() {
		return customer;
	}
	
	public int getTaskID() {
		return taskID;
	}
	
	public int getTaskType() {
		return taskType;
	}
	
	public int getTaskX() {
		return taskX;
	}
	
	
	public int getTaskY() {
		return taskY;
	}
	
	
	public boolean isTaskCompleted() {
		return isTaskCompleted;
	}
	
	public void setCottageID(int cottageID) {
		this.cottageID = cottageID;
	}
	
	/**
	 * Requires a non-null customer when the state becomes executed, because the customer's own
	 * state is changed.
	 */
	public void setCurrentTaskState(int currentTaskState) {
		this.currentTaskState = currentTaskState;
		// Type 8 tasks leave the customer's state untouched.
		if(this.currentTaskState == TASK_EXECUTED_BY_CUSTOMER&&getTaskType()!=8){
			// task type 5 in restaurant 3 walks the customer to node 17 first
			if(getTaskType() == 5 && ResortTycoonCanvas.getRestaurantID() == 3){
				
				
				getCustomer().getShortesetPath(getCustomer().getGraph().getNodeWithID(17));
				getCustomer().setCurrentState(19);
			}else{
				// Every other executed task puts the customer into state 14.
				getCustomer().setCurrentState(14);
			}	
			
		}
	}
	
	
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	
	public void setTaskCompleted(boolean isTaskCompleted) {
		this.isTaskCompleted = isTaskCompleted;
	}
	
	public void setTaskID(int taskID) {
		this.taskID = taskID;
	}
	
	public void setTaskType(int taskType) {
		this.taskType = taskType;
	}
	
	public void setTaskX(int taskX) {
		this.taskX = taskX;
	}
	
	public void setTaskY(int taskY) {
		this.taskY = taskY;
	}
	
}
