/*
 * Turns a tree of AreaItem objects into the flat row list a RecyclerView shows, and reports row
 * taps to an AreaActionListener. setAreas flattens the tree so that the children of expanded items
 * come right after their parent. It then replaces items as a whole and calls notifyDataSetChanged.
 * Each row's view holder is an inner class that reads the adapter's context, resource helper,
 * selectable flag and item count while binding. A tap never changes an item here: the listener
 * gets the tapped item and is expected to update the tree and call setAreas again, and that is the
 * only way rows change.
 */
package com.jalmetix.zachranka.core.ui.notificationareas;

import app.resources2.DimenIds;
import app.resources2.Drawables;
import app.resources2.ResourceIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseViewHolder;
import areas.AreaItem;
import app.resources.ResourceHelper;
import app.ui.binding.CheckableRowBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows the area tree as a flat list, where each expanded item is followed by its children.
 */
public class NotificationAreasAdapter extends RecyclerView.Adapter {
    /**
     * Empty and immutable until the first setAreas. It is only ever replaced, never changed in
     * place.
     */
    private List items = Collections.EMPTY_LIST;
    /**
     * May be null, and then both click handlers do nothing. Only the constructor sets it.
     */
    private AreaActionListener listener;

    /**
     * The view holder reads the indent dimension through this context.
     */
    private final Context context;
    /**
     * Built once from the constructor's context and used for the selection-state strings and the
     * row's content description.
     */
    private final ResourceHelper resourceHelper;
    /**
     * Only decides whether the checkbox is shown. Row taps still report select and deselect when
     * it is false.
     */
    private boolean selectable;

    public NotificationAreasAdapter(Context context, AreaActionListener listener, boolean selectable) {
        this.context = context;
        this.listener = listener;
        this.selectable = selectable;
        this.resourceHelper = new ResourceHelper(context);
    }

    @Override
    public AreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final CheckableRowBinding binding = CheckableRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        final AreaViewHolder holder = new AreaViewHolder(binding);
        // Listeners are attached once per holder, not on every bind. So they look up the holder's
        // current position at tap time instead of capturing an item that a recycled row no longer
        // shows.
        holder.itemView.setOnClickListener(v -> onAreaClicked(holder, v));
        // The whole row toggles selection, and overlayLayout toggles expansion. That view is
        // INVISIBLE for items without children, and invisible views get no taps.
        holder.getExpandContainer().setOnClickListener(v -> onExpandClicked(holder, v));

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates AreaViewHolder.
        bindAreaAt((AreaViewHolder) holder, position);
    }

    public void bindAreaAt(final AreaViewHolder holder, int position) {
        // position must lie within items, or List.get throws.
        final AreaItem item = (AreaItem) items.get(position);
        // Null entries are left unbound.
        if (item == null) {
            return;
        }

        holder.bindArea(item, position);
    }

    private void onAreaClicked(AreaViewHolder holder, View v) {
        // A holder reports NO_POSITION while it is being removed, and after notifyDataSetChanged
        // until the next layout. Taps in that window are dropped instead of being read from a
        // stale index.
        final int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        final AreaItem item = (AreaItem) items.get(position);
        if (listener != null && item != null) {
            // The adapter never changes item.selected itself; the row redraws after the next
            // setAreas.
            if (item.selected) {
                listener.onAreaDeselected(this, item);
            } else {
                listener.onAreaSelected(this, item);
            }
        }
    }

    private void onExpandClicked(AreaViewHolder holder, View v) {
        // Same guard as onAreaClicked, for taps on the expand area.
        final int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        final AreaItem item = (AreaItem) items.get(position);
        if (listener != null && item != null) {
            // expanded picks the callback: expanded items report onExpandToggled, collapsed ones
            // onAreaInfoRequested.
            if (item.expanded) {
                listener.onExpandToggled(this, item);
            } else {
                listener.onAreaInfoRequested(this, item);
            }
        }
    }

    public void setAreas(final List areas) {
        // Adapter positions index this flattened list, not the tree.
        this.items = flattenAreas(areas);
        // Every row is rebound. This also redraws the divider of the row that used to be last.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts only visible rows, because children of collapsed items are not in items.
        return items.size();
    }

    // expanded items are followed by their (recursively flattened) children
    private List flattenAreas(List areas) {
        // A (expanded, children B and C) followed by D gives A, B, C, D. With B also expanded over
        // E it gives A, B, E, C, D. Children of collapsed items are left out.
        List result = new ArrayList();

        // The cast is unchecked, so every element must be an AreaItem, and an expanded item needs
        // a non-null children list.
        for (AreaItem item : (List<AreaItem>) areas) {
            result.add(item);

            if (item.expanded) {
                // The recursion goes as deep as the chain of nested expanded items.
                result.addAll(flattenAreas(item.children));
            }
        }

        return result;
    }

    /**
     * An inner class, so each holder reaches the adapter's context, resourceHelper, selectable
     * flag and getItemCount.
     */
    class AreaViewHolder extends BaseViewHolder {
        private AreaViewHolder(CheckableRowBinding binding) {
            super(binding);
        }

        /**
         * The divider is hidden only on the last row, judged by getItemCount at bind time: with 5
         * rows, only position 4 has none. The overlay is visible only when the item has children,
         * so every item needs a non-null children list, even a collapsed one. The icon follows
         * item.expanded, and the indent follows item.depth.
         */
        public void bindArea(AreaItem item, int position) {
            // areaIndent times depth, truncated to int. A 16.4 px indent at depth 2 gives 32 px.
            final int indentPadding = (int) (context.getResources().getDimension(DimenIds.areaIndent) * (item.depth));

            ((CheckableRowBinding) binding).contentLayout.setPadding(indentPadding, 0, 0, 0);
            ((CheckableRowBinding) binding).checkbox.setChecked(item.selected, false);
            ((CheckableRowBinding) binding).checkbox.setVisibility(selectable ? View.VISIBLE : View.GONE);
            ((CheckableRowBinding) binding).labelText.setText(item.area.getName());
            ((CheckableRowBinding) binding).iconImage.setImageResource(item.expanded ?
                    Drawables.expandedIcon : Drawables.collapsedIcon);

            ((CheckableRowBinding) binding).divider.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
            ((CheckableRowBinding) binding).overlayLayout.setVisibility(item.children.isEmpty() ? View.INVISIBLE : View.VISIBLE);

            // The content description joins the name and the selection state, so screen readers
            // announce both.
            String selectedText = resourceHelper.getString(item.selected ? ResourceIds.selectedState : ResourceIds.unselectedState);
            ((CheckableRowBinding) binding).getRoot().setContentDescription(resourceHelper.normalize(item.area.getName() + " - " + selectedText));
        }

        /**
         * Returns the overlay that onCreateViewHolder wires to onExpandClicked.
         */
        public RelativeLayout getExpandContainer() {
            return ((CheckableRowBinding) binding).overlayLayout;
        }
    }

    /**
     * Each callback receives the adapter as well as the item, so a listener serving several lists
     * can call setAreas on the right one.
     */
    public interface AreaActionListener {
        void onAreaSelected(NotificationAreasAdapter list, AreaItem item);

        void onAreaDeselected(NotificationAreasAdapter list, AreaItem item);

        void onAreaInfoRequested(NotificationAreasAdapter list, AreaItem item);

        void onExpandToggled(NotificationAreasAdapter list, AreaItem item);
    }
}
