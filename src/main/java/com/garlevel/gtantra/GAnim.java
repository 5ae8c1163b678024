package com.garlevel.gtantra;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Plays one animation of a GTantra, one frame per render call. Frames are read from the sheet at
 * each call, so the sheet may be reloaded under a live player.
 */
public class GAnim {

	private GTantra gt;
	private int animId;
	private int index;
	private boolean animationOver;

	public GAnim(GTantra gt, int animId) {
		this.gt = gt;
		this.animId = animId;
	}

	public void setAnimId(int animId) {
		this.animId = animId;
		reset();
	}

	public void reset() {
		index = 0;
		animationOver = false;
	}

	public boolean isAnimationOver() {
		return animationOver;
	}

	public int getCurrentFrame() {
		int[] anim = gt.getAnimation(animId);
		return anim == null || anim.length == 0 ? 0 : anim[Math.min(index, anim.length - 1)];
	}

	/**
	 * Draws the current frame as DrawFrame does (flag 1 mirrors horizontally, 2 vertically) and
	 * steps on. Without loop the last frame is held and the animation is over.
	 */
	public void render(Canvas g, int x, int y, int flags, boolean loop, Paint p) {
		int[] anim = gt.getAnimation(animId);
		if (anim == null || anim.length == 0) {
			return;
		}
		gt.DrawFrame(g, getCurrentFrame(), x, y, flags, p);
		if (index < anim.length - 1) {
			index++;
		} else if (loop) {
			index = 0;
		} else {
			animationOver = true;
		}
	}

	public void renderOnPause(Canvas g, int x, int y, int flags, boolean loop, Paint p) {
		render(g, x, y, flags, loop, p);
	}

	public int getCurrentFrameWidth() {
		return gt.getFrameWidth(getCurrentFrame());
	}

	public int getCurrentFrameHeight() {
		return gt.getFrameHeight(getCurrentFrame());
	}

	public int getCurrentFrameMinimumX() {
		return gt.getFrameMinimumX(getCurrentFrame());
	}

	public int getCurrentFrameMinimumY() {
		return gt.getFrameMinimumY(getCurrentFrame());
	}
}
