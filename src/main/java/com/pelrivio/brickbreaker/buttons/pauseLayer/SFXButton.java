/*
 * Toggle button for sound effects, identified by the key "sfx". Applying its state swaps the on
 * and off icon, reinitialises the effects player's volume and enables or disables that player. A
 * toggle then plays the button click effect.
 */
package com.pelrivio.brickbreaker.buttons.pauseLayer;

import com.pelrivio.brickbreaker.mySounds.SFX;
import com.pelrivio.brickbreaker.mySounds.SFXPlayer;
import com.pelrivio.brickbreaker.mySounds.SoundManager;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons.base.ToggleButton;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.utility.TextureUtil;

import org.cocos2d.types.CGSize;

public class SFXButton extends ToggleButton {

	public SFXButton(CGSize size) {
		super(AssetPath.BUT_BG_PATH, size);
		key = "sfx";
		setButtonType(ButtonType.SFX);
		setButActionType(ButtonActionType.BUBBLE);
		AddIconLeftToButton(AssetPath.SETTINGS_EFFECT_ON);
		AddTextToButton(MyStrings.settings_sfxTitle);
		initialButtonSettings();
	}

	@Override
	protected void onStateChanged() {

		super.onStateChanged();
		setStateConfig();
		// The click plays after setStateConfig has called setEnabled, so it goes through the
		// player's updated enabled state.
		SoundManager.getInstance().playEffect(SFX.SFX_BUTTON);
	};

	@Override
	protected void setStateConfig() {
		super.setStateConfig();
		SetIconOfbutTxture(TextureUtil
				.MakeTexture(state.booleanValue() ? AssetPath.SETTINGS_EFFECT_ON
						: AssetPath.SETTINGS_EFFECT_OF));
		SFXPlayer sfxPlayer = SoundManager.getInstance().getSfxPlayer();
		sfxPlayer.initVolume();
		// The effects player receives the same Boolean that chose the icon, so the icon and the
		// player's enabled state match.
		sfxPlayer.setEnabled(state);
	}

	@Override
	protected void onInitialized() {
		setStateConfig();
	}
}
