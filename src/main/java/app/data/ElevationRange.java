/*
 * Persists a minimum and a maximum elevation bound, either of which may be absent, and turns them
 * into a label whose unit and prefixes come from Android string resources.
 */
package app.data;

import android.content.Context;

import app.model.RescueRegion;

import app.resources2.ResourceIds;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ElevationRange extends RealmObject {
    @SerializedName("id")
    public int id;
    @SerializedName("boundary_min")
    public Integer boundaryMin;
    @SerializedName("boundary_max")
    public Integer boundaryMax;
    public transient RescueRegion session = RescueRegion.getDefault();


    public ElevationRange() {
    }

    public void setBoundaryMin( Integer boundaryMin) {
        this.boundaryMin = boundaryMin;
    }

    public Integer getBoundaryMax() {
        return boundaryMax;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }


    /**
     * Checks three formats in order: both bounds, max only, min only, treating a min of zero or
     * below as absent. Min 1500 and max 2000 give "1500 - 2000 <unit>"; min 0 and max 2000 give
     * the max-prefix form; min 1500 with no max gives the min-prefix form; with neither bound it
     * returns null.
     */
    public String describe( Context context) {
        final String unit = context.getString(ResourceIds.elevationUnit);
        if ((getBoundaryMin() != null && getBoundaryMin() > 0) && getBoundaryMax() != null) {
            return getBoundaryMin() + " - " + getBoundaryMax() + " " + unit;
        }

        if (getBoundaryMax() != null) {
            return context.getString(ResourceIds.elevationMaxPrefix) + " " + getBoundaryMax() + " " + unit;
        }

        if (getBoundaryMin() != null && getBoundaryMin() > 0) {
            return context.getString(ResourceIds.elevationMinPrefix) + " " + getBoundaryMin() + " " + unit;
        }
        return null;
    }

    public Integer getBoundaryMin() {
        return boundaryMin;
    }

    public void setBoundaryMax( Integer boundaryMax) {
        this.boundaryMax = boundaryMax;
    }
}
