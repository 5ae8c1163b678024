package com.garlevel.util;

import android.content.Context;

/**
 * The game's stored settings and records, kept by SQLGlobalStorage. Values must be Serializable.
 */
public class GlobalStorage {

	private static GlobalStorage instance;

	public static GlobalStorage getInstance() {
		if (instance == null)
			instance = new GlobalStorage();
		return instance;
	}

	/**
	 * Opens the store and reads it again. Receivers pass their own context (isActivityContext
	 * false); the application context is used either way.
	 */
	public void init(Context context, boolean isActivityContext) {
		SQLGlobalStorage.init(context);
	}

	public boolean isInit() {
		return SQLGlobalStorage.getInstance() != null;
	}

	/**
	 * Null when the key is absent.
	 */
	public Object getValue(String key) {
		return SQLGlobalStorage.getInstance().getValue(key);
	}

	public void addValue(String key, Object value) {
		SQLGlobalStorage.getInstance().addValue(key, value);
	}

	public void remove(String key) {
		SQLGlobalStorage.getInstance().remove(key);
	}
}
