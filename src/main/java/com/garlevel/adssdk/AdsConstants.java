/*
 * Holds the ad, analytics, reward and reminder settings shared across the SDK. The final fields
 * are fixed values, while the non-final statics act as process-wide settings that other code can
 * change at run time, such as DEFAULT_ALERT_ON, which AppOnAdActivity overwrites from stored
 * preferences.
 */
package com.garlevel.adssdk;

public class AdsConstants {

	/**
	 * Passed to FlurryAgent.init by Analytics.initFlurry.
	 */
	public static final String FLURRY_KEY = "YOUR_FLURRY_KEY";
	public static final String CURRENCY_NAME = "Gems";

	public static final String VANGULE_APP_ID = "YOUR_VANGULE_APP_ID";
	public static final String ADMOB_BANER_KEY = "YOUR_ADMOB_BANNER_ID";
	public static final String LEADER_BOARD_APP_KEY = "YOUR_LEADER_BOARD_ID";
	public static final String LEADER_BOARD_APP_KEY_FOR_MAX_PROFT = "YOUR_MAX_PROFIT_LEADER_BOARD_ID";

	public static final String MOPUB_ID = "YOUR_MOPUB_ID";
	public static final String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";

	public static final String AD_COLONY_APP_ID = "YOUR_AD_COLONY_APP_ID";
	public static final String AD_COLONY_NON_REWARDED_ZONE_ID = "YOUR_AD_COLONY_NON_REWARDED_ZONE_ID";
	public static final String AD_COLONY_REWARDED_ZONE_ID = "YOUR_AD_COLONY_REWARDED_ZONE_ID";

	public static final String IN_APP_PURCHASE_PUBLIC_KEY = "YOUR_IN_APP_PURCHASE_PUBLIC_KEY";
	public static final int GEMS_FOR_GOOGLE_SIGN_IN = 50;
	public static final int GEMS_FOR_FB_SHARE = 100;

	/**
	 * Not final, so it can be changed at run time; 20 * 1000 gives 20,000 ms.
	 */
	public static int MIDDLE_AD_TIME_DELAY = 20 * 1000;
	public static final int MAX_TIME_OUT_CANCALABLE = 12 * 1000;
	/**
	 * Overwritten in AppOnAdActivity.onCreate from the stored ALARMON value; when it ends up true
	 * there, the first reminder alarm is reset.
	 */
	public static boolean DEFAULT_ALERT_ON = true;
	public static boolean PLAY_SOUND_ON_1ST_ALERT = true;
	public static boolean PLAY_SOUND_ON_XST_ALERT = true;

	public static final boolean CONSIDER_REWARDS_IN_ALERTS = true;
	public static final int FACEBOOK_LIKE_COINS = 50;
	// 24 hours
	public static final int FIRST_TIME_ALARM_DIFFRENCE = 24 * 60 * 60 * 1000;
	/**
	 * 10 * 60 * 1000 = 600,000 ms. The alarm gaps are int milliseconds: 1 day is 86,400,000, 3
	 * days 259,200,000 and 5 days 432,000,000, all below the int limit of 2,147,483,647.
	 */
	public static final int EXTRA_TIME_ON_FIRST = 10 * 60 * 1000;
	// 3 Days
	public static final int SECOND_ALARM_TIME_DIFFRENCE = 3 * 24 * 60 * 60 * 1000;

	// 5 Days
	public static final int THIRD_ALARM_TIME_DIFFRENCE = 5 * 24 * 60 * 60
			* 1000;

	/**
	 * Five and ten minutes, 300,000 and 600,000 ms; both are non-final.
	 */
	public static int VIDEO_ADS_TIMING_ON_EXIT = 5 * 60 * 1000;
	public static int VIDEO_ADS_TIMING_GENERAL = 10 * 60 * 1000;
	public static final String[] NON_REWARD_BASED_ALERTS_TEXT = {
			"Hey, the customers are waiting to check-in.",
			"The resort is flooding with customers, come back to attend them.",
			"There are VIPs in the resort waiting for you, hurry!",
			"We need your help at the resort, please come back.",
			"Customers love your resort, they are waiting for you." };

	public static String TapJoyId = "YOUR_TAPJOY_SDK_KEY";
	public static String TapJoyOfferWall = "ResortTycoonPlacement";
}
