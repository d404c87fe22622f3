/*
 * Binds the frame layout, a RelativeLayout root with a single FrameLayout child, and offers an
 * inflate overload that creates it detached.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

/**
 * Binding pro layout {@link ResourceIdsTertiary#frame}.
 */
public final class FrameBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;
  @NonNull public final FrameLayout frameContainer;

  private FrameBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
    public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
    public static FrameBinding bind(@NonNull View rootView) {
    // A missing view is reported by its resource name.
    int id;
    // With only one lookup, id can only hold ResourceIdsPrimary.frameContainer when the break is
    // taken.
    missingId: {
      id = ResourceIdsPrimary.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type fails this cast even when the
      // container is found.
      return new FrameBinding((RelativeLayout) rootView, frameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment yield a root that is in no hierarchy, so the caller places
    // it later, for example with Activity.setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsTertiary.frame, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
