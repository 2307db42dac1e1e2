package com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.purchaseItems.items;

import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.purchaseItems.base.PurchaseItem;

public class Shop30000 extends PurchaseItem {
	
	/**
	 *  This class is for shop items that has coins.
	 *  ex:  30.000 coins.
	 */

	private static int NUM_OF_COINS = 30000;

	public Shop30000(float width, float height) {
		super(width, height);
		
		setAdFree(true);
		setNumOfCoins(NUM_OF_COINS);
		setConsumable(true);
		

		// initLayer runs last so the SKU is built from NUM_OF_COINS, giving "coins30000".
		initLayer();
	}	
}
