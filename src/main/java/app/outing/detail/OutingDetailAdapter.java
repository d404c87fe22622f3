/*
 * Shows a list of OutingDetailRow entries in a RecyclerView, with one DividerRowBinding view per
 * row, each bound through OutingDetailViewHolder. setItems replaces the list and triggers a full
 * rebind. Rows whose isVisible is false stay in the list but are collapsed to zero size, and each
 * row's divider depends on whether any visible row comes after it. Clicks go to the injected
 * callbacks.
 */
package app.outing.detail;

import mountainrescue.view.OutingDetailCallbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DividerRowBinding;

import java.util.Collections;
import java.util.List;

public class OutingDetailAdapter
		extends RecyclerView.Adapter
{
	Context context;
	OutingDetailCallbacks callbacks;

	/**
	 * Starts empty so that getItemCount returns 0 until setItems is called.
	 */
	private List<OutingDetailRow> items = Collections.emptyList();

	/**
	 * The position is read at click time, so the reported row matches the current list.
	 */
	private void onItemClick(final OutingDetailViewHolder holder, final View view)
	{
		// Clicks are ignored while the holder has no adapter position.
		if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
			callbacks.onRowClicked(items.get(holder.getAdapterPosition()));
	}

	/**
	 * Example: visibilities [visible, visible, hidden] give position 0 a divider, because row 1
	 * after it is visible, and give position 1 none, because only a hidden row follows.
	 */
	public void bindItem(final OutingDetailViewHolder holder, final int position)
	{
		OutingDetailRow row = items.get(position);
		// The divider is shown only when a visible row follows this one
		boolean hasVisibleTail = false;
		for (int i = 0; i < items.size(); i++)
			if (i > position && items.get(i).isVisible())
			{
				hasVisibleTail = true;
				break;
			}
		holder.bindItem(row, hasVisibleTail);
		if (row.isVisible())
		{
			holder.itemView.setVisibility(View.VISIBLE);
			holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			));
		}
		else
		{
			// Hidden rows get zero-size layout params as well as GONE, so they take no space in
			// the list.
			holder.itemView.setVisibility(View.GONE);
			holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
		}
	}

	@Override
	public OutingDetailViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
	{
		// Every view type inflates this same row layout; the value from getItemViewType does not
		// change it.
		DividerRowBinding binding = DividerRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		OutingDetailViewHolder holder = new OutingDetailViewHolder(binding, new OutingDetailBinderImpl());
		holder.itemView.setOnClickListener(view -> onItemClick(holder, view));
		return holder;
	}

	public void setItems(final List<OutingDetailRow> items)
	{
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	@Override
	public int getItemViewType(final int position)
	{
		return items.get(position).getViewType();
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
	{
		bindItem((OutingDetailViewHolder) holder, position);
	}
}
