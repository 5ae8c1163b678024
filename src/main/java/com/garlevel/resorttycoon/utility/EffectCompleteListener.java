package com.garlevel.resorttycoon.utility;

import com.garlevel.resorttycoon.view.FeedBackEffect;

/**
 * Told when a feedback effect has ended its flight.
 */
public interface EffectCompleteListener {
	public void effectComplete(FeedBackEffect effect);
}
