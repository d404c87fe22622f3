/*
 * Connects the water-rescue detail screen's layout to its activity. The constructor confirms that
 * the scroll view, list, description and title exist with the required types, then routes clicks
 * on the back row to the activity's back dispatcher; unbind detaches that listener. Each lookup
 * throws if its view is missing or has another type, so a layout change fails as soon as the
 * screen is bound.
 */
package com.jalmetix.zachranka.cz.ui.infowaterrescue.detail;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

public class InfoWaterRescueDetailActivity_ViewBinding implements Unbinder {
  private InfoWaterRescueDetailActivity target;

  private View backView;

  public InfoWaterRescueDetailActivity_ViewBinding(final InfoWaterRescueDetailActivity target, View source) {
    this.target = target;

    View view;
    Utils.findRequiredViewAsType(source, R.id.scrollview_infowaterrescuedetail, "field 'scrollView'", NestedScrollView.class);
    Utils.findRequiredViewAsType(source, R.id.recycler_infowaterrescuedetail, "field 'recycler'", RecyclerView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_infowaterrescuedetail_description, "field 'descriptionLabel'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_infowaterrescuedetail_title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_infowaterrescuedetail_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Going through the dispatcher lets registered back callbacks run before the activity's
        // default back handling.
        target.getOnBackPressedDispatcher().onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    InfoWaterRescueDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // The listener captures the activity, so removing it stops the back view from keeping the
    // activity reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
