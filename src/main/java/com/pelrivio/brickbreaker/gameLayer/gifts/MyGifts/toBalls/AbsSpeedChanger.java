/*
 * Base class for gifts that change ball speed. applyGift passes speed and duration to
 * onGiftSpeedChange on each ball in the current list. Subclass constructors set both values, and
 * they run before any apply.
 */
package com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toBalls;

import com.pelrivio.brickbreaker.gameLayer.balls.Ball;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gifts.base.AbsGift;

import java.util.LinkedList;

public abstract class AbsSpeedChanger extends AbsGift {
    protected float speed;
    protected float damping;


    public AbsSpeedChanger(GameUtil gameUtil, int giftType) {
        super(gameUtil, giftType);
        isActivateBallType = true;
    }

    @Override
    public void applyGift() {
        super.applyGift();
        LinkedList<Ball> balls = (LinkedList<Ball>) (LinkedList) gameUtil.balls.getList();
        for (Ball ball : balls) {
            ball.onGiftSpeedChange(speed, duration);
        }

    }


}
