/*
 * Connects the general-partner screen's layout to its activity: the constructor checks that the
 * title exists, wires a back row to the back dispatcher and one partner row to the activity's
 * openFoundation method. unbind removes both listeners and clears the activity reference, and
 * throws if it is repeated.
 */
package com.jalmetix.zachranka.cz.ui.partners.general;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.jalmetix.zachranka.R;

public class PartnersGeneralActivity_ViewBinding implements Unbinder {
  private PartnersGeneralActivity target;

  private View backView;

  private View vodafoneView;

  public PartnersGeneralActivity_ViewBinding(final PartnersGeneralActivity target, View source) {
    this.target = target;

    View view;
    Utils.findRequiredViewAsType(source, R.id.textview_partnersgeneral_title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_partnersgeneral_back, "method 'onBack'");
    backView = view;
    // Debounced, so a quick double tap triggers a single back action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnBackPressedDispatcher().onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_partnersgeneral_vodafone, "method 'onVodafone'");
    vodafoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFoundation(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call, because the first call has already set the target to null.
    PartnersGeneralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    backView.setOnClickListener(null);
    backView = null;
    vodafoneView.setOnClickListener(null);
    vodafoneView = null;
  }
}
