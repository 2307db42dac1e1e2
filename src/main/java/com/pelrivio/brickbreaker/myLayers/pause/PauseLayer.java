/*
 * Builds a vertically ordered menu of five buttons with a top label set to MyStrings.pause_title
 * and an exit button. createMenuItems fills listItems and itemSpace for the base layer to lay out.
 * Touches arrive in launchButton, which plays a click sound and routes the button to
 * SelectAccordingtoScene. That method runs the button's job and then notifies listeners.
 */
package com.pelrivio.brickbreaker.myLayers.pause;

import com.pelrivio.brickbreaker.buttons.pauseLayer.BackButton;
import com.pelrivio.brickbreaker.buttons.pauseLayer.MusicButton;
import com.pelrivio.brickbreaker.buttons.pauseLayer.RestartButton;
import com.pelrivio.brickbreaker.buttons.pauseLayer.ResumeButton;
import com.pelrivio.brickbreaker.buttons.pauseLayer.SFXButton;
import com.pelrivio.brickbreaker.mySounds.SFX;
import com.pelrivio.brickbreaker.mySounds.SoundManager;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.layers.base.ITouchable;
import com.pelrivio.frmwrk.cocos2d.layers.base.orderedLayers.AbsVerticalOrderedLayer;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.ArrayList;

import org.cocos2d.types.CGSize;

public class PauseLayer extends AbsVerticalOrderedLayer {

	/**
	 * A 512 by 128 base size is scaled by the screen hypotenuse factor, 0.25 across and 0.31 down.
	 * At factor 1 that gives 128 by 39.68.
	 */
	private CGSize BUTTONScaledSize = //
			CGSize.make(Screen.hypotScalefactor * 0.25f * 512, //
					Screen.hypotScalefactor * 0.31f * 128);

	public PauseLayer(float wid, float hei) {
	}

	public static PauseLayer pauseLayer(float wid, float hei) {
		return new PauseLayer(wid, hei);
	}

	@Override
	public PauseLayer createLayer() {
		setButtonSync(true);
		super.createLayer();
		// exit button
		createExtBut();

		// TopLabel

		createTopLabel(backIm_.getScaledSize().width * 0.8f);
		setTopString(MyStrings.pause_title);
		return this;
	}

	@Override
	protected void createMenuItems() {
		listItems = new ArrayList<>();
		listItems.add(new ResumeButton(BUTTONScaledSize));
		listItems.add(new RestartButton(BUTTONScaledSize));
		listItems.add(BackButton.button(BUTTONScaledSize));
		listItems.add(new MusicButton(BUTTONScaledSize));
		listItems.add(new SFXButton(BUTTONScaledSize));

		// Gap is 30 percent of the first button's scaled height, rounded to an int, so listItems
		// must be filled before this line.
		itemSpace = Math.round(listItems.get(0).getScaledSize().height * 0.3f);
	}

	@Override
	protected void launchButton(ITouchable sender) {
		MyButton bt = (MyButton) sender;
		// The SFX button gets no click sound here. Every other button plays SFX_BUTTON before its
		// job runs.
		if (bt.getButtonType() != ButtonType.SFX) {
			SoundManager.getInstance().playEffect(SFX.SFX_BUTTON);
		}
		SelectAccordingtoScene(bt);
	}

	@Override
	public boolean SelectAccordingtoScene(MyButton bt) {
		switch (bt.getButtonType()) {
		// The layer's exit button has no job of its own; it runs the resume button's job, so
		// exiting acts like pressing Resume. notifyButton still runs afterwards for every case,
		// and the method always returns true.
		case LAYER_EXIT:
			ResumeButton.getInstance().doButtonJob();
			break;

		default:
			bt.doButtonJob();
			break;
		}

		notifyButton(bt);
		return true;

	}

}
