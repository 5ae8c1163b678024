/*
 * Runs a sandwich stand whose position, size and drawn frame depend on the current restaurant ID.
 * Restaurants 0 and 1 draw it from the kitchen counter image at the kitchen's counter position,
 * while 2 and 3 draw it from its own image at a point that moves with the map. Stock rises through
 * addItemSuccessfully and falls through addStock, which sends one item to the trolley as a
 * FeedBackEffect. Each stock change goes through setCurrentStockCount, which picks the frame.
 * Restaurant 3 also loads a chef animation group in load, steps it in update and frees it in
 * unLoad, so load must run first there.
 */
package com.garlevel.resorttycoon.view.stands;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.gtantra.GFont;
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

public class SandwichStand extends SnaksStand {

	/**
	 * Stand points per restaurant ID, rescaled in place by port; getX, getY and paint read them
	 * only for IDs 2 and 3, but addStock uses them for every restaurant as the effect's start
	 * point.
	 */
	private static int[][] standXY = new int[][] { { 681, 335 }, { 681, 335 },{ 503, 324 },{ 878, 248 } };

	/**
	 * Map-relative chef position for restaurant 3's animation, scaled by port.
	 */
	private static int chefX = 975, chefY = 420;
	/**
	 * Static step of the chef cycle, 0 to 5, shared by all instances: 0 and 1 draw the first
	 * action clip, 2 and 3 the second, 4 and 5 the idle clip.
	 */
	private static int chefWorkCOunter = 0;
	/**
	 * Counts updates with a finished clip between chef steps.
	 */
	private static int animGapCounter = 0;

	/**
	 * Adds the map scroll so the stand moves with the map.
	 */
	private int getSnakX() {
		return standXY[ResortTycoonCanvas.getRestaurantID()][0] + Constants.mapXY.getMapX();
	}

	private int getSnakY() {
		return standXY[ResortTycoonCanvas.getRestaurantID()][1] + Constants.mapXY.getmapY();
	}

	/**
	 * Scales the shared static coordinates in place; Y values first pass through
	 * Constants.getChangeY.
	 */
	public static void port() {
		chefX = Util.getScaleValue(chefX, Constants.master_X_Scale);
		chefY = Util.getScaleValue(Constants.getChangeY(chefY), Constants.master_Y_Scale);
		for (int i = 0; i < standXY.length; i++) {
			standXY[i][0] = Util.getScaleValue(standXY[i][0], Constants.master_X_Scale);
			standXY[i][1] = Util.getScaleValue(Constants.getChangeY(standXY[i][1]), Constants.master_Y_Scale);
		}
	}

	/**
	 * Always succeeds; no check against the maximum stock is made here.
	 */
	public boolean addItemSuccessfully(int movableEntityId) {
		setCurrentStockCount(getCurrentStockCount() + 1);
		return true;
	}

	/**
	 * Checks run in order: canvas state 14, free trolley space, the hero on the stand's graph
	 * node, then stock; stock is only taken after the first three pass.
	 */
	public void addStock() {
		if (ResortTycoonCanvas.getCanvasState() != 14) {
			return;
		}
		if (!Trolley.getInstance().isSpaceAvilable()) {
			return;
		}
		if (Hero.getInstance().getCurrentNode().getNodeId() != getCurrentNode().getNodeId()) {
			return;
		}
		if (!removeItemSuccessfully(8)) {
			return;
		}
		// The item flies from the stand point to the trolley's middle (trolley X plus middleX,
		// trolley Y minus middleY).
		FeedBackEffect feedBackEffect = new FeedBackEffect(8, getSnakX(), getSnakY(), Trolley.getInstance().getTrollyX() + Trolley.getInstance().getMiddleX(), Trolley.getInstance().getTrollyY() - Trolley.getInstance().getMiddleY(), Trolley.getInstance(), this);
		ResortTycoonEngine.getInstance().addEffect(feedBackEffect);

	}

	/**
	 * Removes the finished effect from the engine, then resets the parent's animation.
	 */
	public void effectComplete(FeedBackEffect effect) {

		ResortTycoonEngine.getInstance().removeEffect(effect);

		resetAnim();

	}

	/**
	 * Uses the current standFrame, so the height changes when stock changes the frame.
	 */
	public int getHeight() {
		if (ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
			return ResortTycoonCanvas.getInstance().getKitchencounter().getFrameHeight(standFrame);
		} else {

			return standTantra.getFrameHeight(standFrame);
		}
	}

	/**
	 * Reads LevelCreator.maxTaskPerUnit by restaurant, slot 0 and current upgrade level.
	 */
	public int getMaxUnitOnUpgrade() {
		return LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][0][getUnitUpgradeNo()];
	}

	public int getObjectPositionY() {
		return getY();
	}

	public int getObjectTileID() {
		return 6;
	}

	public int getWidth() {
		if (ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
			return ResortTycoonCanvas.getInstance().getKitchencounter().getFrameWidth(standFrame);
		} else {
			return standTantra.getFrameWidth(standFrame);
		}
	}

	public int getX() {
		// Restaurants 0 and 1 place the stand on the kitchen counter, 2 and 3 on the map
		if (ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
			// Counter position plus the frame's minimum X, giving the frame's drawn left edge.
			return Kitchen.getInstance().counterX() + ResortTycoonCanvas.getInstance().getKitchencounter().getMinimumFrameX(standFrame);
		} else {
			if (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
				return getSnakX();
			}

		}
		// Reached only for restaurant IDs outside 0 to 3.
		return 0;
	}

	public int getY() {

		if (ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
			return Kitchen.getInstance().counterY() + ResortTycoonCanvas.getInstance().getKitchencounter().getMinimumFrameY(standFrame);
		} else {
			if (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
				return getSnakY();
			}

		}
		return 0;
	}

	/**
	 * Re-applies stock so the frame matches, sets the maximum from the upgrade table, and clears
	 * the chef fields so only restaurant 3 fills them. The level-up strip sits at the left edge
	 * for 2 and 3 and at the centre for 0 and 1.
	 */
	public void load(int unitLevel, GTantra unitImage, float millisecs, float frameNo, int CurrentStock, boolean isEventCatchingNotLoaded) {
		super.load(unitLevel, unitImage, millisecs, frameNo, CurrentStock, isEventCatchingNotLoaded);

		setCurrentStockCount(CurrentStock);
		setMaximumStockCounter(getMaxUnitOnUpgrade());
		if (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
			levelupStripX = getX();
		} else {
			levelupStripX = getX() + (getWidth() >> 1);
		}

		setCurrentNode(HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.SANDWICH_STAND_NODE[ResortTycoonCanvas.getRestaurantID()]));

		group = null;
		chefActionAnim1 = null;
		chefActionAnim2 = null;
		chefIdleAnim = null;
		chefActionAnim3 = null;

		if (ResortTycoonCanvas.getRestaurantID() == 3) {

			try {

				// Both axes use ImagePack.perY minus 100 when loading and porting the clips.
				float sc = ImagePack.perY;
				group = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/shorma_cutter.clips", ResortTycoonActivity.getInstance_2()));
				ImagePack imagePackLand = new ImagePack();
				imagePackLand.load(GTantra.getFileByteData("/shorma_cutter.modules", ResortTycoonActivity.getInstance_2()), (int) (sc - 100), (int) (sc - 100));
				group.setImagePack(imagePackLand);
				group.port((int) (sc - 100), (int) (sc - 100));
				// Group clip 2 goes to chefActionAnim3 and clip 3 to chefIdleAnim.
				chefActionAnim1 = group.getAnimation(0).clone();
				chefActionAnim2 = group.getAnimation(1).clone();
				chefIdleAnim = group.getAnimation(3).clone();
				chefActionAnim3 = group.getAnimation(2).clone();

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		chefWorkCOunter = 0;
	}

	/**
	 * Alpha is saved here and restored at the end so drawing below does not leak alpha changes to
	 * the caller.
	 */
	public void paint(Canvas g, Paint p) {
		int temp = p.getAlpha();
		if (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
			standTantra.DrawFrame(g, standFrame, getSnakX(), getSnakY(), 0, p);

			if (ResortTycoonCanvas.getRestaurantID() == 3) {

				// Steps 2 and 3 both draw chefActionAnim2.
				if (chefWorkCOunter == 0 || chefWorkCOunter == 1) {
					chefActionAnim1.render(g, chefX + Constants.mapXY.getMapX(), chefY + Constants.mapXY.getmapY(), group, p, false, 1, 0);
				}
				else if (chefWorkCOunter == 2) {
					chefActionAnim2.render(g, chefX + Constants.mapXY.getMapX(), chefY + Constants.mapXY.getmapY(), group, p, false, 1, 0);
				} else if (chefWorkCOunter == 3) {
					chefActionAnim2.render(g, chefX + Constants.mapXY.getMapX(), chefY + Constants.mapXY.getmapY(), group, p, false, 1, 0);
				} else if (chefWorkCOunter == 4 || chefWorkCOunter == 5) {
					chefIdleAnim.render(g, chefX + Constants.mapXY.getMapX(), chefY + Constants.mapXY.getmapY(), group, p, false, 1, 0);
				}

			}

		} else {
			// At upgrade 0 the counter is shifted left by a quarter width plus padding and down by
			// an eighth width; a width of 80 gives X minus (20 + padding) and Y plus 10.
			if (Kitchen.getInstance().getUnitUpgradeNo() == 0) {
				ResortTycoonCanvas.getInstance().getKitchencounter().DrawFrame(g, standFrame, Kitchen.getInstance().counterX() - ((getWidth() >> 2) + Constants.POP_UP_PADDING), Kitchen.getInstance().counterY() + (getWidth() >> 3), 0, p);
			} else {
				ResortTycoonCanvas.getInstance().getKitchencounter().DrawFrame(g, standFrame, Kitchen.getInstance().counterX(), Kitchen.getInstance().counterY(), 0, p);
			}

		}

		if (effect != null) {
			effect.paintBlastEffect(g, p);
		}
		// Stars draw only in canvas state 10 with upgrade menu state 1 while the preview allows
		// effects.
		if (isUpgradeEffectPlay() && ResortTycoonCanvas.getCanvasState() == 10 && HotelPreview.getInstance().getUpgradeMenuState() == 1 && HotelPreview.getInstance().canPlayEffect()) {
			if (ResortTycoonCanvas.getCanvasState() == 10 && HotelPreview.getInstance().getUpgradeMenuState() == 5) {

			} else {
				for (int i = 0; i < starEffect.length; i++) {
					// The first star always draws. Each later star draws when
					// CottageManager.isSetAlpha is true or the previous star's time frame reaches
					// a random value from getRandomNumber(2, 5), drawn anew each call, which
					// staggers the stars.
					if (CottageManager.isSetAlpha() || i == 0 || starEffect[i - 1].getTimeFrameId() >= Util.getRandomNumber(2, 5)) {

						starEffect[i].paint(g, xyArrForStarEffect[i][0], xyArrForStarEffect[i][1], false, p);
					}
				}

			}
		}

		// Each click point is a filled, outlined square of side getEventClickPointHeight, shifted
		// right by i squares, with its ID drawn at the centre.
		for (int i = 0; i < myClick.size(); i++) {

			Constants.HUD_NUMBER_FONT.setColor(0x13);
			HeroOverAllWalk oveAllWalk = (HeroOverAllWalk) myClick.elementAt(i);

			p.setColor(0xFFB8F8A8);
			GraphicsUtil.fillRoundRect(oveAllWalk.getXyPosition().getX() + (i * getEventClickPointHeight()), oveAllWalk.getXyPosition().getY(), getEventClickPointHeight(), getEventClickPointHeight(), g, p);
			p.setColor(Color.BLACK);
			GraphicsUtil.drawRoundRect(oveAllWalk.getXyPosition().getX() + (i * getEventClickPointHeight()), oveAllWalk.getXyPosition().getY(), getEventClickPointHeight(), getEventClickPointHeight(), g, p);
			GFont font = Constants.HUD_NUMBER_FONT;
			font.drawString(g, "" + oveAllWalk.getXyPosition().getID(), oveAllWalk.getXyPosition().getX() + (i * getEventClickPointHeight()) + (getEventClickPointHeight() >> 1), oveAllWalk.getXyPosition().getY() + (getEventClickPointHeight() >> 1), 272, p);
		}

		if (isUnlocked()) {
			// Overrides the left-edge strip set in load with the centre for all restaurants.
			levelupStripX = getX() + (getWidth() >> 1);
			paintUnlockedUnitStatus(g, p);
		}
		p.setAlpha(temp);
	}

	/**
	 * Returns false without change when no stock is available.
	 */
	protected boolean removeItemSuccessfully(int movableEntityId) {
		if (isStockAvilable()) {
			setCurrentStockCount(getCurrentStockCount() - 1);
			return true;
		}
		return false;
	}

	/**
	 * Chef clips are touched only for restaurant 3, since load leaves them null elsewhere.
	 */
	public void reset() {
		super.reset();
		if (ResortTycoonCanvas.getRestaurantID() == 3) {
			chefActionAnim1.reset();
			chefActionAnim2.reset();
			chefActionAnim3.reset();
			chefIdleAnim.reset();
			chefWorkCOunter = 0;
		}

	}

	/**
	 * For 0 and 1: stock 0 gives frame 0, 1 gives 4, 2 gives 3, and 3 or more gives 1. For 2, each
	 * upgrade level has its own band: level 0 uses 0 to 2, level 1 uses 3 to 7, and level 2 uses 8
	 * to 12; upgrade 1 with stock 3 gives frame 6. Other upgrade levels keep the old frame. For 3,
	 * the frame follows only the upgrade level.
	 */
	public void setCurrentStockCount(int currentStockCount) {
		super.setCurrentStockCount(currentStockCount);
		if (ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {

			if (currentStockCount == 0) {
				standFrame = 0;
			} else if (currentStockCount == 1) {
				standFrame = 4;
			} else if (currentStockCount == 2) {
				standFrame = 3;
			} else {
				standFrame = 1;
			}
		} else if (ResortTycoonCanvas.getRestaurantID() == 2) {
			if (getUnitUpgradeNo() == 0) {

				if (currentStockCount == 0) {
					standFrame = 0;

				} else if (currentStockCount == 1) {
					standFrame = 1;

				} else
					standFrame = 2;
			} else if (getUnitUpgradeNo() == 1) {
				if (currentStockCount == 0) {
					standFrame = 3;

				} else if (currentStockCount == 1) {
					standFrame = 4;

				} else if (currentStockCount == 2) {
					standFrame = 5;

				} else if (currentStockCount == 3) {
					standFrame = 6;

				} else
					standFrame = 7;

			} else if (getUnitUpgradeNo() == 2) {

				if (currentStockCount == 0) {
					standFrame = 8;

				} else if (currentStockCount == 1) {
					standFrame = 9;

				} else if (currentStockCount == 2) {
					standFrame = 10;

				} else if (currentStockCount == 3) {
					standFrame = 11;

				} else
					standFrame = 12;

			}

		} else if (ResortTycoonCanvas.getRestaurantID() == 3) {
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
				default:
					break;
			}
		}

	}

	/**
	 * Re-applies the stock so the frame moves into the new upgrade level's band.
	 */
	public void setUnitUpgradeNo(int unitUpgradeNo) {
		super.setUnitUpgradeNo(unitUpgradeNo);
		setCurrentStockCount(currentStockCount);
	}

	/**
	 * Moves moveinY one step per call between 0 and 5, reversing at each end.
	 */
	protected void shakeUnit() {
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

	public void unLoad() {
		// -1 is treated like 0 by setCurrentStockCount, so restaurant 3 shows frame 0.
		unitUpgradeNo = -1;
		setCurrentNode(null);
		if (ResortTycoonCanvas.getRestaurantID() == 3) {
			group.unload();

			chefActionAnim1 = null;
			chefActionAnim2 = null;
			chefActionAnim3 = null;
			chefIdleAnim = null;
			chefWorkCOunter = 0;
		}

	}

	/**
	 * Recomputed on every update; it is true when any chef clip has finished.
	 */
	private boolean isAnimComplete = false;

	public void update() {
		super.update();

		if (ResortTycoonCanvas.getRestaurantID() == 3) {
			isAnimComplete = false;

			if (!isAnimComplete && chefActionAnim1.isAnimOver()) {
				isAnimComplete = true;
			} else if (!isAnimComplete && chefActionAnim2.isAnimOver()) {
				isAnimComplete = true;
			} else if (!isAnimComplete && chefActionAnim3.isAnimOver()) {
				isAnimComplete = true;
			} else if (!isAnimComplete && chefIdleAnim.isAnimOver()) {
				isAnimComplete = true;
			}
			if (isAnimComplete) {

				// After a clip finishes, gap counts 1 to 3 wait and 4 resets all clips and
				// advances the step; a step past 5 wraps to 0.
				animGapCounter++;
				if (animGapCounter % 4 == 0) {

					chefActionAnim1.reset();
					chefActionAnim2.reset();
					chefActionAnim3.reset();
					chefIdleAnim.reset();

					chefWorkCOunter++;
					animGapCounter = 0;
				}

				if (chefWorkCOunter > 5) {
					chefWorkCOunter = 0;
					animGapCounter = 0;
					chefActionAnim1.reset();
				}

			}
		}

		// Re-derives the frame from currentStockCount each update, with the same mapping as
		// setCurrentStockCount, so restaurants 0 and 1 follow stock even when the field is changed
		// directly.
		if (ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {

			if (currentStockCount == 0) {
				standFrame = 0;
			} else if (currentStockCount == 1) {
				standFrame = 4;
			} else if (currentStockCount == 2) {
				standFrame = 3;
			} else {
				standFrame = 1;
			}
		}
		// The blast effect is dropped once it stops reporting isIsCheckingLife.
		if (effect != null) {
			effect.updateBlastEffect();
			if (!effect.isIsCheckingLife()) {
				effect = null;
			}
		}

	}

}
