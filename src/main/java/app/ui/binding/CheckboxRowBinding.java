/*
 * Holds typed references to the views of one inflated checkbox row whose root is a LinearLayout.
 * inflate builds the view tree and passes it to bind. bind looks up the single required
 * CheckboxLayout child and throws, naming the resource, if it is absent, so a returned binding
 * never holds a null view.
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

import com.jalmetix.zachranka.core.helpers.ui.CheckboxLayout;

public final class CheckboxRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CheckboxLayout checkboxLayout;

    public final LinearLayout contentLayout;

    private CheckboxRowBinding(LinearLayout rootView,
            CheckboxLayout checkboxLayout, LinearLayout contentLayout) {
        this.rootView = rootView;
        this.checkboxLayout = checkboxLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CheckboxRowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params for the
        // root without attaching it. The root is added by hand below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(ResourceIdsTertiary.checkboxRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckboxRowBinding bind(View rootView) {
        int id = ResourceIdsPrimary.checkboxLayout;
        CheckboxLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
        if (checkboxLayout == null) {
            // getResourceName turns the numeric id into a readable package:type/entry name, so the
            // message identifies the missing view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root layout also serves as the content layout
        LinearLayout contentLayout = (LinearLayout) rootView;

        return new CheckboxRowBinding((LinearLayout) rootView, checkboxLayout, contentLayout);
    }
}
