/*
 * Binds a text input row whose root is a RelativeLayout. inflate builds it from
 * ResourceIdsTertiary.itemTextInput and passes the root to bind. bind finds the edit field, label
 * and input layout by id, throws with the name of the first absent one, and otherwise returns a
 * binding with direct references to them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmetix.zachranka.core.helpers.ui.BaseEditText;
import com.jalmetix.zachranka.core.helpers.ui.BaseTextInputLayout;
import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class ItemTextInputBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final BaseEditText inputField;

  public final TextView labelText;

  public final BaseTextInputLayout inputLayout;

  private ItemTextInputBinding(RelativeLayout rootView, BaseEditText inputField,
      TextView labelText, BaseTextInputLayout inputLayout) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.labelText = labelText;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the row's own root; when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(ResourceIdsTertiary.itemTextInput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextInputBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id tracks the current lookup. If inputField and labelText resolve but inputLayout does not,
    // id holds ResourceIdsPrimary.inputLayout when the exception is built.
    missingId: {
      id = ResourceIdsPrimary.inputField;
      BaseEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.inputLayout;
      BaseTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, matching the type that getRoot
      // returns.
      return new ItemTextInputBinding((RelativeLayout) rootView, inputField, labelText, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
