// Stand-in for the cocos2d-android engine class CCFadeTo.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.protocols.CCRGBAProtocol;

public class CCFadeTo extends CCIntervalAction {
	private final int to_;
	private int from_;

	public static CCFadeTo action(float duration, int opacity) {
		return new CCFadeTo(duration, opacity);
	}

	protected CCFadeTo(float duration, int opacity) {
		super(duration);
		to_ = opacity;
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		from_ = ((CCRGBAProtocol) aTarget).getOpacity();
	}

	@Override
	public void update(float t) {
		((CCRGBAProtocol) target).setOpacity((int) (from_ + (to_ - from_) * t));
	}
}
