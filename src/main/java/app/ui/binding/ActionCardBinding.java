/*
 * Holds typed references to the six required child views of the action card layout and to its
 * RelativeLayout root, so callers reach them without repeated lookups. inflate builds the view
 * tree from the layout resource, optionally adds it to a parent, and passes the root to bind. bind
 * looks up every child by ID in a fixed order and returns a populated binding, or throws naming
 * the first ID it could not find. All fields are final and set once by the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

public final class ActionCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AutoBackgroundButton actionButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;

    @NonNull
    public final AutoBackgroundButton secondaryButton;

    /**
     * Private, so an instance can only come from bind, which has already checked that every
     * argument was found.
     */
    private ActionCardBinding(@NonNull RelativeLayout rootView,
            @NonNull AutoBackgroundButton actionButton, @NonNull LinearLayout container,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull View divider, @NonNull AutoBackgroundButton secondaryButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params for the
        // root while leaving the attach to the explicit addView below, so bind sees the same tree
        // either way.
        View root = inflater.inflate(ResourceIdsTertiary.actionCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionCardBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that after any break out of the labeled block it
        // still holds the ID that failed; when several are absent, the first in this order
        // (startButton, container, headerText, ...) is the one reported.
        int id;
        missingId: {
            id = ResourceIdsPrimary.startButton;
            // findChildViewById searches the descendants of rootView; the generic result is cast
            // to the declared type, so a view with this ID but another class fails with
            // ClassCastException instead of returning null.
            AutoBackgroundButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.headerText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // subtitleText is looked up under the descriptionText ID, and titleText above under
            // headerText, so field names and layout IDs do not match one to one.
            id = ResourceIdsPrimary.descriptionText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.endButton;
            AutoBackgroundButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ActionCardBinding((RelativeLayout) rootView, actionButton, container,
                    titleText, subtitleText, divider, secondaryButton);
        }
        // getResourceName returns a name of the form package:type/entry, which makes the message
        // point at the absent layout ID; an ID unknown to the resources throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
