package com.facebook.share.widget;

import android.app.Activity;

/**
 * Stand-in for the Facebook SDK's GameRequestDialog (created, never shown).
 */
public class GameRequestDialog {
	public GameRequestDialog(Activity activity) {
	}
}
