/*
 * Spawns particles from one point and tracks them until all have died. In translate mode init
 * makes a single particle aimed at the same x and y 0. Otherwise it makes a ring of 360 /
 * spreadAngle particles evenly spaced out to maxDistance. update steps each particle and drops the
 * dead ones, and the effect is over once the vector is empty. init does not clear particles left
 * by an earlier call.
 */
package com.garlevel.resorttycoon.view.effect;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.util.ProjectileMotion;

import java.util.Vector;

public class CircularEffect {
	int intitialX, initialY;
	int totalCout = 0;
	Vector particleVector = new Vector();
	int angle = 0;

	/**
	 * This is read only inside init, so setMaxDistance must come before init to change where the
	 * particles land.
	 */
	private int maxDistance = Constants.EFFECT_MAX_DISTANCE;

	public int getMaxDistance() {
		return maxDistance;
	}

	private boolean isalphaUsed = false;

	public void init(int initialPointX, int initialPointY, int spreadAngle,
			GAnim pa, int particleAnimID, boolean translate, int step,
			boolean isalphaUsed) {
		angle = 0;
		this.isalphaUsed = isalphaUsed;
		// spreadAngle must be nonzero. For example, 30 gives 12 particles at 0, 30, … 330 degrees.
		totalCout = 360 / spreadAngle;
		this.intitialX = initialPointX;
		this.initialY = initialPointY;
		if (translate) {
			EffectParticles particle = new EffectParticles();
			particle.init(ResortTycoonCanvas.getInstance().coinTantra, pa,
					particleAnimID, intitialX, initialY, intitialX, 0,
					translate, step, isalphaUsed, 90);
			particleVector.addElement(particle);
		} else {
			for (int i = 0; i < totalCout; i++) {
				EffectParticles particle = new EffectParticles();
				// cos/sin are fixed-point values scaled by 2^14
				int destX = intitialX
						+ ((getMaxDistance() * ProjectileMotion.cos(angle)) >> (14));
				int destY = initialY
						+ (((getMaxDistance() * ProjectileMotion.sin(angle)) >> (14)));

				particle.init(ResortTycoonCanvas.getInstance().coinTantra, pa,
						particleAnimID, intitialX, initialY, destX, destY,
						translate, step, isalphaUsed, angle);
				particleVector.addElement(particle);

				angle += spreadAngle;
			}
		}
	}

	public boolean isEffectOver() {
		return particleVector.isEmpty();
	}

	public void paint(Canvas g, Paint paint) {
		for (int i = 0; i < particleVector.size(); i++) {
			((EffectParticles) particleVector.elementAt(i)).paint(g, paint);
		}
	}

	public void setMaxDistance(int maxDistance) {
		this.maxDistance = maxDistance;
	}

	public void update() {
		// The loop runs backwards so that removing index i does not skip the element that moves
		// into its place.
		for (int i = particleVector.size() - 1; i >= 0; i--) {
			EffectParticles particle = (EffectParticles) particleVector
					.elementAt(i);
			particle.update();
			if (particle.isLifeOver()) {
				particleVector.removeElementAt(i);
			}
		}

	}

}
