/*
 * Binds the info grid view holder's gridTileLayout field to its tile view when a holder is
 * created, and clears that field again on unbind; a second unbind throws.
 */
package com.jalmetix.zachranka.core.data.model.ui.info;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.GridTileLayout;

public class InfoAdapter$ViewHolder_ViewBinding implements Unbinder {

  private InfoAdapter.ViewHolder target;

  public InfoAdapter$ViewHolder_ViewBinding(InfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.gridTileLayout = Utils.findRequiredViewAsType(source, R.id.layout_itemgridtile, "field 'gridTileLayout'", GridTileLayout.class);
  }

  @Override public void unbind() {
    InfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridTileLayout = null;
  }
}
