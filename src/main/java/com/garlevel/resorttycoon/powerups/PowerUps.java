/*
 * Models one spawned power-up of a given type standing on a path node, through its whole life:
 * waiting to be picked up, the pickup popup, and, for the timed kinds, a countdown in the HUD. A
 * caller constructs it, calls init, then each frame calls updatePowerUP and paintPowerUp and
 * forwards touches to isPointerPressed and isPointerReleased; load must have run first because the
 * scaled bitmaps and popup container are static and shared by every instance. While uncollected a
 * sustain bar drains, and the power-up is cleared from PowerUpsManager when it runs out; the hero
 * standing on its node collects it, which plays a star effect and then the popup. Tapping the
 * fully shown popup calls setPowerStatus, which applies the VIP, trolley and stock kinds at once
 * and clears them from the manager (stock only when a unit is set), while SPEED_UP_CUSTOMERS and
 * PROFIT_2X move to the HUD and are cleared when their counter reaches zero.
 */
package com.garlevel.resorttycoon.powerups;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.animation.StartAnimZoomOut;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.customisedMenu.PowerupPopup;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.HeroOverAllWalk;
import com.garlevel.resorttycoon.utility.HotelMath;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.util.LineWalker;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;

import java.util.Vector;

public class PowerUps {

	/**
	 * Power-up type ids; each instance stores one in id, and setPowerStatus, setString and the HUD
	 * drawing branch on it. TOTAL_POWERS is the count of the five ids 0 to 4.
	 */
	public static final int SPEED_UP_CUSTOMERS = 0;
	public static final int VIP_CUSTOMER_GENERATION = 1;
	public static final int PROFIT_2X = 2;
	public static final int INCREASE_TROLLY_CAPACITY = 3;
	public static final int MORE_STOCK = 4;
	public static final int TOTAL_POWERS = 5;

	/**
	 * Static bitmaps built once by load and shared by all instances; the three progress bars are
	 * the scaled copies drawn under an uncollected power-up.
	 */
	private static Bitmap progressBar_blue;
	private static Bitmap progressBar_BG;
	private static Bitmap progress_bar_grey;
	/**
	 * Layout sizes derived in load, each a bitmap size plus Constants.PADDING; paintPowerUp uses
	 * them to center the bar row under the icon.
	 */
	private static int progressHeight;
	private static int circleWidth;
	private static int progressBarWidth;

	private static Bitmap watch_icon;
	private static Bitmap powerInc;

	/**
	 * Shared flag that is true while a timed power-up is active in the HUD; it switches
	 * paintPowerUp and updatePowerUP from the popup branch to the countdown branch and blocks taps
	 * on the popup.
	 */
	private static boolean isShowPowerInHud = false;
	/**
	 * Update calls left on the HUD countdown; init sets it to MAX_POWER_UP_COUNTER and
	 * updatePowerUP decrements it once the power is in the HUD.
	 */
	private int powerUpCounter;

	public static boolean isShowPowerInHud() {
		return isShowPowerInHud;
	}

	/**
	 * effect plays at the pickup spot right after collection; appearInHudEffect plays beside the
	 * HUD bar while isAppearEffectPlayed is true. Both are created once per instance in init and
	 * reset on reuse.
	 */
	private Effect effect = null;
	private Effect appearInHudEffect = null;
	private boolean isAppearEffectPlayed = false;

	/**
	 * One popup container shared by all instances. Control 1 is the panel whose bounds and scale
	 * are read for hit tests and the backdrop, 2 is a PowerupPopup, 4 a title TextControl and 5 a
	 * MultilineTextControl holding the description.
	 */
	private static ScrollableContainer powerupContiner = null;

	/**
	 * Update calls an uncollected power-up stays on the map (400) and the length of a timed HUD
	 * power (600); both also divide the bar fill widths.
	 */
	private int MAX_SUSTAIN_COUNTER = 400;
	private int MAX_POWER_UP_COUNTER = 600;

	/**
	 * Must run before any instance is painted or collected. Builds the popup container, shortens
	 * the panel's zoom-out start animation to 5 steps, lays it out, and scales each bar and the
	 * power icon to PERCETAGE percent with integer division: a 50 px side becomes 50 * 70 / 100 =
	 * 35 px.
	 */
	public static void load() {
		loadContanier();
		
		((StartAnimZoomOut) ((Container) Util.findControl(powerupContiner, 1)).getStartAnimation()).setSteps(5);
		Util.reallignContainer(powerupContiner);
		
		watch_icon = Constants.TIMER_35.getImage();

		progress_bar_grey = GraphicsUtil.getResizedBitmap(Constants.POWERUP_PROGRESSBAR_GREY.getImage(), Constants.POWERUP_PROGRESSBAR_GREY.getHeight() * PERCETAGE / 100, Constants.POWERUP_PROGRESSBAR_GREY.getWidth() * PERCETAGE / 100);
		progressBar_blue = GraphicsUtil.getResizedBitmap(Constants.POWERUP_PROGRESSBAR_BLUE.getImage(), Constants.POWERUP_PROGRESSBAR_BLUE.getHeight() * PERCETAGE / 100, Constants.POWERUP_PROGRESSBAR_BLUE.getWidth() * PERCETAGE / 100);
		progressBar_BG = GraphicsUtil.getResizedBitmap(Constants.SPEED_BOOST_PROGRESSBAR.getImage(), Constants.SPEED_BOOST_PROGRESSBAR.getHeight() * PERCETAGE / 100, Constants.SPEED_BOOST_PROGRESSBAR.getWidth() * PERCETAGE / 100);

		circleWidth = watch_icon.getWidth() + Constants.PADDING;

		powerInc = GraphicsUtil.getResizedBitmap(Constants.POWER_ICON.getImage(), Constants.POWER_ICON.getHeight() * PERCETAGE / 100, Constants.POWER_ICON.getWidth() * PERCETAGE / 100);

		// progressBarWidth and progressHeight read the scaled blue bitmap, so they must be
		// computed after that bitmap is built above.
		progressBarWidth = progressBar_blue.getWidth() + Constants.PADDING;
		progressHeight = progressBar_blue.getHeight() + Constants.PADDING;

	}

	/**
	 * Queue of pending hero walk targets, drawn as numbered markers. It is static, so all
	 * instances share it; resetEventQueq, collection and sustain expiry all empty it.
	 */
	private static Vector myClick = new Vector();

	/**
	 * Horizontal gap init uses to place the HUD booster left of the timer on screens other than
	 * lres.
	 */
	public static int CIRCLE_WIDTH = 98;
	public static String arrrStr[] = { "Speed UP", "VIP", "Profit", "Trolley", "Stock" };
	/**
	 * Set when the popup's show animation finishes; until then updatePowerUP does not advance
	 * tapCounter, so the prompt text does not blink.
	 */
	private static boolean isUpdate = false;
	public static int LINEWALKER_SPEED = 50;
	private static boolean showePOpup = false;

	/**
	 * Percent scale applied to the bar and power-icon bitmaps in load.
	 */
	private static int PERCETAGE = 70;
	GAnim powerUpAnim;
	int powerX, powerY;

	/**
	 * Map position saved at collection, so the pickup effect plays where the power-up stood after
	 * powerX and powerY move to screen center.
	 */
	private int powerSpawningX, powerSpawningY;

	/**
	 * Loads the popup layout from the asset at a 320x240 design size scaled to the screen, and
	 * listens for its events. A load failure is only printed.
	 */
	private static void loadContanier() {
		try {
			powerupContiner = Util.loadContainer(GTantra.getFileByteData("/powerup.menuex", ResortTycoonActivity.getInstance_2()), 320, 240, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			powerupContiner.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					switch (event.getEventId()) {
					// popup animation finished
					case 5:
						isUpdate = true;
						isShownPopupFully = true;
						break;
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shared flag, true once the popup's show animation ends; tap handling on the popup and the
	 * full-size panel drawing both wait for it.
	 */
	private static boolean isShownPopupFully = false;

	/**
	 * will set the power status as enable or disable
	 */

	private void setPowerStatus() {

		// Applies the collected power-up; it runs when the fully shown popup is tapped. VIP spawns
		// a VIP customer only while the level's generated count is under its maximum. The instant
		// kinds then clear the manager's slot and generation counter and keep the HUD hidden,
		// while the timed kinds instead turn on the HUD display and its appear effect.
		if (id == VIP_CUSTOMER_GENERATION) {
			if(CustomerGenerateion.getGeneratedCustomerCount()<CustomerGenerateion.getInstance().getMaxCustomerCountePerLevel()){
				CustomerGenerateion.getInstance().generateVipCustomer();
			}
			PowerUpsManager.getInstance().setPowerGenerationCounter(0);
			PowerUpsManager.getInstance().setPowerUp(null);
			showePOpup = false;
			setShowPowerInHud(false);
			isAppearEffectPlayed = false;
			appearInHudEffect.reset();
		} else if (id == INCREASE_TROLLY_CAPACITY) {

			// Trolley capacity changes once per collection; collected is reset here, so this
			// instance no longer counts as collected.
			Trolley.getInstance().changeTrolleyCapacity();
			PowerUpsManager.getInstance().setPowerGenerationCounter(0);
			PowerUpsManager.getInstance().setPowerUp(null);
			collected = false;
			showePOpup = false;
			setShowPowerInHud(false);
			isAppearEffectPlayed = false;
			appearInHudEffect.reset();

		} else if (id == MORE_STOCK) {
			// Unit id 0 to 5 picks the stand that is set to 2 stock and flagged as boosted by a
			// power-up; any other id, such as -1, matches no case and changes no stand.
			switch (PowerUpsManager.getInstance().getUnitID()) {
			case 0:
				Kitchen.getInstance().getSandwichStand().setCurrentStockCount(2);
				break;

			case 1:
				Kitchen.getInstance().getGreenSaladStand().setCurrentStockCount(2);
				break;

			case 2:
				ColdDrinkORSoftieStand.getInstance().setCurrentStockCount(2);
				break;

			case 3:
				MagzineStand.getInstance().setCurrentStockCount(2);
				break;

			case 4:
				SwimmingCostumeStand.getInstance().setCurrentStockCount(2);
				break;

			case 5:
				MocktailCounter.getInstance().setCurrentStockCount(2);
				break;

			}

			switch (PowerUpsManager.getInstance().getUnitID()) {
			case 0:
				Kitchen.getInstance().getSandwichStand().setGetPowerupofStockUpgrade(true);
				break;

			case 1:
				Kitchen.getInstance().getGreenSaladStand().setGetPowerupofStockUpgrade(true);
				break;

			case 2:
				ColdDrinkORSoftieStand.getInstance().setGetPowerupofStockUpgrade(true);
				break;

			case 3:
				MagzineStand.getInstance().setGetPowerupofStockUpgrade(true);
				break;

			case 4:
				SwimmingCostumeStand.getInstance().setGetPowerupofStockUpgrade(true);
				break;

			case 5:
				MocktailCounter.getInstance().setGetPowerupofStockUpgrade(true);
				break;

			}

			// Item bookkeeping and clearing the manager happen only for a real unit; with -1 the
			// power-up stays registered in the manager.
			if (PowerUpsManager.getInstance().getUnitID() != -1) {
				HotelMath.getInstance().addMoreItems(ResortTycoonCanvas.getcurrentRestorant(), PowerUpsManager.getInstance().getUnitID());
				PowerUpsManager.getInstance().setPowerGenerationCounter(0);
				PowerUpsManager.getInstance().setPowerUp(null);
			}
			showePOpup = false;
			setShowPowerInHud(false);
			isAppearEffectPlayed = false;
			appearInHudEffect.reset();

		} else if (id == PROFIT_2X) {
			// Timed kinds: setting isAppearEffectPlayed starts the HUD appear effect, and
			// updatePowerUP holds the countdown until that effect is over.
			isAppearEffectPlayed = true;
			appearInHudEffect.reset();

			showePOpup = false;
			setShowPowerInHud(true);
		} else if (id == SPEED_UP_CUSTOMERS) {

			isAppearEffectPlayed = true;
			appearInHudEffect.reset();

			showePOpup = false;
			setShowPowerInHud(true);
		}

	}

	/**
	 * Static setter, so one call changes the HUD state seen by every instance.
	 */
	public static void setShowPowerInHud(boolean isShowPowerInHud) {
		PowerUps.isShowPowerInHud = isShowPowerInHud;
	}

	/**
	 * True once the hero picks the power-up up; setCollected keeps isAssign in step with it.
	 */
	private boolean collected;
	int cirlceX;

	/**
	 * id of power up so that we can set different settings
	 */
	int id;
	/**
	 * Path node the power-up sits on; the hero must stand on this node for pickup.
	 */
	private Node powerupNode;
	private boolean isPlaying = false;

	/**
	 * Also calls resetEventQueq, which clears shared static state, so creating a power-up cancels
	 * pending clicks and popup flags left by an earlier one. init must follow before painting.
	 */
	public PowerUps(int id, Node node) {
		this.id = id;
		this.powerupNode = node;
		isPlaying = false;
		resetEventQueq();
	}

	/**
	 * Shifts the target's x by Constants.STROKE before queuing it; the shift changes the passed
	 * object itself, so queuing one object twice shifts it twice.
	 */
	public void addMyClickEvent(HeroOverAllWalk heroOverAllWalk) {
		heroOverAllWalk.getXyPosition().setX(heroOverAllWalk.getXyPosition().getX() + Constants.STROKE);
		myClick.add(heroOverAllWalk);
	}

	/**
	 * Frame height of the animation, or 20 before init creates it; the hit boxes are built from
	 * it.
	 */
	public int getHeright() {
		return powerUpAnim == null ? 20 : powerUpAnim.getCurrentFrameHeight();
	}

	public int getId() {
		return id;
	}

	public Vector getMyClick() {
		return myClick;
	}

	public Node getNode() {
		return powerupNode;
	}

	public int getWidth() {
		return powerUpAnim == null ? 20 : powerUpAnim.getCurrentFrameWidth();
	}

	/**
	 * Prepares the instance for display. It places the icon at its node and fills the HUD
	 * countdown. It picks the HUD x: next to the XP bar on lres, left of the timer otherwise, and
	 * nudged right by half the XP icon plus 5 on mres. It creates the effects once and builds the
	 * popup text via setString, which reads the manager's unit id, so for MORE_STOCK the unit must
	 * be set before init.
	 */
	public void init() {
		isAppearEffectPlayed = false;
		isAssign= false;
		powerX = powerupNode.getX();
		powerY = powerupNode.getY();
		powerUpCounter = MAX_POWER_UP_COUNTER;
		if (com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
			speedBoostX = Hud.getInstance().getXpbarX();

		} else {
			speedBoostX = Hud.getInstance().getTimerX() - (CIRCLE_WIDTH + Constants.SPEED_BOOST_PROGRESSBAR.getWidth());
		}

		if (com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")) {
			speedBoostX += (Constants.XP_IMG.getWidth() >> 1) + 5;
		}

		powerUpAnim = new GAnim(ResortTycoonEngine.getInstance().getSmily(), 0);
		cirlceX = powerX;
		try {
			// Effects are created only on the first init, so a reused instance keeps its effects
			// and only resets them below.
			if (effect == null) {
				effect = ResortTycoonCanvas.getInstance().starEffects.createEffect(2);
			}

			isAppearEffectPlayed = false;

			if (appearInHudEffect == null) {
				appearInHudEffect = ResortTycoonCanvas.getInstance().starEffects.createEffect(3);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		effect.reset();
		appearInHudEffect.reset();

		setString();
	}

	public boolean isCollected() {
		return collected;
	}

	/**
	 * True when a touch lands on the uncollected icon or, once the popup is fully shown and not in
	 * the HUD, on the popup panel. The icon box extends the frame by a quarter of its width: a
	 * 40x40 frame at node (200, 300) gives x 180, y 260, width 50, height 50.
	 */
	public boolean isPointerPressed(int x, int y) {

		if (!isCollected() && com.garlevel.util.Util.isInRect(getNode().getX() - (getWidth() >> 1), getNode().getY() - (getHeright()), getWidth() + (getWidth() >> 2), getHeright() + (getWidth() >> 2), x, y)) {
			return true;
		} else if (!showePOpup && isCollected() && !isShowPowerInHud() && isShownPopupFully) {
			if (com.garlevel.util.Util.isInRect(Util.getActualX(Util.findControl(powerupContiner, 1)), Util.getActualY(Util.findControl(powerupContiner, 1)), Util.findControl(powerupContiner, 1).getWidth(), Util.findControl(powerupContiner, 1).getHeight(), x, y)) {
				return true;
			}
		}
		return false;

	}

	/**
	 * Uses the same two hit areas as isPointerPressed. On the icon, a hero standing elsewhere gets
	 * the node as his next destination, and a hero already on it collects the power-up directly.
	 * On the popup the whole screen also counts, so any release applies the power-up via
	 * setPowerStatus, and the touch is reported as handled even when nothing was applied.
	 */
	public boolean isPointerReleased(int x, int y) {
		boolean isPointerReleased = false;
		if (!isCollected() && com.garlevel.util.Util.isInRect(getNode().getX() - (getWidth() >> 1), getNode().getY() - (getHeright()), getWidth() + (getWidth() >> 2), getHeright() + (getWidth() >> 2), x, y)) {

			if (Hero.getInstance().getCurrentNode().getNodeId() != getNode().getNodeId()) {
				Hero.getInstance().addNextDestination(getNode());
				isPointerReleased = true;
			} else {
				myClick.removeAllElements();
				setCollected(true);
				isPointerReleased = true;
			}

		} else if (!showePOpup && isCollected() && !isShowPowerInHud() && isShownPopupFully) {
			if (com.garlevel.util.Util.isInRect(Util.getActualX(Util.findControl(powerupContiner, 1)), Util.getActualY(Util.findControl(powerupContiner, 1)), Util.findControl(powerupContiner, 1).getWidth(), Util.findControl(powerupContiner, 1).getHeight(), x, y)
					|| com.garlevel.util.Util.isInRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, x, y)) {
				SoundManager.getInstance().playSound(SoundManager.SOUND_SUCCESSFULLY_BUY);
				setPowerStatus();
			}
			isPointerReleased = true;
		}
		return isPointerReleased;
	}

	/**
	 * True from collection until a timed power moves to the HUD; it stays true after VIP or stock
	 * kinds are applied, since setPowerStatus does not clear collected for them.
	 */
	public boolean isPowerCollectd() {
		return isCollected() && !isShowPowerInHud();
	}

	/**
	 * Update calls since spawn while uncollected; drives the draining bar and expiry past
	 * MAX_SUSTAIN_COUNTER.
	 */
	private int sustainCounter = 0;
	/**
	 * Update calls since the popup finished appearing; drives the blinking prompt.
	 */
	private int tapCounter = 0;
	LineWalker lineWalker = new LineWalker();

	/**
	 * Set once the pickup effect finishes; until then paintPowerUp shows only the effect and
	 * updatePowerUP waits.
	 */
	private boolean powerCollectedEffectPlayed;

	/**
	 * Draws one of three phases: the uncollected icon with its draining bar, the pickup effect,
	 * then either the HUD booster or the popup. Queued click markers are drawn last in every
	 * phase. The paint's color filter, alpha and color are saved and put back at the end because
	 * the markers change the color.
	 */
	public void paintPowerUp(Canvas canvas, Paint paint) {
		ColorFilter cf = paint.getColorFilter();
		int alpha = paint.getAlpha();
		int color = paint.getColor();

		if (!isCollected()) {

			// Recreated lazily in case painting starts before init.
			if (powerUpAnim == null) {
				powerUpAnim = new GAnim(ResortTycoonEngine.getInstance().getSmily(), 0);
			}
			powerUpAnim.render(canvas, powerX, powerY, 0, true, paint);

			// The spawn sound plays once per instance, on the first painted frame.
			if (!isPlaying) {
				isPlaying = true;
				SoundManager.getInstance().playSound(SoundManager.STOCK_REFIIL_SOUND);
			}

			// Centers the bar-and-circle row on the icon; the shift halves the whole difference
			// because >> binds looser than minus. Example: icon width 80 with a row of 60 + 40
			// gives an offset of -10.
			int x = powerX + (getWidth() - (progressBarWidth + circleWidth) >> 1);

			int y = powerY + ((circleWidth - progressHeight) >> 1) - (Constants.PADDING << 1);

			int progressX = x + (((progressBarWidth - progress_bar_grey.getWidth()) >> 1)) - (Constants.PADDING >> 1);

			int progressY = y + ((progressHeight - progress_bar_grey.getHeight()) >> 1);

			// The power icon sits just left of the row, with the timer icon centered on it.
			int powerIncX = x - powerInc.getWidth();

			GraphicsUtil.drawBitmap(canvas, progressBar_BG, progressX, progressY, 0, paint);

			GraphicsUtil.drawBitmap(canvas, progress_bar_grey, progressX, progressY, 0, paint);

			// The blue fill is clipped to the time left: with a 100 px bar and sustainCounter at
			// 100 of 400, 100 - 100 * 100 / 400 = 75 px show.
			GraphicsUtil.setClip(canvas, progressX, progressY, progressBar_blue.getWidth() - ((progressBar_blue.getWidth() * sustainCounter) / MAX_SUSTAIN_COUNTER), progressBar_blue.getHeight());

			GraphicsUtil.drawBitmap(canvas, progressBar_blue, progressX, progressY, 0, paint);
			// Ends the clipped draw so the icons drawn next are not cut off.
			canvas.restore();

			GraphicsUtil.drawBitmap(canvas, powerInc, powerIncX, progressY, 0, paint);

			GraphicsUtil.drawBitmap(canvas, watch_icon, powerIncX + (powerInc.getWidth() >> 1), progressY + (powerInc.getHeight() >> 1), 272, paint);

		} else if (powerCollectedEffectPlayed) {
			// Timed power shows the HUD booster, hidden while Hud reports room 5 open; otherwise
			// the popup is drawn, except for restaurant id 3.
			if (isShowPowerInHud()) {
				if (!Hud.getInstance().isRoom_5_Open())
					showPowerBoosterInHud(canvas, paint);

			} else if (ResortTycoonCanvas.getRestaurantID() != 3) {
				showCollectedPowerPopup(canvas, paint);
			}
		} else {
			// The pickup effect plays at the saved spawn point; the frame it reports being over
			// flips powerCollectedEffectPlayed, so the next phase starts on the following frame.
			if (!effect.isEffectOver()) {
				effect.paint(canvas, powerSpawningX, powerSpawningY, false, paint);
			} else {
				powerCollectedEffectPlayed = true;
			}

		}

		// Each queued click gets a rounded square with its id, shifted right by one square per
		// index so markers at the same spot do not overlap.
		for (int i = 0; i < myClick.size(); i++) {
			Constants.HUD_NUMBER_FONT.setColor(19);
			HeroOverAllWalk hOWalk = (HeroOverAllWalk) myClick.elementAt(i);
			paint.setColor(0xffB8F8A8);
			GraphicsUtil.fillRoundRect(hOWalk.getXyPosition().getX() + (heightClickPoint * i), hOWalk.getXyPosition().getY() + (progressBar_BG.getHeight() >> 1), heightClickPoint, heightClickPoint, canvas, paint);
			paint.setColor(0xff000000);
			GraphicsUtil.drawRoundRect(hOWalk.getXyPosition().getX() + (heightClickPoint * i), hOWalk.getXyPosition().getY() + (progressBar_BG.getHeight() >> 1), heightClickPoint, heightClickPoint, canvas, paint);
			Constants.HUD_NUMBER_FONT.drawString(canvas, "" + hOWalk.getXyPosition().getID(), hOWalk.getXyPosition().getX() + (heightClickPoint * i) + (heightClickPoint >> 1), hOWalk.getXyPosition().getY() + (progressBar_BG.getHeight() >> 1) + (heightClickPoint >> 1),
					272, paint);
		}

		paint.setAlpha(alpha);
		paint.setColorFilter(cf);
		paint.setColor(color);
	}

	/**
	 * Side of a click-marker square, set in resetEventQueq from the font width of a sample number
	 * plus two strokes.
	 */
	private int heightClickPoint;

	/**
	 * Resets shared state for a fresh power-up: it empties the click queue, clears the popup and
	 * HUD flags and the tap counter, and sizes the markers. The font color is switched to 19 only
	 * while measuring and restored afterwards, so other text keeps its color.
	 */
	public void resetEventQueq() {
		int color = Constants.HUD_NUMBER_FONT.getcolor();
		Constants.HUD_NUMBER_FONT.setColor(19);
		if (com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {

			heightClickPoint = Constants.HUD_NUMBER_FONT.getStringWidth("5") + (Constants.STROKE << 1);
		} else {
			heightClickPoint = Constants.HUD_NUMBER_FONT.getStringWidth("10") + (Constants.STROKE << 1);
		}
		myClick.removeAllElements();
		Constants.HUD_NUMBER_FONT.setColor(color);
		isUpdate = false;
		isShownPopupFully = false;
		setShowPowerInHud(false);
		isAppearEffectPlayed = false;
		tapCounter = 0;
	}

	/**
	 * Collecting fills the shared popup with this power's title and description. The panel is
	 * sized to 70 by 58 weight for two language settings and for the lres and mres sets, and the
	 * palettes are chosen by resource set. init must have run first so that powerupInfoString is
	 * set.
	 */
	public void setCollected(boolean isCollected) {

		if (isCollected) {
			SoundManager.getInstance().playSound(SoundManager.ROOM_CLAEN_SOUND);

			if (powerupContiner != null) {
				if (LocalizedText.getInstance().getLanguageSelected() == 6 || LocalizedText.getInstance().getLanguageSelected() == 1||com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")||com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")) {
					Util.findControl(powerupContiner, 1).setWidthWeight(70);
					Util.findControl(powerupContiner, 1).setHeightWeight(58);
				}
				
				((PowerupPopup) Util.findControl(powerupContiner, 2)).init(id);
				if (com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
					((MultilineTextControl) Util.findControl(powerupContiner, 5)).setPallate(6);
					((MultilineTextControl) Util.findControl(powerupContiner, 5)).setSelectionPallate(6);
				}else{
					((MultilineTextControl) Util.findControl(powerupContiner, 5)).setPallate(25);
					((MultilineTextControl) Util.findControl(powerupContiner, 5)).setSelectionPallate(25);
				}
				((MultilineTextControl) Util.findControl(powerupContiner, 5)).setText(powerupInfoString);
				if (com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
					((TextControl) Util.findControl(powerupContiner, 4)).setPallate(16);
					((TextControl) Util.findControl(powerupContiner, 4)).setSelectionPallate(16);
				}else{
				((TextControl) Util.findControl(powerupContiner, 4)).setPallate(29);
				((TextControl) Util.findControl(powerupContiner, 4)).setSelectionPallate(29);
				}
				((TextControl) Util.findControl(powerupContiner, 4)).setText(LocalizedText.getGameLaguageText(196));
			} else {
				System.out.println(" powerupContiner is null");
			}
			Util.reallignContainer(powerupContiner);

		}

		this.collected = isCollected;
		// The first true call saves the map spot for the effect and moves the power-up to screen
		// center; isAssign keeps repeat calls from moving it again and is cleared only when
		// collected goes back to false.
		if (isCollected&&!isAssign) {
			isAssign = true;
			powerSpawningX = powerX;
			powerSpawningY = powerY;
			powerX = (Constants.SCREEN_WIDTH >> 1);
			powerY = (Constants.SCREEN_HEIGHT >> 1);
			cirlceX = powerX;
		} else if(!isCollected()){
			isAssign =false;
		}

	}

	String powerupInfoString = null;
	private boolean isAssign = false;
	int geryY;
	private int speedBoostX;

	/**
	 * Draws a dimmed backdrop, then the purple panel behind the container's controls. While the
	 * panel's scale is non-zero, it is drawn scaled about its center to follow the show animation.
	 * At scale 0 it is drawn full size only once the popup is fully shown, with the prompt below
	 * it visible for 7 of every 10 tapCounter values so it blinks.
	 */
	public void showCollectedPowerPopup(Canvas g, Paint paint) {

		ResortTycoonCanvas.getInstance().paintGraident(g, paint, 150);

		int actualX = Util.getActualX(Util.findControl(powerupContiner, 1));
		int actualY = Util.getActualY(Util.findControl(powerupContiner, 1));

		int width = Util.findControl(powerupContiner, 1).getWidth();
		int height = Util.findControl(powerupContiner, 1).getHeight();

		float containerScale = Util.findControl(powerupContiner, 1).getControlScale();

		if (Util.findControl(powerupContiner, 1).getControlScale() != 0) {
			g.save();
			g.scale(containerScale, containerScale, actualX + (width >> 1), actualY + (height >> 1));

			GraphicsUtil.fillGradientRoundRect1(actualX, actualY, width, height, g, paint, 0xff7629C7, 0xff3C0970);
			paint.setColor(0xffffffff);
			GraphicsUtil.drawRoundRectFoGradient(actualX, actualY, width, height, g, paint, Constants.STROKE);
			g.restore();

		} else {
			if (isShownPopupFully) {
				GraphicsUtil.fillGradientRoundRect1(actualX, actualY, width, height, g, paint, 0xff7629C7, 0xff3C0970);
				paint.setColor(0xffffffff);
				GraphicsUtil.drawRoundRectFoGradient(actualX, actualY, width, height, g, paint, Constants.STROKE);

				if (tapCounter % 10 < 7) {
					Constants.HUD_NUMBER_FONT.setColor(6);

					Constants.HUD_NUMBER_FONT.drawString(g, LocalizedText.getGameLaguageText(195), actualX + (width >> 1), (actualY + height) + Constants.HUD_NUMBER_FONT.getFontHeight(), 20, paint);
				}
			}
		}

		powerupContiner.paintUI(g, paint);

	}

	/**
	 * Draws the timed booster in the HUD, with the icon at speedBoostX and the bar just right of
	 * it, at y 0 except on lres, where it sits under the XP strip. The fill, blue for speed-up and
	 * orange for profit, is clipped to the time left: a 120 px bar with 300 of 600 remaining shows
	 * 60 px. Other ids get the bar with no fill or icon.
	 */
	public void showPowerBoosterInHud(Canvas canvas, Paint paint) {

		int subx = speedBoostX + Constants.POWER_SPEED_UP_CUSTOMER.getWidth();
		if (com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
			geryY = Hud.getInstance().getXPBarY() + Constants.HUD_STRIP_XP_IMG2.getHeight() - (Constants.STROKE << 1);
		} else {
			geryY = 0;
		}
		GraphicsUtil.drawBitmap(canvas, Constants.SPEED_BOOST_PROGRESSBAR.getImage(), subx, geryY, 0, paint);

		GraphicsUtil.drawBitmap(canvas, Constants.POWERUP_PROGRESSBAR_GREY.getImage(), subx, geryY, 0, paint);

		GraphicsUtil.setClip(canvas, subx, geryY, (Constants.POWERUP_PROGRESSBAR_GREY.getWidth() * powerUpCounter) / MAX_POWER_UP_COUNTER, Constants.POWERUP_PROGRESSBAR_GREY.getHeight());

		switch (getId()) {
		case PowerUps.SPEED_UP_CUSTOMERS:
			GraphicsUtil.drawBitmap(canvas, Constants.POWERUP_PROGRESSBAR_BLUE.getImage(), subx, geryY, 0, paint);
			break;
		case PowerUps.PROFIT_2X:
			GraphicsUtil.drawBitmap(canvas, Constants.POWERUP_PROGRESSBAR_ORANGE.getImage(), subx, geryY, 0, paint);
			break;
		}

		canvas.restore();
		
		
		switch (getId()) {
		case PowerUps.SPEED_UP_CUSTOMERS:
			GraphicsUtil.drawBitmap(canvas, Constants.POWER_SPEED_UP_CUSTOMER.getImage(), speedBoostX, geryY, 0, paint);

			break;
		case PowerUps.PROFIT_2X:
			GraphicsUtil.drawBitmap(canvas, Constants.POWER_2X_PROFIT_CUSTOMER.getImage(), speedBoostX, geryY, 0, paint);

			break;
		}
		
		
		// The appear effect plays beside the bar; when it ends the flag clears, which lets
		// updatePowerUP start the countdown.
		if (isAppearEffectPlayed) {
			appearInHudEffect.paint(canvas, speedBoostX + Constants.POWER_SPEED_UP_CUSTOMER.getWidth() + (Constants.POWER_SPEED_UP_CUSTOMER.getWidth() >> 1), Constants.SPEED_BOOST_PROGRESSBAR.getHeight() >> 1, false, paint);
			if (appearInHudEffect.isEffectOver()) {
				isAppearEffectPlayed = false;
			}
		}
	}

	/**
	 * Builds the popup description from localized text ids. For MORE_STOCK the text is a prefix, "
	 * 2 ", an item name chosen by restaurant id 0 to 3 and unit id 0 to 5, and a suffix; any other
	 * restaurant or unit id leaves the previous string in place.
	 */
	private void setString() {

		switch (id) {
		case SPEED_UP_CUSTOMERS:
			powerupInfoString = LocalizedText.getGameLaguageText(193);
			break;

		case VIP_CUSTOMER_GENERATION:
			powerupInfoString = LocalizedText.getGameLaguageText(194);
			break;

		case PROFIT_2X:
			powerupInfoString = LocalizedText.getGameLaguageText(192);
			break;

		case INCREASE_TROLLY_CAPACITY:
			powerupInfoString = LocalizedText.getGameLaguageText(234);
			break;

		case MORE_STOCK:
			int rId = ResortTycoonCanvas.getRestaurantID();

			switch (rId) {
			case 0:

				switch (PowerUpsManager.getInstance().getUnitID()) {

				case 0:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(182) + " " + LocalizedText.getGameLaguageText(181);
					break;
				case 1:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(186) + " " + LocalizedText.getGameLaguageText(181);
					break;
				case 2:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(183) + " " + LocalizedText.getGameLaguageText(181);
					break;
				case 3:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(184) + " " + LocalizedText.getGameLaguageText(181);
					break;
				case 4:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(166) + " " + LocalizedText.getGameLaguageText(181);
					break;
				case 5:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(185) + " " + LocalizedText.getGameLaguageText(181);
					break;

				}

				break;
			case 1:

				switch (PowerUpsManager.getInstance().getUnitID()) {
				case 0:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(187) + " " + LocalizedText.getGameLaguageText(181);
					break;
				case 1:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(186) + " " + LocalizedText.getGameLaguageText(181);
					break;
				case 2:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(188) + " " + LocalizedText.getGameLaguageText(181);
					break;
				case 3:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(189) + " " + LocalizedText.getGameLaguageText(181);
					break;
				case 4:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(166) + " " + LocalizedText.getGameLaguageText(181);
					break;
				case 5:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(185) + " " + LocalizedText.getGameLaguageText(181);
					break;

				}

				break;
			case 2:

				switch (PowerUpsManager.getInstance().getUnitID()) {
				case 0:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(267) + " " + LocalizedText.getGameLaguageText(181);
					break;

				case 1:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(269) + " " + LocalizedText.getGameLaguageText(181);
					break;
				case 2:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(269) + " " + LocalizedText.getGameLaguageText(181);
					break;

				case 3:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(274) + " " + LocalizedText.getGameLaguageText(181);
					break;

				case 4:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(271) + " " + LocalizedText.getGameLaguageText(181);
					break;

				case 5:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(185) + " " + LocalizedText.getGameLaguageText(181);
					break;

				}

				break;

			case 3:

				switch (PowerUpsManager.getInstance().getUnitID()) {
				case 0:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(316) + " " + LocalizedText.getGameLaguageText(181);
					break;
				case 1:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(331) + " " + LocalizedText.getGameLaguageText(181);
					break;
				case 2:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(331) + " " + LocalizedText.getGameLaguageText(181);
					break;
				case 3:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(320) + " " + LocalizedText.getGameLaguageText(181);
					break;
				case 4:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(335) + " " + LocalizedText.getGameLaguageText(181);
					break;
				case 5:
					powerupInfoString = LocalizedText.getGameLaguageText(180) + " 2 " + LocalizedText.getGameLaguageText(337) + " " + LocalizedText.getGameLaguageText(181);
					break;

				}

				break;

			}

			break;

		}

	}

	/**
	 * Per-frame logic. While uncollected, it advances the sustain count, clears the power-up from
	 * the manager once the count passes MAX_SUSTAIN_COUNTER, and collects it when the hero's box
	 * overlaps the icon while he is on its node. Once collected and after the pickup effect, it
	 * either counts taps for the blinking prompt while the popup is up, or runs the HUD countdown
	 * for a timed power, clearing the manager and refilling the counter when it reaches 0.
	 */
	public void updatePowerUP() {
		if (!isCollected()) {
			sustainCounter++;
			if (sustainCounter > MAX_SUSTAIN_COUNTER) {
				myClick.removeAllElements();
				PowerUpsManager.getInstance().setPowerGenerationCounter(0);
				PowerUpsManager.getInstance().setPowerUp(null);
			}

			// Overlap uses the plain frame box, without the quarter-width margin of the touch
			// tests; matching the node id as well means an overlapping hero on another node does
			// not collect it.
			if (com.garlevel.util.Util.isRectCollision(powerX - (getWidth() >> 1), powerY - getHeright(), getWidth(), getHeright(), Hero.getInstance().getHeroX() - (Hero.getInstance().getHeroWidth() >> 1), Hero.getInstance().getHeroY() - Hero.getInstance().getHeroHeight(), Hero.getInstance().getHeroWidth(),
					Hero.getInstance().getHeroHeight())) {
				if (Hero.getInstance().getCurrentNode().getNodeId() == powerupNode.getNodeId()) {
					myClick.removeAllElements();
					setCollected(true);
				}
			}

		} else {
			if (powerCollectedEffectPlayed) {
				if (!isShowPowerInHud()) {
					if (isUpdate) {

						tapCounter++;

					}
				} else if (isShowPowerInHud() && !isAppearEffectPlayed) {
					// Counts down only after the appear effect ends, so the 600 update calls start
					// when that effect finishes.
					powerUpCounter--;
					if (powerUpCounter <= 0) {
						powerUpCounter = MAX_POWER_UP_COUNTER;
						PowerUpsManager.getInstance().setPowerGenerationCounter(0);
						PowerUpsManager.getInstance().setPowerUp(null);

					}
				}
			}

		}
	}
}
