/*
 * Stroke direction a CCBlade uses to choose its interpolation mode.
 */
package com.pelrivio.frmwrk.cocos2d.gl.items.blade;

public enum BladeDirection {
	Horizontal, Vertical, NoDirection
}
