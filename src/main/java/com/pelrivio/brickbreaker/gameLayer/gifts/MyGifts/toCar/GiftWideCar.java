/*
 * Car-scaler gift with factor 1.7, duration 12 and its own sound. These values reach the car
 * through AbsCarScaler.applyGift.
 */
package com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toCar;

import static com.pelrivio.brickbreaker.gameLayer.gifts.base.GiftTypes.GIFT_WIDE_CAR;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.mySounds.SFX;

public class GiftWideCar extends AbsCarScaler {

	public static GiftWideCar giftWideCar(GameUtil gameUtil) {
		return new GiftWideCar(gameUtil);
	}

	public GiftWideCar(GameUtil gameUtil) {
		super(gameUtil, GIFT_WIDE_CAR);
		duration = 12;
		SCALE_F = 1.7f;
		sfx = SFX.SFX_WIDE_CAR;
	}
}
