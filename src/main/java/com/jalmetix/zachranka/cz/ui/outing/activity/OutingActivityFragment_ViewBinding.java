/*
 * Fills the fragment's view fields by resource id, attaches click handlers that call onArea,
 * onRegion and onContinue, and builds the list of seven option controls. Every lookup is required,
 * so a missing view or one of the wrong type fails at construction with the field name in the
 * message. The three clickable views are kept here so that unbind can remove their listeners after
 * clearing the fragment's fields.
 */
package com.jalmetix.zachranka.cz.ui.outing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.OptionControlLayout;

public class OutingActivityFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private OutingActivityFragment target;

  private View areaLayoutView;

  private View regionLayoutView;

  private View continueButtonView;

  public OutingActivityFragment_ViewBinding(final OutingActivityFragment target, View source) {
    this.target = target;

    View view;
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_outingactivity_headline, "field 'headlineTextView'", TextView.class);
    target.areaSelectorImageView = Utils.findRequiredViewAsType(source, R.id.imageview_outingactivity_areaselector, "field 'areaSelectorImageView'", ImageView.class);
    target.areaTextView = Utils.findRequiredViewAsType(source, R.id.textview_outingactivity_area, "field 'areaTextView'", TextView.class);
    // One lookup serves both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.layout_outingactivity_area, "field 'areaLayout' and method 'onArea'");
    target.areaLayout = Utils.castView(view, R.id.layout_outingactivity_area, "field 'areaLayout'", RelativeLayout.class);
    areaLayoutView = view;
    // A debouncing listener ignores further clicks arriving before the pending one has been
    // handled, so a double tap calls onArea once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArea();
      }
    });
    target.regionTextView = Utils.findRequiredViewAsType(source, R.id.textview_outingactivity_region, "field 'regionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_outingactivity_region, "field 'regionLayout' and method 'onRegion'");
    target.regionLayout = Utils.castView(view, R.id.layout_outingactivity_region, "field 'regionLayout'", RelativeLayout.class);
    regionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegion();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_outingactivity_continue, "field 'continueButton' and method 'onContinue'");
    target.continueButton = Utils.castView(view, R.id.button_outingactivity_continue, "field 'continueButton'", AutoBackgroundButton.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
    // Required lookups never yield null, so filtering leaves all seven controls in the order
    // listed.
    target.activityOptionControls = Utils.listFilteringNull(new OptionControlLayout[]{
        Utils.findRequiredViewAsType(source, R.id.layout_outingactivity_optiontourism, "field 'activityOptionControls'", OptionControlLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layout_outingactivity_optionmountaineering, "field 'activityOptionControls'", OptionControlLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layout_outingactivity_optionbicycle, "field 'activityOptionControls'", OptionControlLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layout_outingactivity_optionskiing, "field 'activityOptionControls'", OptionControlLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layout_outingactivity_optionskialp, "field 'activityOptionControls'", OptionControlLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layout_outingactivity_optioncrosscountryskiing, "field 'activityOptionControls'", OptionControlLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layout_outingactivity_optionother, "field 'activityOptionControls'", OptionControlLayout.class)});
  }

  @Override
  public void unbind() {
    OutingActivityFragment target = this.target;
    // A second unbind call throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headlineTextView = null;
    target.areaSelectorImageView = null;
    target.areaTextView = null;
    target.areaLayout = null;
    target.regionTextView = null;
    target.regionLayout = null;
    target.continueButton = null;
    target.activityOptionControls = null;

    // Removing the listeners stops views that outlive the binding from still calling into the
    // fragment.
    areaLayoutView.setOnClickListener(null);
    areaLayoutView = null;
    regionLayoutView.setOnClickListener(null);
    regionLayoutView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
