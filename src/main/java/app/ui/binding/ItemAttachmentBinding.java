/*
 * Binds one attachment row layout: inflate builds it from ResourceIdsTertiary.itemAttachment and
 * hands the root to bind. bind finds seven children by id, treats the root itself as the footer
 * layout, and throws with the name of the first absent view. The returned binding's fields give an
 * adapter or other caller direct access to the row's views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class ItemAttachmentBinding implements ViewBinding {
  /**
   * The same object is also stored in footerLayout, because bind passes the root for both.
   */
  private final LinearLayout rootView;

  public final AutoImageView iconImage;

  public final LinearLayout contentLayout;

  public final AppCompatTextView titleText;

  /**
   * This is the root LinearLayout itself, not a separate child, so it shares the root's size and
   * position.
   */
  public final LinearLayout footerLayout;

  public final AutoImageView thumbnailImage;

  public final AppCompatTextView subtitleText;

  public final View divider;

  public final AppCompatTextView countText;

  private ItemAttachmentBinding(LinearLayout rootView, AutoImageView iconImage,
      LinearLayout contentLayout, AppCompatTextView titleText, LinearLayout footerLayout,
      AutoImageView thumbnailImage, AppCompatTextView subtitleText, View divider,
      AppCompatTextView countText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.thumbnailImage = thumbnailImage;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.countText = countText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the row's own root; attaching requires a non-null parent.
    View root = inflater.inflate(ResourceIdsTertiary.itemAttachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // After a break, id names the failing view. For example, if iconImage resolves but
    // contentLayout does not, id holds ResourceIdsPrimary.contentLayout at the throw.
    missingId: {
      id = ResourceIdsPrimary.iconImage;
      AutoImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // No lookup is done here, so this step can never take the missing-view path. If the root is
      // not a LinearLayout, the cast throws ClassCastException before the remaining lookups run.
      LinearLayout footerLayout = (LinearLayout) rootView;

      id = ResourceIdsPrimary.thumbnailImage;
      AutoImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The subtitleText field is filled from the thumbnailText id.
      id = ResourceIdsPrimary.thumbnailText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The countText field is filled from the footerText id.
      id = ResourceIdsPrimary.footerText;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The root is cast again here and passed both as the root and, above, as footerLayout.
      return new ItemAttachmentBinding((LinearLayout) rootView, iconImage, contentLayout, titleText,
          footerLayout, thumbnailImage, subtitleText, divider, countText);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
