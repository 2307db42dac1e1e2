package com.pelrivio.frmwrk.common.screen;

import android.util.DisplayMetrics;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * Sizes of the view in pixels, in cocos2d coordinates. The art is laid out for a 480x800 screen,
 * where every scale factor is 1. Init must run before any node is made.
 */
public class Screen {

	private static final float BASE_WIDTH = 480;
	private static final float BASE_HEIGHT = 800;

	public static DisplayMetrics metrics;
	public static CGSize screenSize;
	public static CGPoint center;

	public static float widthScalefactor;
	public static float heightScalefactor;
	public static float hypotScalefactor;

	/** Largest pixel heights of one line of bitmap-font text. */
	public static float textHeight_XSmall;
	public static float textHeight_Small;
	public static float textHeight_Med;
	public static float textHeight_Large;

	/** Height of the strip at the bottom of the menus that holds the banner. */
	public static float bottomItemsHeight;
	public static CGSize bannerAdAvailSize;
	/** Whether the screen is tall enough to give the game a banner at the top. */
	public static boolean isScreenSupportBannerForGameLay;

	public static void Init(DisplayMetrics dm) {
		metrics = dm;
		float w = dm.widthPixels;
		float h = dm.heightPixels;
		screenSize = CGSize.make(w, h);
		center = CGPoint.ccp(w / 2, h / 2);

		widthScalefactor = w / BASE_WIDTH;
		heightScalefactor = h / BASE_HEIGHT;
		hypotScalefactor = (float) (Math.hypot(w, h) / Math.hypot(BASE_WIDTH, BASE_HEIGHT));

		textHeight_XSmall = 12 * hypotScalefactor;
		textHeight_Small = 16 * hypotScalefactor;
		textHeight_Med = 22 * hypotScalefactor;
		textHeight_Large = 30 * hypotScalefactor;

		bottomItemsHeight = 100 * hypotScalefactor;
		bannerAdAvailSize = CGSize.make(w, bottomItemsHeight);
		// Height left over once the width is laid out at the design ratio must hold the strip.
		isScreenSupportBannerForGameLay = h - w * BASE_HEIGHT / BASE_WIDTH >= bottomItemsHeight;
	}
}
