/*
 * Static helpers for game arithmetic and timing: an integer distance estimate, point and rectangle
 * hit tests built one on the other, table-driven sine and cosine, bounded random numbers drawn
 * from one shared Random, an integer square root and a yielding busy wait. The only state is that
 * shared Random, so the methods need no call order.
 */
package com.garlevel.util;

import java.util.Random;

public class Utility {
	private static Random random = new Random();

	/**
	 * Estimates sqrt(dx*dx+dy*dy) without multiplying: the shifts add up to (246*max + 102*min) /
	 * 256 over the absolute differences. For dx=3, dy=4 this gives (984+306)>>8 = 5.
	 */
	public static int approx_distance(int dx, int dy) {
		if (dx < 0) {
			dx = -dx;
		}
		if (dy < 0) {
			dy = -dy;
		}
		int max;
		int min;
		if (dx < dy) {
			max = dy;
			min = dx;
		} else {
			max = dx;
			min = dy;
		}
		return ((max << 8) + (max << 3) - (max << 4) - (max << 1) + (min << 7) - (min << 5) + (min << 3) - (min << 1)) >> 8;
	}

    /**Check whether point (x,y) lies inside the rectangle
     * rx,ry rectWidth and rectHeight = rectangle position and dimensions.
     * test for (x,y) point wheather its inside rectangle or not
     * */
    public static boolean checkCollision(int rx, int ry, int rectWidth, int rectHeight, int x, int y){
        // Both bounds are inclusive, so rx=0 with rectWidth=10 accepts x from 0 to 10.
        if(x>= rx && x<=(rx+rectWidth) && y>=ry && y<=(ry+rectHeight))
            return true;
        else
            return false;
    }
    
    /**check collision between two rectangles: 1 if a sampled point of the second lies inside the first, otherwise 2*/
    public static int collisionRectTORect(int rx, int ry, int w1, int h1, int x, int y, int w2, int h2){
        // Samples nine points of the second rectangle (offsets 0, half and full of w2 and h2) and
        // returns 1 if any lies inside the first. An overlap where none of these points falls
        // inside returns 2.
        if(Utility.checkCollision(rx, ry, w1, h1, x, y) 
                || Utility.checkCollision(rx, ry, w1, h1, x, y+(h2>>1))
                || Utility.checkCollision(rx, ry, w1, h1, x, y+h2))
            return 1;
        else if(Utility.checkCollision(rx, ry, w1, h1, x+(w2>>1), y) 
                || Utility.checkCollision(rx, ry, w1, h1, x+(w2>>1), y+(h2>>1))
                || Utility.checkCollision(rx, ry, w1, h1, x+(w2>>1), y+h2))
            return 1;
        else if(Utility.checkCollision(rx, ry, w1, h1, x+w2, y) 
                || Utility.checkCollision(rx, ry, w1, h1, x+w2, y+(h2>>1))
                || Utility.checkCollision(rx, ry, w1, h1, x+w2, y+h2))
            return 1;
        return 2;
    }
	

	/**
	 *  Binary Angles.
	 */ 
	public static int cos( int bin_angle) {
		// Angles above 360 are reduced modulo 360, then masked with kMath_BinAnglePrecision - 1
		// before the quadrant is chosen.
		if( bin_angle > 360) {
		    bin_angle = bin_angle - (bin_angle/360) * 360;
		}
		bin_angle &= (MathUtility.kMath_BinAnglePrecision - 1);
		// One quarter-wave table serves every quadrant: cosine reads it mirrored (index 90 minus
		// angle) in the first quadrant and negates it in the second and third.
		if (bin_angle < MathUtility.kMath_BinAngle90)
		    return MathUtility.Table_Sin_Cos[(MathUtility.kMath_BinAngle90-bin_angle)];
		else if (bin_angle < MathUtility.kMath_BinAngle180)
		    return -MathUtility.Table_Sin_Cos[(bin_angle-MathUtility.kMath_BinAngle90)];
		else if (bin_angle < MathUtility.kMath_BinAngle270)
		    return -MathUtility.Table_Sin_Cos[(MathUtility.kMath_BinAngle270-bin_angle)];
		else
		    return MathUtility.Table_Sin_Cos[(bin_angle-MathUtility.kMath_BinAngle270)];
	}

	public static int getRandom(int irMinRange, int irMaxRange) {
		int lPreRand = Math.abs(random.nextInt());
		// The result runs from irMinRange to irMaxRange inclusive, so 0,10 gives 0..10.
		return ((lPreRand) % (irMaxRange - irMinRange + 1)) + (irMinRange);
	}
	
	
	public static int getRandomFoodItems() {
		int lPreRand = Math.abs(random.nextInt());
		// Same scheme as getRandom with a fixed range, giving 1, 2 or 3.
		return ((lPreRand) % (3)) + (1);
	}

	public static int sin(int bin_angle) {
		if( bin_angle > 360) {
		    bin_angle = bin_angle - (bin_angle/360) * 360;
		}
		bin_angle &= (MathUtility.kMath_BinAnglePrecision - 1);

		// Sine reads the table directly in the first quadrant, mirrored in the second and negated
		// in the third and fourth.
		if (bin_angle < MathUtility.kMath_BinAngle90)
            return MathUtility.Table_Sin_Cos[bin_angle];
		else if (bin_angle < MathUtility.kMath_BinAngle180)
            return MathUtility.Table_Sin_Cos[(MathUtility.kMath_BinAngle180-bin_angle)];
		else if (bin_angle < MathUtility.kMath_BinAngle270)
            return -MathUtility.Table_Sin_Cos[(bin_angle-MathUtility.kMath_BinAngle180)];
		else
            return -MathUtility.Table_Sin_Cos[(MathUtility.kMath_BinAngle360-bin_angle)];
	}
	
	

	
	/** basic sqrt method */
	public static int sqrt(int i) {
		// Digit-by-digit square root: sqrUnit steps down the even bit positions from 28 to 0 over
		// 15 passes, keeping a bit when the remainder can pay for it, which leaves floor(sqrt(i)).
		// For i=10 the pass with sqrUnit 4 keeps 4 (remainder 6), and the last tests 5<=6 and
		// gives 3.
		int sqrt=0;
		int sqrUnit = (1<<28);
		for(int loop =0; loop<15;loop ++){
			int a = sqrUnit + sqrt;
			sqrt = (sqrt >> 1);
			if(a <= i){
				sqrt += sqrUnit;
				i -= a;
			}
			sqrUnit = (sqrUnit >>  2);
		}
		return sqrt;
	}
	
	
	public static int square(int number) {
		return number*number;
	}
	
	
	
	/**
	 * Polls the clock and yields instead of sleeping, returning only after at least the given
	 * milliseconds; a wait of zero or less returns at the first check.
	 */
	public static void threadWaitTime(int timeTowaitInMillis) {
		long startTime = System.currentTimeMillis();
		while(true) {
			long endTime = System.currentTimeMillis();
			long diff = endTime - startTime;
			if(diff >= timeTowaitInMillis) {
				break;
			}
			Thread.yield();
		}
		
	}
	

}
