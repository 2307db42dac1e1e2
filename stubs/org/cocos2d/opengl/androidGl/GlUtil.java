// Stand-in for the cocos2d-android engine class GlUtil.
package org.cocos2d.opengl.androidGl;

public class GlUtil {
	public static final float[] IDENTITY_MATRIX = {
			1, 0, 0, 0,
			0, 1, 0, 0,
			0, 0, 1, 0,
			0, 0, 0, 1 };
}
