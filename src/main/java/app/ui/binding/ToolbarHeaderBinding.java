/*
 * Binds the partners_zalrelio layout: inflate creates it and calls bind, which looks up three
 * required views below the root and throws when any is missing.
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
 * Binding for layout/partners_zalrelio.xml (Mountain rescue partner page).
 */
public final class ToolbarHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout backButton;
    public final TextView titleText;
    public final LinearLayout generaliButton;

    private ToolbarHeaderBinding(LinearLayout rootView, LinearLayout backButton, TextView titleText, LinearLayout generaliButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.generaliButton = generaliButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ToolbarHeaderBinding inflate(LayoutInflater inflater) {
        // Null parent and no attachment, so the root keeps default layout params.
        return inflate(inflater, null, false);
    }

    public static ToolbarHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attachment returns the new root, which addView then attaches on
        // request; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.partners_zalrelio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarHeaderBinding bind(View rootView) {
        // backButton, titleText and generaliButton map to the partnerszalrelio_back,
        // partnerszalrelio_title and partnerszalrelio_generali ids.
        LinearLayout backButton = ViewBindings.findChildViewById(rootView, R.id.partnerszalrelio_back);
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.partnerszalrelio_title);
        LinearLayout generaliButton = ViewBindings.findChildViewById(rootView, R.id.partnerszalrelio_generali);
        // One combined check after all three lookups; the exception names the layout but not the
        // missing view.
        if (backButton == null || titleText == null || generaliButton == null) {
            throw new NullPointerException("Missing required view in layout partners_zalrelio");
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new ToolbarHeaderBinding((LinearLayout) rootView, backButton, titleText, generaliButton);
    }
}
