/*
 * Handles the store's install-referrer broadcast. It saves the URL-decoded referrer in a private
 * preferences file named after the package, then passes the same broadcast to every other enabled,
 * exported receiver of this package that matches it. retrieveCSIReferrer reads the stored strings
 * back.
 */
package com.garlevel.adssdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppOnInstallReceiver extends BroadcastReceiver
{
	/**
	 * Returns every string entry in that file, an empty map for a null context, or null if reading
	 * throws.
	 */
	public static Map retrieveCSIReferrer(Context context)
	{
		Map ret;
		try {
		ret = new HashMap();
		if (context != null) {
			SharedPreferences data = context.getSharedPreferences("appon_insall_" + context.getPackageName(), Context.MODE_PRIVATE);
			Map map = data.getAll();
			for (Object key : map.keySet()) {
				String value = data.getString((String) key, null);
				if (value != null) {
					ret.put(key, value);
				}
			}
			return ret;
		}
		} catch(Exception e) { 
			return null;
		}
		return ret;
	}
	
	/**
	 * commit writes synchronously, so the value is stored before onReceive continues.
	 */
	public static void saveCSIReferrer(Context context, String referrer)
	{
		if (context != null) {
			try {
				SharedPreferences data = context.getSharedPreferences("appon_insall_" + context.getPackageName(), Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = data.edit();
				editor.putString("referrer", referrer);
				editor.commit();
			} catch (Exception e) {		}
				
		}
	}
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		try {
		// With the component cleared, the query finds every receiver for the action, not just this
		// one.
		intent.setComponent(null);
		PackageManager pm = context.getPackageManager();
		List<ResolveInfo> receivers = pm.queryBroadcastReceivers(intent, 0);
		for (ResolveInfo receiver : receivers)
		{
			ActivityInfo activityInfo = receiver.activityInfo;
			if (!activityInfo.enabled || !activityInfo.exported || !activityInfo.packageName.equals(context.getPackageName()))
				continue;
			String className = activityInfo.name;
			// This class's own entry stores the referrer itself and is never instantiated again.
			if (activityInfo.name.equals(getClass().getName()))
			{
				String action = intent.getAction();
				if (action.equals("com.android.vending.INSTALL_REFERRER"))
				{
	
					String referrer = intent.getStringExtra("referrer");
					// An empty or undecodable referrer is skipped.
					if (referrer == null || referrer.length() == 0)
						continue;
					try
					{
						referrer = URLDecoder.decode(referrer, "UTF-8");
					}
					catch (UnsupportedEncodingException | IllegalArgumentException e)
					{
						continue;
					}
					saveCSIReferrer(context, referrer);
	
				}
				continue;
			}

			// forward the broadcast to the other receivers of this package
			try
			{
				// Each other receiver is built through its no-argument constructor and called
				// directly with the intent retargeted to it; a failure is ignored so the rest
				// still run.
				BroadcastReceiver wrapedReceiver = (BroadcastReceiver)Class.forName(className).newInstance();
				intent.setClassName(context, className);
				wrapedReceiver.onReceive(context, intent);
			}
			catch (Throwable e)
			{
			}
		}
		} catch(Exception e) { }
	}
}
