/*
 * Shows a list of detail entries, each a title and a number, in rows inflated from one item
 * layout. Callers hand over a list through setItems, which redraws every row. getItemCount and
 * onBindViewHolder then read that list by position, and the holder exposes the two labels that
 * binding fills.
 */
package com.jalmetix.zachranka.cz.ui.infowaterrescue.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalmetix.zachranka.R;

import model.DetailItem;

import base.BaseViewHolder;

import java.util.Collections;
import java.util.List;

public class InfoWaterRescueDetailAdapter extends RecyclerView.Adapter<InfoWaterRescueDetailAdapter.ViewHolder> {

  /**
   * Starts empty so the list shows zero rows before setItems. It must stay non-null because
   * getItemCount calls size on it.
   */
  private List<DetailItem> items = Collections.emptyList();
  Context context;

  public void setItems(List<DetailItem> items) {
    this.items = items;
    // No per-item diff is computed, so every visible row is rebound after any change.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    DetailItem item = items.get(position);
    holder.titleLabel.setText(item.getTitle());
    holder.numberLabel.setText(item.getNumber());
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    context = parent.getContext();
    View itemView = LayoutInflater.from(context).inflate(R.layout.item_infowaterrescuedetail, parent, false);
    return new ViewHolder(itemView);
  }

  static class ViewHolder extends BaseViewHolder {

    @BindView(R.id.textview_iteminfowaterrescuedetail_number)
    TextView numberLabel;
    @BindView(R.id.textview_iteminfowaterrescuedetail_title)
    TextView titleLabel;

    private ViewHolder(View itemView) {
      super(itemView);
    }
  }
}
