/*
 * Integer ball type ids that AssetPath.getBallPath maps to a ball image.
 */
package com.pelrivio.brickbreaker.gameLayer.balls;

public class BallTypes {
	public static final int BALL_0=0;
	public static final int BALL_1=1;
	public static final int BALL_2=2;
	public static final int BALL_3=3;
	public static final int BALL_4=4;
}
