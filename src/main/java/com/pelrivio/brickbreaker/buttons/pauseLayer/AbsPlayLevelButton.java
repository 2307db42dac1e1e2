/*
 * Base for bubble-style buttons that, when pressed, run the inherited button job and then replace
 * the running scene with a new GameScene for the level given by MyConfig.getleveltoplay().
 */
package com.pelrivio.brickbreaker.buttons.pauseLayer;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.gameLayer.GameScene;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

public abstract class AbsPlayLevelButton extends MyButton {

	public AbsPlayLevelButton(CGSize size) {
		super(AssetPath.BUT_BG_PATH, size, true);
		setButActionType(ButtonActionType.BUBBLE);
	}

	@Override
	public void doButtonJob() {
		super.doButtonJob();
		// The level is read at press time, so it picks up whatever level is configured at that
		// moment.
		CCDirector.sharedDirector().replaceScene(
				GameScene.create(MyConfig.getleveltoplay()));

	}

}
