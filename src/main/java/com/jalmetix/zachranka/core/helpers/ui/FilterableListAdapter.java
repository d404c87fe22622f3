/*
 * Adapts a list of AutoCompleteSuggestion items for a filterable list view, drawing each item as a
 * two-text row. Typing runs the ItemFilter. The filter only forwards the query to the
 * SelectionListener and returns empty results, so the rows change only through setItems. Clicks
 * come through onItemClick, which maps the row position back to a suggestion and hands it to the
 * same listener. The filter, the views and the click handler all share the items list and the
 * listener.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import app.base2.BaseViewHolder;
import app.ui.binding.TwoTextRowBinding;
import app.suggest.AutoCompleteSuggestion;

import java.util.Collections;
import java.util.List;

public class FilterableListAdapter
  extends BaseAdapter
  implements Filterable, AdapterView.OnItemClickListener
{
  private final FilterableListAdapter.ItemFilter filter;
  private FilterableListAdapter.SelectionListener listener;
  /**
   * Starts empty, so getCount is 0 before the first setItems call.
   */
  private List<AutoCompleteSuggestion> items = Collections.emptyList();

  public FilterableListAdapter(FilterableListAdapter.SelectionListener listener)
  {
    this.listener = listener;
    this.filter = new FilterableListAdapter.ItemFilter();
  }

  public void setListener(FilterableListAdapter.SelectionListener listener)
  {
    this.listener = listener;
  }

  /**
   * Stores the given list itself, not a copy. The list must not be null, because getCount calls
   * size on it.
   */
  public void setItems(List<AutoCompleteSuggestion> items)
  {
    this.items = items;

    notifyDataSetChanged();
  }

  @Override
  public Filter getFilter()
  {
    return this.filter;
  }

  @Override
  public int getCount()
  {
    return this.items.size();
  }

  @Override
  public AutoCompleteSuggestion getItem(int position)
  {
    return this.items.get(position);
  }

  /**
   * Uses the suggestion's own id, and a null entry in the list gets 0. A position outside the list
   * throws from List.get.
   */
  @Override
  public long getItemId(int position)
  {
    AutoCompleteSuggestion suggestion = getItem(position);

    return suggestion != null ? suggestion.getId() : 0L;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    AutoCompleteSuggestion item = getItem(position);

    FilterableListAdapter.ItemViewHolder holder = null;

    // A new row is inflated only when no recycled view is given. A recycled view carries its
    // ItemViewHolder as its tag, so recycled views must come from this adapter.
    if (convertView == null)
    {
      TwoTextRowBinding binding = TwoTextRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

      holder = new FilterableListAdapter.ItemViewHolder(binding);
      convertView = binding.getRoot();
      convertView.setTag(holder);
    }
    else
    {
      holder = (FilterableListAdapter.ItemViewHolder)convertView.getTag();
    }

    holder.bind(item, position);

    return convertView;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id)
  {
    AutoCompleteSuggestion item = getItem(position);

    if (item != null)
    {
      // Reads the field once into a local, so a setListener call between the null check and the
      // call can't switch the target.
      FilterableListAdapter.SelectionListener listener = this.listener;
      if (listener != null)
        listener.onItemSelected(this, item);
    }
  }

  // Filtering is delegated to the listener, which later supplies the results through setItems.
  private class ItemFilter extends Filter
  {
    /**
     * Gives the text put into the field when a suggestion is picked: its title, or the default
     * conversion for any other value.
     */
    @Override
    public CharSequence convertResultToString(Object value)
    {
      if ((value instanceof AutoCompleteSuggestion)) {
        return ((AutoCompleteSuggestion)value).getTitle();
      }
      return super.convertResultToString(value);
    }

    /**
     * Runs on the filter's worker thread, so onQueryChanged is called off the main thread. A null
     * or empty query is not forwarded, and the empty FilterResults means the filter itself never
     * supplies items.
     */
    @Override
    protected FilterResults performFiltering(CharSequence constraint)
    {
      if ((listener != null) && (constraint != null) && (constraint.length() > 0)) {
        listener.onQueryChanged(FilterableListAdapter.this, constraint.toString());
      }
      return new FilterResults();
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results)
    {
      FilterableListAdapter.this.notifyDataSetInvalidated();
    }
  }

  class ItemViewHolder extends BaseViewHolder
  {
    private ItemViewHolder(TwoTextRowBinding binding)
    {
      super(binding);
    }

    public void bind(AutoCompleteSuggestion item, int position)
    {
      if (item != null)
      {
        ((TwoTextRowBinding)this.binding).detailText.setText(item.getSubtitle());
        ((TwoTextRowBinding)this.binding).titleText.setText(item.getTitle());
      }

      // The last row hides its bottom view.
      ((TwoTextRowBinding)this.binding).contentView.setVisibility(position == FilterableListAdapter.this.getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }
  }

  public static interface SelectionListener
  {
    public abstract void onItemSelected(FilterableListAdapter adapter, AutoCompleteSuggestion suggestion);

    public abstract void onQueryChanged(FilterableListAdapter adapter, String query);
  }
}
