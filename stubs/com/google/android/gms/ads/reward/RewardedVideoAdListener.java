package com.google.android.gms.ads.reward;

/** Stand-in for Google Mobile Ads' rewarded video listener, with the calls the app implements. */
public interface RewardedVideoAdListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onRewardedVideoAdClosed();

    void onRewarded(RewardItem rewardItem);

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdFailedToLoad(int error);

    void onRewardedVideoCompleted();
}
