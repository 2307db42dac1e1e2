/*
 * Called after the circle sprite has scaled out and removed itself.
 */
package com.pelrivio.frmwrk.cocos2d.items.tutorial;

public interface ITranspanertCircleListener
{
	public void notifyFinised();
}
