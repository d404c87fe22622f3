/*
 * Shows a single-choice list of RadioItems and tracks the chosen row in selectedPosition rather
 * than in the items. setItems copies the list and takes the first selected item as the chosen row.
 * A click moves the selection and tells the listener, while setSelectedPosition moves it silently
 * and redraws only the old and new rows. Since onBindViewHolder reads selectedPosition rather than
 * item.isSelected, the items keep their original flags after clicks.
 */
package com.jalmetix.zachranka.core.helpers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import app.ui.binding.RadioButtonBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import radio.RadioItem;

/**
 * A single-choice list of RadioItems (the list of a picker dialog). A click selects the row and
 * reports its item; the value's Description, else its text, is the row's title.
 */
public class RadioButtonRecyclerViewAdapter extends RecyclerView.Adapter<RadioButtonRecyclerViewAdapter.ViewHolder> {

    /** Hears the row the user picked. The screens name the call after what they pick. */
    public interface SelectionListener {
        /**
         * The three defaults chain onItemSelected to onRadioItemSelected to onLanguageSelected. A
         * screen can override whichever one it uses, and the adapter, which calls only
         * onItemSelected, still reaches it. If a screen overrides none of them, nothing happens.
         */
        default void onItemSelected(RadioButtonRecyclerViewAdapter adapter, RadioItem item) {
            onRadioItemSelected(adapter, item);
        }

        default void onRadioItemSelected(RadioButtonRecyclerViewAdapter adapter, RadioItem item) {
            onLanguageSelected(adapter, item);
        }

        default void onLanguageSelected(RadioButtonRecyclerViewAdapter adapter, RadioItem item) {
        }
    }

    private List<RadioItem> items = new ArrayList<>();
    /**
     * NO_POSITION when no row is chosen; otherwise an index into items.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Read on every bind to decide the row's side padding.
     */
    private boolean useSidePadding;
    private SelectionListener selectionListener;

    @Inject
    public RadioButtonRecyclerViewAdapter() {
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    /** Shows the items; the selected one (if any) becomes the selected row. */
    public void setItems(List<RadioItem> items, boolean useSidePadding) {
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
        this.useSidePadding = useSidePadding;
        // The reset comes first so that a list with no selected item ends with no row chosen. The
        // loop stops at the first selected item, so flags false, true, true give position 1.
        selectedPosition = RecyclerView.NO_POSITION;
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).isSelected()) {
                selectedPosition = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /** Selects a row without reporting it. */
    public void setSelectedPosition(int position) {
        // Only the old and new rows are redrawn. Passing NO_POSITION clears the choice and redraws
        // just the previous row.
        int previous = selectedPosition;
        selectedPosition = position;
        if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous);
        if (position != RecyclerView.NO_POSITION) notifyItemChanged(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(RadioButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The position is read when the row is clicked, because holders are reused for other rows.
        holder.itemView.setOnClickListener(view -> onItemClick(holder.getAdapterPosition()));
        return holder;
    }

    private void onItemClick(int position) {
        // Clicks with a stale or out-of-range position are ignored.
        if (position == RecyclerView.NO_POSITION || position >= items.size()) return;
        setSelectedPosition(position);
        // The listener receives the stored item unchanged, so its isSelected may still be false.
        if (selectionListener != null) selectionListener.onItemSelected(this, items.get(position));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        RadioItem item = items.get(position);
        String title = titleOf(context, item.getValue());
        // The radio state comes from selectedPosition, not from the item's own flag.
        boolean selected = position == selectedPosition;
        holder.binding.radioButtons.setTitle(title);
        if (position == items.size() - 1) holder.binding.radioButtons.hideDivider();
        else holder.binding.radioButtons.showDivider();
        holder.binding.radioButtons.setSelected(selected);
        // Padding is set on every bind, including zero, so a recycled row never keeps padding from
        // an earlier setItems call.
        int padding = useSidePadding ? context.getResources().getDimensionPixelSize(DimenIds.sidePadding) : 0;
        holder.binding.container.setPadding(padding, 0, padding, 0);
        holder.itemView.setContentDescription(title + " - "
                + context.getString(selected ? ResourceIds.stateSelected : ResourceIds.stateNotSelected));
    }

    /**
     * Uses the same rules as the checkbox adapter's titleOf: Description first, then
     * SelectableOptionLabel, then String.valueOf.
     */
    private static String titleOf(Context context, Object value) {
        if (value instanceof RadioItem.Description) {
            RadioItem.Description description = (RadioItem.Description) value;
            Integer res = description.descriptionRes();
            return res != null ? context.getString(res) : description.description();
        }
        if (value instanceof app.menu4.SelectableOption.SelectableOptionLabel) {
            return ((app.menu4.SelectableOption.SelectableOptionLabel) value).getLabel(context);
        }
        return String.valueOf(value);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RadioButtonBinding binding;

        ViewHolder(RadioButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
