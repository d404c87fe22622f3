/*
 * Binds a row layout made of one plain View and one TextView under a LinearLayout root. inflate
 * builds the tree and bind checks both children, throwing a NullPointerException naming the first
 * missing resource.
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

public final class ImageTextRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Filled from the divider id and typed only as View, so callers get no image-specific methods
     * on it.
     */
    public final View iconView;

    public final TextView labelText;

    private ImageTextRowBinding(LinearLayout rootView, View iconView,
            TextView labelText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ImageTextRowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdsTertiary.imageTextRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageTextRowBinding bind(View rootView) {
        int id;
        // The divider lookup runs first; if both views are missing, only divider is named in the
        // exception.
        missingId: {
            id = ResourceIdsPrimary.divider;
            View iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.titleText;
            // labelText comes from the titleText id.
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            return new ImageTextRowBinding((LinearLayout) rootView, iconView, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
