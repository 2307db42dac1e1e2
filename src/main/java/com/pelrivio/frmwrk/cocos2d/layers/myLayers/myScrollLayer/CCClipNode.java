package com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer;

import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.layers.base.ITouchable;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

/**
 * Container that a scroll layer moves. The clip rect, in the layer's space, bounds what is drawn;
 * the touchable rect, in screen space, bounds the touches it takes. It stays touched from the
 * touch that grabs it until that touch finishes.
 */
public class CCClipNode extends CCNode implements ITouchable {

	private CGRect clipRect;
	private CGRect touchableRect;
	private boolean isTouched;

	public void setClipRect(CGRect rect) {
		clipRect = rect;
	}

	public void setTouchableRect(CGRect rect) {
		touchableRect = rect;
	}

	public boolean checkIfTouchInsideRect(CGPoint point) {
		return touchableRect != null && touchableRect.contains(point);
	}

	@Override
	public CGRect getTouchableRect() {
		return touchableRect;
	}

	@Override
	public boolean isTouched() {
		return isTouched;
	}

	@Override
	public void setIsTouched(boolean touched) {
		isTouched = touched;
	}

	@Override
	public void onTouched() {
		isTouched = true;
	}

	@Override
	public void notifyTouchFinished() {
		isTouched = false;
	}

	@Override
	public void onTouchRelease() {
		notifyTouchFinished();
	}

	@Override
	public void onClick(Object sender) {
	}

	@Override
	public void setNextTouchable(ITouchable button) {
	}

	@Override
	public ButtonActionType getButActionType() {
		return null;
	}

	@Override
	public boolean isButtonEnable() {
		return true;
	}
}
