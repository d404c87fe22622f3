/*
 * Binds the layout inflated from ResourceIdsTertiary.labelPairItem, whose LinearLayout root holds
 * a label and a value text view. inflate optionally adds the root to the parent before passing it
 * to bind. bind resolves both children by id and returns a binding only if both are found.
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

public final class LabelPairItemBinding implements ViewBinding {
    private final LinearLayout root;

    public final TextView label;
    public final TextView value;

    private LabelPairItemBinding(LinearLayout root, TextView label, TextView value) {
        this.root = root;
        this.label = label;
        this.value = value;
    }

    public static LabelPairItemBinding bind(View view) {
        int id = ResourceIdsPrimary.label;
        // The search covers only the root's descendants, and the label is checked first, so it is
        // the one reported if both are missing.
        TextView label = (TextView) ViewBindings.findChildViewById(view, id);
        if (label != null) {
            id = ResourceIdsPrimary.title;
            // The value is whatever view carries ResourceIdsPrimary.title, and it must be a
            // TextView.
            TextView value = (TextView) ViewBindings.findChildViewById(view, id);
            if (value != null) {
                return new LabelPairItemBinding((LinearLayout) view, label, value);
            }
        }

        // Reports the id of the lookup that returned null. getResourceName throws
        // Resources.NotFoundException instead if that id is unknown.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LabelPairItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // parent may be null only when attachToParent is false, since addView is called on it
        // otherwise.
        View root = inflater.inflate(ResourceIdsTertiary.labelPairItem, parent, false);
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
