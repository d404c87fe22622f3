/*
 * Binds a row layout with one plain View and two TextViews under a LinearLayout root. inflate
 * builds the tree and bind looks up the three children in order, returning a binding only when all
 * are found and otherwise throwing a NullPointerException naming the first missing resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class TwoTextRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Filled from the divider id and typed only as View.
     */
    public final View contentView;

    public final TextView detailText;

    public final TextView titleText;

    /**
     * detailText and titleText are both TextView, so swapping them at the call site in bind would
     * still compile.
     */
    private TwoTextRowBinding(LinearLayout rootView, View contentView,
            TextView detailText, TextView titleText) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.detailText = detailText;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TwoTextRowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null because the root is added by hand
        // after inflating.
        View root = inflater.inflate(ResourceIdsTertiary.twoTextRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TwoTextRowBinding bind(View rootView) {
        int id;
        // Lookups run divider, detailText, titleText and stop at the first null. Example: if
        // detailText is missing, id holds detailText at the break and the titleText lookup is
        // skipped.
        missingId: {
            id = ResourceIdsPrimary.divider;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.detailText;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new TwoTextRowBinding((LinearLayout) rootView, contentView, detailText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
