/*
 * Base for per-button animation strategies. It holds the button, prebuilt callbacks that call the
 * button's runAnimationCB and restartAnimationCB methods, and a release sequence that subclasses
 * fill in. Subclasses define the idle loop and what happens on release, while touch and reset
 * behaviour are shared here.
 */
package com.pelrivio.frmwrk.cocos2d.items.buttons.base.animations;

import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActions;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCSequence;

public abstract class AbsButtonAnimation {

    protected static final String restartAnimationCB = "restartAnimationCB";
    protected static final String runAnimationCB = "runAnimationCB";

    protected MyButton button;
    protected CCCallFuncN runAnimationCallF, restartAnimationCallF;
    protected CCSequence touchReleaseSeq;
    protected boolean isTouchOnlyAnim;

    public AbsButtonAnimation(MyButton button) {
        this.button = button;
        runAnimationCallF = CCCallFuncN.action(button, runAnimationCB);
        restartAnimationCallF = CCCallFuncN.action(button, restartAnimationCB);
    }

    public abstract void runAnimation();

    public abstract void restartAnimation();

    public abstract void onButtonReleased();

    public void onButtonTouched() {
        if (!button.isButtonEnable()) {
            return;
        }
        // Stops the idle loop first so it cannot keep rotating or scaling against the touch
        // squash.
        button.stopAllActions();
        CCSequence touchSeq = ButtonActions.buttTouchAction(button.getInitialScale());
        button.setRotation(0);
        button.runAction(touchSeq);
    }

    public void setInitState() {
        // Besides stopping every action, restores rotation and both scale axes to the initial
        // pose.
        button.stopAllActions();
        button.setRotation(0);
        button.setScaleX(button.getInitialScale().width);
        button.setScaleY(button.getInitialScale().height);
    }

    public boolean isTouchOnlyAnim() {
        return isTouchOnlyAnim;
    }

    public void setIsTouchOnlyAnim(boolean isTouchOnlyAnim) {
        this.isTouchOnlyAnim = isTouchOnlyAnim;
    }

}
