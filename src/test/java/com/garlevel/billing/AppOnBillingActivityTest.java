/*
 * Checks purchase handling in ResortTycoonActivity. With IabHelper's static paid flag cleared, a
 * purchase shows a refusal dialog and changes nothing. With it set, item 1 credits a gem pack and
 * item 0 turns on premiumVesion.
 */
package com.garlevel.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.menus.CurrencyShop;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.util.GameActivity;

import comman.services.billing.IabHelper;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppOnBillingActivityTest {

	/**
	 * The flag is a private static field, so it is set by reflection on the class, not on an
	 * instance.
	 */
	private static void setPaid(boolean paid) throws Exception {
		Field field = IabHelper.class.getDeclaredField("paid");
		field.setAccessible(true);
		field.setBoolean(null, paid);
	}

	/**
	 * Both flags are static and outlive the test, so they are cleared for the next one.
	 */
	@After
	public void backToUnpaid() throws Exception {
		setPaid(false);
		GameActivity.premiumVesion = false;
	}

	@Test
	public void unpaidBillingCantMakePurchases() {
		ResortTycoonActivity activity = Robolectric.buildActivity(ResortTycoonActivity.class).create().get();
		int gems = ShopSerialize.getTOTAL_GEMS();
		activity.doPurchase(1);
		assertEquals("Can't make purchases", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// A refused purchase leaves the gem total as it was.
		assertEquals(gems, ShopSerialize.getTOTAL_GEMS());
	}

	@Test
	public void paidPurchasesCreditGemsAndAdFree() throws Exception {
		setPaid(true);
		ResortTycoonActivity activity = Robolectric.buildActivity(ResortTycoonActivity.class).create().get();
		int gems = ShopSerialize.getTOTAL_GEMS();
		activity.doPurchase(1);
		// Item 1 adds exactly gemsPack1 to the total read before buying.
		assertEquals(gems + CurrencyShop.gemsPack1, ShopSerialize.getTOTAL_GEMS());
		activity.doPurchase(0);
		assertTrue(GameActivity.premiumVesion);
	}
}
