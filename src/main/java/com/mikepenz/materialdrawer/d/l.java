package com.mikepenz.materialdrawer.d;

import android.content.Context;

import com.mikepenz.materialdrawer.R;
import com.mikepenz.materialdrawer.a.b;

/**
 * Drawer item which defines a default secondary item with its own text colors and layout.
 */
public class l extends a_2<l> {

    /**
     * Both ids point to material_drawer_item_secondary.
     */
    @Override
    public int h() {
        return R.id.material_drawer_item_secondary;
    }

    @Override
    public int j() {
        return R.layout.material_drawer_item_secondary;
    }

    @Override
    protected int b(Context ctx) {
        // When e() is true the secondary text attribute and color are passed; otherwise the hint
        // text pair is used.
        return this.e() ? b.a(this.q(), ctx, R.attr.material_drawer_secondary_text, R.color.material_drawer_secondary_text) : b.a(this.s(), ctx, R.attr.material_drawer_hint_text, R.color.material_drawer_hint_text);
    }

}
