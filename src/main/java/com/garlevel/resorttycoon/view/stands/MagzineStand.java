/*
 * A single shared stand keeps a stock count and draws a stand frame from a GTantra sheet, plus one
 * item per stocked unit for restaurants 0 and 1. For restaurants 2 and 3 it also animates a seller
 * that cycles through work, idle and sleep loops. The restaurant ID from ResortTycoonCanvas picks
 * the position row, the asset files and the branch taken in nearly every method. load builds the
 * frame, the item slots, the seller assets and the path node, and setUnitUpgradeNo rebuilds the
 * frame and seller after an upgrade. update advances the seller, paint draws everything, and
 * unLoad releases it all and sets the upgrade back to -1.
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

public class MagzineStand extends StandParent {

	/**
	 * Map-space stand offsets, one row per restaurant ID; port rescales them in place, so a second
	 * call would scale the already scaled values again.
	 */
	private static int[][] standXY = {{970, 315}, {990, 325}, {825, 300}, {592, 315}};

	// Scales the stand and seller positions to the current screen.
	public static void port() {
		// standXY.length is 4 and statingPostion also has four rows, so one loop ports both
		// tables.
		for (int i = 0; i < standXY.length; i++) {
			standXY[i][0] = Util.getScaleValue(standXY[i][0], Constants.master_X_Scale);
			standXY[i][1] = Util.getScaleValue(Constants.getChangeY(standXY[i][1]), Constants.master_Y_Scale);
			statingPostion[i][0] = Util.getScaleValue(statingPostion[i][0], Constants.master_X_Scale);
			statingPostion[i][1] = Util.getScaleValue(Constants.getChangeY(statingPostion[i][1]), Constants.master_Y_Scale);
		}
	}

	private void setStandFrame() {
		 
		// The frame follows the upgrade, e.g. upgrade 2 gives frame 3; restaurant 0 then reads
		// three slot rectangles, one per collision rect index of that frame.
		standFrame = unitUpgradeNo + 1; 

		if (ResortTycoonCanvas.getRestaurantID() == 0) {
			if (magzineXY != null) {
				for (int i = 0; i < magzineXY.length; i++) {
					magzineXY[i] = null;
				}
				magzineXY = null;
			}

			magzineXY = new int[standFrame][];

			for (int i = 0; i < magzineXY.length; i++) {
				magzineXY[i] = new int[4];  
				standTantra.getCollisionRect(standFrame, magzineXY[i], i);
			}
		} else if (ResortTycoonCanvas.getRestaurantID() == 1) {

			// Restaurant 1 uses 2, 4, 6 or 8 slots for upgrades 0 (or -1) to 3, read from the
			// canvas's magazine stand sheet instead of standTantra.
			magzineXY = null;
			switch (unitUpgradeNo) {

			case 0:
			case -1:
				magzineXY = new int[2][];
				break;
			case 1:
				magzineXY = new int[4][];
				break;
			case 2:
				magzineXY = new int[6][];
				break;
			case 3:
				magzineXY = new int[8][];
				break;
			}

			for (int i = 0; i < magzineXY.length; i++) {
				magzineXY[i] = new int[4];

				ResortTycoonCanvas.getInstance().getMagzineStandTantra().getCollisionRect(standFrame, magzineXY[i], i);

			}

		} else if (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {

			// Restaurants 2 and 3 replace the frame with 0, 1 or 2 and keep no item slots, since
			// paintObject draws no items for them.
			switch (unitUpgradeNo) {

			case 0:
			case -1:
				standFrame = 0;
				break;
			case 1:
				standFrame = 1;
				break;
			default:
				standFrame = 2;
				break;
			}

		}

	}

	@Override
	public void setUnitUpgradeNo(int unitNo) {
		// super runs first so resetSellerAnim and setStandFrame read the new unitUpgradeNo, which
		// sets seller padding and frame.
		super.setUnitUpgradeNo(unitNo);
		resetSellerAnim();
		setStandFrame();
	}

	private int[][] magzineXY;

	private static MagzineStand magzineStand;

	/**
	 * Creates the instance lazily on first use; the private constructor keeps other code from
	 * making a second one.
	 */
	public static MagzineStand getInstance() {
		if (magzineStand == null) {
			magzineStand = new MagzineStand();
		}

		return magzineStand;
	}

	private MagzineStand() {

	}

	public void load(int guestId, GTantra baseTanta, float per, float per2, int upgradeLevel, boolean isAlreadyUnlocked) {
		super.load(guestId, baseTanta, per, per2, upgradeLevel, isAlreadyUnlocked);

		setStandFrame();

		// Clears seller references from an earlier load, so restaurants 0 and 1 end up with no
		// seller animations.
		coconutWater_Seller = null;
		animSellerWork = null;
		animSellerSleep = null;
		if (ResortTycoonCanvas.getRestaurantID() == 2) {
			try {
				coconutWater_Seller = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/Coconat.clips", ResortTycoonActivity.getInstance_2()));
				ImagePack imagePacks = new ImagePack();
				imagePacks.load(GTantra.getFileByteData("/Coconat.modules", ResortTycoonActivity.getInstance_2()), (int) (ImagePack.perX - 100.0F), (int) (ImagePack.perY - 100.0F));

				coconutWater_Seller.setImagePack(imagePacks);
				coconutWater_Seller.port((int) (ImagePack.perX - 100.0F), (int) (ImagePack.perY - 100.0F));

				// Clones give each state its own frame position; for this asset animation 0 is
				// work, 1 is sleep and 2 is idle.
				animSellerWork = coconutWater_Seller.getAnimation(0).clone();
				animSellerSleep = coconutWater_Seller.getAnimation(1).clone();
				animSellerIdle = coconutWater_Seller.getAnimation(2).clone();

			} catch (Exception e) {
				e.printStackTrace();
			}
			resetSellerAnim();

		} else if (ResortTycoonCanvas.getRestaurantID() == 3) {

			try {
				coconutWater_Seller = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/lady_juice.clips", ResortTycoonActivity.getInstance_2()));
				ImagePack imagePacks = new ImagePack();
				imagePacks.load(GTantra.getFileByteData("/lady_juice.modules", ResortTycoonActivity.getInstance_2()), (int) (ImagePack.perX - 100.0F), (int) (ImagePack.perY - 100.0F));

				coconutWater_Seller.setImagePack(imagePacks);
				coconutWater_Seller.port((int) (ImagePack.perX - 100.0F), (int) (ImagePack.perY - 100.0F));

				// For this asset animation 1 serves as both work and idle, so idle looks the same
				// as work; animation 0 is sleep.
				animSellerWork = coconutWater_Seller.getAnimation(1).clone();
				animSellerSleep = coconutWater_Seller.getAnimation(0).clone();
				animSellerIdle = coconutWater_Seller.getAnimation(1).clone();

			} catch (Exception e) {
				e.printStackTrace();
			}
			resetSellerAnim();
		}

		// Slots are rebuilt here with the same counts setStandFrame uses, reading from standTantra
		// for both restaurants.
		if (ResortTycoonCanvas.getRestaurantID() == 0) {
			magzineXY = new int[getUnitUpgradeNo() + 1][];

			for (int i = 0; i < magzineXY.length; i++) {
				magzineXY[i] = new int[4];
				standTantra.getCollisionRect(standFrame, magzineXY[i], i);
			}
		} else if (ResortTycoonCanvas.getRestaurantID() == 1) {

			magzineXY = null;
			switch (unitUpgradeNo) {

			case 0:
			case -1:
				magzineXY = new int[2][];
				break;
			case 1:
				magzineXY = new int[4][];
				break;
			case 2:
				magzineXY = new int[6][];
				break;
			case 3:
				magzineXY = new int[8][];
				break;
			}

			for (int i = 0; i < magzineXY.length; i++) {
				magzineXY[i] = new int[4];

				standTantra.getCollisionRect(standFrame, magzineXY[i], i);

			}
		}
		// The level-up strip is centred on the stand; the node set next is what addStock compares
		// with the hero's node.
		levelupStripX = getX() + (getWidth() >> 1);
		this.setCurrentNode(HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.MAGZINE_STAND_NODE[ResortTycoonCanvas.getRestaurantID()]));

	}

	public void unLoad() {
		if (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
			if (coconutWater_Seller != null) {
				coconutWater_Seller.unload();
				animSellerWork = null;
				animSellerSleep = null;
				animSellerIdle = null;
			}
		}

		if (magzineXY != null) {
			for (int i = 0; i < magzineXY.length; i++) {
				magzineXY[i] = null;
			}
		}

		// -1 marks an unloaded stand; setStandFrame treats -1 the same as upgrade 0.
		unitUpgradeNo = -1;
		magzineXY = null;
		setCurrentNode(null);
	}

	public int getX() {
		// Adds the current map scroll, so the stand moves with map panning; getY does the same on
		// the vertical axis.
		return standXY[ResortTycoonCanvas.getRestaurantID()][0] + Constants.mapXY.getMapX();
	}

	public int getY() {
		return standXY[ResortTycoonCanvas.getRestaurantID()][1] + Constants.mapXY.getmapY();
	}

	public int getWidth() {
		// Sizes come from frame 0 whatever the current frame, with 20 as a fallback before the
		// sheet is set.
		return standTantra != null ? standTantra.getFrameWidth(0) : 20;
	}

	public int getHeight() {
		return standTantra != null ? standTantra.getFrameHeight(0) : 20;
	}

	private int sellerX;
	private int sellerY;

	/**
	 * Seller start points per restaurant; rows 0 and 1 stay zero because those restaurants have no
	 * seller.
	 */
	private static int[][] statingPostion = { { 0, 0 }, { 0, 0 }, { 912, 330 }, { 605, 380 } };

	private ENAnimationGroup coconutWater_Seller;

	/**
	 * Sleep lasts sleepTime + 1 finished sleep loops, and work ends once more than workTime work
	 * or idle loops finish; flipTime loops run before work and idle swap.
	 */
	private int sleepTime;
	private int sleepTimeCounter;
	private int workTime;
	private int workCount;
	private boolean isSleepTime;
	private ENAnimation animSellerWork;
	private ENAnimation animSellerSleep;
	private ENAnimation animSellerIdle;
	private int flipCounter;
	private boolean isIdleAnim;
	private int flipTime;

	/**
	 * Restaurant 3 gets flipTime 1, so work and idle swap every loop, and sleepTime 1, so it
	 * sleeps for two loops; others get flipTime 2 and a random sleepTime from
	 * Util.getRandomNumber(1, 2).
	 */
	private void resetSellerAnim() {
		isSleepTime = false;
		flipCounter = 0;
		isIdleAnim = false;
		if (ResortTycoonCanvas.getRestaurantID() == 3) {
			sleepTime = 1;
			workTime = 3;
			flipTime = 1;
		} else {
			sleepTime = Util.getRandomNumber(1, 2);
			workTime = 3;
			flipTime = 2;
		}
		sleepTimeCounter = 0;
		workCount = 0;

		// The start point includes the current map scroll, so it is computed again on every reset.
		sellerX = statingPostion[ResortTycoonCanvas.getRestaurantID()][0] + Constants.mapXY.getMapX();
		sellerY = statingPostion[ResortTycoonCanvas.getRestaurantID()][1] + Constants.mapXY.getmapY();

		// Upgrades 1 and 2 shift the seller by Constants.PADDING on both axes.
		if (unitUpgradeNo == 1 || unitUpgradeNo == 2) {
			sellerX += Constants.PADDING;
			sellerY += Constants.PADDING;
		}
	}

	/**
	 * Example with flipTime 2: two work loops make workCount 2, then two idle loops make it 4,
	 * which exceeds workTime 3, so the seller sleeps; in the same tick flipCounter reaches 2 and
	 * idle ends, so work resumes after waking.
	 */
	public void update() {
		if (isUnlocked()) {
			if (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
				if (isSleepTime) {
					if (animSellerSleep.isAnimOver()) {
						sleepTimeCounter++;
						animSellerSleep.reset();
					}
					if (sleepTimeCounter > sleepTime) {
						workCount = 0;
						sleepTimeCounter = 0;
						isSleepTime = false;
					}
				} else {
					if (isIdleAnim) {
						if (animSellerIdle.isAnimOver()) {
							flipCounter++;
							workCount++;
							animSellerIdle.reset();
						}
						if (flipCounter >= flipTime) {
							isIdleAnim = false;
							flipCounter = 0;
						}
					} else {
						if (animSellerWork.isAnimOver()) {
							workCount++;
							flipCounter++;
							animSellerWork.reset();
						}
						if (flipCounter >= flipTime) {
							isIdleAnim = true;
							flipCounter = 0;
						}
					}

					if (workCount > workTime) {
						workCount = 0;
						isSleepTime = true;
						sleepTimeCounter = 0;

						// Both animations restart so sleep begins at its first frame and work
						// restarts cleanly after waking.
						animSellerSleep.reset();
						animSellerWork.reset();
					}
				}
			}

			// The base update and the effect run only while unlocked; the effect is dropped once
			// it stops checking life.
			super.update();
			if (effect != null) {
				effect.updateBlastEffect();
				if (!effect.isIsCheckingLife()) {
					effect = null;
				}
			}

		}

	}

	public void paint(Canvas canvas, Paint paint) {
		// The alpha is saved here and restored at the end, because the drawing calls below may
		// change it on the shared Paint.
		int oldAlpha = paint.getAlpha();
		if (isUnlocked()) {

			if (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
				if (isSleepTime) {
					// The seller is drawn before the stand, so the stand paints over it.
					animSellerSleep.render(canvas, sellerX, sellerY, coconutWater_Seller, paint, false, 0, 0);
				} else if (isIdleAnim) {
					animSellerIdle.render(canvas, sellerX, sellerY, coconutWater_Seller, paint, false, 0, 0);
				} else {
					animSellerWork.render(canvas, sellerX, sellerY, coconutWater_Seller, paint, false, 0, 0);
				}
			}
			paintObject(canvas, paint);
		}
		if (effect != null)
			effect.paintBlastEffect(canvas, paint);

		// Stars appear only in canvas state 10 with upgrade menu state 1, and only when the
		// preview allows the effect.
		if (isUpgradeEffectPlay() && ResortTycoonCanvas.getCanvasState() == 10
				&& HotelPreview.getInstance().getUpgradeMenuState() == 1 && HotelPreview.getInstance().canPlayEffect()) {
			if (ResortTycoonCanvas.getCanvasState() != 10
					|| HotelPreview.getInstance().getUpgradeMenuState() != 5) {
				for (int j = 0; j < starEffect.length; j++) {

					if (CottageManager.isSetAlpha()) {
						starEffect[j].paint(canvas, xyArrForStarEffect[j][0], xyArrForStarEffect[j][1], false, paint);
					} else if (j == 0 || starEffect[j - 1].getTimeFrameId() >= Util.getRandomNumber(2, 5)) {
						starEffect[j].paint(canvas, xyArrForStarEffect[j][0], xyArrForStarEffect[j][1], false, paint);
					}

				}
			}
		}

		// Each click marker is a filled, outlined square offset by j square widths and labelled
		// with its position ID.
		for (int j = 0; j < myClick.size(); j++) {
			Constants.HUD_NUMBER_FONT.setColor(19);

			HeroOverAllWalk xyPosition = (HeroOverAllWalk) myClick.elementAt(j);
			paint.setColor(0xffB8F8A8);
			GraphicsUtil.fillRoundRect(xyPosition.getXyPosition().getX() + getEventClickPointHeight() * j, xyPosition.getXyPosition().getY(),
					getEventClickPointHeight(), getEventClickPointHeight(), canvas, paint);
			paint.setColor(0xff000000);

			GraphicsUtil.drawRoundRect(xyPosition.getXyPosition().getX() + getEventClickPointHeight() * j, xyPosition.getXyPosition().getY(),
					getEventClickPointHeight(), getEventClickPointHeight(), canvas, paint);
			Constants.HUD_NUMBER_FONT.drawString(canvas, xyPosition.getXyPosition().getID() + "", xyPosition.getXyPosition().getX() + getEventClickPointHeight()
					* j + (getEventClickPointHeight() >> 1), xyPosition.getXyPosition().getY() + (getEventClickPointHeight() >> 1), 272,
					paint);

		}

		if (isUnlocked()) {
			// The strip X is recomputed on each paint because the map may have scrolled since
			// load.
			levelupStripX = getX() + (getWidth() >> 1);
			paintUnlockedUnitStatus(canvas, paint);
		}
		paint.setAlpha(oldAlpha);
	}

	// Draws the stand and one magazine per item in stock.
	private void paintObject(Canvas canvas, Paint paint) {
		this.standTantra.DrawFrameResize(canvas, standFrame, getX(), getY(), 0, xpercent[updateFrame],
				ypercent[updateFrame], paint);

		if (currentStockCount > 0) {
			if (ResortTycoonCanvas.getRestaurantID() == 0) {
				// Only the first currentStockCount slots are drawn, so stock above the slot count
				// adds no icons; icons use the stand's current scale percentages.
				for (int i = 0; i < magzineXY.length; i++) {
					if (i < currentStockCount) {
						GraphicsUtil.drawScaledRegion(canvas, Constants.MAGZINE_IN_STAND_ICON.getImage(), getX() + magzineXY[i][0],
								getY() + magzineXY[i][1], 8, 0, paint, xpercent[updateFrame], ypercent[updateFrame], true);
					}
				}
				return;
			}
			if (ResortTycoonCanvas.getRestaurantID() == 1) {
				for (int i = 0; i < magzineXY.length; i++) {
					if (i < currentStockCount) {
						// Restaurant 1 draws frame 5 of the sheet at each stocked slot instead of
						// an icon.
						this.standTantra.DrawFrame(canvas, 5, getX() + magzineXY[i][0], getY() + magzineXY[i][1], 0, paint);
					}
				}
			}
		}
	}

	@Override
	protected boolean removeItemSuccessfully(int harvestCount) {

		// Takes exactly one item whatever harvestCount is, and fails only when no stock is
		// available.
		if (isStockAvilable()) {
			setCurrentStockCount(getCurrentStockCount() - 1);
			return true;
		}

		return false;
	}

	@Override
	public boolean addItemSuccessfully(int addItemCount) {
		// Adds exactly one item regardless of addItemCount.
		setCurrentStockCount(getCurrentStockCount() + 1);
		return true;
	}

	@Override
	public int getMaxUnitOnUpgrade() {
		// Reads the capacity for this restaurant and upgrade from index 3 of
		// LevelCreator.maxTaskPerUnit.
		return LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][3][getUnitUpgradeNo()];
	}

	@Override
	public int getObjectTileID() {
		return 5;
	}

	@Override
	public int getObjectPositionY() {
		return getY();
	}

	protected void shakeUnit() {
		// moveinY bounces between 0 and 5, one step per call, switching direction at each end.
		if (ismoveUP) {
			moveinY++;
			if (moveinY >= 5) {
				ismoveUP = false;
			}

		} else {
			moveinY--;
			if (moveinY <= 0) {
				ismoveUP = true;
			}

		}

	}

	@Override
	public void effectComplete(FeedBackEffect effect) {
		// The finished effect is removed from the engine before the stand's animation resets.
		ResortTycoonEngine.getInstance().removeEffect(effect);
		resetAnim();
	}

	@Override
	public void setCurrentStockCount(int currentStockCount) {
		super.setCurrentStockCount(currentStockCount);
	}

	public void reset() {
		super.reset();
		
		// After the base reset, the seller restarts its cycle from its start point.
		resetSellerAnim();
	}

	@Override
	public void setMaximumStockCounter(int maximumStockCounter) {
		super.setMaximumStockCounter(maximumStockCounter);
	}

	@Override
	public void addStock() {
		// Stock is taken only in canvas state 14, with trolley space, while the hero stands on
		// this stand's node; the 10 passed on is ignored, so one item is taken.
		if (ResortTycoonCanvas.getCanvasState() == 14) {
			if (Trolley.getInstance().isSpaceAvilable()) {
				if (Hero.getInstance().getCurrentNode().getNodeId() == this.getCurrentNode().getNodeId()) {
					removeItemSuccessfully(10);
				}

			}
		}
	}

}
