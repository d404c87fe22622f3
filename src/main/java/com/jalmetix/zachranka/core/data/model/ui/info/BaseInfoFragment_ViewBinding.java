/*
 * Binds BaseInfoFragment's annotated fields to views in the given layout and wires the
 * warning-alerts click. The constructor looks up each view by id and fails if one is missing or of
 * the wrong type. unbind reverses this exactly once, nulling the fragment's view fields and
 * removing the click listener, so views are not held after teardown.
 */
package com.jalmetix.zachranka.core.data.model.ui.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

public class BaseInfoFragment_ViewBinding implements Unbinder {

  private BaseInfoFragment target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  private View warningAlertsView;

  public BaseInfoFragment_ViewBinding(final BaseInfoFragment fragment, View source) {
    target = fragment;

    fragment.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_info_headline, "field 'headlineTextView'", TextView.class);
    fragment.warningAlertsTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_info_warningalertstitle, "field 'warningAlertsTitleTextView'", TextView.class);
    fragment.layoutWarningAlertsContent = Utils.findRequiredViewAsType(source, R.id.layout_info_warningalertscontent, "field 'layoutWarningAlertsContent'", LinearLayout.class);
    fragment.layoutWarningAlertsContentEmpty = Utils.findRequiredViewAsType(source, R.id.layout_info_warningalertscontentempty, "field 'layoutWarningAlertsContentEmpty'", RelativeLayout.class);
    fragment.infoRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_info, "field 'infoRecycler'", RecyclerView.class);
    View view;
    // The same warning-alerts layout is looked up twice: here for the click handler and below as
    // the only member of gridTileLayouts.
    view = Utils.findRequiredView(source, R.id.layout_info_warningalerts, "method 'onWarningAlerts'");
    warningAlertsView = view;
    // DebouncingOnClickListener drops clicks that arrive too quickly after one it just handled, so
    // a double tap opens NotificationsActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        fragment.onWarningAlerts();
      }
    });
    fragment.gridTileLayouts = Utils.listFilteringNull(new LinearLayout[] {
        Utils.findRequiredViewAsType(source, R.id.layout_info_warningalerts, "field 'gridTileLayouts'", LinearLayout.class)
    });
  }

  @Override public void unbind() {
    BaseInfoFragment target = this.target;
    // A second unbind throws instead of doing nothing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headlineTextView = null;
    target.warningAlertsTitleTextView = null;
    target.layoutWarningAlertsContent = null;
    target.layoutWarningAlertsContentEmpty = null;
    target.infoRecycler = null;
    target.gridTileLayouts = null;

    warningAlertsView.setOnClickListener(null);
    warningAlertsView = null;
  }
}
