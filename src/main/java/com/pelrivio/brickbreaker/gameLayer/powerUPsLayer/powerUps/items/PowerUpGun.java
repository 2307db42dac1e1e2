package com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.items;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.AbsPowerUp;

import org.cocos2d.types.CGSize;

/**
 * A power-up button with id 10 and a unit price of 1000 coins; its bundles cost 1000, 2700, 4000
 * and 7000 for 1, 3, 5 and 10.
 */
public class PowerUpGun extends AbsPowerUp {


    public static PowerUpGun powerUpItem(GameUtil gameUtil, CGSize size) {
        return new PowerUpGun(gameUtil, size);
    }

    public PowerUpGun(GameUtil gameUtil, CGSize size) {
        super(gameUtil, 10, size);
        addShopPairs(2000 - 1000);

        title = "Gun";
    }
}
