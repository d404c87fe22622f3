/*
 * Stores the nine fields, rejects null for the four that must be present, and defines value
 * equality, hashing and a text form over all of them. Subclasses reach the fields only through the
 * getters. equals compares against any GuardianAngel2 through its getters, and hashCode mixes the
 * same fields in the same order, so values equal under equals get equal hashes.
 */
package guardian.angel;

import datetime.DateTime;
import app.model.RescueRegion;

import java.util.List;
import java.util.Map;

abstract class GuardianAngelValue extends GuardianAngel2 {
    private final Integer id;
    private final int duration;

    private final List contacts;

    private final List locations;
    private final DateTime startDate;
    private final Integer outingId;

    private final RescueRegion region;
    private final DateTime lastUpdate;

    private final Map activationHistory;

    /**
     * id, startDate, outingId and lastUpdate may be null. contacts, locations, region and
     * activationHistory may not, which lets equals and hashCode call methods on them without a
     * null check.
     */
    GuardianAngelValue(Integer id, int duration, List contacts, List locations, DateTime startDate, Integer outingId, RescueRegion region, DateTime lastUpdate, Map activationHistory) {
        this.id = id;
        this.duration = duration;
        if (contacts == null) {
            throw new NullPointerException("Null contacts");
        }
        // The list is stored as the given reference, so later changes by the caller show through
        // getContacts, equals and hashCode.
        this.contacts = contacts;
        if (locations == null) {
            throw new NullPointerException("Null locations");
        }
        this.locations = locations;
        this.startDate = startDate;
        this.outingId = outingId;
        if (region == null) {
            throw new NullPointerException("Null region");
        }
        this.region = region;
        this.lastUpdate = lastUpdate;
        if (activationHistory == null) {
            throw new NullPointerException("Null activationHistory");
        }
        this.activationHistory = activationHistory;
    }

    @Override
    public Map getActivationHistory() {
        return activationHistory;
    }

    @Override
    public List getContacts() {
        return contacts;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The other object can be any GuardianAngel2, since its fields are read through the
        // getters and not directly.
        if (o instanceof GuardianAngel2) {
            GuardianAngel2 that = (GuardianAngel2) o;
            Integer thisId = this.id;
            // The nullable fields use a null-safe comparison in which two nulls count as equal.
            // The non-null collections are compared with equals directly.
            if ((thisId == null ? that.getId() == null : thisId.equals(that.getId())) && this.duration == that.getDuration() && this.contacts.equals(that.getContacts()) && this.locations.equals(that.getLocations())) {
                DateTime thisStartDate = this.startDate;
                if (thisStartDate == null ? that.getStartDate() == null : thisStartDate.equals(that.getStartDate())) {
                    Integer thisOutingId = this.outingId;
                    if ((thisOutingId == null ? that.getOutingId() == null : thisOutingId.equals(that.getOutingId())) && this.region.equals(that.getRegion())) {
                        DateTime thisLastUpdate = this.lastUpdate;
                        if ((thisLastUpdate == null ? that.getLastUpdate() == null : thisLastUpdate.equals(that.getLastUpdate())) && this.activationHistory.equals(that.getActivationHistory())) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public DateTime getLastUpdate() {
        return lastUpdate;
    }

    @Override
    public int hashCode() {
        Integer thisId = this.id;
        // Each step multiplies by 1000003 and XORs in the next field's hash, with 0 standing in
        // for null. With a null id, the first term is 0 ^ 1000003 = 1000003; multiplying that by
        // 1000003 overflows int and wraps silently, as Java arithmetic does.
        int hash = (((((thisId == null ? 0 : thisId.hashCode()) ^ 1000003) * 1000003) ^ this.duration) * 1000003) ^ this.contacts.hashCode();
        int hash2 = (((((hash * 1000003) ^ this.locations.hashCode()) * 1000003) ^ (this.startDate == null ? 0 : this.startDate.hashCode())) * 1000003) ^ (this.outingId == null ? 0 : this.outingId.hashCode());
        // The last fields mixed in are region, lastUpdate and activationHistory, the same fields
        // equals checks, so values that are equal always produce equal hashes.
        return (((((hash2 * 1000003) ^ this.region.hashCode()) * 1000003) ^ (this.lastUpdate == null ? 0 : this.lastUpdate.hashCode())) * 1000003) ^ this.activationHistory.hashCode();
    }

    @Override
    public List getLocations() {
        return locations;
    }

    @Override
    public Integer getOutingId() {
        return outingId;
    }

    @Override
    public RescueRegion getRegion() {
        return region;
    }

    @Override
    public DateTime getStartDate() {
        return startDate;
    }

    @Override
    public String toString() {
        // All nine fields are printed, with nulls shown as "null", and the collections are printed
        // through their own toString.
        return "GuardianAngel{id=" + id + ", duration=" + duration + ", contacts=" + contacts + ", locations=" + locations + ", startDate=" + startDate + ", outingId=" + outingId + ", region=" + region + ", lastUpdate=" + lastUpdate + ", activationHistory=" + activationHistory + "}";
    }
}
