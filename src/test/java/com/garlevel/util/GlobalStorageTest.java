/*
 * Stores a number and a flag, removes the flag, and then calls init again on the same context. The
 * number must read back as 120 and the flag as null.
 */
package com.garlevel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlobalStorageTest {

	@Test
	public void valuesOutliveANewInstanceOnTheSameDatabase() {
		Context context = RuntimeEnvironment.getApplication();
		GlobalStorage.getInstance().init(context, false);
		GlobalStorage.getInstance().addValue("coins", 120);
		GlobalStorage.getInstance().addValue("sound", true);
		GlobalStorage.getInstance().remove("sound");

		// A second init on the same context; the reads after it must still see what was stored and
		// removed before.
		GlobalStorage.getInstance().init(context, false);
		assertEquals(120, GlobalStorage.getInstance().getValue("coins"));
		assertNull(GlobalStorage.getInstance().getValue("sound"));
	}
}
