/*
 * Binds a two-text-view layout rooted in a LinearLayout. inflate loads
 * ResourceIdsTertiary.labelPair and hands the root to bind. bind finds the label by
 * ResourceIdsPrimary.label and the value by ResourceIdsPrimary.title, throwing if either is
 * missing.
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

public final class LabelPairBinding implements ViewBinding {
    private final LinearLayout root;

    public final TextView label;
    public final TextView value;

    private LabelPairBinding(LinearLayout root, TextView label, TextView value) {
        this.root = root;
        this.label = label;
        this.value = value;
    }

    public static LabelPairBinding bind(View view) {
        int id = ResourceIdsPrimary.label;
        // The label is searched first, so when both views are missing the exception names the
        // label's id.
        TextView label = (TextView) ViewBindings.findChildViewById(view, id);
        if (label != null) {
            id = ResourceIdsPrimary.title;
            // The value view is the child whose id is ResourceIdsPrimary.title.
            TextView value = (TextView) ViewBindings.findChildViewById(view, id);
            if (value != null) {
                return new LabelPairBinding((LinearLayout) view, label, value);
            }
        }

        // Only reached after a failed lookup; getResourceName gives the full resource name of the
        // id in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LabelPairBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // Inflating with false and adding separately keeps the returned view as the new root,
        // which bind casts to LinearLayout.
        View root = inflater.inflate(ResourceIdsTertiary.labelPair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
