/*
 * Gift whose apply step runs the shared base behaviour, then calls the car's gun handler. It sets
 * no sound or duration of its own.
 */
package com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toCar;

import static com.pelrivio.brickbreaker.gameLayer.gifts.base.GiftTypes.GIFT_GUN;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gifts.base.AbsGift;

public class GiftGun extends AbsGift {

	/**
	 * Static factory that simply wraps the constructor.
	 */
	public static GiftGun giftGun(GameUtil gameUtil) {
		return new GiftGun(gameUtil);
	}

	public GiftGun(GameUtil gameUtil) {
		super(gameUtil, GIFT_GUN);
	}

	@Override
	public void applyGift() {
		super.applyGift();
		gameUtil.getCar().onGiftGun();
	}

}
