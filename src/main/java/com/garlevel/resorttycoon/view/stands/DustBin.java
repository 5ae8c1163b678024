/*
 * Runs one shared dustbin whose position is copied from a per-restaurant table on load and reset,
 * then offset by the map scroll. It holds up to five items: adding always raises the stock by one,
 * and removing lowers it only when stock is available. While garbage is throwable, update cycles
 * colorCounter through the engine's grey tint filter table. paint draws the bin image, any blast
 * effect and numbered squares for queued clicks.
 */
package com.garlevel.resorttycoon.view.stands;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.utility.HeroOverAllWalk;
import com.garlevel.resorttycoon.utility.HotelGraph;
import com.garlevel.resorttycoon.view.FeedBackEffect;
import com.garlevel.util.Util;

public class DustBin extends StandParent {

	private static DustBin dustbin;
	// dustbin position per restaurant
	private static int[][] standXY = { 
		{879, 86},
		{879, 86},
		{870, 100},
		{855, 89},
	};

	/**
	 * Copies of the table entry for the current restaurant, refreshed by load and reset.
	 */
	private int DUSTBIN_X;
	private int DUSTBIN_Y;

	/**
	 * Setting this through the setter also restarts colorCounter at 0.
	 */
	private boolean isGrabageThrowable;

	private DustBin() {

	}

	public static DustBin getInstance() {
		if (dustbin == null) {
			dustbin = new DustBin();
		}

		return dustbin;
	}

	// scales the dustbin positions to the current screen
	public static void port() {
		for (int i = 0; i < standXY.length; i++) {
			standXY[i][0] = Util.getScaleValue(standXY[i][0], Constants.master_X_Scale);
			standXY[i][1] = Util.getScaleValue(Constants.getChangeY(standXY[i][1]), Constants.master_Y_Scale);
		}
	}

	@Override
	public void addStock() {
		
	}

	@Override
	protected void shakeUnit() {
		
	}

	@Override
	public boolean addItemSuccessfully(int itemIndex) {

		setCurrentStockCount(getCurrentStockCount() + 1);

		return true;
	}

	@Override
	public void effectComplete(FeedBackEffect effect) {
		ResortTycoonEngine.getInstance().removeEffect(effect);

	}
	

	@Override
	protected boolean removeItemSuccessfully(int boxType) {
		boolean isRemoved = false;
		if (isStockAvilable()) {
			setCurrentStockCount(getCurrentStockCount() - 1);
			isRemoved = true;
		} 
		return isRemoved;

	}

	@Override
	public int getHeight() {
		return Constants.DUSTBIN_IMG.getHeight();
	}

	@Override
	public int getWidth() {
		return Constants.DUSTBIN_IMG.getWidth();
	}

	@Override
	public int getObjectPositionY() {
		return getY();
	}

	@Override
	public int getObjectTileID() {
		return 7;
	}

	@Override
	public int getMaxUnitOnUpgrade() {

		return 0;
	}

	public void load(int unitUpgradeNo,GTantra tantra, float position_X, float position_Y, boolean isLocked) {
		// The parent receives a max limit of 0, and the stock maximum is then set to 5 a few lines
		// below.
		super.load(unitUpgradeNo,tantra, position_X, position_Y, 0, isLocked);
		this.unitUpgradeNo = unitUpgradeNo;
		

		DUSTBIN_X = standXY[ResortTycoonCanvas.getRestaurantID()][0];
		DUSTBIN_Y = standXY[ResortTycoonCanvas.getRestaurantID()][1];

		setMaximumStockCounter(5);
		// Every restaurant uses graph node 15.
		setCurrentNode(HotelGraph.getPrimaryPath().getNodeWithID(15));
	}

	@Override
	public void update() {
		super.update();

		if (isGrabageThrowable()
				&& colorCounter < ResortTycoonEngine.colorFilterWithGreyAlphaTint.length) {
			colorCounter++;
			if (colorCounter >= ResortTycoonEngine.colorFilterWithGreyAlphaTint.length) {
				colorCounter = 0;
			}
		}

		if (effect != null) {
			effect.updateBlastEffect();
			if (!effect.isIsCheckingLife()) {
				effect = null;
			}
		}

	}

	@Override
	public void reset() {
		super.reset();
		setGrabageThrowable(false);
		// Reset restores the limit of 5, clears the throwable flag and re-reads the position for
		// the current restaurant.
		setMaximumStockCounter(5);
		DUSTBIN_X = standXY[ResortTycoonCanvas.getRestaurantID()][0];
		DUSTBIN_Y = standXY[ResortTycoonCanvas.getRestaurantID()][1];
	}

	@Override
	public int getX() {
		return DUSTBIN_X + Constants.mapXY.getMapX();
	}

	@Override
	public int getY() {
		return DUSTBIN_Y + Constants.mapXY.getmapY();
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {

		int temp = paint.getAlpha();

		if (getClicked || isGrabageThrowable) {
			GraphicsUtil.drawBitmap(canvas, Constants.DUSTBIN_IMG.getImage(), getX(), getY(), 0, paint);
		} else {
			GraphicsUtil.drawBitmap(canvas, Constants.DUSTBIN_IMG.getImage(), getX(), getY(), 0, paint);
		}

		if (effect != null) {
			effect.paintBlastEffect(canvas, paint);
		}

		// Each queued click is drawn as a numbered square, shifted right by its index times the
		// square size.
		for (int indexInit = 0; indexInit < myClick.size(); indexInit++) {
			Constants.HUD_NUMBER_FONT.setColor((byte) (19 & 0xff));
			HeroOverAllWalk myAgentClick = (HeroOverAllWalk) myClick.elementAt(indexInit);

			paint.setColor(0xFFb8bcd8);
			GraphicsUtil.fillRoundRect(myAgentClick.getXyPosition().getX() + (indexInit * getEventClickPointHeight()),
					myAgentClick.getXyPosition().getY(), getEventClickPointHeight(), getEventClickPointHeight(), canvas, paint);
			paint.setColor(0xFF000000);
			GraphicsUtil.drawRoundRect(myAgentClick.getXyPosition().getX() + (indexInit * getEventClickPointHeight()),
					myAgentClick.getXyPosition().getY(), getEventClickPointHeight(), getEventClickPointHeight(), canvas, paint);

			// 272: vertically and horizontally centred
			Constants.HUD_NUMBER_FONT.drawString(canvas, myAgentClick.getXyPosition().getID() + "",
					myAgentClick.getXyPosition().getX() + (indexInit * getEventClickPointHeight()) + (getEventClickPointHeight() >> 1),
					myAgentClick.getXyPosition().getY() + (getEventClickPointHeight() >> 1), 272, paint);

		}

		paint.setAlpha(temp);
	}

	public boolean isGrabageThrowable() {
		return isGrabageThrowable;
	}

	public void setGrabageThrowable(boolean isGrabageThrowable) {
		this.isGrabageThrowable = isGrabageThrowable;
		colorCounter = 0;
	}

	public void unLoad() {
		// Goes through getInstance, which returns this same shared object.
		getInstance().setGrabageThrowable(false);
		setCurrentNode(null);
		setMaximumStockCounter(5);
	}
}
