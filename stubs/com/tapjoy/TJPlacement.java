package com.tapjoy;

import android.content.Context;

/**
 * Stand-in for a Tapjoy placement: with no Tapjoy service every request fails.
 */
public class TJPlacement {
	private TJPlacementListener listener;

	public TJPlacement(Context context, String placementName, TJPlacementListener listener) {
		this.listener = listener;
	}

	public void requestContent() {
		listener.onRequestFailure(this, new TJError());
	}

	public void showContent() {
	}
}
