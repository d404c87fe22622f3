/*
 * Stores one danger entry of a bulletin as a Realm object read from JSON: a numeric level, the
 * elevation range it applies to, and a transient region that defaults to
 * RescueRegion.getDefault().
 */
package app.data;

import app.model.RescueRegion;

import avalanche.bulletin.DangerLevel;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Danger extends RealmObject {
    @SerializedName("id")
    public int id;
    @SerializedName("level")
    public int level;
    @SerializedName("elevation_range")
    public ElevationRange elevationRange;
    public transient RescueRegion session = RescueRegion.getDefault();


    public Danger() {
    }

    public ElevationRange getElevationRange() {
        return elevationRange;
    }

    public void setElevationRange( ElevationRange elevationRange) {
        this.elevationRange = elevationRange;
    }

    public int getLevel() {
        return level;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Turns the raw integer level into a DangerLevel through DangerLevel.fromLevelOrDefault, so
     * callers never work with the bare number.
     */
    public DangerLevel toDangerLevel() {
        return DangerLevel.fromLevelOrDefault(getLevel());
    }
}
