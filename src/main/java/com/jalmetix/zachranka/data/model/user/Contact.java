/*
 * Immutable pair of a contact's name and phone number. Both are set once in the constructor and
 * are not checked for null or format.
 */
package com.jalmetix.zachranka.data.model.user;

/**
 * A person to be told about the user's alarm.
 */
public final class Contact {
    private final String name;
    private final String phoneNumber;

    public Contact(String name, String phoneNumber) {
        this.name = name;
        this.phoneNumber = phoneNumber;
    }

    public String name() { return name; }

    public String phoneNumber() { return phoneNumber; }
}
