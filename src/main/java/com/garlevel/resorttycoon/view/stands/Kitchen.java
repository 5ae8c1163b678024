/*
 * Keeps one shared kitchen that owns the restaurant's two snack stands, a sandwich stand at index
 * 0 and a salad stand at index 1 of the static openSnaksCounter vector, and animates a chef beside
 * them. load builds the stands and graphics for the current restaurant id and ends by calling
 * reset, so it must run before update, paint or the pointer methods; unLoad releases what load
 * created. Each update rebuilds the sorted paint list, advances a chef work/idle cycle and updates
 * unlocked stands, while paint draws the counter, the chef and then the stands in that list's
 * order. Restaurants 0 and 1 use GAnim chef clips on an upgradeable counter image, restaurant 2
 * uses an ENAnimation chef that walks between the kitchen and a second spot, and restaurant 3 gets
 * stands with no chef. Taps on an unlocked stand either serve through the hero or send the hero to
 * that stand's graph node.
 */
package com.garlevel.resorttycoon.view.stands;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.algoritham.InsertionSort;
import com.garlevel.algoritham.YPositionar;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.HotelGraph;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.util.LineWalker;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

import java.util.Vector;

public class Kitchen implements YPositionar {

	private int kitchenX;
	private int kitchenY;
	private GAnim zAnim;
	/**
	 * Five random points, filled in load for restaurants 0 and 1, spread across the counter's
	 * width and the top half of its height; starEffect holds one effect per point.
	 */
	private int[][] xyArrForStarEffect = new int[5][2];
	private Effect[] starEffect = new Effect[5];
	/**
	 * Whether the sleeping z overlay is drawn over the chef in restaurants 0 and 1.
	 */
	private boolean isZAnimPlay = false;

	/**
	 * Static, so the chef cycle survives a new load; counts update ticks in restaurants 0 and 1
	 * but completed animation loops in restaurant 2.
	 */
	private static int sheffWorkCounter;
	/**
	 * Restaurant 2 only: completed work loops since the chef last walked, compared against
	 * sheffSwitchTime.
	 */
	private static int sheffSwitchTimeCounter = 0;
	private GAnim sheffWorkAnim;
	private GAnim sheffyewingAnim;
	private GAnim sheffSleepingAnim;
	/**
	 * Maximum count per kitchen level, indexed by the raw unitUpgradeNo in getMaxCount, so only
	 * levels 0 to 3 are valid indexes.
	 */
	int[] snaksUpgradeCount = { 4, 4, 6, 8 };
	private static int sheffidleCounter;

	/**
	 * The timer limits below are all set in reset, in ticks for restaurants 0 and 1 and in
	 * animation loops for restaurant 2.
	 */
	private static int sheffWorkTime;
	private static int sheffidleTime;
	private static int flipTimeForIdle;
	private static int sheffSwitchTime;
	private static int changeIdleAnimTime;

	/**
	 * Stands rebuilt into sorted order by refreshingLayer every update; paint walks it front to
	 * back.
	 */
	private static Vector paintElement = new Vector();
	private static Kitchen kitchen;
	/**
	 * Filled by load with the sandwich stand first and the salad stand second; getSandwichStand
	 * and getGreenSaladStand rely on that order.
	 */
	private static Vector openSnaksCounter = new Vector();

	/**
	 * False while the chef works, true while it yawns or sleeps.
	 */
	private static boolean sheffidle = false;
	private int minFlipTime;
	private int maxFlipTime;

	private int minflipTimeForIdle;
	private int maxflipTimeForIdle;

	private int unitUnlockedPrice = 1000;
	private int unitUpgradePrice = 1000;
	/**
	 * -1 marks a locked kitchen (see isUnlocked); getUnitUpgradeNo reports it as 0.
	 */
	private int unitUpgradeNo = 0;

	private static int flipTime;

	Bitmap upgradeOne;
	Bitmap upgradeTwo;
	Bitmap upgradeBasic;
	private int counter;

	/**
	 * Loaded only for restaurant 2 and owns the ImagePack the chef clips draw from.
	 */
	private ENAnimationGroup group = null;
	private ENAnimation chefAnim;
	private ENAnimation chefAnim2;
	private ENAnimation chefIdleAnim;
	private ENAnimation chefSleepAnim;
	private ENAnimation chefWalkAnim;
	private int chefX, chefY;
	Bitmap saladIcon;
	Bitmap sandwichIcon;

	private LineWalker line = new LineWalker();

	private int paintY;
	/**
	 * Chef pose selector: in restaurant 2 values 0 and 1 draw a work clip and 2 the idle clip; in
	 * restaurants 0 and 1 it is picked at random as 0 or 1.
	 */
	private static int anchor;
	private static boolean sheffWalk = false;
	/**
	 * Vertical offset applied to the chef while away from the kitchen position; set in
	 * resetChefPostion.
	 */
	private int addtionalY = 0;
	/**
	 * Design-space coordinates of the chef's second spot in restaurant 2, scaled in place by port.
	 */
	private static int[] BURGERSTAND = new int[] { 432, 445 };
	/**
	 * True while the restaurant 2 chef stands at the kitchen position, false at the BURGERSTAND
	 * spot; each finished walk flips it.
	 */
	private boolean isInfronOFbbq;
	boolean isAnimComplete = false;
	boolean isHandle = false;

	/**
	 * Only reachable through getInstance, so every caller shares one kitchen.
	 */
	private Kitchen() {

	}

	private void changeIdleAnimation() {
		// Rewinds the yawn clip so it plays again from its first frame.
		sheffyewingAnim.reset();
	}

	public static Kitchen getInstance() {

		// Created on the first call and reused afterwards, including across load and unLoad.
		if (kitchen == null)
			kitchen = new Kitchen();
		return kitchen;
	}

	public static Vector getOpenSnaksCounter() {
		return openSnaksCounter;
	}

	private void loadSnaksCounter() {
		// Writes one bitmap into counter modules 5, 6 and 4 for the level and loads the matching
		// counter image; level 4 swaps the modules like level 3 but loads no image. The block
		// after the switch copies the level to the stands: at kitchen level 3 both stands get
		// level 2, at level 1 both get 0, and at level 0 only the sandwich stand is set, so the
		// salad stand keeps the level it was loaded with.
		switch (getUnitUpgradeNo()) {
		case -1:
		case 0:
			Constants.SNACKS_COUNTER_KITCHEN_1.loadImage();
			break;
		case 1:
			ResortTycoonCanvas.getInstance().getKitchencounter()
					.replaceModuleImage(5, getupgradeOneModule());
			ResortTycoonCanvas.getInstance().getKitchencounter()
					.replaceModuleImage(6, getupgradeOneModule());
			ResortTycoonCanvas.getInstance().getKitchencounter()
					.replaceModuleImage(4, getupgradeOneModule());
			Constants.SNACKS_COUNTER_KITCHEN_2.loadImage();
			break;
		case 2:
			ResortTycoonCanvas.getInstance().getKitchencounter()
					.replaceModuleImage(5, getupgradeTwoModule());
			ResortTycoonCanvas.getInstance().getKitchencounter()
					.replaceModuleImage(6, getupgradeTwoModule());
			ResortTycoonCanvas.getInstance().getKitchencounter()
					.replaceModuleImage(4, getupgradeTwoModule());
			Constants.SNACKS_COUNTER_KITCHEN_2.loadImage();
			break;
		case 3:
			ResortTycoonCanvas.getInstance().getKitchencounter()
					.replaceModuleImage(5, getupgradeThreeModule());
			ResortTycoonCanvas.getInstance().getKitchencounter()
					.replaceModuleImage(6, getupgradeThreeModule());
			ResortTycoonCanvas.getInstance().getKitchencounter()
					.replaceModuleImage(4, getupgradeThreeModule());
			Constants.SNACKS_COUNTER_KITCHEN_2.loadImage();
			break;
		case 4:
			ResortTycoonCanvas.getInstance().getKitchencounter()
					.replaceModuleImage(5, getupgradeThreeModule());
			ResortTycoonCanvas.getInstance().getKitchencounter()
					.replaceModuleImage(6, getupgradeThreeModule());
			ResortTycoonCanvas.getInstance().getKitchencounter()
					.replaceModuleImage(4, getupgradeThreeModule());
			break;
		default:
			break;
		}
		// the stands follow the kitchen's upgrade level, one step lower from level 2 on
		if (unitUpgradeNo == 0) {
			((SnaksStand) (getOpenSnaksCounter().elementAt(0)))
					.setUnitUpgradeNo(0);
		} else if (unitUpgradeNo == 1) {
			((SnaksStand) (getOpenSnaksCounter().elementAt(0)))
					.setUnitUpgradeNo(0);
			((SnaksStand) (getOpenSnaksCounter().elementAt(1)))
					.setUnitUpgradeNo(0);
		} else if (unitUpgradeNo > 1) {
			((SnaksStand) (getOpenSnaksCounter().elementAt(0)))
					.setUnitUpgradeNo(unitUpgradeNo - 1);
			((SnaksStand) (getOpenSnaksCounter().elementAt(1)))
					.setUnitUpgradeNo(unitUpgradeNo - 1);
		}
		// A locked kitchen leaves the stands' stock limits alone; otherwise each limit follows the
		// level just assigned.
		if (unitUpgradeNo != -1) {
			((SnaksStand) (getOpenSnaksCounter().elementAt(0)))
					.setMaximumStockCounter(((SnaksStand) (
							getOpenSnaksCounter().elementAt(0))).getMaxUnitOnUpgrade());
			((SnaksStand) (getOpenSnaksCounter().elementAt(1)))
					.setMaximumStockCounter(((SnaksStand) (
							getOpenSnaksCounter().elementAt(1))).getMaxUnitOnUpgrade());
		}

	}


	private boolean counterMoveUp;

	/**
	 * Bounces counter between 0 and 5: it climbs one step per call until it reaches 5, then falls
	 * back to 0 and repeats.
	 */
	private void moveArrow() {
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

	private void paintKitchen(Canvas canvas, Paint paint) {

		// Restaurant 2 draws only the chef, since its counter art is not drawn here; restaurant 3
		// reaches neither branch and draws nothing.
		if (ResortTycoonCanvas.getRestaurantID() == 2) {
			// The alpha is saved before the chef renders and restored after, so later draws with
			// the same Paint start from the value they were given.
			int oldAplha = paint.getAlpha();
			if (sheffWalk) {
				// During a walk the flag still names the starting spot, so the final argument
				// selects the clip variant by which spot the chef is leaving.
				if (isInfronOFbbq) {
					chefWalkAnim.render(canvas, chefX, chefY, group, paint,
							false, 1, 0);
				} else {
					chefWalkAnim.render(canvas, chefX, chefY, group, paint,
							false, 0, 0);
				}
			} else {
				// paintY is only refreshed while working, so the idle and sleep clips reuse the
				// offset from the last working frame.
				if (!sheffidle) {
					if (!isInfronOFbbq) {
						paintY = addtionalY;
					} else {
						paintY = 0;
					}
					if (anchor == 0 || anchor == 1) {
						if (isInfronOFbbq) {
							chefAnim.render(canvas, chefX, chefY, group, paint,
									false, 0, 0);
						} else {
							chefAnim2.render(canvas, chefX, chefY + paintY,
									group, paint, false, 0, 0);
						}
					} else {
						chefIdleAnim.render(canvas, chefX, chefY + paintY,
								group, paint, false, 0, 0);
					}

				} else {
					chefSleepAnim.render(canvas, chefX, chefY + paintY, group,
							paint, false, 0, 0);

				}
			}
			paint.setAlpha(oldAplha);

		} else {
		if (ResortTycoonCanvas.getRestaurantID() == 0
				|| ResortTycoonCanvas.getRestaurantID() == 1) {

			// getUnitUpgradeNo turns a locked -1 into 0, so a locked kitchen still shows the
			// level-0 counter; level 4 matches no case and draws no counter.
			switch (getUnitUpgradeNo()) {

			case 0:
				if (Constants.SNACKS_COUNTER_KITCHEN_1.getImage() != null) {
					GraphicsUtil.drawBitmap(canvas, Constants.SNACKS_COUNTER_KITCHEN_1.getImage(), getX(), getY(), 272, paint);
				}
				break;

			case 1:
			case 2:
			case 3:
				if (Constants.SNACKS_COUNTER_KITCHEN_2.getImage() != null) {
					GraphicsUtil.drawBitmap(canvas, Constants.SNACKS_COUNTER_KITCHEN_2.getImage(), getX(), getY(), 272, paint);
				}
				break;
			}
			// The chef is drawn only in canvas state 14 and only once the kitchen is unlocked.
			if ((ResortTycoonCanvas.getCanvasState() == 14)
					&& isUnlocked()) {
				if (!sheffidle) {
					sheffWorkAnim.render(canvas, getX() + Constants.POP_UP_PADDING, getY() - Constants.POP_UP_PADDING, 0, true, paint);
				} else {
					// Idle shows the yawn first; once it ends, the looping sleep clip takes over,
					// with the z overlay when isZAnimPlay is set.
					if (!sheffyewingAnim.isAnimationOver()) {

						sheffyewingAnim.render(canvas, getX() + Constants.POP_UP_PADDING, getY() - Constants.POP_UP_PADDING, 0, false, paint);

					} else {
						sheffSleepingAnim.render(canvas, getX() + Constants.POP_UP_PADDING, getY() - Constants.POP_UP_PADDING, 0, true, paint);
						if (isZAnimPlay) {
							zAnim.render(canvas, getX(), getY(), anchor, false, paint);
						}
					}

				}
			}
		}

		}
	}

	/**
	 * Each call scales the values already stored in the static array, so a second call would apply
	 * the scaling twice.
	 */
	public static void port() {
		BURGERSTAND[0] = Util.getScaleValue(BURGERSTAND[0],
				Constants.master_X_Scale);
		BURGERSTAND[1] = Util.getScaleValue(
				Constants.getChangeY(BURGERSTAND[1]), Constants.master_Y_Scale);
	}

	private void refreshingLayer() {
		// Cleared first so each rebuild holds every open stand exactly once.
		paintElement.removeAllElements();
		for (int i = 0; i < getOpenSnaksCounter().size(); i++) {
			StandParent stand = (StandParent) getOpenSnaksCounter().elementAt(i);
			InsertionSort.getInstance().insertTosortedPosition(stand,
					paintElement);
		}
	}

	public static void setOpenSnaksCounter(Vector openSnaksCounter) {
		Kitchen.openSnaksCounter = openSnaksCounter;
	}

	/**
	 * Private, so level changes from outside go through upgradeSnaksCounter, which also refreshes
	 * the counter graphics.
	 */
	private void setUnitUpgradeNo(int unitUpgradeNo) {
		this.unitUpgradeNo = unitUpgradeNo;
	}

	public int counterX() {
		// Screen position of the snack counter: the fixed start coordinate plus the current map
		// scroll.
		return (GameConstantPosition.SNAKS_COUNTER_START_X + Constants.mapXY.getMapX());
	}

	public int counterY() {
		return (GameConstantPosition.SNAKS_COUNTER_START_Y + Constants.mapXY.getmapY());
	}

	/**
	 * @return the green salad stand
	 */
	public StandParent getGreenSaladStand() {
		return (StandParent) getOpenSnaksCounter().elementAt(1);
	}

	public int getHeight() {
		// Falls back to 20 for any level outside 0 to 3, such as level 4.
		int height = 20;

		switch (getUnitUpgradeNo()) {

		case 0:
			height = Constants.SNACKS_COUNTER_KITCHEN_1.getHeight();
			break;

		case 1:
		case 2:
		case 3:
			height = Constants.SNACKS_COUNTER_KITCHEN_2.getHeight();
			break;

		}
		return height;
	}

	public int getMaxCount() {
		// Throws for a locked kitchen, because -1 is not a valid index.
		return snaksUpgradeCount[unitUpgradeNo];
	}

	@Override
	public int getObjectPositionY() {
		// The sort key InsertionSort uses, in screen coordinates that include the map scroll.
		return getY();
	}

	@Override
	public int getObjectTileID() {
		return 0;
	}

	/**
	 * @return the saladIcon
	 */
	public Bitmap getSaladIconModule() {
		return saladIcon;
	}

	/**
	 * @return the sandwichIcon
	 */
	public Bitmap getSandwichIconModule() {
		return sandwichIcon;
	}

	/**
	 * @return the sandwichStand
	 */
	public StandParent getSandwichStand() {
		return (StandParent) getOpenSnaksCounter().elementAt(0);
	}

	public int getUnitUnlockedPrice() {
		return unitUnlockedPrice;
	}

	public int getUnitUpgradeNo() {
		// A locked kitchen (-1) is reported as level 0 so sizing and drawing still use the first
		// counter image.
		return unitUpgradeNo == -1 ? 0 : unitUpgradeNo;
	}

	public int getUnitUpgradePrice() {
		return unitUpgradePrice;
	}

	public int getWidth() {
		int width = 20;

		switch (getUnitUpgradeNo()) {

		case 0:
			width = Constants.SNACKS_COUNTER_KITCHEN_1.getWidth();
			break;

		case 1:
		case 2:
		case 3:
			width = Constants.SNACKS_COUNTER_KITCHEN_2.getWidth();
			break;

		}
		return width;
	}

	public int getX() {
		// kitchenX comes from resetChefPostion, so this is only meaningful after reset has run.
		return kitchenX + Constants.mapXY.getMapX();
	}

	public int getY() {
		return kitchenY + Constants.mapXY.getmapY();
	}

	/**
	 * @return the upgradeBasic
	 */
	public Bitmap getupgradeOneModule() {
		// The bitmap read from counter module 5 in load.
		return upgradeBasic;
	}

	/**
	 * @return the upgradeTwo
	 */
	public Bitmap getupgradeThreeModule() {
		// The bitmap read from counter module 4 in load.
		return upgradeTwo;
	}

	/**
	 * @return the upgradeOne
	 */
	public Bitmap getupgradeTwoModule() {
		// The bitmap read from counter module 6 in load.
		return upgradeOne;
	}

	public boolean isUnlocked() {
		return (unitUpgradeNo != -1) ? true : false;
	}

	public void load(int unitUpgradeNo, GTantra sandwichModuleTantra,
			GTantra saladModuleTantra) {

		// Cleared so restaurants 2 and 3, which never read them, keep no counter bitmaps from an
		// earlier load.
		upgradeTwo = null;
		upgradeOne = null;
		upgradeBasic = null;

		// Stands from any earlier load are dropped before new ones are added.
		getOpenSnaksCounter().removeAllElements();
		// Random starting pose: an even number gives 0, an odd one gives 1.
		if (Util.getRandomNumber(10, 100) % 2 == 0) {
			anchor = 0;
		} else {
			anchor = 1;
		}
		if (ResortTycoonCanvas.getRestaurantID() == 2
				|| ResortTycoonCanvas.getRestaurantID() == 3) {

		} else {
			// Restaurants 0 and 1 ignore the passed tantras; both stands draw from the kitchen
			// counter tantra.
			sandwichModuleTantra = ResortTycoonCanvas.getInstance()
					.getKitchencounter();
			saladModuleTantra = ResortTycoonCanvas.getInstance()
					.getKitchencounter();
		}

		// Stored before loadSnaksCounter runs further down, because that method reads it.
		this.unitUpgradeNo = unitUpgradeNo;

		if (ResortTycoonCanvas.getRestaurantID() == 2
				|| ResortTycoonCanvas.getRestaurantID() == 3) {

			// The demo screen builds both stands at level 2 whatever level is saved; otherwise
			// each stand takes its saved level from the current restaurant.
			if (ResortTycoonCanvas.isFromDemoScreen()) {

				SandwichStand sandwichStand = new SandwichStand();
				// Arguments are level, module tantra, the buying price from LevelCreator for this
				// restaurant and stand index, and the saved sell price and stock for index 0.
				sandwichStand.load(2, sandwichModuleTantra,LevelCreator.getStockBuyingPrice(ResortTycoonCanvas.getRestaurantID(), 0),ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[0], ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentStock()[0],false);
				openSnaksCounter.add(sandwichStand);

				GreenSaladStand greenSaladStand = new GreenSaladStand();
				greenSaladStand.load(2, saladModuleTantra,
						LevelCreator.getStockBuyingPrice(
								ResortTycoonCanvas.getRestaurantID(), 1),
						ResortTycoonCanvas.getcurrentRestorant().getStockCurrentSellsPrice()[1], ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentStock()[1],false);
				openSnaksCounter.add(greenSaladStand);
			}else{
				SandwichStand sandwichStand = new SandwichStand();
				sandwichStand.load(ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[0],sandwichModuleTantra, LevelCreator.getStockBuyingPrice(ResortTycoonCanvas
								.getRestaurantID(), 0), ResortTycoonCanvas
								.getcurrentRestorant()
								.getStockCurrentSellsPrice()[0],ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentStock()[0],false);
				openSnaksCounter.add(sandwichStand);
	
				GreenSaladStand greenSaladStand = new GreenSaladStand();
				greenSaladStand.load(ResortTycoonCanvas
						.getcurrentRestorant().getUnitCurrentUpgradeNO()[1], saladModuleTantra,
						LevelCreator.getStockBuyingPrice(
								ResortTycoonCanvas.getRestaurantID(), 1),
						ResortTycoonCanvas.getcurrentRestorant()
								.getStockCurrentSellsPrice()[1],
						ResortTycoonCanvas
								.getcurrentRestorant()
								.getUnitCurrentStock()[1],false);
				openSnaksCounter.add(greenSaladStand);
				
			}
			
			// Cleared so a failed load below leaves null chef clips rather than ones from an
			// earlier restaurant.
			group = null;
			chefAnim = null;
			chefWalkAnim = null;
			chefSleepAnim = null;
			chefIdleAnim = null;
			if (ResortTycoonCanvas.getRestaurantID() == 2) {
				try {

					// With SCREEN_HEIGHT 1142 this gives 100.0, so both port arguments below are
					// 0; with 1713 it gives 150.0 and both are 50.
					float extraSpace = Constants.SCREEN_HEIGHT * 100 / 1142.0F;
					group = ENUtil.loadAnimationGroup(ENUtil
							.getFileByteData(
									"/Chef.clips",
									ResortTycoonActivity
											.getInstance_2()));

					ImagePack ip = new ImagePack();
					ip
					.load(GTantra
							.getFileByteData(
									"/Chef.modules",
									ResortTycoonActivity
											.getInstance_2()),
									(int) (extraSpace - 100),(int) (extraSpace - 100));

					// The image pack must be attached before port and before the clips are cloned,
					// so the clones draw from it.
					group.setImagePack(ip);
					group.port((int) (extraSpace - 100),(int) (extraSpace - 100));
					// load animations
					chefAnim = group.getAnimation(0).clone();

					chefWalkAnim = group.getAnimation(3).clone();
					chefIdleAnim = group.getAnimation(4).clone();
					chefSleepAnim = group.getAnimation(1).clone();
					chefAnim2 = group.getAnimation(2).clone();

				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		} else {
			if (ResortTycoonCanvas.getRestaurantID() == 0
					|| ResortTycoonCanvas.getRestaurantID() == 1) {

				SandwichStand sandwichStand = new SandwichStand();
				// The -1 placeholder is replaced by loadSnaksCounter below; at kitchen level 0
				// only the sandwich stand is changed, so the salad stand stays at -1.
				sandwichStand.load(-1, sandwichModuleTantra, LevelCreator
						.getStockBuyingPrice(ResortTycoonCanvas
								.getRestaurantID(), 0), ResortTycoonCanvas
						.getcurrentRestorant().getStockCurrentSellsPrice()[0],
						ResortTycoonCanvas.getcurrentRestorant()
								.getUnitCurrentStock()[0],false);
				openSnaksCounter.add(sandwichStand);

				GreenSaladStand greenSaladStand = new GreenSaladStand();
				greenSaladStand.load(-1, saladModuleTantra, LevelCreator
						.getStockBuyingPrice(ResortTycoonCanvas
								.getRestaurantID(), 1),
						ResortTycoonCanvas.getcurrentRestorant()
								.getStockCurrentSellsPrice()[1],
								ResortTycoonCanvas.getcurrentRestorant()
								.getUnitCurrentStock()[1],false);
				openSnaksCounter.add(greenSaladStand);

			}
		}
		if (ResortTycoonCanvas.getRestaurantID() == 2
				|| ResortTycoonCanvas.getRestaurantID() == 3) {

		} else {

			// These modules are read before loadSnaksCounter below overwrites modules 4 to 6 with
			// one of them.
			upgradeBasic = ResortTycoonCanvas.getInstance().getKitchencounter()
					.getModuleImage(5);
			upgradeOne = ResortTycoonCanvas.getInstance().getKitchencounter()
					.getModuleImage(6);
			upgradeTwo = ResortTycoonCanvas.getInstance().getKitchencounter()
					.getModuleImage(4);

			saladIcon = ResortTycoonCanvas.getInstance().getKitchencounter()
					.getModuleImage(2);
			sandwichIcon = ResortTycoonCanvas.getInstance()
					.getKitchencounter().getModuleImage(3);

			// The chef clips use indices 0 work, 1 yawn, 2 sleep and 3 z overlay of the chef
			// tantra.
			sheffWorkAnim = new GAnim(ResortTycoonCanvas.getInstance()
					.getSheffTantra(), 0);
			sheffyewingAnim = new GAnim(ResortTycoonCanvas.getInstance()
					.getSheffTantra(), 1);
			zAnim = new GAnim(ResortTycoonCanvas.getInstance().getSheffTantra(), 3);
			// Runs after the module images are captured and the stands exist, since it writes to
			// modules 4 to 6 and to both stands.
			loadSnaksCounter();

			sheffSleepingAnim = new GAnim(ResortTycoonCanvas.getInstance()
					.getSheffTantra(), 2);

		}
		paintElement.removeAllElements();
		for (int i = 0; i < getOpenSnaksCounter().size(); i++) {
			StandParent stand = (StandParent) getOpenSnaksCounter().elementAt(i);
			// Each stand's stock limit follows its own level before it is placed in the paint
			// list.
			stand.setMaximumStockCounter(stand.getMaxUnitOnUpgrade());
			InsertionSort.getInstance().insertTosortedPosition(stand,
					paintElement);
		}
		if (ResortTycoonCanvas.getRestaurantID() == 2
				|| ResortTycoonCanvas.getRestaurantID() == 3) {
			
		} else {
			// Runs after the counter level is set, because getWidth and getHeight depend on it; a
			// counter 100 wide at x 40 gets points with x between 40 and 140.
			for (int i = 0; i < xyArrForStarEffect.length; i++) {
				xyArrForStarEffect[i][0] = Util.getRandomNumber(getX(), getX()
						+ getWidth());
				xyArrForStarEffect[i][1] = Util.getRandomNumber(getY(), getY()
						+ (getHeight() >> 1));
				try {
					starEffect[i] = ResortTycoonCanvas.cleaningEffect
							.createEffect(2);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		// Comes last because reset rewinds the animations created above and places the chef.
		reset();

	}

	public void paint(Canvas canvas, Paint paint) {
		// Outside canvas state 14 a set CottageManager alpha flag draws the kitchen with the grey
		// tint paint.
		if (ResortTycoonCanvas.getCanvasState() != 14) {
			if (CottageManager.isSetAlpha()) {
				paintKitchen(canvas, ResortTycoonCanvas.paintGreyWithAplhaTint);
			} else {
				paintKitchen(canvas, paint);
			}
		}
		else{
			paintKitchen(canvas, paint);
		}
		

		for (int i = 0; i < paintElement.size(); i++) {
			SnaksStand stand = (SnaksStand) paintElement.elementAt(i);
			// Locked stands are not drawn at all.
			if (stand.isUnlocked()) {
				if (ResortTycoonCanvas.getCanvasState() != 14) {
					if (CottageManager.isSetAlpha()) {
						// While tinting, stands that still need stock stay in normal colours and
						// only full ones are greyed.
						if(stand.isStockNotFulled()){
							stand.paint(canvas, paint);	
						}
						else{
						stand.paint(canvas, ResortTycoonCanvas.paintGreyWithAplhaTint);
						}
					} else {
						stand.paint(canvas, paint);
					}
				} else {
					stand.paint(canvas, paint);
				}

			}

		}

	}

	public boolean pointerDragged(int x, int y) {

		// Drags are never handled here.
		return false;
	}

	public boolean pointerPressed(int x, int y) {
		// Checks the stands from the last index to the first and only reports a hit; the action
		// itself happens on release.
		if (isUnlocked()) {
			for (int i = getOpenSnaksCounter().size() - 1; i >= 0; i--) {
				SnaksStand stand = (SnaksStand) getOpenSnaksCounter().elementAt(i);
				if (Util.isInRect(stand.getX(), stand.getY(), stand.getWidth(),
						stand.getHeight(), x, y)
						&& stand.isUnlocked()

				) {
					return true;
				}

			}
		}
		return false;

	}

	public boolean pointerReleased(int x, int y) {
		// Whether or not a stand is hit, isHandle ends up false.
		isHandle = false;
		if (isUnlocked()) {
			for (int i = getOpenSnaksCounter().size() - 1; i >= 0; i--) {
				SnaksStand stand = (SnaksStand) getOpenSnaksCounter().elementAt(i);
				if (Util.isInRect(stand.getX(), stand.getY(), stand.getWidth(),
						stand.getHeight(), x, y)
						&& stand.isUnlocked()

				) {
					// The hero serves right away when already on the stand's graph node; otherwise
					// the stand's node is queued as the hero's next destination and the stand is
					// marked clicked.
					if (ResortTycoonEngine.getEngineState() != 5) {
						if(Hero.getInstance().getCurrentNode().getNodeId() == stand.getCurrentNode().getNodeId()){
							SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
							Hero.getInstance().handleOrder();
							return true;
						}else{
							SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);	
							Hero.getInstance().addNextDestination(
									HotelGraph
											.getPrimaryPath()
											.getNodeWithID(
													stand.getCurrentNode()
															.getNodeId()));
									stand.getClicked();
								return true;
							
						}
						
					} else {
						// during the tutorial only the sandwich stand reacts, and only at step 28
						if ((HotelIntroductionMenu.getInstance().getIndexID() == 28)
								&& (stand instanceof SandwichStand)) {
							if(Hero.getInstance().getCurrentNode().getNodeId() == stand.getCurrentNode().getNodeId()){
								SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);
								Hero.getInstance().handleOrder();
								return true;
							}else{
								SoundManager.getInstance().playSound(SoundManager.GAME_PLAY_CLICK_SOUND);	
									Hero.getInstance().addNextDestination(
											HotelGraph
													.getPrimaryPath()
													.getNodeWithID(
															stand.getCurrentNode()
																	.getNodeId()));
											stand.getClicked();
										return true;
									
								
							}
							
					}
				}
			}
			}
		}
		return false;

	}

	public void reset() {
		// Any walk in progress is cancelled, and the chef returns to the kitchen position in
		// resetChefPostion.
		sheffWalk = false;
		if (ResortTycoonCanvas.getRestaurantID() == 0
				|| ResortTycoonCanvas.getRestaurantID() == 1) {
			// Restaurants 0 and 1 count ticks: 400 ticks of work, 100 idle, and a pose change
			// every 100 to 150 ticks.
			sheffWorkAnim.reset();
			sheffyewingAnim.reset();
			zAnim.reset();
			minFlipTime = 100;
			maxFlipTime = 150;
			sheffSleepingAnim.reset();
			for (int i = 0; i < xyArrForStarEffect.length; i++) {
				starEffect[i].reset();
			}
			sheffWorkTime = 400;
			sheffidleTime = 100;
			flipTime = Util.getRandomNumber(minFlipTime, maxFlipTime);
		} else {
			// Restaurant 2 counts finished animation loops: 6 work loops before sleeping, 3 sleep
			// loops before waking, and a walk after 3 loops.
			if (ResortTycoonCanvas.getRestaurantID() == 2) {
				minFlipTime = 22;
				maxFlipTime = 66;
				chefAnim.reset();
				chefSleepAnim.reset();
				chefWalkAnim.reset();
				chefIdleAnim.reset();
				chefAnim2.reset();

				sheffidleTime = 2;
				changeIdleAnimTime = 1;
				sheffWorkTime = 6;
				sheffSwitchTime = 2;
				flipTime = 4;
				sheffSwitchTimeCounter = 0;
			}
		}

		// The idle flip range is set for all restaurants, though only restaurants 0 and 1 read
		// flipTimeForIdle.
		minflipTimeForIdle = 150;
		maxflipTimeForIdle = 200;

		sheffidle = false;
		isInfronOFbbq = true;
		sheffidleCounter = 0;

		// Stands reset after the chef state, and the chef is placed last.
		for (int i = 0; i < getOpenSnaksCounter().size(); i++) {
			StandParent stand = (StandParent) getOpenSnaksCounter().elementAt(i);
			stand.reset();
		}
		resetChefPostion();
	}

	public void resetChefPostion() {
		// Kitchen position tables are indexed by restaurant id, so the id must be a valid index
		// into both.
		kitchenX = GameConstantPosition.SNAKS_COUNTER_KITCHEN_X[ResortTycoonCanvas.getRestaurantID()];
		kitchenY = GameConstantPosition.SNAKS_COUNTER_KITCHEN_Y[ResortTycoonCanvas.getRestaurantID()];
		chefX = kitchenX;
		chefY = kitchenY;
		// Reads the salad stand at index 1, so both stands must be loaded first; salad levels 1
		// and 2 lower the chef at the second spot by PADDING.
		if (getGreenSaladStand()
				.getUnitUpgradeNo() == 1 || getGreenSaladStand()
				.getUnitUpgradeNo() == 2) {
			addtionalY = Constants.PADDING;
		} else {
			addtionalY = 0;
		}
		// chefX and chefY hold screen coordinates that include the map scroll at the time of this
		// call.
		chefX += Constants.mapXY.getMapX();
		chefY += Constants.mapXY.getmapY();
	}

	public void setUnitUnlockedPrice(int unitUnlockedPrice) {
		this.unitUnlockedPrice = unitUnlockedPrice;
	}

	public void setUnitUpgradePrice(int unitUpgradePrice) {
		this.unitUpgradePrice = unitUpgradePrice;
	}

	public void unLoad() {
		if (ResortTycoonCanvas.getRestaurantID() == 2
				|| ResortTycoonCanvas.getRestaurantID() == 3) {

		} else {
			sheffWorkAnim = null;
			sheffyewingAnim = null;
			zAnim = null;
			sheffSleepingAnim = null;
		}

		// Only restaurant 2 has an animation group; the stands stay in openSnaksCounter after
		// their own unLoad.
		if (ResortTycoonCanvas.getRestaurantID() == 2) {
			if (group != null) {
				group.unload();
				chefAnim = null;
				chefWalkAnim = null;
				chefIdleAnim = null;
				chefSleepAnim = null;
				chefAnim2 = null;
			}
		}

		for (int i = 0; i < openSnaksCounter.size(); i++) {
			((SnaksStand) openSnaksCounter.elementAt(i)).unLoad();

		}
	}

	public void update() {
		// The paint order is rebuilt every frame, so stands whose y changes are redrawn in their
		// new place.
		isAnimComplete = false;
		refreshingLayer();
		if (ResortTycoonCanvas.getRestaurantID() == 2

				) {

			// While walking, the chef moves half a PADDING per update along the line; at its end
			// the spot flag flips and the pose returns to 0.
			if (sheffWalk) {
				if (!line.isOver()) {
					line.update(Constants.PADDING >> 1);
					chefX = line.getX();
					chefY = line.getY();
				} else {
					sheffWalk = false;
					isInfronOFbbq = isInfronOFbbq ? false : true;
					anchor = 0;
				}

			} else if (!sheffidle) {

				if (anchor == 0 || anchor == 1) {
					if (isInfronOFbbq) {
						isAnimComplete = chefAnim.isAnimOver();
					} else {
						isAnimComplete = chefAnim2.isAnimOver();
					}
				} else {
					isAnimComplete = chefIdleAnim.isAnimOver();
				}

				// Each finished loop counts once toward the switch and work limits and rewinds all
				// three clips so they replay together.
				if (isAnimComplete) {
					sheffSwitchTimeCounter++;
					sheffWorkCounter++;
					chefIdleAnim.reset();
					chefAnim2.reset();
					chefAnim.reset();
				}
				// With changeIdleAnimTime 1 every finished loop sets pose 2, then at a work count
				// that is a multiple of flipTime the flip turns 2 into 0; with flipTime 4, loops 1
				// to 3 end idle, loop 4 ends working, and loop 6 reaches sheffWorkTime.
				if (sheffWorkCounter % changeIdleAnimTime == 0
						&& isAnimComplete) {
					anchor = 2;
				}
				if (sheffWorkCounter % flipTime == 0 && isAnimComplete) {
					if (anchor == 0) {
						anchor = 1;
					} else {
						anchor = 0;
					}
				}
				// The chef walks only when the salad stand is unlocked; from the kitchen it heads
				// to BURGERSTAND and from there back to the kitchen's current screen position.
				if (sheffSwitchTimeCounter > sheffSwitchTime
						&& isAnimComplete
						&& getGreenSaladStand().isUnlocked()

						) {
					sheffWalk = true;
					sheffSwitchTimeCounter = 0;

					if (isInfronOFbbq) {
						line.init(chefX, chefY, BURGERSTAND[0]
								+ Constants.mapXY.getMapX(), BURGERSTAND[1]
								+ Constants.mapXY.getmapY());

					} else {
						line.init(chefX, chefY, getX(), getY());
					}
				}
				if (sheffWorkCounter >= sheffWorkTime && isAnimComplete) {
					sheffSwitchTimeCounter = 0;
					chefSleepAnim.reset();

					sheffWorkCounter = 0;
					sheffidleCounter = 0;
					sheffidle = true;
					flipTimeForIdle = Util.getRandomNumber(minflipTimeForIdle,
							maxflipTimeForIdle);
				}

			} else {

				// Each finished sleep loop counts once; after more than sheffidleTime loops the
				// chef wakes at pose 0 with its counters cleared.
				if (chefSleepAnim.isAnimOver()) {
					sheffidleCounter++;
					chefSleepAnim.reset();
				}
				if (sheffidleCounter > sheffidleTime) {
					sheffSwitchTimeCounter = 0;
					chefAnim.reset();
					chefIdleAnim.reset();
					chefAnim2.reset();
					sheffidleCounter = 0;
					sheffidle = false;
					anchor = 0;
					sheffWorkCounter = 0;
				}

			}

		}

		if (ResortTycoonCanvas.getRestaurantID() == 0
				|| ResortTycoonCanvas.getRestaurantID() == 1) {
			// The bouncing counter only advances in canvas state 12 when the kitchen is unlocked.
			if (ResortTycoonCanvas.getCanvasState() == 12
					&& isUnlocked()) {
				moveArrow();
			}
			if (!sheffidle) {
				sheffWorkCounter++;
				int random = Util.getRandomNumber(10, 100);
				// Every flipTime ticks the pose is picked again at random, so it can stay the
				// same.
				if (sheffWorkCounter % flipTime == 0) {
					if (random % 2 == 0) {
						anchor = 0;
					} else {
						anchor = 1;
					}
				}

				// After sheffWorkTime ticks the chef goes idle and the yawn clip starts from its
				// beginning.
				if (sheffWorkCounter >= sheffWorkTime) {
					sheffWorkCounter = 0;
					sheffidle = true;
					sheffyewingAnim.reset();
					flipTimeForIdle = Util.getRandomNumber(minflipTimeForIdle,
							maxflipTimeForIdle);

				}

			} else {
				sheffidleCounter++;

				if (sheffidleCounter % flipTimeForIdle == 0) {
					if (sheffyewingAnim.isAnimationOver()) {
						changeIdleAnimation();
					}

				}
				// sleeping z animation
				if (!isZAnimPlay && sheffidleCounter % (sheffidleTime >> Util.getRandomNumber(2, 4)) == 0) {
					isZAnimPlay = true;
				}

				// When the overlay finishes it is rewound; with zAnimCounter at or below 1 it also
				// stops until the next trigger.
				if (isZAnimPlay && zAnim.isAnimationOver()) {
					if (zAnimCounter > 1) {
						zAnimCounter++;
					} else {
						isZAnimPlay = false;
					}
					zAnim.reset();
				}
				// After sheffidleTime idle ticks the chef wakes with a new flip interval and a
				// random pose.
				if (sheffidleCounter > sheffidleTime) {

					flipTime = Util.getRandomNumber(minFlipTime, maxFlipTime);
					sheffidleCounter = 0;
					sheffidle = false;
					int random = Util.getRandomNumber(10, 100);
					if (random % 2 == 0) {
						anchor = 0;
					} else {
						anchor = 1;
					}
					sheffWorkCounter = 0;
				}

			}

		}
		// Only unlocked stands advance their own state.
		for (int i = 0; i < getOpenSnaksCounter().size(); i++) {
			SnaksStand stand = (SnaksStand) getOpenSnaksCounter().elementAt(i);
			if (stand.isUnlocked())
				stand.update();

		}
	}

	public void upgradeSnaksCounter(int unitUpgradeNo) {

		setUnitUpgradeNo(unitUpgradeNo);
		// Only restaurants 0 and 1 reload the counter modules and copy the level to the stands;
		// other restaurants just store the level.
		if (ResortTycoonCanvas.getRestaurantID() == 0
				|| ResortTycoonCanvas.getRestaurantID() == 1) {
			loadSnaksCounter();
		}
	}
	/**
	 * Static and only changed inside its own greater-than-1 branch in update.
	 */
	private static int zAnimCounter = 0;
}
