// Stand-in for the cocos2d-android engine class CCSequence.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCIntervalAction {
	private final CCFiniteTimeAction[] actions_;
	private int current_;
	private boolean currentStarted_;
	private int run_;

	public static CCSequence actions(CCFiniteTimeAction... actions) {
		return new CCSequence(actions);
	}

	protected CCSequence(CCFiniteTimeAction[] actions) {
		super(totalDuration(actions));
		actions_ = actions;
	}

	private static float totalDuration(CCFiniteTimeAction[] actions) {
		float d = 0;
		for (CCFiniteTimeAction a : actions)
			d += a.getDuration();
		return d;
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		current_ = 0;
		currentStarted_ = false;
		run_++;
	}

	@Override
	public void stop() {
		if (currentStarted_)
			actions_[current_].stop();
		super.stop();
	}

	// Each child is started when reached (so a reused instance restarts) and ends with update(1).
	@Override
	public void update(float t) {
		int run = run_;
		float now = t * getDuration();
		float begin = 0;
		for (int i = 0; i < current_; i++)
			begin += actions_[i].getDuration();
		while (current_ < actions_.length) {
			CCFiniteTimeAction a = actions_[current_];
			float d = a.getDuration();
			if (!currentStarted_) {
				currentStarted_ = true;
				a.start(target);
			}
			boolean done = now >= begin + d;
			a.update(done ? 1 : (now - begin) / d);
			// A callback may have stopped or restarted this sequence.
			if (run != run_ || target == null)
				return;
			if (!done)
				return;
			a.stop();
			current_++;
			currentStarted_ = false;
			begin += d;
		}
	}
}
