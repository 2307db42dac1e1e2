/*
 * Car-scaler gift with factor 0.65, duration 7 and its own sound. AbsCarScaler.applyGift forwards
 * the factor and duration to the car.
 */
package com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toCar;

import static com.pelrivio.brickbreaker.gameLayer.gifts.base.GiftTypes.GIFT_NARROW_CAR;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.mySounds.SFX;

public class GiftNarrowCar extends AbsCarScaler {
	
	public static GiftNarrowCar giftNarrowCar(GameUtil gameUtil) {
		return new GiftNarrowCar(gameUtil);
	}

	public GiftNarrowCar(GameUtil gameUtil) {
		super(gameUtil, GIFT_NARROW_CAR);
		duration = 7;
		SCALE_F = 0.65f;
		sfx = SFX.SFX_NARROW_CAR;
	}
}
