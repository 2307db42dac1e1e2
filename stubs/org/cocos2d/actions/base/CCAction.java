// Stand-in for the cocos2d-android engine class CCAction.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
	protected CCNode target;

	public void start(CCNode aTarget) {
		target = aTarget;
	}

	public void stop() {
		target = null;
	}

	public abstract boolean isDone();

	// Advances by dt seconds of frame time.
	public abstract void step(float dt);
}
