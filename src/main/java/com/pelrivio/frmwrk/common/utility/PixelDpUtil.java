/*
 * Static conversions that scale by density; the CGSize versions build a new size instead of
 * changing the input.
 */
package com.pelrivio.frmwrk.common.utility;

import android.util.DisplayMetrics;

import org.cocos2d.types.CGSize;

// Converts between dp and pixel values using DisplayMetrics.density.
public class PixelDpUtil {
	public static float dpToPx(float dps, DisplayMetrics displayMetrics) {
		return dps * displayMetrics.density;
	}

	public static CGSize dpToPx(CGSize dps, DisplayMetrics displayMetrics) {
		CGSize pixels = CGSize.make(0, 0);
		pixels.width = dps.width * displayMetrics.density;
		pixels.height = dps.height * displayMetrics.density;
		return pixels;
	}
	
	public static int PxtoDp(float pixels,DisplayMetrics displayMetrics){
		// Adds 0.5 before dividing and then truncates: 3 px at density 2 gives 3.5 / 2 = 1.75,
		// returned as 1.
		return (int) ((pixels + 0.5f) / displayMetrics.density);
	}

	public static CGSize PxtoDp(CGSize pixels, DisplayMetrics displayMetrics) {
		CGSize dps = CGSize.make(0, 0);
		// Each dimension is truncated to a whole number before it is stored as a float.
		dps.width = (int) ((pixels.width + 0.5f) / displayMetrics.density);
		dps.height = (int) ((pixels.height + 0.5f) / displayMetrics.density);
		return dps;
	}
}
