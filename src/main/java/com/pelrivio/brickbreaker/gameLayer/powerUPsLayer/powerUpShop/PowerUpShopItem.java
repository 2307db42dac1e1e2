/*
 * Single row in the power-up shop showing an offer: a gift background with the power-up icon and
 * the offered quantity on the left, and the coin price on the right. A tap either opens the coin
 * shop when the player cannot afford the offer, or asks for confirmation with a popup.
 * Confirmation deducts the price from the stored coin total and notifies the power-up that this
 * item was bought.
 */
package com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUpShop;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.utilItms.CoinItmWithReqNum;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.AbsPowerUp;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.PowerUpShopPair;
import com.pelrivio.brickbreaker.myLayers.popupLayer.PopupUtil;
import com.pelrivio.frmwrk.cocos2d.items.bitmapFonts.BitmapFontsFactory;
import com.pelrivio.frmwrk.cocos2d.items.others.giftItem.AbsTouchableItemWithBg;
import com.pelrivio.frmwrk.cocos2d.items.tutorial.IPopUpListener;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.types.CGSize;

// this item will be added to PowerUpShopLayer
public class PowerUpShopItem extends AbsTouchableItemWithBg implements IPopUpListener{


	/**
	 * The power-up that is told about the purchase and whose title appears in the popup.
	 */
	private AbsPowerUp powerUP;

	private CoinItmWithReqNum coinReq;

	private CCSprite powerIcon;
	private String giftIconpath;
	private CCSprite giftBg;
	private CCBitmapFontAtlas giftNumbmp;
	private PowerUpShopPair powerUpShopPair;

	public static PowerUpShopItem create(String giftIconPath,AbsPowerUp powerUp,PowerUpShopPair powerUpShopPair,CGSize itemsize){
		return new PowerUpShopItem(giftIconPath, powerUp,powerUpShopPair,itemsize);
	}
	public PowerUpShopItem(String giftIconpath, AbsPowerUp powerUP,PowerUpShopPair powerUpShopPair, CGSize itemsize) {
		this.giftIconpath = giftIconpath;
		this.powerUP = powerUP;
		this.powerUpShopPair = powerUpShopPair;


		// The back image must exist before addItems, because every layout step reads backIm's
		// scaled size.
		createBackImage(AssetPath.SHOP_GIFTITEM_BG_GAME, itemsize);
		addItems();


	}
	/**
	 * Each step positions itself from the previous one: the icon sits on giftBg, and the number is
	 * placed relative to both.
	 */
	private void addItems() {
		addGiftBG();
		addGiftIcon();
		addGiftNumBmp();
		addCoinsRequiredItm();

	}
	private void addGiftBG() {
		giftBg = CCSprite.sprite(AssetPath.SHOP_ITEM_BG);
		CGSize backImScaledSz = backIm.getScaledSize();
		// The gift background takes 75% of the row height, scaled uniformly.
		float maxgiftSize = backImScaledSz.height*0.75f;
		float scaleF = maxgiftSize/giftBg.getContentSize().height;
		giftBg.setScale(scaleF);


		// Child coordinates are centered on the item, so this left-aligns giftBg with a 10-unit
		// scaled margin.
		float px = - backImScaledSz.width/2 + giftBg.getScaledSize().width/2 +Screen.hypotScalefactor *10;
		giftBg.setPosition(px ,0);
		addChild(giftBg);
	}
	private void addGiftIcon() {
		powerIcon = CCSprite.sprite(giftIconpath);
		// The icon is half the gift background's height, centered on it and raised 5 scaled units.
		float maxgiftSize = giftBg.getScaledSize().height*0.5f;
		float scaleF = maxgiftSize/powerIcon.getContentSize().height;
		powerIcon.setScale(scaleF);


		powerIcon.setPosition(giftBg.getPosition().x,giftBg.getPosition().y + Screen.hypotScalefactor *5 );
		addChild(powerIcon);
	}

	private void addGiftNumBmp() {
		giftNumbmp =BitmapFontsFactory.createText(powerUpShopPair.quantity+"");
		giftNumbmp.setTxtScale(Screen.textHeight_Med,giftBg.getScaledSize().width);
		float px =giftBg.getPosition().x;

		float py = giftBg.getPosition().y;
		// The label is centered between giftBg's bottom edge and the icon's bottom edge. For
		// example, giftBg at y 0 with height 40 has its bottom at -20, and an icon at y 5 with
		// height 20 has its bottom at -5, so py = (-20 + -5) / 2 = -12.5.
		py = (py -giftBg.getScaledSize().height/2+ (powerIcon.getPosition().y- powerIcon.getScaledSize().height/2))/2;
		giftNumbmp.setPosition(px, py );

		addChild(giftNumbmp);
	}
	private void addCoinsRequiredItm() {
		float size = Screen.hypotScalefactor *0.31f *128;
		coinReq = CoinItmWithReqNum.coinItmWithReqNum( CGSize.make(size, size),powerUpShopPair.price);
		// The coin item is right-aligned, mirroring giftBg's 10-unit margin on the left.
		float px = backIm.getScaledSize().width/2 - (coinReq.getScaledSize().width/2 + Screen.hypotScalefactor*10) ;

		coinReq.setPosition(px,giftBg.getPosition().y);
		addChild(coinReq);
	}
	@Override
	public void onClick(Object layer) {
		super.onClick(layer);

			// The layer passed in must be a PowerUpShopLayer; it is cast only when coins are
			// short, in order to open the coin shop.
			if(MyConfig.getnumofcoins() <powerUpShopPair.price){
				((PowerUpShopLayer) layer).showShopLayer();
			}else{
				// This item is the popup listener, so the player's answer comes back through
				// onPopUpRemoved.
				PopupUtil.ShowPopupLayer("Get "+powerUpShopPair.quantity+" "+powerUP.getTitle()+" for "+powerUpShopPair.price+" coins", this,true);
			}
	}
	@Override
	public void onPopUpRemoved(boolean yes) {
		// Only a confirmed popup charges the price and hands this item to the power-up; declining
		// leaves the coins unchanged.
		if(!yes) return;
		MyConfig.setnumofcoins(MyConfig.getnumofcoins()-powerUpShopPair.price);
		powerUP.onItemBought(this);

	}
	public PowerUpShopPair getPowerUpShopPair() {
		return powerUpShopPair;
	}
}
