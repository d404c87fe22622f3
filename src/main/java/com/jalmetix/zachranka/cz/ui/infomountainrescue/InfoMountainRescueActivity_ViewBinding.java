/*
 * Butter Knife binding for InfoMountainRescueActivity's layout. The constructor requires the
 * recycler and title views to be present in source, and it attaches a debounced click listener to
 * the back layout that triggers the activity's back dispatcher. unbind removes that listener and
 * forgets the target.
 */
package com.jalmetix.zachranka.cz.ui.infomountainrescue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

/**
 * Binds the recycler, the title and the back view of InfoMountainRescueActivity; unbind clears
 * them.
 */
public class InfoMountainRescueActivity_ViewBinding implements Unbinder {
  private InfoMountainRescueActivity target;

  private View backView;

  public InfoMountainRescueActivity_ViewBinding(final InfoMountainRescueActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source, and the quoted field text is
    // used in the error.
    Utils.findRequiredViewAsType(source, R.id.recycler_infomountainrescue, "field 'recycler'", RecyclerView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_infomountainrescue_title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_infomountainrescue_back, "method 'onBack'");
    backView = view;
    // Debounced, so rapid repeat taps do not send several back presses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnBackPressedDispatcher().onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    InfoMountainRescueActivity target = this.target;
    // Only one unbind per binding; a second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // The listener captures target, so it is removed before the view reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
  }
}
