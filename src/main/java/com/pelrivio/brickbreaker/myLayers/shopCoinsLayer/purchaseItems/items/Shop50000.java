package com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.purchaseItems.items;

import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.purchaseItems.base.PurchaseItem;

public class Shop50000 extends PurchaseItem {
	
	/**
	 *  This class is for shop items that has coins.
	 *  ex:  50.000 coins.
	 */

	private static int NUM_OF_COINS = 50000;

	public Shop50000(float width, float height) {
		super(width, height);
		
		
		setAdFree(true);
		setNumOfCoins(NUM_OF_COINS);
		setConsumable(true);

		// initLayer runs last so the SKU is built from NUM_OF_COINS, giving "coins50000".
		initLayer();
	}	
}
