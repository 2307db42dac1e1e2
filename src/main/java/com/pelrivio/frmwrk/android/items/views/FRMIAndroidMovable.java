package com.pelrivio.frmwrk.android.items.views;

import org.cocos2d.types.CGSize;

/**
 * Interface that allow the current instance to move according to a size.
 *
 */
public interface FRMIAndroidMovable {

    /**
     * Notify the current instance that it will move, and record a start margin.
     *
     */
    void setStartMargin();

    /**
     * Shift the current instance position according to a size.
     * 
     * @param size
     *            contains the width and height that will be moved.
     */
    void shiftPosition(CGSize size);

}
