/*
 * Extends the base profile binding. The parent constructor binds the shared text views and five
 * tiles first, then this one wires the report-problem and settings tiles and collects the four
 * tile rows for ProfileFragment. unbind clears its own fields first, then the parent's.
 */
package com.jalmetix.zachranka.core.ui.profile;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;

public class ProfileFragment_ViewBinding extends BaseProfileFragment_ViewBinding {

  /**
   * Private and separate from the parent's target, so each level tracks its own unbound state.
   */
  private ProfileFragment target9;

  private View view6;

  private View view7;

  public ProfileFragment_ViewBinding(ProfileFragment target9, View source) {
    super(target9, source);

    this.target9 = target9;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_profile_reportproblem, "method 'onReportProblem'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target9.onReportProblem();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_profile_settings, "method 'onSettings'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target9.onSettings();
      }
    });
    // Every lookup throws on a missing view, so the filtered list always holds all four rows in
    // the order declared.
    target9.gridTileLayouts = Utils.listFilteringNull(new LinearLayout[]{
        Utils.findRequiredViewAsType(source, R.id.layout_profile_user, "field 'gridTileLayouts'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.layout_profile_personalinfonextofkincontact, "field 'gridTileLayouts'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.layout_profile_medicalinfotemporaryinfo, "field 'gridTileLayouts'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.layout_profile_reportproblemsettings, "field 'gridTileLayouts'", LinearLayout.class)});
  }

  @Override
  public void unbind() {
    ProfileFragment target9 = this.target9;
    if (target9 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target9 = null;

    target9.gridTileLayouts = null;

    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;

    // Runs after this level's cleanup; it throws if the parent was already unbound.
    super.unbind();
  }
}
