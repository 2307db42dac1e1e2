/*
 * Coin icon with an "x<count>" label on its right, for showing how many coins are needed. The
 * constructor order is required. The coin comes first because the label's place is read from it,
 * and wrapContent runs last because it measures both. Content size is the two widths added
 * together and the coin's height.
 */
package com.pelrivio.brickbreaker.gameLayer.gameUtil.utilItms;

import com.pelrivio.frmwrk.cocos2d.containers.AbsContainerNode;
import com.pelrivio.frmwrk.cocos2d.items.bitmapFonts.BitmapFontsFactory;
import com.pelrivio.frmwrk.cocos2d.items.buttons.ButtonFactory;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons.CoinButton;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.types.CGSize;

public class CoinItmWithReqNum extends AbsContainerNode {

    protected CoinButton sp;
    protected CCBitmapFontAtlas bmp;
    private CGSize itmSize;

    public static CoinItmWithReqNum coinItmWithReqNum(CGSize itmSize, int reqCoinNum) {
        return new CoinItmWithReqNum(itmSize, reqCoinNum);
    }

    public CoinItmWithReqNum(CGSize itmSize, int reqCoinNum) {
        this.itmSize = itmSize;

        addsp();
        addbmp(reqCoinNum);
        wrapContent();
    }

    // <editor-fold defaultstate="collapsed" desc="sprites">
    private void addsp() {
        sp = ButtonFactory.createCoinBut(itmSize, ButtonType.NOACTION, ButtonActionType.FLIP);
        // Stretches the coin to exactly itmSize, whatever the texture's proportions.
        sp.setScaleX(itmSize.width/ sp.getContentSize().width);
        sp.setScaleY(itmSize.height/ sp.getContentSize().height);
        sp.setPosition(itmSize.width/2, itmSize.height/2);
        sp.runButtonAction();
        this.addChild(sp);
    }

    private void addbmp(int reqCoinNum) {
        bmp = BitmapFontsFactory.createNumber("x"+reqCoinNum);
        // contentSize_ is read before wrapContent runs, so it does not yet include the final
        // width.
        bmp.setTxtScale(Screen.textHeight_Med, contentSize_.width);
        // A left-middle anchor at the coin's right edge makes the text start exactly where the
        // coin ends, level with its center.
        bmp.setAnchorPoint(0, .5f);
        float y = sp.getPosition().y;
        float x = sp.getPosition().x + sp.getScaledSize().width/2;
        bmp.setPosition(x, y);
        this.addChild(bmp);
    }
    // </editor-fold>

    @Override
    public CGSize getScaledSize() {
        // Returns the unscaled content size, so any scale set on this node is not counted.
        return contentSize_;
    }

    @Override
    public void wrapContent() {
        CGSize sz = CGSize.zero();// wrap content
        // E.g. a 40×40 coin with a 30-wide label wraps to 70×40; the label's height is not used.
        sz.width = bmp.getScaledSize().width + sp.getScaledSize().width;
        sz.height = sp.getScaledSize().height;
        super.setContentSize(sz);
    }
    

}
