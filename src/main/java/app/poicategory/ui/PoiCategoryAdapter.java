/*
 * Shows a list of points of interest in a RecyclerView, one row per item with its title, a
 * formatted distance and a divider line. setItems replaces the whole list. Rows are created in
 * onCreateViewHolder and filled through bindItem. A click on a row goes back through the one
 * registered ItemClickListener. The holder reads the adapter's distance formatter and item count,
 * so it is an inner class tied to a single adapter.
 */
package app.poicategory.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseViewHolder;
import app.poi.PointOfInterest;
import app.resources.ResourceHelper;
import app.ui.binding.SimpleItemBinding;

import format.DistanceFormatter;

import java.util.Collections;
import java.util.List;

public class PoiCategoryAdapter extends RecyclerView.Adapter {
    Context context;
    ResourceHelper stringProvider;
    DistanceFormatter distanceFormatter;
    /**
     * Starts as an empty list, so getItemCount returns 0 and no row is bound before setItems runs.
     */
    private List<PointOfInterest> items = Collections.emptyList();
    private ItemClickListener listener = null;

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SimpleItemBinding binding = SimpleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ItemHolder holder = new ItemHolder(binding);
        // The listener is set once per holder, not per bind, so it looks up the holder's current
        // position when clicked rather than capturing a position.
        holder.itemView.setOnClickListener((view) -> onItemClicked(holder, view));
        return holder;
    }

    private void onItemClicked(ItemHolder holder, View view) {
        // NO_POSITION means the row is being removed or is not laid out yet, so the click is
        // skipped. With no listener set, the click is dropped.
        if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION && listener != null) {
            listener.onItemClick(items.get(holder.getBindingAdapterPosition()));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(((ItemHolder) holder), position);
    }

    public void bindItem(ItemHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    public void setItems(List<PointOfInterest> list) {
        // The given list is kept by reference and every row is redrawn, since no change ranges are
        // computed.
        this.items = list;
        this.notifyDataSetChanged();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemClickListener {
        void onItemClick(PointOfInterest item);
    }

    class ItemHolder extends BaseViewHolder {
        private ItemHolder(SimpleItemBinding binding) {
            super(binding);
        }

        /**
         * The label shows the score through the distance formatter when it is non-null and is
         * cleared otherwise. The divider is hidden only on the last row: with 3 items, position 2
         * gets INVISIBLE and positions 0 and 1 stay VISIBLE.
         */
        public void bind(PointOfInterest item, int position) {
            ((SimpleItemBinding) binding).value.setText(item.getTitle());
            ((SimpleItemBinding) binding).label.setText(item.score != null ? distanceFormatter.formatDistance(item.score) : null);
            ((SimpleItemBinding) binding).divider.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
