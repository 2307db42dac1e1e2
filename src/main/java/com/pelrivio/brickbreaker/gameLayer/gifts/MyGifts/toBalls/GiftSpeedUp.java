/*
 * A speed changer with duration 10 whose target speed is the length of maxBallVelocity. It plays
 * the speed-up sound.
 */
package com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toBalls;

import static com.pelrivio.brickbreaker.gameLayer.gifts.base.GiftTypes.GIFT_BALL_SPEED_UP;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.mySounds.SFX;

public class GiftSpeedUp extends AbsSpeedChanger {

    public static GiftSpeedUp giftSpeedUp(GameUtil gameUtil) {
        return new GiftSpeedUp(gameUtil);
    }

    public GiftSpeedUp(GameUtil gameUtil) {
        super(gameUtil, GIFT_BALL_SPEED_UP);
        duration = 10;
        // Read once here, so a later change to maxBallVelocity does not affect this gift.
        speed = gameUtil.maxBallVelocity.length();
        damping = 0;

        sfx=SFX.SFX_BALL_SPEED_UP;
    }


}
