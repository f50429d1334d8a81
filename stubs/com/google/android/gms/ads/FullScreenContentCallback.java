/*
 * Stand-in for the Google Mobile Ads class of this name (an ad service is not rebuilt here).
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }
}
