/*
 * Places one particle on a circle around a centre, at a given radius and angle, and recomputes its
 * x and y from these on init and on each update, while owners such as CollideEffectSimpleDots grow
 * the radius between updates. update can mark the particle dead for leaving the whole screen, the
 * top half of the screen, or a square around its centre, depending on its flags. In half-screen
 * mode it can also hide the particle before killing it. paint draws it only while it is both alive
 * and shown, as a GAnim or as a single frame.
 */
package com.garlevel.resorttycoon.view.effect;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.util.ProjectileMotion;

/**
 * this class contains all methods and variables for particles used in 
 * collide effect, specially on half screen.
 *
 */
public class ScreenCollideParticle {


	private GTantra requiredGt;
	private GAnim anim;
	/**
	 * Distance from the centre; position follows it only when init or update runs.
	 */
	private int screenCollideParticleRadius;
	/**
	 * Passed through Math.abs to ProjectileMotion.sin and cos, so -90 and 90 give the same point.
	 */
	private int screenCollideParticleAngle;
	private int screenCollideParticleX;
	private int screenCollideParticleY;
	private int screenCollideParticleCentreX;
	private int screenCollideParticleCentreY;
	private int screenCollideParticleFrameId;
	/**
	 * Cleared by update or by the setter; nothing here sets it back to true except init and the
	 * setter.
	 */
	private boolean isscreenCollideParticleAlive;
	private boolean isParticleForHalfScreen;
	/**
	 * Visibility flag for half-screen mode, separate from life: a hidden particle still updates
	 * until it dies.
	 */
	private boolean isPartiCollideShownHalfScreen;
	/**
	 * Half-width of the square around the centre, before PARTICLE_PADDING is added, used by the
	 * max-range check.
	 */
	private int maxRange;
	/**
	 * Selects rendering through anim (true) or a single DrawFrame call (false).
	 */
	private boolean isAnimPlayed;

	public GAnim getAnim() {
		return anim;
	}

	public int getScreenCollideParticleAngle() {
		return screenCollideParticleAngle;
	}

	public int getScreenCollideParticleCentreX() {
		return screenCollideParticleCentreX;
	}

	public int getScreenCollideParticleCentreY() {
		return screenCollideParticleCentreY;
	}

	public int getScreenCollideParticleFrameId() {
		return screenCollideParticleFrameId;
	}

	public int getScreenCollideParticleRadius() {
		return screenCollideParticleRadius;
	}

	public int getScreenCollideParticleX() {
		return screenCollideParticleX;
	}

	public int getScreenCollideParticleY() {
		return screenCollideParticleY;
	}

	
	/**
	 * initialize collide particle with radius.
	 * 
	 * @param isAnimPlayed
	 * @param screenCollisionRadius
	 * @param screenCollisionAngle
	 * @param requiredGt
	 * @param screenCollisionParticleFrameId
	 * @param screenCollisionCenterX
	 * @param screenCollisionCenterY
	 * @param isForHalfScreen
	 * @param maxRange
	 */
	public void initScreenCollideParticle(boolean isAnimPlayed, int screenCollisionRadius, int screenCollisionAngle, GTantra requiredGt, 
			int screenCollisionParticleFrameId, int screenCollisionCenterX, int screenCollisionCenterY, boolean isForHalfScreen, int maxRange){
		this.isAnimPlayed = isAnimPlayed;
		this.requiredGt = requiredGt;
		// Built from requiredGt with the frame id as its second argument; it is used only when
		// isAnimPlayed is true.
		anim = new GAnim(this.requiredGt, screenCollisionParticleFrameId);
		screenCollideParticleX = 0;
		screenCollideParticleY = 0;
		screenCollideParticleRadius = screenCollisionRadius;
		this.maxRange = maxRange;
		screenCollideParticleAngle = screenCollisionAngle;
		screenCollideParticleFrameId = screenCollisionParticleFrameId ;
		screenCollideParticleCentreX = screenCollisionCenterX;
		screenCollideParticleCentreY = screenCollisionCenterY;
		isscreenCollideParticleAlive = true;
		// The same formula as in update, so a fresh particle is already at its place on the circle
		// before its first update.
		screenCollideParticleY = screenCollideParticleCentreY + ((screenCollideParticleRadius
				* ProjectileMotion.sin(Math.abs(screenCollideParticleAngle))) >> 14);
		screenCollideParticleX = screenCollideParticleCentreX + ((screenCollideParticleRadius
				* ProjectileMotion.cos(Math.abs(screenCollideParticleAngle))) >> 14);
		isParticleForHalfScreen = isForHalfScreen;
		// Starts shown; only the half-screen check in update or the setter hides it.
		isPartiCollideShownHalfScreen = true;

	}
	
	public boolean isIsAnimPlayed() {
		return isAnimPlayed;
	}

	public boolean isIsPartiCollideShownHalfScreen() {
		return isPartiCollideShownHalfScreen;
	}

	public boolean isIsParticleForHalfScreen() {
		return isParticleForHalfScreen;
	}

	public boolean isIsscreenCollideParticleAlive() {
		return isscreenCollideParticleAlive;
	}

	public void paintScreenCollideParticle(Canvas canvas, Paint paint){
		if (isscreenCollideParticleAlive && isPartiCollideShownHalfScreen) {
			if(isAnimPlayed){
				anim.render(canvas, screenCollideParticleX, screenCollideParticleY, 0, false, paint);
			}else{
				requiredGt.DrawFrame(canvas, screenCollideParticleFrameId, screenCollideParticleX,
							screenCollideParticleY, 0, paint);
			}
		}
	}
	public void setAnim(GAnim anim) {
		this.anim = anim;
	}

	public void setIsAnimPlayed(boolean isAnimPlayed) {
		this.isAnimPlayed = isAnimPlayed;
	}

	public void setIsPartiCollideShownHalfScreen(boolean isPartiCollideShownHalfScreen) {
		this.isPartiCollideShownHalfScreen = isPartiCollideShownHalfScreen;
	}

	public void setIsParticleForHalfScreen(boolean isParticleForHalfScreen) {
		this.isParticleForHalfScreen = isParticleForHalfScreen;
	}

	public void setIsscreenCollideParticleAlive(boolean isscreenCollideParticleAlive) {
		this.isscreenCollideParticleAlive = isscreenCollideParticleAlive;
	}

	public void setScreenCollideParticleAngle(int screenCollideParticleAngle) {
		this.screenCollideParticleAngle = screenCollideParticleAngle;
	}

	public void setScreenCollideParticleCentreX(int screenCollideParticleCentreX) {
		this.screenCollideParticleCentreX = screenCollideParticleCentreX;
	}

	public void setScreenCollideParticleCentreY(int screenCollideParticleCentreY) {
		this.screenCollideParticleCentreY = screenCollideParticleCentreY;
	}

	public void setScreenCollideParticleFrameId(int screenCollideParticleFrameId) {
		this.screenCollideParticleFrameId = screenCollideParticleFrameId;
	}

	public void setScreenCollideParticleRadius(int screenCollideParticleRadius) {
		this.screenCollideParticleRadius = screenCollideParticleRadius;
	}

	public void setScreenCollideParticleX(int screenCollideParticleX) {
		this.screenCollideParticleX = screenCollideParticleX;
	}

	public void setScreenCollideParticleY(int screenCollideParticleY) {
		this.screenCollideParticleY = screenCollideParticleY;
	}

	/**
	 * updates particle position and life.
	 * 
	 * @param checkForSingleScreen : whether to check the particle against the screen bounds.
	 * @param screenCollisionParticleFrameId
	 * @param checkIsWitinMaxRange : whether to check the particle against the max range around its centre.
	 */
	public void updateScreenCollideParticle(boolean checkForSingleScreen, int screenCollisionParticleFrameId, boolean checkIsWitinMaxRange){
		// The frame id is replaced on every update; CollideEffectSimpleDots passes the particle's
		// own id, so it stays the same there.
		screenCollideParticleFrameId = screenCollisionParticleFrameId;
		//updating current particle's position.
		screenCollideParticleY = screenCollideParticleCentreY + ((screenCollideParticleRadius
				* ProjectileMotion.sin(Math.abs(screenCollideParticleAngle))) >> 14);
		screenCollideParticleX = screenCollideParticleCentreX + ((screenCollideParticleRadius
				* ProjectileMotion.cos(Math.abs(screenCollideParticleAngle))) >> 14);
		
		// Three modes: whole-screen bounds, top-half bounds, or, when checkForSingleScreen is
		// false, the square around the centre; with both flags false the particle only moves and
		// never dies here.
		if (checkForSingleScreen) {
			if (!isParticleForHalfScreen) {
				if (screenCollideParticleX < (0 - Constants.PARTICLE_PADDING)
						|| ((screenCollideParticleX > (Constants.SCREEN_WIDTH
								+ Constants.PARTICLE_PADDING))
								|| (screenCollideParticleY < (0 - Constants.PARTICLE_PADDING))
								|| (screenCollideParticleY > (Constants.SCREEN_HEIGHT
										+ Constants.PARTICLE_PADDING)))) {
					isscreenCollideParticleAlive = false;
				}
			}else {
				if (isPartiCollideShownHalfScreen) {
					// The hide line sits half a frame above the screen's midline, so with
					// SCREEN_HEIGHT 800 and frame height 40 the particle hides past y 380, while
					// the check below kills it only past 400 plus PARTICLE_PADDING.
					if (screenCollideParticleX < 0 || (screenCollideParticleX > Constants.SCREEN_WIDTH)
							|| screenCollideParticleY < 0 
							|| screenCollideParticleY > (Constants.SCREEN_HEIGHT >> 1) 
							-(requiredGt.getFrameHeight(screenCollideParticleFrameId) >> 1) ) {
						isPartiCollideShownHalfScreen = false;
					}
				}
				if (screenCollideParticleX < (0 - Constants.PARTICLE_PADDING)
						|| ((screenCollideParticleX > (Constants.SCREEN_WIDTH
								+ Constants.PARTICLE_PADDING))
								|| (screenCollideParticleY < (0 - Constants.PARTICLE_PADDING))
								|| (screenCollideParticleY > (((Constants.SCREEN_HEIGHT) >> 1)
										+ Constants.PARTICLE_PADDING)))) {
					isscreenCollideParticleAlive = false;
				}
			}
		}else {
			if (checkIsWitinMaxRange) {
				// The bound is a square, not a circle: with centre x 100 and maxRange 50, x stays
				// alive from 50 - PARTICLE_PADDING to 150 + PARTICLE_PADDING, so a diagonal
				// particle can live at a radius past maxRange.
				if ( screenCollideParticleX < (screenCollideParticleCentreX - (maxRange + Constants.PARTICLE_PADDING))
						|| ( screenCollideParticleX > (screenCollideParticleCentreX
										+ (maxRange + Constants.PARTICLE_PADDING))
										|| (screenCollideParticleY < (screenCollideParticleCentreY - (maxRange + Constants.PARTICLE_PADDING))
										|| (screenCollideParticleY > (screenCollideParticleCentreY + maxRange + Constants.PARTICLE_PADDING))))) {
					isscreenCollideParticleAlive = false;
				}
				
			}
		}
	}
}
