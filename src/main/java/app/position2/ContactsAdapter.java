/*
 * RecyclerView adapter that shows PositionInfo rows as text, one TextRowBinding per row. setItems
 * swaps the whole list and redraws every row. Each bound row gets its title as text and, for
 * accessibility, a content description that names its place in the list using strings from the
 * injected resources helper.
 */
package app.position2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseViewHolder;
import app.position.PositionInfo;
import app.resources.ResourceHelper;
import app.resources2.ResourceIds;
import app.ui.binding.TextRowBinding;

import java.util.Collections;
import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter {

    ResourceHelper resources;
    /**
     * Starts empty, so getItemCount is 0 before setItems; setItems keeps the list it is given.
     */
    private List items = Collections.emptyList();

    public void bindItem(ItemViewHolder vh_, int index) {
        // Items are cast to PositionInfo, so setItems must receive only those.
        PositionInfo p = (PositionInfo)items.get(index);
        vh_.bindDescription(p, index);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent_, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent_.getContext());
        TextRowBinding binding = TextRowBinding.inflate(inflater, parent_, false);
        return new ItemViewHolder(binding);
    }

    public void setItems(List values) {
        this.items = values;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh_t, int index) {
        bindItem((ContactsAdapter.ItemViewHolder)vh_t, index);
    }

    class ItemViewHolder extends BaseViewHolder {

        private ItemViewHolder(TextRowBinding binding) {
            super(binding);
        }

        public void bindDescription(PositionInfo p, int pos) {

            ((TextRowBinding) binding).labelText.setText(p.getTitle());

            // Index 0 always gets the first-item suffix, even in a one-item list, and the last
            // index gets the last-item suffix. Indexes strictly between them get the middle
            // suffix, so with three items 0 is first, 1 is middle and 2 is last. With two items, 0
            // is first and 1 is last. Any other case gets the bare title.
            if (pos == 0 && getItemCount() > 0)
                ((TextRowBinding) binding).labelText.setContentDescription(p.getTitle() + ", " + resources.getString(ResourceIds.list_position_first));
            else if (pos == getItemCount() - 1 && getItemCount() > 0)
                ((TextRowBinding) binding).labelText.setContentDescription(p.getTitle() + ", " + resources.getString(ResourceIds.list_position_last));
            else if (pos > 0 && pos < getItemCount() - 1 && getItemCount() > 2)
                ((TextRowBinding) binding).labelText.setContentDescription(p.getTitle() + ", " + resources.getString(ResourceIds.list_position_middle));
            else
                ((TextRowBinding) binding).labelText.setContentDescription(p.getTitle());
        }
    }

}
