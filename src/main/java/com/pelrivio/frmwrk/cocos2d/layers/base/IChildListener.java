/*
 * Callback contract for learning that a child node was removed.
 */
package com.pelrivio.frmwrk.cocos2d.layers.base;

import org.cocos2d.nodes.CCNode;

public interface IChildListener {

	public void onAChildRemoved(CCNode child);
}
