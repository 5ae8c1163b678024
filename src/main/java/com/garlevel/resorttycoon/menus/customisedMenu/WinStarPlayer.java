/*
 * Animates one earned star on the win screen. Once the preceding star's player is null or
 * complete, it draws the star at shrinking scales for five paints, then plays the win sound once,
 * marks itself complete and paints the particle effect over the full-size star until the effect
 * ends. load must run before reset or an animated paint, since both use the effect without a null
 * check.
 */
package com.garlevel.resorttycoon.menus.customisedMenu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.util.SoundManager;

public class WinStarPlayer extends CustomControl {

	private Effect effect = null;
	public static final int WIN_STAR_ID = 1;
	public static final int WIN_STAR1_IDENTIFIER = 163;
	public static final int WIN_STAR2_IDENTIFIER = 164;
	public static final int WIN_STAR3_IDENTIFIER = 165;
	private boolean isEffectComplete = false;
	private boolean isStarGet = false;
	/**
	 * One scale per paint call, stepping down to 100 before the star settles.
	 */
	private static int []scaleArr = {170, 150, 130, 115, 100};
	private int scaleCounter;
	private boolean shouldPlayAllEffect;
	private WinStarPlayer player;

	
	public WinStarPlayer(int winStaridentifier, int codeId) {
		super(winStaridentifier);
		setIdentifier(codeId);
	}

	@Override
	public int getClassCode() {
		return  9;
	}

	@Override
	public int getPreferredHeight() {
		return  Constants.STAR_IMG.getHeight();
	}

	@Override
	public int getPreferredWidth() {

		return  Constants.STAR_IMG.getWidth();
	}
	
	public boolean isEffectComplete() {
		return isEffectComplete;
	}
	
	
	public WinStarPlayer() {
		isStarGet = false;
		scaleCounter = 0;
		isEffectComplete = false;
		shouldPlayAllEffect = true;
	}
	
	
	/**
	 * Creates the effect only once and rewinds it on each call; an exception is printed and can
	 * leave effect null.
	 */
	public void load(){
		try {
			if(effect == null)
				effect =   ResortTycoonCanvas.getInstance().starEffects.createEffect(0);
			effect.reset();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void paint(Canvas c, Paint p) {
		// Without the full effect an earned star is drawn plainly, with no sound, and
		// isEffectComplete keeps the value reset gave it.
		if(!shouldPlayAllEffect){
			if(isStarGet) {
				GraphicsUtil.drawBitmap(c, Constants.STAR_IMG.getImage(), 0, 0, 0, p);
			}
		}else{
			// Chains stars: this one waits until the previous player reports complete, which an
			// unearned one does at once after reset.
			if (isStarGet&&(player==null||(player != null && player.isEffectComplete()))) {
				if(scaleCounter < scaleArr.length){
					GraphicsUtil.paintRescaleImageAtCenter(c, Constants.STAR_IMG.getImage(), 0, 0, scaleArr[scaleCounter], p);
					scaleCounter++;
				}else{
					// The flag makes the sound play only on the first paint after the scale steps.
					if(!isEffectComplete){
						isEffectComplete = true;
						SoundManager.getInstance().playSound(SoundManager.WIN_STAR_SOUND);
					}
					if (!effect.isEffectOver()) {
						effect.paint(c, 0 + (getPreferredWidth() >> 1), 0 + (getPreferredHeight() >> 1), false, p);
					}

					GraphicsUtil.drawBitmap(c, Constants.STAR_IMG.getImage(), 0, 0, 0, p);
				}
			}
		}
	}
	
	/**
	 * Restarts the scale steps and the effect; effect must already exist from load.
	 */
	public void reset(boolean isStarGet,WinStarPlayer player,boolean shouldPlayAllEffect) {
		this.player=player;
		this.isStarGet = isStarGet;
		scaleCounter = 0;
		// A star not earned has nothing to play, so the win screen need not wait for it.
		isEffectComplete = !isStarGet;
		this.shouldPlayAllEffect = shouldPlayAllEffect;
		effect.reset();
	}

	@Override
	public void setGrayScale(boolean flag) {
		
	}


}
