/*
 * Binds a LinearLayout-rooted layout that holds three AutoBackgroundButtons, an inner
 * LinearLayout, two TextViews, a RecyclerView and a divider View. inflate creates the tree from
 * the buttonPair layout, optionally adds it to a parent and then calls bind. bind resolves all
 * eight children in a fixed order, returning a binding only when every one is found, and otherwise
 * throws with the resource name of the first missing ID. Several IDs it uses (startButton,
 * headerText, descriptionText, divider, endButton) are the same ones the action card binding looks
 * up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

public final class ButtonPairBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoBackgroundButton firstButton;

    @NonNull
    public final AutoBackgroundButton secondButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View divider;

    @NonNull
    public final AutoBackgroundButton bottomButton;

    /**
     * Private so that only bind, after all eight lookups have succeeded, can create an instance;
     * the fields are final and never reassigned.
     */
    private ButtonPairBinding(@NonNull LinearLayout rootView,
            @NonNull AutoBackgroundButton firstButton,
            @NonNull AutoBackgroundButton secondButton, @NonNull LinearLayout contentLayout,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull RecyclerView recyclerView, @NonNull View divider,
            @NonNull AutoBackgroundButton bottomButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.bottomButton = bottomButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can produce layout params; attachToRoot stays false and
        // addView below performs any attach.
        View root = inflater.inflate(ResourceIdsTertiary.buttonPair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonPairBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the code after the labeled block knows which
        // view was missing.
        int id;
        missingId: {
            // The first button is found under startButton and the bottom button under endButton;
            // if both are absent, startButton is reported because it is checked first.
            id = ResourceIdsPrimary.startButton;
            AutoBackgroundButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.secondButton;
            AutoBackgroundButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.buttonLayout;
            // contentLayout is looked up under the buttonLayout ID, not under an ID named after
            // the field.
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.headerText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.descriptionText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.recyclerView;
            // Resolved like the other children; configuring the RecyclerView, such as setting an
            // adapter or layout manager, is left to the caller.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.endButton;
            AutoBackgroundButton bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a layout whose top element has another type throws
            // ClassCastException here.
            return new ButtonPairBinding((LinearLayout) rootView, firstButton, secondButton,
                    contentLayout, titleText, subtitleText, recyclerView, divider, bottomButton);
        }
        // Only reached through a break; the resource name in the message has the form
        // package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
