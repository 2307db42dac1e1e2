package com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms;

import com.pelrivio.frmwrk.cocos2d.box2d.IPhysicsBody;

public interface IPhysicsItmListener{
	/** listener for physics elements
	 * onAddedToWorld:	after added to its parent
	 * willRemove:	when received this command, something happens before it's removed from its parent
	 * onRemoved: after removed
	 */
	public void onAddedToWorld(IPhysicsBody child);

	/**
	 * Separate from onRemoved: for a child removed after leaving the phone rectangle.
	 */
	public void onRemovedOutsideThePhoneRect(IPhysicsBody child);
	public void willRemoved(IPhysicsBody child);
	public void onRemoved(IPhysicsBody child);
}
