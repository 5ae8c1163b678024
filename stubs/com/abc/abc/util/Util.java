package com.abc.abc.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the push wrapper's helper: tells whether a package is installed.
 */
public class Util {

	public static boolean checkApkExist(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
