/*
 * RecyclerView adapter that shows one row per avalanche problem. setItems replaces the list and
 * rebinds everything, and each row takes its title and icon from the problem type, plus an
 * optional elevation text and the aspect ranges of the danger rose. The injected Context is used
 * to describe elevation ranges, so it must be set before rows are bound.
 */
package app.avalanche;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseViewHolder;
import app.data.Problem;
import app.resources.ResourceHelper;
import app.ui.binding.DangerRoseBinding;

import java.util.Collections;
import java.util.List;

public class BulletinAdapter extends RecyclerView.Adapter {
	public ResourceHelper presenter;
	/**
	 * Starts empty rather than null, so getItemCount works before setItems; passing null to
	 * setItems would make getItemCount fail.
	 */
	private List items = Collections.emptyList();
	Context context;

	public void setItems(List newItems) {
		this.items = newItems;
		// Rebinding every row also updates which row is last, and so which row hides its divider.
		notifyDataSetChanged();
	}

	@Override
	public BulletinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		DangerRoseBinding binding =
				DangerRoseBinding.inflate(LayoutInflater.from(parent.getContext()),
						parent, false);
		return new BulletinViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		bindItem((BulletinViewHolder) viewHolder, position);
	}

	public void bindItem(BulletinViewHolder viewHolder, int position) {
		// Every item is cast to Problem, so the list must hold only Problem objects.
		viewHolder.bind((Problem) items.get(position), position);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	class BulletinViewHolder extends BaseViewHolder {
		private BulletinViewHolder(DangerRoseBinding binding) {
			super(binding);
		}

		public void bind(Problem problemGroup, int position) {
			((DangerRoseBinding) binding).messageContent.setText(problemGroup.toProblemType().getTitleRes());
			((DangerRoseBinding) binding).infoButton.setImageResource(problemGroup.toProblemType().getIconRes());
			// When there is no elevation range, the text is not reset, but the view is hidden
			// below, so old text from a recycled row never shows.
			if (problemGroup.getElevationRange() != null) {
				((DangerRoseBinding) binding).textContent.setText(problemGroup.getElevationRange().describe(context));
			}
			((DangerRoseBinding) binding).textContent.setVisibility((problemGroup.getElevationRange() != null) ? View.VISIBLE : View.GONE);
			((DangerRoseBinding) binding).dangerRoseView.setAspectRanges(problemGroup.aspectRangeList());
			// the last item has no divider
			((DangerRoseBinding) binding).containerLayout.setVisibility(position != getItemCount() - 1 ? View.VISIBLE : View.GONE);
		}
	}
}
