/*
 * Runs a ring-burst effect: rings of ScreenCollideParticle objects spread out from one centre, one
 * ring at a time, up to circleCount rings. initCollideEffectSimpleDots must be called before the
 * update and paint hooks, since it creates the particle vector and sets the ring spacing and
 * limits. Each updateBlastEffect call grows the current ring by radiusPadding and kills the whole
 * ring once its last particle passes maxRadius. It also drops dead particles, counting them in
 * removedCnt, and starts the next ring only once the vector is empty. paintBlastEffect draws the
 * live particles, and the effect reports itself removed when removedCnt reaches particleCnt.
 */
package com.garlevel.resorttycoon.view.effect;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.util.Util;

import java.util.Vector;

/*
 * Info:
 * 		for simple pixel collide effect.
 * 
 */
public class CollideEffectSimpleDots extends BlastEffectsType {

	/**
	 * Frame ids to pick from; each new ring takes one at random, and all its particles share it.
	 */
	private int[] minFrameIdArr;
	private int startAngle;
	/**
	 * Angle step between particles of a ring; with 45 and a loop from 0 to 360 inclusive, each
	 * ring holds 9 particles.
	 */
	private int angleDiff;
	/**
	 * Added to every live particle's radius on each update, and also used as the extra gap before
	 * a new ring.
	 */
	private int radiusPadding;
	/**
	 * Radius of the most recent ring, refreshed from the last particle on each update; the first
	 * ring starts at 20.
	 */
	private int particleCirclesRadius;
	private int circleCount;
	/**
	 * 1-based number of the next ring to build; no ring is built once it passes circleCount.
	 */
	private int circleIncreaseCount;
	private int effectCentreX;
	private int effectCentreY;
	private int startFrameId;
	private Vector screenCollideEffeVect;
	private GTantra currentGt;
	private boolean isEffectRemoved;
	/**
	 * Expected total of particles over all rings; the effect counts as removed when removedCnt
	 * equals it.
	 */
	private int particleCnt;
	private int removedCnt;
	private int maxRadius;
	/**
	 * Cleared once an update finds no particles and no ring left to build, so the owner can stop
	 * running the effect.
	 */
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

	public void initCollideEffectSimpleDots(GTantra gTantra, int centreX, int centreY, int[] minFrameIdArr,
			int radiusPadding, int circleCount, int maxRadius) {
		currentGt = gTantra;
		this.minFrameIdArr = minFrameIdArr;
		startAngle = 0;
		angleDiff = 45;
		this.radiusPadding = radiusPadding;
		particleCirclesRadius = 20;
		this.circleCount = circleCount;
		effectCentreX = centreX;
		effectCentreY = centreY;
		screenCollideEffeVect = new Vector();
		circleIncreaseCount = 1;
		isEffectRemoved = false;
		removedCnt = 0;
		this.maxRadius = maxRadius;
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
		paintSimpleDotsCollideEffect(canvas, paint);
	}

	/**
	 * this method paints simple dots collide effect.
	 * 
	 * @param canvas
	 * @param paint
	 */
	public void paintSimpleDotsCollideEffect(Canvas canvas, Paint paint) {
		if (!screenCollideEffeVect.isEmpty()) {
			for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
				ScreenCollideParticle screenCollideParticle = (ScreenCollideParticle) screenCollideEffeVect
						.elementAt(i);
				// Dead particles stay in the vector until the next update takes them out, so they
				// are skipped here.
				if (screenCollideParticle.isIsscreenCollideParticleAlive()) {
					screenCollideParticle.paintScreenCollideParticle(canvas, paint);
				}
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
		updateCollideEffectSimplaDots();
	}

	/**
	 * this method updates simple dots collide effect. A new circle of
	 * particles is created whenever the previous one has been removed, up to
	 * circleCount circles.
	 */
	public void updateCollideEffectSimplaDots() {

		// Only the last particle is tested, because a ring's particles start at one radius and
		// grow together.
		if (!screenCollideEffeVect.isEmpty()) {
			if (((ScreenCollideParticle) screenCollideEffeVect.elementAt(screenCollideEffeVect.size() - 1))
					.getScreenCollideParticleRadius() <= maxRadius) {
				for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
					ScreenCollideParticle screenCollideParticle = (ScreenCollideParticle) screenCollideEffeVect
							.elementAt(i);
					if (screenCollideParticle.isIsscreenCollideParticleAlive()) {
						screenCollideParticle
								.setScreenCollideParticleRadius(screenCollideParticle.getScreenCollideParticleRadius()
										+ radiusPadding);
					}
				}

			} else {
				// Past maxRadius the whole ring is marked dead at once; the removal loop further
				// down takes the particles out.
				for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
					ScreenCollideParticle screenCollideParticle = (ScreenCollideParticle) screenCollideEffeVect
							.elementAt(i);
					screenCollideParticle.setIsscreenCollideParticleAlive(false);
				}
			}
			particleCirclesRadius = ((ScreenCollideParticle) screenCollideEffeVect
					.elementAt(screenCollideEffeVect.size() - 1)).getScreenCollideParticleRadius();
		}
		// The first ring keeps the start radius of 20; later rings begin beyond the previous one,
		// e.g. previous radius 40, frame height 12 and padding 4 give 56.
		int circleRadius = particleCirclesRadius;
		if (screenCollideEffeVect.isEmpty()) {
			if (circleIncreaseCount <= circleCount) {
				// Indexes from 0 to length - 1 of minFrameIdArr, so the array must not be empty.
				startFrameId = minFrameIdArr[Util.getRandomNumber(0, minFrameIdArr.length - 1)];
				if (circleIncreaseCount > 1) {
					circleRadius = particleCirclesRadius + (currentGt.getFrameHeight(startFrameId) + radiusPadding);

				}
				for (int startCircleAngle = startAngle; startCircleAngle <= 360; startCircleAngle += angleDiff) {
					ScreenCollideParticle screenCollideParticle = new ScreenCollideParticle();
					screenCollideParticle.initScreenCollideParticle(false, circleRadius, startCircleAngle, currentGt,
							startFrameId, effectCentreX, effectCentreY, false, maxRadius);
					screenCollideEffeVect.addElement(screenCollideParticle);

				}
				// Counts every circle, as each circle holds the same number of particles.
				particleCnt = screenCollideEffeVect.size() * circleCount;

				circleIncreaseCount++;
			}
		}

		if (!screenCollideEffeVect.isEmpty()) {
			for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
				ScreenCollideParticle screenCollideParticle = (ScreenCollideParticle) screenCollideEffeVect
						.elementAt(i);
				if (screenCollideParticle.isIsscreenCollideParticleAlive()) {
					// Live particles are repositioned from their new radius with only the
					// max-range check, so one that leaves the square around the centre dies and is
					// removed on a later update.
					screenCollideParticle.updateScreenCollideParticle(false,
							screenCollideParticle.getScreenCollideParticleFrameId(), true);

				} else {
					screenCollideEffeVect.removeElement(screenCollideParticle);
					removedCnt++;
					// particleCnt is rewritten whenever a ring is built, so this compares against
					// the latest ring's size times circleCount.
					if (particleCnt == removedCnt) {
						isEffectRemoved = true;
					}
				}
			}
		} else {
			// Reached only when no ring could be built, which happens once circleIncreaseCount has
			// passed circleCount.
			setIsCheckingLife(false);
		}
	}
}
