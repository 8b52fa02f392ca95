// Stand-in for the drawer library's resource ids: the app's own resources of the same names.
package com.mikepenz.materialdrawer;

import com.belnelor.cricketliveline.R;

public final class g {

    public static final class a {
        public static final int material_drawer_secondary_text = R.attr.material_drawer_secondary_text;
        public static final int material_drawer_hint_text = R.attr.material_drawer_hint_text;
    }

    public static final class b {
        public static final int material_drawer_secondary_text = R.color.material_drawer_secondary_text;
        public static final int material_drawer_hint_text = R.color.material_drawer_hint_text;
    }

    public static final class e {
        public static final int material_drawer_item_secondary = R.id.material_drawer_item_secondary;
    }

    public static final class f {
        public static final int material_drawer_item_secondary = R.layout.material_drawer_item_secondary;
    }
}
