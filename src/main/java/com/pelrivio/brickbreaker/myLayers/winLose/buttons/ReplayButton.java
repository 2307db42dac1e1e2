/*
 * Win/lose button with a restart icon and replay label, typed RESTART, whose tap behaviour is
 * entirely inherited from the play-level base button.
 */
package com.pelrivio.brickbreaker.myLayers.winLose.buttons;

import com.pelrivio.brickbreaker.buttons.pauseLayer.AbsPlayLevelButton;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.types.CGSize;

@SuppressWarnings("serial")
public class ReplayButton extends AbsPlayLevelButton
{

	public ReplayButton(CGSize buttonScaledSize)
	{
		super(buttonScaledSize);
		AddIconLeftToButton(AssetPath.PAUSE_RESTART);
		AddTextToButton(MyStrings.wl_replay, false);
		// Overriding no job, the button type is what sets it apart from the other play-level
		// buttons.
		setButtonType(ButtonType.RESTART);

	}

}
