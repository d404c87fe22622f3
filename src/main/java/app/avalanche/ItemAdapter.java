package app.avalanche;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseViewHolder;
import app.data.Danger;

import app.ui.binding.ImageTextRowBinding;

import java.util.Collections;
import java.util.List;

/**
 * Shows one row per Danger; items starts empty so the count is zero before setItems.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

    private List<Danger> items = Collections.emptyList();

    /**
     * Must be injected before rows are bound; it renders the elevation range text.
     */
    Context context;

    @Override
    public void onBindViewHolder(ItemViewHolder vw, int position) {
        vw.bind(items.get(position));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        ImageTextRowBinding binding = ImageTextRowBinding.inflateAttached(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    public void setItems(List<Danger> items) {
        this.items = items;
        // Keeps the caller's list reference and redraws everything; later changes to that list
        // need another setItems.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ItemViewHolder extends BaseViewHolder {

        private ItemViewHolder(ImageTextRowBinding binding) {
            super(binding);
        }

        /**
         * Without an elevation range the title is hidden and its text cleared, so a recycled row
         * shows nothing stale.
         */
        public void bind(Danger item) {
            ((ImageTextRowBinding) binding).iconImage.setImageResource(item.toDangerLevel().getIconRes());
            ((ImageTextRowBinding) binding).bodyText.setText(item.toDangerLevel().getLabel());
            ((ImageTextRowBinding) binding).titleText.setVisibility(item.getElevationRange() != null ? View.VISIBLE : View.GONE);
            ((ImageTextRowBinding) binding).titleText.setText(item.getElevationRange() != null ? item.getElevationRange().describe(context) : null);
        }

    }
}
