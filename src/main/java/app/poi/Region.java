/*
 * Models the region a point of interest belongs to, stored through Realm with a transient
 * territory. Its label comes from a territory-specific lookup by id when one exists, otherwise
 * from the stored name. Equality and hashing use both id and territory, so the same id in two
 * territories gives two distinct regions.
 */
package app.poi;

import android.content.Context;

import app.menu4.SelectableOption;
import app.model.RescueRegion;
import app.model2.LabelProvider;
import app.region.CzechRegion;
import app.reference.MountainRange;

import com.google.gson.annotations.SerializedName;

import io.realm.N1_2;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.Objects;

public class Region implements RealmModel, SelectableOption.Label, N1_2 {
    @SuppressWarnings("unused")
    public RealmResults proxyState;

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    public transient RescueRegion territory;

    /**
     * Clears proxyState and starts the name empty. The territory stays at the default until
     * attachTerritory replaces it.
     */
    public Region() {
        setProxyState(null);
        territory = RescueRegion.getDefault();

        setName("");
    }

    /**
     * Only Czechia and the Slovak mountain-rescue territory have lookups; every other territory
     * returns null.
     */
    public LabelProvider getIcon() {
        switch (territory) {
            case CZECHIA: {
                return CzechRegion.fromCode(getId());
            }
            case SLOVAKIA_MOUNTAIN_RESCUE: {
                return MountainRange.fromCode(getId());
            }
        }

        return null;
    }

    @Override
    public String getLabel(Context context) {
        LabelProvider icon = getIcon();

        return icon != null ? icon.getLabel(context) : getName();
    }

    public void setProxyState(RealmResults proxyState) {
        this.proxyState = proxyState;
    }

    public Region attachTerritory(RescueRegion territory) {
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

    /**
     * Combines the id with the territory code, so regions that are equal under equals share a
     * hash.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(getId() + territory.getCode());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        Region region = (Region) o;
        // Territory is compared by identity, which is exact for the enum constants used in the
        // switch above.
        return getId() == region.getId() && territory == region.territory;
    }
}
