/*
 * Places the first couch of a hotel's lounge for the current restaurant, draws it at its upgrade
 * level with a flower pot, and hands out the seats guests can sit on. A single shared instance is
 * built through getInstance; port must run once to scale the design coordinates before any getX or
 * getY call. load builds the seat list from the shared couch graphics, which loadBimapsOfCouch and
 * upgradeCouch swap per upgrade level. While a click is active, update drives a colour pulse
 * through updateAnimation until the hero stands at graph node 23.
 */
package com.garlevel.resorttycoon.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.HeroOverAllWalk;
import com.garlevel.resorttycoon.utility.HotelGraph;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.utility.XYPosition;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.resorttycoon.view.stands.StandParent;
import com.garlevel.util.Util;

import java.util.Vector;

public class Couch1 extends StandParent{

	private static Couch1 couch1;
	/**
	 * Shared by every instance and restored to 4 by reset.
	 */
	private static int totalCapacity = 4;
	/**
	 * Seats as XYPosition entries in screen space, filled by load and emptied by unLoad; seat
	 * lookups scan it in insertion order.
	 */
	private Vector couchPositionVector = new Vector();
	
	/**
	 * Design-space position of the flower pot, rescaled in place by port and offset by the map
	 * scroll in flowerPotX and flowerPotY.
	 */
	private static int FLOWER_POT_X = 831;
	private static int FLOWER_POT_Y = 476;
	
	// stand position per restaurant ID
	private static int[][] standXY = {
										{707,590},
										{707,590},
										{645,565},
										{693,592},	
									 };
	Paint mPaintForGlow = new Paint();
	/**
	 * Direction of the pulse in updateAnimation: true while colorCounter rises, false while it
	 * falls.
	 */
	private boolean getColorUp =  true;
	/**
	 * True from getClicked until update sees the hero at node 23 in state 0.
	 */
	boolean isClicked = false;
	
	ColorFilter colorFilterTint ;
	
	private int colorCounter=0,alphaColorCounter;
    
	protected int updateColorConter = 0;
	private int flowerPotX(){
		return FLOWER_POT_X+Constants.mapXY.getMapX();
	}
	
	private int flowerPotY(){
		return FLOWER_POT_Y+Constants.mapXY.getmapY();
	}

	public static Couch1 getInstance(){
		if(couch1 == null){
			couch1 = new Couch1();

		}
		return couch1;
	}
	
	public static int getTotalCapacity() {
		return totalCapacity;
	}
	
	public static void setTotalCapacity(int _totalCapacity) {
		totalCapacity = _totalCapacity;
	
	}
	
	/**
	 * Scales the arrays in place, so each extra call scales the values again; Y goes through
	 * Constants.getChangeY before scaling.
	 */
	public static void port(){
		
		for(int i = 0; i < standXY.length ; i++){
			
			standXY[i][0] = Util.getScaleValue(standXY[i][0], Constants.master_X_Scale);
			standXY[i][1] = Util.getScaleValue(Constants.getChangeY(standXY[i][1]), Constants.master_Y_Scale);

		}
			
	
			FLOWER_POT_X = Util.getScaleValue(FLOWER_POT_X, Constants.master_X_Scale);
			FLOWER_POT_Y = Util.getScaleValue(Constants.getChangeY(FLOWER_POT_Y), Constants.master_Y_Scale);
			
		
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
	 * Returns the first unoccupied seat in list order, or null when every seat is taken or the
	 * list is empty (before load or after unLoad).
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
	
	@Override
	public void getClicked() {
		if(isClicked==false){
			isClicked = true;
			updateColorConter=0;
			colorCounter =Constants.MIN_RGB_COUNT;
			getColorUp = true;
		}
	}
	@Override
	public int getHeight() {
		// Falls back to 20 when the first couch image has not been loaded, and uses that image
		// whatever the upgrade level.
		return Constants.COUCH1_SET1_IMG.getImage()!=null?Constants.COUCH1_SET1_IMG.getHeight():20;
	}
	
	private int getWidth1() {
		return Constants.COUCH1_SET1_IMG.getImage()!=null?Constants.COUCH1_SET1_IMG.getWidth():20;
	}
	

	@Override
	public int getMaxUnitOnUpgrade() {
		return LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), 1);
	}

	@Override
	public int getObjectPositionY() {
		// The top edge of the couch, and also the reference point that load adds seat offsets to.
		return getY() - getHeight();
	}

	@Override
	public int getObjectTileID() {
		return 8;
	}

	@Override
	public int getWidth() {
		return  getWidth1();
	}
	

	
	
	@Override
	public int getX() {
		// Design position for the restaurant plus the map scroll, so the value changes as the map
		// moves; e.g. restaurant 2 before port gives 645 + mapX.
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


	/**
	 * Scratch buffer reused for each collision-rect read; only its first two values become a seat
	 * offset.
	 */
	private int arr[]=new int[4];
	public void load(int ID, GTantra unitTantra, int unitType, int gameSpeedRatio, boolean isUnlocked) {
		super.load(ID, unitTantra, unitType, gameSpeedRatio, 0, isUnlocked);
		
		
		// Restaurants 2 and 3 keep the couch graphics already in ResortTycoonCanvas.couch_1_Tantra
		// rather than reloading them here.
		if(ResortTycoonCanvas.getRestaurantID()!=3&&ResortTycoonCanvas.getRestaurantID()!=2){
			loadBimapsOfCouch();
		}
		
		
		// mPaintForGlow gets a LightingColorFilter that multiplies RGB by zero and adds 1, which
		// tints anything drawn with it almost black.
		mPaintForGlow.setColor(0xff666666);
        colorFilterTint = new LightingColorFilter(Color.argb(255, 0, 0, 0), 1);        
        mPaintForGlow.setColorFilter(colorFilterTint);
        
		
		// sitting positions come from the couch collision rects, or fixed offsets for restaurant 2
		couchPositionVector.removeAllElements();
		// Restaurants 0 and 1 get two seats from collision rects 0 and 1, restaurant 2 one seat
		// from GameConstantPosition.couchPostion, and restaurant 3 one seat from rect 0; any other
		// ID gets no seats. Each offset is shifted to getX() and getY() - getHeight().
		if(ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1 ){
			for(int i =0 ; i < 2 ;i++){
				ResortTycoonCanvas.couch_1_Tantra.getCollisionRect(0, arr, i);
				XYPosition xyPosition = new XYPosition(i, arr[0], arr[1], 1);
				xyPosition.setX(xyPosition.getX() + getX());
				xyPosition.setY(xyPosition.getY() + getY() - getHeight());
				couchPositionVector.addElement(xyPosition);
			}
		}else if(ResortTycoonCanvas.getRestaurantID() == 2){
			XYPosition xyPosition = new XYPosition(0, GameConstantPosition.couchPostion[0], GameConstantPosition.couchPostion[1], 1);
			xyPosition.setX(xyPosition.getX() + getX());
			xyPosition.setY(xyPosition.getY() + getY() - getHeight());
			couchPositionVector.addElement(xyPosition);
		} else if(ResortTycoonCanvas.getRestaurantID() == 3){
			for(int i =0 ; i < 1 ;i++){
				ResortTycoonCanvas.couch_1_Tantra.getCollisionRect(0, arr, i);
				XYPosition xyPosition = new XYPosition(i, arr[0], arr[1], 1);
				xyPosition.setX(xyPosition.getX() + getX());
				xyPosition.setY(xyPosition.getY() + getY() - getHeight());
				couchPositionVector.addElement(xyPosition);
			}
		}
		
		// Anchors the couch to node 23 of the primary path, the same node update waits for the
		// hero to reach.
		setCurrentNode(HotelGraph.getPrimaryPath().getNodeWithID( 23 ) );
	}

	/**
	 * Upgrade level 1 loads couch1.GT and level 2 loads couch2.GT, unloading the previous graphics
	 * first; any other level keeps what is already loaded.
	 */
	public void loadBimapsOfCouch(){
		switch (unitUpgradeNo) {
					case 1:
						if(ResortTycoonCanvas.couch_1_Tantra!=null){
							ResortTycoonCanvas.couch_1_Tantra.unload();
						}
						ResortTycoonCanvas.couch_1_Tantra=new GTantra();
						ResortTycoonCanvas.couch_1_Tantra.Load("/couch1.GT", GTantra.getFileByteData("/couch1.GT", ResortTycoonActivity.getInstance_2()), true);
						break;
					case 2:
						if(ResortTycoonCanvas.couch_1_Tantra!=null){
							ResortTycoonCanvas.couch_1_Tantra.unload();
						}
						ResortTycoonCanvas.couch_1_Tantra=new GTantra();
						ResortTycoonCanvas.couch_1_Tantra.Load("/couch2.GT", GTantra.getFileByteData("/couch2.GT", ResortTycoonActivity.getInstance_2()), true);
						break;
					
					default:
						break;
				}
	}
	@Override
	public void paint(Canvas canvas, Paint paint) {
		int alpha = paint.getAlpha();
		// Levels 0 to 2 pick the matching image; any other level, such as -1, draws no couch body,
		// but the pot and badges below still draw.
		switch (unitUpgradeNo) {
						case 0:
							GraphicsUtil.drawBitmap(canvas, Constants.COUCH1_SET1_IMG.getImage(), getX(), getY(), 9, paint);
							break;
						case 1:
							GraphicsUtil.drawBitmap(canvas, Constants.COUCH1_SET2_IMG.getImage(), getX(), getY(), 9, paint);
							break;
						case 2:
							GraphicsUtil.drawBitmap(canvas, Constants.COUCH1_SET3_IMG.getImage(), getX(), getY(), 9, paint);
							break;
						default:
							break;
					}
		if(ResortTycoonCanvas.getRestaurantID() != 2 && ResortTycoonCanvas.getRestaurantID() != 3)
		GraphicsUtil.drawBitmap(canvas, Constants.FLOWER_POT.getImage(), flowerPotX(), flowerPotY(), 0, paint);
		
		// Each queued click gets a square badge showing the seat ID, shifted right by one badge
		// width per index; e.g. with a badge size of 20 the third badge starts 40 pixels right of
		// its seat, and its text is centred 10 pixels in.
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
		// paint is shared with other drawing, so its alpha is put back after the badge colours and
		// status drawing changed it.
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
		// Upgrade levels -1 to 2 also clear Couch2's seats; the shared couch graphics are then
		// unloaded and this couch's seats dropped.
		switch (unitUpgradeNo) {
		case -1:
			Couch2.getInstance().unLoad() ;
			break;
	
		case 0:
			Couch2.getInstance().unLoad() ;
			break;
		case 1:
			Couch2.getInstance().unLoad() ;
			break;
		case 2:
			Couch2.getInstance().unLoad() ;
			break;
		}
		ResortTycoonCanvas.couch_1_Tantra.unload() ;
		couchPositionVector.removeAllElements();
	}
	@Override
	protected void shakeUnit() {
		
	}

	@Override
	public void update() {
		// The pulse advances once per update only while a click is active, and ends once the hero
		// is idle (state 0) at node 23.
		if(isClicked){
			updateColorConter++;
			updateAnimation();
			if(23 == Hero.getInstance().getCurrentNode().getNodeId() && Hero.getInstance().getCurrentState() == 0){
				isClicked = false;
				
			}
			
		}
	}
	
	
	@Override
	protected void updateAnimation() {
		// Steps happen on even counter values only, so the pulse moves at half the update rate.
		if(updateColorConter%2==0){
			if(getColorUp){
				if(alphaColorCounter<=Constants.MAX_RGB_COUNT){
					alphaColorCounter+=Constants.ALPHA_COUNTER;
				}else{
					alphaColorCounter = Constants.MAX_RGB_COUNT;
				}
				
				colorCounter+=Constants.RGB_UPGRADECOUNTER;
				
				// At the top the colour is clamped to MAX_RGB_COUNT, and the direction flips only
				// once the counter has reached RGB_UPGRADECOUNTER; the counter then restarts at 0.
				if(colorCounter >= Constants.MAX_RGB_COUNT){
					colorCounter=Constants.MAX_RGB_COUNT;
					
					if(updateColorConter>=Constants.RGB_UPGRADECOUNTER){
						getColorUp = false;
						updateColorConter =0;
					}
				}
			}else{
				// Alpha falls by ALPHA_COUNTER while at or above MIN_RGB_COUNT, and drops to 0
				// once below it rather than to the minimum.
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
	/**
	 * Sets the level first, because loadBimapsOfCouch picks the file from unitUpgradeNo;
	 * restaurants 2 and 3 skip the reload, matching load.
	 */
	public void upgradeCouch(int upgradeNo) {
		this.setUnitUpgradeNo(upgradeNo);
		if(ResortTycoonCanvas.getRestaurantID()!=3&&ResortTycoonCanvas.getRestaurantID()!=2){
			loadBimapsOfCouch();
		}
		
	}
}
