/*
 * Shows PermissionStatus rows in a RecyclerView, each with the permission's name, a resource
 * label, a granted checkbox and a divider. setPermissions replaces the whole list and redraws
 * every row. A click is mapped back to the status at the holder's current adapter position and
 * forwarded to the optional listener. The inner holder reads the adapter's strings and item count,
 * so only this adapter can build it.
 */
package app.permissions;

import app.resources2.ResourceIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceHelper;
import app.ui.binding.CheckboxItemBinding2;
import app.base2.BaseViewHolder;

import com.jalmetix.zachranka.core.data.model.ui.permissions.PermissionStatus;

import java.util.Collections;
import java.util.List;

public class PermissionAdapter extends RecyclerView.Adapter {

    public ResourceHelper strings;

    Context context;

    private OnPermissionClickListener listener;
    /**
     * Starts empty, so getItemCount is 0 before setPermissions. The list passed in is stored as
     * is.
     */
    private List permissions = Collections.EMPTY_LIST;

    /**
     * Ignores a click when the holder has no adapter position or when no listener is set.
     */
    private void onItemClick(PermissionViewHolder holder, View view) {
        if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION && listener != null)
            listener.onPermissionClicked(this, (PermissionStatus) permissions.get(holder.getBindingAdapterPosition()));
    }

    public void bind(PermissionViewHolder holder, int position) {
        holder.showStatus((PermissionStatus) permissions.get(position), position);
    }

    @Override
    public PermissionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckboxItemBinding2 binding = CheckboxItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final PermissionViewHolder viewHolder = new PermissionViewHolder(binding);
        viewHolder.itemView.setOnClickListener(view -> onItemClick(viewHolder, view));
        return viewHolder;
    }

    /**
     * notifyDataSetChanged rebinds every row, which also updates which row hides its divider.
     */
    public void setPermissions(List permissions) {
        this.permissions = permissions; notifyDataSetChanged();
    }

    public void setListener(OnPermissionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return permissions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((PermissionViewHolder) holder, position);
    }

    public interface OnPermissionClickListener {
        void onPermissionClicked(PermissionAdapter adapter, PermissionStatus status);
    }

    class PermissionViewHolder extends BaseViewHolder {

        private PermissionViewHolder(CheckboxItemBinding2 binding) {
            super(binding);
        }

        /**
         * Fills the row from the status, using the label resource for the subtitle and the name
         * for the title. The checkbox is set through a two-argument setChecked call.
         */
        public void showStatus(PermissionStatus status, int position) {
            final String label = strings.getString(status.permission().getLabelResId());
            ((CheckboxItemBinding2) binding).subtitle.setText(label);
            ((CheckboxItemBinding2) binding).title.setText(status.permission().getName());
            ((CheckboxItemBinding2) binding).checkbox.setChecked(status.isGranted(), false);
            // The last row has no divider below it
            ((CheckboxItemBinding2) binding).divider.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

            // With three rows, only position 2 hides its divider. The description joins the label
            // and the granted or denied text with " - " and is passed through strings.normalize
            // before use.
            String contentDescription = label + " - "
                    + strings.getString(status.isGranted() ? ResourceIds.permission_granted : ResourceIds.permission_denied);
            itemView.setContentDescription(strings.normalize(contentDescription));
        }
    }
}
