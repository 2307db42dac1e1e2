/*
 * Pause-menu resume button. Pressing it closes its parent menu layer and resumes music. It also
 * keeps a static reference to itself.
 */
package com.pelrivio.brickbreaker.buttons.pauseLayer;

import com.pelrivio.brickbreaker.mySounds.SoundManager;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.layers.base.BaseMenuLayer;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.types.CGSize;

public class ResumeButton extends MyButton {
	/**
	 * Holds the most recently constructed ResumeButton; each new construction overwrites it.
	 */
	private static MyButton inst;

	public ResumeButton(CGSize size) {
		super(AssetPath.BUT_BG_PATH, size, true);
		inst = this;
		AddIconLeftToButton(AssetPath.PAUSE_RESUME);
		AddTextToButton(MyStrings.pause_Resume, false);
		setButtonType(ButtonType.RESUME);

		setButActionType(ButtonActionType.BUBBLE);

	}

	@Override
	public void doButtonJob() {
		super.doButtonJob();
		// The parent is expected to be a BaseMenuLayer; when the button is detached the parent is
		// null and nothing is closed.
		BaseMenuLayer layer = (BaseMenuLayer) getParent();
		if (layer != null) {
			layer.closeLayer();
			// Music resumes only after the layer has been closed.
			SoundManager.getInstance().resumeMusic();

		}

	}

	public static MyButton getInstance() {
		return inst;
	}

}
