/*
 * Base for gifts that resize the car: applying it runs the shared gift step, then passes SCALE_F
 * and duration to the car's scale handler.
 */
package com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toCar;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gifts.base.AbsGift;

public abstract class AbsCarScaler extends AbsGift {
	
	/**
	 * Set by each subclass constructor; it stays 0 if a subclass never assigns it.
	 */
	protected float SCALE_F;
	
	public AbsCarScaler(GameUtil gameUtil, int giftType) {
		super(gameUtil, giftType);
	}

	@Override
	public void applyGift() {
		super.applyGift();
		gameUtil.getCar().onGiftScaleCar(SCALE_F, duration);
	}
	
}
