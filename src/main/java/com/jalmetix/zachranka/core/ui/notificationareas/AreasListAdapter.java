package com.jalmetix.zachranka.core.ui.notificationareas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;

import base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.resources.ResourceHelper;

import areas.AreaItem;

/**
 * Represents a list adapter for flat view of the hierarchical list of areas from {@link AreaItem}
 * list.
 */
public class AreasListAdapter extends RecyclerView.Adapter<AreasListAdapter.ViewHolder> {

    // region Nested definitions

    /**
     * Provides callback interface to report item actions.
     */
    public interface ItemActionListener {

        /**
         * Reports an interaction with an unchecked item.
         */
        void onItemSelected(AreasListAdapter areasListAdapter, AreaItem areaItem);

        /**
         * Reports an interaction with a checked item.
         */
        void onItemDeselected(AreasListAdapter areasListAdapter, AreaItem areaItem);

        /**
         * Reports a toggle of an expanded item.
         */
        void onItemExpanded(AreasListAdapter areasListAdapter, AreaItem areaItem);

        /**
         * Reports a toggle of a collapsed item.
         */
        void onItemCollapsed(AreasListAdapter areasListAdapter, AreaItem areaItem);

    }


    /**
     * Represents a view holder for an item of this adapter.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.layout_itemareaslist_content)
        LinearLayout contentLayout;

        @BindView(R.id.layout_itemareaslist_checkbox)
        AnimatedCheckbox checkboxLayout;

        @BindView(R.id.textview_itemareaslist_title)
        TextView titleTextView;

        @BindView(R.id.layout_itemareaslist_toggle)
        RelativeLayout toggleLayout;

        @BindView(R.id.imageview_itemareaslist_chevron)
        ImageView chevronImageView;

        @BindView(R.id.view_itemareaslist_separator)
        View separatorView;

        private ViewHolder(View view) {
            super(view);
        }
    }

    // endregion


    // region Properties

    private Context context;
    private ItemActionListener listener;
    private boolean showCheckboxes;
    /**
     * Flattened visible rows. Adapter positions index this list, never the hierarchical input.
     */
    private List<AreaItem> items;

    private ResourceHelper accessibilityHelper;

    // endregion


    // region Inner methods

    /**
     * Flattens the given hierarchical list of items into the one-dimensional list of items according
     * to the current expansion the items are displayed with.
     * @param hierarchicalItems Hierarchical list of areas.
     * @return One-dimensional list of area items in the order and level the items should be displayed.
     */
    private List<AreaItem> flattenItems(List<AreaItem> hierarchicalItems) {
        // Depth-first, parent before its children. A collapsed item hides its whole subtree, even
        // if deeper items are expanded. Example: A(expanded)[B, C(collapsed)[E]], D gives A, B, C,
        // D.
        List<AreaItem> flattenedItems = new ArrayList<>();

        for (AreaItem item : hierarchicalItems) {
            flattenedItems.add(item);

            // Recursion is as deep as the expanded nesting. children must not be null here, and
            // onBindViewHolder also calls children.isEmpty() on every item.
            if (item.expanded) {
                // Expanded so add children as well
                List<AreaItem> flattenedChildren = flattenItems(item.children);
                flattenedItems.addAll(flattenedChildren);
            }
        }

        return flattenedItems;
    }

    /**
     * Handles the item click event.
     */
    private void onCheckboxClick(ViewHolder viewHolder, View view) {
        int position = viewHolder.getAdapterPosition();
        // A click can arrive while the holder has no adapter position. NO_POSITION is -1, and
        // items.get(-1) would throw.
        if (position == RecyclerView.NO_POSITION) return;

        AreaItem item = items.get(position);

        // The adapter never changes checked or expanded itself. The listener must update the items
        // and call setItems before the row changes.
        if (listener != null && item != null) {
            // Report that the item has been selected or deselected by an interaction
            if (item.selected) {
                listener.onItemDeselected(this, item);
            } else {
                listener.onItemSelected(this, item);
            }
        }
    }

    /**
     * Handles the toggle button click event.
     */
    private void onToggleClick(ViewHolder viewHolder, View view) {
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;

        AreaItem item = items.get(position);

        // The callback names the item's current state, not the state it toggles to.
        if (listener != null && item != null) {
            // Report the toggle according to the item's current expansion
            if (item.expanded) {
                listener.onItemExpanded(this, item);
            } else {
                listener.onItemCollapsed(this, item);
            }
        }
    }

    // endregion


    // region Public methods

    /**
     * Constructor.
     *
     * @param context Context used for inflating views and reading resources.
     * @param listener Item action listener.
     * @param showCheckboxes Whether a checkbox should be displayed for each item to interact with.
     */
    public AreasListAdapter(Context context, ItemActionListener listener, boolean showCheckboxes) {
        this.context = context;
        this.listener = listener;
        this.showCheckboxes = showCheckboxes;

        // Starts empty so getItemCount returns 0 before the first setItems call.
        this.items = Collections.emptyList();

        this.accessibilityHelper = new ResourceHelper(context);
    }

    /**
     * Sets a new list of items.
     * @param hierarchicalItems List of hierarchical items from which one-dimensional items list will
     *                          be generated.
     */
    public void setItems(List<AreaItem> hierarchicalItems) {
        // Flatten the hierarchical list into one-dimensional list
        items = flattenItems(hierarchicalItems);

        // Update adapter
        notifyDataSetChanged();
    }

    // endregion


    // region Overrides from RecyclerView.Adapter<AreasListAdapter.ViewHolder>

    @Override
    public ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // attachToRoot must be false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_areaslist, parent, false);
        final ViewHolder vh = new ViewHolder(view);

        // Listeners are set once per holder and read the position at click time, so recycled
        // holders report their current item. The whole row counts as the checkbox tap, even when
        // checkboxes are hidden.
        vh.itemView.setOnClickListener(view1 -> onCheckboxClick(vh, view1));
        // The toggle takes its own clicks, so tapping it does not also check the row.
        vh.toggleLayout.setOnClickListener(view2 -> onToggleClick(vh, view2));

        return vh;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder holder, int position) {
        AreaItem item = items.get(position);
        // A null entry leaves the recycled holder showing its previous item.
        if (item == null) return;

        // Set indentation
        int indentSize = (int) (context.getResources().getDimension(R.dimen.margin_areaslist_hierarchylevel) * item.depth);
        // Multiplied before truncation. With a 24.5 px dimension and level 2, padding is (int)
        // 49.0 = 49 px. Level 0 gets no indent.
        holder.contentLayout.setPadding(indentSize, 0, 0, 0);

        // Update the checkbox according to the item's checked flag
        holder.checkboxLayout.setChecked(item.selected, false);

        // Hide the checkbox if not needed
        holder.checkboxLayout.setVisibility(showCheckboxes ? View.VISIBLE : View.GONE);

        // Display item's title
        holder.titleTextView.setText(item.area.getName());

        // Display correct toggle chevron depending on the expanded flag
        holder.chevronImageView.setImageResource(
                item.expanded ? R.drawable.general_chevrondown : R.drawable.general_chevronright
        );

        // Show or hide separator for the last item
        holder.separatorView.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

        // Only display the toggle for items with children
        holder.toggleLayout.setVisibility(item.children.isEmpty() ? View.INVISIBLE : View.VISIBLE);

        // Set accessibility info
        holder.itemView.setContentDescription(accessibilityHelper.formatContentDescription(item.area.getName()
                + " - " +  accessibilityHelper.getString(item.selected ? R.string.general_accessibilityoptionchecked : R.string.general_accessibilityoptionunchecked)
        ));
    }

    @Override
    public int getItemCount() {
        // Counts visible flattened rows, not every area in the hierarchy.
        return items.size();
    }

    // endregion
}
