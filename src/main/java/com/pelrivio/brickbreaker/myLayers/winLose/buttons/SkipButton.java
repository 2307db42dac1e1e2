/*
 * Lose-screen button that moves the stored level to play up by one and then starts play through
 * the inherited play-level behaviour.
 */
package com.pelrivio.brickbreaker.myLayers.winLose.buttons;

import com.pelrivio.brickbreaker.buttons.pauseLayer.AbsPlayLevelButton;
import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.types.CGSize;

@SuppressWarnings("serial")
public class SkipButton extends AbsPlayLevelButton
{

	public static SkipButton button(CGSize buttonScaledSize)
	{
		return new SkipButton(buttonScaledSize);
	}

	public SkipButton(CGSize buttonScaledSize)
	{
		super(buttonScaledSize);
		AddIconLeftToButton(AssetPath.PAUSE_RESUME);
		AddTextToCenter(MyStrings.wl_skip, "");
	}
	
	@Override
	public void doButtonJob()
	{
		// There is no total-levels check here; LoseButtonsLayer only creates this button once it
		// has confirmed the next level exists.
		MyConfig.setleveltoplay(MyConfig.getleveltoplay()+1);
		super.doButtonJob();
	}
}
