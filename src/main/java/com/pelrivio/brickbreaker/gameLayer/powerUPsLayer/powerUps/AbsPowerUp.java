/*
 * A touchable power-up button that shows an icon and a count badge, where the count is read from
 * MyConfig by power-up id and written back on every change. A click while the count is above zero
 * applies the power-up through gameUtil and decrements the count. At zero, a click opens a
 * PowerUpShopLayer over the game layer and pauses that layer. Purchases arrive through
 * onItemBought, which adds the bundle quantity and notifies the shop listener. Subclasses call
 * addShopPairs and set title after this constructor has built the visuals.
 */
package com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.gameLayer.GameLayZOrders;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUpShop.PowerUpShopItem;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUpShop.PowerUpShopLayer;
import com.pelrivio.brickbreaker.myLayers.MenuLayerFactory;
import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.ShopCoinListener;
import com.pelrivio.frmwrk.cocos2d.items.bitmapFonts.BitmapFontsFactory;
import com.pelrivio.frmwrk.cocos2d.items.others.giftItem.AbsTouchableItemWithBg;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;
import com.pelrivio.frmwrk.common.utility.TextureUtil;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public abstract class AbsPowerUp extends AbsTouchableItemWithBg {
    private GameUtil gameUtil;
    /**
     * Current stock of this power-up, kept equal to the value stored in MyConfig under type.
     */
    private int num;
    private CGSize size;
    private CCSprite powerUpIcon, numbg;
    private CCBitmapFontAtlas numbmp;
    protected String title;
    /**
     * Power-up id: it selects the icon path and the config key, and is the value passed to
     * applyGiftManually.
     */
    private int type;
    private String powIconPath;
    /**
     * Shop bundles for this power-up, filled by subclasses through addShopPairs.
     */
    protected List<PowerUpShopPair> listShopPair;
    /**
     * Optional; may stay null, so onItemBought checks it before calling.
     */
    private ShopCoinListener shopListener;

    public AbsPowerUp(GameUtil gameUtil, int powId, CGSize size) {
        this.gameUtil = gameUtil;
        this.size = size;
        this.powIconPath = AssetPath.getGiftPath(powId);
        this.type = powId;
        listShopPair = new ArrayList<PowerUpShopPair>();
        num = (int) MyConfig.getPowerUpNum(powId);
        createItms();
    }

    /**
     * The background must be created first because the icon and badge size and place themselves
     * from backIm. The badge must come before the number because updateNum retextures numbg and
     * the number copies its position.
     */
    private void createItms() {
        createBackImage(AssetPath.SHOP_ITEM_BG, size);
        addPowerUpIcon();
        addNumBG();
        addNum();
    }


    /**
     * Centres the icon on the background and scales its width to 80% of the background's scaled
     * width.
     */
    private void addPowerUpIcon() {
        powerUpIcon = CCSprite.sprite(powIconPath);
        powerUpIcon.setPosition(backIm.getPosition());
        final float seen = backIm.getScaledSize().width * 0.8f;
        powerUpIcon.setScale(seen / powerUpIcon.getContentSize().width);
        addChild(powerUpIcon);
    }

    /**
     * Sizes the badge to a third of the background width and sets its centre half a badge in from
     * the right and bottom edges, which puts it in the bottom-right corner inside the background.
     */
    private void addNumBG() {
        numbg = CCSprite.sprite(AssetPath.UTIL_CIRCLE_BG_GREEN);
        final float seen = backIm.getScaledSize().width / 3f;
        numbg.setScale(seen / numbg.getContentSize().width);
        float posx = backIm.getPosition().x + backIm.getScaledSize().width / 2f;
        final float halfseen = seen / 2f;
        float posy = backIm.getPosition().y - backIm.getScaledSize().height / 2f + halfseen;
        numbg.setPosition(posx - halfseen,
                posy);
        addChild(numbg);
    }

    /**
     * Starts from "0" so the font exists; updateNum then sets the real text, badge colour and
     * scale.
     */
    private void addNum() {
        numbmp = BitmapFontsFactory.createNumber("0");
        updateNum(this.num);
        numbmp.setPosition(numbg.getPosition());
        addChild(numbmp);
    }

    /**
     * numAdd is the new total, not a delta. A positive total shows the number on a green badge;
     * zero or less shows "+" on a red badge. The text is then scaled to fit the badge, and the
     * total is persisted.
     */
    protected void updateNum(int numAdd) {
        String numTxt = "";
        if (numAdd > 0) {
            numTxt += numAdd;
        } else {
            numTxt = "+";
        }
        String numbgPath = numAdd > 0 ? AssetPath.UTIL_CIRCLE_BG_GREEN : AssetPath.UTIL_CIRCLE_BG_RED;
        numbg.setTexture(TextureUtil.MakeTexture(numbgPath));
        num = numAdd;
        numbmp.setString(numTxt);
        float w = numbg.getScaledSize().width;
        float h = numbg.getScaledSize().height;
        numbmp.setTxtScale(h, w);

        MyConfig.setPowerUpNum(type, numAdd);
    }

    /**
     * The decrement happens before updateNum, so a stock of 1 becomes 0, is saved, and shows a red
     * "+".
     */
    private void applyPowerUp() {
        createPowerUpShow();

        gameUtil.applyGiftManually(type, gameUtil.giftMng.getGiftIconWid());
        updateNum(--num);
    }

    /**
     * Shows a screen-wide effect at the paddle's position on the game layer at z 8.
     */
    private void createPowerUpShow() {
        CCSprite powerUpShow = CCSprite.sprite(AssetPath.GAME_POWERUP_SHOW);
        powerUpShow.setScale(Screen.screenSize.width / powerUpShow.getContentSize().width);
        final CGPoint position = gameUtil.getCar().getPosition();
        powerUpShow.setPosition(position);
        gameUtil.getGameLay().addChild(powerUpShow, 8);

        // It shrinks to zero over 0.4s and then removes itself, while a separate action spins it a
        // full turn every 0.1s until then.
        powerUpShow.runAction(CCSequence.actions(CCScaleTo.action(0.4f, 0), CCCallFunc.action(powerUpShow, "removeSelf")));
        powerUpShow.runAction(CCRepeatForever.action(CCRotateBy.action(0.1f, 360)));
    }

    @Override
    public void onClick(final Object caller) {
        super.onClick(caller);

        // Clicks do nothing while the game is in its win phase.
        if (gameUtil.isInWinTime()) return;

        if (num > 0) {
            applyPowerUp();
        } else {
            PowerUpShopLayer powerUpLayer = PowerUpShopLayer.powerUpLayer(gameUtil, this);
            powerUpLayer.setOrderZ(GameLayZOrders.zShop);
            MenuLayerFactory.createWithOpacFor(gameUtil.getGameLay(), powerUpLayer);
            gameUtil.getGameLay().pauseSchedulerAndActions();
        }
    }

    public int getType() {
        return type;
    }

    public List<PowerUpShopPair> getListShopPair() {
        return listShopPair;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Adds the purchased bundle quantity to the current stock, then tells the listener, if one is
     * set, that coins were spent.
     */
    public void onItemBought(PowerUpShopItem powerUpShopItem) {
        updateNum(num + powerUpShopItem.getPowerUpShopPair().quantity);
        if (shopListener != null) {
            shopListener.OnCoinsShopped();
        }
    }

    public ShopCoinListener getShopListener() {
        return shopListener;
    }

    public void setShopListener(ShopCoinListener shopListener) {
        this.shopListener = shopListener;
    }

    /**
     * Adds four bundles at 0%, 10%, 20% and 30% discount. With a unit price of 1500: 1500, 4000,
     * 6000 and 10000.
     */
    protected void addShopPairs(int price) {
        listShopPair.add(PowerUpShopPair.powerUpShopPair(calPrice(1, price, 0), 1));
        listShopPair.add(PowerUpShopPair.powerUpShopPair(calPrice(3, price, 10), 3));
        listShopPair.add(PowerUpShopPair.powerUpShopPair(calPrice(5, price, 20), 5));
        listShopPair.add(PowerUpShopPair.powerUpShopPair(calPrice(10, price, 30), 10));
    }

    /**
     * Applies the discount to one unit using integer division, multiplies by the quantity, then
     * zeroes every digit except the first two. Example: 3 at 1500 with 10% off gives 1350 × 3 =
     * 4050; that has 4 digits, so the cut is 100 and the result is 4000.
     */
    private int calPrice(final int quantity, final int onePrice, final int discountPercent) {
        int oneP = onePrice * (100 - discountPercent) / 100;
        int price = quantity * oneP;
        //we don't like 123 coin costs
        int cut = (int) Math.pow(10, String.valueOf(price).length() - 2);
        price -= price % cut;

        return price;
    }


}
