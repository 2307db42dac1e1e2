/*
 * Shop entry selling a number of coins. It builds the gift layout from BaseGiftItem with a
 * placeholder price, then adds a spinning coin icon over the gift icon and a formatted coin count
 * beneath them. The real price arrives later through setPriceString, and setLoadingVisible swaps
 * between a spinner and the price text. setEnableView keeps isItemReady and the touch-enable flag
 * together and reports whether anything changed.
 */
package com.pelrivio.frmwrk.cocos2d.items.others.giftItem;

import com.pelrivio.frmwrk.cocos2d.items.bitmapFonts.BitmapFontsFactory;
import com.pelrivio.frmwrk.cocos2d.items.buttons.ButtonFactory;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;
import com.pelrivio.frmwrk.common.utility.MathUtil;
import com.pelrivio.frmwrk.common.utility.TextureUtil;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.types.CGSize;

public class BaseCoinPurchaseItem extends BaseGiftItem {
	private static final String PRICE_STR = "---";
	protected String skuString;

	private MyButton goldIconForShopItems;

	protected String priceString;

	protected int numOfCoins;

	protected String adFreeTxt;

	protected String adFreepath = AssetPath.SHOP_ADFREE_BG;

	public BaseCoinPurchaseItem(String giftBgPath, float width, float height) {
		// PRICE_STR is shown until setPriceString supplies the real price.
		super(giftBgPath, PRICE_STR, width, height);
	}

	@Override
	protected void initLayer() {
		super.initLayer();
		addGoldIconForShopItems();
		// numOfCoins is read here only once, so it must be set before initLayer; calling
		// setNumOfCoins later does not update the shown count.
		addGoldNumText();
		// Replaces the background texture with the in-app shop background, whatever backIMPath
		// held.
		backIm.setTexture(TextureUtil.MakeTexture(AssetPath.SHOP_GIFTITEM_BG_INAPP));
	}

	protected CCSprite loading;

	protected void addLoading() {
		loading = CCSprite.sprite(AssetPath.UTIL_LOADING);
		// Needs initLayer to have run, since the spinner is sized to the price text's height and
		// placed from the price's position. The price is right-anchored, so the spinner's right
		// edge lines up with the price's right edge. It then turns 360 degrees every 0.4 seconds
		// until removed.
		loading.setScale((price.getScaledSize().height) / loading.getContentSize().height);
		loading.setPosition(price.getPosition().x - loading.getScaledSize().width / 2, price.getPosition().y);
		addChild(loading);
		loading.runAction(CCRepeatForever.action(CCRotateBy.action(0.4F, 360f)));
	}

	private void addGoldIconForShopItems() {
		goldIconForShopItems = ButtonFactory.createCoinBut(CGSize.zero(),
				ButtonType.SHOP, ButtonActionType.FLIP);
		// Half the gift icon's scale, centred over it and raised by 5 screen-scaled units.
		goldIconForShopItems.setScale(giftIcon.getScale() / 2);
		goldIconForShopItems.setPosition(giftIcon.getPosition().x,
				giftIcon.getPosition().y + 5 * Screen.heightScalefactor);
		addChild(goldIconForShopItems, -1);
		goldIconForShopItems.runButtonAction();
	}


	private void addGoldNumText() {
		CCBitmapFontAtlas txt = BitmapFontsFactory
				.createText(MathUtil.getStringFormat(numOfCoins, "#,###"));
		txt.setTxtScale(Screen.textHeight_Med, giftIcon.getScaledSize().width);
		// Sums the two bottom edges, then halves them below, so the text sits midway between them;
		// e.g. a gift icon at y 0 with height 60 and a coin icon at y 5 with height 20 give (-30 +
		// -5) / 2 = -17.5.
		float y = giftIcon.getPosition().y - giftIcon.getScaledSize().height / 2
				+ goldIconForShopItems.getPosition().y
				- goldIconForShopItems.getScaledSize().height / 2;
		txt.setPosition(giftIcon.getPosition().x, y / 2);
		addChild(txt);
	}

	private CCBitmapFontAtlas addFreeBmp;

	public void addAdfreeIcon(String adfreeTxt) {
		CCSprite addFreeIc = CCSprite.sprite(adFreepath);
		// Badge width is half the gift icon's scaled width.
		float targetLen = giftIcon.getScaledSize().width * 0.5F;
		addFreeIc.setScale(targetLen / addFreeIc.getContentSize().width);
		// Puts the badge's centre 0.4 of its width past the icon's right edge and aligns the
		// badge's top with the icon's top.
		addFreeIc.setPosition(giftIcon.getPosition().x
				+ giftIcon.getScaledSize().width / 2
				+ addFreeIc.getScaledSize().width * 0.4F, giftIcon
				.getPosition().y
				+ giftIcon.getScaledSize().height * 0.5f
				- addFreeIc.getScaledSize().height / 2);
		addChild(addFreeIc);
		addFreeBmp = BitmapFontsFactory.createText(adfreeTxt);
		addFreeBmp.setTxtScale(Screen.textHeight_Med, targetLen * 0.9F);
		addFreeBmp.setPosition(addFreeIc.getPosition());
		// Text is limited to 90% of the badge width and turned 45 degrees to lie across the badge.
		addFreeBmp.setRotation(45.0F);
		addChild(addFreeBmp);
	}

	public String getPriceString() {
		return priceString;
	}

	public void setPriceString(String priceString) {
		this.priceString = priceString;
		price.setString(priceString);
		// Fits the new text, at the small text height, into the gap from the gift icon's right
		// edge to the price's right edge.
		float startLen = giftIcon.getPosition().x
				+ giftIcon.getScaledSize().width / 2;
		float targetLen = price.getPosition().x - startLen;
		price.setTxtScale(Screen.textHeight_Small, targetLen);
	}

	public int getNumOfCoins() {
		return numOfCoins;
	}

	public void setNumOfCoins(int numOfCoins) {
		this.numOfCoins = numOfCoins;
	}

	public void setLoadingVisible(boolean visible) {
		if (loading != null)
			loading.setVisible(visible);
		// The price is hidden whenever the spinner is shown and vice versa; without addLoading,
		// only the price changes.
		price.setVisible(!visible);
	}

	protected boolean isItemReady = true;

	public synchronized boolean setEnableView(boolean enable) {
		// Returns true only when the ready flag actually changes, so repeated calls with the same
		// value do nothing; the flag starts true.
		if (isItemReady == enable)
			return false;
		isItemReady = (enable);
		setButtonEnable(enable);
		return true;
	}

}
