// Stand-in for the billing helper's listing of one product (SKU and price).
package com.android.vending.billing.util;

public class SkuDetails {

	private final String sku, price;

	public SkuDetails(String sku, String price) {
		this.sku = sku;
		this.price = price;
	}

	public String getSku() {
		return sku;
	}

	public String getPrice() {
		return price;
	}
}
