/*
 * Binds the toolbar_container layout, whose LinearLayout root holds a Toolbar, text and image
 * views, an action button and an included sub-layout. inflate builds the tree and passes its root
 * to bind. bind finds each child by id in order and wraps the included sub-layout in its own
 * TileGridBinding. It accepts a missing first_text and stores null for it; any other missing id
 * throws a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

public final class ToolbarContainerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AutoImageView iconImage;

  public final LinearLayout bodyLayout;

  public final TextView nameText;

  public final AutoBackgroundButton actionButton;

  /**
   * Holds a nested binding rather than a raw View, so callers reach the included layout's children
   * as includedLayout's fields.
   */
  public final TileGridBinding includedLayout;

  public final AutoImageView avatarImage;

  /**
   * The only field that can be null, when the layout has no first_text view, so callers must check
   * it before use.
   */
  public final TextView firstText;

  public final TextView secondText;

  public final Toolbar toolbar;

  private ToolbarContainerBinding(@NonNull LinearLayout rootView,
      @NonNull AutoImageView iconImage, @NonNull LinearLayout bodyLayout,
      @NonNull TextView nameText, @NonNull AutoBackgroundButton actionButton,
      @NonNull TileGridBinding includedLayout, @NonNull AutoImageView avatarImage,
      @Nullable TextView firstText, @NonNull TextView secondText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.bodyLayout = bodyLayout;
    this.nameText = nameText;
    this.actionButton = actionButton;
    this.includedLayout = includedLayout;
    this.avatarImage = avatarImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsTertiary.toolbar_container, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIdsPrimary.icon_image;
      AutoImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.body_layout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toolbar_action_button;
      AutoBackgroundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.included_layout;
      // The included sub-layout is found as a plain View, because TileGridBinding.bind, not a
      // cast, turns it into a typed object.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws leaves bind
      // before avatar_image and later ids are checked.
      TileGridBinding binding_includedLayout = TileGridBinding.bind(includedLayout);

      id = ResourceIdsPrimary.avatar_image;
      AutoImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants
      TextView firstText = ViewBindings.findChildViewById(rootView, ResourceIdsPrimary.first_text);

      // The optional first_text lookup neither assigns id nor breaks, so a missing first_text
      // never stops bind and never appears in an error message; id is set afresh here.
      id = ResourceIdsPrimary.detail_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Receives the nested binding rather than the included View. The root is cast to
      // LinearLayout only after every required lookup has passed.
      return new ToolbarContainerBinding((LinearLayout) rootView, iconImage, bodyLayout, nameText,
          actionButton, binding_includedLayout, avatarImage, firstText, secondText, toolbar);
    }
    // id holds the last required lookup that failed and becomes a full resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
