/*
 * Base activity that ties the ad SDK to the activity lifecycle and shows its dialogs on the UI
 * thread. onCreate publishes itself in the static adsActivity, creates the UI handler and starts
 * Flurry, AppOnAds, GlobalStorage and rewarded video, then applies the stored alarm setting
 * shortly after. onPause and onResume detach and reattach the shared static AppOnAds and pause or
 * resume rewarded video, while onStart and onStop open and close the analytics session. Dialogs
 * are built by id and posted through adsHandler, so they can be requested from other threads once
 * onCreate has run.
 */
package com.garlevel.adssdk;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.billing.AppOnBillingActivity;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;

public abstract class AppOnAdActivity extends AppOnBillingActivity {
	public final static String ALARM = "ALARMON";
	/**
	 * Set in onCreate to the latest created activity and read by static callers such as Analytics.
	 */
	public static AppOnAdActivity adsActivity;
	public static AppOnAds apponAds;
	private Dialog waitDialog;
	private Handler adsHandler;

	public static AppOnAdActivity getAdsActivity() {
		return adsActivity;
	}

	/**
	 * Id 0 builds a new non-cancelable progress dialog and keeps it as waitDialog for later
	 * dismissal; id 2 returns the house-ad dialog from apponAds; any other id gives null.
	 */
	protected Dialog createAdsDialogue(int id) {
		Dialog dialog = null;
		switch (id) {

		// wait dialog
		case 0: {
			ProgressDialog progressDialog = new ProgressDialog(
					AppOnAdActivity.this);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.setMessage("Please wait...");
			progressDialog.setCancelable(false);
			waitDialog = progressDialog;
			dialog = progressDialog;
			break;
		}

		// house ad dialog
		case 2: {
			dialog = apponAds.getHouseAdDialog();
			break;
		}

		default:
			break;
		}

		return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
	}

	public void showAdsDialogue(final int dialogueID) {
		
		// Requests made before onCreate, while adsHandler is null, or with ids other than 0 and 2
		// are ignored.
		if ((adsHandler != null)
				&& ((dialogueID == 0) || (dialogueID == 2))) {
			adsHandler.post(new Runnable() {

				@Override
				public void run() {
					Dialog dialog = createAdsDialogue(dialogueID);
					if (dialog != null) {
						try {
							// A failure to show is caught, so the posted task does not throw on
							// the UI thread.
							dialog.show();
						} catch (Exception e) {
							System.out.println();
						}
					}
				}
			});
		}
	}

	public void dissmissAdsDialogue() {
		
		if (adsHandler != null) {
			adsHandler.post(new Runnable() {

				@Override
				public void run() {
					// Only the latest wait dialog is tracked, since each id 0 request replaces
					// waitDialog.
					if ((waitDialog != null) && waitDialog.isShowing()) {
						waitDialog.dismiss();
					}
				}
			});
		}
	}

	@Override
	public void onDestroy() {
		
		if (apponAds != null) {
			apponAds.destroy();
		}
		super.onDestroy();
	}

	@Override
	public String getPackageName() {
		String owner = null;
		// Any exception here yields null instead of propagating to the caller.
		try {
			owner = getApplicationContext().getPackageName();
		} catch (Exception ex) {
			// NPE
		}
		return owner;
	}

	/**
	 * True when the package is installed; false only when the lookup throws NameNotFoundException.
	 */
	public boolean isPackageExists(String targetPackage) {
		PackageManager pm = getPackageManager();
		try {
			pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adsActivity = this;
		adsHandler = new Handler();
		Analytics.getInstance().initFlurry(adsActivity);

		// apponAds is static, so an instance left from an earlier activity is reused and attached
		// to this one.
		if (apponAds == null) {
			apponAds = new AppOnAds();
		}
		apponAds.attachActivity(this);
		apponAds.setup(adsActivity);

		GlobalStorage.getInstance().init(adsActivity, true);
		
		RewardedVideoAd.getInstance().init(adsActivity);

		// The stored setting is read 50 ms later; the alarm is set after it, by that setting.
		GameActivity.handler.postDelayed(new Runnable() {

			@Override
			public void run() {

				// Only the strings true or false, in any case, change DEFAULT_ALERT_ON; a missing
				// or different value keeps the current default.
				if ((GlobalStorage.getInstance().getValue(ALARM)) != null) {
					if ((GlobalStorage.getInstance().getValue(ALARM))
							.toString().equalsIgnoreCase("false")) {
						AdsConstants.DEFAULT_ALERT_ON = false;
					} else if ((GlobalStorage.getInstance().getValue(ALARM))
							.toString().equalsIgnoreCase("true")) {
						AdsConstants.DEFAULT_ALERT_ON = true;
					}
				}

				if (AdsConstants.DEFAULT_ALERT_ON) {
					RemindersAlerts.resetAlarm(true, adsActivity, "1st");
				}
			}
		}, 50);
	}

	@Override
	protected void onPause() {
		super.onPause();
		apponAds.dettachActivity();
		RewardedVideoAd.getInstance().pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// When apponAds is null it is created and attached only; otherwise it is reattached and
		// excecuteDismissEntry is called.
		if (apponAds == null) {
			apponAds = new AppOnAds();
			apponAds.attachActivity(this);
		} else {
			apponAds.attachActivity(this);
			apponAds.excecuteDismissEntry();
		}
		// A wait dialog still showing when the activity comes back is dismissed through the
		// handler.
		if ((waitDialog != null) && waitDialog.isShowing()) {
			dissmissAdsDialogue();
		}
		RewardedVideoAd.getInstance().resume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		Analytics.getInstance().initAnalytics(adsActivity);
	};

	/**
	 * called to get the handler of the activity i.e UI thread
	 */
	public Handler getAdsHandler() {
		return adsHandler;
	}

	@Override
	protected void onStop() {
		super.onStop();
		Analytics.getInstance().endAnalytics(adsActivity);
	};
}
