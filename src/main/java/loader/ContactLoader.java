// Tidies an outing's contact list off the main thread: drops entries with neither name nor phone, keeps order.
package loader;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import outing2.Contact;

public class ContactLoader {

    /**
     * A contact stays when its name or its phone has a non-space character: name "  " with phone
     * "123" stays, and a null name with phone " " is dropped. The list is walked only when the
     * Single is subscribed, not when this is called, and the result goes into a new list, so the
     * input list is not changed. A null list or a null element ends the Single with a
     * NullPointerException.
     */
    public Single<List<Contact>> updateContacts(List<Contact> contacts) {
        return Single.fromCallable(() -> {
            List<Contact> result = new ArrayList<>();
            for (Contact contact : contacts) {
                if (!isBlank(contact.getName()) || !isBlank(contact.getPhone())) result.add(contact);
            }
            return result;
        }).subscribeOn(Z9.a_2.d()).observeOn(G9.b_2.d());
    }

    private static boolean isBlank(String value) {
        // Because of trim, a string of whitespace counts as blank.
        return value == null || value.trim().isEmpty();
    }
}
