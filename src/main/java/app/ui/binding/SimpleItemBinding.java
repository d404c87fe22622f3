/*
 * Binds the simple_item layout: an icon, a label, a divider and a value text under a LinearLayout
 * root. inflate creates the tree from ResourceIdsTertiary.simple_item, and bind resolves the four
 * children, throwing on the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class SimpleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final View divider;

    /**
     * Resolved from ResourceIdsPrimary.text, while label comes from item_label and icon from
     * item_icon.
     */
    @NonNull
    public final TextView value;

    private SimpleItemBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView icon,
            @NonNull TextView label,
            @NonNull View divider,
            @NonNull TextView value
    ) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.divider = divider;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params and the item root is
        // returned. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(ResourceIdsTertiary.simple_item, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleItemBinding bind(@NonNull View rootView) {
        // id keeps the id being tried, so a failed lookup leaves it in place for the message; for
        // example, a missing divider yields the resource name of ResourceIdsPrimary.divider.
        int id;

        id = ResourceIdsPrimary.item_icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = ResourceIdsPrimary.item_label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                id = ResourceIdsPrimary.divider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = ResourceIdsPrimary.text;
                    TextView value = ViewBindings.findChildViewById(rootView, id);
                    if (value != null) {
                        // The root cast runs only after all four lookups succeed, so a
                        // non-LinearLayout root throws ClassCastException here.
                        return new SimpleItemBinding(
                                (LinearLayout) rootView, icon, label, divider, value
                        );
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
