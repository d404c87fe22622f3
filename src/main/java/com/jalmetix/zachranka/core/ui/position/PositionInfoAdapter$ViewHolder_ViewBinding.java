/*
 * Fills the adapter view holder's titleLabel from the inflated item view and sets it back to null
 * on unbind, which throws if called a second time.
 */
package com.jalmetix.zachranka.core.ui.position;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

public class PositionInfoAdapter$ViewHolder_ViewBinding implements Unbinder {

  private PositionInfoAdapter.ViewHolder target;

  public PositionInfoAdapter$ViewHolder_ViewBinding(PositionInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the item layout has no such view or if that view is not a TextView.
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.textview_itempositioninfo_title, "field 'titleLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    PositionInfoAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleLabel = null;
  }
}
