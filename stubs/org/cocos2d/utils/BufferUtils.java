// Stand-in for the cocos2d-android engine class BufferUtils.
package org.cocos2d.utils;

import java.nio.FloatBuffer;

public class BufferUtils {
	// Copies n floats to the start of dst; its position is left as it was.
	public static void copyFloats(float[] src, int srcOff, FloatBuffer dst, int n) {
		for (int i = 0; i < n; i++)
			dst.put(i, src[srcOff + i]);
	}
}
