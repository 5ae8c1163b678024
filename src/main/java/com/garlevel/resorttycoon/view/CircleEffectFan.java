/*
 * Draws a rotating fan of filled triangles, like light rays, around a centre point. update() turns
 * the fan by 10 degrees per call. paint() draws translucent white rays, and paintNewPower() draws
 * gradient rays whose apex sits at the centre. Both radii are static, so the radius from the
 * latest constructor or init() call applies to every instance.
 */
package com.garlevel.resorttycoon.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.util.ProjectileMotion;

public class CircleEffectFan {

	/**
	 * Static and shared by all instances, so each new fan or init() call resizes every other fan
	 * too.
	 */
	private static int RADIUS1;
	private static int RADIUS2;
	private int tringlesCount;
	private int tringleWidth;
	private int x, y, rotatingAngle;

	public CircleEffectFan(int x, int y,int r, int tringles_count) {
		RADIUS1=r;
		RADIUS2 = RADIUS1;
		this.x = x;
		this.y = y;
		this.rotatingAngle = 0;
		this.tringlesCount = tringles_count;
		// Each ray spans half the angular step, leaving an equal gap. For example, 12 triangles
		// give a 30-degree step and 15-degree rays. A count of 0 throws ArithmeticException here.
		this.tringleWidth = ((360 / tringlesCount) >> 1);
	}

	public int getX() {
		return x;
	}
	public int getY() {
		return y;
	}

	/**
	 * Moves and resizes the fan. The rotation and the triangle count are kept.
	 */
	public void init(int x, int y,int r) {
		this.x = 0;
		this.y = 0;
		RADIUS1=RADIUS2=0;
		this.x = x;
		this.y = y;
		RADIUS1=r;
		RADIUS2 = RADIUS1;
	}

	public void paint(Canvas canvas, Paint paint) {

		int temp_rotating_angle = rotatingAngle;

		int x1 = 0;
		int y1 = 0;
		int x2 = 0;
		int y2 = 0;
		paint.setColor(0xAAFFFFFF);
		paint.setAntiAlias(true);

		for (int i = 0; i < tringlesCount; i++) {
			// Each ray starts one full step past the previous one, so the first ray sits at
			// rotatingAngle plus one step.
			temp_rotating_angle += (360 / tringlesCount);
			// The right shift by 14 treats the ProjectileMotion results as fixed-point values
			// where 16384 stands for 1.
			x1 = x + ((RADIUS1 * ProjectileMotion.cos(temp_rotating_angle)) >> 14);
			y1 = y + ((RADIUS2 * ProjectileMotion.sin(temp_rotating_angle)) >> 14);
			x2 = x + ((RADIUS1 * ProjectileMotion.cos(temp_rotating_angle
					+ tringleWidth)) >> 14);
			y2 = y + ((RADIUS2 * ProjectileMotion.sin(temp_rotating_angle
					+ tringleWidth)) >> 14);
			// In this style the shared apex is at the top-left corner offset (x - RADIUS1, y -
			// RADIUS1), not at the centre.
			GraphicsUtil.fillTriangle(canvas, paint, x - RADIUS1, y - RADIUS1, x1, y1,
					x2, y2);
		}
		paint.setAntiAlias(false);

	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void update() {	
		rotatingAngle += 10;
		// With steps of 10 the angle reaches exactly 360 and wraps to 0.
		if (rotatingAngle >= 360) {
			rotatingAngle = 0;
		}
	}
	public void paintNewPower(Canvas canvas, Paint paint){
		
		int x1 = 0;
		int y1 = 0;
		int x2 = 0;
		int y2 = 0;
		int temp_rotating_angle = rotatingAngle;
		paint.setAntiAlias(true);
		
		for (int i = 0; i < tringlesCount; i++) {
			temp_rotating_angle += (360 / tringlesCount);
			x1 = x + ((RADIUS1 * ProjectileMotion.cos(temp_rotating_angle)) >> 14);
			y1 = y + ((RADIUS2 * ProjectileMotion.sin(temp_rotating_angle)) >> 14);
			x2 = x + ((RADIUS1 * ProjectileMotion.cos(temp_rotating_angle + tringleWidth)) >> 14);
			y2 = y + ((RADIUS2 * ProjectileMotion.sin(temp_rotating_angle + tringleWidth)) >> 14);
			// Each gradient ray has its apex at the centre and blends from translucent white to
			// translucent purple.
			GraphicsUtil.fillGradientTriangle(canvas, paint, x,  y, x1, y1, x2, y2, 0xC8FFFFFF, 0xC87430B7);			
		}
		paint.setAntiAlias(false);
	}

}
