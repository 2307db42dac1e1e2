// Stand-in for the cocos2d-android engine class CCMoveTo.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCIntervalAction {
	private final CGPoint end_;
	private CGPoint start_;
	protected CGPoint delta;

	public static CCMoveTo action(float duration, CGPoint position) {
		return new CCMoveTo(duration, position);
	}

	protected CCMoveTo(float duration, CGPoint position) {
		super(duration);
		end_ = CGPoint.ccp(position.x, position.y);
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		start_ = aTarget.getPosition();
		delta = CGPoint.ccpSub(end_, start_);
	}

	@Override
	public void update(float t) {
		target.setPosition(CGPoint.ccp(start_.x + delta.x * t, start_.y + delta.y * t));
	}
}
