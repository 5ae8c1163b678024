/*
 * Single-method callback interface, invoked on returning from the leaderboard.
 */
package com.garlevel.gtantra.leaderBoard;

public interface LeaderBoardListener {
	public void onBackFromLeaderBoard();
}
