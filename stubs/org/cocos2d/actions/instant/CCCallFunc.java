// Stand-in for the cocos2d-android engine class CCCallFunc: calls the target's public no-argument method by name.
package org.cocos2d.actions.instant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCCallFunc extends CCFiniteTimeAction {
	private final CCNode callTarget_;
	private final String selector_;

	public static CCCallFunc action(CCNode target, String selector) {
		return new CCCallFunc(target, selector);
	}

	protected CCCallFunc(CCNode target, String selector) {
		super(0);
		callTarget_ = target;
		selector_ = selector;
	}

	@Override
	public void update(float t) {
		execute();
	}

	public void execute() {
		call(new Class<?>[0]);
	}

	/**
	 * Errors are rethrown with the selector as message; cocos2d-android only prints their stack
	 * trace and goes on.
	 */
	void call(Class<?>[] types, Object... args) {
		try {
			Method m = callTarget_.getClass().getMethod(selector_, types);
			m.setAccessible(true);
			m.invoke(callTarget_, args);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(selector_, e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(selector_, e);
		}
	}
}
