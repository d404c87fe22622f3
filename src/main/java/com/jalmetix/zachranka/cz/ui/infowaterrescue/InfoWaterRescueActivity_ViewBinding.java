package com.jalmetix.zachranka.cz.ui.infowaterrescue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ClickListener;
import binding.ViewFinder;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

public class InfoWaterRescueActivity_ViewBinding implements Unbinder {
  private InfoWaterRescueActivity target;

  private View backView;

  public InfoWaterRescueActivity_ViewBinding(final InfoWaterRescueActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = ViewFinder.findRequiredViewAsType(source, R.id.recycler_infowaterrescue, "field 'recycler'", RecyclerView.class);
    target.titleTextView = ViewFinder.findRequiredViewAsType(source, R.id.textview_infowaterrescue_title, "field 'titleTextView'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.layout_infowaterrescue_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind call throw
    // instead of clearing twice.
    InfoWaterRescueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity drop its views after unbinding.
    target.recycler = null;
    target.titleTextView = null;

    // Removing the listener releases the anonymous ClickListener, which holds a reference to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
