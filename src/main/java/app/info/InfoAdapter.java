/*
 * Shows info items as grid tiles with a title and an icon, and reports taps to the presenter.
 * setItems replaces the whole list and redraws every tile. Each bind shows a bundled icon
 * resource, a remote image loaded with Glide, or a placeholder. The context and presenter are
 * package-private fields that InfoAdapterInjector sets from outside, so both must be set before
 * tiles bind or receive clicks.
 */
package app.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseViewHolder;
import app.menu4.InfoDisplayItem;
import app.resources2.Drawables;
import app.ui.binding.GridTileBinding;

import com.bumptech.glide.Glide;
import com.jalmetix.zachranka.core.ui.info.AlertInfoPresenter;

import java.util.Collections;
import java.util.List;

public class InfoAdapter extends RecyclerView.Adapter {

	Context context;
	AlertInfoPresenter presenter;

	/**
	 * Starts as the shared immutable empty list, so getItemCount returns 0 until setItems is
	 * called.
	 */
	private List items = Collections.EMPTY_LIST;

	class ItemViewHolder extends BaseViewHolder {

		private ItemViewHolder(GridTileBinding binding) {
			super(binding);
		}

		public void bind(InfoDisplayItem item) {
			// The Glide request is cleared before anything else so a recycled tile cannot receive
			// an image meant for its previous item.
			int PLACEHOLDER = Drawables.PLACEHOLDER;
			((GridTileBinding) binding).gridTile.titleTextView.setText(item.getName());

			// canceling loading
			Glide.with(context).clear(((GridTileBinding) binding).gridTile.iconImageView);

			// loading data
			if (item.getItem() != null) {
				((GridTileBinding) binding).gridTile.iconImageView.setImageResource(item.getItem().getIconRes());
			} else if (item.getImageUrl() != null) {
				// Reached only when the item has no bundled icon; the URL is wrapped in D0.h_2 and
				// the placeholder shows until the image arrives.
				Glide.with(context).load(new D0.h_2(item.getImageUrl()))
					.placeholder(PLACEHOLDER)
					.into(((GridTileBinding) binding).gridTile.iconImageView);
			} else {
				((GridTileBinding) binding).gridTile.iconImageView.setImageResource(PLACEHOLDER);
			}
		}
	}

	private void onItemClicked(ItemViewHolder holder, View view) {
		// When getAdapterPosition() returns -1, the click is dropped instead of indexing items with -1.
		if (holder.getAdapterPosition() == -1) {
			return;
		}
		// The position is read at click time, so it reflects any moves made since the holder was
		// bound.
		presenter.onInfoResult((InfoDisplayItem) items.get(holder.getAdapterPosition()));
	}

	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		GridTileBinding b = GridTileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		ItemViewHolder vh = new ItemViewHolder(b);
		// The listener captures the holder rather than a position, so one listener stays valid
		// through every rebind.
		vh.itemView.setOnClickListener((v) -> onItemClicked(vh, v));
		return vh;
	}

	public void bindItem(ItemViewHolder holder, int pos) {
		holder.bind((InfoDisplayItem) items.get(pos));
	}

	/**
	 * The list is kept by reference, and notifyDataSetChanged makes the RecyclerView rebind all
	 * tiles.
	 */
	public void setItems(List items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
		// onCreateViewHolder only ever creates ItemViewHolder, so this cast holds.
		bindItem((ItemViewHolder) holder, pos);
	}

}
