/*
 * One sample on a blade path: a base position, an offset, their sum used for distances and
 * drawing, and an angle.
 */
package com.pelrivio.frmwrk.cocos2d.gl.items.blade;

import org.cocos2d.types.CGPoint;

public class BladePoint {

	private float angle;
	private CGPoint offsetPos;
	private CGPoint pos;
	private CGPoint posWithOffset;

	public BladePoint(CGPoint pos, CGPoint offsetPos, float angle) {

		this.pos = CGPoint.zero();
		this.offsetPos = CGPoint.zero();
		this.posWithOffset = CGPoint.zero();

		this.pos.set(pos);
		this.offsetPos.set(offsetPos);
		// The sum is fixed here; setAngle is the only setter and does not change any position.
		this.posWithOffset = CGPoint.ccpAdd(pos, offsetPos);
		this.angle = angle;
	}

	public float getAngle() {
		return angle;
	}

	public void setAngle(float angle) {
		this.angle = angle;
	}

	public CGPoint getOffsetPos() {
		return offsetPos;
	}

	public CGPoint getPos() {
		return pos;
	}

	public CGPoint getPosWithOffset() {
		return posWithOffset;
	}

}
