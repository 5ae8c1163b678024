/*
 * A single shared swimming-costume stand whose stock drops by one when the hero stands on its node
 * with room in the trolley, sending a FeedBackEffect from the stand to the trolley. Screen
 * positions come from per-restaurant tables that port() scales in place and that are then offset
 * by the map scroll on every call. For restaurant IDs 2 and 3, load() builds a seller animation
 * group and update() cycles the seller through work, idle and sleep; paint() draws the seller only
 * for ID 2. For IDs 0 and 1, paint() draws a stand frame picked from the stock count. load() must
 * run before update() and paint() so that the animations and the graph node exist, and unLoad()
 * releases them.
 */
package com.garlevel.resorttycoon.view.stands;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.HeroOverAllWalk;
import com.garlevel.resorttycoon.utility.HotelGraph;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.view.FeedBackEffect;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.util.Util;

public class SwimmingCostumeStand extends StandParent {

	private static SwimmingCostumeStand swimmingCostumeStand;

	/**
	 * One X,Y pair per restaurant ID, indexed by getRestaurantID(); port() overwrites these in
	 * place, so a second call would scale the already-scaled values again.
	 */
	private static int[][] standXY = { { 1071, 406}, { 1071, 406 }, {920, 352 } ,{1114, 440}};
	
	/**
	 * Seller anchor in the same unscaled space; resetSellerAnim() adds the map offset to it.
	 */
	private static int[] statingPostion = { 992, 405 };

	/**
	 * When both flags are set, sleep wins over idle in update() and in paint().
	 */
	boolean isIdleTime = false;
	boolean isSleepTime = false;
	/**
	 * These counters count completed animation loops, not frames.
	 */
	private int idleCouter;
	private int sleepTimeCounter;
	private int workCount;
	private int workTime;
	private int sleepTime;
	private int idleTime;
	private int sellerX, sellerY; 
	
	private SwimmingCostumeStand() {
	}

	/**
	 * Lazily creates the one instance; the constructor is private, so this is the only way in.
	 */
	public static SwimmingCostumeStand getInstance() {
		if (swimmingCostumeStand == null) {
			swimmingCostumeStand = new SwimmingCostumeStand();
		}
		return swimmingCostumeStand;
	}

	/**
	 * X is scaled directly, while Y first goes through Constants.getChangeY and is then scaled.
	 */
	public static void port() {

		for (int i = 0; i < standXY.length; i++) {
			standXY[i][0] = Util.getScaleValue(standXY[i][0],
					Constants.master_X_Scale);
			standXY[i][1] = Util.getScaleValue(Constants.getChangeY(standXY[i][1]),
					Constants.master_Y_Scale);

		}

		statingPostion[0] = Util.getScaleValue(statingPostion[0],
				Constants.master_X_Scale);
		statingPostion[1] = Util.getScaleValue(
				Constants.getChangeY(statingPostion[1]), Constants.master_Y_Scale);

	}

	@Override
	public boolean addItemSuccessfully(int ID) {

		// The ID is ignored and no maximum is checked, so every call adds one and reports success.
		setCurrentStockCount(getCurrentStockCount() + 1);

		return true;
		
	}

	@Override
	public void addStock() {

		// Canvas state 14, the hero on this stand's node and free trolley space must all hold
		// before anything is taken.
		if (ResortTycoonCanvas.getCanvasState() == 14  && Hero.getInstance().getCurrentNode().getNodeId() == getCurrentNode().getNodeId()
				&& Trolley.getInstance().isSpaceAvilable()) {

			// The effect starts at the stand's horizontal centre, a quarter of the way down, and
			// ends at the trolley's middle point; this stand receives effectComplete when it
			// finishes.
			if (removeItemSuccessfully(12)) {
			FeedBackEffect effect = new FeedBackEffect(12, getX()
					+ (getWidth() >> 1), getY() + (getHeight() >> 2),
					Trolley.getInstance().getTrollyX()
							+ Trolley.getInstance().getMiddleX(), Trolley
							.getInstance().getTrollyY()
							- Trolley.getInstance().getMiddleY(),
					Trolley.getInstance(), this);
			ResortTycoonEngine.getInstance().addEffect(effect);
			}
		}
	}

	@Override
	public void effectComplete(FeedBackEffect effect) {
		// Removes the finished effect from the engine before restarting the inherited animation.
		ResortTycoonEngine.getInstance().removeEffect(effect);
		resetAnim();
	}

	@Override
	public int getHeight() {
		// IDs 2 and 3 take their size from the tank image; otherwise a 20-pixel placeholder is
		// used until the stand is unlocked and its tantra is loaded.
		if(ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
			return Constants.SWIMMING_TANK_FOR_SHOP.getHeight();
		} else {
		return isUnlocked() && standTantra != null ? standTantra.getFrameHeight(standFrame)
				: 20;
		}
	}

	@Override
	public int getMaxUnitOnUpgrade() {

		// Row 4 of the per-restaurant task table, with the column picked by the current upgrade
		// number.
		return LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][4][getUnitUpgradeNo()];
	}

	@Override
	public int getObjectPositionY() {
		return getY();
	}

	@Override
	public int getObjectTileID() {
		
		return 13;
		
	}

	@Override
	public int getWidth() {
		if(ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
			return Constants.SWIMMING_TANK_FOR_SHOP.getWidth();
		} else {
		return isUnlocked() && standTantra != null ? standTantra.getFrameWidth(standFrame)
				: 20;
		}
	}

	@Override
	public int getX() {

		// The map scroll is added on every call, so the result follows the camera.
		return standXY[ResortTycoonCanvas.getRestaurantID()][0] + Constants.mapXY.getMapX();

	}

	@Override
	public int getY() {
		return standXY[ResortTycoonCanvas.getRestaurantID()][1]
				+ Constants.mapXY.getmapY();
	}
	
	ENAnimation animSellerWork;
	ENAnimation animSellerIdle;
	ENAnimation animSellerSleep;
	
	@Override
	public void load(int status, GTantra gtantra, float x, float y, int layerId,
			boolean isEnable) {
		
		// Clears the previous seller so a failed or skipped load below leaves nothing from an
		// earlier level.
		life_jacket_Seller = null ;
		animSellerWork = null;
		animSellerIdle = null;
		animSellerSleep = null;
	
		standFrame = 0;
		
		// setStandFrame runs after super.load so that it sees whatever stock and upgrade values
		// that call leaves.
		super.load(status, gtantra, x, y, layerId, isEnable);
		
		setStandFrame();
		
		levelupStripX = getX() + (getWidth() >> 1);
		
		setCurrentNode(HotelGraph
				.getPrimaryPath()
				.getNodeWithID(
						GameConstantPosition.COSTUME_STAND_NODE[ResortTycoonCanvas
								.getRestaurantID()]));
		
		if(ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
		 try {
			 // Worked example: a screen height of 2400 gives 2400*100/2000 = 120, so 20 is passed
			 // as both values below.
			 float scale = (Constants.SCREEN_HEIGHT * 100) / 2000f;
			 life_jacket_Seller = ENUtil.loadAnimationGroup(ENUtil.getFileByteData(
						"/life_jacket.clips", ResortTycoonActivity.getInstance_2()));
	
			 	ImagePack ip = new ImagePack();
				ip.load(GTantra.getFileByteData(
						"/life_jacket.modules", ResortTycoonActivity.getInstance_2()), (int) (scale - 100), (int) (scale - 100));
				life_jacket_Seller.setImagePack(ip);
			
				life_jacket_Seller.port((int) (scale - 100), (int) (scale - 100));
				
				// Clips 0, 1 and 2 are cloned as work, idle and sleep, so each state keeps its own
				// playback position.
				animSellerWork	 = life_jacket_Seller.getAnimation(0).clone();
				animSellerIdle  = life_jacket_Seller.getAnimation(1).clone();
				animSellerSleep	 = life_jacket_Seller.getAnimation(2).clone();
			} catch (Exception e) {
				e.printStackTrace();
			}
		 
		}
		resetSellerAnim();
		
	}

	private void resetSellerAnim() {
		isIdleTime = false;
		isSleepTime = false ;
		sleepTime = Util.getRandomNumber(3,7);
		workTime = Util.getRandomNumber(2,3);
		idleTime = Util.getRandomNumber(3,5);
		sleepTimeCounter = 0;
		idleCouter =0 ;
		workCount = 0 ;
		// Integer division: a workTime of 2 gives 120/100 = 1, and 3 gives 180/100 = 1.
		changeAnimTime = (workTime * 60)/100 ;
		sellerX = (statingPostion[0]+ Constants.mapXY.getMapX());
		sellerY =( statingPostion[1]+ Constants.mapXY.getmapY());
	}	
	
	
	@Override
	public void paint(Canvas c, Paint p) {
		
		// The alpha is saved because renders below may change it; it is restored after the seller
		// and again at the end.
		int alpha = p.getAlpha();
			//clips_0 working
		//clips_1 idle
			if (ResortTycoonCanvas.getRestaurantID() == 2) {
				
				if(isSleepTime) {
					animSellerSleep.render(c, sellerX , sellerY , life_jacket_Seller, p, false, 0, 0);	
				} else if(isIdleTime) {
					animSellerIdle.render(c, sellerX , sellerY , life_jacket_Seller, p, false, 0, 0);	
				} else {
					animSellerWork.render(c, sellerX , sellerY , life_jacket_Seller, p, false, 0, 0);
				}
				p.setAlpha(alpha);
				
				GraphicsUtil.drawBitmap(c, Constants.SWIMMING_TANK_FOR_SHOP.getImage(), getX(), getY() , 0, p);
			} else if(ResortTycoonCanvas.getRestaurantID() == 3 ) {
				GraphicsUtil.drawBitmap(c, Constants.SWIMMING_TANK_FOR_SHOP.getImage(), getX(), getY() , 0, p);
			} else if ((ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1)
					&& standTantra != null) {
				standTantra.DrawFrame(c, standFrame, getX(), getY(),
						0, p);
			}
		
		if (effect != null) {
			effect.paintBlastEffect(c, p);
		}

		if (isUpgradeEffectPlay() && ResortTycoonCanvas.getCanvasState() == 10
				&& HotelPreview.getInstance().getUpgradeMenuState() == 1 &&  HotelPreview.getInstance().canPlayEffect()
				&& (ResortTycoonCanvas.getCanvasState() != 10 || HotelPreview.getInstance().getUpgradeMenuState() != 5)) {
			// The stars are staggered: star x appears once star x-1 reaches a random time frame
			// from getRandomNumber(2, 5), or at once when CottageManager.isSetAlpha() is true.
			for (int x = 0; x < starEffect.length; x++) {
				if (CottageManager.isSetAlpha()
						|| x == 0
						|| starEffect[x - 1].getTimeFrameId() >= Util
								.getRandomNumber(2, 5)) {
					starEffect[x].paint(c, xyArrForStarEffect[x][0],
						xyArrForStarEffect[x][1], false, p);
				}
			}
		}
			
			// markers for the queued click points, labelled with their node id
			for (int i = 0; i < myClick.size(); i++) {

				Constants.HUD_NUMBER_FONT
						.setColor(19);

				HeroOverAllWalk clickXYPosition = (HeroOverAllWalk) myClick
						.elementAt(i);
				
				p.setColor(0xffB8F8A8);
				// Each marker shifts right by i marker widths, so markers at the same point sit
				// side by side.
				GraphicsUtil.fillRoundRect(clickXYPosition.getXyPosition().getX()
						+ (getEventClickPointHeight() * i),
						clickXYPosition.getXyPosition().getY(),
						getEventClickPointHeight(), getEventClickPointHeight(),c,p);


				p.setColor(0xff000000);
				GraphicsUtil.drawRoundRect(clickXYPosition.getXyPosition().getX()
						+ (getEventClickPointHeight() * i),
						clickXYPosition.getXyPosition().getY(),
						getEventClickPointHeight(), getEventClickPointHeight(),c,p);

				Constants.HUD_NUMBER_FONT.drawString(
						c,
						""
								+ clickXYPosition.getXyPosition()
										.getID(),
						clickXYPosition.getXyPosition().getX()
								+ (getEventClickPointHeight() * i)
								+ (getEventClickPointHeight() >> 1),
						clickXYPosition.getXyPosition().getY()
								+ (getEventClickPointHeight() >> 1),
						272, p);

			}
			
			
		// Recomputed each frame because getX() changes with the map scroll.
		if (isUnlocked()) {
			levelupStripX = getX() + (getWidth() >> 1);
			paintUnlockedUnitStatus(c, p);
			

		}
		p.setAlpha(alpha);
	}

	@Override
	protected boolean removeItemSuccessfully(int ID) {
		// When no stock is available the count is left unchanged and false is returned.
		boolean added = false;
		if (isStockAvilable()) {
			setCurrentStockCount(getCurrentStockCount() - 1);
			added = true;
		}
		return added;
	}
	@Override
	public void reset() {
		super.reset();
		resetSellerAnim();
	}
	
	@Override
	public void setCurrentStockCount(int currentStockCount) {
		super.setCurrentStockCount(currentStockCount);
		setStandFrame();
	}

	@Override
	public void setMaximumStockCounter(int maximumStockCounter) {
		super.setMaximumStockCounter(maximumStockCounter);
	}

	public void setStandFrame() {
		
		// At upgrade 0 for IDs 0 and 1: stock 2 gives frame 1, 1 gives 2, 0 gives 3, and anything
		// else gives 0. At other upgrade numbers the frame is left as it was, ID 2 is forced to 0,
		// and ID 3 is left alone.
		if (ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
				if(unitUpgradeNo == 0) {
					
					if(currentStockCount == 2) {
					standFrame = 1 ;
					} else if(currentStockCount == 1) {
					standFrame = 2 ;
					} else if(currentStockCount == 0) {
					standFrame = 3 ;
					} else {
						standFrame = 0 ;
					}
				
				}
				
		} else if(ResortTycoonCanvas.getRestaurantID() == 2) {
			standFrame = 0 ;
		}

	}

	@Override
	protected void shakeUnit() {
		// Bounces moveinY between 0 and 5, one step per call.
		if (ismoveUP) {
			moveinY++;
			if (moveinY >= 5) {
				ismoveUP = false;
			}
		} else {
			moveinY--;
			if (moveinY <= 0 ) {
				ismoveUP = true;
			}

		}
	}
	
	@Override
	public void setUnitUpgradeNo(int unitUpgradeNo) {
		super.setUnitUpgradeNo(unitUpgradeNo);
		setStandFrame();
	}
	
	ENAnimationGroup life_jacket_Seller = null ;
	
	private int changeAnimTime;
	
	@Override
	public void update() {
		super.update();
		
		 if(ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
			 if(isUnlocked()) {
			 
			// Worked trace with workTime 2 and changeAnimTime 1: each finished work loop sets
			// idle, and the third sets idle and then sleep in the same pass; since idle is still
			// set after waking, the idle loops play next.
			if(isSleepTime){
				if(animSellerSleep.isAnimOver()) {
					sleepTimeCounter ++;
					animSellerSleep.reset();
					
				} 
				// Sleep ends after more than sleepTime loops, so a sleepTime of 3 wakes on the
				// fourth completed loop.
				if(sleepTimeCounter > sleepTime){
					workCount = 0;
					sleepTimeCounter = 0;
					isSleepTime = false;
				}
				
			} else if (isIdleTime) {
				if(animSellerIdle.isAnimOver()) {
					idleCouter ++;
					animSellerIdle.reset();
				} 
				if(idleCouter > idleTime) {
					isIdleTime = false;
					idleCouter = 0;
					animSellerWork.reset();
				}
				
			} else {
				if(animSellerWork.isAnimOver()) {
					workCount++;
					// The modulo check switches to idle every changeAnimTime completed work loops;
					// workCount != 0 guards the reset value.
					if(workCount % changeAnimTime == 0 && workCount != 0) {
						animSellerIdle.reset();
						isIdleTime = true;
						idleCouter = 0;
					} 
					animSellerWork.reset();
				} 
				if (workCount > workTime) {
					workCount = 0;
					isSleepTime = true;
					sleepTimeCounter = 0;
					animSellerSleep.reset();
					animSellerWork.reset();
				} 
			}
			 
			 }
		 }
		
		if (effect != null) {
			effect.updateBlastEffect();
			// The effect is dropped once it stops checking its life, so update() and paint() skip
			// it from then on.
			if (!effect.isIsCheckingLife()) {
				effect = null;
			}
		}
	}
	
	public void unLoad() {
		
		// Only IDs 2 and 3 built the seller group in load(), so only they release it.
		if(ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
		if(life_jacket_Seller!=null){
			try {
				
				life_jacket_Seller.unload();

				animSellerWork	 = null;
				animSellerIdle  =  null;
				animSellerSleep	 = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		}
		setCurrentNode(null);

		// With -1 the upgrade-0 branch of setStandFrame no longer matches until a new upgrade
		// number is set.
		unitUpgradeNo = -1;
		
	}
}
