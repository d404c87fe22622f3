/*
 * Feeds alert rows to a RecyclerView. setItems replaces the whole list and redraws every row, and
 * each holder binds one alert into a detail card. A tap on a row is reported to the single
 * registered listener, along with the alert currently at that row.
 */
package com.jalmetix.zachranka.core.ui.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseViewHolder;
import app.ui.binding.DetailCardBinding;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;

import format.DateFormats;

import java.util.Collections;
import java.util.List;

import timeutil.TimeConversions;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder> {
    Context context;
    /**
     * Starts as an empty list so getItemCount returns 0 before setItems is called. The list passed
     * to setItems is kept by reference and is not copied.
     */
    private List<NotificationInfo> items = Collections.EMPTY_LIST;
    private OnItemClickListener listener;

    private void onItemClicked(NotificationViewHolder holder, View view) {
        // -1 means the holder currently has no position
        if (listener != null && holder.getAdapterPosition() != -1) {
            // The position is read when the row is tapped, not when it is bound, so after the list
            // changes a tap maps to the row's current alert.
            listener.onItemClick(items.get(holder.getAdapterPosition()));
        }
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        DetailCardBinding binding = DetailCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        NotificationViewHolder holder = new NotificationViewHolder(binding);
        // The click listener is attached once per holder at creation time, not on each bind.
        holder.itemView.setOnClickListener(v -> onItemClicked(holder, v));
        return holder;
    }

    @Override
    public void onBindViewHolder(final NotificationViewHolder holder, final int position) {
        holder.bind(items.get(position));
    }

    public void setItems(List<NotificationInfo> items) {
        this.items = items;
        // Every row is rebound, because no per-item changes are tracked.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // setItems must not receive null, because the size is read here directly.
        return items.size();
    }

    /**
     * Interface for handling selection events
     */
    public interface OnItemClickListener {
        void onItemClick(NotificationInfo product);
    }

    class NotificationViewHolder extends BaseViewHolder<DetailCardBinding> {
        TextView titleLabel, fireDateLabel, messageLabel;
        View badgeView;

        private NotificationViewHolder(DetailCardBinding binding) {
            super(binding);
        }

        public void bind(NotificationInfo notification) {
            binding.footerText.setText(notification.getTitle());
            binding.subtitleText.setText(notification.getMessage());
            binding.titleText.setText(DateFormats.formatDateTime(TimeConversions.fromDate(notification.getFireDate())));
            // The divider shows only for alerts that were not yet displayed, which marks them as
            // unseen in the list.
            binding.divider.setVisibility(notification.isWasDisplayed() ? View.GONE : View.VISIBLE);
        }
    }
}
