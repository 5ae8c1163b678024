/*
 * Passes each broadcast's extras and one shared PushModel to every listener in ListenerManager.
 */
package com.abc.abc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the push wrapper's receiver: a push message (intent extras) is handed to every
 * registered NotificationListener.
 */
public class PushDemoReceiver extends BroadcastReceiver {

	public interface NotificationListener {
		void onNotificationReceive(String title, String content, String url, String messagetype, PushModel model);
	}

	public static WindowView MainWindowView;

	@Override
	public void onReceive(Context context, Intent intent) {
		PushModel model = new PushModel(intent.getStringExtra("taskid"), intent.getStringExtra("messageid"));
		for (NotificationListener listener : ListenerManager.notificationListener) {
			listener.onNotificationReceive(intent.getStringExtra("title"), intent.getStringExtra("content"),
					intent.getStringExtra("url"), intent.getStringExtra("messagetype"), model);
		}
	}
}
