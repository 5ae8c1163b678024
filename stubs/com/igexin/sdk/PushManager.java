package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for the Getui push manager. There is no push service here: nothing is registered or sent.
 */
public class PushManager {
	private static PushManager instance = new PushManager();

	public static PushManager getInstance() {
		return instance;
	}

	public void initialize(Context context) {
	}

	public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
		return false;
	}
}
