/*
 * A blue bitmap-font label that works as a touchable menu item and opens a privacy policy web
 * page. Touching turns it light gray, and finishing a touch or releasing it restores blue. The
 * owning layer calls gotoPrivacyLink when it launches this item.
 */
package com.pelrivio.brickbreaker.myLayers.settings;

import android.content.Intent;
import android.net.Uri;

import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.cocos2d.common.MyColors;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.layers.base.IMenuLayerItem;
import com.pelrivio.frmwrk.cocos2d.layers.base.ITouchable;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class PrivacyLink extends CCBitmapFontAtlas implements ITouchable,IMenuLayerItem {

	private boolean isTouched;

	public PrivacyLink(CGSize size) {
		super("Privacy Policy",MyStrings.fntFile);
		setColor(MyColors.COLOR_BLUE);
		// Fits the text to the given height and width.
		setTxtScale(size.height ,size.width);
	}

	@Override
	public ButtonActionType getButActionType() {
		return ButtonActionType.NOACTION;
	}

	@Override
	public boolean isButtonEnable() {
		return true;
	}

	@Override
	public void notifyTouchFinished() {
		// Clears the touch flag and restores the idle blue.
		isTouched = false;
		setColor(MyColors.COLOR_BLUE);
	}

	@Override
	public void onClick(Object param) {
	}

	public CGSize getPositionOffset() {
		return CGSize.getZero();
	}

	public void onTouched() {
		isTouched = true;
		setColor(MyColors.COLOR_GRAY_LITE);
	
	}

	/**
	 * Restores the colour but leaves isTouched set; only notifyTouchFinished or setIsTouched
	 * clears it.
	 */
	public void onTouchRelease() {
		setColor(MyColors.COLOR_BLUE);
	}

	public boolean isTouched() {
		return isTouched;
	}

	public void setIsTouched(boolean isTch) {
		isTouched = isTch;
	}

	@Override
	public void setNextTouchable(ITouchable next) {
	}

	public CGRect getTouchableRect() {
		 // The hit box is the scaled text size centred on position_.
		 CGSize scaledSize = getScaledSize();
		return CGRect.make(position_.x - scaledSize.width/2,
				position_.y - scaledSize.height/2, scaledSize.width,
				scaledSize.height);
	}

	public void gotoPrivacyLink()
	{
		Uri uri = Uri.parse("http://brickstudio.example/privacypolicy.html");
		// Opens the page through an ACTION_VIEW intent from the director's activity; a negative
		// request code means no result is delivered back.
		Intent i = new Intent(Intent.ACTION_VIEW, uri);
		 CCDirector.sharedDirector().getActivity().startActivityForResult(i,-1);
		 // Resets the touch state so the label turns blue again after launching.
		 notifyTouchFinished();
	}

	public void setMenuPosition(CCSprite parentSprite, CGPoint targetPosition) {
		// parentSprite is ignored.
		setPosition(targetPosition);
		
	}

}
