/*
 * Turns the list of rules into rows that each show a number and a title. setItems stores the list
 * and redraws. onCreateViewHolder inflates the rule row layout using the injected context.
 * onBindViewHolder reads the rule at that position and fills both labels. The context must be
 * injected before the first row is created.
 */
package com.jalmetix.zachranka.ui.info.mountainrescue.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.data.model.info.mountainrescue.MountainRescueRule;
import com.jalmetix.zachranka.helpers.architecture.BaseViewHolder;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Adapter of numbered rule rows. Unlike the topic list, these rows get no click listener.
 */
public class InfoMountainRescueDetailAdapter extends
        RecyclerView.Adapter {

    /**
     * Empty until setItems is called, so getItemCount returns 0 instead of failing on null.
     */
    private List<MountainRescueRule> items = Collections.emptyList();

    /**
     * Used only to get the inflater for the row layout.
     */
    @Inject
    Context context;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    /**
     * position must be below getItemCount. Both texts come from the rule at that index.
     */
    public void bindItem(ViewHolder holder, int position) {
        MountainRescueRule item = items.get(position);
        holder.titleLabel.setText(item.getTitle());
        holder.numberLabel.setText(item.getNumber());
    }

    public void setItems(List<MountainRescueRule> items) {
        // Stores the caller's list itself. Changes made to that list later show only after another
        // notify call.
        this.items = items;
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    /**
     * viewType is ignored, because every rule row has the same layout.
     */
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_infomountainrescuedetail, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.label_number)
        TextView numberLabel;

        @BindView(R.id.textview_iteminfomountainrescuedetail_title)
        TextView titleLabel;

        /**
         * Private, so only the enclosing adapter creates holders.
         */
        private ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
