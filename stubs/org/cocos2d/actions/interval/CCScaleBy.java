// Stand-in for the cocos2d-android engine class CCScaleBy: multiplies the scale it starts from.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCScaleBy extends CCScaleTo {
	private final float byX_, byY_;

	public static CCScaleBy action(float duration, float s) {
		return new CCScaleBy(duration, s, s);
	}

	public static CCScaleBy action(float duration, float sx, float sy) {
		return new CCScaleBy(duration, sx, sy);
	}

	protected CCScaleBy(float duration, float sx, float sy) {
		super(duration, sx, sy);
		byX_ = sx;
		byY_ = sy;
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		endX_ = startX_ * byX_;
		endY_ = startY_ * byY_;
	}
}
