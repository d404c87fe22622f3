/*
 * Holds the views of one item row: two images, title, subtitle and footer text, and a divider. The
 * three-argument inflate takes a parent, so the row can receive the parent's layout parameters
 * without being attached. bind then resolves the six children in order and throws a
 * NullPointerException with the resource name of the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources2.LayoutIds;
import app.resources2.ResourceIdsPrimary;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRowBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final ImageView icon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView thumbnail;

  public final View divider;

  public final TextView footerText;

  private ItemRowBinding(LinearLayout rootLayout, ImageView icon, TextView titleText,
      TextView subtitleText, ImageView thumbnail, View divider, TextView footerText) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.thumbnail = thumbnail;
    this.divider = divider;
    this.footerText = footerText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIdsPrimary.row_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.row_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.row_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The thumbnail comes from icon_image, the ID DetailCardBinding stores as its icon, while
      // this row's own icon comes from row_icon above.
      id = ResourceIdsPrimary.icon_image;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.row_divider;
      // The divider is a plain View, so any view type with row_divider is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.row_footer;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Both ImageView arguments share a type, and so do the three TextView arguments. Their order
      // here must match the constructor's parameters for each field to hold the intended view.
      return new ItemRowBinding((LinearLayout) rootView, icon, titleText, subtitleText, thumbnail,
          divider, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
