/*
 * Abstract game activity that fills the screen with a DrawView inside a RelativeLayout and holds a
 * screen-dim wake lock while it is in front. It exposes static helpers through the shared instance
 * so game code can show alerts, toasts and a browser. The lifecycle drives the game canvas:
 * onPause saves it into savedObject, hides it and stops its thread, and onResume takes the wake
 * lock again, re-shows the canvas and restarts the thread. Gem rewards, rewarded video and the
 * Tapjoy offer wall all pass earned amounts to the subclass through currencyReceived. The static
 * fields instance, handler and wasPaused are shared by the lifecycle methods, the screen receiver
 * and the focus handler.
 */
package com.garlevel.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.garlevel.adssdk.AdsConstants;
import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.adssdk.videoads.RewardedVideoAdListener;
import com.garlevel.facebook.FacebookManager;
import com.garlevel.resorttycoon.FlurryAnalyticsData;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.ServerTimeService;
import com.garlevel.rewards.RewardCallBack;
import com.garlevel.timerrewards.TimerRewardListener;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJEarnedCurrencyListener;
import com.tapjoy.TJError;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;
import com.tapjoy.TapjoyLog;

import java.util.Timer;
import java.util.TimerTask;

public abstract class GameActivity   extends AppOnAdActivity implements RewardCallBack, TimerRewardListener, RewardedVideoAdListener, TJConnectListener {
	/**
	 * Static, so it outlives activity recreation: onCreate hands it to the new DrawView and then
	 * replaces it with that view's game object, and notifyDestroyed casts it to GameCanvas to shut
	 * it down.
	 */
	public static Object					savedObject;
	/**
	 * Assigned in onCreate, and every static helper below dereferences it, so none of them may run
	 * before the first onCreate.
	 */
	static GameActivity						instance;
	private DrawView						canvas;
	/**
	 * Created when the class is initialised, so its runnables run on that thread's looper; the
	 * helpers post dialog, toast and invalidate work through it rather than running it on the
	 * caller's thread.
	 */
	public static Handler					handler			= new Handler();

	/**
	 * Written by onPause, the screen receiver and onWindowFocusChanged; onResume re-shows the
	 * canvas and runs the day check only while it is still true.
	 */
	public static boolean					wasPaused		= false;

	public static Handler getHandler() {
		return handler;
	}

	public static GameActivity getInstance() {
		return instance;
	}

    public static void callBrowser(final String url) {
        Intent i = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));
        instance.startActivity(i);
    }

	public static int getHeight() {
		return instance.getWindowManager().getDefaultDisplay().getHeight();
	}

	public static WindowManager getManager() {
		return instance.getWindowManager();
	}

	public static int getWidth() {
		return instance.getWindowManager().getDefaultDisplay().getWidth();
	}

	public static void showInfoAlert(final String message, final String title) {
		handler.post(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(instance);
				builder.setTitle(title);
				builder.setMessage(message).setCancelable(true).setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface di, int id) {
						di.cancel();
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}

		});
	}

	/**
	 * Set to true in onCreate when the stored "premium" value is the string "true"; nothing in
	 * this class sets it back to false.
	 */
	public static boolean	premiumVesion	= false;
	protected PowerManager.WakeLock	mWakeLock;
	public AlertDialog myVideoDialogBox;

	public static void disableAdvertise() {

	}

	public static void DisplayMsg(final String msg)
	{
		getHandler().post(new Runnable() {
			public void run() {
				Toast toast = Toast.makeText(getInstance(), msg, Toast.LENGTH_SHORT);
				toast.show();

			}

		});
		
	}
	
	public static void enableAdvertise() {

	}

	private AccessTokenTracker accessTokenTracker;
	protected boolean failedToLoadLeadderboardAd;
	private GameRequestDialog gameRequestDialog ;
	ShareDialog shareDialog;
	
	private void facebookInit() {
		
		// Any exception is swallowed, which leaves both dialogs unset.
		try {
			
			if (android.os.Build.VERSION.SDK_INT >= 11) {
	            FacebookSdk.sdkInitialize(getApplicationContext());

			}
	        
			// If the SDK is not initialised, both dialogs stay null and getShareDialog returns
			// null.
			if(FacebookSdk.isInitialized()){

				gameRequestDialog = new GameRequestDialog(GameActivity.getInstance());
				shareDialog = new ShareDialog(instance);
				// callbackManager is a field initialiser, so it exists before onCreate runs; a
				// successful share notifies FacebookManager and shows a toast, while cancel and
				// error do nothing.
				shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
					@Override
					public void onSuccess(Sharer.Result result) {
						FacebookManager
								.getInstance().onFbShearComplete();
						Toast.makeText(GameActivity.getInstance(), "Successfully shared", Toast.LENGTH_SHORT).show();
						
					}

					@Override
					public void onCancel() {

					}


					@Override
					public void onError(FacebookException error) {

					}
				});
			}
		} catch (Exception e) {

		}
		
		
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		getWindow().setFormat(PixelFormat.RGBA_8888);

	}

	public void adAvailable() {

	}

	public abstract void currencyReceived(int coins);

	/**
	 * Relies on onCreate having created mWakeLock; if it was never created, isHeld() throws a
	 * NullPointerException.
	 */
	public void destory() {
		if (mWakeLock.isHeld())
			mWakeLock.release();
		SoundManager.getInstance().destroySound();
	}

	public DrawView getCanvas() {
		return canvas;
	}

	/**
	 * Returns the telephony device id when there is one; the return inside try still runs the
	 * finally block, but a non-null id skips the fallback. A null id or any exception falls back
	 * to the stored "uid", which is created on first use as a millisecond time string, so later
	 * calls return the same value.
	 */
	public String getIMEINumber() {

		String IMEI = null;
		try {
			android.telephony.TelephonyManager mTelephonyManager;
			mTelephonyManager = (android.telephony.TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			IMEI = mTelephonyManager.getDeviceId();
			 
			if (IMEI != null)
				return IMEI;

		} catch (Exception e) {

		} finally {
			// fall back to a stored id, creating one on first use
			if (IMEI == null) {
				IMEI= (String) GlobalStorage.getInstance().getValue("uid");
				if (IMEI == null) {
					IMEI= "" + System.currentTimeMillis();
					GlobalStorage.getInstance().addValue("uid", IMEI);
				}
			}
		}
		return IMEI;

	}

	public boolean getIsVideoAvailable() {
		return isVideoAvailable;
	}

	public ShareDialog getShareDialog() {
		return shareDialog;
	}

	protected void giveReward() {
		// timeInit limits the stored-time check to the first call on this activity; later calls
		// reuse the dayStartedAgain it computed.
		if (!timeInit) {
			Object obj = GlobalStorage.getInstance().getValue("lastrewardtime");
			if (obj != null) {
				long time = ((Long) obj).longValue();

				// 4 * 60 * 60 * 1000 = 14,400,000 ms; only a gap longer than four hours restarts
				// the reward day and stores the new time.
				if (System.currentTimeMillis() - time > (4 * 60 * 60 * 1000)) {
					dayStartedAgain = true;
					GlobalStorage.getInstance().addValue("lastrewardtime", System.currentTimeMillis());
				} else {
					dayStartedAgain = false;
				}
				timeInit = true;

			} else {
				dayStartedAgain = true;
				timeInit = true;

				GlobalStorage.getInstance().addValue("lastrewardtime", System.currentTimeMillis());

			}
		}
		if (dayStartedAgain) {
			int counter = 0;

			if (GlobalStorage.getInstance().getValue("rewardVideoCounter") != null) {
				counter = (Integer) GlobalStorage.getInstance().getValue("rewardVideoCounter");
			}
			// A stored counter of 0 or 1, or no stored counter, is reset to 1 in storage.
			if (counter > 1) {
				rewardVideoCOunter = counter;
			} else {
				GlobalStorage.getInstance().addValue("rewardVideoCounter", 1);
				rewardVideoCOunter = 1;
			}
		}

		// Every branch grants 10 gems and advances the in-memory counter, but only this first
		// branch writes the counter back. Trace on a fresh install: there is no stored time, so
		// the day restarts, the counter is stored as 1, and this branch gives 10 and stores 2; on
		// the next call the stored 2 selects the second branch, which gives 10 and leaves 3 in
		// memory while storage keeps 2.
		if (rewardVideoCOunter == 1 && dayStartedAgain) {
			currency = 10;
			rewardVideoCOunter++;
			GlobalStorage.getInstance().addValue("rewardVideoCounter", rewardVideoCOunter);

		} else if (rewardVideoCOunter == 2) {
			currency = 10;
			rewardVideoCOunter++;

		} else if (rewardVideoCOunter == 3) {
			currency =10;
			rewardVideoCOunter++;

		} else {
			currency = 10;
			rewardVideoCOunter++;

		}

		// The subclass is credited before the confirmation dialog is posted to the handler.
		currencyReceived(currency);

		handler.post(new Runnable() {

			public void run() {

				new AlertDialog.Builder(getInstance()).setTitle("Congratulations!").setMessage("You got " + currency + " Gems.").setNegativeButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface arg0, int arg1) {

							}
						}).create().show();
			}
		});
	}

	public boolean isInForground() {
		return isForground;
	}

	/**
	 * Each call builds a new dialog on ResortTycoonActivity's context and replaces
	 * myVideoDialogBox, which the button and key listeners dismiss; the dialog is only built here
	 * and is shown by the caller, as in showPopUp.
	 */
	public AlertDialog noVideoAdAvialable() {
		myVideoDialogBox = null;
		myVideoDialogBox = new AlertDialog.Builder(ResortTycoonActivity.getInstance_2()).setTitle("Not Available")
				.setMessage("Sorry! No Videos available at this time. Please come back later.")
				.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
						myVideoDialogBox.dismiss();
					}

				}).setOnKeyListener(new DialogInterface.OnKeyListener() {

					public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK) {

							SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
							myVideoDialogBox.dismiss();
						}
						// Returning false does not consume the key, so the dialog still receives
						// the Back press after the sound and dismiss.
						return false;
					}
				}).create();

		myVideoDialogBox.setOnDismissListener(new DialogInterface.OnDismissListener() {

			public void onDismiss(DialogInterface dialog) {

			}
		});
		return myVideoDialogBox;
	}

	public void notifyDestroyed() {
		destory(); 
		// Set after destory() so that any later onPause or onResume skips saving or re-showing the
		// canvas.
		destroied = true;
		if (savedObject != null)
			((GameCanvas) (savedObject)).shutDown();

		try {
			Thread.sleep(1000);
		} catch (Exception e) {
		}
		finish();
		// Kills the whole process, so static state such as savedObject and instance does not
		// outlive this call.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override
	public abstract void onBackPressed();

	public void onConnectFailure() {
		Log.d(TAG, "Tapjoy connect Failed");
	}

	public void onConnectSuccess() {
		Log.d(TAG, "Tapjoy connect Succeeded");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Toast.makeText(this, "www.host.example", Toast.LENGTH_LONG);

		com.android.appon.PowerManager.Content(this);
		try {
			// The whole setup sits in one try, so an exception at any step is printed and every
			// later step, such as the wake lock or the SDK setup, is skipped.
			super.onCreate(savedInstanceState);
			// Assigned before the view and dialogs are built, because getInstance() and the static
			// helpers read it.
			instance = this;
			// The previous game object, if there is one, goes to the new view; savedObject then
			// points at this view's object.
			canvas = new DrawView(this, savedObject);
			savedObject = canvas.getCanvas();
			
			// This activity is the connect listener, so onConnectSuccess or onConnectFailure
			// reports the result; showofferwall only requests content once Tapjoy reports a
			// connection.
			Tapjoy.connect(getApplicationContext(), AdsConstants.TapJoyId, null, this);
			
			ll = new RelativeLayout(this);
			setContentView(ll);
			layout1 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT,
					RelativeLayout.LayoutParams.FILL_PARENT);
			layout1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			ll.addView(canvas, layout1);
			// Released while paused and by destory, and taken again on resume.
			mWakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
			mWakeLock.acquire();
			
			String prem = (String) GlobalStorage.getInstance().getValue("premium");
			if (prem != null && prem.equals("true"))
				premiumVesion = true;
			
			facebookInit();
			    ServerTimeService.getInstance().load();
			      ServerTimeService.getInstance().execute(true);
			     
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	protected Dialog onCreateDialog(int id) {

		return super.onCreateDialog(id);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Skipped after notifyDestroyed: saves the game object and sets wasPaused so onResume will
		// re-show it. The thread stop and wake-lock release below run in either case.
		if (canvas != null && !destroied) {
			wasPaused = true;
			savedObject = canvas.getCanvas();

			canvas.getCanvas().hideNotify();
		}
		if (canvas != null) {
			canvas.threadStop();
		}
		if (mWakeLock != null && mWakeLock.isHeld())
			mWakeLock.release();
		isForground = false;

	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mWakeLock != null && !mWakeLock.isHeld())
			mWakeLock.acquire();
		
		// onWindowFocusChanged(true) also clears wasPaused and calls showNotify itself, so this
		// branch runs only if focus has not already come back.
		if (wasPaused && !destroied) {
			wasPaused = false;
			canvas.getCanvas().showNotify();			
			// One-shot timer: after 150 ms it runs the physical-day check and then cancels itself,
			// which ends its thread.
			final Timer dayTimer = new Timer();
			dayTimer.schedule(new TimerTask() {
				public void run() {
					FlurryAnalyticsData.getInstance().checkForPhysicalDay();
					dayTimer.cancel();
				}
			}, 150);
		}

		checkTapJoyCurrencyBalance();
		
		// The view is invalidated both before and after the drawing thread starts.
		refreshView();
		if (canvas != null) {
			canvas.threadStart();
		}
		refreshView();
		isForground = true;

	}

	private String TAG    = "tapjoy";

	
	/**
	 * Tapjoy is told about start and stop; onStop reports to it before calling super.onStop().
	 */
	protected void onStart() {
		super.onStart();
		Tapjoy.onActivityStart(this);
		checkTapJoyCurrencyBalance();
	}

	protected void onStop() {
		Tapjoy.onActivityStop(this);
		super.onStop();
	}

	
	/**
	 * Asks Tapjoy for the balance and only logs the reply or the error; it runs from onStart,
	 * onResume and when the offer wall is dismissed.
	 */
	private void checkTapJoyCurrencyBalance() {
			
		Tapjoy.getCurrencyBalance(new TJGetCurrencyBalanceListener() {

			@Override
			public void onGetCurrencyBalanceResponse(String currencyName, int balance) {

				TapjoyLog.i(TAG, "onGetCurrencyBalanceResponse " + balance);

			}

			@Override
			public void onGetCurrencyBalanceResponseFailure(String error) {
				TapjoyLog.i(TAG, "onGetCurrencyBalanceResponseFailure " + error);

			}
		});
	}

	
	/**
	 * Screen off and screen on both mark the game paused and stop the background sound and title
	 * track.
	 */
	public class ScreenReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(Intent.ACTION_SCREEN_OFF)) {
				wasPaused = true;
				SoundManager.getInstance().stopBgSound();
				ResortTycoonCanvas.getInstance().stopTitleTracke();

			} else if (action.equals(Intent.ACTION_SCREEN_ON)) {
				wasPaused = true;
				SoundManager.getInstance().stopBgSound();
				ResortTycoonCanvas.getInstance().stopTitleTracke();
			} else if (action.equals(Intent.ACTION_USER_PRESENT)) {
				// On USER_PRESENT, wasPaused is cleared only while the window has focus, and only
				// then are the sounds stopped.
				if (ISpresent) {
					wasPaused = false;
				}
				if (!wasPaused) {
					SoundManager.getInstance().stopBgSound();
					ResortTycoonCanvas.getInstance().stopTitleTracke();
				}

			}
		}
	}

	/**
	 * Mirrors window focus and is set in onWindowFocusChanged; the screen receiver reads it.
	 */
	public static boolean	ISpresent		= false;
	public static boolean	wasScreenOn		= false;

	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Gaining focus clears the paused state and re-shows the canvas; losing focus marks it
		// paused and stops the background sound and title track.
		if (hasFocus) {
			wasPaused = false;
			ISpresent = true;
			if (canvas != null)
				canvas.getCanvas().showNotify();
		} else {
			wasPaused = true;
			ISpresent = false;
			SoundManager.getInstance().stopBgSound();
			ResortTycoonCanvas.getInstance().stopTitleTracke();

		}

	}

	public void print(int[] preData, int[] postData) {
		StringBuffer st = new StringBuffer();
		for (int i = 0; i < postData.length; i++) {
			st.append("{" + preData[i] + "," + postData[i] + "},");
		}
	}

	/**
	 * Queues invalidate() on the handler and also calls postInvalidate(), which may be called from
	 * any thread, so both paths request a redraw.
	 */
	public void refreshView() {
		handler.post(new Runnable() {

			public void run() {
				if (canvas != null)
					canvas.invalidate();
			}
		});
		if (canvas != null) {
			canvas.postInvalidate();
		}
	}

	RelativeLayout.LayoutParams lp = null;

	/**
	 * Set only by notifyDestroyed; onPause and onResume check it before touching the game object.
	 */
	private boolean	destroied		= false;
	RelativeLayout.LayoutParams layout1;

	RelativeLayout ll;
	RelativeLayout layout;

	public static long time;

	private boolean isVideoAvailable;

	public void rewardCoins() {
		giveReward();
	}

	/******************************************************
	 * START Facebook integration
	 ******************************************************/

	public CallbackManager callbackManager=CallbackManager.Factory.create();

	boolean isCalled = false;

	/**
	 * update() sets this from the rewarded-video SDK.
	 */
	public void setIsVideoAvailable(boolean isVideoAvailable) {
		this.isVideoAvailable = isVideoAvailable;
	}

	public void showPopUp() {
			
	
		// The dialog is built and shown on the handler's thread, so game code can call this from
		// another thread.
		getHandler().post(new Runnable() {

			public void run() {

				
				noVideoAdAvialable().show();
			}
		});

	}
	/**
	 * This activity is registered as the listener before the ad is shown, so the SDK's callbacks
	 * reach it; getInstance() must already be set.
	 */
	public static void showRewardedAddVideo() {

		RewardedVideoAd.getInstance().setListener(getInstance());
		RewardedVideoAd.getInstance().showRewardedAd();

	}
	private boolean isForground = false;
	int				currency		= 0;

	/**
	 * Reward state for giveReward: timeInit and dayStartedAgain hold the result of the four-hour
	 * check, and rewardVideoCOunter picks the branch.
	 */
	boolean			timeInit		= false;
	boolean			dayStartedAgain	= true;
	int				rewardVideoCOunter	= 1;

	
	
	
	public void showofferwall()
	{
		// Nothing is requested unless Tapjoy has reported a connection; otherwise this only logs.
		if (Tapjoy.isConnected())
		{

			 new TJPlacement(this, AdsConstants.TapJoyOfferWall, new TJPlacementListener() {
             @Override
             public void onContentShow(TJPlacement placement) {
               Log.d(TAG, "Tapjoy onContentShow");
             }
             @Override
             public void onContentDismiss(TJPlacement placement) {
               Log.d(TAG, "Tapjoy onContentDismiss");
                 // The balance is checked again once the wall closes.
                 checkTapJoyCurrencyBalance();

             }
             @Override
             public void onRequestSuccess(TJPlacement placement) {
               Log.d(TAG, "Tapjoy onRequestSuccess");
             }
             @Override
             public void onRequestFailure(TJPlacement placement, TJError error) {
               Log.d(TAG, "Tapjoy onRequestFailure");
             }
             @Override
             public void onContentReady(TJPlacement placement) {
               Log.d(TAG, "Tapjoy onContentReady");
                 // The earned-currency listener is set before the wall is shown, so amounts earned
                 // there reach currencyReceived.
                 tapjoyEarnedCurrency();
               placement.showContent();

             }
             @Override
             public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
               Log.d(TAG, "Tapjoy onRewardRequest");
             }
             @Override
             public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
               Log.d(TAG, "Tapjoy onPurchaseRequest");
             }
         }).requestContent();

		} else
		{
			Log.d(TAG, "Tapjoy not connected");

		}

 
	}
	
	public void tapjoyEarnedCurrency()
	{
			
			// Any amount Tapjoy reports earned is passed unchanged to the subclass through
			// currencyReceived.
			Tapjoy.setEarnedCurrencyListener(new TJEarnedCurrencyListener() {

				@Override
				public void onEarnedCurrency(String currencyName, int amount) {
					Log.i("Tapjoy", "You've just earned " + amount + " " + currencyName);
					currencyReceived(amount);
				}
			});


	}

	public void update()
	{
		// Copies the rewarded-video SDK's current availability into isVideoAvailable, which
		// getIsVideoAvailable returns.
		this.setIsVideoAvailable( RewardedVideoAd.getInstance().isRewardedVideoAdAvailable());
		}

	public static boolean	isDownLoadDataChecked;
}
