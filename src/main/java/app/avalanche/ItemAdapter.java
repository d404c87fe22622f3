/*
 * RecyclerView adapter that shows Danger entries, each in an inflated ImageTextRowBinding2 row
 * with the danger level's icon and title and, when present, a described elevation range.
 */
package app.avalanche;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseViewHolder;
import app.data.Danger;

import app.ui.binding.ImageTextRowBinding2;

import java.util.Collections;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

    /**
     * Empty until setItems is called, so the list starts with zero rows.
     */
    private List<Danger> items = Collections.emptyList();

    /**
     * Filled in after construction by ItemAdapterInjector; bind passes it to describe, so it must
     * be set before a row with an elevation range is bound.
     */
    Context context;

    @Override
    public void onBindViewHolder(ItemViewHolder vw, int position) {
        vw.bind(items.get(position));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        ImageTextRowBinding2 binding = ImageTextRowBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    public void setItems(List<Danger> items) {
        // The given list is kept as is and every row is redrawn; a null list would make
        // getItemCount throw.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ItemViewHolder extends BaseViewHolder {

        private ItemViewHolder(ImageTextRowBinding2 binding) {
            super(binding);
        }

        /**
         * A null elevation range hides the second text line and clears its text.
         */
        public void bind(Danger item) {
            ((ImageTextRowBinding2) binding).logoIcon.setImageResource(item.toDangerLevel().getIconRes());
            ((ImageTextRowBinding2) binding).textLabelOne.setText(item.toDangerLevel().getTitleRes());
            ((ImageTextRowBinding2) binding).listItemTextOne.setVisibility(item.getElevationRange() != null ? View.VISIBLE : View.GONE);
            ((ImageTextRowBinding2) binding).listItemTextOne.setText(item.getElevationRange() != null ? item.getElevationRange().describe(context) : null);
        }

    }
}
