/*
 * Opens the studio's Facebook page when the device is online, and at once reports the like as
 * complete to FacebookManager. When offline, it shows a network message instead.
 */
package com.garlevel.facebook;

import android.content.Intent;
import android.net.Uri;

import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.util.GameActivity;

public class FacebookLike
{

	private static FacebookLike instance;
	private static FacebookAction facebookAction = null;

	private FacebookLike()
	{

	}

	public static FacebookLike getInstance()
	{
		if (instance == null)
		{
			instance = new FacebookLike();
		}
		// Set again on every call, so doFaceBookLike always reaches the manager when the instance
		// is obtained here.
		facebookAction = FacebookManager.getInstance();

		return instance;
	}

	public boolean doFaceBookLike()
	{
		if (ResortTycoonActivity.getInstance().apponAds.isOnline() )
		{
			final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.facebook.com/studiopage"));
			ResortTycoonActivity.getInstance().startActivity(intent);
			if (facebookAction != null)
			{
				facebookAction.onFbLikeComplete();
			}
			return true;
		}
		else
		{
			GameActivity.DisplayMsg("Check your network settings.");
			return false;
		}

	}
}
