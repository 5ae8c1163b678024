/*
 * Moves one sprite particle either along a LineWalker path from a start to an end point, with a
 * side-to-side sway, or in a fixed direction given by an angle. It can fade out through an alpha
 * table. init must run before update or paint. update advances the fade counter and the position
 * and decides when life is over, and paint draws the GAnim and/or the frame at the current spot.
 */
package com.garlevel.resorttycoon.view.effect;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.util.LineWalker;
import com.garlevel.util.ProjectileMotion;

public class EffectParticles {

	private GTantra effectTantra;
	private GAnim anim;
	private int frameID=-1;
	private int initialX;
	private int initialY;
	private LineWalker line = new LineWalker();
	private boolean isOver = false;
	private int counter = 0;
	private int movingCounter = 0;
	boolean isMovingLeft=false;
	boolean isMoving = false;
	private int updateSpeed;
	/**
	 * Indexed by counter, one entry per update; with 19 entries, a particle with isSetAlpha ends
	 * after 19 updates.
	 */
	private int[] alphaCounter = new int[]{255, 255, 255, 255, 240, 240, 240, 240, 240,235,230,220,210,200,180,150,100,50,0};
	boolean isSetAlpha=false;
	private int angle = 35;
	private int finalX;
	private int finalY;
	private int currentX;
	private int currentY;

	/**
	 * Bounces movingCounter between 0 and 10, one step per call, giving the horizontal sway that
	 * paint adds to x.
	 */
	private void getCounter(){
		if(isMovingLeft){
			movingCounter--;
			if(movingCounter<=0) isMovingLeft=false;
		}
		else{
			movingCounter++;
			if(movingCounter>=10) isMovingLeft=true;
		}
	}
	public EffectParticles() {

	}

	public void init(GTantra effectTantra, GAnim anim, int frameID, int initialX, int initialY, int finalX,
			int finalY, boolean isMoving,int updateSpeed,boolean isSetAlpha, int angle) {
		this.angle = angle;
		this.isSetAlpha = isSetAlpha;
		this.updateSpeed= updateSpeed;
		this.isMoving=isMoving;
		counter = 0;
		movingCounter=0;
		isMovingLeft=false;
		this.effectTantra = effectTantra;
		this.anim = anim;
		this.frameID = frameID;
		this.initialX = initialX;
		this.initialY = initialY;
		this.finalX = finalX;
		this.finalY = finalY;
		line.init(initialX, initialY, finalX, finalY);
		// When not moving, finalX and finalY become distances from the start, e.g. start (100,50)
		// and end (130,90) give 30 and 40, which update uses as travel limits.
		if(!isMoving){
			this.finalX = Math.abs(initialX-finalX);
			this.finalY = Math.abs(initialY-finalY);
		}
		// The first step is taken here, so the first paint already shows the particle one step
		// along the line.
		line.update(updateSpeed);
		this.currentX = line.getX();
		this.currentY = line.getY();
	}

	public boolean isLifeOver() {
		return isOver;
	}

	public void paint(Canvas canvas, Paint paint) {
		// Saves the caller's alpha so that the table alpha set below is undone at the end and does
		// not reach other draws sharing this Paint.
		int alpha = paint.getAlpha();
		if (!isOver) {
			if (anim != null) {
				if (counter<alphaCounter.length) {
					paint.setAlpha(alphaCounter[counter]);
				}
				anim.render(canvas, movingCounter+currentX, currentY, 0, true, paint);
			}
			if (frameID != -1) {
				if (counter<alphaCounter.length) {
					paint.setAlpha(alphaCounter[counter]);
				}
				effectTantra.DrawFrame(canvas, frameID, movingCounter+currentX, currentY, 0, paint);
			}

		}
		paint.setAlpha(alpha);
	}

	public void update() {

		if (isMoving) {
			getCounter();
		}
		
		if (!isOver) {
			if (counter < alphaCounter.length) {
				counter++;
			}
			
			if (isMoving) {
				line.update(updateSpeed);
				currentX = line.getX();
				currentY = line.getY();
			} else {
				// The sin and cos results are scaled by updateSpeed and shifted right by 14 bits;
				// Math.abs makes a negative angle act as its positive value.
				currentY = currentY+((updateSpeed*ProjectileMotion.sin(Math.abs(angle)))>>14);
				currentX = currentX+((updateSpeed*ProjectileMotion.cos(Math.abs(angle)))>>14);
			}
		}
		// With isSetAlpha the fade alone ends the particle. Otherwise a moving one ends with its
		// line, and a still one ends when either axis reaches its limit, so a limit of 0 ends it
		// on the first update.
		if (isSetAlpha) {
			if(counter>=alphaCounter.length)
				isOver = true;
		} else {
	 
			if(isMoving && line.isOver() )
				isOver = true;
			else if(!isMoving 
					&&((Math.abs(currentX-initialX)>=finalX
					|| Math.abs(currentY-initialY)>=finalY )))
				isOver = true;
		}
	}
}
