/*
 * Main-menu "more" button, drawn with the logo asset and using a wiggle action. The constructor
 * sets the MORE type that identifies the press, and getSName returns the localized label from
 * MyStrings.
 */
package com.pelrivio.brickbreaker.mainView.buttons;

import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons.MVButton;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.types.CGSize;

public class MoreButton extends MVButton{

	public MoreButton(CGSize scale) {
		super(AssetPath.MAINVIEW_LOGO, scale);
		setButtonType(ButtonType.MORE);
		setButActionType(ButtonActionType.WIGGLE);
	}

	@Override
	public String getSName() {
		return MyStrings.mainMenu_More;
	}

}
