/*
 * Holds an immutable incident made of an identifier, a list of locations, an area, a DeafOptions
 * flag set, two Boolean flags, and created and updated times. The constructor rejects null for
 * every field, which lets toString, equals and hashCode call methods on each field without
 * checking. The isMountainRescue value is stored and printed under the name isZalreLio, while its
 * accessor keeps the name isMountainRescue.
 */
package com.jalmetix.zachranka.core.data.model.alarm;

import com.jalmetix.zachranka.core.data.model.common.Location;

import java.util.List;

import app.location.Address2;

import datetime.DateTime;

abstract class $$AutoValue_Incident extends Incident {

    private final String identifier;
    /**
     * The list passed to the constructor is stored as the same reference, so later changes made
     * through the caller's reference show up in locations(), equals and hashCode.
     */
    private final List<Location> locations;
    private final Address2 area;
    private final DeafOptions deafOptions;
    private final Boolean isUpdateAllowed;
    // The field keeps the JSON key's name, which a plain Gson (without the adapter) writes and
    // reads by field name.
    private final Boolean isZalreLio;
    private final DateTime created;
    private final DateTime updated;

    $$AutoValue_Incident(
            String identifier,
            List<Location> locations,
            Address2 area,
            DeafOptions deafOptions,
            Boolean isUpdateAllowed,
            Boolean isMountainRescue,
            DateTime created,
            DateTime updated) {
        // Checks run in parameter order and each throws NullPointerException naming the field, so
        // when several arguments are null only the first one is reported.
        if (identifier == null) {
            throw new NullPointerException("Null identifier");
        }
        this.identifier = identifier;
        if (locations == null) {
            throw new NullPointerException("Null locations");
        }
        this.locations = locations;
        if (area == null) {
            throw new NullPointerException("Null area");
        }
        this.area = area;
        if (deafOptions == null) {
            throw new NullPointerException("Null deafOptions");
        }
        this.deafOptions = deafOptions;
        if (isUpdateAllowed == null) {
            throw new NullPointerException("Null isUpdateAllowed");
        }
        this.isUpdateAllowed = isUpdateAllowed;
        // The message names the field isZalreLio rather than the parameter isMountainRescue.
        if (isMountainRescue == null) {
            throw new NullPointerException("Null isZalreLio");
        }
        this.isZalreLio = isMountainRescue;
        if (created == null) {
            throw new NullPointerException("Null created");
        }
        this.created = created;
        if (updated == null) {
            throw new NullPointerException("Null updated");
        }
        this.updated = updated;
    }

    @Override
    public String identifier() {
        return identifier;
    }

    @Override
    public List<Location> locations() {
        return locations;
    }

    @Override
    public Address2 area() {
        return area;
    }

    @Override
    public DeafOptions deafOptions() {
        return deafOptions;
    }

    @Override
    public Boolean isUpdateAllowed() {
        return isUpdateAllowed;
    }

    @Override
    public Boolean isMountainRescue() {
        return isZalreLio;
    }

    @Override
    public DateTime created() {
        return created;
    }

    @Override
    public DateTime updated() {
        return updated;
    }

    @Override
    public String toString() {
        return "Incident{"
                + "identifier=" + identifier + ", "
                + "locations=" + locations + ", "
                + "area=" + area + ", "
                + "deafOptions=" + deafOptions + ", "
                + "isUpdateAllowed=" + isUpdateAllowed + ", "
                + "isZalreLio=" + isZalreLio + ", "
                + "created=" + created + ", "
                + "updated=" + updated
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any Incident through its accessors; calling equals on this side's
        // fields needs no null guard because the constructor forbids null, and a null from the
        // other side's accessors just makes that comparison false.
        if (o instanceof Incident) {
            Incident that = (Incident) o;
            return (this.identifier.equals(that.identifier()))
                 && (this.locations.equals(that.locations()))
                 && (this.area.equals(that.area()))
                 && (this.deafOptions.equals(that.deafOptions()))
                 && (this.isUpdateAllowed.equals(that.isUpdateAllowed()))
                 && (this.isZalreLio.equals(that.isMountainRescue()))
                 && (this.created.equals(that.created()))
                 && (this.updated.equals(that.updated()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme as DeafOptions, but with each field's
        // own hashCode; the list's hash and equality depend on element order, so the same
        // locations in another order compare unequal and usually hash differently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= identifier.hashCode();
        h$ *= 1000003;
        h$ ^= locations.hashCode();
        h$ *= 1000003;
        h$ ^= area.hashCode();
        h$ *= 1000003;
        h$ ^= deafOptions.hashCode();
        h$ *= 1000003;
        h$ ^= isUpdateAllowed.hashCode();
        h$ *= 1000003;
        h$ ^= isZalreLio.hashCode();
        h$ *= 1000003;
        h$ ^= created.hashCode();
        h$ *= 1000003;
        h$ ^= updated.hashCode();
        return h$;
    }

}
