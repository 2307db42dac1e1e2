/*
 * Wraps one interstitial: loadAd builds a request and fetches, isReadyToShow reports whether it
 * has arrived, and showInterstitial displays it.
 */
package com.pelrivio.frmwrk.android.ads.myAds;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

/**
 * Full-screen ad shown between screens. A new one is requested as soon as the shown one is
 * closed.
 */
public class MyInterstitial extends AbsAd {

	private PublisherInterstitialAd interstitialAd;

	/**
	 * No request is made here, so loadAd must be called once before anything can be shown.
	 */
	public MyInterstitial(Activity activity, String unitId) {
		super(activity, unitId);
		interstitialAd = new PublisherInterstitialAd(act);
		interstitialAd.setAdUnitId(adUnitID);
		interstitialAd.setAdListener(new AdListener(){
			@Override
			public void onAdClosed() {
				loadAd();
			}
		});
	}

	void loadAd() {
		initAdRequest();
		interstitialAd.loadAd(adRequest);
	}

	void showInterstitial() {
		// With nothing loaded, the call does nothing and starts no new load.
		if(interstitialAd.isLoaded())
			interstitialAd.show();
	}

	public boolean isReadyToShow() {
		return interstitialAd.isLoaded();
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onDestroy() {
	}
}
