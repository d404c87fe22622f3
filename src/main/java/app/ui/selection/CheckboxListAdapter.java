/*
 * RecyclerView adapter for a multi-select list of SelectableOption rows, each drawn by a
 * CheckboxLayout. A tap puts a copy of the option with its selected flag flipped into the list and
 * ticks the checkbox at once. It then asks for that row to be rebound and tells the
 * OnItemCheckListener. The tapped position waits in accessibilityPosition until that rebind, which
 * posts one delayed accessibility event from the row. context and resourceHelper are filled by
 * CheckboxListAdapterMembersInjector, and every bind reads both.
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
import app.ui.binding.CheckboxRowBinding;

import com.jalmetix.zachranka.core.helpers.ui.CheckboxLayout;

import java.util.Collections;
import java.util.List;

public class CheckboxListAdapter extends RecyclerView.Adapter {
    /**
     * When false, a tap leaves the list and checkbox unchanged, but the listener is still called
     * with the flipped copy.
     */
    public boolean selectable = true;
    Context context;
    /**
     * Starts as Collections.EMPTY_LIST. Taps write into the list with set, so lists given to
     * setItems must allow set.
     */
    private List items = Collections.EMPTY_LIST;
    private OnItemCheckListener listener;
    /**
     * When true, rows get sidePadding on the left and right; when false, they get zero.
     */
    private boolean showCheckboxes = false;
    public ResourceHelper resourceHelper;
    private boolean showLastDivider = false;
    /**
     * Position of the last tapped row, cleared by the next bind of that position; null when
     * nothing is waiting.
     */
    private Integer accessibilityPosition = null;

    /**
     * The Handler uses the calling thread's Looper, or the main Looper if the thread has none. The
     * event is sent 250 ms after the bind.
     */
    public void bindItem(CheckboxViewHolder holder, int position) {
        holder.bind((SelectableOption) this.items.get(position), position);
        if (this.accessibilityPosition != null && this.accessibilityPosition == position) {
            this.accessibilityPosition = null;
            // Announce the toggled row once it has been rebound.
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> holder.itemView.sendAccessibilityEvent(8), 250);
        }
    }

    @Override
    public CheckboxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckboxViewHolder holder = new CheckboxViewHolder(CheckboxRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(view -> onItemClick(holder, view));
        return holder;
    }

    /**
     * -1 is RecyclerView.NO_POSITION, and such taps are dropped. Example: tapping unselected row 2
     * puts a selected copy at index 2, sets accessibilityPosition to 2, ticks the checkbox and
     * rebinds row 2, whose bind then posts the event.
     */
    private void onItemClick(CheckboxViewHolder holder, View v) {
        if (holder.getAdapterPosition() != -1) {
            int position = holder.getAdapterPosition();
            SelectableOption selectableOption = (SelectableOption) this.items.get(position);
            SelectableOption newOption = selectableOption.withSelected(selectableOption.isSelected() ^ true);
            if (this.selectable) {
                this.accessibilityPosition = Integer.valueOf(position);
                this.items.set(this.accessibilityPosition.intValue(), newOption);
                // The checkbox is updated directly and the row is then rebound, so the stored
                // position is announced at that bind.
                holder.getCheckbox().setChecked(newOption.isSelected(), true);
                notifyItemChanged(position);
            }
            if (this.listener != null) {
                this.listener.onItemChecked(this, newOption);
            }
        }
    }

    /**
     * Keeps the current showCheckboxes setting.
     */
    public void setItems(List items) {
        setItemsWithCheckboxes(items, this.showCheckboxes);
    }

    public void setItemsWithCheckboxes(List items, boolean showCheckboxes) {
        this.items = items;
        this.showCheckboxes = showCheckboxes;
        notifyDataSetChanged();
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Only affects later binds, because no refresh is requested here.
     */
    public void setShowLastDivider(boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CheckboxViewHolder) holder, position);
    }

    class CheckboxViewHolder extends BaseViewHolder {
        private CheckboxViewHolder(CheckboxRowBinding binding) {
            super(binding);
        }

        /**
         * The last row hides its divider unless showLastDivider is set. setChecked gets false
         * here, where a tap passes true. The content description is the title, " - " and the
         * selected or not-selected string, run through getAccessibilityText.
         */
        public void bind(SelectableOption option, int position) {
            String title = option.getOption().getLabel(CheckboxListAdapter.this.context);
            ((CheckboxRowBinding) binding).checkboxLayout.setTitle(title);
            if (position == CheckboxListAdapter.this.getItemCount() - 1 && !CheckboxListAdapter.this.showLastDivider) {
                ((CheckboxRowBinding) binding).checkboxLayout.hideDivider();
            } else {
                ((CheckboxRowBinding) binding).checkboxLayout.showDivider();
            }
            ((CheckboxRowBinding) binding).checkboxLayout.setChecked(option.isSelected(), false);
            ((CheckboxRowBinding) binding).contentLayout
                    .setPadding(CheckboxListAdapter.this.showCheckboxes ? (int) CheckboxListAdapter.this.resourceHelper.getDimension(DimenIds.sidePadding) : 0, 0,
                    CheckboxListAdapter.this.showCheckboxes ? (int) CheckboxListAdapter.this.resourceHelper.getDimension(DimenIds.sidePadding) : 0, 0);
            ((CheckboxRowBinding) binding).getRoot()
                    .setContentDescription(CheckboxListAdapter.this.resourceHelper.getAccessibilityText(title + " - "
                    + CheckboxListAdapter.this.resourceHelper.getString(option.isSelected() ? ResourceIds.stateSelected : ResourceIds.stateNotSelected)));
        }

        public CheckboxLayout getCheckbox() {
            return ((CheckboxRowBinding) binding).checkboxLayout;
        }
    }

    public interface OnItemCheckListener {
        void onItemChecked(CheckboxListAdapter adapter, SelectableOption option);
    }
}
