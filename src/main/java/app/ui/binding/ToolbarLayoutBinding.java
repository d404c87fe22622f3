/*
 * Binds the partners_development layout: inflate creates it and passes the root to bind, which
 * finds six required views below the root and throws if any is absent. All fields are final and
 * set once by the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmetix.zachranka.R;

/**
 * Binding for layout/partners_development.xml (Development partners page).
 */
public final class ToolbarLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout header;
    public final TextView titleText;
    public final LinearLayout body;
    public final LinearLayout extraContainer;
    public final LinearLayout actions;
    public final LinearLayout footer;

    private ToolbarLayoutBinding(LinearLayout rootView, LinearLayout header, TextView titleText, LinearLayout body, LinearLayout extraContainer, LinearLayout actions, LinearLayout footer) {
        this.rootView = rootView;
        this.header = header;
        this.titleText = titleText;
        this.body = body;
        this.extraContainer = extraContainer;
        this.actions = actions;
        this.footer = footer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ToolbarLayoutBinding inflate(LayoutInflater inflater) {
        // Shortcut with no parent and no attachment, so the root is not given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment stays off so the inflated root, not the parent, reaches bind; addView
        // attaches it afterwards and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.partners_development, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarLayoutBinding bind(View rootView) {
        // Field names do not follow the ids: body holds partnersdevelopment_developer, and
        // extraContainer, actions and footer hold studioone, studiotwo and studiothree in that
        // order.
        LinearLayout header = ViewBindings.findChildViewById(rootView, R.id.partnersdevelopment_header);
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.partnersdevelopment_title);
        LinearLayout body = ViewBindings.findChildViewById(rootView, R.id.partnersdevelopment_developer);
        LinearLayout extraContainer = ViewBindings.findChildViewById(rootView, R.id.partnersdevelopment_studioone);
        LinearLayout actions = ViewBindings.findChildViewById(rootView, R.id.partnersdevelopment_studiotwo);
        LinearLayout footer = ViewBindings.findChildViewById(rootView, R.id.partnersdevelopment_studiothree);
        // Every lookup runs before this one check, so the message names the layout, not which of
        // the six views is missing.
        if (header == null || titleText == null || body == null || extraContainer == null || actions == null || footer == null) {
            throw new NullPointerException("Missing required view in layout partners_development");
        }
        // The cast needs a LinearLayout root, or ClassCastException is thrown.
        return new ToolbarLayoutBinding((LinearLayout) rootView, header, titleText, body, extraContainer, actions, footer);
    }
}
