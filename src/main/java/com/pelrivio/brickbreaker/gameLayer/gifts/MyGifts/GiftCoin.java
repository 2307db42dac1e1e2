/*
 * A coin gift. It shows an animated coin button in place of the base image and sets the coin
 * sound. It also turns on item-type display. On apply it runs the base handling and then credits
 * one coin through gameUtil.
 */
package com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gifts.base.AbsGift;
import com.pelrivio.brickbreaker.mySounds.SFX;
import com.pelrivio.frmwrk.cocos2d.items.buttons.ButtonFactory;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons.CoinButton;
import com.pelrivio.frmwrk.common.asset.AssetPath;

public class GiftCoin extends AbsGift {

    public static GiftCoin giftCoin(GameUtil gameUtil) {
        return new GiftCoin(gameUtil);
    }

    public GiftCoin(GameUtil gameUtil) {
        super(gameUtil, AssetPath.COIN_H_PATH);

        isShowItemType = true;
        sfx = SFX.SFX_COIN;
    }

    @Override
    protected void addMainSprite(String giftPath) {
        CoinButton coin = ButtonFactory.createCoinBut(contentSize_,
                ButtonType.NOACTION, ButtonActionType.FLIP);
        // Centers the coin within this node by placing it at half its own size; the node's content
        // size is then made to match the coin.
        coin.setPosition(coin.getContentSize().width / 2,
                coin.getContentSize().height / 2);
        coin.setScale(1);
        setContentSize(coin.getContentSize());

        coin.runButtonAction();
        addChild(coin);
        // Stored as spMain so base-class code that works on the main sprite acts on the coin.
        spMain = coin;
    }

    @Override
    public void applyGift() {
        super.applyGift();
        // The single coin is credited only after the base apply step has run.
        gameUtil.onGiftCoin(1);
    }

    @Override
    public void startGift() {
        super.startGift();
    }


}
