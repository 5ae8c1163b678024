/*
 * Runs the single laundry machine: laundry handed to addLaundry waits in WashingMachinePendingTask
 * until update finds no batch loaded, then the whole pending list moves into the static
 * currentTasks batch and a looping sound starts. Each later update shakes the machine and counts
 * washingTimer up to WASHING_TIME. When the count is reached, unwashed items become type 2,
 * matching customer tasks of type 6 are marked done, and the items pass to
 * WashingMachineCompletedTask for pickup. The batch state is static and the class is a singleton,
 * so paint, the trolley methods and WashingMachineCompletedTask all see the same batch.
 */
package com.garlevel.resorttycoon.view.stands;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.taskfactory.Task;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.HeroOverAllWalk;
import com.garlevel.resorttycoon.utility.HotelGraph;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.utility.WashingMachinePendingTask;
import com.garlevel.resorttycoon.view.FeedBackEffect;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.util.GameThread;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

import java.util.Vector;

public class WashingMachine extends StandParent {
	private static WashingMachine washingMachine ;
	public static int capacityCounter=2;
	/**
	 * Vertical pixel shift of the machine image while it shakes; it only decreases within a cycle
	 * and resetVibartion returns it to 0.
	 */
	private static int xPosCounter;
	private static int washingTimer = 0;
	/**
	 * Frames a batch needs; reset overwrites this starting value with
	 * Constants.CLOTHS_WASHING_TIMER.
	 */
	public static int WASHING_TIME = GameThread.FPS*2;
	/**
	 * Set once a batch finishes or empties, which hides the progress bar; reset clears it when the
	 * next batch starts.
	 */
	private static boolean isWashingComplete = false; 
	private int progressbarX;
	private static int progressbarWidth,progressbarHeight;
	/**
	 * The batch being washed, returned as-is by getcurrentTask, so removals made through that
	 * vector change the running batch.
	 */
	private static Vector currentTasks = new Vector();
	private static int fpsCycle = 0;
	private static int WASHINGMACHINE_X =  850;
	private static int WASHINGMACHINE_Y =  310;
	private boolean isRemove=false;
	private GTantra washingMachineTantra = new GTantra();
	private WashingMachine() {
	}
	public static WashingMachine getInstance(){
		if(washingMachine==null){
			washingMachine = new WashingMachine();
		}
		return washingMachine;
	}
	/**
	 * The argument is not consulted; the result only says whether any batch is loaded.
	 */
	public static boolean isTaskIsInProcess(Task task){
		if(currentTasks.isEmpty()){
			return false;
		}else{
			return true;
		}
	}
	/**
	 * fpsCycle runs 1 to 10: on each even value the frame advances, and from frame 2 on the image
	 * rises 2 pixels per step; at 10 everything resets. The frame is held below ypercent.length.
	 */
	private void machineUpdate(){
		if(fpsCycle%2==0) {
			updateFrame++;
			if(updateFrame>1) {
				xPosCounter -=2;
			}
			if(this.updateFrame >= ypercent.length) {
				updateFrame--;
			}
		}
		if(fpsCycle>=10){
			resetVibartion();
		}else{
			fpsCycle++;
		}
	}
	/**
	 * Each call scales the stored base value again, so repeated calls compound the scaling.
	 */
	public static void port() {
		WASHINGMACHINE_X = Util.getScaleValue(WASHINGMACHINE_X, Constants.master_X_Scale);
		WASHINGMACHINE_Y = Util.getScaleValue(Constants.getChangeY(WASHINGMACHINE_Y), Constants.master_Y_Scale);
	}
	private void resetVibartion() {
		fpsCycle = 1;
		counter = 0;
		updateFrame = 0;
		xPosCounter=0;
	}
	@Override
	public boolean addItemSuccessfully(int itemType) {
		// True as soon as any trolley item, scanned from last to first, has the requested type.
		for(int index=Trolley.getInstance().getTrollyObject().size()-1;index>=0;index--){
			TrollyItems items = (TrollyItems) Trolley.getInstance().getTrollyObject().elementAt(index);
			if(itemType==items.getItemType()){
				return true;
			}
		}
		return false;
	}
	/**
	 * Only queues the item; update moves it into currentTasks once no batch is running.
	 */
	public void addLaundry(TrollyItems items){
		WashingMachinePendingTask.addPendingTask(items);
	}
	
	@Override
	public void addStock() {
		
	}
	
	@Override
	public void effectComplete(FeedBackEffect feedBackEffect) {
		ResortTycoonEngine.getInstance().removeEffect(feedBackEffect);
	}
	
	@Override
	public int getHeight() {
		// A locked machine reports a 20-pixel placeholder size.
		return isUnlocked() ? Constants.WASHINGMACHINE_IMG.getHeight():20;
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
		return 2;
	}
	
	@Override
	public int getWidth() {
		return isUnlocked() ? Constants.WASHINGMACHINE_IMG.getWidth():20;
	}
	
	@Override
	public int getX() {
		// Base position plus the current map scroll, so the machine follows the map.
		return WASHINGMACHINE_X+Constants.mapXY.getMapX();
	}
	
	@Override
	public int getY() {
		return WASHINGMACHINE_Y+Constants.mapXY.getmapY()  ;
	}
	public Vector getcurrentTask(){
		return currentTasks;
	}
	public void hideNotify() {
		if(!currentTasks.isEmpty()){
			SoundManager.getInstance().stopSound(SoundManager.WACHINGMACHINE_SOUND);	
		}
	}
	@Override
	public void load(int id,GTantra gTantra,float x, float y,int p,boolean t) {
		super.load(id,gTantra,x, y,p,t);
		// Taken from getX() once at load, so the bar keeps the map offset of that moment.
		progressbarX = getX()-5;
		progressbarWidth = Constants.WASHING_MACHINE_PADDING;
		progressbarHeight = Constants.PADDING;
		// Node 33 is also the node WashingMachineCompletedTask uses.
		setCurrentNode(HotelGraph.getPrimaryPath().getNodeWithID(33));
		washingMachineTantra.Load("/washingMachine.GT", GTantra.getFileByteData("/washingMachine.GT", ResortTycoonActivity.getInstance_2()),true);
	}
	@Override
	public void paint(Canvas g, Paint paint) {
		// Paint state is saved here and restored at the end, so the colors set below do not leak
		// to later drawing.
		ColorFilter colFilterBack = paint.getColorFilter();
		int alpha = paint.getAlpha();
		int colBack = paint.getColor();
		if(isHeighlight()){
			// Highlighted: both images are drawn scaled by the xpercent/ypercent entry of their
			// own animation frame.
			GraphicsUtil.paintCustomizeAnimation(g, Constants.WASHINGMACHINE_IMG.getImage(), getX(), getY(), 0,xpercent[updateFrame],ypercent[updateFrame] , paint);
			GraphicsUtil.paintCustomizeAnimation(g, Constants.WASHED_CLOTHS_UNIT_IMG.getImage(), WashingMachineCompletedTask.getInstance().getX(), WashingMachineCompletedTask.getInstance().getY(), 0,xpercent[WashingMachineCompletedTask.getInstance().getFrame()],ypercent[WashingMachineCompletedTask.getInstance().getFrame()] , paint);
		}else if(isUnlocked()){	
			// xPosCounter shifts the machine image while it shakes.
			GraphicsUtil.drawBitmap(g, Constants.WASHINGMACHINE_IMG.getImage(), getX(), getY()+xPosCounter, 0, paint);
			GraphicsUtil.drawBitmap(g, Constants.WASHED_CLOTHS_UNIT_IMG.getImage(), WashingMachineCompletedTask.getInstance().getX(), WashingMachineCompletedTask.getInstance().getY(), 0, paint);
		}
		if(!currentTasks.isEmpty() && !isWashingComplete){
			paint.setColor(Color.RED);
			GraphicsUtil.fillRect(progressbarX , getY() , progressbarWidth , progressbarHeight , g, paint);
			paint.setColor(Color.GREEN);
			// Green width grows with the timer; with width 60 and timer 30 of 60, the fill is
			// 60*30/60 = 30. Multiplying before dividing keeps integer precision.
			GraphicsUtil.fillRect(progressbarX , getY() , progressbarWidth*washingTimer/WASHING_TIME , progressbarHeight , g, paint);
			paint.setColor(Color.WHITE);
			GraphicsUtil.drawRect(progressbarX , getY() , progressbarWidth , progressbarHeight , g, paint);
		}
		ResortTycoonCanvas.getCanvasState();
		// Each click marker is a square of side getEventClickPointHeight, shifted right by one
		// side per index, with the node ID drawn at its center.
		for(int i=0;i<myClick.size();i++) {
			Constants.HUD_NUMBER_FONT.setColor(19);
			HeroOverAllWalk heroOverAllWalkTemp = (HeroOverAllWalk)myClick.elementAt(i);
			paint.setColor(0xffB8F8A8);
			GraphicsUtil.fillRoundRect(heroOverAllWalkTemp.getXyPosition().getX()+(getEventClickPointHeight()*i), heroOverAllWalkTemp.getXyPosition().getY(), getEventClickPointHeight(), getEventClickPointHeight(), g, paint);
			paint.setColor(Color.BLACK);
			GraphicsUtil.drawRoundRect(heroOverAllWalkTemp.getXyPosition().getX()+(getEventClickPointHeight()*i), heroOverAllWalkTemp.getXyPosition().getY(), getEventClickPointHeight(), getEventClickPointHeight(), g, paint);
			Constants.HUD_NUMBER_FONT.drawString(g,   ""+heroOverAllWalkTemp.getXyPosition().getID(), heroOverAllWalkTemp.getXyPosition().getX()+(getEventClickPointHeight()*i)+(getEventClickPointHeight()>>1), heroOverAllWalkTemp.getXyPosition().getY()+(getEventClickPointHeight()>>1), 272, paint);
		}
		paint.setAlpha(alpha);
		paint.setColorFilter(colFilterBack);
		paint.setColor(colBack);
	}
	public void removeItemFromTrolley(TrollyItems item) {
		// Removes only the first element equal to item.
		for(int index=0;index<currentTasks.size();index++){
			TrollyItems items = (TrollyItems) currentTasks.elementAt(index);
			if(items!=null && items.equals(item)){
				currentTasks.removeElementAt(index);
				break;
			}
		}
		// Both flags are set after reset because reset clears them.
		if(currentTasks.isEmpty()){
			reset();
			isWashingComplete = true;
			isRemove = true;
		}
	}
	@Override
	public boolean removeItemSuccessfully(int itemType) {
		// Drops the head of the batch whatever itemType is, and always reports success.
		if(!currentTasks.isEmpty()){
			currentTasks.removeElementAt(0);
		}
		if(currentTasks.isEmpty()){
			isWashingComplete = true;
			washingTimer = 0;
			isRemove = false;
		}
		return true;
	}
	@Override
	public void reset() {
		super.reset();
		currentTasks.removeAllElements();
		isRemove=false;
		isWashingComplete = false; 
		updateFrame = 0;
		washingTimer = 0;
		// Restores the configured washing time for the next batch.
		WASHING_TIME = Constants.CLOTHS_WASHING_TIMER;
		resetVibartion();
		
	}
	@Override
	protected void shakeUnit() {
	}
	/**
	 * Resumes the looping sound only while a batch is loaded.
	 */
	public void showNotify() {
		if(!currentTasks.isEmpty()){
			SoundManager.getInstance().playSound(SoundManager.WACHINGMACHINE_SOUND,true);
		}
	}
	public void unLoad() {
		unitUpgradeNo = -1;
		if(washingMachineTantra != null){
			washingMachineTantra.unload();
		}
	}
	@Override
	public void update() {
		if(!isUnlocked()){
			return;
		}
		super.update();
		// A loaded batch shakes every frame before its timer is checked.
		if(!currentTasks.isEmpty()){
			machineUpdate();
			if(washingTimer >= WASHING_TIME ){
				// With isRemove set, items are discarded and their map positions released rather
				// than passed on.
				if(isRemove){
					for(int index=0;index<currentTasks.size();index++){
						TrollyItems items = (TrollyItems) currentTasks.elementAt(index);
						if (items.getXyPosition() != null) {
							items.getXyPosition().setOccupy(false);
						}
					}
					currentTasks.removeAllElements();
				}else{
					for(int index=0;index<currentTasks.size();index++){
						TrollyItems items = (TrollyItems) currentTasks.elementAt(index);
						// Items already washed are skipped, so they are not handed to the
						// completed stack twice.
						if(items.getItemType()!=TrollyItems.WASHED_LAUNDRY_ITEM){
							for(int customers=0;customers<CustomerGenerateion.getCustomerVector().size();customers++){
								Customer customer = (Customer) CustomerGenerateion.getCustomerVector().elementAt(customers);
								if(customer.getTask() != null) {
									// A customer's task is completed when its task type is 6 and
									// its cottage ID matches the item's additional info.
									if(customer.getTask().getTaskType() == 6 && customer.getOccupyCottage ().getCottageID () == items.getAddittionalInfo()){
										customer.getTask().setTaskCompleted(true);
									}
								}
							}
							items.setItemType(2);
							WashingMachineCompletedTask.getInstance().addCompletedTask(items);
						}
					}
					// The batch is cleared, so the emptiness check always holds and reset runs
					// before the flags are set.
					currentTasks.removeAllElements();
					if(currentTasks.isEmpty()){
						reset();
						isWashingComplete = true;
						isRemove = true;
					}
				}
				// Stops the sound only when the batch actually emptied.
				if(SoundManager.getInstance().isPlaying(SoundManager.WACHINGMACHINE_SOUND) && currentTasks.isEmpty()){
					SoundManager.getInstance().stopSound(SoundManager.WACHINGMACHINE_SOUND);
				}
			}else{
				washingTimer++;
			}
		}else if(currentTasks.isEmpty() && ! WashingMachinePendingTask.getVector().isEmpty()){
			if(!SoundManager.getInstance().isPlaying(SoundManager.WACHINGMACHINE_SOUND)){
				SoundManager.getInstance().playSound(SoundManager.WACHINGMACHINE_SOUND,true);
			}
			reset();
			isWashingComplete = false; 
			for(int index=0;index<WashingMachinePendingTask.getVector().size();index++){
				TrollyItems items = (TrollyItems) WashingMachinePendingTask.getVector().elementAt(index);
				currentTasks.add(items);
			}
			WashingMachinePendingTask.getVector().removeAllElements();
		}
	}
}
