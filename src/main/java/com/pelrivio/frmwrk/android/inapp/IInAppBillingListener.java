/*
 * Receives InAppBilling results: purchase succeeded with its Purchase, purchase failed, or the
 * flow never started.
 */
package com.pelrivio.frmwrk.android.inapp;

import com.android.vending.billing.util.Purchase;

public interface IInAppBillingListener {
	public void onPurchaseSuccess(Purchase p);
	public void onPurchaseFailed();
	public void notifyPurchaseFlowNotStarted();
}
