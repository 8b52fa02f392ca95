// Stand-in for the ads SDK's interstitial (no ad service here, no network): a load has an ad
// ready at once, and showing it is a plain dialog whose closing tells the listener.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean ready;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads: the ad is ready now, and the listener hears of it on the main looper. */
    public void loadAd(AdRequest request) {
        // isLoaded turns true as soon as loadAd returns, before onAdLoaded runs, and the request
        // is ignored. In the SDK a load goes over the network, can fail through onAdFailedToLoad,
        // and sets isLoaded only once it completes.
        ready = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return ready;
    }

    /** Shows a ready ad and uses it up; with none ready, does nothing. */
    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        // A plain dialog showing the ad unit id replaces the SDK's full-screen ad. onAdClosed
        // comes from its dismissal, and onAdLeftApplication is never called.
        new AlertDialog.Builder(context)
                .setTitle("Ad")
                .setMessage(adUnitId)
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> {
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                })
                .show();
    }
}
