/*
 * An immutable value holding an id, a duration, contacts, locations, a start date, an outing id, a
 * region, a last-update time and an activation-history map. create and defaultInstance both build
 * a GuardianAngelImpl, and typeAdapter supplies the Gson adapter that reads and writes the same
 * fields. Changes never touch the receiver: each with method returns a new instance. getEndDate
 * and getLastLocation are worked out from the getters on every call rather than stored.
 */
package guardian.angel;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.common.Location;

import datetime.DateTime;
import app.model.RescueRegion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GuardianAngel2 {
    public static GuardianAngel2 create(Integer id, int duration, List contacts,
                                        List locations, DateTime startDate, Integer
                                                outingId, RescueRegion region, DateTime lastUpdate,
                                        Map activationHistory) {
        // The arguments are passed on unchanged, so contacts, locations, region and
        // activationHistory must be non-null or the GuardianAngelValue constructor throws
        // NullPointerException; the other fields may be null.
        return new GuardianAngelImpl(id, duration, contacts, locations,
                startDate, outingId, region, lastUpdate, activationHistory);
    }

    public static GuardianAngel2 defaultInstance() {
        // The duration is 21600, the lists and map are new and empty, and the region is the
        // default. The start date is null, so getEndDate on this instance returns null until a
        // start date is set.
        return create(null, 21600, new ArrayList<>(), new ArrayList<>(), null, null,
                RescueRegion.getDefault(), null, new HashMap<>());
    }

    public static TypeAdapter typeAdapter(Gson gson) {
        return new GuardianAngelGsonBase.GuardianAngelGsonAdapter(gson);
    }

    public abstract Map getActivationHistory();

    public abstract List getContacts();

    public abstract int getDuration();

    // Start date shifted by the duration, or null when not started
    public DateTime getEndDate() {
        if (getStartDate() != null) {
            return getStartDate().plusSeconds(getDuration());
        }
        return null;
    }

    public abstract Integer getId();

    public abstract DateTime getLastUpdate();

    public Location getLastLocation() {
        // The location is taken by position, not by time: the element at index size - 1 is
        // returned. An empty list gives null, and an element that is not a Location fails the cast
        // with ClassCastException.
        if (!getLocations().isEmpty()) {
            return (Location) getLocations().get(getLocations().size() - 1);
        }
        return null;
    }

    public abstract List getLocations();

    public abstract Integer getOutingId();

    public abstract RescueRegion getRegion();

    public GuardianAngel2 empty() {
        // Duration, contacts and activation history are kept and everything else is reset. Each
        // with call builds a fresh instance, so this chain creates six objects and returns the
        // last one, leaving the receiver unchanged.
        return withId(null).withLocations(new ArrayList<>()).withStartDate(null).withOutingId(null).withRegion(RescueRegion.getDefault()).withLastUpdate(null);
    }

    public abstract DateTime getStartDate();

    public abstract GuardianAngel2 withActivationHistory(Map activationHistory);

    public abstract GuardianAngel2 withContacts(List contacts);

    public abstract GuardianAngel2 withDuration(int duration);

    public abstract GuardianAngel2 withId(Integer id);

    public abstract GuardianAngel2 withLastUpdate(DateTime lastUpdate);

    public abstract GuardianAngel2 withLocations(List locations);

    public abstract GuardianAngel2 withOutingId(Integer outingId);

    public abstract GuardianAngel2 withRegion(RescueRegion region);

    public abstract GuardianAngel2 withStartDate(DateTime startDate);
}
