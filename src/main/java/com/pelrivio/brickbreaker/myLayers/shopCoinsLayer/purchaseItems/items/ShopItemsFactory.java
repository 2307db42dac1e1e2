/*
 * Builds the shop tiles once, in its constructor: six coin packs with their own request codes, and
 * one video-ad tile. It keeps the packs and the ad tile in separate lists and also merges them
 * into one list. After creation, setInAppBillig hands the billing object to every pack.
 */
package com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.purchaseItems.items;

import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.purchaseItems.base.PurchaseItem;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.android.inapp.InAppBilling;
import com.pelrivio.frmwrk.cocos2d.items.others.giftItem.BaseCoinPurchaseItem;
import com.pelrivio.frmwrk.cocos2d.items.others.giftItem.BaseGiftItem;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.types.CGSize;

public class ShopItemsFactory {
    /**
     * This class creates and holds all the shop items.
     */

	private List<BaseCoinPurchaseItem> allItems;
	private List<PurchaseItem> shopItems;
	private List<BaseCoinPurchaseItem> otherItems;

	private float wid, hei;
	public static final int PURCHSE_REQUEST_CODE_0 = 3112;
	public static final int PURCHSE_REQUEST_CODE_1 = 4112;
	public static final int PURCHSE_REQUEST_CODE_2 = 5112;
	public static final int PURCHSE_REQUEST_CODE_3 = 6112;
	public static final int PURCHSE_REQUEST_CODE_4 = 7112;
	public static final int PURCHSE_REQUEST_CODE_5 = 8112;
	public static final int PURCHSE_REQUEST_CODE_6 = 9112;

	
	public ShopItemsFactory(CGSize itemSize) {
		wid = itemSize.width;
		hei = itemSize.height;
		shopItems = new ArrayList<PurchaseItem>();
		otherItems = new ArrayList<BaseCoinPurchaseItem>();
		allItems = new ArrayList<BaseCoinPurchaseItem>();
		
		// Every item is built here, so the lists are full as soon as the constructor returns.
		create();
	}
	
	
	private void create(){
		createShopItems();
		createOtherItems();
		// Merging has to wait until both source lists are filled, or the combined list would miss
		// items.
		addToAllItems();
		addAdFrees();
	}

	/**
	 * The combined list holds the video-ad tile first, then the packs from smallest to largest.
	 */
	private void addToAllItems() {
		for(BaseCoinPurchaseItem b:otherItems){
			allItems.add(b);
		}
		
		for(BaseCoinPurchaseItem b:shopItems){
			allItems.add(b);
		}
	}

	private void createOtherItems(){
		otherItems.add(new VideoAd(wid, hei));
	}

	private void createShopItems(){
	
		// Each pack gets a different request code; for example the 1000-coin pack uses 4112 and
		// the 100000 pack uses 9112.
		shopItems.add(new Shop1000(wid, hei).setPurchaseRequestCode(PURCHSE_REQUEST_CODE_1));
		shopItems.add(new Shop4000(wid, hei).setPurchaseRequestCode(PURCHSE_REQUEST_CODE_2));
		shopItems.add(new Shop10000(wid, hei).setPurchaseRequestCode(PURCHSE_REQUEST_CODE_3));
		shopItems.add(new Shop30000(wid, hei).setPurchaseRequestCode(PURCHSE_REQUEST_CODE_4));
		shopItems.add(new Shop50000(wid, hei).setPurchaseRequestCode(PURCHSE_REQUEST_CODE_5));
		shopItems.add(new Shop100000(wid, hei).setPurchaseRequestCode(PURCHSE_REQUEST_CODE_6));
		
	}
	
	/**
	 * The 10000, 30000, 50000 and 100000 packs set adFree in their constructors, so only those
	 * four get the icon.
	 */
	private void addAdFrees(){
		for (PurchaseItem item : shopItems) {
			if (item.isAdFree())
				item.addAdfreeIcon(MyStrings.shop_adfree);
		}
	}
	

	/**
	 * Must run before any pack is clicked, because a click calls the billing object this sets.
	 */
	public void setInAppBillig(InAppBilling inapp){
		 for (BaseGiftItem item : shopItems) {
			 ((PurchaseItem) item).setInapp(inapp);
		 }
	}
	
	
	/**
	 * Returns the live list, so a caller that changes it changes the factory's own list.
	 */
	public List<PurchaseItem> getShopItems(){
		return shopItems;
	}
	
	
	
	public PurchaseItem getShopItem(){
		
		return null;
		
	}

	public List<BaseCoinPurchaseItem> getAllItems() {
		return allItems;
	}
	
}
