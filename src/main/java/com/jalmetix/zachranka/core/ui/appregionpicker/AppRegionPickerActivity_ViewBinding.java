/*
 * Checks that the region picker layout contains the views the activity expects and wires its save
 * and back controls to click handlers. The three leading lookups only verify that each view exists
 * with the right type; their results are not stored. Save calls the activity's onSaveClicked with
 * the clicked view, and back goes through the activity's back-press dispatcher. unbind removes
 * both listeners and can run only once.
 */
package com.jalmetix.zachranka.core.ui.appregionpicker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.wang.avi.AVLoadingIndicatorView;

public class AppRegionPickerActivity_ViewBinding implements Unbinder {
  private AppRegionPickerActivity target;

  private View saveView;

  private View backView;

  public AppRegionPickerActivity_ViewBinding(final AppRegionPickerActivity target,
      View source) {
    this.target = target;

    View view;
    // Results are discarded, so these calls act purely as presence and type checks on the layout.
    Utils.findRequiredViewAsType(source, R.id.recycler_appregionpicker, "field 'recycler'", RecyclerView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_appregionpicker_title, "field 'titleTextView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.layout_appregionpicker_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.button_appregionpicker_save, "field 'saveButton' and method 'onSave'");
    // Only a type check; the save view is not assigned to any activity field.
    Utils.castView(view, R.id.button_appregionpicker_save, "field 'saveButton'", AutoBackgroundButton.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_appregionpicker_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Going through the dispatcher lets any registered back callbacks run before the default
        // finish.
        target.getOnBackPressedDispatcher().onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    AppRegionPickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With no fields to clear, unbind only detaches the listeners after marking itself cleared.
    this.target = null;


    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
