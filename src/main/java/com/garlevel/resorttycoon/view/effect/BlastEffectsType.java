/*
 * Contract for blast effects: callers update and paint each frame, read the particle list, and
 * poll isEffectRemoved and the life-checking flag to decide when to drop the effect.
 */
package com.garlevel.resorttycoon.view.effect;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Vector;

public abstract class BlastEffectsType {
	public abstract void paintBlastEffect(Canvas canvas, Paint paint);
	public abstract void updateBlastEffect();
	public abstract Vector getParticlesVect();
	
	public abstract boolean isEffectRemoved();
	
	public abstract boolean isIsCheckingLife();
	public abstract void setIsCheckingLife(boolean isCheckingLife);
	
}
