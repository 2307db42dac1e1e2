/*
 * Shows a free tile that pays 100 coins for watching a video ad. It swaps the base buy button for
 * a square, wiggling ad-video button and pulses the price text. A click pauses the parent layer
 * and asks the ad manager to play a video, with the parent as listener. Enabling or disabling the
 * tile also switches the video button.
 */
package com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.purchaseItems.items;

import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.android.ads.IActivityAdListener;
import com.pelrivio.frmwrk.android.ads.myAds.AdsManager;
import com.pelrivio.frmwrk.cocos2d.actions.MyActions;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons.AdVideoButton;
import com.pelrivio.frmwrk.cocos2d.items.others.giftItem.BaseCoinPurchaseItem;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class VideoAd extends BaseCoinPurchaseItem {

	/**
	 * This class is for free shop items that we receive coins by watching video
	 * ad.
	 */

	private AdVideoButton adv;
	private static int NUM_OF_COINS = 100;

	public VideoAd(float width, float height) {
		super(AssetPath.SHOP_ITEM_BG, width, height);

		setNumOfCoins(NUM_OF_COINS);

		// The price node and buy button are only used after initLayer, which prepares the base
		// tile.
		initLayer();
		setPriceString(MyStrings.shop_videoAdTxt);
		price.runAction(CCRepeatForever.action(MyActions.FadeInOutSequence(1)));

		// The video button must exist before setEnableView below, because the override calls adv.
		setButtonForVideo();
		setEnableView(false);
	}

	private void setButtonForVideo() {
		buyButton.removeSelf();

		CGSize advButSize;
		float videoBtnScale = 0.9f;
		//compute ButSize
		float priceTopBtnBotomSpace = backIm.getScaledSize().height / 2 - (price.getPosition().y + price.getScaledSize().height / 2) - buyItemTopOffset;

			// Width is the vertical gap above the price; height is 0.9 of the background width
			// minus both side offsets and the gift icon. The next lines keep the smaller one for
			// both sides, so a gap of 80 against 198 gives an 80 by 80 button.
			advButSize = CGSize.make(priceTopBtnBotomSpace,
                    videoBtnScale*(backIm.getScaledSize().width - buyItemSideOffset*2 - giftIcon.getScaledSize().width));

        advButSize.width = Math.min(advButSize.width, advButSize.height);
        advButSize.height = advButSize.width;


		adv = AdVideoButton.CreateButton(advButSize, CGPoint.make(0, 0));



		// The offsets use the scaled gap, not the final button size; for example width 300, gap 80
		// and side offset 10 give x = 150 - 36 - 10 = 104.
		float xPos = width / 2 -  videoBtnScale*priceTopBtnBotomSpace/2 - buyItemSideOffset;
		float yPos = height/2 - videoBtnScale * priceTopBtnBotomSpace/2 -buyItemTopOffset;
		adv.setPosition(xPos,yPos);

		adv.setButActionType(ButtonActionType.WIGGLE);
		adv.runButtonAction();

		addChild(adv);
	}

	@Override
	public void onGiftClick(CCLayer parentLayer) {

		// The parent must implement IActivityAdListener, or the cast on the next line fails.
		parentLayer.pauseSchedulerAndActions();
		AdsManager.getInstance().showVideoAd((IActivityAdListener) parentLayer);
	}

	@Override
	public synchronized boolean setEnableView(boolean isEnable) {
		// The video button changes only when the base accepts the change; otherwise false is
		// passed back.
		if (!super.setEnableView(isEnable)) {
			return false;
		}
        adv.setButtonEnable(isEnable);
        return true;
	}

}
