// Stand-in for the cocos2d-android engine class CCCallFuncN: calls the target's public method(Object sender) by name.
package org.cocos2d.actions.instant;

import org.cocos2d.nodes.CCNode;

public class CCCallFuncN extends CCCallFunc {
	public static CCCallFuncN action(CCNode target, String selector) {
		return new CCCallFuncN(target, selector);
	}

	protected CCCallFuncN(CCNode target, String selector) {
		super(target, selector);
	}

	// The sender is the node running this action.
	@Override
	public void execute() {
		call(new Class<?>[] { Object.class }, target);
	}
}
