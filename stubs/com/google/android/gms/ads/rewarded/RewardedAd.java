/*
 * Stand-in for the Google Mobile Ads class of this name (an ad service is not rebuilt here): no
 * network and no ad to watch. A load reports its ad a second later on the main looper, and show
 * grants the reward at once.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

    public static final long LOAD_MILLIS = 1000;

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> callback.onAdLoaded(new RewardedAd()), LOAD_MILLIS);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        listener.onUserEarnedReward(new RewardItem(1, "reward"));
    }
}
