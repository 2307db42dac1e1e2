// Stand-in for the cocos2d-android engine class CCMoveBy.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveBy extends CCMoveTo {
	private final CGPoint by_;

	public static CCMoveBy action(float duration, CGPoint by) {
		return new CCMoveBy(duration, by);
	}

	protected CCMoveBy(float duration, CGPoint by) {
		super(duration, by);
		by_ = CGPoint.ccp(by.x, by.y);
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		delta = CGPoint.ccp(by_.x, by_.y);
	}
}
