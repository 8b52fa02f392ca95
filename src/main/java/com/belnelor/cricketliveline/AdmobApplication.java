/*
 * Keeps one app-wide interstitial ad that loadInterstitial creates and tags with the ad unit id
 * from resources. isInterstitialLoaded and showInterstitial read that field, so loadInterstitial
 * must run first or they dereference null.
 */
package com.belnelor.cricketliveline;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Application class for handling Adverts.
 */
public class AdmobApplication extends Application {

	public InterstitialAd interstitialAd;

	public void loadInterstitial() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(
				R.string.interstitial_full_screen));
	}

	public void buildAdRequest() {
		new AdRequest.Builder().build();
	}

	public boolean isInterstitialLoaded() {
		return interstitialAd.isLoaded();
	}

	public void showInterstitial() {
		interstitialAd.show();
	}
}
