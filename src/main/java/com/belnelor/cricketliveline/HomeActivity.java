/*
 * Launcher screen: it wires each child of the pages container, by position, to start the activity
 * class held at the same index of PAGES.
 */
package com.belnelor.cricketliveline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

/**
 * The launcher: one button for each page, in the order of the layout.
 */
public class HomeActivity extends AppCompatActivity {

	/**
	 * Order must match the home layout's children. A layout with fewer children makes getChildAt
	 * return null, and onCreate then throws.
	 */
	private static final Class<?>[] PAGES = { Booking.class, BusTickets.class, CricBuzz.class,
			DelhiMetro.class, ERail.class };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);

		ViewGroup pages = findViewById(R.id.pages);
		for (int n = 0; n < PAGES.length; n++) {
			final Class<?> page = PAGES[n];
			pages.getChildAt(n).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(HomeActivity.this, page));
				}
			});
		}
	}

}
