/*
 * Binds a row layout with two ImageView children, a divider view and a text label under a
 * LinearLayout root. inflate builds the tree and bind looks up the four children in order,
 * constructing the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class IconPairRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final View divider;

    public final TextView labelText;

    public final ImageView firstIcon;

    /**
     * Filled from the iconImage id; the first icon uses the firstIcon id.
     */
    public final ImageView secondIcon;

    /**
     * Parameter order differs from field declaration order. firstIcon and secondIcon are both
     * ImageView, so swapping them at the call site still compiles.
     */
    private IconPairRowBinding(LinearLayout rootView, ImageView firstIcon,
            ImageView secondIcon, View divider, TextView labelText) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.divider = divider;
        this.labelText = labelText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IconPairRowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdsTertiary.iconPairRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IconPairRowBinding bind(View rootView) {
        int id;
        // Each lookup assigns id before searching, so a break leaves id naming the view that
        // failed. Example: if firstIcon is found but nothing under the root carries iconImage, the
        // exception names iconImage and the divider and titleText lookups never run.
        missingId: {
            id = ResourceIdsPrimary.firstIcon;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.iconImage;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.titleText;
            // labelText is bound to the titleText id.
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            return new IconPairRowBinding((LinearLayout) rootView, firstIcon, secondIcon, divider, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
