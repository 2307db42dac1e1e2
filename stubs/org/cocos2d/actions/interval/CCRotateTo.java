// Stand-in for the cocos2d-android engine class CCRotateTo: turns the shorter way to the angle.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCRotateTo extends CCIntervalAction {
	private final float dst_;
	private float start_, diff_;

	public static CCRotateTo action(float duration, float angle) {
		return new CCRotateTo(duration, angle);
	}

	protected CCRotateTo(float duration, float angle) {
		super(duration);
		dst_ = angle;
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		start_ = aTarget.getRotation() % 360f;
		diff_ = dst_ - start_;
		if (diff_ > 180)
			diff_ -= 360;
		if (diff_ < -180)
			diff_ += 360;
	}

	@Override
	public void update(float t) {
		target.setRotation(start_ + diff_ * t);
	}
}
