/*
 * Shows a list of warnings in a RecyclerView, one two-text row per warning. onCreateViewHolder
 * inflates the row binding and wraps it in the inner holder for every view type. onBindViewHolder
 * passes the row index through bindWarning to that holder's bind, which fills the row from one
 * warning. setWarnings swaps the whole backing list and redraws every row.
 */
package app.mountainrescue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseViewHolder;
import app.ui.binding.TwoTextBinding;

import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;

import java.util.Collections;
import java.util.List;

/**
 * Adapter for the warning rows; it starts with an empty list, so the row count is 0 until
 * setWarnings is called.
 */
public class MountainRescueWarningAdapter extends RecyclerView.Adapter {

    /**
     * Package-private so MountainRescueWarningAdapterInjector can assign it.
     */
    Context context;

    private List<ZalreLioWarning> warnings = Collections.emptyList();

    /**
     * The index must lie in 0..size-1; otherwise List.get throws IndexOutOfBoundsException.
     */
    public void bindWarning(WarningViewHolder holder, int index) {
        holder.bind(warnings.get(index));
    }

    @Override
    public WarningViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches each row itself.
        TwoTextBinding listItemBinding = TwoTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new WarningViewHolder(listItemBinding);
    }

    /**
     * The list is kept by reference, not copied; a null list would make the row count throw.
     */
    public void setWarnings(List<ZalreLioWarning> warnings) {
        this.warnings = warnings;
        // notifyDataSetChanged redraws every row, because no per-item change is worked out.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return warnings.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates a WarningViewHolder.
        bindWarning((WarningViewHolder) holder, position);
    }

    class WarningViewHolder extends BaseViewHolder {

        private WarningViewHolder(TwoTextBinding listItemBinding) {
            super(listItemBinding);
        }

        /**
         * With a type, the subtitle shows the type title; without one, it gets the warning title
         * but is hidden.
         */
        public void bind(ZalreLioWarning warning) {
            ((TwoTextBinding) binding).toolbarSubtitle.setText(warning.getArea() != null ? warning.getArea().getName() : warning.getName());
            ((TwoTextBinding) binding).textContent.setText(warning.i());

            ((TwoTextBinding) binding).toolbarSubtitle.setVisibility(warning.getArea() != null ? View.VISIBLE : View.GONE);
        }
    }
}
