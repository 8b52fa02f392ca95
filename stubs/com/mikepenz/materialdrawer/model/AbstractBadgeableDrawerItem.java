// Stand-in for the drawer library's base item: the enabled state, the two colour holders and the
// members that its items override.
package com.mikepenz.materialdrawer.model;

import android.content.Context;

import com.mikepenz.materialdrawer.holder.ColorHolder;

public abstract class AbstractBadgeableDrawerItem<T> {

    private boolean enabled = true;
    /**
     * This stub has no withTextColor or withDisabledTextColor, unlike the library's item, so both
     * holders stay null and ColorHolder.color always falls back to the theme or resource.
     */
    protected ColorHolder textColor;
    protected ColorHolder disabledTextColor;

    public boolean isEnabled() {
        return enabled;
    }

    @SuppressWarnings("unchecked")
    public T withEnabled(boolean enabled) {
        this.enabled = enabled;
        return (T) this;
    }

    public ColorHolder getTextColor() {
        return textColor;
    }

    public ColorHolder getDisabledTextColor() {
        return disabledTextColor;
    }

    /** The item's type id. */
    public abstract int getType();

    /** The item's layout. */
    public abstract int getLayoutRes();

    /** The item's text colour. */
    protected abstract int getColor(Context ctx);
}
