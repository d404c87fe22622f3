/*
 * Binds the tour overlay layout. Its RelativeLayout root carries a TourMaskView, title,
 * description and skip texts, a next button, tooltip title and text, and two counter texts. Both
 * inflate overloads inflate tour_overlay detached and pass its root to bind. bind looks up nine
 * children by ID in a fixed order and stops at the first missing one with a NullPointerException
 * naming it. The tenth field, tooltipContainer, is not looked up by ID but taken from the root
 * view itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources2.LayoutIds;
import app.resources2.ResourceIdsPrimary;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.ui.tour.TourMaskView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TourOverlayBinding implements ViewBinding {
  private final RelativeLayout rootLayout;

  public final TextView titleText;

  public final AutoBackgroundButton nextButton;

  public final TextView descriptionText;

  public final TextView skipText;

  public final TourMaskView maskView;

  public final TextView tooltipTitle;

  public final TextView tooltipText;

  public final RelativeLayout tooltipContainer;

  public final TextView stepCounter;

  public final TextView counterText;

  private TourOverlayBinding(RelativeLayout rootLayout, TextView titleText,
      AutoBackgroundButton nextButton, TextView descriptionText, TextView skipText,
      TourMaskView maskView, TextView tooltipTitle, TextView tooltipText,
      RelativeLayout tooltipContainer, TextView stepCounter, TextView counterText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.nextButton = nextButton;
    this.descriptionText = descriptionText;
    this.skipText = skipText;
    this.maskView = maskView;
    this.tooltipTitle = tooltipTitle;
    this.tooltipText = tooltipText;
    this.tooltipContainer = tooltipContainer;
    this.stepCounter = stepCounter;
    this.counterText = counterText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  public static TourOverlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TourOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.tour_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TourOverlayBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIdsPrimary.tour_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.tour_next_button;
      AutoBackgroundButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.tour_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.tour_skip_text;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.tour_mask;
      // maskView must be a TourMaskView; a view of another type under tour_mask fails with
      // ClassCastException instead of the missing-view exception.
      TourMaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.tooltip_title;
      TextView tooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.tooltip_text;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      // tooltipContainer is the root view itself, so it and getRoot return the same object.
      // ViewBindings.findChildViewById searches only beneath the root, so no ID lookup would
      // return it. The cast runs before the counter lookups, so a root that is not a
      // RelativeLayout throws ClassCastException here even if later views are missing.
      RelativeLayout tooltipContainer = (RelativeLayout) rootView;

      // The two counter views come last, so they are reported missing only when all earlier views
      // were found.
      id = ResourceIdsPrimary.step_counter;
      TextView stepCounter = ViewBindings.findChildViewById(rootView, id);
      if (stepCounter == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.counter_text;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      // The root goes in twice, as rootLayout and as tooltipContainer. A change made through
      // either field, such as visibility or padding, therefore applies to the whole overlay.
      return new TourOverlayBinding((RelativeLayout) rootView, titleText, nextButton,
          descriptionText, skipText, maskView, tooltipTitle, tooltipText, tooltipContainer,
          stepCounter, counterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
