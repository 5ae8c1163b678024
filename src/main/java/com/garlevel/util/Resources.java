/*
 * Picks an asset resolution bucket from the screen size, computes scale percentages against the
 * Constants master dimensions, and loads bitmaps from asset folders, falling back to external and
 * internal storage, scaled by those percentages. init must run first: it stores the context,
 * records the screen size, sets resizePercentX/Y, picks resDirectory and resValue through
 * getResolutionInfo and passes the scale to GTantra, the effect engine and ImagePack. getBasePath
 * chooses the asset folder for each file. The loaders read bounds through
 * rescaleBitmapFactoryObjet, then decode and scale in decodeSampledBitmapFromResource. The lazily
 * created singleton also keeps a string-keyed bitmap cache.
 */
package com.garlevel.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.garlevel.animlib.ImagePack;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.ImageLoadInfo;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.ZipAndUnzipUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * Bitmaps for the different resolutions are placed in different asset folders
 * (lres, mres, hres, xres, xhres, xlarges) and scaled to the screen.
 */
public class Resources {

	/**
	 * Bitmap cache keyed by strings; setImage stores and removes entries, and getImage and
	 * getImageFromKey read them.
	 */
	private Hashtable images;
	/**
	 * Set by getResolutionInfo from imagesTakenFromArtist in screen orientation, then overwritten
	 * by the load methods before they read bounds.
	 */
	public static int CONSIDERED_IMAGE_WIDTH_RESOLUTION;
	public static int CONSIDERED_IMAGE_HEIGHT_RESOLUTION;

	/**
	 * init stores the longer display side as width and the shorter as height, so these are
	 * landscape-ordered whatever the orientation.
	 */
	public static int ACTUL_IMAGE_WIDTH_RESOLUTION;
	public static int ACTUL_IMAGE_HEIGHT_RESOLUTION;

	/**
	 * Percentages where 100 means unscaled relative to the master dimensions; 0 means init has not
	 * set them, and the loaders then skip scaling.
	 */
	public static float resizePercent = 0;
	public static float resizePercentX = 0;
	public static float resizePercentY = 0;

	/**
	 * Tolerance in percent that init uses to decide whether the screen width fits an 800- or
	 * 720-tall master layout.
	 */
	public static int MAX_WIDTH_SCALE_PERCENT = 10;

	public static Context context;
	private static Resources instance;

	public final static byte RES_LDPI = 0;
	public final static byte RES_MDPI = 1;
	public final static byte RES_HDPI = 2;
	public final static byte RES_XDPI = 3;
	public final static byte RES_XHDPI = 4;

	public final static byte RESIZE_NONE = 0;
	public final static byte RESIZE_ONLY_WIDTH = 1;
	public final static byte RESIZE_ONLY_HEIGHT = 2;
	public final static byte RESIZE_BOTH = 3;
	public final static byte RESIZE_BG = 4;

	static byte counter = 0;

	static BitmapFactory.Options bmfOption;
	
	private static String resDirectory;
	private static int resValue;
	/**
	 * Buckets for which loadResizeImageNew loads an asset directly instead of scaling it.
	 */
	private static String[] resDir = {"lres","xres","hres","mres"};
	/**
	 * Largest screen for each bucket, matched in either orientation; row i pairs with resNames[i]
	 * and imagesTakenFromArtist[i].
	 */
	private static int resInfo[][] = { { 240, 400 }, { 360, 640 }     , { 640, 1024 }, {1000,1500},  {2000,1500}};
	
	/**
	 * Has one more row than resInfo; the last row is used when the screen exceeds every resInfo
	 * row.
	 */
	private static int imagesTakenFromArtist[][] = {  { 240, 320 }    , { 320, 480 },{480, 800 }, {800, 1280},{800, 1280},{800, 1280}};

	/**
	 * Indexed by resValue; index 5 is reached only through the fallback in getResolutionInfo.
	 */
	private static String[] resNames = { "lres", "mres" , "hres", "xres", "xhres", "xlarges"};
	
	/**
	 * Shared across calls: each decode clears it, and it is cleared again after scaling.
	 */
	static Bitmap decodedBitmap = null;
	
	public Resources() {
		images = new Hashtable();
	}
	
	/**
	 * Uses only the AssetManager: opening and closing the stream proves the asset exists, and any
	 * exception gives false. Needs the context set by init.
	 */
	public static boolean assetExists(String path, String baseDirectory ) { // this method will only return true for asset folder  
        boolean exists = true;  
        try {  
			context.getAssets().open(baseDirectory + "/" + path).close();
        } catch (Exception e) {  
                exists = false;  
        }  

        return exists;  
	}
	
	/**
	 * Turns any exception from assetExists into false.
	 */
	private static boolean checkFilePresent(String fileName, String directory){
		boolean returnVal = false;
        try {
        	returnVal = assetExists(fileName, directory);
		} catch (Exception e) {
		}
		return returnVal;
		
	}

	/**
	 * This method will return the bitmap of the file passed in asset folder; if
	 * the file is not there it falls back to the external and internal storage
	 * and returns null if it is not found there either
	 * 
	 * @param path
	 *            file path
	 * @return Bitmap of the passed image
	 */
	public static Bitmap createImage(String path) {
		// getBasePath picks the folder; if it throws because no folder has the file, or the decode
		// fails, the catch tries storage through getThumbnail. Returns null only when both fail.
		Bitmap image = null;

		/** Remove forward slash from name, if any */
		if (path.startsWith("/")) {
			// Asset paths are relative, so "/bg.png" becomes "bg.png".
			path = path.substring(1, path.length());
		}
		try {
			InputStream is = context.getAssets().open(getBasePath(path)+path);
			// If the stream can't be decoded, the cast or getBitmap throws, and the catch tries
			// the storage fallback.
			BitmapDrawable b = (BitmapDrawable) Drawable.createFromStream(is, null);
			is.close();
			image = b.getBitmap();
		} catch (Exception e) {
            
            Bitmap thumbnail = getInstance().getThumbnail(path, null);
            
			if( thumbnail == null){
                System.out.println("Problem loading asset image:  " + path);
			}else
				image = thumbnail;
		}

		return image;
	}
	

    /**
     * Always reads from the hres asset folder, ignores loadFromLocal and has no storage fallback.
     */
    public static Bitmap createImage(String path, boolean loadFromLocal) {
        Bitmap image = null;

        /** Remove forward slash from name, if any */
        if (path.startsWith("/")) {
            path = path.substring(1, path.length());
        }
        try {
            InputStream is = context.getAssets().open("hres/" + path);
            BitmapDrawable b = (BitmapDrawable) Drawable.createFromStream(is, null);
            is.close();
            image = b.getBitmap();
        } catch (Exception e) {
            System.out.println("Problem loading asset image:  " + path);
        }

        return image;
    }

	
	/**
	 * Decodes the whole image with the caller's options, then rescales it to exactly reqWidth by
	 * reqHeight with filtering. No sample size is set, so the full-size bitmap exists until
	 * scaling ends.
	 */
	public static Bitmap decodeSampledBitmapFromResource(String path, int reqWidth, int reqHeight, BitmapFactory.Options options) throws Exception {
		
		decodedBitmap = null;
		// Options from rescaleBitmapFactoryObjet arrive with inJustDecodeBounds true; left
		// unchanged, decodeStream would return no pixels.
		options.inJustDecodeBounds = false;
		try {
			InputStream is = context.getAssets().open(getBasePath(path) + path);
			decodedBitmap = BitmapFactory.decodeStream(is, null, options);
			is.close();

		} catch (Exception e) {
			try {
				// If the storage lookup also finds nothing, decodedBitmap stays null and
				// createScaledBitmap throws; the catch below then returns null.
				decodedBitmap = getInstance().getThumbnail(path, options);
				
			} catch (Exception e2) {
				e2.printStackTrace();
				return null;
			}
		}

		Bitmap scaledBitmap = null;
		try {
			scaledBitmap = Bitmap.createScaledBitmap(decodedBitmap, reqWidth, reqHeight, true);
			// Drops the full-size bitmap before asking for collection, so only the scaled copy is
			// kept.
			decodedBitmap = null;
			System.gc();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return scaledBitmap;
	}


	/**
	 * Maps the base path "75/" to 768 and "63/" to 800; every other value gives 720.
	 */
	public static int getAspectRatioWidth(String basePath){
		if (basePath.equals("75/")) {
			return 768;
		}else if (basePath.equals("63/")) {
			return 800;
		}
		return 720;
	}
	
	/**
	 * Search order: the exact-screen folder, then resDirectory, then "all", then bucket folders.
	 * If none holds the file, it throws RuntimeException.
	 */
	public static String getBasePath(String path){
		String basePath = null;
		String resolutionDir;
		if (isPortrait()) {
			// On a 1280x720 screen this gives "1280x720" in portrait and "720x1280" in landscape.
			resolutionDir = ACTUL_IMAGE_WIDTH_RESOLUTION+"x"+ACTUL_IMAGE_HEIGHT_RESOLUTION;
		} else {
			resolutionDir =  ACTUL_IMAGE_HEIGHT_RESOLUTION+"x"+ACTUL_IMAGE_WIDTH_RESOLUTION;
		}
		
		if(checkFilePresent(path, resolutionDir)){
			basePath = resolutionDir + "/";
		}else if(checkFilePresent(path, resDirectory)) {
			basePath = resDirectory + "/";
		} else if(checkFilePresent(path, "all")){
			basePath = "all" + "/";
		} else {
			// The condition is true for every resValue, so resSize is always 3 and the loop checks
			// xres, hres, then mres; index 0, lres, is never checked here.
			int resSize = ((resValue - 1) < 3 || resValue > 3) ? 3 : resValue - 1;
			for(int i=resSize;i>0;i--){
				if(checkFilePresent(path, resNames[i])){
					basePath = resNames[i] + "/";
					return basePath;
				}
			}

			throw new java.lang.RuntimeException("File " + path + " not present in asset");
		}
		return basePath;

	}

	/**
	 * Synchronized so concurrent first calls get the same instance.
	 */
	public static synchronized Resources getInstance() {

		if (instance == null) {
			instance = new Resources();
		}

		return instance;
	}

	public static String getResDirectory() {
		return resDirectory;
	}
	
	public static int getResValue() {
		return resValue;
	}

	
	/**
	 * The first resInfo row that contains the screen, in either orientation, selects the bucket.
	 * For 1280x720, rows 0 to 2 fail, and row 3 matches swapped (1280 <= 1500, 720 <= 1000),
	 * giving resValue 3, "xres", and 800x1280 in portrait.
	 */
	private static String getResolutionInfo() {
		
		for (int i = 0; i < resInfo.length; i++) {
			
			if ((ACTUL_IMAGE_WIDTH_RESOLUTION <= resInfo[i][0] && ACTUL_IMAGE_HEIGHT_RESOLUTION <= resInfo[i][1]) || (ACTUL_IMAGE_WIDTH_RESOLUTION <=  resInfo[i][1] && ACTUL_IMAGE_HEIGHT_RESOLUTION <= resInfo[i][0]) ) {
				
				if (isPortrait()) {
					CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[i][0];
					CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[i][1];
				}else {
					CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[i][1];
					CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[i][0];
				}

				resValue = i;
				return resNames[i];
			}
		}
		// No row fits, as with 2560x1600, so the last bucket, "xlarges", is used with the last row
		// of imagesTakenFromArtist.
		if (isPortrait()) {
			CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[resNames.length - 1][0];
			CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[resNames.length - 1][1];
		}else {
			CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[resNames.length - 1][1];
			CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[resNames.length - 1][0];
		}
		resValue = resNames.length-1;
		Log.v("RT", "resValue :: "+resValue);
		Log.v("RT", "resName  :: "+resNames[resNames.length - 1]);
		return resNames[resNames.length - 1];
	}

	/**
	 * Init method
	 * 
	 * @param c_
	 *            activity
	 */
	public static void init(Context c_) {

		/** Store the instance of the activity */
		context = c_;
		/** Get the resolution of the screen of the device */

		Display display = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

		// The long side always becomes width and the short side height.
		ACTUL_IMAGE_WIDTH_RESOLUTION = Math.max(display.getWidth(),
				display.getHeight());
		ACTUL_IMAGE_HEIGHT_RESOLUTION = Math.min(display.getWidth(),
				display.getHeight());
		float perX;
		float perY;

		// Example: a 720-tall screen with MASTER_VERSION_HEIGHT at 800 gives 90.
		perY = (float) (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100) / Constants.MASTER_VERSION_HEIGHT;
		perX = (float) (ACTUL_IMAGE_WIDTH_RESOLUTION * 100) / Constants.MASTER_VERSION_WIDTH;
		resizePercentX = perX;
		resizePercentY = perY;

        // Width the screen would need to match an 800-tall master at its real height, and how far
        // the real width is from it, as a percent of the real width.
        float expectedWidth800 = (Constants.MASTER_VERSION_WIDTH*ACTUL_IMAGE_HEIGHT_RESOLUTION)/800;
        float diff_800 = (Math.abs((ACTUL_IMAGE_WIDTH_RESOLUTION - expectedWidth800))/ACTUL_IMAGE_WIDTH_RESOLUTION)*100;

        float expectedWidth720 = (Constants.MASTER_VERSION_WIDTH*ACTUL_IMAGE_HEIGHT_RESOLUTION)/720;
        float diff_720 = (Math.abs((ACTUL_IMAGE_WIDTH_RESOLUTION - expectedWidth720))/ACTUL_IMAGE_WIDTH_RESOLUTION)*100;

        // If MASTER_VERSION_WIDTH were 1280, a 1280x720 screen gives diff_800 = 10 and diff_720 =
        // 0. Both are within 10, and 720 is closer, so the master height becomes 720 and the scale
        // becomes 100.
        if (diff_800 <=MAX_WIDTH_SCALE_PERCENT && diff_720 <=MAX_WIDTH_SCALE_PERCENT) {
            // Every branch below makes X and Y equal to the height ratio, so the scale is uniform.
            resizePercent = resizePercentY = resizePercentX = (float) (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100) / Constants.MASTER_VERSION_HEIGHT;

            if (diff_800 < diff_720 ) { // diff_800 is less then will go height 800
                perY = resizePercentX = resizePercentY = (float) (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100) / Constants.MASTER_VERSION_HEIGHT;

            } else { // Diff_720 is less then 720 height

                // Writes the shared Constants value. Every later reader, including the loaders
                // that copy it into CONSIDERED_IMAGE_HEIGHT_RESOLUTION, sees 720.
                Constants.MASTER_VERSION_HEIGHT  =720;

                perY = resizePercentX = resizePercentY = (float) (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100) / Constants.MASTER_VERSION_HEIGHT;

            }
        } else if (diff_800 <=MAX_WIDTH_SCALE_PERCENT){ // diff_800 is within the limit then will go height 800
            perY = resizePercentX = resizePercentY = (float) (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100) / Constants.MASTER_VERSION_HEIGHT;
        } else if (diff_720 <=MAX_WIDTH_SCALE_PERCENT){ //Diff_720 is within the limit then 720 height

            Constants.MASTER_VERSION_HEIGHT  =720;
            perY = resizePercentX = resizePercentY = (float) (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100) / Constants.MASTER_VERSION_HEIGHT;
        } else {

            // X and Y are briefly set apart, then both take the height ratio; the width ratio
            // stays only in perX.
            perY = (float) (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100) / Constants.MASTER_VERSION_HEIGHT;
            perX = (float) (ACTUL_IMAGE_WIDTH_RESOLUTION * 100) / Constants.MASTER_VERSION_WIDTH;

            resizePercentX = perX;
            resizePercentY = perY;

            perY = (float) (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100) / Constants.MASTER_VERSION_HEIGHT;
            resizePercentX = resizePercentY = perY;

        }
		
		// Needs the context stored above, because getResolutionInfo calls isPortrait.
		resDirectory = getResolutionInfo();

		// lres scales everything by the width ratio perX, while the other buckets use perY. xres
		// has no branch, so resizePercent keeps any value set earlier in init, or 0.
		if (Util.equalsIgnoreCase(resDirectory, "lres")) {
			perY = perX;
			resizePercentY = perX;
			resizePercentX = perX;
			setResizePercent(perY);
			GTantra.setResizeGlobalPercentage(perY);
			com.garlevel.effectengine.Util.setResizePercent(-75);

		} else if (Util.equalsIgnoreCase(resDirectory, "mres")) {
			setResizePercent(perY);
			GTantra.setResizeGlobalPercentage(perY);
			com.garlevel.effectengine.Util.setResizePercent(-60);

		} else if (Util.equalsIgnoreCase(resDirectory, "hres")) {
			setResizePercent(perY);
			GTantra.setResizeGlobalPercentage(perY);
			com.garlevel.effectengine.Util.setResizePercent(-40);

		} else if (Util.equalsIgnoreCase(resDirectory, "xhres")) {
			setResizePercent(perY);
			GTantra.setResizeGlobalPercentage(perY);
			com.garlevel.effectengine.Util.setResizePercent(50);

		} else if (Util.equalsIgnoreCase(resDirectory, "xlarges")) {
			setResizePercent(perY);
			GTantra.setResizeGlobalPercentage(perY);
			com.garlevel.effectengine.Util.setResizePercent(100);
		}
		// ImagePack gets perY, which equals perX only in the lres case.
		ImagePack.perX = perY;
		ImagePack.perY = perY;
	}

    /**
     * Case-insensitive check of resDirectory against resDir.
     */
    private static boolean isAvilabel() {
        for (int i = 0; i < resDir.length; i++) {
            if (Util.equalsIgnoreCase(resDirectory, resDir[i])) {
                return true;
            }
        }

        return false;
    }

	/**
	 * Looks only in the bucket folder, not the exact-screen folder, "all" or the fallback buckets.
	 */
	public static boolean isFilePresentInSpecificFolder(String fileName) {
		boolean fileSize = false;
		if (fileName.startsWith("/")) {
			fileName = fileName.substring(1, fileName.length());
		}
		fileSize = checkFilePresent(fileName, resDirectory);
		return fileSize;
	}

	/**
	 * When the configuration reports neither orientation, the display from GameActivity decides; a
	 * square display counts as portrait.
	 */
	public static boolean isPortrait() {
		boolean isPortrait = false;
		switch (context.getResources().getConfiguration().orientation) {
		case Configuration.ORIENTATION_LANDSCAPE:
			isPortrait = false;
			break;
		case Configuration.ORIENTATION_PORTRAIT:
			isPortrait = true;
			break;
		default:
			Display getOrient = GameActivity.getInstance().getWindowManager().getDefaultDisplay();
			if (getOrient.getWidth() == getOrient.getHeight()) {
				isPortrait = true;
			} else {
				if (getOrient.getWidth() < getOrient.getHeight()) {
					isPortrait = true;
				} else {
					isPortrait = false;
				}
			}
			break;
		}

		return isPortrait;
	}

	/**
	 * Scales the image's own size by resizePercentX and resizePercentY; a 400x300 image at 90
	 * percent becomes 360x270. When both percents are 0 it loads the image unscaled through
	 * createImage.
	 */
	public static Bitmap loadResizeBGImage(String path, int reqWidth, int reqHeight) {
		Bitmap image = null;

		try {
			String pathNew = "";
			if (isPortrait()) {
				pathNew = ACTUL_IMAGE_WIDTH_RESOLUTION + "x" + ACTUL_IMAGE_HEIGHT_RESOLUTION;
			} else {
				pathNew = ACTUL_IMAGE_HEIGHT_RESOLUTION + "x" + ACTUL_IMAGE_WIDTH_RESOLUTION;
			}

			CONSIDERED_IMAGE_WIDTH_RESOLUTION = Constants.MASTER_VERSION_WIDTH;
			CONSIDERED_IMAGE_HEIGHT_RESOLUTION = Constants.MASTER_VERSION_HEIGHT;

			// If the bounds can't be read, this returns null and the field read below throws; the
			// catch then gives null.
			bmfOption = rescaleBitmapFactoryObjet(path);

			int original_WIDTH = bmfOption.outWidth;
			int original_Height = bmfOption.outHeight;

			if (original_WIDTH == original_WIDTH && original_Height == original_Height) {
				if (resizePercentX == 0 && resizePercentY == 0) {
					return createImage(path);
				}
				return decodeSampledBitmapFromResource(path, Math.round(original_WIDTH * resizePercentX / 100f),
						Math.round(original_Height * resizePercentY / 100f), bmfOption);
			} else if (reqWidth == CONSIDERED_IMAGE_WIDTH_RESOLUTION && reqHeight == CONSIDERED_IMAGE_HEIGHT_RESOLUTION) {
				if (resizePercentX == 0 && resizePercentY == 0) {
					return createImage(path);
				}
				return decodeSampledBitmapFromResource(path, Math.round(original_WIDTH * resizePercentX / 100f),
						Math.round(original_Height * resizePercentY / 100f), bmfOption);
			}

			image = decodeSampledBitmapFromResource(path, original_WIDTH, original_Height, bmfOption);

		} catch (Exception e) {
			e.printStackTrace();
			image = null;
		}

		return image;
	}

	/**
	 * Loads directly when the file is in the exact-screen or bucket folder, or for restaurant 3 on
	 * xres. Otherwise it scales from the bounds.
	 */
	public static Bitmap loadResizeImage(String path, int reqWidth, int reqHeight) {
		Bitmap image = null;

		try {

			String pathNew = "";
			if (isPortrait()) {
				pathNew = ACTUL_IMAGE_WIDTH_RESOLUTION + "x" + ACTUL_IMAGE_HEIGHT_RESOLUTION;
			} else {
				pathNew = ACTUL_IMAGE_HEIGHT_RESOLUTION + "x" + ACTUL_IMAGE_WIDTH_RESOLUTION;
			}
			if (checkFilePresent(path, pathNew) || checkFilePresent(path, resDirectory)	|| (ResortTycoonCanvas.getRestaurantID() == 3 && Util.equalsIgnoreCase(resDirectory, "xres"))) {

				image = createImage(path);

			} else {

				CONSIDERED_IMAGE_WIDTH_RESOLUTION = Constants.MASTER_VERSION_WIDTH;
				CONSIDERED_IMAGE_HEIGHT_RESOLUTION = Constants.MASTER_VERSION_HEIGHT;

				bmfOption = rescaleBitmapFactoryObjet(path);

				int original_WIDTH = bmfOption.outWidth;
				int original_Height = bmfOption.outHeight;

				// -1 keeps the original size; otherwise the size is scaled by req/considered with
				// integer division. A 200-wide image asked for 640 against 1280 becomes 100.
				int toBe_WIDTH = reqWidth == -1 ? original_WIDTH : (original_WIDTH * reqWidth)
						/ CONSIDERED_IMAGE_WIDTH_RESOLUTION;
				int toBe_Height = reqHeight == -1 ? original_Height : (original_Height * reqHeight)
						/ CONSIDERED_IMAGE_HEIGHT_RESOLUTION;

				// When nothing changes, because the request equals the master size or is -1, the
				// uniform resizePercent is applied instead.
				if (original_WIDTH == toBe_WIDTH && original_Height == toBe_Height) {
					if (resizePercent == 0) {
						return createImage(path);
					}
					return decodeSampledBitmapFromResource(path, Math.round(original_WIDTH * resizePercent / 100f),
							Math.round(original_Height * resizePercent / 100f), bmfOption);
				} else if (reqWidth == CONSIDERED_IMAGE_WIDTH_RESOLUTION
						&& reqHeight == CONSIDERED_IMAGE_HEIGHT_RESOLUTION) {
					if (resizePercent == 0) {
						return createImage(path);
					}
					return decodeSampledBitmapFromResource(path, Math.round(original_WIDTH * resizePercent / 100f),
							Math.round(original_Height * resizePercent / 100f), bmfOption);
				}

				image = decodeSampledBitmapFromResource(path, toBe_WIDTH, toBe_Height, bmfOption);

			}

		} catch (Exception e) {
			e.printStackTrace();
			image = null;
		}

		return image;
	}

	/**
	 * Loads directly only when the bucket is listed in resDir and the asset exists in it, or for
	 * restaurant 3 on xres.
	 */
	public static Bitmap loadResizeImageNew(String path, int reqWidth, int reqHeight) {
		Bitmap image = null;

		try {

			String pathNew = "";
			if (isPortrait()) {
				pathNew = ACTUL_IMAGE_WIDTH_RESOLUTION + "x" + ACTUL_IMAGE_HEIGHT_RESOLUTION;
			} else {
				pathNew = ACTUL_IMAGE_HEIGHT_RESOLUTION + "x" + ACTUL_IMAGE_WIDTH_RESOLUTION;
			}
			if (((isAvilabel()) && (assetExists(path, resDirectory)))|| (ResortTycoonCanvas.getRestaurantID() == 3 && Util.equalsIgnoreCase(resDirectory, "xres"))) {

				image = createImage(path);

			} else {

				CONSIDERED_IMAGE_WIDTH_RESOLUTION = 1280;
				CONSIDERED_IMAGE_HEIGHT_RESOLUTION = 800;

				bmfOption = rescaleBitmapFactoryObjet(path);

				int original_WIDTH = bmfOption.outWidth;
				int original_Height = bmfOption.outHeight;

				// The percents are truncated to int first: 93.75 becomes 93, so a 200-wide image
				// becomes 186. If either percent is below 1, the original size is kept.
				if (resizePercentX >= 1.0f && resizePercentY >= 1.0f) {
					original_WIDTH = (((int) resizePercentX) * original_WIDTH) / 100;
					original_Height = (((int) resizePercentY) * original_Height) / 100;
				}
				return decodeSampledBitmapFromResource(path, original_WIDTH, original_Height, bmfOption);
			}

		} catch (Exception e) {
			e.printStackTrace();
			image = null;
		}

		return image;
	}

	/**
	 * Reads only the image bounds, so the caller gets outWidth and outHeight with
	 * inJustDecodeBounds still true. Assets are tried through getBasePath, then external storage,
	 * then the app's private files; returns null if all fail.
	 */
	private static BitmapFactory.Options rescaleBitmapFactoryObjet(String path) {

		try {
			BitmapFactory.Options option = new BitmapFactory.Options();
			option.inJustDecodeBounds = true;
			 InputStream inputStream = context.getAssets().open(getBasePath(path) + path);
			 BitmapFactory.decodeStream(inputStream, null, option);
			 inputStream.close();
			return option;
		} catch (Exception e) {
			
			BitmapFactory.Options option = new BitmapFactory.Options();
			option.inJustDecodeBounds = true;
			
			try {
				File file = new File(ZipAndUnzipUtil.getExternalPath());
				if (ZipAndUnzipUtil.checkExternalMedia() && file.exists()) {
					
					String fullPath = null;
					if (ResortTycoonCanvas.getRestaurantID() == 3)
						fullPath = file.getPath();
					
					File fi = new File(fullPath + "/" + path);
					if (fi.isAbsolute() && fi.exists())
					{
						BitmapFactory.decodeFile(fi.getAbsolutePath(), option);
						return option;
					}
				}
			} catch (Exception er) {
                Log.e("getThumbnail() on external storage", er.getMessage());
			}

			if (null == null)
			{
				
				try {
					// getFileStreamPath resolves the name inside the app's private files
					// directory.
					File fi = context.getFileStreamPath(path);
					FileInputStream fis = new FileInputStream(fi);
					BitmapFactory.decodeStream(fis, null, option);
					fis.close();
					return option;
				}catch (Exception er) {
	                Log.e("getThumbnail() on internal storage", er.getMessage());
				}
			}
			
			return null;
		}
	}

	
	 /**
	  * Rewritten on each getThumbnail call.
	  */
	 String fullPath = null;

	  /**
	   * Tries the external path for restaurant 3, then the app's private files. The option object,
	   * possibly null, is passed to each decode, and null is returned when neither source decodes.
	   */
	  public Bitmap getThumbnail(String uri, BitmapFactory.Options option) {
	    Bitmap bitmap = null;

	    try {
	      File file = new File(ZipAndUnzipUtil.getExternalPath());
	      if (ZipAndUnzipUtil.checkExternalMedia() && file.exists()) {
	        fullPath = null;
	        if (ResortTycoonCanvas.getRestaurantID() == 3) {
				fullPath = file.getPath();
			}

			File fi = new File(fullPath + "/" + uri);
			if (fi.isAbsolute())
	          bitmap = BitmapFactory.decodeFile(fi.getAbsolutePath(), option);
	      }

	    } catch (Exception e) {
	      Log.e("getThumbnail() on external storage", e.getMessage());
	    }

	    // Also runs when the external file existed but did not decode.
	    if (bitmap == null)
	    {
	    	try {
				File fi = context.getFileStreamPath(uri);
				FileInputStream fis = new FileInputStream(fi);
				Bitmap internalBitmap = BitmapFactory.decodeStream(fis, null, option);
				fis.close();
				return internalBitmap;
			}catch (Exception e) {
                Log.e("getThumbnail() on internal storage", e.getMessage());
			}
	    }
		return bitmap;

	  }

	/**
	 * @param resizePercent_
	 *            the resizePercent to set
	 */
	public static void setResizePercent(float resizePercent_) {
		resizePercent = resizePercent_;
	}

	/**
	 * Delegates to the ImageLoadInfo itself and ignores the cache.
	 */
	public Bitmap getImage(ImageLoadInfo picIdentifier) {

		return picIdentifier.getImage();

	}

	/**
	 * It returns bitmap from the Hashtable if present, null otherwise.
	 */
	public Bitmap getImage(String imageKey) {
		return (Bitmap) images.get(imageKey);
	}

	/**
	 * 
	 * @param ikey
	 *            : image key
	 * @return : It returns bitmap from the Hashtable if present, null otherwise.
	 */
	public Bitmap getImageFromKey(String ikey) {
		/**
		 * If key is not image key attach image extension
		 */
		if (images.get(ikey) == null && ikey.indexOf(".") == -1) {
			ikey = ikey + ".png";
		}
		return (Bitmap) images.get(ikey);
	}

	/**
	 * Returns the cache itself, so changes made through it affect the cache.
	 */
	public Hashtable getImages() {
		return images;
	}

	/**
	 * Instance accessor for a static field, so it reflects the last init.
	 */
	public float getResizePercentX() {
		return resizePercentX;
	}

	public float getResizePercentY() {
		return resizePercentY;
	}

	public void setImage(String key, Bitmap image) {

		// A null image removes the entry. Concatenating with "" makes a null key the string
		// "null".
		if (image == null) {
			images.remove("" + key);
		} else {
			images.put("" + key, image);
		}

	}

}
