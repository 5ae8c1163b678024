/*
 * Decides when to show a rate-the-game prompt and keeps its state in static fields saved to
 * GlobalStorage. load() restores those fields, isRateUsAvailable() is polled to decide whether to
 * prompt, and the button handlers record the answer.
 */
package com.garlevel.resorttycoon.menus;

import android.content.Intent;
import android.net.Uri;

import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.util.GlobalStorage;

public class RateUs {
	
private static RateUs instance;
	
	public static boolean rateActivated = false;
	public static boolean rateNever = false;
	public static int rateCounter = 0;

	private  RateUs() {
		
	}
	
	public static RateUs getInsance() {
		if (instance == null) {
			instance = new RateUs();
			
		}
		return instance;
	}
	
	
	private void loadValues()
	{
		// Each value is overwritten only when its key exists, so the defaults stand on first run.
		// The stored values must be a Boolean and an Integer.
		if(GlobalStorage.getInstance().getValue("KS_rate") != null){
			rateNever = ((Boolean) GlobalStorage.getInstance().getValue("KS_rate")).booleanValue();
		}
		
		if(GlobalStorage.getInstance().getValue("KS_rateactivated") != null){
			rateActivated = ((Boolean) GlobalStorage.getInstance().getValue("KS_rateactivated")).booleanValue();
		}
		
		if(GlobalStorage.getInstance().getValue("KS_counter") != null){
			rateCounter = ((Integer) GlobalStorage.getInstance().getValue("KS_counter")).intValue();
		}
	}
	
	
	/**
	 * Back counts as No and always reports the press as handled.
	 */
	public boolean isBackButtonPresed() {
		onButtonNoPointerPressed();
		return true;
	}
	
	public boolean isRateUsAvailable() {
		
		
		// Prompting unlocks once the first resort reaches day 5, and the unlock is saved.
		if (!ResortTycoonCanvas.getRestaurantVector().isEmpty()){
			if(((ShopSerialize)ResortTycoonCanvas.getRestaurantVector().elementAt(0)).getCuranetDay() >= 5){
				if (!rateActivated) {
					rateActivated = true;
					GlobalStorage.getInstance().addValue("KS_rateactivated", rateActivated);
				}
			}
			
		}
		
		
		// Prompts at counter 0, 4, 8, 12 and 16, bumping the counter each time. Other calls bump
		// it only when the previous engine state is not 6. Counter 0 prompts and becomes 1, three
		// counted calls bring it to 4, and past 16 it never prompts.
		if (!rateNever && rateActivated && (rateCounter == 0 || rateCounter == 4 || rateCounter == 8 || rateCounter == 12
	            || rateCounter == 16)) {
	         rateCounter++;
	         GlobalStorage.getInstance().addValue("KS_counter", rateCounter);
	         return true;
	    }else if(rateActivated && !rateNever && ResortTycoonEngine.getEnginePreviousState() != 6) {
	    	rateCounter++;
	    	GlobalStorage.getInstance().addValue("KS_counter", rateCounter);
	    }
		
		
		 return false;
	}

	public void load() {
		loadValues();
	}

	public void onButtonNeverPressed() {
	
		rateNever = true;
		GlobalStorage.getInstance().addValue("KS_rate", rateNever);
		// Saves 14 as the counter, while the counter in memory keeps its value.
		GlobalStorage.getInstance().addValue("KS_counter", 14);
	
		
	}

	 public void onButtonNoPointerPressed() {
			// Declining ends prompts only from counter 8, which is reached at the third prompt
			// (counter 9).
			if(rateCounter >= 8) {
				rateNever = true;
				GlobalStorage.getInstance().addValue("KS_rate", rateNever);
				GlobalStorage.getInstance().addValue("KS_counter", rateCounter);
			} 
		}

	public void onButtonYesPointerPressed() {
		
			// Accepting also ends prompting, then opens the store page through a market URI.
			rateNever = true;
			GlobalStorage.getInstance().addValue("KS_rate", rateNever);
			GlobalStorage.getInstance().addValue("KS_counter", rateCounter);
			ResortTycoonActivity.getInstance_2().startActivity(new Intent(Intent.ACTION_VIEW,
        	        Uri.parse("market://details?id=com.garlevel.resorttycoon")));
		
	}
	
}
