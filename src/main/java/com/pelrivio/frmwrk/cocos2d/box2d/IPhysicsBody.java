/*
 * Contract for objects tied to a physics body: syncing, transforms, on-screen checks, removal and
 * re-adding.
 */
package com.pelrivio.frmwrk.cocos2d.box2d;

import org.cocos2d.types.CGRect;

public interface IPhysicsBody {

	void updateWithBody();

	void setManualTransform();

	boolean chkIfOutsideThePhoneRect(CGRect pr);

	void removeSelf();

	void addToActiveWorld();

}
