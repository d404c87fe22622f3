/*
 * RecyclerView adapter that renders a list of DetailItem rows. getItemViewType uses each item's
 * getType code, and onCreateViewHolder inflates the binding and binder that match that code.
 * bindItem passes the item to its holder together with whether any later item is visible, then
 * collapses rows that have nothing to show. Link and button rows forward the clicked item to the
 * LocationPresenter in clickListener, which has to be set before such a row is created or clicked.
 */
package app.poi.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ButtonItemBinding;
import app.ui.binding.ButtonRowBinding;
import app.ui.binding.PhotoPageBinding;
import app.ui.binding.SimpleRowBinding;
import app.ui.binding.TextRowsBinding;

import presenter.LocationPresenter;

import java.util.Collections;
import java.util.List;

public class PoiDetailAdapter extends RecyclerView.Adapter {

  /**
   * Starts as the shared empty list so counts work before setItems; setItems keeps the passed list
   * itself, not a copy.
   */
  private List items = Collections.EMPTY_LIST;

  LocationPresenter clickListener;

  public void setItems(List items) {
    this.items = items;
    // Full refresh: every row is rebound, which also recomputes the look-ahead visibility flag for
    // each row.
    notifyDataSetChanged();
  }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Codes: 0 TextItem, 1 LinkItem, 2 ButtonItem, 3 OpeningHoursItem, 4 ContactItem;
        // onCreateViewHolder switches on the same values.
        DetailItem detailItem = (DetailItem)items.get(position);
        return detailItem.getType();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
            {
                SimpleRowBinding binding = SimpleRowBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ItemViewHolder(binding, new TitleItemBinder());
            }
            case 1:
            {
                ButtonItemBinding binding = ButtonItemBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                ItemViewHolder holder = new ItemViewHolder(binding, new TextItemBinder());
                // The item is looked up at click time, because a recycled holder may show a
                // different item than when it was created.
                holder.itemView.setOnClickListener(view -> onLinkClicked(holder, view));
                return holder;
            }
            case 2:
            {
                ButtonRowBinding binding = ButtonRowBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                ItemViewHolder holder = new ItemViewHolder(binding, new ActionItemBinder(clickListener));
                holder.itemView.setOnClickListener(view -> onButtonClicked(holder, view));
                return holder;
            }
            case 3:
            {
                TextRowsBinding binding = TextRowsBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ItemViewHolder(binding, new OpeningHoursItemBinder());
            }
            case 4:
            {
                PhotoPageBinding binding = PhotoPageBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ItemViewHolder(binding, new ImageItemBinder());
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    public void bindItem(ItemViewHolder itemViewHolder, int itemPos) {
        DetailItem item = (DetailItem) items.get(itemPos);
        boolean visibleAfterThisItem = false;

        // look for any visible item after this one
        for (int i = 0; i < items.size(); i++) {
            if (i > itemPos && ((DetailItem) items.get(i)).isVisible()) {
                visibleAfterThisItem = true;
                break;
            }
        }

        itemViewHolder.bind(item, visibleAfterThisItem);

        // items with nothing to show are collapsed to zero size
        if (item.isVisible()) {
            itemViewHolder.itemView.setVisibility(View.VISIBLE);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; they are set again here because a
            // recycled view may still carry the 0x0 params from the branch below.
            itemViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        } else {
            itemViewHolder.itemView.setVisibility(View.GONE);
            itemViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
    }

    private void onLinkClicked(ItemViewHolder holder, View view) {
        // NO_POSITION (-1) occurs while the item is being removed or the data refreshed; returning
        // early keeps items.get from receiving -1.
        if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;

        // The cast relies on this listener being attached only to view type 1 holders, which are
        // LinkItem rows.
        LinkItem linkItem = (LinkItem) items.get(holder.getBindingAdapterPosition());
        clickListener.onResult(linkItem);
    }

    private void onButtonClicked(ItemViewHolder holder, View view) {
        if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;

        ButtonItem buttonItem = (ButtonItem) items.get(holder.getBindingAdapterPosition());
        clickListener.onResult(buttonItem);
    }
}
