/*
 * A single shared object that draws and animates the resort's extra attraction, with behaviour
 * chosen each call by ResortTycoonCanvas.getRestaurantID(). For IDs 0 and 1 it draws a fixed tank
 * image while a float bobs and shuttles along one line. For ID 2 a clip-based vehicle travels a
 * chain of line legs. For ID 3 it draws a stand plus an animal that cycles idle, eating and tap
 * reactions and can leave on a ride. port() scales the static coordinate tables once, load()
 * fetches clips for IDs 2 and 3, and reset() picks the first leg. setOccupy(true) starts a trip
 * that update() advances frame by frame through the LineWalker, and paint() or paintCamelRide()
 * render the result.
 */
package com.garlevel.resorttycoon.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENLayer;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.animlib.basicelements.APShapeElement;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.util.GameActivity;
import com.garlevel.util.LineWalker;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

public class SwimmingPool implements YPositionar {

	/**
	 * Stand draw position for ID 3, rescaled in place by port(); paint() and getObjectPositionY()
	 * add the map scroll to it.
	 */
	public static int camelRideStandX = 1008 , camelRideStandY = 572;
	/**
	 * Rows are indexed by restaurant ID, but getX() and getY() only read rows 2 and 3.
	 */
	private static int standXY [][] = {
		{1022, 586 , }, 
		{1022, 586, }, 
		{1236, 375, }, 
		{1162, 730, }, 
	};
	/**
	 * One row per restaurant ID holding x1,y1,x2,y2; reset() copies the current row into the line
	 * statics that setOccupy() uses for the first leg.
	 */
	private static int lineXY [][] = {
		{1346,818 , 	1150,820 , }, 
		{1346,800 ,     1145,820,  }, 
		{1223,363 , 	1351,309 }, 
		{1162,730,	  750, 1100,  }, 
	};
	/**
	 * Only reset() fills these, so it must run for the current ID before setOccupy(true), or the
	 * first leg uses stale points.
	 */
	private static int lineinitialX , lineinitialY , linefinalX , linefinalY;
	/**
	 * Leg started after the 30-frame pause: the third leg for ID 2 and the second for ID 3; rows 0
	 * and 1 are never read.
	 */
	private static  int line4[][] = {
		{0,0,0,0  }, 
		{0,0,0,0   }, 
		{1251, 797, 1348, 446, }, 
		{1343, 524, 1162, 740,   }, 
 
	};
	
	
	/**
	 * Second leg for ID 2, started in update() once the first leg ends with moveCounter at 0.
	 */
	private static int line2[][] = {
		{0,0,0,0 }, 
		{0,0,0,0 }, 
		{1028, 796, 1490, 557, }, 
		{1361, 509, 1088, 800,  }, 
	};
	
	/**
	 * Last leg for ID 2, started at moveCounter 2, when isMoveInrevee switches drawing to the
	 * reverse clip.
	 */
	private static int line3[] = { 1348, 446, 1293, 376, };
	
	
	/**
	 * Number of extra eating replays before the animal returns to idle1; reset() draws it from
	 * Util.getRandomNumber(1, 2).
	 */
	private int totalEatingCount;
	/**
	 * Walks between two points; after each init or step its getX()/getY() are copied into
	 * flaotX/floatY, which the renderers read.
	 */
	LineWalker line = new LineWalker();
	ENAnimation animIdle ;
	ENAnimation animMove;
	/**
	 * Reverse-travel clip for ID 2 and one-shot tap-reaction clip for ID 3.
	 */
	ENAnimation boatreverseOrcamelClick;
	
	/**
	 * Counts frames after the eating clip ends; it must pass 10 before the clip replays.
	 */
	private int idleTimeForNextAnim;
	/**
	 * Width and height of the ID 3 touch area, read from the click clip in load().
	 */
	private int[] camelRect = new int [2] ;
	private boolean isClickOnCamel;
	
	ENAnimation animIdle1;
	/**
	 * isMoveInrevee selects the reverse clip for ID 2 and the travel direction along the line for
	 * IDs 0 and 1.
	 */
	private boolean isOccupy = false, isLocked = false , isMoveInrevee =false ;
	private int flaotX;
	private int floatY;
	private int flaotTimer ;
	/**
	 * Bob offset added by getFloatY(); update() moves it between 0 and 3 one step every third
	 * frame.
	 */
	private int floatCounter = 0;
	private static SwimmingPool tank;
	/**
	 * -1 means not unlocked; isUnlocked() and getUnitUpgradeNo() rely on that value.
	 */
	private int tankUpgradeNO = -1;
	/**
	 * Frames spent waiting between legs; a leg starts once it reaches 30.
	 */
	private int movableTimeOutSideScreen = 0;
	/**
	 * Press point kept so pointerReleased() can tell a tap from a drag.
	 */
	int pressX, pressY;
	
	private SwimmingPool(){
		
	}
	/**
	 * Creates the instance on first call; every caller shares it, so all state lives across levels
	 * until reset() or setOccupy() clears it.
	 */
	public static SwimmingPool getInstance(){
		if (tank == null) {
			tank = new SwimmingPool();
		}
		return tank;
	}

	/**
	 * Scales every table in place, so a second call would scale the values again; Y values go
	 * through Constants.getChangeY() first, except in lineXY rows 0 to 2.
	 */
	public static void port() {
		camelRideStandX = Util.getScaleValue(
				camelRideStandX, Constants.master_X_Scale);
		camelRideStandY = Util.getScaleValue(
				Constants.getChangeY(camelRideStandY), Constants.master_Y_Scale);	
		for (int i = 0; i < standXY.length; i++) {
			standXY[i][0] = Util.getScaleValue(
					standXY[i][0], Constants.master_X_Scale);
			standXY[i][1] = Util.getScaleValue(
					Constants.getChangeY(standXY[i][1]), Constants.master_Y_Scale);	

		}
		line3[0] = Util.getScaleValue(
				line3[0], Constants.master_X_Scale);
		line3[1] = Util.getScaleValue(
				Constants.getChangeY(line3[1]), Constants.master_Y_Scale);
		line3[2] = Util.getScaleValue(
				line3[2], Constants.master_X_Scale);
		line3[3] = Util.getScaleValue(
				Constants.getChangeY(line3[3]), Constants.master_Y_Scale);


		// The fixed bound 4 matches the row count of line2 and line4.
		for (int i = 0; i < 4; i++) {
			line2 [i][0] = Util.getScaleValue(
					line2[i][0], Constants.master_X_Scale);
			line2 [i][1] = Util.getScaleValue(
					Constants.getChangeY(line2[i][1]), Constants.master_Y_Scale);
			line2 [i][2] = Util.getScaleValue(
					line2[i][2], Constants.master_X_Scale);
			line2 [i][3] = Util.getScaleValue(
					Constants.getChangeY(line2[i][3]), Constants.master_Y_Scale);

			line4 [i][0] = Util.getScaleValue(
					line4[i][0], Constants.master_X_Scale);
			line4 [i][1] = Util.getScaleValue(
					Constants.getChangeY(line4[i][1]), Constants.master_Y_Scale);
			line4 [i][2] = Util.getScaleValue(
					line4[i][2], Constants.master_X_Scale);
			line4 [i][3] = Util.getScaleValue(
					Constants.getChangeY(line4[i][3]), Constants.master_Y_Scale);
		}
		
		for (int i = 0; i < lineXY.length; i++) {
			lineXY [i][0] = Util.getScaleValue(
					lineXY[i][0], Constants.master_X_Scale);
			// Row 3 is scaled like the other tables, while rows 0 to 2 skip getChangeY() and get
			// per-resolution adjustments instead.
			if (i == 3) {
				lineXY [i][1] = Util.getScaleValue(
						Constants.getChangeY(lineXY[i][1]), Constants.master_Y_Scale);
				lineXY [i][2] = Util.getScaleValue(
						lineXY[i][2], Constants.master_X_Scale);
				lineXY [i][3] = Util.getScaleValue(
						Constants.getChangeY(lineXY[i][3]), Constants.master_Y_Scale);
			}else {
				
				// For "lres" both Y values gain 10 before scaling; after scaling the end Y is
				// pinned to SCREEN_HEIGHT - 5 and the start Y gains 5 more.
				if (Util.equalsIgnoreCase(Resources.getResDirectory(),"lres")) {
					lineXY [i][1] += 10;
				}
				
				if (Util.equalsIgnoreCase(Resources.getResDirectory(),"lres")) {
					lineXY [i][3] += 10;
				}
				
				lineXY [i][1] = Util.getScaleValue(
						lineXY[i][1], Constants.master_Y_Scale);
				lineXY [i][2] = Util.getScaleValue(
						lineXY[i][2], Constants.master_X_Scale);
				lineXY [i][3] = Util.getScaleValue(
						lineXY[i][3], Constants.master_Y_Scale);
				
				if (Util.equalsIgnoreCase(Resources.getResDirectory(),"lres")) {
					lineXY [i][3] = Constants.SCREEN_HEIGHT - 5;
					lineXY [i][1] += 5;
				}
				// For "mres" the end point is pinned to the bottom edge of the screen and shifted
				// 20 to the right after scaling.
				if (Util.equalsIgnoreCase(Resources.getResDirectory(),"mres")) {
					lineXY [i][3] = Constants.SCREEN_HEIGHT ;
					lineXY [i][2] += 20;
				}
			}
		}

		
		
	}
	
	/**
	 * Float position in map space: the walker coordinate plus the map scroll and, for Y, the bob
	 * offset.
	 */
	public int getFloatX() {
		return flaotX + Constants.mapXY.getMapX();
	}
	public int getFloatY() {
		return floatY + Constants.mapXY.getmapY() + floatCounter;
	}
	
	public int getHeight() {
		// Touch and sort height: 20 for ID 2, the touch-area height for ID 3, and the tank image
		// height otherwise.
		return ResortTycoonCanvas.getRestaurantID() == 2 ? 20 : (ResortTycoonCanvas.getRestaurantID() == 3?	camelRect[1] : Constants.SWMMING_TANK_IMG.getHeight());
	}

	public int getObjectPositionY() {
		// For ID 3 while a ride is running it reports a Y below the screen (SCREEN_HEIGHT +
		// PADDING); when free it reports the stand's map Y.
		return ResortTycoonCanvas.getRestaurantID() == 3 ? (isOccupy ? Constants.SCREEN_HEIGHT  + Constants.PADDING : (camelRideStandY + Constants.mapXY.getmapY()) ) : getY();
	}
	
	public int getObjectTileID() {
		return 0;
	}

	public int getUnitUpgradeNo() {
		// Maps the locked value -1 to 0 so callers always get a valid index.
		return tankUpgradeNO == -1 ? 0 : tankUpgradeNO;
	}

	public int getWidth() {
		return ResortTycoonCanvas.getRestaurantID() == 2 ? 20 : (ResortTycoonCanvas.getRestaurantID() == 3?	 camelRect[0] : Constants.SWMMING_TANK_IMG.getWidth());
	}

	public int getX() {
		// IDs 2 and 3 use their standXY row plus the map scroll; otherwise the tank's right edge
		// meets the screen edge, e.g. width 800 and image width 200 give 600 plus the map X.
		return (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) ?standXY[ResortTycoonCanvas.getRestaurantID()][0] +   
		 Constants.mapXY.getMapX() : Constants.SCREEN_WIDTH 
				- Constants.SWMMING_TANK_IMG.getWidth() 
				+ Constants.mapXY.getMapX();
	}

	public int getY() {
		return (ResortTycoonCanvas.getRestaurantID() == 2  ||  ResortTycoonCanvas.getRestaurantID() == 3) ? standXY[ResortTycoonCanvas.getRestaurantID()][1] +  Constants.mapXY.getmapY() : Constants.SCREEN_HEIGHT
				- Constants.SWMMING_TANK_IMG.getHeight() 
				+ Constants.mapXY.getmapY();
	}

	public boolean isLocked() {
		return isLocked;
	}
	
	public boolean isOccupy() {
		return isOccupy;
	}
	
	public boolean isUnlocked() {
		return tankUpgradeNO != -1;
	}
	
	/**
	 * Clears every clip first, so IDs other than 2 and 3 leave them null; failures are only
	 * printed and may leave some clips null.
	 */
	public void load(int tankUpgradeNO) {
		this.tankUpgradeNO = tankUpgradeNO;
		boatGroup = null;
		 animIdle= null ;
		 animMove= null;

		 boatreverseOrcamelClick = null;
		 animIdle1= null;
		if (ResortTycoonCanvas.getRestaurantID() == 2) {
			try {
		
				boatGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/waterscooter.clips",ResortTycoonActivity.getInstance_2()));

				ImagePack imgPackWaterAttraction = new ImagePack();
				imgPackWaterAttraction.load(GTantra.getFileByteData("/waterscooter.modules",ResortTycoonActivity.getInstance_2()),
						(int)(ImagePack.perY  - 100.0F), (int)(ImagePack.perY - 100.0F));// Getting first image pack module file

				boatGroup.setImagePack(imgPackWaterAttraction);
				
				boatGroup.port((int)(ImagePack.perX - 100.0F), (int)(ImagePack.perY  - 100.0F));
				 // Clones give each clip its own playback state, independent of the group and of
				 // each other.
				 animIdle= boatGroup.getAnimation(0).clone();
				 animMove= boatGroup.getAnimation(1).clone();
				 boatreverseOrcamelClick= boatGroup.getAnimation(2).clone();
				 animIdle.reset();
				animMove.reset();
				boatreverseOrcamelClick.reset();
				
			} catch (Exception e) {			
				e.printStackTrace();			
			}
		}else if (ResortTycoonCanvas.getRestaurantID() == 3) {
			try {
		
				boatGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/camel_egypt.clips",ResortTycoonActivity.getInstance_2()));

				ImagePack imgPackWaterAttraction = new ImagePack();
				imgPackWaterAttraction.load(GTantra.getFileByteData("/camel_egypt.modules",ResortTycoonActivity.getInstance_2()),
						(int)(ImagePack.perY  - 100.0F), (int)(ImagePack.perY - 100.0F));// Getting first image pack module file

				boatGroup.setImagePack(imgPackWaterAttraction);
				
				boatGroup.port((int)(ImagePack.perX - 100.0F), (int)(ImagePack.perY  - 100.0F));
				 animIdle= boatGroup.getAnimation(2).clone();
				 animMove= boatGroup.getAnimation(5).clone();
				 boatreverseOrcamelClick= boatGroup.getAnimation(0).clone();
				 animIdle1 = boatGroup.getAnimation(3).clone();
				 animIdle.reset();
				animMove.reset();
				animIdle1.reset();
				boatreverseOrcamelClick.reset();
				// the camel's touch area comes from the rect shape on layer 7 of the click animation
				APShapeElement rect = (APShapeElement) ((ENLayer)			boatreverseOrcamelClick.getLayers().
				elementAt(7)).getCurrentTimeFrame(0).getShapes().elementAt(0);
		camelRect[0] = (int) ((APRectShape)rect).getWidth();		
		camelRect[1] = (int) ((APRectShape)rect).getHeight();
			} catch (Exception e) {			
				e.printStackTrace();			
			}
		}	
	}

	public void paint(Canvas canvas, Paint paint) {
		if (ResortTycoonCanvas.getRestaurantID() == 2) {
		
		// ID 2: the idle clip plays at the stand while free; during a trip the reverse or move
		// clip plays at the walker point.
		if (!isOccupy) {
			animIdle.render(canvas,
					getX() ,
					getY() ,
					boatGroup, paint, true, 0, 0);
			
		}else if (isMoveInrevee) {
		
		boatreverseOrcamelClick.render(canvas,
				flaotX,
				floatY,
				boatGroup, paint, true, 0, 0);
		
	}
	else {
			animMove.render(canvas,
					flaotX,
					floatY,
					boatGroup, paint, true, 0,  0);
					}
		}else if (ResortTycoonCanvas.getRestaurantID() == 3) {
			// ID 3 draws only the stand here; paintCamelRide() draws the animal.
			GraphicsUtil.drawBitmap(
					canvas,
					Constants.SWMMING_TANK_IMG.getImage(),
					camelRideStandX + Constants.mapXY.getMapX(),
					camelRideStandY + Constants.mapXY.getmapY(),
					0, paint);
		}else if (ResortTycoonCanvas.getRestaurantID() == 0 ||
				ResortTycoonCanvas.getRestaurantID() == 1) {
			
		
			// In canvas state 10 the tank is drawn at alpha 150, and the paint's old alpha is
			// restored afterwards so later draws are unaffected.
			if (ResortTycoonCanvas.getCanvasState()==10) {
				alpha = paint.getAlpha();
				paint.setAlpha(150);
			}			
			if (Util.equalsIgnoreCase(Resources.getResDirectory(),"lres")) {
				GraphicsUtil.drawBitmap(
						canvas,
						Constants.SWMMING_TANK_IMG.getImage(),
						Constants.SCREEN_WIDTH,
						Constants.SCREEN_HEIGHT,
						10, paint);
			}else {
				
				GraphicsUtil.drawBitmap(
						canvas,
						Constants.SWMMING_TANK_IMG.getImage(),
						Constants.SCREEN_WIDTH,
						Constants.SCREEN_HEIGHT,
						10, paint);
			}
			
			if (ResortTycoonCanvas.getCanvasState()==10) {
				paint.setAlpha( alpha);
			}
		}
	}
	int alpha;
	/**
	 * During a ride the move clip follows the walker point. When free, priority goes to the tap
	 * reaction, then the eating clip, then the looping idle1 clip.
	 */
	public void paintCamelRide(Canvas canvas, Paint paint) {
		if (isOccupy) {
			if (isMoveInrevee) {
				animMove.render(canvas,
						flaotX,
						floatY,
						boatGroup, paint, true, 0, 0);
				
			}else {
					animMove.render(canvas,
							flaotX,
							floatY,
							boatGroup, paint, true, 0, 0);
							}
		}else if (!isOccupy) {
			if (isClickOnCamel) {
				boatreverseOrcamelClick.render(canvas,
						getX() ,
						getY(),
						boatGroup, paint, false, 0, 0);
				// The tap clip is rendered without looping; once it ends the flag clears, and
				// update() resumes the idle cycle.
				if(boatreverseOrcamelClick.isAnimOver()) {
					isClickOnCamel = false;
				}
			
			}
			else if(isEatingTimePeriod) {
				// A finished eating clip holds a single frame until update() replays it or ends
				// the eating period.
				if (!animIdle.isAnimOver()) {
				animIdle.render(canvas,
						getX(),
						getY(),
						boatGroup, paint, false, 0, 0);
				}
				else {
					animIdle.paintATimeFrame(canvas, getX(), getY(), boatGroup, paint, 0, 0, 0);
				}
			}
			else {
				
				animIdle1.render(canvas,
						getX() ,
						getY(),
						boatGroup, paint, true, 0, 0);
			 
			}
			
		}

}
	public boolean pointerPressed(int x, int y) {
		pressX = x;
		pressY = y;
		// The hit box is centred on getX() with its bottom edge at getY(): width 40 at x 500 spans
		// 480 to 520.
		return Util.isInRect(getX() - (getWidth() >> 1),
				getY() - getHeight(), getWidth(), getHeight(), x, y);
	}
	public boolean pointerReleased(int x, int y) {
		
		
		// A tap counts only when the animal is free, not already reacting, and the release is not
		// a drag; it restarts the idle cycle and cancels eating. animIdle1 exists only after
		// load() for ID 3.
		if (!isClickOnCamel && !isOccupy && !ResortTycoonEngine.getInstance().isfromPointerDragged(x, y, pressX, pressY)) {
			if (Util.isInRect(getX() - (getWidth() >> 1),
					getY() - getHeight(), getWidth(), getHeight(), x, y)) {
				boatreverseOrcamelClick.reset();
			isClickOnCamel = true;
			idleTimeForNextAnim = 0;
			animIdle1.reset();
			isEatingTimePeriod = false;
			return true;
	}
		}
		return false;
	}

	public void reset() {
		// Indexes lineXY by restaurant ID, so the ID must be 0 to 3.
		lineinitialX = lineXY [ResortTycoonCanvas.getRestaurantID()][0];
		lineinitialY = lineXY [ResortTycoonCanvas.getRestaurantID()][1];
		linefinalX = lineXY [ResortTycoonCanvas.getRestaurantID()][2];
		linefinalY = lineXY [ResortTycoonCanvas.getRestaurantID()][3];

		isClickOnCamel = false;
		isOccupy = false;
		isEatingTimePeriod = false;
		eatingTimePeriodCount = 0;
		totalEatingCount = Util.getRandomNumber(1, 2);
	}
	
	
	public void setLocked(boolean isLocked) {
		this.isLocked = isLocked;
	}
	private boolean isEatingTimePeriod ;
	private int eatingTimePeriodCount = 0 ;
	/**
	 * true clears the trip counters and starts the first leg; false only clears the flag.
	 */
	public void setOccupy(boolean isOccupy) {
		
		this.isOccupy = isOccupy;
		if (this.isOccupy) {
			moveCounter = 0;
			movableTimeOutSideScreen = 0;
			flaotTimer = 0;
			moveingDirection = false;
			floatCounter = 0;
		// ID 2 starts on the move clip, IDs 0 and 1 start in reverse, and ID 3 keeps true.
		isMoveInrevee = true;
		if (ResortTycoonCanvas.getRestaurantID() == 2) {
			isMoveInrevee  =false;
		}else if (ResortTycoonCanvas.getRestaurantID() == 0 ||
				ResortTycoonCanvas.getRestaurantID() == 1) {
			isMoveInrevee  =true;
	} 
		// Only ID 3 adds the map scroll to the first leg; the other IDs walk raw lineXY
		// coordinates.
		if (ResortTycoonCanvas.getRestaurantID() == 3) {
			line.init(lineinitialX + Constants.mapXY.getMapX() , lineinitialY + Constants.mapXY.getmapY(), linefinalX + Constants.mapXY.getMapX(), linefinalY + Constants.mapXY.getmapY());
		}else {
		line.init(lineinitialX , lineinitialY, linefinalX, linefinalY);
		}
		flaotX = line.getX();
		floatY = line.getY();
	}
	}
	public void setUnitUpgradeNo(int tankUpgradeNO) {
		this.tankUpgradeNO = tankUpgradeNO;
		// Upgrade 0 is the first unlock; it loads the costume stand, reading its GT data first for
		// IDs 0 and 1.
		if (this.tankUpgradeNO == 0) {
			if (ResortTycoonCanvas.getRestaurantID() == 0 ||
					ResortTycoonCanvas.getRestaurantID() == 1) {
				ResortTycoonCanvas.getInstance().getSwimmingCostumeStandTantra().Load("/swimming_stand.GT", GTantra.getFileByteData("/swimming_stand.GT", GameActivity.getInstance()), true);
			}
			SwimmingCostumeStand.getInstance().load(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[4],
						ResortTycoonCanvas.getInstance().getSwimmingCostumeStandTantra(),
							LevelCreator.getStockBuyingPrice(ResortTycoonCanvas.getRestaurantID(), 4), ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[4],
							ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentStock()[4], false);
		}
	}
	
	public void unload() {
		// Only the ID 2 and 3 clip groups are released, and only if load() created one.
		if ((ResortTycoonCanvas.getRestaurantID() == 2 ||  ResortTycoonCanvas.getRestaurantID() == 3) && boatGroup != null ) {
			boatGroup.unload();
			
		}
		
		
	}
	
	/**
	 * Called once per frame; the ID 3 block below runs after the other IDs' logic.
	 */
	public void update() {
		if (isOccupy && ResortTycoonCanvas.getRestaurantID() != 3) {
			// ID 2 trip: at moveCounter 0 it starts line2, at 1 it waits 30 frames and starts
			// line4, at 2 it starts line3 in reverse, and at 3 the ride ends.
			if (ResortTycoonCanvas.getRestaurantID() == 2) {
			
			if (line.isOver()) {
				if (moveCounter == 0) {
					moveCounter++;
					line.init(line2[ResortTycoonCanvas.getRestaurantID()][0]  + Constants.mapXY.getMapX() , line2[ResortTycoonCanvas.getRestaurantID()][1] + Constants.mapXY.getmapY(), line2[ResortTycoonCanvas.getRestaurantID()][2] + Constants.mapXY.getMapX(), line2[ResortTycoonCanvas.getRestaurantID()][3]+ Constants.mapXY.getmapY());
					
					movableTimeOutSideScreen = 0;
					// One step right after init makes the new leg visible at once; the step is 1.5
					// × PADDING, so PADDING 10 gives 15.
					line.update(Constants.PADDING + (Constants.PADDING >> 1));
				flaotX = line.getX();
				floatY = line.getY();
				}
				else if (moveCounter == 1) {
					if (movableTimeOutSideScreen < 30) {
						movableTimeOutSideScreen++;
					}else {
						moveCounter++;
						line.init(line4[ResortTycoonCanvas.getRestaurantID()][0]  + Constants.mapXY.getMapX() , line4[ResortTycoonCanvas.getRestaurantID()][1] + Constants.mapXY.getmapY(), line4[ResortTycoonCanvas.getRestaurantID()][2] + Constants.mapXY.getMapX(), line4[ResortTycoonCanvas.getRestaurantID()][3] + Constants.mapXY.getmapY());
						line.update(Constants.PADDING + (Constants.PADDING >> 1));
					flaotX = line.getX();
					floatY = line.getY();
					}
				}
				else if (moveCounter == 2) {
					moveCounter++;
					isMoveInrevee = true;
					line.init(line3[0]  + Constants.mapXY.getMapX() , line3[1] + Constants.mapXY.getmapY(), line3[2] + Constants.mapXY.getMapX(), line3[3] + Constants.mapXY.getmapY());
					line.update(Constants.PADDING + (Constants.PADDING >> 1));
				flaotX = line.getX();
				floatY = line.getY();
				}
				else if (moveCounter == 3) {
				isOccupy = false;
				animIdle.reset();
				}
		}else {
			// The final leg moves at PADDING/2, a third of the normal speed.
			if (moveCounter == 3) {
				line.update(Constants.PADDING >> 1);	
			}else {
				line.update(Constants.PADDING + (Constants.PADDING >> 1));
			}
			flaotX = line.getX();
		floatY = line.getY();
		}
			}else if (ResortTycoonCanvas.getRestaurantID() == 0
					||
					ResortTycoonCanvas.getRestaurantID() == 1) {
				
				// Bob: floatCounter rises by one every third frame up to 3, then falls back to 0,
				// so a full cycle takes 18 frames.
				flaotTimer ++;
				if (moveingDirection) {
				 if (flaotTimer%3 == 0) {
					 floatCounter--;
				}
				 if (floatCounter == 0) {
					moveingDirection = false;
				}
			}else if (!moveingDirection) {
				 if (flaotTimer%3 == 0) {
					 floatCounter++;
				}
				 if (floatCounter == 3) {
					moveingDirection = true;
				}
			}
				// The float moves one unit every fourth frame. At the end of a forward leg it
				// turns back toward that leg's start; at the end of a reverse leg it turns only
				// under "mres".
				if (isMoveInrevee) {
					if (line.isOver()) {
						if (Util.equalsIgnoreCase(Resources.getResDirectory(),"mres")) {
							line.init(line.getX() , line.getY(), line.getInitialX(), line.getInitialY());
							isMoveInrevee = false;
						}
					}
					else {
						
						if (flaotTimer%4 == 0) {
							line.update(1);
						}
					}
				}
				else {
					if (line.isOver()) {
						line.init(line.getX() , line.getY(), line.getInitialX(), line.getInitialY());
						isMoveInrevee = true;
					}
					else {
						
						if (flaotTimer%4 == 0) {
							line.update(1);
					}
				}
			}
			flaotX = line.getX();
			floatY = line.getY();
			
			}}
		
	// ID 3 ride: after the first leg it waits 30 frames, walks line4 and then frees the animal;
	// the step is 3 for "lres" and PADDING/4 otherwise.
	if (ResortTycoonCanvas.getRestaurantID() == 3) {
		if (isOccupy) {
			if (line.isOver()) {
				if (moveCounter == 0) {
					if (movableTimeOutSideScreen < 30) {
						movableTimeOutSideScreen++;
					}else {
						moveCounter++;
						line.init(line4[ResortTycoonCanvas.getRestaurantID()][0]  + Constants.mapXY.getMapX() , line4[ResortTycoonCanvas.getRestaurantID()][1] + Constants.mapXY.getmapY(), line4[ResortTycoonCanvas.getRestaurantID()][2] + Constants.mapXY.getMapX(), line4[ResortTycoonCanvas.getRestaurantID()][3] + Constants.mapXY.getmapY());
						line.update(Constants.PADDING + (Constants.PADDING >> 1));
					flaotX = line.getX();
					floatY = line.getY();
					}
				}
				else if (moveCounter == 1) {
					isOccupy = false;
					animIdle.reset();
				}
		}else {
			if (Util.equalsIgnoreCase(Resources.getResDirectory(),"lres")) {
				line.update(3);	
			}else {
				line.update(Constants.PADDING >> 2);
			}
			
		flaotX = line.getX();
		floatY = line.getY();
		}
			}else if (!isClickOnCamel) {
			if (isEatingTimePeriod) {
				// Eating replays after gaps of more than 10 frames until the count reaches
				// totalEatingCount; with 2 the clip plays three times before idle1 resumes.
				if ((animIdle.isAnimOver()) && (eatingTimePeriodCount == totalEatingCount) ) {
					isEatingTimePeriod = false;
					animIdle.reset();
					animIdle1.reset();
					eatingTimePeriodCount = 0;
					idleTimeForNextAnim = 0;
				}else if (animIdle.isAnimOver()) {
					if (idleTimeForNextAnim > 10) {
						eatingTimePeriodCount++;
						animIdle.reset();
						idleTimeForNextAnim = 0;
					}else {
						idleTimeForNextAnim++;
					}
				}
				
			}else {
				if (animIdle1.getCurrentTimeFrame() == animIdle1.getMaxTimeFrame() - 1)
					eatingTimePeriodCount++;
				
				if(eatingTimePeriodCount > 3){
					idleTimeForNextAnim = 0;
					isEatingTimePeriod = true;
					eatingTimePeriodCount = 0;
					animIdle.reset();
					animIdle1.reset();
				}
				
			}
			
		}
		}
	}

/**
 * Index of the current trip leg; setOccupy(true) resets it to 0.
 */
private	int moveCounter =0;
/**
 * Bob direction: true while floatCounter falls.
 */
private	boolean moveingDirection = false;
	/**
	 * Shared clip group from load(); the clip fields are clones of its animations.
	 */
	ENAnimationGroup boatGroup =null;
	ENAnimationGroup life_jacket_Seller =null;
	
	
}
