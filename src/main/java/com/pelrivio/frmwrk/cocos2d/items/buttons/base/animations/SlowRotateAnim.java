/*
 * Loops the slow swing sequence. Release ignores isTouchOnlyAnim and goes straight to a restart.
 */
package com.pelrivio.frmwrk.cocos2d.items.buttons.base.animations;

import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActions;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;

public class SlowRotateAnim extends AbsButtonAnimation {

    public SlowRotateAnim(MyButton button) {
        super(button);
        touchReleaseSeq = ButtonActions.buttReleaseAction(button.getInitialScale());
    }

    @Override
    public void onButtonReleased() {
        restartAnimation();
    }

    @Override
    public void runAnimation() {
        CCSequence rot = ButtonActions.rotateSomeSlowAction(button);
        button.runAction(CCRepeatForever.action(rot));
    }

    @Override
    public void restartAnimation() {
        // Stopping and zeroing rotation first means the loop restarts from the upright pose. The
        // release bounce plays, then a 1 s pause, then runAnimationCallF calls the button's
        // runAnimationCB.
        button.stopAllActions();
        button.setRotation(0);
        button.runAction(CCSequence.actions(touchReleaseSeq, CCDelayTime.action(1f), runAnimationCallF));
    }
}
