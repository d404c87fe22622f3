/*
 * Shows a list of Poi rows, each with a name, an optional formatted distance and a separator, and
 * forwards the tapped row's Poi to PoiCategoryPresenter.onPoiClicked. The list starts empty and
 * setPois replaces it as a whole. Rows read it by position when binding and read it again at click
 * time.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalmetix.zachranka.R;

import poicategory.PoiCategoryPresenter;

import base.BaseViewHolder;

import poicategory.Poi;

import app.resources.ResourceHelper;

import zb.DistanceFormatter;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PoiCategoryAdapter extends RecyclerView.Adapter<PoiCategoryAdapter.ViewHolder> {

    @Inject PoiCategoryPresenter presenter;
    @Inject Context context;

    @Inject ResourceHelper resourceProvider;
    @Inject DistanceFormatter distanceFormatter;
    
    /**
     * Starts as an immutable empty list, so counting and binding work before setPois; setPois
     * keeps the passed list itself.
     */
    private List<Poi> pois = Collections.emptyList();

    @Inject
    public PoiCategoryAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_poicategory, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Each holder gets one listener when it is created; the listener reads the holder's state
        // when the click happens, not when the holder was created.
        holder.itemView.setOnClickListener(view1 -> onItemClick(holder, view1));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Poi poi = pois.get(position);

        holder.titleLabel.setText(poi.getName());
        // The else branch clears distance text left behind by a recycled row whose Poi had a
        // distance.
        if (poi.distance != null) {
            holder.distanceLabel.setText(distanceFormatter.format(poi.distance));
        }
        else {
            holder.distanceLabel.setText(null);
        }
        // Hides the separator under the last row: with 3 items, position 2 equals f() - 1 and gets
        // INVISIBLE.
        holder.separatorView.setVisibility(position == f() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int f() {
        return pois.size();
    }

    public void setPois(List<Poi> pois) {
        this.pois = pois;
        k();
    }

    private void onItemClick(ViewHolder holder, View view) {
        // Clicks are ignored while holder.j() returns -1.
        if (holder.j() != -1) presenter.onPoiClicked(pois.get(holder.j()));
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.textview_itempoicategory_title) public TextView titleLabel;
        @BindView(R.id.textview_itempoicategory_distance) public TextView distanceLabel;
        @BindView(R.id.view_itempoicategory_separator) public View separatorView;

        private ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
