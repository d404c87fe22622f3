/*
 * Declares the contact-edit contract as a ViewConsumer and nests ContactEditArgs, which carries
 * the person and a boolean flag for a NextOfKinActivity screen.
 */
package app.contact2;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import app.callback.ViewConsumer;

import di.providers.AppModuleBase;

public interface ContactEditState extends ViewConsumer {

    class ContactEditArgs extends AppModuleBase {

        private final ContactPerson person;

        private final boolean flag;

        /**
         * The enabled argument is stored as flag and read back through getFlag.
         */
        ContactEditArgs(
                NextOfKinActivity screen,
                ContactPerson person,
                boolean enabled
        ) {
            super(screen);

            this.person = person;
            this.flag = enabled;
        }

        ContactPerson getPerson() {
            return person;
        }

        boolean getFlag() {
            return flag;
        }

        boolean isMissing() {
            return person == null;
        }

    }

}
