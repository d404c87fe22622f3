/*
 * Fills a DividerRowBinding from an OutingDetailItem: the name goes in the subtitle, the value in
 * the title, and the divider shows only when a visible row follows.
 */
package app.outing.detail;

import android.view.View;

import app.ui.binding.DividerRowBinding;

public class OutingDetailBinderImpl
		implements OutingDetailBinder
{
	@Override
	public void bind(final OutingDetailViewHolder holder, final OutingDetailRow item, final boolean hasNext)
	{
		// Rows that are not an OutingDetailItem throw ClassCastException here.
		bindRow(holder, (OutingDetailItem) item, hasNext);
	}

	/**
	 * Because the divider is set to INVISIBLE rather than GONE, it keeps its space in the layout
	 * when hidden.
	 */
	public void bindRow(final OutingDetailViewHolder holder, final OutingDetailItem data, final boolean hasNext)
	{
		((DividerRowBinding) holder.getBinding()).subtitleText.setText(data.getName());
		((DividerRowBinding) holder.getBinding()).titleText.setText(data.getValue());
		((DividerRowBinding) holder.getBinding()).divider.setVisibility(hasNext ? View.VISIBLE : View.INVISIBLE);
	}
}
