// Stand-in for the cocos2d-android engine class ccMacros.
package org.cocos2d.config;

import android.util.Log;

public class ccMacros {
	public static void CCLOG(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static float CC_DEGREES_TO_RADIANS(float deg) {
		return deg * (float) Math.PI / 180f;
	}

	public static float CC_RADIANS_TO_DEGREES(float rad) {
		return rad * 180f / (float) Math.PI;
	}
}
