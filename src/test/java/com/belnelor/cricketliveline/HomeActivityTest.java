/*
 * Checks that the app's launcher entry starts HomeActivity, and that clicking its page buttons in
 * order starts Booking, BusTickets, CricBuzz, DelhiMetro and ERail. The expected list repeats
 * HomeActivity.PAGES, so a reorder in the layout or in either list fails the test.
 */
package com.belnelor.cricketliveline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Test
	public void launcherStartsHomeWhoseButtonsOpenEachPage() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Going through the package manager tests the manifest's launcher declaration rather than
		// HomeActivity alone.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
		assertEquals(HomeActivity.class, home.getClass());

		ViewGroup pages = home.findViewById(R.id.pages);
		Class<?>[] expected = { Booking.class, BusTickets.class, CricBuzz.class, DelhiMetro.class,
				ERail.class };
		assertEquals(expected.length, pages.getChildCount());
		for (int n = 0; n < expected.length; n++) {
			// getNextStartedActivity removes the intent it returns, so each click is checked only
			// against its own start.
			pages.getChildAt(n).performClick();
			assertEquals(expected[n].getName(),
					shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
