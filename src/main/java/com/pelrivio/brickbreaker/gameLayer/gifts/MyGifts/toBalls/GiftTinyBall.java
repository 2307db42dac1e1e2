package com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toBalls;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.mySounds.SFX;

public class GiftTinyBall extends AbsBallScaler {


    public static GiftTinyBall giftTinyBall(GameUtil gameUtil) {
        return new GiftTinyBall(gameUtil);
    }

    public GiftTinyBall(GameUtil gameUtil) {
        super(gameUtil, 13);
        // One third, the inverse of the giant factor 3.
        BALL_SCALE_F = 1.0f / 3.0f;

        sfx= SFX.SFX_TINY_BALL;
    }


}
