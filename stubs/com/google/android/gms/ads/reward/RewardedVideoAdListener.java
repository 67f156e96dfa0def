package com.google.android.gms.ads.reward;

/** Stand-in for AdMob's rewarded video's listener. */
public interface RewardedVideoAdListener {
    void onRewarded(RewardItem reward);

    void onRewardedVideoAdClosed();
}
