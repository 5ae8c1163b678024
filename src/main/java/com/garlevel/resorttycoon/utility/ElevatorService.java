/*
 * Callback through which a moving entity asks for the elevator.
 */
package com.garlevel.resorttycoon.utility;

import com.garlevel.resorttycoon.view.movableentity.MovableEntity;

public interface ElevatorService {
	public void onElvatorCall(MovableEntity npcEntity);
}
