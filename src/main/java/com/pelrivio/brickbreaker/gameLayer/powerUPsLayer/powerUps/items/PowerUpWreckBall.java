/*
 * A power-up button with id 8 and a unit price of 1000 coins; its bundles cost 1000, 2700, 4000
 * and 7000 for 1, 3, 5 and 10.
 */
package com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.items;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.AbsPowerUp;

import org.cocos2d.types.CGSize;

public class PowerUpWreckBall extends AbsPowerUp {
    public static PowerUpWreckBall powerUpItem(GameUtil gameUtil, CGSize size) {
        return new PowerUpWreckBall(gameUtil, size);
    }

    public PowerUpWreckBall(GameUtil gameUtil, CGSize size) {
        super(gameUtil, 8, size);
        addShopPairs(2000 - 1000);

        title = "Wreck Ball";
    }
}
