// Stand-in for the cocos2d-android engine class CCFadeTransition: after its duration the inner scene becomes the running scene.
package org.cocos2d.transitions;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

public class CCFadeTransition extends CCScene {
	private final CCScene inScene_;

	public static CCFadeTransition transition(float duration, CCScene scene) {
		return new CCFadeTransition(duration, scene);
	}

	protected CCFadeTransition(float duration, CCScene scene) {
		inScene_ = scene;
		runAction(CCSequence.actions(CCDelayTime.action(duration), CCCallFunc.action(this, "finish")));
	}

	// The inner scene runs (and its actions tick) from the start of the fade.
	@Override
	public void onEnter() {
		super.onEnter();
		inScene_.onEnter();
	}

	@Override
	public void onExit() {
		super.onExit();
		if (CCDirector.sharedDirector().getRunningScene() != inScene_)
			inScene_.onExit();
	}

	public void finish() {
		CCDirector.sharedDirector().replaceScene(inScene_);
	}
}
