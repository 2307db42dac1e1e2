/*
 * Linked list of blade points, newest first, that also stores the stroke direction; the direction
 * is null until set.
 */
package com.pelrivio.frmwrk.cocos2d.gl.items.blade;

import java.util.LinkedList;

public class BladePath extends LinkedList<BladePoint> {

	private BladeDirection direction;

	public BladePath() {
	}

	public BladeDirection getDirection() {
		return direction;
	}

	public void setDirection(BladeDirection direction) {
		this.direction = direction;
	}
}
