/*
 * Lazily created singleton that builds, orders, draws and queries the cottages of the current
 * restaurant, held in a static `Vector`. `load()` must run first: it creates four cottages for
 * restaurant IDs 2 and 3 and five otherwise, taking positions, node IDs, tariff and upgrade levels
 * from the level tables. It then reorders them with `InsertionSort` into the paint order used by
 * `paint()`. `update()`, `reset()` and the lookup methods walk the same list, and `unload()` sets
 * it to null, so only `getUnlockedCottageCount()` may run before the next `load()`.
 */
package com.garlevel.resorttycoon.view.rooms;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.algoritham.InsertionSort;
import com.garlevel.algoritham.YPositionar;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.LevelCreator;

import java.util.Vector;

public class CottageManager {

	
	/**
	 * Cottages in drawing order; after `refreshLayering()` it is the same `Vector` object as
	 * `cottageVact`.
	 */
	private Vector paintedElement = new Vector();
	private static Vector cottageVact;
	private static boolean isSetAlpha;
	/**
	 * Per-cottage value passed to each `Cottage` constructor, indexed by the cottage's position in
	 * the load loop.
	 */
	private int[] transfromroom;
	public static int TOTAL_AVALIBLE_COTTAGE= 2;
	int availableCottageCounter = 0;
	int unlockedCottageCounter = 0;

	private static CottageManager cottageManager;
	
	private CottageManager()
	{
		
	}
	
	public static CottageManager getInstance()
	{
		if(cottageManager == null)
			cottageManager = new CottageManager();
		return cottageManager;
	}
	/**
	 * Insertion-sorts every cottage into `paintedElement` and then makes `cottageVact` point at
	 * that same sorted vector. The old list is emptied first because its contents were already
	 * copied.
	 */
	private void refreshLayering() {

    	paintedElement.removeAllElements();
		
		for(int i=0;i<cottageVact.size();i++) {
			Cottage cottage = (Cottage)cottageVact.elementAt(i);
			InsertionSort.getInstance().insertTosortedPosition(cottage, paintedElement);			
		}

		cottageVact.removeAllElements();
		cottageVact = paintedElement;
	
	}
	
	public static boolean isSetAlpha() {
		return isSetAlpha;
	}
	
	/**
	 * Turning alpha off stops the vibration of every available cottage.
	 */
	public static void setSetAlpha(boolean isSetAlpha) {
		CottageManager.isSetAlpha = isSetAlpha;
		if(!CottageManager.isSetAlpha){
			for (int i =0 ;i < getInstance().cottageVact.size();i++){
				Cottage cottage = (Cottage)getInstance().cottageVact.elementAt(i);
				if(cottage.isAvilable()){
					cottage.resetVibrate();
				}
			}
		}
	}
	
	/**
	 * Because both fields share one vector after `load()`, an added cottage is painted too, at the
	 * end of the draw order.
	 */
	public void addCottage(Cottage cottage){
		cottageVact.addElement(cottage);
	}
	Vector avilableVect = new Vector();
	
	/**
	 * Returns one reused vector that is refilled on every call, so a caller's earlier result
	 * changes on the next call.
	 */
	public Vector getAvalibleCottage() {
		avilableVect.removeAllElements();
		for(int i=0;i<cottageVact.size();i++){
			Cottage cottage = (Cottage)cottageVact.elementAt(i);
			if(cottage.isAvilable()){
				avilableVect.add(cottage);
			}
		}
		return avilableVect;
	}
	
	public int getAvalibleCottageCount() {
		availableCottageCounter = 0;
		for(int i=0;i<cottageVact.size();i++){
			Cottage cottage = (Cottage)cottageVact.elementAt(i);
			if(cottage.isAvilable()){
				availableCottageCounter++;
				
			}
		}
		return availableCottageCounter;
	}

	
	/**
	 * Linear search; it returns null when no cottage has that ID.
	 */
	public Cottage getCottage(int cottageId) {
		for(int i=0;i<cottageVact.size();i++){
			Cottage cottage = (Cottage)cottageVact.elementAt(i);
			if(cottage.getCottageID()==cottageId){
				return cottage;
			}
		}
		return null;
	}
	/**
	 * Matches on the room's graph node ID; it returns null if none matches.
	 */
	public Cottage getCottageFromNode(int nodeId) {
		for(int i=0;i<cottageVact.size();i++){
			Cottage cottage = (Cottage)cottageVact.elementAt(i);
			if(cottage.getRoomPosNode()==nodeId){
				return cottage;
			}
		}
		return null;
	}
	public Vector getCottages() {
		return cottageVact;
	}

	
	/**
	 * Indexes 0 to 4 map to `DOOR_1` through `DOOR_5`, and -1 also maps to `DOOR_1`. Any other
	 * index yields null. For example, `load()` passes `i+1`, so the first cottage gets `DOOR_2`.
	 */
	public Bitmap getRoomDoorImage(int index) {
		switch(index)
		{
			case 0 : return Constants.DOOR_1.getImage();
			case 1 : return Constants.DOOR_2.getImage();
			case 2 : return Constants.DOOR_3.getImage();
			case 3 : return Constants.DOOR_4.getImage();
			case 4 : return Constants.DOOR_5.getImage();
			case -1: return Constants.DOOR_1.getImage();
		
		}
		return null;
	}
	
	/**
	 * The room-number switch applies only in canvas state 8 or the demo screen. Otherwise, or for
	 * a room number outside 1 to 5, the index switch decides. Since `load()` passes index 0,
	 * outside those screens every cottage gets `ROOM_1_IMG`.
	 */
	public Bitmap getRoomImage(int index, int roomNo) {
		
		// canvas state 8 or demo screen: image chosen by room number
		if(ResortTycoonCanvas.getCanvasState()==8 || ResortTycoonCanvas.isFromDemoScreen() ){ 
		switch(roomNo)
		{
			case 1 : return Constants.ROOM_1_IMG.getImage();
			case 2 : return Constants.ROOM_2_IMG.getImage();
			case 3 : return Constants.ROOM_3_IMG.getImage();
			// Room 4 shows the room 5 image in restaurants 2 and 3.
			case 4 : return ResortTycoonCanvas.getRestaurantID()==2|| ResortTycoonCanvas.getRestaurantID()==3 ?Constants.ROOM_5_IMG.getImage():Constants.ROOM_4_IMG.getImage();
			case 5 : return Constants.ROOM_5_IMG.getImage();
		}
		}
		switch(index)
		{
			case 0 : return Constants.ROOM_1_IMG.getImage();
			case 1 : return Constants.ROOM_2_IMG.getImage();
			case 2 : return Constants.ROOM_3_IMG.getImage();
			case 3 : return Constants.ROOM_4_IMG.getImage();
			case 4 : return Constants.ROOM_5_IMG.getImage();
			case -1: return Constants.ROOM_1_IMG.getImage();
			
		}
		return null;
	}
	
	
	
	/**
	 * Room numbers 1 to 5 map to plates 101 to 105; other values give null.
	 */
	public Bitmap getRoomNoImage(int index) {
		switch(index)
		{
			case 1 : return Constants.ROOM_NO_101.getImage();
			case 2 : return Constants.ROOM_NO_102.getImage();
			case 3 : return Constants.ROOM_NO_103.getImage();
			case 4 : return Constants.ROOM_NO_104.getImage();
			case 5 : return Constants.ROOM_NO_105.getImage();
		}
		return null;
	}
	
	/**
	 * Safe to call before `load()` or after `unload()`: a null list counts as zero.
	 */
	public int getUnlockedCottageCount() {
		unlockedCottageCounter = 0;
		if(cottageVact == null) {
			return unlockedCottageCounter;
		}
		for(int i=0;i<cottageVact.size();i++){
			Cottage cottage = (Cottage)cottageVact.elementAt(i);
			if(cottage.isRoomUnlocked()){
				unlockedCottageCounter++;
				
			}
		}
		return unlockedCottageCounter;
	}
	public void load() {
		// For example, cottages 4 and 5 (i = 3 and 4) get 8, and the first three get 0.
		transfromroom = new int[] { 0, 0, 0, 8, 8 };
		cottageVact = new Vector();
		cottageVact.removeAllElements();
		// Restaurants 2 and 3 have four cottages; all others have five, which must match the
		// length of the position and node ID tables.
		if(ResortTycoonCanvas.getRestaurantID()==2|| ResortTycoonCanvas.getRestaurantID()==3){
			for (int i = 0; i < 4 ; i++){
				Cottage cottage = new Cottage(i+1,GameConstantPosition.cottageXY[ResortTycoonCanvas.getRestaurantID()][i][0], GameConstantPosition.cottageXY[ResortTycoonCanvas.getRestaurantID()][i][1],getRoomImage(0, i+1),getRoomNoImage(i+1),getRoomDoorImage(i+1), transfromroom[i], GameConstantPosition.COTTAGE_NODE_IDS[i],LevelCreator.getRoomTeriff(ResortTycoonCanvas.getRestaurantID(), 0),ResortTycoonCanvas.getcurrentRestorant().getRoomsCurrentUpgradeNO()[i]);
			cottageVact.add(cottage);
			}
		}else{
			for (int i = 0; i < 5 ; i++){
				Cottage cottage = new Cottage(i+1,GameConstantPosition.cottageXY[ResortTycoonCanvas.getRestaurantID()][i][0], GameConstantPosition.cottageXY[ResortTycoonCanvas.getRestaurantID()][i][1],getRoomImage(0, i+1),getRoomNoImage(i+1),getRoomDoorImage(i+1), transfromroom[i], GameConstantPosition.COTTAGE_NODE_IDS[i],LevelCreator.getRoomTeriff(ResortTycoonCanvas.getRestaurantID(), 0),ResortTycoonCanvas.getcurrentRestorant().getRoomsCurrentUpgradeNO()[i]);
			cottageVact.add(cottage);
			}
		}
		// Sorting has to happen before painting, because `paint()` reads only `paintedElement`.
		refreshLayering();
		
		// Fetches three collision rectangles of four ints each for every cottage's upgrade level.
		for(int j=0;j<cottageVact.size();j++) {
			int[][] arr = new int[3][];
			Cottage cottage = (Cottage)cottageVact.elementAt(j);
			for(int i = 0 ;i < 3 ; i++){
				arr[i] = new int[4];
				ResortTycoonCanvas.roomCollisionTantra.getCollisionRect(cottage.getRoomUpgradeNo(), arr[i], i);
			}
		}
	}
	public void unload(){
		for(int i=0;i<cottageVact.size();i++){
			Cottage cottage = (Cottage)cottageVact.elementAt(i);
		}
		cottageVact.clear();
		cottageVact.removeAllElements();
		// After this, every method except `getUnlockedCottageCount()` throws a
		// `NullPointerException` until `load()` runs again.
		cottageVact= null;
		paintedElement.removeAllElements();
		transfromroom =null;
		
	}
	
	public void reset() {
		for(int i=0;i<cottageVact.size();i++){
			Cottage cottage = (Cottage)cottageVact.elementAt(i);
			cottage.init();
		}
	}
	/**
	 * Draws in sorted order; entries that are not `Cottage` instances are skipped.
	 */
	public void paint(Canvas canvas ,Paint paint){
		for (int i = 0; i < paintedElement.size(); i++) {
			YPositionar yPositionar = (YPositionar) paintedElement.elementAt(i);
			if (yPositionar instanceof Cottage) {
				Cottage car = (Cottage) yPositionar;
				car.paint(canvas, paint);
			} 
		}
	}
	
	public void update(){
		for (int i =0 ;i < cottageVact.size();i++){
			Cottage cottage = (Cottage)cottageVact.elementAt(i);
			cottage.update();
		}
	}


}
