/*
 * Stand-in for the Google Mobile Ads class of this name (an ad service is not rebuilt here): no
 * network and no ad to watch. A load reports its ad a second later on the main looper. An ad shows
 * once: show grants the reward at once, unless a test sets closedEarly, and then closes the ad.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

    public static final long LOAD_MILLIS = 1000;

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> callback.onAdLoaded(new RewardedAd()), LOAD_MILLIS);
    }

    /** Set by a test: the user closes the ad before earning the reward. */
    public static boolean closedEarly;

    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (shown) return;
        shown = true;
        if (!closedEarly) listener.onUserEarnedReward(new RewardItem());
        if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
}
