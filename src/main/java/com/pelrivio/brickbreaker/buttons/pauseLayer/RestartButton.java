/*
 * Pause-menu restart button that inherits the level-reloading press from AbsPlayLevelButton; here
 * it only sets its icon, label and type.
 */
package com.pelrivio.brickbreaker.buttons.pauseLayer;

import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.types.CGSize;

public class RestartButton extends AbsPlayLevelButton {

	public RestartButton(CGSize buttonSize) {
		super(buttonSize);
		AddIconLeftToButton(AssetPath.PAUSE_RESTART);
		AddTextToButton(MyStrings.pause_Restart, false);
		setButtonType(ButtonType.RESTART);

	}
}
