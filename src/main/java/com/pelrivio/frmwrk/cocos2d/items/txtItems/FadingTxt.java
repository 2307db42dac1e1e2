/*
 * Bitmap-font label fitted to the medium text height that can rise for one second while fading,
 * then detach itself. The factories default to MyStrings.fntFile when no font is given.
 */
package com.pelrivio.frmwrk.cocos2d.items.txtItems;

import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.opengl.bitmapFontAtlas.CCFntFile;
import org.cocos2d.types.CGPoint;

public class FadingTxt extends CCBitmapFontAtlas
{
	/**
	 * Field initializers run after the super constructor and before the rest of the constructor
	 * body, so this value is ready when CreateFadingTextInfo uses it.
	 */
	float maxhei			=Screen.textHeight_Med;
	
	public FadingTxt(CharSequence label,CCFntFile fntData)
	{
		super(label,fntData);
		
		CreateFadingTextInfo(label);
	}
	public static FadingTxt fadingTxt(CharSequence label)
	 {return new FadingTxt(label, MyStrings.fntFile);}
	public static FadingTxt fadingTxt(CharSequence label,CCFntFile fntData)
	 {return new FadingTxt(label, fntData);}
	
	private void CreateFadingTextInfo(CharSequence label)
	{
		// The width limit is a fixed 500 and is not scaled to the screen.
		setTxtScale(maxhei, 500);
	}
	
	
	public void GoUpFadeAct()
	{
		// The callback is found by the name "RemoveBitmapFont", so renaming that method breaks
		// removal; the fade below runs alongside the move.
		CCCallFuncN callBackAct=CCCallFuncN.action(this,"RemoveBitmapFont");
		runAction(CCSequence.actions(CCMoveTo.action(	1.0f,   					
		CGPoint.ccp(getPosition().x, getPosition().y+60*Screen.hypotScalefactor)      ),
									callBackAct));
		runAction(CCFadeOut.action(1.0f));
	}
	public void RemoveBitmapFont(Object sender)
	{
		removeSelf();
	}

}
