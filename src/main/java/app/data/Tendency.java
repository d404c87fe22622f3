/*
 * Keeps the trend label of a bulletin as a Realm object with a transient region, and converts that
 * label to a DangerTrend through fromLabelOrDefault.
 */
package app.data;

import app.model.RescueRegion;

import avalanche.bulletin.DangerTrend;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Tendency extends RealmObject {
    @SerializedName("id")
    public int id;
    @SerializedName("type")
    public String type;

    public transient RescueRegion session = RescueRegion.getDefault();

    /**
     * Type starts as an empty string, so toTendencyType gets a non-null label until a setter or
     * the parser replaces it.
     */
    public Tendency() {
        setType("");
    }


    public void setType( String type) {
        this.type = type;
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

    public DangerTrend toTendencyType() {
        return DangerTrend.fromLabelOrDefault(getType());
    }
}
