/*
 * Static bridge exposing the package-private flag getter of ContactEditArgs.
 */
package app.contact2;

import i9.c_2;

public abstract class ContactFlagAccessor implements c_2 {

    public static boolean getFlag(ContactEditState.ContactEditArgs args) {
        return args.getFlag();
    }

}
