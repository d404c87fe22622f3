/*
 * Wraps the button row layout: a LinearLayout root holding a caption, an icon, an
 * AutoBackgroundButton, a separator and a title, each exposed as a public final field. inflate
 * creates the root and passes it to bind. bind finds each child under that root and builds the
 * instance through the private constructor only once all five are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

/**
 * Binding pro layout {@link ResourceIdsTertiary#buttonRow}.
 */
public final class ButtonRowBinding implements ViewBinding {
    /**
     * Private, so the root is reached through getRoot, which returns the concrete LinearLayout
     * type instead of a plain View.
     */
    @NonNull private final LinearLayout rootView;
  @NonNull public final TextView captionText;
  @NonNull public final ImageView iconImage;
  @NonNull public final AutoBackgroundButton actionButton;
  @NonNull public final View separator;
  @NonNull public final TextView titleText;

  private ButtonRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView captionText, @NonNull ImageView iconImage,
      @NonNull AutoBackgroundButton actionButton,
      @NonNull View separator, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.separator = separator;
    this.titleText = titleText;
  }

  @Override
  @NonNull
    public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
    public static ButtonRowBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ResourceIdsPrimary.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.actionButton;
      // findChildViewById casts to the variable's type, so a view with this ID that is not an
      // AutoBackgroundButton throws ClassCastException here instead of taking the missing-view
      // path.
      AutoBackgroundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ButtonRowBinding((LinearLayout) rootView, captionText, iconImage, actionButton,
          separator, titleText);
    }
    // Reached only by a break; id names the first child that was not found, and getResourceName
    // turns it into the package, type and entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
    public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater apply parent's layout parameters yet
    // still return the inflated root. The caller must supply a parent whenever attachToParent is
    // true.
    View root = inflater.inflate(ResourceIdsTertiary.buttonRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
