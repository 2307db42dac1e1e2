// Stand-in for the ads SDK's reward of a watched video: the game sets the amount itself, so it carries nothing.
package com.google.android.gms.ads.reward;

public class RewardItem {
}
