/*
 * Wraps an IabHelper for Google Play in-app billing inside a cocos2d game. The constructor takes
 * the activity from CCDirector, turns the purchase items into a SKU list and starts setup. The
 * setup callback records success and, when an inventory listener was given, queries inventory for
 * those SKUs. purchaseItem launches a purchase flow only after setup succeeded. A successful
 * result for the requested SKU is consumed and passed to the listener. Activity results must be
 * forwarded through handleActivityResult, and Finish disposes the helper.
 */
package com.pelrivio.frmwrk.android.inapp;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.IabResult;
import com.android.vending.billing.util.Purchase;
import com.pelrivio.brickbreaker.myLayers.popupLayer.PopupUtil;
import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.purchaseItems.base.PurchaseItem;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.common.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.config.ccMacros;
import org.cocos2d.nodes.CCDirector;

public class InAppBilling implements IabHelper.OnIabSetupFinishedListener, IabHelper.OnIabPurchaseFinishedListener {

	private static final String TAG = "IAPP";
	/**
	 * Stays false until onIabSetupFinished reports success; while false, purchaseItem shows an
	 * error popup instead of launching a flow.
	 */
	private boolean isSetupSuccess = false;
	private List<String> mlistSku;
	private Activity act;
	private IInAppBillingListener inAppBillingListener;
	private IabHelper billingHelper;
	/**
	 * Recorded by purchaseItem so onIabPurchaseFinished can match the returned Purchase against
	 * the SKU that was requested.
	 */
	private String skuToBuy;
	private IabHelper.QueryInventoryFinishedListener mreceivedInventoryListener;
	private String appkey;

	public interface OnIABInventoryFinishedListener {
		void onIabSetupFinished(IabResult result);

	}

	public InAppBilling(List<PurchaseItem> listpi,
			IabHelper.QueryInventoryFinishedListener receivedInventoryListener,
			String appkey) {
		// act, appkey and the inventory listener are assigned before startShopSetup, because the
		// setup callback and purchase flow read them.
		this.act = CCDirector.sharedDirector().getActivity();
		this.appkey = appkey;
		this.mreceivedInventoryListener = receivedInventoryListener;
		createList(listpi);
		startShopSetup();
	}

	public void SetShopLay(IInAppBillingListener iabl) {
		this.inAppBillingListener = iabl;
	}

	/**
	 * A null item list yields an empty SKU list rather than null, so a later inventory query still
	 * receives a list.
	 */
	private void createList(List<PurchaseItem> listpi) {
		mlistSku = new ArrayList<String>();
		if (listpi == null)
			return;
		for (PurchaseItem purchaseItem : listpi)
			mlistSku.add(purchaseItem.getSkuString());
	}

	private void startShopSetup() {
		billingHelper = new IabHelper(act, appkey);
		billingHelper.enableDebugLogging(AppConfig.DEBUG);
		billingHelper.startSetup(this);
	}
	
	/**
	 * Posted to the UI thread; if another async helper operation is running, the exception is only
	 * printed and the listener is never called.
	 */
	public void setInventoryListener(final IabHelper.QueryInventoryFinishedListener receivedInventoryListener,	final List<String> listsku){
		CCDirector.sharedDirector().getActivity()
		.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					billingHelper.queryInventoryAsync(true, listsku, null,receivedInventoryListener);
				} catch (IabHelper.IabAsyncInProgressException e) {
					e.printStackTrace();
				}
			}
		});
	}


	/**
	 * Failures are always reported; a successful result whose SKU differs from skuToBuy is neither
	 * consumed nor reported.
	 */
	public void onIabPurchaseFinished(IabResult result, Purchase info) {
		if (result.isFailure()) {
			dealWithPurchaseFailed(result);
		} else {
			if (skuToBuy.equals(info.getSku())) {
				dealWithPurchaseSuccess(result, info);
			}
		}

	}

	protected void dealWithPurchaseFailed(IabResult result) {
		ccMacros.CCLOG(TAG, "Error purchasing: " + result);
		if (inAppBillingListener != null)
			this.inAppBillingListener.onPurchaseFailed();
	}

	/**
	 * Every matched purchase is consumed, and the listener is told right away, before the
	 * asynchronous consume has finished.
	 */
	protected void dealWithPurchaseSuccess(IabResult result, Purchase info) {
		ccMacros.CCLOG(TAG, "Item purchased: " + result);
		consumePurchaseAsync(info);
		if (inAppBillingListener != null)
			this.inAppBillingListener.onPurchaseSuccess(info);
	}

	public void consumePurchaseAsync(final Purchase info) {
		CCDirector.sharedDirector().getActivity()
		.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// The null listener means the consume outcome is not reported anywhere.
					billingHelper.consumeAsync(info, null);
				} catch (IabHelper.IabAsyncInProgressException e) {
					e.printStackTrace();
				}
			}
		});		
	}

	@Override
	public void onIabSetupFinished(IabResult result) {
		if (result.isSuccess()) {
			ccMacros.CCLOG(TAG, "In-app Billing set up" + result);
			dealWithIabSetupSuccess();
		} else {
			ccMacros.CCLOG(TAG, "Problem setting up In-app Billing: " + result);
			dealWithIabSetupFailure();
		}
	}

	/**
	 * skuToBuy is stored even when setup has not succeeded; in that case the listener is notified
	 * and a popup shown, while a busy helper only notifies the listener.
	 */
	public void purchaseItem(final int requestcode, String sku) {
			skuToBuy = sku;
			if (isSetupSuccess) {
				try {
					billingHelper.launchPurchaseFlow(act, skuToBuy, requestcode,
							this);
				} catch (IabHelper.IabAsyncInProgressException e) {
					e.printStackTrace();
					if(this.inAppBillingListener!=null)
						this.inAppBillingListener.notifyPurchaseFlowNotStarted();
				}
			}else {
				if(this.inAppBillingListener!=null)
					this.inAppBillingListener.notifyPurchaseFlowNotStarted();
				PopupUtil.ShowPopupLayer(MyStrings.shop_inAppConnectinErr);
			}
	}

	protected void dealWithIabSetupSuccess() {
		if (this.mreceivedInventoryListener != null) {
			setInventoryListener(mreceivedInventoryListener, mlistSku);
		}
		isSetupSuccess = true;
	}

	protected void dealWithIabSetupFailure() {
		isSetupSuccess = false;
	}

	/**
	 * Afterwards billingHelper is null, so handleActivityResult returns early and purchaseItem
	 * falls back to the error popup.
	 */
	public void Finish() {
		if (billingHelper != null)
			try {
				billingHelper.dispose();
			} catch (IabHelper.IabAsyncInProgressException e) {
				e.printStackTrace();
			}
		isSetupSuccess = false;
		billingHelper = null;
	}

	/**
	 * Must receive the activity's results so IabHelper can complete a launched purchase flow; the
	 * work runs on the UI thread.
	 */
	public void handleActivityResult(final int requestCode, final int resultCode, final Intent data) {
		if (billingHelper == null)
			return;
		CCDirector.sharedDirector().getActivity()
		.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				billingHelper.handleActivityResult(requestCode, resultCode, data);				
			}
		});		
	}

}
