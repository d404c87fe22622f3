/*
 * Gson fills the public fields directly from the JSON keys named in the annotations, and
 * isResponseOk then judges the result by the region abbreviation alone. The date goes through its
 * own adapter, and each entry of the locations array becomes an AreaAvalancheLocation.
 */
package com.jalmetix.zachranka.cz.data.model.response.mountainrescue;

import bm.g_2;

import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;
import com.jalmetix.zachranka.cz.helpers.serialization.gson.MountainRescueAvalancheLocalDateTimeTypeAdapter;

import java.util.List;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Avalanche report for one region, filled by Gson from the response body.
 */
public class MountainRescueAvalancheResponse implements NetworkResponse {

    @SerializedName("region_abbr")
    public String areaShortcut;

    @SerializedName("region_name")
    public String areaName;

    @SerializedName("description")
    public String description;

    /**
     * The date needs its own adapter instead of the default Gson handling.
     */
    @SerializedName("date_time")
    @JsonAdapter(MountainRescueAvalancheLocalDateTimeTypeAdapter.class)
    public g_2 date;

    /**
     * If warning_level is missing, the field keeps the int default 0.
     */
    @SerializedName("warning_level")
    public int warningLevel;

    /**
     * Left null when the locations key is missing, and isResponseOk does not check it.
     */
    @SerializedName("locations")
    public List<AreaAvalancheLocation> locations;

    /**
     * A body without region_abbr counts as a failed response, even if other fields are present.
     */
    @Override
    public boolean isResponseOk() {
        return areaShortcut != null;
    }

    public class AreaAvalancheLocation {

        @SerializedName("name")
        public String name;

        /**
         * A missing warning_level leaves 0 here as well, so a location without a level cannot be
         * told apart from one with level 0.
         */
        @SerializedName("warning_level")
        public int warningLevel;

    }

}
