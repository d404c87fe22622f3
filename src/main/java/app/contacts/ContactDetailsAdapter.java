/*
 * Shows ContactPerson items in a RecyclerView as ItemCardBinding cards with name, phone and email,
 * without click handling. setContacts swaps the whole list and redraws it, and onBindViewHolder
 * fills a card through bindViewHolder. A card's content area is hidden for contacts without an
 * email.
 */
package app.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemCardBinding;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import java.util.ArrayList;
import java.util.List;

public class ContactDetailsAdapter extends RecyclerView.Adapter {

    private List contacts = new ArrayList();

    public void bindViewHolder(ContactDetailsHolder holder, int position) {
        // Positions past the end leave the card unchanged instead of throwing.
        if (position >= contacts.size()) return;
        holder.bindContact((ContactPerson) contacts.get(position));
    }

    @Override
    public ContactDetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactDetailsHolder(ItemCardBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void releaseHolder(ContactDetailsHolder holder) {
        super.onViewRecycled(holder);
    }

    public void setContacts(List contacts) {
        // Keeps the given list itself, not a copy; it must not be null, since getItemCount calls
        // size on it.
        this.contacts = contacts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ContactDetailsHolder) holder, position);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        releaseHolder((ContactDetailsHolder) holder);
    }

    class ContactDetailsHolder extends app.base2.BaseViewHolder {

        private ContactDetailsHolder(ItemCardBinding binding) {
            super(binding);
        }

        public void bindContact(ContactPerson item) {
            ((ItemCardBinding) binding).footerText.setText(item.name());
            ((ItemCardBinding) binding).secondaryText.setText(item.phone());
            ((ItemCardBinding) binding).primaryText.setText(item.email());

            // Visibility is set in both branches because cards are reused: a card that showed a
            // contact with an email and is then rebound to one whose email is null or empty must
            // get content GONE again.
            if (item.email() == null || item.email().isEmpty()) {
                ((ItemCardBinding) binding).content.setVisibility(View.GONE);
            } else {
                ((ItemCardBinding) binding).content.setVisibility(View.VISIBLE);
            }
        }
    }
}
