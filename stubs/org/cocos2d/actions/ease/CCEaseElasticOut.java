// Stand-in for the cocos2d-android engine class CCEaseElasticOut (period 0.3).
package org.cocos2d.actions.ease;

import org.cocos2d.actions.interval.CCIntervalAction;

public class CCEaseElasticOut extends CCEaseAction {
	/**
	 * Fixed here; cocos2d-android also offers action(action, period).
	 */
	private static final float PERIOD = 0.3f;

	public static CCEaseElasticOut action(CCIntervalAction action) {
		return new CCEaseElasticOut(action);
	}

	protected CCEaseElasticOut(CCIntervalAction action) {
		super(action);
	}

	@Override
	protected float ease(float t) {
		if (t == 0 || t == 1)
			return t;
		return (float) (Math.pow(2, -10 * t) * Math.sin((t - PERIOD / 4) * 2 * Math.PI / PERIOD) + 1);
	}
}
