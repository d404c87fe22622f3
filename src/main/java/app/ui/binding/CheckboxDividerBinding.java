/*
 * Builds a typed handle on the checkbox_divider layout: its root LinearLayout plus an
 * AnimatedCheckbox, a divider View and a TextView label. inflate inflates the layout detached,
 * adds it to the parent only when asked, and hands the root to bind. bind resolves each child by
 * ID and either returns a fully populated, immutable instance or throws a NullPointerException
 * naming the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;

public final class CheckboxDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimatedCheckbox checkbox;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  private CheckboxDividerBinding(@NonNull LinearLayout rootView,
      @NonNull AnimatedCheckbox checkbox, @NonNull View divider, @NonNull TextView label) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.divider = divider;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the root is added with
    // parent.addView.
    View root = inflater.inflate(ResourceIdsTertiary.checkbox_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxDividerBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is row_checkbox, then divider, then text_view. If several are absent, only
    // the first missing one is reported, because each failure breaks out with id still set to that
    // ID.
    missingId: {
      id = ResourceIdsPrimary.row_checkbox;
      AnimatedCheckbox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The label field is bound to the view with the text_view ID, not an ID named label.
      id = ResourceIdsPrimary.text_view;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException instead of
      // the missing-view error.
      return new CheckboxDividerBinding((LinearLayout) rootView, checkbox, divider, label);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
