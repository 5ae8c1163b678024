package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Play Games' BaseGameActivity: a plain Activity that hands sign-in to
 * GameHelper. The members the game calls from other packages are public.
 */
public abstract class BaseGameActivity extends Activity implements GameHelper.GameHelperListener {

	private GameHelper mHelper = new GameHelper(this, this);

	public GameHelper getGameHelper() {
		return mHelper;
	}

	public GoogleApiClient getApiClient() {
		return mHelper.getApiClient();
	}

	public boolean isSignedIn() {
		return mHelper.isSignedIn();
	}

	public void beginUserInitiatedSignIn() {
		mHelper.beginUserInitiatedSignIn();
	}

	public void signOut() {
		mHelper.signOut();
	}
}
