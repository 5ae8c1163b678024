/*
 * Runs the resort selection map. It draws a build bar and a profit bar for each resort, routes
 * touches to the resort, info and back buttons, and starts the tutorial prompts that point at
 * resorts to unlock. The one instance from getInstance keeps the screen state, the back-button
 * slide counter and a pending tap in eventX and eventY, so handleEvent replays a tap only after
 * update has slid the button back out. Resort 3 needs downloaded data: checkEgyptStatus gates it,
 * the web-service and unzip tasks report through the ExternalResourcesDownloadingStatus callbacks,
 * and the version and availability flag are persisted in GlobalStorage. load must run before paint
 * or input, because it builds the scaled bar bitmaps and the profitXY and infoXY layout that those
 * use.
 */
package com.garlevel.resorttycoon.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.view.KeyEvent;

import com.garlevel.adssdk.Analytics;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.gtantra.ImageLoadInfo;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.FlurryAnalyticsData;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.DailyRewardScreen;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.menus.ResortBuildingPercent;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.DownloadServerData;
import com.garlevel.resorttycoon.utility.ExternalResourcesDownloadingStatus;
import com.garlevel.resorttycoon.utility.HotelGraph;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.utility.ZipAndUnzipUtil;
import com.garlevel.resorttycoon.view.effect.CircularEffect;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

import java.io.File;
import java.util.Vector;

/**
 * Implements the download status callbacks so the server-data and unzip tasks can update map
 * state; with the constructor private, getInstance is the only way to obtain an instance.
 */
public class Map implements ExternalResourcesDownloadingStatus {
	/**
	 * MAP, UNLOCK_NEW_RESRT_STATE and MAP_DETAIL_STATE are the values of state. Only MAP lets
	 * touches reach resorts, MAP_DETAIL_STATE forwards them to ResortBuildingPercent, and
	 * UNLOCK_NEW_RESRT_STATE ignores them.
	 */
	public static final int	MAP				= 0;
	/**
	 * MAX_SELECTION sizes the layout loops in load and matches the four rows of infoXY and
	 * profitXY, while paint and the touch handlers loop over the restaurant vector, so that vector
	 * must not hold more than four entries.
	 */
	public static final int MAX_SELECTION = 4;
	public static final int	UNLOCK_NEW_RESRT_STATE	= 1;
	public static final int	MAP_DETAIL_STATE		= 2;
	/**
	 * Request code passed to requestPermissions when unzipData finds the storage permission
	 * missing.
	 */
	public static final int    REQUEST_CODE_ASK_PERMISSIONS = 90;
	/**
	 * arrow bounces in steps of 2 through moveArrow, and arrowCounter makes it move only on every
	 * second call.
	 */
	private int arrow;
	private int arrowCounter;
	/**
	 * Lazily created shared instance returned by getInstance.
	 */
	private static Map hotelsMap;
	/**
	 * Effect drawn above the currently selected resort; load creates a new one from cleaningEffect
	 * on every call.
	 */
	private Effect currentSelectedRestorant;
	/**
	 * Static selected resort index; setCurrentUnlockedShopIndex keeps the canvas restaurant id
	 * equal to it.
	 */
	private static int currentUnlockedShopIndex = 0;

	private static ImageLoadInfo BG_IMAGE1 = null;
    /**
     * Size of the profit box beside each bar; load overwrites these with the strip width and the
     * strip height minus PADDING.
     */
    private static int profitBarWidth = 270;
    private static int profitBarHeight = 100;
    /**
     * Index of the resort whose data is being unzipped, or -1 when none; paint shows the progress
     * bar for resort 3 while this equals 3.
     */
    private static int resortDataDownding=-1;
    /**
     * Percentages load uses to scale bar images: SCALEPERCENT for heights and icon widths,
     * SCALEPERCENT_COIN for strip widths, so a 40 by 200 strip at 85 and 100 becomes 34 by 200.
     */
    private static int SCALEPERCENT = 85;
    private static int SCALEPERCENT_COIN = 100;
    /**
     * True while the circular effects started by playEffect are still being drawn over the
     * progress bar.
     */
    private boolean playEfffect;
    /**
     * Set by update when it re-triggers help 50 for an old user; ShowNextHelp(51) then points with
     * the introduction menu arrow instead of help text and clears it.
     */
    private boolean isShowingOnlyRio;
    private Map() {
    }

    @TargetApi(11)
    public static void callForUnzipData(){
    	unzipInsatnce =new ZipAndUnzipUtil();
    	try{ if (Build.VERSION.SDK_INT >= 11) {
			unzipInsatnce.execute(DownloadServerData.zipURL);
	    } else {
			unzipInsatnce.execute(DownloadServerData.zipURL);
			}
		}catch(Exception e){
			e.printStackTrace();
        }
    }
	
	@TargetApi(11)
	private void callWebServer() {
		serverData = new DownloadServerData();
		try {
			if (Build.VERSION.SDK_INT >= 11) {
				serverData.execute(DownloadServerData.urlForWebService);
			} else {
				serverData.execute(DownloadServerData.urlForWebService);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * True on API levels above LOLLIPOP_MR1, where the storage permission has to be granted at run
	 * time, so unzipData asks for it before downloading.
	 */
	static boolean canMakeSmores()
	{
	   return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
	}

	/**
	 * Switches the selected resort. If the id changes, the canvas is first told about the old
	 * index. The hotel graph is then built with 8 for a resort still for sale and with -1
	 * otherwise, and setCurrentUnlockedShopIndex stores the new index in both places.
	 */
	public static void changeRestorantID(int shopId) {
		int oldId = currentUnlockedShopIndex;
		if (shopId != oldId) {
			ResortTycoonCanvas.getInstance().changeRestorant(oldId);
		}
		if (((ShopSerialize) ResortTycoonCanvas.getRestaurantVector()
				.elementAt(shopId)).isForSale) {
			HotelGraph.createGraph(shopId, 8);
		} else {
			HotelGraph.createGraph(shopId, -1);

		}
		setCurrentUnlockedShopIndex(shopId);
	}
	
	/**
	 * At most one download prompt exists at a time; every button, back key, cancel and dismiss
	 * path sets this to null so the next request builds a new dialog.
	 */
	AlertDialog myRateUsDialogBox = null;

	/**
	 * Returns the pending prompt if there is one; otherwise builds a non-cancelable dialog whose
	 * Download button runs the same URL and network checks as unzipData.
	 */
	private AlertDialog createDialogBoxForUnzipDataAlert(String message) {
		if (myRateUsDialogBox != null) {
			return myRateUsDialogBox;
		}
		myRateUsDialogBox = new AlertDialog.Builder(ResortTycoonActivity.getInstance_2())
				.setTitle("Resort Tycoon").setMessage(message).setCancelable(false)
				.setPositiveButton("Download", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								if (myRateUsDialogBox != null) {
									dialog.dismiss();
									myRateUsDialogBox = null;
								}
								// A null zipURL means the web service has not supplied a link yet,
								// so nothing is started.
								if (DownloadServerData.zipURL != null) {
									if (GameActivity.checkInternetConnection()) {
											unzipData();
									} else {
										// When offline, the downloading index and the unzip flag
										// are cleared so paint and checkEgyptStatus treat the
										// download as not running.
										resortDataDownding = -1;
										Map.this.setUnzipStart(false);
										GameActivity.showInfoAlert("Please check your Internet connetion", "Check Network");
									}
								} else {
									GameActivity.showInfoAlert("Faile to download data", "");
								}
							}
				}).setNegativeButton("Not now", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								if (myRateUsDialogBox != null) {
									dialog.dismiss();
									myRateUsDialogBox = null;
								}
							}
						}).setOnKeyListener(new DialogInterface.OnKeyListener() {
							@Override
							public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
								if (keyCode == KeyEvent.KEYCODE_BACK) {
									if (myRateUsDialogBox != null) {
										dialog.dismiss();
										myRateUsDialogBox = null;
									}
								}
								// Returning false lets the dialog still handle the back key itself
								// after the reference is cleared.
								return false;
							}
						}).create();

		// The cancel and dismiss listeners clear the shared reference too, so a prompt closed by
		// any path does not block the next one.
		myRateUsDialogBox.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						if (myRateUsDialogBox != null) {
							if (dialog != null) {
								dialog.dismiss();
								myRateUsDialogBox = null;
							}
						}
					}
				});

		myRateUsDialogBox.setOnDismissListener(new DialogInterface.OnDismissListener() {
					public void onDismiss(DialogInterface arg0) {
						if (myRateUsDialogBox != null) {
							myRateUsDialogBox = null;
						}
					}
				});
		return myRateUsDialogBox;
	}

	/**
	 * Returns the background that initBgImage and loadBG loaded for the current restaurant id.
	 */
	public static Bitmap getBGImage() {
		return BG_IMAGE1.getImage();
	}

	public static int getCurrentUnlockedShopIndex() {
		return currentUnlockedShopIndex;
	}

	/**
	 * Creates the shared instance on the first call and returns the same object afterwards.
	 */
	public static Map getInstance() {
		if (hotelsMap == null) {
			hotelsMap = new Map();
		}
		return hotelsMap;
	}

	public static void port() {
	}

	/**
	 * Updates the static index and pushes the same value to ResortTycoonCanvas, which handleEvent,
	 * initBgImage and loadBG read back.
	 */
	public static void setCurrentUnlockedShopIndex(int currentUnlockedShopIndex) {
		Map.currentUnlockedShopIndex = currentUnlockedShopIndex;
		ResortTycoonCanvas.setRestaurantID(Map.currentUnlockedShopIndex);
	}

	// Checks free space and, on newer Android versions, the storage permission before downloading.
	@SuppressLint("NewApi")
	static void unzipData() {
		// Space is checked against DownloadServerData.size on both stores, and the download is
		// refused only when neither has room.
		if (!ZipAndUnzipUtil.isExtrenalStorageAvailable(DownloadServerData.size)
				&& !ZipAndUnzipUtil.isInternalStorageAvailable(DownloadServerData.size)) {
			GameActivity.showInfoAlert("Not enough memory ", "");
		} else if (canMakeSmores()
				&& GameActivity.getInstance().checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
			// This branch only asks for the permission and returns without starting the download.
			ResortTycoonActivity.getInstance_2().requestPermissions(
					new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, REQUEST_CODE_ASK_PERMISSIONS);
		} else if (DownloadServerData.zipURL != null) {
			if (GameActivity.checkInternetConnection()) {
				// All checks passed, so the unzip task is started on the known URL.
				callForUnzipData();
			} else {
				resortDataDownding = -1;
				getInstance().setUnzipStart(false);
				GameActivity.showInfoAlert("Please check your Internet connetion", "Check Network");
			}
		} else {
			GameActivity.showInfoAlert("Faile to download data", "");
		}
	}

	/**
	 * Resort index the new-resort tutorial (help 51) points at. load picks 2 or 1 depending on
	 * which is still for sale, and pointerReleased can move it from 2 to 1.
	 */
	private int showToOpenNewresortID = 2;

	/**
	 * Leaves the map. It clears pending unlock effects and logs an analytics event with user,
	 * launch, game-day and session values. It then opens the daily reward screen when a reward day
	 * is pending, where -1 means none, and otherwise switches the canvas to state 5. An exception
	 * anywhere in this sequence silently stops the remaining steps.
	 */
	private void goToBackMenu() {
		try {
			SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
			unlockedRestorantEffect.removeAllElements();
			Analytics.logEventWithData("Map-Back Pressed", new String[] { "user id", "launch count", "game day",
					"Session Days" }, new String[] { FlurryAnalyticsData.getInstance().getUserID(),
					FlurryAnalyticsData.getInstance().getLaunchCounter() + "",
					ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() + "",
					FlurryAnalyticsData.getInstance().getSessionDays() + "" });
			if (ResortTycoonCanvas.getRewardDay() != -1) {
				DailyRewardScreen.getInstance().dailyRewards(ResortTycoonCanvas.getRewardDay());
			} else {
				ResortTycoonCanvas.getInstance().setCanvasState(5);
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Runs after the back button has slid out and replays the tap stored in eventX and eventY. A
	 * tap in the back-button rectangle leaves the map; otherwise the first resort rectangle that
	 * contains it opens canvas state 11 for the already selected index.
	 */
	private void handleEvent() {

		if (Util.isInRect(0, Constants.SCREEN_HEIGHT - Constants.MENU_SQUARE_BUTTON.getHeight(),
				Constants.MENU_SQUARE_BUTTON.getWidth(), Constants.MENU_SQUARE_BUTTON.getHeight(), eventX, eventY)) {
			goToBackMenu();
		} else {

			for (int i = 0; i < ResortTycoonCanvas.getRestaurantVector().size(); i++) {
				if (Util.isInRect(Constants.HOTELS_POSITION[i][0], Constants.HOTELS_POSITION[i][1],
						Constants.HOTELS_POSITION[i][2], Constants.HOTELS_POSITION[i][3], eventX, eventY)) {
					SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
					// The restaurant id comes from the stored selection, not from i, because
					// changeRestorantID already ran when the tap was released.
					ResortTycoonCanvas.setRestaurantID(getCurrentUnlockedShopIndex());
					unlockedRestorantEffect.removeAllElements();
					ResortTycoonCanvas.getInstance().setCanvasState(11);
					break;
				}
			}
		}
	}

	/**
	 * Every second call moves arrow by 2. The direction flag flips when arrow reaches 0 or 10, but
	 * the step still applies, so from 0 it runs 2, 4 … 12, then 10 … 0, -2, and back up.
	 */
	private void moveArrow() {

		arrowCounter++;
		if (arrowCounter % 2 == 0) {
			if (isMoveUp) {
				if (arrow == 0) {
					isMoveUp = false;
				}
				arrow -= 2;
			} else {
				if (arrow == 10) {
					isMoveUp = true;
				}
				arrow += 2;
			}
		}

	}

	/**
	 * Draws the back button at lskX + counter, which runs from minus the button width (off screen)
	 * to 0 during the slide. A pressed button is drawn rescaled with 110, and the back icon is
	 * centred inside using half the size difference on each axis.
	 */
	private void paintBackButton(Canvas canvas, Paint paint) {

		if (lskPressed) {
			GraphicsUtil.paintRescaleIamge(canvas, Constants.MENU_SQUARE_BUTTON.getImage(), lskX + counter,
					Constants.SCREEN_HEIGHT - Constants.MENU_SQUARE_BUTTON.getHeight(), 0, 110, paint);
		} else {
			GraphicsUtil.drawBitmap(canvas, Constants.MENU_SQUARE_BUTTON.getImage(), lskX + counter,
					Constants.SCREEN_HEIGHT - Constants.MENU_SQUARE_BUTTON.getHeight(), 0, paint);
		}
		GraphicsUtil.drawBitmap(canvas, Constants.BACK_IMG.getImage(),
				lskX + ((Constants.MENU_SQUARE_BUTTON.getWidth() - Constants.BACK_IMG.getWidth()) >> 1) + counter,
				Constants.SCREEN_HEIGHT - Constants.MENU_SQUARE_BUTTON.getHeight()
						+ ((Constants.MENU_SQUARE_BUTTON.getHeight() - Constants.BACK_IMG.getHeight()) >> 1),
				0, paint);

	}

	/**
	 * Draws one resort's bars. The profit box, or a lock icon when locked, appears only when more
	 * than one resort is unlocked. Then come the round icon, the grey track, the yellow fill
	 * clipped to the build percent, the percent text and the info button at infoXY.
	 */
	private void paintBuiltPercent(int index, Canvas canvas, Paint paint, boolean isLocked) {
		    // The profit box starts half a PADDING left of the round icon's right edge, and its
		    // top sits one and a half PADDING above the icon's bottom edge.
		    x = profitXY[index][0] + builtIconround.getWidth() - (Constants.PADDING >> 1);
			y = profitXY[index][1]   + (builtIconround.getHeight() - (Constants.PADDING + (Constants.PADDING >> 1)));
            if(totalUnlockResort > 1) {
                paint.setColor(-3084835);
                GraphicsUtil.fillRoundRect(x, y , profitBarWidth, profitBarHeight, canvas, paint);
                paint.setColor(-11382967);
                GraphicsUtil.drawRoundRect(x, y, profitBarWidth, profitBarHeight, canvas, paint);

                if (isLocked) {

                    GraphicsUtil.drawBitmap(canvas, Constants.SMALL_LOCKED_UNIT_IMG.getImage(), x + (profitBarWidth >> 1), y + (profitBarHeight >> 1),
                            272, paint);

                } else {

                    GraphicsUtil.drawBitmap(canvas, builtPercentIcon, x + Constants.PADDING, y + (profitBarHeight >> 1),
                            257, paint);
                    // The shared number font gets style 5 here, and that setting stays on the
                    // object for later users.
                    Constants.HUD_NUMBER_FONT.setFontStyle(5);
                    Constants.HUD_NUMBER_FONT
                            .drawString(
                                    canvas,
                                    "" + ResortBuildingPercent.totalAvargeProfit[index] + "@",
                                    x+ (Constants.PADDING << 1) + (builtPercentIcon.getWidth()), y + (profitBarHeight >> 1),
                                    257, paint);
                }
            }
			GraphicsUtil.drawRegion(canvas, builtIconround, profitXY[index][0],
					profitXY[index][1], 8, 0, paint);

			GraphicsUtil.drawRegion(canvas, builticonstrip, profitXY[index][0]
					+ builtIconround.getWidth(),
					profitXY[index][1]   , 8,
					0, paint);
			GraphicsUtil.drawBitmap(canvas, builtIcon, profitXY[index][0]
			+ (builtIconround.getWidth() >> 1), profitXY[index][1]
					+   (builtIconround.getHeight() >> 1), 272, paint);
			
			GraphicsUtil.drawBitmap(canvas, geryIcon, profitXY[index][0]
					+  builtIconround.getWidth(), profitXY[index][1]+ (builtIconround
							.getHeight() >>1) +  (Constants.PADDING >>2), 257, paint);
			
			
			 // Fill width scales with the build percent: 40 percent of a 200 pixel strip gives an
			 // 80 pixel clip, 0 draws no fill and 100 fills the whole strip.
			 int clipWidth = (ResortBuildingPercent.totalbuildPercent[index] * builticonstrip.getWidth()) / 100; 
			GraphicsUtil.setClip(canvas, profitXY[index][0]
	        					+ builtIconround.getWidth(), (profitXY[index][1]
					+  (builtIconround
							.getHeight() - yellowstrip.getHeight()>>1)) +   (Constants.PADDING >>2)  , clipWidth, geryIcon.getHeight());
			GraphicsUtil.drawBitmap(canvas, yellowstrip, profitXY[index][0]
						+  builtIconround.getWidth(), profitXY[index][1]+ (builtIconround
								.getHeight() >>1) +  (Constants.PADDING >>2), 257, paint);
			
			// Ends the clip so the percent text and info button that follow are not cut to the
			// fill width.
			canvas.restore();
			// Colour 19 is set on the shared font before the percent text, and it stays set for
			// later users of that font.
			Constants.HUD_NUMBER_FONT.setColor(19);
			Constants.HUD_NUMBER_FONT.drawString(canvas,ResortBuildingPercent.totalbuildPercent[index]+"%"
					,profitXY[index][0] + builtIconround.getWidth()+ (builticonstrip
									.getWidth() >>1), profitXY[index][1]+(builtIconround.getHeight() >>1) + (Constants.PADDING >>2), 272, paint);
			
			GraphicsUtil.drawBitmap(canvas,
					Constants.SQUARE_BLUE_BUTTON.getImage(), infoXY[index][0],
					infoXY[index][1], 0, paint);
			GraphicsUtil.drawBitmap(
					canvas,
					Constants.INFO_IMG.getImage(),
					infoXY[index][0]
							+ (Constants.SQUARE_BLUE_BUTTON.getWidth() >> 1),
					infoXY[index][1]
							+ (Constants.SQUARE_BLUE_BUTTON.getHeight() >> 1),
					272, paint);

	}

	/**
	 * Adds an effect that update advances and removes once it is over, and that paint draws after
	 * the bars; goToBackMenu and opening a resort clear the list.
	 */
	public void addEffect(CircularEffect circularEffect) {
		unlockedRestorantEffect.add(circularEffect);
	}

	private void paintKeys(Canvas graphics, Paint paint) {
		paintBackButton(graphics, paint);
	}

	/**
	 * Uses the same layout as paintBuiltPercent, but shows the download icon, fills by
	 * progreePercent from the unzip task, draws the fill through greenTint and labels it as
	 * "n/100".
	 */
	private void paintProgreesBar(int index, Canvas canvas, Paint paint) {
		GraphicsUtil.drawRegion(canvas, builtIconround, profitXY[index][0],
				profitXY[index][1], 8, 0, paint);

		GraphicsUtil.drawRegion(canvas, builticonstrip, profitXY[index][0]
				+ builtIconround.getWidth(),
				profitXY[index][1], 8,
				0, paint);
		GraphicsUtil.drawBitmap(canvas, downlaodBar, profitXY[index][0]
				+ (builtIconround.getWidth() >> 1), profitXY[index][1]
				+   (builtIconround.getHeight() >> 1), 272, paint);

		GraphicsUtil.drawBitmap(canvas, geryIcon, (profitXY[index][0]
				+  builtIconround.getWidth()), profitXY[index][1]+ (builtIconround
						.getHeight() >>1) +  (Constants.PADDING >>2), 257, paint);   

		// For example, progress 25 on a 200 pixel strip clips the fill to 50 pixels.
		int clipWidth = (progreePercent * builticonstrip.getWidth()) / 100; 
		GraphicsUtil.setClip(canvas, profitXY[index][0]
								+ builtIconround.getWidth(), (profitXY[index][1]
					+  (builtIconround
							.getHeight() - yellowstrip.getHeight()>>1)) +   (Constants.PADDING >>2)  , clipWidth, geryIcon.getHeight());
			GraphicsUtil.drawBitmap(canvas, yellowstrip, profitXY[index][0]
						+  builtIconround.getWidth(), profitXY[index][1]+ (builtIconround
								.getHeight() >>1) +  (Constants.PADDING >>2), 257, greenTint);

		canvas.restore();
		Constants.HUD_NUMBER_FONT.setColor(19);
		Constants.HUD_NUMBER_FONT.drawString(canvas,progreePercent+"/100"
				,profitXY[index][0] + builtIconround.getWidth()+ (builticonstrip
								.getWidth() >>1), profitXY[index][1]+(builtIconround.getHeight() >>1) + (Constants.PADDING >>2), 272, paint);

		// The circular effects play only from playEffect until the last of them finishes.
		if(playEfffect){
		playEffectForDownadingProgress(canvas, paint);
	}

	}
	
	    /**
	     * Counts calls to the progress effect. Nothing here resets it, so only the second call in
	     * the instance's lifetime plays the unlock sound.
	     */
	    private int counterProgress =0;
		private void playEffectForDownadingProgress(Canvas canvas, Paint paint) {
			counterProgress++;
			if(counterProgress ==2){
				SoundManager.getInstance().playSound(SoundManager.SOUND_UNLOCK);
			}
			
	         	// Paints and advances each effect. The first null or finished effect is removed
	         	// and the loop stops, so at most one effect is dropped per frame and the effects
	         	// after it skip that frame.
	         	for(int i=0; i<effects.size(); i++){
		     		
		      		CircularEffect eff = (CircularEffect)effects.elementAt(i);
		      		if(eff == null){
		      			effects.removeElement(eff);
		      		 break;
		      		}
		      		
		      		if(eff.isEffectOver()){
		      			
		      			effects.removeElement(eff);
		      			break;
		      		}
		      		else{
		      			eff.paint(canvas,paint);
		      			eff.update();
		      		}
		      	}

		      	// Once the list is empty, the effect stays off until the next playEffect.
		      	if(effects.isEmpty()){
		      		playEfffect=false;

		      	}
		}

	/**
	 * Entering UNLOCK_NEW_RESRT_STATE plays the popup-close sound; other states are set silently.
	 */
	public void setState(int mapState) {
		this.state = mapState;

		switch (this.state) {
		case UNLOCK_NEW_RESRT_STATE:
			SoundManager.getInstance().playSound(SoundManager.SOUND_POPUP_CLOSE);
			break;
		default:
			break;
		}
	}

	public int getState() {
		return state;
	}

	/**
	 * CircularEffect objects drawn over the map; update walks the list backwards to remove
	 * finished ones.
	 */
	private Vector unlockedRestorantEffect = new Vector();

	private boolean isShowHelp = false;

	public boolean isShowHelp() {
		return isShowHelp;
	}

	/**
	 * Turning help off also calls reinit on the introduction menu.
	 */
	public void setShowHelp(boolean isShowHelp) {

		this.isShowHelp = isShowHelp;
		if (!this.isShowHelp) {
			HotelIntroductionMenu.getInstance().reinit();
		}
	}

	/**
	 * Same as setShowHelp.
	 */
	public void setIsShowHelp(boolean isShowHelp) {
		setShowHelp(isShowHelp);
	}

	int state = 0;
	/**
	 * After reset, lskX is minus the button width, so lskX + counter puts the button off screen at
	 * counter 0 and flush left when counter equals the width.
	 */
	private int lskX;
	private boolean lskPressed;

	/**
	 * counter drives the back-button slide: update adds or subtracts a third of the button width
	 * per frame. Input is accepted only when counter equals the full width, and the HUD is drawn
	 * from half the width onward.
	 */
	private int counter = 0;
	/**
	 * A true ismoveIn slides the button in. A false one slides it out and then lets handleEvent
	 * run. isgetEvent stays true while a tap waits for that, and it blocks further presses and
	 * releases.
	 */
	boolean ismoveIn = false;
	boolean isgetEvent = false;
	/**
	 * Scratch coordinates for the profit box in paintBuiltPercent.
	 */
	int x;
	int y;

	/**
	 * Scaled bar bitmaps built once in load; the paint methods use them directly.
	 */
	Bitmap builtIconround = null;
	Bitmap builticonstrip = null;
	Bitmap geryIcon = null;
	Bitmap yellowstrip = null;
	Bitmap builtIcon = null;
	Bitmap builtPercentIcon = null;
	Bitmap downlaodBar = null;

	/**
	 * Paint whose LightingColorFilter multiplies colours by full green and adds nothing, so red
	 * and blue are dropped; the yellow strip drawn through it appears green.
	 */
	private static Paint greenTint;


	/**
	 * Prepares the map. The scaled bitmaps are built only once, guarded by builtIconround, while
	 * the selection effect, building percentages, bar layout and tutorial target are recomputed on
	 * each call. Exceptions are printed and swallowed, so a failed step leaves the later steps
	 * undone.
	 */
	public void load() {
		try {

			if (builtIconround == null)
			{

				String resDir = Resources.getResDirectory();
				if(Util.equalsIgnoreCase(resDir, "lres")) {
					SCALEPERCENT = 85;
				}

				// Each call passes the scaled height first and the scaled width second; an 80 by
				// 60 image at 85 percent becomes 68 by 51.
				builtIconround = GraphicsUtil.getResizedBitmap(Constants.HAPPY_BAR2.getImage(), (Constants.HAPPY_BAR2
						.getHeight() * SCALEPERCENT)/100, (Constants.HAPPY_BAR2.getWidth() * SCALEPERCENT)/100);

				// The strip, grey track and yellow fill keep their full width (SCALEPERCENT_COIN
				// is 100) but a scaled height, so track and fill stay as long as the strip.
				builticonstrip = GraphicsUtil.getResizedBitmap(Constants.HAPPY_BAR1.getImage(), (Constants.HAPPY_BAR1
						.getHeight() * SCALEPERCENT)/100, (Constants.HAPPY_BAR1.getWidth() * SCALEPERCENT_COIN)/100);

				geryIcon = GraphicsUtil.getResizedBitmap(Constants.POWER_BAR_GREY.getImage(), (Constants.POWER_BAR_GREY
						.getHeight() * SCALEPERCENT)/100, (Constants.POWER_BAR_GREY.getWidth() * SCALEPERCENT_COIN)/100);
				yellowstrip = GraphicsUtil.getResizedBitmap(Constants.POWER_BAR_YELLOW_IMG.getImage(), (Constants.POWER_BAR_YELLOW_IMG
						.getHeight() * SCALEPERCENT)/100, (Constants.POWER_BAR_YELLOW_IMG.getWidth() * SCALEPERCENT_COIN)/100);
				builtIcon = GraphicsUtil.getResizedBitmap(Constants.BUILT_ICON.getImage(), (Constants.BUILT_ICON
						.getHeight() * SCALEPERCENT)/100 , (Constants.BUILT_ICON.getWidth() * SCALEPERCENT)/100);

				builtPercentIcon = GraphicsUtil.getResizedBitmap(Constants.PROFIT_PERCENT_ICON.getImage(), (Constants
						.PROFIT_PERCENT_ICON.getHeight() * SCALEPERCENT)/100 , (Constants.PROFIT_PERCENT_ICON.getWidth() * SCALEPERCENT)/100);

				downlaodBar = GraphicsUtil.getResizedBitmap(Constants.DOWNLOAD_ICON.getImage(), (Constants
						.DOWNLOAD_ICON.getHeight() * SCALEPERCENT)/100 , (Constants.DOWNLOAD_ICON.getWidth() * SCALEPERCENT)/100);

				greenTint = new Paint(0xFF00FF00);
				LightingColorFilter filter = new LightingColorFilter(0xFF00FF00, 0);
				greenTint.setColorFilter(filter);
			}

			// A new selection effect is created on each load.
			currentSelectedRestorant = ResortTycoonCanvas.cleaningEffect.createEffect(3);
			
			ResortBuildingPercent.getInstance().load();

			// Centres the row of round icon, strip, info button and one PADDING inside each hotel
			// rectangle and aligns it to the rectangle's bottom. For example, a rectangle at x 100
			// with width 300 and parts totalling 260 gives x 120.
			for (int i = 0; i < MAX_SELECTION; i++) {

				profitXY[i][0] = Constants.HOTELS_POSITION[i][0]
						+ ((Constants.HOTELS_POSITION[i][2] - (builtIconround.getWidth()
								+ builticonstrip.getWidth()
								+ Constants.SQUARE_BLUE_BUTTON.getWidth()
								+ Constants.PADDING)) >> 1) + 0;
				profitXY[i][1] = Constants.HOTELS_POSITION[i][1]
						+ Constants.HOTELS_POSITION[i][3]
						- builtIconround.getHeight() + 0;
			}

			// The info button starts half a PADDING before the strip's end and is centred
			// vertically on the round icon, then moved down by a quarter PADDING.
			for (int i = 0; i < MAX_SELECTION; i++) {
				infoXY[i][0] = profitXY[i][0]
						+ ((builtIconround.getWidth() + builticonstrip.getWidth()) - (Constants.PADDING >> 1));
				infoXY[i][1] = profitXY[i][1]
						+ ((builtIconround.getHeight() - Constants.SQUARE_BLUE_BUTTON
								.getHeight()) >> 1) + (Constants.PADDING >> 2);
			}

            // The profit box is as wide as the strip and PADDING shorter than it.
            profitBarWidth = builticonstrip.getWidth();
            profitBarHeight =  builticonstrip.getHeight() - Constants.PADDING;
			// Until help 51 has been shown, the tutorial target is resort 2 if it is still for
			// sale, else resort 1 if that one is; if neither is for sale, the previous value
			// stays. An unlocked resort 2 also marks level 7 as complete.
			if(!(TutorialHelp.isHelpShown(51))){
				if(((ShopSerialize)ResortTycoonCanvas.getRestaurantVector().elementAt(2)).isForSale==true){
					showToOpenNewresortID = 2;
				}else if(((ShopSerialize)ResortTycoonCanvas.getRestaurantVector().elementAt(1)).isForSale){
					showToOpenNewresortID = 1;
				}
				
				if(((ShopSerialize)ResortTycoonCanvas.getRestaurantVector().elementAt(2)).isForSale==false){
					ResortTycoonCanvas.setOldUserCompleteLevel_7(true);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Reads the stored download info and then checks it against the stored version itself. A
	 * stored "0" therefore always asks for a new link, while any other version only has its
	 * unpacked files verified when the data is marked available.
	 */
	public void loadWebResources() {
		loaddownloadedDataInformation();
		checkVesrion(version);
	}

	/**
	 * Last percent reported through setProgressBarUpdate; it is cleared on failure and on
	 * completion.
	 */
	int progreePercent=0;
	/**
	 * Per-resort top-left corners of the info button and of the bar row, filled in by load.
	 */
	private int[][] infoXY = { new int[2], new int[2], new int[2], new int[2] };
	private int[][] profitXY = { new int[2], new int[2], new int[2], new int[2] };
	/**
	 * Number of resorts not for sale, counted in reset; the profit box is drawn only when this
	 * exceeds 1.
	 */
	private int totalUnlockResort = 0;

	private boolean isMoveUp = false;

	/**
	 * Counts update frames after help 50 has been shown past the intro day; help 51 is offered
	 * once it reaches 1.
	 */
	private int nextScreenShowCount = 0;

	/**
	 * Starts a tutorial step and marks it as shown. Step 0 anchors the help text at the top centre
	 * of the current resort, step 50 marks both 49 and 50 and anchors at the screen origin, and
	 * step 51 targets showToOpenNewresortID. Other indexes do nothing. Each step that is shown
	 * sets isShowHelp, which stops update from starting another.
	 */
	public void ShowNextHelp(int helpIndex) {
		if (helpIndex == 0) {
			TutorialHelp.setIsHelpShown(0);
			setShowHelp(true);
			ResortTycoonCanvas
					.setHelpText(
							Constants.HOTELS_POSITION[ResortTycoonCanvas
									.getRestaurantID()][0]
									+ (Constants.HOTELS_POSITION[ResortTycoonCanvas
											.getRestaurantID()][2] >> 1),
							Constants.HOTELS_POSITION[ResortTycoonCanvas
									.getRestaurantID()][1], helpIndex);
		} else if (helpIndex == 50) {
			TutorialHelp.setIsHelpShown(49);
			TutorialHelp.setIsHelpShown(50);
			setShowHelp(true);
			ResortTycoonCanvas.setHelpText(0, 0, helpIndex);
		} else if (helpIndex == 51) {
		
			TutorialHelp.setIsHelpShown(51);
			setShowHelp(true);
			if(isShowingOnlyRio){
				isShowingOnlyRio = false;
				HotelIntroductionMenu.getInstance().reinit();
				HotelIntroductionMenu.getInstance().setForceHelp(true);
				HotelIntroductionMenu.getInstance().initArrow((Constants.HOTELS_POSITION[showToOpenNewresortID][0] + (Constants.HOTELS_POSITION[showToOpenNewresortID][2] >> 1)),
						(Constants.HOTELS_POSITION[showToOpenNewresortID][1] + (Constants.HOTELS_POSITION[showToOpenNewresortID][3] >> 1) + (Constants.PADDING << 1)),
						Map.getInstance(), true, -1, null);
			}else{
			if (showToOpenNewresortID == 2) {
				ResortTycoonCanvas.setHelpText(Constants.HOTELS_POSITION[showToOpenNewresortID][0]
																			+ (Constants.HOTELS_POSITION[showToOpenNewresortID][2] >> 1),
																	(Constants.HOTELS_POSITION[showToOpenNewresortID][1]
																			+ (Constants.HOTELS_POSITION[showToOpenNewresortID][3] >> 1) + Constants.PADDING), helpIndex);
			}else{
				// For any target other than 2, the text anchors one PADDING below the resort's top
				// edge, while for 2 it anchors at the vertical centre plus PADDING.
				ResortTycoonCanvas.setHelpText((Constants.HOTELS_POSITION[showToOpenNewresortID][0] + (Constants.HOTELS_POSITION[showToOpenNewresortID][2] >> 1)),
						(Constants.HOTELS_POSITION[showToOpenNewresortID][1] + Constants.PADDING), helpIndex);
			}
			}
			// paint highlights this rectangle while the introduction menu shows index 51.
			objectX = Constants.HOTELS_POSITION[showToOpenNewresortID][0];
			objectY = Constants.HOTELS_POSITION[showToOpenNewresortID][1];
			objectWidth = Constants.HOTELS_POSITION[showToOpenNewresortID][2];
			objectHeight = Constants.HOTELS_POSITION[showToOpenNewresortID][3];
		}
	}

	private int objectX;
	private int objectY;
	private int objectWidth;
	private int objectHeight;

	private String version = "0";// compared with the server version to check whether a download is
									// required or not.
	private String _EgyptDataVersion = "egyptVersion";

	/**
	 * True once downloaded data has been unpacked; it is persisted under the _EgyptDataAvilable
	 * key, with the version under _EgyptDataVersion.
	 */
	private boolean isEgyptDataAvilable = false;
	private String _EgyptDataAvilable = "egyptDataAvil";
	/**
	 * Set by checkVesrion when the stored version is "0" or differs from the new one, or when the
	 * unpacked files are missing.
	 */
	private boolean shouldGetZipFileURl = false;

	/**
	 * Loads the zip and server helpers, then restores the stored version (default "0") and the
	 * availability flag. The web service call starts only when the device is online.
	 */
	public void loaddownloadedDataInformation() {
		ZipAndUnzipUtil.load();
		DownloadServerData.load();
		if (GlobalStorage
				.getInstance()
				.getValue(
						_EgyptDataVersion) == null) {
			setVersion("0");
		} else {
			setVersion((String)GlobalStorage
					.getInstance()
					.getValue(
							_EgyptDataVersion));
		}
		if (GlobalStorage
				.getInstance()
				.getValue(
						_EgyptDataAvilable) != null) {
			isEgyptDataAvilable = (Boolean) GlobalStorage
					.getInstance()
					.getValue(
							_EgyptDataAvilable);
		} else {
			isEgyptDataAvilable = false;
		}

		if (GameActivity.checkInternetConnection()) {
			callWebServer();
		}
	}

	/**
	 * zipFileUrlIsAvilable means a link has arrived, isStartTogetZipFileUrl means a request is in
	 * flight and blocks another from checkEgyptStatus, and isUnzippingStart means the unzip task
	 * is running.
	 */
	private boolean zipFileUrlIsAvilable = false;
	private boolean isStartTogetZipFileUrl = false;
	private boolean isUnzippingStart = false;
	DownloadServerData serverData = null;

	/**
	 * Set by startTodownloadNewResource; reset consumes it to run checkEgyptStatus once.
	 */
	private boolean isFromWinScreen = false;

	// for unzipping.
	static ZipAndUnzipUtil unzipInsatnce = null;

	// the data check runs on the next reset of the map.
	public void startTodownloadNewResource() {
		isFromWinScreen = true;

	}

	/**
	 * Decides whether a new zip link is needed. A stored version of "0", or one that differs from
	 * newVersion ignoring case, clears availability and requests a link; an equal version keeps
	 * the flags. If data is then marked available or a link is wanted, the unpacked files are
	 * verified, and a failed check resets version to "0" and all the flags so the download starts
	 * over.
	 */
	public void checkVesrion(String newVersion) {
		try {
			if (version.equals("0")) {
				shouldGetZipFileURl = true;
				isEgyptDataAvilable = false;
			}

			// the stored version differs from the given one, so new data is needed.
			else if (!Util.equalsIgnoreCase(version, newVersion)) {
				isEgyptDataAvilable = false;
				shouldGetZipFileURl = true;
			}

			else {
				shouldGetZipFileURl = false;
			}

			if (isEgyptDataAvilable || shouldGetZipFileURl) {
				// check whether the unzipped files are available on external or internal storage
				boolean zipAvailabeINExternal = false;
				boolean zipAvalibleInternal = false;
				File zipFileOnExternal = new File(
						ZipAndUnzipUtil
								.getExternalPath());
				// The internal store is looked at only when the external directory does not exist.
				if (zipFileOnExternal.exists()) {
					zipAvailabeINExternal = verifyFiles(zipFileOnExternal
							.getAbsolutePath());

				} else {
					File zipFileOnInternal = GameActivity.getInstance()
							.getFileStreamPath(
									ZipAndUnzipUtil
											.getInternalPath());
					if (zipFileOnInternal.exists()) {
						zipAvalibleInternal = verifyFiles(zipFileOnInternal
								.getAbsolutePath());
					} else {
						zipAvalibleInternal = false;
					}

				}

				if (!zipAvailabeINExternal && !zipAvalibleInternal) {

					// data is missing or incomplete, so it has to be downloaded again.
					version = "0";
					zipFileUrlIsAvilable = false;
					shouldGetZipFileURl = true;
					isEgyptDataAvilable = false;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private boolean isClickOnResort = false;

	/**
	 * From the detail or unlock overlay this returns to MAP; on the plain map it leaves the screen
	 * unless a tutorial step is showing.
	 */
	public void isBackButtonPressed() {
		if (state == UNLOCK_NEW_RESRT_STATE || state == MAP_DETAIL_STATE) {
			setState(Map.MAP);
		} else {
			if(!isShowHelp){
				goToBackMenu();
			}
		}
	}

	public boolean isUnzipStart() {
		return isUnzippingStart;
	}

	public void setUnzipStart(boolean isUnzippingStart1) {
		this.isUnzippingStart = isUnzippingStart1;
	}

	public void setToFailZipUrl() {
		isStartTogetZipFileUrl = false;
	}

	/**
	 * Returns true when resort 3 can be opened, meaning no unzip is running and data is available.
	 * Otherwise it returns false and acts on the current stage. With a link, it shows "Please
	 * wait..." during unzipping or else the download prompt. Without one, it requests the link
	 * when online and no request is in flight, or else shows a network alert. isClickOnResort is
	 * set so that a link arriving later resumes the prompt.
	 */
	public boolean checkEgyptStatus() {
		boolean returnValue = true;
		if (isUnzippingStart || !isEgyptDataAvilable) {

			if (zipFileUrlIsAvilable) {
				isClickOnResort = true;
				if (isUnzipStart()) {
					GameActivity.DisplayMsg("Please wait...");

				} else if (!isUnzippingStart && !isEgyptDataAvilable) {
					createAndShowUnzipData(DownloadText);
				}
				returnValue = false;
			} else if (!zipFileUrlIsAvilable) {
				isClickOnResort = true;
				if (GameActivity.checkInternetConnection()) {
					isClickOnResort = true;
					if (!isStartTogetZipFileUrl) {
						callWebServer();
					}
				} else {
					GameActivity.showInfoAlert("Please check your network connection", "Check Connection");
				}
				returnValue = false;
			}
		}

		return returnValue;
	}

	// check whether all files are there or not.
	private boolean verifyFiles(String filePath) {
		if (ZipAndUnzipUtil.getFileNameVector() != null) {
			Vector temp = ZipAndUnzipUtil.getFileNameVector();
			if (temp.size() == 0) {
				return false;
			}
			for (int i = 0; i < temp.size(); i++) {
				String fileName = (String) temp.elementAt(i);
				File egyptFolder = new File(filePath + "/" + fileName);
				if (!egyptFolder.exists()) {
					return false;
				}
			}
		}
		return true;
	}

	private static final String DownloadText = "You need to download additional data in order to play this resort";

	/**
	 * Posts to the activity handler so the dialog is built and shown on that thread; a dialog
	 * still showing is cancelled first and replaced by one with the given message.
	 */
	public void createAndShowUnzipData(final String message) {

		GameActivity.getHandler().post(new Runnable() {

			public void run() {
				try {
					if (myRateUsDialogBox != null && myRateUsDialogBox.isShowing()) {
						myRateUsDialogBox.cancel();
					}
					myRateUsDialogBox = null;
					myRateUsDialogBox = createDialogBoxForUnzipDataAlert(message);
					myRateUsDialogBox.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public boolean isEgyptDataAvilable() {
		return isEgyptDataAvilable;
	}

	public void setEgyptDataAvilable(boolean isEgyptDataAvilable) {
		this.isEgyptDataAvilable = isEgyptDataAvilable;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * True while a tap on resort 3 is waiting for a link; getZipUrlLinkSuccessfully checks it.
	 */
	public boolean isIsClickOnResort() {
		return isClickOnResort;
	}

	public void setHelpIndexForNewResort(int showToOpenNewresortID) {
		this.showToOpenNewresortID = showToOpenNewresortID;
	}

	/**
	 * Called when a link arrives. The flags are updated and zipVersion is compared with the stored
	 * version before setVersion stores it, so the version ends up as zipVersion even if
	 * checkVesrion reset it to "0". If resort 3 was tapped and the URL is not empty,
	 * checkEgyptStatus runs again to show the prompt.
	 */
	@Override
	public void getZipUrlLinkSuccessfully(String zipVersion) {
		zipFileUrlIsAvilable = true;
		shouldGetZipFileURl = false;
		isStartTogetZipFileUrl = false;
		checkVesrion(zipVersion);
		setVersion(zipVersion);
		if (isClickOnResort && zipFileUrlIsAvilable
				&& DownloadServerData.zipURL != null
				&& !DownloadServerData.zipURL.equalsIgnoreCase("")) {

			checkEgyptStatus();
		}
	}

	@Override
	public void startTogetZipUrlLink() {

		isStartTogetZipFileUrl = true;
	}

	/**
	 * On failure the progress dialog is closed and the in-flight flag is cleared so
	 * checkEgyptStatus can try again; the alert appears only while the canvas is in state 7.
	 */
	@Override
	public void failedTogetLink(String message) {

		DownloadServerData.dissmissProgressDialogue();
		isStartTogetZipFileUrl = false;
		if (ResortTycoonCanvas.getCanvasState() == 7) {
			GameActivity.showInfoAlert("Failed to download data, please try again.", "Network ");
		}
	}

	/**
	 * Stores the percent used as given by paintProgreesBar for its fill width and label.
	 */
	@Override
	public void setProgressBarUpdate(int precent) {
		progreePercent = precent;
		
	}

	/**
	 * index is the resort being unpacked. paint switches resort 3 to the progress bar while it is
	 * recorded here, and playEffect starts the effects at that resort's bar.
	 */
	@Override
	public void unzipStart(int index) {
        resortDataDownding=index;
        playEffect(index);
		setUnzipStart(true);
	}

	public boolean isShowingOnlyRio() {
		return isShowingOnlyRio;
	}

	public void setShowingOnlyRio(boolean isShowingOnlyRio) {
		this.isShowingOnlyRio = isShowingOnlyRio;
	}

	/**
	 * Clears the download index, progress, effect flag and unzip flag so paint returns to normal
	 * and a new attempt is possible.
	 */
	@Override
	public void unzipFailed(String message) {
        resortDataDownding=-1;
        progreePercent=0;
        playEfffect = false;
		setUnzipStart(false);
		if (ResortTycoonCanvas.getCanvasState() == 7) {
			GameActivity.showInfoAlert("Failed to download data, please try again.", "");
		}
	}

	/**
	 * Marks the data as available and persists both the version taken from the link and the flag,
	 * so loaddownloadedDataInformation restores them on the next load.
	 */
	@Override
	public void unzipComplete() {
		setUnzipStart(false);
		setEgyptDataAvilable(true);
		GlobalStorage
				.getInstance()
				.addValue(
						_EgyptDataVersion,
						version);

		resortDataDownding = -1;
		progreePercent = 0;
		GlobalStorage
				.getInstance()
				.addValue(
						_EgyptDataAvilable,
						isEgyptDataAvilable());
		if (ResortTycoonCanvas.getCanvasState() == 7) {
			GameActivity.showInfoAlert("Data downloaded successfully.", "Resort Tycoon");
		}

	}

	public boolean isIsFromWinScreen() {
		return isFromWinScreen;
	}

	/**
	 * The draw order sets the layering: map, dimming gradient on the plain map, selection effect
	 * and bars for each resort, unlock effects, back button, the detail or unlock overlay, the HUD
	 * once the button is half in, then the tutorial layer on top.
	 */
	public void paint(Canvas canvas, Paint paint) {
		ResortTycoonCanvas.getInstance().paintMap(canvas, paint);

		if (state == 0) {
			ResortTycoonCanvas.getInstance().paintGraident(canvas, paint, 60);
		}

		for (int i = 0; i < ResortTycoonCanvas.getRestaurantVector().size(); i++) {
			ShopSerialize shop = (ShopSerialize) ResortTycoonCanvas
					.getRestaurantVector().elementAt(i);

			if (Map.getCurrentUnlockedShopIndex() == i && !isShowHelp()) {
				currentSelectedRestorant.paint(canvas, Constants.HOTELS_POSITION[i][0] + (Constants.HOTELS_POSITION[i][2] >> 1) + Constants.POP_UP_PADDING,
						Constants.HOTELS_POSITION[i][1], true, paint);
			}

			// Resort 3 shows the download bar while its data is unzipping or while it is for sale
			// without data; every other case gets the build and profit bars, drawn as locked when
			// isForSale.
			if (i == 3 && (resortDataDownding == 3 || (shop.isForSale && !isEgyptDataAvilable))) {

			    paintProgreesBar(i, canvas, paint);

			} else {
				paintBuiltPercent(i, canvas, paint, shop.isForSale);
			}

		}

		for (int i = 0; i < unlockedRestorantEffect.size(); i++) {
			((CircularEffect) unlockedRestorantEffect.elementAt(i)).paint(canvas, paint);
		}
		paintKeys(canvas, paint);

		switch (state) {
		case UNLOCK_NEW_RESRT_STATE:
			ResortTycoonCanvas.getInstance().paintGraident(canvas, paint, 0xB4);
			paint.setAlpha(255);
			
			break;
		case MAP_DETAIL_STATE:
			ResortTycoonCanvas.getInstance().paintGraident(canvas, paint, 0xB4);
			paint.setAlpha(255);
			ResortBuildingPercent.getInstance().paint(canvas, paint);
			break;
		}

		// With a 90 pixel button, the HUD appears from counter 45.
		if (counter >= Constants.MENU_SQUARE_BUTTON.getWidth() >> 1) {
			Hud.getInstance().paint(canvas, paint);
			Hud.getInstance().paintReward(canvas, paint);
		}

		// For help 51 everything but the target resort is darkened and the target is outlined
		// before the introduction menu draws.
		if (isShowHelp()) {
			if(HotelIntroductionMenu.getInstance().getIndexID()==51){
          	  GraphicsUtil.drawReverseRectangles(canvas, objectX, objectY, objectWidth, objectHeight, 170,0xff000000,0,0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, paint);
      	      GraphicsUtil.drawBorder(canvas, objectX, objectY, objectWidth, objectHeight, 255, 0xffba6b22, 2, paint);
				}
			HotelIntroductionMenu.getInstance().paint(canvas, paint);

		}

	}

	/**
	 * Starts a circular effect at the end of the resort's bar, limited to the hotel rectangle
	 * width and lasting half of EFFECT_PLAY_TIME. profitXY and builticonstrip must already be set
	 * by load. counter, which is zeroed here, is the same field the back-button slide uses.
	 */
	public void playEffect(int index) {
		counter = 0;
		playEfffect = true;
		// effect painted around the download progress bar
         CircularEffect circularEffect0 = new CircularEffect();
		 circularEffect0.setMaxDistance(Constants.HOTELS_POSITION[index][2]);
		 circularEffect0.init(profitXY[index][0] + builticonstrip.getWidth(), profitXY[index][1], 30, null, 9, false, Constants.EFFECT_PLAY_TIME>>1, false);
		 effects.add(circularEffect0);
	}

	Vector effects = new Vector();
	/**
	 * Drags matter only for help 50, which passes them to the introduction menu, and in the detail
	 * state.
	 */
	public void pointerDragged(int x, int y) {
		switch (state) {
		case MAP:
			if (isShowHelp()
					&& HotelIntroductionMenu.getInstance().getIndexID() == 50) {
				HotelIntroductionMenu.getInstance().pointerDragged(x, y);
				break;
			}

			if (!isgetEvent && counter != Constants.MENU_SQUARE_BUTTON.getWidth()) {

			}

			break;
		case UNLOCK_NEW_RESRT_STATE:
			break;
		case MAP_DETAIL_STATE:
			ResortBuildingPercent.getInstance().pointerDragged(x, y);
			break;
		}
	}

	boolean isHandle = false;

	int pointerPressedX;
	int pointerPressedY;

	/**
	 * Records where a press started so the release can reject drags. The point is stored only when
	 * the press lands on the tutorial target, an info button or a resort, and a press on the back
	 * button sets lskPressed instead. Presses are ignored while the button is sliding or a tap is
	 * waiting.
	 */
	public void pointerPressed(int x, int y) {
		isHandle = false;
		switch (state) {
		case MAP:

			pointerPressedX = 0;
			pointerPressedY = 0;
			lskPressed = false;
			if (isShowHelp()
					&& HotelIntroductionMenu.getInstance().getIndexID() == 50) {
				HotelIntroductionMenu.getInstance().pointerPressed(x, y);
				break;
			}
			if (!isgetEvent && counter == Constants.MENU_SQUARE_BUTTON.getWidth()) {
				if (isShowHelp() && HotelIntroductionMenu.getInstance().getIndexID() == 51) {

					if (Util.isInRect(Constants.HOTELS_POSITION[showToOpenNewresortID][0],
							Constants.HOTELS_POSITION[showToOpenNewresortID][1],
							Constants.HOTELS_POSITION[showToOpenNewresortID][2],
							Constants.HOTELS_POSITION[showToOpenNewresortID][3], x, y)) {
						pointerPressedX = x;
						pointerPressedY = y;
					}

					break;
				}
				if (isShowHelp()
						&& HotelIntroductionMenu.getInstance().getIndexID() == 0) {

					if (Util.isInRect(Constants.HOTELS_POSITION[ResortTycoonCanvas.getRestaurantID()][0],
							Constants.HOTELS_POSITION[ResortTycoonCanvas.getRestaurantID()][1],
							Constants.HOTELS_POSITION[ResortTycoonCanvas.getRestaurantID()][2],
							Constants.HOTELS_POSITION[ResortTycoonCanvas.getRestaurantID()][3], x, y)) {
						pointerPressedX = x;
						pointerPressedY = y;
					}

					break;
				}

				// The HUD gets the press first, and the map sees only presses the HUD does not
				// take.
				if (!Hud.getInstance().pointerPressed(x, y)) {

					if (Util.isInRect(0, Constants.SCREEN_HEIGHT
							- Constants.MENU_SQUARE_BUTTON.getHeight(),
							Constants.MENU_SQUARE_BUTTON.getWidth(),
							Constants.MENU_SQUARE_BUTTON.getHeight(), x, y)) {
						lskPressed = true;
						break;
					} else {
						if (!isHandle) {
							for (int i = 0; i < ResortTycoonCanvas
									.getRestaurantVector().size(); i++) {
								if (Util.isInRect(infoXY[i][0], infoXY[i][1],
										Constants.SQUARE_BLUE_BUTTON
												.getWidth(),
										Constants.SQUARE_BLUE_BUTTON
												.getHeight(), x, y)) {
									pointerPressedX = x;
									pointerPressedY = y;
									isHandle = true;
									break;
								}
							}
						}

						if (!isHandle) {
							for (int i = 0; i < ResortTycoonCanvas
									.getRestaurantVector().size(); i++) {
								if (Util.isInRect(
										Constants.HOTELS_POSITION[i][0],
										Constants.HOTELS_POSITION[i][1],
										Constants.HOTELS_POSITION[i][2],
										Constants.HOTELS_POSITION[i][3], x, y)) {
									pointerPressedX = x;
									pointerPressedY = y;
									break;
								}
							}
						}
					}

				}

			}

			break;
		case UNLOCK_NEW_RESRT_STATE:

			break;
		case MAP_DETAIL_STATE:
			ResortBuildingPercent.getInstance().pointerPressed(x, y);
			break;
		}
	}

	/**
	 * A release acts only when isfromPointerDragged finds it close to the press point and it hits
	 * a target; lskPressed is cleared at the end.
	 */
	public void pointerReleased(int x, int y) {
		isHandle = false;
		switch (state) {
		case MAP:
			if (isShowHelp()
					&& HotelIntroductionMenu.getInstance().getIndexID() == 50) {
				isHandle = true;
				HotelIntroductionMenu.getInstance().pointerReleased(x, y);
				break;
			}
			// While the button is sliding or a tap is waiting, the release returns here, before
			// lskPressed is cleared.
			if (!isgetEvent && counter == Constants.MENU_SQUARE_BUTTON.getWidth()) {
				// For help 0, tapping the highlighted current resort ends the tip. If that resort
				// is unlocked, it is selected and the tap is stored for handleEvent, with resort 3
				// gated by checkEgyptStatus.
				if (isShowHelp()
						&& HotelIntroductionMenu.getInstance().getIndexID() == 0) {
					ShopSerialize shop = (ShopSerialize) ResortTycoonCanvas
							.getRestaurantVector().elementAt(
									ResortTycoonCanvas.getRestaurantID());

					if (!ResortTycoonEngine.getInstance()
							.isfromPointerDragged(x, y, pointerPressedX,
									pointerPressedY)
							&& Util.isInRect(
									Constants.HOTELS_POSITION[ResortTycoonCanvas
											.getRestaurantID()][0],
									Constants.HOTELS_POSITION[ResortTycoonCanvas
											.getRestaurantID()][1],
									Constants.HOTELS_POSITION[ResortTycoonCanvas
											.getRestaurantID()][2],
									Constants.HOTELS_POSITION[ResortTycoonCanvas
											.getRestaurantID()][3],
									x, y)) {
						setShowHelp(false);
						isHandle = true;
						if (!shop.isForSale) {
							if (shop.getRestaurantID() == 3) {
								if (getInstance().checkEgyptStatus()) {
									changeRestorantID(shop.getRestaurantID());
									ResortTycoonActivity
											.setRecoomendationCurrentDay(0);
									// isgetEvent together with ismoveIn false starts the
									// slide-out, and handleEvent then replays eventX and eventY.
									isgetEvent = true;
									ismoveIn = false;
									eventX = x;
									eventY = y;
									TutorialHelp.saveHelpIndex();
								}
							} else {
								changeRestorantID(shop.getRestaurantID());
								ResortTycoonActivity.setRecoomendationCurrentDay(0);
								isgetEvent = true;
								ismoveIn = false;
								eventX = x;
								eventY = y;
								TutorialHelp.saveHelpIndex();
							}
						} else {
							if (ResortTycoonCanvas.getRestaurantID() != 0) {

							} else {

							}

						}

					}
					break;
				}

				// For help 51, tapping the target resort marks level 7 when the target is 2. An
				// unlocked target opens the same way as at help 0; a locked one is selected and
				// jumps straight to canvas state 11.
				if (isShowHelp()
						&& HotelIntroductionMenu.getInstance().getIndexID() == 51) {

					ShopSerialize shop = (ShopSerialize) ResortTycoonCanvas
							.getRestaurantVector().elementAt(showToOpenNewresortID);

					if (!ResortTycoonEngine.getInstance()
							.isfromPointerDragged(x, y, pointerPressedX,
									pointerPressedY)
							&& Util.isInRect(
									Constants.HOTELS_POSITION[showToOpenNewresortID][0],
									Constants.HOTELS_POSITION[showToOpenNewresortID][1],
									Constants.HOTELS_POSITION[showToOpenNewresortID][2],
									Constants.HOTELS_POSITION[showToOpenNewresortID][3],
									x, y)) {

						if(showToOpenNewresortID == 2) {
							ResortTycoonCanvas.setOldUserCompleteLevel_7(true);
						}
						isHandle = true;
						if (!shop.isForSale) {
							if (shop.getRestaurantID() == 3) {
								if (getInstance().checkEgyptStatus()) {
									changeRestorantID(shop.getRestaurantID());
									isgetEvent = true;
									eventX = x;
									ismoveIn = false;
									eventY = y;
									setShowHelp(false);
									TutorialHelp.saveHelpIndex();
								}
							} else {
								changeRestorantID(shop.getRestaurantID());
								isgetEvent = true;
								eventX = x;
								ismoveIn = false;
								eventY = y;
								setShowHelp(false);
								TutorialHelp.saveHelpIndex();
							}
						} else {
							if (ResortTycoonCanvas.getRestaurantID() + 1 != 0) {
								isHandle = true;
								setShowHelp(false);
								TutorialHelp.saveHelpIndex();
								// When moving from an unlocked resort to a locked one, the
								// unlocked id is handed to DemoScreen before the selection
								// changes.
								if (!ResortTycoonCanvas.getcurrentRestorant().isForSale) {
									DemoScreen
											.getInstance()
											.setActualSelectedShopId(
													ResortTycoonCanvas
															.getRestaurantID());
								}
								if(showToOpenNewresortID == 2) {
									ResortTycoonCanvas.setOldUserCompleteLevel_7(true);
								}
								if (shop.getRestaurantID() == 3) {
									if (getInstance().checkEgyptStatus()) {
										changeRestorantID(shop
												.getRestaurantID());
										SoundManager.getInstance().playSound(
												3);
										unlockedRestorantEffect
												.removeAllElements();
										ResortTycoonCanvas
												.getInstance()
												.setCanvasState(
														11);
									}
								} else {

									changeRestorantID(shop.getRestaurantID());
									SoundManager.getInstance().playSound(
											3);
									unlockedRestorantEffect.removeAllElements();
									ResortTycoonCanvas
											.getInstance()
											.setCanvasState(
													11);

								}

							}

						}

					}

					break;
				}

				if (!Hud.getInstance().pointerReleased(x, y)) {
					// The back button counts only if both the press and the release were on it,
					// and it starts the slide-out that ends in goToBackMenu.
					if (lskPressed
							&& Util.isInRect(0, Constants.SCREEN_HEIGHT
									- Constants.MENU_SQUARE_BUTTON.getHeight(),
									Constants.MENU_SQUARE_BUTTON.getWidth(),
									Constants.MENU_SQUARE_BUTTON.getHeight(),
									x, y)) {

						isHandle = true;
						eventX = x;
						eventY = y;
						lskPressed = false;
						isgetEvent = true;
						ismoveIn = false;
					}
					// Info buttons are tested before resorts. A hit rechecks upgrades, resets the
					// detail panel to that resort and opens MAP_DETAIL_STATE.
					if (!isHandle) {
						for (int i = 0; i < ResortTycoonCanvas
								.getRestaurantVector().size(); i++) {
							if (!ResortTycoonEngine.getInstance()
									.isfromPointerDragged(x, y,
											pointerPressedX, pointerPressedY)) {
								if (Util.isInRect(infoXY[i][0], infoXY[i][1],
										Constants.SQUARE_BLUE_BUTTON
												.getWidth(),
										Constants.SQUARE_BLUE_BUTTON
												.getHeight(), x, y)) {
									SoundManager
											.getInstance()
											.playSound(
													3);
									ResortBuildingPercent.getInstance()
											.checkAllCurrentUpgrade();
									ResortBuildingPercent.getInstance().reset(
											i);

									setState(MAP_DETAIL_STATE);
									isHandle = true;
									break;
								}
							}

						}

					}
					// For resort taps, an unlocked resort is selected and the tap is replayed
					// after the slide-out. A locked resort other than 0 is selected and opens
					// canvas state 11 at once, with resort 3 gated by checkEgyptStatus. A locked
					// resort 0 does not stop the loop.
					if (!isHandle) {
						for (int i = 0; i < ResortTycoonCanvas
								.getRestaurantVector().size(); i++) {
							ShopSerialize shop = (ShopSerialize) ResortTycoonCanvas
									.getRestaurantVector().elementAt(i);
							if (!ResortTycoonEngine.getInstance()
									.isfromPointerDragged(x, y,
											pointerPressedX, pointerPressedY)) {
								if (Util.isInRect(
										Constants.HOTELS_POSITION[i][0],
										Constants.HOTELS_POSITION[i][1],
										Constants.HOTELS_POSITION[i][2],
										Constants.HOTELS_POSITION[i][3], x, y)) {
									
									if (i == 2) {
										ResortTycoonCanvas
												.setOldUserCompleteLevel_7(true);
									}
									if (HotelIntroductionMenu.getInstance()
											.isForceHelp()) {
										HotelIntroductionMenu.getInstance()
												.reinit();
										HotelIntroductionMenu.getInstance()
												.setForceHelp(false);
									}

									if (!shop.isForSale) {
										if (shop.getRestaurantID() == 3) {
											if (getInstance().checkEgyptStatus()) {
												changeRestorantID(i);
												ismoveIn = false;
												isgetEvent = true;
												eventX = x;
												eventY = y;
											}

										} else {

											changeRestorantID(i);
											ismoveIn = false;
											isgetEvent = true;
											eventX = x;
											eventY = y;

										}
										break;
									} else {
										if (i != 0) {

											// Before help 51 is shown, tapping its target adjusts
											// it: target 2 moves to 1 when resort 1 is unlocked,
											// and tapping target 1 while 2 is still for sale marks
											// 51 as shown.
											if (!TutorialHelp
													.isHelpShown(51)) {
												if (showToOpenNewresortID == i
														&& i == 2
														&& !((ShopSerialize) ResortTycoonCanvas
																.getRestaurantVector()
																.elementAt(1))
																.isForSale) {
													showToOpenNewresortID = 1;
												} else if (showToOpenNewresortID == i
														&& i == 1
														&& ((ShopSerialize) ResortTycoonCanvas
																.getRestaurantVector()
																.elementAt(2))
																.isForSale) {

													TutorialHelp
															.setIsHelpShown(51);
												}

											}

											if (shop.isForSale) {
												if (!ResortTycoonCanvas
														.getcurrentRestorant().isForSale) {
													DemoScreen
															.getInstance()
															.setActualSelectedShopId(
																	ResortTycoonCanvas
																			.getRestaurantID());
												}

												if (shop.getRestaurantID() == 3) {
													if (getInstance().checkEgyptStatus()) {
														changeRestorantID(i);
														SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
														unlockedRestorantEffect.removeAllElements();
														ResortTycoonCanvas.getInstance().setCanvasState(11);
														ismoveIn = false;
													}
												} else {

													changeRestorantID(i);
													SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
													unlockedRestorantEffect.removeAllElements();
													ResortTycoonCanvas.getInstance().setCanvasState(11);
													ismoveIn = false;
												}

											}
											break;
										}
									}
								}
							}
						}
					}
				}

			} else {
				return;
			}

			break;
		case UNLOCK_NEW_RESRT_STATE:

			break;
		case MAP_DETAIL_STATE:
			ResortBuildingPercent.getInstance().pointerReleased(x, y);
			break;
		}
		lskPressed = false;
	}

	/**
	 * Tap position that handleEvent replays after the slide-out.
	 */
	int eventX;
	int eventY;

	int priceRectX;
	int priceRectY;
	int priceRectXWidth;
	int priceRectXHeight;
	int rectX;

	/**
	 * Prepares a new visit. Upgrades are rechecked, the back button moves off screen so it slides
	 * in again, input and help flags are cleared, unlocked resorts are counted and state returns
	 * to MAP. A pending startTodownloadNewResource request runs checkEgyptStatus once here.
	 */
	public void reset() {
		ResortBuildingPercent.getInstance().checkAllCurrentUpgrade();
		lskX = -Constants.MENU_SQUARE_BUTTON.getWidth();
		
		ismoveIn = true;
		counter = 0;
		isgetEvent = false;
		lskPressed = false;
		pointerPressedX = 0;
		pointerPressedY = 0;
		isClickOnResort = false;
		isShowHelp = false;
		
	totalUnlockResort = 0;
	for (int i = 0; i < ResortTycoonCanvas.getRestaurantVector().size(); i++) {
    				
					if (((ShopSerialize)ResortTycoonCanvas.getRestaurantVector().elementAt(i)).isForSale==false) {
						totalUnlockResort++;
					}
    	}
		state = MAP;
			if (isFromWinScreen) {
			checkEgyptStatus();
            isFromWinScreen = false;
			}
	}

	public void unload() {

	}

	/**
	 * index is not used; the shared background is cleared if there is one.
	 */
	public void unloadBG(int index) {
		if (BG_IMAGE1 != null)
			BG_IMAGE1.clear();
	}

	/**
	 * Picks the background file for restaurant ids 0 to 3 and loads it; any other id leaves
	 * BG_IMAGE1 null and loads nothing.
	 */
	public void initBgImage() {

		BG_IMAGE1 = null;

		switch (ResortTycoonCanvas.getRestaurantID()) {
		case 0:
			BG_IMAGE1 = new ImageLoadInfo("hotel_bg1.jpg", (byte) 0);
			break;
		case 1:
			BG_IMAGE1 = new ImageLoadInfo("hotel_bg2.jpg", (byte) 0);
			break;
		case 2:

			BG_IMAGE1 = new ImageLoadInfo("hotel_bg3.jpg", (byte) 0);
			break;

		case 3:
			BG_IMAGE1 = new ImageLoadInfo("hotel_bg4.jpg", (byte) 0);
			break;

		default:
			break;
		}
		loadBG();
	}

	public void loadBG() {

		switch (ResortTycoonCanvas.getRestaurantID()) {
		case 0:
			BG_IMAGE1.loadImage();
			break;
		case 1:
			BG_IMAGE1.loadImage();
			break;
		case 2:
			BG_IMAGE1.loadImage();
			break;
		case 3:
			BG_IMAGE1.loadImage();
			break;
		}

		// Only while allObjectPorted is false, objects are ported and the hotel graph is built
		// with 8 for a resort for sale or 0 otherwise; setting the flag stops this from repeating.
		if (!ResortTycoonCanvas.allObjectPorted) {
			Constants.portObjects();
			if (ResortTycoonCanvas.getcurrentRestorant().isForSale) {
				HotelGraph.createGraph(ResortTycoonCanvas.getRestaurantID(), 8);
			} else {
				HotelGraph.createGraph(ResortTycoonCanvas.getRestaurantID(), 0);

			}
			ResortTycoonCanvas.allObjectPorted = true;
		}
	}

	/**
	 * Per-frame logic that runs only in the MAP state: it ages the unlock effects, moves the back
	 * button, bounces the arrow and may start the next tutorial step.
	 */
	public void update() {
		if (state == Map.MAP) {

			// Walking backwards keeps removeElementAt from skipping the element that follows a
			// removed one.
			for (int i = unlockedRestorantEffect.size() - 1; i >= 0; i--) {
				CircularEffect restorantEffect = (CircularEffect) unlockedRestorantEffect
						.elementAt(i);
				restorantEffect.update();

				if (restorantEffect.isEffectOver()) {

					unlockedRestorantEffect.removeElementAt(i);

				}
			}

			// Example of the slide-in with a 100 pixel button: counter goes 33, 66, 99, then 132,
			// which is clamped to 100.
			if (ismoveIn && counter < Constants.MENU_SQUARE_BUTTON.getWidth()) {
				counter += Constants.MENU_SQUARE_BUTTON.getWidth() / 3;
				if (counter > Constants.MENU_SQUARE_BUTTON.getWidth()) {
					counter = Constants.MENU_SQUARE_BUTTON.getWidth();
				}

			} else if (!ismoveIn && counter >= 0) {
				// The slide-out steps past zero, and the next frame parks counter at minus the
				// width and runs handleEvent; with 90 pixels that is 90, 60, 30, 0, -30, then -90.
				counter -= Constants.MENU_SQUARE_BUTTON.getWidth() / 3;
			} else if (!ismoveIn && counter <= 0) {

				if (counter < 0) {
					counter = -Constants.MENU_SQUARE_BUTTON.getWidth();
				}
				handleEvent();
			}
              
			moveArrow();

			// Tutorial chain, run only while no help is showing: help 0 comes first, help 50 after
			// NEW_SHOP_INTRO_DAY, and help 51 on a later frame. An old user who has seen help 50
			// but has no level 7 mark gets help 50 again, followed by the arrow-only form of 51.
			if (!isShowHelp()) {
				if(TutorialHelp.isHelpShown(50) && !ResortTycoonCanvas.isOldUserCompleteLevel_7()){
					ResortTycoonCanvas.setOldUserCompleteLevel_7(true);
					setShowingOnlyRio(true);
					ShowNextHelp(50);
				}
				// Without the customer tutorial flag, or before help 0 has been shown, help 0 is
				// started.
				if(CustomerGenerateion.isTutorialHelpShown&&TutorialHelp.isHelpShown(0)){
					
					
					if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() >= HotelPreview.NEW_SHOP_INTRO_DAY) {
						
						if(TutorialHelp.isHelpShown(50) ){
							nextScreenShowCount ++;
						}
						if(!TutorialHelp.isHelpShown(50) && !ShopSerialize.isIntroduceNewShopUnlock()){
							ResortTycoonCanvas.setOldUserCompleteLevel_7(true);
							ShowNextHelp(50);
						}else if(nextScreenShowCount >= 1 && !TutorialHelp.isHelpShown(51)){
							ShowNextHelp(51);
							
						}
					
					} 
				}else {
					ShowNextHelp(0);
				}
			}
		}

	}

}
