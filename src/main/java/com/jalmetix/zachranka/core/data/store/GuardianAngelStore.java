/*
 * Keeps one GuardianAngel2 model in holder. At construction the model is loaded from preferences,
 * or GuardianAngel2.defaultInstance() is used when none is stored or it cannot be read. Getters
 * read the current model through getModel; setters derive a new model with a withX method and pass
 * it to save, which puts it in holder and then writes it under the same preference key.
 * isLocationFresh also uses cache, which GuardianAngelStoreMembersInjector sets after
 * construction.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import com.jalmetix.zachranka.core.data.model.common.Location;

import java.util.List;
import java.util.Map;

import guardian.angel.GuardianAngel2;

import location.GuardianAngelCache;

import storage.HawkStore;

import app.reporting2.CrashReporter;

import timeutil.TimeConversions;

import app.model.RescueRegion;

/**
 * Single point of access of GuardianAngel data
 */
public class GuardianAngelStore {

    private final aa.a_2 holder;
    private final HawkStore preferences;

    GuardianAngelCache cache;

    public GuardianAngelStore(HawkStore preferences, Context context) {
        this.preferences = preferences;
        GuardianAngel2 model = null;
        // A read or cast failure is reported through CrashReporter instead of being thrown, so
        // construction always ends with a model, either the stored one or the default.
        try {
            model = (GuardianAngel2) preferences.readOrDefault("com.jalmetix.zachranka.cz.data.model.guardianAngel", null);
        } catch (Throwable t) {
            CrashReporter.recordException(context, t);
        }
        if (model != null) {
            this.holder = aa.a_2.Q(model);
        } else {
            this.holder = aa.a_2.Q(GuardianAngel2.defaultInstance());
        }
    }

    private Map<RescueRegion,yb.g_2> getLastSeenMap() {
        return getModel().getActivationHistory();
    }

    private RescueRegion getCurrentUser() {
        return getModel().getRegion();
    }

    private void saveLastSeenMap(Map<RescueRegion,yb.g_2> value) {
        GuardianAngel2 model = getModel();

        model = model.withActivationHistory(value);
        save(model);
    }

    public List getContacts() {
        return getModel().getContacts();
    }

    public int getCounter() {
        return getModel().getDuration();
    }

    public yb.g_2 getUpdatedAt() {
        return getModel().getEndDate() != null ? new yb.g_2(getModel().getEndDate().toLocalDateTime()) : null;
    }

    public GuardianAngel2 getModel() {
        return (GuardianAngel2) holder.R();
    }

    public Integer getStatus() {
        return getModel().getId();
    }

    public List<Location> getLocations() {
        return getModel().getLocations();
    }

    public Integer getRadius() {
        return getModel().getOutingId();
    }

    /**
     * True only when the model has an end date and that date's w test against
     * TimeConversions.now() passes; without an end date the result is false.
     */
    public boolean isUpdated() {
        yb.g_2 until = getModel().getEndDate() != null ? new yb.g_2(getModel().getEndDate().toLocalDateTime()) : null;
        if (until != null) {
            return until.w(TimeConversions.now());
        } else {
            return false;
        }
    }

    /**
     * Requires isUpdated and also that the model's region is the very same object as serviceID,
     * since the two are compared with ==.
     */
    public boolean isUpdatedBy(RescueRegion serviceID) {
        return this.isUpdated() && (serviceID == getCurrentUser());
    }

    /**
     * Needs a last-update time, a last location, a passing time check on that update using 500 and
     * MILLIS, and cache.isFresh on the location's coreLocation; && stops before the cache when any
     * earlier part fails.
     */
    public boolean isLocationFresh() {
        yb.g_2 updated = getModel().getLastUpdate() != null ? new yb.g_2(getModel().getLastUpdate().toLocalDateTime()) : null;
        Location latestLocation = getModel().getLastLocation();
        if (updated != null && latestLocation != null) {
            return updated.j(500L, Cb.b_2.MILLIS).w(TimeConversions.now()) &&
                    cache.isFresh(latestLocation.coreLocation());
        } else {
            return false;
        }
    }

    public Location getLocation() {
        return getModel().getLastLocation();
    }

    /**
     * Puts the entry into the map taken from the current model, then saves that same map in a new
     * model, so an existing entry for region is replaced.
     */
    public void putLastSeen(RescueRegion region, yb.g_2 lastSeen) {

        Map<RescueRegion,yb.g_2> lastSeenMap = getLastSeenMap();

        lastSeenMap.put(region, lastSeen);

        saveLastSeenMap(lastSeenMap);
    }

    public void setContacts(List contacts) {
        GuardianAngel2 model = getModel();

        model = model.withContacts(contacts);
        save(model);
    }

    public void setRadius(int radius) {
        GuardianAngel2 model = getModel();

        model = model.withDuration(radius);
        save(model);
    }

    /**
     * holder is updated first and preferences second; from this call on, getModel returns the new
     * model.
     */
    public void save(GuardianAngel2 model) {
        holder.c(model);
        preferences.write("com.jalmetix.zachranka.cz.data.model.guardianAngel", model);
    }

    public void setUpdatedAt(yb.g_2 updatedAt) {
        GuardianAngel2 model = getModel();

        model = model.withStartDate(updatedAt);
        save(model);
    }

    /**
     * Appends to the list taken from the current model, then saves a model carrying that list and
     * a last-update time of now.
     */
    public void addLocation(Location location) {
        List<Location> locations = getLocations();

        locations.add(location);

        GuardianAngel2 model = getModel();

        model = model.withLocations(locations);
        model = model.withLastUpdate(TimeConversions.now());
        save(model);
    }

    /**
     * A region with no entry in the activation history gives false.
     */
    public boolean isRecentlyUpdated(RescueRegion serviceID) {
        yb.g_2 updated = this.getLastSeenMap().get(serviceID);
        if (updated != null) {
            // seen within the last 24 hours
            return updated.e0(86400L).w(TimeConversions.now());
        } else {
            return false;
        }
    }
}
