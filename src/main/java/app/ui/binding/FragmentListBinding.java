/*
 * Binds the list fragment layout: inflate builds it from ResourceIdsTertiary.fragmentList and
 * hands the root to bind. bind finds six required children by id, throws with the name of the
 * first absent one, and otherwise returns a binding whose fields and getRoot give direct access to
 * those views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class FragmentListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AutoImageView logoImage;

  public final LinearLayout bodyLayout;

  public final TextView titleText;

  public final RecyclerView itemList;

  public final TextView footerText;

  public final Toolbar toolbar;

  private FragmentListBinding(LinearLayout rootView, AutoImageView logoImage,
      LinearLayout bodyLayout, TextView titleText, RecyclerView itemList, TextView footerText,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.bodyLayout = bodyLayout;
    this.titleText = titleText;
    this.itemList = itemList;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(ResourceIdsTertiary.fragmentList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // After a break, id names the failing view. For example, if logoImage and bodyLayout resolve
    // but the heading is absent, id holds ResourceIdsPrimary.headingText at the throw.
    missingId: {
      id = ResourceIdsPrimary.logoImage;
      AutoImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.bodyLayout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      // The titleText field is filled from the headingText id, so the field name and the layout id
      // differ.
      id = ResourceIdsPrimary.headingText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all six lookups have passed.
      return new FragmentListBinding((LinearLayout) rootView, logoImage, bodyLayout, titleText,
          itemList, footerText, toolbar);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
