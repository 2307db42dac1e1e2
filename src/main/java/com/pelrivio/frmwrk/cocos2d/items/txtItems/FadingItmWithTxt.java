/*
 * Container node that holds a bitmap-font label with a stretched sprite to its right, sized to
 * their combined width, and can drift up, fade and remove itself. addbmp must run before addsp,
 * because the sprite's x depends on the label, and wrapContent runs last, because it reads both
 * scaled sizes. Opacity is passed to every child that supports it, so one CCFadeOut on this node
 * fades the label and the sprite together, while getOpacity reports the sprite's value.
 */
package com.pelrivio.frmwrk.cocos2d.items.txtItems;

import com.pelrivio.frmwrk.cocos2d.containers.AbsContainerNode;
import com.pelrivio.frmwrk.cocos2d.items.bitmapFonts.BitmapFontsFactory;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.opengl.bitmapFontAtlas.CCFntFile;
import org.cocos2d.protocols.CCRGBAProtocol;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class FadingItmWithTxt extends AbsContainerNode	implements CCRGBAProtocol
{
	protected CCBitmapFontAtlas bmp;
	protected CCSprite sp;
	private CGSize itmSize;
	
	public static FadingItmWithTxt fadingItmWithTxt(String spPath,CGSize itmSize,String label,CCFntFile fntData)
	{
		return new FadingItmWithTxt(spPath,itmSize,label, fntData);
	}
	public FadingItmWithTxt(String spPath,CGSize itmSize,String label,CCFntFile fntData)
	{
		this.itmSize=itmSize;
		
		addbmp(label,fntData);
		addsp(spPath);
		wrapContent();
	}
	private void addbmp(String label,CCFntFile fntData)
	{
		bmp=BitmapFontsFactory.createText(label, fntData);
		// The width limit is the node's content size before wrapContent has set it.
		bmp.setTxtScale(Screen.textHeight_Med, contentSize_.width);
		bmp.setAnchorPoint(1, 0.5f);
		// Anchored at its right edge and placed at x equal to its own width, the label spans 0 to
		// that width and is centered vertically in itmSize.
		bmp.setPosition(bmp.getScaledSize().width, itmSize.height/2);
		addChild(bmp);
	}
	private void addsp(String spPath)
	{
		createSp(spPath);
		// The sprite is stretched to exactly itmSize in each axis.
		sp.setScaleX(itmSize.width/sp.getContentSize().width);
		sp.setScaleY(itmSize.height/sp.getContentSize().height);
		float y				=itmSize.height/2;
		// The sprite's center lies half its width past the label's right edge; for a label 40 wide
		// and an item 30 wide, x=55 and the sprite spans 40 to 70.
		float x				=bmp.getPosition().x+itmSize.width/2;
		sp.setPosition(x, y);
		addChild(sp);
	}

	protected void createSp(String spPath)
	{
		sp=CCSprite.sprite(spPath);
	}

	public void animate()
	{
		// The node rises 60*hypotScalefactor over 1s and then removes itself, with the 1s fade
		// running in parallel.
		CCCallFunc callBackAct=CCCallFunc.action(this, "removeSelf");
		runAction(CCSequence.actions(CCMoveTo.action(1.0f,	
					CGPoint.ccp(getPosition().x, getPosition().y+60*Screen.hypotScalefactor)), callBackAct));
		runAction(CCFadeOut.action(1.0f));
	}
	@Override
	public CGSize getScaledSize()
	{
		// Returns the unscaled content size, so any scale set on this node is not counted.
		return contentSize_;
	}
	@Override
	public void wrapContent()
	{
		CGSize wrappedSize=CGSize.zero();
		wrappedSize.width=bmp.getScaledSize().width+sp.getScaledSize().width;
		wrappedSize.height=sp.getScaledSize().height;
		super.setContentSize(wrappedSize);
	}
	@Override
	public ccColor3B getColor()
	{
		return null;
	}
	@Override
	public void setColor(ccColor3B color)
	{
	}
	@Override
	public void setOpacity(int opacity)
	{
		for(CCNode child:getChildren())
			if(child instanceof CCRGBAProtocol)
				((CCRGBAProtocol)child).setOpacity(opacity);
		
	}
	@Override
	public int getOpacity()
	{
		return sp.getOpacity();
	}
	@Override
	public boolean doesOpacityModifyRGB()
	{
		return false;
	}
	@Override
	public void setOpacityModifyRGB(boolean newValue)
	{
	}
	public void setNumVisible(boolean visible)
	{
		// Only the label is hidden; the sprite's position and the content size stay as they are.
		bmp.setVisible(visible);
	}

}
