package outing2;

import io.realm.R1_2;
import io.realm.S0_2;
import io.realm.V0_2;

public class Contact extends S0_2 implements R1_2 {

    @a4.c_2("id")
    public int contactId;
    @a4.c_2("name")
    public String contactName;
    @a4.c_2("phone")
    public String phone;
    @a4.c_2("email")
    public String email;
    V0_2 ownerBacklink;
    V0_2 partnerBacklink;

    /**
     * Name and phone start empty, never null, while email stays null until set. Both backlinks
     * start null.
     */
    public Contact() {
        super();
        setOwnerBacklink(null);
        setPartnerBacklink(null);
        c("");
        I("");
    }

    @Override
    public void a(int contactId) {
        this.contactId = contactId;
    }

    @Override
    public int b() {
        return contactId;
    }

    @Override
    public String d() {
        return contactName;
    }

    @Override
    public void c(String name) {
        this.contactName = name;
    }

    public void setOwnerBacklink(V0_2 ownerBacklink) {
        this.ownerBacklink = ownerBacklink;
    }

    public void setPartnerBacklink(V0_2 partnerBacklink) {
        this.partnerBacklink = partnerBacklink;
    }

    @Override
    public String N() {
        return phone;
    }

    @Override
    public void I(String phone) {
        this.phone = phone;
    }

    @Override
    public String F() {
        return email;
    }

    @Override
    public void K(String email) {
        this.email = email;
    }
}
