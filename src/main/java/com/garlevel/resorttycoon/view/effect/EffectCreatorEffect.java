/*
 * Pairs an Effect with a fixed draw position and a loop flag; paint passes these to the Effect,
 * while the frame id and end state are read straight from it.
 */
package com.garlevel.resorttycoon.view.effect;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;

public class EffectCreatorEffect {
	private int effectX;
	private int effectY;
	
	private Effect effect; 
	private boolean loop;
	
	// in percent
	private int scalePercentage;
	
	public EffectCreatorEffect( int effectX, int effectY, Effect effect, boolean loop ) {
		this.effectX = effectX;
		this.effectY = effectY;
		this.effect = effect;
		this.loop = loop;
		scalePercentage = 0;
	}
	
	public EffectCreatorEffect( int effectX, int effectY, Effect effect, boolean loop, int scalePercentage ) {
		this.effectX = effectX;
		this.effectY = effectY;
		this.effect = effect;
		this.loop = loop;
		this.scalePercentage = scalePercentage;
	}
	
	public int getCurrentFrame(){
		return effect.getTimeFrameId();
	}
	public boolean isEffectOver() {
		return effect.isEffectOver();
	}
	
	public void paint( Canvas g, Paint canvasPaint ) {
		// A non-zero scalePercentage, possible only through the five-argument constructor, makes
		// paint draw nothing.
		if(scalePercentage == 0){
			effect.paint(g, effectX, effectY, loop,canvasPaint);
		}
	}
}
