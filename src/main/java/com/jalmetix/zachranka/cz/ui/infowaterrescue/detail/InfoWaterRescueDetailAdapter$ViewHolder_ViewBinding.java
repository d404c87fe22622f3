/*
 * Fills a detail row's holder with its number and title labels, looked up by id in the row view.
 * On unbind it clears both labels and the target, so a second unbind throws.
 */
package com.jalmetix.zachranka.cz.ui.infowaterrescue.detail;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

public class InfoWaterRescueDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InfoWaterRescueDetailAdapter.ViewHolder target;

  public InfoWaterRescueDetailAdapter$ViewHolder_ViewBinding(InfoWaterRescueDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the row layout that the adapter inflates, because onBindViewHolder
    // writes to these labels directly.
    target.numberLabel = ViewFinder.findRequiredViewAsType(source, R.id.textview_iteminfowaterrescuedetail_number, "field 'numberLabel'", TextView.class);
    target.titleLabel = ViewFinder.findRequiredViewAsType(source, R.id.textview_iteminfowaterrescuedetail_title, "field 'titleLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoWaterRescueDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberLabel = null;
    target.titleLabel = null;
  }
}
