// Stand-in for the support library's resources helper: hands on to the framework.
package android.support.v4.b.a;

import android.content.res.Resources;

public class b {

    public static int b(Resources res, int id, Resources.Theme theme) {
        return res.getColor(id, theme);
    }
}
