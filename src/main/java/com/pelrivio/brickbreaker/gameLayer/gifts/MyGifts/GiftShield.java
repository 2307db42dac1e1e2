/*
 * A gift of type GIFT_SHIELD. Its apply step runs the base handling and then calls onGiftShield on
 * the shield sprite held by gameUtil.
 */
package com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts;

import static com.pelrivio.brickbreaker.gameLayer.gifts.base.GiftTypes.GIFT_SHIELD;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gifts.base.AbsGift;

public class GiftShield extends AbsGift {

    public static GiftShield giftShield(GameUtil gameUtil) {
        return new GiftShield(gameUtil);
    }

    public GiftShield(GameUtil gameUtil) {
        super(gameUtil, GIFT_SHIELD);


    }

    @Override
    public void applyGift() {
        super.applyGift();
        gameUtil.shieldSp.onGiftShield();
    }



}
