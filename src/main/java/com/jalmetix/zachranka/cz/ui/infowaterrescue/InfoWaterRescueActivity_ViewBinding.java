/*
 * Wires the water-rescue info screen's layout to its activity. The constructor checks that the
 * list and title views exist with the expected types, then makes the back row forward clicks to
 * the activity's back dispatcher. unbind releases that listener and may run only once, after
 * construction.
 */
package com.jalmetix.zachranka.cz.ui.infowaterrescue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

public class InfoWaterRescueActivity_ViewBinding implements Unbinder {
  private InfoWaterRescueActivity target;

  private View backView;

  public InfoWaterRescueActivity_ViewBinding(final InfoWaterRescueActivity target, View source) {
    this.target = target;

    View view;
    Utils.findRequiredViewAsType(source, R.id.recycler_infowaterrescue, "field 'recycler'", RecyclerView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_infowaterrescue_title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_infowaterrescue_back, "method 'onBack'");
    backView = view;
    // The debouncing listener drops a click that arrives before the previous one has finished
    // dispatching, so a quick double tap goes back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getOnBackPressedDispatcher().onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    InfoWaterRescueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind hit the exception above.
    this.target = null;


    backView.setOnClickListener(null);
    backView = null;
  }
}
