// Stand-in for the ads SDK's rewarded video listener (the events the game uses).
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
	void onRewarded(RewardItem reward);
	void onRewardedVideoAdClosed();
}
