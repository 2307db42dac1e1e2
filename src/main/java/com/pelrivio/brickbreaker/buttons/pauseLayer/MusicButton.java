/*
 * Toggle button for music, identified by the key "music". Whenever its state is applied, at
 * initialisation or on a toggle, it swaps the icon between the on and off textures and
 * reinitialises the music player's volume.
 */
package com.pelrivio.brickbreaker.buttons.pauseLayer;

import com.pelrivio.brickbreaker.mySounds.SoundManager;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons.base.ToggleButton;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.utility.TextureUtil;

import org.cocos2d.types.CGSize;

public class MusicButton extends ToggleButton {
	public MusicButton(CGSize size) {
		super(AssetPath.BUT_BG_PATH, size);
		// The key is assigned before initialButtonSettings() runs, which is the first point the
		// base class can use it.
		key = "music";
		setButtonType(ButtonType.MUSIC);
		setButActionType(ButtonActionType.BUBBLE);
		AddIconLeftToButton(AssetPath.SETTINGS_MUSIC_ON);
		AddTextToButton(MyStrings.settings_mscTitle);
		initialButtonSettings();
	}

	@Override
	protected void onStateChanged() {
		super.onStateChanged();
		setStateConfig();
	};

	@Override
	protected void setStateConfig() {
		super.setStateConfig();
		// A true state shows the ON icon and false shows the OFF icon; state is a Boolean, so a
		// null value would throw here.
		SetIconOfbutTxture(TextureUtil
				.MakeTexture(state.booleanValue() ? AssetPath.SETTINGS_MUSIC_ON
						: AssetPath.SETTINGS_MUSIC_OFF));
		SoundManager.getInstance().getMusicPlayer().initVolume();

	}

	@Override
	protected void onInitialized() {
		setStateConfig();
	}

}
