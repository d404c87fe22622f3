/*
 * Builds a typed handle on the photo_header layout: a root LinearLayout holding a FrameLayout, an
 * AutoImageView, an inner LinearLayout, a TextView and a Toolbar. The one-argument inflate
 * delegates to the three-argument form with no parent. That form inflates the layout detached,
 * adds the root to the parent only when asked, and passes it to bind. bind looks up the five
 * children in a fixed order. It either returns an immutable instance holding them or throws a
 * NullPointerException with the name of the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class PhotoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AutoImageView photo;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  private PhotoHeaderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull AutoImageView photo, @NonNull LinearLayout container, @NonNull TextView titleText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.frame = frame;
    this.photo = photo;
    this.container = container;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Because there is no parent, the root's layout attributes get no LayoutParams from a container,
   * and nothing is attached.
   */
  @NonNull
  public static PhotoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is then added with
    // parent.addView.
    View root = inflater.inflate(ResourceIdsTertiary.photo_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order frame, photo, header_layout, text_view, toolbar. The block
    // exits at the first failure with id still set to that ID, which is the one the error reports.
    missingId: {
      id = ResourceIdsPrimary.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.photo;
      AutoImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // container is the LinearLayout under header_layout, the same ID PdfViewerBinding binds as
      // its contentLayout.
      id = ResourceIdsPrimary.header_layout;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // titleText is bound to the text_view ID.
      id = ResourceIdsPrimary.text_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after every
      // lookup has succeeded.
      return new PhotoHeaderBinding((LinearLayout) rootView, frame, photo, container, titleText,
          toolbar);
    }
    // getResourceName converts the numeric ID for the message. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
