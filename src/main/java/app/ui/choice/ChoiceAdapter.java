/*
 * Shows a list of ChoiceBottomSheet.ChoiceItem entries as rows inflated from ImageTextRowBinding,
 * and reports taps to an ItemSelectionListener. ChoiceBottomSheet passes itself as that listener.
 * Binding goes from onBindViewHolder through bindItem to ChoiceViewHolder.bind. A tap reads the
 * holder's current position and uses it to fetch the item. The label uses a string resource when
 * one is given and plain text otherwise, and the icon is hidden only on the last row.
 */
package app.ui.choice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseViewHolder;
import app.resources.ResourceHelper;
import app.ui.binding.ImageTextRowBinding;

import java.util.List;

public class ChoiceAdapter extends RecyclerView.Adapter {

    /**
     * Raw list, stored as passed in. Every element is cast to ChoiceItem on bind and on click, so
     * an element of any other type fails with ClassCastException.
     */
    private List items;
    private final ResourceHelper textResolver;

    private ItemSelectionListener listener;

    public ChoiceAdapter(Context context, List items, ItemSelectionListener listener) {
        this.items = items;
        this.listener = listener;
        this.textResolver = new ResourceHelper(context);
    }

    private void onItemClicked(ChoiceViewHolder holder, View v) {
        // The position is read when the tap happens because holders are reused. A NO_POSITION row
        // (being removed or not yet laid out) or a null listener makes the tap do nothing.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && listener != null) {
            listener.onItemSelected((ChoiceBottomSheet.ChoiceItem) items.get(holder.getAdapterPosition()));
        }
    }

    public void bindItem(final ChoiceViewHolder holder, int position) {
        holder.bind((ChoiceBottomSheet.ChoiceItem) items.get(position), position);
    }

    @NonNull
    @Override
    public ChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ImageTextRowBinding binding = ImageTextRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final ChoiceViewHolder holder = new ChoiceViewHolder(binding);
        // The click handler is attached once, when the holder is created, so it stays correct when
        // the holder is rebound to other rows.
        holder.itemView.setOnClickListener(v -> onItemClicked(holder, v));
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ChoiceViewHolder) holder, position);
    }

    public interface ItemSelectionListener {

        void onItemSelected(ChoiceBottomSheet.ChoiceItem position);
    }

    class ChoiceViewHolder extends BaseViewHolder {

        private ChoiceViewHolder(@NonNull ImageTextRowBinding binding) {
            super(binding);
        }

        public void bind(ChoiceBottomSheet.ChoiceItem position, int adapterPosition) {
            // A non-null getTextResId wins, and getText is only used when the id is null.
            final String text = position.getTextResId() != null ? textResolver.getString(position.getTextResId()) : position.getText();
            ((ImageTextRowBinding) binding).labelText.setText(text);
            ((ImageTextRowBinding) binding).iconView.setVisibility(adapterPosition == getItemCount()-1 ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
