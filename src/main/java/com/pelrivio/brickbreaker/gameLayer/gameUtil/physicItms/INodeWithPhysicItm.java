/*
 * Declares one callback that hands a node a physics-body child.
 */
package com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms;

import com.pelrivio.frmwrk.cocos2d.box2d.IPhysicsBody;

public interface INodeWithPhysicItm {

	public void onPhysicChildToBeRemoved(IPhysicsBody child);
}
