/*
 * Holds one row view and hands binding to the OutingDetailBinder given at construction. Its
 * context comes from the binding's root view, and one ResourceHelper is built from that context
 * per holder.
 */
package app.outing.detail;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import app.base2.BaseViewHolder;
import app.resources.ResourceHelper;

public class OutingDetailViewHolder
		extends BaseViewHolder
{
	private final OutingDetailBinder binder;
	public ResourceHelper helper;
	public Context context;

	public OutingDetailViewHolder(final ViewBinding binding, final OutingDetailBinder binder)
	{
		super(binding);
		this.binder = binder;
		this.context = binding.getRoot().getContext();
		this.helper = new ResourceHelper(context);
	}

	public void bindItem(final OutingDetailRow item, final boolean hasNext)
	{
		binder.bind(this, item, hasNext);
	}
}
