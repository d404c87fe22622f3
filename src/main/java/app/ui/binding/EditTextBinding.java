/*
 * Gives typed access to the views of the edit_text layout: an input field, a header panel, a title
 * label and a submit button under a root RelativeLayout. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each child by ID in a fixed order and
 * throws on the first one it cannot find, so a returned binding has every field set.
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
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

public final class EditTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextLayout inputField;

  @NonNull
  public final LinearLayout inputPanel;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final AutoBackgroundButton submitButton;

  private EditTextBinding(@NonNull RelativeLayout rootView, @NonNull EditTextLayout inputField,
      @NonNull LinearLayout inputPanel, @NonNull TextView labelText,
      @NonNull RelativeLayout containerLayout, @NonNull AutoBackgroundButton submitButton) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.inputPanel = inputPanel;
    this.labelText = labelText;
    this.containerLayout = containerLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. Adding it by hand afterwards keeps the inflated root, not
    // the parent, as the value given to bind. A non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(ResourceIdsTertiary.edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of the labelled block
    // leaves it naming the first missing view, and no later lookup runs.
    missingId: {
      id = ResourceIdsPrimary.input_field;
      EditTextLayout inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.header_panel;
      LinearLayout inputPanel = ViewBindings.findChildViewById(rootView, id);
      if (inputPanel == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.title;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The container is the root itself, and findChildViewById searches only below the root, so
      // it is cast instead of looked up; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = ResourceIdsPrimary.submit_button;
      AutoBackgroundButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new EditTextBinding((RelativeLayout) rootView, inputField, inputPanel, labelText,
          containerLayout, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
