/*
 * Box2D collision category flags; each is a distinct single bit, so several can be OR-ed into one
 * category or mask value.
 */
package com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms;

public class CatBits {
	public final static int DEFAULT_CATBITS = 0x01;
	public final static int BALL_CATBITS = 0x02;
	public final static int GUN_CATBITS = 0x04;
	public final static int BRICK_CATBITS = 0x08;
	public final static int CAR_CATBITS = 0x10;
	public final static int GROUND_CATBITS = 0x20;
	public final static int SHIELD_CATBITS = 0x100;
	public final static int BRICK_HURDLE_CATBITS = 0x80;
	public final static int GIFT_CATBITS = 0x1000;
}
