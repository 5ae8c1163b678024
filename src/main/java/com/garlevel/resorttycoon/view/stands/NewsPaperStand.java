/*
 * Keeps a single newspaper stand whose bitmap follows its upgrade level; in restaurant 3 it also
 * animates a chef next to it. Positions come from design-space values that port scales once, with
 * the map scroll added when drawing. load binds the stand to its graph node, fills stock to 4 and,
 * for restaurant 3, loads the tea_guy clips. From then on, update steps a five-value chef counter,
 * and paintObject maps that counter to one of three animations. addStock takes one paper and sends
 * a FeedBackEffect toward the trolley, and effectComplete removes it from the engine.
 */
package com.garlevel.resorttycoon.view.stands;

import android.graphics.Bitmap;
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
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

public class NewsPaperStand extends StandParent {

	private static NewsPaperStand newsPaperStand;
	private Bitmap newsPaperStandBitmap;
	private Bitmap newsPaperStandNextUpgradeBitmap;

	/**
	 * Chef step from 0 to 4: steps 0 and 1 play action one, step 2 plays action two, and steps 3
	 * and 4 play the idle clip.
	 */
	private static int chefWorkCOunter = 0;
	/**
	 * Chef position in design space; port scales it along with standXY.
	 */
	private static int chefX = 418;
	private static  int chefY = 466;

	private ENAnimationGroup group;
	private ENAnimation chefActionAnim1, chefActionAnim2, chefIdleAnim;
	/**
	 * Counts updates after a clip has ended; every fourth one advances the chef step.
	 */
	private static int animGapCounter = 0;
	private boolean isAnimComplete;

	/**
	 * Design-space stand x,y, one row per restaurant ID, scaled in place by port.
	 */
	private static int[][] standXY = { { 863, 296 }, { 863, 296 }, { 612, 293, }, { 383, 432 } };

	public static NewsPaperStand getInstance() {

		if (newsPaperStand == null) {
			newsPaperStand = new NewsPaperStand();
		}

		return newsPaperStand;
	}

	private NewsPaperStand() {

		super();
	}

	private void paintObject(Canvas canvas, Paint paint) {
		// The chef is drawn before the stand bitmap, so the stand is painted over it.
		if (ResortTycoonCanvas.getRestaurantID() == 3) {
				if (chefWorkCOunter == 0 || chefWorkCOunter == 1) {
					chefActionAnim1.render(canvas, chefX+Constants.mapXY.getMapX(), chefY+Constants.mapXY.getmapY(), group, Constants.newEffectPaint, false, 0, 0);
				} else if (chefWorkCOunter == 2) {
					chefActionAnim2.render(canvas, chefX+Constants.mapXY.getMapX(), chefY+Constants.mapXY.getmapY(), group, Constants.newEffectPaint, false, 0, 0);
				} else if (chefWorkCOunter == 3 || chefWorkCOunter == 4) {
					chefIdleAnim.render(canvas, chefX+Constants.mapXY.getMapX(), chefY+Constants.mapXY.getmapY(), group, Constants.newEffectPaint, false, 0, 0);
				}
			
		}
		// The same ypercent entry scales both axes of the stand bitmap.
		GraphicsUtil.paintCustomizeAnimation(canvas, newsPaperStandBitmap, getX(), getY(), 0,
				ypercent[updateFrame], ypercent[updateFrame], paint);
	}

	/**
	 * Ported to work on multiple resolution
	 */
	public static void port() {

		chefX = Util.getScaleValue(chefX, Constants.master_X_Scale);
		chefY = Util.getScaleValue(Constants.getChangeY(chefY), Constants.master_Y_Scale);
		for (int i = 0; i < standXY.length; i++) {
			standXY[i][0] = Util.getScaleValue(standXY[i][0], Constants.master_X_Scale);
			standXY[i][1] = Util.getScaleValue(Constants.getChangeY(standXY[i][1]), Constants.master_Y_Scale);

		}
	}

	private void setFrame() {

		// The current bitmap shows this level's image and the next bitmap shows the following
		// level's. Level 2 is the last case, so both use upgrade 3; locked (-1) uses upgrade 1 for
		// both. Other values leave both bitmaps unchanged.
		switch (unitUpgradeNo) {
		case -1: {
			setNewsPaperStandNextUpgradeBitmap(Constants.NEWSPAPER_STAND_IMG_UPGRADE1.getImage());
			setNewsPaperStandBitmap(Constants.NEWSPAPER_STAND_IMG_UPGRADE1.getImage());
			break;
		}
		case 0: {
			setNewsPaperStandBitmap(Constants.NEWSPAPER_STAND_IMG_UPGRADE1.getImage());
			setNewsPaperStandNextUpgradeBitmap(Constants.NEWSPAPER_STAND_IMG_UPGRADE2.getImage());
			break;
		}
		case 1: {
			setNewsPaperStandBitmap(Constants.NEWSPAPER_STAND_IMG_UPGRADE2.getImage());
			setNewsPaperStandNextUpgradeBitmap(Constants.NEWSPAPER_STAND_IMG_UPGRADE3.getImage());
			break;
		}
		case 2: {
			setNewsPaperStandBitmap(Constants.NEWSPAPER_STAND_IMG_UPGRADE3.getImage());
			setNewsPaperStandNextUpgradeBitmap(Constants.NEWSPAPER_STAND_IMG_UPGRADE3.getImage());
			break;
		}
		}
	}

	@Override
	public boolean addItemSuccessfully(int a_orderNo) {

		// Ignores a_orderNo and stock; it only starts a blast at the top-centre, which update
		// advances and clears.
		effect = ResortTycoonEngine.getInstance().makeBlastOfType((getX() + (getWidth() >> 1)), getY(), 0, 1, 30);
		return true;

	}

	@Override
	public void addStock() {

		// Requires canvas state 14, room on the trolley and the hero on this stand's node.
		if (ResortTycoonCanvas.getCanvasState() == 14
				&& Trolley.getInstance().isSpaceAvilable()
				&& Hero.getInstance().getCurrentNode().getNodeId() == getCurrentNode().getNodeId()) {
			// Stock drops by one; the returned value is not checked.
			removeItemSuccessfully(9);
			FeedBackEffect feedBackEffect = new FeedBackEffect(9, (getX() + (getWidth() >> 1)),
					(getY()), (Trolley.getInstance().getTrollyX() + Trolley.getInstance().getMiddleX()),
					(Trolley.getInstance().getTrollyY() - Trolley.getInstance().getMiddleY()),
					Trolley.getInstance(), this);
			ResortTycoonEngine.getInstance().addEffect(feedBackEffect);

		}

	}

	@Override
	public void effectComplete(FeedBackEffect feedBackEffect) {

		ResortTycoonEngine.getInstance().removeEffect(feedBackEffect);
		resetAnim();

	}

	@Override
	public int getHeight() {

		// Size comes from the current bitmap, or 20 when there is none or it has been recycled;
		// getWidth works the same way.
		return (newsPaperStandBitmap != null && !newsPaperStandBitmap.isRecycled())
				? newsPaperStandBitmap.getHeight() : 20;
	}

	@Override
	public int getMaxUnitOnUpgrade() {

		// Column 6 is this stand's slot in the per-restaurant table, indexed by upgrade level.
		return LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][6][getUnitUpgradeNo()];
	}

	/**
	 * @return the newsPaperStandBitmap
	 */
	public Bitmap getNewsPaperStandBitmap() {

		return newsPaperStandBitmap;
	}

	/**
	 * @return the newsPaperStandNextUpgradeBitmap
	 */
	public Bitmap getNewsPaperStandNextUpgradeBitmap() {

		return newsPaperStandNextUpgradeBitmap;
	}

	@Override
	public int getObjectPositionY() {

		return getY();
	}

	@Override
	public int getObjectTileID() {

		return 4;
	}

	@Override
	public int getWidth() {

		return (newsPaperStandBitmap != null && !newsPaperStandBitmap.isRecycled())
				? newsPaperStandBitmap.getWidth() : 20;
	}

	@Override
	public int getX() {

		return (standXY[ResortTycoonCanvas.getRestaurantID()][0] + Constants.mapXY.getMapX());
	}

	@Override
	public int getY() {

		return (standXY[ResortTycoonCanvas.getRestaurantID()][1] + Constants.mapXY.getmapY());
	}

	@Override
	public void load(int id, GTantra gTantra, float widthRatio, float heightRatio, int scale, boolean isChild) {

		super.load(id, gTantra, widthRatio, heightRatio, scale, isChild);
		// setFrame must run before levelupStripX, because getWidth reads the bitmap that setFrame
		// chooses.
		setFrame();
		levelupStripX = (getX() + (getWidth() >> 1));

		setCurrentNode(HotelGraph.getPrimaryPath()
				.getNodeWithID(GameConstantPosition.NEWSPAPAER_STAND_NODE[ResortTycoonCanvas.getRestaurantID()]));
		// setMaximumStockCounter already refills stock to 4, so the next line sets the same value
		// again.
		setMaximumStockCounter(4);
		setCurrentStockCount(4);
		// Chef objects are cleared on every load, so restaurants other than 3 keep no clips from
		// an earlier load.
		group = null;
		chefActionAnim1 = chefActionAnim2 = chefIdleAnim = null;
		if (ResortTycoonCanvas.getRestaurantID() == 3) {

			try {
				byte gAnimBuffer[] = null;
				gAnimBuffer = ENUtil.getFileByteData("/tea_guy.clips", ResortTycoonActivity.getInstance_2());
				group = ENUtil.loadAnimationGroup(gAnimBuffer);
				/**
				 * Set animation frames bitmaps
				 */
				ImagePack imagePack = new ImagePack();
				gAnimBuffer = GTantra.getFileByteData("/tea_guy.modules", ResortTycoonActivity.getInstance_2());
				// The image pack and the group are both ported with ImagePack.perY - 100 on each
				// axis.
				imagePack.load(gAnimBuffer, (int) (ImagePack.perY - 100),
						(int) (ImagePack.perY - 100));
				/**
				 * set Image pack
				 */
				group.setImagePack(imagePack);
				group.port((int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));

				// Cloning gives each role its own playback state: clip 0 is action one, 1 is
				// action two, 2 is idle.
				chefActionAnim1 = group.getAnimation(0).clone();
				chefActionAnim2 = group.getAnimation(1).clone();
				chefIdleAnim = group.getAnimation(2).clone();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	@Override
	public void paint( Canvas canvas, Paint paint ) {

		int alpha = paint.getAlpha();
		// The stand and chef are drawn only when unlocked; the effects and click markers below are
		// drawn either way.
		if(isUnlocked()){
			
		paintObject(canvas, paint);
		
		}

		if (effect != null) {
			effect.paintBlastEffect(canvas, paint);
		}

		// Upgrade effects play in the preview (state 10, menu state 1, effects allowed) or in
		// state 14 while at level 0.
		if (isUpgradeEffectPlay() && ((ResortTycoonCanvas.getCanvasState() == 10
				&& HotelPreview.getInstance().getUpgradeMenuState() == 1
				&& HotelPreview.getInstance().canPlayEffect())
				|| (ResortTycoonCanvas.getCanvasState() == 14
						&& unitUpgradeNo == 0))
				&& (ResortTycoonCanvas.getCanvasState() != 10
						|| HotelPreview.getInstance()
								.getUpgradeMenuState() != 5)) {
			if (!unlockedEffect.isEffectOver()) {
				// The unlock sound plays on any frame where the unlock effect's time frame id is
				// 1.
				if (unlockedEffect.getTimeFrameId() == 1) {
					SoundManager.getInstance().playSound(SoundManager.NEW_UNLOCK_SOUND);
				}
				unlockedEffect.paint(canvas, getX() + (getWidth() >> 1), getY() + (getHeight() >> 1), false, paint);
			}
			for (int i = 0; i < starEffect.length; i++) {

				if (CottageManager.isSetAlpha() || i == 0
						|| starEffect[i - 1].getTimeFrameId() >= Util.getRandomNumber(2, 5)) {
					starEffect[i].paint(canvas, xyArrForStarEffect[i][0], xyArrForStarEffect[i][1], false, paint);
				}

			}

		}
		// Click markers are drawn the same way as MocktailCounter's: squares shifted right by one
		// square per index, each labelled with its node ID.
		for (int i = 0; i < myClick.size(); i++) {

			Constants.HUD_NUMBER_FONT.setColor(19);
			HeroOverAllWalk nodes =	(HeroOverAllWalk) myClick.elementAt(i);
					paint.setColor(0xFFB8F8A8);
					GraphicsUtil.fillRoundRect(nodes.getXyPosition().getX()+(i*getEventClickPointHeight()), nodes.getXyPosition().getY()
							,getEventClickPointHeight() , getEventClickPointHeight(), canvas, paint);
					paint.setColor(0xFF000000);
					GraphicsUtil.drawRoundRect(nodes.getXyPosition().getX()+(i*getEventClickPointHeight()), nodes.getXyPosition().getY()
							,getEventClickPointHeight() , getEventClickPointHeight(), canvas, paint);
					Constants.HUD_NUMBER_FONT.drawString( canvas,  ((HeroOverAllWalk) myClick.elementAt( i )).getXyPosition().getID()+"",
							nodes.getXyPosition().getX()+(i*getEventClickPointHeight())+(getEventClickPointHeight()>>1)
							,nodes.getXyPosition().getY()+(getEventClickPointHeight()>>1), 272, paint);
			}
		paint.setAlpha(alpha);

	}
	
	
	@Override
	protected boolean removeItemSuccessfully(int a_TaskID) {

		// Whatever a_TaskID is, stock drops by one and the call reports success.
		setCurrentStockCount(getCurrentStockCount() - 1);
		return true;

	}

	@Override
	public void reset() {

		super.reset();
		// In restaurant 3, all three chef clips restart and the chef step returns to 0.
		if (ResortTycoonCanvas.getRestaurantID() == 3) {
			chefActionAnim1.reset();
			chefActionAnim2.reset();
			chefIdleAnim.reset();

			chefWorkCOunter = 0;
		}
	}

	@Override
	public void setCurrentStockCount(int a_counter) {

		super.setCurrentStockCount(a_counter);

	}

	@Override
	public void setMaximumStockCounter(int a_maximumStockCounter) {

		super.setMaximumStockCounter(a_maximumStockCounter);
		// Setting the maximum also refills stock to that value.
		setCurrentStockCount(a_maximumStockCounter);
	}

	/**
	 * @param newsPaperStandBitmap
	 *            the newsPaperStandBitmap to set
	 */
	public void setNewsPaperStandBitmap(Bitmap newsPaperStandBitmap) {

		this.newsPaperStandBitmap = newsPaperStandBitmap;
	}

	/**
	 * @param newsPaperStandNextUpgradeBitmap
	 *            the newsPaperStandNextUpgradeBitmap to set
	 */
	public void setNewsPaperStandNextUpgradeBitmap(Bitmap newsPaperStandNextUpgradeBitmap) {

		this.newsPaperStandNextUpgradeBitmap = newsPaperStandNextUpgradeBitmap;
	}

	@Override
	public void setUnitUpgradeNo(int a_updateNo) {

		super.setUnitUpgradeNo(a_updateNo);
		setFrame();
	}

	@Override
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

		unitUpgradeNo = -1;
		setCurrentNode(null);
		// Chef resources are released only for restaurant 3, which matches where load created
		// them.
		if (ResortTycoonCanvas.getRestaurantID() == 3) {
			group.unload();
			chefActionAnim1 = chefActionAnim2 = chefIdleAnim = null;
			chefWorkCOunter = 0;
		}
	}

	@Override
	public void update() {

		super.update();
		if (ResortTycoonCanvas.getRestaurantID() == 3  ) {

				
					// The flag is cleared at the start of every update, so it only tells whether
					// one of the three clips has ended by this frame.
					isAnimComplete = false;

					if (isAnimComplete == false && chefActionAnim1.isAnimOver()) {
						isAnimComplete = true;
					} else if (isAnimComplete == false && chefActionAnim2.isAnimOver()) {
						isAnimComplete = true;
					} else if (isAnimComplete == false && chefIdleAnim.isAnimOver()) {
						isAnimComplete = true;
					}
					// Once a clip has ended, every fourth update restarts all three clips and
					// advances the step. For example, step 4 becomes 5 here, and the check below
					// wraps it to 0 in the same update.
					if (isAnimComplete) {
						animGapCounter++;
						if (animGapCounter % 4 == 0) {
							chefActionAnim1.reset();
							chefActionAnim2.reset();
							chefIdleAnim.reset();

							chefWorkCOunter++;
							animGapCounter = 0;
						}
						if (chefWorkCOunter > 4) {
							chefWorkCOunter = 0;
							animGapCounter = 0;
							
								chefActionAnim1.reset();

						}
					}

		}
		// The blast effect advances each update and is dropped once it stops checking life.
		if (effect != null) {
			effect.updateBlastEffect();
			if (!effect.isIsCheckingLife()) {
				effect = null;
			}
		}
	}

}
