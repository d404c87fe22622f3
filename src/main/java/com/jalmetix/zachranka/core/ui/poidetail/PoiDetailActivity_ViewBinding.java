/*
 * Checks that the detail screen's recycler and title views exist with the expected types, and
 * sends clicks on the back layout to the activity's back dispatcher. unbind clears only the back
 * listener, and it can run once.
 */
package com.jalmetix.zachranka.core.ui.poidetail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

public class PoiDetailActivity_ViewBinding implements Unbinder {
  private PoiDetailActivity target;

  private View backView;

  public PoiDetailActivity_ViewBinding(final PoiDetailActivity target, View source) {
    this.target = target;

    View view;
    // The results are not stored, so these two lookups only make binding throw if either view is
    // missing or has the wrong type.
    Utils.findRequiredViewAsType(source, R.id.recycler_poidetail, "field 'recycler'", RecyclerView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_poidetail_title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_poidetail_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Dispatching through the back-press dispatcher behaves like a system back press,
        // including any registered callbacks.
        target.getOnBackPressedDispatcher().onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    PoiDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    backView.setOnClickListener(null);
    backView = null;
  }
}
