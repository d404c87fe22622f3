/*
 * Holds one TextItem as an immutable value: an int id, a required name and an optional value, with
 * equals, hashCode and toString over those three fields.
 */
package app.poi.detail;

/**
 * Value implementation of {@link TextItem}.
 */

abstract class AutoPoiDetailTextItem extends TextItem {

    private final int id;

    private final String name;

    private final String value;

    /**
     * A null name throws NullPointerException at construction, so later name.equals and
     * name.hashCode calls need no check. value may be null.
     */
    AutoPoiDetailTextItem(int id, String name, String value) {
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.value = value;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any TextItem through getId, getName and getValue. value is checked for null
        // first, so two null values are equal.
        if (o instanceof TextItem) {
            TextItem that = (TextItem) o;
            return (this.id == that.getId())
                    && (this.name.equals(that.getName()))
                    && (this.value == null ? that.getValue() == null : this.value.equals(that.getValue()));
        }
        return false;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR fold as the other items, with a null value
        // counting as 0.
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "PoiDetailAdapterTextItem{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "value=" + value
                + "}";
    }

}
