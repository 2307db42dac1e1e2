package com.pelrivio.frmwrk.android.ads.myAds;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.pelrivio.frmwrk.android.ads.IActivityAdListener;

/**
 * Rewarded video. Its outcomes go to the listener given at construction (the activity), which
 * passes them on to the layer that asked for the video. A failure is only reported to a show
 * request, never to a load, since no layer may have asked yet.
 */
public class MyRewardedVideoAd extends AbsAd implements RewardedVideoAdListener {

	private RewardedVideoAd rewardedVideoAd;
	private IActivityAdListener listener;

	public MyRewardedVideoAd(Activity activity, String unitId, IActivityAdListener listener) {
		super(activity, unitId);
		this.listener = listener;
		rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(act);
		rewardedVideoAd.setRewardedVideoAdListener(this);
	}

	void loadRewardedVideoAd() {
		// The request is rebuilt on every load.
		initAdRequest();
		rewardedVideoAd.loadAd(adUnitID, adRequest);
	}

	void showAd() {
		if(rewardedVideoAd.isLoaded())
			rewardedVideoAd.show();
		else
			listener.onVideAdFailedToLoad();
	}

	public boolean isLoaded() {
		return rewardedVideoAd.isLoaded();
	}

	@Override
	public void onRewarded(RewardItem reward) {
		listener.onVideAdRewarded();
	}

	@Override
	public void onRewardedVideoAdClosed() {
		listener.onVideAdDidClose();
		// the next video is requested at once
		loadRewardedVideoAd();
	}

	@Override
	public void onPause() {
		rewardedVideoAd.pause(act);
	}

	@Override
	public void onResume() {
		rewardedVideoAd.resume(act);
	}

	@Override
	public void onDestroy() {
		rewardedVideoAd.destroy(act);
	}
}
