/*
 * Binds one route point row of the outing_route_point layout, with a LinearLayout root holding an
 * action button, a content area, an image, a text and a custom route point layout. inflate builds
 * the row and passes its root to bind. bind finds the five children in order and builds the holder
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * id.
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

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.cz.helpers.ui.OutingRoutePointLayout;

public final class OutingRoutePointBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AutoBackgroundButton actionButton;

  public final RelativeLayout contentLayout;

  public final AutoImageView imageView;

  public final TextView textView;

  public final OutingRoutePointLayout routePointLayout;

  private OutingRoutePointBinding(@NonNull LinearLayout rootView,
      @NonNull AutoBackgroundButton actionButton, @NonNull RelativeLayout contentLayout,
      @NonNull AutoImageView imageView, @NonNull TextView textView,
      @NonNull OutingRoutePointLayout routePointLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.textView = textView;
    this.routePointLayout = routePointLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutingRoutePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it shape the root's layout params without attaching. The manual
    // addView afterward needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIdsTertiary.outing_route_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the row is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static OutingRoutePointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error below reports the view that was actually absent.
      id = ResourceIdsPrimary.point_action_button;
      AutoBackgroundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.point_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.point_image;
      AutoImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.point_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.route_point_layout;
      // The found view is cast to OutingRoutePointLayout on assignment. A view of another class
      // under route_point_layout throws ClassCastException instead of the missing-view
      // NullPointerException.
      OutingRoutePointLayout routePointLayout = ViewBindings.findChildViewById(rootView, id);
      if (routePointLayout == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast fails for any other root type only after all five
      // lookups pass.
      return new OutingRoutePointBinding((LinearLayout) rootView, actionButton, contentLayout,
          imageView, textView, routePointLayout);
    }
    // The resource name in the message is the form to search for in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
