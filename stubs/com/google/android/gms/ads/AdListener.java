// Stand-in for the ads SDK's listener (no ad service here): callbacks that do nothing by default.
package com.google.android.gms.ads;

/**
 * This stub lacks the ads SDK's onAdOpened callback, which the SDK calls when an ad opens.
 */
public abstract class AdListener {

    /** An ad was loaded. */
    public void onAdLoaded() {
    }

    /** Loading failed with an error code. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** The shown ad was closed. */
    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
