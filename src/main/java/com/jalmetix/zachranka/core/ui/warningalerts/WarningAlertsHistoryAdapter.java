/*
 * Feeds a RecyclerView with past warning notifications, one row per NotificationInfo, in the order
 * of the given list. setNotifications replaces the whole list and redraws every row.
 * onBindViewHolder fills the title, the fire time, the joined area names and the separator. A row
 * click is resolved by the row's current adapter position and handed to the registered listener.
 * context must be set before rows are created, because inflation uses it.
 */
package com.jalmetix.zachranka.core.ui.warningalerts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;

import base.BaseViewHolder;

import io.realm.RealmList;

import java.util.Collections;
import java.util.List;

import format.DateFormats;
import timeutil.TimeConversions;

public class WarningAlertsHistoryAdapter extends RecyclerView.Adapter<WarningAlertsHistoryAdapter.ViewHolder> {

    /**
     * The list starts empty, so getItemCount returns 0 until setNotifications is called. A null
     * list passed in later would break getItemCount.
     */
    private List<NotificationInfo> notifications = Collections.emptyList();

    private OnItemClickListener listener;

    Context context;

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NotificationInfo notification = notifications.get(position);

        // A notification with no title shows its message instead.
        holder.titleLabel.setText(notification.getTitle() != null ? notification.getTitle() : notification.getMessage());
        holder.fireDateLabel.setText(DateFormats.formatDateTime(TimeConversions.fromDate(notification.getFireDate())));

        StringBuilder areasList = new StringBuilder();
        // getAreas must return a RealmList, or this cast throws. Names are joined with a comma and
        // a space, so areas A and B give "A, B", and no areas give an empty label.
        for (Area area : (RealmList<Area>) notification.getAreas()) {
            if (areasList.length() > 0) {
                areasList.append(", ");
            }

            areasList.append(area.getName());
        }

        holder.areasLabel.setText(areasList.toString());

        // Only the last row hides its separator. With 3 items, position 2 becomes INVISIBLE, which
        // keeps its space, and positions 0 and 1 stay visible.
        holder.separatorView.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_warningalerts_history, parent, false);

        ViewHolder holder = new ViewHolder(view);
        // The listener is set once per holder here, not on each bind. It reads the position at
        // click time, so a recycled or moved row reports its current item.
        holder.itemView.setOnClickListener(v -> this.onItemClicked(holder, v));

        return holder;
    }

    public void setNotifications(List<NotificationInfo> notifications) {
        this.notifications = notifications;

        // A full data change is signalled, so every visible row rebinds even when only a few items
        // differ.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private void onItemClicked(ViewHolder holder, View v) {
        // NO_POSITION means the holder is no longer tied to an item, for example after a removal
        // that has not been laid out yet. Such a click is dropped, and so is any click while no
        // listener is set.
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            listener.onItemClick(notifications.get(holder.getAdapterPosition()));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(NotificationInfo notification);
    }

    /**
     * Its fields are filled by the matching ViewBinding class, which looks up the four row views
     * by id.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.textview_itemwarningalertshistory_title)
        TextView titleLabel;
        @BindView(R.id.textview_itemwarningalertshistory_firedate)
        TextView fireDateLabel;
        @BindView(R.id.textview_itemwarningalertshistory_areas)
        TextView areasLabel;
        @BindView(R.id.view_itemwarningalertshistory_separator)
        View separatorView;

        private ViewHolder(View itemView) {
            super(itemView);
        }

    }

}
