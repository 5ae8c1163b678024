/*
 * Builds a player score from stored asset, income and gem totals plus the min-profit value of
 * current stock. It sends that score and the best stored daily profit to two Google Play Games
 * leaderboards, using the activity's API client.
 */
package com.garlevel.resorttycoon.utility;

import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.google.android.gms.games.Games;

public class LeaderBoardUtility {

	/**
	 * Gem multiplier: each gem adds 10 to the score.
	 */
	public static final int BASE = 10; 
 
	public LeaderBoardUtility() {
	}

	public void submitRichestMan(int score, int profit) {
		Games.Leaderboards.submitScore(GameActivity.getInstance().getApiClient(), "YOUR_LEADERBOARD_ID_RICHEST", score);

		Games.Leaderboards.submitScore(GameActivity.getInstance().getApiClient(), "YOUR_LEADERBOARD_ID_PROFIT", profit);

	}

	public void submitUserStatsToLeaderboard() {
		// Assets 500, income 300 and 4 gems give 840 before stock value is added.
		int score = (int) (ShopSerialize.getTOTAL_ASSET_VALUE() + ShopSerialize.getTOTAL_INCOME() + (ShopSerialize
				.getTOTAL_GEMS() * BASE));
		// calculate the currentslabs
		ShopSerialize shopSerializeCl = null;
		// Covers every restaurant entry but the last, using its position as the row of the
		// min-profit table.
		for (int i = 0; i < ResortTycoonCanvas.getRestaurantVector().size() - 1; i++) {
			shopSerializeCl = ((ShopSerialize) ResortTycoonCanvas.getRestaurantVector().elementAt(i));

			for (int index = 0; index < HotelMath.getInstance().getMIN_PROFIT_SLAB()[i].length; index++) {
				score += shopSerializeCl.getUnitCurrentStock()[index]
						* HotelMath.getInstance().getMIN_PROFIT_SLAB()[i][index];
			}
		}

		int profitSofar = 0;
		try {
			// A missing value leaves 0; a value that isn't an Integer fails the cast, is printed,
			// and also leaves 0.
			if (GlobalStorage.getInstance().getValue("MAX_PROFIT_TILL_DAY") != null) {
				profitSofar = (Integer) GlobalStorage.getInstance().getValue("MAX_PROFIT_TILL_DAY");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		submitRichestMan(score, profitSofar);

	}
}
