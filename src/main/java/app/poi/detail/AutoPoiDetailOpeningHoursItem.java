/*
 * Holds one OpeningHoursItem as an immutable value: an int id, an int name, and one nullable
 * string per weekday from Monday to Sunday. The getters return the fields unchanged. equals,
 * hashCode and toString all walk the nine fields in the same order: id, name, then Monday through
 * Sunday. Equality is by value against any OpeningHoursItem, reading the other side only through
 * its getters.
 */
package app.poi.detail;

/**
 * Value implementation of {@link OpeningHoursItem}.
 */

abstract class AutoPoiDetailOpeningHoursItem extends OpeningHoursItem {

    private final int id;

    private final int name;

    private final String openingMo;

    private final String openingTu;

    private final String openingWe;

    private final String openingTh;

    private final String openingFr;

    private final String openingSa;

    private final String openingSu;

    /**
     * Takes the seven day strings in Monday-to-Sunday order, and none are null-checked. Because
     * all seven are Strings, swapping two of them at a call site still compiles and puts a day's
     * text in the wrong field.
     */
    AutoPoiDetailOpeningHoursItem(int id, int name, String openingMo, String openingTu, String openingWe, String openingTh, String openingFr, String openingSa, String openingSu) {
        this.id = id;
        this.name = name;
        this.openingMo = openingMo;
        this.openingTu = openingTu;
        this.openingWe = openingWe;
        this.openingTh = openingTh;
        this.openingFr = openingFr;
        this.openingSa = openingSa;
        this.openingSu = openingSu;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Each day is compared null-safely: two nulls match, a null never matches a non-null, and
        // otherwise String.equals decides. The chain stops at the first day that differs.
        if (o instanceof OpeningHoursItem) {
            OpeningHoursItem that = (OpeningHoursItem) o;
            return (this.id == that.getId())
                    && (this.name == that.getName())
                    && (this.openingMo == null ? that.getOpeningMo() == null : this.openingMo.equals(that.getOpeningMo()))
                    && (this.openingTu == null ? that.getOpeningTu() == null : this.openingTu.equals(that.getOpeningTu()))
                    && (this.openingWe == null ? that.getOpeningWe() == null : this.openingWe.equals(that.getOpeningWe()))
                    && (this.openingTh == null ? that.getOpeningTh() == null : this.openingTh.equals(that.getOpeningTh()))
                    && (this.openingFr == null ? that.getOpeningFr() == null : this.openingFr.equals(that.getOpeningFr()))
                    && (this.openingSa == null ? that.getOpeningSa() == null : this.openingSa.equals(that.getOpeningSa()))
                    && (this.openingSu == null ? that.getOpeningSu() == null : this.openingSu.equals(that.getOpeningSu()));
        }
        return false;
    }

    /**
     * The day getters are listed Fr, Mo, Sa, Su, Th, Tu, We, but each returns only its own field,
     * so the listing order has no effect.
     */
    @Override
    public String getOpeningFr() {
        return openingFr;
    }

    @Override
    public String getOpeningMo() {
        return openingMo;
    }

    @Override
    public String getOpeningSa() {
        return openingSa;
    }

    @Override
    public String getOpeningSu() {
        return openingSu;
    }

    @Override
    public String getOpeningTh() {
        return openingTh;
    }

    @Override
    public String getOpeningTu() {
        return openingTu;
    }

    @Override
    public String getOpeningWe() {
        return openingWe;
    }

    @Override
    public int hashCode() {
        // Folds nine values: start at 1, then for each field multiply by 1000003 and XOR the field
        // in, using 0 for a null day. Example with id 0: 1*1000003 = 1000003, XOR 0 leaves
        // 1000003, and the next multiply (1000003*1000003) overflows int and wraps before name is
        // XORed in.
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name;
        h *= 1000003;
        h ^= (openingMo == null) ? 0 : openingMo.hashCode();
        h *= 1000003;
        h ^= (openingTu == null) ? 0 : openingTu.hashCode();
        h *= 1000003;
        h ^= (openingWe == null) ? 0 : openingWe.hashCode();
        h *= 1000003;
        h ^= (openingTh == null) ? 0 : openingTh.hashCode();
        h *= 1000003;
        h ^= (openingFr == null) ? 0 : openingFr.hashCode();
        h *= 1000003;
        h ^= (openingSa == null) ? 0 : openingSa.hashCode();
        h *= 1000003;
        h ^= (openingSu == null) ? 0 : openingSu.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Prints the days in the same Monday-to-Sunday order under the fixed label
        // PoiDetailAdapterOpeningHoursItem.
        return "PoiDetailAdapterOpeningHoursItem{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "openingMo=" + openingMo + ", "
                + "openingTu=" + openingTu + ", "
                + "openingWe=" + openingWe + ", "
                + "openingTh=" + openingTh + ", "
                + "openingFr=" + openingFr + ", "
                + "openingSa=" + openingSa + ", "
                + "openingSu=" + openingSu
                + "}";
    }

}
