/*
 * Detail row with view type 4 holding a phone number and an email. create builds a
 * ContactItemImpl, and typeAdapter returns a GsonAutoPoiDetailImagesItem.ImagesItemTypeAdapter.
 */
package app.poi.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ContactItem implements DetailItem {
    public static ContactItem create(int id, int rank, String phone, String email) {
        return new ContactItemImpl(id, rank, phone, email);
    }

    public static TypeAdapter<ContactItem> typeAdapter(Gson gson) {
        return new GsonAutoPoiDetailImagesItem.ImagesItemTypeAdapter(gson);
    }

    @Override
    public int getType() {
        return 4;
    }

    public abstract int getId();

    public abstract int getRank();

    public abstract String getPhone();

    public abstract String getEmail();

    @Override
    public boolean isVisible() {
        // Visible if either contact field has text; e.g. a null phone with email "a@b" still shows
        // the row.
        return (getPhone() != null && !getPhone().isEmpty()) || (getEmail() != null && !getEmail().isEmpty());
    }
}
