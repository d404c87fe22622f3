/*
 * Looks up the four views of one history row by id and stores them on the adapter's ViewHolder,
 * where onBindViewHolder fills them. Each lookup fails the binding if the id is missing or the
 * view has a different type. unbind clears the same four fields.
 */
package com.jalmetix.zachranka.core.ui.warningalerts;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

/**
 * Binds the four row views. No click handlers are wired here, so unbind() only nulls the fields.
 */
public class WarningAlertsHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WarningAlertsHistoryAdapter.ViewHolder target;

    public WarningAlertsHistoryAdapter$ViewHolder_ViewBinding(WarningAlertsHistoryAdapter.ViewHolder target, View source) {
        this.target = target;

        // The three labels must be TextViews, because the adapter sets their text.
        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.textview_itemwarningalertshistory_title, "field 'titleLabel'", TextView.class);
        target.fireDateLabel = Utils.findRequiredViewAsType(source, R.id.textview_itemwarningalertshistory_firedate, "field 'fireDateLabel'", TextView.class);
        target.areasLabel = Utils.findRequiredViewAsType(source, R.id.textview_itemwarningalertshistory_areas, "field 'areasLabel'", TextView.class);
        // The separator is bound as a plain View, since the adapter only changes its visibility.
        target.separatorView = Utils.findRequiredView(source, R.id.view_itemwarningalertshistory_separator, "field 'separatorView'");
    }

    @Override
    public void unbind() {
        WarningAlertsHistoryAdapter.ViewHolder target = this.target;
        // unbind() may run once. A repeat throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these fields are nulled, binding data into this holder would fail, so unbind has
        // to come after the row is no longer shown.
        target.titleLabel = null;
        target.fireDateLabel = null;
        target.areasLabel = null;
        target.separatorView = null;
    }
}
