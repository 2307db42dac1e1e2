/*
 * Receives the car's clamped destination and requested horizontal increment after each move.
 */
package com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms;

import org.cocos2d.types.CGPoint;

public interface ICarListener {
	public void carPosUpdated(CGPoint pos, float xIncr);
}
