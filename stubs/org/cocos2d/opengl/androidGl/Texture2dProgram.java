// Stand-in for the cocos2d-android engine class Texture2dProgram: the stand-in draws nothing.
package org.cocos2d.opengl.androidGl;

import java.nio.Buffer;
import java.nio.FloatBuffer;

/**
 * Keeps one shared instance per getter, set by initialize. Both draw methods have empty bodies,
 * unlike the engine class, which renders with OpenGL ES.
 */
public class Texture2dProgram {
	private static Texture2dProgram quad, simple;

	public static void initialize() {
		quad = new Texture2dProgram();
		simple = new Texture2dProgram();
	}

	public static Texture2dProgram getQuadTex2dProg() {
		return quad;
	}

	public static Texture2dProgram getSimpleTex2dProg() {
		return simple;
	}

	public void draw(float[] projectionMatrix, FloatBuffer vertexBuffer, int vertexOffset, int vertexCount,
			int coordsPerVertex, int vertexStride, float[] texMatrix, int texCoordsPerVertex,
			FloatBuffer texBuffer, int textureId, int texStride, FloatBuffer colorBuffer) {
	}

	public void drawElements(float[] projectionMatrix, FloatBuffer vertexBuffer, int vertexOffset,
			int vertexCount, int coordsPerVertex, int vertexStride, float[] texMatrix,
			int texCoordsPerVertex, FloatBuffer texBuffer, int textureId, int texStride, int indexCount,
			Buffer indexBuffer, FloatBuffer colorBuffer) {
	}
}
