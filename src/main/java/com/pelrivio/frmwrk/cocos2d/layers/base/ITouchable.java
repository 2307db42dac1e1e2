/*
 * Contract for touch-driven items such as menu buttons: touched state, press and release hooks, a
 * link to a next touchable, a touch rectangle, an action type and an enabled flag.
 */
package com.pelrivio.frmwrk.cocos2d.layers.base;

import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public interface ITouchable {

	public boolean isTouched();

	public void onClick(Object sender);

	public void onTouched();

	public void onTouchRelease();

	public void setNextTouchable(ITouchable button);

	public void notifyTouchFinished();

	public CGPoint getPosition();

	public void setIsTouched(boolean touched);

	CGRect getTouchableRect();

	ButtonActionType getButActionType();

	boolean isButtonEnable();

}
