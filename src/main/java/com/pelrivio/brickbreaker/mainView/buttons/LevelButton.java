/*
 * Main-menu level button with a bubble action. Its constructor passes the asset and scale to
 * MVButton and sets the type that identifies the press, and getSName supplies the localized label.
 */
package com.pelrivio.brickbreaker.mainView.buttons;

import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons.MVButton;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.types.CGSize;

public class LevelButton extends MVButton {

	public LevelButton(CGSize scale) {
		super(AssetPath.MAINVIEW_LEVEL, scale);
		setButtonType(ButtonType.LEVEL);
		setButActionType(ButtonActionType.BUBBLE);
	}
	
	public String getSName(){
		return MyStrings.mainMenu_Level;
	}

}
