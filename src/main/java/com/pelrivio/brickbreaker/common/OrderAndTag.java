/*
 * Integer tags that identify the game's scenes (1 to 4) and its view layers (10 and 11), kept in
 * separate ranges.
 */
package com.pelrivio.brickbreaker.common;

public class OrderAndTag {

	public static final int SPLASH_SCENE_TAG = 1;
	public static final int MAINMENU_SCENE_TAG = 2;
	public static final int GAME_SCENE_TAG = 3;
	public static final int LEVEL_SCENE_TAG = 4;


	public static final int MAINVIEW_LAYER_TAG = 10;
	public static final int GAME_LAYER_TAG = 11;
}
