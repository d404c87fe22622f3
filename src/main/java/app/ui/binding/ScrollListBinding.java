/*
 * Binds the scroll list layout to fourteen typed child views under a LinearLayout root. These are
 * header and footer images, a detail block, a note, a loading indicator, an extra text, icon and
 * layout, a RecyclerView and a NestedScrollView. A caller gets an instance through inflate, which
 * creates the root and forwards it, or through bind with a root it already holds. bind either
 * returns a binding with every field set or throws naming one missing ID. There are no static
 * fields, so instances share no state.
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
 * Binding pro layout {@link ResourceIdsTertiary#scrollList}.
 */
public final class ScrollListBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; the remaining fields are the children resolved by
     * bind.
     */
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
  @NonNull public final TextView extraText;
  @NonNull public final ImageView extraIcon;
  @NonNull public final LinearLayout extraLayout;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final NestedScrollView scrollView;

  /**
   * The fifteen positional parameters, many of the same view type, must stay in step with the
   * argument list in bind. A mismatched order compiles but assigns views to the wrong fields.
   */
  private ScrollListBinding(@NonNull LinearLayout rootView,
      @NonNull AutoImageView headerImage,
      @NonNull TextView detailTitle, @NonNull TextView detailSubtitle, @NonNull ImageView detailIcon,
      @NonNull LinearLayout detailLayout,
      @NonNull TextView detailText, @NonNull TextView noteText,
      @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull AutoImageView footerImage, @NonNull TextView extraText, @NonNull ImageView extraIcon,
      @NonNull LinearLayout extraLayout, @NonNull RecyclerView recyclerView,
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
    this.extraText = extraText;
    this.extraIcon = extraIcon;
    this.extraLayout = extraLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
    public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
    public static ScrollListBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // Each assignment to id comes before its lookup, so at any break id names exactly the view not
    // found. With extraIcon absent, extraText and every earlier lookup have passed and extraLayout
    // is never searched.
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
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.footerImage;
      AutoImageView footerImage = ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }

      // The three extra views are checked after footerImage and before recyclerView, which sets
      // where they rank when several IDs are absent.
      id = ResourceIdsPrimary.extraText;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.extraIcon;
      // findChildViewById returns null for an absent ID. A view of another type under this ID
      // instead fails the implicit cast to ImageView with ClassCastException.
      ImageView extraIcon = ViewBindings.findChildViewById(rootView, id);
      if (extraIcon == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.extraLayout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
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

      // The root cast comes last, so a layout with every child but a non-LinearLayout root fails
      // with ClassCastException, not with the missing-view message.
      return new ScrollListBinding((LinearLayout) rootView, headerImage, detailTitle, detailSubtitle,
          detailIcon, detailLayout, detailText, noteText, loadingIndicator, footerImage, extraText,
          extraIcon, extraLayout, recyclerView, scrollView);
    }
    // getResourceName yields the full resource name, so the message points at the exact ID in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
    public static ScrollListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater hands back the new root for bind. When attachToParent
    // is true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(ResourceIdsTertiary.scrollList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
