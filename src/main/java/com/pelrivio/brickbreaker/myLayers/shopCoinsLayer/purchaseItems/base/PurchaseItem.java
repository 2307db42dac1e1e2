/*
 * Shows a coin pack that is bought through in-app billing. On init it builds the product id from
 * the coin count, hides the price, shows a loading indicator and starts disabled. A click sends
 * the request code and product id to the billing object set by setInapp. Subclasses set numOfCoins
 * before calling initLayer.
 */
package com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.purchaseItems.base;

import com.pelrivio.frmwrk.android.inapp.InAppBilling;
import com.pelrivio.frmwrk.cocos2d.items.others.giftItem.BaseCoinPurchaseItem;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.layers.CCLayer;

public class PurchaseItem extends BaseCoinPurchaseItem {

	/*
	 * SkuString is for creating the sku strings from numOfCoins.
	 * when numOfCoins = 100 => skuString = coins100
	 */
	private InAppBilling inapp;
	protected String skuString;
	protected	boolean isConsumable;
	protected boolean isAdFree;
    protected int purchaseRequestCode;


	public PurchaseItem(float width, float height) {
		
			super(AssetPath.SHOP_ITEM_BG , width, height);

    }

	@Override
	protected void initLayer() {
		super.initLayer();
		setSkuString();
        setPriceVisible(false);
        addLoading();
		setEnableView(false);
	}
	
	
	public String getSkuString() {
		return skuString;
	}

	private void setSkuString() {
		// Reads numOfCoins once, during initLayer, so the coin count must already be set; for
		// example 1000 gives "coins1000".
		skuString = "coins" + numOfCoins;
	}

	public boolean isConsumable() {
		return isConsumable;
	}

	public void setConsumable(boolean isConsumable) {
		this.isConsumable = isConsumable;
	}


	public boolean isAdFree() {
		return isAdFree;
	}

	public void setAdFree(boolean isAdFree) {
		this.isAdFree = isAdFree;
	}

    public int getPurchaseRequestCode() {
        return purchaseRequestCode;
    }


    /**
     * Returns this so the factory can chain it onto a constructor call.
     */
    public PurchaseItem setPurchaseRequestCode(int purchaseRequestCode) {
        this.purchaseRequestCode = purchaseRequestCode;
        return this;
    }

    public void setInapp (InAppBilling inapp){
		this.inapp = inapp;
	}
	
	
	
	@Override
	public void onGiftClick(CCLayer parentLayer) {
			// Depends on setInapp having been called first, since inapp is not set anywhere else.
			inapp.purchaseItem(purchaseRequestCode, skuString);
	}
	

	
	
	
}
