package com.pelrivio.frmwrk.cocos2d.layers.base;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * background image sprite can have listeners which will be also moved if this
 * sprite moves
 * 
 */
public class BackImSprite extends CCSprite
{

	/**
	 * Created on the first setListener call; null means no listeners.
	 */
	private List<CCNode> listeners;

	public static BackImSprite backImSprite(String fileName)
	{
		return new BackImSprite(fileName);
	}

	public BackImSprite(String fileName)
	{
		super(fileName);
	}

	/**
	 * certain position listeners such as text. new listeners can be added to
	 * moving objects.
	 * 
	 * @param listener
	 */
	public void setListener(CCNode listener)
	{

		if (listeners == null)
		{
			listeners = new ArrayList<CCNode>();
		}

		listeners.add(listener);
	}

	/**
	 * Moves only this sprite, leaving listeners where they are.
	 */
	public void setPositionWithoutListeners(CGPoint pos)
	{
		super.setPosition(pos);
	}

	@Override
	public void setPosition(CGPoint position)
	{
		// The distance must be computed from position_ before super overwrites it. In the other
		// order the distance would be zero.
		onPositionChange(position);
		super.setPosition(position);
	}

	/**
	 * moves all listeners by the same distance that this sprite moved
	 * 
	 * @param position
	 */
	private void onPositionChange(CGPoint position)
	{
		if (listeners == null)
		{
			return;
		}

		CGSize distance = CGSize.make(position.x - this.position_.x, position.y - this.position_.y);

		for (CCNode listener : listeners)
		{
			// A node added twice is moved twice.
			listener.setPosition(listener.getPosition().x + distance.width, listener.getPosition().y + distance.height);
		}

	}

}
