/*
 * Runs one shared drink stand for the active restaurant. Its position comes from a per-restaurant
 * table offset by the map scroll, and its atlas frame from the stock level and upgrade tier. It
 * paints the stand, queued click markers, a making-progress bar and upgrade stars. When the hero
 * stands on the stand's graph node in canvas state 14 and the trolley has room, addStock removes
 * one item and sends a feedback effect from the stand to the trolley. In time-based mode, update
 * counts frames while making is active, then appends a finished item to processedItemCount, which
 * removal and painting consume. load fills the collision rectangle and, for restaurant 1, the
 * softie slot rectangles that the getters and painting read.
 */
package com.garlevel.resorttycoon.view.stands;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.HeroOverAllWalk;
import com.garlevel.resorttycoon.utility.HotelGraph;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.utility.XYPosition;
import com.garlevel.resorttycoon.view.FeedBackEffect;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.util.Util;

public class ColdDrinkORSoftieStand extends StandParent {

	/**
	 * Shared instance, created on the first getInstance call and returned unchanged afterwards.
	 */
	private static ColdDrinkORSoftieStand coldDrinksStand;

	// stand position per restaurant
	private static int[][] standXY = {
			{ 459, 381 },
			{ 459, 381 },
			{ 459, 381 },
			{ 459, 381 },
	};

	/**
	 * Entries 0 and 1 are the offsets added in getActualX/Y. Entries 2 and 3 are the width and
	 * height used to centre effects and size the collision box.
	 */
	private int[] coldDrinkCollisionPoint = new int[4];// collision rectangle of the current stand frame

	/**
	 * Only used for restaurant 1: one rectangle per item slot, read from collision areas 1 to n of
	 * the current stand frame. It has 2, 4 or 6 rows depending on the upgrade tier.
	 */
	private int[][] softieRect;

	private ColdDrinkORSoftieStand() {

	}

	public static ColdDrinkORSoftieStand getInstance() {

		if (coldDrinksStand == null) {
			coldDrinksStand = new ColdDrinkORSoftieStand();
		}
		return coldDrinksStand;
	}

	// scales the stand positions to the current screen
	public static void port() {
		// Scales the table in place, so each call rescales values that were already scaled. Y is
		// first passed through Constants.getChangeY and then scaled.
		for (int i = 0; i < standXY.length; i++) {
			standXY[i][0] = Util.getScaleValue(standXY[i][0], Constants.master_X_Scale);
			standXY[i][1] = Util.getScaleValue(Constants.getChangeY(standXY[i][1]), Constants.master_Y_Scale);
		}
	}

	@Override
	public void addStock() {

		// Acts only in canvas state 14, with the hero on the stand's own graph node and space left
		// in the trolley.
		if (ResortTycoonCanvas.getCanvasState() == 14
				&& Hero.getInstance().getCurrentNode().getNodeId() == getCurrentNode().getNodeId()
				&& Trolley.getInstance().isSpaceAvilable()) {

			// A failed removal returns before any effect is created, so no item flies to the
			// trolley.
			if (!removeItemSuccessfully(4)) {
				return;
			}
			// The effect starts at the stand's x plus half the collision width and its y plus a
			// quarter of the collision height. For example, a 40x60 rectangle gives a start at
			// (x+20, y+15). It ends at the trolley's middle, and this stand receives
			// effectComplete when it lands.
			FeedBackEffect effect = new FeedBackEffect(4, getX()
					+ (coldDrinkCollisionPoint[2] >> 1), getY() + (coldDrinkCollisionPoint[3] >> 2),
					Trolley.getInstance().getTrollyX() + Trolley.getInstance().getMiddleX(), Trolley.getInstance()
							.getTrollyY()
							- Trolley.getInstance().getMiddleY(), Trolley.getInstance(), this);
			ResortTycoonEngine.getInstance().addEffect(effect);
		}
	}

	@Override
	protected boolean removeItemSuccessfully(int itemIndex) {

		boolean isRemoved = false;

		// A time-based item 4 takes the oldest finished item without checking isStockAvilable;
		// with no finished item nothing is removed.
		if (isTimeBased && (itemIndex == 4)) {
			if (processedItemCount.isEmpty()) {
				return false;
			}
			// Takes the oldest item from the front, while update appends new items at the end, so
			// items leave in the order they were made.
			processedItemCount.removeElementAt(0);
			// Lowering the stock goes through the overridden setter, which also refreshes the
			// frame and the softie slots.
			setCurrentStockCount(getCurrentStockCount() - 1);
			isRemoved = true;
		} else if (isStockAvilable()) {
			setCurrentStockCount(getCurrentStockCount() - 1);
			isRemoved = true;
		} else {
			isRemoved = false;
		}
		return isRemoved;
	}

	@Override
	protected void shakeUnit() {
		// Bounces moveinY between 0 and 5, one step per call: it climbs 0 to 5, then falls back to
		// 0.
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
	public boolean addItemSuccessfully(int itemIndex) {

		// The overridden setter updates the frame. The blast appears at the same spot where
		// addStock starts its effect, and update advances it until its life ends.
		setCurrentStockCount(getCurrentStockCount() + 1);

		effect = ResortTycoonEngine.getInstance().makeBlastOfType(getX() + (coldDrinkCollisionPoint[2] >> 1),
				getY() + (coldDrinkCollisionPoint[3] >> 2), 0, 1,
				30);

		return true;
	}

	@Override
	public void effectComplete(FeedBackEffect effect) {
		ResortTycoonEngine.getInstance().removeEffect(effect);
		resetAnim();
	}

	@Override
	public int getHeight() {
		// Returns 20 before a tantra is loaded, so layout code can still run.
		return standTantra != null ? standTantra.getFrameHeight(standFrame) : 20;
	}

	@Override
	public int getWidth() {
		return standTantra != null ? standTantra.getFrameWidth(standFrame) : 20;
	}

	/**
	 * Draws the stand frame, then, for an unlocked restaurant-1 stand, frame 3 into each slot.
	 * While an item is being made, slot 0 shows it and finished items shift up one slot. Drawing
	 * stops at the last slot, for example 4 slots, making, and 5 finished items draws slot 0 plus
	 * items 0 to 2, then returns.
	 */
	private void paintObject(Canvas canvas, Paint paint, boolean allowOffset) {
		standTantra.DrawFrame(canvas, standFrame, getX(), getY(), 0, paint);

		if (ResortTycoonCanvas.getRestaurantID() == 1) {
			if (!isUnlocked()) {
				return;
			}
			if (startMakingProcess) {
				standTantra.DrawFrame(canvas, 3, getX() + softieRect[0][0], getY() + softieRect[0][1], 0, paint);
			}

			for (int indexInit = 0; indexInit < processedItemCount.size(); indexInit++) {
				if (startMakingProcess) {
					if (indexInit + 1 >= softieRect.length) {
						return;
					}
					standTantra.DrawFrame(canvas, 3, getX() + softieRect[indexInit + 1][0],
							getY() + softieRect[indexInit + 1][1], 0, paint);
				} else {
					if (indexInit >= softieRect.length) {
						return;
					}
					standTantra.DrawFrame(canvas, 3, getX() + softieRect[indexInit][0], getY() + softieRect[indexInit][1],
							0, paint);
				}
			}
		}
	}

	@Override
	public int getObjectPositionY() {
		return getY();
	}

	@Override
	public int getObjectTileID() {
		return 7;
	}

	@Override
	public int getMaxUnitOnUpgrade() {

		// Looks up the table by restaurant, then column 2, then the current upgrade tier.
		return LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][2][getUnitUpgradeNo()];
	}

	@Override
	public void update() {

		// A locked stand does no updating at all, including its effect and making timer.
		if (isUnlocked()) {
			super.update();
			// Refreshed every frame because a stock change can switch the frame, and with it the
			// rectangle.
			standTantra.getCollisionRect(standFrame, coldDrinkCollisionPoint, 0);
			if (effect != null) {
				effect.updateBlastEffect();
				// Dropped once the blast reports it is no longer checking life, which stops its
				// painting.
				if (!effect.isIsCheckingLife()) {
					effect = null;
				}
			}

			if (startMakingProcess) {
				// Counting from 0, an item is produced on the call after dishMakingTime reaches
				// MAX_DISH_MAKINGTIME, so each item takes MAX_DISH_MAKINGTIME+1 updates.
				if (dishMakingTime < MAX_DISH_MAKINGTIME) {
					dishMakingTime++;
				} else {
					// The finished item sits at the stand's horizontal centre and top edge, with
					// id -1.
					XYPosition localItemPosition = new XYPosition(-1, getX() + (getWidth() >> 1), getY(), 0);

					processedItemCount.add(new TrollyItems(TrollyItems.COLDRINK_OR_SOFTIE_ITEM, -1, localItemPosition));
					dishMakingTime = 0;
					// Making stops after one item, so each further item needs startMakingProcess
					// set again.
					startMakingProcess = false;

				}
			}
		}
	}

	@Override
	public void reset() {
		super.reset();
	}

	@Override
	public int getX() {
		// Adds the map scroll to the table entry, so the stand moves with the scrolled map.
		return standXY[ResortTycoonCanvas.getRestaurantID()][0] + Constants.mapXY.getMapX();
	}

	@Override
	public int getY() {
		return standXY[ResortTycoonCanvas.getRestaurantID()][1] + Constants.mapXY.getmapY();
	}

	public int getActualX() {
		// Adds the collision rectangle's x offset, and tier 0 also subtracts PADDING. For example,
		// table 459, offset 10, map 0 and PADDING 8 give 461.
		if (unitUpgradeNo == 0) {
			return standXY[ResortTycoonCanvas.getRestaurantID()][0] + coldDrinkCollisionPoint[0]
					+ (Constants.mapXY.getMapX() - Constants.PADDING);
		} else
			return standXY[ResortTycoonCanvas.getRestaurantID()][0] + coldDrinkCollisionPoint[0]
					+ (Constants.mapXY.getMapX());

	}

	public int getActualY() {
		if (unitUpgradeNo == 0) {
			return standXY[ResortTycoonCanvas.getRestaurantID()][1] + coldDrinkCollisionPoint[1]
					+ (Constants.mapXY.getmapY() - Constants.PADDING);
		} else
			return standXY[ResortTycoonCanvas.getRestaurantID()][1] + coldDrinkCollisionPoint[1]
					+ (Constants.mapXY.getmapY());
	}

	public int getCollisionWidth() {
		// Tier 0 widens the box by half, for example 40 becomes 60. Other tiers use the
		// rectangle's width as is.
		return standTantra != null ? (unitUpgradeNo == 0 ? coldDrinkCollisionPoint[2] + (coldDrinkCollisionPoint[2] >> 1)
				: coldDrinkCollisionPoint[2]) : 20;
	}

	public int getCollisionHeight() {
		return standTantra != null ? coldDrinkCollisionPoint[3] : 20;
	}

	@Override
	public void load(int unitUpgradeNo, GTantra tantra, float position_X, float position_Y, int maxLimit, boolean isLocked) {
		this.unitUpgradeNo = unitUpgradeNo;
		// The frame is set before and again after the parent load, so it matches whatever tier and
		// stock state the parent leaves.
		setStandFrame();
		super.load(unitUpgradeNo, tantra, position_X, position_Y, maxLimit, isLocked);
		setStandFrame();
		levelupStripX = getX() + (getWidth() >> 1);
		// Filled here so the position getters and effect placement have values before the first
		// update.
		standTantra.getCollisionRect(standFrame, coldDrinkCollisionPoint, 0);
		// Looks up the node by restaurant. addStock compares the hero's node against it.
		setCurrentNode(HotelGraph.getPrimaryPath()
				.getNodeWithID(GameConstantPosition.COLDDRINKS_STAND_NODE[ResortTycoonCanvas.getRestaurantID()]));

		if (ResortTycoonCanvas.getRestaurantID() == 1) {
			softieRect = null;

			switch (this.unitUpgradeNo) {
				case -1:
				case 0:
					softieRect = new int[2][];
					break;
				case 1:
					softieRect = new int[4][];
					break;
				case 2:
					softieRect = new int[6][];
					break;
			}
			// Tier -1 gets 2 slot rows but leaves them unfilled. Other tiers read each row from
			// collision area index+1.
			if (this.unitUpgradeNo >= 0) {
				for (int indexInit = 0; indexInit < softieRect.length; indexInit++) {
					softieRect[indexInit] = new int[4];
					standTantra.getCollisionRect(standFrame, softieRect[indexInit], indexInit + 1);
				}
			}
		}
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// Alpha is saved so it can be restored after the star effects and overlays.
		int temp = paint.getAlpha();

		paintObject(canvas, paint, false);

		if (effect != null) {
			effect.paintBlastEffect(canvas, paint);
		}

		if (isUpgradeEffectPlay() && ResortTycoonCanvas.getCanvasState() == 10
				&& HotelPreview.getInstance().getUpgradeMenuState() == 1
				&& HotelPreview.getInstance().canPlayEffect()
				&& !(ResortTycoonCanvas.getCanvasState() == 10 && HotelPreview
						.getInstance().getUpgradeMenuState() == 5) ) {

			for (int i = 0; i < starEffect.length; i++) {
				// The first star always draws. Each later star waits until the previous one's
				// frame id reaches a random threshold, picked again every frame, so the stars
				// appear staggered. When CottageManager alpha is set, all stars draw.
				if (CottageManager.isSetAlpha() || (i == 0) || starEffect[i-1].getTimeFrameId() >= Util.getRandomNumber(2,5)  ) {
					starEffect[i].paint(canvas, xyArrForStarEffect[i][0], xyArrForStarEffect[i][1], false, paint);
				}
			}

		}

		// Each queued click is drawn as a numbered square, shifted right by its index times the
		// square size, so the squares sit side by side.
		for (int indexInit = 0; indexInit < myClick.size(); indexInit++) {
			Constants.HUD_NUMBER_FONT.setColor((byte) (19 & 0xff));
			HeroOverAllWalk myAgentClick = (HeroOverAllWalk) myClick.elementAt(indexInit);

			 paint.setColor(0xFFb8bcd8);
			 GraphicsUtil.fillRoundRect(myAgentClick.getXyPosition().getX() + (indexInit
			 * getEventClickPointHeight()), myAgentClick.getXyPosition().getY(),
			 getEventClickPointHeight(), getEventClickPointHeight(), canvas, paint);
			 paint.setColor(0xFF000000);
			 GraphicsUtil.drawRoundRect(myAgentClick.getXyPosition().getX() + (indexInit
			 * getEventClickPointHeight()), myAgentClick.getXyPosition().getY(),
			 getEventClickPointHeight(), getEventClickPointHeight(), canvas, paint);

			// 272: vertically and horizontally centred
			Constants.HUD_NUMBER_FONT.drawString(canvas, myAgentClick.getXyPosition().getID() + "",
					myAgentClick.getXyPosition().getX() + (indexInit * getEventClickPointHeight()) + (getEventClickPointHeight() >> 1),
					myAgentClick.getXyPosition().getY() + (getEventClickPointHeight() >> 1), 272, paint);

		}

		if (isTimeBased && startMakingProcess) {
			paint.setColor(0xFF666666);
			GraphicsUtil.fillRect(getActualX(), getY(), (getWidth() >> 1), Constants.PADDING >> 1, canvas, paint);
			paint.setColor(0xFF00ff00);
			// The green fill is half the stand width scaled by progress, multiplying before
			// dividing. For example, 50 * 30 / 60 = 25.
			GraphicsUtil.fillRect(getActualX(), getY(), (getWidth() >> 1) * dishMakingTime / MAX_DISH_MAKINGTIME,
					Constants.PADDING >> 1, canvas, paint);
			paint.setColor(0xFFFFFFFF);
			GraphicsUtil.drawRect(getActualX(), getY(), (getWidth() >> 1), Constants.PADDING >> 1, canvas, paint);
		}
		if (isUnlocked()) {
			// Recomputed on each paint so the level-up strip follows the scrolled map.
			levelupStripX = getActualX() + (getWidth() >> 1);
			paintUnlockedUnitStatus(canvas, paint);
		}
		paint.setAlpha(temp);
		paint.setColor(0xFF000000);
	}

	@Override
	public void setCurrentStockCount(int currentResourceCount) {
		super.setCurrentStockCount(currentResourceCount);
		setStandFrame();
		// Rebuilds the restaurant-1 slot rectangles because the frame may have changed with the
		// stock.
		if (ResortTycoonCanvas.getRestaurantID() == 1) {
			softieRect = null;

			switch (unitUpgradeNo) {
				case -1:
				case 0:
					softieRect = new int[2][];
					break;
				case 1:
					softieRect = new int[4][];
					break;
				case 2:
					softieRect = new int[6][];
					break;
			}
			for (int indexInit = 0; indexInit < softieRect.length; indexInit++) {
				softieRect[indexInit] = new int[4];
				standTantra.getCollisionRect(standFrame, softieRect[indexInit], indexInit + 1);
			}
		}

	}

	@Override
	public void setMaximumStockCounter(int maximumStockCounter) {
		super.setMaximumStockCounter(maximumStockCounter);

	}

	@Override
	public void setUnitUpgradeNo(int unitUpgradeNo) {
		super.setUnitUpgradeNo(unitUpgradeNo);
		setStandFrame();

	}

	/**
	 * For restaurant 0, fuller stock uses a lower frame index. Tier 0 maps stock 4 to 1 onto
	 * frames 0 to 3, tier 1 maps 8 to 1 onto 5 to 12, and tier 2 maps 12 to 1 onto 14 to 25. Any
	 * other stock gets the tier's empty frame (4, 13 or 26). For restaurant 1 the frame depends
	 * only on the tier, and other restaurants keep the current frame.
	 */
	public void setStandFrame() {
		if (ResortTycoonCanvas.getRestaurantID() == 0) {
			if (unitUpgradeNo == 0) {
				if (currentStockCount == 4) {
					standFrame = 0;
				} else if (currentStockCount == 3) {
					standFrame = 1;
				} else if (currentStockCount == 2) {
					standFrame = 2;
				} else if (currentStockCount == 1) {
					standFrame = 3;
				} else {
					standFrame = 4;
				}
			} else if (unitUpgradeNo == 1) {
				if (currentStockCount == 8) {
					standFrame = 5;
				} else if (currentStockCount == 7) {
					standFrame = 6;
				} else if (currentStockCount == 6) {
					standFrame = 7;
				} else if (currentStockCount == 5) {
					standFrame = 8;
				} else if (currentStockCount == 4) {
					standFrame = 9;
				} else if (currentStockCount == 3) {
					standFrame = 10;
				} else if (currentStockCount == 2) {
					standFrame = 11;
				} else if (currentStockCount == 1) {
					standFrame = 12;
				} else {
					standFrame = 13;
				}
			} else if (unitUpgradeNo == 2) {
				if (currentStockCount == 12) {
					standFrame = 14;
				} else if (currentStockCount == 11) {
					standFrame = 15;
				} else if (currentStockCount == 10) {
					standFrame = 16;
				} else if (currentStockCount == 9) {
					standFrame = 17;
				} else if (currentStockCount == 8) {
					standFrame = 18;
				} else if (currentStockCount == 7) {
					standFrame = 19;
				} else if (currentStockCount == 6) {
					standFrame = 20;
				} else if (currentStockCount == 5) {
					standFrame = 21;
				} else if (currentStockCount == 4) {
					standFrame = 22;
				} else if (currentStockCount == 3) {
					standFrame = 23;
				} else if (currentStockCount == 2) {
					standFrame = 24;
				} else if (currentStockCount == 1) {
					standFrame = 25;
				} else {
					standFrame = 26;
				}
			} else {
				standFrame = 0;
			}
		} else if (ResortTycoonCanvas.getRestaurantID() == 1) {
			switch (unitUpgradeNo) {
			case -1:
			case 0:
				standFrame = 0;
				break;
			case 1:
				standFrame = 1;
				break;
			case 2:
				standFrame = 2;
				break;
			}
		}

	}

	public void unLoad() {
		// Tier -1 and a null node detach the stand until the next load.
		unitUpgradeNo = -1;
		setCurrentNode(null);
	}
}
