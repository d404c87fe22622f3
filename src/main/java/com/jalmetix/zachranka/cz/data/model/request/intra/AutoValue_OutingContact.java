/*
 * Concrete immutable OutingContact whose with-methods each return a new contact with one of name,
 * phone or email replaced and the other two copied from this one.
 */
package com.jalmetix.zachranka.cz.data.model.request.intra;

final class AutoValue_OutingContact extends $AutoValue_OutingContact {

    AutoValue_OutingContact(
            String name,
            String phone,
            String email) {
        super(name, phone, email);
    }

    @Override
    public final OutingContact withEmail(String email) {
        // The phone is copied as stored, so a number already converted by OutingContact.init keeps
        // that form.
        return new AutoValue_OutingContact(
                this.name(),
                this.phone(),
                email
        );
    }

    @Override
    public final OutingContact withName(String name) {
        return new AutoValue_OutingContact(
                name,
                this.phone(),
                this.email()
        );
    }

    @Override
    public final OutingContact withPhone(String phone) {
        return new AutoValue_OutingContact(
                this.name(),
                phone,
                this.email()
        );
    }

}
