// Stand-in for the cocos2d-android engine class FlatShadedProgram: the stand-in draws nothing.
package org.cocos2d.opengl.androidGl;

import java.nio.FloatBuffer;

public class FlatShadedProgram {
	private static FlatShadedProgram program;

	public static void initialize() {
		program = new FlatShadedProgram();
	}

	public static FlatShadedProgram getFlatShadedProgram() {
		return program;
	}

	public void draw(float[] projectionMatrix, FloatBuffer colorBuffer, FloatBuffer vertexBuffer,
			int vertexOffset, int vertexCount, int coordsPerVertex, int vertexStride) {
	}
}
