/*
 * Bursts a set of coin or gem walkers from one point and removes each one once it reaches the HUD.
 * init builds every walker up front, 8 for coins and totalGems for gems, each launched at an angle
 * from a small table. update then activates them one per call, starting from the highest index.
 * paint draws only the walkers that update has activated, and the effect is over when none remain.
 */
package com.garlevel.resorttycoon.view.effect;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.util.Util;

import java.util.Vector;

public class CoinColletionEffect {

	int initX;
	int initY;
	int coinGenerateTime;
	int coinGenerateTimer = 0;
	int coinCounts;
	static int counter = 0;
	Vector coinVector = new Vector();
	private int isCoin;
	private static int LINE_WALER_SPEED = 40;
	private static int PARABOLIC_PATH_SPEED = 50;

	private static int LINE_WALER_SPEED_FOR_GEM = 55;
	private static int PARABOLIC_PATH_SPEED_FOR_GEM = 65;

	static int angleCounter = 0;
	/**
	 * Coins step through the even indices, giving 65, 85, 105, 65, 85, 105, 65, 85. Gems reset at
	 * index 3, giving 65, 85, 65 and so on.
	 */
	private int[] angle = new int[] { 65, 75, 85, 95, 105, 115 };
	private static int totalGems = 7;
	private int generatedCurrencyCount = 0;
	private int addedGems;

	/**
	 * Only the coin speeds are scaled here; the gem speeds stay at their raw values.
	 */
	public static void port() {
		LINE_WALER_SPEED = Util
				.getScaleValue(LINE_WALER_SPEED, Constants.yScale);
		PARABOLIC_PATH_SPEED = Util.getScaleValue(PARABOLIC_PATH_SPEED,
				Constants.yScale);
	}

	public void init(int initX, int initY, int isCoin) {
		this.initX = initX;
		this.initY = initY;
		this.isCoin = isCoin;
		addedGems = 0;
		if (this.isCoin == 0) {
			generatedCurrencyCount = 8;
		} else {
			generatedCurrencyCount = totalGems;
		}
		coinGenerateTime = 10;
		counter = 0;
		angleCounter = 0;
		for (int i = 0; i < generatedCurrencyCount; i++) {
			// Example for coins: the counter goes 0, 2, 4, then 6 ≥ 6 resets it to 0. For gems, 4
			// ≥ 3 resets it after two uses.
			if (angleCounter >= angle.length && this.isCoin == 0
					|| angleCounter >= angle.length - 3 && this.isCoin != 0) {
				angleCounter = 0;
			}
			CoinAnimWalker coin = new CoinAnimWalker();
			if (this.isCoin == 0)
				coin.init(this.initX, this.initY, angle[angleCounter],
						ResortTycoonCanvas.getInstance().coinTantra,
						PARABOLIC_PATH_SPEED, LINE_WALER_SPEED, this.isCoin);
			else {
				coin.init(this.initX, this.initY, angle[angleCounter],
						ResortTycoonCanvas.getInstance().coinTantra,
						PARABOLIC_PATH_SPEED_FOR_GEM,
						LINE_WALER_SPEED_FOR_GEM, this.isCoin);
			}
			coinVector.addElement(coin);
			angleCounter += 2;

		}

	}

	public boolean isEffectOver() {
		return coinVector.isEmpty();
	}

	public void paint(Canvas g, Paint paint) {
		for (int i = coinVector.size() - 1; i >= 0; i--) {

			// This uses the same activation test as update, so walkers that have not been released
			// yet stay hidden.
			if (i > generatedCurrencyCount - addedGems) {

				CoinAnimWalker coin = (CoinAnimWalker) coinVector.elementAt(i);
				coin.paint(g, paint);

			}
		}

	}

	public void update() {

		// release one more coin per frame until all are active
		if (addedGems <= generatedCurrencyCount) {
			addedGems++;
			coinGenerateTimer++;
		}
		// The loop runs backwards so that removing a finished walker does not skip the next one.
		for (int i = coinVector.size() - 1; i >= 0; i--) {
			if (i > generatedCurrencyCount - addedGems) {
				CoinAnimWalker coin = (CoinAnimWalker) coinVector.elementAt(i);
				coin.update();
				if (coin.isEffectComplete()) {
					coinVector.removeElementAt(i);
				}
			}
		}

	}

}
