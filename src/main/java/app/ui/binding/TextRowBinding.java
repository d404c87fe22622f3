/*
 * Binds a LinearLayout row with one text view: inflate creates it and bind looks up that single
 * child, building the binding or throwing with the child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class TextRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Filled from the valueText ID, not from an ID matching this field's name.
     */
    @NonNull
    public final TextView labelText;

    private TextRowBinding(@NonNull LinearLayout root, @NonNull TextView labelText) {
        this.root = root;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextRowBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attaching off gives the root the parent's layout params; adding
        // is left to the branch below.
        View root = inflater.inflate(ResourceIdsTertiary.textRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextRowBinding bind(@NonNull View rootView) {
        // With a single lookup there is no labeled block; id is still kept in a variable so the
        // failure message can name the resource.
        int id = ResourceIdsPrimary.valueText;
        TextView labelText = ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root is not a LinearLayout, after the child lookup has
        // passed.
        return new TextRowBinding((LinearLayout) rootView, labelText);
    }
}
