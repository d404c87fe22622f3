/*
 * Connects the partner-organisations screen's layout to its activity: on construction it looks up
 * the title, a back row and six partner rows in the given root view, and gives each row a click
 * handler that calls one of the activity's open methods with the tapped view. The rows are kept in
 * fields so that unbind can later detach their listeners. The constructor must run before unbind,
 * and unbind may run only once per instance.
 */
package com.jalmetix.zachranka.cz.ui.partners.auspices;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.jalmetix.zachranka.R;

public class PartnersAuspicesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind clears it, and is the marker unbind checks to refuse a second
   * call.
   */
  private PartnersAuspicesActivity target;

  private View backView;

  private View zzsAssociationView;

  private View zzsJmkView;

  private View mountainRescueView;

  private View waterRescueView;

  private View czechResuscitationCouncilView;

  private View zachrannyKruhView;

  public PartnersAuspicesActivity_ViewBinding(final PartnersAuspicesActivity target,
      View source) {
    this.target = target;

    View view;
    // Only checks that the title exists and is a TextView; the result is not stored, and the
    // description text is what the error reports if the view is missing.
    Utils.findRequiredViewAsType(source, R.id.textview_partnersauspices_title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_partnersauspices_back, "method 'onBack'");
    backView = view;
    // A debouncing listener drops a second click that arrives before it re-enables, so a double
    // tap opens one page rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Going through the back dispatcher runs any registered back callbacks first and falls
        // back to the activity's default back handling.
        target.getOnBackPressedDispatcher().onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_partnersauspices_zzsassociation, "method 'onZZSAssociation'");
    zzsAssociationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openEmsAssociation(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_partnersauspices_zzsjmk, "method 'onZZSJMK'");
    zzsJmkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openRegionalEms(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_partnersauspices_zalrelio, "method 'onZalreLio'");
    mountainRescueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openMountainRescue(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_partnersauspices_waterrescue, "method 'onWaterRescue'");
    waterRescueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openWaterRescue(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_partnersauspices_czechresuscitationcouncil, "method 'onCzechResuscitationCouncil'");
    czechResuscitationCouncilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCprCouncil(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_partnersauspices_zachrannykruh, "method 'onZachrannyKruh'");
    zachrannyKruhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openRescueNgo(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local before nulling it, so a second unbind finds null and throws
    // instead of silently doing nothing.
    PartnersAuspicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // The anonymous listeners capture the activity, so removing them releases the activity from
    // views that may outlive it.
    backView.setOnClickListener(null);
    backView = null;
    zzsAssociationView.setOnClickListener(null);
    zzsAssociationView = null;
    zzsJmkView.setOnClickListener(null);
    zzsJmkView = null;
    mountainRescueView.setOnClickListener(null);
    mountainRescueView = null;
    waterRescueView.setOnClickListener(null);
    waterRescueView = null;
    czechResuscitationCouncilView.setOnClickListener(null);
    czechResuscitationCouncilView = null;
    zachrannyKruhView.setOnClickListener(null);
    zachrannyKruhView = null;
  }
}
