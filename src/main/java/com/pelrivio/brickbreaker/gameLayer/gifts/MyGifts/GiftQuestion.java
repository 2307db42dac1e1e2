/*
 * A gift of type GIFT_QUESTION. Its apply step runs the base handling and then hands control to
 * gameUtil.onGiftQuestion, which decides the outcome.
 */
package com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts;

import static com.pelrivio.brickbreaker.gameLayer.gifts.base.GiftTypes.GIFT_QUESTION;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gifts.base.AbsGift;

public class GiftQuestion extends AbsGift {


    public static GiftQuestion giftQuestion(GameUtil gameUtil) {
        return new GiftQuestion(gameUtil);
    }

    public GiftQuestion(GameUtil gameUtil) {
        super(gameUtil, GIFT_QUESTION);


    }

    @Override
    public void applyGift() {
        super.applyGift();
        gameUtil.onGiftQuestion();
    }


}
