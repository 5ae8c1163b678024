/*
 * Holds a coin burst for payment collection as ten parallel parabolic paths and coin animations.
 * Each update steps every path that is not yet falling by 20, and paint draws coin i at path i's
 * position while it is rising.
 */
package com.garlevel.resorttycoon.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;
import com.garlevel.util.ParabolicPath;

public class GameEffects {

	/**
	 * Index i of coinAnim is drawn on index i of line.
	 */
	private GAnim[] coinAnim = new GAnim[10];
	private ParabolicPath[] line = new ParabolicPath[10];
	public static final int EFFECT_ON_PAYMENT_COLLECTION=0;
	/**
	 * @param x
	 * @param y
	 */
	public void init(int x, int y) {
	}

	public void update() {
		
		switch (effectType) {
		case EFFECT_ON_PAYMENT_COLLECTION:

			for (int i = 0; i < coinAnim.length; i++) {
				// A coin stops advancing, and stops being painted, once its path starts to fall.
				if(!line[i].isFalling()){
					line[i].update(20);
				}
			}
			break;

		default:
			break;
		}
	
		
	}

	public void paint(Canvas g , Paint paint) {
		switch (effectType) {
		case EFFECT_ON_PAYMENT_COLLECTION:

			for (int i = 0; i < coinAnim.length; i++) {
				if(!line[i].isFalling()){
					coinAnim[i].render(g, line[i].getX(), line[i].getY(), 0 , true, paint);
				}
			}
			break;

		default:
			break;
		}
	
		
	}

	/**
	 * Left at its default 0, which is EFFECT_ON_PAYMENT_COLLECTION.
	 */
	private int effectType;
	public void load() {
	}
}
