/*
 * Represents one problem in a bulletin as a Realm object made of a type label, a list of aspect
 * labels and an elevation range. Its two converters turn the stored strings into the SnowType and
 * WindDirection types from the bulletin package.
 */
package app.data;

import app.model.RescueRegion;

import avalanche.bulletin.SnowType;
import avalanche.bulletin.WindDirection;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class Problem extends RealmObject {
    @SerializedName("id")
    public int id;
    @SerializedName("type")
    public String type;
    @SerializedName("aspect_ranges")
    public RealmList<String> aspectRanges;
    @SerializedName("elevation_range")
    public ElevationRange elevationRange;
    public transient RescueRegion session = RescueRegion.getDefault();


    /**
     * Starts type as an empty string, so a freshly built object hands toProblemType a non-null
     * label.
     */
    public Problem() {

        setType("");
    }


    public void setType(String type) {
        this.type = type;
    }

    public ElevationRange getElevationRange() {
        return elevationRange;
    }

    public void setElevationRange(ElevationRange elevationRange) {
        this.elevationRange = elevationRange;
    }

    public RealmList getAspectRanges() {
        return aspectRanges;
    }

    public String getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }


    public void setAspectRanges( RealmList aspectRanges) {
        this.aspectRanges = aspectRanges;
    }

    /* skips aspect ranges that map to no direction */
    public List<WindDirection> aspectRangeList() {
        // Builds a new list that keeps the stored order, with one entry per label that fromLabel
        // resolves; the stored list must not be null because the loop dereferences it, and an
        // empty list gives an empty result.
        List<WindDirection> directions = new ArrayList<>();
        for (String aspectRange : (RealmList<String>) getAspectRanges()) {
            WindDirection windDirection = WindDirection.fromLabel(aspectRange);
            if (windDirection != null) {
                directions.add(windDirection);
            }
        }
        return directions;
    }

    public SnowType toProblemType() {
        return SnowType.fromLabelOrDefault(getType());
    }
}
