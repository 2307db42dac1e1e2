/*
 * Shared base for the Google Play menu buttons: each one draws the common button background at the
 * given size and uses the bubble action type.
 */
package com.pelrivio.brickbreaker.myLayers.googlePlayLayer.buttons;

import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.types.CGSize;

public class AbsGplayButton extends MyButton {

	protected AbsGplayButton(CGSize sizeIm) {
		super(AssetPath.BUT_BG_PATH, sizeIm, true);
		 setButActionType(ButtonActionType.BUBBLE);
	}
}
