// Stand-in for the cocos2d-android engine class CCRepeatForever.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction {
	private final CCFiniteTimeAction other_;

	public static CCRepeatForever action(CCAction action) {
		return new CCRepeatForever((CCFiniteTimeAction) action);
	}

	protected CCRepeatForever(CCFiniteTimeAction action) {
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
	public boolean isDone() {
		return false;
	}

	@Override
	public void step(float dt) {
		other_.step(dt);
		// target is null when a callback of the inner action stopped this one.
		if (target != null && other_.isDone())
			other_.start(target);
	}
}
