/*
 * Binds a row layout whose LinearLayout root holds a label text view, a divider and a value text
 * view. inflate creates the row and hands its root to bind, which checks the three children in
 * order and returns a binding or throws with the first missing ID's resource name.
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

public final class SimpleRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView valueText;

    /**
     * labelText and valueText are both TextViews, so swapping them at a call site compiles
     * unnoticed; bind passes label first.
     */
    private SimpleRowBinding(@NonNull LinearLayout root, @NonNull TextView labelText,
            @NonNull View divider, @NonNull TextView valueText) {
        this.root = root;
        this.labelText = labelText;
        this.divider = divider;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SimpleRowBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent without attaching, so the root gets the parent's layout
        // params and joins the parent only if asked.
        View root = inflater.inflate(ResourceIdsTertiary.simpleRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleRowBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the exception below.
        int id;
        missingId: {
            // id is updated before each lookup so that a break leaves it holding the ID that
            // failed.
            id = ResourceIdsPrimary.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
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

            // Throws ClassCastException if the root is not a LinearLayout, but only once all three
            // children have been found.
            return new SimpleRowBinding((LinearLayout) rootView, labelText, divider, valueText);
        }
        // If labelText and divider are found but valueText is missing, id holds the valueText ID,
        // which the message names.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
