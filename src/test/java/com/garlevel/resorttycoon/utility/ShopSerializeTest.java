/*
 * Sets the coin and gem totals, changes each through its own getter, and checks the sums: 800 +
 * 250 = 1050 coins and 5 - 3 = 2 gems.
 */
package com.garlevel.resorttycoon.utility;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopSerializeTest {

	@Test
	public void totalsFollowWhatWasEarnedAndSpent() {
		ShopSerialize.setTOTAL_INCOME(800);
		ShopSerialize.setTOTAL_GEMS(5);
		ShopSerialize.setTOTAL_INCOME(ShopSerialize.getTOTAL_INCOME() + 250);
		ShopSerialize.setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() - 3);

		// The zero delta demands an exact float; 1050 is exactly representable, so the check is
		// sound.
		assertEquals(1050f, ShopSerialize.getTOTAL_INCOME(), 0f);
		assertEquals(2, ShopSerialize.getTOTAL_GEMS());
	}
}
