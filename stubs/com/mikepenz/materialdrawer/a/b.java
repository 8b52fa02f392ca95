// Stand-in for the drawer library's colour holder.
package com.mikepenz.materialdrawer.a;

import android.content.Context;

public class b {

    private final int color;

    public b(int color) {
        this.color = color;
    }

    /** The holder's own colour; with no holder, the theme attribute's colour or else the colour resource. */
    public static int a(b holder, Context ctx, int attr, int colorRes) {
        return holder != null ? holder.color : com.mikepenz.materialize.c.b.a(ctx, attr, colorRes);
    }
}
