/*
 * Butter Knife binding for InfoMountainRescueDetailActivity's layout. The constructor requires the
 * scroll view, recycler, description and title to be present in source, and it hooks a debounced
 * listener on the back layout that forwards to the activity's back dispatcher. unbind removes that
 * listener and clears the target.
 */
package com.jalmetix.zachranka.cz.ui.infomountainrescue.detail;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

/**
 * Binds the scroll view, recycler, description, title and back view of
 * InfoMountainRescueDetailActivity.
 */
public class InfoMountainRescueDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private InfoMountainRescueDetailActivity target;

  /**
   * Only the back view is kept, since it alone gets a listener that unbind must remove.
   */
  private View backView;

  /**
   * Throws at the first missing required id, before the back listener is attached.
   */
  public InfoMountainRescueDetailActivity_ViewBinding(final InfoMountainRescueDetailActivity target,
      View source) {
    this.target = target;

    View view;
    Utils.findRequiredViewAsType(source, R.id.scrollview_infomountainrescuedetail, "field 'scrollView'", NestedScrollView.class);
    Utils.findRequiredViewAsType(source, R.id.recycler_infomountainrescuedetail, "field 'recycler'", RecyclerView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_infomountainrescuedetail_description, "field 'descriptionLabel'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_infomountainrescuedetail_title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_infomountainrescuedetail_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the constructor's final target parameter rather than the field, so a tap still
        // reaches the activity until the listener is removed.
        target.getOnBackPressedDispatcher().onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    InfoMountainRescueDetailActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields become null, so the activity must not use them after unbind.

    // Removes the listener that captures target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
