/*
 * Binds the six views of one outing-book row to the fields of OutingBookAdapter.ViewHolder and
 * clears them again on unbind. Rows have no click bindings here; the adapter sets the row click
 * listener itself.
 */
package com.jalmetix.zachranka.cz.ui.outing.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

import butterknife.internal.Utils;

public class OutingBookAdapter$ViewHolder_ViewBinding implements Unbinder {

    private OutingBookAdapter.ViewHolder target;

    public OutingBookAdapter$ViewHolder_ViewBinding(OutingBookAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException when the row layout lacks the id or
        // holds another view type.
        target.dateLabel = Utils.findRequiredViewAsType(source, R.id.textview_outingbookitem_date, "field 'dateLabel'", TextView.class);
        target.areaLabel = Utils.findRequiredViewAsType(source, R.id.textview_outingbookitem_area, "field 'areaLabel'", TextView.class);
        target.targetLabel = Utils.findRequiredViewAsType(source, R.id.textview_outingbookitem_target, "field 'targetLabel'", TextView.class);
        target.activityImage = Utils.findRequiredViewAsType(source, R.id.imageview_outingbookitem_activity, "field 'activityImage'", ImageView.class);
        target.detailIndicatorImage = Utils.findRequiredViewAsType(source, R.id.imageview_outingbookitem_detail, "field 'detailIndicatorImage'", ImageView.class);
        // The separator is kept as a plain View, so no cast is needed.
        target.separatorView = Utils.findRequiredView(source, R.id.view_outingbookitem_separator, "field 'separatorView'");
    }

    @Override
    public void unbind() {
        OutingBookAdapter.ViewHolder target = this.target;
        // A second unbind throws, since the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.dateLabel = null;
            target.areaLabel = null;
            target.targetLabel = null;
            target.activityImage = null;
            target.detailIndicatorImage = null;
            target.separatorView = null;
        }
    }
}
