/*
 * Builds a one-message popup: a background 80 percent of screen width and a seventh of its height,
 * a bubble-animated OK button near the bottom, and one black text line near the top. createLayer
 * also dismisses the shared progress bar. OK closes the layer, and EndCallBack then tells the
 * sender's parent a child was removed, clears PopupUtil's popup and passes result to the listener.
 */
package com.pelrivio.brickbreaker.myLayers.popupLayer;

import com.pelrivio.brickbreaker.spinners.MyProgressBar;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.cocos2d.common.MyColors;
import com.pelrivio.frmwrk.cocos2d.items.bitmapFonts.BitmapFontsFactory;
import com.pelrivio.frmwrk.cocos2d.items.buttons.ButtonFactory;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.items.tutorial.IPopUpListener;
import com.pelrivio.frmwrk.cocos2d.layers.base.BaseMenuLayer;
import com.pelrivio.frmwrk.cocos2d.layers.base.IChildListener;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class PopupLayer extends BaseMenuLayer {
	private CCBitmapFontAtlas txt1;
	private IPopUpListener listener;
	/**
	 * Stays false unless SelectAccordingtoScene reaches its end. It is handed to the listener when
	 * the popup is removed.
	 */
	private boolean result;

	private float wid = Screen.screenSize.width * 0.8f;
	private float hei = Screen.screenSize.height / 7f;
	/**
	 * Padding, scaled by screen height, kept between the background edges and both the OK button
	 * and the text.
	 */
	private float Margin = 2 * Screen.heightScalefactor;

	private CGSize BUTTONSize = CGSize.make(512, 128);
	private CGSize BUTTONScale = CGSize.make( //
			(Screen.hypotScalefactor * 0.2f), //
			Screen.hypotScalefactor * 0.31f//
	);
	private CGSize BUTTONScaledSize = CGSize.make(//
			BUTTONSize.width * BUTTONScale.width, //
			BUTTONSize.height * BUTTONScale.height//
	);

	/**
	 * Target text height, a 32nd of screen height. setTxtScale goes below it only when the text
	 * would be too wide.
	 */
	float maxTxtHei = Screen.screenSize.height / 32;
	private String textLine;

	protected PopupLayer(String line) {
		textLine = line;
	}

	public static PopupLayer createOkPopup(String text) {
		return new PopupLayer(text).createLayer();
	}

	@Override
	public PopupLayer createLayer() {
		setIsTouchEnabled(true);

		// create background image

		createBackImage(CGSize.make(wid, hei));
		// set menu
		AddOKButton();

		// Both this and AddOKButton read backIm_'s position and scaled size, so both must run
		// after createBackImage.
		AddTextLine1(textLine);

		MyProgressBar.getInstance().dismiss();
		return this;
	}

	@Override
	public CCSprite getBackIm() {
		return backIm_;
	}

	// / creates extitButton at top right corner of backIm_
	public void createExtitButton() {
		createExtBut();
	}

	/**
	 * Add OK button at the bottom of the background image
	 */
	private void AddOKButton() {
		CGPoint pos;
		float x;
		float y;

		x = backIm_.getPosition().x;
		// Centre sits half a button height plus Margin above the background's bottom edge, so the
		// button's lower edge is Margin above it.
		y = backIm_.getPosition().y - backIm_.getScaledSize().height / 2
				+ BUTTONScaledSize.height / 2 + Margin;
		pos = CGPoint.ccp(x, y);
		MyButton bt = ButtonFactory.createWithSize(AssetPath.BUT_BG_PATH,
				BUTTONScaledSize);
		bt.setPosition(pos);
		bt.AddTextToCenter(MyStrings.OK, "OKKK");
		bt.setButActionType(ButtonActionType.BUBBLE);
		bt.setButtonType(ButtonType.POPUP_REMOVE);
		bt.runButtonAction();

		addChild(bt);
		addButton(bt);
	}

	private void AddTextLine1(String line) {
		txt1 = BitmapFontsFactory.createText(line).setColor(
				MyColors.COLOR_BLACK);
		float msg1Width = wid - Margin * 2;
		setTxtScale(txt1, msg1Width);

		float x = backIm_.getPosition().x;
		// Mirrors the button from the top: the text's upper edge sits Margin below the
		// background's top edge. It uses the size left after setTxtScale.
		float y = backIm_.getPosition().y + backIm_.getScaledSize().height / 2
				- txt1.getScaledSize().height / 2 - Margin;
		txt1.setPosition(x, y);

		addChild(txt1);

	}

	private void setTxtScale(CCBitmapFontAtlas txt, float maxWid) {
		// scale to max height, limited by max width
		float factor = maxTxtHei / txt.getContentSize().height;

		// Example: content 20 high and 400 wide, maxTxtHei 30, maxWid 300. Factor 1.5 would make
		// the text 600 wide, which is over 300, so factor becomes 0.75.
		if (factor * txt.getContentSize().width > maxWid) {
			factor = maxWid / txt.getContentSize().width;
		}

		// Dividing by this layer's own scale keeps the on-screen size equal to factor even when
		// the layer itself is scaled.
		txt.setScaleY(factor / this.getScaleY());
		txt.setScaleX(factor / this.getScaleX());
	}

	/**
	 * Moves all of the children of this layer (only the first children grade)
	 * by 'dis'
	 */
	public void moveChildrenBy(CGPoint dis) {
		for (CCNode n : getChildren()) {
			n.setPosition(n.getPosition().x + dis.x, n.getPosition().y + dis.y);
		}

	}

	@Override
	public boolean SelectAccordingtoScene(MyButton bt) {
		// If the base class reports the button as handled, this returns false and skips the close,
		// result and touch-finished steps.
		if (super.SelectAccordingtoScene(bt))
			return false;

		switch (bt.getButtonType()) {
		case POPUP_REMOVE:
			closeLayer();
			break;
		default:

			break;
		}

		result = true;
		bt.notifyTouchFinished();

		return true;
	}

	/** set the listener which listens to this popup layer */
	public void listen(IPopUpListener caller) {
		listener = caller;
	}

	/**
	 * removes the popUp layer from scene
	 */
	@Override
	public void EndCallBack(Object sender) {
		try {
			// If the cast fails or the parent is not an IChildListener, the exception is only
			// printed. removePopupLayer and the listener call are then skipped.
			CCNode caller = ((CCNode) sender);
			// notify the parent that this child is removed
			((IChildListener) caller.getParent()).onAChildRemoved(caller);

			// remove popup
			PopupUtil.removePopupLayer();
			if (listener != null)
				listener.onPopUpRemoved(result);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
