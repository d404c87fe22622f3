/*
 * Supplies a RecyclerView adapter, shown as pages, with one title page per PositionInfo. setItems
 * replaces the list and redraws every page. onBindViewHolder sets the title and an accessibility
 * description that tells which swipe directions lead to more pages.
 */
package com.jalmetix.zachranka.core.ui.position;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalmetix.zachranka.R;

import base.BaseViewHolder;

import java.util.Collections;
import java.util.List;

import app.position.PositionInfo;
import app.resources.ResourceHelper;

/**
 * Adapter for position info, which is shown in a ViewPager.
 */
public class PositionInfoAdapter extends RecyclerView.Adapter<PositionInfoAdapter.ViewHolder> {

    /**
     * Used only to inflate item views, so it must be set before the first onCreateViewHolder;
     * dimens supplies the swipe hint strings.
     */
    Context context;
    ResourceHelper dimens;

    /**
     * Starts empty so getItemCount returns 0 before setItems is first called.
     */
    private List<PositionInfo> items = Collections.emptyList();

    /**
     * Sets items.
     *
     * @param items The list of items.
     */
    public void setItems(List<PositionInfo> items) {
        // Keeps the caller's list rather than a copy, so later changes to it are not shown until
        // setItems or another notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PositionInfo positionInfo = items.get(position);
        holder.titleLabel.setText(positionInfo.getTitle());
        // With 3 items, page 0 says swipe left, page 2 says swipe right and page 1 says swipe left
        // or right; a single item gets the bare title from the else branch.
        if (position == 0 && getItemCount() > 1) {
            holder.titleLabel.setContentDescription(positionInfo.getTitle() + ", " + dimens.getString(R.string.general_swipeleftformore));
        } else if (position == getItemCount() - 1 && getItemCount() > 1) {
            holder.titleLabel.setContentDescription(positionInfo.getTitle() + ", " + dimens.getString(R.string.general_swiperightformore));
        } else if (position > 0 && position < getItemCount() - 1 && getItemCount() > 2) {
            holder.titleLabel.setContentDescription(positionInfo.getTitle() + ", " + dimens.getString(R.string.general_swipeleftorrightformore));
        } else {
            holder.titleLabel.setContentDescription(positionInfo.getTitle());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the view to the RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_positioninfo, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * ViewHolder pattern for the adapter.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.textview_itempositioninfo_title) public TextView titleLabel;

        private ViewHolder(View v) {
            super(v);
        }

    }

}
