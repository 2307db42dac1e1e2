/*
 * Shop item layout on a touchable background. The constructor only stores sizes and paths;
 * initLayer must be called to build the background, gift icon, buy button and price text in that
 * order. Positions are relative to the layer's centre, spanning -width/2 to width/2 and -height/2
 * to height/2. Pressing the item animates both the whole layer and its buy button, and releasing
 * ends both.
 */
package com.pelrivio.frmwrk.cocos2d.items.others.giftItem;

import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.cocos2d.common.MyColors;
import com.pelrivio.frmwrk.cocos2d.items.bitmapFonts.BitmapFontsFactory;
import com.pelrivio.frmwrk.cocos2d.items.buttons.ButtonFactory;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActions;
import com.pelrivio.frmwrk.cocos2d.layers.base.ITouchable;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class BaseGiftItem extends AbsTouchableItemWithBg {
	protected CCSprite giftIcon;
	protected CCBitmapFontAtlas price;
	protected MyButton buyButton;
	protected MyButton goldIconForPrice;
	protected String backIMPath = AssetPath.SHOP_GIFTITEM_BG_INAPP;
	protected String buttonBGpath = AssetPath.BUT_BG_PATH;
	protected float width, height;
	/** gap between price and buy button from side of back */
	protected float buyItemSideOffset = 12 * Screen.hypotScalefactor;
	/** gap between price and buy button from top */
	protected float buyItemTopOffset = 10 * Screen.hypotScalefactor;
	/**
	 * 128 * 1/4 gives a buy button 32 screen-scaled units tall.
	 */
	private float buyIconHei = Screen.hypotScalefactor * 128 * (1f / 4F);
	protected String giftBgPath;
	public int situation;
	/** price text shown when the item is created */
	private String priceString;

	public BaseGiftItem(String giftBgPath, String priceString, float width,
			float height) {
		this.giftBgPath = giftBgPath;
		this.width = width;
		this.height = height;
		this.priceString = priceString;

	}

	protected void initLayer() {
		// The background must come first because the price scaling reads its width.
		createBackImage(backIMPath, CGSize.make(width, height));
		AddGiftIcon();
		AddBuyButton();
		AddPrice();
	}

	void AddGiftIcon() {
		giftIcon = CCSprite.sprite(giftBgPath);
		// Icon height is 75% of the item height, with uniform scale.
		float scale = (height * 0.75f) / giftIcon.getContentSize().height;
		giftIcon.setScale(scale);
		// Places the icon's left edge 10 scaled units inside the item's left edge; e.g. width 400
		// and a 150-wide image at scale 0.5 give xPos = -200 + 37.5 + 10 * hypotScalefactor.
		float xPos = -width / 2 + (giftIcon.getContentSize().width / 2)
				* giftIcon.getScaleX() + 10 * Screen.hypotScalefactor;
		giftIcon.setPosition(xPos, 0F);
		this.addChild(giftIcon, -1);
	}

	void AddBuyButton() {
		float buyButWid = width / 3;
		float buyButHei = buyIconHei;
		CGSize buttSize = CGSize.make(buyButWid, buyButHei);
		// Anchors the button in the top-right corner, inset by buyItemSideOffset and
		// buyItemTopOffset; e.g. width 300 and offset 12 give a 100-wide button centred at x 150 -
		// 50 - 12 = 88.
		float xPos = width / 2 - buyButWid / 2 - buyItemSideOffset;
		float yPos = height / 2 - buyButHei / 2 - buyItemTopOffset;
		buyButton = ButtonFactory.createButtonWithSize(buttonBGpath, buttSize,
				CGPoint.ccp(xPos, yPos));

		buyButton.AddIconLeftToButton(AssetPath.SHOP_CART);
		buyButton.AddTextToButton(MyStrings.shop_purchase, false);
		buyButton.setButActionType(ButtonActionType.BUBBLE);
		buyButton.runButtonAction();
		this.addChild(buyButton, -1);
	}

	void AddPrice() {
		price = BitmapFontsFactory.createText(priceString, MyStrings.fntFile);
		price.setColor(MyColors.COLOR_WHITE.getColor3b());
		// Scaling runs before the position is computed because pricePosy uses the resulting
		// scaleY.
		setPriceStringScale();
		float pricePosx = width / 2 - buyItemSideOffset;
		// Puts the text's bottom buyItemTopOffset above the item's bottom edge.
		float pricePosy = -height / 2 + (price.getContentSize().height / 2)
				* (price.getScaleY()) + buyItemTopOffset;
		// The right-middle anchor makes pricePosx the text's right edge, so prices of any length
		// end in line with the buy button's right side.
		price.setAnchorPoint(1F, 0.5F);
		price.setPosition(pricePosx, pricePosy);
		this.addChild(price, -1);
	}

	private void setPriceStringScale() {
		float txHei = Screen.textHeight_Med;
		// Text is fitted to the medium height within 60% of the background's scaled width.
		float txtLen = backIm.getScaledSize().width * 0.6F;
		price.setTxtScale(txHei,txtLen);
	}

	public void setPriceString(String priceString) {
		// Changes only the text and keeps the scale set at creation; the priceString field keeps
		// the initial value.
		this.price.setString(priceString);
	}

	public void setPriceVisible(boolean visible) {
		price.setVisible(visible);
	}

	public MyButton getBuyButton() {
		return buyButton;
	}

	@Override
	public void runButtonTouchAction() {
		this.runAction(ButtonActions.buttTouchAction(CGSize.make(scaleX_,
				scaleY_)));
		// Passing the press to the buy button makes a touch anywhere on the item look like a press
		// of the button.
		buyButton.runButtonTouchAction();
	}

	@Override
	public void RunTouchEnd() {
		this.runAction(ButtonActions.buttReleaseAction(CGSize.make(1, 1)));
		buyButton.notifyTouchFinished();
	}

	@Override
	public boolean isButtonEnable() {
		return isButtonEnable;
	}

	@Override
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

	public void onGiftClick(CCLayer parent) {
		// do nothing

	}

	@Override
	public ButtonActionType getButActionType() {
		return null;
	}

	@Override
	public CGRect getTouchableRect() {
		return null;
	}

}
