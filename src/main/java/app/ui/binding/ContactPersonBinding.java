/*
 * Gives typed access to a layout whose root is a LinearLayout and which contains one
 * ContactPersonLayout child. inflate loads the layout resource, attaches it to the parent only on
 * request, and hands the root to bind. bind finds the child, fails fast if it is absent, and
 * stores both views in final fields.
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

import com.jalmetix.zachranka.core.helpers.ui.ContactPersonLayout;

public final class ContactPersonBinding implements ViewBinding {
    private final LinearLayout root;

    public final ContactPersonLayout contactPerson;

    private ContactPersonBinding(LinearLayout root, ContactPersonLayout contactPerson) {
        this.root = root;
        this.contactPerson = contactPerson;
    }

    public static ContactPersonBinding bind(View view) {
        int id = ResourceIdsPrimary.contactPerson;
        // findChildViewById searches the descendants of view and not view itself, so a root that
        // carries this id does not satisfy the lookup.
        ContactPersonLayout contactPerson = (ContactPersonLayout) ViewBindings.findChildViewById(view, id);
        if (contactPerson == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new ContactPersonBinding((LinearLayout) view, contactPerson);
    }

    public static ContactPersonBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Passing false lets parent supply layout params without the inflater adding the view;
        // addView below does that instead, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(ResourceIdsTertiary.contactPerson, parent, false);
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
