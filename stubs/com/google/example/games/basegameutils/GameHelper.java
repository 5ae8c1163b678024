package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Play Games' GameHelper: a sign-in service. Sign-in happens only when the
 * player asks for it; it succeeds while a network is up and is reported on the main thread.
 */
public class GameHelper {

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private Activity mActivity;
	private GameHelperListener mListener;
	private GoogleApiClient mClient;

	public GameHelper(Activity activity, GameHelperListener listener) {
		mActivity = activity;
		mListener = listener;
		mClient = new GoogleApiClient(activity);
	}

	public GoogleApiClient getApiClient() {
		return mClient;
	}

	public boolean isSignedIn() {
		return mClient.isConnected();
	}

	public void beginUserInitiatedSignIn() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				ConnectivityManager cm = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
				if (cm != null && cm.getActiveNetworkInfo() != null) {
					mClient.connect();
					mListener.onSignInSucceeded();
				} else {
					mListener.onSignInFailed();
				}
			}
		});
	}

	public void signOut() {
		mClient.disconnect();
	}

	public void disconnect() {
		mClient.disconnect();
	}
}
