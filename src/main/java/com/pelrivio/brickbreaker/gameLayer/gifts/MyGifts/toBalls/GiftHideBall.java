/*
 * A ball gift that calls onGiftHideBall with duration 3 on each ball in the current list, after
 * the base apply step.
 */
package com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toBalls;

import static com.pelrivio.brickbreaker.gameLayer.gifts.base.GiftTypes.GIFT_HIDE_BALL;

import com.pelrivio.brickbreaker.gameLayer.balls.Ball;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gifts.base.AbsGift;

import java.util.LinkedList;

public class GiftHideBall extends AbsGift {


    public static GiftHideBall giftHideBall(GameUtil gameUtil) {
        return new GiftHideBall(gameUtil);
    }

    public GiftHideBall(GameUtil gameUtil) {
        super(gameUtil, GIFT_HIDE_BALL);
        duration = 3;
        isActivateBallType = true;
    }

    @Override
    public void applyGift() {
        super.applyGift();
        // Same unchecked cast as the other ball gifts. Only the balls present at this moment
        // receive the hide call.
        LinkedList<Ball> balls = (LinkedList<Ball>) (LinkedList) gameUtil.balls.getList();
        for (Ball ball : balls) {
            ball.onGiftHideBall(duration);
        }


    }



}
