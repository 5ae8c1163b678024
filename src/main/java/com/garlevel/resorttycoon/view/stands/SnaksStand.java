/*
 * Forms an abstract base for snack stands on top of StandParent, holding the chef animation group
 * and four clip fields that subclasses fill and draw. On load it attaches the stand to the primary
 * hotel path node that SANDWICH_STAND_NODE gives for the current restaurant. Subclasses must
 * supply paint and unLoad, while reset, setMaximumStockCounter and update only pass on to
 * StandParent.
 */
package com.garlevel.resorttycoon.view.stands;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.gtantra.GTantra;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.HotelGraph;

public abstract class SnaksStand extends StandParent {

	protected ENAnimationGroup group = null;


	protected ENAnimation chefActionAnim1, chefActionAnim2, chefActionAnim3,chefIdleAnim;


	public void load(int unitLevel, GTantra unitImage, float millisecs,
			float frameNo, int CurrentStock, boolean isEventCatchingNotLoaded) {
		super.load(unitLevel, unitImage, millisecs, frameNo, CurrentStock,
				isEventCatchingNotLoaded);
		setCurrentNode(HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.SANDWICH_STAND_NODE[ResortTycoonCanvas.getRestaurantID()]));
	}



	public abstract void paint(Canvas g, Paint p);

	public void reset() {
		super.reset();

	}

	public void setMaximumStockCounter(int maximumStockCounter) {
		super.setMaximumStockCounter(maximumStockCounter);
	}

	public abstract void unLoad();

	public void update() {
		super.update();
	}
}
