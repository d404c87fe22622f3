/*
 * RecyclerView adapter that shows ListItem entries as rows with an icon and a label. The list
 * starts empty and is replaced as a whole by setItems, which redraws every row. Each row's icon
 * comes from the adapter's ResourceHelper, so imageLoader must be set, as ContactsAdapterFactory
 * does, before any row is bound.
 */
package app.launch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextItemBinding;

import app.base2.BaseViewHolder;

import app.resources.ResourceHelper;

import app.menu4.ListItem;

import java.util.Collections;
import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ItemViewHolder> {

    private List<ListItem> items = Collections.emptyList();
    Context context;
    ResourceHelper imageLoader;

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false, since RecyclerView adds the row view itself.
        ImageTextItemBinding binding = ImageTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<ListItem> items) {
        // The list is kept by reference, not copied, so later changes to it show only after the
        // next notify.
        this.items = items;
        notifyDataSetChanged();
    }

    class ItemViewHolder extends BaseViewHolder<ImageTextItemBinding> {

        private ItemViewHolder(ImageTextItemBinding binding) {
            super(binding);
        }

        public void bind(ListItem model) {
            binding.icon.setImageDrawable(imageLoader.getDrawable(model.getIcon()));
            binding.label.setText(model.getTitle());
        }
    }
}
