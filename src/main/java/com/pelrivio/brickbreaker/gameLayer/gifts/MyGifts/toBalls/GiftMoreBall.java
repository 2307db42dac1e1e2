/*
 * A gift that asks the ball manager to add NUM_BALL (2) balls, unless
 * gameUtil.isInwinTimeAnimationDone() returns true.
 */
package com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toBalls;

import static com.pelrivio.brickbreaker.gameLayer.gifts.base.GiftTypes.GIFT_MORE_BALL;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gifts.base.AbsGift;

public class GiftMoreBall extends AbsGift {

    private static final int NUM_BALL = 2;

    public static GiftMoreBall giftMoreBall(GameUtil gameUtil) {
        return new GiftMoreBall(gameUtil);
    }

    public GiftMoreBall(GameUtil gameUtil) {
        super(gameUtil, GIFT_MORE_BALL);

    }

    @Override
    public void applyGift() {
        super.applyGift();
        // The base apply step runs even when the extra balls are skipped.
        if (!gameUtil.isInwinTimeAnimationDone())
            gameUtil.balls.onGiftMoreBall(NUM_BALL);
    }


}
