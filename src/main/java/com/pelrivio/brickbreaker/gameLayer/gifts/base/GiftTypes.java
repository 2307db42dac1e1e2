/*
 * Integer ids for the gift kinds. AbsGift maps an id to its sprite through AssetPath.getGiftPath,
 * so these values and that method must agree. The ids are not contiguous: 7, 17 and 18 are not
 * defined here.
 */
package com.pelrivio.brickbreaker.gameLayer.gifts.base;

public class GiftTypes {
	
	//Must Be Synchronized With getGiftPath method
	public static final int GIFT_POINT1 = 1;
	public static final int GIFT_POINT2 = 2;
	public static final int GIFT_POINT3 = 3;
	public static final int GIFT_WIDE_CAR = 4;
	public static final int GIFT_NARROW_CAR = 5;
	public static final int GIFT_SHIELD = 6;
	public static final int GIFT_WRECK_BALL = 8;
	public static final int GIFT_MORE_BALL = 9;
	public static final int GIFT_GUN = 10;
	public static final int GIFT_LASER = 11;
	public static final int GIFT_GIANT_BALL = 12;
	public static final int GIFT_TINY_BALL = 13;
	public static final int GIFT_HIDE_BALL = 14;
	public static final int GIFT_BALL_SPEED_UP = 15;
	public static final int GIFT_BALL_SPEED_DOWN = 16;	
	public static final int GIFT_QUESTION = 19;
	public static final int GIFT_COIN = 20;
	
}
