/*
 * Links the activity's annotated fields to views found under the source view and routes clicks on
 * the clear, save and back views to onClear, onSave and onBack. Each lookup throws if the id is
 * missing or the view has the wrong type. The three clicked views are kept so that unbind can
 * remove their listeners. unbind may run only once.
 */
package com.jalmetix.zachranka.core.ui.poicategory.filter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.wang.avi.AVLoadingIndicatorView;

public class PoiCategoryFilterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind sees null here and throws.
   */
  private PoiCategoryFilterActivity target;

  private View clearView;

  private View saveView;

  private View backView;

  public PoiCategoryFilterActivity_ViewBinding(final PoiCategoryFilterActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_poicategoryfilter, "field 'recycler'", RecyclerView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_poicategoryfilter_title, "field 'titleTextView'", TextView.class);
    // The clear view serves both as a field and as a click source, so it is found once and then
    // cast to the field type.
    view = Utils.findRequiredView(source, R.id.button_poicategoryfilter_clear, "field 'clearButton' and method 'onClear'");
    target.clearButton = Utils.castView(view, R.id.button_poicategoryfilter_clear, "field 'clearButton'", AutoImageView.class);
    clearView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so one burst of taps
    // triggers onClear only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClear();
      }
    });
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_poicategoryfilter_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.button_poicategoryfilter_save, "field 'saveButton' and method 'onSave'");
    target.saveButton = Utils.castView(view, R.id.button_poicategoryfilter_save, "field 'saveButton'", AutoBackgroundButton.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSave();
      }
    });
    // The back layout has no field on the activity; it is looked up only to attach the onBack
    // click.
    view = Utils.findRequiredView(source, R.id.layout_poicategoryfilter_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    PoiCategoryFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means any later unbind fails fast instead of clearing the fields
    // twice.
    this.target = null;

    target.recycler = null;
    target.titleTextView = null;
    target.clearButton = null;
    target.loadingIndicator = null;
    target.saveButton = null;

    // Removing the listeners drops the anonymous listeners' references to the activity that are
    // held by the views.
    clearView.setOnClickListener(null);
    clearView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
