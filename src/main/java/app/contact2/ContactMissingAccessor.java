/*
 * Static bridge reporting whether a ContactEditArgs holds no person.
 */
package app.contact2;

import i9.c_2;

public abstract class ContactMissingAccessor implements c_2 {

    public static boolean isPersonMissing(ContactEditState.ContactEditArgs args) {
        return args.isMissing();
    }

}
