/*
 * Fetches house-ad settings over HTTP, applies them to shared SDK settings, and downloads one ad
 * creative sized to the screen. loadAd posts an AdLoader task to the ads handler. The task reads
 * the per-package XML, or general.xml as a fallback, then the ad's own XML with its clickable
 * regions, then the image, unless the advertised package is already installed. The task fills
 * adType, loadedImage or gifData, houseAdEvents and the loading-complete flag, which
 * actualAdLoaded and isAdLoaded read afterwards. houseAdShown counts displays so that, in
 * show-one-time mode, the ad ends once the counter passes the server frequency.
 */
package com.garlevel.adssdk.housead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.garlevel.adssdk.AdsConstants;
import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.adssdk.AppOnAds;
import com.garlevel.adssdk.Attribute;
import com.garlevel.adssdk.Rectangle;
import com.garlevel.adssdk.RemindersAlerts;
import com.garlevel.adssdk.XmlUtil;
import com.garlevel.adssdk.adsai.WaterfallGenerator;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.util.GlobalStorage;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class HouseAd {
	public static final String ADS_PACKGE_XML_URL = "http://www.houseads.example/HouseAdsNew/";
	public static final String ADS_SPECIFIC_XML_URL = "http://www.houseads.example/HouseAdsNew/";
	public static final String ADS_XML_URL = "http://www.houseads.example/HouseAdsNew/general.xml";
	public static final int DEFAULT_TIME_OUT = 1 * 60000;
	public static final int VERSION_NUMBER = 1;
	private Bitmap loadedImage;
	private boolean isAdOver = false;
	private boolean showOneTime = false;
	private int frequency = 0;
	private int adsCounter = 0;
	public boolean alternate = false;
	private boolean isAdLoadingComplete = false;
	private int startFrom = 1;

	ArrayList<HouseAdEvent> houseAdEvents = new ArrayList<HouseAdEvent>();
	private int adType = UNKNOWN_TYPE;
	public static final int UNKNOWN_TYPE = -1;
	public static final int IMAGE_TYPE = 0;
	public static final int GIF_TYPE = 1;
	ByteArrayInputStream gifData;

	/**
	 * Builds a referrer query and appends it to ADS_URL, replacing spaces in referrar first. For
	 * referrar "menu", adno 3 and resMap 2, the suffix ends in
	 * "utm_medium%3Dmenu%26utm_content%3D2.3".
	 */
	private String formTheUrl(String ADS_URL, String referrar, int adno, int resMap) {
		referrar = referrar.replaceAll(" ", "%2520");
		String text = "&referrer=utm_source%3DHouseAd%26utm_medium%3D";
		text = text + referrar;
		text = text + "%26utm_content%3D";
		text = text + resMap + "." + adno;
		return ADS_URL + text;
	}

	public int getStartFrom() {
		return startFrom;
	}

	public int getAdType() {
		return adType;
	}

	public ByteArrayInputStream getGifData() {
		return gifData;
	}

	/**
	 * Reads the whole response body into memory in 50 KB chunks, with DEFAULT_TIME_OUT (60000 ms)
	 * for both connect and read. Any failure is printed and rethrown, so each caller decides
	 * whether a missing file is fatal.
	 */
	private byte[] download(String url) throws Exception {
		InputStream input = null;
		ByteArrayOutputStream output = null;

		try {
			URL u = new URL(url);
			URLConnection conn = u.openConnection();
			conn.setConnectTimeout(DEFAULT_TIME_OUT);
			conn.setReadTimeout(DEFAULT_TIME_OUT);
			conn.connect();
			conn.getContentLength();
			input = new BufferedInputStream(conn.getInputStream());
			output = new ByteArrayOutputStream();
			byte data[] = new byte[50 * 1024];
			long total = 0;
			int count;
			while ((count = input.read(data)) != -1) {
				total += count;
				output.write(data, 0, count);
			}
			output.flush();

			input.close();

			return output.toByteArray();

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			try {
				input.close();
			} catch (Exception e) {
			}
		}

	}

	/**
	 * Wraps the downloaded bytes in a stream; getBitmapFromURL decodes through this same path.
	 */
	protected ByteArrayInputStream downloadGifData(String url) throws Exception {
		return new ByteArrayInputStream(download(url));
	}

	/**
	 * BitmapFactory.decodeStream returns null instead of throwing when the bytes are not an image,
	 * so loadedImage can end up null and actualAdLoaded then reports false.
	 */
	public Bitmap getBitmapFromURL(String src) throws Exception {
		Bitmap bd = BitmapFactory.decodeStream(downloadGifData(src));
		return bd;
	}

	public Bitmap getLoadedImage() {
		return loadedImage;
	}

	public boolean isAdOver() {
		return isAdOver;
	}

	public ArrayList<HouseAdEvent> getHouseAdEvents() {
		return houseAdEvents;
	}

	public boolean isShowOneTime() {
		return showOneTime;
	}

	class CustomAd {
		String packge;
		String image;

	}

	/**
	 * Background task that does all the network and XML work; its pre and post hooks are empty, so
	 * results reach callers only through HouseAd's fields.
	 */
	class AdLoader extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected void onPostExecute(Void result) {
		}

		private int convertToInt(String string) {
			string = string.trim();
			return Integer.parseInt(string);
		}

		/**
		 * Case-insensitive attribute lookup that returns null when the attribute is absent;
		 * callers trim the result directly, so a missing attribute throws and aborts the whole
		 * load.
		 */
		private String getAttribuateValue(String key, ArrayList<Attribute> attrs) {
			for (Attribute attribute : attrs) {
				if (attribute.getName().equalsIgnoreCase(key))
					return attribute.getValue();
			}
			return null;
		}

		/**
		 * Parses "x,y,w,h" text, for example "10, 20,300,50" gives x 10, y 20, w 300, h 50; fewer
		 * than four parts or a non-number throws.
		 */
		private Rectangle getRect(String rectText) {
			String[] stringtSplits = rectText.split(",");
			Rectangle rect = new Rectangle();
			rect.setX(convertToInt(stringtSplits[0]));
			rect.setY(convertToInt(stringtSplits[1]));
			rect.setW(convertToInt(stringtSplits[2]));
			rect.setH(convertToInt(stringtSplits[3]));
			return rect;
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {

				/*
				 * parsing general
				 */
				byte[] generalContent = null;

				// Per-app file such as ".../HouseAdsNew/Version1/<package>.xml". If it fails or is
				// empty, general.xml is tried, and a failure there reaches the outer catch.
				String generalXmlUrl = ADS_SPECIFIC_XML_URL + "Version" + VERSION_NUMBER + "/" + AppOnAdActivity.getAdsActivity().getPackageName() + ".xml";
				try {
					generalContent = HouseAd.this.download(generalXmlUrl);
				} catch (Exception e) {
				}
				if (generalContent == null || generalContent.length == 0) {
					generalContent = HouseAd.this.download(ADS_XML_URL);
				}
				Document document = XmlUtil.getXmlDocument(generalContent);

				Node showOneTime = XmlUtil.selectSingleNode(document, "a/h");
				String values = XmlUtil.getNodeText(showOneTime);

				// showOneTime is only ever set to true here, so a later reload whose value is
				// false does not clear it.
				if (values.equalsIgnoreCase("true")) {
					HouseAd.this.showOneTime = true;
				}
				final Node adsPackageNode = XmlUtil.selectSingleNode(document, "a/pack");
				final String packge = XmlUtil.getNodeText(adsPackageNode).trim();
				final Node freqNode = XmlUtil.selectSingleNode(document, "a/f");
				// Numeric nodes like this are required: a missing or non-numeric value throws and
				// ends the load with UNKNOWN_TYPE.
				HouseAd.this.frequency = Integer.parseInt(XmlUtil.getNodeText(freqNode));

				final Node videoAdsNode = XmlUtil.selectSingleNode(document, "a/vd");
				RewardedVideoAd.MAX_ADS_ALLOWED = Integer.parseInt(XmlUtil.getNodeText(videoAdsNode));
				final Node alarmNode = XmlUtil.selectSingleNode(document, "a/rem");
				if (XmlUtil.getNodeText(alarmNode).equalsIgnoreCase("true")) {
					AppOnAds.showReminders = true;
					GlobalStorage.getInstance().addValue("ALARMON", "true");
				} else {
					AppOnAds.showReminders = false;
					GlobalStorage.getInstance().addValue("ALARMON", "false");
				}

				// Optional timings are given in seconds and stored in milliseconds, so 30 becomes
				// 30000; an unparsable value is ignored and keeps the previous setting.
				boolean isVideoTimingExist = XmlUtil.isExist(document, "a/vt");
				if (isVideoTimingExist) {
					final Node videoTimingNode = XmlUtil.selectSingleNode(document, "a/vt");
					try {
						long a = Long.parseLong(XmlUtil.getNodeText(videoTimingNode));
						AdsConstants.VIDEO_ADS_TIMING_GENERAL = (int) (a * 1000);
						Log.v("NewAds", "Video ad timing: " + AdsConstants.VIDEO_ADS_TIMING_GENERAL);
					} catch (Exception e) {
					}
				}

				boolean isVideoExitTimingExist = XmlUtil.isExist(document, "a/vet");
				if (isVideoExitTimingExist) {
					final Node videoExitTimingNode = XmlUtil.selectSingleNode(document, "a/vet");
					try {
						long a = Long.parseLong(XmlUtil.getNodeText(videoExitTimingNode));
						AdsConstants.VIDEO_ADS_TIMING_ON_EXIT = (int) (a * 1000);
						Log.v("NewAds", "Video ad exit timing: " + AdsConstants.VIDEO_ADS_TIMING_ON_EXIT);
					} catch (Exception e) {
					}
				}

				final Node firstDayReminder = XmlUtil.selectSingleNode(document, "a/snd1");
				if (XmlUtil.getNodeText(firstDayReminder).equalsIgnoreCase("true")) {
					Log.v("Timer", "sound 1 set to true from server");
					GlobalStorage.getInstance().addValue("snd1st", "true");
				} else {
					Log.v("Timer", "sound 1 set to false from server");
					GlobalStorage.getInstance().addValue("snd1st", "false");
				}

				final Node firstDayReminderX = XmlUtil.selectSingleNode(document, "a/sndx");
				if (XmlUtil.getNodeText(firstDayReminderX).equalsIgnoreCase("true")) {
					Log.v("Timer", "sound x set to true from server");
					GlobalStorage.getInstance().addValue("sndxst", "true");
				} else {
					Log.v("Timer", "sound 1 set to false from server");
					GlobalStorage.getInstance().addValue("sndxst", "false");
				}

				final Node showVideoAdsNode = XmlUtil.selectSingleNode(document, "a/svd");
				if (XmlUtil.getNodeText(showVideoAdsNode).equalsIgnoreCase("true")) {
					RewardedVideoAd.showVideoAds = true;
				} else {
					RewardedVideoAd.showVideoAds = false;
				}
				// Reconciles alarms with the server flag: cancel them when they default to on but
				// the server turns them off, and reset them when they default to off but the
				// server turns them on.
				if (AdsConstants.DEFAULT_ALERT_ON && !AppOnAds.showReminders) {
					RemindersAlerts.cancelAlarms(AppOnAdActivity.adsActivity);
				}

				if (!AdsConstants.DEFAULT_ALERT_ON && AppOnAds.showReminders) {
					RemindersAlerts.resetAlarm(true, AppOnAdActivity.adsActivity, "1st");
				}
				final Node ftad = XmlUtil.selectSingleNode(document, "a/firstad");

				// "true" means the first ad is not skipped; any other text sets the skip flag.
				if (XmlUtil.getNodeText(ftad).equalsIgnoreCase("true"))
					AppOnAds.firstTimeSkipAd = false;
				else
					AppOnAds.firstTimeSkipAd = true;

				Node stfrom = XmlUtil.selectSingleNode(document, "a/stfrom");
				HouseAd.this.startFrom = Integer.parseInt(XmlUtil.getNodeText(stfrom));

				// Waterfall settings are read from the same general document.
				WaterfallGenerator.instance.parseAndFillData(document);

				/*
				 * parsing specific
				 */
				String specificXmlUl = ADS_SPECIFIC_XML_URL + packge + "/adinfo.xml";
				Document specificDocument = XmlUtil.getXmlDocument(HouseAd.this.download(specificXmlUl));

				/*
				 * download image based on screen size
				 */
				String imagePath = isLandscape() ? "/image_landscape_" + getResolutionSegment() + ".jpg"
						: "/image_" + getResolutionSegment() + ".jpg";
				// The image name depends on orientation and screen bucket, for example a landscape
				// 1280x800 screen gives ".../<pack>/image_landscape_x.jpg".
				String url = ADS_PACKGE_XML_URL + packge + imagePath;

				// Clears the previous regions so a reload does not duplicate them.
				houseAdEvents.removeAll(houseAdEvents);
				Node adsPackageNode1 = XmlUtil.selectSingleNode(specificDocument, "b/pack");
				String packge1 = XmlUtil.getNodeText(adsPackageNode1).trim();
				// When the advertised package is already installed, the ad is marked over and no
				// creative is downloaded below.
				HouseAd.this.isAdOver = AppOnAdActivity.getAdsActivity().isPackageExists(packge1);

				Node allEvents[] = XmlUtil.selectNodes(specificDocument, "b/event");
				// An ad without any clickable event counts as a failed load.
				if (allEvents.length == 0) {
					throw new RuntimeException();
				}
				for (int j = 0; j < allEvents.length; j++) {

					Node event = allEvents[j];
					HouseAdEvent houseAdEvent = new HouseAdEvent();
					ArrayList<Attribute> attrs = XmlUtil.getAttributes(event);

					houseAdEvent.setEvent(getAttribuateValue("click", attrs).trim());
					String rectKey = "";
					if (isLandscape()) {
						rectKey += "l";
					}
					rectKey += "rect";
					// The attribute name joins an optional "l" for landscape, "rect" and the
					// resolution bucket, for example "lrectx" on a landscape 1280x800 screen.
					houseAdEvent.setRect(getRect(getAttribuateValue(rectKey + getResolutionSegment(), attrs).trim()));
					// Both values are hex. The low byte of alpha moves to the top byte and joins
					// the low 24 bits of the colour: al "80" with color "FF0000" gives 0x80FF0000.
					int newAlpha = Integer.parseInt(getAttribuateValue("al", attrs).trim(), 16);
					int newColor = Integer.parseInt(getAttribuateValue("color", attrs).trim(), 16);
					newAlpha = (newAlpha & 0x000000ff) << 24;
					newColor = newAlpha | (newColor & 0x00ffffff);
					houseAdEvent.setColor(newColor);
					houseAdEvents.add(houseAdEvent);
				}

				if (!HouseAd.this.isAdOver) {
					if (!HouseAd.this.showOneTime) {
						// Outside show-one-time mode, the creative download waits 10 seconds
						// first.
						Thread.sleep(10 * 1000);
					}

					// GIF creatives are kept as raw bytes for the view. Other images are decoded
					// to a Bitmap, and a decode exception only prints, leaving adType as it was.
					if (url.endsWith("gif")) {
						gifData = downloadGifData(url);
						adType = GIF_TYPE;
					} else {
						try {
							loadedImage = getBitmapFromURL(url);
							adType = IMAGE_TYPE;
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}

				HouseAd.this.isAdLoadingComplete = true;

			} catch (Exception e) {
				HouseAd.this.isAdLoadingComplete = false;
				e.printStackTrace();
				adType = UNKNOWN_TYPE;
			}
			return null;
		}

		/**
		 * Buckets the screen by its long and short sides, ignoring orientation: 800x480 passes
		 * neither of the first two limits, so it fits 1024x600 and returns "h".
		 */
		public String getResolutionSegment() {
			Display display = ((WindowManager) AppOnAdActivity.getAdsActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			int width = Math.max(display.getWidth(), display.getHeight());
			int height = Math.min(display.getWidth(), display.getHeight());
			if (width <= 400 && height <= 240) {
				return "l";
			} else if (width <= 640 && height <= 480) {
				return "m";
			} else if (width <= 1024 && height <= 600) {
				return "h";
			} else if (width <= 1280 && height <= 800) {
				return "x";
			} else {
				return "xh";
			}

		}

		public boolean isLandscape() {
			Display display = ((WindowManager) AppOnAdActivity.getAdsActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			int width = display.getWidth();
			int height = display.getHeight();
			return width > height;
		}
	}

	/**
	 * Does nothing when the SDK context is null; otherwise the task starts from the ads handler.
	 */
	public void loadAd() {
		if (AppOnAdActivity.apponAds.getContext() != null) {
			AppOnAdActivity.apponAds.getContext().getAdsHandler().post(new Runnable() {
				@Override
				public void run() {
					new AdLoader().execute();
				}
			});
		}

	}

	public boolean actualAdLoaded() {
		if (this.getAdType() == HouseAd.GIF_TYPE && getGifData() != null && isAdLoadingComplete) {
			return true;
		}

		else if (this.getAdType() == HouseAd.IMAGE_TYPE && getLoadedImage() != null && isAdLoadingComplete) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Applies the same readiness checks as actualAdLoaded, then returns true while adsCounter is
	 * below frequency, or whenever show-one-time mode is off. With frequency 2 in show-one-time
	 * mode, counters 0 and 1 give true and 2 gives false.
	 */
	public boolean isAdLoaded() {
		if (this.getAdType() == HouseAd.GIF_TYPE && getGifData() != null && isAdLoadingComplete) {
			boolean isReset = false;
			if (frequency > adsCounter) {
				isReset = true;
			}
			if (!showOneTime && !isReset)
				isReset = true;

			return isReset;
		}

		else if (this.getAdType() == HouseAd.IMAGE_TYPE && getLoadedImage() != null && isAdLoadingComplete) {
			boolean isReset = false;
			if (frequency > adsCounter) {
				isReset = true;
			}
			if (!showOneTime && !isReset)
				isReset = true;

			return isReset;
		} else {
			return false;
		}
	}

	/**
	 * With frequency 2 in show-one-time mode, the third call raises the counter to 3, which
	 * exceeds 2, and marks the ad over.
	 */
	public void houseAdShown() {
		adsCounter++;
		if (adsCounter > frequency && showOneTime) {
			isAdOver = true;
		}
	}

	public int getFrequency() {
		return frequency;
	}

	public int getAdsCounter() {
		return adsCounter;
	}

	public void setAdOver(boolean isAdOver) {
		this.isAdOver = isAdOver;
	}

	/**
	 * Flips the flag on every call before returning it, so successive calls starting from false
	 * return true, false, true.
	 */
	public boolean isAlternate() {
		toggleAlter();
		return this.alternate;
	}

	public void toggleAlter() {
		this.alternate = !alternate;
	}
}
