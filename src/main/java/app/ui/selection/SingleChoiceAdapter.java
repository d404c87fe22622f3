/*
 * RecyclerView adapter for a single-choice list of SelectableOption rows shown as radio rows.
 * Tapping an unselected row stores a selected copy in the list and replaces every other selected
 * option with an unselected copy. It then rebinds the changed rows and tells the
 * OnItemSelectListener. Tapping the row that is already selected does nothing. context and
 * resourceHelper come from SingleChoiceAdapterMembersInjector, and every bind reads them.
 */
package app.ui.selection;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseViewHolder;
import app.menu4.SelectableOption;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import app.ui.binding.RadioButtonBinding;

import java.util.Collections;
import java.util.List;

public class SingleChoiceAdapter extends RecyclerView.Adapter {
    /**
     * When false, taps change nothing in the list, yet the listener is still called with the
     * selected copy.
     */
    public boolean selectable = true;
    Context context;
    /**
     * Starts as Collections.EMPTY_LIST. Taps write into the list with set, so lists given to
     * setItems must allow set.
     */
    private List items = Collections.EMPTY_LIST;
    private OnItemSelectListener listener;
    public ResourceHelper resourceHelper;
    /**
     * Marks the row whose next bind posts an accessibility event; that bind clears it. It
     * therefore does not record the current choice.
     */
    private Integer selectedPosition = null;
    private boolean showLastDivider = false;
    private boolean useSidePadding = false;

    /**
     * Only marks the row and rebinds it. No option's selected flag changes, so the row still shows
     * what its option holds.
     */
    public void selectPosition(int position) {
        this.selectedPosition = Integer.valueOf(position);
        notifyItemChanged(position);
    }

    /**
     * Example: the items are A (selected), B and C, and C is tapped. C is stored as selected. Then
     * index 0 gets an unselected copy of A and is rebound, index 1 is skipped because B stays
     * unselected, and index 2 is rebound. A tap on a holder at NO_POSITION (-1) is dropped.
     */
    private void onItemClick(SingleChoiceViewHolder holder, View v) {
        if (holder.getAdapterPosition() != -1) {
            SelectableOption newOption;
            int position = holder.getAdapterPosition();
            SelectableOption selectableOption = (SelectableOption) this.items.get(position);
            // A tap on the already selected row returns here, before the listener.
            if (!selectableOption.isSelected()) {
                newOption = selectableOption.withSelected(!selectableOption.isSelected());
                if (this.selectable) {
                    this.selectedPosition = Integer.valueOf(position);
                    this.items.set(this.selectedPosition.intValue(), newOption);
                    int i = 0;
                    while (i < this.items.size()) {
                        selectableOption = (SelectableOption) this.items.get(i);
                        if (i != this.selectedPosition.intValue()) {
                            // Rows that stay unselected need no refresh.
                            if (!selectableOption.isSelected()) {
                                i++;
                                continue;
                            }
                            SelectableOption newOption2 = selectableOption.withSelected(false);
                            this.items.set(i, newOption2);
                        }
                        // Reached only for the tapped row and for rows that were just deselected.
                        notifyItemChanged(i);
                        i++;
                    }
                }
            } else {
                return;
            }
            if (this.listener != null) {
                this.listener.onItemSelected(this, newOption);
            }
        }
    }

    /**
     * The Handler uses the calling thread's Looper, or the main Looper if the thread has none. The
     * event is sent 250 ms after the bind.
     */
    public void bindItem(SingleChoiceViewHolder holder, int position) {
        holder.bind((SelectableOption) this.items.get(position), position);
        if (this.selectedPosition != null && this.selectedPosition == position) {
            this.selectedPosition = null;
            // Announce the selected row once it has been rebound.
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> holder.itemView.sendAccessibilityEvent(8), 250);
        }
    }

    @Override
    public SingleChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SingleChoiceViewHolder holder = new SingleChoiceViewHolder(RadioButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(view -> onItemClick(holder, view));
        return holder;
    }

    /**
     * Keeps the current useSidePadding setting.
     */
    public void setItems(List items) {
        setItemsWithSelection(items, this.useSidePadding);
    }

    public void setItemsWithSelection(List items, boolean useSidePadding) {
        this.items = items;
        this.useSidePadding = useSidePadding;
        notifyDataSetChanged();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SingleChoiceViewHolder) holder, position);
    }

    class SingleChoiceViewHolder extends BaseViewHolder {
        private SingleChoiceViewHolder(RadioButtonBinding binding) {
            super(binding);
        }

        /**
         * The last row hides its divider unless showLastDivider is set. Side padding is
         * sidePadding on both sides only when useSidePadding is true. The content description
         * joins the title and the selected or not-selected string with " - ".
         */
        public void bind(SelectableOption option, int position) {
            String title = option.getOption().getLabel(SingleChoiceAdapter.this.context);
            ((RadioButtonBinding) binding).radioButtons.setTitle(title);
            if (position == SingleChoiceAdapter.this.getItemCount() - 1 && !SingleChoiceAdapter.this.showLastDivider) {
                ((RadioButtonBinding) binding).radioButtons.hideDivider();
            } else {
                ((RadioButtonBinding) binding).radioButtons.showDivider();
            }
            ((RadioButtonBinding) binding).radioButtons.setSelected(option.isSelected());
            ((RadioButtonBinding) binding).container
                    .setPadding(SingleChoiceAdapter.this.useSidePadding ? (int) SingleChoiceAdapter.this.resourceHelper.getDimension(DimenIds.sidePadding) : 0, 0,
                    SingleChoiceAdapter.this.useSidePadding ? (int) SingleChoiceAdapter.this.resourceHelper.getDimension(DimenIds.sidePadding) : 0, 0);
            ((RadioButtonBinding) binding).getRoot()
                    .setContentDescription(SingleChoiceAdapter.this.resourceHelper.getAccessibilityText(title + " - "
                    + SingleChoiceAdapter.this.resourceHelper.getString(option.isSelected() ? ResourceIds.stateSelected : ResourceIds.stateNotSelected)));
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(SingleChoiceAdapter adapter, SelectableOption option);
    }
}
