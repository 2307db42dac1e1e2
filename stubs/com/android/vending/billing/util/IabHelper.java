// Stand-in for the in-app billing helper: billing is unavailable (unpaid); only a test may set paid, then purchases go through.
package com.android.vending.billing.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class IabHelper {

	/** Set by tests alone: billing then works and every purchase asked for is made. */
	public static boolean paid;

	/**
	 * Every listed SKU gets this one price, unlike the real helper, which reports each product's
	 * own price from the store.
	 */
	private static final String PRICE = "0.99";

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Inventory inventory = new Inventory();
	private String requestedSku;
	private int requestCode;
	private OnIabPurchaseFinishedListener purchaseListener;

	public IabHelper(Context context, String base64PublicKey) {
	}

	public void enableDebugLogging(boolean enable) {
	}

	private IabResult result() {
		return paid ? new IabResult(0, "OK") : new IabResult(3, "Billing service unavailable on device.");
	}

	public void startSetup(final OnIabSetupFinishedListener listener) {
		handler.post(new Runnable() {
			public void run() {
				listener.onIabSetupFinished(result());
			}
		});
	}

	public void queryInventoryAsync(boolean querySkuDetails, List<String> moreItemSkus, List<String> moreSubsSkus,
			final QueryInventoryFinishedListener listener) throws IabAsyncInProgressException {
		if (paid && moreItemSkus != null)
			for (String sku : moreItemSkus)
				inventory.skus.put(sku, new SkuDetails(sku, PRICE));
		handler.post(new Runnable() {
			public void run() {
				listener.onQueryInventoryFinished(result(), inventory);
			}
		});
	}

	// Opens the store's buy screen (a plain Intent here); the answer comes back through handleActivityResult.
	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener)
			throws IabAsyncInProgressException {
		requestedSku = sku;
		this.requestCode = requestCode;
		purchaseListener = listener;
		act.startActivityForResult(new Intent("com.android.vending.billing.PURCHASE"), requestCode);
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (purchaseListener == null || requestCode != this.requestCode)
			return false;
		OnIabPurchaseFinishedListener listener = purchaseListener;
		purchaseListener = null;
		if (resultCode != Activity.RESULT_OK) {
			listener.onIabPurchaseFinished(new IabResult(-1005, "User canceled."), null);
			return true;
		}
		// The Intent data is ignored and the purchase is made from the requested SKU; the real
		// helper reads and verifies the purchase data the Intent carries.
		Purchase purchase = new Purchase(requestedSku);
		inventory.purchases.put(requestedSku, purchase);
		listener.onIabPurchaseFinished(new IabResult(0, "Success"), purchase);
		return true;
	}

	public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener)
			throws IabAsyncInProgressException {
		inventory.purchases.remove(purchase.getSku());
		if (listener != null)
			handler.post(new Runnable() {
				public void run() {
					listener.onConsumeFinished(purchase, new IabResult(0, "Consumed"));
				}
			});
	}

	public void dispose() throws IabAsyncInProgressException {
		purchaseListener = null;
	}

	public static class IabAsyncInProgressException extends Exception {
	}

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}
}
