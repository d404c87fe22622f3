/*
 * Binds the row views of PoiCategoryAdapter.ViewHolder: the constructor assigns the title,
 * distance and separator views from the row root by id, and unbind clears them. A second unbind
 * throws. No click listeners are bound here; the adapter sets up row clicks itself.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

public class PoiCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {

    private PoiCategoryAdapter.ViewHolder target;

    public PoiCategoryAdapter$ViewHolder_ViewBinding(PoiCategoryAdapter.ViewHolder target, View source) {

        this.target = target;

        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.textview_itempoicategory_title, "field 'titleLabel'", TextView.class);
        target.distanceLabel = Utils.findRequiredViewAsType(source, R.id.textview_itempoicategory_distance, "field 'distanceLabel'", TextView.class);
        target.separatorView = Utils.findRequiredView(source, R.id.view_itempoicategory_separator, "field 'separatorView'");
    }

    /**
     * The target is nulled before the fields are cleared, so a repeated call fails at the check.
     */
    @Override
    public void unbind() {
        PoiCategoryAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLabel = null;
        target.distanceLabel = null;
        target.separatorView = null;
    }
}
