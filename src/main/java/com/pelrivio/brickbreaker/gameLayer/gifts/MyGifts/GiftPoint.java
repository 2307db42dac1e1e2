/*
 * A score gift for the three point types. The constructor maps the type to 100, 200 or 300 and
 * stores it in point and in the inherited pointsGive. applyGift reports that amount through
 * gameUtil.onGiftPoint after the base handling.
 */
package com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gifts.base.AbsGift;
import com.pelrivio.brickbreaker.gameLayer.gifts.base.GiftTypes;

public class GiftPoint extends AbsGift {
    private int point;

    public static GiftPoint giftPoint(GameUtil gameUtil, int giftType) {
        return new GiftPoint(gameUtil, giftType);
    }

    public GiftPoint(GameUtil gameUtil, int giftType) {
        super(gameUtil, giftType);
       isShowItemType=true;

        // Any other type matches no case, so point stays 0 and both the shown and the awarded
        // score are 0.
        switch (giftType) {

            case GiftTypes.GIFT_POINT1: {
                point = 100;
            }
            break;
            case GiftTypes.GIFT_POINT2: {
                point = 200;
            }
            break;
            case GiftTypes.GIFT_POINT3: {
                point = 300;
            }
            break;
        }

        pointsGive = point;
    }

    @Override
    public void applyGift() {
        super.applyGift();
        gameUtil.onGiftPoint(point);
    }



}
