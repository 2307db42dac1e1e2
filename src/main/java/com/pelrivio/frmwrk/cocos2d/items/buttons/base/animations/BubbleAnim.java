/*
 * Runs an endless bubble scale on the button. On release it either restarts the bubble from the
 * initial pose or re-times it to fall in step with the next touchable button. For the second case,
 * it works out how far that button is through its cycle from its current X scale ratio.
 */
package com.pelrivio.frmwrk.cocos2d.items.buttons.base.animations;

import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActions;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.ease.CCEaseSineInOut;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.types.CGSize;

public class BubbleAnim extends AbsButtonAnimation {

    private static final float SC_Y = 0.75f;
    private static final float SC_X = 1.07f;
    private static final float DUR = 0.8f;

    public BubbleAnim(MyButton button) {
        super(button);
        touchReleaseSeq = ButtonActions.buttReleaseAction(button.getInitialScale());
    }

    @Override
    public void runAnimation() {
        CCSequence bubble = ButtonActions.bubbleAction(DUR, CGSize.make(SC_X, SC_Y),
                button.getInitialScale(), button.getBubbleScynCallF());
        button.runAction(CCRepeatForever.action(bubble));
    }

    @Override
    public void setInitState() {
        super.setInitState();
    }

    @Override
    public void restartAnimation() {
        button.stopAllActions();
        MyButton next = (MyButton) button.getNextTouchable();
        // While the next button bubbles, this ratio lies between 1 and SC_X. getNextTouchable must
        // return a button here.
        float nextScaleRatio = next.getScaleX() / next.getInitialScale().width;
        CCSequence res;
        if (next.isBubbleDirUP()) { // sync with the next button: finish the bubble, then go back
            // Treating scale as linear in time, this duration simplifies to (SC_X - ratio) * DUR /
            // (SC_X - 1), which is the time the next button still needs to reach its peak. At
            // ratio 1.0 it is the full 0.8 s.
            res = CCSequence.actions(CCEaseSineInOut.action(CCScaleTo.action(DUR - (DUR - ((SC_X - nextScaleRatio) * DUR) / (SC_X - 1f)), button.getInitialScale().width * SC_X, button.getInitialScale().height * SC_Y)),
                    CCEaseSineInOut.action(CCScaleTo.action(DUR, button.getInitialScale().width, button.getInitialScale().height)),
                    runAnimationCallF);
        } else { // sync with the next button: return to the initial scale
            // Here the duration is the rest of the next button's shrink. At ratio 1.035 it is 0.8
            // - 0.4 = 0.4 s, and at 1.0 it is 0. Either way, runAnimationCallF restarts the loop
            // in step.
            res = CCSequence.actions(CCEaseSineInOut.action(CCScaleTo.action(DUR - ((SC_X - nextScaleRatio) * DUR) / (SC_X - 1f), button.getInitialScale().width, button.getInitialScale().height)),
                    runAnimationCallF);
        }
        button.runAction(res);

    }

    @Override
    public void onButtonReleased() {
        if (isTouchOnlyAnim()) {
            button.runAction(CCSequence.actions(touchReleaseSeq)); // only the release effect
            return;
        }
        if (button.getNextTouchable() == null) { // no button to sync with: start the animation anew
            setInitState(); // сброс в исходное с остановкой всех
            button.runAction(CCSequence.actions(touchReleaseSeq, runAnimationCallF));
        } else {
            button.stopAllActions();
            button.runAction(CCSequence.actions(touchReleaseSeq, restartAnimationCallF));
        }
    }
}
