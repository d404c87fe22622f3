/*
 * Puts the five views of one route point row into the fields of an
 * OutingRoutePointsAdapter.ViewHolder when the binding is constructed, and sets those fields back
 * to null on unbind. The target reference is cleared during unbind, so a binding can be unbound
 * only once.
 */
package com.jalmetix.zachranka.cz.ui.outing.routepoints;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.cz.helpers.ui.OutingRoutePointLayout;

public class OutingRoutePointsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only until unbind runs. A null value marks the bindings as already cleared.
   */
  private OutingRoutePointsAdapter.ViewHolder target;

  public OutingRoutePointsAdapter$ViewHolder_ViewBinding(OutingRoutePointsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the row layout or
    // the view has another type, so item_outingroutepoint must contain all five ids.
    target.outingRoutePointLayout = Utils.findRequiredViewAsType(source, R.id.layout_itemoutingroutepoint_outingroutepoint, "field 'outingRoutePointLayout'", OutingRoutePointLayout.class);
    target.buttonAddLayout = Utils.findRequiredViewAsType(source, R.id.layout_itemoutingroutepoint_buttonadd, "field 'buttonAddLayout'", RelativeLayout.class);
    target.addButton = Utils.findRequiredViewAsType(source, R.id.button_itemoutingroutepoint_add, "field 'addButton'", AutoBackgroundButton.class);
    target.addButtonTextView = Utils.findRequiredViewAsType(source, R.id.textview_itemoutingroutepoint_buttonadd, "field 'addButtonTextView'", TextView.class);
    target.addButtonImageView = Utils.findRequiredViewAsType(source, R.id.imageview_itemoutingroutepoint_buttonadd, "field 'addButtonImageView'", AutoImageView.class);
  }

  @Override
  public void unbind() {
    OutingRoutePointsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is nulled before the fields are cleared, so any later unbind call fails at the
    // guard above.
    this.target = null;

    // After this, the holder no longer keeps the row's views reachable through these fields.
    target.outingRoutePointLayout = null;
    target.buttonAddLayout = null;
    target.addButton = null;
    target.addButtonTextView = null;
    target.addButtonImageView = null;
  }
}
