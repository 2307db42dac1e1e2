/*
 * Maps a button's action type to its animation strategy. NOACTION, like any type not listed,
 * yields null, so callers must handle a button with no animation.
 */
package com.pelrivio.frmwrk.cocos2d.items.buttons.base.animations;

import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;

public class ButtonAnimFactory {

    public static AbsButtonAnimation createAnimation(MyButton button) {
        AbsButtonAnimation res = null;
        switch (button.getButActionType()) {
            case BUBBLE:
                res = new BubbleAnim(button);
                break;
            case WIGGLE:
                res = new WiggleAnim(button);
                break;
            case SLOW_ROT:
                res = new SlowRotateAnim(button);
                break;
            case FLIP:
                res = new FlipAnim(button);
                break;
        }
        return res;
    }

}
