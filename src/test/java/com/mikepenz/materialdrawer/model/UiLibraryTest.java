/*
 * Robolectric tests for SecondaryDrawerItem and UIUtils, run in a real HomeActivity so its theme
 * supplies colours and sizes, on a screen where one dp is 1.5 pixels. They cover the item's ids
 * and its enabled and disabled colours, the size helpers in portrait and landscape, the order and
 * effect of the state-list drawables, and that setFlag changes only the bits it is given.
 */
package com.mikepenz.materialdrawer.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.WindowManager;

import com.belnelor.cricketliveline.HomeActivity;
import com.belnelor.cricketliveline.R;
import com.mikepenz.materialize.util.UIUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The secondary drawer item and the UI helpers, on an hdpi (240 dpi) screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class UiLibraryTest {

    /**
     * JUnit makes a new test instance per method, so each test gets its own activity and window
     * flags.
     */
    private final Activity activity = Robolectric.setupActivity(HomeActivity.class);

    @Test
    public void secondaryItemColoursByStateAndThemeOverFallback() {
        // The test sits in the item's package so it can call the protected getColor.
        SecondaryDrawerItem item = new SecondaryDrawerItem();
        assertEquals(R.id.material_drawer_item_secondary, item.getType());
        assertEquals(R.layout.material_drawer_item_secondary, item.getLayoutRes());
        // No colour holder is set, so both colours come from the theme or the colour resources.
        assertEquals(0xFF424242, item.getColor(activity));
        item.withEnabled(false);
        assertEquals(0xFF9E9E9E, item.getColor(activity));

        // Theme.AppCompat.Light's colorAccent wins over the fallback resource.
        assertEquals(0xFF009688, UIUtils.getThemeColorFromAttrOrRes(activity, android.R.attr.colorAccent, R.color.material_drawer_hint_text));
    }

    @Test
    public void sizes() {
        // 10dp times 240/160 is exactly 15.0f, so a delta of 0 holds.
        assertEquals(15f, UIUtils.convertDpToPixel(10f, activity), 0f);
        assertEquals(480, UIUtils.getScreenWidth(activity));
        assertEquals(84, UIUtils.getActionBarHeight(activity));
        // A result of 0 shows that tool_bar_top_padding is 0 here: a non-zero padding would return
        // the 36px status bar height even without fitsSystemWindows.
        assertEquals(0, UIUtils.getStatusBarHeight(activity));
        assertEquals(36, UIUtils.getStatusBarHeight(activity, true));

        assertEquals(72, UIUtils.getNavigationBarHeight(activity));
        RuntimeEnvironment.setQualifiers("land");
        // The application context picks up the landscape qualifier, so the landscape dimension is
        // read.
        assertEquals(48, UIUtils.getNavigationBarHeight(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void drawablesPutTheSelectedStateFirst() {
        StateListDrawable colored = UIUtils.getSelectableBackground(activity, 0xFFFF0000, true);
        Drawable selected = new ColorDrawable(0xFF00FF00);
        Drawable normal = new ColorDrawable(0xFF0000FF);
        StateListDrawable plain = UIUtils.getIconStateList(normal, selected);
        for (StateListDrawable states : new StateListDrawable[] { colored, plain }) {
            // Both builders must put the selected state at index 0 and the empty catch-all at
            // index 1.
            assertEquals(2, states.getStateCount());
            assertEquals(android.R.attr.state_selected, states.getStateSet(0)[0]);
            assertEquals(0, states.getStateSet(1).length);
        }
        assertEquals(0xFFFF0000, ((ColorDrawable) colored.getStateDrawable(0)).getColor());
        assertTrue(UIUtils.getSelectableBackgroundRes(activity) != 0);
        assertNotNull(UIUtils.getSelectableBackground(activity));
        // setState picks the first matching entry: the selected set matches index 0, and the empty
        // set matches only the catch-all.
        plain.setState(new int[] { android.R.attr.state_selected });
        assertSame(selected, plain.getCurrent());
        plain.setState(new int[0]);
        assertSame(normal, plain.getCurrent());

        View view = new View(activity);
        UIUtils.setBackground(view, selected);
        assertSame(selected, view.getBackground());
        UIUtils.setBackground(view, UIUtils.getSelectableBackgroundRes(activity));
        // The resource overload loads a new drawable, replacing the one set just before.
        assertNotSame(selected, view.getBackground());
    }

    @Test
    public void windowFlagsSetAndCleared() {
        int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // FLAG_KEEP_SCREEN_ON has no version guard, so setFlag is checked apart from the
        // KITKAT-guarded helpers.
        UIUtils.setFlag(activity, keepOn, true);
        UIUtils.setTranslucentStatusFlag(activity, true);
        UIUtils.setTranslucentNavigationFlag(activity, true);
        int flags = activity.getWindow().getAttributes().flags;
        assertEquals(keepOn, flags & keepOn);
        // These asserts hold only when the test SDK is KITKAT or later, since below that the
        // helpers change nothing.
        assertTrue((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0);

        UIUtils.setFlag(activity, keepOn, false);
        flags = activity.getWindow().getAttributes().flags;
        assertEquals(0, flags & keepOn);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
    }
}
