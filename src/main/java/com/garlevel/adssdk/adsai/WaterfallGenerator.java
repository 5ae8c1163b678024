/*
 * Builds the ordered list of ad names to show from a mediation XML node and tracks how often each
 * name is used. parseAndFillData picks the med element that fits the device country. It reads the
 * mode, delay and retry settings, and turns child elements into AdInfo entries and WaterFallFilter
 * rules. It then calls parseWaterfall, which lays the entries out by position and keeps the
 * registered ones in downloadedSequence. Callers read that list through getDownloadedSequence,
 * which first drops names that reached their max, and report usage through
 * increaseUsedRefrenceCount. The device country, read once in the constructor, drives every geo
 * check.
 */
package com.garlevel.adssdk.adsai;

import android.util.Log;

import com.garlevel.adssdk.AdsConstants;
import com.garlevel.adssdk.AppOnAds;
import com.garlevel.adssdk.Attribute;
import com.garlevel.adssdk.XmlUtil;
import com.garlevel.adssdk.apponadaptor.AppOnFullScreenAbstractAd;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WaterfallGenerator {

	/**
	 * Set by the constructor to the most recently built generator.
	 */
	public static WaterfallGenerator instance = null;
	private boolean isDataDownloaded = false;
	
	/**
	 * Chosen from the med element's type attribute: "mix" gives TRAFFIC_MIX, any other value gives
	 * TRAFFIC_SEQUENCE_BASED.
	 */
	public static final int TRAFFIC_MIX = 0;
	public static final int TRAFFIC_SEQUENCE_BASED = 1;
	private int generationType = TRAFFIC_MIX; 
	
	/**
	 * Current entries, replaced as a whole on each parse that gets past all children; findAdInfo
	 * searches them by name.
	 */
	Vector<AdInfo> adInfo = new Vector<AdInfo>();
	/**
	 * Ad names in display order, rebuilt by parseWaterfall; the same name may appear several
	 * times.
	 */
	Vector<String> downloadedSequence = new Vector<String>();
	/**
	 * Scratch map from position to entry, used only inside parseWaterfall.
	 */
	private Hashtable<Integer,AdInfo> tempHashtable = new Hashtable<Integer,AdInfo>();
	private Vector<WaterFallFilter> waterFallFilters = new  Vector<WaterFallFilter>();
	
	private String localeInformation;
	
	AdsAI adsAI;
	
	/**
	 * One parsed child element of the med node: counts is used in mix mode, sequence in sequence
	 * mode, and maxLimit and retryCount use -1 for "not set".
	 */
	class AdInfo {
		int counts;
		int[] sequence;
		String name;
		/**
		 * Compared against maxLimit only when maxLimit is not -1.
		 */
		private int usedRefrencesCount = 0;
		String[] geos = null;
		
		String[] waterfall;
		public int getUsedRefrencesCount() {
			return usedRefrencesCount;
		}

		public void setUsedRefrencesCount(int usedRefrencesCount) {
			this.usedRefrencesCount = usedRefrencesCount;
		}
		private static final int GEOS_TYPE_ONLY = 0;
		private static final int GEOS_TYPE_EXCEPT = 1;
		/**
		 * The parser may also store -1 here when gfilter is absent, and it fills this field with
		 * WaterFallFilter constants, which have the same values as these.
		 */
		private int geosType = GEOS_TYPE_ONLY;
		
		private int retryCount = -1;
		
		
		
		public String[] getWaterfall() {
			return waterfall;
		}

		public void setRetryCount(int retryCount) {
			this.retryCount = retryCount;
		}

		public int getRetryCount() {
			return retryCount;
		}

		public AdInfo(String name,int counts,int[] sequence,int maxLimit,int geosType,String[] geos,String[] waterfall) {
			this.name = name;
			this.counts = counts;
			this.sequence = sequence;
			this.maxLimit = maxLimit;
			this.geosType = geosType;
			this.geos = geos;
			this.waterfall = waterfall; 
			
		}

		public String getName() {
			return name;
		}

		public int getCounts() {
			return counts;
		}

		public int[] getSequence() {
			return sequence;
		}

		public int getMaxLimit() {
			return maxLimit;
		}
		
		int maxLimit = -1;

		public int getGeosType() {
			return geosType;
		}

		public String[] getGeos() {
			return geos;
		}

		@Override
		public String toString() {

			return name+" count: "+counts+" max: "+maxLimit+" geoType: "+getGeosType()+" Geo: "+getReadableInfo(getGeos())+" fall: "+getReadableInfo(getWaterfall());
		}
		/**
		 * Joins the entries with no separator and returns null instead of an empty string, so
		 * toString prints "null" for missing or empty arrays.
		 */
		private String getReadableInfo(String[] data){
			String readableString = "";
			if(data != null){
				for (int i = 0; i < data.length; i++) {
					readableString += data[i];
				}
			}
			if(readableString.length() == 0){
				return null;
			}
			
			
			return readableString;
		}
	}

	
	public WaterfallGenerator(AdsAI adsAI) {
		this.adsAI = adsAI;
		instance = this;
		String storedLocale = null;
		try {
			// Country code of the default locale, e.g. "US"; a blank value or an exception falls
			// back to "default", which then only matches geo lists containing "default".
			storedLocale = Locale.getDefault().getCountry();
			if(storedLocale != null && storedLocale.trim().length() != 0)
			    localeInformation = storedLocale;
			else
				localeInformation = "default"; 
		} catch (Exception e) {
			localeInformation = "default";
		}
		
	}
	
	/**
	 * Trims both sides and ignores case, so " us" matches "US"; inner must not be null, which
	 * every caller checks first.
	 */
	private boolean isItemInArray(String[] inner,String outer){
		for(int counter =0 ; counter < inner.length; counter++){
			if(inner[counter].trim().equalsIgnoreCase(outer.trim())){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * After a removal i is decremented, so the element that shifted into slot i is checked too;
	 * names with no entry or no max stay.
	 */
	public void filterAdsByLimit(){
		
		for(int i = 0; i< downloadedSequence.size(); i++){
			AdInfo inf = findAdInfo(downloadedSequence.get(i));
			if(inf!=null && inf.getMaxLimit() != -1) {
				if(inf.getUsedRefrencesCount() >= inf.getMaxLimit()) {
					downloadedSequence.remove(i);
					i--;
				}
			}
		}	
	}
	
	/**
	 * Trimmed, case-insensitive match; if names repeat, the first entry wins.
	 */
	public AdInfo findAdInfo(String name){
		for(int i =0 ;i<adInfo.size();i++){
			if(adInfo.get(i).getName().trim().equalsIgnoreCase(name.trim())){
				return adInfo.get(i);
			}
		}
		return null;
	}
	
	public  String getAttributeValue(Node node, String attributeName) {
		ArrayList<Attribute> atts = XmlUtil.getAttributes(node);
		for (int i = 0; i < atts.size(); i++) {
			if (atts.get(i).getName().equalsIgnoreCase(attributeName)) {
				return atts.get(i).getValue();
			}
		}
		return null;
	}
	
	/**
	 * Returns the field itself after filtering, so the caller sees later changes made by
	 * parseWaterfall or filterAdsByLimit.
	 */
	public Vector<String> getDownloadedSequence() {
		filterAdsByLimit();
		return downloadedSequence;
	}
	
	public int getDownloadedSequenceSize(){
		return downloadedSequence.size();
	}

	
	public String getLocalGeoShortcode() {
		return localeInformation;
	}

	/**
	 * Returns the first node whose attribute with the given name has the given value, both
	 * compared ignoring case, or null.
	 */
	public Node getNodeByAttributes(Node[] nodes,String value,String attributeName){
		
		for (int i = 0; i <nodes.length; i++) {
			
			ArrayList<Attribute> atts = XmlUtil.getAttributes(nodes[i]);
			
			for (int j = 0; j < atts.size(); j++) {
				
				if(atts.get(j).getName().equalsIgnoreCase(attributeName)){
					
					if(atts.get(j).getValue().equalsIgnoreCase(value)){
						return nodes[i];
					}
				}
				
			}
			
		}
		

		return null;
	}
	
	/**
	 * Counts only entries that have a max limit; once the count reaches max, the next
	 * getDownloadedSequence call removes the name.
	 */
	public void increaseUsedRefrenceCount(String fullscreenAdName){
		
		AdInfo info = findAdInfo(fullscreenAdName);
		if(info!=null && info.getMaxLimit() != -1){
			info.setUsedRefrencesCount(info.getUsedRefrencesCount() + 1);
		}
		
	}
	
	public  boolean isAttributePresent(Node node, String attributeName) {
		ArrayList<Attribute> atts = XmlUtil.getAttributes(node);

		for (int i = 0; i < atts.size(); i++) {
			if (atts.get(i).getName().equalsIgnoreCase(attributeName)) {
				return true;
			}
		}
		return false;
	}
	
	public boolean isDataDownloaded(){
		return isDataDownloaded;
	}

	
	/**
	 * True when some filter for this network has a geo list that excludes the device country: an
	 * ONLY list without it, or an EXCEPT list with it. Filters without geos never exclude, and
	 * with several filters for one network, any exclusion wins.
	 */
	public boolean isFallFilltered(String network){
		for (int i = 0; i < waterFallFilters.size(); i++) {
			if(waterFallFilters.get(i).getAdNetowrk().trim().equalsIgnoreCase(network.trim())){
				WaterFallFilter fieldFilter = waterFallFilters.get(i);
				if(fieldFilter.getGeos() != null){
					if(fieldFilter.getGeosType() == WaterFallFilter.GEOS_TYPE_ONLY && !isItemInArray(fieldFilter.getGeos(), getLocalGeoShortcode())){
						return true;
					}else if(fieldFilter.getGeosType() == WaterFallFilter.GEOS_TYPE_EXCEPT && isItemInArray(fieldFilter.getGeos(), getLocalGeoShortcode())){
						return true;
					}
				}	
			}
			
		}
		return false;
	}
	
	public void parseAndFillData(Node doc) {
		
		try {
			Node medNode = null;
			// With several med elements, the order of choice is: the one whose geo equals the
			// device country, then the one with geo "all", then the first.
			if (XmlUtil.isExist(doc, "a/med")) {
				Node[] nodes = XmlUtil.selectNodes(doc, "a/med");
				if(nodes.length == 1){
					medNode = nodes[0];
				}else{
					medNode = getNodeByAttributes(nodes, getLocalGeoShortcode(), "geo");
					if(medNode == null){
						medNode = getNodeByAttributes(nodes, "all", "geo");
					}
					if(medNode == null){
						medNode = nodes[0];
					}
				}
			}
			if(medNode != null){
				
				// A missing type gives null here, and the exception is swallowed by the catch at
				// the end, so none of the later steps run.
				String typeStr = getAttributeValue(medNode,"type");

				Log.v("NewAds", "Type value: "+typeStr);
				if(typeStr.equalsIgnoreCase("mix")){
					
					generationType = TRAFFIC_MIX;
				}else{
					generationType = TRAFFIC_SEQUENCE_BASED;
				}
				
				if(isAttributePresent(medNode,"delay")) {
					// The delay attribute is multiplied by 1000, e.g. delay="30" stores 30000.
					AdsConstants.MIDDLE_AD_TIME_DELAY = Integer.parseInt(getAttributeValue(medNode,"delay")) * 1000;
				}
				
				Vector<AdsAI.AdNetwork> nets = AdsAI.getAllAdNetowrks(); 
				for (int i = 0; i < nets.size(); i++) {
					// The per-network retry attribute is the network's name plus "_r", e.g. a
					// network named "x" reads "x_r".
					String strName = nets.get(i).getAdNetwork().getName()+"_r";
					if(isAttributePresent(medNode, strName)){
						int value = Integer.parseInt(getAttributeValue(medNode,strName));
						nets.get(i).getAdNetwork().setRetryCount(value);
						
					}
				}
				
				
				NodeList nod = medNode.getChildNodes();

				int len = nod.getLength();
				
				String name;
				
				Node childItemsNode;

				
				// Entries collect here and are copied into adInfo only after the whole loop, so an
				// error in any child leaves the previous entries in place, while the filters were
				// already cleared on the next line.
				Vector<AdInfo> tempAdInfo = new Vector<AdInfo>();
				waterFallFilters.removeAllElements();
				
				for (int i = 0; i < len; i++) {
					childItemsNode = nod.item(i);
					name = (childItemsNode).getNodeName();
					
					// Skipping "#text" drops whitespace between elements; every other element name
					// except "fallfilter" becomes an entry name.
					if (!"#text".equalsIgnoreCase(name)) {
						
						if ("fallfilter".equalsIgnoreCase(name)){ 
							
							String networkName = getAttributeValue(childItemsNode, "name");

							// gfilter is required on a fallfilter: "except" gives EXCEPT, anything
							// else ONLY.
							boolean geosFilterType = getAttributeValue(childItemsNode,"gfilter").equalsIgnoreCase("except");
							
							String[] geos = null;
							if(isAttributePresent(childItemsNode,"geos")) {
								geos = getAttributeValue(childItemsNode,"geos").trim().split(",");
							}
						    WaterFallFilter waterFallFilter = new WaterFallFilter();
						    waterFallFilter.setAdNetowrk(networkName);
						    waterFallFilter.setGeosType(geosFilterType ?  WaterFallFilter.GEOS_TYPE_EXCEPT:  WaterFallFilter.GEOS_TYPE_ONLY);
						    waterFallFilter.setGeos(geos);
						    waterFallFilters.add(waterFallFilter);
						}else{
							
							// count is required on every entry, even in sequence mode.
							int counts = Integer.parseInt(getAttributeValue(childItemsNode,"count"));
							int max = -1;
							
							if(isAttributePresent(childItemsNode,"max")) {
								max = Integer.parseInt(getAttributeValue(childItemsNode,"max"));
							}
							
							
							int[] sequence = null;
							if(isAttributePresent(childItemsNode,"seq")) {
								// seq lists positions, e.g. "0,2" places the entry at positions 0
								// and 2.
								String[] seq = getAttributeValue(childItemsNode,"seq").split(",");
								sequence = new int[seq.length];
								for (int j = 0; j < seq.length; j++) {
									sequence[j] = Integer.parseInt(seq[j]);
								}
							}
							
							// -1 marks a missing gfilter; if geos are also given, parseWaterfall
							// skips such an entry.
							int geosFilterType = -1;
							if(isAttributePresent(childItemsNode,"gfilter")) {
								geosFilterType =getAttributeValue(childItemsNode,"gfilter").equalsIgnoreCase("except") ? WaterFallFilter.GEOS_TYPE_EXCEPT:WaterFallFilter.GEOS_TYPE_ONLY;
							}														
							
							String[] geos = null;
							if(isAttributePresent(childItemsNode,"geos")) {
								geos = getAttributeValue(childItemsNode,"geos").trim().split(",");
							}
							
							// Without a fall attribute the waterfall is the single value "ad".
							String[] fall = {"ad"};
							if(isAttributePresent(childItemsNode,"fall")) {
								fall = getAttributeValue(childItemsNode,"fall").split(",");
							}
							int retryCount = -1;
							if(isAttributePresent(childItemsNode,"r")) {
								retryCount = Integer.parseInt(getAttributeValue(childItemsNode,"r"));
							}
							
							AdInfo info = new AdInfo(name, counts, sequence, max,geosFilterType,geos,fall);
							if(retryCount!=-1) {
								info.setRetryCount(retryCount);
								
							}
							tempAdInfo.add(info);
							
						}
						
					}
					
				}
				adInfo.removeAllElements();
				for (int i = 0; i < tempAdInfo.size(); i++) {
					adInfo.add(tempAdInfo.get(i));
					
					Log.v("NewAds", "downloading and parsing done: "+ tempAdInfo.get(i).toString());
				}
				
				// The order is rebuilt before the current sequence is cleared and the app is asked
				// to reload.
				parseWaterfall();

				
				adsAI.getCurrentSequence().removeAllElements();
				
				Log.v("NewAds", "downloading and parsing done");
				
				AppOnAds.instance.reloadMopubAd("at first time after downloadin info");
			}
		} catch (Exception e) {
		}

	
		
	}
	
	
	public void parseWaterfall(){
		
		// In mix mode this ends as the total count, one past the last position; in sequence mode
		// it ends as the highest position. The loop below runs from 0 to this value inclusive and
		// skips empty slots.
		int longestSequence = 0;
		tempHashtable.clear();
		downloadedSequence.removeAllElements();
		if(generationType == TRAFFIC_MIX){
			// Mix example: A with count 2, then B with count 1, fills 0:A, 1:A, 2:B, giving [A, A,
			// B]; entries follow adInfo order with no interleaving.
			for (AdInfo info : adInfo) {
				if(info.getCounts()>0){
					if(info.getGeos() != null){
						if(info.getGeosType() == AdInfo.GEOS_TYPE_ONLY && !isItemInArray(info.getGeos(),getLocalGeoShortcode())){
							continue;
						}else if(info.getGeosType() == AdInfo.GEOS_TYPE_EXCEPT && isItemInArray(info.getGeos(),getLocalGeoShortcode())){
							continue;
						}else if(info.getGeosType() != AdInfo.GEOS_TYPE_ONLY && info.getGeosType() != AdInfo.GEOS_TYPE_EXCEPT){
							// geos given without a filter type match no location
							continue;
						}
					}					
					for(int i = 0;i< info.getCounts(); i++){
						tempHashtable.put(longestSequence,info);
						longestSequence++;
					}
				}	
			}
		}else {
			for (AdInfo info : adInfo) {
				if(info.getSequence()!=null && info.getSequence().length>0){
					if(info.getGeos() != null){
						if(info.getGeosType() == AdInfo.GEOS_TYPE_ONLY && !isItemInArray(info.getGeos(),getLocalGeoShortcode())){
							continue;
						}else if(info.getGeosType() == AdInfo.GEOS_TYPE_EXCEPT && isItemInArray(info.getGeos(),getLocalGeoShortcode())){
							continue;
						}else if(info.getGeosType() != AdInfo.GEOS_TYPE_ONLY && info.getGeosType() != AdInfo.GEOS_TYPE_EXCEPT){
							// geos given without a filter type match no location
							continue;
						}
					}
					// Sequence example: A with seq "1,3", then B with seq "1,2", gives 1:A, 2:B,
					// 3:A, because the first claim on a position wins; the result is [A, B, A].
					for (int i = 0; i < info.getSequence().length; i++) {
						if(tempHashtable.get(info.getSequence()[i]) == null){
							tempHashtable.put(info.getSequence()[i],info);
							longestSequence = Math.max(longestSequence,info.getSequence()[i]);
						}
					}
				}
			}
		}

		for (int i = 0; i <= longestSequence; i++) {
			
			if(tempHashtable.get(i) != null){
				// Only names registered with adsAI are kept.
				if(adsAI.isAdRegister(tempHashtable.get(i).getName()) && (tempHashtable.get(i).getMaxLimit() == -1 || tempHashtable.get(i).getUsedRefrencesCount() < tempHashtable.get(i).getMaxLimit())){
					downloadedSequence.add(tempHashtable.get(i).getName());
					AdInfo info = tempHashtable.get(i);
					info.setUsedRefrencesCount(info.getUsedRefrencesCount() + 1);
				}
				// Runs for every filled position, so after the loop each placed entry's used count
				// is zero, and runtime counting through increaseUsedRefrenceCount starts from
				// there.
				tempHashtable.get(i).setUsedRefrencesCount(0);	
			}
				
		}

		for (int i = 0; i < downloadedSequence.size(); i++) {
			Log.v("NewAds", "the final sequence is: "+downloadedSequence.get(i));
			
		}
		// Set even when the resulting sequence is empty.
		isDataDownloaded = true;
		
	}


	/**
	 * Copies the entry's "r" value onto the ad when it was given; ads with no entry or no "r" keep
	 * their own retry count.
	 */
	public void setRetryInfo(AppOnFullScreenAbstractAd fullscreenAd){
		AdInfo info = findAdInfo(fullscreenAd.getName());
		if(info == null) {
			return;
		}
		
		if(info.getRetryCount() != -1){
			fullscreenAd.setRetryCount(info.getRetryCount());
		}
		
	}
	
	/**
	 * Rule from a fallfilter element, read by isFallFilltered; its geo constants share their
	 * values with AdInfo's.
	 */
	private class WaterFallFilter {

		String adNetowrk;
		
		private static final int GEOS_TYPE_ONLY = 0;
		private static final int GEOS_TYPE_EXCEPT = 1;
		private int geosType = GEOS_TYPE_ONLY;
		String[] geos = null;
		public String getAdNetowrk() {
			return adNetowrk;
		}
		public String[] getGeos() {
			return geos;
		}
		public int getGeosType() {
			return geosType;
		}
		public void setAdNetowrk(String adNetowrk) {
			this.adNetowrk = adNetowrk;
		}
		public void setGeos(String[] geos) {
			this.geos = geos;
		}
		public void setGeosType(int geosType) {
			this.geosType = geosType;
		}
	

	}
	
	
	
}
