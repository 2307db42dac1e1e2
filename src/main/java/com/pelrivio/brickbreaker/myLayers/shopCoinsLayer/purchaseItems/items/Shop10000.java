package com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.purchaseItems.items;

import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.purchaseItems.base.PurchaseItem;

public class Shop10000 extends PurchaseItem{
	
	/**
	 *  This class is for shop items that has coins.
	 *  ex:  10.000 coins.
	 */

	private static int NUM_OF_COINS = 10000;

	public Shop10000(float width, float height) {
		super(width, height);
		
		setAdFree(true);
		setNumOfCoins(NUM_OF_COINS);
		setConsumable(true);
		

		// initLayer runs last so the SKU is built from NUM_OF_COINS, giving "coins10000".
		initLayer();
		
	}	
}
