/*
 * Fills the view fields of a permission row's holder (checkbox, title, description and separator)
 * from the item_permissions layout. The constructor writes each looked-up view straight into the
 * holder, and unbind nulls the same fields. Once unbind has run, target is null, so calling unbind
 * again throws IllegalStateException.
 */
package com.jalmetix.zachranka.core.ui.permissions;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;

public class PermissionsAdapter$ViewHolder_ViewBinding implements Unbinder {

    private PermissionsAdapter.ViewHolder target;

    public PermissionsAdapter$ViewHolder_ViewBinding(PermissionsAdapter.ViewHolder target, View source) {
        this.target = target;

        // The checkbox lookup also checks that the view is an AnimatedCheckbox. A plain view or a
        // missing ID throws here rather than later in onBindViewHolder.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.layout_itempermissions_checkbox, "field 'checkbox'", AnimatedCheckbox.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_itempermissions_title, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_itempermissions_description, "field 'descriptionTextView'", TextView.class);
        target.separatorView = Utils.findRequiredView(source, R.id.view_itempermissions_separator, "field 'separatorView'");
    }

    @Override
    public void unbind() {
        PermissionsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkbox = null;
        target.titleTextView = null;
        target.descriptionTextView = null;
        target.separatorView = null;
    }
}
