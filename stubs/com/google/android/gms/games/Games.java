package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Google Play Games' leaderboards and achievements. Calls made while signed in are
 * kept in memory (best score per leaderboard, unlocked achievement ids) and listed by GamesActivity.
 */
public final class Games {

	public static final class Leaderboards {
		static final Map<String, Long> scores = new LinkedHashMap<String, Long>();

		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			if (client != null && client.isConnected()) {
				Long best = scores.get(leaderboardId);
				if (best == null || score > best) {
					scores.put(leaderboardId, score);
				}
			}
		}

		public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
			return GamesActivity.intent(client, "Leaderboards " + scores);
		}
	}

	public static final class Achievements {
		static final Set<String> unlocked = new LinkedHashSet<String>();

		public static void unlock(GoogleApiClient client, String id) {
			if (client != null && client.isConnected()) {
				unlocked.add(id);
			}
		}

		public static Intent getAchievementsIntent(GoogleApiClient client) {
			return GamesActivity.intent(client, "Achievements " + unlocked);
		}
	}
}
