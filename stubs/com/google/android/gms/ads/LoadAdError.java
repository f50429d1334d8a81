/*
 * Stand-in for the Google Mobile Ads class of this name (an ad service is not rebuilt here): the
 * error that RewardedAdLoadCallback.onAdFailedToLoad takes.
 */
package com.google.android.gms.ads;

public class LoadAdError {
}
