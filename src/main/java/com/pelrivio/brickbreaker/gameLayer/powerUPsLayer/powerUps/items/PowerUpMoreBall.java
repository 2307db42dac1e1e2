/*
 * A power-up button with id 9 and a unit price of 800 coins; its bundles cost 800, 2100, 3200 and
 * 5600 for 1, 3, 5 and 10.
 */
package com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.items;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.AbsPowerUp;

import org.cocos2d.types.CGSize;

public class PowerUpMoreBall extends AbsPowerUp {
    public static PowerUpMoreBall powerUpItem(GameUtil gameUtil, CGSize size) {
        return new PowerUpMoreBall(gameUtil, size);
    }

    public PowerUpMoreBall(GameUtil gameUtil, CGSize size) {
        super(gameUtil, 9, size);
        addShopPairs(1800 - 1000);

        title = "More Balls";
    }
}
