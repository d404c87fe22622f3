/*
 * Gives typed access to the six views of the detail card layout: a divider, an icon, title and
 * subtitle text, a RelativeLayout container and a footer text. inflate creates the layout
 * unattached, optionally adds it to the parent, and passes the root to bind. bind resolves each
 * child in declaration order and fails on the first missing one with a NullPointerException
 * carrying that view's resource name. Only the three-argument inflate exists, so a caller always
 * states a parent, or null, and whether to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources2.LayoutIds;
import app.resources2.ResourceIdsPrimary;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailCardBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final View divider;

  public final ImageView icon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final RelativeLayout container;

  public final TextView footerText;

  private DetailCardBinding(LinearLayout rootLayout, View divider, ImageView icon,
      TextView titleText, TextView subtitleText, RelativeLayout container, TextView footerText) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
    this.footerText = footerText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static DetailCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIdsPrimary.card_divider;
      // The divider is kept as a plain View, so any view type carrying card_divider satisfies this
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.icon_image;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.card_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.card_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.card_container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The footer text is found under toolbar_title, the ID the other screen bindings here read
      // as a toolbar title or as empty text. The card only needs some TextView with that ID
      // somewhere under its root.
      id = ResourceIdsPrimary.toolbar_title;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The constructor takes two TextView arguments in a row, so swapping titleText and
      // subtitleText here would still compile but fill the wrong fields.
      return new DetailCardBinding((LinearLayout) rootView, divider, icon, titleText, subtitleText,
          container, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
