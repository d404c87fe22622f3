/*
 * Shows outings as rows in a RecyclerView. setOutings swaps the list and redraws it.
 * onCreateViewHolder inflates a row and wires its click, and onBindViewHolder fills the row
 * through the inner holder's bind. A click sends the outing at the row's current position to the
 * injected presenter. OutingBookAdapterInjector writes presenter, context and resources, and they
 * must be set before the first bind or click.
 */
package outing;

import activity.ActivityType;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base2.BaseViewHolder;
import app.resources.ResourceHelper;
import app.resources2.Colors;
import app.resources2.Drawables;
import app.resources2.ResourceIds;
import app.theme.ThemeAttributes;
import app.ui.binding.ItemRowBinding;

import format.DateFormats;

import outing2.Outing2;

import java.util.Collections;
import java.util.List;

public class OutingBookAdapter extends RecyclerView.Adapter {
  OutingBookPresenter presenter;

  Context context;

  ResourceHelper resources;

  /**
   * Starts empty, so getItemCount returns 0 until setOutings stores the list reference it is
   * given.
   */
  private List outings = Collections.emptyList();

  class OutingBookViewHolder extends BaseViewHolder {
    private OutingBookViewHolder(ItemRowBinding binding) {
      super(binding);
    }

    /**
     * The divider is hidden only on the last row, e.g. position 4 of 5 items. Because this depends
     * on the item count at bind time, the full redraw in setOutings keeps it correct when the list
     * grows or shrinks.
     */
    public void bind(Outing2 outing, int position) {
      ActivityType type = outing.getActivityType();
      // The area's localized name is the title; when the area or its name is null, the outing's
      // resolver label is used instead.
      String titleString = (outing.getArea() != null) ? outing.getArea().getLocalizedName() : null;

      if (titleString == null) {
        titleString = outing.resolver.getLabel(context);
      }

      ((ItemRowBinding) binding).icon.setImageDrawable(OutingBookAdapter.this.resources.getTintedDrawableFromResource((type != null) ? type.getIconRes().intValue() : Drawables.ic_outing_default, android.R.color.black));

      String subtitleString = (outing.getStartTime() != null) ? DateFormats.formatDate(outing.getStartTime()) : OutingBookAdapter.this.resources.getString(ResourceIds.outing_no_date);
      ((ItemRowBinding) binding).subtitleText.setText(subtitleString);
      ((ItemRowBinding) binding).subtitleText.setTextColor(ThemeAttributes.resolveAttribute2(context, Colors.outingDateColor));

      ((ItemRowBinding) binding).titleText.setText(titleString);
      ((ItemRowBinding) binding).titleText.setTextColor(OutingBookAdapter.this.resources.getColor(android.R.color.black));

      // Joins start and end places with a dash: start A with end B gives "A – B", and only A gives
      // "A". With no start place the end is ignored and the no-description text is shown.
      String route = (outing.getStartPlace() != null) ? outing.getStartPlace() + (outing.getEndPlace() != null ? " – " + outing.getEndPlace() : "") : null;
      String footerString = (route != null) ? route : OutingBookAdapter.this.resources.getString(ResourceIds.outing_no_description);
      ((ItemRowBinding) binding).footerText.setText(footerString);
      ((ItemRowBinding) binding).footerText.setTextColor(OutingBookAdapter.this.resources.getColor(android.R.color.black));
      ((ItemRowBinding) binding).divider.setVisibility(position == OutingBookAdapter.this.getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

      ((ItemRowBinding) binding).thumbnail.setImageDrawable(OutingBookAdapter.this.resources.getTintedDrawableFromResource(Drawables.ic_outing_thumbnail, android.R.color.black));
    }
  }

  private void onItemClicked(OutingBookViewHolder holder, View view) {
    // -1 is RecyclerView.NO_POSITION, which is reported while the holder has no adapter position,
    // such as during a pending update; such clicks are dropped.
    if (holder.getBindingAdapterPosition() != -1) {
      presenter.onOutingClicked((Outing2)outings.get(holder.getBindingAdapterPosition()));
    }
  }

  public void bindItem(OutingBookViewHolder holder, int position) {
    holder.bind((Outing2)outings.get(position), position);
  }

  @Override
  public OutingBookViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
    ItemRowBinding binding = ItemRowBinding.inflate(LayoutInflater.from(group.getContext()), group, false);
    OutingBookViewHolder holder = new OutingBookViewHolder(binding);
    // The listener captures this holder and reads its position at click time, so a recycled holder
    // reports the outing it shows now.
    holder.itemView.setOnClickListener(view -> onItemClicked(holder, view));
    return holder;
  }

  public void setOutings(List outings) {
    this.outings = outings;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return outings.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItem((OutingBookViewHolder) holder, position);
  }
}
