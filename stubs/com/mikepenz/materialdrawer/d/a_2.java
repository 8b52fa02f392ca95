// Stand-in for the drawer library's base item: the enabled state, the two colour holders and the
// members that its items override.
package com.mikepenz.materialdrawer.d;

import android.content.Context;

import com.mikepenz.materialdrawer.a.b;

public abstract class a_2<T> {

    private boolean enabled = true;
    protected b textColor;
    protected b disabledTextColor;

    public boolean e() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public b q() {
        return textColor;
    }

    public b s() {
        return disabledTextColor;
    }

    /** The item's type id. */
    public abstract int h();

    /** The item's layout. */
    public abstract int j();

    /** The item's text colour. */
    protected abstract int b(Context ctx);
}
