/*
 * A ball scaler that uses factor 3, which is also the base default, and plays the giant-ball
 * sound.
 */
package com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toBalls;

import static com.pelrivio.brickbreaker.gameLayer.gifts.base.GiftTypes.GIFT_GIANT_BALL;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.mySounds.SFX;

public class GiftGiantBall extends AbsBallScaler {

    public static GiftGiantBall giftGiantBall(GameUtil gameUtil) {
        return new GiftGiantBall(gameUtil);
    }

    public GiftGiantBall(GameUtil gameUtil) {
        super(gameUtil, GIFT_GIANT_BALL);
        BALL_SCALE_F=3;//largest size

        sfx= SFX.SFX_GIANT_BALL;
    }


}
