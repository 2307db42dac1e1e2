/*
 * Bubble-style button with a home icon, the pause-menu home label and the HOME type. Pressing it
 * replaces the running scene with a fresh main-view scene.
 */
package com.pelrivio.brickbreaker.buttons.pauseLayer;

import com.pelrivio.brickbreaker.mainView.MainViewScene;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

public class HomeButton extends MyButton {

	public HomeButton(CGSize size) {
		super(AssetPath.BUT_BG_PATH, size, true);
		AddIconLeftToButton(AssetPath.PAUSE_HOME);
		AddTextToButton(MyStrings.pause_Home, false);
		setButtonType(ButtonType.HOME);
		setButActionType(ButtonActionType.BUBBLE);
	}

	@Override
	public void doButtonJob() {
		// A new MainViewScene is created on every press rather than reused.
		CCDirector.sharedDirector().replaceScene(MainViewScene.create());

	}

}
