/*
 * Lists first-aid procedures, each with an integer code. Through SerializedName, Gson writes each
 * constant as the string form of that code and reads it back the same way.
 */
package firstaid;

import com.google.gson.annotations.SerializedName;

public enum FirstAidProcedure {
    @SerializedName("1")
    METRONOME(1),

    @SerializedName("2")
    FIRST_AID_CHOKING(2),

    @SerializedName("3")
    FIRST_AID_UNCONSCIOUSNESS(3),

    @SerializedName("4")
    FIRST_AID_BLEEDING(4),

    @SerializedName("5")
    FIRST_AID_BLEEDING_NOSE(5);

    private final int code;

    FirstAidProcedure(int code) {
        this.code = code;
    }
}
