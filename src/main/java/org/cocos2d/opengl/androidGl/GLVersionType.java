/*
 * Lists the OpenGL ES versions a caller can request from CCgl.
 */
package org.cocos2d.opengl.androidGl;

public enum GLVersionType {
	GL10, GL20, GL30
}
