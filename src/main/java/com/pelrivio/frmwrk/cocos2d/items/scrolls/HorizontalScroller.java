/*
 * Uses a ScrollItem with its back image hidden and moves its track, fill and bar to the back
 * image's vertical centre.
 */
package com.pelrivio.frmwrk.cocos2d.items.scrolls;

import org.cocos2d.types.CGSize;

public class HorizontalScroller extends ScrollItem
{
	public HorizontalScroller(CGSize size, float percent)
	{
		super(size, percent);
		init();
	}


	private void init()
	{
		backIm_.setVisible(false);
		setToCenter();

	}

	/**
	 * Also moves bar_, which the base version does not touch.
	 */
	protected void setToCenter()
	{
		super.setToCenter();

		float yPos = backIm_.getPosition().y;
		bar_.setPosition(bar_.getPosition().x, yPos);
	}
}
