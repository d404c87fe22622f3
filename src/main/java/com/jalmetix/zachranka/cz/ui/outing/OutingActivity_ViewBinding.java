/*
 * Binds OutingActivity's view fields to views in the source layout and sends clicks on the back
 * view to onBack, and unbind undoes all of it. Each lookup throws if its id is missing or of the
 * wrong type, naming the field in the message.
 */
package com.jalmetix.zachranka.cz.ui.outing;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;

public class OutingActivity_ViewBinding implements Unbinder {
  private OutingActivity target;

  private View backView;

  public OutingActivity_ViewBinding(final OutingActivity target, View source) {
    this.target = target;

    View view;
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager_outing, "field 'pager'", ViewPager2.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_outing_title, "field 'titleTextView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.layout_outing_toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.layout_outing_back, "method 'onBack'");
    backView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not call onBack
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    OutingActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.titleTextView = null;
    target.toolbar = null;

    // Removing the listener stops the view from calling the cleared activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
