/*
 * Tracks the game's Facebook like and share rewards in a singleton. Its flags and share count are
 * restored from GlobalStorage by loadRms and written back whenever a like or share completes.
 * Opening the page through FacebookLike calls onFbLikeComplete, which grants 50 gems once.
 * newFBShare shows a share dialog on the main thread, and onFbShearComplete counts up to three
 * shares, rewarding the first. Gems go through ShopSerialize and are saved with saveRMS.
 */
package com.garlevel.facebook;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.garlevel.adssdk.Analytics;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.menus.CurrencyShop;
import com.garlevel.resorttycoon.menus.DayCompleteClass;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;

public class FacebookManager implements FacebookAction
{

	private boolean isShearCompleted = false;
	private boolean isLikeCompleted = false;
	public static Context activityContext = null;
	public static int Facebook_Invite_Count = -1;
	String facebookLike = "FacebookLike";
	String facebookshare = "FacebookShare";
	private static FacebookManager instance;
	public int fbcount;

	/**
	 * Reads the connectivity service through the ResortTycoonActivity instance. Returns false if
	 * the service or its active network info is null, and true otherwise.
	 */
	public static final boolean checkInternetConnection()
	{
		final ConnectivityManager conMgr = (ConnectivityManager) ResortTycoonActivity.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		if (conMgr == null)
		{
			return false;
		}
		if (conMgr.getActiveNetworkInfo() == null)
		{
			return false;
		}
		return true;

	}

	private FacebookManager()
	{
		// The context is captured once, when the singleton is first created; later activity
		// instances do not replace it.
		activityContext = ResortTycoonActivity.getInstance();
	}

	public static FacebookManager getInstance()
	{
		if (instance == null)
		{
			instance = new FacebookManager();
		}
		return instance;
	}

	public boolean isAlreadyLiked()
	{
		return isLikeCompleted;
	}

	public boolean isLikeCompleted()
	{
		return isLikeCompleted;
	}

	public boolean isShearCompleted()
	{
		return isShearCompleted;
	}

	public void setLikeCompleted(final boolean isLikeCompleted)
	{
		this.isLikeCompleted = isLikeCompleted;
	}

	public void setShearCompleted(final boolean isShearCompleted)
	{
		this.isShearCompleted = isShearCompleted;
	}

	/**
	 * Absent keys leave the in-memory defaults untouched. Present values are cast, so they must
	 * have been stored as Boolean and Integer, as onFbLikeComplete and onFbShearComplete store
	 * them.
	 */
	public void loadRms()
	{
		if (GlobalStorage.getInstance().getValue(facebookLike) != null)
		{
			isLikeCompleted = ((Boolean) GlobalStorage.getInstance().getValue(facebookLike)).booleanValue();
		}
		if (GlobalStorage.getInstance().getValue("KS_FACEBOOK_COUNT") != null)
		{
			fbcount = ((Integer) GlobalStorage.getInstance().getValue("KS_FACEBOOK_COUNT")).intValue();
		}
		if (GlobalStorage.getInstance().getValue(facebookshare) != null)
		{
			isShearCompleted = ((Boolean) GlobalStorage.getInstance().getValue(facebookshare)).booleanValue();
		}
	}

	@Override
	public void onFbLikeComplete()
	{
		// The flag makes the 50-gem reward one-time: once it is set, including after loadRms
		// restores it, repeated likes do nothing.
		if (!isAlreadyLiked())
		{
			Analytics.FBLike();
			isLikeCompleted = true;
			GlobalStorage.getInstance().addValue(facebookLike, isLikeCompleted);
			ShopSerialize.setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() + 50);
			ResortTycoonActivity.getInstance_2().saveRMS();
			CurrencyShop.getInstance().realignFacebookCard();
			GameActivity.DisplayMsg("Thanks!You get 50 gems");
		}

	}

	public void newFBShare()
	{
		// Posted to the main thread; if the SDK is not initialized, nothing is shown and no
		// callback follows.
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{

			@Override
			public void run()
			{
				if (FacebookSdk.isInitialized())
				{
					ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(
							Uri.parse("https://play.google.com/store/apps/details?id=com.garlevel.resorttycoon")).setContentDescription("Play Resort Tycoon, start your resort business & expand your resort chains. Have fun!").setContentTitle("Example Studio").setImageUrl(
							Uri.parse("http://www.studio.example/icons/rs.png")).build();
					GameActivity.getInstance().getShareDialog().show(content);
				}
			}
		});
	}

	@Override
	public void onFbShearComplete()
	{
		// Shares are counted up to three; only the first one is rewarded with gems
		if (!isShearCompleted && fbcount < 3)
		{
			// Example: starting from 0, the first share makes fbcount 1 and earns 100 gems. The
			// second and third shares only thank the user, and the third sets isShearCompleted so
			// later calls are ignored.
			fbcount++;
			if (fbcount == 3)
			{
				isShearCompleted = true;
			}
			GlobalStorage.getInstance().addValue("KS_FACEBOOK_COUNT", fbcount);
			GlobalStorage.getInstance().addValue(facebookshare, isShearCompleted);
			Analytics.FBShear();
			DayCompleteClass.getInstance().updateGameWinContainer();
			if (fbcount <= 1)
			{
				ShopSerialize.setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() + 100);
				GameActivity.DisplayMsg("Thanks!You get 100 gems");
				ResortTycoonActivity.getInstance_2().saveRMS();
			}
			else
			{
				GameActivity.DisplayMsg("Thanks for sharing our game on Facebook! We hope you'll keep enjoying it!");
			}

		}

	}

	public void doLike()
	{
		try
		{
			// Any exception from the like flow is printed and swallowed, and the boolean result is
			// discarded.
			FacebookLike.getInstance().doFaceBookLike();

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public String getFacebookshare()
	{
		return facebookshare;
	}

	/**
	 * Changing this key changes where loadRms and onFbShearComplete read and write the share flag.
	 */
	public void setFacebookshare(final String facebookshare)
	{
		this.facebookshare = facebookshare;
	}

	public int getFbcount()
	{
		return fbcount;
	}

	public void setFbcount(final int fbcount)
	{
		this.fbcount = fbcount;
	}

}
