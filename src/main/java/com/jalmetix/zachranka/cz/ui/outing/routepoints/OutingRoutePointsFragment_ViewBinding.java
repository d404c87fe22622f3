/*
 * Puts the route points list and the continue button into the fragment's fields, and sends
 * continue taps to onContinue through a debouncing listener. unbind clears both fields and the
 * listener, and it may run only once.
 */
package com.jalmetix.zachranka.cz.ui.outing.routepoints;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

public class OutingRoutePointsFragment_ViewBinding implements Unbinder {
  private OutingRoutePointsFragment target;

  /**
   * Kept separately so unbind can still remove the click listener after the field on the fragment
   * has been nulled.
   */
  private View continueButtonView;

  public OutingRoutePointsFragment_ViewBinding(final OutingRoutePointsFragment target, View source) {
    this.target = target;

    target.routePointsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_outingroutepoints_routepoints, "field 'routePointsRecycler'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click method, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.button_outingroutepoints_continue, "field 'continueButton' and method 'onContinue'");
    target.continueButton = Utils.castView(view, R.id.button_outingroutepoints_continue, "field 'continueButton'", AutoBackgroundButton.class);
    continueButtonView = view;
    // The debouncing listener ignores a tap that arrives right after another, so a double tap
    // calls onContinue once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    OutingRoutePointsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is nulled first, so a second unbind throws at the guard.
    this.target = null;

    target.routePointsRecycler = null;
    target.continueButton = null;

    // Removing the listener drops its captured reference to the fragment.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
