/*
 * Builds the music row of the settings screen: the scroller is bound to the sound manager's music
 * player and linked to a MusicButton.
 */
package com.pelrivio.brickbreaker.myLayers.settings.buttonWithScrollers;

import com.pelrivio.brickbreaker.buttons.pauseLayer.MusicButton;
import com.pelrivio.brickbreaker.myLayers.settings.SoundAndEffectScroll;
import com.pelrivio.brickbreaker.mySounds.SoundManager;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.common.asset.AssetPath;

public class MusicSCWithButton extends BaseScrollerWithButton
{

	public MusicSCWithButton()
	{
		// sounds for mute
		player = SoundManager.getInstance().getMusicPlayer();
		button = new MusicButton(buttonSize);
		scroll = new SoundAndEffectScroll(	scrollSize,
											AssetPath.SETTINGS_MUSIC_ON,
											MyStrings.settings_mscTitle,
											"musicprcnt");
		((SoundAndEffectScroll) scroll).setPlayer(player);
		// Called last, so the scroll already has its player when the button notifies it.
		initscBItem();
	}
}
