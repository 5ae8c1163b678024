/*
 * Checks that an install-referrer broadcast reaches AppOnInstallReceiver and is stored
 * URL-decoded.
 */
package com.garlevel.adssdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppOnInstallReceiverTest
{
	@Test
	public void referrerBroadcastIsDecodedAndStored()
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent("com.android.vending.INSTALL_REFERRER");
		// The referrer arrives URL-encoded, so %3D and %26 must come back as = and &.
		intent.putExtra("referrer", "utm_source%3Dshop%26utm_medium%3Dbanner");
		// Restricting the intent to this package sends it to the app's own receiver.
		context.sendBroadcast(intent.setPackage(context.getPackageName()));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("utm_source=shop&utm_medium=banner", AppOnInstallReceiver.retrieveCSIReferrer(context).get("referrer"));
	}
}
