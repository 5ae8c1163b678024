/*
 * Holds the stack of washed laundry beside the machine until the hero collects it.
 * WashingMachine.update pushes finished items through addCompletedTask, and addItemSuccessfully
 * can pull already-washed items out of the machine's current batch. Each item is drawn 10 pixels
 * above the one below it, from a base point taken from the unit's collision rectangle at load.
 * During updateAnimation, on frame 3 with the hero on this unit's node and room in the trolley, it
 * launches a FeedBackEffect toward the trolley.
 */
package com.garlevel.resorttycoon.view.stands;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.utility.HotelGraph;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.utility.XYPosition;
import com.garlevel.resorttycoon.view.FeedBackEffect;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.util.Util;

import java.util.Vector;

public class WashingMachineCompletedTask extends StandParent {
	private static WashingMachineCompletedTask completedTask;
	private static Vector completedTaskVect = new Vector();
	/**
	 * Base point of the stack, fixed at load from the collision rectangle and map offset of that
	 * moment.
	 */
	private static int x,y;
	private static int WASHED_CLOTH_UNIT_X =  896;
	private static int WASHED_CLOTH_UNIT_Y =  332;
	private GTantra washedCloth_unit;
	private int[] collsionRect = new int[4];
	
	static XYPosition xyPosition ;
	private boolean isTrue ;
	private WashingMachineCompletedTask() {
		washedCloth_unit  = new GTantra();
	}
	public static WashingMachineCompletedTask getInstance(){
		if(completedTask==null){
			completedTask = new WashingMachineCompletedTask();
		}
		return completedTask;
	}
	public static void port() {
		WASHED_CLOTH_UNIT_X = Util.getScaleValue(WASHED_CLOTH_UNIT_X, Constants.master_X_Scale);
		WASHED_CLOTH_UNIT_Y = Util.getScaleValue(Constants.getChangeY(WASHED_CLOTH_UNIT_Y), Constants.master_Y_Scale);
	}
	public void addCompletedTask(TrollyItems item){
		item.setX(x);
		// Stacks upward: with two items already present, the new one sits at y - 20.
		item.setY(y - (completedTaskVect.size()*10)) ;
		item.setXyPosition(null);
		completedTaskVect.addElement(item);
	}
	@Override
	public boolean addItemSuccessfully(int itemType) {
		isTrue = false;
		// With no batch loaded there is nothing to move.
		if(WashingMachine.getInstance().getcurrentTask().isEmpty()){
			return false;
		}
		for(int index = 0 ; index < WashingMachine.getInstance().getcurrentTask().size() ; index++){
			TrollyItems items = (TrollyItems) WashingMachine.getInstance().getcurrentTask().elementAt(index);
			if(items.getItemType()==TrollyItems.WASHED_LAUNDRY_ITEM){
				addCompletedTask(items);
				// Each washed item moved also drops the head element of the machine's batch.
				WashingMachine.getInstance().removeItemSuccessfully(itemType);
				isTrue = true;
			}
		}
		if(isTrue){
			return true;
		}else{
			return false;
		}
		
	}
	
	@Override
	public void addStock() {
		
	}
	
	@Override
	public void effectComplete(FeedBackEffect feedBackEffect) {
		ResortTycoonEngine.getInstance().removeEffect(feedBackEffect);
	}
	
	public int getFrame(){
		return updateFrame;
	}
	
	@Override
	public int getHeight() {
		// Size follows the machine's unlock state, with a 20-pixel placeholder while locked.
		return WashingMachine.getInstance().isUnlocked() ? Constants.WASHED_CLOTHS_UNIT_IMG.getHeight():20;
	}
	
	@Override
	public int getMaxUnitOnUpgrade() {
		return 0;
	}
	
	@Override
	public int getObjectPositionY() {
		return getY();
	}
	
	@Override
	public int getObjectTileID() {
		return 3;
	}
	@Override
	public int getWidth() {
		return WashingMachine.getInstance().isUnlocked() ? Constants.WASHED_CLOTHS_UNIT_IMG.getWidth():20;
	}
	
	@Override
	public int getX() {
		return WASHED_CLOTH_UNIT_X+Constants.mapXY.getMapX();
	}
	@Override
	public int getY() {
		return WASHED_CLOTH_UNIT_Y+Constants.mapXY.getmapY();
	}
	public Vector getcompletedTaskVect(){
		return completedTaskVect;
	}
	@Override
	public void load(int unitNo,GTantra tantra, float x, float y, int itemType, boolean addtoPathFind) {
		super.load(unitNo,tantra , x, y, itemType, addtoPathFind);
		washedCloth_unit.Load("/washedClothsUnit.GT", GTantra.getFileByteData("/washedClothsUnit.GT", ResortTycoonActivity.getInstance_2()),true);
		washedCloth_unit.getCollisionRect(0, collsionRect, 0);
		// Collision rectangle 0 of the unit graphic gives the offset of the stack base from the
		// unit's position.
		WashingMachineCompletedTask.x = getX()+collsionRect[0];
		WashingMachineCompletedTask.y = getY()+collsionRect[1];
		xyPosition = new XYPosition(0, WashingMachineCompletedTask.x , WashingMachineCompletedTask.y, 1);
		// Shares node 33 with the machine, so arriving there reaches both.
		setCurrentNode(HotelGraph.getPrimaryPath().getNodeWithID(33));
	}
	@Override
	public void paint(Canvas g, Paint paint) {
		for(int index = 0 ; index < completedTaskVect.size() ; index++){
			TrollyItems items = (TrollyItems) completedTaskVect.elementAt(index);
			// Positions are recomputed every frame, so the stack closes up after an item is
			// removed.
			items.setX(x);
			items.setY(y - (index*10)) ;
			items.paint(g, paint, 100, 272);
		}
	}
	public void removeCompletedTask(TrollyItems item){
		for(int index = 0 ; index < completedTaskVect.size() ; index++){
			TrollyItems items = (TrollyItems) completedTaskVect.elementAt(index);
			// Removes only the first equal item.
			if(items.equals(item)){
				completedTaskVect.removeElementAt(index);
				break;
			}
		}
	}
	@Override
	public boolean removeItemSuccessfully(int itemType) {
		// Always reports success without changing the stack.
		return true;
	}
	@Override
	public void reset() {
		completedTaskVect.removeAllElements();
	}
	@Override
	protected void shakeUnit() {
	}
	public void unLoad() {
		washedCloth_unit.unload();
		setCurrentNode(null);
		xyPosition = null;
	}
	@Override
	public void update() {
		super.update();
	}
	@Override
	protected void updateAnimation() {
		// Advances one frame while frames remain in ypercent.
		if(updateFrame < ypercent.length){
		updateFrame++;
		// Pickup fires only in canvas state 14, on frame 3, with a non-empty stack, trolley space,
		// and the hero on this unit's node.
		if (ResortTycoonCanvas.getCanvasState() == 14 && updateFrame == 3 && !completedTaskVect.isEmpty() && Trolley.getInstance().isSpaceAvilable() && Hero.getInstance().getCurrentNode().getNodeId() == getCurrentNode().getNodeId()) {
			removeItemSuccessfully(2);
			// The effect flies from the stack base to a point offset from the trolley by its
			// middle values; effectComplete removes it from the engine.
			FeedBackEffect effect = new FeedBackEffect(2, x, y, Trolley.getInstance().getTrollyX()+Trolley.getInstance().getMiddleX(), Trolley.getInstance().getTrollyY() - Trolley.getInstance().getMiddleY(), Trolley.getInstance(),this);
			ResortTycoonEngine.getInstance().addEffect(effect);
		}
		if (this.updateFrame >= ypercent.length) {
			this.updateFrame--;
		}
		// Once fpsCycle reaches ypercent.length, outside state 14 the animation restarts. In state
		// 14 the counters stay put, and getClicked clears when the hero stands idle (state 0) at
		// node 33.
		if(fpsCycle>=ypercent.length) {
			if (ResortTycoonCanvas.getCanvasState() == 14) {
				if(33 == Hero.getInstance().getCurrentNode().getNodeId() && Hero.getInstance().getCurrentState() == 0){
					getClicked=false;
				}
			}else{
			fpsCycle = 0;
			updateFrame = 0;
			}
		}else{
			fpsCycle++;
		}
		}
		}
}
