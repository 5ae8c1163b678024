/*
 * One no-argument callback, leavingRoom, for implementers to act on.
 */
package com.garlevel.resorttycoon.utility;

public interface PairedCustomerLeaving {

	public void leavingRoom() ;
}
