/*
 * Connects the project-partners screen's layout to its activity: the constructor checks for the
 * title, wires a back row, and wires four partner rows whose clicks each call a matching open-site
 * method on the activity with the tapped view. The wired views are stored so that unbind can take
 * off their listeners, and unbind clears the activity reference so that a repeated call fails.
 */
package com.jalmetix.zachranka.cz.ui.partners.project;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.jalmetix.zachranka.R;

public class PartnersProjectActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind uses it to detect a repeated call.
   */
  private PartnersProjectActivity target;

  private View backView;

  private View zzsJmkView;

  private View southMoravianRegionView;

  private View pardubiceRegionView;

  private View oracleView;

  public PartnersProjectActivity_ViewBinding(final PartnersProjectActivity target, View source) {
    this.target = target;

    View view;
    // Existence and type check only; a missing or wrongly typed title fails here with the quoted
    // description.
    Utils.findRequiredViewAsType(source, R.id.textview_partnersproject_title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_partnersproject_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnBackPressedDispatcher().onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_partnersproject_zzsjmk, "method 'onZZSJMK'");
    zzsJmkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The debouncing listener ignores a repeat click that comes before it re-enables, so one
        // tap opens one site.
        target.openZzsjmkSite(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_partnersproject_southmoravianregion, "method 'onSouthMoravianRegion'");
    southMoravianRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openJmkSite(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_partnersproject_pardubiceregion, "method 'onPardubiceRegion'");
    pardubiceRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPardubickySite(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_partnersproject_oracle, "method 'onOracle'");
    oracleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openOracleSite(v);
      }
    });
  }

  @Override
  public void unbind() {
    PartnersProjectActivity target = this.target;
    // The state check comes before any listener is touched, so a second call leaves the views
    // unchanged and just throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Removing listeners lets go of the captured activity, which would otherwise stay reachable
    // from these views.
    backView.setOnClickListener(null);
    backView = null;
    zzsJmkView.setOnClickListener(null);
    zzsJmkView = null;
    southMoravianRegionView.setOnClickListener(null);
    southMoravianRegionView = null;
    pardubiceRegionView.setOnClickListener(null);
    pardubiceRegionView = null;
    oracleView.setOnClickListener(null);
    oracleView = null;
  }
}
