/*
 * Builds the cocos2d sequences that button animations play: a bubble scale cycle, a quick wiggle,
 * a slow swing, and the touch squash and release bounce. Every scale target is a factor of the
 * given initial scale, so buttons of any base size work.
 */
package com.pelrivio.frmwrk.cocos2d.items.buttons.base;

import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;

import org.cocos2d.actions.ease.CCEaseBounceIn;
import org.cocos2d.actions.ease.CCEaseBounceInOut;
import org.cocos2d.actions.ease.CCEaseElasticOut;
import org.cocos2d.actions.ease.CCEaseSineInOut;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.actions.interval.CCRotateTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.types.CGSize;

public class ButtonActions {

	public static CCSequence bubbleAction(float dur, CGSize bubble_SC, CGSize initSC, CCCallFuncN callf) {
		// Scales to initSC times bubble_SC on each axis, then back to initSC, each over dur, and
		// fires callf after each half.
		return CCSequence.actions(CCEaseSineInOut.action(CCScaleTo.action(dur, initSC.width * bubble_SC.width,
				initSC.height * bubble_SC.height)),
				callf,
				CCEaseSineInOut.action(CCScaleTo.action(dur, initSC.width, initSC.height)),
				callf);
	}

	public static CCSequence rotateAction(MyButton but) {
		CCRotateBy rot1 = CCRotateBy.action(0.1f, 5f);
		CCRotateBy rot2 = CCRotateBy.action(0.05f, -10f);
		CCRotateBy rot3 = CCRotateBy.action(0.05f, 10f);
		CCRotateTo rot4 = CCRotateTo.action(0.1f, 0);
		CCDelayTime pause = CCDelayTime.action(5);

		CCSequence rot23 = CCSequence.actions(rot2, rot3);
		CCSequence rot23_2 = CCSequence.actions(rot23, rot23);
		// res plays the -10/+10 pair four times, so after rot1's +5 the button swings between -5
		// and +5 and ends at +5, and rot4 then returns it to 0. With the pause, one pass lasts 0.1
		// + 0.4 + 0.1 + 5 = 5.6 s.
		CCSequence res = CCSequence.actions(rot23_2, rot23_2);

		return CCSequence.actions(rot1,
				res,
				rot4,
				pause);
	}

	public static CCSequence rotateSomeSlowAction(MyButton but) {
		CCRotateBy rot1 = CCRotateBy.action(1f, 20f);
		CCRotateBy rot2 = CCRotateBy.action(1f, -40f);
		CCRotateBy rot3 = CCRotateBy.action(1f, 40f);
		// Starting from +20 after rot1, these three -40/+40 pairs swing the button between -20 and
		// +20 over 6 s.
		CCSequence rot23 = CCSequence.actions(rot2,
				rot3, rot2, rot3, rot2,
				rot3);
		CCRotateTo rot4 = CCRotateTo.action(0.1f, -10);
		CCRotateTo rot5 = CCRotateTo.action(0.1f, 10);
		CCSequence rot45 = CCSequence.actions(rot4,
				rot5, rot4, rot5, rot4,
				rot5);
		CCRotateTo rot6 = CCRotateTo.action(0.1f, 0);
		return CCSequence.actions(rot1,
				rot23,
				rot45,
				rot6);
	}

	public static CCSequence buttTouchAction(CGSize initSC) {
		CCSequence sc_1 = CCSequence.actions(CCEaseElasticOut.action(CCScaleTo.action(0.1f, initSC.width * 1.05f, initSC.height * 0.95f)),
				CCEaseElasticOut.action(CCScaleTo.action(0.1f, initSC.width * 0.95f, initSC.height * 1.05f)));

		// Ends held at 0.9 of the initial scale, so the button stays shrunk until a release
		// sequence restores it.
		return CCSequence.actions(sc_1, CCEaseElasticOut.action(CCScaleTo.action(0.5f, initSC.width * 0.9f, initSC.height * 0.9f)));
	}

	public static CCSequence buttReleaseAction(CGSize initSC) {
		CCSequence sc_12 = CCSequence
			.actions(CCEaseBounceIn.action(CCScaleTo.action(0.1f, initSC.width * 1.1f, initSC.height * 1.0f)),
			CCEaseBounceInOut.action(CCScaleTo.action(0.1f, initSC.width * 1.0f, initSC.height * 1.1f)));

		// Finishes back at exactly initSC after the 1.1 stretch along each axis in turn.
		return CCSequence.actions(sc_12,
			CCEaseElasticOut.action(CCScaleTo.action(0.5f, initSC.width, initSC.height)));
	}

}
