/*
 * Places the second couch for the current restaurant, draws the image that matches the first
 * couch's upgrade level, and manages the seat guests can take on it. A single instance comes from
 * getInstance; port must scale its positions once before use. load builds the seat from
 * ResortTycoonCanvas.couch_1_Tantra, the graphics Couch1 loads, so Couch1 must load before it in
 * restaurants 0 and 1. A click starts a colour pulse that update advances until the hero is idle
 * at node 24 while the canvas is in state 14.
 */
package com.garlevel.resorttycoon.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.HeroOverAllWalk;
import com.garlevel.resorttycoon.utility.HotelGraph;
import com.garlevel.resorttycoon.utility.XYPosition;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.resorttycoon.view.stands.StandParent;
import com.garlevel.util.Util;

import java.util.Vector;

public class Couch2 extends StandParent implements YPositionar{


	/**
	 * Shared static value restored to 4 by reset.
	 */
	private static int totalCapacity = 4;
	private static Couch2 couch2;
	private Vector couchPositionVector = new Vector();
	// stand position per restaurant ID
	private static int[][] standXY = {
													   {868,591},
													   {868,591},
													   {720,524},		
													   {864,607},		
												};

	boolean isClicked = false;
	
	private Couch2(){
		
	}
	

	public static Couch2 getInstance() {
		if(couch2 == null){
			couch2 = new Couch2();
		}
		return couch2;
	}
	
	public static int getTotalCapacity() {
		return totalCapacity;
	}

	public static void setTotalCapacity(int totalCapacity) {
		Couch2.totalCapacity = totalCapacity;
	}
	
/**
 * Rescales standXY in place, so calling it twice compounds the scaling.
 */
public static void port(){
		
		for(int i = 0; i < standXY.length ; i++){
			
			standXY[i][0] = Util.getScaleValue(standXY[i][0], Constants.master_X_Scale);
			standXY[i][1] = Util.getScaleValue(Constants.getChangeY(standXY[i][1]), Constants.master_Y_Scale);

		}

		
	}

	

	@Override
	public boolean addItemSuccessfully(int augment) {
		return false;
	}

	@Override
	public void addStock() {
		
	}

	@Override
	public void effectComplete(FeedBackEffect effect) {
	}

	
	/**
	 * First free seat in list order, or null when the list is empty or every seat is taken.
	 */
	public XYPosition getAvilablePosition(){
		XYPosition xyPosition = null;
		for( int i = 0 ; i < couchPositionVector.size(); i++){
			xyPosition = (XYPosition)couchPositionVector.elementAt(i);
			if(!xyPosition.isOccupy()){
				return xyPosition;
			}
		}
		return null;
	}

	ColorFilter colorFilterTint ;
	private int colorCounter=0,alphaColorCounter;
	private boolean getColorUp =  true;
	
	@Override
	public void getClicked() {
		
		// Ignored while a pulse is running, so repeated clicks do not restart it.
		if(isClicked==false){
			isClicked = true;
			updateColorConter=0;
			colorCounter =Constants.MIN_RGB_COUNT;
			getColorUp = true;
		}	
	}


	// the bitmap follows the upgrade level of Couch1
	public Bitmap getCouchBitmap(){
		// Levels -1 and 0 give set 1, level 1 set 2, levels 2 and 3 set 3; anything else falls
		// back to set 1.
		switch (Couch1.getInstance().getUnitUpgradeNo()) {
			case -1:
			case 0:
				return Constants.COUCH2_SET1_IMG.getImage();
			case 1:
				return Constants.COUCH2_SET2_IMG.getImage();
			case 2:
			case 3:
				return Constants.COUCH2_SET3_IMG.getImage();
			default:
				return Constants.COUCH2_SET1_IMG.getImage();
		}
	}
	
	@Override
	public int getHeight() {
		// The size follows Couch1's upgrade level, the same as the drawn image.
		switch (Couch1.getInstance().getUnitUpgradeNo()) {
		case -1:
		case 0:
			return Constants.COUCH2_SET1_IMG.getHeight();
		case 1:
			return Constants.COUCH2_SET2_IMG.getHeight();
		case 2:
		case 3:
			return Constants.COUCH2_SET3_IMG.getHeight();
		default:
			return 20;
		}
	}
	

	@Override
	public int getMaxUnitOnUpgrade() {
		return 0;
	}
	
	public Bitmap getNextCouchBitmap(){
		// Looks one level ahead for the upgrade preview: e.g. level 1 maps to 2 and shows set 3,
		// while level 3 maps to 4 and falls to the default set 1.
		switch (Couch1.getInstance().getUnitUpgradeNo()+1) {
			case -1:
			case 0:
				return Constants.COUCH2_SET1_IMG.getImage();
			case 1:
				return Constants.COUCH2_SET2_IMG.getImage();
			case 2:
			case 3:
				return Constants.COUCH2_SET3_IMG.getImage();
			default:
				return Constants.COUCH2_SET1_IMG.getImage();
		}
	}

	@Override
	public int getObjectPositionY() {
		// Top edge of the couch, used by load as the base for the seat offset.
		return getY() -getHeight();
	}

	@Override
	public int getObjectTileID() {
		return 10;
	}

	@Override
	public int getWidth() {
		switch (Couch1.getInstance().getUnitUpgradeNo()) {
		case -1:
		case 0:
			return Constants.COUCH2_SET1_IMG.getWidth();
		case 1:
			return Constants.COUCH2_SET2_IMG.getWidth();
		case 2:
		case 3:
			return Constants.COUCH2_SET3_IMG.getWidth();
		default:
			return 20;
		}
	}
	
	@Override
	public int getX() {
		return standXY[ResortTycoonCanvas.getRestaurantID()][0] +  Constants.mapXY.getMapX();
	}

	@Override
	public int getY() {
		return standXY[ResortTycoonCanvas.getRestaurantID()][1] +  Constants.mapXY.getmapY();
	}
	
	public boolean isCouchAvilable(){
		for( int i = 0 ; i < couchPositionVector.size(); i++){
			XYPosition xyPosition = (XYPosition)couchPositionVector.elementAt(i);
			if(!xyPosition.isOccupy()){
				return true;
			}
		}
		return false;
	}

	Paint mPaintForGlow = new Paint();
	
	/**
	 * Scratch buffer for the collision-rect read; only the first two values are used as the seat
	 * offset.
	 */
	private int[] arr=new int[4];
	
	public void load(int ID, GTantra unitTantra, int unitType,
			float gameSpeedRatio, boolean isUnlocked) {
		super.load(ID, unitTantra, unitType, gameSpeedRatio, 0, isUnlocked);
		// mPaintForGlow gets a LightingColorFilter that multiplies RGB by zero and adds 1, giving
		// a near-black tint.
		mPaintForGlow.setColor(0xff666666);
		couchPositionVector.removeAllElements();
		colorFilterTint = new LightingColorFilter(Color.argb(255, 0, 0, 0), 1);        
        mPaintForGlow.setColorFilter(colorFilterTint);
		couchPositionVector.removeAllElements();
		// Restaurants 0, 1 and 3 read the seat offset with getCollisionRect(1, arr, 0) on the
		// shared couch graphics; restaurant 2 uses GameConstantPosition.couchPostion. Either
		// offset is shifted to getX() and getY() - getHeight(), and any other ID leaves the list
		// empty.
		if(ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1 || ResortTycoonCanvas.getRestaurantID() == 3){
			ResortTycoonCanvas.couch_1_Tantra.getCollisionRect(1, arr, 0);
			XYPosition xyPosition = new XYPosition(0, arr[0], arr[1], 1);
			xyPosition.setX(xyPosition.getX() + getX());
			xyPosition.setY(xyPosition.getY() + getY() - getHeight());
			couchPositionVector.addElement(xyPosition);
		}else if(ResortTycoonCanvas.getRestaurantID() == 2){
			XYPosition xyPosition = new XYPosition(0, GameConstantPosition.couchPostion[0], GameConstantPosition.couchPostion[1], 1);
			xyPosition.setX(xyPosition.getX() + getX());
			xyPosition.setY(xyPosition.getY() + getY() - getHeight());
			couchPositionVector.addElement(xyPosition);
		}
		
		// Anchors the couch at node 24, which update waits for the hero to reach.
		setCurrentNode(HotelGraph.getPrimaryPath().getNodeWithID( 24 ) );
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		int alpha = paint.getAlpha();
		// Restaurant 3 draws through drawRegion, while every other restaurant uses drawBitmap.
		if(ResortTycoonCanvas.getRestaurantID()==3){
			GraphicsUtil.drawRegion(canvas,getCouchBitmap(),  getX(), getY() , 8,9,paint);
		}else{
			GraphicsUtil.drawBitmap(canvas, getCouchBitmap(), getX(), getY(), 9, paint);
		}
		// One numbered badge per queued click, each shifted right by i badge widths, with the seat
		// ID centred half a badge in.
		for(int i = 0; i< myClick.size(); i++){
			
			Constants.HUD_NUMBER_FONT.setColor(19);
			
			HeroOverAllWalk heroOverAllWalk = (HeroOverAllWalk)myClick.elementAt(i);
			
			paint.setColor(0xffb8f8a8);
			GraphicsUtil.fillRoundRect(heroOverAllWalk.getXyPosition().getX() + (getEventClickPointHeight()*i), heroOverAllWalk.getXyPosition().getY(), getEventClickPointHeight(), getEventClickPointHeight(), canvas, paint);
			paint.setColor(0xff000000);
			GraphicsUtil.drawRoundRect(heroOverAllWalk.getXyPosition().getX() + (getEventClickPointHeight()*i), heroOverAllWalk.getXyPosition().getY(), getEventClickPointHeight(), getEventClickPointHeight(), canvas, paint);
			
			Constants.HUD_NUMBER_FONT.drawString(canvas, ""+ heroOverAllWalk.getXyPosition().getID(), heroOverAllWalk.getXyPosition().getX() + +(getEventClickPointHeight()*i) + (getEventClickPointHeight()>>1), heroOverAllWalk.getXyPosition().getY()+ (getEventClickPointHeight()>>1) , 272, paint);
		
		}
		
		super.paintUnlockedUnitStatus(canvas, paint);
		
		// Restores the caller's alpha, since the status drawing may have changed it on the shared
		// paint.
		paint.setAlpha(alpha);
		
	}

	@Override
	public boolean removeItemSuccessfully(int capacity) {
		return false;
	}

	@Override
	public void reset() {
		super.resetEventQueq();
		totalCapacity = 4;
		for( int i = 0 ; i < couchPositionVector.size(); i++){
			XYPosition xyPosition = (XYPosition)couchPositionVector.elementAt(i);
			xyPosition.setOccupy(false);
		}
		
	}

	public void unLoad() {
		// Only drops the seat list; the couch graphics belong to Couch1, whose unLoad calls this.
		couchPositionVector.removeAllElements();
		
	}
	@Override
	protected void shakeUnit() {
		
	}
	
	protected int updateColorConter = 0;
	@Override
	public void update() {
		
		if(isClicked==true){
			updateColorConter++;
			updateAnimation();
			
			// The click ends only in canvas state 14, once the hero is idle at node 24; in any
			// other state the inherited frame counters are zeroed while the pulse keeps running.
			if(ResortTycoonCanvas.getCanvasState() == 14 ){		
				
				
					if(24 == Hero.getInstance().getCurrentNode().getNodeId() && Hero.getInstance().getCurrentState() == 0){
						isClicked = false;
						
					}
				
			}else{
				fpsCycle = 0;
				updateFrame = 0;
			}
			
			
		}
		
	}
	

	@Override
	protected void updateAnimation() {
		
		// Advances on even counter values only: colour moves by RGB_UPGRADECOUNTER toward MAX or
		// MIN, is clamped there, and reverses once the counter has reached RGB_UPGRADECOUNTER,
		// which then resets the counter to 0.
		if(updateColorConter%2==0){
			if(getColorUp){
				if(alphaColorCounter<=Constants.MAX_RGB_COUNT){
					alphaColorCounter+=Constants.ALPHA_COUNTER;
				}else{
					alphaColorCounter = Constants.MAX_RGB_COUNT;
				}
				
				colorCounter+=Constants.RGB_UPGRADECOUNTER;
				
				if(colorCounter >= Constants.MAX_RGB_COUNT){
					colorCounter=Constants.MAX_RGB_COUNT;
					
					if(updateColorConter>=Constants.RGB_UPGRADECOUNTER){
						getColorUp = false;
						updateColorConter =0;
					}
				}
			}else{
				// When falling, alpha below MIN_RGB_COUNT snaps to 0 rather than to the minimum.
				if(alphaColorCounter>=Constants.MIN_RGB_COUNT){
					alphaColorCounter-=Constants.ALPHA_COUNTER;
				}else{
					alphaColorCounter = 0;
				}
				
				colorCounter-=Constants.RGB_UPGRADECOUNTER;
				if(colorCounter <= Constants.MIN_RGB_COUNT){
					colorCounter=Constants.MIN_RGB_COUNT;
					if(updateColorConter>=Constants.RGB_UPGRADECOUNTER){
						
						getColorUp = true;
						updateColorConter =0;
					}
				}
			}
		}
	}
	
}
