/*
 * Builds a horizontal slider from three sprites: a back image stretched to the given size, a track
 * filling its lower half, and a left-anchored fill whose width is percent_ of the track. Each
 * constructor stores the size and percent and then calls createLay, which builds the sprites in
 * order because the track is placed from the back image and the fill from the track. fillBGWid
 * keeps the track width and fullFillWidth the fill's starting width, both for subclasses.
 */
package com.pelrivio.frmwrk.cocos2d.items.scrolls;

import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class BaseScroll extends CCLayer
{
	protected CCSprite fill_;

	protected CCSprite bg_;

	protected float percent_ = 0.5f;

	protected CCSprite backIm_;

	protected float wid_;

	protected float height_;

	protected float fullFillWidth;

	/**
	 * Only enables touches and loads the back image; nothing is sized or added, so createLay must
	 * run afterwards.
	 */
	protected BaseScroll()
	{
		setIsTouchEnabled(true);

		backIm_ = CCSprite.sprite(AssetPath.SCROLL_ITEM_BG);
	}

	/**
	 * percent is a fraction of the track, e.g. 0.25 gives a fill a quarter as wide as the track.
	 */
	public BaseScroll(CGSize size, float percent)
	{
		this();
		percent_ = percent;
		wid_ = size.width;
		height_ = size.height;
		createLay();

	}

	public BaseScroll(CGSize size)
	{
		this();
		percent_ = 1.0f;
		wid_ = size.width;
		height_ = size.height;
		createLay();
	}

	/**
	 * Subclasses override this to add parts after these three. The order is required:
	 * CreateScrollBg reads backIm_, and CreateFill reads bg_.
	 */
	protected void createLay()
	{

		CreateBackImage();
		CreateScrollBg();
		CreateFill();
	}


	private void CreateBackImage()
	{
		// Scales so the scaled size equals wid_ by height_; a 100 wide image with wid_ 300 gets
		// scaleX 3.
		backIm_.setScaleX(wid_ / backIm_.getContentSize().width);
		backIm_.setScaleY(height_ / backIm_.getContentSize().height);
		addChild(backIm_, -1);

	}

	protected void CreateScrollBg()
	{

		bg_ = CCSprite.sprite(AssetPath.SCROLL_ITEM_FILL_BG);

		float wid = wid_ * 1f;
		float height = height_ * .5f;

		bg_.setScaleX(wid / bg_.getContentSize().width);
		bg_.setScaleY(height / bg_.getContentSize().height);

		float diff = 0.0f;

		// Aligns the track's bottom with the back image's bottom: with height_ 40 and the back
		// image centred at 0, the 20-high track is centred at 0 - 20 + 10 = -10.
		float yPos = backIm_.getPosition().y - backIm_.getScaledSize().height / 2 + bg_.getScaledSize().height / 2 + diff;
		bg_.setPosition(backIm_.getPosition().x, yPos);
		addChild(bg_, -1);
	}

	protected void CreateFill()
	{
		fill_ = CCSprite.sprite(AssetPath.SCROLL_ITEM_FILL_GREEN);
		fill_.setAnchorPoint(0f, .5f);

		float diff = 0.0f;

		fillBGWid = bg_.getScaledSize().width - diff;
		float wid = percent_ * fillBGWid;

		// With anchor x at 0 the fill grows rightward from the track's left edge; a 200-wide track
		// puts that edge 100 left of the layer's x.
		fill_.setPosition(this.getPosition().x - fillBGWid * .5f, bg_.getPosition().y);

		fill_.setScaleX(wid / fill_.getContentSize().width);

		float height = bg_.getScaledSize().height - diff;

		fill_.setScaleY(height / fill_.getContentSize().height);

		// Equals the whole track only when percent is 1.
		fullFillWidth = fill_.getScaledSize().width;
		addChild(fill_, -1);
	}


	protected float fillBGWid;

	/**
	 * Moves the track and fill from the bottom of the back image to its rounded vertical centre.
	 */
	protected void setToCenter()
	{
		float yPos = backIm_.getPosition().y;

		yPos = Math.round(yPos);


		bg_.setPosition(bg_.getPosition().x, yPos);
		fill_.setPosition(fill_.getPosition().x, yPos);
	}

	public CGSize getScaledSize()
	{
		// Reports the requested size rather than measuring the sprites.
		return CGSize.make(wid_, height_);
	}

	public CGSize getPositionOffset()
	{
		CGSize size = backIm_.getScaledSize();
		return CGSize.make(size.width / 2, size.height / 2);
	}


	public float getPercent()
	{
		return percent_;
	}
}
