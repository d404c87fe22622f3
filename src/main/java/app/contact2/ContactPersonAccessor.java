/*
 * Static bridge returning the person held by a ContactEditArgs, which may be null.
 */
package app.contact2;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import i9.c_2;

public abstract class ContactPersonAccessor implements c_2 {

    public static ContactPerson getPerson(ContactEditState.ContactEditArgs args) {
        return args.getPerson();
    }

}
