/*
 * Runs in-app purchases for a game activity through IabHelper and reports their outcome to a
 * subclass. onCreate takes the catalog from the subclass and starts billing setup; when setup
 * succeeds, a timer one second later queries prices for every catalog SKU and fills skuPrices.
 * doPurchase stores the SKU in purchasing and launches the purchase flow with a fixed payload. The
 * finish listener checks that payload, consumes unmanaged items before reporting, and calls
 * itemPurchaseSuccess or itemPurchaseFailed. CATALOG is static and shared, so the lookups and
 * listeners rely on onCreate having run first.
 */
package com.garlevel.billing;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.garlevel.resorttycoon.menus.CurrencyShop;
import com.garlevel.util.GameActivity;
import com.google.example.games.basegameutils.BaseGameActivity;

import comman.services.billing.IabHelper;
import comman.services.billing.IabResult;
import comman.services.billing.Inventory;
import comman.services.billing.Purchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public abstract class AppOnBillingActivity extends BaseGameActivity {

	/**
	 * Null before setup and after onDestroy; each callback checks it so results arriving after
	 * disposal are ignored.
	 */
	private IabHelper mHelper;
	private static final int REQUEST_CODE = 1234567;
	private static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
	/**
	 * Set only when setup succeeds; while false, doPurchase shows the billing-not-supported dialog
	 * instead of buying.
	 */
	private boolean mBillingServiceReady;
	
	/**
	 * Static, so shared by all instances and replaced on each onCreate; array order defines the
	 * indices used by doPurchase and getSKUName.
	 */
	private static CatalogEntry[] CATALOG;
	
	
	/**
	 * Maps productId to the price string from the details query; stays empty until the timed query
	 * finishes.
	 */
	HashMap<String, String> skuPrices = new HashMap<String, String>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before initialiseBilling, because the setup callback reads CATALOG to build the
		// SKU list.
		CATALOG = initCatalog();
		initialiseBilling();
	};

	/**
	 * The SKU of the latest doPurchase; the error path looks the item up from this field rather
	 * than from the purchase argument.
	 */
	private String purchasing = null;

	private IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			if (mHelper == null) {
				return;
			}

			// -1005: the user cancelled the purchase
			if (result.getResponse() == -1005) {
				return;
			}

			// A successful purchase counts only if its payload matches the one doPurchase sends.
			if (result.isSuccess()) {
				if ("APPON".equals(purchase.getDeveloperPayload())) {
					consumeAndSucess(purchase);
				} else {
					// The developer payload doesn't match
					itemPurchaseFailed();
					
				}
			} else {
				// With error 7, an unmanaged item is found among owned purchases and consumed, so
				// it can be bought again. A managed item counts as success, and other errors count
				// as failure. An exception during the query is swallowed, so neither callback
				// fires.
				int response = result.getResponse();
				// 7: the item is already owned
				if (purchasing != null && response == 7 && CATALOG[getSKUIndex(purchasing)].managed == Managed.UNMANAGED) {
					try {
						Inventory inv = new Inventory();			
						if (0 == mHelper.queryPurchases(inv, "inapp")) {
							Purchase p = inv.getPurchase(purchasing);
							if (p != null) {
								consumeAndSucess(p);
							}
						}
					} catch (Exception ex) {					
					}
				} else if (purchasing != null && response == 7 && CATALOG[getSKUIndex(purchasing)].managed == Managed.MANAGED) {
					itemPurchaseSuccess(purchasing);
				} else {
					itemPurchaseFailed();
				}
			}
		}
	};

	/**
	 * Unmanaged items report success only after consumption succeeds, for example UNMANAGED sku →
	 * consumeAsync → onConsumeFinished → itemPurchaseSuccess(sku); managed items report at once.
	 */
	private void consumeAndSucess(final Purchase purchase) {
		if (CATALOG[getSKUIndex(purchase.getSku())].managed == Managed.UNMANAGED) {
			 mHelper.consumeAsync(purchase, new IabHelper.OnConsumeFinishedListener() {
				 
			     public void onConsumeFinished(Purchase purchase, IabResult result) {
			         if (result.isSuccess()) {
			        	 itemPurchaseSuccess(purchase.getSku());
			         } else {
			        	 itemPurchaseFailed();
			         }
			     }
			 });
		} else {
			itemPurchaseSuccess(purchase.getSku());
		}
	}

	/**
	 * MANAGED items stay owned once bought; UNMANAGED items are consumed after purchase so they
	 * can be bought again.
	 */
	public enum Managed {
		MANAGED,
		UNMANAGED
	}

	public abstract void itemPurchaseSuccess(String sku);
	
	public abstract void itemPurchaseFailed();
	
	public abstract CatalogEntry[] initCatalog();
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{

		if (mHelper == null) return;

		// The helper gets the first chance at each result; results it does not handle go to the
		// superclass.
		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	public static final int DIALOG_PURCHASE_SUCCESS = 0;
	public static final int DIALOG_BILLING_NOT_SUPPORTED_ID = 1;

	@Override
	protected Dialog onCreateDialog(int id) 
	{
		Dialog dialog = null;
		// Any other id returns null.
		switch (id) {
		case DIALOG_PURCHASE_SUCCESS:
			dialog = createDialog("Purchase Success", "Purchase Success");
			break;
		case DIALOG_BILLING_NOT_SUPPORTED_ID:
			dialog = createDialog("Can't make purchases", "The Market billing service is not available at this time.  You can continue to use this app but you won't be able to make purchases.");
			break;
		}
		return dialog;
	}

	private Dialog createDialog(String title, String message) {
		// The %lang% and %region% placeholders are filled from the default locale.
		String helpUrl = replaceLanguageAndRegion("http://market.android.com/support/bin/answer.py?answer=1050566&amp;hl=%lang%&amp;dl=%region%");
		final Uri helpUri = Uri.parse(helpUrl);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title)
		.setIcon(android.R.drawable.stat_sys_warning)
		.setMessage(message)
		.setCancelable(false)
		.setPositiveButton(android.R.string.ok, null)
		.setNegativeButton("Learn More", new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int which) 
			{
				// Only the Learn More button opens the help page; OK just dismisses the dialog.
				Intent intent = new Intent(Intent.ACTION_VIEW, helpUri);
				startActivity(intent);
			}
		});
		return builder.create();
	}

	  @Override
	  public void onDestroy() 
	  {
		   super.onDestroy();
		  
		  if (mHelper != null) 
		  {
			  // Clearing the field makes late billing callbacks see null and return.
			  mHelper.dispose();
			  mHelper = null;
		  }
	  }
	  
	  protected void showToast(String msg) 
	  {
		  Toast.makeText(this,msg, Toast.LENGTH_LONG).show();
	  }

	  /**
	   * For a default locale of en_US, %lang% becomes "en" and %region% becomes "us".
	   */
	  private String replaceLanguageAndRegion(String str) 
	  {
	      // Substitute language and or region if present in string
	      if (str.contains("%lang%") || str.contains("%region%")) 
	      {
	          Locale locale = Locale.getDefault();
	          String lang = locale.getLanguage().toLowerCase();
	          String region = locale.getCountry().toLowerCase();
	          str = str.replace("%lang%", lang).replace("%region%", region);
	      }
	      return str;
	  }

	public static class CatalogEntry 
	{
		public String sku;
		public String nameId;
		public Managed managed;

		public CatalogEntry(String sku, String nameId,Managed managed) 
		{
			this.sku = sku;
			this.nameId = nameId;
			this.managed = managed;
		}
	}

	/**
	 * Creates the helper only once; a second call while it exists does nothing.
	 */
	private void initialiseBilling() {
		if (mHelper == null) {
			mHelper = new IabHelper(this, LICENSE_KEY);
			mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
				public void onIabSetupFinished(IabResult result) {
					
					if (AppOnBillingActivity.this.mHelper == null) {
						return;
					}

					if (result.isSuccess()) {
						mBillingServiceReady = true;

						final ArrayList<String> skuList = new ArrayList<String>();
                        for (int i = 0; i < CATALOG.length; i++) {
                            String sku = CATALOG[i].sku;
                            skuList.add(sku);
                        }
						// The price query is synchronous, so it runs on the Timer thread one
						// second after setup rather than on the UI thread.
						new Timer().schedule(new TimerTask() {
				            @Override
				            public void run() {
				            	try {
				            		// Without an active network the query is skipped and skuPrices
				            		// stays empty.
				            		if (checkInternetConnection()) {
				            			try {
				            				Bundle skuQueryBundle = new Bundle();
				            				skuQueryBundle.putStringArrayList("ITEM_ID_LIST", skuList);
				            				 getSkuDetails(skuQueryBundle);
				            			} catch (Exception e) {
				            				e.printStackTrace();
				            			}
				            		}
				            	} catch (Exception e) {
				            		return;
				            	}
				            }
				        }, 1000);

					}
				}
			});
		}
	}

	public HashMap<String, String> getSkuPrices()
	{
		return skuPrices;
	}
	
	/**
	 * index is a position in CATALOG as returned by initCatalog.
	 */
	public void doPurchase(int index) 
	{
		try{
			// When the CurrencyShop check returns true, a message is shown and no purchase is
			// launched.
			if(CurrencyShop.getInstance().checkLuckyPatcher())
			{
				GameActivity.DisplayMsg("You have installed Luckypatcher Uninstall this");
			}
			else
			{
				if (mBillingServiceReady) 
				{
					// Set before launching so the listener's error path can find the item.
					purchasing = CATALOG[index].sku;
					String payload = "APPON";
					mHelper.launchPurchaseFlow(this, CATALOG[index].sku, REQUEST_CODE, mPurchaseFinishedListener, payload);
				} 
				else 
				{
					// menu events arrive on the game thread; the dialog needs the UI thread
					runOnUiThread(new Runnable() {
						public void run() {
							showDialog(DIALOG_BILLING_NOT_SUPPORTED_ID);
						}
					});
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the SKU at index, or null when index is outside 0..length-1; with three entries,
	 * index 5 gives null.
	 */
	public String getSKUName(int index) 
	{
		for (int i = 0; i < CATALOG.length; i++) {
			if (i == index) {
				String sku = CATALOG[i].sku;
				return sku;
			}
		}
		return null;
	}

	/**
	 * Linear search by exact SKU match; returns -1 when no entry matches.
	 */
	public int getSKUIndex(String sku) 
	{
		for (int i = 0; i < CATALOG.length; i++) {
			if (CATALOG[i].sku.equals(sku)) {
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * Returns true whenever the system reports active network info, and false when the service or
	 * that info is null.
	 */
	public static final boolean checkInternetConnection() 
	{
		ConnectivityManager nInfo = (ConnectivityManager) GameActivity.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		if (nInfo == null) {
			return false;
		}
		NetworkInfo activeNetwork = nInfo.getActiveNetworkInfo();
		if (activeNetwork != null) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Runs on the Timer thread; clears old prices first, so a failed query leaves the map empty.
	 */
	public void getSkuDetails(Bundle skuQueryBundle) {
		if(!skuPrices.isEmpty()){
			skuPrices.clear();
		}
	        Bundle skuDetails = mHelper.getskuDetails(skuQueryBundle);
	        if(skuDetails == null)
	        {
				return;
	        }
	        // Only response code 0 has its details parsed.
	        int responseCode = skuDetails.getInt("RESPONSE_CODE");

	        
	        if (responseCode == 0) {
		           ArrayList<String> details= skuDetails.getStringArrayList("DETAILS_LIST");
		           try{
		           		// Each entry is a JSON string with productId and price; a parse error
		           		// stops the loop and keeps the entries read so far.
		           		for(String s : details){
		           			JSONObject orderId = new JSONObject(s);
		           			String productId = orderId.getString("productId");
		           			String productPrice = orderId.getString("price");
		           			System.out.println("--------------------- "+productPrice);
		           			
		           			skuPrices.put(productId, productPrice);
		           		}
		           }catch(Exception e){
		        	   e.printStackTrace();
		        	   return;
       				}
			}
	       
	}
}
