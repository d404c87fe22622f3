/*
 * Builds a typed handle on the checkbox_item layout: a root LinearLayout holding an
 * AnimatedCheckbox found under option_checkbox and a TextView found under label. inflate inflates
 * the layout detached, optionally adds it to the parent, and passes it to bind. bind checks both
 * children in that order and throws a NullPointerException naming the first ID that is absent.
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

public final class CheckboxItemBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimatedCheckbox checkbox;

  @NonNull
  public final TextView label;

  private CheckboxItemBinding3(@NonNull LinearLayout rootView,
      @NonNull AnimatedCheckbox checkbox, @NonNull TextView label) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is then added through
    // parent.addView.
    View root = inflater.inflate(ResourceIdsTertiary.checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxItemBinding3 bind(@NonNull View rootView) {
    int id;
    // If both views are missing, the message names option_checkbox, since the block exits at the
    // first failed lookup with id still holding that ID.
    missingId: {
      id = ResourceIdsPrimary.option_checkbox;
      AnimatedCheckbox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after both
      // lookups succeed.
      return new CheckboxItemBinding3((LinearLayout) rootView, checkbox, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
