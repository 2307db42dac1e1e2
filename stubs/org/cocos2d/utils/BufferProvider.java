// Stand-in for the cocos2d-android engine class BufferProvider.
package org.cocos2d.utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class BufferProvider {
	public static FloatBuffer createFloatBuffer(int nFloats) {
		return ByteBuffer.allocateDirect(nFloats * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
	}
}
