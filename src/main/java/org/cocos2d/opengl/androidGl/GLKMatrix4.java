/*
 * Extends RenderScript's Matrix4f with a float array accessor and an orthographic projection
 * factory, in the style of Apple's GLKMatrix4.
 */
package org.cocos2d.opengl.androidGl;

import android.annotation.TargetApi;
import android.os.Build;
import android.renderscript.Matrix4f;

/**
 * Imitate GLKMatrix4 in Apple
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class GLKMatrix4 extends Matrix4f {
	/**
	 * Set once, from getArray at construction.
	 */
	private float[] arr = this.getArray();

	public float[] getArr() {
		return arr;
	}

	public void load(GLKMatrix4 mat) {
		super.load(mat);
	}

	public static GLKMatrix4 makeOrtho(int left, float right, int bottom, float top, int nearVal, int farVal) {
		GLKMatrix4 mat = new GLKMatrix4();
		// The int bounds widen to float for loadOrtho.
		mat.loadOrtho(left, right, bottom, top, nearVal, farVal);
		return mat;
	}
}
