/*
 * Builds a vertical scroll menu centred on screen. The constructor sizes the background from the
 * screen scale, creates it, then derives the item size from its scaled width. Subclasses pass
 * their items to addScrollViewFormList, which builds the ScrollVBase, places it at the
 * background's lower-left corner and routes its button events to this layer.
 */
package com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.scrollLayers;

import com.pelrivio.frmwrk.cocos2d.items.others.giftItem.AbsTouchableItemWithBg;
import com.pelrivio.frmwrk.cocos2d.items.txtItems.TextWithOpacBg;
import com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.scrollBase.ScrollVBase;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.List;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public abstract class ScrollLayerVertical extends AbsScrollLayer {



	protected CGPoint backImPos;

	public static final float DELAY_Time = 0.5f;
	protected CCSprite spriteBg;
	private float bgWid;
	private float bgHei;
	protected TextWithOpacBg textWithOpacBg;
	float itemWidOffset;
	float itemHeiOffset;
	
	protected CGSize giftItemSize = CGSize.zero();
	
	public ScrollLayerVertical(String pathToBack) {
		super();
		// Must run before createBackImage and setGiftItemSize, which read bgWid, bgHei and
		// itemWidOffset.
		initFields();
		setSingleTouch(true);
		createBackImage(pathToBack);
		setGiftItemSize();
	}

	private void initFields() {
		bgWid = Screen.hypotScalefactor * 275.2f;
		bgHei = Screen.screenSize.height *0.60f;
		itemWidOffset = 9 * Screen.hypotScalefactor;
		itemHeiOffset = 10 * Screen.hypotScalefactor;
	}

	protected void createBackImage(String pathToBack) {
		super.createBackImage(pathToBack, CGSize.make(bgWid, bgHei));
		backIm_.setPosition(Screen.center);
	}
	
	protected void addScrollViewFormList(List<? extends AbsTouchableItemWithBg> list) {
		scW = ScrollVBase.scrollVBase(list,
				backIm_);
		scW.arrangeScrollContenSize(CGSize.make(0, itemHeiOffset));
		scW.addItems();
		// Centre minus half the scaled size gives the background's lower-left corner; for example,
		// centre (240,400) with a 275x480 background at scale 1 gives (102.5,160).
		scW.setPosition(
				backIm_.getPosition().x - backIm_.getContentSize().width/2
						* backIm_.getScaleX(), backIm_.getPosition().y
						- backIm_.getContentSize().height / 2
						* backIm_.getScaleY());
		addChild(scW);
		scW.setListener(this);
		
		// The scroll bar is added as a sibling of the scroll view, not inside it.
		if(scW.isScrollBarVisible())
			addChild(scW.createScrollBar());
	}
	
	
	private void setGiftItemSize() {
		// The width leaves itemWidOffset free on each side; with hypotScalefactor 1 and a 275.2
		// wide background, items are 257.2 wide and 100 high.
		giftItemSize = CGSize.make(backIm_.getScaledSize().width
				- itemWidOffset*2,  100 * Screen.hypotScalefactor);
	}
	
	public CGSize getGiftItemSize() {
		return giftItemSize;
	}


}
