/*
 * A ball scaler that uses factor 1/3 and plays the tiny-ball sound.
 */
package com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toBalls;

import static com.pelrivio.brickbreaker.gameLayer.gifts.base.GiftTypes.GIFT_TINY_BALL;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.mySounds.SFX;

public class GiftTinyBall extends AbsBallScaler {


    public static GiftTinyBall giftTinyBall(GameUtil gameUtil) {
        return new GiftTinyBall(gameUtil);
    }

    public GiftTinyBall(GameUtil gameUtil) {
        super(gameUtil, GIFT_TINY_BALL);
        // Float division gives about 0.333, while integer 1 / 3 would give 0.
        BALL_SCALE_F = 1.0f / 3.0f;

        sfx= SFX.SFX_TINY_BALL;
    }


}
