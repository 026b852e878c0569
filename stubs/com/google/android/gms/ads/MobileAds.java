package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/** Stand-in for Google Mobile Ads (an ad service, not rebuilt here): it only lets the app run. */
public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }

    /**
     * Returns a new object on each call, unlike the SDK's single shared instance.
     */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
