/*
 * Binds a list of NotificationInfo alerts to text rows, each showing a title, the creation time
 * and a comma-joined list of area names. The activity passes in the list through setItems and
 * registers itself as the click listener. A row click looks up the item at the holder's current
 * adapter position and hands it to that listener.
 */
package com.jalmetix.zachranka.core.ui.warningalerts;

import format.DateFormats;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseViewHolder;
import app.ui.binding.TextRowBinding2;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;

import timeutil.TimeConversions;

import java.util.Collections;
import java.util.List;

public class WarningAlertsAdapter extends RecyclerView.Adapter<WarningAlertsAdapter.AlertViewHolder> {

  Context context;
  /**
   * Starts empty so getItemCount is 0 before setItems; setItems stores the caller's list
   * reference.
   */
  private List<NotificationInfo> items = Collections.emptyList();
  private OnAlertClickListener clickListener;

  @Override public AlertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    TextRowBinding2 binding = TextRowBinding2.inflate(LayoutInflater.from(parent.getContext()),
        parent, false);
    AlertViewHolder holder = new AlertViewHolder(binding);
    // The holder is captured rather than a fixed position, so the click resolves its position at
    // click time.
    holder.itemView.setOnClickListener(view -> onItemClicked(holder, view));
    return holder;
  }

  @Override public void onBindViewHolder(AlertViewHolder holder, int position) {
    bindItem(holder, position);
  }

  public void bindItem(AlertViewHolder holder, int position) {
    holder.bind(items.get(position), position);
  }

  public void setItems(List<NotificationInfo> notificationInfoList) {
    items = notificationInfoList;
    // Rebinds every row, which also moves the hidden divider when the last index changes.
    notifyDataSetChanged();
  }

  public void setOnAlertClickListener(OnAlertClickListener listener) {
    clickListener = listener;
  }

  private void onItemClicked(AlertViewHolder holder, View ignored) {
    // Skips the click when no listener is set or when holder.getAdapterPosition() equals NO_POSITION.
    if (clickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
      clickListener.onAlertClicked(items.get(holder.getAdapterPosition()));
    }
  }

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * Inner rather than static so bind can read the adapter's item count through
   * WarningAlertsAdapter.this.
   */
  class AlertViewHolder extends BaseViewHolder<TextRowBinding2> {

    private AlertViewHolder(TextRowBinding2 binding) {
      super(binding);
    }

    public void bind(NotificationInfo item, int position) {
      // Prefers the localized title and falls back to the plain title when it is null.
      binding.valueText.setText(item.getLocalizedTitle() != null ? item.getLocalizedTitle() :
          item.getTitle());
      binding.subtitleText.setText(DateFormats.formatDateTime(
          TimeConversions.fromDate(item.getCreatedAt())));

      StringBuilder titleBuilder = new StringBuilder();
      // Puts a separator before every name except the first: areas A, B, C give "A, B, C", and no
      // areas give an empty string.
      for (Area area : (List<Area>) item.getAreas()) {
        if (titleBuilder.length() > 0) {
          titleBuilder.append(", ");
        }
        titleBuilder.append(area.getLocalizedName());
      }
      binding.titleText.setText(titleBuilder.toString());

      // Hide divider for the bottom-most item.
      binding.divider.setVisibility(
          position == WarningAlertsAdapter.this.getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }
  }

  /**
   * Implemented by WarningAlertsActivity, which opens the clicked alert as a dialog.
   */
  public interface OnAlertClickListener {

    void onAlertClicked(NotificationInfo alert);
  }
}
