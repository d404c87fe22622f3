/*
 * Shows outing contact items in a RecyclerView, one row per item, and forwards row clicks and
 * add-button clicks to one listener. setItems replaces the whole list and redraws every row. Click
 * handlers are set once, when a row is created. Each bind resets the contact layout, fills it from
 * the item and shows or hides the add area from the item's action flag. While no listener is set,
 * clicks are dropped.
 */
package com.jalmetix.zachranka.cz.ui.outing.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.ContactPersonLayout;
import com.jalmetix.zachranka.core.data.model.ui.outing.OutingContactItem;

import base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OutingContactsAdapter extends RecyclerView.Adapter<OutingContactsAdapter.ViewHolder> {

	Context context;
	app.resources.ResourceHelper adapterHelper;

	private List<OutingContactItem> items = new ArrayList<>();
	private OnContactClickListener listener;

	private void onItemClick(OutingContactsAdapter.ViewHolder viewHolder, View view) {
		// A row that is being removed or is not yet laid out has NO_POSITION, so its click is
		// ignored rather than reported as -1.
		if (listener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
			listener.onContactClick(viewHolder.getAdapterPosition());
		}
	}

	private void onAddClick(View view) {
		if (listener != null) {
			listener.onAddContactClick();
		}
	}

	@Override
	public void onBindViewHolder(OutingContactsAdapter.ViewHolder holder, int position) {
		// A position past the end of the list returns early and leaves the row as it was.
		if (position >= items.size()) {
			return;
		}

		OutingContactItem outingContactItem = items.get(position);
		// The reset comes first because a recycled holder may still show the previous item's
		// contact.
		holder.contactPersonLayout.reset();

		holder.contactPersonLayout.setContactPerson(outingContactItem.getContact());

		// With the action flag set the add area is visible; otherwise it is GONE and takes no
		// space in the row.
		if (outingContactItem.isShowsAction()) {
			holder.buttonAddLayout.setVisibility(View.VISIBLE);
		}
		else {
			holder.buttonAddLayout.setVisibility(View.GONE);
		}

	}

	@Override
	public OutingContactsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_outingcontact, parent, false);
		OutingContactsAdapter.ViewHolder viewHolder = new OutingContactsAdapter.ViewHolder(view);
		// The position is read when the click happens, not when the handler is set, so a recycled
		// holder reports the row it shows now.
		viewHolder.itemView.setOnClickListener(view1 -> OutingContactsAdapter.this.onItemClick(viewHolder, view1));
		viewHolder.addButton.setOnClickListener(view1 -> OutingContactsAdapter.this.onAddClick(view1));

		return viewHolder;
	}

	@Override
	public void onViewRecycled(OutingContactsAdapter.ViewHolder holder) {
		super.onViewRecycled(holder);
	}

	public void setItems(List<OutingContactItem> items) {
		// Stores the caller's list itself, not a copy, then redraws every row.
		this.items = items;
		notifyDataSetChanged();
	}

	public void setListener(OnContactClickListener listener) {
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	static class ViewHolder extends BaseViewHolder {

		@BindView(R.id.layout_itemoutingcontact_contactperson) public ContactPersonLayout contactPersonLayout;
		@BindView(R.id.layout_itemoutingcontact_buttonadd) public RelativeLayout buttonAddLayout;
		@BindView(R.id.button_itemoutingcontact_add) public AutoBackgroundButton addButton;

		private ViewHolder(View view) {
			super(view);
		}
	}

	/**
	 * The fragment sets its presenter as this listener. position is the adapter position of the
	 * clicked row.
	 */
	public interface OnContactClickListener {

		void onContactClick(int position);

		void onAddContactClick();
	}
}
