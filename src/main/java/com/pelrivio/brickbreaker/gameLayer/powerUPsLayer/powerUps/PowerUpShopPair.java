/*
 * One shop offer: a quantity of a power-up and its coin price; the factory takes price first, then
 * quantity.
 */
package com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps;

public class PowerUpShopPair {
    public int quantity;
    public int price;

    public static PowerUpShopPair powerUpShopPair(int price, int quantity) {
        return new PowerUpShopPair(price, quantity);
    }

    public PowerUpShopPair(int price, int quantity) {
        this.price =price;
        this.quantity = quantity;
    }
}
