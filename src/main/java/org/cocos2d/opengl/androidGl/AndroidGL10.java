/*
 * Implements the rendering calls on fixed-function OpenGL ES 1.0, forwarding most of them to the
 * wrapped GL10. Matrix arguments are ignored: push, pop, look-at and translate act on whichever
 * matrix mode is current, while setProjection2D loads the projection itself. The draw methods bind
 * one texture, point the vertex, color and texture-coordinate arrays at the given buffers, and
 * issue one draw call. They rely on the client states that enableDefaultGLStates(true) turns on.
 */
package org.cocos2d.opengl.androidGl;

import android.opengl.GLU;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

import org.cocos2d.types.ccBlendFunc;

public class AndroidGL10 extends AbsAndroidGL {
	public GL10 gl;
	 /**
	  * Set once to ONE, ONE_MINUS_SRC_ALPHA; the textured draw methods compare it with that pair
	  * before drawing.
	  */
	 private ccBlendFunc blendFunc_;
	/**
	 * Marks that a draw set the blend function before drawing, so the function is set again after
	 * the draw and the flag is cleared.
	 */
	private boolean newBlend;
	public AndroidGL10(GL gl) {
		super(gl);
		// Throws ClassCastException if the GL object is not a GL10.
		this.gl = (GL10) gl;
		blendFunc_=new ccBlendFunc(GL10.GL_ONE,GL10.GL_ONE_MINUS_SRC_ALPHA);
	}

	@Override
	public void glGenTextures(int n, int[] textureNames, int offset) {
		gl.glGenTextures(n, textureNames,offset);
	}

	@Override
	public void glBindTexture(int target, int texture) {
		gl.glBindTexture(target, texture);

	}

	@Override
	public void glTexParameteri(int target, int pname, int param) {
		// GL10 offers the fixed-point form; an enum value such as a filter mode passes through as
		// the int it is.
		gl.glTexParameterx(target, pname, param);
	}

	@Override
	public void glClear(int mask) {
		gl.glClear(mask);
	}

	@Override
	public void glEnable(int cap) {
		gl.glEnable(cap);
	}

	@Override
	public void glDisable(int cap) {
		gl.glDisable(cap);
	}

	@Override
	public void glDeleteTextures(int n, int[] textures, int offset) {
		gl.glDeleteTextures(n, textures, offset);
	}
	@Override
	public void glDeleteTextures(int n, IntBuffer textures) {
		gl.glDeleteTextures(n, textures);
	}

	@Override
	public void glDisableClientState(int array) {
		gl.glDisableClientState(array);
	}

	@Override
	public void glEnableClientState(int array) {
		gl.glEnableClientState(array);
	}

	@Override
	public void glColor4f(float red, float green, float blue, float alpha) {
		gl.glColor4f(red, green, blue, alpha);
	}

	@Override
	public void glBlendFunc(int sfactor, int dfactor) {
		gl.glBlendFunc(sfactor, dfactor);
	}

	@Override
	public void glPushMatrix(GLKMatrix4 matrix_modelview, GLKMatrix4 stack_modelview) {
		// Arguments are ignored; this pushes the driver's stack for the current matrix mode, so
		// each call must pair with glPopMatrix in the same mode.
		gl.glPushMatrix();
	}

	@Override
	public void glPopMatrix(GLKMatrix4 matrix_modelview, GLKMatrix4 stack_modelview) {
		gl.glPopMatrix();
	}

	@Override
	public void glAlphaFunc(int func, float ref) {
		gl.glAlphaFunc(func,ref);
	}

	@Override
	public void glViewport(int x, int y, int width, int height) {
		gl.glViewport(x,y,width,height);
	}

	@Override
	public void glScissor(int x, int y, int width, int height) {
		gl.glScissor(x,y,width,height);
	}

	@Override
	public void glHint(int target, int mode) {
		gl.glHint(target, mode);
	}

	@Override
	public void glClearColor(float red, float green, float blue, float alpha) {
		gl.glClearColor(red,green,blue,alpha);
	}

	@Override
	public void gluLookAt(float[] matrix_modelview, float eyeX, float eyeY,
						  float eyeZ, float centerX, float centerY, float centerZ,
						  float upX, float upY, float upZ) {
		// matrix_modelview is ignored; GLU multiplies the look-at transform onto the current GL
		// matrix rather than replacing it.
		GLU.gluLookAt(gl,eyeX,eyeY,eyeZ,centerX,centerY,centerZ,upX,upY,upZ);
	}

	@Override
	public void glMultMatrixf(float[] matrix_projection, int offset) {
		gl.glMultMatrixf(matrix_projection, offset);
	}

	@Override
	public void matrixMultiplyMM(float[] result, int resultOffset, float[] lhs,
								 int lhsOffset, float[] rhs, int rhsOffset) {

	}

	@Override
	public void translateM(float[] result, int resultOffset, float x, float y,
						   float z) {
		// result and resultOffset are ignored; the translation goes onto the current GL matrix.
		gl.glTranslatef(x, y, z);
	}

	/**
	 * Casts to GL11, so the wrapped object must also implement GL11 or this throws
	 * ClassCastException.
	 */
	@Override
	public void glDeleteBuffers(int n, int[] buffers, int offset) {
		((GL11)gl).glDeleteBuffers(n, buffers,offset);
	}

	@Override
	public void enableDefaultGLStates(boolean staticElements) {
		if (staticElements) {
			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			gl.glEnable(GL10.GL_TEXTURE_2D);
		} else {
			gl.glDisable(GL10.GL_TEXTURE_2D);

			gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
			gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		}
	}

	@Override
	public void setDepthTest(boolean enabled) {
		if (enabled) {
				// Clears depth to 1.0, the far plane, and uses LEQUAL so a fragment at the same
				// depth as the stored one still draws.
				gl.glClearDepthf(1.0f);
			    gl.glEnable(GL10.GL_DEPTH_TEST);
			    gl.glDepthFunc(GL10.GL_LEQUAL);
			    gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT,GL10.GL_NICEST);
			} else {
				gl.glDisable(GL10.GL_DEPTH_TEST);
			}
	}

	@Override
	public void setAlphaBlending(boolean enabled) {
		if (enabled) {
			gl.glEnable(GL10.GL_BLEND);
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		} else {
			gl.glDisable(GL10.GL_BLEND);

		}
	}

	@Override
	public GLKMatrix4 setProjection2D(int left, float right, int bottom, float top, int near, int far) {
		// Loads the orthographic box into the projection matrix, then leaves the mode on an
		// identity modelview so later transforms land there. The returned matrix holds the same
		// box for callers that need it as values.
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();

		gl.glOrthof(left, right, bottom, top, near, far);

		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		return GLKMatrix4.makeOrtho(left,right,bottom,top,near,far);
	}

	@Override
	public void drawWithQuadTex2dProg(float[] projectionMatrix,
									  FloatBuffer quadVertexBuffer, int quadVertexOffset,
									  int vertexStart, int mCoordsPerVertex, int vertexStride,
									  float[] texMatrix, int mTexCoordsPerVertex,
									  FloatBuffer probTexBuffer, int probTextureHandle,
									  int texStride, FloatBuffer colorbuffer) {
		
	}

	@Override
	public void drawWithSimpleTex2dProg(float[] projectionMatrix,
										FloatBuffer quadVertexBuffer, int quadVertexOffset,
										int vertexStart, int mCoordsPerVertex, int vertexStride,
										float[] texMatrix, int mTexCoordsPerVertex,
										FloatBuffer probTexBuffer, int probTextureHandle,
										int texStride, FloatBuffer colorbuffer) {
		if(blendFunc_.src!=GL10.GL_ONE || 
			blendFunc_.dst!=GL10.GL_ONE_MINUS_SRC_ALPHA)	   
			{
			newBlend=true;
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
			}
		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, probTextureHandle);

        // Stride 0 means tightly packed arrays, so vertexStride, texStride and the offsets are not
        // applied here, and neither are projectionMatrix nor texMatrix.
        gl.glVertexPointer(mCoordsPerVertex, GL10.GL_FLOAT, 0, quadVertexBuffer);
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorbuffer);

		gl.glTexCoordPointer(mTexCoordsPerVertex, GL10.GL_FLOAT, 0, probTexBuffer);
		
		// vertexStart is used as the vertex count, starting at index 0.
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, vertexStart);
		
		if(newBlend)
			{
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
			newBlend=false;
			}
	}

	@Override
	public void drawWithFlatShadedProg(float[] projectionMatrix,
									   FloatBuffer colorBuffer, FloatBuffer vertexBuffer,
									   int quadVertexOffset, int vertexStart,
									   int mCoordsPerVertex, int vertexStride) {
				// Texture coordinates and texturing are switched off only for this untextured draw
				// and switched back on after it, which assumes both were on before.
				gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
				gl.glDisable(GL10.GL_TEXTURE_2D);
				// Unlike the textured strip draw, this call honors vertexStride.
				gl.glVertexPointer(mCoordsPerVertex, GL10.GL_FLOAT, vertexStride, vertexBuffer);
				gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorBuffer);
				gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, vertexStart);
				  
				gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
				gl.glEnable(GL10.GL_TEXTURE_2D);
	}

	@Override
	public void drawQuads(float[] projectionMatrix,
			FloatBuffer quadVertexBuffer, int quadVertexOffset,
			int vertexStart, int mCoordsPerVertex, int vertexStride,
			float[] texMatrix, int mTexCoordsPerVertex,
			FloatBuffer probTexBuffer, int probTextureHandle, int texStride,
			int vertexCount, Buffer indexBuffer, FloatBuffer colorbuffer) {
		if(blendFunc_.src!=GL10.GL_ONE || 
			blendFunc_.dst!=GL10.GL_ONE_MINUS_SRC_ALPHA)	   
			{
			newBlend=true;
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
			}

		gl.glBindTexture(GL10.GL_TEXTURE_2D, probTextureHandle);

		gl.glVertexPointer(mCoordsPerVertex, GL10.GL_FLOAT, vertexStride, quadVertexBuffer);
		gl.glTexCoordPointer(mTexCoordsPerVertex, GL10.GL_FLOAT, 0, probTexBuffer);
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorbuffer);

		// vertexCount is the number of unsigned short indices read from indexBuffer, and each
		// three of them form one triangle.
		gl.glDrawElements(GL10.GL_TRIANGLES, vertexCount, GL10.GL_UNSIGNED_SHORT, indexBuffer);

		if(newBlend)
			{
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
			newBlend=false;
			}
	}

}
