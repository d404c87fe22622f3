/*
 * Shows a list of avalanche problems in a RecyclerView. setProblems replaces the list and redraws,
 * onCreateViewHolder inflates one problem row per holder, and onBindViewHolder fills a row from
 * the Problem at its position. The context field is filled from outside and must be set before the
 * first row is created or bound, since both inflation and the elevation text use it.
 */
package com.jalmetix.zachranka.cz.ui.mountainrescueavalanchedetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalmetix.zachranka.R;

import app.data.Problem;

import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.MountainRescueAvalancheDangerRoseView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists avalanche problems, one row each, with type, elevation range and aspect ranges.
 */
public class MountainRescueAvalancheProblemsAdapter
    extends RecyclerView.Adapter<MountainRescueAvalancheProblemsAdapter.ViewHolder> {
  @Inject
  public app.resources.ResourceHelper resourceHelper;
  @Inject
  Context context;

  /**
   * Starts empty, so the count is 0 until setProblems is called.
   */
  private List<Problem> problems = Collections.emptyList();

  @Inject
  public MountainRescueAvalancheProblemsAdapter() {
  }

  public void setProblems(List<Problem> problems) {
    // The caller's list is kept as given and must not be null, since getItemCount reads it
    // directly.
    this.problems = problems;
    // A full refresh rebinds every row, which also moves the hidden separator to the new last row.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return problems.size();
  }

  @Override
  public void onBindViewHolder(MountainRescueAvalancheProblemsAdapter.ViewHolder holder, int position) {
    // position runs from 0 to getItemCount() - 1, as RecyclerView passes it.
    Problem item = problems.get(position);
    // toProblemType supplies both the title and the icon resource for the row.
    holder.typeTextView.setText(item.toProblemType().getTitleRes());
    holder.typeImageView.setImageResource(item.toProblemType().getIconRes());
    // Text is set only when a range exists; otherwise the view is hidden, so stale text in a
    // recycled row is never shown.
    if (item.getElevationRange() != null) {
      holder.elevationRangeTextView.setText(item.getElevationRange().describe(context));
    }
    holder.elevationRangeTextView.setVisibility(item.getElevationRange() != null ? View.VISIBLE : View.GONE);
    // The aspect ranges are set on every bind, so a recycled row never keeps those of the item it
    // showed before.
    holder.dangerRoseView.setAspectRanges(item.aspectRangeList());
    // The last row hides its separator.
    holder.separatorView.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The view is not attached to the parent here; RecyclerView adds it itself.
    View view = LayoutInflater.from(context).inflate(R.layout.item_mountainrescueavalanche_problem, parent, false);
    return new ViewHolder(view);
  }

  static class ViewHolder extends base.BaseViewHolder {
    @BindView(R.id.imageview_mountainrescueavalancheproblemitem_type)
    ImageView typeImageView;
    @BindView(R.id.view_mountainrescueavalancheproblemitem_dangerrose)
    MountainRescueAvalancheDangerRoseView dangerRoseView;
    @BindView(R.id.textview_mountainrescueavalancheproblemitem_type)
    TextView typeTextView;
    @BindView(R.id.textview_mountainrescueavalancheproblemitem_elevationrange)
    TextView elevationRangeTextView;
    @BindView(R.id.view_mountainrescueavalancheproblemitem_separator)
    View separatorView;

    /**
     * Private, so holders are created only by the enclosing adapter's onCreateViewHolder.
     */
    private ViewHolder(View itemView) {
      super(itemView);
    }
  }
}
