/*
 * Callbacks through which the GooglePlay singleton reports sign-out, failed sign-in and successful
 * connection.
 */
package com.pelrivio.frmwrk.android.googlePlay;

public interface IGooglePlayListener {
	public void onsignout();
	public void onsignInFailed();
	public void onsignInSucceded();
	public void handleResolveConnection(boolean fromActivtyResult);
}
