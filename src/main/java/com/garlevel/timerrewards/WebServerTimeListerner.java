/*
 * Callbacks through which a server-time fetch reports its start, completion, received time and
 * failure.
 */
package com.garlevel.timerrewards;

public interface WebServerTimeListerner {
	public void startService();
	public void completeService();
	public void ServerTimeReceived(long serverTime);
	public void failedService();
}
