package com.abc.abc;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the push wrapper's window view (kept, never shown).
 */
public class WindowView extends View {
	public WindowView(Context context) {
		super(context);
	}
}
