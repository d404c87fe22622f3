/*
 * Binds the layout inflated from ResourceIdsTertiary.radioButton, whose LinearLayout root must
 * contain a RadioButtonLayout. inflate optionally adds the root to the parent and hands it to
 * bind. bind checks for the child and stores it together with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.RadioButtonLayout;

public final class RadioButtonBinding implements ViewBinding {
    private final LinearLayout root;

    public final RadioButtonLayout radioButtons;
    public final LinearLayout container;

    private RadioButtonBinding(LinearLayout root, RadioButtonLayout radioButtons,
                              LinearLayout container) {
        this.root = root;
        this.radioButtons = radioButtons;
        this.container = container;
    }

    public static RadioButtonBinding bind(View view) {
        int id = ResourceIdsPrimary.radioButtons;
        // Only descendants of view are searched, so the RadioButtonLayout cannot be the root
        // itself.
        RadioButtonLayout radioButtons = (RadioButtonLayout) ViewBindings.findChildViewById(view, id);
        if (radioButtons == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root is stored twice, as root and as container, so both fields refer to the same
        // LinearLayout instance.
        LinearLayout container = (LinearLayout) view;
        return new RadioButtonBinding(container, radioButtons, container);
    }

    public static RadioButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // Inflates without attaching so the new root is returned to bind; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(ResourceIdsTertiary.radioButton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
