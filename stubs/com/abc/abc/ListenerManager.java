package com.abc.abc;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the push wrapper's listener list.
 */
public class ListenerManager {
	public static List<PushDemoReceiver.NotificationListener> notificationListener = new ArrayList<PushDemoReceiver.NotificationListener>();
}
