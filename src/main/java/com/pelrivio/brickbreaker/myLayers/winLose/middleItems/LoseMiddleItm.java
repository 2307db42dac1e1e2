/*
 * Shows the shared middle panel with a "Level Failed" bitmap-font label placed at the background's
 * position; callers get instances through loseMiddleItm.
 */
package com.pelrivio.brickbreaker.myLayers.winLose.middleItems;

import com.pelrivio.frmwrk.cocos2d.items.bitmapFonts.BitmapFontsFactory;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;

public class LoseMiddleItm extends AbsMiddleItems
{
	public static LoseMiddleItm loseMiddleItm() 
	{
		return new LoseMiddleItm();
	}
	protected LoseMiddleItm() 
	{
		addFailTxt();
	}
	
	private void addFailTxt()
	{
		CCBitmapFontAtlas textLabel =  BitmapFontsFactory.createText("Level Failed");
		textLabel.setPosition(backIm.getPosition());
		// The label's scale is set from the medium text height and the background's scaled width.
		textLabel.setTxtScale(Screen.textHeight_Med, backIm.getScaledSize().width);
		addChild(textLabel);
	}
}
