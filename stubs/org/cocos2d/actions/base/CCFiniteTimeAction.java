// Stand-in for the cocos2d-android engine class CCFiniteTimeAction: an action with a duration.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCFiniteTimeAction extends CCAction {
	private final float duration_;
	private float elapsed_;

	protected CCFiniteTimeAction(float duration) {
		duration_ = duration;
	}

	public float getDuration() {
		return duration_;
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		elapsed_ = 0;
	}

	@Override
	public boolean isDone() {
		return elapsed_ >= duration_;
	}

	@Override
	public void step(float dt) {
		elapsed_ += dt;
		update(duration_ <= 0 ? 1 : Math.min(1, elapsed_ / duration_));
	}

	// t runs from 0 to 1 over the duration and ends with exactly 1.
	public abstract void update(float t);
}
