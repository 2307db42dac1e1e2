/*
 * Main-menu settings button with a bubble action. The constructor passes the asset and scale to
 * MVButton and sets the SETTINGS type, and getSName returns the localized label.
 */
package com.pelrivio.brickbreaker.mainView.buttons;

import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons.MVButton;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.types.CGSize;

public class SettingsButton extends MVButton {

	public SettingsButton(CGSize scale) {
		super(AssetPath.MAINVIEW_SETTINGS, scale);
		setButtonType(ButtonType.SETTINGS);
		setButActionType(ButtonActionType.BUBBLE);
	}
	
	public String getSName(){
		return MyStrings.mainMenu_Settings;
	}

}
