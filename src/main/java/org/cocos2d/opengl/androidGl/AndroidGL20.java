/*
 * Implements the rendering calls on OpenGL ES 2.0 through the static GLES20 bindings, ignoring the
 * GL object it is built with. Matrices live in the caller's arrays: look-at, translate and
 * multiply write into them with android.opengl.Matrix, and push and pop copy between two
 * GLKMatrix4 values. Draws are handed to the shared Texture2dProgram and FlatShadedProgram
 * instances, which the constructor initializes. Fixed-function calls with no ES 2.0 counterpart do
 * nothing.
 */
package org.cocos2d.opengl.androidGl;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL;

public class AndroidGL20 extends AbsAndroidGL {


	public AndroidGL20(GL gl) {
		super(gl);
		// Both program holders are initialized here, before any draw method fetches a program from
		// them.
		Texture2dProgram.initialize();
		FlatShadedProgram.initialize();
	}

	@Override
	public void glGenTextures(int n, int[] textures, int offset) {
		GLES20.glGenTextures(n, textures, offset);
	}

	@Override
	public void glBindTexture(int target, int texture) {
		GLES20.glBindTexture(target, texture);
	}

	@Override
	public void glTexParameteri(int target, int pname, int param) {
		GLES20.glTexParameteri(target, pname, param);
	}

	@Override
	public void glClear(int mask) {
		GLES20.glClear(mask);
	}

	@Override
	public void glEnable(int cap) {
		GLES20.glEnable(cap);
	}

	@Override
	public void glDisable(int cap) {
		GLES20.glDisable(cap);
	}

	@Override
	public void glDeleteTextures(int n, int[] textures, int offset) {
		GLES20.glDeleteTextures(n, textures, offset);
	}

	@Override
	public void glDeleteTextures(int n, IntBuffer textures) {
		GLES20.glDeleteTextures(n, textures);
	}

	/**
	 * ES 2.0 has no client-state arrays and no current-color call, so this method and the next two
	 * do nothing.
	 */
	@Override
	public void glEnableClientState(int array) {

	}

	@Override
	public void glDisableClientState(int array) {

	}

	@Override
	public void glColor4f(float red, float green, float blue, float alpha) {

	}

	@Override
	public void glBlendFunc(int sfactor, int dfactor) {
		GLES20.glBlendFunc(sfactor, dfactor);
	}

	@Override
	public void glPushMatrix(GLKMatrix4 matrix_modelview, GLKMatrix4 stack_modelview) {
		// Saves matrix_modelview into stack_modelview; a null stack makes this a no-op.
		if (stack_modelview!=null)
			stack_modelview.load(matrix_modelview);
	}

	@Override
	public void glPopMatrix(GLKMatrix4 matrix_modelview, GLKMatrix4 stack_modelview) {
		// Restores matrix_modelview from stack_modelview; a null stack leaves the matrix as it is.
		if (stack_modelview!=null)
			matrix_modelview.load(stack_modelview);
	}

	/**
	 * ES 2.0 has no alpha test, so this does nothing.
	 */
	@Override
	public void glAlphaFunc(int func, float ref) {

	}

	@Override
	public void glViewport(int x, int y, int width, int height) {
		GLES20.glViewport(x,y,width,height);
	}

	@Override
	public void glScissor(int x, int y, int width, int height) {
		GLES20.glScissor(x,y,width,height);
	}

	@Override
	public void glHint(int target, int mode) {
		GLES20.glHint(target, mode);
	}

	@Override
	public void glClearColor(float red, float green, float blue, float alpha) {
		GLES20.glClearColor(red,green,blue,alpha);
	}

	@Override
	public void gluLookAt(float[] matrix_modelview, float eyeX, float eyeY,
						  float eyeZ, float centerX, float centerY, float centerZ,
						  float upX, float upY, float upZ) {
		// Replaces matrix_modelview with the look-at matrix, starting at index 0; unlike the GL10
		// path, it does not multiply onto a previous transform.
		Matrix.setLookAtM(matrix_modelview, 0, eyeX, eyeY, eyeZ, centerX, centerY, centerZ, upX, upY, upZ);
	}

	@Override
	public void glMultMatrixf(float[] matrix_projection, int offset) {

	}

	@Override
	public void matrixMultiplyMM(float[] result, int resultOffset, float[] lhs,
								 int lhsOffset, float[] rhs, int rhsOffset) {
		// All three offsets are passed as 0, so the result and both operand matrices must start at
		// index 0.
		Matrix.multiplyMM(result,0,lhs,0,rhs,0);
	}

	@Override
	public void translateM(float[] result, int resultOffset, float x, float y,
						   float z) {
		// Translates result in place from index 0; resultOffset is not used.
		Matrix.translateM(result,0,x,y,z);
	}

	@Override
	public void glDeleteBuffers(int n, int[] buffers, int offset) {
		// Deletes buffer objects by name, starting at offset; unlike the GL10 path, no GL11 cast
		// is involved.
		GLES20.glDeleteBuffers(n, buffers, offset);
	}

	@Override
	public void enableDefaultGLStates(boolean staticElements) {

	}

	@Override
	public void setDepthTest(boolean enabled) {
		// A clear depth of 1.0 with LEQUAL lets equal-depth fragments draw; ES 2.0 has no
		// perspective-correction hint, so none is set.
		if (enabled) {
			GLES20.glClearDepthf(1.0f);
			GLES20.glEnable(GLES20.GL_DEPTH_TEST);
			GLES20.glDepthFunc(GLES20.GL_LEQUAL);
		} else {
			GLES20.glDisable(GLES20.GL_DEPTH_TEST);
		}
	}

	@Override
	public void setAlphaBlending(boolean enabled) {
		if (enabled) {
			GLES20.glEnable(GLES20.GL_BLEND);
			// Premultiplied-alpha factors, the same as the GL10 path.
			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		} else {
			GLES20.glDisable(GLES20.GL_BLEND);

		}
	}

	@Override
	public GLKMatrix4 setProjection2D(int left, float right, int bottom, float top, int near, int far) {
		// Changes no GL state, unlike the GL10 path, which also loads the projection into the
		// driver.
		return GLKMatrix4.makeOrtho(left,right,bottom,top,near,far);
	}

	@Override
	public void drawWithQuadTex2dProg(float[] projectionMatrix,
									  FloatBuffer quadVertexBuffer, int quadVertexOffset,
									  int vertexStart, int mCoordsPerVertex, int vertexStride,
									  float[] texMatrix, int mTexCoordsPerVertex,
									  FloatBuffer probTexBuffer, int probTextureHandle,
									  int texStride, FloatBuffer colorbuffer) {
		// Quad and simple draws use different Texture2dProgram instances with the same arguments.
		Texture2dProgram.getQuadTex2dProg().draw(projectionMatrix, quadVertexBuffer, quadVertexOffset,
				vertexStart, mCoordsPerVertex, vertexStride, texMatrix, mTexCoordsPerVertex,
				probTexBuffer, probTextureHandle, texStride, colorbuffer);
	}

	@Override
	public void drawWithSimpleTex2dProg(float[] projectionMatrix,
										FloatBuffer quadVertexBuffer, int quadVertexOffset,
										int vertexStart, int mCoordsPerVertex, int vertexStride,
										float[] texMatrix, int mTexCoordsPerVertex,
										FloatBuffer probTexBuffer, int probTextureHandle,
										int texStride, FloatBuffer colorbuffer) {
		Texture2dProgram.getSimpleTex2dProg().draw(projectionMatrix, quadVertexBuffer, quadVertexOffset,
				vertexStart, mCoordsPerVertex, vertexStride, texMatrix, mTexCoordsPerVertex,
				probTexBuffer, probTextureHandle, texStride, colorbuffer);
	}

	@Override
	public void drawWithFlatShadedProg(float[] projectionMatrix,
									   FloatBuffer colorBuffer, FloatBuffer vertexBuffer,
									   int quadVertexOffset, int vertexStart,
									   int mCoordsPerVertex, int vertexStride) {
		FlatShadedProgram.getFlatShadedProgram().draw (projectionMatrix,
							  colorBuffer, vertexBuffer, quadVertexOffset,
							  vertexStart, mCoordsPerVertex, vertexStride);
	}

	@Override
	public void drawQuads(float[] projectionMatrix,
			FloatBuffer quadVertexBuffer, int quadVertexOffset,
			int vertexStart, int mCoordsPerVertex, int vertexStride,
			float[] texMatrix, int mTexCoordsPerVertex,
			FloatBuffer probTexBuffer, int probTextureHandle, int texStride,
			int vertexCount, Buffer indexBuffer, FloatBuffer colorbuffer) {

		// Indexed draws go through the simple program's drawElements, with vertexCount and
		// indexBuffer passed on.
		Texture2dProgram.getSimpleTex2dProg().drawElements(projectionMatrix, quadVertexBuffer,
				quadVertexOffset, vertexStart, mCoordsPerVertex, vertexStride,
				texMatrix, mTexCoordsPerVertex, probTexBuffer, probTextureHandle,
				texStride, vertexCount, indexBuffer,colorbuffer);

	
	}


}
