// Rows of an outing's contacts (name, phone, e-mail); a tap hands the row position to the listener.
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemRowBinding;

import java.util.ArrayList;
import java.util.List;

import outing2.Contact;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ContactViewHolder> {

    /**
     * Only onContactClick is called from this adapter; onNewContact and detach are for the screen
     * that owns the listener.
     */
    public interface ContactListListener {
        void onNewContact();

        void onContactClick(int position);

        void detach();
    }

    /**
     * Starts empty so getItemCount and binding work before setItems is first called.
     */
    private List<Contact> items = new ArrayList<>();

    private ContactListListener listener;

    public void setListener(ContactListListener listener) {
        this.listener = listener;
    }

    public void setItems(List<Contact> items) {
        // A null list becomes an empty one; a non-null list is kept as given, not copied, so later
        // changes to it show only after another setItems call.
        this.items = items != null ? items : new ArrayList<>();
        // Redraws every row, without item change animations.
        notifyDataSetChanged();
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContactViewHolder holder = new ContactViewHolder(ItemRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The listener is attached once per holder here rather than on every bind, and it reads
        // the position when the tap happens, so a reused holder reports its current row.
        holder.itemView.setOnClickListener(view -> {
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION means the row is being removed or not laid out yet, so such a tap is
            // dropped, as is any tap while no listener is set.
            if (position != RecyclerView.NO_POSITION && listener != null) listener.onContactClick(position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        Contact contact = items.get(position);
        holder.binding.titleText.setText(contact.getName());
        holder.binding.subtitleText.setText(contact.getPhone());
        holder.binding.footerText.setText(contact.getEmail());
        // Rows whose e-mail is null or empty collapse the footer entirely.
        holder.binding.footerText.setVisibility(contact.getEmail() != null && !contact.getEmail().isEmpty() ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the last row the same height; with 3 contacts only
        // position 2 hides its divider.
        holder.binding.divider.setVisibility(position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ContactViewHolder extends RecyclerView.ViewHolder {
        final ItemRowBinding binding;

        ContactViewHolder(ItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
