/*
 * Binds a row layout whose LinearLayout root holds an image, a divider and a text view. inflate
 * creates the row and passes its root to bind, which checks the three children in order and either
 * returns the binding or throws with the resource name of the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class ImageRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView valueText;

    /**
     * The parameter order differs from the field declaration order; bind's call follows this
     * parameter list, not the fields.
     */
    private ImageRowBinding(@NonNull LinearLayout root, @NonNull ImageView iconImage,
            @NonNull View divider, @NonNull TextView valueText) {
        this.root = root;
        this.iconImage = iconImage;
        this.divider = divider;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attaching off, so the root's layout params come from the
        // parent while the caller still decides whether it is added.
        View root = inflater.inflate(ResourceIdsTertiary.imageRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageRowBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the exception below.
        int id;
        missingId: {
            // The iconImage field comes from the rowIcon ID; id is updated before each lookup so
            // the exception path can name it.
            id = ResourceIdsPrimary.rowIcon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout, and
            // only after all three lookups have succeeded.
            return new ImageRowBinding((LinearLayout) rootView, iconImage, divider, valueText);
        }
        // For example, if the icon is found but the divider is not, id still holds the divider ID
        // here and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
