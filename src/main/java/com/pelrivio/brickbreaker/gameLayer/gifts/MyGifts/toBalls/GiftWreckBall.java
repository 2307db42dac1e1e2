/*
 * A gift that calls onGiftWreckBall with duration 4 on each ball in the current list, after the
 * base apply step. Unlike the other ball gifts, it does not set isActivateBallType itself.
 */
package com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toBalls;

import static com.pelrivio.brickbreaker.gameLayer.gifts.base.GiftTypes.GIFT_WRECK_BALL;

import com.pelrivio.brickbreaker.gameLayer.balls.Ball;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gifts.base.AbsGift;

import java.util.LinkedList;

public class GiftWreckBall extends AbsGift {


    public static GiftWreckBall giftWreckBall(GameUtil gameUtil) {
        return new GiftWreckBall(gameUtil);
    }

    public GiftWreckBall(GameUtil gameUtil) {
        super(gameUtil, GIFT_WRECK_BALL);
        duration = 4;

    }

    @Override
    public void applyGift() {
        super.applyGift();
        // Unchecked cast as in the other ball gifts. Balls added later do not get the wreck
        // effect.
        LinkedList<Ball> balls = (LinkedList<Ball>) (LinkedList) gameUtil.balls.getList();
        for (Ball ball : balls) {
            ball.onGiftWreckBall(duration);
        }


    }


}
