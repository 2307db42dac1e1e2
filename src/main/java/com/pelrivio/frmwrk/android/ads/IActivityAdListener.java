/*
 * Callbacks telling a screen a rewarded video closed, failed, or rewarded.
 */
package com.pelrivio.frmwrk.android.ads;

public interface IActivityAdListener {

	public void onVideAdDidClose();
	public void onVideAdFailedToLoad();
	public void onVideAdRewarded();
}
