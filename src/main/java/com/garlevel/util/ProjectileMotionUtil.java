/*
 * Integer-only projectile aiming math: an approximate distance, a launch speed and a strike angle
 * with gravity taken as 10, built on local integer power and square root helpers.
 */
package com.garlevel.util;

public class ProjectileMotionUtil {
	/**
	 * Example: dx=3, dy=4 gives min 3, max 4, so (246*4 + 102*3)>>8 = 1290>>8 = 5.
	 */
	public static int approx_distance(int dx, int dy) {
		if (dx < 0) dx = -dx;
		if (dy < 0) dy = -dy;
		int min,max;
		if (dx < dy)
		{
		  min = dx;
		  max = dy;
		} 
		else 
		{
		  min = dy;
		  max = dx;
		} 
		// coefficients equivalent to ( 123/128 * max ) and ( 51/128 * min )
		return (( (max << 8) + (max << 3) - (max << 4) - (max << 1) +
		     (min << 7) - (min << 5) + (min << 3) - (min << 1) ) >> 8 );
	}
	
	public static int calculateTAtMaxHeight(int angleInDegree,int initialSpeed){
		return (initialSpeed << 7) * ProjectileMotion.sin(angleInDegree) / 10 >> 14;
	}
	
	public static int calculateVelocity(int srcX, int srcY, int destX, int destY, int angle){		
	int num = (approx_distance(destX-srcX, destY-srcY)-angle)*10;
	num = num<<14;
	int dis = (ProjectileMotion.sin(70) * ProjectileMotion.sin(70))>>14;		
	return sqrt(num/dis);
	}
	
	public static int getStrikeAngle(int srcX, int srcY, int destX, int destY, int velocity){
		int dif = (destX - srcX);
		// A zero horizontal gap would divide by zero below, so a vertical shot is returned.
		if (dif == 0) return 90;
		// Launch-angle discriminant with gravity 10; a negative value makes sqrt return 0.
		int num = pow(velocity, 4)-(((2*(velocity*velocity)*(srcY-destY)) + (10* (dif*dif)))*10);
		num = sqrt(num);
		// atan result is fixed point with 12 fractional bits; 7/22 approximates 1/pi
		return (MathFP.atan(((velocity*velocity+num)<<12)/(10*dif))*180*7/22)>>12;
	}
	
	/**
	 * Any p of 1 or less returns d unchanged.
	 */
	private static int pow(int d,int p){
		int data = d;
		for (int i = 1; i < p; i++) {
			data = data*d;
		}
		return data;		
	}
	/**
	 * Bitwise integer square root returning the floor, so 10 gives 3.
	 */
	public static int sqrt(int n) {
		int rem = n;
		int root;
		int place = 0x40000000; // optimized for int
		root = 0;

		/* "place" starts at the highest power of four that fits a positive int. */
		while (place != 0) {
			if (rem >= root + place) {
				rem -= root + place;
				root += (place << 1);
			}
			place >>= 2;
			root >>>= 1;
		}

		return root;

	}
}
