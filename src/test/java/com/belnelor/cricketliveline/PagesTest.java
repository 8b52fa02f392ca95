/*
 * Robolectric tests for the five site pages and for the application's ad helpers. A page is opened
 * by clicking Home's button n and building the page from the intent that click started. The ad
 * dialog comes from InterstitialAd's callback posted to the main looper, so tests idle before
 * closing it, and closing it is what first loads the site. Visibility of the wheel and the WebView
 * is then checked on page finish and on link clicks, along with Back handling.
 */
package com.belnelor.cricketliveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.pnikosis.materialishprogress.ProgressWheel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

	/**
	 * Index n follows HomeActivity.PAGES. The URLs are compared exactly with the WebView's last
	 * loaded URL, trailing slash included.
	 */
	private static final String[] ADDRESSES = { "https://www.booking.com/", "https://www.redbus.in/",
			"http://m.cricbuzz.com/", "http://www.delhimetrorail.com/", "https://erail.in/" };

	/**
	 * Kept by open so a test can compare the page's action bar title with the text of the button
	 * that opened it.
	 */
	private Button button;

	/** Opens page n as HomeActivity's button n does. */
	private Activity open(int n) throws Exception {
		HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
		button = (Button) ((ViewGroup) home.findViewById(R.id.pages)).getChildAt(n);
		button.performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(page, intent).setup().get();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Closes the ad placeholder that is showing. */
	private static void closeAd() {
		AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(ad.isShowing());
		// The positive button dismisses the dialog, and its dismiss listener reports onAdClosed.
		// The idle after it runs the work posted in response.
		ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	@Test
	public void eachPageShowsTheAdThenItsSiteAndFollowsLinks() throws Exception {
		for (int n = 0; n < ADDRESSES.length; n++) {
			Activity page = open(n);
			ProgressWheel wheel = page.findViewById(R.id.progress_wheel);
			WebView webView = page.findViewById(R.id.webView1);
			ShadowWebView web = shadowOf(webView);
			assertEquals(button.getText(), ((AppCompatActivity) page).getSupportActionBar().getTitle());
			assertTrue(wheel.isSpinning());
			assertEquals(View.GONE, webView.getVisibility());

			idle();
			// The ad is up but nothing has loaded yet: the site waits for the ad to close.
			assertNull(web.getLastLoadedUrl());
			closeAd();
			assertEquals(ADDRESSES[n], web.getLastLoadedUrl());
			assertTrue(webView.getSettings().getJavaScriptEnabled());

			// The page's WebViewClient is called directly, since Robolectric's WebView never
			// finishes a load by itself.
			web.getWebViewClient().onPageFinished(webView, ADDRESSES[n]);
			assertFalse(wheel.isSpinning());
			assertEquals(View.GONE, wheel.getVisibility());
			assertEquals(View.VISIBLE, webView.getVisibility());

			// true means the page loads the link itself, in the same WebView, and returns to the
			// loading state.
			assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, ADDRESSES[n] + "link"));
			assertTrue(wheel.isSpinning());
			assertEquals(View.VISIBLE, wheel.getVisibility());
			assertEquals(View.GONE, webView.getVisibility());
			assertEquals(ADDRESSES[n] + "link", web.getLastLoadedUrl());
		}
	}

	@Test
	public void showAdOrLoadWithNoAdReadyLoadsTheSite() throws Exception {
		Booking page = (Booking) open(0);
		idle();
		closeAd();
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		ShadowWebView web = shadowOf(page.webView);
		// The detour to example.org makes the later return to ADDRESSES[0] visible.
		web.getWebViewClient().shouldOverrideUrlLoading(page.webView, "https://example.org/");

		// The first ad was used up, so no ad is ready and the site must load directly. The
		// unchanged latest dialog shows that no second ad appeared.
		page.showAdOrLoad();
		idle();
		assertEquals(ADDRESSES[0], web.getLastLoadedUrl());
		assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void backWalksTheHistoryThenReturnsHome() throws Exception {
		for (int n = 0; n < ADDRESSES.length; n++) {
			Activity page = open(n);
			ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView1));
			KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

			// setCanGoBack drives the shadow's canGoBack, reaching both branches of the page's
			// Back handling without real navigation.
			web.setCanGoBack(true);
			assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, back));
			assertEquals(1, web.getGoBackInvocations());
			assertNull(shadowOf(page).getNextStartedActivity());

			web.setCanGoBack(false);
			assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, back));
			Intent home = shadowOf(page).getNextStartedActivity();
			assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
			// NEW_TASK with CLEAR_TASK starts Home in a fresh task and removes every other
			// activity of the old task.
			assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
			assertEquals(R.anim.slide_out_left, shadowOf(page).getPendingTransitionEnterAnimationResourceId());
			assertEquals(R.anim.slide_in_left, shadowOf(page).getPendingTransitionExitAnimationResourceId());
		}
	}

	@Test
	public void applicationMakesAnInterstitialThatItNeverLoads() {
		// Robolectric resets its latest-dialog record between tests, so null at the end means
		// showInterstitial opened no dialog.
		AdmobApplication app = (AdmobApplication) RuntimeEnvironment.getApplication();
		app.loadInterstitial();
		assertNotNull(app.interstitialAd);
		app.buildAdRequest();
		assertFalse(app.isInterstitialLoaded());
		app.showInterstitial();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
