/*
 * Shows one fixed website in a WebView behind a full-screen interstitial ad. onCreate shows the
 * spinner and starts the ad load. onAdLoaded goes through showAdOrLoad, while a failed load, a
 * closed ad or leaving the app each call loadSite directly. The WebViewClient set in loadSite
 * swaps spinner and page around each load, and onKeyDown steps back through page history before
 * returning to HomeActivity.
 */
package com.belnelor.cricketliveline;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pnikosis.materialishprogress.ProgressWheel;

public class Booking extends AppCompatActivity

{

	ProgressWheel progressWheel;
	WebView webView;
	AdRequest adRequest;
	private InterstitialAd interstitialAd;

	private void showProgress() {
		progressWheel.setVisibility(View.VISIBLE);
		webView.setVisibility(View.GONE);
		progressWheel.spin();
	}

	private void showWebView() {

		if (progressWheel.isSpinning()) {
			progressWheel.stopSpinning();
		}
		webView.setVisibility(View.VISIBLE);
		progressWheel.setVisibility(View.GONE);
	}

	private void loadSite() {
		webView.loadUrl("https://www.booking.com/");

		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onLoadResource(WebView view, String url)

			{
				super.onLoadResource(view, url);

			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				showWebView();

			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				// Returning true marks the navigation as handled here. The explicit loadUrl keeps
				// the link inside this WebView, with the spinner shown until onPageFinished
				// reveals the page again.
				showProgress();
				view.loadUrl(url);
				return true;
			}

		});

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setScrollbarFadingEnabled(false);

		webView.getSettings().setBuiltInZoomControls(true);
	}

	public void showAdOrLoad() {
		// Interval to check for interstitial has been fetched.
		final int INTERSTITIAL_WAIT_INTERVAL = 0;

		Handler handler = new Handler();
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				// Even with a zero delay, the runnable runs on a later pass of this thread's
				// message queue, after onAdLoaded returns. If the ad is no longer ready by then,
				// the site loads at once instead of waiting.
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					loadSite();
				}
			}

		};
		handler.postDelayed(runnable, INTERSTITIAL_WAIT_INTERVAL);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);

		progressWheel = findViewById(R.id.progress_wheel);
		webView = findViewById(R.id.webView1);
		getSupportActionBar().setTitle("Booking");

		showProgress();

		// The ad is only shown once onAdLoaded fires. Until some listener callback reaches
		// loadSite, the spinner from showProgress stays up and the WebView stays hidden.
		adRequest = new AdRequest.Builder().build();
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				Booking.this.showAdOrLoad();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				loadSite();
			}

			@Override
			public void onAdClosed() {
				loadSite();
			}

			@Override
			public void onAdLeftApplication() {

				loadSite();

			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Intent i;
		switch (keyCode) {
		// back button
		case KeyEvent.KEYCODE_BACK:

			// Only the press (ACTION_DOWN) is handled and consumed. Any other back action, and
			// every other key, falls through to the default handling below.
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				if (webView.canGoBack()) {
					webView.goBack();
				} else {

					// With no page history left, HomeActivity starts in a fresh task and
					// CLEAR_TASK drops this activity's task, so pressing back does not return
					// here.
					i = new Intent(Booking.this, HomeActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(i);
					overridePendingTransition(R.anim.slide_out_left,
							R.anim.slide_in_left);
				}
				return true;
			}

		}

		return super.onKeyDown(keyCode, event);
	}

}
