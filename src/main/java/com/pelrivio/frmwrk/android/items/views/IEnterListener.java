package com.pelrivio.frmwrk.android.items.views;

/**
 * Callback interface for listen to the enter pressed.
 *
 */

public interface IEnterListener {
    /**
     * Invoked by MyEditText when the enter key or the done editor action is seen.
     */
    void onEnterButtonPressed();
}
