/*
 * Binds and unbinds the three view fields of the topic list's row holder. The constructor looks up
 * each view in the inflated row by its id and assigns it straight into the holder's non-private
 * fields. unbind may run only once: it clears its own holder reference first, then nulls the same
 * three fields.
 */
package com.jalmetix.zachranka.ui.info.mountainrescue;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;

/**
 * Fills the row holder's icon, title and separator fields from the inflated item view.
 */
public class InfoMountainRescueAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Kept only so unbind can reach the holder again. Null once unbind has run.
     */
    private InfoMountainRescueAdapter.ViewHolder target;

    public InfoMountainRescueAdapter$ViewHolder_ViewBinding(InfoMountainRescueAdapter.ViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the item layout lacks the id or holds a view of another type.
        target.iconImage = Utils.findRequiredViewAsType(source, R.id.imageview_iteminfomountainrescue_icon, "field 'iconImage'", AppCompatImageView.class);
        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.textview_iteminfomountainrescue_title, "field 'titleLabel'", TextView.class);
        // The separator is bound as a plain View because the adapter only changes its visibility.
        target.separatorView = Utils.findRequiredView(source, R.id.view_separator, "field 'separatorView'");
    }

    @Override
    public void unbind() {
        InfoMountainRescueAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the holder drop its references to the row's views.
        target.iconImage = null;
        target.titleLabel = null;
        target.separatorView = null;
    }
}
