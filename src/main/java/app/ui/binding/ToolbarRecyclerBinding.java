/*
 * Gives typed access to eleven views of the toolbar_recycler layout under a root LinearLayout.
 * They include a toolbar, an action button, two images, a RecyclerView, two layout panels and four
 * text views. The one-argument inflate calls the three-argument form with no parent. That form
 * inflates the layout and passes its root to bind, which resolves each view by ID in field order
 * and throws on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

public final class ToolbarRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoBackgroundButton actionButton;

  /**
   * iconImage and avatarImage share the AutoImageView type but come from different IDs, icon_image
   * and image, so swapping them in the layout would bind each field to the other view without any
   * error.
   */
  @NonNull
  public final AutoImageView iconImage;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final RelativeLayout headerPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AutoImageView avatarImage;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView statusText;

  private ToolbarRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull AutoBackgroundButton actionButton, @NonNull AutoImageView iconImage,
      @NonNull LinearLayout contentPanel, @NonNull RelativeLayout headerPanel,
      @NonNull TextView titleText, @NonNull AutoImageView avatarImage,
      @NonNull RecyclerView itemList, @NonNull TextView subtitleText, @NonNull Toolbar toolbar,
      @NonNull TextView footerText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.contentPanel = contentPanel;
    this.headerPanel = headerPanel;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.itemList = itemList;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.footerText = footerText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container; the
    // caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand so bind receives the
    // inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIdsTertiary.toolbar_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarRecyclerBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the first missing view and later
    // lookups are skipped.
    int id;
    missingId: {
      id = ResourceIdsPrimary.action_button;
      AutoBackgroundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.icon_image;
      AutoImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.content_panel;
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.header_panel;
      RelativeLayout headerPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.image;
      AutoImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // subtitleText is filled from the label_text ID, not from an ID matching its name.
      id = ResourceIdsPrimary.label_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast rather than searched because findChildViewById looks only at its
      // children; a root that is not a LinearLayout throws ClassCastException.
      return new ToolbarRecyclerBinding((LinearLayout) rootView, actionButton, iconImage,
          contentPanel, headerPanel, titleText, avatarImage, itemList, subtitleText, toolbar,
          footerText, statusText);
    }
    // The exception reports only the first missing ID in lookup order. For example, if both
    // toolbar and status_text are absent, only toolbar is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
