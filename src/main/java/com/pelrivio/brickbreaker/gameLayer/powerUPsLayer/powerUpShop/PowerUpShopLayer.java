/*
 * Vertical shop screen listing every price/quantity offer of one power-up, each as a
 * PowerUpShopItem. createLayer builds the items, puts them in a scroll view, adds the exit button
 * and title, and shows the coin total. A tapped item receives this layer so it can open the coin
 * shop, which is stacked above this layer. The layer re-enables touches and restores the ad banner
 * when that shop closes.
 */
package com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUpShop;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.AbsPowerUp;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.PowerUpShopPair;
import com.pelrivio.brickbreaker.myLayers.MenuLayerFactory;
import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.ShopCoinListener;
import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.ShopCoinsLayer;
import com.pelrivio.frmwrk.android.ads.myAds.AdsManager;
import com.pelrivio.frmwrk.cocos2d.items.others.giftItem.AbsTouchableItemWithBg;
import com.pelrivio.frmwrk.cocos2d.layers.base.BaseMenuLayer;
import com.pelrivio.frmwrk.cocos2d.layers.base.IMenuLayerListener;
import com.pelrivio.frmwrk.cocos2d.layers.base.ITouchable;
import com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.scrollLayers.ScrollLayerVertical;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.ArrayList;
import java.util.List;

// vertical scroll layer listing the shop offers of one power-up
public class PowerUpShopLayer extends ScrollLayerVertical implements ShopCoinListener,IMenuLayerListener{


	private List<AbsTouchableItemWithBg> listGiftItems;

	private GameUtil gameUtil;

	private AbsPowerUp powerUp;
	private String powerUppath;


	public static PowerUpShopLayer powerUpLayer(GameUtil gameUtil,AbsPowerUp powerUp){
		return new PowerUpShopLayer(gameUtil,powerUp);
	}
	public  PowerUpShopLayer(GameUtil gameUtil,AbsPowerUp powerUp) {
		// Passes the layer background asset to the vertical scroll base.
		super(AssetPath.LAYER_BG_PATH);

		this.gameUtil=gameUtil;
		this.powerUp =powerUp;

		// Every offer row shares one icon, chosen by the power-up's type.
		powerUppath = AssetPath.getGiftPath(powerUp.getType());
		// Purchase results of this power-up are reported to the game layer.
		powerUp.setShopListener(gameUtil.getGameLay());

	}

	@Override
	public BaseMenuLayer createLayer() {
		// Items must be built before initSCW hands the list to the scroll view.
		initFields();
		initPowUps();
		initSCW();

		createExtBut();

		// The title label spans half the background's width and shows the power-up's title.
		createTopLabel(backIm_.getScaledSize().width*0.5f);

		setTopString(powerUp.getTitle());

		gameUtil.getGameLay().showTotCoinSp(true);

		return this;
	}


	private void initFields() {

	}

	private void initPowUps() {
		listGiftItems = new ArrayList<AbsTouchableItemWithBg>();

		List<PowerUpShopPair> listShopPair = powerUp.getListShopPair();
		for(PowerUpShopPair pair:listShopPair){
			// giftItemSize comes from the scroll layer base, so every row gets the same size.
			PowerUpShopItem item = PowerUpShopItem.create(powerUppath, powerUp, pair, giftItemSize);
			listGiftItems.add(item);
		}

	}

	private void initSCW() {

		addScrollViewFormList(listGiftItems);


	}

	public ITouchable getTouchableItem() {

		return scW.getContainer();
	}
	@Override
	public boolean SelectAccordingtoScene(ITouchable item) {
		// When the base class handles the touch, this returns false and the item is not treated as
		// a shop offer.
		if(super.SelectAccordingtoScene(item))return false;

		((PowerUpShopItem)item).onClick(this);
		item.notifyTouchFinished();
		return true;
	}

	public void showShopLayer() {
		gameUtil.getGameLay().showTotCoinSp(true);

		// The coin shop is tied to the game layer and opened on top of this layer through
		// MenuLayerFactory.
		ShopCoinsLayer shopLayer = ShopCoinsLayer.shopCoinsLayer(gameUtil.getGameLay());

		MenuLayerFactory.createWithOpacFor(this, shopLayer);

	}
	@Override
	public void OnCoinsShopped() {

	}
	@Override
	public void onMenuLayerCreated(BaseMenuLayer layer) {


	}
	@Override
	public void onMenuLayerWillExit(BaseMenuLayer layer) {


	}
	@Override
	public void onMenuLayerExited(BaseMenuLayer layer) {
		// Runs when a layer opened over this one exits: touches are re-enabled and banner
		// visibility is reset to what the game screen supports.
		setIsTouchEnabled(true);
		AdsManager.getInstance().setBannerVisible(Screen.isScreenSupportBannerForGameLay);
	}

}
