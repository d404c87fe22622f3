/*
 * On attach, copies the user's stored contacts into its own list and shows that list. A tap
 * reports only a position, and the position is looked up in that same list, so the index matches
 * what was shown. Taps after detach or beyond the list's end are ignored.
 */
package contactpicker;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.nextofkincontacts.NextOfKinContactsAdapter;

import java.util.ArrayList;
import java.util.List;

import presenterbase.BasePresenter;

/** Shows the stored ICE contacts and hands the tapped one back to the picker. */
public class NextOfKinContactPresenter extends BasePresenter<NextOfKinContactPickerView>
        implements NextOfKinContactsAdapter.OnContactSelectedListener {

    private final UserStore userStore;
    /**
     * Replaced on every attach. Only tap lookups read it between attaches.
     */
    private List<ContactPerson> contacts = new ArrayList<>();

    public NextOfKinContactPresenter(UserStore userStore) {
        this.userStore = userStore;
    }

    @Override
    public void attach(NextOfKinContactPickerView model) {
        super.attach(model);
        List<ContactPerson> stored = userStore.getUser().contacts();
        // A copy, so later changes to the stored list don't shift positions. If no contacts are
        // stored, the list is empty.
        contacts = stored != null ? new ArrayList<>(stored) : new ArrayList<>();
        model.showContacts(contacts);
    }

    @Override
    public void onContactSelected(int position) {
        // An out-of-range position is dropped, for example 3 when there are three contacts, and so
        // is a tap after detach.
        if (hasModel() && position < contacts.size()) {
            getModel().finishWithContact(contacts.get(position));
        }
    }
}
