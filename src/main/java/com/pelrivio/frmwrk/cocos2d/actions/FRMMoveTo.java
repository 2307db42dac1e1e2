package com.pelrivio.frmwrk.cocos2d.actions;

import com.pelrivio.frmwrk.android.items.views.FRMIAndroidMovable;

import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * Moves a node and shifts an Android view by the same amount in step with it.
 */
public class FRMMoveTo extends CCMoveTo {

    /**
     * The java veirsion of an Android movable object.
     *
     */
    private FRMIAndroidMovable frmMovable;

    /**
     * Create the interval action with a duration and a new position.
     * 
     * @param duration
     *            the interval of the action.
     * @param position
     *            The new position of the object.
     * @param frmMovable
     *            The java veirsion of an Android movable object, in OpenGL
     *            engine, represent a same Android movable object.
     */
    public static FRMMoveTo action(float duration, CGPoint position,
            FRMIAndroidMovable frmMovable) {
        return new FRMMoveTo(duration, position, frmMovable);
    }

    protected FRMMoveTo(float duration, CGPoint position,
            FRMIAndroidMovable frmMovable) {
        super(duration, position);
        this.frmMovable = frmMovable;
    }

    @Override
    public void start(CCNode aNode) {
        super.start(aNode);
        // The base margin is taken when the action starts, so each run shifts from where the view
        // is at that moment.
        frmMovable.setStartMargin();
    }

    @Override
    public void update(float time) {
        super.update(time);
        updateAndroidMovable(time);
    }

    /**
     * Update the Android movable object according to a task time.
     * 
     * @param time
     *            Cumulative task time
     */
    protected void updateAndroidMovable(float time) {
        // delta is the total move and time runs from 0 to 1, so the shift is measured from the
        // start. Delta (100, 40) at time 0.5 gives (50, 20).
        CGSize sizeToMove = CGSize.make(delta.x * time, delta.y * time);
        frmMovable.shiftPosition(sizeToMove);
    }

}
