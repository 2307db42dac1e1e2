// Stand-in for the cocos2d-android engine class CCLayer; CCGLSurfaceView delivers the touches.
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
	private boolean isTouchEnabled_;
	private boolean isTouchEnabledForePopup_;

	public CCLayer() {
		isRelativeAnchorPoint_ = false;
		anchorPoint_.set(0.5f, 0.5f);
		setContentSize(CCDirector.sharedDirector().winSize());
	}

	public static CCLayer node() {
		return new CCLayer();
	}

	public boolean isTouchEnabled() {
		return isTouchEnabled_;
	}

	public void setIsTouchEnabled(boolean enabled) {
		isTouchEnabled_ = enabled;
	}

	public boolean isTouchEnabledForePopup() {
		return isTouchEnabledForePopup_;
	}

	// false (a popup opens above): remembers whether touches were on and blocks them, without
	// going through setIsTouchEnabled; the popup's owner turns them back on with setIsTouchEnabled.
	public void setIsTouchEnabledForePopup(boolean enabled) {
		if (!enabled) {
			isTouchEnabledForePopup_ = isTouchEnabled_;
			isTouchEnabled_ = false;
		}
	}

	public boolean ccTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean ccTouchesMoved(MotionEvent event) {
		return false;
	}

	public boolean ccTouchesEnded(MotionEvent event) {
		return false;
	}

	public boolean ccTouchesCancelled(MotionEvent event) {
		return false;
	}
}
