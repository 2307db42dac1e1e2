/*
 * Sixteen integer brick type ids from 0 to 15, each equal to its suffix. BricksMng decodes types
 * straight from the level grid as ints, and there any type of 10 or more gives a circular brick.
 */
package com.pelrivio.brickbreaker.gameLayer.bricks;

public class BrickTypes {

	public static final int BRICK_0 = 0;
	public static final int BRICK_1 = 1;
	public static final int BRICK_2 = 2;
	public static final int BRICK_3 = 3;
	public static final int BRICK_4 = 4;
	public static final int BRICK_5 = 5;
	public static final int BRICK_6 = 6;
	public static final int BRICK_7 = 7;
	public static final int BRICK_8 = 8;
	public static final int BRICK_9 = 9;
	public static final int BRICK_10 = 10;
	public static final int BRICK_11 = 11;
	public static final int BRICK_12 = 12;
	public static final int BRICK_13 = 13;
	public static final int BRICK_14 = 14;
	public static final int BRICK_15 = 15;

}
