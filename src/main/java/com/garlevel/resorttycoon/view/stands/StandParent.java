/*
 * Base class for a resort shop unit, holding its stock, prices, queued hero click-walks and the
 * state of its animations and particle effects. Customers take stock through
 * generateCustomerDemand, which hands the actual removal to the subclass's removeItemSuccessfully;
 * a time-based unit serves one demand type only from items already processed. update is expected
 * once per frame: it advances the click or highlight colour pulse, the arrow bob, the upgrade star
 * effects and the empty-stock shake. paintUnlockedUnitStatus then draws the stock badge and
 * effects at positions it computes itself. load creates the effect objects, so it must run before
 * update or any setter that resets those effects.
 */
package com.garlevel.resorttycoon.view.stands;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.menus.StockFiller;
import com.garlevel.resorttycoon.utility.EffectCompleteListener;
import com.garlevel.resorttycoon.utility.HeroOverAllWalk;
import com.garlevel.resorttycoon.utility.HotelGraph;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.resorttycoon.view.effect.BlastEffectsType;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

import java.util.Vector;

/**
 * Subclasses supply geometry, stock adding and removal, the shake and the painting; this class
 * keeps the shared bookkeeping and timing.
 */
public abstract class StandParent implements YPositionar, EffectCompleteListener {

	/**
	 * Current static frame
	 */
	protected int standFrame = 0;

	/**
	 * Image
	 * 
	 * @required Stand frame
	 */
	protected GTantra standTantra;

	/**
	 * vector :- hero on your site is go for click and get the executedCurrent
	 * Hero enter and do evry this step into vector and excuted step wise
	 */
	protected Vector myClick = new Vector();

	public void addMyClickElement(HeroOverAllWalk heroOverAllWalk) {
		// The walk's target x is shifted right by one stroke width before it is queued, so the
		// passed object itself is changed.
		heroOverAllWalk.getXyPosition().setX(
				heroOverAllWalk.getXyPosition().getX() + Constants.STROKE);
		getMyClick().add(heroOverAllWalk);
	}

	/**
	 * When true, a demand of 3 is served from processedItemCount rather than straight from stock.
	 */
	protected boolean isTimeBased = false;

	public boolean isTimeBased() {
		return isTimeBased;
	}

	/**
	 * Set when a time-based unit gets demand 3 with nothing processed yet but stock still on hand.
	 */
	protected boolean startMakingProcess = false;

	protected int dishMakingTime = 0;

	protected static int MAX_DISH_MAKINGTIME = 20;
	protected Vector processedItemCount = new Vector();

	/**
	 * -1 means the unit is still locked; isUnlocked and getUnitUpgradeNo both test for it.
	 */
	protected int unitUpgradeNo = -1;

	private boolean isStockNotFulled = false;

	/*
	 * Particle effect for stock filling Paints on screen when unit refills
	 */
	protected Effect fillingEffect;

	/*
	 * This effect comes only when we upgrade a unit
	 */
	protected Effect unlockedEffect;

	/**
	 * Frame index stepped by updateAnimation through the entries of ypercent, held at 0 to 6.
	 */
	protected int updateFrame = 0;

	/**
	 * Tick counter for the click bounce; the cycle ends once it reaches ypercent.length (7).
	 */
	protected int fpsCycle = 0;

	/**
	 * Forced back to 0 by update as soon as stock is above zero again.
	 */
	protected int moveinY = 0;

	protected boolean ismoveUP = false;

	protected boolean isUpgradeEffectPlay;

	protected boolean getClicked = false;

	/**
	 * Default cap, replaced in load by the subclass's getMaxUnitOnUpgrade.
	 */
	protected int maximumStockCount = 4;

	protected int currentStockCount = 0;

	private int previousCurrentStockCount = -1;

	/**
	 * Null until setCurrentNode is called; getCurrentNode then falls back to node 0 of the primary
	 * path.
	 */
	private Node currentNode = null;

	/* Current Buying price of this Stand */
	protected float buyingPrice;

	/**
	 * Direction of the colour pulse in update: true brightens, false fades.
	 */
	protected boolean getColorUp = true;

	protected float currentSellingPrice = 0f;

	protected int clickedUpdateColorConter = 0;

	private int alphaColorCounter;

	/**
	 * Index into ResortTycoonEngine.colorFilterWithGreyAlphaTint, clamped by update to 0 through
	 * length-1.
	 */
	protected int colorCounter = 0;

	private boolean isPlayStockFilledEffect = false;

	private boolean isHeighlight = false;

	protected int hightlightCounter = 0;

	/**
	 * Five star effects, each drawn at the matching random position in xyArrForStarEffect.
	 */
	Effect[] starEffect = new Effect[5];
	/**
	 * Set to 15 by setUpgradeEffectPlay; update counts effectPlayCounter up to it and then ends
	 * the upgrade effect.
	 */
	protected int effectPlayerTimer = 0;
	protected int effectPlayCounter;
	// 5 star effects with random x and y pos.
	protected int[][] xyArrForStarEffect = new int[5][2];

	public abstract boolean addItemSuccessfully(int count);

	public boolean generateCustomerDemand(int demand) {
		boolean removeItemSuccessfully;
		// Time-based demand 3 with processed items asks the subclass to remove with count 4, not
		// 3. Example: demand 3, no processed items, stock 2 gives startMakingProcess true and a
		// false return.
		if (isTimeBased && demand == 3) {
			if (processedItemCount.size() > 0) {
				removeItemSuccessfully = removeItemSuccessfully(4);
			} else {
				// nothing processed yet, start making if stock is there
				if (isStockAvilable()) {
					startMakingProcess = true;
				}
				removeItemSuccessfully = false;
			}
		} else {
			// Every other case, including demand 3 on a unit that is not time-based, goes straight
			// to the subclass.
			removeItemSuccessfully = removeItemSuccessfully(demand);
		}
		return removeItemSuccessfully;
	}

	public float getBuyingPrice() {
		return buyingPrice;
	}

	public void getClicked() {
		// Restarts both the colour pulse and the bounce from their first step; fpsCycle starts at
		// 1, so the bounce ends after six ticks rather than seven.
		clickedUpdateColorConter = 0;
		alphaColorCounter = 0;

		getClicked = true;
		getColorUp = true;
		xPosCounter = 0;
		fpsCycle = 1;
		updateFrame = 0;
		colorCounter = 0;

	}

	protected int xPosCounter;

	public Node getCurrentNode() {

		if (currentNode == null) {

			return HotelGraph.getPrimaryPath().getNodeWithID(0);

		} else {
			return currentNode;
		}
	}

	public float getCurrentSellingPrice() {
		return currentSellingPrice;
	}

	public int getCurrentStockCount() {
		return currentStockCount;
	}

	public int getEventClickPointHeight() {
		return heightClickPoint;
	}

	public abstract int getHeight();

	public int getMaxStockCount() {
		return maximumStockCount;
	}

	public abstract int getMaxUnitOnUpgrade();

	public Vector getMyClick() {
		return myClick;
	}

	public int getPreviousCurrentStockCount() {
		return previousCurrentStockCount;
	}

	public int getProfit() {
		return profit;
	}

	public int getTotalSoldStock() {
		return totalSoldStock;
	}

	public int getUnitUpgradeNo() {
		// A locked unit reports 0, the same as level 0; use isUnlocked to tell the two apart.
		if (unitUpgradeNo == -1) {
			return 0;
		}
		return unitUpgradeNo;
	}

	public abstract int getWidth();

	public abstract int getX();

	public abstract int getY();

	public boolean isHeighlight() {
		return isHeighlight;
	}

	public boolean isPlayStockFilledEffect() {
		return isPlayStockFilledEffect;
	}

	public boolean isStockAvilable() {
		// Only a positive count counts as stock, so zero and negative counts both mean empty.
		if (getCurrentStockCount() > 0) {

			return true;
		} else {
			return false;
		}
	}

	public boolean isStockNotFulled() {
		return isStockNotFulled;
	}

	public boolean isUnlocked() {

		return unitUpgradeNo != -1;
	}

	public boolean isUpgradeEffectPlay() {
		return isUpgradeEffectPlay;
	}

	protected void load(int currentUnitLEvel, GTantra standtantra,
			float buyingPrice, float currentSellingPrice, int currentStockCount,
			boolean isTimebased) {
		// Subclass geometry (getX, getY, getWidth, getHeight) must already be valid here, because
		// the star positions below are drawn from it.
		this.isTimeBased = isTimebased;
		setTotalSoldStock(0);
		unitUpgradeNo = currentUnitLEvel;
		this.standTantra = standtantra;
		this.currentStockCount = currentStockCount;
		// The stock cap comes from the subclass, replacing the default of 4.
		setMaximumStockCounter(getMaxUnitOnUpgrade());
		this.buyingPrice = buyingPrice;

		this.currentSellingPrice = currentSellingPrice;
		/*
		 * set x and y position when we upgrade a unit this effect play on this
		 * postion
		 */
		levelStripHeight = Constants.HUD_NUMBER_FONT.getFontHeight()
				+ Constants.POP_UP_PADDING;

		// Each star gets an x across the unit's full width and a y in its top half; for a unit at
		// y 200 with height 80, y falls within 200 to 240.
		for (int i = 0; i < xyArrForStarEffect.length; i++) {
			xyArrForStarEffect[i][0] = Util.getRandomNumber(getX(), getX()
					+ getWidth());
			xyArrForStarEffect[i][1] = Util.getRandomNumber(getY(), getY()
					+ (getHeight() >> 1));
			// A failure to create an effect is printed and swallowed, leaving that slot as it was.
			try {
				starEffect[i] = ResortTycoonCanvas.cleaningEffect
						.createEffect(2);
				// fillingEffect is recreated on each of the five passes, and the instance from the
				// last pass is kept.
				fillingEffect = ResortTycoonCanvas.getInstance().starEffects
						.createEffect(3);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		for (int i = 0; i < xyArrForStarEffect.length; i++) {
			starEffect[i].reset();
		}
		try {
			unlockedEffect = ResortTycoonCanvas.getInstance().starEffects
					.createEffect(2);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int processedItemCountSize() {
		return processedItemCount.size();
	}

	protected abstract boolean removeItemSuccessfully(int count);

	public void removeMyClickElement(int index) {
		// Only emptiness is checked; an index beyond the vector's size still throws from
		// Vector.removeElementAt.
		if (!getMyClick().isEmpty()) {
			getMyClick().removeElementAt(index);
		}
	}

	public void reset() {

		// Also re-measures heightClickPoint, not only the queue.
		resetEventQueq();
		// Passing 0 still bumps the restaurant counter for this unit's type, as setTotalSoldStock
		// always does.
		setTotalSoldStock(0);
		if (starEffect != null) {
			for (int i = 0; i < xyArrForStarEffect.length; i++) {
				if (starEffect[i] != null) {
					starEffect[i].reset();
				}
			}
		}
		isUpgradeEffectPlay = false;
		// greyPaintForGlow is a static shared by every unit, so resetting any one unit changes the
		// glow colour for all of them.
		ResortTycoonEngine.greyPaintForGlow.setColor(0xff666666);
		effect = null;
		updateFrame = 0;
		xPosCounter = 0;
		getClicked = false;
		getColorUp = true;
		resetAnim();
		isHeighlight = false;
		getClicked = false;
	}

	public void resetAnim() {
		alphaColorCounter = 0;
		colorCounter = 0;
		getColorUp = true;

		updateFrame = 0;
		getClicked = false;
		clickedUpdateColorConter = 0;
	}

	public void resetEventQueq() {
		// The shared font's colour is saved and restored, so measuring here leaves it as other
		// code set it.
		int color = Constants.HUD_NUMBER_FONT.getcolor();
		Constants.HUD_NUMBER_FONT.setColor(19);
		if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
			// The click-point height fits a one-digit label in the "lres" resource set and a
			// two-digit one otherwise, plus a stroke on each side.
			heightClickPoint = Constants.HUD_NUMBER_FONT.getStringWidth("5")
					+ (Constants.STROKE << 1);

		} else {
			heightClickPoint = Constants.HUD_NUMBER_FONT.getStringWidth("10")
					+ (Constants.STROKE << 1);

		}

		myClick.removeAllElements();
		Constants.HUD_NUMBER_FONT.setColor(color);
	}

	public void setBuyingPrice(float buyingPrice) {
		this.buyingPrice = buyingPrice;
	}

	/**
	 * This function is used to set the current node at which the UNIT Be placed
	 * Getting clicked.
	 * 
	 * @param currentNode
	 */
	public void setCurrentNode(Node currentNode) {
		this.currentNode = currentNode;

	}

	public void setCurrentSellingPrice(float currentSellingPrice) {
		this.currentSellingPrice = currentSellingPrice;
	}

	public void setCurrentStockCount(int currentStockCount) {

		// During bonus level completion menu
		// and stockfiller if condition will be true.
		if (ResortTycoonEngine.isBonusLevelStart()
				|| StockFiller.getInstance().isBonusLevel()) {
			if (ResortTycoonCanvas.getCanvasState() == 14
					&& ResortTycoonEngine.getEngineState() == 0) {
				return;
			}

			// resetPreviousStock writes the same value as the line after it, so both paths end
			// with the same stored count.
			resetPreviousStock(currentStockCount);
		}
		this.currentStockCount = currentStockCount;
	}

	/**
	 * @param currentStockCount
	 *            Sets the current Stock value
	 */
	private void resetPreviousStock(int currentStockCount) {
		this.currentStockCount = currentStockCount;
	}

	public void setGetPowerupofStockUpgrade(boolean isGetPowerupofStockUpgrade) {
		this.isGetPowerupofStockUpgrade = isGetPowerupofStockUpgrade;
		// Turning the power-up on restarts the fill effect and flags it to paint; turning it off
		// only clears the flag.
		if (this.isGetPowerupofStockUpgrade) {
			fillingEffect.reset();
			setPlayStockFilledEffect(true);
		}
	}

	public void setHeighlight(boolean isHeighlight) {
		this.isHeighlight = isHeighlight;
		// Clearing the highlight also stops any click pulse, because resetAnim clears getClicked.
		if (this.isHeighlight == false) {
			resetAnim();
		}

	}

	/**
	 * This function is used to set the maximum stock which will be available to
	 * customer of that particular UNIT (shop like cold drink etc).The capacity
	 * of stocking cold drinks increases with the upgrade of unit.
	 * 
	 * @param maxStockCounter
	 */
	public void setMaximumStockCounter(int maxStockCounter) {
		maximumStockCount = maxStockCounter;

	}

	public void setMyClick(Vector myClick) {
		this.myClick = myClick;
	}

	public void setPlayStockFilledEffect(boolean isPlayStockFilledEffect) {
		this.isPlayStockFilledEffect = isPlayStockFilledEffect;
	}

	public void setPreviousCurrentStockCount(int previousCurrentStockCount) {
		this.previousCurrentStockCount = previousCurrentStockCount;
	}

	public void setProfit(int profit) {
		this.profit = profit;
	}

	/**
	 * Sets PlayStockFilledEffect true and resets the filling effect
	 */
	public void setStockFilledEffect() {
		setPlayStockFilledEffect(true);
		fillingEffect.reset();
	}

	public void setStockNotFulled(boolean isStockNotFulled) {
		this.isStockNotFulled = isStockNotFulled;
	}

	public void setTantra(GTantra tantra) {
		this.standTantra = tantra;
	}

	public void setTotalSoldStock(int totalSoldStock) {
		// The sold-stock value is stored, then the current restaurant's counter slot for this
		// unit's type (3 to 9) goes up by one on every call, whatever value is passed. Example: a
		// SandwichStand with slot 3 at 5 leaves it at 6.
		this.totalSoldStock = totalSoldStock;
		if (this instanceof SandwichStand) {
			int count = ResortTycoonCanvas.getcurrentRestorant()
					.getCurrentCount(3);
			count++;
			ResortTycoonCanvas.getcurrentRestorant().setCurrentCount(
					3, count);
		} else if (this instanceof GreenSaladStand) {
			int count = ResortTycoonCanvas.getcurrentRestorant()
					.getCurrentCount(4);
			count++;
			ResortTycoonCanvas.getcurrentRestorant().setCurrentCount(
					4, count);
		} else if (this instanceof ColdDrinkORSoftieStand) {
			int count = ResortTycoonCanvas.getcurrentRestorant()
					.getCurrentCount(5);
			count++;
			ResortTycoonCanvas.getcurrentRestorant().setCurrentCount(
					5, count);
		} else if (this instanceof NewsPaperStand) {
			int count = ResortTycoonCanvas.getcurrentRestorant()
					.getCurrentCount(6);
			count++;
			ResortTycoonCanvas.getcurrentRestorant().setCurrentCount(
					6, count);
		} else if (this instanceof MagzineStand) {
			int count = ResortTycoonCanvas.getcurrentRestorant()
					.getCurrentCount(7);
			count++;
			ResortTycoonCanvas.getcurrentRestorant().setCurrentCount(
					7, count);
		} else if (this instanceof SwimmingCostumeStand) {
			int count = ResortTycoonCanvas.getcurrentRestorant()
					.getCurrentCount(9);
			count++;
			ResortTycoonCanvas.getcurrentRestorant().setCurrentCount(
					9, count);
		} else if (this instanceof MocktailCounter) {
			int count = ResortTycoonCanvas.getcurrentRestorant()
					.getCurrentCount(8);
			count++;
			ResortTycoonCanvas.getcurrentRestorant().setCurrentCount(
					8, count);
		}
	}

	public void setUnitUpgradeNo(int unitUpgradeNo) {
		this.unitUpgradeNo = unitUpgradeNo;
	}

	public void setUpgradeEffectPlay(boolean isPlayUpgradeEffect) {
		this.isUpgradeEffectPlay = isPlayUpgradeEffect;
		// Turning the effect on gives it 15 counted ticks and restarts every star and the unlock
		// burst; turning it off only clears the flag.
		if (isUpgradeEffectPlay()) {
			effectPlayerTimer = 15;
			effectPlayCounter = 0;
			for (int i = 0; i < xyArrForStarEffect.length; i++) {
				starEffect[i].reset();
			}
			unlockedEffect.reset();
			return;
		}

	}

	public void update() {
		// The pulse steps only on even ticks. Going up, alpha grows by ALPHA_COUNTER and is capped
		// at MAX_RGB_COUNT while colorCounter climbs to the last filter index. The direction flips
		// only once the tick count has also reached RGB_UPGRADECOUNTER; going down mirrors this
		// toward 0.
		if (getClicked || isHeighlight) {

			clickedUpdateColorConter++;
			if (clickedUpdateColorConter % 2 == 0) {
				if (getColorUp) {

					if (alphaColorCounter <= Constants.MAX_RGB_COUNT) {

						alphaColorCounter += Constants.ALPHA_COUNTER;

					} else {
						alphaColorCounter = Constants.MAX_RGB_COUNT;
					}

					colorCounter++;
					if (colorCounter >= (ResortTycoonEngine.colorFilterWithGreyAlphaTint.length)) {

						colorCounter = ResortTycoonEngine.colorFilterWithGreyAlphaTint.length - 1;
						if (clickedUpdateColorConter >= Constants.RGB_UPGRADECOUNTER) {
							getColorUp = false;
							clickedUpdateColorConter = 0;
						}
					}
				} else {
					if (alphaColorCounter >= Constants.MIN_RGB_COUNT) {
						alphaColorCounter -= Constants.ALPHA_COUNTER;

					} else {
						alphaColorCounter = 0;

					}
					colorCounter--;
					if (colorCounter <= 0) {
						colorCounter = 0;
						if (clickedUpdateColorConter >= Constants.RGB_UPGRADECOUNTER) {
							getColorUp = true;
							clickedUpdateColorConter = 0;
						}
					}
				}
			}

		}

		if (getClicked) {
			updateAnimation();
		}
		if (isUnlocked()) {
			moveArrow();
		}

		// Stars cycle only in canvas state 10 with upgrade menu state other than 2 and
		// HotelPreview allowing effects, or in canvas state 14. They also wait until the unlock
		// burst has finished.
		if (((ResortTycoonCanvas.getCanvasState() == 10 && HotelPreview
				.getInstance().getUpgradeMenuState() != 2
				&& HotelPreview.getInstance().canPlayEffect()) || ResortTycoonCanvas
				.getCanvasState() == 14)
				&& isUpgradeEffectPlay && unlockedEffect.isEffectOver()) {

			effectPlayCounter++;

			for (int i = 0; i < starEffect.length; i++) {
				if (starEffect[i].isEffectOver()) {
					/*
					 * after effect completes pick a new random position and
					 * restart it
					 */
					xyArrForStarEffect[i][0] = Util.getRandomNumber(getX(),
							getX() + getWidth());
					xyArrForStarEffect[i][1] = Util.getRandomNumber(getY(),
							getY() + (getHeight() >> 1));
					starEffect[i].reset();
				}
			}
			// After effectPlayerTimer such ticks, 15 after setUpgradeEffectPlay(true), both the
			// stock power-up and the upgrade effect are switched off.
			if (effectPlayCounter >= effectPlayerTimer) {
				setGetPowerupofStockUpgrade(false);
				setUpgradeEffectPlay(false);
			}
		}
		// An empty unit shakes on every frame; once restocked, its vertical offset snaps back to
		// 0.
		if (currentStockCount <= 0) {
			shakeUnit();
		} else if (currentStockCount > 0 && moveinY != 0) {
			moveinY = 0;

		}

	}

	protected abstract void shakeUnit();

	protected void updateAnimation() {
		// updateFrame is held at 6 or below, so this test always passes and each tick steps the
		// bounce. After getClicked, fpsCycle goes 1 to 7 over six ticks, then the cycle ends.
		if (updateFrame < ypercent.length) {
			updateFrame++;
			if (updateFrame >= ypercent.length) {
				updateFrame--;

			}
			if (fpsCycle >= ypercent.length) {
				// In canvas state 14 the bounce keeps its last frame until the hero stands on this
				// unit's node in state 0, and only then stops. Elsewhere it simply loops from the
				// start.
				if (ResortTycoonCanvas.getCanvasState() == 14) {
					if ((getCurrentNode().getNodeId() == Hero.getInstance()
							.getCurrentNode().getNodeId())
							&& (Hero.getInstance().getCurrentState() == 0)) {
						getClicked = false;
					}
				} else {
					fpsCycle = 0;
					updateFrame = 0;
				}
			} else {
				fpsCycle++;
			}
		}

	}

	public abstract void addStock();

	protected int counter;

	protected boolean counterMoveUp;

	protected void moveArrow() {

		// counter bobs between 0 and 5: it climbs until it reaches 5, then falls back to 0, and
		// repeats.
		if (!counterMoveUp) {
			counter++;
			if (counter >= 5) {
				counterMoveUp = true;
			}
		} else {
			counter--;
			if (counter <= 0) {
				counterMoveUp = false;
			}
		}

	}

	protected int levelupStripWidth;

	protected int levelStripHeight;

	protected int levelupStripX;

	protected int levelupStripY;

	public abstract void paint(Canvas g, Paint paint);

	public void paintUnlockedUnitStatus(Canvas g, Paint paint) {
		if ((ResortTycoonCanvas.getCanvasState() == 10)) {
			// In canvas state 10 only the strip's y is set, two strip heights above the unit's
			// bottom; x keeps whatever value it had.
			levelupStripY = getY() + getHeight() - (levelStripHeight << 1);
		} else {
			if (!((this instanceof Couch2) || (this instanceof Couch1))) {
				if ((ResortTycoonCanvas.getCanvasState() == 14)
						&& !ResortTycoonEngine.isBonusLevelStart()) {

					Constants.HUD_NUMBER_FONT
							.setColor(19);
					// The badge diameter is sized to the width of a two-digit label plus padding,
					// replacing the height load set.
					levelStripHeight = Constants.HUD_NUMBER_FONT
							.getStringWidth("25") + Constants.PADDING;

					if (this instanceof ColdDrinkORSoftieStand) {
						levelupStripY = getY() + getHeight()
								- (getHeight() >> 2) - levelStripHeight;

					} else if (this instanceof MagzineStand) {
						// Badge placement depends on both the unit type and the restaurant ID;
						// some branches set x outright, others shift its current value left.
						if (ResortTycoonCanvas.getRestaurantID() == 3) {
							levelupStripY = getY() + (getHeight() >> 1);
							levelupStripX = getX();
						} else {
							levelupStripY = getY() + getHeight()
									- (getHeight() >> 2) - levelStripHeight;
						}
					} else if (this instanceof GreenSaladStand) {
						if (ResortTycoonCanvas.getRestaurantID() == 2) {
							levelupStripY = getY() + (Constants.PADDING >> 1);
							levelupStripX -= Constants.PADDING << 1;
						} else if (ResortTycoonCanvas.getRestaurantID() == 3) {
							levelupStripY = getY() + (getHeight() >> 1);
							levelupStripX = getX();
						} else {

							levelupStripY = getY() + getHeight()
									- (getHeight() >> 1) - levelStripHeight
									- (Constants.PADDING << 1);
							levelupStripX -= Constants.PADDING << 1;
						}
					} else if (this instanceof SandwichStand) {
						if (ResortTycoonCanvas.getRestaurantID() == 2) {
							levelupStripY = getY()
									+ getHeight()
									- (getHeight() >> 1)
									- ((Constants.PADDING << 1) + Constants.PADDING);
							levelupStripX -= Constants.PADDING << 2;
						} else if (ResortTycoonCanvas.getRestaurantID() == 3) {
							levelupStripY = getY()
									+ ((Constants.PADDING << 1) + ((Constants.PADDING >> 1)));

						} else {
							levelupStripY = getY() + getHeight()
									- (getHeight() >> 1) - levelStripHeight
									- (Constants.PADDING << 1);
							levelupStripX -= Constants.PADDING << 1;
						}
					} else {
						levelupStripY = getY() + getHeight()
								- (getHeight() >> 2) - levelStripHeight;
					}
					// A white filled circle with a black outline forms the badge, and the stock
					// count is drawn at its centre.
					paint.setColor(0xffffffff);
					GraphicsUtil.fillArc(
							g,
							levelupStripX,
							levelupStripY,
							levelStripHeight,
							levelStripHeight,
							0,
							360,
							paint);

					paint.setColor(0xff000000);

					GraphicsUtil.drawArc(
							g,
							levelupStripX,
							levelupStripY,
							levelStripHeight,
							levelStripHeight,
							0,
							360,
							paint);
					Constants.HUD_NUMBER_FONT
							.setColor(19);

					Constants.HUD_NUMBER_FONT.drawString(
							g,
							"" + getCurrentStockCount(),
							levelupStripX + (levelStripHeight >> 1),
							levelupStripY + (levelStripHeight >> 1),
							272, paint);
				}
			}
		}
		if (!((this instanceof Couch2) || (this instanceof Couch1))
				&& isPlayStockFilledEffect()) {
			// The fill effect paints at the badge position until it finishes, then clears both its
			// own flag and the stock power-up flag.
			if (fillingEffect.isEffectOver()) {
				setPlayStockFilledEffect(false);
				isGetPowerupofStockUpgrade = false;
			} else {
				fillingEffect.paint(g, levelupStripX, levelupStripY, false,
						paint);
			}
		}

		// The unlock burst paints only while it is still running, in canvas state 14 or in state
		// 10 with upgrade menu state 1 and HotelPreview allowing effects, and never in state 10
		// with menu state 5.
		if (isUpgradeEffectPlay()
				&& ((ResortTycoonCanvas.getCanvasState() == 10
						&& HotelPreview.getInstance().getUpgradeMenuState() == 1
						&& HotelPreview.getInstance().canPlayEffect() || ResortTycoonCanvas
						.getCanvasState() == 14))
				&& !(ResortTycoonCanvas.getCanvasState() == 10 && HotelPreview
						.getInstance().getUpgradeMenuState() == 5)
				&& !unlockedEffect.isEffectOver()) {

			if (unlockedEffect.getTimeFrameId() == 1) {
				SoundManager.getInstance().playSound(SoundManager.NEW_UNLOCK_SOUND);
			}

			// Couches get the burst above their top edge; other units get it at their centre.
			if ((this instanceof Couch2) || (this instanceof Couch1)) {
				unlockedEffect.paint(g, getX() + (getWidth() >> 1), getY()
						- (getHeight() >> 2), false, paint);
			} else {
				unlockedEffect.paint(g, getX() + (getWidth() >> 1), getY()
						+ (getHeight() >> 1), false, paint);
			}

		}
	}

	private int totalSoldStock;
	private int heightClickPoint;
	private int profit;
	protected BlastEffectsType effect;
	/**
	 * Seven entries each, shared by every unit; updateAnimation steps through indices 0 to 6 of
	 * ypercent.
	 */
	protected static int xpercent[] = new int[] { 100, 100, 110, 115, 100, 100,
			100 }, ypercent[] = new int[] { 100, 100, 92, 90, 100, 100, 100 };
	protected Bitmap coinImg;
	private boolean isGetPowerupofStockUpgrade;

}
