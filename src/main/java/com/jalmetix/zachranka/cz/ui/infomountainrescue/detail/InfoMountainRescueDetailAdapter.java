/*
 * RecyclerView adapter for the detail screen's rows. setItems replaces the whole list and
 * refreshes every row. onCreateViewHolder inflates the row layout with the context set from
 * outside, and onBindViewHolder copies each item's title and number into the holder's labels.
 */
package com.jalmetix.zachranka.cz.ui.infomountainrescue.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalmetix.zachranka.R;

import ga.DetailItem;

import base.BaseViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * Lists DetailItem rows, showing each item's title and number.
 */
public class InfoMountainRescueDetailAdapter extends RecyclerView.Adapter<InfoMountainRescueDetailAdapter.ViewHolder> {
    /**
     * Starts empty, so the count is 0 until setItems is called.
     */
    private List<DetailItem> items = Collections.emptyList();

    public void setItems(List<DetailItem> items) {
        // The list is stored as given, not copied; null makes getItemCount throw.
        this.items = items;
        // Every row is rebound, whatever changed.
        notifyDataSetChanged();
    }

    /**
     * Reads the stored list on every call, so changes made to a list passed in show only after the
     * next refresh.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount as long as the list was
        // not changed without a refresh.
        DetailItem item = items.get(position);
        holder.titleLabel.setText(item.getTitle());
        holder.numberLabel.setText(item.getNumber());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context must be set before the first holder is made; the row is not attached here
        // because the RecyclerView adds it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_infomountainrescuedetail, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Assigned from outside this class.
     */
    Context context;

    /**
     * The BindView ids match the ones InfoMountainRescueDetailAdapter$ViewHolder_ViewBinding looks
     * up.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.textview_iteminfomountainrescuedetail_number)
        TextView numberLabel;
        @BindView(R.id.textview_iteminfomountainrescuedetail_title)
        TextView titleLabel;

        /**
         * Private, so holders are made only inside the adapter.
         */
        private ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
