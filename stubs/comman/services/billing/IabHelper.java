package comman.services.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the in-app billing helper. There is no billing service here, so every answer is
 * unpaid: setup reports billing unavailable and purchases fail. Only test code sets paid.
 */
public class IabHelper {

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	private static final int BILLING_UNAVAILABLE = 3;
	private static boolean paid = false;

	public IabHelper(Context context, String base64PublicKey) {
	}

	private IabResult result() {
		return new IabResult(paid ? 0 : BILLING_UNAVAILABLE);
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		listener.onIabSetupFinished(result());
	}

	/**
	 * Answers at once, with a purchase only when paid; the real helper opens a purchase screen and
	 * reports through handleActivityResult.
	 */
	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
		listener.onIabPurchaseFinished(result(), paid ? new Purchase(sku, extraData) : null);
	}

	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
		listener.onConsumeFinished(purchase, result());
	}

	public int queryPurchases(Inventory inv, String itemType) {
		return result().getResponse();
	}

	public Bundle getskuDetails(Bundle skuQueryBundle) {
		return null;
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void dispose() {
	}
}
