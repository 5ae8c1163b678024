/*
 * Animates an item icon flying to a stand. A newly placed item (no previous parent) moves in a
 * straight line; an item moved from another stand follows a parabolic arc. The constructor picks
 * the icon from the item type, and when the hero is not at that item's node it moves the start
 * onto the end point. Each update advances the active path; once it ends, update reports to the
 * previous parent if there is one, else to the new parent. paint draws the scaled icon only while
 * the motion runs.
 */
package com.garlevel.resorttycoon.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.resorttycoon.view.stands.StandParent;
import com.garlevel.util.LineWalker;
import com.garlevel.util.ParabolicPath;

public class FeedBackEffect {
	/**
	 * Current draw position, copied from whichever path is active.
	 */
	private int y;
	private int x;
	Bitmap icon;
	/**
	 * Per-update step for the straight-line path, shared by all effects.
	 */
	private static int lineWalkerSpeed = 20;

	LineWalker lineWaker = new LineWalker();

	private static int parabolicPathSpeed = 20;

	/**
	 * Draw scale in percent: 100 while the arc rises, 70 once it falls.
	 */
	int precentage = 100;
	ParabolicPath parabolicPath = new ParabolicPath();
	/**
	 * Item types not listed in the constructor's switch leave icon null.
	 */
	int itemType;
	StandParent previousParentObject;
	StandParent newParentObject;
	
	/**
	 * 
	 * @param itemType Type 
	 * @param startX
	 * @param startY
	 * @param endX
	 * @param endY
	 * @param newParentObject
	 * @param previousParentObject
	 */
	public FeedBackEffect(int itemType, int startX, int startY, int endX,
			int endY,StandParent newParentObject , StandParent previousParentObject) {
		this.itemType = itemType;
		// when the hero is not at the item's node, the effect starts at its end point
		switch (this.itemType) {
		case 0:
			if (Hero.getInstance().getCurrentNode().getNodeId() != GameConstantPosition.LUGGAGE_NODE[ResortTycoonCanvas
					.getRestaurantID()]) {
				startX = endX;
				startY = endY;
			}
			icon = Constants.LUGGAGE_ICON.getImage();

			break;

		case 1:
			// Types 1 and 2 check a fixed node ID instead of a per-restaurant table.
			if (Hero.getInstance().getCurrentNode().getNodeId() != 33) {
				startX = endX;
				startY = endY;
			}
			icon = Constants.DIRTY_LAUNDRY_ORDER_ICON.getImage();

			break;

		
		case 2:
			if (Hero.getInstance().getCurrentNode().getNodeId() != 33) {
				startX = endX;
				startY = endY;
			}
			icon = Constants.LAUNDRY_COMPLETED_ORDER_ICON.getImage();
			break;

		case 12:
			if (Hero.getInstance().getCurrentNode().getNodeId() != GameConstantPosition.COSTUME_STAND_NODE[ResortTycoonCanvas
					.getRestaurantID()]) {
				startX = endX;
				startY = endY;
			}
			icon = Constants.COSTUME_ORDER_ICON.getImage();

			break;

		case 4:

			if (Hero.getInstance().getCurrentNode().getNodeId() != GameConstantPosition.COLDDRINKS_STAND_NODE[ResortTycoonCanvas
					.getRestaurantID()]) {
				startX = endX;
				startY = endY;
			}
			icon = Constants.COLD_DRINKS_ORDER_ICON.getImage();

			break;

		case 6:

			if (Hero.getInstance().getCurrentNode().getNodeId() != GameConstantPosition.SALAD_STAND_NODE[ResortTycoonCanvas
					.getRestaurantID()]) {
				startX = endX;
				startY = endY;
			}
			icon = Constants.SALAD_ORDER_ICON.getImage();

			break;

		case 8:
			if (Hero.getInstance().getCurrentNode().getNodeId() != GameConstantPosition.SANDWICH_STAND_NODE[ResortTycoonCanvas
					.getRestaurantID()]) {
				startX = endX;
				startY = endY;
			}
			icon = Constants.SANDWICH_ORDER_ICON.getImage();

			break;

		case 10:
			if (Hero.getInstance().getCurrentNode().getNodeId() != GameConstantPosition.MAGZINE_STAND_NODE[ResortTycoonCanvas
					.getRestaurantID()]) {
				startX = endX;
				startY = endY;
			}
			icon = Constants.MAGZINE_ORDER_ICON.getImage();

			break;

		case 9:

			if (Hero.getInstance().getCurrentNode().getNodeId() != GameConstantPosition.NEWSPAPAER_STAND_NODE[ResortTycoonCanvas
					.getRestaurantID()]) {
				startX = endX;
				startY = endY;
			}
			icon = Constants.NEWSPAPER_ORDER_ICON.getImage();

			break;

		case 13:

			if (Hero.getInstance().getCurrentNode().getNodeId() != GameConstantPosition.MOCKTAIL_COUNTER_NODE[ResortTycoonCanvas
					.getRestaurantID()]) {
				startX = endX;
				startY = endY;
			}
			icon = Constants.MOCTAIL_ORDER_ICON.getImage();

			break;
		}
		this.newParentObject = newParentObject;
		this.previousParentObject = previousParentObject;
		/**
		 * If view is newly added on stand
		 * else it will get moved 
		 */
		if (this.previousParentObject == null) {
			lineWaker.init(startX, startY, endX, endY);
			x = lineWaker.getX();
			y = lineWaker.getY();
		} else {
			parabolicPath.ballInit(startX, startY, endX, endY, 50);
			x = parabolicPath.getX();
			y = parabolicPath.getY();
		}

	}

	public void paint(Canvas g, Paint paint) {

		// Drawn only while the path for this effect's case is still moving.
		if ((icon != null && previousParentObject != null && !parabolicPath.hasFall()) || (previousParentObject == null && !lineWaker.isOver())) {
			GraphicsUtil.paintRescaleIamge(g, icon, x, y, 0,precentage,paint);
		}

		
	}

	public void update() {
		// After both paths are done the last branch runs on every further update, calling
		// effectComplete each time.
		if (previousParentObject == null && !lineWaker.isOver()) {
			
			if (!lineWaker.isOver()) {

				lineWaker.update(lineWalkerSpeed);
				x = lineWaker.getX();
				y = lineWaker.getY();
			}

		} else if (previousParentObject != null && !parabolicPath.hasFall()) {
			// Shrinks the icon once the arc passes its peak.
			if (!parabolicPath.isFalling()) {
				precentage = 100;
			} else {
				precentage = 70;
			}
			if (!parabolicPath.hasFall()) {

				parabolicPath.update(parabolicPathSpeed);
				x = parabolicPath.getX();
				y = parabolicPath.getY();
			}
		} else {
			if(previousParentObject!=null){
				previousParentObject.effectComplete(this);
			}else{
				newParentObject.effectComplete(this);	
			}
					
		}
		

	}

}
