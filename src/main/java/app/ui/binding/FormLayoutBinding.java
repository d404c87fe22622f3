/*
 * Holds typed references to the views of the form_layout resource. inflate creates the layout
 * without attaching it, optionally adds it to the parent, then bind looks up eight required
 * children by id and fails on the first one missing. The root RelativeLayout is exposed through
 * getRoot and again as content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

/**
 * View binding for {@code ResourceIdsTertiary.form_layout}.
 */
public final class FormLayoutBinding implements ViewBinding {
    /**
     * Same object as content: both are the view passed to bind.
     */
    private final RelativeLayout root;

    public final LinearLayout container;

    public final AutoBackgroundButton primaryButton;

    public final EditTextLayout inputField;

    public final LinearLayout actions;

    public final TextView label;

    public final TextView hint;

    public final AutoBackgroundButton secondaryButton;

    public final TextView message;

    // The root layout itself
    public final RelativeLayout content;

    /**
     * Private so instances come only from bind, after every lookup has succeeded.
     */
    private FormLayoutBinding(RelativeLayout root, LinearLayout container,
            AutoBackgroundButton primaryButton, EditTextLayout inputField, LinearLayout actions,
            TextView label, TextView hint, AutoBackgroundButton secondaryButton, TextView message,
            RelativeLayout content) {
        this.root = root;
        this.container = container;
        this.primaryButton = primaryButton;
        this.inputField = inputField;
        this.actions = actions;
        this.label = label;
        this.hint = hint;
        this.secondaryButton = secondaryButton;
        this.message = message;
        this.content = content;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static FormLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; it must be non-null when attachToParent is
        // true, or addView throws.
        View root = inflater.inflate(ResourceIdsTertiary.form_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * view must be a RelativeLayout with all eight ids among its descendants; a missing id throws
     * NullPointerException naming the resource, and a view of the wrong type throws
     * ClassCastException.
     */
    public static FormLayoutBinding bind(View view) {
        // One id variable is reused so each error message names the id just checked.
        int id = ResourceIdsPrimary.form_container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, id);
        // Checks run in field order, so when several views are missing the first in this order is
        // reported; for example a layout lacking both hint and message reports hint.
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        }

        id = ResourceIdsPrimary.primary_button;
        AutoBackgroundButton primaryButton = (AutoBackgroundButton) ViewBindings.findChildViewById(view, id);
        if (primaryButton == null) {
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        }

        id = ResourceIdsPrimary.input_field;
        EditTextLayout inputField = (EditTextLayout) ViewBindings.findChildViewById(view, id);
        if (inputField == null) {
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        }

        id = ResourceIdsPrimary.actions;
        LinearLayout actions = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (actions == null) {
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        }

        id = ResourceIdsPrimary.label;
        TextView label = (TextView) ViewBindings.findChildViewById(view, id);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        }

        id = ResourceIdsPrimary.hint;
        TextView hint = (TextView) ViewBindings.findChildViewById(view, id);
        if (hint == null) {
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        }

        id = ResourceIdsPrimary.secondary_button;
        AutoBackgroundButton secondaryButton = (AutoBackgroundButton) ViewBindings.findChildViewById(view, id);
        if (secondaryButton == null) {
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        }

        id = ResourceIdsPrimary.message;
        TextView message = (TextView) ViewBindings.findChildViewById(view, id);
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        }

        // view is cast twice, so root and content are the same RelativeLayout; this cast runs only
        // after all child lookups pass.
        return new FormLayoutBinding((RelativeLayout) view, container, primaryButton, inputField,
            actions, label, hint, secondaryButton, message, (RelativeLayout) view);
    }
}
