/*
 * Callback for popup removal; the tutorial layer passes true once its overlay finishes.
 */
package com.pelrivio.frmwrk.cocos2d.items.tutorial;

public interface IPopUpListener
{
	public void onPopUpRemoved(boolean isPopUpOk);
	
}
