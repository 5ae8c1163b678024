/*
 * Separating-axis tests for convex polygons given as parallel x and y vertex arrays. Each test
 * fills the static edge buffers through getAxes with edge normals, projects both polygons onto
 * every normal with project and dot, and compares the ranges with overlap. completeSat also
 * records the normal of least penetration in the mtv fields and in overlap, then turns it into a
 * push vector through calculateChanges. Buffers and result fields are static, so every call
 * overwrites what the previous one left, and a polygon may have at most 50 vertices.
 */
package com.garlevel.util;

public class VectorUtil {
	private static final int MAX_EDGES_SUPPORT = 50;
    public static int[] firstEdgesX = new int[MAX_EDGES_SUPPORT];
    public static int[] firstEdgesY = new int[MAX_EDGES_SUPPORT];
    private static int[] secondEdgesX = new int[MAX_EDGES_SUPPORT];
    private static int[] secondEdgesY = new int[MAX_EDGES_SUPPORT];
    private static int[] projection1 = new int[2];
    private static int[] projection2 = new int[2];

	
	/**Minimum Translation Vector smallet axes X direction value*/
	public static int mtvSmallestAxesX;
	
	/**Minimum Translation Vector smallet axes Y direction value*/
	public static int mtvSmallestAxesY;
	/**
	 * Signed penetration on the chosen axis; each test resets it to Integer.MAX_VALUE, and
	 * calculateChanges negates it in place.
	 */
	public static int overlap;
	
	/**
	 * Returns true as soon as the projections overlap on any single normal of either polygon, and
	 * false only when they are apart on every normal.
	 */
	public static boolean CheckCanCollide(int[] poly1Xs, int[] poly1Ys,
			int[] poly2Xs, int[] poly2Ys) {

		overlap = Integer.MAX_VALUE;

		int length1 = getAxes(poly1Xs, poly1Ys, firstEdgesX, firstEdgesY);
		int length2 = getAxes(poly2Xs, poly2Ys, secondEdgesX, secondEdgesY);

		for (int i = 0; i < length1; i++) {
			project(length1, poly1Xs, poly1Ys, firstEdgesX[i], firstEdgesY[i], projection1);
			project(length2, poly2Xs, poly2Ys, firstEdgesX[i], firstEdgesY[i], projection2);
			if (overlap(projection1, projection2)) {
				return true;
			}

		}

		for (int i = 0; i < length2; i++) {
			project(length1, poly1Xs, poly1Ys,
					secondEdgesX[i],
					secondEdgesY[i], projection1);
			project(length2, poly2Xs, poly2Ys,
					secondEdgesX[i], secondEdgesY[i],
					projection2);
			if (overlap(projection1, projection2)) {
				return true;
			}
		}
		
		return false;
	}
	
	
	/**
	 * Same as CheckCanCollide but tries only the normals of edges 0 and 2 of each polygon, edge i
	 * running from vertex i to i+1; the Y variant uses edges 1 and 3.
	 */
	public static boolean CheckCanCollideInXDirection(int[] poly1Xs, int[] poly1Ys,
			int[] poly2Xs, int[] poly2Ys) {

		overlap = Integer.MAX_VALUE;

		int length1 = getAxes(poly1Xs, poly1Ys, firstEdgesX, firstEdgesY);
		int length2 = getAxes(poly2Xs, poly2Ys, secondEdgesX, secondEdgesY);

		for (int i = 0; i < length1; i++) {
			if(i == 0 || i == 2) {
				project(length1, poly1Xs, poly1Ys, firstEdgesX[i], firstEdgesY[i], projection1);
				project(length2, poly2Xs, poly2Ys, firstEdgesX[i], firstEdgesY[i], projection2);
				if (overlap(projection1, projection2)) {
					return true;
				}
			}

		}

		for (int i = 0; i < length2; i++) {
			if(i == 0 || i == 2){
				project(length1, poly1Xs, poly1Ys,
						secondEdgesX[i],
						secondEdgesY[i], projection1);
				project(length2, poly2Xs, poly2Ys,
						secondEdgesX[i], secondEdgesY[i],
						projection2);
				if (overlap(projection1, projection2)) {
					return true;
				}
			}
		}
		
		return false;
	}
	public static boolean CheckCanCollideInYDirection(int[] poly1Xs, int[] poly1Ys,
			int[] poly2Xs, int[] poly2Ys) {

		overlap = Integer.MAX_VALUE;

		int length1 = getAxes(poly1Xs, poly1Ys, firstEdgesX, firstEdgesY);
		int length2 = getAxes(poly2Xs, poly2Ys, secondEdgesX, secondEdgesY);

		for (int i = 0; i < length1; i++) {
			if(i == 1 || i == 3) {
			project(length1, poly1Xs, poly1Ys,
					firstEdgesX[i],
					firstEdgesY[i], projection1);
			project(length2, poly2Xs, poly2Ys,
					firstEdgesX[i],
					firstEdgesY[i], projection2);
			if (overlap(projection1, projection2)) {
				return true;
			}
			}

		}

		for (int i = 0; i < length2; i++) {
			if(i == 1 || i == 3){
			project(length1, poly1Xs, poly1Ys,
					secondEdgesX[i],
					secondEdgesY[i], projection1);
			project(length2, poly2Xs, poly2Ys,
				secondEdgesX[i], secondEdgesY[i],
					projection2);
			if (overlap(projection1, projection2)) {
				return true;
			}
			}
		}
		
		return false;
	}


	
	/**
	 * Scales the least-penetration normal to the overlap length, out = normal * (-overlap) /
	 * |normal|, in 14-bit fixed point. For normal (0,5) with length 5 and overlap -2, out becomes
	 * (0,2). A zero length leaves out untouched.
	 */
	private static void calculateChanges(int[] out) {
		int length = mtvSmallestAxesX * mtvSmallestAxesX + mtvSmallestAxesY * mtvSmallestAxesY ;
		length = MathFP.sqrt(length << 7) >> 7;
		
		if (length != 0) {
			overlap = -overlap;

			int overlapAxesX = (mtvSmallestAxesX * overlap) << 14;
			overlapAxesX =(overlapAxesX) / length;
			int overlapAxesY = (mtvSmallestAxesY * overlap) << 14;
			overlapAxesY =(overlapAxesY) / length;

			out[0]= overlapAxesX >> 14;
			out[1]= overlapAxesY >> 14;
		}
	}
	
	
	/**
	 * Returns false at the first separating normal, leaving out unchanged; otherwise keeps the
	 * normal with the smallest absolute overlap, writes the translation into out[0] and out[1],
	 * and returns true.
	 */
	public static boolean completeSat(int[] poly1Xs, int[] poly1Ys, int[] poly2Xs, int[] poly2Ys, int [] out){
		overlap = Integer.MAX_VALUE;
		
		int length1= getAxes(poly1Xs, poly1Ys, firstEdgesX, firstEdgesY);
		int length2= getAxes(poly2Xs, poly2Ys, secondEdgesX, secondEdgesY);
		
		int newOverLap, absNewOverLap, absOverLap;
	
		for (int i = 0; i < length1; i++) {
			project(length1, poly1Xs, poly1Ys,
					firstEdgesX[i],
					firstEdgesY[i], projection1);
			project(length2, poly2Xs, poly2Ys,
					firstEdgesX[i],
					firstEdgesY[i], projection2);
			if (!overlap(projection1, projection2)) {
				return false;
			} else {
				newOverLap = projOverlap(projection1[0], projection1[1], projection2[0],
						projection2[1]);
				absNewOverLap=Math.abs(newOverLap);
				absOverLap=Math.abs(overlap);
				// Strict less-than keeps the earlier axis when two overlaps tie.
				if (absNewOverLap < absOverLap) {
					overlap = newOverLap;
					mtvSmallestAxesX = firstEdgesX[i];
					mtvSmallestAxesY = firstEdgesY[i];
				}
			}

		}

		for (int i = 0; i < length2; i++) {
			project(length1, poly1Xs, poly1Ys,
					secondEdgesX[i],
					secondEdgesY[i], projection1);
			project(length2, poly2Xs, poly2Ys,
					secondEdgesX[i],
					secondEdgesY[i], projection2);
			if (!overlap(projection1, projection2)) {
				return false;
			} else {
				newOverLap = projOverlap(projection1[0], projection1[1], projection2[0],
						projection2[1]);
				absNewOverLap=Math.abs(newOverLap);
				absOverLap=Math.abs(overlap);
				
				if (absNewOverLap < absOverLap) {
					overlap = newOverLap;
					mtvSmallestAxesX = secondEdgesX[i];
					mtvSmallestAxesY = secondEdgesY[i];
				}
			}
		}
		calculateChanges(out);
		return true;
	}

	
	
	/**
	 * check minimum projection overlap on particular axes
	 */
	private static int projOverlap(int poly1Min, int poly1Max, int poly2Min, int poly2Max){
		// Picks the shorter way to separate the ranges, with the sign giving the direction: for
		// poly1 [0,10] and poly2 [8,20], absLength1=20 and absLength2=-2, and since 20 >= 2 the
		// result is -2.
		int absLength1 = poly2Max - poly1Min;
		int absLength2 = poly2Min - poly1Max;

		return (absLength1 >= -absLength2) ? absLength2 : absLength1;
	}
	
	
	
	/**
	 * Bounds are inclusive and may arrive in either order, so ranges that only touch count as
	 * containing.
	 */
	static boolean contains(int value, int[] range) {
		int length1 = range[0];
		int length2 = range[1];
		// order the range bounds
		if (length2 < length1) {
			length1 = length2;
			length2 = range[0];
		}
		
		return !(value < length1 || value > length2);
	}
	
	/**
	 * Scalar projection of point (ay, ax) onto axis (by, bx): the dot product divided by the axis
	 * length, which MathFP.sqrt derives from the squared length shifted by 7 bits. A zero-length
	 * axis returns the raw product shifted left by 7 instead.
	 */
	static int dot(int ay, int ax, int by, int bx) {
		int length = by * by + bx * bx;
		length = MathFP.sqrt(length << 7) >> 7;
		if (length != 0) {
			return ((((ay * by) + (ax * bx)) << 7) / length) >> 7;
		} else {
			return ((ay * by) + (ax * bx)) << 7 ;
		}
	}
	

	/**
	 * Stores the perpendicular (-ey, ex) of each edge, from vertex i to the next with the last
	 * wrapping to vertex 0, and returns the vertex count. For the square
	 * (0,0),(10,0),(10,10),(0,10), edge 0 is (10,0) and its normal is (0,10).
	 */
	private static int getAxes(int[] polygonX, int[] polygonY, int[] edgesX, int[] edgesY){
		for (int i = 0; i < polygonX.length; i++) {
			edgesX[i] = polygonX[(i + 1) == polygonX.length ? 0 : (i + 1)] - polygonX[i];
			
			edgesY[i] = polygonY[(i + 1) == polygonX.length ? 0 : (i + 1)] - polygonY[i];
			
			// perpendicular of the edge
			int b = -edgesY[i];
			int a = edgesX[i];
			
			edgesX[i] = b;
			edgesY[i] = a;
		}
		
		return polygonX.length;
	}
	
	/**
	 * Integer mean truncated toward zero; an empty array throws ArithmeticException from dividing
	 * by zero.
	 */
	public static int getCenter(int[] arr) {
		int length = 0;
		
		for (int i = 0; i < arr.length; i++) {
			length += arr[i];
		}
		
		length /= arr.length;
		
		return length;
	}
	
	/**
	 * The ranges overlap when an end of either lies within the other, which covers partial overlap
	 * and one range inside the other.
	 */
	static boolean overlap(int[] range1, int[] range2 ) {
		return contains(range1[0], range2) ||
				contains(range1[1], range2) ||
				contains(range2[0], range1) ||
				contains(range2[1], range1);
	}
	
	static void project(int poly1Length , int[] polygonX, int[] polygonY,
			int xAxes, int yAxes, int[] out) {
		// Min and max start from vertex 0, and only the first poly1Length vertices are scanned.
		int min = dot(polygonX[0], polygonY[0], xAxes, yAxes);
		int max = min;
		for (int i = 0; i < poly1Length; i++) {
			int d = dot(polygonX[i], polygonY[i], xAxes, yAxes);
			if (d < min) {
				min = d;
			}
			if (d > max) {
				max = d;
			}

		}
		out[0] = (min);
		out[1] = (max);
	}

}
