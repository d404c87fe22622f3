/*
 * Binds the rule row holder's two labels when the holder is made, and clears them on unbind. The
 * constructor writes straight into the holder's non-private fields. unbind nulls target before the
 * fields, so the null check catches a repeated call.
 */
package com.jalmetix.zachranka.ui.info.mountainrescue.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;

/**
 * Fills the rule row holder's number and title labels from the inflated item view.
 */
public class InfoMountainRescueDetailAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * The holder being bound. Null after unbind.
     */
    private InfoMountainRescueDetailAdapter.ViewHolder target;

    public InfoMountainRescueDetailAdapter$ViewHolder_ViewBinding(InfoMountainRescueDetailAdapter.ViewHolder target, View source) {
        this.target = target;
        // Throws if the row layout lacks these ids or if the views are not TextViews.
        target.numberLabel = Utils.findRequiredViewAsType(source, R.id.label_number, "field 'numberLabel'", TextView.class);
        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.textview_iteminfomountainrescuedetail_title, "field 'titleLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        InfoMountainRescueDetailAdapter.ViewHolder target = this.target;
        if (target == null) {
            // A second unbind throws, since the first call already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // This drops the holder's references to the row's views.
        target.numberLabel = null;
        target.titleLabel = null;
    }
}
