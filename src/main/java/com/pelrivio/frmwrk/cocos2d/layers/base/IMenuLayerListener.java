/*
 * Receives a menu layer's lifecycle events: created, about to exit, and fully exited.
 */
package com.pelrivio.frmwrk.cocos2d.layers.base;

public interface IMenuLayerListener {
	
	public void onMenuLayerCreated(BaseMenuLayer layer);

	public void onMenuLayerWillExit(BaseMenuLayer layer);

	public void onMenuLayerExited(BaseMenuLayer layer);

}
