/*
 * Model for an outing's activity whose id and name Gson maps from the JSON keys "id" and "name".
 * The accessors a, b, c and d read and write those two fields, and getId goes through b.
 */
package outing2;

import io.realm.P1_2;
import io.realm.S0_2;
import io.realm.V0_2;

public class Activity2 extends S0_2 implements P1_2 {

    @com.google.gson.annotations.SerializedName("id")
    public int activityId;
    @com.google.gson.annotations.SerializedName("name")
    public String activityName;
    V0_2 backlink;

    public Activity2() {
        super();
        setBacklink(null);
        // The name starts as an empty string rather than null.
        c("");
    }

    @Override
    public void a(int activityId) {
        this.activityId = activityId;
    }

    @Override
    public int b() {
        return activityId;
    }

    @Override
    public String d() {
        return activityName;
    }

    @Override
    public void c(String activityName) {
        this.activityName = activityName;
    }

    public int getId() {
        return b();
    }

    public void setBacklink(V0_2 backlink) {
        this.backlink = backlink;
    }
}
