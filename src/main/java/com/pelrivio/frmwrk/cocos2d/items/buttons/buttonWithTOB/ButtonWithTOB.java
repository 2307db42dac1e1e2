/*
 * Groups a button and a TextWithOpacBg in one layer, with the button at z -1 so the text draws
 * above it. The text is sized and placed from the button's position and scaled size at
 * construction. The button therefore needs its final position before this layer is built.
 * FlipTextBG flips the text background and re-anchors the text to the button's x.
 */
package com.pelrivio.frmwrk.cocos2d.items.buttons.buttonWithTOB;

import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.txtItems.TextWithOpacBg;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.types.CGPoint;

public class ButtonWithTOB extends CCLayer {
	private MyButton button;
	private TextWithOpacBg tob;

	public ButtonWithTOB(MyButton button, float maxHeight) {
		// The layer itself takes no touches.
		setIsTouchEnabled(false);
		this.button = button;
		this.tob = createNumTxtByButton(button,maxHeight);
		this.tob.AddTo(this);
		addChild(button, -1);
	}
	
	public void FlipTextBG() {
		this.tob.flipBg();
		this.tob.switchTxtAnchorRightAnchored(button.getPosition().x);
	}

	public MyButton getButton() {
		return button;
	}

	public void setButton(MyButton button) {
		this.button = button;
	}

	public TextWithOpacBg getTob() {
		return tob;
	}

	public void setTob(TextWithOpacBg tob) {
		this.tob = tob;
	}
	private TextWithOpacBg createNumTxtByButton(MyButton button,float maxHeight) {
		float enlargeFactor = 2.50f;
		// Height is capped at half the button's height. For a 40x40 button and maxHeight 30, this
		// gives height 20, width 100 and x 20.
		float height = Math.min(button.getScaledSize().height / 2,maxHeight);
		float width = (button.getScaledSize().width * enlargeFactor);
		float x = button.getScaledSize().width / 2;
		// Position is read once here, so moving the button later does not move the text.
		CGPoint point = CGPoint.ccp(button.getPosition().x, button.getPosition().y);
	
		return new TextWithOpacBg(width, height, height, x, point);
	}
	
	
	
	
}
