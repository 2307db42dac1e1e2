/*
 * Base layer for a touchable item drawn over a background sprite. onTouched sets the touched flag
 * and plays the press animation. onTouchRelease and notifyTouchFinished clear the flag and play
 * the release animation back to scale 1. Subclasses must call createBackImage before
 * getScaledSize, which reads the background sprite.
 */
package com.pelrivio.frmwrk.cocos2d.items.others.giftItem;

import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActions;
import com.pelrivio.frmwrk.cocos2d.layers.base.ITouchable;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public abstract class AbsTouchableItemWithBg extends CCLayer implements
		ITouchable {

	protected CGSize initialScale;
	protected CCSprite backIm;
	protected boolean isTouched;
	protected boolean isButtonEnable = true;

	protected void createBackImage(String imagePath, CGSize size) {
		backIm = CCSprite.sprite(imagePath);

		// Stretches the sprite to fill size on each axis independently; e.g. a 200x100 image for a
		// 100x100 size gets scaleX 0.5 and scaleY 1.
		backIm.setScaleX(size.width / backIm.getContentSize().width);
		backIm.setScaleY(size.height / backIm.getContentSize().height);
		// Z-order -1 keeps the background behind children added at the default order.
		addChild(backIm, -1);
		setInitialScale(CGSize.make(backIm.getScaleX(), backIm.getScaleY()));
	}

	public CGSize getInitialScale() {
		return initialScale;
	}

	public void setInitialScale(CGSize initialScale) {
		this.initialScale = initialScale;
	}

	@Override
	public ButtonActionType getButActionType() {
		return null;
	}

	@Override
	public CGRect getTouchableRect() {
		return null;
	}

	@Override
	public CGSize getScaledSize() {
		return backIm.getScaledSize();
	}

	@Override
	public void onClick(Object sender) {
		// do nothing
	}

	public void runButtonTouchAction() {
		// The press animation starts from the layer's current scale, not from the background's
		// initialScale.
		this.runAction(ButtonActions.buttTouchAction(CGSize.make(scaleX_,
				scaleY_)));
	}

	public void RunTouchEnd() {
		this.runAction(ButtonActions.buttReleaseAction(CGSize.make(1, 1)));
	}

	@Override
	public boolean isButtonEnable() {
		return isButtonEnable;
	}

	public void setButtonEnable(boolean isButtonEnable) {
		this.isButtonEnable = isButtonEnable;
	}

	@Override
	public void notifyTouchFinished() {
		setIsTouched(false);
		RunTouchEnd();
	}

	@Override
	public void onTouched() {
		setIsTouched(true);
		runButtonTouchAction();
	}

	@Override
	public boolean isTouched() {
		return isTouched;
	}

	@Override
	public void setIsTouched(boolean isTouched) {
		this.isTouched = isTouched;
	}

	@Override
	public void setNextTouchable(ITouchable nextTouchabale) {
		// override if needed
	}

	@Override
	public void onTouchRelease() {
		notifyTouchFinished();
	}

}
