// Stand-in for the cocos2d-android engine class CCEaseBounceInOut.
package org.cocos2d.actions.ease;

import org.cocos2d.actions.interval.CCIntervalAction;

public class CCEaseBounceInOut extends CCEaseAction {
	public static CCEaseBounceInOut action(CCIntervalAction action) {
		return new CCEaseBounceInOut(action);
	}

	protected CCEaseBounceInOut(CCIntervalAction action) {
		super(action);
	}

	@Override
	protected float ease(float t) {
		return t < 0.5f ? (1 - bounceOut(1 - 2 * t)) * 0.5f : bounceOut(2 * t - 1) * 0.5f + 0.5f;
	}
}
