/*
 * Builds reusable cocos2d action sequences: a fade out and back in, a rocking rotation, a
 * horizontal wiggle, and a two-sided flip. The flip has two forms, chosen by the active GL
 * backend. The flip calls back into the node by method name partway through, so the node can swap
 * the face it shows. The Action methods run a fresh sequence on the node at once; the others
 * return the sequence for the caller to run.
 */
package com.pelrivio.frmwrk.cocos2d.actions;

import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.actions.camera.CCOrbitCamera;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCFlipRotateX;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.actions.interval.CCRotateTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.opengl.androidGl.AndroidGL10;
import org.cocos2d.opengl.androidGl.CCgl;
import org.cocos2d.types.CGPoint;

public class MyActions {


    /**
     * Fades out and then back in, each over the given duration, so the node ends visible after
     * 2·duration; for example, 0.5 gives 1 s.
     */
    public static CCSequence FadeInOutSequence(float duration) {
        CCFadeOut fadeOut = CCFadeOut.action(duration);
        CCFadeIn fadeIn = CCFadeIn.action(duration);
        return CCSequence.actions(fadeOut, fadeIn);
    }

    /**
     * A 0.1 s tilt of amplitude degrees, then eight 0.1 s swings of 2·amplitude down and back, so
     * the node rocks between +amplitude and -amplitude. The final RotateTo returns it to 0 after 1 s
     * in total.
     */
    static CCSequence rotateSequence() {
        // The angle scales with screen width, so a factor of 2 gives a 10 degree rock.
        float amplitude = Screen.widthScalefactor * 5f;
        CCRotateBy rl = CCRotateBy.action(0.1f, amplitude);
        CCRotateBy rb = CCRotateBy.action(0.05f, -1f * amplitude * 2);
        CCRotateBy rr = CCRotateBy.action(0.05f, 1f * amplitude * 2);
        CCRotateTo rf = CCRotateTo.action(0.1f, 0f);

        CCSequence r1 = CCSequence.actions(rb, rr);
        CCSequence r2 = CCSequence.actions(r1, r1);
        CCSequence r3 = CCSequence.actions(r2, r2);
        return CCSequence.actions(rl, CCSequence.actions(r3, r3), rf);
    }

    static CCSequence wiggleSequence(CGPoint pos) {
        float amplitude = Screen.widthScalefactor * 5f;
        // This mirrors the rotation in shape and timing but moves along x by widthScalefactor·5
        // units each way.
        CCMoveBy ml = CCMoveBy.action(0.1f, CGPoint.ccp(amplitude, 0f));
        CCMoveBy mb = CCMoveBy.action(0.05f, CGPoint.ccp(-1f * amplitude * 2, 0f));
        CCMoveBy mr = CCMoveBy.action(0.05f, CGPoint.ccp(1f * amplitude * 2, 0f));
        // This ends with an absolute move to pos rather than a relative one, so pos should be the
        // node's resting position; the node lands exactly there whatever offset the swings leave.
        CCMoveTo mf = CCMoveTo.action(0.1f, pos);

        CCSequence m1 = CCSequence.actions(mb, mr);
        CCSequence m2 = CCSequence.actions(m1, m1);
        CCSequence m3 = CCSequence.actions(m2, m2);
        return CCSequence.actions(ml, CCSequence.actions(m3, m3), mf);
    }

    public static void RotateAction(CCNode aNode) {
        aNode.runAction(rotateSequence());
    }

    public static void WiggleAction(CCNode aNode, CGPoint pos) {
        aNode.runAction(wiggleSequence(pos));
    }

    public static CCSequence getFlipSequence(CCNode node) {
        // Defaults: a 2 s flip with depth 5.
        return getFlipSequence(node, 2, 5);
    }

    public static CCSequence getFlipSequence(CCNode node, float duration,
            float depth) {
        // The AndroidGL10 backend uses the orbit-camera flip; every other backend uses
        // CCFlipRotateX, which also takes the depth.
        if (CCgl.gl instanceof AndroidGL10) {
            return getFlipByCamera(node, duration);

        }
        return getFlipSequenceGL2(node, duration, depth);
    }

    private static CCSequence getFlipSequenceGL2(CCNode node, float duration,
            float depth) {
        // The stages take a quarter, a half and a quarter of the duration, so a 2 s flip splits
        // into 0.5, 1 and 0.5 s.
        CCFlipRotateX flipXDegreeA = CCFlipRotateX.action(duration / 4, -360, -90, depth);
        CCFlipRotateX flipXDegreeB = CCFlipRotateX.action(duration / 2, -90, -270, depth);
        CCFlipRotateX flipXDegreeC = CCFlipRotateX.action(duration / 4, -270, -360, depth);

        // The node's FaceA method runs after the first stage and FaceB after the second, so the
        // node must provide both.
        return CCSequence.actions(flipXDegreeA,
                CCCallFunc.action(node, "FaceA"), flipXDegreeB,
                CCCallFunc.action(node, "FaceB"), flipXDegreeC);
    }

    private static CCSequence getFlipByCamera(CCNode node, float duration) {
        CCCallFunc flipA = CCCallFunc.action(node,
                "FaceA");
        // The orbit spans, in degrees, are 90, 180 and 90, and their times again split the
        // duration a quarter, a half and a quarter.
        CCOrbitCamera actionA = CCOrbitCamera.action(duration / 4, 1, 0,
                360, 90, 0, 0);
        CCSequence seqA = CCSequence.actions(actionA);

        CCCallFunc flipB = CCCallFunc.action(node,
                "FaceB");
        CCOrbitCamera actionB = CCOrbitCamera.action(duration / 2, 1, 0, 90,
                180, -0, -0);
        CCSequence seqB = CCSequence.actions(actionB);

        CCCallFunc flipC = CCCallFunc.action(node,
                "unflipX");
        CCOrbitCamera actionC = CCOrbitCamera.action(duration / 4, 1, 0,
                270, 90, 0, 0);
        CCSequence seqC = CCSequence.actions(actionC);

        // After the first orbit, FaceA and flipX run; after the second, FaceB and unflipX run; the
        // node must provide all four methods.
        return CCSequence.actions(seqA, flipA,
                CCCallFunc.action(node, "flipX"), seqB, flipB, flipC, seqC);
    }

}
