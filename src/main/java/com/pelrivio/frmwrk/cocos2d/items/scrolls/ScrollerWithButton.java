/*
 * Pairs a button with a slider placed to its right, separated by a gap scaled to screen width, and
 * lays them out as one menu item. button and scroll are never assigned here and must be set before
 * any other method runs. Position and offset come from the button alone, while the size covers
 * both.
 */
package com.pelrivio.frmwrk.cocos2d.items.scrolls;

import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.layers.base.IMenuLayerItem;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class ScrollerWithButton implements IMenuLayerItem
{
	protected MyButton button;

	protected ScrollItem scroll;

	private float space = Screen.widthScalefactor * 8f;

	public MyButton getButton()
	{
		return button;
	}

	public ScrollerWithButton()
	{

	}

	/**
	 * Scroll centre = button centre + half of each width + gap, so the gap lies between the edges:
	 * button at 100 and 60 wide, scroll 200 wide, gap 8 gives 238.
	 */
	protected void setScrollPos()
	{
		float xPos = button.getPosition().x + button.getScaledSize().width / 2 + scroll.getScaledSize().width / 2 + space;
		scroll.setPosition(xPos, button.getPosition().y);
	}

	/**
	 * The height is the button's only.
	 */
	public CGSize getScaledSize()
	{
		return CGSize.make(button.getScaledSize().width + scroll.getScaledSize().width
				+ space,
				button.getScaledSize().height);
	}

	public CGSize getPositionOffset()
	{
		CGSize size = button.getScaledSize();
		return CGSize.make(size.width / 2, size.height / 2);
	}

	/**
	 * Both become children of parent, so the positions set here are in parent's space.
	 */
	public void addToParent(CCNode parent)
	{
		parent.addChild(button);
		parent.addChild(scroll);
	}

	@Override
	public void setMenuPosition(CCSprite sprite, CGPoint point)
	{
		// The scroll must be repositioned after the button because its place is derived from the
		// button.
		button.setPosition(point.x, point.y);
		setScrollPos();
	}

	public void setNewFontFileAndChangeString(String txt)
	{
		button.setNewFontFileForString(txt);
	}

	@Override
	public CGPoint getPosition()
	{
		return button.getPosition();
	}

	public float getSpace()
	{
		return space;
	}
}
