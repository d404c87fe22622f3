/*
 * Holds one ButtonItem as an immutable value: the constructor stores six fields, the overridden
 * accessors hand them back, and equals, hashCode and toString are all built from the same six
 * fields. The accessors expose fields under different names: id through getCount, icon through
 * getId, name through getSubtitle, value through getText, permission through getTitle, and
 * callable through getAction. equals compares through those same accessors, so any ButtonItem that
 * returns matching values counts as equal. The class is abstract, so instances come only from
 * subclasses.
 */
package app.poi.detail;

import java.util.concurrent.Callable;

/**
 * Value implementation of {@link ButtonItem}.
 */

abstract class AutoPoiDetailAddressItem extends ButtonItem {

    private final int id;

    private final String name;

    private final String value;

    private final int icon;

    private final String permission;

    private final Callable callable;

    /**
     * Only name is null-checked. Every other reference argument may be null, and equals and
     * hashCode give those fields a null branch for that reason.
     */
    AutoPoiDetailAddressItem(int id, String name, String value, int icon, String permission, Callable callable) {
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.value = value;
        this.icon = icon;
        this.permission = permission;
        this.callable = callable;
    }

    @Override
    public String getTitle() {
        // The permission field backs getTitle, and equals pairs this.permission with
        // that.getTitle() to match.
        return permission;
    }

    @Override
    public Callable getAction() {
        return callable;
    }

    @Override
    public int getId() {
        // getId returns the icon field, while the id field comes back from getCount. equals and
        // the Gson adapter use the same pairing.
        return icon;
    }

    @Override
    public int getCount() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ButtonItem, not just this class, and reads the other side only through its
        // accessors. name uses a plain equals because the constructor guarantees it is non-null.
        // The nullable fields check for null first, so two nulls match.
        if (o instanceof ButtonItem) {
            ButtonItem that = (ButtonItem) o;
            return (this.id == that.getCount())
                    && (this.name.equals(that.getSubtitle()))
                    && (this.value == null ? that.getText() == null : this.value.equals(that.getText()))
                    && (this.icon == that.getId())
                    && (this.permission == null ? that.getTitle() == null : this.permission.equals(that.getTitle()))
                    && (this.callable == null ? that.getAction() == null : this.callable.equals(that.getAction()));
        }
        return false;
    }

    @Override
    public String getSubtitle() {
        return name;
    }

    @Override
    public String getText() {
        return value;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs the field in, with a
        // null contributing 0. Example with id 2: 1*1000003 = 1000003, and XOR 2 gives 1000001
        // before the next multiply. Later multiplies overflow int and wrap. Equal objects hash
        // alike because both methods read the same six values.
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        h *= 1000003;
        h ^= icon;
        h *= 1000003;
        h ^= (permission == null) ? 0 : permission.hashCode();
        h *= 1000003;
        h ^= (callable == null) ? 0 : callable.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Uses the fixed label PoiDetailAdapterAddressItem and prints fields by their field names,
        // so icon and id appear as stored rather than under their accessor names.
        return "PoiDetailAdapterAddressItem{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "value=" + value + ", "
                + "icon=" + icon + ", "
                + "permission=" + permission + ", "
                + "callable=" + callable
                + "}";
    }

}
