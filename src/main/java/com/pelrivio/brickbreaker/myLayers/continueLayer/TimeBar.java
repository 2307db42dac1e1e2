/*
 * Adapts the base scroll into a passive countdown bar: red fill, hidden back image, no touch. It
 * forwards runAction and stopAllActions to the fill sprite, so callers animate and stop only the
 * fill while the rest stays fixed.
 */
package com.pelrivio.brickbreaker.myLayers.continueLayer;

import com.pelrivio.frmwrk.cocos2d.items.scrolls.BaseScroll;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.utility.TextureUtil;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class TimeBar extends BaseScroll {

	public TimeBar(CGSize size) 
	{
		super(size);	
		setIsTouchEnabled(false);
		fill_.setTexture(TextureUtil.MakeTexture(AssetPath.SCROLL_ITEM_FILL_RED));
		backIm_.setVisible(false);
		setToCenter();
	}

	public CCSprite getFillBG()
	{return bg_;}
	
	public CCSprite getFill()
	{return fill_;}
	
	@Override
	public CCAction runAction(CCAction p_action) 
	{return fill_.runAction(p_action);}

	@Override
	public void stopAllActions()
	{fill_.stopAllActions();}
}
