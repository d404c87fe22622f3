/*
 * Fills one detail row holder's numberLabel and titleLabel from its item view, and clears them
 * again on unbind. The binding is tied to the holder passed to the constructor.
 */
package com.jalmetix.zachranka.cz.ui.infomountainrescue.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

import butterknife.internal.Utils;

/**
 * Binds the number and title labels of one detail row.
 */
public class InfoMountainRescueDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InfoMountainRescueDetailAdapter.ViewHolder target;

  public InfoMountainRescueDetailAdapter$ViewHolder_ViewBinding(
      InfoMountainRescueDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks either id, so onBindViewHolder can always set both labels on
    // a bound holder.
    target.numberLabel = Utils.findRequiredViewAsType(source, R.id.textview_iteminfomountainrescuedetail_number, "field 'numberLabel'", TextView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.textview_iteminfomountainrescuedetail_title, "field 'titleLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoMountainRescueDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbinding twice throws; after one unbind both labels are null.
    this.target = null;

    // With the labels cleared, the holder must not be bound to data again after unbind.
    target.numberLabel = null;
    target.titleLabel = null;
  }
}
