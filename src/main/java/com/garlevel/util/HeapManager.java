/*
 * Lazily created singleton with no synchronisation in getInstance. It holds keyed tables for
 * bitmaps and GTantra objects, but none of its methods read or write them.
 */
package com.garlevel.util;

import android.graphics.Bitmap;

import com.garlevel.gtantra.GTantra;

import java.util.Hashtable;

public class HeapManager {
	
	private static final String LOG_TAG = "HEAP";

	private static HeapManager instance;
	
	private Hashtable<String, ImageInfo> table = new Hashtable<String, ImageInfo>();
	private Hashtable<String, GTInfo> tableGt = new Hashtable<String, GTInfo>();
	
	public static HeapManager getInstance(){
		if(instance == null){
			instance = new HeapManager();
		}
		return instance;
	}

	/**
	 * Both find methods return null for any input, so callers must handle null, and the load,
	 * recycle and print methods do nothing.
	 */
	public KeyPair findImage(Bitmap img) {
		return null;
	}

	public KeyPairGt findGT(GTantra gtantra) {
		return null;
	}

	public void loadImage(String key, Bitmap img) {
	}

	public void loadGT(String key, GTantra docmGTantra) {
	}

	public void recycle(Bitmap img) {
	}

	public void recycleGT(GTantra gt) {
	}

	public void printInfo(String label) {
	}

}
