/*
 * Fading text item showing "+num" next to a coin. It swaps the default sprite for a coin button
 * with a flip action, which animateFlip can then play.
 */
package com.pelrivio.brickbreaker.gameLayer.gameUtil.utilItms;

import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.cocos2d.items.buttons.ButtonFactory;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.items.txtItems.FadingItmWithTxt;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.types.CGSize;

public class FadingCoinWithNum extends FadingItmWithTxt {

    public static FadingCoinWithNum fadingCoinWithNum(CGSize szReq, int num) {
        return new FadingCoinWithNum(szReq, num);
    }

    public FadingCoinWithNum(CGSize szReq, int num) {
        super(AssetPath.COIN_H_PATH, szReq, "+" + num, MyStrings.numFntFile);
    }

    @Override
    protected void createSp(String path) {
        // The path argument is ignored; the coin button is built with a zero size.
        sp = ButtonFactory.createCoinBut(CGSize.zero(), ButtonType.NOACTION, ButtonActionType.FLIP);
    }

    public void animateFlip() {
        ((MyButton) sp).runButtonAction();
    }
}
