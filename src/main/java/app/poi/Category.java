/*
 * Holds a category's id and name, filled from JSON by Gson and stored through Realm, plus a
 * territory that is not persisted. The territory starts as the default and is replaced by
 * attachTerritory. After that, getIcon looks up the id in that territory's own facility table.
 */
package app.poi;

import app.model.RescueRegion;
import app.model2.AlertConfig;
import app.reference.AedFacilityType;
import app.reference.FacilityType;
import app.reference.HungaryFacilityType;
import app.reference.MountainRescueFacilityType;

import com.google.gson.annotations.SerializedName;

import io.realm.J1_2;
import io.realm.RealmModel;

public class Category implements RealmModel, J1_2 {
    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    /**
     * Transient, so Gson and Realm both skip it. It must be attached again after loading, or icons
     * resolve against the default territory.
     */
    public transient RescueRegion territory;

    public Category() {
        territory = RescueRegion.getDefault();

        setName("");
    }

    /**
     * Only four territories have a lookup table. Any other territory returns null, so callers must
     * handle a missing icon.
     */
    public static AlertConfig resolveIcon(RescueRegion territory, int id) {
        switch (territory) {
            case CZECHIA: {
                return FacilityType.fromCode(id);
            }
            case HUNGARY: {
                return HungaryFacilityType.fromCode(id);
            }
            case LOWER_AUSTRIA: {
                return AedFacilityType.fromCode(id);
            }
            case SLOVAKIA_MOUNTAIN_RESCUE: {
                return MountainRescueFacilityType.fromCode(id);
            }
            default: {
                return null;
            }
        }
    }

    public AlertConfig getIcon() {
        return resolveIcon(territory, getId());
    }

    public Category attachTerritory(RescueRegion territory) {
        this.territory = territory;

        return this;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }
}
