/*
 * Serializable holder for one contact's name, phone and email, stored inside User; chosen starts
 * out false.
 */
package com.jalmetix.zachranka.dataModel;

import java.io.Serializable;

public class ContactPerson implements Serializable {
    private static String PERSISTENCE_CONTACTPERSON_OBJECT = "contactPerson";
    static final long serialVersionUID = -4716368468208511239L;

    public boolean chosen = false;
    public String name;
    public String tel;
    public String email;
}
