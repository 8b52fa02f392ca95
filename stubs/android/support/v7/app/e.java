// Stand-in for the support library's compat activity: a plain framework Activity whose bar sets
// the activity's title.
package android.support.v7.app;

import android.app.Activity;

public class e extends Activity {

    public a g() {
        return new a();
    }

    public class a {
        public void a(CharSequence title) {
            setTitle(title);
        }
    }
}
