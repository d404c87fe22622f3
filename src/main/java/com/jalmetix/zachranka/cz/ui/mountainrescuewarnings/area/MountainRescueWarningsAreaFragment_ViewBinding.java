/*
 * Connects the area page's name label, warning list and avalanche button to the fragment's fields
 * and routes button taps to onAvalanche. The constructor runs once per inflated view and throws if
 * any of the three ids is absent. unbind undoes all of it: it clears the fields, removes the click
 * listener and marks the binding as spent, so a second unbind throws.
 */
package com.jalmetix.zachranka.cz.ui.mountainrescuewarnings.area;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.jalmetix.zachranka.R;

public class MountainRescueWarningsAreaFragment_ViewBinding implements Unbinder {
  private MountainRescueWarningsAreaFragment target;

  private View avalancheView;

  public MountainRescueWarningsAreaFragment_ViewBinding(
      final MountainRescueWarningsAreaFragment target, View source) {
    this.target = target;

    View view;
    target.areaNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_itemmountainrescuewarningsarea_areaname, "field 'areaNameTextView'", TextView.class);
    target.warningsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_itemmountainrescuewarningsarea_warnings, "field 'warningsRecycler'", RecyclerView.class);
    // One lookup serves both the field and the click target. The view is kept in avalancheView so
    // unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.button_itemmountainrescuewarningsarea_avalanche, "field 'avalancheButton' and method 'onAvalanche'");
    // castView throws if the view under that id is not a MaterialButton.
    target.avalancheButton = Utils.castView(view, R.id.button_itemmountainrescuewarningsarea_avalanche, "field 'avalancheButton'", MaterialButton.class);
    avalancheView = view;
    // The debouncing listener ignores rapid repeat taps, so a burst of taps runs onAvalanche once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Uses the final constructor parameter, not this.target, so the call does not depend on
        // the field that unbind nulls.
        target.onAvalanche();
      }
    });
  }

  @Override
  public void unbind() {
    MountainRescueWarningsAreaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first makes any later call fail at the guard, even if a step below throws.
    this.target = null;

    target.areaNameTextView = null;
    target.warningsRecycler = null;
    target.avalancheButton = null;

    // Clearing the listener stops the button from keeping the fragment reachable through the
    // anonymous class.
    avalancheView.setOnClickListener(null);
    avalancheView = null;
  }
}
