/*
 * Shows a list of AlertConfig items as grid tiles and reports taps to one optional listener. The
 * owner injects context, sets the listener, then hands over a list through setCategories.
 * onCreateViewHolder inflates a tile and wires its click, and onBindViewHolder passes the item at
 * a position to the holder's bind. A tap looks the item up again by the holder's current adapter
 * position.
 */
package app.locator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseViewHolder;
import app.ui.binding.GridTileBinding;
import app.model2.AlertConfig;

import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter{
    /**
     * Set from outside by CategoryAdapterInjector, and it must be in place before the first bind,
     * since bind passes it to Glide.
     */
    Context context;
    private CategoryAdapter.OnCategoryClickListener categoryClickListener = null;
    /**
     * Starts as an empty list, so the item count is zero until setCategories runs.
     */
    private List<AlertConfig> categories = Collections.emptyList();

    @Override
    public int getItemCount() {
        return categories.size();
    }

    private void onItemClicked(CategoryViewHolder viewHolder, View view) {
        // A tap that arrives while the holder has no adapter position (NO_POSITION, -1), for
        // example during removal, is dropped rather than used as a list index.
        if (viewHolder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            if (categoryClickListener != null) {
                categoryClickListener.onCategoryClicked(categories.get(viewHolder.getBindingAdapterPosition()));
            }
        }
    }

    public void bindCategory(CategoryViewHolder holder, int position) {
        AlertConfig category = categories.get(position);
        holder.bind(category);
    }

    @Override
    public CategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        var binding = GridTileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        var tileVH = new CategoryAdapter.CategoryViewHolder(binding);
        // The position is read at tap time, so a recycled holder reports the item it shows at that
        // moment.
        tileVH.itemView.setOnClickListener(v -> {
            onItemClicked(tileVH, v);
        });
        return tileVH;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCategory((CategoryAdapter.CategoryViewHolder)holder, position);
    }

    public void setCategories(List<AlertConfig> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        categoryClickListener = listener;
    }

    public interface OnCategoryClickListener {
        void onCategoryClicked(AlertConfig category);
    }

    class CategoryViewHolder extends BaseViewHolder<GridTileBinding> {
        private CategoryViewHolder(GridTileBinding binding) {
            super(binding);
        }

        public void bind(AlertConfig item) {
            this.binding.gridTile.titleTextView.setText(item.getDelay());
            // Cancels any pending Glide load on this view, so an earlier request for a recycled
            // tile cannot replace the icon set on the next line.
            Glide.with(context).clear(this.binding.gridTile.iconImageView);
            this.binding.gridTile.iconImageView.setImageResource(item.getRepeatCount());
        }
    }
}
