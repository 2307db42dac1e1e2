/*
 * Holds a SKU's identifier, its price string and an optional Purchase record, exposed through
 * getters and setters; the value stored by setIsOwned is kept in an Object field.
 */
package com.pelrivio.frmwrk.android.inapp;

import com.android.vending.billing.util.Purchase;

public class MySkuDetail {
	private String sku;
	private String mskuprice;
	private Object isOwned;
	private Purchase purchaseInfo;

	public MySkuDetail(String sku, String mskuprice) {
		super();
		this.sku = sku;
		this.mskuprice = mskuprice;
	}

	public String getSku() {
		return sku;
	}

	public void setSku(String sku) {
		this.sku = sku;
	}

	public String getMskuprice() {
		return mskuprice;
	}

	public void setMskuprice(String mskuprice) {
		this.mskuprice = mskuprice;
	}

	/**
	 * Result depends only on purchaseInfo: it returns true exactly when no Purchase is stored.
	 */
	public boolean getIsOwned() {
		return (this.purchaseInfo==null)?true:false;
	}

	public void setIsOwned(boolean isOwned) {
		this.isOwned = isOwned;
	}

	public Purchase getPurchaseInfo() {
		return purchaseInfo;
	}

	public void setPurchaseInfo(Purchase purchaseInfo) {
		this.purchaseInfo = purchaseInfo;
	}
}
