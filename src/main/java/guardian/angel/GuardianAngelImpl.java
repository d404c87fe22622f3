/*
 * Gives GuardianAngel2 its concrete type and implements each with method. Each one passes every
 * current getter value to a new instance, except the one field it replaces. The list and map
 * references are passed as they are, so a copy shares them with the object it came from.
 */
package guardian.angel;

import datetime.DateTime;
import app.model.RescueRegion;

import java.util.List;
import java.util.Map;

/**
 * Both GuardianAngel2.create and the Gson adapter's read method construct this class.
 */
final class GuardianAngelImpl extends GuardianAngelGsonBase {
    GuardianAngelImpl(Integer id, int duration, List contacts, List locations, DateTime startDate, Integer outingId, RescueRegion region, DateTime lastUpdate, Map activationHistory) {
        super(id, duration, contacts, locations, startDate, outingId, region, lastUpdate, activationHistory);
    }

    @Override
    public final GuardianAngel2 withActivationHistory(Map activationHistory) {
        // For example, a.withDuration(60) yields an object equal to a in every field except
        // duration, and a itself is unchanged.
        return new GuardianAngelImpl(getId(), getDuration(), getContacts(), getLocations(), getStartDate(), getOutingId(), getRegion(), getLastUpdate(), activationHistory);
    }

    @Override
    public final GuardianAngel2 withContacts(List contacts) {
        // Because the constructor checks for null, passing null to withContacts, withLocations,
        // withRegion or withActivationHistory throws NullPointerException. withId, withStartDate,
        // withOutingId and withLastUpdate accept null.
        return new GuardianAngelImpl(getId(), getDuration(), contacts, getLocations(), getStartDate(), getOutingId(), getRegion(), getLastUpdate(), getActivationHistory());
    }

    @Override
    public final GuardianAngel2 withDuration(int duration) {
        return new GuardianAngelImpl(getId(), duration, getContacts(), getLocations(), getStartDate(), getOutingId(), getRegion(), getLastUpdate(), getActivationHistory());
    }

    @Override
    public final GuardianAngel2 withId(Integer id) {
        return new GuardianAngelImpl(id, getDuration(), getContacts(), getLocations(), getStartDate(), getOutingId(), getRegion(), getLastUpdate(), getActivationHistory());
    }

    @Override
    public final GuardianAngel2 withLastUpdate(DateTime lastUpdate) {
        return new GuardianAngelImpl(getId(), getDuration(), getContacts(), getLocations(), getStartDate(), getOutingId(), getRegion(), lastUpdate, getActivationHistory());
    }

    @Override
    public final GuardianAngel2 withLocations(List locations) {
        return new GuardianAngelImpl(getId(), getDuration(), getContacts(), locations, getStartDate(), getOutingId(), getRegion(), getLastUpdate(), getActivationHistory());
    }

    @Override
    public final GuardianAngel2 withOutingId(Integer outingId) {
        return new GuardianAngelImpl(getId(), getDuration(), getContacts(), getLocations(), getStartDate(), outingId, getRegion(), getLastUpdate(), getActivationHistory());
    }

    @Override
    public final GuardianAngel2 withRegion(RescueRegion region) {
        return new GuardianAngelImpl(getId(), getDuration(), getContacts(), getLocations(), getStartDate(), getOutingId(), region, getLastUpdate(), getActivationHistory());
    }

    @Override
    public final GuardianAngel2 withStartDate(DateTime startDate) {
        return new GuardianAngelImpl(getId(), getDuration(), getContacts(), getLocations(), startDate, getOutingId(), getRegion(), getLastUpdate(), getActivationHistory());
    }
}
