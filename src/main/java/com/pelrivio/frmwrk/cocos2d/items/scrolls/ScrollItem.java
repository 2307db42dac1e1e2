/*
 * Makes the slider draggable. It adds a bar sprite as a handle, and touches move it along the
 * track, from which percent_ and the fill width are recomputed. A drag starts only when
 * ccTouchesBegan finds the touch inside the hit area. isTouchBegan then carries it through move
 * events until ccTouchesEnded clears it.
 */
package com.pelrivio.frmwrk.cocos2d.items.scrolls;

import android.view.MotionEvent;

import com.pelrivio.frmwrk.cocos2d.layers.base.IMenuLayerItem;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class ScrollItem extends BaseScroll implements IMenuLayerItem
{
	protected CCSprite bar_;

	/**
	 * While false, move events leave the bar alone.
	 */
	protected boolean isTouchBegan = false;

	public ScrollItem(CGSize size, float percent)
	{
		super(size, percent);
	}

	/**
	 * The bar comes last because placing it reads bg_, fill_ and fillBGWid.
	 */
	protected void createLay()
	{
		super.createLay();
		CreateBar();
	}

	protected void CreateBar()
	{
		bar_ = CCSprite.sprite(AssetPath.SCROLL_ITEM_BAR);
		bar_.setPosition(0f, bg_.getPosition().y);

		// Bar is 5% of the width and 75% of the height; a 300 by 40 slider gives a 15 by 30 bar.
		float w = wid_ * .05f;
		bar_.setScaleX(w / bar_.getContentSize().width);

		float h = height_ * .75f;
		bar_.setScaleY(h / bar_.getContentSize().height);

		float scrollWid = bg_.getContentSize().width * bg_.getScaleX();

		float toCenter = .5f;
		// The bar's centre travels the whole track, as the fill measures it. With a track of 200,
		// percent 0.5 puts the bar at x 0 and percent 0 at the fill's left edge, -100.
		float endLimit = scrollWid;

		float xPos = getPosition().x - endLimit * toCenter + endLimit * percent_;
		// setBarPosition recomputes percent_ from where the bar lands, which gives it back.
		setBarPosition(CGPoint.ccp(xPos, bg_.getPosition().y));
		addChild(bar_, -1);
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		// convertToGL turns the screen touch point, origin top left, into GL coordinates, origin
		// bottom left.
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));

		if (CheckIfBarTouched(location))
		{
			setBarPosition(location);
			isTouchBegan = true;
		}
		// Returns true even when the bar area was missed.
		return true;
	}


	@Override
	public boolean ccTouchesMoved(MotionEvent event)
	{
		if (!isTouchBegan)
		{
			return false;
		}
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		setBarPosition(location);
		return true;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		isTouchBegan = false;
		return true;
	}


	/**
	 * location is in parent coordinates; getConfinedBarPos turns it into the layer's own x and
	 * clamps it to the track.
	 */
	protected void setBarPosition(CGPoint location)
	{
		float x = location.x;
		x = getConfinedBarPos(x);
		bar_.setPosition(x, bar_.getPosition().y);

		setFillScale();
	}


	/**
	 * percent_ comes from the bar's distance past the fill's left edge over the track width: track
	 * 200, fill left -100, bar at 50 gives width 150 and percent 0.75.
	 */
	public void setFillScale()
	{
		float width = 0f;
		if (percent_ < 0f)
		{
			percent_ = 0f;
		}

		width = fillBGWid;
		width = bar_.getPosition().x - fill_.getPosition().x;

		percent_ = width / fillBGWid;

		fill_.setScaleX(width / fill_.getContentSize().width);
	}


	/**
	 * Example: layer at x 300, track 200, fill left -100. Touch x 150 gives -150 and clamps to
	 * -100, and touch x 450 gives 150 and clamps to 100.
	 */
	private float getConfinedBarPos(float xPos)
	{
		float poss = xPos - getPosition().x;
		float ULimit = fillBGWid;
		float dLimit = fill_.getPosition().x;
		float limit = fill_.getPosition().x + ULimit;

		if (poss < dLimit)
		{
			return dLimit;
		}

		if (poss > limit)
		{
			return limit;
		}

		return poss;
	}


	/**
	 * The whole back image counts as a hit, extended right by half a bar width so the bar is still
	 * reachable at the far end.
	 */
	public boolean CheckIfBarTouched(CGPoint pt)
	{
		float multi = .5f;
		float wid = bar_.getScaledSize().width;
		return CGRect.make(getPosition().x - backIm_.getScaledSize().width * multi,
				getPosition().y - backIm_.getScaledSize().height * multi,
				backIm_.getScaledSize().width + wid / 2,
				backIm_.getScaledSize().height).contains(pt.x, pt.y);
	}

	/**
	 * Tests a strip the width of the screen, as high as the scaled back image and centred on the
	 * layer's y.
	 */
	public boolean CheckIfBarTouchMove(CGPoint pt)
	{
		float multi = .5f;
		float xPos = 0f;
		return CGRect.make(
				xPos,
				getPosition().y - backIm_.getContentSize().height * multi * backIm_.getScaleY(),
				Screen.screenSize.width,
				backIm_.getContentSize().height * backIm_.getScaleY()).contains(pt.x, pt.y);
	}

	@Override
	public void setMenuPosition(CCSprite sprite, CGPoint point)
	{
		setPosition(point);
	}
}
