/*
 * Adapter for the info grid: it holds the current list of display items, draws each one as a tile
 * with a title and an icon, and sends taps to the presenter. The fragment pushes lists through
 * setItems, and each call rebinds the whole grid. The context and presenter fields are not set
 * here; they must be non-null before the first holder is created and the first tap arrives.
 */
package com.jalmetix.zachranka.core.data.model.ui.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.GridTileLayout;

import app.menu4.InfoDisplayItem;

import base.BaseViewHolder;

import java.util.Collections;
import java.util.List;

import com.bumptech.glide.load.model.GlideUrl;

public class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.ViewHolder> {

  Context context;
  InfoPresenter presenter;

  private List<InfoDisplayItem> items;

  public InfoAdapter() {
    // Starts empty so getItemCount returns 0 before the first setItems; items must never be null,
    // since getItemCount calls size on it.
    this.items = Collections.emptyList();
  }

  /**
   * Keeps the given list itself rather than a copy, and redraws every tile instead of computing a
   * diff.
   */
  public void setItems(List<InfoDisplayItem> items) {
    this.items = items;
    notifyDataSetChanged();
  }


  private void onItemClick(ViewHolder holder, View view) {
    // A holder whose item has just been removed, or whose layout is still pending, reports
    // NO_POSITION; skipping it avoids indexing items with -1.
    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
      presenter.onItemClicked(items.get(holder.getAdapterPosition()));
    }
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View view = LayoutInflater.from(context).inflate(R.layout.item_general_gridtile, parent, false);
    final ViewHolder holder = new ViewHolder(view);
    // The listener reads the position at click time, not at creation, because recycled holders are
    // rebound to other positions.
    holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
    return holder;
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    InfoDisplayItem item = items.get(position);
    holder.gridTileLayout.reset();
    holder.gridTileLayout.titleTextView.setText(item.getName());

    // Cancels any image request still pending for a recycled view, so an old tile's image cannot
    // land on this tile after the new icon is set.
    Glide.with(context).clear(holder.gridTileLayout.iconImageView);

    // Icon priority: a section item's icon resource, then the remote image URL with the default
    // page icon as placeholder, then the default page icon alone.
    if (item.getItem() != null) {
      holder.gridTileLayout.iconImageView.setImageResource(item.getItem().getIconRes());
    } else if (item.getImageUrl() != null) {
      Glide.with(context)
              .load(new GlideUrl(item.getImageUrl()))
          .placeholder(R.drawable.info_webpage)
          .into(holder.gridTileLayout.iconImageView);
    } else {
      holder.gridTileLayout.iconImageView.setImageResource(R.drawable.info_webpage);
    }
  }

  class ViewHolder extends BaseViewHolder {

    @BindView(R.id.layout_itemgridtile) public GridTileLayout gridTileLayout;

    private ViewHolder(View view) {
      super(view);
    }
  }
}
