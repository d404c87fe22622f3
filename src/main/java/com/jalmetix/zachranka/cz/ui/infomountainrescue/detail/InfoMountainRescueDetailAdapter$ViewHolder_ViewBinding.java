package com.jalmetix.zachranka.cz.ui.infomountainrescue.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

import b1.d_2;

/**
 * Binds the number and title labels of one detail row.
 */
public class InfoMountainRescueDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InfoMountainRescueDetailAdapter.ViewHolder target;

  public InfoMountainRescueDetailAdapter$ViewHolder_ViewBinding(
      InfoMountainRescueDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.numberLabel = d_2.e(source, R.id.textview_iteminfomountainrescuedetail_number, "field 'numberLabel'", TextView.class);
    target.titleLabel = d_2.e(source, R.id.textview_iteminfomountainrescuedetail_title, "field 'titleLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoMountainRescueDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbinding twice throws; after one unbind both labels are null.
    this.target = null;

    target.numberLabel = null;
    target.titleLabel = null;
  }
}
