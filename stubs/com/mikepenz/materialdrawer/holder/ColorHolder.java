// Stand-in for the drawer library's colour holder.
package com.mikepenz.materialdrawer.holder;

import android.content.Context;

import com.mikepenz.materialize.util.UIUtils;

public class ColorHolder {

    /**
     * The stub holds only a colour int. The library's holder can also hold a colour resource,
     * resolved against the Context when the colour is read.
     */
    private final int color;

    public ColorHolder(int color) {
        this.color = color;
    }

    /** The holder's own colour; with no holder, the theme attribute's colour or else the colour resource. */
    public static int color(ColorHolder holder, Context ctx, int attr, int colorRes) {
        return holder != null ? holder.color : UIUtils.getThemeColorFromAttrOrRes(ctx, attr, colorRes);
    }
}
