/*
 * Main-menu rate button with a wiggle action. It is built like the other menu buttons: the asset
 * and scale go to MVButton, the button type identifies the press, and getSName returns the label
 * from MyStrings.
 */
package com.pelrivio.brickbreaker.mainView.buttons;

import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons.MVButton;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.types.CGSize;

public class LikeButton extends MVButton{

	public LikeButton(CGSize scale) {
		super(AssetPath.MAINVIEW_RATE, scale);
		setButtonType(ButtonType.LIKE);
		setButActionType(ButtonActionType.WIGGLE);
	}

	public String getSName(){
		return MyStrings.mainMenu_Rate;
	}
}
