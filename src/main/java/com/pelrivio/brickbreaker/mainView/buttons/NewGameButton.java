/*
 * New-game button with a wiggle action. It can be built through the static factory or the
 * constructor, and both give the same result. setNameTxt renders the label from getSName and
 * returns this so that calls can be chained.
 */
package com.pelrivio.brickbreaker.mainView.buttons;

import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons.MVButton;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.types.CGSize;

public class NewGameButton extends MVButton {

	/**
	 * Only wraps the constructor, so the factory and direct construction give identical buttons.
	 */
	public static NewGameButton newGameButton(CGSize scale){
		
		return new NewGameButton(scale);
	}
	
	
	public NewGameButton(CGSize scale) {
		super(AssetPath.NEWGAME_ICON, scale);
		setButtonType(ButtonType.NEWGAME);
		setButActionType(ButtonActionType.WIGGLE);

	}

	@Override
	public MVButton setNameTxt(float scale){
		super.setNameTxtInternal(getSName(), scale);
		return this;
	}
	
	@Override
	public String getSName(){
		return MyStrings.mainMenu_NewGame;
	}

}
