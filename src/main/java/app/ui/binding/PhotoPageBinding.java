/*
 * Binds a layout under a LinearLayout root that holds two sets of photo view, container and
 * loading indicator, plus a plain View separator and a title TextView. inflate builds the tree and
 * passes its root to bind. bind finds each view by ID in a fixed order and constructs the binding
 * only once all of them are found. A missing view ends bind with an exception naming its ID, so a
 * returned binding has no null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.wang.avi.AVLoadingIndicatorView;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class PhotoPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView primaryPhoto;

  @NonNull
  public final RelativeLayout primaryPhotoLayout;

  @NonNull
  public final AVLoadingIndicatorView primaryPhotoLoading;

  @NonNull
  public final PhotoView secondaryPhoto;

  @NonNull
  public final RelativeLayout secondaryPhotoLayout;

  @NonNull
  public final AVLoadingIndicatorView secondaryPhotoLoading;

  /**
   * Typed as plain View, so any view class placed under this ID satisfies the lookup; no cast can
   * fail for it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  /**
   * The primary and secondary parameters share types pairwise. Swapping their order in the call
   * from bind would still compile and would silently cross the two sets.
   */
  private PhotoPageBinding(@NonNull LinearLayout rootView, @NonNull PhotoView primaryPhoto,
      @NonNull RelativeLayout primaryPhotoLayout, @NonNull AVLoadingIndicatorView primaryPhotoLoading,
      @NonNull PhotoView secondaryPhoto, @NonNull RelativeLayout secondaryPhotoLayout,
      @NonNull AVLoadingIndicatorView secondaryPhotoLoading, @NonNull View separator,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.primaryPhoto = primaryPhoto;
    this.primaryPhotoLayout = primaryPhotoLayout;
    this.primaryPhotoLoading = primaryPhotoLoading;
    this.secondaryPhoto = secondaryPhoto;
    this.secondaryPhotoLayout = secondaryPhotoLayout;
    this.secondaryPhotoLoading = secondaryPhotoLoading;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No one-argument inflate exists for this layout. To inflate without a parent, callers pass null
   * and false.
   */
  @NonNull
  public static PhotoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsTertiary.photoPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // Lookups cover the primary set first, then the secondary set, then separator and title. If
    // both loading indicators were missing, only primaryPhotoLoading would be reported, because
    // the break leaves the block at the first null.
    missingId: {
      id = ResourceIdsPrimary.primaryPhoto;
      PhotoView primaryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (primaryPhoto == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.primaryPhotoLayout;
      RelativeLayout primaryPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryPhotoLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.primaryPhotoLoading;
      AVLoadingIndicatorView primaryPhotoLoading = ViewBindings.findChildViewById(rootView, id);
      if (primaryPhotoLoading == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.secondaryPhoto;
      PhotoView secondaryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPhoto == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.secondaryPhotoLayout;
      RelativeLayout secondaryPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPhotoLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.secondaryPhotoLoading;
      AVLoadingIndicatorView secondaryPhotoLoading = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPhotoLoading == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of rootView, not rootView itself, so the root
      // cannot stand in for this separator even if it carries the same ID.
      id = ResourceIdsPrimary.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PhotoPageBinding((LinearLayout) rootView, primaryPhoto, primaryPhotoLayout,
          primaryPhotoLoading, secondaryPhoto, secondaryPhotoLayout, secondaryPhotoLoading, separator,
          title);
    }
    // Reached only through a break, so id is the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
