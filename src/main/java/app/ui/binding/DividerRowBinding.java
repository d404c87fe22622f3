/*
 * Binds the views of the divider_row layout: two text views and a divider under a LinearLayout
 * root. inflate builds the row and delegates to bind. bind finds each child by id in order and
 * throws a NullPointerException naming the first id that is absent.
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

public final class DividerRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView titleText;

  public final View divider;

  public final TextView subtitleText;

  private DividerRowBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull View divider, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.divider = divider;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to derive layout params. The row is added by hand when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(ResourceIdsTertiary.divider_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIdsPrimary.row_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // subtitleText is bound under detail_text, an id the other bindings here also use for text
      // views. The search is confined to this row's subtree, so those other uses do not collide.
      id = ResourceIdsPrimary.detail_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The row root must be a LinearLayout. A root of any other class throws ClassCastException
      // here, after all three lookups have passed.
      return new DividerRowBinding((LinearLayout) rootView, titleText, divider, subtitleText);
    }
    // id still holds the failing lookup's id, which is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
