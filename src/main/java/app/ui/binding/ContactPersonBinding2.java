/*
 * Binds the contact person layout, whose LinearLayout root must contain one ContactPersonLayout
 * child with the contact_person ID. inflate always creates the layout detached and attaches it
 * only when asked. bind then checks for that single child and throws a NullPointerException naming
 * the ID if it is absent. There is no parent-less inflate overload here, so callers pass a parent,
 * or null with attachToParent false.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.resources2.LayoutIds;
import app.resources2.ResourceIdsPrimary;

import com.jalmetix.zachranka.core.helpers.ui.ContactPersonLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactPersonBinding2 implements ViewBinding {
  private final LinearLayout rootLayout;

  public final ContactPersonLayout contactPerson;

  private ContactPersonBinding2(LinearLayout rootLayout, ContactPersonLayout contactPerson) {
    this.rootLayout = rootLayout;
    this.contactPerson = contactPerson;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static ContactPersonBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.contact_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContactPersonBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIdsPrimary.contact_person;
      ContactPersonLayout contactPerson = ViewBindings.findChildViewById(rootView, id);
      if (contactPerson == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other top-level element throws
      // ClassCastException here.
      return new ContactPersonBinding2((LinearLayout) rootView, contactPerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
