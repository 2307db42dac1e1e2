/*
 * Builds the seven power-up buttons once, in the constructor, all at the same item size and
 * sharing one gameUtil, and keeps them in a fixed order. Creating each item reads its saved count
 * from MyConfig and prepares its shop bundles, so constructing this manager has those side
 * effects. Callers get the list typed as the generic touchable base class.
 */
package com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.items.PowerUpGiantBall;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.items.PowerUpGun;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.items.PowerUpLaser;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.items.PowerUpMoreBall;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.items.PowerUpShield;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.items.PowerUpWideCar;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.items.PowerUpWreckBall;
import com.pelrivio.frmwrk.cocos2d.items.others.giftItem.AbsTouchableItemWithBg;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.types.CGSize;

public class PowerUpsListMng {
    private GameUtil gameUtil;
    private CGSize powItemSize;

    /**
     * Filled once in the constructor; the order set in fillList is the order the list holds the
     * buttons.
     */
    private List<AbsTouchableItemWithBg> listPowerups;


    public static PowerUpsListMng powerUpsListMng(GameUtil gameUtil, CGSize powItemSize) {
        return new PowerUpsListMng(gameUtil, powItemSize);
    }

    public PowerUpsListMng(GameUtil gameUtil, CGSize powItemSize) {
        this.gameUtil = gameUtil;
        this.powItemSize = powItemSize;
        listPowerups = new ArrayList<AbsTouchableItemWithBg>();
        fillList();
    }

    /**
     * Order: laser, wreck ball, gun, giant ball, more balls, shield, wide paddle.
     */
    private void fillList() {
        listPowerups.add(PowerUpLaser.powerUpItem(gameUtil, powItemSize));
        listPowerups.add(PowerUpWreckBall.powerUpItem(gameUtil, powItemSize));
        listPowerups.add(PowerUpGun.powerUpItem(gameUtil, powItemSize));
        listPowerups.add(PowerUpGiantBall.powerUpItem(gameUtil, powItemSize));
        listPowerups.add(PowerUpMoreBall.powerUpItem(gameUtil, powItemSize));
        listPowerups.add(PowerUpShield.powerUpItem(gameUtil, powItemSize));
        listPowerups.add(PowerUpWideCar.powerUpItem(gameUtil, powItemSize));
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<AbsTouchableItemWithBg> getListPowerups() {
        return listPowerups;
    }
}
