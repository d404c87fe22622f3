/*
 * Gives typed, non-null references to the children of the button item layout and to its
 * LinearLayout root. Callers of inflate and direct callers both go through bind. It resolves every
 * child before the private constructor stores them, so an instance never holds a partial set of
 * views.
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

/**
 * Binding pro layout {@link ResourceIdsTertiary#buttonItem}.
 */
public final class ButtonItemBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
  @NonNull public final TextView captionText;
  @NonNull public final ImageView iconImage;
  @NonNull public final View separator;
  @NonNull public final TextView titleText;

  private ButtonItemBinding(@NonNull LinearLayout rootView, @NonNull TextView captionText,
      @NonNull ImageView iconImage, @NonNull View separator, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.iconImage = iconImage;
    this.separator = separator;
    this.titleText = titleText;
  }

  @Override
  @NonNull
    public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
    public static ButtonItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block past the return and leaves id at that view's
    // resource ID. For example, if iconImage is absent, id still equals
    // ResourceIdsPrimary.iconImage when the message is built.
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

      // The root cast runs only after all four children are found; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ButtonItemBinding((LinearLayout) rootView, captionText, iconImage, separator,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
    public static ButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root itself rather than parent, which
    // is what bind needs. Attaching is then done by hand, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(ResourceIdsTertiary.buttonItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
