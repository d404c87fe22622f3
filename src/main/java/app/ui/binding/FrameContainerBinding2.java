/*
 * Binds the frame container layout, which holds a RelativeLayout root and the single FrameLayout
 * child found under frame_container. Both inflate overloads inflate detached, attach only on
 * request, and delegate to bind. bind throws a NullPointerException naming frame_container when
 * that child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.resources2.LayoutIds;
import app.resources2.ResourceIdsPrimary;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameContainerBinding2 implements ViewBinding {
  private final RelativeLayout rootLayout;

  public final FrameLayout frameContainer;

  private FrameContainerBinding2(RelativeLayout rootLayout, FrameLayout frameContainer) {
    this.rootLayout = rootLayout;
    this.frameContainer = frameContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  public static FrameContainerBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrameContainerBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.frame_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrameContainerBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIdsPrimary.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout rather than LinearLayout, so the layout's top-level
      // element must be a RelativeLayout; getRoot returns that type as well.
      return new FrameContainerBinding2((RelativeLayout) rootView, frameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
