/*
 * Gives typed access to the two_buttons layout: a LinearLayout panel and two buttons, all found
 * below a root LinearLayout. inflate creates the tree from the layout resource and hands its root
 * to bind. bind resolves the three views by ID in a fixed order and throws on the first that is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

public final class TwoButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the buttons_panel ID, whatever the field name suggests; layout edits must keep
   * that ID.
   */
  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final AutoBackgroundButton positiveButton;

  @NonNull
  public final AutoBackgroundButton negativeButton;

  private TwoButtonsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout leftPanel,
      @NonNull AutoBackgroundButton positiveButton,
      @NonNull AutoBackgroundButton negativeButton) {
    this.rootView = rootView;
    this.leftPanel = leftPanel;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching by hand keeps the inflated root as the
    // value given to bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIdsTertiary.two_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoButtonsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, with positive_button absent, negative_button is never searched.
    missingId: {
      id = ResourceIdsPrimary.buttons_panel;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.positive_button;
      AutoBackgroundButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.negative_button;
      AutoBackgroundButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      // The root is cast rather than searched; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new TwoButtonsBinding((LinearLayout) rootView, leftPanel, positiveButton,
          negativeButton);
    }
    // The failing ID is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
