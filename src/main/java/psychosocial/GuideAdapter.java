/*
 * Shows SupportCategory rows in a RecyclerView and reports taps to a single listener. Each holder
 * gets one click handler when it is created. That handler looks up the item at the holder's
 * current adapter position, so a tap maps to the list from the latest setItems call. Binding sets
 * each row's text from its item and hides the divider on the final row.
 */
package psychosocial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseViewHolder;
import app.psychosocial.SupportCategory;
import app.ui.binding.ImageRowBinding;

import java.util.Collections;
import java.util.List;

public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.GuideViewHolder> {


    Context context;

    /**
     * Starts empty, so getItemCount returns 0 before setItems is called. setItems stores the given
     * list itself, so a null list would make getItemCount throw.
     */
    private List<SupportCategory> items = Collections.emptyList();

    private ItemClickListener listener = null;

    @Override
    public GuideAdapter.GuideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageRowBinding binding = ImageRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        GuideViewHolder result = new GuideViewHolder(binding);
        // Set once per holder rather than on every bind; the position is read at tap time, so a
        // recycled holder reports its current item.
        result.itemView.setOnClickListener(view -> handleItemClick(result, view));

        return result;
    }

    public void setItems(List<SupportCategory> items) {
        this.items = items;
        // A full refresh is needed because the last-row divider depends on the list size. Adding
        // an item changes which row hides the divider, so every row is rebound.
        notifyDataSetChanged();
    }

    /**
     * Handle click on action item of viewHolder
     *
     * @param holder holder with reference to action item
     * @param view clicked view
     */
    private void handleItemClick(GuideAdapter.GuideViewHolder holder, View view) {
        // Taps are dropped when the holder has NO_POSITION, as while its row is being removed or
        // before layout catches up, and when no listener is set.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && listener != null) {
            listener.onItemClick(items.get(holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    //<editor-fold desc="Binding">
    @Override
    public void onBindViewHolder(GuideViewHolder viewHolder, int position) {
        bindItem(viewHolder, position);
    }

    //</editor-fold>

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void bindItem(final GuideViewHolder holder, int position) {
        SupportCategory alert = items.get(position);
        holder.bind(alert, position);

    }

    public interface ItemClickListener {
        void onItemClick(SupportCategory item);
    }

    class GuideViewHolder extends BaseViewHolder<ImageRowBinding> {

        private GuideViewHolder(ImageRowBinding binding) {
            super(binding);
        }

        /**
         * With 3 items, rows 0 and 1 show the divider and row 2 gets INVISIBLE, which keeps the
         * divider's space in the layout, unlike GONE.
         */
        public void bind(SupportCategory item, int i) {
            binding.valueText.setText(item.getIconRes());
            // the last row has no divider below it
            binding.divider.setVisibility(i == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
