/*
 * Holds an immutable record of a display name, an id and an emergency service type, each bound by
 * @SerializedName to a JSON key of the same name. Instances are built through create or read by
 * the Gson adapter that typeAdapter returns.
 */
package com.jalmetix.zachranka.core.data.model.response.emergency;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;

import emergency.EmergencyServiceType;

@AutoValue
public abstract class NgSosIncidentPsap implements NetworkResponse {

    @SerializedName("displayName")
    public abstract String displayName();
    @SerializedName("id")
    public abstract String id();
    @SerializedName("type")
    public abstract EmergencyServiceType type();

    public static NgSosIncidentPsap create(final String displayName, final String id, final EmergencyServiceType type) {
        return new AutoValue_NgSosIncidentPsap(id, displayName, type);
    }

    public static TypeAdapter typeAdapter(Gson gson) {
        return new AutoValue_NgSosIncidentPsap.GsonTypeAdapter(gson);
    }

    @Override
    public boolean isResponseOk() {
        // Checks nothing, so every instance counts as a successful response.
        return true;
    }
}
