/*
 * Ties the partners screen's title and its back and partner rows to the activity when its view is
 * bound. The constructor checks that all three ids exist and throws otherwise. It then sets
 * debounced listeners that call the activity's back dispatcher and its partner-site method. unbind
 * is the single teardown, and the object cannot be reused after it.
 */
package com.jalmetix.zachranka.cz.ui.partners.mountainrescue;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.jalmetix.zachranka.R;

/**
 * Binds the title and two clickable rows. Both listeners hold the final target, so unbind()
 * removes them and clears the fields kept for that purpose.
 */
public class PartnersMountainRescueActivity_ViewBinding implements Unbinder {
  private PartnersMountainRescueActivity target;

  private View backView;

  private View ceskaPojistovnaView;

  public PartnersMountainRescueActivity_ViewBinding(final PartnersMountainRescueActivity target,
      View source) {
    this.target = target;

    View view;
    // This lookup only checks that the view exists and is a TextView; the result is not stored.
    Utils.findRequiredViewAsType(source, R.id.textview_partnersmountainrescue_title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_partnersmountainrescue_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The back row calls the dispatcher directly rather than onBackClicked, which is private
        // to the activity.
        target.getOnBackPressedDispatcher().onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_partnersmountainrescue_ceskapojistovna, "method 'onCeskaPojistovna'");
    ceskaPojistovnaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on to match the method's View parameter.
        target.openGeneraliSite(v);
      }
    });
  }

  @Override
  public void unbind() {
    PartnersMountainRescueActivity target = this.target;
    // The guard turns a repeated unbind() into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    backView.setOnClickListener(null);
    backView = null;
    ceskaPojistovnaView.setOnClickListener(null);
    ceskaPojistovnaView = null;
  }
}
