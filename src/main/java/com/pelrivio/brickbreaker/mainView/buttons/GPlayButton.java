/*
 * Google Play button for the main menu, using a slow-rotation action. Its label is a fixed literal
 * rather than a MyStrings entry.
 */
package com.pelrivio.brickbreaker.mainView.buttons;

import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons.MVButton;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.types.CGSize;

public class GPlayButton extends MVButton {

	public GPlayButton(CGSize scale) {
		super(AssetPath.MAINVIEW_GPlay, scale);
		setButtonType(ButtonType.GOOGPLAY);
		setButActionType(ButtonActionType.SLOW_ROT);
	}

	@Override
	public MVButton setNameTxt(float scale){
		// Passes the label from getSName to the base class and returns this, so calls can be
		// chained.
		super.setNameTxtInternal(getSName(), scale);
		return this;
	}
	
	@Override
	public String getSName(){
		return "GOOGLE PLAY ";
	}
}
