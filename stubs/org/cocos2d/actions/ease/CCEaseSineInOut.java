// Stand-in for the cocos2d-android engine class CCEaseSineInOut.
package org.cocos2d.actions.ease;

import org.cocos2d.actions.interval.CCIntervalAction;

public class CCEaseSineInOut extends CCEaseAction {
	public static CCEaseSineInOut action(CCIntervalAction action) {
		return new CCEaseSineInOut(action);
	}

	protected CCEaseSineInOut(CCIntervalAction action) {
		super(action);
	}

	@Override
	protected float ease(float t) {
		return -0.5f * ((float) Math.cos(Math.PI * t) - 1);
	}
}
