// Stand-in for the cocos2d-android engine class CCNode: scene graph, transform, actions and schedules (no rendering).
package org.cocos2d.nodes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.opengl.androidGl.AbsAndroidGL;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class CCNode {
	protected List<CCNode> children_ = new ArrayList<CCNode>();
	protected CCNode parent_;
	protected CGPoint position_ = CGPoint.zero();
	protected CGPoint anchorPoint_ = CGPoint.zero();
	protected CGSize contentSize_ = CGSize.zero();
	protected float scaleX_ = 1, scaleY_ = 1;
	// Layers and scenes are placed by their lower-left corner whatever their anchor.
	protected boolean isRelativeAnchorPoint_ = true;
	protected float[] mScratchMatrix = new float[16];

	private float rotation_;
	private boolean visible_ = true;
	private ccColor3B color_ = new ccColor3B(255, 255, 255);
	private int opacity_ = 255;
	private boolean opacityModifyRGB_;
	private int tag_ = -1;
	private int zOrder_;
	boolean isRunning_;
	boolean registered_;
	private boolean paused_;
	private final List<CCAction> actions_ = new ArrayList<CCAction>();
	private final LinkedHashMap<String, Timer> timers_ = new LinkedHashMap<String, Timer>();

	private static class Timer {
		Method method;
		float interval, elapsed;
	}

	public CCNode addChild(CCNode child) {
		return addChild(child, child.zOrder_, child.tag_);
	}

	public CCNode addChild(CCNode child, int z) {
		return addChild(child, z, child.tag_);
	}

	public CCNode addChild(CCNode child, int z, int tag) {
		child.tag_ = tag;
		child.parent_ = this;
		insertChild(child, z);
		if (isRunning_)
			child.onEnter();
		return this;
	}

	// Keeps children sorted by z; equal z keeps insertion order.
	private void insertChild(CCNode child, int z) {
		child.zOrder_ = z;
		int i = children_.size();
		while (i > 0 && children_.get(i - 1).zOrder_ > z)
			i--;
		children_.add(i, child);
	}

	public void reorderChild(CCNode child, int z) {
		children_.remove(child);
		insertChild(child, z);
	}

	public List<CCNode> getChildren() {
		return children_;
	}

	public CCNode getChildByTag(int tag) {
		for (CCNode c : children_)
			if (c.tag_ == tag)
				return c;
		return null;
	}

	public CCNode getParent() {
		return parent_;
	}

	public int getZOrder() {
		return zOrder_;
	}

	public int getTag() {
		return tag_;
	}

	public void setTag(int tag) {
		tag_ = tag;
	}

	public void removeSelf() {
		if (parent_ != null) {
			parent_.children_.remove(this);
			parent_ = null;
		}
		if (isRunning_)
			onExit();
		cleanup();
	}

	public void cleanup() {
		stopOwnActions();
		timers_.clear();
		for (CCNode c : new ArrayList<CCNode>(children_))
			c.cleanup();
	}

	public void onEnter() {
		isRunning_ = true;
		for (CCNode c : new ArrayList<CCNode>(children_))
			c.onEnter();
		resumeSchedulerAndActions();
		register();
	}

	public void onExit() {
		for (CCNode c : new ArrayList<CCNode>(children_))
			c.onExit();
		isRunning_ = false;
	}

	public void draw(AbsAndroidGL gl) {
	}

	public CGPoint getPosition() {
		return CGPoint.ccp(position_.x, position_.y);
	}

	public void setPosition(CGPoint p) {
		position_.set(p);
	}

	public void setPosition(float x, float y) {
		position_.set(x, y);
	}

	public CGSize getContentSize() {
		return CGSize.make(contentSize_.width, contentSize_.height);
	}

	public void setContentSize(CGSize size) {
		contentSize_.set(size);
	}

	public CGSize getScaledSize() {
		CGSize s = getContentSize();
		return CGSize.make(s.width * scaleX_, s.height * scaleY_);
	}

	public CGPoint getAnchorPoint() {
		return CGPoint.ccp(anchorPoint_.x, anchorPoint_.y);
	}

	public void setAnchorPoint(CGPoint p) {
		anchorPoint_.set(p);
	}

	public void setAnchorPoint(float x, float y) {
		anchorPoint_.set(x, y);
	}

	public float getScale() {
		return scaleX_;
	}

	public void setScale(float s) {
		setScaleX(s);
		setScaleY(s);
	}

	public float getScaleX() {
		return scaleX_;
	}

	public float getScaleY() {
		return scaleY_;
	}

	public void setScaleX(float s) {
		scaleX_ = s;
	}

	public void setScaleY(float s) {
		scaleY_ = s;
	}

	public float getRotation() {
		return rotation_;
	}

	public void setRotation(float degrees) {
		rotation_ = degrees;
	}

	public boolean getVisible() {
		return visible_;
	}

	public void setVisible(boolean v) {
		visible_ = v;
	}

	// Colour and opacity, for the nodes that take CCRGBAProtocol.
	public void setColor(ccColor3B color) {
		color_ = color;
	}

	public ccColor3B getColor() {
		return color_;
	}

	public int getOpacity() {
		return opacity_;
	}

	public void setOpacity(int opacity) {
		opacity_ = opacity;
	}

	public void setOpacityModifyRGB(boolean modify) {
		opacityModifyRGB_ = modify;
	}

	public boolean doesOpacityModifyRGB() {
		return opacityModifyRGB_;
	}

	// Node space to parent space: anchor, scale, clockwise rotation, then position.
	private CGPoint toParent(CGPoint p) {
		float ax = anchorPoint_.x * contentSize_.width, ay = anchorPoint_.y * contentSize_.height;
		float x = (p.x - ax) * scaleX_, y = (p.y - ay) * scaleY_;
		double r = Math.toRadians(rotation_);
		float c = (float) Math.cos(r), s = (float) Math.sin(r);
		float ox = position_.x + (isRelativeAnchorPoint_ ? 0 : ax);
		float oy = position_.y + (isRelativeAnchorPoint_ ? 0 : ay);
		return CGPoint.ccp(ox + x * c + y * s, oy - x * s + y * c);
	}

	private CGPoint fromParent(CGPoint p) {
		float ax = anchorPoint_.x * contentSize_.width, ay = anchorPoint_.y * contentSize_.height;
		float x = p.x - position_.x - (isRelativeAnchorPoint_ ? 0 : ax);
		float y = p.y - position_.y - (isRelativeAnchorPoint_ ? 0 : ay);
		double r = Math.toRadians(rotation_);
		float c = (float) Math.cos(r), s = (float) Math.sin(r);
		return CGPoint.ccp((x * c - y * s) / scaleX_ + ax, (x * s + y * c) / scaleY_ + ay);
	}

	public CGRect getBoundingBox() {
		float w = contentSize_.width, h = contentSize_.height;
		CGPoint[] ps = { toParent(CGPoint.ccp(0, 0)), toParent(CGPoint.ccp(w, 0)),
				toParent(CGPoint.ccp(0, h)), toParent(CGPoint.ccp(w, h)) };
		float minX = ps[0].x, maxX = ps[0].x, minY = ps[0].y, maxY = ps[0].y;
		for (CGPoint p : ps) {
			minX = Math.min(minX, p.x);
			maxX = Math.max(maxX, p.x);
			minY = Math.min(minY, p.y);
			maxY = Math.max(maxY, p.y);
		}
		return CGRect.make(minX, minY, maxX - minX, maxY - minY);
	}

	public CGPoint convertToWorldSpace(CGPoint p) {
		for (CCNode n = this; n != null; n = n.parent_)
			p = n.toParent(p);
		return p;
	}

	public CGPoint convertToNodeSpace(CGPoint p) {
		return fromParent(parent_ == null ? p : parent_.convertToNodeSpace(p));
	}

	public CCAction runAction(CCAction action) {
		actions_.add(action);
		action.start(this);
		register();
		return action;
	}

	public void stopAction(CCAction action) {
		if (action != null && actions_.remove(action))
			action.stop();
	}

	public void stopAllActions() {
		stopOwnActions();
	}

	private void stopOwnActions() {
		List<CCAction> old = new ArrayList<CCAction>(actions_);
		actions_.clear();
		for (CCAction a : old)
			a.stop();
	}

	public void pauseSchedulerAndActions() {
		paused_ = true;
	}

	public void resumeSchedulerAndActions() {
		paused_ = false;
	}

	public void schedule(String selector) {
		schedule(selector, 0);
	}

	// Calls the public method selector(float dt) every interval seconds (every frame for 0).
	public void schedule(String selector, float interval) {
		Timer t = new Timer();
		try {
			t.method = getClass().getMethod(selector, float.class);
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		}
		t.method.setAccessible(true);
		t.interval = interval;
		timers_.put(selector, t);
		register();
	}

	public void unschedule(String selector) {
		timers_.remove(selector);
	}

	private void register() {
		if (isRunning_ && !registered_ && (!actions_.isEmpty() || !timers_.isEmpty())) {
			registered_ = true;
			CCDirector.sharedDirector().targets_.add(this);
		}
	}

	// One frame for this node; false once it has nothing left to tick or left the scene.
	boolean tick(float dt) {
		// Timers run before actions within a node, and nodes tick in the order they registered
		// with the director; the engine drives these through its shared CCScheduler and
		// CCActionManager instead.
		for (Timer t : new ArrayList<Timer>(timers_.values())) {
			if (paused_ || !isRunning_ || !timers_.containsValue(t))
				continue;
			t.elapsed += dt;
			if (t.elapsed < t.interval)
				continue;
			float elapsed = t.elapsed;
			t.elapsed = 0;
			try {
				t.method.invoke(this, elapsed);
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		for (CCAction a : new ArrayList<CCAction>(actions_)) {
			if (paused_ || !isRunning_ || !actions_.contains(a))
				continue;
			a.step(dt);
			if (a.isDone() && actions_.remove(a))
				a.stop();
		}
		registered_ = isRunning_ && (!actions_.isEmpty() || !timers_.isEmpty());
		return registered_;
	}
}
