/*
 * Animates one reward label, such as a coin, XP or item amount, from the point where it was earned
 * toward its HUD counter, with motion, effects and text chosen by an integer reward type. The
 * constructor books type 1 and type 3 earnings into engine totals. The caller then runs init with
 * start and end points, and calls update and paint once per frame until isLineOver returns true.
 * In canvas state 14, XP (type 2) and item coins (type 3) first drop along a ParabolicPath and
 * wait to be tapped through pointerReleased or collected automatically after a pause; a LineWalker
 * then carries them to the HUD with accelerating steps. Types 1 and 5 instead play blinking stars
 * and circular effects set up by initStar, plus an external effect given through initBlast.
 */
package com.garlevel.resorttycoon.view.hud;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.fontstyle.FontStyleGenerator;
import com.garlevel.gtantra.GAnim;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.powerups.PowerUpsManager;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.utility.XYPosition;
import com.garlevel.resorttycoon.view.effect.BlinkingStar;
import com.garlevel.resorttycoon.view.effect.CircularEffect;
import com.garlevel.resorttycoon.view.effect.CoinColletionEffect;
import com.garlevel.util.LineWalker;
import com.garlevel.util.ParabolicPath;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

import java.util.Vector;

public class CoinCollection {

	/**
	 * Start, end and current screen coordinates. currentX/currentY is where paint draws and where
	 * the tap boxes are built, and it is copied from the line or the parabola after each step.
	 */
	private int initialX, initialY, lastX, lastY, currentX, currentY;
	/**
	 * Straight-line mover used for the whole flight by most types, and for the trip to the HUD by
	 * types 2 and 3 after collection. init and the collect branches re-initialise it rather than
	 * replacing it.
	 */
	LineWalker line = new LineWalker();
	/**
	 * Collection flags for types 2 and 3. They switch update from the drop-and-wait phase to the
	 * flight phase and are part of the finish test in isLineOver.
	 */
	private boolean isXpCollected = false, IsCoinCollected = false;
	private float rewardAmount;

	public static boolean isCanShowHelp() {
		return canShowHelp;
	}

	/**
	 * Must run before update or paint: it resets the per-flight counters and picks the mover for
	 * the reward type. The flags are cleared through the setters, which only act on true, so the
	 * reset plays no sound.
	 */
	public void init(int initialX, int initialY, int lastX, int lastY) {
		updateCounter = 0;
		pauseCounter = 0;

		xpStayCounter = 0;
		this.initialX = initialX;
		this.initialY = initialY;
		this.lastX = lastX;
		this.lastY = lastY;
		setXpCollected(false);
		setIsCoinCollected(false);
		if (getRewardType() == 2) {
			// A zero end Y falls back to the start Y, so the parabola lands at the height it
			// started from.
			if (this.lastY == 0) {
				this.lastY = this.initialY;
			}

			// In state 14, or when coming back from it, the XP drops along a parabola whose target
			// is shifted by the current map scroll. One step is taken at once, so the first paint
			// is already off the start point.
			if (ResortTycoonCanvas.getCanvasState() == 14
					|| ResortTycoonCanvas
							.getSpecificPreviousState() == 14) {
				parabola.ballInit(this.initialX, this.initialY, this.lastX
						+ Constants.mapXY.getMapX(),
						this.lastY + Constants.mapXY.getmapY(),
						Constants.MENU_CHARACTOR_PADDING);
				parabola.update(Constants.COIN_MOVE_SPPED);
				currentX = parabola.getX();
				currentY = parabola.getY();
				isAlpha = false;
			} else {
				// Outside state 14 the XP counts as collected immediately and rises straight
				// toward y 0 while it fades, driven by the isAlpha branch of update.
				line.init(this.initialX, this.initialY, this.initialX, 0);
				line.update(Constants.COIN_MOVE_SPPED);
				setXpCollected(true);
				currentX = line.getX();
				currentY = line.getY();
				isAlpha = true;
			}

		} else if (getRewardType() == 3) {

			// Unlike type 2, only the current canvas state is checked here, not the previous one.
			if (ResortTycoonCanvas.getCanvasState() == 14) {
				parabola.ballInit(this.initialX, this.initialY, lastX
						+ Constants.mapXY.getMapX(),
						lastY + Constants.mapXY.getmapY(),
						Constants.MENU_CHARACTOR_PADDING);
				parabola.update(Constants.COIN_MOVE_SPPED);
				currentX = parabola.getX();
				currentY = parabola.getY();
			} else {
				// Outside state 14 the coin counts as collected at once, and the walker ends up
				// with identical start and end points at the initial position.
				setIsCoinCollected(true);
				line.update(Constants.COIN_MOVE_SPPED);
				line.init(this.initialX, this.initialY, this.initialX,
						this.initialY);
				currentX = line.getX();
				currentY = line.getY();
			}
		} else if (getRewardType() != 0 && getRewardType() != 4) {

			// Every other type, including 0 and 4, walks a straight line from start to end.
			line.init(this.initialX, this.initialY, this.lastX, this.lastY);
			currentX = line.getX();
			currentY = line.getY();
		} else {
			line.init(this.initialX, this.initialY, this.lastX, this.lastY);
			currentX = line.getX();
			currentY = line.getY();

		}
		
		// XP and item coins both get an opening burst at the start point. Item coins also need
		// anim, because paint only draws their amount while anim is non-null.
		if (rewardTypeID == 2) {
			speedCounter = 0;
			CircularEffect blastEffect = new CircularEffect();
			blastEffect.setMaxDistance(Constants.EFFECT_MAX_DISTANCE);
			if (ResortTycoonCanvas.getCanvasState() == 14
					|| ResortTycoonCanvas
							.getSpecificPreviousState() == 14) {
				blastEffect.init(this.initialX, this.initialY, 40, null,
						14, false,
						Constants.COIN_MOVE_SPPED, false);
			} else {
				blastEffect.init(this.initialX, this.initialY, 40, null,
						14, false,
						Constants.COIN_MOVE_SPPED, true);
			}

			this.blastEffect.add(blastEffect);
		}else if(rewardTypeID == 3){
			CircularEffect blastEffect = new CircularEffect();
			blastEffect.setMaxDistance(Constants.EFFECT_MAX_DISTANCE);
			blastEffect.init(this.initialX, this.initialY, 40, null, 9, false, Constants.COIN_MOVE_SPPED, false);
			this.blastEffect.add(blastEffect);
			anim = new GAnim(ResortTycoonCanvas.getInstance().coinTantra, 0);
		}
		// pointerReleased accepts a tap only while this is true and clears it on collection, so
		// one reward cannot be collected twice.
		isInit = true;
	}

	/**
	 * External effect for types 1 and 5, set by initBlast. It is updated and painted here, and
	 * isLineOver drops the reference once the effect has finished.
	 */
	CoinColletionEffect blastEffectRef = null;

	public void initBlast(CoinColletionEffect blastEffect) {
		blastEffectRef = blastEffect;
	}

	/**
	 * Shared by every instance. The first reward that shows a tutorial help sets it back to false,
	 * so one enabling yields at most one help.
	 */
	private static boolean canShowHelp = false;

	public static void setCanShowHelp(boolean canShowHelp) {
		CoinCollection.canShowHelp = canShowHelp;
	}

	/**
	 * Selects behaviour in init, initStar, update, paint, isLineOver and pointerReleased. Values 0
	 * to 6 have branches; any other value never finishes in isLineOver.
	 */
	private int rewardTypeID;
	private int updateCounter, pauseCounter;

	public CoinColletionEffect getCoinCollectionEffect() {
		return blastEffectRef;
	}

	public int getIsRewardTypeForFunAvtar() {
		return rewardTypeForFunAvtar;
	}

	public float getRewardAmount() {
		return rewardAmount;
	}

	public int getRewardType() {
		return rewardTypeID;
	}

	/**
	 * Leaves the type and amount at 0 and books nothing into engine totals.
	 */
	public CoinCollection() {

	}

	/**
	 * Creating the object books the earning at once, before any animation. Type 1 adds the amount
	 * to today's profit, rounded through getpreciousVal, and its integer part to the total tariff,
	 * so 12.7 adds 12. Type 3 counts one more item sold and adds the amount to item profit.
	 */
	public CoinCollection(int rewardTypeID, float amount) {
		if (rewardTypeID == 1) {
			ResortTycoonEngine.getInstance().setTodaysProfit(
					ResortTycoonCanvas.getpreciousVal(ResortTycoonEngine
							.getInstance().getTodaysProfit() + amount));
		}
		if (rewardTypeID == 1) {
			ResortTycoonEngine.getInstance().setTotalTariff(
					ResortTycoonEngine.getInstance().getTotalTariff()
							+ (int) amount);
		}
		if (rewardTypeID == 3) {
			ResortTycoonEngine.setTotalItemSoldCount(ResortTycoonEngine
					.getTotalItemSoldCount() + 1.0F);
			ResortTycoonEngine.setEarnedProfitFromItem(ResortTycoonEngine
					.getEarnedProfitFromItem() + amount);
		}
		isInit = false;
		this.rewardTypeID = rewardTypeID;
		setRewardAmount(amount);
		starCounter = 0;
		counter = 0;
	}

	public boolean isIsCoinCollected() {
		return IsCoinCollected;
	}

	public boolean isXpCollected() {
		return isXpCollected;
	}

	GAnim anim;
	/**
	 * Frames the landed XP or coin has rested. Once it reaches the pause limit, the reward
	 * collects itself.
	 */
	private int xpStayCounter = 0;
	private Vector starXYVector = new Vector();
	/**
	 * Star offsets from the star origin. initStar(100, 200) places the three stars at (68, 170),
	 * (74, 224) and (116, 215).
	 */
	private static int[][] xyPositionArr = { { -32, -30 }, { -26, 24 },
			{ 16, 15 } };
	private int starX, starY;

	/**
	 * Rebuilds stars and effects around (x, y), discarding any left from an earlier call. Types 1
	 * and 5 get three stars, all hidden at first because starPlayCounter is 0, and two circular
	 * effects per star, six in all. Every other type gets a single star at the last offset, with
	 * every star counted as revealed.
	 */
	public void initStar(int x, int y) {
		this.starX = x;
		this.starY = y;
		starXYVector.removeAllElements();
		starDrawVector.removeAllElements();
		blastEffectForRentCollection.removeAllElements();
		if (rewardTypeID == 1
				|| rewardTypeID == 5) {
			starPlayCounter = 0;
			starCounter = 0;
			for (int i = 0; i < 3; i++) {
				XYPosition starXy = new XYPosition(i, xyPositionArr[i][0] + x,
						xyPositionArr[i][1] + y, -1);
				starXYVector.add(starXy);
			}

			for (int i = 0; i < 3; i++) {
				BlinkingStar star = new BlinkingStar();
				XYPosition starXy = (XYPosition) starXYVector.elementAt(i);
				star.init(starXy.getX(), starXy.getY());
				starDrawVector.add(star);
			}

			// Each star adds a pair of effects centred on the origin. The first takes its values
			// from effectangle and effectStar, indexed by starCounter 0, 1 and 2; the second uses
			// fixed values. starCounter is reset afterwards because update reuses it to count
			// finished stars.
			for (int i = 0; i < starDrawVector.size(); i++) {
				CircularEffect effect = new CircularEffect();
				effect.init(
						starX,
						starY,
						effectangle[starCounter],
						null,
						effectStar[starCounter],
						false,
						effectPlaySpeed,
						true);
				blastEffectForRentCollection.add(effect);
				++starCounter;
				effect = new CircularEffect();
				effect.init(
						starX,
						starY,
						90,
						null,
						6,
						true,
						starMovingSpeed,
						true);
				blastEffectForRentCollection.add(effect);
			}
			counter = 0;
			starCounter = 0;
		} else {
			starPlayCounter = MAX_STAR_COUNT;
			starXYVector.removeAllElements();
			// Reads MAX_STAR_COUNT rows of xyPositionArr, so that count must not exceed the
			// array's three rows.
			for (int i = 0; i < starPlayCounter; i++) {
				XYPosition starXy = new XYPosition(i, xyPositionArr[i][0] + x,
						xyPositionArr[i][1] + y, -1);
				starXYVector.add(starXy);
			}
			XYPosition starXy = (XYPosition) starXYVector.elementAt(0);
			counter = 0;
			BlinkingStar star = new BlinkingStar();
			XYPosition star1 = (XYPosition) starXYVector
					.elementAt(starPlayCounter - 1);
			star.init(star1.getX(), star1.getY());
			starDrawVector.add(star);

		}

	}

	private static int MAX_STAR_COUNT = 3;
	/**
	 * Frames a landed reward waits before it is collected automatically.
	 */
	private static int CURRENCY_COLLECTION_PAUSE_TIME = 40;

	/**
	 * Number of stars revealed, counted from the end of starDrawVector. update advances the star
	 * at index i once i is at least MAX_STAR_COUNT minus this value.
	 */
	private int starPlayCounter = 0;
	Vector starDrawVector = new Vector();

	private static int[] effectStar = { 13, 10, 9 };
	private static int[] effectangle = { 30, 35, 50 };
	Vector blastEffectForRentCollection = new Vector();
	private static int effectPlaySpeed = 7;
	private static int starMovingSpeed = 5;
	/**
	 * In initStar, an index into the effect tables. In update, the number of finished stars, which
	 * unlocks more of blastEffectForRentCollection.
	 */
	int starCounter = 0;

	/**
	 * Tells the caller the reward can be discarded. For types 1 and 5, a true result also stops
	 * the HUD coin rescale and drops blastEffectRef, so later calls keep returning true while the
	 * stars and bursts stay empty.
	 */
	public boolean isLineOver() {
		switch (rewardTypeID) {
		case 2:
			if (line.isOver() && isXpCollected() && blastEffect.isEmpty()) {
				return true;
			}

			break;
		case 3:
			if (line.isOver() && IsCoinCollected && blastEffect.isEmpty()) {
				return true;
			}
			break;
		case 0:
		case 4:
			if (line.isOver()) {
				return true;
			}

			break;

		case 6:
			if (line.isOver()) {
				return true;
			}
			break;

		case 1:
		case 5:
			// Requires that no external effect was given or that it has finished, with every star
			// removed and the burst list empty.
			if ((blastEffectRef != null && blastEffectRef.isEffectOver() || blastEffectRef == null)
					&& starDrawVector.isEmpty() && blastEffect.isEmpty()) {
				Hud.getInstance().setRescaleCoin(false);
				blastEffectRef = null;
				return true;
			}
			break;

		default:
			break;
		}
		return false;
	}

	/**
	 * Hit test only, with no state change. Colour 22 is selected to measure "20 XP" and restored
	 * before each return, because HUD_NUMBER_FONT is shared with all other drawing.
	 */
	public boolean pointerDragged(int x, int y) {
		int tempColor = Constants.HUD_NUMBER_FONT.getcolor();
		Constants.HUD_NUMBER_FONT
				.setColor(22);
		if (parabola.hasFall()) {
			// The box starts one XP icon width left of the label, at currentY, and is one font
			// height tall. Its width is the measured text plus two icon widths.
			if (Util.isInRect(
					currentX - Constants.XP_IMG.getWidth(),
					(currentY),
					Constants.HUD_NUMBER_FONT.getStringWidth("20 XP")
							+ (Constants.XP_IMG.getWidth() << 1),
					Constants.HUD_NUMBER_FONT.getFontHeight(), x, y)) {
				Constants.HUD_NUMBER_FONT.setColor(tempColor);

				return true;
			}
		}
		Constants.HUD_NUMBER_FONT.setColor(tempColor);

		return false;
	}

	public boolean pointerPressed(int x, int y) {
		int tempColor = Constants.HUD_NUMBER_FONT.getcolor();
		Constants.HUD_NUMBER_FONT
				.setColor(22);
		if (parabola.hasFall()) {
			if (Util.isInRect(
					currentX - Constants.XP_IMG.getWidth(),
					(currentY),
					Constants.HUD_NUMBER_FONT.getStringWidth("20 XP")
							+ (Constants.XP_IMG.getWidth() << 1),
					Constants.HUD_NUMBER_FONT.getFontHeight(), x, y)) {
				Constants.HUD_NUMBER_FONT.setColor(tempColor);

				return true;
			}
		}
		Constants.HUD_NUMBER_FONT.setColor(tempColor);

		return false;
	}

	/**
	 * Collects a landed XP or item coin on tap. The box is taller than in pointerPressed: it
	 * starts one font height above currentY and spans two font heights.
	 */
	public boolean pointerReleased(int x, int y) {
		int tempColor = Constants.HUD_NUMBER_FONT.getcolor();
		Constants.HUD_NUMBER_FONT
				.setColor(22);
		if (isInit && parabola.isFalling() && parabola.hasFall()) {
			if (Util.isInRect(currentX - Constants.XP_IMG.getWidth(),
					currentY - Constants.HUD_NUMBER_FONT.getFontHeight(),
					Constants.HUD_NUMBER_FONT.getStringWidth("20 XP")
							+ (Constants.XP_IMG.getWidth() << 1),
					Constants.HUD_NUMBER_FONT.getFontHeight() << 1, x, y)) {
				if (getRewardType() == 2) {
					// At most one help per tap. Help 8 is shown first and help 14 once 8 has been
					// seen, only while the engine is in state 0; showing one moves the engine to
					// state 5.
					if (canShowHelp
							&& !TutorialHelp
									.isHelpShown(8)
							&& ResortTycoonEngine.getEngineState() == 0) {
						canShowHelp = false;
						TutorialHelp
								.setIsHelpShown(8);
						ResortTycoonCanvas
								.setHelpText(0, 0, 8);
						ResortTycoonEngine
								.setEngineState(5);
					}

					else if (canShowHelp
							&& !TutorialHelp
									.isHelpShown(14)
							&& ResortTycoonEngine.getEngineState() == 0) {
						canShowHelp = false;
						TutorialHelp
								.setIsHelpShown(14);
						ResortTycoonCanvas
								.setHelpText(0, 0, 14);
						ResortTycoonEngine
								.setEngineState(5);
					}
					// The current bursts are replaced by one collection burst at the label. The
					// walker is then aimed at the XP bar, so the collected branch of update flies
					// the label there.
					blastEffect.removeAllElements();
					CircularEffect blastEffect = new CircularEffect();
					blastEffect.setMaxDistance(Constants.EFFECT_MAX_DISTANCE);
					blastEffect.init(currentX, currentY, 40, null,
							10, false,
							Constants.COIN_MOVE_SPPED, false);

					this.blastEffect.add(blastEffect);

					setXpCollected(true);
					isInit = false;
					line.init(currentX, currentY, Hud.xpBarX
							+ Constants.XP_IMG.getWidth(),
							Constants.POP_UP_PADDING << 1);

				} else if (getRewardType() == 3) {

					if (canShowHelp
							&& ResortTycoonEngine.getEngineState() == 0
							&& !TutorialHelp
									.isHelpShown(30)) {
						canShowHelp = false;
						TutorialHelp
								.setIsHelpShown(30);
						ResortTycoonCanvas
								.setHelpText(0, 0, 30);
						ResortTycoonEngine
								.setEngineState(5);
					}

					blastEffect.removeAllElements();
					CircularEffect blastEffect = new CircularEffect();
					blastEffect.setMaxDistance(Constants.EFFECT_MAX_DISTANCE);
					blastEffect.init(currentX, currentY, 40, null,
							10, false,
							Constants.COIN_MOVE_SPPED, false);

					this.blastEffect.add(blastEffect);

					setIsCoinCollected(true);
					isInit = false;
					// Item coins fly toward a point one icon width from the left edge, at the same
					// height as the XP target.
					line.init(currentX, currentY, Constants.XP_IMG.getWidth(),
							Constants.POP_UP_PADDING << 1);

				}
				// A hit returns true for any type, but only types 2 and 3 change state.
				Constants.HUD_NUMBER_FONT.setColor(tempColor);
				return true;
			}
		}
		Constants.HUD_NUMBER_FONT.setColor(tempColor);

		return false;

	}

	/**
	 * Setting true plays the coin sound only in canvas state 14 and sets
	 * ResortTycoonEngine.showFPS every time. Setting false has no side effect.
	 */
	public void setIsCoinCollected(boolean isCoinCollected) {
		this.IsCoinCollected = isCoinCollected;
		if (this.IsCoinCollected) {
			if (ResortTycoonCanvas.getCanvasState() == 14)
				SoundManager.getInstance().playSound(SoundManager.COIN_GAIN_SOUND);

			ResortTycoonEngine.showFPS = true;
		}

	}

	public void setIsRewardTypeForFunAvtar(int rewardTypeForFunAvtar) {
		this.rewardTypeForFunAvtar = rewardTypeForFunAvtar;
	}

	private int rewardTypeForFunAvtar = 0;

	public void setRewardAmount(float rewardAmount) {
		this.rewardAmount = rewardAmount;
	}

	public void setXpCollected(boolean isXpCollected) {
		this.isXpCollected = isXpCollected;
		if (this.isXpCollected) {
			if (ResortTycoonCanvas.getCanvasState() == 14)
				SoundManager.getInstance().playSound(SoundManager.SOUND_XP_GAIN);

			ResortTycoonEngine.showFPS = true;
		}
	}

	private int speedCounter;
	/**
	 * Percent font scale for type 6 labels, indexed by pauseCounter. With a base size of 20, the
	 * 220 entry draws at 44, and the last entry returns the size to 100% as the label starts
	 * moving.
	 */
	private int[] zoomArr = { 100, 150, 150, 200, 200, 220, 180, 150, 100 };

	/**
	 * Alpha per frame for the type 2 label outside state 14. update caps counter at length minus
	 * 2, so the fade stops at 100.
	 */
	private int[] alphaArray = { 255, 255, 255, 255, 200, 200, 200, 200, 200,
			150, 150, 150, 100, 100, 50 };
	/**
	 * True only for a type 2 reward initialised outside state 14. It enables the fade-and-rise
	 * branch of update.
	 */
	boolean isAlpha = false;

	public void update() {

		switch (rewardTypeID) {
		case 0: {
			// Types 0 and 6 force updateCounter to the table length on every update, so the zoom
			// checks always pass once update has run.
			updateCounter = zoomArr.length;
			// Type 0 pauses for one frame. The first call sees pauseCounter 0, skips the step and
			// jumps the counter to the end; every later call moves the label.
			if (!line.isOver() && updateCounter >= zoomArr.length) {
				if (pauseCounter >= zoomArr.length - 1 && !line.isOver()) {
					line.update(Constants.COIN_MOVE_SPPED);
					currentX = line.getX();
					currentY = line.getY();
				}
				pauseCounter = zoomArr.length;
			}
			break;
		}
		case 2: {
			if (ResortTycoonCanvas.getCanvasState() == 14
					|| ResortTycoonCanvas
							.getSpecificPreviousState() == 14) {
				counter = 0;
				if (!isXpCollected()) {

					// While falling, the parabola steps each frame, and the drop sound plays on
					// the frame it lands.
					if (!parabola.hasFall()) {
						parabola.update(Constants.COIN_MOVE_SPPED);
						currentX = parabola.getX();
						currentY = parabola.getY();
						if (parabola.hasFall()) {
							SoundManager
									.getInstance()
									.playSound(SoundManager.SOUND_XP_DROP);
						}

					} else {

						// shorter pause before the first help is shown
						if (!TutorialHelp.isHelpShown(15)
								&& xpStayCounter < 10) {
							xpStayCounter++;
						} else if (TutorialHelp.isHelpShown(15)
								&& xpStayCounter < CURRENCY_COLLECTION_PAUSE_TIME) {
							xpStayCounter++;
						} else {
							// After the pause, the XP collects itself as a tap would: an optional
							// help, a new burst, the walker aimed at the XP bar and the flag set.
							if (canShowHelp
									&& !TutorialHelp
											.isHelpShown(8)
									&& ResortTycoonEngine.getEngineState() == 0) {
								canShowHelp = false;
								TutorialHelp
										.setIsHelpShown(8);
								ResortTycoonCanvas
										.setHelpText(0, 0, 8);
								ResortTycoonEngine
										.setEngineState(5);
							}

							else if (canShowHelp
									&& !TutorialHelp
											.isHelpShown(14)
									&& ResortTycoonEngine.getEngineState() == 0) {
								canShowHelp = false;
								TutorialHelp
										.setIsHelpShown(14);
								ResortTycoonCanvas
										.setHelpText(0, 0, 14);
								ResortTycoonEngine
										.setEngineState(5);
							}
							blastEffect.removeAllElements();
							CircularEffect blastEffect = new CircularEffect();
							blastEffect
									.setMaxDistance(Constants.EFFECT_MAX_DISTANCE);
							blastEffect.init(currentX, currentY,
									40, null, 10,
									false, Constants.COIN_MOVE_SPPED, false);

							this.blastEffect.add(blastEffect);
							line.init(currentX, currentY, Hud.xpBarX
									+ Constants.XP_IMG.getWidth(),
									Constants.POP_UP_PADDING << 1);

							setXpCollected(true);

						}
					}
				} else {

					// speedCounter is raised before use, so the first step uses index 1 (5), and
					// later steps settle on the last entry. Arriving asks the HUD to rescale its
					// XP tag.
					if (!line.isOver()) {
						if (speedCounter < xp_move_speed_Array.length - 1) {
							speedCounter++;
						}
						line.update(xp_move_speed_Array[speedCounter]);
						if (line.isOver()) {
							Hud.getInstance().setRescaleXPTag(true);
						}
						currentX = line.getX();
						currentY = line.getY();
					}

				}
			} else {
				// counter both advances the rise and indexes alphaArray.
				if (isAlpha) {
					if (counter < alphaArray.length - 2) {
						counter++;
						line.update(Constants.COIN_MOVE_SPPED);
						currentX = line.getX();
						currentY = line.getY();
					} else {

						// Once the fade reaches its cap, the walker is collapsed onto (0, 0) and
						// the label position follows it.
						line.init(0, 0, 0, 0);
						line.update(Constants.COIN_MOVE_SPPED);
						currentX = line.getX();
						currentY = line.getY();

					}
				}
			}

			break;
		}

		case 3: {
			if (ResortTycoonCanvas.getCanvasState() == 14) {

				counter = 0;
				if (!IsCoinCollected) {
					if (!parabola.hasFall()) {

						parabola.update(Constants.COIN_MOVE_SPPED);
						currentX = parabola.getX();
						currentY = parabola.getY();
						if (parabola.hasFall()) {
							SoundManager
									.getInstance()
									.playSound(SoundManager.SOUND_COIN_DROP);
						}

					} else {
						// Item coins always wait the full pause; they get no shorter first-help
						// wait.
						if (xpStayCounter < CURRENCY_COLLECTION_PAUSE_TIME) {
							xpStayCounter++;
						} else {

							if (canShowHelp
									&& ResortTycoonEngine.getEngineState() == 0
									&& !TutorialHelp
											.isHelpShown(30)) {
								canShowHelp = false;
								TutorialHelp
										.setIsHelpShown(30);
								ResortTycoonCanvas
										.setHelpText(0, 0, 30);
								ResortTycoonEngine
										.setEngineState(5);
							}

							blastEffect.removeAllElements();
							CircularEffect blastEffect = new CircularEffect();
							blastEffect
									.setMaxDistance(Constants.EFFECT_MAX_DISTANCE);
							blastEffect.init(currentX, currentY,
									40, null, 10,
									false, Constants.COIN_MOVE_SPPED, false);

							this.blastEffect.add(blastEffect);

							setIsCoinCollected(true);

							line.init(currentX, currentY,
									Constants.XP_IMG.getWidth(),
									Constants.POP_UP_PADDING << 1);

						}

					}
				} else {
					if (!line.isOver()) {
						if (speedCounter < xp_move_speed_Array.length - 1) {
							speedCounter++;
						}
						line.update(xp_move_speed_Array[speedCounter]);
						if (line.isOver()) {
							Hud.getInstance().setRescaleXPTag(true);
						}
					}
					currentX = line.getX();
					currentY = line.getY();

				}
			} else {
				// Outside state 14 the coin was collected in init, so it only steps along the
				// walker.
				counter = 0;
				if (!line.isOver()) {
					line.update(Constants.COIN_MOVE_SPPED);
					currentX = line.getX();
					currentY = line.getY();
				}
			}

			break;
		}

		case 4: {
			if (!line.isOver()) {
				if (!line.isOver()) {
					// Moves at twice the base speed in canvas state 14 with engine state 4, and at
					// four times the base speed otherwise.
					if (ResortTycoonCanvas.getCanvasState() == 14
							&& ResortTycoonEngine.getEngineState() == 4) {
						line.update(Constants.COIN_MOVE_SPPED << 1);
					} else {
						line.update(Constants.COIN_MOVE_SPPED << 2);
					}
					currentX = line.getX();
					currentY = line.getY();

				}
			}
			break;
		}
		case 6: {
			// pauseCounter climbs by one per frame, and the walker starts only when it reaches the
			// last zoom index, so the label holds still for eight frames while paint zooms it.
			updateCounter = zoomArr.length;
			if (!line.isOver() && updateCounter >= zoomArr.length) {
				if (pauseCounter >= zoomArr.length - 1 && !line.isOver()) {
					line.update(Constants.COIN_MOVE_SPPED);

					currentX = line.getX();
					currentY = line.getY();
				}
				if (pauseCounter < zoomArr.length)
					pauseCounter++;
			}
			break;
		}
		case 1: {

			if (blastEffectRef != null) {
				blastEffectRef.update();
			}

			// A star is revealed every second frame, so all three are running by the sixth update.
			counter++;
			if (counter % 2 == 0 && starPlayCounter <= MAX_STAR_COUNT) {

				++starPlayCounter;
			}

			// A finished star is removed and counted in starCounter, and the loop stops, so at
			// most one star leaves per frame.
			for (int i = starDrawVector.size() - 1; i >= 0; i--) {
				if (i >= MAX_STAR_COUNT - starPlayCounter) {
					BlinkingStar starTemp = (BlinkingStar) starDrawVector
							.elementAt(i);
					starTemp.update();
					if (starTemp.isAnimOver()) {
						starCounter++;
						starDrawVector.removeElementAt(i);
						break;
					}
				}
			}

			// Effects unlock as stars finish. With no star done, only indices above 3 run, and
			// each finished star lowers that threshold by one.
			for (int i = blastEffectForRentCollection.size() - 1; i > 0; i--) {

				if (i > MAX_STAR_COUNT - starCounter
						&& blastEffectForRentCollection.elementAt(i) instanceof CircularEffect) {
					CircularEffect sparkleEffect = (CircularEffect) blastEffectForRentCollection
							.elementAt(i);
					sparkleEffect.update();

					if (sparkleEffect.isEffectOver()) {
						blastEffectForRentCollection.removeElementAt(i);
						break;
					}
				}
			}

		}
			break;
		case 5: {
			if (blastEffectRef != null) {
				blastEffectRef.update();
			}
			// Runs the same star sequence as type 1, but advances the circular effects from the
			// start without waiting for stars, and does so before the stars.
			for (int i = blastEffectForRentCollection.size() - 1; i > 0; i--) {

				if (blastEffectForRentCollection.elementAt(i) instanceof CircularEffect) {
					CircularEffect sparkleEffect = (CircularEffect) blastEffectForRentCollection
							.elementAt(i);
					sparkleEffect.update();

					if (sparkleEffect.isEffectOver()) {
						blastEffectForRentCollection.removeElementAt(i);
						break;
					}
				}
			}

			counter++;
			if (counter % 2 == 0 && starPlayCounter <= MAX_STAR_COUNT) {
				++starPlayCounter;
			}

			for (int i = starDrawVector.size() - 1; i >= 0; i--) {
				if (i >= MAX_STAR_COUNT - starPlayCounter) {
					BlinkingStar starTemp = (BlinkingStar) starDrawVector
							.elementAt(i);
					starTemp.update();
					if (starTemp.isAnimOver()) {
						starCounter++;
						starDrawVector.removeElementAt(i);
						break;
					}
				}
			}

		}

			break;

		default:
			break;
		}

		// Runs for every type. Removing a finished burst ends the loop, so bursts after it skip
		// this frame.
		for (int i = 0; i < blastEffect.size(); i++) {

			if (blastEffect.elementAt(i) instanceof CircularEffect) {
				CircularEffect sparkleEffect = (CircularEffect) blastEffect
						.elementAt(i);
				sparkleEffect.update();

				if (sparkleEffect.isEffectOver()) {
					blastEffect.removeElementAt(i);
					break;
				}
			}
		}

	}

	private boolean isInit = false;
	/**
	 * Shared frame counter: the alpha index for the fading type 2 label and the reveal clock for
	 * the stars of types 1 and 5. The state 14 paths hold it at 0, which draws the XP label fully
	 * opaque.
	 */
	private int counter = 0;
	/**
	 * Bursts owned by this reward. Types 2, 3, 1 and 5 only finish once this list is empty.
	 */
	Vector blastEffect = new Vector();

	public void paint(Canvas canvas, Paint paint) {
		switch (rewardTypeID) {
		case 2: {

			int alpha = paint.getAlpha();
			// The paint's alpha is swapped for the fade value and restored afterwards, because the
			// same Paint then draws the bursts.
			paint.setAlpha(alphaArray[counter]);
			Constants.HUD_NUMBER_FONT
					.setColor(22);
			// The amount is cast to int, so 12.7 XP is shown as +12 XP.
			Constants.HUD_NUMBER_FONT.drawString(canvas, "+" + ((int) getRewardAmount())
					+ " XP",
					currentX, currentY, 272,
					paint);
			paint.setAlpha(alpha);

			break;
		}

		case 6: {
			// update can leave pauseCounter at the table length. Clamping it to the last index
			// keeps zoomArr in range and keeps the next update moving the label.
			if (pauseCounter >= zoomArr.length) {
				pauseCounter = zoomArr.length - 1;
			}
			// Nothing is drawn for type 6 until update has run once, since init leaves
			// updateCounter at 0.
			if (updateCounter >= zoomArr.length) {

				switch (rewardTypeForFunAvtar) {
				case 0: {
					// Coin
					int size = FontStyleGenerator
							.getInst()
							.getFontStyle(23)
							.getFontSize();
					// The shared font style is resized for this one draw and then set back, so
					// other text using style 23 keeps its normal size.
					int fontSize = ((zoomArr[pauseCounter]) * (size)) / 100;
					FontStyleGenerator
							.getInst()
							.getFontStyle(23)
							.setFontSize(fontSize);

					Constants.HUD_NUMBER_FONT
							.setColor(23);
					Constants.HUD_NUMBER_FONT.drawString(canvas,
							"+" + getRewardAmount() + " @", currentX, currentY,
							272, paint);

					FontStyleGenerator
							.getInst()
							.getFontStyle(23)
							.setFontSize(size);

					break;
				}
				case 1: {
					int size = FontStyleGenerator
							.getInst()
							.getFontStyle(23)
							.getFontSize();
					int fontSize = ((zoomArr[pauseCounter]) * (size)) / 100;
					FontStyleGenerator
							.getInst()
							.getFontStyle(23)
							.setFontSize(fontSize);

					Constants.HUD_NUMBER_FONT
							.setColor(23);
					Constants.HUD_NUMBER_FONT.drawString(canvas,
							"+" + getRewardAmount() + " ^",
							currentX, currentY,
							272, paint);

					FontStyleGenerator
							.getInst()
							.getFontStyle(23)
							.setFontSize(size);
					break;
				}
				case 2: {
					// XP
					int size = FontStyleGenerator
							.getInst()
							.getFontStyle(22)
							.getFontSize();
					int fontSize = ((zoomArr[pauseCounter]) * (size)) / 100;
					FontStyleGenerator
							.getInst()
							.getFontStyle(22)
							.setFontSize(fontSize);

					Constants.HUD_NUMBER_FONT
							.setColor(22);
					Constants.HUD_NUMBER_FONT.drawString(canvas,
							"+" + getRewardAmount() + " XP",
							currentX, currentY,
							272, paint);

					FontStyleGenerator
							.getInst()
							.getFontStyle(22)
							.setFontSize(size);

					break;
				}
				default:
					break;
				}

			}

			break;
		}
		case 3: {
			Constants.HUD_NUMBER_FONT.setColor(23);

			// With power-up 2 collected, a "2X Profit" line is drawn one font height above the
			// amount.
			if (PowerUpsManager.getPower() != null
					&& PowerUpsManager.getPower().getId() == 2
					&& PowerUpsManager.getPower().isCollected()) {
				String str = "2X Profit";
				Constants.HUD_NUMBER_FONT.drawString(canvas, str, currentX, currentY
						- Constants.HUD_NUMBER_FONT.getFontHeight(), 24,
						paint);
			}

			paint.getAlpha();
			// anim is created only by init for type 3, so no amount appears before init runs.
			if (anim != null) {
				Constants.HUD_NUMBER_FONT
						.setColor(23);
				Constants.HUD_NUMBER_FONT
						.drawString(
								canvas,
								"+" + ResortTycoonCanvas
										.getpreciousVal(getRewardAmount()) + "@",
								currentX, currentY,
								272, paint);
			}

			break;
		}
		case 4: {
			paint.getAlpha();

			// Drawn only while the label is still travelling, with the amount truncated to int.
			if (!line.isOver()) {
				Constants.HUD_NUMBER_FONT.setColor(23);
				Constants.HUD_NUMBER_FONT.drawString(canvas, "+" + ((int) getRewardAmount())
						+ " #", currentX, currentY,
						272, paint);
			}

			break;
		}
		case 0: {
			Constants.HUD_NUMBER_FONT.setColor(23);
			Constants.HUD_NUMBER_FONT.drawString(canvas, "+" + getRewardAmount()
					+ " @", currentX, currentY,
					272, paint);
			break;
		}
		case 1:
		case 5: {
			// The external effect is drawn first, then stars above MAX_STAR_COUNT minus
			// starPlayCounter, then the circular effects unlocked by finished stars, using the
			// same threshold as update.
			if (blastEffectRef != null) {
				blastEffectRef.paint(canvas, paint);
			}
			for (int i = starDrawVector.size() - 1; i >= 0; i--) {
				if (i > MAX_STAR_COUNT - starPlayCounter) {
					BlinkingStar star = (BlinkingStar) starDrawVector
							.elementAt(i);
					star.paint(canvas, paint);
				}
			}
			for (int i = blastEffectForRentCollection.size() - 1; i > 0; i--) {
				if (i > MAX_STAR_COUNT - starCounter
						&& blastEffectForRentCollection.elementAt(i) instanceof CircularEffect) {
					CircularEffect sparkleEffect = (CircularEffect) blastEffectForRentCollection
							.elementAt(i);
					sparkleEffect.paint(canvas, paint);

				}
			}
			break;
		}
		default: {
			break;
		}
		}

		for (int i = 0; i < blastEffect.size(); i++) {
			if (blastEffect.elementAt(i) instanceof CircularEffect) {
				CircularEffect sparkleEffect = (CircularEffect) blastEffect
						.elementAt(i);
				sparkleEffect.paint(canvas, paint);
			}
		}

	}

	/**
	 * Scales the static speed tables to the screen: flight steps by the vertical scale and effect
	 * speeds by the horizontal scale. Values are rewritten in place, so each call starts from what
	 * the previous call left.
	 */
	public static void port() {

		for (int i = 0; i < xp_move_speed_Array.length; i++) {
			xp_move_speed_Array[i] = Util.getScaleValue(xp_move_speed_Array[i],
					Constants.yScale);
		}
		effectPlaySpeed = Util.getScaleValue(effectPlaySpeed, Constants.xScale);
		starMovingSpeed = Util
				.getScaleValue(starMovingSpeed, Constants.xScale);
	}

	/**
	 * Flight step sizes, slow at first and then faster. The table is shared by all instances and
	 * scaled by port.
	 */
	private static int[] xp_move_speed_Array = { 5, 5, 10, 10, 30, 40 };

	/**
	 * Drop path for types 2 and 3 in state 14. The tap hit tests only pass once it reports that it
	 * has fallen.
	 */
	private ParabolicPath parabola = new ParabolicPath();
}
