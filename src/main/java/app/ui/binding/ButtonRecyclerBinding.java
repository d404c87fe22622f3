/*
 * Holds typed references to the views of one inflated layout whose RelativeLayout root contains a
 * button, a nested RelativeLayout, a text view and a RecyclerView. inflate creates the layout and
 * hands its root to bind. bind looks up each child by ID in a fixed order and either builds the
 * binding or throws, naming the first ID it could not find. The fields are final, so a binding
 * never changes after bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class ButtonRecyclerBinding implements ViewBinding {
    /**
     * Private so callers reach it only through getRoot, which returns it typed as RelativeLayout
     * rather than the plain View that ViewBinding declares.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout buttonContainer;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Two parameters share the RelativeLayout type, so swapping root and buttonContainer at a call
     * site would still compile; bind passes them in exactly this order.
     */
    private ButtonRecyclerBinding(@NonNull RelativeLayout root,
            @NonNull MaterialButton actionButton, @NonNull RelativeLayout buttonContainer,
            @NonNull TextView messageText, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.actionButton = actionButton;
        this.buttonContainer = buttonContainer;
        this.messageText = messageText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // The parent is given while attaching is false, so the inflater can build layout params
        // for the root from the parent without adding it; adding happens only below, on request,
        // and bind always gets the layout root itself.
        View root = inflater.inflate(ResourceIdsTertiary.buttonRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonRecyclerBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the exception below.
        int id;
        missingId: {
            // id is assigned before each lookup so that after a break it still holds the ID just
            // tried; the actionButton field is filled from the listActionButton ID.
            id = ResourceIdsPrimary.listActionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.buttonContainer;
            RelativeLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ButtonRecyclerBinding((RelativeLayout) rootView, actionButton,
                    buttonContainer, messageText, recyclerView);
        }
        // Reached only through a break, so when several views are absent the first one checked is
        // the one named; a root that is not a RelativeLayout fails instead at the cast in the
        // return above, with ClassCastException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
