/*
 * Gives typed access to the views of the loading_list layout, which combines a RecyclerView with a
 * loading indicator, an overlay, an action button and a Toolbar under a LinearLayout root. Either
 * inflate overload builds the tree and hands its root to bind. bind requires every child id to be
 * present and checks them in a fixed order. It throws a NullPointerException naming the first one
 * missing; otherwise it wraps the found views in an immutable holder.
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
import com.wang.avi.AVLoadingIndicatorView;

public final class LoadingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoImageView iconImage;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutoBackgroundButton actionButton;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  private LoadingListBinding(@NonNull LinearLayout rootView, @NonNull AutoImageView iconImage,
      @NonNull LinearLayout bodyLayout, @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull RecyclerView recyclerView, @NonNull AutoBackgroundButton actionButton,
      @NonNull RelativeLayout overlayLayout, @NonNull TextView textView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.bodyLayout = bodyLayout;
    this.loadingIndicator = loadingIndicator;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.overlayLayout = overlayLayout;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from any parent and is not
    // attached. The caller must add it to a container, or set it as content, to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsTertiary.loading_list, parent, false);
    // Attaching requires a non-null parent. With the one-argument overload this branch is never
    // taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icon_image, body_layout, detail_text and toolbar are also bound by
      // ToolbarContainerBinding. The ids match, but each lookup searches only this binding's tree.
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

      id = ResourceIdsPrimary.loading_indicator;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.loading_list_view;
      // The RecyclerView is bound under loading_list_view. This binding sets no adapter or layout
      // manager on it, so the caller configures it before expecting rows.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.loading_action_button;
      AutoBackgroundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.overlay_layout;
      RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      // The view under detail_text becomes the textView field. The field name differs from the id
      // name, so search for the id when tracing layout changes.
      id = ResourceIdsPrimary.detail_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded. A root of another
      // class therefore fails with ClassCastException rather than the missing-view error.
      return new LoadingListBinding((LinearLayout) rootView, iconImage, bodyLayout,
          loadingIndicator, recyclerView, actionButton, overlayLayout, textView, toolbar);
    }
    // Only reached through a break, when id holds the lookup that returned null. Its full resource
    // name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
