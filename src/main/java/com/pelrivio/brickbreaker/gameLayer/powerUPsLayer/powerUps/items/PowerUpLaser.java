/*
 * A power-up button with id 11 and a unit price of 1500 coins; its bundles cost 1500, 4000, 6000
 * and 10000 for 1, 3, 5 and 10.
 */
package com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.items;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.AbsPowerUp;

import org.cocos2d.types.CGSize;

public class PowerUpLaser extends AbsPowerUp {
    public static PowerUpLaser powerUpItem(GameUtil gameUtil, CGSize size) {
        return new PowerUpLaser(gameUtil, size);
    }

    public PowerUpLaser(GameUtil gameUtil, CGSize size) {
        super(gameUtil, 11, size);
        addShopPairs(2500 - 1000);

        title = "Laser";
    }
}
