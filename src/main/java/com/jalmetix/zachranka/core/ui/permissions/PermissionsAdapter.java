/*
 * Shows a list of permission states, each row with a title, a description, a checkbox showing
 * whether it is granted, and a separator. setItems replaces the whole list and rebinds every row.
 * A row click is turned into a callback to the registered listener with the item under that row.
 */
package com.jalmetix.zachranka.core.ui.permissions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;

import base.BaseViewHolder;

import java.util.Collections;
import java.util.List;

import com.jalmetix.zachranka.core.data.model.ui.permissions.PermissionStatus;
import app.resources.ResourceHelper;

/**
 * Lists PermissionStatus rows with a checkbox. context and resources must both be set before rows
 * are created or bound.
 */
public class PermissionsAdapter extends RecyclerView.Adapter<PermissionsAdapter.ViewHolder> {

    /**
     * Used only to get the LayoutInflater. A null value fails on the first row that is created.
     */
    Context context;

    public ResourceHelper resources;

    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    private List<PermissionStatus> items = Collections.emptyList();

    private PermissionsAdapter.OnPermissionClickListener listener;

    @Override
    public PermissionsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_permissions, viewGroup, false);
        final PermissionsAdapter.ViewHolder viewHolder = new PermissionsAdapter.ViewHolder(v);
        // The listener is set once when the holder is created. The item is looked up when the
        // click happens, so recycled holders report the row they show now.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClicked(viewHolder, view);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PermissionsAdapter.ViewHolder viewHolder, int position) {
        PermissionStatus item = items.get(position);
        String itemTitle = resources.getString(item.permission().getTitle());
        viewHolder.titleTextView.setText(itemTitle);
        viewHolder.descriptionTextView.setText(item.permission().getMessage());
        viewHolder.checkbox.setChecked(item.isGranted(), false);
        // Only the last row hides its separator. With 3 items, position 2 gets INVISIBLE, which
        // keeps the layout height. Rebinding everything in setItems updates the old last row when
        // items are added.
        viewHolder.separatorView.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        // The spoken description joins the title and a checked or unchecked word, so the state is
        // announced without reading the checkbox on its own.
        viewHolder.itemView.setContentDescription(resources.formatContentDescription(itemTitle + " - " + resources.getString(item.isGranted() ? R.string.general_accessibilityoptionchecked : R.string.general_accessibilityoptionunchecked)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<PermissionStatus> items) {
        // The list is stored as given, not copied. Changing it from outside without calling
        // setItems again leaves the rows out of date.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnPermissionClickListener listener) {
        this.listener = listener;
    }

    private void onItemClicked(final PermissionsAdapter.ViewHolder viewHolder, View view) {
        // NO_POSITION means the holder is no longer tied to a row, for example while a removal is
        // pending. Such a click is ignored, as is any click made while no listener is set.
        if (viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION && listener != null) {
            listener.onPermissionClicked(this, items.get(viewHolder.getAdapterPosition()));
        }
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.layout_itempermissions_checkbox)
        AnimatedCheckbox checkbox;

        @BindView(R.id.textview_itempermissions_title)
        TextView titleTextView;

        @BindView(R.id.textview_itempermissions_description)
        TextView descriptionTextView;

        @BindView(R.id.view_itempermissions_separator)
        View separatorView;

        private ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnPermissionClickListener {

        void onPermissionClicked(PermissionsAdapter adapter, PermissionStatus item);
    }
}
