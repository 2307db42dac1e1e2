/*
 * Plays the coin shop as a player would, through GameDriver taps, back presses and idle time, then
 * checks the shop items, the coin label, the saved config and the banner view. IabHelper.paid, a
 * static flag of the billing stub, decides whether purchases can work; paid tests set it before
 * the game starts and the After method clears it.
 */
package com.pelrivio.brickbreaker.myLayers.shopCoinsLayer;

import static com.pelrivio.brickbreaker.GameDriver.consented;
import static com.pelrivio.brickbreaker.GameDriver.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.android.vending.billing.util.IabHelper;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.pelrivio.brickbreaker.GameDriver;
import com.pelrivio.brickbreaker.common.OrderAndTag;
import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.config.file.MyXmlFile;
import com.pelrivio.brickbreaker.gameLayer.levelLayer.LevelItem;
import com.pelrivio.brickbreaker.mainView.MainView;
import com.pelrivio.brickbreaker.myLayers.popupLayer.PopupLayer;
import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.purchaseItems.base.PurchaseItem;
import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.purchaseItems.items.VideoAd;
import com.pelrivio.frmwrk.android.ads.myAds.AdsManager;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;


import org.cocos2d.nodes.CCNode;
import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Coin shop, buying coins, rewarded video and ads, as a player runs them. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

	/**
	 * paid is static, so without this a paid test would leave billing working for later tests.
	 */
	@After
	public void unpaid() {
		IabHelper.paid = false;
	}

	private ShopCoinsLayer openShop(GameDriver d) {
		d.tap(ButtonType.SHOP);
		d.idle(1f);
		return d.find(ShopCoinsLayer.class);
	}

	/**
	 * The coin count as the main view's label shows it, so it checks the display, not MyConfig.
	 */
	private String coinLabel() {
		return text(MainView.getInstance().getMvButtons().getCointextWithOpacBg().getTopString());
	}

	/** All label texts under a node. */
	private static String texts(CCNode n) {
		// Depth first, each label adds its text and a bar: labels A and B give "A|B|", so a
		// contains check without a bar matches inside one label.
		String s = n instanceof CCBitmapFontAtlas ? text(n) + "|" : "";
		for (CCNode c : n.getChildren())
			s += texts(c);
		return s;
	}

	/** What is on disk: config.xml read again. */
	private static int savedCoins() {
		// The reload overwrites the count in memory, so only coins that were written survive to
		// this return.
		MyXmlFile.getInstance().GetConfigFile();
		return MyConfig.getnumofcoins();
	}

	private static View banner(Activity a) {
		// Only direct children are searched; null means no banner view was ever added, unlike one
		// that is GONE.
		ViewGroup content = (ViewGroup) a.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++)
			if (content.getChildAt(i) instanceof PublisherAdView)
				return content.getChildAt(i);
		return null;
	}

	@Test
	public void coinShopUnpaid() {
		GameDriver d = consented();
		ShopCoinsLayer shop = openShop(d);
		assertNotNull(shop);
		int[] packs = { 1000, 4000, 10000, 30000, 50000, 100000 };
		assertTrue(shop.getVideoItem() instanceof VideoAd);
		assertEquals(packs.length, shop.getShopItems().size());
		for (int i = 0; i < packs.length; i++) {
			PurchaseItem p = shop.getShopItems().get(i);
			assertEquals(packs[i], p.getNumOfCoins());
			// With paid false, billing is unavailable, so each pack stays disabled with no price.
			assertFalse(p.isButtonEnable());
			assertNull(p.getPriceString());
		}
		// A disabled pack ignores the tap: no purchase, no popup, no coins.
		d.tapOrigin(shop.getShopItems().get(0));
		assertNull(shadowOf(d.activity).peekNextStartedActivityForResult());
		assertNull(d.find(PopupLayer.class));
		assertEquals(0, MyConfig.getnumofcoins());
		d.tap(ButtonType.LAYER_EXIT);
		assertNull(d.find(ShopCoinsLayer.class));
		assertEquals("0", coinLabel());
		assertTrue(MainView.getInstance().isTouchEnabled());
	}

	@Test
	public void buyCoinsPaid() {
		// Set before the game starts so billing setup and the inventory query both see it.
		IabHelper.paid = true;
		GameDriver d = consented();
		ShopCoinsLayer shop = openShop(d);
		// Index 2 is the 10000 pack; its price 0.99 is the stub's one price for every SKU.
		PurchaseItem pack = shop.getShopItems().get(2);
		assertTrue(pack.isButtonEnable());
		assertEquals("0.99", pack.getPriceString());
		assertEquals(View.VISIBLE, banner(d.activity).getVisibility());
		d.tapOrigin(pack);
		ShadowActivity sa = shadowOf(d.activity);
		ShadowActivity.IntentForResult buy = sa.getNextStartedActivityForResult();
		assertEquals(6112, buy.requestCode);
		// The stub's handleActivityResult only matches the request code, so null data is enough.
		sa.receiveResult(buy.intent, Activity.RESULT_OK, null);
		d.idle(1f);
		assertTrue(texts(d.find(PopupLayer.class)).contains("10000 Coins"));
		assertEquals(10000, MyConfig.getnumofcoins());
		assertEquals(View.GONE, banner(d.activity).getVisibility());
		// Popup and shop are both open, so back is pressed twice.
		d.back();
		d.back();
		assertNull(d.find(ShopCoinsLayer.class));
		assertEquals("10000", coinLabel());
		assertEquals(10000, savedCoins());
		assertFalse(MyConfig.isAdsActive());
	}

	@Test
	public void videoGivesCoins() {
		GameDriver d = consented();
		VideoAd video = openShop(d).getVideoItem();
		assertTrue(video.isButtonEnable());
		// No paid flag here: the video reward works while billing is unavailable.
		d.tapOrigin(video);
		assertEquals(100, MyConfig.getnumofcoins());
		assertEquals(100, savedCoins());
		d.back();
		assertNull(d.find(ShopCoinsLayer.class));
		assertEquals("100", coinLabel());
	}

	@Test
	public void adsAfterConsentUntilAdFree() {
		GameDriver d = GameDriver.toMainMenu();
		// Before consent no banner view exists at all, not even a hidden one.
		assertNull(banner(d.activity));
		d.consent();
		assertEquals(View.VISIBLE, banner(d.activity).getVisibility());
		openShop(d);
		assertEquals(View.VISIBLE, banner(d.activity).getVisibility());
		d.back();
		d.tap(ButtonType.PLAY);
		for (LevelItem l : d.findAll(LevelItem.class))
			if (!l.isLocked())
				d.tapOrigin(l);
		d.idle(1f);
		assertEquals(OrderAndTag.GAME_SCENE_TAG, d.sceneTag());
		assertEquals(View.GONE, banner(d.activity).getVisibility());
		assertNotNull(AdsManager.getInstance().getInterstitialAd());
		MyConfig.setadFree();
		// Saved so the second game start reads the ad-free flag and makes neither banner nor
		// interstitial.
		MyXmlFile.getInstance().UpdateMyXmlFile();
		GameDriver again = GameDriver.toMainMenu();
		assertNull(banner(again.activity));
		assertNull(AdsManager.getInstance().getBanner());
		assertNull(AdsManager.getInstance().getInterstitialAd());
	}
}
