package com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.purchaseItems.items;

import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.purchaseItems.base.PurchaseItem;

public class Shop100000 extends PurchaseItem{
	
	/**
	 *  This class is for shop items that has coins.
	 *  ex:  100.000 coins.
	 */

	private static int NUM_OF_COINS = 100000;

	public Shop100000(float width, float height) {
		super(width, height);
		
		
		setAdFree(true);
		setNumOfCoins(NUM_OF_COINS);
		setConsumable(true);
		
		// initLayer runs last so the SKU is built from NUM_OF_COINS, giving "coins100000".
		initLayer();
	}	
}
