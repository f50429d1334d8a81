/*
 * Loads one rewarded ad when constructed and shows it on request. The constructor starts an
 * asynchronous load whose callback stores the ad in rewardedAd or clears it on failure, and showAd
 * reads that field. A showAd before loading finishes reports failure. The show path clears the
 * field and nothing loads again, so an instance shows at most one ad. Results reach the caller
 * through RewardedAdsCallback.
 */
package com.welvotec.brainscanner.services;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.welvotec.brainscanner.Application;

public class RewardedAdService {

    private RewardedAd rewardedAd;

    public RewardedAdService(Activity mContext, String AD_UNIT_ID) {
        createAndLoadRewardedAd(mContext, AD_UNIT_ID,
                getRewardedAdLoadCallback());
    }

    public void showAd(Activity mContext, RewardedAdsCallback rewardedAdsCallback) {
        // Fires on every call before either path, so onFailed follows it synchronously when no ad
        // is ready.
        rewardedAdsCallback.onStartLoading();
        if (rewardedAd != null) {
            // Set before show so the later dismissal reaches onRewardedAdClosed.
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    rewardedAdsCallback.onRewardedAdClosed();
                }
            });
            rewardedAd.show(mContext, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    Log.d(Application.APP_TAG, "The user earned the reward.");
                    rewardedAdsCallback.onUserEarnedReward(rewardItem);
                    // onLoaded follows a reward only; an ad dismissed without a reward triggers
                    // just onRewardedAdClosed.
                    rewardedAdsCallback.onLoaded();
                }
            });
            // An ad shows only once, so a later showAd takes the failure path.
            rewardedAd = null;
        } else {
            // Error code 1 means no unshown ad had finished loading when show was requested.
            rewardedAdsCallback.onFailed(1);
            Log.d(Application.APP_TAG, "The rewarded ad wasn't ready yet.");
        }
    }

    /**
     * Runs on load completion and is the only place rewardedAd becomes non-null.
     */
    private RewardedAdLoadCallback getRewardedAdLoadCallback() {
        return new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // Ad successfully loaded.
                rewardedAd = ad;
                Log.d(Application.APP_TAG, "Ad successfully loaded.");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Ad failed to load.
                Log.d(Application.APP_TAG, "Ad Failed to load: " + adError.toString());
                rewardedAd = null;
            }
        };
    }

    private void createAndLoadRewardedAd(Activity mContext, String AD_UNIT_ID,
                                         RewardedAdLoadCallback rewardedAdLoadCallback) {
        getRewardedAdInstance(mContext, AD_UNIT_ID, rewardedAdLoadCallback);
    }

    /**
     * Static and tied to no instance: the loaded ad goes only to the given callback, so calling it
     * directly leaves rewardedAd untouched.
     */
    public static void getRewardedAdInstance(Activity mContext, String AD_UNIT_ID,
                                             RewardedAdLoadCallback rewardedAdLoadCallback) {

        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(mContext, AD_UNIT_ID,
                adRequest, rewardedAdLoadCallback);
    }

    /**
     * Per showAd, onStartLoading comes first, then either onFailed(1) at once or, later, reward
     * and close events from the shown ad.
     */
    public static interface RewardedAdsCallback {
        void onLoaded();

        void onStartLoading();

        void onUserEarnedReward(RewardItem rewardItem);

        void onFailed(int errorCode);

        void onRewardedAdClosed();
    }

}
