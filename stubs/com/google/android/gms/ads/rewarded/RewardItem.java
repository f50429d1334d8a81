/*
 * Stand-in for the Google Mobile Ads class of this name (an ad service is not rebuilt here): the
 * reward that RewardedAd.show grants.
 */
package com.google.android.gms.ads.rewarded;

public class RewardItem {

    private final int amount;
    private final String type;

    public RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
