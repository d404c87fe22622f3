/*
 * Builds a typed handle on the action_list layout: its root RelativeLayout plus three required
 * children, an AutoBackgroundButton, a RecyclerView and a divider View. inflate inflates the
 * layout without attaching it, adds the root to the parent only when asked, and then passes it to
 * bind. bind looks up each child by ID in a fixed order and either returns an instance holding all
 * of them or throws a NullPointerException that names the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class ActionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoBackgroundButton actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  private ActionListBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoBackgroundButton actionButton, @NonNull RecyclerView recyclerView,
      @NonNull View divider) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that attaching stays a separate step. When
    // attachToParent is true, parent must be non-null because the root is then added through
    // parent.addView.
    View root = inflater.inflate(ResourceIdsTertiary.action_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that failed,
    // so the code after the block reports that ID. Only a complete set of views reaches the return
    // inside the block.
    missingId: {
      // The view stored as actionButton is found under the secondary_button ID.
      id = ResourceIdsPrimary.secondary_button;
      AutoBackgroundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout. Any other root throws
      // ClassCastException here, after all three lookups have succeeded.
      return new ActionListBinding((RelativeLayout) rootView, actionButton, recyclerView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
