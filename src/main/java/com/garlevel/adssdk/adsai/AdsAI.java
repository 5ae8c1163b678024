/*
 * Chooses which full-screen ad network to load and show by walking a waterfall of network names.
 * The constructor registers four adapters named "ad", "fb", "ch" and "video" in a static list, and
 * each adapter reports back through this class as its listener. loadWaterfallAD rebuilds the
 * waterfall and starts internalLoad, which fetches from the first network not marked failed.
 * adFailedToLoad marks that name and moves on, and adLoaded reports success to AppOnAds. showAd
 * and isAdAvailable later pick an adapter that has an ad ready, preferring the one loaded last and
 * then "ad".
 */
package com.garlevel.adssdk.adsai;

import android.app.Activity;
import android.util.Log;

import com.garlevel.adssdk.AppOnAds;
import com.garlevel.adssdk.ApponAdsListener;
import com.garlevel.adssdk.apponadaptor.AppOnAdmobFullscreenAd;
import com.garlevel.adssdk.apponadaptor.AppOnChartboostFullscreenAd;
import com.garlevel.adssdk.apponadaptor.AppOnFBFullscreenAd;
import com.garlevel.adssdk.apponadaptor.AppOnFullScreenAbstractAd;
import com.garlevel.adssdk.apponadaptor.AppOnVideoFullscreenAd;

import java.util.Vector;

public class AdsAI implements ApponAdsListener {

	private String lastAdAlreadyShown;
	
	 /**
	  * Names that failed during the current pass; cleared on each refill so that a network can be
	  * tried again on the next pass.
	  */
	 Vector<String> faildWaterfallADs = new Vector<String>();

	/**
	 * Remaining downloaded order of networks; each refill takes its head and appends that entry's
	 * fallback list to the waterfall.
	 */
	Vector<String> currentSequence = new Vector<String>();
	/**
	 * Start time of the current fetch, read by the 20-second timeout in loadWaterfallAD.
	 */
	long timeHold;

	/**
	 * Static, so every instance shares one queue; its head is the next network internalLoad will
	 * try.
	 */
	public static Vector<String> waterFall = new Vector<String>();

	private static AppOnFullScreenAbstractAd currentADNetowrk;
	private AppOnAds appOnAds;

	private static String defaultAdNetowrkName = "ad";

	public static Vector<AdNetwork> allAdNetowrks = new Vector<AdNetwork>();
	public final static String DEBUG_TAG = "NewAds";

	WaterfallGenerator waterfallGenerator;

	/**
	 * Lets isAdAvailable hold back a cached "video" ad, but only on its first call.
	 */
	boolean cachedVideoAdsCheck = false;

	public AdsAI(Activity activity, AppOnAds lisneter) {

		this.appOnAds = lisneter;
		// The static registry is cleared first, so a new instance replaces the adapters of an
		// earlier one instead of adding duplicates.
		allAdNetowrks.removeAllElements();
		// Admob register
		allAdNetowrks.add(new AdNetwork("ad",
				new AppOnAdmobFullscreenAd(activity, this)));
		allAdNetowrks.add(new AdNetwork("fb", new AppOnFBFullscreenAd(activity, this)));
		 allAdNetowrks.add(new AdNetwork("ch",
		 new AppOnChartboostFullscreenAd(activity, this)));
		 allAdNetowrks.add(new AdNetwork("video", new AppOnVideoFullscreenAd(activity, this)));

		// Set Current AD Netowrk
		currentADNetowrk = findAd(defaultAdNetowrkName);
		
		waterfallGenerator = new WaterfallGenerator(this);
	}
	
	class AdNetwork {

		AppOnFullScreenAbstractAd adNetwork;

		String adNetowrkName;

		public AdNetwork(String adNetowrkName, AppOnFullScreenAbstractAd adNetwork) {
			super();
			this.adNetowrkName = adNetowrkName;
			this.adNetwork = adNetwork;
			adNetwork.setName(adNetowrkName);
		}

		public String getAdNetowrkName() {
			return adNetowrkName;
		}

		

		public AppOnFullScreenAbstractAd getAdNetwork() {
			return adNetwork;
		}

	}
	
	public static Vector<AdNetwork> getAllAdNetowrks() {
		return allAdNetowrks;
	}


	/**
	 * Drops failed names from the front, then pops the next name and fetches it. When nothing is
	 * left, it clears the failed list and refills the waterfall before recursing, so a fresh pass
	 * starts.
	 */
	private void internalLoad() {
		while (waterFall.size() > 0) {

			if (isItemExist(faildWaterfallADs,waterFall.get(0))) {
				waterFall.remove(0);
			} else {
				break;
			}
		}
		
		if (waterFall.size() > 0) {
			isAdLoading = true;
			timeHold = System.currentTimeMillis();
			
			loadingAd = waterFall.get(0);
			waterFall.remove(0);
			currentADNetowrk = findAd(loadingAd);
			waterfallGenerator.setRetryInfo(currentADNetowrk);
		
			Log.v(DEBUG_TAG, "Going to load.. : " + loadingAd + " Retry for: "  + currentADNetowrk.getRetrayCount());

			// When the adapter already holds an ad, no fetch starts and the loading flag is
			// cleared at once, which leaves that ad for showAd.
			if (!currentADNetowrk.isAdLoaded()) {
				currentADNetowrk.fetchAd();
			} else {
				Log.v(DEBUG_TAG, "Already Loaded for : " + loadingAd);
				isAdLoading = false;
			}
		} else {
			// Refill The Waterfall
			faildWaterfallADs.removeAllElements();
			refillWaterFall();
			
			internalLoad();
		}
	}
	
	/*
	 * This function will return true if the item exists in the failed ads list.
	 */
	private boolean isItemExist(Vector<String> vec,String data ){
		// Compares trimmed names case-insensitively against faildWaterfallADs, so " FB" matches
		// "fb".
		for (String s : faildWaterfallADs) {
			if (s.trim().equalsIgnoreCase(data.trim())) {
				return true;
			}
		}
		
		return false;
	}

	@Override
	public void adClicked(String name) {
		AppOnAds.instance.adClickedForAnalytics(name);
	}

	@Override
	public void adFailedToLoad(String s) {
		isAdLoading = false;
		Log.v(DEBUG_TAG, "Ad Failed to load..: " + s);
		// The name is recorded before internalLoad runs, so the waterfall skips it if it appears
		// again later in this pass.
		faildWaterfallADs.add(s);
		
		internalLoad();
		
	}

	@Override
	public void adLoaded(String adName) {
		Log.v(DEBUG_TAG, "Ad Got Loaded..: " + adName);
		this.isAdLoading = false;
		waterfallGenerator.increaseUsedRefrenceCount(adName);
		appOnAds.adLoaded();
	}

	/**
	 * Matches trimmed names case-insensitively. An unknown name falls back to the "ad" adapter,
	 * and if "ad" is not registered the first adapter is returned; findAd("xyz") recurses once
	 * into findAd("ad").
	 */
	public AppOnFullScreenAbstractAd findAd(String name) {
		for (AdNetwork obj : allAdNetowrks) {
			if (obj.getAdNetowrkName().trim().equalsIgnoreCase(name.trim())) {
				return obj.getAdNetwork();
			}
		}

		// Not any ad netowrk found return default netowrk
		if (!defaultAdNetowrkName.trim().equalsIgnoreCase(name.trim())) {
			return findAd(defaultAdNetowrkName);
		} else {
			return allAdNetowrks.get(0).getAdNetwork() ;
		}

	}

	public Vector<String> getCurrentSequence() {
		return currentSequence;
	}

	public String getLoadingAd() {
		return loadingAd;
	}

	public WaterfallGenerator getWaterfallGenerator() {
		return waterfallGenerator;
	}

	/**
	 * Checks the current adapter, then "ad", then every adapter in registration order. The last
	 * loop calls displayAd on the first loaded adapter it finds before it returns true, unless
	 * that adapter is "video" and this is the first call, in which case it returns false without
	 * displaying.
	 */
	public boolean isAdAvailable() {
		if (currentADNetowrk != null && currentADNetowrk.isAdLoaded()) {
			cachedVideoAdsCheck = true;
			return true;
		} else if (findAd(defaultAdNetowrkName).isAdLoaded()) {
			cachedVideoAdsCheck = true;
			return true;
		}
		for (AdNetwork netowrk : allAdNetowrks) {
			if (netowrk.getAdNetwork().isAdLoaded()) {
				// The first check never reports a cached video ad as available
				if(!cachedVideoAdsCheck && netowrk.getAdNetwork().getName().equalsIgnoreCase("video")){
					cachedVideoAdsCheck = true;
					return false;
				}
				netowrk.getAdNetwork().displayAd();
				cachedVideoAdsCheck = true;
				return true;
			}
		}
		cachedVideoAdsCheck = true;
		return false;
	}

	private boolean alreadyRemoved=false;
	
	boolean firstTimeLoad=false;

	/**
	 * Name most recently popped by internalLoad; isSomeotherAdLoading compares it with the
	 * waterfall head.
	 */
	private String loadingAd = null;

	public boolean isAdRegister(String adName) {
		for (AdNetwork obj : allAdNetowrks) {
			if (obj.getAdNetowrkName().trim().equalsIgnoreCase(adName.trim())) {
				return true;
			}
		}

		return false;
	}

	private boolean firstTime = false;
	
	
	
	/**
	 * Returns true only when downloaded data exists, no downloaded sequence has been applied yet,
	 * and the ad being loaded differs from the waterfall head; once loadWaterfallAD has set
	 * firstTime it returns false.
	 */
	public boolean isSomeotherAdLoading(){
		
		if(waterFall==null ||waterFall.isEmpty()){
			return false;
		}
		boolean sequenceChanged = waterfallGenerator.isDataDownloaded() && !firstTimeLoad && loadingAd!=null && !loadingAd.equals(waterFall.get(0))? true:false;
		if(!sequenceChanged  || firstTime){
			return false;
		}
		
		return true;
	}

	public void loadWaterfallAD() {
		// A load that takes 20 seconds or more is treated as finished
		if (System.currentTimeMillis() - timeHold >= 20000L && isAdLoading) {
			isAdLoading = false;
		}

		// A load still in progress is cut off only when isSomeotherAdLoading reports a changed
		// head; otherwise this call returns and leaves the load running.
		if (isAdLoading) {
			
			
			if(!isSomeotherAdLoading()){
				return;
			}
			isAdLoading = false;
			
			firstTime = true;
		}
		
		
		isAdLoading = false;
		faildWaterfallADs.removeAllElements();
		refillWaterFall();
		
		internalLoad();
	}
	
	/**
	 * Whenever currentSequence is empty and downloaded data exists, it is refilled from the
	 * generator; only on the first such fill is its head dropped, and only if that network was the
	 * last one shown. Without downloaded data, every registered name except "video" is queued.
	 * Otherwise the next sequence entry is queued, followed by those of its fallbacks that are
	 * registered and not filtered: a sequence ["fb","ad"] whose "fb" fallbacks are ["ch","ad"]
	 * yields ["fb","ch","ad"].
	 */
	public void refillWaterFall(){

		waterFall.removeAllElements();
		// Refill The Waterfall
		if (waterfallGenerator.isDataDownloaded() && currentSequence.size() == 0 && waterfallGenerator.getDownloadedSequenceSize() >0) {
			currentSequence.addAll( waterfallGenerator.getDownloadedSequence());
			if(!firstTimeLoad && currentSequence.size()>0 && lastAdAlreadyShown!=null && lastAdAlreadyShown.equalsIgnoreCase(currentSequence.get(0))){
				alreadyRemoved =true;
				currentSequence.remove(0);
			}
			firstTimeLoad=true;
		} else if (waterFall.size() == 0 && currentSequence.size() == 0) {
			// Downloading failed again load Default ad waterfall
			for (AdNetwork obj : allAdNetowrks) {
				
			
				if(!"video".equalsIgnoreCase(obj.getAdNetowrkName())){
					waterFall.add(obj.getAdNetowrkName().trim());
				}
			}
		}
		if(currentSequence.size()!=0){
			waterFall.add(currentSequence.get(0));
			currentSequence.remove(0);
			
			String[] tempWaterfallPrefrance = waterfallGenerator.findAdInfo(waterFall.get(0)).getWaterfall();
			
			for (int i = 0; i < tempWaterfallPrefrance.length; i++) {
				if(isAdRegister(tempWaterfallPrefrance[i]) &&  (waterfallGenerator.isFallFilltered(tempWaterfallPrefrance[i]) == false)){
					waterFall.add(tempWaterfallPrefrance[i]);
				}
			}
		}
		
		
	}

	private boolean isAdLoading = false;

	@Override
	public void requestReload(String adNetowrkName) {
		// The network name is not passed on; AppOnAds is asked to reload with "default".
		this.appOnAds.reloadMopubAd("default");

	}

	/**
	 * Shows the current adapter if it is ready, else "ad", else the first ready adapter in
	 * registration order, and records the shown name for refillWaterFall; returns "Default" when
	 * nothing was ready.
	 */
	public String showAd() {
		String adName="Default";
		if (currentADNetowrk != null && currentADNetowrk.isAdLoaded()) {
			lastAdAlreadyShown = currentADNetowrk.getName();
			currentADNetowrk.displayAd();
			adName = currentADNetowrk.getName();
		} else if (findAd(defaultAdNetowrkName).isAdLoaded()) {
			lastAdAlreadyShown = defaultAdNetowrkName;
			findAd(defaultAdNetowrkName).displayAd();
			adName = defaultAdNetowrkName;
		} else {
			for (AdNetwork netowrk : allAdNetowrks) {
				if (netowrk.getAdNetwork().isAdLoaded()) {
					lastAdAlreadyShown = netowrk.getAdNetowrkName();
					netowrk.getAdNetwork().displayAd();
					adName = netowrk.getAdNetwork().getName();
					break;
				}
			}
		}
		return adName;
	}
	
}
