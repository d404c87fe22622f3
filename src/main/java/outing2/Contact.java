/*
 * Holds one person attached to an outing, with id, name, phone and email mapped by Gson from the
 * matching JSON keys. The public getters and setters go through the interface accessors (getName
 * via d, getPhone via N, setEmail via K, and so on), which read or write the fields directly. Both
 * backlink fields start null.
 */
package outing2;

import io.realm.R1_2;
import io.realm.S0_2;
import io.realm.V0_2;

public class Contact extends S0_2 implements R1_2 {

    @com.google.gson.annotations.SerializedName("id")
    public int contactId;
    @com.google.gson.annotations.SerializedName("name")
    public String contactName;
    @com.google.gson.annotations.SerializedName("phone")
    public String phone;
    @com.google.gson.annotations.SerializedName("email")
    public String email;
    V0_2 ownerBacklink;
    V0_2 partnerBacklink;

    public Contact() {
        super();
        setOwnerBacklink(null);
        setPartnerBacklink(null);
        // Name and phone start empty, but email is never assigned here, so getEmail returns null
        // on a new contact until setEmail is called.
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

    public String getName() {
        return d();
    }

    public void setName(String name) {
        c(name);
    }

    public String getPhone() {
        return N();
    }

    public void setPhone(String phone) {
        I(phone);
    }

    public String getEmail() {
        return F();
    }

    public void setEmail(String email) {
        K(email);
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
