/*
 * Shows a list of route point items in a RecyclerView. Each row holds a route point layout and an
 * add button that is visible or gone depending on the item. The presenter pushes a whole new list
 * through setRoutePoints. Row taps go back to the same presenter as a position, and add-button
 * taps go back as a bare event. Inflation and button styling read context and resourceProvider, so
 * both must be set before any row is created or bound.
 */
package com.jalmetix.zachranka.cz.ui.outing.routepoints;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointItem;
import com.jalmetix.zachranka.cz.helpers.ui.OutingRoutePointLayout;

import base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import presentation.OutingRoutePointsPresenter;

import app.resources.ResourceHelper;

public class OutingRoutePointsAdapter extends RecyclerView.Adapter<OutingRoutePointsAdapter.ViewHolder> {

    ResourceHelper resourceProvider;

    /**
     * Receives both row clicks and add-button clicks, so it must be non-null by the time a click
     * arrives.
     */
    OutingRoutePointsPresenter listener;

    Context context;

    /**
     * Starts empty, so getItemCount returns 0 before the first setRoutePoints call. setRoutePoints
     * replaces this by reference, so the caller's list is the one that gets read.
     */
    private List<OutingRoutePointItem> routePoints = new ArrayList<>();

    /**
     * The public fields are filled from the row layout by the matching view binding, using the ids
     * in the annotations below.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.layout_itemoutingroutepoint_outingroutepoint)
        public OutingRoutePointLayout outingRoutePointLayout;

        @BindView(R.id.layout_itemoutingroutepoint_buttonadd)
        public RelativeLayout buttonAddLayout;

        @BindView(R.id.button_itemoutingroutepoint_add)
        public AutoBackgroundButton addButton;

        @BindView(R.id.textview_itemoutingroutepoint_buttonadd)
        public TextView addButtonTextView;

        @BindView(R.id.imageview_itemoutingroutepoint_buttonadd)
        public AutoImageView addButtonImageView;

        private ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * A holder whose row is being removed or is not yet laid out reports NO_POSITION (-1). The
     * check means only a row still backed by an item is reported to the presenter.
     */
    private void onRoutePointClick(ViewHolder holder, View v) {
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            listener.onRoutePointClick(holder.getAdapterPosition());
        }
    }

    /**
     * Which row's button was tapped is ignored, and the presenter only gets the add event.
     */
    private void onAddClick(View v) {
        listener.onAddRoutePointClick();
    }

    @Override
    public void onBindViewHolder(OutingRoutePointsAdapter.ViewHolder holder, int position) {
        // For a position past the current list, the row's views are left as they were.
        if (position >= routePoints.size()) return;
        OutingRoutePointItem routePointItem = routePoints.get(position);
        // Empty items are made non-clickable, so taps on an empty slot never reach
        // onRoutePointClick.
        holder.itemView.setClickable(!routePointItem.isEmpty());

        holder.outingRoutePointLayout.bindViews();
        holder.outingRoutePointLayout.setRoutePointItem(routePointItem);

        // Both branches set visibility because a recycled holder keeps the state of the item it
        // showed before.
        if (routePointItem.isShowsAction()) {
            holder.addButtonTextView.setTextColor(resourceProvider.getColor(routePointItem.getStyle().getColorRes()));
            // The plus icon is tinted with the item's style colour and mutated, so this tint is
            // not shared with other users of the same drawable resource.
            holder.addButtonImageView.setImageDrawable(resourceProvider.getTintedDrawable(R.drawable.general_pluscircle, routePointItem.getStyle().getColorRes()).mutate());
            holder.buttonAddLayout.setVisibility(View.VISIBLE);
        }
        else {
            holder.buttonAddLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public OutingRoutePointsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View layout = LayoutInflater.from(context).inflate(R.layout.item_outingroutepoint, parent, false);
        ViewHolder holder = new ViewHolder(layout);

        // Listeners are set once per holder rather than on each bind. The click reads the holder's
        // current position when the tap happens, so it stays correct after rebinding.
        holder.itemView.setOnClickListener(view -> onRoutePointClick(holder, view));
        holder.addButton.setOnClickListener(view -> onAddClick(view));

        return holder;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public void setRoutePoints(List<OutingRoutePointItem> routePoints) {
        this.routePoints = routePoints;
        // Every row is rebound without item animations, because the whole list is swapped at once.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return routePoints.size();
    }
}
