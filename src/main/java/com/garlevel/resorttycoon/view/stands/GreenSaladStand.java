/*
 * Runs a food stand that holds a stock count, picks its sprite frame from that count, the
 * restaurant id and the upgrade level, and hands items to the trolley. load sets the stock, the
 * path node and the level-up strip anchor. For restaurant 3 it also loads chef animations, which
 * update cycles and paint draws beside the stand. In restaurants 0 and 1 the stand is a frame of
 * the shared kitchen counter; in 2 and 3 it is drawn from its own sprite set at a scaled map
 * offset. port must run before positions are read, because it rescales the static coordinates in
 * place.
 */
package com.garlevel.resorttycoon.view.stands;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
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

public class GreenSaladStand extends SnaksStand {

	/**
	 * Counts update calls after a chef animation has finished; it is static, so every instance
	 * shares it.
	 */
	private static int animGapCounter = 0;
	/**
	 * Selects what paint draws: 0 or 1 draws the action animation, 2 or 3 draws the idle one. It
	 * goes back to 0 once it passes 3.
	 */
	private static int chefWorkCOunter = 0;
	/**
	 * Design-space coordinates; port overwrites them with screen-scaled values.
	 */
	private static int chefX = 512;
	private static int chefY = 420;
	private boolean isAnimComplete;

	/**
	 * One row per restaurant id 0 to 3, holding {x, y} in design space; getSnakX and getSnakY add
	 * the map scroll offset to these values.
	 */
	private static int standXY[][] = {
			
			{ 611, 374 },			
			{ 611, 374 },			
			{ 394 , 407 },			
			{ 488 , 378 },			
			
		};

	/**
	 * Scales the stored values themselves, so a second call would scale them again.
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
	 * Chef animations are loaded only for restaurant 3, so only that restaurant releases them and
	 * clears the work counter.
	 */
	public void unLoad() {
		unitUpgradeNo = -1;
		setCurrentNode(null);
		if (ResortTycoonCanvas.getRestaurantID() == 3) {
			group.unload();
			chefActionAnim1 = null;
			chefActionAnim2 = null;
			chefIdleAnim=null;
			chefWorkCOunter=0;
		}
		
	}

	@Override
	public int getMaxUnitOnUpgrade() {
		return LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][1][getUnitUpgradeNo()];
	}

	public void load(int scriptId, GTantra clientTantra, float range, float time, int count,boolean isDefaultunit) {
		// The superclass always receives false for isDefaultunit, whatever the caller passed.
		super.load(scriptId, clientTantra, range, time, count,false);
		setCurrentStockCount(count);
		
		// Restaurants 2 and 3 anchor the strip at the stand's left edge and the others centre it.
		// paint re-centres it on every frame once the unit is unlocked.
		if (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
			levelupStripX = getX();
		} else{
			levelupStripX = getX() + (getWidth() >> 1);
		}
		
		// The upgrade number must already be set, because the cap is read from LevelCreator at the
		// current upgrade level.
		setMaximumStockCounter(getMaxUnitOnUpgrade());
		setCurrentNode(HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.SALAD_STAND_NODE[ResortTycoonCanvas.getRestaurantID()]));
		// Cleared first so that only restaurant 3 ends up holding chef animations; reset, update
		// and paint use them only for that restaurant.
		group = null;
		chefActionAnim1 = null;
		chefActionAnim2 = null;
		chefActionAnim3 = null;
		chefIdleAnim=null;
		if (ResortTycoonCanvas.getRestaurantID() == 3) {
			try {
				float tmpperY = ImagePack.perY;
				group = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/kabab_chef.clips", ResortTycoonActivity.getInstance_2()));
				ImagePack imagePack = new ImagePack();
				// Both axes load and port at ImagePack.perY minus 100. If loading throws, the
				// trace is printed and the animation fields stay null.
				imagePack.load(GTantra.getFileByteData("/kabab_chef.modules", ResortTycoonActivity.getInstance_2()), (int) (tmpperY - 100) , (int) (tmpperY - 100));
				group.setImagePack(imagePack);
				group.port((int) (tmpperY - 100), (int) (tmpperY - 100));
				chefActionAnim1 = group.getAnimation(1).clone();
				chefIdleAnim = group.getAnimation(0).clone();
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void reset() {
		
		super.reset();
		if(ResortTycoonCanvas.getRestaurantID() == 3) 
		{
			chefActionAnim1.reset();
			chefIdleAnim.reset();
			chefWorkCOunter = 0;
		}
	}

	

	@Override
	public void setUnitUpgradeNo(int upgradeNo) {
		super.setUnitUpgradeNo(upgradeNo);
		// Applies the current stock again so the frame matches the new upgrade level's sprite
		// range.
		Kitchen.getInstance().resetChefPostion();
		
		setCurrentStockCount(currentStockCount);
	}
	
	public int getHeight() {
		if (ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
			return ResortTycoonCanvas.getInstance().getKitchencounter().getFrameHeight(standFrame);
		} else {
			return standTantra.getFrameHeight(standFrame);
		}
	}
	
	@Override
	public void setCurrentStockCount(int count) {
		super.setCurrentStockCount(count);
		
		// Chooses the frame from the count. Restaurant 2 at upgrade 1 with count 3 gives frame 6,
		// and count 5 gives 7. Restaurant 3 at upgrade 0 with count 4 gives 2. Restaurant 2 at
		// upgrade 2 always gives 8. Upgrade numbers that are not handled leave standFrame as it
		// was.
		if (ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
			if (count == 0) {
				standFrame = 10;
			} else if(count == 1) {
				standFrame = 14;			
			}  else if(count == 2) {
				standFrame = 13;			
			} else {
				standFrame = 11;
			} 		
			
		} else if (ResortTycoonCanvas.getRestaurantID() == 2) {
			if (getUnitUpgradeNo() == 0) {
				
				if(count == 0)  {
					standFrame = 0;
				} else if(count == 1) {
					standFrame = 1;
				} else {
					standFrame = 2;
				}
			} else if (getUnitUpgradeNo() == 1) {
				
				if(count == 0) {
					standFrame = 3;
				} else if(count == 1) {
					standFrame = 4;
				} else if(count == 2) {
					standFrame = 5;
				} else if(count == 3) {
					standFrame = 6;
				} else{
					standFrame = 7;
				}
			} else if(getUnitUpgradeNo() == 2) {
				standFrame = 8;
			}
			
		} else if (ResortTycoonCanvas.getRestaurantID() == 3) {
		
		if (getUnitUpgradeNo() == 0) {
			
			if(count == 0)  {
				standFrame = 0;
			} else if(count == 1) {
				standFrame = 1;
			}  else {
				standFrame = 2;
			}
		} else if (getUnitUpgradeNo() == 1) {
			
			if(count == 0) {
				standFrame = 4;
			} else if(count == 1) {
				standFrame = 5;
			} else if(count == 2) {
				standFrame = 6;
			} else {
				standFrame = 7;
			}
		} else if(getUnitUpgradeNo() == 2) {
			if(count == 0) {
				standFrame = 8;
			} else if(count == 1) {
				standFrame = 9;
			} else if(count == 2) {
				standFrame = 10;
			} else {
				standFrame = 11;
			}
		}
		}		
	}

	public int getY() {
		if (ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
			// Counter frames are drawn at the counter origin, so the stand's top is that origin
			// plus the frame's minimum y offset.
			return Kitchen.getInstance().counterY() + ResortTycoonCanvas.getInstance().getKitchencounter().getMinimumFrameY(standFrame);  
		} else if (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
			return getSnakY();
		}
		return 0;
	}

	public int getObjectPositionY() {
		return getY();
	}

	@Override
	public int getWidth() {
		
		if (ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
			return ResortTycoonCanvas.getInstance().getKitchencounter().getFrameWidth(standFrame);
		} else {
			return standTantra.getFrameWidth(standFrame);
		}
	}

	
	
	@Override
	public boolean addItemSuccessfully(int itemId) {
		
		// Always succeeds, with no check against the maximum stock.
		setCurrentStockCount(getCurrentStockCount()+1);
		return true;
	}

	@Override
	public void addStock() {
		// Only hand over an item when the hero stands at this stand and the trolley has room
		if (ResortTycoonCanvas.getCanvasState() == 14
				&& Hero.getInstance().getCurrentNode().getNodeId() == getCurrentNode().getNodeId()
				&& Trolley.getInstance().isSpaceAvilable()) {
			// The stock is decremented before the effect starts; an empty stand returns here and
			// sends nothing.
			if (!removeItemSuccessfully(6)) {
				return;
			}
			// Item 6 matches getObjectTileID. The effect flies from the stand point to the
			// trolley's middle and reports back through effectComplete.
			FeedBackEffect feedBackEffect = new FeedBackEffect(6, getSnakX(), getSnakY(),
					Trolley.getInstance().getTrollyX() + Trolley.getInstance().getMiddleX(),
					Trolley.getInstance().getTrollyY() - Trolley.getInstance().getMiddleY(), Trolley.getInstance(),
					this);
			ResortTycoonEngine.getInstance().addEffect(feedBackEffect);
		}
	}
	
	private int getSnakX() {
		return standXY[ResortTycoonCanvas.getRestaurantID()][0] + Constants.mapXY.getMapX();
	}
	
	private int getSnakY() {
		return standXY[ResortTycoonCanvas.getRestaurantID()][1] + Constants.mapXY.getmapY();
	}

	public int getX() {
		if (ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
			return Kitchen.getInstance().counterX() + ResortTycoonCanvas.getInstance().getKitchencounter().getMinimumFrameX(standFrame);	
		} else if (ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3) {
			return getSnakX();  
		} 
		return 0;
	}

	public int getObjectTileID() {
		return 6;
	}

	
	/**
	 * moveinY climbs one step per call to 5, then falls to 0 and repeats.
	 */
	protected void shakeUnit() {
		if(ismoveUP){
			moveinY++;
			if(moveinY >= 5){
				ismoveUP = false;
			}
		}else{
			moveinY--;
			if(moveinY <= 0){
				ismoveUP = true;
			}
		}
	}

	
	@Override
	protected boolean removeItemSuccessfully(int itemId) {
		if(isStockAvilable()) {
			setCurrentStockCount(getCurrentStockCount() -1);
			return true;
		}
		return false;
	}

	@Override
	public void update() {
		
		super.update();
		if (ResortTycoonCanvas.getRestaurantID() == 3) {
			// Cleared on every call, so it only shows whether either animation is over at this
			// moment.
			isAnimComplete = false;
			if (!isAnimComplete && chefActionAnim1.isAnimOver()) {
				isAnimComplete = true;

			} else if (!isAnimComplete && chefIdleAnim.isAnimOver()) {
				isAnimComplete = true;

			}	
			
			
			if (isAnimComplete) {
				
				animGapCounter++;
				// On every 6th update after an animation ends, both animations restart and the
				// work counter advances. After four advances the counter reaches 4, and the check
				// below sends it back to 0.
				if (animGapCounter % 6 == 0) {
					chefActionAnim1.reset();
					chefIdleAnim.reset();
					chefWorkCOunter++;
					animGapCounter = 0;
				}
				if (chefWorkCOunter > 3) {
					chefWorkCOunter = 0;
					animGapCounter = 0;
					chefActionAnim1.reset();
				}
			}	
		
		}
		
		
		// Restaurants 0 and 1 work out the frame again on every update, with the same mapping as
		// setCurrentStockCount.
		if (ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
			if (currentStockCount == 0) {
				standFrame = 10;
			} else if(currentStockCount == 1) {
				standFrame = 14;		
			} else if(currentStockCount == 2) {
				standFrame = 13;	
			}  else {
				standFrame = 11;
			}		
		} 
		
		
		
		
		// The effect is dropped once it no longer reports that it is checking life.
		if (effect != null) {
			effect.updateBlastEffect();
			if(!effect.isIsCheckingLife()){
				 	effect = null;
			}
		}		
	}
	
	public void paint(Canvas canvas,Paint paint) {
		
		// Saved here and restored at the end, because drawing below may change the paint's alpha.
		int alpha = paint.getAlpha();
		if (ResortTycoonCanvas.getRestaurantID() == 3) {
			// If the work counter is outside 0 to 3, no chef is drawn.
			if (chefWorkCOunter == 0 || chefWorkCOunter == 1) 
			{
				chefActionAnim1.render(canvas, chefX+Constants.mapXY.getMapX(), chefY+Constants.mapXY.getmapY(), group, paint,false,0,0);
			} else if (chefWorkCOunter == 2 || chefWorkCOunter == 3 ) {
				chefIdleAnim.render(canvas, chefX+Constants.mapXY.getMapX(), chefY+Constants.mapXY.getmapY(), group, paint,false,0,0);
			}
		}
		
		if (ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
			ResortTycoonCanvas.getInstance().getKitchencounter().DrawFrame(canvas, standFrame, Kitchen.getInstance().counterX(), Kitchen.getInstance().counterY(), 0, paint);	
			
		} else{
			standTantra.DrawFrame(canvas, standFrame, getSnakX(), getSnakY(), 0, paint);
			
		}	
		if (effect != null) {
			effect.paintBlastEffect(canvas, paint);
			
		}
		// Stars play only in canvas state 10, with upgrade menu state 1 and the preview allowing
		// the effect.
		if(isUpgradeEffectPlay() && ResortTycoonCanvas.getCanvasState() == 10 && HotelPreview.getInstance().getUpgradeMenuState() == 1 && HotelPreview.getInstance().canPlayEffect()
				&& ( ResortTycoonCanvas.getCanvasState() == 10 && HotelPreview.getInstance().getUpgradeMenuState() != 5)){
			for (int i = 0; i < starEffect.length; i++) {
				// The first star is always drawn. Each later star appears once the previous star's
				// time frame reaches a random threshold, drawn again on every paint, unless
				// CottageManager.isSetAlpha() forces every star to draw.
				if(CottageManager.isSetAlpha() || i == 0 || starEffect[i-1].getTimeFrameId() >= Util.getRandomNumber(2,5)){
					starEffect[i].paint(canvas, xyArrForStarEffect[i][0], xyArrForStarEffect[i][1], false, paint);
				}
			}
		}
		
		
		
		// Each queued click is drawn as a square shifted i squares to the right and labelled with
		// its position id.
		for (int i = 0; i < myClick.size(); i++) {
			Constants.HUD_NUMBER_FONT.setColor(19);
			HeroOverAllWalk walk=  (HeroOverAllWalk) myClick.elementAt(i);
			paint.setColor(0xFFB8F8A8);
			GraphicsUtil.fillRoundRect(walk.getXyPosition().getX()+ i*getEventClickPointHeight(), walk.getXyPosition().getY(),  + getEventClickPointHeight(),+ getEventClickPointHeight(), canvas, paint);
			paint.setColor(Color.BLACK);
			GraphicsUtil.drawRoundRect(walk.getXyPosition().getX()+ i*getEventClickPointHeight(), walk.getXyPosition().getY(),  + getEventClickPointHeight(), + getEventClickPointHeight(), canvas, paint);
			Constants.HUD_NUMBER_FONT.drawString(canvas, ""+walk.getXyPosition().getID(), walk.getXyPosition().getX()+ i*getEventClickPointHeight()   + (getEventClickPointHeight()>>1),walk.getXyPosition().getY() + (getEventClickPointHeight()>>1) , 272, paint);
		}		
		
		if (isUnlocked()) {			
			levelupStripX = getX() + (getWidth() >> 1);
			paintUnlockedUnitStatus(canvas, paint);
		}	
		paint.setAlpha(alpha);
	}
	
	/**
	 * Called when the feedback effect ends; it removes the effect from the engine and then resets
	 * the animation.
	 */
	public void effectComplete(FeedBackEffect effect2) {
		ResortTycoonEngine.getInstance().removeEffect(effect2);
		resetAnim();
	}
	
}
