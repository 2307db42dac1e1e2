package com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.purchaseItems.items;

import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.purchaseItems.base.PurchaseItem;

public class Shop4000 extends PurchaseItem{

	/**
	 * This class is for shop items that has coins. ex: 4000 coins.
	 */

	private static int NUM_OF_COINS = 4000;

	public Shop4000(float width, float height) {
		super(width, height);

		setAdFree(false);
		setNumOfCoins(NUM_OF_COINS);
		setConsumable(true);

		// initLayer runs last so the SKU is built from NUM_OF_COINS: "coins4000".
		initLayer();

	}

}
