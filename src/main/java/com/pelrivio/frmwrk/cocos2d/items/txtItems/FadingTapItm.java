/*
 * Shows a "+N" label with a tap icon beside it; the two rise and fade over one second, and then
 * the node is removed. setPosition is overridden to place the children rather than the node
 * itself. The label's bottom-right corner and the icon's bottom-left corner both sit at the given
 * point, so the two meet there.
 */
package com.pelrivio.frmwrk.cocos2d.items.txtItems;

import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class FadingTapItm extends CCNode
{
	private FadingTxt bmf;
	private CCSprite sp;
	/**
	 * The icon is an eighth of its texture size, times widthScalefactor.
	 */
	private float scale =1*0.125f*Screen.widthScalefactor;
	private int z;
	
	public FadingTapItm(int tapValue,int z)
	{
		this.z=z;
		createBmp(tapValue);
		createSprite();
		addChild(bmf);
		addChild(sp);
	}
	private void createBmp(int tapValue)
	{
		bmf=new FadingTxt("+"+tapValue,MyStrings.numFntFile);
	}
	private void createSprite()
	{
		sp =CCSprite.sprite(AssetPath.UTIL_TAP_PATH);
		sp.setScale(scale);
	}
	@Override
	public void setPosition(CGPoint p)
	{
		bmf.setAnchorPoint(1,0);
		sp.setAnchorPoint(0, 0);
		bmf.setPosition(p);
		sp.setPosition(p);
	}
	public void animate()
	{
		bmf.GoUpFadeAct();
		// Only the icon's sequence removes this node, while the label removes itself through its
		// own callback; both take 1s, though the label rises 60*hypotScalefactor and the icon
		// 50*heightScalefactor.
		CCCallFuncN callBackAct=CCCallFuncN.action(this,"RemoveMe");
		sp.runAction(CCSequence.actions(CCMoveTo.action(1.0f,	
					CGPoint.ccp(sp.getPosition().x, sp.getPosition().y+50*Screen.heightScalefactor)), callBackAct));
		sp.runAction(CCFadeOut.action(1.0f));
	}
	public void addToLayer(CCLayer layer)
	{
		// The z given to the constructor is used as the z-order within the layer.
		layer.addChild(this,z);
	}
	
	public void RemoveMe(Object sender)
	{
		removeSelf();
	}

}
