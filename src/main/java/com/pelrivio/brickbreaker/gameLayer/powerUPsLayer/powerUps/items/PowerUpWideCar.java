/*
 * A power-up button with id 4 and a unit price of 300 coins; its bundles cost 300, 810, 1200 and
 * 2100 for 1, 3, 5 and 10.
 */
package com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.items;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.AbsPowerUp;

import org.cocos2d.types.CGSize;

public class PowerUpWideCar extends AbsPowerUp {
    public static PowerUpWideCar powerUpItem(GameUtil gameUtil, CGSize size) {
        return new PowerUpWideCar(gameUtil, size);
    }

    public PowerUpWideCar(GameUtil gameUtil, CGSize size) {
        super(gameUtil, 4, size);
        addShopPairs(1300 - 1000);

        title = "Wide Paddle";
    }
}
