// Stand-in for the cocos2d-android engine class CCOrbitCamera: with no camera to move, it only lasts its duration.
package org.cocos2d.actions.camera;

import org.cocos2d.actions.interval.CCIntervalAction;

public class CCOrbitCamera extends CCIntervalAction {
	public static CCOrbitCamera action(float t, float radius, float deltaRadius, float angleZ,
			float deltaAngleZ, float angleX, float deltaAngleX) {
		return new CCOrbitCamera(t);
	}

	protected CCOrbitCamera(float t) {
		super(t);
	}

	@Override
	public void update(float t) {
	}
}
