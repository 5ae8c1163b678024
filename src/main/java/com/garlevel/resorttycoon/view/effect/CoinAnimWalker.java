/*
 * Moves one coin or gem from a spawn point to its HUD counter in two phases. First it follows a
 * parabolic arc until the path reports its half point. Then a LineWalker carries it in a straight
 * line to the coin area or the gem bar. Arrival flags the matching HUD counter to rescale, plays
 * the add sound and marks the effect complete. init must be called before update.
 */
package com.garlevel.resorttycoon.view.effect;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.util.LineWalker;
import com.garlevel.util.ProjectileMotion;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

public class CoinAnimWalker {
	private static int PARABOLIC_PATH_HEIGHT = 100;

	private int x;
	private int y;
	private GAnim anim;
	private boolean isMoveTowardDest = false;

	private int parabolicSpeed;
	private int speed;
	private LineWalker lineWalker = new LineWalker();
	ProjectileMotion path = new ProjectileMotion();
	private boolean isreachedToDest;
	private int isCoin;
	private boolean isPaySound = false;

	/**
	 * This rescales the shared static arc height by yScale in place, so each call scales it again.
	 */
	public static void port() {
		PARABOLIC_PATH_HEIGHT = Util.getScaleValue(PARABOLIC_PATH_HEIGHT,
				Constants.yScale);
	}

	public void init(int initialX, int initialY, int angle, GTantra gTanra,
			int parabolicSpeed, int speed, int isCoin) {
		path.initFromHeight(initialX, initialY, PARABOLIC_PATH_HEIGHT, angle);
		this.parabolicSpeed = parabolicSpeed;
		path.setUpdateSpeed(this.parabolicSpeed);
		// One step is taken here so that the first painted position already lies on the arc.
		path.update();
		x = path.getX();
		this.speed = speed;
		y = path.getY();
		anim = new GAnim(gTanra, 0);
		this.isCoin = isCoin;
		isreachedToDest = false;
		isPaySound = false;
		isMoveTowardDest = false;
	}

	public boolean isEffectComplete() {
		return isreachedToDest;
	}

	public void paint(Canvas g, Paint paint) {
		// isCoin 0 renders the coin animation, and any other value draws the gem image.
		if (isCoin == 0)
			anim.render(g, x, y, 0, true, paint);
		else {

			GraphicsUtil.paintRescaleImageAtCenterForPowerUP(g,
					Constants.GEM_IMG.getImage(), x, y, 0, 70, paint);
		}

	}

	public void update() {
		if (isreachedToDest) {
			return;
		}
		if (isMoveTowardDest) {
			if (!lineWalker.isOver()) {
				lineWalker.update(speed);
				x = lineWalker.getX();
				y = lineWalker.getY();
			}
			// This is checked after the step so completion fires on the same frame the line ends.
			if (lineWalker.isOver()) {
				if (isCoin == 0)
					Hud.getInstance().setRescaleCoin(true);
				else {
					Hud.getInstance().setRescaleGems(true);
				}

				SoundManager.getInstance().playSound(SoundManager.COIN_ADD_SOUND);
				isreachedToDest = true;

			}

		} else if (!path.isOnHalf()) {
			path.update();

			x = path.getX();
			y = path.getY();
			// The pre-add sound plays once, on the first arc step.
			if (!isPaySound) {

				SoundManager.getInstance().playSound(SoundManager.COIN_PRE_ADD_SOUND);
				isPaySound = true;
			}
		} else {

			// The target is the coin HUD start or the gem bar, each offset by half the coin image
			// width, which is also used for gems. One line step is taken in this frame so the coin
			// does not pause at the switch.
			isMoveTowardDest = true;
			if (isCoin == 0)
				lineWalker.init(x, y, Hud.HUD_START_X
						+ (Constants.COIN_IMG.getWidth() >> 1), Hud.HUD_START_Y
						+ (Constants.COIN_IMG.getWidth() >> 1));
			else
				lineWalker.init(x, y, Hud.getInstance().getGemsbarX()
						+ (Constants.COIN_IMG.getWidth() >> 1), Hud
						.getInstance().getGemsBarY()
						+ (Constants.COIN_IMG.getWidth() >> 1));
			if (!lineWalker.isOver()) {
				lineWalker.update(speed);
				x = lineWalker.getX();
				y = lineWalker.getY();
			}

		}

	}

}
