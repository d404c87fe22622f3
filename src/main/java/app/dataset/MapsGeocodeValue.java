/*
 * Holds a non-null address, a non-null language and an int limit, with equality, hash code and
 * text form built from all three.
 */
package app.dataset;

abstract class MapsGeocodeValue extends MapsGeocode2 {

    MapsGeocodeValue(
            String address,
            String language,
            int limit) {
        if (address == null) {
            throw new NullPointerException("Null address");
        }
        this.address = address;
        if (language == null) {
            throw new NullPointerException("Null language");
        }
        this.language = language;
        // limit is stored as given with no range check, so zero or negative values pass through
        // unchanged.
        this.limit = limit;
    }

    private final String address;

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public int getLimit() {
        return limit;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MapsGeocode2) {
            MapsGeocode2 that = (MapsGeocode2) o;
            // Strings compare by content, so this object equals any MapsGeocode2 whose getters
            // return the same address, language and limit.
            return (address.equals(that.getAddress()))
                    && (language.equals(that.getLanguage()))
                    && (limit == that.getLimit());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= address.hashCode();
        h$ *= 1000003;
        h$ ^= language.hashCode();
        h$ *= 1000003;
        // The limit is XORed in directly after the string hashes, so limits 1 and 0 give results
        // that differ only in the lowest bit.
        h$ ^= limit;
        return h$;
    }

    @Override
    public String toString() {
        return "MapsGeocodeDataset{"
                + "address=" + address + ", "
                + "language=" + language + ", "
                + "limit=" + limit
                + "}";
    }

    private final String language;

    private final int limit;

}
