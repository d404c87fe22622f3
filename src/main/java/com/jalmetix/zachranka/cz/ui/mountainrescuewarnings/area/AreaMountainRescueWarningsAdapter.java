/*
 * Feeds a RecyclerView with one row per warning, each showing a title and a description.
 * setWarnings swaps the whole list, the adapter counts it and reads it by position, and each row's
 * views come from a ViewHolder whose fields are filled by view binding. The context field is not
 * set here. The code that creates the adapter must assign it before the first row is inflated.
 */
package com.jalmetix.zachranka.cz.ui.mountainrescuewarnings.area;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;

import base.BaseViewHolder;

import java.util.Collections;
import java.util.List;

public class AreaMountainRescueWarningsAdapter extends RecyclerView.Adapter<AreaMountainRescueWarningsAdapter.ViewHolder> {

    /**
     * Used only to get the inflater; it is null until assigned from outside, so it must be set
     * before onCreateViewHolder runs.
     */
    Context context;

    /**
     * Starts empty so getItemCount works before setWarnings is first called.
     */
    private List<ZalreLioWarning> warnings = Collections.emptyList();

    /**
     * Replaces the whole list and redraws every row. The list is kept as passed, not copied, and
     * must not be null because getItemCount calls size() on it.
     */
    public void setWarnings(List<ZalreLioWarning> warnings) {
        this.warnings = warnings;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return warnings.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ZalreLioWarning warning = warnings.get(position);

        // The title uses the area's name when there is one and falls back to the warning's own
        // name. For example, a warning with no area gets its own name set here, but the row is
        // then hidden below.
        holder.titleTextView.setText(warning.getArea() != null ? warning.getArea().getName() : warning.getName());
        holder.descriptionTextView.setText(warning.getDescription());

        // The title row is shown only when the warning has an area; without one it is hidden.
        holder.titleTextView.setVisibility(warning.getArea() != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mountainrescueareawarning, parent,false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.textview_itemmountainrescueareawarning_title)
        public TextView titleTextView;

        @BindView(R.id.textview_itemmountainrescueareawarning_description)
        public TextView descriptionTextView;

        private ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
