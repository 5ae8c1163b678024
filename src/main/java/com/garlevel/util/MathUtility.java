/*
 * Holds shared angle constants, a whole-degree sine table scaled so 65536 means 1.0, and small
 * collision tests. The box test passes each corner to the anchor test and stops at the first hit,
 * while the circle test compares squared distances.
 */
package com.garlevel.util;

public class MathUtility {
	
	public static int kMath_BinAngleNbBits = 9;
	/**
	 * Computed once when the class loads, so 1 << 9 gives 512; reassigning the bit count later
	 * does not update it.
	 */
	public static int kMath_BinAnglePrecision = (1 << kMath_BinAngleNbBits);
	
	public static int kMath_BinAngle90  = 90;
	public static int kMath_BinAngle180 = 180;
	public static int kMath_BinAngle270 = 270;
	public static int kMath_BinAngle360 = 360;
	
	
	
	/*
	 * Sin lookup table for whole degrees 0..90, scaled so that 65536 == 1.0
	 */
	public static final int[] Table_Sin_Cos = 
	{
		0,1143,2287,3429,4571,5711,6850,7986,9120,10252,11380,12504,13625,14742,15854, 	//0-14
		16961,18064,19160,20251,21336,22414,23486,24550,25606,26655,27696,28729,29752,30767,31772, 	//15-29
		32767, 33753,34728,35693,36647,37589,38521,39440,40347,41243,42125,42995,43852,44695,45525, //30-44
		46340,47142,47929,48702,49460,50203,50931,51643,52339,53019,53683,54331,54963,55577,56175, //45-59
		56755,57319,57864,58393,58903,59395,59870,60326,60763,61183,61583,61965,62328,62672,62997, 	//60-74
		63302,63589,63856,64103,64331,64540,64729,64898,65047,65176,65286,65376,65446,65496,65526, 	//75-89
		65536 																														//90
		};

	public static boolean checkCollisionWithAnchor(int x, int y, int x1, int y1,
			int noseX, int noseY) {
		return false;
	}

	public static boolean checkCollisionWithAnchorToDiamond(int tempX,
			int tempY, int tempX1, int tempY1, int diamondX, int diamondY,
			int diamondWidth, int diamondHeight) {

		// Corners are tried as origin, origin plus width, plus width and height, then plus height;
		// the first true ends the search.
		if (checkCollisionWithAnchor(tempX, tempY, tempX1, tempY1, diamondX,
				diamondY)) {
			return true;

		} else if (checkCollisionWithAnchor(tempX, tempY, tempX1, tempY1,
				diamondX + diamondWidth, diamondY)) {
			return true;
		} else if (checkCollisionWithAnchor(tempX, tempY, tempX1, tempY1,
				diamondX + diamondWidth, diamondY + diamondHeight)) {
			return true;
		} else if (checkCollisionWithAnchor(tempX, tempY, tempX1, tempY1,
				diamondX, diamondY + diamondHeight)) {
			return true;
		}
		return false;
	}

	public static boolean isCollisionWithRectangle(int collX, int collY,
			int radius, int x1, int y1) {
		 
		
		// Squared distances avoid a square root and the boundary counts: centre (0,0), radius 5,
		// point (3,4) gives 9 + 16 = 25 <= 25, so true.
		if((((x1-collX)*(x1-collX)) + ((y1-collY)*(y1-collY))) <= radius*radius) 
			return true;
		 
		return false;
	
	}
	
	
}
