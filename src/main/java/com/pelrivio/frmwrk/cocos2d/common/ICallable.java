/*
 * Callback with no arguments or result, run through call().
 */
package com.pelrivio.frmwrk.cocos2d.common;

public interface ICallable {
	void call();
}
