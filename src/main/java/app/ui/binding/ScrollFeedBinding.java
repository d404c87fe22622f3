/*
 * Binds the scroll feed layout. Its LinearLayout root contains header and footer AutoImageViews, a
 * detail title, subtitle, icon, layout and text, a note, an AVLoadingIndicatorView, a RecyclerView
 * and a NestedScrollView. bind walks the eleven child IDs in a fixed order and either builds the
 * binding with every view or throws for the first one that is absent. inflate only creates the
 * root and delegates to bind. The fields are final, so a binding keeps pointing at the views found
 * when it was built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binding pro layout {@link ResourceIdsTertiary#scrollFeed}.
 */
public final class ScrollFeedBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
  @NonNull public final AutoImageView headerImage;
  @NonNull public final TextView detailTitle;
  @NonNull public final TextView detailSubtitle;
  @NonNull public final ImageView detailIcon;
  @NonNull public final LinearLayout detailLayout;
  @NonNull public final TextView detailText;
  @NonNull public final TextView noteText;
  @NonNull public final AVLoadingIndicatorView loadingIndicator;
  @NonNull public final AutoImageView footerImage;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final NestedScrollView scrollView;

  /**
   * Arguments are positional and several share a type, such as detailTitle and detailSubtitle or
   * detailText and noteText. A reordered call would still compile while wiring views to the wrong
   * fields.
   */
  private ScrollFeedBinding(@NonNull LinearLayout rootView, @NonNull AutoImageView headerImage,
      @NonNull TextView detailTitle, @NonNull TextView detailSubtitle, @NonNull ImageView detailIcon,
      @NonNull LinearLayout detailLayout,
      @NonNull TextView detailText, @NonNull TextView noteText,
      @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull AutoImageView footerImage, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.detailTitle = detailTitle;
    this.detailSubtitle = detailSubtitle;
    this.detailIcon = detailIcon;
    this.detailLayout = detailLayout;
    this.detailText = detailText;
    this.noteText = noteText;
    this.loadingIndicator = loadingIndicator;
    this.footerImage = footerImage;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
    public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
    public static ScrollFeedBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // Because the checks run in this order, only the earliest of several absent views is reported.
    // A layout missing both noteText and scrollView yields an exception naming noteText.
    missingId: {
      id = ResourceIdsPrimary.headerImage;
      AutoImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.detailTitle;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.detailSubtitle;
      TextView detailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (detailSubtitle == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.detailIcon;
      ImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailIcon == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.detailLayout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.loadingIndicator;
      // The view under this ID must be an AVLoadingIndicatorView; a view of a different class
      // throws ClassCastException from the implicit cast instead of reaching the break.
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.footerImage;
      AutoImageView footerImage = ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Runs only once all eleven lookups succeed; the cast assumes the layout's top element is a
      // LinearLayout.
      return new ScrollFeedBinding((LinearLayout) rootView, headerImage, detailTitle, detailSubtitle,
          detailIcon, detailLayout, detailText, noteText, loadingIndicator, footerImage,
          recyclerView, scrollView);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
    public static ScrollFeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIdsTertiary.scrollFeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
