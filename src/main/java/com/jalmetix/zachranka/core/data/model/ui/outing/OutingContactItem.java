/*
 * Public value type for a contact row. The static create and typeAdapter methods hide the concrete
 * class, so callers and Gson only see this abstract type.
 */
package com.jalmetix.zachranka.core.data.model.ui.outing;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

public abstract class OutingContactItem {
    /**
     * The isTracking argument is stored as showsAction. A null contact throws NullPointerException
     * from the base constructor.
     */
    public static OutingContactItem create(ContactPerson contact, boolean isTracking) {
        return new AutoValueOutingContactItem(contact, isTracking);
    }

    public static TypeAdapter<OutingContactItem> typeAdapter(Gson gson) {
        return new AutoValueOutingContactItem.OutingContactItemTypeAdapter(gson);
    }

    public abstract ContactPerson getContact();

    public abstract boolean isShowsAction();
}
