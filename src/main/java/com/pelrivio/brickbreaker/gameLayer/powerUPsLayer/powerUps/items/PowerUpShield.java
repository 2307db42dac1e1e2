/*
 * A power-up button with id 6 and a unit price of 500 coins; its bundles cost 500, 1300, 2000 and
 * 3500 for 1, 3, 5 and 10.
 */
package com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.items;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.AbsPowerUp;

import org.cocos2d.types.CGSize;

public class PowerUpShield extends AbsPowerUp {
    public static PowerUpShield powerUpItem(GameUtil gameUtil, CGSize size) {
        return new PowerUpShield(gameUtil, size);
    }

    public PowerUpShield(GameUtil gameUtil, CGSize size) {
        super(gameUtil, 6, size);
        addShopPairs(1500 - 1000);

        title = "Shield";
    }
}
