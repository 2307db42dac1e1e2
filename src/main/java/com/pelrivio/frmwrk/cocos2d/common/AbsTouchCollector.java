/*
 * Turns the Android pointer that triggered a MotionEvent into a TouchItem holding its pointer id
 * and GL-space point. It then passes that item to the subclass's add and returns whatever add
 * returns.
 */
package com.pelrivio.frmwrk.cocos2d.common;

import android.graphics.PointF;
import android.view.MotionEvent;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

public abstract class AbsTouchCollector {

	public static class TouchItem {
		public int pointerId;

		// gl coord
		public CGPoint touchPoint;
	}

	public TouchItem add(MotionEvent event) {
		// getActionIndex picks the pointer that caused this event, which is not always the first
		// finger down.
		int actionIndex = event.getActionIndex();
		int pointerId = event.getPointerId(actionIndex);
		PointF point = new PointF();
		point.x = event.getX(actionIndex);
		point.y = event.getY(actionIndex);
		return add(initTouchItem(pointerId, point));
	}

	private TouchItem initTouchItem(int pointerId, PointF point) {
		TouchItem touchItem = new TouchItem();
		touchItem.pointerId = pointerId;
		// Converts view coordinates to GL coordinates through the shared director before storing
		// them.
		touchItem.touchPoint = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(point.x, point.y));
		return touchItem;
	}

	protected abstract TouchItem add(TouchItem touchItem);

	protected abstract void removeAll();

}
