/*
 * Checks that the partners screen contains its list and title views, and wires the back control to
 * the activity's back dispatcher. unbind removes that listener and may run only once.
 */
package com.jalmetix.zachranka.cz.ui.partners;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

public class PartnersActivity_ViewBinding implements Unbinder {
  private PartnersActivity target;

  private View backButtonView;

  public PartnersActivity_ViewBinding(final PartnersActivity target, View source) {
    this.target = target;

    // Throws with the quoted name if either view is missing or has another type.
    Utils.findRequiredViewAsType(source, R.id.recycler_partners, "field 'recycler'", RecyclerView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_partners_title, "field 'titleTextView'", TextView.class);
    backButtonView = Utils.findRequiredView(source, R.id.layout_partners_back, "method 'onBack'");
    backButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Going through OnBackPressedDispatcher lets any registered back callbacks handle the tap
        // before the default back behaviour.
        target.getOnBackPressedDispatcher().onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    PartnersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the listener is removed, so any later unbind fails at the guard.
    this.target = null;


    // Removing the listener releases the captured activity reference held by the back view.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
