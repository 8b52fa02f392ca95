/*
 * Static Android UI helpers that read everything from the Context or Activity passed in and keep
 * no state: dp to pixel conversion, system bar and action bar sizes, theme colours with a resource
 * fallback, selectable and selected-state drawables, and window flag toggling. The lookups treat 0
 * as not found, so getThemeColorFromAttrOrRes falls back when getThemeColor gives 0, and
 * getActionBarHeight falls back when getThemeAttributeDimensionSize does. The state-list builders
 * rely on StateListDrawable taking its first matching entry, and the translucent-bar helpers go
 * through setFlag.
 */
package com.mikepenz.materialize.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.mikepenz.materialize.R;

/**
 * The KITKAT-only window flags used below are always behind a runtime SDK check.
 */
@SuppressLint("InlinedApi")
public class UIUtils {

    /**
     * Helper method to convert dips to pixels.
     */
    public static float convertDpToPixel(float dp, Context context){
        // densityDpi is the density bucket the system reports, not the panel's measured xdpi or
        // ydpi, so the result follows Android's dp definition rather than physical size.
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        // Scales against the 160 dpi baseline. The float cast keeps the division in floating point,
        // so 10dp at 240 dpi gives 15px rather than 10px.
        return dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Get NavigationBar height
     * @param context context to optain the resources from
     * @return int in pixel
     */
    public static int getNavigationBarHeight(Context context) {
        // The framework's own dimensions are looked up by name in the android package. On
        // UiLibraryTest's hdpi screen they give 72px in portrait and 48px in landscape.
        Resources resources = context.getResources();

        int orientation = resources.getConfiguration().orientation;
        // Every orientation other than portrait, including undefined, reads the landscape
        // dimension.
        int resourceId = resources.getIdentifier(orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height" : "navigation_bar_height_landscape", "dimen", "android");
        // getIdentifier returns 0 for a resource that does not exist, so a missing dimension gives
        // 0.
        return (resourceId > 0) ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Returns a themeAttribute
     *
     * @param ctx the context
     * @param resId the theme attribute to get
     * @return the value of the theme attribute or 0 if it could not be resolved
     */
    public static int getThemeColor(Context ctx, int resId) {
        // resolveRefs true follows attribute references down to the final value before data is
        // read, and resolveAttribute returns false when the theme does not define resId.
        TypedValue typedvalueattr = new TypedValue();
        // The raw data is returned, so an attribute that resolves to 0 cannot be told apart from
        // one that failed to resolve.
        return ctx.getTheme().resolveAttribute(resId, typedvalueattr, true) ? typedvalueattr.data : 0;
    }

    /**
     * Theme color for resAttr. defaultColor is read only when the lookup gives 0, and a resolved
     * value of 0 also gives 0.
     */
    public static int getThemeColorFromAttrOrRes(Context ctx, int resAttr, int defaultColor) {
        // Example: colorAccent resolving to 0xFF009688 is returned as is; only a lookup giving 0
        // reaches the resource read.
        int themeColor = UIUtils.getThemeColor(ctx, resAttr);
        if (themeColor == 0) {
            // The theme is passed so theme-dependent colour resources resolve.
            // ResourcesCompat.getColor throws Resources.NotFoundException when defaultColor is not
            // a valid resource.
            themeColor = ResourcesCompat.getColor(ctx.getResources(), defaultColor, ctx.getTheme());
        }
        return themeColor;
    }
    /**
     * Helper method to get the device screen width
     *
     * @param act a reference to the activity
     * @return the screen width
     */
    public static int getScreenWidth(Context act) {
        // widthPixels follows the current orientation, so it becomes the longer side after
        // rotation. UiLibraryTest reads 480 on its hdpi portrait screen.
        return act.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Get the statusbar height, depending on the fitsStystemWindows flag
     *
     * @param ctx               ctx a context to retrieve the resources from
     * @param fitsSystemWindows if the view has a fitsSystemWindowsFlag
     * @return the height of the statusbar (in pixel) or 0 if none was found
     */
    public static int getStatusBarHeight(Context ctx, boolean fitsSystemWindows) {
        int statusBarHeight = 0;

        // As with the navigation bar, a platform without status_bar_height leaves statusBarHeight
        // at 0.
        int resourceId = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = ctx.getResources().getDimensionPixelSize(resourceId);
        }

        // getDimensionPixelSize throws if tool_bar_top_padding is not defined.
        int insetTop = ctx.getResources().getDimensionPixelSize(R.dimen.tool_bar_top_padding);

        // make sure to only return a size != 0 if there is a padding top to refer to
        if (insetTop != 0 || fitsSystemWindows) {
            // Example: UiLibraryTest has tool_bar_top_padding 0, so without fitsSystemWindows the
            // result is 0, and with it the result is the platform's 36px. insetTop is returned
            // only when the platform dimension is 0.
            return statusBarHeight == 0 ? insetTop : statusBarHeight;
        } else {
            return 0;
        }
    }


    /**
     * Get the statusbar height and always assume the view does not have a fitsSystemWindowsFlag set
     *
     * @param ctx a context to retrieve the resources form
     * @return the height of the statusbar (in pixel) or 0 if none was found
     */
    public static int getStatusBarHeight(Context ctx) {
        // Because fitsSystemWindows is false, this overload returns 0 whenever
        // tool_bar_top_padding is 0.
        return getStatusBarHeight(ctx, false);
    }

    /**
     * Reads actionBarSize from the theme and falls back to abc_action_bar_default_height_material
     * when that gives 0.
     */
    public static int getActionBarHeight(Context ctx) {
        int actionBarHeight = getThemeAttributeDimensionSize(ctx, R.attr.actionBarSize);

        // if we were not able to complete the action use the fallback value
        if (actionBarHeight == 0) {
            // The fallback is a fixed dimension resource, so the result is 0 only if that
            // dimension is itself 0.
            actionBarHeight = ctx.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material);
        }

        return actionBarHeight;
    }

    /**
     * Reads one theme attribute as whole pixels; the one-element array puts it at index 0. An
     * attribute the theme lacks gives the default 0. One defined with a non-dimension type makes
     * getDimensionPixelSize throw UnsupportedOperationException.
     */
    public static int getThemeAttributeDimensionSize(Context ctx, int resAttr) {
        TypedArray styledAttributes = null;
        try {
            styledAttributes = ctx.getTheme().obtainStyledAttributes(new int[]{resAttr});
            // The default 0 is what getActionBarHeight treats as not found.
            return styledAttributes.getDimensionPixelSize(0, 0);
        } finally {
            // styledAttributes is still null when obtainStyledAttributes itself threw. Otherwise
            // the TypedArray is recycled even on an exception, since these arrays are pooled.
            if (styledAttributes != null) {
                styledAttributes.recycle();
            }
        }
    }

    /**
     * Sets the background of a view.
     */
    @Deprecated
    @SuppressLint("NewApi")
    public static void setBackground(View view, Drawable drawable) {
        // ViewCompat chooses between setBackground and the older setBackgroundDrawable by platform
        // version.
        ViewCompat.setBackground(view, drawable);
    }

    /**
     * Internal helper method to get the selectable background res.
     */
    public static int getSelectableBackgroundRes(Context ctx) {
        TypedValue mTypedValue = new TypedValue();
        // The boolean result is ignored, so an unresolved attribute leaves resourceId at 0.
        ctx.getTheme().resolveAttribute(R.attr.selectableItemBackground, mTypedValue, true);
        return mTypedValue.resourceId;
    }

    /**
     * Internal helper method to get the selectable background drawable.
     */
    public static Drawable getSelectableBackground(Context ctx) {
        // With an unresolved selectableItemBackground the id is 0, and ContextCompat.getDrawable
        // throws Resources.NotFoundException for it.
        return ContextCompat.getDrawable(ctx, getSelectableBackgroundRes(ctx));
    }

    /**
     * Sets a color which should be colorized when the item is selected
     *
     * @param color    the color for the drawable
     * @param animate  true if it should be animated
     */
    public static StateListDrawable getSelectableBackground(Context ctx, int color, boolean animate){
        StateListDrawable stateListDrawable = new StateListDrawable();
        ColorDrawable coloredDrawable = new ColorDrawable(color);

        // StateListDrawable uses the first matching entry, and the empty state set matches
        // everything. It must stay last or the selected color never shows.
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, coloredDrawable);
        stateListDrawable.addState(new int[]{}, UIUtils.getSelectableBackground(ctx));

        // Without animate, the fade durations keep StateListDrawable's default of 0, so the state
        // change is immediate.
        if(animate){
            // The same short system duration drives both the fade in and the fade out.
            int animationDuration = ctx.getResources().getInteger(android.R.integer.config_shortAnimTime);
            stateListDrawable.setEnterFadeDuration(animationDuration);
            stateListDrawable.setExitFadeDuration(animationDuration);
        }

        return stateListDrawable;
    }

    /**
     * Creates a drawable which shows the selected drawable in the selected state
     *
     * @param normal   the normal drawable
     * @param selected the selected drawable if available
     */
    public static StateListDrawable getIconStateList(Drawable normal, Drawable selected) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // Same order rule: the catch-all empty state goes after the selected state.
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selected);
        stateListDrawable.addState(new int[]{}, normal);
        return stateListDrawable;
    }

    /**
     * Set a flag of a window.
     *
     * @param act   someActivity
     * @param bits  flag to be set
     * @param on    if a flag should be set or cleared
     */
    public static void setFlag(Activity act, final int bits, boolean on) {
        // Example: with FLAG_KEEP_SCREEN_ON and FLAG_TRANSLUCENT_STATUS set, clearing
        // FLAG_KEEP_SCREEN_ON leaves the translucent flag on, as UiLibraryTest checks.
        Window win = act.getWindow();
        // Flags are edited on the params object and take effect only through setAttributes.
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Repeating a call with the same bits and the same on value changes nothing further, as OR
        // and AND-NOT are idempotent.
        if (on) {
            // Only the given bits change; all other window flags keep their current values.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Helper method to translucent status bar.
     */
    public static void setTranslucentStatusFlag(Activity act, boolean on) {
        // The translucent status flag exists only from KITKAT. On older versions the window is
        // left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setFlag(act, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, on);
        }
    }

    /**
     * Navigation bar counterpart of setTranslucentStatusFlag, with the same KITKAT guard.
     */
    public static void setTranslucentNavigationFlag(Activity act, boolean on) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setFlag(act, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, on);
        }
    }

    /**
     * Set the background-resource of a view properly
     */
    public static void setBackground(View v, int drawableRes) {
        // The drawable is loaded through the view's own Context, so that context's theme resolves
        // theme attributes inside it. An id of 0 throws as in getSelectableBackground.
        ViewCompat.setBackground(v, ContextCompat.getDrawable(v.getContext(), drawableRes));
    }
}
