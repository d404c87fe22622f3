/*
 * Shows ContactPerson items in a RecyclerView, one row per list entry, each drawn by a
 * ContactPersonBinding. onCreateViewHolder builds a row and routes its clicks back to the adapter,
 * and onBindViewHolder fills the row through bindItem. setContacts swaps the whole list and
 * redraws every row, and taps reach the one registered listener with the row's current position.
 */
package app.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ContactPersonBinding;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter {

    private List contacts = new ArrayList();
    private OnItemClickListener itemClickListener;

    private void onItemClicked(ContactHolder holder, View view) {
        // A row no longer tied to an item reports NO_POSITION, so such a tap is dropped, as is any
        // tap while no listener is set.
        if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            itemClickListener.onItemClick(this, holder.getAdapterPosition());
        }
    }

    public void bindItem(ContactHolder holder, int position) {
        // Positions past the end leave the row unchanged instead of throwing.
        if (position >= contacts.size()) return;
        holder.bindContact((ContactPerson) contacts.get(position));
    }

    @Override
    public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContactHolder holder = new ContactHolder(ContactPersonBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(v -> onItemClicked(holder, v));
        return holder;
    }

    public void releaseHolder(ContactHolder holder) {
        super.onViewRecycled(holder);
    }

    public void setContacts(List contacts) {
        // Keeps the given list itself, not a copy; it must not be null, as getItemCount calls size
        // on it.
        this.contacts = contacts;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ContactHolder) holder, position);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        releaseHolder((ContactHolder) holder);
    }

    class ContactHolder extends app.base2.BaseViewHolder {

        private ContactHolder(ContactPersonBinding binding) {
            super(binding);
        }

        public void bindContact(ContactPerson item) {
            ((ContactPersonBinding) binding).contactPerson.setContactPerson(item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ContactAdapter adapter, int position);
    }
}
