/*
 * Holds a notice read by Gson: an id, a UTC send time and first-aid instructions, each filled from
 * the JSON key named in its annotation.
 */
package app.firstaid.dto;

import firstaid.FirstAidProcedure;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class EmergencyNotice {
    @SerializedName("id")
    public String id;

    @SerializedName("sentTimeUtc")
    public Date sentTimeUtc;

    @SerializedName("emergencySituationInstructions")
    public FirstAidProcedure emergencySituationInstructions;
}
