/*
 * Holds direct references to the child views of the detail fragment layout, so callers read fields
 * instead of searching by id each time. inflate builds the layout from
 * ResourceIdsTertiary.fragmentDetail and passes the new root to bind; a caller that already has an
 * inflated root can call bind directly. bind looks up twenty-seven children by ResourceIdsPrimary
 * ids in a fixed order and throws at the first one that is absent. Otherwise it builds a binding
 * whose fields never change, and getRoot hands back the top LinearLayout for placing on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.wang.avi.AVLoadingIndicatorView;
import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

/**
 * The constructor is private, so instances come only from bind, which checks each child for null
 * before constructing; a binding therefore never holds a null child field.
 */
public final class FragmentDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is LinearLayout because bind casts the
   * root to that class.
   */
  private final LinearLayout rootView;

  public final AutoImageView headerImage;

  public final AutoImageView logoImage;

  public final LinearLayout bodyLayout;

  public final RelativeLayout topPanel;

  public final RelativeLayout bottomPanel;

  public final AVLoadingIndicatorView loadingView;

  public final AutoImageView avatarImage;

  public final TextView nameText;

  public final TextView roleText;

  public final ImageView badgeIcon;

  public final LinearLayout infoLayout;

  public final TextView infoText;

  public final AutoImageView photoImage;

  public final RelativeLayout photoPanel;

  public final TextView photoCaption;

  public final AVLoadingIndicatorView progressView;

  public final AutoBackgroundButton primaryButton;

  public final ImageView iconImage;

  public final RelativeLayout actionPanel;

  public final TextView actionText;

  public final RecyclerView itemList;

  public final AutoBackgroundButton secondaryButton;

  public final ImageView closeIcon;

  public final RelativeLayout closePanel;

  public final TextView closeText;

  public final TextView footerText;

  public final Toolbar toolbar;

  /**
   * Only stores references and does no checks of its own, since bind has already rejected every
   * null lookup.
   */
  private FragmentDetailBinding(LinearLayout rootView, AutoImageView headerImage,
      AutoImageView logoImage, LinearLayout bodyLayout, RelativeLayout topPanel,
      RelativeLayout bottomPanel, AVLoadingIndicatorView loadingView, AutoImageView avatarImage,
      TextView nameText, TextView roleText, ImageView badgeIcon, LinearLayout infoLayout,
      TextView infoText, AutoImageView photoImage, RelativeLayout photoPanel,
      TextView photoCaption, AVLoadingIndicatorView progressView,
      AutoBackgroundButton primaryButton, ImageView iconImage, RelativeLayout actionPanel,
      TextView actionText, RecyclerView itemList, AutoBackgroundButton secondaryButton,
      ImageView closeIcon, RelativeLayout closePanel, TextView closeText, TextView footerText,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.logoImage = logoImage;
    this.bodyLayout = bodyLayout;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.loadingView = loadingView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.roleText = roleText;
    this.badgeIcon = badgeIcon;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
    this.photoImage = photoImage;
    this.photoPanel = photoPanel;
    this.photoCaption = photoCaption;
    this.progressView = progressView;
    this.primaryButton = primaryButton;
    this.iconImage = iconImage;
    this.actionPanel = actionPanel;
    this.actionText = actionText;
    this.itemList = itemList;
    this.secondaryButton = secondaryButton;
    this.closeIcon = closeIcon;
    this.closePanel = closePanel;
    this.closeText = closeText;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants attaching, because inflating
    // with attach true returns the parent instead of the new layout, and bind needs the layout's
    // own root. Passing the parent still lets the inflater build layout params from it.
    View root = inflater.inflate(ResourceIdsTertiary.fragmentDetail, parent, false);
    if (attachToParent) {
      // The new root is added as the parent's last child, so a caller that passes true must also
      // pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is reassigned just before each lookup, so after a break it still holds the id that
    // failed. For example, if headerImage and logoImage resolve but bodyLayout does not, id equals
    // ResourceIdsPrimary.bodyLayout when control reaches the throw.
    missingId: {
      id = ResourceIdsPrimary.headerImage;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // Because the result type is inferred from the variable, a view with the right id but a
      // different class raises ClassCastException here rather than taking the missing-view path.
      AutoImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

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

      // This field is filled from the detailTopPanel id, not an id named topPanel, so searching
      // the layout for topPanel will not find the view behind this field.
      id = ResourceIdsPrimary.detailTopPanel;
      RelativeLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.bottomPanel;
      RelativeLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.loadingView;
      AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.avatarImage;
      AutoImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.roleText;
      TextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.photoImage;
      AutoImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.photoPanel;
      RelativeLayout photoPanel = ViewBindings.findChildViewById(rootView, id);
      if (photoPanel == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.photoCaption;
      TextView photoCaption = ViewBindings.findChildViewById(rootView, id);
      if (photoCaption == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.progressView;
      AVLoadingIndicatorView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.primaryButton;
      AutoBackgroundButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The iconImage field is filled from the actionIcon id; renaming either the id or the field
      // does not change the other.
      id = ResourceIdsPrimary.actionIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.actionPanel;
      RelativeLayout actionPanel = ViewBindings.findChildViewById(rootView, id);
      if (actionPanel == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.secondaryButton;
      AutoBackgroundButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.closePanel;
      RelativeLayout closePanel = ViewBindings.findChildViewById(rootView, id);
      if (closePanel == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.closeText;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // This is the last lookup. Because the checks run in this order, when several views are
      // absent only the first one in this order is reported.
      id = ResourceIdsPrimary.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new FragmentDetailBinding((LinearLayout) rootView, headerImage, logoImage, bodyLayout,
          topPanel, bottomPanel, loadingView, avatarImage, nameText, roleText, badgeIcon, infoLayout,
          infoText, photoImage, photoPanel, photoCaption, progressView, primaryButton, iconImage,
          actionPanel, actionText, itemList, secondaryButton, closeIcon, closePanel, closeText,
          footerText, toolbar);
    }
    // getResources().getResourceName turns the numeric id into its "package:type/entry" name so
    // the message identifies the view. It throws Resources.NotFoundException if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception carrying that name, so no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
