/*
 * Callback the coin shop calls after coins are credited.
 */
package com.pelrivio.brickbreaker.myLayers.shopCoinsLayer;

public interface ShopCoinListener
{
	public void OnCoinsShopped();
}
