/*
 * Stand-in for the Google Mobile Ads class of this name (an ad service is not rebuilt here): a
 * request with nothing in it, for RewardedAd.load.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
