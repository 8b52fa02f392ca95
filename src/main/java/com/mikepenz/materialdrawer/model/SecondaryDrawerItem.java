/*
 * Secondary drawer item that supplies its own type id, layout and text colour. The colour comes
 * from the item's colour holder when one is set, otherwise from a theme attribute with a colour
 * resource as fallback. The enabled state chooses which pair is used.
 */
package com.mikepenz.materialdrawer.model;

import android.content.Context;

import com.mikepenz.materialdrawer.R;
import com.mikepenz.materialdrawer.holder.ColorHolder;

/**
 * Drawer item which defines a default secondary item with its own text colors and layout.
 */
public class SecondaryDrawerItem extends AbstractBadgeableDrawerItem<SecondaryDrawerItem> {

    /**
     * Both ids point to material_drawer_item_secondary.
     */
    @Override
    public int getType() {
        return R.id.material_drawer_item_secondary;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.material_drawer_item_secondary;
    }

    /**
     * UiLibraryTest expects 0xFF424242 when enabled and 0xFF9E9E9E when disabled, with no holder
     * set.
     */
    @Override
    protected int getColor(Context ctx) {
        // When isEnabled() is true the secondary text attribute and color are passed; otherwise the hint
        // text pair is used.
        return this.isEnabled() ? ColorHolder.color(this.getTextColor(), ctx, R.attr.material_drawer_secondary_text, R.color.material_drawer_secondary_text) : ColorHolder.color(this.getDisabledTextColor(), ctx, R.attr.material_drawer_hint_text, R.color.material_drawer_hint_text);
    }

}
