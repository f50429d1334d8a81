/*
 * Stand-in for the Google Mobile Ads class of this name (an ad service is not rebuilt here): the
 * reward that RewardedAd.show grants.
 */
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
