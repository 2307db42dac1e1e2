/*
 * Runs the coin shop screen: it builds a vertical list of purchase items, wires them to in-app
 * billing and a rewarded video ad, and credits coins when a purchase or reward arrives.
 * createLayer calls addItems, which creates the item factory before initInApp, because billing is
 * built from the factory's shop items. Billing and ad results arrive through the listener
 * interfaces; work that touches the scene is posted to the GL thread with GLResourceHelper, and
 * the ad state is read on the Android UI thread. A tapped item disables touches and shows a
 * spinner until a purchase or ad callback re-enables the shop.
 */
package com.pelrivio.brickbreaker.myLayers.shopCoinsLayer;

import android.content.Intent;

import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.IabResult;
import com.android.vending.billing.util.Inventory;
import com.android.vending.billing.util.Purchase;
import com.android.vending.billing.util.SkuDetails;
import com.pelrivio.brick.breaker.giant.balls.R;
import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.config.file.MyXmlFile;
import com.pelrivio.brickbreaker.mainView.MainView;
import com.pelrivio.brickbreaker.myLayers.popupLayer.PopupUtil;
import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.purchaseItems.base.PurchaseItem;
import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.purchaseItems.items.ShopItemsFactory;
import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.purchaseItems.items.VideoAd;
import com.pelrivio.brickbreaker.mySounds.SFX;
import com.pelrivio.brickbreaker.mySounds.SoundManager;
import com.pelrivio.brickbreaker.spinners.MyProgressBar;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.android.ads.IActivityAdListener;
import com.pelrivio.frmwrk.android.ads.myAds.AdsManager;
import com.pelrivio.frmwrk.android.ads.myAds.MyBanner;
import com.pelrivio.frmwrk.android.ads.myAds.MyRewardedVideoAd;
import com.pelrivio.frmwrk.android.inapp.IInAppBillingListener;
import com.pelrivio.frmwrk.android.inapp.InAppBilling;
import com.pelrivio.frmwrk.android.inapp.MySkuDetail;
import com.pelrivio.frmwrk.cocos2d.items.buttons.buttonWithTOB.ButtonWitfTOBFactory;
import com.pelrivio.frmwrk.cocos2d.items.buttons.buttonWithTOB.ButtonWithTOB;
import com.pelrivio.frmwrk.cocos2d.items.others.giftItem.BaseCoinPurchaseItem;
import com.pelrivio.frmwrk.cocos2d.items.others.giftItem.BaseGiftItem;
import com.pelrivio.frmwrk.cocos2d.layers.base.ITouchable;
import com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.scrollLayers.ScrollLayerVertical;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.GLResourceHelper;
import org.cocos2d.opengl.androidGl.AbsAndroidGL;
import org.cocos2d.types.CGPoint;

public class ShopCoinsLayer extends ScrollLayerVertical implements
	IInAppBillingListener, IActivityAdListener
{

	/**
	 * Listeners told after each credit made through updatePurchase; addListener skips nulls.
	 */
	private List<ShopCoinListener>						shopcoinlisteners;
	/**
	 * Last constructed shop, returned by getshopLayerIns; cleared in EndCallBack, so callers must
	 * expect null once the layer has ended.
	 */
	private static ShopCoinsLayer						inst;
	private ShopItemsFactory							shopItemsFactory;
	private ButtonWithTOB								manualShopTOB;

	// in app
	private InAppBilling								inapp;
	/**
	 * SKU to price and purchase data, rebuilt on each successful inventory query; it stays null
	 * until the first one.
	 */
	private Map<String, MySkuDetail>					mapSkuDetail;
	private IabHelper.QueryInventoryFinishedListener	mReceivedInventoryListener;
	private CCSprite									loading;

	/**
	 * Set by the reward callback and read when the ad closes, so coins are credited only for an ad
	 * that both rewarded and then closed.
	 */
	private boolean										isVideoRewarded;

	public static ShopCoinsLayer shopCoinsLayer(ShopCoinListener listener)
	{
		return new ShopCoinsLayer(listener);
	}

	/**
	 * inst is set here, before createLayer, so getshopLayerIns sees the shop as soon as it is
	 * built.
	 */
	public ShopCoinsLayer(ShopCoinListener listener)
	{
		super(AssetPath.LAYER_BG_PATH);
		inst = this;
		shopcoinlisteners = new ArrayList<ShopCoinListener>();
		addListener(listener);
	}

	/**
	 * The loading spinner is created after addItems, so setShopInAvailableMode must tolerate a
	 * null loading field.
	 */
	@Override
	public ShopCoinsLayer createLayer()
	{
		addItems();
		MyProgressBar.getInstance().dismiss(this, false);
		showBannerAd(true);
		createLoading();
		return (this);
	}

	/**
	 * Order matters: the factory must exist before initInApp reads getShopItems, and inapp must
	 * exist before it is handed to the layer and the factory.
	 */
	private void addItems()
	{
		shopItemsFactory = new ShopItemsFactory(giftItemSize);
		addScrollViewFormList(shopItemsFactory.getAllItems());
		createTopLabel(backIm_.getScaledSize().width * .5f);
		setTopString(MyStrings.mainMenu_Shop);
		createExtBut();
		initInApp();
		inapp.SetShopLay(this);
		shopItemsFactory.setInAppBillig(inapp);
		setMainViewShopRun();
		startVideoAdItemUpdate();
	}

	private void startVideoAdItemUpdate()
	{
		AdsManager.getInstance().loadVideoAd();
		// Polls the video item every 0.1 seconds through updateVideoGift, which the scheduler
		// calls by name.
		schedule("updateVideoGift", 0.1f);
	}

	public void updateVideoGift(float delta)
	{
		checkIfVideAdLoaded(getVideoItem(), false);
	}

	// to run on ui thread
	private void checkIfVideAdLoaded(final VideoAd videoAd,
										final boolean onAdRewarded)
	{
		// The ad object is read on the Android UI thread, then the item view is changed on the GL
		// thread; an absent or unloaded ad disables the item and requests another load, so the
		// poll keeps retrying.
		CCDirector.sharedDirector().getActivity()
				.runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						MyRewardedVideoAd myRewareVideoAd = AdsManager
								.getInstance().getRewardeVideoAd();
						final boolean isAdLoaded = myRewareVideoAd != null ?
								myRewareVideoAd.isLoaded() : false;
						GLResourceHelper.sharedHelper()
								.perform(new GLResourceHelper.GLResorceTask()
								{
									@Override
									public void perform(AbsAndroidGL gl)
									{
										videoAd.setEnableView(isAdLoaded);
										if (!isAdLoaded)
										{
											AdsManager.getInstance()
													.loadVideoAd();
										}
									}
								});
					}
				});
	}

	public VideoAd getVideoItem()
	{
		// Relies on the factory listing the video item first; any other item at index 0 makes this
		// cast throw ClassCastException.
		return (VideoAd) shopItemsFactory.getAllItems().get(0);
	}

	public List<PurchaseItem> getShopItems()
	{
		// Returns null until addItems has created the factory.
		return shopItemsFactory == null ? null : shopItemsFactory
				.getShopItems();
	}

	public void addListener(ShopCoinListener listener)
	{
		if (listener == null)
			return;
		shopcoinlisteners.add(listener);
	}

	private void setMainViewShopRun()
	{
		// Calls notifyTouchFinished on the main view's shop button, as if its touch had ended.
		MainView.getInstance().getMvButtons()
				.getShopBut().getButton().notifyTouchFinished();
	}

	public void AddShopButManually()
	{
		// The coin label is filled before the button is added; later credits refresh it through
		// UpdateManualShopTOB.
		manualShopTOB = (new ButtonWitfTOBFactory()).CreateShopTOB();
		UpdateManualShopTOB();
		addChild(manualShopTOB);
	}

	public void UpdateManualShopTOB()
	{
		// No-op until AddShopButManually has created the button; otherwise shows the coin count
		// from MyConfig as text.
		if (manualShopTOB == null)
			return;
		manualShopTOB.getTob().SetTopStringScaleBG(
				"" + MyConfig.getnumofcoins());

	}

	public static ShopCoinsLayer getshopLayerIns()
	{
		return inst;
	}

	/**
	 * false blocks touches and shows the spinner while a purchase or ad runs; true re-enables
	 * touches and releases any held touchables.
	 */
	private void setShopInAvailableMode(boolean available)
	{
		setIsTouchEnabled(available);
		if (available)
			releaseAllTouchables();

		if (loading != null)
		{
			loading.setVisible(!available);
		}
	}

	// //////////////////////////////////////////////////// InAppSetting
	// ///////////////////////////////////////////////////////////
	public void initInApp()
	{
		// first set up invetcory
		InitInvetoryListener();
		// set up inapp
		inapp = initInApp(getShopItems(), mReceivedInventoryListener);
	}

	/**
	 * Builds billing from the items, the inventory listener and a key read from the B64 string
	 * resource; the instance initInApp creates that listener first so the field passed here is
	 * set.
	 */
	public static InAppBilling initInApp(List<PurchaseItem> items,
											IabHelper.QueryInventoryFinishedListener listener)
	{
		String key = CCDirector.theApp.getResources().getString(R.string.B64);
		return new InAppBilling(items, listener, key);
	}

	public void FinishInApp()
	{
		if (inapp != null)
		{
			inapp.Finish();
			// Nulled after Finish so handleActivityResult becomes a no-op.
			inapp = null;
		}
	}

	// listenes for Inventory query finished
	private void InitInvetoryListener()
	{
		// Forwards inventory results to queryInventoryFinished.
		mReceivedInventoryListener = new IabHelper.QueryInventoryFinishedListener()
		{
			@Override
			public void onQueryInventoryFinished(IabResult result,
													Inventory inventory)
			{
				queryInventoryFinished(result, inventory);
			}
		};
	}

	private void queryInventoryFinished(IabResult result, Inventory inventory)
	{
		// Is it a failure?
		if (result.isFailure())
		{
			// On failure nothing is scheduled, so no item gets a price and mapSkuDetail keeps its
			// earlier value.
			return;
		}

		mapSkuDetail = new HashMap<String, MySkuDetail>();

		for (PurchaseItem item : getShopItems())
		{
			// here to fetch all items and save them into map;
			String sku = item.getSkuString();
			SkuDetails skuDetails = inventory.getSkuDetails(sku);
			Purchase purhcaseInfo = inventory.getPurchase(sku);
			// SKUs the store did not return, or returned under another id, are left out of the
			// map; onQueryInventorySucces then hides their price.
			if (skuDetails == null || !skuDetails.getSku().equals(sku))
				continue;

			String price = skuDetails.getPrice();

			MySkuDetail mySkDetail = new MySkuDetail(skuDetails.getSku(),
					price);
			mySkDetail.setPurchaseInfo(purhcaseInfo);
			// The flag is true when the inventory holds no purchase for the SKU, so the later
			// !getIsOwned() check picks items that have a pending purchase.
			mySkDetail.setIsOwned(purhcaseInfo == null);// if not owned then no
														// purchase
			mapSkuDetail.put(sku, mySkDetail);
		}

		// Item views are updated on the GL thread rather than on the billing callback thread.
		GLResourceHelper.sharedHelper().perform(new GLResourceHelper.GLResorceTask()
		{
			@Override
			public void perform(AbsAndroidGL gl)
			{
				onQueryInventorySucces();
			}
		});
	}

	private void onQueryInventorySucces()
	{
		// so now we have all the needed sku by gooogle paying
		// now set the related price string
		boolean consumedOnce = false;

		// Each item with no map entry hides its price; the others show the store price, or "?"
		// when it is null, and are enabled.
		for (PurchaseItem it : shopItemsFactory.getShopItems())
		{
			MySkuDetail mySkuDetail = mapSkuDetail.get(it.getSkuString());

			if (mySkuDetail == null)
			{// no sku wasnt found
				it.setPriceVisible(false);
				continue;
			}

			String price = "?";
			if (mySkuDetail.getMskuprice() != null)// if every thing else is ok
													// show price
				price = mySkuDetail.getMskuprice();

			// now set price visible
			it.setPriceString(price);
			it.setLoadingVisible(false);
			it.setEnableView(true);

			// credit and consume at most one pending consumable purchase
			if (it.isConsumable() && !mySkuDetail.getIsOwned() && !consumedOnce)
			{
				// consumedOnce limits crediting to one consumable per query: with two pending
				// consumables the first is credited and consumed, the second waits for a later
				// query.
				updatePurchase(it);
				inapp.consumePurchaseAsync(mySkuDetail.getPurchaseInfo());
				consumedOnce = true;
			}
		}
	}

	@Override
	public void onPurchaseFailed()
	{
		// Touches are restored before the popup is shown.
		setShopInAvailableMode(true);
		PopupUtil.ShowPopupLayer(MyStrings.shop_purchaseFailed);
	}

	@Override
	public void onPurchaseSuccess(Purchase info)
	{
		setShopInAvailableMode(true);
		// update numofcoins
		for (PurchaseItem item : shopItemsFactory.getShopItems())
		{
			// Credits only the first item whose SKU matches; an unknown SKU re-enables the shop
			// with no credit and no popup.
			if (info.getSku().equals(item.getSkuString()))
			{// update item accordingly
				updatePurchase(item);
				PopupUtil.ShowPopupLayer(MyStrings.shop_purchaseSuccess +
						" :" +
						item.getNumOfCoins() + " Coins");
				break;
			}
		}
	}

	public void updatePurchase(BaseCoinPurchaseItem item)
	{
		// Example: 150 coins plus an item worth 100 gives 250. Ad-free items also turn off ads and
		// hide the banner.
		MyConfig.setnumofcoins(MyConfig.getnumofcoins() + item.getNumOfCoins());

		if (item instanceof PurchaseItem && ((PurchaseItem) item).isAdFree())
		{
			MyConfig.setadFree();
			AdsManager.getInstance().setAdFree(true);
			AdsManager.getInstance().setBannerVisible(false);
		}
		// The label refresh is posted to the GL thread and the coin sound plays; listeners are
		// told next, and WriteToFile runs last, after MyConfig has the new total.
		updateTotalCoins();

		notifyListeners();

		WriteToFile();
	}

	private void updateTotalCoins()
	{
		GLResourceHelper.sharedHelper().perform(new GLResourceHelper.GLResorceTask()
		{
			@Override
			public void perform(AbsAndroidGL gl)
			{
				UpdateManualShopTOB();
			}
		});

		SoundManager.getInstance().playEffect(SFX.SFX_COIN);

	}

	private void notifyListeners()
	{
		for (ShopCoinListener listener : shopcoinlisteners)
		{
			listener.OnCoinsShopped();
		}
	}

	public static void WriteToFile()
	{
		MyXmlFile.getInstance().UpdateMyXmlFile();
	}

	@Override
	public boolean SelectAccordingtoScene(ITouchable touchable)
	{
		// When the base layer handles the touch, this returns false and no gift runs; otherwise
		// the touchable must be a BaseGiftItem, the shop is locked and the item's click runs with
		// this layer as callback.
		if (super.SelectAccordingtoScene(touchable))
			return false;

		BaseGiftItem giftIt = (BaseGiftItem) touchable;
		setShopInAvailableMode(false);
		giftIt.onGiftClick(this);
		return true;

	}

	public void handleActivityResult(int requestCode, int resultCode,
										Intent data)
	{
		// Ignored before billing exists or once FinishInApp has run.
		if (inapp != null)
			inapp.handleActivityResult(requestCode, resultCode, data);

	}

	@Override
	public void EndCallBack(Object Sender)
	{
		super.EndCallBack(Sender);
		// Clears the static reference so getshopLayerIns stops returning an ended layer.
		inst = null;
	}

	@Override
	public void notifyPurchaseFlowNotStarted()
	{
		// Re-enables the shop when the billing flow did not start.
		setShopInAvailableMode(true);
	}

	private void showBannerAd(boolean show)
	{

		// false only hides the banner; true places an existing banner at screen centre x with its
		// centre y at half its height, e.g. a 50-high banner sits at y 25.
		if (!show)
		{
			AdsManager.getInstance().setBannerVisible(false);
			return;
		}

		MyBanner banner = AdsManager.getInstance().getBanner();
		if (banner == null)
			return;

		AdsManager.getInstance().setBannerVisible(true);
		AdsManager.getInstance().setBannerPosition(
				CGPoint.ccp(Screen.center.x, banner.getSize().height / 2f));

	}

	// create Loading sprite
	private void createLoading()
	{
		loading = CCSprite.sprite(AssetPath.UTIL_LOADING);
		loading.setVisible(false);
		// Scales the sprite so its width equals Screen.textHeight_Med; it sits above the items at
		// z 90, spins a full turn every 0.4 seconds and stays hidden until the shop is locked.
		loading.setScale(Screen.textHeight_Med /
				loading.getContentSize().width);
		loading.setPosition(Screen.center);
		addChild(loading, 90);
		loading.runAction(CCRepeatForever.action(CCRotateBy.action(0.4f, 360)));
	}

	@Override
	public void onVideAdRewarded()
	{
		isVideoRewarded = true;
	}

	@Override
	public void onVideAdDidClose()
	{
		// Resumes the layer's scheduler and actions, including the video poll; credits the video
		// item only if the reward callback fired, then resets the flag and unlocks the shop.
		resumeSchedulerAndActions();
		if (isVideoRewarded)
			updatePurchase(getVideoItem());

		isVideoRewarded = false;
		setShopInAvailableMode(true);
	}

	@Override
	public void onVideAdFailedToLoad()
	{
		resumeSchedulerAndActions();
		// A failed load clears any reward flag without crediting.
		isVideoRewarded = false;
		setShopInAvailableMode(true);
	}

}
