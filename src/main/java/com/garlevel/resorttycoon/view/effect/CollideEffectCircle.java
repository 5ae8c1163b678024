/*
 * Draws concentric rings of particles that grow outward from a centre, as a BlastEffectsType.
 * initCollideEffectCircle stores the settings and starts an empty particle list, and the first
 * update creates every ring at once. Each later update widens every live particle by radiusPadding
 * until the newest particle passes maxRadius. Then all particles are killed and removed, which
 * sets isEffectRemoved once removedCnt matches particleCnt. An empty list at the end of an update
 * clears isCheckingLife.
 */
package com.garlevel.resorttycoon.view.effect;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.util.Util;

import java.util.Vector;

public class CollideEffectCircle extends BlastEffectsType{
	
	private int firstAngleStart;
	private int secondAngleStart;
	private int startAngle;
	private int angleDiff;
	private int radiusPadding;
	/**
	 * This is the number of particles spawned across all rings. It is set right after spawning and
	 * compared with removedCnt.
	 */
	private int particleCnt;
	private int removedCnt;
	private int circleCount;
	private int effectCentreX;
	private int effectCentreY;
	private int startFrameId;
	private int circleIncreaseCount;
	
	private int maxRadius;
	
	private GTantra currentGt;
	private boolean isEffectRemoved;
	private Vector screenCollideEffeVect;
	private int[] minFrameIdArr;
	private boolean isCheckingLife;
	
	public int getParticleCnt() {
		return particleCnt;
	}


	@Override
	public Vector getParticlesVect() {
		return screenCollideEffeVect;
	}


	public int getRemovedCnt() {
		return removedCnt;
	}


	public void initCollideEffectCircle(GTantra currentGt, int currentX, int currentY, int[] minFrameId, int[] maxFrameId, int radiusPadding, int circleCount, int max, int maxRadius){
		this.currentGt = currentGt;
		this.minFrameIdArr = minFrameId;
		this.maxRadius = maxRadius;
		firstAngleStart = 0;
		// Odd rings start 4 degrees past even rings, so neighbouring rings do not line up.
		secondAngleStart = 4;
		startAngle = 0;
		angleDiff = Constants.CIRCLE_ANGLE_DIFF;
		this.radiusPadding = radiusPadding;
		this.circleCount = circleCount;
		
		this.effectCentreX = currentX; 
		this.effectCentreY = currentY;
		
		// A fresh vector discards particles from an earlier init. circleIncreaseCount starts at 1,
		// so index 0 of the start-radius table is never used for spawning.
		screenCollideEffeVect = new Vector();
		circleIncreaseCount = 1;
		isEffectRemoved = false;
		removedCnt = 0;
		isCheckingLife = true;
		
		
	}
	
	

	@Override
	public boolean isEffectRemoved() {
		return isEffectRemoved;
	}


	@Override
	public boolean isIsCheckingLife() {
		return isCheckingLife;
	}


	public boolean isIsEffectRemoved() {
		return isEffectRemoved;
	}


	@Override
	public void paintBlastEffect(Canvas canvas, Paint paint) {
		paintCollideEffectCircle(canvas, paint);
		
	}
	public void paintCollideEffectCircle(Canvas canvas, Paint paint) {
		
		// Only live particles are drawn. Dead ones stay in the list until the next update removes
		// them.
		if(screenCollideEffeVect.isEmpty()){
			return;
		}
		for(int effectCircleIndex = 0; effectCircleIndex <= (screenCollideEffeVect.size() - 1); effectCircleIndex++){
			ScreenCollideParticle screenCollideEffectCircle = (ScreenCollideParticle)screenCollideEffeVect.elementAt(effectCircleIndex);
			if(screenCollideEffectCircle.isIsscreenCollideParticleAlive()){
				screenCollideEffectCircle.paintScreenCollideParticle(canvas, paint);
			}
		}
	}

	@Override
	public void setIsCheckingLife(boolean isCheckingLife) {
		this.isCheckingLife = isCheckingLife;
		
	}


	public void setIsEffectRemoved(boolean isEffectRemoved) {
		this.isEffectRemoved = isEffectRemoved;
	}


	public void setParticleCnt(int particleCnt) {
		this.particleCnt = particleCnt;
	}


	public void setRemovedCnt(int removedCnt) {
		this.removedCnt = removedCnt;
	}


	@Override
	public void updateBlastEffect() {
		updateCollideCircleEffect();
		
	}
	public void updateCollideCircleEffect() {
		
		if(!this.screenCollideEffeVect.isEmpty()){
			ScreenCollideParticle circleEffect = (ScreenCollideParticle)screenCollideEffeVect.elementAt(screenCollideEffeVect.size() - 1);
			// grow every living particle until the newest circle reaches the max radius
			if(circleEffect.getScreenCollideParticleRadius() <= maxRadius){
				for(int effectCircleIndex = 0; effectCircleIndex <= (screenCollideEffeVect.size() - 1); effectCircleIndex++){
					ScreenCollideParticle screenCollideEffectCircle = (ScreenCollideParticle)screenCollideEffeVect.elementAt(effectCircleIndex);
					if(screenCollideEffectCircle.isIsscreenCollideParticleAlive()){
						screenCollideEffectCircle.setScreenCollideParticleRadius(screenCollideEffectCircle.getScreenCollideParticleRadius() + radiusPadding);
					}
				}
			} else{
				for(int effectCircleIndex = 0; effectCircleIndex <= (screenCollideEffeVect.size() - 1); effectCircleIndex++){
					ScreenCollideParticle screenCollideEffectCircle = (ScreenCollideParticle)screenCollideEffeVect.elementAt(effectCircleIndex);
					screenCollideEffectCircle.setIsscreenCollideParticleAlive(false);
					
				}
				
			}
		}
		// Every ring is added during the first call. For example, with circleCount 3, focusIndex 0
		// adds ring 1 from 0 degrees and focusIndex 1 adds ring 2 from 4 degrees.
		// circleIncreaseCount then equals 3, so nothing more is added. A circleCount of 1 or less
		// spawns nothing.
		for(int focusIndex = 0; focusIndex <= (circleCount - 1); focusIndex++){
			if((focusIndex % 2) == 0){
				startAngle = firstAngleStart; 				
			} else{				
				startAngle = secondAngleStart;
			}
			if(circleIncreaseCount < circleCount){
				int startRadiusId = Constants.PARTICLE_CIRCLE_EFFECT_START_RADIUS[circleIncreaseCount];
				// The upper bound is inclusive. For example, with angleDiff 30 and start 0 the
				// loop makes 13 particles, from 0 to 360.
				for(int initAngle = startAngle; initAngle <= 360; initAngle += angleDiff){
					// Each particle takes its start frame from minFrameIdArr at a random index.
					startFrameId = minFrameIdArr[Util.getRandomNumber(0, minFrameIdArr.length)];
					ScreenCollideParticle screenCollideEffectCircle = new ScreenCollideParticle();
					screenCollideEffectCircle.initScreenCollideParticle(false, startRadiusId, initAngle, currentGt, startFrameId, effectCentreX, effectCentreY, false, maxRadius);
					screenCollideEffeVect.addElement(screenCollideEffectCircle);
				}
				particleCnt = screenCollideEffeVect.size();
				circleIncreaseCount++;
			}
		}
		
		// Live particles advance a frame here, and dead ones are removed and counted toward
		// removedCnt.
		if(!screenCollideEffeVect.isEmpty()){
			for(int effectCircleIndex = 0; effectCircleIndex <= (screenCollideEffeVect.size() - 1); effectCircleIndex++){
				ScreenCollideParticle screenCollideEffectCircle = (ScreenCollideParticle)screenCollideEffeVect.elementAt(effectCircleIndex);
				if(screenCollideEffectCircle.isIsscreenCollideParticleAlive()){
					screenCollideEffectCircle.updateScreenCollideParticle(false, screenCollideEffectCircle.getScreenCollideParticleFrameId(), true);
				} else{
					screenCollideEffeVect.removeElement(screenCollideEffectCircle);
					removedCnt++;
					if(particleCnt == removedCnt){
						isEffectRemoved = true;
					}
				}
			}
		} 
		else{
			// This is reached only when no particles are left.
			isCheckingLife = false;
		}
		
	}
}
