package com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.purchaseItems.items;

import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.purchaseItems.base.PurchaseItem;

public class Shop1000 extends PurchaseItem{
	
	/**
	 *  This class is for shop items that has coins.
	 *  ex:  1000 coins.
	 */

	private static int NUM_OF_COINS = 1000;

	public Shop1000(float width, float height) {
		super(width, height);
		
		
		setAdFree(false);
		setNumOfCoins(NUM_OF_COINS);
		setConsumable(true);

		// initLayer runs last so the SKU is built from NUM_OF_COINS, giving "coins1000".
		initLayer();
	}	
}
