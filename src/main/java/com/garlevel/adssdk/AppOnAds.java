/*
 * Shows interstitial ads through a two-step waterfall. loadAd records where the call came from,
 * throttles repeat calls and asks for a wait dialog. setShowDialog then posts start() on the ads
 * handler: at level 0 it tries a rewarded video or the networks behind AdsAI, and at level 1 it
 * falls back to the house ad. The instance is published in a static field and relies on the
 * attached AppOnAdActivity for its handler and its dialogs, so attachActivity must come first;
 * dismiss requests made while detached are queued for excecuteDismissEntry. Shown ads and an empty
 * inventory are logged through Analytics with an index, delay and elapsed time.
 */
package com.garlevel.adssdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;

import com.garlevel.adssdk.adsai.AdsAI;
import com.garlevel.adssdk.housead.HouseAdDialog;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.util.GameActivity;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class AppOnAds {
	
	/**
	 * Locations passed to loadAd. Only APP_START (0) shows and dismisses the wait dialog and may
	 * wait for a pending load; APP_END selects the exit video timing and sets the "exit" analytics
	 * field to "true".
	 */
	public static final int APP_START = 0;
	public static final int APP_MIDDLE = 1;
	public static final int APP_END = 2;
	
	/**
	 * Waterfall steps indexed by level. start() increments level before trying a step, and
	 * adsLoadFailed retries only while level < TOTAL_AD_NETWORKS (2).
	 */
	private static final int ID_MOPUB = 0;
	private static final int ID_HOUSE_AD = 1;
	private static final int TOTAL_AD_NETWORKS = 2;

	private static final String TAG = "APPONADS";
	public static final int VERSION_NO = 1;
	
	private AppOnAdActivity context;
	private int level;
	private int location;
	
	/**
	 * Set by the 12-second timeout in setShowDialog; while true, start, showWait and dismissWait
	 * return at once, until the next accepted loadAd clears it.
	 */
	private boolean isAbortOperation = false;
	
	/**
	 * Dismiss statuses requested while no activity was attached, replayed in order by
	 * excecuteDismissEntry.
	 */
	private ArrayList<Integer> dismissWaitList = new ArrayList<Integer>();
	/**
	 * Set when start at location 0 finds nothing cached, so adLoaded later closes the wait dialog
	 * and shows the ad.
	 */
	private boolean waitUntilLoaded = false;
	
	/**
	 * Static status of the last dialog shown; setDismissDialog resets it to STATUS_NO_DIALOG (3)
	 * only when dismissing that same status.
	 */
	private static int dialogStatus;
	public static final int STATUS_SHOWING_COMMAN_WAIT_DIALOG = 0;
	public static final int STATUS_HOWING_VSERV_WAIT_DIALOG = 1;
	public static final int STATUS_SHOWING_VSERV_AD_DIALOG_DIALOG = 2;
	public static final int STATUS_NO_DIALOG = 3;
	
	/**
	 * When true, the next start at location 0 skips its ad once and clears the flag.
	 */
	public static boolean firstTimeSkipAd = false;
	public static boolean showReminders = true;
	
	/**
	 * Incremented for each shown ad and also for each empty house-ad attempt; used as the
	 * analytics index and against the house ad's start threshold.
	 */
	public static int soFarAdsShown = 0;
	
	HouseAdDialog dialog;
	
	AdsAI adsAI;
	
	/**
	 * loadAd ignores calls made within AdsConstants.MIDDLE_AD_TIME_DELAY of this time.
	 */
	private long lastAdShownTime = 0;
	/**
	 * Start of the gap before a video may show; reset in setup and each time a video is shown.
	 */
	public long videoAdsTimer = 0;
	
	/**
	 * Time of the previous shown ad, feeding the "delay" analytics field; -1 until the first ad.
	 */
	private long lastStoredTime = -1;
	
	private int lastLocation = 0;
	
	public static AppOnAds instance;
	
	public static boolean ON_DEVICE_DEBUG = false;
	
	private boolean houseAdInit = false;
	
	/**
	 * Construction time, used for the "overalltime" analytics field in seconds.
	 */
	private long overallTime;
	
	public AppOnAds() {
		instance = this;
		overallTime = System.currentTimeMillis();
	}
	
	/**
	 * Moves the waterfall on by calling start again with the already incremented level; after
	 * level 0 fails, level is 1, so the house ad is tried; at level 2 nothing more happens.
	 */
	private void adsLoadFailed(String from, int adIndex) {
		showToast("Failed::  " + level);
		if(level < TOTAL_AD_NETWORKS)
			start(location);
	}
	
	/**
	 * Checks two store package names in turn; a lookup exception means that package is absent, and
	 * either package being found gives true.
	 */
	public static boolean isGooglePlayInstalled(final Context context) {
	    final PackageManager packageManager = context.getPackageManager();
	    boolean isValid = false;

	    try {
	        if (packageManager.getPackageInfo("com.android.vending", PackageManager.GET_ACTIVITIES) != null)
	            isValid = true;
	    }
	    catch (Exception e) {
	    }

	    if (!isValid) {
	        try {
	            if (packageManager.getPackageInfo("com.google.market", PackageManager.GET_ACTIVITIES) != null)
	                isValid = true;
	        }
	        catch (Exception e) {
	            isValid = false;
	        }
	    }
	    return isValid;
	}
	
	/**
	 * Builds the house ad dialog only once, on the first attach that has a context, and loads its
	 * ad from a Timer thread after 1 ms so the caller is not blocked.
	 */
	private void setupHouseAd(){
		try{
			if(!houseAdInit && context != null){
				dialog = new HouseAdDialog(context);
				houseAdInit = true;
				TimerTask task = new TimerTask() {
					@Override
					public void run() {
						dialog.getHouseAd().loadAd();
					}
				};
				Timer timer = new Timer();
				timer.schedule(task, 1);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Opens the store's publisher search; if no activity handles that scheme, it opens the web
	 * store page instead. Needs an attached context.
	 */
	public void openApponGiftBox(){
		try {
		    Uri uri = Uri.parse("market://search?q=pub:Example+Studio");
		    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		    context.startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
		    Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Studio");
		    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		    context.startActivity(goToMarket); 
		}
	}

	/**
	 * Starting videoAdsTimer now means no video can show until the configured gap has passed; the
	 * first waterfall load begins at once.
	 */
	public void setup(Activity context){
		adsAI = new AdsAI(context, this);
		videoAdsTimer = System.currentTimeMillis();
		reloadMopubAd("First time");		
	}
	
	private void start(int location){
		lastLocation = location;
		if(isAbortOperation)
			return;
		
		if(firstTimeSkipAd && location == 0){
			dismissWait();
			firstTimeSkipAd = false;
			return;
		}
		
		if( context == null || !isOnline()){
			dismissWait();
			return;
		}
		
		// Incrementing level first means a retry through adsLoadFailed or the recursive start
		// below moves on to the next step.
		switch(level){
			case ID_MOPUB:
				level += 1;
				long timeTGaps = System.currentTimeMillis() - videoAdsTimer;
				boolean shouldShowVideo = false;
				
				// At APP_END the exit threshold is tested first, but the general threshold in the
				// else branch applies at every location, so at exit either gap is enough.
				if(location == APP_END && timeTGaps > AdsConstants.VIDEO_ADS_TIMING_ON_EXIT && RewardedVideoAd.getInstance().isAdAvailable()){
					shouldShowVideo = true;
				}else if(timeTGaps > AdsConstants.VIDEO_ADS_TIMING_GENERAL && RewardedVideoAd.getInstance().isAdAvailable()){
					shouldShowVideo = true;
				}
				
				if(shouldShowVideo){
					videoAdsTimer = System.currentTimeMillis();
					
					RewardedVideoAd.getInstance().showAd();
					soFarAdsShown++;
					adShownForAnalytics(RewardedVideoAd.getInstance().getCurrentName());
					lastStoredTime = System.currentTimeMillis();
					
					if(location == APP_END){
						Analytics.getInstance().exitVideoAdsShown();
					}else{
						Analytics.getInstance().videoAdsShown();
					}
						
				}else if (soFarAdsShown >= dialog.getHouseAd().getStartFrom() && 
						dialog != null && dialog.getHouseAd().isAdLoaded()
						&& dialog.getHouseAd().isShowOneTime() && !dialog.getHouseAd().isAdOver()
						&& dialog.getHouseAd().isAlternate()) {
					// The house ad is due to alternate with network ads, so the network step is
					// skipped; the recursive start runs with level 1 and shows the house ad.
					if(location == 0){
						dismissWait();
					}
					start(location);
				}else if(!adsAI.isAdAvailable() && location != 0){
					adsLoadFailed("mopub Ad not cached yet", ID_MOPUB);
				}else{
					try{
						// At app start the wait dialog stays open and adLoaded shows the ad once
						// it arrives.
						if(location == 0 && !adsAI.isAdAvailable()){
							waitUntilLoaded = true;
						}else{
							if(location == 0){
								dismissWait();
							}
							soFarAdsShown++;
							adShownForAnalytics(adsAI.showAd());
							lastStoredTime = System.currentTimeMillis();
						}
					}catch(Exception e){
					}
				}
			break;
			case ID_HOUSE_AD:
				level += 1;
				// The house ad shows if it is loaded and not over, or if actualAdLoaded reports
				// true; the network waterfall is reloaded for the next call.
				if(dialog != null && ((dialog.getHouseAd().isAdLoaded() && !dialog.getHouseAd().isAdOver()) || dialog.getHouseAd().actualAdLoaded())){
					soFarAdsShown++;
					adShownForAnalytics("HouseAd");
					
					lastStoredTime = System.currentTimeMillis();
					reloadMopubAd("Ad Shown just now");
					dismissWait();
					setShowDialog(2);
					dialog.getHouseAd().houseAdShown();
					Analytics.getInstance().houseAdShown();
					
				}else {
					// Empty inventory: the attempt is still counted, a reload starts, and
					// adsLoadFailed does nothing further because level is now 2.
					soFarAdsShown++;
					reloadMopubAd("everything filed");
					Analytics.getInstance().leftAdInventryEmpty();
					adsLoadFailed("House Ad not cached yet", ID_HOUSE_AD);
					String currentName = adsAI.getLoadingAd();
					inventryLeftEmptry(currentName != null ? currentName : "Unknown");
				}
				break;
		}
	}
	
	/**
	 * Skipped only when an attached activity reports offline; with no context it still posts. Any
	 * exception from reaching the handler is ignored.
	 */
	public void reloadMopubAd(final String tag){
		if( context != null && !isOnline()){
			return;
		}
		
		try {
			AppOnAdActivity.getAdsActivity().getAdsHandler().post(new Runnable() {
				
				@Override
				public void run() {
					adsAI.loadWaterfallAD();
					Log.v("ADS", "Load mopub ad at: "+tag);
				}
			});
		} catch (Exception e) {
		}
		
	}

	
	/**
	 * Load callback; it acts only when a location-0 start is waiting, and then shows either the
	 * alternating house ad or the network ad.
	 */
	public void adLoaded(){
		if(waitUntilLoaded){
			dismissWait();
			
			if (soFarAdsShown >= dialog.getHouseAd().getStartFrom() && 
					dialog != null && dialog.getHouseAd().isAdLoaded()
					&& dialog.getHouseAd().isShowOneTime() && !dialog.getHouseAd().isAdOver()
					&& dialog.getHouseAd().isAlternate()) {
				
				setShowDialog(2);
				dialog.getHouseAd().houseAdShown();
				Analytics.getInstance().houseAdShown();
			} else{
				
				AppOnAdActivity.getAdsActivity().getAdsHandler().post(new Runnable() {
					
					@Override
					public void run() {
						adsAI.showAd();
					}
				});
				Analytics.getInstance().adShown();
			}
			
			waitUntilLoaded = false;
		}
	}

	/**
	 * Returns false when detached; otherwise true only for an active network that is connected or
	 * connecting.
	 */
	public boolean isOnline(){
		if(context != null){
			ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		    NetworkInfo netInfo = cm.getActiveNetworkInfo();
		    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
		        return true;
		    }
		    return false;
		}else{
			return false;
		}
	}
	
	public void showWait(){
		if(isAbortOperation){
			return;
		}
		
		setShowDialog(0);
	}
	
	public void dismissWait(){
		if(isAbortOperation){
			return;
		}
		
		setDismissDialog(0);
	}
	
	/**
	 * Entry point for showing an ad. Calls closer together than MIDDLE_AD_TIME_DELAY, or any call
	 * in the premium version, return without resetting level.
	 */
	public void loadAd(int location){
		lastLocation = location;
		
		// A non-start request cancels any start-location wait that is still pending.
		if(location != 0){
			waitUntilLoaded = false;
		}
		
		if(System.currentTimeMillis() - lastAdShownTime < AdsConstants.MIDDLE_AD_TIME_DELAY || GameActivity.premiumVesion){
			return;
		}
		
		level = 0;
		this.location = location;
		isAbortOperation =false;
		
		// The throttle counts from the time of the request, not from when the ad is displayed.
		lastAdShownTime = System.currentTimeMillis();
		showWait();
	}
	
	public void attachActivity(AppOnAdActivity context){
		this.context = context;
		setupHouseAd();
	}
	
	public void dettachActivity(){
		context = null;
	}
	
	public void destroy() {
		
	}
	
	public AppOnAdActivity getContext() {
		return context;
	}
	
	/**
	 * Replays queued dismissals oldest first, removing each after it is dispatched.
	 */
	public void excecuteDismissEntry(){
		while(dismissWaitList.size() > 0){
			setDismissDialog(dismissWaitList.get(0));
			dismissWaitList.remove(0);
		}
	}

	public HouseAdDialog getHouseAdDialog(){
		return this.dialog;
		
	}
	
	public class PleaseWait extends Dialog{

		public PleaseWait(Context context) {
			super(context);
		}
		
	}

	/**
	 * Only status 0 at location 0 closes the activity's dialog; when attached, other statuses only
	 * reset dialogStatus.
	 */
	public void setDismissDialog(int dialogstatus){
		if(dialogstatus == dialogStatus){
			dialogStatus = 3;
		}
		
		if(context != null){
			if(location == 0 && dialogstatus == 0){
				AppOnAdActivity.adsActivity.dissmissAdsDialogue(); 
			}
		}else{
			// no activity attached yet; replayed by excecuteDismissEntry()
			dismissWaitList.add(dialogstatus);
		}
		
		
	}

	/**
	 * Status 0 shows the dialog only at location 0, and other statuses always show it. Status 0
	 * also arms the timeout at location 0 and posts start(), so the waterfall begins only when an
	 * attached activity receives a wait request.
	 */
	public void setShowDialog(final int dialogstatus){
		dialogStatus = dialogstatus;
		
		if(context != null){
			if((location == 0 && dialogstatus == 0) || dialogstatus != 0){
				if(context != null)
					AppOnAdActivity.adsActivity.showAdsDialogue(dialogstatus);
			}
			
			
			if(dialogstatus == STATUS_SHOWING_COMMAN_WAIT_DIALOG){
				if(location == 0){
				// give up waiting for an ad after 12 seconds
				TimerTask task = new TimerTask() {
					@Override
					public void run() {
						// After 12 seconds the wait closes and later steps are blocked until the
						// next loadAd; this timer is not cancelled when an ad shows.
						dismissWait();
						isAbortOperation = true;
						waitUntilLoaded = false;
					}
				};
                Timer timer = new Timer();
                timer.schedule(task, 12000);
				}
				
                try {
					AppOnAdActivity.getAdsActivity().getAdsHandler().post(new Runnable() {
						
						@Override
						public void run() {
							start(location);
						}
					});
                } catch (Exception e) {
				}
			}
		}
	}
	
	private void showToast(String msg){
	}
	
	/**
	 * Logs a click with the same six fields as the other analytics events.
	 */
	public void adClickedForAnalytics(String adName){
		long passedSinceStarted = System.currentTimeMillis() - overallTime;
		long passedSinceStartedSec = passedSinceStarted/1000;
		
		String exitString = "false";
		if(lastLocation == APP_END)
			exitString = "true";
		
		long timeBetween = System.currentTimeMillis() - lastStoredTime;
		long timeBetweenSec = timeBetween/1000;
		
		// Callers update lastStoredTime after logging, so delay is the gap since the previous ad;
		// for the first ad (index 1) it is forced to 0.
		if(soFarAdsShown == 1)
			timeBetweenSec = 0;
		
		String[] keys = new String[]{"Index", "Name", "geo", "delay", "exit", "overalltime"};
		String[] values = new String[]{soFarAdsShown+"",
				adName,
				adsAI.getWaterfallGenerator().getLocalGeoShortcode(),
				timeBetweenSec+"",
				exitString,
				passedSinceStartedSec+""
				};
		Analytics.getInstance().logEventWithData ("AdClickedNew", 
				keys, values);
		printMessage("AdClickedNew", values);
	}
	
	
	public void adShownForAnalytics(String adName){
		long passedSinceStarted = System.currentTimeMillis() - overallTime;
		long passedSinceStartedSec = passedSinceStarted/1000;
		
		String exitString = "false";
		if(lastLocation == APP_END)
			exitString = "true";
		
		String[] keys = new String[]{"Index", "Name", "geo", "delay", "exit", "overalltime"};
		
		long timeBetween = System.currentTimeMillis() - lastStoredTime;
		long timeBetweenSec = timeBetween/1000;
		
		if(soFarAdsShown == 1)
			timeBetweenSec = 0;
		
		String[] values = new String[]{soFarAdsShown+"",
				adName,
				adsAI.getWaterfallGenerator().getLocalGeoShortcode(),
				timeBetweenSec+"",
				exitString,
				passedSinceStartedSec+""
				};
		Analytics.getInstance().logEventWithData ("AdShownNew", 
				keys, values);
		
		printMessage("AdShownNew", values);
	}
	/**
	 * Logs the empty-inventory event, naming the network that was loading, or "Unknown".
	 */
	public void inventryLeftEmptry(String adName){
		long passedSinceStarted = System.currentTimeMillis() - overallTime;
		long passedSinceStartedSec = passedSinceStarted/1000;
		
		String exitString = "false";
		if(lastLocation == APP_END)
			exitString = "true";
		
		long timeBetween = System.currentTimeMillis() - lastStoredTime;
		long timeBetweenSec = timeBetween/1000;
		
		if(soFarAdsShown == 1)
			timeBetweenSec = 0;
		
		String[] keys = new String[]{"Index", "Name", "geo", "delay", "exit", "overalltime"};
		String[] values = new String[]{soFarAdsShown+"",
				adName,
				adsAI.getWaterfallGenerator().getLocalGeoShortcode(),
				timeBetweenSec+"",
				exitString,
				passedSinceStartedSec+""
				};
		Analytics.getInstance().logEventWithData ("EmptryInventryNew", 
				keys, values);
		printMessage("EmptryInventryNew", values);
	}
	
	public void printMessage(String title, String[] values){
	}

	public boolean isAbortOperation() {
		return isAbortOperation;
	}

}
