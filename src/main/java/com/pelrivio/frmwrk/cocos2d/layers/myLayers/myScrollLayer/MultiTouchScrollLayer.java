/*
 * A scroll view whose content lives in a clip node container; the container's position is the
 * scroll offset, and addChild routes children into it. A touch that starts inside the container's
 * clip rect is registered with layerTouches and begins a drag, and each move shifts the container
 * by the finger's delta, limited to the overscroll insets. On release after a real move,
 * deaccelerateScrolling runs every frame to glide with decaying speed, then relocateContainer
 * animates the container back inside its min and max offsets. maxInset_ and minInset_ are read
 * during drags, so setContentSize or computeInsets must run before the first drag.
 */
package com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer;

import android.view.MotionEvent;

import com.pelrivio.frmwrk.cocos2d.layers.base.basement.LayerTouches;
import com.pelrivio.frmwrk.cocos2d.layers.base.basement.MultiTouchLayer;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public abstract class MultiTouchScrollLayer extends MultiTouchLayer {
	protected CCClipNode container_;

	/**
	 * Set once the finger has left the tap radius around locationbegan; only then does release
	 * start a glide.
	 */
	boolean touchMoved_;
	boolean isScrollLock;


	/**
	 * Last finger position seen during the drag; each move applies the difference from it. Set to
	 * (-1,-1) when a touch lands outside the container.
	 */
	private CGPoint touchPoint_ = CGPoint.zero();
	
	protected CGPoint locationbegan = new CGPoint();//on behalf of single touch
	protected LayerTouches layerTouches = new LayerTouches();
				
	float touchLength_;
	/**
	 * Distance in GL points within which a move still counts as a tap: 10 on a 480-high window, 20
	 * on a 960-high one.
	 */
	float tapsensitivity;

	public int direction;
	public boolean bounces;
	private boolean clipsToBounds;
	private CGSize viewSize;

	protected boolean isDragging_;
	/**
	 * Per-frame velocity of the glide: the last drag delta minus whatever the inset clamp cut off,
	 * then decayed in deaccelerateScrolling.
	 */
	protected CGPoint scrollDistance_;
	/**
	 * Overscroll limits: the content bounds widened on each side by INSET_RATIO of the view size.
	 */
	CGPoint maxInset_, minInset_;

	public static final int CCScrollViewDirectionHorizontal = 1;
	public static final int CCScrollViewDirectionVertical = 2;
	/**
	 * Direction values are bit flags, so both axes is 3.
	 */
	public static final int CCScrollViewDirectionBoth = CCScrollViewDirectionHorizontal
			| CCScrollViewDirectionVertical;

	private static final float SCROLL_DEACCEL_RATE = 0.95f;
	private static final float SCROLL_DEACCEL_DIST = 1.0f;
	private static final float BOUNCE_DURATION = 0.35f;
	private static final float INSET_RATIO = 0.3f;
	
	

	public MultiTouchScrollLayer(CGSize viewSize) {
		setSingleTouch(true);
		this.viewSize = viewSize;
		tapsensitivity = 10
				* (CCDirector.sharedDirector().winSize().height / 480.0f);

		container_ = new CCClipNode();
		bounces = true;

		this.container_.setContentSize( CGSize.zero());
		direction = CCScrollViewDirectionBoth;
		this.container_.setPosition(CGPoint.ccp(0.0f, 0.0f));
		touchLength_ = 0.0f;

		// add this layer to touch dispatcher
		this.setIsTouchEnabled(true);
		// clipsToBounds starts false, so this call takes the change branch and sets the clip rect
		// to the view size.
		this.setClipToBounds(true);
		this.addChild(container_);
	}

	public void setClipToBounds(boolean clip) {
		if (clip != clipsToBounds) {
			CGRect clippingRect;
			if (clip) {
				clippingRect = CGRect.make(0, 0, this.viewSize.width,
						this.viewSize.height);
			} else {
				clippingRect = CGRect.make(99999, 0, 0, 0);
			}
			clipsToBounds = clip;
			this.container_.setClipRect(clippingRect);
		}
	}

	public boolean isNodeVisible(CCNode node) {
		// The visible region in container space starts at the negated offset and has the view
		// size; the node counts as visible if its bounding box intersects it.
		CGPoint offset = this.contentOffset();
		CGSize size = this.viewSize;
		float scale = 1;
		return CGRect.intersects(CGRect.make(-offset.x / scale, -offset.y
				/ scale, size.width / scale, size.height / scale),
				node.getBoundingBox());
	}

	public void setIsTouchEnabled(boolean enabled) {
		super.setIsTouchEnabled(enabled);
		if (!enabled) {
			isDragging_ = false;
			touchMoved_ = false;
		}
	}
	
	public void setIsScrollLock(boolean isScrollLock){
		this.isScrollLock = isScrollLock;
	}
	
	public void setContentOffset(CGPoint offset) {
		setContentOffset(offset, false);
	}

	public void setContentOffset(CGPoint offset, boolean animated) {
		if (animated) { // animate scrolling
			this.setContentOffset(offset, BOUNCE_DURATION);
		} else { // set the container position directly
			// Without bounces the offset is clamped to the content bounds, and the clamp writes
			// into the caller's point object.
			if (!bounces) {
				CGPoint minOffset = this.minContainerOffset();
				CGPoint maxOffset = this.maxContainerOffset();
				
				offset.x = Math.max(minOffset.x, Math.min(maxOffset.x, offset.x));
				offset.y = Math.max(minOffset.y, Math.min(maxOffset.y, offset.y));
			}
			this.container_.setPosition(offset);
		}
	}

	@SuppressWarnings("deprecation")
	public void setContentOffset(CGPoint offset, float dt) {
		CCMoveTo moveTo = CCMoveTo.action(dt, offset);
		CCCallFunc callFunc = CCCallFunc.action(this,
				"stoppedAnimatedScroll");
		this.container_.runAction(CCSequence.actions(moveTo, callFunc));
		// performedAnimatedScroll runs each frame while the move lasts. It is stopped by
		// stoppedAnimatedScroll at the end of the move, or by itself once a drag starts.
		this.schedule("performedAnimatedScroll");
	}

	public CGPoint contentOffset() {
		return this.container_.getPosition();
	}

	public void setViewSize(CGSize size) {
		if (!CGSize.equalToSize(viewSize, size)) {
			viewSize = size;
			this.computeInsets();

			if (clipsToBounds) {
				CGRect clippingRect = CGRect.make(0, 0, this.viewSize.width,
						this.viewSize.height);
				this.container_.setClipRect(clippingRect);
			}
		}
	}

	public CGSize getViewSize() {
		return this.viewSize;
	}

	/**
	 * Example: a 480-high view over 1200-high content at scale 1 gives offsets from -720 to 0, and
	 * insets from -864 to 144.
	 */
	public void computeInsets() {
		this.maxInset_ = this.maxContainerOffset();
		this.maxInset_ = CGPoint.ccp(this.maxInset_.x + this.viewSize.width
				* INSET_RATIO, this.maxInset_.y + this.viewSize.height
				* INSET_RATIO);
		this.minInset_ = this.minContainerOffset();
		this.minInset_ = CGPoint.ccp(this.minInset_.x - this.viewSize.width
				* INSET_RATIO, this.minInset_.y - this.viewSize.height
				* INSET_RATIO);
	}

	public void relocateContainer(boolean animated) {
		CGPoint oldPoint, min, max;
		float newX, newY;

		min = this.minContainerOffset();
		max = this.maxContainerOffset();

		oldPoint = this.container_.getPosition();
		newX = oldPoint.x;
		newY = oldPoint.y;
		// Only enabled axes are clamped, so a vertical-only layer keeps any horizontal position as
		// it is.
		if (this.direction == CCScrollViewDirectionBoth
				|| this.direction == CCScrollViewDirectionHorizontal) {
			newX = Math.min(newX, max.x);
			newX = Math.max(newX, min.x);
		}

		if (this.direction == CCScrollViewDirectionBoth
				|| this.direction == CCScrollViewDirectionVertical) {
			newY = Math.min(newY, max.y);
			newY = Math.max(newY, min.y);
		}

		if (newY != oldPoint.y || newX != oldPoint.x) {
			this.setContentOffset(CGPoint.ccp(newX, newY), animated);
		}
	}

	public CGPoint maxContainerOffset() {
		// The content's origin may never sit right of or above the view's origin, so the largest
		// offset is zero on both axes.
		return CGPoint.ccp(0.0f, 0.0f);
	}

	public CGPoint minContainerOffset() {
		// View size minus scaled content size; this is negative whenever the content is larger
		// than the view.
		return CGPoint.ccp(
				this.viewSize.width
						- this.container_.getContentSize().width
						* this.container_.getScaleX(),
						this.viewSize.height
						- this.container_.getContentSize().height
						* this.container_.getScaleY());
	}

	@SuppressWarnings("deprecation")
	public void deaccelerateScrolling(float dt) {
		// A new drag stops the glide on the next frame.
		if (isDragging_) {
			this.unschedule("deaccelerateScrolling");
			return;
		}

		this.container_.setPosition( CGPoint.ccpAdd(this.container_
				.getPosition(), scrollDistance_));

		CGPoint maxInset, minInset;
		if (bounces) {
			maxInset = this.maxInset_;
			minInset = this.minInset_;
		} else {
			maxInset = this.maxContainerOffset();
			minInset = this.minContainerOffset();
		}

		// check to see if offset lies within the inset bounds
		float newX, newY;
		newX = Math.max(Math.min(this.container_.getPosition().x, maxInset.x),
				minInset.x);
		newY = Math.max(Math.min(this.container_.getPosition().y, maxInset.y),
				minInset.y);

		// The amount cut off by the clamp is taken out of the velocity, so a glide that hits an
		// inset loses that part.
		scrollDistance_ = CGPoint.ccpSub(scrollDistance_, CGPoint
				.ccp(newX - this.container_.getPosition().x, newY
						- this.container_.getPosition().y));
		scrollDistance_ = CGPoint.ccpMult(scrollDistance_,
				SCROLL_DEACCEL_RATE);
		this.setContentOffset(CGPoint.ccp(newX, newY));
		
		// A glide of 20 points per frame decays below length 1 on the 59th frame. Hitting any
		// inset edge ends it sooner, and the container then bounces back to the content bounds
		// over BOUNCE_DURATION.
		if ( CGPoint.ccpLengthSQ(scrollDistance_) <= SCROLL_DEACCEL_DIST
				|| newX == maxInset.x || newX == minInset.x || newY == maxInset.y
				|| newY == minInset.y) {
			this.unschedule("deaccelerateScrolling");
			this.relocateContainer(true);
		}
		
	}

	public void stoppedAnimatedScroll() {
		this.unschedule("performedAnimatedScroll");
	}

	public void performedAnimatedScroll(float dt) {
		if (isDragging_) {
			this.unschedule("performedAnimatedScroll");
			return;
		}

	}

	public CGSize getContentSize() {
		return CGSize.make(this.container_.getContentSize().width,
				this.container_.getContentSize().height);
	}

	public void setContentSize(CGSize size) {
		// Fields are null until this class's constructor body assigns container_, so a call made
		// from a base constructor goes to the base class.
		if (null == this.container_) {
			super.setContentSize(size);
		} else {
			this.container_.setContentSize(size);
			this.maxInset_ = this.maxContainerOffset();
			this.maxInset_ = CGPoint.ccp(this.maxInset_.x + this.viewSize.width
					* INSET_RATIO, this.maxInset_.y + this.viewSize.height
					* INSET_RATIO);
			this.minInset_ = this.minContainerOffset();
			this.minInset_ = CGPoint.ccp(this.minInset_.x - this.viewSize.width
					* INSET_RATIO, this.minInset_.y - this.viewSize.height
					* INSET_RATIO);
		}
	}
	
	public CCNode addChild(CCNode child, int zOrder, int tag) {
		// Every child, the container included, gets anchor (0,0), so a child's position is its
		// lower-left corner.
		child.setAnchorPoint(CGPoint.ccp(0, 0));
		
		// Only the container itself attaches to this layer; all other children go inside the
		// container and scroll with it. The layer is returned, not the child.
		if(container_ != child){
			container_.addChild(child, zOrder, tag);
		}else{
			super.addChild(child, zOrder, tag);
		}
		return this;
	}
	
	
	public boolean ccTouchesBegan(MotionEvent event) {
		super.ccTouchesBegan(event);
		
		// 이 레이어가 필요 없을 때, 여기서 return false 줄 것
		if (!this.getVisible()) {
			return false;
		}
		
		// A container already held by another pointer refuses a second one.
		if(container_.isTouched()){
			return false;
		}

		// getActionIndex picks the pointer that just went down, and convertToGL turns its screen
		// position into GL coordinates.
		int index = event.getActionIndex();
		CGPoint touchPoint = CCDirector.sharedDirector().convertToGL(
				CGPoint.ccp(event.getX(index), event.getY(index)));
		
		// 이 레이어가 먹을 위치에 대한 구체적 설정
		boolean containsPointer = container_.checkIfTouchInsideRect(touchPoint);
		if (!containsPointer) {
			touchPoint_.set(-1,-1);
			isDragging_ = false;
			return false;
		}

		//set the pointers
		layerTouches.add(event, container_);
		
		
		// from here on, this is single touch		
		locationbegan.set(touchPoint);
		touchPoint_.set(locationbegan);//not to use zero.. slightly costs many
		touchMoved_ = false;
		isDragging_ = true;		
		// Zeroing the velocity, together with isDragging_ set just above, stops a glide still in
		// progress.
		scrollDistance_ = CGPoint.ccp(0.0f, 0.0f); // move turned of
		touchLength_ = 0.0f;
		
		return true;
	}
	
	public boolean ccTouchesMoved(MotionEvent event) {
		super.ccTouchesMoved(event);
		
		// 이 레이어가 필요 없을 때, 여기서 return false 줄 것
		if (!this.getVisible() || isScrollLock || !container_.isTouched()) {
			return false;
		}
		LayerTouches.PointerContainer pointerContainer = layerTouches
				.getPointerContainer(container_);
		if (pointerContainer == null) {
			return false;
		}
		// The drag follows the pointer id recorded at touch begin, not whichever pointer fired
		// this event.
		int index = event.findPointerIndex(pointerContainer.pointerId);
		CGPoint movedPointPoint = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(index),event.getY(index)));
		
		// With tapsensitivity 10, a finger 6 points right and 4 up from the start is still a tap.
		if (movedPointPoint.x == locationbegan.x
				&& movedPointPoint.y == locationbegan.y
				|| Math.abs(movedPointPoint.x - locationbegan.x) < tapsensitivity
				&& Math.abs(movedPointPoint.y - locationbegan.y) < tapsensitivity) {
			touchMoved_ = false;
		} else {
			touchMoved_ = true;
		}

		if (isDragging_) {

			CGPoint moveDistancePoint = CGPoint.zero();
			moveDistancePoint.set(movedPointPoint);

			CGPoint newPoint = CGPoint.ccpSub(moveDistancePoint,
					touchPoint_);
			touchPoint_ = moveDistancePoint;

			// The axis that direction does not scroll is zeroed before the move.
			switch (direction) {
			case CCScrollViewDirectionVertical:
				newPoint = CGPoint.ccp(0, newPoint.y);
				break;
			case CCScrollViewDirectionHorizontal:
				newPoint = CGPoint.ccp(newPoint.x, 0);
				break;
			default:
				break;
			}

			container_.setPosition(CGPoint.ccpAdd(container_
					.getPosition(), newPoint));

			float newX, newY;
			// check to see if offset lies within the inset bounds
			newX = Math.max(Math.min(container_.getPosition().x, maxInset_.x),
					minInset_.x);
			newY = Math.max(Math.min(container_.getPosition().y, maxInset_.y),
					minInset_.y);

			// Records this frame's move, less any clamp cut, as the glide velocity used after
			// release.
			scrollDistance_ = CGPoint.ccpSub(newPoint,
					CGPoint.ccp(newX - container_.getPosition().x, newY
							- container_.getPosition().y));

			this.setContentOffset(CGPoint.ccp(newX, newY));

			//drag is more important than multi touch
			return false;
		}
		
		return true;
	}
	
	

	public boolean ccTouchesEnded(MotionEvent event) {
		super.ccTouchesEnded(event);
		// The pointer is looked up by this event; an unregistered pointer leaves the drag state
		// untouched.
		LayerTouches.PointerContainer pointerContainer = layerTouches
				.getPointerContainer(event);
		// 이 레이어가 필요 없을 때, 여기서 return false 줄 것
		if (!this.getVisible() || pointerContainer == null) {
			return false;
		}

		// from here on, this is single touch
		if (touchMoved_) {
			this.schedule("deaccelerateScrolling");
		}

		isDragging_ = false;			
		touchMoved_ = false;
		
		layerTouches.remove(pointerContainer);
		// Releasing the container lets ccTouchesBegan accept a new touch.
		pointerContainer.touchedObject.notifyTouchFinished();
		return true;
	}

	public boolean ccTouchesCancelled(MotionEvent event) {
		super.ccTouchesCancelled(event);
		if (!this.getVisible()) {
			return false;
		}
		
		isDragging_ = false;
		touchMoved_ = false;
		// The pointer is let go as on a touch end, whichever pointer holds it, so the container
		// takes touches again.
		LayerTouches.PointerContainer pointerContainer = layerTouches
				.getPointerContainer(container_);
		if (pointerContainer != null) {
			layerTouches.remove(pointerContainer);
			pointerContainer.touchedObject.notifyTouchFinished();
		}
		return true;
	}
	
	public CCClipNode getContainer() {
		return container_;
	}
}
