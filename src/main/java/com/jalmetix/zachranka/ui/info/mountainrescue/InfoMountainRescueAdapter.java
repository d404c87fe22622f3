/*
 * Feeds the mountain rescue topic list. setItems stores the list and redraws. onCreateViewHolder
 * inflates a row and wires its tap to the presenter. onBindViewHolder fills the icon, title and
 * separator from the item at that position. presenter, context and tinter are filled by injection,
 * so they must be set before the first row is created or bound. The binding code and the click
 * handler both read the same items field, so both always see the list last passed to setItems.
 */
package com.jalmetix.zachranka.ui.info.mountainrescue;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.data.model.info.mountainrescue.MountainRescueItem;
import com.jalmetix.zachranka.helpers.architecture.BaseViewHolder;
import app.resources.ResourceHelper;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Adapter of tappable topic rows. A tap passes the tapped item to the presenter.
 */
public class InfoMountainRescueAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty rather than null, so the list can lay out before showItems delivers data.
     */
    private List<MountainRescueItem> items = Collections.emptyList();

    /**
     * Only the click listener uses it, to receive the tapped item.
     */
    @Inject
    InfoMountainRescuePresenter presenter;

    @Inject
    Context context;

    /**
     * Recolours each row's icon in bindItem.
     */
    @Inject
    ResourceHelper tinter;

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
     * position must be a valid index into items. For example, with 3 items, positions 0 and 1 show
     * the separator and position 2 hides it. INVISIBLE keeps the separator's space, so the last
     * row keeps the same height as the others.
     */
    public void bindItem(ViewHolder holder, int position) {
        MountainRescueItem item = items.get(position);
        // Each icon is tinted blue whatever its own colour. getIcon must return a drawable
        // resource id.
        holder.iconImage.setImageDrawable(tinter.tint(ContextCompat.getDrawable(context, item.getIcon()), R.color.zachranka_blue));
        holder.titleLabel.setText(item.getTitle());
        // the last row has no separator below it
        holder.separatorView.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    public void setItems(List<MountainRescueItem> items) {
        // Keeps the caller's list itself, not a copy. Later changes to that list need another
        // notify call before they show.
        this.items = items;
        // Redraws every row, which also moves the hidden separator to the new last row.
        notifyDataSetChanged();
    }

    /**
     * viewType is ignored, because every row uses the same layout. The context used for inflation
     * is the injected one, not the parent's.
     */
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_infomountainrescue, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not when the holder is made, so a holder reused
            // after setItems reports the current item.
            presenter.onItemClick(items.get(holder.getAdapterPosition()));
        });
        return holder;
    }

    /**
     * Its fields are non-private so the binding class in this package can assign and clear them.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.imageview_iteminfomountainrescue_icon)
        AppCompatImageView iconImage;

        @BindView(R.id.textview_iteminfomountainrescue_title)
        TextView titleLabel;

        @BindView(R.id.view_separator)
        View separatorView;

        /**
         * Private, so only the enclosing adapter can create holders.
         */
        private ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
