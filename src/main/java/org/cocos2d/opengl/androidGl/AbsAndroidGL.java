/*
 * Declares the rendering calls the engine makes, so one caller can drive either fixed-function
 * OpenGL ES 1.0 through AndroidGL10 or OpenGL ES 2.0 with shader programs through AndroidGL20.
 * Matrix-related methods take the caller's matrices, which the 2.0 side reads and writes, while
 * the 1.0 side ignores them and works on the driver's current matrix. The constructor does nothing
 * with its GL argument.
 */
package org.cocos2d.opengl.androidGl;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL;

public abstract class AbsAndroidGL {
	
	public AbsAndroidGL(GL gl) 
	{
		
	}
	
	public abstract void glGenTextures(int n, int[] textureNames, int offset);

	public abstract void glBindTexture(int target, int texture);

	public abstract void glTexParameteri(int target, int pname, int param);

	public abstract void glClear(int mask);

	public abstract void glEnable(int cap);
	public abstract void glDisable(int cap);

	public abstract void glDeleteTextures(int n, int[]textures,int offset);
	public abstract void glDeleteTextures(int n, IntBuffer textures);

	public abstract void glBlendFunc(int sfactor, int dfactor);

	public abstract void glEnableClientState(int array);
	public abstract void glDisableClientState(int array);

	public abstract void glColor4f(float red, float green, float blue, float alpha);

	/**
	 * The 2.0 subclass copies matrix_modelview into stack_modelview and back again on pop, which
	 * saves a single level; the 1.0 subclass uses the driver's own stack.
	 */
	public abstract void glPushMatrix(GLKMatrix4 matrix_modelview, GLKMatrix4 stack_modelview);

	public abstract void glPopMatrix(GLKMatrix4 matrix_modelview, GLKMatrix4 stack_modelview);

	public abstract void glAlphaFunc(int func, float ref);

	public abstract void glViewport(int x, int y, int width, int height);
	public abstract void glScissor(int x, int y, int width, int height);

	public abstract void glHint(int target, int mode);

	public abstract void glClearColor(float red, float green, float blue, float alpha);

	/**
	 * The 2.0 subclass overwrites matrix_modelview with the look-at matrix; the 1.0 subclass
	 * multiplies the look-at transform onto the current GL matrix.
	 */
	public abstract void gluLookAt(float[] matrix_modelview, float eyeX, float eyeY, float eyeZ,
							float centerX, float centerY, float centerZ,
							float upX, float upY, float upZ);

	public abstract void glMultMatrixf(float[] matrix_projection, int offset);
	/**
	 * Multiplies two 4x4 matrices together and stores the result in a third 4x4
	 * matrix. In matrix notation: result = lhs x rhs.
	 */
	public abstract void matrixMultiplyMM(float[] result, int resultOffset,
		float[] lhs, int lhsOffset, float[] rhs, int rhsOffset);
	/**
	 * The 2.0 subclass reads and writes from index 0 for both this and matrixMultiplyMM, whatever
	 * offsets are passed.
	 */
	public abstract void translateM(float[] result, int resultOffset,float x,float y,float z);

	public abstract void glDeleteBuffers(int n, int[]buffers,int offset);

	/**
	 * In the 1.0 subclass, true turns on the vertex, color and texture-coordinate arrays and 2D
	 * texturing, and false turns them off.
	 */
	public abstract void enableDefaultGLStates(boolean staticElements);

	public abstract void setDepthTest(boolean mDepthEnabled);
	/**
	 * Enabling sets blending to ONE, ONE_MINUS_SRC_ALPHA, the factors for premultiplied alpha.
	 */
	public abstract void setAlphaBlending(boolean mAlphaBlendingEnabled);

	/**
	 * Orthographic projection over left..right horizontally and bottom..top vertically. The returned
	 * matrix is what the shader path must pass as projectionMatrix.
	 */
	public abstract GLKMatrix4 setProjection2D(int left, float right, int bottom,float top, int near, int far);

	public abstract void drawWithQuadTex2dProg(float[] projectionMatrix,
										FloatBuffer quadVertexBuffer,
										int quadVertexOffset,
										int vertexStart,
										int mCoordsPerVertex,
										int vertexStride,
										float[]texMatrix,
										int mTexCoordsPerVertex,
										FloatBuffer probTexBuffer,
										int probTextureHandle,
										int texStride,
										FloatBuffer colorbuffer);
	/**
	 * In the 1.0 subclass, vertexStart is the number of vertices drawn as one triangle strip from
	 * index 0.
	 */
	public abstract void drawWithSimpleTex2dProg(float[] projectionMatrix,
										  FloatBuffer quadVertexBuffer,
										  int quadVertexOffset,
										  int vertexStart,
										  int mCoordsPerVertex,
										  int vertexStride,
										  float[]texMatrix,
										  int mTexCoordsPerVertex,
										  FloatBuffer probTexBuffer,
										  int probTextureHandle,
										  int texStride,
										  FloatBuffer colorbuffer);
	public abstract void drawWithFlatShadedProg(float[] projectionMatrix,
									   FloatBuffer colorBuffer,
									   FloatBuffer vertexBuffer,
									   int quadVertexOffset,
									   int vertexStart,
									   int mCoordsPerVertex,
									   int vertexStride);
	/**
	 * Indexed draw: vertexCount counts indices, which the 1.0 subclass reads as unsigned shorts
	 * from indexBuffer, and each three of them form a separate triangle.
	 */
	public abstract void drawQuads(float[] projectionMatrix,
									   FloatBuffer quadVertexBuffer,
									   int quadVertexOffset,
									   int vertexStart,
									   int mCoordsPerVertex,
									   int vertexStride,
									   float[] texMatrix,
									   int mTexCoordsPerVertex,
									   FloatBuffer probTexBuffer,
									   int probTextureHandle,
									   int texStride,
									   int vertexCount,
									   Buffer indexBuffer,
									   FloatBuffer colorbuffer);
}
