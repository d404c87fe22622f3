/*
 * Feeds the outing list to a RecyclerView, one row per Outing2, and reports row taps to the
 * presenter. The presenter calls setOutings, which replaces the list and rebinds every row.
 * onBindViewHolder fills in fallbacks for a missing activity type, start date or target name.
 */
package com.jalmetix.zachranka.cz.ui.outing.book;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import af.Outing2;

import cf.ActivityType;

import com.jalmetix.zachranka.R;

import base.BaseViewHolder;

import hg.OutingBookPresenter;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import app.resources.ResourceHelper;

import zb.DateFormatter;

import zc.ThemeAttributeResolver;

public class OutingBookAdapter extends RecyclerView.Adapter<OutingBookAdapter.ViewHolder> {

    @Inject
    ResourceHelper resourceResolver;
    @Inject
    Context context;
    @Inject
    OutingBookPresenter presenter;

    /**
     * Starts as an empty list, so getItemCount is 0 before the first setOutings.
     */
    private List<Outing2> outings;

    public OutingBookAdapter() {
        this.outings = Collections.emptyList();
    }

    private void onItemClicked(ViewHolder holder, View view) {

        // The index is read from the holder at click time rather than captured when the row is
        // created, because a holder is reused for other positions. Taps on a row whose value is
        // NO_POSITION are ignored.
        if (holder.j() !=  RecyclerView.NO_POSITION) {
            this.presenter.onOutingClicked(this.outings.get(holder.j()));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Outing2 outing = outings.get(position);

        ActivityType activityType = outing.getActivityType();
        // Outings without an activity type fall back to the outing_activityother icon; either icon
        // is tinted black.
        holder.activityImage.setImageDrawable(resourceResolver.getTintedDrawable(activityType != null ? activityType.getIconResId() : R.drawable.outing_activityother, android.R.color.black));

        holder.dateLabel.setText(outing.getStartDate() != null ? DateFormatter.format(outing.getStartDate()) : resourceResolver.getString(R.string.outingbook_nostartdate));
        holder.dateLabel.setTextColor(ThemeAttributeResolver.resolveColor(context, R.attr.colorPrimaryAlt));
        holder.areaLabel.setText(outing.getArea().getName());
        holder.areaLabel.setTextColor(resourceResolver.getColor(android.R.color.black));
        holder.targetLabel.setText(outing.getTargetName() != null ? outing.getTargetName() : resourceResolver.getString(R.string.outingbook_notargetname));
        holder.targetLabel.setTextColor(resourceResolver.getColor(android.R.color.black));

        // Only the last row hides its separator: with 3 outings, position 2 equals 3 - 1. Because
        // setOutings rebinds all rows, a row that stops being last gets its separator back.
        holder.separatorView.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

        holder.detailIndicatorImage.setImageDrawable(resourceResolver.getTintedDrawable(R.drawable.general_chevronright, android.R.color.black));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating against parent without attaching gives the row the parent's layout params
        // while RecyclerView adds the row itself.
        View vista = layoutInflater.inflate(R.layout.item_outingbook, parent, false);

        ViewHolder viewHolder = new ViewHolder(vista);

        viewHolder.itemView.setOnClickListener(v -> onItemClicked(viewHolder, v));

        return viewHolder;
    }


    public void setOutings(List<Outing2> outings) {
        // The caller's list is stored as is, not copied, so rows show whatever that list holds
        // when they are bound.
        this.outings = outings;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return outings.size();
    }


    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.textview_outingbookitem_date)
        public TextView dateLabel;
        @BindView(R.id.textview_outingbookitem_area)
        public TextView areaLabel;
        @BindView(R.id.textview_outingbookitem_target)
        public TextView targetLabel;
        @BindView(R.id.imageview_outingbookitem_activity)
        public ImageView activityImage;
        @BindView(R.id.imageview_outingbookitem_detail)
        public ImageView detailIndicatorImage;
        @BindView(R.id.view_outingbookitem_separator)
        public View separatorView;
        private ViewHolder(View view) {
            super(view);
        }
    }

}
