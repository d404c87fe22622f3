/*
 * Builds a typed handle on the options_dialog layout: a root LinearLayout and ten required
 * children. These are two AutoBackgroundButtons, three TextViews, an AnimatedCheckbox, two
 * RelativeLayout containers, a RecyclerView and a divider View. inflate inflates the layout
 * unattached, adds the root to the parent only when attachToParent is set, and delegates to bind.
 * bind resolves the children one by one in a fixed order. It either builds an immutable instance
 * holding all of them or throws a NullPointerException naming the first ID it could not find under
 * the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

public final class OptionsDialogBinding implements ViewBinding {
  /**
   * The root is private and is reached only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoBackgroundButton primaryButton;

  @NonNull
  public final AutoBackgroundButton secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AnimatedCheckbox checkbox;

  @NonNull
  public final RelativeLayout optionContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  private OptionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutoBackgroundButton primaryButton, @NonNull AutoBackgroundButton secondaryButton,
      @NonNull TextView titleText, @NonNull AnimatedCheckbox checkbox,
      @NonNull RelativeLayout optionContainer, @NonNull TextView subtitleText,
      @NonNull TextView hintText, @NonNull RelativeLayout listContainer,
      @NonNull RecyclerView recyclerView, @NonNull View divider) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.checkbox = checkbox;
    this.optionContainer = optionContainer;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent combined with attachToParent true fails at parent.addView. A null parent with
    // attachToParent false simply skips attaching.
    View root = inflater.inflate(ResourceIdsTertiary.options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in declaration order, and each failure exits with id still holding the
    // failing ID. The message therefore names only the first missing view, so restoring that one
    // can reveal the next missing one on the following run.
    missingId: {
      id = ResourceIdsPrimary.primary_button;
      AutoBackgroundButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // This is the same secondary_button ID that ActionListBinding binds as its actionButton.
      id = ResourceIdsPrimary.secondary_button;
      AutoBackgroundButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.checkbox;
      AnimatedCheckbox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.option_container;
      RelativeLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // hintText is looked up under the label ID, which is the ID CheckboxItemBinding3 binds as
      // its label.
      id = ResourceIdsPrimary.label;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.list_container;
      RelativeLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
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

      // The cast requires the root to be a LinearLayout. A different root type throws
      // ClassCastException even when every child was found.
      return new OptionsDialogBinding((LinearLayout) rootView, primaryButton, secondaryButton,
          titleText, checkbox, optionContainer, subtitleText, hintText, listContainer, recyclerView,
          divider);
    }
    // getResourceName gives the full resource name used in the message. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
