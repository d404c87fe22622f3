/*
 * Binds the auto-complete field layout: a RelativeLayout root holding an
 * AutoCompleteTextInputLayout, an AutoCompleteTextView and a label TextView. inflate creates the
 * tree, optionally adds it to the given parent, then defers to bind. bind resolves the three
 * children in a fixed order and either constructs the binding or throws with the name of the first
 * missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.AutoCompleteTextInputLayout;
import com.jalmetix.zachranka.core.helpers.ui.AutoCompleteTextView;

public final class AutoCompleteFieldBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AutoCompleteTextView inputField;

    @NonNull
    public final AutoCompleteTextInputLayout inputLayout;

    @NonNull
    public final TextView labelText;

    private AutoCompleteFieldBinding(@NonNull RelativeLayout rootView,
            @NonNull AutoCompleteTextView inputField,
            @NonNull AutoCompleteTextInputLayout inputLayout, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AutoCompleteFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the parent only provides layout params; adding the root is
        // done by addView below when attachToParent is true.
        View root = inflater.inflate(ResourceIdsTertiary.autoCompleteField, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutoCompleteFieldBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to the single error path below, with id
        // still holding the ID whose view was null.
        missingId: {
            id = ResourceIdsPrimary.inputField;
            // The text view is resolved before the layout that contains it, so if both are absent
            // the inputField ID is the one reported.
            AutoCompleteTextView inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.inputLayout;
            AutoCompleteTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.inputLabel;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException at this cast.
            return new AutoCompleteFieldBinding((RelativeLayout) rootView, inputField, inputLayout,
                    labelText);
        }
        // Turns the numeric ID into its package:type/entry resource name for the exception
        // message; only reached through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
