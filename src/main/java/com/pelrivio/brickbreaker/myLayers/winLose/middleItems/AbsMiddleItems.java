/*
 * Builds a panel node whose background image is 200 by 100 units scaled by
 * Screen.hypotScalefactor, with a content size equal to that scaled background. It lines itself up
 * horizontally with an anchor sprite and vertically with a given point, and reports half its width
 * as its offset.
 */
package com.pelrivio.brickbreaker.myLayers.winLose.middleItems;

import com.pelrivio.frmwrk.cocos2d.containers.AbsContainerNode;
import com.pelrivio.frmwrk.cocos2d.layers.base.IMenuLayerItem;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class AbsMiddleItems extends AbsContainerNode implements IMenuLayerItem{

	protected AbsMiddleItems() {
		CGSize middleSize = CGSize.make(Screen.hypotScalefactor*200, Screen.hypotScalefactor*100);
		addBackIm(AssetPath.getDecorFromFolder(2,1), middleSize);
	    // This call has to follow addBackIm because wrapContent reads backIm's scaled size.
	    wrapContent();
	}
	
	@Override
	public void wrapContent() 
	{
		setContentSize(backIm.getScaledSize());
	}
	
	@Override
	public void setMenuPosition(CCSprite anchor, CGPoint anchorPosition) 
	{
		setPosition(anchor.getPosition().x, anchorPosition.y);
	}

	@Override
	public CGSize getPositionOffset()
	{
		return CGSize.make(contentSize_.width/2, 0);
	}
}
