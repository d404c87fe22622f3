/*
 * ZalreLioStation is a Realm-stored station with an id, a title and the Area it belongs to. It is
 * filled by Gson from JSON and written to Parcels. Reads and writes go through the D1_2 accessors
 * a, b, c, d, e and f rather than the fields.
 */
package com.jalmetix.zachranka.core.data.model.intra;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.D1_2;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

public class ZalreLioStation implements RealmModel, Parcelable, D1_2 {
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("area")
    public Area area;

    /**
     * After Realm context injection the title starts as an empty string, while id stays 0 and area
     * stays null until set.
     */
    public ZalreLioStation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        c("");
    }

    /**
     * Reads id, title and area in the order writeToParcel writes them. The area arrives with its
     * own ancestor chain and may be null.
     */
    protected ZalreLioStation(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        c("");
        a(in.readInt());
        c(in.readString());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            f(in.readParcelable(Area.class.getClassLoader(), Area.class));
        } else {
            //noinspection deprecation
            f(in.readParcelable(Area.class.getClassLoader()));
        }
    }

    public static final Creator<ZalreLioStation> CREATOR = new Creator<ZalreLioStation>() {
        @Override
        public ZalreLioStation createFromParcel(Parcel in) {
            return new ZalreLioStation(in);
        }

        @Override
        public ZalreLioStation[] newArray(int size) {
            return new ZalreLioStation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order needs the same change in the Parcel constructor.
        dest.writeInt(b());
        dest.writeString(d());
        dest.writeParcelable(e(), flags);
    }

    @Override
    public void a(int id) {
        this.id = id;
    }

    @Override
    public int b() {
        return id;
    }

    @Override
    public void c(String title) {
        this.title = title;
    }

    @Override
    public String d() {
        return title;
    }

    @Override
    public Area e() {
        return area;
    }

    @Override
    public void f(Area area) {
        this.area = area;
    }
}
