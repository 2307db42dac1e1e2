/*
 * Loops a flip sequence forever. A touch pauses the button's scheduler and actions, and release
 * resumes them, so the flip continues from where it stopped rather than starting over.
 */
package com.pelrivio.frmwrk.cocos2d.items.buttons.base.animations;

import com.pelrivio.frmwrk.cocos2d.actions.MyActions;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCSequence;

public class FlipAnim extends AbsButtonAnimation {

    private static final float DUR = 2f;
    private static final float DEPTH = 5f;

    public FlipAnim(MyButton button) {
        super(button);
    }

    @Override
    public void onButtonTouched() {
        if (!button.isButtonEnable()) {
            return;
        }
        button.pauseSchedulerAndActions();
    }

    @Override
    public void runAnimation() {
        CCSequence flipSeq = MyActions.getFlipSequence(button, DUR, DEPTH);
        button.runAction(CCRepeatForever.action(flipSeq));
    }

    @Override
    public void restartAnimation() {
        button.resumeSchedulerAndActions();
    }

    @Override
    public void onButtonReleased() {
        restartAnimation();
    }

    /**
     * Left empty so that resets do not stop the flip or change its rotation and scale, which the
     * base version would.
     */
    @Override
    public void setInitState() {
    }

}
