/*
 * Shows a multi-choice list of RadioItems. setItems copies the list, onBindViewHolder draws each
 * row's title, divider, check state and spoken description, and a click swaps in a toggled
 * RadioItem and tells the listener. The adapter owns its copy, so toggles change only that copy
 * and never the caller's list; callers learn of changes only through OnItemCheckedListener.
 */
package com.jalmetix.zachranka.core.helpers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.menu4.SelectableOption;
import app.resources2.ResourceIds;
import app.ui.binding.CheckboxRowBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import radio.RadioItem;

/**
 * A multi-choice list of RadioItems (the list of a filter screen). A click toggles the row and
 * reports the toggled item; the value's Description or label, else its text, is the row's title.
 */
public class CheckboxRecyclerViewAdapter extends RecyclerView.Adapter<CheckboxRecyclerViewAdapter.ViewHolder> {

    /** Hears the row the user toggled, with its new state. */
    public interface OnItemCheckedListener {
        void onItemChecked(CheckboxRecyclerViewAdapter sender, RadioItem item);
    }

    /**
     * Never null, and replaced as a whole by setItems.
     */
    private List<RadioItem> items = new ArrayList<>();
    /**
     * May be null; toggles still happen then, but nobody is told.
     */
    private OnItemCheckedListener listener;

    @Inject
    public CheckboxRecyclerViewAdapter() {
    }

    public void setOnItemCheckedListener(OnItemCheckedListener listener) {
        this.listener = listener;
    }

    public void setItems(List<RadioItem> items) {
        // Because the list is copied, later changes to the caller's list don't appear until
        // setItems is called again. A null argument gives an empty list.
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(CheckboxRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The position is read at click time, because a holder is reused for different rows.
        holder.itemView.setOnClickListener(view -> onItemClick(holder));
        return holder;
    }

    private void onItemClick(ViewHolder holder) {
        int position = holder.getAdapterPosition();
        // A click during a layout change, or after the list has shrunk, is ignored so that no
        // stale index is read.
        if (position == RecyclerView.NO_POSITION || position >= items.size()) return;
        RadioItem item = items.get(position);
        // A new item replaces the old one rather than the old one being changed. For example, a
        // selected item becomes create(value, false) at the same index.
        RadioItem toggled = RadioItem.create(item.getValue(), !item.isSelected());
        items.set(position, toggled);
        // The row is updated in place instead of notifying the adapter, so no rebind happens. The
        // spoken description is rebuilt to match the new state.
        holder.binding.checkboxLayout.setChecked(toggled.isSelected(), true);
        Context context = holder.itemView.getContext();
        holder.itemView.setContentDescription(titleOf(context, toggled.getValue()) + " - "
                + context.getString(toggled.isSelected() ? ResourceIds.stateSelected : ResourceIds.stateNotSelected));
        if (listener != null) listener.onItemChecked(this, toggled);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        RadioItem item = items.get(position);
        String title = titleOf(context, item.getValue());
        holder.binding.checkboxLayout.setTitle(title);
        // Only the last row hides its divider. The else branch is needed because a recycled view
        // may still have the divider hidden from an earlier bind.
        if (position == items.size() - 1) holder.binding.checkboxLayout.hideDivider();
        else holder.binding.checkboxLayout.showDivider();
        holder.binding.checkboxLayout.setChecked(item.isSelected(), false);
        holder.itemView.setContentDescription(title + " - "
                + context.getString(item.isSelected() ? ResourceIds.stateSelected : ResourceIds.stateNotSelected));
    }

    /**
     * Order matters here. A Description wins, using its string resource when descriptionRes is
     * non-null and its plain text otherwise. A SelectableOptionLabel gives its label, and anything
     * else goes through String.valueOf, so null becomes "null".
     */
    private static String titleOf(Context context, Object value) {
        if (value instanceof RadioItem.Description) {
            RadioItem.Description description = (RadioItem.Description) value;
            Integer res = description.descriptionRes();
            return res != null ? context.getString(res) : description.description();
        }
        if (value instanceof SelectableOption.SelectableOptionLabel) {
            return ((SelectableOption.SelectableOptionLabel) value).getLabel(context);
        }
        return String.valueOf(value);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckboxRowBinding binding;

        ViewHolder(CheckboxRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
