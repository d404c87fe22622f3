/*
 * Binds a list screen layout with a LinearLayout root. The root contains a Toolbar, a title text,
 * two AutoImageViews, a content LinearLayout, an AVLoadingIndicatorView, a RecyclerView, an
 * AutoBackgroundButton and a RelativeLayout. Both inflate overloads end in bind. bind resolves the
 * nine children in order and builds the binding only when all of them exist, otherwise it throws
 * for the first absent ID.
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

/**
 * Binding pro layout {@link ResourceIdsTertiary#toolbarList}.
 */
public final class ToolbarListBinding2 implements ViewBinding {
    /**
     * Private root, handed out by getRoot as a LinearLayout so callers can pass it straight to
     * setContentView or addView.
     */
    @NonNull private final LinearLayout rootView;
  @NonNull public final AutoImageView leadingImage;
  @NonNull public final LinearLayout contentLayout;
  @NonNull public final AutoImageView trailingImage;
  @NonNull public final AVLoadingIndicatorView loadingIndicator;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final AutoBackgroundButton bottomButton;
  @NonNull public final RelativeLayout bottomLayout;
  @NonNull public final TextView titleText;
  @NonNull public final Toolbar toolbar;

  /**
   * Parameters are positional and must match the argument order in bind. leadingImage and
   * trailingImage share a type, so swapping them in the call compiles yet binds each image to the
   * other's field.
   */
  private ToolbarListBinding2(@NonNull LinearLayout rootView,
      @NonNull AutoImageView leadingImage, @NonNull LinearLayout contentLayout,
      @NonNull AutoImageView trailingImage,
      @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull RecyclerView recyclerView,
      @NonNull AutoBackgroundButton bottomButton, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView titleText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.leadingImage = leadingImage;
    this.contentLayout = contentLayout;
    this.trailingImage = trailingImage;
    this.loadingIndicator = loadingIndicator;
    this.recyclerView = recyclerView;
    this.bottomButton = bottomButton;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
    public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
    public static ToolbarListBinding2 bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id first, so a break leaves id at the ID that had no view. With
    // bottomButton absent, the message names bottomButton and bottomLayout is never searched.
    missingId: {
      id = ResourceIdsPrimary.leadingImage;
      AutoImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
      if (leadingImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.trailingImage;
      AutoImageView trailingImage = ViewBindings.findChildViewById(rootView, id);
      if (trailingImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.loadingIndicator;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.bottomButton;
      AutoBackgroundButton bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The toolbar is checked last, so its absence is reported only after all eight other views
      // were found. A view of another class under this ID throws ClassCastException from the cast
      // to Toolbar.
      id = ResourceIdsPrimary.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast follows all lookups; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ToolbarListBinding2((LinearLayout) rootView, leadingImage, contentLayout,
          trailingImage, loadingIndicator, recyclerView, bottomButton, bottomLayout, titleText,
          toolbar);
    }
    // getResourceName returns the full name of the failed ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
    public static ToolbarListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
    public static ToolbarListBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, comes back for bind. Attaching is
    // done below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIdsTertiary.toolbarListFilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
