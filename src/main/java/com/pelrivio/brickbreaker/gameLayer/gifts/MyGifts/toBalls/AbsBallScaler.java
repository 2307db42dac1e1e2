/*
 * Base class for gifts that resize balls. applyGift scales each ball currently in the ball list by
 * BALL_SCALE_F for duration (4). Subclasses only change the factor and the sound.
 */
package com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toBalls;

import com.pelrivio.brickbreaker.gameLayer.balls.Ball;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gifts.base.AbsGift;

import java.util.LinkedList;

public abstract class AbsBallScaler extends AbsGift {
    protected float BALL_SCALE_F = 3;


    public AbsBallScaler(GameUtil gameUtil, int giftType) {
        super(gameUtil, giftType);
        duration = 4;
        isActivateBallType = true;
    }

    @Override
    public void applyGift() {
        super.applyGift();

        // An unchecked double cast: a ClassCastException is thrown if getList returns something
        // other than a LinkedList. Balls added after this loop are not scaled.
        LinkedList<Ball> balls = (LinkedList<Ball>) (LinkedList) gameUtil.balls.getList();
        for (Ball ball : balls) {
            ball.onGiftScaleBall(BALL_SCALE_F, duration);
        }


    }

}
