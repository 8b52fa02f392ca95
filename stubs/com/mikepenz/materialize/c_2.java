// Stand-in for the UI helper library's resource ids: the framework's attributes and the app's
// own dimensions of the same names.
package com.mikepenz.materialize;

import com.belnelor.cricketliveline.R;

public final class c_2 {

    public static final class a {
        public static final int actionBarSize = android.R.attr.actionBarSize;
        public static final int selectableItemBackground = android.R.attr.selectableItemBackground;
    }

    public static final class c {
        public static final int tool_bar_top_padding = R.dimen.tool_bar_top_padding;
        public static final int abc_action_bar_default_height_material = R.dimen.abc_action_bar_default_height_material;
    }
}
