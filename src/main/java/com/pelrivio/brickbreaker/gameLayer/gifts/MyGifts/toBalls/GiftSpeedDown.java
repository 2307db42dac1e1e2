/*
 * A speed changer with duration 5 whose target speed is the length of minBallVelocity.
 */
package com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toBalls;

import static com.pelrivio.brickbreaker.gameLayer.gifts.base.GiftTypes.GIFT_BALL_SPEED_DOWN;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;

public class GiftSpeedDown extends AbsSpeedChanger {

    public static GiftSpeedDown giftSpeedDown(GameUtil gameUtil) {
        return new GiftSpeedDown(gameUtil);
    }

    public GiftSpeedDown(GameUtil gameUtil) {
        super(gameUtil, GIFT_BALL_SPEED_DOWN);
        duration = 5;
        // Read once at construction, so a later change to minBallVelocity does not affect this
        // gift.
        speed = gameUtil.minBallVelocity.length();
        damping = .2f;

    }


}
