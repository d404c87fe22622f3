/*
 * Binds the partners_general layout: inflate builds it and hands the root to bind, which needs
 * three views below the root and throws if any is missing.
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
 * Binding for layout/partners_general.xml (General partner page).
 */
public final class ToolbarConstraintBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout header;
    public final TextView titleText;
    public final LinearLayout contentLayout;

    private ToolbarConstraintBinding(LinearLayout rootView, LinearLayout header, TextView titleText, LinearLayout contentLayout) {
        this.rootView = rootView;
        this.header = header;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ToolbarConstraintBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static ToolbarConstraintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment stays off here and is done by addView, so bind receives the inflated root;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.partners_general, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarConstraintBinding bind(View rootView) {
        // Field names differ from the ids: header holds partnersgeneral_back and contentLayout
        // holds partnersgeneral_foundation.
        LinearLayout header = ViewBindings.findChildViewById(rootView, R.id.partnersgeneral_back);
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.partnersgeneral_title);
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.partnersgeneral_foundation);
        // All three are looked up before the single check, and the message names only the layout,
        // not which view was absent.
        if (header == null || titleText == null || contentLayout == null) {
            throw new NullPointerException("Missing required view in layout partners_general");
        }
        // The root must be a LinearLayout or this cast throws ClassCastException.
        return new ToolbarConstraintBinding((LinearLayout) rootView, header, titleText, contentLayout);
    }
}
