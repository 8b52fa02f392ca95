package com.mikepenz.materialdrawer.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.WindowManager;

import com.belnelor.cricketliveline.HomeActivity;
import com.belnelor.cricketliveline.R;
import com.mikepenz.materialize.c.b;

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

    private final Activity activity = Robolectric.setupActivity(HomeActivity.class);

    @Test
    public void secondaryItemColoursByStateAndThemeOverFallback() {
        l item = new l();
        assertEquals(R.id.material_drawer_item_secondary, item.h());
        assertEquals(R.layout.material_drawer_item_secondary, item.j());
        assertEquals(0xFF424242, item.b(activity));
        item.setEnabled(false);
        assertEquals(0xFF9E9E9E, item.b(activity));

        // Theme.AppCompat.Light's colorAccent wins over the fallback resource.
        assertEquals(0xFF009688, b.a(activity, android.R.attr.colorAccent, R.color.material_drawer_hint_text));
    }

    @Test
    public void sizes() {
        assertEquals(15f, b.a(10f, activity), 0f);
        assertEquals(480, b.f(activity));
        assertEquals(84, b.b(activity));
        assertEquals(0, b.c(activity));
        assertEquals(36, b.a((Context) activity, true));

        assertEquals(72, b.a((Context) activity));
        RuntimeEnvironment.setQualifiers("land");
        assertEquals(48, b.a(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void drawablesPutTheSelectedStateFirst() {
        StateListDrawable colored = b.a((Context) activity, 0xFFFF0000, true);
        Drawable selected = new ColorDrawable(0xFF00FF00);
        Drawable normal = new ColorDrawable(0xFF0000FF);
        StateListDrawable plain = b.a(normal, selected);
        for (StateListDrawable states : new StateListDrawable[] { colored, plain }) {
            assertEquals(2, states.getStateCount());
            assertEquals(android.R.attr.state_selected, states.getStateSet(0)[0]);
            assertEquals(0, states.getStateSet(1).length);
        }
        assertEquals(0xFFFF0000, ((ColorDrawable) colored.getStateDrawable(0)).getColor());
        assertTrue(b.d(activity) != 0);
        assertNotNull(b.e(activity));
        plain.setState(new int[] { android.R.attr.state_selected });
        assertSame(selected, plain.getCurrent());
        plain.setState(new int[0]);
        assertSame(normal, plain.getCurrent());

        View view = new View(activity);
        b.a(view, selected);
        assertSame(selected, view.getBackground());
        b.a(view, b.d(activity));
        assertNotSame(selected, view.getBackground());
    }

    @Test
    public void windowFlagsSetAndCleared() {
        int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        b.a(activity, keepOn, true);
        b.a(activity, true);
        b.b(activity, true);
        int flags = activity.getWindow().getAttributes().flags;
        assertEquals(keepOn, flags & keepOn);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0);

        b.a(activity, keepOn, false);
        flags = activity.getWindow().getAttributes().flags;
        assertEquals(0, flags & keepOn);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
    }
}
