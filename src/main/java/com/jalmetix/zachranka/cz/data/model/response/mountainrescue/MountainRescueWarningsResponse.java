/*
 * Holds the warnings list that Gson reads from the response, with each AreaWarning filled from the
 * annotated keys. The two readable methods turn raw strings into display text through
 * TextNormalizer. readableDescription prefers the warning text over the value. readableStationName
 * also strips a leading slash prefix. Both return null rather than an empty string when there is
 * nothing to show.
 */
package com.jalmetix.zachranka.cz.data.model.response.mountainrescue;

import bm.g_2;

import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;
import com.jalmetix.zachranka.cz.helpers.serialization.gson.MountainRescueWarningLocalDateTimeTypeAdapter;

import java.util.List;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import text.TextNormalizer;

/**
 * Mountain rescue warnings list, keyed by the Czech field names of the response.
 */
public class MountainRescueWarningsResponse implements NetworkResponse {

    @SerializedName("warnings")
    public List<AreaWarning> warnings;

    /**
     * Only a missing warnings array counts as failure; an empty array is still OK.
     */
    @Override
    public boolean isResponseOk() {
        return warnings != null;
    }

    public class AreaWarning {

        @SerializedName("oblastZkratka")
        public String areaShortcut;

        @SerializedName("oblastNazev")
        public String areaName;

        @SerializedName("textVarovani")
        public String description;

        /**
         * The datum value goes through its own adapter rather than Gson's default handling of g_2.
         */
        @SerializedName("datum")
        @JsonAdapter(MountainRescueWarningLocalDateTimeTypeAdapter.class)
        public g_2 date;

        @SerializedName("hodnotaVarovani")
        public String value;

        @SerializedName("stanice")
        public String stationName;

        /**
         * Uses the description text, falls back to the warning value, and returns null when both
         * are null or empty.
         */
        public String readableDescription() {
            // The empty check runs on the raw text before normalizing, so a description of only
            // spaces is still normalized and returned instead of falling back to value.
            if (description != null && !description.isEmpty()) {
                return TextNormalizer.normalize(description);
            }
            if (value != null && !value.isEmpty()) {
                return TextNormalizer.normalize(value);
            }
            return null;
        }

        /**
         * Normalizes and trims the name; null or empty input gives null.
         */
        public String readableStationName() {
            if (stationName != null && !stationName.isEmpty()) {
                // Trimming happens before the slash test, so if normalization keeps the text, "
                // /North" trims to "/North" and gives "North".
                String result = TextNormalizer.normalize(stationName).trim();
                // Example: "/Station" splits into ["", "Station"] and returns "Station". "/A/B"
                // returns just "A". A lone "/" splits to nothing and is returned as it is.
                String[] words = result.split("/");
                // A leading slash means the station name follows it
                return result.startsWith("/") && words.length > 1 ? words[1].trim() : result;
            } else {
                return null;
            }
        }
    }
}
