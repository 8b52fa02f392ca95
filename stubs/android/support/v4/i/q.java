// Stand-in for the support library's view helper: hands on to the framework.
package android.support.v4.i;

import android.graphics.drawable.Drawable;
import android.view.View;

public class q {

    public static void a(View view, Drawable background) {
        view.setBackground(background);
    }
}
