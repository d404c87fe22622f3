/*
 * Recycler adapter that renders ContactPerson rows and reports taps by position. Each holder gets
 * one click listener at creation, and it reads the holder's current adapter position at click
 * time, so a tap maps to the row as it is now. setContacts swaps the backing list and redraws
 * everything. Binding skips positions past the list's end.
 */
package com.jalmetix.zachranka.core.ui.nextofkincontacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseViewHolder;
import app.ui.binding.ContactPersonBinding;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import java.util.ArrayList;
import java.util.List;

public class NextOfKinContactsAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty so getItemCount is 0 before setContacts. setContacts keeps the caller's
     * reference without copying, and elements are cast to ContactPerson when bound.
     */
    private List contacts = new ArrayList();

    Context context;
    private OnContactSelectedListener listener;

    public void setListener(OnContactSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        ContactPersonBinding binding = ContactPersonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        final ContactViewHolder holder = new ContactViewHolder(binding);
        holder.itemView.setOnClickListener(v -> onItemClicked(holder, v));

        return holder;
    }

    private void onItemClicked(ContactViewHolder holder, View v) {
        // Ignored when there is no listener or when the adapter position is NO_POSITION.
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            listener.onContactSelected(holder.getAdapterPosition());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindContactAt((ContactViewHolder) holder, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleContactHolder((ContactViewHolder) holder);
    }

    public void bindContactAt(final ContactViewHolder holder, int position) {
        // A position at or past the end leaves the holder showing whatever it was last bound to.
        if (position >= contacts.size()) {
            return;
        }

        holder.bindContact((ContactPerson) contacts.get(position));
    }

    public void recycleContactHolder(final ContactViewHolder holder) {
        // Calls the superclass method directly, because calling the overridden onViewRecycled here
        // would call back into this method without end.
        super.onViewRecycled(holder);
    }

    public void setContacts(List contacts) {
        this.contacts = contacts;

        // A full refresh: every visible row is rebound, with no per-item diff.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    class ContactViewHolder extends BaseViewHolder {
        private ContactViewHolder(ContactPersonBinding binding) {
            super(binding);
        }

        public void bindContact(ContactPerson contactPerson) {
            ((ContactPersonBinding) binding).contactPerson.setContactPerson(contactPerson);
        }
    }

    public interface OnContactSelectedListener {
        void onContactSelected(int position);
    }
}
