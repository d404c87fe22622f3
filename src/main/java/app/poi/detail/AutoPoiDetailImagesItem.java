/*
 * Holds one ContactItem as an immutable value made of two ints and two nullable strings, with
 * equals, hashCode and toString over those four fields. The accessors remap fields: name is
 * returned by getRank, imageFirst by getPhone, imageSecond by getEmail, and id by getId.
 */
package app.poi.detail;

/**
 * Value implementation of {@link ContactItem}.
 */

abstract class AutoPoiDetailImagesItem extends ContactItem {

    private final int id;

    private final int name;

    private final String imageFirst;

    private final String imageSecond;


    /**
     * No argument is checked, so both strings may be null; equals and hashCode handle that case.
     */
    AutoPoiDetailImagesItem(int id, int name, String imageFirst, String imageSecond) {
        this.id = id;
        this.name = name;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getPhone() {
        return imageFirst;
    }

    @Override
    public String getEmail() {
        return imageSecond;
    }

    @Override
    public int getRank() {
        // The int field name is what getRank returns.
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ContactItem through its accessors: ints with ==, and strings with a
        // null check before equals.
        if (o instanceof ContactItem) {
            ContactItem that = (ContactItem) o;
            return (this.id == that.getId())
                    && (this.name == that.getRank())
                    && (this.imageFirst == null ? that.getPhone() == null : this.imageFirst.equals(that.getPhone()))
                    && (this.imageSecond == null ? that.getEmail() == null : this.imageSecond.equals(that.getEmail()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the 1000003 multiply-then-XOR fold. The int name is XORed in directly like id, and
        // a null image string contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name;
        h *= 1000003;
        h ^= (imageFirst == null) ? 0 : imageFirst.hashCode();
        h *= 1000003;
        h ^= (imageSecond == null) ? 0 : imageSecond.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "PoiDetailAdapterImagesItem{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "imageFirst=" + imageFirst + ", "
                + "imageSecond=" + imageSecond
                + "}";
    }
}
