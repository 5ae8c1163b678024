/*
 * Keeps the ids of unlocked Play Games achievements in memory and in GlobalStorage. loadRms
 * replaces the in-memory list with the stored one, so it must run after GlobalStorage is
 * initialised and before any lookup. isAchievmentGetAlradey then answers from memory, and
 * addNewAchievement unlocks through the Games API, appends the id and writes the whole list back.
 */
package com.garlevel.resorttycoon.utility;

import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.google.android.gms.games.Games;

import java.util.Vector;

/**
 * Play Games achievements. One counts as got once it has been unlocked while signed in; the ids
 * got are stored, and the rest are checked again when the player signs in.
 */
public class GameAchievement {

	public static final String Serve_50_Customers = "YOUR_ACHIEVEMENT_ID_SERVE_50";
	public static final String Serve_150_Customers = "YOUR_ACHIEVEMENT_ID_SERVE_150";
	public static final String Serve_500_Customers = "YOUR_ACHIEVEMENT_ID_SERVE_500";
	public static final String Serve_1000_Customers = "YOUR_ACHIEVEMENT_ID_SERVE_1000";
	public static final String Serve_5000_Customers = "YOUR_ACHIEVEMENT_ID_SERVE_5000";
	public static final String Serve_10000_Customers = "YOUR_ACHIEVEMENT_ID_SERVE_10000";
	public static final String Unlock_Room = "YOUR_ACHIEVEMENT_ID_UNLOCK_ROOM";
	public static final String Fully_Upgrade_any_Room = "YOUR_ACHIEVEMENT_ID_UPGRADE_ANY_ROOM";
	public static final String Fully_upgrade_all_Rooms = "YOUR_ACHIEVEMENT_ID_UPGRADE_ALL_ROOMS";
	public static final String Fully_upgrade_all_Rooms_in_new_Resort = "YOUR_ACHIEVEMENT_ID_UPGRADE_ALL_ROOMS_NEW_RESORT";
	public static final String Unlock_new_Resort = "YOUR_ACHIEVEMENT_ID_UNLOCK_RESORT";
	public static final String Unlock_swimming_pool = "YOUR_ACHIEVEMENT_ID_UNLOCK_POOL";

	/**
	 * Storage key under which the whole id list is saved as one value.
	 */
	private static final String ACHIEVEMENTS_KEY = "achievements";

	private static GameAchievement instance;

	/**
	 * Starts empty, so before loadRms every lookup answers false.
	 */
	private Vector<String> achievements = new Vector<String>();

	public static GameAchievement getInstance() {
		if (instance == null)
			instance = new GameAchievement();
		return instance;
	}

	@SuppressWarnings("unchecked")
	public void loadRms() {
		Object stored = GlobalStorage.getInstance().getValue(ACHIEVEMENTS_KEY);
		// With nothing stored yet, the empty list is kept.
		if (stored != null)
			achievements = (Vector<String>) stored;
	}

	public boolean isAchievmentGetAlradey(String id) {
		return achievements.contains(id);
	}

	public void addNewAchievement(String id) {
		// When signed out, nothing is unlocked or recorded, so the id stays unclaimed and can be
		// tried again later.
		if (!GameActivity.getInstance().isSignedIn())
			return;
		Games.Achievements.unlock(GameActivity.getInstance().getApiClient(), id);
		achievements.addElement(id);
		// The whole list is rewritten on each unlock, not just the new id.
		GlobalStorage.getInstance().addValue(ACHIEVEMENTS_KEY, achievements);
	}
}
