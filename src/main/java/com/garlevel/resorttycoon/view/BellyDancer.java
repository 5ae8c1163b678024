/*
 * A singleton that draws a looping dance animation on top of a dance-floor image, but only once
 * the unit upgrade number is something other than -1. port() rescales the static base coordinates
 * in place, and every position getter adds the current map scroll offset to them. load() must run
 * before paint() or reset(), because both use the animation it creates. Each time paint() sees the
 * animation finish, it toggles the mirror flag and restarts the animation, so the dancer
 * alternates direction on every loop.
 */
package com.garlevel.resorttycoon.view;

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
import com.garlevel.util.Util;

public class BellyDancer {
	private static BellyDancer instance;
	/**
	 * Base positions start in unscaled layout units. port() replaces them with screen-scaled
	 * values, and Y also passes through Constants.getChangeY first.
	 */
	private static int DanceX = 1208;
	private static int DanceY = 255;
	private static int DanceFloorX = 1080;
	private static int DanceFloorY = 60;
	private ENAnimation danceAnim;
	private ENAnimationGroup group;
	/**
	 * -1 means locked: paint() draws nothing and isUnitUnlock() returns false.
	 */
	private int unitUpgradeNO;
	/**
	 * Holds 0 or 1 and is passed to render as the mirror flag. paint() toggles it after each full
	 * loop and reset() sets it back to 0.
	 */
	private int isFlip=0;

	private BellyDancer() {

	}

	public static BellyDancer getInstance() {
		if (instance == null) {
			instance = new BellyDancer();
		}
		return instance;
	}

	public static void port() {
		DanceX = Util.getScaleValue(DanceX, Constants.master_X_Scale);
		DanceY = Util.getScaleValue(Constants.getChangeY(DanceY), Constants.master_Y_Scale);
		DanceFloorX = Util.getScaleValue(DanceFloorX, Constants.master_X_Scale);
		DanceFloorY = Util.getScaleValue(Constants.getChangeY(DanceFloorY), Constants.master_Y_Scale);
	}

	public int getStageX() {
		return DanceFloorX + Constants.mapXY.getMapX();
	}

	public int getStageY() {
		return DanceFloorY + Constants.mapXY.getmapY();
	}

	public int getUnitUpgradeNO() {
		return unitUpgradeNO;
	}

	public int getX() {
		return DanceX + Constants.mapXY.getMapX();
	}

	public int getY() {
		return DanceY + Constants.mapXY.getmapY();
	}

	/**
	 * Any value other than -1 counts as unlocked, including 0.
	 */
	public boolean isUnitUnlock() {
		if (unitUpgradeNO != -1) {
			return true;
		}
		return false;
	}

	/**
	 * The upgrade number is stored before the try, so it is kept even when loading the assets
	 * throws.
	 */
	public void load(int  unitUpgradeNO) {
		this.unitUpgradeNO=unitUpgradeNO;
		try {
		 group = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/EJIPTION_dancer.clips",ResortTycoonActivity.getInstance_2()));
			ImagePack imagePack_2 = new ImagePack();
			imagePack_2.load(GTantra.getFileByteData("/EJIPTION_dancer.modules",ResortTycoonActivity.getInstance_2()), (int) (ImagePack.perX - 100.0F),(int) (ImagePack.perY - 100.0F));
			group.setImagePack(imagePack_2);
			// The group is ported with the same offsets that were given to its image pack.
			group.port((int) (ImagePack.perX - 100.0F), (int) (ImagePack.perY - 100.0F)); 
			// Clip index 2 is cloned and reset so that playback always starts from its beginning.
			danceAnim = group.getAnimation(2).clone();
			danceAnim.reset();	
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void paint(Canvas canvas, Paint paint) {
		if(unitUpgradeNO!=-1){
			GraphicsUtil.drawBitmap(canvas, Constants.DANCE_FLOOR_IMG.getImage(), getStageX(), getStageY(), 0, paint);
			danceAnim.render(canvas, getX(), getY(), group, paint,false, isFlip, 0);
			// mirror the dancer each time the animation finishes
			if(danceAnim.isAnimOver()){
				if(isFlip==0){
					isFlip=1;
				}else{
					isFlip=0;
				}
				danceAnim.reset();
			}
		}
		
	}

	/**
	 * Restores the animation start and the unmirrored direction. This needs load() to have created
	 * danceAnim.
	 */
	public void reset() {
		danceAnim.reset();
		isFlip=0;
	}

	public void setUnitUpgradeNO(int unitUpgradeNO) {
		this.unitUpgradeNO = unitUpgradeNO;
	}

	public void unload() {
		if (group != null)
			group.unload();
	}

	public void update() {

	}

}
