/*
 * Bubble-style button with a back icon and a "Back" label. When pressed, it replaces the running
 * scene with the levels scene.
 */
package com.pelrivio.brickbreaker.buttons.pauseLayer;

import com.pelrivio.brickbreaker.gameLayer.levelLayer.LevelsScene;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

public class BackButton extends MyButton {

	/**
	 * Static factory; the constructor is protected, so other classes outside the package build the
	 * button through this method.
	 */
	public static BackButton button(CGSize buttonSize) {
		return new BackButton(buttonSize);
	}

	protected BackButton(CGSize size) {
		super(AssetPath.BUT_BG_PATH, size, true);
		AddIconLeftToButton(AssetPath.PAUSE_BACK);
		AddTextToButton("Back", false);
		setButtonType(ButtonType.BACK);
		setButActionType(ButtonActionType.BUBBLE);

	}

	@Override
	public void doButtonJob() {

		// The scene is replaced directly, without calling super.doButtonJob().
		CCDirector.sharedDirector().replaceScene(LevelsScene.levelsScene());

	}

}
