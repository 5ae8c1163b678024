/*
 * Sends app events to Flurry through static helpers, and reports the install referrer on a start.
 * initAnalytics starts the Flurry session and, on a background thread, reads the referrer map from
 * AppOnInstallReceiver, joins its values into a query string and parses it into key/value pairs.
 * It then picks a HouseAd, Google or Others event and saves the utm_source under "Refferer_Appon"
 * in GlobalStorage for getSource. The "refdatasynced" entry marks the referrer as handled, so
 * later starts skip it. AppOnAdActivity calls initFlurry in onCreate, initAnalytics in onStart and
 * endAnalytics in onStop.
 */
package com.garlevel.adssdk;

import android.content.Context;
import android.util.Log;

import com.garlevel.util.GlobalStorage;
import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class Analytics extends CustomAnalytics {

	/**
	 * getInstance creates this on its first call, with no locking.
	 */
	private static Analytics instance;

	public static Analytics getInstance() {
		if (instance == null) {
			instance = new Analytics();
		}

		return instance;
	}

	public static void FBLike(){
		logEvent("FB Like For 50 Gems");
	}
	
	public static void FBShear(){
		logEvent("FB Share For 100 Gems");
	}

	/**
	 * Returns the utm_source saved by parseNLogEvent, or "organic" when none has been stored.
	 */
	public static String getSource() {
		String referer = (String) GlobalStorage.getInstance().getValue(
				"Refferer_Appon");
		if (referer == null)
			referer = "organic";
		return referer;
	}
	
	public static void logEvent(String eventName) {
		FlurryAgent.onEvent(eventName);		
	}
	
	public static void logEventWithData(String eventName, String key, String data) {			
		Map<String, String> param = new HashMap<String, String>();
		param.put(key, data);		
		FlurryAgent.logEvent(eventName, param);
	}
	
	/**
	 * Pairs key[i] with data[i] for each index of data, so key must have at least data.length
	 * entries; a null data logs the event with no parameters.
	 */
	public static void logEventWithData(String eventName,String[] key, String[] data) {			
		Map<String, String> param = new HashMap<String, String>();
		
		Log.v("Event", "--------"+eventName);
		
		if(data != null){
			for (int i = 0; i < data.length; i++) {
				param.put(key[i], data[i]);				
			}
		}		
		FlurryAgent.logEvent(eventName, param);
	}
	
	
	/**
	 * True if any pair has the key utm_source (trimmed, any case) with a value equal to source
	 * ignoring case; keys and values are parallel lists of the same size.
	 */
	private boolean checkTheSource(ArrayList<String> keys,
			ArrayList<String> values, String source) {
		for (int i = 0; i < keys.size(); i++) {
			String keyTemp = keys.get(i);
			String valueTemp = values.get(i);
			if (keyTemp.trim().equalsIgnoreCase("utm_source")
					&& valueTemp.trim().equalsIgnoreCase(source)) {
				return true;
			}

		}
		return false;
	}

	private void parseNLogEvent(String referrer) {
		String eventToPushOnFlurry = "";
		ArrayList<String> key = new ArrayList<String>();
		ArrayList<String> value = new ArrayList<String>();
		// Decodes only these four escapes; for example "utm_source%3Dgoogle%26utm_medium%3Dcpc"
		// becomes "utm_source=google&utm_medium=cpc", giving the pairs (utm_source, google) and
		// (utm_medium, cpc).
		if (referrer != null && referrer.trim().length() != 0) {
			referrer = referrer.replaceAll("%20", " ");
			referrer = referrer.replaceAll("%2520", " ");
			referrer = referrer.replaceAll("%3D", "=");
			referrer = referrer.replaceAll("%26", "&");
			String[] parts = referrer.split("&");
			if (parts != null && parts.length > 0) {
				for (int i = 0; i < parts.length; i++) {
					// A part with no '=' or an empty value is dropped; with several '=' only the
					// text between the first two is kept as the value, so "a=b=c" gives (a, b).
					String[] snip = parts[i].split("=");
					if (snip != null && snip.length > 1) {
						key.add(snip[0]);
						value.add(snip[1]);
					}

				}
			}
		}
		if (key.size() > 0) {

			// HouseAd is checked before google, so a referrer matching both is reported as
			// HouseAd.
			if (checkTheSource(key, value, "HouseAd")) {
				eventToPushOnFlurry = "Referrer:HouseAd";
			} else if (checkTheSource(key, value, "google")) {
				eventToPushOnFlurry = "Referrer:Google";
			} else {
				eventToPushOnFlurry = "Referrer:Others";
			}
			Map<String, String> param = new HashMap<String, String>();
			for (int i = 0; i < key.size(); i++) {
				param.put(key.get(i), value.get(i));
				try {
					String keyTemp = key.get(i);
					// This check is exact and case-sensitive, unlike checkTheSource, which trims
					// and ignores case.
					if (keyTemp.equals("utm_source")) {
						String valueTemp = value.get(i);
						saveSource(valueTemp);
					}
				} catch (Exception e) {
				}

			}

			FlurryAgent.logEvent(eventToPushOnFlurry, param);
		}

	}

	private void saveSource(String src) {
		GlobalStorage.getInstance().addValue("Refferer_Appon", src);
	}

	public void initAnalytics(final Context context) {

		FlurryAgent.onStartSession(context);
		FlurryAgent.setLogEnabled(true);
		FlurryAgent.setLogEvents(true);
		FlurryAgent.setLogLevel(2);
		Thread thread = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					String refrerSyncedC = (String) GlobalStorage
							.getInstance().getValue("refdatasynced");
					if (refrerSyncedC == null) {
						// Runs only when no flag is stored and the device is online; otherwise a
						// later start tries again.
						if (AppOnAdActivity.getAdsActivity().apponAds
								.isOnline()) {
							// The flag is stored before the referrer is read, so a failure later
							// in this block is not retried on the next start.
							GlobalStorage.getInstance().addValue(
									"refdatasynced", "true");
							Map referrerMap = AppOnInstallReceiver
									.retrieveCSIReferrer(context);
							Set keys = referrerMap.keySet();
							Iterator itt = keys.iterator();
							// Joins the map's values, not its keys, with '&' in the map's
							// iteration order, giving the string parseNLogEvent splits.
							String ParamString = "";
							boolean first = true;
							while (itt.hasNext()) {
								if (!first) {
									ParamString = ParamString + "&";
								}
								ParamString = ParamString
										+ referrerMap.get(itt.next()).toString();
								first = false;
							}

							parseNLogEvent(ParamString);
						}
					}
				} catch (Exception e) {
				}
			}
		});
		thread.start();

		// Logged right away on the calling thread, without waiting for the referrer thread.
		logEvent("sessionstarted");
	}

	public void endAnalytics(final Context context) {

		// Posted to the activity's UI handler, so the session ends after work already queued
		// there.
		AppOnAdActivity.getAdsActivity().getAdsHandler()
				.post(new Runnable() {

					@Override
					public void run() {
						FlurryAgent.onEndSession(context);
					}
				});

	}

	public void rewardedVideoAdShown() {
		logEvent("RewardedVideoAdShown");
	}

	public void rewardedVideoAdInventryLeft() {
		logEvent("RewardedVideoEmptyInventry");
	}

	public void houseAdShown() {
		logEvent("HouseAdShow");
	}

	public void houseAdClicked() {
		logEvent("HouseAdClicked");
	}

	public void videoAdsShown() {
		logEvent("VideoAdsShown");
	}

	public void exitVideoAdsShown() {
		logEvent("ExitVideoAdsShown");
	}

	public void leftAdInventryEmpty() {
		logEvent("EmptyInventry");
	}

	public void adShown() {
		logEvent("AdShown");
	}

	public void adClicked(int adpauseCount) {
		// The count is sent as its decimal text under AdNumber, so 3 becomes "3".
		logEventWithData("AdClicked", "AdNumber", adpauseCount + "");
	}

	public void initFlurry(Context context) {
		FlurryAgent.init(context, AdsConstants.FLURRY_KEY);
	}

	public void logScreenSize(int width, int height) {
		// Sent as width x height, so 1080 and 1920 give "1080x1920".
		logEventWithData("Resolution", "Res", width + "x" + height);
	}

}
