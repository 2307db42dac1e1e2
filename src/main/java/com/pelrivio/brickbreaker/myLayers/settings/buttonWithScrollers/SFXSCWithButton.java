/*
 * Builds the effects row of the settings screen: the scroller is bound to the sound manager's
 * effects player and linked to an SFXButton.
 */
package com.pelrivio.brickbreaker.myLayers.settings.buttonWithScrollers;

import com.pelrivio.brickbreaker.buttons.pauseLayer.SFXButton;
import com.pelrivio.brickbreaker.myLayers.settings.SoundAndEffectScroll;
import com.pelrivio.brickbreaker.mySounds.SoundManager;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.common.asset.AssetPath;

public class SFXSCWithButton extends BaseScrollerWithButton
{

	public SFXSCWithButton()
	{
		// sounds for mute
		player = SoundManager.getInstance().getSfxPlayer();
		button = new SFXButton(buttonSize);
		scroll = new SoundAndEffectScroll(	scrollSize,
											AssetPath.SETTINGS_EFFECT_ON,
											MyStrings.settings_sfxTitle,
											"effectspercent");
		((SoundAndEffectScroll) scroll).setPlayer(player);
		// Called last, so the scroll already has its player when the button notifies it.
		initscBItem();

	}

}
