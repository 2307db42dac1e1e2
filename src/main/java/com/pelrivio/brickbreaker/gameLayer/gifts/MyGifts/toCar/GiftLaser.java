/*
 * Laser gift: after the base step queues its laser sound, applying it hands the gift's duration of
 * 2 to the game's laser sprite.
 */
package com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts.toCar;

import static com.pelrivio.brickbreaker.gameLayer.gifts.base.GiftTypes.GIFT_LASER;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gifts.base.AbsGift;
import com.pelrivio.brickbreaker.mySounds.SFX;

public class GiftLaser extends AbsGift {

	public static GiftLaser giftLaser(GameUtil gameUtil) {
		return new GiftLaser(gameUtil);
	}
	
	public GiftLaser(GameUtil gameUtil) {
		super(gameUtil, GIFT_LASER);
		// Overrides the base duration; this is the value applyGift passes to onGiftLaser.
		duration = 2;
		sfx = SFX.SFX_LASER;
	}

	
	@Override
	public void applyGift() {
		super.applyGift();
		gameUtil.laserSp.onGiftLaser(duration);
	}

}
