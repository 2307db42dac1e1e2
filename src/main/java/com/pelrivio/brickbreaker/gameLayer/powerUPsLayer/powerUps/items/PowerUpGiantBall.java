/*
 * A power-up button with id 12 and a unit price of 600 coins, so its bundles cost 600, 1600, 2400
 * and 4200 for 1, 3, 5 and 10.
 */
package com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.items;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.AbsPowerUp;

import org.cocos2d.types.CGSize;

public class PowerUpGiantBall extends AbsPowerUp {
    public static PowerUpGiantBall powerUpItem(GameUtil gameUtil, CGSize size) {
        return new PowerUpGiantBall(gameUtil, size);
    }

    public PowerUpGiantBall(GameUtil gameUtil, CGSize size) {
        super(gameUtil, 12, size);
        addShopPairs(1600 - 1000);
        title = "Giant Ball";
    }
}
