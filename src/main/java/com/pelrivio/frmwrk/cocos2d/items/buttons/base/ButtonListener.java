/*
 * Callback told whether a button has become enabled or disabled.
 */
package com.pelrivio.frmwrk.cocos2d.items.buttons.base;

public interface ButtonListener {
    void onButtonStateChanged(boolean _isEnable);
}
