// Stand-in for the cocos2d-android engine class CCScaleTo.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCScaleTo extends CCIntervalAction {
	float startX_, startY_, endX_, endY_;

	public static CCScaleTo action(float duration, float s) {
		return new CCScaleTo(duration, s, s);
	}

	public static CCScaleTo action(float duration, float sx, float sy) {
		return new CCScaleTo(duration, sx, sy);
	}

	protected CCScaleTo(float duration, float sx, float sy) {
		super(duration);
		endX_ = sx;
		endY_ = sy;
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		startX_ = aTarget.getScaleX();
		startY_ = aTarget.getScaleY();
	}

	@Override
	public void update(float t) {
		target.setScaleX(startX_ + (endX_ - startX_) * t);
		target.setScaleY(startY_ + (endY_ - startY_) * t);
	}
}
