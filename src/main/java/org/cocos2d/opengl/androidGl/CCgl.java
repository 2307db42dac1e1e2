/*
 * Builds the single OpenGL ES wrapper that the rest of the code reaches through the static gl
 * field. createGLInstance downgrades a GL20 request to GL10 when checkGL20 finds no ES 2.0 EGL
 * config, logs the driver's renderer, vendor, version and extensions strings, then stores the new
 * wrapper in gl and returns it.
 */
package org.cocos2d.opengl.androidGl;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.config.ccMacros;

public class CCgl {
	// OpenGL api
	public static AbsAndroidGL	gl;

	// Tag for log
	private static final String	LOG_TAG	= "GL";

	/**
	 * Create a gl-version Instance
	 */
	public static AbsAndroidGL createGLInstance(GLVersionType type, GL10 gles) {

		// check open gl
		if (type == GLVersionType.GL20 && !CCgl.checkGL20())
			type = GLVersionType.GL10;

		// Gather Some information
		String renderer = gles.glGetString(GL10.GL_RENDERER);
		String vendor = gles.glGetString(GL10.GL_VENDOR);
		String version = gles.glGetString(GL10.GL_VERSION);

		/** Output some informations for user */
		ccMacros.CCLOG(LOG_TAG, "OGL renderer: " + renderer);
		ccMacros.CCLOG(LOG_TAG, "OGL vendor: " + vendor);
		ccMacros.CCLOG(LOG_TAG, "OGL version: " + version);
		ccMacros.CCLOG(LOG_TAG, "OGL extensions: " + gles.glGetString(GL10.GL_EXTENSIONS));

		// Create api object
		switch (type) {
		case GL20:
			// Each call replaces the shared gl instance.
			CCgl.gl = new AndroidGL20(gles);
			break;
		default:
			CCgl.gl = new AndroidGL10(gles);
			break;
		}
		return CCgl.gl;
	}

	/**
	 * Check if supports open gl 2.0 or not.
	 */
	public static boolean checkGL20() {
		EGL10 egl = (EGL10) EGLContext.getEGL();
		EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

		int[] version = new int[2];
		// The display must be initialized before eglChooseConfig can match configs on it.
		egl.eglInitialize(display, version);

		int EGL_OPENGL_ES2_BIT = 4;
		// Attribute and value pairs, ended by EGL_NONE, asking for at least 4 bits per color
		// channel and ES 2.0 renderability.
		int[] configAttribs =
			{
					EGL10.EGL_RED_SIZE, 4,
					EGL10.EGL_GREEN_SIZE, 4,
					EGL10.EGL_BLUE_SIZE, 4,
					EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
					EGL10.EGL_NONE
			};

		EGLConfig[] configs = new EGLConfig[10];
		int[] numConfig = new int[1];
		// numConfig receives how many of at most 10 configs matched.
		egl.eglChooseConfig(display, configAttribs, configs, 10, numConfig);
		// The display is released before returning; numConfig was already filled, so the result is
		// unaffected.
		egl.eglTerminate(display);
		return numConfig[0] > 0;
	}

}
