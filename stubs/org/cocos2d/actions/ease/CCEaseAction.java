// Stand-in for the cocos2d-android engine class CCEaseAction: runs an inner action on eased time.
package org.cocos2d.actions.ease;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.nodes.CCNode;

public abstract class CCEaseAction extends CCIntervalAction {
	private final CCIntervalAction other_;

	protected CCEaseAction(CCIntervalAction action) {
		super(action.getDuration());
		other_ = action;
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		other_.start(aTarget);
	}

	@Override
	public void stop() {
		other_.stop();
		super.stop();
	}

	@Override
	public void update(float t) {
		other_.update(ease(t));
	}

	protected abstract float ease(float t);

	static float bounceOut(float t) {
		if (t < 1 / 2.75f)
			return 7.5625f * t * t;
		if (t < 2 / 2.75f) {
			t -= 1.5f / 2.75f;
			return 7.5625f * t * t + 0.75f;
		}
		if (t < 2.5f / 2.75f) {
			t -= 2.25f / 2.75f;
			return 7.5625f * t * t + 0.9375f;
		}
		t -= 2.625f / 2.75f;
		return 7.5625f * t * t + 0.984375f;
	}
}
