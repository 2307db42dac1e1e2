// Stand-in for the cocos2d-android engine class CCEaseBounceIn.
package org.cocos2d.actions.ease;

import org.cocos2d.actions.interval.CCIntervalAction;

public class CCEaseBounceIn extends CCEaseAction {
	public static CCEaseBounceIn action(CCIntervalAction action) {
		return new CCEaseBounceIn(action);
	}

	protected CCEaseBounceIn(CCIntervalAction action) {
		super(action);
	}

	@Override
	protected float ease(float t) {
		return 1 - bounceOut(1 - t);
	}
}
