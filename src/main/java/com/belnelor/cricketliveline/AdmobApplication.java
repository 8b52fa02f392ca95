package com.belnelor.cricketliveline;

import android.app.Application;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g;

/**
 * Application class for handling Adverts.
 */
public class AdmobApplication extends Application {

	/**
	 * This is null until loadInterstitial runs. Do not call isInterstitialLoaded or
	 * showInterstitial before that.
	 */
	public g interstitialAd;

	public void loadInterstitial() {
		interstitialAd = new g(this);
		interstitialAd.a(getResources().getString(
				R.string.interstitial_full_screen));
	}

	public void buildAdRequest() {
		new c_2.a().a();
	}

	public boolean isInterstitialLoaded() {
		return interstitialAd.a();
	}

	public void showInterstitial() {
		interstitialAd.b();
	}
}
